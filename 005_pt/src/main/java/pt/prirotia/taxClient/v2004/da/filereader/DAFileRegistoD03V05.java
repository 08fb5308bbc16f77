/*
 * Converts one fixed-width text record of type D03 to and from the twelve numeric fields F113 to
 * F124 held in the t3 part of an AnexoD form. readFrom pulls the fields off a VariableSizeReader
 * in a fixed order, normalises each one, and passes it to a setD method that validates it and
 * stores it into form.t3. writeTo walks the same order, reads values back through the getD
 * methods, and emits them through a VariableSizeWriter. A field read as zero is handed to its
 * setter as null, and the setter then leaves the form untouched. Any exception during either pass
 * is rethrown as InvalidMessageException carrying the number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Keeps no per-record state of its own; every value travels in and out through the AnexoD
 * argument, so one instance can process successive records.
 */
public class DAFileRegistoD03V05
{
    /**
     * Widths in characters, in record order: 3 for the type, ten fields of 12, two signed fields
     * of 13, and 23 of filler, giving 3 + 120 + 26 + 23 = 172 characters per record; readFrom and
     * writeTo must consume and produce exactly these widths in this order.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int D113_LENGTH = 12;
    public static final int D114_LENGTH = 12;
    public static final int D115_LENGTH = 12;
    public static final int D116_LENGTH = 12;
    public static final int D117_LENGTH = 12;
    public static final int D118_LENGTH = 12;
    public static final int D119_LENGTH = 12;
    public static final int D120_LENGTH = 12;
    public static final int D121_LENGTH = 12;
    public static final int D122_LENGTH = 12;
    /**
     * D123 and D124 are one character wider than the other amounts because their first character
     * is a sign, '+' or '-', followed by 12 digits.
     */
    public static final int D123_LENGTH = 13;
    public static final int D124_LENGTH = 13;
    public static final int FILLER_LENGTH = 23;

    public DAFileRegistoD03V05()
    {
        super();
    }

    /**
     * writeTo writes this literal as the first field and setTipoRegisto accepts only the same
     * literal, so both must change together.
     */
    protected String getTipoRegisto()
    {
        return "D03";
    }

    /**
     * Returns 0 when hasF113 is unset, so a caller cannot tell an absent field from a zero one
     * through this getter alone; writeTo checks the flag itself before calling.
     */
    protected long getD113(AnexoD form)
    {
        if (form.t3.hasF113)
        {
            return form.t3.getF113();
        }

        return 0;
    }

    protected long getD114(AnexoD form)
    {
        if (form.t3.hasF114)
        {
            return form.t3.getF114();
        }

        return 0;
    }

    protected long getD115(AnexoD form)
    {
        if (form.t3.hasF115)
        {
            return form.t3.getF115();
        }

        return 0;
    }

    protected long getD116(AnexoD form)
    {
        if (form.t3.hasF116)
        {
            return form.t3.getF116();
        }

        return 0;
    }

    protected long getD117(AnexoD form)
    {
        if (form.t3.hasF117)
        {
            return form.t3.getF117();
        }

        return 0;
    }

    protected long getD118(AnexoD form)
    {
        if (form.t3.hasF118)
        {
            return form.t3.getF118();
        }

        return 0;
    }

    protected long getD119(AnexoD form)
    {
        if (form.t3.hasF119)
        {
            return form.t3.getF119();
        }

        return 0;
    }

    protected long getD120(AnexoD form)
    {
        if (form.t3.hasF120)
        {
            return form.t3.getF120();
        }

        return 0;
    }

    protected long getD121(AnexoD form)
    {
        if (form.t3.hasF121)
        {
            return form.t3.getF121();
        }

        return 0;
    }

    protected long getD122(AnexoD form)
    {
        if (form.t3.hasF122)
        {
            return form.t3.getF122();
        }

        return 0;
    }

    protected long getD123(AnexoD form)
    {
        if (form.t3.hasF123)
        {
            return form.t3.getF123();
        }

        return 0;
    }

    protected long getD124(AnexoD form)
    {
        if (form.t3.hasF124)
        {
            return form.t3.getF124();
        }

        return 0;
    }

