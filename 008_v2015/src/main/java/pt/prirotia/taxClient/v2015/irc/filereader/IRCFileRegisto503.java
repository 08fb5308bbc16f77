/*
 * Converts a fixed-width text record of type 503 to and from table 3 of an AnexoE form. The record
 * is a three-character type code followed by fourteen twelve-character unsigned numeric fields,
 * 171 characters in all. readFrom consumes the fields strictly in order from a VariableSizeReader,
 * validates each one through its setter and stores it in form.t3 fields F16 to F20 and F22 to F30.
 * writeTo emits the same sequence, using the matching hasFxx flags and getters. In both directions
 * a field of twelve spaces means "not filled", and every failure is rethrown as
 * InvalidMessageException tagged with the one-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, since every read or write works directly on the AnexoE instance
 * passed in, so one instance can serve any number of forms. The getters and setters are protected
 * and are called through readFrom and writeTo, so a subclass can override how a single field is
 * mapped while keeping the record sequence.
 */
public class IRCFileRegisto503
{
    /**
     * Width of the record-type code, matching the three characters of "503".
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Each numeric field is twelve characters wide, enough for values up to 999999999999, which
     * fits in a long. The fields are positional with no separators. Changing any width here moves
     * the start of every later field for both reading and writing.
     */
    public static final int VENDASMERCADORIASPRODUTOSMATCOLET_LENGTH = 12;
    public static final int PRESTACOESSERVICOSMATCOLET_LENGTH = 12;
    public static final int PRESTACOESSERVICOSCIRSMATCOLET_LENGTH = 12;
    public static final int RESTANTESPRESTACOESMATCOLET_LENGTH = 12;
    public static final int SUBSIDIOSEXPLORACAOMATCOLET_LENGTH = 12;
    public static final int CESSACAOUTILIZACAOPROPMATCOLET_LENGTH = 12;
    public static final int PRESTACAOINFORMACMATCOLET_LENGTH = 12;
    public static final int OUTROSRENDICAPITAISMATCOLET_LENGTH = 12;
    public static final int RESULTADOPOSITIVORENDPREDIAISMATCOLET_LENGTH = 12;
    public static final int SALDOPOSITIVOMATCOLET_LENGTH = 12;
    public static final int RESTANTESINCREMENTOSPATRIMMATCOLET_LENGTH = 12;
    public static final int VALORAQUISICAOMATCOLET_LENGTH = 12;
    public static final int AJUSTPOSITIVOSINVENTARIOSMATCOLET_LENGTH = 12;
    public static final int AJUSTPOSITIVOSATIVOSFIXOSMATCOLET_LENGTH = 12;

    /**
     * This is the constant code written at the start of every record; on input, setTipoRegisto
     * accepts only this value or nothing.
     */
    protected String getTipoRegisto()
    {
        return "503";
    }



    /**
     * Returns 0 when F16 is absent, so the value alone does not tell an unset field from a stored
     * zero. writeTo therefore tests hasF16 itself and calls this only when the flag is set.
     */
    protected long getVendasMercadoriasProdutosMatColet(AnexoE form)
    {
            if (form.t3.hasF16)
            {

                return form.t3.getF16();
            }
            else
                return 0;
    }


    /**
     * Same pattern as the F16 getter; the fallback 0 is returned only when hasF17 is false.
     */
    protected long getPrestacoesServicosMatColet(AnexoE form)
    {
            if (form.t3.hasF17)
            {

                return form.t3.getF17();
            }
            else
                return 0;
    }


    protected long getPrestacoesServicosCIRSMatColet(AnexoE form)
    {
            if (form.t3.hasF18)
            {

                return form.t3.getF18();
            }
            else
                return 0;
    }


    protected long getRestantesPrestacoesMatColet(AnexoE form)
    {
            if (form.t3.hasF19)
            {

                return form.t3.getF19();
            }
            else
                return 0;
    }


