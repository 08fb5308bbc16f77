/*
 * Maps record type 202 of a fixed-width text file to and from table t3 of an AnexoB, one amount
 * per column F1 to F12. readFrom reads the record left to right: a 3-character type, ten
 * 12-character amounts, two 14-character amounts and a 20-character filler, 171 characters in all.
 * Each slice goes to a matching setter, which checks it and stores it in t3. writeTo walks the
 * same order, writing each value that is present and spaces for each one that is absent, so a
 * written record reads back with the same fields present. Both directions keep a field counter so
 * an error names the position that failed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state: each call works only on the reader, writer and AnexoB passed in, so one
 * instance can handle any number of records.
 */
public class IRCFileRegisto202
{
  /**
   * Widths in characters of the record's columns, in order; they sum to 171 (3 + 10×12 + 2×14 +
   * 20). readFrom and writeTo repeat these widths as literals instead of using the constants, so a
   * width change must be made here and in both methods.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int VENDASPROD_LENGTH = 12;
  public static final int PRESTSERVICOS_LENGTH = 12;
  public static final int PRESTSERVICOSHOTELARIA_LENGTH = 12;
  public static final int SUBSIDIOSEXPLORACAO_LENGTH = 12;
  public static final int RESTANTESPROVEITOS_LENGTH = 12;
  public static final int LUCROVENDASMERCADORIAS_LENGTH = 12;
  public static final int LUCROPRESTSERVICOS_LENGTH = 12;
  public static final int LUCROPRESTSERVICOSHOTELARIA_LENGTH = 12;
  public static final int LUCROSUBSIDIOSEXPLORACAO_LENGTH = 12;
  public static final int LUCRORESTANTESPROVEITOS_LENGTH = 12;
  /**
   * The two totals are two characters wider than the other amounts. A 14-digit value such as
   * 99999999999999 still fits easily in a long, whose range reaches 19 digits.
   */
  public static final int TOTALPROVEITOS_LENGTH = 14;
  public static final int TOTALLUCROTRIBUTAVEL_LENGTH = 14;
  public static final int FILLER_LENGTH = 20;

  /**
   * Fixed type code written at the start of every record. setTipoRegisto accepts only this same
   * text when reading.
   */
  protected String getTipoRegisto()
  {
    return "202";
  }

