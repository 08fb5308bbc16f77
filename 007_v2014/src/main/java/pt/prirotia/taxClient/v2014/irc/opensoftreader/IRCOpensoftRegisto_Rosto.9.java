package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Each setter takes the raw text of one field, checks it and writes it into a cell of Rosto: t11
 * for the F4xx fields and t7A for the F7xx fields. A null argument always leaves the cell
 * untouched. Every write passes false as the second argument, the same for all fields.
 */
public class IRCOpensoftRegisto_Rosto {

	protected void setVolNegociosExercAnt(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   // Unsigned field. Input that fails isNumeric is checked again with isSignedNumeric so the
	   // error can tell the two cases apart. A signed value such as "-5" gets the "com sinal em
	   // campo sem sinal" message, with class and field names as extra arguments. Anything else
	   // gets the generic "número inválido" message carrying the raw value. Every other unsigned
	   // setter below follows the same order, and reversing the two checks would change which
	   // message a signed value produces.
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "volNegociosExercAnt - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "volNegociosExercAnt");
	    }
	    throw new InvalidMessageException(
	     "volNegociosExercAnt contém um número inválido:"
	      + valueArg);
	   }
	   // isNumeric does not bound the length. A digit string beyond the range of long makes
	   // Long.parseLong throw NumberFormatException rather than InvalidMessageException.
	   long value = Long.parseLong(valueArg);
	   // Cell F411 of t11. Neighbouring setters map to F414 to F417 and F420 to F424 of t11. The
	   // Java method name is the only link between an input field name and its F number, so
	   // renaming either side must keep the pair together.
	   modeloIRC.t11.setF411(value, false);
	  }
	 }

	protected void setEncargosViatArt88N3(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "encargosViatArt88N3");
	    }
	    throw new InvalidMessageException(
	     "encargosViatArt88N3 contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   // F420 and F421, set by the two encargosViat setters, differ only in the N3/N4 suffix of
	   // the field name. Keep them distinct when editing.
	   modeloIRC.t11.setF420(value, false);
	  }
	 }

	protected void setEncargosViatArt88N4(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "encargosViatArt88N4");
	    }
	    throw new InvalidMessageException(
	     "encargosViatArt88N4 contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF421(value, false);
	  }
	 }

	protected void setDespesasRepresentacao(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "despesasRepresentacao");
	    }
	    throw new InvalidMessageException(
	     "despesasRepresentacao contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF414(value, false);
	  }
	 }

	protected void setDespesasComAjudasCusto(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "despesasComAjudasCusto - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "despesasComAjudasCusto");
	    }
	    throw new InvalidMessageException(
	     "despesasComAjudasCusto contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF415(value, false);
	  }
	 }

	protected void setDiferencaPositiva(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "diferencaPositiva - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "diferencaPositiva");
	    }
	    throw new InvalidMessageException(
	     "diferencaPositiva contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF416(value, false);
	  }
	 }

	protected void setLucrosDistEntidades(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "lucrosDistEntidades - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "lucrosDistEntidades");
	    }
	    throw new InvalidMessageException(
	     "lucrosDistEntidades contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF417(value, false);
	  }
	 }

	/**
	 * The only date field in this class. Null input returns without touching F418.
	 */
	protected void setDataPartesSociais(String valueArg, Rosto modeloIRC) {
	  if (valueArg == null) {
	   return;
	  }
	  // The text is parsed with pattern yyyy-MM-dd. A constructor never returns null, so the
	  // following check cannot trigger; any parse failure shows up from the DateTime constructor,
	  // not as a silent skip.
	  DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
	  if (value == null) {
	   return;
	  }
	  modeloIRC.t11.setF418(value, false);
	 }

	protected void setIndemnizacoesCessacaoArt81N13(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "indemnizacoesCessacaoArt81N13");
	    }
	    throw new InvalidMessageException(
	     "indemnizacoesCessacaoArt81N13 contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF422(value, false);
	  }
	 }

	/**
	 * A flag field, not a number. Null or empty is ignored, and a value outside the accepted set
	 * throws InvalidMessageException with the offending text.
	 */
	protected void setTratandoseDeMicroEntidadeIndique423(String valueArg, Rosto modeloIRC) {
	  String value = valueArg;
	  // An empty string is treated like null here and leaves F423 unset. The numeric setters do
	  // not skip an empty string; they handle it through the numeric checks.
	  if (value == null || value.length() == 0) {
	   return;
	  }
	  // This is a substring test on "0,1", not an exact match. Besides "0" and "1", it also lets
	  // through ",", "0,", ",1" and "0,1". Those pass unchanged, apart from trim, into F423.
	  if ("0,1".indexOf(value) == -1) {
	   throw new InvalidMessageException(
	    "tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):"
	     + value);
	  }
	  // The accepted codes are translated before storing: "1" becomes "S" and "0" becomes "N". Any
	  // other passing text is kept as given.
	  if (value.equals("1")) {
	   value = "S";
	  }
	  if (value.equals("0")) {
	   value = "N";
	  }
	  modeloIRC.t11.setF423(value.trim(), false);
	 }

	protected void setGastosOuEncargRelativosBonusRemuneracoes(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "gastosOuEncargRelativosBonusRemuneracoes");
	    }
	    throw new InvalidMessageException(
	     "gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t11.setF424(value, false);
	  }
	 }

	/**
	 * Unlike most setters here, this field accepts a sign. Anything that isSignedNumeric rejects
	 * fails with the single-argument InvalidMessageException. The parsed value is stored in F701
	 * of t7A.
	 */
	protected void setResultLiquidoPeriodo(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isSignedNumeric(valueArg)) {
	    throw new InvalidMessageException(
	     "resultLiquidoPeriodo contém um número inválido:"
	      + valueArg);
	   }
	   // A value containing '-' has leading '0' characters stripped before parsing. The result is
	   // only a valid number for Long.parseLong if the sign is not preceded by zeros. A value
	   // without '-' is parsed as it stands.
	   if (valueArg.indexOf('-') != -1) {
	    valueArg = StringUtil.trimLeft(valueArg, '0');
	   }
	   long value = Long.parseLong(valueArg);
	   // This is the first cell of t7A. The setters that follow fill F702 to F721 in order, one
	   // field each.
	   modeloIRC.t7A.setF701(value, false);
	  }
	 }

	protected void setVariacoesPatrimPosNReflet(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNReflet");
	    }
	    throw new InvalidMessageException(
	     "variacoesPatrimPosNReflet contém um número inválido:"
	      + valueArg);
	   }
	   // F702 and F704 come from two differently named inputs, variacoesPatrimPosNReflet and
	   // variacoesPatrimPosNRefletidas. Likewise F706 and F707 come from
	   // altRegimeFicalContratConstr and altRegimeFicalContratConstrucao. The names are close, so
	   // match on the full name when wiring callers.
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF702(value, false);
	  }
	 }

	protected void setVariacoesPatrimPos(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "variacoesPatrimPos - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "variacoesPatrimPos");
	    }
	    throw new InvalidMessageException(
	     "variacoesPatrimPos contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF703(value, false);
	  }
	 }

	protected void setVariacoesPatrimPosNRefletidas(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNRefletidas");
	    }
	    throw new InvalidMessageException(
	     "variacoesPatrimPosNRefletidas contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF704(value, false);
	  }
	 }

	protected void setVariacoesPatrimNeg(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "variacoesPatrimNeg");
	    }
	    throw new InvalidMessageException(
	     "variacoesPatrimNeg contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF705(value, false);
	  }
	 }

	protected void setAltRegimeFicalContratConstr(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstr");
	    }
	    throw new InvalidMessageException(
	     "altRegimeFicalContratConstr contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF706(value, false);
	  }
	 }

	protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstrucao");
	    }
	    throw new InvalidMessageException(
	     "altRegimeFicalContratConstrucao contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF707(value, false);
	  }
	 }

	/**
	 * Same rules as setResultLiquidoPeriodo: the signed form is accepted, and when '-' is present,
	 * leading zeros are trimmed before parsing. The result goes to F708 of t7A.
	 */
	protected void setSoma708(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isSignedNumeric(valueArg)) {
	    throw new InvalidMessageException(
	     "soma708 contém um número inválido:" + valueArg);
	   }
	   // Only signed input goes through trimLeft. Unsigned input reaches parseLong unchanged,
	   // leading zeros included, and Long.parseLong already accepts leading zeros there.
	   if (valueArg.indexOf('-') != -1) {
	    valueArg = StringUtil.trimLeft(valueArg, '0');
	   }
	   long value = Long.parseLong(valueArg);
	   // F708 is the only F7xx cell after F701 that accepts a negative value. All other t7A cells
	   // go through the unsigned check.
	   modeloIRC.t7A.setF708(value, false);
	  }
	 }

	protected void setMatColetavelLucroTrib(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "matColetavelLucroTrib");
	    }
	    throw new InvalidMessageException(
	     "matColetavelLucroTrib contém um número inválido:"
	      + valueArg);
	   }
	   // F709 onward returns to the unsigned rule. A leading '-' or '+' is rejected with the
	   // signed-field message.
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF709(value, false);
	  }
	 }

	protected void setCorrecRelPeriodosTrib(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "correcRelPeriodosTrib");
	    }
	    throw new InvalidMessageException(
	     "correcRelPeriodosTrib contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF710(value, false);
	  }
	 }

	protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "vendasPrestacoesServicosPagDiferido");
	    }
	    throw new InvalidMessageException(
	     "vendasPrestacoesServicosPagDiferido contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF711(value, false);
	  }
	 }

	protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "anulacaoEfeitosMetodoEquiPatrim");
	    }
	    throw new InvalidMessageException(
	     "anulacaoEfeitosMetodoEquiPatrim contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF712(value, false);
	  }
	 }

	protected void setAjustNDedutiveisDecorr(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "ajustNDedutiveisDecorr");
	    }
	    throw new InvalidMessageException(
	     "ajustNDedutiveisDecorr contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF713(value, false);
	  }
	 }

	protected void setPagComBaseAcoes(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "pagComBaseAcoes - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "pagComBaseAcoes");
	    }
	    // The message here is built on one line, unlike its neighbours, but the text and the rule
	    // are identical.
	    throw new InvalidMessageException(
	     "pagComBaseAcoes contém um número inválido:" + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF714(value, false);
	  }
	 }

	protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "gastosBenefCessacaoEmprego");
	    }
	    throw new InvalidMessageException(
	     "gastosBenefCessacaoEmprego contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF715(value, false);
	  }
	 }

	protected void setGastosNDocumentados(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "gastosNDocumentados - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "gastosNDocumentados");
	    }
	    throw new InvalidMessageException(
	     "gastosNDocumentados contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF716(value, false);
	  }
	 }

	protected void setGastosCTransmOnerosa(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "gastosCTransmOnerosa");
	    }
	    throw new InvalidMessageException(
	     "gastosCTransmOnerosa contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF717(value, false);
	  }
	 }

	protected void setAjustEInventarios(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "ajustEInventarios - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "ajustEInventarios");
	    }
	    throw new InvalidMessageException(
	     "ajustEInventarios contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF718(value, false);
	  }
	 }

	protected void setDepreciacoesAmortizacoes(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "depreciacoesAmortizacoes");
	    }
	    throw new InvalidMessageException(
	     "depreciacoesAmortizacoes contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF719(value, false);
	  }
	 }

	protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "aumentoDasDepreciacoesAtivos");
	    }
	    throw new InvalidMessageException(
	     "aumentoDasDepreciacoesAtivos contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF720(value, false);
	  }
	 }

	protected void setProvisoesNDedutiveis(String valueArg, Rosto modeloIRC) {
	  if (valueArg != null) {
	   if (!StringUtil.isNumeric(valueArg)) {
	    if (StringUtil.isSignedNumeric(valueArg)) {
	     throw new InvalidMessageException(
	      "provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal",
	      "IRCOpensoftRegisto_Rosto", "provisoesNDedutiveis");
	    }
	    throw new InvalidMessageException(
	     "provisoesNDedutiveis contém um número inválido:"
	      + valueArg);
	   }
	   long value = Long.parseLong(valueArg);
	   modeloIRC.t7A.setF721(value, false);
	  }
	 }

}
