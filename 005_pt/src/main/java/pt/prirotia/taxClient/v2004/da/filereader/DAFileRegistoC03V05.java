/*
 * Converts table 3 of Anexo C, fields F110 to F122, to and from the fixed-width "C03" record. The
 * record always runs in one order: a three-character type, thirteen numeric fields, then a
 * two-character filler. readFrom takes each slice from a VariableSizeReader, turns zero slices
 * into null and passes the rest to the matching setCxxx, which checks the digits and stores the
 * value into form.t3. writeTo runs the same path in reverse, using the hasF flags and getCxxx
 * values of form.t3 to emit each field. Fields C111, C117, C120, C121 and C122 begin with a sign
 * character; the others are unsigned.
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
 * Registo C03 do Anexo C
 */
public class DAFileRegistoC03V05 {

  /**
   * Widths in characters of each slice, in record order: 3 for the type, 167 for the thirteen
   * numbers and 2 for the filler, 172 in all. Changing any width shifts every later field in both
   * readFrom and writeTo. For a signed field the width includes its one sign character, so only
   * width minus one positions hold digits.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int C110_LENGTH = 13;
  public static final int C111_LENGTH = 13;
  public static final int C112_LENGTH = 13;
  public static final int C113_LENGTH = 12;
  public static final int C114_LENGTH = 12;
  public static final int C115_LENGTH = 12;
  public static final int C116_LENGTH = 12;
  public static final int C117_LENGTH = 13;
  public static final int C118_LENGTH = 12;
  public static final int C119_LENGTH = 12;
  public static final int C120_LENGTH = 15;
  public static final int C121_LENGTH = 13;
  public static final int C122_LENGTH = 15;
  public static final int FILLER_LENGTH = 2;

  /**
   * Fixed type code that writeTo puts first and the only non-empty value setTipoRegisto accepts.
   */
  protected String getTipoRegisto() {
    return "C03";
  }

  /**
   * Returns the stored F110 only when hasF110 is set, else 0. Every getCxxx below follows this
   * rule for its own field, so 0 means both "absent" and a real zero, and writeTo checks the flag
   * itself before calling.
   */
  protected long getC110(AnexoC form) {
    if (form.t3.hasF110) {
      return form.t3.getF110();
    }
    return 0;
  }

  protected long getC111(AnexoC form) {
    if (form.t3.hasF111) {
      return form.t3.getF111();
    }
    return 0;
  }

  protected long getC112(AnexoC form) {
    if (form.t3.hasF112) {
      return form.t3.getF112();
    }
    return 0;
  }

  protected long getC113(AnexoC form) {
    if (form.t3.hasF113) {
      return form.t3.getF113();
    }
    return 0;
  }

  protected long getC114(AnexoC form) {
    if (form.t3.hasF114) {
      return form.t3.getF114();
    }
    return 0;
  }

  protected long getC115(AnexoC form) {
    if (form.t3.hasF115) {
      return form.t3.getF115();
    }
    return 0;
  }

  protected long getC116(AnexoC form) {
    if (form.t3.hasF116) {
      return form.t3.getF116();
    }
    return 0;
  }

  protected long getC117(AnexoC form) {
    if (form.t3.hasF117) {
      return form.t3.getF117();
    }
    return 0;
  }

  protected long getC118(AnexoC form) {
    if (form.t3.hasF118) {
      return form.t3.getF118();
    }
    return 0;
  }

  protected long getC119(AnexoC form) {
    if (form.t3.hasF119) {
      return form.t3.getF119();
    }
    return 0;
  }

  protected long getC120(AnexoC form) {
    if (form.t3.hasF120) {
      return form.t3.getF120();
    }
    return 0;
  }

  protected long getC121(AnexoC form) {
    if (form.t3.hasF121) {
      return form.t3.getF121();
    }
    return 0;
  }

  protected long getC122(AnexoC form) {
    if (form.t3.hasF122) {
      return form.t3.getF122();
    }
    return 0;
  }

