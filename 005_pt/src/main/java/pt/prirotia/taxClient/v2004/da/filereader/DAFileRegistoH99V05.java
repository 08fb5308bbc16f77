/*
 * Converts the fixed-width "H99" record between its text form and three totals kept in a caller's
 * map under "valorTotal", "numLinhas" and "numRegistos". readFrom reads fields of 3, 13, 5, 5 and
 * 146 characters (172 in all), rejects any type other than "H99" and stores each non-empty total
 * as raw text. writeTo parses the stored text and writes each total as an unsigned number, leaving
 * a blank field where a key is missing. Sharing one map between the two calls round-trips a
 * record, and errors from either direction come back as InvalidMessageException with the failing
 * field's number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH99V05 {

    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int VALORTOTAL_LENGTH = 13;
    public static final int NUMLINHAS_LENGTH = 5;
    public static final int NUMREGISTOS_LENGTH = 5;
    public static final int FILLER_LENGTH = 146;

    //get info not in fields
    protected String getTipoRegisto() {
        return "H99";
    }

    /**
     * Returns 0 for a missing key; text that is not a valid long, possible because reading stores
     * it unchecked, throws NumberFormatException here.
     */
    protected long getValorTotal(Map fileData) {

        if ((fileData.get("valorTotal")) == null) {
            return 0;
        }
        return Long.parseLong((String) fileData.get("valorTotal"));
    }

    /**
     * Parses as an int, enough for any five-digit count.
     */
    protected int getNumLinhas(Map fileData) {
        if ((fileData.get("numLinhas")) == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinhas"));
    }

    protected int getNumRegistos(Map fileData) {

        if ((fileData.get("numRegistos")) == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numRegistos"));
    }

    /**
     * Spaces only, padded to the 146-character filler width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    //set data, which is not in the form and has to be given externally
    protected void setTipoRegisto(String valueArg) {
        // readFrom passes null for an empty type field, and that case returns without a check; any
        // other value must be "H99".
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        if ((value != null) && (value.equals("H99")) == false) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = H99 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Keeps the text exactly as read; validity as a number is tested only when writeTo parses it.
     */
    protected void setValorTotal(String valueArg, Map fileData) {

        if (valueArg == null) {
            return;
        }

        // A blank field returns earlier; readFrom(reader) supplies its own map, so a null map only
        // comes from a direct caller.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("valorTotal", valueArg);
    }

    protected void setNumLinhas(String valueArg, Map fileData) {

        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinhas", valueArg);
    }

    /**
     * A later record read into the same map replaces this value.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {

        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistos", valueArg);
    }

    /**
     * Read the variable size variable, sets internal fields upon read. 
     */
    public void readFrom(VariableSizeReader reader) {
        // The totals land in a map that is dropped on return, so this overload serves only to
        // check the record type.
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {

        // Raised before each field is read, so the error names the 1-based field; a bad count of
        // registos, for example, is field 4.
        int currentField = 0;
        String s = null;



        try {
            currentField++;
            s = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setTipoRegisto(s);
            } else {
                this.setTipoRegisto(null);
            }
            currentField++;
            s = reader.readString(VALORTOTAL_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setValorTotal(s, fileData);
            } else {
                this.setValorTotal(null, fileData);
            }
            currentField++;
            s = reader.readString(NUMLINHAS_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setNumLinhas(s, fileData);
            } else {
                this.setNumLinhas(null, fileData);
            }
            currentField++;
            s = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setNumRegistos(s, fileData);
            } else {
                this.setNumRegistos(null, fileData);
            }
            currentField++;
            // Consumed only to advance the reader past the filler; not checked.
            s = reader.readString(FILLER_LENGTH);


        } catch (Exception e) {
            // Falls back to toString when the exception carries no message.
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH99V05' : " + msg);
        }
    }

    /**
     * Writes the internal fields (in variable size syntax) to a VariableSizeWriter. 
     */
    public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData) {

        int currentField = 0;

        try {
            currentField++;
            writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // writeTo(writer) passes an empty map, so every total is written blank.
            if (fileData.get("valorTotal") == null) {
                writer.writeNumeric("", VALORTOTAL_LENGTH);
            } else {
                // Math.abs strips any sign from the stored text, so "-42" is written as 42.
                writer.writeNumeric(Math.abs(this.getValorTotal(fileData)), VALORTOTAL_LENGTH);
            }

            currentField++;
            if (fileData.get("numLinhas") == null) {
                writer.writeNumeric("", NUMLINHAS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getNumLinhas(fileData)), NUMLINHAS_LENGTH);
            }

            currentField++;
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }

            currentField++;
            // The filler spaces complete the 172-character record.
            writer.writeString(this.getFiller(), FILLER_LENGTH);


        } catch (Exception e) {
            // The message carries the exception's toString and the 1-based field being written.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
