/*
 * Converts one fixed-width record of type "H04" to and from the t3 section of an AnexoH form.
 * readFrom reads seventeen fields in a fixed sequence: a 3-character record type, fifteen
 * 11-character unsigned numeric fields, and a 4-character filler, which comes to 3 + 15 × 11 + 4 =
 * 172 characters. Each numeric field is checked by its setH.. method and stored through the
 * matching setF.. on form.t3. writeTo emits the same sequence, using the hasF.. flags to choose
 * between the value from getH.. and a blank numeric field. Both methods turn any failure into an
 * InvalidMessageException that names the 1-based field index being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH04V04 {

  /**
   * Field widths, declared in the order the fields appear in the record rather than in numeric
   * order (H83 follows H32, and H85 follows H38). readFrom and writeTo both use these widths, so
   * changing one width shifts every later field.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int H32_LENGTH = 11;
  public static final int H83_LENGTH = 11;
  public static final int H33_LENGTH = 11;
  public static final int H34_LENGTH = 11;
  public static final int H35_LENGTH = 11;
  public static final int H36_LENGTH = 11;
  public static final int H37_LENGTH = 11;
  public static final int H38_LENGTH = 11;
  public static final int H85_LENGTH = 11;
  public static final int H39_LENGTH = 11;
  public static final int H40_LENGTH = 11;
  public static final int H41_LENGTH = 11;
  public static final int H43_LENGTH = 11;
  public static final int H44_LENGTH = 11;
  public static final int H45_LENGTH = 11;
  /**
   * The filler is only skipped when reading, and when writing it comes from getFiller.
   */
  public static final int FILLER_LENGTH = 4;

  /**
   * Fixed type code written first by writeTo. Its three characters exactly fill
   * TIPOREGISTO_LENGTH.
   */
  protected String getTipoRegisto() {
    return "H04";
  }

  /**
   * Every getH.. method follows this pattern and returns 0 when the hasF.. flag is clear. writeTo
   * tests the same flag before it calls the getter, so that 0 never reaches the output through
   * writeTo.
   */
  protected long getH32(final AnexoH form) {
    if (form.t3.hasF32) {
      return form.t3.getF32();
    } else {
      return 0;
    }
  }

  protected long getH83(final AnexoH form) {
    if (form.t3.hasF83) {
      return form.t3.getF83();
    } else {
      return 0;
    }
  }

  protected long getH33(final AnexoH form) {
    if (form.t3.hasF33) {
      return form.t3.getF33();
    } else {
      return 0;
    }
  }

  protected long getH34(final AnexoH form) {
    if (form.t3.hasF34) {
      return form.t3.getF34();
    } else {
      return 0;
    }
  }

  protected long getH35(final AnexoH form) {
    if (form.t3.hasF35) {
      return form.t3.getF35();
    } else {
      return 0;
    }
  }

  protected long getH36(final AnexoH form) {
    if (form.t3.hasF36) {
      return form.t3.getF36();
    } else {
      return 0;
    }
  }

  protected long getH37(final AnexoH form) {
    if (form.t3.hasF37) {
      return form.t3.getF37();
    } else {
      return 0;
    }
  }

  protected long getH38(final AnexoH form) {
    if (form.t3.hasF38) {
      return form.t3.getF38();
    } else {
      return 0;
    }
  }

  protected long getH85(final AnexoH form) {
    if (form.t3.hasF85) {
      return form.t3.getF85();
    } else {
      return 0;
    }
  }

  protected long getH39(final AnexoH form) {
    if (form.t3.hasF39) {
      return form.t3.getF39();
    } else {
      return 0;
    }
  }

  protected long getH40(final AnexoH form) {
    if (form.t3.hasF40) {
      return form.t3.getF40();
    } else {
      return 0;
    }
  }

  protected long getH41(final AnexoH form) {
    if (form.t3.hasF41) {
      return form.t3.getF41();
    } else {
      return 0;
    }
  }

  protected long getH43(final AnexoH form) {
    if (form.t3.hasF43) {
      return form.t3.getF43();
    } else {
      return 0;
    }
  }

  protected long getH44(final AnexoH form) {
    if (form.t3.hasF44) {
      return form.t3.getF44();
    } else {
      return 0;
    }
  }

  protected long getH45(final AnexoH form) {
    if (form.t3.hasF45) {
      return form.t3.getF45();
    } else {
      return 0;
    }
  }

  /**
   * Filler passed to writeTo: padSpaces is called with no input text and the filler width.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * Validates the type code without storing it. A null or empty value is accepted silently, which
   * lets readFrom pass null for a blank type. Any other value must equal "H04" exactly, so "h04"
   * or "H05" throws.
   */
  protected void setTipoRegisto(final String valueArg) {
    final String value = valueArg;
    if (value != null && value.length() != 0) {
      if (valueArg != null && valueArg.equals("H04")) {
        return;
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = H04 diferente do que se tentou atribuir: " + valueArg);
      }
    }

  }

  /**
   * A null argument means "no value": the form is left untouched, so hasF32 keeps whatever state
   * it had before. Non-numeric text is split into two errors: a signed value such as "-0000000125"
   * gets a message carrying the record and field name, and anything else gets a generic message
   * that includes the raw text.
   */
  protected void setH32(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H32 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H32");
        } else {
          throw new InvalidMessageException("h32 contém um número inválido:" + valueArg);
        }
      }
      // Eleven digits at most, so the largest value (99999999999) fits in a long. For example,
      // "00000001234" becomes 1234 before it is passed to setF32.
      final long value = Long.parseLong(valueArg);
      form.t3.setF32(value);
    }

  }

  /**
   * Same validation as setH32, storing into F83. A null argument leaves the form unchanged.
   */
  protected void setH83(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H83 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H83");
        } else {
          throw new InvalidMessageException("h83 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF83(value);
    }

  }

  /**
   * Same validation as setH32, storing into F33.
   */
  protected void setH33(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H33 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H33");
        } else {
          throw new InvalidMessageException("h33 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF33(value);
    }

  }

  /**
   * Same validation as setH32, storing into F34.
   */
  protected void setH34(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H34 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H34");
        } else {
          throw new InvalidMessageException("h34 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF34(value);
    }

  }

  /**
   * Same validation as setH32, storing into F35.
   */
  protected void setH35(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H35 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H35");
        } else {
          throw new InvalidMessageException("h35 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF35(value);
    }

  }

  /**
   * Same validation as setH32, storing into F36.
   */
  protected void setH36(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H36 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H36");
        } else {
          throw new InvalidMessageException("h36 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF36(value);
    }

  }

  /**
   * Same validation as setH32, storing into F37.
   */
  protected void setH37(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H37 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H37");
        } else {
          throw new InvalidMessageException("h37 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF37(value);
    }

  }

  /**
   * Same validation as setH32, storing into F38.
   */
  protected void setH38(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H38 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H38");
        } else {
          throw new InvalidMessageException("h38 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF38(value);
    }

  }

  /**
   * Same validation as setH32, storing into F85. In the record this field comes between H38 and
   * H39.
   */
  protected void setH85(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H85 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H85");
        } else {
          throw new InvalidMessageException("h85 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF85(value);
    }

  }

  /**
   * Same validation as setH32, storing into F39.
   */
  protected void setH39(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H39 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H39");
        } else {
          throw new InvalidMessageException("h39 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF39(value);
    }

  }

  /**
   * Same validation as setH32, storing into F40.
   */
  protected void setH40(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H40 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H40");
        } else {
          throw new InvalidMessageException("h40 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF40(value);
    }

  }

  /**
   * Same validation as setH32, storing into F41.
   */
  protected void setH41(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H41 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H41");
        } else {
          throw new InvalidMessageException("h41 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF41(value);
    }

  }

  /**
   * Same validation as setH32, storing into F43.
   */
  protected void setH43(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H43 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H43");
        } else {
          throw new InvalidMessageException("h43 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF43(value);
    }

  }

  /**
   * Same validation as setH32, storing into F44.
   */
  protected void setH44(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H44 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H44");
        } else {
          throw new InvalidMessageException("h44 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF44(value);
    }

  }

  /**
   * Same validation as setH32, storing into F45, the last numeric field in the record.
   */
  protected void setH45(final String valueArg, final AnexoH form) {
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("H45 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V04", "H45");
        } else {
          throw new InvalidMessageException("h45 contém um número inválido:" + valueArg);
        }
      }
      final long value = Long.parseLong(valueArg);
      form.t3.setF45(value);
    }

  }

  /**
   * Convenience overload that passes null for fileData. The three-argument version never reads
   * that map.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoH form) {
    readFrom(reader, form, null);
  }

  /**
   * Consumes the record strictly from left to right. Each readString advances the reader by its
   * width, so the call order must match the record layout. currentField is incremented before each
   * read, so an error reports the field being read; for example, a bad H33 value reports field 4.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoH form, final Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      //tipoRegisto - 1
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // A blank type is passed on as null, which setTipoRegisto accepts, so a record with a blank
      // type still parses.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }

      //h32 - 2
      currentField++;
      buffer = reader.readString(H32_LENGTH);
      // A field that NumberUtil considers zero is passed as null, so the setter skips it and the
      // form does not record a value for it. If the form had no value there before, a later
      // writeTo writes that field through the blank branch instead of as zeros.
      if (!NumberUtil.isZero(buffer)) {
        setH32(buffer, form);
      } else {
        setH32(null, form);
      }

      //h83 - 3
      currentField++;
      buffer = reader.readString(H83_LENGTH);
      // Same zero-to-null handling as H32. The same applies to every numeric field that follows.
      if (!NumberUtil.isZero(buffer)) {
        setH83(buffer, form);
      } else {
        setH83(null, form);
      }

      //h33 - 4
      currentField++;
      buffer = reader.readString(H33_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH33(buffer, form);
      } else {
        setH33(null, form);
      }

      //h34 - 5
      currentField++;
      buffer = reader.readString(H34_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH34(buffer, form);
      } else {
        setH34(null, form);
      }

      //h35 - 6
      currentField++;
      buffer = reader.readString(H35_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH35(buffer, form);
      } else {
        setH35(null, form);
      }

      //h36 - 7
      currentField++;
      buffer = reader.readString(H36_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH36(buffer, form);
      } else {
        setH36(null, form);
      }

      //h37 - 8
      currentField++;
      buffer = reader.readString(H37_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH37(buffer, form);
      } else {
        setH37(null, form);
      }

      //h38 - 9
      currentField++;
      buffer = reader.readString(H38_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH38(buffer, form);
      } else {
        setH38(null, form);
      }

      //h85 - 10
      currentField++;
      buffer = reader.readString(H85_LENGTH);
      // H85 is read between H38 and H39, matching the constants' order and the write order.
      if (!NumberUtil.isZero(buffer)) {
        setH85(buffer, form);
      } else {
        setH85(null, form);
      }

      //h39 - 11
      currentField++;
      buffer = reader.readString(H39_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH39(buffer, form);
      } else {
        setH39(null, form);
      }

      //h40 - 12
      currentField++;
      buffer = reader.readString(H40_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH40(buffer, form);
      } else {
        setH40(null, form);
      }

      //h41 - 13
      currentField++;
      buffer = reader.readString(H41_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH41(buffer, form);
      } else {
        setH41(null, form);
      }

      //h43 - 14
      currentField++;
      buffer = reader.readString(H43_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH43(buffer, form);
      } else {
        setH43(null, form);
      }

      //h44 - 15
      currentField++;
      buffer = reader.readString(H44_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setH44(buffer, form);
      } else {
        setH44(null, form);
      }

      //h45 - 16
      currentField++;
      buffer = reader.readString(H45_LENGTH);
      // Last numeric field. After it only the filler remains.
      if (!NumberUtil.isZero(buffer)) {
        setH45(buffer, form);
      } else {
        setH45(null, form);
      }

      //filler - 17
      currentField++;
      // Read only to move the reader past the filler. Its content is not checked or stored.
      buffer = reader.readString(FILLER_LENGTH);

    } catch (final Exception e) {
      // Uses toString when the message is null, so the wrapped text is never "null". An
      // InvalidMessageException thrown by a setter is caught here too and wrapped again with the
      // field index.
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH04V04' : " + msg);
    }

  }

  /**
   * Convenience overload that passes null for fileData. The three-argument version never reads
   * that map.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoH form) {
    writeTo(writer, form, null);
  }

  /**
   * Writes the fields in the same order and widths that readFrom consumes, so a written record can
   * be read back. currentField tracks the field being written, for the error message.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoH form, final Map fileData) {
    int currentField = 0;
    try {
      //tipoRegisto - 1
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      //h32 - 2
      currentField++;
      // The hasF32 flag decides between the value and a blank field, not whether the value is
      // zero. Math.abs writes only the magnitude because the field is unsigned; for example, a
      // stored -250 is written as 250, and reading it back gives +250.
      if (form.t3.hasF32) {
        writer.writeNumeric(Math.abs(getH32(form)), H32_LENGTH);
      } else {
        // An absent value is written as an empty numeric of the full width, so the positions of
        // later fields do not move.
        writer.writeNumeric("", H32_LENGTH);
      }

      //h83 - 3
      currentField++;
      if (form.t3.hasF83) {
        // Same flag test and Math.abs as H32. Every numeric field below follows this pattern.
        writer.writeNumeric(Math.abs(getH83(form)), H83_LENGTH);
      } else {
        writer.writeNumeric("", H83_LENGTH);
      }

      //h33 - 4
      currentField++;
      if (form.t3.hasF33) {
        writer.writeNumeric(Math.abs(getH33(form)), H33_LENGTH);
      } else {
        writer.writeNumeric("", H33_LENGTH);
      }

      //h34 - 5
      currentField++;
      if (form.t3.hasF34) {
        writer.writeNumeric(Math.abs(getH34(form)), H34_LENGTH);
      } else {
        writer.writeNumeric("", H34_LENGTH);
      }

      //h35 - 6
      currentField++;
      if (form.t3.hasF35) {
        writer.writeNumeric(Math.abs(getH35(form)), H35_LENGTH);
      } else {
        writer.writeNumeric("", H35_LENGTH);
      }

      //h36 - 7
      currentField++;
      if (form.t3.hasF36) {
        writer.writeNumeric(Math.abs(getH36(form)), H36_LENGTH);
      } else {
        writer.writeNumeric("", H36_LENGTH);
      }

      //h37 - 8
      currentField++;
      if (form.t3.hasF37) {
        writer.writeNumeric(Math.abs(getH37(form)), H37_LENGTH);
      } else {
        writer.writeNumeric("", H37_LENGTH);
      }

      //h38 - 9
      currentField++;
      if (form.t3.hasF38) {
        writer.writeNumeric(Math.abs(getH38(form)), H38_LENGTH);
      } else {
        writer.writeNumeric("", H38_LENGTH);
      }

      //h85 - 10
      currentField++;
      if (form.t3.hasF85) {
        // H85 is written between H38 and H39, keeping the order readFrom expects.
        writer.writeNumeric(Math.abs(getH85(form)), H85_LENGTH);
      } else {
        writer.writeNumeric("", H85_LENGTH);
      }

      //h39 - 11
      currentField++;
      if (form.t3.hasF39) {
        writer.writeNumeric(Math.abs(getH39(form)), H39_LENGTH);
      } else {
        writer.writeNumeric("", H39_LENGTH);
      }

      //h40 - 12
      currentField++;
      if (form.t3.hasF40) {
        writer.writeNumeric(Math.abs(getH40(form)), H40_LENGTH);
      } else {
        writer.writeNumeric("", H40_LENGTH);
      }

      //h41 - 13
      currentField++;
      if (form.t3.hasF41) {
        writer.writeNumeric(Math.abs(getH41(form)), H41_LENGTH);
      } else {
        writer.writeNumeric("", H41_LENGTH);
      }

      //h43 - 14
      currentField++;
      if (form.t3.hasF43) {
        writer.writeNumeric(Math.abs(getH43(form)), H43_LENGTH);
      } else {
        writer.writeNumeric("", H43_LENGTH);
      }

      //h44 - 15
      currentField++;
      if (form.t3.hasF44) {
        writer.writeNumeric(Math.abs(getH44(form)), H44_LENGTH);
      } else {
        writer.writeNumeric("", H44_LENGTH);
      }

      //h45 - 16
      currentField++;
      if (form.t3.hasF45) {
        // Last numeric field before the filler.
        writer.writeNumeric(Math.abs(getH45(form)), H45_LENGTH);
      } else {
        writer.writeNumeric("", H45_LENGTH);
      }

      //filler - 17
      currentField++;
      // The filler pads the record out to its full length of 172 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);

    } catch (final Exception e) {
      // Unlike readFrom, the message uses the exception's toString, so the exception class name is
      // included.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }

  }

}
