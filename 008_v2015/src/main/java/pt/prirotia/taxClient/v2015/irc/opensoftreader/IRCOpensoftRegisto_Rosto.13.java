package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto {

    /**
     * Reads the record's fixed-width fields in order and stores each value in
     * the form or in the file data; blank fields are stored as null.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        int currentField = 0;
        try
        {
            String buffer;
            currentField ++;
            buffer = reader.readString(2);
            if (!StringUtil.isEmpty(buffer)) {
                setVersao(buffer);
            }
            else {
                setVersao(null);
            }
            currentField ++;
            buffer = reader.readString(64);
            if (!StringUtil.isEmpty(buffer)) {
                setDesignacao(buffer, form);
            }
            else {
                setDesignacao(null, form);
            }
            currentField ++;
            buffer = reader.readString(3);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoMoeda(buffer);
            }
            else {
                setTipoMoeda(null);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setPeriodoDe(buffer, form);
            }
            else {
                setPeriodoDe(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setPeriodoA(buffer, form);
            }
            else {
                setPeriodoA(null, form);
            }
            currentField ++;
            buffer = reader.readString(4);
            if ((buffer != null) && (!buffer.equals("    "))) {
                setExercicio(buffer, form);
            }
            else {
                setExercicio(null, form);
            }
            currentField ++;
            buffer = reader.readString(4);
            if ((buffer != null) && (!buffer.equals("    "))) {
                setCodRepFin(buffer, form);
            }
            else {
                setCodRepFin(null, form);
            }
            currentField ++;
            buffer = reader.readString(9);
            if (!NumberUtil.isZero(buffer)) {
                setNipc(buffer, form);
            }
            else {
                setNipc(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!NumberUtil.isZero(buffer)) {
                setTipoSujPassivo(buffer, form);
            }
            else {
                setTipoSujPassivo(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegGeral(buffer, form);
            }
            else {
                setRegGeral(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegIsenDef(buffer, form);
            }
            else {
                setRegIsenDef(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegIsenTemp(buffer, form);
            }
            else {
                setRegIsenTemp(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegRedTaxa(buffer, form);
            }
            else {
                setRegRedTaxa(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegSimpl(buffer, form);
            }
            else {
                setRegSimpl(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegTranspFiscal(buffer, form);
            }
            else {
                setRegTranspFiscal(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegGruposSoc(buffer, form);
            }
            else {
                setRegGruposSoc(null, form);
            }
            currentField ++;
            buffer = reader.readString(9);
            if (!NumberUtil.isZero(buffer)) {
                setNipcDominante(buffer, form);
            }
            else {
                setNipcDominante(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegArt80N1(buffer, form);
            }
            else {
                setRegArt80N1(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegArt80N7(buffer, form);
            }
            else {
                setRegArt80N7(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setTipoDecl(buffer, form);
            }
            else {
                setTipoDecl(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setDataDeclSubst(buffer, form);
            }
            else {
                setDataDeclSubst(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclGrupo(buffer, form);
            }
            else {
                setDeclGrupo(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclPeriodoLiq(buffer, form);
            }
            else {
                setDeclPeriodoLiq(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclPeriodoCess(buffer, form);
            }
            else {
                setDeclPeriodoCess(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclPerEspAntes(buffer, form);
            }
            else {
                setDeclPerEspAntes(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclPerEspApos(buffer, form);
            }
            else {
                setDeclPerEspApos(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setDeclExercInicioTrib(buffer, form);
            }
            else {
                setDeclExercInicioTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setDataCessacao(buffer, form);
            }
            else {
                setDataCessacao(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setDataTransmissao(buffer, form);
            }
            else {
                setDataTransmissao(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoA(buffer, fileData);
            }
            else {
                setAnexoA(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoB(buffer, fileData);
            }
            else {
                setAnexoB(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoC(buffer, fileData);
            }
            else {
                setAnexoC(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoD(buffer, fileData);
            }
            else {
                setAnexoD(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(9);
            if (!NumberUtil.isZero(buffer)) {
                setNifRepLegal(buffer, form);
            }
            else {
                setNifRepLegal(null, form);
            }
            currentField ++;
            buffer = reader.readString(9);
            if (!NumberUtil.isZero(buffer)) {
                setNifTOC(buffer, form);
            }
            else {
                setNifTOC(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setDataRecepcao(buffer, fileData);
            }
            else {
                setDataRecepcao(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals(" "))) {
                setTipoSuporte(buffer, fileData);
            }
            else {
                setTipoSuporte(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(13);
            if ((buffer != null) && (!buffer.equals("+            ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "resLiquidoExercicio");
                }
            }
            if ((buffer != null) && (!buffer.equals("+            "))) {
                setResLiquidoExercicio(buffer, form);
            }
            else {
                setResLiquidoExercicio(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVarPatPosNaoReflectidas(buffer, form);
            }
            else {
                setVarPatPosNaoReflectidas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVarPatNegNaoReflectidas(buffer, form);
            }
            else {
                setVarPatNegNaoReflectidas(null, form);
            }
            currentField ++;
            buffer = reader.readString(15);
            if ((buffer != null) && (!buffer.equals("+              ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("soma204 - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "soma204");
                }
            }
            if ((buffer != null) && (!buffer.equals("+              "))) {
                setSoma204(buffer, form);
            }
            else {
                setSoma204(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setArtigo6(buffer, form);
            }
            else {
                setArtigo6(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPremiosSeguro(buffer, form);
            }
            else {
                setPremiosSeguro(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReintegracoes(buffer, form);
            }
            else {
                setReintegracoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setProvisoes(buffer, form);
            }
            else {
                setProvisoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRealizacoes(buffer, form);
            }
            else {
                setRealizacoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDonativos(buffer, form);
            }
            else {
                setDonativos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIRCeOutros(buffer, form);
            }
            else {
                setIRCeOutros(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMultas(buffer, form);
            }
            else {
                setMultas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIndemnizacoes(buffer, form);
            }
            else {
                setIndemnizacoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasConf(buffer, form);
            }
            else {
                setDespesasConf(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMenosValias(buffer, form);
            }
            else {
                setMenosValias(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValias(buffer, form);
            }
            else {
                setMaisValias(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorreccaoCredito(buffer, form);
            }
            else {
                setCorreccaoCredito(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAumentoReintegracoes(buffer, form);
            }
            else {
                setAumentoReintegracoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImportanciasDevidas(buffer, form);
            }
            else {
                setImportanciasDevidas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAnulacaoMetodoPat(buffer, form);
            }
            else {
                setAnulacaoMetodoPat(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasAjudasCusto(buffer, form);
            }
            else {
                setDespesasAjudasCusto(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorreccoesExercAnteriores(buffer, form);
            }
            else {
                setCorreccoesExercAnteriores(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorreccoesPrecosTransf(buffer, form);
            }
            else {
                setCorreccoesPrecosTransf(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagEntidadesNResidentes(buffer, form);
            }
            else {
                setPagEntidadesNResidentes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setInputLucrosSocNResidentes(buffer, form);
            }
            else {
                setInputLucrosSocNResidentes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setSubcapitalizacao254(buffer, form);
            }
            else {
                setSubcapitalizacao254(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosSuprimentos(buffer, form);
            }
            else {
                setJurosSuprimentos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasCombustiveis(buffer, form);
            }
            else {
                setDespesasCombustiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjustePositivo(buffer, form);
            }
            else {
                setAjustePositivo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImportanciasDocs(buffer, form);
            }
            else {
                setImportanciasDocs(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCustosComTransmissao(buffer, form);
            }
            else {
                setCustosComTransmissao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjustActivosNaoDedutiveis(buffer, form);
            }
            else {
                setAjustActivosNaoDedutiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostosDiferidosAcresc(buffer, form);
            }
            else {
                setImpostosDiferidosAcresc(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiasReinvestimento(buffer, form);
            }
            else {
                setMaisValiasReinvestimento(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAcrescimoNaoReinvestimento(buffer, form);
            }
            else {
                setAcrescimoNaoReinvestimento(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiasTransit(buffer, form);
            }
            else {
                setMaisValiasTransit(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setField225(buffer, form);
            }
            else {
                setField225(null, form);
            }
            currentField ++;
            buffer = reader.readString(15);
            if ((buffer != null) && (!buffer.equals("+              ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("soma226 - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "soma226");
                }
            }
            if ((buffer != null) && (!buffer.equals("+              "))) {
                setSoma226(buffer, form);
            }
            else {
                setSoma226(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejuizoFiscalInputado(buffer, form);
            }
            else {
                setPrejuizoFiscalInputado(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReducaoProvisoes(buffer, form);
            }
            else {
                setReducaoProvisoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiasContab(buffer, form);
            }
            else {
                setMaisValiasContab(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMenosValiasContab(buffer, form);
            }
            else {
                setMenosValiasContab(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRestituicaoImpostos(buffer, form);
            }
            else {
                setRestituicaoImpostos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRendimentosArt46(buffer, form);
            }
            else {
                setRendimentosArt46(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setActualizacaoEncargos(buffer, form);
            }
            else {
                setActualizacaoEncargos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais234(buffer, form);
            }
            else {
                setBeneficiosFiscais234(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAnulacaoMetodEquiv(buffer, form);
            }
            else {
                setAnulacaoMetodEquiv(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRealizacoesUtilSocial(buffer, form);
            }
            else {
                setRealizacoesUtilSocial(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReversoesActivosTributados(buffer, form);
            }
            else {
                setReversoesActivosTributados(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostosDiferidosDeduz(buffer, form);
            }
            else {
                setImpostosDiferidosDeduz(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setField237(buffer, form);
            }
            else {
                setField237(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosNaoDocumentados(buffer, form);
            }
            else {
                setEncargosNaoDocumentados(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setSoma238(buffer, form);
            }
            else {
                setSoma238(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setPrejuizoEfeitosFiscais(buffer, form);
            }
            else {
                setPrejuizoEfeitosFiscais(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setLucroTributavel240(buffer, form);
            }
            else {
                setLucroTributavel240(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setEstEnsinoParticular(buffer, form);
            }
            else {
                setEstEnsinoParticular(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setIncentivosFiscais(buffer, form);
            }
            else {
                setIncentivosFiscais(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setEstatutoFiscalCoop(buffer, form);
            }
            else {
                setEstatutoFiscalCoop(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setEntLicMadeira(buffer, form);
            }
            else {
                setEntLicMadeira(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setField247(buffer, form);
            }
            else {
                setField247(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegAutAcores(buffer, form);
            }
            else {
                setRegAutAcores(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRegAutMadeira(buffer, form);
            }
            else {
                setRegAutMadeira(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRendPrediaisEntidades(buffer, form);
            }
            else {
                setRendPrediaisEntidades(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setMaisValiasEntidadesNaoResid(buffer, form);
            }
            else {
                setMaisValiasEntidadesNaoResid(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setRendimentosCapitaisObtidos(buffer, form);
            }
            else {
                setRendimentosCapitaisObtidos(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setMaisValiasMobilNaoResid(buffer, form);
            }
            else {
                setMaisValiasMobilNaoResid(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setEntidadesLicenciadasZFrancaMad(buffer, form);
            }
            else {
                setEntidadesLicenciadasZFrancaMad(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisDedut_RegGeral1(buffer, form);
            }
            else {
                setPrejFiscaisDedut_RegGeral1(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucroTributavel_Geral(buffer, form);
            }
            else {
                setLucroTributavel_Geral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisDedN_6_Geral(buffer, form);
            }
            else {
                setPrejFiscaisDedN_6_Geral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt69RegGeral(buffer, form);
            }
            else {
                setPrejFiscaisArt69RegGeral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt15RegGeral(buffer, form);
            }
            else {
                setPrejFiscaisArt15RegGeral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisNaoDedutiveisRegGeral(buffer, form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRegGeral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_Geral(buffer, form);
            }
            else {
                setDeducoes_Geral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais_Geral(buffer, form);
            }
            else {
                setBeneficiosFiscais_Geral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMatColectavel_Geral(buffer, form);
            }
            else {
                setMatColectavel_Geral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejuizoFiscal_RedTx(buffer, form);
            }
            else {
                setPrejuizoFiscal_RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucroTributavel_RedTx(buffer, form);
            }
            else {
                setLucroTributavel_RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisDedut_RegGeral(buffer, form);
            }
            else {
                setPrejFiscaisDedut_RegGeral(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt69RedTx(buffer, form);
            }
            else {
                setPrejFiscaisArt69RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt15RedTx(buffer, form);
            }
            else {
                setPrejFiscaisArt15RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisNaoDedutiveisRedTx(buffer, form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_PrejFiscDed_RedTx(buffer, form);
            }
            else {
                setDeducoes_PrejFiscDed_RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais_RedTx(buffer, form);
            }
            else {
                setBeneficiosFiscais_RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMateriaColectavel_RedTx(buffer, form);
            }
            else {
                setMateriaColectavel_RedTx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejuizoFiscal_Isencao(buffer, form);
            }
            else {
                setPrejuizoFiscal_Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucroTributavel_Isencao(buffer, form);
            }
            else {
                setLucroTributavel_Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisDedut_ComIsensao(buffer, form);
            }
            else {
                setPrejFiscaisDedut_ComIsensao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt69Isencao(buffer, form);
            }
            else {
                setPrejFiscaisArt69Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt15Isencao(buffer, form);
            }
            else {
                setPrejFiscaisArt15Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisNaoDedutiveisIsencao(buffer, form);
            }
            else {
                setPrejFiscaisNaoDedutiveisIsencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_PrejFiscDed_Isencao(buffer, form);
            }
            else {
                setDeducoes_PrejFiscDed_Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais_Isencao(buffer, form);
            }
            else {
                setBeneficiosFiscais_Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMateriaColectavel_Isencao(buffer, form);
            }
            else {
                setMateriaColectavel_Isencao(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setMatColectavelTotal(buffer, form);
            }
            else {
                setMatColectavelTotal(null, form);
            }
            currentField ++;
            buffer = reader.readString(13);
            if ((buffer != null) && (!buffer.equals("+            ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "somaAlgebrica");
                }
            }
            if ((buffer != null) && (!buffer.equals("+            "))) {
                setSomaAlgebrica(buffer, form);
            }
            else {
                setSomaAlgebrica(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucrosDistribuidos(buffer, form);
            }
            else {
                setLucrosDistribuidos(null, form);
            }
            currentField ++;
            buffer = reader.readString(13);
            if ((buffer != null) && (!buffer.equals("+            ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("valorLiquido - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "valorLiquido");
                }
            }
            if ((buffer != null) && (!buffer.equals("+            "))) {
                setValorLiquido(buffer, form);
            }
            else {
                setValorLiquido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucroTributavel_Simpl(buffer, form);
            }
            else {
                setLucroTributavel_Simpl(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisDedut_RegSimp(buffer, form);
            }
            else {
                setPrejFiscaisDedut_RegSimp(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt69RegSimp(buffer, form);
            }
            else {
                setPrejFiscaisArt69RegSimp(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisArt15RegSimp(buffer, form);
            }
            else {
                setPrejFiscaisArt15RegSimp(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscaisNaoDedutiveisRegSimp(buffer, form);
            }
            else {
                setPrejFiscaisNaoDedutiveisRegSimp(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_PrejFiscDed_Simpl(buffer, form);
            }
            else {
                setDeducoes_PrejFiscDed_Simpl(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais_Simpl(buffer, form);
            }
            else {
                setBeneficiosFiscais_Simpl(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMateriaColectavel_Simpl(buffer, form);
            }
            else {
                setMateriaColectavel_Simpl(null, form);
            }
            currentField ++;
            buffer = reader.readString(15);
            if ((buffer != null) && (!buffer.equals("               "))) {
                setTotal397A397B(buffer, form);
            }
            else {
                setTotal397A397B(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostoTxNormalArt80N1(buffer, form);
            }
            else {
                setImpostoTxNormalArt80N1(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostoTxNormal(buffer, form);
            }
            else {
                setImpostoTxNormal(null, form);
            }
            currentField ++;
            buffer = reader.readString(3);
            if ((buffer != null) && (!buffer.equals("   "))) {
                setImpostoTxReduzida_Tx(buffer, form);
            }
            else {
                setImpostoTxReduzida_Tx(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostoTxReduzida(buffer, form);
            }
            else {
                setImpostoTxReduzida(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostoTxRegAutAcores(buffer, form);
            }
            else {
                setImpostoTxRegAutAcores(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostoTxRegAutMadeira(buffer, form);
            }
            else {
                setImpostoTxRegAutMadeira(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setColecta(buffer, form);
            }
            else {
                setColecta(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_DuplaTribInt(buffer, form);
            }
            else {
                setDeducoes_DuplaTribInt(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_BenefFiscais(buffer, form);
            }
            else {
                setDeducoes_BenefFiscais(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDeducoes_PagEspConta(buffer, form);
            }
            else {
                setDeducoes_PagEspConta(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setTotalDeducoes(buffer, form);
            }
            else {
                setTotalDeducoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setIrcLiquidado(buffer, form);
            }
            else {
                setIrcLiquidado(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setResultadoLiquidacao(buffer, form);
            }
            else {
                setResultadoLiquidacao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRetencoesFonte(buffer, form);
            }
            else {
                setRetencoesFonte(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagamentosConta(buffer, form);
            }
            else {
                setPagamentosConta(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setIrcAPagar(buffer, form);
            }
            else {
                setIrcAPagar(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setIrcARecuperar(buffer, form);
            }
            else {
                setIrcARecuperar(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIrcExercAnteriores(buffer, form);
            }
            else {
                setIrcExercAnteriores(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReposicaoBeneficios(buffer, form);
            }
            else {
                setReposicaoBeneficios(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDerrama(buffer, form);
            }
            else {
                setDerrama(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTribAutonomas(buffer, form);
            }
            else {
                setTribAutonomas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosCompensatorios(buffer, form);
            }
            else {
                setJurosCompensatorios(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosCompensaAtrasoEntr(buffer, form);
            }
            else {
                setJurosCompensaAtrasoEntr(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosCompensaOutrosMotiv(buffer, form);
            }
            else {
                setJurosCompensaOutrosMotiv(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosMora(buffer, form);
            }
            else {
                setJurosMora(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setTotalAPagar(buffer, form);
            }
            else {
                setTotalAPagar(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setTotalARecuperar(buffer, form);
            }
            else {
                setTotalARecuperar(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDerramaEstadual373(buffer, form);
            }
            else {
                setDerramaEstadual373(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagamentosAdicionaisPorConta(buffer, form);
            }
            else {
                setPagamentosAdicionaisPorConta(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setTotalProveitosExerc(buffer, form);
            }
            else {
                setTotalProveitosExerc(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setVolNegociosExercAnt(buffer, form);
            }
            else {
                setVolNegociosExercAnt(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosViatArt88N3(buffer, form);
            }
            else {
                setEncargosViatArt88N3(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosViatArt88N4(buffer, form);
            }
            else {
                setEncargosViatArt88N4(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasRepresentacao(buffer, form);
            }
            else {
                setDespesasRepresentacao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasComAjudasCusto(buffer, form);
            }
            else {
                setDespesasComAjudasCusto(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDiferencaPositiva(buffer, form);
            }
            else {
                setDiferencaPositiva(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucrosDistEntidades(buffer, form);
            }
            else {
                setLucrosDistEntidades(null, form);
            }
            currentField ++;
            buffer = reader.readString(10);
            if ((buffer != null) && (!buffer.equals("          "))) {
                setDataPartesSociais(buffer, form);
            }
            else {
                setDataPartesSociais(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIndemnizacoesCessacaoArt81N13(buffer, form);
            }
            else {
                setIndemnizacoesCessacaoArt81N13(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if ((buffer != null) && (!buffer.equals("0"))) {
                setTratandoseDeMicroEntidadeIndique423(buffer, form);
            }
            else {
                setTratandoseDeMicroEntidadeIndique423(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosOuEncargRelativosBonusRemuneracoes(buffer, form);
            }
            else {
                setGastosOuEncargRelativosBonusRemuneracoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(13);
            if ((buffer != null) && (!buffer.equals("+            ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("resultLiquidoPeriodo - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "resultLiquidoPeriodo");
                }
            }
            if ((buffer != null) && (!buffer.equals("+            "))) {
                setResultLiquidoPeriodo(buffer, form);
            }
            else {
                setResultLiquidoPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVariacoesPatrimPosNReflet(buffer, form);
            }
            else {
                setVariacoesPatrimPosNReflet(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVariacoesPatrimPos(buffer, form);
            }
            else {
                setVariacoesPatrimPos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVariacoesPatrimPosNRefletidas(buffer, form);
            }
            else {
                setVariacoesPatrimPosNRefletidas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVariacoesPatrimNeg(buffer, form);
            }
            else {
                setVariacoesPatrimNeg(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAltRegimeFicalContratConstr(buffer, form);
            }
            else {
                setAltRegimeFicalContratConstr(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAltRegimeFicalContratConstrucao(buffer, form);
            }
            else {
                setAltRegimeFicalContratConstrucao(null, form);
            }
            currentField ++;
            buffer = reader.readString(15);
            if ((buffer != null) && (!buffer.equals("+              ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("soma708 - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "soma708");
                }
            }
            if ((buffer != null) && (!buffer.equals("+              "))) {
                setSoma708(buffer, form);
            }
            else {
                setSoma708(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMatColetavelLucroTrib(buffer, form);
            }
            else {
                setMatColetavelLucroTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecRelPeriodosTrib(buffer, form);
            }
            else {
                setCorrecRelPeriodosTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVendasPrestacoesServicosPagDiferido(buffer, form);
            }
            else {
                setVendasPrestacoesServicosPagDiferido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAnulacaoEfeitosMetodoEquiPatrim(buffer, form);
            }
            else {
                setAnulacaoEfeitosMetodoEquiPatrim(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjustNDedutiveisDecorr(buffer, form);
            }
            else {
                setAjustNDedutiveisDecorr(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagComBaseAcoes(buffer, form);
            }
            else {
                setPagComBaseAcoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosBenefCessacaoEmprego(buffer, form);
            }
            else {
                setGastosBenefCessacaoEmprego(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosNDocumentados(buffer, form);
            }
            else {
                setGastosNDocumentados(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosCTransmOnerosa(buffer, form);
            }
            else {
                setGastosCTransmOnerosa(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjustEInventarios(buffer, form);
            }
            else {
                setAjustEInventarios(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDepreciacoesAmortizacoes(buffer, form);
            }
            else {
                setDepreciacoesAmortizacoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAumentoDasDepreciacoesAtivos(buffer, form);
            }
            else {
                setAumentoDasDepreciacoesAtivos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setProvisoesNDedutiveis(buffer, form);
            }
            else {
                setProvisoesNDedutiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCredIncobraveisNAceitesGastos(buffer, form);
            }
            else {
                setCredIncobraveisNAceitesGastos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRealizacoesDeUtilSocialNDedutiveis(buffer, form);
            }
            else {
                setRealizacoesDeUtilSocialNDedutiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setOutrosImpostosQueIncidam(buffer, form);
            }
            else {
                setOutrosImpostosQueIncidam(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostosDiferidos725(buffer, form);
            }
            else {
                setImpostosDiferidos725(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosEvidenciadosEmDoc(buffer, form);
            }
            else {
                setEncargosEvidenciadosEmDoc(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostosEOutrosEncargosSobreTErceiros(buffer, form);
            }
            else {
                setImpostosEOutrosEncargosSobreTErceiros(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMultasCoimasJurosCompensatorios(buffer, form);
            }
            else {
                setMultasCoimasJurosCompensatorios(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIndeminizacoesPorEventosSeguraveis(buffer, form);
            }
            else {
                setIndeminizacoesPorEventosSeguraveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjudasDeCustoEncargosComCompensacao(buffer, form);
            }
            else {
                setAjudasDeCustoEncargosComCompensacao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosNDevidamenteDocumentados(buffer, form);
            }
            else {
                setEncargosNDevidamenteDocumentados(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargoComAluguerDeViaturasSCondutor(buffer, form);
            }
            else {
                setEncargoComAluguerDeViaturasSCondutor(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosComCombustiveis(buffer, form);
            }
            else {
                setEncargosComCombustiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setJurosDeSuprimentos(buffer, form);
            }
            else {
                setJurosDeSuprimentos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosNaoDedutiveisRelativosAPartLucros(buffer, form);
            }
            else {
                setGastosNaoDedutiveisRelativosAPartLucros(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMenosValiasContabilisticas(buffer, form);
            }
            else {
                setMenosValiasContabilisticas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setOutrasPerdasRelativasAParteDeCapital(buffer, form);
            }
            else {
                setOutrasPerdasRelativasAParteDeCapital(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiaFiscalResultanteNoModeloDeMudancas(buffer, form);
            }
            else {
                setMaisValiaFiscalResultanteNoModeloDeMudancas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDifPositEntreValias(buffer, form);
            }
            else {
                setDifPositEntreValias(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDiferencaPositEntreValias(buffer, form);
            }
            else {
                setDiferencaPositEntreValias(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAcrescimosPorNReinvestimento(buffer, form);
            }
            else {
                setAcrescimosPorNReinvestimento(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiasFiscaisRegimeTransitorio(buffer, form);
            }
            else {
                setMaisValiasFiscaisRegimeTransitorio(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecRelativasAInstrumFinanceirosDeriv(buffer, form);
            }
            else {
                setCorrecRelativasAInstrumFinanceirosDeriv(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecRelativasPrecosTransferencia(buffer, form);
            }
            else {
                setCorrecRelativasPrecosTransferencia(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDifPosValorPatrimonialTrib(buffer, form);
            }
            else {
                setDifPosValorPatrimonialTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagamentoAEntNResidSujRegFiscal(buffer, form);
            }
            else {
                setPagamentoAEntNResidSujRegFiscal(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImputacaoDeLucrosDeSocNResidSujRegFiscal(buffer, form);
            }
            else {
                setImputacaoDeLucrosDeSocNResidSujRegFiscal(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setSubcapitalizacao748(buffer, form);
            }
            else {
                setSubcapitalizacao748(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecNosCasosDeCredito(buffer, form);
            }
            else {
                setCorrecNosCasosDeCredito(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecResultantesDaOpcao(buffer, form);
            }
            else {
                setCorrecResultantesDaOpcao(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDonatNPrevistosOuAlemDosLimLegais(buffer, form);
            }
            else {
                setDonatNPrevistosOuAlemDosLimLegais(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setField752(buffer, form);
            }
            else {
                setField752(null, form);
            }
            currentField ++;
            buffer = reader.readString(15);
            if ((buffer != null) && (!buffer.equals("+              ")))
            {
                if (buffer.charAt(0) == '+'){
                    buffer = buffer.substring(1, buffer.length());
                }else if (buffer.charAt(0) == '-') {
                    buffer = "-" + StringUtil.trimLeft(buffer.substring(1,buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("soma753 - Valor indicado sem sinal em campo com sinal!", IRCOpensoftRegisto_Rosto.class.getSimpleName(), "soma753");
                }
            }
            if ((buffer != null) && (!buffer.equals("+              "))) {
                setSoma753(buffer, form);
            }
            else {
                setSoma753(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasOuEncargosDeProjEcon(buffer, form);
            }
            else {
                setDespesasOuEncargosDeProjEcon(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejFiscalImputado(buffer, form);
            }
            else {
                setPrejFiscalImputado(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecRelativasAPeriodosDeTribAnteriores(buffer, form);
            }
            else {
                setCorrecRelativasAPeriodosDeTribAnteriores(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setVendasEPrestacoesServicos(buffer, form);
            }
            else {
                setVendasEPrestacoesServicos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(buffer, form);
            }
            else {
                setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setAjustamentosNTributaveis(buffer, form);
            }
            else {
                setAjustamentosNTributaveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagamentosComBaseEmAccoes(buffer, form);
            }
            else {
                setPagamentosComBaseEmAccoes(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPagamOuColocDisposBenef(buffer, form);
            }
            else {
                setPagamOuColocDisposBenef(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReversaoDeAjustamentosEmInventarios(buffer, form);
            }
            else {
                setReversaoDeAjustamentosEmInventarios(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDepreciacoesEAmortizacoesTrib(buffer, form);
            }
            else {
                setDepreciacoesEAmortizacoesTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReversaoDeProvisoesTribut(buffer, form);
            }
            else {
                setReversaoDeProvisoesTribut(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRestituicaoDeImpNDedutiveis(buffer, form);
            }
            else {
                setRestituicaoDeImpNDedutiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setImpostosDiferidos766(buffer, form);
            }
            else {
                setImpostosDiferidos766(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMaisValiasContabilisticas(buffer, form);
            }
            else {
                setMaisValiasContabilisticas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setMenosValiaFiscalResultantedeMudNoMod(buffer, form);
            }
            else {
                setMenosValiaFiscalResultantedeMudNoMod(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDifNegatEntreValiasFiscais(buffer, form);
            }
            else {
                setDifNegatEntreValiasFiscais(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecRelativasAInstrumentosFinanceiros(buffer, form);
            }
            else {
                setCorrecRelativasAInstrumentosFinanceiros(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(buffer, form);
            }
            else {
                setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecPeloAdquirenteDoImovel(buffer, form);
            }
            else {
                setCorrecPeloAdquirenteDoImovel(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecResultantesdaOpcaoPeloReg(buffer, form);
            }
            else {
                setCorrecResultantesdaOpcaoPeloReg(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setBeneficiosFiscais774(buffer, form);
            }
            else {
                setBeneficiosFiscais774(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setField775(buffer, form);
            }
            else {
                setField775(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setSoma776(buffer, form);
            }
            else {
                setSoma776(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setPrejuizoParaEfeitosFiscais(buffer, form);
            }
            else {
                setPrejuizoParaEfeitosFiscais(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setLucroTributavel778(buffer, form);
            }
            else {
                setLucroTributavel778(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargFinanNDedutArt32N2(buffer, form);
            }
            else {
                setEncargFinanNDedutArt32N2(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setContribSectorBancario(buffer, form);
            }
            else {
                setContribSectorBancario(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPerdasImparidadeTrib(buffer, form);
            }
            else {
                setPerdasImparidadeTrib(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!NumberUtil.isZero(buffer)) {
                setQualificacaoPME(buffer, form);
            }
            else {
                setQualificacaoPME(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!NumberUtil.isZero(buffer)) {
                setTransfResideCessacaoAct(buffer, form);
            }
            else {
                setTransfResideCessacaoAct(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoE(buffer, fileData);
            }
            else {
                setAnexoE(null, fileData);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosInventariosFornecimentos(buffer, form);
            }
            else {
                setGastosInventariosFornecimentos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDespesasIlicitas(buffer, form);
            }
            else {
                setDespesasIlicitas(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosBarcosRecreiosAeronaves(buffer, form);
            }
            else {
                setEncargosBarcosRecreiosAeronaves(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setContribuicaoExtraordinariaSetorEnergetico(buffer, form);
            }
            else {
                setContribuicaoExtraordinariaSetorEnergetico(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setOutrasPerdasInstrumentosCapita(buffer, form);
            }
            else {
                setOutrasPerdasInstrumentosCapita(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setPrejuizosEstabelecimentosEstaveisFora(buffer, form);
            }
            else {
                setPrejuizosEstabelecimentosEstaveisFora(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setCorrecoesCasosCreditoImposto(buffer, form);
            }
            else {
                setCorrecoesCasosCreditoImposto(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTransfResidOutroEstadoEU(buffer, form);
            }
            else {
                setTransfResidOutroEstadoEU(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTransfResidForaEU(buffer, form);
            }
            else {
                setTransfResidForaEU(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosInventariosEFornecimentos(buffer, form);
            }
            else {
                setGastosInventariosEFornecimentos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastoFiscalAtivosIntangiveis(buffer, form);
            }
            else {
                setGastoFiscalAtivosIntangiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setRendimentosPatentesEOutrosDireitos(buffer, form);
            }
            else {
                setRendimentosPatentesEOutrosDireitos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setLucrosEstabelecimentosEstaveisSituadosFora(buffer, form);
            }
            else {
                setLucrosEstabelecimentosEstaveisSituadosFora(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setReporteGastosFinanciamentoLiquidos(buffer, form);
            }
            else {
                setReporteGastosFinanciamentoLiquidos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTransfResidAfetacaoElementosPatrimoniais(buffer, form);
            }
            else {
                setTransfResidAfetacaoElementosPatrimoniais(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setGastosFinanciamentoLiquidos(buffer, form);
            }
            else {
                setGastosFinanciamentoLiquidos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setColetividadesDesportivasDeducaoImpotancias(buffer, form);
            }
            else {
                setColetividadesDesportivasDeducaoImpotancias(null, form);
            }
            currentField ++;
            buffer = reader.readString(14);
            if ((buffer != null) && (!buffer.equals("              "))) {
                setColetaTotal(buffer, form);
            }
            else {
                setColetaTotal(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDuplaTributacaoEconomicaInternacional(buffer, form);
            }
            else {
                setDuplaTributacaoEconomicaInternacional(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDuplaTributJuridicaInternacional(buffer, form);
            }
            else {
                setDuplaTributJuridicaInternacional(null, form);
            }
            currentField ++;
            buffer = reader.readString(1);
            if (!NumberUtil.isZero(buffer)) {
                setModalidadePagamentoImpostoCorrespondente(buffer, form);
            }
            else {
                setModalidadePagamentoImpostoCorrespondente(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setIRCderramaEstadualValorPagamentoDiferido(buffer, form);
            }
            else {
                setIRCderramaEstadualValorPagamentoDiferido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setDerramaMunicipalValorPagamentoDiferido(buffer, form);
            }
            else {
                setDerramaMunicipalValorPagamentoDiferido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalPagamentosDiferidos(buffer, form);
            }
            else {
                setTotalPagamentosDiferidos(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalAPagar430(buffer, form);
            }
            else {
                setTotalAPagar430(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalARecuperar430(buffer, form);
            }
            else {
                setTotalARecuperar430(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosNaoDedutiveis(buffer, form);
            }
            else {
                setEncargosNaoDedutiveis(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosViaturas1(buffer, form);
            }
            else {
                setEncargosViaturas1(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosViaturas2(buffer, form);
            }
            else {
                setEncargosViaturas2(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setEncargosViaturas3(buffer, form);
            }
            else {
                setEncargosViaturas3(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIcomCDTSaldoNaoDeduzido(buffer, form);
            }
            else {
                setTotalCIDTJIcomCDTSaldoNaoDeduzido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIcomCDTCreditoImpostoPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJIcomCDTCreditoImpostoPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIcomCDTSaldoTransita(buffer, form);
            }
            else {
                setTotalCIDTJIcomCDTSaldoTransita(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIsemCDTSaldoNaoDeduzido(buffer, form);
            }
            else {
                setTotalCIDTJIsemCDTSaldoNaoDeduzido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIsemCDTCreditoImpostoPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJIsemCDTCreditoImpostoPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIsemCDTSaldoTransita(buffer, form);
            }
            else {
                setTotalCIDTJIsemCDTSaldoTransita(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJISaldoNaoDeduzido(buffer, form);
            }
            else {
                setTotalCIDTJISaldoNaoDeduzido(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJICreditoImpostoPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJICreditoImpostoPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJIDeducaoNoPeriodo(buffer, form);
            }
            else {
                setTotalCIDTJIDeducaoNoPeriodo(null, form);
            }
            currentField ++;
            buffer = reader.readString(12);
            if ((buffer != null) && (!buffer.equals("            "))) {
                setTotalCIDTJISaldoTransita(buffer, form);
            }
            else {
                setTotalCIDTJISaldoTransita(null, form);
            }
            return;
        }
        catch(Exception e)
        {
            String msg;
            msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField
                + "' in record 'IRCOpensoftRegisto_Rosto' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        writeTo(writer, form, null);
    }

}
