/*
 * Converts one fixed-width text record of type B10 to and from the fields of an AnexoB form,
 * covering its t5, t6, t7 and t8 tables. readFrom takes each field from a VariableSizeReader in a
 * fixed order, using the *_LENGTH widths. It turns all-zero text into null and hands each value to
 * a matching set method, which validates it and stores it on the form. writeTo walks the same
 * order, fetching values through the get methods and writing empty numerics, or "0", where a field
 * is absent. Both methods wrap any failure in an InvalidMessageException that carries the 1-based
 * index of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state apart from its constants, so one instance can convert any number of records.
 * Every field handler is protected, so a subclass can override the conversion of a single field.
 */
public class DAFileRegistoB10V04
{
	/**
	 * Field widths in characters, listed in record order; readFrom and writeTo consume them in
	 * this sequence. The total is 3 + 12 + 12 + 14 + 5×5 + 5×1 + 9 + 12 + 4 + 4 + 12×3 + 36 = 172.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int B306_LENGTH = 12;
	public static final int B307_LENGTH = 12;
	/**
	 * B308 is the only signed field: its 14 positions hold a leading '+' or '-' followed by 13
	 * digits.
	 */
	public static final int B308_LENGTH = 14;
	public static final int B315_LENGTH = 5;
	public static final int B316_LENGTH = 5;
	public static final int B317_LENGTH = 5;
	public static final int B318_LENGTH = 5;
	public static final int B319_LENGTH = 5;
	public static final int Q07C1_LENGTH = 1;
	public static final int Q07C3_LENGTH = 1;
	public static final int Q07C4_LENGTH = 1;
	public static final int Q07C5_LENGTH = 1;
	public static final int Q07C6_LENGTH = 1;
	public static final int Q07C7_LENGTH = 9;
	public static final int B343_LENGTH = 12;
	public static final int B344_LENGTH = 4;
	public static final int B345_LENGTH = 4;
	public static final int B346_LENGTH = 12;
	public static final int B347_LENGTH = 12;
	public static final int B348_LENGTH = 12;
	public static final int FILLER_LENGTH = 36;

	/**
	 * Fixed record-type tag written as the first three characters; setTipoRegisto checks incoming
	 * text against the same literal.
	 */
	protected String getTipoRegisto()
	{
		return "B10";
	}

	/**
	 * Each numeric get method returns the form value when its has-flag is set and 0 otherwise.
	 * writeTo tests the flag itself before calling, so this 0 default never marks an absent field
	 * in the output.
	 */
	protected long getB306(AnexoB form)
	{
		long res = 0;
		if (form.t5.hasF306)
			res = form.t5.getF306();

		return res;
	}

	protected long getB307(AnexoB form)
	{
		long res = 0;
		if (form.t5.hasF307)
			res = form.t5.getF307();

		return res;
	}

	/**
	 * Returns the signed value; writeTo uses the sign of this field, while every other numeric
	 * field is written through Math.abs.
	 */
	protected long getB308(AnexoB form)
	{
		long res = 0;
		if (form.t5.hasF308)
			res = form.t5.getF308();

		return res;
	}

	/**
	 * The t6 values are ints; five digits top out at 99999, well inside int range.
	 */
	protected int getB315(AnexoB form)
	{
		int res = 0;
		if (form.t6.hasF315)
			res = form.t6.getF315();

		return res;
	}

	protected int getB316(AnexoB form)
	{
		int res = 0;
		if (form.t6.hasF316)
			res = form.t6.getF316();

		return res;
	}

	protected int getB317(AnexoB form)
	{
		int res = 0;
		if (form.t6.hasF317)
			res = form.t6.getF317();

		return res;
	}

	protected int getB318(AnexoB form)
	{
		int res = 0;
		if (form.t6.hasF318)
			res = form.t6.getF318();

		return res;
	}

	protected int getB319(AnexoB form)
	{
		int res = 0;
		if (form.t6.hasF319)
			res = form.t6.getF319();

		return res;
	}

