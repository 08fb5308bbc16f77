/*
 * Reads and writes a 172-character D99 record made of a 3-character type code, a 3-character
 * record count, a 4-character line count and a 162-character filler. Both counts are kept in the
 * caller's fileData map, under "numRegistos" and "numLinhas". readFrom stores each raw string
 * there, and writeTo looks each one up and parses it as a short. Any failure is rethrown as
 * InvalidMessageException with the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD99V05 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 3;
    public static final int NUMLINHAS_LENGTH = 4;

    /**
     * 162 = 172 - 3 - 3 - 4, so the record keeps its 172-character length with the extra
     * line-count field.
     */
    public static final int FILLER_LENGTH = 162;

    protected String getTipoRegisto() {
        return "D99";
    }

    /**
     * Both count getters return 0 when their key is missing; otherwise they parse with
     * Short.parseShort, which throws NumberFormatException for a value such as " 12".
     */
    protected short getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("numRegistos"));
        }
    }

    protected short getNumLinhas(Map fileData) {
        if (fileData.get("numLinhas") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("numLinhas"));
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only validates: null, an empty string and "D99" are accepted, and any other value throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value != null) && (value.length() == 0)) {
            return;
        }
        if ((value == null) || (value.equals("D99"))) {
            return;
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = D99 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null is ignored; otherwise the raw string, e.g. "015", is stored unparsed and fileData is
     * required.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("numRegistos", valueArg);
        }
    }

    /**
     * A null value is ignored; otherwise fileData is required, which the one-argument readFrom
     * gives.
     */
    protected void setNumLinhas(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("numLinhas", valueArg);
        }
    }

    /**
     * The fresh map is not returned, so both counts read through this overload are lost after the
     * call.
     */
    public void readFrom(VariableSizeReader reader) {
        readFrom(reader, new HashMap());
    }

    /**
     * Fields are read in layout order because each readString advances the reader; currentField
     * runs from 1 (type) to 4 (filler) for the error message.
     */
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
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
                setNumRegistos(null, fileData);
            }
            currentField++;
            buffer = reader.readString(NUMLINHAS_LENGTH);
            // An empty line count is passed as null and adds no key; otherwise the 4-character
            // string, e.g. "0120", is stored.
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinhas(buffer, fileData);
            } else {
                setNumLinhas(null, fileData);
            }
            currentField++;
            // Read only to move past the rest of the record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD99V05' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, new HashMap());
    }

    /**
     * fileData is required: both counts are looked up in it; the one-argument overload passes an
     * empty map, so both are written blank.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // A missing key writes an empty count; a stored "007" is parsed to 7 and written in 3
            // positions.
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }
            currentField++;
            if (fileData.get("numLinhas") == null) {
                writer.writeNumeric("", NUMLINHAS_LENGTH);
            } else {
                // A stored "0120" becomes 120 and is written in the 4 positions; a parse failure
                // is wrapped as field 3.
                writer.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // The bracketed number is the field position at the time of failure, for example [3]
            // for the line count.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
