/*
 * Converts one fixed-width D08 record to and from the t7 table of an AnexoD form. readFrom
 * consumes the type code, nine numeric fields and a filler, in that order. writeTo emits the same
 * fields in the same order and widths. On reading, each raw field goes through a setD method that
 * validates it and stores it with the matching setF on form.t7; on writing, the hasF flags and
 * getD methods decide what is emitted. Six fields are plain digits, while D237, D240 and D243 give
 * their first character to a '+' or '-' sign, and any failure in either direction is rethrown as
 * InvalidMessageException with the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD08V05 {

  /**
   * Widths in reading and writing order; with the filler they add up to 3 + 6 × 12 + 3 × 13 + 58 =
   * 172 characters, so changing any one width shifts every later field and the total record
   * length.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int D235_LENGTH = 12;
  public static final int D236_LENGTH = 12;
  public static final int D237_LENGTH = 13;
  public static final int D238_LENGTH = 12;
  public static final int D239_LENGTH = 12;
  public static final int D240_LENGTH = 13;
  public static final int D241_LENGTH = 12;
  public static final int D242_LENGTH = 12;
  public static final int D243_LENGTH = 13;

  /**
   * Trailing padding that completes the 172 characters; readFrom reads it only to move past it.
   */
  public static final int FILLER_LENGTH = 58;

  protected String getTipoRegisto() {
    return "D08";
  }

  /**
   * Each getD method returns the stored t7 value, or 0 when its hasF flag is unset; writeTo tests
   * the flag itself first, so this 0 is never what an absent field is written as.
   */
  protected long getD235(AnexoD form) {
    if (form.t7.hasF235) {
      return form.t7.getF235();
    } else {
      return 0;
    }
  }

  protected long getD236(AnexoD form) {
    if (form.t7.hasF236) {
      return form.t7.getF236();
    } else {
      return 0;
    }
  }

  protected long getD237(AnexoD form) {
    if (form.t7.hasF237) {
      return form.t7.getF237();
    } else {
      return 0;
    }
  }

  protected long getD238(AnexoD form) {
    if (form.t7.hasF238) {
      return form.t7.getF238();
    } else {
      return 0;
    }
  }

  protected long getD239(AnexoD form) {
    if (form.t7.hasF239) {
      return form.t7.getF239();
    } else {
      return 0;
    }
  }

  protected long getD240(AnexoD form) {
    if (form.t7.hasF240) {
      return form.t7.getF240();
    } else {
      return 0;
    }
  }

  protected long getD241(AnexoD form) {
    if (form.t7.hasF241) {
      return form.t7.getF241();
    } else {
      return 0;
    }
  }

  protected long getD242(AnexoD form) {
    if (form.t7.hasF242) {
      return form.t7.getF242();
    } else {
      return 0;
    }
  }

  protected long getD243(AnexoD form) {
    if (form.t7.hasF243) {
      return form.t7.getF243();
    } else {
      return 0;
    }
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * Checks the record type instead of storing it: null, an empty string and "D08" are all accepted
   * silently, while any other value, such as "D09", throws InvalidMessageException.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = (String) valueArg;

    if ((value != null) && (value.length() == 0)) {
      return;
    }
    if ((value == null) || (value.equals("D08"))) {
      return;
    } else {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = D08 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Unsigned setters share one pattern: null returns without touching the form; a digit string is
   * parsed and stored; a signed value such as "+00000000005" gets a message naming the field;
   * anything else gets a generic invalid-number message.
   */
  protected void setD235(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D235 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D235");
      }
      throw new InvalidMessageException("d235 contém um número inválido:" + (String) valueArg);
    }
    {
      // Leading zeros are accepted by Long.parseLong, so "000000001250" becomes 1250; twelve
      // digits stay well inside the long range.
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF235(value);
      }
    }
  }

  protected void setD236(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D236 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D236");
      }
      throw new InvalidMessageException("d236 contém um número inválido:" + (String) valueArg);
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF236(value);
      }
    }
  }

  /**
   * Signed setters accept whatever StringUtil.isSignedNumeric allows; readFrom has already removed
   * a '+' and rewritten a '-' value without its leading zeros, so "-000000012345" arrives here as
   * "-12345" and is stored as -12345.
   */
  protected void setD237(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isSignedNumeric(valueArg)) {
      throw new InvalidMessageException("d237 contém um número inválido:" + (String) valueArg);
    }
    if (valueArg.indexOf('-') != -1) {
      valueArg = StringUtil.trimLeft(valueArg, '0');
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF237(value);
      }
    }
  }

  protected void setD238(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D238 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D238");
      }
      throw new InvalidMessageException("d238 contém um número inválido:" + (String) valueArg);
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF238(value);
      }
    }
  }

  protected void setD239(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D239 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D239");
      }
      throw new InvalidMessageException("d239 contém um número inválido:" + (String) valueArg);
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF239(value);
      }
    }
  }

  protected void setD240(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isSignedNumeric(valueArg)) {
      throw new InvalidMessageException("d240 contém um número inválido:" + (String) valueArg);
    }
    if (valueArg.indexOf('-') != -1) {
      valueArg = StringUtil.trimLeft(valueArg, '0');
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF240(value);
      }
    }
  }

  protected void setD241(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D241 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D241");
      }
      throw new InvalidMessageException("d241 contém um número inválido:" + (String) valueArg);
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF241(value);
      }
    }
  }

  protected void setD242(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("D242 - Valor indicado com sinal em campo sem sinal",
                                          "DAFileRegistoD08V05", "D242");
      }
      throw new InvalidMessageException("d242 contém um número inválido:" + (String) valueArg);
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF242(value);
      }
    }
  }

  protected void setD243(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isSignedNumeric(valueArg)) {
      throw new InvalidMessageException("d243 contém um número inválido:" + (String) valueArg);
    }
    if (valueArg.indexOf('-') != -1) {
      valueArg = StringUtil.trimLeft(valueArg, '0');
    }
    {
      long value = Long.parseLong((String) valueArg);
      {
        form.t7.setF243(value);
      }
    }
  }

  /**
   * Overload for callers with no file-level map; it delegates with null.
   */
  public void readFrom(VariableSizeReader reader, AnexoD form) {
    readFrom(reader, form, null);
  }

  /**
   * Each readString call consumes the next width from the reader, so the fields must be read
   * strictly in layout order; currentField counts from 1 (type) through 11 (filler) so that the
   * error message can name the failing position.
   */
  public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
    int currentField = 0;
    try {
      String buffer;
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(D235_LENGTH);
      // A field that NumberUtil.isZero judges zero is passed on as null, so an all-zero field
      // stores nothing and leaves t7 as it was instead of setting 0.
      if (!NumberUtil.isZero(buffer)) {
        setD235(buffer, form);
      } else {
        setD235(null, form);
      }
      currentField++;
      buffer = reader.readString(D236_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setD236(buffer, form);
      } else {
        setD236(null, form);
      }
      currentField++;
      buffer = reader.readString(D237_LENGTH);
      // The first character must be the sign: "+000000000050" becomes "000000000050", and a
      // missing sign throws. An empty buffer fails in charAt and is reported by the catch below as
      // field 4.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          // A negative zero collapses to "0" so that the zero test below treats it as absent;
          // otherwise the zeros after the minus are dropped, e.g. "-000000012345" becomes
          // "-12345".
          buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("D237 - Valor indicado sem sinal em campo com sinal!",
                                            "DAFileRegistoD08V05", "D237");
        }
      }
      // The zero test runs after the sign handling, so "+000000000000" also stores nothing.
      if (!NumberUtil.isZero(buffer)) {
        setD237(buffer, form);
      } else {
        setD237(null, form);
      }
      currentField++;
      buffer = reader.readString(D238_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setD238(buffer, form);
      } else {
        setD238(null, form);
      }
      currentField++;
      buffer = reader.readString(D239_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setD239(buffer, form);
      } else {
        setD239(null, form);
      }
      currentField++;
      buffer = reader.readString(D240_LENGTH);
      // Same sign handling as D237; a failure here is reported as field 7.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("D240 - Valor indicado sem sinal em campo com sinal!",
                                            "DAFileRegistoD08V05", "D240");
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setD240(buffer, form);
      } else {
        setD240(null, form);
      }
      currentField++;
      buffer = reader.readString(D241_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setD241(buffer, form);
      } else {
        setD241(null, form);
      }
      currentField++;
      buffer = reader.readString(D242_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setD242(buffer, form);
      } else {
        setD242(null, form);
      }
      currentField++;
      buffer = reader.readString(D243_LENGTH);
      // Same sign handling again; a failure here is reported as field 10.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("D243 - Valor indicado sem sinal em campo com sinal!",
                                            "DAFileRegistoD08V05", "D243");
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setD243(buffer, form);
      } else {
        setD243(null, form);
      }
      currentField++;
      // The filler is read only to advance the reader past the end of this record.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Every exception in the try is rewrapped with only its message and the field position,
      // including the InvalidMessageException thrown by the setters, so the field-name arguments
      // those throws pass are not carried into the new exception.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD08V05' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoD form) {
    writeTo(writer, form, null);
  }

  /**
   * Writes in the order and widths that readFrom consumes; an absent field is given to
   * writeNumeric as an empty string across its full width.
   */
  public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), 3);
      currentField++;
      if (form.t7.hasF235) {
        // Unsigned fields are written as Math.abs of the value, so a stored -75 comes out as 75,
        // with no sign.
        writer.writeNumeric(Math.abs(getD235(form)), D235_LENGTH);
      } else {
        writer.writeNumeric("", D235_LENGTH);
      }
      currentField++;
      if (form.t7.hasF236) {
        writer.writeNumeric(Math.abs(getD236(form)), D236_LENGTH);
      } else {
        writer.writeNumeric("", D236_LENGTH);
      }
      currentField++;
      // signed fields: one sign character followed by the digits
      if (form.t7.hasF237) {
        // Signed layout is one sign character and then 12 digit positions: a stored -12345 is
        // written as "-" followed by 12345 in the remaining 12 places, and 0 gets "+".
        if (getD237(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getD237(form)), D237_LENGTH - 1);
      } else {
        // An absent signed field still gets a "+" sign, followed by an empty 12-position number.
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", D237_LENGTH - 1);
      }
      currentField++;
      if (form.t7.hasF238) {
        writer.writeNumeric(Math.abs(getD238(form)), D238_LENGTH);
      } else {
        writer.writeNumeric("", D238_LENGTH);
      }
      currentField++;
      if (form.t7.hasF239) {
        writer.writeNumeric(Math.abs(getD239(form)), D239_LENGTH);
      } else {
        writer.writeNumeric("", D239_LENGTH);
      }
      currentField++;
      if (form.t7.hasF240) {
        if (getD240(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        // Same signed layout as D237, written as field 7.
        writer.writeNumeric(Math.abs(getD240(form)), D240_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", D240_LENGTH - 1);
      }
      currentField++;
      if (form.t7.hasF241) {
        writer.writeNumeric(Math.abs(getD241(form)), D241_LENGTH);
      } else {
        writer.writeNumeric("", D241_LENGTH);
      }
      currentField++;
      if (form.t7.hasF242) {
        writer.writeNumeric(Math.abs(getD242(form)), D242_LENGTH);
      } else {
        writer.writeNumeric("", D242_LENGTH);
      }
      currentField++;
      if (form.t7.hasF243) {
        if (getD243(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        // Same signed layout again, written as field 10.
        writer.writeNumeric(Math.abs(getD243(form)), D243_LENGTH - 1);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", D243_LENGTH - 1);
      }
      currentField++;
      // The filler completes the 172-character record.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // Any writer failure is reported with its field position, for example [4] for D237.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
