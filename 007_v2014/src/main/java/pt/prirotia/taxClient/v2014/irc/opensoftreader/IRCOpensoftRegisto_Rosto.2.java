package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;

/**
 * Reads the Rosto form and the file-data map into flat values, one method per field. An absent
 * field becomes 0 for numeric getters and null for String and DateTime getters, so a caller cannot
 * tell an absent numeric field from an explicit 0.
 */
public class IRCOpensoftRegisto_Rosto {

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
  
  
}
