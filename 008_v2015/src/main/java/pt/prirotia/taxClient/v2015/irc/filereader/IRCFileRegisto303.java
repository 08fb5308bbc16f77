/*
 * Converts record type 303 of a fixed-width file to and from an AnexoC form. The record holds
 * thirteen 12-character amounts and one 3-character ratio, stored in the form's tables t6, t4 and
 * t3, between a fixed type code and a trailing filler. readFrom takes each field from a
 * VariableSizeReader by width, in one fixed order, and passes it to a setter that checks it is an
 * unsigned number and stores it on the form. writeTo walks the same order, asks the getters for
 * each value, and writes blanks for any field whose has-flag is unset. Both directions share the
 * width constants, so the record always spans 3 + 13×12 + 3 + 9 = 171 characters. Any failure is
 * rethrown as InvalidMessageException carrying the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own: every value lives in the AnexoC passed to each call, so one instance
 * can serve any number of forms.
 */
public class IRCFileRegisto303 {
  // Constants that define the struct members lengths
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * Thirteen 12-character amount fields follow the 3-character type code. Their order here is the
   * order used by both readFrom and writeTo, and each constant is the exact width passed to
   * readString, writeNumeric or writeString for that field.
   */
  public static final int COLECTATXNORMAL1_LENGTH = 12;
  public static final int COLECTATXNORMALA_LENGTH = 12;
  public static final int COLECTAMADEIRAA_LENGTH = 12;
  public static final int COLECTAACORESA_LENGTH = 12;
  public static final int COLECTARESTANTE7A_LENGTH = 12;
  public static final int COLECTARESTANTE7B_LENGTH = 12;
  public static final int COLECTAMADEIRA8B_LENGTH = 12;
  public static final int COLECTAACORES9B_LENGTH = 12;
  public static final int COLECTARESTANTE10B_LENGTH = 12;
  public static final int COLECTATXNORMAL17B_LENGTH = 12;
  public static final int COLECTAMADEIRA18B_LENGTH = 12;
  public static final int COLECTAACORES19B_LENGTH = 12;
  public static final int COLECTARESTANTE20B_LENGTH = 12;
  /**
   * Only 3 characters wide and parsed as a short, unlike the long amount fields.
   */
  public static final int RACIO3_LENGTH = 3;
  /**
   * Trailing padding that completes the record: readFrom reads it and ignores it, and writeTo
   * fills it from getFiller.
   */
  public static final int FILLER_LENGTH = 9;

