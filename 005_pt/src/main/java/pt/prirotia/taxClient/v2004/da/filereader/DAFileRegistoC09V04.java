/*
 * Converts one fixed-width record of type "C09" between a text line and tables t5 and t6 of an
 * AnexoC form. readFrom consumes the fields in a fixed order, with widths taken from the length
 * constants, and routes each column through its setC… method, which validates it and stores it in
 * the form. writeTo emits the same fields in the same order, using the has-flags and getC… methods
 * to choose between a number and a blank column. C247 and C301 are signed: each column has a
 * leading '+' or '-' character. All other numeric columns hold digits only. Any failure in either
 * direction is rethrown as InvalidMessageException carrying the 1-based number of the field being
 * processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC09V04
{
	/**
	 * Widths of each column in record order; they add up to 172 characters, so changing one width
	 * shifts every later field for both the reader and the writer.
	 */
	public final static int TIPOREGISTO_LENGTH    =  3;
	public final static int C243_LENGTH           = 13;
	public final static int C244_LENGTH           = 13;
	public final static int C245_LENGTH           = 13;
	public final static int C246_LENGTH           = 13;
	public final static int C247_LENGTH           = 15;
	public final static int C301_LENGTH           = 14;
	public final static int C302_LENGTH           = 12;
	public final static int C303_LENGTH           = 13;
	public final static int C304_LENGTH           = 13;
	public final static int C305_LENGTH           = 13;
	public final static int C306_LENGTH           = 13;
	public final static int C307_LENGTH           = 13;
	public final static int FILLER_LENGTH         = 11;

	/**
	 * Fixed record code, written as the first field by writeTo and the only value setTipoRegisto
	 * accepts when reading.
	 */
	protected String getTipoRegisto()
	{
		return "C09";
	}

	/**
	 * Returns the stored value, or 0 when the field was never set; writeTo tests the same has-flag
	 * first, so that 0 is never written for an unset field.
	 */
	protected long getC243(AnexoC form)
	{
		if (form.t5.hasF243)
			return form.t5.getF243();
		else
			return 0;
	}

	protected long getC244(AnexoC form)
	{
		if (form.t5.hasF244)
			return form.t5.getF244();
		else
			return 0;
	}

	protected long getC245(AnexoC form)
	{
		if (form.t5.hasF245)
			return form.t5.getF245();
		else
			return 0;
	}

	protected long getC246(AnexoC form)
	{
		if (form.t5.hasF246)
			return form.t5.getF246();
		else
			return 0;
	}

	protected long getC247(AnexoC form)
	{
		if (form.t5.hasF247)
			return form.t5.getF247();
		else
			return 0;
	}

	/**
	 * Same pattern as the table 5 getters, but reading table 6 of the form.
	 */
	protected long getC301(AnexoC form)
	{
		if (form.t6.hasF301)
			return form.t6.getF301();
		else
			return 0;
	}

	protected long getC302(AnexoC form)
	{
		if (form.t6.hasF302)
			return form.t6.getF302();
		else
			return 0;
	}

	protected long getC303(AnexoC form)
	{
		if (form.t6.hasF303)
			return form.t6.getF303();
		else
			return 0;
	}

	protected long getC304(AnexoC form)
	{
		if (form.t6.hasF304)
			return form.t6.getF304();
		else
			return 0;
	}

	protected long getC305(AnexoC form)
	{
		if (form.t6.hasF305)
			return form.t6.getF305();
		else
			return 0;
	}

	protected long getC306(AnexoC form)
	{
		if (form.t6.hasF306)
			return form.t6.getF306();
		else
			return 0;
	}

	protected long getC307(AnexoC form)
	{
		if (form.t6.hasF307)
			return form.t6.getF307();
		else
			return 0;
	}

	/**
	 * Eleven padding characters closing the record; readFrom reads this column but ignores its
	 * content.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	/**
	 * A null or empty value is accepted silently, so a blank type column passes; any other text
	 * must be exactly "C09" or the record is rejected.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		
		if ((value != null) && (value.length() != 0))
			if ((value == null) || (value.equals("C09")))
			{}
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = C09 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Unsigned field rule: the text must be all digits. Text with a sign gets a field-specific
	 * "signed value in unsigned field" error; anything else gets a generic invalid-number error. A
	 * null argument leaves the form untouched, which is how readFrom skips zero columns.
	 */
	protected void setC243(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C243 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C243");
				else
					throw new InvalidMessageException("c243 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			// Reached only after the digit check, so parseLong fails only if the 13 digits
			// overflow a long, which they cannot.
			long longValue = Long.parseLong(value);
			form.t5.setF243(longValue);
		}
	}
	
	protected void setC244(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C244 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C244");
				else
					throw new InvalidMessageException("c244 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t5.setF244(longValue);
		}
	}
	
	protected void setC245(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C245 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C245");
				else
					throw new InvalidMessageException("c245 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t5.setF245(longValue);
		}
	}
	
	protected void setC246(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C246 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C246");
				else
					throw new InvalidMessageException("c246 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t5.setF246(longValue);
		}
	}
	
	/**
	 * Signed field: accepts text with a sign, such as "-1234" produced by readFrom, and stores a
	 * possibly negative value in t5.
	 */
	protected void setC247(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("c247 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			

			// Negative values get leading zeroes trimmed
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long longValue = Long.parseLong(value);
			form.t5.setF247(longValue);
		}
	}
	
	/**
	 * Signed counterpart of setC247 for table 6; readFrom has already removed a '+' and rebuilt a
	 * '-' before calling it.
	 */
	protected void setC301(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("c301 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			

			// Negative values get leading zeroes trimmed
			if (value.indexOf('-') != -1)
				value = StringUtil.trimLeft(value, '0');
			long longValue = Long.parseLong(value);
			form.t6.setF301(longValue);
		}
	}
	
	/**
	 * Unsigned like C243, but its column is only 12 characters wide.
	 */
	protected void setC302(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C302 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C302");
				else
					throw new InvalidMessageException("c302 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF302(longValue);
		}
	}
	
	protected void setC303(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C303 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C303");
				else
					throw new InvalidMessageException("c303 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF303(longValue);
		}
	}
	
	protected void setC304(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C304 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C304");
				else
					throw new InvalidMessageException("c304 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF304(longValue);
		}
	}
	
	protected void setC305(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C305 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C305");
				else
					throw new InvalidMessageException("c305 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF305(longValue);
		}
	}
	
	protected void setC306(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C306 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C306");
				else
					throw new InvalidMessageException("c306 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF306(longValue);
		}
	}
	
	protected void setC307(String valueArg, AnexoC form)
	{
		String value = valueArg;
		
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("C307 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC09V04", "C307");
				else
					throw new InvalidMessageException("c307 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);			
			}

			long longValue = Long.parseLong(value);
			form.t6.setF307(longValue);
		}
	}
	
	/**
	 * Convenience overload that passes no file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData)
	{
		// Incremented before each field so the catch block can report which column failed: 1 is
		// the type, 6 is C247, 7 is C301, 14 is the filler.
		int currentField = 0;

		try
		{
			String s;
			currentField++;
			s = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type column reaches setTipoRegisto as null, which accepts it without
			// comparing it to "C09".
			if (!StringUtil.isEmpty(s))
				setTipoRegisto(s);
			else
				setTipoRegisto(null);
			currentField++;
			s = reader.readString(C243_LENGTH);
			// A column that NumberUtil.isZero reports as zero is passed as null, so the form field
			// keeps its previous state instead of being set to 0.
			if ((!NumberUtil.isZero(s)))
				setC243(s, form);
			else
				setC243(null, form);
			currentField++;
			s = reader.readString(C244_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC244(s, form);
			else
				setC244(null, form);
			currentField++;
			s = reader.readString(C245_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC245(s, form);
			else
				setC245(null, form);
			currentField++;
			s = reader.readString(C246_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC246(s, form);
			else
				setC246(null, form);
			currentField++;
			s = reader.readString(C247_LENGTH);
			// The sign character is handled here rather than in the setter. For example,
			// "+00000000001234" loses its '+' and parses to 1234. "-00000000001234" becomes "-"
			// plus the digits with leading zeros trimmed, that is "-1234".
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{
					s = s.substring(1, s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = NumberUtil.isZero(s) ? "0" : "-" + StringUtil.trimLeft(s.substring(1, s.length()), '0');
				}
				else
				{
					// A first character other than '+' or '-' means the column lacks its mandatory
					// sign; the catch block below rethrows this as a field 6 error.
					throw new InvalidMessageException("C247 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC09V04", "C247");
				}
			}

			// A '-' followed only by zeros has become "0", so it counts as zero here.
			if ((!NumberUtil.isZero(s)))
				setC247(s, form);
			else
				setC247(null, form);
			currentField++;
			s = reader.readString(C301_LENGTH);
			// Same sign handling as C247, but in a 14-character column, leaving 13 characters
			// after the sign.
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{
					s = s.substring(1, s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = NumberUtil.isZero(s) ? "0" : "-" + StringUtil.trimLeft(s.substring(1, s.length()), '0');
				}
				else
				{
					throw new InvalidMessageException("C301 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC09V04", "C301");
				}
			}

			if ((!NumberUtil.isZero(s)))
				setC301(s, form);
			else
				setC301(null, form);
			currentField++;
			s = reader.readString(C302_LENGTH);
			// From C302 on, the table 6 columns are unsigned again and follow the C243 pattern.
			if ((!NumberUtil.isZero(s)))
				setC302(s, form);
			else
				setC302(null, form);
			currentField++;
			s = reader.readString(C303_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC303(s, form);
			else
				setC303(null, form);
			currentField++;
			s = reader.readString(C304_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC304(s, form);
			else
				setC304(null, form);
			currentField++;
			s = reader.readString(C305_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC305(s, form);
			else
				setC305(null, form);
			currentField++;
			s = reader.readString(C306_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC306(s, form);
			else
				setC306(null, form);
			currentField++;
			s = reader.readString(C307_LENGTH);
			if ((!NumberUtil.isZero(s)))
				setC307(s, form);
			else
				setC307(null, form);
			currentField++;
			// The filler is read only to move past the last 11 characters of the record; its value
			// is discarded.
			s = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Every exception, including the InvalidMessageException thrown by a setter, is
			// wrapped again with the field number; a bad C302, for example, is reported as field
			// 8.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC09V04' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoC form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and with the same widths that readFrom expects, so a
	 * record written here can be read back field by field.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData)
	{
		int currentField = 0;

		try
		{
			currentField++;
			// Unlike the other fields, the type code is always written, regardless of the form's
			// contents.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Unsigned columns receive the magnitude of the value, matching readFrom, which
			// rejects signed text in these columns; an unset field is written as an empty numeric
			// column of full width.
			if (form.t5.hasF243)
				writer.writeNumeric(Math.abs(getC243(form)), C243_LENGTH);
			else
				writer.writeNumeric("", C243_LENGTH);			
			currentField++;
			if (form.t5.hasF244)
				writer.writeNumeric(Math.abs(getC244(form)), C244_LENGTH);
			else
				writer.writeNumeric("", C244_LENGTH);			
			currentField++;
			if (form.t5.hasF245)
				writer.writeNumeric(Math.abs(getC245(form)), C245_LENGTH);
			else
				writer.writeNumeric("", C245_LENGTH);			
			currentField++;
			if (form.t5.hasF246)
				writer.writeNumeric(Math.abs(getC246(form)), C246_LENGTH);
			else
				writer.writeNumeric("", C246_LENGTH);			
			currentField++;
			// The first of the 15 characters holds the sign and the remaining 14 hold the
			// magnitude. For example, -1234 is written as "-" followed by 1234 in 14 characters,
			// while 0 and positive values get "+".
			if (form.t5.hasF247)
			{
				if (getC247(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getC247(form)), (C247_LENGTH-1));
			}
			else 
			{
				// An unset signed field still gets a '+', because readFrom rejects this column
				// when it has no sign.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", (C247_LENGTH-1));							
			}
			currentField++;
			// Same layout as C247, but with 13 digit positions after the sign.
			if (form.t6.hasF301)
			{
				if (getC301(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getC301(form)), (C301_LENGTH-1));
			}
			else 
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", (C301_LENGTH-1));							
			}
			currentField++;
			if (form.t6.hasF302)
				writer.writeNumeric(Math.abs(getC302(form)), C302_LENGTH);
			else
				writer.writeNumeric("", C302_LENGTH);			
			currentField++;
			if (form.t6.hasF303)
				writer.writeNumeric(Math.abs(getC303(form)), C303_LENGTH);
			else
				writer.writeNumeric("", C303_LENGTH);			
			currentField++;
			if (form.t6.hasF304)
				writer.writeNumeric(Math.abs(getC304(form)), C304_LENGTH);
			else
				writer.writeNumeric("", C304_LENGTH);			
			currentField++;
			if (form.t6.hasF305)
				writer.writeNumeric(Math.abs(getC305(form)), C305_LENGTH);
			else
				writer.writeNumeric("", C305_LENGTH);			
			currentField++;
			if (form.t6.hasF306)
				writer.writeNumeric(Math.abs(getC306(form)), C306_LENGTH);
			else
				writer.writeNumeric("", C306_LENGTH);			
			currentField++;
			if (form.t6.hasF307)
				writer.writeNumeric(Math.abs(getC307(form)), C307_LENGTH);
			else
				writer.writeNumeric("", C307_LENGTH);			
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Uses e.toString() so the wrapped message keeps the exception type as well as the
			// field number that was being written.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
