package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;

/**
 * Holds length constants and accessor methods that read values from the
 * form's sections and from the file data map.
 */
public class IRCOpensoftRegisto_Rosto {
    /**
     * Tamanho máximo do campo COLETIVIDADESDESPORTIVASDEDUCAOIMPOTANCIAS.
     */
    public static final int COLETIVIDADESDESPORTIVASDEDUCAOIMPOTANCIAS_LENGTH = 12;

    /**
     * Tamanho máximo do campo COLETATOTAL.
     */
    public static final int COLETATOTAL_LENGTH = 14;

    /**
     * Tamanho máximo do campo DUPLATRIBUTACAOECONOMICAINTERNACIONAL.
     */
    public static final int DUPLATRIBUTACAOECONOMICAINTERNACIONAL_LENGTH = 12;

    /**
     * Tamanho máximo do campo DUPLATRIBUTJURIDICAINTERNACIONAL.
     */
    public static final int DUPLATRIBUTJURIDICAINTERNACIONAL_LENGTH = 12;

    /**
     * Tamanho máximo do campo MODALIDADEPAGAMENTOIMPOSTOCORRESPONDENTE.
     */
    public static final int MODALIDADEPAGAMENTOIMPOSTOCORRESPONDENTE_LENGTH = 1;

    /**
     * Tamanho máximo do campo IRCDERRAMAESTADUALVALORPAGAMENTODIFERIDO.
     */
    public static final int IRCDERRAMAESTADUALVALORPAGAMENTODIFERIDO_LENGTH = 12;

    /**
     * Tamanho máximo do campo DERRAMAMUNICIPALVALORPAGAMENTODIFERIDO.
     */
    public static final int DERRAMAMUNICIPALVALORPAGAMENTODIFERIDO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALPAGAMENTOSDIFERIDOS.
     */
    public static final int TOTALPAGAMENTOSDIFERIDOS_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALAPAGAR430.
     */
    public static final int TOTALAPAGAR430_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALARECUPERAR430.
     */
    public static final int TOTALARECUPERAR430_LENGTH = 12;

    /**
     * Tamanho máximo do campo ENCARGOSNAODEDUTIVEIS.
     */
    public static final int ENCARGOSNAODEDUTIVEIS_LENGTH = 12;

    /**
     * Tamanho máximo do campo ENCARGOSVIATURAS1.
     */
    public static final int ENCARGOSVIATURAS1_LENGTH = 12;

    /**
     * Tamanho máximo do campo ENCARGOSVIATURAS2.
     */
    public static final int ENCARGOSVIATURAS2_LENGTH = 12;

    /**
     * Tamanho máximo do campo ENCARGOSVIATURAS3.
     */
    public static final int ENCARGOSVIATURAS3_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJICOMCDTSALDONAODEDUZIDO.
     */
    public static final int TOTALCIDTJICOMCDTSALDONAODEDUZIDO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJICOMCDTCREDITOIMPOSTOPERIODO.
     */
    public static final int TOTALCIDTJICOMCDTCREDITOIMPOSTOPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJICOMCDTDEDUCAOEFETUADAPERIODO.
     */
    public static final int TOTALCIDTJICOMCDTDEDUCAOEFETUADAPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJICOMCDTSALDOTRANSITA.
     */
    public static final int TOTALCIDTJICOMCDTSALDOTRANSITA_LENGTH = 12;

    /**
     * Tamanho máximo do campo
     * TOTALCIDTJISEMCDTSALDONAODEDUZIDO.
     */
    public static final int TOTALCIDTJISEMCDTSALDONAODEDUZIDO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJISEMCDTCREDITOIMPOSTOPERIODO.
     */
    public static final int TOTALCIDTJISEMCDTCREDITOIMPOSTOPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo
     * TOTALCIDTJISEMCDTDEDUCAOEFETUADAPERIODO.
     */
    public static final int TOTALCIDTJISEMCDTDEDUCAOEFETUADAPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJISEMCDTSALDOTRANSITA.
     */
    public static final int TOTALCIDTJISEMCDTSALDOTRANSITA_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJISALDONAODEDUZIDO.
     */
    public static final int TOTALCIDTJISALDONAODEDUZIDO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJICREDITOIMPOSTOPERIODO.
     */
    public static final int TOTALCIDTJICREDITOIMPOSTOPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJIDEDUCAONOPERIODO.
     */
    public static final int TOTALCIDTJIDEDUCAONOPERIODO_LENGTH = 12;

    /**
     * Tamanho máximo do campo TOTALCIDTJISALDOTRANSITA.
     */
    public static final int TOTALCIDTJISALDOTRANSITA_LENGTH = 12;

    /**
     * Returns field VERSAO (T0).
     *
     * @return value for field VERSAO
     */
    protected String getVersao() {
        return "17";
    }

