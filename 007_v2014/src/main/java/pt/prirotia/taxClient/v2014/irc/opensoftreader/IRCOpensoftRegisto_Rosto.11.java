package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.util.StringUtil;

/**
 * Reads the Rosto record. The setters below parse a text value into a number
 * and store it on the form's t7A section.
 */
public class IRCOpensoftRegisto_Rosto

{
    /**
     * Campo 752
     */
    protected void setField752(String _value, Rosto _rosto)
    {
        // A null value means the field is absent, so t7A keeps whatever it already held; the same
        // holds in every setter below.
        if (_value != null)
        {
            // Only plain digit strings pass. A signed value is refused before it reaches
            // Long.parseLong, which would otherwise take a leading minus and store a negative
            // amount in a field that allows no sign.
            if (! StringUtil.isNumeric(_value))
            {
                // This check only picks the error message. A value that carries a sign gets the
                // "sign in an unsigned field" error, naming the field. Anything else that is not
                // numeric gets the generic error, which echoes the value.
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "field752 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field752");
                }

                throw new InvalidMessageException( "field752 contém um número inválido:" + _value);
            }

            // Leading zeros in a digit string are accepted as they stand, so 000150 is stored as
            // 150. A digit string beyond the long range makes parseLong throw
            // NumberFormatException, not InvalidMessageException.
            long value = Long.parseLong(_value);
            _rosto.t7A.setF752(value, false);
        }

    }


    /**
     * Campo 753 (aceita sinal)
     */
    protected void setSoma753(String _value, Rosto _rosto)
    {
        // Field 753 is the only field here that allows a sign, so it follows a different rule from
        // the other setters.
        if (_value != null)
        {
            // A signed or unsigned number is accepted here. Unlike the other setters, this one
            // does not separate the two kinds of bad value, so every rejected value gets the
            // generic error with the value echoed.
            if (! StringUtil.isSignedNumeric(_value))
            {
                throw new InvalidMessageException( "soma753 contém um número inválido:" + _value);
            }

            // The record pads numbers with zeros on the left. When the value is negative, those
            // zeros can sit before the minus sign, and Long.parseLong only accepts a sign as the
            // first character. Stripping the leading zeros turns 0000-150 into -150, which parses
            // as -150.
            if(_value.indexOf('-') != -1)
            {
                // Positive values skip this step because parseLong already accepts leading zeros.
                // Only the zeros at the left are removed, so zeros after the sign are kept:
                // 00-0150 becomes -0150, which still parses as -150.
                _value = StringUtil.trimLeft(_value, '0');
            }

            // The value may be negative here, unlike in every other setter of this record.
            long value = Long.parseLong(_value);
            _rosto.t7A.setF753(value, false);
        }

    }


    /**
     * Campo 754
     */
    protected void setDespesasOuEncargosDeProjEcon(String _value, Rosto _rosto)
    {
        // Field 754 follows the same unsigned rule as field 752: null is skipped, a signed value
        // is refused with its own message, and any other non-digit value is refused.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "despesasOuEncargosDeProjEcon");
                }

                throw new InvalidMessageException( "despesasOuEncargosDeProjEcon contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF754(value, false);
        }

    }


    /**
     * Campo 755
     */
    protected void setPrejFiscalImputado(String _value, Rosto _rosto)
    {
        // Field 755 allows no sign. A negative amount must not be sent here as a minus value.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscalImputado");
                }

                throw new InvalidMessageException( "prejFiscalImputado contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF755(value, false);
        }

    }


    /**
     * Campo 756
     */
    protected void setCorrecRelativasAPeriodosDeTribAnteriores(String _value, Rosto _rosto)
    {
        // Field 756 is unsigned. It is validated and stored on t7A in the same way as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAPeriodosDeTribAnteriores");
                }

                throw new InvalidMessageException( "correcRelativasAPeriodosDeTribAnteriores contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF756(value, false);
        }

    }


    /**
     * Campo 757
     */
    protected void setVendasEPrestacoesServicos(String _value, Rosto _rosto)
    {
        // Field 757 is unsigned. A value such as -10 is rejected with the sign message and never
        // reaches t7A.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "vendasEPrestacoesServicos");
                }

                throw new InvalidMessageException( "vendasEPrestacoesServicos contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF757(value, false);
        }

    }


    /**
     * Campo 758
     */
    protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String _value, Rosto _rosto)
    {
        // Field 758 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
                }

                throw new InvalidMessageException( "anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF758(value, false);
        }

    }


    /**
     * Campo 759
     */
    protected void setAjustamentosNTributaveis(String _value, Rosto _rosto)
    {
        // Field 759 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustamentosNTributaveis");
                }

                throw new InvalidMessageException( "ajustamentosNTributaveis contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF759(value, false);
        }

    }


    /**
     * Campo 760
     */
    protected void setPagamentosComBaseEmAccoes(String _value, Rosto _rosto)
    {
        // Field 760 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosComBaseEmAccoes");
                }

                throw new InvalidMessageException( "pagamentosComBaseEmAccoes contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF760(value, false);
        }

    }


    /**
     * Campo 761
     */
    protected void setPagamOuColocDisposBenef(String _value, Rosto _rosto)
    {
        // Field 761 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamOuColocDisposBenef");
                }

                throw new InvalidMessageException( "pagamOuColocDisposBenef contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF761(value, false);
        }

    }


    /**
     * Campo 762
     */
    protected void setReversaoDeAjustamentosEmInventarios(String _value, Rosto _rosto)
    {
        // Field 762 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeAjustamentosEmInventarios");
                }

                throw new InvalidMessageException( "reversaoDeAjustamentosEmInventarios contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF762(value, false);
        }

    }


    /**
     * Campo 763
     */
    protected void setDepreciacoesEAmortizacoesTrib(String _value, Rosto _rosto)
    {
        // Field 763 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "depreciacoesEAmortizacoesTrib");
                }

                throw new InvalidMessageException( "depreciacoesEAmortizacoesTrib contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF763(value, false);
        }

    }


    /**
     * Campo 764
     */
    protected void setReversaoDeProvisoesTribut(String _value, Rosto _rosto)
    {
        // Field 764 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeProvisoesTribut");
                }

                throw new InvalidMessageException( "reversaoDeProvisoesTribut contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF764(value, false);
        }

    }


    /**
     * Campo 765
     */
    protected void setRestituicaoDeImpNDedutiveis(String _value, Rosto _rosto)
    {
        // Field 765 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "restituicaoDeImpNDedutiveis");
                }

                throw new InvalidMessageException( "restituicaoDeImpNDedutiveis contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF765(value, false);
        }

    }


    /**
     * Campo 766
     */
    protected void setImpostosDiferidos766(String _value, Rosto _rosto)
    {
        // Field 766 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "impostosDiferidos766 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidos766");
                }

                throw new InvalidMessageException( "impostosDiferidos766 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF766(value, false);
        }

    }


    /**
     * Campo 767
     */
    protected void setMaisValiasContabilisticas(String _value, Rosto _rosto)
    {
        // Field 767 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasContabilisticas");
                }

                throw new InvalidMessageException( "maisValiasContabilisticas contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF767(value, false);
        }

    }


    /**
     * Campo 768
     */
    protected void setMenosValiaFiscalResultantedeMudNoMod(String _value, Rosto _rosto)
    {
        // Field 768 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiaFiscalResultantedeMudNoMod");
                }

                throw new InvalidMessageException( "menosValiaFiscalResultantedeMudNoMod contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF768(value, false);
        }

    }


    /**
     * Campo 769
     */
    protected void setDifNegatEntreValiasFiscais(String _value, Rosto _rosto)
    {
        // Field 769 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difNegatEntreValiasFiscais");
                }

                throw new InvalidMessageException( "difNegatEntreValiasFiscais contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF769(value, false);
        }

    }


    /**
     * Campo 770
     */
    protected void setCorrecRelativasAInstrumentosFinanceiros(String _value, Rosto _rosto)
    {
        // Field 770 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumentosFinanceiros");
                }

                throw new InvalidMessageException( "correcRelativasAInstrumentosFinanceiros contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF770(value, false);
        }

    }


    /**
     * Campo 771
     */
    protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String _value, Rosto _rosto)
    {
        // Field 771 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
                }

                throw new InvalidMessageException( "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF771(value, false);
        }

    }


    /**
     * Campo 772
     */
    protected void setCorrecPeloAdquirenteDoImovel(String _value, Rosto _rosto)
    {
        // Field 772 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcPeloAdquirenteDoImovel");
                }

                throw new InvalidMessageException( "correcPeloAdquirenteDoImovel contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF772(value, false);
        }

    }


    /**
     * Campo 773
     */
    protected void setCorrecResultantesdaOpcaoPeloReg(String _value, Rosto _rosto)
    {
        // Field 773 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcResultantesdaOpcaoPeloReg");
                }

                throw new InvalidMessageException( "correcResultantesdaOpcaoPeloReg contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF773(value, false);
        }

    }


    /**
     * Campo 774
     */
    protected void setBeneficiosFiscais774(String _value, Rosto _rosto)
    {
        // Field 774 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "beneficiosFiscais774 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais774");
                }

                throw new InvalidMessageException( "beneficiosFiscais774 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF774(value, false);
        }

    }


    /**
     * Campo 775
     */
    protected void setField775(String _value, Rosto _rosto)
    {
        // Field 775 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "field775 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field775");
                }

                throw new InvalidMessageException( "field775 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF775(value, false);
        }

    }


    /**
     * Campo 776
     */
    protected void setSoma776(String _value, Rosto _rosto)
    {
        // Field 776 is a sum, but unlike soma753 it accepts no sign. A negative total here is
        // rejected, not parsed.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "soma776 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma776");
                }

                throw new InvalidMessageException( "soma776 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF776(value, false);
        }

    }


    /**
     * Campo 777
     */
    protected void setPrejuizoParaEfeitosFiscais(String _value, Rosto _rosto)
    {
        // Field 777 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoParaEfeitosFiscais");
                }

                throw new InvalidMessageException( "prejuizoParaEfeitosFiscais contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF777(value, false);
        }

    }


    /**
     * Campo 778
     */
    protected void setLucroTributavel778(String _value, Rosto _rosto)
    {
        // Field 778 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "lucroTributavel778 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel778");
                }

                throw new InvalidMessageException( "lucroTributavel778 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF778(value, false);
        }

    }


    /**
     * Campo 779
     */
    protected void setEncargFinanNDedutArt32N2(String _value, Rosto _rosto)
    {
        // Field 779 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargFinanNDedutArt32N2");
                }

                throw new InvalidMessageException( "encargFinanNDedutArt32N2 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF779(value, false);
        }

    }


    /**
     * Campo 780
     */
    protected void setContribSectorBancario(String _value, Rosto _rosto)
    {
        // Field 780 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribSectorBancario");
                }

                throw new InvalidMessageException( "contribSectorBancario contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF780(value, false);
        }

    }


    /**
     * Campo 781
     */
    protected void setPerdasImparidadeTrib(String _value, Rosto _rosto)
    {
        // Field 781 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "perdasImparidadeTrib");
                }

                throw new InvalidMessageException( "perdasImparidadeTrib contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF781(value, false);
        }

    }


    /**
     * Reads the form at the current position in the reader, without file data.
     *
     * @param r      the reader
     * @param _rosto the form to fill
     */
    public void readFrom(VariableSizeReader r, Rosto _rosto)
    {
        // Passes null as the third argument, so the three-argument overload reads the form with no
        // file data.
        readFrom(r, _rosto, null);
    }
}
