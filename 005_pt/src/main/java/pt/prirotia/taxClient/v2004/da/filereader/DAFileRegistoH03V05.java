/*
 * Maps one fixed-width record, tagged H03, between a text stream and table t3 of an AnexoH form,
 * in both directions. readFrom takes the fields in a fixed order: the three-character tag, fifteen
 * numeric amounts (H16 to H29, then H31) and a two-character filler. It passes null in place of
 * any amount whose text NumberUtil reports as zero, and hands the rest to per-field setters that
 * validate and store them. writeTo walks the same order, emitting each amount only when its t3
 * presence flag is set and a blank numeric otherwise. Both directions count fields as they go, so
 * a failure is rethrown as an InvalidMessageException carrying the 1-based field index.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own; every read or write works on the AnexoH passed in. The tag, getters,
 * setters and filler are protected, so a subclass can override one of them to change how a single
 * field is handled without touching the read and write sequences.
 */
public class DAFileRegistoH03V05 {

    /**
     * Width of the record tag. The declared widths add up to 172 characters per record: 3 for the
     * tag, 14 amounts of 11, 13 for H27 and 2 for the filler.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * H16 through H26, H28, H29 and H31 share this 11-character width.
     */
    public static final int H16_LENGTH = 11;

    public static final int H17_LENGTH = 11;

    public static final int H18_LENGTH = 11;

    public static final int H19_LENGTH = 11;

    public static final int H20_LENGTH = 11;

    public static final int H21_LENGTH = 11;

    public static final int H22_LENGTH = 11;

    public static final int H23_LENGTH = 11;

    public static final int H24_LENGTH = 11;

    public static final int H25_LENGTH = 11;

    public static final int H26_LENGTH = 11;

    /**
     * H27 is the one amount two characters wider than the rest; readFrom and writeTo both use this
     * constant, so changing it moves every later field on both paths alike.
     */
    public static final int H27_LENGTH = 13;

    public static final int H28_LENGTH = 11;

    public static final int H29_LENGTH = 11;

    public static final int H31_LENGTH = 11;

    /**
     * Trailing padding that ends the record; its content carries no data.
     */
    public static final int FILLER_LENGTH = 2;

    /**
     * Fixed tag written as the first field; setTipoRegisto accepts only this same text when
     * reading, so the two must be changed together.
     */
    protected String getTipoRegisto() {
        return "H03";
    }

    /**
     * Returns the stored amount only when t3 marks it present, and 0 otherwise. writeTo tests
     * hasF16 itself before calling, so the 0 branch is reached only by a call made while the flag
     * is clear. The getters for H17 to H31 below follow the same pattern with their own flags.
     */
    protected long getH16(AnexoH form) {
        if (form.t3.hasF16)
            return form.t3.getF16();
        else
            return 0;
    }

    protected long getH17(AnexoH form) {
        if (form.t3.hasF17)
            return form.t3.getF17();
        else
            return 0;
    }

    protected long getH18(AnexoH form) {
        if (form.t3.hasF18)
            return form.t3.getF18();
        else
            return 0;
    }

    protected long getH19(AnexoH form) {
        if (form.t3.hasF19)
            return form.t3.getF19();
        else
            return 0;
    }

    protected long getH20(AnexoH form) {
        if (form.t3.hasF20)
            return form.t3.getF20();
        else
            return 0;
    }

    protected long getH21(AnexoH form) {
        if (form.t3.hasF21)
            return form.t3.getF21();
        else
            return 0;
    }

    protected long getH22(AnexoH form) {
        if (form.t3.hasF22)
            return form.t3.getF22();
        else
            return 0;
    }

    protected long getH23(AnexoH form) {
        if (form.t3.hasF23)
            return form.t3.getF23();
        else
            return 0;
    }

    protected long getH24(AnexoH form) {
        if (form.t3.hasF24)
            return form.t3.getF24();
        else
            return 0;
    }