    protected long getSubsidiosExploracaoMatColet(AnexoE form)
    {
            if (form.t3.hasF20)
            {

                return form.t3.getF20();
            }
            else
                return 0;
    }


    /**
     * F21 is never read or written by this record. After F20 the mapping continues with F22, so
     * from here on the field's place among the numeric fields is one less than its F number.
     */
    protected long getCessacaoUtilizacaoPropMatColet(AnexoE form)
    {
            if (form.t3.hasF22)
            {

                return form.t3.getF22();
            }
            else
                return 0;
    }


    protected long getPrestacaoInformacMatColet(AnexoE form)
    {
            if (form.t3.hasF23)
            {

                return form.t3.getF23();
            }
            else
                return 0;
    }


    protected long getOutrosRendiCapitaisMatColet(AnexoE form)
    {
            if (form.t3.hasF24)
            {

                return form.t3.getF24();
            }
            else
                return 0;
    }


    protected long getResultadoPositivoRendPrediaisMatColet(AnexoE form)
    {
            if (form.t3.hasF25)
            {

                return form.t3.getF25();
            }
            else
                return 0;
    }


    /**
     * F26 is the tenth numeric field, occupying characters 112 to 123 of the record counted from
     * 1.
     */
    protected long getSaldoPositivoMatColet(AnexoE form)
    {
            if (form.t3.hasF26)
            {

                return form.t3.getF26();
            }
            else
                return 0;
    }


    protected long getRestantesIncrementosPatrimMatColet(AnexoE form)
    {
            if (form.t3.hasF27)
            {

                return form.t3.getF27();
            }
            else
                return 0;
    }


    protected long getValorAquisicaoMatColet(AnexoE form)
    {
            if (form.t3.hasF28)
            {

                return form.t3.getF28();
            }
            else
                return 0;
    }


    protected long getAjustPositivosInventariosMatColet(AnexoE form)
    {
            if (form.t3.hasF29)
            {

                return form.t3.getF29();
            }
            else
                return 0;
    }


    /**
     * F30 is the last field of the record, at characters 160 to 171 counted from 1.
     */
    protected long getAjustPositivosAtivosFixosMatColet(AnexoE form)
    {
            if (form.t3.hasF30)
            {

                return form.t3.getF30();
            }
            else
                return 0;
    }


