package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto {
    
    protected void setMenosValiaFiscalResultantedeMudNoMod(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF768(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiaFiscalResultantedeMudNoMod");
                } else {
                    throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setDifNegatEntreValiasFiscais(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF769(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difNegatEntreValiasFiscais");
                } else {
                    throw new InvalidMessageException("difNegatEntreValiasFiscais contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setCorrecRelativasAInstrumentosFinanceiros(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF770(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumentosFinanceiros");
                } else {
                    throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF771(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
                } else {
                    throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setCorrecPeloAdquirenteDoImovel(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF772(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcPeloAdquirenteDoImovel");
                } else {
                    throw new InvalidMessageException("correcPeloAdquirenteDoImovel contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setCorrecResultantesdaOpcaoPeloReg(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF773(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcResultantesdaOpcaoPeloReg");
                } else {
                    throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setBeneficiosFiscais774(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF774(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("beneficiosFiscais774 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais774");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais774 contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setField775(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF775(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("field775 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field775");
                } else {
                    throw new InvalidMessageException("field775 contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setSoma776(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF776(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("soma776 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma776");
                } else {
                    throw new InvalidMessageException("soma776 contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setPrejuizoParaEfeitosFiscais(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF777(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoParaEfeitosFiscais");
                } else {
                    throw new InvalidMessageException("prejuizoParaEfeitosFiscais contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setLucroTributavel778(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF778(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("lucroTributavel778 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel778");
                } else {
                    throw new InvalidMessageException("lucroTributavel778 contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setEncargFinanNDedutArt32N2(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF779(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargFinanNDedutArt32N2");
                } else {
                    throw new InvalidMessageException("encargFinanNDedutArt32N2 contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setContribSectorBancario(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF780(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribSectorBancario");
                } else {
                    throw new InvalidMessageException("contribSectorBancario contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setPerdasImparidadeTrib(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF781(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "perdasImparidadeTrib");
                } else {
                    throw new InvalidMessageException("perdasImparidadeTrib contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setQualificacaoPME(String valueArg, Rosto form) {

        if (valueArg != null) {
            if ("0,1,2".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("qualificacaoPME contém um valor diferente dos possíveis (0,1,2):"+valueArg);
            }
            if (StringUtil.isNumeric(valueArg)) {
                byte value = Byte.parseByte(valueArg);
                form.t3.setF3A1(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("qualificacaoPME - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "qualificacaoPME");
                } else {
                    throw new InvalidMessageException("qualificacaoPME contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setTransfResideCessacaoAct(String valueArg, Rosto form) {

        if (valueArg != null) {
            if ("0,1,2,3".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("transfResideCessacaoAct contém um valor diferente dos possíveis (0,1,2,3):"+valueArg);
            }
            if (StringUtil.isNumeric(valueArg)) {
                byte value = Byte.parseByte(valueArg);
                form.t3.setF4A1(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResideCessacaoAct - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResideCessacaoAct");
                } else {
                    throw new InvalidMessageException("transfResideCessacaoAct contém um número inválido:"+valueArg);
                }
            }
        }
    }

    /**
     * Stores the 'anexoE' value (0 or 5) in the file data map.
     */
    protected void setAnexoE(String valueArg, Map fileData) {

        if (valueArg == null) return;

        if ("0,5".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
            throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,5):"+Byte.parseByte(valueArg));
        }

        if (fileData != null) {
            fileData.put("anexoE", valueArg);
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }

    protected void setGastosInventariosFornecimentos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF782(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosInventariosFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosInventariosFornecimentos");
                } else {
                    throw new InvalidMessageException("gastosInventariosFornecimentos contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setDespesasIlicitas(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF783(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("despesasIlicitas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "despesasIlicitas");
                } else {
                    throw new InvalidMessageException("despesasIlicitas contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setEncargosBarcosRecreiosAeronaves(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF784(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosBarcosRecreiosAeronaves - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosBarcosRecreiosAeronaves");
                } else {
                    throw new InvalidMessageException("encargosBarcosRecreiosAeronaves contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setContribuicaoExtraordinariaSetorEnergetico(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF785(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribuicaoExtraordinariaSetorEnergetico");
                } else {
                    throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setOutrasPerdasInstrumentosCapita(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF786(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrasPerdasInstrumentosCapita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrasPerdasInstrumentosCapita");
                } else {
                    throw new InvalidMessageException("outrasPerdasInstrumentosCapita contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setPrejuizosEstabelecimentosEstaveisFora(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF787(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizosEstabelecimentosEstaveisFora");
                } else {
                    throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setCorrecoesCasosCreditoImposto(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF788(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("CorrecoesCasosCreditoImposto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "CorrecoesCasosCreditoImposto");
                } else {
                    throw new InvalidMessageException("correcoesCasosCreditoImposto contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setTransfResidOutroEstadoEU(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF789(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResidOutroEstadoEU - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResidOutroEstadoEU");
                } else {
                    throw new InvalidMessageException("transfResidOutroEstadoEU contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setTransfResidForaEU(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF790(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResidForaEU - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResidForaEU");
                } else {
                    throw new InvalidMessageException("transfResidForaEU contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setGastosInventariosEFornecimentos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF791(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosInventariosEFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosInventariosEFornecimentos");
                } else {
                    throw new InvalidMessageException("gastosInventariosEFornecimentos contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setGastoFiscalAtivosIntangiveis(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF792(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastoFiscalAtivosIntangiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastoFiscalAtivosIntangiveis");
                } else {
                    throw new InvalidMessageException("gastoFiscalAtivosIntangiveis contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setRendimentosPatentesEOutrosDireitos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF793(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("RendimentosPatentesEOutrosDireitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "RendimentosPatentesEOutrosDireitos");
                } else {
                    throw new InvalidMessageException("rendimentosPatentesEOutrosDireitos contém um número inválido:"+valueArg);
                }
            }
        }
    }

    protected void setLucrosEstabelecimentosEstaveisSituadosFora(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF794(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucrosEstabelecimentosEstaveisSituadosFora");
                } else {
                    throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora contém um número inválido:"+valueArg);
                }
            }
        }
    }
}
