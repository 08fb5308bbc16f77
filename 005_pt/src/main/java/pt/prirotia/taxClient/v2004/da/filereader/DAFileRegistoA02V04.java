/*
 * Maps the A02 record of a fixed-width file onto table t3 of an AnexoA form: a 3-character type
 * code, twelve numeric fields a101 to a112 and 20 filler characters. readFrom consumes the fields
 * in order, turns a zero field into null and hands each value to its setA1xx method, which
 * validates it and stores it through form.t3.setF1xx. writeTo walks the same order and writes each
 * t3 value only when its hasF1xx flag is set, otherwise an empty numeric field. a105 and a112 are
 * signed and carry a leading '+' or '-'; the other ten fields reject a sign when read.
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
 * Record A - Quadros do anexo A
 */
public class DAFileRegistoA02V04 {
    protected String getTipoRegisto() {
        return "A02";
    }

    /**
     * Returns 0 when hasF101 is clear. writeTo tests the same flag first, so that 0 is never
     * written for an unset field. getA102 to getA112 follow the same pattern.
     */
    protected long getA101(AnexoA form) {
        if (form.t3.hasF101) {
            return form.t3.getF101();
        } else {
            return 0;
        }
    }

    protected long getA102(AnexoA form) {
        if (form.t3.hasF102) {
            return form.t3.getF102();
        } else {
            return 0;
        }
    }

    protected long getA103(AnexoA form) {
        if (form.t3.hasF103) {
            return form.t3.getF103();
        } else {
            return 0;
        }
    }

    protected long getA104(AnexoA form) {
        if (form.t3.hasF104) {
            return form.t3.getF104();
        } else {
            return 0;
        }
    }

    protected long getA105(AnexoA form) {
        if (form.t3.hasF105) {
            return form.t3.getF105();
        } else {
            return 0;
        }
    }

    protected long getA106(AnexoA form) {
        if (form.t3.hasF106) {
            return form.t3.getF106();
        } else {
            return 0;
        }
    }

    protected long getA107(AnexoA form) {
        if (form.t3.hasF107) {
            return form.t3.getF107();
        } else {
            return 0;
        }
    }

    protected long getA108(AnexoA form) {
        if (form.t3.hasF108) {
            return form.t3.getF108();
        } else {
            return 0;
        }
    }

    protected long getA109(AnexoA form) {
        if (form.t3.hasF109) {
            return form.t3.getF109();
        } else {
            return 0;
        }
    }

    protected long getA110(AnexoA form) {
        if (form.t3.hasF110) {
            return form.t3.getF110();
        } else {
            return 0;
        }
    }

    protected long getA111(AnexoA form) {
        if (form.t3.hasF111) {
            return form.t3.getF111();
        } else {
            return 0;
        }
    }

    protected long getA112(AnexoA form) {
        if (form.t3.hasF112) {
            return form.t3.getF112();
        } else {
            return 0;
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or empty value passes. Any other value must equal A02, so a line of another record
     * type fails at field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
        } else {
            if ((value == null) || !value.equals("A02")) {
                throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = A02 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * A null value means the field was zero in the file and leaves form untouched. Non-numeric
     * text leads to one of two errors: signed text such as '-00000000012' gets the sign-specific
     * message naming record and field, and anything else gets the generic invalid-number message.
     * setA102 to setA104 and setA106 to setA111 follow the same steps.
     */
    protected void setA101(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A101 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A101");
            } else {
                throw new InvalidMessageException("a101 contém um número inválido:" + value);
            }
        }

        // The fixed-width text keeps its leading zeros, which Long.parseLong accepts:
        // '000000012345' parses to 12345.
        long a101 = Long.parseLong(value);

        form.t3.setF101(a101);
    }

    protected void setA102(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A102 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A102");
            } else {
                throw new InvalidMessageException("a102 contém um número inválido:" + value);
            }
        }

        long a102 = Long.parseLong(value);

