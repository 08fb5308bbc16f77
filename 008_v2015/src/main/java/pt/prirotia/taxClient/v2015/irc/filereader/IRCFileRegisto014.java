/*
 * Converts record type "014" of a fixed-width file to and from fields of a Rosto form: a
 * 3-character type code, seven 12-character unsigned numeric fields taken from tables t7, t10 and
 * t13, and 84 characters of filler, for a width of 3 + 7×12 + 84 = 171. readFrom reads the fields
 * in that order and hands each non-zero buffer to a setter that validates it and stores it in the
 * form. writeTo emits the same fields in the same order, using the has-flags to choose between a
 * value and an empty numeric. Both directions count the current field, so any failure is rethrown
 * as an InvalidMessageException that gives the field position.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto014
{
    // Length of each bloco:

    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Each numeric field is 12 characters wide, and readFrom and writeTo both step through the
     * record using these widths, so a change here moves every later field for both reading and
     * writing.
     */
    public static final int MAISVALIASREINVESTIMENTO_LENGTH = 12;
    public static final int ACRESCIMONAOREINVESTIMENTO_LENGTH = 12;
    public static final int MAISVALIASTRANSIT_LENGTH = 12;
    public static final int REPBENEFICIOSFISCAIS_LENGTH = 12;
    public static final int ENCARGOSVIATART88N3_LENGTH = 12;
    public static final int ENCARGOSVIATART88N4_LENGTH = 12;
    public static final int IMPOSTOTXNORMALART80N1_LENGTH = 12;
    /**
     * The filler closes the record; readFrom consumes it and throws it away, while writeTo fills
     * it from getFiller.
     */
    public static final int FILLER_LENGTH = 84;

    // Methods:

    protected String getTipoRegisto()
    {
        // Fixed code written at the start of every record of this type, and the only non-empty
        // value setTipoRegisto accepts.
        return "014";
    }

    protected long getMaisValiasReinvestimento(Rosto form)
    {
        // Yields 0 when the field is absent, but writeTo tests hasF274 itself before calling this,
        // so that 0 is never written for an absent field.
        return (form.t7.hasF274) ? form.t7.getF274() : 0;
    }

    protected long getAcrescimoNaoReinvestimento(Rosto form)
    {
        return (form.t7.hasF275) ? form.t7.getF275() : 0;
    }

    protected long getMaisValiasTransit(Rosto form)
    {
        return (form.t7.hasF276) ? form.t7.getF276() : 0;
    }

    protected long getRepBeneficiosFiscais(Rosto form)
    {
        // F372 belongs to table t10, while the two getters below read table t13.
        return (form.t10.hasF372) ? form.t10.getF372() : 0;
    }

    protected long getEncargosViatArt88N3(Rosto form)
    {
        return (form.t13.hasF420) ? form.t13.getF420() : 0;
    }

    protected long getEncargosViatArt88N4(Rosto form)
    {
        return (form.t13.hasF421) ? form.t13.getF421() : 0;
    }

    protected long getImpostoTxNormalArt80N1(Rosto form)
    {
        // F347a also comes from t10 although it is the last numeric field in the record, after the
        // two t13 fields.
        return (form.t10.hasF347a) ? form.t10.getF347a() : 0;
    }

    protected String getFiller()
    {
        // Builds the filler text that writeTo passes to writeString with FILLER_LENGTH.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String value)
    {
        // Value must be fixed
        if ((value != null) && (!(value.length() == 0)) && (!value.equals("014")))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 014 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setMaisValiasReinvestimento(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            // Input that fails isNumeric is rejected. If it still passes isSignedNumeric it gets
            // the message for a sign placed in an unsigned field; otherwise it gets the generic
            // invalid-number message.
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException(
                            "maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto014",
                            "maisValiasReinvestimento");
                }
                throw new InvalidMessageException("maisValiasReinvestimento contém um número inválido:" + value);
            }

            // Twelve digits always fit in a long, since the largest value, 999999999999, is far
            // below Long.MAX_VALUE; "000000012345" parses to 12345.
            long n = Long.parseLong(value);

            form.t7.setF274(n, false);
        }
    }

    protected void setAcrescimoNaoReinvestimento(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException(
                            "acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto014",
                            "acrescimoNaoReinvestimento");
                }
                throw new InvalidMessageException("acrescimoNaoReinvestimento contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t7.setF275(n, false);
        }
    }

    protected void setMaisValiasTransit(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("maisValiasTransit - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto014", "maisValiasTransit");
                }
                throw new InvalidMessageException("maisValiasTransit contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t7.setF276(n, false);
        }
    }

    protected void setRepBeneficiosFiscais(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("repBeneficiosFiscais - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto014", "repBeneficiosFiscais");
                }
                throw new InvalidMessageException("repBeneficiosFiscais contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t10.setF372(n, false);
        }
    }

    protected void setEncargosViatArt88N3(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto014", "encargosViatArt88N3");
                }
                throw new InvalidMessageException("encargosViatArt88N3 contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t13.setF420(n, false);
        }
    }

    protected void setEncargosViatArt88N4(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto014", "encargosViatArt88N4");
                }
                throw new InvalidMessageException("encargosViatArt88N4 contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t13.setF421(n, false);
        }
    }

    protected void setImpostoTxNormalArt80N1(String value, Rosto form)
    {
        // 12 -- N (positivo)
        // Value is numeric

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto014", "impostoTxNormalArt80N1");
                }
                throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + value);
            }

            long n = Long.parseLong(value);

            form.t10.setF347a(n, false);
        }
    }
    // Serialization methods

    public void readFrom(VariableSizeReader reader, Rosto form)
    {
        // The two-argument form passes a null map; the three-argument form never reads fileData.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        // currentField is incremented before each read, so the reported position is 1-based: 1 is
        // the type, 2 to 8 are the numeric fields and 9 is the filler.
        int currentField = 0;
        try
        {
            String buffer;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type code is routed to setTipoRegisto(null), which accepts it.
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(MAISVALIASREINVESTIMENTO_LENGTH);
            // A buffer that NumberUtil.isZero accepts, such as "000000000000", is handled like an
            // absent field. A value of 0 written by writeTo therefore comes back as not set.
            if (!NumberUtil.isZero(buffer))
            {
                setMaisValiasReinvestimento(buffer, form);
            }
            else
            {
                setMaisValiasReinvestimento(null, form);
            }
            currentField++;
            buffer = reader.readString(ACRESCIMONAOREINVESTIMENTO_LENGTH);
            // The remaining numeric fields repeat the same pattern: read a fixed width, then call
            // the setter with either the buffer or null.
            if (!NumberUtil.isZero(buffer))
            {
                setAcrescimoNaoReinvestimento(buffer, form);
            }
            else
            {
                setAcrescimoNaoReinvestimento(null, form);
            }
            currentField++;
            buffer = reader.readString(MAISVALIASTRANSIT_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setMaisValiasTransit(buffer, form);
            }
            else
            {
                setMaisValiasTransit(null, form);
            }
            currentField++;
            buffer = reader.readString(REPBENEFICIOSFISCAIS_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setRepBeneficiosFiscais(buffer, form);
            }
            else
            {
                setRepBeneficiosFiscais(null, form);
            }
            currentField++;
            buffer = reader.readString(ENCARGOSVIATART88N3_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setEncargosViatArt88N3(buffer, form);
            }
            else
            {
                setEncargosViatArt88N3(null, form);
            }
            currentField++;
            buffer = reader.readString(ENCARGOSVIATART88N4_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setEncargosViatArt88N4(buffer, form);
            }
            else
            {
                setEncargosViatArt88N4(null, form);
            }
            currentField++;
            buffer = reader.readString(IMPOSTOTXNORMALART80N1_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setImpostoTxNormalArt80N1(buffer, form);
            }
            else
            {
                setImpostoTxNormalArt80N1(null, form);
            }
            currentField++;
            // The filler is read only to advance the reader past the end of the record; its
            // content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString is used instead so that the error text
            // is never "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Setter exceptions are wrapped here as well; a bad value in F372 is reported as
            // "Error parsing field '5' in record 'IRCFileRegisto014' : " followed by the setter's
            // message.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto014' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        // Passes a null map; the three-argument form ignores fileData just as readFrom does.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            // The type code comes first so that the writer's output matches the order readFrom
            // expects.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // The has-flag, not the value, decides what is written. A present field holding -250
            // is written as 250 because Math.abs strips the sign for this unsigned field, while an
            // absent field is written as an empty numeric of the same width.
            if (form.t7.hasF274)
            {
                writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)), MAISVALIASREINVESTIMENTO_LENGTH);
            }
            else
            {
                writer.writeNumeric("", MAISVALIASREINVESTIMENTO_LENGTH);
            }
            currentField++;
            if (form.t7.hasF275)
            {
                writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)), ACRESCIMONAOREINVESTIMENTO_LENGTH);
            }
            else
            {
                writer.writeNumeric("", ACRESCIMONAOREINVESTIMENTO_LENGTH);
            }
            currentField++;
            if (form.t7.hasF276)
            {
                writer.writeNumeric(Math.abs(getMaisValiasTransit(form)), MAISVALIASTRANSIT_LENGTH);
            }
            else
            {
                writer.writeNumeric("", MAISVALIASTRANSIT_LENGTH);
            }
            currentField++;
            if (form.t10.hasF372)
            {
                writer.writeNumeric(Math.abs(getRepBeneficiosFiscais(form)), REPBENEFICIOSFISCAIS_LENGTH);
            }
            else
            {
                writer.writeNumeric("", REPBENEFICIOSFISCAIS_LENGTH);
            }
            currentField++;
            if (form.t13.hasF420)
            {
                writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)), ENCARGOSVIATART88N3_LENGTH);
            }
            else
            {
                writer.writeNumeric("", ENCARGOSVIATART88N3_LENGTH);
            }
            currentField++;
            if (form.t13.hasF421)
            {
                writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)), ENCARGOSVIATART88N4_LENGTH);
            }
            else
            {
                writer.writeNumeric("", ENCARGOSVIATART88N4_LENGTH);
            }
            currentField++;
            // F347a is written last among the numeric fields, which keeps the same order that
            // readFrom uses.
            if (form.t10.hasF347a)
            {
                writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)), IMPOSTOTXNORMALART80N1_LENGTH);
            }
            else
            {
                writer.writeNumeric("", IMPOSTOTXNORMALART80N1_LENGTH);
            }
            currentField++;
            // The filler completes the 171-character record.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message uses e.toString() and shows the 1-based field position
            // in brackets, for example "[3]" for F275.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
