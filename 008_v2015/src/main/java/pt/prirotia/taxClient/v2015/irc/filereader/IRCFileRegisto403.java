/*
 * Converts one fixed-width text record of type "403" to and from the table-4 values of an AnexoD
 * form. readFrom consumes the record field by field and hands each piece to a matching set method,
 * which validates it and stores it in form.t4. writeTo walks the same layout, in the same order,
 * and uses the get methods and the hasF flags to emit each slot. Both directions share the length
 * constants, which fix every field's width and position. Both wrap any failure in an
 * InvalidMessageException that carries the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Keeps no state of its own, so one instance can serve any number of forms. The record is 171
 * characters: a 3-character type, twelve 12-character amounts, one 13-character total and an
 * 11-character filler.
 */
public class IRCFileRegisto403
{
    /**
     * Widths are consumed in declaration order by both readFrom and writeTo. Changing one shifts
     * every later field, so the reader and writer must stay in step.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int MAJORCRIACAOEMPREGOART19_LENGTH = 12;
    public static final int FUNDOSINVESTIMENTOART22N14_LENGTH = 12;
    public static final int ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH = 12;
    public static final int MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH = 12;
    public static final int EMPARMADORASMARINHAMERCANTENACART51_LENGTH = 12;
    public static final int MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH = 12;
    public static final int MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH = 12;
    public static final int MAJORAPLICCUSTOSSUPAQUISIC_LENGTH = 12;
    public static final int REMUNCONVENCIONALCAPSOCART136_LENGTH = 12;
    /**
     * Holds form field F410. In the record it is followed by F412 and F413, not F411.
     */
    public static final int FIELD410_LENGTH = 12;
    public static final int MAJORACAOGASTOS_LENGTH = 12;
    public static final int MAJORACAODESPESAS_LENGTH = 12;
    /**
     * The only amount one character wider than the rest. Its blank comparison in readFrom and its
     * blank output in writeTo therefore use 13 spaces instead of 12.
     */
    public static final int TOTALDEDUCOES_LENGTH = 13;
    /**
     * Closes the record. It is read and discarded, and on write it is produced by getFiller.
     */
    public static final int FILLER_LENGTH = 11;

    /**
     * Fixed record code, written first by writeTo and the only value setTipoRegisto accepts apart
     * from an empty one.
     */
    protected String getTipoRegisto()
    {
        return "403";
    }

    /**
     * Returns the stored F401 value, or 0 when the form has no value flagged for it. The other get
     * methods follow the same pattern for their own field. writeTo checks the flag itself before
     * calling, so the 0 fallback is not reached from there.
     */
    protected long getMajorCriacaoEmpregoArt19(AnexoD form)
    {
        if (form.t4.hasF401) { return form.t4.getF401(); }
        return 0;
    }

    protected long getFundosInvestimentoArt22N14(AnexoD form)
    {
        if (form.t4.hasF402) { return form.t4.getF402(); }
        return 0;
    }

    protected long getEliminDuplaTributEconomLucrosDist(AnexoD form)
    {
        if (form.t4.hasF403) { return form.t4.getF403(); }
        return 0;
    }

    protected long getMajorAplicBenefFiscaisInterioridadeArt43(AnexoD form)
    {
        if (form.t4.hasF404) { return form.t4.getF404(); }
        return 0;
    }

    protected long getEmpArmadorasMarinhaMercanteNacArt51(AnexoD form)
    {
        if (form.t4.hasF405) { return form.t4.getF405(); }
        return 0;
    }

    protected long getMajorAplicDonativosPrevistosArt6265(AnexoD form)
    {
        if (form.t4.hasF406) { return form.t4.getF406(); }
        return 0;
    }

    protected long getMajorQuotizEmpresariaisArt41_CIRC(AnexoD form)
    {
        if (form.t4.hasF407) { return form.t4.getF407(); }
        return 0;
    }

    protected long getMajorAplicCustosSupAquisic(AnexoD form)
    {
        if (form.t4.hasF408) { return form.t4.getF408(); }
        return 0;
    }

    protected long getRemunConvencionalCapSocArt136(AnexoD form)
    {
        if (form.t4.hasF409) { return form.t4.getF409(); }
        return 0;
    }

    protected long getField410(AnexoD form)
    {
        if (form.t4.hasF410) { return form.t4.getF410(); }
        return 0;
    }

    /**
     * The two majoracao amounts map to F412 and F413, so the get methods do not follow form
     * numbering in file order.
     */
    protected long getMajoracaoGastos(AnexoD form)
    {
        if (form.t4.hasF412) { return form.t4.getF412(); }
        return 0;
    }

    protected long getMajoracaoDespesas(AnexoD form)
    {
        if (form.t4.hasF413) { return form.t4.getF413(); }
        return 0;
    }

