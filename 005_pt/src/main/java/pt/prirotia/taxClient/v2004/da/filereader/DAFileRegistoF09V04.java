/*
 * Converts record F09 between one fixed-width text line and the t8 and t9 sections of an AnexoF
 * form. readFrom takes the fields in a fixed order, each with its length constant, and hands each
 * piece to a setter that checks it and stores it in the form. writeTo emits the same fields in the
 * same order through getters, writing only the value's magnitude and writing an empty value when
 * the form's has-flag is off. The widths add up to 172 characters (3 + 12·4 + 13·2 + 1 + 12 + 12 +
 * 13 + 12 + 12 + 2 + 12 + 12 + 2 + 5). Both directions must stay in step, because a field added or
 * resized in only one of them shifts every later field.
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
 * Reads and writes record F09 (annex F, tables 8 and 9)
 * 
 */
public class DAFileRegistoF09V04 {
	// Public constants

	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Widths are in characters and follow the order in which readFrom and writeTo handle the
	 * fields; changing one width moves the position of every field after it in the line.
	 */
	public static final int F400_LENGTH = 12;

	public static final int F401_LENGTH = 12;

	public static final int F402_LENGTH = 12;

	public static final int F403_LENGTH = 12;

	public static final int F404_LENGTH = 13;

	public static final int F405_LENGTH = 13;

	public static final int Q09C1_LENGTH = 1;

	public static final int F410_LENGTH = 12;

	public static final int F411_LENGTH = 12;

	public static final int F412_LENGTH = 13;

	public static final int F413_LENGTH = 12;

	public static final int F414_LENGTH = 12;

	public static final int F415_LENGTH = 2;

	public static final int F416_LENGTH = 12;

	public static final int F417_LENGTH = 12;

	public static final int F418_LENGTH = 2;

	/**
	 * Trailing padding that ends the record; it is read and thrown away, and written back from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 5;

	// Getters (0 when the field is not set)

	protected String getTipoRegisto() {
		// Fixed record code; writeTo always emits it, and setTipoRegisto rejects any other
		// non-empty value.
		return "F09";
	}

	/**
	 * Returns 0 both when the flag is off and when 0 is stored, so callers cannot tell these apart
	 * from the result; writeTo therefore checks form.t8.hasF400 itself before calling this. The
	 * other numeric getters below follow the same pattern.
	 */
	protected long getF400(AnexoF form) {
		if (form.t8.hasF400)
			return form.t8.getF400();
		else
			return 0;
	}

	protected long getF401(AnexoF form) {
		if (form.t8.hasF401)
			return form.t8.getF401();
		else
			return 0;
	}

	protected long getF402(AnexoF form) {
		if (form.t8.hasF402)
			return form.t8.getF402();
		else
			return 0;
	}

	protected long getF403(AnexoF form) {
		if (form.t8.hasF403)
			return form.t8.getF403();
		else
			return 0;
	}

	protected long getF404(AnexoF form) {
		if (form.t8.hasF404)
			return form.t8.getF404();
		else
			return 0;
	}

	protected long getF405(AnexoF form) {
		if (form.t8.hasF405)
			return form.t8.getF405();
		else
			return 0;
	}

	/**
	 * Reads the t9 value exposed as F1, gated by t9.hasF1, and returns it as the record's Q09C1
	 * field.
	 */
	protected byte getQ09C1(AnexoF form) {
		if (form.t9.hasF1)
			return form.t9.getF1();
		else
			return 0;
	}

	protected long getF410(AnexoF form) {
		if (form.t9.hasF410)
			return form.t9.getF410();
		else
			return 0;
	}

	protected long getF411(AnexoF form) {
		if (form.t9.hasF411)
			return form.t9.getF411();
		else
			return 0;
	}

	protected long getF412(AnexoF form) {
		if (form.t9.hasF412)
			return form.t9.getF412();
		else
			return 0;
	}

	protected long getF413(AnexoF form) {
		if (form.t9.hasF413)
			return form.t9.getF413();
		else
			return 0;
	}

	protected long getF414(AnexoF form) {
		if (form.t9.hasF414)
			return form.t9.getF414();
		else
			return 0;
	}

	/**
	 * Returns a byte because the field is only 2 characters wide, so at most 99, which fits in a
	 * byte's range up to 127.
	 */
	protected byte getF415(AnexoF form) {
		if (form.t9.hasF415)
			return form.t9.getF415();
		else
			return 0;
	}

	protected long getF416(AnexoF form) {
		if (form.t9.hasF416)
			return form.t9.getF416();
		else
			return 0;
	}

