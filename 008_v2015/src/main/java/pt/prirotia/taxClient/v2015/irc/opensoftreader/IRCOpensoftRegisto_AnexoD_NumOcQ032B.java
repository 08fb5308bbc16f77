/*
 * Reads and writes one five-character count, keeping it in the fileData map under
 * "nOcorrenciasQ032B". The reader's raw text is stored as a string, and the writer parses that
 * string back to an int and writes it at the same width, so the map entry ties both directions
 * together.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ032B {
	public static final int NOCORRENCIASQ032B_LENGTH = 5;

	/**
	 * No entry yields 0; "00300" yields 300, and a non-numeric string throws from parseInt.
	 */
	protected int getNOcorrenciasQ032B(Map fileData) {
		if (fileData.get("nOcorrenciasQ032B") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ032B"));
	}

	protected void setNOcorrenciasQ032B(String value, Map fileData) {
		// Null is skipped before the map check, so an empty field never touches the map.
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ032B", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ032B_LENGTH);
			// Empty text passes null to the setter, which leaves any earlier value under the key
			// in place.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ032B(buffer, fileData); else setNOcorrenciasQ032B(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ032B' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// Missing data is written as an empty numeric rather than as the getter's default of
			// 0.
			if(fileData.get("nOcorrenciasQ032B") == null) {
				writer.writeNumeric("",NOCORRENCIASQ032B_LENGTH);
			} else {
				// The absolute value is written, so a stored "-2" becomes 2.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ032B(fileData)), NOCORRENCIASQ032B_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