    /**
     * The total comes from F411, although it is the last amount in the record, after F412 and
     * F413.
     */
    protected long getTotalDeducoes(AnexoD form)
    {
        if (form.t4.hasF411) { return form.t4.getF411(); }
        return 0;
    }

    /**
     * Builds the trailing slot with StringUtil.padSpaces from null content at FILLER_LENGTH. It
     * takes no form data.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Checks the type code read from the file instead of storing it, since the code is fixed.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        // Null and "" are accepted without error. readFrom passes null when the 3-character slot
        // is empty, so a record with no type code still parses.
        if (value == null || "".equals(value)) {
            return; //ignore silently empty strings
        }
        // Any value other than exactly "403", such as "404" or " 40", falls through to the
        // exception.
        if (value != null && value.equals("403")) { return; }
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 403 diferente do que se tentou atribuir: " +
                value);
    }

    /**
     * Parses one 12-character amount into F401. Null means the slot was blank and leaves the form
     * untouched, so any earlier F401 value survives. The other set methods follow the same steps
     * for their own field.
     */
    protected void setMajorCriacaoEmpregoArt19(String valueArg,
                                               AnexoD form)
    {
        if (valueArg != null)
        {
            // Input is checked with isNumeric before parseLong, so parseLong's own
            // NumberFormatException is not the usual failure path.
            if (!StringUtil.isNumeric(valueArg))
            {
                // Input that fails isNumeric but passes isSignedNumeric gets a distinct error
                // naming the record and field, because these slots carry no sign. Any other
                // non-numeric content falls to the generic message below.
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majorCriacaoEmpregoArt19 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majorCriacaoEmpregoArt19");
                }
                throw new InvalidMessageException("majorCriacaoEmpregoArt19 contém um número inválido:" + valueArg);
            }
            // A 12-digit value is at most 999,999,999,999, well within long range. For example,
            // "000000001500" becomes 1500.
            long value = Long.parseLong(valueArg);
            // The second argument is passed as false in every set method of this record.
            form.t4.setF401(value, false);
        }
    }

    protected void setFundosInvestimentoArt22N14(String valueArg,
                                                 AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("fundosInvestimentoArt22N14 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "fundosInvestimentoArt22N14");
                }
                throw new InvalidMessageException("fundosInvestimentoArt22N14 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF402(value, false);
        }
    }

    protected void setEliminDuplaTributEconomLucrosDist(String valueArg,
                                                        AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("eliminDuplaTributEconomLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "eliminDuplaTributEconomLucrosDist");
                }
                throw new InvalidMessageException("eliminDuplaTributEconomLucrosDist contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF403(value, false);
        }
    }

    protected void setMajorAplicBenefFiscaisInterioridadeArt43(String valueArg,
                                                               AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majorAplicBenefFiscaisInterioridadeArt43 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majorAplicBenefFiscaisInterioridadeArt43");
                }
                throw new InvalidMessageException("majorAplicBenefFiscaisInterioridadeArt43 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF404(value, false);
        }
    }

    protected void setEmpArmadorasMarinhaMercanteNacArt51(String valueArg,
                                                          AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("empArmadorasMarinhaMercanteNacArt51 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "empArmadorasMarinhaMercanteNacArt51");
                }
                throw new InvalidMessageException("empArmadorasMarinhaMercanteNacArt51 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF405(value, false);
        }
    }

    protected void setMajorAplicDonativosPrevistosArt6265(String valueArg,
                                                          AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majorAplicDonativosPrevistosArt6265 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majorAplicDonativosPrevistosArt6265");
                }
                throw new InvalidMessageException("majorAplicDonativosPrevistosArt6265 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF406(value, false);
        }
    }

    protected void setMajorQuotizEmpresariaisArt41_CIRC(String valueArg,
                                                        AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majorQuotizEmpresariaisArt41_CIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majorQuotizEmpresariaisArt41_CIRC");
                }
                throw new InvalidMessageException("majorQuotizEmpresariaisArt41_CIRC contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF407(value, false);
        }
    }

    protected void setMajorAplicCustosSupAquisic(String valueArg,
                                                 AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majorAplicCustosSupAquisic - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majorAplicCustosSupAquisic");
                }
                throw new InvalidMessageException("majorAplicCustosSupAquisic contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF408(value, false);
        }
    }

    protected void setRemunConvencionalCapSocArt136(String valueArg,
                                                    AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("remunConvencionalCapSocArt136 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "remunConvencionalCapSocArt136");
                }
                throw new InvalidMessageException("remunConvencionalCapSocArt136 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF409(value, false);
        }
    }

    /**
     * Same validation as the other amount set methods, storing into F410.
     */
    protected void setField410(String valueArg, AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("field410 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "field410");
                }
                throw new InvalidMessageException("field410 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF410(value, false);
        }
    }

    /**
     * Stores the eleventh amount into F412, not F411.
     */
    protected void setMajoracaoGastos(String valueArg,
                                      AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majoracaoGastos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majoracaoGastos");
                }
                throw new InvalidMessageException("majoracaoGastos contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF412(value, false);
        }
    }

    protected void setMajoracaoDespesas(String valueArg,
                                        AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("majoracaoDespesas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "majoracaoDespesas");
                }
                throw new InvalidMessageException("majoracaoDespesas contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF413(value, false);
        }
    }

    /**
     * Validates and stores the 13-character total into F411. A blank slot leaves F411 unchanged.
     */
    protected void setTotalDeducoes(String valueArg,
                                    AnexoD form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto403", "totalDeducoes");
                }
                throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF411(value, false);
        }
    }

    /**
     * Convenience overload that passes a null map to the three-argument form.
     */
    public void readFrom(VariableSizeReader reader,
                         AnexoD form)
    {
        readFrom(reader, form, null);
    }

    /**
     * The fileData map is accepted but not read by this method. Parsing depends only on reader
     * position and the form.
     */
    public void readFrom(VariableSizeReader reader,
                         AnexoD form,
                         Map fileData)
    {
        // Incremented before each field, so after an exception it names the slot that failed. For
        // example, a bad total reports field 14, since the total is the fourteenth slot and the
        // filler the fifteenth.
        int currentField = 0;
        try
        {
            ++currentField;
            // Each readString call advances the reader by the given width, so the calls must stay
            // in the record's exact order.
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                // An empty type slot is routed to setTipoRegisto(null), which accepts it silently.
                setTipoRegisto(null);
            }

            ++currentField;
            buffer = reader.readString(MAJORCRIACAOEMPREGOART19_LENGTH);
            // Only an exact run of 12 spaces counts as blank. A null read is also treated as
            // absent. Any other content, including partly blank text, goes to the set method and
            // must pass its numeric checks.
            if (buffer != null && !buffer.equals("            "))
            {
                setMajorCriacaoEmpregoArt19(buffer, form);
            }
            else
            {
                // Passing null makes the set method do nothing, so blank amounts never clear an
                // existing form value.
                setMajorCriacaoEmpregoArt19(null, form);
            }

            ++currentField;
            buffer = reader.readString(FUNDOSINVESTIMENTOART22N14_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setFundosInvestimentoArt22N14(buffer, form);
            }
            else
            {
                setFundosInvestimentoArt22N14(null, form);
            }

            ++currentField;
            buffer = reader.readString(ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setEliminDuplaTributEconomLucrosDist(buffer, form);
            }
            else
            {
                setEliminDuplaTributEconomLucrosDist(null, form);
            }

            ++currentField;
            buffer = reader.readString(MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajorAplicBenefFiscaisInterioridadeArt43(buffer, form);
            }
            else
            {
                setMajorAplicBenefFiscaisInterioridadeArt43(null, form);
            }

            ++currentField;
            buffer = reader.readString(EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setEmpArmadorasMarinhaMercanteNacArt51(buffer, form);
            }
            else
            {
                setEmpArmadorasMarinhaMercanteNacArt51(null, form);
            }

            ++currentField;
            buffer = reader.readString(MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajorAplicDonativosPrevistosArt6265(buffer, form);
            }
            else
            {
                setMajorAplicDonativosPrevistosArt6265(null, form);
            }

            ++currentField;
            buffer = reader.readString(MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajorQuotizEmpresariaisArt41_CIRC(buffer, form);
            }
            else
            {
                setMajorQuotizEmpresariaisArt41_CIRC(null, form);
            }

            ++currentField;
            buffer = reader.readString(MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajorAplicCustosSupAquisic(buffer, form);
            }
            else
            {
                setMajorAplicCustosSupAquisic(null, form);
            }

            ++currentField;
            buffer = reader.readString(REMUNCONVENCIONALCAPSOCART136_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setRemunConvencionalCapSocArt136(buffer, form);
            }
            else
            {
                setRemunConvencionalCapSocArt136(null, form);
            }

            ++currentField;
            buffer = reader.readString(FIELD410_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setField410(buffer, form);
            }
            else
            {
                setField410(null, form);
            }

            ++currentField;
            // The F412 amount is read as the twelfth slot of the record.
            buffer = reader.readString(MAJORACAOGASTOS_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajoracaoGastos(buffer, form);
            }
            else
            {
                setMajoracaoGastos(null, form);
            }

            ++currentField;
            buffer = reader.readString(MAJORACAODESPESAS_LENGTH);
            if (buffer != null && !buffer.equals("            "))
            {
                setMajoracaoDespesas(buffer, form);
            }
            else
            {
                setMajoracaoDespesas(null, form);
            }

            ++currentField;
            buffer = reader.readString(TOTALDEDUCOES_LENGTH);
            // The blank comparison here uses 13 spaces to match the wider total field. A 12-space
            // literal would send an all-blank total to the numeric check.
            if (buffer != null && !buffer.equals("             "))
            {
                setTotalDeducoes(buffer, form);
            }
            else
            {
                setTotalDeducoes(null, form);
            }

            ++currentField;
            // The filler is read only to consume its 11 characters, and its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Some exceptions have no message, so toString is used instead to keep the wrapped
            // error readable. Exceptions from the set methods are also wrapped here, prefixed with
            // the field index.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto403' : " + msg, e);
        }
    }

    /**
     * Convenience overload that passes a null map to the three-argument writer.
     */
    public void writeTo(VariableSizeWriter writer,
                        AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Emits the same 15 slots in the same order readFrom consumes them, so output from this method
     * can be read back by readFrom.
     */
    public void writeTo(VariableSizeWriter writer,
                        AnexoD form,
                        Map fileData)
    {
        int currentField = 0;
        try
        {
            ++currentField;
            // The type slot is always "403", whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            ++currentField;
            // The hasF flag, not the value, decides presence. A flagged 0 is written as a number,
            // while an unflagged field is written as blanks, which readFrom later leaves unset.
            if (form.t4.hasF401)
            {
                // Math.abs drops the sign, since these slots are unsigned. For example, a stored
                // -250 is written as 250 and reads back as 250.
                writer.writeNumeric(Math.abs(getMajorCriacaoEmpregoArt19(form)), MAJORCRIACAOEMPREGOART19_LENGTH);
            }
            else
            {
                // Blank output matches the 12-space pattern that readFrom treats as absent.
                writer.writeString("            ", MAJORCRIACAOEMPREGOART19_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF402)
            {
                writer.writeNumeric(Math.abs(getFundosInvestimentoArt22N14(form)), FUNDOSINVESTIMENTOART22N14_LENGTH);
            }
            else
            {
                writer.writeString("            ", FUNDOSINVESTIMENTOART22N14_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF403)
            {
                writer.writeNumeric(Math.abs(getEliminDuplaTributEconomLucrosDist(form)), ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
            }
            else
            {
                writer.writeString("            ", ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF404)
            {
                writer.writeNumeric(Math.abs(getMajorAplicBenefFiscaisInterioridadeArt43(form)), MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF405)
            {
                writer.writeNumeric(Math.abs(getEmpArmadorasMarinhaMercanteNacArt51(form)), EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
            }
            else
            {
                writer.writeString("            ", EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF406)
            {
                writer.writeNumeric(Math.abs(getMajorAplicDonativosPrevistosArt6265(form)), MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF407)
            {
                writer.writeNumeric(Math.abs(getMajorQuotizEmpresariaisArt41_CIRC(form)), MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF408)
            {
                writer.writeNumeric(Math.abs(getMajorAplicCustosSupAquisic(form)), MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF409)
            {
                writer.writeNumeric(Math.abs(getRemunConvencionalCapSocArt136(form)), REMUNCONVENCIONALCAPSOCART136_LENGTH);
            }
            else
            {
                writer.writeString("            ", REMUNCONVENCIONALCAPSOCART136_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF410)
            {
                writer.writeNumeric(Math.abs(getField410(form)), FIELD410_LENGTH);
            }
            else
            {
                writer.writeString("            ", FIELD410_LENGTH);
            }

            ++currentField;
            // F412 goes into the twelfth slot, mirroring the read order.
            if (form.t4.hasF412)
            {
                writer.writeNumeric(Math.abs(getMajoracaoGastos(form)), MAJORACAOGASTOS_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORACAOGASTOS_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF413)
            {
                writer.writeNumeric(Math.abs(getMajoracaoDespesas(form)), MAJORACAODESPESAS_LENGTH);
            }
            else
            {
                writer.writeString("            ", MAJORACAODESPESAS_LENGTH);
            }

            ++currentField;
            // F411 is written last among the amounts, in the 13-character slot.
            if (form.t4.hasF411)
            {
                writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
            }
            else
            {
                // A 13-space blank keeps the total slot the right width and matches readFrom's
                // 13-space absent check.
                writer.writeString("             ", TOTALDEDUCOES_LENGTH);
            }

            ++currentField;
            // Writes the filler last so the record reaches its full 171 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Wraps any writer or form failure, reporting the 1-based slot index being written.
            throw new InvalidMessageException(
                    "Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }}