	/**
	 * Byte-typed like the form field; writeTo widens it through Math.abs before writing its single
	 * digit.
	 */
	protected byte getQ07C1(AnexoB form)
	{
		byte bytQ07C1 = 0;
		if (form.t7.hasF1)
			bytQ07C1 = form.t7.getF1();

		return bytQ07C1;
	}

	/**
	 * Maps the form's S/N flag to the digit written in the file: "S" becomes "3" and "N" becomes
	 * "0", and any other stored text is returned unchanged. The result is null when f3 is null.
	 * setQ07C3 performs the reverse mapping.
	 */
	protected String getQ07C3(AnexoB form)
	{
		String res = null;
		// Absence of this flag is marked by a null f3 rather than by a has-flag.
		if (form.t7.f3 != null)
		{
		    res = form.t7.getF3();
		    if (res.equals("S"))
		    	res = "3";
		    else if (res.equals("N"))
		    	res = "0";
		}
		
		return res;
	}

	/**
	 * Same scheme as getQ07C3, with "4" as the yes digit; for example, a stored "S" is written as
	 * "4".
	 */
	protected String getQ07C4(AnexoB form)
	{
		String res = null;
		if (form.t7.f4 != null)
		{
		    res = form.t7.getF4();
		    if (res.equals("S"))
		    	res = "4";
		    else if (res.equals("N"))
		    	res = "0";
		}
		
		return res;
	}

	/**
	 * Same scheme as getQ07C3, with "5" as the yes digit.
	 */
	protected String getQ07C5(AnexoB form)
	{
		String res = null;
		if (form.t7.f5 != null)
		{
		    res = form.t7.getF5();
		    if (res.equals("S"))
		    	res = "5";
		    else if (res.equals("N"))
		    	res = "0";
		}
		
		return res;
	}

	/**
	 * Same scheme as getQ07C3, with "6" as the yes digit.
	 */
	protected String getQ07C6(AnexoB form)
	{
		String res = null;
		if (form.t7.f6 != null)
		{
		    res = form.t7.getF6();
		    if (res.equals("S"))
		    	res = "6";
		    else if (res.equals("N"))
		    	res = "0";
		}
		
		return res;
	}

	/**
	 * Q07C7 is a 9-digit value held in a long.
	 */
	protected long getQ07C7(AnexoB form)
	{
		long res = 0;
		if (form.t7.hasF7)
			res = form.t7.getF7();

		return res;
	}

	/**
	 * The t8 group mixes types: B343 and B346 to B348 are 12-digit longs, while B344 and B345 are
	 * 4-digit shorts.
	 */
	protected long getB343(AnexoB form)
	{
		long res = 0;
		if (form.t8.hasF343)
			res = form.t8.getF343();

		return res;
	}

	/**
	 * Short-typed; four digits give at most 9999, below the short limit of 32767.
	 */
	protected short getB344(AnexoB form)
	{
		short res = 0;
		if (form.t8.hasF344)
			res = form.t8.getF344();

		return res;
	}

	protected short getB345(AnexoB form)
	{
		short res = 0;
		if (form.t8.hasF345)
			res = form.t8.getF345();

		return res;
	}

	protected long getB346(AnexoB form)
	{
		long res = 0;
		if (form.t8.hasF346)
			res = form.t8.getF346();

		return res;
	}

	protected long getB347(AnexoB form)
	{
		long res = 0;
		if (form.t8.hasF347)
			res = form.t8.getF347();

		return res;
	}

	protected long getB348(AnexoB form)
	{
		long res = 0;
		if (form.t8.hasF348)
			res = form.t8.getF348();

		return res;
	}

	/**
	 * Builds the trailing filler by padding null to 36 positions with StringUtil.padSpaces; the
	 * literal 36 equals FILLER_LENGTH.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 36);
	}

    /**
     * Accepts null or empty text silently, as well as the exact literal "B10"; any other value
     * aborts the read. For example, a record starting with "B11" throws here, and readFrom rewraps
     * the error as a failure on field 1.
     */
    protected void setTipoRegisto(String text)
    {
        String value = text;
        if ((value == null) || (value.length() == 0))
            return;

        if ((value != null) && ("B10".equals(value)))
            return;

        throw new InvalidMessageException("tipoRegisto tem valor fixo = B10 diferente do que se tentou atribuir: " + value);
    }

