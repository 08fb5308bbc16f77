/*
 * Converts one type "24" fixed-width record to and from the line at position index in the Rosto's
 * t9.l396 list. That line holds an unsigned amount (F396_8) followed by a taxpayer number
 * (F396_20). The line number goes into the caller's fileData map under the same "numLinha" key
 * that IRCFileRegisto23 uses, so each record read replaces the previous record's entry. readFrom
 * takes the fields in order and stores them through the setters, and writeTo reads them back
 * through the getters and writes them in the same order. The widths total 171 characters (2 + 5 +
 * 12 + 9 + 143).
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto24 {

	/**
	 * In this record the amount column (12) comes before the number column (9), the reverse of
	 * record 23's layout.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PREJVALOR396_LENGTH = 12;
	public static final int PREJNIF396_LENGTH = 9;
	public static final int FILLER_LENGTH = 143;

	/**
	 * The position in form.t9.l396 that all getters and setters address; it never changes after
	 * construction.
	 */
	private int index;
	public IRCFileRegisto24(int index){
		this.index = index;
	}

	/**
	 * tipoRegisto
	 */
	protected String getTipoRegisto() {
		return "24";
	}

	/**
	 * numLinha
	 */
	protected int getNumLinha(Map fileData) {
		// Parses the raw text saved by setNumLinha, so "00012" becomes 12; it returns 0 when no
		// line number was recorded.
		if( fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}

	/**
	 * prejValor396
	 */
	protected long getPrejValor396(Rosto form) {
		// Gives 0 for an unset amount; the caller must check hasF396_8 to tell that apart from a
		// real zero, as writeTo does.
		if (((Table_9.Line_396) (form.t9).l396.get(index)).hasF396_8)
			return ((Table_9.Line_396) (form.t9).l396.get(index)).getF396_8();
		return 0;
	}

	/**
	 * prejNIF396
	 */
	protected long getPrejNIF396(Rosto form) {
		// Reads the number of the line at index, which must already exist in l396.
		if (((Table_9.Line_396) (form.t9).l396.get(index)).hasF396_20)
			return ((Table_9.Line_396) (form.t9).l396.get(index)).getF396_20();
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
			// An empty type column is tolerated; only a non-blank code other than "24" stops the
			// parse.
			return;
		}
		if ((value == null) || !value.equals("24"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 24 diferente do que se " +
				"tentou atribuir: " + value);
	}

	/**
	 * numLinha
	 */
	protected void setNumLinha(String input, Map fileData) {
		// Skips blank line numbers but throws if one is present and there is no map to hold it.
		if(input == null) return;
		if(fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha", input);
	}

	/**
	 * prejValor396
	 */
	protected void setPrejValor396(String input, Rosto form) {
		// Do not Return on Null for Form Field
		if(form.t9.l396.size()< index+1)form.t9.l396.add(index, new Table_9.Line_396());
		// prejValor396
		long value = 0;
		// Because the Line_396 is added before this check, a zero amount still leaves a line at
		// index that writeTo can read later.
		if (input != null) {
			// Only unsigned digits are accepted; signed text and other invalid text get different
			// messages.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("prejValor396 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto24", "prejValor396");
				else throw new InvalidMessageException("prejValor396 contém um número inválido:" + input);
			}
			// A 12-digit field stays well within the range of a long.
			value = Long.parseLong(input);
			(((Table_9.Line_396) (form.t9).l396.get(index))).setF396_8(value, false);
		}
	}

	/**
	 * prejNIF396
	 */
	protected void setPrejNIF396(String input, Rosto form) {
		// Do not Return on Null for Form Field
		if(form.t9.l396.size()< index+1)form.t9.l396.add(index, new Table_9.Line_396());
		// prejNIF396
		long value = 0;
		// setPrejNIF396 also creates the line if it is missing, so its result does not depend on
		// which setter ran first.
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("prejNIF396 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto24", "prejNIF396");
				else throw new InvalidMessageException("prejNIF396 contém um número inválido:" + input);
			}
			// Nine digits cannot overflow a long.
			value = Long.parseLong(input);
			(((Table_9.Line_396) (form.t9).l396.get(index))).setF396_20(value, false);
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
		// currentField gives the 1-based field position used in the error message, so a failure on
		// prejNIF396 is reported as field '4'.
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
			// Blank means empty here, not zero, so a line number of all zeros is still recorded.
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);
			// ------------------------------------
			currentField++; // prejValor396
			buffer = reader.readString(PREJVALOR396_LENGTH);
			// An amount judged zero is passed as null, so F396_8 stays unset on the created line
			// and is later written as an empty column.
			if (!NumberUtil.isZero(buffer))
				setPrejValor396(buffer, form);
			else
				setPrejValor396(null, form);
			// ------------------------------------
			currentField++; // prejNIF396
			buffer = reader.readString(PREJNIF396_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPrejNIF396(buffer, form);
			else
				setPrejNIF396(null, form);
			// ------------------------------------
			currentField++; // filler
			// Only moves the reader past the remaining 143 characters; nothing is stored.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Wraps every failure with the failing field's position; when there is no message, the
			// exception's toString text is used.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' "
					+ "in record 'IRCFileRegisto24' : " + msg, e);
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
		// - prejValor396
		// - prejNIF396
		// - filler
		try {

			currentField++; // tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++; // numLinha
			// A missing map or a missing line number is written as an empty numeric column.
			if( fileData == null || fileData.get("numLinha") == null) writer.writeNumeric("", NUMLINHA_LENGTH);
			else writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++; // prejValor396
			// The line at index must exist. Present values are written without sign through
			// Math.abs, and absent ones as empty fields at their fixed widths.
			if(((Table_9.Line_396)(form.t9.l396.get(index))).hasF396_8)
				writer.writeNumeric(Math.abs(getPrejValor396(form)), PREJVALOR396_LENGTH);
			else
				writer.writeNumeric("", PREJVALOR396_LENGTH);
			currentField++; // prejNIF396
			if(((Table_9.Line_396)(form.t9.l396.get(index))).hasF396_20)
				writer.writeNumeric(Math.abs(getPrejNIF396(form)), PREJNIF396_LENGTH);
			else
				writer.writeNumeric("", PREJNIF396_LENGTH);
			currentField++; // filler
			// Closes the record with spaces so that it reaches 171 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
