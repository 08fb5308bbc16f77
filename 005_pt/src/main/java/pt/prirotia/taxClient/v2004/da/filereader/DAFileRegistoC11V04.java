/*
 * Converts one fixed-width record, tagged C11, between text and the t6 to t11 parts of an AnexoC
 * form. readFrom pulls 25 fields in a set order from a VariableSizeReader, treats zero fields as
 * absent, and hands each buffer to a set method that validates it and stores it in the form.
 * writeTo walks the same order, writing either the stored value from a get method or a blank
 * numeric into a VariableSizeWriter. The LENGTH constants are the only shared state and determine
 * every field's offset, so reading and writing must agree on them. Both entry points wrap any
 * failure in InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The widths below add up to 172 characters: 3 for the type, 14 for C308, 5 each for C315 to C319,
 * 1 each for the five Q08 flags, 9 for Q08C7, 12, 4, 4, 12, 12, 12 for C343 to C348, 1 for Q10C1,
 * 12 each for C341, C342, C353, C354, and 11 of filler. readFrom and writeTo use them in
 * declaration order, so changing one width moves every later field.
 */
public class DAFileRegistoC11V04 {
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * C308 is the only signed field; writeTo spends one of its 14 characters on the sign and the
     * other 13 on digits.
     */
    public static final int C308_LENGTH = 14;
    public static final int C315_LENGTH = 5;
    public static final int C316_LENGTH = 5;
    public static final int C317_LENGTH = 5;
    public static final int C318_LENGTH = 5;
    public static final int C319_LENGTH = 5;
    public static final int Q08C1_LENGTH = 1;
    public static final int Q08C3_LENGTH = 1;
    public static final int Q08C4_LENGTH = 1;
    public static final int Q08C5_LENGTH = 1;
    public static final int Q08C6_LENGTH = 1;
    public static final int Q08C7_LENGTH = 9;
    public static final int C343_LENGTH = 12;
    public static final int C344_LENGTH = 4;
    public static final int C345_LENGTH = 4;
    public static final int C346_LENGTH = 12;
    public static final int C347_LENGTH = 12;
    public static final int C348_LENGTH = 12;
    public static final int Q10C1_LENGTH = 1;
    public static final int C341_LENGTH = 12;
    public static final int C342_LENGTH = 12;
    public static final int C353_LENGTH = 12;
    public static final int C354_LENGTH = 12;
    /**
     * Must stay equal to the literal 11 passed to padSpaces in getFiller, or the written filler
     * and its declared width disagree.
     */
    public static final int FILLER_LENGTH = 11;

    public DAFileRegistoC11V04() {
    }

    /**
     * The same literal that setTipoRegisto checks on read, so the written type always passes that
     * check.
     */
    protected String getTipoRegisto() {
        return "C11";
    }

    /**
     * Returns 0 when hasF308 is unset; writeTo tests hasF308 itself before calling, so this 0 is
     * not what it writes for an absent value.
     */
    protected long getC308(AnexoC form) {
        return form.t6.hasF308 ? form.t6.getF308() : 0L;
    }

    /**
     * C315 to C319 all follow this pattern: the int from t7 if its has-flag is set, else 0.
     */
    protected int getC315(AnexoC form) {
        return form.t7.hasF315 ? form.t7.getF315() : 0;
    }

    protected int getC316(AnexoC form) {
        return form.t7.hasF316 ? form.t7.getF316() : 0;
    }

    protected int getC317(AnexoC form) {
        return form.t7.hasF317 ? form.t7.getF317() : 0;
    }

    protected int getC318(AnexoC form) {
        return form.t7.hasF318 ? form.t7.getF318() : 0;
    }

    protected int getC319(AnexoC form) {
        return form.t7.hasF319 ? form.t7.getF319() : 0;
    }

    /**
     * Single digit from t8.F1; the read side only lets 1 or 2 in.
     */
    protected byte getQ08C1(AnexoC form) {
        return form.t8.hasF1 ? form.t8.getF1() : 0;
    }

