/*
 * Handles a one-field record holding a five-character occurrence count, Q08. readFrom stores a
 * non-empty field in the map as text. writeTo writes it back as the absolute value of its parsed
 * int, or as an empty field of the same width when the key is missing. The caller's map holds all
 * state between the two.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ08 {

    /*
     Constants for Field sizes
    */
    public static final int NOCORRENCIASQ08_LENGTH = 5;

    /*
     Getters
    */

    protected int getNOcorrenciasQ08(Map fileData) {
        // An absent key gives 0; otherwise the stored text is parsed. A value such as "12a" throws
        // NumberFormatException, which writeTo reports as field 1.
        if (fileData.get("nOcorrenciasQ08") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ08"));
    }

    /*
     Setters
    */

    protected void setNOcorrenciasQ08(String valueArg, Map fileData) {
        // A null value is ignored before the map is checked, so only a non-empty field needs a
        // non-null map.
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ08", /*FieldValue=*/valueArg);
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
        int currentField = 0;
        try {
            currentField++;
            // The single field is five characters wide, matching the size writeTo uses when
            // writing the record back.
            String buffer = reader.readString(NOCORRENCIASQ08_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ08(buffer, /*FileData=*/fileData);
            } else {
                // Empty input leaves the map untouched, so a previous Q08 value in a reused map
                // survives.
                setNOcorrenciasQ08(null, fileData);
            }

        } catch (Exception e) {
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ08' : " +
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
            // The branch depends only on whether the key exists. For a present "-0005" the getter
            // returns -5 and 5 is written.
            if (fileData.get("nOcorrenciasQ08") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ08_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ08(fileData)), /*FieldSize=*/NOCORRENCIASQ08_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
