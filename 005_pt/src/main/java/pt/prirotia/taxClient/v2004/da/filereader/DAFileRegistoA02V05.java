/*
 * Converts the "A02" record of a fixed-width file to and from table t3 of an AnexoA form. readFrom
 * takes the fields in a fixed order, with widths given by the length constants (3 + 12 + 13 + 12 +
 * 13 + 13 + six 12s + 14 + 20 = 172 characters). It checks each field and hands it to a setter
 * that parses it into a long on form.t3. writeTo walks the same order using the has-flags and
 * getters. Fields A105 and A112 carry a leading sign character while the rest are digits only, and
 * any failure in either direction is rethrown as an InvalidMessageException naming the position of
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

/**
 * Holds no instance state, so one instance can read or write any number of records; the protected
 * getters and setters are the per-field steps that readFrom and writeTo call.
 */
public class DAFileRegistoA02V05 {

  /**
   * Field widths in record order; readFrom and writeTo both rely on them, so changing one width
   * shifts every later field. The A105 and A112 widths include their sign character.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int A101_LENGTH = 12;
  public static final int A102_LENGTH = 13;
  public static final int A103_LENGTH = 12;
  public static final int A104_LENGTH = 13;
  public static final int A105_LENGTH = 13;
  public static final int A106_LENGTH = 12;
  public static final int A107_LENGTH = 12;
  public static final int A108_LENGTH = 12;
  public static final int A109_LENGTH = 12;
  public static final int A110_LENGTH = 12;
  public static final int A111_LENGTH = 12;
  public static final int A112_LENGTH = 14;
  public static final int FILLER_LENGTH = 20;

  /**
   * Record type code that writeTo puts first; apart from null or empty, it is the only value
   * setTipoRegisto accepts.
   */
  protected String getTipoRegisto() {
    return "A02";
  }

  /**
   * Returns 0 when hasF101 is false, and A102 to A112 follow the same pattern; writeTo tests the
   * flag itself, so this 0 is never written in place of an absent field.
   */
  protected long getA101(AnexoA form) {
    if (form.t3.hasF101)
      return form.t3.getF101();
    else
      return 0;
  }

  protected long getA102(AnexoA form) {
    if (form.t3.hasF102)
      return form.t3.getF102();
    else
      return 0;
  }

  protected long getA103(AnexoA form) {
    if (form.t3.hasF103)
      return form.t3.getF103();
    else
      return 0;
  }

  protected long getA104(AnexoA form) {
    if (form.t3.hasF104)
      return form.t3.getF104();
    else
      return 0;
  }

  /**
   * Signed field: writeTo uses the sign of this value to choose '+' or '-'.
   */
  protected long getA105(AnexoA form) {
    if (form.t3.hasF105)
      return form.t3.getF105();
    else
      return 0;
  }

  protected long getA106(AnexoA form) {
    if (form.t3.hasF106)
      return form.t3.getF106();
    else
      return 0;
  }

  protected long getA107(AnexoA form) {
    if (form.t3.hasF107)
      return form.t3.getF107();
    else
      return 0;
  }

  protected long getA108(AnexoA form) {
    if (form.t3.hasF108)
      return form.t3.getF108();
    else
      return 0;
  }

  protected long getA109(AnexoA form) {
    if (form.t3.hasF109)
      return form.t3.getF109();
    else
      return 0;
  }

  protected long getA110(AnexoA form) {
    if (form.t3.hasF110)
      return form.t3.getF110();
    else
      return 0;
  }

  protected long getA111(AnexoA form) {
    if (form.t3.hasF111)
      return form.t3.getF111();
    else
      return 0;
  }

  protected long getA112(AnexoA form) {
    if (form.t3.hasF112)
      return form.t3.getF112();
    else
      return 0;
  }

