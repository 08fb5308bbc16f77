/*
 * Reads and writes the fixed-width A05 record that carries table t5 fields 135 to 146 of an AnexoA
 * form. readFrom takes each field from a VariableSizeReader in a fixed order, normalises its sign
 * and zeros, and passes the text to a per-field setter that validates it and stores it in form.t5.
 * writeTo walks the same order, using the has flags and getters to emit each field. Odd-numbered
 * fields are unsigned 12-digit numbers; even-numbered fields are 13 characters, a '+' or '-' then
 * 12 digits. Field order and widths must stay identical in both methods, or the record shifts out
 * of alignment.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Handles one A05 record of 3 + 6*12 + 6*13 + 19 = 172 characters. The class holds no state of its
 * own: every value lives in the AnexoA passed to each call.
 */
public class DAFileRegistoA05V05 {

	/**
	 * Widths are applied in declaration order by both readFrom and writeTo. Changing one width
	 * moves every later field.
	 */
	public static final int TIPOREGISTO_LENGTH		= 3;
	/**
	 * Unsigned field widths (135, 137, ... 145) are 12 characters, all of them digits.
	 */
	public static final int A135_LENGTH				= 12;
	/**
	 * Signed field widths (136, 138, ... 146) include one leading sign character, so the digits
	 * take A136_LENGTH - 1 = 12 positions.
	 */
	public static final int A136_LENGTH				= 13;
	public static final int A137_LENGTH				= 12;
	public static final int A138_LENGTH				= 13;
	public static final int A139_LENGTH				= 12;
	public static final int A140_LENGTH				= 13;
	public static final int A141_LENGTH				= 12;
	public static final int A142_LENGTH				= 13;
	public static final int A143_LENGTH				= 12;
	public static final int A144_LENGTH				= 13;
	public static final int A145_LENGTH				= 12;
	public static final int A146_LENGTH				= 13;
	/**
	 * Trailing padding that completes the record. It is read and skipped, and written as blanks.
	 */
	public static final int FILLER_LENGTH			= 19;


	/**
	 * The same constant is checked in setTipoRegisto, so a record read back from this writer
	 * passes that check.
	 */
	protected String getTipoRegisto() {
		return "A05";
	}

	/**
	 * Returns 0 when the has flag is false, so a return of 0 cannot tell an absent field from a
	 * stored zero. writeTo checks the flag itself before calling the getters.
	 */
	protected long getA135(AnexoA form) {
		if (form.t5.hasF135) {
			return form.t5.getF135();
		}
		return 0;
	}

	protected long getA136(AnexoA form) {
		if (form.t5.hasF136) {
			return form.t5.getF136();
		}
		return 0;
	}

	protected long getA137(AnexoA form) {
		if (form.t5.hasF137) {
			return form.t5.getF137();
		}
		return 0;
	}

	protected long getA138(AnexoA form) {
		if (form.t5.hasF138) {
			return form.t5.getF138();
		}
		return 0;
	}

	protected long getA139(AnexoA form) {
		if (form.t5.hasF139) {
			return form.t5.getF139();
		}
		return 0;
	}

	protected long getA140(AnexoA form) {
		if (form.t5.hasF140) {
			return form.t5.getF140();
		}
		return 0;
	}

	protected long getA141(AnexoA form) {
		if (form.t5.hasF141) {
			return form.t5.getF141();
		}
		return 0;
	}

	protected long getA142(AnexoA form) {
		if (form.t5.hasF142) {
			return form.t5.getF142();
		}
		return 0;
	}

	protected long getA143(AnexoA form) {
		if (form.t5.hasF143) {
			return form.t5.getF143();
		}
		return 0;
	}

	protected long getA144(AnexoA form) {
		if (form.t5.hasF144) {
			return form.t5.getF144();
		}
		return 0;
	}

	protected long getA145(AnexoA form) {
		if (form.t5.hasF145) {
			return form.t5.getF145();
		}
		return 0;
	}

	protected long getA146(AnexoA form) {
		if (form.t5.hasF146) {
			return form.t5.getF146();
		}
		return 0;
	}

