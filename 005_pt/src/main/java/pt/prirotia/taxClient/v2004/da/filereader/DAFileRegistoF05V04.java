/*
 * Maps one fixed-width record of type F05 to and from the t4 block of an AnexoF form. readFrom
 * reads the record one field at a time, in a fixed order: a three-character type code, thirteen
 * twelve-character unsigned numbers and a thirteen-character filler, 172 characters in all. Each
 * value goes to a setter that checks it and stores it on form.t4. writeTo writes the fields in the
 * same order, emitting each number only when its has flag on form.t4 is set. Both methods count
 * fields as they go, so a failure can be reported by position, and both wrap every exception in
 * InvalidMessageException.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class keeps no state of its own, so one instance can serve any number of forms. The layout
 * is set by the order of steps inside readFrom and writeTo, not by the order in which the width
 * constants are declared.
 */
public class DAFileRegistoF05V04
{

	/**
	 * Width of the record type code. The whole record is 3 + 13 × 12 + 13 = 172 characters, so
	 * changing any width here shifts every later field on both read and write.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Each numeric field is twelve characters wide. A field of twelve digits is at most
	 * 999,999,999,999, which a long holds with room to spare.
	 */
	public static final int F152_LENGTH = 12;

	public static final int F155_LENGTH = 12;

	public static final int F156_LENGTH = 12;

	public static final int F163_LENGTH = 12;

	public static final int F157_LENGTH = 12;

	public static final int F158_LENGTH = 12;

	public static final int F164_LENGTH = 12;

	public static final int F159_LENGTH = 12;

	public static final int F160_LENGTH = 12;

	public static final int F165_LENGTH = 12;

	public static final int F161_LENGTH = 12;

	public static final int F162_LENGTH = 12;

	public static final int F166_LENGTH = 12;

	/**
	 * Trailing padding that closes the record; no form value is stored in it.
	 */
	public static final int FILLER_LENGTH = 13;


	/**
	 * Fixed code written at the start of every F05 record. setTipoRegisto accepts only this same
	 * text on input.
	 */
	protected String getTipoRegisto()
	{
		return "F05";
	}

	/**
	 * Returns the stored value only when the has flag says one was set, and 0 otherwise. writeTo
	 * checks the flag itself before calling, so it never reaches the 0 path. The getters for the
	 * other twelve numeric fields follow the same pattern.
	 */
	protected long getF152(AnexoF form)
	{
		if (form.t4.hasF152)
			return form.t4.getF152();

		return 0;
	}

	protected long getF155(AnexoF form)
	{
		if (form.t4.hasF155)
			return form.t4.getF155();

		return 0;
	}

	protected long getF156(AnexoF form)
	{
		if (form.t4.hasF156)
			return form.t4.getF156();

		return 0;
	}

	protected long getF163(AnexoF form)
	{
		if (form.t4.hasF163)
			return form.t4.getF163();

		return 0;
	}

	protected long getF157(AnexoF form)
	{
		if (form.t4.hasF157)
			return form.t4.getF157();

		return 0;
	}

	protected long getF158(AnexoF form)
	{
		if (form.t4.hasF158)
			return form.t4.getF158();

		return 0;
	}

	protected long getF164(AnexoF form)
	{
		if (form.t4.hasF164)
			return form.t4.getF164();

		return 0;
	}

	protected long getF159(AnexoF form)
	{
		if (form.t4.hasF159)
			return form.t4.getF159();

		return 0;
	}

	protected long getF160(AnexoF form)
	{
		if (form.t4.hasF160)
			return form.t4.getF160();

		return 0;
	}

	protected long getF165(AnexoF form)
	{
		if (form.t4.hasF165)
			return form.t4.getF165();

		return 0;
	}

	protected long getF161(AnexoF form)
	{
		if (form.t4.hasF161)
			return form.t4.getF161();

		return 0;
	}

	protected long getF162(AnexoF form)
	{
		if (form.t4.hasF162)
			return form.t4.getF162();

		return 0;
	}

	protected long getF166(AnexoF form)
	{
		if (form.t4.hasF166)
			return form.t4.getF166();

		return 0;
	}

