package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto {

	protected long getPrejFiscalImputado(Rosto form) {
		return form.t7A.hasF755 ? form.t7A.getF755() : 0;
	}

	protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
		return form.t7A.hasF756 ? form.t7A.getF756() : 0;
	}

	protected long getVendasEPrestacoesServicos(Rosto form) {
		return form.t7A.hasF757 ? form.t7A.getF757() : 0;
	}

	protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
		return form.t7A.hasF758 ? form.t7A.getF758() : 0;
	}

	protected long getAjustamentosNTributaveis(Rosto form) {
		return form.t7A.hasF759 ? form.t7A.getF759() : 0;
	}

	protected long getPagamentosComBaseEmAccoes(Rosto form) {
		return form.t7A.hasF760 ? form.t7A.getF760() : 0;
	}

	protected long getPagamOuColocDisposBenef(Rosto form) {
		return form.t7A.hasF761 ? form.t7A.getF761() : 0;
	}

	protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
		return form.t7A.hasF762 ? form.t7A.getF762() : 0;
	}

	protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
		return form.t7A.hasF763 ? form.t7A.getF763() : 0;
	}

	protected long getReversaoDeProvisoesTribut(Rosto form) {
		return form.t7A.hasF764 ? form.t7A.getF764() : 0;
	}

	protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
		return form.t7A.hasF765 ? form.t7A.getF765() : 0;
	}

	protected long getImpostosDiferidos766(Rosto form) {
		return form.t7A.hasF766 ? form.t7A.getF766() : 0;
	}

	protected long getMaisValiasContabilisticas(Rosto form) {
		return form.t7A.hasF767 ? form.t7A.getF767() : 0;
	}

	protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
		return form.t7A.hasF768 ? form.t7A.getF768() : 0;
	}

	protected long getDifNegatEntreValiasFiscais(Rosto form) {
		return form.t7A.hasF769 ? form.t7A.getF769() : 0;
	}

	protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
		return form.t7A.hasF770 ? form.t7A.getF770() : 0;
	}

	protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
		return form.t7A.hasF771 ? form.t7A.getF771() : 0;
	}

	protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
		return form.t7A.hasF772 ? form.t7A.getF772() : 0;
	}

	protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
		return form.t7A.hasF773 ? form.t7A.getF773() : 0;
	}

	protected long getBeneficiosFiscais774(Rosto form) {
		return form.t7A.hasF774 ? form.t7A.getF774() : 0;
	}

	protected long getField775(Rosto form) {
		return form.t7A.hasF775 ? form.t7A.getF775() : 0;
	}

	protected long getSoma776(Rosto form) {
		return form.t7A.hasF776 ? form.t7A.getF776() : 0;
	}

	protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
		return form.t7A.hasF777 ? form.t7A.getF777() : 0;
	}

	protected long getLucroTributavel778(Rosto form) {
		return form.t7A.hasF778 ? form.t7A.getF778() : 0;
	}

	protected long getEncargFinanNDedutArt32N2(Rosto form) {
		return form.t7A.hasF779 ? form.t7A.getF779() : 0;
	}

	protected long getContribSectorBancario(Rosto form) {
		return form.t7A.hasF780 ? form.t7A.getF780() : 0;
	}

	protected long getPerdasImparidadeTrib(Rosto form) {
		return form.t7A.hasF781 ? form.t7A.getF781() : 0;
	}

	protected byte getQualificacaoPME(Rosto form) {
		return form.t3.hasF3A1 ? form.t3.getF3A1() : 0;
	}

	protected byte getTransfResideCessacaoAct(Rosto form) {
		return form.t3.hasF4A1 ? form.t3.getF4A1() : 0;
	}

	protected byte getAnexoE(Map fileData) {
		if (fileData.get("anexoE") == null) {
			return 0;
		}

		return Byte.parseByte((String) fileData.get("anexoE"));
	}

	protected long getGastosInventariosFornecimentos(Rosto form) {
		return form.t7A.hasF782 ? form.t7A.getF782() : 0;
	}

	protected long getDespesasIlicitas(Rosto form) {
		return form.t7A.hasF783 ? form.t7A.getF783() : 0;
	}

	protected long getEncargosBarcosRecreiosAeronaves(Rosto form) {
		return form.t7A.hasF784 ? form.t7A.getF784() : 0;
	}

	protected long getContribuicaoExtraordinariaSetorEnergetico(Rosto form) {
		return form.t7A.hasF785 ? form.t7A.getF785() : 0;
	}

	protected long getOutrasPerdasInstrumentosCapita(Rosto form) {
		return form.t7A.hasF786 ? form.t7A.getF786() : 0;
	}

	protected long getPrejuizosEstabelecimentosEstaveisFora(Rosto form) {
		return form.t7A.hasF787 ? form.t7A.getF787() : 0;
	}

	protected long getCorrecoesCasosCreditoImposto(Rosto form) {
		return form.t7A.hasF788 ? form.t7A.getF788() : 0;
	}

	protected long getTransfResidOutroEstadoEU(Rosto form) {
		return form.t7A.hasF789 ? form.t7A.getF789() : 0;
	}

	protected long getTransfResidForaEU(Rosto form) {
		return form.t7A.hasF790 ? form.t7A.getF790() : 0;
	}

	protected long getGastosInventariosEFornecimentos(Rosto form) {
		return form.t7A.hasF791 ? form.t7A.getF791() : 0;
	}

	protected long getGastoFiscalAtivosIntangiveis(Rosto form) {
		return form.t7A.hasF792 ? form.t7A.getF792() : 0;
	}

	protected long getRendimentosPatentesEOutrosDireitos(Rosto form) {
		return form.t7A.hasF793 ? form.t7A.getF793() : 0;
	}

	protected long getLucrosEstabelecimentosEstaveisSituadosFora(Rosto form) {
		return form.t7A.hasF794 ? form.t7A.getF794() : 0;
	}

	protected long getReporteGastosFinanciamentoLiquidos(Rosto form) {
		return form.t7A.hasF795 ? form.t7A.getF795() : 0;
	}

	protected long getTransfResidAfetacaoElementosPatrimoniais(Rosto form) {
		return form.t7A.hasF796 ? form.t7A.getF796() : 0;
	}

	protected long getGastosFinanciamentoLiquidos(Rosto form) {
		return form.t9.hasF395 ? form.t9.getF395() : 0;
	}

	protected long getColetividadesDesportivasDeducaoImpotancias(Rosto form) {
		return form.t9.hasF399 ? form.t9.getF399() : 0;
	}

	protected long getColetaTotal(Rosto form) {
		return form.t10.hasF378 ? form.t10.getF378() : 0;
	}

	protected long getDuplaTributacaoEconomicaInternacional(Rosto form) {
		return form.t10.hasF375 ? form.t10.getF375() : 0;
	}

	protected long getDuplaTributJuridicaInternacional(Rosto form) {
		return form.t10.hasF379 ? form.t10.getF379() : 0;
	}

	protected byte getModalidadePagamentoImpostoCorrespondente(Rosto form) {
		return form.t10.hasF10B ? form.t10.getF10B() : 0;
	}

	protected long getIRCderramaEstadualValorPagamentoDiferido(Rosto form) {
		return form.t10.hasF377A ? form.t10.getF377A() : 0;
	}

	protected long getDerramaMunicipalValorPagamentoDiferido(Rosto form) {
		return form.t10.hasF377B ? form.t10.getF377B() : 0;
	}

	protected long getTotalPagamentosDiferidos(Rosto form) {
		return form.t10.hasF377 ? form.t10.getF377() : 0;
	}

	protected long getTotalAPagar430(Rosto form) {
		return form.t10.hasF430 ? form.t10.getF430() : 0;
	}

	protected long getTotalARecuperar430(Rosto form) {
		return form.t10.hasF431 ? form.t10.getF431() : 0;
	}

	protected long getEncargosNaoDedutiveis(Rosto form) {
		return form.t13.hasF425 ? form.t13.getF425() : 0;
	}

	protected long getEncargosViaturas1(Rosto form) {
		return form.t13.hasF426 ? form.t13.getF426() : 0;
	}

	protected long getEncargosViaturas2(Rosto form) {
		return form.t13.hasF427 ? form.t13.getF427() : 0;
	}

	protected long getEncargosViaturas3(Rosto form) {
		return form.t13.hasF428 ? form.t13.getF428() : 0;
	}

	protected long getTotalCIDTJIcomCDTSaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3A ? form.t14.getF3A() : 0;
	}

	protected long getTotalCIDTJIcomCDTCreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6A ? form.t14.getF6A() : 0;
	}

	protected long getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(Rosto form) {
		return form.t14.hasF7A ? form.t14.getF7A() : 0;
	}

	protected long getTotalCIDTJIcomCDTSaldoTransita(Rosto form) {
		return form.t14.hasF8A ? form.t14.getF8A() : 0;
	}

	protected long getTotalCIDTJIsemCDTSaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3B ? form.t14.getF3B() : 0;
	}

	protected long getTotalCIDTJIsemCDTCreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6B ? form.t14.getF6B() : 0;
	}

	protected long getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(Rosto form) {
		return form.t14.hasF7B ? form.t14.getF7B() : 0;
	}

	protected long getTotalCIDTJIsemCDTSaldoTransita(Rosto form) {
		return form.t14.hasF8B ? form.t14.getF8B() : 0;
	}

	protected long getTotalCIDTJISaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3C ? form.t14.getF3C() : 0;
	}

	protected long getTotalCIDTJICreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6C ? form.t14.getF6C() : 0;
	}

	protected long getTotalCIDTJIDeducaoNoPeriodo(Rosto form) {
		return form.t14.hasF7C ? form.t14.getF7C() : 0;
	}

	protected long getTotalCIDTJISaldoTransita(Rosto form) {
		return form.t14.hasF8C ? form.t14.getF8C() : 0;
	}

	protected void setVersao(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value == null) || (!value.equals("17"))) {
			throw new InvalidMessageException("versao tem valor fixo = " + "17" + " diferente do que se tentou atribuir: "
					+ value);
		}
	}

	protected void setDesignacao(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		form.t3.setF2a(value.trim(), false);
	}

	protected void setTipoMoeda(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value == null) || (!value.equals("EUR"))) {
			throw new InvalidMessageException("tipoMoeda tem valor fixo = " + "EUR" + " diferente do que se tentou atribuir: "
					+ value);
		}
	}

	protected void setPeriodoDe(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		form.t1.setF1a(value, false);
	}

	protected void setPeriodoA(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		form.t1.setF1b(value, false);
	}

	protected void setExercicio(String valueArg, Rosto form) {
		if (valueArg != null) {
			if ("1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis " + "(1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "exercicio");
				throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
			}

			short value = Short.parseShort(valueArg);
			form.t1.setF2(value, false);
		}
	}

	protected void setCodRepFin(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		form.t2.setF1(value.trim(), false);
	}

	protected void setNipc(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipc");
				throw new InvalidMessageException("nipc contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t3.setF2b(value, false);
		}
	}

	protected void setTipoSujPassivo(String valueArg, Rosto form) {
		if (valueArg != null) {
			if ("1,2,3,4".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis " + "(1,2,3,4):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "tipoSujPassivo");
				throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + valueArg);
			}

			byte value = Byte.parseByte(valueArg);
			form.t3.setF3(value, false);
		}
	}

	protected void setRegGeral(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4a(value.trim(), false);
	}

	protected void setRegIsenDef(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,3".indexOf(value) == -1) {
			throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis " + "(0,3):" + value);
		}
		if (value.equals("3")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4b(value.trim(), false);
	}

	protected void setRegIsenTemp(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,4".indexOf(value) == -1) {
			throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis " + "(0,4):" + value);
		}
		if (value.equals("4")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4c(value.trim(), false);
	}

	protected void setRegRedTaxa(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,5".indexOf(value) == -1) {
			throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis " + "(0,5):" + value);
		}
		if (value.equals("5")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4d(value.trim(), false);
	}

	protected void setRegSimpl(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,6".indexOf(value) == -1) {
			throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis " + "(0,6):" + value);
		}
		if (value.equals("6")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4e(value.trim(), false);
	}

	protected void setRegTranspFiscal(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,7".indexOf(value) == -1) {
			throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis " + "(0,7):" + value);
		}
		if (value.equals("7")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4f(value.trim(), false);
	}

	protected void setRegGruposSoc(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,8".indexOf(value) == -1) {
			throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis " + "(0,8):" + value);
		}
		if (value.equals("8")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4g(value.trim(), false);
	}

	protected void setNipcDominante(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipcDominante");
				throw new InvalidMessageException("nipcDominante contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t3.setF4h(value, false);
		}
	}

	protected void setRegArt80N1(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4i(value.trim(), false);
	}

	protected void setRegArt80N7(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4j(value.trim(), false);
	}
}
