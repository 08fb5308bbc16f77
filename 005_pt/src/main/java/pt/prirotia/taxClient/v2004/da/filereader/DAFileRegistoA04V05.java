/*
 * Converts one fixed-width "A04" record to and from table t4 of an AnexoA form. readFrom consumes,
 * in a fixed order, a 3-character record type, ten numeric fields and a 45-character filler, which
 * is 172 characters in all, and passes each field to its setA setter. writeTo emits the same
 * layout in the same order from the getA getters and hasF flags. Fields A127 and A132 carry a
 * mandatory leading sign, and the other eight numeric fields reject any sign. Any failure in
 * either direction is rethrown as InvalidMessageException carrying the 1-based position of the
 * failing field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA04V05 {
	/**
	 * Widths in characters, in record order; readFrom and writeTo both depend on this order, so
	 * reordering or resizing a field shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	public static final int A125_LENGTH = 12;
	public static final int A126_LENGTH = 12;
	/**
	 * Signed fields take 13 characters: one for the sign and 12 for digits, matching the 12-digit
	 * unsigned fields.
	 */
	public static final int A127_LENGTH = 13;

	public static final int A128_LENGTH = 12;
	public static final int A129_LENGTH = 12;
	public static final int A130_LENGTH = 12;
	public static final int A131_LENGTH = 13;
	public static final int A132_LENGTH = 13;

	public static final int A133_LENGTH = 12;

	public static final int A134_LENGTH = 13;

	/**
	 * The trailing filler brings the record to 172 characters (3 + 124 numeric + 45); readFrom
	 * reads it only to advance past it.
	 */
	public static final int FILLER_LENGTH = 45;

	protected String getTipoRegisto() {
		return "A04";
	}

	/**
	 * Returns 0 when hasF125 is unset, so 0 here cannot be told apart from an absent value;
	 * writeTo checks hasF125 itself for that reason. The other getA getters follow the same
	 * pattern.
	 */
	protected long getA125(AnexoA form) {
		if (form.t4.hasF125) {
			return form.t4.getF125();
		}
		return 0;
	}

	protected long getA126(AnexoA form) {
		if (form.t4.hasF126) {
			return form.t4.getF126();
		}
		return 0;
	}

	protected long getA127(AnexoA form) {
		if (form.t4.hasF127) {
			return form.t4.getF127();
		}
		return 0;
	}

	protected long getA128(AnexoA form) {
		if (form.t4.hasF128) {
			return form.t4.getF128();
		}
		return 0;
	}

	protected long getA129(AnexoA form) {
		if (form.t4.hasF129) {
			return form.t4.getF129();
		}
		return 0;
	}

	protected long getA130(AnexoA form) {
		if (form.t4.hasF130) {
			return form.t4.getF130();
		}
		return 0;
	}

	protected long getA131(AnexoA form) {
		if (form.t4.hasF131) {
			return form.t4.getF131();
		}
		return 0;
	}

	protected long getA132(AnexoA form) {
		if (form.t4.hasF132) {
			return form.t4.getF132();
		}
		return 0;
	}

	protected long getA133(AnexoA form) {
		if (form.t4.hasF133) {
			return form.t4.getF133();
		}
		return 0;
	}

	protected long getA134(AnexoA form) {
		if (form.t4.hasF134) {
			return form.t4.getF134();
		}
		return 0;
	}

	/**
	 * The filler value handed to the writer at FILLER_LENGTH; it carries no form data.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 45);
	}

	/**
	 * Accepts only "A04". A null or empty type returns without error, so a blank type column is
	 * tolerated.
	 */
	protected void setTipoRegisto(String input) {
		String value = input;

		if (value == null || value.length() == 0) {
			return; // prematurely return without an error
		}

		if (!(value == null || value.equals("A04"))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = A04 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null input means the field was zero or blank in the file, and the form is left untouched,
	 * so hasF125 stays as it was. Signed input gets its own message, separate from other
	 * non-numeric text; a 12-digit value is at most 999,999,999,999, so Long.parseLong cannot
	 * overflow here.
	 */
	protected void setA125(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A125");
			}

			throw new InvalidMessageException("a125 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF125(value);
	}

	protected void setA126(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A126");
			}
			throw new InvalidMessageException("a126 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF126(value);
	}

	/**
	 * Accepts a signed number. readFrom has already dropped a '+' and reduced a '-' value to "-"
	 * plus its digits without leading zeros, so for example "-000000001234" arrives as "-1234" and
	 * parses to -1234.
	 */
	protected void setA127(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isSignedNumeric(input)) {
			throw new InvalidMessageException("a127 contém um número inválido:" + input);
		}

		// Leading zeros are trimmed only when a '-' is present; an unsigned remainder such as
		// "000000001234" parses to 1234 as it is.
		if (input.indexOf('-') != -1) {
			input = StringUtil.trimLeft(input, '0');
		}

		long value = Long.parseLong(input);

		form.t4.setF127(value);
	}

	protected void setA128(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A128");
			}
			throw new InvalidMessageException("a128 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF128(value);
	}

	protected void setA129(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A129");
			}
			throw new InvalidMessageException("a129 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF129(value);
	}

	protected void setA130(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A130");
			}
			throw new InvalidMessageException("a130 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF130(value);
	}

	protected void setA131(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A131");
			}
			throw new InvalidMessageException("a131 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF131(value);
	}

	/**
	 * Same rules as setA127: readFrom removes or normalises the sign, and a null input leaves the
	 * form unchanged.
	 */
	protected void setA132(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isSignedNumeric(input)) {
			throw new InvalidMessageException("a132 contém um número inválido:" + input);
		}

		if (input.indexOf('-') != -1) {
			input = StringUtil.trimLeft(input, '0');
		}

		long value = Long.parseLong(input);

		form.t4.setF132(value);
	}

	protected void setA133(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A133");
			}
			throw new InvalidMessageException("a133 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF133(value);
	}

	protected void setA134(String input, AnexoA form) {
		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("A134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V05", "A134");
			}
			throw new InvalidMessageException("a134 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);

		form.t4.setF134(value);
	}

	/**
	 * Convenience overload that passes a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, (Map) null);
	}

	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		// Counts the field being read so the catch block can report which one failed: 1 is the
		// type, A127 is 4, A132 is 9 and the filler is 12.
		int currentField = 0;
		try {
			currentField++; // tipoRegisto
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(A125_LENGTH);
			// A field that NumberUtil reports as zero is passed on as null, so a zero in the file
			// never sets the form field or its hasF flag.
			if (!NumberUtil.isZero(buffer)) {
				setA125(buffer, form);
			} else {
				setA125(null, form);
			}

			currentField++;
			buffer = reader.readString(A126_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA126(buffer, form);
			} else {
				setA126(null, form);
			}

			// Example: "+000000001234" becomes "000000001234" and then 1234. Any other first
			// character is rejected. An empty buffer makes charAt throw, and the catch turns that
			// into the field-4 error.
			currentField++; // signed field: leading '+' or '-' is mandatory
			buffer = reader.readString(A127_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					// A negative value that NumberUtil reports as zero collapses to "0", which the
					// zero check below then turns into null, the same as an absent value.
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A127 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA04V05", "A127");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setA127(buffer, form);
			} else {
				setA127(null, form);
			}

			currentField++;
			buffer = reader.readString(A128_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA128(buffer, form);
			} else {
				setA128(null, form);
			}

			currentField++;
			buffer = reader.readString(A129_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA129(buffer, form);
			} else {
				setA129(null, form);
			}

			currentField++;
			buffer = reader.readString(A130_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA130(buffer, form);
			} else {
				setA130(null, form);
			}

			currentField++;
			buffer = reader.readString(A131_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA131(buffer, form);
			} else {
				setA131(null, form);
			}

			// Same sign handling as A127; errors from this field are reported as field 9.
			currentField++; // signed field: leading '+' or '-' is mandatory
			buffer = reader.readString(A132_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("A132 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA04V05", "A132");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setA132(buffer, form);
			} else {
				setA132(null, form);
			}

			currentField++;
			buffer = reader.readString(A133_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA133(buffer, form);
			} else {
				setA133(null, form);
			}

			currentField++;
			buffer = reader.readString(A134_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA134(buffer, form);
			} else {
				setA134(null, form);
			}

			currentField++; // filler
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			String msg = e.getMessage();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA04V05' : " + (msg != null ? msg : e.toString()));
		}
	}

	/**
	 * Convenience overload that passes a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, (Map) null);
	}

	/**
	 * Writes the fields in exactly the order readFrom reads them, using the same width constants,
	 * so the output of writeTo can be read back by readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;
		try {
			// Holds the value of the signed field currently being written; it is reused for A127
			// and A132.
			long fieldValue = 0;

			currentField++; // tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			if (form.t4.hasF125) {
				// Math.abs keeps any minus sign out of the unsigned field, so only the digits are
				// written at the full 12-character width.
				writer.writeNumeric(Math.abs(getA125(form)), A125_LENGTH);
			} else {
				// When hasF125 is unset, an empty string is written at the field width instead of
				// the getter's 0.
				writer.writeNumeric("", A125_LENGTH);
			}

			currentField++;
			if (form.t4.hasF126) {
				writer.writeNumeric(Math.abs(getA126(form)), A126_LENGTH);
			} else {
				writer.writeNumeric("", A126_LENGTH);
			}

			// The sign is a separate 1-character write, and the digits get the remaining 12
			// characters. For example, -1234 writes "-" followed by 1234, and 0 counts as positive
			// and writes "+".
			currentField++; // sign character followed by the absolute value
			if (form.t4.hasF127) {
				fieldValue = getA127(form);
				if (fieldValue >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(fieldValue), A127_LENGTH - 1);
			} else {
				// An unset signed field still gets a "+" so that readFrom's mandatory-sign check
				// accepts the record; only the 12 digit positions are left empty.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", A127_LENGTH - 1);
			}

			currentField++;
			if (form.t4.hasF128) {
				writer.writeNumeric(Math.abs(getA128(form)), A128_LENGTH);
			} else {
				writer.writeNumeric("", A128_LENGTH);
			}

			currentField++;
			if (form.t4.hasF129) {
				writer.writeNumeric(Math.abs(getA129(form)), A129_LENGTH);
			} else {
				writer.writeNumeric("", A129_LENGTH);
			}

			currentField++;
			if (form.t4.hasF130) {
				writer.writeNumeric(Math.abs(getA130(form)), A130_LENGTH);
			} else {
				writer.writeNumeric("", A130_LENGTH);
			}

			currentField++;
			if (form.t4.hasF131) {
				writer.writeNumeric(Math.abs(getA131(form)), A131_LENGTH);
			} else {
				writer.writeNumeric("", A131_LENGTH);
			}

			// Same sign-then-magnitude layout as A127.
			currentField++; // sign character followed by the absolute value
			if (form.t4.hasF132) {
				fieldValue = getA132(form);
				if (fieldValue >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(fieldValue), A132_LENGTH - 1);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", A132_LENGTH - 1);
			}

			currentField++;
			if (form.t4.hasF133) {
				writer.writeNumeric(Math.abs(getA133(form)), A133_LENGTH);
			} else {
				writer.writeNumeric("", A133_LENGTH);
			}

			currentField++;
			if (form.t4.hasF134) {
				writer.writeNumeric(Math.abs(getA134(form)), A134_LENGTH);
			} else {
				writer.writeNumeric("", A134_LENGTH);
			}

			currentField++; // filler
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, this wraps the exception's toString, so the original exception type
			// appears in the message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
