package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Maps one text record of the Rosto form onto fields of form.t7. Each setter handles one record
 * field and writes one fixed setFxxx target. The setters all follow the same pattern: a null value
 * leaves the target untouched, any non-digit text is rejected with InvalidMessageException, and
 * the digits are parsed as a long.
 */
public class IRCOpensoftRegisto_Rosto {

	/**
	 * Template for the unsigned setters below. Only the error text, the field name and the setFxxx
	 * target change between them, so edits to the validation should be made in all of them
	 * together.
	 */
	protected void setArtigo6(String valueArg, Rosto form) {
		// A null value means the field was not supplied. Returning early keeps whatever t7 already
		// holds instead of writing zero.
		if (valueArg == null) {
			return;
		}
		// Only plain digits get past this check.
		if (!StringUtil.isNumeric(valueArg)) {
			// A value that would be valid if the field were signed gets the more specific error.
			// This error also carries the class name and field name, so the caller can tell which
			// field held the sign.
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "artigo6");
			}
			// Any other non-digit text gets the generic error, which echoes the raw value.
			throw new InvalidMessageException("artigo6 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		// The earlier checks do not bound the length, so digit strings beyond Long.MAX_VALUE still
		// throw NumberFormatException here rather than InvalidMessageException.
		long value = Long.parseLong(valueArg);
		// The write happens only after validation has passed, so a rejected value never reaches
		// t7.
		form.t7.setF205(value, false);
	}

