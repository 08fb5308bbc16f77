/*
 * Converts one fixed-width "L03" record to and from an AnexoL form. The record is a 3-character
 * record type followed by fourteen unsigned numeric fields: L15 to L19 map to form.t3 F15 to F19,
 * and L20 to L28 map to form.t4 F20 to F28. readFrom pulls the fields from a VariableSizeReader in
 * order and hands each to a setter that validates it and stores it in the form. writeTo emits the
 * same sequence through the getters. Both methods must keep the field order and the length
 * constants in step, and both count fields so that an error can name the position where it
 * happened.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state: every value read or written lives in the AnexoL passed to each call, so
 * a single instance can serve many forms.
 */
public class DAFileRegistoL03V05 implements DAFileRegistoL03
{
    /**
     * Widths in characters of each field, used by both readFrom and writeTo; together they give a
     * record of 3 + 13 × 12 + 13 = 172 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int L15_LENGTH = 12;
    public static final int L16_LENGTH = 12;
    public static final int L17_LENGTH = 12;
    public static final int L18_LENGTH = 12;
    public static final int L19_LENGTH = 12;
    public static final int L20_LENGTH = 12;
    public static final int L21_LENGTH = 12;
    public static final int L22_LENGTH = 12;
    public static final int L23_LENGTH = 12;
    /**
     * L24 is the only field 13 wide rather than 12; changing any width here moves every later
     * field in both the reader and the writer.
     */
    public static final int L24_LENGTH = 13;
    public static final int L25_LENGTH = 12;
    public static final int L26_LENGTH = 12;
    public static final int L27_LENGTH = 12;
    public static final int L28_LENGTH = 12;

    /**
     * Fixed tag written at the start of every record; setTipoRegisto rejects any other non-empty
     * value when reading.
     */
    protected String getTipoRegisto()
    {
        return "L03";
    }

    /**
     * Returns the stored value only when the form's has-flag is set and 0 otherwise, so the result
     * alone cannot tell an absent field from a real zero; writeTo therefore tests the flag itself
     * before calling.
     */
    protected long getL15(AnexoL form)
    {
        if (form.t3.hasF15)
            return form.t3.getF15();
        return 0L;
    }
    protected long getL16(AnexoL form)
    {
        if (form.t3.hasF16)
            return form.t3.getF16();
        return 0L;
    }
    protected long getL17(AnexoL form)
    {
        if (form.t3.hasF17)
            return form.t3.getF17();
        return 0L;
    }
    protected long getL18(AnexoL form)
    {
        if (form.t3.hasF18)
            return form.t3.getF18();
        return 0L;
    }
    protected long getL19(AnexoL form)
    {
        if (form.t3.hasF19)
            return form.t3.getF19();
        return 0L;
    }
    /**
     * From L20 onward the getters read the form's t4 table instead of t3; the field numbers carry
     * on from L19 without a gap.
     */
    protected long getL20(AnexoL form)
    {
        if (form.t4.hasF20)
            return form.t4.getF20();
        return 0L;
    }
    protected long getL21(AnexoL form)
    {
        if (form.t4.hasF21)
            return form.t4.getF21();
        return 0L;
    }
    protected long getL22(AnexoL form)
    {
        if (form.t4.hasF22)
            return form.t4.getF22();
        return 0L;
    }
    protected long getL23(AnexoL form)
    {
        if (form.t4.hasF23)
            return form.t4.getF23();
        return 0L;
    }
    /**
     * Same flag-then-value pattern as the other getters; its value is the one written into the
     * 13-character L24 slot.
     */
    protected long getL24(AnexoL form)
    {
        if (form.t4.hasF24)
            return form.t4.getF24();
        return 0L;
    }
    protected long getL25(AnexoL form)
    {
        if (form.t4.hasF25)
            return form.t4.getF25();
        return 0L;
    }
    protected long getL26(AnexoL form)
    {
        if (form.t4.hasF26)
            return form.t4.getF26();
        return 0L;
    }
    protected long getL27(AnexoL form)
    {
        if (form.t4.hasF27)
            return form.t4.getF27();
        return 0L;
    }
    protected long getL28(AnexoL form)
    {
        if (form.t4.hasF28)
            return form.t4.getF28();
        return 0L;
    }

    // SETTERS

