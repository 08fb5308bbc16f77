package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;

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
}
