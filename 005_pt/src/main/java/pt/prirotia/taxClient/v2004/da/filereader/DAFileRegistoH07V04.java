/*
 * Converts one fixed-width "H07" text record to and from the t3 table of an AnexoH form, covering
 * fifteen unsigned numeric amounts. readFrom consumes the record field by field from a
 * VariableSizeReader and hands each slice to a matching setter, which validates it and stores it
 * in form.t3. writeTo walks the same fields in the same order, using the has flags on form.t3 to
 * choose between a number and an empty numeric field. Both directions depend on the shared length
 * constants and on the identical field order, so a change to one side must be mirrored in the
 * other.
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
 * Holds no instance state, so one instance can read or write any number of AnexoH forms in
 * sequence; all per-record data lives in the form passed in.
 */
public class DAFileRegistoH07V04
{
    /**
     * Every amount field is 11 characters wide, so with the 3-character record type and the
     * 4-character filler a full record is 3 + 15 * 11 + 4 = 172 characters.
     */
    public static final int H77_LENGTH       = 11;
    public static final int H78_LENGTH       = 11;
    public static final int H79_LENGTH       = 11;
    public static final int H80_LENGTH       = 11;
    public static final int H86_LENGTH       = 11;
    public static final int H81_LENGTH       = 11;
    public static final int H101_LENGTH      = 11;
    public static final int H102_LENGTH      = 11;
    public static final int H103_LENGTH      = 11;
    public static final int H104_LENGTH      = 11;
    public static final int H105_LENGTH      = 11;
    public static final int H106_LENGTH      = 11;
    public static final int H107_LENGTH      = 11;
    public static final int H108_LENGTH      = 11;
    public static final int H109_LENGTH      = 11;
    /**
     * Trailing padding: readFrom reads and discards it, and writeTo emits it, so the record keeps
     * its full width in both directions.
     */
    public static final int FILLER_LENGTH    = 4;

    /**
     * Width of the record type prefix, which must match the 3-character code returned by
     * getTipoRegisto.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Fixed record code written first by writeTo and the only non-empty value setTipoRegisto
     * accepts.
     */
    protected String getTipoRegisto() {
        return "H07";
    }

    /**
     * Each getter yields the stored amount when its has flag is set and 0 otherwise; writeTo tests
     * the flag itself first, so within this class the 0 default is not the value that gets
     * written.
     */
    protected long getH77(AnexoH form) {
        return form.t3.hasF77 ? form.t3.getF77() : 0;
    }

    protected long getH78(AnexoH form) {
        return form.t3.hasF78 ? form.t3.getF78() : 0;
    }

    protected long getH79(AnexoH form) {
        return form.t3.hasF79 ? form.t3.getF79() : 0;
    }

    protected long getH80(AnexoH form) {
        return form.t3.hasF80 ? form.t3.getF80() : 0;
    }

    protected long getH86(AnexoH form) {
        return form.t3.hasF86 ? form.t3.getF86() : 0;
    }

    protected long getH81(AnexoH form) {
        return form.t3.hasF81 ? form.t3.getF81() : 0;
    }

    protected long getH101(AnexoH form) {
        return form.t3.hasF101 ? form.t3.getF101() : 0;
    }

    protected long getH102(AnexoH form) {
        return form.t3.hasF102 ? form.t3.getF102() : 0;
    }

    protected long getH103(AnexoH form) {
        return form.t3.hasF103 ? form.t3.getF103() : 0;
    }

    protected long getH104(AnexoH form) {
        return form.t3.hasF104 ? form.t3.getF104() : 0;
    }

    protected long getH105(AnexoH form) {
        return form.t3.hasF105 ? form.t3.getF105() : 0;
    }

    protected long getH106(AnexoH form) {
        return form.t3.hasF106 ? form.t3.getF106() : 0;
    }

    protected long getH107(AnexoH form) {
        return form.t3.hasF107 ? form.t3.getF107() : 0;
    }

    protected long getH108(AnexoH form) {
        return form.t3.hasF108 ? form.t3.getF108() : 0;
    }

    protected long getH109(AnexoH form) {
        return form.t3.hasF109 ? form.t3.getF109() : 0;
    }

