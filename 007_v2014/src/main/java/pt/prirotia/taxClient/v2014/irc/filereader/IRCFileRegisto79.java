/*
 * Maps the fixed-width record with type code 79, a two-character type, a fifteen-character total
 * and a 154-character filler (171 characters in all), to and from a caller-supplied map instead of
 * a form. The total travels as raw text under the key "totaal": readFrom stores it there and
 * writeTo parses it back into a number.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

// -----------------------------------------------------------------------------------------------
public class IRCFileRegisto79 {

	public static final int TIPOREGISTO_LENGTH =		2;
	public static final int TOTAAL_LENGTH =		15;
	public static final int FILLER_LENGTH =		154;
	// -----------------------------------------------------------------------------------
	
	protected String getTipoRegisto() {
		return "79"; // constant string
	}
	
	/**
	 * A missing key gives 0; otherwise the stored text is parsed by Long.parseLong, so
	 * "000000000004200" yields 4200.
	 */
	protected long getTotaal(Map fileData) {
		if (fileData.get("totaal") == null) {
			return 0;
		}
		return Long.parseLong((String)fileData.get("totaal"));
	}
	
	protected String getFiller() {
		return StringUtil.padSpaces(null, 154); // constant string
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
		} else if (value != null && value.equals("79")) {
		} else {
			throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("tipoRegisto tem valor fixo = 79 diferente do que se tentou atribuir: " + value);
		}
	}
	
	/**
	 * Null means blank and stores nothing. A value with no map throws, and readFrom rewraps that
	 * as an error on field 2.
	 */
	protected void setTotaal(String valueArg, Map fileData) {
		if (valueArg == null) {
		} else if (fileData != null) {
			fileData.put("totaal", valueArg);
		} else {
			throw new RuntimeException("fileData is null!!");
		}
	}
	
	// ---------------------------------------------------------------------------------------------
	
	public void readFrom(VariableSizeReader reader) {
		// Uses a fresh map, so the total that is read is not kept for the caller.
		readFrom(reader, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, Map fileData) {
		
		int currentField = 0;
		try {
			
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else { 
				setTipoRegisto(null);
			}
			
			currentField++;
			buffer = reader.readString(TOTAAL_LENGTH);
			// Blank detection trims, so any all-space total counts as absent.
			if (buffer == null || buffer.trim().length() == 0) {
				setTotaal(null, fileData);
			} else {
				setTotaal(buffer, fileData);
			}
			
			currentField++;
			buffer = reader.readString(FILLER_LENGTH);
			
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto79' : " + msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer) {
		// With a null map the total is always written blank.
		writeTo(writer, null);
	}

	public void writeTo(VariableSizeWriter writer, Map fileData) {
		
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField++;
			// A missing map or key writes spaces. Otherwise Math.abs drops any sign before the
			// number is written.
			if (fileData == null || fileData.get("totaal") == null) {
				writer.writeString("              ", TOTAAL_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getTotaal(fileData)), TOTAAL_LENGTH);
			}
			
			currentField++;
			writer.writeString(this.getFiller(), FILLER_LENGTH);
			
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
