/*
 * Converts one line of the lT041 list in the form's t4 table to and from a fixed-width text record
 * with three fields, 3, 9 and 12 characters wide, 24 in all. The index given to the constructor
 * picks the list entry that every getter, setter, readFrom and writeTo call works on. readFrom
 * reads the fields in order and passes each buffer to a setter, which creates the line if needed,
 * checks for unsigned digits and stores the value. writeTo tests each field's presence on the same
 * line and writes either the value or a run of spaces as wide as the field.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q041 {

	/* Fields Size */

	public static final int F041A1_LENGTH = 3;
	public static final int F041A2_LENGTH = 9;
	public static final int F041A3_LENGTH = 12;

	/**
	 * Position in lT041 that this instance works on; it is assigned only by the constructor.
	 */
	private int index;

	public IRCOpensoftRegisto_AnexoD_Q041(int index) {
		this.index = index;
	}

	/**
	 * Yields null when f041a1 is unset; the line at index must already exist, or get throws
	 * IndexOutOfBoundsException.
	 */
	protected String getF041a1(AnexoD form) {
		if (((Table_4.Line_T041) form.t4.lT041.get(index)).f041a1 != null) {
			return ((Table_4.Line_T041) form.t4.lT041.get(index)).getF041a1();
		}
		return null;
	}

	/**
	 * Returns 0 when hasF041a2 is false, so the result alone cannot tell an unset field from a
	 * stored zero; writeTo tests the flag itself for that reason.
	 */
	protected long getF041a2(AnexoD form) {
		if (((Table_4.Line_T041) form.t4.lT041.get(index)).hasF041a2) {
			return ((Table_4.Line_T041) form.t4.lT041.get(index)).getF041a2();
		}
		return 0l;
	}

	protected long getF041a3(AnexoD form) {
		if (((Table_4.Line_T041) form.t4.lT041.get(index)).hasF041a3) {
			return ((Table_4.Line_T041) form.t4.lT041.get(index)).getF041a3();
		}
		return 0l;
	}

	/**
	 * Null or empty input returns before the line-creation step, so a blank first field never
	 * creates the line; setF041a2 does that instead. Spaces around the value are trimmed before it
	 * is stored.
	 */
	protected void setF041a1(String valueArg, AnexoD form) {
		String value = valueArg;
		if(value == null || value.length() == 0){
			return;
		}

		// List.add(index, ...) needs index <= size, so lines must be filled in order: with two
		// lines present, index 2 appends, while index 3 throws IndexOutOfBoundsException.
		if (form.t4.lT041.size() < index + 1) {
			form.t4.lT041.add(index, new Table_4.Line_T041());
		}

		if (valueArg != null) {
			((Table_4.Line_T041) form.t4.lT041.get(index)).setF041a1(valueArg.trim(), false);
		}
	}

	/**
	 * Unlike setF041a1, this creates the line even for null input, so after readFrom the line at
	 * index exists even when every field was blank.
	 */
	protected void setF041a2(String valueArg, AnexoD form) {

		if (form.t4.lT041.size() < index + 1) {
			form.t4.lT041.add(index, new Table_4.Line_T041());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				// A value that fails the plain-digit test gets its own message when it is a signed
				// number, because the field is unsigned; any other bad value gets the generic
				// invalid-number message.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f041a2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q041", "f041a2");
				} else {
					throw new InvalidMessageException("f041a2 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			// For example, a buffer 000001234 that passes the check parses to 1234; nine digits
			// always fit in a long.
			long value = Long.parseLong(valueArg);

			((Table_4.Line_T041) form.t4.lT041.get(index)).setF041a2(value, false);
		}
	}

	protected void setF041a3(String valueArg, AnexoD form) {

		if (form.t4.lT041.size() < index + 1) {
			form.t4.lT041.add(index, new Table_4.Line_T041());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f041a3 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q041", "f041a3");
				} else {
					throw new InvalidMessageException("f041a3 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);

			((Table_4.Line_T041) form.t4.lT041.get(index)).setF041a3(value, false);
		}
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q041 record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form) {

		readFrom(reader, form, null);
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q041 record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {

		// One-based number of the field being processed, used by the catch below; a bad f041a2 is
		// reported as field '2'.
		int currentField = 0;
		try {

			// f041a1
			currentField++;
			String buffer = reader.readString(F041A1_LENGTH);
			// A null buffer, or one made only of spaces, counts as absent and reaches the setter
			// as null.
			if (buffer != null && !buffer.equals("   ")) {
				setF041a1(buffer, form);
			} else {
				setF041a1(null, form);
			}

			// f041a2
			currentField++;
			buffer = reader.readString(F041A2_LENGTH);
			if (buffer != null && !buffer.equals("         ")) {
				setF041a2(buffer, form);
			} else {
				setF041a2(null, form);
			}

			// f041a3
			currentField++;
			buffer = reader.readString(F041A3_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setF041a3(buffer, form);
			} else {
				setF041a3(null, form);
			}

			return;
		} catch (Exception e) {
			// Every failure, including the setters' own InvalidMessageException, is rewrapped with
			// the field number; when there is no message, toString is used instead.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCOpensoftRegisto_AnexoD_Q041' : " + msg, e);
		}
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q041 record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form) {

		writeTo(writer, form, null);
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q041 record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {

		int currentField = 0;
		try {

			// f041a1
			currentField++;
			// The line at index must exist; otherwise get throws and the catch reports field 1.
			if (((Table_4.Line_T041) form.t4.lT041.get(index)).f041a1 != null) {
				writer.writeString(getF041a1(form), F041A1_LENGTH);
			} else {
				writer.writeString("   ", F041A1_LENGTH);
			}

			// f041a2
			currentField++;
			if (((Table_4.Line_T041) form.t4.lT041.get(index)).hasF041a2) {
				// Math.abs keeps the written digits unsigned, matching the setters, which refuse
				// signed input.
				writer.writeNumeric(Math.abs(getF041a2(form)), F041A2_LENGTH);
			} else {
				writer.writeString("         ", F041A2_LENGTH);
			}

			// f041a3
			currentField++;
			if (((Table_4.Line_T041) form.t4.lT041.get(index)).hasF041a3) {
				writer.writeNumeric(Math.abs(getF041a3(form)), F041A3_LENGTH);
			} else {
				writer.writeString("            ", F041A3_LENGTH);
			}

			return;
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
