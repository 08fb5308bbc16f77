package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto {

    protected long getDespesasOuEncargosDeProjEcon(Rosto form) {
        if (form.t7A.hasF754)
            return form.t7A.getF754();
        return 0;
    }

    protected long getPrejFiscalImputado(Rosto form) {
        if (form.t7A.hasF755)
            return form.t7A.getF755();
        return 0;
    }

    protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
        if (form.t7A.hasF756)
            return form.t7A.getF756();
        return 0;
    }

    protected long getVendasEPrestacoesServicos(Rosto form) {
        if (form.t7A.hasF757)
            return form.t7A.getF757();
        return 0;
    }

    protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
        if (form.t7A.hasF758)
            return form.t7A.getF758();
        return 0;
    }

    protected long getAjustamentosNTributaveis(Rosto form) {
        if (form.t7A.hasF759)
            return form.t7A.getF759();
        return 0;
    }

    protected long getPagamentosComBaseEmAccoes(Rosto form) {
        if (form.t7A.hasF760)
            return form.t7A.getF760();
        return 0;
    }

    protected long getPagamOuColocDisposBenef(Rosto form) {
        if (form.t7A.hasF761)
            return form.t7A.getF761();
        return 0;
    }

    protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
        if (form.t7A.hasF762)
            return form.t7A.getF762();
        return 0;
    }

    protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
        if (form.t7A.hasF763)
            return form.t7A.getF763();
        return 0;
    }

    protected long getReversaoDeProvisoesTribut(Rosto form) {
        if (form.t7A.hasF764)
            return form.t7A.getF764();
        return 0;
    }

    protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
        if (form.t7A.hasF765)
            return form.t7A.getF765();
        return 0;
    }

    protected long getImpostosDiferidos766(Rosto form) {
        if (form.t7A.hasF766)
            return form.t7A.getF766();
        return 0;
    }

    protected long getMaisValiasContabilisticas(Rosto form) {
        if (form.t7A.hasF767)
            return form.t7A.getF767();
        return 0;
    }

    protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
        if (form.t7A.hasF768)
            return form.t7A.getF768();
        return 0;
    }

    protected long getDifNegatEntreValiasFiscais(Rosto form) {
        if (form.t7A.hasF769)
            return form.t7A.getF769();
        return 0;
    }

    protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
        if (form.t7A.hasF770)
            return form.t7A.getF770();
        return 0;
    }

    protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
        if (form.t7A.hasF771)
            return form.t7A.getF771();
        return 0;
    }

    protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
        if (form.t7A.hasF772)
            return form.t7A.getF772();
        return 0;
    }

    protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
        if (form.t7A.hasF773)
            return form.t7A.getF773();
        return 0;
    }

    protected long getBeneficiosFiscais774(Rosto form) {
        if (form.t7A.hasF774)
            return form.t7A.getF774();
        return 0;
    }

    protected long getField775(Rosto form) {
        if (form.t7A.hasF775)
            return form.t7A.getF775();
        return 0;
    }

    protected long getSoma776(Rosto form) {
        if (form.t7A.hasF776)
            return form.t7A.getF776();
        return 0;
    }

    protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
        if (form.t7A.hasF777)
            return form.t7A.getF777();
        return 0;
    }

    protected long getLucroTributavel778(Rosto form) {
        if (form.t7A.hasF778)
            return form.t7A.getF778();
        return 0;
    }

    protected long getEncargFinanNDedutArt32N2(Rosto form) {
        if (form.t7A.hasF779)
            return form.t7A.getF779();
        return 0;
    }

    protected long getContribSectorBancario(Rosto form) {
        if (form.t7A.hasF780)
            return form.t7A.getF780();
        return 0;
    }

    protected long getPerdasImparidadeTrib(Rosto form) {
        if (form.t7A.hasF781)
            return form.t7A.getF781();
        return 0;
    }

    protected byte getQualificacaoPME(Rosto form) {
        if (form.t3.hasF3A1)
            return form.t3.getF3A1();
        return 0;
    }

    protected byte getTransfResideCessacaoAct(Rosto form) {
        if (form.t3.hasF4A1)
            return form.t3.getF4A1();
        return 0;
    }

    protected byte getAnexoE(Map fileData) {
        if (fileData.get("anexoE") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoE"));
    }

    protected long getGastosInventariosFornecimentos(Rosto form) {
        if (form.t7A.hasF782)
            return form.t7A.getF782();
        return 0;
    }

    protected long getDespesasIlicitas(Rosto form) {
        if (form.t7A.hasF783)
            return form.t7A.getF783();
        return 0;
    }

    protected long getEncargosBarcosRecreiosAeronaves(Rosto form) {
        if (form.t7A.hasF784)
            return form.t7A.getF784();
        return 0;
    }

    protected long getContribuicaoExtraordinariaSetorEnergetico(Rosto form) {
        if (form.t7A.hasF785)
            return form.t7A.getF785();
        return 0;
    }

    protected long getOutrasPerdasInstrumentosCapita(Rosto form) {
        if (form.t7A.hasF786)
            return form.t7A.getF786();
        return 0;
    }

    protected long getPrejuizosEstabelecimentosEstaveisFora(Rosto form) {
        if (form.t7A.hasF787)
            return form.t7A.getF787();
        return 0;
    }

    protected long getCorrecoesCasosCreditoImposto(Rosto form) {
        if (form.t7A.hasF788)
            return form.t7A.getF788();
        return 0;
    }

    protected long getTransfResidOutroEstadoEU(Rosto form) {
        if (form.t7A.hasF789)
            return form.t7A.getF789();
        return 0;
    }

    protected long getTransfResidForaEU(Rosto form) {
        if (form.t7A.hasF790)
            return form.t7A.getF790();
        return 0;
    }

    protected long getGastosInventariosEFornecimentos(Rosto form) {
        if (form.t7A.hasF791)
            return form.t7A.getF791();
        return 0;
    }

    protected long getGastoFiscalAtivosIntangiveis(Rosto form) {
        if (form.t7A.hasF792)
            return form.t7A.getF792();
        return 0;
    }

    protected long getRendimentosPatentesEOutrosDireitos(Rosto form) {
        if (form.t7A.hasF793)
            return form.t7A.getF793();
        return 0;
    }

    protected long getLucrosEstabelecimentosEstaveisSituadosFora(Rosto form) {
        if (form.t7A.hasF794)
            return form.t7A.getF794();
        return 0;
    }

    protected long getReporteGastosFinanciamentoLiquidos(Rosto form) {
        if (form.t7A.hasF795)
            return form.t7A.getF795();
        return 0;
    }

    protected long getTransfResidAfetacaoElementosPatrimoniais(Rosto form) {
        if (form.t7A.hasF796)
            return form.t7A.getF796();
        return 0;
    }

    protected long getGastosFinanciamentoLiquidos(Rosto form) {
        if (form.t9.hasF395)
            return form.t9.getF395();
        return 0;
    }

    protected long getColetividadesDesportivasDeducaoImpotancias(Rosto form) {
        if (form.t9.hasF399)
            return form.t9.getF399();
        return 0;
    }

    protected long getColetaTotal(Rosto form) {
        if (form.t10.hasF378)
            return form.t10.getF378();
        return 0;
    }

    protected long getDuplaTributacaoEconomicaInternacional(Rosto form) {
        if (form.t10.hasF375)
            return form.t10.getF375();
        return 0;
    }

    protected long getDuplaTributJuridicaInternacional(Rosto form) {
        if (form.t10.hasF379)
            return form.t10.getF379();
        return 0;
    }

    protected byte getModalidadePagamentoImpostoCorrespondente(Rosto form) {
        if (form.t10.hasF10B)
            return form.t10.getF10B();
        return 0;
    }

    protected long getIRCderramaEstadualValorPagamentoDiferido(Rosto form) {
        if (form.t10.hasF377A)
            return form.t10.getF377A();
        return 0;
    }

    protected long getDerramaMunicipalValorPagamentoDiferido(Rosto form) {
        if (form.t10.hasF377B)
            return form.t10.getF377B();
        return 0;
    }

    protected long getTotalPagamentosDiferidos(Rosto form) {
        if (form.t10.hasF377)
            return form.t10.getF377();
        return 0;
    }

    protected long getTotalAPagar430(Rosto form) {
        if (form.t10.hasF430)
            return form.t10.getF430();
        return 0;
    }

    protected long getTotalARecuperar430(Rosto form) {
        if (form.t10.hasF431)
            return form.t10.getF431();
        return 0;
    }

    protected long getEncargosNaoDedutiveis(Rosto form) {
        if (form.t13.hasF425)
            return form.t13.getF425();
        return 0;
    }

    protected long getEncargosViaturas1(Rosto form) {
        if (form.t13.hasF426)
            return form.t13.getF426();
        return 0;
    }

    protected long getEncargosViaturas2(Rosto form) {
        if (form.t13.hasF427)
            return form.t13.getF427();
        return 0;
    }

    protected long getEncargosViaturas3(Rosto form) {
        if (form.t13.hasF428)
            return form.t13.getF428();
        return 0;
    }

    protected long getTotalCIDTJIcomCDTSaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3A)
            return form.t14.getF3A();
        return 0;
    }

    protected long getTotalCIDTJIcomCDTCreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6A)
            return form.t14.getF6A();
        return 0;
    }

    protected long getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(Rosto form) {
        if (form.t14.hasF7A)
            return form.t14.getF7A();
        return 0;
    }

    protected long getTotalCIDTJIcomCDTSaldoTransita(Rosto form) {
        if (form.t14.hasF8A)
            return form.t14.getF8A();
        return 0;
    }

    protected long getTotalCIDTJIsemCDTSaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3B)
            return form.t14.getF3B();
        return 0;
    }

    protected long getTotalCIDTJIsemCDTCreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6B)
            return form.t14.getF6B();
        return 0;
    }

    protected long getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(Rosto form) {
        if (form.t14.hasF7B)
            return form.t14.getF7B();
        return 0;
    }

    protected long getTotalCIDTJIsemCDTSaldoTransita(Rosto form) {
        if (form.t14.hasF8B)
            return form.t14.getF8B();
        return 0;
    }

    protected long getTotalCIDTJISaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3C)
            return form.t14.getF3C();
        return 0;
    }

    protected long getTotalCIDTJICreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6C)
            return form.t14.getF6C();
        return 0;
    }

    protected long getTotalCIDTJIDeducaoNoPeriodo(Rosto form) {
        if (form.t14.hasF7C)
            return form.t14.getF7C();
        return 0;
    }

    protected long getTotalCIDTJISaldoTransita(Rosto form) {
        if (form.t14.hasF8C)
            return form.t14.getF8C();
        return 0;
    }

    protected void setVersao(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("17")) {
            return;
        } else {
            throw new InvalidMessageException("versao tem valor fixo = 17 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setTipoMoeda(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("EUR")) {
            return;
        } else {
            throw new InvalidMessageException("tipoMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setPeriodoDe(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
        form.t1.setF1a(value, false);
    }

    protected void setPeriodoA(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
        form.t1.setF1b(value, false);
    }

    protected void setExercicio(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if ("1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "exercicio");
            } else {
                throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
            }
        }
        short value = Short.parseShort(valueArg);
        form.t1.setF2(value, false);
    }

    protected void setCodRepFin(String valueArg, Rosto form) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;

        form.t2.setF1(value.trim(), false);
    }

    protected void setNipc(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nipc");
            } else {
                throw new InvalidMessageException("nipc contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF2b(value, false);
    }

    protected void setTipoSujPassivo(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if ("1,2,3,4".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (1,2,3,4):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "tipoSujPassivo");
            } else {
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + valueArg);
            }
        }
        byte value = Byte.parseByte(valueArg);
        form.t3.setF3(value, false);
    }

    protected void setRegGeral(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4a(value.trim(), false);
    }

    protected void setRegIsenDef(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,3".indexOf(value) == -1) {
            throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis (0,3):" + value);
        }

        if(value.equals("3")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4b(value.trim(), false);
    }

    protected void setRegIsenTemp(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,4".indexOf(value) == -1) {
            throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis (0,4):" + value);
        }

        if(value.equals("4")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4c(value.trim(), false);
    }

    protected void setRegRedTaxa(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,5".indexOf(value) == -1) {
            throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis (0,5):" + value);
        }

        if(value.equals("5")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4d(value.trim(), false);
    }

    protected void setRegSimpl(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,6".indexOf(value) == -1) {
            throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis (0,6):" + value);
        }

        if(value.equals("6")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4e(value.trim(), false);
    }

    protected void setRegTranspFiscal(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,7".indexOf(value) == -1) {
            throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis (0,7):" + value);
        }

        if(value.equals("7")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4f(value.trim(), false);
    }

    protected void setRegGruposSoc(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,8".indexOf(value) == -1) {
            throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis (0,8):" + value);
        }

        if(value.equals("8")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4g(value.trim(), false);
    }

    protected void setNipcDominante(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nipcDominante");
            } else {
                throw new InvalidMessageException("nipcDominante contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF4h(value, false);
    }

    protected void setRegArt80N1(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4i(value.trim(), false);
    }

    protected void setRegArt80N7(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4j(value.trim(), false);
    }

}
