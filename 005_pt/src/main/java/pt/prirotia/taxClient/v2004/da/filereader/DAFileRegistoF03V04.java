/*
 * Converts between one fixed-width "F03" text record and table t4 of an AnexoF form. readFrom
 * takes, in order, a 3-character record type, thirteen 12-character numeric fields (F124 to F128,
 * then F130 to F137) and a 13-character filler, for 172 characters in all. Each field judged
 * non-zero is checked and stored through its setter. writeTo emits the same layout, taking values
 * through the getters and blanking fields whose has-flag is false. Both directions must keep the
 * same field order and widths. Either direction turns any failure into an InvalidMessageException
 * that names the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, only static constants, so one instance can read or write any number of
 * records, one form at a time.
 */
public class DAFileRegistoF03V04
{
  /**
   * Width of the record-type prefix; the read and write code repeats these widths as literals, so
   * changing a constant here does not change the layout.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  
  /**
   * Every numeric field is 12 characters wide. Twelve digits at most give 999,999,999,999, which
   * fits easily in a long.
   */
  public static final int F124_LENGTH = 12;
  
  public static final int F125_LENGTH = 12;
  
  public static final int F126_LENGTH = 12;
  
  public static final int F127_LENGTH = 12;
  
  public static final int F128_LENGTH = 12;
  
  public static final int F130_LENGTH = 12;
  
  public static final int F131_LENGTH = 12;
  
  public static final int F132_LENGTH = 12;
  
  public static final int F133_LENGTH = 12;
  
  public static final int F134_LENGTH = 12;
  
  public static final int F135_LENGTH = 12;
  
  public static final int F136_LENGTH = 12;
  
  public static final int F137_LENGTH = 12;
  
  /**
   * Trailing padding that brings the record to 3 + 13 × 12 + 13 = 172 characters.
   */
  public static final int FILLER_LENGTH = 13;
  
  protected String getTipoRegisto()
  {
    return "F03";
  }
  
  /**
   * Returns the stored value only when t4 marks F124 as present, otherwise 0. The getters for F125
   * through F137 below follow the same rule for their own field.
   */
  protected long getF124(AnexoF form)
  {
    if (form.t4.hasF124) {
      return form.t4.getF124();
    }
    return 0L;
  }
  
  protected long getF125(AnexoF form)
  {
    if (form.t4.hasF125) {
      return form.t4.getF125();
    }
    return 0L;
  }
  
  protected long getF126(AnexoF form)
  {
    if (form.t4.hasF126) {
      return form.t4.getF126();
    }
    return 0L;
  }
  
  protected long getF127(AnexoF form)
  {
    if (form.t4.hasF127) {
      return form.t4.getF127();
    }
    return 0L;
  }
  
  protected long getF128(AnexoF form)
  {
    if (form.t4.hasF128) {
      return form.t4.getF128();
    }
    return 0L;
  }
  
  protected long getF130(AnexoF form)
  {
    if (form.t4.hasF130) {
      return form.t4.getF130();
    }
    return 0L;
  }
  
  protected long getF131(AnexoF form)
  {
    if (form.t4.hasF131) {
      return form.t4.getF131();
    }
    return 0L;
  }
  
  protected long getF132(AnexoF form)
  {
    if (form.t4.hasF132) {
      return form.t4.getF132();
    }
    return 0L;
  }
  
  protected long getF133(AnexoF form)
  {
    if (form.t4.hasF133) {
      return form.t4.getF133();
    }
    return 0L;
  }
  
  protected long getF134(AnexoF form)
  {
    if (form.t4.hasF134) {
      return form.t4.getF134();
    }
    return 0L;
  }
  
  protected long getF135(AnexoF form)
  {
    if (form.t4.hasF135) {
      return form.t4.getF135();
    }
    return 0L;
  }
  
  protected long getF136(AnexoF form)
  {
    if (form.t4.hasF136) {
      return form.t4.getF136();
    }
    return 0L;
  }
  
  protected long getF137(AnexoF form)
  {
    if (form.t4.hasF137) {
      return form.t4.getF137();
    }
    return 0L;
  }
  
  /**
   * Builds the 13-character filler by asking StringUtil.padSpaces to pad a null value to the
   * filler width.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 13);
  }
  
  /**
   * Blank or null input is accepted without any check, so a record whose type area is empty still
   * parses. Only a non-empty value other than "F03" is rejected; for example "F04" throws. A valid
   * type changes nothing, because the type is fixed and never stored on the form.
   */
  protected void setTipoRegisto(String fieldValue)
  {
    String value = fieldValue;
    if (value != null && value.length() != 0)
    {
      if ((value == null) || (value.equals("F03"))) {
        return;
      }
      throw new InvalidMessageException("tipoRegisto tem valor fixo = F03 diferente do que se tentou atribuir: " + value);
    }
  }
  