  /**
   * Returns F1 of t3, or 0 when hasF1 is false. The other getters repeat this for F2 to F12, so 0
   * also stands for an absent value. writeTo checks the has flag itself before calling them, so it
   * never writes that 0 for an absent field.
   */
  protected long getVendasProd(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF1) result = anexoData.t3.getF1();
    return result;
  }

  protected long getPrestServicos(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF2) result = anexoData.t3.getF2();
    return result;
  }

  protected long getPrestServicosHotelaria(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF3) result = anexoData.t3.getF3();
    return result;
  }

  protected long getSubsidiosExploracao(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF4) result = anexoData.t3.getF4();
    return result;
  }

  protected long getRestantesProveitos(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF5) result = anexoData.t3.getF5();
    return result;
  }

  protected long getLucroVendasMercadorias(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF6) result = anexoData.t3.getF6();
    return result;
  }

  protected long getLucroPrestServicos(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF7) result = anexoData.t3.getF7();
    return result;
  }

  protected long getLucroPrestServicosHotelaria(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF8) result = anexoData.t3.getF8();
    return result;
  }

  protected long getLucroSubsidiosExploracao(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF9) result = anexoData.t3.getF9();
    return result;
  }

  protected long getLucroRestantesProveitos(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF10) result = anexoData.t3.getF10();
    return result;
  }

  protected long getTotalProveitos(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF11) result = anexoData.t3.getF11();
    return result;
  }

  protected long getTotalLucroTributavel(AnexoB anexoData)
  {
    long result = 0L;

    if (anexoData.t3.hasF12) result = anexoData.t3.getF12();
    return result;
  }

  /**
   * Padding for the final 20-character column. readFrom reads the same width and discards it.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 20);
  }

  /**
   * Checks the record type only and stores nothing. Null or empty input is accepted silently,
   * which is the path readFrom takes for a blank type, while any other text such as "201" throws.
   */
  protected void setTipoRegisto(String value) {
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    if (!value.equals("202")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 202 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Parses an unsigned amount into F1 of t3; the other amount setters repeat this for F2 to F12. A
   * null value leaves t3 untouched, which is how readFrom handles a column made only of spaces.
   */
  protected void setVendasProd(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      // Text that is not plain digits is rejected before parsing. A value carrying a sign gets its
      // own message that also names the record and the field, while any other non-digit text gets
      // a generic message that includes the value.
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("vendasProd - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "vendasProd");
        }
        throw new InvalidMessageException("vendasProd contém um número inválido:" + value);
      }
      // This line is reached only for digit strings. A slice from readFrom holds at most 12 digits
      // here, far inside the 19-digit range of a long, so parsing such input cannot overflow.
      lValue = Long.parseLong(value);
      anexoData.t3.setF1(lValue, false);
    }
  }

  protected void setPrestServicos(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("prestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "prestServicos");
        }
        throw new InvalidMessageException("prestServicos contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF2(lValue, false);
    }
  }

  protected void setPrestServicosHotelaria(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "prestServicosHotelaria");
        }
        throw new InvalidMessageException("prestServicosHotelaria contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF3(lValue, false);
    }
  }

  protected void setSubsidiosExploracao(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "subsidiosExploracao");
        }
        throw new InvalidMessageException("subsidiosExploracao contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF4(lValue, false);
    }
  }

  protected void setRestantesProveitos(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "restantesProveitos");
        }
        throw new InvalidMessageException("restantesProveitos contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF5(lValue, false);
    }
  }

  protected void setLucroVendasMercadorias(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "lucroVendasMercadorias");
        }
        throw new InvalidMessageException("lucroVendasMercadorias contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF6(lValue, false);
    }
  }

  protected void setLucroPrestServicos(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "lucroPrestServicos");
        }
        throw new InvalidMessageException("lucroPrestServicos contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF7(lValue, false);
    }
  }

  protected void setLucroPrestServicosHotelaria(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "lucroPrestServicosHotelaria");
        }
        throw new InvalidMessageException("lucroPrestServicosHotelaria contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF8(lValue, false);
    }
  }

  protected void setLucroSubsidiosExploracao(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "lucroSubsidiosExploracao");
        }
        throw new InvalidMessageException("lucroSubsidiosExploracao contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF9(lValue, false);
    }
  }

  protected void setLucroRestantesProveitos(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "lucroRestantesProveitos");
        }
        throw new InvalidMessageException("lucroRestantesProveitos contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF10(lValue, false);
    }
  }

  /**
   * Same steps as the other amount setters but targets F11. Its column in readFrom is 14
   * characters wide rather than 12.
   */
  protected void setTotalProveitos(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "totalProveitos");
        }
        throw new InvalidMessageException("totalProveitos contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF11(lValue, false);
    }
  }

  /**
   * Stores into F12. Like F11, its value comes from a 14-character column.
   */
  protected void setTotalLucroTributavel(String value, AnexoB anexoData) {
    long lValue;
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto202", "totalLucroTributavel");
        }
        throw new InvalidMessageException("totalLucroTributavel contém um número inválido:" + value);
      }
      lValue = Long.parseLong(value);
      anexoData.t3.setF12(lValue, false);
    }
  }

  /**
   * Convenience overload that delegates with a null map.
   */
  public void readFrom(VariableSizeReader reader, AnexoB anexoData)
  {
    readFrom(reader, anexoData, null);
  }

  /**
   * Consumes exactly one record's width from the reader in column order, so the reader must sit at
   * the start of a 202 record and ends at whatever follows it. Fields are applied to anexoData one
   * by one, so when a later field fails, the earlier ones are already stored.
   */
  public void readFrom(VariableSizeReader reader, AnexoB anexoData, Map fileData) {
    // nLoop holds the 1-based position of the field being processed so the catch block can name
    // it.
    int nLoop = 0; String value = null;
    try {
      // StringUtil.isEmpty decides what counts as blank for the type code, unlike the amounts
      // below, which compare against a literal string of spaces.
      nLoop = 1; value = reader.readString(3);
      if (!StringUtil.isEmpty(value))
        setTipoRegisto(value);
      else {
        setTipoRegisto(null);
      }

      // A column made only of 12 spaces means the value is absent. The setter then receives null
      // and leaves t3 as it was, so reading a blank column does not clear a value stored earlier.
      nLoop = 2; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setVendasProd(value, anexoData);
      else {
        setVendasProd(null, anexoData);
      }

      nLoop = 3; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setPrestServicos(value, anexoData);
      else {
        setPrestServicos(null, anexoData);
      }

      nLoop = 4; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setPrestServicosHotelaria(value, anexoData);
      else {
        setPrestServicosHotelaria(null, anexoData);
      }

      nLoop = 5; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setSubsidiosExploracao(value, anexoData);
      else {
        setSubsidiosExploracao(null, anexoData);
      }

      nLoop = 6; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setRestantesProveitos(value, anexoData);
      else {
        setRestantesProveitos(null, anexoData);
      }

      nLoop = 7; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setLucroVendasMercadorias(value, anexoData);
      else {
        setLucroVendasMercadorias(null, anexoData);
      }

      nLoop = 8; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setLucroPrestServicos(value, anexoData);
      else {
        setLucroPrestServicos(null, anexoData);
      }

      nLoop = 9; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setLucroPrestServicosHotelaria(value, anexoData);
      else {
        setLucroPrestServicosHotelaria(null, anexoData);
      }

      nLoop = 10; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setLucroSubsidiosExploracao(value, anexoData);
      else {
        setLucroSubsidiosExploracao(null, anexoData);
      }

      nLoop = 11; value = reader.readString(12);
      if ((value != null) && (!value.equals("            ")))
        setLucroRestantesProveitos(value, anexoData);
      else {
        setLucroRestantesProveitos(null, anexoData);
      }

      // The totals compare against 14 spaces to match their wider column. A 12-space check here
      // would send a blank total to the setter, which would reject it as non-numeric.
      nLoop = 12; value = reader.readString(14);
      if ((value != null) && (!value.equals("              ")))
        setTotalProveitos(value, anexoData);
      else {
        setTotalProveitos(null, anexoData);
      }

      nLoop = 13; value = reader.readString(14);
      if ((value != null) && (!value.equals("              ")))
        setTotalLucroTributavel(value, anexoData);
      else {
        setTotalLucroTributavel(null, anexoData);
      }

      // The 20-character filler is read only to move the reader past the end of the record; its
      // content is never checked.
      nLoop = 14; value = reader.readString(20);
    }
    catch (Exception e)
    {
      // Falls back to toString when the exception has no message. Every failure is wrapped again
      // with the field number, including the InvalidMessageException raised by the setters. For
      // example, letters in the first total are reported as field '12'.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + nLoop + "' in record 'IRCFileRegisto202' : " + msg, e);
    }
  }

  /**
   * Convenience overload that delegates with a null map.
   */
  public void writeTo(VariableSizeWriter writer, AnexoB anexoData)
  {
    writeTo(writer, anexoData, null);
  }

  /**
   * Writes the 14 columns in the same order and widths that readFrom expects, 171 characters in
   * all.
   */
  public void writeTo(VariableSizeWriter writer, AnexoB anexoData, Map fileData) {
    int nLoop = 0;
    try {
      nLoop = 1; writer.writeString(getTipoRegisto(), 3);
      // A present value is written through writeNumeric as its absolute value, so a stored -1500
      // is written as 1500; readFrom in turn rejects signed text in these columns. An absent value
      // becomes 12 spaces, which readFrom reads back as absent.
      nLoop = 2; if (anexoData.t3.hasF1)
        writer.writeNumeric(Math.abs(getVendasProd(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 3; if (anexoData.t3.hasF2)
        writer.writeNumeric(Math.abs(getPrestServicos(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 4; if (anexoData.t3.hasF3)
        writer.writeNumeric(Math.abs(getPrestServicosHotelaria(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 5; if (anexoData.t3.hasF4)
        writer.writeNumeric(Math.abs(getSubsidiosExploracao(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 6; if (anexoData.t3.hasF5)
        writer.writeNumeric(Math.abs(getRestantesProveitos(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 7; if (anexoData.t3.hasF6)
        writer.writeNumeric(Math.abs(getLucroVendasMercadorias(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 8; if (anexoData.t3.hasF7)
        writer.writeNumeric(Math.abs(getLucroPrestServicos(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 9; if (anexoData.t3.hasF8)
        writer.writeNumeric(Math.abs(getLucroPrestServicosHotelaria(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 10; if (anexoData.t3.hasF9)
        writer.writeNumeric(Math.abs(getLucroSubsidiosExploracao(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      nLoop = 11; if (anexoData.t3.hasF10)
        writer.writeNumeric(Math.abs(getLucroRestantesProveitos(anexoData)), 12);
      else
        writer.writeString("            ", 12);
      // Totals use the 14-character width both for the number and for the blank placeholder,
      // keeping later columns at the offsets readFrom expects.
      nLoop = 12; if (anexoData.t3.hasF11)
        writer.writeNumeric(Math.abs(getTotalProveitos(anexoData)), 14);
      else
        writer.writeString("              ", 14);
      nLoop = 13; if (anexoData.t3.hasF12)
        writer.writeNumeric(Math.abs(getTotalLucroTributavel(anexoData)), 14);
      else
        writer.writeString("              ", 14);
      // The filler closes the record and brings its length to 171.
      nLoop = 14; writer.writeString(getFiller(), 20);
    } catch (Exception e) {
      // Wraps any failure with the number of the column being written. Columns before it may
      // already have gone into the writer.
      throw new InvalidMessageException("Error constructing string [" + nLoop + "]: " + e.toString(), e);
    }
  }
}
