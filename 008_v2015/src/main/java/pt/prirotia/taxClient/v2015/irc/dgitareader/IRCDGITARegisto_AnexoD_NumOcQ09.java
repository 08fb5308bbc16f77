/*
 * Handles a one-field record with a five-character occurrence count stored under the key
 * nOcorrenciasQ907. readFrom keeps the field's text in the map when it is non-empty. writeTo
 * writes either an empty field of the same width or the absolute value of the stored number. The
 * instance holds no data; the map the caller passes carries the value from a read to a later
 * write.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ09 {

    /*
     Constants for Field sizes
    */
    public static final int NOCORRENCIASQ907_LENGTH = 5;

    /*
     Getters
    */

    protected int getNOcorrenciasQ907(Map fileData) {
        // Yields 0 when nothing was stored and otherwise parses the text with Integer.parseInt, so
        // any non-numeric content throws.
        if (fileData.get("nOcorrenciasQ907") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ907"));
    }

    /*
     Setters
    */

    protected void setNOcorrenciasQ907(String valueArg, Map fileData) {
        // A null value returns immediately, so the null-map exception is reached only when there
        // is text to store.
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ907", /*FieldValue=*/valueArg);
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
            // Any exception from the reader is wrapped below with field '1', the only field in
            // this record.
            String buffer = reader.readString(NOCORRENCIASQ907_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ907(buffer, /*FileData=*/fileData);
            } else {
                // Because the setter ignores null, an empty field does not clear a value already
                // in the map under this key.
                setNOcorrenciasQ907(null, fileData);
            }

        } catch (Exception e) {
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ09' : " +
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
            // A missing key writes empty text at width 5. A present value such as "-0020" is
            // parsed to -20 and written as 20.
            if (fileData.get("nOcorrenciasQ907") == null)
                writer.writeNumeric(/*Value=*/"", /*FieldSize=*/NOCORRENCIASQ907_LENGTH);
            else
                writer.writeNumeric(/*Value=*/Math.abs(getNOcorrenciasQ907(fileData)), /*FieldSize=*/NOCORRENCIASQ907_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