    /**
     * Validates rather than stores, because the type code is fixed and nothing is kept. Null or
     * empty input is accepted silently, and that is what readFrom passes when the three characters
     * it read are empty. The value "503" is accepted, and anything else, for example "502",
     * throws.
     */
    protected void setTipoRegisto(String valueArg)
    {
        //Fixed Field
        if (valueArg == null || valueArg.length() == 0)
        {

        }
        else if (valueArg == null || valueArg.equals("503"))
        {

        }
        else
        {
            // The message names the rejected value, and readFrom wraps it again, reporting field
            // position 1.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 503 diferente do que se tentou atribuir: "+valueArg);
        }
    }
    /**
     * A null argument means the field was blank and leaves form.t3 untouched, so a value already
     * held in F16 survives a blank read. Non-null input must pass StringUtil.isNumeric. Input that
     * fails gets the "signed value in unsigned field" message, with the record and field names
     * attached, when StringUtil.isSignedNumeric accepts it, and the generic invalid-number message
     * otherwise.
     */
    protected void setVendasMercadoriasProdutosMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            // Validation comes before parsing, so Long.parseLong only sees text that passed
            // StringUtil.isNumeric. Any exception it might still throw is caught and wrapped by
            // readFrom together with the field position.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("vendasMercadoriasProdutosMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "vendasMercadoriasProdutosMatColet");
                else
                    throw new InvalidMessageException("vendasMercadoriasProdutosMatColet contém um número inválido:"+ valueArg);
            }

           // Parsing drops leading zeros, so "000000001500" stores 1500. A twelve-digit field
           // always stays below Long.MAX_VALUE.
           long value = Long.parseLong(valueArg);
           form.t3.setF16(value, false);
        }
    }
    /**
     * Uses the same validation and parsing as the F16 setter but stores into F17. Every setter
     * below repeats this with only the target field and the message text changed.
     */
    protected void setPrestacoesServicosMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("prestacoesServicosMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "prestacoesServicosMatColet");
                else
                    throw new InvalidMessageException("prestacoesServicosMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF17(value, false);
        }
    }
    protected void setPrestacoesServicosCIRSMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("prestacoesServicosCIRSMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "prestacoesServicosCIRSMatColet");
                else
                    throw new InvalidMessageException("prestacoesServicosCIRSMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF18(value, false);
        }
    }
    protected void setRestantesPrestacoesMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("restantesPrestacoesMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "restantesPrestacoesMatColet");
                else
                    throw new InvalidMessageException("restantesPrestacoesMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF19(value, false);
        }
    }
    protected void setSubsidiosExploracaoMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("subsidiosExploracaoMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "subsidiosExploracaoMatColet");
                else
                    throw new InvalidMessageException("subsidiosExploracaoMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF20(value, false);
        }
    }
    /**
     * Stores into F22, the sixth numeric field of the record, because F21 is skipped.
     */
    protected void setCessacaoUtilizacaoPropMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("cessacaoUtilizacaoPropMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "cessacaoUtilizacaoPropMatColet");
                else
                    throw new InvalidMessageException("cessacaoUtilizacaoPropMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF22(value, false);
        }
    }
    protected void setPrestacaoInformacMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("prestacaoInformacMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "prestacaoInformacMatColet");
                else
                    throw new InvalidMessageException("prestacaoInformacMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF23(value, false);
        }
    }
    protected void setOutrosRendiCapitaisMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("outrosRendiCapitaisMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "outrosRendiCapitaisMatColet");
                else
                    throw new InvalidMessageException("outrosRendiCapitaisMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF24(value, false);
        }
    }
    protected void setResultadoPositivoRendPrediaisMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("resultadoPositivoRendPrediaisMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "resultadoPositivoRendPrediaisMatColet");
                else
                    throw new InvalidMessageException("resultadoPositivoRendPrediaisMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF25(value, false);
        }
    }
    protected void setSaldoPositivoMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("saldoPositivoMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "saldoPositivoMatColet");
                else
                    throw new InvalidMessageException("saldoPositivoMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF26(value, false);
        }
    }
    protected void setRestantesIncrementosPatrimMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("restantesIncrementosPatrimMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "restantesIncrementosPatrimMatColet");
                else
                    throw new InvalidMessageException("restantesIncrementosPatrimMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF27(value, false);
        }
    }
    protected void setValorAquisicaoMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("valorAquisicaoMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "valorAquisicaoMatColet");
                else
                    throw new InvalidMessageException("valorAquisicaoMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF28(value, false);
        }
    }
    protected void setAjustPositivosInventariosMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("ajustPositivosInventariosMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "ajustPositivosInventariosMatColet");
                else
                    throw new InvalidMessageException("ajustPositivosInventariosMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF29(value, false);
        }
    }
    /**
     * Last setter in record order, storing into F30, the fourteenth numeric field.
     */
    protected void setAjustPositivosAtivosFixosMatColet(String valueArg, AnexoE form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("ajustPositivosAtivosFixosMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto503", "ajustPositivosAtivosFixosMatColet");
                else
                    throw new InvalidMessageException("ajustPositivosAtivosFixosMatColet contém um número inválido:"+ valueArg);
            }

           long value = Long.parseLong(valueArg);
           form.t3.setF30(value, false);
        }
    }

    /**
     * Convenience overload that reads without a file-level data map by passing null.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form)
    {
        readFrom(reader, form, null);
    }

    /**
     * Reads one record starting at the reader's current position, so the caller must have
     * positioned it at the start of a type 503 record. The fifteen readString calls use widths
     * that add up to 171. Each field is applied as soon as it is read, so if a later field fails,
     * the earlier ones are already stored in form.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData)
    {
        // Counts fields from 1 as each one is started, so a failure reports its position: 1 is the
        // type code, 2 is F16, 7 is F22 and 15 is F30.
        int currentField = 0;

        String buffer;
        try
        {
            //Field FIXED TIPOREGISTO 3
            currentField++;
            // The same width constants drive writeTo, which keeps the read and write layouts in
            // step.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A non-empty code is checked against "503". An empty one is passed on as null, which
            // setTipoRegisto accepts, so a record with an empty type code still reads.
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
                setTipoRegisto(null);

            //Field F16 VENDASMERCADORIASPRODUTOSMATCOLET 12
            currentField++;
            buffer = reader.readString(VENDASMERCADORIASPRODUTOSMATCOLET_LENGTH);
            // Only a field of exactly twelve spaces counts as blank and is passed on as null; a
            // null from the reader is treated the same way. Any other content, including a value
            // padded with some spaces, goes through the setter's numeric validation.
            if (buffer != null && !buffer.equals("            "))
            {
                // For a buffer of "000000001500", this stores 1500 in F16.
                setVendasMercadoriasProdutosMatColet(buffer, form);
            }
            else
                setVendasMercadoriasProdutosMatColet(null, form);

            //Field F17 PRESTACOESSERVICOSMATCOLET 12
            currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setPrestacoesServicosMatColet(buffer, form);
            }
            else
                setPrestacoesServicosMatColet(null, form);

            //Field F18 PRESTACOESSERVICOSCIRSMATCOLET 12
            currentField++;
            buffer = reader.readString(PRESTACOESSERVICOSCIRSMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setPrestacoesServicosCIRSMatColet(buffer, form);
            }
            else
                setPrestacoesServicosCIRSMatColet(null, form);

            //Field F19 RESTANTESPRESTACOESMATCOLET 12
            currentField++;
            buffer = reader.readString(RESTANTESPRESTACOESMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setRestantesPrestacoesMatColet(buffer, form);
            }
            else
                setRestantesPrestacoesMatColet(null, form);

            //Field F20 SUBSIDIOSEXPLORACAO_MATCOLET 12
            currentField++;
            buffer = reader.readString(SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setSubsidiosExploracaoMatColet(buffer, form);
            }
            else
                setSubsidiosExploracaoMatColet(null, form);

            //Field F22 CESSACAOUTILIZACAOPROP_MATCOLET 12
            currentField++;
            // This is position 7 in the error count and corresponds to F22, because F21 is
            // skipped.
            buffer = reader.readString(CESSACAOUTILIZACAOPROPMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setCessacaoUtilizacaoPropMatColet(buffer, form);
            }
            else
                setCessacaoUtilizacaoPropMatColet(null, form);

            //Field F23 PRESTACAOINFORMAC_MATCOLET 12
            currentField++;
            buffer = reader.readString(PRESTACAOINFORMACMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setPrestacaoInformacMatColet(buffer, form);
            }
            else
                setPrestacaoInformacMatColet(null, form);

            //Field F24 OUTROSRENDICAPITAIS_MATCOLET 12
            currentField++;
            buffer = reader.readString(OUTROSRENDICAPITAISMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setOutrosRendiCapitaisMatColet(buffer, form);
            }
            else
                setOutrosRendiCapitaisMatColet(null, form);

            //Field F25 RESULTADOPOSITIVORENDPREDIAISMATCOLET 12
            currentField++;
            buffer = reader.readString(RESULTADOPOSITIVORENDPREDIAISMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setResultadoPositivoRendPrediaisMatColet(buffer, form);
            }
            else
                setResultadoPositivoRendPrediaisMatColet(null, form);

            //Field F26 SALDOPOSITIVO_MATCOLET 12
            currentField++;
            buffer = reader.readString(SALDOPOSITIVOMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setSaldoPositivoMatColet(buffer, form);
            }
            else
                setSaldoPositivoMatColet(null, form);

            //Field F27 RESTANTESINCREMENTOS_PATRIMMATCOLET 12
            currentField++;
            buffer = reader.readString(RESTANTESINCREMENTOSPATRIMMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setRestantesIncrementosPatrimMatColet(buffer, form);
            }
            else
                setRestantesIncrementosPatrimMatColet(null, form);

            //Field F28 VALORAQUISICAO_MATCOLET 12
            currentField++;
            buffer = reader.readString(VALORAQUISICAOMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setValorAquisicaoMatColet(buffer, form);
            }
            else
                setValorAquisicaoMatColet(null, form);

            //Field F29 AJUSTPOSITIVOSINVENTARIOS_MATCOLET 12
            currentField++;
            buffer = reader.readString(AJUSTPOSITIVOSINVENTARIOSMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setAjustPositivosInventariosMatColet(buffer, form);
            }
            else
                setAjustPositivosInventariosMatColet(null, form);

            //Field F30 AJUSTPOSITIVOSATIVOSFIXOS_MATCOLET 12
            currentField++;
            // This is the last read of the record; the method reads nothing further, so any
            // remaining input is left for whatever the caller reads next.
            buffer = reader.readString(AJUSTPOSITIVOSATIVOSFIXOSMATCOLET_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setAjustPositivosAtivosFixosMatColet(buffer, form);
            }
            else
                setAjustPositivosAtivosFixosMatColet(null, form);

        }
        catch (Exception e)
        {
            // Some exceptions, such as a NullPointerException from a null form, may carry no
            // message. In that case toString is used, which keeps at least the exception's class
            // name in the report.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every exception thrown inside the try is caught and wrapped here, including the
            // setters' own InvalidMessageException. Callers therefore see this outer message with
            // the field position, for example "Error parsing field '3'" for a bad F17, with the
            // original exception kept as the cause.
            throw new InvalidMessageException("Error parsing field '"+ currentField +"' in record 'IRCFileRegisto503' : " + msg, e);
        }
    }

    /**
     * Convenience overload that writes without a file-level data map by passing null.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Appends one complete record to the writer, using the same field order and widths that
     * readFrom consumes.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData)
    {
        int currentField = 0;

        try
        {
            //Field FIXED TIPOREGISTO 3
            currentField++;
            // Always writes the fixed code "503", whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //Field F16 VENDASMERCADORIASPRODUTOSMATCOLET 12
            currentField++;
            // The presence flag, not the value, decides between a number and blanks. A field set
            // to zero is written through writeNumeric, while an unset field becomes twelve spaces,
            // which readFrom later treats as unset.
            if (form.t3.hasF16)
            {
                // The field is unsigned, so only the magnitude is written; a stored -1500 goes out
                // as 1500 and its sign is not kept.
                writer.writeNumeric(Math.abs(getVendasMercadoriasProdutosMatColet(form)), VENDASMERCADORIASPRODUTOSMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", VENDASMERCADORIASPRODUTOSMATCOLET_LENGTH);

            //Field F17 PRESTACOESSERVICOSMATCOLET 12
            currentField++;
            if (form.t3.hasF17)
            {
                writer.writeNumeric(Math.abs(getPrestacoesServicosMatColet(form)), PRESTACOESSERVICOSMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", PRESTACOESSERVICOSMATCOLET_LENGTH);

            //Field F18 PRESTACOESSERVICOSCIRSMATCOLET 12
            currentField++;
            if (form.t3.hasF18)
            {
                writer.writeNumeric(Math.abs(getPrestacoesServicosCIRSMatColet(form)), PRESTACOESSERVICOSCIRSMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", PRESTACOESSERVICOSCIRSMATCOLET_LENGTH);

            //Field F19 RESTANTESPRESTACOESMATCOLET 12
            currentField++;
            if (form.t3.hasF19)
            {
                writer.writeNumeric(Math.abs(getRestantesPrestacoesMatColet(form)), RESTANTESPRESTACOESMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", RESTANTESPRESTACOESMATCOLET_LENGTH);

            //Field F20 SUBSIDIOSEXPLORACAO_MATCOLET 12
            currentField++;
            if (form.t3.hasF20)
            {
                writer.writeNumeric(Math.abs(getSubsidiosExploracaoMatColet(form)), SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);

            //Field F22 CESSACAOUTILIZACAOPROP_MATCOLET 12
            currentField++;
            if (form.t3.hasF22)
            {
                writer.writeNumeric(Math.abs(getCessacaoUtilizacaoPropMatColet(form)), CESSACAOUTILIZACAOPROPMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", CESSACAOUTILIZACAOPROPMATCOLET_LENGTH);

            //Field F23 PRESTACAOINFORMAC_MATCOLET 12
            currentField++;
            if (form.t3.hasF23)
            {
                writer.writeNumeric(Math.abs(getPrestacaoInformacMatColet(form)), PRESTACAOINFORMACMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", PRESTACAOINFORMACMATCOLET_LENGTH);

            //Field F24 OUTROSRENDICAPITAIS_MATCOLET 12
            currentField++;
            if (form.t3.hasF24)
            {
                writer.writeNumeric(Math.abs(getOutrosRendiCapitaisMatColet(form)), OUTROSRENDICAPITAISMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", OUTROSRENDICAPITAISMATCOLET_LENGTH);

            //Field F25 RESULTADOPOSITIVORENDPREDIAISMATCOLET 12
            currentField++;
            if (form.t3.hasF25)
            {
                writer.writeNumeric(Math.abs(getResultadoPositivoRendPrediaisMatColet(form)), RESULTADOPOSITIVORENDPREDIAISMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", RESULTADOPOSITIVORENDPREDIAISMATCOLET_LENGTH);

            //Field F26 SALDOPOSITIVO_MATCOLET 12
            currentField++;
            if (form.t3.hasF26)
            {
                writer.writeNumeric(Math.abs(getSaldoPositivoMatColet(form)), SALDOPOSITIVOMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", SALDOPOSITIVOMATCOLET_LENGTH);

            //Field F27 RESTANTESINCREMENTOS_PATRIMMATCOLET 12
            currentField++;
            if (form.t3.hasF27)
            {
                writer.writeNumeric(Math.abs(getRestantesIncrementosPatrimMatColet(form)), RESTANTESINCREMENTOSPATRIMMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", RESTANTESINCREMENTOSPATRIMMATCOLET_LENGTH);

            //Field F28 VALORAQUISICAO_MATCOLET 12
            currentField++;
            if (form.t3.hasF28)
            {
                writer.writeNumeric(Math.abs(getValorAquisicaoMatColet(form)), VALORAQUISICAOMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", VALORAQUISICAOMATCOLET_LENGTH);

            //Field F29 AJUSTPOSITIVOSINVENTARIOS_MATCOLET 12
            currentField++;
            if (form.t3.hasF29)
            {
                writer.writeNumeric(Math.abs(getAjustPositivosInventariosMatColet(form)), AJUSTPOSITIVOSINVENTARIOSMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", AJUSTPOSITIVOSINVENTARIOSMATCOLET_LENGTH);

            //Field F30 AJUSTPOSITIVOSATIVOSFIXOS_MATCOLET 12
            currentField++;
            // F30 closes the record; no terminator or separator is written after it here.
            if (form.t3.hasF30)
            {
                writer.writeNumeric(Math.abs(getAjustPositivosAtivosFixosMatColet(form)), AJUSTPOSITIVOSATIVOSFIXOSMATCOLET_LENGTH);
            }
            else
                writer.writeString("            ", AJUSTPOSITIVOSATIVOSFIXOSMATCOLET_LENGTH);

        }
        catch (Exception e)
        {
            // Unlike readFrom, this message always uses toString, so it carries the exception's
            // class name. It reports the failing field by the same one-based position, for example
            // [15] for F30.
            throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString(), e);
        }
    }
}
