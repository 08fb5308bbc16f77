/*
 * Maps the fixed-width E01 header record to and from a plain key/value map. readFrom takes the
 * record type, the NIF and the year off a VariableSizeReader one field at a time and checks each
 * through the set methods. It stores the NIF and year as strings under "nifDeclaracao" and
 * "anoDeclaracao". writeTo reads those same two keys back, parses them and writes them as numeric
 * columns. The widths add to 3 + 9 + 4 + 156 = 172 characters, and readFrom and writeTo must walk
 * the fields in the same order for a record to round-trip.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoE01V04 {
    /**
     * Widths in characters of the four columns, in record order. readFrom consumes exactly these
     * widths and writeTo emits them, so changing one shifts every later column.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int FILLER_LENGTH = 156;

    protected String getTipoRegisto() {
        return "E01";
    }

    /**
     * Turns the stored NIF text back into a number. A missing key gives 0. Text that
     * Long.parseLong cannot parse throws here, and writeTo reports that as a field 2 error.
     */
    protected long getNif(Map fileData) {
        if (fileData.get("nifDeclaracao") == null) {
            return 0;
        } else {
            return Long.parseLong((String) fileData.get("nifDeclaracao"));
        }
    }

    /**
     * A four-digit year such as "2004" parses to 2004, well inside the short range, which tops out
     * at 32767. A missing key gives 0.
     */
    protected short getExercicio(Map fileData) {
        if (fileData.get("anoDeclaracao") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("anoDeclaracao"));
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or empty type is accepted without error, so a blank type column does not fail the
     * read. Any other value except "E01" throws, which stops a different record from being parsed
     * with this layout.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        if (value == null || !value.equals("E01")) {
            throw new InvalidMessageException(new StringBuffer().append(
                    "tipoRegisto tem valor fixo = E01 diferente do que se tentou atribuir: ").append(value).toString());
        }

    }

    /**
     * Stores the text as read, with no numeric check, so a malformed NIF only surfaces when getNif
     * parses it during writeTo. A null value returns before the map check, so a blank NIF with a
     * null map does not throw.
     */
    protected void setNif(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        fileData.put("nifDeclaracao", valueArg);
    }

    /**
     * Unlike setNif, this checks the text on read. A year that StringUtil.isNumeric rejects fails
     * here with InvalidMessageException and is never put in the map.
     */
    protected void setExercicio(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        fileData.put("anoDeclaracao", valueArg);
    }

    /**
     * Passes a map of its own, so the NIF and year read this way are checked and then discarded.
     */
    public void readFrom(VariableSizeReader reader) {
        this.readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        // currentField is bumped before each field, so when a step throws, the message names the
        // 1-based field that failed. A rejected year, for example, is reported as field '3'.
        int currentField = 0;
        try {

            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank text is passed on as null, so the setter skips it instead of rejecting it.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNif(buffer, fileData);
            } else {
                setNif(null, fileData);
            }

            currentField++;
            buffer = reader.readString(EXERCICIO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setExercicio(buffer, fileData);
            } else {
                setExercicio(null, fileData);
            }

            currentField++;
            // The filler is read only to move the reader past the rest of the 172-character
            // record. Its content is neither checked nor kept.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every exception, including the InvalidMessageException thrown by the setters, is
            // rewrapped here with the field number and record name. getMessage can be null, hence
            // the toString fallback.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(
                    currentField).append("' in record '").append("DAFileRegistoE01V04' : ").append(msg).toString());
        }
    }

    /**
     * Passes an empty map, so the NIF and year are written blank.
     */
    public void writeTo(VariableSizeWriter writer) {
        this.writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            // The type column is always the constant "E01", whatever the map holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // When the key is present, it is parsed and written as its absolute value, so a stored
            // "-5" comes out as 5. When it is absent, an empty numeric value of the same width
            // keeps the column layout intact.
            if (fileData.get("nifDeclaracao") != null) {
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
            } else {
                writer.writeNumeric("", NIF_LENGTH);
            }

            currentField++;
            if (fileData.get("anoDeclaracao") != null) {
                writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
            } else {
                writer.writeNumeric("", EXERCICIO_LENGTH);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Write failures carry the 1-based field number. toString is used here, so the
            // exception class appears in the message.
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(
                    currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
