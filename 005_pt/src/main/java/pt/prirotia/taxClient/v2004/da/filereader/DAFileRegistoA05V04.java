/*
 * Converts between a fixed-width text record of type A05 and table t5 of an AnexoA form. The
 * record holds six unsigned fields (A135, A137, A139, A141, A143, A145) and six signed fields
 * (A136, A138, A140, A142, A144, A146). readFrom pulls each field from a VariableSizeReader in
 * layout order and normalises signs. It then hands the text to a per-field setter that validates
 * it and stores a long in form.t5; zero values reach the setter as null and leave the form
 * untouched. writeTo walks the same order, using the hasF flags and getters to emit each field at
 * its width, and both methods rethrow failures as InvalidMessageException tagged with the field
 * position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, only width constants, so one instance can serve any number of forms;
 * the record layout exists as these widths plus the field order repeated in both readFrom and
 * writeTo, and the two must stay in step.
 */
public class DAFileRegistoA05V04 {
    /**
     * Widths in characters: unsigned fields take 12, signed fields take 13 with the first position
     * holding the sign, so a record is 3 + 6*12 + 6*13 + 19 = 172 characters.
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    public final static int A135_LENGTH = 12;
    public final static int A136_LENGTH = 13;
    public final static int A137_LENGTH = 12;
    public final static int A138_LENGTH = 13;
    public final static int A139_LENGTH = 12;
    public final static int A140_LENGTH = 13;
    public final static int A141_LENGTH = 12;
    public final static int A142_LENGTH = 13;
    public final static int A143_LENGTH = 12;
    public final static int A144_LENGTH = 13;
    public final static int A145_LENGTH = 12;
    public final static int A146_LENGTH = 13;
    /**
     * Trailing padding after the last data field; readFrom reads and discards it, and writeTo
     * fills it from getFiller.
     */
    public final static int FILLER_LENGTH = 19;

    /**
     * Fixed record code: writeTo emits it first, and it is the only non-empty value setTipoRegisto
     * accepts.
     */
    protected String getTipoRegisto() {
        return "A05";
    }

    /**
     * Returns the stored value only when the form marks F135 as present, otherwise 0; writeTo
     * tests hasF135 itself before calling, so within this class the 0 fallback is never reached.
     */
    protected long getA135(AnexoA form) {
        if (form.t5.hasF135)
            return form.t5.getF135();
        return 0;
    }

    /**
     * Same presence rule as getA135, but the value may be negative; writeTo splits it into a sign
     * character and a magnitude.
     */
    protected long getA136(AnexoA form) {
        if (form.t5.hasF136)
            return form.t5.getF136();
        return 0;
    }

    protected long getA137(AnexoA form) {
        if (form.t5.hasF137)
            return form.t5.getF137();
        return 0;
    }

    protected long getA138(AnexoA form) {
        if (form.t5.hasF138)
            return form.t5.getF138();
        return 0;
    }

    /**
     * Unsigned field getter; writeTo writes only Math.abs of what this returns.
     */
    protected long getA139(AnexoA form) {
        if (form.t5.hasF139)
            return form.t5.getF139();
        return 0;
    }

    protected long getA140(AnexoA form) {
        if (form.t5.hasF140)
            return form.t5.getF140();
        return 0;
    }

    protected long getA141(AnexoA form) {
        if (form.t5.hasF141)
            return form.t5.getF141();
        return 0;
    }

    protected long getA142(AnexoA form) {
        if (form.t5.hasF142)
            return form.t5.getF142();
        return 0;
    }

    protected long getA143(AnexoA form) {
        if (form.t5.hasF143)
            return form.t5.getF143();
        return 0;
    }

    protected long getA144(AnexoA form) {
        if (form.t5.hasF144)
            return form.t5.getF144();
        return 0;
    }

    protected long getA145(AnexoA form) {
        if (form.t5.hasF145)
            return form.t5.getF145();
        return 0;
    }

    /**
     * Last signed getter, used by writeTo for the sign choice and again for the magnitude.
     */
    protected long getA146(AnexoA form) {
        if (form.t5.hasF146)
            return form.t5.getF146();
        return 0;
    }

