package pt.prirotia.taxClient.v2015.irc.dgitareader;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;

// Getter methods that read individual amounts, dates and text values from the form's sections
// and return them, falling back to zero or null when a value is not present.
public class IRCDGITARegisto_Rosto {

	protected long getPrejFiscaisDedN_6_Geral(Rosto rosto) {
		if(rosto.t9.hasF303) {
			return rosto.t9.getF303();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt69RegGeral(Rosto rosto) {
		if(rosto.t9.hasF383) {
			return rosto.t9.getF383();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt15RegGeral(Rosto rosto) {
		if(rosto.t9.hasF384) {
			return rosto.t9.getF384();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisNaoDedutiveisRegGeral(Rosto rosto) {
		if(rosto.t9.hasF385) {
			return rosto.t9.getF385();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_Geral(Rosto rosto) {
		if(rosto.t9.hasF309) {
			return rosto.t9.getF309();
		} else {
			return 0L;
		}
	}
	
	protected long getBeneficiosFiscais_Geral(Rosto rosto) {
		if(rosto.t9.hasF310) {
			return rosto.t9.getF310();
		} else {
			return 0L;
		}
	}
	
	protected long getMatColectavel_Geral(Rosto rosto) {
		if(rosto.t9.hasF311) {
			return rosto.t9.getF311();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejuizoFiscal_RedTx(Rosto rosto) {
		if(rosto.t9.hasF312) {
			return rosto.t9.getF312();
		} else {
			return 0L;
		}
	}
	
	protected long getLucroTributavel_RedTx(Rosto rosto) {
		if(rosto.t9.hasF313) {
			return rosto.t9.getF313();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisDedut_RegGeral(Rosto rosto) {
		if(rosto.t9.hasF314) {
			return rosto.t9.getF314();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt69RedTx(Rosto rosto) {
		if(rosto.t9.hasF386) {
			return rosto.t9.getF386();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt15RedTx(Rosto rosto) {
		if(rosto.t9.hasF387) {
			return rosto.t9.getF387();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisNaoDedutiveisRedTx(Rosto rosto) {
		if(rosto.t9.hasF388) {
			return rosto.t9.getF388();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_PrejFiscDed_RedTx(Rosto rosto) {
		if(rosto.t9.hasF320) {
			return rosto.t9.getF320();
		} else {
			return 0L;
		}
	}
	
	protected long getBeneficiosFiscais_RedTx(Rosto rosto) {
		if(rosto.t9.hasF321) {
			return rosto.t9.getF321();
		} else {
			return 0L;
		}
	}
	
	protected long getMateriaColectavel_RedTx(Rosto rosto) {
		if(rosto.t9.hasF322) {
			return rosto.t9.getF322();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejuizoFiscal_Isencao(Rosto rosto) {
		if(rosto.t9.hasF323) {
			return rosto.t9.getF323();
		} else {
			return 0L;
		}
	}
	
	protected long getLucroTributavel_Isencao(Rosto rosto) {
		if(rosto.t9.hasF324) {
			return rosto.t9.getF324();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisDedut_ComIsensao(Rosto rosto) {
		if(rosto.t9.hasF325) {
			return rosto.t9.getF325();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt69Isencao(Rosto rosto) {
		if(rosto.t9.hasF389) {
			return rosto.t9.getF389();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt15Isencao(Rosto rosto) {
		if(rosto.t9.hasF390) {
			return rosto.t9.getF390();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisNaoDedutiveisIsencao(Rosto rosto) {
		if(rosto.t9.hasF391) {
			return rosto.t9.getF391();
		} else {
			return 0L;
		}
	}

	protected long getDeducoes_PrejFiscDed_Isencao(Rosto rosto) {
		if(rosto.t9.hasF331) {
			return rosto.t9.getF331();
		} else {
			return 0L;
		}
	}
	
	protected long getBeneficiosFiscais_Isencao(Rosto rosto) {
		if(rosto.t9.hasF332) {
			return rosto.t9.getF332();
		} else {
			return 0L;
		}
	}
	
	protected long getMateriaColectavel_Isencao(Rosto rosto) {
		if(rosto.t9.hasF333) {
			return rosto.t9.getF333();
		} else {
			return 0L;
		}
	}
	
	protected long getMatColectavelTotal(Rosto rosto) {
		if(rosto.t9.hasF346) {
			return rosto.t9.getF346();
		} else {
			return 0L;
		}
	}
	
	protected long getSomaAlgebrica(Rosto rosto) {
		if(rosto.t9.hasF380) {
			return rosto.t9.getF380();
		} else {
			return 0L;
		}
	}
	
	protected long getLucrosDistribuidos(Rosto rosto) {
		if(rosto.t9.hasF381) {
			return rosto.t9.getF381();
		} else {
			return 0L;
		}
	}
	
	protected long getValorLiquido(Rosto rosto) {
		if(rosto.t9.hasF382) {
			return rosto.t9.getF382();
		} else {
			return 0L;
		}
	}
	
	protected long getLucroTributavel_Simpl(Rosto rosto) {
		if(rosto.t9.hasF400) {
			return rosto.t9.getF400();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisDedut_RegSimp(Rosto rosto) {
		if(rosto.t9.hasF401) {
			return rosto.t9.getF401();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt69RegSimp(Rosto rosto) {
		if(rosto.t9.hasF392) {
			return rosto.t9.getF392();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisArt15RegSimp(Rosto rosto) {
		if(rosto.t9.hasF393) {
			return rosto.t9.getF393();
		} else {
			return 0L;
		}
	}
	
	protected long getPrejFiscaisNaoDedutiveisRegSimp(Rosto rosto) {
		if(rosto.t9.hasF394) {
			return rosto.t9.getF394();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_PrejFiscDed_Simpl(Rosto rosto) {
		if(rosto.t9.hasF407) {
			return rosto.t9.getF407();
		} else {
			return 0L;
		}
	}
	
	protected long getBeneficiosFiscais_Simpl(Rosto rosto) {
		if(rosto.t9.hasF408) {
			return rosto.t9.getF408();
		} else {
			return 0L;
		}
	}
	
	protected long getMateriaColectavel_Simpl(Rosto rosto) {
		if(rosto.t9.hasF409) {
			return rosto.t9.getF409();
		} else {
			return 0L;
		}
	}
	
	protected long getTotal397A397B(Rosto rosto) {
		if(rosto.t9.hasF397) {
			return rosto.t9.getF397();
		} else {
			return 0L;
		}
	}
	
	protected long getImpostoTxNormalArt80N1(Rosto rosto){
		if(rosto.t10.hasF347a){
			return rosto.t10.getF347a();
		}else{
			return 0L;
		}
	}
	
	protected long getImpostoTxNormal(Rosto rosto) {
		if(rosto.t10.hasF347b) {
			return rosto.t10.getF347b();
		} else {
			return 0L;
		}
	}
	
	protected short getImpostoTxReduzida_Tx(Rosto rosto) {
		if(rosto.t10.hasF348) {
			return rosto.t10.getF348();
		} else {
			return 0;
		}
	}
	
	protected long getImpostoTxReduzida(Rosto rosto) {
		if(rosto.t10.hasF349) {
			return rosto.t10.getF349();
		} else {
			return 0L;
		}
	}
	
	protected long getImpostoTxRegAutAcores(Rosto rosto) {
		if(rosto.t10.hasF350) {
			return rosto.t10.getF350();
		} else {
			return 0L;
		}
	}
	
	protected long getImpostoTxRegAutMadeira(Rosto rosto) {
		if(rosto.t10.hasF370) {
			return rosto.t10.getF370();
		} else {
			return 0L;
		}
	}
	
	protected long getColecta(Rosto rosto) {
		if(rosto.t10.hasF351) {
			return rosto.t10.getF351();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_DuplaTribInt(Rosto rosto) {
		if(rosto.t10.hasF353) {
			return rosto.t10.getF353();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_BenefFiscais(Rosto rosto) {
		if(rosto.t10.hasF355) {
			return rosto.t10.getF355();
		} else {
			return 0L;
		}
	}
	
	protected long getDeducoes_PagEspConta(Rosto rosto) {
		if(rosto.t10.hasF356) {
			return rosto.t10.getF356();
		} else {
			return 0L;
		}
	}
	
	protected long getTotalDeducoes(Rosto rosto) {
		if(rosto.t10.hasF357) {
			return rosto.t10.getF357();
		} else {
			return 0L;
		}
	}
	
	protected long getIrcLiquidado(Rosto rosto) {
		if(rosto.t10.hasF358) {
			return rosto.t10.getF358();
		} else {
			return 0L;
		}
	}
	
	protected long getResultadoLiquidacao(Rosto rosto) {
		if(rosto.t10.hasF371) {
			return rosto.t10.getF371();
		} else {
			return 0L;
		}
	}
	
	protected long getRetencoesFonte(Rosto rosto) {
		if(rosto.t10.hasF359) {
			return rosto.t10.getF359();
		} else {
			return 0L;
		}
	}
	
	protected long getPagamentosConta(Rosto rosto) {
		if(rosto.t10.hasF360) {
			return rosto.t10.getF360();
		} else {
			return 0L;
		}
	}
	
	protected long getIrcAPagar(Rosto rosto) {
		if(rosto.t10.hasF361) {
			return rosto.t10.getF361();
		} else {
			return 0L;
		}
	}
	
	protected long getIrcARecuperar(Rosto rosto) {
		if(rosto.t10.hasF362) {
			return rosto.t10.getF362();
		} else {
			return 0L;
		}
	}
	
	protected long getIrcExercAnteriores(Rosto rosto) {
		if(rosto.t10.hasF363) {
			return rosto.t10.getF363();
		} else {
			return 0L;
		}
	}
	
	protected long getReposicaoBeneficios(Rosto rosto) {
		if(rosto.t10.hasF372) {
			return rosto.t10.getF372();
		} else {
			return 0L;
		}
	}
	
	protected long getDerrama(Rosto rosto) {
		if(rosto.t10.hasF364) {
			return rosto.t10.getF364();
		} else {
			return 0L;
		}
	}
	
	protected long getTribAutonomas(Rosto rosto) {
		if(rosto.t10.hasF365) {
			return rosto.t10.getF365();
		} else {
			return 0L;
		}
	}
	
	protected long getJurosCompensatorios(Rosto rosto) {
		if(rosto.t10.hasF366) {
			return rosto.t10.getF366();
		}else {
			return 0L;
		}
	}

	protected long getJurosCompensaAtrasoEntr(Rosto rosto) {
		if(rosto.t10.hasF366A) {
			return rosto.t10.getF366A();
		}else {
			return 0L;
		}
	}
	
	protected long getJurosCompensaOutrosMotiv(Rosto rosto) {
		if(rosto.t10.hasF366B) {
			return rosto.t10.getF366B();
		}else {
			return 0L;
		}
	}
	
	protected long getJurosMora(Rosto rosto) {
		if(rosto.t10.hasF369) {
			return rosto.t10.getF369();
		}else {
			return 0L;
		}
	}
	
	protected long getTotalAPagar(Rosto rosto) {
		if(rosto.t10.hasF367) {
			return rosto.t10.getF367();
		}else {
			return 0L;
		}
	}
	
	protected long getTotalARecuperar(Rosto rosto) {
		if(rosto.t10.hasF368) {
			return rosto.t10.getF368();
		}else {
			return 0L;
		}
	}
	
	protected long getDerramaEstadual373(Rosto rosto) {
		if(rosto.t10.hasF373) {
			return rosto.t10.getF373();
		}else {
			return 0L;
		}
	}

	protected long getPagamentosAdicionaisPorConta(Rosto rosto) {
		if(rosto.t10.hasF374) {
			return rosto.t10.getF374();
		}else {
			return 0L;
		}
	}
	
	protected long getTotalProveitosExerc(Rosto rosto) {
		if(rosto.t11.hasF410) {
			return rosto.t11.getF410();
		}else {
			return 0L;
		}
	}
	
	protected long getVolNegociosExercAnt(Rosto rosto) {
		if(rosto.t11.hasF411) {
			return rosto.t11.getF411();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargosViatArt88N3(Rosto rosto) {
		if(rosto.t13.hasF420) {
			return rosto.t13.getF420();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargosViatArt88N4(Rosto rosto) {
		if(rosto.t13.hasF421) {
			return rosto.t13.getF421();
		}else {
			return 0L;
		}
	}
	
	protected long getDespesasRepresentacao(Rosto rosto) {
		if(rosto.t13.hasF414) {
			return rosto.t13.getF414();
		}else {
			return 0L;
		}
	}
	
	protected long getDespesasComAjudasCusto(Rosto rosto) {
		if(rosto.t13.hasF415) {
			return rosto.t13.getF415();
		}else {
			return 0L;
		}
	}
	
	protected long getDiferencaPositiva(Rosto rosto) {
		if(rosto.t11.hasF416) {
			return rosto.t11.getF416();
		}else {
			return 0L;
		}
	}
	
	protected long getLucrosDistEntidades(Rosto rosto) {
		if(rosto.t13.hasF417) {
			return rosto.t13.getF417();
		}else {
			return 0L;
		}
	}
	
	protected DateTime getDataPartesSociais(Rosto rosto) {
		if((rosto.t11).f418!=null) {
				return rosto.t11.getF418();
		}else {
			return null;
		}
	}
	
	protected long getIndemnizacoesCessacaoArt81N13(Rosto rosto) {
		if(rosto.t13.hasF422) {
			return rosto.t13.getF422();
		}else {
			return 0L;
		}
	}
	
	/*
	 * Maps the answer "S"/"N" to "1"/"0"; any other value is returned unchanged.
	 */
	protected String getTratandoseDeMicroEntidadeIndique423(Rosto rosto) {
		if((rosto.t11).f423!=null) {
			String res = rosto.t11.getF423();
			if(res.equals("S")){
				res = "1";
			}else if(res.equals("N")) {
				res="0";
			}
				return res;
		}else {
			return null;
		}
	}
	
	protected long getGastosOuEncargRelativosBonusRemuneracoes(Rosto rosto) {
		if(rosto.t13.hasF424) {
			return rosto.t13.getF424();
		}else {
			return 0L;
		}
	}
	
	protected long getResultLiquidoPeriodo(Rosto rosto) {
		if(rosto.t7A.hasF701) {
			return rosto.t7A.getF701();
		}else {
			return 0L;
		}
	}
	
	protected long getVariacoesPatrimPosNReflet(Rosto rosto) {
		if(rosto.t7A.hasF702) {
			return rosto.t7A.getF702();
		}else {
			return 0L;
		}
	}
	
	protected long getVariacoesPatrimPos(Rosto rosto) {
		if(rosto.t7A.hasF703) {
			return rosto.t7A.getF703();
		}else {
			return 0L;
		}
	}
	
	protected long getVariacoesPatrimPosNRefletidas(Rosto rosto) {
		if(rosto.t7A.hasF704) {
			return rosto.t7A.getF704();
		}else {
			return 0L;
		}
	}
	
	protected long getVariacoesPatrimNeg(Rosto rosto) {
		if(rosto.t7A.hasF705) {
			return rosto.t7A.getF705();
		}else {
			return 0L;
		}
	}
	
	protected long getAltRegimeFicalContratConstr(Rosto rosto) {
		if(rosto.t7A.hasF706) {
			return rosto.t7A.getF706();
		}else {
			return 0L;
		}
	}
	
	protected long getAltRegimeFicalContratConstrucao(Rosto rosto) {
		if(rosto.t7A.hasF707) {
			return rosto.t7A.getF707();
		}else {
			return 0L;
		}
	}
	
	protected long getSoma708(Rosto rosto) {
		if(rosto.t7A.hasF708) {
			return rosto.t7A.getF708();
		}else {
			return 0L;
		}
	}
	
	protected long getMatColetavelLucroTrib(Rosto rosto) {
		if(rosto.t7A.hasF709) {
			return rosto.t7A.getF709();
		}else {
			return 0L;
		}
	}
	
	protected long getCorrecRelPeriodosTrib(Rosto rosto) {
		if(rosto.t7A.hasF710) {
			return rosto.t7A.getF710();
		}else {
			return 0L;
		}
	}
	
	protected long getVendasPrestacoesServicosPagDiferido(Rosto rosto) {
		if(rosto.t7A.hasF711) {
			return rosto.t7A.getF711();
		}else {
			return 0L;
		}
	}
	
	protected long getAnulacaoEfeitosMetodoEquiPatrim(Rosto rosto) {
		if(rosto.t7A.hasF712) {
			return rosto.t7A.getF712();
		}else {
			return 0L;
		}
	}
	
	protected long getAjustNDedutiveisDecorr(Rosto rosto) {
		if(rosto.t7A.hasF713) {
			return rosto.t7A.getF713();
		}else {
			return 0L;
		}
	}
	
	protected long getPagComBaseAcoes(Rosto rosto) {
		if(rosto.t7A.hasF714) {
			return rosto.t7A.getF714();
		}else {
			return 0L;
		}
	}
	
	protected long getGastosBenefCessacaoEmprego(Rosto rosto) {
		if(rosto.t7A.hasF715) {
			return rosto.t7A.getF715();
		}else {
			return 0L;
		}
	}
	
	protected long getGastosNDocumentados(Rosto rosto) {
		if(rosto.t7A.hasF716) {
			return rosto.t7A.getF716();
		}else {
			return 0L;
		}
	}
	
	protected long getGastosCTransmOnerosa(Rosto rosto) {
		if(rosto.t7A.hasF717) {
			return rosto.t7A.getF717();
		}else {
			return 0L;
		}
	}
	
	protected long getAjustEInventarios(Rosto rosto) {
		if(rosto.t7A.hasF718) {
			return rosto.t7A.getF718();
		}else {
			return 0L;
		}
	}
	
	protected long getDepreciacoesAmortizacoes(Rosto rosto) {
		if(rosto.t7A.hasF719) {
			return rosto.t7A.getF719();
		}else {
			return 0L;
		}
	}
	
	protected long getAumentoDasDepreciacoesAtivos(Rosto rosto) {
		if(rosto.t7A.hasF720) {
			return rosto.t7A.getF720();
		}else {
			return 0L;
		}
	}
	
	protected long getProvisoesNDedutiveis(Rosto rosto) {
		if(rosto.t7A.hasF721) {
			return rosto.t7A.getF721();
		}else {
			return 0L;
		}
	}
	
	protected long getCredIncobraveisNAceitesGastos(Rosto rosto) {
		if(rosto.t7A.hasF722) {
			return rosto.t7A.getF722();
		}else {
			return 0L;
		}
	}
	
	protected long getRealizacoesDeUtilSocialNDedutiveis(Rosto rosto) {
		if(rosto.t7A.hasF723) {
			return rosto.t7A.getF723();
		}else {
			return 0L;
		}
	}
	
	protected long getOutrosImpostosQueIncidam(Rosto rosto) {
		if(rosto.t7A.hasF724) {
			return rosto.t7A.getF724();
		}else {
			return 0L;
		}
	}
	
	protected long getImpostosDiferidos725(Rosto rosto) {
		if(rosto.t7A.hasF725) {
			return rosto.t7A.getF725();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargosEvidenciadosEmDoc(Rosto rosto) {
		if(rosto.t7A.hasF726) {
			return rosto.t7A.getF726();
		}else {
			return 0L;
		}
	}
	
	protected long getImpostosEOutrosEncargosSobreTErceiros(Rosto rosto) {
		if(rosto.t7A.hasF727) {
			return rosto.t7A.getF727();
		}else {
			return 0L;
		}
	}
	
	protected long getMultasCoimasJurosCompensatorios(Rosto rosto) {
		if(rosto.t7A.hasF728) {
			return rosto.t7A.getF728();
		}else {
			return 0L;
		}
	}
	
	protected long getIndeminizacoesPorEventosSeguraveis(Rosto rosto) {
		if(rosto.t7A.hasF729) {
			return rosto.t7A.getF729();
		}else {
			return 0L;
		}
	}
	
	protected long getAjudasDeCustoEncargosComCompensacao(Rosto rosto) {
		if(rosto.t7A.hasF730) {
			return rosto.t7A.getF730();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargosNDevidamenteDocumentados(Rosto rosto) {
		if(rosto.t7A.hasF731) {
			return rosto.t7A.getF731();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargoComAluguerDeViaturasSCondutor(Rosto rosto) {
		if(rosto.t7A.hasF732) {
			return rosto.t7A.getF732();
		}else {
			return 0L;
		}
	}
	
	protected long getEncargosComCombustiveis(Rosto rosto) {
		if(rosto.t7A.hasF733) {
			return rosto.t7A.getF733();
		}else {
			return 0L;
		}
	}
	
	protected long getJurosDeSuprimentos(Rosto rosto) {
		if(rosto.t7A.hasF734) {
			return rosto.t7A.getF734();
		}else {
			return 0L;
		}
	}
	
	protected long getGastosNaoDedutiveisRelativosAPartLucros(Rosto rosto) {
		if(rosto.t7A.hasF735) {
			return rosto.t7A.getF735();
		}else {
			return 0L;
		}
	}
	
	protected long getMenosValiasContabilisticas(Rosto rosto) {
		if(rosto.t7A.hasF736) {
			return rosto.t7A.getF736();
		}else {
			return 0L;
		}
	}
	
	protected long getOutrasPerdasRelativasAParteDeCapital(Rosto rosto) {
		if(rosto.t7A.hasF737) {
			return rosto.t7A.getF737();
		}else {
			return 0L;
		}
	}
	
	protected long getMaisValiaFiscalResultanteNoModeloDeMudancas(Rosto rosto) {
		if(rosto.t7A.hasF738) {
			return rosto.t7A.getF738();
		}else {
			return 0L;
		}
	}
	
	protected long getDifPositEntreValias(Rosto rosto) {
		if(rosto.t7A.hasF739) {
			return rosto.t7A.getF739();
		}else {
			return 0L;
		}
	}
	
	protected long getDiferencaPositEntreValias(Rosto rosto) {
		if(rosto.t7A.hasF740) {
			return rosto.t7A.getF740();
		}else {
			return 0L;
		}
	}
	
	protected long getAcrescimosPorNReinvestimento(Rosto rosto) {
		if(rosto.t7A.hasF741) {
			return rosto.t7A.getF741();
		}else {
			return 0L;
		}
	}
	
	protected long getMaisValiasFiscaisRegimeTransitorio(Rosto rosto) {
		if(rosto.t7A.hasF742) {
			return rosto.t7A.getF742();
		}else {
			return 0L;
		}
	}
	
	protected long getCorrecRelativasAInstrumFinanceirosDeriv(Rosto rosto) {
		if(rosto.t7A.hasF743) {
			return rosto.t7A.getF743();
		}else {
			return 0L;
		}
	}
	
	protected long getCorrecRelativasPrecosTransferencia(Rosto rosto) {
		if(rosto.t7A.hasF744) {
			return rosto.t7A.getF744();
		}else {
			return 0L;
		}
	}
	
	protected long getDifPosValorPatrimonialTrib(Rosto rosto) {
		if(rosto.t7A.hasF745) {
			return rosto.t7A.getF745();
		}else {
			return 0L;
		}
	}
	
	protected long getPagamentoAEntNResidSujRegFiscal(Rosto rosto) {
		if(rosto.t7A.hasF746) {
			return rosto.t7A.getF746();
		}else {
			return 0L;
		}
	}
	
	protected long getImputacaoDeLucrosDeSocNResidSujRegFiscal(Rosto rosto) {
		if(rosto.t7A.hasF747) {
			return rosto.t7A.getF747();
		}else {
			return 0L;
		}
	}
	
	protected long getSubcapitalizacao748(Rosto rosto) {
		if(rosto.t7A.hasF748) {
			return rosto.t7A.getF748();
		}else {
			return 0L;
		}
	}
	
	protected long getCorrecNosCasosDeCredito(Rosto rosto) {
		if(rosto.t7A.hasF749) {
			return rosto.t7A.getF749();
		}else {
			return 0L;
		}
	}
	
	protected long getCorrecResultantesDaOpcao(Rosto rosto) {
		if(rosto.t7A.hasF750) {
			return rosto.t7A.getF750();
		}else {
			return 0L;
		}
	}
	
	protected long getDonatNPrevistosOuAlemDosLimLegais(Rosto rosto) {
		if(rosto.t7A.hasF751) {
			return rosto.t7A.getF751();
		}else {
			return 0L;
		}
	}
	
	protected long getField752(Rosto rosto) {
		if(rosto.t7A.hasF752) {
			return rosto.t7A.getF752();
		}else {
			return 0L;
		}
	}
	
	protected long getSoma753(Rosto rosto) {
		if(rosto.t7A.hasF753) {
			return rosto.t7A.getF753();
		}else {
			return 0L;
		}
	}
}
