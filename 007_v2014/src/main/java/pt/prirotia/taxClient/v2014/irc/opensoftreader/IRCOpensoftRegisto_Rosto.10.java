package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Maps string values onto the unsigned numeric fields of the Rosto form's t7A block.
 * Each setter checks that its value is a valid unsigned number and then stores it in
 * the matching field.
 */
public class IRCOpensoftRegisto_Rosto {

    /**
     * Validates the value as unsigned and stores it in t7A.F722. It throws InvalidMessageException
     * for signed or non-numeric input, and the form is not changed when it throws.
     */
    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto formArg){

        // A null value leaves t7A.F722 exactly as it was. Absent input never clears or zeroes a
        // value that is already set.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                // The signed check runs only after isNumeric has failed, so a signed value gets
                // the more specific "signed value in unsigned field" message. Swapping the two
                // checks would report it as a plain invalid number.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    // This form passes the class and field names as separate arguments, so the
                    // handler can tell which field held the signed value without parsing the
                    // message text.
                    throw new InvalidMessageException("credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "credIncobraveisNAceitesGastos");
                }

                // Reached for any other non-numeric text. Unlike the signed case, this message
                // embeds the raw input so the bad value can be seen.
                throw new InvalidMessageException("credIncobraveisNAceitesGastos contém um " +
                        "número inválido:" + valueArg);
            }

            // Long.parseLong throws NumberFormatException for digit strings above Long.MAX_VALUE.
            // If isNumeric accepts such a string, the caller sees that exception instead of an
            // InvalidMessageException. The same holds for every setter below.
            long value = Long.parseLong(valueArg);

            // The value is written only after every check has passed, so a rejected input never
            // leaves a partial update on the form.
            formArg.t7A.setF722(value, false);
        }
    }

    /**
     * Same rules as setCredIncobraveisNAceitesGastos, targeting t7A.F723. A null value leaves the
     * field unchanged.
     */
    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");
                }

                throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF723(value, false);
        }
    }

    /**
     * Same validation pattern, storing into t7A.F724. The exception arguments use the name
     * "outrosImpostosQueIncidam".
     */
    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "outrosImpostosQueIncidam");
                }

                throw new InvalidMessageException("outrosImpostosQueIncidam contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF724(value, false);
        }
    }

    /**
     * Stores into t7A.F725. The numeric suffix in the method and message names matches the target
     * field number.
     */
    protected void setImpostosDiferidos725(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostosDiferidos725 - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "impostosDiferidos725");
                }

                throw new InvalidMessageException("impostosDiferidos725 contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF725(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F726.
     */
    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosEvidenciadosEmDoc");
                }

                throw new InvalidMessageException("encargosEvidenciadosEmDoc contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF726(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F727. The method and messages keep the capital E
     * in "TErceiros", so anything matching on the field name must use that exact spelling.
     */
    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");
                }

                throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF727(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F728.
     */
    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "multasCoimasJurosCompensatorios");
                }

                throw new InvalidMessageException("multasCoimasJurosCompensatorios contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF728(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F729. The field name spelling "indeminizacoes" in
     * the messages must be kept as is if callers match on it.
     */
    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "indeminizacoesPorEventosSeguraveis");
                }

                throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF729(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F730.
     */
    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");
                }

                throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF730(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F731.
     */
    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosNDevidamenteDocumentados");
                }

                throw new InvalidMessageException("encargosNDevidamenteDocumentados contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF731(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F732.
     */
    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");
                }

                throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF732(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F733.
     */
    protected void setEncargosComCombustiveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosComCombustiveis");
                }

                throw new InvalidMessageException("encargosComCombustiveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF733(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F734.
     */
    protected void setJurosDeSuprimentos(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "jurosDeSuprimentos");
                }

                throw new InvalidMessageException("jurosDeSuprimentos contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF734(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F735.
     */
    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");
                }

                throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF735(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F736.
     */
    protected void setMenosValiasContabilisticas(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "menosValiasContabilisticas");
                }

                throw new InvalidMessageException("menosValiasContabilisticas contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF736(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F737.
     */
    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");
                }

                throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF737(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F738.
     */
    protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "maisValiaFiscalResultanteNoModeloDeMudancas");
                }

                throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF738(value, false);
        }
    }

    /**
     * Stores into t7A.F739. It is distinct from setDiferencaPositEntreValias, which writes F740,
     * despite the similar name. Routing input to the wrong one of the two would fill the wrong
     * field.
     */
    protected void setDifPositEntreValias(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "difPositEntreValias");
                }

                throw new InvalidMessageException("difPositEntreValias contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF739(value, false);
        }
    }

    /**
     * Stores into t7A.F740, not F739. See setDifPositEntreValias.
     */
    protected void setDiferencaPositEntreValias(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "diferencaPositEntreValias");
                }

                throw new InvalidMessageException("diferencaPositEntreValias contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF740(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F741.
     */
    protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "acrescimosPorNReinvestimento");
                }

                throw new InvalidMessageException("acrescimosPorNReinvestimento contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF741(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F742.
     */
    protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "maisValiasFiscaisRegimeTransitorio");
                }

                throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF742(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F743.
     */
    protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumFinanceirosDeriv");
                }

                throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF743(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F744.
     */
    protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcRelativasPrecosTransferencia");
                }

                throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF744(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F745.
     */
    protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "difPosValorPatrimonialTrib");
                }

                throw new InvalidMessageException("difPosValorPatrimonialTrib contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF745(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F746.
     */
    protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "pagamentoAEntNResidSujRegFiscal");
                }

                throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF746(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F747.
     */
    protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
                }

                throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF747(value, false);
        }
    }

    /**
     * Stores into t7A.F748. As with impostosDiferidos725, the suffix in the name matches the field
     * number.
     */
    protected void setSubcapitalizacao748(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("subcapitalizacao748 - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "subcapitalizacao748");
                }

                throw new InvalidMessageException("subcapitalizacao748 contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF748(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F749.
     */
    protected void setCorrecNosCasosDeCredito(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcNosCasosDeCredito");
                }

                throw new InvalidMessageException("correcNosCasosDeCredito contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF749(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F750.
     */
    protected void setCorrecResultantesDaOpcao(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcResultantesDaOpcao");
                }

                throw new InvalidMessageException("correcResultantesDaOpcao contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF750(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F751, the last field in the F722 to F751 run.
     */
    protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "donatNPrevistosOuAlemDosLimLegais");
                }

                throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            // Every setter passes false as the second argument. Keep new setters in this class
            // consistent with that.
            formArg.t7A.setF751(value, false);
        }
    }
}
