/*
 * Converts one fixed-width D03 record to and from the table t3 amounts of an AnexoD form. readFrom
 * takes the fields from a VariableSizeReader in a set order. It turns each text slice into a long
 * through the matching setD method and stores it on form.t3. writeTo walks the same order, reading
 * values through the hasF flags and getD methods and writing fixed-width text. Both methods must
 * keep the same order and widths, because each slice is taken only by the length passed to
 * readString. Any failure in either pass is rethrown as InvalidMessageException, carrying the
 * 1-based number of the field being handled.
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
 * Holds no state of its own: every method reads or writes the AnexoD passed in. The protected
 * getters and setters are the per-field steps that readFrom and writeTo call.
 */
public class DAFileRegistoD03V04
{

    /**
     * Field widths of the record, in the order readFrom and writeTo process them: 3, then ten
     * fields of 12, then two of 13, then 23 filler, which makes 3 + 120 + 26 + 23 = 172
     * characters. readFrom and writeTo pass these same numbers as literals, so a width changed
     * here must also be changed there.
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
     * The two 13-character fields are the signed ones: one sign character followed by 12 digit
     * positions, which is how writeTo emits them.
     */
    public static final int D123_LENGTH = 13;
    public static final int D124_LENGTH = 13;
    public static final int FILLER_LENGTH = 23;

    /**
     * Fixed record type that writeTo always emits and that setTipoRegisto compares against.
     */
    protected String getTipoRegisto()
    {
        return "D03";
    }

    /**
     * Returns the stored amount only when hasF113 marks it present, otherwise 0, so the result
     * alone cannot tell an absent field from a stored zero. D114 to D124 follow the same pattern,
     * and writeTo checks the flag itself before calling them.
     */
    protected long getD113(AnexoD form)
    {
        if(form.t3.hasF113)
        {
            return form.t3.getF113();
        } else
        {
            return 0;
        }
    }

    protected long getD114(AnexoD form)
    {
        if(form.t3.hasF114)
        {
            return form.t3.getF114();
        } else
        {
            return 0;
        }
    }

    protected long getD115(AnexoD form)
    {
        if(form.t3.hasF115)
        {
            return form.t3.getF115();
        } else
        {
            return 0;
        }
    }

    protected long getD116(AnexoD form)
    {
        if(form.t3.hasF116)
        {
            return form.t3.getF116();
        } else
        {
            return 0;
        }
    }

    protected long getD117(AnexoD form)
    {
        if(form.t3.hasF117)
        {
            return form.t3.getF117();
        } else
        {
            return 0;
        }
    }

    protected long getD118(AnexoD form)
    {
        if(form.t3.hasF118)
        {
            return form.t3.getF118();
        } else
        {
            return 0;
        }
    }

    protected long getD119(AnexoD form)
    {
        if(form.t3.hasF119)
        {
            return form.t3.getF119();
        } else
        {
            return 0;
        }
    }

    protected long getD120(AnexoD form)
    {
        if(form.t3.hasF120)
        {
            return form.t3.getF120();
        } else
        {
            return 0;
        }
    }

    protected long getD121(AnexoD form)
    {
        if(form.t3.hasF121)
        {
            return form.t3.getF121();
        } else
        {
            return 0;
        }
    }

    protected long getD122(AnexoD form)
    {
        if(form.t3.hasF122)
        {
            return form.t3.getF122();
        } else
        {
            return 0;
        }
    }

    /**
     * Unlike the unsigned getters, this value can be negative; writeTo derives the sign character
     * from it and writes its absolute value.
     */
    protected long getD123(AnexoD form)
    {
        if(form.t3.hasF123)
        {
            return form.t3.getF123();
        } else
        {
            return 0;
        }
    }

    protected long getD124(AnexoD form)
    {
        if(form.t3.hasF124)
        {
            return form.t3.getF124();
        } else
        {
            return 0;
        }
    }

