/*
 * Serializes and parses a two-field record of five-character occurrence counts, Q071 then Q077, to
 * and from a Map keyed by field name. readFrom consumes the fields in sequence and records the
 * non-empty ones as strings. writeTo emits them in the same sequence: an empty field for a missing
 * key, or the absolute value of the parsed int otherwise. No state is held on the instance; all
 * data lives in the map the caller supplies.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ07 {

    /*
     Constants for Field sizes
    */
    public static final int NOCORRENCIASQ071_LENGTH = 5;
    public static final int NOCORRENCIASQ077_LENGTH = 5;

    /*
     Getters
    */

    protected int getNOcorrenciasQ071(Map fileData) {
        // Falls back to 0 when the key is missing. A present value must be text Integer.parseInt
        // accepts, otherwise a NumberFormatException escapes to the caller.
        if (fileData.get("nOcorrenciasQ071") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ071"));
    }

    protected int getNOcorrenciasQ077(Map fileData) {
        if (fileData.get("nOcorrenciasQ077") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ077"));
    }

    /*
     Setters
    */

    protected void setNOcorrenciasQ071(String valueArg, Map fileData) {
        // Returns before the null-map check when the value is null, so clearing a key is
        // impossible through this method and an empty field never fails.
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ071", /*FieldValue=*/valueArg);
    }

    protected void setNOcorrenciasQ077(String valueArg, Map fileData) {
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ077", /*FieldValue=*/valueArg);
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
        // The counter is incremented before each read, so it names the field that was being read
        // when an exception was thrown.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(NOCORRENCIASQ071_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ071(buffer, /*FileData=*/fileData);
            } else {
                // This call does nothing, which means an empty Q071 field neither adds nor removes
                // the map entry.
                setNOcorrenciasQ071(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ077_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ077(buffer, /*FileData=*/fileData);
            } else {
                setNOcorrenciasQ077(null, fileData);
            }

        } catch (Exception e) {
            // A missing message is replaced by the exception's toString so the wrapped text still
            // says what went wrong.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ07' : " +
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
            // Writes an empty value of the full width when the key is absent, keeping Q077 at a
            // fixed offset from the start of the record.
            if (fileData.get("nOcorrenciasQ071") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ071_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ071(fileData)), /*FieldSize=*/NOCORRENCIASQ071_LENGTH);

            currentField++;
            if (fileData.get("nOcorrenciasQ077") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ077_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ077(fileData)), /*FieldSize=*/NOCORRENCIASQ077_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
