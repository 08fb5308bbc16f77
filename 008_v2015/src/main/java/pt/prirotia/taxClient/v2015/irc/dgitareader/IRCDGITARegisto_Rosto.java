package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;
import java.util.HashMap;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

public class IRCDGITARegisto_Rosto {
    public static final int GASTOSFINANCIAMENTOLIQUIDOS_LENGTH = 12;
    public static final int COLETIVIDADESDESPORTIVASDEDUCAOIMPOTANCIAS_LENGTH = 12;
    public static final int COLETATOTAL_LENGTH = 14;
    public static final int DUPLATRIBUTACAOECONOMICAINTERNACIONAL_LENGTH = 12;
    public static final int DUPLATRIBUTJURIDICAINTERNACIONAL_LENGTH = 12;
    public static final int MODALIDADEPAGAMENTOIMPOSTOCORRESPONDENTE_LENGTH = 1;
    public static final int IRCDERRAMAESTADUALVALORPAGAMENTODIFERIDO_LENGTH = 12;
    public static final int DERRAMAMUNICIPALVALORPAGAMENTODIFERIDO_LENGTH = 12;
    public static final int TOTALPAGAMENTOSDIFERIDOS_LENGTH = 12;
    public static final int TOTALAPAGAR430_LENGTH = 12;
    public static final int TOTALARECUPERAR430_LENGTH = 12;
    public static final int ENCARGOSNAODEDUTIVEIS_LENGTH = 12;
    public static final int ENCARGOSVIATURAS1_LENGTH = 12;
    public static final int ENCARGOSVIATURAS2_LENGTH = 12;
    public static final int ENCARGOSVIATURAS3_LENGTH = 12;
    public static final int TOTALCIDTJICOMCDTSALDONAODEDUZIDO_LENGTH = 12;
    public static final int TOTALCIDTJICOMCDTCREDITOIMPOSTOPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJICOMCDTDEDUCAOEFETUADAPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJICOMCDTSALDOTRANSITA_LENGTH = 12;
    public static final int TOTALCIDTJISEMCDTSALDONAODEDUZIDO_LENGTH = 12;
    public static final int TOTALCIDTJISEMCDTCREDITOIMPOSTOPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJISEMCDTDEDUCAOEFETUADAPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJISEMCDTSALDOTRANSITA_LENGTH = 12;
    public static final int TOTALCIDTJISALDONAODEDUZIDO_LENGTH = 12;
    public static final int TOTALCIDTJICREDITOIMPOSTOPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJIDEDUCAONOPERIODO_LENGTH = 12;
    public static final int TOTALCIDTJISALDOTRANSITA_LENGTH = 12;

    protected String getVersao() {
        return "17";
    }

    protected String getTipoMoeda() {
        return "EUR";
    }

    protected DateTime getPeriodoDe(Rosto form) {
        DateTime res = null;
        
        if (form.t1.f1a != null) {
            res = form.t1.getF1a();
        }

        return res;
    }

    protected DateTime getPeriodoA(Rosto form) {
        DateTime res = null;
        
        if (form.t1.f1b != null) {
            res = form.t1.getF1b();
        }

        return res;
    }
    
    protected short getExercicio(Rosto form) {
        short res = 0;
        
        if (form.t1.hasF2) {
            res = form.t1.getF2();
        }
        
        return res;
    }

    protected String getCodRepFin(Rosto form) {
        String res = null;
        
        if (form.t2.f1 != null) {
            res = form.t2.getF1();
        }
        
        return res;
    }

    protected long getNipc(Rosto form) {
        long res = 0;

        if (form.t3.hasF2b) {
            res = form.t3.getF2b();
        }

        return res;
    }

    protected byte getTipoSujPassivo(Rosto form) {
        byte res = 0;
        
        if (form.t3.hasF3) {
            res = form.t3.getF3();
        }

        return res;
    }

    protected String getRegGeral(Rosto form) {
        String res = null;
        
        if (form.t3.f4a != null) {
            res = form.t3.getF4a();
            //{"S", "N"}
            if (res.equals("S")){
                res = "1";
            } else if (res.equals("N")){
                res = "0";
            }
        }

        return res;
    }
    
    protected String getRegIsenDef(Rosto form) {
        String res = null;
    
        if (form.t3.f4b != null) {
            res = form.t3.getF4b();
            //{"S", "N"}
            if (res.equals("S")){
                res = "3";
            } else if (res.equals("N"))  {
                res = "0";
            }
        }

        return res;
    }

    protected String getRegIsenTemp(Rosto form) {
        String res = null;
    
        if (form.t3.f4c != null) {
            res = form.t3.getF4c();
            //{"S", "N"}
            if (res.equals("S")){
                res = "4";
            } else if(res.equals("N")){
                res = "0";
            } 
        }

        return res;
    }

