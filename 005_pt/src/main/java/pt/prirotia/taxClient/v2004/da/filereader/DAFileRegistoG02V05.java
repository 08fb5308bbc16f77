/*
 * Converts one fixed-width G02 record of 172 characters to and from the AnexoG form. The record
 * holds a tipoRegisto fixed at G02, a one-digit tipoSujPassivo, six unsigned 12-digit amounts, a
 * signed 14-character G79 (sign plus 13 digits), a 9-digit G47, a yyyyMMdd date G48 and 65
 * characters of filler. readFrom takes each field from the VariableSizeReader in layout order and
 * passes it to a setter, which validates it and stores it in table t3 or t4 of the form. writeTo
 * emits the same fields in the same order from the matching getters. Both directions step through
 * the length constants, so changing one width or the order of the steps shifts every later field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoG02V05 {

    /**
     * Field widths in layout order. They add up to 172, the same total as the G03 record, and both
     * readFrom and writeTo use them, so changing one moves every following field in both
     * directions.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOSUJPASSIVO_LENGTH = 1;
    public static final int G01_LENGTH = 12;
    public static final int G02_LENGTH = 12;
    public static final int G03_LENGTH = 12;
    public static final int G04_LENGTH = 12;
    public static final int G05_LENGTH = 12;
    public static final int G06_LENGTH = 12;
    /**
     * G79 is signed: one sign character followed by 13 digits, which is why writeTo writes its
     * digits with G79_LENGTH - 1.
     */
    public static final int G79_LENGTH = 14;
    public static final int G47_LENGTH = 9;
    public static final int G48_LENGTH = 8;
    public static final int FILLER_LENGTH = 65;

    protected String getTipoRegisto() {
        return "G02";
    }

    /**
     * Getters return 0 (null for the date) when the has-flag is unset. writeTo therefore checks
     * the flag itself before calling them, to tell an absent value from a stored zero.
     */
    protected byte getTipoSujPassivo(AnexoG form) {
        if (form.t3.hasF31)
            return form.t3.getF31();
        return (byte) 0;
    }

    protected long getG01(AnexoG form) {
        if (form.t3.hasFG01)
            return form.t3.getFG01();
        return 0;
    }

    protected long getG02(AnexoG form) {
        if (form.t3.hasFG02)
            return form.t3.getFG02();
        return 0;
    }

    protected long getG03(AnexoG form) {
        if (form.t3.hasFG03)
            return form.t3.getFG03();
        return 0;
    }

    protected long getG04(AnexoG form) {
        if (form.t3.hasFG04)
            return form.t3.getFG04();
        return 0;
    }

    protected long getG05(AnexoG form) {
        if (form.t3.hasFG05)
            return form.t3.getFG05();
        return 0;
    }

    protected long getG06(AnexoG form) {
        if (form.t3.hasFG06)
            return form.t3.getFG06();
        return 0;
    }

    protected long getG79(AnexoG form) {
        if (form.t3.hasFG79)
            return form.t3.getFG79();
        return 0;
    }

    protected long getG47(AnexoG form) {
        if (form.t4.hasFG47)
            return form.t4.getFG47();
        return 0;
    }

    /**
     * G48 has no has-flag; a null fG48 is what marks it absent.
     */
    protected DateTime getG48(AnexoG form) {
        if (form.t4.fG48 != null)
            return form.t4.getFG48();
        return null;
    }

    /**
     * The filler is padded to 65 characters starting from null, and readFrom never checks its
     * content.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null and an empty string are accepted silently, and readFrom passes null for a blank field.
     * Any other value must be exactly G02, so a record of another type fails here and is reported
     * as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value != null && value.length() == 0) {
            return;
        }

        if (value != null && !value.equals("G02")) {
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = G02 diferente do que se tentou atribuir: "
                            + value);
        }

    }

    /**
     * For this one-character field, the indexOf test rejects the digits 6 to 9 before the numeric
     * checks run. A value that passes is parsed as a byte into t3.f31. A zero coming from readFrom
     * arrives here as null, so the flag stays unset.
     */
    protected void setTipoSujPassivo(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if ("0,1,2,3,4,5".indexOf(valueArg) == -1)
                throw new InvalidMessageException(
                        "tipoSujPassivo contém um valor diferente dos possíveis (0,1,2,3,4,5):"
                                + valueArg);
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "tipoSujPassivo - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "tipoSujPassivo");
                }
                throw new InvalidMessageException(
                        "tipoSujPassivo contém um número inválido:" + valueArg);
            }
            final byte value = java.lang.Byte.parseByte(valueArg);
            form.t3.setF31(value);
        }
    }

    /**
     * Same pattern as the other unsigned setters (G02 to G06, G47). Null leaves the form field
     * untouched. A value with a leading sign gets the "com sinal em campo sem sinal" message and
     * any other non-digit text gets "número inválido". Digits are parsed to long, so leading zeros
     * are harmless: 000000001234 becomes 1234.
     */
    protected void setG01(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G01 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G01");
                }
                throw new InvalidMessageException(
                        "g01 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG01(value);
        }
    }

    protected void setG02(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G02 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G02");
                }
                throw new InvalidMessageException(
                        "g02 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG02(value);
        }
    }

    protected void setG03(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G03 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G03");
                }
                throw new InvalidMessageException(
                        "g03 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG03(value);
        }
    }

    protected void setG04(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G04 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G04");
                }
                throw new InvalidMessageException(
                        "g04 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG04(value);
        }
    }

    protected void setG05(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G05 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G05");
                }
                throw new InvalidMessageException(
                        "g05 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG05(value);
        }
    }

    protected void setG06(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G06 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G06");
                }
                throw new InvalidMessageException(
                        "g06 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG06(value);
        }
    }

    /**
     * Unlike the other amount setters, this one accepts a signed value. readFrom has already
     * reduced the sign, so the value arrives as, for example, 0000000001234 or -1234 and is parsed
     * to long.
     */
    protected void setG79(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "g79 contém um número inválido:" + valueArg);
            }
            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t3.setFG79(value);
        }
    }

    protected void setG47(String valueArg, AnexoG form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "G47 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoG02V05",
                            "G47");
                }
                throw new InvalidMessageException(
                        "g47 contém um número inválido:" + valueArg);
            }
            final long value = java.lang.Long.parseLong(valueArg);
            form.t4.setFG47(value);
        }
    }

    /**
     * Parses the 8-character text with the yyyyMMdd pattern; any exception from that parse is
     * reported by readFrom as field 11.
     */
    protected void setG48(String valueArg, AnexoG form) {
        if (valueArg == null)
            return;
        final DateTime value = new DateTime(valueArg, "yyyyMMdd");
        form.t4.setFG48(value);
    }

    public void readFrom(VariableSizeReader reader, AnexoG form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the twelve fields in layout order and counts them in currentField. Any failure,
     * including a setter's own InvalidMessageException, is rethrown with the 1-based field number;
     * a G79 without a sign, for instance, is reported as field 9. The form is filled field by
     * field, so values set before a failure stay in it.
     */
    public void readFrom(VariableSizeReader reader, AnexoG form, Map fileData) {
        int currentField = 0;
        try {
            String buffer = null;
            ++currentField;
            {
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                if (!StringUtil.isEmpty(buffer))
                    setTipoRegisto(buffer);
                else
                    setTipoRegisto((String) null);
            }
            ++currentField;
            {
                buffer = reader.readString(TIPOSUJPASSIVO_LENGTH);
                // A numeric field that the zero check accepts is passed as null, so an all-zero
                // field leaves the flag unset and reads back as absent rather than as 0.
                if (!NumberUtil.isZero(buffer))
                    setTipoSujPassivo(buffer, form);
                else
                    setTipoSujPassivo((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G01_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG01(buffer, form);
                else
                    setG01((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G02_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG02(buffer, form);
                else
                    setG02((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G03_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG03(buffer, form);
                else
                    setG03((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G04_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG04(buffer, form);
                else
                    setG04((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G05_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG05(buffer, form);
                else
                    setG05((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G06_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG06(buffer, form);
                else
                    setG06((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G79_LENGTH);
                // signed field: drop a leading '+', keep '-' without leading zeros
                if (buffer != null) {
                    // For example, +0000000001234 continues as 0000000001234, which setG79 parses
                    // to 1234.
                    if (buffer.charAt(0) == '+') {
                        buffer = buffer.substring(1, buffer.length());
                    }
                    else if (buffer.charAt(0) == '-') {
                        // For example, -0000000001234 becomes -1234 here.
                        buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                    }
                    else {
                        // The sign character is required: a field starting with a digit or a space
                        // is rejected instead of being read as unsigned.
                        throw new InvalidMessageException(
                                "G79 - Valor indicado sem sinal em campo com sinal!",
                                "DAFileRegistoG02V05",
                                "G79");
                    }
                }
                // After the sign is handled, "-" followed only by zeros becomes "0"; the zero
                // check then treats the value as absent.
                if (!NumberUtil.isZero(buffer))
                    setG79(buffer, form);
                else
                    setG79((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G47_LENGTH);
                if (!NumberUtil.isZero(buffer))
                    setG47(buffer, form);
                else
                    setG47((String) null, form);
            }
            ++currentField;
            {
                buffer = reader.readString(G48_LENGTH);
                // G48 is compared with the writer's own empty-date text for yyyyMMdd, so a date
                // that writeTo wrote as absent reads back as null.
                if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                    setG48(buffer, form);
                else
                    setG48((String) null, form);
            }
            ++currentField;
            {
                // The filler is read only to move past it.
                buffer = reader.readString(FILLER_LENGTH);
            }
        }
        catch (Exception e) {
            // Some exceptions carry no message; toString then at least supplies the exception
            // class.
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            throw new InvalidMessageException("Error parsing field '"
                    + currentField + "' in record 'DAFileRegistoG02V05' : " + msg);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoG form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads them. Each value is taken
     * only when its has-flag is set (or the date is non-null); otherwise an empty numeric field of
     * full width is written. Unsigned fields go through Math.abs, so a negative value put into the
     * form directly loses its sign. Exceptions are rethrown with the 1-based field number in
     * brackets.
     */
    public void writeTo(VariableSizeWriter writer, AnexoG form, Map fileData) {
        int currentField = 0;
        try {
            ++currentField;
            {
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasF31)
                    writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), TIPOSUJPASSIVO_LENGTH);
                else
                    writer.writeNumeric("", TIPOSUJPASSIVO_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG01)
                    writer.writeNumeric(Math.abs(getG01(form)), G01_LENGTH);
                else
                    writer.writeNumeric("", G01_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG02)
                    writer.writeNumeric(Math.abs(getG02(form)), G02_LENGTH);
                else
                    writer.writeNumeric("", G02_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG03)
                    writer.writeNumeric(Math.abs(getG03(form)), G03_LENGTH);
                else
                    writer.writeNumeric("", G03_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG04)
                    writer.writeNumeric(Math.abs(getG04(form)), G04_LENGTH);
                else
                    writer.writeNumeric("", G04_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG05)
                    writer.writeNumeric(Math.abs(getG05(form)), G05_LENGTH);
                else
                    writer.writeNumeric("", G05_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG06)
                    writer.writeNumeric(Math.abs(getG06(form)), G06_LENGTH);
                else
                    writer.writeNumeric("", G06_LENGTH);
            }
            ++currentField;
            {
                if (form.t3.hasFG79)
                {
                    // G79 is written as a sign character plus 13 digits: -1234 gives "-" and then
                    // 1234 in 13 positions, while zero and positive values get "+".
                    if (getG79(form) >= 0) {
                        writer.writeNumeric("+", 1);
                    }
                    else {
                        writer.writeNumeric("-", 1);
                    }
                    writer.writeNumeric(Math.abs(getG79(form)), G79_LENGTH - 1);
                }
                else {
                    // An absent G79 still gets a "+" sign, because readFrom's sign check rejects a
                    // field that has none.
                    writer.writeNumeric("+", 1);
                    writer.writeNumeric("", G79_LENGTH - 1);
                }
            }
            ++currentField;
            {
                if (form.t4.hasFG47)
                    writer.writeNumeric(Math.abs(getG47(form)), G47_LENGTH);
                else
                    writer.writeNumeric("", G47_LENGTH);
            }
            ++currentField;
            {
                if (form.t4.fG48 != null)
                    writer.writeDate(getG48(form), "yyyyMMdd");
                else
                    writer.writeDate((DateTime) null, "yyyyMMdd");
            }
            ++currentField;
            {
                writer.writeString(getFiller(), FILLER_LENGTH);
            }
        }
        catch (Exception exc) {
            throw new InvalidMessageException("Error constructing string ["
                    + currentField
                    + "]: " + exc.toString());
        }
    }

}
