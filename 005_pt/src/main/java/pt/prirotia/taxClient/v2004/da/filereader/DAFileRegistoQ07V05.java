/*
 * Reads and writes one fixed-width record of type Q07. Each record moves twelve 13-digit unsigned
 * amounts between the file and the t4 part of an AnexoQ form, plus a one-digit annex type kept in
 * a shared fileData map. readFrom consumes the fields strictly in layout order and turns each raw
 * slice into a setter call that validates and stores it; writeTo emits the same fields in the same
 * order from the getters. A field absent from the form or the map is skipped on read and written
 * as an empty numeric slot. Any failure is rethrown as InvalidMessageException tagged with the
 * 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoQ07V05 {

	/**
	 * Field widths in layout order; together they give a record length of 3 + 1 + 12 × 13 + 12 =
	 * 172 characters, and readFrom and writeTo both depend on these values to stay aligned with
	 * each other.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int Q159_LENGTH = 13;
	public static final int Q160_LENGTH = 13;
	public static final int Q161_LENGTH = 13;
	public static final int Q162_LENGTH = 13;
	public static final int Q163_LENGTH = 13;
	public static final int Q164_LENGTH = 13;
	public static final int Q165_LENGTH = 13;
	public static final int Q166_LENGTH = 13;
	public static final int Q167_LENGTH = 13;
	public static final int Q168_LENGTH = 13;
	public static final int Q169_LENGTH = 13;
	public static final int Q170_LENGTH = 13;
	/**
	 * Trailing padding: readFrom reads and discards it, and writeTo writes it from getFiller.
	 */
	public static final int FILLER_LENGTH = 12;

	/**
	 * Holds no state; every method works only on its arguments, so one instance can be reused
	 * across records.
	 */
	public DAFileRegistoQ07V05() { // Empty...

	}

	// GETTER Methods
	protected String getTipoRegisto() {
		// Fixed record tag; setTipoRegisto rejects any other non-empty value, so readFrom fails on
		// a record of another type.
		return "Q07";
	}

	/**
	 * Returns 0 when the map holds no annex type; otherwise parses the string stored in the map,
	 * which is "1" or "2" if it came through setTipoAnexoQ. writeTo calls this only after checking
	 * the key is present.
	 */
	protected byte getTipoAnexoQ(final Map fileData) {
		if (fileData.get("tipoAnexoQ") == null) {
			return 0;
		} else {
			return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
		}
	}

	/**
	 * Each of the twelve getQ getters returns the matching t4 value only when its has-flag is set
	 * and 0 otherwise, so an unset field and a field set to 0 look the same here; writeTo tests
	 * the flag itself to tell them apart.
	 */
	protected long getQ159(final AnexoQ form) {
		if (form.t4.hasF159) {
			return form.t4.getF159();
		} else {
			return 0L;
		}
	}

	protected long getQ160(final AnexoQ form) {
		if (form.t4.hasF160) {
			return form.t4.getF160();
		} else {
			return 0L;
		}
	}

	protected long getQ161(final AnexoQ form) {
		if (form.t4.hasF161) {
			return form.t4.getF161();
		} else {
			return 0L;
		}
	}

	protected long getQ162(final AnexoQ form) {
		if (form.t4.hasF162) {
			return form.t4.getF162();
		} else {
			return 0L;
		}
	}

	protected long getQ163(final AnexoQ form) {
		if (form.t4.hasF163) {
			return form.t4.getF163();
		} else {
			return 0L;
		}
	}

	protected long getQ164(final AnexoQ form) {
		if (form.t4.hasF164) {
			return form.t4.getF164();
		} else {
			return 0L;
		}
	}

	protected long getQ165(final AnexoQ form) {
		if (form.t4.hasF165) {
			return form.t4.getF165();
		} else {
			return 0L;
		}
	}

	protected long getQ166(final AnexoQ form) {
		if (form.t4.hasF166) {
			return form.t4.getF166();
		} else {
			return 0L;
		}
	}

	protected long getQ167(final AnexoQ form) {
		if (form.t4.hasF167) {
			return form.t4.getF167();
		} else {
			return 0L;
		}
	}

	protected long getQ168(final AnexoQ form) {
		if (form.t4.hasF168) {
			return form.t4.getF168();
		} else {
			return 0L;
		}
	}

	protected long getQ169(final AnexoQ form) {
		if (form.t4.hasF169) {
			return form.t4.getF169();
		} else {
			return 0L;
		}
	}

	protected long getQ170(final AnexoQ form) {
		if (form.t4.hasF170) {
			return form.t4.getF170();
		} else {
			return 0L;
		}
	}

	/**
	 * Built with StringUtil.padSpaces from a null value to FILLER_LENGTH, so the filler carries no
	 * data.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// SETTER Methods
	protected void setTipoRegisto(final String valueArg) {
		final String value = valueArg;
		// A null or empty value is accepted without effect, which is how readFrom passes a blank
		// tag; any other value must equal "Q07" exactly, with no trimming. Nothing is stored,
		// since the tag is constant.
		if (value != null && value.length() != 0) {
			if (value == null || !value.equals("Q07")) {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = "
						+ "Q07" + " diferente do que se tentou atribuir: " + value);
			}
		}
	}

	protected void setTipoAnexoQ(final String valueArg, final Map fileData) {
		// Null means the slot was blank on read, so the map gets no key and writeTo later emits an
		// empty slot.
		if (valueArg == null) {
			return;
		}
		// Membership check by substring: the parsed byte is turned back into text and looked up in
		// "1,2", so "1" and "2" pass while "0" or "9" give -1 and fail. A non-numeric value makes
		// Byte.parseByte throw NumberFormatException before this test.
		if ("1,2".indexOf((String.valueOf(Byte.parseByte(valueArg)))) == -1) {
			throw new InvalidMessageException(
					"tipoAnexoQ contém um valor diferente dos possíveis (1,2):"
					+ Byte.parseByte(valueArg));
		}
		// Validation runs before the null-map check, so a bad value is reported even without a
		// map; the readFrom overload without a map supplies a fresh one.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The raw string is stored, not the byte; getTipoAnexoQ parses it again when writing.
		fileData.put("tipoAnexoQ", valueArg);
	}

	protected void setQ159(final String valueArg, final AnexoQ form) {
		// Null is the read path's signal for a zero or blank slot: the form is not touched, so
		// hasF159 keeps its prior state.
		if (valueArg == null) {
			return;
		}
		// Only unsigned digit strings are accepted. A signed value such as "-000000000012" gets
		// the dedicated unsigned-field error naming the record and field, and anything else gets a
		// generic message. The other setQ setters repeat this pattern for their own fields.
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q159 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q159");
			} else {
				throw new InvalidMessageException("q159 contém um número inválido:" + valueArg);
			}
		}
		// After the check, "0000000012345" parses to 12345; a 13-digit value fits in a long, whose
		// limit has 19 digits.
		final long value = Long.parseLong(valueArg);
		form.t4.setF159(value);
	}

	protected void setQ160(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q160 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q160");
			} else {
				throw new InvalidMessageException("q160 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF160(value);
	}

	protected void setQ161(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q161 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q161");
			} else {
				throw new InvalidMessageException("q161 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF161(value);
	}

	protected void setQ162(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q162 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q162");
			} else {
				throw new InvalidMessageException("q162 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF162(value);
	}

	protected void setQ163(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q163 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q163");
			} else {
				throw new InvalidMessageException("q163 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF163(value);
	}

	protected void setQ164(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q164 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q164");
			} else {
				throw new InvalidMessageException("q164 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF164(value);
	}

	protected void setQ165(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q165 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q165");
			} else {
				throw new InvalidMessageException("q165 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF165(value);
	}

	protected void setQ166(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q166 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q166");
			} else {
				throw new InvalidMessageException("q166 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF166(value);
	}

	protected void setQ167(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q167 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q167");
			} else {
				throw new InvalidMessageException("q167 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF167(value);
	}

	protected void setQ168(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q168 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q168");
			} else {
				throw new InvalidMessageException("q168 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF168(value);
	}

	protected void setQ169(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q169 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q169");
			} else {
				throw new InvalidMessageException("q169 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF169(value);
	}

	protected void setQ170(final String valueArg, final AnexoQ form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q170 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ07V05", "Q170");
			} else {
				throw new InvalidMessageException("q170 contém um número inválido:" + valueArg);
			}
		}
		final long value = Long.parseLong(valueArg);
		form.t4.setF170(value);
	}

	// I-O Methods

	public void readFrom(final VariableSizeReader reader, final AnexoQ form) {
		// With an empty fileData, tipoAnexoQ is validated but not kept.
		this.readFrom(reader, form, new HashMap());
	}

	/**
	 * Each readString consumes its fixed width in turn, so one wrong length constant shifts every
	 * later field.
	 */
	public void readFrom(final VariableSizeReader reader, final AnexoQ form,
			final Map fileData) {
		// Incremented before each field so the error message names the field being handled, from 1
		// for the tag through 15 for the filler.
		int currentField = 0;

		try {
			currentField++; // 1 tipoRegisto
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank tag is passed as null, which setTipoRegisto accepts, so only a wrong
			// non-blank tag fails.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++; // 2 tipoAnexoQ
			buffer = reader.readString(TIPOANEXOQ_LENGTH);
			// The annex type goes into fileData rather than the form, so callers that need it on
			// write must pass the same map to writeTo.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoAnexoQ(buffer, fileData);
			} else {
				setTipoAnexoQ(null, fileData);
			}

			currentField++; // 3 q159
			buffer = reader.readString(Q159_LENGTH);
			// Slots that NumberUtil.isZero reports as zero go to the setter as null and leave the
			// form field unset; the same rule applies to each of the twelve amounts below.
			if (!NumberUtil.isZero(buffer)) {
				setQ159(buffer, form);
			} else {
				setQ159(null, form);
			}

			currentField++; // 4 q160
			buffer = reader.readString(Q160_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ160(buffer, form);
			} else {
				setQ160(null, form);
			}

			currentField++; // 5 q161
			buffer = reader.readString(Q161_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ161(buffer, form);
			} else {
				setQ161(null, form);
			}

			currentField++; // 6 q162
			buffer = reader.readString(Q162_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ162(buffer, form);
			} else {
				setQ162(null, form);
			}

			currentField++; // 7 q163
			buffer = reader.readString(Q163_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ163(buffer, form);
			} else {
				setQ163(null, form);
			}

			currentField++; // 8 q164
			buffer = reader.readString(Q164_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ164(buffer, form);
			} else {
				setQ164(null, form);
			}

			currentField++; // 9 q165
			buffer = reader.readString(Q165_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ165(buffer, form);
			} else {
				setQ165(null, form);
			}

			currentField++; // 10 q166
			buffer = reader.readString(Q166_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ166(buffer, form);
			} else {
				setQ166(null, form);
			}

			currentField++; // 11 q167
			buffer = reader.readString(Q167_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ167(buffer, form);
			} else {
				setQ167(null, form);
			}

			currentField++; // 12 q168
			buffer = reader.readString(Q168_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ168(buffer, form);
			} else {
				setQ168(null, form);
			}

			currentField++; // 13 q169
			buffer = reader.readString(Q169_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ169(buffer, form);
			} else {
				setQ169(null, form);
			}

			currentField++; // 14 q170
			buffer = reader.readString(Q170_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ170(buffer, form);
			} else {
				setQ170(null, form);
			}

			currentField++; // 15 filler
			// The filler is read so the reader moves past this record; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (final Exception e) {
			// Some exceptions carry no message, so toString is used in that case to keep the
			// exception type in the text.
			final String msg = (e.getMessage() == null) ? e.toString() : e.getMessage();

			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'DAFileRegistoQ07V05' : " + msg);
		}
	}

	/**
	 * Without a map, the annex type slot is written empty.
	 */
	public void writeTo(final VariableSizeWriter writer, final AnexoQ form) {
		this.writeTo(writer, form, null);
	}

	public void writeTo(final VariableSizeWriter writer, final AnexoQ form,
			final Map fileData) {
		// Writes the same 15 fields in the order readFrom expects them, so the two methods must
		// change together.
		int currentField = 0;

		try {
			currentField++; // 1 tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++; // 2 tipoAnexoQ
			// The annex type comes only from the shared map; a null map or a missing key gives an
			// empty numeric slot.
			if (fileData == null || fileData.get("tipoAnexoQ") == null) {
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);
			} else {
				// Math.abs keeps the written value unsigned; a stored "2" is written as 2 in the
				// one-digit slot.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)),
						TIPOANEXOQ_LENGTH);
			}

			currentField++; // 3 q159
			// The has-flag, not the value, picks between a number and an empty slot. A set field
			// holding 0 is still written as the number 0, and a negative amount is written as its
			// absolute value, so -150 becomes 150. The remaining amounts follow the same rule.
			if (form.t4.hasF159) {
				writer.writeNumeric(Math.abs(getQ159(form)), Q159_LENGTH);
			} else {
				writer.writeNumeric("", Q159_LENGTH);
			}

			currentField++; // 4 q160
			if (form.t4.hasF160) {
				writer.writeNumeric(Math.abs(getQ160(form)), Q160_LENGTH);
			} else {
				writer.writeNumeric("", Q160_LENGTH);
			}

			currentField++; // 5 q161
			if (form.t4.hasF161) {
				writer.writeNumeric(Math.abs(getQ161(form)), Q161_LENGTH);
			} else {
				writer.writeNumeric("", Q161_LENGTH);
			}

			currentField++; // 6 q162
			if (form.t4.hasF162) {
				writer.writeNumeric(Math.abs(getQ162(form)), Q162_LENGTH);
			} else {
				writer.writeNumeric("", Q162_LENGTH);
			}

			currentField++; // 7 q163
			if (form.t4.hasF163) {
				writer.writeNumeric(Math.abs(getQ163(form)), Q163_LENGTH);
			} else {
				writer.writeNumeric("", Q163_LENGTH);
			}

			currentField++; // 8 q164
			if (form.t4.hasF164) {
				writer.writeNumeric(Math.abs(getQ164(form)), Q164_LENGTH);
			} else {
				writer.writeNumeric("", Q164_LENGTH);
			}

			currentField++; // 9 q165
			if (form.t4.hasF165) {
				writer.writeNumeric(Math.abs(getQ165(form)), Q165_LENGTH);
			} else {
				writer.writeNumeric("", Q165_LENGTH);
			}

			currentField++; // 10 q166
			if (form.t4.hasF166) {
				writer.writeNumeric(Math.abs(getQ166(form)), Q166_LENGTH);
			} else {
				writer.writeNumeric("", Q166_LENGTH);
			}

			currentField++; // 11 q167
			if (form.t4.hasF167) {
				writer.writeNumeric(Math.abs(getQ167(form)), Q167_LENGTH);
			} else {
				writer.writeNumeric("", Q167_LENGTH);
			}

			currentField++; // 12 q168
			if (form.t4.hasF168) {
				writer.writeNumeric(Math.abs(getQ168(form)), Q168_LENGTH);
			} else {
				writer.writeNumeric("", Q168_LENGTH);
			}

			currentField++; // 13 q169
			if (form.t4.hasF169) {
				writer.writeNumeric(Math.abs(getQ169(form)), Q169_LENGTH);
			} else {
				writer.writeNumeric("", Q169_LENGTH);
			}

			currentField++; // 14 q170
			if (form.t4.hasF170) {
				writer.writeNumeric(Math.abs(getQ170(form)), Q170_LENGTH);
			} else {
				writer.writeNumeric("", Q170_LENGTH);
			}

			currentField++; // 15 filler
			// Filler goes last, matching the slice that readFrom skips.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (final Exception e) {
			// Unlike readFrom, the message always uses e.toString and puts the field number in
			// brackets.
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e.toString());
		}

	}
}
