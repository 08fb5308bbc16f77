/*
 * Reads and writes one fixed-width record of type C08, mapping its twelve numeric columns onto the
 * t5 fields 231 to 242 of an AnexoC form. readFrom takes the fields from a VariableSizeReader in
 * layout order, normalises the signed columns, and passes each text to a setter that validates and
 * stores it. writeTo walks the same order through the getters and writes each value in its fixed
 * width. Both methods must keep the field order and widths given by the length constants, which
 * sum to 172 columns. Failures are rethrown as InvalidMessageException carrying the 1-based index
 * of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; each method reads or writes only the AnexoC and stream passed in, and
 * the protected getters and setters are the per-field hooks that readFrom and writeTo call.
 */
public class DAFileRegistoC08V05 {
  /**
   * Column widths in layout order; readFrom and writeTo use them in exactly this sequence. The
   * signed fields C235, C236 and C239 count one leading sign column in their width, so their
   * digits occupy 13, 13 and 14 columns.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int C231_LENGTH = 13;
  public static final int C232_LENGTH = 13;
  public static final int C233_LENGTH = 13;
  public static final int C234_LENGTH = 13;
  public static final int C235_LENGTH = 14;
  public static final int C236_LENGTH = 14;
  public static final int C237_LENGTH = 13;
  public static final int C238_LENGTH = 13;
  public static final int C239_LENGTH = 15;
  public static final int C240_LENGTH = 13;
  public static final int C241_LENGTH = 13;
  public static final int C242_LENGTH = 13;
  /**
   * Trailing padding that brings the record to 172 columns; it is read and discarded, and written
   * from getFiller.
   */
  public static final int FILLER_LENGTH = 9;

  /**
   * Fixed record type code written in the first three columns and the only non-empty value
   * setTipoRegisto accepts.
   */
  protected String getTipoRegisto() {
    return "C08";
  }

  /**
   * Returns the stored amount, or 0 when the form marks field 231 as absent; the remaining getters
   * follow the same pattern for their own field. writeTo checks the has flag itself before calling
   * any getter, so the 0 default is never written by it.
   */
  protected long getC231(AnexoC form) {
    if (form.t5.hasF231)
      return form.t5.getF231();
    else
      return 0L;
  }

  protected long getC232(AnexoC form) {
    if (form.t5.hasF232)
      return form.t5.getF232();
    else
      return 0L;
  }

  protected long getC233(AnexoC form) {
    if (form.t5.hasF233)
      return form.t5.getF233();
    else
      return 0L;
  }

  protected long getC234(AnexoC form) {
    if (form.t5.hasF234)
      return form.t5.getF234();
    else
      return 0L;
  }

  protected long getC235(AnexoC form) {
    if (form.t5.hasF235)
      return form.t5.getF235();
    else
      return 0L;
  }

  protected long getC236(AnexoC form) {
    if (form.t5.hasF236)
      return form.t5.getF236();
    else
      return 0L;
  }

  protected long getC237(AnexoC form) {
    if (form.t5.hasF237)
      return form.t5.getF237();
    else
      return 0L;
  }

  protected long getC238(AnexoC form) {
    if (form.t5.hasF238)
      return form.t5.getF238();
    else
      return 0L;
  }

  protected long getC239(AnexoC form) {
    if (form.t5.hasF239)
      return form.t5.getF239();
    else
      return 0L;
  }

  protected long getC240(AnexoC form) {
    if (form.t5.hasF240)
      return form.t5.getF240();
    else
      return 0L;
  }

  protected long getC241(AnexoC form) {
    if (form.t5.hasF241)
      return form.t5.getF241();
    else
      return 0L;
  }

  protected long getC242(AnexoC form) {
    if (form.t5.hasF242)
      return form.t5.getF242();
    else
      return 0L;
  }

  /**
   * Builds the nine-column filler by padding a null string through StringUtil.padSpaces; the width
   * repeats FILLER_LENGTH as a literal.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 9);
  }

  /**
   * Accepts null, empty or exactly C08 without changing anything and rejects any other code, so a
   * record of another type fails on its first field with index 1.
   */
  protected void setTipoRegisto(String input) {
    String value = input;
    if (value == null || value.length() == 0)
      return;
    if ("C08".equals(value))
      return;
    throw new InvalidMessageException("tipoRegisto tem valor fixo = C08 diferente do que se tentou atribuir: " + value);
  }