    /**
     * Supplies the 23 trailing characters that writeTo appends last; readFrom reads those
     * positions but keeps nothing from them.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 23);
    }

    /**
     * Only validates and stores nothing. Null or empty input is accepted silently.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        // Any non-empty value other than D03 is rejected; readFrom's catch then reports it as
        // field 1.
        if(value != null && !value.equals("D03"))
            throw new InvalidMessageException((new StringBuffer()).append("tipoRegisto tem valor fixo = D03 diferente do que se tentou atribuir: ").append(value).toString());
        else
            return;
    }

    /**
     * Null is what readFrom passes for a field it found zero, and it leaves form.t3 untouched.
     * Otherwise the text must be unsigned digits. D114 to D122 repeat this logic for their own
     * fields.
     */
    protected void setD113(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            // Only plain digits reach the parse below; anything else throws before the form
            // changes.
            if(!StringUtil.isNumeric(value))
            {
                // A sign on this unsigned field gets its own message, tagged with the record and
                // field code, so it can be told apart from plain non-numeric text.
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D113");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d113 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                // Example: the 12-character slice 000000001250 parses to 1250; twelve digits fit
                // well within a long.
                long value2 = Long.parseLong(value);
                form.t3.setF113(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD114(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D114");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d114 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF114(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD115(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D115");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d115 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF115(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD116(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D116");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d116 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF116(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD117(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D117");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d117 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF117(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD118(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D118");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d118 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF118(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD119(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D119");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d119 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF119(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD120(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D120");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d120 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF120(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD121(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D121");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d121 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF121(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    protected void setD122(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isNumeric(value))
            {
                if(StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("D122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD03V04", "D122");
                else
                    throw new InvalidMessageException((new StringBuffer()).append("d122 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            } else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF122(value2);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * Signed counterpart of setD113. It accepts text that readFrom has already normalised, either
     * bare digits from a plus-signed slice or a minus followed by digits.
     */
    protected void setD123(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuffer()).append("d123 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            // Leading zeros are stripped only when a minus is present. Example: readFrom hands
            // over -45 for the slice -000000000045; it is unchanged here and parses to -45.
            if(value.indexOf('-') != -1)
                value = StringUtil.trimLeft(value, '0');
            long value2 = Long.parseLong(value);
            form.t3.setF123(value2);
        }
    }

    /**
     * Same steps as setD123, storing into F124 instead.
     */
    protected void setD124(String valueArg, AnexoD form)
    {
        if(valueArg != null)
        {
            String value = valueArg;
            if(!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuffer()).append("d124 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
            if(value.indexOf('-') != -1)
                value = StringUtil.trimLeft(value, '0');
            long value2 = Long.parseLong(value);
            form.t3.setF124(value2);
        }
    }

    /**
     * Convenience overload that reads without a file-wide data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, null);
    }

    /**
     * Consumes exactly one record from the reader in field order, filling form.t3 through the
     * setters. When NumberUtil.isZero accepts a slice, the setter receives null. The form then
     * keeps what it already had for that field instead of being set to 0.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        // 1-based number of the field being read, raised before each read so the catch block can
        // name the field that failed. 1 is the type, 2 to 11 are D113 to D122, 12 and 13 are D123
        // and D124, and 14 is the filler.
        int currentField = 0;
        try
        {
            String buffer;
            currentField++;
            // Record type: an empty slice goes to the setter as null and passes; any other value
            // must be D03.
            buffer = reader.readString(3);
            if(!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++;
            buffer = reader.readString(12);
            // Each unsigned 12-character field below follows this pattern: a zero slice goes
            // through as null, and anything else is validated and stored by its setter.
            if(!NumberUtil.isZero(buffer))
                setD113(buffer, form);
            else
                setD113(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD114(buffer, form);
            else
                setD114(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD115(buffer, form);
            else
                setD115(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD116(buffer, form);
            else
                setD116(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD117(buffer, form);
            else
                setD117(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD118(buffer, form);
            else
                setD118(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD119(buffer, form);
            else
                setD119(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD120(buffer, form);
            else
                setD120(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD121(buffer, form);
            else
                setD121(null, form);
            currentField++;
            buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setD122(buffer, form);
            else
                setD122(null, form);
            currentField++;
            // D123 carries a leading sign character, which must be normalised before the zero
            // check and the setter see the text.
            buffer = reader.readString(13);
            // A plus is simply dropped, leaving 12 digits: +000000001250 becomes 000000001250,
            // which setD123 parses to 1250.
            if(buffer != null)
                if(buffer.charAt(0) == '+')
                    buffer = buffer.substring(1, buffer.length());
                else
                if(buffer.charAt(0) == '-')
                {
                    // The result is "-" plus the digits with zeros trimmed; an all-zero negative
                    // field becomes "0", which isZero treats as zero.
                    buffer = NumberUtil.isZero(buffer) ? "0" : (new StringBuffer()).append("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
                } else
                {
                    // A first character that is neither sign fails the record, since this field
                    // must always be signed.
                    throw new InvalidMessageException("D123 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD03V04", "D123");
                }
            // After normalisation, a value that isZero accepts is handed over as null, leaving
            // F123 as it was.
            if(!NumberUtil.isZero(buffer))
                setD123(buffer, form);
            else
                setD123(null, form);
            currentField++;
            // D124 repeats the D123 sign handling exactly, with its own error text.
            buffer = reader.readString(13);
            if(buffer != null)
                if(buffer.charAt(0) == '+')
                    buffer = buffer.substring(1, buffer.length());
                else
                if(buffer.charAt(0) == '-')
                {
                    // Example: -000000000045 is not zero, so the minus is kept and the digits are
                    // trimmed to 45, giving -45 for setD124.
                    buffer = NumberUtil.isZero(buffer) ? "0" : (new StringBuffer()).append("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
                } else
                {
                    throw new InvalidMessageException("D124 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD03V04", "D124");
                }
            if(!NumberUtil.isZero(buffer))
                setD124(buffer, form);
            else
                setD124(null, form);
            currentField++;
            // The filler is read only to move the reader past the 23 trailing positions; its
            // content is not checked.
            buffer = reader.readString(23);
        }
        catch(Exception e)
        {
            // Some exceptions carry no message, so their toString is used instead and the report
            // always has text after the colon.
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            // Every failure is rewrapped here, including the InvalidMessageException thrown by the
            // setters. Callers therefore see one exception type whose message names the field
            // number and this record.
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(currentField).append("' in record '").append("DAFileRegistoD03V04").append("' : ").append(msg).toString());
        }
    }

    /**
     * Convenience overload that writes without a file-wide data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Emits one record in the same order and widths that readFrom uses, so readFrom can take the
     * text apart by the same lengths. Failures are rewrapped with the number of the field being
     * written.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            // Always writes the fixed D03 type, whatever the form holds.
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // Unsigned fields are written as absolute values in 12 positions. When the hasF flag
            // is clear, an empty value is written in the same width, so later fields keep their
            // positions. D114 to D122 follow the same pattern. Example: a stored -1250 is written
            // as 1250.
            if(form.t3.hasF113)
                writer.writeNumeric(Math.abs(getD113(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF114)
                writer.writeNumeric(Math.abs(getD114(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF115)
                writer.writeNumeric(Math.abs(getD115(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF116)
                writer.writeNumeric(Math.abs(getD116(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF117)
                writer.writeNumeric(Math.abs(getD117(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF118)
                writer.writeNumeric(Math.abs(getD118(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF119)
                writer.writeNumeric(Math.abs(getD119(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF120)
                writer.writeNumeric(Math.abs(getD120(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF121)
                writer.writeNumeric(Math.abs(getD121(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t3.hasF122)
                writer.writeNumeric(Math.abs(getD122(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            // Signed field: one sign character, then the absolute value in 12 positions, 13 in
            // total, matching the 13-character slice readFrom takes. Zero counts as non-negative
            // and gets a plus.
            if(form.t3.hasF123)
            {
                if(getD123(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getD123(form)), 12);
            } else
            {
                // An absent value still writes a plus sign and an empty 12-position value, because
                // readFrom rejects a slice whose first character is not a sign.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", 12);
            }
            currentField++;
            // Same sign handling for D124, written right after D123.
            if(form.t3.hasF124)
            {
                if(getD124(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getD124(form)), 12);
            } else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", 12);
            }
            currentField++;
            // The filler comes last and brings the record to its full 172-character width.
            writer.writeString(getFiller(), 23);
        }
        catch(Exception e)
        {
            // Unlike readFrom, the message always uses the exception's toString, which includes
            // its class name. The number in brackets follows the same 1-to-14 field numbering.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
