/*
 * Reads and writes the 172-character E01 header record, moving its NIF and year through a map
 * under the keys "nifDeclaracao" and "anoDeclaracao". On read, each fixed-width slice from the
 * VariableSizeReader is checked by a set method and, if non-blank, stored as text. On write, the
 * get methods parse the map entries back into numbers for the VariableSizeWriter. Both directions
 * visit type, NIF, year and filler in that order and report failures by field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoE01V05 {
    /**
     * Column widths in file order; 3 + 9 + 4 + 156 gives the 172-character record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int FILLER_LENGTH = 156;

    protected String getTipoRegisto() {
        return "E01";
    }

    /**
     * Parses "nifDeclaracao" with Long.parseLong, and returns 0 when the key is absent.
     * Non-numeric text throws NumberFormatException, which surfaces from writeTo wrapped as field
     * 2.
     */
    protected long getNif(Map fileData) {
        if (fileData.get("nifDeclaracao") == null) {
            return 0;
        } else {
            return Long.parseLong((String) fileData.get("nifDeclaracao"));
        }
    }

    /**
     * Parses "anoDeclaracao" into a short; for example "2005" becomes 2005. An absent key gives 0.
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
     * Blank input is let through. Only a non-empty value other than "E01" raises
     * InvalidMessageException, which readFrom then rewraps as a field 1 error.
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
     * The NIF is kept as the raw text read, with no digit check at this stage. A null map is only
     * rejected when there is a value to store.
     */
    protected void setNif(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        fileData.put("nifDeclaracao", valueArg);
    }

    /**
     * The year must pass StringUtil.isNumeric before it is stored, so a bad year is caught during
     * the read rather than at write time.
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
        // Counts fields from 1 so the error message can point at the failing column; a failure in
        // the NIF slice reports '2'.
        int currentField = 0;
        try {

            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Empty slices become null, which each setter treats as "nothing to store".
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
            // Consumed only to advance the reader to the end of the record; the content is
            // discarded.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Uses the exception's message when it has one, and toString otherwise, so the wrapped
            // message is never "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(
                    currentField).append("' in record '").append("DAFileRegistoE01V05' : ").append(msg).toString());
        }
    }

    /**
     * With no map given, both numeric columns are written from an empty string, because the fresh
     * map holds neither key.
     */
    public void writeTo(VariableSizeWriter writer) {
        this.writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            // Always writes the literal "E01" into the 3-character type column.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // The key's presence decides between the parsed number and an empty column. Math.abs
            // drops any sign the stored text carried.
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
            // Rewraps any failure with the 1-based field number, using toString so the exception
            // class is kept.
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(
                    currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
