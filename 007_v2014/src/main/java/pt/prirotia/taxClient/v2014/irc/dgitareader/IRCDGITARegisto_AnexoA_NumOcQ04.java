/*
 * Reads and writes the single 4-character field that gives how many table 4 line records follow.
 * Unlike the other records, the value is kept in the shared fileData map under the key
 * "nOcorrenciasQ04" rather than in the form. IRCDGITARegisto_AnexoA_Full reads it from there after
 * readFrom and stores it there before writeTo.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoA_NumOcQ04 {
    public static final int NOCORRENCIASQ04_LENGTH = 4;

    /**
     * Returns 0 when no count has been stored; otherwise parses the stored text, so "0003" gives
     * 3.
     */
    protected short getNOcorrenciasQ04(Map fileData) {
        if (fileData.get("nOcorrenciasQ04") == null) return 0;
        return Short.parseShort((String) fileData.get("nOcorrenciasQ04"));
    }

    /**
     * A null value leaves any existing entry in place. A non-null value with no map throws, and
     * inside readFrom that error is wrapped as a field 1 failure.
     */
    protected void setNOcorrenciasQ04(final String valueArg, Map fileData) {
        if (valueArg == null) return;
        if (fileData != null) {
            fileData.put("nOcorrenciasQ04", valueArg);
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        String buffer;
        int currentField = 0;
        try {
            ++currentField; // 1º

            buffer = reader.readString(IRCDGITARegisto_AnexoA_NumOcQ04.NOCORRENCIASQ04_LENGTH);
            // An empty buffer leaves no count in fileData, which the caller then sees as a missing
            // number.
            if (StringUtil.isEmpty(buffer) == false) {
                this.setNOcorrenciasQ04(buffer, fileData);
            } else {
                // valor vazio: campo não preenchido
                this.setNOcorrenciasQ04(null, fileData);
            }

        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'IRCDGITARegisto_AnexoA_NumOcQ04' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Requires a non-null fileData because the value is looked up in the map; a missing entry is
     * written as an empty numeric field.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;
        try {

            ++currentField;
            if (fileData.get("nOcorrenciasQ04") == null)
                writer.writeNumeric("", NOCORRENCIASQ04_LENGTH);
            else
                writer.writeNumeric(Math.abs(this.getNOcorrenciasQ04(fileData)), NOCORRENCIASQ04_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
