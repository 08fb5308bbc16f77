package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeWriter;

public class IRCOpensoftRegisto_Rosto
{
  /**
   * Writes the fields of the cover record, one after another, to the writer,
   * using either the field's value or a blank placeholder of the same width.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
    int currentField = 0;

    try
    {
      currentField++;
      writer.writeString(getVersao(), 2);

      currentField++;
      if (form.t3.f2a != null)
      {
        writer.writeString(getDesignacao(form), 64);
      }
      else
      {
        writer.writeString("", 64);
      }

      currentField++;
      writer.writeString(getTipoMoeda(), 3);

      currentField++;
      if (form.t1.f1a != null)
      {
        writer.writeDate(getPeriodoDe(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (form.t1.f1b != null)
      {
        writer.writeDate(getPeriodoA(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (form.t1.hasF2)
      {
        writer.writeNumeric(Math.abs(getExercicio(form)), 4);
      }
      else
      {
        writer.writeString("    ", 4);
      }

      currentField++;
      if (form.t2.f1 != null)
      {
        writer.writeString(getCodRepFin(form), 4);
      }
      else
      {
        writer.writeString("    ", 4);
      }

      currentField++;
      if (form.t3.hasF2b)
      {
        writer.writeNumeric(Math.abs(getNipc(form)), 9);
      }
      else
      {
        writer.writeNumeric("", 9);
      }

      currentField++;
      if (form.t3.hasF3)
      {
        writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), 1);
      }
      else
      {
        writer.writeNumeric("", 1);
      }

      currentField++;
      if (form.t3.f4a != null)
      {
        writer.writeString(getRegGeral(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4b != null)
      {
        writer.writeString(getRegIsenDef(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4c != null)
      {
        writer.writeString(getRegIsenTemp(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4d != null)
      {
        writer.writeString(getRegRedTaxa(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4e != null)
      {
        writer.writeString(getRegSimpl(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4f != null)
      {
        writer.writeString(getRegTranspFiscal(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4g != null)
      {
        writer.writeString(getRegGruposSoc(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.hasF4h)
      {
        writer.writeNumeric(Math.abs(getNipcDominante(form)), 9);
      }
      else
      {
        writer.writeNumeric("", 9);
      }

      currentField++;
      if (form.t3.f4i != null)
      {
        writer.writeString(getRegArt80N1(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t3.f4j != null)
      {
        writer.writeString(getRegArt80N7(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.hasF1)
      {
        writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f7 != null)
      {
        writer.writeDate(getDataDeclSubst(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (form.t4.f4a != null)
      {
        writer.writeString(getDeclGrupo(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4b != null)
      {
        writer.writeString(getDeclPeriodoLiq(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4c != null)
      {
        writer.writeString(getDeclPeriodoCess(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4d != null)
      {
        writer.writeString(getDeclPerEspAntes(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4e != null)
      {
        writer.writeString(getDeclPerEspApos(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4g != null)
      {
        writer.writeString(getDeclExercInicioTrib(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t4.f4f != null)
      {
        writer.writeDate(getDataCessacao(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (form.t4.f8 != null)
      {
        writer.writeDate(getDataTransmissao(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (fileData.get("anexoA") == null)
      {
        writer.writeNumeric("", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getAnexoA(fileData)), 1);
      }

      currentField++;
      if (fileData.get("anexoB") == null)
      {
        writer.writeNumeric("", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getAnexoB(fileData)), 1);
      }

      currentField++;
      if (fileData.get("anexoC") == null)
      {
        writer.writeNumeric("", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getAnexoC(fileData)), 1);
      }

      currentField++;
      if (fileData.get("anexoD") == null)
      {
        writer.writeNumeric("", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getAnexoD(fileData)), 1);
      }

      currentField++;
      if (form.t5.hasF1)
      {
        writer.writeNumeric(Math.abs(getNifRepLegal(form)), 9);
      }
      else
      {
        writer.writeNumeric("", 9);
      }

      currentField++;
      if (form.t5.hasF2)
      {
        writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
      }
      else
      {
        writer.writeNumeric("", 9);
      }

      currentField++;
      if (fileData.get("dataRecepcao") == null)
      {
        writer.writeString("          ", 10);
      }
      else
      {
        writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
      }

      currentField++;
      if (fileData.get("tipoSuporte") == null)
      {
        writer.writeString(" ", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getTipoSuporte(fileData)), 1);
      }

      currentField++;
      if (form.t7.hasF201)
      {
        if (getResLiquidoExercicio(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)), 12);
      }
      else
      {
        writer.writeString("+            ", 13);
      }

      currentField++;
      if (form.t7.hasF202)
      {
        writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF203)
      {
        writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF204)
      {
        if (getSoma204(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSoma204(form)), 14);
      }
      else
      {
        writer.writeString("+              ", 15);
      }

      currentField++;
      if (form.t7.hasF205)
      {
        writer.writeNumeric(Math.abs(getArtigo6(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF206)
      {
        writer.writeNumeric(Math.abs(getPremiosSeguro(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF207)
      {
        writer.writeNumeric(Math.abs(getReintegracoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF208)
      {
        writer.writeNumeric(Math.abs(getProvisoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF209)
      {
        writer.writeNumeric(Math.abs(getRealizacoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF210)
      {
        writer.writeNumeric(Math.abs(getDonativos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF211)
      {
        writer.writeNumeric(Math.abs(getIRCeOutros(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF212)
      {
        writer.writeNumeric(Math.abs(getMultas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF213)
      {
        writer.writeNumeric(Math.abs(getIndemnizacoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF214)
      {
        writer.writeNumeric(Math.abs(getDespesasConf(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF215)
      {
        writer.writeNumeric(Math.abs(getMenosValias(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF216)
      {
        writer.writeNumeric(Math.abs(getMaisValias(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF217)
      {
        writer.writeNumeric(Math.abs(getCorreccaoCredito(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF218)
      {
        writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF220)
      {
        writer.writeNumeric(Math.abs(getImportanciasDevidas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF222)
      {
        writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF223)
      {
        writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF224)
      {
        writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF251)
      {
        writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF252)
      {
        writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF253)
      {
        writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF254)
      {
        writer.writeNumeric(Math.abs(getSubcapitalizacao254(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF255)
      {
        writer.writeNumeric(Math.abs(getJurosSuprimentos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF256)
      {
        writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF257)
      {
        writer.writeNumeric(Math.abs(getAjustePositivo(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF258)
      {
        writer.writeNumeric(Math.abs(getImportanciasDocs(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF259)
      {
        writer.writeNumeric(Math.abs(getCustosComTransmissao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF270)
      {
        writer.writeNumeric(Math.abs(getAjustActivosNaoDedutiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF271)
      {
        writer.writeNumeric(Math.abs(getImpostosDiferidosAcresc(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF274)
      {
        writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF275)
      {
        writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF276)
      {
        writer.writeNumeric(Math.abs(getMaisValiasTransit(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF225)
      {
        writer.writeNumeric(Math.abs(getField225(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF226)
      {
        if (getSoma226(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSoma226(form)), 14);
      }
      else
      {
        writer.writeString("+              ", 15);
      }

      currentField++;
      if (form.t7.hasF227)
      {
        writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF228)
      {
        writer.writeNumeric(Math.abs(getReducaoProvisoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF229)
      {
        writer.writeNumeric(Math.abs(getMaisValiasContab(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF230)
      {
        writer.writeNumeric(Math.abs(getMenosValiasContab(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF231)
      {
        writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF232)
      {
        writer.writeNumeric(Math.abs(getRendimentosArt46(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF233)
      {
        writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF234)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais234(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF235)
      {
        writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF236)
      {
        writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF272)
      {
        writer.writeNumeric(Math.abs(getReversoesActivosTributados(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF273)
      {
        writer.writeNumeric(Math.abs(getImpostosDiferidosDeduz(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF237)
      {
        writer.writeNumeric(Math.abs(getField237(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF277)
      {
        writer.writeNumeric(Math.abs(getEncargosNaoDocumentados(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7.hasF238)
      {
        writer.writeNumeric(Math.abs(getSoma238(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t7.hasF239)
      {
        writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t7.hasF240)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel240(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t8.f242 != null)
      {
        writer.writeString(getEstEnsinoParticular(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f245 != null)
      {
        writer.writeString(getIncentivosFiscais(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f248 != null)
      {
        writer.writeString(getEstatutoFiscalCoop(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f260 != null)
      {
        writer.writeString(getEntLicMadeira(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f247 != null)
      {
        writer.writeString(getField247(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f246 != null)
      {
        writer.writeString(getRegAutAcores(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f249 != null)
      {
        writer.writeString(getRegAutMadeira(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f262 != null)
      {
        writer.writeString(getRendPrediaisEntidades(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f263 != null)
      {
        writer.writeString(getMaisValiasEntidadesNaoResid(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f264 != null)
      {
        writer.writeString(getRendimentosCapitaisObtidos(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f266 != null)
      {
        writer.writeString(getMaisValiasMobilNaoResid(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t8.f265 != null)
      {
        writer.writeString(getEntidadesLicenciadasZFrancaMad(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t9.hasF301)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral1(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF302)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF303)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisDedN_6_Geral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF383)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF384)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF385)
      {
        writer.writeNumeric(
            Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF309)
      {
        writer.writeNumeric(Math.abs(getDeducoes_Geral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF310)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF311)
      {
        writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF312)
      {
        writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF313)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF314)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF386)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF387)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF388)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF320)
      {
        writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF321)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF322)
      {
        writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF323)
      {
        writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF324)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF325)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF389)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF390)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF391)
      {
        writer.writeNumeric(
            Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF331)
      {
        writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF332)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF333)
      {
        writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF346)
      {
        writer.writeNumeric(Math.abs(getMatColectavelTotal(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t9.hasF380)
      {
        if (getSomaAlgebrica(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSomaAlgebrica(form)), 12);
      }
      else
      {
        writer.writeString("+            ", 13);
      }

      currentField++;
      if (form.t9.hasF381)
      {
        writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF382)
      {
        if (getValorLiquido(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getValorLiquido(form)), 12);
      }
      else
      {
        writer.writeString("+            ", 13);
      }

      currentField++;
      if (form.t9.hasF400)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF401)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF392)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF393)
      {
        writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF394)
      {
        writer.writeNumeric(
            Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF407)
      {
        writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF408)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF409)
      {
        writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF397)
      {
        writer.writeNumeric(Math.abs(getTotal397A397B(form)), 15);
      }
      else
      {
        writer.writeString("               ", 15);
      }

      currentField++;
      if (form.t10.hasF347a)
      {
        writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF347b)
      {
        writer.writeNumeric(Math.abs(getImpostoTxNormal(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF348)
      {
        writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)), 3);
      }
      else
      {
        writer.writeString("   ", 3);
      }

      currentField++;
      if (form.t10.hasF349)
      {
        writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF350)
      {
        writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF370)
      {
        writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF351)
      {
        writer.writeNumeric(Math.abs(getColecta(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF353)
      {
        writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF355)
      {
        writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF356)
      {
        writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF357)
      {
        writer.writeNumeric(Math.abs(getTotalDeducoes(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF358)
      {
        writer.writeNumeric(Math.abs(getIrcLiquidado(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF371)
      {
        writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF359)
      {
        writer.writeNumeric(Math.abs(getRetencoesFonte(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF360)
      {
        writer.writeNumeric(Math.abs(getPagamentosConta(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF361)
      {
        writer.writeNumeric(Math.abs(getIrcAPagar(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF362)
      {
        writer.writeNumeric(Math.abs(getIrcARecuperar(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF363)
      {
        writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF372)
      {
        writer.writeNumeric(Math.abs(getReposicaoBeneficios(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF364)
      {
        writer.writeNumeric(Math.abs(getDerrama(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF365)
      {
        writer.writeNumeric(Math.abs(getTribAutonomas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF366)
      {
        writer.writeNumeric(Math.abs(getJurosCompensatorios(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF366A)
      {
        writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF366B)
      {
        writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF369)
      {
        writer.writeNumeric(Math.abs(getJurosMora(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF367)
      {
        writer.writeNumeric(Math.abs(getTotalAPagar(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF368)
      {
        writer.writeNumeric(Math.abs(getTotalARecuperar(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF373)
      {
        writer.writeNumeric(Math.abs(getDerramaEstadual373(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF374)
      {
        writer.writeNumeric(
            Math.abs(getPagamentosAdicionaisPorConta(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t11.hasF410)
      {
        writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t11.hasF411)
      {
        writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t13.hasF420)
      {
        writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF421)
      {
        writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF414)
      {
        writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF415)
      {
        writer.writeNumeric(Math.abs(getDespesasComAjudasCusto(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t11.hasF416)
      {
        writer.writeNumeric(Math.abs(getDiferencaPositiva(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF417)
      {
        writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t11.f418 != null)
      {
        writer.writeDate(getDataPartesSociais(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", 10);
      }

      currentField++;
      if (form.t13.hasF422)
      {
        writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t11.f423 != null)
      {
        writer.writeString(getTratandoseDeMicroEntidadeIndique423(form), 1);
      }
      else
      {
        writer.writeString("0", 1);
      }

      currentField++;
      if (form.t13.hasF424)
      {
        writer.writeNumeric(
            Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF701)
      {
        if (getResultLiquidoPeriodo(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)), 12);
      }
      else
      {
        writer.writeString("+            ", 13);
      }

      currentField++;
      if (form.t7A.hasF702)
      {
        writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF703)
      {
        writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF704)
      {
        writer.writeNumeric(
            Math.abs(getVariacoesPatrimPosNRefletidas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF705)
      {
        writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF706)
      {
        writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF707)
      {
        writer.writeNumeric(
            Math.abs(getAltRegimeFicalContratConstrucao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF708)
      {
        if (getSoma708(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSoma708(form)), 14);
      }
      else
      {
        writer.writeString("+              ", 15);
      }

      currentField++;
      if (form.t7A.hasF709)
      {
        writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF710)
      {
        writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF711)
      {
        writer.writeNumeric(
            Math.abs(getVendasPrestacoesServicosPagDiferido(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF712)
      {
        writer.writeNumeric(
            Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF713)
      {
        writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF714)
      {
        writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF715)
      {
        writer.writeNumeric(
            Math.abs(getGastosBenefCessacaoEmprego(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF716)
      {
        writer.writeNumeric(Math.abs(getGastosNDocumentados(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF717)
      {
        writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF718)
      {
        writer.writeNumeric(Math.abs(getAjustEInventarios(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF719)
      {
        writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF720)
      {
        writer.writeNumeric(
            Math.abs(getAumentoDasDepreciacoesAtivos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF721)
      {
        writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF722)
      {
        writer.writeNumeric(
            Math.abs(getCredIncobraveisNAceitesGastos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF723)
      {
        writer.writeNumeric(
            Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF724)
      {
        writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF725)
      {
        writer.writeNumeric(Math.abs(getImpostosDiferidos725(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF726)
      {
        writer.writeNumeric(
            Math.abs(getEncargosEvidenciadosEmDoc(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF727)
      {
        writer.writeNumeric(
            Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF728)
      {
        writer.writeNumeric(
            Math.abs(getMultasCoimasJurosCompensatorios(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF729)
      {
        writer.writeNumeric(
            Math.abs(getIndeminizacoesPorEventosSeguraveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF730)
      {
        writer.writeNumeric(
            Math.abs(getAjudasDeCustoEncargosComCompensacao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF731)
      {
        writer.writeNumeric(
            Math.abs(getEncargosNDevidamenteDocumentados(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF732)
      {
        writer.writeNumeric(
            Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF733)
      {
        writer.writeNumeric(Math.abs(getEncargosComCombustiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF734)
      {
        writer.writeNumeric(Math.abs(getJurosDeSuprimentos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF735)
      {
        writer.writeNumeric(
            Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF736)
      {
        writer.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF737)
      {
        writer.writeNumeric(
            Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF738)
      {
        writer.writeNumeric(Math.abs(
            getMaisValiaFiscalResultanteNoModeloDeMudancas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF739)
      {
        writer.writeNumeric(Math.abs(getDifPositEntreValias(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF740)
      {
        writer.writeNumeric(
            Math.abs(getDiferencaPositEntreValias(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF741)
      {
        writer.writeNumeric(
            Math.abs(getAcrescimosPorNReinvestimento(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF742)
      {
        writer.writeNumeric(
            Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF743)
      {
        writer.writeNumeric(
            Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF744)
      {
        writer.writeNumeric(
            Math.abs(getCorrecRelativasPrecosTransferencia(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF745)
      {
        writer.writeNumeric(
            Math.abs(getDifPosValorPatrimonialTrib(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF746)
      {
        writer.writeNumeric(
            Math.abs(getPagamentoAEntNResidSujRegFiscal(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF747)
      {
        writer.writeNumeric(Math.abs(
            getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF748)
      {
        writer.writeNumeric(Math.abs(getSubcapitalizacao748(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF749)
      {
        writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF750)
      {
        writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF751)
      {
        writer.writeNumeric(
            Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF752)
      {
        writer.writeNumeric(Math.abs(getField752(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF753)
      {
        if (getSoma753(form) >= 0)
        {
          writer.writeNumeric("+", 1);
        }
        else
        {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSoma753(form)), 14);
      }
      else
      {
        writer.writeString("+              ", 15);
      }

      currentField++;
      if (form.t7A.hasF754)
      {
        writer.writeNumeric(
            Math.abs(getDespesasOuEncargosDeProjEcon(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF755)
      {
        writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF756)
      {
        writer.writeNumeric(
            Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF757)
      {
        writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF758)
      {
        writer.writeNumeric(Math.abs(
            getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF759)
      {
        writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF760)
      {
        writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF761)
      {
        writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF762)
      {
        writer.writeNumeric(
            Math.abs(getReversaoDeAjustamentosEmInventarios(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF763)
      {
        writer.writeNumeric(
            Math.abs(getDepreciacoesEAmortizacoesTrib(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF764)
      {
        writer.writeNumeric(
            Math.abs(getReversaoDeProvisoesTribut(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF765)
      {
        writer.writeNumeric(
            Math.abs(getRestituicaoDeImpNDedutiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF766)
      {
        writer.writeNumeric(Math.abs(getImpostosDiferidos766(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF767)
      {
        writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF768)
      {
        writer.writeNumeric(
            Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF769)
      {
        writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF770)
      {
        writer.writeNumeric(Math.abs(
            getCorrecRelativasAInstrumentosFinanceiros(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF771)
      {
        writer.writeNumeric(Math.abs(
            getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF772)
      {
        writer.writeNumeric(
            Math.abs(getCorrecPeloAdquirenteDoImovel(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF773)
      {
        writer.writeNumeric(
            Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF774)
      {
        writer.writeNumeric(Math.abs(getBeneficiosFiscais774(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF775)
      {
        writer.writeNumeric(Math.abs(getField775(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF776)
      {
        writer.writeNumeric(Math.abs(getSoma776(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t7A.hasF777)
      {
        writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t7A.hasF778)
      {
        writer.writeNumeric(Math.abs(getLucroTributavel778(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t7A.hasF779)
      {
        writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF780)
      {
        writer.writeNumeric(Math.abs(getContribSectorBancario(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF781)
      {
        writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t3.hasF3A1)
      {
        writer.writeNumeric(Math.abs(getQualificacaoPME(form)), 1);
      }
      else
      {
        writer.writeNumeric("", 1);
      }

      currentField++;
      if (form.t3.hasF4A1)
      {
        writer.writeNumeric(Math.abs(getTransfResideCessacaoAct(form)), 1);
      }
      else
      {
        writer.writeNumeric("", 1);
      }

      currentField++;
      if (fileData.get("anexoE") == null)
      {
        writer.writeNumeric("", 1);
      }
      else
      {
        writer.writeNumeric(Math.abs(getAnexoE(fileData)), 1);
      }

      currentField++;
      if (form.t7A.hasF782)
      {
        writer.writeNumeric(
            Math.abs(getGastosInventariosFornecimentos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF783)
      {
        writer.writeNumeric(Math.abs(getDespesasIlicitas(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF784)
      {
        writer.writeNumeric(
            Math.abs(getEncargosBarcosRecreiosAeronaves(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF785)
      {
        writer.writeNumeric(
            Math.abs(getContribuicaoExtraordinariaSetorEnergetico(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF786)
      {
        writer.writeNumeric(
            Math.abs(getOutrasPerdasInstrumentosCapita(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF787)
      {
        writer.writeNumeric(
            Math.abs(getPrejuizosEstabelecimentosEstaveisFora(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF788)
      {
        writer.writeNumeric(Math.abs(getCorrecoesCasosCreditoImposto(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF789)
      {
        writer.writeNumeric(Math.abs(getTransfResidOutroEstadoEU(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF790)
      {
        writer.writeNumeric(Math.abs(getTransfResidForaEU(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF791)
      {
        writer.writeNumeric(
            Math.abs(getGastosInventariosEFornecimentos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF792)
      {
        writer.writeNumeric(Math.abs(getGastoFiscalAtivosIntangiveis(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF793)
      {
        writer.writeNumeric(
            Math.abs(getRendimentosPatentesEOutrosDireitos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF794)
      {
        writer.writeNumeric(Math.abs(
            getLucrosEstabelecimentosEstaveisSituadosFora(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF795)
      {
        writer.writeNumeric(
            Math.abs(getReporteGastosFinanciamentoLiquidos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t7A.hasF796)
      {
        writer.writeNumeric(Math.abs(
            getTransfResidAfetacaoElementosPatrimoniais(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF395)
      {
        writer.writeNumeric(
            Math.abs(getGastosFinanciamentoLiquidos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t9.hasF399)
      {
        writer.writeNumeric(
            Math.abs(getColetividadesDesportivasDeducaoImpotancias(form)),
            12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF378)
      {
        writer.writeNumeric(Math.abs(getColetaTotal(form)), 14);
      }
      else
      {
        writer.writeString("              ", 14);
      }

      currentField++;
      if (form.t10.hasF375)
      {
        writer.writeNumeric(
            Math.abs(getDuplaTributacaoEconomicaInternacional(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF379)
      {
        writer.writeNumeric(
            Math.abs(getDuplaTributJuridicaInternacional(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF10B)
      {
        writer.writeNumeric(
            Math.abs(getModalidadePagamentoImpostoCorrespondente(form)), 1);
      }
      else
      {
        writer.writeNumeric("", 1);
      }

      currentField++;
      if (form.t10.hasF377A)
      {
        writer.writeNumeric(
            Math.abs(getIRCderramaEstadualValorPagamentoDiferido(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF377B)
      {
        writer.writeNumeric(
            Math.abs(getDerramaMunicipalValorPagamentoDiferido(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF377)
      {
        writer.writeNumeric(Math.abs(getTotalPagamentosDiferidos(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF430)
      {
        writer.writeNumeric(Math.abs(getTotalAPagar430(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t10.hasF431)
      {
        writer.writeNumeric(Math.abs(getTotalARecuperar430(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF425)
      {
        writer.writeNumeric(Math.abs(getEncargosNaoDedutiveis(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF426)
      {
        writer.writeNumeric(Math.abs(getEncargosViaturas1(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF427)
      {
        writer.writeNumeric(Math.abs(getEncargosViaturas2(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t13.hasF428)
      {
        writer.writeNumeric(Math.abs(getEncargosViaturas3(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF3A)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIcomCDTSaldoNaoDeduzido(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF6A)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIcomCDTCreditoImpostoPeriodo(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF7A)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF8A)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIcomCDTSaldoTransita(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF3B)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIsemCDTSaldoNaoDeduzido(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF6B)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIsemCDTCreditoImpostoPeriodo(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF7B)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(form)), 12);
      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF8B)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIsemCDTSaldoTransita(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF3C)
      {
        writer.writeNumeric(Math.abs(getTotalCIDTJISaldoNaoDeduzido(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF6C)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJICreditoImpostoPeriodo(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF7C)
      {
        writer.writeNumeric(
            Math.abs(getTotalCIDTJIDeducaoNoPeriodo(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }

      currentField++;
      if (form.t14.hasF8C)
      {
        writer.writeNumeric(Math.abs(getTotalCIDTJISaldoTransita(form)), 12);

      }
      else
      {
        writer.writeString("            ", 12);
      }
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField
          + "]: " + e.toString(), e);
    }
  }
}
