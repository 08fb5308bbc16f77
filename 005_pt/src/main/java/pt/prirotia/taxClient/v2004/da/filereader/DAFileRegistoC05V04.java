/*
 * Converts one fixed-width C05 record to and from table t4 of an AnexoC form. readFrom takes the
 * fields from a VariableSizeReader in a fixed order, normalises each one, and passes non-zero
 * values through the setCxxx methods into form.t4. writeTo reads form.t4 through the hasFxxx flags
 * and getCxxx methods and writes the same layout to a VariableSizeWriter. The record is 172
 * characters: a 3-character type code, thirteen numeric fields and a 16-character filler. Eight
 * fields (c135–c137, c143–c147) spend their first character on a sign, and five (c138–c142) are
 * unsigned; because positions follow only from the sequence of widths, both directions must handle
 * the fields in the declared order.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC05V04 {

	/**
	 * Width of the record type code; getTipoRegisto supplies the fixed value and setTipoRegisto
	 * checks it.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Signed field: the first of these 12 characters holds '+' or '-', leaving 11 for digits on
	 * both read and write.
	 */
	public static final int C135_LENGTH = 12;

	public static final int C136_LENGTH = 12;

	public static final int C137_LENGTH = 12;

	/**
	 * Unsigned field: all 11 characters are digits, with no sign position.
	 */
	public static final int C138_LENGTH = 11;

	public static final int C139_LENGTH = 11;

	public static final int C140_LENGTH = 11;

	public static final int C141_LENGTH = 11;

	/**
	 * Unlike its 12-wide neighbours c143 to c146, this field is unsigned, so all 12 characters are
	 * digits.
	 */
	public static final int C142_LENGTH = 12;

	public static final int C143_LENGTH = 12;

	public static final int C144_LENGTH = 12;

	public static final int C145_LENGTH = 12;

	public static final int C146_LENGTH = 12;

	/**
	 * Widest signed field: one sign character plus 12 digits.
	 */
	public static final int C147_LENGTH = 13;

	/**
	 * Trailing padding that readFrom reads and discards and writeTo fills from getFiller; together
	 * with the other widths the record is 172 characters long.
	 */
	public static final int FILLER_LENGTH = 16;

	/**
	 * Gets the tipoRegisto attribute.
	 */
	protected String getTipoRegisto() {

		// Constant record type, written as the first field by writeTo.
		return ("C05");
	}

	/**
	 * Gets the c135 attribute.
	 */
	protected long getC135(final AnexoC form) {
		// An absent value yields 0, but writeTo tests hasF135 itself before calling, so this
		// default does not decide how an empty field is written.
		if (form.t4.hasF135) {
			return (form.t4.getF135());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c136 attribute.
	 */
	protected long getC136(final AnexoC form) {
		if (form.t4.hasF136) {
			return (form.t4.getF136());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c137 attribute.
	 */
	protected long getC137(final AnexoC form) {
		if (form.t4.hasF137) {
			return (form.t4.getF137());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c138 attribute.
	 */
	protected long getC138(final AnexoC form) {
		// Unsigned field; writeTo emits the value's magnitude across all 11 positions without a
		// sign character.
		if (form.t4.hasF138) {
			return (form.t4.getF138());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c139 attribute.
	 */
	protected long getC139(final AnexoC form) {
		if (form.t4.hasF139) {
			return (form.t4.getF139());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c140 attribute.
	 */
	protected long getC140(final AnexoC form) {
		if (form.t4.hasF140) {
			return (form.t4.getF140());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c141 attribute.
	 */
	protected long getC141(final AnexoC form) {
		if (form.t4.hasF141) {
			return (form.t4.getF141());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c142 attribute.
	 */
	protected long getC142(final AnexoC form) {
		if (form.t4.hasF142) {
			return (form.t4.getF142());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c143 attribute.
	 */
	protected long getC143(final AnexoC form) {
		if (form.t4.hasF143) {
			return (form.t4.getF143());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c144 attribute.
	 */
	protected long getC144(final AnexoC form) {
		if (form.t4.hasF144) {
			return (form.t4.getF144());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c145 attribute.
	 */
	protected long getC145(final AnexoC form) {
		if (form.t4.hasF145) {
			return (form.t4.getF145());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c146 attribute.
	 */
	protected long getC146(final AnexoC form) {
		if (form.t4.hasF146) {
			return (form.t4.getF146());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the c147 attribute.
	 */
	protected long getC147(final AnexoC form) {
		if (form.t4.hasF147) {
			return (form.t4.getF147());
		} else {
			return 0l;
		}
	}

	/**
	 * Gets the filler attribute.
	 */
	protected String getFiller() {

		// Length 16 matches FILLER_LENGTH, and writeTo writes the result with that same width.
		return (StringUtil.padSpaces(null, 16));
	}

	/**
	 * Sets the tipoRegisto attribute.
	 */
	protected void setTipoRegisto(final String valueArg) {

		String value = valueArg;
		// Null or empty input is accepted without a check, which is how readFrom passes on a blank
		// type code; any other value must be exactly C05 or the record is rejected.
		if ((value != null) && (value.length() != 0)) {
			if ((value != null) && value.equals("C05")) {
				// ok
			} else {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = C05 diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/**
	 * Sets the c135 attribute.
	 */
	protected void setC135(final String valueArg, final AnexoC form) {

		String value = valueArg;
		// Null means readFrom saw a zero or blank field; the form is left untouched, so its
		// hasF135 flag keeps whatever value it already had.
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c135 contém um número inválido:" + value);
			}

			// Only values that carry a minus sign go through trimLeft before parsing; positive
			// values are parsed as they arrive.
			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			// Long.parseLong accepts leading zeros, so the 11 digits left after readFrom drops the
			// '+' parse directly: 00000001234 gives 1234.
			long numValue = Long.parseLong(value);
			form.t4.setF135(numValue);
		}
	}

	/**
	 * Sets the c136 attribute.
	 */
	protected void setC136(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c136 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF136(numValue);
		}
	}

	/**
	 * Sets the c137 attribute.
	 */
	protected void setC137(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c137 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF137(numValue);
		}
	}

	/**
	 * Sets the c138 attribute.
	 */
	protected void setC138(final String valueArg, final AnexoC form) {

		String value = valueArg;
		String errorString;
		if (value != null) {
			// check if valid unsigned numeric
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					errorString = "C138 - Valor indicado com sinal em campo sem sinal";
					throw new InvalidMessageException(errorString, "DAFileRegistoC05V04", "C138");
				} else {
					throw new InvalidMessageException("c138 contém um número inválido:" + value);
				}
			}

			// An 11-digit value is at most 99,999,999,999, well inside the range of a long.
			long numValue = Long.parseLong(value);
			form.t4.setF138(numValue);
		}
	}

	/**
	 * Sets the c139 attribute.
	 */
	protected void setC139(final String valueArg, final AnexoC form) {

		String value = valueArg;
		String errorString;
		if (value != null) {
			// check if valid unsigned numeric
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					errorString = "C139 - Valor indicado com sinal em campo sem sinal";
					throw new InvalidMessageException(errorString, "DAFileRegistoC05V04", "C139");
				} else {
					throw new InvalidMessageException("c139 contém um número inválido:" + value);
				}
			}

			long numValue = Long.parseLong(value);
			form.t4.setF139(numValue);
		}
	}

	/**
	 * Sets the c140 attribute.
	 */
	protected void setC140(final String valueArg, final AnexoC form) {

		String value = valueArg;
		String errorString;
		if (value != null) {
			// check if valid unsigned numeric
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					errorString = "C140 - Valor indicado com sinal em campo sem sinal";
					throw new InvalidMessageException(errorString, "DAFileRegistoC05V04", "C140");
				} else {
					throw new InvalidMessageException("c140 contém um número inválido:" + value);
				}
			}

			long numValue = Long.parseLong(value);
			form.t4.setF140(numValue);
		}
	}

	/**
	 * Sets the c141 attribute.
	 */
	protected void setC141(final String valueArg, final AnexoC form) {

		String value = valueArg;
		String errorString;
		if (value != null) {
			// check if valid unsigned numeric
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					errorString = "C141 - Valor indicado com sinal em campo sem sinal";
					throw new InvalidMessageException(errorString, "DAFileRegistoC05V04", "C141");
				} else {
					throw new InvalidMessageException("c141 contém um número inválido:" + value);
				}
			}

			long numValue = Long.parseLong(value);
			form.t4.setF141(numValue);
		}
	}

	/**
	 * Sets the c142 attribute.
	 */
	protected void setC142(final String valueArg, final AnexoC form) {

		String value = valueArg;
		String errorString;
		if (value != null) {
			// check if valid unsigned numeric
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					errorString = "C142 - Valor indicado com sinal em campo sem sinal";
					throw new InvalidMessageException(errorString, "DAFileRegistoC05V04", "C142");
				} else {
					throw new InvalidMessageException("c142 contém um número inválido:" + value);
				}
			}

			// Twelve digits give at most 999,999,999,999, still inside the range of a long.
			long numValue = Long.parseLong(value);
			form.t4.setF142(numValue);
		}
	}

	/**
	 * Sets the c143 attribute.
	 */
	protected void setC143(final String valueArg, final AnexoC form) {

		String value = valueArg;
		// Same validation and parsing as c135; the value arrives from readFrom either without its
		// '+' or as a minus sign followed by digits with no leading zeros.
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c143 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF143(numValue);
		}
	}

	/**
	 * Sets the c144 attribute.
	 */
	protected void setC144(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c144 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF144(numValue);
		}
	}

	/**
	 * Sets the c145 attribute.
	 */
	protected void setC145(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c145 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF145(numValue);
		}
	}

	/**
	 * Sets the c146 attribute.
	 */
	protected void setC146(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c146 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			form.t4.setF146(numValue);
		}
	}

	/**
	 * Sets the c147 attribute.
	 */
	protected void setC147(final String valueArg, final AnexoC form) {

		String value = valueArg;
		if (value != null) {
			// check if valid numeric signed
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("c147 contém um número inválido:" + value);
			}

			if ((value.indexOf('-')) != -1) {
				value = StringUtil.trimLeft(value, '0');
			}
			long numValue = Long.parseLong(value);
			// After the sign, c147 carries up to 12 digits, so its magnitude can reach
			// 999,999,999,999.
			form.t4.setF147(numValue);
		}
	}

	/** Parses a VariableSizeReader object and fills corresponding fields */
	public void readFrom(final VariableSizeReader reader, final AnexoC form) {

		// Delegates with a null map, so both overloads parse the record in the same way.
		readFrom(reader, form, null);
	}

	/** Parses a VariableSizeReader object and fills corresponding fields */
	public void readFrom(final VariableSizeReader reader, final AnexoC form, final Map fileData) {

		// One-based index of the field being parsed, used by the catch block's message; a failure
		// in c138, for example, is reported as field 5 and one in c147 as field 14.
		int currentField = 0;

		try {
			String buffer = null;

			currentField++; /* tipoRegisto */
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type code is passed on as null, which setTipoRegisto accepts without a
			// check.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++; /* c135 */
			buffer = reader.readString(C135_LENGTH);
			// Signed fields must start with '+' or '-'. A '+' is dropped so that the digits parse
			// directly, and a '-' is kept with the zeros after it removed, so -00000001234 becomes
			// -1234. Any other first character, a space included, throws. An empty string fails at
			// charAt(0) and is reported through the catch block.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					// If everything after '-' is zero, the value becomes "0", so the setter does
					// not see it.
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C135 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C135");
				}
			}

			// Zero is not stored: the setter receives null and leaves form.t4 as it was, so a
			// field written as +00000000000 reads back the same as an absent one.
			if (!NumberUtil.isZero(buffer)) {
				setC135(buffer, form);
			} else {
				setC135(null, form);
			}

			currentField++; /* c136 */
			buffer = reader.readString(C136_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C136 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C136");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC136(buffer, form);
			} else {
				setC136(null, form);
			}

			currentField++; /* c137 */
			buffer = reader.readString(C137_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C137 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C137");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC137(buffer, form);
			} else {
				setC137(null, form);
			}

			currentField++; /* c138 */
			buffer = reader.readString(C138_LENGTH);
			// Unsigned fields have no sign step; a leading sign here reaches setC138, which
			// rejects it with the signed-value-in-unsigned-field message.
			if (!NumberUtil.isZero(buffer)) {
				setC138(buffer, form);
			} else {
				setC138(null, form);
			}

			currentField++; /* c139 */
			buffer = reader.readString(C139_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC139(buffer, form);
			} else {
				setC139(null, form);
			}

			currentField++; /* c140 */
			buffer = reader.readString(C140_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC140(buffer, form);
			} else {
				setC140(null, form);
			}

			currentField++; /* c141 */
			buffer = reader.readString(C141_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC141(buffer, form);
			} else {
				setC141(null, form);
			}

			currentField++; /* c142 */
			buffer = reader.readString(C142_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC142(buffer, form);
			} else {
				setC142(null, form);
			}

			currentField++; /* c143 */
			buffer = reader.readString(C143_LENGTH);
			// c143 to c147 return to the signed handling used for c135 to c137.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C143 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C143");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC143(buffer, form);
			} else {
				setC143(null, form);
			}

			currentField++; /* c144 */
			buffer = reader.readString(C144_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C144 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C144");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC144(buffer, form);
			} else {
				setC144(null, form);
			}

			currentField++; /* c145 */
			buffer = reader.readString(C145_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C145 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C145");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC145(buffer, form);
			} else {
				setC145(null, form);
			}

			currentField++; /* c146 */
			buffer = reader.readString(C146_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C146 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C146");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC146(buffer, form);
			} else {
				setC146(null, form);
			}

			currentField++; /* c147 */
			buffer = reader.readString(C147_LENGTH);
			// c147 is 13 characters wide, so 12 digits remain after the sign.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("C147 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC05V04", "C147");
				}
			}

			if (!NumberUtil.isZero(buffer)) {
				setC147(buffer, form);
			} else {
				setC147(null, form);
			}

			currentField++; /* filler */
			// Reading the filler moves the reader past the last 16 characters of the record; its
			// content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}

		catch (Exception e) {
			// Every failure, InvalidMessageException from the setters included, is rethrown as a
			// new InvalidMessageException that names the field index; only the original message
			// text survives, not the record and field arguments some setters supply.
			final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC05V04' : " + msg);
		}
	}

	/** Fills the VariableSizeWriter object with the string representation */
	public void writeTo(final VariableSizeWriter writer, final AnexoC form) {

		// Delegates with a null map, so both overloads write the same output.
		writeTo(writer, form, null);
	}

	/** Fills the VariableSizeWriter object with the string representation */
	public void writeTo(final VariableSizeWriter writer, final AnexoC form, final Map fileData) {

		// Field index for the error message, numbered the same way as in readFrom.
		int currentField = 0;

		try {

			currentField++; /* tipoRegisto */
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++; /* c135 */
			// A present signed value is written as a sign character followed by its magnitude in
			// the remaining 11 positions, so -1234 becomes '-' and then 1234, and zero counts as
			// positive. An absent value is written as '+' followed by an empty numeric of the same
			// width.
			if (form.t4.hasF135) {
				if (this.getC135(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC135(form)), C135_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C135_LENGTH - 1);
			}

			currentField++; /* c136 */
			if (form.t4.hasF136) {
				if (this.getC136(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC136(form)), C136_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C136_LENGTH - 1);
			}

			currentField++; /* c137 */
			if (form.t4.hasF137) {
				if (this.getC137(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC137(form)), C137_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C137_LENGTH - 1);
			}

			currentField++; /* c138 */
			if (form.t4.hasF138) {
				// Unsigned field: the value's magnitude fills all 11 positions, and an absent
				// value becomes an empty numeric of that width.
				writer.writeNumeric(Math.abs(this.getC138(form)), C138_LENGTH);

			} else {
				writer.writeNumeric("", C138_LENGTH);
			}

			currentField++; /* c139 */
			if (form.t4.hasF139) {
				writer.writeNumeric(Math.abs(this.getC139(form)), C139_LENGTH);

			} else {
				writer.writeNumeric("", C139_LENGTH);
			}

			currentField++; /* c140 */
			if (form.t4.hasF140) {
				writer.writeNumeric(Math.abs(this.getC140(form)), C140_LENGTH);

			} else {
				writer.writeNumeric("", C140_LENGTH);
			}

			currentField++; /* c141 */
			if (form.t4.hasF141) {
				writer.writeNumeric(Math.abs(this.getC141(form)), C141_LENGTH);

			} else {
				writer.writeNumeric("", C141_LENGTH);
			}

			currentField++; /* c142 */
			if (form.t4.hasF142) {
				writer.writeNumeric(Math.abs(this.getC142(form)), C142_LENGTH);

			} else {
				// c142 uses the same unsigned layout as c138 across its 12 positions.
				writer.writeNumeric("", C142_LENGTH);
			}

			currentField++; /* c143 */
			if (form.t4.hasF143) {
				if (this.getC143(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC143(form)), C143_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C143_LENGTH - 1);
			}

			currentField++; /* c144 */
			if (form.t4.hasF144) {
				if (this.getC144(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC144(form)), C144_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C144_LENGTH - 1);
			}

			currentField++; /* c145 */
			if (form.t4.hasF145) {
				if (this.getC145(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC145(form)), C145_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C145_LENGTH - 1);
			}

			currentField++; /* c146 */
			if (form.t4.hasF146) {
				if (this.getC146(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(this.getC146(form)), C146_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C146_LENGTH - 1);
			}

			currentField++; /* c147 */
			if (form.t4.hasF147) {
				if (this.getC147(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// The magnitude gets 12 positions here because c147 is 13 wide.
				writer.writeNumeric(Math.abs(this.getC147(form)), C147_LENGTH - 1);

			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C147_LENGTH - 1);
			}

			currentField++; /* filler */
			// The filler string comes from getFiller and is written with FILLER_LENGTH, which
			// completes the 172-character record.
			writer.writeString(this.getFiller(), FILLER_LENGTH);
		}

		catch (Exception e) {
			// Failures are rethrown with the field index and the original exception's toString,
			// whereas readFrom uses the exception's message when there is one.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
