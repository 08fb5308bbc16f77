/*
 * Reads and writes one fixed-width record of type "51", 134 characters long, that carries a single
 * line of the form's Table_2. Header values (anoAnexo, periodoAnexo, numLinha) go to and from the
 * caller's fileData map. prefixo, nif, numeroLiquidacao, ano, mes and the two amounts go to and
 * from form.t2.l1 at the index i given to the constructor. readFrom reads the twelve fields in
 * order, creating that line on demand and validating numbers, years and months. writeTo reads the
 * same sources back and emits them in the same order and widths, writing absent values as blanks.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is bound to one table line through i, so handling several lines takes one instance
 * per index.
 */
public class IVAFileRegistoFornecedores02V06 {

  /**
   * The widths sum to 134 (2+4+3+5+2+12+14+4+2+12+12+62), the same length as the type "50" record.
   * Reading and writing both walk them in declaration order.
   */
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 5;
  public static final int PREFIXO_LENGTH = 2;
  public static final int NIF_LENGTH = 12;
  public static final int NUMEROLIQUIDACAO_LENGTH = 14;
  public static final int ANO_LENGTH = 4;
  public static final int MES_LENGTH = 2;
  public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
  public static final int IVADEDUZIDO_LENGTH = 12;
  public static final int FILLER_LENGTH = 62;

  protected String getTipoRegisto() {
    return "51";
  }

  protected short getAnoAnexo(Map fileData) {
    if (fileData.get("anoAnexo") == null)
      return 0;
    return Short.parseShort((String)fileData.get("anoAnexo"));
  }

  protected String getPeriodoAnexo(Map fileData) {
    return StringUtil.padChars((String)fileData.get("periodoAnexo"), ' ', 3, false);
  }