    /**
     * Turns the stored S/N flag into its file digit: "S" gives "3", "N" gives "0", and any other
     * stored text comes back unchanged. Returns null when f3 is unset; writeTo never calls it in
     * that case and writes "0" itself.
     */
    protected String getQ08C3(AnexoC form) {
        if (form.t8.f3 != null) {
            String res = form.t8.getF3();
            if (res.equals("S")) {
                res = "3";
            } else if (res.equals("N")) {
                res = "0";
            }
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping as getQ08C3, with "S" giving "4".
     */
    protected String getQ08C4(AnexoC form) {
        if (form.t8.f4 != null) {
            String res = form.t8.getF4();
            if (res.equals("S")) {
                res = "4";
            } else if (res.equals("N")) {
                res = "0";
            }
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping as getQ08C3, with "S" giving "5".
     */
    protected String getQ08C5(AnexoC form) {
        if (form.t8.f5 != null) {
            String res = form.t8.getF5();
            if (res.equals("S")) {
                res = "5";
            } else if (res.equals("N")) {
                res = "0";
            }
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping as getQ08C3, with "S" giving "6".
     */
    protected String getQ08C6(AnexoC form) {
        if (form.t8.f6 != null) {
            String res = form.t8.getF6();
            if (res.equals("S")) {
                res = "6";
            } else if (res.equals("N")) {
                res = "0";
            }
            return res;
        } else {
            return null;
        }
    }

    /**
     * Long value for the 9-digit Q08C7 field, 0 when unset.
     */
    protected long getQ08C7(AnexoC form) {
        return form.t8.hasF7 ? form.t8.getF7() : 0L;
    }

    /**
     * C343 to C348 read t9; C344 and C345 are shorts because their file width is only 4 digits.
     */
    protected long getC343(AnexoC form) {
        return form.t9.hasF343 ? form.t9.getF343() : 0L;
    }

    protected short getC344(AnexoC form) {
        return form.t9.hasF344 ? form.t9.getF344() : 0;
    }

    protected short getC345(AnexoC form) {
        return form.t9.hasF345 ? form.t9.getF345() : 0;
    }

    protected long getC346(AnexoC form) {
        return form.t9.hasF346 ? form.t9.getF346() : 0L;
    }

    protected long getC347(AnexoC form) {
        return form.t9.hasF347 ? form.t9.getF347() : 0L;
    }

    protected long getC348(AnexoC form) {
        return form.t9.hasF348 ? form.t9.getF348() : 0L;
    }

    /**
     * The record's Q10C1 field is kept in t10's F2 value, not an F1.
     */
    protected byte getQ10C1(AnexoC form) {
        return form.t10.hasF2 ? form.t10.getF2() : 0;
    }

    /**
     * C341, C342, C353 and C354 all read t11 with the same has-flag-or-0 rule.
     */
    protected long getC341(AnexoC form) {
        return form.t11.hasF341 ? form.t11.getF341() : 0L;
    }

    protected long getC342(AnexoC form) {
        return form.t11.hasF342 ? form.t11.getF342() : 0L;
    }

    protected long getC353(AnexoC form) {
        return form.t11.hasF353 ? form.t11.getF353() : 0L;
    }

    protected long getC354(AnexoC form) {
        return form.t11.hasF354 ? form.t11.getF354() : 0L;
    }

    /**
     * Blank padding of FILLER_LENGTH characters built by StringUtil.padSpaces.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 11);
    }

    /**
     * A null or empty value is accepted with no check; readFrom passes null when the type buffer
     * is empty. Any other value must be exactly "C11".
     */
    protected void setTipoRegisto(String aValue) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            // the record type has a fixed value
            if (!(value != null && value.equals("C11")))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = C11 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Parses the signed C308 text that readFrom has already normalised, e.g. "-1234" gives -1234
     * and "0000000001234" gives 1234. Null leaves t6 untouched, so a zero field on read stores
     * nothing.
     */
    protected void setC308(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("c308 contém um número inválido:" + value);
            if (value.indexOf('-') != -1) {
                // negative values: strip leading zeros before parsing
                value = StringUtil.trimLeft(value, '0');
            }
            // Long.parseLong throws NumberFormatException on text out of long range; readFrom's
            // catch turns that into an InvalidMessageException.
            longVal = Long.parseLong(value);

            form.t6.setF308(longVal);
        }
    }

    /**
     * Unsigned int field: digits only. Text such as "+0012" fails isNumeric but passes
     * isSignedNumeric, so it gets the sign-specific error instead of the generic one. Null does
     * nothing.
     */
    protected void setC315(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            int intVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C315 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C315");
                else
                    throw new InvalidMessageException("c315 contém um número inválido:" + value);

            // At most 5 digits arrive from readFrom, so the value stays within int range (max
            // 99999).
            intVal = Integer.parseInt(value);

            form.t7.setF315(intVal);
        }
    }

    /**
     * Same checks and storage as setC315, writing t7.F316.
     */
    protected void setC316(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            int intVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C316 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C316");
                else
                    throw new InvalidMessageException("c316 contém um número inválido:" + value);

            intVal = Integer.parseInt(value);

            form.t7.setF316(intVal);
        }
    }

    /**
     * Same checks and storage as setC315, writing t7.F317.
     */
    protected void setC317(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            int intVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C317 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C317");
                else
                    throw new InvalidMessageException("c317 contém um número inválido:" + value);

            intVal = Integer.parseInt(value);

            form.t7.setF317(intVal);
        }
    }

    /**
     * Same checks and storage as setC315, writing t7.F318.
     */
    protected void setC318(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            int intVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C318 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C318");
                else
                    throw new InvalidMessageException("c318 contém um número inválido:" + value);

            intVal = Integer.parseInt(value);

            form.t7.setF318(intVal);
        }
    }

    /**
     * Same checks and storage as setC315, writing t7.F319.
     */
    protected void setC319(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            int intVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C319 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C319");
                else
                    throw new InvalidMessageException("c319 contém um número inválido:" + value);

            intVal = Integer.parseInt(value);

            form.t7.setF319(intVal);
        }
    }

