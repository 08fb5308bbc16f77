package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

// Setters that check a text value, parse it as a number, and store it in a numeric field of the form's t7A.
public class IRCDGITARegisto_Rosto {

    protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "altRegimeFicalContratConstrucao");

                throw new InvalidMessageException("altRegimeFicalContratConstrucao contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF707(value, false);
        }

    }

    protected void setSoma708(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {

                throw new InvalidMessageException("soma708 contém um número inválido:"
                        + valueArg);
            }

            // Codigo para remover os 0 à esquerda do numero no caso de ser negativo
            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF708(value, false);
        }

    }

    protected void setMatColetavelLucroTrib(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColetavelLucroTrib");

                throw new InvalidMessageException("matColetavelLucroTrib contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF709(value, false);
        }

    }

    protected void setCorrecRelPeriodosTrib(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelPeriodosTrib");

                throw new InvalidMessageException("correcRelPeriodosTrib contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF710(value, false);
        }

    }

    protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "vendasPrestacoesServicosPagDiferido");

                throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF711(value, false);
        }

    }

    protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoEfeitosMetodoEquiPatrim");

                throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF712(value, false);
        }

    }

    protected void setAjustNDedutiveisDecorr(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustNDedutiveisDecorr");

                throw new InvalidMessageException("ajustNDedutiveisDecorr contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF713(value, false);
        }

    }

    protected void setPagComBaseAcoes(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "pagComBaseAcoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagComBaseAcoes");

                throw new InvalidMessageException("pagComBaseAcoes contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF714(value, false);
        }

    }

    protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosBenefCessacaoEmprego");

                throw new InvalidMessageException("gastosBenefCessacaoEmprego contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF715(value, false);
        }

    }

    protected void setGastosNDocumentados(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosNDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosNDocumentados");

                throw new InvalidMessageException("gastosNDocumentados contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF716(value, false);
        }

    }

    protected void setGastosCTransmOnerosa(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosCTransmOnerosa");

                throw new InvalidMessageException("gastosCTransmOnerosa contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF717(value, false);
        }

    }

    protected void setAjustEInventarios(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajustEInventarios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustEInventarios");

                throw new InvalidMessageException("ajustEInventarios contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF718(value, false);
        }

    }

    protected void setDepreciacoesAmortizacoes(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "depreciacoesAmortizacoes");

                throw new InvalidMessageException("depreciacoesAmortizacoes contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF719(value, false);
        }

    }

    protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "aumentoDasDepreciacoesAtivos");

                throw new InvalidMessageException("aumentoDasDepreciacoesAtivos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF720(value, false);
        }

    }

    protected void setProvisoesNDedutiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "provisoesNDedutiveis");

                throw new InvalidMessageException("provisoesNDedutiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF721(value, false);
        }

    }

    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "credIncobraveisNAceitesGastos");

                throw new InvalidMessageException("credIncobraveisNAceitesGastos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF722(value, false);
        }

    }

    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");

                throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF723(value, false);
        }

    }

    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "outrosImpostosQueIncidam");

                throw new InvalidMessageException("outrosImpostosQueIncidam contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF724(value, false);
        }

    }

    protected void setImpostosDiferidos725(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "impostosDiferidos725 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidos725");

                throw new InvalidMessageException("impostosDiferidos725 contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF725(value, false);
        }

    }

    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosEvidenciadosEmDoc");

                throw new InvalidMessageException("encargosEvidenciadosEmDoc contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF726(value, false);
        }

    }

    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");

                throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF727(value, false);
        }

    }

    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "multasCoimasJurosCompensatorios");

                throw new InvalidMessageException("multasCoimasJurosCompensatorios contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF728(value, false);
        }

    }

    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "indeminizacoesPorEventosSeguraveis");

                throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF729(value, false);
        }

    }

    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");

                throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF730(value, false);
        }

    }

    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosNDevidamenteDocumentados");

                throw new InvalidMessageException("encargosNDevidamenteDocumentados contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF731(value, false);
        }

    }

    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");

                throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF732(value, false);
        }

    }

    protected void setEncargosComCombustiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosComCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosComCombustiveis");

                throw new InvalidMessageException("encargosComCombustiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF733(value, false);
        }

    }

    protected void setJurosDeSuprimentos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "jurosDeSuprimentos");

                throw new InvalidMessageException("jurosDeSuprimentos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF734(value, false);
        }

    }

    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");

                throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF735(value, false);
        }

    }

    protected void setMenosValiasContabilisticas(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValiasContabilisticas");

                throw new InvalidMessageException("menosValiasContabilisticas contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF736(value, false);
        }

    }

    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");

                throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF737(value, false);
        }

    }

}
