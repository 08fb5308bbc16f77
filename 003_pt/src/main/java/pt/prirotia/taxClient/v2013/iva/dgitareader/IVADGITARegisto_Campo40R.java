/*
 * Converts one fixed-width Campo 40 record between a character stream and an AnexoCampo40R form,
 * in both directions. readFrom reads nine value fields (widths 4, 3, then seven of 12) into the
 * form's t1A, t2, t3 and t4 parts through the set methods. It then reads eight 9-character counts,
 * each followed by that many sub-records, which are handed to the sub-record classes. writeTo
 * emits the same sequence from the form through the get methods. The counts are not kept in the
 * form but as strings in the fileData map, which sizes the sub-record loops in both directions and
 * is passed on to every sub-record. Any failure is rethrown as InvalidMessageException tagged with
 * the field position.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo para o Campo 40<br><br>
 */
public class IVADGITARegisto_Campo40R {
    /** tamanho do anoAnexo */
    public static final int ANOANEXO_LENGTH = 4;
    /** tamanho do periodoAnexo */
    public static final int PERIODOANEXO_LENGTH = 3;
    /** tamanho do supBase */
    public static final int SUPBASE_LENGTH = 12;
    /** tamanho do supIVA */
    public static final int SUPIVA_LENGTH = 12;
    /** tamanho do abrBase */
    public static final int ABRBASE_LENGTH = 12;
    /** tamanho do abrIVA */
    public static final int ABRIVA_LENGTH = 12;
    /** tamanho do outrosBase */
    public static final int OUTROSBASE_LENGTH = 12;
    /** tamanho do outrosIVA */
    public static final int OUTROSIVA_LENGTH = 12;
    /** tamanho do total */
    public static final int TOTAL_LENGTH = 12;
    /** tamanho do numRegistosL1 */
    public static final int NUMREGISTOSL1_LENGTH = 9;
    /** tamanho do quadroQ01AL1 */
    public static final int QUADROQ01AL1_LENGTH = 0;
    /** tamanho do numRegistosL2 */
    public static final int NUMREGISTOSL2_LENGTH = 9;
    /** tamanho do quadroQ01BL2 */
    public static final int QUADROQ01BL2_LENGTH = 0;
    /** tamanho do numRegistosL3 */
    public static final int NUMREGISTOSL3_LENGTH = 9;
    /** tamanho do quadroQ01CL3 */
    public static final int QUADROQ01CL3_LENGTH = 0;
    /** tamanho do numRegistosL4 */
    public static final int NUMREGISTOSL4_LENGTH = 9;
    /** tamanho do quadroQ01DL4 */
    public static final int QUADROQ01DL4_LENGTH = 0;
    /** tamanho do numRegistosL5 */
    public static final int NUMREGISTOSL5_LENGTH = 9;
    /** tamanho do quadroQ01EL5 */
    public static final int QUADROQ01EL5_LENGTH = 0;
    /** tamanho do numRegistosL6 */
    public static final int NUMREGISTOSL6_LENGTH = 9;
    /** tamanho do quadroQ01FL6 */
    public static final int QUADROQ01FL6_LENGTH = 0;
    /** tamanho do numRegistosL7 */
    public static final int NUMREGISTOSL7_LENGTH = 9;
    /** tamanho do quadroQ01GL7 */
    public static final int QUADROQ01GL7_LENGTH = 0;
    /** tamanho do numRegistosL8 */
    public static final int NUMREGISTOSL8_LENGTH = 9;
    /** tamanho do quadroQ05L8 */
    public static final int QUADROQ05L8_LENGTH = 0;

    /**
     * Gets the value of the anoAnexo field of this record.
     */
    protected short getAnoAnexo(AnexoCampo40R form) {
        // The year is read from t1A only when its hasF7 flag is set; otherwise 0 stands for
        // absent, so callers that must tell absence from a real zero check the flag themselves, as
        // writeTo does.
        if (form.t1A.hasF7)
            return form.t1A.getF7();
        return 0;
    }

    /**
     * Gets the value of the periodoAnexo field of this record.
     */
    protected String getPeriodoAnexo(AnexoCampo40R form) {
        // Unlike the numeric fields, the period has no has-flag: a null f8 marks it absent, and
        // that null is passed straight through to the caller.
        if (form.t1A.f8 != null)
            return form.t1A.getF8();
        return null;
    }