    /**
     * Builds the text that writeTo emits as the last 23 characters of the record by passing null
     * to padSpaces with FILLER_LENGTH.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only checks the value: null or empty text is accepted silently, "D03" is accepted, and any
     * other text, such as "D04", throws InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        // The record type is fixed; only validate it
        if ((value != null) && (value.length() != 0))
        {
            if ((value != null) && value.equals("D03"))
            {
                return;
            }

            throw new InvalidMessageException(
                "tipoRegisto tem valor fixo = D03 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null means the field was zero or absent in the record, and the method returns without
     * changing form.t3. Non-numeric text is rejected with one of two messages: a signed number
     * such as "+00000001234" gets the sign-specific message with the field code, and anything
     * else, such as "12A456789012", gets the generic invalid-number message.
     */
    protected void setD113(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D113");
                }
                else
                {
                    throw new InvalidMessageException("d113 contém um número inválido:" + s);
                }
            }

            // parseLong accepts leading zeros, so "000000001234" becomes 1234; twelve digits are
            // well within the range of a long.
            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF113(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF114.
     */
    protected void setD114(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D114");
                }
                else
                {
                    throw new InvalidMessageException("d114 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF114(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF115.
     */
    protected void setD115(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D115");
                }
                else
                {
                    throw new InvalidMessageException("d115 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF115(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF116.
     */
    protected void setD116(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D116");
                }
                else
                {
                    throw new InvalidMessageException("d116 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF116(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF117.
     */
    protected void setD117(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D117");
                }
                else
                {
                    throw new InvalidMessageException("d117 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF117(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF118.
     */
    protected void setD118(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D118");
                }
                else
                {
                    throw new InvalidMessageException("d118 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF118(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF119.
     */
    protected void setD119(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D119");
                }
                else
                {
                    throw new InvalidMessageException("d119 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF119(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF120.
     */
    protected void setD120(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D120");
                }
                else
                {
                    throw new InvalidMessageException("d120 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF120(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF121.
     */
    protected void setD121(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D121");
                }
                else
                {
                    throw new InvalidMessageException("d121 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF121(value);
    }

    /**
     * Same rules as setD113, storing the parsed value through setF122.
     */
    protected void setD122(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isNumeric(s))
            {
                if (StringUtil.isSignedNumeric(s))
                {
                    throw new InvalidMessageException(
                        "D122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V05", "D122");
                }
                else
                {
                    throw new InvalidMessageException("d122 contém um número inválido:" + s);
                }
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF122(value);
    }

    /**
     * Unlike the unsigned setters, this one accepts a sign and rejects only text that is not a
     * signed number. From readFrom it receives either plain digits with the '+' already removed,
     * such as "000000001234", or a minus sign followed by digits without leading zeros, such as
     * "-1234", which parseLong turns into -1234.
     */
    protected void setD123(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isSignedNumeric(s))
            {
                throw new InvalidMessageException("d123 contém um número inválido:" + s);
            }

            if (s.indexOf('-') != -1)
            {
                s = StringUtil.trimLeft(s, '0');
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF123(value);
    }

    /**
     * Same rules as setD123, storing the parsed value through setF124.
     */
    protected void setD124(String valueArg, AnexoD form)
    {
        long value;

        // Assign input-value
        String s = valueArg;

        // Assign out-value
        if (s != null)
        {
            if (!StringUtil.isSignedNumeric(s))
            {
                throw new InvalidMessageException("d124 contém um número inválido:" + s);
            }

            if (s.indexOf('-') != -1)
            {
                s = StringUtil.trimLeft(s, '0');
            }

            value = Long.parseLong(s);
        }
        else
        {
            return;
        }

        form.t3.setF124(value);
    }

    /**
     * Convenience form that passes a null map to the three-argument readFrom.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, null);
    }

    /**
     * currentField is incremented before each field is read, so it runs from 1 for the type to 14
     * for the filler. Any failure, including an InvalidMessageException thrown by a setter, is
     * caught below and rethrown with that number; for example, a bad D115 reports field 4.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        int currentField = 0;
        String buffer = null;

        try
        {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            // An empty type field is passed to setTipoRegisto as null, which accepts it, so a
            // record with a blank type still parses.
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                buffer = null;
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(D113_LENGTH);

            // A zero amount is treated as absent: the setter receives null and stores nothing. For
            // example, "000000000000" leaves F113 in form.t3 as it was before the read.
            if (!NumberUtil.isZero(buffer))
            {
                setD113(buffer, form);
            }
            else
            {
                buffer = null;
                setD113(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D114_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD114(buffer, form);
            }
            else
            {
                buffer = null;
                setD114(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D115_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD115(buffer, form);
            }
            else
            {
                buffer = null;
                setD115(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D116_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD116(buffer, form);
            }
            else
            {
                buffer = null;
                setD116(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D117_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD117(buffer, form);
            }
            else
            {
                buffer = null;
                setD117(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D118_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD118(buffer, form);
            }
            else
            {
                buffer = null;
                setD118(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D119_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD119(buffer, form);
            }
            else
            {
                buffer = null;
                setD119(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D120_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD120(buffer, form);
            }
            else
            {
                buffer = null;
                setD120(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D121_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD121(buffer, form);
            }
            else
            {
                buffer = null;
                setD121(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D122_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setD122(buffer, form);
            }
            else
            {
                buffer = null;
                setD122(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D123_LENGTH);

            // Normalises the signed text before the zero check. "+000000001234" loses its '+' and
            // becomes "000000001234". A minus sign on a zero value becomes "0", and
            // "-000000001234" becomes "-1234". Text without a leading sign character, such as
            // "0000000001234", throws. An empty buffer makes charAt fail, and the outer catch
            // reports that failure as field 12.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "D123 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD03V05", "D123");
                }
            }

            // After normalisation, a value that NumberUtil.isZero reports as zero goes to the
            // setter as null, as with the unsigned fields.
            if (!NumberUtil.isZero(buffer))
            {
                setD123(buffer, form);
            }
            else
            {
                buffer = null;
                setD123(buffer, form);
            }

            currentField++;
            buffer = reader.readString(D124_LENGTH);

            // Same sign normalisation as D123: a '+' is stripped, a negative keeps a single '-'
            // and loses its leading zeros, and a missing sign throws with the D124 code.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "D124 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD03V05", "D124");
                }
            }

            if (!NumberUtil.isZero(buffer))
            {
                setD124(buffer, form);
            }
            else
            {
                buffer = null;
                setD124(buffer, form);
            }

            currentField++;
            // Reads the 23 filler characters only to move the reader past the end of the record;
            // their content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

            return;
        }
        catch (Exception e)
        {
            // Falls back to toString when the exception has no message, so the rethrown error
            // always names the cause.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'DAFileRegistoD03V05' : "
                + msg);
        }
    }

    /**
     * Convenience form that passes a null map to the three-argument writeTo.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Emits the fields in the same order and widths that readFrom expects. currentField tracks the
     * field being written, so a failure is reported with its number. An absent field is written as
     * an empty numeric of the field's width instead of being skipped, which keeps the record at
     * its full length.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        int currentField = 0;

        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;

            // Unsigned fields are written through Math.abs, so a stored value of -5 is written as
            // 5.
            if (form.t3.hasF113)
            {
                writer.writeNumeric(Math.abs(getD113(form)), D113_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D113_LENGTH);
            }

            currentField++;

            if (form.t3.hasF114)
            {
                writer.writeNumeric(Math.abs(getD114(form)), D114_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D114_LENGTH);
            }

            currentField++;

            if (form.t3.hasF115)
            {
                writer.writeNumeric(Math.abs(getD115(form)), D115_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D115_LENGTH);
            }

            currentField++;

            if (form.t3.hasF116)
            {
                writer.writeNumeric(Math.abs(getD116(form)), D116_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D116_LENGTH);
            }

            currentField++;

            if (form.t3.hasF117)
            {
                writer.writeNumeric(Math.abs(getD117(form)), D117_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D117_LENGTH);
            }

            currentField++;

            if (form.t3.hasF118)
            {
                writer.writeNumeric(Math.abs(getD118(form)), D118_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D118_LENGTH);
            }

            currentField++;

            if (form.t3.hasF119)
            {
                writer.writeNumeric(Math.abs(getD119(form)), D119_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D119_LENGTH);
            }

            currentField++;

            if (form.t3.hasF120)
            {
                writer.writeNumeric(Math.abs(getD120(form)), D120_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D120_LENGTH);
            }

            currentField++;

            if (form.t3.hasF121)
            {
                writer.writeNumeric(Math.abs(getD121(form)), D121_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D121_LENGTH);
            }

            currentField++;

            if (form.t3.hasF122)
            {
                writer.writeNumeric(Math.abs(getD122(form)), D122_LENGTH);
            }
            else
            {
                writer.writeNumeric("", D122_LENGTH);
            }

            currentField++;

            // Sign character followed by 12 digits
            if (form.t3.hasF123)
            {
                // Zero and positive values get '+' and negative values get '-', followed by the
                // magnitude in 12 digits, filling the 13 characters of D123_LENGTH; for example,
                // -1234 is written as '-' followed by 1234 in a 12-digit field.
                if (getD123(form) >= 0)
                {
                    writer.writeNumeric("+", 1);
                }
                else
                {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getD123(form)), 12);
            }
            else
            {
                // An absent signed field still gets a '+' sign, because readFrom rejects a signed
                // field whose first character is not '+' or '-', and the record must read back.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", 12);
            }

            currentField++;

            // Same layout as D123: a sign character, then the magnitude in 12 digits, with '+' and
            // an empty numeric when the field is absent.
            if (form.t3.hasF124)
            {
                if (getD124(form) >= 0)
                {
                    writer.writeNumeric("+", 1);
                }
                else
                {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getD124(form)), 12);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", 12);
            }

            currentField++;
            // The filler closes the record, bringing it to the full 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

            return;
        }
        catch (Exception e)
        {
            // The field number appears in square brackets, together with the cause's toString, so
            // the failing field can be found.
            throw new InvalidMessageException(
                "Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
