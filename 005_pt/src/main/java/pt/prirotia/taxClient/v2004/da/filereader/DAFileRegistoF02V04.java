/*
 * Converts one fixed-width record of type F02 between a line of text and the t3 and t4 tables of
 * an AnexoF form. readFrom takes each field in a fixed order from a VariableSizeReader, using the
 * width constants, and hands it to a matching setter that checks it and stores it on the form.
 * writeTo does the reverse: it asks the getters for each value and writes it at the same width.
 * Flag fields appear as "X" or a blank in the record and as "S" or "N" on the form, while amount
 * fields are unsigned digit strings held as longs. Both directions count fields as they go, so any
 * failure is rethrown as an InvalidMessageException naming the field position.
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
 *	Methods for converting line to variables and vice versa.
 */
public class DAFileRegistoF02V04 
{
	
	/**
	 * Field widths in the order readFrom and writeTo walk the record: 3 for the record type, nine
	 * 1-character flags (F102 to F110), five 11-digit amounts (F111 to F115), seven 12-digit
	 * amounts (F116 to F123) and a 21-character filler, so 3 + 9 + 55 + 84 + 21 = 172 characters
	 * per record. Changing one width shifts every later field, so the reader and the writer must
	 * change together.
	 */
	public static final int
		TIPOREGISTO_LENGTH = 3,
		F102_LENGTH = 1,
		F103_LENGTH = 1,
		F104_LENGTH = 1,
		F105_LENGTH = 1,
		F106_LENGTH = 1,
		F107_LENGTH = 1,
		F108_LENGTH = 1,
		F109_LENGTH = 1,
		F110_LENGTH = 1,
		F111_LENGTH = 11,
		F112_LENGTH = 11,
		F113_LENGTH = 11,
		F114_LENGTH = 11,
		F115_LENGTH = 11,
		F116_LENGTH = 12,
		F117_LENGTH = 12,
		F118_LENGTH = 12,
		F119_LENGTH = 12,
		F121_LENGTH = 12,
		F122_LENGTH = 12,
		F123_LENGTH = 12,
		FILLER_LENGTH = 21
	;
	
	// protected methods for string construction
	protected String getTipoRegisto()
	{
		// The three characters fill TIPOREGISTO_LENGTH exactly and are the only non-empty value
		// setTipoRegisto accepts, so a record written here reads back without error.
		return "F02"; // constant FIELD
	}
	
	/**
	 * Turns the form's flag into its record character: "S" becomes "X" and "N" becomes a blank;
	 * any other stored value is returned unchanged, and a null flag gives null. writeTo tests f102
	 * for null before calling, so this null result is not written from there.
	 */
	protected String getF102(AnexoF form)
	{
		if (form.t3.f102 != null)
		{
			String res = form.t3.getF102();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			// Round trip: "S" is written as "X", which setF102 turns back into "S"; "N" is written
			// as a blank, which readFrom hands to setF102 as null, so reading leaves the form's
			// f102 as it was instead of restoring "N".
			return res;
		}
		return null;
	}

