/*
 * Converts one line of the lQ07T071 list in the form's t7 table to and from a fixed-width record:
 * a 3-character text field f700, then four unsigned numeric fields f701 to f704 of 12 characters
 * each, 51 characters in all. The constructor's index picks the line that every method touches.
 * readFrom consumes the five fields in that order and passes each to its setter, which creates the
 * line if needed, validates digits and stores the value with the line's setter. writeTo walks the
 * same order, writing each value or, when its presence marker is unset, spaces of the field's
 * width.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q071 {

	/* Fields Size */

	public static final int F700_LENGTH = 3;
	public static final int F701_LENGTH = 12;
	public static final int F702_LENGTH = 12;
	public static final int F703_LENGTH = 12;
	public static final int F704_LENGTH = 12;

	/**
	 * Position in lQ07T071; all getters, setters and both record methods read and write this one
	 * line.
	 */
	private int index;

	public IRCOpensoftRegisto_AnexoD_Q071(int index) {
		this.index = index;
	}

	/**
	 * Null when f700 is unset; the line at index must already exist, or get throws
	 * IndexOutOfBoundsException.
	 */
	protected String getF700(AnexoD form) {
		if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).f700 != null) {
			return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).getF700();
		}
		return null;
	}

	/**
	 * Returns 0 when hasF701 is false; the same holds for f702 to f704, so callers test the
	 * has-flags to tell unset from zero.
	 */
	protected long getF701(AnexoD form) {
		if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF701) {
			return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).getF701();
		}
		return 0l;
	}

	protected long getF702(AnexoD form) {
		if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF702) {
			return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).getF702();
		}
		return 0l;
	}

	protected long getF703(AnexoD form) {
		if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF703) {
			return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).getF703();
		}
		return 0l;
	}

	protected long getF704(AnexoD form) {
		if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF704) {
			return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).getF704();
		}
		return 0l;
	}

	/**
	 * Null or empty text returns before the line is created; setF701, called next by readFrom,
	 * creates it regardless. Stored text is trimmed.
	 */
	protected void setF700(String valueArg, AnexoD form) {
		String value = valueArg;
		if(value == null || value.length() == 0){
			return;
		}

		// add(index, ...) needs index <= size, so lines are created in order: with three lines
		// present, index 3 appends and index 4 throws IndexOutOfBoundsException.
		if (form.t7.lQ07T071.size() < index + 1) {
			form.t7.lQ07T071.add(index, new Table_7.Line_Q07T071());
		}

		if (valueArg != null) {
			((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).setF700(valueArg.trim(), false);
		}
	}

	/**
	 * Runs the line-creation step even for null input, which guarantees the line exists after
	 * readFrom even if all five fields are blank.
	 */
	protected void setF701(String valueArg, AnexoD form) {

		if (form.t7.lQ07T071.size() < index + 1) {
			form.t7.lQ07T071.add(index, new Table_7.Line_Q07T071());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				// Signed input gets a message naming the field as unsigned; anything else that is
				// not plain digits gets the generic invalid-number message. Both exceptions are
				// rewrapped by readFrom with the field number.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f701 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q071", "f701");
				} else {
					throw new InvalidMessageException("f701 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			// Twelve digits always fit in a long; a passing buffer 000000012000 becomes 12000.
			long value = Long.parseLong(valueArg);

			((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).setF701(value, false);
		}
	}

	/**
	 * Same steps as setF701, storing through setF702 and naming f702 in its messages.
	 */
	protected void setF702(String valueArg, AnexoD form) {

		if (form.t7.lQ07T071.size() < index + 1) {
			form.t7.lQ07T071.add(index, new Table_7.Line_Q07T071());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f702 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q071", "f702");
				} else {
					throw new InvalidMessageException("f702 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);

			((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).setF702(value, false);
		}
	}

	/**
	 * Same steps as setF701, storing through setF703 and naming f703 in its messages.
	 */
	protected void setF703(String valueArg, AnexoD form) {

		if (form.t7.lQ07T071.size() < index + 1) {
			form.t7.lQ07T071.add(index, new Table_7.Line_Q07T071());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f703 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q071", "f703");
				} else {
					throw new InvalidMessageException("f703 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);

			((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).setF703(value, false);
		}
	}

	/**
	 * Same steps as setF701, storing through setF704 and naming f704 in its messages.
	 */
	protected void setF704(String valueArg, AnexoD form) {

		if (form.t7.lQ07T071.size() < index + 1) {
			form.t7.lQ07T071.add(index, new Table_7.Line_Q07T071());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f704 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q071", "f704");
				} else {
					throw new InvalidMessageException("f704 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);

			((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).setF704(value, false);
		}
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q071 record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form) {

		readFrom(reader, form, null);
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q071 record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {

		// One-based field counter for error reports: f700 is 1 and f704 is 5, so a bad f703 is
		// reported as field '4'.
		int currentField = 0;
		try {

			// f700
			currentField++;
			String buffer = reader.readString(F700_LENGTH);
			// A null buffer, or one of three spaces, counts as absent and reaches the setter as
			// null.
			if (buffer != null && !buffer.equals("   ")) {
				setF700(buffer, form);
			} else {
				setF700(null, form);
			}

			// f701
			currentField++;
			buffer = reader.readString(F701_LENGTH);
			// For the numeric fields, exactly twelve spaces means absent; any other content,
			// including partly blank text, goes to the setter's digit check.
			if (buffer != null && !buffer.equals("            ")) {
				setF701(buffer, form);
			} else {
				setF701(null, form);
			}

			// f702
			currentField++;
			buffer = reader.readString(F702_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setF702(buffer, form);
			} else {
				setF702(null, form);
			}

			// f703
			currentField++;
			buffer = reader.readString(F703_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setF703(buffer, form);
			} else {
				setF703(null, form);
			}

			// f704
			currentField++;
			buffer = reader.readString(F704_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setF704(buffer, form);
			} else {
				setF704(null, form);
			}

			return;
		} catch (Exception e) {
			// Every failure is rewrapped with the current field number, using toString when the
			// exception has no message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCOpensoftRegisto_AnexoD_Q071' : " + msg, e);
		}
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q071 record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form) {

		writeTo(writer, form, null);
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q071 record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {

		int currentField = 0;
		try {

			// f700
			currentField++;
			// Presence is read from the line directly; if no line exists at index, get throws and
			// the catch reports field 1.
			if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).f700 != null) {
				writer.writeString(getF700(form), F700_LENGTH);
			} else {
				writer.writeString("   ", F700_LENGTH);
			}

			// f701
			currentField++;
			if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF701) {
				// Math.abs keeps each written number unsigned, as the setters require on reading;
				// f702 to f704 follow the same pattern.
				writer.writeNumeric(Math.abs(getF701(form)), F701_LENGTH);
			} else {
				writer.writeString("            ", F701_LENGTH);
			}

			// f702
			currentField++;
			if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF702) {
				writer.writeNumeric(Math.abs(getF702(form)), F702_LENGTH);
			} else {
				writer.writeString("            ", F702_LENGTH);
			}

			// f703
			currentField++;
			if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF703) {
				writer.writeNumeric(Math.abs(getF703(form)), F703_LENGTH);
			} else {
				writer.writeString("            ", F703_LENGTH);
			}

			// f704
			currentField++;
			// Last field; if each write fills its width, the record now holds 3 + 4 × 12 = 51
			// characters.
			if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(index)).hasF704) {
				writer.writeNumeric(Math.abs(getF704(form)), F704_LENGTH);
			} else {
				writer.writeString("            ", F704_LENGTH);
			}

			return;
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
