/*
 * Reads and writes the 01 file header record as five fixed-width fields: record type "01", file
 * type "ASCII", version "16", an 8-character yyyyMMdd file date and 154 filler characters, 171
 * characters in all. Reading checks the three constant fields against their fixed values, stores
 * the parsed date in fileData under "dataFicheiro" and discards the filler. Any failure is wrapped
 * in InvalidMessageException naming the field number. Writing emits the constants, the date from
 * fileData, and the filler.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto01 {

    /**
     * Field widths in characters, consumed and produced in the order they are declared.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int TIPOFICHEIRO_LENGTH = 5;
    public static final int VERSAOFICHEIRO_LENGTH = 2;
    public static final int DATAFICHEIRO_LENGTH = 8;
    public static final int FILLER_LENGTH = 154;

    /**
     * The set methods compare against their own literals, not these getters, so a subclass
     * overriding a getter changes only what is written.
     */
    protected String getTipoRegisto() {
        return "01";
    }

    // imutable and always equals
    protected String getTipoFicheiro() {
        return "ASCII";
    }

    protected String getVersaoFicheiro() {
        return "16";
    }

    protected DateTime getDataFicheiro(Map fileData) {
        return (DateTime) fileData.get("dataFicheiro");
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // A null or empty field is accepted silently; otherwise only the exact text "01" passes,
        // and "02" throws.
        if (value == null || value.length() == 0) {
            return;
        }

        if (value == null || !value.equals("01")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 01 diferente do que se tentou atribuir: " +
                value);
        }
    }

    protected void setTipoFicheiro(String valueArg) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }

        if (value == null || !value.equals("ASCII")) {
            throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " +
                value);
        }
    }

    protected void setVersaoFicheiro(String valueArg) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }

        if (value == null || !value.equals("16")) {
            throw new InvalidMessageException("versaoFicheiro tem valor fixo = 16 diferente do que se tentou atribuir: " +
                value);
        }
    }

    protected void setDataFicheiro(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        DateTime value = new DateTime(valueArg, "yyyyMMdd");

        if (value == null) {
            return;
        }

        // This null check runs only after a date parsed, so a null map with a null date simply
        // returns.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        // An existing "dataFicheiro" entry is replaced by the newly parsed date.
        fileData.put("dataFicheiro", value);
    }

    public void readFrom(VariableSizeReader reader) {
        // Passes a scratch map, so the date is parsed and then discarded.
        this.readFrom(reader, new HashMap());
    }

    /**
     * currentField tracks the field being parsed, 1 to 5, so that an error names it; for example,
     * a bad version reports "Error parsing field '3'".
     */
    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;

        try {
            // parse record fields

            //1
            currentField++;
            String buffer;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            // A blank field is passed on as null, which each set method accepts without checking.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            //2
            currentField++;
            buffer = reader.readString(TIPOFICHEIRO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoFicheiro(buffer);
            } else {
                setTipoFicheiro(null);
            }

            //3
            currentField++;
            buffer = reader.readString(VERSAOFICHEIRO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setVersaoFicheiro(buffer);
            } else {
                setVersaoFicheiro(null);
            }

            //4
            currentField++;
            buffer = reader.readString(DATAFICHEIRO_LENGTH);

            // A date equal to the writer's empty-date text counts as absent, leaving any earlier
            // "dataFicheiro" value in fileData untouched.
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setDataFicheiro(null, fileData);
            } else {
                setDataFicheiro(buffer, fileData);
            }

            //5
            currentField++;
            // The filler is read only to consume its 154 characters; its content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when the exception carries no message, so the error text is
            // never "null".
            String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto01'" +
                " : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        // With no map, the date field is written as an empty date.
        this.writeTo(writer, null);
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;

        try {
            // construct string

            //1
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //2
            currentField++;
            writer.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);

            //3
            currentField++;
            writer.writeString(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);

            //4
            currentField++;

            // writeTo(writer) passes a null fileData, which is written as an empty date.
            if (fileData == null || fileData.get("dataFicheiro") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
            }

            //5
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Write errors report the field number in brackets, unlike the quoted form used when
            // reading.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
