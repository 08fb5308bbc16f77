package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

// Protected setters that parse a text value, validate it as an unsigned (or, where allowed, signed)
// number, and store it in the t7 section of a Rosto form.
public class IRCDGITARegisto_Rosto {

	protected void setCorreccoesExercAnteriores(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccoesExercAnteriores");
				}
				else
				{
					throw new InvalidMessageException("correccoesExercAnteriores contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF224(value, false);
		}
	}

	protected void setCorreccoesPrecosTransf(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccoesPrecosTransf");
				}
				else
				{
					throw new InvalidMessageException("correccoesPrecosTransf contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF251(value, false);
		}
	}

	protected void setPagEntidadesNResidentes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagEntidadesNResidentes");
				}
				else
				{
					throw new InvalidMessageException("pagEntidadesNResidentes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF252(value, false);
		}
	}

	protected void setInputLucrosSocNResidentes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "inputLucrosSocNResidentes");
				}
				else
				{
					throw new InvalidMessageException("inputLucrosSocNResidentes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF253(value, false);
		}
	}

	protected void setSubcapitalizacao254(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("subcapitalizacao254 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "subcapitalizacao254");
				}
				else
				{
					throw new InvalidMessageException("subcapitalizacao254 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF254(value, false);
		}
	}

	protected void setJurosSuprimentos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "jurosSuprimentos");
				}
				else
				{
					throw new InvalidMessageException("jurosSuprimentos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF255(value, false);
		}
	}

	protected void setDespesasCombustiveis(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasCombustiveis");
				}
				else
				{
					throw new InvalidMessageException("despesasCombustiveis contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF256(value, false);
		}
	}

	protected void setAjustePositivo(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustePositivo");
				}
				else
				{
					throw new InvalidMessageException("ajustePositivo contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF257(value, false);
		}
	}

	protected void setImpConstantesDocs(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impConstantesDocs - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impConstantesDocs");
				}
				else
				{
					throw new InvalidMessageException("impConstantesDocs contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF258(value, false);
		}
	}

	protected void setCustosTransmissao(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("custosTransmissao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "custosTransmissao");
				}
				else
				{
					throw new InvalidMessageException("custosTransmissao contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF259(value, false);
		}
	}

	protected void setAjustamentosNaoDedutiveis(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ajustamentosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustamentosNaoDedutiveis");
				}
				else
				{
					throw new InvalidMessageException("ajustamentosNaoDedutiveis contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF270(value, false);
		}
	}

	protected void setImpostosDiferidosAcresc(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidosAcresc");
				}
				else
				{
					throw new InvalidMessageException("impostosDiferidosAcresc contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF271(value, false);
		}
	}

	protected void setMaisValiasReinvestimento(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasReinvestimento");
				}
				else
				{
					throw new InvalidMessageException("maisValiasReinvestimento contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF274(value, false);
		}
	}

	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "acrescimoNaoReinvestimento");
				}
				else
				{
					throw new InvalidMessageException("acrescimoNaoReinvestimento contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF275(value, false);
		}
	}

	protected void setMaisValiasTransit(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasTransit - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasTransit");
				}
				else
				{
					throw new InvalidMessageException("maisValiasTransit contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF276(value, false);
		}
	}

	protected void setField225(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field225");
				}
				else
				{
					throw new InvalidMessageException("field225 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF225(value, false);
		}
	}

	protected void setSoma226(String valueArg, Rosto form)
	{
		// Signed field: negative values are accepted

		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("soma226 contém um número inválido:" + valueArg);
			}

			if (valueArg.indexOf('-') != -1)
			{
				valueArg = StringUtil.trimLeft(valueArg, '0');
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF226(value, false);
		}
	}

	protected void setPrejuizoFiscalInputado(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscalInputado");
				}
				else
				{
					throw new InvalidMessageException("prejuizoFiscalInputado contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF227(value, false);
		}
	}

	protected void setReducaoProvisoes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reducaoProvisoes");
				}
				else
				{
					throw new InvalidMessageException("reducaoProvisoes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF228(value, false);
		}
	}

	protected void setMaisValiasContab(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasContab");
				}
				else
				{
					throw new InvalidMessageException("maisValiasContab contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF229(value, false);
		}
	}

	protected void setMenosValiasContab(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValiasContab");
				}
				else
				{
					throw new InvalidMessageException("menosValiasContab contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF230(value, false);
		}
	}

	protected void setRestituicaoImpostos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "restituicaoImpostos");
				}
				else
				{
					throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF231(value, false);
		}
	}

	protected void setRendimentosArt46(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "rendimentosArt46");
				}
				else
				{
					throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF232(value, false);
		}
	}

	protected void setActualizacaoEncargos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "actualizacaoEncargos");
				}
				else
				{
					throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF233(value, false);
		}
	}

	protected void setBeneficiosFiscais234(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais234");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais234 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF234(value, false);
		}
	}

	protected void setAnulacaoMetodEquiv(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoMetodEquiv");
				}
				else
				{
					throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF235(value, false);
		}
	}

	protected void setRealizacoesUtilSocial(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoesUtilSocial");
				}
				else
				{
					throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF236(value, false);
		}
	}

	protected void setReversoesActivosTrib(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("reversoesActivosTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversoesActivosTrib");
				}
				else
				{
					throw new InvalidMessageException("reversoesActivosTrib contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF272(value, false);
		}
	}

	protected void setImpostosDiferidosDeduz(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidosDeduz");
				}
				else
				{
					throw new InvalidMessageException("impostosDiferidosDeduz contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF273(value, false);
		}
	}

	protected void setField237(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field237");
				}
				else
				{
					throw new InvalidMessageException("field237 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF237(value, false);
		}
	}

	protected void setEncargosNaoDocumentados(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosNaoDocumentados");
				}
				else
				{
					throw new InvalidMessageException("encargosNaoDocumentados contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF277(value, false);
		}
	}

	protected void setSoma238(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "soma238");
				}
				else
				{
					throw new InvalidMessageException("soma238 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF238(value, false);
		}
	}

	protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoEfeitosFiscais");
				}
				else
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF239(value, false);
		}
	}

}
