/*
 * Reads and writes one fixed-width record of type C07 that carries twelve numeric amounts (C215
 * and C220 to C230) from table t5 of an AnexoC form. readFrom consumes the record as a 3-character
 * type code, the twelve numeric fields in order and a 9-character filler, and passes each piece to
 * a setter that validates it and stores it into form.t5. writeTo emits the same fields in the same
 * order and widths, reading form.t5 through the getters and has-flags, so both methods and the
 * length constants must stay in step. Any failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own: every value lives in the AnexoC passed to each call, so one instance
 * can serve many forms.
 */
public class DAFileRegistoC07V04 {

    /**
     * Widths in characters of each slot in the record. They add up to a full record of 3 + 13 + 15
     * + 9×13 + 15 + 9 = 172 characters, and readFrom and writeTo both use them, so changing one
     * shifts every later field in both directions.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int C215_LENGTH = 13;
    /**
     * C220 and C230 are the two 15-character amounts, while the other ten numeric fields are 13
     * characters wide.
     */
    public static final int C220_LENGTH = 15;
    public static final int C221_LENGTH = 13;
    public static final int C222_LENGTH = 13;
    public static final int C223_LENGTH = 13;
    public static final int C224_LENGTH = 13;
    public static final int C225_LENGTH = 13;
    public static final int C226_LENGTH = 13;
    public static final int C227_LENGTH = 13;
    public static final int C228_LENGTH = 13;
    public static final int C229_LENGTH = 13;
    public static final int C230_LENGTH = 15;
    /**
     * The last 9 characters of the record carry no data: readFrom reads and discards them and
     * writeTo fills them from getFiller.
     */
    public static final int FILLER_LENGTH = 9;

    // Getters

    protected String getTipoRegisto() {
        // The fixed type code written at the start of the record; setTipoRegisto compares incoming
        // values against the same literal.
        return "C07";
    }