    protected long getH25(AnexoH form) {
        if (form.t3.hasF25)
            return form.t3.getF25();
        else
            return 0;
    }

    protected long getH26(AnexoH form) {
        if (form.t3.hasF26)
            return form.t3.getF26();
        else
            return 0;
    }

    protected long getH27(AnexoH form) {
        if (form.t3.hasF27)
            return form.t3.getF27();
        else
            return 0;
    }

    protected long getH28(AnexoH form) {
        if (form.t3.hasF28)
            return form.t3.getF28();
        else
            return 0;
    }

    protected long getH29(AnexoH form) {
        if (form.t3.hasF29)
            return form.t3.getF29();
        else
            return 0;
    }

    protected long getH31(AnexoH form) {
        if (form.t3.hasF31)
            return form.t3.getF31();
        else
            return 0;
    }

    /**
     * Builds the filler through StringUtil.padSpaces with no source text; writeTo then writes the
     * result at FILLER_LENGTH width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);

    }

    /**
     * Validates the tag only; nothing is stored on the form. Null or empty is accepted silently,
     * and readFrom passes null when StringUtil.isEmpty holds for the read text, so a blank tag
     * passes. Exact text H03 passes; anything else, e.g. H04, throws, which readFrom then wraps as
     * field 1.
     */
    protected void setTipoRegisto(String valueStr) {
        String value = valueStr;
        if (value == null || value.length() == 0) {
        } else if (value != null && value.equals("H03")) {
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = H03 diferente do que se tentou atribuir: " + value);
        }

    }

