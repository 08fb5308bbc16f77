/*
 * Converts one "B04" record between a character stream and the t4 section of an AnexoB, for the
 * fields F201 to F213. readFrom reads a 3-character type code, then thirteen 13-character values,
 * in a fixed order. Each value goes through a setter that rejects signed or non-numeric text and
 * stores it in t4. writeTo emits the same slots in the same order from the t4 values and their has
 * flags. Each direction counts fields as it goes, so any failure is rethrown as
 * InvalidMessageException naming the field where it stopped.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoB04V05 {

  /**
   * Three characters, the width of the "B04" code that opens every record.
   */
  public static final int TIPOREGISTO_LENGTH = 3;

  /**
   * All thirteen value slots are 13 characters wide, so one record spans 3 + 13 * 13 = 172
   * characters, provided the reader and writer consume exactly the requested length per slot.
   */
  public static final int B201_LENGTH = 13;
  public static final int B202_LENGTH = 13;
  public static final int B203_LENGTH = 13;
  public static final int B204_LENGTH = 13;
  public static final int B205_LENGTH = 13;
  public static final int B206_LENGTH = 13;
  public static final int B207_LENGTH = 13;
  public static final int B208_LENGTH = 13;
  public static final int B209_LENGTH = 13;
  public static final int B210_LENGTH = 13;
  public static final int B211_LENGTH = 13;
  public static final int B212_LENGTH = 13;
  public static final int B213_LENGTH = 13;


  /**
   * writeTo puts this literal at the start of each record, and setTipoRegisto compares incoming
   * codes against the same text, so the two must change together.
   */
  protected String getTipoRegisto() {
    return "B04";
  }

  /**
   * Returns 0 when the has flag is clear. writeTo checks the flag before calling, so within this
   * class the 0 fallback never reaches the output.
   */
  protected long getB201(AnexoB f) {
    if (f.t4.hasF201) {
      return f.t4.getF201();
    }
    return 0;
  }

  /**
   * Same rule as getB201, applied to F202; the getters for F203 to F213 below follow it field by
   * field.
   */
  protected long getB202(AnexoB f) {
    if (f.t4.hasF202) {
      return f.t4.getF202();
    }
    return 0;
  }

  protected long getB203(AnexoB f) {
    if (f.t4.hasF203) {
      return f.t4.getF203();
    }
    return 0;
  }

  protected long getB204(AnexoB f) {
    if (f.t4.hasF204) {
      return f.t4.getF204();
    }
    return 0;
  }

  protected long getB205(AnexoB f) {
    if (f.t4.hasF205) {
      return f.t4.getF205();
    }
    return 0;
  }

  protected long getB206(AnexoB f) {
    if (f.t4.hasF206) {
      return f.t4.getF206();
    }
    return 0;
  }

  protected long getB207(AnexoB f) {
    if (f.t4.hasF207) {
      return f.t4.getF207();
    }
    return 0;
  }

  protected long getB208(AnexoB f) {
    if (f.t4.hasF208) {
      return f.t4.getF208();
    }
    return 0;
  }

  protected long getB209(AnexoB f) {
    if (f.t4.hasF209) {
      return f.t4.getF209();
    }
    return 0;
  }

  protected long getB210(AnexoB f) {
    if (f.t4.hasF210) {
      return f.t4.getF210();
    }
    return 0;
  }

  protected long getB211(AnexoB f) {
    if (f.t4.hasF211) {
      return f.t4.getF211();
    }
    return 0;
  }

  protected long getB212(AnexoB f) {
    if (f.t4.hasF212) {
      return f.t4.getF212();
    }
    return 0;
  }

  protected long getB213(AnexoB f) {
    if (f.t4.hasF213) {
      return f.t4.getF213();
    }
    return 0;
  }


  /**
   * A null or empty code passes without any check. readFrom passes null when the slot is empty, so
   * a blank type code is accepted and only a non-blank code other than "B04" is rejected.
   */
  protected void setTipoRegisto(String tipoRegisto) {
    if (tipoRegisto != null && tipoRegisto.length() != 0) {
      if (tipoRegisto == null || !tipoRegisto.equals("B04")) {
        throw new InvalidMessageException(
            "tipoRegisto tem valor fixo = B04 diferente do que se tentou atribuir: " + tipoRegisto);
      }
    }
  }



  /**
   * A null value leaves t4 untouched: F201 is not set and its flag keeps whatever state it had.
   * Text that fails isNumeric is rejected with one of two messages, for example "-5" gets the
   * signed-value message tagged with the record and field, while "12a" gets the generic
   * invalid-number message.
   */
  protected void setB201(String b201, AnexoB f) {
    if (b201 != null) {
      if (!StringUtil.isNumeric(b201)) {
        if (StringUtil.isSignedNumeric(b201)) {
          throw new InvalidMessageException("B201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B201");
        }
        throw new InvalidMessageException("b201 contém um número inválido:" + b201);
      }
      // A 13-character slot holds at most 13 digits, which fits well within a long, so parsing
      // input that comes from readFrom cannot overflow.
      long b201Long = Long.parseLong(b201);
      f.t4.setF201(b201Long);
    }
  }

  /**
   * Same validation and storage as setB201, writing F202 into t4.
   */
  protected void setB202(String b202, AnexoB f) {
    if (b202 != null) {
      if (!StringUtil.isNumeric(b202)) {
        if (StringUtil.isSignedNumeric(b202)) {
          throw new InvalidMessageException("B202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B202");
        }
        throw new InvalidMessageException("b202 contém um número inválido:" + b202);
      }
      long b202Long = Long.parseLong(b202);
      f.t4.setF202(b202Long);
    }
  }

  protected void setB203(String b203, AnexoB f) {
    if (b203 != null) {
      if (!StringUtil.isNumeric(b203)) {
        if (StringUtil.isSignedNumeric(b203)) {
          throw new InvalidMessageException("B203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B203");
        }
        throw new InvalidMessageException("b203 contém um número inválido:" + b203);
      }
      long b203Long = Long.parseLong(b203);
      f.t4.setF203(b203Long);
    }
  }

  protected void setB204(String b204, AnexoB f) {
    if (b204 != null) {
      if (!StringUtil.isNumeric(b204)) {
        if (StringUtil.isSignedNumeric(b204)) {
          throw new InvalidMessageException("B204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B204");
        }
        throw new InvalidMessageException("b204 contém um número inválido:" + b204);
      }
      long b204Long = Long.parseLong(b204);
      f.t4.setF204(b204Long);
    }
  }

  protected void setB205(String b205, AnexoB f) {
    if (b205 != null) {
      if (!StringUtil.isNumeric(b205)) {
        if (StringUtil.isSignedNumeric(b205)) {
          throw new InvalidMessageException("B205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B205");
        }
        throw new InvalidMessageException("b205 contém um número inválido:" + b205);
      }
      long b205Long = Long.parseLong(b205);
      f.t4.setF205(b205Long);
    }
  }

  /**
   * Same pattern for F206. Each setter from B202 to B213 differs only in its field name and the t4
   * setter it calls.
   */
  protected void setB206(String b206, AnexoB f) {
    if (b206 != null) {
      if (!StringUtil.isNumeric(b206)) {
        if (StringUtil.isSignedNumeric(b206)) {
          throw new InvalidMessageException("B206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B206");
        }
        throw new InvalidMessageException("b206 contém um número inválido:" + b206);
      }
      long b206Long = Long.parseLong(b206);
      f.t4.setF206(b206Long);
    }
  }

  protected void setB207(String b207, AnexoB f) {
    if (b207 != null) {
      if (!StringUtil.isNumeric(b207)) {
        if (StringUtil.isSignedNumeric(b207)) {
          throw new InvalidMessageException("B207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B207");
        }
        throw new InvalidMessageException("b207 contém um número inválido:" + b207);
      }
      long b207Long = Long.parseLong(b207);
      f.t4.setF207(b207Long);
    }
  }

  protected void setB208(String b208, AnexoB f) {
    if (b208 != null) {
      if (!StringUtil.isNumeric(b208)) {
        if (StringUtil.isSignedNumeric(b208)) {
          throw new InvalidMessageException("B208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B208");
        }
        throw new InvalidMessageException("b208 contém um número inválido:" + b208);
      }
      long b208Long = Long.parseLong(b208);
      f.t4.setF208(b208Long);
    }
  }

  protected void setB209(String b209, AnexoB f) {
    if (b209 != null) {
      if (!StringUtil.isNumeric(b209)) {
        if (StringUtil.isSignedNumeric(b209)) {
          throw new InvalidMessageException("B209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B209");
        }
        throw new InvalidMessageException("b209 contém um número inválido:" + b209);
      }
      long b209Long = Long.parseLong(b209);
      f.t4.setF209(b209Long);
    }
  }

  protected void setB210(String b210, AnexoB f) {
    if (b210 != null) {
      if (!StringUtil.isNumeric(b210)) {
        if (StringUtil.isSignedNumeric(b210)) {
          throw new InvalidMessageException("B210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B210");
        }
        throw new InvalidMessageException("b210 contém um número inválido:" + b210);
      }
      long b210Long = Long.parseLong(b210);
      f.t4.setF210(b210Long);
    }
  }

  protected void setB211(String b211, AnexoB f) {
    if (b211 != null) {
      if (!StringUtil.isNumeric(b211)) {
        if (StringUtil.isSignedNumeric(b211)) {
          throw new InvalidMessageException("B211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B211");
        }
        throw new InvalidMessageException("b211 contém um número inválido:" + b211);
      }
      long b211Long = Long.parseLong(b211);
      f.t4.setF211(b211Long);
    }
  }

  protected void setB212(String b212, AnexoB f) {
    if (b212 != null) {
      if (!StringUtil.isNumeric(b212)) {
        if (StringUtil.isSignedNumeric(b212)) {
          throw new InvalidMessageException("B212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B212");
        }
        throw new InvalidMessageException("b212 contém um número inválido:" + b212);
      }
      long b212Long = Long.parseLong(b212);
      f.t4.setF212(b212Long);
    }
  }

  /**
   * The last value setter, for F213. Its rules match setB201.
   */
  protected void setB213(String b213, AnexoB f) {
    if (b213 != null) {
      if (!StringUtil.isNumeric(b213)) {
        if (StringUtil.isSignedNumeric(b213)) {
          throw new InvalidMessageException("B213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V05", "B213");
        }
        throw new InvalidMessageException("b213 contém um número inválido:" + b213);
      }
      long b213Long = Long.parseLong(b213);
      f.t4.setF213(b213Long);
    }
  }

  /**
   * Delegates with a null fileData. The three-argument form does not read that map in its body.
   */
  public void readFrom(VariableSizeReader in, AnexoB f) {
    readFrom(in, f, null);
  }

  public void readFrom(VariableSizeReader in, AnexoB f, Map fileData) {
    // value and field are declared before the try so the catch block can report which field was
    // being parsed.
    String value = "";
    int field = 0;
    try {

      // The counter is 1-based and counts the type code too, so the type code is field 1, F201 is
      // field 2 and F213 is field 14 in error messages.
      field++;
      value = in.readString(TIPOREGISTO_LENGTH);
      // An empty slot is turned into null so that setTipoRegisto skips its check for it.
      if (!StringUtil.isEmpty(value)) {
        setTipoRegisto(value);
      } else {
        setTipoRegisto(null);
      }
    
    /* @F201 */
      field++;
      value = in.readString(B201_LENGTH);
      // A value that NumberUtil.isZero accepts is passed as null, so a zero in the file is treated
      // like an absent field: t4's F201 is not set and its flag is not raised.
      if (!NumberUtil.isZero(value)) {
        setB201(value, f);
      } else {
        setB201(null, f);
      }

    /* @F202 */
      field++;
      // Each of the following blocks reads the next 13 characters. The read order must match the
      // write order in writeTo, because a slot's position comes only from the lengths read before
      // it.
      value = in.readString(B202_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB202(value, f);
      } else {
        setB202(null, f);
      }

    /* @F203 */
      field++;
      value = in.readString(B203_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB203(value, f);
      } else {
        setB203(null, f);
      }

    /* @F204 */
      field++;
      value = in.readString(B204_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB204(value, f);
      } else {
        setB204(null, f);
      }

    /* @F205 */
      field++;
      value = in.readString(B205_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB205(value, f);
      } else {
        setB205(null, f);
      }

    /* @F206 */
      field++;
      value = in.readString(B206_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB206(value, f);
      } else {
        setB206(null, f);
      }

    /* @F207 */
      field++;
      value = in.readString(B207_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB207(value, f);
      } else {
        setB207(null, f);
      }

    /* @F208 */
      field++;
      value = in.readString(B208_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB208(value, f);
      } else {
        setB208(null, f);
      }

    /* @F209 */
      field++;
      value = in.readString(B209_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB209(value, f);
      } else {
        setB209(null, f);
      }

    /* @F210 */
      field++;
      value = in.readString(B210_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB210(value, f);
      } else {
        setB210(null, f);
      }

    /* @F211 */
      field++;
      value = in.readString(B211_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB211(value, f);
      } else {
        setB211(null, f);
      }

    /* @F212 */
      field++;
      value = in.readString(B212_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB212(value, f);
      } else {
        setB212(null, f);
      }

    /* @F213 */
      field++;
      // Reads the final slot, F213. Nothing checks for characters left in the record after it.
      value = in.readString(B213_LENGTH);
      if (!NumberUtil.isZero(value)) {
        setB213(value, f);
      } else {
        setB213(null, f);
      }

    } catch (Exception ex) {
      // Some exceptions have no message, so toString is used as a fallback to keep the class name.
      // Validation errors from the setters are also caught here and wrapped again. For example,
      // "-5" in F203 comes out as field 4 with the signed-value text appended.
      String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
      throw new InvalidMessageException(
          "Error parsing field '" + field + "' in record 'DAFileRegistoB04V05' : " + msg);
    }
  }

  /**
   * Delegates with a null fileData, mirroring readFrom.
   */
  public void writeTo(VariableSizeWriter out, AnexoB f) {
    writeTo(out, f, null);
  }

  public void writeTo(VariableSizeWriter out, AnexoB f, Map fileData) {
    int field = 0;
    try {

      field++;
      String tipoRegisto = getTipoRegisto();
      // Always writes the literal from getTipoRegisto, whatever code the record was read with.
      out.writeString(tipoRegisto, TIPOREGISTO_LENGTH);

    /* @F201 */
      field++;
      // The has flag decides the output. When it is set, the stored number is written even if it
      // is 0. When it is clear, an empty numeric slot is written, and readFrom does not set the
      // field when it reads that slot back.
      if (f.t4.hasF201) {
        long b201 = getB201(f);
        // Math.abs drops any sign, because the read side rejects signed text. For example, a
        // stored -250 is written as 250 and reads back as +250.
        out.writeNumeric(Math.abs(b201), B201_LENGTH);
      } else {
        out.writeNumeric("", B201_LENGTH);
      }

    /* @F202 */
      field++;
      if (f.t4.hasF202) {
        long b202 = getB202(f);
        out.writeNumeric(Math.abs(b202), B202_LENGTH);
      } else {
        out.writeNumeric("", B202_LENGTH);
      }

    /* @F203 */
      field++;
      if (f.t4.hasF203) {
        long b203 = getB203(f);
        out.writeNumeric(Math.abs(b203), B203_LENGTH);
      } else {
        out.writeNumeric("", B203_LENGTH);
      }

    /* @F204 */
      field++;
      if (f.t4.hasF204) {
        long b204 = getB204(f);
        out.writeNumeric(Math.abs(b204), B204_LENGTH);
      } else {
        out.writeNumeric("", B204_LENGTH);
      }

    /* @F205 */
      field++;
      if (f.t4.hasF205) {
        long b205 = getB205(f);
        out.writeNumeric(Math.abs(b205), B205_LENGTH);
      } else {
        out.writeNumeric("", B205_LENGTH);
      }

    /* @F206 */
      field++;
      if (f.t4.hasF206) {
        long b206 = getB206(f);
        out.writeNumeric(Math.abs(b206), B206_LENGTH);
      } else {
        out.writeNumeric("", B206_LENGTH);
      }

    /* @F207 */
      field++;
      if (f.t4.hasF207) {
        long b207 = getB207(f);
        out.writeNumeric(Math.abs(b207), B207_LENGTH);
      } else {
        out.writeNumeric("", B207_LENGTH);
      }

    /* @F208 */
      field++;
      if (f.t4.hasF208) {
        long b208 = getB208(f);
        out.writeNumeric(Math.abs(b208), B208_LENGTH);
      } else {
        out.writeNumeric("", B208_LENGTH);
      }

    /* @F209 */
      field++;
      if (f.t4.hasF209) {
        long b209 = getB209(f);
        out.writeNumeric(Math.abs(b209), B209_LENGTH);
      } else {
        out.writeNumeric("", B209_LENGTH);
      }

    /* @F210 */
      field++;
      if (f.t4.hasF210) {
        long b210 = getB210(f);
        out.writeNumeric(Math.abs(b210), B210_LENGTH);
      } else {
        out.writeNumeric("", B210_LENGTH);
      }

    /* @F211 */
      field++;
      if (f.t4.hasF211) {
        long b211 = getB211(f);
        out.writeNumeric(Math.abs(b211), B211_LENGTH);
      } else {
        out.writeNumeric("", B211_LENGTH);
      }

    /* @F212 */
      field++;
      if (f.t4.hasF212) {
        long b212 = getB212(f);
        out.writeNumeric(Math.abs(b212), B212_LENGTH);
      } else {
        out.writeNumeric("", B212_LENGTH);
      }

    /* @F213 */
      field++;
      // The same present-or-empty rule applies to the last slot, so every record written has all
      // fourteen slots in the read order.
      if (f.t4.hasF213) {
        long b213 = getB213(f);
        out.writeNumeric(Math.abs(b213), B213_LENGTH);
      } else {
        out.writeNumeric("", B213_LENGTH);
      }

    } catch (Exception e) {
      // The bracketed number is the same 1-based counter used by readFrom. e.toString() includes
      // the exception class as well as its message.
      throw new InvalidMessageException("Error constructing string [" + field + "]: " + e.toString());
    }
  }

}
