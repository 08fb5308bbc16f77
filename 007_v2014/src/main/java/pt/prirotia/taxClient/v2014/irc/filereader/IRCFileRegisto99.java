/*
 * Handles the 171-character record with fixed type "99": a 2-character type, a 7-character count
 * and a 162-character filler. Reading validates the type and puts the count string into fileData
 * under "numRegistos", skipping the filler; writing takes the count back from that same key and
 * pads the filler. The caller's map therefore carries the count from a read to a later write.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto99 {

    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int NUMREGISTOS_LENGTH = 7;

    public static final int FILLER_LENGTH = 162;

    public IRCFileRegisto99() {}

    protected String getTipoRegisto() {
        String textResult;
        textResult = "99";
        return textResult;
    }

    /**
     * Converts the raw stored string, so "0000007" yields 7; no entry yields 0, and text that is
     * not an integer makes Integer.parseInt throw.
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
     * A check, not a setter: blank input is accepted and any value other than "99" throws, while
     * the written type always comes from getTipoRegisto.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            // empty values are accepted
        } else  if (value != null && value.equals("99")) {
        } else {
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = 99 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null input returns before the map is touched; a non-blank count with a null map throws and
     * becomes field 2 in the wrapped error.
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
            // The counter is bumped before each field so the catch block can name field 1, 2 or 3
            // in its message.
            currentField++;
            buffer = reader.readString(IRCFileRegisto99.TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);   //tipoRegisto
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(IRCFileRegisto99.NUMREGISTOS_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setNumRegistos(buffer, fileData);
            else
                setNumRegistos(null, fileData);

            currentField++;   //filler
            // Consumes the filler so the reader ends after this record; nothing is kept.
            buffer = reader.readString(IRCFileRegisto99.FILLER_LENGTH);

        } catch (Exception e) {
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            throw new InvalidMessageException(
                    "Error parsing field '" + currentField + "' in record 'IRCFileRegisto99' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, null);
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;

        try {
            currentField++; //tipoRegisto
            writer.writeString(getTipoRegisto(), IRCFileRegisto99.TIPOREGISTO_LENGTH);
            currentField++; //numRegistos
            if (fileData == null || fileData.get("numRegistos") == null)
                writer.writeNumeric("", IRCFileRegisto99.NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), IRCFileRegisto99.NUMREGISTOS_LENGTH);
            currentField++;   //filler
            writer.writeString(getFiller(), IRCFileRegisto99.FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
