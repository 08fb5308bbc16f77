/*
 * Maps one fixed-width text record of type "H08" to and from table t3 of an AnexoH form. readFrom
 * takes the fields in a fixed order from a VariableSizeReader: a 3-character record type, fifteen
 * 11-digit unsigned numbers for F110 to F124, then a 4-character filler. Each number goes through
 * its setter, which checks it and stores it in form.t3. writeTo emits the same layout in the same
 * order through a VariableSizeWriter, using the getters and the hasF flags. Both directions wrap
 * any failure in an InvalidMessageException that carries the 1-based position of the field being
 * handled.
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
 * The read and write order, the widths in the constants and the matching getter/setter pairs
 * together define the record; adding or moving a field means changing all of them in step, or
 * every later field is read at the wrong offset.
 */
public class DAFileRegistoH08V05 {
    /**
     * Width of the record type code; every record starts with these 3 characters, which must hold
     * "H08" or be blank on read.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Each of the fifteen numeric fields is 11 characters wide, so a full record is 3 + 15 × 11 +
     * 4 = 172 characters; changing any width shifts every field after it.
     */
    public static final int H110_LENGTH = 11;
    public static final int H111_LENGTH = 11;
    public static final int H112_LENGTH = 11;
    public static final int H113_LENGTH = 11;
    public static final int H114_LENGTH = 11;
    public static final int H115_LENGTH = 11;
    public static final int H116_LENGTH = 11;
    public static final int H117_LENGTH = 11;
    public static final int H118_LENGTH = 11;
    public static final int H119_LENGTH = 11;
    public static final int H120_LENGTH = 11;
    public static final int H121_LENGTH = 11;
    public static final int H122_LENGTH = 11;
    public static final int H123_LENGTH = 11;
    public static final int H124_LENGTH = 11;
    /**
     * Trailing padding that closes the record; its content is discarded on read and written as
     * spaces.
     */
    public static final int FILLER_LENGTH = 4;

    /**
     * Literal written as the first field by writeTo; setTipoRegisto compares against the same
     * literal, so both must change together.
     */
    protected String getTipoRegisto() {
        return "H08";
    }

    /**
     * Returns 0 when the flag is unset; writeTo checks hasF110 itself before calling this, so that
     * 0 never reaches the file for an absent field.
     */
    protected long getH110(AnexoH form) {
        if (form.t3.hasF110) {
            return form.t3.getF110();
        }
        return 0L;
    }

    protected long getH111(AnexoH form) {
        if (form.t3.hasF111) {
            return form.t3.getF111();
        }
        return 0L;
    }

    protected long getH112(AnexoH form) {
        if (form.t3.hasF112) {
            return form.t3.getF112();
        }
        return 0L;
    }

    protected long getH113(AnexoH form) {
        if (form.t3.hasF113) {
            return form.t3.getF113();
        }
        return 0L;
    }

    protected long getH114(AnexoH form) {
        if (form.t3.hasF114) {
            return form.t3.getF114();
        }
        return 0L;
    }

    protected long getH115(AnexoH form) {
        if (form.t3.hasF115) {
            return form.t3.getF115();
        }
        return 0L;
    }

    protected long getH116(AnexoH form) {
        if (form.t3.hasF116) {
            return form.t3.getF116();
        }
        return 0L;
    }

    protected long getH117(AnexoH form) {
        if (form.t3.hasF117) {
            return form.t3.getF117();
        }
        return 0L;
    }

    protected long getH118(AnexoH form) {
        if (form.t3.hasF118) {
            return form.t3.getF118();
        }
        return 0L;
    }

    protected long getH119(AnexoH form) {
        if (form.t3.hasF119) {
            return form.t3.getF119();
        }
        return 0L;
    }

    protected long getH120(AnexoH form) {
        if (form.t3.hasF120) {
            return form.t3.getF120();
        }
        return 0L;
    }

    protected long getH121(AnexoH form) {
        if (form.t3.hasF121) {
            return form.t3.getF121();
        }
        return 0L;
    }

    protected long getH122(AnexoH form) {
        if (form.t3.hasF122) {
            return form.t3.getF122();
        }
        return 0L;
    }

    protected long getH123(AnexoH form) {
        if (form.t3.hasF123) {
            return form.t3.getF123();
        }
        return 0L;
    }

    protected long getH124(AnexoH form) {
        if (form.t3.hasF124) {
            return form.t3.getF124();
        }
        return 0L;
    }

