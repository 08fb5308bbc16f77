/*
 * Reads and writes a fixed 171-character record (2 + 7 + 162) whose type code is always "88".
 * readFrom checks the type, keeps the count field as a raw string under the map key "numRegistos"
 * and skips the filler. writeTo rebuilds the same layout from that map entry, so the fileData map
 * is the only state linking the two directions.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto88 {

    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int NUMREGISTOS_LENGTH = 7;

    public static final int FILLER_LENGTH = 162;

    public IRCFileRegisto88() {}

    protected String getTipoRegisto() {
        String textResult;
        textResult = "88";
        return textResult;
    }

    /**
     * Parses the stored string with Integer.parseInt, e.g. "42" gives 42; a missing key gives 0
     * and a non-numeric string throws NumberFormatException.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null)
            return 0;
        int numHeader = Integer.parseInt((String) fileData.get("numRegistos"));
        return numHeader;
    }

    protected String getFiller() {
        String textResult = StringUtil.padSpaces(null, FILLER_LENGTH);
        return textResult;
    }

    /**
     * Only validates and stores nothing, since writeTo always emits the constant from
     * getTipoRegisto; null or empty passes, so a blank type field is tolerated.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            // empty values are accepted
        } else  if (value != null && value.equals("88")) {
        } else {
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = 88 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null value leaves the map untouched, so a blank count field never needs a map; through
     * readFrom(reader), whose map is null, a non-blank count reaches the throw below and is
     * reported as a field-2 parse error.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null)
            return;

        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistos", valueArg);
    }

    public void readFrom(VariableSizeReader reader) {
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;

        try {
            String buffer;
            // Incremented before each read so that an exception caught below reports the 1-based
            // number of the field that failed.
            currentField++;
            buffer = reader.readString(IRCFileRegisto88.TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);   //tipoRegisto
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(IRCFileRegisto88.NUMREGISTOS_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setNumRegistos(buffer, fileData);
            else
                setNumRegistos(null, fileData);

            currentField++;   //filler
            // Read only to move the reader past the 162 filler characters; the value is discarded.
            buffer = reader.readString(IRCFileRegisto88.FILLER_LENGTH);

        } catch (Exception e) {
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            throw new InvalidMessageException(
                    "Error parsing field '" + currentField + "' in record 'IRCFileRegisto88' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, null);
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;

        try {
            currentField++; //tipoRegisto
            writer.writeString(getTipoRegisto(), IRCFileRegisto88.TIPOREGISTO_LENGTH);
            currentField++; //numRegistos
            // A missing count is written as an empty numeric field; otherwise a stored "-5" is
            // written as 5 because of Math.abs.
            if (fileData == null || fileData.get("numRegistos") == null)
                writer.writeNumeric("", IRCFileRegisto88.NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), IRCFileRegisto88.NUMREGISTOS_LENGTH);
            currentField++;   //filler
            writer.writeString(getFiller(), IRCFileRegisto88.FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
