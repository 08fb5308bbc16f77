package pt.prirotia.taxClient.v2014.irc.opensoftreader;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;

/**
 * Getters that read amounts and dates from the form's tables and return zero
 * or null when a value is absent.
 */
public class IRCOpensoftRegisto_Rosto {

	/**
	 * Every long getter in this class follows this shape. When the hasFxxx flag is false it
	 * returns 0 and never calls the getter, so an absent field and a field entered as 0 cannot be
	 * told apart. Use the has-flag directly where that difference matters.
	 */
	protected long getDeducoes_PrejFiscDed_Isencao(Rosto form) {
		// The presence flag is tested before the value is read. Reading getF331() while the flag
		// is false could return whatever default the table holds rather than a defined 0.
		if (form.t9.hasF331) {
			return form.t9.getF331();
		} else {
			return 0;
		}
	}

	protected long getBeneficiosFiscais_Isencao(Rosto form) {
		if (form.t9.hasF332) {
			return form.t9.getF332();
		} else {
			return 0;
		}
	}

	protected long getMateriaColectavel_Isencao(Rosto form) {
		if (form.t9.hasF333) {
			return form.t9.getF333();
		} else {
			return 0;
		}
	}

	protected long getMatColectavelTotal(Rosto form) {
		if (form.t9.hasF346) {
			return form.t9.getF346();
		} else {
			return 0;
		}
	}

	protected long getSomaAlgebrica(Rosto form) {
		if (form.t9.hasF380) {
			return form.t9.getF380();
		} else {
			return 0;
		}
	}

	protected long getLucrosDistribuidos(Rosto form) {
		if (form.t9.hasF381) {
			return form.t9.getF381();
		} else {
			return 0;
		}
	}

	protected long getValorLiquido(Rosto form) {
		if (form.t9.hasF382) {
			return form.t9.getF382();
		} else {
			return 0;
		}
	}

	protected long getLucroTributavel_Simpl(Rosto form) {
		if (form.t9.hasF400) {
			return form.t9.getF400();
		} else {
			return 0;
		}
	}

	protected long getPrejFiscaisDedut_RegSimp(Rosto form) {
		if (form.t9.hasF401) {
			return form.t9.getF401();
		} else {
			return 0;
		}
	}

	protected long getPrejFiscaisArt69RegSimp(Rosto form) {
		if (form.t9.hasF392) {
			return form.t9.getF392();
		} else {
			return 0;
		}
	}

	protected long getPrejFiscaisArt15RegSimp(Rosto form) {
		if (form.t9.hasF393) {
			return form.t9.getF393();
		} else {
			return 0;
		}
	}

	protected long getPrejFiscaisNaoDedutiveisRegSimp(Rosto form) {
		if (form.t9.hasF394) {
			return form.t9.getF394();
		} else {
			return 0;
		}
	}

	protected long getDeducoes_PrejFiscDed_Simpl(Rosto form) {
		if (form.t9.hasF407) {
			return form.t9.getF407();
		} else {
			return 0;
		}
	}

	protected long getBeneficiosFiscais_Simpl(Rosto form) {
		if (form.t9.hasF408) {
			return form.t9.getF408();
		} else {
			return 0;
		}
	}

	protected long getMateriaColectavel_Simpl(Rosto form) {
		if (form.t9.hasF409) {
			return form.t9.getF409();
		} else {
			return 0;
		}
	}

	/**
	 * The name mentions two lines, 397A and 397B, but only the single field f397 is read. No sum
	 * is computed here.
	 */
	protected long getTotal397A397B(Rosto form) {
		if (form.t9.hasF397) {
			return form.t9.getF397();
		} else {
			return 0;
		}
	}

	protected long getImpostoTxNormalArt80N1(Rosto form) {
		if (form.t10.hasF347a) {
			return form.t10.getF347a();
		} else {
			return 0;
		}
	}

	protected long getImpostoTxNormal(Rosto form) {
		if (form.t10.hasF347b) {
			return form.t10.getF347b();
		} else {
			return 0;
		}
	}

	/**
	 * This is the only getter that returns short. The default is still 0, so a missing rate and an
	 * explicit rate of 0 look the same to the caller.
	 */
	protected short getImpostoTxReduzida_Tx(Rosto form) {
		if (form.t10.hasF348) {
			return form.t10.getF348();
		} else {
			return 0;
		}
	}