  /**
   * Returns the value of the filled field.
   * @return value of "tipoRegisto"
   */
  protected String getTipoRegisto() {
    // Fixed code that marks this record. writeTo always emits it, and setTipoRegisto rejects any
    // other non-empty code on read.
    return "303";
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaTxNormal1"
   */
  protected long getColectaTxNormal1(final AnexoC form) {
    // Returns the stored value only when the has-flag is set, and 0 otherwise. An unset field and
    // a real zero therefore look the same here, which is why writeTo checks hasF16 itself before
    // calling this.
    if (form.t6.hasF16) {
      return form.t6.getF16();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaTxNormalA"
   */
  protected long getColectaTxNormalA(final AnexoC form) {
    // Same flag-or-zero pattern, reading t6.F17A. The A-column fields down to getColectaRestante7A
    // all come from table t6.
    if (form.t6.hasF17A) {
      return form.t6.getF17A();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaMadeiraA"
   */
  protected long getColectaMadeiraA(final AnexoC form) {
    if (form.t6.hasF18A) {
      return form.t6.getF18A();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaAcoresA"
   */
  protected long getColectaAcoresA(final AnexoC form) {
    if (form.t6.hasF19A) {
      return form.t6.getF19A();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaRestante7A"
   */
  protected long getColectaRestante7A(final AnexoC form) {
    if (form.t6.hasF20A) {
      return form.t6.getF20A();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaRestante7B"
   */
  protected long getColectaRestante7B(final AnexoC form) {
    // Switches to table t4 for the four fields 7B to 10B, although the fields on either side of
    // them in the record come from t6.
    if (form.t4.hasF7B) {
      return form.t4.getF7B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaMadeira8B"
   */
  protected long getColectaMadeira8B(final AnexoC form) {
    if (form.t4.hasF8B) {
      return form.t4.getF8B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaAcores9B"
   */
  protected long getColectaAcores9B(final AnexoC form) {
    if (form.t4.hasF9B) {
      return form.t4.getF9B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaRestante10B"
   */
  protected long getColectaRestante10B(final AnexoC form) {
    if (form.t4.hasF10B) {
      return form.t4.getF10B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaTxNormal17B"
   */
  protected long getColectaTxNormal17B(final AnexoC form) {
    // Back to table t6 for F17B to F20B, the last four amount fields.
    if (form.t6.hasF17B) {
      return form.t6.getF17B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaMadeira18B"
   */
  protected long getColectaMadeira18B(final AnexoC form) {
    if (form.t6.hasF18B) {
      return form.t6.getF18B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaAcores19B"
   */
  protected long getColectaAcores19B(final AnexoC form) {
    if (form.t6.hasF19B) {
      return form.t6.getF19B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "colectaRestante20B"
   */
  protected long getColectaRestante20B(final AnexoC form) {
    if (form.t6.hasF20B) {
      return form.t6.getF20B();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "racio3"
   */
  protected short getRacio3(final AnexoC form) {
    // Comes from table t3 and returns a short, matching the 3-character width and the
    // Short.parseShort in setRacio3.
    if (form.t3.hasF22) {
      return form.t3.getF22();
    } else {
      return 0;
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "filler"
   */
  protected String getFiller() {
    // Builds the trailing padding for a width of 9, equal to FILLER_LENGTH. writeTo passes that
    // constant again, so the two numbers must change together if the layout changes.
    return StringUtil.padSpaces(null, 9);
  }

  /* Setter methods: Note that value being set must have the correct format */

  /**
   * Sets the value of the filled field "tipoRegisto".
   */
  protected void setTipoRegisto(final String valueArg) {
    String value = valueArg;
    // Null or empty means a blank type code, which is accepted without any check. readFrom passes
    // null in exactly that case.
    if (value == null || value.length() == 0) {
      return;
    }
    // Any other non-empty code, for example "304", means the reader is positioned on a different
    // record type, so reading stops here.
    if (value == null || !value.equals("303")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 303 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Sets the value of the filled field "colectaTxNormal1".
   */
  protected void setColectaTxNormal1(final String valueArg, final AnexoC form) {
    // Null marks a blank field: return without touching the form, so whatever t6.F16 held before
    // the read is kept.
    if (valueArg == null) {
      return;
    }
    // Only an unsigned number is accepted. A signed value gets a message naming the record and the
    // field, and any other text, such as "12a", gets the generic invalid-number message with the
    // offending value.
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaTxNormal1 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaTxNormal1");
      }
      throw new InvalidMessageException("colectaTxNormal1 contém um número inválido:" + valueArg);
    }
    // The buffer has at most 12 digits, so at most 999999999999, well inside long range. Leading
    // zeros are harmless: "000000012345" parses to 12345.
    final long value = Long.parseLong(valueArg);
    // Stores into t6.F16, the same slot that getColectaTxNormal1 and writeTo read back.
    form.t6.setF16(value, false);
  }

  /**
   * Sets the value of the filled field "colectaTxNormalA".
   */
  protected void setColectaTxNormalA(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaTxNormalA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaTxNormalA");
      }
      throw new InvalidMessageException("colectaTxNormalA contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    // Target is t6.F17A, which is read back by getColectaTxNormalA and checked through hasF17A in
    // writeTo.
    form.t6.setF17A(value, false);
  }

  /**
   * Sets the value of the filled field "colectaMadeiraA".
   */
  protected void setColectaMadeiraA(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaMadeiraA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaMadeiraA");
      }
      throw new InvalidMessageException("colectaMadeiraA contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t6.setF18A(value, false);
  }

  /**
   * Sets the value of the filled field "colectaAcoresA".
   */
  protected void setColectaAcoresA(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaAcoresA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaAcoresA");
      }
      throw new InvalidMessageException("colectaAcoresA contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t6.setF19A(value, false);
  }

  /**
   * Sets the value of the filled field "colectaRestante7A".
   */
  protected void setColectaRestante7A(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaRestante7A - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaRestante7A");
      }
      throw new InvalidMessageException("colectaRestante7A contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    // Target is t6.F20A. The setters from here on keep the same getter/setter pairing: 7B to 10B
    // write to t4, and 17B to 20B write to t6.
    form.t6.setF20A(value, false);
  }

  /**
   * Sets the value of the filled field "colectaRestante7B".
   */
  protected void setColectaRestante7B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaRestante7B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaRestante7B");
      }
      throw new InvalidMessageException("colectaRestante7B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    // Target is table t4, not t6, matching getColectaRestante7B and the hasF7B check in writeTo.
    form.t4.setF7B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaMadeira8B".
   */
  protected void setColectaMadeira8B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaMadeira8B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaMadeira8B");
      }
      throw new InvalidMessageException("colectaMadeira8B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t4.setF8B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaAcores9B".
   */
  protected void setColectaAcores9B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaAcores9B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaAcores9B");
      }
      throw new InvalidMessageException("colectaAcores9B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t4.setF9B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaRestante10B".
   */
  protected void setColectaRestante10B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaRestante10B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaRestante10B");
      }
      throw new InvalidMessageException("colectaRestante10B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t4.setF10B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaTxNormal17B".
   */
  protected void setColectaTxNormal17B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaTxNormal17B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaTxNormal17B");
      }
      throw new InvalidMessageException("colectaTxNormal17B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    // Target is t6.F17B, back in table t6, like the three setters that follow.
    form.t6.setF17B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaMadeira18B".
   */
  protected void setColectaMadeira18B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaMadeira18B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaMadeira18B");
      }
      throw new InvalidMessageException("colectaMadeira18B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t6.setF18B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaAcores19B".
   */
  protected void setColectaAcores19B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaAcores19B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaAcores19B");
      }
      throw new InvalidMessageException("colectaAcores19B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t6.setF19B(value, false);
  }

  /**
   * Sets the value of the filled field "colectaRestante20B".
   */
  protected void setColectaRestante20B(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("colectaRestante20B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "colectaRestante20B");
      }
      throw new InvalidMessageException("colectaRestante20B contém um número inválido:" + valueArg);
    }
    final long value = Long.parseLong(valueArg);
    form.t6.setF20B(value, false);
  }

  /**
   * Sets the value of the filled field "racio3".
   */
  protected void setRacio3(final String valueArg, final AnexoC form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("racio3 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto303", "racio3");
      }
      throw new InvalidMessageException("racio3 contém um número inválido:" + valueArg);
    }
    // Short.parseShort is enough because the field is 3 characters wide, so its largest unsigned
    // value is 999.
    final short value = Short.parseShort(valueArg);
    // Stores into t3.F22, which getRacio3 reads back as a short.
    form.t3.setF22(value, false);
  }

  /**
   * Delegates with no file-level map. This record never uses fileData, so both overloads behave
   * the same.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoC form) {
    readFrom(reader, form, null);
  }

  /**
   * Reads the fields in layout order from the reader's current position. Each readString consumes
   * exactly one field's width, so the blocks below must keep the same order and constants as
   * writeTo, or every later field shifts.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoC form, final Map fileData) {
    // 1-based index of the field being read, reported in the error message. For example, a bad
    // value in ColectaMadeiraA fails with field '4'.
    int currentField = 0;
    String buffer;

    try {

      // START TipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // A blank type code goes in as null and is accepted; any other value must equal 303.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      // END TipoRegisto

      // START ColectaTxNormal1
      currentField++;
      buffer = reader.readString(COLECTATXNORMAL1_LENGTH);
      // Twelve spaces is what writeTo emits for an unset field. Passing null leaves the form
      // unchanged instead of failing the numeric check, so blank fields round-trip as unset.
      if (buffer == null || buffer.equals("            ")) {
        setColectaTxNormal1(null, form);
      } else {
        setColectaTxNormal1(buffer, form);
      }
      // END ColectaTxNormal1

      // START ColectaTxNormalA
      currentField++;
      buffer = reader.readString(COLECTATXNORMALA_LENGTH);
      // Same blank-to-null rule, for t6.F17A. A field that contains only some spaces, rather than
      // twelve, still reaches the setter's numeric check.
      if (buffer == null || buffer.equals("            ")) {
        setColectaTxNormalA(null, form);
      } else {
        setColectaTxNormalA(buffer, form);
      }
      // END ColectaTxNormalA

      // START ColectaMadeiraA
      currentField++;
      buffer = reader.readString(COLECTAMADEIRAA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaMadeiraA(null, form);
      } else {
        setColectaMadeiraA(buffer, form);
      }
      // END ColectaMadeiraA

      // START ColectaAcoresA
      currentField++;
      buffer = reader.readString(COLECTAACORESA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaAcoresA(null, form);
      } else {
        setColectaAcoresA(buffer, form);
      }
      // END ColectaAcoresA

      // START ColectaRestante7A
      currentField++;
      buffer = reader.readString(COLECTARESTANTE7A_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaRestante7A(null, form);
      } else {
        setColectaRestante7A(buffer, form);
      }
      // END ColectaRestante7A

      // START ColectaRestante7B
      currentField++;
      buffer = reader.readString(COLECTARESTANTE7B_LENGTH);
      // First of the four fields that go to table t4. The reading order still follows the record
      // layout, not the tables.
      if (buffer == null || buffer.equals("            ")) {
        setColectaRestante7B(null, form);
      } else {
        setColectaRestante7B(buffer, form);
      }
      // END ColectaRestante7B

      // START ColectaMadeira8B
      currentField++;
      buffer = reader.readString(COLECTAMADEIRA8B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaMadeira8B(null, form);
      } else {
        setColectaMadeira8B(buffer, form);
      }
      // END ColectaMadeira8B

      // START ColectaAcores9B
      currentField++;
      buffer = reader.readString(COLECTAACORES9B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaAcores9B(null, form);
      } else {
        setColectaAcores9B(buffer, form);
      }
      // END ColectaAcores9B

      // START ColectaRestante10B
      currentField++;
      buffer = reader.readString(COLECTARESTANTE10B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaRestante10B(null, form);
      } else {
        setColectaRestante10B(buffer, form);
      }
      // END ColectaRestante10B

      // START ColectaTxNormal17B
      currentField++;
      buffer = reader.readString(COLECTATXNORMAL17B_LENGTH);
      // Resumes filling table t6, with F17B.
      if (buffer == null || buffer.equals("            ")) {
        setColectaTxNormal17B(null, form);
      } else {
        setColectaTxNormal17B(buffer, form);
      }
      // END ColectaTxNormal17B

      // START ColectaMadeira18B
      currentField++;
      buffer = reader.readString(COLECTAMADEIRA18B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaMadeira18B(null, form);
      } else {
        setColectaMadeira18B(buffer, form);
      }
      // END ColectaMadeira18B

      // START ColectaAcores19B
      currentField++;
      buffer = reader.readString(COLECTAACORES19B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaAcores19B(null, form);
      } else {
        setColectaAcores19B(buffer, form);
      }
      // END ColectaAcores19B

      // START ColectaRestante20B
      currentField++;
      buffer = reader.readString(COLECTARESTANTE20B_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setColectaRestante20B(null, form);
      } else {
        setColectaRestante20B(buffer, form);
      }
      // END ColectaRestante20B

      // START Racio3
      currentField++;
      buffer = reader.readString(RACIO3_LENGTH);
      // The blank comparison uses three spaces here to match RACIO3_LENGTH, not the twelve used
      // for the amounts.
      if (buffer == null || buffer.equals("   ")) {
        setRacio3(null, form);
      } else {
        setRacio3(buffer, form);
      }
      // END Racio3

      // START Filler
      currentField++;
      // The filler is read only to move the reader past the record's last 9 characters, so the
      // next record starts at the right place. Its content isn't checked.
      buffer = reader.readString(FILLER_LENGTH);

    } catch (final Exception e) {
      // An exception without a message falls back to toString, so the wrapped text still says what
      // went wrong.
      String msg = e.getMessage();
      if (msg == null) {
        msg = e.toString();
      }
      // The setters' own InvalidMessageExceptions are wrapped again here. The caller sees the
      // field index plus the inner message and can reach the original exception through the cause.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto303' : " + msg, e);
    }
  }

  /**
   * Writes with no file-level map; this record doesn't use fileData when writing either.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoC form) {
    writeTo(writer, form, null);
  }

  /**
   * Emits the fields from the form's current values, in the same order and widths that readFrom
   * expects.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoC form, final Map fileData) {
    int currentField = 0;

    try {

      // START TipoRegisto
      currentField++;
      // Always writes the fixed code 303, so readFrom's type check passes on a round trip.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      // END TipoRegisto

      // START ColectaTxNormal1
      currentField++;
      // The has-flag, not the value, chooses between a number and twelve spaces. An unset field
      // round-trips as blank, while a set zero is written as a number and read back as set.
      if (form.t6.hasF16) {
        // Math.abs drops any sign, because the field holds digits only and the setters refuse
        // signed input. For example, -500 is written as 500.
        writer.writeNumeric(Math.abs(getColectaTxNormal1(form)), COLECTATXNORMAL1_LENGTH);
      } else {
        writer.writeString("            ", COLECTATXNORMAL1_LENGTH);
      }
      // END ColectaTxNormal1

      // START ColectaTxNormalA
      currentField++;
      // The same pattern for t6.F17A: the has-flag decides, and the getter supplies the number.
      if (form.t6.hasF17A) {
        writer.writeNumeric(Math.abs(getColectaTxNormalA(form)), COLECTATXNORMALA_LENGTH);
      } else {
        writer.writeString("            ", COLECTATXNORMALA_LENGTH);
      }
      // END ColectaTxNormalA

      // START ColectaMadeiraA
      currentField++;
      if (form.t6.hasF18A) {
        writer.writeNumeric(Math.abs(getColectaMadeiraA(form)), COLECTAMADEIRAA_LENGTH);
      } else {
        writer.writeString("            ", COLECTAMADEIRAA_LENGTH);
      }
      // END ColectaMadeiraA

      // START ColectaAcoresA
      currentField++;
      if (form.t6.hasF19A) {
        writer.writeNumeric(Math.abs(getColectaAcoresA(form)), COLECTAACORESA_LENGTH);
      } else {
        writer.writeString("            ", COLECTAACORESA_LENGTH);
      }
      // END ColectaAcoresA

      // START ColectaRestante7A
      currentField++;
      if (form.t6.hasF20A) {
        writer.writeNumeric(Math.abs(getColectaRestante7A(form)), COLECTARESTANTE7A_LENGTH);
      } else {
        writer.writeString("            ", COLECTARESTANTE7A_LENGTH);
      }
      // END ColectaRestante7A

      // START ColectaRestante7B
      currentField++;
      // The has-flags for 7B to 10B come from table t4, matching their getters and setters.
      if (form.t4.hasF7B) {
        writer.writeNumeric(Math.abs(getColectaRestante7B(form)), COLECTARESTANTE7B_LENGTH);
      } else {
        writer.writeString("            ", COLECTARESTANTE7B_LENGTH);
      }
      // END ColectaRestante7B

      // START ColectaMadeira8B
      currentField++;
      if (form.t4.hasF8B) {
        writer.writeNumeric(Math.abs(getColectaMadeira8B(form)), COLECTAMADEIRA8B_LENGTH);
      } else {
        writer.writeString("            ", COLECTAMADEIRA8B_LENGTH);
      }
      // END ColectaMadeira8B

      // START ColectaAcores9B
      currentField++;
      if (form.t4.hasF9B) {
        writer.writeNumeric(Math.abs(getColectaAcores9B(form)), COLECTAACORES9B_LENGTH);
      } else {
        writer.writeString("            ", COLECTAACORES9B_LENGTH);
      }
      // END ColectaAcores9B

      // START ColectaRestante10B
      currentField++;
      if (form.t4.hasF10B) {
        writer.writeNumeric(Math.abs(getColectaRestante10B(form)), COLECTARESTANTE10B_LENGTH);
      } else {
        writer.writeString("            ", COLECTARESTANTE10B_LENGTH);
      }
      // END ColectaRestante10B

      // START ColectaTxNormal17B
      currentField++;
      // The has-flags are back in table t6 for 17B to 20B.
      if (form.t6.hasF17B) {
        writer.writeNumeric(Math.abs(getColectaTxNormal17B(form)), COLECTATXNORMAL17B_LENGTH);
      } else {
        writer.writeString("            ", COLECTATXNORMAL17B_LENGTH);
      }
      // END ColectaTxNormal17B

      // START ColectaMadeira18B
      currentField++;
      if (form.t6.hasF18B) {
        writer.writeNumeric(Math.abs(getColectaMadeira18B(form)), COLECTAMADEIRA18B_LENGTH);
      } else {
        writer.writeString("            ", COLECTAMADEIRA18B_LENGTH);
      }
      // END ColectaMadeira18B

      // START ColectaAcores19B
      currentField++;
      if (form.t6.hasF19B) {
        writer.writeNumeric(Math.abs(getColectaAcores19B(form)), COLECTAACORES19B_LENGTH);
      } else {
        writer.writeString("            ", COLECTAACORES19B_LENGTH);
      }
      // END ColectaAcores19B

      // START ColectaRestante20B
      currentField++;
      if (form.t6.hasF20B) {
        writer.writeNumeric(Math.abs(getColectaRestante20B(form)), COLECTARESTANTE20B_LENGTH);
      } else {
        writer.writeString("            ", COLECTARESTANTE20B_LENGTH);
      }
      // END ColectaRestante20B

      // START Racio3
      currentField++;
      // Racio3 is written from t3 in 3 characters, and its blank form is three spaces, matching
      // readFrom's check.
      if (form.t3.hasF22) {
        writer.writeNumeric(Math.abs(getRacio3(form)), RACIO3_LENGTH);
      } else {
        writer.writeString("   ", RACIO3_LENGTH);
      }
      // END Racio3

      // START Filler
      currentField++;
      // The padding closes the record at 171 characters in all.
      writer.writeString(getFiller(), FILLER_LENGTH);
      // END Filler

    } catch (final Exception e) {
      // Unlike readFrom, this message always uses toString, which includes the exception's class
      // name as well as its message.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
