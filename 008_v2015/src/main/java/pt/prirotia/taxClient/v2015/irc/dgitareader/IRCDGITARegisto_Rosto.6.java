package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Setters that read a text value and store it in the matching field of a Rosto form:
 * numeric amounts are parsed and checked for sign, and yes/no flags are mapped from 0/1 to N/S.
 */
public class IRCDGITARegisto_Rosto {

    /**
     * Implements the setter for the lucroTributavel240 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel240(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel240");
                } else {
                    throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t7.setF240(value, false);
        }
    }

    /**
     * Implements the setter for the estEnsinoParticular field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEstEnsinoParticular(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF242(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the incentivosFiscais field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setIncentivosFiscais(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF245(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the estatutoFiscalCoop field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEstatutoFiscalCoop(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF248(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the entLicMadeira field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEntLicMadeira(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF260(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the field247 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setField247(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF247(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the regAutAcores field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRegAutAcores(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF246(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the regAutMadeira field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRegAutMadeira(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF249(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the rendPrediaisEntidades field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRendPrediaisEntidades(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF262(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the maisValiasNaoResidentes field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMaisValiasNaoResidentes(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("maisValiasNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF263(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the rendimentosCapitaisObtidos field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRendimentosCapitaisObtidos(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF264(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the maisValiasMobilNaoResid field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMaisValiasMobilNaoResid(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF266(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the entidadesLicenciadasZFrancaMad field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEntidadesLicenciadasZFrancaMad(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF265(value.trim(), false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisDedut_RegGeral1 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_RegGeral1(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegGeral1");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF301(value, false);
        }
    }

    /**
     * Implements the setter for the lucroTributavel_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Geral");
                } else {
                    throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF302(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisDedN_6_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedN_6_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedN_6_Geral");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF303(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisArt69RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt69RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF383(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisArt15RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt15RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF384(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisNaoDedutiveisRegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisNaoDedutiveisRegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF385(value, false);
        }
    }

    /**
     * Implements the setter for the deducoes_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setDeducoes_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_Geral");
                } else {
                    throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF309(value, false);
        }
    }

    /**
     * Implements the setter for the beneficiosFiscais_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setBeneficiosFiscais_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_Geral");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF310(value, false);
        }
    }

    /**
     * Implements the setter for the matColectavel_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMatColectavel_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColectavel_Geral");
                } else {
                    throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF311(value, false);
        }
    }

    /**
     * Implements the setter for the prejuizoFiscal_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejuizoFiscal_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscal_RedTx");
                } else {
                    throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF312(value, false);
        }
    }

    /**
     * Implements the setter for the lucroTributavel_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_RedTx");
                } else {
                    throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF313(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisDedut_RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF314(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisArt69RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt69RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF386(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisArt15RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt15RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF387(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisNaoDedutiveisRedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisNaoDedutiveisRedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF388(value, false);
        }
    }

    /**
     * Implements the setter for the deducoes_PrejFiscDed_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setDeducoes_PrejFiscDed_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_RedTx");
                } else {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF320(value, false);
        }
    }

    /**
     * Implements the setter for the beneficiosFiscais_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setBeneficiosFiscais_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_RedTx");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF321(value, false);
        }
    }

    /**
     * Implements the setter for the materiaColectavel_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMateriaColectavel_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_RedTx");
                } else {
                    throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF322(value, false);
        }
    }

    /**
     * Implements the setter for the prejuizoFiscal_Isencao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejuizoFiscal_Isencao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscal_Isencao");
                } else {
                    throw new InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF323(value, false);
        }
    }

    /**
     * Implements the setter for the lucroTributavel_Isencao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_Isencao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Isencao");
                } else {
                    throw new InvalidMessageException("lucroTributavel_Isencao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF324(value, false);
        }
    }

    /**
     * Implements the setter for the prejFiscaisDedut_ComIsensao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_ComIsensao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_ComIsensao");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF325(value, false);
        }
    }
}
