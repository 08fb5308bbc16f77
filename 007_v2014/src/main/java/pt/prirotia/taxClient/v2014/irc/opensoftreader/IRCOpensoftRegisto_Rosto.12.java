package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads the header ("rosto") record of the form from a fixed-width stream, field by field,
 * and provides the entry point for writing it back out.
 */
public class IRCOpensoftRegisto_Rosto {

    /**
     * Reads the header record field by field from a fixed-width stream. Fields are read in a fixed
     * order with fixed widths, and each readString call moves the stream forward. Inserting,
     * removing, reordering or resizing any read therefore shifts every later field. Values for the
     * form go to form. A few file-level values (version, currency, the annex markers, reception
     * date and media type) go elsewhere: instance setters or fileData. Any exception while reading
     * is rethrown as InvalidMessageException carrying the 1-based number of the field being read.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String strbuf;
        // 1-based index of the field being read, reported in the error message. It is bumped
        // before each read, so a failure while reading NIPC reports field '8'. Keep one increment
        // per read, or the reported numbers drift from the layout.
        int currentField = 0;
        try {
            // Each block below follows the same pattern. It reads a fixed-width slice, tests it
            // against that field's "empty" form, and calls the setter with the text or with null.
            // The empty test differs by field type. Text fields use StringUtil.isEmpty, dates and
            // amounts compare to all spaces of their width, one-character flags compare to "0",
            // and tax numbers use NumberUtil.isZero.
            currentField++;
            //Versao
            strbuf = reader.readString(2);
            // Version and currency are passed to instance setters without the form, so they are
            // not stored on the form by this method.
            if (!StringUtil.isEmpty(strbuf)) setVersao(strbuf);
            else setVersao(null);
            
            currentField++;
            //Designacao
            strbuf = reader.readString(64);
            if (!StringUtil.isEmpty(strbuf)) setDesignacao(strbuf, form);
            else setDesignacao(null, form);
            
            currentField++;
            //TipoMoeda
            strbuf = reader.readString(3);
            if (!StringUtil.isEmpty(strbuf)) setTipoMoeda(strbuf);
            else setTipoMoeda(null);
            
            currentField++;
            //PeriodoDe
            strbuf = reader.readString(10);
            // A date slot is 10 characters. Only exactly ten spaces counts as absent. Any other
            // content, including partly blank text, is passed to the setter as read.
            if (strbuf != null && !(strbuf.equals("          "))) setPeriodoDe(strbuf, form);
            else setPeriodoDe(null, form);

            currentField++;
            //PeriodoA
            strbuf = reader.readString(10);
            if (strbuf != null && !(strbuf.equals("          "))) setPeriodoA(strbuf, form);
            else setPeriodoA(null, form);
            
            currentField++;
            //Exercicio
            strbuf = reader.readString(4);
            // Year and office code are 4 characters wide. Only four spaces maps to null.
            if (strbuf != null && !(strbuf.equals("    "))) setExercicio(strbuf, form);
            else setExercicio(null, form);

            currentField++;
            //CodRepFin
            strbuf = reader.readString(4);
            if (strbuf != null && !(strbuf.equals("    "))) setCodRepFin(strbuf, form);
            else setCodRepFin(null, form);
            
            currentField++;
            //NIPC
            strbuf = reader.readString(9);
            // Tax-number fields (9 characters) use NumberUtil.isZero, unlike the space-compared
            // fields. What counts as zero here is decided by that utility, not by this class.
            if (!NumberUtil.isZero(strbuf)) setNipc(strbuf, form);
            else setNipc(null, form);
            
            currentField++;
            //TipoSujPassivo
            strbuf = reader.readString(1);
            // This one-character field uses the zero test from NumberUtil rather than the literal
            // "0" comparison used by the other flags below.
            if (!NumberUtil.isZero(strbuf)) setTipoSujPassivo(strbuf, form);
            else setTipoSujPassivo(null, form);
            
            currentField++;
            //RegGeral
            strbuf = reader.readString(1);
            // One-character flags. Only the literal "0" maps to null. Any other character,
            // including a space, is passed to the setter as is.
            if (strbuf != null && !(strbuf.equals("0"))) setRegGeral(strbuf, form);
            else setRegGeral(null, form);

            currentField++;
            //RegIsenDef
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegIsenDef(strbuf, form);
            else setRegIsenDef(null, form);
            
            currentField++;
            //RegIsenTemp
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegIsenTemp(strbuf, form);
            else setRegIsenTemp(null, form);

            currentField++;
            //RegRedTaxa
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegRedTaxa(strbuf, form);
            else setRegRedTaxa(null, form);

            currentField++;
            //RegSimpl
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegSimpl(strbuf, form);
            else setRegSimpl(null, form);

            currentField++;
            //RegTranspFiscal
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegTranspFiscal(strbuf, form);
            else setRegTranspFiscal(null, form);

            currentField++;
            //RegGruposSoc
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegGruposSoc(strbuf, form);
            else setRegGruposSoc(null, form);
            
            currentField++;
            //NIPCDominante
            strbuf = reader.readString(9);
            // Same 9-character zero-tested number layout as NIPC above.
            if (!NumberUtil.isZero(strbuf)) setNipcDominante(strbuf, form);
            else setNipcDominante(null, form);

            currentField++;
            //RegArt80N1
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegArt80N1(strbuf, form);
            else setRegArt80N1(null, form);

            currentField++;
            //RegArt80N7
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegArt80N7(strbuf, form);
            else setRegArt80N7(null, form);
            
            currentField++;
            //TipoDecl
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setTipoDecl(strbuf, form);
            else setTipoDecl(null, form);
            
            currentField++;
            //DataDeclSubst
            strbuf = reader.readString(10);
            // 10-character date. Only ten spaces means absent.
            if (strbuf != null && !(strbuf.equals("          "))) setDataDeclSubst(strbuf, form);
            else setDataDeclSubst(null, form);
            
            currentField++;
            //DeclGrupo
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclGrupo(strbuf, form);
            else setDeclGrupo(null, form);
          
            currentField++;
            //DeclPeriodoLiq
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclPeriodoLiq(strbuf, form);
            else setDeclPeriodoLiq(null, form);
            
            currentField++;
            //DeclPeriodoCess
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclPeriodoCess(strbuf, form);
            else setDeclPeriodoCess(null, form);

            currentField++;
            //DeclPerEspAntes
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclPerEspAntes(strbuf, form);
            else setDeclPerEspAntes(null, form);

            currentField++;
            //DeclPerEspApos
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclPerEspApos(strbuf, form);
            else setDeclPerEspApos(null, form);

            currentField++;
            //DeclExercInicioTrib
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setDeclExercInicioTrib(strbuf, form);
            else setDeclExercInicioTrib(null, form);

            currentField++;
            //DataCessacao
            strbuf = reader.readString(10);
            if (strbuf != null && !(strbuf.equals("          "))) setDataCessacao(strbuf, form);
            else setDataCessacao(null, form);
            
            currentField++;
            //DataTransmissao
            strbuf = reader.readString(10);
            if (strbuf != null && !(strbuf.equals("          "))) setDataTransmissao(strbuf, form);
            else setDataTransmissao(null, form);
            
            currentField++;
            //anexoA
            strbuf = reader.readString(1);
            // The annex markers are stored in fileData, not on the form, so they describe the file
            // as a whole. Only a value that StringUtil.isEmpty rejects becomes null.
            if (!StringUtil.isEmpty(strbuf)) setAnexoA(strbuf, fileData);
            else setAnexoA(null, fileData);

            currentField++;
            //anexoB
            strbuf = reader.readString(1);
            if (!StringUtil.isEmpty(strbuf)) setAnexoB(strbuf, fileData);
            else setAnexoB(null, fileData);

            currentField++;
            //anexoC
            strbuf = reader.readString(1);
            if (!StringUtil.isEmpty(strbuf)) setAnexoC(strbuf, fileData);
            else setAnexoC(null, fileData);

            currentField++;
            //anexoD
            strbuf = reader.readString(1);
            if (!StringUtil.isEmpty(strbuf)) setAnexoD(strbuf, fileData);
            else setAnexoD(null, fileData);

            currentField++;
            //NIFRepLegal
            strbuf = reader.readString(9);
            // Same 9-character zero-tested number layout as the other tax numbers.
            if (!NumberUtil.isZero(strbuf)) setNifRepLegal(strbuf, form);
            else setNifRepLegal(null, form);

            currentField++;
            //NIFTOC
            strbuf = reader.readString(9);
            if (!NumberUtil.isZero(strbuf)) setNifTOC(strbuf, form);
            else setNifTOC(null, form);
            
            currentField++;
            //DataRecepcao
            strbuf = reader.readString(10);
            // Reception date and media type are stored in fileData, not on the form. The media
            // type is a single character, and only a space maps to null.
            if (strbuf != null && !(strbuf.equals("          "))) setDataRecepcao(strbuf, fileData);
            else setDataRecepcao(null, fileData);
                        
            currentField++;
            //TipoSuporte
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals(" "))) setTipoSuporte(strbuf, fileData);
            else setTipoSuporte(null, fileData);
            
            currentField++;
            //ResLiquidoExercicio
            strbuf = reader.readString(13);
            // A signed amount of 13 characters: one sign character followed by 12 digits. The
            // exact text "+" followed by twelve spaces is the empty marker and leaves strbuf
            // unchanged, so the check below sets null.
            if (strbuf != null && !(strbuf.equals("+            "))) {
              // A plus sign is dropped and the digits are kept with their leading zeros. For
              // example, "+000000001234" becomes "000000001234". A minus sign is kept and the
              // leading zeros after it are trimmed, so "-000000001234" becomes "-1234". Any other
              // first character throws here, and the catch below rewraps the exception with the
              // field number.
              if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
              else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
              else                    throw new InvalidMessageException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "resLiquidoExercicio");
            }              
            // This repeats the empty-marker test. A converted value can no longer equal the
            // marker, so only the untouched marker maps to null.
            if (strbuf != null && !(strbuf.equals("+            "))) setResLiquidoExercicio(strbuf, form);
            else setResLiquidoExercicio(null, form);

            currentField++;
            //VarPatPosNaoReflectidas
            strbuf = reader.readString(12);
            // Unsigned 12-character amount. Only twelve spaces means absent. Any other content is
            // passed to the setter unchanged, with no sign handling.
            if (strbuf != null && !(strbuf.equals("            "))) setVarPatPosNaoReflectidas(strbuf, form);
            else setVarPatPosNaoReflectidas(null, form);
            
            currentField++;
            //VarPatNegNaoReflectidas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVarPatNegNaoReflectidas(strbuf, form);
            else setVarPatNegNaoReflectidas(null, form);
            
            currentField++;
            //Soma204
            strbuf = reader.readString(15);
            // Signed 15-character sum: one sign character and 14 digits. The empty marker is "+"
            // followed by fourteen spaces. The sign rules are the same as in the 13-character
            // signed fields above.
            if (strbuf != null && !(strbuf.equals("+              "))) {
              // The plus sign is removed with its zeros kept, and the minus sign is kept with its
              // zeros trimmed. A missing sign aborts the record with the field number.
              if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
              else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
              else                    throw new InvalidMessageException("soma204 - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "soma204");
            }              
            // Only the untouched "+"-plus-spaces marker maps to null.
            if (strbuf != null && !(strbuf.equals("+              "))) setSoma204(strbuf, form);
            else setSoma204(null, form);
            
            currentField++;
            //Art6
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setArtigo6(strbuf, form);
            else setArtigo6(null, form);
            
            currentField++;
            //PremiosSeguro
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPremiosSeguro(strbuf, form);
            else setPremiosSeguro(null, form);
            
            currentField++;
            //Reintegracoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReintegracoes(strbuf, form);
            else setReintegracoes(null, form);
            
            currentField++;
            //Provisoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setProvisoes(strbuf, form);
            else setProvisoes(null, form);
            
            currentField++;
            //Realizacoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRealizacoes(strbuf, form);
            else setRealizacoes(null, form);
            
            currentField++;
            //Donativos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDonativos(strbuf, form);
            else setDonativos(null, form);
            
            currentField++;
            //IRCeOutros
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setIRCeOutros(strbuf, form);
            else setIRCeOutros(null, form);
            
            currentField++;
            //Multas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMultas(strbuf, form);
            else setMultas(null, form);
            
            currentField++;
            //Indemnizacoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setIndemnizacoes(strbuf, form);
            else setIndemnizacoes(null, form);
            
            currentField++;
            //DespesasConf
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasConf(strbuf, form);
            else setDespesasConf(null, form);
            
            currentField++;
            //MenosValias
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMenosValias(strbuf, form);
            else setMenosValias(null, form);
            
            currentField++;
            //MaisValias
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValias(strbuf, form);
            else setMaisValias(null, form);
            
            currentField++;
            //CorreccaoCredito
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorreccaoCredito(strbuf, form);
            else setCorreccaoCredito(null, form);
            
            currentField++;
            //AumentoReintegracoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAumentoReintegracoes(strbuf, form);
            else setAumentoReintegracoes(null, form);

            currentField++;
            //ImportanciasDevidas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImportanciasDevidas(strbuf, form);
            else setImportanciasDevidas(null, form);
            
            currentField++;
            //AnulacaoMetodoPat
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAnulacaoMetodoPat(strbuf, form);
            else setAnulacaoMetodoPat(null, form);
            
            currentField++;
            //DespesasAjudasCusto
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasAjudasCusto(strbuf, form);
            else setDespesasAjudasCusto(null, form);
            
            currentField++;
            //CorreccoesExercAnteriores
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorreccoesExercAnteriores(strbuf, form);
            else setCorreccoesExercAnteriores(null, form);
            
            currentField++;
            //CorreccoesPrecosTransf
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorreccoesPrecosTransf(strbuf, form);
            else setCorreccoesPrecosTransf(null, form);
            
            currentField++;
            //PagEntidadesNResidentes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagEntidadesNResidentes(strbuf, form);
            else setPagEntidadesNResidentes(null, form);
            
            currentField++;
            //InputLucrosSocNResidentes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setInputLucrosSocNResidentes(strbuf, form);
            else setInputLucrosSocNResidentes(null, form);
            
            currentField++;
            //Subcapitalizacao254
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setSubcapitalizacao254(strbuf, form);
            else setSubcapitalizacao254(null, form);
            
            currentField++;
            //JurosSuprimentos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosSuprimentos(strbuf, form);
            else setJurosSuprimentos(null, form);
            
            currentField++;
            //DespesasCombustiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasCombustiveis(strbuf, form);
            else setDespesasCombustiveis(null, form);
            
            currentField++;
            //AjustePositivo
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjustePositivo(strbuf, form);
            else setAjustePositivo(null, form);
            
            currentField++;
            //ImportanciasDocs
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImportanciasDocs(strbuf, form);
            else setImportanciasDocs(null, form);
            
            currentField++;
            //CustosComTransmissao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCustosComTransmissao(strbuf, form);
            else setCustosComTransmissao(null, form);
            
            currentField++;
            //AjustActivosNaoDedutiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjustActivosNaoDedutiveis(strbuf, form);
            else setAjustActivosNaoDedutiveis(null, form);
            
            currentField++;
            //ImpostosDiferidosAcresc
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostosDiferidosAcresc(strbuf, form);
            else setImpostosDiferidosAcresc(null, form);
            
            currentField++;
            //MaisValiasReinvestimento
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiasReinvestimento(strbuf, form);
            else setMaisValiasReinvestimento(null, form);
            
            currentField++;
            //AcrescimoNaoReinvestimento
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAcrescimoNaoReinvestimento(strbuf, form);
            else setAcrescimoNaoReinvestimento(null, form);
            
            currentField++;
            //MaisValiasTransit
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiasTransit(strbuf, form);
            else setMaisValiasTransit(null, form);
            
            currentField++;
            //Field225
            strbuf = reader.readString(12);
            // The field name is used as it stands. It follows the same unsigned 12-character
            // layout.
            if (strbuf != null && !(strbuf.equals("            "))) setField225(strbuf, form);
            else setField225(null, form);
            
            currentField++;
            //Soma226
            strbuf = reader.readString(15);
            // Signed 15-character sum handled the same way as Soma204.
            if (strbuf != null && !(strbuf.equals("+              "))) {
              if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
              else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
              else                    throw new InvalidMessageException("soma226 - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "soma226");
            }              
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+              "))) setSoma226(strbuf, form);
            else setSoma226(null, form);
            
            currentField++;
            //PrejuizoFiscalInputado
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejuizoFiscalInputado(strbuf, form);
            else setPrejuizoFiscalInputado(null, form);
            
            currentField++;
            //ReducaoProvisoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReducaoProvisoes(strbuf, form);
            else setReducaoProvisoes(null, form);
            
            currentField++;
            //MaisValiasContab
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiasContab(strbuf, form);
            else setMaisValiasContab(null, form);
            
            currentField++;
            //MenosValiasContab
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMenosValiasContab(strbuf, form);
            else setMenosValiasContab(null, form);
            
            currentField++;
            //RestituicaoImpostos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRestituicaoImpostos(strbuf, form);
            else setRestituicaoImpostos(null, form);
            
            currentField++;
            //RendimentosArt46
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRendimentosArt46(strbuf, form);
            else setRendimentosArt46(null, form);
            
            currentField++;
            //ActualizacaoEncargos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setActualizacaoEncargos(strbuf, form);
            else setActualizacaoEncargos(null, form);
            
            currentField++;
            //BeneficiosFiscais234
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais234(strbuf, form);
            else setBeneficiosFiscais234(null, form);
            
            currentField++;
            //AnulacaoMetodEquiv
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAnulacaoMetodEquiv(strbuf, form);
            else setAnulacaoMetodEquiv(null, form);
            
            currentField++;
            //RealizacoesUtilSocial
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRealizacoesUtilSocial(strbuf, form);
            else setRealizacoesUtilSocial(null, form);
            
            currentField++;
            //ReversoesActivosTributados
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReversoesActivosTributados(strbuf, form);
            else setReversoesActivosTributados(null, form);
            
            currentField++;
            //ImpostosDiferidosDeduz
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostosDiferidosDeduz(strbuf, form);
            else setImpostosDiferidosDeduz(null, form);
            
            currentField++;
            //Field237
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setField237(strbuf, form);
            else setField237(null, form);
            
            currentField++;
            //EncargosNaoDocumentados
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosNaoDocumentados(strbuf, form);
            else setEncargosNaoDocumentados(null, form);
            
            currentField++;
            //Soma238
            strbuf = reader.readString(14);
            // 14-character totals are read without sign handling. Only fourteen spaces is absent,
            // and any leading sign character reaches the setter unchanged.
            if (strbuf != null && !(strbuf.equals("              "))) setSoma238(strbuf, form);
            else setSoma238(null, form);
            
            currentField++;
            //PrejuizoEfeitosFiscais
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setPrejuizoEfeitosFiscais(strbuf, form);
            else setPrejuizoEfeitosFiscais(null, form);
            
            currentField++;
            //LucroTributavel240
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setLucroTributavel240(strbuf, form);
            else setLucroTributavel240(null, form);
 
            currentField++;
            //EstEnsinoParticular
            strbuf = reader.readString(1);
            // One-character flags again. Only the literal "0" means absent.
            if (strbuf != null && !(strbuf.equals("0"))) setEstEnsinoParticular(strbuf, form);
            else setEstEnsinoParticular(null, form);
            
            currentField++;
            //IncentivosFiscais
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setIncentivosFiscais(strbuf, form);
            else setIncentivosFiscais(null, form);
            
            currentField++;
            //EstatutoFiscalCoop
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setEstatutoFiscalCoop(strbuf, form);
            else setEstatutoFiscalCoop(null, form);
            
            currentField++;
            //EntLicMadeira
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setEntLicMadeira(strbuf, form);
            else setEntLicMadeira(null, form);
  
            currentField++;
            //Field247
            strbuf = reader.readString(1);
            // The field name is used as it stands. It is a one-character flag where only "0" maps
            // to null.
            if (strbuf != null && !(strbuf.equals("0"))) setField247(strbuf, form);
            else setField247(null, form);

            currentField++;
            //RegAutAcores
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegAutAcores(strbuf, form);
            else setRegAutAcores(null, form);
            
            currentField++;
            //RegAutMadeira
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRegAutMadeira(strbuf, form);
            else setRegAutMadeira(null, form);
  
            currentField++;
            //RendPrediaisEntidades
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRendPrediaisEntidades(strbuf, form);
            else setRendPrediaisEntidades(null, form);
  
            currentField++;
            //MaisValiasEntidadesNaoResid
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setMaisValiasEntidadesNaoResid(strbuf, form);
            else setMaisValiasEntidadesNaoResid(null, form);
  
            currentField++;
            //RendimentosCapitaisObtidos
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setRendimentosCapitaisObtidos(strbuf, form);
            else setRendimentosCapitaisObtidos(null, form);
  
            currentField++;
            //MaisValiasMobilNaoResid 
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setMaisValiasMobilNaoResid(strbuf, form);
            else setMaisValiasMobilNaoResid(null, form);
  
            currentField++;
            //EntidadesLicenciadasZFrancaMad
            strbuf = reader.readString(1);
            if (strbuf != null && !(strbuf.equals("0"))) setEntidadesLicenciadasZFrancaMad(strbuf, form);
            else setEntidadesLicenciadasZFrancaMad(null, form);
  
            currentField++;
            //PrejFiscaisDedut_RegGeral1
            strbuf = reader.readString(12);
            // Unsigned 12-character amounts for the per-regime breakdown. Only twelve spaces means
            // absent.
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisDedut_RegGeral1(strbuf, form);
            else setPrejFiscaisDedut_RegGeral1(null, form);
            
            currentField++;
            //LucroTributavel_Geral
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucroTributavel_Geral(strbuf, form);
            else setLucroTributavel_Geral(null, form);
            
            currentField++;
            //PrejFiscaisDedN_6_Geral           
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisDedN_6_Geral(strbuf, form);
            else setPrejFiscaisDedN_6_Geral(null, form);
            
            currentField++;
            //PrejFiscaisArt69RegGeral          
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt69RegGeral(strbuf, form);
            else setPrejFiscaisArt69RegGeral(null, form);
            
            currentField++;
            //PrejFiscaisArt15RegGeral 
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt15RegGeral(strbuf, form);
            else setPrejFiscaisArt15RegGeral(null, form);
            
            currentField++;
            //PrejFiscaisNaoDedutiveisRegGeral           
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisNaoDedutiveisRegGeral(strbuf, form);
            else setPrejFiscaisNaoDedutiveisRegGeral(null, form);
            
            currentField++;
            //Deducoes_Geral
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_Geral(strbuf, form);
            else setDeducoes_Geral(null, form);
            
            currentField++;
            //BeneficiosFiscais_Geral
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais_Geral(strbuf, form);
            else setBeneficiosFiscais_Geral(null, form);
            
            currentField++;
            //MatColectavel_Geral
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMatColectavel_Geral(strbuf, form);
            else setMatColectavel_Geral(null, form);
            
            currentField++;
            //PrejuizoFiscal_RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejuizoFiscal_RedTx(strbuf, form);
            else setPrejuizoFiscal_RedTx(null, form);
            
            currentField++;
            //LucroTributavel_RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucroTributavel_RedTx(strbuf, form);
            else setLucroTributavel_RedTx(null, form);
            
            currentField++;
            //PrejFiscaisDedut_RegGeral
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisDedut_RegGeral(strbuf, form);
            else setPrejFiscaisDedut_RegGeral(null, form);
            
            currentField++;
            //PrejFiscaisArt69RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt69RedTx(strbuf, form);
            else setPrejFiscaisArt69RedTx(null, form);
            
            currentField++;
            //PrejFiscaisArt15RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt15RedTx(strbuf, form);
            else setPrejFiscaisArt15RedTx(null, form);
            
            currentField++;
            //PrejFiscaisNaoDedutiveisRedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisNaoDedutiveisRedTx(strbuf, form);
            else setPrejFiscaisNaoDedutiveisRedTx(null, form);
            
            currentField++;
            //Deducoes_PrejFiscDed_RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_PrejFiscDed_RedTx(strbuf, form);
            else setDeducoes_PrejFiscDed_RedTx(null, form);
            
            currentField++;
            //BeneficiosFiscais_RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais_RedTx(strbuf, form);
            else setBeneficiosFiscais_RedTx(null, form);
            
            currentField++;
            //MateriaColectavel_RedTx
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMateriaColectavel_RedTx(strbuf, form);
            else setMateriaColectavel_RedTx(null, form);
            
            currentField++;
            //PrejuizoFiscal_Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejuizoFiscal_Isencao(strbuf, form);
            else setPrejuizoFiscal_Isencao(null, form);
            
            currentField++;
            //LucroTributavel_Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucroTributavel_Isencao(strbuf, form);
            else setLucroTributavel_Isencao(null, form);
            
            currentField++;
            //PrejFiscaisDedut_ComIsensao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisDedut_ComIsensao(strbuf, form);
            else setPrejFiscaisDedut_ComIsensao(null, form);
            
            currentField++;
            //PrejFiscaisArt69Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt69Isencao(strbuf, form);
            else setPrejFiscaisArt69Isencao(null, form);
            
            currentField++;
            //PrejFiscaisArt15Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt15Isencao(strbuf, form);
            else setPrejFiscaisArt15Isencao(null, form);
            
            currentField++;
            //PrejFiscaisNaoDedutiveisIsencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisNaoDedutiveisIsencao(strbuf, form);
            else setPrejFiscaisNaoDedutiveisIsencao(null, form);
            
            currentField++;
            //Deducoes_PrejFiscDed_Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_PrejFiscDed_Isencao(strbuf, form);
            else setDeducoes_PrejFiscDed_Isencao(null, form);
            
            currentField++;
            //BeneficiosFiscais_Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais_Isencao(strbuf, form);
            else setBeneficiosFiscais_Isencao(null, form);
            
            currentField++;
            //MateriaColectavel_Isencao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMateriaColectavel_Isencao(strbuf, form);
            else setMateriaColectavel_Isencao(null, form);
            
            currentField++;
            //MatColectavelTotal
            strbuf = reader.readString(14);
            // 14-character total read without sign handling.
            if (strbuf != null && !(strbuf.equals("              "))) setMatColectavelTotal(strbuf, form);
            else setMatColectavelTotal(null, form);
            
            currentField++;
            //SomaAlgebrica
            strbuf = reader.readString(13);
            // Signed 13-character amount, handled the same way as ResLiquidoExercicio.
            if (strbuf != null && !(strbuf.equals("+            "))) {
              // The plus sign is dropped with its zeros kept, and the minus sign is kept with its
              // zeros trimmed. Any other first character throws.
              if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
              else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
              else                    throw new InvalidMessageException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "somaAlgebrica");
            }              
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+            "))) setSomaAlgebrica(strbuf, form);
            else setSomaAlgebrica(null, form);
            
            currentField++;
            //LucrosDistribuidos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucrosDistribuidos(strbuf, form);
            else setLucrosDistribuidos(null, form);
            
            currentField++;
            //ValorLiquido
            strbuf = reader.readString(13);
            // Signed 13-character amount, handled the same way as SomaAlgebrica.
            if (strbuf != null && !(strbuf.equals("+            "))) {
              // Same sign rules as the other 13-character signed fields.
              if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
              else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
              else                    throw new InvalidMessageException("valorLiquido - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "valorLiquido");
            }              
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+            "))) setValorLiquido(strbuf, form);
            else setValorLiquido(null, form);
            
            currentField++;
            //LucroTributavel_Simpl
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucroTributavel_Simpl(strbuf, form);
            else setLucroTributavel_Simpl(null, form);
            
            currentField++;
            //PrejFiscaisDedut_RegSimp
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisDedut_RegSimp(strbuf, form);
            else setPrejFiscaisDedut_RegSimp(null, form);
            
            currentField++;
            //PrejFiscaisArt69RegSimp
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt69RegSimp(strbuf, form);
            else setPrejFiscaisArt69RegSimp(null, form);
            
            currentField++;
            //PrejFiscaisArt15RegSimp
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisArt15RegSimp(strbuf, form);
            else setPrejFiscaisArt15RegSimp(null, form);
            
            currentField++;
            //PrejFiscaisNaoDedutiveisRegSimp
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscaisNaoDedutiveisRegSimp(strbuf, form);
            else setPrejFiscaisNaoDedutiveisRegSimp(null, form);
            
            currentField++;
            //Deducoes_PrejFiscDed_Simpl
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_PrejFiscDed_Simpl(strbuf, form);
            else setDeducoes_PrejFiscDed_Simpl(null, form);
            
            currentField++;
            //BeneficiosFiscais_Simpl
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais_Simpl(strbuf, form);
            else setBeneficiosFiscais_Simpl(null, form);
            
            currentField++;
            //MateriaColectavel_Simpl
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMateriaColectavel_Simpl(strbuf, form);
            else setMateriaColectavel_Simpl(null, form);
            
            currentField++;
            //Total397A397B
            strbuf = reader.readString(15);
            // This total is 15 characters and unsigned. The empty test is fifteen spaces, not the
            // "+" marker used by the signed 15-character sums.
            if (strbuf != null && !(strbuf.equals("               "))) setTotal397A397B(strbuf, form);
            else setTotal397A397B(null, form);
            
            currentField++;
            //ImpostoTxNormalArt80N1
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostoTxNormalArt80N1(strbuf, form);
            else setImpostoTxNormalArt80N1(null, form);
            
            currentField++;
            //ImpostoTxNormal
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostoTxNormal(strbuf, form);
            else setImpostoTxNormal(null, form);
            
            currentField++;
            //ImpostoTxReduzida_Tx
            strbuf = reader.readString(3);
            // A 3-character rate slot sits between the 12-character amounts. Only three spaces
            // means absent. Changing this width shifts every later field.
            if (strbuf != null && !(strbuf.equals("   "))) setImpostoTxReduzida_Tx(strbuf, form);
            else setImpostoTxReduzida_Tx(null, form);
            
            currentField++;
            //ImpostoTxReduzida
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostoTxReduzida(strbuf, form);
            else setImpostoTxReduzida(null, form);
            
            currentField++;
            //ImpostoTxRegAutAcores
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostoTxRegAutAcores(strbuf, form);
            else setImpostoTxRegAutAcores(null, form);
            
            currentField++;
            //ImpostoTxRegAutMadeira
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostoTxRegAutMadeira(strbuf, form);
            else setImpostoTxRegAutMadeira(null, form);
            
            currentField++;
            //Colecta
            strbuf = reader.readString(14);
            // 14-character total read without sign handling.
            if (strbuf != null && !(strbuf.equals("              "))) setColecta(strbuf, form);
            else setColecta(null, form);
            
            currentField++;
            //Deducoes_DuplaTribInt
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_DuplaTribInt(strbuf, form);
            else setDeducoes_DuplaTribInt(null, form);
            
            currentField++;
            //Deducoes_BenefFiscais
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_BenefFiscais(strbuf, form);
            else setDeducoes_BenefFiscais(null, form);
            
            currentField++;
            //Deducoes_PagEspConta
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDeducoes_PagEspConta(strbuf, form);
            else setDeducoes_PagEspConta(null, form);
            
            currentField++;
            //TotalDeducoes
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setTotalDeducoes(strbuf, form);
            else setTotalDeducoes(null, form);
            
            currentField++;
            //IrcLiquidado
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setIrcLiquidado(strbuf, form);
            else setIrcLiquidado(null, form);
            
            currentField++;
            //ResultadoLiquidacao
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setResultadoLiquidacao(strbuf, form);
            else setResultadoLiquidacao(null, form);
            
            currentField++;
            //RetencoesFonte
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRetencoesFonte(strbuf, form);
            else setRetencoesFonte(null, form);
            
            currentField++;
            //PagamentosConta
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagamentosConta(strbuf, form);
            else setPagamentosConta(null, form);
            
            currentField++;
            //IrcAPagar
            strbuf = reader.readString(14);
            // 14-character totals are read without sign handling. Only fourteen spaces means
            // absent.
            if (strbuf != null && !(strbuf.equals("              "))) setIrcAPagar(strbuf, form);
            else setIrcAPagar(null, form);
            
            currentField++;
            //IrcARecuperar
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setIrcARecuperar(strbuf, form);
            else setIrcARecuperar(null, form);
            
            currentField++;
            //IrcExercAnteriores
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setIrcExercAnteriores(strbuf, form);
            else setIrcExercAnteriores(null, form);
            
            currentField++;
            //ReposicaoBeneficios
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReposicaoBeneficios(strbuf, form);
            else setReposicaoBeneficios(null, form);
            
            currentField++;
            //Derrama
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDerrama(strbuf, form);
            else setDerrama(null, form);
            
            currentField++;
            //TribAutonomas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setTribAutonomas(strbuf, form);
            else setTribAutonomas(null, form);
            
            currentField++;
            //JurosCompensatorios
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosCompensatorios(strbuf, form);
            else setJurosCompensatorios(null, form);
            
            currentField++;
            //JurosCompensaAtrasoEntr
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosCompensaAtrasoEntr(strbuf, form);
            else setJurosCompensaAtrasoEntr(null, form);
            
            currentField++;
            //JurosCompensaOutrosMotiv
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosCompensaOutrosMotiv(strbuf, form);
            else setJurosCompensaOutrosMotiv(null, form);
            
            currentField++;
            //JurosMora
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosMora(strbuf, form);
            else setJurosMora(null, form);
            
            currentField++;
            //TotalAPagar
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setTotalAPagar(strbuf, form);
            else setTotalAPagar(null, form);
            
            currentField++;
            //TotalARecuperar
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setTotalARecuperar(strbuf, form);
            else setTotalARecuperar(null, form);
            
            currentField++;
            //DerramaEstadual373
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDerramaEstadual373(strbuf, form);
            else setDerramaEstadual373(null, form);
            
            currentField++;
            //PagamentosAdicionaisPorConta
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagamentosAdicionaisPorConta(strbuf, form);
            else setPagamentosAdicionaisPorConta(null, form);
            
            currentField++;
            //TotalProveitosExerc
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setTotalProveitosExerc(strbuf, form);
            else setTotalProveitosExerc(null, form);
            
            currentField++;
            //VolNegociosExercAnt
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setVolNegociosExercAnt(strbuf, form);
            else setVolNegociosExercAnt(null, form);
            
            currentField++;
            //EncargosViatArt88N3
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosViatArt88N3(strbuf, form);
            else setEncargosViatArt88N3(null, form);
            
            currentField++;
            //EncargosViatArt88N4
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosViatArt88N4(strbuf, form);
            else setEncargosViatArt88N4(null, form);
           
            currentField++;
            //DespesasRepresentacao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasRepresentacao(strbuf, form);
            else setDespesasRepresentacao(null, form);

            currentField++;
            //DespesasComAjudasCusto
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasComAjudasCusto(strbuf, form);
            else setDespesasComAjudasCusto(null, form);

            currentField++;
            //DiferencaPositiva
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDiferencaPositiva(strbuf, form);
            else setDiferencaPositiva(null, form);

            currentField++;
            //LucrosDistEntidades
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setLucrosDistEntidades(strbuf, form);
            else setLucrosDistEntidades(null, form);

            currentField++;
            //DataPartesSociais
            strbuf = reader.readString(10);
            // 10-character date. Only ten spaces means absent.
            if (strbuf != null && !(strbuf.equals("          "))) setDataPartesSociais(strbuf, form);
            else setDataPartesSociais(null, form);

            currentField++;
            //IndemnizacoesCessacaoArt81N13
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setIndemnizacoesCessacaoArt81N13(strbuf, form);
            else setIndemnizacoesCessacaoArt81N13(null, form);

            currentField++;
            //TratandoseDeMicroEntidadeIndique423
            strbuf = reader.readString(1);
            // One-character flag where only "0" maps to null.
            if (strbuf != null && !strbuf.equals("0")) setTratandoseDeMicroEntidadeIndique423(strbuf, form);
            else setTratandoseDeMicroEntidadeIndique423(null, form);

            currentField++;
            //GastosOuEncargRelativosBonusRemuneracoes
            strbuf = reader.readString(12);
            if (strbuf != null && !strbuf.equals("            ")) setGastosOuEncargRelativosBonusRemuneracoes(strbuf, form);
            else setGastosOuEncargRelativosBonusRemuneracoes(null, form);

            currentField++;
            //ResultLiquidoPeriodo
            strbuf = reader.readString(13);
            // Signed 13-character amount with the same empty marker and sign rules as the earlier
            // 13-character signed fields.
            if (strbuf != null && !(strbuf.equals("+            "))) {
                // The plus sign is removed with its zeros kept, and the minus sign is kept with
                // its zeros trimmed. An unsigned value throws.
                if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
                else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
                else                    throw new InvalidMessageException("resultLiquidoPeriodo - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "resultLiquidoPeriodo");
            }
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+            "))) setResultLiquidoPeriodo(strbuf, form);
            else setResultLiquidoPeriodo(null, form);

            currentField++;
            //VariacoesPatrimPosNReflet
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVariacoesPatrimPosNReflet(strbuf, form);
            else setVariacoesPatrimPosNReflet(null, form);

            currentField++;
            //VariacoesPatrimPos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVariacoesPatrimPos(strbuf, form);
            else setVariacoesPatrimPos(null, form);

            currentField++;
            //VariacoesPatrimPosNRefletidas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVariacoesPatrimPosNRefletidas(strbuf, form);
            else setVariacoesPatrimPosNRefletidas(null, form);

            currentField++;
            //VariacoesPatrimNeg
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVariacoesPatrimNeg(strbuf, form);
            else setVariacoesPatrimNeg(null, form);

            currentField++;
            //AltRegimeFicalContratConstr
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAltRegimeFicalContratConstr(strbuf, form);
            else setAltRegimeFicalContratConstr(null, form);

            currentField++;
            //AltRegimeFicalContratConstrucao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAltRegimeFicalContratConstrucao(strbuf, form);
            else setAltRegimeFicalContratConstrucao(null, form);

            currentField++;
            //Soma708
            strbuf = reader.readString(15);
            // Signed 15-character sum with the same handling as Soma204.
            if (strbuf != null && !(strbuf.equals("+              "))) {
                // Same sign rules as the other signed fields. A first character that is not a sign
                // throws.
                if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
                else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
                else                    throw new InvalidMessageException("soma708 - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "soma708");
            }
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+              "))) setSoma708(strbuf, form);
            else setSoma708(null, form);

            currentField++;
            //MatColetavelLucroTrib
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMatColetavelLucroTrib(strbuf, form);
            else setMatColetavelLucroTrib(null, form);

            currentField++;
            //CorrecRelPeriodosTrib
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecRelPeriodosTrib(strbuf, form);
            else setCorrecRelPeriodosTrib(null, form);

            currentField++;
            //VendasPrestacoesServicosPagDiferido
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVendasPrestacoesServicosPagDiferido(strbuf, form);
            else setVendasPrestacoesServicosPagDiferido(null, form);

            currentField++;
            //AnulacaoEfeitosMetodoEquiPatrim
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAnulacaoEfeitosMetodoEquiPatrim(strbuf, form);
            else setAnulacaoEfeitosMetodoEquiPatrim(null, form);

            currentField++;
            //AjustNDedutiveisDecorr
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjustNDedutiveisDecorr(strbuf, form);
            else setAjustNDedutiveisDecorr(null, form);

            currentField++;
            //PagComBaseAcoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagComBaseAcoes(strbuf, form);
            else setPagComBaseAcoes(null, form);

            currentField++;
            //GastosBenefCessacaoEmprego
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setGastosBenefCessacaoEmprego(strbuf, form);
            else setGastosBenefCessacaoEmprego(null, form);

            currentField++;
            //GastosNDocumentados
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setGastosNDocumentados(strbuf, form);
            else setGastosNDocumentados(null, form);

            currentField++;
            //GastosCTransmOnerosa
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setGastosCTransmOnerosa(strbuf, form);
            else setGastosCTransmOnerosa(null, form);

            currentField++;
            //AjustEInventarios
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjustEInventarios(strbuf, form);
            else setAjustEInventarios(null, form);

            currentField++;
            //DepreciacoesAmortizacoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDepreciacoesAmortizacoes(strbuf, form);
            else setDepreciacoesAmortizacoes(null, form);

            currentField++;
            //AumentoDasDepreciacoesAtivos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAumentoDasDepreciacoesAtivos(strbuf, form);
            else setAumentoDasDepreciacoesAtivos(null, form);

            currentField++;
            //ProvisoesNDedutiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setProvisoesNDedutiveis(strbuf, form);
            else setProvisoesNDedutiveis(null, form);

            currentField++;
            //CredIncobraveisNAceitesGastos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCredIncobraveisNAceitesGastos(strbuf, form);
            else setCredIncobraveisNAceitesGastos(null, form);

            currentField++;
            //RealizacoesDeUtilSocialNDedutiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRealizacoesDeUtilSocialNDedutiveis(strbuf, form);
            else setRealizacoesDeUtilSocialNDedutiveis(null, form);

            currentField++;
            //OutrosImpostosQueIncidam
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setOutrosImpostosQueIncidam(strbuf, form);
            else setOutrosImpostosQueIncidam(null, form);

            currentField++;
            //ImpostosDiferidos725
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostosDiferidos725(strbuf, form);
            else setImpostosDiferidos725(null, form);

            currentField++;
            //EncargosEvidenciadosEmDoc
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosEvidenciadosEmDoc(strbuf, form);
            else setEncargosEvidenciadosEmDoc(null, form);

            currentField++;
            //ImpostosEOutrosEncargosSobreTErceiros
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostosEOutrosEncargosSobreTErceiros(strbuf, form);
            else setImpostosEOutrosEncargosSobreTErceiros(null, form);

            currentField++;
            //MultasCoimasJurosCompensatorios
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMultasCoimasJurosCompensatorios(strbuf, form);
            else setMultasCoimasJurosCompensatorios(null, form);

            currentField++;
            //IndeminizacoesPorEventosSeguraveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setIndeminizacoesPorEventosSeguraveis(strbuf, form);
            else setIndeminizacoesPorEventosSeguraveis(null, form);

            currentField++;
            //AjudasDeCustoEncargosComCompensacao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjudasDeCustoEncargosComCompensacao(strbuf, form);
            else setAjudasDeCustoEncargosComCompensacao(null, form);

            currentField++;
            //EncargosNDevidamenteDocumentados
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosNDevidamenteDocumentados(strbuf, form);
            else setEncargosNDevidamenteDocumentados(null, form);

            currentField++;
            //EncargoComAluguerDeViaturasSCondutor
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargoComAluguerDeViaturasSCondutor(strbuf, form);
            else setEncargoComAluguerDeViaturasSCondutor(null, form);

            currentField++;
            //EncargosComCombustiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargosComCombustiveis(strbuf, form);
            else setEncargosComCombustiveis(null, form);

            currentField++;
            //JurosDeSuprimentos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setJurosDeSuprimentos(strbuf, form);
            else setJurosDeSuprimentos(null, form);

            currentField++;
            //GastosNaoDedutiveisRelativosAPartLucros
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setGastosNaoDedutiveisRelativosAPartLucros(strbuf, form);
            else setGastosNaoDedutiveisRelativosAPartLucros(null, form);

            currentField++;
            //MenosValiasContabilisticas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMenosValiasContabilisticas(strbuf, form);
            else setMenosValiasContabilisticas(null, form);

            currentField++;
            //OutrasPerdasRelativasAParteDeCapital
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setOutrasPerdasRelativasAParteDeCapital(strbuf, form);
            else setOutrasPerdasRelativasAParteDeCapital(null, form);

            currentField++;
            //MaisValiaFiscalResultanteNoModeloDeMudancas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiaFiscalResultanteNoModeloDeMudancas(strbuf, form);
            else setMaisValiaFiscalResultanteNoModeloDeMudancas(null, form);

            currentField++;
            //DifPositEntreValias
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDifPositEntreValias(strbuf, form);
            else setDifPositEntreValias(null, form);

            currentField++;
            //DiferencaPositEntreValias
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDiferencaPositEntreValias(strbuf, form);
            else setDiferencaPositEntreValias(null, form);

            currentField++;
            //AcrescimosPorNReinvestimento
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAcrescimosPorNReinvestimento(strbuf, form);
            else setAcrescimosPorNReinvestimento(null, form);

            currentField++;
            //MaisValiasFiscaisRegimeTransitorio
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiasFiscaisRegimeTransitorio(strbuf, form);
            else setMaisValiasFiscaisRegimeTransitorio(null, form);

            currentField++;
            //CorrecRelativasAInstrumFinanceirosDeriv
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecRelativasAInstrumFinanceirosDeriv(strbuf, form);
            else setCorrecRelativasAInstrumFinanceirosDeriv(null, form);

            currentField++;
            //CorrecRelativasPrecosTransferencia
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecRelativasPrecosTransferencia(strbuf, form);
            else setCorrecRelativasPrecosTransferencia(null, form);

            currentField++;
            //DifPosValorPatrimonialTrib
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDifPosValorPatrimonialTrib(strbuf, form);
            else setDifPosValorPatrimonialTrib(null, form);

            currentField++;
            //PagamentoAEntNResidSujRegFiscal
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagamentoAEntNResidSujRegFiscal(strbuf, form);
            else setPagamentoAEntNResidSujRegFiscal(null, form);

            currentField++;
            //ImputacaoDeLucrosDeSocNResidSujRegFiscal
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImputacaoDeLucrosDeSocNResidSujRegFiscal(strbuf, form);
            else setImputacaoDeLucrosDeSocNResidSujRegFiscal(null, form);

            currentField++;
            //Subcapitalizacao748
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setSubcapitalizacao748(strbuf, form);
            else setSubcapitalizacao748(null, form);

            currentField++;
            //CorrecNosCasosDeCredito
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecNosCasosDeCredito(strbuf, form);
            else setCorrecNosCasosDeCredito(null, form);

            currentField++;
            //CorrecResultantesDaOpcao
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecResultantesDaOpcao(strbuf, form);
            else setCorrecResultantesDaOpcao(null, form);

            currentField++;
            //DonatNPrevistosOuAlemDosLimLegais
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDonatNPrevistosOuAlemDosLimLegais(strbuf, form);
            else setDonatNPrevistosOuAlemDosLimLegais(null, form);

            currentField++;
            //Field752
            strbuf = reader.readString(12);
            // The field name is used as it stands. It follows the unsigned 12-character layout.
            if (strbuf != null && !(strbuf.equals("            "))) setField752(strbuf, form);
            else setField752(null, form);

            currentField++;
            //Soma753
            strbuf = reader.readString(15);
            // Signed 15-character sum with the same handling as Soma204.
            if (strbuf != null && !(strbuf.equals("+              "))) {
                // The plus sign is dropped with its zeros kept, and the minus sign is kept with
                // its zeros trimmed. Any other first character throws.
                if      ((strbuf.charAt(0) == '+'))                       strbuf = strbuf.substring(1, strbuf.length());
                else if ((strbuf.charAt(0) == '-')) strbuf = "-" + StringUtil.trimLeft(strbuf.substring(1, strbuf.length()), '0');
                else                    throw new InvalidMessageException("soma753 - Valor indicado sem sinal em campo com sinal!", "IRCOpensoftRegisto_Rosto", "soma753");
            }
            // Only the untouched empty marker maps to null.
            if (strbuf != null && !(strbuf.equals("+              "))) setSoma753(strbuf, form);
            else setSoma753(null, form);

            currentField++;
            //DespesasOuEncargosDeProjEcon
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDespesasOuEncargosDeProjEcon(strbuf, form);
            else setDespesasOuEncargosDeProjEcon(null, form);

            currentField++;
            //PrejFiscalImputado
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPrejFiscalImputado(strbuf, form);
            else setPrejFiscalImputado(null, form);

            currentField++;
            //CorrecRelativasAPeriodosDeTribAnteriores
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecRelativasAPeriodosDeTribAnteriores(strbuf, form);
            else setCorrecRelativasAPeriodosDeTribAnteriores(null, form);

            currentField++;
            //VendasEPrestacoesServicos
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setVendasEPrestacoesServicos(strbuf, form);
            else setVendasEPrestacoesServicos(null, form);

            currentField++;
            //AnulacaoDosEfeitosDoMetodoDaEquivPatrim
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(strbuf, form);
            else setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(null, form);

            currentField++;
            //AjustamentosNTributaveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setAjustamentosNTributaveis(strbuf, form);
            else setAjustamentosNTributaveis(null, form);

            currentField++;
            //PagamentosComBaseEmAccoes
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagamentosComBaseEmAccoes(strbuf, form);
            else setPagamentosComBaseEmAccoes(null, form);

            currentField++;
            //PagamOuColocDisposBenef
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setPagamOuColocDisposBenef(strbuf, form);
            else setPagamOuColocDisposBenef(null, form);

            currentField++;
            //ReversaoDeAjustamentosEmInventarios
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReversaoDeAjustamentosEmInventarios(strbuf, form);
            else setReversaoDeAjustamentosEmInventarios(null, form);

            currentField++;
            //DepreciacoesEAmortizacoesTrib
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDepreciacoesEAmortizacoesTrib(strbuf, form);
            else setDepreciacoesEAmortizacoesTrib(null, form);

            currentField++;
            //ReversaoDeProvisoesTribut
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setReversaoDeProvisoesTribut(strbuf, form);
            else setReversaoDeProvisoesTribut(null, form);

            currentField++;
            //RestituicaoDeImpNDedutiveis
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setRestituicaoDeImpNDedutiveis(strbuf, form);
            else setRestituicaoDeImpNDedutiveis(null, form);

            currentField++;
            //ImpostosDiferidos766
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setImpostosDiferidos766(strbuf, form);
            else setImpostosDiferidos766(null, form);

            currentField++;
            //MaisValiasContabilisticas
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMaisValiasContabilisticas(strbuf, form);
            else setMaisValiasContabilisticas(null, form);

            currentField++;
            //MenosValiaFiscalResultantedeMudNoMod
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setMenosValiaFiscalResultantedeMudNoMod(strbuf, form);
            else setMenosValiaFiscalResultantedeMudNoMod(null, form);

            currentField++;
            //DifNegatEntreValiasFiscais
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setDifNegatEntreValiasFiscais(strbuf, form);
            else setDifNegatEntreValiasFiscais(null, form);

            currentField++;
            //CorrecRelativasAInstrumentosFinanceiros
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecRelativasAInstrumentosFinanceiros(strbuf, form);
            else setCorrecRelativasAInstrumentosFinanceiros(null, form);

            currentField++;
            //EliminacaoDaDuplaTributacaoEconomicaDosLucrosDist
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(strbuf, form);
            else setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(null, form);

            currentField++;
            //CorrecPeloAdquirenteDoImovel
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecPeloAdquirenteDoImovel(strbuf, form);
            else setCorrecPeloAdquirenteDoImovel(null, form);

            currentField++;
            //CorrecResultantesdaOpcaoPeloReg
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setCorrecResultantesdaOpcaoPeloReg(strbuf, form);
            else setCorrecResultantesdaOpcaoPeloReg(null, form);

            currentField++;
            //BeneficiosFiscais774
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setBeneficiosFiscais774(strbuf, form);
            else setBeneficiosFiscais774(null, form);

            currentField++;
            //Field775
            strbuf = reader.readString(12);
            // The field name is used as it stands. It follows the unsigned 12-character layout.
            if (strbuf != null && !(strbuf.equals("            "))) setField775(strbuf, form);
            else setField775(null, form);

            currentField++;
            //Soma776
            strbuf = reader.readString(14);
            // 14-character totals read without sign handling.
            if (strbuf != null && !(strbuf.equals("              "))) setSoma776(strbuf, form);
            else setSoma776(null, form);

            currentField++;
            //PrejuizoParaEfeitosFiscais
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setPrejuizoParaEfeitosFiscais(strbuf, form);
            else setPrejuizoParaEfeitosFiscais(null, form);

            currentField++;
            //LucroTributavel778
            strbuf = reader.readString(14);
            if (strbuf != null && !(strbuf.equals("              "))) setLucroTributavel778(strbuf, form);
            else setLucroTributavel778(null, form);

            currentField++;
            //EncargFinanNDedutArt32N2
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setEncargFinanNDedutArt32N2(strbuf, form);
            else setEncargFinanNDedutArt32N2(null, form);

            currentField++;
            //ContribSectorBancario
            strbuf = reader.readString(12);
            if (strbuf != null && !(strbuf.equals("            "))) setContribSectorBancario(strbuf, form);
            else setContribSectorBancario(null, form);

            currentField++;
            //PerdasImparidadeTrib
            strbuf = reader.readString(12);
            // This is the last field read. Any bytes after it are left in the stream for the
            // caller.
            if (strbuf != null && !(strbuf.equals("            "))) setPerdasImparidadeTrib(strbuf, form);
            else setPerdasImparidadeTrib(null, form);

        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's own toString is used to keep
            // the report non-empty.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Every failure, including one thrown by a setter or by the sign checks above, leaves
            // as InvalidMessageException. The message carries the field number, and the original
            // exception is kept as the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_Rosto' : " + msg, e);
        }
    }

    /**
     * Writes the form by delegating to the three-argument overload, with null passed as its last
     * argument.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }


}
