/*
 * Converts the fixed-width E02 record to and from table t3 of an AnexoE form. readFrom checks the
 * type, then reads eleven 12-character amounts from a VariableSizeReader. Each amount is checked
 * as an unsigned number by its set method and stored through the matching form.t3 setter. writeTo
 * uses each t3 has-flag to choose between writing the value and writing an empty numeric column,
 * in the same column order. Amounts that NumberUtil.isZero reports as zero are never passed to the
 * form on read. The widths add to 3 + 11 × 12 + 37 = 172 characters.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoE02V04 {
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Eleven 12-character amount columns. The file order is E01, E101, E102, then E02 to E09, so
     * the two 1xx columns sit between E01 and E02, and readFrom and writeTo both follow that
     * order.
     */
    public static final int E01_LENGTH = 12;
    public static final int E101_LENGTH = 12;
    public static final int E102_LENGTH = 12;
    public static final int E02_LENGTH = 12;
    public static final int E03_LENGTH = 12;
    public static final int E04_LENGTH = 12;
    public static final int E05_LENGTH = 12;
    public static final int E06_LENGTH = 12;
    public static final int E07_LENGTH = 12;
    public static final int E08_LENGTH = 12;
    public static final int E09_LENGTH = 12;
    /**
     * A 37-character filler brings the record to 172 characters.
     */
    public static final int FILLER_LENGTH = 37;

    protected String getTipoRegisto() {
        return "E02";
    }

    /**
     * Returns 0 when hasF01 is false. writeTo only calls this after testing the same flag, so the
     * 0 branch is not reached from writeTo.
     */
    protected long getE01(AnexoE form) {
        if (form.t3.hasF01) {
            return form.t3.getF01();
        } else {
            return 0;
        }
    }

    /**
     * Column E101 draws on t3's F101 value, under the same has-flag guard.
     */
    protected long getE101(AnexoE form) {
        if (form.t3.hasF101) {
            return form.t3.getF101();
        } else {
            return 0;
        }
    }

    /**
     * Column E102 draws on F102, with 0 when hasF102 is false.
     */
    protected long getE102(AnexoE form) {
        if (form.t3.hasF102) {
            return form.t3.getF102();
        } else {
            return 0;
        }
    }

    /**
     * From here on, each getE0n reads t3's F0n, with 0 when the flag is clear.
     */
    protected long getE02(AnexoE form) {
        if (form.t3.hasF02) {
            return form.t3.getF02();
        } else {
            return 0;
        }
    }

    protected long getE03(AnexoE form) {
        if (form.t3.hasF03) {
            return form.t3.getF03();
        } else {
            return 0;
        }
    }

    protected long getE04(AnexoE form) {
        if (form.t3.hasF04) {
            return form.t3.getF04();
        } else {
            return 0;
        }
    }

    protected long getE05(AnexoE form) {
        if (form.t3.hasF05) {
            return form.t3.getF05();
        } else {
            return 0;
        }
    }

    protected long getE06(AnexoE form) {
        if (form.t3.hasF06) {
            return form.t3.getF06();
        } else {
            return 0;
        }
    }

    protected long getE07(AnexoE form) {
        if (form.t3.hasF07) {
            return form.t3.getF07();
        } else {
            return 0;
        }
    }

    protected long getE08(AnexoE form) {
        if (form.t3.hasF08) {
            return form.t3.getF08();
        } else {
            return 0;
        }
    }

    protected long getE09(AnexoE form) {
        if (form.t3.hasF09) {
            return form.t3.getF09();
        } else {
            return 0;
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or empty type passes, so a blank type column is tolerated. Any other value except
     * "E02" throws, which keeps a record of another type from being parsed with this layout.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        if (value == null || !value.equals("E02")) {
            throw new InvalidMessageException(new StringBuffer().append(
                    "tipoRegisto tem valor fixo = E02 diferente do que se tentou atribuir: ").append(value).toString());
        }

    }

    /**
     * Checks in three tiers. Null means the column was zero or skipped, and the form is left
     * untouched. Text that fails StringUtil.isNumeric but passes isSignedNumeric gets a message
     * naming the record and field, because these columns carry no sign. Any other non-numeric text
     * gets a generic message with the raw value.
     */
    protected void setE01(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E01 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E01");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e01 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        // A 12-digit column fits well within a long. If accepted, "000000012345" parses to 12345,
        // which is stored through setF01.
        long value = Long.parseLong(valueArg);
        form.t3.setF01(value);
    }

    /**
     * Same checks as setE01, for column E101; the signed-value error names field "E101", and the
     * value goes to setF101.
     */
    protected void setE101(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E101 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E101");
            } else {
                throw new InvalidMessageException(new StringBuffer().append(
                        "e101 cont\u00e9m um n\u00famero inv\u00e1lido:").append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF101(value);
    }

    /**
     * Same checks for column E102, stored through setF102.
     */
    protected void setE102(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E102 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E102");
            } else {
                throw new InvalidMessageException(new StringBuffer().append(
                        "e102 cont\u00e9m um n\u00famero inv\u00e1lido:").append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF102(value);
    }

    /**
     * E02 feeds setF02. Its signed-value message uses the field name "E02", which lets a caller
     * tell it apart from the 1xx columns.
     */
    protected void setE02(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E02 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E02");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e02 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF02(value);
    }

    /**
     * E03 through E09 follow the same pattern: null is ignored, a signed value and other
     * non-numeric text get different messages, and an accepted value is parsed and handed to the
     * matching t3 setter.
     */
    protected void setE03(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E03 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E03");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e03 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF03(value);
    }

    protected void setE04(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E04 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E04");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e04 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        // Only reached when the text passed StringUtil.isNumeric, so the parse here works on
        // digits alone.
        long value = Long.parseLong(valueArg);
        form.t3.setF04(value);
    }

    protected void setE05(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E05 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E05");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e05 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF05(value);
    }

    protected void setE06(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E06 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E06");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e06 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF06(value);
    }

    protected void setE07(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E07 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E07");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e07 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF07(value);
    }

    protected void setE08(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E08 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E08");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e08 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF08(value);
    }

    /**
     * Last amount column. Its value goes to setF09, and on the read path it is field 12.
     */
    protected void setE09(String valueArg, AnexoE form) {
        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {

            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("E09 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoE02V04", "E09");
            } else {
                throw new InvalidMessageException(new StringBuffer().append("e09 cont\u00e9m um n\u00famero inv\u00e1lido:")
                        .append(valueArg).toString());
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF09(value);
    }

    public void readFrom(VariableSizeReader reader, AnexoE form) {
        // Delegates with a null map.
        this.readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData) {
        // Fields are counted from 1: field 1 is the type, fields 2 to 12 are the amounts in column
        // order, and field 13 is the filler. A bad E02, for example, is reported as field '5'.
        int currentField = 0;
        try {

            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(E01_LENGTH);
            // A column that NumberUtil.isZero reports as zero goes to the setter as null. setF01
            // is then not called, and the form keeps whatever it already held for that field.
            if (!NumberUtil.isZero(buffer)) {
                setE01(buffer, form);
            } else {
                setE01(null, form);
            }

            currentField++;
            buffer = reader.readString(E101_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE101(buffer, form);
            } else {
                setE101(null, form);
            }

            currentField++;
            buffer = reader.readString(E102_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE102(buffer, form);
            } else {
                setE102(null, form);
            }

            // E02 is read after E101 and E102, even though its number is lower. Reordering these
            // blocks would shift every later column by 12 characters.
            currentField++;
            buffer = reader.readString(E02_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE02(buffer, form);
            } else {
                setE02(null, form);
            }

            currentField++;
            buffer = reader.readString(E03_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE03(buffer, form);
            } else {
                setE03(null, form);
            }

            currentField++;
            buffer = reader.readString(E04_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE04(buffer, form);
            } else {
                setE04(null, form);
            }

            currentField++;
            buffer = reader.readString(E05_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE05(buffer, form);
            } else {
                setE05(null, form);
            }

            currentField++;
            buffer = reader.readString(E06_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE06(buffer, form);
            } else {
                setE06(null, form);
            }

            currentField++;
            buffer = reader.readString(E07_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE07(buffer, form);
            } else {
                setE07(null, form);
            }

            currentField++;
            buffer = reader.readString(E08_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE08(buffer, form);
            } else {
                setE08(null, form);
            }

            currentField++;
            // The final amount column ends at character 3 + 11 × 12 = 135 of the record.
            buffer = reader.readString(E09_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setE09(buffer, form);
            } else {
                setE09(null, form);
            }

            currentField++;
            // The 37-character filler is consumed only to move the reader to the end of the
            // record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Setter exceptions, including the signed-value ones, are caught and rewrapped. The
            // caller sees one message naming the field number and this record, followed by the
            // inner message, or its toString when the message is null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(
                    currentField).append("' in record '").append("DAFileRegistoE02V04' : ").append(msg).toString());
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        // Delegates with a null map.
        this.writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
        // Uses the same 1-based numbering as readFrom, so a failure while writing E09 is reported
        // as [12].
        int currentField = 0;
        try {

            currentField++;
            // The type is the constant "E02" and is never taken from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // The has-flag, not the value, decides between digits and an empty column. The value
            // is written as its absolute value, so -150 becomes 150 in this unsigned column.
            if (form.t3.hasF01) {
                writer.writeNumeric(Math.abs(getE01(form)), E01_LENGTH);
            } else {
                writer.writeNumeric("", E01_LENGTH);
            }

            currentField++;
            if (form.t3.hasF101) {
                writer.writeNumeric(Math.abs(getE101(form)), E101_LENGTH);
            } else {
                writer.writeNumeric("", E101_LENGTH);
            }

            currentField++;
            if (form.t3.hasF102) {
                writer.writeNumeric(Math.abs(getE102(form)), E102_LENGTH);
            } else {
                writer.writeNumeric("", E102_LENGTH);
            }

            currentField++;
            // Written in file order, after E102, to match the layout readFrom expects.
            if (form.t3.hasF02) {
                writer.writeNumeric(Math.abs(getE02(form)), E02_LENGTH);
            } else {
                writer.writeNumeric("", E02_LENGTH);
            }

            currentField++;
            if (form.t3.hasF03) {
                writer.writeNumeric(Math.abs(getE03(form)), E03_LENGTH);
            } else {
                writer.writeNumeric("", E03_LENGTH);
            }

            currentField++;
            if (form.t3.hasF04) {
                writer.writeNumeric(Math.abs(getE04(form)), E04_LENGTH);
            } else {
                writer.writeNumeric("", E04_LENGTH);
            }

            currentField++;
            if (form.t3.hasF05) {
                writer.writeNumeric(Math.abs(getE05(form)), E05_LENGTH);
            } else {
                writer.writeNumeric("", E05_LENGTH);
            }

            currentField++;
            if (form.t3.hasF06) {
                writer.writeNumeric(Math.abs(getE06(form)), E06_LENGTH);
            } else {
                writer.writeNumeric("", E06_LENGTH);
            }

            currentField++;
            if (form.t3.hasF07) {
                writer.writeNumeric(Math.abs(getE07(form)), E07_LENGTH);
            } else {
                writer.writeNumeric("", E07_LENGTH);
            }

            currentField++;
            if (form.t3.hasF08) {
                writer.writeNumeric(Math.abs(getE08(form)), E08_LENGTH);
            } else {
                writer.writeNumeric("", E08_LENGTH);
            }

            currentField++;
            if (form.t3.hasF09) {
                writer.writeNumeric(Math.abs(getE09(form)), E09_LENGTH);
            } else {
                writer.writeNumeric("", E09_LENGTH);
            }

            currentField++;
            // Filler closes the record at 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Any failure is wrapped with the field number. toString keeps the exception class in
            // the message.
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(
                    currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
