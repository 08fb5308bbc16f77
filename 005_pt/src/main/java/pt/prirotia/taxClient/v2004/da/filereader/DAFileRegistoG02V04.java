/*
 * Maps one fixed-width G02 record of a text file to and from an AnexoG form, using fields of its
 * t3 and t4 tables. readFrom takes the fields from a VariableSizeReader in a fixed order. Values
 * that NumberUtil.isZero treats as zero become null; every other value goes to a setter that
 * checks it and stores it in the form. writeTo walks the same order and uses the form's has-flags
 * to choose between a value and an empty field. Both methods count the current field, so any
 * exception is rethrown as an InvalidMessageException that gives its 1-based position.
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

/**
 * Stateless: every field value lives in the AnexoG passed to each call, so one instance can handle
 * many records.
 */
public class DAFileRegistoG02V04 {
    /**
     * Field widths in read and write order. They add up to 172 characters (3+1+6×12+14+9+8+65), so
     * changing any width shifts every field after it in both directions.
     */
    static public final int TIPOREGISTO_LENGTH = 3;
    static public final int TIPOSUJPASSIVO_LENGTH = 1;
    static public final int G01_LENGTH = 12;
    static public final int G02_LENGTH = 12;
    static public final int G03_LENGTH = 12;
    static public final int G04_LENGTH = 12;
    static public final int G05_LENGTH = 12;
    static public final int G06_LENGTH = 12;
    static public final int G79_LENGTH = 14;
    static public final int G47_LENGTH = 9;
    static public final int G48_LENGTH = 8;
    static public final int FILLER_LENGTH = 65;

    // para grantir campo de tamanho 3
    protected String getTipoRegisto() {
        return "G02";
    }

    // campo de tamanho 1( tipo inteiro)
    protected byte getTipoSujPassivo(AnexoG form) {
        if (form.t3.hasF31)
            return form.t3.getF31();
        else
            return 0;
    }

    /**
     * Same pattern as getTipoSujPassivo for the G01 amount; the getters through getG47 differ only
     * in the field and the table, and G47 comes from t4.
     */
    protected long getG01(AnexoG form) {
        if (form.t3.hasFG01)
            return form.t3.getFG01();
        else
            return 0;
    }

    protected long getG02(AnexoG form) {
        if (form.t3.hasFG02)
            return form.t3.getFG02();
        else
            return 0;
    }

    protected long getG03(AnexoG form) {
        if (form.t3.hasFG03)
            return form.t3.getFG03();
        else
            return 0;
    }

    protected long getG04(AnexoG form) {
        if (form.t3.hasFG04)
            return form.t3.getFG04();
        else
            return 0;
    }

    protected long getG05(AnexoG form) {
        if (form.t3.hasFG05)
            return form.t3.getFG05();
        else
            return 0;
    }

    protected long getG06(AnexoG form) {
        if (form.t3.hasFG06)
            return form.t3.getFG06();
        else
            return 0;
    }

    protected long getG79(AnexoG form) {
        if (form.t3.hasFG79)
            return form.t3.getFG79();
        else
            return 0;
    }

    protected long getG47(AnexoG form) {
        if (form.t4.hasFG47)
            return form.t4.getFG47();
        else
            return 0;
    }

    /**
     * Unlike the numeric getters there is no default: an unset date comes back as null.
     */
    protected DateTime getG48(AnexoG form) {
        if (form.t4.fG48 != null)
            return form.t4.getFG48();
        else
            return null;
    }