	/**
	 * Same mapping as getF102, applied to f103; the eight flag getters from here to getF110 differ
	 * only in the field they read.
	 */
	protected String getF103(AnexoF form)
	{
		if (form.t3.f103 != null)
		{
			String res = form.t3.getF103();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF104(AnexoF form)
	{
		if (form.t3.f104 != null)
		{
			String res = form.t3.getF104();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF105(AnexoF form)
	{
		if (form.t3.f105 != null)
		{
			String res = form.t3.getF105();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF106(AnexoF form)
	{
		if (form.t3.f106 != null)
		{
			String res = form.t3.getF106();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF107(AnexoF form)
	{
		if (form.t3.f107 != null)
		{
			String res = form.t3.getF107();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF108(AnexoF form)
	{
		if (form.t3.f108 != null)
		{
			String res = form.t3.getF108();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF109(AnexoF form)
	{
		if (form.t3.f109 != null)
		{
			String res = form.t3.getF109();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	protected String getF110(AnexoF form)
	{
		if (form.t3.f110 != null)
		{
			String res = form.t3.getF110();
			if (res.equals("S"))
			{
				res = "X";
			}
			else if (res.equals("N"))
			{
				res = " ";
			}
			return res;
		}
		return null;
	}

	/**
	 * Returns the amount only when hasF111 marks it present, otherwise 0; writeTo tests hasF111
	 * itself before calling, so the 0 fallback is not written from there.
	 */
	protected long getF111(AnexoF form)
	{
		if (form.t3.hasF111)
		{
			return form.t3.getF111();
		}
		return 0;
	}

	protected long getF112(AnexoF form)
	{
		if (form.t3.hasF112)
		{
			return form.t3.getF112();
		}
		return 0;
	}

	protected long getF113(AnexoF form)
	{
		if (form.t3.hasF113)
		{
			return form.t3.getF113();
		}
		return 0;
	}

	protected long getF114(AnexoF form)
	{
		if (form.t3.hasF114)
		{
			return form.t3.getF114();
		}
		return 0;
	}

	protected long getF115(AnexoF form)
	{
		if (form.t3.hasF115)
		{
			return form.t3.getF115();
		}
		return 0;
	}

	protected long getF116(AnexoF form)
	{
		if (form.t3.hasF116)
		{
			return form.t3.getF116();
		}
		return 0;
	}

	/**
	 * From F117 on, the amounts come from table t4 rather than t3; the present flag and the value
	 * are read from the same table.
	 */
	protected long getF117(AnexoF form)
	{
		if (form.t4.hasF117)
		{
			return form.t4.getF117();
		}
		return 0;
	}

	protected long getF118(AnexoF form)
	{
		if (form.t4.hasF118)
		{
			return form.t4.getF118();
		}
		return 0;
	}

	protected long getF119(AnexoF form)
	{
		if (form.t4.hasF119)
		{
			return form.t4.getF119();
		}
		return 0;
	}

	protected long getF121(AnexoF form)
	{
		if (form.t4.hasF121)
		{
			return form.t4.getF121();
		}
		return 0;
	}

	protected long getF122(AnexoF form)
	{
		if (form.t4.hasF122)
		{
			return form.t4.getF122();
		}
		return 0;
	}

	protected long getF123(AnexoF form)
	{
		if (form.t4.hasF123)
		{
			return form.t4.getF123();
		}
		return 0;
	}

	/**
	 * Builds the trailing filler that writeTo places after F123.
	 */
	protected String getFiller()
	{
		// The literal 21 must stay equal to FILLER_LENGTH, which writeTo uses as the width for
		// this value.
		return StringUtil.padSpaces(null,21); // non format based fill FIELD
	}
	
	// protected methods for line parsing
	protected void setTipoRegisto(String input)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		// A null or empty input skips the check entirely, so readFrom's null for an empty type
		// field passes; any other value must equal "F02" exactly, with the same case and no
		// padding.
		if ((value != null && (value.length() != 0)))
		{
			if (value == null || !value.equals("F02"))
				throw new InvalidMessageException("tipoRegisto tem valor fixo = F02 diferente do que se tentou atribuir: "+value);
		}
	}
	
	/**
	 * Checks a one-character flag from the record and stores it on t3 in form spelling: "X"
	 * becomes "S" and a blank becomes "N". Null or empty input leaves the form untouched, which is
	 * what happens for every blank read by readFrom, since it passes null in that case.
	 */
	protected void setF102(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			// The input must be a substring of " ,X" other than ",". For single-character reads
			// this allows " " or "X". The error text lists the expected values.
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f102 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			// For input "X", " ,X".indexOf returns 2 and there is no comma, so it passes and
			// becomes "S"; a lowercase "x" gives -1 and fails with the message above.
			if (value.equals("X"))
			{
				value = "S";
			}
			// This branch is reached only when a caller passes " " directly; readFrom passes null
			// for a blank flag.
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF102(value.trim());
		}
	}

	/**
	 * Same checks and mapping as setF102, storing into t3.f103; each flag setter through setF110
	 * follows this pattern with its own field name in the error text.
	 */
	protected void setF103(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f103 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF103(value.trim());
		}
	}

	protected void setF104(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f104 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF104(value.trim());
		}
	}

	protected void setF105(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f105 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF105(value.trim());
		}
	}

	protected void setF106(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f106 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF106(value.trim());
		}
	}

	protected void setF107(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f107 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF107(value.trim());
		}
	}

	protected void setF108(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f108 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF108(value.trim());
		}
	}

	protected void setF109(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f109 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF109(value.trim());
		}
	}

	protected void setF110(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		String value = input;
	
		// Like F102–F109, the input must be one of the allowed values.
		if ((value != null && (value.length() != 0)))
		{
			if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
			{
				throw new InvalidMessageException("f110 contém um valor diferente dos possíveis ( ,X):"+value);
			}
			if (value.equals("X"))
			{
				value = "S";
			}
			if (value.equals(" "))
			{
				value = "N";
			}
			form.t3.setF110(value.trim());
		}
	}

	/**
	 * Parses an unsigned amount and stores it on t3; null leaves the form untouched, which is how
	 * readFrom skips an amount it reads as zero. Non-numeric input fails with one of two messages:
	 * the three-argument form naming this record and field when StringUtil.isSignedNumeric accepts
	 * it, and otherwise a generic invalid-number message.
	 */
	protected void setF111(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F111 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F111");
				else
					throw new InvalidMessageException("f111 contém um número inválido:"+input);
			}
			// The widest amount field is 12 digits, at most 999,999,999,999, far inside the range
			// of long, so parseLong does not overflow for inputs of field width.
			long value = Long.parseLong(input);
			form.t3.setF111(value);
		}
	}

	/**
	 * Same checks as setF111, storing into t3's F112.
	 */
	protected void setF112(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F112 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F112");
				else
					throw new InvalidMessageException("f112 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t3.setF112(value);
		}
	}

	protected void setF113(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F113 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F113");
				else
					throw new InvalidMessageException("f113 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t3.setF113(value);
		}
	}

	protected void setF114(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F114 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F114");
				else
					throw new InvalidMessageException("f114 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t3.setF114(value);
		}
	}

	protected void setF115(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F115 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F115");
				else
					throw new InvalidMessageException("f115 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t3.setF115(value);
		}
	}

	/**
	 * F116 is stored on t3 like F111 to F115, but its record field is 12 digits wide rather than
	 * 11.
	 */
	protected void setF116(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F116 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F116");
				else
					throw new InvalidMessageException("f116 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t3.setF116(value);
		}
	}

	/**
	 * From F117 the parsed amount goes to t4 instead of t3, matching where getF117 reads it for
	 * writing.
	 */
	protected void setF117(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F117 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F117");
				else
					throw new InvalidMessageException("f117 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF117(value);
		}
	}

	protected void setF118(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F118 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F118");
				else
					throw new InvalidMessageException("f118 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF118(value);
		}
	}

	protected void setF119(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F119 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F119");
				else
					throw new InvalidMessageException("f119 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF119(value);
		}
	}

	protected void setF121(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F121 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F121");
				else
					throw new InvalidMessageException("f121 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF121(value);
		}
	}

	protected void setF122(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F122 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F122");
				else
					throw new InvalidMessageException("f122 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF122(value);
		}
	}

	/**
	 * Last amount of the record; like F117 to F122 it is stored on t4.
	 */
	protected void setF123(String input, AnexoF form)
	{
		// gets line input and sets attributes accordingly
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("F123 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF02V04","F123");
				else
					throw new InvalidMessageException("f123 contém um número inválido:"+input);
			}
			long value = Long.parseLong(input);
			form.t4.setF123(value);
		}
	}

	/**
	 * Convenience overload that reads with no file data map.
	 */
	public void readFrom(VariableSizeReader reader,AnexoF form)
	{
		readFrom(reader, form, null);
	}

 	/**
 	 * Reads one F02 record from the reader's current position, field by field in the order of the
 	 * width constants, and fills the form through the setters. The filler is read too, so the full
 	 * 172 characters of the record are taken. Any exception, including a setter's
 	 * InvalidMessageException, is caught and rethrown with the number of the field being handled.
 	 */
 	public void readFrom(VariableSizeReader reader, AnexoF form, java.util.Map fileData)
    {
 		 // currentField is incremented before each field, so it numbers the record type as 1, F102
 		 // to F110 as 2 to 10, F111 to F123 as 11 to 22 and the filler as 23; the catch block
 		 // reports this number.
 		 int currentField = 0;

 		try{
 			currentField++;

 			String buffer = reader.readString(TIPOREGISTO_LENGTH);

 			// When StringUtil.isEmpty reports the type field empty, null is passed and
 			// setTipoRegisto accepts it unchecked; otherwise the three characters must be "F02".
 			if (!StringUtil.isEmpty(buffer)) 
 				setTipoRegisto(buffer);			
 			else
 				setTipoRegisto(null);

 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F102_LENGTH);
 			// A blank flag turns into null here, so the setter leaves the form's f102 unchanged;
 			// any other character reaches the setter, where only "X" passes.
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF102(null, form);			
 			else			
 				setF102(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F103_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF103(null, form);			
 			else			
 				setF103(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F104_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF104(null, form);			
 			else			
 				setF104(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F105_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF105(null, form);			
 			else			
 				setF105(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F106_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF106(null, form);			
 			else			
 				setF106(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F107_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF107(null, form);			
 			else			
 				setF107(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F108_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF108(null, form);			
 			else			
 				setF108(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F109_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF109(null, form);			
 			else			
 				setF109(buffer, form);			
 			currentField++;

 			// a missing or blank field is set to null
 			buffer = reader.readString(F110_LENGTH);
 			if ((buffer == null) || (buffer.equals(" ")))
 				setF110(null, form);			
 			else			
 				setF110(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F111_LENGTH);
 			// An amount that NumberUtil.isZero reports as zero is not passed to the setter, so a
 			// zero written from the form reads back as if the field were absent, and this read
 			// does not set hasF111.
 			if ((NumberUtil.isZero(buffer)))
 				setF111(null, form);			
 			else			
 				setF111(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F112_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF112(null, form);			
 			else			
 				setF112(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F113_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF113(null, form);			
 			else			
 				setF113(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F114_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF114(null, form);			
 			else			
 				setF114(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F115_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF115(null, form);			
 			else			
 				setF115(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F116_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF116(null, form);			
 			else			
 				setF116(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F117_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF117(null, form);			
 			else			
 				setF117(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F118_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF118(null, form);			
 			else			
 				setF118(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F119_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF119(null, form);			
 			else			
 				setF119(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F121_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF121(null, form);			
 			else			
 				setF121(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F122_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF122(null, form);			
 			else			
 				setF122(buffer, form);			
 			currentField++;

 			// a zero field is set to null
 			buffer = reader.readString(F123_LENGTH);
 			if ((NumberUtil.isZero(buffer)))
 				setF123(null, form);			
 			else			
 				setF123(buffer, form);			
 			// Field 23, the filler: its text is read only to move past it and is never checked.
 			currentField++;

 			// skip the filler
 			buffer = reader.readString(FILLER_LENGTH);
 		}
 		catch(Exception e){
 			// Some exceptions carry no message, so toString is used instead to keep the error text
 			// non-empty.
 			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
 			// Example: a lowercase "x" in the fifth flag fails in setF106 and is reported as field
 			// '6', with the setter's message appended.
 			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoF02V04' : " + msg);
 		}
    }

	/**
	 * Convenience overload that writes with no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the form as one F02 record in the same field order and widths that readFrom expects.
	 * Flags absent on the form are written as a blank, and amounts whose present flag is off are
	 * written by passing an empty string to writeNumeric. Any failure is rethrown as an
	 * InvalidMessageException carrying the field counter, numbered as in readFrom.
	 */
	public void writeTo(VariableSizeWriter writer,
	    AnexoF form, java.util.Map fileData)
    {
		 int currentField = 0;

 		try{
 			currentField++;
            // The fixed "F02" from getTipoRegisto fills the 3-character type field.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);		
 			currentField++;
            
            // A null flag is written as a blank, the same character an "N" maps to, so the file
            // cannot tell an unset flag from "N".
            if(form.t3.f102 != null)
                writer.writeString(this.getF102(form), F102_LENGTH);
	        else
	        	writer.writeString(" ", F102_LENGTH);
 			currentField++;
            
            if(form.t3.f103 != null)
                writer.writeString(this.getF103(form), F103_LENGTH);
	        else
	        	writer.writeString(" ", F103_LENGTH);
 			currentField++;
            
            if(form.t3.f104 != null)
                writer.writeString(this.getF104(form), F104_LENGTH);
	        else
	        	writer.writeString(" ", F104_LENGTH);
 			currentField++;
            
            if(form.t3.f105 != null)
                writer.writeString(this.getF105(form), F105_LENGTH);
	        else
	        	writer.writeString(" ", F105_LENGTH);
 			currentField++;
            
            if(form.t3.f106 != null)
                writer.writeString(this.getF106(form), F106_LENGTH);
	        else
	        	writer.writeString(" ", F106_LENGTH);
 			currentField++;
            
            if(form.t3.f107 != null)
                writer.writeString(this.getF107(form), F107_LENGTH);
	        else
	        	writer.writeString(" ", F107_LENGTH);
 			currentField++;
            
            if(form.t3.f108 != null)
                writer.writeString(this.getF108(form), F108_LENGTH);
	        else
	        	writer.writeString(" ", F108_LENGTH);
 			currentField++;
            
            if(form.t3.f109 != null)
                writer.writeString(this.getF109(form), F109_LENGTH);
	        else
	        	writer.writeString(" ", F109_LENGTH);
 			currentField++;
            
            if(form.t3.f110 != null)
                writer.writeString(this.getF110(form), F110_LENGTH);
	        else
	        	writer.writeString(" ", F110_LENGTH);
 			currentField++;
            
            // Math.abs drops any sign, because these fields are unsigned and readFrom rejects
            // signed amounts: a stored -1500 is written as 1500 and reads back as a positive
            // value.
            if(form.t3.hasF111)
                writer.writeNumeric(Math.abs(this.getF111(form)), F111_LENGTH);
            else
            	writer.writeNumeric("", F111_LENGTH);

 			currentField++;
            
            if(form.t3.hasF112)
                writer.writeNumeric(Math.abs(this.getF112(form)), F112_LENGTH);
            else
            	writer.writeNumeric("", F112_LENGTH);

 			currentField++;
            
            if(form.t3.hasF113)
                writer.writeNumeric(Math.abs(this.getF113(form)), F113_LENGTH);
            else
            	writer.writeNumeric("", F113_LENGTH);

 			currentField++;
            
            if(form.t3.hasF114)
                writer.writeNumeric(Math.abs(this.getF114(form)), F114_LENGTH);
            else
            	writer.writeNumeric("", F114_LENGTH);

 			currentField++;
            
            if(form.t3.hasF115)
                writer.writeNumeric(Math.abs(this.getF115(form)), F115_LENGTH);
            else
            	writer.writeNumeric("", F115_LENGTH);

 			currentField++;
            
            if(form.t3.hasF116)
                writer.writeNumeric(Math.abs(this.getF116(form)), F116_LENGTH);
            else
            	writer.writeNumeric("", F116_LENGTH);

 			currentField++;
            
            // F117 to F123 are taken from t4 and written 12 digits wide, matching where the
            // setters store them on reading.
            if(form.t4.hasF117)
                writer.writeNumeric(Math.abs(this.getF117(form)), F117_LENGTH);
            else
            	writer.writeNumeric("", F117_LENGTH);

 			currentField++;
            
            if(form.t4.hasF118)
                writer.writeNumeric(Math.abs(this.getF118(form)), F118_LENGTH);
            else
            	writer.writeNumeric("", F118_LENGTH);

 			currentField++;
            
            if(form.t4.hasF119)
                writer.writeNumeric(Math.abs(this.getF119(form)), F119_LENGTH);
            else
            	writer.writeNumeric("", F119_LENGTH);

 			currentField++;
            
            if(form.t4.hasF121)
                writer.writeNumeric(Math.abs(this.getF121(form)), F121_LENGTH);
            else
            	writer.writeNumeric("", F121_LENGTH);

 			currentField++;
            
            if(form.t4.hasF122)
                writer.writeNumeric(Math.abs(this.getF122(form)), F122_LENGTH);
            else
            	writer.writeNumeric("", F122_LENGTH);

 			currentField++;
            
            if(form.t4.hasF123)
                writer.writeNumeric(Math.abs(this.getF123(form)), F123_LENGTH);
            else
            	writer.writeNumeric("", F123_LENGTH);

 			// Field 23: the filler closes the record, bringing it to 172 characters.
 			currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);		
        }
        catch(Exception e)
        {
            // Unlike readFrom, this message always uses toString, which gives the exception's
            // class name along with any message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " +e.toString());
        }
    }
}
