/*
 * Reads and writes one fixed-width 172-character record of type B01: a 3-character type, a
 * 9-character numeric field, a 4-character numeric field and 156 filler characters. readFrom takes
 * them in order from a VariableSizeReader, rejects a non-blank type other than B01, and stores the
 * non-blank numeric texts in the caller's map under nifDeclaracao and anoDeclaracao. writeTo
 * parses those keys back and writes the same fields in the same order. Failures in either
 * direction become InvalidMessageException carrying the field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Widths are in record order and sum to 172; reading and writing both advance by them, so changing
 * one moves every later field.
 */
public class DAFileRegistoB01V04 {

  // CONSTANTS TO DEFINE FIELD SIZES
  public static final int TIPOREGISTO_LENGTH = 3;

  public static final int NIFDECLARACAO_LENGTH = 9;

  public static final int ANODECLARACAO_LENGTH = 4;

  public static final int FILLER_LENGTH = 156;

  // ACCESSORS
  protected String getTipoRegisto() {
    return "B01";
  }

  protected long getNifDeclaracao(Map fileData) {
    if (fileData.get("nifDeclaracao") == null) {
      return 0;
    }
    // Nine digits fit a long without overflow; a non-numeric stored string makes parseLong throw,
    // which writeTo wraps.
    return Long.parseLong((String) fileData.get("nifDeclaracao"));
  }

  protected short getAnoDeclaracao(Map fileData) {
    if (fileData.get("anoDeclaracao") == null) {
      return 0;
    }
    // Four digits fit a short; the 0 for an absent key is not reached from writeTo, which checks
    // the key first.
    return Short.parseShort((String) fileData.get("anoDeclaracao"));
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  // SETTER CALLBACKS
  protected void setTipoRegisto(String valueArg) {
    // Only a non-empty value other than B01 throws; null or empty, which readFrom passes for a
    // blank field, goes unchecked.
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value != null) && (value.equals("B01"))) {
        return;
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = B01 diferente do que se tentou atribuir: "
            + value);
      }
    }
  }

  protected void setNifDeclaracao(String valueArg, Map fileData) {
    // Null marks a blank field: the key is left absent rather than stored, so writeTo later writes
    // the field empty.
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("nifDeclaracao", valueArg);
  }

  protected void setAnoDeclaracao(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("anoDeclaracao", valueArg);
  }

  /**
   * Without a map, the fields are read and checked into a temporary map that is then discarded.
   */
  public void readFrom(VariableSizeReader reader) {
    readFrom(reader, new HashMap());
  }

  /**
   * Each readString takes the next fixed slice, so the read order must match the layout;
   * currentField is bumped first, so field [0] reports as 1.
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

      currentField++; // Field [1] - NifDeclaracao
      buffer = reader.readString(NIFDECLARACAO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNifDeclaracao(buffer, fileData);
      } else {
        setNifDeclaracao(null, fileData);
      }

      currentField++; // Field [2] - AnoDeclaracao
      buffer = reader.readString(ANODECLARACAO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setAnoDeclaracao(buffer, fileData);
      } else {
        setAnoDeclaracao(null, fileData);
      }

      currentField++; // Field [3] - Filler
      // Filler is read only so the whole record width is consumed; its value is dropped.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // The type-check exception is also caught here and rewrapped with the field number and its
      // own message.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB01V04' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer) {
    writeTo(writer, new HashMap());
  }

  /**
   * Requires a non-null map; the one-argument overload passes an empty map, so its numeric fields are written empty.
   */
  public void writeTo(VariableSizeWriter writer, Map fileData) {
    int currentField = 0;
    try {
      currentField++; // Field [0] - TipoRegisto
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++; // Field [1] - NifDeclaracao
      // An absent key produces an empty numeric field of full width rather than zeros.
      if (fileData.get("nifDeclaracao") == null) {
        writer.writeNumeric("", NIFDECLARACAO_LENGTH);
      } else {
        // Math.abs drops a minus from the stored text, as the field has no sign position.
        writer.writeNumeric(Math.abs(getNifDeclaracao(fileData)), NIFDECLARACAO_LENGTH);
      }

      currentField++; // Field [2] - AnoDeclaracao
      if (fileData.get("anoDeclaracao") == null) {
        writer.writeNumeric("", ANODECLARACAO_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getAnoDeclaracao(fileData)), ANODECLARACAO_LENGTH);
      }

      currentField++; // Field [3] - Filler
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // The counter appears in brackets, one above the field's index.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
