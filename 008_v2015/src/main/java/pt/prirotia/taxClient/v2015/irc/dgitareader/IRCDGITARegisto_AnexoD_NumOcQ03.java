/*
 * Converts one record of four five-character occurrence counts between a VariableSizeReader or
 * VariableSizeWriter and a Map keyed by field name. readFrom takes the fields in the order Q031A,
 * Q031B, Q032A, Q032B and stores each non-empty one as raw text through its setter. writeTo walks
 * the same order, turns each present value back into an int through its getter and writes its
 * absolute value. The map is the only state and the class has no instance fields, so one instance
 * can handle any number of records. Reading and writing must keep the same order and widths, or a
 * written record will not read back into the same keys.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ03 {

    /*
     Constants for Field sizes
    */
    public static final int NOCORRENCIASQ031A_LENGTH = 5;
    /**
     * Each width is both the number of characters readFrom consumes and the size passed to
     * writeNumeric, so changing one moves every later field in the record.
     */
    public static final int NOCORRENCIASQ031B_LENGTH = 5;
    public static final int NOCORRENCIASQ032A_LENGTH = 5;
    public static final int NOCORRENCIASQ032B_LENGTH = 5;

    /*
     Getters
    */

    protected int getNOcorrenciasQ031A(Map fileData) {
        // An absent key yields 0. A present value goes through Integer.parseInt, so stored text
        // that is not a plain integer throws NumberFormatException, which writeTo wraps in an
        // InvalidMessageException.
        if (fileData.get("nOcorrenciasQ031A") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ031A"));
    }

    protected int getNOcorrenciasQ031B(Map fileData) {
        if (fileData.get("nOcorrenciasQ031B") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ031B"));
    }

    protected int getNOcorrenciasQ032A(Map fileData) {
        if (fileData.get("nOcorrenciasQ032A") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ032A"));
    }

    protected int getNOcorrenciasQ032B(Map fileData) {
        if (fileData.get("nOcorrenciasQ032B") == null)
            return 0;
        else
            return Integer.parseInt((String) fileData.get("nOcorrenciasQ032B"));
    }

    /*
     Setters
    */

    protected void setNOcorrenciasQ031A(String valueArg, Map fileData) {
        // A null value returns before the map is checked, so nothing is stored and a null map is
        // only rejected when there is a value to put.
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // The text is kept exactly as read. Conversion to a number happens only later, in the
        // getter.
        fileData.put(/*FieldName=*/"nOcorrenciasQ031A", /*FieldValue=*/valueArg);
    }

    protected void setNOcorrenciasQ031B(String valueArg, Map fileData) {
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ031B", /*FieldValue=*/valueArg);
    }

    protected void setNOcorrenciasQ032A(String valueArg, Map fileData) {
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ032A", /*FieldValue=*/valueArg);
    }

    protected void setNOcorrenciasQ032B(String valueArg, Map fileData) {
        if (valueArg == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put(/*FieldName=*/"nOcorrenciasQ032B", /*FieldValue=*/valueArg);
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
        // currentField is 1-based and is advanced before each read, so a failure while reading the
        // third field is reported as field '3'.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(NOCORRENCIASQ031A_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ031A(buffer, /*FileData=*/fileData);
            } else {
                // Passing null makes the setter return at once, so an empty field leaves any
                // earlier value under this key in the map rather than removing it.
                setNOcorrenciasQ031A(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ031B_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ031B(buffer, /*FileData=*/fileData);
            } else {
                setNOcorrenciasQ031B(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ032A_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ032A(buffer, /*FileData=*/fileData);
            } else {
                setNOcorrenciasQ032A(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ032B_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ032B(buffer, /*FileData=*/fileData);
            } else {
                setNOcorrenciasQ032B(null, fileData);
            }

        } catch (Exception e) {
            // Some exceptions have a null message, so toString is used instead to keep at least
            // the exception type in the text.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ03' : " +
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
            // Only a missing key takes this branch. Writing empty text still reserves the field's
            // full width, so the following fields keep their positions.
            if (fileData.get("nOcorrenciasQ031A") == null)
                writer.writeNumeric("", NOCORRENCIASQ031A_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNOcorrenciasQ031A(fileData)), NOCORRENCIASQ031A_LENGTH);

            currentField++;
            if (fileData.get("nOcorrenciasQ031B") == null)
                writer.writeNumeric("", NOCORRENCIASQ031B_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNOcorrenciasQ031B(fileData)), NOCORRENCIASQ031B_LENGTH);

            currentField++;
            if (fileData.get("nOcorrenciasQ032A") == null)
                writer.writeNumeric("", NOCORRENCIASQ032A_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNOcorrenciasQ032A(fileData)), NOCORRENCIASQ032A_LENGTH);

            currentField++;
            if (fileData.get("nOcorrenciasQ032B") == null)
                writer.writeNumeric("", NOCORRENCIASQ032B_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNOcorrenciasQ032B(fileData)), NOCORRENCIASQ032B_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, this message always uses toString, so it carries the exception
            // class as well as any message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