	protected long getF417(AnexoF form) {
		if (form.t9.hasF417)
			return form.t9.getF417();
		else
			return 0;
	}

	protected byte getF418(AnexoF form) {
		if (form.t9.hasF418)
			return form.t9.getF418();
		else
			return 0;
	}

	/**
	 * Produces the padding for the last field, written at FILLER_LENGTH characters.
	 */
	protected String getFiller() {
		return pt.opensoft.util.StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// Setters

	protected void setTipoRegisto(String valueArg) {
		// Only validates and stores nothing, since the record code is a constant; null or empty
		// passes, "F09" passes, and any other text such as "F10" throws.
		String value = valueArg;
		// null or empty is accepted; otherwise it must be the fixed value
		if (value != null && value.length() != 0 && !(value.equals("F09"))) {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = F09 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * A null argument leaves the form untouched, so the has-flag keeps whatever state it had;
	 * readFrom passes null for fields that its zero test accepts. Non-numeric input throws, and
	 * input that is only a signed number gets its own message naming the field, so "-5" and "abc"
	 * give different errors.
	 */
	protected void setF400(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F400 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F400");

				throw new InvalidMessageException(
						"f400 contém um número inválido:" + valueArg);
			} else {
				// Leading zeros are dropped by the parse, e.g. "000000001234" gives 1234; 12 or 13
				// digits stay well inside the long range.
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				// Setting through the form is the only place that stores the value; the local
				// value has no other use after this.
				form.t8.setF400(value);
			}
		}
	}
	protected void setF401(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F401 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F401");

				throw new InvalidMessageException(
						"f401 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t8.setF401(value);
			}
		}
	}
	protected void setF402(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F402 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F402");

				throw new InvalidMessageException(
						"f402 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t8.setF402(value);
			}
		}
	}
	protected void setF403(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F403 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F403");

				throw new InvalidMessageException(
						"f403 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t8.setF403(value);
			}
		}
	}
	/**
	 * Same flow as setF400, but for a 13-character field, the widest in the record.
	 */
	protected void setF404(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F404 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F404");

				throw new InvalidMessageException(
						"f404 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t8.setF404(value);
			}
		}
	}
	protected void setF405(String valueArg, AnexoF form) {
		long value = 0;
		
		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F405 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F405");

				throw new InvalidMessageException(
						"f405 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t8.setF405(value);
			}
		}
	}
	/**
	 * Adds a check of allowed values ahead of the numeric check, so input outside the list fails
	 * with the list message before any signed or numeric test is made.
	 */
	protected void setQ09C1(String valueArg, AnexoF form) {
		byte value = 0;
		
		if (valueArg != null) {
			// The check is a substring search in this text, e.g. "2" is found at index 4 and is
			// accepted, while "3" gives -1 and throws.
			String possibleValues = "0,1,2";
			if (possibleValues.indexOf(valueArg) == -1)
				throw new InvalidMessageException(
						"q09C1 contém um valor diferente dos possíveis (0,1,2):"
								+ valueArg);

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"Q09C1 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "Q09C1");

				throw new InvalidMessageException(
						"q09C1 contém um número inválido:" + valueArg);
			} else {
				// Stored through t9's F1 setter, the same value getQ09C1 reads back.
				byte ccField = Byte.parseByte(valueArg);

				value = ccField;

				form.t9.setF1(value);
			}
		}
	}
	/**
	 * Same flow as setF400, but the value goes into table 9 (form.t9) instead of table 8.
	 */
	protected void setF410(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F410 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F410");

				throw new InvalidMessageException(
						"f410 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF410(value);
			}
		}
	}
	protected void setF411(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F411 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F411");

				throw new InvalidMessageException(
						"f411 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF411(value);
			}
		}
	}
	protected void setF412(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F412 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F412");

				throw new InvalidMessageException(
						"f412 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF412(value);
			}
		}
	}
	protected void setF413(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F413 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F413");

				throw new InvalidMessageException(
						"f413 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF413(value);
			}
		}
	}
	protected void setF414(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F414 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F414");

				throw new InvalidMessageException(
						"f414 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF414(value);
			}
		}
	}
	/**
	 * Same flow as the long setters, but parsed as a byte; the 2-character field holds at most
	 * "99", which Byte.parseByte accepts.
	 */
	protected void setF415(String valueArg, AnexoF form) {
		byte value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F415 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F415");

				throw new InvalidMessageException(
						"f415 contém um número inválido:" + valueArg);
			} else {
				byte ccField = Byte.parseByte(valueArg);
				
				value = ccField;
				
				form.t9.setF415(value);
			}
		}
	}
	protected void setF416(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F416 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F416");

				throw new InvalidMessageException(
						"f416 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF416(value);
			}
		}
	}
	protected void setF417(String valueArg, AnexoF form) {
		long value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F417 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F417");

				throw new InvalidMessageException(
						"f417 contém um número inválido:" + valueArg);
			} else {
				long ccField = Long.parseLong(valueArg);
				
				value = ccField;
				
				form.t9.setF417(value);
			}
		}
	}
	
	/**
	 * Another 2-character byte field, handled like setF415.
	 */
	protected void setF418(String valueArg, AnexoF form) {
		byte value = 0;

		if (valueArg != null) {
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"F418 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoF09V04", "F418");

				throw new InvalidMessageException(
						"f418 contém um número inválido:" + valueArg);
			} else {
				byte ccField = Byte.parseByte(valueArg);
				
				value = ccField;
				
				form.t9.setF418(value);
			}
		}
	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	@SuppressWarnings( { "unchecked" })
	public void readFrom(VariableSizeReader reader, AnexoF form) {
		readFrom(reader, form, null);
	}

	/**
	 * Reads exactly one F09 record from the reader's current position into form, consuming the
	 * fields in the same order and with the same widths that writeTo uses. Any failure, from the
	 * reader or from a setter, is rethrown as a single InvalidMessageException that carries the
	 * 1-based field position.
	 */
	@SuppressWarnings( { "unchecked" })
	public void readFrom(VariableSizeReader reader, AnexoF form,
			Map fileData) {

		String buffer;
		// Counts fields from 1 and is raised before each read, so the error message points at the
		// field that failed, e.g. a bad F401 reports field 3 and the filler is field 18.
		int currentField = 0;
		try {
			currentField++;			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank record code is sent as null, which setTipoRegisto accepts; only a present
			// but different code is rejected.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;			buffer = reader.readString(F400_LENGTH);
			// A field that the zero test accepts is sent as null, so the setter leaves the form
			// alone and the has-flag is never raised by a zero in the file.
			if (!NumberUtil.isZero(buffer)) {
				setF400(buffer, form);
			} else {
				setF400(null, form);
			}
			currentField++;			buffer = reader.readString(F401_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF401(buffer, form);
			} else {
				setF401(null, form);
			}
			currentField++;			buffer = reader.readString(F402_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF402(buffer, form);
			} else {
				setF402(null, form);
			}
			currentField++;			buffer = reader.readString(F403_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF403(buffer, form);
			} else {
				setF403(null, form);
			}
			currentField++;			buffer = reader.readString(F404_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF404(buffer, form);
			} else {
				setF404(null, form);
			}
			currentField++;			buffer = reader.readString(F405_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF405(buffer, form);
			} else {
				setF405(null, form);
			}
			// A one-character field; a value that passes the zero test skips the allowed-value
			// check in setQ09C1.
			currentField++;			buffer = reader.readString(Q09C1_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ09C1(buffer, form);
			} else {
				setQ09C1(null, form);
			}
			currentField++;			buffer = reader.readString(F410_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF410(buffer, form);
			} else {
				setF410(null, form);
			}
			currentField++;			buffer = reader.readString(F411_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF411(buffer, form);
			} else {
				setF411(null, form);
			}
			currentField++;			buffer = reader.readString(F412_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF412(buffer, form);
			} else {
				setF412(null, form);
			}
			currentField++;			buffer = reader.readString(F413_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF413(buffer, form);
			} else {
				setF413(null, form);
			}
			currentField++;			buffer = reader.readString(F414_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF414(buffer, form);
			} else {
				setF414(null, form);
			}
			currentField++;			buffer = reader.readString(F415_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF415(buffer, form);
			} else {
				setF415(null, form);
			}
			currentField++;			buffer = reader.readString(F416_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF416(buffer, form);
			} else {
				setF416(null, form);
			}
			currentField++;			buffer = reader.readString(F417_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF417(buffer, form);
			} else {
				setF417(null, form);
			}
			currentField++;			buffer = reader.readString(F418_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setF418(buffer, form);
			} else {
				setF418(null, form);
			}
			// Read only to move the reader past the padding, so the next record starts at the
			// right position; its content is not checked.
			currentField++;			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped error
			// always has some text.
			String msg;
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField
							+ "' in record 'DAFileRegistoF09V04' : " + msg);
		}

	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	public void writeTo(VariableSizeWriter writer,
			AnexoF form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes one F09 record built from form, matching the layout readFrom expects. Any exception
	 * is wrapped with the number of the field being written, counted from 1 as in readFrom.
	 */
	@SuppressWarnings( { "unchecked" })
	public void writeTo(VariableSizeWriter writer,
			AnexoF form, Map fileData) {

		int currentField = 0;
		try {
			currentField++
			;			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;			if (form.t8.hasF400) {
				// Only the magnitude is written, since the field has no sign; e.g. -250 is written
				// as 250, so the sign is lost when the record is read back. An unset field is
				// written as an empty numeric value of the same width, which keeps the positions
				// of later fields.
				writer.writeNumeric(Math.abs(getF400(form)), F400_LENGTH);
			} else {
				writer.writeNumeric("", F400_LENGTH);
			}
			currentField++;			if (form.t8.hasF401) {
				writer.writeNumeric(Math.abs(getF401(form)), F401_LENGTH);
			} else {
				writer.writeNumeric("", F401_LENGTH);
			}
			currentField++;			if (form.t8.hasF402) {
				writer.writeNumeric(Math.abs(getF402(form)), F402_LENGTH);
			} else {
				writer.writeNumeric("", F402_LENGTH);
			}
			currentField++;			if (form.t8.hasF403) {
				writer.writeNumeric(Math.abs(getF403(form)), F403_LENGTH);
			} else {
				writer.writeNumeric("", F403_LENGTH);
			}
			currentField++;			if (form.t8.hasF404) {
				writer.writeNumeric(Math.abs(getF404(form)), F404_LENGTH);
			} else {
				writer.writeNumeric("", F404_LENGTH);
			}
			currentField++;			if (form.t8.hasF405) {
				writer.writeNumeric(Math.abs(getF405(form)), F405_LENGTH);
			} else {
				writer.writeNumeric("", F405_LENGTH);
			}
			currentField++;			if (form.t9.hasF1) {
				// The byte is widened to int by Math.abs before it is written into the
				// one-character field.
				writer.writeNumeric(Math.abs(getQ09C1(form)), Q09C1_LENGTH);
			} else {
				writer.writeNumeric("", Q09C1_LENGTH);
			}
			currentField++;			if (form.t9.hasF410) {
				writer.writeNumeric(Math.abs(getF410(form)), F410_LENGTH);
			} else {
				writer.writeNumeric("", F410_LENGTH);
			}
			currentField++;			if (form.t9.hasF411) {
				writer.writeNumeric(Math.abs(getF411(form)), F411_LENGTH);
			} else {
				writer.writeNumeric("", F411_LENGTH);
			}
			currentField++;			if (form.t9.hasF412) {
				writer.writeNumeric(Math.abs(getF412(form)), F412_LENGTH);
			} else {
				writer.writeNumeric("", F412_LENGTH);
			}
			currentField++;			if (form.t9.hasF413) {
				writer.writeNumeric(Math.abs(getF413(form)), F413_LENGTH);
			} else {
				writer.writeNumeric("", F413_LENGTH);
			}
			currentField++;			if (form.t9.hasF414) {
				writer.writeNumeric(Math.abs(getF414(form)), F414_LENGTH);
			} else {
				writer.writeNumeric("", F414_LENGTH);
			}
			currentField++;			if (form.t9.hasF415) {
				writer.writeNumeric(Math.abs(getF415(form)), F415_LENGTH);
			} else {
				writer.writeNumeric("", F415_LENGTH);
			}
			currentField++;			if (form.t9.hasF416) {
				writer.writeNumeric(Math.abs(getF416(form)), F416_LENGTH);
			} else {
				writer.writeNumeric("", F416_LENGTH);
			}
			currentField++;			if (form.t9.hasF417) {
				writer.writeNumeric(Math.abs(getF417(form)), F417_LENGTH);
			} else {
				writer.writeNumeric("", F417_LENGTH);
			}
			currentField++;			if (form.t9.hasF418) {
				// Same pattern for the last data field; a stored 0 with the flag on is written as
				// a zero value, which readFrom later treats as unset.
				writer.writeNumeric(Math.abs(getF418(form)), F418_LENGTH);
			} else {
				writer.writeNumeric("", F418_LENGTH);
			}
			// Ends the record with the padding, so the written line has the full width that
			// readFrom consumes.
			currentField++;			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e) {
			// Unlike readFrom, this always uses toString, so the message includes the exception's
			// class name.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: "
							+ e.toString());
		}

	}

}
