/*
 * Converts one fixed-width record with type code J01 to and from numeric fields of a Rosto form;
 * the record is 3+9+4+10*13+26 = 172 positions wide. readFrom takes each field off a
 * VariableSizeReader in a fixed order and width, and passes the text to a matching setter that
 * validates it and stores it in the form's t2, t3 or t4 section. writeTo walks the same order and
 * reads the values back through the getters. On input, a field that NumberUtil.isZero reports as
 * zero leaves the form as it was. Any failure in either direction is rethrown as
 * InvalidMessageException with the position of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ01V07 {

    /**
     * Field widths in record order. They equal the literal widths used in readFrom and writeTo, so
     * changing a width means changing those literals as well, or every later field shifts.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int J01_LENGTH = 13;
    public static final int J02_LENGTH = 13;
    public static final int J03_LENGTH = 13;
    public static final int J04_LENGTH = 13;
    public static final int J05_LENGTH = 13;
    public static final int J06_LENGTH = 13;
    public static final int J07_LENGTH = 13;
    public static final int J08_LENGTH = 13;
    public static final int J10_LENGTH = 13;
    public static final int J11_LENGTH = 13;
    /**
     * Trailing blank area that pads the record to its full 172 positions; it carries no form data.
     */
    public static final int FILLER_LENGTH = 26;

    /**
     * Fixed type code. writeTo writes it as the first field, and it is the only non-empty value
     * setTipoRegisto accepts.
     */
    protected String getTipoRegisto() {
        return "J01";
    }

    /**
     * Returns the t2 value, or 0 when its flag is unset. writeTo tests the flag before calling, so
     * the 0 fallback is never reached there.
     */
    protected long getNif(Rosto form) {
        if (form.t2.hasF2) {
            return form.t2.getF2();
        }

        return 0;
    }

    /**
     * Same pattern for the t3 value. The type is short, which is enough for the 4-digit field,
     * whose maximum is 9999.
     */
    protected short getExercicio(Rosto form) {
        if (form.t3.hasF3) {
            return form.t3.getF3();
        }

        return 0;
    }

    /**
     * Each J getter reads the t4 field with the same number: J01 maps to F401, and so on up to J08
     * and F408. The numbering skips 09, so J10 maps to F410 and J11 to F411. Each returns 0 when
     * the flag is unset.
     */
    protected long getJ01(Rosto form) {
        if (form.t4.hasF401) {
            return form.t4.getF401();
        }

        return 0;
    }

    protected long getJ02(Rosto form) {
        if (form.t4.hasF402) {
            return form.t4.getF402();
        }

        return 0;
    }

    protected long getJ03(Rosto form) {
        if (form.t4.hasF403) {
            return form.t4.getF403();
        }

        return 0;
    }

    protected long getJ04(Rosto form) {
        if (form.t4.hasF404) {
            return form.t4.getF404();
        }

        return 0;
    }

    protected long getJ05(Rosto form) {
        if (form.t4.hasF405) {
            return form.t4.getF405();
        }

        return 0;
    }

    protected long getJ06(Rosto form) {
        if (form.t4.hasF406) {
            return form.t4.getF406();
        }

        return 0;
    }

    protected long getJ07(Rosto form) {
        if (form.t4.hasF407) {
            return form.t4.getF407();
        }

        return 0;
    }

    protected long getJ08(Rosto form) {
        if (form.t4.hasF408) {
            return form.t4.getF408();
        }

        return 0;
    }

    protected long getJ10(Rosto form) {
        if (form.t4.hasF410) {
            return form.t4.getF410();
        }

        return 0;
    }

    protected long getJ11(Rosto form) {
        if (form.t4.hasF411) {
            return form.t4.getF411();
        }

        return 0;
    }

    /**
     * Filler text passed to writeString at width 26. It holds no form value.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 26);
    }

    /**
     * Accepts null or empty without error, since readFrom passes null for a blank type field.
     * Accepts exactly "J01". Anything else, e.g. "J02", throws with both the expected and the
     * received value.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
            return;
        }

        // The null test here is redundant after the early return, but harmless.
        if ((value != null) && value.equals("J01")) {
            return;
        }

        throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = ").append("J01")
            .append(" diferente do que se tentou atribuir: ").append(value).toString());
    }

    /**
     * Parses an unsigned NIF and stores it in t2. A null argument does nothing, which is how
     * readFrom skips zero fields.
     */
    protected void setNif(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            // Rejects anything StringUtil.isNumeric refuses. A value such as "-12345678" gets the
            // more specific "sign in unsigned field" message, tagged with record and field name;
            // other text gets the generic invalid-number message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "nif");
                }

                throw new InvalidMessageException(new StringBuffer().append("nif contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                // A 9-digit field fits easily in a long, e.g. "123456789" becomes 123456789.
                value = Long.parseLong(valueArg);
            }

            form.t2.setF2(value, false);
        }
    }

    /**
     * Same validation as setNif, but stored as a short in t3. Four digits top out at 9999, below
     * Short.MAX_VALUE of 32767, so a valid field cannot overflow.
     */
    protected void setExercicio(String valueArg, Rosto form) {
        if (valueArg != null) {
            short value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "exercicio");
                }

                throw new InvalidMessageException(new StringBuffer().append("exercicio contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Short.parseShort(valueArg);
            }

            form.t3.setF3(value, false);
        }
    }

    /**
     * Template for all J setters. It validates the text as unsigned numeric, parses it into a long
     * and stores it in the matching t4 field. A 13-digit field, at most 9999999999999, stays well
     * within a long's range. Example: "0000000012345" is stored as 12345 in F401.
     */
    protected void setJ01(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J01");
                }

                throw new InvalidMessageException(new StringBuffer().append("j01 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF401(value, false);
        }
    }

    protected void setJ02(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J02");
                }

                throw new InvalidMessageException(new StringBuffer().append("j02 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF402(value, false);
        }
    }

    protected void setJ03(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J03");
                }

                throw new InvalidMessageException(new StringBuffer().append("j03 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF403(value, false);
        }
    }

    protected void setJ04(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J04");
                }

                throw new InvalidMessageException(new StringBuffer().append("j04 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF404(value, false);
        }
    }

    protected void setJ05(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J05");
                }

                throw new InvalidMessageException(new StringBuffer().append("j05 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF405(value, false);
        }
    }

    protected void setJ06(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J06");
                }

                throw new InvalidMessageException(new StringBuffer().append("j06 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF406(value, false);
        }
    }

    protected void setJ07(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J07");
                }

                throw new InvalidMessageException(new StringBuffer().append("j07 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF407(value, false);
        }
    }

    protected void setJ08(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J08");
                }

                throw new InvalidMessageException(new StringBuffer().append("j08 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF408(value, false);
        }
    }

    protected void setJ10(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J10");
                }

                throw new InvalidMessageException(new StringBuffer().append("j10 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            form.t4.setF410(value, false);
        }
    }

    protected void setJ11(String valueArg, Rosto form) {
        if (valueArg != null) {
            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal",
                        "Modelo10FileRegistoJ01V07", "J11");
                }

                throw new InvalidMessageException(new StringBuffer().append("j11 contém um número inválido:")
                    .append(valueArg).toString());
            } else {
                value = Long.parseLong(valueArg);
            }

            // Last of the J setters. Like the others, it does nothing when handed null.
            form.t4.setF411(value, false);
        }
    }

    /**
     * Convenience overload that passes null for the file data map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the 14 fields strictly in record order. Positions are implicit in the sequence of
     * readString calls, so reordering or skipping a call would misalign every field after it.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String buffer;
        // 1-based index of the field being parsed: 1 is the type code, 2 the NIF, 3 the exercise
        // year, 4 to 13 the J fields and 14 the filler. It appears in the error message on
        // failure.
        int currentField = 0;

        try {
            currentField++;
            buffer = reader.readString(3);

            // A blank type field is passed on as null, which setTipoRegisto accepts silently.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(9);

            // A field that NumberUtil.isZero reports as zero is sent as null, so the setter
            // returns without touching the form. Its flag and value stay as they were before the
            // read.
            if (!NumberUtil.isZero(buffer)) {
                setNif(buffer, form);
            } else {
                setNif(null, form);
            }

            currentField++;
            buffer = reader.readString(4);

            if (!NumberUtil.isZero(buffer)) {
                setExercicio(buffer, form);
            } else {
                setExercicio(null, form);
            }

            currentField++;
            // The first of ten 13-wide J fields. Each one follows the same zero-means-null rule
            // and calls its own setter.
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ01(buffer, form);
            } else {
                setJ01(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ02(buffer, form);
            } else {
                setJ02(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ03(buffer, form);
            } else {
                setJ03(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ04(buffer, form);
            } else {
                setJ04(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ05(buffer, form);
            } else {
                setJ05(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ06(buffer, form);
            } else {
                setJ06(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ07(buffer, form);
            } else {
                setJ07(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ08(buffer, form);
            } else {
                setJ08(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ10(buffer, form);
            } else {
                setJ10(null, form);
            }

            currentField++;
            buffer = reader.readString(13);

            if (!NumberUtil.isZero(buffer)) {
                setJ11(buffer, form);
            } else {
                setJ11(null, form);
            }

            currentField++;
            // The filler is read and discarded. The call is still needed to move the reader to the
            // end of this record.
            buffer = reader.readString(26);
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField)
                .append("' in record 'Modelo10FileRegistoJ01V07' : ").append(msg).toString(), e);
        }
    }

    /**
     * Convenience overload that passes null for the file data map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects, so a record written
     * here can be read back field for field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;
            // The type code comes from getTipoRegisto, so subclasses overriding it change what is
            // written.
            writer.writeString(getTipoRegisto(), 3);
            currentField++;

            // Writes the magnitude of a present value. A negative value in the form loses its
            // sign, e.g. -150 is written as 150, matching the unsigned rule the setters enforce on
            // input.
            if (form.t2.hasF2) {
                writer.writeNumeric(Math.abs(getNif(form)), 9);
            } else {
                // An absent value is written through writeNumeric with an empty string at the
                // field's full width, so the following positions stay aligned.
                writer.writeNumeric("", 9);
            }

            currentField++;

            if (form.t3.hasF3) {
                writer.writeNumeric(Math.abs(getExercicio(form)), 4);
            } else {
                writer.writeNumeric("", 4);
            }

            currentField++;

            // The J fields follow the same present/absent pattern, each 13 wide.
            if (form.t4.hasF401) {
                writer.writeNumeric(Math.abs(getJ01(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF402) {
                writer.writeNumeric(Math.abs(getJ02(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF403) {
                writer.writeNumeric(Math.abs(getJ03(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF404) {
                writer.writeNumeric(Math.abs(getJ04(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF405) {
                writer.writeNumeric(Math.abs(getJ05(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF406) {
                writer.writeNumeric(Math.abs(getJ06(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF407) {
                writer.writeNumeric(Math.abs(getJ07(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF408) {
                writer.writeNumeric(Math.abs(getJ08(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF410) {
                writer.writeNumeric(Math.abs(getJ10(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;

            if (form.t4.hasF411) {
                writer.writeNumeric(Math.abs(getJ11(form)), 13);
            } else {
                writer.writeNumeric("", 13);
            }

            currentField++;
            // Filler closes the record at width 26, making the total 172 positions.
            writer.writeString(getFiller(), 26);
        } catch (Exception e) {
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(
                    currentField).append("]: ").append(e.toString()).toString(), e);
        }
    }
}
