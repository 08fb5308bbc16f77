/*
 * Maps one fixed-width "F04" record to and from table t4 of an AnexoF form. readFrom takes the
 * columns in order from a VariableSizeReader, checks the record type, and hands each 12-character
 * numeric column to its setter, which validates it and stores it on form.t4. writeTo walks the
 * same order, emitting each column that form.t4 flags as present and an empty numeric otherwise.
 * Both directions keep a running field counter, so any failure surfaces as an
 * InvalidMessageException that names the position reached. Column order and widths in the two
 * methods must stay in step for a written record to read back.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF04V04 {

    /**
     * Widths in characters. Summed in order they give 3 + 12 × 12 + 25 = 172 characters per
     * record, and each reader or writer call passes exactly one of these widths.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int F139_LENGTH = 12;
    public static final int F140_LENGTH = 12;
    public static final int F141_LENGTH = 12;
    public static final int F142_LENGTH = 12;
    public static final int F143_LENGTH = 12;
    public static final int F144_LENGTH = 12;
    public static final int F145_LENGTH = 12;
    public static final int F146_LENGTH = 12;
    public static final int F148_LENGTH = 12;
    public static final int F149_LENGTH = 12;
    public static final int F150_LENGTH = 12;
    public static final int F151_LENGTH = 12;
    /**
     * Trailing padding that completes the record; readFrom consumes it without checking it, and
     * writeTo fills it from getFiller.
     */
    public static final int FILLER_LENGTH = 25;

    /**
     * Fixed record code that writeTo always writes first, and the only non-empty value
     * setTipoRegisto accepts.
     */
    protected String getTipoRegisto() {
        return "F04";
    }

    /**
     * Returns the stored amount only when hasF139 is set, and 0 otherwise. writeTo tests the flag
     * before calling, so there the 0 branch is not reached. Each getter below follows the same
     * pattern for its own column.
     */
    protected long getF139(AnexoF form) {
        if (form.t4.hasF139) {
            return form.t4.getF139();
        }

        return 0;
    }

    protected long getF140(AnexoF form) {
        if (form.t4.hasF140) {
            return form.t4.getF140();
        }

        return 0;
    }

    protected long getF141(AnexoF form) {
        if (form.t4.hasF141) {
            return form.t4.getF141();
        }

        return 0;
    }

    protected long getF142(AnexoF form) {
        if (form.t4.hasF142) {
            return form.t4.getF142();
        }

        return 0;
    }

    protected long getF143(AnexoF form) {
        if (form.t4.hasF143) {
            return form.t4.getF143();
        }

        return 0;
    }

    protected long getF144(AnexoF form) {
        if (form.t4.hasF144) {
            return form.t4.getF144();
        }

        return 0;
    }

    protected long getF145(AnexoF form) {
        if (form.t4.hasF145) {
            return form.t4.getF145();
        }

        return 0;
    }

    protected long getF146(AnexoF form) {
        if (form.t4.hasF146) {
            return form.t4.getF146();
        }

        return 0;
    }

    protected long getF148(AnexoF form) {
        if (form.t4.hasF148) {
            return form.t4.getF148();
        }

        return 0;
    }

    protected long getF149(AnexoF form) {
        if (form.t4.hasF149) {
            return form.t4.getF149();
        }

        return 0;
    }

    protected long getF150(AnexoF form) {
        if (form.t4.hasF150) {
            return form.t4.getF150();
        }

        return 0;
    }

    protected long getF151(AnexoF form) {
        if (form.t4.hasF151) {
            return form.t4.getF151();
        }

        return 0;
    }

    /**
     * Padding for the last 25 characters, produced by StringUtil.padSpaces with no content.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Validates rather than stores. Null or empty input passes silently, "F04" passes, and any
     * other code such as "F03" throws, which readFrom then reports as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // An empty or null type is tolerated, so a blank type column does not reject the record.
        if (value == null || value.length() == 0) {
        } else {
            if (value != null && value.equals("F04")) {
                return;
            }

            // The rejected code is quoted in the message, so it shows up inside readFrom's wrapped
            // error.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = F04 diferente " + "do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null means the column was blank or zero on read, and the form is then left as it was. Text
     * that StringUtil accepts only as signed numeric, such as "-100", gets its own message with
     * the record and field codes, because these columns carry no sign. Any other non-numeric text
     * gets the generic message. The setters through setF151 repeat this for their own columns.
     */
    protected void setF139(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F139");
                }
                // Reached for text that is neither plain nor signed numeric, such as "12A"; the
                // offending text is appended to the message.
                throw new InvalidMessageException("f139 contém um número inválido:" + valueArg);
            }

            // Only reached after isNumeric has passed, so the parse runs on digits alone.
            long value = Long.parseLong(valueArg);
            form.t4.setF139(value);
        }
    }

    protected void setF140(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F140 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F140");
                }
                throw new InvalidMessageException("f140 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF140(value);
        }
    }

    protected void setF141(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F141");
                }
                throw new InvalidMessageException("f141 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF141(value);
        }
    }

    protected void setF142(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F142 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F142");
                }
                throw new InvalidMessageException("f142 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF142(value);
        }
    }

    protected void setF143(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F143");
                }
                throw new InvalidMessageException("f143 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF143(value);
        }
    }

    protected void setF144(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F144 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F144");
                }
                throw new InvalidMessageException("f144 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF144(value);
        }
    }

    protected void setF145(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F145");
                }
                throw new InvalidMessageException("f145 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF145(value);
        }
    }

    protected void setF146(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F146 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F146");
                }
                throw new InvalidMessageException("f146 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF146(value);
        }
    }

    protected void setF148(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F148 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F148");
                }
                throw new InvalidMessageException("f148 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF148(value);
        }
    }

    protected void setF149(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F149 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F149");
                }
                throw new InvalidMessageException("f149 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF149(value);
        }
    }

    protected void setF150(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F150 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F150");
                }
                throw new InvalidMessageException("f150 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF150(value);
        }
    }

    protected void setF151(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("F151 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V04", "F151");
                }
                throw new InvalidMessageException("f151 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t4.setF151(value);
        }
    }

    /**
     * Convenience overload that passes null for fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoF form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads one record column by column. currentField is bumped before each read, so a failure
     * names the column it was on: 1 is the type, 2 through 13 are F139 to F151, and 14 is the
     * filler. For example, a bad F141 fails as field '4'.
     */
    public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
        int currentField = 0;

        // Every exception is caught below and rethrown with the field number prefixed, including
        // InvalidMessageException from the setters.
        try {
            String buffer;
            ++currentField;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A type that StringUtil.isEmpty reports as empty is passed on as null, which
            // setTipoRegisto accepts without comparing.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            // numeric fields holding zero are treated as absent
            ++currentField;
            // Each column is read even when it is zero, so the reader always advances by the
            // column width and later columns stay aligned. Passing null keeps whatever the form
            // already held for F139, so after reading, a zero column and a blank one look the
            // same.
            buffer = reader.readString(F139_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF139(buffer, form);
            } else {
                setF139(null, form);
            }

            ++currentField;
            // Same read-then-dispatch pattern as F139. The columns are handled strictly in
            // declaration order, so currentField reaches 3 here.
            buffer = reader.readString(F140_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF140(buffer, form);
            } else {
                setF140(null, form);
            }

            ++currentField;
            buffer = reader.readString(F141_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF141(buffer, form);
            } else {
                setF141(null, form);
            }

            ++currentField;
            buffer = reader.readString(F142_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF142(buffer, form);
            } else {
                setF142(null, form);
            }

            ++currentField;
            buffer = reader.readString(F143_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF143(buffer, form);
            } else {
                setF143(null, form);
            }

            ++currentField;
            buffer = reader.readString(F144_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF144(buffer, form);
            } else {
                setF144(null, form);
            }

            ++currentField;
            buffer = reader.readString(F145_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF145(buffer, form);
            } else {
                setF145(null, form);
            }

            ++currentField;
            buffer = reader.readString(F146_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF146(buffer, form);
            } else {
                setF146(null, form);
            }

            ++currentField;
            // Column order goes from F146 straight to F148, both here and in writeTo. Any
            // reordering has to be made in both methods at the same position.
            buffer = reader.readString(F148_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF148(buffer, form);
            } else {
                setF148(null, form);
            }

            ++currentField;
            buffer = reader.readString(F149_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF149(buffer, form);
            } else {
                setF149(null, form);
            }

            ++currentField;
            buffer = reader.readString(F150_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF150(buffer, form);
            } else {
                setF150(null, form);
            }

            ++currentField;
            // The last numeric column, counted as field 13 in error messages.
            buffer = reader.readString(F151_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setF151(buffer, form);
            } else {
                setF151(null, form);
            }

            ++currentField;
            // Read only to move the reader past the record's final 25 characters; the content is
            // discarded and not checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead, which still gives the
            // exception type.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF04V04' : " + msg);
        }
    }

    /**
     * Convenience overload that passes null for fileData.
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form) {
        writeTo(writer, form, null);
    }

    /**
     * Emits one record in the same column order and widths that readFrom expects. currentField
     * advances before each column, so an error reports its position: 1 for the type through 14 for
     * the filler.
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
        int currentField = 0;

        try {
            ++currentField;
            // The record code always comes from getTipoRegisto and never from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            ++currentField;
            // Present values are written without sign, so a stored -2500 goes out as 2500; the
            // columns hold no sign, and the setters reject signed input on read. Absent values are
            // written as an empty numeric with the full column width. Every numeric column below
            // follows the same rule.
            if (form.t4.hasF139) {
                writer.writeNumeric(Math.abs(getF139(form)), F139_LENGTH);
            } else {
                writer.writeNumeric("", F139_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF140) {
                writer.writeNumeric(Math.abs(getF140(form)), F140_LENGTH);
            } else {
                writer.writeNumeric("", F140_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF141) {
                writer.writeNumeric(Math.abs(getF141(form)), F141_LENGTH);
            } else {
                writer.writeNumeric("", F141_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF142) {
                writer.writeNumeric(Math.abs(getF142(form)), F142_LENGTH);
            } else {
                writer.writeNumeric("", F142_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF143) {
                writer.writeNumeric(Math.abs(getF143(form)), F143_LENGTH);
            } else {
                writer.writeNumeric("", F143_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF144) {
                writer.writeNumeric(Math.abs(getF144(form)), F144_LENGTH);
            } else {
                writer.writeNumeric("", F144_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF145) {
                writer.writeNumeric(Math.abs(getF145(form)), F145_LENGTH);
            } else {
                writer.writeNumeric("", F145_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF146) {
                writer.writeNumeric(Math.abs(getF146(form)), F146_LENGTH);
            } else {
                writer.writeNumeric("", F146_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF148) {
                writer.writeNumeric(Math.abs(getF148(form)), F148_LENGTH);
            } else {
                writer.writeNumeric("", F148_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF149) {
                writer.writeNumeric(Math.abs(getF149(form)), F149_LENGTH);
            } else {
                writer.writeNumeric("", F149_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF150) {
                writer.writeNumeric(Math.abs(getF150(form)), F150_LENGTH);
            } else {
                writer.writeNumeric("", F150_LENGTH);
            }

            ++currentField;
            // The last numeric column, matching field 13 on the read side.
            if (form.t4.hasF151) {
                writer.writeNumeric(Math.abs(getF151(form)), F151_LENGTH);
            } else {
                writer.writeNumeric("", F151_LENGTH);
            }

            ++currentField;
            // Filler closes the record at its fixed width, using the same FILLER_LENGTH that
            // readFrom skips.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this always uses toString, so the exception class appears together
            // with its message.
            throw new InvalidMessageException("Error constructing string" + " [" + currentField + "]: " + e.toString());
        }
    }
}