  /**
   * Trailing filler, written by writeTo as the last FILLER_LENGTH characters of each record.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 20);
  }

  /**
   * Null and empty pass without error so readFrom can hand over a blank type as null; any other
   * value except "A02" throws.
   */
  protected void setTipoRegisto(String value) {
    if ( value == null || value.length() == 0 ) {
      return;
    }
    if (value != null && value.equals("A02")) {
      return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = A02 diferente do que se tentou atribuir: " + value);
  
  }

  /**
   * Null means readFrom found the field zero, so form.t3 is left untouched. A value that fails
   * isNumeric but passes isSignedNumeric, e.g. "+5", gets the sign-specific error; anything else,
   * e.g. "12a", gets the generic one. Otherwise "000000001234" parses to 1234.
   */
  protected void setA101(String a101, AnexoA form) {
    if ( a101 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a101)) {
      if (StringUtil.isSignedNumeric(a101))
        throw new InvalidMessageException("A101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A101");
      throw new InvalidMessageException("a101 contém um número inválido:" + a101);
    }

    long val = Long.parseLong(a101);
  
    form.t3.setF101(val);
  }

  /**
   * Same checks as setA101, for a 13-character unsigned field; A103, A104 and A106 to A111 repeat
   * them with their own widths.
   */
  protected void setA102(String a102, AnexoA form) {
    if ( a102 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a102)) {
      if (StringUtil.isSignedNumeric(a102))
        throw new InvalidMessageException("A102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A102");
      throw new InvalidMessageException("a102 contém um número inválido:" + a102);
    }

    long val = Long.parseLong(a102);
  