	protected void setPremiosSeguro(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "premiosSeguro");
			}
			throw new InvalidMessageException("premiosSeguro cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF206(value, false);
	}

	protected void setReintegracoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "reintegracoes");
			}
			throw new InvalidMessageException("reintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF207(value, false);
	}

	protected void setProvisoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "provisoes");
			}
			throw new InvalidMessageException("provisoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF208(value, false);
	}

	protected void setRealizacoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "realizacoes");
			}
			throw new InvalidMessageException("realizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF209(value, false);
	}

	protected void setDonativos(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "donativos");
			}
			throw new InvalidMessageException("donativos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF210(value, false);
	}

	protected void setIRCeOutros(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "IRCeOutros");
			}
			// The error text spells the field as "iRCeOutros", while the signed-value error and
			// field name use "IRCeOutros". Anything that matches on these strings has to allow for
			// both.
			throw new InvalidMessageException("iRCeOutros cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF211(value, false);
	}

	protected void setMultas(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "multas");
			}
			throw new InvalidMessageException("multas cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF212(value, false);
	}

	protected void setIndemnizacoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "indemnizacoes");
			}
			throw new InvalidMessageException("indemnizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF213(value, false);
	}

	protected void setDespesasConf(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasConf");
			}
			throw new InvalidMessageException("despesasConf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF214(value, false);
	}

	protected void setMenosValias(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "menosValias");
			}
			throw new InvalidMessageException("menosValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF215(value, false);
	}

	protected void setMaisValias(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValias");
			}
			throw new InvalidMessageException("maisValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF216(value, false);
	}

	protected void setCorreccaoCredito(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccaoCredito");
			}
			throw new InvalidMessageException("correccaoCredito cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF217(value, false);
	}

	protected void setAumentoReintegracoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "aumentoReintegracoes");
			}
			throw new InvalidMessageException("aumentoReintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF218(value, false);
	}

	protected void setImportanciasDevidas(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "importanciasDevidas");
			}
			throw new InvalidMessageException("importanciasDevidas cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		// The targets are not strictly consecutive. This setter writes F220 and the next writes
		// F222, so the target must be checked per setter when copying one as a template.
		form.t7.setF220(value, false);
	}

	protected void setAnulacaoMetodoPat(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "anulacaoMetodoPat");
			}
			throw new InvalidMessageException("anulacaoMetodoPat cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF222(value, false);
	}

	protected void setDespesasAjudasCusto(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasAjudasCusto");
			}
			throw new InvalidMessageException("despesasAjudasCusto cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF223(value, false);
	}

	protected void setCorreccoesExercAnteriores(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccoesExercAnteriores");
			}
			throw new InvalidMessageException(
					"correccoesExercAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF224(value, false);
	}

	protected void setCorreccoesPrecosTransf(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccoesPrecosTransf");
			}
			throw new InvalidMessageException(
					"correccoesPrecosTransf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		// From here the targets jump to the F25x range, then to F27x. The order of the setters
		// follows the record fields, not the target numbers.
		form.t7.setF251(value, false);
	}

	protected void setPagEntidadesNResidentes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "pagEntidadesNResidentes");
			}
			throw new InvalidMessageException(
					"pagEntidadesNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF252(value, false);
	}

	protected void setInputLucrosSocNResidentes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "inputLucrosSocNResidentes");
			}
			throw new InvalidMessageException(
					"inputLucrosSocNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF253(value, false);
	}

	protected void setSubcapitalizacao254(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"subcapitalizacao254 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "subcapitalizacao254");
			}
			throw new InvalidMessageException("subcapitalizacao254 cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF254(value, false);
	}

	protected void setJurosSuprimentos(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "jurosSuprimentos");
			}
			throw new InvalidMessageException("jurosSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF255(value, false);
	}

	protected void setDespesasCombustiveis(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"despesasCombustiveis - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasCombustiveis");
			}
			throw new InvalidMessageException("despesasCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF256(value, false);
	}

	protected void setAjustePositivo(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "ajustePositivo");
			}
			throw new InvalidMessageException("ajustePositivo cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF257(value, false);
	}

	protected void setImportanciasDocs(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("importanciasDocs - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "importanciasDocs");
			}
			throw new InvalidMessageException("importanciasDocs cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF258(value, false);
	}

	protected void setCustosComTransmissao(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"custosComTransmissao - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "custosComTransmissao");
			}
			throw new InvalidMessageException(
					"custosComTransmissao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF259(value, false);
	}

	protected void setAjustActivosNaoDedutiveis(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"ajustActivosNaoDedutiveis - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "ajustActivosNaoDedutiveis");
			}
			throw new InvalidMessageException(
					"ajustActivosNaoDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF270(value, false);
	}

	protected void setImpostosDiferidosAcresc(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "impostosDiferidosAcresc");
			}
			throw new InvalidMessageException(
					"impostosDiferidosAcresc cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF271(value, false);
	}

	protected void setMaisValiasReinvestimento(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValiasReinvestimento");
			}
			throw new InvalidMessageException(
					"maisValiasReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF274(value, false);
	}

	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "acrescimoNaoReinvestimento");
			}
			throw new InvalidMessageException(
					"acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF275(value, false);
	}

	protected void setMaisValiasTransit(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasTransit - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValiasTransit");
			}
			throw new InvalidMessageException(
					"maisValiasTransit cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF276(value, false);
	}

	/**
	 * This setter is named after its target field number rather than the record field. It
	 * validates exactly like the others.
	 */
	protected void setField225(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "field225");
			}
			throw new InvalidMessageException("field225 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF225(value, false);
	}

	/**
	 * Unlike every other setter here, this field takes a sign. Any text that passes the
	 * signed-numeric check is accepted, so there is no separate "sign in unsigned field" error.
	 */
	protected void setSoma226(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		// A null value is handled above. Everything else must pass the signed check, which also
		// accepts unsigned digits.
		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("soma226 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		// A negative value may arrive zero-padded in front of its sign. Long.parseLong rejects
		// "00-15", so the leading zeros are stripped first, giving "-15". Unsigned values skip
		// this, since parseLong accepts leading zeros ("0015" gives 15).
		if (valueArg.indexOf('-') != -1) {
			// Only leading '0' characters are removed. Zeros after the sign or inside the digits
			// stay, so "0-105" becomes "-105".
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}
		// Digits that exceed the long range still throw NumberFormatException from parseLong, not
		// InvalidMessageException.
		long value = Long.parseLong(valueArg);
		form.t7.setF226(value, false);
	}
}
