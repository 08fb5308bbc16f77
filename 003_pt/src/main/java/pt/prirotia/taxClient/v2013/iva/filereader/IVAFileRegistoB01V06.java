/*
 * Converts one fixed-width text record of 14 fields to and from a Rosto form object and a side map
 * of file data. readFrom reads each field at its set width, in a set order. It hands each value to
 * a matching setter, which checks the value against allowed codes and stores it in the form's t2
 * to t5 parts, mostly through a Translator conversion. The three relacao counts are not stored in
 * the form; they go into the map. writeTo reverses this: it reads the same fields back out through
 * the getters and writes them in the same order and widths. Both directions wrap any failure with
 * the number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class has no instance fields besides constants, so all state lives in the Rosto and Map
 * passed to each call.
 */
public class IVAFileRegistoB01V06 {

  /**
   * Field widths in record order: 2 + ten 1-wide fields + 4 + 3 + 115 = 134 characters per record.
   * readFrom and writeTo consume these in the same sequence, so changing one width shifts every
   * later field.
   */
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int LOCALSEDE_LENGTH = 1;
  public static final int OPERFORASEDECONTINENTE_LENGTH = 1;
  public static final int OPERFORASEDEACORES_LENGTH = 1;
  public static final int OPERFORASEDEMADEIRA_LENGTH = 1;
  public static final int ACTIVIMOBILIARIA_LENGTH = 1;
  public static final int REGIMEINTRACOM_LENGTH = 1;
  public static final int RELACAOCLIENTES_LENGTH = 1;
  public static final int RELACAOFORNECEDORES_LENGTH = 1;
  public static final int RELACAORESTITUICOES_LENGTH = 1;
  public static final int INEXISTOPERACOES_LENGTH = 1;
  public static final int ANODECL_LENGTH = 4;
  public static final int PERIODO_LENGTH = 3;
  public static final int FILLER_LENGTH = 115;

  /**
   * Fixed record type code; setTipoRegisto rejects any other non-empty value when reading.
   */
  protected String getTipoRegisto() {
    return "03";
  }

  /**
   * Returns t3's F5 untranslated, or 0 when it is unset. writeTo checks hasF5 itself before
   * calling, so this 0 is not what gets written for an absent value.
   */
  protected byte getLocalSede(Rosto form) {
    if (form.t3.hasF5) {
      return form.t3.getF5();
    } else {
      return 0;
    }
  }

  /**
   * Maps t4's f6 to its file code through Translator, with 0 when it is null. The next four
   * getters follow the same pattern for f7, f8, f10 and t4A's f9.
   */
  protected byte getOperForaSedeContinente(Rosto form) {
    if (form.t4.f6 != null) {
      return Translator.data2File_AnexoB_Q4_f6(form.t4.getF6());
    } else {
      return 0;
    }
  }

  protected byte getOperForaSedeAcores(Rosto form) {
    if (form.t4.f7 != null) {
      return Translator.data2File_AnexoB_Q4_f7(form.t4.getF7());
    } else {
      return 0;
    }
  }

  protected byte getOperForaSedeMadeira(Rosto form) {
    if (form.t4.f8 != null) {
      return Translator.data2File_AnexoB_Q4_f8(form.t4.getF8());
    } else {
      return 0;
    }
  }

  protected byte getActivImobiliaria(Rosto form) {
    if (form.t4.f10 != null) {
      return Translator.data2File_AnexoB_Q4_f10(form.t4.getF10());
    } else {
      return 0;
    }
  }

  protected byte getRegimeIntracom(Rosto form) {
    if (form.t4A.f9 != null) {
      return Translator.data2File_AnexoB_Q4A_f9(form.t4A.getF9());
    } else {
      return 0;
    }
  }

  /**
   * Takes the count string that setRelacaoClientes stored and passes it through
   * StringUtil.padChars with a space and width 1. A non-String value under the key would fail the
   * cast, and writeTo would wrap that failure.
   */
  protected String getRelacaoClientes(Map fileData) {
    return StringUtil.padChars((String)fileData.get("numAnexosClientes"), ' ', 1, false);
  }

