package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto {



    protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiaFiscalResultanteNoModeloDeMudancas");
                }
                else
                {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF738(value, false);
        }
    }


    protected void setDifPositEntreValias(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "difPositEntreValias");
                }
                else
                {
                    throw new InvalidMessageException("difPositEntreValias contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF739(value, false);
        }
    }


    protected void setDiferencaPositEntreValias(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "diferencaPositEntreValias");
                }
                else
                {
                    throw new InvalidMessageException("diferencaPositEntreValias contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF740(value, false);
        }
    }


    protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "acrescimosPorNReinvestimento");
                }
                else
                {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF741(value, false);
        }
    }


    protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasFiscaisRegimeTransitorio");
                }
                else
                {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF742(value, false);
        }
    }


    protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasAInstrumFinanceirosDeriv");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF743(value, false);
        }
    }


    protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasPrecosTransferencia");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF744(value, false);
        }
    }


    protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "difPosValorPatrimonialTrib");
                }
                else
                {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF745(value, false);
        }
    }


    protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamentoAEntNResidSujRegFiscal");
                }
                else
                {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF746(value, false);
        }
    }


    protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
                }
                else
                {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF747(value, false);
        }
    }


    protected void setSubcapitalizacao748(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("subcapitalizacao748 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "subcapitalizacao748");
                }
                else
                {
                    throw new InvalidMessageException("subcapitalizacao748 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF748(value, false);
        }
    }


    protected void setCorrecNosCasosDeCredito(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcNosCasosDeCredito");
                }
                else
                {
                    throw new InvalidMessageException("correcNosCasosDeCredito contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF749(value, false);
        }
    }


    protected void setCorrecResultantesDaOpcao(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcResultantesDaOpcao");
                }
                else
                {
                    throw new InvalidMessageException("correcResultantesDaOpcao contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF750(value, false);
        }
    }


    protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "donatNPrevistosOuAlemDosLimLegais");
                }
                else
                {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF751(value, false);
        }
    }


    protected void setField752(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("field752 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field752");
                }
                else
                {
                    throw new InvalidMessageException("field752 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF752(value, false);
        }
    }


    protected void setSoma753(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("soma753 contém um número inválido:" + valueArg);
            }
            else if (valueArg.indexOf('-') != -1)
            {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            value = Long.parseLong(valueArg);
            anex.t7A.setF753(value, false);
        }
    }


    protected void setDespesasOuEncargosDeProjEcon(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasOuEncargosDeProjEcon");
                }
                else
                {
                    throw new InvalidMessageException("despesasOuEncargosDeProjEcon contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF754(value, false);
        }
    }


    protected void setPrejFiscalImputado(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscalImputado");
                }
                else
                {
                    throw new InvalidMessageException("prejFiscalImputado contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF755(value, false);
        }
    }


    protected void setCorrecRelativasAPeriodosDeTribAnteriores(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasAPeriodosDeTribAnteriores");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF756(value, false);
        }
    }


    protected void setVendasEPrestacoesServicos(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "vendasEPrestacoesServicos");
                }
                else
                {
                    throw new InvalidMessageException("vendasEPrestacoesServicos contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF757(value, false);
        }
    }


    protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
                }
                else
                {
                    throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF758(value, false);
        }
    }


    protected void setAjustamentosNTributaveis(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustamentosNTributaveis");
                }
                else
                {
                    throw new InvalidMessageException("ajustamentosNTributaveis contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF759(value, false);
        }
    }


    protected void setPagamentosComBaseEmAccoes(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamentosComBaseEmAccoes");
                }
                else
                {
                    throw new InvalidMessageException("pagamentosComBaseEmAccoes contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF760(value, false);
        }
    }


    protected void setPagamOuColocDisposBenef(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamOuColocDisposBenef");
                }
                else
                {
                    throw new InvalidMessageException("pagamOuColocDisposBenef contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF761(value, false);
        }
    }


    protected void setReversaoDeAjustamentosEmInventarios(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversaoDeAjustamentosEmInventarios");
                }
                else
                {
                    throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF762(value, false);
        }
    }


    protected void setDepreciacoesEAmortizacoesTrib(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "depreciacoesEAmortizacoesTrib");
                }
                else
                {
                    throw new InvalidMessageException("depreciacoesEAmortizacoesTrib contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF763(value, false);
        }
    }


    protected void setReversaoDeProvisoesTribut(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversaoDeProvisoesTribut");
                }
                else
                {
                    throw new InvalidMessageException("reversaoDeProvisoesTribut contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF764(value, false);
        }
    }


    protected void setRestituicaoDeImpNDedutiveis(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "restituicaoDeImpNDedutiveis");
                }
                else
                {
                    throw new InvalidMessageException("restituicaoDeImpNDedutiveis contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF765(value, false);
        }
    }


    protected void setImpostosDiferidos766(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostosDiferidos766 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidos766");
                }
                else
                {
                    throw new InvalidMessageException("impostosDiferidos766 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF766(value, false);
        }
    }


    protected void setMaisValiasContabilisticas(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasContabilisticas");
                }
                else
                {
                    throw new InvalidMessageException("maisValiasContabilisticas contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF767(value, false);
        }
    }

}