    /**
     * Builds the padding that fills the last FILLER_LENGTH characters of the record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,FILLER_LENGTH);
    }

    /**
     * Validates the record type only, without storing it: a null or empty value is accepted so a
     * blank prefix does not fail, while anything else must equal "H07" exactly, so "H08" or "h07"
     * throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // The null check is repeated inside the inner condition, so the equals call runs only on a
        // non-null, non-empty value.
        if ((value != null && value.length() != 0))
        { if (!(( value != null && value.equals("H07") ))){
                throw new InvalidMessageException("tipoRegisto tem valor fixo = H07 diferente do que se tentou atribuir: " + value);
             }
        }
    }

    /**
     * Setters follow one pattern: null means absent and leaves the form untouched, otherwise the
     * text must be unsigned numeric before it is parsed and stored in the matching t3 field.
     */
    protected void setH77(String valueArg, AnexoH form) {
        String value = valueArg;
        // readFrom passes null for an all-zero slice, so a zero amount in the file never calls
        // setF77 and whatever F77 held before stays as it was.
        if (value != null )
        {
            // Rejecting non-numeric text here, before Long.parseLong, lets the error name the
            // field instead of surfacing a bare NumberFormatException.
            if(!StringUtil.isNumeric(value))
            {
                // A value that isSignedNumeric accepts but isNumeric does not gets its own error
                // carrying the record class and field code, since these fields admit no sign; any
                // other bad text falls to the generic message.
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H77 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H77");
                }else
                {
                    throw new InvalidMessageException("h77 contém um número inválido:" + value);
                }
            }
            // At most 11 digits fit in the field, which is far below the long range, so a value
            // that passed isNumeric parses without overflow.
            long value2 = Long.parseLong(value);

            // Storing through the setter rather than the raw field is what the getters' has flag
            // check relies on when the form is written back out.
            form.t3.setF77(value2);

        }
    }

    /**
     * Same validation and storage as setH77, targeting F78.
     */
    protected void setH78(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H78 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H78");
                }else
                {
                    throw new InvalidMessageException("h78 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF78(value2);

        }
    }

    protected void setH79(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H79 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H79");
                }else
                {
                    throw new InvalidMessageException("h79 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF79(value2);

        }
    }

    protected void setH80(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H80 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H80");
                }else
                {
                    throw new InvalidMessageException("h80 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF80(value2);

        }
    }

    /**
     * Same pattern for H86, which sits between H80 and H81 in the record, so its place in readFrom
     * and writeTo matters more than its number.
     */
    protected void setH86(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H86 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H86");
                }else
                {
                    throw new InvalidMessageException("h86 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF86(value2);

        }
    }

    protected void setH81(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H81 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H81");
                }else
                {
                    throw new InvalidMessageException("h81 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF81(value2);

        }
    }

    protected void setH101(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H101");
                }else
                {
                    throw new InvalidMessageException("h101 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF101(value2);

        }
    }

    protected void setH102(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H102");
                }else
                {
                    throw new InvalidMessageException("h102 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF102(value2);

        }
    }

    protected void setH103(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H103");
                }else
                {
                    throw new InvalidMessageException("h103 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF103(value2);

        }
    }

    protected void setH104(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H104");
                }else
                {
                    throw new InvalidMessageException("h104 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF104(value2);

        }
    }

    protected void setH105(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H105 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H105");
                }else
                {
                    throw new InvalidMessageException("h105 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF105(value2);

        }
    }

    protected void setH106(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H106");
                }else
                {
                    throw new InvalidMessageException("h106 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF106(value2);

        }
    }

    protected void setH107(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H107");
                }else
                {
                    throw new InvalidMessageException("h107 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF107(value2);

        }
    }

    protected void setH108(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H108");
                }else
                {
                    throw new InvalidMessageException("h108 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF108(value2);

        }
    }

    /**
     * Last amount setter, for F109, with the same null, sign and numeric checks as the others.
     */
    protected void setH109(String valueArg, AnexoH form) {
        String value = valueArg;
        if (value != null )
        {
            if(!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("H109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH07V04", "H109");
                }else
                {
                    throw new InvalidMessageException("h109 contém um número inválido:" + value);
                }
            }
            long value2 = Long.parseLong(value);

            form.t3.setF109(value2);

        }
    }

    /**
     * Convenience overload that delegates with no file-level map.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the fields strictly in record order, each consuming exactly its constant width, so a
     * wrong width or reordering shifts every later field onto the wrong characters.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        // Counts fields 1-based as they are consumed: 1 is the record type, 2 is H77, 6 is H86, 16
        // is H109 and 17 the filler; the catch reports this number.
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            // The type is checked for emptiness instead of zero, because it is text and only needs
            // to equal "H07" when present.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            // Worked read for an amount: "00000012345" is not zero, passes isNumeric, parses to
            // 12345 and is stored through setF77.
            buffer = reader.readString(H77_LENGTH);
            // Slices that NumberUtil.isZero recognises go to the setter as null, so zero amounts
            // are treated as absent rather than stored as 0.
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
            // H86 is read sixth, right after H80 and before H81, matching the order writeTo uses.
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
            // Last amount field; after it the reader sits just before the filler.
            buffer = reader.readString(H109_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setH109(buffer, form);
            else
                setH109(null, form);

            currentField++;
            // The filler is read only to move the reader past the end of the record; its contents
            // are neither checked nor stored.
            buffer = reader.readString(FILLER_LENGTH);
        }catch(Exception e) {
            // Some exceptions carry no message, so the exception's own toString is used then,
            // keeping the wrapped error non-empty.
            String mensagem = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH07V04' : " + mensagem);
        }
    }

    /**
     * Convenience overload that delegates with no file-level map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the record in the same field order and widths that readFrom expects, so output from
     * here can be read back by readFrom.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;
            currentField++;
            // The record always begins with the fixed code, regardless of what the form holds.
            buffer = getTipoRegisto();
            writer.writeString(buffer, TIPOREGISTO_LENGTH);

        //verificar preenchimento
            currentField++;
            // A set flag writes the absolute value, so an amount of -250 goes out as 250 in an
            // unsigned field; an unset flag writes an empty numeric field instead, which keeps
            // "absent" distinct from the getter's 0 default.
            if (form.t3.hasF77)
                writer.writeNumeric(Math.abs(getH77(form)), H77_LENGTH);
            else
                writer.writeNumeric("", H77_LENGTH);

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
            // H86 is written sixth, mirroring its position in readFrom.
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
            if (form.t3.hasF109)
                writer.writeNumeric(Math.abs(getH109(form)), H109_LENGTH);
            else
                writer.writeNumeric("", H109_LENGTH);

            currentField++;
            // Closing padding brings the record to its full 172-character width.
            buffer = getFiller();
            writer.writeString(buffer, FILLER_LENGTH);
        }catch(Exception e) {
            // Any failure while writing is rewrapped with the 1-based field counter, for example
            // [6] for H86, so the failing field can be located.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
