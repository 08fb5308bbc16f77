/*
 * Moves one five-character count between the record stream and the fileData map under
 * "nOcorrenciasQ077". readFrom stores the unparsed text, and writeTo parses it and writes the int
 * at the same width. The two directions share nothing but that map entry.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ077 {
	public static final int NOCORRENCIASQ077_LENGTH = 5;

	/**
	 * Returns 0 when the key is absent and 250 for "00250"; text that is not an integer throws
	 * from parseInt.
	 */
	protected int getNOcorrenciasQ077(Map fileData) {
		if (fileData.get("nOcorrenciasQ077") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ077"));
	}

	protected void setNOcorrenciasQ077(String value, Map fileData) {
		// Skipping null means a blank field never overwrites a value already in the map.
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ077", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ077_LENGTH);
			// The raw string goes into the map, so formatting such as leading zeros is kept until
			// the write parses it.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ077(buffer, fileData); else setNOcorrenciasQ077(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ077' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// When the key is absent, the writer gets an empty string instead of the getter's 0.
			if(fileData.get("nOcorrenciasQ077") == null) {
				writer.writeNumeric("",NOCORRENCIASQ077_LENGTH);
			} else {
				// The absolute value is written, so "-6" comes out as 6.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ077(fileData)), NOCORRENCIASQ077_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
