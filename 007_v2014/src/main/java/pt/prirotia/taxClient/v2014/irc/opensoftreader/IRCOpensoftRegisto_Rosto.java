package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import java.util.HashMap;
import java.util.Map;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

/**
 * Maps the header form (Rosto) of the IRC declaration to its registry fields:
 * the field length constants and the getters that read the header values from
 * the form.
 */
public class IRCOpensoftRegisto_Rosto {

    /**
     * Width in characters of each registry field, one constant per header value. Every value
     * written for a field must fit its width, so changing a constant changes where every following
     * field starts in the record.
     */
    public static final int VERSAO_LENGTH = 2;
    public static final int DESIGNACAO_LENGTH = 64;
    public static final int TIPOMOEDA_LENGTH = 3;
    public static final int PERIODODE_LENGTH = 10;
    public static final int PERIODOA_LENGTH = 10;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int CODREPFIN_LENGTH = 4;
    public static final int NIPC_LENGTH = 9;
    /**
     * Single-character widths hold one-digit codes or flags, such as the "1"/"0" form produced by
     * getRegGeral.
     */
    public static final int TIPOSUJPASSIVO_LENGTH = 1;
    public static final int REGGERAL_LENGTH = 1;
    public static final int REGISENDEF_LENGTH = 1;
    public static final int REGISENTEMP_LENGTH = 1;
    public static final int REGREDTAXA_LENGTH = 1;
    public static final int REGSIMPL_LENGTH = 1;
    public static final int REGTRANSPFISCAL_LENGTH = 1;
    public static final int REGGRUPOSSOC_LENGTH = 1;
    public static final int NIPCDOMINANTE_LENGTH = 9;
    public static final int REGART80N1_LENGTH = 1;
    public static final int REGART80N7_LENGTH = 1;
    public static final int TIPODECL_LENGTH = 1;
    /**
     * Date fields all use 10 characters, the same width as the period dates returned as DateTime
     * by getPeriodoDe and getPeriodoA.
     */
    public static final int DATADECLSUBST_LENGTH = 10;
    public static final int DECLGRUPO_LENGTH = 1;
    public static final int DECLPERIODOLIQ_LENGTH = 1;
    public static final int DECLPERIODOCESS_LENGTH = 1;
    public static final int DECLPERESPANTES_LENGTH = 1;
    public static final int DECLPERESPAPOS_LENGTH = 1;
    public static final int DECLEXERCINICIOTRIB_LENGTH = 1;
    public static final int DATACESSACAO_LENGTH = 10;
    public static final int DATATRANSMISSAO_LENGTH = 10;
    public static final int ANEXOA_LENGTH = 1;
    public static final int ANEXOB_LENGTH = 1;
    public static final int ANEXOC_LENGTH = 1;
    public static final int ANEXOD_LENGTH = 1;
    public static final int NIFREPLEGAL_LENGTH = 9;
    public static final int NIFTOC_LENGTH = 9;
    public static final int DATARECEPCAO_LENGTH = 10;
    public static final int TIPOSUPORTE_LENGTH = 1;
    /**
     * Amount fields are mostly 12 characters wide. Totals and results use 13 to 15 characters so a
     * sum of several 12-character amounts still fits; SOMA204, for example, has 15.
     */
    public static final int RESLIQUIDOEXERCICIO_LENGTH = 13;
    public static final int VARPATPOSNAOREFLECTIDAS_LENGTH = 12;
    public static final int VARPATNEGNAOREFLECTIDAS_LENGTH = 12;
    public static final int SOMA204_LENGTH = 15;
    public static final int ARTIGO6_LENGTH = 12;
    public static final int PREMIOSSEGURO_LENGTH = 12;
    public static final int REINTEGRACOES_LENGTH = 12;
    public static final int PROVISOES_LENGTH = 12;
    public static final int REALIZACOES_LENGTH = 12;
    public static final int DONATIVOS_LENGTH = 12;
    public static final int IRCEOUTROS_LENGTH = 12;
    public static final int MULTAS_LENGTH = 12;
    public static final int INDEMNIZACOES_LENGTH = 12;
    public static final int DESPESASCONF_LENGTH = 12;
    public static final int MENOSVALIAS_LENGTH = 12;
    public static final int MAISVALIAS_LENGTH = 12;
    public static final int CORRECCAOCREDITO_LENGTH = 12;
    public static final int AUMENTOREINTEGRACOES_LENGTH = 12;
    public static final int IMPORTANCIASDEVIDAS_LENGTH = 12;
    public static final int ANULACAOMETODOPAT_LENGTH = 12;
    public static final int DESPESASAJUDASCUSTO_LENGTH = 12;
    public static final int CORRECCOESEXERCANTERIORES_LENGTH = 12;
    public static final int CORRECCOESPRECOSTRANSF_LENGTH = 12;
    public static final int PAGENTIDADESNRESIDENTES_LENGTH = 12;
    public static final int INPUTLUCROSSOCNRESIDENTES_LENGTH = 12;
    public static final int SUBCAPITALIZACAO254_LENGTH = 12;
    public static final int JUROSSUPRIMENTOS_LENGTH = 12;
    public static final int DESPESASCOMBUSTIVEIS_LENGTH = 12;
    public static final int AJUSTEPOSITIVO_LENGTH = 12;
    public static final int IMPORTANCIASDOCS_LENGTH = 12;
    public static final int CUSTOSCOMTRANSMISSAO_LENGTH = 12;
    public static final int AJUSTACTIVOSNAODEDUTIVEIS_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOSACRESC_LENGTH = 12;
    public static final int MAISVALIASREINVESTIMENTO_LENGTH = 12;
    public static final int ACRESCIMONAOREINVESTIMENTO_LENGTH = 12;
    public static final int MAISVALIASTRANSIT_LENGTH = 12;
    public static final int FIELD225_LENGTH = 12;
    public static final int SOMA226_LENGTH = 15;
    public static final int PREJUIZOFISCALINPUTADO_LENGTH = 12;
    public static final int REDUCAOPROVISOES_LENGTH = 12;
    public static final int MAISVALIASCONTAB_LENGTH = 12;
    public static final int MENOSVALIASCONTAB_LENGTH = 12;
    public static final int RESTITUICAOIMPOSTOS_LENGTH = 12;
    public static final int RENDIMENTOSART46_LENGTH = 12;
    public static final int ACTUALIZACAOENCARGOS_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS234_LENGTH = 12;
    public static final int ANULACAOMETODEQUIV_LENGTH = 12;
    public static final int REALIZACOESUTILSOCIAL_LENGTH = 12;
    public static final int REVERSOESACTIVOSTRIBUTADOS_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOSDEDUZ_LENGTH = 12;
    public static final int FIELD237_LENGTH = 12;
    public static final int ENCARGOSNAODOCUMENTADOS_LENGTH = 12;
    public static final int SOMA238_LENGTH = 14;
    public static final int PREJUIZOEFEITOSFISCAIS_LENGTH = 14;
    public static final int LUCROTRIBUTAVEL240_LENGTH = 14;
    public static final int ESTENSINOPARTICULAR_LENGTH = 1;
    public static final int INCENTIVOSFISCAIS_LENGTH = 1;
    public static final int ESTATUTOFISCALCOOP_LENGTH = 1;
    public static final int ENTLICMADEIRA_LENGTH = 1;
    public static final int FIELD247_LENGTH = 1;
    public static final int REGAUTACORES_LENGTH = 1;
    public static final int REGAUTMADEIRA_LENGTH = 1;
    public static final int RENDPREDIAISENTIDADES_LENGTH = 1;
    public static final int MAISVALIASENTIDADESNAORESID_LENGTH = 1;
    public static final int RENDIMENTOSCAPITAISOBTIDOS_LENGTH = 1;
    public static final int MAISVALIASMOBILNAORESID_LENGTH = 1;
    public static final int ENTIDADESLICENCIADASZFRANCAMAD_LENGTH = 1;
    public static final int PREJFISCAISDEDUT_REGGERAL1_LENGTH = 12;
    public static final int LUCROTRIBUTAVEL_GERAL_LENGTH = 12;
    public static final int PREJFISCAISDEDN_6_GERAL_LENGTH = 12;
    public static final int PREJFISCAISART69REGGERAL_LENGTH = 12;
    public static final int PREJFISCAISART15REGGERAL_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH = 12;
    public static final int DEDUCOES_GERAL_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_GERAL_LENGTH = 12;
    public static final int MATCOLECTAVEL_GERAL_LENGTH = 12;
    public static final int PREJUIZOFISCAL_REDTX_LENGTH = 12;
    public static final int LUCROTRIBUTAVEL_REDTX_LENGTH = 12;
    public static final int PREJFISCAISDEDUT_REGGERAL_LENGTH = 12;
    public static final int PREJFISCAISART69REDTX_LENGTH = 12;
    public static final int PREJFISCAISART15REDTX_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREDTX_LENGTH = 12;
    public static final int DEDUCOES_PREJFISCDED_REDTX_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_REDTX_LENGTH = 12;
    public static final int MATERIACOLECTAVEL_REDTX_LENGTH = 12;
    public static final int PREJUIZOFISCAL_ISENCAO_LENGTH = 12;
    public static final int LUCROTRIBUTAVEL_ISENCAO_LENGTH = 12;
    public static final int PREJFISCAISDEDUT_COMISENSAO_LENGTH = 12;
    public static final int PREJFISCAISART69ISENCAO_LENGTH = 12;
    public static final int PREJFISCAISART15ISENCAO_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH = 12;
    public static final int DEDUCOES_PREJFISCDED_ISENCAO_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_ISENCAO_LENGTH = 12;
    public static final int MATERIACOLECTAVEL_ISENCAO_LENGTH = 12;
    public static final int MATCOLECTAVELTOTAL_LENGTH = 14;
    public static final int SOMAALGEBRICA_LENGTH = 13;
    public static final int LUCROSDISTRIBUIDOS_LENGTH = 12;
    public static final int VALORLIQUIDO_LENGTH = 13;
    public static final int LUCROTRIBUTAVEL_SIMPL_LENGTH = 12;
    public static final int PREJFISCAISDEDUT_REGSIMP_LENGTH = 12;
    public static final int PREJFISCAISART69REGSIMP_LENGTH = 12;
    public static final int PREJFISCAISART15REGSIMP_LENGTH = 12;
    public static final int PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH = 12;
    public static final int DEDUCOES_PREJFISCDED_SIMPL_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_SIMPL_LENGTH = 12;
    public static final int MATERIACOLECTAVEL_SIMPL_LENGTH = 12;
    public static final int TOTAL397A397B_LENGTH = 15;
    public static final int IMPOSTOTXNORMALART80N1_LENGTH = 12;
    public static final int IMPOSTOTXNORMAL_LENGTH = 12;
    /**
     * This width of 3 is for a rate, while the amount taxed at that rate uses
     * IMPOSTOTXREDUZIDA_LENGTH of 12.
     */
    public static final int IMPOSTOTXREDUZIDA_TX_LENGTH = 3;
    public static final int IMPOSTOTXREDUZIDA_LENGTH = 12;
    public static final int IMPOSTOTXREGAUTACORES_LENGTH = 12;
    public static final int IMPOSTOTXREGAUTMADEIRA_LENGTH = 12;
    public static final int COLECTA_LENGTH = 14;
    public static final int DEDUCOES_DUPLATRIBINT_LENGTH = 12;
    public static final int DEDUCOES_BENEFFISCAIS_LENGTH = 12;
    public static final int DEDUCOES_PAGESPCONTA_LENGTH = 12;
    public static final int TOTALDEDUCOES_LENGTH = 14;
    public static final int IRCLIQUIDADO_LENGTH = 14;
    public static final int RESULTADOLIQUIDACAO_LENGTH = 14;
    public static final int RETENCOESFONTE_LENGTH = 12;
    public static final int PAGAMENTOSCONTA_LENGTH = 12;
    public static final int IRCAPAGAR_LENGTH = 14;
    public static final int IRCARECUPERAR_LENGTH = 14;
    public static final int IRCEXERCANTERIORES_LENGTH = 12;
    public static final int REPOSICAOBENEFICIOS_LENGTH = 12;
    public static final int DERRAMA_LENGTH = 12;
    public static final int TRIBAUTONOMAS_LENGTH = 12;
    public static final int JUROSCOMPENSATORIOS_LENGTH = 12;
    public static final int JUROSCOMPENSAATRASOENTR_LENGTH = 12;
    public static final int JUROSCOMPENSAOUTROSMOTIV_LENGTH = 12;
    public static final int JUROSMORA_LENGTH = 12;
    public static final int TOTALAPAGAR_LENGTH = 14;
    public static final int TOTALARECUPERAR_LENGTH = 14;
    public static final int DERRAMAESTADUAL373_LENGTH = 12;
    public static final int PAGAMENTOSADICIONAISPORCONTA_LENGTH = 12;
    public static final int TOTALPROVEITOSEXERC_LENGTH = 14;
    public static final int VOLNEGOCIOSEXERCANT_LENGTH = 14;
    public static final int ENCARGOSVIATART88N3_LENGTH = 12;
    public static final int ENCARGOSVIATART88N4_LENGTH = 12;
    public static final int DESPESASREPRESENTACAO_LENGTH = 12;
    public static final int DESPESASCOMAJUDASCUSTO_LENGTH = 12;
    public static final int DIFERENCAPOSITIVA_LENGTH = 12;
    public static final int LUCROSDISTENTIDADES_LENGTH = 12;
    public static final int DATAPARTESSOCIAIS_LENGTH = 10;
    public static final int INDEMNIZACOESCESSACAOART81N13_LENGTH = 12;
    public static final int TRATANDOSEDEMICROENTIDADEINDIQUE423_LENGTH = 1;
    public static final int GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH = 12;
    public static final int RESULTLIQUIDOPERIODO_LENGTH = 13;
    public static final int VARIACOESPATRIMPOSNREFLET_LENGTH = 12;
    public static final int VARIACOESPATRIMPOS_LENGTH = 12;
    public static final int VARIACOESPATRIMPOSNREFLETIDAS_LENGTH = 12;
    public static final int VARIACOESPATRIMNEG_LENGTH = 12;
    public static final int ALTREGIMEFICALCONTRATCONSTR_LENGTH = 12;
    public static final int ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH = 12;
    public static final int SOMA708_LENGTH = 15;
    public static final int MATCOLETAVELLUCROTRIB_LENGTH = 12;
    public static final int CORRECRELPERIODOSTRIB_LENGTH = 12;
    public static final int VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH = 12;
    public static final int ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH = 12;
    public static final int AJUSTNDEDUTIVEISDECORR_LENGTH = 12;
    public static final int PAGCOMBASEACOES_LENGTH = 12;
    public static final int GASTOSBENEFCESSACAOEMPREGO_LENGTH = 12;
    public static final int GASTOSNDOCUMENTADOS_LENGTH = 12;
    public static final int GASTOSCTRANSMONEROSA_LENGTH = 12;
    public static final int AJUSTEINVENTARIOS_LENGTH = 12;
    public static final int DEPRECIACOESAMORTIZACOES_LENGTH = 12;
    public static final int AUMENTODASDEPRECIACOESATIVOS_LENGTH = 12;
    public static final int PROVISOESNDEDUTIVEIS_LENGTH = 12;
    public static final int CREDINCOBRAVEISNACEITESGASTOS_LENGTH = 12;
    public static final int REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH = 12;
    public static final int OUTROSIMPOSTOSQUEINCIDAM_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOS725_LENGTH = 12;
    public static final int ENCARGOSEVIDENCIADOSEMDOC_LENGTH = 12;
    public static final int IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH = 12;
    public static final int MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH = 12;
    public static final int INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH = 12;
    public static final int AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH = 12;
    public static final int ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH = 12;
    public static final int ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH = 12;
    public static final int ENCARGOSCOMCOMBUSTIVEIS_LENGTH = 12;
    public static final int JUROSDESUPRIMENTOS_LENGTH = 12;
    public static final int GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH = 12;
    public static final int MENOSVALIASCONTABILISTICAS_LENGTH = 12;
    public static final int OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH = 12;
    public static final int MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH = 12;
    public static final int DIFPOSITENTREVALIAS_LENGTH = 12;
    public static final int DIFERENCAPOSITENTREVALIAS_LENGTH = 12;
    public static final int ACRESCIMOSPORNREINVESTIMENTO_LENGTH = 12;
    public static final int MAISVALIASFISCAISREGIMETRANSITORIO_LENGTH = 12;
    public static final int CORRECRELATIVASAINSTRUMFINANCEIROSDERIV_LENGTH = 12;
    public static final int CORRECRELATIVASPRECOSTRANSFERENCIA_LENGTH = 12;
    public static final int DIFPOSVALORPATRIMONIALTRIB_LENGTH = 12;
    public static final int PAGAMENTOAENTNRESIDSUJREGFISCAL_LENGTH = 12;
    public static final int IMPUTACAODELUCROSDESOCNRESIDSUJREGFISCAL_LENGTH = 12;
    public static final int SUBCAPITALIZACAO748_LENGTH = 12;
    public static final int CORRECNOSCASOSDECREDITO_LENGTH = 12;
    public static final int CORRECRESULTANTESDAOPCAO_LENGTH = 12;
    public static final int DONATNPREVISTOSOUALEMDOSLIMLEGAIS_LENGTH = 12;
    public static final int FIELD752_LENGTH = 12;
    public static final int SOMA753_LENGTH = 15;
    public static final int DESPESASOUENCARGOSDEPROJECON_LENGTH = 12;
    public static final int PREJFISCALIMPUTADO_LENGTH = 12;
    public static final int CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH = 12;
    public static final int VENDASEPRESTACOESSERVICOS_LENGTH = 12;
    public static final int ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH = 12;
    public static final int AJUSTAMENTOSNTRIBUTAVEIS_LENGTH = 12;
    public static final int PAGAMENTOSCOMBASEEMACCOES_LENGTH = 12;
    public static final int PAGAMOUCOLOCDISPOSBENEF_LENGTH = 12;
    public static final int REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH = 12;
    public static final int DEPRECIACOESEAMORTIZACOESTRIB_LENGTH = 12;
    public static final int REVERSAODEPROVISOESTRIBUT_LENGTH = 12;
    public static final int RESTITUICAODEIMPNDEDUTIVEIS_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOS766_LENGTH = 12;
    public static final int MAISVALIASCONTABILISTICAS_LENGTH = 12;
    public static final int MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH = 12;
    public static final int DIFNEGATENTREVALIASFISCAIS_LENGTH = 12;
    public static final int CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH = 12;
    public static final int ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH = 12;
    public static final int CORRECPELOADQUIRENTEDOIMOVEL_LENGTH = 12;
    public static final int CORRECRESULTANTESDAOPCAOPELOREG_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS774_LENGTH = 12;
    public static final int FIELD775_LENGTH = 12;
    public static final int SOMA776_LENGTH = 14;
    public static final int PREJUIZOPARAEFEITOSFISCAIS_LENGTH = 14;
    public static final int LUCROTRIBUTAVEL778_LENGTH = 14;
    public static final int ENCARGFINANNDEDUTART32N2_LENGTH = 12;
    public static final int CONTRIBSECTORBANCARIO_LENGTH = 12;
    public static final int PERDASIMPARIDADETRIB_LENGTH = 12;

