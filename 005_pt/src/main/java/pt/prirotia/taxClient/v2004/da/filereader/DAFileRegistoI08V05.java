/*
 * Reads and writes one fixed-width I08 record of 172 characters, moving its values between a
 * character stream, an AnexoI form and a caller-supplied map. readFrom takes each field in column
 * order from a VariableSizeReader and passes it to a matching setter. The setter validates the
 * text and stores it in table t8 (I243 to I248) or t9 (I372 to I374, with suffix _1 going to the a
 * value and _2 to the b value). writeTo walks the same order, asking the getters for values and
 * handing each to a VariableSizeWriter at its width. The annex letter is not kept in the form but
 * under the key "tipoAnexoI" in fileData, so a caller must pass the same map to readFrom and then
 * to writeTo to carry it across.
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

/**
 * Holds no state of its own: all values live in the AnexoI form and the caller's map, so one
 * instance can serve any number of records.
 */
public class DAFileRegistoI08V05 {

  // ----- Fields -----
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * These widths, with the 3-character record type above, are declared in record order and add up
   * to 172 (3 + 1 + 5×12 + 14 + 6×13 + 16). readFrom and writeTo both use them, so a record
   * written here is read back from the same columns.
   */
  public static final int TIPOANEXOI_LENGTH = 1;
  public static final int I243_LENGTH = 12;
  public static final int I244_LENGTH = 12;
  public static final int I245_LENGTH = 12;
  public static final int I246_LENGTH = 12;
  public static final int I247_LENGTH = 12;
  public static final int I248_LENGTH = 14;
  public static final int I372_1_LENGTH = 13;
  public static final int I372_2_LENGTH = 13;
  public static final int I373_1_LENGTH = 13;
  public static final int I373_2_LENGTH = 13;
  public static final int I374_1_LENGTH = 13;
  public static final int I374_2_LENGTH = 13;
  /**
   * The filler closes the record and carries no data: readFrom only consumes it and writeTo only
   * pads it.
   */
  public static final int FILLER_LENGTH = 16;

  // ----- getters -----
  protected String getTipoRegisto() {
    // The record type is a constant: writeTo always emits it, and setTipoRegisto only checks
    // incoming text against it without storing anything.
    return "I08";
  }

  protected String getTipoAnexoI(Map fileData) {
    // Returns the letter that setTipoAnexoI put in fileData, padded with spaces to one character;
    // writeTo calls this only after checking that the key is present.
    return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', 1, false);
  }

  /**
   * Each getter returns the stored amount only when its has-flag is set, and 0 otherwise. writeTo
   * checks the same flag before calling, so this 0 never reaches the record; an unset field is
   * written empty instead.
   */
  protected long getI243(AnexoI form) {
    if (form.t8.hasF243) {
      return form.t8.getF243();
    }
      return (long) 0;
  }

  protected long getI244(AnexoI form) {
    if (form.t8.hasF244) {
      return form.t8.getF244();
    }
      return (long) 0;
  }

  protected long getI245(AnexoI form) {
    if (form.t8.hasF245) {
      return form.t8.getF245();
    }
      return (long) 0;
  }

  protected long getI246(AnexoI form) {
    if (form.t8.hasF246) {
      return form.t8.getF246();
    }
      return (long) 0;
  }

  protected long getI247(AnexoI form) {
    if (form.t8.hasF247) {
      return form.t8.getF247();
    }
      return (long) 0;
  }

  protected long getI248(AnexoI form) {
    if (form.t8.hasF248) {
      return form.t8.getF248();
    }
      return (long) 0;
  }

  /**
   * The t9 getters follow the same rule, with the _1 field reading the a value and the _2 field
   * the b value of each pair.
   */
  protected long getI372_1(AnexoI form) {
    if (form.t9.hasF372a) {
      return form.t9.getF372a();
    }
      return (long) 0;
  }

  protected long getI372_2(AnexoI form) {
    if (form.t9.hasF372b) {
      return form.t9.getF372b();
    }
      return (long) 0;
  }

  protected long getI373_1(AnexoI form) {
    if (form.t9.hasF373a) {
      return form.t9.getF373a();
    }
      return (long) 0;
  }

  protected long getI373_2(AnexoI form) {
    if (form.t9.hasF373b) {
      return form.t9.getF373b();
    }
      return (long) 0;
  }

  protected long getI374_1(AnexoI form) {
    if (form.t9.hasF374a) {
      return form.t9.getF374a();
    }
      return (long) 0;
  }

  protected long getI374_2(AnexoI form) {
    if (form.t9.hasF374b) {
      return form.t9.getF374b();
    }
      return (long) 0;
  }


  protected String getFiller() {
    // The width is written here as a literal rather than FILLER_LENGTH, so the two have to be kept
    // equal for the filler to fill its column.
    return StringUtil.padSpaces(null, 16);
  }


  // ----- setters -----
    protected void setTipoRegisto(String input) {
      String value = input;
      // Null or empty text is accepted silently, because readFrom passes null for a blank field.
      // Only the exact text I08 passes otherwise; anything else, such as I07, raises
      // InvalidMessageException, which readFrom rewraps as field 1.
      if (value == null || value.length() == 0) {
        return;
      } else if (value != null && value.equals("I08")) {
        return;
    } else {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = I08 diferente do que se tentou atribuir: " + value);
    }
  }

