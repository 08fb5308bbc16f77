package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;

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

    
}