    form.t3.setF102(val);
  }

  protected void setA103(String a103, AnexoA form) {
    if ( a103 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a103)) {
      if (StringUtil.isSignedNumeric(a103))
        throw new InvalidMessageException("A103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A103");
      throw new InvalidMessageException("a103 contém um número inválido:" + a103);
    }

    long val = Long.parseLong(a103);
  
    form.t3.setF103(val);
  }

  protected void setA104(String a104, AnexoA form) {
    if ( a104 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a104)) {
      if (StringUtil.isSignedNumeric(a104))
        throw new InvalidMessageException("A104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A104");
      throw new InvalidMessageException("a104 contém um número inválido:" + a104);
    }

    long val = Long.parseLong(a104);
  
    form.t3.setF104(val);
  }

  /**
   * Signed counterpart of the unsigned setters: accepts anything isSignedNumeric allows. readFrom
   * has already removed the sign character and leading zeros, so values usually arrive as "1234"
   * or "-1234".
   */
  protected void setA105(String a105, AnexoA form) {
    if ( a105 == null ) {
      return;
    }
    if (!StringUtil.isSignedNumeric(a105)) {
      throw new InvalidMessageException("a105 contém um número inválido:" + a105);
    }
    else if (a105.indexOf('-') != -1) {
      a105 = StringUtil.trimLeft(a105, '0');
    }

    long val = Long.parseLong(a105);
  
    form.t3.setF105(val);
  }

  protected void setA106(String a106, AnexoA form) {
    if ( a106 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a106)) {
      if (StringUtil.isSignedNumeric(a106))
        throw new InvalidMessageException("A106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A106");
      throw new InvalidMessageException("a106 contém um número inválido:" + a106);
    }

    long val = Long.parseLong(a106);
  
    form.t3.setF106(val);
  }

  protected void setA107(String a107, AnexoA form) {
    if ( a107 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a107)) {
      if (StringUtil.isSignedNumeric(a107))
        throw new InvalidMessageException("A107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A107");
      throw new InvalidMessageException("a107 contém um número inválido:" + a107);
    }

    long val = Long.parseLong(a107);
  
    form.t3.setF107(val);
  }

  protected void setA108(String a108, AnexoA form) {
    if ( a108 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a108)) {
      if (StringUtil.isSignedNumeric(a108))
        throw new InvalidMessageException("A108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A108");
      throw new InvalidMessageException("a108 contém um número inválido:" + a108);
    }

    long val = Long.parseLong(a108);
  
    form.t3.setF108(val);
  }

  protected void setA109(String a109, AnexoA form) {
    if ( a109 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a109)) {
      if (StringUtil.isSignedNumeric(a109))
        throw new InvalidMessageException("A109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A109");
      throw new InvalidMessageException("a109 contém um número inválido:" + a109);
    }

    long val = Long.parseLong(a109);
  
    form.t3.setF109(val);
  }

  protected void setA110(String a110, AnexoA form) {
    if ( a110 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a110)) {
      if (StringUtil.isSignedNumeric(a110))
        throw new InvalidMessageException("A110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A110");
      throw new InvalidMessageException("a110 contém um número inválido:" + a110);
    }

    long val = Long.parseLong(a110);
  
    form.t3.setF110(val);
  }

  protected void setA111(String a111, AnexoA form) {
    if ( a111 == null ) {
      return;
    }
    if (!StringUtil.isNumeric(a111)) {
      if (StringUtil.isSignedNumeric(a111))
        throw new InvalidMessageException("A111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA02V05", "A111");
      throw new InvalidMessageException("a111 contém um número inválido:" + a111);
    }

    long val = Long.parseLong(a111);
  
    form.t3.setF111(val);
  }

  /**
   * Same signed handling as setA105, for the 14-character field A112.
   */
  protected void setA112(String a112, AnexoA form) {
    if ( a112 == null ) {
      return;
    }
    if (!StringUtil.isSignedNumeric(a112)) {
      throw new InvalidMessageException("a112 contém um número inválido:" + a112);
    }
    else if (a112.indexOf('-') != -1) {
      a112 = StringUtil.trimLeft(a112, '0');
    }

    long val = Long.parseLong(a112);
  
    form.t3.setF112(val);
  }

  /**
   * Overload that passes null for fileData.
   */
  public void readFrom(VariableSizeReader in, AnexoA form) {
    readFrom(in, form, null);
  }

  /**
   * Reads one record from the reader's current position. The reads must stay in this order,
   * because each readString consumes exactly the width of its field. currentField runs from 1 for
   * the type to 14 for the filler, and it names the field in any error.
   */
  public void readFrom(VariableSizeReader in, AnexoA form, Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      currentField++;
      buffer = in.readString(TIPOREGISTO_LENGTH);
      // A blank type becomes null, which setTipoRegisto accepts silently.
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      currentField++;
      buffer = in.readString(A101_LENGTH);
      // A field that NumberUtil.isZero reports as zero reaches the setter as null, so it is
      // skipped and this record leaves it unset on form.t3; a zero in the file therefore reads
      // back the same as an absent value.
      if (!NumberUtil.isZero(buffer))
        setA101(buffer, form);
      else
        setA101(null, form);
      currentField++;
      buffer = in.readString(A102_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA102(buffer, form);
      else
        setA102(null, form);
      currentField++;
      buffer = in.readString(A103_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA103(buffer, form);
      else
        setA103(null, form);
      currentField++;
      buffer = in.readString(A104_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA104(buffer, form);
      else
        setA104(null, form);
      currentField++;
      buffer = in.readString(A105_LENGTH);
      // Sign step: "+000000001234" loses the '+' and becomes "000000001234". With '-', an all-zero
      // value collapses to "0"; otherwise the leading zeros are dropped, so "-000000001234"
      // becomes "-1234". A first character that is neither sign throws, and an empty buffer fails
      // at charAt(0); the catch below wraps both as field 6.
      if (buffer != null) {
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        else
          throw new InvalidMessageException("A105 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA02V05", "A105");
      }
      // After the sign step, a zero value, including the "0" from a minus followed by zeros,
      // reaches setA105 as null and is skipped.
      if (!NumberUtil.isZero(buffer))
        setA105(buffer, form);
      else
        setA105(null, form);
      currentField++;
      buffer = in.readString(A106_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA106(buffer, form);
      else
        setA106(null, form);
      currentField++;
      buffer = in.readString(A107_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA107(buffer, form);
      else
        setA107(null, form);
      currentField++;
      buffer = in.readString(A108_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA108(buffer, form);
      else
        setA108(null, form);
      currentField++;
      buffer = in.readString(A109_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA109(buffer, form);
      else
        setA109(null, form);
      currentField++;
      buffer = in.readString(A110_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA110(buffer, form);
      else
        setA110(null, form);
      currentField++;
      buffer = in.readString(A111_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setA111(buffer, form);
      else
        setA111(null, form);
      currentField++;
      buffer = in.readString(A112_LENGTH);
      // Same sign step as A105, for the 14-character A112; errors here are reported as field 13.
      if (buffer != null) {
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        else
          throw new InvalidMessageException("A112 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA02V05", "A112");
      }
      if (!NumberUtil.isZero(buffer))
        setA112(buffer, form);
      else
        setA112(null, form);
      currentField++;
      // The filler is read only to advance past it; its content is not checked.
      buffer = in.readString(FILLER_LENGTH);
    }
    catch (Exception ex) {
      // Every exception, including the setters' own InvalidMessageException, is rewrapped with the
      // field number, so a field-specific error survives only as text. toString is the fallback
      // when the message is null.
      String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA02V05' : " + msg);
    }
  }

  /**
   * Overload that passes null for fileData.
   */
  public void writeTo(VariableSizeWriter out, AnexoA form) {
    writeTo(out, form, null);
  }

  /**
   * Writes the fields in the order and widths that readFrom expects. currentField is reported if a
   * write throws.
   */
  public void writeTo(VariableSizeWriter out, AnexoA form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // An absent field is written as an empty numeric of full width. A present value goes through
      // Math.abs, so the digits carry no sign; e.g. -50 is written as 50.
      if (form.t3.hasF101)
        out.writeNumeric(Math.abs(getA101(form)), A101_LENGTH);
      else
        out.writeNumeric("", A101_LENGTH);
      currentField++;
      if (form.t3.hasF102)
        out.writeNumeric(Math.abs(getA102(form)), A102_LENGTH);
      else
        out.writeNumeric("", A102_LENGTH);
      currentField++;
      if (form.t3.hasF103)
        out.writeNumeric(Math.abs(getA103(form)), A103_LENGTH);
      else
        out.writeNumeric("", A103_LENGTH);
      currentField++;
      if (form.t3.hasF104)
        out.writeNumeric(Math.abs(getA104(form)), A104_LENGTH);
      else
        out.writeNumeric("", A104_LENGTH);
      currentField++;
      // signed field: one sign character followed by the digits
      if (form.t3.hasF105) {
        // Zero counts as non-negative and gets '+'. For -250, "-" is written and then 250 in the
        // remaining 12 positions.
        if (getA105(form) >= 0)
          out.writeNumeric("+", 1);
        else
          out.writeNumeric("-", 1);
        out.writeNumeric(Math.abs(getA105(form)), A105_LENGTH - 1);
      }
      else {
        // An absent signed field still writes '+' followed by an empty 12-wide numeric, so the
        // total width stays 13.
        out.writeNumeric("+", 1);
        out.writeNumeric("", A105_LENGTH - 1);
      }
      currentField++;
      if (form.t3.hasF106)
        out.writeNumeric(Math.abs(getA106(form)), A106_LENGTH);
      else
        out.writeNumeric("", A106_LENGTH);
      currentField++;
      if (form.t3.hasF107)
        out.writeNumeric(Math.abs(getA107(form)), A107_LENGTH);
      else
        out.writeNumeric("", A107_LENGTH);
      currentField++;
      if (form.t3.hasF108)
        out.writeNumeric(Math.abs(getA108(form)), A108_LENGTH);
      else
        out.writeNumeric("", A108_LENGTH);
      currentField++;
      if (form.t3.hasF109)
        out.writeNumeric(Math.abs(getA109(form)), A109_LENGTH);
      else
        out.writeNumeric("", A109_LENGTH);
      currentField++;
      if (form.t3.hasF110)
        out.writeNumeric(Math.abs(getA110(form)), A110_LENGTH);
      else
        out.writeNumeric("", A110_LENGTH);
      currentField++;
      if (form.t3.hasF111)
        out.writeNumeric(Math.abs(getA111(form)), A111_LENGTH);
      else
        out.writeNumeric("", A111_LENGTH);
      currentField++;
      // Same sign-then-digits layout as A105, with 13 digit positions after the sign.
      if (form.t3.hasF112) {
        if (getA112(form) >= 0)
          out.writeNumeric("+", 1);
        else
          out.writeNumeric("-", 1);
        out.writeNumeric(Math.abs(getA112(form)), A112_LENGTH - 1);
      }
      else {
        out.writeNumeric("+", 1);
        out.writeNumeric("", A112_LENGTH - 1);
      }
      currentField++;
      // The filler closes the record, keeping the total at 172 characters.
      out.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception ex) {
      // Unlike readFrom, this uses toString, so the exception's class name appears next to the
      // field number.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString());
    }
  }
}
