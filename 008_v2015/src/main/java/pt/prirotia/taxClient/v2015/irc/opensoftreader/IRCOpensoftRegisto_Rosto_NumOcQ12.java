/*
 * Carries the single 5-character row count for table 12 between the file and fileData under the
 * key nOcorrenciasQ12, in the same way as the table 9 count record.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_NumOcQ12 {

    public static final int NOCORRENCIASQ12_LENGTH = 5;

    /**
     * Returns 0 when no count was stored and otherwise parses the stored text, so "00007" gives 7.
     */
    protected int getNOcorrenciasQ12(Map fileData) {
    	if (fileData.get("nOcorrenciasQ12") == null) {
    		return 0;
    	}
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ12"));
    }

    /**
     * A null value skips storing and leaves the key absent; a real value needs a non-null map, or
     * a RuntimeException is thrown.
     */
    protected void setNOcorrenciasQ12(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nOcorrenciasQ12", valueArg);
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
        	String buffer;

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ12_LENGTH);
            // Empty text maps to null and so to no entry, which later makes the full record's
            // Integer.parseInt fail with NumberFormatException.
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ12(buffer, fileData);
            } else {
                setNOcorrenciasQ12(null, fileData);
            }
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_Rosto_NumOcQ12' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // fileData must be non-null; an absent key goes out as empty text at the field width,
            // and any other value as its number without sign.
            if (fileData.get("nOcorrenciasQ12")==null) {
                writer.writeNumeric("", NOCORRENCIASQ12_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNOcorrenciasQ12(fileData)), NOCORRENCIASQ12_LENGTH);
            }
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }
}