    protected void setTipoRegisto(String valueArg)
    {
        // Only validates and stores nothing: null and empty values pass silently, and any other
        // value must equal the fixed tag exactly or an InvalidMessageException is thrown.
        String value = valueArg;
        if (value != null && value.length() != 0)
            if ((value != null) && !value.equals("L03"))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = L03 diferente do que se tentou" +
                        " atribuir: " + value);
    }
    /**
     * A null argument leaves the form untouched, so F15 keeps whatever has-flag and value it had
     * before; readFrom passes null for zero fields.
     */
    protected void setL15(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            // Input must be purely numeric. A signed value such as "-00000000015" is told apart
            // from other garbage so that it gets a message naming this record and field, while
            // anything else gets the generic message.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L15 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L15");
                throw new InvalidMessageException("l15 contém um número inválido:" + valueArg);
            }
            // A 12-character field holds at most 999999999999, well inside long range, so parsing
            // cannot overflow here; for example "000000001500" becomes 1500.
            long value = Long.parseLong(valueArg);
            form.t3.setF15(value);
        }
    }
    /**
     * Same validation and null handling as setL15, storing into t3 F16.
     */
    protected void setL16(String valueArg, AnexoL form)
    {
        if (valueArg != null)

        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L16");
                throw new InvalidMessageException("l16 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF16(value);
        }
    }
    /**
     * Same pattern, storing into t3 F17.
     */
    protected void setL17(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L17");
                throw new InvalidMessageException("l17 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF17(value);
        }
    }
    /**
     * Same pattern, storing into t3 F18.
     */
    protected void setL18(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L18");
                throw new InvalidMessageException("l18 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF18(value);
        }
    }
    /**
     * Same pattern, storing into t3 F19, the last field of table t3.
     */
    protected void setL19(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L19");
                throw new InvalidMessageException("l19 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF19(value);
        }
    }
    /**
     * Same pattern as the t3 setters but writing into the t4 table, starting at F20.
     */
    protected void setL20(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L20");
                throw new InvalidMessageException("l20 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF20(value);
        }
    }
    /**
     * Same pattern, storing into t4 F21.
     */
    protected void setL21(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L21");
                throw new InvalidMessageException("l21 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF21(value);
        }
    }
    /**
     * Same pattern, storing into t4 F22.
     */
    protected void setL22(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L22");
                throw new InvalidMessageException("l22 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF22(value);
        }
    }
    /**
     * Same pattern, storing into t4 F23.
     */
    protected void setL23(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L23 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L23");
                throw new InvalidMessageException("l23 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF23(value);
        }
    }

    /**
     * Validates the 13-character L24 field; even thirteen nines fit in a long, so Long.parseLong
     * cannot overflow.
     */
    protected void setL24(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L24 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L24");
                throw new InvalidMessageException("l24 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);

            form.t4.setF24(value);
        }
    }

    /**
     * Same pattern, storing into t4 F25.
     */
    protected void setL25(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L25 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L25");
                throw new InvalidMessageException("l25 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF25(value);
        }
    }
    /**
     * Same pattern, storing into t4 F26.
     */
    protected void setL26(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L26 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L26");
                throw new InvalidMessageException("l26 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF26(value);
        }
    }
    /**
     * Same pattern, storing into t4 F27.
     */
    protected void setL27(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L27 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L27");
                throw new InvalidMessageException("l27 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF27(value);
        }
    }
    /**
     * Last setter, storing into t4 F28; it handles the final field readFrom consumes.
     */
    protected void setL28(String valueArg, AnexoL form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("L28 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V05", "L28");
                throw new InvalidMessageException("l28 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF28(value);
        }
    }

    // DATA OPERATIONS

    public void readFrom(VariableSizeReader reader, AnexoL form)
    {
        // Convenience form that delegates with a null fileData map.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoL form, Map fileData)
    {
        // Numbering of the fields: 1 is the record type, 2 is L15 and so on up to 15 for L28. The
        // counter is bumped before each read, so it names the field that was being processed when
        // an exception escaped.
        int currentField = 0;
        try
        {
            String buffer;
            currentField++;
            // Each read consumes exactly the declared width, so the calls must stay in this order
            // for later fields to line up.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank record type reaches setTipoRegisto as null and is accepted, so only a
            // non-empty wrong tag fails.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(L15_LENGTH);
            // A field that NumberUtil.isZero reports as zero is passed to the setter as null,
            // leaving F15 unset instead of storing 0; when the form is written back, such a field
            // comes out as an empty numeric field, not as zeros.
            if (!NumberUtil.isZero(buffer))
                setL15(buffer, form);
            else
                setL15(null, form);

            currentField++;
            // Same zero-as-absent handling for each following numeric field.
            buffer = reader.readString(L16_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL16(buffer, form);
            else
                setL16(null, form);

            currentField++;
            buffer = reader.readString(L17_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL17(buffer, form);
            else
                setL17(null, form);

            currentField++;
            buffer = reader.readString(L18_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL18(buffer, form);
            else
                setL18(null, form);

            currentField++;
            // L19 is the last field that goes into t3; the next read fills t4.
            buffer = reader.readString(L19_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL19(buffer, form);
            else
                setL19(null, form);

            currentField++;
            buffer = reader.readString(L20_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL20(buffer, form);
            else
                setL20(null, form);

            currentField++;
            buffer = reader.readString(L21_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL21(buffer, form);
            else
                setL21(null, form);

            currentField++;
            buffer = reader.readString(L22_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL22(buffer, form);
            else
                setL22(null, form);

            currentField++;
            buffer = reader.readString(L23_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL23(buffer, form);
            else
                setL23(null, form);

            currentField++;
            // Consumes 13 characters rather than 12, matching L24_LENGTH.
            buffer = reader.readString(L24_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL24(buffer, form);
            else
                setL24(null, form);

            currentField++;
            buffer = reader.readString(L25_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL25(buffer, form);
            else
                setL25(null, form);

            currentField++;
            buffer = reader.readString(L26_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL26(buffer, form);
            else
                setL26(null, form);

            currentField++;
            buffer = reader.readString(L27_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL27(buffer, form);
            else
                setL27(null, form);

            currentField++;
            // Final field of the record; nothing after it is read, so any trailing content stays
            // with the reader.
            buffer = reader.readString(L28_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setL28(buffer, form);
            else
                setL28(null, form);
        }
        catch (Exception e)
        {
            // Every exception, including the InvalidMessageException thrown by a setter, is
            // wrapped again with the field number. The setter's separate record and field
            // arguments survive only as message text, for example "Error parsing field '4' …" for
            // a bad L17.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField +
                    "' in record 'DAFileRegistoL03V05' : " + msg);
        }
    }

    /**
     * Convenience form that delegates with a null fileData map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoL form)
    {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData)
    {
        // Uses the same numbering as readFrom: 1 for the record type and 2 to 15 for L15 to L28.
        int currentField = 0;
        try
        {
            currentField++;
            // The record type is always written first, whatever the form's contents.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Tests the has-flag directly, because the getter returns 0 for an absent field as
            // well. Math.abs drops any sign, so a stored -1500 is written as 1500, which matches
            // readFrom rejecting signed input.
            if (form.t3.hasF15)
                writer.writeNumeric(Math.abs(getL15(form)), L15_LENGTH);
            else
                writer.writeNumeric("", L15_LENGTH);

            currentField++;
            if (form.t3.hasF16)
                writer.writeNumeric(Math.abs(getL16(form)), L16_LENGTH);
            else
                writer.writeNumeric("", L16_LENGTH);

            currentField++;
            if (form.t3.hasF17)
                writer.writeNumeric(Math.abs(getL17(form)), L17_LENGTH);
            else
                writer.writeNumeric("", L17_LENGTH);

            currentField++;
            if (form.t3.hasF18)
                writer.writeNumeric(Math.abs(getL18(form)), L18_LENGTH);
            else
                writer.writeNumeric("", L18_LENGTH);

            currentField++;
            if (form.t3.hasF19)
                writer.writeNumeric(Math.abs(getL19(form)), L19_LENGTH);
            else
                writer.writeNumeric("", L19_LENGTH);

            currentField++;
            // From here on, the flags and values come from t4.
            if (form.t4.hasF20)
                writer.writeNumeric(Math.abs(getL20(form)), L20_LENGTH);
            else
                writer.writeNumeric("", L20_LENGTH);

            currentField++;
            if (form.t4.hasF21)
                writer.writeNumeric(Math.abs(getL21(form)), L21_LENGTH);
            else
                writer.writeNumeric("", L21_LENGTH);

            currentField++;
            if (form.t4.hasF22)
                writer.writeNumeric(Math.abs(getL22(form)), L22_LENGTH);
            else
                writer.writeNumeric("", L22_LENGTH);

            currentField++;
            if (form.t4.hasF23)
                writer.writeNumeric(Math.abs(getL23(form)), L23_LENGTH);
            else
                writer.writeNumeric("", L23_LENGTH);

            currentField++;
            // L24 goes into 13 characters, matching L24_LENGTH.
            if (form.t4.hasF24)
                writer.writeNumeric(Math.abs(getL24(form)), L24_LENGTH);
            else
                writer.writeNumeric("", L24_LENGTH);

            currentField++;
            if (form.t4.hasF25)
                writer.writeNumeric(Math.abs(getL25(form)), L25_LENGTH);
            else
                writer.writeNumeric("", L25_LENGTH);

            currentField++;
            if (form.t4.hasF26)
                writer.writeNumeric(Math.abs(getL26(form)), L26_LENGTH);
            else
                writer.writeNumeric("", L26_LENGTH);

            currentField++;
            if (form.t4.hasF27)
                writer.writeNumeric(Math.abs(getL27(form)), L27_LENGTH);
            else
                writer.writeNumeric("", L27_LENGTH);

            currentField++;
            // Last field; the record ends after these 12 characters.
            if (form.t4.hasF28)
                writer.writeNumeric(Math.abs(getL28(form)), L28_LENGTH);
            else
                writer.writeNumeric("", L28_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike the read path, this uses e.toString(), so the message always carries the
            // exception's class name along with the field number.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
