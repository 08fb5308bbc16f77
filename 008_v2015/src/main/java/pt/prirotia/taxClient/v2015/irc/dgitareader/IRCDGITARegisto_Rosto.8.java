package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

// Protected setters that read text values, validate them as numbers or dates,
// and store them into the fields of a Rosto form.
public class IRCDGITARegisto_Rosto
{
	protected void setRetencoesFonte(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","retencoesFonte");
			else
				throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF359(value, false);
	}

	protected void setPagamentosConta(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","pagamentosConta");
			else
				throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF360(value, false);
	}

	protected void setIrcAPagar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircAPagar");
			else
				throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF361(value, false);
	}

	protected void setIrcARecuperar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircARecuperar");
			else
				throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF362(value, false);
	}

	protected void setIrcExercAnteriores(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircExercAnteriores");
			else
				throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF363(value, false);
	}

	protected void setReposicaoBeneficios(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("reposicaoBeneficios - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","reposicaoBeneficios");
			else
				throw new InvalidMessageException("reposicaoBeneficios contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF372(value, false);
	}

	protected void setDerrama(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","derrama");
			else
				throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF364(value, false);
	}

	protected void setTribAutonomas(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","tribAutonomas");
			else
				throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF365(value, false);
	}

	protected void setJurosCompensatorios(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensatorios");
			else
				throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366(value, false);
	}

	protected void setJurosCompensaAtrasoEntr(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensaAtrasoEntr");
			else
				throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366A(value, false);
	}

	protected void setJurosCompensaOutrosMotiv(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensaOutrosMotiv");
			else
				throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366B(value, false);
	}

	protected void setJurosMora(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosMora");
			else
				throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF369(value, false);
	}

	protected void setTotalAPagar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalAPagar");
			else
				throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF367(value, false);
	}

	protected void setTotalARecuperar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalARecuperar");
			else
				throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF368(value, false);
	}

	protected void setDerramaEstadual373(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("derramaEstadual373 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","derramaEstadual373");
			else
				throw new InvalidMessageException("derramaEstadual373 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF373(value, false);
	}

	protected void setPagamentosAdicionaisPorConta(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","pagamentosAdicionaisPorConta");
			else
				throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF374(value, false);
	}

	protected void setTotalProveitosExerc(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalProveitosExerc");
			else
				throw new InvalidMessageException("totalProveitosExerc contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF410(value, false);
	}

	protected void setVolNegociosExercAnt(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("volNegociosExercAnt - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","volNegociosExercAnt");
			else
				throw new InvalidMessageException("volNegociosExercAnt contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF411(value, false);
	}

	protected void setEncargosViatArt88N3(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","encargosViatArt88N3");
			else
				throw new InvalidMessageException("encargosViatArt88N3 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF420(value, false);
	}

	protected void setEncargosViatArt88N4(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","encargosViatArt88N4");
			else
				throw new InvalidMessageException("encargosViatArt88N4 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF421(value, false);
	}

	protected void setDespesasRepresentacao(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("despesasRepresentacao - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","despesasRepresentacao");
			else
				throw new InvalidMessageException("despesasRepresentacao contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF414(value, false);
	}

	protected void setDespesasComAjudasCusto(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("despesasComAjudasCusto - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","despesasComAjudasCusto");
			else
				throw new InvalidMessageException("despesasComAjudasCusto contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF415(value, false);
	}

	protected void setDiferencaPositiva(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("diferencaPositiva - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","diferencaPositiva");
			else
				throw new InvalidMessageException("diferencaPositiva contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF416(value, false);
	}

	protected void setLucrosDistEntidades(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("lucrosDistEntidades - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","lucrosDistEntidades");
			else
				throw new InvalidMessageException("lucrosDistEntidades contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF417(value, false);
	}

	protected void setDataPartesSociais(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		DateTime value;
		value = new DateTime(valueArg, "yyyy-MM-dd"); 
		form.t11.setF418(value, false);
	}

	protected void setIndemnizacoesCessacaoArt81N13(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","indemnizacoesCessacaoArt81N13");
			else
				throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF422(value, false);
	}

	protected void setTratandoseDeMicroEntidadeIndique423(String valueArg, Rosto form) {
		String value;
		value = valueArg;

		// null or empty input leaves the field untouched
		if (value == null || value.length() == 0) return;

		if ("0,1".indexOf(value) == -1)
			throw new InvalidMessageException("tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):" + value);

		if (value.equals("1"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t11.setF423(value.trim(), false);
	}

	protected void setGastosOuEncargRelativosBonusRemuneracoes(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","gastosOuEncargRelativosBonusRemuneracoes");
			else
				throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF424(value, false);
	}

	protected void setResultLiquidoPeriodo(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;
		if (!StringUtil.isSignedNumeric(valueStr))
			throw new InvalidMessageException("resultLiquidoPeriodo contém um número inválido:" + valueArg);

		if (valueStr.indexOf('-') != -1)
			valueStr = StringUtil.trimLeft(valueStr, '0');
		long value = Long.parseLong(valueStr);
		form.t7A.setF701(value, false);
	}

	protected void setVariacoesPatrimPosNReflet(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPosNReflet");
			else
				throw new InvalidMessageException("variacoesPatrimPosNReflet contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF702(value, false);
	}

	protected void setVariacoesPatrimPos(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPos - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPos");
			else
				throw new InvalidMessageException("variacoesPatrimPos contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF703(value, false);
	}

	protected void setVariacoesPatrimPosNRefletidas(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPosNRefletidas");
			else
				throw new InvalidMessageException("variacoesPatrimPosNRefletidas contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF704(value, false);
	}

	protected void setVariacoesPatrimNeg(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimNeg");
			else
				throw new InvalidMessageException("variacoesPatrimNeg contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF705(value, false);
	}

	protected void setAltRegimeFicalContratConstr(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","altRegimeFicalContratConstr");
			else
				throw new InvalidMessageException("altRegimeFicalContratConstr contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF706(value, false);
	}
}