	protected long getImpostoTxReduzida(Rosto form) {
		if (form.t10.hasF349) {
			return form.t10.getF349();
		} else {
			return 0;
		}
	}

	protected long getImpostoTxRegAutAcores(Rosto form) {
		if (form.t10.hasF350) {
			return form.t10.getF350();
		} else {
			return 0;
		}
	}

	protected long getImpostoTxRegAutMadeira(Rosto form) {
		if (form.t10.hasF370) {
			return form.t10.getF370();
		} else {
			return 0;
		}
	}

	protected long getColecta(Rosto form) {
		if (form.t10.hasF351) {
			return form.t10.getF351();
		} else {
			return 0;
		}
	}

	protected long getDeducoes_DuplaTribInt(Rosto form) {
		if (form.t10.hasF353) {
			return form.t10.getF353();
		} else {
			return 0;
		}
	}

	protected long getDeducoes_BenefFiscais(Rosto form) {
		if (form.t10.hasF355) {
			return form.t10.getF355();
		} else {
			return 0;
		}
	}

	protected long getDeducoes_PagEspConta(Rosto form) {
		if (form.t10.hasF356) {
			return form.t10.getF356();
		} else {
			return 0;
		}
	}

	protected long getTotalDeducoes(Rosto form) {
		if (form.t10.hasF357) {
			return form.t10.getF357();
		} else {
			return 0;
		}
	}

	protected long getIrcLiquidado(Rosto form) {
		if (form.t10.hasF358) {
			return form.t10.getF358();
		} else {
			return 0;
		}
	}

	protected long getResultadoLiquidacao(Rosto form) {
		if (form.t10.hasF371) {
			return form.t10.getF371();
		} else {
			return 0;
		}
	}

	protected long getRetencoesFonte(Rosto form) {
		if (form.t10.hasF359) {
			return form.t10.getF359();
		} else {
			return 0;
		}
	}

	protected long getPagamentosConta(Rosto form) {
		if (form.t10.hasF360) {
			return form.t10.getF360();
		} else {
			return 0;
		}
	}

	protected long getIrcAPagar(Rosto form) {
		if (form.t10.hasF361) {
			return form.t10.getF361();
		} else {
			return 0;
		}
	}

	protected long getIrcARecuperar(Rosto form) {
		if (form.t10.hasF362) {
			return form.t10.getF362();
		} else {
			return 0;
		}
	}

	protected long getIrcExercAnteriores(Rosto form) {
		if (form.t10.hasF363) {
			return form.t10.getF363();
		} else {
			return 0;
		}
	}

	protected long getReposicaoBeneficios(Rosto form) {
		if (form.t10.hasF372) {
			return form.t10.getF372();
		} else {
			return 0;
		}
	}

	protected long getDerrama(Rosto form) {
		if (form.t10.hasF364) {
			return form.t10.getF364();
		} else {
			return 0;
		}
	}

	protected long getTribAutonomas(Rosto form) {
		if (form.t10.hasF365) {
			return form.t10.getF365();
		} else {
			return 0;
		}
	}

	protected long getJurosCompensatorios(Rosto form) {
		if (form.t10.hasF366) {
			return form.t10.getF366();
		} else {
			return 0;
		}
	}

	/**
	 * This reads f366A, which is a different field from f366 read by getJurosCompensatorios, even
	 * though both names concern the same kind of interest. The same goes for f366B in the next
	 * getter.
	 */
	protected long getJurosCompensaAtrasoEntr(Rosto form) {
		if (form.t10.hasF366A) {
			return form.t10.getF366A();
		} else {
			return 0;
		}
	}

	protected long getJurosCompensaOutrosMotiv(Rosto form) {
		if (form.t10.hasF366B) {
			return form.t10.getF366B();
		} else {
			return 0;
		}
	}

	protected long getJurosMora(Rosto form) {
		if (form.t10.hasF369) {
			return form.t10.getF369();
		} else {
			return 0;
		}
	}

	protected long getTotalAPagar(Rosto form) {
		if (form.t10.hasF367) {
			return form.t10.getF367();
		} else {
			return 0;
		}
	}

	protected long getTotalARecuperar(Rosto form) {
		if (form.t10.hasF368) {
			return form.t10.getF368();
		} else {
			return 0;
		}
	}