    /**
     * The registry version is fixed here rather than read from the form, and it must stay within
     * VERSAO_LENGTH of 2 characters.
     */
    protected String getVersao() {
        return "16";
    }

    /**
     * Returns the designation text as read from table t3, or null when f2a is unset, so callers
     * must handle a missing designation rather than an empty string.
     */
    protected String getDesignacao(Rosto form) {
        if (form.t3.f2a != null) {
            return form.t3.getF2a();
        } else {
            return null;
        }
    }

    /**
     * The currency code is always "EUR", matching TIPOMOEDA_LENGTH of 3.
     */
    protected String getTipoMoeda() {
        return "EUR";
    }

    /**
     * Start of the tax period, or null when t1.f1a is unset; a date occupies PERIODODE_LENGTH of
     * 10 characters.
     */
    protected DateTime getPeriodoDe(Rosto form) {
        if (form.t1.f1a != null) {
            return form.t1.getF1a();
        } else {
            return null;
        }
    }

    /**
     * End of the tax period, or null when t1.f1b is unset; it pairs with getPeriodoDe and uses the
     * same 10-character width.
     */
    protected DateTime getPeriodoA(Rosto form) {
        if (form.t1.f1b != null) {
            return form.t1.getF1b();
        } else {
            return null;
        }
    }

    /**
     * A missing year yields 0 rather than null because the return type is primitive, so 0 is the
     * marker for "not filled" and callers cannot tell it from an explicit zero.
     */
    protected short getExercicio(Rosto form) {
        if (form.t1.hasF2) {
            return form.t1.getF2();
        } else {
            return 0;
        }
    }

