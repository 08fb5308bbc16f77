/*
 * Reads and writes one fixed-width text record of type "I03". The record holds an annex type
 * letter and twelve numeric fields that map to table t5 of an AnexoI form. readFrom consumes the
 * fields strictly in declaration order, using the length constants. Each piece of text goes to its
 * setter, which validates it and stores it into form.t5; the annex letter goes into a
 * caller-supplied fileData map instead. writeTo emits the same fields in the same order from the
 * form's getters and has-flags, so the two methods must stay in step when a field is added or
 * resized. Any exception in either pass is rewrapped as an InvalidMessageException carrying the
 * running field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI03V05
{
  // Tamanho dos campos
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * The annex type is one character wide, so getTipoAnexoI and setTipoAnexoI deal in a single
   * letter.
   */
  public static final int TIPOANEXOI_LENGTH = 1;
  /**
   * I113 to I122 are ten unsigned fields of twelve digits each; their setters reject any sign.
   */
  public static final int I113_LENGTH = 12;
  public static final int I114_LENGTH = 12;
  public static final int I115_LENGTH = 12;
  public static final int I116_LENGTH = 12;
  public static final int I117_LENGTH = 12;
  public static final int I118_LENGTH = 12;
  public static final int I119_LENGTH = 12;
  public static final int I120_LENGTH = 12;
  public static final int I121_LENGTH = 12;
  public static final int I122_LENGTH = 12;
  /**
   * I123 and I124 are the only signed fields. In writeTo their 13 characters are one sign
   * character followed by I123_LENGTH - 1 = 12 digits.
   */
  public static final int I123_LENGTH = 13;
  public static final int I124_LENGTH = 13;
  /**
   * The filler pads the record to 3 + 1 + 10*12 + 13 + 13 + 22 = 172 characters; readFrom reads it
   * and keeps nothing.
   */
  public static final int FILLER_LENGTH = 22;

  /**
   * Fixed code written first by writeTo and the only non-empty value setTipoRegisto accepts.
   */
  protected String getTipoRegisto()
  {
    return "I03";
  }

  /**
   * Only called by writeTo once fileData is known to hold "tipoAnexoI", so the cast receives the
   * trimmed letter stored by setTipoAnexoI.
   */
  protected String getTipoAnexoI(Map fileData)
  {
    return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
  }

  /**
   * Returns 0 when the flag is unset. writeTo checks hasF113 itself before calling, so that
   * fallback 0 is never written. getI114 to getI124 follow the same pattern.
   */
  protected long getI113(AnexoI form)
  {
    if (form.t5.hasF113)
      return form.t5.getF113();
    else
      return 0;
  }

  protected long getI114(AnexoI form)
  {
    if (form.t5.hasF114)
      return form.t5.getF114();
    else
      return 0;
  }

  protected long getI115(AnexoI form)
  {
    if (form.t5.hasF115)
      return form.t5.getF115();
    else
      return 0;
  }

  protected long getI116(AnexoI form)
  {
    if (form.t5.hasF116)
      return form.t5.getF116();
    else
      return 0;
  }

  protected long getI117(AnexoI form)
  {
    if (form.t5.hasF117)
      return form.t5.getF117();
    else
      return 0;
  }

  protected long getI118(AnexoI form)
  {
    if (form.t5.hasF118)
      return form.t5.getF118();
    else
      return 0;
  }

  protected long getI119(AnexoI form)
  {
    if (form.t5.hasF119)
      return form.t5.getF119();
    else
      return 0;
  }

  protected long getI120(AnexoI form)
  {
    if (form.t5.hasF120)
      return form.t5.getF120();
    else
      return 0;
  }

  protected long getI121(AnexoI form)
  {
    if (form.t5.hasF121)
      return form.t5.getF121();
    else
      return 0;
  }

  protected long getI122(AnexoI form)
  {
    if (form.t5.hasF122)
      return form.t5.getF122();
    else
      return 0;
  }

  protected long getI123(AnexoI form)
  {
    if (form.t5.hasF123)
      return form.t5.getF123();
    else
      return 0;
  }

  protected long getI124(AnexoI form)
  {
    if (form.t5.hasF124)
      return form.t5.getF124();
    else
      return 0;
  }

  /**
   * Written last by writeTo to fill the record out to its full width.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * A null or empty value is accepted and does nothing, so a blank record type passes; readFrom
   * passes null when the buffer is empty. Anything else must equal "I03" exactly, or an
   * InvalidMessageException is thrown.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;

    if (value != null && value.length() != 0)
    {

      if (value != null && value.equals("I03"))
        return;

      else
        throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("tipoRegisto tem valor fixo = I03 "
          + "diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Null or empty leaves fileData untouched, so the map keeps any "tipoAnexoI" it already had. For
   * example, "C" is stored, while "BC" and "C,D" both fail the substring test and throw.
   */
  protected void setTipoAnexoI(String valueArg, Map fileData)
  {
    String value = valueArg;

    if (value != null && value.length() != 0)
    {

      // This is a substring test against "B,C,D" that refuses a comma, so only B, C or D pass.
      // The value is trimmed before it is stored.
      if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
        throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("tipoAnexoI contém um valor " +
          "diferente dos possíveis (B,C,D):" + value);

      // fileData is only needed once a non-empty type is read.
      if (fileData == null)
        throw new RuntimeException("fileData is null!!");
      // Stored under the same key that writeTo and getTipoAnexoI look up.
      fileData.put("tipoAnexoI", value.trim());
    }
  }

  /**
   * Null means the field is absent, and form.t5 is not touched. Text that is not numeric raises
   * one of two errors. Signed numeric text such as "+12" gets the "sign in unsigned field" error,
   * which also names this record and the field. Anything else gets the generic invalid-number
   * error. setI114 to setI122 repeat this pattern for their own fields.
   */
  protected void setI113(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I113 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I113");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i113 contém um número inválido:" + value);
        }
      }

      // Twelve digits always fit in a long, and leading zeros are accepted, so "000000001500"
      // parses to 1500.
      newValue = Long.parseLong(value);

      form.t5.setF113(newValue);
    }
  }

  protected void setI114(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I114 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I114");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i114 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF114(newValue);
    }
  }

  protected void setI115(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I115 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I115");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i115 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF115(newValue);
    }
  }

  protected void setI116(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I116 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I116");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i116 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF116(newValue);
    }
  }

  protected void setI117(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I117 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I117");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i117 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF117(newValue);
    }
  }

  protected void setI118(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I118 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I118");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i118 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF118(newValue);
    }
  }

  protected void setI119(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I119 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I119");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i119 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF119(newValue);
    }
  }

  protected void setI120(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I120 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I120");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i120 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF120(newValue);
    }
  }

  protected void setI121(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I121 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I121");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i121 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF121(newValue);
    }
  }

  protected void setI122(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I122 - Valor " +
            "indicado com sinal em campo sem sinal", "DAFileRegistoI03V05",
            "I122");
        }
        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i122 contém um número inválido:" + value);
        }
      }

      newValue = Long.parseLong(value);

      form.t5.setF122(newValue);
    }
  }

  /**
   * Unlike I113 to I122, this field accepts a sign. By the time readFrom calls it, a leading '+'
   * has been removed and a negative value has been rebuilt as "-digits".
   */
  protected void setI123(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isSignedNumeric(value))
      {
        throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i123 " +
          "contém um número inválido:" + value);
      }

      if (value.indexOf('-') != -1)
      {
        value = StringUtil.trimLeft(value, '0');
      }

      // Long.parseLong accepts both forms that readFrom produces: "000000001500" gives 1500, and
      // "-1500" gives -1500.
      newValue = Long.parseLong(value);

      form.t5.setF123(newValue);
    }
  }

  /**
   * Same handling as setI123, applied to t5 field 124.
   */
  protected void setI124(String valueArg, AnexoI form)
  {
    String value = valueArg;
    long newValue = 0;

    if (value != null)
    {

      if (!StringUtil.isSignedNumeric(value))
      {
        throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("i124 contém um " +
          "número inválido:" + value);
      }

      if (value.indexOf('-') != -1)
      {
        value = StringUtil.trimLeft(value, '0');
      }

      newValue = Long.parseLong(value);

      form.t5.setF124(newValue);
    }
  }

  /**
   * Supplies a fresh HashMap, so the annex type is still validated but the caller never sees it.
   */
  public void readFrom(VariableSizeReader reader, AnexoI form)
  {
    readFrom(reader, form, new HashMap());
  }

  /**
   * currentField counts the fields from 1 to 15: the record type is 1, the annex type 2, I113 to
   * I122 are 3 to 12, I123 and I124 are 13 and 14, and the filler is 15. A failure is reported
   * with the field number reached so far.
   */
  public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
  {
    String buffer;
    int currentField = 0;

    try
    {
      currentField++;

      buffer = reader.readString(TIPOREGISTO_LENGTH);

      // Empty text goes to the setter as null, so a blank field is accepted without storing
      // anything.
      if (!StringUtil.isEmpty(buffer))
      {
        setTipoRegisto(buffer);
      }
      else
      {

        setTipoRegisto(null);
      }

      currentField++;

      buffer = reader.readString(TIPOANEXOI_LENGTH);

      if (!StringUtil.isEmpty(buffer))
      {
        setTipoAnexoI(buffer, fileData);
      }
      else
      {

        setTipoAnexoI(null, fileData);
      }

      currentField++;

      buffer = reader.readString(I113_LENGTH);

      // When NumberUtil.isZero reports the text as zero, the setter receives null and nothing is
      // stored. After a read, a zero field therefore looks the same in the form as an absent one.
      if (!NumberUtil.isZero(buffer))
      {
        setI113(buffer, form);
      }
      else
      {

        setI113(null, form);
      }

      currentField++;

      buffer = reader.readString(I114_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI114(buffer, form);
      }
      else
      {

        setI114(null, form);
      }

      currentField++;

      buffer = reader.readString(I115_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI115(buffer, form);
      }
      else
      {

        setI115(null, form);
      }

      currentField++;

      buffer = reader.readString(I116_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI116(buffer, form);
      }
      else
      {

        setI116(null, form);
      }

      currentField++;

      buffer = reader.readString(I117_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI117(buffer, form);
      }
      else
      {

        setI117(null, form);
      }

      currentField++;

      buffer = reader.readString(I118_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI118(buffer, form);
      }
      else
      {

        setI118(null, form);
      }

      currentField++;

      buffer = reader.readString(I119_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI119(buffer, form);
      }
      else
      {

        setI119(null, form);
      }

      currentField++;

      buffer = reader.readString(I120_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI120(buffer, form);
      }
      else
      {

        setI120(null, form);
      }

      currentField++;

      buffer = reader.readString(I121_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI121(buffer, form);
      }
      else
      {

        setI121(null, form);
      }

      currentField++;

      buffer = reader.readString(I122_LENGTH);

      if (!NumberUtil.isZero(buffer))
      {
        setI122(buffer, form);
      }
      else
      {

        setI122(null, form);
      }

      currentField++;

      buffer = reader.readString(I123_LENGTH);

      // The first character must be a sign. For example, "+000000001500" becomes "000000001500".
      // An empty buffer makes charAt(0) throw, and that surfaces as a field-13 parse error through
      // the catch below.
      if (buffer != null)
      {
        if (buffer.charAt(0) == '+')
        {
          buffer = buffer.substring(1, buffer.length());
        }

        // Se for negativo coloca sinal '-' no inicio
        else if (buffer.charAt(0) == '-')
        {
          // If isZero accepts the signed text, the result is "0". Otherwise the leading zeros
          // after the sign are removed, so "-000000001500" becomes "-1500".
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        }

        else
        {
          // A leading digit or space is refused, because this field always carries an explicit
          // sign.
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I123 - Valor " +
            "indicado sem sinal em campo com sinal!", "DAFileRegistoI03V05",
            "I123");
        }
      }

      // The rebuilt text is checked again, so "0" or a zero with a plus sign leaves I123 unset.
      if (!NumberUtil.isZero(buffer))
      {
        setI123(buffer, form);
      }
      else
      {

        setI123(null, form);
      }

      currentField++;

      buffer = reader.readString(I124_LENGTH);

      // Same sign handling as I123, reported as field 14.
      if (buffer != null)
      {
        if (buffer.charAt(0) == '+')
        {
          buffer = buffer.substring(1, buffer.length());
        }

        // Se for negativo coloca sinal '-' no inicio
        else if (buffer.charAt(0) == '-')
        {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        }

        else
        {
          throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("I124 - Valor " +
            "indicado sem sinal em campo com sinal!", "DAFileRegistoI03V05",
            "I124");
        }
      }

      // A zero value leaves I124 unset, exactly as for I123.
      if (!NumberUtil.isZero(buffer))
      {
        setI124(buffer, form);
      }
      else
      {

        setI124(null, form);
      }

      currentField++;

      // Read only to move the reader past the end of the record; the value is discarded.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so their toString is used to keep the error text from
      // reading "null".
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error parsing field " +
        "'" + currentField + "' in record 'DAFileRegistoI03V05' : " + msg);
    }
  }

  /**
   * Passes null fileData, so the annex type is written blank.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form)
  {
    writeTo(writer, form, null);
  }

  /**
   * Fields are written in the exact order and widths that readFrom consumes. currentField numbers
   * them the same way, from 1 to 15.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
  {
    int currentField = 0;

    try
    {

      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++;

      // The two-argument writeTo passes null fileData. The annex type is then written blank, as
      // it is when "tipoAnexoI" is absent.
      if (fileData == null || fileData.get("tipoAnexoI") == null)
        writer.writeString("", TIPOANEXOI_LENGTH);
      else
        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);

      currentField++;
      // These fields have no sign slot, so Math.abs writes a stored -250 as 250. An unset field is
      // written as an empty numeric of the full width.
      if (form.t5.hasF113)
        writer.writeNumeric(Math.abs(getI113(form)), I113_LENGTH);
      else
        writer.writeNumeric("", I113_LENGTH);

      currentField++;
      if (form.t5.hasF114)
        writer.writeNumeric(Math.abs(getI114(form)), I114_LENGTH);
      else
        writer.writeNumeric("", I114_LENGTH);

      currentField++;
      if (form.t5.hasF115)
        writer.writeNumeric(Math.abs(getI115(form)), I115_LENGTH);
      else
        writer.writeNumeric("", I115_LENGTH);

      currentField++;
      if (form.t5.hasF116)
        writer.writeNumeric(Math.abs(getI116(form)), I116_LENGTH);
      else
        writer.writeNumeric("", I116_LENGTH);

      currentField++;
      if (form.t5.hasF117)
        writer.writeNumeric(Math.abs(getI117(form)), I117_LENGTH);
      else
        writer.writeNumeric("", I117_LENGTH);

      currentField++;
      if (form.t5.hasF118)
        writer.writeNumeric(Math.abs(getI118(form)), I118_LENGTH);
      else
        writer.writeNumeric("", I118_LENGTH);

      currentField++;
      if (form.t5.hasF119)
        writer.writeNumeric(Math.abs(getI119(form)), I119_LENGTH);
      else
        writer.writeNumeric("", I119_LENGTH);

      currentField++;
      if (form.t5.hasF120)
        writer.writeNumeric(Math.abs(getI120(form)), I120_LENGTH);
      else
        writer.writeNumeric("", I120_LENGTH);

      currentField++;
      if (form.t5.hasF121)
        writer.writeNumeric(Math.abs(getI121(form)), I121_LENGTH);
      else
        writer.writeNumeric("", I121_LENGTH);

      currentField++;
      if (form.t5.hasF122)
        writer.writeNumeric(Math.abs(getI122(form)), I122_LENGTH);
      else
        writer.writeNumeric("", I122_LENGTH);

      // O campo inclui o sinal, escrito em separado
      currentField++;
      // Writes a sign character and then 12 digits, which matches readFrom's rule that the first
      // character must be '+' or '-'. For example, -1500 becomes "-" followed by 1500 in a 12-wide
      // numeric field, and 0 gets "+".
      if (form.t5.hasF123)
      {
        if (getI123(form) >= 0)
          writer.writeNumeric("+", 1);
        else
          writer.writeNumeric("-", 1);

        writer.writeNumeric(Math.abs(getI123(form)), I123_LENGTH - 1);
      }
      else
      {
        // Even an unset value gets a '+', so the record still carries the sign character that
        // readFrom requires.
        writer.writeNumeric("+", 1);

        writer.writeNumeric("", I123_LENGTH - 1);
      }

      currentField++;
      // Same signed layout as I123, applied to I124.
      if (form.t5.hasF124)
      {
        if (getI124(form) >= 0)
          writer.writeNumeric("+", 1);
        else
          writer.writeNumeric("-", 1);

        writer.writeNumeric(Math.abs(getI124(form)), I124_LENGTH - 1);

      }
      else
      {
        writer.writeNumeric("+", 1);

        writer.writeNumeric("", I124_LENGTH - 1);

      }

      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Uses e.toString() rather than the message, so the exception class appears in the text, and
      // the field number is shown in brackets.
      throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error constructing " +
        "string [" + currentField + "]: " + e.toString());
    }
  }
}