    /**
     * Parses one unsigned amount into t3. Null means absent: the method returns before touching
     * the form, which is how readFrom drops zero fields. Non-numeric text leads to one of two
     * errors: text StringUtil.isSignedNumeric accepts, such as a leading minus, gets the error
     * that also names the field and record class; anything else gets a generic invalid-number
     * error. The setters for H17 to H31 repeat this with their own field names.
     */
    protected void setH16(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H16");
            } else {
                throw new InvalidMessageException("h16 contém um número inválido:" + valueStr);
            }
        } else {
            // Only text that passed StringUtil.isNumeric reaches this parse. Eleven digits, or
            // thirteen for H27, stay well below the nineteen of Long.MAX_VALUE, so digit-only text
            // of the declared width cannot overflow.
            value = Long.parseLong(valueStr);
        }
        // value is definitely assigned here because every other branch returns or throws.
        form.t3.setF16(value);
    }

    protected void setH17(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H17");
            } else {
                throw new InvalidMessageException("h17 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF17(value);
    }

    protected void setH18(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H18");
            } else {
                throw new InvalidMessageException("h18 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF18(value);
    }

    protected void setH19(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H19");
            } else {
                throw new InvalidMessageException("h19 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF19(value);
    }

    protected void setH20(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H20");
            } else {
                throw new InvalidMessageException("h20 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF20(value);
    }

    protected void setH21(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H21");
            } else {
                throw new InvalidMessageException("h21 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF21(value);
    }

    protected void setH22(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H22");
            } else {
                throw new InvalidMessageException("h22 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF22(value);
    }

    protected void setH23(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H23 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H23");
            } else {
                throw new InvalidMessageException("h23 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF23(value);
    }

    protected void setH24(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H24 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H24");
            } else {
                throw new InvalidMessageException("h24 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF24(value);
    }

    protected void setH25(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H25 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H25");
            } else {
                throw new InvalidMessageException("h25 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF25(value);
    }

    protected void setH26(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H26 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H26");
            } else {
                throw new InvalidMessageException("h26 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF26(value);
    }

    /**
     * Same as setH16, but its text comes from the 13-character H27 field.
     */
    protected void setH27(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H27 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H27");
            } else {
                throw new InvalidMessageException("h27 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF27(value);
    }

    protected void setH28(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H28 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H28");
            } else {
                throw new InvalidMessageException("h28 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF28(value);
    }

    protected void setH29(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H29 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H29");
            } else {
                throw new InvalidMessageException("h29 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF29(value);
    }

    /**
     * Stores into F31 the same way setH16 stores into F16; readFrom calls it as field 16, right
     * after setH29.
     */
    protected void setH31(String valueStr, AnexoH form) {
        long value;
        if (valueStr == null) {
            return;
        } else if (!StringUtil.isNumeric(valueStr)) {
            if (StringUtil.isSignedNumeric(valueStr)) {
                throw new InvalidMessageException("H31 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V05", "H31");
            } else {
                throw new InvalidMessageException("h31 contém um número inválido:" + valueStr);
            }
        } else {
            value = Long.parseLong(valueStr);
        }
        form.t3.setF31(value);
    }

    /**
     * Overload without file data; delegates to the three-argument form with null.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the record strictly left to right: each readString consumes the next field's width, so
     * the calls must stay in layout order, and moving one would misalign every field after it.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        // currentField is bumped before each field, so on failure it holds the 1-based index of
        // the field being read: 1 is the tag, 2 to 16 are H16 to H31, 17 is the filler. For
        // example, bad text in H20 is reported as field 6.
        int currentField = 0;
        try {
            currentField++;
            String buffer;
            // buffer is assigned inside the condition so the same text is both tested and passed
            // on to the setter.
            if (!StringUtil.isEmpty(buffer = reader.readString(TIPOREGISTO_LENGTH)))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            // Text that NumberUtil.isZero accepts leads to setH16(null), which returns at once, so
            // a zero amount leaves F16 and its flag as they were instead of storing 0. The same
            // rule applies to every amount below.
            if (!NumberUtil.isZero(buffer = reader.readString(H16_LENGTH)))
                setH16(buffer, form);
            else
                setH16(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H17_LENGTH)))
                setH17(buffer, form);
            else
                setH17(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H18_LENGTH)))
                setH18(buffer, form);
            else
                setH18(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H19_LENGTH)))
                setH19(buffer, form);
            else
                setH19(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H20_LENGTH)))
                setH20(buffer, form);
            else
                setH20(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H21_LENGTH)))
                setH21(buffer, form);
            else
                setH21(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H22_LENGTH)))
                setH22(buffer, form);
            else
                setH22(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H23_LENGTH)))
                setH23(buffer, form);
            else
                setH23(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H24_LENGTH)))
                setH24(buffer, form);
            else
                setH24(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H25_LENGTH)))
                setH25(buffer, form);
            else
                setH25(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H26_LENGTH)))
                setH26(buffer, form);
            else
                setH26(null, form);

            currentField++;
            // H27 starts at offset 3 + 11 * 11 = 124 and consumes 13 characters, so H28 starts at
            // 137.
            if (!NumberUtil.isZero(buffer = reader.readString(H27_LENGTH)))
                setH27(buffer, form);
            else
                setH27(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H28_LENGTH)))
                setH28(buffer, form);
            else
                setH28(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H29_LENGTH)))
                setH29(buffer, form);
            else
                setH29(null, form);

            currentField++;
            if (!NumberUtil.isZero(buffer = reader.readString(H31_LENGTH)))
                setH31(buffer, form);
            else
                setH31(null, form);

            currentField++;
            // The filler is read only to consume its two characters; its content is neither
            // checked nor kept.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString supplies at least the class name.
            // Exceptions thrown by the setters themselves are caught here too, so they reach the
            // caller wrapped, with the field index in front of their own text.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH03V05' : " + msg);
        }

    }

    /**
     * Overload without file data; delegates to the three-argument form with null.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom uses to consume them. Any
     * exception, including a negative amount refused by unsignedValue, is rethrown with the
     * 1-based field index in brackets.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The tag comes from getTipoRegisto, not from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // The field is unsigned, so a negative value is refused. A field whose flag is clear
            // is written as a blank numeric of the same width, so the record length never changes.
            if (form.t3.hasF16)
                writer.writeNumeric(unsignedValue(getH16(form)), H16_LENGTH);
            else
                writer.writeNumeric("", H16_LENGTH);

            currentField++;
            if (form.t3.hasF17)
                writer.writeNumeric(unsignedValue(getH17(form)), H17_LENGTH);
            else
                writer.writeNumeric("", H17_LENGTH);

            currentField++;
            if (form.t3.hasF18)
                writer.writeNumeric(unsignedValue(getH18(form)), H18_LENGTH);
            else
                writer.writeNumeric("", H18_LENGTH);

            currentField++;
            if (form.t3.hasF19)
                writer.writeNumeric(unsignedValue(getH19(form)), H19_LENGTH);
            else
                writer.writeNumeric("", H19_LENGTH);

            currentField++;
            if (form.t3.hasF20)
                writer.writeNumeric(unsignedValue(getH20(form)), H20_LENGTH);
            else
                writer.writeNumeric("", H20_LENGTH);

            currentField++;
            if (form.t3.hasF21)
                writer.writeNumeric(unsignedValue(getH21(form)), H21_LENGTH);
            else
                writer.writeNumeric("", H21_LENGTH);

            currentField++;
            if (form.t3.hasF22)
                writer.writeNumeric(unsignedValue(getH22(form)), H22_LENGTH);
            else
                writer.writeNumeric("", H22_LENGTH);

            currentField++;
            if (form.t3.hasF23)
                writer.writeNumeric(unsignedValue(getH23(form)), H23_LENGTH);
            else
                writer.writeNumeric("", H23_LENGTH);

            currentField++;
            if (form.t3.hasF24)
                writer.writeNumeric(unsignedValue(getH24(form)), H24_LENGTH);
            else
                writer.writeNumeric("", H24_LENGTH);

            currentField++;
            if (form.t3.hasF25)
                writer.writeNumeric(unsignedValue(getH25(form)), H25_LENGTH);
            else
                writer.writeNumeric("", H25_LENGTH);

            currentField++;
            if (form.t3.hasF26)
                writer.writeNumeric(unsignedValue(getH26(form)), H26_LENGTH);
            else
                writer.writeNumeric("", H26_LENGTH);

            currentField++;
            // H27 is written at its 13-character width; its value passes the same negative check
            // as the other amounts.
            if (form.t3.hasF27)
                writer.writeNumeric(unsignedValue(getH27(form)), H27_LENGTH);
            else
                writer.writeNumeric("", H27_LENGTH);

            currentField++;
            if (form.t3.hasF28)
                writer.writeNumeric(unsignedValue(getH28(form)), H28_LENGTH);
            else
                writer.writeNumeric("", H28_LENGTH);

            currentField++;
            if (form.t3.hasF29)
                writer.writeNumeric(unsignedValue(getH29(form)), H29_LENGTH);
            else
                writer.writeNumeric("", H29_LENGTH);

            currentField++;
            // Last amount, field 16 in the index count; a negative F31, for instance, fails as
            // [16].
            if (form.t3.hasF31)
                writer.writeNumeric(unsignedValue(getH31(form)), H31_LENGTH);
            else
                writer.writeNumeric("", H31_LENGTH);

            currentField++;
            // The filler closes the record, bringing the declared widths to 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, the wrapped text uses toString, so it includes the exception class
            // name; a negative F20, for example, gives a message containing [6].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }

    }

    /**
     * Guards the unsigned fields on output: zero and positive values pass through unchanged, while
     * a value such as -5 throws with the value in the message, which writeTo then wraps with the
     * field index.
     */
    private static long unsignedValue(long value) {
        if (value < 0) {
            throw new InvalidMessageException("Valor negativo em campo sem sinal: " + value);
        }
        return value;
    }
}
