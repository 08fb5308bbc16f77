/*
 * Maps one fixed-width text record of type "A08" to and from the t6 table of an AnexoA form.
 * readFrom consumes fifteen fields in a fixed order from a VariableSizeReader: the record type,
 * thirteen numeric columns and a two-character filler. It passes each column through a setter that
 * validates the text and stores a long in form.t6. writeTo walks the same fields in the same order
 * and reads back through the has-flags and getters. Signed columns carry a leading '+' or '-'
 * before their digits. Any failure is rethrown as InvalidMessageException tagged with the index of
 * the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA08V05
{
  /**
   * Field widths in characters; they add up to 172 per record. readFrom and writeTo use the same
   * widths as literals rather than these constants, so a width change has to be made in all three
   * places.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int A226_LENGTH = 13;
  public static final int A227_LENGTH = 13;
  public static final int A228_LENGTH = 12;
  public static final int A229_LENGTH = 13;
  public static final int A230_LENGTH = 13;
  public static final int A231_LENGTH = 13;
  public static final int A232_LENGTH = 13;
  public static final int A233_LENGTH = 13;
  public static final int A234_LENGTH = 13;
  /**
   * A235 is the widest column: one sign character plus 13 digits, where the other signed columns
   * are one sign plus 12 digits.
   */
  public static final int A235_LENGTH = 14;
  public static final int A236_LENGTH = 12;
  public static final int A237_LENGTH = 13;
  public static final int A238_LENGTH = 12;
  public static final int FILLER_LENGTH = 2;

  /**
   * The fixed record code that writeTo emits as field 1 and that setTipoRegisto requires on input.
   */
  protected String getTipoRegisto()
  {
    return "A08";
  }

  /**
   * Returns the stored value only when hasF226 is set, otherwise 0, so an absent value and a
   * stored zero look the same here. writeTo tests the flag itself before calling any of these
   * getters, so the 0 default is not what gets written for an absent column. The twelve getters
   * that follow work the same way on their own fields.
   */
  protected long getA226(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF226)
      value = form.t6.getF226();
    else
      value = 0L;

    return value;
  }

  protected long getA227(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF227)
      value = form.t6.getF227();
    else
      value = 0L;

    return value;
  }

  protected long getA228(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF228)
      value = form.t6.getF228();
    else
      value = 0L;

    return value;
  }

  protected long getA229(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF229)
      value = form.t6.getF229();
    else
      value = 0L;

    return value;
  }

  protected long getA230(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF230)
      value = form.t6.getF230();
    else
      value = 0L;

    return value;
  }

  protected long getA231(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF231)
      value = form.t6.getF231();
    else
      value = 0L;

    return value;
  }

  protected long getA232(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF232)
      value = form.t6.getF232();
    else
      value = 0L;

    return value;
  }

  protected long getA233(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF233)
      value = form.t6.getF233();
    else
      value = 0L;

    return value;
  }

  protected long getA234(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF234)
      value = form.t6.getF234();
    else
      value = 0L;

    return value;
  }

  protected long getA235(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF235)
      value = form.t6.getF235();
    else
      value = 0L;

    return value;
  }

  protected long getA236(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF236)
      value = form.t6.getF236();
    else
      value = 0L;

    return value;
  }

  protected long getA237(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF237)
      value = form.t6.getF237();
    else
      value = 0L;

    return value;
  }

  protected long getA238(pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    long value;
    if (form.t6.hasF238)
      value = form.t6.getF238();
    else
      value = 0L;

    return value;
  }

  /**
   * Supplies the two-character filler written as the last field. readFrom reads the matching two
   * characters but never passes them on.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 2);
  }

  /**
   * Null or empty input is accepted without any check, so a record whose type column reads as
   * empty still parses. Any other value must equal "A08" exactly, otherwise an
   * InvalidMessageException names both values.
   */
  protected void setTipoRegisto(String valueArg)
  {
    if ((valueArg != null) && (valueArg.length() != 0)) {
      if ((valueArg == null) || (!valueArg.equals("A08"))) {
        StringBuffer message = new StringBuffer();
        message.append("tipoRegisto tem valor fixo = ");
        message.append("A08");
        message.append(" diferente do que se tentou atribuir: ");
        message.append(valueArg);
        throw new InvalidMessageException(message.toString());
      }
    }
  }

  /**
   * Setter for an unsigned column. A null argument returns at once and leaves form.t6 untouched;
   * readFrom uses this to skip zero columns. Otherwise the text must pass StringUtil.isNumeric
   * before it is parsed and stored.
   */
  protected void setA226(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      // Text that fails the unsigned test but passes the signed one gets a separate, field-coded
      // message, so a sign in an unsigned column is reported apart from other bad characters.
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A226");

      StringBuffer message = new StringBuffer();
      message.append("a226 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    // Twelve or thirteen digits, at most 9,999,999,999,999, fit well within a long, so a column of
    // the declared width cannot overflow here.
    value = Long.parseLong(valueArg);
    form.t6.setF226(value);
  }

  /**
   * Setter for a signed column. readFrom has already removed a leading '+' and rebuilt a negative
   * value as '-' followed by digits without leading zeros, so valueArg arrives as either plain
   * digits or "-digits".
   */
  protected void setA227(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a227 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    // Only values containing '-' are trimmed; unsigned digit strings keep their leading zeros,
    // which Long.parseLong accepts, e.g. "000000012345" parses to 12345.
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    // A rebuilt negative such as "-12345" parses to -12345 and is stored as is, with no range
    // check beyond what parseLong enforces.
    value = Long.parseLong(valueArg);
    form.t6.setF227(value);
  }

  protected void setA228(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A228");

      StringBuffer message = new StringBuffer();
      message.append("a228 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    value = Long.parseLong(valueArg);
    form.t6.setF228(value);
  }

  protected void setA229(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a229 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF229(value);
  }

  protected void setA230(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a230 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF230(value);
  }

  protected void setA231(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A231");

      StringBuffer message = new StringBuffer();
      message.append("a231 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    value = Long.parseLong(valueArg);
    form.t6.setF231(value);
  }

  protected void setA232(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a232 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF232(value);
  }

  protected void setA233(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a233 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF233(value);
  }

  protected void setA234(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a234 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF234(value);
  }

  protected void setA235(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isSignedNumeric(valueArg))
    {
      StringBuffer message = new StringBuffer();
      message.append("a235 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    if (valueArg.indexOf('-') != -1)
      valueArg = StringUtil.trimLeft(valueArg, '0');
    value = Long.parseLong(valueArg);
    form.t6.setF235(value);
  }

  protected void setA236(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A236 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A236");

      StringBuffer message = new StringBuffer();
      message.append("a236 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    value = Long.parseLong(valueArg);
    form.t6.setF236(value);
  }

  protected void setA237(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A237 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A237");

      StringBuffer message = new StringBuffer();
      message.append("a237 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    value = Long.parseLong(valueArg);
    form.t6.setF237(value);
  }

  protected void setA238(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    if (valueArg == null)
      return;

    long value;
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("A238 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA08V05", "A238");

      StringBuffer message = new StringBuffer();
      message.append("a238 contém um número inválido:");
      message.append(valueArg);
      throw new InvalidMessageException(message.toString());
    }
    value = Long.parseLong(valueArg);
    form.t6.setF238(value);
  }

  /**
   * Convenience overload that reads without the extra file data map.
   */
  public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoA form)
  {
    readFrom(reader, form, null);
  }

  /**
   * Reads the fields strictly in record order, since each readString call advances the reader by
   * the given width. A column that is zero calls its setter with null, so the form field is left
   * as it was instead of being set to 0. The fileData argument is not read by this method.
   */
  public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoA form, Map fileData)
  {
    // Holds the 1-based index of the field being read, so the catch block can report where parsing
    // stopped; it must be updated before each read.
    int currentField = 0;
    try
    {
      currentField = 1;
      String buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      currentField = 2;
      buffer = reader.readString(13);
      // Zero columns take the null path, so only non-zero values reach the setter and call
      // setF226; a column of all zeros leaves hasF226 as it was before this record.
      if (!NumberUtil.isZero(buffer))
        setA226(buffer, form);
      else
        setA226(null, form);

      // signed fields must start with '+' or '-'
      currentField = 3;
      // Signed columns must begin with a sign. For "+000000012345" the sign is dropped, giving
      // "000000012345". For "-000000012345" the digits after the sign lose their leading zeros and
      // are rejoined as "-12345". A first character other than '+' or '-' raises the "sem sinal"
      // error for A227. An empty buffer makes charAt throw, and the catch then reports it as a
      // failure in field 3.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A227 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A227");

      // After sign handling a zero value takes the null path, so no signed column stores 0 from
      // the file.
      if (!NumberUtil.isZero(buffer))
        setA227(buffer, form);
      else
        setA227(null, form);

      currentField = 4;
      // Unsigned 12-digit column; its digits are passed to setA228 unchanged, without any sign
      // handling.
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setA228(buffer, form);
      else
        setA228(null, form);

      currentField = 5;
      // Same sign rule as field 3, applied to A229.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A229 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A229");

      if (!NumberUtil.isZero(buffer))
        setA229(buffer, form);
      else
        setA229(null, form);

      currentField = 6;
      // Same sign rule as field 3, applied to A230.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A230 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A230");

      if (!NumberUtil.isZero(buffer))
        setA230(buffer, form);
      else
        setA230(null, form);

      currentField = 7;
      // A231 is unsigned, so its 13 characters must be digits; a leading sign is rejected by
      // setA231.
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        setA231(buffer, form);
      else
        setA231(null, form);

      currentField = 8;
      // Same sign rule as field 3, applied to A232.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A232 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A232");

      if (!NumberUtil.isZero(buffer))
        setA232(buffer, form);
      else
        setA232(null, form);

      currentField = 9;
      // Same sign rule as field 3, applied to A233.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A233 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A233");

      if (!NumberUtil.isZero(buffer))
        setA233(buffer, form);
      else
        setA233(null, form);

      currentField = 10;
      // Same sign rule as field 3, applied to A234.
      buffer = reader.readString(13);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A234 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A234");

      if (!NumberUtil.isZero(buffer))
        setA234(buffer, form);
      else
        setA234(null, form);

      currentField = 11;
      // Reads 14 characters, one sign plus 13 digits, to match the 1 + 13 layout that writeTo
      // produces for A235.
      buffer = reader.readString(14);
      if (buffer != null)
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0')).toString();
        else
          throw new InvalidMessageException("A235 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA08V05", "A235");

      if (!NumberUtil.isZero(buffer))
        setA235(buffer, form);
      else
        setA235(null, form);

      currentField = 12;
      // Fields 12 to 14 are unsigned columns of 12, 13 and 12 digits, handled like field 2.
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setA236(buffer, form);
      else
        setA236(null, form);

      currentField = 13;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        setA237(buffer, form);
      else
        setA237(null, form);

      currentField = 14;
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setA238(buffer, form);
      else
        setA238(null, form);

      currentField = 15;
      // The filler is read only to move the reader past the end of the record; its content is
      // neither checked nor stored.
      buffer = reader.readString(2);
    }
    catch (Exception e)
    {
      String msg;
      // Falls back to toString when the exception has no message, so the wrapped error always
      // carries some text about the cause.
      msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure is rethrown as a new InvalidMessageException carrying the field index and
      // the original message. This includes the field-coded exceptions thrown by the setters and
      // the sign checks. Fields before the failing one have already been stored in the form.
      throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoA08V05' : ").append(msg).toString());
    }
  }

  /**
   * Convenience overload that writes without the extra file data map.
   */
  public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
    writeTo(writer, form, null);
  }

  /**
   * Emits the fields in the same order and widths that readFrom consumes. The has-flags in form.t6
   * decide, for each column, whether a value or an empty numeric is written. The fileData argument
   * is not read.
   */
  public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoA form, Map fileData) {
    // Tracks the field being written so that an exception can be reported with its index.
    int currentField = 0;
    try {
      currentField = 1;
      writer.writeString(getTipoRegisto(), 3);

      currentField = 2;
      // Unsigned columns are written as the magnitude of the stored value across the full column
      // width.
      if (form.t6.hasF226)
        writer.writeNumeric(Math.abs(getA226(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField = 3;
      // A signed value is written as one sign character and then its magnitude in 12 digits. For
      // example, -12345 becomes "-" followed by 12345 in a 12-wide numeric, and readFrom reads
      // those 13 characters back as one field.
      if (form.t6.hasF227) {
        // Zero counts as non-negative, so a stored 0 is written with '+'.
        if (getA227(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA227(form)), 12);
      } else {
        // An absent signed column still gets a '+' sign, so that readFrom's rule that signed
        // fields must begin with '+' or '-' holds for it as well.
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 4;
      if (form.t6.hasF228)
        writer.writeNumeric(Math.abs(getA228(form)), 12);
      else
        writer.writeNumeric("", 12);

      currentField = 5;
      // Fields 5 and 6 (A229, A230) follow the same sign-then-12-digits layout as field 3.
      if (form.t6.hasF229) {
        if (getA229(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA229(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 6;
      if (form.t6.hasF230) {
        if (getA230(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA230(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 7;
      // A231 is unsigned and fills 13 digits, matching the 13 characters readFrom consumes for
      // field 7.
      if (form.t6.hasF231)
        writer.writeNumeric(Math.abs(getA231(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField = 8;
      // Fields 8 to 10 (A232, A233, A234) use the same sign plus 12-digit layout.
      if (form.t6.hasF232) {
        if (getA232(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA232(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 9;
      if (form.t6.hasF233) {
        if (getA233(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA233(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 10;
      if (form.t6.hasF234) {
        if (getA234(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA234(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }

      currentField = 11;
      // A235 uses one sign and 13 digits, 14 characters in total, matching readFrom's 14-character
      // read.
      if (form.t6.hasF235) {
        if (getA235(form) >= 0L)
          writer.writeNumeric("+", 1);
        else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getA235(form)), 13);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 13);
      }

      currentField = 12;
      // Fields 12 to 14 are unsigned with widths 12, 13 and 12, the same as readFrom uses.
      if (form.t6.hasF236)
        writer.writeNumeric(Math.abs(getA236(form)), 12);
      else
        writer.writeNumeric("", 12);

      currentField = 13;
      if (form.t6.hasF237)
        writer.writeNumeric(Math.abs(getA237(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField = 14;
      if (form.t6.hasF238)
        writer.writeNumeric(Math.abs(getA238(form)), 12);
      else
        writer.writeNumeric("", 12);

      currentField = 15;
      // The filler closes the record so that it keeps the fixed total width.
      writer.writeString(getFiller(), 2);
    }
    catch (Exception e) {
      // Any writer failure is wrapped with the index of the field being written; fields written
      // before it have already gone to the writer.
      throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
    }
  }
}