    /**
     * Gets the value of the supBase field of this record.
     */
    protected long getSupBase(AnexoCampo40R form) {
        // Each amount getter follows the same rule: the matching has-flag on t2, t3 or t4 decides,
        // and an unset amount yields 0 rather than an error.
        if (form.t2.hasF3)
            return form.t2.getF3();
        return 0;
    }

    /**
     * Gets the value of the supIVA field of this record.
     */
    protected long getSupIVA(AnexoCampo40R form) {
        // The sup pair lives in t2, with F3 holding the base and F4 holding the IVA; the same
        // F3/F4 split recurs in t3 and t4.
        if (form.t2.hasF4)
            return form.t2.getF4();
        return 0;
    }

    /**
     * Gets the value of the abrBase field of this record.
     */
    protected long getAbrBase(AnexoCampo40R form) {
        // In t3 the abr amounts use the A suffix (F3A base, F4A IVA) and the outros amounts use
        // the B suffix, so both pairs share one table.
        if (form.t3.hasF3A)
            return form.t3.getF3A();
        return 0;
    }

    /**
     * Gets the value of the abrIVA field of this record.
     */
    protected long getAbrIVA(AnexoCampo40R form) {
        if (form.t3.hasF4A)
            return form.t3.getF4A();
        return 0;
    }

    /**
     * Gets the value of the outrosBase field of this record.
     */
    protected long getOutrosBase(AnexoCampo40R form) {
        if (form.t3.hasF3B)
            return form.t3.getF3B();
        return 0;
    }

    /**
     * Gets the value of the outrosIVA field of this record.
     */
    protected long getOutrosIVA(AnexoCampo40R form) {
        if (form.t3.hasF4B)
            return form.t3.getF4B();
        return 0;
    }

    /**
     * Gets the value of the total field of this record.
     */
    protected long getTotal(AnexoCampo40R form) {
        // The total comes from t4, a separate part from the t2 and t3 amounts; nothing here sums
        // those amounts, so the total is carried exactly as it was read or set on the form.
        if (form.t4.hasF4)
            return form.t4.getF4();
        return 0;
    }

