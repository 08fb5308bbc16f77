/*
 * Converts one fixed-width record of type "I06" to and from an AnexoI form, and back again. The
 * record's thirteen unsigned amounts map to table t8 of the form, and its one-letter annex type
 * goes into a separate fileData map under "tipoAnexoI". readFrom takes the fields in a fixed order
 * and passes each to a set method that checks it and stores it. writeTo writes the same layout in
 * the same order, using the get methods and each field's has flag to choose between a value and an
 * empty field. Either direction turns any failure into an InvalidMessageException that carries the
 * number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Keeps no instance state, so one instance can read and write many records. Everything it reads or
 * writes goes through the form and map arguments.
 */
public class DAFileRegistoI06V04 {

    /**
     * Field widths in record order: 3 + 1 + 13 × 12 + 12 gives a record of 172 characters.
     * readFrom and writeTo must keep using these widths in this order, or every later field
     * shifts.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOI_LENGTH = 1;
    public static final int I217_LENGTH = 12;
    public static final int I218_LENGTH = 12;
    public static final int I219_LENGTH = 12;
    /**
     * The numbered amounts skip 220, so there are thirteen 12-character amounts, from I217 through
     * I230.
     */
    public static final int I221_LENGTH = 12;
    public static final int I222_LENGTH = 12;
    public static final int I223_LENGTH = 12;
    public static final int I224_LENGTH = 12;
    public static final int I225_LENGTH = 12;
    public static final int I226_LENGTH = 12;
    public static final int I227_LENGTH = 12;
    public static final int I228_LENGTH = 12;
    public static final int I229_LENGTH = 12;
    public static final int I230_LENGTH = 12;
    /**
     * Trailing padding that readFrom reads only to move past it and writeTo fills from getFiller.
     */
    public static final int FILLER_LENGTH = 12;

    /**
     * The fixed record type that writeTo always writes, and the only non-empty value
     * setTipoRegisto accepts.
     */
    protected String getTipoRegisto() {
        return "I06";
    }

    /**
     * writeTo calls this only after checking that the map holds a "tipoAnexoI" entry. The stored
     * value is padded with spaces to the one-character width.
     */
    protected String getTipoAnexoI(Map fileData) {
        return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', 1, false);
    }

    /**
     * Returns 0 when hasF217 is false. writeTo checks the flag itself before calling, so from
     * writeTo the 0 fallback is never reached.
     */
    protected long getI217(AnexoI form) {
        if (form.t8.hasF217) return form.t8.getF217();
        return 0;
    }

    protected long getI218(AnexoI form) {
        if (form.t8.hasF218) return form.t8.getF218();
        return 0;
    }

    protected long getI219(AnexoI form) {
        if (form.t8.hasF219) return form.t8.getF219();
        return 0;
    }

    protected long getI221(AnexoI form) {
        if (form.t8.hasF221) return form.t8.getF221();
        return 0;
    }

    protected long getI222(AnexoI form) {
        if (form.t8.hasF222) return form.t8.getF222();
        return 0;
    }

    protected long getI223(AnexoI form) {
        if (form.t8.hasF223) return form.t8.getF223();
        return 0;
    }

    protected long getI224(AnexoI form) {
        if (form.t8.hasF224) return form.t8.getF224();
        return 0;
    }

    protected long getI225(AnexoI form) {
        if (form.t8.hasF225) return form.t8.getF225();
        return 0;
    }

    protected long getI226(AnexoI form) {
        if (form.t8.hasF226) return form.t8.getF226();
        return 0;
    }

    protected long getI227(AnexoI form) {
        if (form.t8.hasF227) return form.t8.getF227();
        return 0;
    }

    protected long getI228(AnexoI form) {
        if (form.t8.hasF228) return form.t8.getF228();
        return 0;
    }

    protected long getI229(AnexoI form) {
        if (form.t8.hasF229) return form.t8.getF229();
        return 0;
    }

    protected long getI230(AnexoI form) {
        if (form.t8.hasF230) return form.t8.getF230();
        return 0;
    }

    /**
     * Builds the filler written as the final field, sized to FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 12);
    }

    /**
     * A null or empty value returns quietly, so a blank record type is accepted. Any other value
     * such as "I07" throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;

        if (value == null || !value.equals("I06")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = I06 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Accepts only the letters B, C or D and records the letter in fileData, not in the form. A
     * null or empty value writes nothing to the map.
     */
    protected void setTipoAnexoI(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;

        // Only the exact values B, C and D are accepted.
        if (!value.equals("B") && !value.equals("C") && !value.equals("D")) {
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
        }
        // An empty or null tipoAnexoI returns before this check, so a missing fileData only fails
        // when the field actually holds a value. The two-argument readFrom passes a new map here.
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("tipoAnexoI", value.trim());
    }