	/**
	 * Builds the filler by asking the padding helper to pad a null string to FILLER_LENGTH.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces((String)null, FILLER_LENGTH);
	}


	/**
	 * Checks the type code without storing it. Null and the empty string are accepted silently;
	 * any other value must equal the code that getTipoRegisto returns.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = (String)valueArg;
		if(value != null && value.length() == 0)
      		return;
		
		// For example, "F05" passes, while "F06" throws InvalidMessageException naming the
		// rejected value, which readFrom then rewraps as a failure in field 1.
		if((value != null) && !(value.equals("F05")))
        {
            throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = F05 diferente do que se tentou atribuir: ").append(value).toString());
        }

	}

	/**
	 * Parses one unsigned value and stores it on form.t4. A null argument means there is nothing
	 * to store, and readFrom passes null for any field it judges zero, so the form is left
	 * untouched for that field. The setters for the other twelve numeric fields repeat this exact
	 * sequence with their own field names.
	 */
	protected void setF152(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       // Text that fails the numeric check is rejected in one of two ways. A value that passes the
       // signed check, such as "-00000000050", gets a message saying a sign was given in an
       // unsigned field, together with the record and field names. Anything else gets a generic
       // invalid-number message carrying the raw text.
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F152 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F152");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f152 contém um número inválido:").append(valueArg).toString());
       }
       // This line is reached only after the numeric check, and a string of up to twelve digits
       // parses well within long range.
       long value = Long.parseLong(valueArg);
			form.t4.setF152(value);

	}

	protected void setF155(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F155 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F155");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f155 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF155(value);

	}

	protected void setF156(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F156 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F156");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f156 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF156(value);

	}

	protected void setF163(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F163 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F163");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f163 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF163(value);

	}

	protected void setF157(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F157 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F157");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f157 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF157(value);

	}

	protected void setF158(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F158 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F158");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f158 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF158(value);

	}

	protected void setF164(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F164 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F164");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f164 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF164(value);

	}

	protected void setF159(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F159 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F159");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f159 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF159(value);

	}

	protected void setF160(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F160 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F160");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f160 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF160(value);

	}

	protected void setF165(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F165 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F165");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f165 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF165(value);

	}

	protected void setF161(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F161 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F161");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f161 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF161(value);

	}

	protected void setF162(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F162 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F162");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f162 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF162(value);

	}

	protected void setF166(String valueArg, AnexoF form)
	{
		if(valueArg == null)
           return;
       
       if(!StringUtil.isNumeric(valueArg))
       {
       		if(StringUtil.isSignedNumeric(valueArg))
       		{
       			throw new InvalidMessageException("F166 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF05V04", "F166");
       		}
	       	 throw new InvalidMessageException(new StringBuffer("f166 contém um número inválido:").append(valueArg).toString());
       }
       long value = Long.parseLong(valueArg);
			form.t4.setF166(value);

	}


	/**
	 * Reads one record without extra file data by passing null for the map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoF form)
	{
		this.readFrom(reader, form, null);
	}


	/**
	 * Reads the fields strictly in layout order, advancing the reader by each field's width, so
	 * the reader must sit at the first character of an F05 record. A failure in any field stops
	 * the read, and the fields already read stay stored on form.t4.
	 */
	public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData)
	{
		// Counts fields from 1 so an error message points at the field being processed: 1 is the
		// type code, 2 is F152, 14 is F166 and 15 is the filler.
		int currentField = 0;
		String buffer;

		try
		{

			// tipoRegisto
			currentField++;
			// Reads exactly TIPOREGISTO_LENGTH characters; each later read starts where the
			// previous one stopped.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type code is passed on as null, which setTipoRegisto accepts. Only a
			// non-blank code is checked against the fixed value.
			if(!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			// f152
			currentField++;
			buffer = reader.readString(F152_LENGTH);
			// When the numeric helper judges the text zero, the setter gets null and stores
			// nothing, so a zero in the file does not write 0 onto the form. The same rule holds
			// for every numeric field below.
			if(!NumberUtil.isZero(buffer))
				setF152(buffer, form);
			else
				setF152(null, form);

			// f155
			currentField++;
			buffer = reader.readString(F155_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF155(buffer, form);
			else
				setF155(null, form);

			// f156
			currentField++;
			buffer = reader.readString(F156_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF156(buffer, form);
			else
				setF156(null, form);

			// f163
			currentField++;
			buffer = reader.readString(F163_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF163(buffer, form);
			else
				setF163(null, form);

			// f157
			currentField++;
			buffer = reader.readString(F157_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF157(buffer, form);
			else
				setF157(null, form);

			// f158
			currentField++;
			buffer = reader.readString(F158_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF158(buffer, form);
			else
				setF158(null, form);

			// f164
			currentField++;
			buffer = reader.readString(F164_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF164(buffer, form);
			else
				setF164(null, form);

			// f159
			currentField++;
			buffer = reader.readString(F159_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF159(buffer, form);
			else
				setF159(null, form);

			// f160
			currentField++;
			buffer = reader.readString(F160_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF160(buffer, form);
			else
				setF160(null, form);

			// f165
			currentField++;
			buffer = reader.readString(F165_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF165(buffer, form);
			else
				setF165(null, form);

			// f161
			currentField++;
			buffer = reader.readString(F161_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF161(buffer, form);
			else
				setF161(null, form);

			// f162
			currentField++;
			buffer = reader.readString(F162_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF162(buffer, form);
			else
				setF162(null, form);

			// f166
			currentField++;
			// F166 is the last numeric field and the fourteenth counted, so a failure here is
			// reported as field 14.
			buffer = reader.readString(F166_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF166(buffer, form);
			else
				setF166(null, form);

			// filler
			currentField++;
			// The filler is read only to move the reader past the end of the record; its content
			// is discarded unchecked.
			buffer = reader.readString(FILLER_LENGTH);
		
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so their toString is used instead, which keeps the
			// report from reading null.
			String  msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Every failure is rewrapped with the field counter, including an
            // InvalidMessageException thrown by a setter. For example, a letter in F155 yields
            // "Error parsing field '3' in record 'DAFileRegistoF05V04' : f155 contém um número
            // inválido:..." followed by the raw text. The original exception is not passed as a
            // cause, so only its message survives.
            throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoF05V04' : ").append(msg).toString());
		}
	}

	/**
	 * Writes one record with no extra file data, passing null for the map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form)
	{
		this.writeTo(writer, form, null);
	}

	/**
	 * Writes the same 172-character layout that readFrom expects, in the same field order. The two
	 * methods must be changed together for a written record to read back.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData)
	{
		int currentField = 0;

		try
		{

			// tipoRegisto
			currentField++;
			// The type code always comes from getTipoRegisto, never from the form.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// f152
			currentField++;
			// A set field is written as its absolute value, so a stored -50 goes out as 50 without
			// a sign, which readFrom would reject. An unset field is written as an empty numeric
			// value with the same width argument, so the later fields keep their positions. Every
			// numeric field below follows this rule.
			if (form.t4.hasF152)
				writer.writeNumeric(Math.abs(getF152(form)), F152_LENGTH);
			else
				writer.writeNumeric("", F152_LENGTH);

			// f155
			currentField++;
			if (form.t4.hasF155)
				writer.writeNumeric(Math.abs(getF155(form)), F155_LENGTH);
			else
				writer.writeNumeric("", F155_LENGTH);

			// f156
			currentField++;
			if (form.t4.hasF156)
				writer.writeNumeric(Math.abs(getF156(form)), F156_LENGTH);
			else
				writer.writeNumeric("", F156_LENGTH);

			// f163
			currentField++;
			if (form.t4.hasF163)
				writer.writeNumeric(Math.abs(getF163(form)), F163_LENGTH);
			else
				writer.writeNumeric("", F163_LENGTH);

			// f157
			currentField++;
			if (form.t4.hasF157)
				writer.writeNumeric(Math.abs(getF157(form)), F157_LENGTH);
			else
				writer.writeNumeric("", F157_LENGTH);

			// f158
			currentField++;
			if (form.t4.hasF158)
				writer.writeNumeric(Math.abs(getF158(form)), F158_LENGTH);
			else
				writer.writeNumeric("", F158_LENGTH);

			// f164
			currentField++;
			if (form.t4.hasF164)
				writer.writeNumeric(Math.abs(getF164(form)), F164_LENGTH);
			else
				writer.writeNumeric("", F164_LENGTH);

			// f159
			currentField++;
			if (form.t4.hasF159)
				writer.writeNumeric(Math.abs(getF159(form)), F159_LENGTH);
			else
				writer.writeNumeric("", F159_LENGTH);

			// f160
			currentField++;
			if (form.t4.hasF160)
				writer.writeNumeric(Math.abs(getF160(form)), F160_LENGTH);
			else
				writer.writeNumeric("", F160_LENGTH);

			// f165
			currentField++;
			if (form.t4.hasF165)
				writer.writeNumeric(Math.abs(getF165(form)), F165_LENGTH);
			else
				writer.writeNumeric("", F165_LENGTH);

			// f161
			currentField++;
			if (form.t4.hasF161)
				writer.writeNumeric(Math.abs(getF161(form)), F161_LENGTH);
			else
				writer.writeNumeric("", F161_LENGTH);

			// f162
			currentField++;
			if (form.t4.hasF162)
				writer.writeNumeric(Math.abs(getF162(form)), F162_LENGTH);
			else
				writer.writeNumeric("", F162_LENGTH);

			// f166
			currentField++;
			if (form.t4.hasF166)
				writer.writeNumeric(Math.abs(getF166(form)), F166_LENGTH);
			else
				writer.writeNumeric("", F166_LENGTH);

			// filler
			currentField++;
			// The filler closes the record with FILLER_LENGTH characters built by getFiller.
			writer.writeString(getFiller(), FILLER_LENGTH);


		}
		catch (Exception e)
		{
            // Unlike readFrom, this message uses the exception's toString and shows the field
            // counter in brackets. For example, a failure while writing F155 gives "Error
            // constructing string [3]: " followed by that text.
            throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
		}
	}

}