    /**
     * Returns field DESIGNACAO (2a in T3).
     *
     * @param form form
     * @return value for field DESIGNACAO
     */
    protected String getDesignacao(final Rosto form) {
        if (form.t3.f2a == null) {
            return null;
        }

        return form.t3.getF2a();
    }

    /**
     * Returns field TIPOMOEDA (T0).
     *
     * @return value for field TIPOMOEDA
     */
    protected String getTipoMoeda() {
        return "EUR";
    }

    /**
     * Returns field PERIODODE (1a in T1).
     *
     * @param form form
     * @return value for field PERIODODE
     */
    protected DateTime getPeriodoDe(final Rosto form) {
        if (form.t1.f1a == null) {
            return null;
        }

        return form.t1.getF1a();
    }

    /**
     * Returns field PERIODOA (1b in T1).
     *
     * @param form form
     * @return value for field PERIODOA
     */
    protected DateTime getPeriodoA(final Rosto form) {
        if (form.t1.f1b == null) {
            return null;
        }

        return form.t1.getF1b();
    }

    /**
     * Returns field EXERCICIO (2 in T1).
     *
     * @param form form
     * @return value for field EXERCICIO
     */
    protected short getExercicio(final Rosto form) {
        if (!form.t1.hasF2) {
            return 0;
        }

        return form.t1.getF2();
    }

    /**
     * Returns field CODREPFIN (1 in T2).
     *
     * @param form form
     * @return value for field CODREPFIN
     */
    protected String getCodRepFin(final Rosto form) {
        if (form.t2.f1 == null) {
            return null;
        }

        return form.t2.getF1();
    }

    /**
     * Returns field NIPC (2b in T3).
     *
     * @param form form
     * @return value for field NIPC
     */
    protected long getNipc(final Rosto form) {
        if (!form.t3.hasF2b) {
            return 0;
        }

        return form.t3.getF2b();
    }

    /**
     * Returns field TIPOSUJPASSIVO (3 in T3).
     *
     * @param form form
     * @return value for field TIPOSUJPASSIVO
     */
    protected byte getTipoSujPassivo(final Rosto form) {
        if (!form.t3.hasF3) {
            return 0;
        }

        return form.t3.getF3();
    }

