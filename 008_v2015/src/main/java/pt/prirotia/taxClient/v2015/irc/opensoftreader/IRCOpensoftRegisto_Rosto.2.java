package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;

public class IRCOpensoftRegisto_Rosto {

  protected long getPrejFiscaisDedN_6_Geral(Rosto form) {
    long res_03 = 0;
    if(form.t9.hasF303) {
      res_03 = form.t9.getF303();
    }
    return res_03;
  }
  protected long getPrejFiscaisArt69RegGeral(Rosto form) {
    long res_383 = 0;
    if(form.t9.hasF383) {
      res_383 = form.t9.getF383();
    }
    return res_383;
  }
  protected long getPrejFiscaisArt15RegGeral(Rosto form) {
    long res_384 = 0;
    if(form.t9.hasF384) {
      res_384 = form.t9.getF384();
    }
    return res_384;
  }
  protected long getPrejFiscaisNaoDedutiveisRegGeral(Rosto form) {
    long res_385 = 0;
    if(form.t9.hasF385) {
      res_385 = form.t9.getF385();
    }
    return res_385;
  }
  protected long getDeducoes_Geral(Rosto form) {
    long res_309 = 0;
    if(form.t9.hasF309) {
      res_309 = form.t9.getF309();
    }
    return res_309;
  }
  protected long getBeneficiosFiscais_Geral(Rosto form) {
    long res_310 = 0;
    if(form.t9.hasF310) {
      res_310 = form.t9.getF310();
    }
    return res_310;
  }
  protected long getMatColectavel_Geral(Rosto form) {
    long res_311 = 0;
    if(form.t9.hasF311) {
      res_311 = form.t9.getF311();
    }
    return res_311;
  }
  protected long getPrejuizoFiscal_RedTx(Rosto form) {
    long res_312 = 0;
    if(form.t9.hasF312) {
      res_312 = form.t9.getF312();
    }
    return res_312;
  }
  protected long getLucroTributavel_RedTx(Rosto form) {
    long res_313 = 0;
    if(form.t9.hasF313) {
      res_313 = form.t9.getF313();
    }
    return res_313;
  }
  protected long getPrejFiscaisDedut_RegGeral(Rosto form) {
    long res_314 = 0;
    if(form.t9.hasF314) {
      res_314 = form.t9.getF314();
    }
    return res_314;
  }
  protected long getPrejFiscaisArt69RedTx(Rosto form) {
    long res_386 = 0;
    if(form.t9.hasF386) {
      res_386 = form.t9.getF386();
    }
    return res_386;
  }
  protected long getPrejFiscaisArt15RedTx(Rosto form) {
    long res_387 = 0;
    if(form.t9.hasF387) {
      res_387 = form.t9.getF387();
    }
    return res_387;
  }
  protected long getPrejFiscaisNaoDedutiveisRedTx(Rosto form) {
    long res_388 = 0;
    if(form.t9.hasF388) {
      res_388 = form.t9.getF388();
    }
    return res_388;
  }
  protected long getDeducoes_PrejFiscDed_RedTx(Rosto form) {
    long res_320 = 0;
    if(form.t9.hasF320) {
      res_320 = form.t9.getF320();
    }
    return res_320;
  }
  protected long getBeneficiosFiscais_RedTx(Rosto form) {
    long res_321 = 0;
    if(form.t9.hasF321) {
      res_321 = form.t9.getF321();
    }
    return res_321;
  }
  protected long getMateriaColectavel_RedTx(Rosto form) {
    long res_322 = 0;
    if(form.t9.hasF322) {
      res_322 = form.t9.getF322();
    }
    return res_322;
  }
  protected long getPrejuizoFiscal_Isencao(Rosto form) {
    long res_323 = 0;
    if(form.t9.hasF323) {
      res_323 = form.t9.getF323();
    }
    return res_323;
  }
  protected long getLucroTributavel_Isencao(Rosto form) {
    long res_324 = 0;
    if(form.t9.hasF324) {
      res_324 = form.t9.getF324();
    }
    return res_324;
  }
  protected long getPrejFiscaisDedut_ComIsensao(Rosto form) {
    long res_325 = 0;
    if(form.t9.hasF325) {
      res_325 = form.t9.getF325();
    }
    return res_325;
  }
  protected long getPrejFiscaisArt69Isencao(Rosto form) {
    long res_389 = 0;
    if(form.t9.hasF389) {
      res_389 = form.t9.getF389();
    }
    return res_389;
  }
  protected long getPrejFiscaisArt15Isencao(Rosto form) {
    long res_390 = 0;
    if(form.t9.hasF390) {
      res_390 = form.t9.getF390();
    }
    return res_390;
  }
  protected long getPrejFiscaisNaoDedutiveisIsencao(Rosto form) {
    long res_391 = 0;
    if(form.t9.hasF391) {
      res_391 = form.t9.getF391();
    }
    return res_391;
  }
  protected long getDeducoes_PrejFiscDed_Isencao(Rosto form) {
    long res_331 = 0;
    if(form.t9.hasF331) {
      res_331 = form.t9.getF331();
    }
    return res_331;
  }
  protected long getBeneficiosFiscais_Isencao(Rosto form) {
    long res_332 = 0;
    if(form.t9.hasF332) {
      res_332 = form.t9.getF332();
    }
    return res_332;
  }
  protected long getMateriaColectavel_Isencao(Rosto form) {
    long res_333 = 0;
    if(form.t9.hasF333) {
      res_333 = form.t9.getF333();
    }
    return res_333;
  }
  protected long getMatColectavelTotal(Rosto form) {
    long res_346 = 0;
    if(form.t9.hasF346) {
      res_346 = form.t9.getF346();
    }
    return res_346;
  }
  protected long getSomaAlgebrica(Rosto form) {
    long res_380 = 0;
    if(form.t9.hasF380) {
      res_380 = form.t9.getF380();
    }
    return res_380;
  }
  protected long getLucrosDistribuidos(Rosto form) {
    long res_381 = 0;
    if(form.t9.hasF381) {
      res_381 = form.t9.getF381();
    }
    return res_381;
  }
  protected long getValorLiquido(Rosto form) {
    long res_382 = 0;
    if(form.t9.hasF382) {
      res_382 = form.t9.getF382();
    }
    return res_382;
  }
  protected long getLucroTributavel_Simpl(Rosto form) {
    long res_400 = 0;
    if(form.t9.hasF400) {
      res_400 = form.t9.getF400();
    }
    return res_400;
  }
  protected long getPrejFiscaisDedut_RegSimp(Rosto form) {
    long res_401 = 0;
    if(form.t9.hasF401) {
      res_401 = form.t9.getF401();
    }
    return res_401;
  }
  protected long getPrejFiscaisArt69RegSimp(Rosto form) {
    long res_392 = 0;
    if(form.t9.hasF392) {
      res_392 = form.t9.getF392();
    }
    return res_392;
  }
  protected long getPrejFiscaisArt15RegSimp(Rosto form) {
    long res_393 = 0;
    if(form.t9.hasF393) {
      res_393 = form.t9.getF393();
    }
    return res_393;
  }
  protected long getPrejFiscaisNaoDedutiveisRegSimp(Rosto form) {
    long res_394 = 0;
    if(form.t9.hasF394) {
      res_394 = form.t9.getF394();
    }
    return res_394;
  }
  protected long getDeducoes_PrejFiscDed_Simpl(Rosto form) {
    long res_407 = 0;
    if(form.t9.hasF407) {
      res_407 = form.t9.getF407();
    }
    return res_407;
  }
  protected long getBeneficiosFiscais_Simpl(Rosto form) {
    long res_408 = 0;
    if(form.t9.hasF408) {
      res_408 = form.t9.getF408();
    }
    return res_408;
  }
  protected long getMateriaColectavel_Simpl(Rosto form) {
    long res_409 = 0;
    if(form.t9.hasF409) {
      res_409 = form.t9.getF409();
    }
    return res_409;
  }
  protected long getTotal397A397B(Rosto form) {
    long res_397 = 0;
    if(form.t9.hasF397) {
      res_397 = form.t9.getF397();
    }
    return res_397;
  }
  protected long getImpostoTxNormalArt80N1(Rosto form) {
    long res_347a = 0;
    if(form.t10.hasF347a) {
      res_347a = form.t10.getF347a();
    }
    return res_347a;
  }
  protected long getImpostoTxNormal(Rosto form) {
    long res_347b = 0;
    if(form.t10.hasF347b) {
      res_347b = form.t10.getF347b();
    }
    return res_347b;
  }
  protected short getImpostoTxReduzida_Tx(Rosto form) {
    short res_348 = 0;
    if(form.t10.hasF348) {
      res_348 = form.t10.getF348();
    }
    return res_348;
  }
  protected long getImpostoTxReduzida(Rosto form) {
    long res_349 = 0;
    if(form.t10.hasF349) {
      res_349 = form.t10.getF349();
    }
    return res_349;
  }
  protected long getImpostoTxRegAutAcores(Rosto form) {
    long res_350 = 0;
    if(form.t10.hasF350) {
      res_350 = form.t10.getF350();
    }
    return res_350;
  }
  protected long getImpostoTxRegAutMadeira(Rosto form) {
    long res_370 = 0;
    if(form.t10.hasF370) {
      res_370 = form.t10.getF370();
    }
    return res_370;
  }
  protected long getColecta(Rosto form) {
    long res_351 = 0;
    if(form.t10.hasF351) {
      res_351 = form.t10.getF351();
    }
    return res_351;
  }
  protected long getDeducoes_DuplaTribInt(Rosto form) {
    long res_353 = 0;
    if(form.t10.hasF353) {
      res_353 = form.t10.getF353();
    }
    return res_353;
  }
  protected long getDeducoes_BenefFiscais(Rosto form) {
    long res_355 = 0;
    if(form.t10.hasF355) {
      res_355 = form.t10.getF355();
    }
    return res_355;
  }
  protected long getDeducoes_PagEspConta(Rosto form) {
    long res_356 = 0;
    if(form.t10.hasF356) {
      res_356 = form.t10.getF356();
    }
    return res_356;
  }
  protected long getTotalDeducoes(Rosto form) {
    long res_357 = 0;
    if(form.t10.hasF357) {
      res_357 = form.t10.getF357();
    }
    return res_357;
  }
  protected long getIrcLiquidado(Rosto form) {
    long res_358 = 0;
    if(form.t10.hasF358) {
      res_358 = form.t10.getF358();
    }
    return res_358;
  }
  protected long getResultadoLiquidacao(Rosto form) {
    long res_371 = 0;
    if(form.t10.hasF371) {
      res_371 = form.t10.getF371();
    }
    return res_371;
  }
  protected long getRetencoesFonte(Rosto form) {
    long res_359 = 0;
    if(form.t10.hasF359) {
      res_359 = form.t10.getF359();
    }
    return res_359;
  }
  protected long getPagamentosConta(Rosto form) {
    long res_360 = 0;
    if(form.t10.hasF360) {
      res_360 = form.t10.getF360();
    }
    return res_360;
  }
  protected long getIrcAPagar(Rosto form) {
    long res_361 = 0;
    if(form.t10.hasF361) {
      res_361 = form.t10.getF361();
    }
    return res_361;
  }
  protected long getIrcARecuperar(Rosto form) {
    long res_362 = 0;
    if(form.t10.hasF362) {
      res_362 = form.t10.getF362();
    }
    return res_362;
  }
  protected long getIrcExercAnteriores(Rosto form) {
    long res_363 = 0;
    if(form.t10.hasF363) {
      res_363 = form.t10.getF363();
    }
    return res_363;
  }
  protected long getReposicaoBeneficios(Rosto form) {
    long res_372 = 0;
    if(form.t10.hasF372) {
      res_372 = form.t10.getF372();
    }
    return res_372;
  }
  protected long getDerrama(Rosto form) {
    long res_364 = 0;
    if(form.t10.hasF364) {
      res_364 = form.t10.getF364();
    }
    return res_364;
  }
  protected long getTribAutonomas(Rosto form) {
    long res_365 = 0;
    if(form.t10.hasF365) {
      res_365 = form.t10.getF365();
    }
    return res_365;
  }
  protected long getJurosCompensatorios(Rosto form) {
    long res_366 = 0;
    if(form.t10.hasF366) {
      res_366 = form.t10.getF366();
    }
    return res_366;
  }
  protected long getJurosCompensaAtrasoEntr(Rosto form) {
    long res_366a = 0;
    if(form.t10.hasF366A) {
      res_366a = form.t10.getF366A();
    }
    return res_366a;
  }
  protected long getJurosCompensaOutrosMotiv(Rosto form) {
    long res_366b = 0;
    if(form.t10.hasF366B) {
      res_366b = form.t10.getF366B();
    }
    return res_366b;
  }
  protected long getJurosMora(Rosto form) {
    long res_369 = 0;
    if(form.t10.hasF369) {
      res_369 = form.t10.getF369();
    }
    return res_369;
  }
  protected long getTotalAPagar(Rosto form) {
    long res_367 = 0;
    if(form.t10.hasF367) {
      res_367 = form.t10.getF367();
    }
    return res_367;
  }
  protected long getTotalARecuperar(Rosto form) {
    long res_368 = 0;
    if(form.t10.hasF368) {
      res_368 = form.t10.getF368();
    }
    return res_368;
  }
  protected long getDerramaEstadual373(Rosto form) {
    long res_373 = 0;
    if(form.t10.hasF373) {
      res_373 = form.t10.getF373();
    }
    return res_373;
  }
  protected long getPagamentosAdicionaisPorConta(Rosto form) {
    long res_374 = 0;
    if(form.t10.hasF374) {
      res_374 = form.t10.getF374();
    }
    return res_374;
  }
  protected long getTotalProveitosExerc(Rosto form) {
    long res_410 = 0;
    if(form.t11.hasF410) {
      res_410 = form.t11.getF410();
    }
    return res_410;
  }
  protected long getVolNegociosExercAnt(Rosto form) {
    long res_411 = 0;
    if(form.t11.hasF411) {
      res_411 = form.t11.getF411();
    }
    return res_411;
  }
  protected long getEncargosViatArt88N3(Rosto form) {
    long res_420 = 0;
    if(form.t13.hasF420) {
      res_420 = form.t13.getF420();
    }
    return res_420;
  }
  protected long getEncargosViatArt88N4(Rosto form) {
    long res_421 = 0;
    if(form.t13.hasF421) {
      res_421 = form.t13.getF421();
    }
    return res_421;
  }
  protected long getDespesasRepresentacao(Rosto form) {
    long res_414 = 0;
    if(form.t13.hasF414) {
      res_414 = form.t13.getF414();
    }
    return res_414;
  }
  protected long getDespesasComAjudasCusto(Rosto form) {
    long res_415 = 0;
    if(form.t13.hasF415) {
      res_415 = form.t13.getF415();
    }
    return res_415;
  }
  protected long getDiferencaPositiva(Rosto form) {
    long res_416 = 0;
    if(form.t11.hasF416) {
      res_416 = form.t11.getF416();
    }
    return res_416;
  }
  protected long getLucrosDistEntidades(Rosto form) {
    long res_417 = 0;
    if(form.t13.hasF417) {
      res_417 = form.t13.getF417();
    }
    return res_417;
  }
  protected DateTime getDataPartesSociais(Rosto form) {
    if(form.t11.f418 == null) return null;
    return form.t11.getF418();
  }
  protected long getIndemnizacoesCessacaoArt81N13(Rosto form) {
    long res_422 = 0;
    if(form.t13.hasF422) {
      res_422 = form.t13.getF422();
    }
    return res_422;
  }
  protected String getTratandoseDeMicroEntidadeIndique423(Rosto form) {
    if(form.t11.f423 == null) return null;

    final String res = form.t11.getF423();
    if (res.equals("S")) {
    		return "1";
    	} else if (res.equals("N")) {
	    	return "0";
	}
	return res;
  }
  protected long getGastosOuEncargRelativosBonusRemuneracoes(Rosto form) {
    long res_424 = 0;
    if(form.t13.hasF424) {
      res_424 = form.t13.getF424();
    }
    return res_424;
  }
  protected long getResultLiquidoPeriodo(Rosto form) {
    long res_701 = 0;
    if(form.t7A.hasF701) {
      res_701 = form.t7A.getF701();
    }
    return res_701;
  }
  protected long getVariacoesPatrimPosNReflet(Rosto form) {
    long res_702 = 0;
    if(form.t7A.hasF702) {
      res_702 = form.t7A.getF702();
    }
    return res_702;
  }
  protected long getVariacoesPatrimPos(Rosto form) {
    long res_703 = 0;
    if(form.t7A.hasF703) {
      res_703 = form.t7A.getF703();
    }
    return res_703;
  }
  protected long getVariacoesPatrimPosNRefletidas(Rosto form) {
    long res_704 = 0;
    if(form.t7A.hasF704) {
      res_704 = form.t7A.getF704();
    }
    return res_704;
  }
  protected long getVariacoesPatrimNeg(Rosto form) {
    long res_705 = 0;
    if(form.t7A.hasF705) {
      res_705 = form.t7A.getF705();
    }
    return res_705;
  }
  protected long getAltRegimeFicalContratConstr(Rosto form) {
    long res_706 = 0;
    if(form.t7A.hasF706) {
      res_706 = form.t7A.getF706();
    }
    return res_706;
  }
  protected long getAltRegimeFicalContratConstrucao(Rosto form) {
    long res_707 = 0;
    if(form.t7A.hasF707) {
      res_707 = form.t7A.getF707();
    }
    return res_707;
  }
  protected long getSoma708(Rosto form) {
    long res_708 = 0;
    if(form.t7A.hasF708) {
      res_708 = form.t7A.getF708();
    }
    return res_708;
  }
  protected long getMatColetavelLucroTrib(Rosto form) {
    long res_709 = 0;
    if(form.t7A.hasF709) {
      res_709 = form.t7A.getF709();
    }
    return res_709;
  }
  protected long getCorrecRelPeriodosTrib(Rosto form) {
    long res_710 = 0;
    if(form.t7A.hasF710) {
      res_710 = form.t7A.getF710();
    }
    return res_710;
  }
  protected long getVendasPrestacoesServicosPagDiferido(Rosto form) {
    long res_711 = 0;
    if(form.t7A.hasF711) {
      res_711 = form.t7A.getF711();
    }
    return res_711;
  }
  protected long getAnulacaoEfeitosMetodoEquiPatrim(Rosto form) {
    long res_712 = 0;
    if(form.t7A.hasF712) {
      res_712 = form.t7A.getF712();
    }
    return res_712;
  }
  protected long getAjustNDedutiveisDecorr(Rosto form) {
    long res_713 = 0;
    if(form.t7A.hasF713) {
      res_713 = form.t7A.getF713();
    }
    return res_713;
  }
  protected long getPagComBaseAcoes(Rosto form) {
    long res_714 = 0;
    if(form.t7A.hasF714) {
      res_714 = form.t7A.getF714();
    }
    return res_714;
  }
  protected long getGastosBenefCessacaoEmprego(Rosto form) {
    long res_715 = 0;
    if(form.t7A.hasF715) {
      res_715 = form.t7A.getF715();
    }
    return res_715;
  }
  protected long getGastosNDocumentados(Rosto form) {
    long res_716 = 0;
    if(form.t7A.hasF716) {
      res_716 = form.t7A.getF716();
    }
    return res_716;
  }
  protected long getGastosCTransmOnerosa(Rosto form) {
    long res_717 = 0;
    if(form.t7A.hasF717) {
      res_717 = form.t7A.getF717();
    }
    return res_717;
  }
  protected long getAjustEInventarios(Rosto form) {
    long res_718 = 0;
    if(form.t7A.hasF718) {
      res_718 = form.t7A.getF718();
    }
    return res_718;
  }
  protected long getDepreciacoesAmortizacoes(Rosto form) {
    long res_719 = 0;
    if(form.t7A.hasF719) {
      res_719 = form.t7A.getF719();
    }
    return res_719;
  }
  protected long getAumentoDasDepreciacoesAtivos(Rosto form) {
    long res_720 = 0;
    if(form.t7A.hasF720) {
      res_720 = form.t7A.getF720();
    }
    return res_720;
  }
  protected long getProvisoesNDedutiveis(Rosto form) {
    long res_721 = 0;
    if(form.t7A.hasF721) {
      res_721 = form.t7A.getF721();
    }
    return res_721;
  }
  protected long getCredIncobraveisNAceitesGastos(Rosto form) {
    long res_722 = 0;
    if(form.t7A.hasF722) {
      res_722 = form.t7A.getF722();
    }
    return res_722;
  }
  protected long getRealizacoesDeUtilSocialNDedutiveis(Rosto form) {
    long res_723 = 0;
    if(form.t7A.hasF723) {
      res_723 = form.t7A.getF723();
    }
    return res_723;
  }
  protected long getOutrosImpostosQueIncidam(Rosto form) {
    long res_724 = 0;
    if(form.t7A.hasF724) {
      res_724 = form.t7A.getF724();
    }
    return res_724;
  }
  protected long getImpostosDiferidos725(Rosto form) {
    long res_725 = 0;
    if(form.t7A.hasF725) {
      res_725 = form.t7A.getF725();
    }
    return res_725;
  }
  protected long getEncargosEvidenciadosEmDoc(Rosto form) {
    long res_726 = 0;
    if(form.t7A.hasF726) {
      res_726 = form.t7A.getF726();
    }
    return res_726;
  }
  protected long getImpostosEOutrosEncargosSobreTErceiros(Rosto form) {
    long res_727 = 0;
    if(form.t7A.hasF727) {
      res_727 = form.t7A.getF727();
    }
    return res_727;
  }
  protected long getMultasCoimasJurosCompensatorios(Rosto form) {
    long res_728 = 0;
    if(form.t7A.hasF728) {
      res_728 = form.t7A.getF728();
    }
    return res_728;
  }
  protected long getIndeminizacoesPorEventosSeguraveis(Rosto form) {
    long res_729 = 0;
    if(form.t7A.hasF729) {
      res_729 = form.t7A.getF729();
    }
    return res_729;
  }
  protected long getAjudasDeCustoEncargosComCompensacao(Rosto form) {
    long res_730 = 0;
    if(form.t7A.hasF730) {
      res_730 = form.t7A.getF730();
    }
    return res_730;
  }
  protected long getEncargosNDevidamenteDocumentados(Rosto form) {
    long res_731 = 0;
    if(form.t7A.hasF731) {
      res_731 = form.t7A.getF731();
    }
    return res_731;
  }
  protected long getEncargoComAluguerDeViaturasSCondutor(Rosto form) {
    long res_732 = 0;
    if(form.t7A.hasF732) {
      res_732 = form.t7A.getF732();
    }
    return res_732;
  }
  protected long getEncargosComCombustiveis(Rosto form) {
    long res_733 = 0;
    if(form.t7A.hasF733) {
      res_733 = form.t7A.getF733();
    }
    return res_733;
  }
  protected long getJurosDeSuprimentos(Rosto form) {
    long res_734 = 0;
    if(form.t7A.hasF734) {
      res_734 = form.t7A.getF734();
    }
    return res_734;
  }
  protected long getGastosNaoDedutiveisRelativosAPartLucros(Rosto form) {
    long res_735 = 0;
    if(form.t7A.hasF735) {
      res_735 = form.t7A.getF735();
    }
    return res_735;
  }
  protected long getMenosValiasContabilisticas(Rosto form) {
    long res_736 = 0;
    if(form.t7A.hasF736) {
      res_736 = form.t7A.getF736();
    }
    return res_736;
  }
  protected long getOutrasPerdasRelativasAParteDeCapital(Rosto form) {
    long res_737 = 0;
    if(form.t7A.hasF737) {
      res_737 = form.t7A.getF737();
    }
    return res_737;
  }
  protected long getMaisValiaFiscalResultanteNoModeloDeMudancas(Rosto form) {
    long res_738 = 0;
    if(form.t7A.hasF738) {
      res_738 = form.t7A.getF738();
    }
    return res_738;
  }
  protected long getDifPositEntreValias(Rosto form) {
    long res_739 = 0;
    if(form.t7A.hasF739) {
      res_739 = form.t7A.getF739();
    }
    return res_739;
  }
  protected long getDiferencaPositEntreValias(Rosto form) {
    long res_740 = 0;
    if(form.t7A.hasF740) {
      res_740 = form.t7A.getF740();
    }
    return res_740;
  }
  protected long getAcrescimosPorNReinvestimento(Rosto form) {
    long res_741 = 0;
    if(form.t7A.hasF741) {
      res_741 = form.t7A.getF741();
    }
    return res_741;
  }
  protected long getMaisValiasFiscaisRegimeTransitorio(Rosto form) {
    long res_742 = 0;
    if(form.t7A.hasF742) {
      res_742 = form.t7A.getF742();
    }
    return res_742;
  }
  protected long getCorrecRelativasAInstrumFinanceirosDeriv(Rosto form) {
    long res_743 = 0;
    if(form.t7A.hasF743) {
      res_743 = form.t7A.getF743();
    }
    return res_743;
  }
  protected long getCorrecRelativasPrecosTransferencia(Rosto form) {
    long res_744 = 0;
    if(form.t7A.hasF744) {
      res_744 = form.t7A.getF744();
    }
    return res_744;
  }
  protected long getDifPosValorPatrimonialTrib(Rosto form) {
    long res_745 = 0;
    if(form.t7A.hasF745) {
      res_745 = form.t7A.getF745();
    }
    return res_745;
  }
  protected long getPagamentoAEntNResidSujRegFiscal(Rosto form) {
    long res_746 = 0;
    if(form.t7A.hasF746) {
      res_746 = form.t7A.getF746();
    }
    return res_746;
  }
  protected long getImputacaoDeLucrosDeSocNResidSujRegFiscal(Rosto form) {
    long res_747 = 0;
    if(form.t7A.hasF747) {
      res_747 = form.t7A.getF747();
    }
    return res_747;
  }
  protected long getSubcapitalizacao748(Rosto form) {
    long res_748 = 0;
    if(form.t7A.hasF748) {
      res_748 = form.t7A.getF748();
    }
    return res_748;
  }
  protected long getCorrecNosCasosDeCredito(Rosto form) {
    long res_749 = 0;
    if(form.t7A.hasF749) {
      res_749 = form.t7A.getF749();
    }
    return res_749;
  }
  protected long getCorrecResultantesDaOpcao(Rosto form) {
    long res_750 = 0;
    if(form.t7A.hasF750) {
      res_750 = form.t7A.getF750();
    }
    return res_750;
  }
  protected long getDonatNPrevistosOuAlemDosLimLegais(Rosto form) {
    long res_751 = 0;
    if(form.t7A.hasF751) {
      res_751 = form.t7A.getF751();
    }
    return res_751;
  }
  protected long getField752(Rosto form) {
    long res_752 = 0;
    if(form.t7A.hasF752) {
      res_752 = form.t7A.getF752();
    }
    return res_752;
  }
  protected long getSoma753(Rosto form) {
    long res_753 = 0;
    if(form.t7A.hasF753) {
      res_753 = form.t7A.getF753();
    }
    return res_753;
  }
  protected long getDespesasOuEncargosDeProjEcon(Rosto form) {
    long res_754 = 0;
    if(form.t7A.hasF754) {
      res_754 = form.t7A.getF754();
    }
    return res_754;
  }
}