  protected void setTipoAnexoI(String input, Map fileData) {
    String value = input;
    if (value == null || value.length() == 0) {
      return;
    } else if (value.indexOf(',') == -1 && "B,C,D".indexOf(value) != -1) {
      // The map is the only place the letter is kept, so a null map is refused rather than
      // silently losing the value; the trimmed letter is what writeTo later finds.
      if (fileData == null) throw new RuntimeException("fileData is null!!");
      fileData.put("tipoAnexoI", value.trim());
    } else {
      throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
    }
  }

  protected void setI243(String input, AnexoI form) {
    // All twelve numeric setters share this shape. Null means readFrom found the field zero or
    // blank, and it leaves the form untouched. Unsigned digits are parsed and stored, which sets
    // the value for the getters. Text that is a number only with its sign gets a message naming
    // this record and field, and any other text, such as 12A, gets a generic message.
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I243 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I243");
        } else {
          throw new InvalidMessageException("i243 contém um número inválido:" + input);
        }
    }
    // Fields read by readFrom are at most 14 characters, well under the 19 digits a long holds, so
    // parsing digit text of that width cannot overflow.
    long value = Long.parseLong(input);
    form.t8.setF243(value);
  }

  protected void setI244(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I244");
        } else {
          throw new InvalidMessageException("i244 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t8.setF244(value);
  }

  protected void setI245(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I245");
        } else {
          throw new InvalidMessageException("i245 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t8.setF245(value);
  }

  protected void setI246(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I246 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I246");
        } else {
          throw new InvalidMessageException("i246 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t8.setF246(value);
  }

  protected void setI247(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I247 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I247");
        } else {
          throw new InvalidMessageException("i247 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t8.setF247(value);
  }

  protected void setI248(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I248 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I248");
        } else {
          throw new InvalidMessageException("i248 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t8.setF248(value);
  }

  /**
   * The t9 setters store each _1 field in the a slot and each _2 field in the b slot of the three
   * pairs.
   */
  protected void setI372_1(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I372_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I372_1");
        } else {
          throw new InvalidMessageException("i372_1 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF372a(value);
  }

  protected void setI372_2(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I372_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I372_2");
        } else {
          throw new InvalidMessageException("i372_2 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF372b(value);
  }

  protected void setI373_1(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I373_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I373_1");
        } else {
          throw new InvalidMessageException("i373_1 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF373a(value);
  }

  protected void setI373_2(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I373_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I373_2");
        } else {
          throw new InvalidMessageException("i373_2 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF373b(value);
  }

  protected void setI374_1(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I374_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I374_1");
        } else {
          throw new InvalidMessageException("i374_1 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF374a(value);
  }

  protected void setI374_2(String input, AnexoI form) {
    if (input == null) {
      return;
    } else if (!StringUtil.isNumeric(input)) {
        if (StringUtil.isSignedNumeric(input)) {
          throw new InvalidMessageException("I374_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V05", "I374_2");
        } else {
          throw new InvalidMessageException("i374_2 contém um número inválido:" + input);
        }
    }
    long value = Long.parseLong(input);
    form.t9.setF374b(value);
  }


  // ----- readFrom -----
  public void readFrom(VariableSizeReader reader, AnexoI form) {
    // Gives the reader a throwaway map, so the annex letter is validated but lost once this call
    // returns.
    this.readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
    // currentField is raised before each read so that it names the field in progress when an
    // exception escapes. For example, a bad I245 value is reported as field 5, and a failure on
    // the filler as field 15.
    int currentField = 0;
    String buffer;

    try {
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // Text fields are judged blank with StringUtil.isEmpty and then reach the setter as null,
      // which accepts them without a check.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(TIPOANEXOI_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoAnexoI(buffer, fileData);
      } else {
        setTipoAnexoI(null, fileData);
      }
      currentField++;
      buffer = reader.readString(I243_LENGTH);
      // Numeric fields use NumberUtil.isZero instead, so a value that counts as zero is handled
      // exactly like a missing one. The setter gets null and nothing is stored, which leaves such
      // a field to be written back empty rather than as zero.
      if (!NumberUtil.isZero(buffer)) {
        setI243(buffer, form);
      } else {
        setI243(null, form);
      }
      currentField++;
      buffer = reader.readString(I244_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI244(buffer, form);
      } else {
        setI244(null, form);
      }
      currentField++;
      buffer = reader.readString(I245_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI245(buffer, form);
      } else {
        setI245(null, form);
      }
      currentField++;
      buffer = reader.readString(I246_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI246(buffer, form);
      } else {
        setI246(null, form);
      }
      currentField++;
      buffer = reader.readString(I247_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI247(buffer, form);
      } else {
        setI247(null, form);
      }
      currentField++;
      buffer = reader.readString(I248_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI248(buffer, form);
      } else {
        setI248(null, form);
      }
      currentField++;
      buffer = reader.readString(I372_1_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI372_1(buffer, form);
      } else {
        setI372_1(null, form);
      }
      currentField++;
      buffer = reader.readString(I372_2_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI372_2(buffer, form);
      } else {
        setI372_2(null, form);
      }
      currentField++;
      buffer = reader.readString(I373_1_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI373_1(buffer, form);
      } else {
        setI373_1(null, form);
      }
      currentField++;
      buffer = reader.readString(I373_2_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI373_2(buffer, form);
      } else {
        setI373_2(null, form);
      }
      currentField++;
      buffer = reader.readString(I374_1_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI374_1(buffer, form);
      } else {
        setI374_1(null, form);
      }
      currentField++;
      buffer = reader.readString(I374_2_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI374_2(buffer, form);
      } else {
        setI374_2(null, form);
      }
      currentField++;
      // filler is consumed but not stored
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Any failure, including an InvalidMessageException from a setter, is rewrapped with the
      // field number and record name. getMessage can return null (for instance for a bare
      // NullPointerException), so toString is the fallback.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI08V05' : " + msg);
    }
  }

  // ----- writeTo -----
  public void writeTo(VariableSizeWriter writer, AnexoI form) {
    // Writes with an empty map, so the annex type column always goes out as an empty value.
    this.writeTo(writer, form, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // A missing letter, whether never read or read through the map-less readFrom, is handed to
      // the writer as an empty string at the one-character width, keeping the later columns in
      // place.
      if (fileData.get("tipoAnexoI") == null) {
        writer.writeString("", TIPOANEXOI_LENGTH);
      } else {
        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH); 
      }
      currentField++;
      // Only unsigned values are written, because the matching setters reject signed input; a
      // negative amount is refused here as well. An unset field is written as an empty numeric of the same width, so every field keeps its
      // column.
      if (form.t8.hasF243) {
        writer.writeNumeric(unsignedValue(getI243(form)), I243_LENGTH);
      } else {
        writer.writeNumeric("", I243_LENGTH);
      }
      currentField++;
      if (form.t8.hasF244) {
        writer.writeNumeric(unsignedValue(getI244(form)), I244_LENGTH);
      } else {
        writer.writeNumeric("", I244_LENGTH);
      }
      currentField++;
      if (form.t8.hasF245) {
        writer.writeNumeric(unsignedValue(getI245(form)), I245_LENGTH);
      } else {
        writer.writeNumeric("", I245_LENGTH);
      }
      currentField++;
      if (form.t8.hasF246) {
        writer.writeNumeric(unsignedValue(getI246(form)), I246_LENGTH);
      } else {
        writer.writeNumeric("", I246_LENGTH);
      }
      currentField++;
      if (form.t8.hasF247) {
        writer.writeNumeric(unsignedValue(getI247(form)), I247_LENGTH);
      } else {
        writer.writeNumeric("", I247_LENGTH);
      }
      currentField++;
      if (form.t8.hasF248) {
        writer.writeNumeric(unsignedValue(getI248(form)), I248_LENGTH);
      } else {
        writer.writeNumeric("", I248_LENGTH);
      }
      currentField++;
      if (form.t9.hasF372a) {
        writer.writeNumeric(unsignedValue(getI372_1(form)), I372_1_LENGTH);
      } else {
        writer.writeNumeric("", I372_1_LENGTH);
      }
      currentField++;
      if (form.t9.hasF372b) {
        writer.writeNumeric(unsignedValue(getI372_2(form)), I372_2_LENGTH);
      } else {
        writer.writeNumeric("", I372_2_LENGTH);
      }
      currentField++;
      if (form.t9.hasF373a) {
        writer.writeNumeric(unsignedValue(getI373_1(form)), I373_1_LENGTH);
      } else {
        writer.writeNumeric("", I373_1_LENGTH);
      }
      currentField++;
      if (form.t9.hasF373b) {
        writer.writeNumeric(unsignedValue(getI373_2(form)), I373_2_LENGTH);
      } else {
        writer.writeNumeric("", I373_2_LENGTH);
      }
      currentField++;
      if (form.t9.hasF374a) {
        writer.writeNumeric(unsignedValue(getI374_1(form)), I374_1_LENGTH);
      } else {
        writer.writeNumeric("", I374_1_LENGTH);
      }
      currentField++;
      if (form.t9.hasF374b) {
        writer.writeNumeric(unsignedValue(getI374_2(form)), I374_2_LENGTH);
      } else {
        writer.writeNumeric("", I374_2_LENGTH);
      }
      currentField++;
      // The filler goes last, after the fourteen data columns, to bring the record to its full
      // width.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // Unlike readFrom, this message uses e.toString(), so it also shows the exception class. A
      // negative amount rejected by unsignedValue surfaces here with its field number, for example
      // [3] for I243.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }

  /**
   * Applies on write the unsigned rule the setters apply on read. 0 and positive values pass
   * through unchanged, while -1 throws, so a form filled in by code cannot emit a value that
   * readFrom would refuse.
   */
  private static long unsignedValue(long value) {
    if (value < 0) {
      throw new InvalidMessageException("Valor negativo em campo sem sinal: " + value);
    }
    return value;
  }

}