    /**
     * Content for the 19-character filler that closes each written record, built by padSpaces to
     * FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Validates the record code only and stores nothing: null or empty input is accepted silently,
     * which is what readFrom passes when the first three characters are empty, while any value
     * other than A05 raises InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg) {

        String value = valueArg;

        // se nao e nao e nullo fazer validacoes
        if ((value != null) && (value.length() != 0)) {

            if ((value != null) && (value.equals("A05"))) {
                return;
            } else
                throw new InvalidMessageException("tipoRegisto tem valor fixo = A05 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Stores an unsigned field; null means readFrom found a zero value and leaves form.t5
     * unchanged. Text carrying a sign, such as -12, is rejected with a message that names the
     * field, any other text failing isNumeric gets a generic message, and only text passing
     * isNumeric reaches Long.parseLong.
     */
    protected void setA135(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A135 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A135");
                } else
                    throw new InvalidMessageException("a135 contém um número inválido:" + valueStr);
            }
            // Leading zeros are harmless to Long.parseLong, so 000000001234 is stored as 1234.
            long value = Long.parseLong(valueStr);
            form.t5.setF135(value);
        }
    }

    /**
     * Stores a signed field. When called from readFrom the leading '+' is already gone and zeros
     * after a '-' are already trimmed, so the text looks like 1234 or -1234; text failing
     * isSignedNumeric is rejected.
     */
    protected void setA136(String valueStr, AnexoA form) {
        if (valueStr != null) {

            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a136 contém um número inválido:" + valueStr);

            String absoluteValue = valueStr;
            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            // Long.parseLong accepts a leading minus, so -45 is stored as -45.
            long value = Long.parseLong(absoluteValue);
            form.t5.setF136(value);

        }
    }

    /**
     * Same checks as setA135, applied to A137.
     */
    protected void setA137(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A137");
                } else
                    throw new InvalidMessageException("a137 contém um número inválido:" + valueStr);
            }
            long value = Long.parseLong(valueStr);
            form.t5.setF137(value);
        }
    }

    /**
     * Same signed handling as setA136, applied to A138.
     */
    protected void setA138(String valueStr, AnexoA form) {
        if (valueStr != null) {

            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a138 contém um número inválido:" + valueStr);

            String absoluteValue = valueStr;

            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            long value = Long.parseLong(absoluteValue);
            form.t5.setF138(value);
        }
    }

    /**
     * Same checks as setA135, applied to A139.
     */
    protected void setA139(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A139");
                } else
                    throw new InvalidMessageException("a139 contém um número inválido:" + valueStr);
            }
            long value = Long.parseLong(valueStr);
            form.t5.setF139(value);
        }
    }

    /**
     * Same signed handling as setA136, applied to A140.
     */
    protected void setA140(String valueStr, AnexoA form) {
        if (valueStr != null) {

            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a140 contém um número inválido:" + valueStr);

            String absoluteValue = valueStr;

            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            long value = Long.parseLong(absoluteValue);
            form.t5.setF140(value);
        }
    }

    /**
     * Same checks as setA135, applied to A141.
     */
    protected void setA141(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A141");
                } else
                    throw new InvalidMessageException("a141 contém um número inválido:" + valueStr);
            }
            long value = Long.parseLong(valueStr);
            form.t5.setF141(value);
        }
    }

    /**
     * Same signed handling as setA136, applied to A142.
     */
    protected void setA142(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a142 contém um número inválido:" + valueStr);
            String absoluteValue = valueStr;

            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            long value = Long.parseLong(absoluteValue);
            form.t5.setF142(value);
        }
    }

    /**
     * Same checks as setA135, applied to A143.
     */
    protected void setA143(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A143");
                } else
                    throw new InvalidMessageException("a143 contém um número inválido:" + valueStr);
            }
            long value = Long.parseLong(valueStr);
            form.t5.setF143(value);
        }
    }

    /**
     * Same signed handling as setA136, applied to A144.
     */
    protected void setA144(String valueStr, AnexoA form) {
        if (valueStr != null) {

            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a144 contém um número inválido:" + valueStr);
            String absoluteValue = valueStr;

            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            long value = Long.parseLong(absoluteValue);
            form.t5.setF144(value);
        }
    }

    /**
     * Same checks as setA135, applied to A145.
     */
    protected void setA145(String valueStr, AnexoA form) {
        if (valueStr != null) {
            if (!StringUtil.isNumeric(valueStr)) {
                if (StringUtil.isSignedNumeric(valueStr)) {
                    throw new InvalidMessageException("A145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA05V04", "A145");
                } else
                    throw new InvalidMessageException("a145 contém um número inválido:" + valueStr);
            }
            long value = Long.parseLong(valueStr);
            form.t5.setF145(value);
        }
    }

    /**
     * Same signed handling as setA136, applied to A146.
     */
    protected void setA146(String valueStr, AnexoA form) {
        if (valueStr != null) {

            if (!StringUtil.isSignedNumeric(valueStr))
                throw new InvalidMessageException("a146 contém um número inválido:" + valueStr);
            String absoluteValue = valueStr;

            if (valueStr.indexOf('-') != -1) {
                absoluteValue = StringUtil.trimLeft(valueStr, '0');
            }

            long value = Long.parseLong(absoluteValue);
            form.t5.setF146(value);
        }
    }

    /**
     * @param reader pt.opensoft.io.VariableSizeReader
     */
    public void readFrom(VariableSizeReader reader, AnexoA form) {
        // Delegates to the three-argument form with no file data map.
        readFrom(reader, form, null);
    }

    /**
     * @param reader pt.opensoft.io.VariableSizeReader
     */
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        // Counts fields from 1 (tipoRegisto) to 14 (filler) so the catch block can report where
        // parsing stopped; a bad A136, for example, is reported as field 3.
        int currentField = 0;

        try {
            String buff;

            currentField++; // tipoRegisto
            // Each readString consumes exactly its width, so fields must be read strictly in
            // layout order; a wrong width here would shift every later field.
            buff = reader.readString(TIPOREGISTO_LENGTH);
            // An empty code is passed on as null, which setTipoRegisto accepts without complaint.
            if (!StringUtil.isEmpty(buff)) {
                setTipoRegisto(buff);
            } else {
                setTipoRegisto(null);
            }

            currentField++; // a135
            buff = reader.readString(A135_LENGTH);
            // A value that NumberUtil.isZero judges zero is handed over as null, so the form field
            // is not set and stays absent.
            if (!NumberUtil.isZero(buff)) {
                setA135(buff, form);
            } else {
                setA135(null, form);
            }

            currentField++; // a136
            buff = reader.readString(A136_LENGTH);
            // Signed fields must start with '+' or '-'. A '+' is dropped; a '-' with an all-zero
            // magnitude becomes 0; otherwise the zeros after the sign are trimmed, so
            // -000000000045 becomes -45. Any other first character, such as a digit, raises an
            // error naming the field.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A136 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A136");
            }
            // After sign handling, +000000000000 and -000000000000 both count as zero and reach
            // the setter as null, so a zero, negative or not, is not stored.
            if (!NumberUtil.isZero(buff)) {
                setA136(buff, form);
            } else {
                setA136(null, form);
            }

            currentField++; // a137
            buff = reader.readString(A137_LENGTH);
            // Unsigned field, handled like A135.
            if (!NumberUtil.isZero(buff)) {
                setA137(buff, form);
            } else {
                setA137(null, form);
            }

            currentField++; // a138
            buff = reader.readString(A138_LENGTH);
            // Same sign handling as A136.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A138 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A138");
            }
            if (!NumberUtil.isZero(buff)) {
                setA138(buff, form);
            } else {
                setA138(null, form);
            }

            currentField++; // a139
            buff = reader.readString(A139_LENGTH);
            // Unsigned field, handled like A135.
            if (!NumberUtil.isZero(buff)) {
                setA139(buff, form);
            } else {
                setA139(null, form);
            }

            currentField++; // a140
            buff = reader.readString(A140_LENGTH);
            // Same sign handling as A136.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A140 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A140");
            }
            if (!NumberUtil.isZero(buff)) {
                setA140(buff, form);
            } else {
                setA140(null, form);
            }

            currentField++; // a141
            buff = reader.readString(A141_LENGTH);
            // Unsigned field, handled like A135.
            if (!NumberUtil.isZero(buff)) {
                setA141(buff, form);
            } else {
                setA141(null, form);
            }

            currentField++; // a142
            buff = reader.readString(A142_LENGTH);
            // Same sign handling as A136.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A142 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A142");
            }
            if (!NumberUtil.isZero(buff)) {
                setA142(buff, form);
            } else {
                setA142(null, form);
            }

            currentField++; // a143
            buff = reader.readString(A143_LENGTH);
            // Unsigned field, handled like A135.
            if (!NumberUtil.isZero(buff)) {
                setA143(buff, form);
            } else {
                setA143(null, form);
            }

            currentField++; // a144
            buff = reader.readString(A144_LENGTH);
            // Same sign handling as A136.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A144 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A144");
            }
            if (!NumberUtil.isZero(buff)) {
                setA144(buff, form);
            } else {
                setA144(null, form);
            }

            currentField++; // a145
            buff = reader.readString(A145_LENGTH);
            // Unsigned field, handled like A135.
            if (!NumberUtil.isZero(buff)) {
                setA145(buff, form);
            } else {
                setA145(null, form);
            }

            currentField++; // a146
            buff = reader.readString(A146_LENGTH);
            // Same sign handling as A136, for the last data field.
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = NumberUtil.isZero(buff) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buff.substring(1, buff.length()), '0')).toString();
                } else
                    throw new InvalidMessageException("A146 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA05V04", "A146");
            }
            if (!NumberUtil.isZero(buff)) {
                setA146(buff, form);
            } else {
                setA146(null, form);
            }

            currentField++; // filler
            // The filler is consumed so all 172 characters of the record are read, but its content
            // is not checked.
            buff = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Every failure is caught here, including the InvalidMessageException thrown by the
            // setters and sign checks, and rethrown with the field number; an exception without a
            // message falls back to its toString.
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA05V04' : " + msg);
        }
    }

    /**
     * @param writer pt.opensoft.io.VariableSizeWriter
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        // Delegates to the three-argument form with no file data map.
        writeTo(writer, form, null);
    }

    /**
     * @param writer pt.opensoft.io.VariableSizeWriter
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        // Uses the same 1 to 14 field numbering as readFrom for its error message.
        int currentField = 0;

        try {
            currentField++; // tipoRegisto
            // The fixed code A05 always comes first.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++; // a135
            // Unsigned fields get the magnitude of the stored value, so Math.abs drops any sign;
            // an absent field is written from an empty string at the same width so later fields do
            // not shift.
            if (form.t5.hasF135)
                writer.writeNumeric(Math.abs(getA135(form)), A135_LENGTH);
            else
                writer.writeNumeric("", A135_LENGTH);

            currentField++; // a136
            // A present signed field is one sign character plus the magnitude in the remaining 12
            // positions, so -45 gives '-' then 45; zero counts as non-negative and gets '+'.
            if (form.t5.hasF136) {
                if (getA136(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA136(form)), A136_LENGTH - 1);
            } else {
                // An absent signed field still fills all 13 positions: a '+' followed by an empty
                // numeric of width 12.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A136_LENGTH - 1);
            }

            currentField++; // a137
            // Unsigned field, written like A135.
            if (form.t5.hasF137)
                writer.writeNumeric(Math.abs(getA137(form)), A137_LENGTH);
            else
                writer.writeNumeric("", A137_LENGTH);

            currentField++; // a138
            // Sign plus magnitude, written like A136.
            if (form.t5.hasF138) {
                if (getA138(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA138(form)), A138_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A138_LENGTH - 1);
            }

            currentField++; // a139
            // Unsigned field, written like A135.
            if (form.t5.hasF139)
                writer.writeNumeric(Math.abs(getA139(form)), A139_LENGTH);
            else
                writer.writeNumeric("", A139_LENGTH);

            currentField++; // a140
            // Sign plus magnitude, written like A136.
            if (form.t5.hasF140) {
                if (getA140(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA140(form)), A140_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A140_LENGTH - 1);
            }

            currentField++; // a141
            // Unsigned field, written like A135.
            if (form.t5.hasF141)
                writer.writeNumeric(Math.abs(getA141(form)), A141_LENGTH);
            else
                writer.writeNumeric("", A141_LENGTH);

            currentField++; // a142
            // Sign plus magnitude, written like A136.
            if (form.t5.hasF142) {
                if (getA142(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA142(form)), A142_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A142_LENGTH - 1);
            }

            currentField++; // a143
            // Unsigned field, written like A135.
            if (form.t5.hasF143)
                writer.writeNumeric(Math.abs(getA143(form)), A143_LENGTH);
            else
                writer.writeNumeric("", A143_LENGTH);

            currentField++; // a144
            // Sign plus magnitude, written like A136.
            if (form.t5.hasF144) {
                if (getA144(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA144(form)), A144_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A144_LENGTH - 1);
            }

            currentField++; // a145
            // Unsigned field, written like A135.
            if (form.t5.hasF145)
                writer.writeNumeric(Math.abs(getA145(form)), A145_LENGTH);
            else
                writer.writeNumeric("", A145_LENGTH);

            currentField++; // a146
            // Sign plus magnitude, written like A136.
            if (form.t5.hasF146) {
                if (getA146(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getA146(form)), A146_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A146_LENGTH - 1);
            }

            currentField++; // filler
            // The filler closes the record so the written length matches the 172 characters
            // readFrom consumes.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Any failure is rethrown with the position of the field being written, using the
            // exception's toString as detail.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
