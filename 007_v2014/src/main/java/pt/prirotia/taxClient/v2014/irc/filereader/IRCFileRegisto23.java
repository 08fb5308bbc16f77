/*
 * Converts one type "23" fixed-width record to and from the line at position index in the Rosto's
 * t12.l1 list. That line holds an unsigned nipcRet (F1) and retFonte (F2). The record's line
 * number is kept in the caller's fileData map, not on the form. Each instance is bound to one list
 * position at construction, so a caller with several such records uses one instance per line.
 * readFrom reads the five fields in order and fills the form through the setters, and writeTo
 * reads them back through the getters and writes them in the same order. The widths total 171
 * characters (2 + 5 + 9 + 12 + 143).
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto23 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int NIPCRET_LENGTH = 9;
	public static final int RETFONTE_LENGTH = 12;
	public static final int FILLER_LENGTH = 143;

	/**
	 * The position in form.t12.l1 that every getter and setter uses; it is set once by the
	 * constructor.
	 */
	private int index;
	public IRCFileRegisto23(int index){
		this.index = index;
	}

	/**
	 * tipoRegisto
	 */
	protected String getTipoRegisto() {
		return "23";
	}

	/**
	 * numLinha
	 */
	protected int getNumLinha(Map fileData) {
		// The line number is kept as the raw text read from the file, so a stored "00007" parses
		// to 7 here; a missing key gives 0.
		if( fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}

	/**
	 * NIPCRet
	 */
	protected long getNipcRet(Rosto form) {
		// Expects a line to exist already at index; an unset F1 reads as 0.
		if (((Table_12.Line_1) (form.t12).l1.get(index)).hasF1)
			return ((Table_12.Line_1) (form.t12).l1.get(index)).getF1();
		return 0;
	}

	/**
	 * RetFonte
	 */
	protected long getRetFonte(Rosto form) {
		if (((Table_12.Line_1) (form.t12).l1.get(index)).hasF2)
			return ((Table_12.Line_1) (form.t12).l1.get(index)).getF2();
		return 0;
	}

	/**
	 * filler
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * tipoRegisto
	 */
	protected void setTipoRegisto(String input) {
		String value = input;
		// Required Field
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if ((value == null) || !value.equals("23"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 23 diferente do que se " +
				"tentou atribuir: " + value);
	}

	/**
	 * numLinha
	 */
	protected void setNumLinha(String input, Map fileData) {
		// A blank column leaves the map untouched, so it keeps whatever value an earlier record
		// stored under the single "numLinha" key.
		if(input == null) return;
		// A line number that is present needs a map to hold it, so readFrom must be given a
		// non-null fileData whenever the column is filled.
		if(fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha", input);
	}

	/**
	 * NIPCRet
	 */
	protected void setNipcRet(String input, Rosto form) {
		// Do not Return on Null for Form Field
		if(form.t12.l1.size()< index+1)form.t12.l1.add(index, new Table_12.Line_1());
		// NIPCRet
		long value = 0;
		// The line is created before this null check, so even a zero or blank NIPCRet field leaves
		// a Line_1 at index for setRetFonte and writeTo to find.
		if (input != null) {
			// Signed text gets its own message, so the error names the sign rather than reporting
			// a malformed number.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto23", "nipcRet");
				else throw new InvalidMessageException("nipcRet contém um número inválido:" + input);
			}
			// Nine digits always fit in a long.
			value = Long.parseLong(input);
			(((Table_12.Line_1) (form.t12).l1.get(index))).setF1(value, false);
		}
	}

	/**
	 * RetFonte
	 */
	protected void setRetFonte(String input, Rosto form) {
		// Do not Return on Null for Form Field
		if(form.t12.l1.size()< index+1)form.t12.l1.add(index, new Table_12.Line_1());
		// RetFonte
		long value = 0;
		// Creates the line on demand in the same way as setNipcRet, so calling either setter alone
		// is enough to make the line exist.
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto23", "retFonte");
				else throw new InvalidMessageException("retFonte contém um número inválido:" + input);
			}
			value = Long.parseLong(input);
			(((Table_12.Line_1) (form.t12).l1.get(index))).setF2(value, false);
		}
	}

	/**
	* Reads field values from a position card given a variable size reader.
	*/
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	* Reads field values from a position card given a variable size reader.
	*/
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// currentField holds the 1-based position of the field in progress; for example, a bad
		// RetFonte is reported as field '4'.
		int currentField = 0;
		//	Total Size: 171
		try {

			String buffer = null;
			currentField++; // tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			// ------------------------------------
			currentField++; // numLinha
			buffer = reader.readString(NUMLINHA_LENGTH);
			// Uses isEmpty rather than isZero, so a line number of "00000" is still stored in
			// fileData.
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);
			// ------------------------------------
			currentField++; // NIPCRet
			buffer = reader.readString(NIPCRET_LENGTH);
			// A zero NIPC becomes null, so the line is created but F1 stays unset and is later
			// written as an empty field.
			if (!NumberUtil.isZero(buffer))
				setNipcRet(buffer, form);
			else
				setNipcRet(null, form);
			// ------------------------------------
			currentField++; // RetFonte
			buffer = reader.readString(RETFONTE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setRetFonte(buffer, form);
			else
				setRetFonte(null, form);
			// ------------------------------------
			currentField++; // filler
			// Read only to move the reader to the end of the 171-character record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Wraps every failure with the field position; an exception without a message falls
			// back to its toString text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' "
					+ "in record 'IRCFileRegisto23' : " + msg, e);
		}
	}

	/**
	* Writes field values to a position card given a variable size writer.
	*/
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	* Writes field values to a position card given a variable size writer.
	*/
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		// - tipoRegisto
		// - numLinha
		// - NIPCRet
		// - RetFonte
		// - filler
		try {

			currentField++; // tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++; // numLinha
			// A null map or a missing line number is written as an empty numeric field.
			if( fileData == null || fileData.get("numLinha") == null) writer.writeNumeric("", NUMLINHA_LENGTH);
			else writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++; // NIPCRet
			// Needs a line at index. The presence flags decide between a number and an empty
			// field, and Math.abs removes any sign before the unsigned column is written.
			if(((Table_12.Line_1)(form.t12.l1.get(index))).hasF1)
				writer.writeNumeric(Math.abs(getNipcRet(form)), NIPCRET_LENGTH);
			else
				writer.writeNumeric("", NIPCRET_LENGTH);
			currentField++; // RetFonte
			if(((Table_12.Line_1)(form.t12.l1.get(index))).hasF2)
				writer.writeNumeric(Math.abs(getRetFonte(form)), RETFONTE_LENGTH);
			else
				writer.writeNumeric("", RETFONTE_LENGTH);
			currentField++; // filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