    /**
     * Returns F215 only when its has-flag is set and 0 otherwise. The getters below follow the
     * same pattern for their own field. writeTo checks the flag before calling them, so the 0
     * branch is only reached by other callers.
     */
    protected long getC215(AnexoC form) {
        if (form.t5.hasF215){
            return form.t5.getF215();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F220 and its flag.
     */
    protected long getC220(AnexoC form) {
        if (form.t5.hasF220){
            return form.t5.getF220();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F221.
     */
    protected long getC221(AnexoC form) {
        if (form.t5.hasF221){
            return form.t5.getF221();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F222.
     */
    protected long getC222(AnexoC form) {
        if (form.t5.hasF222){
            return form.t5.getF222();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F223.
     */
    protected long getC223(AnexoC form) {
        if (form.t5.hasF223){
            return form.t5.getF223();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F224.
     */
    protected long getC224(AnexoC form) {
        if (form.t5.hasF224){
            return form.t5.getF224();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F225.
     */
    protected long getC225(AnexoC form) {
        if (form.t5.hasF225){
            return form.t5.getF225();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F226.
     */
    protected long getC226(AnexoC form) {
        if (form.t5.hasF226){
            return form.t5.getF226();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F227.
     */
    protected long getC227(AnexoC form) {
        if (form.t5.hasF227){
            return form.t5.getF227();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F228.
     */
    protected long getC228(AnexoC form) {
        if (form.t5.hasF228){
            return form.t5.getF228();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F229.
     */
    protected long getC229(AnexoC form) {
        if (form.t5.hasF229){
            return form.t5.getF229();
        }
        else{
            return 0L;
        }
    }

    /**
     * Same rule as getC215, applied to F230 (a 15-character field).
     */
    protected long getC230(AnexoC form) {
        if (form.t5.hasF230){
            return form.t5.getF230();
        }
        else{
            return 0L;
        }
    }

    /**
     * Builds the filler by passing null to StringUtil.padSpaces with width 9, matching
     * FILLER_LENGTH; writeTo writes whatever this returns into the last slot.
     */
    protected String getFiller() {
        String ret;

        ret = null;

        ret = StringUtil.padSpaces(ret, 9);

        return ret;
    }

    // Setters

    protected void setTipoRegisto(String valueArg) {
        // Checks the type code only and stores nothing in the form.
        String value;

        value = valueArg;

        boolean condition;
        // A null or empty value is accepted without error, so a blank type slot does not stop
        // parsing. Only a non-empty value other than "C07" is rejected; for example, "C08" sets
        // condition to true and throws.
        if (value != null && value.length() != 0) {
            if (value != null && value.equals("C07")) {
                condition = false;
            } else {
                condition = true;
            }
        } else {
            condition = false;
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = C07 diferente do que se tentou atribuir: ").append(value).toString());
        }
    }

    /**
     * Parses C215 into form.t5. Null means the field was absent or zero, and the form is left
     * untouched, including its has-flag. A value that StringUtil.isSignedNumeric accepts, such as
     * "-12", gets its own sign error naming the field. Any other non-numeric text, such as "12A",
     * falls through to the generic invalid-number error below.
     */
    protected void setC215(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C215 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C215");
                } else {
                    condition = true;
                }
            } else {
                // Reached only when StringUtil.isNumeric accepted the text. The widths readFrom
                // uses allow at most 15 digits, which fit within a long.
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF215(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c215 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F220.
     */
    protected void setC220(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C220 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C220");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF220(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c220 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F221.
     */
    protected void setC221(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C221");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF221(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c221 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F222.
     */
    protected void setC222(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C222");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF222(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c222 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F223.
     */
    protected void setC223(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C223");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF223(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c223 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F224.
     */
    protected void setC224(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C224");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF224(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c224 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F225.
     */
    protected void setC225(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C225");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF225(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c225 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F226.
     */
    protected void setC226(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C226");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF226(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c226 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F227.
     */
    protected void setC227(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C227 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C227");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF227(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c227 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F228.
     */
    protected void setC228(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C228");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF228(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c228 contém um número inválido:").append(value).toString());
        }
    }

    /**
     * Same validation as setC215, storing into F229.
     */
    protected void setC229(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C229");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF229(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c229 contém um número inválido:").append(value).toString());
        }
    }
    /**
     * Same validation as setC215, storing into F230.
     */
    protected void setC230(String valueArg, AnexoC form) {
        String value = valueArg;
        long numvalue = 0;

        boolean condition;
        if (value == null) {
            condition = false;
        } else {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC07V04", "C230");
                } else {
                    condition = true;
                }
            } else {
                numvalue = Long.parseLong(value);
                condition = false;
                form.t5.setF230(numvalue);
            }
        }

        if (condition) {
            throw new InvalidMessageException(new StringBuffer("c230 contém um número inválido:").append(value).toString());
        }
    }

    // Public interface

    public void readFrom(VariableSizeReader reader, AnexoC form) {
        // Convenience overload that delegates with null for fileData.
        readFrom(reader, form, null);
    }


    /**
     * Consumes exactly one record from the reader, one slot at a time in declaration order. Setter
     * exceptions are wrapped below with the position of the failing slot.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
        String buffer;
        int currentField;

        // A 1-based counter of the slot being read: 1 is the type code, 2 is C215, 3 is C220, and
        // so on up to 13 for C230 and 14 for the filler. It is incremented before each read so the
        // catch block can report where parsing stopped.
        currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type slot is turned into null, which setTipoRegisto accepts, so only a
            // wrong non-empty code fails.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(C215_LENGTH);
            // When NumberUtil.isZero reports the buffer as zero, null is passed instead. The
            // setter then leaves F215 and its flag as they were, so a zero field is never stored
            // as an explicit 0.
            if (!NumberUtil.isZero(buffer)) {
                setC215(buffer, form);
            } else {
                setC215(null, form);
            }

            currentField++;
            // C220 uses the 15-character width; reading the wrong width would misalign every later
            // slot.
            buffer = reader.readString(C220_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC220(buffer, form);
            } else {
                setC220(null, form);
            }

            currentField++;
            // The 13-character fields from C221 to C229 follow the same zero-to-null rule as C215.
            buffer = reader.readString(C221_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC221(buffer, form);
            } else {
                setC221(null, form);
            }

            currentField++;
            buffer = reader.readString(C222_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC222(buffer, form);
            } else {
                setC222(null, form);
            }

            currentField++;
            buffer = reader.readString(C223_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC223(buffer, form);
            } else {
                setC223(null, form);
            }

            currentField++;
            buffer = reader.readString(C224_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC224(buffer, form);
            } else {
                setC224(null, form);
            }

            currentField++;
            buffer = reader.readString(C225_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC225(buffer, form);
            } else {
                setC225(null, form);
            }

            currentField++;
            buffer = reader.readString(C226_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC226(buffer, form);
            } else {
                setC226(null, form);
            }

            currentField++;
            buffer = reader.readString(C227_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC227(buffer, form);
            } else {
                setC227(null, form);
            }

            currentField++;
            buffer = reader.readString(C228_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC228(buffer, form);
            } else {
                setC228(null, form);
            }

            currentField++;
            buffer = reader.readString(C229_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC229(buffer, form);
            } else {
                setC229(null, form);
            }

            currentField++;
            // C230 is the second 15-character field and the last amount in the record.
            buffer = reader.readString(C230_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setC230(buffer, form);
            } else {
                setC230(null, form);
            }

            // Skip the filler at the end of the record
            currentField++;
            // The value is discarded; the read only moves the reader past the record's last 9
            // characters.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when the exception has no message, so the wrapped text is
            // never just "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including InvalidMessageException from a setter, is rewrapped with
            // the slot number. For example, a bad C220 value fails while currentField is 3 and
            // reports "Error parsing field '3'".
            throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoC07V04' : ").append(msg).toString());
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoC form) {
        // Convenience overload that delegates with null for fileData.
        writeTo(writer, form, null);
    }

    /**
     * Writes one record in the same slot order and widths that readFrom expects, so output from
     * this method can be read back by readFrom.
     */
    public void writeTo(VariableSizeWriter writer,AnexoC form, Map fileData) {
        int currentField;

        // Counts slots the same way readFrom does (1 is the type, 14 is the filler), for the error
        // message in the catch block.
        currentField = 0;
        try {
            currentField++;
            // Always writes the fixed code from getTipoRegisto, whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // The flag decides between a number and a blank slot. The absolute value is written
            // because the field carries no sign, so -150 is written as 150 and reads back as 150.
            if (form.t5.hasF215){
                writer.writeNumeric(java.lang.Math.abs(getC215(form)), C215_LENGTH);
            }
            else{
                // An absent amount is written as an empty string with width 13, so the slot still
                // takes its full width and later fields stay aligned.
                writer.writeNumeric("", C215_LENGTH);
            }

            currentField++;
            // C220 uses the 15-character width, matching readFrom.
            if (form.t5.hasF220){
                writer.writeNumeric(java.lang.Math.abs(getC220(form)), C220_LENGTH);
            }
            else{
                writer.writeNumeric("", C220_LENGTH);
            }

            currentField++;
            // From C221 to C229, each 13-character field repeats the C215 pattern with its own
            // flag and getter.
            if (form.t5.hasF221){
                writer.writeNumeric(java.lang.Math.abs(getC221(form)), C221_LENGTH);
            }
            else{
                writer.writeNumeric("", C221_LENGTH);
            }

            currentField++;
            if (form.t5.hasF222){
                writer.writeNumeric(java.lang.Math.abs(getC222(form)), C222_LENGTH);
            }
            else{
                writer.writeNumeric("", C222_LENGTH);
            }

            currentField++;
            if (form.t5.hasF223){
                writer.writeNumeric(java.lang.Math.abs(getC223(form)), C223_LENGTH);
            }
            else{
                writer.writeNumeric("", C223_LENGTH);
            }

            currentField++;
            if (form.t5.hasF224){
                writer.writeNumeric(java.lang.Math.abs(getC224(form)), C224_LENGTH);
            }
            else{
                writer.writeNumeric("", C224_LENGTH);
            }

            currentField++;
            if (form.t5.hasF225){
                writer.writeNumeric(java.lang.Math.abs(getC225(form)), C225_LENGTH);
            }
            else{
                 writer.writeNumeric("", C225_LENGTH);
            }

            currentField++;
            if (form.t5.hasF226){
                writer.writeNumeric(java.lang.Math.abs(getC226(form)), C226_LENGTH);
            }
            else{
                 writer.writeNumeric("", C226_LENGTH);
            }

            currentField++;
            if (form.t5.hasF227){
                writer.writeNumeric(java.lang.Math.abs(getC227(form)), C227_LENGTH);
            }
            else{
               writer.writeNumeric("", C227_LENGTH);
            }

            currentField++;
            if (form.t5.hasF228){
                writer.writeNumeric(java.lang.Math.abs(getC228(form)), C228_LENGTH);
            }
            else{
               writer.writeNumeric("", C228_LENGTH);
            }

            currentField++;
            if (form.t5.hasF229){
                writer.writeNumeric(java.lang.Math.abs(getC229(form)), C229_LENGTH);
            }
            else{
                writer.writeNumeric("", C229_LENGTH);
            }

            currentField++;
            // C230 is written at 15 characters, mirroring the read side.
            if (form.t5.hasF230){
                writer.writeNumeric(java.lang.Math.abs(getC230(form)), C230_LENGTH);
            }
            else{
                writer.writeNumeric("", C230_LENGTH);
            }

            currentField++;
            // Fills the final 9 characters from getFiller so the record reaches its full
            // 172-character length.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Wraps any failure with the slot number in brackets. For example, an error while
            // writing C223 reports "[6]", because the type is slot 1, C215 is 2, C220 is 3, C221
            // is 4 and C222 is 5.
            throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