    /**
     * Accepts a one-character 1 or 2. The allowed-values test runs before the numeric test, so "3"
     * gets the "(1,2)" message rather than a number error. Zero never gets here from readFrom,
     * which passes null when NumberUtil.isZero holds.
     */
    protected void setQ08C1(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            byte byteVal;
            // Substring test: for one-character input, "1" and "2" are found in "1,2" and other
            // digits are not.
            if ("1,2".indexOf(value) == -1)
                throw new InvalidMessageException("q08C1 contém um valor diferente dos possíveis (1,2):" + value);

            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("Q08C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "Q08C1");
                else
                    throw new InvalidMessageException("q08C1 contém um número inválido:" + value);

            byteVal = Byte.parseByte(value);

            form.t8.setF1(byteVal);
        }
    }

    /**
     * Inverse of getQ08C3: stores "S" for "3" and "N" for "0", so a written flag reads back as the
     * same letter.
     */
    protected void setQ08C3(String aValue, AnexoC form) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            // Accepts "0" or "3"; a "," that the substring test lets through is refused. On
            // read, readFrom never passes "0" here; it sends null instead.
            if ("0,3".indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q08C3 contém um valor diferente dos possíveis (0,3):" + value);

            if (value.equals("3")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            form.t8.setF3(value.trim());
        }
    }

