/*
 * Converts one fixed-width J01 record of 172 characters to and from the header, exercicio and t4
 * amount fields of a Rosto form. readFrom pulls the fields from a VariableSizeReader in a fixed
 * order and hands each numeric slot to a matching setter, which checks the digits and stores the
 * parsed value. On any failure it throws InvalidMessageException naming the field position.
 * writeTo walks the same order, checks each has-flag on the form, and writes either the absolute
 * value from the matching getter or a blank numeric of the slot width. Both directions must keep
 * the same field order and widths, because the record has no separators.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the fixed-width J01 record (fields J01 to J11) of the Modelo 10 file.
 */
public class Modelo10FileRegistoJ01V09
{
  /**
   * The widths sum to 172: 3 + 9 + 4, then ten 13-character amounts, then a 26-character filler.
   * readFrom and writeTo pass literal widths rather than these constants, so editing a constant
   * here does not change what this class reads or writes.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int J01_LENGTH = 13;
  public static final int J02_LENGTH = 13;
  public static final int J03_LENGTH = 13;
  public static final int J04_LENGTH = 13;
  public static final int J05_LENGTH = 13;
  public static final int J06_LENGTH = 13;
  public static final int J07_LENGTH = 13;
  public static final int J08_LENGTH = 13;
  public static final int J10_LENGTH = 13;
  public static final int J11_LENGTH = 13;
  public static final int FILLER_LENGTH = 26;
  
  /**
   * The fixed record type that writeTo puts first; setTipoRegisto accepts only this value or an
   * empty one.
   */
  protected String getTipoRegisto()
  {
    return "J01";
  }
  
  /**
   * Yields form.t2 F2 when its has-flag is set, otherwise 0; writeTo checks the same flag first,
   * so this 0 fallback never reaches the file from there.
   */
  protected long getNif(Rosto form)
  {
    if (form.t2.hasF2) {
      return form.t2.getF2();
    }
    return 0L;
  }
  
  protected short getExercicio(Rosto form)
  {
    if (form.t3.hasF3) {
      return form.t3.getF3();
    }
    return 0;
  }
  
  /**
   * Each J getter follows the getNif pattern over one t4 field: J01 through J08 read F401 through
   * F408, J10 reads F410 and J11 reads F411. Each returns 0 when that field's has-flag is clear.
   */
  protected long getJ01(Rosto form)
  {
    if (form.t4.hasF401) {
      return form.t4.getF401();
    }
    return 0L;
  }
  
  protected long getJ02(Rosto form)
  {
    if (form.t4.hasF402) {
      return form.t4.getF402();
    }
    return 0L;
  }
  
  protected long getJ03(Rosto form)
  {
    if (form.t4.hasF403) {
      return form.t4.getF403();
    }
    return 0L;
  }
  
  protected long getJ04(Rosto form)
  {
    if (form.t4.hasF404) {
      return form.t4.getF404();
    }
    return 0L;
  }
  
  protected long getJ05(Rosto form)
  {
    if (form.t4.hasF405) {
      return form.t4.getF405();
    }
    return 0L;
  }
  
  protected long getJ06(Rosto form)
  {
    if (form.t4.hasF406) {
      return form.t4.getF406();
    }
    return 0L;
  }
  
  protected long getJ07(Rosto form)
  {
    if (form.t4.hasF407) {
      return form.t4.getF407();
    }
    return 0L;
  }
  
  protected long getJ08(Rosto form)
  {
    if (form.t4.hasF408) {
      return form.t4.getF408();
    }
    return 0L;
  }
  
  protected long getJ10(Rosto form)
  {
    if (form.t4.hasF410) {
      return form.t4.getF410();
    }
    return 0L;
  }
  
  protected long getJ11(Rosto form)
  {
    if (form.t4.hasF411) {
      return form.t4.getF411();
    }
    return 0L;
  }
  
