/*
 * Converts between one fixed-width text record and the F77 to F109 amounts held in an AnexoH
 * form's t3 table. readFrom takes a 3-character type code, fifteen 11-character numeric fields and
 * a 4-character filler from a VariableSizeReader, in a fixed order. Each field that is not zero
 * goes to its setter, which checks that it is unsigned digits and stores it in form.t3. writeTo
 * walks the same order and writes each amount that is present through its getter, or an empty
 * numeric slot when the hasF flag is clear. Both methods count fields as they go and wrap any
 * failure with that position, so their field order must stay identical.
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
 * Reads and writes the fixed-width H07 record of Anexo H.
 */
public class DAFileRegistoH07V05 {

    // static lengths
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Every amount field is 11 characters wide. With the 3-character type code and the 4-character
     * filler, the widths sum to 3 + 15 × 11 + 4 = 172 characters. Changing one width moves every
     * later field for both reading and writing.
     */
    public static final int H77_LENGTH = 11;
    public static final int H78_LENGTH = 11;
    public static final int H79_LENGTH = 11;
    public static final int H80_LENGTH = 11;
    public static final int H86_LENGTH = 11;
    public static final int H81_LENGTH = 11;
    public static final int H101_LENGTH = 11;
    public static final int H102_LENGTH = 11;
    public static final int H103_LENGTH = 11;
    public static final int H104_LENGTH = 11;
    public static final int H105_LENGTH = 11;
    public static final int H106_LENGTH = 11;
    public static final int H107_LENGTH = 11;
    public static final int H108_LENGTH = 11;
    public static final int H109_LENGTH = 11;
    /**
     * Trailing padding that closes the record. readFrom reads it and throws it away, and writeTo
     * fills it from getFiller.
     */
    public static final int FILLER_LENGTH = 4;

    /**
     * Constant type code written as the first field. setTipoRegisto accepts the same literal on
     * read, so the two must be changed together.
     */
    protected String getTipoRegisto() {
        return "H07";
    }

    /**
     * Falls back to 0 when the field is absent. writeTo checks hasF77 before calling this, so it
     * only writes the fallback if that check is removed. The getters below follow the same pattern
     * for their own field.
     */
    protected long getH77(AnexoH form) {
        return form.t3.hasF77? form.t3.getF77(): 0;
    }

    protected long getH78(AnexoH form) {
        return form.t3.hasF78? form.t3.getF78(): 0;
    }

    protected long getH79(AnexoH form) {
        return form.t3.hasF79? form.t3.getF79(): 0;
    }

    protected long getH80(AnexoH form) {
        return form.t3.hasF80? form.t3.getF80(): 0;
    }

    protected long getH86(AnexoH form) {
        return form.t3.hasF86? form.t3.getF86(): 0;
    }

    protected long getH81(AnexoH form) {
        return form.t3.hasF81? form.t3.getF81(): 0;
    }

    protected long getH101(AnexoH form) {
        return form.t3.hasF101? form.t3.getF101(): 0;
    }

    protected long getH102(AnexoH form) {
        return form.t3.hasF102? form.t3.getF102(): 0;
    }

    protected long getH103(AnexoH form) {
        return form.t3.hasF103? form.t3.getF103(): 0;
    }

    protected long getH104(AnexoH form) {
        return form.t3.hasF104? form.t3.getF104(): 0;
    }

    protected long getH105(AnexoH form) {
        return form.t3.hasF105? form.t3.getF105(): 0;
    }

    protected long getH106(AnexoH form) {
        return form.t3.hasF106? form.t3.getF106(): 0;
    }

    protected long getH107(AnexoH form) {
        return form.t3.hasF107? form.t3.getF107(): 0;
    }

    protected long getH108(AnexoH form) {
        return form.t3.hasF108? form.t3.getF108(): 0;
    }

    protected long getH109(AnexoH form) {
        return form.t3.hasF109? form.t3.getF109(): 0;
    }

