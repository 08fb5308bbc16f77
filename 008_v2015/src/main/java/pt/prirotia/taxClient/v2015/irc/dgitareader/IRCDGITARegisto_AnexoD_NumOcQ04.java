/*
 * Moves a two-field record of five-character occurrence counts, Q04A then Q041, between a reader
 * or writer and a Map. readFrom puts each non-empty field into the map as text under its key.
 * writeTo reads the same keys back in the same order, converts each one with its getter and writes
 * its absolute value. The caller owns the map and passes it to every call; the class keeps nothing
 * between calls.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ04 {

    /*
     Constants for Field sizes
    */
    public static final int NOCORRENCIASQ04A_LENGTH = 5;
    public static final int NOCORRENCIASQ041_LENGTH = 5;

    /*
     Getters
    */

    protected int getNOcorrenciasQ04A(Map fileData) {
        // Returns 0 for an absent key and otherwise parses the stored string. Non-numeric text
        // throws here, and writeTo reports it as field 1 or 2.
        if (fileData.get("nOcorrenciasQ04A") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ04A"));
    }

    protected int getNOcorrenciasQ041(Map fileData) {
        if (fileData.get("nOcorrenciasQ041") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ041"));
    }

    /*
     Setters
    */

    protected void setNOcorrenciasQ04A(String valueArg, Map fileData) {
        // Setting null is a no-op, so a missing map only raises the RuntimeException when there is
        // real text to store.
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ04A", /*FieldValue=*/valueArg);
    }

    protected void setNOcorrenciasQ041(String valueArg, Map fileData) {
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ041", /*FieldValue=*/valueArg);
    }

    /**
     * Reads string data from a VariableSizeReader without a data map
     * @param reader data reader
     */
    public void readFrom(VariableSizeReader reader, AnexoD form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads string data from a VariableSizeReader and parses data to the specified Map
     * @param reader data reader
     * @param fileData Map that holds read data
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        // Tracks which field is in progress so the wrapped error can name it; for example, a read
        // that fails on Q041 reports field '2'.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(NOCORRENCIASQ04A_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ04A(buffer, /*FileData=*/fileData);
            } else {
                // An empty read stores nothing, so a key set by an earlier call on the same map
                // keeps its old value.
                setNOcorrenciasQ04A(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ041_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ041(buffer, /*FileData=*/fileData);
            } else {
                setNOcorrenciasQ041(null, fileData);
            }

        } catch (Exception e) {
            // Falls back to toString when getMessage is null, so the error text is never the word
            // null alone.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ04' : " +
                    msg, e);
        }
    }

    /**
     * Writes data to a VariableSizeWriter without a data map
     * @param writer data writer to
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes field data to a VariableSizeWriter
     * @param writer data writer to
     * @param fileData Map that holds data to be written out
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Presence of the key, not its content, decides the branch. A missing key writes empty
            // text at width 5 so that Q041 still starts where readFrom expects it.
            if (fileData.get("nOcorrenciasQ04A") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ04A_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ04A(fileData)), /*FieldSize=*/NOCORRENCIASQ04A_LENGTH);

            currentField++;
            if (fileData.get("nOcorrenciasQ041") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ041_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ041(fileData)), /*FieldSize=*/NOCORRENCIASQ041_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
