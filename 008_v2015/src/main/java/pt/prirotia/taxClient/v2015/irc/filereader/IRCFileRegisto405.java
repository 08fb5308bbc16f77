/*
 * Maps one fixed-width record with type code "405" to and from the t7 table of an AnexoD form,
 * where its thirteen numeric fields line up in order with t7 fields 709 to 721. readFrom takes
 * each field from a VariableSizeReader in turn and hands it to the matching setter, which checks
 * that it is an unsigned number and stores it in t7. writeTo walks the same order, writing each
 * present t7 value as a number of the field's width and each absent one as blanks. A field written
 * as blanks reads back as null, which its setter ignores, so absence survives a round trip.
 * Failures in either direction are rewrapped as InvalidMessageException carrying the 1-based
 * position of the field being processed, and all data lives in the form passed in.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto405
{
    /**
     * Field widths in characters, listed in record order: 3 + twelve fields of 12 + 14 + 10 make a
     * record of 171 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int SIFIDE_SALDONDEDUZIDO_LENGTH = 12;
    public static final int SIFIDE_DOTPERIODO_LENGTH = 12;
    public static final int SIFIDE_DEDUCAOPERIODO_LENGTH = 12;
    public static final int SIFIDE_SALDOTRANSITA_LENGTH = 12;
    public static final int REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH = 12;
    public static final int REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH = 12;
    public static final int REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH = 12;
    public static final int REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH = 12;
    public static final int INCENTFISCLUCROSREINVESTRAM_LENGTH = 12;
    public static final int ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH = 12;
    public static final int SOCCAPITALRISCOINVESTCAPRISCO_LENGTH = 12;
    public static final int FIELD720_LENGTH = 12;
    /**
     * The only numeric field two characters wider than the rest; readFrom and writeTo compare and
     * write a literal of fourteen spaces for it, so a change to this width must be mirrored in
     * both places.
     */
    public static final int TOTALDEDUCOES_LENGTH = 14;
    public static final int FILLER_LENGTH =10;

    public IRCFileRegisto405()
    {
    }

    /**
     * The fixed type code, written as the first field by writeTo and the only non-empty value
     * setTipoRegisto accepts.
     */
    protected String getTipoRegisto()
    {
        return "405";
    }

    /**
     * Returns t7 field 709 when its has-flag is set and 0 otherwise, so an absent value and a
     * stored zero look the same here; writeTo tests the flag itself to tell them apart. The
     * getters below follow the same pattern for fields 710 to 721 in record order.
     */
    protected long getSifide_SaldoNDeduzido(AnexoD form)
    {
        if ( form.t7.hasF709 ) return form.t7.getF709();
        return 0L;
    }

    protected long getSifide_DotPeriodo(AnexoD form)
    {
        if ( form.t7.hasF710 ) return form.t7.getF710();
        return 0L;
    }

    protected long getSifide_DeducaoPeriodo(AnexoD form)
    {
        if ( form.t7.hasF711 ) return form.t7.getF711();
        return 0L;
    }

    protected long getSifide_SaldoTransita(AnexoD form)
    {
        if ( form.t7.hasF712 ) return form.t7.getF712();
        return 0L;
    }

    protected long getRegFiscalApoioInvest_SaldoNReduzido(AnexoD form)
    {
        if ( form.t7.hasF713 ) return form.t7.getF713();
        return 0L;
    }

    protected long getRegFiscalApoioInvest_DotPeriodo(AnexoD form)
    {
        if ( form.t7.hasF714 ) return form.t7.getF714();
        return 0L;
    }

    protected long getRegFiscalApoioInvest_DeducaoPeriodo(AnexoD form)
    {
        if ( form.t7.hasF715 ) return form.t7.getF715();
        return 0L;
    }

    protected long getRegFiscalApoioInvest_SaldoTransita(AnexoD form)
    {
        if ( form.t7.hasF716 ) return form.t7.getF716();
        return 0L;
    }

    protected long getIncentFiscLucrosReinvestRAM(AnexoD form)
    {
        if ( form.t7.hasF717 ) return form.t7.getF717();
        return 0L;
    }

    protected long getEntidadeLicencZonaFrancaMadeira(AnexoD form)
    {
        if ( form.t7.hasF718 ) return form.t7.getF718();
        return 0L;
    }

    protected long getSocCapitalRiscoInvestCapRisco(AnexoD form)
    {
        if ( form.t7.hasF719 ) return form.t7.getF719();
        return 0L;
    }

    /**
     * Returns t7 field 720 or 0 when unset, written with FIELD720_LENGTH by writeTo.
     */
    protected long getField720(AnexoD form)
    {
        if ( form.t7.hasF720 ) return form.t7.getF720();
        return 0L;
    }

    /**
     * Returns t7 field 721, the one value written with the wider TOTALDEDUCOES_LENGTH.
     */
    protected long getTotalDeducoes(AnexoD form)
    {
        if ( form.t7.hasF721 ) return form.t7.getF721();
        return 0L;
    }

    /**
     * Its result is written as the record's last field, padded to FILLER_LENGTH.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or an empty string passes without any check, so a blank type field is accepted; any
     * other value must equal getTipoRegisto exactly, so for example "406" throws.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if ( value != null && value.length() != 0 )
        {
            if( (value == null) || (!value.equals(getTipoRegisto())) )
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + getTipoRegisto() + " diferente do que se tentou atribuir: " + value); //NOI18N
        }
    }

    /**
     * Null means the field was blank and leaves t7 field 709 untouched. Otherwise the text must
     * pass StringUtil.isNumeric; text that fails it but passes isSignedNumeric gets the dedicated
     * signed-value error, and anything else the generic invalid-number error. The setters that
     * follow repeat these steps for fields 710 to 721.
     */
    protected void setSifide_SaldoNDeduzido(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("sifide_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "sifide_SaldoNDeduzido"); //NOI18
            }
            else
                throw new InvalidMessageException("sifide_SaldoNDeduzido contém um número inválido:" + valueArg); //NOI18
        }
        
        // Leading zeros are fine for parseLong, so "000000012345" stores 12345; twelve digits, at
        // most 999,999,999,999, fit a long with room to spare.
        long value = Long.parseLong(valueArg);
        form.t7.setF709(value, false);
    }

    /**
     * Stores into t7 field 710 after the same null, sign and numeric checks.
     */
    protected void setSifide_DotPeriodo(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("sifide_DotPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "sifide_DotPeriodo"); //NOI18
            }
            else
                throw new InvalidMessageException("sifide_DotPeriodo contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF710(value, false);
    }

    protected void setSifide_DeducaoPeriodo(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("sifide_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "sifide_DeducaoPeriodo"); //NOI18
            }
            else
                throw new InvalidMessageException("sifide_DeducaoPeriodo contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF711(value, false);
    }

    protected void setSifide_SaldoTransita(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("sifide_SaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "sifide_SaldoTransita"); //NOI18
            }
            else
                throw new InvalidMessageException("sifide_SaldoTransita contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF712(value, false);
    }

    /**
     * Stores into t7 field 713 after the same null, sign and numeric checks as the setters above.
     */
    protected void setRegFiscalApoioInvest_SaldoNReduzido(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("regFiscalApoioInvest_SaldoNReduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "regFiscalApoioInvest_SaldoNReduzido"); //NOI18
            }
            else
                throw new InvalidMessageException("regFiscalApoioInvest_SaldoNReduzido contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF713(value, false);
    }

    protected void setRegFiscalApoioInvest_DotPeriodo(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("regFiscalApoioInvest_DotPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "regFiscalApoioInvest_DotPeriodo"); //NOI18
            }
            else
                throw new InvalidMessageException("regFiscalApoioInvest_DotPeriodo contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF714(value, false);
    }

    protected void setRegFiscalApoioInvest_DeducaoPeriodo(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("regFiscalApoioInvest_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "regFiscalApoioInvest_DeducaoPeriodo"); //NOI18
            }
            else
                throw new InvalidMessageException("regFiscalApoioInvest_DeducaoPeriodo contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF715(value, false);
    }

    protected void setRegFiscalApoioInvest_SaldoTransita(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("regFiscalApoioInvest_SaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "regFiscalApoioInvest_SaldoTransita"); //NOI18
            }
            else
                throw new InvalidMessageException("regFiscalApoioInvest_SaldoTransita contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF716(value, false);
    }

    /**
     * Stores into t7 field 717; unlike the other setters, its signed-value message spells the
     * field name with a capital first letter.
     */
    protected void setIncentFiscLucrosReinvestRAM(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("IncentFiscLucrosReinvestRAM - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "IncentFiscLucrosReinvestRAM"); //NOI18
            }
            else
                throw new InvalidMessageException("incentFiscLucrosReinvestRAM contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF717(value, false);
    }

    protected void setEntidadeLicencZonaFrancaMadeira(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("entidadeLicencZonaFrancaMadeira - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "entidadeLicencZonaFrancaMadeira"); //NOI18
            }
            else
                throw new InvalidMessageException("entidadeLicencZonaFrancaMadeira contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF718(value, false);
    }

    /**
     * Stores into t7 field 719 with the same checks.
     */
    protected void setSocCapitalRiscoInvestCapRisco(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("socCapitalRiscoInvestCapRisco - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "socCapitalRiscoInvestCapRisco"); //NOI18
            }
            else
                throw new InvalidMessageException("socCapitalRiscoInvestCapRisco contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF719(value, false);
    }

    protected void setField720(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("field720 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "field720"); //NOI18
            }
            else
                throw new InvalidMessageException("field720 contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF720(value, false);
    }

    /**
     * The setter for the 14-character field, stored into t7 field 721; fourteen digits also fit a
     * long, so "00000000001000" stores 1000.
     */
    protected void setTotalDeducoes(String valueArg, AnexoD form)
    {
        if ( valueArg == null )
            return;

        if ( !StringUtil.isNumeric(valueArg) )
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto405", "totalDeducoes"); //NOI18
            }
            else
                throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg); //NOI18
        }
        
        long value = Long.parseLong(valueArg);
        form.t7.setF721(value, false);
    }

    /**
     * Convenience form that delegates with a null map.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        readFrom ( reader, form, null);
    }

    /**
     * Reads the fifteen fields strictly in record order, because each readString call consumes the
     * next chunk of the given width; reordering or dropping a read would shift every field after
     * it. currentField is bumped before each read, so it names the field in progress when
     * something fails.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        String buffer;
        int currentField = 0;
        try
        {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // The type field is tested with StringUtil.isEmpty rather than the blank literal used
            // for the numeric fields; an empty read reaches setTipoRegisto as null and is
            // accepted.
            if(!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(SIFIDE_SALDONDEDUZIDO_LENGTH);
            // A field of exactly twelve spaces counts as absent and reaches the setter as null,
            // leaving t7 field 709 as it was; any other content, including a partly blank field,
            // goes through the numeric checks. The same test guards each following numeric field.
            if(buffer != null && !buffer.equals("            "))
                setSifide_SaldoNDeduzido(buffer, form);
            else
                setSifide_SaldoNDeduzido(null, form);

            currentField++;
            buffer = reader.readString(SIFIDE_DOTPERIODO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setSifide_DotPeriodo(buffer, form);
            else
                setSifide_DotPeriodo(null, form);

            currentField++;
            buffer = reader.readString(SIFIDE_DEDUCAOPERIODO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setSifide_DeducaoPeriodo(buffer, form);
            else
                setSifide_DeducaoPeriodo(null, form);

            currentField++;
            buffer = reader.readString(SIFIDE_SALDOTRANSITA_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setSifide_SaldoTransita(buffer, form);
            else
                setSifide_SaldoTransita(null, form);

            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setRegFiscalApoioInvest_SaldoNReduzido(buffer, form);
            else
                setRegFiscalApoioInvest_SaldoNReduzido(null, form);

            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setRegFiscalApoioInvest_DotPeriodo(buffer, form);
            else
                setRegFiscalApoioInvest_DotPeriodo(null, form);

            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setRegFiscalApoioInvest_DeducaoPeriodo(buffer, form);
            else
                setRegFiscalApoioInvest_DeducaoPeriodo(null, form);

            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setRegFiscalApoioInvest_SaldoTransita(buffer, form);
            else
                setRegFiscalApoioInvest_SaldoTransita(null, form);

            currentField++;
            buffer = reader.readString(INCENTFISCLUCROSREINVESTRAM_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setIncentFiscLucrosReinvestRAM(buffer, form);
            else
                setIncentFiscLucrosReinvestRAM(null, form);

            currentField++;
            buffer = reader.readString(ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setEntidadeLicencZonaFrancaMadeira(buffer, form);
            else
                setEntidadeLicencZonaFrancaMadeira(null, form);

            currentField++;
            buffer = reader.readString(SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setSocCapitalRiscoInvestCapRisco(buffer, form);
            else
                setSocCapitalRiscoInvestCapRisco(null, form);

            currentField++;
            buffer = reader.readString(FIELD720_LENGTH);
            if(buffer != null && !buffer.equals("            "))
                setField720(buffer, form);
            else
                setField720(null, form);

            currentField++;
            buffer = reader.readString(TOTALDEDUCOES_LENGTH);
            // The blank test here uses fourteen spaces to match TOTALDEDUCOES_LENGTH.
            if(buffer != null && !buffer.equals("              "))
                setTotalDeducoes(buffer, form);
            else
                setTotalDeducoes(null, form);
            // The trailing filler is read only to consume its ten characters; its content is
            // neither checked nor stored.
            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
            
        }
        catch(Exception e)
        {
            // Some exceptions, such as a NullPointerException, may carry no message, so toString
            // is the fallback, which at least gives the exception class name.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // The field number is 1-based in record order: the type code is 1, field 709 is 2, and
            // so on up to field 721 at 14 and the filler at 15. Exceptions from the setters,
            // including a NumberFormatException from parseLong, are caught and wrapped here too.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto405' : " + msg, e); //NOI18N
        }

    }

    /**
     * Convenience form that delegates with a null map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo (writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects, so a change to the
     * layout in one method must be made in the other as well.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            // The type code is always written first, whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Math.abs drops any sign because the numeric fields are unsigned: a stored -500 is
            // written as 500. When the has-flag is clear, twelve spaces are written instead, which
            // readFrom turns back into an absent field rather than 0.
            if ( form.t7.hasF709 ) writer.writeNumeric(Math.abs(getSifide_SaldoNDeduzido(form)), SIFIDE_SALDONDEDUZIDO_LENGTH);
            else writer.writeString("            ", SIFIDE_SALDONDEDUZIDO_LENGTH);
            currentField++;
            if ( form.t7.hasF710 ) writer.writeNumeric(Math.abs(getSifide_DotPeriodo(form)), SIFIDE_DOTPERIODO_LENGTH);
            else writer.writeString("            ", SIFIDE_DOTPERIODO_LENGTH);
            currentField++;
            if ( form.t7.hasF711 ) writer.writeNumeric(Math.abs(getSifide_DeducaoPeriodo(form)), SIFIDE_DEDUCAOPERIODO_LENGTH);
            else writer.writeString("            ", SIFIDE_DEDUCAOPERIODO_LENGTH);
            currentField++;
            if ( form.t7.hasF712 ) writer.writeNumeric(Math.abs(getSifide_SaldoTransita(form)), SIFIDE_SALDOTRANSITA_LENGTH);
            else writer.writeString("            ", SIFIDE_SALDOTRANSITA_LENGTH);
            currentField++;
            if ( form.t7.hasF713 ) writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoNReduzido(form)), REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
            else writer.writeString("            ", REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
            currentField++;
            if ( form.t7.hasF714 ) writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DotPeriodo(form)), REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
            else writer.writeString("            ", REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
            currentField++;
            if ( form.t7.hasF715 ) writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DeducaoPeriodo(form)), REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
            else writer.writeString("            ", REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
            currentField++;
            if ( form.t7.hasF716 ) writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoTransita(form)), REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
            else writer.writeString("            ", REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
            currentField++;
            if ( form.t7.hasF717 ) writer.writeNumeric(Math.abs(getIncentFiscLucrosReinvestRAM(form)), INCENTFISCLUCROSREINVESTRAM_LENGTH);
            else writer.writeString("            ", INCENTFISCLUCROSREINVESTRAM_LENGTH);
            currentField++;
            if ( form.t7.hasF718 ) writer.writeNumeric(Math.abs(getEntidadeLicencZonaFrancaMadeira(form)), ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
            else writer.writeString("            ", ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
            currentField++;
            if ( form.t7.hasF719 ) writer.writeNumeric(Math.abs(getSocCapitalRiscoInvestCapRisco(form)), SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
            else writer.writeString("            ", SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
            currentField++;
            if ( form.t7.hasF720 ) writer.writeNumeric(Math.abs(getField720(form)), FIELD720_LENGTH);
            else writer.writeString("            ", FIELD720_LENGTH);
            currentField++;
            // The blanks here are fourteen spaces to fill the wider total field.
            if ( form.t7.hasF721 ) writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
            else writer.writeString("              ", TOTALDEDUCOES_LENGTH);
            currentField++;
            // The filler closes the record so that every record written has the full 171-character
            // width.
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        }
        catch(Exception e)
        {
            // The 1-based field number appears in brackets, and e.toString supplies both the class
            // and the message; for example, a failure while writing the total field reports [14].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


}
