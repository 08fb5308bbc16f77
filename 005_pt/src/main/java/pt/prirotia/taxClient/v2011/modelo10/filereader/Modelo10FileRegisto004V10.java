package pt.prirotia.taxClient.v2011.modelo10.filereader;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;

/**
 * Modelo10FileRegisto004V10
 * <br>
 * Registo com quinto quadro do modelo 10
 */
public class Modelo10FileRegisto004V10 {
      
  /**
   * Field length.
   * <br>
   * Tipo de Registo
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOA_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOB_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOC_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOD_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOE_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOF_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOG_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOH_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOI_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOJ_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOL_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOM_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXON_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOO_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOP_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  public static final int ANEXOQ_LENGTH = 1;
  /**
   * Field length.
   * <br>
   * Filler
   */
  public static final int FILLER_LENGTH = 153;
    
  /**
   * Atribute.
   * <br>
   * Tipo de Registo
   */
  protected String getTipoRegisto()
  {
    // The record type is a constant, so writeTo always emits "004" and setTipoRegisto only accepts
    // "004" or an empty field.
    return "004";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoA()
  {
    // Every annex box is hard-coded; only J is written as "1", all the others as "0", and the
    // matching setters reject any other non-empty value.
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoB()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoC()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoD()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoE()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoF()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoG()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoH()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoI()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoJ()
  {
    // This is the only annex box written as "1"; setAnexoJ accepts only "1", so a file marking a
    // different annex fails to parse.
    return "1";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoL()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoM()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoN()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoO()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoP()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   */
  protected String getAnexoQ()
  {
    return "0";
  }
  
  /**
   * Atribute.
   * <br>
   * Filler
   */
  protected String getFiller()
  {
    // Always 153 spaces, matching FILLER_LENGTH; the two must change together or the record length
    // shifts.
    return pt.opensoft.util.StringUtil.padSpaces(null,153);
  }
  
  /**
   * Checks the fixed value of tipoRegisto.
   * <br>
   * Tipo de Registo
   *
   * @param valueArg the value read from the file.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value=valueArg;
    // A null or empty field is accepted silently, so a blank record type passes; only a present,
    // different value raises InvalidMessageException.
    if (value!=null && value.length()!=0) {
      // The value != null test inside is redundant here, since the outer test already excludes
      // null; the equality check is exact and case-sensitive.
      if (value==null || !value.equals("004")) throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoA.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoA(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      // The box read from the file must be exactly "0"; a blank box is let through by the outer
      // test.
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoA tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoB.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoB(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoB tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoC.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoC(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoC tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoD.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoD(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoD tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoE.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoE(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoE tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoF.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoF(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoF tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoG.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoG(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoG tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoH.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoH(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoH tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoI.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoI(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoI tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoJ.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoJ(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      // Unlike the other boxes, J must read "1"; "0" here throws.
      if (value==null || !value.equals("1")) throw new InvalidMessageException("anexoJ tem valor fixo = 1 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoL.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoL(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoL tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoM.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoM(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoM tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoN.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoN(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoN tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoO.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoO(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoO tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoP.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoP(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoP tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Checks the fixed value of anexoQ.
   * <br>
   * Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende
   * entregar
   *
   * @param valueArg the value read from the file.
   */
  protected void setAnexoQ(String valueArg)
  {
    String value= valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("0")) throw new InvalidMessageException("anexoQ tem valor fixo = 0 diferente do que se tentou atribuir: "+value);
    }
  }
        
  /**
   * Reads content from a <code>VariableSizeReader</code> and fill the record.
   *
   * @param in points to the file to be parsed
   */
  public void readFrom(pt.opensoft.io.VariableSizeReader in, pt.prirotia.taxClient.v2011.modelo10.data.Rosto form)
  {
    // Passes a null file map; this record's parsing never reads the map, so null is harmless here.
    readFrom(in, form, null);
  }
  
  /**
   * Reads content from a <code>VariableSizeReader</code> and fill the record.
   *
   * @param in points to the file to be parsed
   */
  public void readFrom(pt.opensoft.io.VariableSizeReader in, pt.prirotia.taxClient.v2011.modelo10.data.Rosto form, java.util.Map fileData)
  {
    // id counts fields from 1 in file order, so the error message names the 1-based position of
    // the field that failed.
    int id = 0;
    String buffer;
            
    try {
        id++;
        //Tipo de Registo
        buffer = in.readString(TIPOREGISTO_LENGTH);
        // Blank fields are turned into null before the setter, so they skip the fixed-value check
        // rather than failing it.
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setTipoRegisto(buffer);
        } else {  
          setTipoRegisto(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOA_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoA(buffer);
        } else {  
          setAnexoA(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOB_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoB(buffer);
        } else {  
          setAnexoB(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOC_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoC(buffer);
        } else {  
          setAnexoC(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOD_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoD(buffer);
        } else {  
          setAnexoD(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOE_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoE(buffer);
        } else {  
          setAnexoE(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOF_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoF(buffer);
        } else {  
          setAnexoF(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOG_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoG(buffer);
        } else {  
          setAnexoG(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOH_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoH(buffer);
        } else {  
          setAnexoH(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOI_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoI(buffer);
        } else {  
          setAnexoI(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOJ_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoJ(buffer);
        } else {  
          setAnexoJ(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOL_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoL(buffer);
        } else {  
          setAnexoL(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOM_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoM(buffer);
        } else {  
          setAnexoM(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXON_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoN(buffer);
        } else {  
          setAnexoN(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOO_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoO(buffer);
        } else {  
          setAnexoO(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOP_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoP(buffer);
        } else {  
          setAnexoP(null);
        }
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        buffer = in.readString(ANEXOQ_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setAnexoQ(buffer);
        } else {  
          setAnexoQ(null);
        }
        // The filler is consumed to advance the reader to the end of the record but its content is
        // not checked.
        id++;
        //Filler
        buffer = in.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Some exceptions carry no message, so toString is used to keep the exception type in the
      // text.
      String msg = (((e.getMessage()!=null)?e.getMessage():e.toString()));
      // Any failure, including one from the setters, is rewrapped with the field position; the
      // original is kept as the cause.
      throw new InvalidMessageException("Error parsing field '" + id + "' in record 'Modelo10FileRegisto004V10' : "+msg, e);
    }
  }

  /**
   * Write the current object into a <code>VariableSizeWriter</code>.
   */
  public void writeTo(pt.opensoft.io.VariableSizeWriter out, pt.prirotia.taxClient.v2011.modelo10.data.Rosto form)
  {
    // The map is unused by this record's writeTo, so passing null is harmless.
    writeTo(out,form,null);
  }
  
  /**
   * Fields are written in the same order and widths as readFrom reads them; reordering either side
   * breaks round-tripping. The record totals 3 + 16 boxes + 153 = 172 characters.
   */
  public void writeTo(pt.opensoft.io.VariableSizeWriter out, pt.prirotia.taxClient.v2011.modelo10.data.Rosto form, java.util.Map ficheiro)
  {
    int id = 0;
            
    try {
        id++;
        //Tipo de Registo
        out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoA(), ANEXOA_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoB(), ANEXOB_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoC(), ANEXOC_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoD(), ANEXOD_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoE(), ANEXOE_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoF(), ANEXOF_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoG(), ANEXOG_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoH(), ANEXOH_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoI(), ANEXOI_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoJ(), ANEXOJ_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoL(), ANEXOL_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoM(), ANEXOM_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoN(), ANEXON_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoO(), ANEXOO_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoP(), ANEXOP_LENGTH);
        id++;
        //Assinalar a caixa específica do anexo que contém o quadro 05 com o mesmo número do anexo que se pretende entregar
        out.writeString(getAnexoQ(), ANEXOQ_LENGTH);
        id++;
        //Filler
        out.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // The message holds the 1-based position of the field being written when the failure
      // occurred.
      throw new InvalidMessageException("Error constructing string ["+id+"]: "+e.toString(), e);
    }
  }
}
