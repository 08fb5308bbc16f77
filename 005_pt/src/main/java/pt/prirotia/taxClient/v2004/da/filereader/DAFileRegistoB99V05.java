package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * This class is used to create instances of record B99 for files with message number DA and layout version V05.
 */
public class DAFileRegistoB99V05 {

    /**
     * TIPOREGISTO is fixed_value: "B99"
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * NUMREGISTOS is zero padded, left
     */
    public static final int NUMREGISTOS_LENGTH = 4;

    /**
     * NUMLINHAS is zero padded, left
     */
    public static final int NUMLINHAS_LENGTH = 4;

    /**
     * VALORTOTAL is signed, zero padded, left
     */
    public static final int VALORTOTAL_LENGTH = 16;

    /**
     * FILLER is space padded, left
     */
    public static final int FILLER_LENGTH = 145;

    /**
     * Getter method for 'tipoRegisto' field
     *
     * @return              The field value
     */
    protected String getTipoRegisto() {
        // The record type is a constant, so writeTo always emits B99 regardless of what was read.
        return "B99";
    }

    /**
     * Getter method for 'numRegistos' field
     *
     * @param fileData      Map with data read from, or to be written to the file
     * @return              The field value
     */
    protected short getNumRegistos(Map fileData) {
        // A missing key yields 0, but writeTo checks the key itself so an absent count is written
        // blank rather than as zeros.
        if (fileData.get("numRegistos") == null) {
            return 0;
        } else {
            // Short.parseShort throws NumberFormatException on spaces or non-digits; the
            // four-digit field fits a short, since 9999 is below 32767.
            return Short.parseShort((String)fileData.get("numRegistos"));
        }
    }

    /**
     * Getter method for 'numLinhas' field
     *
     * @param fileData      Map with data read from, or to be written to the file
     * @return              The field value
     */
    protected short getNumLinhas(Map fileData) {
        if (fileData.get("numLinhas") == null) {
            return 0;
        } else {
            return Short.parseShort((String)fileData.get("numLinhas"));
        }
    }

    /**
     * Getter method for 'valorTotal' field
     *
     * @param fileData      Map with data read from, or to be written to the file
     * @return              The field value
     */
    protected long getValorTotal(Map fileData) {
        if (fileData.get("valorTotal") == null) {
            return 0;
        } else {
            // A read value has already lost its '+' sign, and Long.parseLong accepts "-" plus
            // digits, so "-1234" parses to -1234.
            return Long.parseLong((String)fileData.get("valorTotal"));
        }
    }

