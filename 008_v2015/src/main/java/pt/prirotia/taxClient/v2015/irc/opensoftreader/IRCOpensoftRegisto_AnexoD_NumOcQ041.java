/*
 * Transfers one five-character count between the record stream and the fileData map under the key
 * "nOcorrenciasQ041". readFrom keeps the field as raw text, and writeTo parses it to an int and
 * writes it at the same width, so the map entry is the only state the two directions share.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ041 {
	public static final int NOCORRENCIASQ041_LENGTH = 5;

	/**
	 * Returns 0 when the key is absent; "00017" gives 17, and text that is not an integer throws
	 * NumberFormatException.
	 */
	protected int getNOcorrenciasQ041(Map fileData) {
		if (fileData.get("nOcorrenciasQ041") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ041"));
	}

	protected void setNOcorrenciasQ041(String value, Map fileData) {
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ041", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ041_LENGTH);
			// Non-empty text is stored as read, while empty text maps to null and leaves the map
			// unchanged.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ041(buffer, fileData); else setNOcorrenciasQ041(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ041' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// With no entry, an empty string is written instead of the 0 the getter would give.
			if(fileData.get("nOcorrenciasQ041") == null) {
				writer.writeNumeric("",NOCORRENCIASQ041_LENGTH);
			} else {
				// Math.abs means a stored "-9" is written as 9.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ041(fileData)), NOCORRENCIASQ041_LENGTH);
			}
		} catch (Exception e) {
			// Parse or writer failures are wrapped with field index 1, the only field in this
			// record.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
