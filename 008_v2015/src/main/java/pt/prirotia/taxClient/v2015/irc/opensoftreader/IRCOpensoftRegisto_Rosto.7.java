package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

// Setter methods that validate a text value from the reader and store the parsed number
// into the matching field of the form's sections.
public class IRCOpensoftRegisto_Rosto
{
	protected void setPrejFiscaisArt69Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69Isencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF389(value, false);
			}
		}
	}

	protected void setPrejFiscaisArt15Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15Isencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF390(value, false);
			}
		}
	}

	protected void setPrejFiscaisNaoDedutiveisIsencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisIsencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF391(value, false);
			}
		}
	}

	protected void setDeducoes_PrejFiscDed_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Isencao");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF331(value, false);
			}
		}
	}

	protected void setBeneficiosFiscais_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "BeneficiosFiscais_Isencao");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF332(value, false);
			}
		}
	}

	protected void setMateriaColectavel_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Isencao");
				}
				else
				{
					throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF333(value, false);
			}
		}
	}

	protected void setMatColectavelTotal(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColectavelTotal");
				}
				else
				{
					throw new InvalidMessageException("matColectavelTotal contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF346(value, false);
			}
		}
	}

	protected void setSomaAlgebrica(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("somaAlgebrica contém um número inválido:" + valueArg);
			}
			else
			{
				if (valueArg.indexOf('-')!=-1)
				{
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				value=Long.parseLong(valueArg);
				form.t9.setF380(value, false);
			}
		}
	}

	protected void setLucrosDistribuidos(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucrosDistribuidos");
				}
				else
				{
					throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF381(value, false);
			}
		}
	}

	protected void setValorLiquido(String valueArg, Rosto form)
	{
		long value;
		if (valueArg!=null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("valorLiquido contém um número inválido:" + valueArg);
			}
			else
			{
				if (valueArg.indexOf('-')!=-1)
				{
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				value=Long.parseLong(valueArg);
				form.t9.setF382(value, false);
			}

		}
	}

	protected void setLucroTributavel_Simpl(String valueArg, Rosto form)
	{
		long value;
		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Simpl");
				}
				else
				{
					throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF400(value, false);
			}
		}
	}

	protected void setPrejFiscaisDedut_RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF401(value, false);
			}
		}
	}

	protected void setPrejFiscaisArt69RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF392(value, false);
			}
		}
	}

	protected void setPrejFiscaisArt15RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF393(value, false);
			}
		}
	}

	protected void setPrejFiscaisNaoDedutiveisRegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF394(value, false);
			}
		}
	}

	protected void setDeducoes_PrejFiscDed_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Simpl");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF407(value, false);
			}
		}
	}

	protected void setBeneficiosFiscais_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Simpl");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF408(value, false);
			}
		}
	}

	protected void setMateriaColectavel_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Simpl");
				}
				else
				{
					throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF409(value, false);
			}
		}
	}

	protected void setTotal397A397B(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "total397A397B");
				}
				else
				{
					throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF397(value, false);
			}
		}
	}

	protected void setImpostoTxNormalArt80N1(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormalArt80N1");
				}
				else
				{
					throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF347a(value, false);
			}
		}
	}

	protected void setImpostoTxNormal(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormal");
				}
				else
				{
					throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF347b(value, false);
			}
		}
	}

	protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form)
	{
		short value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida_Tx");
				}
				else
				{
					throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Short.parseShort(valueArg);
				form.t10.setF348(value, false);
			}
		}
	}

	protected void setImpostoTxReduzida(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida");
				}
				else
				{
					throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF349(value, false);
			}
		}
	}

	protected void setImpostoTxRegAutAcores(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutAcores");
				}
				else
				{
					throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF350(value, false);
			}
		}
	}

	protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutMadeira");
				}
				else
				{
					throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF370(value, false);
			}
		}
	}

	protected void setColecta(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "colecta");
				}
				else
				{
					throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF351(value, false);
			}
		}
	}

	protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribInt");
				}
				else
				{
					throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF353(value, false);
			}
		}
	}

	protected void setDeducoes_BenefFiscais(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_BenefFiscais");
				}
				else
				{
					throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF355(value, false);
			}
		}
	}

	protected void setDeducoes_PagEspConta(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PagEspConta");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF356(value, false);
			}
		}
	}

	protected void setTotalDeducoes(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalDeducoes");
				}
				else
				{
					throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF357(value, false);
			}
		}
	}

	protected void setIrcLiquidado(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircLiquidado");
				}
				else
				{
					throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF358(value, false);
			}
		}
	}

	protected void setResultadoLiquidacao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "resultadoLiquidacao");
				}
				else
				{
					throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF371(value, false);
			}
		}
	}
}
