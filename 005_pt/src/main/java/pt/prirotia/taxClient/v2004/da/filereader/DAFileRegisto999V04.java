/*
 * Serializes and deserializes a fixed-width record with type constant "999". It is laid out as 3
 * type characters, 9 numRegistos digits and 160 filler characters, 172 in total. readFrom walks
 * the fields in order from a VariableSizeReader, verifies the type and records the numRegistos
 * text in a caller-supplied map under "numRegistos". writeTo retrieves that key, parses it as a
 * long and writes the fields in the same sequence. The "005" and "006" record classes use the same
 * key, so giving them one map lets each overwrite the others' value.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegisto999V04 {
    /**
     * Constante 999
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Total de registos
     */
    public static final int NUMREGISTOS_LENGTH = 9;
    /**
     * Filler
     */
    public static final int FILLER_LENGTH = 160;

    /**
     * Constante 999
     */
    protected String getTipoRegisto() {
        return "999";
    }

    /**
     * Total de registos
     */
    protected long getNumRegistos(Map fileData) {
        // Returns 0L when the key is absent. Non-numeric text throws NumberFormatException, and a
        // null map throws NullPointerException.
        if(fileData.get("numRegistos") == null) { return 0L; }
        return Long.parseLong((String) fileData.get("numRegistos"));
    }

    /**
     * Filler
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,160);
    }

    /**
     * Constante 999
     *
     * @throws pt.prirotia.taxClient.v2004.common.data.InvalidMessageException if value doesn't match it's required value
     */
    protected void setTipoRegisto(String newValue) {

        String value = newValue;
        // Only a non-blank value is compared. Blank passes, and anything but "999" throws.
        if ((value != null) && (value.length() != 0)) {

            if ((value != null) && (value.equals("999"))) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 999 diferente do que se tentou atribuir: " + value);
            }

        }

    }

    /**
     * Total de registos
     */
    protected void setNumRegistos(String newValue, Map fileData) {
        // Null input returns immediately and leaves the map as it was. A real value requires a
        // non-null map or a RuntimeException is thrown.
        if (newValue == null) { return; }
        if (fileData == null) { throw new RuntimeException("fileData is null!!"); }
        fileData.put("numRegistos", newValue);
    }

    public void readFrom(VariableSizeReader reader) {
        // Values parsed into this throwaway map are discarded, so the call serves only to validate
        // and consume the record.
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;
        try {
            // currentField is raised ahead of each field so that the catch block names the field
            // in progress.
            currentField++; String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setTipoRegisto(buffer); } else { setTipoRegisto(null); }
            currentField++; buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setNumRegistos(buffer, fileData); } else { setNumRegistos(null, fileData); }
            // The trailing 160 characters are consumed to end the record and are not kept.
            currentField++; buffer = reader.readString(FILLER_LENGTH);
        } catch(Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // For example, "99 " in the type field is reported as "Error parsing field '1' in
            // record 'DAFileRegisto999V04' : tipoRegisto tem valor fixo = 999 ...".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegisto999V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        // With an empty map, the numRegistos field is written as an empty value of width 9.
        writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // An empty value is written when the key is missing. Otherwise the absolute value is
            // written, so "-10" becomes 10. Parse errors come out as "Error constructing string
            // [2]: ...".
            currentField++; if (fileData.get("numRegistos") == null) { writer.writeNumeric("", NUMREGISTOS_LENGTH); } else { writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH); }
            currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
        } catch(Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
