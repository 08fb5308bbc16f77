/*
 * Converts table 7 of an AnexoD form to and from one fixed-width text record tagged D08, which
 * carries nine numeric fields, D235 to D243, followed by a filler. readFrom pulls each field from
 * a VariableSizeReader in a fixed order, normalises the sign character of the three signed fields,
 * and hands the text to the matching setD method, which validates it and stores it on form.t7.
 * writeTo walks the same order, using the hasF flags and the getD methods to emit each field. The
 * length constants fix every field's width, so reading and writing must keep the same order and
 * widths for a record to round-trip. A failure in either direction is rethrown as an
 * InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD08V04 {
	public DAFileRegistoD08V04() {
		super();
	}

	/**
	 * Widths in characters add up to 172 per record: 3 + six fields of 12 + three of 13 + 58. The
	 * 13-character fields D237, D240 and D243 are the signed ones, made of one sign character plus
	 * twelve digits.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
    public static final int D235_LENGTH = 12;
    public static final int D236_LENGTH = 12;
    public static final int D237_LENGTH = 13;
    public static final int D238_LENGTH = 12;
    public static final int D239_LENGTH = 12;
    public static final int D240_LENGTH = 13;
    public static final int D241_LENGTH = 12;
    public static final int D242_LENGTH = 12;
    public static final int D243_LENGTH = 13;
    public static final int FILLER_LENGTH = 58;


	/**
	 * Fixed tag written at the start of every record; setTipoRegisto accepts no other non-empty
	 * value.
	 */
	protected String getTipoRegisto()
	{
		return "D08";
	}

	/**
	 * Returns the stored value, or 0 when hasF235 is not set. writeTo checks the flag before
	 * calling, so this 0 is never what it writes for an absent field. getD236 to getD243 follow
	 * the same pattern.
	 */
	protected long getD235(final AnexoD form)
	{
        if( form.t7.hasF235 )
            return form.t7.getF235();
        else
            return 0;
	}

	protected long getD236(final AnexoD form)
	{
        if( form.t7.hasF236 )
            return form.t7.getF236();
        else
            return 0;
	}

	protected long getD237(final AnexoD form)
	{
        if( form.t7.hasF237 )
            return form.t7.getF237();
        else
            return 0;
	}

	protected long getD238(final AnexoD form)
	{
        if( form.t7.hasF238 )
            return form.t7.getF238();
        else
            return 0;
	}

	protected long getD239(final AnexoD form)
	{
        if( form.t7.hasF239 )
            return form.t7.getF239();
        else
            return 0;
	}

	protected long getD240(final AnexoD form)
	{
        if( form.t7.hasF240 )
            return form.t7.getF240();
        else
            return 0;
	}

	protected long getD241(final AnexoD form)
	{
        if( form.t7.hasF241 )
            return form.t7.getF241();
        else
            return 0;
	}

	protected long getD242(final AnexoD form)
	{
        if( form.t7.hasF242 )
            return form.t7.getF242();
        else
            return 0;
	}

	protected long getD243(final AnexoD form)
	{
        if( form.t7.hasF243 )
            return form.t7.getF243();
        else
            return 0;
	}

	/**
	 * Only writeTo uses this. readFrom reads past the filler without looking at it.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}


	/**
	 * Null or empty input passes without any check, so a record whose tag reads as empty is
	 * accepted. Any other text must be exactly D08.
	 */
	protected void setTipoRegisto(String value)
	{
		if (value != null && value.length() != 0)
		{
			if (value == null || !value.equals("D08"))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = D08 diferente do que se tentou atribuir: " + value);
			}
		}
	}
	/**
	 * Text that isNumeric refuses is rejected, with a separate message when isSignedNumeric would
	 * accept it. A null value means setF235 is not called, which is how readFrom skips zero
	 * fields. setD236, setD238, setD239, setD241 and setD242 keep the same rules.
	 */
	protected void setD235(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D235 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D235");

				throw new InvalidMessageException("d235 contém um número inválido:" + value);
			}

			long Dd235 = Long.parseLong(value);
			form.t7.setF235(Dd235);
		}
	}
	protected void setD236(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D236 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D236");

				throw new InvalidMessageException("d236 contém um número inválido:" + value);
			}

			long Dd236 = Long.parseLong(value);
			form.t7.setF236(Dd236);
		}
	}
	/**
	 * Signed variant: it accepts any text isSignedNumeric allows. readFrom has already dropped a
	 * leading '+' and turned a leading '-' into '-' followed by digits without leading zeros, so
	 * parseLong receives text such as "-1234" or "000000001234". setD240 and setD243 work the same
	 * way.
	 */
	protected void setD237(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isSignedNumeric(value) == false)
			{
				throw new InvalidMessageException("d237 contém um número inválido:" + value);
			}
			if (value.indexOf('-') != -1) {
				value = StringUtil.trimLeft(value, '0');
			}

			long Dd237 = Long.parseLong(value);
			form.t7.setF237(Dd237);
		}
	}
	protected void setD238(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D238 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D238");

				throw new InvalidMessageException("d238 contém um número inválido:" + value);
			}

			long Dd238 = Long.parseLong(value);
			form.t7.setF238(Dd238);
		}
	}
	protected void setD239(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D239 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D239");

				throw new InvalidMessageException("d239 contém um número inválido:" + value);
			}

			long Dd239 = Long.parseLong(value);
			form.t7.setF239(Dd239);
		}
	}
	protected void setD240(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isSignedNumeric(value) == false)
			{
				throw new InvalidMessageException("d240 contém um número inválido:" + value);
			}
			if (value.indexOf('-') != -1) {
				value = StringUtil.trimLeft(value, '0');
			}

			long Dd240 = Long.parseLong(value);
			form.t7.setF240(Dd240);
		}
	}
	protected void setD241(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D241 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D241");

				throw new InvalidMessageException("d241 contém um número inválido:" + value);
			}

			long Dd241 = Long.parseLong(value);
			form.t7.setF241(Dd241);
		}
	}
	protected void setD242(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isNumeric(value) == false)
			{
				if ( StringUtil.isSignedNumeric(value) )
					throw new InvalidMessageException ("D242 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD08V04", "D242");

				throw new InvalidMessageException("d242 contém um número inválido:" + value);
			}

			long Dd242 = Long.parseLong(value);
			form.t7.setF242(Dd242);
		}
	}
	protected void setD243(String value, AnexoD form)
	{
		if (value != null)
		{

			if (StringUtil.isSignedNumeric(value) == false)
			{
				throw new InvalidMessageException("d243 contém um número inválido:" + value);
			}
			if (value.indexOf('-') != -1) {
				value = StringUtil.trimLeft(value, '0');
			}

			long Dd243 = Long.parseLong(value);
			form.t7.setF243(Dd243);
		}
	}

	/**
	 * Convenience form that passes no file data map.
	 */
	public void readFrom(VariableSizeReader in, AnexoD form)
	{
		readFrom(in, form, null);
	}

	/**
	 * Reads the fields in record order. fieldNumber is bumped before each read so that an error
	 * names the field being read, counting the tag as 1, D235 as 2 and the filler as 11.
	 */
	public void readFrom(VariableSizeReader in, AnexoD form, Map fileData)
	{
		int fieldNumber = 0;
		try
		{
			fieldNumber++;
			{
				String value = in.readString(TIPOREGISTO_LENGTH);
				if (!StringUtil.isEmpty(value))
					setTipoRegisto(value);
				else
					setTipoRegisto(null);
			}
			fieldNumber++;
			{
				String value = in.readString(D235_LENGTH);
				// A value that NumberUtil.isZero counts as zero is passed on as null. The setter
				// then stores nothing, so the form's existing F235 state is left as it was rather
				// than set to 0.
				if (!NumberUtil.isZero(value))
	                setD235(value, form);
				else
					setD235(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D236_LENGTH);
				if (!NumberUtil.isZero(value))
	                setD236(value, form);
				else
					setD236(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D237_LENGTH);
				// Com sinal
				if (value != null)
				{
				    // The first character must be a sign. A '+' is dropped, so "+000000001234"
				    // becomes "000000001234". A '-' keeps the sign and trims leading zeros, so
				    // "-000000001234" becomes "-1234", and a value isZero accepts becomes "0". Any
				    // other first character throws. Text of length zero would make charAt throw,
				    // and the catch reports that under this field number.
				    if( value.charAt(0)=='+' )
				        value = value.substring(1,value.length());
				    else
				        if( value.charAt(0)=='-' )
				            {
				           value = NumberUtil.isZero(value) ? "0" : "-" + StringUtil.trimLeft(value.substring(1,value.length()), '0');
				            }
				    else
				        throw new InvalidMessageException ("D237 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD08V04", "D237");
				}
				if (!NumberUtil.isZero(value))
	                setD237(value, form);
				else
					setD237(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D238_LENGTH);
				if (!NumberUtil.isZero(value))
	                setD238(value, form);
				else
					setD238(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D239_LENGTH);
				if (!NumberUtil.isZero(value))
	                setD239(value, form);
				else
					setD239(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D240_LENGTH);
				// Com sinal
				if (value != null)
				{
				    // Same sign handling as D237, with D240's messages.
				    if( value.charAt(0)=='+' )
				        value = value.substring(1,value.length());
				    else
				        if( value.charAt(0)=='-' )
				            {
				           value = NumberUtil.isZero(value) ? "0" : "-" + StringUtil.trimLeft(value.substring(1,value.length()), '0');
				            }
				    else
				        throw new InvalidMessageException ("D240 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD08V04", "D240");
				}
				if (!NumberUtil.isZero(value))
	                setD240(value, form);
				else
					setD240(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D241_LENGTH);
				if (!NumberUtil.isZero(value))
	                setD241(value, form);
				else
					setD241(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D242_LENGTH);
				if (!NumberUtil.isZero(value))
	                setD242(value, form);
				else
					setD242(null, form);
			}
			fieldNumber++;
			{
				String value = in.readString(D243_LENGTH);
				// Com sinal
				if (value != null)
				{
				    // Same sign handling as D237, with D243's messages.
				    if( value.charAt(0)=='+' )
				        value = value.substring(1,value.length());
				    else
				        if( value.charAt(0)=='-' )
				            {
				           value = NumberUtil.isZero(value) ? "0" : "-" + StringUtil.trimLeft(value.substring(1,value.length()), '0');
				            }
				    else
				        throw new InvalidMessageException ("D243 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD08V04", "D243");
				}
				if (!NumberUtil.isZero(value))
	                setD243(value, form);
				else
					setD243(null, form);
			}
			fieldNumber++;
			// The filler is read only to advance past it; its content is not checked.
			in.readString(FILLER_LENGTH);
		}
		catch (Exception exp)
		{
			// Uses the exception's message and falls back to toString when the message is null.
			// Setter errors that already name their field end up nested inside this wrapper
			// message.
			String cause;
			if (exp.getMessage() != null)
				cause = exp.getMessage();
			else
				cause = exp.toString();
			throw new InvalidMessageException("Error parsing field '" + String.valueOf(fieldNumber) + "' in record 'DAFileRegistoD08V04' : " + cause);
		}
	}
	/**
	 * Convenience form that passes no file data map.
	 */
	public void writeTo(VariableSizeWriter out, AnexoD form)
	{
		writeTo(out, form, null);
	}
	/**
	 * Writes the fields in the same order and at the same widths readFrom expects. fieldNumber
	 * only tracks progress for the error message.
	 */
	public void writeTo(VariableSizeWriter out, AnexoD form, Map fileData)
	{
		String result = null;
		int fieldNumber = 0;
		try
		{
			fieldNumber++;
			result = getTipoRegisto();
			out.writeString(result, TIPOREGISTO_LENGTH);
			fieldNumber++;
            if( form.t7.hasF235 )
            {
    			// The magnitude is written, since this field has no sign character. An absent
    			// field is written from an empty string at the full D235_LENGTH.
    			out.writeNumeric(Math.abs(getD235(form)), D235_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D235_LENGTH);
            }
			fieldNumber++;
            if( form.t7.hasF236 )
            {
    			out.writeNumeric(Math.abs(getD236(form)), D236_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D236_LENGTH);
            }
			fieldNumber++;
            if( form.t7.hasF237 )
            {
                // Signed field: one sign character, then the magnitude in the remaining 12
                // characters. For example, -1234 is written as '-' followed by 1234 at width 12,
                // and zero gets '+'. readFrom reverses this split.
                if( getD237(form) >= 0 )
                    out.writeNumeric("+", 1);
                else
                    out.writeNumeric("-", 1);

    			out.writeNumeric(Math.abs(getD237(form)), D237_LENGTH - 1);
            }
            else
            {
                // An absent signed field still gets a '+', so the record keeps its 13-character
                // width and readFrom's sign check accepts it.
                out.writeNumeric("+", 1);
                result = "";
                out.writeNumeric(result, D237_LENGTH - 1);
            }
			fieldNumber++;
            if( form.t7.hasF238 )
            {
    			out.writeNumeric(Math.abs(getD238(form)), D238_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D238_LENGTH);
            }
			fieldNumber++;
            if( form.t7.hasF239 )
            {
    			out.writeNumeric(Math.abs(getD239(form)), D239_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D239_LENGTH);
            }
			fieldNumber++;
            // Same sign-then-magnitude layout as D237.
            if( form.t7.hasF240 )
            {
                if( getD240(form) >= 0 )
                    out.writeNumeric("+", 1);
                else
                    out.writeNumeric("-", 1);

    			out.writeNumeric(Math.abs(getD240(form)), D240_LENGTH - 1);
            }
            else
            {
                out.writeNumeric("+", 1);
                result = "";
                out.writeNumeric(result, D240_LENGTH - 1);
            }
			fieldNumber++;
            if( form.t7.hasF241 )
            {
    			out.writeNumeric(Math.abs(getD241(form)), D241_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D241_LENGTH);
            }
			fieldNumber++;
            if( form.t7.hasF242 )
            {
    			out.writeNumeric(Math.abs(getD242(form)), D242_LENGTH);
            }
            else
            {
                result = "";
                out.writeNumeric(result, D242_LENGTH);
            }
			fieldNumber++;
            // Same sign-then-magnitude layout as D237.
            if( form.t7.hasF243 )
            {
                if( getD243(form) >= 0 )
                    out.writeNumeric("+", 1);
                else
                    out.writeNumeric("-", 1);

    			out.writeNumeric(Math.abs(getD243(form)), D243_LENGTH - 1);
            }
            else
            {
                out.writeNumeric("+", 1);
                result = "";
                out.writeNumeric(result, D243_LENGTH - 1);
            }
			fieldNumber++;
			// The filler closes the record, bringing it to its full length.
			result = getFiller();
			out.writeString(result, FILLER_LENGTH);
		}
		catch (Exception exp)
		{
			// Unlike readFrom, this always uses toString, so the exception's class name appears in
			// the message.
			throw new InvalidMessageException("Error constructing string [" + String.valueOf(fieldNumber) + "]: " + exp.toString());
		}
	}
}
