package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto
{

	protected void setTipoDecl (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if ("1,2,3,4,5,6".indexOf (valueArg) == -1)
				throw new InvalidMessageException ("tipoDecl contém um valor diferente dos possíveis (1,2,3,4,5,6):" + valueArg);
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("tipoDecl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "tipoDecl");
				else
					throw new InvalidMessageException ("tipoDecl contém um número inválido:" + valueArg);
			byte value = Byte.parseByte (valueArg);
			form.t4.setF1 (value, false);
		}

	}

	protected void setDataDeclSubst (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF7 (value, false);
	}

	protected void setDeclGrupo (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,1".indexOf (value) == -1)
			throw new InvalidMessageException ("declGrupo contém um valor diferente dos possíveis (0,1):" + value);
		if (value.equals ("1"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4a (value.trim(), false);
		return;
	}

	protected void setDeclPeriodoLiq (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,2".indexOf (value) == -1)
			throw new InvalidMessageException ("declPeriodoLiq contém um valor diferente dos possíveis (0,2):" + value);
		if (value.equals ("2"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4b (value.trim(), false);
		return;
	}

	protected void setDeclPeriodoCess (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,3".indexOf (value) == -1)
			throw new InvalidMessageException ("declPeriodoCess contém um valor diferente dos possíveis (0,3):" + value);
		if (value.equals ("3"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4c (value.trim(), false);
		return;
	}

	protected void setDeclPerEspAntes (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,4".indexOf (value) == -1)
			throw new InvalidMessageException ("declPerEspAntes contém um valor diferente dos possíveis (0,4):" + value);
		if (value.equals ("4"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4d (value.trim(), false);
		return;
	}

	protected void setDeclPerEspApos (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,5".indexOf (value) == -1)
			throw new InvalidMessageException ("declPerEspApos contém um valor diferente dos possíveis (0,5):" + value);
		if (value.equals ("5"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4e (value.trim(), false);
		return;
	}

	protected void setDeclExercInicioTrib (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,7".indexOf (value) == -1)
			throw new InvalidMessageException ("declExercInicioTrib contém um valor diferente dos possíveis (0,7):" + value);
		if (value.equals ("7"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4g (value.trim(), false);
		return;
	}

	protected void setDataCessacao (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF4f (value, false);
	}

	protected void setDataTransmissao (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF8 (value, false);
	}

	protected void setAnexoA (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,1".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoA contém um valor diferente dos possíveis (0,1):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoA", valueArg);
	}

	protected void setAnexoB (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,2".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoB contém um valor diferente dos possíveis (0,2):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoB", valueArg);
	}

	protected void setAnexoC (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,3".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoC contém um valor diferente dos possíveis (0,3):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoC", valueArg);
	}

	protected void setAnexoD (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,4".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoD contém um valor diferente dos possíveis (0,4):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoD", valueArg);
	}

	protected void setNifRepLegal (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("nifRepLegal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nifRepLegal");
				else
					throw new InvalidMessageException ("nifRepLegal contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t5.setF1 (value, false);
		}
	}

	protected void setNifTOC (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("nifTOC - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nifTOC");
				else
					throw new InvalidMessageException ("nifTOC contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t5.setF2 (value, false);
		}
	}

	protected void setDataRecepcao (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("dataRecepcao", value);
	}

	protected void setTipoSuporte (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("2,3,5".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("tipoSuporte contém um valor diferente dos possíveis (2,3,5):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("tipoSuporte", valueArg);
	}

	protected void setResLiquidoExercicio (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric (valueArg))
				throw new InvalidMessageException ("resLiquidoExercicio contém um número inválido:" + valueArg);
			if (valueArg.indexOf ('-') != -1)
				valueArg = StringUtil.trimLeft (valueArg, '0');
			long value = Long.parseLong (valueArg);
			form.t7.setF201 (value, false);
		}
	}

	protected void setVarPatPosNaoReflectidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "varPatPosNaoReflectidas");
				else
					throw new InvalidMessageException ("varPatPosNaoReflectidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF202 (value, false);
		}
	}

	protected void setVarPatNegNaoReflectidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "varPatNegNaoReflectidas");
				else
					throw new InvalidMessageException ("varPatNegNaoReflectidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF203 (value, false);
		}
	}

	protected void setSoma204 (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric (valueArg))
				throw new InvalidMessageException ("soma204 contém um número inválido:" + valueArg);
			if (valueArg.indexOf ('-') != -1)
				valueArg = StringUtil.trimLeft (valueArg, '0');
			long value = Long.parseLong (valueArg);
			form.t7.setF204 (value, false);
		}
	}

	protected void setArtigo6 (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("artigo6 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "artigo6");
				else
					throw new InvalidMessageException ("artigo6 contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF205 (value, false);
		}
	}

	protected void setPremiosSeguro (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("premiosSeguro - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "premiosSeguro");
				else
					throw new InvalidMessageException ("premiosSeguro contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF206 (value, false);
		}
	}

	protected void setReintegracoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("reintegracoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reintegracoes");
				else
					throw new InvalidMessageException ("reintegracoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF207 (value, false);
		}
	}

	protected void setProvisoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("provisoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "provisoes");
				else
					throw new InvalidMessageException ("provisoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF208 (value, false);
		}
	}

	protected void setRealizacoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("realizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoes");
				else
					throw new InvalidMessageException ("realizacoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF209 (value, false);
		}
	}

	protected void setDonativos (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("donativos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "donativos");
				else
					throw new InvalidMessageException ("donativos contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF210 (value, false);
		}
	}

	protected void setIRCeOutros (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("IRCeOutros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "IRCeOutros");
				else
					throw new InvalidMessageException ("iRCeOutros contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF211 (value, false);
		}
	}

	protected void setMultas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("multas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "multas");
				else
					throw new InvalidMessageException ("multas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF212 (value, false);
		}
	}

	protected void setIndemnizacoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("indemnizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "indemnizacoes");
				else
					throw new InvalidMessageException ("indemnizacoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF213 (value, false);
		}
	}

	protected void setDespesasConf (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("despesasConf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasConf");
				else
					throw new InvalidMessageException ("despesasConf contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF214 (value, false);
		}
	}

	protected void setMenosValias (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("menosValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValias");
				else
					throw new InvalidMessageException ("menosValias contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF215 (value, false);
		}
	}

	protected void setMaisValias (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("maisValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValias");
				else
					throw new InvalidMessageException ("maisValias contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF216 (value, false);
		}
	}

	protected void setCorreccaoCredito (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("correccaoCredito - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccaoCredito");
				else
					throw new InvalidMessageException ("correccaoCredito contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF217 (value, false);
		}
	}

	protected void setAumentoReintegracoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "aumentoReintegracoes");
				else
					throw new InvalidMessageException ("aumentoReintegracoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF218 (value, false);
		}
	}

	protected void setImportanciasDevidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("importanciasDevidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "importanciasDevidas");
				else
					throw new InvalidMessageException ("importanciasDevidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF220 (value, false);
		}
	}

	protected void setAnulacaoMetodoPat (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoMetodoPat");
				else
					throw new InvalidMessageException ("anulacaoMetodoPat contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF222 (value, false);
		}
	}

	protected void setDespesasAjudasCusto (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasAjudasCusto");
				else
					throw new InvalidMessageException ("despesasAjudasCusto contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF223 (value, false);
		}
	}

}