    /**
     * A null argument, which readFrom passes for a zero field, leaves hasF217 and the stored value
     * untouched. A zero amount therefore does not set the has flag, and a later writeTo takes the
     * empty branch for it.
     */
    protected void setI217(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        // Non-numeric input is split into two errors. A signed value such as "-00000000150" gets
        // the three-argument, field-specific exception, and any other junk gets the generic one.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I217 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I217");
            }
            throw new InvalidMessageException("i217 contém um número inválido:" + valueArg);
        }
        // A value that passes the check is at most 12 digits, so 999999999999 is the largest and
        // fits in a long.
        value = Long.parseLong(valueArg);
        form.t8.setF217(value);
    }

    /**
     * Same contract as setI217, applied to t8 field 218.
     */
    protected void setI218(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I218 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I218");
            }
            throw new InvalidMessageException("i218 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF218(value);
    }

    /**
     * Same contract as setI217, applied to t8 field 219.
     */
    protected void setI219(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I219 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I219");
            }
            throw new InvalidMessageException("i219 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF219(value);
    }

    /**
     * Same contract as setI217, applied to t8 field 221. There is no setter for 220.
     */
    protected void setI221(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I221");
            }
            throw new InvalidMessageException("i221 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF221(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 222.
     */
    protected void setI222(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I222");
            }
            throw new InvalidMessageException("i222 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF222(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 223.
     */
    protected void setI223(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I223");
            }
            throw new InvalidMessageException("i223 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF223(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 224.
     */
    protected void setI224(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I224");
            }
            throw new InvalidMessageException("i224 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF224(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 225.
     */
    protected void setI225(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I225");
            }
            throw new InvalidMessageException("i225 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF225(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 226.
     */
    protected void setI226(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I226");
            }
            throw new InvalidMessageException("i226 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF226(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 227.
     */
    protected void setI227(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I227 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I227");
            }
            throw new InvalidMessageException("i227 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF227(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 228.
     */
    protected void setI228(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I228");
            }
            throw new InvalidMessageException("i228 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF228(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 229.
     */
    protected void setI229(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I229");
            }
            throw new InvalidMessageException("i229 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF229(value);
    }

    /**
     * Same parsing path as setI217, applied to t8 field 230, the last amount before the filler.
     */
    protected void setI230(String valueArg, AnexoI form ) {
        if (valueArg == null) return;

        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V04", "I230");
            }
            throw new InvalidMessageException("i230 contém um número inválido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        form.t8.setF230(value);
    }

    /**
     * Uses a new map that is thrown away afterwards, so the tipoAnexoI read here is lost. Callers
     * that need it must use the three-argument form.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        // The counter is 1-based and goes up before each read, so an error names the field in
        // progress. For example, a bad I219 value is reported as field 5.
        int currentField = 0;

        try {
            String buffer;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty buffer still calls the setter with null, which returns without a check, so
            // a blank record type is not rejected.
            if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer);
            else setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            // Passes fileData even for an empty buffer. The setter returns before its null-map
            // check in that case, so a null map fails only when a letter is present.
            if (!StringUtil.isEmpty(buffer)) setTipoAnexoI(buffer, fileData);
            else setTipoAnexoI(null, fileData);

            currentField++;
            buffer = reader.readString(I217_LENGTH);
            // An all-zero amount counts as absent: the setter gets null and the form field stays
            // unset.
            if (!NumberUtil.isZero(buffer)) setI217(buffer, form);
            else setI217(null, form);

            currentField++;
            buffer = reader.readString(I218_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI218(buffer, form);
            else setI218(null, form);

            currentField++;
            buffer = reader.readString(I219_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI219(buffer, form);
            else setI219(null, form);

            // Field 6 is I221. The numbering moves straight on from I219 because there is no I220
            // slot.
            currentField++;
            buffer = reader.readString(I221_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI221(buffer, form);
            else setI221(null, form);

            currentField++;
            buffer = reader.readString(I222_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI222(buffer, form);
            else setI222(null, form);

            currentField++;
            buffer = reader.readString(I223_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI223(buffer, form);
            else setI223(null, form);

            currentField++;
            buffer = reader.readString(I224_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI224(buffer, form);
            else setI224(null, form);

            currentField++;
            buffer = reader.readString(I225_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI225(buffer, form);
            else setI225(null, form);

            // Field 11 is I226. This block and the ones after it repeat the pattern of reading a
            // fixed width, then treating zero as absent.
            currentField++;
            buffer = reader.readString(I226_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI226(buffer, form);
            else setI226(null, form);

            currentField++;
            buffer = reader.readString(I227_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI227(buffer, form);
            else setI227(null, form);

            currentField++;
            buffer = reader.readString(I228_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI228(buffer, form);
            else setI228(null, form);

            currentField++;
            buffer = reader.readString(I229_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI229(buffer, form);
            else setI229(null, form);

            currentField++;
            buffer = reader.readString(I230_LENGTH);
            if (!NumberUtil.isZero(buffer)) setI230(buffer, form);
            else setI230(null, form);

            // Field 16: the filler is read only to move the reader to the end of the record, and
            // its content is never checked.
            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when an exception has no message, such as a bare
            // NullPointerException. An InvalidMessageException thrown by a setter is also caught
            // here and re-thrown as a new one that keeps only its message text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI06V04' : " + msg);
        }
    }

    /**
     * Because the new map is empty, this form always writes an empty annex-type field.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Unlike readFrom, this dereferences fileData with no null check, so a null map fails at
     * field 2. It throws an InvalidMessageException built from the NullPointerException.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Field 1 is always the constant from getTipoRegisto, whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // A missing map entry writes an empty string at the one-character width instead of
            // calling getTipoAnexoI.
            if (fileData.get("tipoAnexoI") == null) writer.writeString("", TIPOANEXOI_LENGTH);
            else writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            currentField++;
            // Math.abs drops any sign, so a stored -150 is written as 150. This matches the
            // setters, which reject signed input. An unset field is written through the
            // empty-string overload.
            if (form.t8.hasF217) writer.writeNumeric(Math.abs(getI217(form)), I217_LENGTH);
            else writer.writeNumeric("", I217_LENGTH);
            currentField++;
            if (form.t8.hasF218) writer.writeNumeric(Math.abs(getI218(form)), I218_LENGTH);
            else writer.writeNumeric("", I218_LENGTH);
            currentField++;
            if (form.t8.hasF219) writer.writeNumeric(Math.abs(getI219(form)), I219_LENGTH);
            else writer.writeNumeric("", I219_LENGTH);
            currentField++;
            // Field 6, I221, follows I219 straight on, matching the order readFrom uses.
            if (form.t8.hasF221) writer.writeNumeric(Math.abs(getI221(form)), I221_LENGTH);
            else writer.writeNumeric("", I221_LENGTH);
            currentField++;
            if (form.t8.hasF222) writer.writeNumeric(Math.abs(getI222(form)), I222_LENGTH);
            else writer.writeNumeric("", I222_LENGTH);
            currentField++;
            if (form.t8.hasF223) writer.writeNumeric(Math.abs(getI223(form)), I223_LENGTH);
            else writer.writeNumeric("", I223_LENGTH);
            currentField++;
            if (form.t8.hasF224) writer.writeNumeric(Math.abs(getI224(form)), I224_LENGTH);
            else writer.writeNumeric("", I224_LENGTH);
            currentField++;
            if (form.t8.hasF225) writer.writeNumeric(Math.abs(getI225(form)), I225_LENGTH);
            else writer.writeNumeric("", I225_LENGTH);
            currentField++;
            // Field 11, I226, keeps the same has-flag choice between the value's magnitude and an
            // empty field.
            if (form.t8.hasF226) writer.writeNumeric(Math.abs(getI226(form)), I226_LENGTH);
            else writer.writeNumeric("", I226_LENGTH);
            currentField++;
            if (form.t8.hasF227) writer.writeNumeric(Math.abs(getI227(form)), I227_LENGTH);
            else writer.writeNumeric("", I227_LENGTH);
            currentField++;
            if (form.t8.hasF228) writer.writeNumeric(Math.abs(getI228(form)), I228_LENGTH);
            else writer.writeNumeric("", I228_LENGTH);
            currentField++;
            if (form.t8.hasF229) writer.writeNumeric(Math.abs(getI229(form)), I229_LENGTH);
            else writer.writeNumeric("", I229_LENGTH);
            currentField++;
            // Field 15 is I230, the last amount. It must come just before the filler for readFrom
            // to match.
            if (form.t8.hasF230) writer.writeNumeric(Math.abs(getI230(form)), I230_LENGTH);
            else writer.writeNumeric("", I230_LENGTH);
            currentField++;
            // Field 16 closes the record at its full 172-character width.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this uses e.toString(), so the message includes the exception class
            // name as well as its text.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