  protected String getRelacaoFornecedores(Map fileData) {
    return StringUtil.padChars((String)fileData.get("numAnexosFornecedores"), ' ', 1, false);
  }

  protected String getRelacaoRestituicoes(Map fileData) {
    return StringUtil.padChars((String)fileData.get("numAnexosRegularizacoes"), ' ', 1, false);
  }

  protected byte getInexistOperacoes(Rosto form) {
    if (form.t5.f14 != null) {
      return Translator.data2File_AnexoB_Q5_f14(form.t5.getF14());
    } else {
      return 0;
    }
  }

  /**
   * Year as a short, 0 when hasF3 is false.
   */
  protected short getAnoDecl(Rosto form) {
    if (form.t2.hasF3) {
      return form.t2.getF3();
    } else {
      return 0;
    }
  }

  /**
   * Returns null when f4 is unset; writeTo writes an empty string in that case instead of calling
   * this.
   */
  protected String getPeriodo(Rosto form) {
    if (form.t2.f4 != null) {
      return Translator.data2File_AnexoB_Q2_f4(form.t2.getF4());
    } else {
      return null;
    }
  }

  /**
   * Produces 115 spaces, the same width as FILLER_LENGTH.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 115);
  }

  /**
   * Null or empty is accepted silently, since readFrom passes null for an empty buffer; only a
   * non-empty value other than "03" is rejected.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // Verificar se vem o valor predefinido:
    if ((value == null) || value.equals("03")) {
      // OK;
    } else {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 03 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Checks run in a set order: first the allowed-code list, then the numeric check (with a
   * separate message for signed input), then the parse. For example, "2" passes all three and is
   * stored in F5 as is, with no Translator step. The false flag is passed through to the form's
   * setter.
   */
  protected void setLocalSede(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("1,2,3".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("localSede contém um valor diferente dos possíveis (1,2,3):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("localSede - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "localSede");
      throw new InvalidMessageException("localSede contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t3.setF5(value, false);
  }

  /**
   * readFrom passes null whenever NumberUtil.isZero reports the buffer as zero, so in practice
   * only "1" arrives here. It is translated by file2Data_AnexoB_Q4_f6 before being stored.
   */
  protected void setOperForaSedeContinente(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,1".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("operForaSedeContinente contém um valor diferente dos possíveis (0,1):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("operForaSedeContinente - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "operForaSedeContinente");
      throw new InvalidMessageException("operForaSedeContinente contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t4.setF6(Translator.file2Data_AnexoB_Q4_f6(value), false);
  }

  /**
   * Same steps as setOperForaSedeContinente, but the only non-zero code accepted is 2.
   */
  protected void setOperForaSedeAcores(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,2".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("operForaSedeAcores contém um valor diferente dos possíveis (0,2):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("operForaSedeAcores - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "operForaSedeAcores");
      throw new InvalidMessageException("operForaSedeAcores contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t4.setF7(Translator.file2Data_AnexoB_Q4_f7(value), false);
  }

  /**
   * Same steps, but the only non-zero code accepted is 3.
   */
  protected void setOperForaSedeMadeira(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,3".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("operForaSedeMadeira contém um valor diferente dos possíveis (0,3):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("operForaSedeMadeira - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "operForaSedeMadeira");
      throw new InvalidMessageException("operForaSedeMadeira contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t4.setF8(Translator.file2Data_AnexoB_Q4_f8(value), false);
  }

  /**
   * Same steps, but the only non-zero code accepted is 4.
   */
  protected void setActivImobiliaria(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,4".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("activImobiliaria contém um valor diferente dos possíveis (0,4):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("activImobiliaria - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "activImobiliaria");
      throw new InvalidMessageException("activImobiliaria contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t4.setF10(Translator.file2Data_AnexoB_Q4_f10(value), false);
  }

  /**
   * Same steps, but the only non-zero code accepted is 5, and the value is stored in t4A rather
   * than t4.
   */
  protected void setRegimeIntracom(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,5".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("regimeIntracom contém um valor diferente dos possíveis (0,5):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("regimeIntracom - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "regimeIntracom");
      throw new InvalidMessageException("regimeIntracom contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t4A.setF9(Translator.file2Data_AnexoB_Q4A_f9(value), false);
  }

  /**
   * Stores the trimmed count under "numAnexosClientes" instead of in the form. The code list is
   * checked before the map, so an invalid code raises InvalidMessageException even when fileData
   * is null. readFrom passes null for "0", which leaves the key absent; writeTo then writes "0"
   * again.
   */
  protected void setRelacaoClientes(String valueArg, Map fileData) {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,1,2,3,4".indexOf(value) == -1) {
      throw new InvalidMessageException("relacaoClientes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numAnexosClientes", value.trim());
  }

  /**
   * Same as setRelacaoClientes, but for the key "numAnexosFornecedores".
   */
  protected void setRelacaoFornecedores(String valueArg, Map fileData) {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,1,2,3,4".indexOf(value) == -1) {
      throw new InvalidMessageException("relacaoFornecedores contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numAnexosFornecedores", value.trim());
  }

  /**
   * Same as setRelacaoClientes, but stores under "numAnexosRegularizacoes", the key that
   * getRelacaoRestituicoes reads.
   */
  protected void setRelacaoRestituicoes(String valueArg, Map fileData) {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,1,2,3,4".indexOf(value) == -1) {
      throw new InvalidMessageException("relacaoRestituicoes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numAnexosRegularizacoes", value.trim());
  }

  /**
   * Same validation steps as the other flag setters. The only accepted non-zero code is 1, and it
   * is translated into t5's f14.
   */
  protected void setInexistOperacoes(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("0,1".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("inexistOperacoes contém um valor diferente dos possíveis (0,1):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("inexistOperacoes - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "inexistOperacoes");
      throw new InvalidMessageException("inexistOperacoes contém um número inválido:" + valueArg);
    }
    byte value = Byte.parseByte(valueArg);
    form.t5.setF14(Translator.file2Data_AnexoB_Q5_f14(value), false);
  }

  /**
   * Only the years 2000 to 2009 in the list are accepted. For example, "2010" fails here and
   * readFrom reports it as field 12. A zero buffer never reaches this point, because readFrom
   * passes null for it.
   */
  protected void setAnoDecl(String valueArg, Rosto form) {
    if (valueArg == null) {
      return;
    }
    // Verificar se o valor é possível:
    if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009".indexOf(valueArg) == -1) {
      throw new InvalidMessageException("anoDecl contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009):" + valueArg);
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("anoDecl - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB01V06", "anoDecl");
      throw new InvalidMessageException("anoDecl contém um número inválido:" + valueArg);
    }
    short value = Short.parseShort(valueArg);
    form.t2.setF3(value, false);
  }

  /**
   * Returns early for null or empty input and for all-zero input such as "000", leaving f4 unset.
   * The allowed list is matched against the untrimmed value, so "03 " matches the entry "03 " and
   * "03T" matches "03T". Only the trimmed form, such as "03", is then passed to the Translator.
   */
  protected void setPeriodo(String valueArg, Rosto form) {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // An all-zero period means no period was given
    if (value.trim().matches("0+")) {
      return;
    }
    // Verificar se o valor é possível:
    if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T".indexOf(value) == -1) {
      throw new InvalidMessageException("periodo contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T):" + value);
    }
    form.t2.setF4(Translator.file2Data_AnexoB_Q2_f4(value.trim()), false);
  }

  /**
   * @param reader buffer to read the fields from
   * @param form the form to receive all values
   */
  public void readFrom(VariableSizeReader reader, Rosto form) {
    // This overload passes a map of its own, so the relacao fields are read and then discarded.
    readFrom(reader, form, new HashMap());
  }

  /**
   * currentField is incremented before each read, so on failure it names the field being
   * processed, from 1 (tipoRegisto) through 14 (filler).
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    String buffer = null;
    String msg = null;
    int currentField = 0;
    try {
      currentField++;
      // tipoRegisto and periodo use StringUtil.isEmpty rather than NumberUtil.isZero, because they
      // are not plain numbers.
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      }
      else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(LOCALSEDE_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setLocalSede(buffer, form);
      }
      else {
        setLocalSede(null, form);
      }
      currentField++;
      buffer = reader.readString(OPERFORASEDECONTINENTE_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setOperForaSedeContinente(buffer, form);
      }
      else {
        setOperForaSedeContinente(null, form);
      }
      currentField++;
      buffer = reader.readString(OPERFORASEDEACORES_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setOperForaSedeAcores(buffer, form);
      }
      else {
        setOperForaSedeAcores(null, form);
      }
      currentField++;
      buffer = reader.readString(OPERFORASEDEMADEIRA_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setOperForaSedeMadeira(buffer, form);
      }
      else {
        setOperForaSedeMadeira(null, form);
      }
      currentField++;
      buffer = reader.readString(ACTIVIMOBILIARIA_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setActivImobiliaria(buffer, form);
      }
      else {
        setActivImobiliaria(null, form);
      }
      currentField++;
      buffer = reader.readString(REGIMEINTRACOM_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setRegimeIntracom(buffer, form);
      }
      else {
        setRegimeIntracom(null, form);
      }
      currentField++;
      // The relacao fields test for the literal "0" rather than using NumberUtil.isZero; both "0"
      // and null are passed on as null, so no map entry is made.
      buffer = reader.readString(RELACAOCLIENTES_LENGTH);
      if ((buffer == null) || buffer.equals("0")) {
        setRelacaoClientes(null, fileData);
      }
      else {
        setRelacaoClientes(buffer, fileData);
      }
      currentField++;
      buffer = reader.readString(RELACAOFORNECEDORES_LENGTH);
      if ((buffer == null) || buffer.equals("0")) {
        setRelacaoFornecedores(null, fileData);
      }
      else {
        setRelacaoFornecedores(buffer, fileData);
      }
      currentField++;
      buffer = reader.readString(RELACAORESTITUICOES_LENGTH);
      if ((buffer == null) || buffer.equals("0")) {
        setRelacaoRestituicoes(null, fileData);
      }
      else {
        setRelacaoRestituicoes(buffer, fileData);
      }
      currentField++;
      buffer = reader.readString(INEXISTOPERACOES_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setInexistOperacoes(buffer, form);
      }
      else {
        setInexistOperacoes(null, form);
      }
      currentField++;
      buffer = reader.readString(ANODECL_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setAnoDecl(buffer, form);
      }
      else {
        setAnoDecl(null, form);
      }
      currentField++;
      // periodo can carry a letter such as 'T', so only emptiness is tested here; all-zero values
      // are handled inside setPeriodo.
      buffer = reader.readString(PERIODO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setPeriodo(buffer, form);
      }
      else {
        setPeriodo(null, form);
      }
      currentField++;
      // The filler is read only to advance the reader past its 115 characters; its content is
      // discarded.
      buffer = reader.readString(FILLER_LENGTH);
    } 
    catch (Exception e) {
      // Every exception is re-wrapped, the setters' own InvalidMessageExceptions included. For
      // example, a localSede of "7" becomes "Error parsing field '2' in record
      // 'IVAFileRegistoB01V06' : localSede contém ...". If the exception has no message, toString
      // is used instead.
      msg = e.getMessage();
      if (msg == null) {
        msg = e.toString();
      }
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB01V06' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer, Rosto form) {
    // Passes a null map, so all three relacao fields are written as "0".
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // Each optional numeric field follows the same pattern. When it is present, its getter value
      // is written through Math.abs at the field's width. When it is absent, writeNumeric receives
      // an empty string with that width, so later fields keep their positions.
      if (form.t3.hasF5) {
        writer.writeNumeric(Math.abs(getLocalSede(form)), LOCALSEDE_LENGTH);
      }
      else {
        writer.writeNumeric("", LOCALSEDE_LENGTH);
      }
      currentField++;
      if (form.t4.f6 != null) {
        writer.writeNumeric(Math.abs(getOperForaSedeContinente(form)), OPERFORASEDECONTINENTE_LENGTH);
      }
      else {
        writer.writeNumeric("", OPERFORASEDECONTINENTE_LENGTH);
      }
      currentField++;
      if (form.t4.f7 != null) {
        writer.writeNumeric(Math.abs(getOperForaSedeAcores(form)), OPERFORASEDEACORES_LENGTH);
      }
      else {
        writer.writeNumeric("", OPERFORASEDEACORES_LENGTH);
      }
      currentField++;
      if (form.t4.f8 != null) {
        writer.writeNumeric(Math.abs(getOperForaSedeMadeira(form)), OPERFORASEDEMADEIRA_LENGTH);
      }
      else {
        writer.writeNumeric("", OPERFORASEDEMADEIRA_LENGTH);
      }
      currentField++;
      if (form.t4.f10 != null) {
        writer.writeNumeric(Math.abs(getActivImobiliaria(form)), ACTIVIMOBILIARIA_LENGTH);
      }
      else {
        writer.writeNumeric("", ACTIVIMOBILIARIA_LENGTH);
      }
      currentField++;
      if (form.t4A.f9 != null) {
        writer.writeNumeric(Math.abs(getRegimeIntracom(form)), REGIMEINTRACOM_LENGTH);
      }
      else {
        writer.writeNumeric("", REGIMEINTRACOM_LENGTH);
      }
      currentField++;
      // A null map or a missing key writes "0". This mirrors readFrom, which leaves the key unset
      // when it reads "0", so the value round-trips.
      if (fileData == null || fileData.get("numAnexosClientes") == null) {
        writer.writeString("0", RELACAOCLIENTES_LENGTH);
      }
      else {
        writer.writeString(getRelacaoClientes(fileData), RELACAOCLIENTES_LENGTH);
      }
      currentField++;
      if (fileData == null || fileData.get("numAnexosFornecedores") == null) {
        writer.writeString("0", RELACAOFORNECEDORES_LENGTH);
      }
      else {
        writer.writeString(getRelacaoFornecedores(fileData), RELACAOFORNECEDORES_LENGTH);
      }
      currentField++;
      if (fileData == null || fileData.get("numAnexosRegularizacoes") == null) {
        writer.writeString("0", RELACAORESTITUICOES_LENGTH);
      }
      else {
        writer.writeString(getRelacaoRestituicoes(fileData), RELACAORESTITUICOES_LENGTH);
      }
      currentField++;
      if (form.t5.f14 != null) {
        writer.writeNumeric(Math.abs(getInexistOperacoes(form)), INEXISTOPERACOES_LENGTH);
      }
      else {
        writer.writeNumeric("", INEXISTOPERACOES_LENGTH);
      }
      currentField++;
      if (form.t2.hasF3) {
        writer.writeNumeric(Math.abs(getAnoDecl(form)), ANODECL_LENGTH);
      }
      else {
        writer.writeNumeric("", ANODECL_LENGTH);
      }
      currentField++;
      if (form.t2.f4 != null) {
        // periodo is written with writeString rather than writeNumeric, because its codes may end
        // in 'T'.
        writer.writeString(getPeriodo(form), PERIODO_LENGTH);
      }
      else {
        writer.writeString("", PERIODO_LENGTH);
      }
      currentField++;
      // The filler is written as spaces so that the record reaches its full 134 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } 
    catch (Exception e) {
      // Wraps any failure with the field counter, as readFrom does, but the message uses
      // e.toString rather than e.getMessage.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