  /**
   * Two-character filler that closes the record; readFrom reads the same two characters and
   * discards them.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 2);
  }

  /**
   * Checks the record type without storing anything. Null or empty input is let through silently,
   * which is what readFrom passes when the first three characters are empty; any other value but
   * exactly "C03" throws.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;

    if (value == null || value.length() == 0) {
      return;
    }
    if (value == null || !value.equals("C03")) {
      InvalidMessageException exception = new InvalidMessageException("tipoRegisto tem valor fixo = C03 diferente do que se tentou atribuir: " + value 
);
      throw exception;
    }
  }

  /**
   * Parses an unsigned slice into F110, and null stores nothing, leaving the form as it was. Text
   * that fails isNumeric but passes isSignedNumeric gets the specific "sign in an unsigned field"
   * error with the class and field code; any other bad text gets the generic invalid-number
   * message. C112 to C116, C118 and C119 follow the same pattern.
   */
  protected void setC110(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C110"
);
        } else {
          throw new InvalidMessageException("c110 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      // Reached only after the digit check, so leading zeros left by the fixed width are harmless:
      // "0000000001234" parses to 1234.
      ivalue = Long.parseLong(value);
      form.t3.setF110(ivalue);
    }
  }

  /**
   * Parses a signed value into F111. By this point readFrom has already removed a '+' and
   * shortened a '-' slice, so the value here is typically "1234" or "-1234". Text that is not a
   * signed number throws. C117, C120, C121 and C122 use the same steps.
   */
  protected void setC111(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero com sinal
      if (!StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("c111 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      } else if (value.indexOf('-') != -1) {
        value = StringUtil.trimLeft(value, '0');
      }
      ivalue = Long.parseLong(value);
      form.t3.setF111(ivalue);
    }
  }

  protected void setC112(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C112 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C112"
);
        } else {
          throw new InvalidMessageException("c112 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF112(ivalue);
    }
  }

  protected void setC113(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C113"
);
        } else {
          throw new InvalidMessageException("c113 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF113(ivalue);
    }
  }

  protected void setC114(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C114"
);
        } else {
          throw new InvalidMessageException("c114 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF114(ivalue);
    }
  }

  protected void setC115(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C115"
);
        } else {
          throw new InvalidMessageException("c115 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF115(ivalue);
    }
  }

  protected void setC116(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C116"
);
        } else {
          throw new InvalidMessageException("c116 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF116(ivalue);
    }
  }

  protected void setC117(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero com sinal
      if (!StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("c117 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      } else if (value.indexOf('-') != -1) {
        value = StringUtil.trimLeft(value, '0');
      }
      ivalue = Long.parseLong(value);
      form.t3.setF117(ivalue);
    }
  }

  protected void setC118(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C118"
);
        } else {
          throw new InvalidMessageException("c118 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF118(ivalue);
    }
  }

  protected void setC119(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero sem sinal
      if (!StringUtil.isNumeric(value)) {
        // verifica se e' um numero mas ja se tem o sinal
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("C119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC03V05", "C119"
);
        } else {
          throw new InvalidMessageException("c119 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }
      }
      ivalue = Long.parseLong(value);
      form.t3.setF119(ivalue);
    }
  }

  /**
   * C120 is one of the two 15-character signed fields, so its magnitude can use up to 14 digits.
   */
  protected void setC120(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero com sinal
      if (!StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("c120 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      } else if (value.indexOf('-') != -1) {
        value = StringUtil.trimLeft(value, '0');
      }
      ivalue = Long.parseLong(value);
      form.t3.setF120(ivalue);
    }
  }

  protected void setC121(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero com sinal
      if (!StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("c121 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      } else if (value.indexOf('-') != -1) {
        value = StringUtil.trimLeft(value, '0');
      }
      ivalue = Long.parseLong(value);
      form.t3.setF121(ivalue);
    }
  }

  protected void setC122(String valueArg, AnexoC form) {
    String value = valueArg;
    long ivalue;

    if (value != null) {
      // verifica se e' um numero com sinal
      if (!StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("c122 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      } else if (value.indexOf('-') != -1) {
        value = StringUtil.trimLeft(value, '0');
      }
      ivalue = Long.parseLong(value);
      form.t3.setF122(ivalue);
    }
  }

  /**
   * Convenience overload that reads with no file data map.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
    readFrom(reader, form, null);
  }

  /**
   * Consumes one C03 record from the reader, field by field in layout order, and stores the values
   * into form.t3. The reader must be positioned at the record's start; after the filler it has
   * moved past all 172 characters.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    String buffer;
    // Incremented before each field so an error can name the one that failed. Field 1 is the type,
    // 2 is C110, 9 is C117, 14 is C122 and 15 is the filler.
    int currentField = 0;

    try {
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // An empty type slice is passed on as null and accepted; only a non-empty slice other than
      // "C03" is rejected.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(C110_LENGTH);
      // A slice that NumberUtil reports as zero is passed on as null, so the setter stores nothing
      // and F110 keeps whatever the form already held. The same zero-to-null rule applies to every
      // numeric field below.
      if (!NumberUtil.isZero(buffer)) {
        setC110(buffer, form);
      } else {
        setC110(null, form);
      }
      currentField++;
      buffer = reader.readString(C111_LENGTH);
      // verifica qual o sinal do numero e substitue-o
      if (buffer != null) {
        // A signed slice must begin with '+' or '-'. A '+' is dropped, so "+000000001234" becomes
        // "000000001234" and later parses to 1234.
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          // After a '-', a slice that counts as zero becomes "0", so the next check turns it into
          // null. Otherwise the sign is kept and the leading zeros of the digits are trimmed, so
          // "-000000001234" becomes "-1234".
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          // A slice that begins with a digit or any other character is rejected. The catch below
          // rewraps this error, reporting it as field 3.
          throw new InvalidMessageException("C111 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC03V05", "C111"
);
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setC111(buffer, form);
      } else {
        setC111(null, form);
      }
      currentField++;
      buffer = reader.readString(C112_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC112(buffer, form);
      } else {
        setC112(null, form);
      }
      currentField++;
      buffer = reader.readString(C113_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC113(buffer, form);
      } else {
        setC113(null, form);
      }
      currentField++;
      buffer = reader.readString(C114_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC114(buffer, form);
      } else {
        setC114(null, form);
      }
      currentField++;
      buffer = reader.readString(C115_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC115(buffer, form);
      } else {
        setC115(null, form);
      }
      currentField++;
      buffer = reader.readString(C116_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC116(buffer, form);
      } else {
        setC116(null, form);
      }
      currentField++;
      // Same sign handling as C111, over 13 characters: one sign and 12 digits.
      buffer = reader.readString(C117_LENGTH);
      // verifica qual o sinal do numero e substitue-o
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("C117 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC03V05", "C117"
);
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setC117(buffer, form);
      } else {
        setC117(null, form);
      }
      currentField++;
      buffer = reader.readString(C118_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC118(buffer, form);
      } else {
        setC118(null, form);
      }
      currentField++;
      buffer = reader.readString(C119_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setC119(buffer, form);
      } else {
        setC119(null, form);
      }
      currentField++;
      // Same sign handling, over 15 characters: one sign and 14 digits.
      buffer = reader.readString(C120_LENGTH);
      // verifica qual o sinal do numero e substitue-o
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("C120 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC03V05", "C120"
);
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setC120(buffer, form);
      } else {
        setC120(null, form);
      }
      currentField++;
      buffer = reader.readString(C121_LENGTH);
      // verifica qual o sinal do numero e substitue-o
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("C121 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC03V05", "C121"
);
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setC121(buffer, form);
      } else {
        setC121(null, form);
      }
      currentField++;
      // Last signed field, also 15 characters wide.
      buffer = reader.readString(C122_LENGTH);
      // verifica qual o sinal do numero e substitue-o
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("C122 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC03V05", "C122"
);
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setC122(buffer, form);
      } else {
        setC122(null, form);
      }
      currentField++;
      // The filler is read only to move the reader past it; its content is not checked.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Uses the exception's message, or falls back to toString when that message is null.
      String msg = (e.getMessage() != null) ? e.getMessage()
    : e.toString();

      // Every exception from the block is rewrapped here, including the InvalidMessageException
      // thrown by the setters and sign checks. Callers therefore see the field number followed by
      // the inner message, for example "Error parsing field '9' ..." for a bad C117.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC03V05' : " + msg
);
    }
  }

  /**
   * Convenience overload that writes with no file data map.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form) {
    writeTo(writer, form, null);
  }

  /**
   * Appends one C03 record to the writer, in the same field order and widths that readFrom
   * expects, taking the values from form.t3. Each field's form is chosen by its hasF flag rather
   * than its value, so a flagged zero is written as a number and an unflagged field as an empty
   * numeric.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
    // Counts fields as readFrom does, from 1 for the type to 15 for the filler, for the error
    // message below.
    int currentField = 0;

    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      if (form.t3.hasF110) {
        // The unsigned layout has no room for a sign, so only the magnitude is written via
        // Math.abs; a stored -50 and 50 give the same digits.
        writer.writeNumeric(Math.abs(getC110(form)), C110_LENGTH);
      } else {
        // An absent value is passed to writeNumeric as an empty string of the full width, so the
        // writer decides how it is padded.
        writer.writeNumeric("", C110_LENGTH);
      }
      currentField++;
      if (form.t3.hasF111) {
        // A signed field is written in two parts. First comes one sign character, '+' for zero and
        // positive values. Then the magnitude fills C111_LENGTH - 1 = 12 positions, so -1234 is
        // written as '-' followed by 1234 in 12 positions.
        if (getC111(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getC111(form)), C111_LENGTH - 1);
      } else {
        // An absent signed field still gets a '+', because readFrom requires every signed slice to
        // begin with a sign. The 12 digit positions are left to how writeNumeric handles an empty
        // string.
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", C111_LENGTH - 1);
      }
      currentField++;
      if (form.t3.hasF112) {
        writer.writeNumeric(Math.abs(getC112(form)), C112_LENGTH);
      } else {
        writer.writeNumeric("", C112_LENGTH);
      }
      currentField++;
      if (form.t3.hasF113) {
        writer.writeNumeric(Math.abs(getC113(form)), C113_LENGTH);
      } else {
        writer.writeNumeric("", C113_LENGTH);
      }
      currentField++;
      if (form.t3.hasF114) {
        writer.writeNumeric(Math.abs(getC114(form)), C114_LENGTH);
      } else {
        writer.writeNumeric("", C114_LENGTH);
      }
      currentField++;
      if (form.t3.hasF115) {
        writer.writeNumeric(Math.abs(getC115(form)), C115_LENGTH);
      } else {
        writer.writeNumeric("", C115_LENGTH);
      }
      currentField++;
      if (form.t3.hasF116) {
        writer.writeNumeric(Math.abs(getC116(form)), C116_LENGTH);
      } else {
        writer.writeNumeric("", C116_LENGTH);
      }
      currentField++;
      if (form.t3.hasF117) {
        if (getC117(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getC117(form)), C117_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", C117_LENGTH - 1);
      }
      currentField++;
      if (form.t3.hasF118) {
        writer.writeNumeric(Math.abs(getC118(form)), C118_LENGTH);
      } else {
        writer.writeNumeric("", C118_LENGTH);
      }
      currentField++;
      if (form.t3.hasF119) {
        writer.writeNumeric(Math.abs(getC119(form)), C119_LENGTH);
      } else {
        writer.writeNumeric("", C119_LENGTH);
      }
      currentField++;
      // Same split for C120, with 14 digit positions after the sign.
      if (form.t3.hasF120) {
        if (getC120(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getC120(form)), C120_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", C120_LENGTH - 1);
      }
      currentField++;
      if (form.t3.hasF121) {
        if (getC121(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getC121(form)), C121_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", C121_LENGTH - 1);
      }
      currentField++;
      // C122 is the last signed field and, like C120, has 14 digit positions after its sign.
      if (form.t3.hasF122) {
        if (getC122(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getC122(form)), C122_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", C122_LENGTH - 1);
      }
      currentField++;
      // Two-character filler closes the record at 172 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // Unlike readFrom, this message uses the cause's toString and shows only the field number in
      // brackets, for example "[12]" for a failure at C120.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
