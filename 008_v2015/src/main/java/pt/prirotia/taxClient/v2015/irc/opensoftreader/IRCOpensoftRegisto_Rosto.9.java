package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Setters that parse a string field of the form and store it as a number in
 * the form's t7A section.
 */
public class IRCOpensoftRegisto_Rosto {

    protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstrucao");
                } else {
                    throw new InvalidMessageException ("altRegimeFicalContratConstrucao contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF707(value, false);
            }
        }
    }

    protected void setSoma708(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException ("soma708 contém um número inválido:"+valueArg);
            } else {
                if (valueArg.indexOf('-')!=-1)
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                long value = Long.parseLong(valueArg);
                Rosto_EValue.t7A.setF708(value, false);
            }
        }
    }

    protected void setMatColetavelLucroTrib(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColetavelLucroTrib");
                } else {
                    throw new InvalidMessageException ("matColetavelLucroTrib contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF709(value, false);
            }
        }
    }

    protected void setCorrecRelPeriodosTrib(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelPeriodosTrib");
                } else {
                    throw new InvalidMessageException ("correcRelPeriodosTrib contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF710(value, false);
            }
        }
    }

    protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "vendasPrestacoesServicosPagDiferido");
                } else {
                    throw new InvalidMessageException ("vendasPrestacoesServicosPagDiferido contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF711(value, false);
            }
        }
    }

    protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoEfeitosMetodoEquiPatrim");
                } else {
                    throw new InvalidMessageException ("anulacaoEfeitosMetodoEquiPatrim contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF712(value, false);
            }
        }
    }

    protected void setAjustNDedutiveisDecorr(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustNDedutiveisDecorr");
                } else {
                    throw new InvalidMessageException ("ajustNDedutiveisDecorr contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF713(value, false);
            }
        }
    }

    protected void setPagComBaseAcoes(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("pagComBaseAcoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagComBaseAcoes");
                } else {
                    throw new InvalidMessageException ("pagComBaseAcoes contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF714(value, false);
            }
        }
    }

    protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosBenefCessacaoEmprego");
                } else {
                    throw new InvalidMessageException ("gastosBenefCessacaoEmprego contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF715(value, false);
            }
        }
    }

    protected void setGastosNDocumentados(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosNDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosNDocumentados");
                } else {
                    throw new InvalidMessageException ("gastosNDocumentados contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF716(value, false);
            }
        }
    }

    protected void setGastosCTransmOnerosa(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosCTransmOnerosa");
                } else {
                    throw new InvalidMessageException ("gastosCTransmOnerosa contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF717(value, false);
            }
        }
    }

    protected void setAjustEInventarios(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajustEInventarios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustEInventarios");
                } else {
                    throw new InvalidMessageException ("ajustEInventarios contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF718(value, false);
            }
        }
    }

    protected void setDepreciacoesAmortizacoes(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "depreciacoesAmortizacoes");
                } else {
                    throw new InvalidMessageException ("depreciacoesAmortizacoes contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF719(value, false);
            }
        }
    }

    protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "aumentoDasDepreciacoesAtivos");
                } else {
                    throw new InvalidMessageException ("aumentoDasDepreciacoesAtivos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF720(value, false);
            }
        }
    }

    protected void setProvisoesNDedutiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "provisoesNDedutiveis");
                } else {
                    throw new InvalidMessageException ("provisoesNDedutiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF721(value, false);
            }
        }
    }

    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "credIncobraveisNAceitesGastos");
                } else {
                    throw new InvalidMessageException ("credIncobraveisNAceitesGastos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF722(value, false);
            }
        }
    }

    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");
                } else {
                    throw new InvalidMessageException ("realizacoesDeUtilSocialNDedutiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF723(value, false);
            }
        }
    }

    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrosImpostosQueIncidam");
                } else {
                    throw new InvalidMessageException ("outrosImpostosQueIncidam contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF724(value, false);
            }
        }
    }

    protected void setImpostosDiferidos725(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("impostosDiferidos725 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidos725");
                } else {
                    throw new InvalidMessageException ("impostosDiferidos725 contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF725(value, false);
            }
        }
    }

    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosEvidenciadosEmDoc");
                } else {
                    throw new InvalidMessageException ("encargosEvidenciadosEmDoc contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF726(value, false);
            }
        }
    }

    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");
                } else {
                    throw new InvalidMessageException ("impostosEOutrosEncargosSobreTErceiros contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF727(value, false);
            }
        }
    }

    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "multasCoimasJurosCompensatorios");
                } else {
                    throw new InvalidMessageException ("multasCoimasJurosCompensatorios contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF728(value, false);
            }
        }
    }

    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "indeminizacoesPorEventosSeguraveis");
                } else {
                    throw new InvalidMessageException ("indeminizacoesPorEventosSeguraveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF729(value, false);
            }
        }
    }

    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");
                } else {
                    throw new InvalidMessageException ("ajudasDeCustoEncargosComCompensacao contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF730(value, false);
            }
        }
    }

    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNDevidamenteDocumentados");
                } else {
                    throw new InvalidMessageException ("encargosNDevidamenteDocumentados contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF731(value, false);
            }
        }
    }

    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");
                } else {
                    throw new InvalidMessageException ("encargoComAluguerDeViaturasSCondutor contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF732(value, false);
            }
        }
    }

    protected void setEncargosComCombustiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosComCombustiveis");
                } else {
                    throw new InvalidMessageException ("encargosComCombustiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF733(value, false);
            }
        }
    }

    protected void setJurosDeSuprimentos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosDeSuprimentos");
                } else {
                    throw new InvalidMessageException ("jurosDeSuprimentos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF734(value, false);
            }
        }
    }

    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");
                } else {
                    throw new InvalidMessageException ("gastosNaoDedutiveisRelativosAPartLucros contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF735(value, false);
            }
        }
    }

    protected void setMenosValiasContabilisticas(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiasContabilisticas");
                } else {
                    throw new InvalidMessageException ("menosValiasContabilisticas contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF736(value, false);
            }
        }
    }

    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");
                } else {
                    throw new InvalidMessageException ("outrasPerdasRelativasAParteDeCapital contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF737(value, false);
            }
        }
    }

}