	/**
	 * Unsigned numeric pattern shared by most set methods. A null value means the field was zero
	 * or absent and leaves the form untouched. Text that fails isNumeric but passes
	 * isSignedNumeric gets a specific sign error naming the class and field; anything else gets a
	 * generic invalid-number error. For example, "000000012345" parses to 12345 and is stored with
	 * setF306.
	 */
	protected void setB306(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B306 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B306");

                throw new InvalidMessageException("b306 contém um número inválido:"+value);
            }

			// Twelve digits reach at most 999999999999, which Long.parseLong handles without
			// overflow.
			long lngValue = Long.parseLong(value);

			form.t5.setF306(lngValue);
		}
	}

	protected void setB307(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B307 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B307");

                throw new InvalidMessageException("b307 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t5.setF307(lngValue);
		}
	}

	/**
	 * Signed counterpart to the other set methods. readFrom has already removed a leading '+' and
	 * collapsed the zeros after a '-', so the value is either plain digits or '-' followed by
	 * digits.
	 */
	protected void setB308(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            // isSignedNumeric is used here instead of isNumeric, so text with a leading '-' passes
            // validation.
            boolean isNumeric = StringUtil.isSignedNumeric(value);
            if (!isNumeric)
            {
                throw new InvalidMessageException("b308 contém um número inválido:"+value);
            }

            // Elimina zeros à esquerda que eventualmente possam estar, nos valores negativos, já que perfazem 14 posições ao todo
            if( value.indexOf('-') != -1 ) {
            	value = StringUtil.trimLeft(value, '0');
            }
			// For example, readFrom turns "-0000000001234" into "-1234", which parses to -1234,
			// while "+0000000001234" arrives here as "0000000001234" and parses to 1234.
			long lngValue = Long.parseLong(value);

			form.t5.setF308(lngValue);
		}
	}

	protected void setB315(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B315 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B315");

                throw new InvalidMessageException("b315 contém um número inválido:"+value);
            }

			// Five digits parse as an int; for example, "00042" gives 42.
			int intValue = Integer.parseInt(value);

			form.t6.setF315(intValue);
		}
	}

	protected void setB316(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B316 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B316");

                throw new InvalidMessageException("b316 contém um número inválido:"+value);
            }

			int intValue = Integer.parseInt(value);

			form.t6.setF316(intValue);
		}
	}

	protected void setB317(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B317 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B317");

                throw new InvalidMessageException("b317 contém um número inválido:"+value);
            }

			int intValue = Integer.parseInt(value);

			form.t6.setF317(intValue);
		}
	}

	protected void setB318(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B318 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B318");

                throw new InvalidMessageException("b318 contém um número inválido:"+value);
            }

			int intValue = Integer.parseInt(value);

			form.t6.setF318(intValue);
		}
	}

	protected void setB319(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B319 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B319");

                throw new InvalidMessageException("b319 contém um número inválido:"+value);
            }

			int intValue = Integer.parseInt(value);

			form.t6.setF319(intValue);
		}
	}

	/**
	 * Single-digit code limited to 1 or 2 by a substring test against "1,2". The numeric check
	 * that follows rejects ",", which the substring test lets through. readFrom passes null for
	 * "0", so a zero code leaves the form untouched.
	 */
	protected void setQ07C1(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            if ("1,2".indexOf(value)==-1)
                throw new InvalidMessageException("q07C1 contém um valor diferente dos possíveis (1,2):"+value);

            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("Q07C1 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"Q07C1");

                throw new InvalidMessageException("q07C1 contém um número inválido:"+value);
            }

			// Byte.parseByte of "1" or "2" stores 1 or 2 in the form.
			byte bytValue = Byte.parseByte(value);

			form.t7.setF1(bytValue);
		}
	}

	/**
	 * Turns the file digit back into the form's flag: "3" becomes "S" and "0" becomes "N". Null or
	 * empty text leaves f3 as it was.
	 */
	protected void setQ07C3(String text, AnexoB form)
	{
		String value = text;
		if ((value == null) || (value.length() == 0))
			return;

		// This uses the same substring test, with "," refused here since no numeric check
		// follows. Because readFrom reads a single character, only "0" or "3" get through.
		if (("0,3").indexOf(value)==-1 || value.indexOf(',')!=-1)
		    throw new InvalidMessageException("q07C3 contém um valor diferente dos possíveis (0,3):"+value);

		if (value.equals("3"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t7.setF3(value.trim());
	}

	/**
	 * Same validation and mapping as setQ07C3, with "4" as the yes digit: "4" becomes "S" and "0"
	 * becomes "N".
	 */
	protected void setQ07C4(String text, AnexoB form)
	{
		String value = text;
		if ((value == null) || (value.length() == 0))
			return;

		if (("0,4").indexOf(value)==-1 || value.indexOf(',')!=-1)
		    throw new InvalidMessageException("q07C4 contém um valor diferente dos possíveis (0,4):"+value);

		if (value.equals("4"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t7.setF4(value.trim());
	}

	/**
	 * Same validation and mapping as setQ07C3, with "5" as the yes digit.
	 */
	protected void setQ07C5(String text, AnexoB form)
	{
		String value = text;
		if ((value == null) || (value.length() == 0))
			return;

		if (("0,5").indexOf(value)==-1 || value.indexOf(',')!=-1)
		    throw new InvalidMessageException("q07C5 contém um valor diferente dos possíveis (0,5):"+value);

		if (value.equals("5"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t7.setF5(value.trim());
	}

	/**
	 * Same validation and mapping as setQ07C3, with "6" as the yes digit.
	 */
	protected void setQ07C6(String text, AnexoB form)
	{
		String value = text;
		if ((value == null) || (value.length() == 0))
			return;

		if (("0,6").indexOf(value)==-1 || value.indexOf(',')!=-1)
		    throw new InvalidMessageException("q07C6 contém um valor diferente dos possíveis (0,6):"+value);

		if (value.equals("6"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t7.setF6(value.trim());
	}

	/**
	 * Nine unsigned digits stored as a long; for example, "000000150" becomes 150.
	 */
	protected void setQ07C7(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("Q07C7 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"Q07C7");

                throw new InvalidMessageException("q07C7 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t7.setF7(lngValue);
		}
	}

	/**
	 * The t8 long fields follow the unsigned pattern of setB306 with a width of 12 digits.
	 */
	protected void setB343(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B343 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B343");

                throw new InvalidMessageException("b343 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t8.setF343(lngValue);
		}
	}

	protected void setB344(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B344 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B344");

                throw new InvalidMessageException("b344 contém um número inválido:"+value);
            }

			// Four digits parse into a short without overflow; for example, "0125" gives 125.
			short shtValue = Short.parseShort(value);

			form.t8.setF344(shtValue);
		}
	}

	protected void setB345(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B345 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B345");

                throw new InvalidMessageException("b345 contém um número inválido:"+value);
            }

			short shtValue = Short.parseShort(value);

			form.t8.setF345(shtValue);
		}
	}

	protected void setB346(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B346 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B346");

                throw new InvalidMessageException("b346 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t8.setF346(lngValue);
		}
	}

	protected void setB347(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B347 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B347");

                throw new InvalidMessageException("b347 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t8.setF347(lngValue);
		}
	}

	protected void setB348(String text, AnexoB form)
	{
		String value = text;
		if(value != null)
		{
            boolean isNumeric = StringUtil.isNumeric(value);
            if (!isNumeric)
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("B348 - Valor indicado com sinal em campo sem sinal",DAFileRegistoB10V04.class.getSimpleName(),"B348");

                throw new InvalidMessageException("b348 contém um número inválido:"+value);
            }

			long lngValue = Long.parseLong(value);

			form.t8.setF348(lngValue);
		}
	}

	/**
	 * Convenience overload that passes a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * Fields must be read in exactly this order, because each readString call takes the next run
	 * of characters of the given width. Set methods receive null for zero or empty fields and then
	 * leave the form as it was.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData)
	{
		// 1-based index of the field being processed, reported in the wrapped error message. It is
		// incremented before each read, so a failure names the field that failed; for example, a
		// bad B307 reports field 3.
		int currentField = 0;
		String buffer;
		try
		{
			//Tipo Registo B10
			currentField++;
			// A blank record type is passed on as null and accepted; only a present but different
			// tag fails.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			//Quadro B306
			currentField++;
			buffer = reader.readString(B306_LENGTH);
			// NumberUtil.isZero decides absence. An all-zero field such as "000000000000" is
			// passed as null, so a zero field and an absent field read the same way.
			if (!NumberUtil.isZero(buffer))
				setB306(buffer, form);
			else
				setB306(null, form);

			//Quadro B307
			currentField++;
			buffer = reader.readString(B307_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB307(buffer, form);
			else
				setB307(null, form);

			//Quadro B308
			currentField++;
			buffer = reader.readString(B308_LENGTH);
			// The sign is mandatory in B308. A leading '+' is dropped, a leading '-' is kept with
			// the zeros behind it removed, and any other first character is rejected with a sign
			// error. A null buffer falls through unchanged to the zero test.
			if( buffer == null ) {
				;
			} else if( buffer.charAt(0) == '+' ) {
				// Elimina sinal positivo...
				buffer = buffer.substring(1, buffer.length());
			} else if( buffer.charAt(0) == '-' ) {
				// ...no negativo mantém o - e retira os zeros à esquerda que se lhe seguem
				buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
			} else {
				// This throw is caught below and reissued as a field-4 error that carries this
				// message text.
				throw new InvalidMessageException("B308 - Valor indicado sem sinal em campo com sinal!",DAFileRegistoB10V04.class.getSimpleName(),"B308");
			}
			// After the sign handling, a "0" produced from a negative zero is treated as absent,
			// like any other all-zero text.
			if (!NumberUtil.isZero(buffer))
				setB308(buffer, form);
			else
				setB308(null, form);

			//Quadro B315
			currentField++;
			buffer = reader.readString(B315_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB315(buffer, form);
			else
				setB315(null, form);

			//Quadro B316
			currentField++;
			buffer = reader.readString(B316_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB316(buffer, form);
			else
				setB316(null, form);

			//Quadro B317
			currentField++;
			buffer = reader.readString(B317_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB317(buffer, form);
			else
				setB317(null, form);

			//Quadro B318
			currentField++;
			buffer = reader.readString(B318_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB318(buffer, form);
			else
				setB318(null, form);

			//Quadro B319
			currentField++;
			buffer = reader.readString(B319_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB319(buffer, form);
			else
				setB319(null, form);

			//Quadro Q07C1
			currentField++;
			buffer = reader.readString(Q07C1_LENGTH);
			// Q07C1 uses the zero test, so "0" counts as absent and only non-zero digits reach the
			// 1,2 check.
			if (!NumberUtil.isZero(buffer))
				setQ07C1(buffer, form);
			else
				setQ07C1(null, form);

			//Quadro Q07C3
			currentField++;
			buffer = reader.readString(Q07C3_LENGTH);
			// Q07C3 to Q07C6 compare against "0" directly rather than using the zero test. "0" is
			// what writeTo emits both for an absent flag and for a stored "N", so both read back
			// as absent.
			if ((buffer == null) || (buffer.equals("0")))
				setQ07C3(null, form);
			else
				setQ07C3(buffer, form);

			//Quadro Q07C4
			currentField++;
			buffer = reader.readString(Q07C4_LENGTH);
			if ((buffer == null) || (buffer.equals("0")))
				setQ07C4(null, form);
			else
				setQ07C4(buffer, form);

			//Quadro Q07C5
			currentField++;
			buffer = reader.readString(Q07C5_LENGTH);
			if ((buffer == null) || (buffer.equals("0")))
				setQ07C5(null, form);
			else
				setQ07C5(buffer, form);

			//Quadro Q07C6
			currentField++;
			buffer = reader.readString(Q07C6_LENGTH);
			if ((buffer == null) || (buffer.equals("0")))
				setQ07C6(null, form);
			else
				setQ07C6(buffer, form);

			//Quadro Q07C7
			currentField++;
			buffer = reader.readString(Q07C7_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setQ07C7(buffer, form);
			else
				setQ07C7(null, form);

			//Quadro B343
			currentField++;
			buffer = reader.readString(B343_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB343(buffer, form);
			else
				setB343(null, form);

			//Quadro B344
			currentField++;
			buffer = reader.readString(B344_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB344(buffer, form);
			else
				setB344(null, form);

			//Quadro B345
			currentField++;
			buffer = reader.readString(B345_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB345(buffer, form);
			else
				setB345(null, form);

			//Quadro B346
			currentField++;
			buffer = reader.readString(B346_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB346(buffer, form);
			else
				setB346(null, form);

			//Quadro B347
			currentField++;
			buffer = reader.readString(B347_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB347(buffer, form);
			else
				setB347(null, form);

			//Quadro B348
			currentField++;
			buffer = reader.readString(B348_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB348(buffer, form);
			else
				setB348(null, form);

			//Filler
			currentField++;
			// The filler is read and discarded; reading it moves the reader past the end of the
			// 172-character record.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Prefers the exception message and falls back to toString when the message is null,
			// for example for a NullPointerException without a message.
			String err = "";
			if (e.getMessage() != null)
				err = e.getMessage();
			else
				err = e.toString();
			// Every failure, including the InvalidMessageExceptions thrown by the set methods,
			// leaves as a new InvalidMessageException whose text holds the field index and the
			// original message. Fields already stored on the form before the failure stay stored.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB10V04' : " + err);
		}
	}

	/**
	 * Convenience overload that passes a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the 22 fields in the order and widths readFrom expects. An absent numeric field is
	 * written from an empty string, and an absent Q07C3 to Q07C6 flag is written as "0".
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData)
	{
		// Counted the same way as in readFrom, so index 4 is B308 in both directions.
		int currentField = 0;
		try
		{
			//Tipo Registo B10
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);

			//Quadro B306
			currentField++;
			// Math.abs drops any sign, because these fields have no sign position; for example, a
			// stored -500 is written as 500.
			if (form.t5.hasF306)
				writer.writeNumeric(Math.abs(this.getB306(form)), B306_LENGTH);
			else
				writer.writeNumeric("", B306_LENGTH);

			//Quadro B307
			currentField++;
			if (form.t5.hasF307)
				writer.writeNumeric(Math.abs(this.getB307(form)), B307_LENGTH);
			else
				writer.writeNumeric("", B307_LENGTH);

			//Quadro B308
			currentField++;
			// B308 splits its 14 positions into one sign character and 13 digits for the
			// magnitude; for example, -1234 is written as "-" followed by 1234 in 13 positions.
			// getB308 is called twice, once for the sign and once for the value.
			if (form.t5.hasF308) {
				// Escreve primeiro o sinal e depois o valor absoluto
				if( this.getB308(form)>=0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getB308(form)), B308_LENGTH-1);
			} else {
				// Se for nulo escreve o sinal como positivo
				writer.writeNumeric("+", 1);
				// An absent B308 still carries a '+' sign, so readFrom's mandatory sign check
				// accepts it on the way back, and the zero test then reads it as absent.
				writer.writeNumeric("", B308_LENGTH-1);
			}

			//Quadro B315
			currentField++;
			// The t6 fields are written as magnitudes in five positions each.
			if (form.t6.hasF315)
				writer.writeNumeric(Math.abs(this.getB315(form)), B315_LENGTH);
			else
				writer.writeNumeric("", B315_LENGTH);

			//Quadro B316
			currentField++;
			if (form.t6.hasF316)
				writer.writeNumeric(Math.abs(this.getB316(form)), B316_LENGTH);
			else
				writer.writeNumeric("", B316_LENGTH);

			//Quadro B317
			currentField++;
			if (form.t6.hasF317)
				writer.writeNumeric(Math.abs(this.getB317(form)), B317_LENGTH);
			else
				writer.writeNumeric("", B317_LENGTH);

			//Quadro B318
			currentField++;
			if (form.t6.hasF318)
				writer.writeNumeric(Math.abs(this.getB318(form)), B318_LENGTH);
			else
				writer.writeNumeric("", B318_LENGTH);

			//Quadro B319
			currentField++;
			if (form.t6.hasF319)
				writer.writeNumeric(Math.abs(this.getB319(form)), B319_LENGTH);
			else
				writer.writeNumeric("", B319_LENGTH);

			//Quadro Q07C1
			currentField++;
			// The byte value is widened to int by Math.abs and written in one position.
			if (form.t7.hasF1)
				writer.writeNumeric(Math.abs(this.getQ07C1(form)), Q07C1_LENGTH);
			else
				writer.writeNumeric("", Q07C1_LENGTH);

			//Quadro Q07C3
			currentField++;
			// getQ07C3 turns "S" into "3" and "N" into "0". When f3 is null, the literal "0" is
			// written, which readFrom later treats as absent.
			if (form.t7.f3 != null)
				writer.writeString(this.getQ07C3(form), Q07C3_LENGTH);
			else
				writer.writeString("0", Q07C3_LENGTH);

			//Quadro Q07C4
			currentField++;
			if (form.t7.f4 != null)
				writer.writeString(this.getQ07C4(form), Q07C4_LENGTH);
			else
				writer.writeString("0", Q07C4_LENGTH);

			//Quadro Q07C5
			currentField++;
			if (form.t7.f5 != null)
				writer.writeString(this.getQ07C5(form), Q07C5_LENGTH);
			else
				writer.writeString("0", Q07C5_LENGTH);

			//Quadro Q07C6
			currentField++;
			if (form.t7.f6 != null)
				writer.writeString(this.getQ07C6(form), Q07C6_LENGTH);
			else
				writer.writeString("0", Q07C6_LENGTH);

			//Quadro Q07C7
			currentField++;
			// Nine positions for Q07C7, matching the width readFrom consumes.
			if (form.t7.hasF7)
				writer.writeNumeric(Math.abs(this.getQ07C7(form)), Q07C7_LENGTH);
			else
				writer.writeNumeric("", Q07C7_LENGTH);

			//Quadro B343
			currentField++;
			// The t8 fields follow the same has-flag and Math.abs pattern as t5, with widths of 12
			// and 4.
			if (form.t8.hasF343)
				writer.writeNumeric(Math.abs(this.getB343(form)), B343_LENGTH);
			else
				writer.writeNumeric("", B343_LENGTH);

			//Quadro B344
			currentField++;
			if (form.t8.hasF344)
				writer.writeNumeric(Math.abs(this.getB344(form)), B344_LENGTH);
			else
				writer.writeNumeric("", B344_LENGTH);

			//Quadro B345
			currentField++;
			if (form.t8.hasF345)
				writer.writeNumeric(Math.abs(this.getB345(form)), B345_LENGTH);
			else
				writer.writeNumeric("", B345_LENGTH);

			//Quadro B346
			currentField++;
			if (form.t8.hasF346)
				writer.writeNumeric(Math.abs(this.getB346(form)), B346_LENGTH);
			else
				writer.writeNumeric("", B346_LENGTH);

			//Quadro B347
			currentField++;
			if (form.t8.hasF347)
				writer.writeNumeric(Math.abs(this.getB347(form)), B347_LENGTH);
			else
				writer.writeNumeric("", B347_LENGTH);

			//Quadro B348
			currentField++;
			if (form.t8.hasF348)
				writer.writeNumeric(Math.abs(this.getB348(form)), B348_LENGTH);
			else
				writer.writeNumeric("", B348_LENGTH);

			//Filler
			currentField++;
			// The padded filler closes the record at 172 characters.
			writer.writeString(this.getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Failures are reported with the field index and e.toString(), which includes the
			// exception class name, unlike readFrom's message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
