/*
 * Reads and writes one fixed-width M03 record. The record holds a 3-character record type, a
 * 1-digit tipoAnexoM, and fourteen 12-digit unsigned amounts. The amounts map onto AnexoM table t4
 * (fields 14–19) and table t5 (fields 20–27). readFrom takes the fields in a fixed order, checks
 * each one with its setX method and stores the amounts on the form; tipoAnexoM goes into the
 * caller's fileData map instead. writeTo emits the same fields in the same order and widths, uses
 * the getX methods for values, and turns any failure into an InvalidMessageException that names
 * the field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Line variable Record DAFileRegistoM03V05
 */
public class DAFileRegistoM03V05 implements DAFileRegistoM03  {

    /**
     * Field widths in record order; readFrom and writeTo both use them, so the whole record is 3 +
     * 1 + 14 × 12 = 172 characters, and changing one width moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOM_LENGTH = 1;
    /**
     * Twelve digits is at most 999999999999, which fits easily in a long, so Long.parseLong in the
     * setters cannot overflow on a value that passed the numeric check.
     */
    public static final int M14_LENGTH = 12;
    public static final int M15_LENGTH = 12;
    public static final int M16_LENGTH = 12;
    public static final int M17_LENGTH = 12;
    public static final int M18_LENGTH = 12;
    public static final int M19_LENGTH = 12;
    public static final int M20_LENGTH = 12;
    public static final int M21_LENGTH = 12;
    public static final int M22_LENGTH = 12;
    public static final int M23_LENGTH = 12;
    public static final int M24_LENGTH = 12;
    public static final int M25_LENGTH = 12;
    public static final int M26_LENGTH = 12;
    public static final int M27_LENGTH = 12;

    /**
     * Field 1 is written as this constant whatever was read, and setTipoRegisto rejects any other
     * non-empty value.
     */
    protected String getTipoRegisto() {
        return "M03";
    }

