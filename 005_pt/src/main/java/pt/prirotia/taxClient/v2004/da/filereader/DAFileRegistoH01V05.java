/*
 * Reads and writes a fixed-width record of 172 characters that identifies a declaration: a
 * 3-character type that must be "H01", a 9-character NIF, a 4-character year and 156 characters of
 * filler. readFrom stores the NIF and year as raw strings in the caller's map under
 * "nifDeclaracao" and "anoDeclaracao", and writeTo reads those keys back. Errors in either
 * direction are rethrown as InvalidMessageException with the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo identificativo da declaracao no DAFile
 * 
 */
public class DAFileRegistoH01V05 {

  // Length estaticos
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 156;

  // Getters para os campos com tamanho fixo
  protected String getTipoRegisto() {
    return "H01";
  }

  protected long getNif(Map fileData) {
    // A 9-digit NIF fits a long. The NIF is not checked when read, so a non-numeric one fails only
    // here, during writeTo, reported as error [2].
    return fileData.get("nifDeclaracao") == null ? 0 : Long.parseLong((String)fileData.get("nifDeclaracao"));
  }

  protected short getExercicio(Map fileData) {
    // The year is at most 9999, well below the short maximum of 32767.
    return fileData.get("anoDeclaracao") == null ? 0 : Short.parseShort((String) fileData.get("anoDeclaracao"));
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  // Setters para os campos com tamanho fixo
  protected void setTipoRegisto(String valueArg) {
    final String value = (String)valueArg;
    // An absent type is accepted because the field is not mandatory. Any other value than "H01" is
    // rejected.
    if (value == null || value.length() == 0) {
      return; // Put falta de obrigatoriedade
    }
    if (value != null && !value.equals("H01")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = H01 diferente do que se tentou atribuir: " + value);
    }
  }

  protected void setNif(String valueArg, Map fileData) {
  	// Null leaves the map unchanged, so a reused map keeps an earlier NIF.
  	if ( valueArg == null) return;
    if ( fileData == null ) throw new RuntimeException("fileData is null!!");
    fileData.put("nifDeclaracao", valueArg);
  }

  protected void setExercicio(String valueArg, Map fileData) {
  	if ( valueArg == null) return;
    if ( fileData == null ) throw new RuntimeException("fileData is null!!");
  	// The year, unlike the NIF, must be numeric before it is stored.
  	if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
  	fileData.put("anoDeclaracao", valueArg);
  }

  // readers e writers para os campos com tamanhos fixo
  public void readFrom(VariableSizeReader vsr) { readFrom(vsr, new HashMap()); }
  public void readFrom(VariableSizeReader vsr, Map fileData) {
    String readString;
    // Incremented before each field so the parse error names it. For example, a bad year reports
    // field '3'.
    int smainIndex = 0;
    try {
      smainIndex++;
      readString = (String)vsr.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(readString)) setTipoRegisto(readString); else setTipoRegisto(null);
      smainIndex++;
      readString = (String)vsr.readString(NIF_LENGTH);
      if (!StringUtil.isEmpty(readString)) setNif(readString, fileData); else setNif(null, fileData);
      smainIndex++;
      readString = (String)vsr.readString(EXERCICIO_LENGTH);
      if (!StringUtil.isEmpty(readString)) setExercicio(readString, fileData); else setExercicio(null, fileData);
      smainIndex++;
      // The filler is read but neither checked nor kept.
      readString = (String)vsr.readString(FILLER_LENGTH);
    } catch (Exception e) {
      String message = e.getMessage();
      if (message == null) message = e.toString();
      throw new InvalidMessageException("Error parsing field '" + smainIndex + "' in record 'DAFileRegistoH01V05' : " + message);
    }
  }

  public void writeTo(VariableSizeWriter vsw) { writeTo(vsw, new HashMap()); }
  /**
   * fileData must be non-null; the one-argument overload passes an empty map and writes blank fields.
   */
  public void writeTo(VariableSizeWriter vsw, Map fileData) {
    // A null fileData throws NullPointerException at the first lookup, which is reported as error
    // [2].
    int smainIndex = 0;
    try {
      smainIndex++;
      vsw.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      smainIndex++;
      // A missing key writes a blank numeric field. Otherwise the parsed value is written as its
      // absolute value.
      if ( ((Map)fileData).get("nifDeclaracao") == null ) vsw.writeNumeric("" ,NIF_LENGTH);
      else vsw.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
      smainIndex++;
      if ( ((Map)fileData).get("anoDeclaracao") == null ) vsw.writeNumeric("" ,EXERCICIO_LENGTH);
      else vsw.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
      smainIndex++;
      vsw.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + smainIndex + "]: " + e.toString());
    }
  }
}