	/**
	 * Fields f373 and f374 sit in table t10, like the other tax-assessment getters around them.
	 * They are not in t9.
	 */
	protected long getDerramaEstadual373(Rosto form) {
		if (form.t10.hasF373) {
			return form.t10.getF373();
		} else {
			return 0;
		}
	}

	protected long getPagamentosAdicionaisPorConta(Rosto form) {
		if (form.t10.hasF374) {
			return form.t10.getF374();
		} else {
			return 0;
		}
	}

	protected long getTotalProveitosExerc(Rosto form) {
		if (form.t11.hasF410) {
			return form.t11.getF410();
		} else {
			return 0;
		}
	}

	protected long getVolNegociosExercAnt(Rosto form) {
		if (form.t11.hasF411) {
			return form.t11.getF411();
		} else {
			return 0;
		}
	}

	protected long getEncargosViatArt88N3(Rosto form) {
		if (form.t11.hasF420) {
			return form.t11.getF420();
		} else {
			return 0;
		}
	}

	protected long getEncargosViatArt88N4(Rosto form) {
		if (form.t11.hasF421) {
			return form.t11.getF421();
		} else {
			return 0;
		}
	}

	protected long getDespesasRepresentacao(Rosto form) {
		if (form.t11.hasF414) {
			return form.t11.getF414();
		} else {
			return 0;
		}
	}

	protected long getDespesasComAjudasCusto(Rosto form) {
		if (form.t11.hasF415) {
			return form.t11.getF415();
		} else {
			return 0;
		}
	}

	protected long getDiferencaPositiva(Rosto form) {
		if (form.t11.hasF416) {
			return form.t11.getF416();
		} else {
			return 0;
		}
	}

	protected long getLucrosDistEntidades(Rosto form) {
		if (form.t11.hasF417) {
			return form.t11.getF417();
		} else {
			return 0;
		}
	}

	/**
	 * Unlike the long getters, this one has no has-flag to check and tests the f418 reference
	 * directly. An absent date yields null rather than a zero default, so callers must check for
	 * null before using the result.
	 */
	protected DateTime getDataPartesSociais(Rosto form) {
		if (form.t11.f418 != null) {
			return form.t11.getF418();
		} else {
			return null;
		}
	}

	protected long getIndemnizacoesCessacaoArt81N13(Rosto form) {
		if (form.t11.hasF422) {
			return form.t11.getF422();
		} else {
			return 0;
		}
	}

	/**
	 * Returns null when f423 is absent, not 0 or "0", so callers must handle null. A present value
	 * "S" becomes "1" and "N" becomes "0"; any other string, including the empty string, is passed
	 * through as it stands. The comparisons are case-sensitive, so "s" or "n" are not mapped.
	 */
	protected String getTratandoseDeMicroEntidadeIndique423(Rosto form) {
		if (form.t11.f423 != null) {
			// f423 was checked for null just above, but getF423() may still return null, and
			// calling equals on that would throw NullPointerException. If that can happen, swap
			// the comparisons to "S".equals(res).
			String res = form.t11.getF423();
			if (res.equals("S")) {
				res = "1";
			} else if (res.equals("N")) {
				res = "0";
			}
			return res;
		} else {
			return null;
		}
	}

	protected long getGastosOuEncargRelativosBonusRemuneracoes(Rosto form) {
		if (form.t11.hasF424) {
			return form.t11.getF424();
		} else {
			return 0;
		}
	}

	protected long getResultLiquidoPeriodo(Rosto form) {
		if (form.t7A.hasF701) {
			return form.t7A.getF701();
		} else {
			return 0;
		}
	}

	/**
	 * getVariacoesPatrimPosNReflet reads f702 and getVariacoesPatrimPosNRefletidas reads f704. The
	 * similar names map to different fields, so match by field number and not by name.
	 */
	protected long getVariacoesPatrimPosNReflet(Rosto form) {
		if (form.t7A.hasF702) {
			return form.t7A.getF702();
		} else {
			return 0;
		}
	}

	protected long getVariacoesPatrimPos(Rosto form) {
		if (form.t7A.hasF703) {
			return form.t7A.getF703();
		} else {
			return 0;
		}
	}

	protected long getVariacoesPatrimPosNRefletidas(Rosto form) {
		if (form.t7A.hasF704) {
			return form.t7A.getF704();
		} else {
			return 0;
		}
	}