    protected String getRegRedTaxa(Rosto form) {
        String res = null;
    
        if (form.t3.f4d != null) {
            res = form.t3.getF4d();
            //{"S", "N"}
            if (res.equals("S")){
                res = "5";
            } else if (res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRegSimpl(Rosto form) {
        String res = null;
    
        if (form.t3.f4e != null) {
            res = form.t3.getF4e();
            //{"S", "N"}
            if(res.equals("S")){
                res = "6";
            }else if(res.equals("N")){
                res = "0";
            }    
        }

        return res;
    }

    protected String getRegTranspFiscal(Rosto form) {
        String res = null;
    
        if (form.t3.f4f != null) {
            res = form.t3.getF4f();
            //{"S", "N"}
            if(res.equals("S")){
                res = "7";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRegGruposSoc(Rosto form) {
        String res = null;
    
        if (form.t3.f4g != null) {
            res = form.t3.getF4g();
            //{"S", "N"}
            if (res.equals("S")){
                res = "8";
            } else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected long getNipcDominante(Rosto form) {
        long res = 0;

        if (form.t3.hasF4h) {
            res = form.t3.getF4h();
        }

        return res;
    }

    protected String getRegArt80N1(Rosto form) {
        String res = null;
    
        if (form.t3.f4i != null) {
            res = form.t3.getF4i();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRegArt80N7(Rosto form) {
        String res = null;
    
        if (form.t3.f4j != null) {
            res = form.t3.getF4j();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected byte getTipoDecl(Rosto form) {
        byte res = 0;
        
        if (form.t4.hasF1) {
            res = form.t4.getF1();
        }

        return res;
    }

    protected DateTime getDataDeclSubst(Rosto form) {
        DateTime res = null;
        
        if (form.t4.f7 != null) {
            res = form.t4.getF7();
        }
        
        return res;
    }

    protected String getDeclGrupo(Rosto form) {
        String res = null;
    
        if (form.t4.f4a != null) {
            res = form.t4.getF4a();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getDeclPeriodoLiq(Rosto form) {
        String res = null;
    
        if (form.t4.f4b != null) {
            res = form.t4.getF4b();
            //{"S", "N"}
            if (res.equals("S")){
                res = "2";
            } else if ((res.equals("N"))) {
                res = "0";  
            }
    }
        return res;
    }

    protected String getDeclPeriodoCess(Rosto form) {
        String res = null;
    
        if (form.t4.f4c != null) {
            res = form.t4.getF4c();
            //{"S", "N"}
            if(res.equals("S")){
                res = "3";
            }else if(res.equals("N")){
                res = "0";
            }  
        }

        return res;
    }

    protected String getDeclPerEspAntes(Rosto form) {
        String res = null;
    
        if (form.t4.f4d != null) {
            res = form.t4.getF4d();
            //{"S", "N"}
            if (res.equals("S")){
                res = "4";
            } else if(res.equals("N")) {
                res = "0";
            }
        }

        return res;
    }

    protected String getDeclPerEspApos(Rosto form) {
        String res = null;
    
        if (form.t4.f4e != null) {
            res = form.t4.getF4e();
            //{"S", "N"}
            if(res.equals("S")){
                res = "5";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getDeclExercInicioTrib(Rosto form) {
        String res = null;
    
        if (form.t4.f4g != null) {
            res = form.t4.getF4g();
            //{"S", "N"}
            if(res.equals("S")){
                res = "7";
            }else if (res.equals("N")){
                res = "0";
            }
        }

        return res;
    }
    
    protected DateTime getDataCessacao(Rosto form) {
        DateTime res = null;
        
        if (form.t4.f4f != null) {
            res = form.t4.getF4f();
        }
        
        return res;
    }

    protected DateTime getDataTransmissao(Rosto form) {
        DateTime res = null;
        
        if (form.t4.f8 != null) {
            res = form.t4.getF8();
        }

        return res;
    }

    protected byte getAnexoA(Map fileData) {
        byte res = 0;
        
        if (fileData.get("anexoA") == null) {
            return res;
        }
        res = Byte.parseByte((String) fileData.get("anexoA"));
        
        return res;
    }

    protected byte getAnexoB(Map fileData) {
        byte res = 0;
        
        if (fileData.get("anexoB") == null) {
            return res;
        }
        res = Byte.parseByte((String) fileData.get("anexoB"));
        
        return res;
    }

    protected byte getAnexoC(Map fileData) {
        byte res = 0;
        
        if (fileData.get("anexoC") == null) {
            return res;
        }
        res = Byte.parseByte((String) fileData.get("anexoC"));
        
        return res;
    }

    protected byte getAnexoD(Map fileData) {
        byte res = 0;
        
        if (fileData.get("anexoD") == null) {
            return res;
        }
        res = Byte.parseByte((String) fileData.get("anexoD"));
        
        return res;
    }

    protected long getNifRepLegal(Rosto form) {
        long res = 0;

        if (form.t5.hasF1) {
            res = form.t5.getF1();
        }

        return res;
    }

    protected long getNifTOC(Rosto form) {
        long res = 0;

        if (form.t5.hasF2) {
            res = form.t5.getF2();
        }

        return res;
    }

    protected DateTime getDataRecepcao(Map fileData) {
    
        return (DateTime) fileData.get("dataRecepcao");
    }

    protected byte getTipoSuporte(Map fileData) {
        byte res = 0;
        
        if (fileData.get("tipoSuporte") == null) {
            return res;
        }
        res = Byte.parseByte((String) fileData.get("tipoSuporte"));
        
        return res;
    }
    
    protected long getResLiquidoExercicio(Rosto form) {
        long res = 0;
        
        if (form.t7.hasF201) {
            res = form.t7.getF201();
        }
        
        return res;
    }

    protected long getVarPatPosNaoReflectidas(Rosto form) {
        long res = 0;

        if (form.t7.hasF202) {
            res = form.t7.getF202();
        }

        return res;
    }

    protected long getVarPatNegNaoReflectidas(Rosto form) {
        long res = 0;

        if (form.t7.hasF203) {
            res = form.t7.getF203();
        }

        return res;
    }

    protected long getSoma204(Rosto form) {
        long res = 0;

        if (form.t7.hasF204) {
            res = form.t7.getF204();
        }

        return res;
    }

    protected long getArtigo6(Rosto form) {
        long res = 0;

        if (form.t7.hasF205) {
            res = form.t7.getF205();
        }

        return res;
    }

    protected long getPremiosSeguro(Rosto form) {
        long res = 0;

        if (form.t7.hasF206) {
            res = form.t7.getF206();
        }

        return res;
    }

    protected long getReintegracoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF207) {
            res = form.t7.getF207();
        }

        return res;
    }

    protected long getProvisoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF208) {
            res = form.t7.getF208();
        }

        return res;
    }

    protected long getRealizacoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF209) {
            res = form.t7.getF209();
        }

        return res;
    }

    protected long getDonativos(Rosto form) {
        long res = 0;

        if (form.t7.hasF210) {
            res = form.t7.getF210();
        }

        return res;
    }

    protected long getIRCeOutros(Rosto form) {
        long res = 0;

        if (form.t7.hasF211) {
            res = form.t7.getF211();
        }

        return res;
    }

    protected long getMultas(Rosto form) {
        long res = 0;

        if (form.t7.hasF212) {
            res = form.t7.getF212();
        }

        return res;
    }

    protected long getIndemnizacoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF213) {
            res = form.t7.getF213();
        }

        return res;
    }

    protected long getDespesasConf(Rosto form) {
        long res = 0;

        if (form.t7.hasF214) {
            res = form.t7.getF214();
        }

        return res;
    }

    protected long getMenosValias(Rosto form) {
        long res = 0;

        if (form.t7.hasF215) {
            res = form.t7.getF215();
        }

        return res;
    }

    protected long getMaisValias(Rosto form) {
        long res = 0;

        if (form.t7.hasF216) {
            res = form.t7.getF216();
        }

        return res;
    }

    protected long getCorreccaoCredito(Rosto form) {
        long res = 0;

        if (form.t7.hasF217) {
            res = form.t7.getF217();
        }

        return res;
    }

    protected long getAumentoReintegracoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF218) {
            res = form.t7.getF218();
        }

        return res;
    }

    protected long getImportanciasDevidas(Rosto form) {
        long res = 0;

        if (form.t7.hasF220) {
            res = form.t7.getF220();
        }

        return res;
    }

    protected long getAnulacaoMetodoPat(Rosto form) {
        long res = 0;

        if (form.t7.hasF222) {
            res = form.t7.getF222();
        }

        return res;
    }

    protected long getDespesasAjudasCusto(Rosto form) {
        long res = 0;

        if (form.t7.hasF223) {
            res = form.t7.getF223();
        }

        return res;
    }

    protected long getCorreccoesExercAnteriores(Rosto form) {
        long res = 0;

        if (form.t7.hasF224) {
            res = form.t7.getF224();
        }

        return res;
    }

    protected long getCorreccoesPrecosTransf(Rosto form) {
        long res = 0;

        if (form.t7.hasF251) {
            res = form.t7.getF251();
        }

        return res;
    }

    protected long getPagEntidadesNResidentes(Rosto form) {
        long res = 0;

        if (form.t7.hasF252) {
            res = form.t7.getF252();
        }

        return res;
    }

    protected long getInputLucrosSocNResidentes(Rosto form) {
        long res = 0;

        if (form.t7.hasF253) {
            res = form.t7.getF253();
        }

        return res;
    }

    protected long getSubcapitalizacao254(Rosto form) {
        long res = 0;

        if (form.t7.hasF254) {
            res = form.t7.getF254();
        }

        return res;
    }

    protected long getJurosSuprimentos(Rosto form) {
        long res = 0;

        if (form.t7.hasF255) {
            res = form.t7.getF255();
        }

        return res;
    }

    protected long getDespesasCombustiveis(Rosto form) {
        long res = 0;

        if (form.t7.hasF256) {
            res = form.t7.getF256();
        }

        return res;
    }

    protected long getAjustePositivo(Rosto form) {
        long res = 0;

        if (form.t7.hasF257) {
            res = form.t7.getF257();
        }

        return res;
    }

    protected long getImpConstantesDocs(Rosto form) {
        long res = 0;

        if (form.t7.hasF258) {
            res = form.t7.getF258();
        }

        return res;
    }

    protected long getCustosTransmissao(Rosto form) {
        long res = 0;

        if (form.t7.hasF259) {
            res = form.t7.getF259();
        }

        return res;
    }

    protected long getAjustamentosNaoDedutiveis(Rosto form) {
        long res = 0;

        if (form.t7.hasF270) {
            res = form.t7.getF270();
        }

        return res;
    }

    protected long getImpostosDiferidosAcresc(Rosto form) {
        long res = 0;

        if (form.t7.hasF271) {
            res = form.t7.getF271();
        }

        return res;
    }

    protected long getMaisValiasReinvestimento(Rosto form) {
        long res = 0;

        if (form.t7.hasF274) {
            res = form.t7.getF274();
        }

        return res;
    }

    protected long getAcrescimoNaoReinvestimento(Rosto form) {
        long res = 0;

        if (form.t7.hasF275) {
            res = form.t7.getF275();
        }

        return res;
    }

    protected long getMaisValiasTransit(Rosto form) {
        long res = 0;

        if (form.t7.hasF276) {
            res = form.t7.getF276();
        }

        return res;
    }

    protected long getField225(Rosto form) {
        long res = 0;

        if (form.t7.hasF225) {
            res = form.t7.getF225();
        }

        return res;
    }
    
    protected long getSoma226(Rosto form) {
        long res = 0;

        if (form.t7.hasF226) {
            res = form.t7.getF226();
        }

        return res;
    }

    protected long getPrejuizoFiscalInputado(Rosto form) {
        long res = 0;

        if (form.t7.hasF227) {
            res = form.t7.getF227();
        }

        return res;
    }

    protected long getReducaoProvisoes(Rosto form) {
        long res = 0;

        if (form.t7.hasF228) {
            res = form.t7.getF228();
        }

        return res;
    }

    protected long getMaisValiasContab(Rosto form) {
        long res = 0;

        if (form.t7.hasF229) {
            res = form.t7.getF229();
        }

        return res;
    }

    protected long getMenosValiasContab(Rosto form) {
        long res = 0;

        if (form.t7.hasF230) {
            res = form.t7.getF230();
        }

        return res;
    }

    protected long getRestituicaoImpostos(Rosto form) {
        long res = 0;

        if (form.t7.hasF231) {
            res = form.t7.getF231();
        }

        return res;
    }

    protected long getRendimentosArt46(Rosto form) {
        long res = 0;

        if (form.t7.hasF232) {
            res = form.t7.getF232();
        }

        return res;
    }

    protected long getActualizacaoEncargos(Rosto form) {
        long res = 0;

        if (form.t7.hasF233) {
            res = form.t7.getF233();
        }

        return res;
    }

    protected long getBeneficiosFiscais234(Rosto form) {
        long res = 0;

        if (form.t7.hasF234) {
            res = form.t7.getF234();
        }

        return res;
    }

    protected long getAnulacaoMetodEquiv(Rosto form) {
        long res = 0;

        if (form.t7.hasF235) {
            res = form.t7.getF235();
        }

        return res;
    }

    protected long getRealizacoesUtilSocial(Rosto form) {
        long res = 0;

        if (form.t7.hasF236) {
            res = form.t7.getF236();
        }

        return res;
    }

    protected long getReversoesActivosTrib(Rosto form) {
        long res = 0;

        if (form.t7.hasF272) {
            res = form.t7.getF272();
        }

        return res;
    }

    protected long getImpostosDiferidosDeduz(Rosto form) {
        long res = 0;

        if (form.t7.hasF273) {
            res = form.t7.getF273();
        }

        return res;
    }

    protected long getField237(Rosto form) {
        long res = 0;

        if (form.t7.hasF237) {
            res = form.t7.getF237();
        }

        return res;
    }

    protected long getEncargosNaoDocumentados(Rosto form) {
        long res = 0;

        if (form.t7.hasF277) {
            res = form.t7.getF277();
        }

        return res;
    }
    
    protected long getSoma238(Rosto form) {
        long res = 0;

        if (form.t7.hasF238) {
            res = form.t7.getF238();
        }

        return res;
    }

    protected long getPrejuizoEfeitosFiscais(Rosto form) {
        long res = 0;

        if (form.t7.hasF239) {
            res = form.t7.getF239();
        }

        return res;
    }

    protected long getLucroTributavel240(Rosto form) {
        long res = 0;

        if (form.t7.hasF240) {
            res = form.t7.getF240();
        }

        return res;
    }

    protected String getEstEnsinoParticular(Rosto form) {
        String res = null;

        if (form.t8.f242 != null) {
            res = form.t8.getF242();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }    
        }

        return res;
    }

    protected String getIncentivosFiscais(Rosto form) {
        String res = null;
    
        if (form.t8.f245 != null) {
            res = form.t8.getF245();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getEstatutoFiscalCoop(Rosto form) {
        String res = null;
    
        if (form.t8.f248 != null) {
            res = form.t8.getF248();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getEntLicMadeira(Rosto form) {
        String res = null;
    
        if (form.t8.f260 != null) {
            res = form.t8.getF260();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getField247(Rosto form) {
        String res = null;
    
        if (form.t8.f247 != null) {
            res = form.t8.getF247();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRegAutAcores(Rosto form) {
        String res = null;
    
        if (form.t8.f246 != null) {
            res = form.t8.getF246();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRegAutMadeira(Rosto form) {
        String res = null;
    
        if (form.t8.f249 != null) {
            res = form.t8.getF249();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRendPrediaisEntidades(Rosto form) {
        String res = null;
    
        if (form.t8.f262 != null) {
            res = form.t8.getF262();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getMaisValiasNaoResidentes(Rosto form) {
        String res = null;
    
        if (form.t8.f263 != null) {
            res = form.t8.getF263();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getRendimentosCapitaisObtidos(Rosto form) {
        String res = null;
    
        if (form.t8.f264 != null) {
            res = form.t8.getF264();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getMaisValiasMobilNaoResid(Rosto form) {
        String res = null;
    
        if (form.t8.f266 != null) {
            res = form.t8.getF266();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected String getEntidadesLicenciadasZFrancaMad(Rosto form) {
        String res = null;
    
        if (form.t8.f265 != null) {
            res = form.t8.getF265();
            //{"S", "N"}
            if(res.equals("S")){
                res = "1";
            }else if(res.equals("N")){
                res = "0";
            }
        }

        return res;
    }

    protected long getPrejFiscaisDedut_RegGeral1(Rosto form) {
        long res = 0;

        if (form.t9.hasF301) {
            res = form.t9.getF301();
        }

        return res;
    }

    protected long getLucroTributavel_Geral(Rosto form) {
        long res = 0;

        if (form.t9.hasF302) {
            res = form.t9.getF302();
        }

        return res;
    }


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


    protected long getDespesasOuEncargosDeProjEcon(Rosto form) {
        if (form.t7A.hasF754)
            return form.t7A.getF754();
        return 0;
    }


    protected long getPrejFiscalImputado(Rosto form) {
        if (form.t7A.hasF755)
            return form.t7A.getF755();
        return 0;
    }


    protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
        if (form.t7A.hasF756)
            return form.t7A.getF756();
        return 0;
    }


    protected long getVendasEPrestacoesServicos(Rosto form) {
        if (form.t7A.hasF757)
            return form.t7A.getF757();
        return 0;
    }


    protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
        if (form.t7A.hasF758)
            return form.t7A.getF758();
        return 0;
    }


    protected long getAjustamentosNTributaveis(Rosto form) {
        if (form.t7A.hasF759)
            return form.t7A.getF759();
        return 0;
    }


    protected long getPagamentosComBaseEmAccoes(Rosto form) {
        if (form.t7A.hasF760)
            return form.t7A.getF760();
        return 0;
    }


    protected long getPagamOuColocDisposBenef(Rosto form) {
        if (form.t7A.hasF761)
            return form.t7A.getF761();
        return 0;
    }


    protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
        if (form.t7A.hasF762)
            return form.t7A.getF762();
        return 0;
    }


    protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
        if (form.t7A.hasF763)
            return form.t7A.getF763();
        return 0;
    }


    protected long getReversaoDeProvisoesTribut(Rosto form) {
        if (form.t7A.hasF764)
            return form.t7A.getF764();
        return 0;
    }


    protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
        if (form.t7A.hasF765)
            return form.t7A.getF765();
        return 0;
    }


    protected long getImpostosDiferidos766(Rosto form) {
        if (form.t7A.hasF766)
            return form.t7A.getF766();
        return 0;
    }


    protected long getMaisValiasContabilisticas(Rosto form) {
        if (form.t7A.hasF767)
            return form.t7A.getF767();
        return 0;
    }


    protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
        if (form.t7A.hasF768)
            return form.t7A.getF768();
        return 0;
    }


    protected long getDifNegatEntreValiasFiscais(Rosto form) {
        if (form.t7A.hasF769)
            return form.t7A.getF769();
        return 0;
    }


    protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
        if (form.t7A.hasF770)
            return form.t7A.getF770();
        return 0;
    }


    protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
        if (form.t7A.hasF771)
            return form.t7A.getF771();
        return 0;
    }


    protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
        if (form.t7A.hasF772)
            return form.t7A.getF772();
        return 0;
    }


    protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
        if (form.t7A.hasF773)
            return form.t7A.getF773();
        return 0;
    }


    protected long getBeneficiosFiscais774(Rosto form) {
        if (form.t7A.hasF774)
            return form.t7A.getF774();
        return 0;
    }


    protected long getField775(Rosto form) {
        if (form.t7A.hasF775)
            return form.t7A.getF775();
        return 0;
    }


    protected long getSoma776(Rosto form) {
        if (form.t7A.hasF776)
            return form.t7A.getF776();
        return 0;
    }


    protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
        if (form.t7A.hasF777)
            return form.t7A.getF777();
        return 0;
    }


    protected long getLucroTributavel778(Rosto form) {
        if (form.t7A.hasF778)
            return form.t7A.getF778();
        return 0;
    }


    protected long getEncargFinanNDedutArt32N2(Rosto form) {
        if (form.t7A.hasF779)
            return form.t7A.getF779();
        return 0;
    }


    protected long getContribSectorBancario(Rosto form) {
        if (form.t7A.hasF780)
            return form.t7A.getF780();
        return 0;
    }


    protected long getPerdasImparidadeTrib(Rosto form) {
        if (form.t7A.hasF781)
            return form.t7A.getF781();
        return 0;
    }


    protected byte getQualificacaoPME(Rosto form) {
        if (form.t3.hasF3A1)
            return form.t3.getF3A1();
        return 0;
    }


    protected byte getTransfResideCessacaoAct(Rosto form) {
        if (form.t3.hasF4A1)
            return form.t3.getF4A1();
        return 0;
    }


    protected byte getAnexoE(Map fileData) {
        if (fileData.get("anexoE") == null)
            return 0;
        return Byte.parseByte((String) fileData.get("anexoE"));
    }


    protected long getGastosInventariosFornecimentos(Rosto form) {
        if (form.t7A.hasF782)
            return form.t7A.getF782();
        return 0;
    }


    protected long getDespesasIlicitas(Rosto form) {
        if (form.t7A.hasF783)
            return form.t7A.getF783();
        return 0;
    }


    protected long getEncargosBarcosRecreiosAeronaves(Rosto form) {
        if (form.t7A.hasF784)
            return form.t7A.getF784();
        return 0;
    }


    protected long getContribuicaoExtraordinariaSetorEnergetico(Rosto form) {
        if (form.t7A.hasF785)
            return form.t7A.getF785();
        return 0;
    }


    protected long getOutrasPerdasInstrumentosCapita(Rosto form) {
        if (form.t7A.hasF786)
            return form.t7A.getF786();
        return 0;
    }


    protected long getPrejuizosEstabelecimentosEstaveisFora(Rosto form) {
        if (form.t7A.hasF787)
            return form.t7A.getF787();
        return 0;
    }


    protected long getCorrecoesCasosCreditoImposto(Rosto form) {
        if (form.t7A.hasF788)
            return form.t7A.getF788();
        return 0;
    }


    protected long getTransfResidOutroEstadoEU(Rosto form) {
        if (form.t7A.hasF789)
            return form.t7A.getF789();
        return 0;
    }


    protected long getTransfResidForaEU(Rosto form) {
        if (form.t7A.hasF790)
            return form.t7A.getF790();
        return 0;
    }


    protected long getGastosInventariosEFornecimentos(Rosto form) {
        if (form.t7A.hasF791)
            return form.t7A.getF791();
        return 0;
    }


    protected long getGastoFiscalAtivosIntangiveis(Rosto form) {
        if (form.t7A.hasF792)
            return form.t7A.getF792();
        return 0;
    }


    protected long getRendimentosPatentesEOutrosDireitos(Rosto form) {
        if (form.t7A.hasF793)
            return form.t7A.getF793();
        return 0;
    }


    protected long getLucrosEstabelecimentosEstaveisSituadosFora(Rosto form) {
        if (form.t7A.hasF794)
            return form.t7A.getF794();
        return 0;
    }


    protected long getReporteGastosFinanciamentoLiquidos(Rosto form) {
        if (form.t7A.hasF795)
            return form.t7A.getF795();
        return 0;
    }


    protected long getTransfResidAfetacaoElementosPatrimoniais(Rosto form) {
        if (form.t7A.hasF796)
            return form.t7A.getF796();
        return 0;
    }


    protected long getGastosFinanciamentoLiquidos(Rosto form) {
        if (form.t9.hasF395)
            return form.t9.getF395();
        return 0;
    }


    protected long getColetividadesDesportivasDeducaoImpotancias(Rosto form) {
        if (form.t9.hasF399)
            return form.t9.getF399();
        return 0;
    }


    protected long getColetaTotal(Rosto form) {
        if (form.t10.hasF378)
            return form.t10.getF378();
        return 0;
    }


    protected long getDuplaTributacaoEconomicaInternacional(Rosto form) {
        if (form.t10.hasF375)
            return form.t10.getF375();
        return 0;
    }


    protected long getDuplaTributJuridicaInternacional(Rosto form) {
        if (form.t10.hasF379)
            return form.t10.getF379();
        return 0;
    }


    protected byte getModalidadePagamentoImpostoCorrespondente(Rosto form) {
        if (form.t10.hasF10B)
            return form.t10.getF10B();
        return 0;
    }


    protected long getIRCderramaEstadualValorPagamentoDiferido(Rosto form) {
        if (form.t10.hasF377A)
            return form.t10.getF377A();
        return 0;
    }


    protected long getDerramaMunicipalValorPagamentoDiferido(Rosto form) {
        if (form.t10.hasF377B)
            return form.t10.getF377B();
        return 0;
    }


    protected long getTotalPagamentosDiferidos(Rosto form) {
        if (form.t10.hasF377)
            return form.t10.getF377();
        return 0;
    }


    protected long getTotalAPagar430(Rosto form) {
        if (form.t10.hasF430)
            return form.t10.getF430();
        return 0;
    }


    protected long getTotalARecuperar430(Rosto form) {
        if (form.t10.hasF431)
            return form.t10.getF431();
        return 0;
    }


    protected long getEncargosNaoDedutiveis(Rosto form) {
        if (form.t13.hasF425)
            return form.t13.getF425();
        return 0;
    }


    protected long getEncargosViaturas1(Rosto form) {
        if (form.t13.hasF426)
            return form.t13.getF426();
        return 0;
    }


    protected long getEncargosViaturas2(Rosto form) {
        if (form.t13.hasF427)
            return form.t13.getF427();
        return 0;
    }


    protected long getEncargosViaturas3(Rosto form) {
        if (form.t13.hasF428)
            return form.t13.getF428();
        return 0;
    }


    protected long getTotalCIDTJIcomCDTSaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3A)
            return form.t14.getF3A();
        return 0;
    }


    protected long getTotalCIDTJIcomCDTCreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6A)
            return form.t14.getF6A();
        return 0;
    }


    protected long getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(Rosto form) {
        if (form.t14.hasF7A)
            return form.t14.getF7A();
        return 0;
    }


    protected long getTotalCIDTJIcomCDTSaldoTransita(Rosto form) {
        if (form.t14.hasF8A)
            return form.t14.getF8A();
        return 0;
    }


    protected long getTotalCIDTJIsemCDTSaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3B)
            return form.t14.getF3B();
        return 0;
    }


    protected long getTotalCIDTJIsemCDTCreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6B)
            return form.t14.getF6B();
        return 0;
    }


    protected long getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(Rosto form) {
        if (form.t14.hasF7B)
            return form.t14.getF7B();
        return 0;
    }


    protected long getTotalCIDTJIsemCDTSaldoTransita(Rosto form) {
        if (form.t14.hasF8B)
            return form.t14.getF8B();
        return 0;
    }


    protected long getTotalCIDTJISaldoNaoDeduzido(Rosto form) {
        if (form.t14.hasF3C)
            return form.t14.getF3C();
        return 0;
    }


    protected long getTotalCIDTJICreditoImpostoPeriodo(Rosto form) {
        if (form.t14.hasF6C)
            return form.t14.getF6C();
        return 0;
    }


    protected long getTotalCIDTJIDeducaoNoPeriodo(Rosto form) {
        if (form.t14.hasF7C)
            return form.t14.getF7C();
        return 0;
    }


    protected long getTotalCIDTJISaldoTransita(Rosto form) {
        if (form.t14.hasF8C)
            return form.t14.getF8C();
        return 0;
    }


    protected void setVersao(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("17")) {
            return;
        } else {
            throw new InvalidMessageException("versao tem valor fixo = 17 diferente do que se tentou atribuir: " + value);
        }
    }


    protected void setTipoMoeda(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("EUR")) {
            return;
        } else {
            throw new InvalidMessageException("tipoMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
        }
    }


    protected void setPeriodoDe(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
        form.t1.setF1a(value, false);
    }


    protected void setPeriodoA(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
        form.t1.setF1b(value, false);
    }


    protected void setExercicio(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if (",1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,".indexOf("," + valueArg + ",") == -1) {
            throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "exercicio");
            } else {
                throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
            }
        }
        short value = Short.parseShort(valueArg);
        form.t1.setF2(value, false);
    }


    protected void setCodRepFin(String valueArg, Rosto form) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;

        form.t2.setF1(value.trim(), false);
    }


    protected void setNipc(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nipc");
            } else {
                throw new InvalidMessageException("nipc contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF2b(value, false);
    }


    protected void setTipoSujPassivo(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if ("1,2,3,4".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (1,2,3,4):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "tipoSujPassivo");
            } else {
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + valueArg);
            }
        }
        byte value = Byte.parseByte(valueArg);
        form.t3.setF3(value, false);
    }


    protected void setRegGeral(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4a(value.trim(), false);
    }


    protected void setRegIsenDef(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,3".indexOf(value) == -1) {
            throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis (0,3):" + value);
        }

        if(value.equals("3")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4b(value.trim(), false);
    }


    protected void setRegIsenTemp(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,4".indexOf(value) == -1) {
            throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis (0,4):" + value);
        }

        if(value.equals("4")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4c(value.trim(), false);
    }


    protected void setRegRedTaxa(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,5".indexOf(value) == -1) {
            throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis (0,5):" + value);
        }

        if(value.equals("5")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4d(value.trim(), false);
    }


    protected void setRegSimpl(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,6".indexOf(value) == -1) {
            throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis (0,6):" + value);
        }

        if(value.equals("6")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4e(value.trim(), false);
    }


    protected void setRegTranspFiscal(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,7".indexOf(value) == -1) {
            throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis (0,7):" + value);
        }

        if(value.equals("7")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4f(value.trim(), false);
    }


    protected void setRegGruposSoc(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,8".indexOf(value) == -1) {
            throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis (0,8):" + value);
        }

        if(value.equals("8")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4g(value.trim(), false);
    }


    protected void setNipcDominante(String valueArg, Rosto form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nipcDominante");
            } else {
                throw new InvalidMessageException("nipcDominante contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t3.setF4h(value, false);
    }


    protected void setRegArt80N1(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4i(value.trim(), false);
    }


    protected void setRegArt80N7(String value, Rosto form) {
        if (value == null || value.length() == 0)
            return;

        if ("0,1".indexOf(value) == -1) {
            throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis (0,1):" + value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";

        form.t3.setF4j(value.trim(), false);
    }


	protected void setTipoDecl (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if ("1,2,3,4,5,6".indexOf (valueArg) == -1)
				throw new InvalidMessageException ("tipoDecl contém um valor diferente dos possíveis (1,2,3,4,5,6):" + valueArg);
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("tipoDecl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "tipoDecl");
				else
					throw new InvalidMessageException ("tipoDecl contém um número inválido:" + valueArg);
			byte value = Byte.parseByte (valueArg);
			form.t4.setF1 (value, false);
		}

	}


	protected void setDataDeclSubst (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF7 (value, false);
	}


	protected void setDeclGrupo (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,1".indexOf (value) == -1)
			throw new InvalidMessageException ("declGrupo contém um valor diferente dos possíveis (0,1):" + value);
		if (value.equals ("1"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4a (value.trim(), false);
		return;
	}


	protected void setDeclPeriodoLiq (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,2".indexOf (value) == -1)
			throw new InvalidMessageException ("declPeriodoLiq contém um valor diferente dos possíveis (0,2):" + value);
		if (value.equals ("2"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4b (value.trim(), false);
		return;
	}


	protected void setDeclPeriodoCess (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,3".indexOf (value) == -1)
			throw new InvalidMessageException ("declPeriodoCess contém um valor diferente dos possíveis (0,3):" + value);
		if (value.equals ("3"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4c (value.trim(), false);
		return;
	}


	protected void setDeclPerEspAntes (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,4".indexOf (value) == -1)
			throw new InvalidMessageException ("declPerEspAntes contém um valor diferente dos possíveis (0,4):" + value);
		if (value.equals ("4"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4d (value.trim(), false);
		return;
	}


	protected void setDeclPerEspApos (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,5".indexOf (value) == -1)
			throw new InvalidMessageException ("declPerEspApos contém um valor diferente dos possíveis (0,5):" + value);
		if (value.equals ("5"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4e (value.trim(), false);
		return;
	}


	protected void setDeclExercInicioTrib (String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value == null || value.length () == 0)
			return;
		if ("0,7".indexOf (value) == -1)
			throw new InvalidMessageException ("declExercInicioTrib contém um valor diferente dos possíveis (0,7):" + value);
		if (value.equals ("7"))value = "S";
		if (value.equals ("0"))value = "N";
		form.t4.setF4g (value.trim(), false);
		return;
	}


	protected void setDataCessacao (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF4f (value, false);
	}


	protected void setDataTransmissao (java.lang.String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		form.t4.setF8 (value, false);
	}


	protected void setAnexoA (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,1".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoA contém um valor diferente dos possíveis (0,1):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoA", valueArg);
	}


	protected void setAnexoB (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,2".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoB contém um valor diferente dos possíveis (0,2):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoB", valueArg);
	}


	protected void setAnexoC (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,3".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoC contém um valor diferente dos possíveis (0,3):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoC", valueArg);
	}


	protected void setAnexoD (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,4".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("anexoD contém um valor diferente dos possíveis (0,4):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("anexoD", valueArg);
	}


	protected void setNifRepLegal (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("nifRepLegal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nifRepLegal");
				else
					throw new InvalidMessageException ("nifRepLegal contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t5.setF1 (value, false);
		}
	}


	protected void setNifTOC (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("nifTOC - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "nifTOC");
				else
					throw new InvalidMessageException ("nifTOC contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t5.setF2 (value, false);
		}
	}


	protected void setDataRecepcao (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		DateTime value = new DateTime (valueArg, "yyyy-MM-dd");
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("dataRecepcao", value);
	}


	protected void setTipoSuporte (java.lang.String valueArg, Map fileData)
	{
		if (valueArg == null)
			return;
		if ("2,3,5".indexOf (String.valueOf (Byte.parseByte (valueArg))) == -1)
			throw new InvalidMessageException ("tipoSuporte contém um valor diferente dos possíveis (2,3,5):" + Byte.parseByte (valueArg));
		if (fileData == null)
			throw new RuntimeException ("fileData is null!!");
		fileData.put ("tipoSuporte", valueArg);
	}


	protected void setResLiquidoExercicio (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric (valueArg))
				throw new InvalidMessageException ("resLiquidoExercicio contém um número inválido:" + valueArg);
			if (valueArg.indexOf ('-') != -1)
				valueArg = StringUtil.trimLeft (valueArg, '0');
			long value = Long.parseLong (valueArg);
			form.t7.setF201 (value, false);
		}
	}


	protected void setVarPatPosNaoReflectidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "varPatPosNaoReflectidas");
				else
					throw new InvalidMessageException ("varPatPosNaoReflectidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF202 (value, false);
		}
	}


	protected void setVarPatNegNaoReflectidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "varPatNegNaoReflectidas");
				else
					throw new InvalidMessageException ("varPatNegNaoReflectidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF203 (value, false);
		}
	}


	protected void setSoma204 (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric (valueArg))
				throw new InvalidMessageException ("soma204 contém um número inválido:" + valueArg);
			if (valueArg.indexOf ('-') != -1)
				valueArg = StringUtil.trimLeft (valueArg, '0');
			long value = Long.parseLong (valueArg);
			form.t7.setF204 (value, false);
		}
	}


	protected void setArtigo6 (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("artigo6 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "artigo6");
				else
					throw new InvalidMessageException ("artigo6 contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF205 (value, false);
		}
	}


	protected void setPremiosSeguro (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("premiosSeguro - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "premiosSeguro");
				else
					throw new InvalidMessageException ("premiosSeguro contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF206 (value, false);
		}
	}


	protected void setReintegracoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("reintegracoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reintegracoes");
				else
					throw new InvalidMessageException ("reintegracoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF207 (value, false);
		}
	}


	protected void setProvisoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("provisoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "provisoes");
				else
					throw new InvalidMessageException ("provisoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF208 (value, false);
		}
	}


	protected void setRealizacoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("realizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoes");
				else
					throw new InvalidMessageException ("realizacoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF209 (value, false);
		}
	}


	protected void setDonativos (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("donativos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "donativos");
				else
					throw new InvalidMessageException ("donativos contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF210 (value, false);
		}
	}


	protected void setIRCeOutros (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("IRCeOutros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "IRCeOutros");
				else
					throw new InvalidMessageException ("iRCeOutros contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF211 (value, false);
		}
	}


	protected void setMultas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("multas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "multas");
				else
					throw new InvalidMessageException ("multas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF212 (value, false);
		}
	}


	protected void setIndemnizacoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("indemnizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "indemnizacoes");
				else
					throw new InvalidMessageException ("indemnizacoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF213 (value, false);
		}
	}


	protected void setDespesasConf (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("despesasConf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasConf");
				else
					throw new InvalidMessageException ("despesasConf contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF214 (value, false);
		}
	}


	protected void setMenosValias (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("menosValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValias");
				else
					throw new InvalidMessageException ("menosValias contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF215 (value, false);
		}
	}


	protected void setMaisValias (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("maisValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValias");
				else
					throw new InvalidMessageException ("maisValias contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF216 (value, false);
		}
	}


	protected void setCorreccaoCredito (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("correccaoCredito - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccaoCredito");
				else
					throw new InvalidMessageException ("correccaoCredito contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF217 (value, false);
		}
	}


	protected void setAumentoReintegracoes (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "aumentoReintegracoes");
				else
					throw new InvalidMessageException ("aumentoReintegracoes contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF218 (value, false);
		}
	}


	protected void setImportanciasDevidas (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("importanciasDevidas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "importanciasDevidas");
				else
					throw new InvalidMessageException ("importanciasDevidas contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF220 (value, false);
		}
	}


	protected void setAnulacaoMetodoPat (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoMetodoPat");
				else
					throw new InvalidMessageException ("anulacaoMetodoPat contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF222 (value, false);
		}
	}


	protected void setDespesasAjudasCusto (java.lang.String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric (valueArg))
				if (StringUtil.isSignedNumeric (valueArg))
					throw new InvalidMessageException ("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasAjudasCusto");
				else
					throw new InvalidMessageException ("despesasAjudasCusto contém um número inválido:" + valueArg);
			long value = Long.parseLong (valueArg);
			form.t7.setF223 (value, false);
		}
	}


	protected void setCorreccoesExercAnteriores(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccoesExercAnteriores");
				}
				else
				{
					throw new InvalidMessageException("correccoesExercAnteriores contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF224(value, false);
		}
	}


	protected void setCorreccoesPrecosTransf(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correccoesPrecosTransf");
				}
				else
				{
					throw new InvalidMessageException("correccoesPrecosTransf contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF251(value, false);
		}
	}


	protected void setPagEntidadesNResidentes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagEntidadesNResidentes");
				}
				else
				{
					throw new InvalidMessageException("pagEntidadesNResidentes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF252(value, false);
		}
	}


	protected void setInputLucrosSocNResidentes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "inputLucrosSocNResidentes");
				}
				else
				{
					throw new InvalidMessageException("inputLucrosSocNResidentes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF253(value, false);
		}
	}


	protected void setSubcapitalizacao254(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("subcapitalizacao254 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "subcapitalizacao254");
				}
				else
				{
					throw new InvalidMessageException("subcapitalizacao254 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF254(value, false);
		}
	}


	protected void setJurosSuprimentos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "jurosSuprimentos");
				}
				else
				{
					throw new InvalidMessageException("jurosSuprimentos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF255(value, false);
		}
	}


	protected void setDespesasCombustiveis(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasCombustiveis");
				}
				else
				{
					throw new InvalidMessageException("despesasCombustiveis contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF256(value, false);
		}
	}


	protected void setAjustePositivo(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ajustePositivo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustePositivo");
				}
				else
				{
					throw new InvalidMessageException("ajustePositivo contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF257(value, false);
		}
	}


	protected void setImpConstantesDocs(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impConstantesDocs - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impConstantesDocs");
				}
				else
				{
					throw new InvalidMessageException("impConstantesDocs contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF258(value, false);
		}
	}


	protected void setCustosTransmissao(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("custosTransmissao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "custosTransmissao");
				}
				else
				{
					throw new InvalidMessageException("custosTransmissao contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF259(value, false);
		}
	}


	protected void setAjustamentosNaoDedutiveis(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("ajustamentosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustamentosNaoDedutiveis");
				}
				else
				{
					throw new InvalidMessageException("ajustamentosNaoDedutiveis contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF270(value, false);
		}
	}


	protected void setImpostosDiferidosAcresc(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostosDiferidosAcresc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidosAcresc");
				}
				else
				{
					throw new InvalidMessageException("impostosDiferidosAcresc contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF271(value, false);
		}
	}


	protected void setMaisValiasReinvestimento(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasReinvestimento");
				}
				else
				{
					throw new InvalidMessageException("maisValiasReinvestimento contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF274(value, false);
		}
	}


	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "acrescimoNaoReinvestimento");
				}
				else
				{
					throw new InvalidMessageException("acrescimoNaoReinvestimento contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF275(value, false);
		}
	}


	protected void setMaisValiasTransit(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasTransit - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasTransit");
				}
				else
				{
					throw new InvalidMessageException("maisValiasTransit contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF276(value, false);
		}
	}


	protected void setField225(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field225");
				}
				else
				{
					throw new InvalidMessageException("field225 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF225(value, false);
		}
	}


	protected void setSoma226(String valueArg, Rosto form)
	{
		// Signed field: negative values are accepted

		if (valueArg != null)
		{
			if (!StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("soma226 contém um número inválido:" + valueArg);
			}

			if (valueArg.indexOf('-') != -1)
			{
				valueArg = StringUtil.trimLeft(valueArg, '0');
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF226(value, false);
		}
	}


	protected void setPrejuizoFiscalInputado(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscalInputado");
				}
				else
				{
					throw new InvalidMessageException("prejuizoFiscalInputado contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF227(value, false);
		}
	}


	protected void setReducaoProvisoes(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reducaoProvisoes");
				}
				else
				{
					throw new InvalidMessageException("reducaoProvisoes contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF228(value, false);
		}
	}


	protected void setMaisValiasContab(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasContab");
				}
				else
				{
					throw new InvalidMessageException("maisValiasContab contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF229(value, false);
		}
	}


	protected void setMenosValiasContab(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValiasContab");
				}
				else
				{
					throw new InvalidMessageException("menosValiasContab contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF230(value, false);
		}
	}


	protected void setRestituicaoImpostos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "restituicaoImpostos");
				}
				else
				{
					throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF231(value, false);
		}
	}


	protected void setRendimentosArt46(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "rendimentosArt46");
				}
				else
				{
					throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF232(value, false);
		}
	}


	protected void setActualizacaoEncargos(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "actualizacaoEncargos");
				}
				else
				{
					throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF233(value, false);
		}
	}


	protected void setBeneficiosFiscais234(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("beneficiosFiscais234 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais234");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais234 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF234(value, false);
		}
	}


	protected void setAnulacaoMetodEquiv(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoMetodEquiv");
				}
				else
				{
					throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF235(value, false);
		}
	}


	protected void setRealizacoesUtilSocial(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoesUtilSocial");
				}
				else
				{
					throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF236(value, false);
		}
	}


	protected void setReversoesActivosTrib(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("reversoesActivosTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversoesActivosTrib");
				}
				else
				{
					throw new InvalidMessageException("reversoesActivosTrib contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF272(value, false);
		}
	}


	protected void setImpostosDiferidosDeduz(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("impostosDiferidosDeduz - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidosDeduz");
				}
				else
				{
					throw new InvalidMessageException("impostosDiferidosDeduz contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF273(value, false);
		}
	}


	protected void setField237(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field237");
				}
				else
				{
					throw new InvalidMessageException("field237 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF237(value, false);
		}
	}


	protected void setEncargosNaoDocumentados(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("encargosNaoDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosNaoDocumentados");
				}
				else
				{
					throw new InvalidMessageException("encargosNaoDocumentados contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF277(value, false);
		}
	}


	protected void setSoma238(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "soma238");
				}
				else
				{
					throw new InvalidMessageException("soma238 contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF238(value, false);
		}
	}


	protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoEfeitosFiscais");
				}
				else
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			form.t7.setF239(value, false);
		}
	}


    /**
     * Implements the setter for the lucroTributavel240 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel240(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel240 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel240");
                } else {
                    throw new InvalidMessageException("lucroTributavel240 contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t7.setF240(value, false);
        }
    }


    /**
     * Implements the setter for the estEnsinoParticular field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEstEnsinoParticular(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF242(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the incentivosFiscais field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setIncentivosFiscais(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF245(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the estatutoFiscalCoop field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEstatutoFiscalCoop(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF248(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the entLicMadeira field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEntLicMadeira(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF260(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the field247 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setField247(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF247(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the regAutAcores field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRegAutAcores(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF246(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the regAutMadeira field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRegAutMadeira(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF249(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the rendPrediaisEntidades field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRendPrediaisEntidades(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF262(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the maisValiasNaoResidentes field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMaisValiasNaoResidentes(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("maisValiasNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF263(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the rendimentosCapitaisObtidos field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setRendimentosCapitaisObtidos(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("rendimentosCapitaisObtidos contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF264(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the maisValiasMobilNaoResid field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMaisValiasMobilNaoResid(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF266(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the entidadesLicenciadasZFrancaMad field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setEntidadesLicenciadasZFrancaMad(String aValue, Rosto aRosto) {
        String value = aValue;
        if (value != null && value.length() != 0) {
            if ("0,1".indexOf(value) == -1) {
                throw new InvalidMessageException("entidadesLicenciadasZFrancaMad contém um valor diferente dos possíveis (0,1):" + value);
            }
            if (value.equals("1")) {
                value = "S";
            }
            if (value.equals("0")) {
                value = "N";
            }
            aRosto.t8.setF265(value.trim(), false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisDedut_RegGeral1 field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_RegGeral1(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegGeral1");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral1 contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF301(value, false);
        }
    }


    /**
     * Implements the setter for the lucroTributavel_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Geral");
                } else {
                    throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF302(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisDedN_6_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedN_6_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedN_6_Geral");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedN_6_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF303(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisArt69RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt69RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF383(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisArt15RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt15RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF384(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisNaoDedutiveisRegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisNaoDedutiveisRegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF385(value, false);
        }
    }


    /**
     * Implements the setter for the deducoes_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setDeducoes_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_Geral");
                } else {
                    throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF309(value, false);
        }
    }


    /**
     * Implements the setter for the beneficiosFiscais_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setBeneficiosFiscais_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_Geral");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF310(value, false);
        }
    }


    /**
     * Implements the setter for the matColectavel_Geral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMatColectavel_Geral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColectavel_Geral");
                } else {
                    throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF311(value, false);
        }
    }


    /**
     * Implements the setter for the prejuizoFiscal_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejuizoFiscal_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscal_RedTx");
                } else {
                    throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF312(value, false);
        }
    }


    /**
     * Implements the setter for the lucroTributavel_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_RedTx");
                } else {
                    throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF313(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisDedut_RegGeral field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_RegGeral(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegGeral");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF314(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisArt69RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt69RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF386(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisArt15RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisArt15RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF387(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisNaoDedutiveisRedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisNaoDedutiveisRedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRedTx");
                } else {
                    throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF388(value, false);
        }
    }


    /**
     * Implements the setter for the deducoes_PrejFiscDed_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setDeducoes_PrejFiscDed_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_RedTx");
                } else {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF320(value, false);
        }
    }


    /**
     * Implements the setter for the beneficiosFiscais_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setBeneficiosFiscais_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_RedTx");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF321(value, false);
        }
    }


    /**
     * Implements the setter for the materiaColectavel_RedTx field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setMateriaColectavel_RedTx(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_RedTx");
                } else {
                    throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF322(value, false);
        }
    }


    /**
     * Implements the setter for the prejuizoFiscal_Isencao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejuizoFiscal_Isencao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoFiscal_Isencao");
                } else {
                    throw new InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF323(value, false);
        }
    }


    /**
     * Implements the setter for the lucroTributavel_Isencao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setLucroTributavel_Isencao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Isencao");
                } else {
                    throw new InvalidMessageException("lucroTributavel_Isencao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF324(value, false);
        }
    }


    /**
     * Implements the setter for the prejFiscaisDedut_ComIsensao field
     *
     * @param aValue the string representation of the value to set
     * @param aRosto the formulario to use
     */
    protected void setPrejFiscaisDedut_ComIsensao(String aValue, Rosto aRosto) {
        if (aValue != null) {
            if (!StringUtil.isNumeric(aValue)) {
                if (StringUtil.isSignedNumeric(aValue)) {
                    throw new InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_ComIsensao");
                } else {
                    throw new InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:" + aValue);
                }

            }

            long value = Long.parseLong(aValue);

            aRosto.t9.setF325(value, false);
        }
    }


	protected void setPrejFiscaisArt69Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF389(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69Isencao");
				}
				throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisArt15Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF390(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15Isencao");
				}
				throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisNaoDedutiveisIsencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF391(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisIsencao");
				}
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setDeducoes_PrejFiscDed_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF331(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_Isencao");
				}
				throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setBeneficiosFiscais_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF332(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "BeneficiosFiscais_Isencao");
				}
				throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setMateriaColectavel_Isencao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF333(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_Isencao");
				}
				throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setMatColectavelTotal(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF346(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColectavelTotal");
				}
				throw new InvalidMessageException("matColectavelTotal contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setSomaAlgebrica(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				long value = Long.parseLong(valueArg);
				form.t9.setF380(value, false);
			} else {
				throw new InvalidMessageException("somaAlgebrica contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setLucrosDistribuidos(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF381(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucrosDistribuidos");
				}
				throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setValorLiquido(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				if (valueArg.indexOf('-') != -1) {
					valueArg = StringUtil.trimLeft(valueArg, '0');
				}
				long value = Long.parseLong(valueArg);
				form.t9.setF382(value, false);
			} else {
				throw new InvalidMessageException("valorLiquido contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setLucroTributavel_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF400(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel_Simpl");
				}
				throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisDedut_RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF401(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisDedut_RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisArt69RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF392(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt69RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisArt15RegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF393(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisArt15RegSimp");
				}
				throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setPrejFiscaisNaoDedutiveisRegSimp(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF394(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscaisNaoDedutiveisRegSimp");
				}
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setDeducoes_PrejFiscDed_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF407(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PrejFiscDed_Simpl");
				}
				throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setBeneficiosFiscais_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF408(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais_Simpl");
				}
				throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setMateriaColectavel_Simpl(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF409(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "materiaColectavel_Simpl");
				}
				throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setTotal397A397B(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t9.setF397(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "total397A397B");
				}
				throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxNormalArt80N1(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF347a(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxNormalArt80N1");
				}
				throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxNormal(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF347b(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxNormal");
				}
				throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				short value = Short.parseShort(valueArg);
				form.t10.setF348(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxReduzida_Tx");
				}
				throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxReduzida(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF349(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxReduzida");
				}
				throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxRegAutAcores(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF350(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxRegAutAcores");
				}
				throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF370(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostoTxRegAutMadeira");
				}
				throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setColecta(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF351(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "colecta");
				}
				throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF353(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_DuplaTribInt");
				}
				throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setDeducoes_BenefFiscais(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF355(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_BenefFiscais");
				}
				throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setDeducoes_PagEspConta(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF356(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "deducoes_PagEspConta");
				}
				throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setTotalDeducoes(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF357(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalDeducoes");
				}
				throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setIrcLiquidado(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF358(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ircLiquidado");
				}
				throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setResultadoLiquidacao(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF371(value, false);
			} else {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "resultadoLiquidacao");
				}
				throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
			}
		}
	}

	protected void setRetencoesFonte(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","retencoesFonte");
			else
				throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF359(value, false);
	}


	protected void setPagamentosConta(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","pagamentosConta");
			else
				throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF360(value, false);
	}


	protected void setIrcAPagar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircAPagar");
			else
				throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF361(value, false);
	}


	protected void setIrcARecuperar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircARecuperar");
			else
				throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF362(value, false);
	}


	protected void setIrcExercAnteriores(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","ircExercAnteriores");
			else
				throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF363(value, false);
	}


	protected void setReposicaoBeneficios(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("reposicaoBeneficios - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","reposicaoBeneficios");
			else
				throw new InvalidMessageException("reposicaoBeneficios contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF372(value, false);
	}


	protected void setDerrama(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","derrama");
			else
				throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF364(value, false);
	}


	protected void setTribAutonomas(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","tribAutonomas");
			else
				throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF365(value, false);
	}


	protected void setJurosCompensatorios(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensatorios");
			else
				throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366(value, false);
	}


	protected void setJurosCompensaAtrasoEntr(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensaAtrasoEntr");
			else
				throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366A(value, false);
	}


	protected void setJurosCompensaOutrosMotiv(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosCompensaOutrosMotiv");
			else
				throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF366B(value, false);
	}


	protected void setJurosMora(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","jurosMora");
			else
				throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF369(value, false);
	}


	protected void setTotalAPagar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalAPagar");
			else
				throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF367(value, false);
	}


	protected void setTotalARecuperar(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalARecuperar");
			else
				throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF368(value, false);
	}


	protected void setDerramaEstadual373(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("derramaEstadual373 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","derramaEstadual373");
			else
				throw new InvalidMessageException("derramaEstadual373 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF373(value, false);
	}


	protected void setPagamentosAdicionaisPorConta(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","pagamentosAdicionaisPorConta");
			else
				throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t10.setF374(value, false);
	}


	protected void setTotalProveitosExerc(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","totalProveitosExerc");
			else
				throw new InvalidMessageException("totalProveitosExerc contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF410(value, false);
	}


	protected void setVolNegociosExercAnt(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("volNegociosExercAnt - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","volNegociosExercAnt");
			else
				throw new InvalidMessageException("volNegociosExercAnt contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF411(value, false);
	}


	protected void setEncargosViatArt88N3(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","encargosViatArt88N3");
			else
				throw new InvalidMessageException("encargosViatArt88N3 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF420(value, false);
	}


	protected void setEncargosViatArt88N4(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","encargosViatArt88N4");
			else
				throw new InvalidMessageException("encargosViatArt88N4 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF421(value, false);
	}


	protected void setDespesasRepresentacao(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("despesasRepresentacao - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","despesasRepresentacao");
			else
				throw new InvalidMessageException("despesasRepresentacao contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF414(value, false);
	}


	protected void setDespesasComAjudasCusto(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("despesasComAjudasCusto - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","despesasComAjudasCusto");
			else
				throw new InvalidMessageException("despesasComAjudasCusto contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF415(value, false);
	}


	protected void setDiferencaPositiva(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("diferencaPositiva - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","diferencaPositiva");
			else
				throw new InvalidMessageException("diferencaPositiva contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t11.setF416(value, false);
	}


	protected void setLucrosDistEntidades(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("lucrosDistEntidades - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","lucrosDistEntidades");
			else
				throw new InvalidMessageException("lucrosDistEntidades contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF417(value, false);
	}


	protected void setDataPartesSociais(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		DateTime value;
		value = new DateTime(valueArg, "yyyy-MM-dd"); 
		form.t11.setF418(value, false);
	}


	protected void setIndemnizacoesCessacaoArt81N13(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","indemnizacoesCessacaoArt81N13");
			else
				throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF422(value, false);
	}


	protected void setTratandoseDeMicroEntidadeIndique423(String valueArg, Rosto form) {
		String value;
		value = valueArg;

		// null or empty input leaves the field untouched
		if (value == null || value.length() == 0) return;

		if ("0,1".indexOf(value) == -1)
			throw new InvalidMessageException("tratandoseDeMicroEntidadeIndique423 contém um valor diferente dos possíveis (0,1):" + value);

		if (value.equals("1"))
			value = "S";

		if (value.equals("0"))
			value = "N";

		form.t11.setF423(value.trim(), false);
	}


	protected void setGastosOuEncargRelativosBonusRemuneracoes(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","gastosOuEncargRelativosBonusRemuneracoes");
			else
				throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t13.setF424(value, false);
	}


	protected void setResultLiquidoPeriodo(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;
		if (!StringUtil.isSignedNumeric(valueStr))
			throw new InvalidMessageException("resultLiquidoPeriodo contém um número inválido:" + valueArg);

		if (valueStr.indexOf('-') != -1)
			valueStr = StringUtil.trimLeft(valueStr, '0');
		long value = Long.parseLong(valueStr);
		form.t7A.setF701(value, false);
	}


	protected void setVariacoesPatrimPosNReflet(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPosNReflet - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPosNReflet");
			else
				throw new InvalidMessageException("variacoesPatrimPosNReflet contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF702(value, false);
	}


	protected void setVariacoesPatrimPos(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPos - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPos");
			else
				throw new InvalidMessageException("variacoesPatrimPos contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF703(value, false);
	}


	protected void setVariacoesPatrimPosNRefletidas(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimPosNRefletidas - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimPosNRefletidas");
			else
				throw new InvalidMessageException("variacoesPatrimPosNRefletidas contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF704(value, false);
	}


	protected void setVariacoesPatrimNeg(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("variacoesPatrimNeg - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","variacoesPatrimNeg");
			else
				throw new InvalidMessageException("variacoesPatrimNeg contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF705(value, false);
	}


	protected void setAltRegimeFicalContratConstr(String valueArg, Rosto form) {
       	if (valueArg == null) return;

		String valueStr;
		valueStr = valueArg;			
		if (!StringUtil.isNumeric(valueStr)) {
			if (StringUtil.isSignedNumeric(valueStr))
				throw new InvalidMessageException("altRegimeFicalContratConstr - Valor indicado com sinal em campo sem sinal","IRCDGITARegisto_Rosto","altRegimeFicalContratConstr");
			else
				throw new InvalidMessageException("altRegimeFicalContratConstr contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueStr);
		form.t7A.setF706(value, false);
	}


    protected void setAltRegimeFicalContratConstrucao(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "altRegimeFicalContratConstrucao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "altRegimeFicalContratConstrucao");

                throw new InvalidMessageException("altRegimeFicalContratConstrucao contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF707(value, false);
        }

    }


    protected void setSoma708(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {

                throw new InvalidMessageException("soma708 contém um número inválido:"
                        + valueArg);
            }

            // Codigo para remover os 0 à esquerda do numero no caso de ser negativo
            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF708(value, false);
        }

    }


    protected void setMatColetavelLucroTrib(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "matColetavelLucroTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "matColetavelLucroTrib");

                throw new InvalidMessageException("matColetavelLucroTrib contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF709(value, false);
        }

    }


    protected void setCorrecRelPeriodosTrib(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "correcRelPeriodosTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelPeriodosTrib");

                throw new InvalidMessageException("correcRelPeriodosTrib contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF710(value, false);
        }

    }


    protected void setVendasPrestacoesServicosPagDiferido(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "vendasPrestacoesServicosPagDiferido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "vendasPrestacoesServicosPagDiferido");

                throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF711(value, false);
        }

    }


    protected void setAnulacaoEfeitosMetodoEquiPatrim(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "anulacaoEfeitosMetodoEquiPatrim - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoEfeitosMetodoEquiPatrim");

                throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF712(value, false);
        }

    }


    protected void setAjustNDedutiveisDecorr(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajustNDedutiveisDecorr - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustNDedutiveisDecorr");

                throw new InvalidMessageException("ajustNDedutiveisDecorr contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF713(value, false);
        }

    }


    protected void setPagComBaseAcoes(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "pagComBaseAcoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagComBaseAcoes");

                throw new InvalidMessageException("pagComBaseAcoes contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF714(value, false);
        }

    }


    protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosBenefCessacaoEmprego");

                throw new InvalidMessageException("gastosBenefCessacaoEmprego contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF715(value, false);
        }

    }


    protected void setGastosNDocumentados(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosNDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosNDocumentados");

                throw new InvalidMessageException("gastosNDocumentados contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF716(value, false);
        }

    }


    protected void setGastosCTransmOnerosa(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosCTransmOnerosa");

                throw new InvalidMessageException("gastosCTransmOnerosa contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF717(value, false);
        }

    }


    protected void setAjustEInventarios(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajustEInventarios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustEInventarios");

                throw new InvalidMessageException("ajustEInventarios contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF718(value, false);
        }

    }


    protected void setDepreciacoesAmortizacoes(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "depreciacoesAmortizacoes");

                throw new InvalidMessageException("depreciacoesAmortizacoes contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF719(value, false);
        }

    }


    protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "aumentoDasDepreciacoesAtivos");

                throw new InvalidMessageException("aumentoDasDepreciacoesAtivos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF720(value, false);
        }

    }


    protected void setProvisoesNDedutiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "provisoesNDedutiveis");

                throw new InvalidMessageException("provisoesNDedutiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF721(value, false);
        }

    }


    protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "credIncobraveisNAceitesGastos");

                throw new InvalidMessageException("credIncobraveisNAceitesGastos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF722(value, false);
        }

    }


    protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "realizacoesDeUtilSocialNDedutiveis");

                throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF723(value, false);
        }

    }


    protected void setOutrosImpostosQueIncidam(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "outrosImpostosQueIncidam");

                throw new InvalidMessageException("outrosImpostosQueIncidam contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF724(value, false);
        }

    }


    protected void setImpostosDiferidos725(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "impostosDiferidos725 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidos725");

                throw new InvalidMessageException("impostosDiferidos725 contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF725(value, false);
        }

    }


    protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosEvidenciadosEmDoc");

                throw new InvalidMessageException("encargosEvidenciadosEmDoc contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF726(value, false);
        }

    }


    protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosEOutrosEncargosSobreTErceiros");

                throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF727(value, false);
        }

    }


    protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "multasCoimasJurosCompensatorios");

                throw new InvalidMessageException("multasCoimasJurosCompensatorios contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF728(value, false);
        }

    }


    protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "indeminizacoesPorEventosSeguraveis");

                throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF729(value, false);
        }

    }


    protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajudasDeCustoEncargosComCompensacao");

                throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF730(value, false);
        }

    }


    protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosNDevidamenteDocumentados");

                throw new InvalidMessageException("encargosNDevidamenteDocumentados contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF731(value, false);
        }

    }


    protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargoComAluguerDeViaturasSCondutor");

                throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF732(value, false);
        }

    }


    protected void setEncargosComCombustiveis(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "encargosComCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosComCombustiveis");

                throw new InvalidMessageException("encargosComCombustiveis contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF733(value, false);
        }

    }


    protected void setJurosDeSuprimentos(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "jurosDeSuprimentos");

                throw new InvalidMessageException("jurosDeSuprimentos contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF734(value, false);
        }

    }


    protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosNaoDedutiveisRelativosAPartLucros");

                throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF735(value, false);
        }

    }


    protected void setMenosValiasContabilisticas(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValiasContabilisticas");

                throw new InvalidMessageException("menosValiasContabilisticas contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF736(value, false);
        }

    }


    protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException(
                            "outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "outrasPerdasRelativasAParteDeCapital");

                throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital contém um número inválido:"
                        + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t7A.setF737(value, false);
        }

    }




    protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiaFiscalResultanteNoModeloDeMudancas");
                }
                else
                {
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF738(value, false);
        }
    }



    protected void setDifPositEntreValias(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "difPositEntreValias");
                }
                else
                {
                    throw new InvalidMessageException("difPositEntreValias contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF739(value, false);
        }
    }



    protected void setDiferencaPositEntreValias(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "diferencaPositEntreValias");
                }
                else
                {
                    throw new InvalidMessageException("diferencaPositEntreValias contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF740(value, false);
        }
    }



    protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "acrescimosPorNReinvestimento");
                }
                else
                {
                    throw new InvalidMessageException("acrescimosPorNReinvestimento contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF741(value, false);
        }
    }



    protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasFiscaisRegimeTransitorio");
                }
                else
                {
                    throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF742(value, false);
        }
    }



    protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasAInstrumFinanceirosDeriv");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF743(value, false);
        }
    }



    protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasPrecosTransferencia");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF744(value, false);
        }
    }



    protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "difPosValorPatrimonialTrib");
                }
                else
                {
                    throw new InvalidMessageException("difPosValorPatrimonialTrib contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF745(value, false);
        }
    }



    protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamentoAEntNResidSujRegFiscal");
                }
                else
                {
                    throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF746(value, false);
        }
    }



    protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
                }
                else
                {
                    throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF747(value, false);
        }
    }



    protected void setSubcapitalizacao748(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("subcapitalizacao748 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "subcapitalizacao748");
                }
                else
                {
                    throw new InvalidMessageException("subcapitalizacao748 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF748(value, false);
        }
    }



    protected void setCorrecNosCasosDeCredito(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcNosCasosDeCredito");
                }
                else
                {
                    throw new InvalidMessageException("correcNosCasosDeCredito contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF749(value, false);
        }
    }



    protected void setCorrecResultantesDaOpcao(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcResultantesDaOpcao");
                }
                else
                {
                    throw new InvalidMessageException("correcResultantesDaOpcao contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF750(value, false);
        }
    }



    protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "donatNPrevistosOuAlemDosLimLegais");
                }
                else
                {
                    throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF751(value, false);
        }
    }



    protected void setField752(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("field752 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field752");
                }
                else
                {
                    throw new InvalidMessageException("field752 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF752(value, false);
        }
    }



    protected void setSoma753(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("soma753 contém um número inválido:" + valueArg);
            }
            else if (valueArg.indexOf('-') != -1)
            {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            value = Long.parseLong(valueArg);
            anex.t7A.setF753(value, false);
        }
    }



    protected void setDespesasOuEncargosDeProjEcon(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasOuEncargosDeProjEcon");
                }
                else
                {
                    throw new InvalidMessageException("despesasOuEncargosDeProjEcon contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF754(value, false);
        }
    }



    protected void setPrejFiscalImputado(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejFiscalImputado");
                }
                else
                {
                    throw new InvalidMessageException("prejFiscalImputado contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF755(value, false);
        }
    }



    protected void setCorrecRelativasAPeriodosDeTribAnteriores(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasAPeriodosDeTribAnteriores");
                }
                else
                {
                    throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF756(value, false);
        }
    }



    protected void setVendasEPrestacoesServicos(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "vendasEPrestacoesServicos");
                }
                else
                {
                    throw new InvalidMessageException("vendasEPrestacoesServicos contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF757(value, false);
        }
    }



    protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
                }
                else
                {
                    throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF758(value, false);
        }
    }



    protected void setAjustamentosNTributaveis(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ajustamentosNTributaveis");
                }
                else
                {
                    throw new InvalidMessageException("ajustamentosNTributaveis contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF759(value, false);
        }
    }



    protected void setPagamentosComBaseEmAccoes(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamentosComBaseEmAccoes");
                }
                else
                {
                    throw new InvalidMessageException("pagamentosComBaseEmAccoes contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF760(value, false);
        }
    }



    protected void setPagamOuColocDisposBenef(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "pagamOuColocDisposBenef");
                }
                else
                {
                    throw new InvalidMessageException("pagamOuColocDisposBenef contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF761(value, false);
        }
    }



    protected void setReversaoDeAjustamentosEmInventarios(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversaoDeAjustamentosEmInventarios");
                }
                else
                {
                    throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF762(value, false);
        }
    }



    protected void setDepreciacoesEAmortizacoesTrib(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "depreciacoesEAmortizacoesTrib");
                }
                else
                {
                    throw new InvalidMessageException("depreciacoesEAmortizacoesTrib contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF763(value, false);
        }
    }



    protected void setReversaoDeProvisoesTribut(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reversaoDeProvisoesTribut");
                }
                else
                {
                    throw new InvalidMessageException("reversaoDeProvisoesTribut contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF764(value, false);
        }
    }



    protected void setRestituicaoDeImpNDedutiveis(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "restituicaoDeImpNDedutiveis");
                }
                else
                {
                    throw new InvalidMessageException("restituicaoDeImpNDedutiveis contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF765(value, false);
        }
    }



    protected void setImpostosDiferidos766(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostosDiferidos766 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "impostosDiferidos766");
                }
                else
                {
                    throw new InvalidMessageException("impostosDiferidos766 contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF766(value, false);
        }
    }



    protected void setMaisValiasContabilisticas(String valueArg, Rosto anex)
    {
        if (valueArg != null)
        {
            long value = 0;

            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "maisValiasContabilisticas");
                }
                else
                {
                    throw new InvalidMessageException("maisValiasContabilisticas contém um número inválido:" + valueArg);
                }
            }
            else
            {
                value = Long.parseLong(valueArg);
            }

            anex.t7A.setF767(value, false);
        }
    }


	protected void setMenosValiaFiscalResultantedeMudNoMod(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "menosValiaFiscalResultantedeMudNoMod");
			else
				throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF768(value, false);
	}


	
	protected void setDifNegatEntreValiasFiscais(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "difNegatEntreValiasFiscais");
			else
				throw new InvalidMessageException("difNegatEntreValiasFiscais contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF769(value, false);
	}


	
	protected void setCorrecRelativasAInstrumentosFinanceiros(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcRelativasAInstrumentosFinanceiros");
			else
				throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF770(value, false);
	}


	
	protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
			else
				throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF771(value, false);
	}


	
	protected void setCorrecPeloAdquirenteDoImovel(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcPeloAdquirenteDoImovel");
			else
				throw new InvalidMessageException("correcPeloAdquirenteDoImovel contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF772(value, false);
	}


	
	protected void setCorrecResultantesdaOpcaoPeloReg(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "correcResultantesdaOpcaoPeloReg");
			else
				throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF773(value, false);
	}


	
	protected void setBeneficiosFiscais774(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("beneficiosFiscais774 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "beneficiosFiscais774");
			else
				throw new InvalidMessageException("beneficiosFiscais774 contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF774(value, false);
	}


	
	protected void setField775(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("field775 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "field775");
			else
				throw new InvalidMessageException("field775 contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF775(value, false);
	}


	
	protected void setSoma776(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("soma776 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "soma776");
			else
				throw new InvalidMessageException("soma776 contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF776(value, false);
	}


	
	protected void setPrejuizoParaEfeitosFiscais(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizoParaEfeitosFiscais");
			else
				throw new InvalidMessageException("prejuizoParaEfeitosFiscais contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF777(value, false);
	}


	
	protected void setLucroTributavel778(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("lucroTributavel778 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucroTributavel778");
			else
				throw new InvalidMessageException("lucroTributavel778 contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF778(value, false);
	}


	
	protected void setEncargFinanNDedutArt32N2(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargFinanNDedutArt32N2");
			else
				throw new InvalidMessageException("encargFinanNDedutArt32N2 contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF779(value, false);
	}


	
	protected void setContribSectorBancario(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "contribSectorBancario");
			else
				throw new InvalidMessageException("contribSectorBancario contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF780(value, false);
	}


	
	protected void setPerdasImparidadeTrib(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "perdasImparidadeTrib");
			else
				throw new InvalidMessageException("perdasImparidadeTrib contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF781(value, false);
	}


	
	protected void setQualificacaoPME(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if ("0,1,2".indexOf(valueArg)==-1)
			throw new InvalidMessageException("qualificacaoPME contém um valor diferente dos possíveis (0,1,2):" + (valueArg));
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("qualificacaoPME - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "qualificacaoPME");
			else
				throw new InvalidMessageException("qualificacaoPME contém um número inválido:" + (valueArg));
		byte value = Byte.parseByte(valueArg);
		form.t3.setF3A1(value, false);
	}


	
	protected void setTransfResideCessacaoAct(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if ("0,1,2,3".indexOf(valueArg)==-1)
			throw new InvalidMessageException("transfResideCessacaoAct contém um valor diferente dos possíveis (0,1,2,3):" + (valueArg));
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transfResideCessacaoAct - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "transfResideCessacaoAct");
			else
				throw new InvalidMessageException("transfResideCessacaoAct contém um número inválido:" + (valueArg));
		byte value = Byte.parseByte(valueArg);
		form.t3.setF4A1(value, false);
	}


	//anexE
	protected void setAnexoE(String valueArg,Map fileData)
	{
		if (valueArg == null)
			return;
		if ("0,5".indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
			throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,5):" + (Byte.parseByte(valueArg)));
		if(fileData==null)
		    throw new java.lang.RuntimeException("fileData is null!!");
		fileData.put("anexoE", valueArg);
	}


	
	protected void setGastosInventariosFornecimentos(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("gastosInventariosFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosInventariosFornecimentos");
			else
				throw new InvalidMessageException("gastosInventariosFornecimentos contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF782(value, false);
	}


	
	protected void setDespesasIlicitas(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("despesasIlicitas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "despesasIlicitas");
			else
				throw new InvalidMessageException("despesasIlicitas contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF783(value, false);
	}


	
	protected void setEncargosBarcosRecreiosAeronaves(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("encargosBarcosRecreiosAeronaves - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosBarcosRecreiosAeronaves");
			else
				throw new InvalidMessageException("encargosBarcosRecreiosAeronaves contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF784(value, false);
	}


	
	protected void setContribuicaoExtraordinariaSetorEnergetico(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "contribuicaoExtraordinariaSetorEnergetico");
			else
				throw new InvalidMessageException("contribuicaoExtraordinariaSetorEnergetico contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF785(value, false);
	}


	
	protected void setOutrasPerdasInstrumentosCapita(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("outrasPerdasInstrumentosCapita - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "outrasPerdasInstrumentosCapita");
			else
				throw new InvalidMessageException("outrasPerdasInstrumentosCapita contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF786(value, false);
	}


	
	protected void setPrejuizosEstabelecimentosEstaveisFora(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "prejuizosEstabelecimentosEstaveisFora");
			else
				throw new InvalidMessageException("prejuizosEstabelecimentosEstaveisFora contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF787(value, false);
	}


	
	protected void setCorrecoesCasosCreditoImposto(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("CorrecoesCasosCreditoImposto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "CorrecoesCasosCreditoImposto");
			else
				throw new InvalidMessageException("correcoesCasosCreditoImposto contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF788(value, false);
	}


	
	protected void setTransfResidOutroEstadoEU(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transfResidOutroEstadoEU - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "transfResidOutroEstadoEU");
			else
				throw new InvalidMessageException("transfResidOutroEstadoEU contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF789(value, false);
	}


	
	protected void setTransfResidForaEU(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transfResidForaEU - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "transfResidForaEU");
			else
				throw new InvalidMessageException("transfResidForaEU contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF790(value, false);
	}


	
	protected void setGastosInventariosEFornecimentos(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("gastosInventariosEFornecimentos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosInventariosEFornecimentos");
			else
				throw new InvalidMessageException("gastosInventariosEFornecimentos contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF791(value, false);
	}


	
	protected void setGastoFiscalAtivosIntangiveis(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("gastoFiscalAtivosIntangiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastoFiscalAtivosIntangiveis");
			else
				throw new InvalidMessageException("gastoFiscalAtivosIntangiveis contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF792(value, false);
	}


	
	protected void setRendimentosPatentesEOutrosDireitos(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("RendimentosPatentesEOutrosDireitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "RendimentosPatentesEOutrosDireitos");
			else
				throw new InvalidMessageException("rendimentosPatentesEOutrosDireitos contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF793(value, false);
	}


	
	protected void setLucrosEstabelecimentosEstaveisSituadosFora(String valueArg, Rosto form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "lucrosEstabelecimentosEstaveisSituadosFora");
			else
				throw new InvalidMessageException("lucrosEstabelecimentosEstaveisSituadosFora contém um número inválido:" + (valueArg));
		long value = Long.parseLong(valueArg);
		form.t7A.setF794(value, false);
	}

	protected void setReporteGastosFinanciamentoLiquidos(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "reporteGastosFinanciamentoLiquidos"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t7A.setF795(value, false);
		}
	}


	protected void setTransfResidAfetacaoElementosPatrimoniais(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("TransfResidAfetacaoElementosPatrimoniais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "TransfResidAfetacaoElementosPatrimoniais"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("transfResidAfetacaoElementosPatrimoniais contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t7A.setF796(value, false);
		}
	}


	protected void setGastosFinanciamentoLiquidos(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("gastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "gastosFinanciamentoLiquidos"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("gastosFinanciamentoLiquidos contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t9.setF395(value, false);
		}
	}


	protected void setColetividadesDesportivasDeducaoImpotancias(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ColetividadesDesportivasDeducaoImpotancias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "ColetividadesDesportivasDeducaoImpotancias"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("coletividadesDesportivasDeducaoImpotancias contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t9.setF399(value, false);
		}
	}


	protected void setColetaTotal(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("coletaTotal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "coletaTotal"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("coletaTotal contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF378(value, false);
		}
	}


	protected void setDuplaTributacaoEconomicaInternacional(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("duplaTributacaoEconomicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "duplaTributacaoEconomicaInternacional"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("duplaTributacaoEconomicaInternacional contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF375(value, false);
		}
	}


	protected void setDuplaTributJuridicaInternacional(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("duplaTributJuridicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "duplaTributJuridicaInternacional"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("duplaTributJuridicaInternacional contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF379(value, false);
		}
	}


	protected void setModalidadePagamentoImpostoCorrespondente(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			if ("0,1,2,3".indexOf(valueArg) == -1) { //$NON-NLS-1$
				throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um valor diferente dos possíveis (0,1,2,3):" + valueArg); //$NON-NLS-1$
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "modalidadePagamentoImpostoCorrespondente"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Byte.parseByte(valueArg);
			form.t10.setF10B(value, false);
		}
	}


	protected void setIRCderramaEstadualValorPagamentoDiferido(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IRCderramaEstadualValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "IRCderramaEstadualValorPagamentoDiferido"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("iRCderramaEstadualValorPagamentoDiferido contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF377A(value, false);
		}
	}


	protected void setDerramaMunicipalValorPagamentoDiferido(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "derramaMunicipalValorPagamentoDiferido"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF377B(value, false);
		}
	}


	protected void setTotalPagamentosDiferidos(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalPagamentosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalPagamentosDiferidos"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalPagamentosDiferidos contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF377(value, false);
		}
	}


	protected void setTotalAPagar430(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalAPagar430 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalAPagar430"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalAPagar430 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF430(value, false);
		}
	}


	protected void setTotalARecuperar430(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalARecuperar430 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalARecuperar430"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalARecuperar430 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t10.setF431(value, false);
		}
	}


	protected void setEncargosNaoDedutiveis(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("encargosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosNaoDedutiveis"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("encargosNaoDedutiveis contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t13.setF425(value, false);
		}
	}


	protected void setEncargosViaturas1(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("encargosViaturas1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosViaturas1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("encargosViaturas1 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t13.setF426(value, false);
		}
	}


	protected void setEncargosViaturas2(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("encargosViaturas2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosViaturas2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("encargosViaturas2 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t13.setF427(value, false);
		}
	}


	protected void setEncargosViaturas3(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("encargosViaturas3 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "encargosViaturas3"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("encargosViaturas3 contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t13.setF428(value, false);
		}
	}


	protected void setTotalCIDTJIcomCDTSaldoNaoDeduzido(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIcomCDTSaldoNaoDeduzido"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF3A(value, false);
		}
	}


	protected void setTotalCIDTJIcomCDTCreditoImpostoPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIcomCDTCreditoImpostoPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF6A(value, false);
		}
	}


	protected void setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIcomCDTDeducaoEfetuadaPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF7A(value, false);
		}
	}


	protected void setTotalCIDTJIcomCDTSaldoTransita(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIcomCDTSaldoTransita"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF8A(value, false);
		}
	}


	protected void setTotalCIDTJIsemCDTSaldoNaoDeduzido(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIsemCDTSaldoNaoDeduzido"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF3B(value, false);
		}
	}


	protected void setTotalCIDTJIsemCDTCreditoImpostoPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIsemCDTCreditoImpostoPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF6B(value, false);
		}
	}


	protected void setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIsemCDTDeducaoEfetuadaPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF7B(value, false);
		}
	}


	protected void setTotalCIDTJIsemCDTSaldoTransita(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIsemCDTSaldoTransita"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF8B(value, false);
		}
	}


	protected void setTotalCIDTJISaldoNaoDeduzido(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJISaldoNaoDeduzido"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF3C(value, false);
		}
	}


	protected void setTotalCIDTJICreditoImpostoPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJICreditoImpostoPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF6C(value, false);
		}
	}


	protected void setTotalCIDTJIDeducaoNoPeriodo(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJIDeducaoNoPeriodo"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF7C(value, false);
		}
	}


	protected void setTotalCIDTJISaldoTransita(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalCIDTJISaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto", "totalCIDTJISaldoTransita"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					throw new InvalidMessageException("totalCIDTJISaldoTransita contém um número inválido:" + valueArg); //$NON-NLS-1$
				}
			}
			value = Long.parseLong(valueArg);
			form.t14.setF8C(value, false);
		}
	}


	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}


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
		writeTo(writer, form, new HashMap());
	}


	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData )
	{
		int currentField = 0;
		
		try
		{
			int i = 0;
			
			currentField = ++i;
			//Campo 101 - Versão da Tabela de Registos
			writer.writeString(getVersao(),2);	
			
			currentField = ++i;
			//Campo 102 - Moeda
			writer.writeString(getTipoMoeda(),3);	
			
			currentField = ++i;
			//Campo 103 - Período de tributação de rosto De
			if(form.t1.f1a != null)
				writer.writeDate(getPeriodoDe(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 104 - Período de tributação de rosto A
			if(form.t1.f1b != null)
				writer.writeDate(getPeriodoA(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 105 - Exercício
			if(form.t1.hasF2)
				writer.writeNumeric(Math.abs(getExercicio(form)), 4);
			else
				writer.writeNumeric("", 4);
			
			currentField = ++i;
			//Campo 106 - Código do Repartição de Finanças 
			if(form.t2.f1 != null)
				writer.writeString(getCodRepFin(form), 4);	
			else
				writer.writeString("0000", 4);
			
			currentField = ++i;
			//Campo 107 - NIPC do Sujeito Passivo 
			if(form.t3.hasF2b)
				writer.writeNumeric(Math.abs(getNipc(form)), 9);
			else
				writer.writeNumeric("", 9);
			
			currentField = ++i;
			//Campo 108 - Tipo de Sujeito Passivo 
			if (form.t3.hasF3)
				writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), 1);
			else
				writer.writeNumeric("", 1);
			
			currentField = ++i;
			//Campo 109 - Regime Geral 
			if(form.t3.f4a != null)
				writer.writeString(getRegGeral(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 110 - Regime de Isenção definitiva 
			if( form.t3.f4b != null )
				writer.writeString(getRegIsenDef(form),1);
			else
				writer.writeString("0",1);
			
			
			currentField = ++i;
			//Campo 111 - Regime de Isenção temporária 
			if (form.t3.f4c != null)
				writer.writeString(getRegIsenTemp(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 112 - Regime de Redução de Taxa 
			if (form.t3.f4d != null)
				writer.writeString(getRegRedTaxa(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 113 - Regime Simplificado 
			if (form.t3.f4e != null)
				writer.writeString(getRegSimpl(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 114 - Regime de Transparência Fiscal 
			if (form.t3.f4f != null)
				writer.writeString(getRegTranspFiscal(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 115 - Regime de Grupos de Sociedades 
			if (form.t3.f4g != null)
				writer.writeString(getRegGruposSoc(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 116 - NIPC da Sociedade Dominante 
			if (form.t3.hasF4h)
				writer.writeNumeric(Math.abs(getNipcDominante(form)),9);
			else
				writer.writeNumeric("",9);
			
			currentField = ++i;
			//Campo 117 - Regime do n.º 1 do Art. 80 
			if (form.t3.f4i != null)
				writer.writeString(getRegArt80N1(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 118 - Regime do n.º 7 do Art. 80 
			if (form.t3.f4j != null)
				writer.writeString(getRegArt80N7(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 119 - Tipo de Declaração 
			if (form.t4.hasF1)
				writer.writeNumeric(Math.abs(getTipoDecl(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 120 - Data da Declaração de Substituição 
			if(form.t4.f7 != null )
				writer.writeDate(getDataDeclSubst(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);

			currentField = ++i;
			//Campo 121 - Declaração de Grupo 
			if( form.t4.f4a != null )
				writer.writeString(getDeclGrupo(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 122 - Declaração de Período de Liquidação 
			if( form.t4.f4b != null )
				writer.writeString(getDeclPeriodoLiq(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 123 - Declaração de Período de Cessação 
			if( form.t4.f4c != null )
				writer.writeString(getDeclPeriodoCess(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 124 - Declaração por Período Especial Antes 
			if( form.t4.f4d != null )
				writer.writeString(getDeclPerEspAntes(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 125 - Declaração por Período Especial Após 
			if( form.t4.f4e != null )
				writer.writeString(getDeclPerEspApos(form),1);
			else
				writer.writeString("0",1);
			
			
			currentField = ++i;
			//Campo 126 - Declaração do Exercício do Início de Tributação 
			if( form.t4.f4g != null )
				writer.writeString(getDeclExercInicioTrib(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 127 - Data de Cessação 
			if(form.t4.f4f != null )
				writer.writeDate(getDataCessacao(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 128 - Data de Transmissão 
			if(form.t4.f8 != null )
				writer.writeDate(getDataTransmissao(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 129 - Anexo A 
			if (fileData.get("anexoA") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoA(fileData)),1);
			
			currentField = ++i;
			//Campo 130 - Anexo B 
			if (fileData.get("anexoB") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoB(fileData)),1);
			
			currentField = ++i;
			//Campo 131 - Anexo C 
			if (fileData.get("anexoC") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoC(fileData)),1);
			
			currentField = ++i;
			//Campo 132 - Anexo D 
			if (fileData.get("anexoD") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoD(fileData)),1);
			
			currentField = ++i;
			//Campo 133 - NIF do Representante Legal 
			if(form.t5.hasF1)
				writer.writeNumeric(Math.abs(getNifRepLegal(form)), 9);
			else
				writer.writeNumeric("", 9);
			
			currentField = ++i;
			//Campo 134 - NIF do TOC
			if (form.t5.hasF2)
				writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
			else
				writer.writeNumeric("",9);
			
			currentField = ++i;
			//Campo 135 - Data de recepção do ficheiro
			if (fileData.get("dataRecepcao") == null)
				writer.writeString("0001-01-01",10);
			else
				writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
			
			currentField = ++i;
			//Campo 136 - Tipo de Suporte
			if (fileData.get("tipoSuporte") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getTipoSuporte(fileData)), 1);
			
			currentField = ++i;
			//Campo 201 - Resultado liquido do exercício 
			if( form.t7.hasF201 )
			{
				if ( getResLiquidoExercicio(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			
			currentField = ++i;
			//Campo 202 - (+) Variações Patrimoniais Positivas não reflectidas no resultado liquido
			if( form.t7.hasF202 )
				writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 203 - (-) Variações Patrimoniais Negativas não reflectidas no resultado liquido
			if( form.t7.hasF203 )
				writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 204 - (=) Soma 
			if( form.t7.hasF204 )
			{
				if ( getSoma204(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getSoma204(form)),14);
			}
			else 
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 205 - Art. 6
			if( form.t7.hasF205 )
				writer.writeNumeric(Math.abs(getArtigo6(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 206 - Prémios de seguro
			if( form.t7.hasF206 )
				writer.writeNumeric(Math.abs(getPremiosSeguro(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 207 - Reintegrações e amortizações não aceites
			if( form.t7.hasF207 )
				writer.writeNumeric(Math.abs(getReintegracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 208 - Provisoes não aceites
			if( form.t7.hasF208 )
				writer.writeNumeric(Math.abs(getProvisoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 209 - Realizações
			if( form.t7.hasF209 )
				writer.writeNumeric(Math.abs(getRealizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 210 - Quotizações, contribuições, donativos, etc.
			if( form.t7.hasF210 )
				writer.writeNumeric(Math.abs(getDonativos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 211 - IRC e outros impostos não dedutíveis
			if( form.t7.hasF211 )
				writer.writeNumeric(Math.abs(getIRCeOutros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 212 - Multas, coimas e juros compensatórios
			if( form.t7.hasF212 )
				writer.writeNumeric(Math.abs(getMultas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 213 - Indemnizações
			if( form.t7.hasF213 )
				writer.writeNumeric(Math.abs(getIndemnizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 214 - Despesas de confidencialidade
			if(form.t7.hasF214 )
				writer.writeNumeric(Math.abs(getDespesasConf(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 215 - Menos-valias realizadas
			if( form.t7.hasF215 )
				writer.writeNumeric(Math.abs(getMenosValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 216 - Mais-valias realizadas
			if( form.t7.hasF216 )
				writer.writeNumeric(Math.abs(getMaisValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 217 - Correcções relativas a crédito
			if( form.t7.hasF217 )
				writer.writeNumeric(Math.abs(getCorreccaoCredito(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 218 - Aumento de reintegrações e amortizações
			if( form.t7.hasF218 )
				writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 220 - Importâncias devidas
			if( form.t7.hasF220 )
				writer.writeNumeric(Math.abs(getImportanciasDevidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 222 - Anulação do efeito do método de equivalência patrimonial
			if( form.t7.hasF222 )
				writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 223 - Despesas com ajudas de custo
			if( form.t7.hasF223 )
				writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 224 - Correcções relativas a exercícios anteriores
			if( form.t7.hasF224 )
				writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 251 - Correcções relativas a preços de transferência
			if( form.t7.hasF251 )
				writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 252 - Pagamentos a entidades não residentes 
			if( form.t7.hasF252 )
				writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 253 - Imputação de lucros de sociedades não residentes 
			if( form.t7.hasF253 )
				writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 254 - Subcapitalização 
			if( form.t7.hasF254 )
				writer.writeNumeric(Math.abs(getSubcapitalizacao254(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 255 - Juros de suprimentos
			if( form.t7.hasF255 )
				writer.writeNumeric(Math.abs(getJurosSuprimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 256 - Despesas de combustiveis
			if( form.t7.hasF256 )
				writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 257 - Ajuste positivo
			if( form.t7.hasF257 )
				writer.writeNumeric(Math.abs(getAjustePositivo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 258 - Imposto constante em documentos
			if( form.t7.hasF258 )
				writer.writeNumeric(Math.abs(getImpConstantesDocs(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 259 - Custos associados à transmissão
			if( form.t7.hasF259 )
				writer.writeNumeric(Math.abs(getCustosTransmissao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 270 - Ajustamentos não dedutíveis
			if( form.t7.hasF270 )
				writer.writeNumeric(Math.abs(getAjustamentosNaoDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 271 - Impostos diferidos relativos a acréscimos patrimoniais
			if( form.t7.hasF271 )
				writer.writeNumeric(Math.abs(getImpostosDiferidosAcresc(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 274 - Mais-valias para efeitos de reinvestimento
			if( form.t7.hasF274 )
				writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 275 - Acréscimos por não reinvestimento
			if( form.t7.hasF275 )
				writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 276 - Mais-valias registadas em contas transitórias
			if( form.t7.hasF276 )
				writer.writeNumeric(Math.abs(getMaisValiasTransit(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 225
			if( form.t7.hasF225 )
				writer.writeNumeric(Math.abs(getField225(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 226 - Soma
			if( form.t7.hasF226 )
			{
				if ( getSoma226(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getSoma226(form)),14);
			}
			else
			{	
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 227 - Prejuízo Fiscal imputado
			if( form.t7.hasF227 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 228 - Redução de provisões 
			if( form.t7.hasF228 )
				writer.writeNumeric(Math.abs(getReducaoProvisoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 229 - Mais Valias contabilísticas 
			if( form.t7.hasF229 )
				writer.writeNumeric(Math.abs(getMaisValiasContab(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 230 - Menos Valias contabilísticas 
			if( form.t7.hasF230 )
				writer.writeNumeric(Math.abs(getMenosValiasContab(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 231 - Restituição de Impostos 
			if( form.t7.hasF231 )
				writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 232 - Rendimentos do art. 46 
			if( form.t7.hasF232 )
				writer.writeNumeric(Math.abs(getRendimentosArt46(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 233 - Actualização de encargos 
			if( form.t7.hasF233 )
				writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 234 - Benefícios fiscais 
			if( form.t7.hasF234 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais234(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 235 - Anulação do efeito do método de equivalência patrimonial 
			if( form.t7.hasF235 )
				writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 236 - Realizações de utilidade social 
			if( form.t7.hasF236 )
				writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 272 - Reversões relativas a activos tributados 
			if( form.t7.hasF272 )
				writer.writeNumeric(Math.abs(getReversoesActivosTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 273 - Impostos diferidos a deduzir 
			if( form.t7.hasF273 )
				writer.writeNumeric(Math.abs(getImpostosDiferidosDeduz(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 237 
			if( form.t7.hasF237 )
				writer.writeNumeric(Math.abs(getField237(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 277 - Encargos não documentados 
			if( form.t7.hasF277 )
				writer.writeNumeric(Math.abs(getEncargosNaoDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 238 - Soma 
			if( form.t7.hasF238 )
				writer.writeNumeric(Math.abs(getSoma238(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 239 - Prejuízo para efeitos fiscais 
			if( form.t7.hasF239 )
				writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 240 - Lucro Tributável 
			if( form.t7.hasF240 )
				writer.writeNumeric(Math.abs(getLucroTributavel240(form)),14);
			else
				writer.writeString("              ",14);
				
			currentField = ++i;
			//Campo 242 - Estabelecimentos de ensino particular 
			if( form.t8.f242 != null )
				writer.writeString(getEstEnsinoParticular(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 245 - Incentivos fiscais
			if( form.t8.f245 != null )
				writer.writeString(getIncentivosFiscais(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 248 - Estatuto fiscal cooperativo
			if( form.t8.f248 != null )
				writer.writeString(getEstatutoFiscalCoop(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 260 - Entidades licenciadas na zona franca da Madeira
			if( form.t8.f260 != null )
				writer.writeString(getEntLicMadeira(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 247
			if( form.t8.f247 != null )
				writer.writeString(getField247(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 246 - Região Autónoma dos Açores 
			if( form.t8.f246 != null )
				writer.writeString(getRegAutAcores(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 249 - Região Autónoma da Madeira
			if( form.t8.f249 != null )
				writer.writeString(getRegAutMadeira(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 262 - Rendimentos Prediais obtidos por entidades
			if( form.t8.f262 != null )
				writer.writeString(getRendPrediaisEntidades(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 263 - Mais-Valias obtidas por entidades não residentes
			if( form.t8.f263 != null )
				writer.writeString(getMaisValiasNaoResidentes(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 264 - Rendimentos de capitais obtidos
			if( form.t8.f264 != null )
				writer.writeString(getRendimentosCapitaisObtidos(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 266 - Mais-valias mobiliárias obtidas por entidades não residentes
			if( form.t8.f266 != null )
				writer.writeString(getMaisValiasMobilNaoResid(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 265 - Entidades licenciadas na zona franca da Madeira
			if( form.t8.f265 != null )
				writer.writeString(getEntidadesLicenciadasZFrancaMad(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 301 - Prejuizos Fiscais deduzidos 
			if( form.t9.hasF301 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 302 - Lucro tributável
			if( form.t9.hasF302 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 303 - Prejuizos Fiscais deduzidos 
			if( form.t9.hasF303 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedN_6_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 383 - Prejuízos fiscais do Art. 69 
			if( form.t9.hasF383 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 384 - Prejuízos fiscais do Art. 15 
			if( form.t9.hasF384 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 385 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF385 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 309 - (-) Deduções 
			if( form.t9.hasF309 )
				writer.writeNumeric(Math.abs(getDeducoes_Geral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 310 -  (-) Benefícios Fiscais
			if( form.t9.hasF310 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 311 - Matéria Colectável
			if( form.t9.hasF311 )
				writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 312 - Prejuízo Fiscal
			if( form.t9.hasF312 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 313 - Lucro tributável
			if( form.t9.hasF313 )
				writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 314 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF314 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 386 - Prejuízos fiscais do Art. 69 
			if( form.t9.hasF386 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 387 - Prejuízos fiscais do Art. 15 
			if( form.t9.hasF387 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 388 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF388 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 320 - (-) Deduções
			if( form.t9.hasF320 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 321 -  (-) Benefícios Fiscais
			if( form.t9.hasF321 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 322 - Matéria Colectável
			if( form.t9.hasF322 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 323 - Prejuízo Fiscal
			if( form.t9.hasF323 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 324 - Lucro tributável
			if( form.t9.hasF324 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 325 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF325 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 389 - Prejuízos fiscais do Art. 69
			if( form.t9.hasF389 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 390 - Prejuízos fiscais do Art. 15
			if( form.t9.hasF390 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 391 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF391 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 331 - (-) Deduções
			if( form.t9.hasF331 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 332 -  (-) Benefícios Fiscais
			if( form.t9.hasF332 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 333 -  (=) Matéria Colectável
			if( form.t9.hasF333 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 346 - (=) Matéria Colectável Total 
			if( form.t9.hasF346 )
				writer.writeNumeric(Math.abs(getMatColectavelTotal(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 380 - Soma Algébrica 
			if( form.t9.hasF380 )
			{
				if ( getSomaAlgebrica(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getSomaAlgebrica(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			currentField = ++i;
			//Campo 381 - Lucros Distribuídos 
			if( form.t9.hasF381 )
				writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 382 - Valor Líquido
			if( form.t9.hasF382 )
			{
				if ( getValorLiquido(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getValorLiquido(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			currentField = ++i;
			//Campo 400 - Lucro tributável
			if( form.t9.hasF400 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 401 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF401 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 392 - Prejuízos fiscais do Art. 69
			if( form.t9.hasF392 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 393 - Prejuízos fiscais do Art. 15
			if( form.t9.hasF393 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 394 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF394 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 407 - Deduções
			if( form.t9.hasF407 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 408 - Benefícios fiscais
			if( form.t9.hasF408 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 409 - Matéria Colectável 
			if( form.t9.hasF409 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 397 - Total 397A e 397B 
			if( form.t9.hasF397 )
				writer.writeNumeric(Math.abs(getTotal397A397B(form)),15);
			else
				writer.writeNumeric("",15);
			
			currentField = ++i;
			//Campo 347-A - (+) Imposto à taxa normal (Art. 80, n.º 1)
			if( form.t10.hasF347a )
				writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 347-B - (+) Imposto à taxa normal
			if( form.t10.hasF347b )
				writer.writeNumeric(Math.abs(getImpostoTxNormal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 348 - Taxa reduzida
			if( form.t10.hasF348 )
				writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)),3);
			else
				writer.writeNumeric("",3);
			
			currentField = ++i;
			//Campo 349 - (+) Imposto à taxa reduzida
			if( form.t10.hasF349 )
				writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 350 - (+) Imposto à taxa da Região Autónoma dos Açores
			if( form.t10.hasF350 )
				writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 370 - (+) Imposto à taxa da Região Autónoma da Madeira
			if( form.t10.hasF370 )
				writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 351 - (=) Colecta 
			if( form.t10.hasF351 )
				writer.writeNumeric(Math.abs(getColecta(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 353 - (-) Deduções por dupla tributação internacional
			if( form.t10.hasF353 )
				writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 355 - (-) Deduções por benefícios fiscais
			if( form.t10.hasF355 )
				writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 356 - (-) Deduções por pagamentos especiais por conta
			if( form.t10.hasF356 )
				writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 357 - (=) Total das Deduções
			if( form.t10.hasF357 )
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 358 - (=) IRC Liquidado
			if( form.t10.hasF358 )
				writer.writeNumeric(Math.abs(getIrcLiquidado(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 371 - Resultado da Liquidação
			if( form.t10.hasF371 )
				writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 359 - (-) Retenções na fonte
			if( form.t10.hasF359 )
				writer.writeNumeric(Math.abs(getRetencoesFonte(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 360 - (-) Pagamentos por conta 
			if( form.t10.hasF360 )
				writer.writeNumeric(Math.abs(getPagamentosConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 361 - (=) IRC a Pagar
			if( form.t10.hasF361 )
				writer.writeNumeric(Math.abs(getIrcAPagar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 362 - (=) IRC a Recuperar
			if( form.t10.hasF362 )
				writer.writeNumeric(Math.abs(getIrcARecuperar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 363 - (+) IRC de Exercícios anteriores
			if( form.t10.hasF363 )
				writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 372 - (+) Reposição de benefícios
			if( form.t10.hasF372 )
				writer.writeNumeric(Math.abs(getReposicaoBeneficios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 364 - Derrama
			if( form.t10.hasF364 )
				writer.writeNumeric(Math.abs(getDerrama(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 365 - (+) Tributações Autónomas
			if( form.t10.hasF365 )
				writer.writeNumeric(Math.abs(getTribAutonomas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366 - (+) Juros compensatórios
			if( form.t10.hasF366 )
				writer.writeNumeric(Math.abs(getJurosCompensatorios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366-A - (+) Juros compensatórios por atraso na entrega
			if( form.t10.hasF366A )
				writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366-B - (+) Juros compensatórios por outros motivos
			if( form.t10.hasF366B )
				writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 369 - Juros de mora 
			if( form.t10.hasF369 )
				writer.writeNumeric(Math.abs(getJurosMora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 367 - (=) TOTAL A PAGAR
			if( form.t10.hasF367 )
				writer.writeNumeric(Math.abs(getTotalAPagar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 368 - (=) TOTAL A RECUPERAR
			if( form.t10.hasF368 )
				writer.writeNumeric(Math.abs(getTotalARecuperar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 373 - Derrama Estadual
			if( form.t10.hasF373 )
				writer.writeNumeric(Math.abs(getDerramaEstadual373(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 374 - Pagamentos adicionais por conta
			if( form.t10.hasF374 )
				writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 410 - Total de proveitos do exercício
			if( form.t11.hasF410 )
				writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 411 - Volume de negócios do exercício anterior
			if( form.t11.hasF411 )
				writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 420 - (+) Encargos com viaturas (n.º 3 do art. 88)
			if( form.t13.hasF420 )
				writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 421 - (+) Encargos com viaturas (n.º 4 do art. 88)
			if( form.t13.hasF421 )
				writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 414 - (+) Despesas de representação
			if( form.t13.hasF414 )
				writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 415 - (+) Despesas com ajudas de custo
			if( form.t13.hasF415 )
				writer.writeNumeric(Math.abs(getDespesasComAjudasCusto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 416 - Diferença positiva
			if( form.t11.hasF416 )
				writer.writeNumeric(Math.abs(getDiferencaPositiva(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 417 - (+) Lucros distribuídos a entidades
			if( form.t13.hasF417 )
				writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 418 - Data das partes sociais
			if( form.t11.f418 != null )
				writer.writeDate(getDataPartesSociais(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 422 - (+) Indemnizações por cessação de funções
			if( form.t13.hasF422 )
				writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 423 - Tratando-se de micro entidade
			if( form.t11.f423 != null )
				writer.writeString(getTratandoseDeMicroEntidadeIndique423(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 424 - (+) Gastos ou encargos relativos a bónus e outras remunerações
			if( form.t13.hasF424 )
				writer.writeNumeric(Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 701 - Resultado Líquido do Período
			if( form.t7A.hasF701 )
			{	
				if ( getResultLiquidoPeriodo(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			
			currentField = ++i;
			//Campo 702 - Variações Patrimoniais Positivas não Reflectidas no Resultado Líquido
			if( form.t7A.hasF702 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 703 - Variações Patrimoniais Positivas
			if( form.t7A.hasF703 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 704 - Variações Patrimoniais Positivas não reflectidas no Resultado Líquido
			if( form.t7A.hasF704 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 705 - Variações Patrimoniais Negativas
			if( form.t7A.hasF705 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 706 - Alteração do regime fiscal dos contratos de construção
			if( form.t7A.hasF706 )
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 707 - Alteração do regime fiscal dos contratos de construção
			if( form.t7A.hasF707 )
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 708 - Soma
			if( form.t7A.hasF708 )
			{
				if ( getSoma708(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				
				writer.writeNumeric(Math.abs(getSoma708(form)),14);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField = ++i;
			//Campo 709 - Matéria Colectável relativa ao Lucro Tributável
			if( form.t7A.hasF709 )
				writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 710 - Correcções relativas a períodos de tributação anteriores
			if( form.t7A.hasF710 )
				writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 711 - Vendas/prestações de serviços com pagamento diferido
			if( form.t7A.hasF711 )
				writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 712 - Anulação dos efeitos do método da equivalência patrimonial
			if( form.t7A.hasF712 )
				writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 713 - Ajustamentos não dedutíveis
			if( form.t7A.hasF713 )
				writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 714 - Pagamentos com base em acções
			if( form.t7A.hasF714 )
				writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 715 - Gastos com benefícios de cessação de emprego
			if( form.t7A.hasF715 )
				writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 716 - Gastos não documentados
			if( form.t7A.hasF716 )
				writer.writeNumeric(Math.abs(getGastosNDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 717 - Gastos com transmissões onerosas
			if( form.t7A.hasF717 )
				writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 718 - Ajustamentos em inventários
			if( form.t7A.hasF718 )
				writer.writeNumeric(Math.abs(getAjustEInventarios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 719 - Depreciações e amortizações
			if( form.t7A.hasF719 )
				writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 720 - Aumento das depreciações de activos
			if( form.t7A.hasF720 )
				writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 721 - Provisões não dedutíveis
			if( form.t7A.hasF721 )
				writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 722 - Créditos incobráveis não aceites como gastos
			if( form.t7A.hasF722 )
				writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 723 - Realizações de utilidade social não dedutíveis
			if( form.t7A.hasF723 )
				writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 724 - Outros impostos que incidam sobre terceiros
			if( form.t7A.hasF724 )
				writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			// Campo 725 - Impostos diferidos
			if( form.t7A.hasF725 )
				writer.writeNumeric(Math.abs(getImpostosDiferidos725(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 726 - Encargos evidenciados em documentos
			if( form.t7A.hasF726 )
				writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 727 - Impostos e outros encargos sobre terceiros
			if( form.t7A.hasF727 )
				writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 728 - Multas, coimas e juros compensatórios
			if( form.t7A.hasF728 )
				writer.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 729 - Indemnizações por eventos seguráveis
			if( form.t7A.hasF729 )
				writer.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 730 - Ajudas de custo e encargos com compensação
			if( form.t7A.hasF730 )
				writer.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 731 - Encargos não devidamente documentados
			if( form.t7A.hasF731 )
				writer.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 732 - Encargos com aluguer de viaturas sem condutor
			if( form.t7A.hasF732 )
				writer.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 733 - Encargos com combustíveis
			if( form.t7A.hasF733 )
				writer.writeNumeric(Math.abs(getEncargosComCombustiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 734 - Juros de suprimentos
			if( form.t7A.hasF734 )
				writer.writeNumeric(Math.abs(getJurosDeSuprimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 735 - Gastos não dedutíveis relativos a partes de capital
			if( form.t7A.hasF735 )
				writer.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 736 - Menos-valias contabilísticas
			if( form.t7A.hasF736 )
				writer.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 737 - Outras perdas relativas a partes de capital
			if( form.t7A.hasF737 )
				writer.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 738 - Mais-valia fiscal resultante da mudança de modelo
			if( form.t7A.hasF738 )
				writer.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 739 - Diferença positiva entre valias
			if( form.t7A.hasF739 )
				writer.writeNumeric(Math.abs(getDifPositEntreValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 740 - Diferença positiva entre valias
			if( form.t7A.hasF740 )
				writer.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 741 - Acréscimos por não reinvestimento
			if( form.t7A.hasF741 )
				writer.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 742 - Mais-valias fiscais do regime transitório
			if( form.t7A.hasF742 )
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 743 - Correcções relativas a instrumentos financeiros derivados
			if( form.t7A.hasF743 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 744 - Correcções relativas a preços de transferência
			if( form.t7A.hasF744 )
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 745 - Diferença positiva do valor patrimonial tributário
			if( form.t7A.hasF745 )
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 746 - Pagamentos a entidades não residentes sujeitas a regime fiscal privilegiado
			if( form.t7A.hasF746 )
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 747 - Imputação de lucros de sociedade não residente sujeita a regime fiscal privilegiado
			if( form.t7A.hasF747 )
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 748 - Subcapitalização
			if( form.t7A.hasF748 )
				writer.writeNumeric(Math.abs(getSubcapitalizacao748(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 749 - Correcções nos casos de crédito
			if( form.t7A.hasF749 )
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 750 - Correcções resultantes da opção
			if( form.t7A.hasF750 )
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 751 - Donativos não previstos ou além dos limites legais
			if( form.t7A.hasF751 )
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 752
			if( form.t7A.hasF752 )
				writer.writeNumeric(Math.abs(getField752(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 753 - Soma
			if( form.t7A.hasF753 )
			{
				if ( getSoma753(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
					
				writer.writeNumeric(Math.abs(getSoma753(form)),14);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 754 - Despesas ou encargos de projectos económicos
			if( form.t7A.hasF754 )
				writer.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 755 - Prejuízo fiscal imputado
			if( form.t7A.hasF755 )
				writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 756 - Correcções relativas a períodos de tributação anteriores
			if( form.t7A.hasF756 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 757 - Vendas e prestações de serviços
			if( form.t7A.hasF757 )
				writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 758 - Anulação dos efeitos do método da equivalência patrimonial
			if( form.t7A.hasF758 )
				writer.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 759 - Ajustamentos não tributáveis
			if( form.t7A.hasF759 )
				writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 760 - Pagamentos com base em acções
			if( form.t7A.hasF760 )
				writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 761 - Pagamento ou colocação à disposição de benefícios
			if( form.t7A.hasF761 )
				writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 762 - Reversão de ajustamentos em inventários
			if( form.t7A.hasF762 )
				writer.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 763 - Depreciações e amortizações tributadas
			if( form.t7A.hasF763 )
				writer.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 764 - Reversão de provisões tributadas
			if( form.t7A.hasF764 )
				writer.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 765 - Restituição de impostos não dedutíveis
			if( form.t7A.hasF765 )
				writer.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 766 - Impostos diferidos
			if( form.t7A.hasF766 )
				writer.writeNumeric(Math.abs(getImpostosDiferidos766(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 767 - Mais-valias contabilísticas
			if( form.t7A.hasF767 )
				writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 768 - Menos-valia fiscal resultante da mudança de modelo 
			if( form.t7A.hasF768 )
				writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 769 - Diferença negativa entre valias fiscais 
			if( form.t7A.hasF769 )
				writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 770 - Correcções relativas a instrumentos financeiros
			if( form.t7A.hasF770 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 771 - Eliminação da dupla tributação económica dos lucros distribuídos
			if( form.t7A.hasF771 )
				writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 772 - Correcções pelo adquirente do imóvel
			if( form.t7A.hasF772 )
				writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 773 - Correcções resultantes da opção pelo regime
			if( form.t7A.hasF773 )
				writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 774 - Benefícios fiscais 
			if( form.t7A.hasF774 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais774(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			// Campo 775
			if( form.t7A.hasF775 )
				writer.writeNumeric(Math.abs(getField775(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 776 - Soma
			if( form.t7A.hasF776 )
				writer.writeNumeric(Math.abs(getSoma776(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 777 - Prejuízo para efeitos fiscais
			if( form.t7A.hasF777 )
				writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 778 - Lucro Tributável
			if( form.t7A.hasF778 )
				writer.writeNumeric(Math.abs(getLucroTributavel778(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 779 - Encargos financeiros não dedutíveis (n.º 2 do artigo 32)
			if( form.t7A.hasF779 )
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 780 - Contribuição sobre o sector bancário
			if( form.t7A.hasF780 )
				writer.writeNumeric(Math.abs(getContribSectorBancario(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 781 - Perdas por imparidade
			if( form.t7A.hasF781 )
				writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3A1 - Qualificação como PME
			if( form.t3.hasF3A1 )
				writer.writeNumeric(Math.abs(getQualificacaoPME(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 4A1 - Transferência de residência / cessação de actividade
			if( form.t3.hasF4A1 )
				writer.writeNumeric(Math.abs(getTransfResideCessacaoAct(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Anexo E
			if (fileData.get("anexoE") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoE(fileData)),1);
			
			currentField = ++i;
			//Campo 782 - Gastos com inventários e fornecimentos
			if( form.t7A.hasF782 )
				writer.writeNumeric(Math.abs(getGastosInventariosFornecimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 783 - Despesas ilícitas
			if( form.t7A.hasF783 )
				writer.writeNumeric(Math.abs(getDespesasIlicitas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 784 - Encargos com barcos de recreio e aeronaves
			if( form.t7A.hasF784 )
				writer.writeNumeric(Math.abs(getEncargosBarcosRecreiosAeronaves(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 785 - Contribuição extraordinária sobre o sector energético
			if( form.t7A.hasF785 )
				writer.writeNumeric(Math.abs(getContribuicaoExtraordinariaSetorEnergetico(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 786 - Outras perdas relativas a instrumentos de capital
			if( form.t7A.hasF786 )
				writer.writeNumeric(Math.abs(getOutrasPerdasInstrumentosCapita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 787 - Prejuízos de estabelecimentos estáveis situados fora do território português
			if( form.t7A.hasF787 )
				writer.writeNumeric(Math.abs(getPrejuizosEstabelecimentosEstaveisFora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 788 - Correcções nos casos de crédito de imposto
			if( form.t7A.hasF788 )
				writer.writeNumeric(Math.abs(getCorrecoesCasosCreditoImposto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 789 - Transferência de residência para outro estado membro da União Europeia
			if( form.t7A.hasF789 )
				writer.writeNumeric(Math.abs(getTransfResidOutroEstadoEU(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 790 - Transferência de residência para fora da União Europeia
			if( form.t7A.hasF790 )
				writer.writeNumeric(Math.abs(getTransfResidForaEU(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 791 - Gastos com inventários e fornecimentos
			if( form.t7A.hasF791 )
				writer.writeNumeric(Math.abs(getGastosInventariosEFornecimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 792 - Gasto fiscal com activos intangíveis
			if( form.t7A.hasF792 )
				writer.writeNumeric(Math.abs(getGastoFiscalAtivosIntangiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 793 - Rendimentos de patentes e outros direitos
			if( form.t7A.hasF793 )
				writer.writeNumeric(Math.abs(getRendimentosPatentesEOutrosDireitos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 794 - Lucros dos estabelecimentos estáveis situados fora do território português
			if( form.t7A.hasF794 )
				writer.writeNumeric(Math.abs(getLucrosEstabelecimentosEstaveisSituadosFora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 795 - Reporte dos gastos de financiamento líquidos
			if( form.t7A.hasF795 )
				writer.writeNumeric(Math.abs(getReporteGastosFinanciamentoLiquidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 796 - Transferência de residência / afectação de elementos patrimoniais
			if( form.t7A.hasF796 )
				writer.writeNumeric(Math.abs(getTransfResidAfetacaoElementosPatrimoniais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 395 - Gastos de financiamento líquidos
			if( form.t9.hasF395 )
				writer.writeNumeric(Math.abs(getGastosFinanciamentoLiquidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 399 - Colectividades desportivas - dedução de importâncias
			if( form.t9.hasF399 )
				writer.writeNumeric(Math.abs(getColetividadesDesportivasDeducaoImpotancias(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 378 - (=) Coleta Total
			if( form.t10.hasF378 )
				writer.writeNumeric(Math.abs(getColetaTotal(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 375 - Dupla tributação económica internacional
			if( form.t10.hasF375 )
				writer.writeNumeric(Math.abs(getDuplaTributacaoEconomicaInternacional(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 379 - Dupla tributação jurídica internacional
			if( form.t10.hasF379 )
				writer.writeNumeric(Math.abs(getDuplaTributJuridicaInternacional(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 10B - Modalidade de pagamento do imposto correspondente
			if( form.t10.hasF10B )
				writer.writeNumeric(Math.abs(getModalidadePagamentoImpostoCorrespondente(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 377A - IRC e derrama estadual - valor do pagamento diferido
			if( form.t10.hasF377A )
				writer.writeNumeric(Math.abs(getIRCderramaEstadualValorPagamentoDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 377B - Derrama municipal - valor do pagamento diferido
			if( form.t10.hasF377B )
				writer.writeNumeric(Math.abs(getDerramaMunicipalValorPagamentoDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 377 - Total dos pagamentos diferidos
			if( form.t10.hasF377 )
				writer.writeNumeric(Math.abs(getTotalPagamentosDiferidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 430 - Total a pagar
			if( form.t10.hasF430 )
				writer.writeNumeric(Math.abs(getTotalAPagar430(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 431 - Total a recuperar
			if( form.t10.hasF431 )
				writer.writeNumeric(Math.abs(getTotalARecuperar430(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 425 - (+) Encargos não dedutíveis 
			if( form.t13.hasF425 )
				writer.writeNumeric(Math.abs(getEncargosNaoDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 426 - (+) Encargos com viaturas 
			if( form.t13.hasF426 )
				writer.writeNumeric(Math.abs(getEncargosViaturas1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 427 - (+) Encargos com viaturas 
			if( form.t13.hasF427 )
				writer.writeNumeric(Math.abs(getEncargosViaturas2(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 428 - (+) Encargos com viaturas 
			if( form.t13.hasF428 )
				writer.writeNumeric(Math.abs(getEncargosViaturas3(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 3-A
			if( form.t14.hasF3A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTSaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-A
			if( form.t14.hasF6A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTCreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-A
			if( form.t14.hasF7A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-A
			if( form.t14.hasF8A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTSaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3-B
			if( form.t14.hasF3B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTSaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-B
			if( form.t14.hasF6B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTCreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-B
			if( form.t14.hasF7B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-B
			if( form.t14.hasF8B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTSaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3-C
			if( form.t14.hasF3C )
				writer.writeNumeric(Math.abs(getTotalCIDTJISaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-C
			if( form.t14.hasF6C )
				writer.writeNumeric(Math.abs(getTotalCIDTJICreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-C
			if( form.t14.hasF7C )
				writer.writeNumeric(Math.abs(getTotalCIDTJIDeducaoNoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-C
			if( form.t14.hasF8C )
				writer.writeNumeric(Math.abs(getTotalCIDTJISaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
		} 
		
		catch( Exception e )
		{
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString(), e );
		}
		
	}
}
