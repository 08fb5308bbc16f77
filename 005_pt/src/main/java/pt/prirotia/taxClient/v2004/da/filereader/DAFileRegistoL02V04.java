/*
 * Converts one fixed-width record between text and the t3 part of an AnexoL: a three-character
 * type tag "L02" followed by fourteen unsigned numeric fields that map to F01 through F14.
 * readFrom consumes the fields from a VariableSizeReader in a fixed order, each by its declared
 * width, and hands each one to a setter that validates it and stores it in the form. An all-zero
 * field counts as empty and leaves the form untouched. writeTo emits the same fields in the same
 * order, using each hasFxx flag to choose between the value's absolute amount and an empty numeric
 * field. Both directions count the current field so a failure can be rethrown as an
 * InvalidMessageException that names its position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoL02V04 implements DAFileRegistoL02 {
    /**
     * Widths in characters, consumed in declaration order by both readFrom and writeTo. A full
     * record is 3 + 13 × 12 + 13 = 172 characters. Changing any width moves the position of every
     * field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int L01_LENGTH = 12;
    public static final int L02_LENGTH = 12;
    public static final int L03_LENGTH = 12;
    public static final int L04_LENGTH = 12;
    public static final int L05_LENGTH = 12;
    public static final int L06_LENGTH = 12;
    public static final int L07_LENGTH = 12;
    public static final int L08_LENGTH = 12;
    public static final int L09_LENGTH = 12;
    public static final int L10_LENGTH = 12;
    public static final int L11_LENGTH = 12;
    public static final int L12_LENGTH = 12;
    /**
     * L13 is the only numeric field one character wider than the rest, so its largest value is
     * 9999999999999 rather than 999999999999.
     */
    public static final int L13_LENGTH = 13;
    public static final int L14_LENGTH = 12;
  


  /**
   * readFrom compares incoming tags with this same literal in setTipoRegisto, so the two must
   * change together.
   */
  protected String getTipoRegisto() {
    

    return "L02";
  
  }
  /**
   * Returns F01 when its flag is set and 0 otherwise. getL02 through getL14 follow the same
   * pattern for their own fields. writeTo checks the flag before calling any of them, so the 0
   * branch is never reached from there.
   */
  protected long getL01(AnexoL form) {
        if (form.t3.hasF01) {
          return form.t3.getF01();
        } else {
          return 0;
        }
      }
  protected long getL02(AnexoL form) {
        if (form.t3.hasF02) {
          return form.t3.getF02();
        } else {
          return 0;
        }
      }
  protected long getL03(AnexoL form) {
        if (form.t3.hasF03) {
          return form.t3.getF03();
        } else {
          return 0;
        }
      }
  protected long getL04(AnexoL form) {
        if (form.t3.hasF04) {
          return form.t3.getF04();
        } else {
          return 0;
        }
      }
  protected long getL05(AnexoL form) {
        if (form.t3.hasF05) {
          return form.t3.getF05();
        } else {
          return 0;
        }
      }
  protected long getL06(AnexoL form) {
        if (form.t3.hasF06) {
          return form.t3.getF06();
        } else {
          return 0;
        }
      }
  protected long getL07(AnexoL form) {
        if (form.t3.hasF07) {
          return form.t3.getF07();
        } else {
          return 0;
        }
      }
  protected long getL08(AnexoL form) {
        if (form.t3.hasF08) {
          return form.t3.getF08();
        } else {
          return 0;
        }
      }
  protected long getL09(AnexoL form) {
        if (form.t3.hasF09) {
          return form.t3.getF09();
        } else {
          return 0;
        }
      }
  protected long getL10(AnexoL form) {
        if (form.t3.hasF10) {
          return form.t3.getF10();
        } else {
          return 0;
        }
      }
  protected long getL11(AnexoL form) {
        if (form.t3.hasF11) {
          return form.t3.getF11();
        } else {
          return 0;
        }
      }
  protected long getL12(AnexoL form) {
        if (form.t3.hasF12) {
          return form.t3.getF12();
        } else {
          return 0;
        }
      }
  protected long getL13(AnexoL form) {
        if (form.t3.hasF13) {
          return form.t3.getF13();
        } else {
          return 0;
        }
      }
  protected long getL14(AnexoL form) {
        if (form.t3.hasF14) {
          return form.t3.getF14();
        } else {
          return 0;
        }
      }
  
  
  /**
   * Accepts null or an empty string without doing anything, which is the path readFrom takes when
   * the tag buffer is empty. Any other text must equal "L02" exactly. For example "L03" or "l02"
   * throws.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value != null) && value.equals("L02")) {
        return;
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = L02 diferente do que se tentou atribuir: " + value);
      }

    }
    // Nada a fazer. Está vazio.
  }
  /**
   * A null argument leaves the form alone, so F01 keeps whatever value it had before the read. A
   * non-numeric string throws. The message is a signed-value error naming L01 when
   * StringUtil.isSignedNumeric accepts the string, and a generic invalid-number error otherwise.
   */
  protected void setL01(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L01");
        } else {
          throw new InvalidMessageException("l01 contém um número inválido:" + valueArg);
        }
      }
      // Leading zeros are dropped by parsing, so "000000001234" stores 1234. Twelve digits top out
      // at 999999999999, far below Long.MAX_VALUE.
      value = Long.parseLong(valueArg);
      form.t3.setF01(value);
    }
  }
  
  /**
   * Same checks and null handling as setL01, storing into F02.
   */
  protected void setL02(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L02");
        } else {
          throw new InvalidMessageException("l02 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF02(value);
    }
  }
  
  /**
   * Same checks and null handling as setL01, storing into F03.
   */
  protected void setL03(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L03");
        } else {
          throw new InvalidMessageException("l03 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF03(value);
    }
  }
  
  /**
   * Same rules as setL01. A signed string gets the signed-value message tagged L04.
   */
  protected void setL04(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L04");
        } else {
          throw new InvalidMessageException("l04 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF04(value);
    }
  }
  
  protected void setL05(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L05");
        } else {
          throw new InvalidMessageException("l05 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF05(value);
    }
  }
  
  protected void setL06(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L06");
        } else {
          throw new InvalidMessageException("l06 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF06(value);
    }
  }
  
  /**
   * Same validation sequence as setL01, writing into F07 only when the string is non-null and
   * numeric.
   */
  protected void setL07(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L07");
        } else {
          throw new InvalidMessageException("l07 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF07(value);
    }
  }
  
  protected void setL08(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L08");
        } else {
          throw new InvalidMessageException("l08 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF08(value);
    }
  }
  
  protected void setL09(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L09");
        } else {
          throw new InvalidMessageException("l09 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF09(value);
    }
  }
  
  /**
   * Same validation sequence as setL01, writing into F10. A null input leaves F10 as it was.
   */
  protected void setL10(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L10");
        } else {
          throw new InvalidMessageException("l10 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF10(value);
    }
  }
  
  protected void setL11(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L11");
        } else {
          throw new InvalidMessageException("l11 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF11(value);
    }
  }
  
  protected void setL12(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L12");
        } else {
          throw new InvalidMessageException("l12 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF12(value);
    }
  }
  
  /**
   * Same rules as setL01, but the buffer read for this field is 13 characters wide.
   */
  protected void setL13(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L13");
        } else {
          throw new InvalidMessageException("l13 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF13(value);
    }
  }
  
  /**
   * Last setter in the record. It applies the same rules as setL01 and stores into F14.
   */
  protected void setL14(String valueArg, AnexoL form) {
    long value = 0;
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)){
          throw new InvalidMessageException("L14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V04", "L14");
        } else {
          throw new InvalidMessageException("l14 contém um número inválido:" + valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setF14(value);
    }
  }
  

  /**
   * Reads without file-level context by passing a null map to the three-argument overload.
   */
  public void readFrom(VariableSizeReader reader, AnexoL form) {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, AnexoL form, Map fileData) {
    // Counts 1 for the tag, 2 for L01 and so on up to 15 for L14. A bad L03 is therefore reported
    // as field '4'.
    int currentField = 0;

    try {
      String buffer = null;
    

      // Tipo de registo.
      currentField++;
      // Each readString call advances the reader by the given width, so fields must be read in
      // exactly this order for later ones to line up.
      buffer = reader.readString(TIPOREGISTO_LENGTH);

      // An empty tag buffer becomes null, which setTipoRegisto accepts without complaint.
      if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer);
      else setTipoRegisto(null);

      // Campo: L01
      currentField++;
      buffer = reader.readString(L01_LENGTH);

      // A buffer that NumberUtil.isZero reports as zero takes the null path. setL01 then skips
      // parsing and leaves F01 unchanged.
      if (!NumberUtil.isZero(buffer)) setL01(buffer, form);
      else setL01(null, form);

      // Campo: L02
      currentField++;
      buffer = reader.readString(L02_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL02(buffer, form);
      else setL02(null, form);

      // Campo: L03
      currentField++;
      buffer = reader.readString(L03_LENGTH);

      // Same zero-to-null routing as L01. Non-zero text goes through setL03's validation.
      if (!NumberUtil.isZero(buffer)) setL03(buffer, form);
      else setL03(null, form);

      // Campo: L04
      currentField++;
      buffer = reader.readString(L04_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL04(buffer, form);
      else setL04(null, form);

      // Campo: L05
      currentField++;
      buffer = reader.readString(L05_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL05(buffer, form);
      else setL05(null, form);

      // Campo: L06
      currentField++;
      buffer = reader.readString(L06_LENGTH);

      // Same zero-to-null routing as L01, applied to the sixth numeric field.
      if (!NumberUtil.isZero(buffer)) setL06(buffer, form);
      else setL06(null, form);

      // Campo: L07
      currentField++;
      buffer = reader.readString(L07_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL07(buffer, form);
      else setL07(null, form);

      // Campo: L08
      currentField++;
      buffer = reader.readString(L08_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL08(buffer, form);
      else setL08(null, form);

      // Campo: L09
      currentField++;
      buffer = reader.readString(L09_LENGTH);

      // Same pattern for L09. Any exception thrown here is reported as field '10'.
      if (!NumberUtil.isZero(buffer)) setL09(buffer, form);
      else setL09(null, form);

      // Campo: L10
      currentField++;
      buffer = reader.readString(L10_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL10(buffer, form);
      else setL10(null, form);

      // Campo: L11
      currentField++;
      buffer = reader.readString(L11_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL11(buffer, form);
      else setL11(null, form);

      // Campo: L12
      currentField++;
      buffer = reader.readString(L12_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL12(buffer, form);
      else setL12(null, form);

      // Campo: L13
      currentField++;
      // Uses L13_LENGTH, one character more than its neighbours, so L14 starts one position later
      // than the 12-character spacing would suggest.
      buffer = reader.readString(L13_LENGTH);

      if (!NumberUtil.isZero(buffer)) setL13(buffer, form);
      else setL13(null, form);

      // Campo: L14
      currentField++;
      buffer = reader.readString(L14_LENGTH);

      // Final field. After this the reader has advanced by the full 172-character record.
      if (!NumberUtil.isZero(buffer)) setL14(buffer, form);
      else setL14(null, form);
    }
    
    catch (Exception e) {
      // Falls back to toString when the exception carries no message. This also wraps the
      // InvalidMessageException thrown by the setters, so their text is embedded after the field
      // position.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoL02V04' : " + msg);
    }
  }

  /**
   * Writes without file-level context by passing a null map to the three-argument overload.
   */
  public void writeTo(VariableSizeWriter writer, AnexoL form) {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData) {
    // Same numbering as readFrom: 1 is the tag and 2 through 15 are L01 through L14.
    int currentField = 0;

    try {
      currentField++;

      // The fixed tag always leads the record, whatever the form contains.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++;
        
        // When the flag is set, the value is written as an absolute amount because the field
        // carries no sign. For example -1500 is written as 1500. When the flag is clear, an empty
        // string is passed to writeNumeric with the same width.
        if (form.t3.hasF01) {
          writer.writeNumeric(Math.abs(getL01(form)), L01_LENGTH);
        } else writer.writeNumeric("", L01_LENGTH);
      currentField++;
        
        if (form.t3.hasF02) {
          writer.writeNumeric(Math.abs(getL02(form)), L02_LENGTH);
        } else writer.writeNumeric("", L02_LENGTH);
      currentField++;
        
        if (form.t3.hasF03) {
          writer.writeNumeric(Math.abs(getL03(form)), L03_LENGTH);
        } else writer.writeNumeric("", L03_LENGTH);
      currentField++;
        
        // Same flag check and absolute value as L01, applied to F04.
        if (form.t3.hasF04) {
          writer.writeNumeric(Math.abs(getL04(form)), L04_LENGTH);
        } else writer.writeNumeric("", L04_LENGTH);
      currentField++;
        
        if (form.t3.hasF05) {
          writer.writeNumeric(Math.abs(getL05(form)), L05_LENGTH);
        } else writer.writeNumeric("", L05_LENGTH);
      currentField++;
        
        if (form.t3.hasF06) {
          writer.writeNumeric(Math.abs(getL06(form)), L06_LENGTH);
        } else writer.writeNumeric("", L06_LENGTH);
      currentField++;
        
        // Same flag check and absolute value as L01, applied to F07.
        if (form.t3.hasF07) {
          writer.writeNumeric(Math.abs(getL07(form)), L07_LENGTH);
        } else writer.writeNumeric("", L07_LENGTH);
      currentField++;
        
        if (form.t3.hasF08) {
          writer.writeNumeric(Math.abs(getL08(form)), L08_LENGTH);
        } else writer.writeNumeric("", L08_LENGTH);
      currentField++;
        
        if (form.t3.hasF09) {
          writer.writeNumeric(Math.abs(getL09(form)), L09_LENGTH);
        } else writer.writeNumeric("", L09_LENGTH);
      currentField++;
        
        // Same flag check and absolute value as L01, applied to F10 with its 12-character width.
        if (form.t3.hasF10) {
          writer.writeNumeric(Math.abs(getL10(form)), L10_LENGTH);
        } else writer.writeNumeric("", L10_LENGTH);
      currentField++;
        
        if (form.t3.hasF11) {
          writer.writeNumeric(Math.abs(getL11(form)), L11_LENGTH);
        } else writer.writeNumeric("", L11_LENGTH);
      currentField++;
        
        if (form.t3.hasF12) {
          writer.writeNumeric(Math.abs(getL12(form)), L12_LENGTH);
        } else writer.writeNumeric("", L12_LENGTH);
      currentField++;
        
        // Written with L13_LENGTH, matching the wider slot that readFrom expects for this field.
        if (form.t3.hasF13) {
          writer.writeNumeric(Math.abs(getL13(form)), L13_LENGTH);
        } else writer.writeNumeric("", L13_LENGTH);
      currentField++;
        
        // Last field written. It must stay last to match the read order.
        if (form.t3.hasF14) {
          writer.writeNumeric(Math.abs(getL14(form)), L14_LENGTH);
        } else writer.writeNumeric("", L14_LENGTH);
    }
   
    catch (Exception e) {
      // Unlike readFrom, the wrapped text is always toString, so it includes the exception class
      // name. The number in brackets is the currentField count, where 1 is the tag.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