    /**
     * The filler carries no data; a null value is handed to StringUtil.padSpaces to get a field of
     * FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    // campo de tamanho 3 com valor fixo
    protected void setTipoRegisto(String valueArg) {
        // Nothing is stored, because the record type is fixed and is only checked. Null or empty
        // is accepted, which readFrom uses when the buffer is empty; any other text than "G02",
        // for example "G03", throws.
        String value = valueArg;
        if (value != null && value.length() != 0 && (value != null && !value.equals("G02"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = G02 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setTipoSujPassivo(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            // indexOf is a substring search on the list, so the value passes if it appears
            // anywhere in "0,1,2,3,4,5". The numeric check below runs afterwards and chooses
            // between a sign error and a plain invalid-number error.
            if ("0,1,2,3,4,5".indexOf(value) == -1) {
                throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (0,1,2,3,4,5):" + value);
            }
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "tipoSujPassivo");
                else
                    throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + value);
            }

            // Only reached with a value that passed both checks; for example "3" is stored as byte
            // 3.
            byte tipoSujPassivo = Byte.parseByte(value);
            form.t3.setF31(tipoSujPassivo);
        }
    }

    /**
     * Unsigned amount. Null leaves the form untouched, a value with a sign such as "-00000000012"
     * gets a sign-specific error, and any other non-numeric text gets a general one. setG02 to
     * setG06 and setG47 repeat this with their own field names.
     */
    protected void setG01(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G01");
                else
                    throw new InvalidMessageException("g01 contém um número inválido:" + value);
            }
            // Leading zeros from the fixed-width field vanish in the parse, so "000000001500" is
            // stored as 1500.
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG01(statebeneficiary);
        }
    }


    protected void setG02(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G02");
                else
                    throw new InvalidMessageException("g02 contém um número inválido:" + value);
            }
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG02(statebeneficiary);
        }
    }

    protected void setG03(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G03");
                else
                    throw new InvalidMessageException("g03 contém um número inválido:" + value);
            }
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG03(statebeneficiary);
        }
    }

    protected void setG04(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G04");
                else
                    throw new InvalidMessageException("g04 contém um número inválido:" + value);
            }
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG04(statebeneficiary);
        }
    }

    protected void setG05(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G05");
                else
                    throw new InvalidMessageException("g05 contém um número inválido:" + value);
            }
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG05(statebeneficiary);
        }
    }

    protected void setG06(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G06");
                else
                    throw new InvalidMessageException("g06 contém um número inválido:" + value);
            }
            long statebeneficiary = Long.parseLong(value);
            form.t3.setFG06(statebeneficiary);
        }
    }

    protected void setG79(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            // G79 is the only signed amount. readFrom has already removed a leading '+' and moved
            // a '-' next to the digits before calling this, so the value arrives as plain digits
            // or as '-' followed by digits.
            if (!StringUtil.isSignedNumeric(value))// verifica se e um numero com sinal
                throw new InvalidMessageException("g79 contém um número inválido:" + value);

            // For a negative value the string starts with '-', so the left trim of '0' characters
            // stops at once. Positive values keep their leading zeros, which Long.parseLong
            // accepts.
            if (value.indexOf('-') != -1) {
                value = StringUtil.trimLeft(value, '0');
            }
            // Example: "-1500" is stored as -1500 and "0000000001500" as 1500.
            long g79 = Long.parseLong(value);
            form.t3.setFG79(g79);
        }
    }


    protected void setG47(String valueArg, AnexoG form) {
        String value = valueArg;
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {// verifica se possui sinal

                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("G47 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG02V04", "G47");
                else
                    throw new InvalidMessageException("g47 contém um número inválido:" + value);
            }
            // The G47 value goes to table t4, not t3.
            long statebeneficiary = Long.parseLong(value);
            form.t4.setFG47(statebeneficiary);
        }
    }

    protected void setG48(String valueArg, AnexoG form) {
        String value = valueArg;
        // A null date leaves fG48 as it was; readFrom passes null for the empty date so it is
        // never parsed.
        if (value == null) return;
        // The text is parsed with the same yyyyMMdd pattern that writeTo hands to writeDate.
        DateTime dt = new DateTime(value, "yyyyMMdd");
        form.t4.setFG48(dt);
    }


    /**
     * Convenience overload that reads with a null file-data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoG form) {
        readFrom(reader, form, null);
    }


    /**
     * The order of the blocks below is the record layout, so reordering them misreads every later
     * field. currentField is raised before each field so a failure reports its position; for
     * example a bad G03 is reported as field 5.
     */
    public void readFrom(VariableSizeReader reader, AnexoG form, Map fileData) {
        int currentField = 0;
        try {

            String buffer;
            currentField++;

            // tipoRegisto
            {
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                if (!StringUtil.isEmpty(buffer))
                    setTipoRegisto(buffer);
                else
                    setTipoRegisto(null);
            }

            currentField++;

            // tipoSUjPassivo
            {
                buffer = reader.readString(TIPOSUJPASSIVO_LENGTH);
                // A value that NumberUtil.isZero treats as zero is passed on as null, so zeros are
                // not stored and the form's has-flag is left as it was. The G01 to G06 and G47
                // blocks follow the same rule.
                if (!NumberUtil.isZero(buffer))
                    setTipoSujPassivo(buffer, form);
                else
                    setTipoSujPassivo(null, form);

            }


            currentField++;

            // g01
            {
                buffer = reader.readString(G01_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    setG01(buffer, form);
                } else {
                    setG01(null, form);
                }
            }

            currentField++;

            // g02
            {
                buffer = reader.readString(G02_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    setG02(buffer, form);
                } else {
                    setG02(null, form);
                }
            }

            currentField++;

            // g03
            {
                buffer = reader.readString(G03_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    setG03(buffer, form);
                } else {
                    setG03(null, form);
                }
            }

            currentField++;

            // g04
            {
                buffer = reader.readString(G04_LENGTH);
                if (!NumberUtil.isZero(buffer)) {

                    setG04(buffer, form);

                } else {

                    setG04(null, form);

                }
            }


            currentField++;

            // g05
            {
                buffer = reader.readString(G05_LENGTH);
                if (!NumberUtil.isZero(buffer)) {

                    setG05(buffer, form);
                } else {
                    setG05(null, form);
                }
            }


            currentField++;

            // g06
            {
                buffer = reader.readString(G06_LENGTH);
                if (!NumberUtil.isZero(buffer)) {

                    setG06(buffer, form);
                } else {

                    setG06(null, form);
                }
            }



            currentField++;

            // g79
            {
                buffer = reader.readString(G79_LENGTH);
                // The sign sits in the first character of the 14-character field; anything other
                // than '+' or '-' there raises the error for a missing sign in a signed field.
                if (buffer != null) {
                    if (buffer.charAt(0) == '+') // se for um valor positivo retira o sinal
                    {
                        // Example: "+0000000001500" becomes "0000000001500", which setG79 parses
                        // as 1500.
                        buffer = buffer.substring(1, buffer.length());
                    } else if (buffer.charAt(0) == '-') // se for negativo coloca o sinal so no inicio
                    {
                        // Zeros after the minus sign are stripped so the value reads as "-" plus
                        // digits. For example "-0000000001500" becomes "-1500". An all-zero
                        // negative body such as "-0000000000000" becomes "0".
                        buffer = NumberUtil.isZero(buffer) ? "0" : "-" + (StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
                    } else
                        throw new InvalidMessageException("G79 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoG02V04", "G79");
                }

                // After this normalisation a zero of either sign takes the null branch, so it is
                // not stored.
                if (!NumberUtil.isZero(buffer)) {
                    setG79(buffer, form);
                } else {
                    setG79(null, form);
                }
            }


            currentField++;

            // g47
            {
                buffer = reader.readString(G47_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    setG47(buffer, form);
                } else {
                    setG47(null, form);
                }
            }


            currentField++;

            // g48
            {
                buffer = reader.readString(G48_LENGTH);
                // The buffer is compared with the writer's empty-date text for the same pattern,
                // so an empty date is never handed to the DateTime parser.
                if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                    setG48(null, form);
                } else {
                    setG48(buffer, form);
                }
            }

            currentField++;

            // filler
            {
                // The filler is read only to move the reader past the end of the record; its
                // content is ignored.
                buffer = reader.readString(FILLER_LENGTH);
            }

        } catch (Exception e) {
            // Every exception is wrapped again, including the InvalidMessageException thrown by
            // the setters. The message carries the field position and the original message, or the
            // exception text when there is no message.
            String error = "Error parsing field '" + currentField
                    + "' in record 'DAFileRegistoG02V04' : " +
                    (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException(error);
        }
    }

    /**
     * Convenience overload that writes with a null file-data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoG form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects. For each field, an
     * unset has-flag produces an empty numeric field instead of 0.
     */
    public void writeTo(VariableSizeWriter writer, AnexoG form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // tipoRegisto

            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            //tipoSujPassivo

            if (form.t3.hasF31) {
                // Math.abs widens the byte to int and drops any sign, since readFrom accepts this
                // field only without a sign.
                writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), TIPOSUJPASSIVO_LENGTH);
            } else {
                writer.writeNumeric("", TIPOSUJPASSIVO_LENGTH);
            }


            currentField++;

            // g01
            {
                if (form.t3.hasFG01) {
                    // Negative amounts in the form are written as their magnitude because the
                    // field has no sign position; for example -1500 is written as 1500.
                    writer.writeNumeric(Math.abs(getG01(form)), G01_LENGTH);
                } else {

                    writer.writeNumeric("", G01_LENGTH);
                }
            }

            currentField++;

            // g02
            {
                if (form.t3.hasFG02) {
                    writer.writeNumeric(Math.abs(getG02(form)), G02_LENGTH);
                } else {
                    writer.writeNumeric("", G02_LENGTH);
                }
            }

            currentField++;

            // g03
            {
                if (form.t3.hasFG03) {
                    writer.writeNumeric(Math.abs(getG03(form)), G03_LENGTH);
                } else {
                    writer.writeNumeric("", G03_LENGTH);
                }
            }


            currentField++;

            // g04
            {
                if (form.t3.hasFG04) {
                    writer.writeNumeric(Math.abs(getG04(form)), G04_LENGTH);
                } else {
                    writer.writeNumeric("", G04_LENGTH);
                }
            }

            currentField++;

            // g05
            {
                if (form.t3.hasFG05) {
                    writer.writeNumeric(Math.abs(getG05(form)), G05_LENGTH);
                } else {
                    writer.writeNumeric("", G05_LENGTH);
                }
            }


            currentField++;

            // g06
            {
                if (form.t3.hasFG06) {
                    writer.writeNumeric(Math.abs(getG06(form)), G06_LENGTH);
                } else {
                    writer.writeNumeric("", G06_LENGTH);
                }
            }



            currentField++;

            // g79: sinal (1) seguido do valor absoluto (13)
            {
                if (form.t3.hasFG79) {
                    // Example: -1500 writes "-" and then 1500 in the 13-digit body, filling 1 + 13
                    // = G79_LENGTH characters.
                    if (getG79(form) >= 0) {
                        writer.writeNumeric("+", 1);
                    } else {
                        writer.writeNumeric("-", 1);
                    }

                    writer.writeNumeric(Math.abs(getG79(form)), 13);
                } else {
                    // An unset G79 still gets a '+' in the sign position, so the field keeps its
                    // 14 characters.
                    writer.writeNumeric("+", 1);
                    writer.writeNumeric("", 13);
                }
            }




            currentField++;

            // g47
            {
                if (form.t4.hasFG47) {
                    // G47 comes from table t4 and, like the t3 amounts, is written without a sign.
                    writer.writeNumeric(Math.abs(getG47(form)), G47_LENGTH);
                } else {
                    writer.writeNumeric("", G47_LENGTH);
                }
            }

            currentField++;

            // g48
            {
                if (form.t4.fG48 != null) {
                    // Uses the same yyyyMMdd pattern that readFrom compares against the empty date
                    // and setG48 parses with; a null date is passed to writeDate with that
                    // pattern.
                    writer.writeDate(getG48(form), "yyyyMMdd");
                } else {
                    writer.writeDate(null, "yyyyMMdd");
                }
            }

            currentField++;

            // filler
            {
                // The filler pads the record to its full width after G48.
                writer.writeString(getFiller(), FILLER_LENGTH);
            }

        } catch (Exception e) {
            // Unlike readFrom, the message uses e.toString() and a bracketed field number, for
            // example [9] for a failure while writing G79.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
