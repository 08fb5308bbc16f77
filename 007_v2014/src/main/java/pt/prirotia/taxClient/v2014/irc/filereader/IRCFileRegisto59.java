/*
 * Reads and writes the fixed-width record "59", whose only data is a record count; 2+6+163 gives
 * 171 characters. No form is involved: the count travels as raw text in the shared fileData map
 * under the key "numRegistos". readFrom stores the text there, and writeTo parses it back from the
 * same key, so the map must be passed to both.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto59 {
    public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMREGISTOS_LENGTH = 6;
	public static final int FILLER_LENGTH = 163;

	protected java.lang.String getTipoRegisto() {
		return "59";
	}

	/**
	 * Parses the text kept in the map; for example, "000012" gives 12. Text that is not purely
	 * digits, such as one with spaces, makes parseInt throw.
	 */
	protected int getNumRegistos(Map fileData) {
		if (fileData.get("numRegistos") == null) return 0; else return Integer.parseInt((String)fileData.get("numRegistos"));
	}

	protected java.lang.String getFiller() {
		return StringUtil.padSpaces(null, 163);
	}
	
	protected void setTipoRegisto(java.lang.String newValue) {
		java.lang.String value = newValue;
		if (value == null || value.length() == 0)
			return;
		if (value == null || !value.equals("59"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 59 diferente do que se tentou atribuir: " + value);
	}

	
	/**
	 * The value is stored as read, without trimming or a digit check; a non-null value requires a
	 * map.
	 */
	protected void setNumRegistos(java.lang.String newValue, Map fileData) {
		if (newValue == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", newValue);
	}


    /**
     * Passes a scratch map, so the count field is parsed and then discarded.
     */
    public void readFrom(VariableSizeReader reader) {
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;
        try {
            java.lang.String buffer = null;
			currentField = 1;
			buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto((java.lang.String)null);

			currentField = 2;
			buffer = reader.readString(6);
			if (!StringUtil.isEmpty(buffer))
				setNumRegistos(buffer, fileData);
			else
				setNumRegistos((java.lang.String)null, fileData);

			currentField = 3;
			buffer = reader.readString(163);
        } catch (java.lang.Exception e) {
            java.lang.String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'IRCFileRegisto59' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, null);
    }

    /**
     * A null fileData is treated at field 2 like a missing key.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField = 1;
			writer.writeString(getTipoRegisto(), 2);

			currentField = 2;
			// A missing key writes a blank 6-character numeric field; otherwise the parsed count
			// is written as its absolute value.
			if (fileData == null || fileData.get("numRegistos") == null) writer.writeNumeric("", 6);
			else writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 6);

			currentField = 3;
			// Fills the record out to 171 characters.
			writer.writeString(getFiller(), 163);        } 
        catch (java.lang.Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    

}
