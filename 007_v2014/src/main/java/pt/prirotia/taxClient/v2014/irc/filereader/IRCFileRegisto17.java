/*
 * Converts one fixed-width record of type 17 between its text form and the t7A table of a Rosto
 * form, covering form fields F714 through F727. readFrom takes fields off a VariableSizeReader in
 * a set order and hands each to a setter, which checks it is an unsigned number and stores it in
 * form.t7A. writeTo walks the same order, using the hasF flags and the getters to emit each value
 * or an empty numeric slot. Both methods must keep the same field order and lengths, because the
 * text has no separators and position alone identifies a field. Any failure in either direction is
 * rethrown as an InvalidMessageException carrying the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
  * Parses and Generates 'Registo 17' records from/to String in IRC files
  */
public class IRCFileRegisto17 {

  //-----------------------------------------------------------------------------
  // Field Lengths
  //-----------------------------------------------------------------------------
  public static final int TIPOREGISTO_LENGTH = 2;
  /**
   * Each of the fourteen amount fields takes 12 characters, so a full record is 2 + 14 × 12 + 1 =
   * 171 characters long; changing any length here shifts every later field for both readFrom and
   * writeTo.
   */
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
  public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
  public static final int ENCARGOSEVIDENCIADOSEMDOC_LENGTH = 12;
  public static final int IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH = 12;
  /**
   * One trailing character that closes the record; readFrom consumes it without storing it, and
   * writeTo emits getFiller in its place.
   */
  public static final int FILLER_LENGTH = 1;
  //-----------------------------------------------------------------------------



  //-----------------------------------------------------------------------------
  // Getters
  //-----------------------------------------------------------------------------
  
  protected String getTipoRegisto() {
    // The record type is constant and does not depend on the form, so writeTo always starts the
    // record with these two characters.
    return "17";
  }
  