    /**
     * Counts are kept as raw strings in fileData under the keys numRegistosL1 to numRegistosL8 and
     * are parsed on every call; a missing key means 0 sub-records, while text that is not a plain
     * decimal makes Long.parseLong throw NumberFormatException.
     */
    protected long getNumRegistosL1(Map fileData) {
        if (fileData.get("numRegistosL1") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL1"));
    }

    /**
     * Same lookup for the second list; readFrom and writeTo call this once per loop pass, so each
     * pass parses the stored text again.
     */
    protected long getNumRegistosL2(Map fileData) {
        if (fileData.get("numRegistosL2") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL2"));
    }

    protected long getNumRegistosL3(Map fileData) {
        if (fileData.get("numRegistosL3") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL3"));
    }

    protected long getNumRegistosL4(Map fileData) {
        if (fileData.get("numRegistosL4") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL4"));
    }

    protected long getNumRegistosL5(Map fileData) {
        if (fileData.get("numRegistosL5") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL5"));
    }

    protected long getNumRegistosL6(Map fileData) {
        if (fileData.get("numRegistosL6") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL6"));
    }

    protected long getNumRegistosL7(Map fileData) {
        if (fileData.get("numRegistosL7") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL7"));
    }

    /**
     * The eighth count feeds the Q5 list rather than a Q1 list, but it is stored and parsed the
     * same way as the other seven.
     */
    protected long getNumRegistosL8(Map fileData) {
        if (fileData.get("numRegistosL8") == null)
            return 0;
        return Long.parseLong((String)fileData.get("numRegistosL8"));
    }

    /**
     * Sets the value of the anoAnexo field of this record.
     * @param valueArg the value to set
     */
    protected void setAnoAnexo(String valueArg, AnexoCampo40R form) {
        // A null value means readFrom found the field zero, so setF7 is never called and the
        // year's flag stays as it was instead of being set to 0.
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            // A signed value gets its own message naming the sign problem, separate from other
            // non-numeric text; in both cases nothing is stored in the form.
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "anoAnexo");
            throw new InvalidMessageException("anoAnexo cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        // The 4-character width caps the year at 9999, which fits in a short (max 32767); for
        // example "2013" parses to 2013 and "0013" to 13.
        short value = Short.parseShort(valueArg);
        form.t1A.setF7(value, false);
    }

    /**
     * Sets the value of the periodoAnexo field of this record.
     * @param valueArg the value to set
     */
    protected void setPeriodoAnexo(String valueArg, AnexoCampo40R form) {
        String value = valueArg;
        // An empty period is treated like null and left unset, so a blank period on input never
        // overwrites f8; a non-empty value such as "12 " is stored trimmed as "12".
        if (value == null || value.length() == 0)
            return;

        // removes surrounding whitespace:
        form.t1A.setF8(value.trim(), false);
    }

    /**
     * Sets the value of the supBase field of this record.
     * @param valueArg the value to set
     */
    protected void setSupBase(String valueArg, AnexoCampo40R form) {
        // The amount setters share the year setter's checks and differ only in the parsed type and
        // the form field they fill.
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            // The three-argument InvalidMessageException also carries the record and field names,
            // while the one-argument form below carries only the text with the offending value
            // appended.
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("supBase - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "supBase");
            throw new InvalidMessageException("supBase cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        // At the 12-character width the largest value, 999999999999, is far inside the long range,
        // so a value read at that width cannot overflow here.
        long value = Long.parseLong(valueArg);
        // Fills t2.F3, the field that getSupBase and writeTo read back through hasF3.
        form.t2.setF3(value, false);
    }

    /**
     * Sets the value of the supIVA field of this record.
     * @param valueArg the value to set
     */
    protected void setSupIVA(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("supIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "supIVA");
            throw new InvalidMessageException("supIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        // Fills t2.F4, read back by getSupIVA and by field 4 of writeTo.
        form.t2.setF4(value, false);
    }

    /**
     * Sets the value of the abrBase field of this record.
     * @param valueArg the value to set
     */
    protected void setAbrBase(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("abrBase - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "abrBase");
            throw new InvalidMessageException("abrBase cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        // Fills t3.F3A; the abr base and the outros base below sit side by side in t3 under
        // different suffixes.
        form.t3.setF3A(value, false);
    }

    /**
     * Sets the value of the abrIVA field of this record.
     * @param valueArg the value to set
     */
    protected void setAbrIVA(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("abrIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "abrIVA");
            throw new InvalidMessageException("abrIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF4A(value, false);
    }

    /**
     * Sets the value of the outrosBase field of this record.
     * @param valueArg the value to set
     */
    protected void setOutrosBase(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("outrosBase - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "outrosBase");
            throw new InvalidMessageException("outrosBase cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        // Fills t3.F3B, read back by getOutrosBase through hasF3B.
        form.t3.setF3B(value, false);
    }

    /**
     * Sets the value of the outrosIVA field of this record.
     * @param valueArg the value to set
     */
    protected void setOutrosIVA(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("outrosIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "outrosIVA");
            throw new InvalidMessageException("outrosIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF4B(value, false);
    }

    /**
     * Sets the value of the total field of this record.
     * @param valueArg the value to set
     */
    protected void setTotal(String valueArg, AnexoCampo40R form) {
        if (valueArg == null)
            return;

        // rejects values that are not unsigned numbers:
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("total - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R", "total");
            throw new InvalidMessageException("total cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        // Fills t4.F4, the only value of this record held in t4.
        form.t4.setF4(value, false);
    }

    /**
     * A null value is ignored before fileData is checked. A null map is therefore only rejected
     * when a count is actually present.
     */
    protected void setNumRegistosL1(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        // The count is stored as given, neither parsed nor trimmed; it is only checked when a
        // getNumRegistos method parses it, which readFrom does right after, in the loop of the
        // next field.
        fileData.put("numRegistosL1", valueArg);
    }

    protected void setNumRegistosL2(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL2", valueArg);
    }

    protected void setNumRegistosL3(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL3", valueArg);
    }

    protected void setNumRegistosL4(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL4", valueArg);
    }

    protected void setNumRegistosL5(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL5", valueArg);
    }

    protected void setNumRegistosL6(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL6", valueArg);
    }

    protected void setNumRegistosL7(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL7", valueArg);
    }

    protected void setNumRegistosL8(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistosL8", valueArg);
    }

    /**
     * Read the fields of this record from a VariableSizeReader
     *
     * @param reader_arg the VariableSizeReader to read from
     */
    public void readFrom(VariableSizeReader reader_arg, AnexoCampo40R form) {
        // Uses an empty fileData, which holds the counts read from this record.
        readFrom(reader_arg, form, new java.util.HashMap());
    }
    /**
     * The fields must be read in this fixed order, because each readString takes the next slice of
     * the stream and each count has to be in fileData before the loop that follows reads it.
     */
    public void readFrom(VariableSizeReader reader_arg, AnexoCampo40R form, java.util.Map fileData) {
        // Raised before each step so that, on failure, the message names the step being handled,
        // with each sub-record loop counted as its own position (11, 13, and so on up to 25).
        int currentField = 0;
        try {
            currentField++; // 1
            String buffer = reader_arg.readString(ANOANEXO_LENGTH);
            // When NumberUtil.isZero accepts the buffer, null is passed and the year stays unset,
            // so after reading, a zero year and an absent one look the same in the form.
            if (!NumberUtil.isZero(buffer))
                setAnoAnexo(buffer, form);
            else setAnoAnexo(null, form);
            currentField++; // 2
            buffer = reader_arg.readString(PERIODOANEXO_LENGTH);
            // The period is text, so only a buffer that StringUtil.isEmpty reports as empty counts
            // as absent.
            if (!StringUtil.isEmpty(buffer))
                setPeriodoAnexo(buffer, form);
            else setPeriodoAnexo(null, form);
            currentField++; // 3
            buffer = reader_arg.readString(SUPBASE_LENGTH);
            // Amounts follow the year's rule: a zero amount is not stored, so writeTo later writes
            // that field from an empty string instead of as a number.
            if (!NumberUtil.isZero(buffer))
                setSupBase(buffer, form);
            else setSupBase(null, form);
            currentField++; // 4
            buffer = reader_arg.readString(SUPIVA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setSupIVA(buffer, form);
            else setSupIVA(null, form);
            currentField++; // 5
            buffer = reader_arg.readString(ABRBASE_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setAbrBase(buffer, form);
            else setAbrBase(null, form);
            currentField++; // 6
            buffer = reader_arg.readString(ABRIVA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setAbrIVA(buffer, form);
            else setAbrIVA(null, form);
            currentField++; // 7
            buffer = reader_arg.readString(OUTROSBASE_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setOutrosBase(buffer, form);
            else setOutrosBase(null, form);
            currentField++; // 8
            buffer = reader_arg.readString(OUTROSIVA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setOutrosIVA(buffer, form);
            else setOutrosIVA(null, form);
            currentField++; // 9
            buffer = reader_arg.readString(TOTAL_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTotal(buffer, form);
            else setTotal(null, form);
            currentField++; // 10
            buffer = reader_arg.readString(NUMREGISTOSL1_LENGTH);
            // Counts use the emptiness check, not the zero check, so a count such as "000000000"
            // is stored as text and later parsed to 0, which gives an empty loop.
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL1(buffer, fileData);
            else setNumRegistosL1(null, fileData);
            currentField++; // 11
            // This list marker has a width of 0, so the read consumes nothing; the loop below
            // reads the sub-records themselves from the same reader.
            buffer = reader_arg.readString(QUADROQ01AL1_LENGTH);
            // The bound is read from fileData again on every pass, and each sub-record receives
            // its index together with the same reader, form and fileData; for example a stored
            // count of "000000003" runs indices 0, 1 and 2.
            for ( int _i = 0; _i < getNumRegistosL1(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1A_L1(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 12
            buffer = reader_arg.readString(NUMREGISTOSL2_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL2(buffer, fileData);
            else setNumRegistosL2(null, fileData);
            currentField++; // 13
            buffer = reader_arg.readString(QUADROQ01BL2_LENGTH);
            // Same pattern for the second list under its own key; each list depends only on its
            // own count, so an absent count in one position leaves the other lists unaffected.
            for ( int _i = 0; _i < getNumRegistosL2(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1B_L2(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 14
            buffer = reader_arg.readString(NUMREGISTOSL3_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL3(buffer, fileData);
            else setNumRegistosL3(null, fileData);
            currentField++; // 15
            buffer = reader_arg.readString(QUADROQ01CL3_LENGTH);
            for ( int _i = 0; _i < getNumRegistosL3(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1C_L3(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 16
            buffer = reader_arg.readString(NUMREGISTOSL4_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL4(buffer, fileData);
            else setNumRegistosL4(null, fileData);
            currentField++; // 17
            buffer = reader_arg.readString(QUADROQ01DL4_LENGTH);
            for ( int _i = 0; _i < getNumRegistosL4(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1D_L4(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 18
            buffer = reader_arg.readString(NUMREGISTOSL5_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL5(buffer, fileData);
            else setNumRegistosL5(null, fileData);
            currentField++; // 19
            buffer = reader_arg.readString(QUADROQ01EL5_LENGTH);
            for ( int _i = 0; _i < getNumRegistosL5(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1E_L5(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 20
            buffer = reader_arg.readString(NUMREGISTOSL6_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL6(buffer, fileData);
            else setNumRegistosL6(null, fileData);
            currentField++; // 21
            buffer = reader_arg.readString(QUADROQ01FL6_LENGTH);
            for ( int _i = 0; _i < getNumRegistosL6(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1F_L6(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 22
            buffer = reader_arg.readString(NUMREGISTOSL7_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL7(buffer, fileData);
            else setNumRegistosL7(null, fileData);
            currentField++; // 23
            buffer = reader_arg.readString(QUADROQ01GL7_LENGTH);
            for ( int _i = 0; _i < getNumRegistosL7(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1G_L7(_i)).readFrom(reader_arg, form, fileData);
            currentField++; // 24
            buffer = reader_arg.readString(NUMREGISTOSL8_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistosL8(buffer, fileData);
            else setNumRegistosL8(null, fileData);
            currentField++; // 25
            buffer = reader_arg.readString(QUADROQ05L8_LENGTH);
            // This is the last list, so after it finishes the reader sits just past this record
            // and its sub-records.
            for ( int _i = 0; _i < getNumRegistosL8(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q5_L8(_i)).readFrom(reader_arg, form, fileData);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead to keep the cause
            // visible.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Every failure, including an InvalidMessageException from a setter or a sub-record,
            // is wrapped again so the message gains the field number; for example a signed supIVA
            // is reported as field '4'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Campo40R' : " + msg, e);
        }
    }

    /**
     * Writes the fields of this record to a variable size string buffer.
     *
     * @param writer_arg the VariableSizeWriter to use to write this record.
     */
    public void writeTo(VariableSizeWriter writer_arg, AnexoCampo40R form) {
        // Uses an empty fileData, so every count field is written blank and no sub-records follow.
        writeTo(writer_arg, form, new java.util.HashMap());
    }
    /**
     * Follows readFrom's field order and widths; the sub-record counts come only from fileData, so
     * the caller must have put the numRegistos strings there for any sub-records to be written.
     */
    public void writeTo(VariableSizeWriter writer_arg, AnexoCampo40R form, java.util.Map fileData) {
        int currentField = 0;
        try {
            currentField++; // 1
            // The has-flag decides between a number and a blank, not the getter's 0 default, so an
            // unset year is written from an empty string at the field's width.
            if (form.t1A.hasF7)
                writer_arg.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
            else writer_arg.writeNumeric("", ANOANEXO_LENGTH);
            currentField++; // 2
            // The period is the only text field and goes through writeString; every other value
            // goes through writeNumeric.
            if (form.t1A.f8 != null)
                writer_arg.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
            else writer_arg.writeString("", PERIODOANEXO_LENGTH);
            currentField++; // 3
            // Math.abs drops any sign before writing, since the setters refuse signed input on
            // reading and the field widths hold digits only.
            if (form.t2.hasF3)
                writer_arg.writeNumeric(Math.abs(getSupBase(form)), SUPBASE_LENGTH);
            else writer_arg.writeNumeric("", SUPBASE_LENGTH);
            currentField++; // 4
            if (form.t2.hasF4)
                writer_arg.writeNumeric(Math.abs(getSupIVA(form)), SUPIVA_LENGTH);
            else writer_arg.writeNumeric("", SUPIVA_LENGTH);
            currentField++; // 5
            if (form.t3.hasF3A)
                writer_arg.writeNumeric(Math.abs(getAbrBase(form)), ABRBASE_LENGTH);
            else writer_arg.writeNumeric("", ABRBASE_LENGTH);
            currentField++; // 6
            if (form.t3.hasF4A)
                writer_arg.writeNumeric(Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);
            else writer_arg.writeNumeric("", ABRIVA_LENGTH);
            currentField++; // 7
            if (form.t3.hasF3B)
                writer_arg.writeNumeric(Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);
            else writer_arg.writeNumeric("", OUTROSBASE_LENGTH);
            currentField++; // 8
            if (form.t3.hasF4B)
                writer_arg.writeNumeric(Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);
            else writer_arg.writeNumeric("", OUTROSIVA_LENGTH);
            currentField++; // 9
            // The total is written from t4's own flag, independent of whether any of the amounts
            // above were present.
            if (form.t4.hasF4)
                writer_arg.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
            else writer_arg.writeNumeric("", TOTAL_LENGTH);
            currentField++; // 10
            // With no fileData entry the count field is written blank and the loop below runs zero
            // times; with an entry, the parsed value is written and also drives the loop, so "2"
            // writes 2 followed by two IVADGITARegisto_Campo40R_Q1A_L1 sub-records.
            if ((fileData.get("numRegistosL1") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL1_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);
            currentField++; // 11
           // Each sub-record writer receives its index and the same writer, form and fileData,
           // mirroring the read loop.
           for ( int _i = 0; _i < getNumRegistosL1(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1A_L1(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 12
            if ((fileData.get("numRegistosL2") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL2_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL2(fileData)), NUMREGISTOSL2_LENGTH);
            currentField++; // 13
           for ( int _i = 0; _i < getNumRegistosL2(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1B_L2(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 14
            if ((fileData.get("numRegistosL3") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL3_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);
            currentField++; // 15
           for ( int _i = 0; _i < getNumRegistosL3(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1C_L3(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 16
            if ((fileData.get("numRegistosL4") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL4_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL4(fileData)), NUMREGISTOSL4_LENGTH);
            currentField++; // 17
           for ( int _i = 0; _i < getNumRegistosL4(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1D_L4(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 18
            if ((fileData.get("numRegistosL5") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL5_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL5(fileData)), NUMREGISTOSL5_LENGTH);
            currentField++; // 19
           for ( int _i = 0; _i < getNumRegistosL5(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1E_L5(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 20
            if ((fileData.get("numRegistosL6") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL6_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL6(fileData)), NUMREGISTOSL6_LENGTH);
            currentField++; // 21
           for ( int _i = 0; _i < getNumRegistosL6(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1F_L6(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 22
            if ((fileData.get("numRegistosL7") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL7_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL7(fileData)), NUMREGISTOSL7_LENGTH);
            currentField++; // 23
           for ( int _i = 0; _i < getNumRegistosL7(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q1G_L7(_i)).writeTo(writer_arg, form, fileData);
            currentField++; // 24
            // The eighth count governs the Q5 sub-records written just after it, exactly as the
            // earlier counts govern their Q1 lists.
            if ((fileData.get("numRegistosL8") == null))
                writer_arg.writeNumeric("", NUMREGISTOSL8_LENGTH);
            else writer_arg.writeNumeric(Math.abs(getNumRegistosL8(fileData)), NUMREGISTOSL8_LENGTH);
            currentField++; // 25
           for ( int _i = 0; _i < getNumRegistosL8(fileData); _i++)
                (new IVADGITARegisto_Campo40R_Q5_L8(_i)).writeTo(writer_arg, form, fileData);
        } catch (Exception e) {
            // Unlike readFrom, this message always uses toString and shows the step in brackets;
            // for example a failure on supBase gives "[3]".
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

} // end class IVADGITARegisto_Campo40R