	protected long getVariacoesPatrimNeg(Rosto form) {
		if (form.t7A.hasF705) {
			return form.t7A.getF705();
		} else {
			return 0;
		}
	}

	/**
	 * The same caution applies here: f706 and f707 have near-identical getter names. Likewise f739
	 * and f740, f711 and f757, f712 and f758, and f714 and f760 are separate fields.
	 */
	protected long getAltRegimeFicalContratConstr(Rosto form) {
		if (form.t7A.hasF706) {
			return form.t7A.getF706();
		} else {
			return 0;
		}
	}

	protected long getAltRegimeFicalContratConstrucao(Rosto form) {
		if (form.t7A.hasF707) {
			return form.t7A.getF707();
		} else {
			return 0;
		}
	}

	/**
	 * The sums f708 and f753 are read as stored values and are not recomputed from their component
	 * lines. A form whose totals disagree with its parts is passed through unchanged.
	 */
	protected long getSoma708(Rosto form) {
		if (form.t7A.hasF708) {
			return form.t7A.getF708();
		} else {
			return 0;
		}
	}

	protected long getMatColetavelLucroTrib(Rosto form) {
		if (form.t7A.hasF709) {
			return form.t7A.getF709();
		} else {
			return 0;
		}
	}

	protected long getCorrecRelPeriodosTrib(Rosto form) {
		if (form.t7A.hasF710) {
			return form.t7A.getF710();
		} else {
			return 0;
		}
	}

	protected long getVendasPrestacoesServicosPagDiferido(Rosto form) {
		if (form.t7A.hasF711) {
			return form.t7A.getF711();
		} else {
			return 0;
		}
	}

	protected long getAnulacaoEfeitosMetodoEquiPatrim(Rosto form) {
		if (form.t7A.hasF712) {
			return form.t7A.getF712();
		} else {
			return 0;
		}
	}

	protected long getAjustNDedutiveisDecorr(Rosto form) {
		if (form.t7A.hasF713) {
			return form.t7A.getF713();
		} else {
			return 0;
		}
	}

	protected long getPagComBaseAcoes(Rosto form) {
		if (form.t7A.hasF714) {
			return form.t7A.getF714();
		} else {
			return 0;
		}
	}

	protected long getGastosBenefCessacaoEmprego(Rosto form) {
		if (form.t7A.hasF715) {
			return form.t7A.getF715();
		} else {
			return 0;
		}
	}

	protected long getGastosNDocumentados(Rosto form) {
		if (form.t7A.hasF716) {
			return form.t7A.getF716();
		} else {
			return 0;
		}
	}

	protected long getGastosCTransmOnerosa(Rosto form) {
		if (form.t7A.hasF717) {
			return form.t7A.getF717();
		} else {
			return 0;
		}
	}

	protected long getAjustEInventarios(Rosto form) {
		if (form.t7A.hasF718) {
			return form.t7A.getF718();
		} else {
			return 0;
		}
	}

	protected long getDepreciacoesAmortizacoes(Rosto form) {
		if (form.t7A.hasF719) {
			return form.t7A.getF719();
		} else {
			return 0;
		}
	}

	protected long getAumentoDasDepreciacoesAtivos(Rosto form) {
		if (form.t7A.hasF720) {
			return form.t7A.getF720();
		} else {
			return 0;
		}
	}

	protected long getProvisoesNDedutiveis(Rosto form) {
		if (form.t7A.hasF721) {
			return form.t7A.getF721();
		} else {
			return 0;
		}
	}

	protected long getCredIncobraveisNAceitesGastos(Rosto form) {
		if (form.t7A.hasF722) {
			return form.t7A.getF722();
		} else {
			return 0;
		}
	}

	protected long getRealizacoesDeUtilSocialNDedutiveis(Rosto form) {
		if (form.t7A.hasF723) {
			return form.t7A.getF723();
		} else {
			return 0;
		}
	}

	protected long getOutrosImpostosQueIncidam(Rosto form) {
		if (form.t7A.hasF724) {
			return form.t7A.getF724();
		} else {
			return 0;
		}
	}

	protected long getImpostosDiferidos725(Rosto form) {
		if (form.t7A.hasF725) {
			return form.t7A.getF725();
		} else {
			return 0;
		}
	}

	protected long getEncargosEvidenciadosEmDoc(Rosto form) {
		if (form.t7A.hasF726) {
			return form.t7A.getF726();
		} else {
			return 0;
		}
	}