    /**
     * Getter method for 'filler' field
     *
     * @return              The field value
     */
    protected String getFiller() {
        // The filler carries no data; it is regenerated as 145 spaces on every write.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    /**
     * Setter method for 'tipoRegisto' field
     *
     * @param valueArg      The value to set
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // Null or empty input is accepted without error, so a blank type field passes; only a
        // non-empty value other than B99 is rejected.
        if (value != null && value.length() != 0) {
            if (value != null && value.equals("B99")) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = B99 " +
                "diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Setter method for 'numRegistos' field
     *
     * @param valueArg      The value to set
     * @param fileData      Map to write data to
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        // A null value leaves any earlier map entry in place instead of clearing it.
        if (valueArg == null) {
            return;
        }
        // Since fileData wouldn't have been used previously,
        // if it is null, there is something wrong with our implementation!
        if (fileData == null) {
            // Only reached with a non-null value, so a null map fails on the first non-blank data
            // field.
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistos", valueArg);
    }

    /**
     * Setter method for 'numLinhas' field
     *
     * @param valueArg      The value to set
     * @param fileData      Map to write data to
     */
    protected void setNumLinhas(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        // Since fileData wouldn't have been used previously,
        // if it is null, there is something wrong with our implementation!
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinhas", valueArg);
    }

    /**
     * Setter method for 'valorTotal' field
     *
     * @param valueArg      The value to set
     * @param fileData      Map to write data to
     */
    protected void setValorTotal(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        // Since fileData wouldn't have been used previously,
        // if it is null, there is something wrong with our implementation!
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("valorTotal", valueArg);
    }


    /**
     * Read data from a stream.
     *
     * @param reader     VariableSizeReader used to read the data
     * @exception        InvalidMessageException Message is invalid -- check details
     */
    public void readFrom(VariableSizeReader reader) {
        // With no map, the fields are read into one of its own, which is then discarded.
        readFrom(reader, new HashMap());
    }

    /**
     * Read data from a stream and holds it in a Map (for fixed length lines, etc).
     *
     * @param reader        VariableSizeReader used to read the data
     * @param fileData      Map to keep data read from file
     * @exception           InvalidMessageException Message is invalid -- check details
     */
    public void readFrom(VariableSizeReader reader, Map fileData) {

        // Current field used for giving an error message
        int currentField = 0;

        String buffer;

        try {

            /*
             * Now read all the fields out of the message
             */
            currentField++;
            // Fields are read strictly in layout order; the widths 3+4+4+16+145 add up to a
            // 172-character record, and changing any width shifts every later field.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
                setNumRegistos(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NUMLINHAS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinhas(buffer, fileData);
            } else {
                setNumLinhas(null, fileData);
            }

            currentField++;
            buffer = reader.readString(VALORTOTAL_LENGTH);
            // The first character of the 16-character amount must be a sign; an unsigned value is
            // rejected rather than guessed as positive.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    /*
                     * Don't save the '+' sign
                     */
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    /*
                     * Don't pass the minus sign with the leading zeros
                     */
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    // This exception is caught below and wrapped again, so the caller sees the
                    // field number 4 with this text.
                    throw new InvalidMessageException("valorTotal - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB99V05", "valorTotal");
                }
            }
            // After the sign is removed, "+000000000000000" still leaves digits, so a zero total
            // is stored as a string of zeros, not as null.
            if (!StringUtil.isEmpty(buffer)) {
                setValorTotal(buffer, fileData);
            } else {
                setValorTotal(null, fileData);
            }

            currentField++;
            // The filler is read only to advance the reader past the end of the record; its
            // content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

       } catch (Exception e) {
            // Any failure, including a parse error or a short read, becomes
            // InvalidMessageException naming the 1-based field where it occurred.
            String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
            throw new InvalidMessageException("Error parsing field '"
            +currentField+"' in record 'DAFileRegistoB99V05' : " + msg);
        }

    }


    /**
     * Write data to a stream.
     *
     * @param writer        VariableSizeWriter to which to write the record
     * @exception InvalidMessageException
     *                      If any of the mandatory fields are not set.
     */
    public void writeTo(VariableSizeWriter writer) {
        // writeTo(writer) passes an empty map, so the fields taken from it are written blank.
        writeTo(writer, new HashMap());
    }

    /**
     * Write data to a stream.
     *
     * @param writer        VariableSizeWriter to which to write the record
     * @param fileData      Map to get extra data to write to the file
     * @exception InvalidMessageException
     *                      If any of the mandatory fields are not set.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {

        int currentField = 0;

        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            /*
             * If the other field doesn't contain data, SHOULD NOT fill
             * the field with zeros (example: nif == 0)
             */
            if (fileData.get("numRegistos") == null) {
                // An absent count writes an empty numeric field so the output does not claim a
                // value of 0.
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                // Math.abs drops any minus sign, because this field has no room for one; -5 would
                // be written as 5.
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }

            currentField++;
            /*
             * If the other field doesn't contain data, SHOULD NOT fill
             * the field with zeros (example: nif == 0)
             */
            if (fileData.get("numLinhas") == null) {
                writer.writeNumeric("", NUMLINHAS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);
            }

            currentField++;
            /*
             * Must set the prefix "+" or "-" for the number, according to the sign!
             */
            /*
             * If the other field doesn't contain data, SHOULD NOT fill
             * the field with zeros (example: nif == 0)
             */
            if (fileData.get("valorTotal") == null) {
                // Even an absent amount gets a '+' so that readFrom, which demands a sign, can
                // read the record back.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", VALORTOTAL_LENGTH - 1);
            } else {
                // Zero counts as non-negative and is written with '+'.
                if (getValorTotal(fileData) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                // The sign takes one character, so the magnitude gets the remaining 15 digits;
                // -1234 becomes "-" followed by 000000000001234.
                writer.writeNumeric(Math.abs(getValorTotal(fileData)), VALORTOTAL_LENGTH - 1);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);

       } catch (Exception e) {
            // Any failure is wrapped with the 1-based index of the field being written at the
            // time.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }

    }

}