	/**
	 * Filler text of FILLER_LENGTH built by StringUtil.padSpaces from null.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Null or empty input is accepted without any check, so a blank record type passes. Any other
	 * value except "A05" raises InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (! ((value == null) || (value.length() == 0))) {
			if (! ((value == null) || (value.equals("A05")))) {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = A05 diferente do que se tentou atribuir: " + value); //$NON-NLS-1$
			}
		}
	}

	/**
	 * A null argument leaves form.t5 untouched, so the has flag keeps its earlier state. Text that
	 * is not plain digits is rejected: if it parses as signed, the error names the field as a
	 * sign-in-unsigned-field case; otherwise a generic invalid-number error is raised.
	 */
	protected void setA135(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A135 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A135"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a135 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			// Twelve digits fit easily in a long, and leading zeros are ignored, so "000000001234"
			// becomes 1234.
			long value = Long.parseLong(valueArg);
			form.t5.setF135(value);
		}
	}

	/**
	 * Receives text that readFrom has already stripped of a '+' or rebuilt as '-' plus digits.
	 * Anything isSignedNumeric rejects raises InvalidMessageException. Null leaves the field
	 * untouched.
	 */
	protected void setA136(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a136 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			// Long.parseLong accepts a leading '-', so "-1234" becomes -1234.
			long value = Long.parseLong(valueArg);
			form.t5.setF136(value);
		}
	}

	/**
	 * Same unsigned validation as setA135, applied to field 137.
	 */
	protected void setA137(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A137"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a137 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF137(value);
		}
	}

	/**
	 * Same signed handling as setA136, applied to field 138.
	 */
	protected void setA138(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a138 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF138(value);
		}
	}

	/**
	 * Same unsigned validation as setA135, applied to field 139.
	 */
	protected void setA139(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A139"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a139 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF139(value);
		}
	}

	/**
	 * Same signed handling as setA136, applied to field 140.
	 */
	protected void setA140(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a140 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF140(value);
		}
	}

	/**
	 * Same unsigned validation as setA135, applied to field 141.
	 */
	protected void setA141(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A141"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a141 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF141(value);
		}
	}

	/**
	 * Same signed handling as setA136, applied to field 142.
	 */
	protected void setA142(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a142 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF142(value);
		}
	}

	/**
	 * Same unsigned validation as setA135, applied to field 143.
	 */
	protected void setA143(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A143"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a143 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF143(value);
		}
	}

	/**
	 * Same signed handling as setA136, applied to field 144.
	 */
	protected void setA144(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a144 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF144(value);
		}
	}

	/**
	 * Same unsigned validation as setA135, applied to field 145.
	 */
	protected void setA145(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V05", "A145"); //$NON-NLS-1$
				} else {
					throw new InvalidMessageException("a145 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF145(value);
		}
	}

	/**
	 * Same signed handling as setA136, applied to field 146.
	 */
	protected void setA146(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					//ficheiro lido com sinal trim zeros
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			} else {
				throw new InvalidMessageException("a146 contém um número inválido:" + valueArg); //$NON-NLS-1$
			}
			long value = Long.parseLong(valueArg);
			form.t5.setF146(value);
		}
	}

	/**
	 * Delegates with a null map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, null);
	}

	/**
	 * The reader must be positioned at the start of the record; this method consumes exactly 172
	 * characters. currentField is 1-based: tipoRegisto is 1, a135 is 2, up to a146 at 13 and the
	 * filler at 14. Any exception, including the setters' own InvalidMessageException, is rethrown
	 * as a new InvalidMessageException carrying that number.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		int currentField = 0;
		try
		{
			String buffer;

			// Get tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type is passed on as null, which setTipoRegisto accepts without checking.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			// Get a135
			currentField++;
			buffer = reader.readString(A135_LENGTH);
			// When NumberUtil.isZero accepts the text, the setter gets null and the form field is
			// left as it was. A zero value therefore never marks the field as present.
			if (!NumberUtil.isZero(buffer))
				setA135(buffer, form);
			else
				setA135(null, form);

			// Get a136
			currentField++;
			buffer = reader.readString(A136_LENGTH);
			// Signed fields must start with '+' or '-'. For example, "+000000001234" loses the '+'
			// and is stored as 1234. "-000000001234" becomes "-1234" and is stored as -1234. A
			// minus with all-zero digits becomes "0". A digit or space in the first position
			// raises the no-sign error. An empty buffer fails in charAt and is reported through
			// the catch below.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A136 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A136"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			// After sign handling, a zero value is again passed as null, so it is not stored.
			if (!NumberUtil.isZero(buffer))
				setA136(buffer, form);
			else
				setA136(null, form);

			// Get a137
			currentField++;
			buffer = reader.readString(A137_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setA137(buffer, form);
			else
				setA137(null, form);

			// Get a138
			currentField++;
			buffer = reader.readString(A138_LENGTH);
			// Same sign rules as field 136.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A138 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A138"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!NumberUtil.isZero(buffer))
				setA138(buffer, form);
			else
				setA138(null, form);

			// Get a139
			currentField++;
			buffer = reader.readString(A139_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setA139(buffer, form);
			else
				setA139(null, form);

			// Get a140
			currentField++;
			buffer = reader.readString(A140_LENGTH);
			// Same sign rules as field 136.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A140 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A140"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!NumberUtil.isZero(buffer))
				setA140(buffer, form);
			else
				setA140(null, form);

			// Get a141
			currentField++;
			buffer = reader.readString(A141_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setA141(buffer, form);
			else
				setA141(null, form);

			// Get a142
			currentField++;
			buffer = reader.readString(A142_LENGTH);
			// Same sign rules as field 136.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A142 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A142"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!NumberUtil.isZero(buffer))
				setA142(buffer, form);
			else
				setA142(null, form);

			// Get a143
			currentField++;
			buffer = reader.readString(A143_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setA143(buffer, form);
			else
				setA143(null, form);

			// Get a144
			currentField++;
			buffer = reader.readString(A144_LENGTH);
			// Same sign rules as field 136.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A144 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A144"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!NumberUtil.isZero(buffer))
				setA144(buffer, form);
			else
				setA144(null, form);

			// Get a145
			currentField++;
			buffer = reader.readString(A145_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setA145(buffer, form);
			else
				setA145(null, form);

			// Get a146
			currentField++;
			buffer = reader.readString(A146_LENGTH);
			// Same sign rules as field 136.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A146 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V05", "A146"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			if (!NumberUtil.isZero(buffer))
				setA146(buffer, form);
			else
				setA146(null, form);

			// Get filler
			currentField++;
			// The filler is read only to advance the reader past the record; its content is not
			// checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions, such as NullPointerException, can carry a null message, so toString
			// is used to keep the report non-empty.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA05V05' : " + msg);
		}
	}

	/**
	 * Delegates with a null map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths as readFrom. Any exception is rethrown with
	 * the 1-based currentField counter, numbered the same way as in readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;
		try
		{
			// Write tipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// Write a135
			currentField++;
			// An absent field is written as writeNumeric("") over the full width. Math.abs means a
			// negative value stored in an unsigned field is written as its magnitude, and reads
			// back as positive.
			if (form.t5.hasF135)
				writer.writeNumeric(Math.abs(getA135(form)), A135_LENGTH);
			else
				writer.writeNumeric("", A135_LENGTH);

			// Write a136
			currentField++;
			// The sign goes in one character, then the magnitude in the remaining 12. For example,
			// -1234 writes '-' and then 1234, and 0 writes '+'. An absent field still gets a '+'
			// so that readFrom finds a sign character.
			if (form.t5.hasF136)
			{
				if(getA136(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA136(form)), A136_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A136_LENGTH - 1);
			}

			// Write a137
			currentField++;
			if (form.t5.hasF137)
				writer.writeNumeric(Math.abs(getA137(form)), A137_LENGTH);
			else
				writer.writeNumeric("", A137_LENGTH);

			// Write a138
			currentField++;
			// Same signed layout as field 136.
			if (form.t5.hasF138)
			{
				if(getA138(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA138(form)), A138_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A138_LENGTH - 1);
			}

			// Write a139
			currentField++;
			if (form.t5.hasF139)
				writer.writeNumeric(Math.abs(getA139(form)), A139_LENGTH);
			else
				writer.writeNumeric("", A139_LENGTH);

			// Write a140
			currentField++;
			// Same signed layout as field 136.
			if (form.t5.hasF140)
			{
				if(getA140(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA140(form)), A140_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A140_LENGTH - 1);
			}

			// Write a141
			currentField++;
			if (form.t5.hasF141)
				writer.writeNumeric(Math.abs(getA141(form)), A141_LENGTH);
			else
				writer.writeNumeric("", A141_LENGTH);

			// Write a142
			currentField++;
			// Same signed layout as field 136.
			if (form.t5.hasF142)
			{
				if(getA142(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA142(form)), A142_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A142_LENGTH - 1);
			}

			// Write a143
			currentField++;
			if (form.t5.hasF143)
				writer.writeNumeric(Math.abs(getA143(form)), A143_LENGTH);
			else
				writer.writeNumeric("", A143_LENGTH);

			// Write a144
			currentField++;
			// Same signed layout as field 136.
			if (form.t5.hasF144)
			{
				if(getA144(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA144(form)), A144_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A144_LENGTH - 1);
			}

			// Write a145
			currentField++;
			if (form.t5.hasF145)
				writer.writeNumeric(Math.abs(getA145(form)), A145_LENGTH);
			else
				writer.writeNumeric("", A145_LENGTH);

			// Write a146
			currentField++;
			// Same signed layout as field 136.
			if (form.t5.hasF146)
			{
				if(getA146(form) >= 0)
					writer.writeNumeric("+", 1);	//$NON-NLS-1$
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getA146(form)), A146_LENGTH - 1);
			}
			else
			{
				writer.writeNumeric("+", 1);	//$NON-NLS-1$
				writer.writeNumeric("", A146_LENGTH - 1);
			}

			// Write filler
			currentField++;
			// Completes the 172-character record so that the next record starts at the expected
			// position.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// The report uses e.toString, which keeps the exception class name alongside its
			// message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