	protected long getImpostosEOutrosEncargosSobreTErceiros(Rosto form) {
		if (form.t7A.hasF727) {
			return form.t7A.getF727();
		} else {
			return 0;
		}
	}

	protected long getMultasCoimasJurosCompensatorios(Rosto form) {
		if (form.t7A.hasF728) {
			return form.t7A.getF728();
		} else {
			return 0;
		}
	}

	protected long getIndeminizacoesPorEventosSeguraveis(Rosto form) {
		if (form.t7A.hasF729) {
			return form.t7A.getF729();
		} else {
			return 0;
		}
	}

	protected long getAjudasDeCustoEncargosComCompensacao(Rosto form) {
		if (form.t7A.hasF730) {
			return form.t7A.getF730();
		} else {
			return 0;
		}
	}

	protected long getEncargosNDevidamenteDocumentados(Rosto form) {
		if (form.t7A.hasF731) {
			return form.t7A.getF731();
		} else {
			return 0;
		}
	}

	protected long getEncargoComAluguerDeViaturasSCondutor(Rosto form) {
		if (form.t7A.hasF732) {
			return form.t7A.getF732();
		} else {
			return 0;
		}
	}

	protected long getEncargosComCombustiveis(Rosto form) {
		if (form.t7A.hasF733) {
			return form.t7A.getF733();
		} else {
			return 0;
		}
	}

	protected long getJurosDeSuprimentos(Rosto form) {
		if (form.t7A.hasF734) {
			return form.t7A.getF734();
		} else {
			return 0;
		}
	}

	protected long getGastosNaoDedutiveisRelativosAPartLucros(Rosto form) {
		if (form.t7A.hasF735) {
			return form.t7A.getF735();
		} else {
			return 0;
		}
	}

	protected long getMenosValiasContabilisticas(Rosto form) {
		if (form.t7A.hasF736) {
			return form.t7A.getF736();
		} else {
			return 0;
		}
	}

	protected long getOutrasPerdasRelativasAParteDeCapital(Rosto form) {
		if (form.t7A.hasF737) {
			return form.t7A.getF737();
		} else {
			return 0;
		}
	}

	protected long getMaisValiaFiscalResultanteNoModeloDeMudancas(Rosto form) {
		if (form.t7A.hasF738) {
			return form.t7A.getF738();
		} else {
			return 0;
		}
	}

	protected long getDifPositEntreValias(Rosto form) {
		if (form.t7A.hasF739) {
			return form.t7A.getF739();
		} else {
			return 0;
		}
	}

	protected long getDiferencaPositEntreValias(Rosto form) {
		if (form.t7A.hasF740) {
			return form.t7A.getF740();
		} else {
			return 0;
		}
	}

	protected long getAcrescimosPorNReinvestimento(Rosto form) {
		if (form.t7A.hasF741) {
			return form.t7A.getF741();
		} else {
			return 0;
		}
	}

	protected long getMaisValiasFiscaisRegimeTransitorio(Rosto form) {
		if (form.t7A.hasF742) {
			return form.t7A.getF742();
		} else {
			return 0;
		}
	}

	protected long getCorrecRelativasAInstrumFinanceirosDeriv(Rosto form) {
		if (form.t7A.hasF743) {
			return form.t7A.getF743();
		} else {
			return 0;
		}
	}

	protected long getCorrecRelativasPrecosTransferencia(Rosto form) {
		if (form.t7A.hasF744) {
			return form.t7A.getF744();
		} else {
			return 0;
		}
	}

	protected long getDifPosValorPatrimonialTrib(Rosto form) {
		if (form.t7A.hasF745) {
			return form.t7A.getF745();
		} else {
			return 0;
		}
	}

	protected long getPagamentoAEntNResidSujRegFiscal(Rosto form) {
		if (form.t7A.hasF746) {
			return form.t7A.getF746();
		} else {
			return 0;
		}
	}

	protected long getImputacaoDeLucrosDeSocNResidSujRegFiscal(Rosto form) {
		if (form.t7A.hasF747) {
			return form.t7A.getF747();
		} else {
			return 0;
		}
	}

	protected long getSubcapitalizacao748(Rosto form) {
		if (form.t7A.hasF748) {
			return form.t7A.getF748();
		} else {
			return 0;
		}
	}

	protected long getCorrecNosCasosDeCredito(Rosto form) {
		if (form.t7A.hasF749) {
			return form.t7A.getF749();
		} else {
			return 0;
		}
	}

