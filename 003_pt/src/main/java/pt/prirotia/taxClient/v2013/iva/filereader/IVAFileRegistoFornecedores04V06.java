/*
 * Converts one fixed-width record of type "53", 134 characters long, to and from the entry at
 * position index in the form's t2.l3 list. readFrom reads twelve fields in a fixed order and hands
 * each to a setter that checks it and stores it. Three file-level fields go into the caller's
 * fileData map and the rest go into the Table_2.Line_3 at index. writeTo walks the same order
 * through the getters and writes blanks for unset fields. Either direction wraps any exception in
 * InvalidMessageException together with the 1-based number of the field being handled.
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

public class IVAFileRegistoFornecedores04V06
{
  /**
   * Field widths in characters, in read and write order: 2+4+3+5+2+12+14+4+2+12+12+62 = 134.
   * readFrom and writeTo use literal widths rather than these constants, so a width change must be
   * made in both places.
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
  /**
   * Position in form.t2.l3 that this instance fills and reads back. Getters and writeTo call
   * get(index) with no size check, so the line must already exist before writing.
   */
  private int index;

  public IVAFileRegistoFornecedores04V06(int index)
  {
    this.index = index;
  }

  /**
   * Written as the first field of every record and matched by setTipoRegisto on read.
   */
  protected String getTipoRegisto()
  {
    return "53";
  }

  /**
   * Returns 0 when the key is absent; otherwise parses the untrimmed text that setAnoAnexo stored.
   */
  protected short getAnoAnexo(Map fileData) {
    if (fileData.get("anoAnexo") == null) {
      return 0;
    }
    return Short.parseShort((String)fileData.get("anoAnexo"));
  }

  /**
   * Pads the stored value with spaces to the 3-character field width.
   */
  protected String getPeriodoAnexo(Map fileData) {
    return StringUtil.padChars((String)fileData.get("periodoAnexo"), ' ', 3, false);
  }

  protected int getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null) {
      return 0;
    }
    return Integer.parseInt((String)fileData.get("numLinha"));
  }

  /**
   * The getters return null or 0 when a field is unset (null string or has-flag false). writeTo
   * tests the same conditions itself and writes blanks, so it never reaches these fallbacks.
   */
  protected String getPrefixo(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).f15 != null) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF15();
    }
    return null;
  }

  protected String getNif(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).f16 != null) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF16();
    }
    return null;
  }

  protected long getNumeroLiquidacao(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF17) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF17();
    }
    return 0L;
  }

  protected short getAno(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF18) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF18();
    }
    return 0;
  }

  protected String getMes(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).f19 != null) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF19();
    }
    return null;
  }

  protected long getValorAquisicoesSemIVA(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF20) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF20();
    }
    return 0L;
  }

  protected long getIvaDeduzido(Fornecedores form) {
    if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF21) {
      return ((Table_2.Line_3)form.t2.l3.get(this.index)).getF21();
    }
    return 0L;
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 62);
  }

  /**
   * A null or empty type is accepted without a check. Any other value except "53" rejects the
   * record, for example "54".
   */
  protected void setTipoRegisto(String rawValue)
  {
    String value = rawValue;

    if ((value == null) || (value.length() == 0)) {
      return;
    }
    if ((value != null) && (!(value.equals("53")))) throw new InvalidMessageException("tipoRegisto tem valor fixo = 53 diferente do que se tentou atribuir: " + value);
  }

  /**
   * Stores the raw text untrimmed; the numeric parse is left to getAnoAnexo at write time.
   */
  protected void setAnoAnexo(String rawValue, Map fileData)
  {
    if (rawValue == null) {
      return;
    }
    if (fileData == null) {
      // fileData is required once any file-level field is present. The two-argument readFrom
      // passes an empty map.
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("anoAnexo", rawValue);
  }

  protected void setPeriodoAnexo(String rawValue, Map fileData)
  {
    String value = rawValue;

    if ((value == null) || (value.length() == 0)) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("periodoAnexo", value.trim());
  }

  protected void setNumLinha(String rawValue, Map fileData)
  {
    if (rawValue == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", rawValue);
  }

  /**
   * Returns on an empty prefix before any line is created, so the line at index may only come into
   * being through a later setter.
   */
  protected void setPrefixo(String rawValue, Fornecedores form)
  {
    String value = rawValue;

    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // List.add(index, ...) requires size >= index. With size 2, index 2 appends; index 3 throws
    // IndexOutOfBoundsException, so records must be read with indexes 0, 1, 2 in order.
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) return;
    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF15(value.trim(), false);
  }

  protected void setNif(String rawValue, Fornecedores form)
  {
    String value = rawValue;

    if ((value == null) || (value.length() == 0)) {
      return;
    }
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) return;
    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF16(value.trim(), false);
  }

  /**
   * Ensures the line exists before the null check. readFrom passes null for an all-zero field,
   * which leaves hasF17 false, so writeTo later takes its blank branch.
   */
  protected void setNumeroLiquidacao(String rawValue, Fornecedores form)
  {
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) {
      return;
    }
    // Distinguishes a signed value such as "-5", which gets its own message, from other non-digit
    // text such as "12a".
    if (!StringUtil.isNumeric(rawValue)) {
      if (StringUtil.isSignedNumeric(rawValue)) {
        throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores04V06", "numeroLiquidacao");
      }
      throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + rawValue);
    }

    long value = Long.parseLong(rawValue);

    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF17(value, false);
  }

  protected void setAno(String rawValue, Fornecedores form)
  {
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) {
      return;
    }

    // The year list is checked by substring search, for example "2013" is found inside the list.
    // This runs before the numeric check, so text absent from the list gets the range message
    // rather than the invalid-number one.
    if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(rawValue) == -1)
    {
      throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + rawValue);
    }

    if (!StringUtil.isNumeric(rawValue)) {
      if (StringUtil.isSignedNumeric(rawValue)) {
        throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores04V06", "ano");
      }
      throw new InvalidMessageException("ano contém um número inválido:" + rawValue);
    }

    short value = Short.parseShort(rawValue);

    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF18(value, false);
  }

  protected void setMes(String rawValue, Fornecedores form)
  {
    String value = rawValue;

    // A month that parses to zero, such as "00", counts as unset and returns before the list check
    // and before any line is created.
    if ((value == null) || (value.length() == 0) || (Integer.parseInt(value) == 0))
    {
      return;
    }if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1)
    {
      throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
    }if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) return;
    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF19(value.trim(), false);
  }

  protected void setValorAquisicoesSemIVA(String rawValue, Fornecedores form)
  {
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) {
      return;
    }
    if (!StringUtil.isNumeric(rawValue)) {
      if (StringUtil.isSignedNumeric(rawValue)) {
        throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores04V06", "valorAquisicoesSemIVA");
      }
      throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + rawValue);
    }

    long value = Long.parseLong(rawValue);

    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF20(value, false);
  }

  protected void setIvaDeduzido(String rawValue, Fornecedores form)
  {
    if (form.t2.l3.size() < this.index + 1) {
      form.t2.l3.add(this.index, new Table_2.Line_3());
    }
    if (rawValue == null) {
      return;
    }
    if (!StringUtil.isNumeric(rawValue)) {
      if (StringUtil.isSignedNumeric(rawValue)) {
        throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores04V06", "ivaDeduzido");
      }
      throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + rawValue);
    }

    long value = Long.parseLong(rawValue);

    ((Table_2.Line_3)form.t2.l3.get(this.index)).setF21(value, false);
  }

  /**
   * Uses a throwaway map, so the file-level fields anoAnexo, periodoAnexo and numLinha are read
   * and then lost.
   */
  public void readFrom(VariableSizeReader reader, Fornecedores form) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
    // Counts the 1-based number of the field being read. An exception while parsing ano, for
    // example, reports field 8.
    int currentField = 0;
    String buffer;
    try {
      currentField++;
      buffer = reader.readString(2);

      // Blank text fields are passed as null, so the setter returns without storing anything.
      if (!(StringUtil.isEmpty(buffer))) {
        setTipoRegisto(buffer);
      }
      else
        setTipoRegisto(null);
      currentField++;
      buffer = reader.readString(4);

      if (!(StringUtil.isEmpty(buffer))) {
        setAnoAnexo(buffer, fileData);
      }
      else
        setAnoAnexo(null, fileData);
      currentField++;
      buffer = reader.readString(3);

      if (!(StringUtil.isEmpty(buffer))) {
        setPeriodoAnexo(buffer, fileData);
      }
      else
        setPeriodoAnexo(null, fileData);
      currentField++;
      buffer = reader.readString(5);

      if (!(StringUtil.isEmpty(buffer))) {
        setNumLinha(buffer, fileData);
      }
      else
        setNumLinha(null, fileData);
      currentField++;
      buffer = reader.readString(2);

      if (!(StringUtil.isEmpty(buffer))) {
        setPrefixo(buffer, form);
      }
      else
        setPrefixo(null, form);
      currentField++;
      buffer = reader.readString(12);

      if (!(StringUtil.isEmpty(buffer))) {
        setNif(buffer, form);
      }
      else
        setNif(null, form);
      currentField++;
      buffer = reader.readString(14);

      // Numeric fields use NumberUtil.isZero instead of isEmpty, so an all-zero value is stored as
      // unset rather than as 0.
      if (!(NumberUtil.isZero(buffer))) {
        setNumeroLiquidacao(buffer, form);
      }
      else
        setNumeroLiquidacao(null, form);
      currentField++;
      buffer = reader.readString(4);

      if (!(NumberUtil.isZero(buffer))) {
        setAno(buffer, form);
      }
      else
        setAno(null, form);
      currentField++;
      buffer = reader.readString(2);

      if (!(StringUtil.isEmpty(buffer))) {
        setMes(buffer, form);
      }
      else
        setMes(null, form);
      currentField++;
      buffer = reader.readString(12);

      if (!(NumberUtil.isZero(buffer))) {
        setValorAquisicoesSemIVA(buffer, form);
      }
      else
        setValorAquisicoesSemIVA(null, form);
      currentField++;
      buffer = reader.readString(12);

      if (!(NumberUtil.isZero(buffer))) {
        setIvaDeduzido(buffer, form);
      }
      else
        setIvaDeduzido(null, form);
      currentField++;
      // filler, read and discarded
      buffer = reader.readString(62);
    }
    catch (Exception e) {
      // Falls back to toString() for exceptions without a message, so the wrapped text is never
      // "null".
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores04V06' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer, Fornecedores form) {
    writeTo(writer, form, new HashMap());
  }

  /**
   * Must write the fields in the same order and widths as readFrom so that a written record reads
   * back the same.
   */
  public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), 2);
      currentField++;
      // fileData must not be null here. The two-argument writeTo passes an empty map, so these
      // file-level fields are written blank.
      if (fileData.get("anoAnexo") == null) writer.writeNumeric("", 4); else
        writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), 4);
      // periodoAnexo is written as the trimmed value that setPeriodoAnexo stored, padded back to 3
      // characters.
      currentField++;
      if (fileData.get("periodoAnexo") == null) writer.writeString("", 3); else
        writer.writeString(getPeriodoAnexo(fileData), 3);
      currentField++;
      if (fileData.get("numLinha") == null) writer.writeNumeric("", 5); else
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), 5);
      currentField++;
      // If no line exists at index, get throws, and the exception is reported as field 5.
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).f15 != null)
        writer.writeString(getPrefixo(form), 2);
      else {
        writer.writeString("", 2);
      }
      currentField++;
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).f16 != null)
        writer.writeString(getNif(form), 12);
      else {
        writer.writeString("", 12);
      }
      currentField++;
      // Math.abs writes the magnitude only. The setters accept unsigned digits alone, so values
      // that were read in are already non-negative.
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF17)
        writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), 14);
      else {
        writer.writeNumeric("", 14);
      }
      currentField++;
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF18)
        writer.writeNumeric(Math.abs(getAno(form)), 4);
      else {
        writer.writeNumeric("", 4);
      }
      currentField++;
      // The month is written as the trimmed string stored on read, into a 2-character field.
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).f19 != null)
        writer.writeString(getMes(form), 2);
      else {
        writer.writeString("", 2);
      }
      currentField++;
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF20)
        writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), 12);
      else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (((Table_2.Line_3)form.t2.l3.get(this.index)).hasF21)
        writer.writeNumeric(Math.abs(getIvaDeduzido(form)), 12);
      else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      // The filler brings the record to 134 characters.
      writer.writeString(getFiller(), 62);
    }
    catch (Exception e)
    {
      // Unlike readFrom, the message here uses toString(), which includes the exception class
      // name.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