    /**
     * Returns the finance office code from t2, or null when it is absent; a value is expected to
     * fit CODREPFIN_LENGTH of 4.
     */
    protected String getCodRepFin(Rosto form) {
        if (form.t2.f1 != null) {
            return form.t2.getF1();
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when the taxpayer number is absent; a filled value is expected to fit NIPC_LENGTH
     * of 9 digits.
     */
    protected long getNipc(Rosto form) {
        if (form.t3.hasF2b) {
            return form.t3.getF2b();
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 when the taxpayer type is absent, so 0 marks an unset type for the one-character
     * TIPOSUJPASSIVO_LENGTH field.
     */
    protected byte getTipoSujPassivo(Rosto form) {
        if (form.t3.hasF3) {
            return form.t3.getF3();
        } else {
            return 0;
        }
    }

    /**
     * Returns the general-regime flag in the registry's "1"/"0" form, or null when the form leaves
     * it unset.
     */
    protected String getRegGeral(Rosto form) {
        // The null check guards the S/N translation below; calling equals on an absent f4a would
        // throw, so an unset flag yields null instead.
        if (form.t3.f4a != null) {
            String res = form.t3.getF4a();
            // "S"/"N" flags are written as "1"/"0"
            if (res.equals("S")) {
                // Only an exact "S" or "N" is translated; any other value, including lowercase or
                // an already numeric "1"/"0", passes through unchanged and must still fit
                // REGGERAL_LENGTH of 1.
                res = "1";
            } else if (res.equals("N")) {
                res = "0";
            }

            return res;
        } else {
            return null;
        }
    }


  /**
   * Maps "S" to "3" and "N" to "0". Any other non-null value is returned unchanged, so callers can
   * receive values outside {"3","0"}. An absent field (null f4b) returns null rather than "0".
   */
  protected String getRegIsenDef(Rosto form){
    // The null check reads the field f4b directly but the value comes from getF4b(), so both must
    // refer to the same data for the guard to protect the equals call.
    if(form.t3.f4b != null){
      String res = form.t3.getF4b();
      if(res.equals("S")){
        res = "3";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * Same shape as getRegIsenDef, but "S" maps to "4". The "S" code differs per method (3, 4, 5, 6,
   * 7, 8 in table 3), so copying one method to make another must also change this digit.
   */
  protected String getRegIsenTemp(Rosto form){
    if(form.t3.f4c != null){
      String res = form.t3.getF4c();
      if(res.equals("S")){
        res = "4";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * "S" maps to "5", "N" to "0", other values pass through, and null gives null.
   */
  protected String getRegRedTaxa(Rosto form){
    if(form.t3.f4d != null){
      String res = form.t3.getF4d();
      if(res.equals("S")){
        res = "5";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * "S" maps to "6", "N" to "0", other values pass through, and null gives null.
   */
  protected String getRegSimpl(Rosto form){
    if(form.t3.f4e != null){
      String res = form.t3.getF4e();
      if(res.equals("S")){
        res = "6";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * "S" maps to "7", "N" to "0", other values pass through, and null gives null.
   */
  protected String getRegTranspFiscal(Rosto form){
    if(form.t3.f4f != null){
      String res = form.t3.getF4f();
      if(res.equals("S")){
        res = "7";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * "S" maps to "8", "N" to "0", other values pass through, and null gives null.
   */
  protected String getRegGruposSoc(Rosto form){
    if(form.t3.f4g != null){
      String res = form.t3.getF4g();
      if(res.equals("S")){
        res = "8";
      } else if (res.equals("N")){ 
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * Returns 0 when hasF4h is false, so 0 stands for "no value", not a real number.
   */
  protected long getNipcDominante (Rosto form){
    if(form.t3.hasF4h)
      return form.t3.getF4h();
    else
      return 0;
  }
  
  /**
   * Unlike the table 3 regime flags above, "S" maps to "1" here.
   */
  protected String getRegArt80N1 (Rosto form){
    if(form.t3.f4i != null){
      String res = form.t3.getF4i();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * "S" maps to "1", "N" to "0", other values pass through, and null gives null.
   */
  protected String getRegArt80N7 (Rosto form){
    if(form.t3.f4j != null){
      String res = form.t3.getF4j();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * A declaration type of 0 means the field was not set.
   */
  protected byte getTipoDecl(Rosto form){
    if(form.t4.hasF1)
      return form.t4.getF1();
    else
      return 0;
  }
  
  protected DateTime getDataDeclSubst (Rosto form){
    if(form.t4.f7 != null)
      return form.t4.getF7();
    else
      return null;
  }

  /**
   * In table 4 the "S" codes are 1, 2, 3, 4, 5 and 7. Code 6 does not appear among these flags,
   * because f4f holds a date (see getDataCessacao).
   */
  protected String getDeclGrupo (Rosto form){
    if(form.t4.f4a != null){
      String res = form.t4.getF4a();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * "S" maps to "2", "N" to "0", other values pass through, and null gives null.
   */
  protected String getDeclPeriodoLiq (Rosto form){
    if(form.t4.f4b != null){
      String res = form.t4.getF4b();
      if(res.equals("S")){
        res = "2";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * "S" maps to "3", "N" to "0", other values pass through, and null gives null.
   */
  protected String getDeclPeriodoCess (Rosto form){
    if(form.t4.f4c != null){
      String res = form.t4.getF4c();
      if(res.equals("S")){
        res = "3";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * "S" maps to "4", "N" to "0", other values pass through, and null gives null.
   */
  protected String getDeclPerEspAntes (Rosto form){
    if(form.t4.f4d != null){
      String res = form.t4.getF4d();
      if(res.equals("S")){
        res = "4";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * "S" maps to "5", "N" to "0", other values pass through, and null gives null.
   */
  protected String getDeclPerEspApos (Rosto form){
    if(form.t4.f4e != null){
      String res = form.t4.getF4e();
      if(res.equals("S")){
        res = "5";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * This reads f4g but maps "S" to "7", so field letter and code are not aligned here.
   */
  protected String getDeclExercInicioTrib (Rosto form){
    if(form.t4.f4g != null){
      String res = form.t4.getF4g();
      if(res.equals("S")){
        res = "7";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * Reads t4.f4f as a date, not as an S/N flag.
   */
  protected DateTime getDataCessacao (Rosto form){
    if(form.t4.f4f != null){
      return form.t4.getF4f();
    }
    return null;
  }
  
  protected DateTime getDataTransmissao (Rosto form){
    if(form.t4.f8 != null)
      return form.t4.getF8();
    else
      return null;
  }
  
  /**
   * The map value must be a String holding a decimal number between -128 and 127. Any other type
   * throws ClassCastException, and non-numeric or out-of-range text throws NumberFormatException.
   * A missing key, or a key mapped to null, returns 0.
   */
  protected byte getAnexoA(Map fileData){
    if(fileData.get("anexoA") == null)
      return 0;
    else
      return Byte.parseByte((String)fileData.get("anexoA"));
  }
  
  /**
   * Same rules as getAnexoA: a String byte value, or 0 when absent.
   */
  protected byte getAnexoB(Map fileData){
    if(fileData.get("anexoB") == null)
      return 0;
    else
      return Byte.parseByte((String)fileData.get("anexoB"));
  }

  /**
   * Same rules as getAnexoA: a String byte value, or 0 when absent.
   */
  protected byte getAnexoC(Map fileData){
    if(fileData.get("anexoC") == null)
      return 0;
    else
      return Byte.parseByte((String)fileData.get("anexoC"));
  }
  
  /**
   * Same rules as getAnexoA: a String byte value, or 0 when absent.
   */
  protected byte getAnexoD(Map fileData){
    if(fileData.get("anexoD") == null)
      return 0;
    else
      return Byte.parseByte((String)fileData.get("anexoD"));
  }
  
  /**
   * Returns 0 when hasF1 is false.
   */
  protected long getNifRepLegal (Rosto form){
    if(form.t5.hasF1)
      return form.t5.getF1();
    else
      return 0;
  }

  /**
   * Returns 0 when hasF2 is false.
   */
  protected long getNifTOC (Rosto form){
    if(form.t5.hasF2)
      return form.t5.getF2();
    else
      return 0;
  }
  
  /**
   * Unlike the other map readers, there is no default here. A missing key returns null, and a
   * value that is not a DateTime throws ClassCastException.
   */
  protected DateTime getDataRecepcao (Map fileData){
    return (DateTime)fileData.get("dataRecepcao");
  }
  
  /**
   * Parsed like the anexo values. A missing key returns 0, and non-byte text throws
   * NumberFormatException.
   */
  protected byte getTipoSuporte (Map fileData){
    if(fileData.get("tipoSuporte") == null)
      return 0;
    else
      return Byte.parseByte((String)fileData.get("tipoSuporte"));
  }

  /**
   * Every table 7 getter below returns the stored long when its has-flag is set and 0 otherwise. A
   * legitimate 0 and an absent value therefore look the same to callers.
   */
  protected long getResLiquidoExercicio (Rosto form){
    if(form.t7.hasF201)
      return form.t7.getF201();
    else
      return 0;
  }

  protected long getVarPatPosNaoReflectidas (Rosto form){
    if(form.t7.hasF202)
      return form.t7.getF202();
    else
      return 0;
  }

  protected long getVarPatNegNaoReflectidas (Rosto form){
    if(form.t7.hasF203)
      return form.t7.getF203();
    else
      return 0;
  }

  protected long getSoma204 (Rosto form){
    if(form.t7.hasF204)
      return form.t7.getF204();
    else
      return 0;
  }

  protected long getArtigo6 (Rosto form){
    if(form.t7.hasF205)
      return form.t7.getF205();
    else
      return 0;
  }

  protected long getPremiosSeguro (Rosto form){
    if(form.t7.hasF206)
      return form.t7.getF206();
    else
      return 0;
  }

  protected long getReintegracoes (Rosto form){
    if(form.t7.hasF207)
      return form.t7.getF207();
    else
      return 0;
  }

  protected long getProvisoes (Rosto form){
    if(form.t7.hasF208)
      return form.t7.getF208();
    else
      return 0;
  }

  protected long getRealizacoes (Rosto form){
    if(form.t7.hasF209)
      return form.t7.getF209();
    else
      return 0;
  }

  protected long getDonativos (Rosto form){
    if(form.t7.hasF210)
      return form.t7.getF210();
    else
      return 0;
  }

  protected long getIRCeOutros (Rosto form){
    if(form.t7.hasF211)
      return form.t7.getF211();
    else
      return 0;
  }

  protected long getMultas (Rosto form){
    if(form.t7.hasF212)
      return form.t7.getF212();
    else
      return 0;
  }

  protected long getIndemnizacoes (Rosto form){
    if(form.t7.hasF213)
      return form.t7.getF213();
    else
      return 0;
  }

  protected long getDespesasConf (Rosto form){
    if(form.t7.hasF214)
      return form.t7.getF214();
    else
      return 0;
  }

  protected long getMenosValias (Rosto form){
    if(form.t7.hasF215)
      return form.t7.getF215();
    else
      return 0;
  }

  protected long getMaisValias (Rosto form){
    if(form.t7.hasF216)
      return form.t7.getF216();
    else
      return 0;
  }

  protected long getCorreccaoCredito (Rosto form){
    if(form.t7.hasF217)
      return form.t7.getF217();
    else
      return 0;
  }

  protected long getAumentoReintegracoes (Rosto form){
    if(form.t7.hasF218)
      return form.t7.getF218();
    else
      return 0;
  }

  /**
   * Field numbers in this table are not contiguous (no 219 or 221 here), so each getter must keep
   * its own field number.
   */
  protected long getImportanciasDevidas (Rosto form){
    if(form.t7.hasF220)
      return form.t7.getF220();
    else
      return 0;
  }

  protected long getAnulacaoMetodoPat (Rosto form){
    if(form.t7.hasF222)
      return form.t7.getF222();
    else
      return 0;
  }

  protected long getDespesasAjudasCusto (Rosto form){
    if(form.t7.hasF223)
      return form.t7.getF223();
    else
      return 0;
  }

  protected long getCorreccoesExercAnteriores (Rosto form){
    if(form.t7.hasF224)
      return form.t7.getF224();
    else
      return 0;
  }
  
  protected long getCorreccoesPrecosTransf (Rosto form){
    if(form.t7.hasF251)
      return form.t7.getF251();
    else
      return 0;
  }
  
  protected long getPagEntidadesNResidentes (Rosto form){
    if(form.t7.hasF252)
      return form.t7.getF252();
    else
      return 0;
  }
  
  protected long getInputLucrosSocNResidentes (Rosto form){
    if(form.t7.hasF253)
      return form.t7.getF253();
    else
      return 0;
  }
  
  protected long getSubcapitalizacao254 (Rosto form){
    if(form.t7.hasF254)
      return form.t7.getF254();
    else
      return 0;
  }
  
  protected long getJurosSuprimentos (Rosto form){
    if(form.t7.hasF255)
      return form.t7.getF255();
    else
      return 0;
  }
  
  protected long getDespesasCombustiveis (Rosto form){
    if(form.t7.hasF256)
      return form.t7.getF256();
    else
      return 0;
  }
  
  protected long getAjustePositivo (Rosto form){
    if(form.t7.hasF257)
      return form.t7.getF257();
    else
      return 0;
  }
  
  protected long getImportanciasDocs (Rosto form){
    if(form.t7.hasF258)
      return form.t7.getF258();
    else
      return 0;
  }
  
  protected long getCustosComTransmissao (Rosto form){
    if(form.t7.hasF259)
      return form.t7.getF259();
    else
      return 0;
  }
  
  protected long getAjustActivosNaoDedutiveis (Rosto form){
    if(form.t7.hasF270)
      return form.t7.getF270();
    else
      return 0;
  }
  
  protected long getImpostosDiferidosAcresc (Rosto form){
    if(form.t7.hasF271)
      return form.t7.getF271();
    else
      return 0;
  }
  
  protected long getMaisValiasReinvestimento (Rosto form){
    if(form.t7.hasF274)
      return form.t7.getF274();
    else
      return 0;
  }
  
  protected long getAcrescimoNaoReinvestimento (Rosto form){
    if(form.t7.hasF275)
      return form.t7.getF275();
    else
      return 0;
  }
  
  protected long getMaisValiasTransit (Rosto form){
    if(form.t7.hasF276)
      return form.t7.getF276();
    else
      return 0;
  }
  
  /**
   * The name only carries the field number, so any meaning must come from the form definition.
   */
  protected long getField225 (Rosto form){
    if(form.t7.hasF225)
      return form.t7.getF225();
    else
      return 0;
  }

  protected long getSoma226 (Rosto form){
    if(form.t7.hasF226)
      return form.t7.getF226();
    else
      return 0;
  }

  protected long getPrejuizoFiscalInputado (Rosto form){
    if(form.t7.hasF227)
      return form.t7.getF227();
    else
      return 0;
  }  

  protected long getReducaoProvisoes (Rosto form){
    if(form.t7.hasF228)
      return form.t7.getF228();
    else
      return 0;
  }

  protected long getMaisValiasContab (Rosto form){
    if(form.t7.hasF229)
      return form.t7.getF229();
    else
      return 0;
  }

  protected long getMenosValiasContab (Rosto form){
    if(form.t7.hasF230)
      return form.t7.getF230();
    else
      return 0;
  } 
  
  protected long getRestituicaoImpostos (Rosto form){
    if(form.t7.hasF231)
      return form.t7.getF231();
    else
      return 0;
  }

  protected long getRendimentosArt46 (Rosto form){
    if(form.t7.hasF232)
      return form.t7.getF232();
    else
      return 0;
  }

  protected long getActualizacaoEncargos (Rosto form){
    if(form.t7.hasF233)
      return form.t7.getF233();
    else
      return 0;
  }

  protected long getBeneficiosFiscais234 (Rosto form){
    if(form.t7.hasF234)
      return form.t7.getF234();
    else
      return 0;
  }

  protected long getAnulacaoMetodEquiv (Rosto form){
    if(form.t7.hasF235)
      return form.t7.getF235();
    else
      return 0;
  }
  
  protected long getRealizacoesUtilSocial (Rosto form){
    if(form.t7.hasF236)
      return form.t7.getF236();
    else
      return 0;
  }

  protected long getReversoesActivosTributados (Rosto form){
    if(form.t7.hasF272)
      return form.t7.getF272();
    else
      return 0;
  }
  
  protected long getImpostosDiferidosDeduz (Rosto form){
    if(form.t7.hasF273)
      return form.t7.getF273();
    else
      return 0;
  }
  
  /**
   * As with getField225, the name only carries the field number.
   */
  protected long getField237 (Rosto form){
    if(form.t7.hasF237)
      return form.t7.getF237();
    else
      return 0;
  }
  
  protected long getEncargosNaoDocumentados (Rosto form){
    if(form.t7.hasF277)
      return form.t7.getF277();
    else
      return 0;
  }
  
  protected long getSoma238 (Rosto form){
    if(form.t7.hasF238)
      return form.t7.getF238();
    else
      return 0;
  }

  protected long getPrejuizoEfeitosFiscais (Rosto form){
    if(form.t7.hasF239)
      return form.t7.getF239();
    else
      return 0;
  }
  
  protected long getLucroTributavel240 (Rosto form){
    if(form.t7.hasF240)
      return form.t7.getF240();
    else
      return 0;
  }
  
  /**
   * In table 8 every S/N flag maps "S" to "1" and "N" to "0". Other non-null values pass through
   * unchanged, and null gives null.
   */
  protected String getEstEnsinoParticular (Rosto form){
    if(form.t8.f242 != null){
      String res = form.t8.getF242();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getIncentivosFiscais (Rosto form){
    if(form.t8.f245 != null){
      String res = form.t8.getF245();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null; 
  }
  
  protected String getEstatutoFiscalCoop (Rosto form){
    if(form.t8.f248 != null){
      String res = form.t8.getF248();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getEntLicMadeira (Rosto form){
    if(form.t8.f260 != null){
      String res = form.t8.getF260();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * The name only carries the field number. It maps "S" to "1", like the other table 8 flags.
   */
  protected String getField247 (Rosto form){
    if(form.t8.f247 != null){
      String res = form.t8.getF247();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  protected String getRegAutAcores (Rosto form){
    if(form.t8.f246 != null){
      String res = form.t8.getF246();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }

  protected String getRegAutMadeira (Rosto form){
    if(form.t8.f249 != null){
      String res = form.t8.getF249();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getRendPrediaisEntidades (Rosto form){
    if(form.t8.f262 != null){
      String res = form.t8.getF262();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getMaisValiasEntidadesNaoResid (Rosto form){
    if(form.t8.f263 != null){
      String res = form.t8.getF263();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getRendimentosCapitaisObtidos (Rosto form){
    if(form.t8.f264 != null){
      String res = form.t8.getF264();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  protected String getMaisValiasMobilNaoResid (Rosto form){
    if(form.t8.f266 != null){
      String res = form.t8.getF266();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * Reads f265, which comes after f266 in the method order. The mapping is the same as the other
   * table 8 flags.
   */
  protected String getEntidadesLicenciadasZFrancaMad (Rosto form){
    if(form.t8.f265 != null){
      String res = form.t8.getF265();
      if(res.equals("S")){
        res = "1";
      } else if (res.equals("N")){
        res = "0";
      }
      return res;
    }
    return null;
  }
  
  /**
   * Table 9 getters return 0 when the has-flag is false, like the table 7 getters.
   */
  protected long getPrejFiscaisDedut_RegGeral1 (Rosto form){
    if(form.t9.hasF301)
      return form.t9.getF301();
    else
      return 0;
  }

  protected long getLucroTributavel_Geral (Rosto form){
    if(form.t9.hasF302)
      return form.t9.getF302();
    else
      return 0;
  }

  protected long getPrejFiscaisDedN_6_Geral (Rosto form){
    if(form.t9.hasF303)
      return form.t9.getF303();
    else
      return 0;
  }

  /**
   * The field numbers jump from 303 to 383–385 and back to 309, so the read order does not follow
   * the numbering.
   */
  protected long getPrejFiscaisArt69RegGeral (Rosto form){
    if(form.t9.hasF383)
      return form.t9.getF383();
    else
      return 0;
  }

  protected long getPrejFiscaisArt15RegGeral (Rosto form){
    if(form.t9.hasF384)
      return form.t9.getF384();
    else
      return 0;
  }
  
  protected long getPrejFiscaisNaoDedutiveisRegGeral (Rosto form){
    if(form.t9.hasF385)
      return form.t9.getF385();
    else
      return 0;
  }

  protected long getDeducoes_Geral (Rosto form){
    if(form.t9.hasF309)
      return form.t9.getF309();
    else
      return 0;
  }

  protected long getBeneficiosFiscais_Geral (Rosto form){
    if(form.t9.hasF310)
      return form.t9.getF310();
    else
      return 0;
  }
  
  protected long getMatColectavel_Geral (Rosto form){
    if(form.t9.hasF311)
      return form.t9.getF311();
    else
      return 0;
  }

  protected long getPrejuizoFiscal_RedTx (Rosto form){
    if(form.t9.hasF312)
      return form.t9.getF312();
    else
      return 0;
  } 

  protected long getLucroTributavel_RedTx (Rosto form){
    if(form.t9.hasF313)
      return form.t9.getF313();
    else
      return 0;
  } 

  /**
   * The name looks like getPrejFiscaisDedut_RegGeral1 but reads F314, not F301. The two are
   * separate fields.
   */
  protected long getPrejFiscaisDedut_RegGeral (Rosto form){
    if(form.t9.hasF314)
      return form.t9.getF314();
    else
      return 0;
  }  
  
  protected long getPrejFiscaisArt69RedTx(Rosto form){
    if(form.t9.hasF386)
      return form.t9.getF386();
    else
      return 0;
  }
  
  protected long getPrejFiscaisArt15RedTx (Rosto form){
    if(form.t9.hasF387)
      return form.t9.getF387();
    else
      return 0;
  }
  
  protected long getPrejFiscaisNaoDedutiveisRedTx (Rosto form){
    if(form.t9.hasF388)
      return form.t9.getF388();
    else
      return 0;
  } 

  protected long getDeducoes_PrejFiscDed_RedTx (Rosto form){
    if(form.t9.hasF320)
      return form.t9.getF320();
    else
      return 0;
  } 

  protected long getBeneficiosFiscais_RedTx (Rosto form){
    if(form.t9.hasF321)
      return form.t9.getF321();
    else
      return 0;
  } 

  protected long getMateriaColectavel_RedTx (Rosto form){
    if(form.t9.hasF322)
      return form.t9.getF322();
    else
      return 0;
  } 
  
  protected long getPrejuizoFiscal_Isencao (Rosto form){
    if(form.t9.hasF323)
      return form.t9.getF323();
    else
      return 0;
  } 

  protected long getLucroTributavel_Isencao (Rosto form){
    if(form.t9.hasF324)
      return form.t9.getF324();
    else
      return 0;
  } 

  /**
   * Reads F325.
   */
  protected long getPrejFiscaisDedut_ComIsensao (Rosto form){
    if(form.t9.hasF325)
      return form.t9.getF325();
    else
      return 0;
  } 

  protected long getPrejFiscaisArt69Isencao (Rosto form){
    if(form.t9.hasF389)
      return form.t9.getF389();
    else
      return 0;
  } 
  
  protected long getPrejFiscaisArt15Isencao (Rosto form){
    if(form.t9.hasF390)
      return form.t9.getF390();
    else
      return 0;
  }
  
  protected long getPrejFiscaisNaoDedutiveisIsencao (Rosto form){
    if(form.t9.hasF391)
      return form.t9.getF391();
    else
      return 0;
  }
  
  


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



	/**
	 * Returns 0 when field 775 is absent, so callers cannot tell an absent field from an explicit
	 * zero. The other getters below follow the same rule.
	 */
	protected long getField775(Rosto f) {
		if (f.t7A.hasF775) {
			return f.t7A.getF775();
		}
		return 0l;
	}

	protected long getSoma776(Rosto f) {
		if (f.t7A.hasF776) {
			return f.t7A.getF776();
		}
		return 0l;
	}

	protected long getPrejuizoParaEfeitosFiscais(Rosto f) {
		if (f.t7A.hasF777) {
			return f.t7A.getF777();
		}
		return 0l;
	}

	protected long getLucroTributavel778(Rosto f) {
		if (f.t7A.hasF778) {
			return f.t7A.getF778();
		}
		return 0l;
	}

	protected long getEncargFinanNDedutArt32N2(Rosto f) {
		if (f.t7A.hasF779) {
			return f.t7A.getF779();
		}
		return 0l;
	}

	protected long getContribSectorBancario(Rosto f) {
		if (f.t7A.hasF780) {
			return f.t7A.getF780();
		}
		return 0l;
	}

	protected long getPerdasImparidadeTrib(Rosto f) {
		if (f.t7A.hasF781) {
			return f.t7A.getF781();
		}
		return 0l;
	}

	/**
	 * Empty or null input is ignored. Any other value must equal "16" exactly, with no trimming,
	 * so " 16" is rejected.
	 */
	protected void setVersao(String dataS) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String fixedValue="16";

				if (dataS == null || !dataS.equals(fixedValue)) {
					throw new InvalidMessageException("versao tem valor fixo = 16"
					                                  + " diferente do que se tentou atribuir: " + dataS);
				}
	}

	protected void setDesignacao(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
			deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF2a(deS, false);
	}

	/**
	 * Same rule as setVersao, with the fixed value "EUR": empty or null is ignored and anything
	 * else must match exactly.
	 */
	protected void setTipoMoeda(String dataS) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String fixedValue="EUR";

				if (dataS == null || !dataS.equals(fixedValue)) {
					throw new InvalidMessageException("tipoMoeda tem valor fixo = EUR"
					                                  + " diferente do que se tentou atribuir: " + dataS);
				}
	}

	/**
	 * Only null is skipped here, unlike the text fields, so an empty string is still passed to
	 * DateTime for parsing in the yyyy-MM-dd format.
	 */
	protected void setPeriodoDe(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t1.setF1a((DateTime)value, false);
	}

	protected void setPeriodoA(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t1.setF1b((DateTime)value, false);
	}

	/**
	 * The allowed-list check runs before the numeric check. A value that is not in the list gets
	 * the "valor diferente" message even when it is a well-formed number.
	 */
	protected void setExercicio(String dataS, Rosto f) {
		if ((dataS != null)) {
				String list="1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014";
				// Each value is matched whole against the comma-separated list.
				if ((","+list+",").indexOf(","+dataS+",")==-1){
               throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	// A signed number gets its own message, separate from other non-numeric text, so
            	// the sender learns that the field takes no sign.
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","exercicio");      
            	}
                throw new InvalidMessageException("exercicio contém um número inválido:"+dataS);
            }
			// Four-digit years fit in a short. The value already passed the numeric check, so
			// parsing fails only on overflow.
			short value= Short.parseShort(dataS);
			f.t1.setF2(value, false);
		}
	}

	protected void setCodRepFin(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
			deS=deS.trim(); // remover espacos antes e depois
				f.t2.setF1(deS, false);
	}

	protected void setNipc(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nipc");      
            	}
                throw new InvalidMessageException("nipc contém um número inválido:"+dataS);
            }
			// Digits alone do not bound the length. A string of more than about 19 digits passes
			// isNumeric but makes Long.parseLong throw NumberFormatException.
			long value= Long.parseLong(dataS);
			f.t3.setF2b(value, false);
		}
	}

	protected void setTipoSujPassivo(String dataS,Rosto f) {
		if ((dataS != null)) {
				String list="1,2,3,4";
				if (list.indexOf(dataS)==-1){
               throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (1,2,3,4):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","tipoSujPassivo");      
            	}
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:"+dataS);
            }
			// Byte parsing is enough here because the accepted values are single digits.
			byte value= Byte.parseByte(dataS);
			f.t3.setF3(value, false);
		}
	}

	/**
	 * The flag setters that follow share one pattern. A numeric code is first checked against
	 * "0,<code>", then the code becomes "S" and "0" becomes "N". For example, regSimpl "6" is
	 * stored as "S". The S/N form is what the form receives, never the raw code.
	 */
	protected void setRegGeral(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				// The trim runs after the S/N mapping, so it only affects values that were not
				// converted.
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4a(deS, false);
	}

	protected void setRegIsenDef(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				// Here the "yes" code is 3, not 1, so "1" is rejected for this field.
				String list="0,3";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis (0,3):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("3")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4b(deS, false);
	}

	protected void setRegIsenTemp(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,4";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis (0,4):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("4")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4c(deS, false);
	}

	protected void setRegRedTaxa(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,5";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis (0,5):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("5")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4d(deS, false);
	}

	protected void setRegSimpl(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,6";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis (0,6):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("6")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4e(deS, false);
	}

	protected void setRegTranspFiscal(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,7";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis (0,7):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("7")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4f(deS, false);
	}

	protected void setRegGruposSoc(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,8";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis (0,8):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("8")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4g(deS, false);
	}

	protected void setNipcDominante(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nipcDominante");      
            	}
                throw new InvalidMessageException("nipcDominante contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t3.setF4h(value, false);
		}
	}

	protected void setRegArt80N1(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4i(deS, false);
	}

	protected void setRegArt80N7(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4j(deS, false);
	}

	/**
	 * Same list-then-numeric order as setExercicio. The accepted codes are 1 to 6, stored in t4 as
	 * a byte.
	 */
	protected void setTipoDecl(String dataS,Rosto f) {
		if ((dataS != null)) {
				String list="1,2,3,4,5,6";
				if (list.indexOf(dataS)==-1){
               throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2,3,4,5,6):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","tipoDecl");      
            	}
                throw new InvalidMessageException("tipoDecl contém um número inválido:"+dataS);
            }
			byte value= Byte.parseByte(dataS);
			f.t4.setF1(value, false);
		}
	}

	protected void setDataDeclSubst(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF7((DateTime)value, false);
	}

	/**
	 * Uses the same S/N conversion as the regime flags. Each declaration flag has its own "yes"
	 * code: 1, 2, 3, 4, 5 and 7. Code 6 is not used by any of them.
	 */
	protected void setDeclGrupo(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declGrupo contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4a(deS, false);
	}

	protected void setDeclPeriodoLiq(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,2";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declPeriodoLiq contém um valor diferente dos possíveis (0,2):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("2")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4b(deS, false);
	}

	protected void setDeclPeriodoCess(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,3";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declPeriodoCess contém um valor diferente dos possíveis (0,3):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("3")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4c(deS, false);
	}

	protected void setDeclPerEspAntes(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,4";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declPerEspAntes contém um valor diferente dos possíveis (0,4):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("4")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4d(deS, false);
	}

	protected void setDeclPerEspApos(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,5";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declPerEspApos contém um valor diferente dos possíveis (0,5):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("5")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4e(deS, false);
	}

	protected void setDeclExercInicioTrib(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,7";
					if ((","+list+",").indexOf(","+deS+",")==-1){
	                  throw new InvalidMessageException("declExercInicioTrib contém um valor diferente dos possíveis (0,7):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("7")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4g(deS, false);
	}

	/**
	 * The cessation date is stored beside the declaration flags in t4, as field F4f.
	 */
	protected void setDataCessacao(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF4f((DateTime)value, false);
	}

	protected void setDataTransmissao(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF8((DateTime)value, false);
	}

	/**
	 * Byte.parseByte runs first, so non-numeric input throws NumberFormatException instead of
	 * InvalidMessageException. The check uses the normalised number, so "01" passes as "1", but
	 * the raw text "01" is what gets stored.
	 */
	protected void setAnexoA(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,1";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(dataS));
				}
		// The map is filled for use elsewhere, not the Rosto form. A null map counts as a caller
		// error and is reported with a plain RuntimeException, not a message validation error.
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			// The value is stored as the original string under a fixed key, so later readers must
			// use the key "anexoA".
			mapFileData.put("anexoA",dataS); 	// guardar valor do campo
		}
	}

	/**
	 * Same pattern as setAnexoA, with the allowed codes 0 and 2.
	 */
	protected void setAnexoB(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,2";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,2):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoB",dataS); 	// guardar valor do campo
		}
	}

	protected void setAnexoC(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,3";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,3):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoC",dataS); 	// guardar valor do campo
		}
	}

	protected void setAnexoD(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,4";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,4):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoD",dataS); 	// guardar valor do campo
		}
	}

	protected void setNifRepLegal(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nifRepLegal - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nifRepLegal");      
            	}
                throw new InvalidMessageException("nifRepLegal contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t5.setF1(value, false);
		}
	}

	protected void setNifTOC(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nifTOC");      
            	}
                throw new InvalidMessageException("nifTOC contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t5.setF2(value, false);
		}
	}

	/**
	 * Unlike the annex fields, this one stores the parsed DateTime object in the map, not the
	 * text.
	 */
	protected void setDataRecepcao(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("dataRecepcao",value); 	// guardar valor do campo
		}
	}

	/**
	 * Accepts codes 2, 3 and 5. As with the annexes, the raw text is stored after a
	 * byte-normalised check.
	 */
	protected void setTipoSuporte(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="2,3,5";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("tipoSuporte contém um valor diferente dos possíveis (2,3,5):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("tipoSuporte",dataS); 	// guardar valor do campo
		}
	}

	/**
	 * This field may be signed, so only isSignedNumeric is checked, and both negative and positive
	 * results are accepted.
	 */
	protected void setResLiquidoExercicio(String dataS,Rosto f) {
		if ((dataS != null)) {
			if(!StringUtil.isSignedNumeric(dataS)){
               throw new InvalidMessageException("resLiquidoExercicio contém um número inválido:"+dataS);
			}
            // Leading zeros are stripped only from values that contain a minus sign. Unsigned
            // values reach Long.parseLong unchanged, and it accepts leading zeros on its own.
            if(dataS.indexOf('-')!=-1){
				dataS = StringUtil.trimLeft(dataS,'0');
			}
			long value= Long.parseLong(dataS);
			f.t7.setF201(value, false);
		}
	}

	/**
	 * Unlike the result fields F201 and F204, the two variation fields reject any sign, so they
	 * only take non-negative amounts.
	 */
	protected void setVarPatPosNaoReflectidas(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","varPatPosNaoReflectidas");      
            	}
                throw new InvalidMessageException("varPatPosNaoReflectidas contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t7.setF202(value, false);
		}
	}

	protected void setVarPatNegNaoReflectidas(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","varPatNegNaoReflectidas");      
            	}
                throw new InvalidMessageException("varPatNegNaoReflectidas contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t7.setF203(value, false);
		}
	}

	/**
	 * Same signed handling as setResLiquidoExercicio, since the sum F204 may be negative.
	 */
	protected void setSoma204(String dataS,Rosto f) {
		if ((dataS != null)) {
			if(!StringUtil.isSignedNumeric(dataS)){
               throw new InvalidMessageException("soma204 contém um número inválido:"+dataS);
			}
            if(dataS.indexOf('-')!=-1){
				dataS = StringUtil.trimLeft(dataS,'0');
			}
			long value= Long.parseLong(dataS);
			f.t7.setF204(value, false);
		}
	}




	/**
	 * Template for the unsigned setters below. Only the error text, the field name and the setFxxx
	 * target change between them, so edits to the validation should be made in all of them
	 * together.
	 */
	protected void setArtigo6(String valueArg, Rosto form) {
		// A null value means the field was not supplied. Returning early keeps whatever t7 already
		// holds instead of writing zero.
		if (valueArg == null) {
			return;
		}
		// Only plain digits get past this check.
		if (!StringUtil.isNumeric(valueArg)) {
			// A value that would be valid if the field were signed gets the more specific error.
			// This error also carries the class name and field name, so the caller can tell which
			// field held the sign.
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "artigo6");
			}
			// Any other non-digit text gets the generic error, which echoes the raw value.
			throw new InvalidMessageException("artigo6 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		// The earlier checks do not bound the length, so digit strings beyond Long.MAX_VALUE still
		// throw NumberFormatException here rather than InvalidMessageException.
		long value = Long.parseLong(valueArg);
		// The write happens only after validation has passed, so a rejected value never reaches
		// t7.
		form.t7.setF205(value, false);
	}

	protected void setPremiosSeguro(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "premiosSeguro");
			}
			throw new InvalidMessageException("premiosSeguro cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF206(value, false);
	}

	protected void setReintegracoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "reintegracoes");
			}
			throw new InvalidMessageException("reintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF207(value, false);
	}

	protected void setProvisoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "provisoes");
			}
			throw new InvalidMessageException("provisoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF208(value, false);
	}

	protected void setRealizacoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "realizacoes");
			}
			throw new InvalidMessageException("realizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF209(value, false);
	}

	protected void setDonativos(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "donativos");
			}
			throw new InvalidMessageException("donativos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF210(value, false);
	}

	protected void setIRCeOutros(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "IRCeOutros");
			}
			// The error text spells the field as "iRCeOutros", while the signed-value error and
			// field name use "IRCeOutros". Anything that matches on these strings has to allow for
			// both.
			throw new InvalidMessageException("iRCeOutros cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF211(value, false);
	}

	protected void setMultas(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "multas");
			}
			throw new InvalidMessageException("multas cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF212(value, false);
	}

	protected void setIndemnizacoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "indemnizacoes");
			}
			throw new InvalidMessageException("indemnizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF213(value, false);
	}

	protected void setDespesasConf(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasConf");
			}
			throw new InvalidMessageException("despesasConf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF214(value, false);
	}

	protected void setMenosValias(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "menosValias");
			}
			throw new InvalidMessageException("menosValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF215(value, false);
	}

	protected void setMaisValias(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValias");
			}
			throw new InvalidMessageException("maisValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF216(value, false);
	}

	protected void setCorreccaoCredito(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccaoCredito");
			}
			throw new InvalidMessageException("correccaoCredito cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF217(value, false);
	}

	protected void setAumentoReintegracoes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "aumentoReintegracoes");
			}
			throw new InvalidMessageException("aumentoReintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF218(value, false);
	}

	protected void setImportanciasDevidas(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "importanciasDevidas");
			}
			throw new InvalidMessageException("importanciasDevidas cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		// The targets are not strictly consecutive. This setter writes F220 and the next writes
		// F222, so the target must be checked per setter when copying one as a template.
		form.t7.setF220(value, false);
	}

	protected void setAnulacaoMetodoPat(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "anulacaoMetodoPat");
			}
			throw new InvalidMessageException("anulacaoMetodoPat cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF222(value, false);
	}

	protected void setDespesasAjudasCusto(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasAjudasCusto");
			}
			throw new InvalidMessageException("despesasAjudasCusto cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF223(value, false);
	}

	protected void setCorreccoesExercAnteriores(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccoesExercAnteriores");
			}
			throw new InvalidMessageException(
					"correccoesExercAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF224(value, false);
	}

	protected void setCorreccoesPrecosTransf(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "correccoesPrecosTransf");
			}
			throw new InvalidMessageException(
					"correccoesPrecosTransf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		// From here the targets jump to the F25x range, then to F27x. The order of the setters
		// follows the record fields, not the target numbers.
		form.t7.setF251(value, false);
	}

	protected void setPagEntidadesNResidentes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "pagEntidadesNResidentes");
			}
			throw new InvalidMessageException(
					"pagEntidadesNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF252(value, false);
	}

	protected void setInputLucrosSocNResidentes(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "inputLucrosSocNResidentes");
			}
			throw new InvalidMessageException(
					"inputLucrosSocNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF253(value, false);
	}

	protected void setSubcapitalizacao254(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"subcapitalizacao254 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "subcapitalizacao254");
			}
			throw new InvalidMessageException("subcapitalizacao254 cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF254(value, false);
	}

	protected void setJurosSuprimentos(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "jurosSuprimentos");
			}
			throw new InvalidMessageException("jurosSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF255(value, false);
	}

	protected void setDespesasCombustiveis(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"despesasCombustiveis - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "despesasCombustiveis");
			}
			throw new InvalidMessageException("despesasCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF256(value, false);
	}

	protected void setAjustePositivo(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "ajustePositivo");
			}
			throw new InvalidMessageException("ajustePositivo cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF257(value, false);
	}

	protected void setImportanciasDocs(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("importanciasDocs - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "importanciasDocs");
			}
			throw new InvalidMessageException("importanciasDocs cont\u00e9m um n\u00famero inv\u00e1lido:"
					+ valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF258(value, false);
	}

	protected void setCustosComTransmissao(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"custosComTransmissao - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "custosComTransmissao");
			}
			throw new InvalidMessageException(
					"custosComTransmissao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF259(value, false);
	}

	protected void setAjustActivosNaoDedutiveis(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"ajustActivosNaoDedutiveis - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "ajustActivosNaoDedutiveis");
			}
			throw new InvalidMessageException(
					"ajustActivosNaoDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF270(value, false);
	}

	protected void setImpostosDiferidosAcresc(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "impostosDiferidosAcresc");
			}
			throw new InvalidMessageException(
					"impostosDiferidosAcresc cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF271(value, false);
	}

	protected void setMaisValiasReinvestimento(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValiasReinvestimento");
			}
			throw new InvalidMessageException(
					"maisValiasReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF274(value, false);
	}

	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "acrescimoNaoReinvestimento");
			}
			throw new InvalidMessageException(
					"acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF275(value, false);
	}

	protected void setMaisValiasTransit(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasTransit - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "maisValiasTransit");
			}
			throw new InvalidMessageException(
					"maisValiasTransit cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF276(value, false);
	}

	/**
	 * This setter is named after its target field number rather than the record field. It
	 * validates exactly like the others.
	 */
	protected void setField225(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal",
						IRCOpensoftRegisto_Rosto.class.getSimpleName(), "field225");
			}
			throw new InvalidMessageException("field225 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7.setF225(value, false);
	}

	/**
	 * Unlike every other setter here, this field takes a sign. Any text that passes the
	 * signed-numeric check is accepted, so there is no separate "sign in unsigned field" error.
	 */
	protected void setSoma226(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		// A null value is handled above. Everything else must pass the signed check, which also
		// accepts unsigned digits.
		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("soma226 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		// A negative value may arrive zero-padded in front of its sign. Long.parseLong rejects
		// "00-15", so the leading zeros are stripped first, giving "-15". Unsigned values skip
		// this, since parseLong accepts leading zeros ("0015" gives 15).
		if (valueArg.indexOf('-') != -1) {
			// Only leading '0' characters are removed. Zeros after the sign or inside the digits
			// stay, so "0-105" becomes "-105".
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}
		// Digits that exceed the long range still throw NumberFormatException from parseLong, not
		// InvalidMessageException.
		long value = Long.parseLong(valueArg);
		form.t7.setF226(value, false);
	}


/**
 * Numeric setters share one pattern: null leaves the field untouched, an unsigned digit string is
 * parsed and stored, and anything else throws InvalidMessageException. This one stores into t7
 * field 227.
 */
protected void setPrejuizoFiscalInputado(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		// isNumeric is checked first so that isSignedNumeric only decides which error to report. A
		// value like "-5" gets the "sign in an unsigned field" message, and "12a" gets the
		// invalid-number message.
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                // This is the only exception in the pattern built with field and class names as
                // extra arguments. The invalid-number case passes just the message.
                throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscalInputado");
            }
            else
            {
                throw new InvalidMessageException("prejuizoFiscalInputado contém um número inválido:" + valueArg);
            }
        }
                
    		// Only strings already accepted by isNumeric reach this point. If isNumeric accepts a
    		// digit string longer than a long can hold, parseLong throws NumberFormatException
    		// rather than InvalidMessageException.
    		value = Long.parseLong(valueArg);
        // The second argument is false in every setter here. Keep it the same when adding fields
        // so they behave like their neighbours.
        formaArg.t7.setF227(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern as setPrejuizoFiscalInputado; the value goes to t7 field 228.
 */
protected void setReducaoProvisoes(String valueArg, Rosto formaArg){

		long value;
	// Only null counts as absent here. An empty string is not skipped and goes through the
	// isNumeric check.
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reducaoProvisoes");
            }
            else
            {
                throw new InvalidMessageException("reducaoProvisoes contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF228(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 229.
 */
protected void setMaisValiasContab(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasContab");
            }
            else
            {
                throw new InvalidMessageException("maisValiasContab contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF229(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 230.
 */
protected void setMenosValiasContab(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiasContab");
            }
            else
            {
                throw new InvalidMessageException("menosValiasContab contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF230(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 231.
 */
protected void setRestituicaoImpostos(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "restituicaoImpostos");
            }
            else
            {
                throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF231(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 232.
 */
protected void setRendimentosArt46(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "rendimentosArt46");
            }
            else
            {
                throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF232(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 233.
 */
protected void setActualizacaoEncargos(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "actualizacaoEncargos");
            }
            else
            {
                throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF233(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 234.
 */
protected void setBeneficiosFiscais234(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais234");
            }
            else
            {
                throw new InvalidMessageException("beneficiosFiscais234 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF234(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 235.
 */
protected void setAnulacaoMetodEquiv(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoMetodEquiv");
            }
            else
            {
                throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF235(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 236.
 */
protected void setRealizacoesUtilSocial(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "realizacoesUtilSocial");
            }
            else
            {
                throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF236(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern, but the target is t7 field 272. Method names do not follow the field numbers, so
 * check the setter called rather than the name.
 */
protected void setReversoesActivosTributados(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reversoesActivosTributados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversoesActivosTributados");
            }
            else
            {
                throw new InvalidMessageException("reversoesActivosTributados contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF272(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 273.
 */
protected void setImpostosDiferidosDeduz(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidosDeduz");
            }
            else
            {
                throw new InvalidMessageException("impostosDiferidosDeduz contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF273(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 237.
 */
protected void setField237(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field237");
            }
            else
            {
                throw new InvalidMessageException("field237 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF237(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 277.
 */
protected void setEncargosNaoDocumentados(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNaoDocumentados");
            }
            else
            {
                throw new InvalidMessageException("encargosNaoDocumentados contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF277(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 238. The value is stored as given and is not computed
 * from other fields here.
 */
protected void setSoma238(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma238");
            }
            else
            {
                throw new InvalidMessageException("soma238 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF238(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 239.
 */
protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoEfeitosFiscais");
            }
            else
            {
                throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF239(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same pattern; the value goes to t7 field 240.
 */
protected void setLucroTributavel240(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel240");
            }
            else
            {
                throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t7.setF240(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Flag setters map the input "1" to "S" and "0" to "N", then store the result in a t8 field, here
 * 242. For example, "1" is stored as "S".
 */
protected void setEstEnsinoParticular(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	// Unlike the numeric setters, both null and the empty string leave the field untouched here.
	if ( value != null && value.length() != 0 ){
		// Only "0" and "1" pass.
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
		}
 		// The two mappings run one after another on the same variable. Once "1" becomes "S", the
 		// second test no longer matches, so their order does not change the result.
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF242(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 245.
 */
protected void setIncentivosFiscais(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF245(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 248.
 */
protected void setEstatutoFiscalCoop(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF248(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 260.
 */
protected void setEntLicMadeira(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF260(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 247.
 */
protected void setField247(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF247(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 246.
 */
protected void setRegAutAcores(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF246(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 249.
 */
protected void setRegAutMadeira(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF249(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 262.
 */
protected void setRendPrediaisEntidades(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF262(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 263.
 */
protected void setMaisValiasEntidadesNaoResid(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("maisValiasEntidadesNaoResid contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF263(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 264.
 */
protected void setRendimentosCapitaisObtidos(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF264(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 266.
 */
protected void setMaisValiasMobilNaoResid(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF266(value.trim(), false);
	}
}

/**
 * Same flag pattern; the value goes to t8 field 265.
 */
protected void setEntidadesLicenciadasZFrancaMad(String valueArg, Rosto formaArg){

		String value;
	value = valueArg;
	if ( value != null && value.length() != 0 ){
		if(! ",0,1,".contains(","+value+",")){
			throw  new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
		}
 		if(value.equals("1")){
			value = "S";
		}
 		if(value.equals("0")){
			value = "N";
		}
        formaArg.t8.setF265(value.trim(), false);
	}
}

/**
 * Numeric pattern again, now writing to table t9. This one stores into t9 field 301.
 */
protected void setPrejFiscaisDedut_RegGeral1(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral1");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF301(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 302.
 */
protected void setLucroTributavel_Geral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Geral");
            }
            else
            {
                throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF302(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 303.
 */
protected void setPrejFiscaisDedN_6_Geral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Geral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF303(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 383.
 */
protected void setPrejFiscaisArt69RegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF383(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 384.
 */
protected void setPrejFiscaisArt15RegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF384(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}

/**
 * Same numeric pattern; the value goes to t9 field 385.
 */
protected void setPrejFiscaisNaoDedutiveisRegGeral(String valueArg, Rosto formaArg){

		long value;
	if ( valueArg != null){
		if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
            }
            else
            {
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + valueArg);
            }
        }
                
    		value = Long.parseLong(valueArg);
        formaArg.t9.setF385(value, false);
	} else {
		// Campo de preenchimento opcional
	}
}


	/**
	 * Unsigned field stored into t9 F309. A null value means the field is absent, so the method
	 * returns and leaves the form untouched. Every unsigned setter below follows this same pattern
	 * and differs only in its name and its target field.
	 */
	protected void setDeducoes_Geral(String dad, Rosto ctx){
		// Null is skipped rather than rejected, so a missing value never overwrites what F309
		// already holds.
		if (dad !=null){
			// The isNumeric check comes first because it decides whether the text is a plain
			// unsigned number. Only text that fails it is examined further to choose an error
			// message.
			if (!StringUtil.isNumeric(dad)) {
				// This check must stay inside the failed-isNumeric branch. It separates a
				// well-formed number that carries a sign from text that is not a number at all.
				// The signed case gets the three-argument exception, which names the class and
				// field, while other text falls through to the generic message that echoes the
				// input.
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_Geral");
				throw  new InvalidMessageException("deducoes_Geral contém um número inválido:"+dad);
			} 
			// When this line is reached, isNumeric has accepted the text, so it holds no sign.
			// Very long digit strings still overflow long, and Long.parseLong then throws
			// NumberFormatException rather than InvalidMessageException.
			final long value = Long.parseLong(dad);
			// The value is stored as a long with no scaling, so "1234" becomes 1234 in F309.
			ctx.t9.setF309(value,false);			
		}
	}
	protected void setBeneficiosFiscais_Geral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais_Geral");
				throw  new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF310(value,false);			
		}
	}
	protected void setMatColectavel_Geral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","matColectavel_Geral");
				throw   new InvalidMessageException("matColectavel_Geral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF311(value,false);			
		}
	}
	protected void setPrejuizoFiscal_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscal_RedTx");
				throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF312(value,false);			
		}		
	}
	protected void setLucroTributavel_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_RedTx");
				throw new  InvalidMessageException("lucroTributavel_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF313(value,false);			
		}		
	}
	protected void setPrejFiscaisDedut_RegGeral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_RegGeral");
				throw new  InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF314(value,false);			
		}		
	}
	protected void setPrejFiscaisArt69RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69RedTx");
				throw new  InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:"+dad);
			} 
			// The Art69, Art15 and NaoDedutiveis fields map to the F386–F394 range, not to the
			// F31x–F33x numbering used by their neighbours. Check the target field when copying
			// one of these setters.
			final long value = Long.parseLong(dad);
			ctx.t9.setF386(value,false);			
		}
	}
	protected void setPrejFiscaisArt15RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15RedTx");
				throw new  InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF387(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisRedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisRedTx");
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF388(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_RedTx");
				throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:"+dad);
			} 
			// F320 and F321 directly follow F314 in the reduced-rate group. F315 to F319 are not
			// set by this class.
			final long value = Long.parseLong(dad);
			ctx.t9.setF320(value,false);			
		}
	}
	protected void setBeneficiosFiscais_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais_RedTx");
				throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF321(value,false);			
		}
	}
	protected void setMateriaColectavel_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","materiaColectavel_RedTx");
				throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF322(value,false);			
		}
	}
	protected void setPrejuizoFiscal_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscal_Isencao");
				throw new  InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF323(value,false);			
		}
	}
	protected void setLucroTributavel_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_Isencao");
				throw new  InvalidMessageException("lucroTributavel_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF324(value,false);			
		}
	}
	protected void setPrejFiscaisDedut_ComIsensao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_ComIsensao");
				throw new  InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:"+dad);
			} 
			// The Isencao group runs F323–F325, then F389–F391, then F331–F333. Its numbering is
			// not contiguous either.
			final long value = Long.parseLong(dad);
			ctx.t9.setF325(value,false);			
		}
	}
	protected void setPrejFiscaisArt69Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69Isencao");
				throw new  InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF389(value,false);			
		}
	}
	protected void setPrejFiscaisArt15Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15Isencao");
				throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF390(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisIsencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisIsencao");
				throw new  InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF391(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_Isencao");
				throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF331(value,false);			
		}
	}
	protected void setBeneficiosFiscais_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				// This message spells the field name with a capital B, while the generic message
				// two lines below uses a lowercase b.
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","BeneficiosFiscais_Isencao");
				throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF332(value,false);			
		}
	}
	protected void setMateriaColectavel_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","materiaColectavel_Isencao");
				throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF333(value,false);			
		}
	}
	/**
	 * Total taxable amount, stored into F346. It is unsigned like the per-regime amounts.
	 */
	protected void setMatColectavelTotal(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","matColectavelTotal");
				throw new  InvalidMessageException("matColectavelTotal contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF346(value,false);			
		}
	}
	/**
	 * Signed field: a leading minus is accepted here, unlike the unsigned setters, which reject it
	 * with their own message.
	 */
	protected void setSomaAlgebrica(String dad, Rosto ctx){
		if (dad !=null){
			// Only the signed check is made, so there is no separate "sign in unsigned field"
			// error. Any text that is not a signed number gets the generic invalid-number message.
			if (!StringUtil.isSignedNumeric(dad)) 
				throw new  InvalidMessageException("somaAlgebrica contém um número inválido:"+dad);
			// Leading zeros are trimmed only when the text contains a minus. Text without one goes
			// to Long.parseLong unchanged, which already accepts leading zeros (for example
			// "000150" parses to 150).
			if (dad.indexOf('-')!=-1){
				dad=	StringUtil.trimLeft(dad,'0');
			}
			// Values beyond the long range, 19 digits or more in magnitude, make Long.parseLong
			// throw NumberFormatException rather than InvalidMessageException.
			final long value = Long.parseLong(dad);
			ctx.t9.setF380(value,false);			
		}
	}
	/**
	 * Unsigned field stored into F381. It sits between the two signed setters, whose fields are
	 * F380 and F382.
	 */
	protected void setLucrosDistribuidos(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)){
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucrosDistribuidos");
				throw new  InvalidMessageException("lucrosDistribuidos contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF381(value,false);			
		}
	}
	/**
	 * Signed field that follows the same steps as setSomaAlgebrica, but stores into F382.
	 */
	protected void setValorLiquido(String dad, Rosto ctx){
		if (dad !=null){
			// A signed or unsigned number passes. Anything else is reported with the generic
			// invalid-number message.
			if (!StringUtil.isSignedNumeric(dad)) 
				throw new  InvalidMessageException("valorLiquido contém um número inválido:"+dad); 
			// Zeros are trimmed only for text containing a minus, as in setSomaAlgebrica. Unsigned
			// text reaches Long.parseLong as given.
			if (dad.indexOf('-')!=-1){
				dad=	StringUtil.trimLeft(dad,'0');
			}
			final long value = Long.parseLong(dad);
			ctx.t9.setF382(value,false);			
		}
	}
	protected void setLucroTributavel_Simpl(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_Simpl");
				throw new  InvalidMessageException("lucroTributavel_Simpl contém um número inválido:"+dad);
			} 
			// The simplified-regime group writes F400 and F401, then F392–F394 for its Art69,
			// Art15 and NaoDedutiveis fields, and finally F407 for deductions.
			final long value = Long.parseLong(dad);
			ctx.t9.setF400(value,false);			
		}
	}
	protected void setPrejFiscaisDedut_RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_RegSimp");
				throw new  InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF401(value,false);			
		}
	}
	protected void setPrejFiscaisArt69RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69RegSimp");
				throw new  InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF392(value,false);			
		}
	}
	protected void setPrejFiscaisArt15RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15RegSimp");
				throw new  InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF393(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisRegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisRegSimp");
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF394(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_Simpl(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_Simpl");
				throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:"+dad);
			} 
			// Last setter for the simplified regime. It writes F407, which is not adjacent to
			// F401.
			final long value = Long.parseLong(dad);
			ctx.t9.setF407(value,false);			
		}
	}


    /**
     * Writes to table t9 cell F408. All setters below follow the same pattern and differ only in
     * the field name used in messages and the target cell.
     */
    protected void setBeneficiosFiscais_Simpl(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            // Parsing only happens after this check, so text that fails it never reaches
            // Long.parseLong and always ends in InvalidMessageException.
            if (!StringUtil.isNumeric(valueArg))
            {
                // This check runs only after isNumeric has failed. It turns a sign-bearing value
                // such as "-150" into the specific unsigned-field message instead of the generic
                // invalid-number message. Swapping the order of the two checks would change which
                // message callers see.
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    // This constructor receives the message, the class name and the field name.
                    // The field name passed here must match the one in the message text so both
                    // report the same field.
                    throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Simpl");
                }
                // Every non-numeric value other than a signed one ends here, with the raw input
                // appended to help locate it.
                throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
            }

            // A digit string longer than the long range, such as twenty nines, still passes
            // isNumeric but makes Long.parseLong throw NumberFormatException. The same applies to
            // every long setter in this class.
            long value = Long.parseLong(valueArg);
            
            // The second argument is always false in this class, for every setter.
            form.t9.setF408(value, false);
            
        }
    }

    /**
     * Writes to table t9 cell F409.
     */
    protected void setMateriaColectavel_Simpl(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Simpl");
                }
                throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t9.setF409(value, false);
            
        }
    }

    /**
     * Writes to table t9 cell F397; the method name and the cell name do not match one to one.
     */
    protected void setTotal397A397B(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "total397A397B");
                }
                throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t9.setF397(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F347a. The next setter writes the sibling cell F347b.
     */
    protected void setImpostoTxNormalArt80N1(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormalArt80N1");
                }
                throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
             
            form.t10.setF347a(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F347b.
     */
    protected void setImpostoTxNormal(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormal");
                }
                throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF347b(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F348 and is the only setter in this class limited to the short
     * range.
     */
    protected void setImpostoTxReduzida_Tx(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida_Tx");
                }
                throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
            }

            // Unlike every other setter here, this value is parsed as a short, so any digit string
            // above 32767 makes Short.parseShort throw NumberFormatException rather than
            // InvalidMessageException; for example "32768" passes the isNumeric check but fails
            // here.
            short value = Short.parseShort(valueArg);
           
            // setF348 takes the short parsed above, so widening this parse to long would also need
            // a matching change on the t10 side.
            form.t10.setF348(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F349.
     */
    protected void setImpostoTxReduzida(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida");
                }
                throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF349(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F350.
     */
    protected void setImpostoTxRegAutAcores(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutAcores");
                }
                throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF350(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F370. The cell numbers in t10 do not follow the order of the
     * methods, so each mapping has to be checked on its own.
     */
    protected void setImpostoTxRegAutMadeira(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutMadeira");
                }
                throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF370(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F351.
     */
    protected void setColecta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "colecta");
                }
                throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF351(value, false);
            
        }
    }
  
    /**
     * Writes to table t10 cell F353.
     */
    protected void setDeducoes_DuplaTribInt(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribInt");
                }
                throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF353(value, false);
            
        }
    }
 
    /**
     * Writes to table t10 cell F355.
     */
    protected void setDeducoes_BenefFiscais(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_BenefFiscais");
                }
                throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF355(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F356.
     */
    protected void setDeducoes_PagEspConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PagEspConta");
                }
                throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF356(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F357. This setter stores the value as given and does not recompute
     * it from the individual deduction cells.
     */
    protected void setTotalDeducoes(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalDeducoes");
                }
                throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF357(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F358.
     */
    protected void setIrcLiquidado(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircLiquidado");
                }
                throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF358(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F371.
     */
    protected void setResultadoLiquidacao(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "resultadoLiquidacao");
                }
                throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF371(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F359.
     */
    protected void setRetencoesFonte(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "retencoesFonte");
                }
                throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF359(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F360.
     */
    protected void setPagamentosConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosConta");
                }
                throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF360(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F361. It is independent of setIrcARecuperar, so both cells can end
     * up filled if both fields are present.
     */
    protected void setIrcAPagar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircAPagar");
                }
                throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
             
            form.t10.setF361(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F362.
     */
    protected void setIrcARecuperar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircARecuperar");
                }
                throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF362(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F363.
     */
    protected void setIrcExercAnteriores(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircExercAnteriores");
                }
                throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF363(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F372.
     */
    protected void setReposicaoBeneficios(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reposicaoBeneficios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reposicaoBeneficios");
                }
                throw new InvalidMessageException("reposicaoBeneficios contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF372(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F364.
     */
    protected void setDerrama(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derrama");
                }
                throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF364(value, false);
            
        }
    }
 
    /**
     * Writes to table t10 cell F365.
     */
    protected void setTribAutonomas(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "tribAutonomas");
                }
                throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF365(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F366. The next two setters write the sibling cells F366A and F366B,
     * and none of the three derives its value from the others.
     */
    protected void setJurosCompensatorios(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensatorios");
                }
                throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F366A.
     */
    protected void setJurosCompensaAtrasoEntr(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensaAtrasoEntr");
                }
                throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366A(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F366B.
     */
    protected void setJurosCompensaOutrosMotiv(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensaOutrosMotiv");
                }
                throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366B(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F369.
     */
    protected void setJurosMora(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosMora");
                }
                throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF369(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F367. The value is stored as given rather than summed from other
     * cells.
     */
    protected void setTotalAPagar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalAPagar");
                }
                throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF367(value, false);
            
        }
    }
   
    /**
     * Writes to table t10 cell F368.
     */
    protected void setTotalARecuperar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalARecuperar");
                }
                throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF368(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F373.
     */
    protected void setDerramaEstadual373(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("derramaEstadual373 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derramaEstadual373");
                }
                throw new InvalidMessageException("derramaEstadual373 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t10.setF373(value, false);
            
        }
    }
  
    /**
     * Writes to table t10 cell F374.
     */
    protected void setPagamentosAdicionaisPorConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosAdicionaisPorConta");
                }
                throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t10.setF374(value, false);
            
        }
    }
    
    /**
     * Writes to table t11 cell F410 and is the only setter in this class that targets t11.
     */
    protected void setTotalProveitosExerc(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalProveitosExerc");
                }
                throw new InvalidMessageException("totalProveitosExerc contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t11.setF410(value, false);
            
        }
    }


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
	  // Only "0" and "1" pass.
	  if (",0,1,".indexOf(","+value+",") == -1) {
	   throw new InvalidMessageException(
	    "tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):"
	     + value);
	  }
	  // The accepted codes are translated before storing: "1" becomes "S" and "0" becomes "N".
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



    /**
     * Validates the value as unsigned and stores it in t7A.F722. It throws InvalidMessageException
     * for signed or non-numeric input, and the form is not changed when it throws.
     */
    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto formArg){

        // A null value leaves t7A.F722 exactly as it was. Absent input never clears or zeroes a
        // value that is already set.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                // The signed check runs only after isNumeric has failed, so a signed value gets
                // the more specific "signed value in unsigned field" message. Swapping the two
                // checks would report it as a plain invalid number.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    // This form passes the class and field names as separate arguments, so the
                    // handler can tell which field held the signed value without parsing the
                    // message text.
                    throw new InvalidMessageException("credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "credIncobraveisNAceitesGastos");
                }

                // Reached for any other non-numeric text. Unlike the signed case, this message
                // embeds the raw input so the bad value can be seen.
                throw new InvalidMessageException("credIncobraveisNAceitesGastos contém um " +
                        "número inválido:" + valueArg);
            }

            // Long.parseLong throws NumberFormatException for digit strings above Long.MAX_VALUE.
            // If isNumeric accepts such a string, the caller sees that exception instead of an
            // InvalidMessageException. The same holds for every setter below.
            long value = Long.parseLong(valueArg);

            // The value is written only after every check has passed, so a rejected input never
            // leaves a partial update on the form.
            formArg.t7A.setF722(value, false);
        }
    }

    /**
     * Same rules as setCredIncobraveisNAceitesGastos, targeting t7A.F723. A null value leaves the
     * field unchanged.
     */
    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");
                }

                throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF723(value, false);
        }
    }

    /**
     * Same validation pattern, storing into t7A.F724. The exception arguments use the name
     * "outrosImpostosQueIncidam".
     */
    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "outrosImpostosQueIncidam");
                }

                throw new InvalidMessageException("outrosImpostosQueIncidam contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF724(value, false);
        }
    }

    /**
     * Stores into t7A.F725. The numeric suffix in the method and message names matches the target
     * field number.
     */
    protected void setImpostosDiferidos725(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostosDiferidos725 - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "impostosDiferidos725");
                }

                throw new InvalidMessageException("impostosDiferidos725 contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF725(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F726.
     */
    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosEvidenciadosEmDoc");
                }

                throw new InvalidMessageException("encargosEvidenciadosEmDoc contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF726(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F727. The method and messages keep the capital E
     * in "TErceiros", so anything matching on the field name must use that exact spelling.
     */
    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");
                }

                throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF727(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F728.
     */
    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "multasCoimasJurosCompensatorios");
                }

                throw new InvalidMessageException("multasCoimasJurosCompensatorios contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF728(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F729. The field name spelling "indeminizacoes" in
     * the messages must be kept as is if callers match on it.
     */
    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "indeminizacoesPorEventosSeguraveis");
                }

                throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF729(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F730.
     */
    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");
                }

                throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF730(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F731.
     */
    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosNDevidamenteDocumentados");
                }

                throw new InvalidMessageException("encargosNDevidamenteDocumentados contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF731(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F732.
     */
    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");
                }

                throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF732(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F733.
     */
    protected void setEncargosComCombustiveis(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "encargosComCombustiveis");
                }

                throw new InvalidMessageException("encargosComCombustiveis contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF733(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F734.
     */
    protected void setJurosDeSuprimentos(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "jurosDeSuprimentos");
                }

                throw new InvalidMessageException("jurosDeSuprimentos contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF734(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F735.
     */
    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");
                }

                throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF735(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F736.
     */
    protected void setMenosValiasContabilisticas(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "menosValiasContabilisticas");
                }

                throw new InvalidMessageException("menosValiasContabilisticas contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF736(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F737.
     */
    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");
                }

                throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF737(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F738.
     */
    protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "maisValiaFiscalResultanteNoModeloDeMudancas");
                }

                throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF738(value, false);
        }
    }

    /**
     * Stores into t7A.F739. It is distinct from setDiferencaPositEntreValias, which writes F740,
     * despite the similar name. Routing input to the wrong one of the two would fill the wrong
     * field.
     */
    protected void setDifPositEntreValias(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "difPositEntreValias");
                }

                throw new InvalidMessageException("difPositEntreValias contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF739(value, false);
        }
    }

    /**
     * Stores into t7A.F740, not F739. See setDifPositEntreValias.
     */
    protected void setDiferencaPositEntreValias(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "diferencaPositEntreValias");
                }

                throw new InvalidMessageException("diferencaPositEntreValias contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF740(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F741.
     */
    protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "acrescimosPorNReinvestimento");
                }

                throw new InvalidMessageException("acrescimosPorNReinvestimento contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF741(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F742.
     */
    protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "maisValiasFiscaisRegimeTransitorio");
                }

                throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF742(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F743.
     */
    protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumFinanceirosDeriv");
                }

                throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF743(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F744.
     */
    protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcRelativasPrecosTransferencia");
                }

                throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF744(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F745.
     */
    protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "difPosValorPatrimonialTrib");
                }

