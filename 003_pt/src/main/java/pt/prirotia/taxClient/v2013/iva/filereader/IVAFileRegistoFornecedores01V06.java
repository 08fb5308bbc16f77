/*
 * Reads and writes one fixed-width record of type "50", 134 characters long: type (2), anoAnexo
 * (4), periodoAnexo (3), nif (9), ano (4), periodo (3) and a 109-space filler. Values move only
 * through the caller's fileData map; the Fornecedores form is passed to both paths but is neither
 * read nor changed. readFrom consumes the fields in that order and stores each non-empty one as a
 * string under its key. writeTo reads the same keys back through the getters and emits them in the
 * same order and widths, so a map filled by readFrom can be handed to writeTo.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state apart from its constants, so one instance can serve any number of records; all
 * parsed values live in the fileData map the caller supplies.
 */
public class IVAFileRegistoFornecedores01V06 {

  /**
   * The seven widths sum to 134, the record length. readFrom and writeTo both walk them in
   * declaration order, so changing one width shifts every later field.
   */
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int ANO_LENGTH = 4;
  public static final int PERIODO_LENGTH = 3;
  public static final int FILLER_LENGTH = 109;

  protected String getTipoRegisto() {
    return "50";
  }

  /**
   * An absent key yields 0. A stored value outside short range or not numeric makes parseShort
   * throw, which writeTo reports as field 2.
   */
  protected short getAnoAnexo(Map fileData) {
    if (fileData.get("anoAnexo") == null)
      return 0;
    return Short.parseShort((String)fileData.get("anoAnexo"));
  }

  /**
   * Pads the value that setPeriodoAnexo trimmed back out to 3 characters with spaces, so the
   * written field keeps its width.
   */
  protected String getPeriodoAnexo(Map fileData) {
    return StringUtil.padChars((String)fileData.get("periodoAnexo"), ' ', 3, false);
  }

  /**
   * An absent key yields 0; otherwise the stored digits are parsed, so a non-numeric value stored
   * under "nif" fails here when writing.
   */
  protected long getNif(Map fileData) {
    if (fileData.get("nif") == null)
      return 0;
    return Long.parseLong((String)fileData.get("nif"));
  }

  protected short getAno(Map fileData) {
    if (fileData.get("ano") == null)
      return 0;
    return Short.parseShort((String)fileData.get("ano"));
  }

  protected String getPeriodo(Map fileData) {
    return StringUtil.padChars((String)fileData.get("periodo"), ' ', 3, false);
  }

  /**
   * Supplies 109 spaces, matching FILLER_LENGTH.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 109);
  }

  /**
   * Only validates: nothing is stored, because getTipoRegisto returns the fixed "50" regardless of
   * what was read.
   */
  protected void setTipoRegisto(String inputValue) {
    String value = inputValue;
    // A blank type is rejected like any present value other than "50".
    if (value==null || value.length()==0) value = "";
    if (value != null) {
      if (value.equals("50")) {
        // Do nothing (value = "50")
      } else {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 50 diferente do que se tentou atribuir: " + value);
      }
    }
  }

  /**
   * Stores the raw string without trimming. A null input returns before the map check, so it
   * leaves any earlier entry untouched and tolerates a null map.
   */
  protected void setAnoAnexo(String inputValue, Map fileData) {
    if (inputValue == null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("anoAnexo", inputValue);
  }

  /**
   * Trims before storing; getPeriodoAnexo's padding is what restores the 3-character width on
   * write.
   */
  protected void setPeriodoAnexo(String inputValue, Map fileData) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("periodoAnexo", value.trim());
  }

  protected void setNif(String inputValue, Map fileData) {
    if (inputValue == null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("nif", inputValue);
  }

  protected void setAno(String inputValue, Map fileData) {
    if (inputValue == null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("ano", inputValue);
  }

  protected void setPeriodo(String inputValue, Map fileData) {
    String value = inputValue;
    if (value==null || value.length()==0) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("periodo", value.trim());
  }

  /////////////////
  ///   readFrom
  /////////////////

  public void readFrom(VariableSizeReader reader, Fornecedores form) {
    // The map is created here and discarded on return, so the parsed values are lost; pass your
    // own map to keep them.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
    // currentField is incremented before each read so the error message names the 1-based field
    // that failed, e.g. a bad nif is reported as field 4.
    int currentField = 0;
    String buffer = null;
    try {
      currentField++; buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      currentField++; buffer = reader.readString(ANOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setAnoAnexo(buffer, fileData);
      else
        setAnoAnexo(null, fileData);
      currentField++; buffer = reader.readString(PERIODOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setPeriodoAnexo(buffer, fileData);
      else
        setPeriodoAnexo(null, fileData);
      currentField++; buffer = reader.readString(NIF_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNif(buffer, fileData);
      else
        setNif(null, fileData);
      currentField++; buffer = reader.readString(ANO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setAno(buffer, fileData);
      else
        setAno(null, fileData);
      currentField++; buffer = reader.readString(PERIODO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setPeriodo(buffer, fileData);
      else
        setPeriodo(null, fileData);
      // The filler is read only to consume the rest of the record, leaving the reader at the next
      // one; its content is discarded.
      currentField++; buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e) {
      // Any failure, including the setters' own InvalidMessageException, is rewrapped with the
      // field number and record name, keeping the original as the cause.
      String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoFornecedores01V06' : " + msg, e);
    }
  }

  /////////////////
  ///   writeTo
  /////////////////

  public void writeTo(VariableSizeWriter writer, Fornecedores form) {
    // With an empty map every field except the type goes through its blank branch.
    writeTo(writer, form, new HashMap());
  }

  /**
   * fileData must be non-null here; the two-argument overload passes an empty map.
   */
  public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
    int currentField = 0;
    try {
      currentField++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // A missing key is written as a blank numeric of the field width rather than as 0. A present
      // key is written as its absolute value, so a stored "-12" comes out as 12.
      if (fileData.get("anoAnexo") == null) {
        writer.writeNumeric("", ANOANEXO_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
      }
      currentField++;
      if (fileData.get("periodoAnexo") == null) {
        writer.writeString("", PERIODOANEXO_LENGTH);
      } else {
        writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
      }
      currentField++;
      if (fileData.get("nif") == null) {
        writer.writeNumeric("", NIF_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
      }
      currentField++;
      if (fileData.get("ano") == null) {
        writer.writeNumeric("", ANO_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);
      }
      currentField++;
      if (fileData.get("periodo") == null) {
        writer.writeString("", PERIODO_LENGTH);
      } else {
        writer.writeString(getPeriodo(fileData), PERIODO_LENGTH);
      }
      currentField++; writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e) {
      throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString(), e);
    }
  }
}
