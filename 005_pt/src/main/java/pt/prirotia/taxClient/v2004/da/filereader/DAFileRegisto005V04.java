/*
 * Reads and writes one fixed-width record whose type field holds the constant "005". The record is
 * a 3-character type, a 3-digit numRegistos and a 166-character filler, 172 characters in all.
 * readFrom pulls the fields from a VariableSizeReader in that order and checks the type constant.
 * It stores numRegistos as raw text under the key "numRegistos" in a caller-supplied map. writeTo
 * reads that key back from the map, parses it and emits the same three fields in the same order,
 * so one map can carry values from a read to a later write.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegisto005V04 {
    /**
     * Constante 005
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Total de registos
     */
    public static final int NUMREGISTOS_LENGTH = 3;
    /**
     * Filler
     */
    public static final int FILLER_LENGTH = 166;

    /**
     * Constante 005
     */
    protected String getTipoRegisto() {
        return "005";
    }

    /**
     * Total de registos
     */
    protected short getNumRegistos(Map fileData) {
        // A missing key yields 0. Text that is not a whole number within short range, such as
        // "12a", throws NumberFormatException here. A null map throws NullPointerException.
        if(fileData.get("numRegistos") == null) { return 0; }
        return Short.parseShort((String) fileData.get("numRegistos"));
    }

    /**
     * Filler
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,166);
    }

    /**
     * Constante 005
     *
     * @throws pt.prirotia.taxClient.v2004.common.data.InvalidMessageException if value doesn't match it's required value
     */
    protected void setTipoRegisto(String newValue) {

        String value = newValue;
        // Null or empty input skips the check, so a blank type field is accepted. Any other value
        // must equal "005" exactly or the record is rejected.
        if ((value != null) && (value.length() != 0)) {

            if ((value != null) && (value.equals("005"))) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 005 diferente do que se tentou atribuir: " + value);
            }

        }

    }

    /**
     * Total de registos
     */
    protected void setNumRegistos(String newValue, Map fileData) {
        // A null value returns before the map is checked, so a blank field leaves any earlier
        // "numRegistos" entry untouched. A non-null value with a null map throws instead.
        if (newValue == null) { return; }
        if (fileData == null) { throw new RuntimeException("fileData is null!!"); }
        fileData.put("numRegistos", newValue);
    }

    public void readFrom(VariableSizeReader reader) {
        // The parsed values land in a map the caller never sees, so this overload only validates
        // the type and consumes the record.
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;
        try {
            // currentField is raised before each read so that the catch block can report which
            // field, 1 to 3, was being parsed.
            currentField++; String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setTipoRegisto(buffer); } else { setTipoRegisto(null); }
            currentField++; buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) { setNumRegistos(buffer, fileData); } else { setNumRegistos(null, fileData); }
            // The filler is read only to consume the full 172-character record; its content is
            // discarded.
            currentField++; buffer = reader.readString(FILLER_LENGTH);
        } catch(Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // For example, "004" in the type field fails in setTipoRegisto and surfaces as "Error
            // parsing field '1' in record 'DAFileRegisto005V04' : tipoRegisto tem valor fixo = 005
            // ...".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegisto005V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        // Passes a null map, which the write method below handles by writing the numRegistos field
        // empty.
        writeTo(writer, null);
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // With no map or no entry, an empty value is written at width 3. Otherwise the stored
            // text is parsed and its absolute value written: "-7" becomes 7, while "12a" fails as
            // "Error constructing string [2]: java.lang.NumberFormatException ...".
            currentField++; if (fileData == null || fileData.get("numRegistos") == null) { writer.writeNumeric("", NUMREGISTOS_LENGTH); } else { writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH); }
            currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
        } catch(Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