  /**
   * Reads F714 from table t7A, returning 0 when hasF714 is false, so an absent field and a zero
   * field look the same to the caller; writeTo checks the flag itself so that the two can be told
   * apart in the output.
   */
  protected long getPagComBaseAcoes(Rosto form) {
    if (form.t7A.hasF714) {
      return form.t7A.getF714();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F715: the stored value if hasF715 is set, otherwise 0.
   */
  protected long getGastosBenefCessacaoEmprego(Rosto form) {
    if (form.t7A.hasF715) {
      return form.t7A.getF715();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F716, defaulting to 0 when hasF716 is false.
   */
  protected long getGastosNDocumentados(Rosto form) {
    if (form.t7A.hasF716) {
      return form.t7A.getF716();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F717, defaulting to 0 when hasF717 is false.
   */
  protected long getGastosCTransmOnerosa(Rosto form) {
    if (form.t7A.hasF717) {
      return form.t7A.getF717();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F718, defaulting to 0 when hasF718 is false.
   */
  protected long getAjustEInventarios(Rosto form) {
    if (form.t7A.hasF718) {
      return form.t7A.getF718();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F719, defaulting to 0 when hasF719 is false.
   */
  protected long getDepreciacoesAmortizacoes(Rosto form) {
    if (form.t7A.hasF719) {
      return form.t7A.getF719();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F720, defaulting to 0 when hasF720 is false.
   */
  protected long getAumentoDasDepreciacoesAtivos(Rosto form) {
    if (form.t7A.hasF720) {
      return form.t7A.getF720();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F721, defaulting to 0 when hasF721 is false.
   */
  protected long getProvisoesNDedutiveis(Rosto form) {
    if (form.t7A.hasF721) {
      return form.t7A.getF721();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F722, defaulting to 0 when hasF722 is false.
   */
  protected long getCredIncobraveisNAceitesGastos(Rosto form) {
    if (form.t7A.hasF722) {
      return form.t7A.getF722();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F723, defaulting to 0 when hasF723 is false.
   */
  protected long getRealizacoesDeUtilSocialNDedutiveis(Rosto form) {
    if (form.t7A.hasF723) {
      return form.t7A.getF723();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F724, defaulting to 0 when hasF724 is false.
   */
  protected long getOutrosImpostosQueIncidam(Rosto form) {
    if (form.t7A.hasF724) {
      return form.t7A.getF724();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F725, defaulting to 0 when hasF725 is false.
   */
  protected long getImpostosDiferidos(Rosto form) {
    if (form.t7A.hasF725) {
      return form.t7A.getF725();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F726, defaulting to 0 when hasF726 is false.
   */
  protected long getEncargosEvidenciadosEmDoc(Rosto form) {
    if (form.t7A.hasF726) {
      return form.t7A.getF726();
    }

    return 0L;
  }
  
  /**
   * Same pattern for F727, the last amount field, defaulting to 0 when hasF727 is false.
   */
  protected long getImpostosEOutrosEncargosSobreTErceiros(Rosto form) {
    if (form.t7A.hasF727) {
      return form.t7A.getF727();
    }

    return 0L;
  }
  
  
  /**
   * Builds the one-character filler with StringUtil.padSpaces, sized to match FILLER_LENGTH.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 1);
  }
  //-----------------------------------------------------------------------------



  //-----------------------------------------------------------------------------
  // Setters
  //-----------------------------------------------------------------------------
  protected void setTipoRegisto(String str) {
    // Fixed Value Fields
    if ((str != null) && (str.length() != 0) && (!str.equals("17"))) {
      // Null or empty input passes without error, and so does "17"; nothing is stored, because the
      // type is fixed and only validated. For example, reading "18" fails here, and readFrom then
      // reports it as field 1.
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 17 diferente do que se tentou atribuir: " + str);
    }
  }
  
  /**
   * Passing null is how readFrom signals a zero or empty slot: the method returns at once and F714
   * in the form keeps whatever value it already had.
   */
  protected void setPagComBaseAcoes(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      // Distinguishes two rejections: text such as "-00000000150" is a well-formed signed number
      // in a field that allows no sign, while anything else non-numeric is simply invalid.
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("pagComBaseAcoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "pagComBaseAcoes");
      else
        throw new InvalidMessageException("pagComBaseAcoes contém um número inválido:" + str);
    } 
    // At most 12 digits reach this point, so the value always fits in a long and parseLong cannot
    // overflow.
    long newValue = Long.parseLong(str);
    form.t7A.setF714(newValue, false);
  }
  
  /**
   * Same validation as setPagComBaseAcoes, storing into F715; null leaves the field untouched.
   */
  protected void setGastosBenefCessacaoEmprego(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "gastosBenefCessacaoEmprego");
      else
        throw new InvalidMessageException("gastosBenefCessacaoEmprego contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF715(newValue, false);
  }
  
  /**
   * Same validation, storing into F716; signed text and other non-numeric text each raise their
   * own message.
   */
  protected void setGastosNDocumentados(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("gastosNDocumentados - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "gastosNDocumentados");
      else
        throw new InvalidMessageException("gastosNDocumentados contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF716(newValue, false);
  }
  
  /**
   * Same validation, storing into F717; null leaves the field untouched.
   */
  protected void setGastosCTransmOnerosa(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "gastosCTransmOnerosa");
      else
        throw new InvalidMessageException("gastosCTransmOnerosa contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF717(newValue, false);
  }
  
  /**
   * Same validation, storing into F718; null leaves the field untouched.
   */
  protected void setAjustEInventarios(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("ajustEInventarios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "ajustEInventarios");
      else
        throw new InvalidMessageException("ajustEInventarios contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF718(newValue, false);
  }
  
  /**
   * Same validation, storing into F719; null leaves the field untouched.
   */
  protected void setDepreciacoesAmortizacoes(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "depreciacoesAmortizacoes");
      else
        throw new InvalidMessageException("depreciacoesAmortizacoes contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF719(newValue, false);
  }
  
  /**
   * Same validation, storing into F720; null leaves the field untouched.
   */
  protected void setAumentoDasDepreciacoesAtivos(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "aumentoDasDepreciacoesAtivos");
      else
        throw new InvalidMessageException("aumentoDasDepreciacoesAtivos contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF720(newValue, false);
  }
  
  /**
   * Same validation, storing into F721; null leaves the field untouched.
   */
  protected void setProvisoesNDedutiveis(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "provisoesNDedutiveis");
      else
        throw new InvalidMessageException("provisoesNDedutiveis contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF721(newValue, false);
  }
  
  /**
   * Same validation, storing into F722; null leaves the field untouched.
   */
  protected void setCredIncobraveisNAceitesGastos(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "credIncobraveisNAceitesGastos");
      else
        throw new InvalidMessageException("credIncobraveisNAceitesGastos contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF722(newValue, false);
  }
  
  /**
   * Same validation, storing into F723; null leaves the field untouched.
   */
  protected void setRealizacoesDeUtilSocialNDedutiveis(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "realizacoesDeUtilSocialNDedutiveis");
      else
        throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF723(newValue, false);
  }
  
  /**
   * Same validation, storing into F724; null leaves the field untouched.
   */
  protected void setOutrosImpostosQueIncidam(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "outrosImpostosQueIncidam");
      else
        throw new InvalidMessageException("outrosImpostosQueIncidam contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF724(newValue, false);
  }
  
  /**
   * Same validation, storing into F725; null leaves the field untouched.
   */
  protected void setImpostosDiferidos(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("impostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "impostosDiferidos");
      else
        throw new InvalidMessageException("impostosDiferidos contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF725(newValue, false);
  }
  
  /**
   * Same validation, storing into F726; null leaves the field untouched.
   */
  protected void setEncargosEvidenciadosEmDoc(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "encargosEvidenciadosEmDoc");
      else
        throw new InvalidMessageException("encargosEvidenciadosEmDoc contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF726(newValue, false);
  }
  
  /**
   * Same validation, storing into F727; null leaves the field untouched.
   */
  protected void setImpostosEOutrosEncargosSobreTErceiros(String str, Rosto form) {
    if (str == null)
      return;
          
    // Numeric Fields    
    if (!StringUtil.isNumeric(str)) {
      if (StringUtil.isSignedNumeric(str))
        throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto17", "impostosEOutrosEncargosSobreTErceiros");
      else
        throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros contém um número inválido:" + str);
    } 
    long newValue = Long.parseLong(str);
    form.t7A.setF727(newValue, false);
  }
  
  //-----------------------------------------------------------------------------

      
  /**
   * Reads the Record from a given input
   */  
  public void readFrom(VariableSizeReader reader, Rosto form) {
    // Convenience overload that passes no keywords map.
    readFrom(reader, form, null);
  }
  
  /**
   * Each readString call moves the reader forward by that field's length, so the call order below
   * is the record layout and must match writeTo exactly.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map keywords) {
  
        
    // Counts the field currently being parsed, from 1 for the type to 16 for the filler, so that
    // the error message can point to where parsing stopped.
    int index = 0;
    try { 
      // Parsing Fields
      index++;
      // An empty type slot is turned into null, which setTipoRegisto accepts, so only a non-empty
      // value other than "17" is rejected.
      String rawData = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(rawData))
        setTipoRegisto(rawData);
      else
        setTipoRegisto(null);
      
      index++;
      rawData = reader.readString(PAGCOMBASEACOES_LENGTH);
      // Text that NumberUtil.isZero reports as zero is passed on as null, so a zero amount leaves
      // the form field as it was and does not set it to 0.
      if (!NumberUtil.isZero(rawData))
        setPagComBaseAcoes(rawData, form);
      else
        setPagComBaseAcoes(null, form);
      
      index++;
      // Field 3, into F715; zero is handled as in field 2.
      rawData = reader.readString(GASTOSBENEFCESSACAOEMPREGO_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setGastosBenefCessacaoEmprego(rawData, form);
      else
        setGastosBenefCessacaoEmprego(null, form);
      
      index++;
      // Field 4, into F716.
      rawData = reader.readString(GASTOSNDOCUMENTADOS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setGastosNDocumentados(rawData, form);
      else
        setGastosNDocumentados(null, form);
      
      index++;
      // Field 5, into F717.
      rawData = reader.readString(GASTOSCTRANSMONEROSA_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setGastosCTransmOnerosa(rawData, form);
      else
        setGastosCTransmOnerosa(null, form);
      
      index++;
      // Field 6, into F718.
      rawData = reader.readString(AJUSTEINVENTARIOS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setAjustEInventarios(rawData, form);
      else
        setAjustEInventarios(null, form);
      
      index++;
      // Field 7, into F719.
      rawData = reader.readString(DEPRECIACOESAMORTIZACOES_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setDepreciacoesAmortizacoes(rawData, form);
      else
        setDepreciacoesAmortizacoes(null, form);
      
      index++;
      // Field 8, into F720.
      rawData = reader.readString(AUMENTODASDEPRECIACOESATIVOS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setAumentoDasDepreciacoesAtivos(rawData, form);
      else
        setAumentoDasDepreciacoesAtivos(null, form);
      
      index++;
      // Field 9, into F721; for example, non-numeric text here is reported as field '9'.
      rawData = reader.readString(PROVISOESNDEDUTIVEIS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setProvisoesNDedutiveis(rawData, form);
      else
        setProvisoesNDedutiveis(null, form);
      
      index++;
      // Field 10, into F722.
      rawData = reader.readString(CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setCredIncobraveisNAceitesGastos(rawData, form);
      else
        setCredIncobraveisNAceitesGastos(null, form);
      
      index++;
      // Field 11, into F723.
      rawData = reader.readString(REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setRealizacoesDeUtilSocialNDedutiveis(rawData, form);
      else
        setRealizacoesDeUtilSocialNDedutiveis(null, form);
      
      index++;
      // Field 12, into F724.
      rawData = reader.readString(OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setOutrosImpostosQueIncidam(rawData, form);
      else
        setOutrosImpostosQueIncidam(null, form);
      
      index++;
      // Field 13, into F725.
      rawData = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setImpostosDiferidos(rawData, form);
      else
        setImpostosDiferidos(null, form);
      
      index++;
      // Field 14, into F726.
      rawData = reader.readString(ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setEncargosEvidenciadosEmDoc(rawData, form);
      else
        setEncargosEvidenciadosEmDoc(null, form);
      
      index++;
      // Field 15, into F727, the last amount in the record.
      rawData = reader.readString(IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
      if (!NumberUtil.isZero(rawData))
        setImpostosEOutrosEncargosSobreTErceiros(rawData, form);
      else
        setImpostosEOutrosEncargosSobreTErceiros(null, form);
      
      index++;
      // Field 16: the filler is read only to move the reader past the end of the record, and its
      // content is not checked.
      rawData = reader.readString(FILLER_LENGTH);
      
      
 
    } catch (Exception e) {
      // Uses the message when there is one and falls back to toString, so the wrapped error never
      // ends in "null".
      String s = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure, including the InvalidMessageException thrown by the setters, is wrapped
      // again with the field index and record name; the original exception is kept as the cause.
      throw new InvalidMessageException("Error parsing field '" + index + "' in record 'IRCFileRegisto17' : " + s, e);
    }
   
  } //readFrom()

  /**
   * Writes this record to a VariableSizeWriter
   */
  public void writeTo(VariableSizeWriter writer, Rosto form) {
    // Convenience overload that passes no keywords map.
    writeTo(writer, form, null);
  }
  
  /**
   * Writes the fields in the same order and widths that readFrom expects, so output from this
   * method can be read back by readFrom.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map keywords) {
    
    // Tracks the 1-based field position for the error message, numbered the same way as in
    // readFrom.
    int index = 0;
    try {
      // Write Fields
      index++;
      // The type comes from getTipoRegisto and not from the form, so every record written here
      // starts with "17".
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      
      index++;
      // A set field is written as its absolute value, so a stored -150 comes out as 150, since the
      // layout allows no sign; an unset field is written from an empty string at the same
      // 12-character width.
      if (form.t7A.hasF714)      
        writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)), PAGCOMBASEACOES_LENGTH);
      else
        writer.writeNumeric("", PAGCOMBASEACOES_LENGTH);
      
      index++;
      // Field 3 from F715, absolute value or empty slot.
      if (form.t7A.hasF715)      
        writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)), GASTOSBENEFCESSACAOEMPREGO_LENGTH);
      else
        writer.writeNumeric("", GASTOSBENEFCESSACAOEMPREGO_LENGTH);
      
      index++;
      // Field 4 from F716, absolute value or empty slot.
      if (form.t7A.hasF716)      
        writer.writeNumeric(Math.abs(getGastosNDocumentados(form)), GASTOSNDOCUMENTADOS_LENGTH);
      else
        writer.writeNumeric("", GASTOSNDOCUMENTADOS_LENGTH);
      
      index++;
      // Field 5 from F717, absolute value or empty slot.
      if (form.t7A.hasF717)      
        writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)), GASTOSCTRANSMONEROSA_LENGTH);
      else
        writer.writeNumeric("", GASTOSCTRANSMONEROSA_LENGTH);
      
      index++;
      // Field 6 from F718, absolute value or empty slot.
      if (form.t7A.hasF718)      
        writer.writeNumeric(Math.abs(getAjustEInventarios(form)), AJUSTEINVENTARIOS_LENGTH);
      else
        writer.writeNumeric("", AJUSTEINVENTARIOS_LENGTH);
      
      index++;
      // Field 7 from F719, absolute value or empty slot.
      if (form.t7A.hasF719)      
        writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)), DEPRECIACOESAMORTIZACOES_LENGTH);
      else
        writer.writeNumeric("", DEPRECIACOESAMORTIZACOES_LENGTH);
      
      index++;
      // Field 8 from F720, absolute value or empty slot.
      if (form.t7A.hasF720)      
        writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)), AUMENTODASDEPRECIACOESATIVOS_LENGTH);
      else
        writer.writeNumeric("", AUMENTODASDEPRECIACOESATIVOS_LENGTH);
      
      index++;
      // Field 9 from F721, absolute value or empty slot.
      if (form.t7A.hasF721)      
        writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)), PROVISOESNDEDUTIVEIS_LENGTH);
      else
        writer.writeNumeric("", PROVISOESNDEDUTIVEIS_LENGTH);
      
      index++;
      // Field 10 from F722, absolute value or empty slot.
      if (form.t7A.hasF722)      
        writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)), CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
      else
        writer.writeNumeric("", CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
      
      index++;
      // Field 11 from F723, absolute value or empty slot.
      if (form.t7A.hasF723)      
        writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)), REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
      else
        writer.writeNumeric("", REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
      
      index++;
      // Field 12 from F724, absolute value or empty slot.
      if (form.t7A.hasF724)      
        writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)), OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
      else
        writer.writeNumeric("", OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
      
      index++;
      // Field 13 from F725, absolute value or empty slot.
      if (form.t7A.hasF725)      
        writer.writeNumeric(Math.abs(getImpostosDiferidos(form)), IMPOSTOSDIFERIDOS_LENGTH);
      else
        writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
      
      index++;
      // Field 14 from F726, absolute value or empty slot.
      if (form.t7A.hasF726)      
        writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)), ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
      else
        writer.writeNumeric("", ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
      
      index++;
      // Field 15 from F727, absolute value or empty slot.
      if (form.t7A.hasF727)      
        writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)), IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
      else
        writer.writeNumeric("", IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
      
      index++;
      // Field 16 closes the record with the filler character, bringing it to the full 171
      // characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
      
    } catch (Exception e) {
      // Any writer or form failure is reported with the bracketed field index, for example [9] for
      // F721, and the original exception is kept as the cause.
      throw new InvalidMessageException("Error constructing string [" + index + "]: " + e.toString(), e);
    }
    
    return;
  }
  
}
