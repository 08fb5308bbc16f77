package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Setters that validate a text value and copy it into the fields of a Rosto form.
 */
public class IRCOpensoftRegisto_Rosto{

/**
 * Numeric setters share one pattern: null leaves the field untouched, an unsigned digit string is
 * parsed and stored, and anything else throws InvalidMessageException. This one stores into t7
 * field 227.
 */
protected void setPrejuizoFiscalInputado(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		// isNumeric is checked first so that isSignedNumeric only decides which error to report. A
		// value like "-5" gets the "sign in an unsigned field" message, and "12a" gets the
		// invalid-number message.
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                // This is the only exception in the pattern built with field and class names as
                // extra arguments. The invalid-number case passes just the message.
                throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscalInputado");
            }
            else
            {
                throw new InvalidMessageException("prejuizoFiscalInputado contém um número inválido:" + valueArg);
            }
        }
                
    		// Only strings already accepted by isNumeric reach this point. If isNumeric accepts a
    		// digit string longer than a long can hold, parseLong throws NumberFormatException
    		// rather than InvalidMessageException.
    		value = Long.parseLong(valueArg);
        // The second argument is false in every setter here. Keep it the same when adding fields
        // so they behave like their neighbours.
        formaArg.t7.setF227(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern as setPrejuizoFiscalInputado; the value goes to t7 field 228.
 */
protected void setReducaoProvisoes(String valueArg, Rosto formaArg){

		long value;
	// Only null counts as absent here. An empty string is not skipped and goes through the
	// isNumeric check.
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reducaoProvisoes");
            }
            else
            {
                throw new InvalidMessageException("reducaoProvisoes contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF228(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 229.
 */
protected void setMaisValiasContab(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasContab");
            }
            else
            {
                throw new InvalidMessageException("maisValiasContab contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF229(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 230.
 */
protected void setMenosValiasContab(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiasContab");
            }
            else
            {
                throw new InvalidMessageException("menosValiasContab contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF230(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 231.
 */
protected void setRestituicaoImpostos(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "restituicaoImpostos");
            }
            else
            {
                throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF231(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 232.
 */
protected void setRendimentosArt46(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "rendimentosArt46");
            }
            else
            {
                throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF232(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 233.
 */
protected void setActualizacaoEncargos(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "actualizacaoEncargos");
            }
            else
            {
                throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF233(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 234.
 */
protected void setBeneficiosFiscais234(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais234");
            }
            else
            {
                throw new InvalidMessageException("beneficiosFiscais234 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF234(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 235.
 */
protected void setAnulacaoMetodEquiv(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoMetodEquiv");
            }
            else
            {
                throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF235(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 236.
 */
protected void setRealizacoesUtilSocial(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "realizacoesUtilSocial");
            }
            else
            {
                throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF236(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern, but the target is t7 field 272. Method names do not follow the field numbers, so
 * check the setter called rather than the name.
 */
protected void setReversoesActivosTributados(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reversoesActivosTributados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversoesActivosTributados");
            }
            else
            {
                throw new InvalidMessageException("reversoesActivosTributados contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF272(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 273.
 */
protected void setImpostosDiferidosDeduz(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidosDeduz");
            }
            else
            {
                throw new InvalidMessageException("impostosDiferidosDeduz contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF273(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 237.
 */
protected void setField237(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field237");
            }
            else
            {
                throw new InvalidMessageException("field237 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF237(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 277.
 */
protected void setEncargosNaoDocumentados(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNaoDocumentados");
            }
            else
            {
                throw new InvalidMessageException("encargosNaoDocumentados contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF277(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 238. The value is stored as given and is not computed
 * from other fields here.
 */
protected void setSoma238(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma238");
            }
            else
            {
                throw new InvalidMessageException("soma238 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF238(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 239.
 */
protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoEfeitosFiscais");
            }
            else
            {
                throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF239(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 240.
 */
protected void setLucroTributavel240(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel240");
            }
            else
            {
                throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF240(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Flag setters map the input "1" to "S" and "0" to "N", then store the result in a t8 field, here
 * 242. For example, "1" is stored as "S".
 */
protected void setEstEnsinoParticular(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	// Unlike the numeric setters, both null and the empty string leave the field untouched here.
	if ( value != null && value.length() != 0 ){
		// This is a substring test on the literal "0,1", not a comparison against a list. Any
		// substring of it passes, such as "1", "0" or ",".
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
		}
 		// The two mappings run one after another on the same variable. Once "1" becomes "S", the
 		// second test no longer matches, so their order does not change the result.
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        // Values that passed the check but are neither "0" nor "1" reach this line unchanged.
        formaArg.t8.setF242(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 245.
 */
protected void setIncentivosFiscais(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF245(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 248.
 */
protected void setEstatutoFiscalCoop(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF248(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 260.
 */
protected void setEntLicMadeira(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF260(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 247.
 */
protected void setField247(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF247(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 246.
 */
protected void setRegAutAcores(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF246(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 249.
 */
protected void setRegAutMadeira(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF249(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 262.
 */
protected void setRendPrediaisEntidades(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF262(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 263.
 */
protected void setMaisValiasEntidadesNaoResid(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("maisValiasEntidadesNaoResid contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF263(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 264.
 */
protected void setRendimentosCapitaisObtidos(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF264(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 266.
 */
protected void setMaisValiasMobilNaoResid(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF266(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 265.
 */
protected void setEntidadesLicenciadasZFrancaMad(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! "0,1".contains(value)){
			throw  new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF265(value.trim(), false);
	}
}

/**
 * Numeric pattern again, now writing to table t9. This one stores into t9 field 301.
 */
protected void setPrejFiscaisDedut_RegGeral1(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral1");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF301(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 302.
 */
protected void setLucroTributavel_Geral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Geral");
            }
            else
            {
                throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF302(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 303.
 */
protected void setPrejFiscaisDedN_6_Geral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Geral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF303(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 383.
 */
protected void setPrejFiscaisArt69RegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF383(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 384.
 */
protected void setPrejFiscaisArt15RegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF384(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 385.
 */
protected void setPrejFiscaisNaoDedutiveisRegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF385(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

}
