package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

// Setters that read a text value, validate it as an unsigned or signed number,
// and store it in the form's t7 section.
public class  IRCOpensoftRegisto_Rosto
{
	//Linha 224
	protected void setCorreccoesExercAnteriores(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","correccoesExercAnteriores");
				else
				    throw new InvalidMessageException("correccoesExercAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF224(value,false);
		}
    }

	//Linha 225
	protected void setField225(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","field225");
				else
				    throw new InvalidMessageException("field225 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF225(value,false);
		}
    }

	//Linha 226
	protected void setSoma226(String valueArg, Rosto formasArg)
    {
    	if (valueArg != null)
		{
    	    if (!StringUtil.isSignedNumeric(valueArg))
    	        throw new InvalidMessageException("soma226 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		    
    	    if(valueArg.indexOf('-')!=-1)
    	        valueArg=StringUtil.trimLeft(valueArg,'0');
    	
    		long value=Long.parseLong(valueArg);
    		formasArg.t7.setF226(value,false);
		}
    }

	//Linha 227
	protected void setPrejuizoFiscalInputado(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscalInputado");
				else
				    throw new InvalidMessageException("prejuizoFiscalInputado cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF227(value,false);
		}
    }

	//Linha 228
	protected void setReducaoProvisoes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","reducaoProvisoes");
				else
				    throw new InvalidMessageException("reducaoProvisoes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF228(value,false);
		}
    }

	//Linha 229
	protected void setMaisValiasContab(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasContab");
				else
				    throw new InvalidMessageException("maisValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF229(value,false);
		}
    }

	//Linha 230
	protected void setMenosValiasContab(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","menosValiasContab");
				else
				    throw new InvalidMessageException("menosValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF230(value,false);
		}
    }

	//Linha 231
	protected void setRestituicaoImpostos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","restituicaoImpostos");
				else
				    throw new InvalidMessageException("restituicaoImpostos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF231(value,false);
		}
    }

	//Linha 232
	protected void setRendimentosArt46(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","rendimentosArt46");
				else
				    throw new InvalidMessageException("rendimentosArt46 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF232(value,false);
		}
    }

	//Linha 233
	protected void setActualizacaoEncargos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","actualizacaoEncargos");
				else
				    throw new InvalidMessageException("actualizacaoEncargos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF233(value,false);
		}
    }

	//Linha 234
	protected void setBeneficiosFiscais234(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais234");
				else
				    throw new InvalidMessageException("beneficiosFiscais234 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF234(value,false);
		}
    }

	//Linha 235
	protected void setAnulacaoMetodEquiv(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","anulacaoMetodEquiv");
				else
				    throw new InvalidMessageException("anulacaoMetodEquiv cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF235(value,false);
		}
    }

	//Linha 236
	protected void setRealizacoesUtilSocial(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","realizacoesUtilSocial");
				else
				    throw new InvalidMessageException("realizacoesUtilSocial cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF236(value,false);
		}
    }

	//Linha 237
	protected void setField237(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","field237");
				else
				    throw new InvalidMessageException("field237 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF237(value,false);
		}
    }

	//Linha 238
	protected void setSoma238(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","soma238");
				else
				    throw new InvalidMessageException("soma238 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF238(value,false);
		}
    }

	//Linha 239
	protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoEfeitosFiscais");
				else
				    throw new InvalidMessageException("prejuizoEfeitosFiscais cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF239(value,false);
		}
    }

	protected void setCorreccoesPrecosTransf(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","correccoesPrecosTransf");
				else
				    throw new InvalidMessageException("correccoesPrecosTransf cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF251(value,false);
		}
    }

	protected void setPagEntidadesNResidentes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","pagEntidadesNResidentes");
				else
				    throw new InvalidMessageException("pagEntidadesNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF252(value,false);
		}
    }

	protected void setInputLucrosSocNResidentes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","inputLucrosSocNResidentes");
				else
				    throw new InvalidMessageException("inputLucrosSocNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF253(value,false);
		}
    }

	protected void setSubcapitalizacao254(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("subcapitalizacao254 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","subcapitalizacao254");
				else
				    throw new InvalidMessageException("subcapitalizacao254 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF254(value,false);
		}
    }

	protected void setJurosSuprimentos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","jurosSuprimentos");
				else
				    throw new InvalidMessageException("jurosSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF255(value,false);
		}
    }

	protected void setDespesasCombustiveis(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","despesasCombustiveis");
				else
				    throw new InvalidMessageException("despesasCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF256(value,false);
		}
    }

	protected void setAjustePositivo(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","ajustePositivo");
				else
				    throw new InvalidMessageException("ajustePositivo cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF257(value,false);
		}
    }

	protected void setImportanciasDocs(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("importanciasDocs - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","importanciasDocs");
				else
				    throw new InvalidMessageException("importanciasDocs cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF258(value,false);
		}
    }

	protected void setCustosComTransmissao(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("custosComTransmissao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","custosComTransmissao");
				else
				    throw new InvalidMessageException("custosComTransmissao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF259(value,false);
		}
    }

	//Linha 270
	protected void setAjustActivosNaoDedutiveis(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("ajustActivosNaoDedutiveis - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","ajustActivosNaoDedutiveis");
				else
				    throw new InvalidMessageException("ajustActivosNaoDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF270(value,false);
		}
    }

	//Linha 271
	protected void setImpostosDiferidosAcresc(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","impostosDiferidosAcresc");
				else
				    throw new InvalidMessageException("impostosDiferidosAcresc cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF271(value,false);
		}
    }

	//Linha 272
	protected void setReversoesActivosTributados(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("reversoesActivosTributados - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","reversoesActivosTributados");
				else
				    throw new InvalidMessageException("reversoesActivosTributados cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF272(value,false);
		}
    }

	//Linha 273
	protected void setImpostosDiferidosDeduz(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","impostosDiferidosDeduz");
				else
				    throw new InvalidMessageException("impostosDiferidosDeduz cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF273(value,false);
		}
    }

	//Linha 274
	protected void setMaisValiasReinvestimento(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasReinvestimento");
				else
				    throw new InvalidMessageException("maisValiasReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF274(value,false);
		}
    }

	//Linha 275
	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","acrescimoNaoReinvestimento");
				else
				    throw new InvalidMessageException("acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF275(value,false);
		}
    }

	//Linha 276
	protected void setMaisValiasTransit(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasTransit - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasTransit");
				else
				    throw new InvalidMessageException("maisValiasTransit cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF276(value,false);
		}
    }

	//Linha 277
	protected void setEncargosNaoDocumentados(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","encargosNaoDocumentados");
				else
				    throw new InvalidMessageException("encargosNaoDocumentados cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF277(value,false);
		}
    }

}