    /**
     * Produces the value written into the filler slot, sized by FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /** tipoRegisto property */

    protected void setTipoRegisto(String valueArg) {
        // A null or empty code is accepted silently. readFrom passes null when StringUtil.isEmpty
        // reports the 3-character buffer empty, so a blank type code still lets the rest of the
        // record be parsed.
        String value = (valueArg);
        if (value == null || value.length() == 0) {
            return;
        } else {
            // Only the exact literal H07 passes. Any other code, such as H08, throws. readFrom
            // then rewraps that exception as a failure of field 1.
            if (value != null && value.equals("H07")) {
                return;
            } else {
                throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = H07 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /** h77 property */

    protected void setH77(String valueArg, AnexoH form) {
        // Null means the field was zero or blank in the input, and the form is left unchanged. A
        // record of all zeros therefore writes nothing into t3.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                // Input that fails the unsigned check is split in two. Text that parses as a
                // signed number, such as -5, gets a message naming field H77 and this record
                // class. Anything else, such as 12A, gets a generic invalid-number message with
                // the raw text.
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H77 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H77");
                else
                    throw new InvalidMessageException("h77 contém um número inválido:" + valueArg);
            } else {
                // Reached only after the isNumeric check passes, so parseLong works on digit text.
                // Eleven decimal digits stay below the long range, so a full-width field cannot
                // overflow.
                long value = Long.parseLong(valueArg);
                form.t3.setF77(value);
            }
        }
    }

    /** h78 property */

    protected void setH78(String valueArg, AnexoH form) {
        // Same validation and storage as setH77, applied to F78. The signed and invalid messages
        // name H78.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H78 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H78");
                else
                    throw new InvalidMessageException("h78 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF78(value);
            }
        }
    }

    /** h79 property */

