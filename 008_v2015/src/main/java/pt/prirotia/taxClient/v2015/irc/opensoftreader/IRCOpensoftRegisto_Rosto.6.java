package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto {
	/**
     * Set lucroTributavel240, field 240
     */
    protected void setLucroTributavel240(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel240");
                }
                throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF240(value,false);
        }

    }
    /**
     * Set estEnsinoParticular, field 242
     */
    protected void setEstEnsinoParticular(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF242(value.trim(),false);
        }

    }
    /**
     * Set incentivosFiscais, field 245
     */
    protected void setIncentivosFiscais(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF245(value.trim(),false);
        }

    }
    /**
     * Set estatutoFiscalCoop, field 248
     */
    protected void setEstatutoFiscalCoop(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF248(value.trim(),false);
        }

    }
    /**
     * Set entLicMadeira, field 260
     */
    protected void setEntLicMadeira(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF260(value.trim(),false);
        }

    }
    /**
     * Set field247, field 247
     */
    protected void setField247(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF247(value.trim(),false);
        }

    }
    /**
     * Set regAutAcores, field 246
     */
    protected void setRegAutAcores(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF246(value.trim(),false);
        }

    }
    /**
     * Set regAutMadeira, field 249
     */
    protected void setRegAutMadeira(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF249(value.trim(),false);
        }

    }
    /**
     * Set rendPrediaisEntidades, field 262
     */
    protected void setRendPrediaisEntidades(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF262(value.trim(),false);
        }

    }
    /**
     * Set maisValiasEntidadesNaoResid, field 263
     */
    protected void setMaisValiasEntidadesNaoResid(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("maisValiasEntidadesNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF263(value.trim(),false);
        }

    }
    /**
     * Set rendimentosCapitaisObtidos, field 264
     */
    protected void setRendimentosCapitaisObtidos(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF264(value.trim(),false);
        }

    }
    /**
     * Set maisValiasMobilNaoResid, field 266
     */
    protected void setMaisValiasMobilNaoResid(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF266(value.trim(),false);
        }

    }
    /**
     * Set entidadesLicenciadasZFrancaMad, field 265
     */
    protected void setEntidadesLicenciadasZFrancaMad(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF265(value.trim(),false);
        }

    }
    /**
     * Set prejFiscaisDedut_RegGeral1, field 301
     */
    protected void setPrejFiscaisDedut_RegGeral1(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral1");
                }
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF301(value,false);
        }

    }
    /**
     * Set lucroTributavel_Geral, field 302
     */
    protected void setLucroTributavel_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Geral");
                }
                throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF302(value,false);
        }

    }
    /**
     * Set prejFiscaisDedN_6_Geral, field 303
     */
    protected void setPrejFiscaisDedN_6_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Geral");
                }
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF303(value,false);
        }

    }
    /**
     * Set prejFiscaisArt69RegGeral, field 383
     */
    protected void setPrejFiscaisArt69RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF383(value,false);
        }

    }
    /**
     * Set prejFiscaisArt15RegGeral, field 384
     */
    protected void setPrejFiscaisArt15RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF384(value,false);
        }

    }
    /**
     * Set prejFiscaisNaoDedutiveisRegGeral, field 385
     */
    protected void setPrejFiscaisNaoDedutiveisRegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
                }
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF385(value,false);
        }

    }
    /**
     * Set deducoes_Geral, field 309
     */
    protected void setDeducoes_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_Geral");
                }
                throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF309(value,false);
        }

    }
    /**
     * Set beneficiosFiscais_Geral, field 310
     */
    protected void setBeneficiosFiscais_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Geral");
                }
                throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF310(value,false);
        }

    }
    /**
     * Set matColectavel_Geral, field 311
     */
    protected void setMatColectavel_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColectavel_Geral");
                }
                throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF311(value,false);
        }

    }
    /**
     * Set prejuizoFiscal_RedTx, field 312
     */
    protected void setPrejuizoFiscal_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscal_RedTx");
                }
                throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF312(value,false);
        }

    }
    /**
     * Set lucroTributavel_RedTx, field 313
     */
    protected void setLucroTributavel_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_RedTx");
                }
                throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF313(value,false);
        }

    }
    /**
     * Set prejFiscaisDedut_RegGeral, field 314
     */
    protected void setPrejFiscaisDedut_RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF314(value,false);
        }

    }
    /**
     * Set prejFiscaisArt69RedTx, field 386
     */
    protected void setPrejFiscaisArt69RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RedTx");
                }
                throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF386(value,false);
        }

    }
    /**
     * Set prejFiscaisArt15RedTx, field 387
     */
    protected void setPrejFiscaisArt15RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RedTx");
                }
                throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF387(value,false);
        }

    }
    /**
     * Set prejFiscaisNaoDedutiveisRedTx, field 388
     */
    protected void setPrejFiscaisNaoDedutiveisRedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRedTx");
                }
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF388(value,false);
        }

    }
    /**
     * Set deducoes_PrejFiscDed_RedTx, field 320
     */
    protected void setDeducoes_PrejFiscDed_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_RedTx");
                }
                throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF320(value,false);
        }

    }
    /**
     * Set beneficiosFiscais_RedTx, field 321
     */
    protected void setBeneficiosFiscais_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_RedTx");
                }
                throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF321(value,false);
        }

    }
    /**
     * Set materiaColectavel_RedTx, field 322
     */
    protected void setMateriaColectavel_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_RedTx");
                }
                throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF322(value,false);
        }

    }
    /**
     * Set prejuizoFiscal_Isencao, field 323
     */
    protected void setPrejuizoFiscal_Isencao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscal_Isencao");
                }
                throw new InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF323(value,false);
        }

    }
    /**
     * Set lucroTributavel_Isencao, field 324
     */
    protected void setLucroTributavel_Isencao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Isencao");
                }
                throw new InvalidMessageException("lucroTributavel_Isencao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF324(value,false);
        }

    }
    /**
     * Set prejFiscaisDedut_ComIsensao, field 325
     */
    protected void setPrejFiscaisDedut_ComIsensao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_ComIsensao");
                }
                throw new InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF325(value,false);
        }

    }
}
