package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto {

	/**
	 * Metodo para ler do ficheiro a informacao correspondente ao respectivo registo
	 * @param vsir reader positioned at the start of the record
	 * @param form form that receives the values
	 * @param testdata map that receives the file level values
	 */
	public void readFrom(VariableSizeReader vsir, Rosto form, Map testdata) {
		String campo = "";
		int nCampo = 0;
		try {
			nCampo++;
			campo = vsir.readString(2);
			if (!StringUtil.isEmpty(campo)) {
				setVersao(campo);
			} else {
				setVersao(null);
			}

			nCampo++;
			campo = vsir.readString(3);
			if (!StringUtil.isEmpty(campo)) {
				setTipoMoeda(campo);
			} else {
				setTipoMoeda(null);
			}

			// "0001-01-01" marks an empty date
			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setPeriodoDe(campo, form);
			} else {
				setPeriodoDe(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setPeriodoA(campo, form);
			} else {
				setPeriodoA(null, form);
			}

			nCampo++;
			campo = vsir.readString(4);
			if (!NumberUtil.isZero(campo)) {
				setExercicio(campo, form);
			} else {
				setExercicio(null, form);
			}

			nCampo++;
			campo = vsir.readString(4);
			if (campo!=null && !campo.equals("0000")) {
				setCodRepFin(campo, form);
			} else {
				setCodRepFin(null, form);
			}

			nCampo++;
			campo = vsir.readString(9);
			if (!NumberUtil.isZero(campo)) {
				setNipc(campo, form);
			} else {
				setNipc(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!NumberUtil.isZero(campo)) {
				setTipoSujPassivo(campo, form);
			} else {
				setTipoSujPassivo(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegGeral(campo, form);
			} else {
				setRegGeral(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegIsenDef(campo, form);
			} else {
				setRegIsenDef(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegIsenTemp(campo, form);
			} else {
				setRegIsenTemp(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegRedTaxa(campo, form);
			} else {
				setRegRedTaxa(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegSimpl(campo, form);
			} else {
				setRegSimpl(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegTranspFiscal(campo, form);
			} else {
				setRegTranspFiscal(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegGruposSoc(campo, form);
			} else {
				setRegGruposSoc(null, form);
			}

			nCampo++;
			campo = vsir.readString(9);
			if (!NumberUtil.isZero(campo)) {
				setNipcDominante(campo, form);
			} else {
				setNipcDominante(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegArt80N1(campo, form);
			} else {
				setRegArt80N1(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegArt80N7(campo, form);
			} else {
				setRegArt80N7(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!NumberUtil.isZero(campo)) {
				setTipoDecl(campo, form);
			} else {
				setTipoDecl(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setDataDeclSubst(campo, form);
			} else {
				setDataDeclSubst(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclGrupo(campo, form);
			} else {
				setDeclGrupo(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclPeriodoLiq(campo, form);
			} else {
				setDeclPeriodoLiq(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclPeriodoCess(campo, form);
			} else {
				setDeclPeriodoCess(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclPerEspAntes(campo, form);
			} else {
				setDeclPerEspAntes(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclPerEspApos(campo, form);
			} else {
				setDeclPerEspApos(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setDeclExercInicioTrib(campo, form);
			} else {
				setDeclExercInicioTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setDataCessacao(campo, form);
			} else {
				setDataCessacao(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setDataTransmissao(campo, form);
			} else {
				setDataTransmissao(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo)) {
				setAnexoA(campo, testdata);
			} else {
				setAnexoA(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo)) {
				setAnexoB(campo, testdata);
			} else {
				setAnexoB(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo)) {
				setAnexoC(campo, testdata);
			} else {
				setAnexoC(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo)){
				setAnexoD(campo, testdata);
			} else {
				setAnexoD(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(9);
			if (!NumberUtil.isZero(campo)) {
				setNifRepLegal(campo, form);
			} else {
				setNifRepLegal(null, form);
			}

			nCampo++;
			campo = vsir.readString(9);
			if (!NumberUtil.isZero(campo)) {
				setNifTOC(campo, form);
			} else {
				setNifTOC(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setDataRecepcao(campo, testdata);
			} else {
				setDataRecepcao(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo)) {
				setTipoSuporte(campo, testdata);
			} else {
				setTipoSuporte(null, testdata);
			}

			// signed field: a leading '+' is dropped, a leading '-' is kept with the zeros after it trimmed
			nCampo++;
			campo = vsir.readString(13);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "resLiquidoExercicio");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setResLiquidoExercicio(campo, form);
			} else {
				setResLiquidoExercicio(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVarPatPosNaoReflectidas(campo, form);
			} else {
				setVarPatPosNaoReflectidas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVarPatNegNaoReflectidas(campo, form);
			} else {
				setVarPatNegNaoReflectidas(null, form);
			}

			nCampo++;
			campo = vsir.readString(15);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("soma204 - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "soma204");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setSoma204(campo, form);
			} else {
				setSoma204(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setArtigo6(campo, form);
			} else {
				setArtigo6(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPremiosSeguro(campo, form);
			} else {
				setPremiosSeguro(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReintegracoes(campo, form);
			} else {
				setReintegracoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setProvisoes(campo, form);
			} else {
				setProvisoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRealizacoes(campo, form);
			} else {
				setRealizacoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDonativos(campo, form);
			} else {
				setDonativos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIRCeOutros(campo, form);
			} else {
				setIRCeOutros(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMultas(campo, form);
			} else {
				setMultas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIndemnizacoes(campo, form);
			} else {
				setIndemnizacoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasConf(campo, form);
			} else {
				setDespesasConf(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMenosValias(campo, form);
			} else {
				setMenosValias(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValias(campo, form);
			} else {
				setMaisValias(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorreccaoCredito(campo, form);
			} else {
				setCorreccaoCredito(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAumentoReintegracoes(campo, form);
			} else {
				setAumentoReintegracoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImportanciasDevidas(campo, form);
			} else {
				setImportanciasDevidas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAnulacaoMetodoPat(campo, form);
			} else {
				setAnulacaoMetodoPat(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasAjudasCusto(campo, form);
			} else {
				setDespesasAjudasCusto(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorreccoesExercAnteriores(campo, form);
			} else {
				setCorreccoesExercAnteriores(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorreccoesPrecosTransf(campo, form);
			} else {
				setCorreccoesPrecosTransf(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagEntidadesNResidentes(campo, form);
			} else {
				setPagEntidadesNResidentes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setInputLucrosSocNResidentes(campo, form);
			} else {
				setInputLucrosSocNResidentes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setSubcapitalizacao254(campo, form);
			} else {
				setSubcapitalizacao254(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosSuprimentos(campo, form);
			} else {
				setJurosSuprimentos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasCombustiveis(campo, form);
			} else {
				setDespesasCombustiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjustePositivo(campo, form);
			} else {
				setAjustePositivo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpConstantesDocs(campo, form);
			} else {
				setImpConstantesDocs(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCustosTransmissao(campo, form);
			} else {
				setCustosTransmissao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjustamentosNaoDedutiveis(campo, form);
			} else {
				setAjustamentosNaoDedutiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostosDiferidosAcresc(campo, form);
			} else {
				setImpostosDiferidosAcresc(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiasReinvestimento(campo, form);
			} else {
				setMaisValiasReinvestimento(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAcrescimoNaoReinvestimento(campo, form);
			} else {
				setAcrescimoNaoReinvestimento(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiasTransit(campo, form);
			} else {
				setMaisValiasTransit(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setField225(campo, form);
			} else {
				setField225(null, form);
			}

			nCampo++;
			campo = vsir.readString(15);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("soma226 - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "soma226");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setSoma226(campo, form);
			} else {
				setSoma226(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizoFiscalInputado(campo, form);
			} else {
				setPrejuizoFiscalInputado(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReducaoProvisoes(campo, form);
			} else {
				setReducaoProvisoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiasContab(campo, form);
			} else {
				setMaisValiasContab(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMenosValiasContab(campo, form);
			} else {
				setMenosValiasContab(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRestituicaoImpostos(campo, form);
			} else {
				setRestituicaoImpostos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRendimentosArt46(campo, form);
			} else {
				setRendimentosArt46(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setActualizacaoEncargos(campo, form);
			} else {
				setActualizacaoEncargos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais234(campo, form);
			} else {
				setBeneficiosFiscais234(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAnulacaoMetodEquiv(campo, form);
			} else {
				setAnulacaoMetodEquiv(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRealizacoesUtilSocial(campo, form);
			} else {
				setRealizacoesUtilSocial(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReversoesActivosTrib(campo, form);
			} else {
				setReversoesActivosTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostosDiferidosDeduz(campo, form);
			} else {
				setImpostosDiferidosDeduz(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setField237(campo, form);
			} else {
				setField237(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosNaoDocumentados(campo, form);
			} else {
				setEncargosNaoDocumentados(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setSoma238(campo, form);
			} else {
				setSoma238(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizoEfeitosFiscais(campo, form);
			} else {
				setPrejuizoEfeitosFiscais(null, form);
			}

			// an all-blank field means no value
			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setLucroTributavel240(campo, form);
			} else {
				setLucroTributavel240(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setEstEnsinoParticular(campo, form);
			} else {
				setEstEnsinoParticular(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setIncentivosFiscais(campo, form);
			} else {
				setIncentivosFiscais(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setEstatutoFiscalCoop(campo, form);
			} else {
				setEstatutoFiscalCoop(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setEntLicMadeira(campo, form);
			} else {
				setEntLicMadeira(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setField247(campo, form);
			} else {
				setField247(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegAutAcores(campo, form);
			} else {
				setRegAutAcores(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRegAutMadeira(campo, form);
			} else {
				setRegAutMadeira(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRendPrediaisEntidades(campo, form);
			} else {
				setRendPrediaisEntidades(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setMaisValiasNaoResidentes(campo, form);
			} else {
				setMaisValiasNaoResidentes(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setRendimentosCapitaisObtidos(campo, form);
			} else {
				setRendimentosCapitaisObtidos(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setMaisValiasMobilNaoResid(campo, form);
			} else {
				setMaisValiasMobilNaoResid(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setEntidadesLicenciadasZFrancaMad(campo, form);
			} else {
				setEntidadesLicenciadasZFrancaMad(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisDedut_RegGeral1(campo, form);
			} else {
				setPrejFiscaisDedut_RegGeral1(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setLucroTributavel_Geral(campo, form);
			} else {
				setLucroTributavel_Geral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setPrejFiscaisDedN_6_Geral(campo, form);
			} else {
				setPrejFiscaisDedN_6_Geral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt69RegGeral(campo, form);
			} else {
				setPrejFiscaisArt69RegGeral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt15RegGeral(campo, form);
			} else {
				setPrejFiscaisArt15RegGeral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisNaoDedutiveisRegGeral(campo, form);
			} else {
				setPrejFiscaisNaoDedutiveisRegGeral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_Geral(campo, form);
			} else {
				setDeducoes_Geral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais_Geral(campo, form);
			} else {
				setBeneficiosFiscais_Geral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setMatColectavel_Geral(campo, form);
			} else {
				setMatColectavel_Geral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizoFiscal_RedTx(campo, form);
			} else {
				setPrejuizoFiscal_RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setLucroTributavel_RedTx(campo, form);
			} else {
				setLucroTributavel_RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisDedut_RegGeral(campo, form);
			} else {
				setPrejFiscaisDedut_RegGeral(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt69RedTx(campo, form);
			} else {
				setPrejFiscaisArt69RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt15RedTx(campo, form);
			} else {
				setPrejFiscaisArt15RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisNaoDedutiveisRedTx(campo, form);
			} else {
				setPrejFiscaisNaoDedutiveisRedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_PrejFiscDed_RedTx(campo, form);
			} else {
				setDeducoes_PrejFiscDed_RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais_RedTx(campo, form);
			} else {
				setBeneficiosFiscais_RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setMateriaColectavel_RedTx(campo, form);
			} else {
				setMateriaColectavel_RedTx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizoFiscal_Isencao(campo, form);
			} else {
				setPrejuizoFiscal_Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setLucroTributavel_Isencao(campo, form);
			} else {
				setLucroTributavel_Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisDedut_ComIsensao(campo, form);
			} else {
				setPrejFiscaisDedut_ComIsensao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt69Isencao(campo, form);
			} else {
				setPrejFiscaisArt69Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt15Isencao(campo, form);
			} else {
				setPrejFiscaisArt15Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisNaoDedutiveisIsencao(campo, form);
			} else {
				setPrejFiscaisNaoDedutiveisIsencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_PrejFiscDed_Isencao(campo, form);
			} else {
				setDeducoes_PrejFiscDed_Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais_Isencao(campo, form);
			} else {
				setBeneficiosFiscais_Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setMateriaColectavel_Isencao(campo, form);
			} else {
				setMateriaColectavel_Isencao(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setMatColectavelTotal(campo, form);
			} else {
				setMatColectavelTotal(null, form);
			}

			nCampo++;
			campo = vsir.readString(13);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "somaAlgebrica");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setSomaAlgebrica(campo, form);
			} else {
				setSomaAlgebrica(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setLucrosDistribuidos(campo, form);
			} else {
				setLucrosDistribuidos(null, form);
			}

			nCampo++;
			campo = vsir.readString(13);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("valorLiquido - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "valorLiquido");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setValorLiquido(campo, form);
			} else {
				setValorLiquido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (campo!=null && !campo.equals("            ")) {
				setLucroTributavel_Simpl(campo, form);
			} else {
				setLucroTributavel_Simpl(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisDedut_RegSimp(campo, form);
			} else {
				setPrejFiscaisDedut_RegSimp(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt69RegSimp(campo, form);
			} else {
				setPrejFiscaisArt69RegSimp(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisArt15RegSimp(campo, form);
			} else {
				setPrejFiscaisArt15RegSimp(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscaisNaoDedutiveisRegSimp(campo, form);
			} else {
				setPrejFiscaisNaoDedutiveisRegSimp(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_PrejFiscDed_Simpl(campo, form);
			} else {
				setDeducoes_PrejFiscDed_Simpl(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais_Simpl(campo, form);
			} else {
				setBeneficiosFiscais_Simpl(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMateriaColectavel_Simpl(campo, form);
			} else {
				setMateriaColectavel_Simpl(null, form);
			}

			nCampo++;
			campo = vsir.readString(15);
			if (!NumberUtil.isZero(campo)) {
				setTotal397A397B(campo, form);
			} else {
				setTotal397A397B(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxNormalArt80N1(campo, form);
			} else {
				setImpostoTxNormalArt80N1(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxNormal(campo, form);
			} else {
				setImpostoTxNormal(null, form);
			}

			nCampo++;
			campo = vsir.readString(3);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxReduzida_Tx(campo, form);
			} else {
				setImpostoTxReduzida_Tx(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxReduzida(campo, form);
			} else {
				setImpostoTxReduzida(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxRegAutAcores(campo, form);
			} else {
				setImpostoTxRegAutAcores(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostoTxRegAutMadeira(campo, form);
			} else {
				setImpostoTxRegAutMadeira(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setColecta(campo, form);
			} else {
				setColecta(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_DuplaTribInt(campo, form);
			} else {
				setDeducoes_DuplaTribInt(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_BenefFiscais(campo, form);
			} else {
				setDeducoes_BenefFiscais(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDeducoes_PagEspConta(campo, form);
			} else {
				setDeducoes_PagEspConta(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setTotalDeducoes(campo, form);
			} else {
				setTotalDeducoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setIrcLiquidado(campo, form);
			} else {
				setIrcLiquidado(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setResultadoLiquidacao(campo, form);
			} else {
				setResultadoLiquidacao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRetencoesFonte(campo, form);
			} else {
				setRetencoesFonte(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagamentosConta(campo, form);
			} else {
				setPagamentosConta(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setIrcAPagar(campo, form);
			} else {
				setIrcAPagar(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setIrcARecuperar(campo, form);
			} else {
				setIrcARecuperar(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIrcExercAnteriores(campo, form);
			} else {
				setIrcExercAnteriores(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReposicaoBeneficios(campo, form);
			} else {
				setReposicaoBeneficios(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDerrama(campo, form);
			} else {
				setDerrama(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTribAutonomas(campo, form);
			} else {
				setTribAutonomas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosCompensatorios(campo, form);
			} else {
				setJurosCompensatorios(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosCompensaAtrasoEntr(campo, form);
			} else {
				setJurosCompensaAtrasoEntr(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosCompensaOutrosMotiv(campo, form);
			} else {
				setJurosCompensaOutrosMotiv(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosMora(campo, form);
			} else {
				setJurosMora(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setTotalAPagar(campo, form);
			} else {
				setTotalAPagar(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setTotalARecuperar(campo, form);
			} else {
				setTotalARecuperar(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDerramaEstadual373(campo, form);
			} else {
				setDerramaEstadual373(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagamentosAdicionaisPorConta(campo, form);
			} else {
				setPagamentosAdicionaisPorConta(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setTotalProveitosExerc(campo, form);
			} else {
				setTotalProveitosExerc(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setVolNegociosExercAnt(campo, form);
			} else {
				setVolNegociosExercAnt(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosViatArt88N3(campo, form);
			} else {
				setEncargosViatArt88N3(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosViatArt88N4(campo, form);
			} else {
				setEncargosViatArt88N4(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasRepresentacao(campo, form);
			} else {
				setDespesasRepresentacao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasComAjudasCusto(campo, form);
			} else {
				setDespesasComAjudasCusto(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDiferencaPositiva(campo, form);
			} else {
				setDiferencaPositiva(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setLucrosDistEntidades(campo, form);
			} else {
				setLucrosDistEntidades(null, form);
			}

			nCampo++;
			campo = vsir.readString(10);
			if (campo!=null && !campo.equals("0001-01-01")) {
				setDataPartesSociais(campo, form);
			} else {
				setDataPartesSociais(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIndemnizacoesCessacaoArt81N13(campo, form);
			} else {
				setIndemnizacoesCessacaoArt81N13(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (campo!=null && !campo.equals("0")) {
				setTratandoseDeMicroEntidadeIndique423(campo, form);
			} else {
				setTratandoseDeMicroEntidadeIndique423(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosOuEncargRelativosBonusRemuneracoes(campo, form);
			} else {
				setGastosOuEncargRelativosBonusRemuneracoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(13);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("resultLiquidoPeriodo - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "resultLiquidoPeriodo");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setResultLiquidoPeriodo(campo, form);
			} else {
				setResultLiquidoPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVariacoesPatrimPosNReflet(campo, form);
			} else {
				setVariacoesPatrimPosNReflet(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVariacoesPatrimPos(campo, form);
			} else {
				setVariacoesPatrimPos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVariacoesPatrimPosNRefletidas(campo, form);
			} else {
				setVariacoesPatrimPosNRefletidas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVariacoesPatrimNeg(campo, form);
			} else {
				setVariacoesPatrimNeg(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAltRegimeFicalContratConstr(campo, form);
			} else {
				setAltRegimeFicalContratConstr(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAltRegimeFicalContratConstrucao(campo, form);
			} else {
				setAltRegimeFicalContratConstrucao(null, form);
			}

			nCampo++;
			campo = vsir.readString(15);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("soma708 - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "soma708");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setSoma708(campo, form);
			} else {
				setSoma708(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMatColetavelLucroTrib(campo, form);
			} else {
				setMatColetavelLucroTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecRelPeriodosTrib(campo, form);
			} else {
				setCorrecRelPeriodosTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVendasPrestacoesServicosPagDiferido(campo, form);
			} else {
				setVendasPrestacoesServicosPagDiferido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAnulacaoEfeitosMetodoEquiPatrim(campo, form);
			} else {
				setAnulacaoEfeitosMetodoEquiPatrim(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjustNDedutiveisDecorr(campo, form);
			} else {
				setAjustNDedutiveisDecorr(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagComBaseAcoes(campo, form);
			} else {
				setPagComBaseAcoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosBenefCessacaoEmprego(campo, form);
			} else {
				setGastosBenefCessacaoEmprego(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosNDocumentados(campo, form);
			} else {
				setGastosNDocumentados(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosCTransmOnerosa(campo, form);
			} else {
				setGastosCTransmOnerosa(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjustEInventarios(campo, form);
			} else {
				setAjustEInventarios(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDepreciacoesAmortizacoes(campo, form);
			} else {
				setDepreciacoesAmortizacoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAumentoDasDepreciacoesAtivos(campo, form);
			} else {
				setAumentoDasDepreciacoesAtivos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setProvisoesNDedutiveis(campo, form);
			} else {
				setProvisoesNDedutiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCredIncobraveisNAceitesGastos(campo, form);
			} else {
				setCredIncobraveisNAceitesGastos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRealizacoesDeUtilSocialNDedutiveis(campo, form);
			} else {
				setRealizacoesDeUtilSocialNDedutiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setOutrosImpostosQueIncidam(campo, form);
			} else {
				setOutrosImpostosQueIncidam(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostosDiferidos725(campo, form);
			} else {
				setImpostosDiferidos725(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosEvidenciadosEmDoc(campo, form);
			} else {
				setEncargosEvidenciadosEmDoc(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostosEOutrosEncargosSobreTErceiros(campo, form);
			} else {
				setImpostosEOutrosEncargosSobreTErceiros(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMultasCoimasJurosCompensatorios(campo, form);
			} else {
				setMultasCoimasJurosCompensatorios(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIndeminizacoesPorEventosSeguraveis(campo, form);
			} else {
				setIndeminizacoesPorEventosSeguraveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjudasDeCustoEncargosComCompensacao(campo, form);
			} else {
				setAjudasDeCustoEncargosComCompensacao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosNDevidamenteDocumentados(campo, form);
			} else {
				setEncargosNDevidamenteDocumentados(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargoComAluguerDeViaturasSCondutor(campo, form);
			} else {
				setEncargoComAluguerDeViaturasSCondutor(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosComCombustiveis(campo, form);
			} else {
				setEncargosComCombustiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setJurosDeSuprimentos(campo, form);
			} else {
				setJurosDeSuprimentos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosNaoDedutiveisRelativosAPartLucros(campo, form);
			} else {
				setGastosNaoDedutiveisRelativosAPartLucros(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMenosValiasContabilisticas(campo, form);
			} else {
				setMenosValiasContabilisticas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setOutrasPerdasRelativasAParteDeCapital(campo, form);
			} else {
				setOutrasPerdasRelativasAParteDeCapital(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiaFiscalResultanteNoModeloDeMudancas(campo, form);
			} else {
				setMaisValiaFiscalResultanteNoModeloDeMudancas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDifPositEntreValias(campo, form);
			} else {
				setDifPositEntreValias(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDiferencaPositEntreValias(campo, form);
			} else {
				setDiferencaPositEntreValias(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAcrescimosPorNReinvestimento(campo, form);
			} else {
				setAcrescimosPorNReinvestimento(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiasFiscaisRegimeTransitorio(campo, form);
			} else {
				setMaisValiasFiscaisRegimeTransitorio(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecRelativasAInstrumFinanceirosDeriv(campo, form);
			} else {
				setCorrecRelativasAInstrumFinanceirosDeriv(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecRelativasPrecosTransferencia(campo, form);
			} else {
				setCorrecRelativasPrecosTransferencia(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDifPosValorPatrimonialTrib(campo, form);
			} else {
				setDifPosValorPatrimonialTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagamentoAEntNResidSujRegFiscal(campo, form);
			} else {
				setPagamentoAEntNResidSujRegFiscal(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(campo, form);
			} else {
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setSubcapitalizacao748(campo, form);
			} else {
				setSubcapitalizacao748(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecNosCasosDeCredito(campo, form);
			} else {
				setCorrecNosCasosDeCredito(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecResultantesDaOpcao(campo, form);
			} else {
				setCorrecResultantesDaOpcao(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDonatNPrevistosOuAlemDosLimLegais(campo, form);
			} else {
				setDonatNPrevistosOuAlemDosLimLegais(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setField752(campo, form);
			} else {
				setField752(null, form);
			}

			nCampo++;
			campo = vsir.readString(15);
			if (campo!=null) {
				if (campo.charAt(0)=='+') {
					campo = campo.substring(1, campo.length());
				} else if (campo.charAt(0)=='-') {
					campo="-" + StringUtil.trimLeft(campo.substring(1, campo.length()), '0');
				} else {
					throw new InvalidMessageException("soma753 - Valor indicado sem sinal em campo com sinal!", "IRCDGITARegisto_Rosto", "soma753");
				}
			}
			if (!NumberUtil.isZero(campo)) {
				setSoma753(campo, form);
			} else {
				setSoma753(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasOuEncargosDeProjEcon(campo, form);
			} else {
				setDespesasOuEncargosDeProjEcon(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejFiscalImputado(campo, form);
			} else {
				setPrejFiscalImputado(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecRelativasAPeriodosDeTribAnteriores(campo, form);
			} else {
				setCorrecRelativasAPeriodosDeTribAnteriores(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setVendasEPrestacoesServicos(campo, form);
			} else {
				setVendasEPrestacoesServicos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(campo, form);
			} else {
				setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setAjustamentosNTributaveis(campo, form);
			} else {
				setAjustamentosNTributaveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagamentosComBaseEmAccoes(campo, form);
			} else {
				setPagamentosComBaseEmAccoes(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPagamOuColocDisposBenef(campo, form);
			} else {
				setPagamOuColocDisposBenef(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReversaoDeAjustamentosEmInventarios(campo, form);
			} else {
				setReversaoDeAjustamentosEmInventarios(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDepreciacoesEAmortizacoesTrib(campo, form);
			} else {
				setDepreciacoesEAmortizacoesTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReversaoDeProvisoesTribut(campo, form);
			} else {
				setReversaoDeProvisoesTribut(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRestituicaoDeImpNDedutiveis(campo, form);
			} else {
				setRestituicaoDeImpNDedutiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setImpostosDiferidos766(campo, form);
			} else {
				setImpostosDiferidos766(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMaisValiasContabilisticas(campo, form);
			} else {
				setMaisValiasContabilisticas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setMenosValiaFiscalResultantedeMudNoMod(campo, form);
			} else {
				setMenosValiaFiscalResultantedeMudNoMod(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDifNegatEntreValiasFiscais(campo, form);
			} else {
				setDifNegatEntreValiasFiscais(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecRelativasAInstrumentosFinanceiros(campo, form);
			} else {
				setCorrecRelativasAInstrumentosFinanceiros(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(campo, form);
			} else {
				setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecPeloAdquirenteDoImovel(campo, form);
			} else {
				setCorrecPeloAdquirenteDoImovel(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecResultantesdaOpcaoPeloReg(campo, form);
			} else {
				setCorrecResultantesdaOpcaoPeloReg(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setBeneficiosFiscais774(campo, form);
			} else {
				setBeneficiosFiscais774(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setField775(campo, form);
			} else {
				setField775(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setSoma776(campo, form);
			} else {
				setSoma776(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizoParaEfeitosFiscais(campo, form);
			} else {
				setPrejuizoParaEfeitosFiscais(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setLucroTributavel778(campo, form);
			} else {
				setLucroTributavel778(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargFinanNDedutArt32N2(campo, form);
			} else {
				setEncargFinanNDedutArt32N2(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setContribSectorBancario(campo, form);
			} else {
				setContribSectorBancario(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPerdasImparidadeTrib(campo, form);
			} else {
				setPerdasImparidadeTrib(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!NumberUtil.isZero(campo)) {
				setQualificacaoPME(campo, form);
			} else {
				setQualificacaoPME(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!NumberUtil.isZero(campo)) {
				setTransfResideCessacaoAct(campo, form);
			} else {
				setTransfResideCessacaoAct(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!StringUtil.isEmpty(campo))
			{
				setAnexoE(campo, testdata);
			}
			else 
			{
				setAnexoE(null, testdata);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosInventariosFornecimentos(campo, form);
			} else {
				setGastosInventariosFornecimentos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDespesasIlicitas(campo, form);
			} else {
				setDespesasIlicitas(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosBarcosRecreiosAeronaves(campo, form);
			} else {
				setEncargosBarcosRecreiosAeronaves(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setContribuicaoExtraordinariaSetorEnergetico(campo, form);
			} else {
				setContribuicaoExtraordinariaSetorEnergetico(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setOutrasPerdasInstrumentosCapita(campo, form);
			} else {
				setOutrasPerdasInstrumentosCapita(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setPrejuizosEstabelecimentosEstaveisFora(campo, form);
			} else {
				setPrejuizosEstabelecimentosEstaveisFora(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setCorrecoesCasosCreditoImposto(campo, form);
			} else {
				setCorrecoesCasosCreditoImposto(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTransfResidOutroEstadoEU(campo, form);
			} else {
				setTransfResidOutroEstadoEU(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTransfResidForaEU(campo, form);
			} else {
				setTransfResidForaEU(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosInventariosEFornecimentos(campo, form);
			} else {
				setGastosInventariosEFornecimentos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastoFiscalAtivosIntangiveis(campo, form);
			} else {
				setGastoFiscalAtivosIntangiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setRendimentosPatentesEOutrosDireitos(campo, form);
			} else {
				setRendimentosPatentesEOutrosDireitos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setLucrosEstabelecimentosEstaveisSituadosFora(campo, form);
			} else {
				setLucrosEstabelecimentosEstaveisSituadosFora(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setReporteGastosFinanciamentoLiquidos(campo, form);
			} else {
				setReporteGastosFinanciamentoLiquidos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTransfResidAfetacaoElementosPatrimoniais(campo, form);
			} else {
				setTransfResidAfetacaoElementosPatrimoniais(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setGastosFinanciamentoLiquidos(campo, form);
			} else {
				setGastosFinanciamentoLiquidos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setColetividadesDesportivasDeducaoImpotancias(campo, form);
			} else {
				setColetividadesDesportivasDeducaoImpotancias(null, form);
			}

			nCampo++;
			campo = vsir.readString(14);
			if (campo!=null && !campo.equals("              ")) {
				setColetaTotal(campo, form);
			} else {
				setColetaTotal(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDuplaTributacaoEconomicaInternacional(campo, form);
			} else {
				setDuplaTributacaoEconomicaInternacional(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDuplaTributJuridicaInternacional(campo, form);
			} else {
				setDuplaTributJuridicaInternacional(null, form);
			}

			nCampo++;
			campo = vsir.readString(1);
			if (!NumberUtil.isZero(campo)) {
				setModalidadePagamentoImpostoCorrespondente(campo, form);
			} else {
				setModalidadePagamentoImpostoCorrespondente(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setIRCderramaEstadualValorPagamentoDiferido(campo, form);
			} else {
				setIRCderramaEstadualValorPagamentoDiferido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setDerramaMunicipalValorPagamentoDiferido(campo, form);
			} else {
				setDerramaMunicipalValorPagamentoDiferido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalPagamentosDiferidos(campo, form);
			} else {
				setTotalPagamentosDiferidos(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalAPagar430(campo, form);
			} else {
				setTotalAPagar430(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalARecuperar430(campo, form);
			} else {
				setTotalARecuperar430(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosNaoDedutiveis(campo, form);
			} else {
				setEncargosNaoDedutiveis(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosViaturas1(campo, form);
			} else {
				setEncargosViaturas1(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosViaturas2(campo, form);
			} else {
				setEncargosViaturas2(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setEncargosViaturas3(campo, form);
			} else {
				setEncargosViaturas3(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIcomCDTSaldoNaoDeduzido(campo, form);
			} else {
				setTotalCIDTJIcomCDTSaldoNaoDeduzido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIcomCDTCreditoImpostoPeriodo(campo, form);
			} else {
				setTotalCIDTJIcomCDTCreditoImpostoPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(campo, form);
			} else {
				setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIcomCDTSaldoTransita(campo, form);
			} else {
				setTotalCIDTJIcomCDTSaldoTransita(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIsemCDTSaldoNaoDeduzido(campo, form);
			} else {
				setTotalCIDTJIsemCDTSaldoNaoDeduzido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIsemCDTCreditoImpostoPeriodo(campo, form);
			} else {
				setTotalCIDTJIsemCDTCreditoImpostoPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(campo, form);
			} else {
				setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIsemCDTSaldoTransita(campo, form);
			} else {
				setTotalCIDTJIsemCDTSaldoTransita(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJISaldoNaoDeduzido(campo, form);
			} else {
				setTotalCIDTJISaldoNaoDeduzido(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJICreditoImpostoPeriodo(campo, form);
			} else {
				setTotalCIDTJICreditoImpostoPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJIDeducaoNoPeriodo(campo, form);
			} else {
				setTotalCIDTJIDeducaoNoPeriodo(null, form);
			}

			nCampo++;
			campo = vsir.readString(12);
			if (!NumberUtil.isZero(campo)) {
				setTotalCIDTJISaldoTransita(campo, form);
			} else {
				setTotalCIDTJISaldoTransita(null, form);
			}

		}catch(Exception e) {
			String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '" + nCampo + "' in record 'IRCDGITARegisto_Rosto' : "+msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

}