        form.t3.setF102(a102);
    }

    protected void setA103(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A103 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A103");
            } else {
                throw new InvalidMessageException("a103 contém um número inválido:" + value);
            }
        }

        long a103 = Long.parseLong(value);

        form.t3.setF103(a103);
    }

    protected void setA104(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A104 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A104");
            } else {
                throw new InvalidMessageException("a104 contém um número inválido:" + value);
            }
        }

        long a104 = Long.parseLong(value);

        form.t3.setF104(a104);
    }

    /**
     * Signed counterpart of setA101: the check is isSignedNumeric, with no separate sign error. By
     * this point readFrom has already removed a '+' and collapsed the zeros after a '-', so '-500'
     * arrives here and parses to -500.
     */
    protected void setA105(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isSignedNumeric(value) == false) {
            throw new InvalidMessageException("a105 contém um número inválido:" + value);
        }

        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }

        long a105 = Long.parseLong(value);

        form.t3.setF105(a105);
    }

    protected void setA106(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A106 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A106");
            } else {
                throw new InvalidMessageException("a106 contém um número inválido:" + value);
            }
        }

        long a106 = Long.parseLong(value);

        form.t3.setF106(a106);
    }

    protected void setA107(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A107 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A107");
            } else {
                throw new InvalidMessageException("a107 contém um número inválido:" + value);
            }
        }

        long a107 = Long.parseLong(value);

        form.t3.setF107(a107);
    }

    protected void setA108(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A108 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A108");
            } else {
                throw new InvalidMessageException("a108 contém um número inválido:" + value);
            }
        }

        long a108 = Long.parseLong(value);

        form.t3.setF108(a108);
    }

    protected void setA109(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A109 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A109");
            } else {
                throw new InvalidMessageException("a109 contém um número inválido:" + value);
            }
        }

        long a109 = Long.parseLong(value);

        form.t3.setF109(a109);
    }

    protected void setA110(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A110 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A110");
            } else {
                throw new InvalidMessageException("a110 contém um número inválido:" + value);
            }
        }

        long a110 = Long.parseLong(value);

        form.t3.setF110(a110);
    }

    protected void setA111(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("A111 - Valor indicado com sinal em campo sem sinal",
                    "DAFileRegistoA02V04", "A111");
            } else {
                throw new InvalidMessageException("a111 contém um número inválido:" + value);
            }
        }

        long a111 = Long.parseLong(value);

        form.t3.setF111(a111);
    }

    /**
     * Same rules as setA105, applied to the signed a112 field.
     */
    protected void setA112(String valueArg, AnexoA form) {
        String value = (valueArg == null) ? null : valueArg;

        if (value == null) {
            return;
        }

        if (StringUtil.isSignedNumeric(value) == false) {
            throw new InvalidMessageException("a112 contém um número inválido:" + value);
        }

        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }

        long a112 = Long.parseLong(value);

        form.t3.setF112(a112);
    }

    /**
     * The widths add up to 3 + 12 + 13 + 12 + 13 + 13 + 6 × 12 + 14 + 20 = 172 characters, the
     * same record length as A01. The a105 and a112 widths include their sign position.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int A101_LENGTH = 12;
    public static final int A102_LENGTH = 13;
    public static final int A103_LENGTH = 12;
    public static final int A104_LENGTH = 13;
    public static final int A105_LENGTH = 13;
    public static final int A106_LENGTH = 12;
    public static final int A107_LENGTH = 12;
    public static final int A108_LENGTH = 12;
    public static final int A109_LENGTH = 12;
    public static final int A110_LENGTH = 12;
    public static final int A111_LENGTH = 12;
    public static final int A112_LENGTH = 14;
    public static final int FILLER_LENGTH = 20;

    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, null);
    }

    /**
     * Every non-zero field goes through form.t3, so form must be non-null once any non-zero value
     * is read. Parsed values go into form, not into the map.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        int currentField = 0;
        String buffer;

        try {
            // read tipoRegisto
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            // A blank type code is passed on as null and accepted without comparison.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            // read a101
            currentField++;
            buffer = reader.readString(A101_LENGTH);

            // A field that NumberUtil.isZero treats as zero is passed on as null, so it never
            // reaches the setter and form keeps whatever it held for a101.
            if (!NumberUtil.isZero(buffer)) {
                setA101(buffer, form);
            } else {
                setA101(null, form);
            }

            // read a102
            currentField++;
            buffer = reader.readString(A102_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA102(buffer, form);
            } else {
                setA102(null, form);
            }

            // read a103
            currentField++;
            buffer = reader.readString(A103_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA103(buffer, form);
            } else {
                setA103(null, form);
            }

            // read a104
            currentField++;
            buffer = reader.readString(A104_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA104(buffer, form);
            } else {
                setA104(null, form);
            }

            // read a105
            currentField++;
            buffer = reader.readString(A105_LENGTH);

            // The first character of this signed field must be a sign. '+000000012345' becomes
            // '000000012345'. A leading digit is rejected with a sign error. An empty buffer makes
            // charAt throw, which the catch reports as field 6.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    // For a minus sign the zeros after it are trimmed, so '-000000000500' becomes
                    // '-500'; a minus followed by zeros alone becomes '0'.
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" +
                        StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("A105 - Valor indicado sem sinal em campo com sinal!",
                        "DAFileRegistoA02V04", "A105");
                }
            }

            // The stripped value is tested again, so '+000000000000' and the collapsed '0' both
            // end up as null and leave form untouched.
            if (!NumberUtil.isZero(buffer)) {
                setA105(buffer, form);
            } else {
                setA105(null, form);
            }

            // read a106
            currentField++;
            buffer = reader.readString(A106_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA106(buffer, form);
            } else {
                setA106(null, form);
            }

            // read a107
            currentField++;
            buffer = reader.readString(A107_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA107(buffer, form);
            } else {
                setA107(null, form);
            }

            // read a108
            currentField++;
            buffer = reader.readString(A108_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA108(buffer, form);
            } else {
                setA108(null, form);
            }

            // read a109
            currentField++;
            buffer = reader.readString(A109_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA109(buffer, form);
            } else {
                setA109(null, form);
            }

            // read a110
            currentField++;
            buffer = reader.readString(A110_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA110(buffer, form);
            } else {
                setA110(null, form);
            }

            // read a111
            currentField++;
            buffer = reader.readString(A111_LENGTH);

            if (!NumberUtil.isZero(buffer)) {
                setA111(buffer, form);
            } else {
                setA111(null, form);
            }

            // read a112
            currentField++;
            buffer = reader.readString(A112_LENGTH);

            // Same sign handling as a105. Failures here are reported as field 13.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" +
                        StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("A112 - Valor indicado sem sinal em campo com sinal!",
                        "DAFileRegistoA02V04", "A112");
                }
            }

            if (!NumberUtil.isZero(buffer)) {
                setA112(buffer, form);
            } else {
                setA112(null, form);
            }

            // read filler
            currentField++;
            // Reads past the filler without checking its contents.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every failure is rewrapped with the field number, including the sign and validation
            // exceptions thrown above, so callers see one message format.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA02V04' : " +
                msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        writeTo(writer, form, null);
    }

    /**
     * Each field is written from form.t3 only, in the order readFrom consumes them, so form and
     * form.t3 must be non-null.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;

        try {
            // write tipoRegisto
            currentField++;
            // The type code comes from getTipoRegisto, not from the form, so every record written
            // here starts with A02.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // write a101
            currentField++;

            // Unsigned fields are written as absolute values. An unset field still fills its full
            // width with an empty numeric field, so later fields keep their positions.
            if (form.t3.hasF101) {
                writer.writeNumeric(Math.abs(getA101(form)), A101_LENGTH);
            } else {
                writer.writeNumeric("", A101_LENGTH);
            }

            // write a102
            currentField++;

            if (form.t3.hasF102) {
                writer.writeNumeric(Math.abs(getA102(form)), A102_LENGTH);
            } else {
                writer.writeNumeric("", A102_LENGTH);
            }

            // write a103
            currentField++;

            if (form.t3.hasF103) {
                writer.writeNumeric(Math.abs(getA103(form)), A103_LENGTH);
            } else {
                writer.writeNumeric("", A103_LENGTH);
            }

            // write a104
            currentField++;

            if (form.t3.hasF104) {
                writer.writeNumeric(Math.abs(getA104(form)), A104_LENGTH);
            } else {
                writer.writeNumeric("", A104_LENGTH);
            }

            // write a105
            currentField++;

            // a105 is written as one sign character plus 12 digit positions, matching the 13
            // characters readFrom splits; -500 writes '-' and then 500. An unset field still gets
            // '+', so readFrom finds a sign when it reads the field back.
            if (form.t3.hasF105) {
                if (getA105(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getA105(form)), A105_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A105_LENGTH - 1);
            }

            // write a106
            currentField++;

            if (form.t3.hasF106) {
                writer.writeNumeric(Math.abs(getA106(form)), A106_LENGTH);
            } else {
                writer.writeNumeric("", A106_LENGTH);
            }

            // write a107
            currentField++;

            if (form.t3.hasF107) {
                writer.writeNumeric(Math.abs(getA107(form)), A107_LENGTH);
            } else {
                writer.writeNumeric("", A107_LENGTH);
            }

            // write a108
            currentField++;

            if (form.t3.hasF108) {
                writer.writeNumeric(Math.abs(getA108(form)), A108_LENGTH);
            } else {
                writer.writeNumeric("", A108_LENGTH);
            }

            // write a109
            currentField++;

            if (form.t3.hasF109) {
                writer.writeNumeric(Math.abs(getA109(form)), A109_LENGTH);
            } else {
                writer.writeNumeric("", A109_LENGTH);
            }

            // write a110
            currentField++;

            if (form.t3.hasF110) {
                writer.writeNumeric(Math.abs(getA110(form)), A110_LENGTH);
            } else {
                writer.writeNumeric("", A110_LENGTH);
            }

            // write a111
            currentField++;

            if (form.t3.hasF111) {
                writer.writeNumeric(Math.abs(getA111(form)), A111_LENGTH);
            } else {
                writer.writeNumeric("", A111_LENGTH);
            }

            // write a112
            currentField++;

            // Same sign-plus-digits layout as a105, with 13 digit positions after the sign.
            if (form.t3.hasF112) {
                if (getA112(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getA112(form)), A112_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", A112_LENGTH - 1);
            }

            // write filler
            currentField++;
            // The filler takes the last 20 positions of the record.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, the report uses toString and a bracketed field number, for example
            // [6] when writing a105 fails.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