	protected long getCorrecResultantesDaOpcao(Rosto form) {
		if (form.t7A.hasF750) {
			return form.t7A.getF750();
		} else {
			return 0;
		}
	}

	protected long getDonatNPrevistosOuAlemDosLimLegais(Rosto form) {
		if (form.t7A.hasF751) {
			return form.t7A.getF751();
		} else {
			return 0;
		}
	}

	/**
	 * This getter is named only by its field number. It reads t7A.f752 with the same zero default
	 * as the others.
	 */
	protected long getField752(Rosto form) {
		if (form.t7A.hasF752) {
			return form.t7A.getF752();
		} else {
			return 0;
		}
	}

	protected long getSoma753(Rosto form) {
		if (form.t7A.hasF753) {
			return form.t7A.getF753();
		} else {
			return 0;
		}
	}

	protected long getDespesasOuEncargosDeProjEcon(Rosto form) {
		if (form.t7A.hasF754) {
			return form.t7A.getF754();
		} else {
			return 0;
		}
	}

	protected long getPrejFiscalImputado(Rosto form) {
		if (form.t7A.hasF755) {
			return form.t7A.getF755();
		} else {
			return 0;
		}
	}

	protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
		if (form.t7A.hasF756) {
			return form.t7A.getF756();
		} else {
			return 0;
		}
	}

	protected long getVendasEPrestacoesServicos(Rosto form) {
		if (form.t7A.hasF757) {
			return form.t7A.getF757();
		} else {
			return 0;
		}
	}

	protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
		if (form.t7A.hasF758) {
			return form.t7A.getF758();
		} else {
			return 0;
		}
	}

	protected long getAjustamentosNTributaveis(Rosto form) {
		if (form.t7A.hasF759) {
			return form.t7A.getF759();
		} else {
			return 0;
		}
	}

	protected long getPagamentosComBaseEmAccoes(Rosto form) {
		if (form.t7A.hasF760) {
			return form.t7A.getF760();
		} else {
			return 0;
		}
	}

	protected long getPagamOuColocDisposBenef(Rosto form) {
		if (form.t7A.hasF761) {
			return form.t7A.getF761();
		} else {
			return 0;
		}
	}

	protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
		if (form.t7A.hasF762) {
			return form.t7A.getF762();
		} else {
			return 0;
		}
	}

	protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
		if (form.t7A.hasF763) {
			return form.t7A.getF763();
		} else {
			return 0;
		}
	}

	protected long getReversaoDeProvisoesTribut(Rosto form) {
		if (form.t7A.hasF764) {
			return form.t7A.getF764();
		} else {
			return 0;
		}
	}

	protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
		if (form.t7A.hasF765) {
			return form.t7A.getF765();
		} else {
			return 0;
		}
	}

	protected long getImpostosDiferidos766(Rosto form) {
		if (form.t7A.hasF766) {
			return form.t7A.getF766();
		} else {
			return 0;
		}
	}

	protected long getMaisValiasContabilisticas(Rosto form) {
		if (form.t7A.hasF767) {
			return form.t7A.getF767();
		} else {
			return 0;
		}
	}

	protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
		if (form.t7A.hasF768) {
			return form.t7A.getF768();
		} else {
			return 0;
		}
	}

	protected long getDifNegatEntreValiasFiscais(Rosto form) {
		if (form.t7A.hasF769) {
			return form.t7A.getF769();
		} else {
			return 0;
		}
	}

	protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
		if (form.t7A.hasF770) {
			return form.t7A.getF770();
		} else {
			return 0;
		}
	}

	protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
		if (form.t7A.hasF771) {
			return form.t7A.getF771();
		} else {
			return 0;
		}
	}

	protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
		if (form.t7A.hasF772) {
			return form.t7A.getF772();
		} else {
			return 0;
		}
	}

	protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
		if (form.t7A.hasF773) {
			return form.t7A.getF773();
		} else {
			return 0;
		}
	}

	/**
	 * This reads f774 from table t7A. It is not the same field as f332 or f408 in table t9, which
	 * also carry benefit-related names.
	 */
	protected long getBeneficiosFiscais774(Rosto form) {
		if (form.t7A.hasF774) {
			return form.t7A.getF774();
		} else {
			return 0;
		}
	}

}
