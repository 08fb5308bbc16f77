/*
 * Reads and writes one fixed-width record of type "A09" for an AnexoA form. The record holds three
 * unsigned fields from the form's t6 section and eight fields from its t7 section; A301 and A308
 * are signed. readFrom takes the fields from a VariableSizeReader in a fixed order, normalises the
 * sign of the signed fields and hands each value to a setter that checks it and stores it on the
 * form. writeTo emits the same layout from the getters, using each field's has-flag to decide
 * between digits and an empty numeric field. Both methods number the fields 1 to 13 so that any
 * failure names the field where it happened.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA09V04 {
	/**
	 * Widths in characters, listed in the order the fields appear in the record; they add up to
	 * 172 (3+12+14+15+13+6×12+13+30). A301_LENGTH and A308_LENGTH include the one-character sign,
	 * which leaves 12 digits for each.
	 */
	public static final int TIPOREGISTO_LENGTH         = 3;
	public static final int A239_LENGTH                = 12;
	public static final int A240_LENGTH                = 14;
	public static final int A241_LENGTH                = 15;
	public static final int A301_LENGTH                = 13;
	public static final int A302_LENGTH                = 12;
	public static final int A303_LENGTH                = 12;
	public static final int A304_LENGTH                = 12;
	public static final int A305_LENGTH                = 12;
	public static final int A306_LENGTH                = 12;
	public static final int A307_LENGTH                = 12;
	public static final int A308_LENGTH                = 13;
	/**
	 * Trailing padding: writeTo writes it from getFiller, and readFrom reads it only to move the
	 * reader past it.
	 */
	public static final int FILLER_LENGTH              = 30;

	public DAFileRegistoA09V04() {
		super();
	}

	/**
	 * Fixed record code written first by writeTo; setTipoRegisto accepts no other non-empty value.
	 */
	protected String getTipoRegisto() {
		return "A09";
	}

	/**
	 * Returns 0 when the field is unset, so the result alone cannot tell "unset" from "zero".
	 * writeTo therefore checks hasF239 itself, and the other getters follow the same pattern.
	 */
	protected long getA239(AnexoA form) {
		long retVal = 0;
		if (form.t6.hasF239) {
			retVal = form.t6.getF239();
		}
		return retVal;
	}

	protected long getA240(AnexoA form) {
		long retVal = 0;
		if (form.t6.hasF240) {
			retVal = form.t6.getF240();
		}
		return retVal;
	}

	protected long getA241(AnexoA form) {
		long retVal = 0;
		if (form.t6.hasF241) {
			retVal = form.t6.getF241();
		}
		return retVal;
	}

	protected long getA301(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF301) {
			retVal = form.t7.getF301();
		}
		return retVal;
	}

	protected long getA302(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF302) {
			retVal = form.t7.getF302();
		}
		return retVal;
	}

	protected long getA303(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF303) {
			retVal = form.t7.getF303();
		}
		return retVal;
	}

	protected long getA304(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF304) {
			retVal = form.t7.getF304();
		}
		return retVal;
	}

	protected long getA305(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF305) {
			retVal = form.t7.getF305();
		}
		return retVal;
	}

	protected long getA306(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF306) {
			retVal = form.t7.getF306();
		}
		return retVal;
	}

	protected long getA307(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF307) {
			retVal = form.t7.getF307();
		}
		return retVal;
	}

	protected long getA308(AnexoA form) {
		long retVal = 0;
		if (form.t7.hasF308) {
			retVal = form.t7.getF308();
		}
		return retVal;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Only validates and stores nothing: null, empty or exactly "A09" pass, and anything else
	 * throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// readFrom passes null here when the reader returns an empty type, so a blank type code is
		// tolerated.
		if (value == null || value.length() == 0) return;
		if (value != null && value.equals("A09")) return;
		throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = A09 diferente do que se tentou atribuir: ").append(value).toString());
	}

	/**
	 * A null argument leaves the form untouched, so hasF239 keeps whatever state it already had;
	 * readFrom uses this for fields it judges zero.
	 */
	protected void setA239(String valueArg, AnexoA form) {
		if (valueArg != null) {
			// A value that fails isNumeric but passes isSignedNumeric gets a specific message
			// carrying the field code, separate from the one for plain garbage.
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A239 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A239");
				else{
					throw new InvalidMessageException(new StringBuffer("a239 contém um número inválido:").append(valueArg).toString());
				}
			}
			// At most 15 digits reach this call, which stays within the long range, so parseLong
			// cannot overflow here.
			long value = Long.parseLong(valueArg);
			form.t6.setF239(value);
		}
	}

	/**
	 * Same unsigned check-and-store pattern as setA239, for F240.
	 */
	protected void setA240(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A240");
				else{
					throw new InvalidMessageException(new StringBuffer("a240 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF240(value);
		}
	}

	/**
	 * Same unsigned pattern, for F241.
	 */
	protected void setA241(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A241 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A241");
				else{
					throw new InvalidMessageException(new StringBuffer("a241 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF241(value);
		}
	}

	/**
	 * Signed variant: a sign is allowed here. readFrom has already removed a '+' and rewritten
	 * negatives as "-" followed by the digits without leading zeros, and parseLong accepts the
	 * leading minus.
	 */
	protected void setA301(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(new StringBuffer("a301 contém um número inválido:").append(valueArg).toString());
			} else {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF301(value);
		}
	}

	/**
	 * Unsigned pattern as in setA239, but it stores into t7; setA303 to setA307 repeat it.
	 */
	protected void setA302(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A302 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A302");
				else{
					throw new InvalidMessageException(new StringBuffer("a302 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF302(value);
		}
	}

	protected void setA303(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A303 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A303");
				else{
					throw new InvalidMessageException(new StringBuffer("a303 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF303(value);
		}
	}

	protected void setA304(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A304 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A304");
				else{
					throw new InvalidMessageException(new StringBuffer("a304 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF304(value);
		}
	}

	protected void setA305(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A305 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A305");
				else{
					throw new InvalidMessageException(new StringBuffer("a305 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF305(value);
		}
	}

	protected void setA306(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A306 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A306");
				else{
					throw new InvalidMessageException(new StringBuffer("a306 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF306(value);
		}
	}

	protected void setA307(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("A307 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA09V04", "A307");
				else{
					throw new InvalidMessageException(new StringBuffer("a307 contém um número inválido:").append(valueArg).toString());
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF307(value);
		}
	}

	/**
	 * Signed variant matching setA301, for F308.
	 */
	protected void setA308(String valueArg, AnexoA form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(new StringBuffer("a308 contém um número inválido:").append(valueArg).toString());
			} else {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF308(value);
		}
	}

	/**
	 * Convenience overload that delegates with a null fileData map.
	 */
	public void readFrom( VariableSizeReader reader, AnexoA form ) {
		readFrom(reader, form, null);
	}


	/**
	 * Each readString consumes the next field from the reader, so the calls must follow the order
	 * and widths of the constants and of writeTo. currentField runs from 1 (type) to 13 (filler);
	 * A301 is field 5 and A308 is field 12.
	 */
	public void readFrom( VariableSizeReader reader, AnexoA form, Map fileData ) {
		int currentField = 0;

		try {
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH );
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(A239_LENGTH );
			// A field that NumberUtil.isZero judges zero goes to the setter as null, so its
			// has-flag is not set. A zero written by writeTo therefore reads back as unset.
			if (!NumberUtil.isZero(buffer)) {
				setA239(buffer, form);
			} else {
				setA239(null, form);
			}

			currentField++;
			buffer = reader.readString(A240_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA240(buffer, form);
			} else {
				setA240(null, form);
			}

			currentField++;
			buffer = reader.readString(A241_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA241(buffer, form);
			} else {
				setA241(null, form);
			}

			currentField++;
			buffer = reader.readString(A301_LENGTH );
			// The first character must be '+' or '-'. For example, "+000000001234" becomes
			// "000000001234" and parses to 1234, and "-000000000050" becomes "-50".
			// "-000000000000" trims to an empty string, is replaced by "0" and then counts as
			// zero. An empty buffer makes charAt throw, and the catch reports that as field 5.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					String tmpVal = buffer.substring(1, buffer.length());
					tmpVal = StringUtil.trimLeft(tmpVal, '0');
					buffer=(tmpVal.length() == 0) ? "0" : "-"+tmpVal;
				} else {
					// This exception is caught below like any other and rewrapped with the field
					// number prepended.
					throw new InvalidMessageException("A301 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA09V04", "A301");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setA301(buffer, form);
			} else {
				setA301(null, form);
			}

			currentField++;
			buffer = reader.readString(A302_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA302(buffer, form);
			} else {
				setA302(null, form);
			}

			currentField++;
			buffer = reader.readString(A303_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA303(buffer, form);
			} else {
				setA303(null, form);
			}

			currentField++;
			buffer = reader.readString(A304_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA304(buffer, form);
			} else {
				setA304(null, form);
			}

			currentField++;
			buffer = reader.readString(A305_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA305(buffer, form);
			} else {
				setA305(null, form);
			}

			currentField++;
			buffer = reader.readString(A306_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA306(buffer, form);
			} else {
				setA306(null, form);
			}

			currentField++;
			buffer = reader.readString(A307_LENGTH );
			if (!NumberUtil.isZero(buffer)) {
				setA307(buffer, form);
			} else {
				setA307(null, form);
			}

			currentField++;
			buffer = reader.readString(A308_LENGTH );
			// Same sign normalisation as for A301; here failures are reported as field 12.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					String tmpVal = buffer.substring(1, buffer.length());
					tmpVal = StringUtil.trimLeft(tmpVal, '0');
					buffer=(tmpVal.length() == 0) ? "0" : "-"+tmpVal;
				} else {
					throw new InvalidMessageException("A308 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA09V04", "A308");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setA308(buffer, form);
			} else {
				setA308(null, form);
			}

			currentField++;
			// Read only to advance the reader to the end of the record; the content is discarded.
			buffer = reader.readString(FILLER_LENGTH );

		} catch (Exception e) {
			// Some exceptions carry no message, so their toString is used instead to keep the
			// report informative.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoA09V04' : ").append(msg).toString());
		}
	}

	/**
	 * Convenience overload that delegates with a null fileData map.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoA form ) {
		writeTo(writer, form, null);
	}


	/**
	 * Writes the fields in the same order and at the same widths that readFrom expects, so a
	 * written record can be read back field for field.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoA form, Map fileData ) {
		int currentField = 0;

		try {
			long lbuffer;
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH );
			currentField++;
			lbuffer = getA239(form) ;
			if (form.t6.hasF239) {
				// Unsigned fields store only the magnitude: a stored -7 would be written as 7.
				writer.writeNumeric(Math.abs(lbuffer), A239_LENGTH );
			} else { writer.writeNumeric("", A239_LENGTH );
			}
			currentField++;
			lbuffer = getA240(form) ;
			if (form.t6.hasF240) {
				writer.writeNumeric(Math.abs(lbuffer), A240_LENGTH );
			} else { writer.writeNumeric("", A240_LENGTH );
			}
			currentField++;
			lbuffer = getA241(form) ;
			if (form.t6.hasF241) {
				writer.writeNumeric(Math.abs(lbuffer), A241_LENGTH );
			} else { writer.writeNumeric("", A241_LENGTH );
			}
			currentField++;
			lbuffer = getA301(form) ;
			if (form.t7.hasF301) {
				// The sign goes into its own one-character slot and the magnitude into the
				// remaining 12. For example, -50 becomes "-" followed by 50 in a 12-wide numeric
				// field, and 0 is written with '+'.
				if (lbuffer >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(lbuffer), A301_LENGTH - 1);
			} else {
				// An unset signed field still gets a '+', so the sign check in readFrom passes
				// when the record is read back, and the empty remainder then goes through the zero
				// test.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", A301_LENGTH - 1);
			}
			currentField++;
			lbuffer = getA302(form) ;
			if (form.t7.hasF302) {
				writer.writeNumeric(Math.abs(lbuffer), A302_LENGTH );
			} else { writer.writeNumeric("", A302_LENGTH );
			}
			currentField++;
			lbuffer = getA303(form) ;
			if (form.t7.hasF303) {
				writer.writeNumeric(Math.abs(lbuffer), A303_LENGTH );
			} else { writer.writeNumeric("", A303_LENGTH );
			}
			currentField++;
			lbuffer = getA304(form) ;
			if (form.t7.hasF304) {
				writer.writeNumeric(Math.abs(lbuffer), A304_LENGTH );
			} else { writer.writeNumeric("", A304_LENGTH );
			}
			currentField++;
			lbuffer = getA305(form) ;
			if (form.t7.hasF305) {
				writer.writeNumeric(Math.abs(lbuffer), A305_LENGTH );
			} else { writer.writeNumeric("", A305_LENGTH );
			}
			currentField++;
			lbuffer = getA306(form) ;
			if (form.t7.hasF306) {
				writer.writeNumeric(Math.abs(lbuffer), A306_LENGTH );
			} else { writer.writeNumeric("", A306_LENGTH );
			}
			currentField++;
			lbuffer = getA307(form) ;
			if (form.t7.hasF307) {
				writer.writeNumeric(Math.abs(lbuffer), A307_LENGTH );
			} else { writer.writeNumeric("", A307_LENGTH );
			}
			currentField++;
			lbuffer = getA308(form) ;
			if (form.t7.hasF308) {
				if (lbuffer >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// Same sign-then-magnitude layout as A301, using A308_LENGTH - 1 digits.
				writer.writeNumeric(Math.abs(lbuffer), A308_LENGTH - 1);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", A308_LENGTH - 1);
			}
			currentField++;
			// The filler closes the record at the full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH );
		} catch (Exception e) {
			// Uses e.toString, unlike readFrom, so the exception class name is always part of the
			// message along with the field number from 1 to 13.
			throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
		}
	}

}