                throw new InvalidMessageException("difPosValorPatrimonialTrib contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF745(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F746.
     */
    protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "pagamentoAEntNResidSujRegFiscal");
                }

                throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF746(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F747.
     */
    protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
                }

                throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF747(value, false);
        }
    }

    /**
     * Stores into t7A.F748. As with impostosDiferidos725, the suffix in the name matches the field
     * number.
     */
    protected void setSubcapitalizacao748(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("subcapitalizacao748 - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "subcapitalizacao748");
                }

                throw new InvalidMessageException("subcapitalizacao748 contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF748(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F749.
     */
    protected void setCorrecNosCasosDeCredito(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcNosCasosDeCredito");
                }

                throw new InvalidMessageException("correcNosCasosDeCredito contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF749(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F750.
     */
    protected void setCorrecResultantesDaOpcao(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "correcResultantesDaOpcao");
                }

                throw new InvalidMessageException("correcResultantesDaOpcao contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            formArg.t7A.setF750(value, false);
        }
    }

    /**
     * Same unsigned validation, storing into t7A.F751, the last field in the F722 to F751 run.
     */
    protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto formArg){

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal"
                            , "IRCOpensoftRegisto_Rosto", "donatNPrevistosOuAlemDosLimLegais");
                }

                throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um " +
                        "número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);

            // Every setter passes false as the second argument. Keep new setters in this class
            // consistent with that.
            formArg.t7A.setF751(value, false);
        }
    }

    /**
     * Campo 752
     */
    protected void setField752(String _value, Rosto _rosto)
    {
        // A null value means the field is absent, so t7A keeps whatever it already held; the same
        // holds in every setter below.
        if (_value != null)
        {
            // Only plain digit strings pass. A signed value is refused before it reaches
            // Long.parseLong, which would otherwise take a leading minus and store a negative
            // amount in a field that allows no sign.
            if (! StringUtil.isNumeric(_value))
            {
                // This check only picks the error message. A value that carries a sign gets the
                // "sign in an unsigned field" error, naming the field. Anything else that is not
                // numeric gets the generic error, which echoes the value.
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "field752 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field752");
                }

                throw new InvalidMessageException( "field752 contém um número inválido:" + _value);
            }

            // Leading zeros in a digit string are accepted as they stand, so 000150 is stored as
            // 150. A digit string beyond the long range makes parseLong throw
            // NumberFormatException, not InvalidMessageException.
            long value = Long.parseLong(_value);
            _rosto.t7A.setF752(value, false);
        }

    }


    /**
     * Campo 753 (aceita sinal)
     */
    protected void setSoma753(String _value, Rosto _rosto)
    {
        // Field 753 is the only field here that allows a sign, so it follows a different rule from
        // the other setters.
        if (_value != null)
        {
            // A signed or unsigned number is accepted here. Unlike the other setters, this one
            // does not separate the two kinds of bad value, so every rejected value gets the
            // generic error with the value echoed.
            if (! StringUtil.isSignedNumeric(_value))
            {
                throw new InvalidMessageException( "soma753 contém um número inválido:" + _value);
            }

            // The record pads numbers with zeros on the left. When the value is negative, those
            // zeros can sit before the minus sign, and Long.parseLong only accepts a sign as the
            // first character. Stripping the leading zeros turns 0000-150 into -150, which parses
            // as -150.
            if(_value.indexOf('-') != -1)
            {
                // Positive values skip this step because parseLong already accepts leading zeros.
                // Only the zeros at the left are removed, so zeros after the sign are kept:
                // 00-0150 becomes -0150, which still parses as -150.
                _value = StringUtil.trimLeft(_value, '0');
            }

            // The value may be negative here, unlike in every other setter of this record.
            long value = Long.parseLong(_value);
            _rosto.t7A.setF753(value, false);
        }

    }


    /**
     * Campo 754
     */
    protected void setDespesasOuEncargosDeProjEcon(String _value, Rosto _rosto)
    {
        // Field 754 follows the same unsigned rule as field 752: null is skipped, a signed value
        // is refused with its own message, and any other non-digit value is refused.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "despesasOuEncargosDeProjEcon");
                }

                throw new InvalidMessageException( "despesasOuEncargosDeProjEcon contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF754(value, false);
        }

    }


    /**
     * Campo 755
     */
    protected void setPrejFiscalImputado(String _value, Rosto _rosto)
    {
        // Field 755 allows no sign. A negative amount must not be sent here as a minus value.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscalImputado");
                }

                throw new InvalidMessageException( "prejFiscalImputado contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF755(value, false);
        }

    }


    /**
     * Campo 756
     */
    protected void setCorrecRelativasAPeriodosDeTribAnteriores(String _value, Rosto _rosto)
    {
        // Field 756 is unsigned. It is validated and stored on t7A in the same way as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAPeriodosDeTribAnteriores");
                }

                throw new InvalidMessageException( "correcRelativasAPeriodosDeTribAnteriores contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF756(value, false);
        }

    }


    /**
     * Campo 757
     */
    protected void setVendasEPrestacoesServicos(String _value, Rosto _rosto)
    {
        // Field 757 is unsigned. A value such as -10 is rejected with the sign message and never
        // reaches t7A.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "vendasEPrestacoesServicos");
                }

                throw new InvalidMessageException( "vendasEPrestacoesServicos contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF757(value, false);
        }

    }


    /**
     * Campo 758
     */
    protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String _value, Rosto _rosto)
    {
        // Field 758 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
                }

                throw new InvalidMessageException( "anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF758(value, false);
        }

    }


    /**
     * Campo 759
     */
    protected void setAjustamentosNTributaveis(String _value, Rosto _rosto)
    {
        // Field 759 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustamentosNTributaveis");
                }

                throw new InvalidMessageException( "ajustamentosNTributaveis contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF759(value, false);
        }

    }


    /**
     * Campo 760
     */
    protected void setPagamentosComBaseEmAccoes(String _value, Rosto _rosto)
    {
        // Field 760 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosComBaseEmAccoes");
                }

                throw new InvalidMessageException( "pagamentosComBaseEmAccoes contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF760(value, false);
        }

    }


    /**
     * Campo 761
     */
    protected void setPagamOuColocDisposBenef(String _value, Rosto _rosto)
    {
        // Field 761 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamOuColocDisposBenef");
                }

                throw new InvalidMessageException( "pagamOuColocDisposBenef contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF761(value, false);
        }

    }


    /**
     * Campo 762
     */
    protected void setReversaoDeAjustamentosEmInventarios(String _value, Rosto _rosto)
    {
        // Field 762 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeAjustamentosEmInventarios");
                }

                throw new InvalidMessageException( "reversaoDeAjustamentosEmInventarios contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF762(value, false);
        }

    }


    /**
     * Campo 763
     */
    protected void setDepreciacoesEAmortizacoesTrib(String _value, Rosto _rosto)
    {
        // Field 763 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "depreciacoesEAmortizacoesTrib");
                }

                throw new InvalidMessageException( "depreciacoesEAmortizacoesTrib contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF763(value, false);
        }

    }


    /**
     * Campo 764
     */
    protected void setReversaoDeProvisoesTribut(String _value, Rosto _rosto)
    {
        // Field 764 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeProvisoesTribut");
                }

                throw new InvalidMessageException( "reversaoDeProvisoesTribut contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF764(value, false);
        }

    }


    /**
     * Campo 765
     */
    protected void setRestituicaoDeImpNDedutiveis(String _value, Rosto _rosto)
    {
        // Field 765 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "restituicaoDeImpNDedutiveis");
                }

                throw new InvalidMessageException( "restituicaoDeImpNDedutiveis contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF765(value, false);
        }

    }


    /**
     * Campo 766
     */
    protected void setImpostosDiferidos766(String _value, Rosto _rosto)
    {
        // Field 766 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "impostosDiferidos766 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidos766");
                }

                throw new InvalidMessageException( "impostosDiferidos766 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF766(value, false);
        }

    }


    /**
     * Campo 767
     */
    protected void setMaisValiasContabilisticas(String _value, Rosto _rosto)
    {
        // Field 767 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasContabilisticas");
                }

                throw new InvalidMessageException( "maisValiasContabilisticas contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF767(value, false);
        }

    }


    /**
     * Campo 768
     */
    protected void setMenosValiaFiscalResultantedeMudNoMod(String _value, Rosto _rosto)
    {
        // Field 768 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiaFiscalResultantedeMudNoMod");
                }

                throw new InvalidMessageException( "menosValiaFiscalResultantedeMudNoMod contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF768(value, false);
        }

    }


    /**
     * Campo 769
     */
    protected void setDifNegatEntreValiasFiscais(String _value, Rosto _rosto)
    {
        // Field 769 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difNegatEntreValiasFiscais");
                }

                throw new InvalidMessageException( "difNegatEntreValiasFiscais contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF769(value, false);
        }

    }


    /**
     * Campo 770
     */
    protected void setCorrecRelativasAInstrumentosFinanceiros(String _value, Rosto _rosto)
    {
        // Field 770 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumentosFinanceiros");
                }

                throw new InvalidMessageException( "correcRelativasAInstrumentosFinanceiros contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF770(value, false);
        }

    }


    /**
     * Campo 771
     */
    protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String _value, Rosto _rosto)
    {
        // Field 771 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
                }

                throw new InvalidMessageException( "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF771(value, false);
        }

    }


    /**
     * Campo 772
     */
    protected void setCorrecPeloAdquirenteDoImovel(String _value, Rosto _rosto)
    {
        // Field 772 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcPeloAdquirenteDoImovel");
                }

                throw new InvalidMessageException( "correcPeloAdquirenteDoImovel contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF772(value, false);
        }

    }


    /**
     * Campo 773
     */
    protected void setCorrecResultantesdaOpcaoPeloReg(String _value, Rosto _rosto)
    {
        // Field 773 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcResultantesdaOpcaoPeloReg");
                }

                throw new InvalidMessageException( "correcResultantesdaOpcaoPeloReg contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF773(value, false);
        }

    }


    /**
     * Campo 774
     */
    protected void setBeneficiosFiscais774(String _value, Rosto _rosto)
    {
        // Field 774 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "beneficiosFiscais774 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais774");
                }

                throw new InvalidMessageException( "beneficiosFiscais774 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF774(value, false);
        }

    }


    /**
     * Campo 775
     */
    protected void setField775(String _value, Rosto _rosto)
    {
        // Field 775 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "field775 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field775");
                }

                throw new InvalidMessageException( "field775 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF775(value, false);
        }

    }


    /**
     * Campo 776
     */
    protected void setSoma776(String _value, Rosto _rosto)
    {
        // Field 776 is a sum, but unlike soma753 it accepts no sign. A negative total here is
        // rejected, not parsed.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "soma776 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma776");
                }

                throw new InvalidMessageException( "soma776 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF776(value, false);
        }

    }


    /**
     * Campo 777
     */
    protected void setPrejuizoParaEfeitosFiscais(String _value, Rosto _rosto)
    {
        // Field 777 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoParaEfeitosFiscais");
                }

                throw new InvalidMessageException( "prejuizoParaEfeitosFiscais contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF777(value, false);
        }

    }


    /**
     * Campo 778
     */
    protected void setLucroTributavel778(String _value, Rosto _rosto)
    {
        // Field 778 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "lucroTributavel778 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel778");
                }

                throw new InvalidMessageException( "lucroTributavel778 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF778(value, false);
        }

    }


    /**
     * Campo 779
     */
    protected void setEncargFinanNDedutArt32N2(String _value, Rosto _rosto)
    {
        // Field 779 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargFinanNDedutArt32N2");
                }

                throw new InvalidMessageException( "encargFinanNDedutArt32N2 contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF779(value, false);
        }

    }


    /**
     * Campo 780
     */
    protected void setContribSectorBancario(String _value, Rosto _rosto)
    {
        // Field 780 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribSectorBancario");
                }

                throw new InvalidMessageException( "contribSectorBancario contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF780(value, false);
        }

    }


    /**
     * Campo 781
     */
    protected void setPerdasImparidadeTrib(String _value, Rosto _rosto)
    {
        // Field 781 is unsigned, with the same checks as field 752.
        if (_value != null)
        {
            if (! StringUtil.isNumeric(_value))
            {
                if (StringUtil.isSignedNumeric(_value))
                {
                    throw new InvalidMessageException( "perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "perdasImparidadeTrib");
                }

                throw new InvalidMessageException( "perdasImparidadeTrib contém um número inválido:" + _value);
            }

            long value = Long.parseLong(_value);
            _rosto.t7A.setF781(value, false);
        }

    }


    /**
     * Reads the form at the current position in the reader, without file data.
     *
     * @param r      the reader
     * @param _rosto the form to fill
     */
    public void readFrom(VariableSizeReader r, Rosto _rosto)
    {
        // Passes an empty map as the third argument, so the three-argument overload reads the
        // form with no file data.
        readFrom(r, _rosto, new HashMap());
    }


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
     * Writes the form by delegating to the three-argument overload, with an empty map passed as
     * its last argument.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }




	/**
	 * Emits one record for the form into the writer, and takes extra values such as annex flags,
	 * reception date and support type from fileData, which need not be present. Any exception
	 * thrown while a field is written is rethrown as InvalidMessageException carrying the number
	 * of the field that failed.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counter of the field being written, incremented before each field, so that an error
		// message names the 1-based position of the failing field (the first field is 1).
		int currentField = 0;
		try {
			// Each "currentField++" has to stay directly before its own field; adding, removing or
			// reordering a field without moving its increment shifts every later number reported
			// in errors.
			currentField++;
			// The version goes first, fixed at 2 characters.
			writer.writeString(getVersao(), 2);
			currentField++;
			// An absent designation is still written as 64 characters of padding, so the fields
			// after it keep their offsets.
			if (form.t3.f2a != null)
				writer.writeString(getDesignacao(form), 64);
			else
				writer.writeString("", 64);
			currentField++;
			writer.writeString(getTipoMoeda(), 3);

			// Dates take 10 characters in yyyy-MM-dd form, for example "2014-01-01"; when the date
			// is missing, exactly ten spaces keep the same width.
			currentField++;
			if (form.t1.f1a != null) {
				writer.writeDate(getPeriodoDe(form), "yyyy-MM-dd");
			} else {
				writer.writeString("          ", 10);
			}
			currentField++;
			if (form.t1.f1b != null) {
				writer.writeDate(getPeriodoA(form), "yyyy-MM-dd");
			} else {
				writer.writeString("          ", 10);
			}

			// Numbers are written through Math.abs, so any sign on the value is dropped and only
			// its magnitude reaches the fixed-width field; a missing year becomes four spaces.
			currentField++;
			if (form.t1.hasF2)
				writer.writeNumeric(Math.abs(getExercicio(form)), 4);
			else
				writer.writeString("    ", 4);

			currentField++;
			if (form.t2.f1 != null)
				writer.writeString(getCodRepFin(form), 4);
			else
				writer.writeString("    ", 4);

			// For numeric fields with no value, an empty string is passed to writeNumeric at the
			// field width, not a blank literal; the padding of that empty value is left to the
			// writer.
			currentField++;
			if (form.t3.hasF2b)
				writer.writeNumeric(Math.abs(getNipc(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t3.hasF3)
				writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), 1);
			else
				writer.writeNumeric("", 1);

			// One-character flags that are absent are written as "0" instead of a blank, so an
			// unset flag and an explicit "0" look the same in the output.
			currentField++;
			if (form.t3.f4a != null)
				writer.writeString(getRegGeral(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4b != null)
				writer.writeString(getRegIsenDef(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4c != null)
				writer.writeString(getRegIsenTemp(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4d != null)
				writer.writeString(getRegRedTaxa(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4e != null)
				writer.writeString(getRegSimpl(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4f != null)
				writer.writeString(getRegTranspFiscal(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.f4g != null)
				writer.writeString(getRegGruposSoc(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.hasF4h)
				writer.writeNumeric(Math.abs(getNipcDominante(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t3.f4i != null)
				writer.writeString(getRegArt80N1(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.f4j != null)
				writer.writeString(getRegArt80N7(form), 1);
			else
				writer.writeString("0", 1);

			// The declaration type uses hasF1 as its presence test; when it is missing a literal
			// "0" is written, not an empty numeric.
			currentField++;
			if (form.t4.hasF1)
				writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f7 != null)
				writer.writeDate(getDataDeclSubst(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t4.f4a != null)
				writer.writeString(getDeclGrupo(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4b != null)
				writer.writeString(getDeclPeriodoLiq(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4c != null)
				writer.writeString(getDeclPeriodoCess(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4d != null)
				writer.writeString(getDeclPerEspAntes(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4e != null)
				writer.writeString(getDeclPerEspApos(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4g != null)
				writer.writeString(getDeclExercInicioTrib(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4f != null)
				writer.writeDate(getDataCessacao(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t4.f8 != null)
				writer.writeDate(getDataTransmissao(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			// The annex indicators depend only on whether fileData has the key, not on the form; a
			// key with no entry or a null value gives an empty one-digit numeric.
			currentField++;
			if (fileData.get("anexoA") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoA(fileData)), 1);

			currentField++;
			if (fileData.get("anexoB") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoB(fileData)), 1);

			currentField++;
			if (fileData.get("anexoC") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoC(fileData)), 1);

			currentField++;
			if (fileData.get("anexoD") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoD(fileData)), 1);

			currentField++;
			if (form.t5.hasF1)
				writer.writeNumeric(Math.abs(getNifRepLegal(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t5.hasF2)
				writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
			else
				writer.writeNumeric("", 9);

			// The reception date is read from fileData and not from the form; without it, ten
			// spaces take its place.
			currentField++;
			if (fileData.get("dataRecepcao") == null)
				writer.writeString("          ", 10);
			else
				writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");

			// A missing support type is written as a single space, which differs from the empty
			// numeric used for the annex indicators.
			currentField++;
			if (fileData.get("tipoSuporte") == null)
				writer.writeString(" ", 1);
			else
				writer.writeNumeric(Math.abs(getTipoSuporte(fileData)), 1);

			// Signed amounts are split into a one-character sign and the magnitude: "+" for values
			// of zero or more, "-" otherwise, followed by Math.abs of the value in 12 digits, 13
			// characters in all. For example -1500 becomes "-" followed by 1500 in a 12-character
			// numeric field.
			currentField++;
			if (form.t7.hasF201) {
				// The getter is called twice, once for the sign and once for the magnitude, so
				// both calls must give the same value for the sign and the digits to agree.
				if(getResLiquidoExercicio(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				// The magnitude holds 12 characters, so an absolute value needs at most 12 digits
				// to fit the field.
				writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)), 12);
			} else
				writer.writeString("+            ", 13);

			// Unsigned amounts take 12 characters; when absent, twelve spaces keep the width. Any
			// negative value loses its sign here through Math.abs.
			currentField++;
			if (form.t7.hasF202)
				writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF203)
				writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a wider, 14-digit magnitude: sign plus digits make 15 characters,
			// and the blank form is "+" with fourteen spaces.
			currentField++;
			if (form.t7.hasF204) {
				if(getSoma204(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma204(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7.hasF205)
				writer.writeNumeric(Math.abs(getArtigo6(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF206)
				writer.writeNumeric(Math.abs(getPremiosSeguro(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF207)
				writer.writeNumeric(Math.abs(getReintegracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF208)
				writer.writeNumeric(Math.abs(getProvisoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF209)
				writer.writeNumeric(Math.abs(getRealizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF210)
				writer.writeNumeric(Math.abs(getDonativos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF211)
				writer.writeNumeric(Math.abs(getIRCeOutros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF212)
				writer.writeNumeric(Math.abs(getMultas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF213)
				writer.writeNumeric(Math.abs(getIndemnizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF214)
				writer.writeNumeric(Math.abs(getDespesasConf(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF215)
				writer.writeNumeric(Math.abs(getMenosValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF216)
				writer.writeNumeric(Math.abs(getMaisValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF217)
				writer.writeNumeric(Math.abs(getCorreccaoCredito(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF218)
				writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF220)
				writer.writeNumeric(Math.abs(getImportanciasDevidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF222)
				writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF223)
				writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF224)
				writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF251)
				writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF252)
				writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF253)
				writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF254)
				writer.writeNumeric(Math.abs(getSubcapitalizacao254(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF255)
				writer.writeNumeric(Math.abs(getJurosSuprimentos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF256)
				writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF257)
				writer.writeNumeric(Math.abs(getAjustePositivo(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF258)
				writer.writeNumeric(Math.abs(getImportanciasDocs(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF259)
				writer.writeNumeric(Math.abs(getCustosComTransmissao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF270)
				writer.writeNumeric(Math.abs(getAjustActivosNaoDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF271)
				writer.writeNumeric(Math.abs(getImpostosDiferidosAcresc(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF274)
				writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF275)
				writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF276)
				writer.writeNumeric(Math.abs(getMaisValiasTransit(form)), 12);
			else
				writer.writeString("            ", 12);

			// Fields 225 onward follow the order of this record layout, not the numeric order of
			// the field codes, so 225 and 226 come after 276. This order must be kept as written.
			currentField++;
			if (form.t7.hasF225)
				writer.writeNumeric(Math.abs(getField225(form)), 12);
			else
				writer.writeString("            ", 12);

			// Same signed layout as field 204: a one-character sign and a 14-digit magnitude, 15
			// characters in all.
			currentField++;
			if (form.t7.hasF226) {
				if(getSoma226(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma226(form)), 14);
			}
			else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7.hasF227)
				writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF228)
				writer.writeNumeric(Math.abs(getReducaoProvisoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF229)
				writer.writeNumeric(Math.abs(getMaisValiasContab(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF230)
				writer.writeNumeric(Math.abs(getMenosValiasContab(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF231)
				writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF232)
				writer.writeNumeric(Math.abs(getRendimentosArt46(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF233)
				writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF234)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais234(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF235)
				writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF236)
				writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF272)
				writer.writeNumeric(Math.abs(getReversoesActivosTributados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF273)
				writer.writeNumeric(Math.abs(getImpostosDiferidosDeduz(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF237)
				writer.writeNumeric(Math.abs(getField237(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF277)
				writer.writeNumeric(Math.abs(getEncargosNaoDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			// Totals 238 to 240 are unsigned and 14 characters wide; their blank form is fourteen
			// spaces.
			currentField++;
			if (form.t7.hasF238)
				writer.writeNumeric(Math.abs(getSoma238(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7.hasF239)
				writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7.hasF240)
				writer.writeNumeric(Math.abs(getLucroTributavel240(form)), 14);
			else
				writer.writeString("              ", 14);

			// The flags of table 8 are not written in field-code order (260 comes before 247, 246
			// and 249); the layout's order must be kept as written.
			currentField++;
			if (form.t8.f242 != null)
				writer.writeString(getEstEnsinoParticular(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f245 != null)
				writer.writeString(getIncentivosFiscais(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f248 != null)
				writer.writeString(getEstatutoFiscalCoop(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f260 != null)
				writer.writeString(getEntLicMadeira(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f247 != null)
				writer.writeString(getField247(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f246 != null)
				writer.writeString(getRegAutAcores(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f249 != null)
				writer.writeString(getRegAutMadeira(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f262 != null)
				writer.writeString(getRendPrediaisEntidades(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f263 != null)
				writer.writeString(getMaisValiasEntidadesNaoResid(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f264 != null)
				writer.writeString(getRendimentosCapitaisObtidos(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f266 != null)
				writer.writeString(getMaisValiasMobilNaoResid(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f265 != null)
				writer.writeString(getEntidadesLicenciadasZFrancaMad(form), 1);
			else
				writer.writeString("0", 1);

			// Table 9 places the loss fields 383 to 385 between 303 and 309; their position
			// follows the layout, not the numbers.
			currentField++;
			if (form.t9.hasF301)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral1(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF302)
				writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF303)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedN_6_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF383)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF384)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF385)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF309)
				writer.writeNumeric(Math.abs(getDeducoes_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF310)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF311)
				writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF312)
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF313)
				writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF314)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF386)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF387)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF388)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF320)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF321)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF322)
				writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF323)
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF324)
				writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF325)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF389)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF390)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF391)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF331)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF332)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF333)
				writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			// The total taxable amount widens to 14 characters, unlike the 12-character values
			// around it.
			currentField++;
			if (form.t9.hasF346)
				writer.writeNumeric(Math.abs(getMatColectavelTotal(form)), 14);
			else
				writer.writeString("              ", 14);

			// Signed value with a 12-digit magnitude, 13 characters, unlike the 14-digit signed
			// totals elsewhere.
			currentField++;
			if (form.t9.hasF380) {
				if(getSomaAlgebrica(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSomaAlgebrica(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t9.hasF381)
				writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)), 12);
			else
				writer.writeString("            ", 12);

			// Same 13-character signed layout as field 380, computed from getValorLiquido.
			currentField++;
			if (form.t9.hasF382) {
				if(getValorLiquido(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getValorLiquido(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t9.hasF400)
				writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF401)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF392)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF393)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF394)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF407)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF408)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF409)
				writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			// This total is 15 characters wide, the widest unsigned numeric field in the record;
			// the blank form is fifteen spaces.
			currentField++;
			if (form.t9.hasF397)
				writer.writeNumeric(Math.abs(getTotal397A397B(form)), 15);
			else
				writer.writeString("               ", 15);

			currentField++;
			if (form.t10.hasF347a)
				writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF347b)
				writer.writeNumeric(Math.abs(getImpostoTxNormal(form)), 12);
			else
				writer.writeString("            ", 12);

			// A short three-character numeric field, padded with three spaces when absent.
			currentField++;
			if (form.t10.hasF348)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)), 3);
			else
				writer.writeString("   ", 3);

			currentField++;
			if (form.t10.hasF349)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF350)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF370)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)), 12);
			else
				writer.writeString("            ", 12);

			// Larger totals and results (351, 357, 358, 371, 361, 362, 367, 368) are 14 characters
			// wide; the blank padding has to match that width.
			currentField++;
			if (form.t10.hasF351)
				writer.writeNumeric(Math.abs(getColecta(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF353)
				writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF355)
				writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF356)
				writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF357)
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF358)
				writer.writeNumeric(Math.abs(getIrcLiquidado(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF371)
				writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF359)
				writer.writeNumeric(Math.abs(getRetencoesFonte(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF360)
				writer.writeNumeric(Math.abs(getPagamentosConta(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF361)
				writer.writeNumeric(Math.abs(getIrcAPagar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF362)
				writer.writeNumeric(Math.abs(getIrcARecuperar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF363)
				writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF372)
				writer.writeNumeric(Math.abs(getReposicaoBeneficios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF364)
				writer.writeNumeric(Math.abs(getDerrama(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF365)
				writer.writeNumeric(Math.abs(getTribAutonomas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366)
				writer.writeNumeric(Math.abs(getJurosCompensatorios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366A)
				writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366B)
				writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF369)
				writer.writeNumeric(Math.abs(getJurosMora(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF367)
				writer.writeNumeric(Math.abs(getTotalAPagar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF368)
				writer.writeNumeric(Math.abs(getTotalARecuperar(form)), 14);
			else
				writer.writeString("              ", 14);

			// Fields 373 and 374 are placed after the totals 367 and 368, so their position
			// follows the layout, not the field numbers.
			currentField++;
			if (form.t10.hasF373)
				writer.writeNumeric(Math.abs(getDerramaEstadual373(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF374)
				writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)), 12);
			else
				writer.writeString("            ", 12);

			// The turnover totals of table 11 are 14 characters; the other amounts in this table
			// are 12.
			currentField++;
			if (form.t11.hasF410)
				writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t11.hasF411)
				writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t11.hasF420)
				writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF421)
				writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF414)
				writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF415)
				writer.writeNumeric(Math.abs(getDespesasComAjudasCusto(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF416)
				writer.writeNumeric(Math.abs(getDiferencaPositiva(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF417)
				writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)), 12);
			else
				writer.writeString("            ", 12);

			// Date field within table 11, ten characters wide with ten spaces when missing, like
			// the other dates.
			currentField++;
			if (form.t11.f418 != null)
				writer.writeDate(getDataPartesSociais(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t11.hasF422)
				writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)), 12);
			else
				writer.writeString("            ", 12);

			// One-character flag, written as "0" when the form gives no value.
			currentField++;
			if (form.t11.f423 != null)
				writer.writeString(getTratandoseDeMicroEntidadeIndique423(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t11.hasF424)
				writer.writeNumeric(Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			// Table 7A begins with a signed 13-character value, laid out like field 201 of table
			// 7.
			currentField++;
			if (form.t7A.hasF701) {
				if(getResultLiquidoPeriodo(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t7A.hasF702)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF703)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF704)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF705)
				writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF706)
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF707)
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a 14-digit magnitude, 15 characters, like fields 204 and 226.
			currentField++;
			if (form.t7A.hasF708) {
				if(getSoma708(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma708(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7A.hasF709)
				writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF710)
				writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF711)
				writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF712)
				writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF713)
				writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF714)
				writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF715)
				writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF716)
				writer.writeNumeric(Math.abs(getGastosNDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF717)
				writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF718)
				writer.writeNumeric(Math.abs(getAjustEInventarios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF719)
				writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF720)
				writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF721)
				writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF722)
				writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF723)
				writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF724)
				writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF725)
				writer.writeNumeric(Math.abs(getImpostosDiferidos725(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF726)
				writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF727)
				writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF728)
				writer.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF729)
				writer.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF730)
				writer.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF731)
				writer.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF732)
				writer.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF733)
				writer.writeNumeric(Math.abs(getEncargosComCombustiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF734)
				writer.writeNumeric(Math.abs(getJurosDeSuprimentos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF735)
				writer.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF736)
				writer.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF737)
				writer.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF738)
				writer.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF739)
				writer.writeNumeric(Math.abs(getDifPositEntreValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF740)
				writer.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF741)
				writer.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF742)
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF743)
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF744)
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF745)
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF746)
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF747)
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF748)
				writer.writeNumeric(Math.abs(getSubcapitalizacao748(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF749)
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF750)
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF751)
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF752)
				writer.writeNumeric(Math.abs(getField752(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a 14-digit magnitude, 15 characters; the blank form is "+"
			// followed by fourteen spaces.
			currentField++;
			if (form.t7A.hasF753) {
				if(getSoma753(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma753(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7A.hasF754)
				writer.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF755)
				writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF756)
				writer.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF757)
				writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF758)
				writer.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF759)
				writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF760)
				writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF761)
				writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF762)
				writer.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF763)
				writer.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF764)
				writer.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF765)
				writer.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF766)
				writer.writeNumeric(Math.abs(getImpostosDiferidos766(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF767)
				writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF768)
				writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF769)
				writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF770)
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF771)
				writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF772)
				writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF773)
				writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF774)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais774(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF775)
				writer.writeNumeric(Math.abs(getField775(form)), 12);
			else
				writer.writeString("            ", 12);

			// Totals 776 to 778 are unsigned, 14 characters wide.
			currentField++;
			if (form.t7A.hasF776)
				writer.writeNumeric(Math.abs(getSoma776(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7A.hasF777)
				writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7A.hasF778)
				writer.writeNumeric(Math.abs(getLucroTributavel778(form)), 14);
			else
				writer.writeString("              ", 14);

			// Fields 779 to 781 are the last in the record, after the totals of table 7A; new
			// fields go at the end only if the record layout puts them there.
			currentField++;
			if (form.t7A.hasF779)
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF780)
				writer.writeNumeric(Math.abs(getContribSectorBancario(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF781)
				writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)), 12);
			else
				writer.writeString("            ", 12);
		} catch (Exception e) {
			// Wraps any exception from a getter or the writer, including runtime ones such as a
			// null table on the form, and keeps the original as the cause; the number in brackets
			// is the 1-based index of the field that failed. Output already written for earlier
			// fields stays in the writer.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