  /**
   * An absent numLinha yields 0; writeTo calls this only when the key exists.
   */
  protected int getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return 0;
    return Integer.parseInt((String)fileData.get("numLinha"));
  }

  /**
   * The form getters all read line i of form.t2.l1, which must already exist. They return null for
   * an unset string field and 0 when a numeric field's has-flag is false.
   */
  protected String getPrefixo(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).f1 != null)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF1();
    else return null;
  }

  protected String getNif(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).f2 != null)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF2();
    else return null;
  }

  /**
   * The hasF3 flag, not the stored number, decides whether the field counts as present.
   */
  protected long getNumeroLiquidacao(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).hasF3)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF3();
    else return 0;
  }

  protected short getAno(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).hasF4)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF4();
    else return 0;
  }

  protected String getMes(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).f5 != null)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF5();
    else return null;
  }

  protected long getValorAquisicoesSemIVA(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).hasF6)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF6();
    else return 0;
  }

  protected long getIvaDeduzido(Fornecedores form) {
    if (((Table_2.Line_1) form.t2.l1.get(i)).hasF7)
      return ((Table_2.Line_1) form.t2.l1.get(i)).getF7();
    else return 0;
  }

  /**
   * Supplies 62 spaces, matching FILLER_LENGTH.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 62);
  }

  /**
   * Unlike the type "50" record, an empty or null type is accepted silently; only a present value
   * other than "51" is rejected. Nothing is stored, because getTipoRegisto returns "51"
   * regardless.
   */
  protected void setTipoRegisto(String inputValue) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    if (value != null) {
      if (value.equals("51")) {
        // Do nothing (value = "51")
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 51 diferente do que se tentou atribuir: " + value);
      }
    }
  }

  protected void setAnoAnexo(String inputValue, Map fileData) {
    if (inputValue == null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("anoAnexo", inputValue);
  }

  protected void setPeriodoAnexo(String inputValue, Map fileData) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("periodoAnexo", value.trim());
  }

  protected void setNumLinha(String inputValue, Map fileData) {
    if (inputValue == null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha", inputValue);
  }

  /**
   * String setters return before touching the list when the value is empty. A line whose prefixo,
   * nif and mes are all blank is still created by the numeric setters, which readFrom calls on
   * every record.
   */
  protected void setPrefixo(String inputValue, Fornecedores form) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    // A new Line_1 is inserted at i only when the list has fewer than i+1 entries. Under
    // add(index, element) list rules this needs entries 0 to i-1 to exist already, so lines must
    // be read in ascending index order; an existing line is reused and its fields overwritten.
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue != null) {
      ((Table_2.Line_1) form.t2.l1.get(i)).setF1(value.trim(), false);
    }
  }

  protected void setNif(String inputValue, Fornecedores form) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue != null) {
      ((Table_2.Line_1) form.t2.l1.get(i)).setF2(value.trim(), false);
    }
  }

  /**
   * Creates line i before the null check. A zero or blank amount passed as null by readFrom
   * therefore leaves the line in place without calling setF3.
   */
  protected void setNumeroLiquidacao(String inputValue, Fornecedores form) {
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue == null) return;
    long value;
    // Signed input such as "-5" gets the signed-field message with the record and field names; any
    // other non-numeric input gets the generic message.
    if (!StringUtil.isNumeric(inputValue)) {
      if (StringUtil.isSignedNumeric(inputValue)) {
        throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores02V06", "numeroLiquidacao");
      } else {
        throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + inputValue);
      }
    }
    value = Long.parseLong(inputValue);
    ((Table_2.Line_1) form.t2.l1.get(i)).setF3(value, false);
  }

  protected void setAno(String inputValue, Fornecedores form) {
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue == null) return;
    short value;

    // Membership is tested with indexOf on the comma-joined list before the digit check. For
    // example, "2013" is found and goes on to parsing, while "2019" is rejected here.
    if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(inputValue) == -1) {
      throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + inputValue);
    }
    if (!StringUtil.isNumeric(inputValue)) {
      if (StringUtil.isSignedNumeric(inputValue)) {
        throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores02V06", "ano");
      } else {
        throw new InvalidMessageException("ano contém um número inválido:" + inputValue);
      }
    }
    value = Short.parseShort(inputValue);
    ((Table_2.Line_1) form.t2.l1.get(i)).setF4(value, false);
  }

  protected void setMes(String inputValue, Fornecedores form) {
    String value = inputValue;
    // A month of "00" parses to 0 and is treated as absent, returning before the line is created.
    // A non-digit month makes parseInt throw, which readFrom reports as field 9.
    if (value==null || value.length()==0 || Integer.parseInt(value) == 0) return;
    // A value is accepted when it occurs in the list, e.g. "07"; only then is line i created and
    // the trimmed month stored.
    if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) {
      throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
    }
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue != null) {
      ((Table_2.Line_1) form.t2.l1.get(i)).setF5(value.trim(), false);
    }
  }

  /**
   * Follows the same steps as setNumeroLiquidacao: create the line first, stop on null (a zero
   * amount in readFrom), then reject signed or non-numeric input with distinct messages.
   */
  protected void setValorAquisicoesSemIVA(String inputValue, Fornecedores form) {
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue == null) return;
    long value;
    if (!StringUtil.isNumeric(inputValue)) {
      if (StringUtil.isSignedNumeric(inputValue)) {
        throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores02V06", "valorAquisicoesSemIVA");
      } else {
        throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + inputValue);
      }
    }
    value = Long.parseLong(inputValue);
    ((Table_2.Line_1) form.t2.l1.get(i)).setF6(value, false);
  }

  protected void setIvaDeduzido(String inputValue, Fornecedores form) {
    if (form.t2.l1.size()<i+1)
      form.t2.l1.add(i, new Table_2.Line_1());
    if (inputValue == null) return;
    long value;
    if (!StringUtil.isNumeric(inputValue)) {
      if (StringUtil.isSignedNumeric(inputValue)) {
        throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores02V06", "ivaDeduzido");
      } else {
        throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + inputValue);
      }
    }
    value = Long.parseLong(inputValue);
    ((Table_2.Line_1) form.t2.l1.get(i)).setF7(value, false);
  }

  /////////////////
  ///   readFrom
  /////////////////

  private int i;

  /**
   * i is the zero-based position in form.t2.l1 used by every form getter and setter; nothing in
   * the class changes it after construction.
   */
  public IVAFileRegistoFornecedores02V06(int i)
  {
    this.i = i;
  }

  public void readFrom(VariableSizeReader reader, Fornecedores form) {
    // The temporary map receives the header values and is then dropped, while the line values
    // still land in form.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
    // Field numbers run from 1 to 12; for example, an invalid month is reported as field 9.
    int currentField = 0;
    String buffer = null;
    try {
      currentField++; buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      currentField++; buffer = reader.readString(ANOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setAnoAnexo(buffer, fileData);
      else
        setAnoAnexo(null, fileData);
      currentField++; buffer = reader.readString(PERIODOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setPeriodoAnexo(buffer, fileData);
      else
        setPeriodoAnexo(null, fileData);
      currentField++; buffer = reader.readString(NUMLINHA_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNumLinha(buffer, fileData);
      else
        setNumLinha(null, fileData);
      currentField++; buffer = reader.readString(PREFIXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setPrefixo(buffer, form);
      else
        setPrefixo(null, form);
      currentField++; buffer = reader.readString(NIF_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNif(buffer, form);
      else
        setNif(null, form);
      currentField++; buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
      // Numeric fields are tested with NumberUtil.isZero rather than isEmpty. An all-zero amount
      // is passed as null, so no value is set on the line, and writeTo later writes that field
      // blank.
      if (!NumberUtil.isZero(buffer))
        setNumeroLiquidacao(buffer, form);
      else
        setNumeroLiquidacao(null, form);
      currentField++; buffer = reader.readString(ANO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setAno(buffer, form);
      else
        setAno(null, form);
      currentField++; buffer = reader.readString(MES_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setMes(buffer, form);
      else
        setMes(null, form);
      currentField++; buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setValorAquisicoesSemIVA(buffer, form);
      else
        setValorAquisicoesSemIVA(null, form);
      currentField++; buffer = reader.readString(IVADEDUZIDO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setIvaDeduzido(buffer, form);
      else
        setIvaDeduzido(null, form);
      // Read only to move past the filler to the end of the record.
      currentField++; buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e) {
      String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoFornecedores02V06' : " + msg, e);
    }
  }

  /////////////////
  ///   writeTo
  /////////////////

  public void writeTo(VariableSizeWriter writer, Fornecedores form) {
    writeTo(writer, form, new HashMap());
  }

  /**
   * Line i must exist in form.t2.l1. Any failure from reaching it is wrapped as field 5, the first
   * field taken from the form.
   */
  public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
    int currentField = 0;
    try {
      currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      if (fileData.get("anoAnexo") == null) {
        writer.writeNumeric("", ANOANEXO_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
      }
      currentField++;
      if (fileData.get("periodoAnexo") == null) {
        writer.writeString("", PERIODOANEXO_LENGTH);
      } else {
        writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
      }
      currentField++;
      if (fileData.get("numLinha") == null) {
        writer.writeNumeric("", NUMLINHA_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
      }
      currentField++;
      // Presence is judged per field, by a null string or a has-flag. Absent values are written as
      // blanks of the field width, not as 0 or as the getters' null.
      if (((Table_2.Line_1) form.t2.l1.get(i)).f1 != null) {
        writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
      } else {
        writer.writeString("", PREFIXO_LENGTH);
      }
      currentField++;
      if (((Table_2.Line_1) form.t2.l1.get(i)).f2 != null) {
        writer.writeString(getNif(form), NIF_LENGTH);
      } else {
        writer.writeString("", NIF_LENGTH);
      }
      currentField++;
      // Math.abs drops any sign, in line with the unsigned check applied on read.
      if (((Table_2.Line_1) form.t2.l1.get(i)).hasF3) {
        writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
      } else {
        writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
      }
      currentField++;
      if (((Table_2.Line_1) form.t2.l1.get(i)).hasF4) {
        writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
      } else {
        writer.writeNumeric("", ANO_LENGTH);
      }
      currentField++;
      if (((Table_2.Line_1) form.t2.l1.get(i)).f5 != null) {
        writer.writeString(getMes(form), MES_LENGTH);
      } else {
        writer.writeString("", MES_LENGTH);
      }
      currentField++;
      if (((Table_2.Line_1) form.t2.l1.get(i)).hasF6) {
        writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
      } else {
        writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
      }
      currentField++;
      if (((Table_2.Line_1) form.t2.l1.get(i)).hasF7) {
        writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
      } else {
        writer.writeNumeric("", IVADEDUZIDO_LENGTH);
      }
      // The 62 filler spaces complete the record at 134 characters.
      currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e) {
      // Unlike readFrom, this message uses toString and leaves out the record name.
      throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString(), e);
    }
  }
}
