/*
 * Converts one row of table 9 of a Rosto to and from six fixed-width numeric fields of a flat
 * record. The row index given at construction is used for all three lists, l396, l397a and l397b.
 * readFrom takes the six fields in a fixed order and turns all-zero text into null. Each field
 * then goes to a setter that first makes sure row i exists, then checks that the text is unsigned
 * digits and stores it as a long. writeTo walks the same order back out, writing each stored value
 * or an empty string of the same width. The getters and setters are protected so a subclass can
 * reuse them, and any failure ends as an InvalidMessageException naming the field.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_Q09 {

	/**
	 * Widths in characters, in record order: a 12-character value then a 9-character number,
	 * repeated for 396, 397a and 397b, so one record spans 12+9+12+9+12+9 = 63 characters.
	 */
	public static final int VALPREJ396_LENGTH = 12;
	public static final int NIFPREJ396_LENGTH = 9;
	public static final int VALPREJ397A_LENGTH = 12;
	public static final int NIFPREJ397A_LENGTH = 9;
	public static final int VALPREJ397B_LENGTH = 12;
	public static final int NIFPREJ397B_LENGTH = 9;

	/**
	 * Row index used in every get and add on the three lists; it is set once in the constructor
	 * and never reassigned.
	 */
	private int i;

	public IRCDGITARegisto_Rosto_Q09(int i) {
		this.i = i;
	}

	/**
	 * Returns 0 when the has-flag is unset, so here an absent field and a stored zero look the
	 * same; writeTo checks the flag itself to tell them apart.
	 */
	protected long getValPrej396(Rosto rosto) {
		if (rosto.t9.l396.get(i).hasF396_8)
			return rosto.t9.l396.get(i).getF396_8();
		else
			return 0;
	}

	protected long getNifPrej396(Rosto rosto) {
		if (rosto.t9.l396.get(i).hasF396_20)
			return rosto.t9.l396.get(i).getF396_20();
		else
			return 0;
	}

	protected long getValPrej397a(Rosto rosto) {
		if (rosto.t9.l397a.get(i).hasF397_8a)
			return rosto.t9.l397a.get(i).getF397_8a();
		else
			return 0;
	}

	protected long getNifPrej397a(Rosto rosto) {
		if (rosto.t9.l397a.get(i).hasF397_20a)
			return rosto.t9.l397a.get(i).getF397_20a();
		else
			return 0;
	}

	protected long getValPrej397b(Rosto rosto) {
		if (rosto.t9.l397b.get(i).hasF397_8b)
			return rosto.t9.l397b.get(i).getF397_8b();
		else
			return 0;
	}

	protected long getNifPrej397b(Rosto rosto) {
		if (rosto.t9.l397b.get(i).hasF397_20b)
			return rosto.t9.l397b.get(i).getF397_20b();
		else
			return 0;
	}

	protected void setValPrej396(String valueArg, Rosto rosto) {
		// Row i is appended only when the list is shorter than i+1, and List.add(i, ...) needs the
		// size to equal i, so rows must arrive in order 0, 1, 2; a gap such as size 0 with i = 2
		// throws IndexOutOfBoundsException. This runs before the null check so that even an
		// all-zero field leaves row i in place for writeTo.
		if (rosto.t9.l396.size() < i + 1) {
			rosto.t9.l396.add(i, new Table_9.Line_396());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				// Text that fails the unsigned check but passes the signed one gets the specific
				// sign message; anything else gets the generic message quoting the raw text.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej396 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej396");
				} else {
					throw new InvalidMessageException("valPrej396 contém um número inválido:" + valueArg);
				}
			}

			// After the digit check the text comes from a slot at most 12 characters wide, far
			// inside long range, so parseLong cannot overflow here.
			long value = Long.parseLong(valueArg);
			// Every setter in this class passes false as the second argument; what it controls
			// lies in the Line_396 setter.
			rosto.t9.l396.get(i).setF396_8(value, false);

		}
	}

	protected void setNifPrej396(String valueArg, Rosto rosto) {
		if (rosto.t9.l396.size() < i + 1) {
			rosto.t9.l396.add(i, new Table_9.Line_396());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej396 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej396");
				} else {
					throw new InvalidMessageException("nifPrej396 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t9.l396.get(i).setF396_20(value, false);

		}
	}

	protected void setValPrej397a(String valueArg, Rosto rosto) {
		if (rosto.t9.l397a.size() < i + 1) {
			rosto.t9.l397a.add(i, new Table_9.Line_397a());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej397a - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej397a");
				} else {
					throw new InvalidMessageException("valPrej397a contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t9.l397a.get(i).setF397_8a(value, false);

		}
	}

	protected void setNifPrej397a(String valueArg, Rosto rosto) {
		if (rosto.t9.l397a.size() < i + 1) {
			rosto.t9.l397a.add(i, new Table_9.Line_397a());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej397a - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej397a");
				} else {
					throw new InvalidMessageException("nifPrej397a contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t9.l397a.get(i).setF397_20a(value, false);

		}
	}

	protected void setValPrej397b(String valueArg, Rosto rosto) {
		if (rosto.t9.l397b.size() < i + 1) {
			rosto.t9.l397b.add(i, new Table_9.Line_397b());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valPrej397b - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "valPrej397b");
				} else {
					throw new InvalidMessageException("valPrej397b contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t9.l397b.get(i).setF397_8b(value, false);

		}
	}

	protected void setNifPrej397b(String valueArg, Rosto rosto) {
		if (rosto.t9.l397b.size() < i + 1) {
			rosto.t9.l397b.add(i, new Table_9.Line_397b());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifPrej397b - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q09", "nifPrej397b");
				} else {
					throw new InvalidMessageException("nifPrej397b contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t9.l397b.get(i).setF397_20b(value, false);

		}
	}

	public void readFrom(VariableSizeReader reader, Rosto rosto) {
		readFrom(reader, rosto, null);
	}

	@SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, Rosto rosto, Map fileData) {

		// currentField is bumped before each read, so a failure reports the 1-based position of
		// the field being handled; a signed value in the first field surfaces as "Error parsing
		// field '1' ..." wrapping the setter's own message.
		int currentField = 0;
		String buffer = "";
		try {

			currentField++;
			buffer = reader.readString(VALPREJ396_LENGTH);
			// A zero field is passed as null, so the setter still creates the row but leaves the
			// has-flag unset, and writeTo later emits an empty string for it instead of zeros.
			if (!NumberUtil.isZero(buffer))
				setValPrej396(buffer, rosto);
			else
				setValPrej396(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej396(buffer, rosto);
			else
				setNifPrej396(null, rosto);

			currentField++;
			buffer = reader.readString(VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValPrej397a(buffer, rosto);
			else
				setValPrej397a(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej397a(buffer, rosto);
			else
				setNifPrej397a(null, rosto);

			currentField++;
			buffer = reader.readString(VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValPrej397b(buffer, rosto);
			else
				setValPrej397b(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej397b(buffer, rosto);
			else
				setNifPrej397b(null, rosto);

		} catch (Exception e) {
			// Prefers the exception's message and falls back to toString when the message is null,
			// so the wrapped text always carries some description.
			String msg = "";
			msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09' : " + msg, e);
		}

	}

	/**
	 * Delegates with a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto rosto) {

		writeTo(writer, rosto, null);

	}

	@SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, Rosto rosto, Map fileData) {

		// Unlike readFrom, currentField is set to the literal positions 1 to 6 before each write.
		int currentField = 0;
		try {

			currentField = 1;
			// Row i must already exist in all three lists; if l396 has no row i, get throws and
			// the catch reports it as field 1.
			if (rosto.t9.l396.get(i).hasF396_8) {
				// Math.abs drops any sign, so a stored -500 goes out as 500 in the 12-character
				// slot.
				writer.writeNumeric(Math.abs(getValPrej396(rosto)), VALPREJ396_LENGTH);
			} else {
				// An unset field is still handed to the writer with its full width rather than
				// being skipped.
				writer.writeNumeric("", VALPREJ396_LENGTH);
			}

			currentField = 2;
			if (rosto.t9.l396.get(i).hasF396_20) {
				writer.writeNumeric(Math.abs(getNifPrej396(rosto)), NIFPREJ396_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ396_LENGTH);
			}

			currentField = 3;
			if (rosto.t9.l397a.get(i).hasF397_8a) {
				writer.writeNumeric(Math.abs(getValPrej397a(rosto)), VALPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", VALPREJ397A_LENGTH);
			}

			currentField = 4;
			if (rosto.t9.l397a.get(i).hasF397_20a) {
				writer.writeNumeric(Math.abs(getNifPrej397a(rosto)), NIFPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ397A_LENGTH);
			}

			currentField = 5;
			if (rosto.t9.l397b.get(i).hasF397_8b) {
				writer.writeNumeric(Math.abs(getValPrej397b(rosto)), VALPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", VALPREJ397B_LENGTH);
			}

			currentField = 6;
			if (rosto.t9.l397b.get(i).hasF397_20b) {
				writer.writeNumeric(Math.abs(getNifPrej397b(rosto)), NIFPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ397B_LENGTH);
			}

		} catch (Exception e) {

			// Uses toString rather than getMessage, so the exception class name appears in the
			// text.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
