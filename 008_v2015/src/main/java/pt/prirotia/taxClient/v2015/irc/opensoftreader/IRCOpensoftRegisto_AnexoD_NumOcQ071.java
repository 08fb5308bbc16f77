/*
 * Moves one five-character count between a record stream and the fileData map under the key
 * "nOcorrenciasQ071". Reading stores the raw text, and writing parses it to an int and writes it
 * at the same width, so the map entry connects the two.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ071 {
	public static final int NOCORRENCIASQ071_LENGTH = 5;

	/**
	 * A missing key returns 0; "00005" returns 5, and non-numeric text throws
	 * NumberFormatException.
	 */
	protected int getNOcorrenciasQ071(Map fileData) {
		if (fileData.get("nOcorrenciasQ071") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ071"));
	}

	protected void setNOcorrenciasQ071(String value, Map fileData) {
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ071", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ071_LENGTH);
			// Empty input goes to the setter as null and is dropped there, keeping any earlier map
			// value.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ071(buffer, fileData); else setNOcorrenciasQ071(null,fileData);
		} catch (Exception e) {
			// Uses the cause's message, or its toString when there is none, and reports the
			// failure as field 1 of this record.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ071' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// No stored value gives an empty numeric instead of the getter's 0.
			if(fileData.get("nOcorrenciasQ071") == null) {
				writer.writeNumeric("",NOCORRENCIASQ071_LENGTH);
			} else {
				// The sign is removed, so a stored "-11" is written as 11.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ071(fileData)), NOCORRENCIASQ071_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
