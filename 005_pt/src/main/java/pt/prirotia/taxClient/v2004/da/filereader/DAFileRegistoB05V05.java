/*
 * Converts table t4 of an AnexoB form to and from one fixed-width record of type "B05". readFrom
 * takes fields from a VariableSizeReader in a fixed order: a 3-character record type, twelve
 * unsigned amounts, then an 11-character filler. Each amount passes through its setter, which
 * checks it and stores it into form.t4. writeTo sends the same fields, in the same order and
 * widths, to a VariableSizeWriter, using the getters and the t4 presence flags. Both directions
 * keep a running field index so that any failure is rethrown as an InvalidMessageException naming
 * the position that failed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoB05V05 {
	/**
	 * Field widths in record order; readFrom and writeTo must use them in exactly this sequence.
	 * They add up to 3 + 11*13 + 15 + 11 = 172 characters per record, with B216 the only 15-wide
	 * amount.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int B214_LENGTH = 13;
	public static final int B215_LENGTH = 13;
	public static final int B216_LENGTH = 15;
	public static final int B219_LENGTH = 13;
	public static final int B220_LENGTH = 13;
	public static final int B221_LENGTH = 13;
	public static final int B222_LENGTH = 13;
	public static final int B223_LENGTH = 13;
	public static final int B224_LENGTH = 13;
	public static final int B225_LENGTH = 13;
	public static final int B226_LENGTH = 13;
	public static final int B229_LENGTH = 13;
	public static final int FILLER_LENGTH = 11;

	/**
	 * Fixed record code that writeTo puts at the start of the record and that setTipoRegisto
	 * compares against when reading.
	 */
	protected String getTipoRegisto() {
		return "B05";
	}

	/**
	 * Returns 0 when the presence flag is unset. writeTo only calls these getters after checking
	 * the same flag, so on that path the 0 fallback is not reached.
	 */
	protected long getB214(AnexoB form) {
		return ((form.t4.hasF214) ? form.t4.getF214() : 0L);
	}

	protected long getB215(AnexoB form) {
		return ((form.t4.hasF215) ? form.t4.getF215() : 0L);
	}

	protected long getB216(AnexoB form) {
		return ((form.t4.hasF216) ? form.t4.getF216() : 0L);
	}

	protected long getB219(AnexoB form) {
		return ((form.t4.hasF219) ? form.t4.getF219() : 0L);
	}

	protected long getB220(AnexoB form) {
		return ((form.t4.hasF220) ? form.t4.getF220() : 0L);
	}

	protected long getB221(AnexoB form) {
		return ((form.t4.hasF221) ? form.t4.getF221() : 0L);
	}

	protected long getB222(AnexoB form) {
		return ((form.t4.hasF222) ? form.t4.getF222() : 0L);
	}

	protected long getB223(AnexoB form) {
		return ((form.t4.hasF223) ? form.t4.getF223() : 0L);
	}

	protected long getB224(AnexoB form) {
		return ((form.t4.hasF224) ? form.t4.getF224() : 0L);
	}

	protected long getB225(AnexoB form) {
		return ((form.t4.hasF225) ? form.t4.getF225() : 0L);
	}

	protected long getB226(AnexoB form) {
		return ((form.t4.hasF226) ? form.t4.getF226() : 0L);
	}

	protected long getB229(AnexoB form) {
		return ((form.t4.hasF229) ? form.t4.getF229() : 0L);
	}

	/**
	 * Builds the trailing filler with StringUtil.padSpaces at width 11, the same width as
	 * FILLER_LENGTH, so that the record reaches its full length.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 11);
	}

	/**
	 * Only checks the value and stores nothing. Null or empty passes, which is how readFrom
	 * reports a blank type. Any other text than "B05", such as "B06", throws.
	 */
	protected void setTipoRegisto(String value) {
		if ((value != null) && !value.isEmpty() && !(value.equals("B05"))) {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = B05 diferente do que"
							+ " se tentou atribuir: " + value);
		}
	}

	/**
	 * A null value leaves t4 untouched, so hasF214 keeps whatever state it had before. Non-numeric
	 * text is split into two errors: signed text such as "-5" gets a message carrying the record
	 * and field names, and anything else gets a generic invalid-number message.
	 */
	protected void setB214(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B214 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B214");
				}

				throw new InvalidMessageException("b214 contém um número"
						+ " inválido:" + value);
			}

			// Thirteen digits give at most 9999999999999, which is well inside the long range, so
			// parseLong cannot overflow for a field read at B214_LENGTH.
			long tmpValue = (Long.parseLong(value));
			field.t4.setF214(tmpValue);
		}
	}

	protected void setB215(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B215 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B215");
				}

				throw new InvalidMessageException("b215 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF215(tmpValue);
		}
	}

	/**
	 * Same checks as setB214. The value comes from the 15-wide field, whose largest value,
	 * 999999999999999, also fits in a long.
	 */
	protected void setB216(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B216 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B216");
				}

				throw new InvalidMessageException("b216 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF216(tmpValue);
		}
	}

	/**
	 * From here to setB229, each setter repeats the setB214 pattern for its own t4 field.
	 */
	protected void setB219(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B219 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B219");
				}

				throw new InvalidMessageException("b219 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF219(tmpValue);
		}
	}

	protected void setB220(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B220 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B220");
				}

				throw new InvalidMessageException("b220 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF220(tmpValue);
		}
	}

	protected void setB221(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B221 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B221");
				}

				throw new InvalidMessageException("b221 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF221(tmpValue);
		}
	}

	protected void setB222(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B222 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B222");
				}

				throw new InvalidMessageException("b222 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF222(tmpValue);
		}
	}

	protected void setB223(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B223 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B223");
				}

				throw new InvalidMessageException("b223 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF223(tmpValue);
		}
	}

	protected void setB224(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B224 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B224");
				}

				throw new InvalidMessageException("b224 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF224(tmpValue);
		}
	}

	protected void setB225(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B225 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B225");
				}

				throw new InvalidMessageException("b225 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF225(tmpValue);
		}
	}

	protected void setB226(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B226 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B226");
				}

				throw new InvalidMessageException("b226 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF226(tmpValue);
		}
	}

	protected void setB229(String value, AnexoB field) {
		if (value != null) {
			if (!(StringUtil.isNumeric(value))) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("B229 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoB05V05", "B229");
				}

				throw new InvalidMessageException("b229 contém um número"
						+ " inválido:" + value);
			}

			long tmpValue = (Long.parseLong(value));
			field.t4.setF229(tmpValue);
		}
	}

	/**
	 * Convenience overload that passes no file-level map.
	 */
	public void readFrom(VariableSizeReader in,
			AnexoB field) {
		readFrom(in, field, null);
	}

	/**
	 * currentField counts from 1 for the type to 14 for the filler, so a failure while reading
	 * B215 is reported as field 3. Any exception raised inside, including an
	 * InvalidMessageException thrown by a setter, is caught and wrapped once more with that index.
	 */
	public void readFrom(VariableSizeReader in,
			AnexoB field, Map fileData) {
		int currentField = 0;

		try {
			String value;
			String numericString;
			currentField += 1;
			value = in.readString(TIPOREGISTO_LENGTH);

			// A blank type is passed on as null so that setTipoRegisto accepts it instead of
			// comparing it with "B05".
			if (!(StringUtil.isEmpty(value))) {
				setTipoRegisto(value);
			} else {
				setTipoRegisto(null);
			}

			currentField += 1;
			value = in.readString(B214_LENGTH);
			numericString = value;

			// A field that NumberUtil.isZero treats as zero is passed on as null, so its setter
			// stores nothing. The zero is therefore not written into t4 by this read.
			if (!(NumberUtil.isZero(numericString))) {
				setB214(numericString, field);
			} else {
				setB214(null, field);
			}

			currentField += 1;
			value = in.readString(B215_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB215(numericString, field);
			} else {
				setB215(null, field);
			}

			currentField += 1;
			value = in.readString(B216_LENGTH);
			numericString = value;

			// The 15-wide B216 follows the same zero check as the 13-wide fields around it.
			if (!(NumberUtil.isZero(numericString))) {
				setB216(numericString, field);
			} else {
				setB216(null, field);
			}

			currentField += 1;
			value = in.readString(B219_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB219(numericString, field);
			} else {
				setB219(null, field);
			}

			currentField += 1;
			value = in.readString(B220_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB220(numericString, field);
			} else {
				setB220(null, field);
			}

			currentField += 1;
			value = in.readString(B221_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB221(numericString, field);
			} else {
				setB221(null, field);
			}

			currentField += 1;
			value = in.readString(B222_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB222(numericString, field);
			} else {
				setB222(null, field);
			}

			currentField += 1;
			value = in.readString(B223_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB223(numericString, field);
			} else {
				setB223(null, field);
			}

			currentField += 1;
			value = in.readString(B224_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB224(numericString, field);
			} else {
				setB224(null, field);
			}

			currentField += 1;
			value = in.readString(B225_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB225(numericString, field);
			} else {
				setB225(null, field);
			}

			currentField += 1;
			value = in.readString(B226_LENGTH);
			numericString = value;

			if (!(NumberUtil.isZero(numericString))) {
				setB226(numericString, field);
			} else {
				setB226(null, field);
			}

			currentField += 1;
			value = in.readString(B229_LENGTH);
			numericString = value;

			// B229 is the last amount. The reader then sits at the start of the 11-character
			// filler.
			if (!(NumberUtil.isZero(numericString))) {
				setB229(numericString, field);
			} else {
				setB229(null, field);
			}

			currentField += 1;
			// The filler is read only to move the reader past the end of the record. Its content
			// is dropped and not checked.
			value = in.readString(FILLER_LENGTH);
			// Parsing completed.
		} catch (Exception e) {
			String fieldError;

			// Some exceptions carry no message. Falling back to toString keeps at least the
			// exception type in the wrapped error.
			if (e.getMessage() != null) {
				fieldError = e.getMessage();
			} else {
				fieldError = e.toString();
			}

			throw new InvalidMessageException(new StringBuffer().append(
					"Error parsing field '").append(currentField).append(
					"' in record 'DAFileRegistoB05V05' : ").append(fieldError)
					.toString());
		}
	}

	/**
	 * Convenience overload that passes no file-level map.
	 */
	public void writeTo(VariableSizeWriter out,
			AnexoB field) {
		writeTo(out, field, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads, with currentField
	 * counting them the same way for error reports.
	 */
	public void writeTo(VariableSizeWriter out,
			AnexoB field, Map fileData) {
		int currentField = 0;

		try {
			currentField += 1;
			out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField += 1;
			// When the flag is set, the absolute value is written, so a stored -120 comes out as
			// 120. This matches the read side, which rejects signed values. When the flag is
			// unset, an empty numeric is written at the same width, which keeps the offsets of
			// later fields in place.
			if(field.t4.hasF214) {
				out.writeNumeric(Math.abs(getB214(field)), B214_LENGTH);
			}else {
				out.writeNumeric("", B214_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF215) {
				out.writeNumeric(Math.abs(getB215(field)), B215_LENGTH);
			}else {
				out.writeNumeric("", B215_LENGTH);
			}
			currentField += 1;
			// B216 is written at its 15-character width. The other amounts use 13.
			if(field.t4.hasF216) {
				out.writeNumeric(Math.abs(getB216(field)), B216_LENGTH);
			}else {
				out.writeNumeric("", B216_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF219) {
				out.writeNumeric(Math.abs(getB219(field)), B219_LENGTH);
			}else {
				out.writeNumeric("", B219_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF220) {
				out.writeNumeric(Math.abs(getB220(field)), B220_LENGTH);
			}else {
				out.writeNumeric("", B220_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF221) {
				out.writeNumeric(Math.abs(getB221(field)), B221_LENGTH);
			}else {
				out.writeNumeric("", B221_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF222) {
				out.writeNumeric(Math.abs(getB222(field)), B222_LENGTH);
			}else {
				out.writeNumeric("", B222_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF223) {
				out.writeNumeric(Math.abs(getB223(field)), B223_LENGTH);
			}else {
				out.writeNumeric("", B223_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF224) {
				out.writeNumeric(Math.abs(getB224(field)), B224_LENGTH);
			}else {
				out.writeNumeric("", B224_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF225) {
				out.writeNumeric(Math.abs(getB225(field)), B225_LENGTH);
			}else {
				out.writeNumeric("", B225_LENGTH);
			}
			currentField += 1;
			if(field.t4.hasF226) {
				out.writeNumeric(Math.abs(getB226(field)), B226_LENGTH);
			}else {
				out.writeNumeric("", B226_LENGTH);
			}
			currentField += 1;
			// The last amount is written with the same flag check, just before the filler.
			if(field.t4.hasF229) {
				out.writeNumeric(Math.abs(getB229(field)), B229_LENGTH);
			}else {
				out.writeNumeric("", B229_LENGTH);
			}
			currentField += 1;
			// The filler brings the record up to its fixed length of 172 characters.
			out.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this wraps e.toString() and not the bare message, so the exception
			// type always appears next to the field index.
			throw new InvalidMessageException(
					new StringBuffer().append("Error constructing string [")
							.append(currentField).append("]: ").append(
									e.toString()).toString());
		}
	}
}
