/*
 * Reads and writes one fixed-width record of type A99. The record has a 3-character type, two
 * 4-character numeric fields, a signed 16-character total and 145 filler characters. readFrom
 * takes these in order from a VariableSizeReader, rejects a non-blank type other than A99, and
 * stores the non-blank numeric texts as strings in the caller's map under numRegistos, numLinhas
 * and valorTotal. writeTo reads those keys back from such a map, parses them and writes the fields
 * in the same order. Any failure in either direction is rethrown as InvalidMessageException naming
 * the field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The *_LENGTH constants are the field widths in record order and add up to 172; readFrom and
 * writeTo both step through the record by them, so changing one shifts every later field.
 */
public class DAFileRegistoA99V05 {

  // CONSTANTS TO DEFINE FIELD SIZES
  public static final int TIPOREGISTO_LENGTH = 3;

  public static final int NUMREGISTOS_LENGTH = 4;

  public static final int NUMLINHAS_LENGTH = 4;

  /**
   * One sign character followed by a 15-digit magnitude, matching the separate 1 and 15 widths
   * used in writeTo.
   */
  public static final int VALORTOTAL_LENGTH = 16;

  public static final int FILLER_LENGTH = 145;

  // ACCESSORS
  protected String getTipoRegisto() {
    return "A99";
  }

  /**
   * Parses the stored text, with an absent key giving 0; four digits fit a short, but a
   * non-numeric stored string makes parseShort throw.
   */
  protected short getNumRegistos(Map fileData) {
    if (fileData.get("numRegistos") == null) {
      return 0;
    }
    return Short.parseShort((String) fileData.get("numRegistos"));
  }

  protected short getNumLinhas(Map fileData) {
    if (fileData.get("numLinhas") == null) {
      return 0;
    }
    return Short.parseShort((String) fileData.get("numLinhas"));
  }

  protected long getValorTotal(Map fileData) {
    if (fileData.get("valorTotal") == null) {
      return 0;
    }
    // Stored text may carry a leading minus, e.g. "-1234" parses to -1234; at most 15 digits
    // follow the sign, so a long cannot overflow.
    return Long.parseLong((String) fileData.get("valorTotal"));
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  // SETTER CALLBACKS
  protected void setTipoRegisto(String valueArg) {
    // Only a non-empty value other than A99 throws; null or empty, which readFrom passes for a
    // blank field, is accepted unchecked.
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value != null) && (value.equals("A99"))) {
        return;
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = A99 diferente do que se tentou atribuir: "
            + value);
      }
    }
  }

  /**
   * Null marks a blank field: nothing is stored and the key stays absent, which the getters and
   * writeTo treat as missing. A null map is an error only when there is a value to store.
   */
  protected void setNumRegistos(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", valueArg);
  }

  protected void setNumLinhas(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinhas", valueArg);
  }

  protected void setValorTotal(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("valorTotal", valueArg);
  }

  /**
   * With no map, the count fields are read into one of its own, which is then discarded.
   */
  public void readFrom(VariableSizeReader reader) {
    readFrom(reader, new HashMap());
  }

  /**
   * Each readString takes the next fixed-width slice, so the reads must follow the record layout.
   * currentField is incremented before each read, so a failure in Field [0] is reported as field
   * 1.
   */
  public void readFrom(VariableSizeReader reader, Map fileData) {
    int currentField = 0;
    try {
      String buffer = null;
      currentField++; // Field [0] - TipoRegisto
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }

      currentField++; // Field [1] - NumRegistos
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNumRegistos(buffer, fileData);
      } else {
        setNumRegistos(null, fileData);
      }

      currentField++; // Field [2] - NumLinhas
      buffer = reader.readString(NUMLINHAS_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNumLinhas(buffer, fileData);
      } else {
        setNumLinhas(null, fileData);
      }

      currentField++; // Field [3] - ValorTotal
      buffer = reader.readString(VALORTOTAL_LENGTH);
      // The total must begin with a sign. With '+' the sign is dropped and the zeros kept, so
      // "+000000000001234" becomes "000000000001234". With '-' the zeros are trimmed, so
      // "-000000000001234" becomes "-1234", and when NumberUtil.isZero holds the stored text is
      // "0".
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("valorTotal - Valor indicado sem sinal em campo com sinal!",
              "DAFileRegistoA99V05", "valorTotal");
        }
      }
      if (!StringUtil.isEmpty(buffer)) {
        setValorTotal(buffer, fileData);
      } else {
        setValorTotal(null, fileData);
      }

      currentField++; // Field [4] - Filler
      // Filler is read only so the full 172-character record is consumed; its content is ignored.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Every exception, including the type and sign checks above, is wrapped here with the field
      // counter and the original message.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA99V05' : " + msg);
    }
  }

  /**
   * Passes an empty map, so the count fields are written blank.
   */
  public void writeTo(VariableSizeWriter writer) {
    writeTo(writer, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, Map fileData) {
    int currentField = 0;
    try {
      currentField++; // Field [0] - TipoRegisto
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++; // Field [1] - NumRegistos
      // An absent key writes an empty numeric field of full width rather than 0, so a blank field
      // read in is written back blank.
      if (fileData.get("numRegistos") == null) {
        writer.writeNumeric("", NUMREGISTOS_LENGTH);
      } else {
        // Math.abs drops any minus in the stored text, since this field has no sign position.
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
      }

      currentField++; // Field [2] - NumLinhas
      if (fileData.get("numLinhas") == null) {
        writer.writeNumeric("", NUMLINHAS_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);
      }

      currentField++; // Field [3] - ValorTotal
      // The sign and the magnitude are written separately, 1 plus 15 characters, which fill
      // VALORTOTAL_LENGTH. A missing total still gets '+'. Stored "-1234" writes '-' and then 1234
      // in 15 digits, and zero goes out with '+'.
      if (fileData.get("valorTotal") == null) {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 15);
      } else {
        if (getValorTotal(fileData) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getValorTotal(fileData)), 15);
      }

      currentField++; // Field [4] - Filler
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // Uses e.toString() and a bracketed counter, which is again one above the field's index.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
