package pt.prirotia.taxClient.v2015.irc.dgitareader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

// Setters that validate a text value as a number and store it in the form's tables.
public class IRCDGITARegisto_Rosto {

	protected void setPrejFiscaisArt69Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF389(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69Isencao");
				}
				throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisArt15Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF390(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15Isencao");
				}
				throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisNaoDedutiveisIsencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF391(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisIsencao");
				}
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setDeducoes_PrejFiscDed_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF331(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_Isencao");
				}
				throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setBeneficiosFiscais_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF332(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "BeneficiosFiscais_Isencao");
				}
				throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setMateriaColectavel_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF333(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_Isencao");
				}
				throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setMatColectavelTotal(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF346(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColectavelTotal");
				}
				throw new InvalidMessageException("matColectavelTotal contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setSomaAlgebrica(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				long value = Long.parseLong(valueArg);
				form.t9.setF380(value, false);
			} else {
				throw new InvalidMessageException("somaAlgebrica contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setLucrosDistribuidos(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF381(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucrosDistribuidos");
				}
				throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setValorLiquido(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				long value = Long.parseLong(valueArg);
				form.t9.setF382(value, false);
			} else {
				throw new InvalidMessageException("valorLiquido contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setLucroTributavel_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF400(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Simpl");
				}
				throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisDedut_RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF401(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisArt69RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF392(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisArt15RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF393(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setPrejFiscaisNaoDedutiveisRegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF394(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRegSimp");
				}
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setDeducoes_PrejFiscDed_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF407(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_Simpl");
				}
				throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setBeneficiosFiscais_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF408(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_Simpl");
				}
				throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setMateriaColectavel_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF409(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_Simpl");
				}
				throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setTotal397A397B(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF397(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "total397A397B");
				}
				throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxNormalArt80N1(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF347a(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxNormalArt80N1");
				}
				throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxNormal(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF347b(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxNormal");
				}
				throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				short value = Short.parseShort(valueArg);
				form.t10.setF348(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxReduzida_Tx");
				}
				throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxReduzida(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF349(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxReduzida");
				}
				throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxRegAutAcores(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF350(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxRegAutAcores");
				}
				throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF370(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxRegAutMadeira");
				}
				throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setColecta(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF351(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "colecta");
				}
				throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF353(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_DuplaTribInt");
				}
				throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setDeducoes_BenefFiscais(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF355(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_BenefFiscais");
				}
				throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setDeducoes_PagEspConta(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF356(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PagEspConta");
				}
				throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setTotalDeducoes(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF357(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalDeducoes");
				}
				throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setIrcLiquidado(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF358(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ircLiquidado");
				}
				throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
			}
		}
	}
	protected void setResultadoLiquidacao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF371(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "resultadoLiquidacao");
				}
				throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
			}
		}
	}
}
