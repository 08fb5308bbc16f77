/*
 * Converts one line of the lT04A list in the form's t4 table to and from a fixed-width record with
 * a 3-character text field and a 12-digit unsigned number, 15 characters in all. The constructor's
 * index picks the line. readFrom fills the line through the setters, field by field. writeTo reads
 * the same line's presence markers and writes either the value or blanks of the field's width.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q04A {

	/* Fields Size */

	public static final int F04AA1_LENGTH = 3;
	public static final int F04AA2_LENGTH = 12;

	/**
	 * Position in lT04A shared by all getters, setters and both read and write paths.
	 */
	private int index;

	public IRCOpensoftRegisto_AnexoD_Q04A(int index) {
		this.index = index;
	}

	/**
	 * Reads the line's f04a1 field; the line must already exist at index, or get throws.
	 */
	protected String getF04Aa1(AnexoD form) {
		if (((Table_4.Line_T04A) form.t4.lT04A.get(index)).f04a1 != null) {
			return ((Table_4.Line_T04A) form.t4.lT04A.get(index)).getF04a1();
		}
		return null;
	}

	/**
	 * Returns 0 when hasF04a2 is false, so a zero result is ambiguous unless the flag is checked
	 * first.
	 */
	protected long getF04Aa2(AnexoD form) {
		if (((Table_4.Line_T04A) form.t4.lT04A.get(index)).hasF04a2) {
			return ((Table_4.Line_T04A) form.t4.lT04A.get(index)).getF04a2();
		}
		return 0l;
	}

	/**
	 * Null or empty input returns early without creating the line; setF04Aa2, which always runs
	 * next in readFrom, creates it.
	 */
	protected void setF04Aa1(String valueArg, AnexoD form) {
		String value = valueArg;
		if(value == null || value.length() == 0){
			return;
		}

		// add(index, ...) needs index <= size: with one line present, index 1 appends, while index
		// 2 throws IndexOutOfBoundsException.
		if (form.t4.lT04A.size() < index + 1) {
			form.t4.lT04A.add(index, new Table_4.Line_T04A());
		}

		if (valueArg != null) {
			((Table_4.Line_T04A) form.t4.lT04A.get(index)).setF04a1(valueArg.trim(), false);
		}
	}

	/**
	 * Creates the line even when valueArg is null, so readFrom always leaves a line at index.
	 */
	protected void setF04Aa2(String valueArg, AnexoD form) {

		if (form.t4.lT04A.size() < index + 1) {
			form.t4.lT04A.add(index, new Table_4.Line_T04A());
		}

		if (valueArg != null) {
			// CHECKING AND TRANSLATING NUMERIC VALUE
			if (!StringUtil.isNumeric(valueArg)) {
				// A signed value is rejected with a message naming the field as unsigned; any
				// other value that is not all digits gets the generic invalid-number message.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"f04Aa2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q04A", "f04Aa2");
				} else {
					throw new InvalidMessageException("f04Aa2 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
				}
			}
			// Twelve digits always fit in a long; for example, 000000004500 parses to 4500 if it
			// passes the check.
			long value = Long.parseLong(valueArg);

			((Table_4.Line_T04A) form.t4.lT04A.get(index)).setF04a2(value, false);
		}
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q04A record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form) {

		readFrom(reader, form, null);
	}

	/**
	 * Read IRCOpensoftRegisto_AnexoD_Q04A record
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {

		// One-based field counter for error reports; a failure in f04Aa2 is reported as field '2'.
		int currentField = 0;
		try {

			// f04Aa1
			currentField++;
			String buffer = reader.readString(F04AA1_LENGTH);
			if (buffer != null && !buffer.equals("   ")) {
				setF04Aa1(buffer, form);
			} else {
				setF04Aa1(null, form);
			}

			// f04Aa2
			currentField++;
			buffer = reader.readString(F04AA2_LENGTH);
			// Exactly twelve spaces, or a null buffer, means the field is absent.
			if (buffer != null && !buffer.equals("            ")) {
				setF04Aa2(buffer, form);
			} else {
				setF04Aa2(null, form);
			}

			return;
		} catch (Exception e) {
			// Rewraps any failure with the field number, using toString when the exception has no
			// message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCOpensoftRegisto_AnexoD_Q04A' : " + msg, e);
		}
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q04A record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form) {

		writeTo(writer, form, null);
	}

	/**
	 * Write IRCOpensoftRegisto_AnexoD_Q04A record
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {

		int currentField = 0;
		try {

			// f04Aa1
			currentField++;
			// Presence is tested on the line directly; a missing line makes get throw, reported as
			// field 1.
			if (((Table_4.Line_T04A) form.t4.lT04A.get(index)).f04a1 != null) {
				writer.writeString(getF04Aa1(form), F04AA1_LENGTH);
			} else {
				writer.writeString("   ", F04AA1_LENGTH);
			}

			// f04Aa2
			currentField++;
			if (((Table_4.Line_T04A) form.t4.lT04A.get(index)).hasF04a2) {
				// Math.abs keeps the output unsigned, consistent with the setters, which reject
				// signs.
				writer.writeNumeric(Math.abs(getF04Aa2(form)), F04AA2_LENGTH);
			} else {
				writer.writeString("            ", F04AA2_LENGTH);
			}

			return;
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
