/*
 * Reads and writes the fixed-width 888 record, which is 171 characters: a 3-character type code, a
 * 7-character record count and 161 characters of filler. readFrom checks the type code and stores
 * the raw count text in the caller's map under "numRegistos". writeTo takes the count back out of
 * that map. A caller that reads and then writes must therefore pass the same map to both.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto888 {
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 7;
    public static final int FILLER_LENGTH = 161;
    /**
     * return the 888 tipoRegisto field
     * @return
     */
    protected String getTipoRegisto() { return "888"; }
    /**
     * return the 888 numRegistos field
     * @param fileData 
     * @return
     */
    protected int getNumRegistos(Map fileData) { 
        // A missing key yields 0. Otherwise the stored text is parsed, so "0000012" gives 12.
        if(fileData.get("numRegistos") == null)
        {
            return 0;
        }
        return Integer.parseInt((String)fileData.get("numRegistos")); 
    }
    /**
     * return the 888 filler field
     * @return
     */
    protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

    /**
     * set the tipoRegisto field
     * @param tipoRegisto
     */
    protected void setTipoRegisto(String tipoRegisto) {
        final String val = tipoRegisto;
        // Null or empty input is accepted without effect. Any other value must be exactly "888",
        // or reading fails with InvalidMessageException.
        if ((val != null) && (val.length() != 0)) {
            if(!(val != null && val.equals("888"))) {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 888 diferente do que se tentou atribuir: " + val);
            }
        }
    }

    /**
     * set the numRegistos field
     * @param numRegistos
     * @param fileData
     */
    protected void setNumRegistos(String numRegistos, Map fileData) { 
        // A null count leaves the map untouched. An empty field read from the file therefore stays
        // absent and is later written as an empty numeric field.
        if(numRegistos == null)
            return;
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        // The raw text from the file is stored without trimming; parsing waits until
        // getNumRegistos.
        fileData.put("numRegistos", numRegistos);
    }

    /**
     * A temporary map is passed, so a count is parsed but not kept.
     */
    public void readFrom(VariableSizeReader reader) {
        readFrom(reader, new HashMap());
    }
    public void readFrom(VariableSizeReader reader, Map fileData) {
        // currentField is incremented before each field (1 type, 2 count, 3 filler), so the error
        // message names the field being handled when the failure occurred.
        int currentField = 0;
        try {
            String buffer;
            ++currentField; buffer = reader.readString(TIPOREGISTO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            ++currentField; buffer = reader.readString(NUMREGISTOS_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setNumRegistos(buffer, fileData);
            else
                setNumRegistos(null, fileData);
            // The filler is read only to move the reader past its 161 characters; its content is
            // discarded.
            ++currentField; buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e1) {
            // Some exceptions carry no message, so toString is used instead to keep the error text
            // informative.
            String message = e1.getMessage() != null ? e1.getMessage() : e1.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto888' : " + message, e1);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
        // An empty map is passed, so the count is written as an empty field.
        writeTo(writer, new HashMap());
    }
    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try {
            ++currentField; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            ++currentField;
            // Testing the key rather than the parsed value keeps an absent count apart from a
            // stored "0". Absent writes an empty field; a stored "-5" is parsed and written as 5
            // through Math.abs.
            if(fileData.get("numRegistos") == null)
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            ++currentField; writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e2) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e2.toString(), e2);
        }
    }
}
