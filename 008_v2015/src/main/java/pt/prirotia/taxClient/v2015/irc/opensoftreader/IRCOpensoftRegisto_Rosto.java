package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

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


	protected long getPrejFiscalImputado(Rosto form) {
		return form.t7A.hasF755 ? form.t7A.getF755() : 0;
	}


	protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
		return form.t7A.hasF756 ? form.t7A.getF756() : 0;
	}


	protected long getVendasEPrestacoesServicos(Rosto form) {
		return form.t7A.hasF757 ? form.t7A.getF757() : 0;
	}


	protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
		return form.t7A.hasF758 ? form.t7A.getF758() : 0;
	}


	protected long getAjustamentosNTributaveis(Rosto form) {
		return form.t7A.hasF759 ? form.t7A.getF759() : 0;
	}


	protected long getPagamentosComBaseEmAccoes(Rosto form) {
		return form.t7A.hasF760 ? form.t7A.getF760() : 0;
	}


	protected long getPagamOuColocDisposBenef(Rosto form) {
		return form.t7A.hasF761 ? form.t7A.getF761() : 0;
	}


	protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
		return form.t7A.hasF762 ? form.t7A.getF762() : 0;
	}


	protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
		return form.t7A.hasF763 ? form.t7A.getF763() : 0;
	}


	protected long getReversaoDeProvisoesTribut(Rosto form) {
		return form.t7A.hasF764 ? form.t7A.getF764() : 0;
	}


	protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
		return form.t7A.hasF765 ? form.t7A.getF765() : 0;
	}


	protected long getImpostosDiferidos766(Rosto form) {
		return form.t7A.hasF766 ? form.t7A.getF766() : 0;
	}


	protected long getMaisValiasContabilisticas(Rosto form) {
		return form.t7A.hasF767 ? form.t7A.getF767() : 0;
	}


	protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
		return form.t7A.hasF768 ? form.t7A.getF768() : 0;
	}


	protected long getDifNegatEntreValiasFiscais(Rosto form) {
		return form.t7A.hasF769 ? form.t7A.getF769() : 0;
	}


	protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
		return form.t7A.hasF770 ? form.t7A.getF770() : 0;
	}


	protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
		return form.t7A.hasF771 ? form.t7A.getF771() : 0;
	}


	protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
		return form.t7A.hasF772 ? form.t7A.getF772() : 0;
	}


	protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
		return form.t7A.hasF773 ? form.t7A.getF773() : 0;
	}


	protected long getBeneficiosFiscais774(Rosto form) {
		return form.t7A.hasF774 ? form.t7A.getF774() : 0;
	}


	protected long getField775(Rosto form) {
		return form.t7A.hasF775 ? form.t7A.getF775() : 0;
	}


	protected long getSoma776(Rosto form) {
		return form.t7A.hasF776 ? form.t7A.getF776() : 0;
	}


	protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
		return form.t7A.hasF777 ? form.t7A.getF777() : 0;
	}


	protected long getLucroTributavel778(Rosto form) {
		return form.t7A.hasF778 ? form.t7A.getF778() : 0;
	}


	protected long getEncargFinanNDedutArt32N2(Rosto form) {
		return form.t7A.hasF779 ? form.t7A.getF779() : 0;
	}


	protected long getContribSectorBancario(Rosto form) {
		return form.t7A.hasF780 ? form.t7A.getF780() : 0;
	}


	protected long getPerdasImparidadeTrib(Rosto form) {
		return form.t7A.hasF781 ? form.t7A.getF781() : 0;
	}


	protected byte getQualificacaoPME(Rosto form) {
		return form.t3.hasF3A1 ? form.t3.getF3A1() : 0;
	}


	protected byte getTransfResideCessacaoAct(Rosto form) {
		return form.t3.hasF4A1 ? form.t3.getF4A1() : 0;
	}


	protected byte getAnexoE(Map fileData) {
		if (fileData.get("anexoE") == null) {
			return 0;
		}

		return Byte.parseByte((String) fileData.get("anexoE"));
	}


	protected long getGastosInventariosFornecimentos(Rosto form) {
		return form.t7A.hasF782 ? form.t7A.getF782() : 0;
	}


	protected long getDespesasIlicitas(Rosto form) {
		return form.t7A.hasF783 ? form.t7A.getF783() : 0;
	}


	protected long getEncargosBarcosRecreiosAeronaves(Rosto form) {
		return form.t7A.hasF784 ? form.t7A.getF784() : 0;
	}


	protected long getContribuicaoExtraordinariaSetorEnergetico(Rosto form) {
		return form.t7A.hasF785 ? form.t7A.getF785() : 0;
	}


	protected long getOutrasPerdasInstrumentosCapita(Rosto form) {
		return form.t7A.hasF786 ? form.t7A.getF786() : 0;
	}


	protected long getPrejuizosEstabelecimentosEstaveisFora(Rosto form) {
		return form.t7A.hasF787 ? form.t7A.getF787() : 0;
	}


	protected long getCorrecoesCasosCreditoImposto(Rosto form) {
		return form.t7A.hasF788 ? form.t7A.getF788() : 0;
	}


	protected long getTransfResidOutroEstadoEU(Rosto form) {
		return form.t7A.hasF789 ? form.t7A.getF789() : 0;
	}


	protected long getTransfResidForaEU(Rosto form) {
		return form.t7A.hasF790 ? form.t7A.getF790() : 0;
	}


	protected long getGastosInventariosEFornecimentos(Rosto form) {
		return form.t7A.hasF791 ? form.t7A.getF791() : 0;
	}


	protected long getGastoFiscalAtivosIntangiveis(Rosto form) {
		return form.t7A.hasF792 ? form.t7A.getF792() : 0;
	}


	protected long getRendimentosPatentesEOutrosDireitos(Rosto form) {
		return form.t7A.hasF793 ? form.t7A.getF793() : 0;
	}


	protected long getLucrosEstabelecimentosEstaveisSituadosFora(Rosto form) {
		return form.t7A.hasF794 ? form.t7A.getF794() : 0;
	}


	protected long getReporteGastosFinanciamentoLiquidos(Rosto form) {
		return form.t7A.hasF795 ? form.t7A.getF795() : 0;
	}


	protected long getTransfResidAfetacaoElementosPatrimoniais(Rosto form) {
		return form.t7A.hasF796 ? form.t7A.getF796() : 0;
	}


	protected long getGastosFinanciamentoLiquidos(Rosto form) {
		return form.t9.hasF395 ? form.t9.getF395() : 0;
	}


	protected long getColetividadesDesportivasDeducaoImpotancias(Rosto form) {
		return form.t9.hasF399 ? form.t9.getF399() : 0;
	}


	protected long getColetaTotal(Rosto form) {
		return form.t10.hasF378 ? form.t10.getF378() : 0;
	}


	protected long getDuplaTributacaoEconomicaInternacional(Rosto form) {
		return form.t10.hasF375 ? form.t10.getF375() : 0;
	}


	protected long getDuplaTributJuridicaInternacional(Rosto form) {
		return form.t10.hasF379 ? form.t10.getF379() : 0;
	}


	protected byte getModalidadePagamentoImpostoCorrespondente(Rosto form) {
		return form.t10.hasF10B ? form.t10.getF10B() : 0;
	}


	protected long getIRCderramaEstadualValorPagamentoDiferido(Rosto form) {
		return form.t10.hasF377A ? form.t10.getF377A() : 0;
	}


	protected long getDerramaMunicipalValorPagamentoDiferido(Rosto form) {
		return form.t10.hasF377B ? form.t10.getF377B() : 0;
	}


	protected long getTotalPagamentosDiferidos(Rosto form) {
		return form.t10.hasF377 ? form.t10.getF377() : 0;
	}


	protected long getTotalAPagar430(Rosto form) {
		return form.t10.hasF430 ? form.t10.getF430() : 0;
	}


	protected long getTotalARecuperar430(Rosto form) {
		return form.t10.hasF431 ? form.t10.getF431() : 0;
	}


	protected long getEncargosNaoDedutiveis(Rosto form) {
		return form.t13.hasF425 ? form.t13.getF425() : 0;
	}


	protected long getEncargosViaturas1(Rosto form) {
		return form.t13.hasF426 ? form.t13.getF426() : 0;
	}


	protected long getEncargosViaturas2(Rosto form) {
		return form.t13.hasF427 ? form.t13.getF427() : 0;
	}


	protected long getEncargosViaturas3(Rosto form) {
		return form.t13.hasF428 ? form.t13.getF428() : 0;
	}


	protected long getTotalCIDTJIcomCDTSaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3A ? form.t14.getF3A() : 0;
	}


	protected long getTotalCIDTJIcomCDTCreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6A ? form.t14.getF6A() : 0;
	}


	protected long getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(Rosto form) {
		return form.t14.hasF7A ? form.t14.getF7A() : 0;
	}


	protected long getTotalCIDTJIcomCDTSaldoTransita(Rosto form) {
		return form.t14.hasF8A ? form.t14.getF8A() : 0;
	}


	protected long getTotalCIDTJIsemCDTSaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3B ? form.t14.getF3B() : 0;
	}


	protected long getTotalCIDTJIsemCDTCreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6B ? form.t14.getF6B() : 0;
	}


	protected long getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(Rosto form) {
		return form.t14.hasF7B ? form.t14.getF7B() : 0;
	}


	protected long getTotalCIDTJIsemCDTSaldoTransita(Rosto form) {
		return form.t14.hasF8B ? form.t14.getF8B() : 0;
	}


	protected long getTotalCIDTJISaldoNaoDeduzido(Rosto form) {
		return form.t14.hasF3C ? form.t14.getF3C() : 0;
	}


	protected long getTotalCIDTJICreditoImpostoPeriodo(Rosto form) {
		return form.t14.hasF6C ? form.t14.getF6C() : 0;
	}


	protected long getTotalCIDTJIDeducaoNoPeriodo(Rosto form) {
		return form.t14.hasF7C ? form.t14.getF7C() : 0;
	}


	protected long getTotalCIDTJISaldoTransita(Rosto form) {
		return form.t14.hasF8C ? form.t14.getF8C() : 0;
	}


	protected void setVersao(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value == null) || (!value.equals("17"))) {
			throw new InvalidMessageException("versao tem valor fixo = " + "17" + " diferente do que se tentou atribuir: "
					+ value);
		}
	}


	protected void setDesignacao(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		form.t3.setF2a(value.trim(), false);
	}


	protected void setTipoMoeda(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ((value == null) || (!value.equals("EUR"))) {
			throw new InvalidMessageException("tipoMoeda tem valor fixo = " + "EUR" + " diferente do que se tentou atribuir: "
					+ value);
		}
	}


	protected void setPeriodoDe(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		form.t1.setF1a(value, false);
	}


	protected void setPeriodoA(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		form.t1.setF1b(value, false);
	}


	protected void setExercicio(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (",1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,".indexOf("," + valueArg + ",") == -1) {
				throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis " + "(1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "exercicio");
				throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
			}

			short value = Short.parseShort(valueArg);
			form.t1.setF2(value, false);
		}
	}


	protected void setCodRepFin(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		form.t2.setF1(value.trim(), false);
	}


	protected void setNipc(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipc");
				throw new InvalidMessageException("nipc contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t3.setF2b(value, false);
		}
	}


	protected void setTipoSujPassivo(String valueArg, Rosto form) {
		if (valueArg != null) {
			if ("1,2,3,4".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis " + "(1,2,3,4):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "tipoSujPassivo");
				throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + valueArg);
			}

			byte value = Byte.parseByte(valueArg);
			form.t3.setF3(value, false);
		}
	}


	protected void setRegGeral(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4a(value.trim(), false);
	}


	protected void setRegIsenDef(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,3".indexOf(value) == -1) {
			throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis " + "(0,3):" + value);
		}
		if (value.equals("3")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4b(value.trim(), false);
	}


	protected void setRegIsenTemp(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,4".indexOf(value) == -1) {
			throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis " + "(0,4):" + value);
		}
		if (value.equals("4")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4c(value.trim(), false);
	}


	protected void setRegRedTaxa(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,5".indexOf(value) == -1) {
			throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis " + "(0,5):" + value);
		}
		if (value.equals("5")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4d(value.trim(), false);
	}


	protected void setRegSimpl(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,6".indexOf(value) == -1) {
			throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis " + "(0,6):" + value);
		}
		if (value.equals("6")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4e(value.trim(), false);
	}


	protected void setRegTranspFiscal(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,7".indexOf(value) == -1) {
			throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis " + "(0,7):" + value);
		}
		if (value.equals("7")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4f(value.trim(), false);
	}


	protected void setRegGruposSoc(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,8".indexOf(value) == -1) {
			throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis " + "(0,8):" + value);
		}
		if (value.equals("8")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4g(value.trim(), false);
	}


	protected void setNipcDominante(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipcDominante");
				throw new InvalidMessageException("nipcDominante contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t3.setF4h(value, false);
		}
	}


	protected void setRegArt80N1(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4i(value.trim(), false);
	}


	protected void setRegArt80N7(String valueArg, Rosto form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if ("0,1".indexOf(value) == -1) {
			throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis " + "(0,1):" + value);
		}
		if (value.equals("1")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t3.setF4j(value.trim(), false);
	}

    protected void setTipoDecl(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        String posValues = "1,2,3,4,5,6";
        if((posValues.indexOf(valueArg)) == -1)
        {
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (" + posValues + "):"+valueArg);
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "tipoDecl");
            }
            else
            {	
                throw new InvalidMessageException("tipoDecl contém um número inválido:"+valueArg);
            }
        }
        byte value = Byte.parseByte(valueArg);
        form.t4.setF1(value, false);
    }


    protected void setDataDeclSubst(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF7(date,false);
    }


    protected void setDeclGrupo(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,1";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declGrupo contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4a(value.trim(), false);
    }


    protected void setDeclPeriodoLiq(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,2";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPeriodoLiq contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("2")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4b(value.trim(), false);
    }


    protected void setDeclPeriodoCess(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,3";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPeriodoCess contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("3")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4c(value.trim(), false);
    }


    protected void setDeclPerEspAntes(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,4";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPerEspAntes contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("4")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4d(value.trim(), false);
    }


    protected void setDeclPerEspApos(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,5";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPerEspApos contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }
        if(value.equals("5")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4e(value.trim(), false);
    }


    protected void setDeclExercInicioTrib(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,7";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declExercInicioTrib contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("7")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4g(value.trim(), false);
    }


    protected void setDataCessacao(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF4f(date,false);
    }


    protected void setDataTransmissao(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF8(date,false);
    }


    protected void setAnexoA(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,1";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoA",valueArg);
    }


    protected void setAnexoB(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,2";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoB",valueArg);
    }


    protected void setAnexoC(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,3";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoC",valueArg);
    }


    protected void setAnexoD(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,4";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis ("+ posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoD",valueArg);
    }


    protected void setNifRepLegal(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("nifRepLegal - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "nifRepLegal");
            }
            else
            {
                throw new InvalidMessageException("nifRepLegal contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF1(value, false);
    }


    protected void setNifTOC(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "nifTOC");
            }
            else
            {
                throw new InvalidMessageException("nifTOC contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF2(value, false);
    }


    protected void setDataRecepcao(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");

		if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("dataRecepcao",date);
    }


    protected void setTipoSuporte(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "2,3,5";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("tipoSuporte contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }
        
        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("tipoSuporte",valueArg);
    }


    protected void setResLiquidoExercicio(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("resLiquidoExercicio contém um número inválido:"+valueArg);
        }
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');

        long value = Long.parseLong(valueArg);
        form.t7.setF201(value, false);
    }


    protected void setVarPatPosNaoReflectidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "varPatPosNaoReflectidas");
            }
            else
            {
                throw new InvalidMessageException("varPatPosNaoReflectidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF202(value, false);
    }


    protected void setVarPatNegNaoReflectidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "varPatNegNaoReflectidas");
            }
            else
            {
                throw new InvalidMessageException("varPatNegNaoReflectidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF203(value, false);
    }


    protected void setSoma204(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("soma204 contém um número inválido:"+valueArg);
        }
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');

        long value = Long.parseLong(valueArg);
        form.t7.setF204(value, false);
    }


    protected void setArtigo6(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "artigo6");
            }
            else
            {
                throw new InvalidMessageException("artigo6 contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF205(value, false);
    }


    protected void setPremiosSeguro(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "premiosSeguro");
            }
            else
            {
                throw new InvalidMessageException("premiosSeguro contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF206(value, false);
    }


    protected void setReintegracoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "reintegracoes");
            }
            else
            {
                throw new InvalidMessageException("reintegracoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF207(value, false);
    }


    protected void setProvisoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "provisoes");
            }
            else
            {
                throw new InvalidMessageException("provisoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF208(value, false);
    }


    protected void setRealizacoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "realizacoes");
            }
            else
            {
                throw new InvalidMessageException("realizacoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF209(value, false);
    }


    protected void setDonativos(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "donativos");
            }
            else
            {
                throw new InvalidMessageException("donativos contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF210(value, false);
    }


    protected void setIRCeOutros(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "IRCeOutros");
            }
            else
            {
                throw new InvalidMessageException("iRCeOutros contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF211(value, false);
    }


    protected void setMultas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "multas");
            }
            else
            {
                throw new InvalidMessageException("multas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF212(value, false);
    }


    protected void setIndemnizacoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "indemnizacoes");
            }
            else
            {
                throw new InvalidMessageException("indemnizacoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF213(value, false);
    }


    protected void setDespesasConf(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "despesasConf");
            }
            else
            {
                throw new InvalidMessageException("despesasConf contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF214(value, false);
    }


    protected void setMenosValias(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "menosValias");
            }
            else
            {
                throw new InvalidMessageException("menosValias contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF215(value, false);
    }


    protected void setMaisValias(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "maisValias");
            }
            else
            {
                throw new InvalidMessageException("maisValias contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF216(value, false);
    }


    protected void setCorreccaoCredito(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "correccaoCredito");
            }
            else
            {
                throw new InvalidMessageException("correccaoCredito contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF217(value, false);
    }


    protected void setAumentoReintegracoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "aumentoReintegracoes");
            }
            else
            {
                throw new InvalidMessageException("aumentoReintegracoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF218(value, false);
    }


    protected void setImportanciasDevidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "importanciasDevidas");
            }
            else
            {
                throw new InvalidMessageException("importanciasDevidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF220(value, false);
    }


    protected void setAnulacaoMetodoPat(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "anulacaoMetodoPat");
            }
            else
            {
                throw new InvalidMessageException("anulacaoMetodoPat contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF222(value, false);
    }


    protected void setDespesasAjudasCusto(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "despesasAjudasCusto");
            }
            else
            {
                throw new InvalidMessageException("despesasAjudasCusto contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF223(value, false);
    }

	//Linha 224
	protected void setCorreccoesExercAnteriores(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","correccoesExercAnteriores");
				else
				    throw new InvalidMessageException("correccoesExercAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF224(value,false);
		}
    }


	//Linha 225
	protected void setField225(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","field225");
				else
				    throw new InvalidMessageException("field225 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF225(value,false);
		}
    }


	//Linha 226
	protected void setSoma226(String valueArg, Rosto formasArg)
    {
    	if (valueArg != null)
		{
    	    if (!StringUtil.isSignedNumeric(valueArg))
    	        throw new InvalidMessageException("soma226 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		    
    	    if(valueArg.indexOf('-')!=-1)
    	        valueArg=StringUtil.trimLeft(valueArg,'0');
    	
    		long value=Long.parseLong(valueArg);
    		formasArg.t7.setF226(value,false);
		}
    }


	//Linha 227
	protected void setPrejuizoFiscalInputado(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscalInputado");
				else
				    throw new InvalidMessageException("prejuizoFiscalInputado cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF227(value,false);
		}
    }


	//Linha 228
	protected void setReducaoProvisoes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","reducaoProvisoes");
				else
				    throw new InvalidMessageException("reducaoProvisoes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF228(value,false);
		}
    }


	//Linha 229
	protected void setMaisValiasContab(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasContab");
				else
				    throw new InvalidMessageException("maisValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF229(value,false);
		}
    }


	//Linha 230
	protected void setMenosValiasContab(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","menosValiasContab");
				else
				    throw new InvalidMessageException("menosValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF230(value,false);
		}
    }


	//Linha 231
	protected void setRestituicaoImpostos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","restituicaoImpostos");
				else
				    throw new InvalidMessageException("restituicaoImpostos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF231(value,false);
		}
    }


	//Linha 232
	protected void setRendimentosArt46(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","rendimentosArt46");
				else
				    throw new InvalidMessageException("rendimentosArt46 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF232(value,false);
		}
    }


	//Linha 233
	protected void setActualizacaoEncargos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","actualizacaoEncargos");
				else
				    throw new InvalidMessageException("actualizacaoEncargos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF233(value,false);
		}
    }


	//Linha 234
	protected void setBeneficiosFiscais234(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais234");
				else
				    throw new InvalidMessageException("beneficiosFiscais234 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF234(value,false);
		}
    }


	//Linha 235
	protected void setAnulacaoMetodEquiv(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","anulacaoMetodEquiv");
				else
				    throw new InvalidMessageException("anulacaoMetodEquiv cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF235(value,false);
		}
    }


	//Linha 236
	protected void setRealizacoesUtilSocial(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","realizacoesUtilSocial");
				else
				    throw new InvalidMessageException("realizacoesUtilSocial cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF236(value,false);
		}
    }


	//Linha 237
	protected void setField237(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","field237");
				else
				    throw new InvalidMessageException("field237 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF237(value,false);
		}
    }


	//Linha 238
	protected void setSoma238(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","soma238");
				else
				    throw new InvalidMessageException("soma238 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF238(value,false);
		}
    }


	//Linha 239
	protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoEfeitosFiscais");
				else
				    throw new InvalidMessageException("prejuizoEfeitosFiscais cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF239(value,false);
		}
    }


	protected void setCorreccoesPrecosTransf(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","correccoesPrecosTransf");
				else
				    throw new InvalidMessageException("correccoesPrecosTransf cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF251(value,false);
		}
    }


	protected void setPagEntidadesNResidentes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","pagEntidadesNResidentes");
				else
				    throw new InvalidMessageException("pagEntidadesNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF252(value,false);
		}
    }


	protected void setInputLucrosSocNResidentes(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","inputLucrosSocNResidentes");
				else
				    throw new InvalidMessageException("inputLucrosSocNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF253(value,false);
		}
    }


	protected void setSubcapitalizacao254(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("subcapitalizacao254 - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","subcapitalizacao254");
				else
				    throw new InvalidMessageException("subcapitalizacao254 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF254(value,false);
		}
    }


	protected void setJurosSuprimentos(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","jurosSuprimentos");
				else
				    throw new InvalidMessageException("jurosSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF255(value,false);
		}
    }


	protected void setDespesasCombustiveis(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","despesasCombustiveis");
				else
				    throw new InvalidMessageException("despesasCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF256(value,false);
		}
    }


	protected void setAjustePositivo(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","ajustePositivo");
				else
				    throw new InvalidMessageException("ajustePositivo cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF257(value,false);
		}
    }


	protected void setImportanciasDocs(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("importanciasDocs - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","importanciasDocs");
				else
				    throw new InvalidMessageException("importanciasDocs cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF258(value,false);
		}
    }


	protected void setCustosComTransmissao(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("custosComTransmissao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","custosComTransmissao");
				else
				    throw new InvalidMessageException("custosComTransmissao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF259(value,false);
		}
    }


	//Linha 270
	protected void setAjustActivosNaoDedutiveis(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("ajustActivosNaoDedutiveis - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","ajustActivosNaoDedutiveis");
				else
				    throw new InvalidMessageException("ajustActivosNaoDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF270(value,false);
		}
    }


	//Linha 271
	protected void setImpostosDiferidosAcresc(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","impostosDiferidosAcresc");
				else
				    throw new InvalidMessageException("impostosDiferidosAcresc cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF271(value,false);
		}
    }


	//Linha 272
	protected void setReversoesActivosTributados(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("reversoesActivosTributados - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","reversoesActivosTributados");
				else
				    throw new InvalidMessageException("reversoesActivosTributados cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF272(value,false);
		}
    }


	//Linha 273
	protected void setImpostosDiferidosDeduz(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","impostosDiferidosDeduz");
				else
				    throw new InvalidMessageException("impostosDiferidosDeduz cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF273(value,false);
		}
    }


	//Linha 274
	protected void setMaisValiasReinvestimento(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasReinvestimento");
				else
				    throw new InvalidMessageException("maisValiasReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF274(value,false);
		}
    }


	//Linha 275
	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","acrescimoNaoReinvestimento");
				else
				    throw new InvalidMessageException("acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF275(value,false);
		}
    }


	//Linha 276
	protected void setMaisValiasTransit(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("maisValiasTransit - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","maisValiasTransit");
				else
				    throw new InvalidMessageException("maisValiasTransit cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF276(value,false);
		}
    }


	//Linha 277
	protected void setEncargosNaoDocumentados(String valueArg, Rosto formasArg)
    {
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
				    throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","encargosNaoDocumentados");
				else
				    throw new InvalidMessageException("encargosNaoDocumentados cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			long value=Long.parseLong(valueArg);
			formasArg.t7.setF277(value,false);
		}
    }

	/**
     * Set lucroTributavel240, field 240
     */
    protected void setLucroTributavel240(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel240");
                }
                throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t7.setF240(value,false);
        }

    }

    /**
     * Set estEnsinoParticular, field 242
     */
    protected void setEstEnsinoParticular(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF242(value.trim(),false);
        }

    }

    /**
     * Set incentivosFiscais, field 245
     */
    protected void setIncentivosFiscais(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF245(value.trim(),false);
        }

    }

    /**
     * Set estatutoFiscalCoop, field 248
     */
    protected void setEstatutoFiscalCoop(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF248(value.trim(),false);
        }

    }

    /**
     * Set entLicMadeira, field 260
     */
    protected void setEntLicMadeira(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF260(value.trim(),false);
        }

    }

    /**
     * Set field247, field 247
     */
    protected void setField247(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF247(value.trim(),false);
        }

    }

    /**
     * Set regAutAcores, field 246
     */
    protected void setRegAutAcores(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF246(value.trim(),false);
        }

    }

    /**
     * Set regAutMadeira, field 249
     */
    protected void setRegAutMadeira(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF249(value.trim(),false);
        }

    }

    /**
     * Set rendPrediaisEntidades, field 262
     */
    protected void setRendPrediaisEntidades(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF262(value.trim(),false);
        }

    }

    /**
     * Set maisValiasEntidadesNaoResid, field 263
     */
    protected void setMaisValiasEntidadesNaoResid(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("maisValiasEntidadesNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF263(value.trim(),false);
        }

    }

    /**
     * Set rendimentosCapitaisObtidos, field 264
     */
    protected void setRendimentosCapitaisObtidos(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF264(value.trim(),false);
        }

    }

    /**
     * Set maisValiasMobilNaoResid, field 266
     */
    protected void setMaisValiasMobilNaoResid(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF266(value.trim(),false);
        }

    }

    /**
     * Set entidadesLicenciadasZFrancaMad, field 265
     */
    protected void setEntidadesLicenciadasZFrancaMad(String valueArg, Rosto form) {
        
        String value = valueArg;
        if( value != null && value.length() != 0 ) {
            if ("0,1".indexOf(value) == -1)  {
                throw new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
            }
            if ( value.equals("1") ) { 
                value = "S";
            }
            if ( value.equals("0") ) {
                value = "N";
            }
            form.t8.setF265(value.trim(),false);
        }

    }

    /**
     * Set prejFiscaisDedut_RegGeral1, field 301
     */
    protected void setPrejFiscaisDedut_RegGeral1(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral1");
                }
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF301(value,false);
        }

    }

    /**
     * Set lucroTributavel_Geral, field 302
     */
    protected void setLucroTributavel_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Geral");
                }
                throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF302(value,false);
        }

    }

    /**
     * Set prejFiscaisDedN_6_Geral, field 303
     */
    protected void setPrejFiscaisDedN_6_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Geral");
                }
                throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF303(value,false);
        }

    }

    /**
     * Set prejFiscaisArt69RegGeral, field 383
     */
    protected void setPrejFiscaisArt69RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF383(value,false);
        }

    }

    /**
     * Set prejFiscaisArt15RegGeral, field 384
     */
    protected void setPrejFiscaisArt15RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF384(value,false);
        }

    }

    /**
     * Set prejFiscaisNaoDedutiveisRegGeral, field 385
     */
    protected void setPrejFiscaisNaoDedutiveisRegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
                }
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF385(value,false);
        }

    }

    /**
     * Set deducoes_Geral, field 309
     */
    protected void setDeducoes_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_Geral");
                }
                throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF309(value,false);
        }

    }

    /**
     * Set beneficiosFiscais_Geral, field 310
     */
    protected void setBeneficiosFiscais_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Geral");
                }
                throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF310(value,false);
        }

    }

    /**
     * Set matColectavel_Geral, field 311
     */
    protected void setMatColectavel_Geral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColectavel_Geral");
                }
                throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF311(value,false);
        }

    }

    /**
     * Set prejuizoFiscal_RedTx, field 312
     */
    protected void setPrejuizoFiscal_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscal_RedTx");
                }
                throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF312(value,false);
        }

    }

    /**
     * Set lucroTributavel_RedTx, field 313
     */
    protected void setLucroTributavel_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_RedTx");
                }
                throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF313(value,false);
        }

    }

    /**
     * Set prejFiscaisDedut_RegGeral, field 314
     */
    protected void setPrejFiscaisDedut_RegGeral(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegGeral");
                }
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF314(value,false);
        }

    }

    /**
     * Set prejFiscaisArt69RedTx, field 386
     */
    protected void setPrejFiscaisArt69RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RedTx");
                }
                throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF386(value,false);
        }

    }

    /**
     * Set prejFiscaisArt15RedTx, field 387
     */
    protected void setPrejFiscaisArt15RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RedTx");
                }
                throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF387(value,false);
        }

    }

    /**
     * Set prejFiscaisNaoDedutiveisRedTx, field 388
     */
    protected void setPrejFiscaisNaoDedutiveisRedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRedTx");
                }
                throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF388(value,false);
        }

    }

    /**
     * Set deducoes_PrejFiscDed_RedTx, field 320
     */
    protected void setDeducoes_PrejFiscDed_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_RedTx");
                }
                throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF320(value,false);
        }

    }

    /**
     * Set beneficiosFiscais_RedTx, field 321
     */
    protected void setBeneficiosFiscais_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_RedTx");
                }
                throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF321(value,false);
        }

    }

    /**
     * Set materiaColectavel_RedTx, field 322
     */
    protected void setMateriaColectavel_RedTx(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_RedTx");
                }
                throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF322(value,false);
        }

    }

    /**
     * Set prejuizoFiscal_Isencao, field 323
     */
    protected void setPrejuizoFiscal_Isencao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoFiscal_Isencao");
                }
                throw new InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF323(value,false);
        }

    }

    /**
     * Set lucroTributavel_Isencao, field 324
     */
    protected void setLucroTributavel_Isencao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Isencao");
                }
                throw new InvalidMessageException("lucroTributavel_Isencao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF324(value,false);
        }

    }

    /**
     * Set prejFiscaisDedut_ComIsensao, field 325
     */
    protected void setPrejFiscaisDedut_ComIsensao(String valueArg, Rosto form) {
        
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_ComIsensao");
                }
                throw new InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t9.setF325(value,false);
        }

    }

	protected void setPrejFiscaisArt69Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69Isencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF389(value, false);
			}
		}
	}


	protected void setPrejFiscaisArt15Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15Isencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF390(value, false);
			}
		}
	}


	protected void setPrejFiscaisNaoDedutiveisIsencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisIsencao");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF391(value, false);
			}
		}
	}


	protected void setDeducoes_PrejFiscDed_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Isencao");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF331(value, false);
			}
		}
	}


	protected void setBeneficiosFiscais_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "BeneficiosFiscais_Isencao");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF332(value, false);
			}
		}
	}


	protected void setMateriaColectavel_Isencao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Isencao");
				}
				else
				{
					throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF333(value, false);
			}
		}
	}


	protected void setMatColectavelTotal(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColectavelTotal");
				}
				else
				{
					throw new InvalidMessageException("matColectavelTotal contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF346(value, false);
			}
		}
	}


	protected void setSomaAlgebrica(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("somaAlgebrica contém um número inválido:" + valueArg);
			}
			else
			{
				if (valueArg.indexOf('-')!=-1)
				{
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				value=Long.parseLong(valueArg);
				form.t9.setF380(value, false);
			}
		}
	}


	protected void setLucrosDistribuidos(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucrosDistribuidos");
				}
				else
				{
					throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF381(value, false);
			}
		}
	}


	protected void setValorLiquido(String valueArg, Rosto form)
	{
		long value;
		if (valueArg!=null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("valorLiquido contém um número inválido:" + valueArg);
			}
			else
			{
				if (valueArg.indexOf('-')!=-1)
				{
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				value=Long.parseLong(valueArg);
				form.t9.setF382(value, false);
			}

		}
	}


	protected void setLucroTributavel_Simpl(String valueArg, Rosto form)
	{
		long value;
		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel_Simpl");
				}
				else
				{
					throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF400(value, false);
			}
		}
	}


	protected void setPrejFiscaisDedut_RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisDedut_RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF401(value, false);
			}
		}
	}


	protected void setPrejFiscaisArt69RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt69RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF392(value, false);
			}
		}
	}


	protected void setPrejFiscaisArt15RegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisArt15RegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF393(value, false);
			}
		}
	}


	protected void setPrejFiscaisNaoDedutiveisRegSimp(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscaisNaoDedutiveisRegSimp");
				}
				else
				{
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF394(value, false);
			}
		}
	}


	protected void setDeducoes_PrejFiscDed_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Simpl");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF407(value, false);
			}
		}
	}


	protected void setBeneficiosFiscais_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Simpl");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF408(value, false);
			}
		}
	}


	protected void setMateriaColectavel_Simpl(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Simpl");
				}
				else
				{
					throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF409(value, false);
			}
		}
	}


	protected void setTotal397A397B(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "total397A397B");
				}
				else
				{
					throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t9.setF397(value, false);
			}
		}
	}


	protected void setImpostoTxNormalArt80N1(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormalArt80N1");
				}
				else
				{
					throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF347a(value, false);
			}
		}
	}


	protected void setImpostoTxNormal(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormal");
				}
				else
				{
					throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF347b(value, false);
			}
		}
	}


	protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form)
	{
		short value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida_Tx");
				}
				else
				{
					throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Short.parseShort(valueArg);
				form.t10.setF348(value, false);
			}
		}
	}


	protected void setImpostoTxReduzida(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida");
				}
				else
				{
					throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF349(value, false);
			}
		}
	}


	protected void setImpostoTxRegAutAcores(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutAcores");
				}
				else
				{
					throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF350(value, false);
			}
		}
	}


	protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutMadeira");
				}
				else
				{
					throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF370(value, false);
			}
		}
	}


	protected void setColecta(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "colecta");
				}
				else
				{
					throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF351(value, false);
			}
		}
	}


	protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribInt");
				}
				else
				{
					throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF353(value, false);
			}
		}
	}


	protected void setDeducoes_BenefFiscais(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_BenefFiscais");
				}
				else
				{
					throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF355(value, false);
			}
		}
	}


	protected void setDeducoes_PagEspConta(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PagEspConta");
				}
				else
				{
					throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF356(value, false);
			}
		}
	}


	protected void setTotalDeducoes(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalDeducoes");
				}
				else
				{
					throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF357(value, false);
			}
		}
	}


	protected void setIrcLiquidado(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircLiquidado");
				}
				else
				{
					throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF358(value, false);
			}
		}
	}


	protected void setResultadoLiquidacao(String valueArg, Rosto form)
	{
		long value;

		if (valueArg!=null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "resultadoLiquidacao");
				}
				else
				{
					throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				value=Long.parseLong(valueArg);
				form.t10.setF371(value, false);
			}
		}
	}

    protected void setRetencoesFonte(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF359(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "retencoesFonte - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "retencoesFonte");
            } else {
                throw new InvalidMessageException(
                    "retencoesFonte contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setPagamentosConta(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF360(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "pagamentosConta - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "pagamentosConta");
            } else {
                throw new InvalidMessageException(
                    "pagamentosConta contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setIrcAPagar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF361(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircAPagar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircAPagar");
            } else {
                throw new InvalidMessageException(
                    "ircAPagar contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setIrcARecuperar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF362(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircARecuperar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircARecuperar");
            } else {
                throw new InvalidMessageException(
                    "ircARecuperar contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setIrcExercAnteriores(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF363(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "ircExercAnteriores - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "ircExercAnteriores");
            } else {
                throw new InvalidMessageException(
                    "ircExercAnteriores contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setReposicaoBeneficios(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF372(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "reposicaoBeneficios - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "reposicaoBeneficios");
            } else {
                throw new InvalidMessageException(
                    "reposicaoBeneficios contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setDerrama(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF364(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "derrama - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "derrama");
            } else {
                throw new InvalidMessageException(
                    "derrama contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setTribAutonomas(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF365(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "tribAutonomas - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "tribAutonomas");
            } else {
                throw new InvalidMessageException(
                    "tribAutonomas contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setJurosCompensatorios(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensatorios - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensatorios");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensatorios contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setJurosCompensaAtrasoEntr(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366A(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensaAtrasoEntr");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensaAtrasoEntr contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setJurosCompensaOutrosMotiv(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF366B(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosCompensaOutrosMotiv");
            } else {
                throw new InvalidMessageException(
                    "jurosCompensaOutrosMotiv contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setJurosMora(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF369(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "jurosMora - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "jurosMora");
            } else {
                throw new InvalidMessageException(
                    "jurosMora contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setTotalAPagar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF367(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalAPagar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalAPagar");
            } else {
                throw new InvalidMessageException(
                    "totalAPagar contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setTotalARecuperar(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF368(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalARecuperar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalARecuperar");
            } else {
                throw new InvalidMessageException(
                    "totalARecuperar contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setDerramaEstadual373(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF373(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "derramaEstadual373 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "derramaEstadual373");
            } else {
                throw new InvalidMessageException(
                    "derramaEstadual373 contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setPagamentosAdicionaisPorConta(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t10.setF374(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "pagamentosAdicionaisPorConta");
            } else {
                throw new InvalidMessageException(
                    "pagamentosAdicionaisPorConta contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setTotalProveitosExerc(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF410(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "totalProveitosExerc - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "totalProveitosExerc");
            } else {
                throw new InvalidMessageException(
                    "totalProveitosExerc contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setVolNegociosExercAnt(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF411(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "volNegociosExercAnt - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "volNegociosExercAnt");
            } else {
                throw new InvalidMessageException(
                    "volNegociosExercAnt contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setEncargosViatArt88N3(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF420(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "encargosViatArt88N3");
            } else {
                throw new InvalidMessageException(
                    "encargosViatArt88N3 contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setEncargosViatArt88N4(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF421(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "encargosViatArt88N4");
            } else {
                throw new InvalidMessageException(
                    "encargosViatArt88N4 contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setDespesasRepresentacao(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF414(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "despesasRepresentacao");
            } else {
                throw new InvalidMessageException(
                    "despesasRepresentacao contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setDespesasComAjudasCusto(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF415(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "despesasComAjudasCusto - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "despesasComAjudasCusto");
            } else {
                throw new InvalidMessageException(
                    "despesasComAjudasCusto contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setDiferencaPositiva(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t11.setF416(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "diferencaPositiva - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "diferencaPositiva");
            } else {
                throw new InvalidMessageException(
                    "diferencaPositiva contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setLucrosDistEntidades(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF417(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "lucrosDistEntidades - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "lucrosDistEntidades");
            } else {
                throw new InvalidMessageException(
                    "lucrosDistEntidades contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setDataPartesSociais(final String valueArg,
        final Rosto form) {
        if (valueArg == null) {
            return;
        }

        final DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
        form.t11.setF418(value, false);
    }


    protected void setIndemnizacoesCessacaoArt81N13(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF422(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "indemnizacoesCessacaoArt81N13");
            } else {
                throw new InvalidMessageException(
                    "indemnizacoesCessacaoArt81N13 contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setTratandoseDeMicroEntidadeIndique423(final String valueArg,
        final Rosto form) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
            return;
        }

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException(
                "tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):" +
                value);
        }

        if (value.equals("1")) {
            value = "S";
        }

        if (value.equals("0")) {
            value = "N";
        }

        form.t11.setF423(value.trim(), false);
    }


    protected void setGastosOuEncargRelativosBonusRemuneracoes(
        final String valueArg, final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t13.setF424(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "gastosOuEncargRelativosBonusRemuneracoes");
            } else {
                throw new InvalidMessageException(
                    "gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setResultLiquidoPeriodo(String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                if (valueArg.indexOf('-') != -1) {
                    // Remove os zeros à esquerda
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }

                final long value = Long.parseLong(valueArg);
                form.t7A.setF701(value, false);
            } else {
                throw new InvalidMessageException(
                    "resultLiquidoPeriodo contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setVariacoesPatrimPosNReflet(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF702(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNReflet");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPosNReflet contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setVariacoesPatrimPos(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF703(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPos - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPos");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPos contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setVariacoesPatrimPosNRefletidas(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF704(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimPosNRefletidas");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimPosNRefletidas contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setVariacoesPatrimNeg(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF705(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "variacoesPatrimNeg");
            } else {
                throw new InvalidMessageException(
                    "variacoesPatrimNeg contém um número inválido:" + valueArg);
            }
        }
    }


    protected void setAltRegimeFicalContratConstr(final String valueArg,
        final Rosto form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                final long value = Long.parseLong(valueArg);
                form.t7A.setF706(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        "altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstr");
            } else {
                throw new InvalidMessageException(
                    "altRegimeFicalContratConstr contém um número inválido:" +
                    valueArg);
            }
        }
    }


    protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "altRegimeFicalContratConstrucao");
                } else {
                    throw new InvalidMessageException ("altRegimeFicalContratConstrucao contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF707(value, false);
            }
        }
    }


    protected void setSoma708(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException ("soma708 contém um número inválido:"+valueArg);
            } else {
                if (valueArg.indexOf('-')!=-1)
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                long value = Long.parseLong(valueArg);
                Rosto_EValue.t7A.setF708(value, false);
            }
        }
    }


    protected void setMatColetavelLucroTrib(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "matColetavelLucroTrib");
                } else {
                    throw new InvalidMessageException ("matColetavelLucroTrib contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF709(value, false);
            }
        }
    }


    protected void setCorrecRelPeriodosTrib(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelPeriodosTrib");
                } else {
                    throw new InvalidMessageException ("correcRelPeriodosTrib contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF710(value, false);
            }
        }
    }


    protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "vendasPrestacoesServicosPagDiferido");
                } else {
                    throw new InvalidMessageException ("vendasPrestacoesServicosPagDiferido contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF711(value, false);
            }
        }
    }


    protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoEfeitosMetodoEquiPatrim");
                } else {
                    throw new InvalidMessageException ("anulacaoEfeitosMetodoEquiPatrim contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF712(value, false);
            }
        }
    }


    protected void setAjustNDedutiveisDecorr(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustNDedutiveisDecorr");
                } else {
                    throw new InvalidMessageException ("ajustNDedutiveisDecorr contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF713(value, false);
            }
        }
    }


    protected void setPagComBaseAcoes(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("pagComBaseAcoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagComBaseAcoes");
                } else {
                    throw new InvalidMessageException ("pagComBaseAcoes contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF714(value, false);
            }
        }
    }


    protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosBenefCessacaoEmprego");
                } else {
                    throw new InvalidMessageException ("gastosBenefCessacaoEmprego contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF715(value, false);
            }
        }
    }


    protected void setGastosNDocumentados(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosNDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosNDocumentados");
                } else {
                    throw new InvalidMessageException ("gastosNDocumentados contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF716(value, false);
            }
        }
    }


    protected void setGastosCTransmOnerosa(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosCTransmOnerosa");
                } else {
                    throw new InvalidMessageException ("gastosCTransmOnerosa contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF717(value, false);
            }
        }
    }


    protected void setAjustEInventarios(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajustEInventarios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustEInventarios");
                } else {
                    throw new InvalidMessageException ("ajustEInventarios contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF718(value, false);
            }
        }
    }


    protected void setDepreciacoesAmortizacoes(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "depreciacoesAmortizacoes");
                } else {
                    throw new InvalidMessageException ("depreciacoesAmortizacoes contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF719(value, false);
            }
        }
    }


    protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "aumentoDasDepreciacoesAtivos");
                } else {
                    throw new InvalidMessageException ("aumentoDasDepreciacoesAtivos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF720(value, false);
            }
        }
    }


    protected void setProvisoesNDedutiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "provisoesNDedutiveis");
                } else {
                    throw new InvalidMessageException ("provisoesNDedutiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF721(value, false);
            }
        }
    }


    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "credIncobraveisNAceitesGastos");
                } else {
                    throw new InvalidMessageException ("credIncobraveisNAceitesGastos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF722(value, false);
            }
        }
    }


    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");
                } else {
                    throw new InvalidMessageException ("realizacoesDeUtilSocialNDedutiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF723(value, false);
            }
        }
    }


    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrosImpostosQueIncidam");
                } else {
                    throw new InvalidMessageException ("outrosImpostosQueIncidam contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF724(value, false);
            }
        }
    }


    protected void setImpostosDiferidos725(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("impostosDiferidos725 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidos725");
                } else {
                    throw new InvalidMessageException ("impostosDiferidos725 contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF725(value, false);
            }
        }
    }


    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosEvidenciadosEmDoc");
                } else {
                    throw new InvalidMessageException ("encargosEvidenciadosEmDoc contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF726(value, false);
            }
        }
    }


    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");
                } else {
                    throw new InvalidMessageException ("impostosEOutrosEncargosSobreTErceiros contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF727(value, false);
            }
        }
    }


    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "multasCoimasJurosCompensatorios");
                } else {
                    throw new InvalidMessageException ("multasCoimasJurosCompensatorios contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF728(value, false);
            }
        }
    }


    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "indeminizacoesPorEventosSeguraveis");
                } else {
                    throw new InvalidMessageException ("indeminizacoesPorEventosSeguraveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF729(value, false);
            }
        }
    }


    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");
                } else {
                    throw new InvalidMessageException ("ajudasDeCustoEncargosComCompensacao contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF730(value, false);
            }
        }
    }


    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNDevidamenteDocumentados");
                } else {
                    throw new InvalidMessageException ("encargosNDevidamenteDocumentados contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF731(value, false);
            }
        }
    }


    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");
                } else {
                    throw new InvalidMessageException ("encargoComAluguerDeViaturasSCondutor contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF732(value, false);
            }
        }
    }


    protected void setEncargosComCombustiveis(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosComCombustiveis");
                } else {
                    throw new InvalidMessageException ("encargosComCombustiveis contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF733(value, false);
            }
        }
    }


    protected void setJurosDeSuprimentos(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosDeSuprimentos");
                } else {
                    throw new InvalidMessageException ("jurosDeSuprimentos contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF734(value, false);
            }
        }
    }


    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");
                } else {
                    throw new InvalidMessageException ("gastosNaoDedutiveisRelativosAPartLucros contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF735(value, false);
            }
        }
    }


    protected void setMenosValiasContabilisticas(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiasContabilisticas");
                } else {
                    throw new InvalidMessageException ("menosValiasContabilisticas contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF736(value, false);
            }
        }
    }


    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto Rosto_EValue) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException ("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");
                } else {
                    throw new InvalidMessageException ("outrasPerdasRelativasAParteDeCapital contém um número inválido:"+valueArg);
                }
            } else {
                 long value = Long.parseLong(valueArg);
                 Rosto_EValue.t7A.setF737(value, false);
            }
        }
    }

  protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiaFiscalResultanteNoModeloDeMudancas");
        }
        throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF738(value, false);
    }
  }


  protected void setDifPositEntreValias(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difPositEntreValias");
        }
        throw new InvalidMessageException("difPositEntreValias contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF739(value, false);
    }
  }


  protected void setDiferencaPositEntreValias(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "diferencaPositEntreValias");
        }
        throw new InvalidMessageException("diferencaPositEntreValias contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF740(value, false);
    }
  }


  protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "acrescimosPorNReinvestimento");
        }
        throw new InvalidMessageException("acrescimosPorNReinvestimento contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF741(value, false);
    }
  }


  protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasFiscaisRegimeTransitorio");
        }
        throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF742(value, false);
    }
  }


  protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumFinanceirosDeriv");
        }
        throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF743(value, false);
    }
  }


  protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasPrecosTransferencia");
        }
        throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF744(value, false);
    }
  }


  protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difPosValorPatrimonialTrib");
        }
        throw new InvalidMessageException("difPosValorPatrimonialTrib contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF745(value, false);
    }
  }


  protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentoAEntNResidSujRegFiscal");
        }
        throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF746(value, false);
    }
  }


  protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
        }
        throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF747(value, false);
    }
  }


  protected void setSubcapitalizacao748(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("subcapitalizacao748 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "subcapitalizacao748");
        }
        throw new InvalidMessageException("subcapitalizacao748 contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF748(value, false);
    }
  }


  protected void setCorrecNosCasosDeCredito(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcNosCasosDeCredito");
        }
        throw new InvalidMessageException("correcNosCasosDeCredito contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF749(value, false);
    }
  }


  protected void setCorrecResultantesDaOpcao(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcResultantesDaOpcao");
        }
        throw new InvalidMessageException("correcResultantesDaOpcao contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF750(value, false);
    }
  }


  protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "donatNPrevistosOuAlemDosLimLegais");
        }
        throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF751(value, false);
    }
  }


  protected void setField752(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("field752 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field752");
        }
        throw new InvalidMessageException("field752 contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF752(value, false);
    }
  }


  protected void setSoma753(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("soma753 contém um número inválido:" + valueArg);
      }

      if (valueArg.indexOf('-') != -1) {
        valueArg = StringUtil.trimLeft(valueArg, '0');
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF753(value, false);
    }
  }


  protected void setDespesasOuEncargosDeProjEcon(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "despesasOuEncargosDeProjEcon");
        }
        throw new InvalidMessageException("despesasOuEncargosDeProjEcon contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF754(value, false);
    }
  }


  protected void setPrejFiscalImputado(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejFiscalImputado");
        }
        throw new InvalidMessageException("prejFiscalImputado contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF755(value, false);
    }
  }


  protected void setCorrecRelativasAPeriodosDeTribAnteriores(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAPeriodosDeTribAnteriores");
        }
        throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF756(value, false);
    }
  }


  protected void setVendasEPrestacoesServicos(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "vendasEPrestacoesServicos");
        }
        throw new InvalidMessageException("vendasEPrestacoesServicos contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF757(value, false);
    }
  }


  protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
        }
        throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF758(value, false);
    }
  }


  protected void setAjustamentosNTributaveis(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ajustamentosNTributaveis");
        }
        throw new InvalidMessageException("ajustamentosNTributaveis contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF759(value, false);
    }
  }


  protected void setPagamentosComBaseEmAccoes(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosComBaseEmAccoes");
        }
        throw new InvalidMessageException("pagamentosComBaseEmAccoes contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF760(value, false);
    }
  }


  protected void setPagamOuColocDisposBenef(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamOuColocDisposBenef");
        }
        throw new InvalidMessageException("pagamOuColocDisposBenef contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF761(value, false);
    }
  }


  protected void setReversaoDeAjustamentosEmInventarios(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeAjustamentosEmInventarios");
        }
        throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF762(value, false);
    }
  }


  protected void setDepreciacoesEAmortizacoesTrib(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "depreciacoesEAmortizacoesTrib");
        }
        throw new InvalidMessageException("depreciacoesEAmortizacoesTrib contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF763(value, false);
    }
  }


  protected void setReversaoDeProvisoesTribut(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reversaoDeProvisoesTribut");
        }
        throw new InvalidMessageException("reversaoDeProvisoesTribut contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF764(value, false);
    }
  }


  protected void setRestituicaoDeImpNDedutiveis(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "restituicaoDeImpNDedutiveis");
        }
        throw new InvalidMessageException("restituicaoDeImpNDedutiveis contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF765(value, false);
    }
  }


  protected void setImpostosDiferidos766(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("impostosDiferidos766 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostosDiferidos766");
        }
        throw new InvalidMessageException("impostosDiferidos766 contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF766(value, false);
    }
  }


  protected void setMaisValiasContabilisticas(String valueArg, Rosto form)
  {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "maisValiasContabilisticas");
        }
        throw new InvalidMessageException("maisValiasContabilisticas contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      form.t7A.setF767(value, false);
    }
  }

    
    protected void setMenosValiaFiscalResultantedeMudNoMod(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF768(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "menosValiaFiscalResultantedeMudNoMod");
                } else {
                    throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setDifNegatEntreValiasFiscais(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF769(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "difNegatEntreValiasFiscais");
                } else {
                    throw new InvalidMessageException("difNegatEntreValiasFiscais contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setCorrecRelativasAInstrumentosFinanceiros(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF770(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcRelativasAInstrumentosFinanceiros");
                } else {
                    throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF771(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
                } else {
                    throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setCorrecPeloAdquirenteDoImovel(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF772(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcPeloAdquirenteDoImovel");
                } else {
                    throw new InvalidMessageException("correcPeloAdquirenteDoImovel contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setCorrecResultantesdaOpcaoPeloReg(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF773(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "correcResultantesdaOpcaoPeloReg");
                } else {
                    throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setBeneficiosFiscais774(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF774(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("beneficiosFiscais774 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais774");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais774 contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setField775(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF775(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("field775 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "field775");
                } else {
                    throw new InvalidMessageException("field775 contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setSoma776(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF776(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("soma776 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "soma776");
                } else {
                    throw new InvalidMessageException("soma776 contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setPrejuizoParaEfeitosFiscais(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF777(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizoParaEfeitosFiscais");
                } else {
                    throw new InvalidMessageException("prejuizoParaEfeitosFiscais contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setLucroTributavel778(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF778(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("lucroTributavel778 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucroTributavel778");
                } else {
                    throw new InvalidMessageException("lucroTributavel778 contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setEncargFinanNDedutArt32N2(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF779(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargFinanNDedutArt32N2");
                } else {
                    throw new InvalidMessageException("encargFinanNDedutArt32N2 contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setContribSectorBancario(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF780(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribSectorBancario");
                } else {
                    throw new InvalidMessageException("contribSectorBancario contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setPerdasImparidadeTrib(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF781(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "perdasImparidadeTrib");
                } else {
                    throw new InvalidMessageException("perdasImparidadeTrib contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setQualificacaoPME(String valueArg, Rosto form) {

        if (valueArg != null) {
            if ("0,1,2".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("qualificacaoPME contém um valor diferente dos possíveis (0,1,2):"+valueArg);
            }
            if (StringUtil.isNumeric(valueArg)) {
                byte value = Byte.parseByte(valueArg);
                form.t3.setF3A1(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("qualificacaoPME - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "qualificacaoPME");
                } else {
                    throw new InvalidMessageException("qualificacaoPME contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setTransfResideCessacaoAct(String valueArg, Rosto form) {

        if (valueArg != null) {
            if ("0,1,2,3".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("transfResideCessacaoAct contém um valor diferente dos possíveis (0,1,2,3):"+valueArg);
            }
            if (StringUtil.isNumeric(valueArg)) {
                byte value = Byte.parseByte(valueArg);
                form.t3.setF4A1(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResideCessacaoAct - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResideCessacaoAct");
                } else {
                    throw new InvalidMessageException("transfResideCessacaoAct contém um número inválido:"+valueArg);
                }
            }
        }
    }


    /**
     * Stores the 'anexoE' value (0 or 5) in the file data map.
     */
    protected void setAnexoE(String valueArg, Map fileData) {

        if (valueArg == null) return;

        if ("0,5".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
            throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,5):"+Byte.parseByte(valueArg));
        }

        if (fileData != null) {
            fileData.put("anexoE", valueArg);
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    }


    protected void setGastosInventariosFornecimentos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF782(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosInventariosFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosInventariosFornecimentos");
                } else {
                    throw new InvalidMessageException("gastosInventariosFornecimentos contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setDespesasIlicitas(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF783(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("despesasIlicitas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "despesasIlicitas");
                } else {
                    throw new InvalidMessageException("despesasIlicitas contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setEncargosBarcosRecreiosAeronaves(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF784(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("encargosBarcosRecreiosAeronaves - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosBarcosRecreiosAeronaves");
                } else {
                    throw new InvalidMessageException("encargosBarcosRecreiosAeronaves contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setContribuicaoExtraordinariaSetorEnergetico(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF785(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "contribuicaoExtraordinariaSetorEnergetico");
                } else {
                    throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setOutrasPerdasInstrumentosCapita(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF786(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("outrasPerdasInstrumentosCapita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "outrasPerdasInstrumentosCapita");
                } else {
                    throw new InvalidMessageException("outrasPerdasInstrumentosCapita contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setPrejuizosEstabelecimentosEstaveisFora(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF787(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "prejuizosEstabelecimentosEstaveisFora");
                } else {
                    throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setCorrecoesCasosCreditoImposto(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF788(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("CorrecoesCasosCreditoImposto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "CorrecoesCasosCreditoImposto");
                } else {
                    throw new InvalidMessageException("correcoesCasosCreditoImposto contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setTransfResidOutroEstadoEU(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF789(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResidOutroEstadoEU - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResidOutroEstadoEU");
                } else {
                    throw new InvalidMessageException("transfResidOutroEstadoEU contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setTransfResidForaEU(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF790(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("transfResidForaEU - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "transfResidForaEU");
                } else {
                    throw new InvalidMessageException("transfResidForaEU contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setGastosInventariosEFornecimentos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF791(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastosInventariosEFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosInventariosEFornecimentos");
                } else {
                    throw new InvalidMessageException("gastosInventariosEFornecimentos contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setGastoFiscalAtivosIntangiveis(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF792(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("gastoFiscalAtivosIntangiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastoFiscalAtivosIntangiveis");
                } else {
                    throw new InvalidMessageException("gastoFiscalAtivosIntangiveis contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setRendimentosPatentesEOutrosDireitos(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF793(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("RendimentosPatentesEOutrosDireitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "RendimentosPatentesEOutrosDireitos");
                } else {
                    throw new InvalidMessageException("rendimentosPatentesEOutrosDireitos contém um número inválido:"+valueArg);
                }
            }
        }
    }


    protected void setLucrosEstabelecimentosEstaveisSituadosFora(String valueArg, Rosto form) {

        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7A.setF794(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "lucrosEstabelecimentosEstaveisSituadosFora");
                } else {
                    throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora contém um número inválido:"+valueArg);
                }
            }
        }
    }

	protected void setReporteGastosFinanciamentoLiquidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reporteGastosFinanciamentoLiquidos");
                else
                    throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t7A.setF795(value,false);
		}
	}

	protected void setTransfResidAfetacaoElementosPatrimoniais(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("TransfResidAfetacaoElementosPatrimoniais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "TransfResidAfetacaoElementosPatrimoniais");
                else
                    throw new InvalidMessageException("transfResidAfetacaoElementosPatrimoniais contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t7A.setF796(value,false);
		}
	}

	protected void setGastosFinanciamentoLiquidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("gastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosFinanciamentoLiquidos");
                else
                    throw new InvalidMessageException("gastosFinanciamentoLiquidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t9.setF395(value,false);
		}
	}

	protected void setColetividadesDesportivasDeducaoImpotancias(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("ColetividadesDesportivasDeducaoImpotancias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ColetividadesDesportivasDeducaoImpotancias");
                else
                    throw new InvalidMessageException("coletividadesDesportivasDeducaoImpotancias contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t9.setF399(value,false);
		}
	}

	protected void setColetaTotal(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("coletaTotal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "coletaTotal");
                else
                    throw new InvalidMessageException("coletaTotal contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF378(value,false);
		}
	}

	protected void setDuplaTributacaoEconomicaInternacional(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("duplaTributacaoEconomicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "duplaTributacaoEconomicaInternacional");
                else
                    throw new InvalidMessageException("duplaTributacaoEconomicaInternacional contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF375(value,false);
		}
	}

	protected void setDuplaTributJuridicaInternacional(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("duplaTributJuridicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "duplaTributJuridicaInternacional");
                else
                    throw new InvalidMessageException("duplaTributJuridicaInternacional contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF379(value,false);
		}
	}

	protected void setModalidadePagamentoImpostoCorrespondente(String valueArg,Rosto form){
		if (valueArg!=null) {
			byte value;
			if ("0,1,2,3".indexOf(valueArg)==-1) throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um valor diferente dos possíveis (0,1,2,3):" + valueArg);
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "modalidadePagamentoImpostoCorrespondente");
                else
                    throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um número inválido:" + valueArg);
            }            
            value=Byte.parseByte(valueArg);

			form.t10.setF10B(value,false);
		}
	}

	protected void setIRCderramaEstadualValorPagamentoDiferido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("IRCderramaEstadualValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "IRCderramaEstadualValorPagamentoDiferido");
                else
                    throw new InvalidMessageException("iRCderramaEstadualValorPagamentoDiferido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377A(value,false);
		}
	}

	protected void setDerramaMunicipalValorPagamentoDiferido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derramaMunicipalValorPagamentoDiferido");
                else
                    throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377B(value,false);
		}
	}

	protected void setTotalPagamentosDiferidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalPagamentosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalPagamentosDiferidos");
                else
                    throw new InvalidMessageException("totalPagamentosDiferidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377(value,false);
		}
	}

	protected void setTotalAPagar430(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalAPagar430 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalAPagar430");
                else
                    throw new InvalidMessageException("totalAPagar430 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF430(value,false);
		}
	}

	protected void setTotalARecuperar430(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalARecuperar430 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalARecuperar430");
                else
                    throw new InvalidMessageException("totalARecuperar430 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF431(value,false);
		}
	}

	protected void setEncargosNaoDedutiveis(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNaoDedutiveis");
                else
                    throw new InvalidMessageException("encargosNaoDedutiveis contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF425(value,false);
		}
	}

	protected void setEncargosViaturas1(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas1");
                else
                    throw new InvalidMessageException("encargosViaturas1 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF426(value,false);
		}
	}

	protected void setEncargosViaturas2(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas2");
                else
                    throw new InvalidMessageException("encargosViaturas2 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF427(value,false);
		}
	}

	protected void setEncargosViaturas3(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas3 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas3");
                else
                    throw new InvalidMessageException("encargosViaturas3 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF428(value,false);
		}
	}

	protected void setTotalCIDTJIcomCDTSaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTSaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3A(value,false);
		}
	}

	protected void setTotalCIDTJIcomCDTCreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTCreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6A(value,false);
		}
	}

	protected void setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTDeducaoEfetuadaPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7A(value,false);
		}
	}

	protected void setTotalCIDTJIcomCDTSaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTSaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8A(value,false);
		}
	}

	protected void setTotalCIDTJIsemCDTSaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTSaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3B(value,false);
		}
	}

	protected void setTotalCIDTJIsemCDTCreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTCreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6B(value,false);
		}
	}

	protected void setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTDeducaoEfetuadaPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7B(value,false);
		}
	}

	protected void setTotalCIDTJIsemCDTSaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTSaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8B(value,false);
		}
	}

	protected void setTotalCIDTJISaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJISaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3C(value,false);
		}
	}

	protected void setTotalCIDTJICreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJICreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6C(value,false);
		}
	}

	protected void setTotalCIDTJIDeducaoNoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIDeducaoNoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7C(value,false);
		}
	}

	protected void setTotalCIDTJISaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJISaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJISaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJISaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8C(value,false);
		}
	}


	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}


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
        writeTo(writer, form, new HashMap());
    }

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