    /**
     * Builds the 4-character space filler from a null source string, giving a blank slot of
     * FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 4);
    }

    /**
     * Accepts null, an empty string or exactly "H08" and does nothing for them; any other code,
     * such as "H09", throws, which readFrom then reports as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        StringBuffer msg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        if ((value == null) || (value.equals("H08"))) {
            return;
        }
        msg = new StringBuffer("tipoRegisto tem valor fixo = H08 diferente do que se tentou atribuir: ").append(value);
        throw new InvalidMessageException(msg.toString());
    }

    /**
     * Null means the field was read as zero or blank and leaves form.t3 unchanged, so a hasF110
     * flag already set keeps its old value. A signed value such as "-0000000050" gets its own
     * message naming H110 and this record class; any other non-digit text gets a generic message
     * that quotes the value.
     */
    protected void setH110(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            // The signed check runs only after isNumeric fails, so a plain digit string never
            // reaches it and only values carrying a sign get the specific message.
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H110");
                }
                throw new InvalidMessageException(new StringBuffer("h110 contém um número inválido:").append(value).toString());
            }
            // An 11-character field holds at most 99,999,999,999, well inside long range; leading
            // zeros drop out, so "00000012345" is stored as 12345.
            long v = Long.parseLong(value);
            form.t3.setF110(v);
        }
    }

    /**
     * Same rule as setH110 for F111: null leaves the table as is, a sign or any other non-digit
     * text throws, and digits are parsed and stored.
     */
    protected void setH111(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H111");
                }
                throw new InvalidMessageException(new StringBuffer("h111 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF111(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F112.
     */
    protected void setH112(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H112 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H112");
                }
                throw new InvalidMessageException(new StringBuffer("h112 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF112(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F113.
     */
    protected void setH113(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H113");
                }
                throw new InvalidMessageException(new StringBuffer("h113 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF113(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F114.
     */
    protected void setH114(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H114");
                }
                throw new InvalidMessageException(new StringBuffer("h114 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF114(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F115.
     */
    protected void setH115(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H115");
                }
                throw new InvalidMessageException(new StringBuffer("h115 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF115(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F116.
     */
    protected void setH116(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H116");
                }
                throw new InvalidMessageException(new StringBuffer("h116 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF116(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F117.
     */
    protected void setH117(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H117");
                }
                throw new InvalidMessageException(new StringBuffer("h117 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF117(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F118.
     */
    protected void setH118(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H118");
                }
                throw new InvalidMessageException(new StringBuffer("h118 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF118(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F119.
     */
    protected void setH119(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H119");
                }
                throw new InvalidMessageException(new StringBuffer("h119 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF119(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F120.
     */
    protected void setH120(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H120");
                }
                throw new InvalidMessageException(new StringBuffer("h120 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF120(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F121.
     */
    protected void setH121(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H121");
                }
                throw new InvalidMessageException(new StringBuffer("h121 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF121(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F122.
     */
    protected void setH122(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H122");
                }
                throw new InvalidMessageException(new StringBuffer("h122 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF122(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F123.
     */
    protected void setH123(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H123 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H123");
                }
                throw new InvalidMessageException(new StringBuffer("h123 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF123(v);
        }
    }

    /**
     * Same check-then-parse rule, applied to F124, the last numeric field before the filler.
     */
    protected void setH124(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null) {
            if (StringUtil.isNumeric(value) == false) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V05", "H124");
                }
                throw new InvalidMessageException(new StringBuffer("h124 contém um número inválido:").append(value).toString());
            }
            long v = Long.parseLong(value);
            form.t3.setF124(v);
        }
    }

    /**
     * Convenience overload that passes a null map to the three-argument form.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * The reader must be positioned at the start of an H08 record; every field is read in layout
     * order, so a wrong width anywhere misaligns all later fields. Parsing stops at the first bad
     * field, and fields read before it have already been written into form.t3.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        // Counts fields from 1 for error messages: 1 is the record type, 2 to 16 are H110 to H124,
        // and 17 is the filler; for example, a bad H115 is reported as field 7.
        int currentField = 0;
        String buffer;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank record type is turned into null so setTipoRegisto accepts it, which means a
            // record with no type code is read without error.
            if (StringUtil.isEmpty(buffer) == false) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(H110_LENGTH);
            // When NumberUtil.isZero reports the buffer as zero, the setter gets null and leaves
            // the field untouched. An explicit 0 written by writeTo therefore comes back with
            // hasF110 not set by this read.
            if (NumberUtil.isZero(buffer) == false) {
                setH110(buffer, form);
            } else {
                setH110(null, form);
            }
            currentField++;
            buffer = reader.readString(H111_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH111(buffer, form);
            } else {
                setH111(null, form);
            }
            currentField++;
            buffer = reader.readString(H112_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH112(buffer, form);
            } else {
                setH112(null, form);
            }
            currentField++;
            buffer = reader.readString(H113_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH113(buffer, form);
            } else {
                setH113(null, form);
            }
            currentField++;
            buffer = reader.readString(H114_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH114(buffer, form);
            } else {
                setH114(null, form);
            }
            currentField++;
            buffer = reader.readString(H115_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH115(buffer, form);
            } else {
                setH115(null, form);
            }
            currentField++;
            buffer = reader.readString(H116_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH116(buffer, form);
            } else {
                setH116(null, form);
            }
            currentField++;
            buffer = reader.readString(H117_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH117(buffer, form);
            } else {
                setH117(null, form);
            }
            currentField++;
            buffer = reader.readString(H118_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH118(buffer, form);
            } else {
                setH118(null, form);
            }
            currentField++;
            buffer = reader.readString(H119_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH119(buffer, form);
            } else {
                setH119(null, form);
            }
            currentField++;
            buffer = reader.readString(H120_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH120(buffer, form);
            } else {
                setH120(null, form);
            }
            currentField++;
            buffer = reader.readString(H121_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH121(buffer, form);
            } else {
                setH121(null, form);
            }
            currentField++;
            buffer = reader.readString(H122_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH122(buffer, form);
            } else {
                setH122(null, form);
            }
            currentField++;
            buffer = reader.readString(H123_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH123(buffer, form);
            } else {
                setH123(null, form);
            }
            currentField++;
            buffer = reader.readString(H124_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                setH124(buffer, form);
            } else {
                setH124(null, form);
            }
            currentField++;
            // The filler is read only to consume the record's last 4 characters; its content is
            // not checked or stored.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions have no message, so toString is used instead, giving at least the
            // exception class.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Errors from the setters are wrapped again, so the final message holds both the field
            // position and the setter's own text.
            throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record ").append("'DAFileRegistoH08V05'").append(" : ").append(msg).toString());
        }
    }

    /**
     * Convenience overload that passes a null map to the three-argument form.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the 172-character record in the same field order readFrom expects; any exception is
     * rethrown with the position of the field being written.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        // Uses the same 1-to-17 field numbering as readFrom, but the error text puts it in
        // brackets and includes the full exception string.
        int currentField = 0;
        try {
            currentField++;
            // Always writes "H08", whatever was read earlier, since the type code is not kept on
            // the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // The flag, not the value, decides whether the field is written as a number; a stored
            // 0 with the flag set is written as a number, not as a blank.
            if (form.t3.hasF110) {
                // Math.abs makes the unsigned field hold only a magnitude, so a stored -500 is
                // written as 500 and would read back as 500.
                writer.writeNumeric(Math.abs(getH110(form)), H110_LENGTH);
            } else {
                // An absent field is still written as an empty value with its full width, so the
                // following fields keep their fixed offsets.
                writer.writeNumeric("", H110_LENGTH);
            }
            currentField++;
            if (form.t3.hasF111) {
                writer.writeNumeric(Math.abs(getH111(form)), H111_LENGTH);
            } else {
                writer.writeNumeric("", H111_LENGTH);
            }
            currentField++;
            if (form.t3.hasF112) {
                writer.writeNumeric(Math.abs(getH112(form)), H112_LENGTH);
            } else {
                writer.writeNumeric("", H112_LENGTH);
            }
            currentField++;
            if (form.t3.hasF113) {
                writer.writeNumeric(Math.abs(getH113(form)), H113_LENGTH);
            } else {
                writer.writeNumeric("", H113_LENGTH);
            }
            currentField++;
            if (form.t3.hasF114) {
                writer.writeNumeric(Math.abs(getH114(form)), H114_LENGTH);
            } else {
                writer.writeNumeric("", H114_LENGTH);
            }
            currentField++;
            if (form.t3.hasF115) {
                writer.writeNumeric(Math.abs(getH115(form)), H115_LENGTH);
            } else {
                writer.writeNumeric("", H115_LENGTH);
            }
            currentField++;
            if (form.t3.hasF116) {
                writer.writeNumeric(Math.abs(getH116(form)), H116_LENGTH);
            } else {
                writer.writeNumeric("", H116_LENGTH);
            }
            currentField++;
            if (form.t3.hasF117) {
                writer.writeNumeric(Math.abs(getH117(form)), H117_LENGTH);
            } else {
                writer.writeNumeric("", H117_LENGTH);
            }
            currentField++;
            if (form.t3.hasF118) {
                writer.writeNumeric(Math.abs(getH118(form)), H118_LENGTH);
            } else {
                writer.writeNumeric("", H118_LENGTH);
            }
            currentField++;
            if (form.t3.hasF119) {
                writer.writeNumeric(Math.abs(getH119(form)), H119_LENGTH);
            } else {
                writer.writeNumeric("", H119_LENGTH);
            }
            currentField++;
            if (form.t3.hasF120) {
                writer.writeNumeric(Math.abs(getH120(form)), H120_LENGTH);
            } else {
                writer.writeNumeric("", H120_LENGTH);
            }
            currentField++;
            if (form.t3.hasF121) {
                writer.writeNumeric(Math.abs(getH121(form)), H121_LENGTH);
            } else {
                writer.writeNumeric("", H121_LENGTH);
            }
            currentField++;
            if (form.t3.hasF122) {
                writer.writeNumeric(Math.abs(getH122(form)), H122_LENGTH);
            } else {
                writer.writeNumeric("", H122_LENGTH);
            }
            currentField++;
            if (form.t3.hasF123) {
                writer.writeNumeric(Math.abs(getH123(form)), H123_LENGTH);
            } else {
                writer.writeNumeric("", H123_LENGTH);
            }
            currentField++;
            if (form.t3.hasF124) {
                writer.writeNumeric(Math.abs(getH124(form)), H124_LENGTH);
            } else {
                writer.writeNumeric("", H124_LENGTH);
            }
            currentField++;
            // The filler is written last to pad the record to its full length.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // The wrapped text carries the field position, so a failure while writing H124 reads
            // "Error constructing string [16]: …".
            throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