  /**
   * Null means readFrom found the field zero and leaves the form untouched. Text must be purely
   * numeric; a signed value such as -5 gets the dedicated unsigned-field error naming C231,
   * anything else the generic invalid-number error. The setters for C232 to C234, C237, C238 and
   * C240 to C242 repeat this pattern.
   */
  protected void setC231(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C231");
      else
        throw new InvalidMessageException("c231 contém um número inválido:" + input);
    }
    else {
      // Leading zeros do no harm here: 0000000001500 parses to 1500.
      value = Long.parseLong(input);
      form.t5.setF231(value);
    }
  }

  protected void setC232(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C232 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C232");
      else
        throw new InvalidMessageException("c232 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF232(value);
    }
  }

  protected void setC233(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C233 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C233");
      else
        throw new InvalidMessageException("c233 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF233(value);
    }
  }

  protected void setC234(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C234 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C234");
      else
        throw new InvalidMessageException("c234 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF234(value);
    }
  }

  /**
   * Signed setter, shared in form by C235, C236 and C239: readFrom has already stripped a plus
   * sign, so input arrives as plain digits or as a minus followed by digits.
   */
  protected void setC235(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isSignedNumeric(input)) {
      throw new InvalidMessageException("c235 contém um número inválido:" + input);
    }
    else {
      // Only text containing a minus goes through the zero trim; Long.parseLong then accepts both
      // 0001234 and -1234.
      if (input.indexOf('-') != -1)
        input = StringUtil.trimLeft(input, '0');
      value = Long.parseLong(input);
      form.t5.setF235(value);
    }
  }

  protected void setC236(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isSignedNumeric(input)) {
      throw new InvalidMessageException("c236 contém um número inválido:" + input);
    }
    else {
      if (input.indexOf('-') != -1)
        input = StringUtil.trimLeft(input, '0');
      value = Long.parseLong(input);
      form.t5.setF236(value);
    }
  }

  protected void setC237(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C237 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C237");
      else
        throw new InvalidMessageException("c237 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF237(value);
    }
  }

  protected void setC238(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C238 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C238");
      else
        throw new InvalidMessageException("c238 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF238(value);
    }
  }

  protected void setC239(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isSignedNumeric(input)) {
      throw new InvalidMessageException("c239 contém um número inválido:" + input);
    }
    else {
      if (input.indexOf('-') != -1)
        input = StringUtil.trimLeft(input, '0');
      value = Long.parseLong(input);
      form.t5.setF239(value);
    }
  }

  protected void setC240(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C240");
      else
        throw new InvalidMessageException("c240 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF240(value);
    }
  }

  protected void setC241(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C241 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C241");
      else
        throw new InvalidMessageException("c241 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF241(value);
    }
  }

  protected void setC242(String input, AnexoC form) {
    long value;
    if (input == null)
      return;
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("C242 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V05", "C242");
      else
        throw new InvalidMessageException("c242 contém um número inválido:" + input);
    }
    else {
      value = Long.parseLong(input);
      form.t5.setF242(value);
    }
  }

  /**
   * Convenience overload that passes null for fileData.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
    readFrom(reader, form, null);
  }

  /**
   * Reads the fields in layout order; each one is taken from the reader even when its value is
   * dropped, so the stream stays aligned with the record layout.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    // Counts the field being parsed, 1 for the type code up to 14 for the filler, so the wrapped
    // error says where parsing stopped.
    int currentField = 0;
    try {
      String buffer;
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // Empty type-code text is handed on as null, which setTipoRegisto ignores.
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      currentField++;
      buffer = reader.readString(C231_LENGTH);
      // A buffer that NumberUtil.isZero treats as zero is passed on as null, so a zero amount
      // leaves hasF231 unset instead of storing 0; the same rule applies to every numeric field
      // below.
      if (!NumberUtil.isZero(buffer))
        setC231(buffer, form);
      else
        setC231(null, form);
      currentField++;
      buffer = reader.readString(C232_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC232(buffer, form);
      else
        setC232(null, form);
      currentField++;
      buffer = reader.readString(C233_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC233(buffer, form);
      else
        setC233(null, form);
      currentField++;
      buffer = reader.readString(C234_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC234(buffer, form);
      else
        setC234(null, form);
      currentField++;
      buffer = reader.readString(C235_LENGTH);
      // Signed column: the first character must be a sign. With + it is dropped; with - the digits
      // lose their leading zeros, e.g. -000000001234 becomes -1234, while a negative zero
      // collapses to 0. Any other first character fails even when the rest is all digits. C236 and
      // C239 below use the same handling.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        }
        else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : ("-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
        }
        else {
          // Raised inside the try, so it reaches the caller wrapped with field index 6 and this
          // message appended.
          throw new InvalidMessageException("C235 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V05", "C235");
        }
      }
      if (!NumberUtil.isZero(buffer))
        setC235(buffer, form);
      else
        setC235(null, form);
      currentField++;
      buffer = reader.readString(C236_LENGTH);
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        }
        else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : ("-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
        }
        else {
          throw new InvalidMessageException("C236 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V05", "C236");
        }
      }
      if (!NumberUtil.isZero(buffer))
        setC236(buffer, form);
      else
        setC236(null, form);
      currentField++;
      buffer = reader.readString(C237_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC237(buffer, form);
      else
        setC237(null, form);
      currentField++;
      buffer = reader.readString(C238_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC238(buffer, form);
      else
        setC238(null, form);
      currentField++;
      buffer = reader.readString(C239_LENGTH);
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        }
        else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : ("-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'));
        }
        else {
          throw new InvalidMessageException("C239 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V05", "C239");
        }
      }
      if (!NumberUtil.isZero(buffer))
        setC239(buffer, form);
      else
        setC239(null, form);
      currentField++;
      buffer = reader.readString(C240_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC240(buffer, form);
      else
        setC240(null, form);
      currentField++;
      buffer = reader.readString(C241_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC241(buffer, form);
      else
        setC241(null, form);
      currentField++;
      buffer = reader.readString(C242_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setC242(buffer, form);
      else
        setC242(null, form);
      currentField++;
      // Filler text is read only to move past the record's last nine columns; its content is not
      // checked.
      buffer = reader.readString(FILLER_LENGTH); // Filler
    }
    catch (Exception e) {
      // Some exceptions carry no message, so toString supplies at least the exception class name.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC08V05' : " + msg);
    }
  }

  /**
   * Convenience overload that passes null for fileData.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form) {
    writeTo(writer, form, null);
  }


  /**
   * Writes the fields in the order and widths that readFrom expects; absent fields still take up
   * their full width.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // Unsigned column: the value goes out as its magnitude through Math.abs, and an absent field
      // goes to writeNumeric as an empty string in the same width so later columns do not shift.
      if (form.t5.hasF231) writer.writeNumeric(Math.abs(getC231(form)), C231_LENGTH);
      else writer.writeNumeric("", C231_LENGTH);
      currentField++;
      if (form.t5.hasF232) writer.writeNumeric(Math.abs(getC232(form)), C232_LENGTH);
      else writer.writeNumeric("", C232_LENGTH);
      currentField++;
      if (form.t5.hasF233) writer.writeNumeric(Math.abs(getC233(form)), C233_LENGTH);
      else writer.writeNumeric("", C233_LENGTH);
      currentField++;
      if (form.t5.hasF234) writer.writeNumeric(Math.abs(getC234(form)), C234_LENGTH);
      else writer.writeNumeric("", C234_LENGTH);
      currentField++;
      // Signed column split into one sign character plus 13 digit columns; e.g. -250 writes - and
      // then 250 in 13 columns, while zero counts as non-negative and gets +.
      if (form.t5.hasF235) {
        if (getC235(form) >= 0)
          writer.writeNumeric("+", 1); //Sinal
        else
          writer.writeNumeric("-", 1); //Sinal
        writer.writeNumeric(Math.abs(getC235(form)), C235_LENGTH - 1);
      }
      else {
        // An absent signed field still gets a + sign and an empty 13-column number, keeping the
        // total width at 14.
        writer.writeNumeric("+", 1); //Sinal
        writer.writeNumeric("", C235_LENGTH - 1);
      }
      currentField++;
      if (form.t5.hasF236) {
        if (getC236(form) >= 0)
          writer.writeNumeric("+", 1); //Sinal
        else
          writer.writeNumeric("-", 1); //Sinal
        writer.writeNumeric(Math.abs(getC236(form)), C236_LENGTH - 1);
      }
      else {
        writer.writeNumeric("+", 1); //Sinal
        writer.writeNumeric("", C236_LENGTH - 1);
      }
      currentField++;
      if (form.t5.hasF237) writer.writeNumeric(Math.abs(getC237(form)), C237_LENGTH);
      else writer.writeNumeric("", C237_LENGTH);
      currentField++;
      if (form.t5.hasF238) writer.writeNumeric(Math.abs(getC238(form)), C238_LENGTH);
      else writer.writeNumeric("", C238_LENGTH);
      currentField++;
      // C239 is the widest signed field: one sign column plus 14 digit columns.
      if (form.t5.hasF239) {
        if (getC239(form) >= 0)
          writer.writeNumeric("+", 1); //Sinal
        else
          writer.writeNumeric("-", 1); //Sinal
        writer.writeNumeric(Math.abs(getC239(form)), C239_LENGTH - 1);
      }
      else {
        writer.writeNumeric("+", 1); //Sinal
        writer.writeNumeric("", C239_LENGTH - 1);
      }
      currentField++;
      if (form.t5.hasF240) writer.writeNumeric(Math.abs(getC240(form)), C240_LENGTH);
      else writer.writeNumeric("", C240_LENGTH);
      currentField++;
      if (form.t5.hasF241) writer.writeNumeric(Math.abs(getC241(form)), C241_LENGTH);
      else writer.writeNumeric("", C241_LENGTH);
      currentField++;
      if (form.t5.hasF242) writer.writeNumeric(Math.abs(getC242(form)), C242_LENGTH);
      else writer.writeNumeric("", C242_LENGTH);
      currentField++;
      // getFiller supplies the last nine columns, completing the 172-column record.
      writer.writeString(getFiller(), FILLER_LENGTH); // Filler
    }
    catch (Exception e) {
      // Unlike readFrom, the message uses e.toString() and shows only the field index, not the
      // record name.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