    /**
     * Returns field REGGERAL (4a in T3).
     *
     * @param form form
     * @return value for field REGGERAL
     */
    protected String getRegGeral(final Rosto form) {
        if (form.t3.f4a == null) {
            return null;
        }

        String res = form.t3.getF4a();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGISENDEF (4b in T3).
     *
     * @param form form
     * @return value for field REGISENDEF
     */
    protected String getRegIsenDef(final Rosto form) {
        if (form.t3.f4b == null) {
            return null;
        }

        String res = form.t3.getF4b();

        if (res.equals("S")) {
            res = "3";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGISENTEMP (4c in T3).
     *
     * @param form form
     * @return value for field REGISENTEMP
     */
    protected String getRegIsenTemp(final Rosto form) {
        if (form.t3.f4c == null) {
            return null;
        }

        String res = form.t3.getF4c();

        if (res.equals("S")) {
            res = "4";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGREDTAXA (4d in T3).
     *
     * @param form form
     * @return value for field REGREDTAXA
     */
    protected String getRegRedTaxa(final Rosto form) {
        if (form.t3.f4d == null) {
            return null;
        }

        String res = form.t3.getF4d();

        if (res.equals("S")) {
            res = "5";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGSIMPL (4e in T3).
     *
     * @param form form
     * @return value for field REGSIMPL
     */
    protected String getRegSimpl(final Rosto form) {
        if (form.t3.f4e == null) {
            return null;
        }

        String res = form.t3.getF4e();

        if (res.equals("S")) {
            res = "6";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGTRANSPFISCAL (4f in T3).
     *
     * @param form form
     * @return value for field REGTRANSPFISCAL
     */
    protected String getRegTranspFiscal(final Rosto form) {
        if (form.t3.f4f == null) {
            return null;
        }

        String res = form.t3.getF4f();

        if (res.equals("S")) {
            res = "7";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGGRUPOSSOC (4g in T3).
     *
     * @param form form
     * @return value for field REGGRUPOSSOC
     */
    protected String getRegGruposSoc(final Rosto form) {
        if (form.t3.f4g == null) {
            return null;
        }

        String res = form.t3.getF4g();

        if (res.equals("S")) {
            res = "8";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field NIPCDOMINANTE (4h in T3).
     *
     * @param form form
     * @return value for field NIPCDOMINANTE
     */
    protected long getNipcDominante(final Rosto form) {
        if (!form.t3.hasF4h) {
            return 0;
        }

        return form.t3.getF4h();
    }

    /**
     * Returns field REGART80N1 (4i in T3).
     *
     * @param form form
     * @return value for field REGART80N1
     */
    protected String getRegArt80N1(final Rosto form) {
        if (form.t3.f4i == null) {
            return null;
        }

        String res = form.t3.getF4i();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGART80N7 (4j in T3).
     *
     * @param form form
     * @return value for field REGART80N7
     */
    protected String getRegArt80N7(final Rosto form) {
        if (form.t3.f4j == null) {
            return null;
        }

        String res = form.t3.getF4j();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field TIPODECL (1 in T4).
     *
     * @param form form
     * @return value for field TIPODECL
     */
    protected byte getTipoDecl(final Rosto form) {
        if (!form.t4.hasF1) {
            return 0;
        }

        return form.t4.getF1();
    }

    /**
     * Returns field DATADECLSUBST (7 in T4).
     *
     * @param form form
     * @return value for field DATADECLSUBST
     */
    protected DateTime getDataDeclSubst(final Rosto form) {
        if (form.t4.f7 == null) {
            return null;
        }

        return form.t4.getF7();
    }

    /**
     * Returns field DECLGRUPO (4a in T4).
     *
     * @param form form
     * @return value for field DECLGRUPO
     */
    protected String getDeclGrupo(final Rosto form) {
        if (form.t4.f4a == null) {
            return null;
        }

        String res = form.t4.getF4a();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DECLPERIODOLIQ (4b in T4).
     *
     * @param form form
     * @return value for field DECLPERIODOLIQ
     */
    protected String getDeclPeriodoLiq(final Rosto form) {
        if (form.t4.f4b == null) {
            return null;
        }

        String res = form.t4.getF4b();

        if (res.equals("S")) {
            res = "2";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DECLPERIODOCESS (4c in T4).
     *
     * @param form form
     * @return value for field DECLPERIODOCESS
     */
    protected String getDeclPeriodoCess(final Rosto form) {
        if (form.t4.f4c == null) {
            return null;
        }

        String res = form.t4.getF4c();

        if (res.equals("S")) {
            res = "3";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DECLPEREMPESPANTES (4d in T4).
     *
     * @param form form
     * @return value for field DECLPEREMPESPANTES
     */
    protected String getDeclPerEspAntes(final Rosto form) {
        if (form.t4.f4d == null) {
            return null;
        }

        String res = form.t4.getF4d();

        if (res.equals("S")) {
            res = "4";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DECLPEREMPESEPOIS (4e in T4).
     *
     * @param form form
     * @return value for field DECLPEREMPESEPOIS
     */
    protected String getDeclPerEspApos(final Rosto form) {
        if (form.t4.f4e == null) {
            return null;
        }

        String res = form.t4.getF4e();

        if (res.equals("S")) {
            res = "5";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DECLEXERCINICIOTRIB (4g in T4).
     *
     * @param form form
     * @return value for field DECLEXERCINICIOTRIB
     */
    protected String getDeclExercInicioTrib(final Rosto form) {
        if (form.t4.f4g == null) {
            return null;
        }

        String res = form.t4.getF4g();

        if (res.equals("S")) {
            res = "7";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field DATACESSACAO (4f in T4).
     *
     * @param form form
     * @return value for field DATACESSACAO
     */
    protected DateTime getDataCessacao(final Rosto form) {
        if (form.t4.f4f == null) {
            return null;
        }

        return form.t4.getF4f();
    }

    /**
     * Returns field DATATRANSMISSAO (8 in T4).
     *
     * @param form form
     * @return value for field DATATRANSMISSAO
     */
    protected DateTime getDataTransmissao(final Rosto form) {
        if (form.t4.f8 == null) {
            return null;
        }

        return form.t4.getF8();
    }

    /**
     * Returns field ANEXOA (T0).
     *
     * @param fileData file data
     * @return value for field ANEXOA
     */
    protected byte getAnexoA(final Map fileData) {
        if (fileData.get("anexoA") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("anexoA"));
        }
    }

    /**
     * Returns field ANEXOB (T0).
     *
     * @param fileData file data
     * @return value for field ANEXOB
     */
    protected byte getAnexoB(final Map fileData) {
        if (fileData.get("anexoB") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("anexoB"));
        }
    }

    /**
     * Returns field ANEXOC (T0).
     *
     * @param fileData file data
     * @return value for field ANEXOC
     */
    protected byte getAnexoC(final Map fileData) {
        if (fileData.get("anexoC") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("anexoC"));
        }
    }

    /**
     * Returns field ANEXOD (T0).
     *
     * @param fileData file data
     * @return value for field ANEXOD
     */
    protected byte getAnexoD(final Map fileData) {
        if (fileData.get("anexoD") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("anexoD"));
        }
    }

    /**
     * Returns field NIFREPLEGAL (1 in T5).
     *
     * @param form form
     * @return value for field NIFREPLEGAL
     */
    protected long getNifRepLegal(final Rosto form) {
        if (!form.t5.hasF1) {
            return 0;
        }

        return form.t5.getF1();
    }

    /**
     * Returns field NIFTOC (2 in T5).
     *
     * @param form form
     * @return value for field NIFTOC
     */
    protected long getNifTOC(final Rosto form) {
        if (!form.t5.hasF2) {
            return 0;
        }

        return form.t5.getF2();
    }

    /**
     * Returns field DATARECEPCAO (T0).
     *
     * @param fileData file data
     * @return value for field DATARECEPCAO
     */
    protected DateTime getDataRecepcao(final Map fileData) {
        return (DateTime) fileData.get("dataRecepcao");
    }

    /**
     * Returns field TIPOSUPORTE (T0).
     *
     * @param fileData file data
     * @return value for field TIPOSUPORTE
     */
    protected byte getTipoSuporte(final Map fileData) {
        if (fileData.get("tipoSuporte") == null) {
            return 0;
        } else {
            return Byte.parseByte((String) fileData.get("tipoSuporte"));
        }
    }

    /**
     * Returns field RESLIQUIDOEXERCICIO (201 in T7).
     *
     * @param form form
     * @return value for field RESLIQUIDOEXERCICIO
     */
    protected long getResLiquidoExercicio(final Rosto form) {
        if (!form.t7.hasF201) {
            return 0;
        }

        return form.t7.getF201();
    }

    /**
     * Returns field VARPATPOSNAOREFLECTIDAS (202 in T7).
     *
     * @param form form
     * @return value for field VARPATPOSNAOREFLECTIDAS
     */
    protected long getVarPatPosNaoReflectidas(final Rosto form) {
        if (!form.t7.hasF202) {
            return 0;
        }

        return form.t7.getF202();
    }

    /**
     * Returns field VARPATNEGNAOREFLECTIDAS (203 in T7).
     *
     * @param form form
     * @return value for field VARPATNEGNAOREFLECTIDAS
     */
    protected long getVarPatNegNaoReflectidas(final Rosto form) {
        if (!form.t7.hasF203) {
            return 0;
        }

        return form.t7.getF203();
    }

    /**
     * Returns field SOMA (204 in T7).
     *
     * @param form form
     * @return value for field SOMA
     */
    protected long getSoma204(final Rosto form) {
        if (!form.t7.hasF204) {
            return 0;
        }

        return form.t7.getF204();
    }

    /**
     * Returns field ARTIGO6 (205 in T7).
     *
     * @param form form
     * @return value for field ARTIGO6
     */
    protected long getArtigo6(final Rosto form) {
        if (!form.t7.hasF205) {
            return 0;
        }

        return form.t7.getF205();
    }

    /**
     * Returns field PREMIOSSEGURO (206 in T7).
     *
     * @param form form
     * @return value for field PREMIOSSEGURO
     */
    protected long getPremiosSeguro(final Rosto form) {
        if (!form.t7.hasF206) {
            return 0;
        }

        return form.t7.getF206();
    }

    /**
     * Returns field REINTEGRACOES (207 in T7).
     *
     * @param form form
     * @return value for field REINTEGRACOES
     */
    protected long getReintegracoes(final Rosto form) {
        if (!form.t7.hasF207) {
            return 0;
        }

        return form.t7.getF207();
    }

    /**
     * Returns field PROVISOES (208 in T7).
     *
     * @param form form
     * @return value for field PROVISOES
     */
    protected long getProvisoes(final Rosto form) {
        if (!form.t7.hasF208) {
            return 0;
        }

        return form.t7.getF208();
    }

    /**
     * Returns field REALIZACOES (209 in T7).
     *
     * @param form form
     * @return value for field REALIZACOES
     */
    protected long getRealizacoes(final Rosto form) {
        if (!form.t7.hasF209) {
            return 0;
        }

        return form.t7.getF209();
    }

    /**
     * Returns field DONATIVOS (210 in T7).
     *
     * @param form form
     * @return value for field DONATIVOS
     */
    protected long getDonativos(final Rosto form) {
        if (!form.t7.hasF210) {
            return 0;
        }

        return form.t7.getF210();
    }

    /**
     * Returns field IRCEOUTROS (211 in T7).
     *
     * @param form form
     * @return value for field IRCEOUTROS
     */
    protected long getIRCeOutros(final Rosto form) {
        if (!form.t7.hasF211) {
            return 0;
        }

        return form.t7.getF211();
    }

    /**
     * Returns field MULTAS (212 in T7).
     *
     * @param form form
     * @return value for field MULTAS
     */
    protected long getMultas(final Rosto form) {
        if (!form.t7.hasF212) {
            return 0;
        }

        return form.t7.getF212();
    }

    /**
     * Returns field INDEMNIZACOES (213 in T7).
     *
     * @param form form
     * @return value for field INDEMNIZACOES
     */
    protected long getIndemnizacoes(final Rosto form) {
        if (!form.t7.hasF213) {
            return 0;
        }

        return form.t7.getF213();
    }

    /**
     * Returns field DESPESASCONF (214 in T7).
     *
     * @param form form
     * @return value for field DESPESASCONF
     */
    protected long getDespesasConf(final Rosto form) {
        if (!form.t7.hasF214) {
            return 0;
        }

        return form.t7.getF214();
    }

    /**
     * Returns field MENOSVALIAS (215 in T7).
     *
     * @param form form
     * @return value for field MENOSVALIAS
     */
    protected long getMenosValias(final Rosto form) {
        if (!form.t7.hasF215) {
            return 0;
        }

        return form.t7.getF215();
    }

    /**
     * Returns field MAISVALIAS (216 in T7).
     *
     * @param form form
     * @return value for field MAISVALIAS
     */
    protected long getMaisValias(final Rosto form) {
        if (!form.t7.hasF216) {
            return 0;
        }

        return form.t7.getF216();
    }

    /**
     * Returns field CORRECCAOCREDITO (217 in T7).
     *
     * @param form form
     * @return value for field CORRECCAOCREDITO
     */
    protected long getCorreccaoCredito(final Rosto form) {
        if (!form.t7.hasF217) {
            return 0;
        }

        return form.t7.getF217();
    }

    /**
     * Returns field AUMENTOREINTEGRACOES (218 in T7).
     *
     * @param form form
     * @return value for field AUMENTOREINTEGRACOES
     */
    protected long getAumentoReintegracoes(final Rosto form) {
        if (!form.t7.hasF218) {
            return 0;
        }

        return form.t7.getF218();
    }

    /**
     * Returns field IMPORTANCIASDEVIDAS (220 in T7).
     *
     * @param form form
     * @return value for field IMPORTANCIASDEVIDAS
     */
    protected long getImportanciasDevidas(final Rosto form) {
        if (!form.t7.hasF220) {
            return 0;
        }

        return form.t7.getF220();
    }

    /**
     * Returns field ANULACAOMETOPAT (222 in T7).
     *
     * @param form form
     * @return value for field ANULACAOMETOPAT
     */
    protected long getAnulacaoMetodoPat(final Rosto form) {
        if (!form.t7.hasF222) {
            return 0;
        }

        return form.t7.getF222();
    }

    /**
     * Returns field DESPESASAJUDASCUSTO (223 in T7).
     *
     * @param form form
     * @return value for field DESPESASAJUDASCUSTO
     */
    protected long getDespesasAjudasCusto(final Rosto form) {
        if (!form.t7.hasF223) {
            return 0;
        }

        return form.t7.getF223();
    }

    /**
     * Returns field CORRECOESEXERCANTERIORES (224 in T7).
     *
     * @param form form
     * @return value for field CORRECOESEXERCANTERIORES
     */
    protected long getCorreccoesExercAnteriores(final Rosto form) {
        if (!form.t7.hasF224) {
            return 0;
        }

        return form.t7.getF224();
    }

    /**
     * Returns field CORRECCOESPRECOSTRANSF (251 in T7).
     *
     * @param form form
     * @return value for field CORRECCOESPRECOSTRANSF
     */
    protected long getCorreccoesPrecosTransf(final Rosto form) {
        if (!form.t7.hasF251) {
            return 0;
        }

        return form.t7.getF251();
    }

    /**
     * Returns field PAGENTIDADESNRESIDENTES (252 in T7).
     *
     * @param form form
     * @return value for field PAGENTIDADESNRESIDENTES
     */
    protected long getPagEntidadesNResidentes(final Rosto form) {
        if (!form.t7.hasF252) {
            return 0;
        }

        return form.t7.getF252();
    }

    /**
     * Returns field INPUTLUCROSSOCNRESIDENTES (253 in T7).
     *
     * @param form form
     * @return value for field INPUTLUCROSSOCNRESIDENTES
     */
    protected long getInputLucrosSocNResidentes(final Rosto form) {
        if (!form.t7.hasF253) {
            return 0;
        }

        return form.t7.getF253();
    }

    /**
     * Returns field SUBCAPITALIZACAO (254 in T7).
     *
     * @param form form
     * @return value for field SUBCAPITALIZACAO
     */
    protected long getSubcapitalizacao254(final Rosto form) {
        if (!form.t7.hasF254) {
            return 0;
        }

        return form.t7.getF254();
    }

    /**
     * Returns field JUROSSUPRIMENTOS (255 in T7).
     *
     * @param form form
     * @return value for field JUROSSUPRIMENTOS
     */
    protected long getJurosSuprimentos(final Rosto form) {
        if (!form.t7.hasF255) {
            return 0;
        }

        return form.t7.getF255();
    }

    /**
     * Returns field DESPESASCOMBUSTIVEIS (256 in T7).
     *
     * @param form form
     * @return value for field DESPESASCOMBUSTIVEIS
     */
    protected long getDespesasCombustiveis(final Rosto form) {
        if (!form.t7.hasF256) {
            return 0;
        }

        return form.t7.getF256();
    }

    /**
     * Returns field AJUSTEPOSITIVO (257 in T7).
     *
     * @param form form
     * @return value for field AJUSTEPOSITIVO
     */
    protected long getAjustePositivo(final Rosto form) {
        if (!form.t7.hasF257) {
            return 0;
        }

        return form.t7.getF257();
    }

    /**
     * Returns field IMPORTANCIASDOCS (258 in T7).
     *
     * @param form form
     * @return value for field IMPORTANCIASDOCS
     */
    protected long getImportanciasDocs(final Rosto form) {
        if (!form.t7.hasF258) {
            return 0;
        }

        return form.t7.getF258();
    }

    /**
     * Returns field CUSTOSCOMTRANSMISSAO (259 in T7).
     *
     * @param form form
     * @return value for field CUSTOSCOMTRANSMISSAO
     */
    protected long getCustosComTransmissao(final Rosto form) {
        if (!form.t7.hasF259) {
            return 0;
        }

        return form.t7.getF259();
    }

    /**
     * Returns field AJUSTACTIVOSNAODEDUTIVEIS (270 in T7).
     *
     * @param form form
     * @return value for field AJUSTACTIVOSNAODEDUTIVEIS
     */
    protected long getAjustActivosNaoDedutiveis(final Rosto form) {
        if (!form.t7.hasF270) {
            return 0;
        }

        return form.t7.getF270();
    }

    /**
     * Returns field IMPOSTOSDIFERIDOSACRESC (271 in T7).
     *
     * @param form form
     * @return value for field IMPOSTOSDIFERIDOSACRESC
     */
    protected long getImpostosDiferidosAcresc(final Rosto form) {
        if (!form.t7.hasF271) {
            return 0;
        }

        return form.t7.getF271();
    }

    /**
     * Returns field MAISVALIASREINVESTIMENTO (274 in T7).
     *
     * @param form form
     * @return value for field MAISVALIASREINVESTIMENTO
     */
    protected long getMaisValiasReinvestimento(final Rosto form) {
        if (!form.t7.hasF274) {
            return 0;
        }

        return form.t7.getF274();
    }

    /**
     * Returns field ACRESCIMONAOREINVESTIMENTO (275 in T7).
     *
     * @param form form
     * @return value for field ACRESCIMONAOREINVESTIMENTO
     */
    protected long getAcrescimoNaoReinvestimento(final Rosto form) {
        if (!form.t7.hasF275) {
            return 0;
        }

        return form.t7.getF275();
    }

    /**
     * Returns field MAISVALIASTRANSIT (276 in T7).
     *
     * @param form form
     * @return value for field MAISVALIASTRANSIT
     */
    protected long getMaisValiasTransit(final Rosto form) {
        if (!form.t7.hasF276) {
            return 0;
        }

        return form.t7.getF276();
    }

    /**
     * Returns field (225 in T7).
     *
     * @param form form
     * @return value for T7_225
     */
    protected long getField225(final Rosto form) {
        if (!form.t7.hasF225) {
            return 0;
        }

        return form.t7.getF225();
    }

    /**
     * Returns field SOMA (226 in T7).
     *
     * @param form form
     * @return value for field SOMA
     */
    protected long getSoma226(final Rosto form) {
        if (!form.t7.hasF226) {
            return 0;
        }

        return form.t7.getF226();
    }

    /**
     * Returns field PREJUIZOFISCALINPUTADO (227 in T7).
     *
     * @param form form
     * @return value for field PREJUIZOFISCALINPUTADO
     */
    protected long getPrejuizoFiscalInputado(final Rosto form) {
        if (!form.t7.hasF227) {
            return 0;
        }

        return form.t7.getF227();
    }

    /**
     * Returns field REDUCAOPROVISOES (228 in T7).
     *
     * @param form form
     * @return value for field REDUCAOPROVISOES
     */
    protected long getReducaoProvisoes(final Rosto form) {
        if (!form.t7.hasF228) {
            return 0;
        }

        return form.t7.getF228();
    }

    /**
     * Returns field MAISVALIASCONTAB (229 in T7).
     *
     * @param form form
     * @return value for field MAISVALIASCONTAB
     */
    protected long getMaisValiasContab(final Rosto form) {
        if (!form.t7.hasF229) {
            return 0;
        }

        return form.t7.getF229();
    }

    /**
     * Returns field MENOSVALIASCONTAB (230 in T7).
     *
     * @param form form
     * @return value for field MENOSVALIASCONTAB
     */
    protected long getMenosValiasContab(final Rosto form) {
        if (!form.t7.hasF230) {
            return 0;
        }

        return form.t7.getF230();
    }

    /**
     * Returns field RESTITUICAOIMPOSTOS (231 in T7).
     *
     * @param form form
     * @return value for field RESTITUICAOIMPOSTOS
     */
    protected long getRestituicaoImpostos(final Rosto form) {
        if (!form.t7.hasF231) {
            return 0;
        }

        return form.t7.getF231();
    }

    /**
     * Returns field RENDIMENTOSART46 (232 in T7).
     *
     * @param form form
     * @return value for field RENDIMENTOSART46
     */
    protected long getRendimentosArt46(final Rosto form) {
        if (!form.t7.hasF232) {
            return 0;
        }

        return form.t7.getF232();
    }

    /**
     * Returns field ACTUALIZACAOENCARGOS (233 in T7).
     *
     * @param form form
     * @return value for field ACTUALIZACAOENCARGOS
     */
    protected long getActualizacaoEncargos(final Rosto form) {
        if (!form.t7.hasF233) {
            return 0;
        }

        return form.t7.getF233();
    }

    /**
     * Returns field BENEFICIOSFISCAIS (234 in T7).
     *
     * @param form form
     * @return value for field BENEFICIOSFISCAIS
     */
    protected long getBeneficiosFiscais234(final Rosto form) {
        if (!form.t7.hasF234) {
            return 0;
        }

        return form.t7.getF234();
    }

    /**
     * Returns field ANULACAOMETEQUIV (235 in T7).
     *
     * @param form form
     * @return value for field ANULACAOMETEQUIV
     */
    protected long getAnulacaoMetodEquiv(final Rosto form) {
        if (!form.t7.hasF235) {
            return 0;
        }

        return form.t7.getF235();
    }

    /**
     * Returns field REALIZACOESUTILSOCIAL (236 in T7).
     *
     * @param form form
     * @return value for field REALIZACOESUTILSOCIAL
     */
    protected long getRealizacoesUtilSocial(final Rosto form) {
        if (!form.t7.hasF236) {
            return 0;
        }

        return form.t7.getF236();
    }

    /**
     * Returns field REVERSOESACTIVOSTRIBUTADOS (272 in T7).
     *
     * @param form form
     * @return value for field REVERSOESACTIVOSTRIBUTADOS
     */
    protected long getReversoesActivosTributados(final Rosto form) {
        if (!form.t7.hasF272) {
            return 0;
        }

        return form.t7.getF272();
    }

    /**
     * Returns field IMPOSTOSDIFERIDOSDEDUZ (273 in T7).
     *
     * @param form form
     * @return value for field IMPOSTOSDIFERIDOSDEDUZ
     */
    protected long getImpostosDiferidosDeduz(final Rosto form) {
        if (!form.t7.hasF273) {
            return 0;
        }

        return form.t7.getF273();
    }

    /**
     * Returns field (237 in T7).
     *
     * @param form form
     * @return value for T7_237
     */
    protected long getField237(final Rosto form) {
        if (!form.t7.hasF237) {
            return 0;
        }

        return form.t7.getF237();
    }

    /**
     * Returns field ENCARGOSNAODOCUMENTADOS (277 in T7).
     *
     * @param form form
     * @return value for field ENCARGOSNAODOCUMENTADOS
     */
    protected long getEncargosNaoDocumentados(final Rosto form) {
        if (!form.t7.hasF277) {
            return 0;
        }

        return form.t7.getF277();
    }

    /**
     * Returns field SOMA (238 in T7).
     *
     * @param form form
     * @return value for field SOMA
     */
    protected long getSoma238(final Rosto form) {
        if (!form.t7.hasF238) {
            return 0;
        }

        return form.t7.getF238();
    }

    /**
     * Returns field PREJUIZOEFEITOSFISCAIS (239 in T7).
     *
     * @param form form
     * @return value for field PREJUIZOEFEITOSFISCAIS
     */
    protected long getPrejuizoEfeitosFiscais(final Rosto form) {
        if (!form.t7.hasF239) {
            return 0;
        }

        return form.t7.getF239();
    }

    /**
     * Returns field LUCROTRIBUTAVEL (240 in T7).
     *
     * @param form form
     * @return value for field LUCROTRIBUTAVEL
     */
    protected long getLucroTributavel240(final Rosto form) {
        if (!form.t7.hasF240) {
            return 0;
        }

        return form.t7.getF240();
    }

    /**
     * Returns field ESTENSINOPARTICULAR (242 in T8).
     *
     * @param form form
     * @return value for field ESTENSINOPARTICULAR
     */
    protected String getEstEnsinoParticular(final Rosto form) {
        if (form.t8.f242 == null) {
            return null;
        }

        String res = form.t8.getF242();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field INCENTIVOSFISCAIS (245 in T8).
     *
     * @param form form
     * @return value for field INCENTIVOSFISCAIS
     */
    protected String getIncentivosFiscais(final Rosto form) {
        if (form.t8.f245 == null) {
            return null;
        }

        String res = form.t8.getF245();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field ESTATUTOFISCALCOOP (248 in T8).
     *
     * @param form form
     * @return value for field ESTATUTOFISCALCOOP
     */
    protected String getEstatutoFiscalCoop(final Rosto form) {
        if (form.t8.f248 == null) {
            return null;
        }

        String res = form.t8.getF248();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field ENTLICMADEIRA (260 in T8).
     *
     * @param form form
     * @return value for field ENTLICMADEIRA
     */
    protected String getEntLicMadeira(final Rosto form) {
        if (form.t8.f260 == null) {
            return null;
        }

        String res = form.t8.getF260();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field (247 in T8).
     *
     * @param form form
     * @return value for T8_247
     */
    protected String getField247(final Rosto form) {
        if (form.t8.f247 == null) {
            return null;
        }

        String res = form.t8.getF247();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGAUTACORES (246 in T8).
     *
     * @param form form
     * @return value for field REGAUTACORES
     */
    protected String getRegAutAcores(final Rosto form) {
        if (form.t8.f246 == null) {
            return null;
        }

        String res = form.t8.getF246();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field REGAUTMADEIRA (249 in T8).
     *
     * @param form form
     * @return value for field REGAUTMADEIRA
     */
    protected String getRegAutMadeira(final Rosto form) {
        if (form.t8.f249 == null) {
            return null;
        }

        String res = form.t8.getF249();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field RENDPREDIAISENTIDADES (262 in T8).
     *
     * @param form form
     * @return value for field RENDPREDIAISENTIDADES
     */
    protected String getRendPrediaisEntidades(final Rosto form) {
        if (form.t8.f262 == null) {
            return null;
        }

        String res = form.t8.getF262();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field MAISVALIASENTIDADESNAORESID (263 in T8).
     *
     * @param form form
     * @return value for field MAISVALIASENTIDADESNAORESID
     */
    protected String getMaisValiasEntidadesNaoResid(final Rosto form) {
        if (form.t8.f263 == null) {
            return null;
        }

        String res = form.t8.getF263();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field RENDIMENTOSCAPITAISOBTIDOS (264 in T8).
     *
     * @param form form
     * @return value for field RENDIMENTOSCAPITAISOBTIDOS
     */
    protected String getRendimentosCapitaisObtidos(final Rosto form) {
        if (form.t8.f264 == null) {
            return null;
        }

        String res = form.t8.getF264();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field MAISVALIASMOBILNAORESID (266 in T8).
     *
     * @param form form
     * @return value for field MAISVALIASMOBILNAORESID
     */
    protected String getMaisValiasMobilNaoResid(final Rosto form) {
        if (form.t8.f266 == null) {
            return null;
        }

        String res = form.t8.getF266();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field ENTIDADESLICENCIADASZFRANCAMAD (265 in T8).
     *
     * @param form form
     * @return value for field ENTIDADESLICENCIADASZFRANCAMAD
     */
    protected String getEntidadesLicenciadasZFrancaMad(final Rosto form) {
        if (form.t8.f265 == null) {
            return null;
        }

        String res = form.t8.getF265();

        if (res.equals("S")) {
            res = "1";
        } else if (res.equals("N")) {
            res = "0";
        }

        return res;
    }

    /**
     * Returns field PREJFISCAISDEDUT_REGGERAL1 (301 in T9).
     *
     * @param form form
     * @return value for field PREJFISCAISDEDUT_REGGERAL1
     */
    protected long getPrejFiscaisDedut_RegGeral1(final Rosto form) {
        if (!form.t9.hasF301) {
            return 0;
        }

        return form.t9.getF301();
    }

    /**
     * Returns field LUCROTRIBUTAVEL_GERAL (302 in T9).
     *
     * @param form form
     * @return value for field LUCROTRIBUTAVEL_GERAL
     */
    protected long getLucroTributavel_Geral(final Rosto form) {
        if (!form.t9.hasF302) {
            return 0;
        }

        return form.t9.getF302();
    }
}