    /**
     * Same as setQ08C3 for flag 4: "4" becomes "S", "0" becomes "N", anything else is refused.
     */
    protected void setQ08C4(String aValue, AnexoC form) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,4".indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q08C4 contém um valor diferente dos possíveis (0,4):" + value);

            if (value.equals("4")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            form.t8.setF4(value.trim());
        }
    }

    /**
     * Same as setQ08C3 for flag 5: "5" becomes "S", "0" becomes "N".
     */
    protected void setQ08C5(String aValue, AnexoC form) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,5".indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q08C5 contém um valor diferente dos possíveis (0,5):" + value);

            if (value.equals("5")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            form.t8.setF5(value.trim());
        }
    }

    /**
     * Same as setQ08C3 for flag 6: "6" becomes "S", "0" becomes "N".
     */
    protected void setQ08C6(String aValue, AnexoC form) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,6".indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q08C6 contém um valor diferente dos possíveis (0,6):" + value);

            if (value.equals("6")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            form.t8.setF6(value.trim());
        }
    }

    /**
     * Unsigned 9-digit value stored as a long in t8.F7; same sign and number checks as setC315.
     */
    protected void setQ08C7(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("Q08C7 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "Q08C7");
                else
                    throw new InvalidMessageException("q08C7 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t8.setF7(longVal);
        }
    }

    /**
     * Unsigned 12-digit value parsed as long, which holds up to 999999999999 without overflow,
     * into t9.F343.
     */
    protected void setC343(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C343 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C343");
                else
                    throw new InvalidMessageException("c343 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t9.setF343(longVal);
        }
    }

    /**
     * Parsed as short: the 4-digit field tops out at 9999, below Short.MAX_VALUE 32767.
     */
    protected void setC344(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            short shortVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C344 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C344");
                else
                    throw new InvalidMessageException("c344 contém um número inválido:" + value);

            shortVal = Short.parseShort(value);

            form.t9.setF344(shortVal);
        }
    }

    /**
     * Same as setC344, storing into t9.F345.
     */
    protected void setC345(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            short shortVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C345 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C345");
                else
                    throw new InvalidMessageException("c345 contém um número inválido:" + value);

            shortVal = Short.parseShort(value);

            form.t9.setF345(shortVal);
        }
    }

    /**
     * Same as setC343, storing into t9.F346.
     */
    protected void setC346(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C346 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C346");
                else
                    throw new InvalidMessageException("c346 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t9.setF346(longVal);
        }
    }

    /**
     * Same as setC343, storing into t9.F347.
     */
    protected void setC347(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C347 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C347");
                else
                    throw new InvalidMessageException("c347 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t9.setF347(longVal);
        }
    }

    /**
     * Same as setC343, storing into t9.F348.
     */
    protected void setC348(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C348 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C348");
                else
                    throw new InvalidMessageException("c348 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t9.setF348(longVal);
        }
    }

    /**
     * Accepts 0 to 3 and stores it in t10.F2. As with setQ08C1, readFrom passes null instead of a
     * zero buffer, so "0" is not stored on read even though it is allowed here.
     */
    protected void setQ10C1(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            byte byteVal;
            if ("0,1,2,3".indexOf(value) == -1)
                throw new InvalidMessageException("q10C1 contém um valor diferente dos possíveis (0,1,2,3):" + value);

            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("Q10C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "Q10C1");
                else
                    throw new InvalidMessageException("q10C1 contém um número inválido:" + value);

            byteVal = Byte.parseByte(value);

            form.t10.setF2(byteVal);
        }
    }

    /**
     * Unsigned 12-digit long into t11.F341, with the same checks as setC343.
     */
    protected void setC341(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C341 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C341");
                else
                    throw new InvalidMessageException("c341 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t11.setF341(longVal);
        }
    }

    /**
     * Unsigned 12-digit long into t11.F342, with the same checks as setC343.
     */
    protected void setC342(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C342 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C342");
                else
                    throw new InvalidMessageException("c342 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t11.setF342(longVal);
        }
    }

    /**
     * Unsigned 12-digit long into t11.F353, with the same checks as setC343.
     */
    protected void setC353(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C353 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C353");
                else
                    throw new InvalidMessageException("c353 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t11.setF353(longVal);
        }
    }

    /**
     * Unsigned 12-digit long into t11.F354, with the same checks as setC343.
     */
    protected void setC354(String inputValue, AnexoC form) {
        String value = inputValue;
        if (value != null) {
            long longVal;
            if (!StringUtil.isNumeric(value))
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("C354 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V04", "C354");
                else
                    throw new InvalidMessageException("c354 contém um número inválido:" + value);

            longVal = Long.parseLong(value);

            form.t11.setF354(longVal);
        }
    }


    /**
     * Passes a null map to the three-argument form.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form) {
        readFrom(reader, form, null);
    }

    /**
     * Each readString consumes the next slice of the record, so the call order here is the field
     * layout; reordering or skipping a read shifts every later field. currentField is bumped
     * before each read so the catch can report which field failed.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
        String buffer = null;

        int currentField = 0;
        try {
            currentField++;
            // An empty type is passed on as null, which setTipoRegisto accepts without the "C11"
            // check.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);


            currentField++;
            buffer = reader.readString(C308_LENGTH);
            // The first character must be a sign. For "-0000000001234", the sign stays and the
            // zeros after it are trimmed, giving "-1234". For "+0000000001234", only the sign is
            // dropped. An all-zero negative such as "-0000000000000" becomes "0".
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    // A leading digit or space means the sign position is missing, which is an
                    // error for this signed field.
                    throw new InvalidMessageException("C308 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC11V04", "C308");
                }
            }

            // A zero value is handed over as null, so setC308 leaves the form as it was instead of
            // storing 0.
            if (!NumberUtil.isZero(buffer))
                setC308(buffer, form);
            else
                setC308(null, form);


            currentField++;
            buffer = reader.readString(C315_LENGTH);
            // Same rule for every unsigned numeric field: a zero buffer is passed as null and
            // stores nothing, so a present value of 0 and an absent one read the same.
            if (!NumberUtil.isZero(buffer))
                setC315(buffer, form);
            else
                setC315(null, form);


            currentField++;
            buffer = reader.readString(C316_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC316(buffer, form);
            else
                setC316(null, form);


            currentField++;
            buffer = reader.readString(C317_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC317(buffer, form);
            else
                setC317(null, form);


            currentField++;
            buffer = reader.readString(C318_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC318(buffer, form);
            else
                setC318(null, form);


            currentField++;
            buffer = reader.readString(C319_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC319(buffer, form);
            else
                setC319(null, form);


            currentField++;
            buffer = reader.readString(Q08C1_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ08C1(buffer, form);
            else
                setQ08C1(null, form);


            currentField++;
            buffer = reader.readString(Q08C3_LENGTH);
            // Only the literal "0" counts as unset here; any other character goes to setQ08C3,
            // which refuses everything but "3".
            if (buffer != null && !buffer.equals("0"))
                setQ08C3(buffer, form);
            else
                setQ08C3(null, form);


            currentField++;
            buffer = reader.readString(Q08C4_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setQ08C4(buffer, form);
            else
                setQ08C4(null, form);


            currentField++;
            buffer = reader.readString(Q08C5_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setQ08C5(buffer, form);
            else
                setQ08C5(null, form);


            currentField++;
            buffer = reader.readString(Q08C6_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setQ08C6(buffer, form);
            else
                setQ08C6(null, form);


            currentField++;
            buffer = reader.readString(Q08C7_LENGTH);
            // A 9-digit zero means Q08C7 is absent, the same as for the other numeric fields.
            if (!NumberUtil.isZero(buffer))
                setQ08C7(buffer, form);
            else
                setQ08C7(null, form);


            currentField++;
            buffer = reader.readString(C343_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC343(buffer, form);
            else
                setC343(null, form);


            currentField++;
            buffer = reader.readString(C344_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC344(buffer, form);
            else
                setC344(null, form);


            currentField++;
            buffer = reader.readString(C345_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC345(buffer, form);
            else
                setC345(null, form);


            currentField++;
            buffer = reader.readString(C346_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC346(buffer, form);
            else
                setC346(null, form);


            currentField++;
            buffer = reader.readString(C347_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC347(buffer, form);
            else
                setC347(null, form);


            currentField++;
            buffer = reader.readString(C348_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC348(buffer, form);
            else
                setC348(null, form);


            currentField++;
            buffer = reader.readString(Q10C1_LENGTH);
            // A zero Q10C1 is read as absent, so setQ10C1 only sees 1 to 3 from here.
            if (!NumberUtil.isZero(buffer))
                setQ10C1(buffer, form);
            else
                setQ10C1(null, form);


            currentField++;
            buffer = reader.readString(C341_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC341(buffer, form);
            else
                setC341(null, form);


            currentField++;
            buffer = reader.readString(C342_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC342(buffer, form);
            else
                setC342(null, form);


            currentField++;
            buffer = reader.readString(C353_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC353(buffer, form);
            else
                setC353(null, form);


            currentField++;
            buffer = reader.readString(C354_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setC354(buffer, form);
            else
                setC354(null, form);


            currentField++;
            // The filler is read only to move past the rest of the record; its content is not
            // checked or stored.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions carry no message, so toString supplies at least the exception type.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Reports the 1-based field position, e.g. a bad C344 gives field '15', since it is
            // the fifteenth read.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC11V04' : " + msg);
        }
    }

    /**
     * Passes a null map to the three-argument form.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the same 25 fields in the same order and widths as readFrom, each chosen by its
     * has-flag or null test on the form.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Writes the sign, then the absolute value in 13 digits. Example: -1234 writes "-"
            // followed by 1234, and readFrom turns that back into "-1234".
            if (form.t6.hasF308) {
                if (getC308(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getC308(form)), C308_LENGTH - 1);
            } else {
                // optional field positive value
                writer.writeNumeric("+", 1);
                // An absent C308 is written with a "+" sign so the record still meets readFrom's
                // sign rule.
                writer.writeNumeric("", C308_LENGTH - 1);
            }

            currentField++;
            if (form.t7.hasF315) {
                // Math.abs drops any sign because unsigned fields have no sign position: a stored
                // -42 in C315 is written as 42.
                writer.writeNumeric(Math.abs(getC315(form)), C315_LENGTH);
            } else {
                writer.writeNumeric("", C315_LENGTH);
            }

            currentField++;
            if (form.t7.hasF316) {
                writer.writeNumeric(Math.abs(getC316(form)), C316_LENGTH);
            } else {
                writer.writeNumeric("", C316_LENGTH);
            }

            currentField++;
            if (form.t7.hasF317) {
                writer.writeNumeric(Math.abs(getC317(form)), C317_LENGTH);
            } else {
                writer.writeNumeric("", C317_LENGTH);
            }

            currentField++;
            if (form.t7.hasF318) {
                writer.writeNumeric(Math.abs(getC318(form)), C318_LENGTH);
            } else {
                writer.writeNumeric("", C318_LENGTH);
            }

            currentField++;
            if (form.t7.hasF319) {
                writer.writeNumeric(Math.abs(getC319(form)), C319_LENGTH);
            } else {
                writer.writeNumeric("", C319_LENGTH);
            }

            currentField++;
            if (form.t8.hasF1) {
                // Q08C1 comes back from getQ08C1 as a byte; Math.abs widens it to int before
                // writing.
                writer.writeNumeric(Math.abs(getQ08C1(form)), Q08C1_LENGTH);
            } else {
                writer.writeNumeric("", Q08C1_LENGTH);
            }

            currentField++;
            // A stored "N" and an unset flag both write "0", and readFrom turns "0" into null, so
            // both read back as unset.
            if (form.t8.f3 != null)
                writer.writeString(getQ08C3(form), Q08C3_LENGTH);
            else
                writer.writeString("0", Q08C3_LENGTH);

            currentField++;
            if (form.t8.f4 != null)
                writer.writeString(getQ08C4(form), Q08C4_LENGTH);
            else
                writer.writeString("0", Q08C4_LENGTH);

            currentField++;
            if (form.t8.f5 != null)
                writer.writeString(getQ08C5(form), Q08C5_LENGTH);
            else
                writer.writeString("0", Q08C5_LENGTH);

            currentField++;
            if (form.t8.f6 != null)
                writer.writeString(getQ08C6(form), Q08C6_LENGTH);
            else
                writer.writeString("0", Q08C6_LENGTH);

            currentField++;
            // Unsigned 9-digit write, blank numeric when hasF7 is unset.
            if (form.t8.hasF7) {
                writer.writeNumeric(Math.abs(getQ08C7(form)), Q08C7_LENGTH);
            } else {
                writer.writeNumeric("", Q08C7_LENGTH);
            }

            currentField++;
            if (form.t9.hasF343) {
                writer.writeNumeric(Math.abs(getC343(form)), C343_LENGTH);
            } else {
                writer.writeNumeric("", C343_LENGTH);
            }

            currentField++;
            if (form.t9.hasF344) {
                // C344 and C345 come from short getters and are written in 4 digits.
                writer.writeNumeric(Math.abs(getC344(form)), C344_LENGTH);
            } else {
                writer.writeNumeric("", C344_LENGTH);
            }

            currentField++;
            if (form.t9.hasF345) {
                writer.writeNumeric(Math.abs(getC345(form)), C345_LENGTH);
            } else {
                writer.writeNumeric("", C345_LENGTH);
            }

            currentField++;
            if (form.t9.hasF346) {
                writer.writeNumeric(Math.abs(getC346(form)), C346_LENGTH);
            } else {
                writer.writeNumeric("", C346_LENGTH);
            }

            currentField++;
            if (form.t9.hasF347) {
                writer.writeNumeric(Math.abs(getC347(form)), C347_LENGTH);
            } else {
                writer.writeNumeric("", C347_LENGTH);
            }

            currentField++;
            if (form.t9.hasF348) {
                writer.writeNumeric(Math.abs(getC348(form)), C348_LENGTH);
            } else {
                writer.writeNumeric("", C348_LENGTH);
            }

            currentField++;
            if (form.t10.hasF2) {
                // Writes t10.F2 in the single Q10C1 position.
                writer.writeNumeric(Math.abs(getQ10C1(form)), Q10C1_LENGTH);
            } else {
                writer.writeNumeric("", Q10C1_LENGTH);
            }

            currentField++;
            if (form.t11.hasF341) {
                writer.writeNumeric(Math.abs(getC341(form)), C341_LENGTH);
            } else {
                writer.writeNumeric("", C341_LENGTH);
            }

            currentField++;
            if (form.t11.hasF342) {
                writer.writeNumeric(Math.abs(getC342(form)), C342_LENGTH);
            } else {
                writer.writeNumeric("", C342_LENGTH);
            }

            currentField++;
            if (form.t11.hasF353) {
                writer.writeNumeric(Math.abs(getC353(form)), C353_LENGTH);
            } else {
                writer.writeNumeric("", C353_LENGTH);
            }

            currentField++;
            if (form.t11.hasF354) {
                writer.writeNumeric(Math.abs(getC354(form)), C354_LENGTH);
            } else {
                writer.writeNumeric("", C354_LENGTH);
            }

            currentField++;
            // Closes the record with FILLER_LENGTH characters of padding.
            writer.writeString(getFiller(), FILLER_LENGTH);


        } catch (Exception e) {
            // Numbered like readFrom's message, but uses e.toString, so the exception type always
            // appears.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }

    }
}
