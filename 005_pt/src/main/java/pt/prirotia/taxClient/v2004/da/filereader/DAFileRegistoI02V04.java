/*
 * Converts one fixed-width text record tagged I02 to and from the t5 table of an AnexoI form, plus
 * a one-letter annex kind kept in a caller-supplied map. readFrom reads the fields in the order of
 * the *_LENGTH constants. It checks each one through its setXxx method and wraps any failure in
 * InvalidMessageException naming the field's position. writeTo walks the same order, takes values
 * from the getXxx methods and writes empty fields for absent values. Fields I105 and I112 carry a
 * leading sign character and the other ten numbers are unsigned. The fileData map is the only
 * state shared between calls: readFrom stores tipoAnexoI there and writeTo reads it back.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI02V04 
{
	/**
	 * Widths in characters, listed in record order, which readFrom and writeTo both follow. They
	 * add up to 3 + 1 + 10*12 + 2*13 + 22 = 172 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOI_LENGTH = 1;
	public static final int I101_LENGTH = 12;
	public static final int I102_LENGTH = 12;
	public static final int I103_LENGTH = 12;
	public static final int I104_LENGTH = 12;
	/**
	 * One character of this width is the sign, so 12 digits remain for the value; I112 is laid out
	 * the same way.
	 */
	public static final int I105_LENGTH = 13;
	public static final int I106_LENGTH = 12;
	public static final int I107_LENGTH = 12;
	public static final int I108_LENGTH = 12;
	public static final int I109_LENGTH = 12;
	public static final int I110_LENGTH = 12;
	public static final int I111_LENGTH = 12;
	public static final int I112_LENGTH = 13;
	/**
	 * On reading, the filler is consumed and ignored. On writing, it comes from getFiller.
	 */
	public static final int FILLER_LENGTH = 22;

	protected String getTipoRegisto()
	{
		return "I02";
	}

	/**
	 * Pads the stored letter to one character. writeTo calls this only after checking that the key
	 * is present.
	 */
	protected String getTipoAnexoI(Map fileData)
	{
		return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
	}

	/**
	 * Each getI1xx returns 0 when the hasF flag is unset, so a zero result alone cannot tell an
	 * absent value from a stored zero.
	 */
	protected long getI101(AnexoI form)
	{
		if(form.t5.hasF101)
			return form.t5.getF101();
		else
			return 0L;
	}

	protected long getI102(AnexoI form)
	{
		if(form.t5.hasF102)
			return form.t5.getF102();
		else
			return 0L;
	}

	protected long getI103(AnexoI form)
	{
		if(form.t5.hasF103)
			return form.t5.getF103();
		else
			return 0L;
	}

	protected long getI104(AnexoI form)
	{
		if(form.t5.hasF104)
			return form.t5.getF104();
		else
			return 0L;
	}

	protected long getI105(AnexoI form)
	{
		if(form.t5.hasF105)
			return form.t5.getF105();
		else
			return 0L;
	}

	protected long getI106(AnexoI form)
	{
		if(form.t5.hasF106)
			return form.t5.getF106();
		else
			return 0L;
	}

	protected long getI107(AnexoI form)
	{
		if(form.t5.hasF107)
			return form.t5.getF107();
		else
			return 0L;
	}

	protected long getI108(AnexoI form)
	{
		if(form.t5.hasF108)
			return form.t5.getF108();
		else
			return 0L;
	}

	protected long getI109(AnexoI form)
	{
		if(form.t5.hasF109)
			return form.t5.getF109();
		else
			return 0L;
	}

	protected long getI110(AnexoI form)
	{
		if(form.t5.hasF110)
			return form.t5.getF110();
		else
			return 0L;
	}

	protected long getI111(AnexoI form)
	{
		if(form.t5.hasF111)
			return form.t5.getF111();
		else
			return 0L;
	}

	protected long getI112(AnexoI form)
	{
		if(form.t5.hasF112)
			return form.t5.getF112();
		else
			return 0L;
	}

	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Stores nothing and only checks the value. Null or empty input passes, so a blank tag is
	 * accepted. Any other text must be exactly I02.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if((value != null) && (value.length() != 0) && (!(value.equals("I02"))))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = I02 diferente do que se tentou atribuir: "+value);
		}
	}

	/**
	 * Null or empty input leaves fileData unchanged. The letter check runs before the map check,
	 * so "X" with a null map raises InvalidMessageException rather than the RuntimeException.
	 */
	protected void setTipoAnexoI(String valueArg, Map fileData)
	{
		String value = valueArg;
		if((value != null) && (value.length() != 0))
		{
			// Only the exact letters B, C or D are accepted.
			if(!(value.equals("B") || value.equals("C") || value.equals("D")))
			{
				throw new InvalidMessageException("tipoAnexoI cont\u00e9m um valor diferente dos poss\u00edveis (B,C,D):"+value);
			}
			if(fileData == null)
				throw new RuntimeException("fileData is null!!");
			fileData.put("tipoAnexoI", value.trim());
		}
	}

	/**
	 * Null means the field is absent, and the form is left untouched. Non-digit text is split into
	 * two errors: signed text such as "-5" gets the sign message tagged with field code I101, and
	 * anything else gets a generic invalid-number message. The other unsigned setters follow the
	 * same pattern.
	 */
	protected void setI101(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I101");
				else
					throw new InvalidMessageException("i101 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			// At most 12 digits come from the record, which fits easily within a long.
			long value = Long.parseLong(valueArg);
			form.t5.setF101(value);
		}
	}

	protected void setI102(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I102");
				else
					throw new InvalidMessageException("i102 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF102(value);
		}
	}

	protected void setI103(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I103");
				else
					throw new InvalidMessageException("i103 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF103(value);
		}
	}

	protected void setI104(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I104");
				else
					throw new InvalidMessageException("i104 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF104(value);
		}
	}

	/**
	 * Unlike the unsigned setters, this one accepts a leading sign. readFrom has already removed
	 * any plus sign and leading zeros, so typical input looks like "1234" or "-1234".
	 */
	protected void setI105(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isSignedNumeric(valueArg)))
			{
				throw new InvalidMessageException("i105 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			if(valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			// Long.parseLong accepts the leading minus, so negative amounts reach setF105 with
			// their sign.
			long value = Long.parseLong(valueArg);
			form.t5.setF105(value);
		}
	}

	protected void setI106(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I106");
				else
					throw new InvalidMessageException("i106 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF106(value);
		}
	}

	protected void setI107(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I107");
				else
					throw new InvalidMessageException("i107 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF107(value);
		}
	}

	protected void setI108(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I108");
				else
					throw new InvalidMessageException("i108 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF108(value);
		}
	}

	protected void setI109(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I109");
				else
					throw new InvalidMessageException("i109 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF109(value);
		}
	}

	protected void setI110(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I110");
				else
					throw new InvalidMessageException("i110 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF110(value);
		}
	}

	protected void setI111(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isNumeric(valueArg)))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("I111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V04", "I111");
				else
					throw new InvalidMessageException("i111 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF111(value);
		}
	}

	/**
	 * Same flow as setI105, applied to the second signed field.
	 */
	protected void setI112(String valueArg, AnexoI form)
	{
		if(valueArg != null)
		{
			if(!(StringUtil.isSignedNumeric(valueArg)))
			{
				throw new InvalidMessageException("i112 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}
			if(valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			long value = Long.parseLong(valueArg);
			form.t5.setF112(value);
		}
	}

	/**
	 * Supplies a fresh map, so tipoAnexoI is still validated, but the caller cannot see the letter
	 * afterwards.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
	{
		// Counts fields from 1 (tipoRegisto) to 15 (filler), so the error message points at the
		// field being read when the failure happened.
		int currentField = 0;
		try
		{
			String buffer;

			// tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank tag becomes null, which setTipoRegisto accepts, so only a non-blank tag
			// other than I02 is rejected.
			if(!(StringUtil.isEmpty(buffer)))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			// tipoAnexoI
			currentField++;
			buffer = reader.readString(TIPOANEXOI_LENGTH);
			if(!(StringUtil.isEmpty(buffer)))
				setTipoAnexoI(buffer, fileData);
			else
				setTipoAnexoI(null, fileData);
			// i101
			currentField++;
			buffer = reader.readString(I101_LENGTH);
			// An all-zero field is treated as absent: the setter receives null and hasF101 keeps
			// its previous value. A stored zero therefore reads back as absent. Every unsigned
			// field is handled the same way.
			if(!(NumberUtil.isZero(buffer)))
				setI101(buffer, form);
			else
				setI101(null, form);
			// i102
			currentField++;
			buffer = reader.readString(I102_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI102(buffer, form);
			else
				setI102(null, form);
			// i103
			currentField++;
			buffer = reader.readString(I103_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI103(buffer, form);
			else
				setI103(null, form);
			// i104
			currentField++;
			buffer = reader.readString(I104_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI104(buffer, form);
			else
				setI104(null, form);
			// i105
			currentField++;
			buffer = reader.readString(I105_LENGTH);
			// Normalises the sign before the zero test. "+000000001234" loses its plus sign and
			// becomes "000000001234", which parses to 1234. "-000000001234" becomes "-1234".
			// "-000000000000" becomes "0" and so counts as absent. A first character that is
			// neither sign raises the sign error. An empty buffer would fail at charAt, and the
			// catch below wraps that error.
			if(buffer != null) 
			{
				if(buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else 
				{
					if(buffer.charAt(0) == '-')
						buffer = NumberUtil.isZero(buffer) ? "0" : '-'+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
					else
						throw new InvalidMessageException("I105 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI02V04", "I105");
				}
			}
			// The zero test runs after normalisation, so an all-zero value with either sign still
			// reaches setI105 as null.
			if(!(NumberUtil.isZero(buffer)))
				setI105(buffer, form);
			else
				setI105(null, form);
			// i106
			currentField++;
			buffer = reader.readString(I106_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI106(buffer, form);
			else
				setI106(null, form);
			// i107
			currentField++;
			buffer = reader.readString(I107_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI107(buffer, form);
			else
				setI107(null, form);
			// i108
			currentField++;
			buffer = reader.readString(I108_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI108(buffer, form);
			else
				setI108(null, form);
			// i109
			currentField++;
			buffer = reader.readString(I109_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI109(buffer, form);
			else
				setI109(null, form);
			// i110
			currentField++;
			buffer = reader.readString(I110_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI110(buffer, form);
			else
				setI110(null, form);
			// i111
			currentField++;
			buffer = reader.readString(I111_LENGTH);
			if(!(NumberUtil.isZero(buffer)))
				setI111(buffer, form);
			else
				setI111(null, form);
			// i112
			currentField++;
			buffer = reader.readString(I112_LENGTH);
			// Same sign handling as I105: the plus sign is dropped, a minus sign is kept and
			// leading zeros are removed.
			if(buffer != null) 
			{
				if(buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else 
				{
					if(buffer.charAt(0) == '-')
						buffer = NumberUtil.isZero(buffer) ? "0" : '-'+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
					else
						throw new InvalidMessageException("I112 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI02V04", "I112");
				}
			}
			if(!(NumberUtil.isZero(buffer)))
				setI112(buffer, form);
			else
				setI112(null, form);
			// filler
			currentField++;
			// Read only to move the reader past the end of the 172-character record; the content
			// is never checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Some exceptions have a null message, so toString is used instead to keep the cause
			// readable.
			String msg = e.getMessage();
			if(msg == null) msg = e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoI02V04' : "+msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form)
	{
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
	{
		// Same 1-based field numbering as readFrom, reported in the error message.
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// The two-argument writeTo passes null, which is written as a blank letter.
			if(fileData == null || fileData.get("tipoAnexoI") == null)
				writer.writeString("", TIPOANEXOI_LENGTH);
			else
				writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);

			currentField++;
			// Present values are written as absolute numbers, so any sign held in an unsigned
			// field is not written. An absent value is written as an empty string that
			// writeNumeric pads to the field width.
			if(form.t5.hasF101) 
				writer.writeNumeric(Math.abs(getI101(form)), I101_LENGTH);
			else 
                        	writer.writeNumeric("", I101_LENGTH);
			currentField++;
			if(form.t5.hasF102) 
				writer.writeNumeric(Math.abs(getI102(form)), I102_LENGTH);
			else 
                        	writer.writeNumeric("", I102_LENGTH);
			currentField++;
			if(form.t5.hasF103) 
				writer.writeNumeric(Math.abs(getI103(form)), I103_LENGTH);
			else 
                        	writer.writeNumeric("", I103_LENGTH);
			currentField++;
			if(form.t5.hasF104) 
				writer.writeNumeric(Math.abs(getI104(form)), I104_LENGTH);
			else 
                        	writer.writeNumeric("", I104_LENGTH);
			currentField++;
			// Writes a sign character followed by 12 digits. For example, -1234 is written as "-"
			// and then 1234 in a 12-character field, while 0 is written with "+". getI105 is
			// called twice, once for the sign and once for the magnitude.
			if(form.t5.hasF105) 
			{
				if(getI105(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getI105(form)), I105_LENGTH-1);
			}
			else
			{
				// An absent signed field still gets a "+" so the record keeps its 13-character
				// width, and the digits are left empty.
				writer.writeNumeric("+", 1);
                        	writer.writeNumeric("", I105_LENGTH-1);
			}
			currentField++;
			if(form.t5.hasF106) 
				writer.writeNumeric(Math.abs(getI106(form)), I106_LENGTH);
			else 
                        	writer.writeNumeric("", I106_LENGTH);
			currentField++;
			if(form.t5.hasF107) 
				writer.writeNumeric(Math.abs(getI107(form)), I107_LENGTH);
			else 
                        	writer.writeNumeric("", I107_LENGTH);
			currentField++;
			if(form.t5.hasF108) 
				writer.writeNumeric(Math.abs(getI108(form)), I108_LENGTH);
			else 
                        	writer.writeNumeric("", I108_LENGTH);
			currentField++;
			if(form.t5.hasF109) 
				writer.writeNumeric(Math.abs(getI109(form)), I109_LENGTH);
			else 
                        	writer.writeNumeric("", I109_LENGTH);
			currentField++;
			if(form.t5.hasF110) 
				writer.writeNumeric(Math.abs(getI110(form)), I110_LENGTH);
			else 
                        	writer.writeNumeric("", I110_LENGTH);
			currentField++;
			if(form.t5.hasF111) 
				writer.writeNumeric(Math.abs(getI111(form)), I111_LENGTH);
			else 
                        	writer.writeNumeric("", I111_LENGTH);
			currentField++;
			// Same layout as I105: one sign character followed by I112_LENGTH-1 digits.
			if(form.t5.hasF112) 
			{
				if(getI112(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getI112(form)), I112_LENGTH-1);
			}
			else
			{
				// Keeps the sign position filled for an absent I112, as for I105.
				writer.writeNumeric("+", 1);
                        	writer.writeNumeric("", I112_LENGTH-1);
			}
			currentField++;
			// The filler keeps the written record at the full 172 characters that readFrom
			// expects.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Unlike readFrom, always uses toString, so the message includes the exception's class
			// name.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
		}
	}
}