  /**
   * Builds the trailing filler with StringUtil.padSpaces at width 26, the same width writeTo gives
   * it and readFrom skips.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 26);
  }
  
  /**
   * Only validates and stores nothing. Null or empty input and the exact text J01 return quietly;
   * any other value, such as J02, throws InvalidMessageException quoting it.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if ((value == null) || (value.length() == 0)) {
      return;
    } else if ((value == null) || (value.equals("J01"))) {
      return;
    } else {
      throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = J01 diferente do que se tentou atribuir: ").append(value).toString());
    }
  }
  
  /**
   * Null means readFrom saw the slot as zero, and the form is left untouched. Digits are parsed
   * and stored in t2 F2. Text that StringUtil reports as signed numeric, such as -123456789, gets
   * the sign-specific message naming the field; any other non-digit text gets the generic
   * invalid-number message.
   */
  protected void setNif(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","nif");
      }
      throw new InvalidMessageException(new StringBuffer().append("nif contém um número inválido:").append(valueArg).toString());
    } else {
      // Nine digits reach at most 999999999, well inside the long range, so parsing a checked
      // value cannot overflow.
      long value = Long.parseLong(valueArg);
      form.t2.setF2(value,false);
    }
  }
  
  /**
   * Applies the same checks as setNif but stores into t3 F3 as a short.
   */
  protected void setExercicio(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","exercicio");
      }
      throw new InvalidMessageException(new StringBuffer().append("exercicio contém um número inválido:").append(valueArg).toString());
    } else {
      // Four digits reach at most 9999, below the short maximum of 32767, so a width-4 slot parses
      // without overflow.
      short value = Short.parseShort(valueArg);
      form.t3.setF3(value,false);
    }
  }
  
  /**
   * Each setJ method repeats the setNif checks for one t4 field: J01 through J08 map to F401
   * through F408, J10 to F410 and J11 to F411. Each quotes its own field code in the error texts.
   */
  protected void setJ01(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J01");
      }
      throw new InvalidMessageException(new StringBuffer().append("j01 contém um número inválido:").append(valueArg).toString());
    } else {
      // Thirteen digits reach at most 9999999999999, far below the long maximum, so for example
      // 0000000012345 parses to 12345 without overflow.
      long value = Long.parseLong(valueArg);
      form.t4.setF401(value,false);
    }
  }
  
  protected void setJ02(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J02");
      }
      throw new InvalidMessageException(new StringBuffer().append("j02 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF402(value,false);
    }
  }
  
  protected void setJ03(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J03");
      }
      throw new InvalidMessageException(new StringBuffer().append("j03 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF403(value,false);
    }
  }
  
  protected void setJ04(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J04");
      }
      throw new InvalidMessageException(new StringBuffer().append("j04 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF404(value,false);
    }
  }
  
  protected void setJ05(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J05");
      }
      throw new InvalidMessageException(new StringBuffer().append("j05 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF405(value,false);
    }
  }
  
  protected void setJ06(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J06");
      }
      throw new InvalidMessageException(new StringBuffer().append("j06 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF406(value,false);
    }
  }
  
  protected void setJ07(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J07");
      }
      throw new InvalidMessageException(new StringBuffer().append("j07 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF407(value,false);
    }
  }
  
  protected void setJ08(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J08");
      }
      throw new InvalidMessageException(new StringBuffer().append("j08 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF408(value,false);
    }
  }
  
  protected void setJ10(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J10");
      }
      throw new InvalidMessageException(new StringBuffer().append("j10 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF410(value,false);
    }
  }
  
  protected void setJ11(String valueArg, Rosto form)
  {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V09","J11");
      }
      throw new InvalidMessageException(new StringBuffer().append("j11 contém um número inválido:").append(valueArg).toString());
    } else {
      long value = Long.parseLong(valueArg);
      form.t4.setF411(value,false);
    }
  }
  
  /**
   * Convenience form that delegates with a null map.
   */
  public void readFrom(VariableSizeReader reader, Rosto form)
  {
    readFrom(reader, form, null);
  }
  
  public void readFrom(VariableSizeReader reader,Rosto form, Map fileData)
  {
    // Counts fields from 1 as each one starts, so the error message identifies the failing slot. 1
    // is the record type, 2 the nif, 3 the exercicio, 4 to 11 are J01 to J08, 12 is J10, 13 is J11
    // and 14 the filler.
    int currentField = 0;
    try
    {
      currentField++;
      String buffer = reader.readString(3);
      // An empty record type reaches the setter as null, which it accepts, so a blank type slot
      // passes.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(9);
      // A slot that NumberUtil.isZero reports as zero is passed as null, so the setter returns and
      // the form keeps whatever value it already held. A zero in the file therefore never
      // overwrites an earlier value.
      if (!NumberUtil.isZero(buffer)) {
        setNif(buffer,form);
      } else {
        setNif(null,form);
      }
      currentField++;
      buffer = reader.readString(4);
      if (!NumberUtil.isZero(buffer)) {
        setExercicio(buffer,form);
      } else {
        setExercicio(null,form);
      }
      currentField++;
      // Each of the ten 13-character amount slots follows the same zero-to-null rule, read
      // strictly in the order J01 to J08, then J10 and J11.
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ01(buffer,form);
      } else {
        setJ01(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ02(buffer,form);
      } else {
        setJ02(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ03(buffer,form);
      } else {
        setJ03(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ04(buffer,form);
      } else {
        setJ04(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ05(buffer,form);
      } else {
        setJ05(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ06(buffer,form);
      } else {
        setJ06(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ07(buffer,form);
      } else {
        setJ07(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ08(buffer,form);
      } else {
        setJ08(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ10(buffer,form);
      } else {
        setJ10(null,form);
      }
      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer)) {
        setJ11(buffer,form);
      } else {
        setJ11(null,form);
      }
      currentField++;
      // The filler is read only to consume its 26 characters; its content is neither checked nor
      // stored.
      buffer = reader.readString(26);
    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so toString supplies at least the class name; e is also
      // handed to the new exception along with the field number.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
          new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'Modelo10FileRegistoJ01V09' : ").append(msg)
              .toString(), e);
    }
  }
  
  /**
   * Convenience form that delegates with a null map.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    writeTo(writer, form, null);
  }
  
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
    // Uses the same 1-based field numbering as readFrom, reported in the error text as [n].
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(), 3);
      currentField++;
      // The has-flag, not the getter's value, decides between a number and a blank slot. A present
      // zero is written as a number, while an absent field becomes writeNumeric with an empty
      // string at the slot width.
      if (form.t2.hasF2) {
        // Math.abs drops any sign before writing into the unsigned slot, so a stored -500 is
        // passed to writeNumeric as 500 and the sign is lost on a round trip.
        writer.writeNumeric(Math.abs(getNif(form)), 9);
      } else {
        writer.writeNumeric("", 9);
      }
      currentField++;
      if (form.t3.hasF3) {
        // Math.abs of the short yields an int, so the width-4 slot receives an int value.
        writer.writeNumeric(Math.abs(getExercicio(form)), 4);
      } else {
        writer.writeNumeric("", 4);
      }
      currentField++;
      // The ten amount slots repeat this flag check, each 13 characters wide, in the same order
      // readFrom expects.
      if (form.t4.hasF401) {
        writer.writeNumeric(Math.abs(getJ01(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF402) {
        writer.writeNumeric(Math.abs(getJ02(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF403) {
        writer.writeNumeric(Math.abs(getJ03(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF404) {
        writer.writeNumeric(Math.abs(getJ04(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF405) {
        writer.writeNumeric(Math.abs(getJ05(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF406) {
        writer.writeNumeric(Math.abs(getJ06(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF407) {
        writer.writeNumeric(Math.abs(getJ07(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF408) {
        writer.writeNumeric(Math.abs(getJ08(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF410) {
        writer.writeNumeric(Math.abs(getJ10(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      if (form.t4.hasF411) {
        writer.writeNumeric(Math.abs(getJ11(form)), 13);
      } else {
        writer.writeNumeric("", 13);
      }
      currentField++;
      // Fills the final 26-character slot after the thirteen data fields.
      writer.writeString(getFiller(), 26);
    }
    catch (Exception e)
    {
      // Unlike readFrom, this message always uses e.toString(), which includes the exception class
      // name, and numbers the field in brackets.
      throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
    }
  }
}