    protected void setH79(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H79 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H79");
                else
                    throw new InvalidMessageException("h79 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF79(value);
            }
        }
    }

    /** h80 property */

    protected void setH80(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H80 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H80");
                else
                    throw new InvalidMessageException("h80 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF80(value);
            }
        }
    }

    /** h86 property */

    protected void setH86(String valueArg, AnexoH form) {
        // F86 is stored like the other amounts. Its slot in the record falls between H80 and H81,
        // not in numeric order.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H86 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H86");
                else
                    throw new InvalidMessageException("h86 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF86(value);
            }
        }
    }

    /** h81 property */

    protected void setH81(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H81 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H81");
                else
                    throw new InvalidMessageException("h81 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF81(value);
            }
        }
    }

    /** h101 property */

    protected void setH101(String valueArg, AnexoH form) {
        // Start of the H101 to H109 run. Each setter repeats the pattern: null does nothing,
        // signed or non-numeric text throws, and digits are stored through the matching t3 setter.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H101 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H101");
                else
                    throw new InvalidMessageException("h101 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF101(value);
            }
        }
    }

    /** h102 property */

    protected void setH102(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H102 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H102");
                else
                    throw new InvalidMessageException("h102 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF102(value);
            }
        }
    }

    /** h103 property */

    protected void setH103(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H103 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H103");
                else
                    throw new InvalidMessageException("h103 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF103(value);
            }
        }
    }

    /** h104 property */

    protected void setH104(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H104 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H104");
                else
                    throw new InvalidMessageException("h104 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF104(value);
            }
        }
    }

    /** h105 property */

    protected void setH105(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H105 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H105");
                else
                    throw new InvalidMessageException("h105 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF105(value);
            }
        }
    }

    /** h106 property */

    protected void setH106(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H106 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H106");
                else
                    throw new InvalidMessageException("h106 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF106(value);
            }
        }
    }

    /** h107 property */

    protected void setH107(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H107 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H107");
                else
                    throw new InvalidMessageException("h107 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF107(value);
            }
        }
    }

    /** h108 property */

    protected void setH108(String valueArg, AnexoH form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H108 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H108");
                else
                    throw new InvalidMessageException("h108 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF108(value);
            }
        }
    }

    /** h109 property */

    protected void setH109(String valueArg, AnexoH form) {
        // Last amount setter, for the final numeric slot before the filler.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H109 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH07V05", "H109");
                else
                    throw new InvalidMessageException("h109 contém um número inválido:" + valueArg);
            } else {
                long value = Long.parseLong(valueArg);
                form.t3.setF109(value);
            }
        }
    }

    /**
     * Convenience overload that passes a null fileData map to the full readFrom.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads one record's fields in sequence. The reader must be positioned at the start of an H07
     * record, because each readString call takes the next fixed-width slice.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        String buffer;
        // Counts which field is being handled, so the error message can point to it. Numbering
        // runs 1 for the type code, 2 for H77, 6 for H86, 16 for H109 and 17 for the filler. A bad
        // H86 value is therefore reported as field 6.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type code is turned into null here, so setTipoRegisto takes its
            // silent-accept branch instead of comparing a blank string with H07.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(H77_LENGTH);
            // A buffer that NumberUtil.isZero treats as zero becomes null, so setH77 leaves F77
            // untouched. In that case the form does not record an explicit zero for this field.
            if (!NumberUtil.isZero(buffer))
                setH77(buffer, form);
            else
                setH77(null, form);

            currentField++;
            buffer = reader.readString(H78_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH78(buffer, form);
            else
                setH78(null, form);

            currentField++;
            buffer = reader.readString(H79_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH79(buffer, form);
            else
                setH79(null, form);

            currentField++;
            buffer = reader.readString(H80_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH80(buffer, form);
            else
                setH80(null, form);

            currentField++;
            // H86 is read sixth, after H80 and before H81. writeTo must emit it in the same
            // position or every later field shifts by 11 characters.
            buffer = reader.readString(H86_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH86(buffer, form);
            else
                setH86(null, form);

            currentField++;
            buffer = reader.readString(H81_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH81(buffer, form);
            else
                setH81(null, form);

            currentField++;
            // H101 through H109 follow H81 in ascending order, each read at 11 characters with the
            // same zero-to-null rule.
            buffer = reader.readString(H101_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH101(buffer, form);
            else
                setH101(null, form);

            currentField++;
            buffer = reader.readString(H102_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH102(buffer, form);
            else
                setH102(null, form);

            currentField++;
            buffer = reader.readString(H103_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH103(buffer, form);
            else
                setH103(null, form);

            currentField++;
            buffer = reader.readString(H104_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH104(buffer, form);
            else
                setH104(null, form);

            currentField++;
            buffer = reader.readString(H105_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH105(buffer, form);
            else
                setH105(null, form);

            currentField++;
            buffer = reader.readString(H106_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH106(buffer, form);
            else
                setH106(null, form);

            currentField++;
            buffer = reader.readString(H107_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH107(buffer, form);
            else
                setH107(null, form);

            currentField++;
            buffer = reader.readString(H108_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH108(buffer, form);
            else
                setH108(null, form);

            currentField++;
            buffer = reader.readString(H109_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH109(buffer, form);
            else
                setH109(null, form);

            currentField++;
            // The filler is consumed but not checked, so any 4 characters are accepted. This
            // leaves the reader positioned just past the record.
            reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions have no message, so the exception's toString is used instead. The
            // text from the InvalidMessageException thrown by a setter is folded into the new
            // message, and its extra field and class arguments are not passed on.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure in this method, including the setters' own InvalidMessageExceptions,
            // comes out as one InvalidMessageException naming the field position and this record
            // class.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
                + "DAFileRegistoH07V05" + "' : " + msg);
        }
    }

    /**
     * Convenience overload that passes a null fileData map to the full writeTo.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the record in the same field order that readFrom expects. Field positions are counted
     * the same way, so an error report of [6] points to H86.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Type code first, taken from getTipoRegisto and sized to the 3-character slot.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Only fields whose hasF flag is set are written as numbers. Math.abs writes the
            // magnitude, so a stored -250 goes out as 250. Reading it back yields 250, because
            // signed text is rejected on read.
            if (form.t3.hasF77)
                writer.writeNumeric(Math.abs(getH77(form)), H77_LENGTH);
            else
                writer.writeNumeric("", H77_LENGTH);
            // An absent amount still takes up its slot, written as an empty numeric value of the
            // field's width. Skipping it would shift every later field away from the offsets
            // readFrom uses.
            currentField++;
            if (form.t3.hasF78)
                writer.writeNumeric(Math.abs(getH78(form)), H78_LENGTH);
            else
                writer.writeNumeric("", H78_LENGTH);
            currentField++;
            if (form.t3.hasF79)
                writer.writeNumeric(Math.abs(getH79(form)), H79_LENGTH);
            else
                writer.writeNumeric("", H79_LENGTH);
            currentField++;
            if (form.t3.hasF80)
                writer.writeNumeric(Math.abs(getH80(form)), H80_LENGTH);
            else
                writer.writeNumeric("", H80_LENGTH);
            currentField++;
            // Sixth slot for H86, matching its read position between H80 and H81.
            if (form.t3.hasF86)
                writer.writeNumeric(Math.abs(getH86(form)), H86_LENGTH);
            else
                writer.writeNumeric("", H86_LENGTH);
            currentField++;
            if (form.t3.hasF81)
                writer.writeNumeric(Math.abs(getH81(form)), H81_LENGTH);
            else
                writer.writeNumeric("", H81_LENGTH);
            currentField++;
            // H101 to H109 are written in ascending order after H81, each guarded by its own hasF
            // flag.
            if (form.t3.hasF101)
                writer.writeNumeric(Math.abs(getH101(form)), H101_LENGTH);
            else
                writer.writeNumeric("", H101_LENGTH);
            currentField++;
            if (form.t3.hasF102)
                writer.writeNumeric(Math.abs(getH102(form)), H102_LENGTH);
            else
                writer.writeNumeric("", H102_LENGTH);
            currentField++;
            if (form.t3.hasF103)
                writer.writeNumeric(Math.abs(getH103(form)), H103_LENGTH);
            else
                writer.writeNumeric("", H103_LENGTH);
            currentField++;
            if (form.t3.hasF104)
                writer.writeNumeric(Math.abs(getH104(form)), H104_LENGTH);
            else
                writer.writeNumeric("", H104_LENGTH);
            currentField++;
            if (form.t3.hasF105)
                writer.writeNumeric(Math.abs(getH105(form)), H105_LENGTH);
            else
                writer.writeNumeric("", H105_LENGTH);
            currentField++;
            if (form.t3.hasF106)
                writer.writeNumeric(Math.abs(getH106(form)), H106_LENGTH);
            else
                writer.writeNumeric("", H106_LENGTH);
            currentField++;
            if (form.t3.hasF107)
                writer.writeNumeric(Math.abs(getH107(form)), H107_LENGTH);
            else
                writer.writeNumeric("", H107_LENGTH);
            currentField++;
            if (form.t3.hasF108)
                writer.writeNumeric(Math.abs(getH108(form)), H108_LENGTH);
            else
                writer.writeNumeric("", H108_LENGTH);
            currentField++;
            // Last numeric slot. After this the record is complete except for the filler.
            if (form.t3.hasF109)
                writer.writeNumeric(Math.abs(getH109(form)), H109_LENGTH);
            else
                writer.writeNumeric("", H109_LENGTH);

            // The filler closes the record so that it reaches the full width that readFrom
            // consumes.
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Any failure while writing is rewrapped with the field counter, using the exception's
            // toString as its text.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
