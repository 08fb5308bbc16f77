package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto {
    protected void setRetencoesFonte(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF359(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "retencoesFonte - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "retencoesFonte");
            } else {
                throw new InvalidMessageException(
                    "retencoesFonte contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setPagamentosConta(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF360(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "pagamentosConta - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "pagamentosConta");
            } else {
                throw new InvalidMessageException(
                    "pagamentosConta contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setIrcAPagar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF361(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircAPagar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircAPagar");
            } else {
                throw new InvalidMessageException(
                    "ircAPagar contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setIrcARecuperar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF362(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircARecuperar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircARecuperar");
            } else {
                throw new InvalidMessageException(
                    "ircARecuperar contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setIrcExercAnteriores(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF363(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircExercAnteriores - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircExercAnteriores");
            } else {
                throw new InvalidMessageException(
                    "ircExercAnteriores contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setReposicaoBeneficios(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF372(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "reposicaoBeneficios - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "reposicaoBeneficios");
            } else {
                throw new InvalidMessageException(
                    "reposicaoBeneficios contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setDerrama(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF364(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "derrama - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "derrama");
            } else {
                throw new InvalidMessageException(
                    "derrama contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setTribAutonomas(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF365(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "tribAutonomas - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "tribAutonomas");
            } else {
                throw new InvalidMessageException(
                    "tribAutonomas contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setJurosCompensatorios(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensatorios - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensatorios");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensatorios contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setJurosCompensaAtrasoEntr(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366A(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensaAtrasoEntr");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensaAtrasoEntr contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setJurosCompensaOutrosMotiv(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366B(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensaOutrosMotiv");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensaOutrosMotiv contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setJurosMora(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF369(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosMora - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosMora");
            } else {
                throw new InvalidMessageException(
                    "jurosMora contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setTotalAPagar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF367(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalAPagar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalAPagar");
            } else {
                throw new InvalidMessageException(
                    "totalAPagar contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setTotalARecuperar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF368(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalARecuperar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalARecuperar");
            } else {
                throw new InvalidMessageException(
                    "totalARecuperar contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setDerramaEstadual373(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF373(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "derramaEstadual373 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "derramaEstadual373");
            } else {
                throw new InvalidMessageException(
                    "derramaEstadual373 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setPagamentosAdicionaisPorConta(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF374(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "pagamentosAdicionaisPorConta");
            } else {
                throw new InvalidMessageException(
                    "pagamentosAdicionaisPorConta contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setTotalProveitosExerc(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF410(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalProveitosExerc - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalProveitosExerc");
            } else {
                throw new InvalidMessageException(
                    "totalProveitosExerc contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setVolNegociosExercAnt(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF411(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "volNegociosExercAnt - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "volNegociosExercAnt");
            } else {
                throw new InvalidMessageException(
                    "volNegociosExercAnt contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setEncargosViatArt88N3(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF420(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "encargosViatArt88N3");
            } else {
                throw new InvalidMessageException(
                    "encargosViatArt88N3 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setEncargosViatArt88N4(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF421(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "encargosViatArt88N4");
            } else {
                throw new InvalidMessageException(
                    "encargosViatArt88N4 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setDespesasRepresentacao(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF414(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "despesasRepresentacao");
            } else {
                throw new InvalidMessageException(
                    "despesasRepresentacao contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setDespesasComAjudasCusto(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF415(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "despesasComAjudasCusto - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "despesasComAjudasCusto");
            } else {
                throw new InvalidMessageException(
                    "despesasComAjudasCusto contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setDiferencaPositiva(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF416(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "diferencaPositiva - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "diferencaPositiva");
            } else {
                throw new InvalidMessageException(
                    "diferencaPositiva contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setLucrosDistEntidades(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF417(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "lucrosDistEntidades - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "lucrosDistEntidades");
            } else {
                throw new InvalidMessageException(
                    "lucrosDistEntidades contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setDataPartesSociais(final String valueArg,
        final Rosto form) {
        if (valueArg == null) {
            return;
        }

        final DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
        form.t11.setF418(value, false);
    }

    protected void setIndemnizacoesCessacaoArt81N13(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF422(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "indemnizacoesCessacaoArt81N13");
            } else {
                throw new InvalidMessageException(
                    "indemnizacoesCessacaoArt81N13 contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setTratandoseDeMicroEntidadeIndique423(final String valueArg,
        final Rosto form) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
            return;
        }

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException(
                "tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):" +
                value);
        }

        if (value.equals("1")) {
            value = "S";
        }

        if (value.equals("0")) {
            value = "N";
        }

        form.t11.setF423(value.trim(), false);
    }

    protected void setGastosOuEncargRelativosBonusRemuneracoes(
        final String valueArg, final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF424(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "gastosOuEncargRelativosBonusRemuneracoes");
            } else {
                throw new InvalidMessageException(
                    "gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setResultLiquidoPeriodo(String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                if (valueArg.indexOf('-') != -1) {
                    // Remove os zeros à esquerda
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }

                final long value = Long.parseLong(valueArg);
                form.t7A.setF701(value, false);
            } else {
                throw new InvalidMessageException(
                    "resultLiquidoPeriodo contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setVariacoesPatrimPosNReflet(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF702(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNReflet");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPosNReflet contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setVariacoesPatrimPos(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF703(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPos - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPos");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPos contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setVariacoesPatrimPosNRefletidas(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF704(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNRefletidas");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPosNRefletidas contém um número inválido:" +
                    valueArg);
            }
        }
    }

    protected void setVariacoesPatrimNeg(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF705(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimNeg");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimNeg contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setAltRegimeFicalContratConstr(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF706(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstr");
            } else {
                throw new InvalidMessageException(
                    "altRegimeFicalContratConstr contém um número inválido:" +
                    valueArg);
            }
        }
    }
}