    /**
     * Reads back the string that setTipoAnexoM stored and parses it again. A missing key gives 0,
     * but writeTo checks for a missing key itself, so that branch is not reached from writeTo.
     * Byte.parseByte throws NumberFormatException if something non-numeric was put under the key.
     */
    protected byte getTipoAnexoM(Map fileData) {
        if ( fileData.get("tipoAnexoM") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("tipoAnexoM"));
        }
    }

    /**
     * Returns the stored amount only when the form's has-flag is set, else 0. Every getter down to
     * getM27 follows the same pattern. writeTo tests the flag before calling, so from there the 0
     * fallback is never used.
     */
    protected long getM14(AnexoM form) {
        if (form.t4.hasF14) return form.t4.getF14();

        return 0;
    }

    protected long getM15(AnexoM form) {
        if (form.t4.hasF15) return form.t4.getF15();

        return 0;
    }

    protected long getM16(AnexoM form) {
        if (form.t4.hasF16) return form.t4.getF16();

        return 0;
    }

    protected long getM17(AnexoM form) {
        if (form.t4.hasF17) return form.t4.getF17();

        return 0;
    }

    protected long getM18(AnexoM form) {
        if (form.t4.hasF18) return form.t4.getF18();

        return 0;
    }

    protected long getM19(AnexoM form) {
        if (form.t4.hasF19) return form.t4.getF19();

        return 0;
    }

    /**
     * Fields 20 to 27 come from table t5 rather than t4; the pattern is otherwise the same as
     * getM14.
     */
    protected long getM20(AnexoM form) {
        if (form.t5.hasF20) return form.t5.getF20();

        return 0;
    }

    protected long getM21(AnexoM form) {
        if (form.t5.hasF21) return form.t5.getF21();

        return 0;
    }

    protected long getM22(AnexoM form) {
        if (form.t5.hasF22) return form.t5.getF22();

        return 0;
    }

    protected long getM23(AnexoM form) {
        if (form.t5.hasF23) return form.t5.getF23();

        return 0;
    }

    protected long getM24(AnexoM form) {
        if (form.t5.hasF24) return form.t5.getF24();

        return 0;
    }

    protected long getM25(AnexoM form) {
        if (form.t5.hasF25) return form.t5.getF25();

        return 0;
    }

    protected long getM26(AnexoM form) {
        if (form.t5.hasF26) return form.t5.getF26();

        return 0;
    }

    protected long getM27(AnexoM form) {
        if (form.t5.hasF27) return form.t5.getF27();

        return 0;
    }

    /**
     * Null or empty is accepted with no effect, because readFrom passes null when the record-type
     * field is blank.
     */
    protected void setTipoRegisto(String valueArg) {
        final String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        // Any other non-empty value, such as "M04", is rejected, so a record of a different type
        // cannot be parsed as M03.
        if (value == null || !value.equals("M03")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = M03 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null value leaves fileData unchanged, so a blank field keeps any tipoAnexoM already in the
     * map.
     */
    protected void setTipoAnexoM(String valueArg, Map fileData) {
        if (valueArg == null)
            return;

        // The value is parsed to a byte and turned back into text before the containment test. For
        // example, "2" gives "2", which is inside "1,2,3" and passes; "0" fails with this message;
        // a non-digit such as "X" makes parseByte throw NumberFormatException, which readFrom
        // wraps. On one-character input only 1, 2 and 3 pass.
        if (!"1,2,3".contains(String.valueOf(Byte.parseByte(valueArg)))) {
            throw new InvalidMessageException("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):" + Byte.parseByte(valueArg));
        }

        // The map is checked only after validation, so a valid value with a null map ends in a
        // RuntimeException; the two-argument readFrom avoids this by passing a new HashMap.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        } else {
            // The raw string is stored, not the parsed byte; getTipoAnexoM parses it again when
            // writing.
            fileData.put("tipoAnexoM", valueArg);
        }
    }

    /**
     * A null value leaves the form untouched, so hasF14 keeps whatever state it had. readFrom
     * passes null for an all-zero field, which means a zero amount is never set on the form.
     */
    protected void setM14(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        // Non-numeric input falls into two cases. A signed value such as "-00000000050" gets its
        // own message carrying the record and field names, and any other bad text gets the generic
        // message. The same two-way check is repeated in every amount setter.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M14");
            } else {
                throw new InvalidMessageException("m14 contém um número inválido:" + valueArg);
            }
        }
        // The value is already known to be unsigned digits of bounded width, so parseLong yields a
        // non-negative amount.
        long value = Long.parseLong(valueArg);
        form.t4.setF14(value);
    }

    /**
     * Same checks as setM14; the result goes to t4 field 15.
     */
    protected void setM15(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M15 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M15");
            } else {
                throw new InvalidMessageException("m15 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF15(value);
    }

    protected void setM16(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M16");
            } else {
                throw new InvalidMessageException("m16 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF16(value);
    }

    protected void setM17(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M17");
            } else {
                throw new InvalidMessageException("m17 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF17(value);
    }

    protected void setM18(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M18");
            } else {
                throw new InvalidMessageException("m18 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF18(value);
    }

    protected void setM19(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M19");
            } else {
                throw new InvalidMessageException("m19 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF19(value);
    }

    /**
     * Same checks as setM14, but the result goes to table t5, as it does for every setter from M20
     * to M27.
     */
    protected void setM20(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M20");
            } else {
                throw new InvalidMessageException("m20 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF20(value);
    }

    protected void setM21(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M21");
            } else {
                throw new InvalidMessageException("m21 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF21(value);
    }

    protected void setM22(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M22");
            } else {
                throw new InvalidMessageException("m22 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF22(value);
    }

    protected void setM23(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M23 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M23");
            } else {
                throw new InvalidMessageException("m23 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF23(value);
    }

    protected void setM24(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M24 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M24");
            } else {
                throw new InvalidMessageException("m24 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF24(value);
    }

    protected void setM25(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M25 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M25");
            } else {
                throw new InvalidMessageException("m25 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF25(value);
    }

    protected void setM26(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M26 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M26");
            } else {
                throw new InvalidMessageException("m26 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF26(value);
    }

    /**
     * Last field of the record; the result goes to t5 field 27.
     */
    protected void setM27(String valueArg, AnexoM form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("M27 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM03V05", "M27");
            } else {
                throw new InvalidMessageException("m27 contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF27(value);
    }

    /**
     * Reads with an empty fileData map, so tipoAnexoM is validated but not kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form) {
        // A new map on each call also means setTipoAnexoM never sees a null map on this path.
        readFrom(reader, form, new HashMap());
    }

    /**
     * Each readString takes exactly its field's width, in record order, so reordering these blocks
     * would misalign every later field. The setters write to the form as they go: if field 9
     * fails, fields 3 to 8 are already stored on the form before the exception leaves.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form, Map fileData) {
        // Field numbers are 1 for the record type, 2 for tipoAnexoM, and 3 to 16 for M14 to M27;
        // an error in M20, for example, reports field 9.
        int currentField = 0; // set to the number of the field being read, for error reporting
        try {
            String buffer;


            {
                currentField = 1;
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                // The two header fields test for emptiness. A blank record type is sent as null
                // and accepted, and a non-blank one must equal M03.
                if (!StringUtil.isEmpty(buffer)) {
                    this.setTipoRegisto(buffer);
                } else {
                    this.setTipoRegisto(null);
                }
            }

            {
                currentField = 2;
                buffer = reader.readString(TIPOANEXOM_LENGTH);
                // A blank tipoAnexoM becomes null, which leaves fileData unchanged instead of
                // raising a parse error.
                if (!StringUtil.isEmpty(buffer)) {
                    this.setTipoAnexoM(buffer, fileData);
                } else {
                    this.setTipoAnexoM(null, fileData);
                }
            }

            {
                currentField = 3;
                buffer = reader.readString(M14_LENGTH);
                // The amount fields use a zero test instead. An all-zero buffer such as
                // "000000000000" is sent as null, so the form keeps its previous state for that
                // field; any other buffer is validated and stored.
                if (!NumberUtil.isZero(buffer)) {
                    this.setM14(buffer, form);
                } else {
                    this.setM14(null, form);
                }   
            }

            {
                currentField = 4;
                buffer = reader.readString(M15_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM15(buffer, form);
                } else {
                    this.setM15(null, form);
                }   
            }

            {
                currentField = 5;
                buffer = reader.readString(M16_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM16(buffer, form);
                } else {
                    this.setM16(null, form);
                }   
            }

            {
                currentField = 6;
                buffer = reader.readString(M17_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM17(buffer, form);
                } else {
                    this.setM17(null, form);
                }   
            }

            {
                currentField = 7;
                buffer = reader.readString(M18_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM18(buffer, form);
                } else {
                    this.setM18(null, form);
                }   
            }

            {
                currentField = 8;
                buffer = reader.readString(M19_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM19(buffer, form);
                } else {
                    this.setM19(null, form);
                }   
            }

            {
                currentField = 9;
                // First of the t5 fields; from here on the setters write to table t5.
                buffer = reader.readString(M20_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM20(buffer, form);
                } else {
                    this.setM20(null, form);
                }   
            }

            {
                currentField = 10;
                buffer = reader.readString(M21_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM21(buffer, form);
                } else {
                    this.setM21(null, form);
                }   
            }

            {
                currentField = 11;
                buffer = reader.readString(M22_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM22(buffer, form);
                } else {
                    this.setM22(null, form);
                }   
            }

            {
                currentField = 12;
                buffer = reader.readString(M23_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM23(buffer, form);
                } else {
                    this.setM23(null, form);
                }   
            }

            {
                currentField = 13;
                buffer = reader.readString(M24_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM24(buffer, form);
                } else {
                    this.setM24(null, form);
                }   
            }

            {
                currentField = 14;
                buffer = reader.readString(M25_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM25(buffer, form);
                } else {
                    this.setM25(null, form);
                }   
            }

            {
                currentField = 15;
                buffer = reader.readString(M26_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM26(buffer, form);
                } else {
                    this.setM26(null, form);
                }   
            }

            {
                currentField = 16;
                // Last field read; any characters after the 172-character layout are not consumed
                // here.
                buffer = reader.readString(M27_LENGTH);
                if (!NumberUtil.isZero(buffer)) {
                    this.setM27(buffer, form);
                } else {
                    this.setM27(null, form);
                }   
            }

        } catch (Exception e) {
            // The message is preferred, with toString as the fallback, so an exception with no
            // message, such as a NullPointerException, still produces readable text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Exceptions from the setters are wrapped again, so only their text survives inside
            // this message; their extra record and field arguments are not carried into the new
            // exception.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoM03V05' : " + msg);
        }
    }

    /**
     * Writes with a null map. The tipoAnexoM field is then written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form) {
        // The field-2 block tests the map for null before using it, so a null map is accepted
        // here.
        writeTo(writer, form, null);
    }

    /**
     * Fields go out in the same order and widths that readFrom expects. An amount whose has-flag
     * is clear is written as an empty numeric field. Because readFrom never sets a zero amount, a
     * read-then-write round trip keeps non-zero amounts and turns zero amounts into empty fields.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData) {
        // Same field numbering as readFrom: 1 is the record type, 2 is tipoAnexoM, and 3 to 16 are
        // M14 to M27.
        int currentField = 0; // set to the number of the field being written, for error reporting
        try {

            {
                currentField = 1;
                // Always "M03", which is the only value setTipoRegisto accepts on the way back in.
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            }

            {
                currentField = 2;
                // The key is only put there by setTipoAnexoM, so a map filled by readFrom with a
                // blank field 2, or any other map without the key, gives an empty value here.
                if (fileData == null || fileData.get("tipoAnexoM") == null) {
                    writer.writeNumeric("", TIPOANEXOM_LENGTH);
                } else {
                    // Math.abs widens the byte to int; the stored values 1 to 3 are unchanged by
                    // it, so "3" is written as 3.
                    writer.writeNumeric(java.lang.Math.abs(getTipoAnexoM(fileData)), TIPOANEXOM_LENGTH);
                }
            }

            {
                currentField = 3;
                // Math.abs drops any sign held on the form: an amount of -50 is written as 50.
                // This matches the unsigned check applied when reading.
                if (form.t4.hasF14) {
                    writer.writeNumeric(java.lang.Math.abs(getM14(form)), M14_LENGTH);
                } else {
                    writer.writeNumeric("", M14_LENGTH);
                }
            }

            {
                currentField = 4;
                if (form.t4.hasF15) {
                    writer.writeNumeric(java.lang.Math.abs(getM15(form)), M15_LENGTH);
                } else {
                    writer.writeNumeric("", M15_LENGTH);
                }
            }

            {
                currentField = 5;
                if (form.t4.hasF16) {
                    writer.writeNumeric(java.lang.Math.abs(getM16(form)), M16_LENGTH);
                } else {
                    writer.writeNumeric("", M16_LENGTH);
                }
            }

            {
                currentField = 6;
                if (form.t4.hasF17) {
                    writer.writeNumeric(java.lang.Math.abs(getM17(form)), M17_LENGTH);
                } else {
                    writer.writeNumeric("", M17_LENGTH);
                }
            }

            {
                currentField = 7;
                if (form.t4.hasF18) {
                    writer.writeNumeric(java.lang.Math.abs(getM18(form)), M18_LENGTH);
                } else {
                    writer.writeNumeric("", M18_LENGTH);
                }
            }

            {
                currentField = 8;
                if (form.t4.hasF19) {
                    writer.writeNumeric(java.lang.Math.abs(getM19(form)), M19_LENGTH);
                } else {
                    writer.writeNumeric("", M19_LENGTH);
                }
            }

            {
                currentField = 9;
                // Fields 20 to 27 are read from table t5, matching where readFrom stores them.
                if (form.t5.hasF20) {
                    writer.writeNumeric(java.lang.Math.abs(getM20(form)), M20_LENGTH);
                } else {
                    writer.writeNumeric("", M20_LENGTH);
                }
            }

            {
                currentField = 10;
                if (form.t5.hasF21) {
                    writer.writeNumeric(java.lang.Math.abs(getM21(form)), M21_LENGTH);
                } else {
                    writer.writeNumeric("", M21_LENGTH);
                }
            }

            {
                currentField = 11;
                if (form.t5.hasF22) {
                    writer.writeNumeric(java.lang.Math.abs(getM22(form)), M22_LENGTH);
                } else {
                    writer.writeNumeric("", M22_LENGTH);
                }
            }

            {
                currentField = 12;
                if (form.t5.hasF23) {
                    writer.writeNumeric(java.lang.Math.abs(getM23(form)), M23_LENGTH);
                } else {
                    writer.writeNumeric("", M23_LENGTH);
                }
            }

            {
                currentField = 13;
                if (form.t5.hasF24) {
                    writer.writeNumeric(java.lang.Math.abs(getM24(form)), M24_LENGTH);
                } else {
                    writer.writeNumeric("", M24_LENGTH);
                }
            }

            {
                currentField = 14;
                if (form.t5.hasF25) {
                    writer.writeNumeric(java.lang.Math.abs(getM25(form)), M25_LENGTH);
                } else {
                    writer.writeNumeric("", M25_LENGTH);
                }
            }

            {
                currentField = 15;
                if (form.t5.hasF26) {
                    writer.writeNumeric(java.lang.Math.abs(getM26(form)), M26_LENGTH);
                } else {
                    writer.writeNumeric("", M26_LENGTH);
                }
            }

            {
                currentField = 16;
                // Last field written; nothing is added after the fixed layout.
                if (form.t5.hasF27) {
                    writer.writeNumeric(java.lang.Math.abs(getM27(form)), M27_LENGTH);
                } else {
                    writer.writeNumeric("", M27_LENGTH);
                }
            }

        } catch (Exception e) {
            // Unlike readFrom, this always uses toString, so the text includes the exception class
            // name, and the message wording differs from the read side.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
