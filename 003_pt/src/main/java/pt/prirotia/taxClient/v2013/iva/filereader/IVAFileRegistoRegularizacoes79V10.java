/*
 * Reads and writes one fixed-width record of type "79", which carries regularization amounts. The
 * record has 13 fields, read and written in a fixed order. readFrom takes one field at a time from
 * a VariableSizeReader and hands it to a setter, which validates it. The year, period and record
 * count go into a caller-supplied map under "anoAnexo", "periodoAnexo" and "numRegistos". The
 * eight amounts go into F2 to F9 of the form's t2. writeTo walks the same order the other way,
 * using the getters, and writes empty numeric fields for anything unset.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes79V10
{
  /**
   * Field widths in characters, listed in record order; together they make a record of 134
   * characters (2+4+3+9 + 6×12 + 2×14 + 16), and readFrom and writeTo both depend on these exact
   * widths to stay aligned.
   */
  public static final int TIPOREGISTO_LENGTH = 2;  //2
  public static final int ANOANEXO_LENGTH = 4;  //4
  public static final int PERIODOANEXO_LENGTH = 3;  //3
  public static final int NUMREGISTOS_LENGTH = 9;  //9
  public static final int REGINF1000BI_LENGTH = 12;  //12
  public static final int REGINF1000IR_LENGTH = 12;  //12
  public static final int REGALTPRORATABI_LENGTH = 12;  //12
  public static final int REGALTPRORATAIR_LENGTH = 12;  //12
  public static final int OUTRASBI_LENGTH = 12;  //12
  public static final int OUTRASIR_LENGTH = 12;  //12
  public static final int TOTALBI_LENGTH = 14;  //14
  public static final int TOTALIR_LENGTH = 14;  //14
  public static final int FILLER_LENGTH = 16;  //16

  /**
   * The fixed record type written by writeTo; setTipoRegisto accepts only this same value on read.
   */
  protected String getTipoRegisto()
  {
    return "79";
  }

  /**
   * The year is stored in the map as the raw read string and parsed here; an absent key gives 0,
   * and text that is not a valid short makes Short.parseShort throw NumberFormatException.
   */
  protected short getAnoAnexo(Map fileData)
  {
    if (fileData.get("anoAnexo") == null)
      return 0;
    else
      return Short.parseShort((String)fileData.get("anoAnexo"));
  }

  /**
   * Pads the stored period with StringUtil.padChars to the 3-character field width.
   */
  protected String getPeriodoAnexo(Map fileData)
  {
    return StringUtil.padChars((String)fileData.get("periodoAnexo"), ' ', PERIODOANEXO_LENGTH, false);
  }

  /**
   * The record count is kept as a string in the map and parsed to a long here; an absent key gives
   * 0.
   */
  protected long getNumRegistos(Map fileData)
  {
    if (fileData.get("numRegistos") == null)
      return 0;
    else
      return Long.parseLong((String)fileData.get("numRegistos"));
  }

  /**
   * Each amount getter returns the t2 value only when its has-flag is set, and otherwise 0;
   * writeTo checks the same flag first, so from there the 0 branch is not reached.
   */
  protected long getRegInf1000BI(Regularizacoes form)
  {
    if (form.t2.hasF2)
      return form.t2.getF2();
    else
      return 0;
  }

  protected long getRegInf1000IR(Regularizacoes form)
  {
    if (form.t2.hasF3)
      return form.t2.getF3();
    else
      return 0;
  }

  protected long getRegAltPRORATABI(Regularizacoes form)
  {
    if (form.t2.hasF4)
      return form.t2.getF4();
    else
      return 0;
  }

  protected long getRegAltPRORATAIR(Regularizacoes form)
  {
    if (form.t2.hasF5)
      return form.t2.getF5();
    else
      return 0;
  }

  protected long getOutrasBI(Regularizacoes form)
  {
    if (form.t2.hasF6)
      return form.t2.getF6();
    else
      return 0;
  }

  protected long getOutrasIR(Regularizacoes form)
  {
    if (form.t2.hasF7)
      return form.t2.getF7();
    else
      return 0;
  }

  protected long getTotalBI(Regularizacoes form)
  {
    if (form.t2.hasF8)
      return form.t2.getF8();
    else
      return 0;
  }

  protected long getTotalIR(Regularizacoes form)
  {
    if (form.t2.hasF9)
      return form.t2.getF9();
    else
      return 0;
  }

  /**
   * The filler is built by StringUtil.padSpaces from a null value at the filler width, so it
   * carries no data.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }


  /**
   * Null or empty input is accepted without any check, so a blank type field passes; any other
   * value must be exactly "79" or an InvalidMessageException is thrown.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (!value.equals("79"))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 79 diferente do que se tentou atribuir: "+value);
  }

  /**
   * A null value leaves the map untouched, and the null-map check is reached only with a value;
   * the string is stored as read, untrimmed, and getAnoAnexo parses it later.
   */
  protected void setAnoAnexo(String valueArg, Map fileData)
  {
    if (valueArg == null)
    {
      return;
    }
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    fileData.put("anoAnexo", valueArg);
  }

  /**
   * Unlike the year and count, the period is trimmed before it is stored, so getPeriodoAnexo pads
   * it back to width.
   */
  protected void setPeriodoAnexo(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");

    fileData.put("periodoAnexo", value.trim());
  }

  protected void setNumRegistos(String valueArg, Map fileData)
  {
    if (valueArg == null)
    {
      return;
    }
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    fileData.put("numRegistos", valueArg);
  }

  /**
   * The same pattern holds for all eight amount setters: null means "not present" and leaves t2
   * unchanged. Text that StringUtil.isNumeric rejects is refused, with a separate message when it
   * looks like a signed number, because these fields carry no sign. Only then is the value parsed
   * and stored.
   */
  protected void setRegInf1000BI(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("RegInf1000BI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "RegInf1000BI");

        throw new InvalidMessageException("RegInf1000BI contém um número inválido:" + valueArg);
      }
      // Example: "000000012345" parses to 12345, which is stored in F2; the leading zeros of the
      // fixed-width field are dropped.
      value = Long.parseLong(valueArg);
      form.t2.setF2(value, false);
    }
  }

  protected void setRegInf1000IR(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
      if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("RegInf1000IR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "RegInf1000IR");

        throw new InvalidMessageException("RegInf1000IR contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF3(value, false);
    }
  }

  protected void setRegAltPRORATABI(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("RegAltPRORATABI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "RegAltPRORATABI");

        throw new InvalidMessageException("RegAltPRORATABI contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF4(value, false);
    }
  }

  protected void setRegAltPRORATAIR(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("RegAltPRORATAIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "RegAltPRORATAIR");

        throw new InvalidMessageException("RegAltPRORATAIR contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF5(value, false);
    }
  }

  protected void setOutrasBI(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("OutrasBI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "OutrasBI");

        throw new InvalidMessageException("OutrasBI contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF6(value, false);
    }
  }

  protected void setOutrasIR(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("OutrasIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "OutrasIR");

        throw new InvalidMessageException("OutrasIR contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF7(value, false);
    }
  }

  protected void setTotalBI(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("TotalBI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "TotalBI");

        throw new InvalidMessageException("TotalBI contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF8(value, false);
    }
  }

  protected void setTotalIR(String valueArg, Regularizacoes form)
  {
    if (valueArg != null)
    {
      long value = 0;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("TotalIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes79V10", "TotalIR");

        throw new InvalidMessageException("TotalIR contém um número inválido:" + valueArg);
      }
      value = Long.parseLong(valueArg);
      form.t2.setF9(value, false);
    }
  }

  /**
   * Reads into a fresh map, so the year, period and count read from the record are thrown away
   * after the call.
   */
  public void readFrom(VariableSizeReader reader, Regularizacoes form)
  {
    readFrom(reader, form, new HashMap());
  }

  /**
   * Fields must be read in record order, because each readString call consumes its width from the
   * reader. Any exception, including InvalidMessageException from a setter, is wrapped with the
   * field number.
   */
  public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData)
  {
    // Incremented before each field, so it holds the 1-based number of the field being processed
    // when an exception is caught; a bad OutrasBI value, for example, is reported as field 9.
    int currentField = 0;
    try
    {
      String buffer = "";

      // Campo no. 1
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      // Campo no. 2
      currentField++;
      buffer = reader.readString(ANOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setAnoAnexo(buffer, fileData);
      else
        setAnoAnexo(null, fileData);

      // Campo no. 3
      currentField++;
      buffer = reader.readString(PERIODOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setPeriodoAnexo(buffer, fileData);
      else
        setPeriodoAnexo(null, fileData);

      // Campo no. 4
      currentField++;
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNumRegistos(buffer, fileData);
      else
        setNumRegistos(null, fileData);

      // Campo no. 5
      currentField++;
      buffer = reader.readString(REGINF1000BI_LENGTH);
      // An amount that NumberUtil.isZero treats as zero is passed on as null, so zero amounts are
      // never stored in t2, and on write they come out as empty numeric fields.
      if (!NumberUtil.isZero(buffer))
        setRegInf1000BI(buffer, form);
      else
        setRegInf1000BI(null, form);

      // Campo no. 6
      currentField++;
      buffer = reader.readString(REGINF1000IR_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setRegInf1000IR(buffer, form);
      else
        setRegInf1000IR(null, form);

      // Campo no. 7
      currentField++;
      buffer = reader.readString(REGALTPRORATABI_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setRegAltPRORATABI(buffer, form);
      else
        setRegAltPRORATABI(null, form);

      // Campo no. 8
      currentField++;
      buffer = reader.readString(REGALTPRORATAIR_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setRegAltPRORATAIR(buffer, form);
      else
        setRegAltPRORATAIR(null, form);

      // Campo no. 9
      currentField++;
      buffer = reader.readString(OUTRASBI_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setOutrasBI(buffer, form);
      else
        setOutrasBI(null, form);

      // Campo no. 10
      currentField++;
      buffer = reader.readString(OUTRASIR_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setOutrasIR(buffer, form);
      else
        setOutrasIR(null, form);

      // Campo no. 11
      currentField++;
      buffer = reader.readString(TOTALBI_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setTotalBI(buffer, form);
      else
        setTotalBI(null, form);

      // Campo no. 12
      currentField++;
      buffer = reader.readString(TOTALIR_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setTotalIR(buffer, form);
      else
        setTotalIR(null, form);

      // Campo no. 13
      currentField++;
      // The filler is read only to consume its 16 characters; its content is ignored.
      buffer = reader.readString(FILLER_LENGTH);

    }
    catch (Exception e)
    {
      // Some exceptions have no message, so toString is used instead to keep the cause visible in
      // the wrapped error.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes79V10' : "+msg, e);
    }
  }


  /**
   * Writes with an empty map, so the year, period and record-count fields are written empty.
   */
  public void writeTo(VariableSizeWriter writer, Regularizacoes form)
  {
    writeTo(writer, form, new HashMap());
  }

  /**
   * Writes every field even when unset, so each record always has the same total width.
   */
  public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData)
  {
    int currentField = 0;
    try
    {
      // Campo no. 1
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      // Campo no. 2
      currentField++;
      // The map-based fields are dereferenced without a null check, so the map must not be null;
      // the two-argument overload passes an empty map.
      if (fileData.get("anoAnexo") == null)
        writer.writeNumeric("", 4);
      else
        writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), 4);

      // Campo no. 3
      currentField++;
      // The widths 4, 3 and 9 in these three fields are literals equal to ANOANEXO_LENGTH,
      // PERIODOANEXO_LENGTH and NUMREGISTOS_LENGTH, so any change to those constants has to be
      // matched here.
      if (fileData.get("periodoAnexo") == null)
        writer.writeString("", 3);
      else
        writer.writeString(getPeriodoAnexo(fileData), 3);

      // Campo no. 4
      currentField++;
      if (fileData.get("numRegistos") == null)
        writer.writeNumeric("", 9);
      else
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 9);

      // Campo no. 5
      currentField++;
      // Math.abs drops the sign because the amount fields are unsigned; an F2 of -500, for
      // example, is written as 500 in its 12-character field.
      if (form.t2.hasF2)
        writer.writeNumeric(Math.abs(getRegInf1000BI(form)), REGINF1000BI_LENGTH);
      else
        writer.writeNumeric("", REGINF1000BI_LENGTH);

      // Campo no. 6
      currentField++;
      if (form.t2.hasF3)
        writer.writeNumeric(Math.abs(getRegInf1000IR(form)), REGINF1000IR_LENGTH);
      else
        writer.writeNumeric("", REGINF1000IR_LENGTH);

      // Campo no. 7
      currentField++;
      if (form.t2.hasF4)
        writer.writeNumeric(Math.abs(getRegAltPRORATABI(form)), REGALTPRORATABI_LENGTH);
      else
        writer.writeNumeric("", REGALTPRORATABI_LENGTH);

      // Campo no. 8
      currentField++;
      if (form.t2.hasF5)
        writer.writeNumeric(Math.abs(getRegAltPRORATAIR(form)), REGALTPRORATAIR_LENGTH);
      else
        writer.writeNumeric("", REGALTPRORATAIR_LENGTH);

      // Campo no. 9
      currentField++;
      if (form.t2.hasF6)
        writer.writeNumeric(Math.abs(getOutrasBI(form)), OUTRASBI_LENGTH);
      else
        writer.writeNumeric("", OUTRASBI_LENGTH);

      // Campo no. 10
      currentField++;
      if (form.t2.hasF7)
        writer.writeNumeric(Math.abs(getOutrasIR(form)), OUTRASIR_LENGTH);
      else
        writer.writeNumeric("", OUTRASIR_LENGTH);

      // Campo no. 11
      currentField++;
      if (form.t2.hasF8)
        writer.writeNumeric(Math.abs(getTotalBI(form)), TOTALBI_LENGTH);
      else
        writer.writeNumeric("", TOTALBI_LENGTH);

      // Campo no. 12
      currentField++;
      if (form.t2.hasF9)
        writer.writeNumeric(Math.abs(getTotalIR(form)), TOTALIR_LENGTH);
      else
        writer.writeNumeric("", TOTALIR_LENGTH);

      // Campo no. 13
      currentField++;
      // Writes the filler so the record reaches its full length, matching the 16 characters that
      // readFrom skips.
      writer.writeString(getFiller(), FILLER_LENGTH);

    }
    catch (Exception e)
    {
      // Unlike readFrom, the wrapped message always uses toString and numbers the failing field in
      // brackets.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
