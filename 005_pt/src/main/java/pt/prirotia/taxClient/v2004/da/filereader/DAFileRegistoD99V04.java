/*
 * Reads and writes the D99 record: a 3-character type code, a 3-character record count and a
 * 166-character filler, 172 characters in all. The count is kept not on a form but in the caller's
 * fileData map under "numRegistos". readFrom puts the raw string there, and writeTo reads it back
 * and parses it as a short. Failures are rethrown as InvalidMessageException carrying the 1-based
 * field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD99V04 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 3;

    public static final int FILLER_LENGTH = 166;

    protected String getTipoRegisto() {
        return "D99";
    }

    /**
     * A missing key gives 0; otherwise Short.parseShort turns "012" into 12, while a value with
     * spaces or other non-digits throws NumberFormatException, which writeTo wraps as field 2.
     */
    protected short getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("numRegistos"));
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only checks the type: null, an empty string and "D99" pass, and anything else throws.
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
     * A null value is ignored, even with no map; otherwise fileData must be given, which the
     * one-argument readFrom does.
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
     * The fresh map is not returned, so the count read through this overload is discarded once the
     * call ends.
     */
    public void readFrom(VariableSizeReader reader) {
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
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            // An empty count is passed as null, so no key is added; otherwise the raw string is
            // stored unparsed, e.g. "007".
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
                setNumRegistos(null, fileData);
            }
            currentField++;
            // Read only to move the reader past the record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD99V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // fileData must not be null: the one-argument writeTo passes an empty map, so the
            // count is written blank.
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                // A stored "045" is parsed to 45 and written in the 3 positions.
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