  /**
   * A null value leaves t4 untouched, so a zero field never sets F124 or its has-flag. Non-numeric
   * text is split into two errors: a signed number such as "-00000000100" gets the message that
   * names this class and field, and anything else gets the generic one. A text such as
   * "000000001500" is stored as 1500.
   */
  protected void setF124(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F124");
        }
        throw new InvalidMessageException("f124 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF124(value);
    }
  }
  
  /**
   * Same null, sign and numeric rules as setF124, applied to F125.
   */
  protected void setF125(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F125");
        }
        throw new InvalidMessageException("f125 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF125(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F126.
   */
  protected void setF126(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F126");
        }
        throw new InvalidMessageException("f126 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF126(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F127.
   */
  protected void setF127(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F127");
        }
        throw new InvalidMessageException("f127 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF127(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F128.
   */
  protected void setF128(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F128");
        }
        throw new InvalidMessageException("f128 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF128(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F130.
   */
  protected void setF130(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F130");
        }
        throw new InvalidMessageException("f130 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF130(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F131.
   */
  protected void setF131(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F131");
        }
        throw new InvalidMessageException("f131 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF131(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F132.
   */
  protected void setF132(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F132");
        }
        throw new InvalidMessageException("f132 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF132(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F133.
   */
  protected void setF133(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F133");
        }
        throw new InvalidMessageException("f133 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF133(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F134.
   */
  protected void setF134(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F134");
        }
        throw new InvalidMessageException("f134 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF134(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F135.
   */
  protected void setF135(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F135 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F135");
        }
        throw new InvalidMessageException("f135 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF135(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F136.
   */
  protected void setF136(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F136 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F136");
        }
        throw new InvalidMessageException("f136 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF136(value);
    }
  }
  
  /**
   * Same rules as setF124, applied to F137.
   */
  protected void setF137(String fieldValue, AnexoF form)
  {
    if (fieldValue != null)
    {
      if (!StringUtil.isNumeric(fieldValue)) {
        if (StringUtil.isSignedNumeric(fieldValue)) {
          throw new InvalidMessageException("F137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V04", "F137");
        }
        throw new InvalidMessageException("f137 contém um número inválido:" + fieldValue);
      }
      long value = Long.parseLong(fieldValue);
      form.t4.setF137(value);
    }
  }
  
  /**
   * Convenience form that passes a null map to the full readFrom.
   */
  public void readFrom(VariableSizeReader reader, AnexoF form)
  {
    readFrom(reader, form, null);
  }
  
  public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData)
  {
    // 1-based position of the field being read. It is raised before each read, so a failure while
    // parsing F125 is reported as field '3'.
    int currentField = 0;
    try
    {
      currentField++;
      String str = reader.readString(3);
      // An empty type area is passed on as null, which setTipoRegisto accepts.
      if (!StringUtil.isEmpty(str)) {
        setTipoRegisto(str);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      str = reader.readString(12);
      // A field that NumberUtil.isZero judges zero is passed as null, so nothing is stored for it.
      // After reading, t4 therefore keeps its earlier state for zero fields rather than recording
      // an explicit 0.
      if (!NumberUtil.isZero(str)) {
        setF124(str, form);
      } else {
        setF124(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF125(str, form);
      } else {
        setF125(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF126(str, form);
      } else {
        setF126(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF127(str, form);
      } else {
        setF127(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF128(str, form);
      } else {
        setF128(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF130(str, form);
      } else {
        setF130(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF131(str, form);
      } else {
        setF131(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF132(str, form);
      } else {
        setF132(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF133(str, form);
      } else {
        setF133(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF134(str, form);
      } else {
        setF134(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF135(str, form);
      } else {
        setF135(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF136(str, form);
      } else {
        setF136(null, form);
      }
      currentField++;
      str = reader.readString(12);
      if (!NumberUtil.isZero(str)) {
        setF137(str, form);
      } else {
        setF137(null, form);
      }
      // The filler is read only so that all 172 characters are consumed and the reader ends just
      // past this record; its content is not checked.
      currentField++;
      str = reader.readString(13);
    }
    catch (Exception ex)
    {
      // Uses toString when the exception has no message. Exceptions thrown by the setters are
      // caught here too, so their field-specific text is embedded inside this more general
      // message.
      String error = ex.getMessage() != null ? ex.getMessage() : ex.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + DAFileRegistoF03V04.class
        .getSimpleName() + "' : " + error);
    }
  }
  
  /**
   * Convenience form that passes a null map to the full writeTo.
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form)
  {
    writeTo(writer, form, null);
  }
  
  public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData)
  {
    // Counts fields 1-based, as in readFrom, so an error message points at the field being
    // written.
    int currentField = 0;
    try
    {
      currentField++;
      // The record type is always written as the fixed value from getTipoRegisto.
      writer.writeString(getTipoRegisto(), 3);
      
      currentField++;
      // The has-flag is tested here rather than relying on getF124 returning 0, so an absent value
      // is written as an empty numeric field instead of a zero. Math.abs drops any sign because
      // the field is unsigned; a stored -250 is written as 250, matching readFrom, which rejects
      // signed text.
      if (form.t4.hasF124) {
        writer.writeNumeric(Math.abs(getF124(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF125) {
        writer.writeNumeric(Math.abs(getF125(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF126) {
        writer.writeNumeric(Math.abs(getF126(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF127) {
        writer.writeNumeric(Math.abs(getF127(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF128) {
        writer.writeNumeric(Math.abs(getF128(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF130) {
        writer.writeNumeric(Math.abs(getF130(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF131) {
        writer.writeNumeric(Math.abs(getF131(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF132) {
        writer.writeNumeric(Math.abs(getF132(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF133) {
        writer.writeNumeric(Math.abs(getF133(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF134) {
        writer.writeNumeric(Math.abs(getF134(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF135) {
        writer.writeNumeric(Math.abs(getF135(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF136) {
        writer.writeNumeric(Math.abs(getF136(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      if (form.t4.hasF137) {
        writer.writeNumeric(Math.abs(getF137(form)), 12);
      } else {
        writer.writeNumeric("", 12);
      }
      currentField++;
      // Closes the record with the filler so the written length matches the 172 characters that
      // readFrom consumes.
      writer.writeString(getFiller(), 13);
    }
    catch (Exception ex)
    {
      // Unlike readFrom, the cause is reported through toString, so the exception class name
      // always appears beside the field position.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString());
    }
  }
}
