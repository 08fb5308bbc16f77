/*
 * Reads and writes a fixed-width end-of-file record of 172 characters: a 3-character type that
 * must be "G99", two 3-character counts and 163 characters of filler. readFrom stores the counts
 * as raw strings in the caller's map under "numLinhas" and "numRegistos", and writeTo reads the
 * same keys. A map filled by readFrom can therefore be passed straight to writeTo. Failures in
 * either direction become InvalidMessageException.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo de fim de ficheiro
 * 
 */
public class DAFileRegistoG99V05 {

  // Length estaticos
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHAS_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 3;
  public static final int FILLER_LENGTH = 163;

  // Getters para os campos com tamanho fixo
  protected String getTipoRegisto() {
    return "G99";
  }
  
  protected short getNumLinhas(Map fileData) {
    // A 3-character count is at most 999, which fits a short. A non-numeric stored string makes
    // parseShort throw, and writeTo reports that as field 2.
    return fileData.get("numLinhas") == null ? 0 : Short.parseShort((String) fileData.get("numLinhas"));
  }
  
  protected short getNumRegistos(Map fileData) {
    return fileData.get("numRegistos") == null ? 0 : Short.parseShort((String) fileData.get("numRegistos") );
  }
  
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
  
  // Setters para os campos com tamanho fixo
  protected void setTipoRegisto(String valueArg) {
    final String value = (String)valueArg;
    // A missing or empty type is not mandatory and passes unchecked. Only a non-empty value other
    // than "G99" is rejected.
    if (value == null || value.length() == 0) {
      return; // Put falta de obrigatoriedade
    }
    if (value != null && !value.equals("G99")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = G99 diferente do que se tentou atribuir: " + value);
    }
  }
  
  protected void setNumLinhas(String valueArg, Map fileData) {
  	// A null value leaves the map untouched, so a reused map keeps any count stored there earlier.
  	if ( valueArg == null) return;
  	if ( fileData == null ) throw new RuntimeException("fileData is null!!");  	
  	fileData.put("numLinhas", valueArg);
  }
  
  protected void setNumRegistos(String valueArg, Map fileData) {
  	if ( valueArg == null) return;
  	if ( fileData == null ) throw new RuntimeException("fileData is null!!");
  	fileData.put("numRegistos", valueArg);
  }
  

  // readers e writers para os campos com tamanhos fixo
  public void readFrom(VariableSizeReader vsr) { readFrom(vsr, new HashMap()); }
  public void readFrom(VariableSizeReader vsr, Map fileData) {
    String readString;
    // Incremented before each field so the error names the field in progress. For example, a
    // failure reading the record count reports field '3'.
    int smainIndex = 0;
    try {
      smainIndex++;
      readString = (String)vsr.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(readString)) setTipoRegisto(readString); else setTipoRegisto(null);
      smainIndex++;
      readString = (String)vsr.readString(NUMLINHAS_LENGTH);
      if (!StringUtil.isEmpty(readString)) setNumLinhas(readString, fileData); else setNumLinhas(null, fileData);
      smainIndex++;
      readString = (String)vsr.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(readString)) setNumRegistos(readString, fileData); else setNumRegistos(null, fileData);
      smainIndex++;
      // The filler is read but neither checked nor kept.
      readString = (String)vsr.readString(FILLER_LENGTH);
    } catch (Exception e) {
      String message = e.getMessage();
      // Exceptions without a message still yield their class name through toString.
      if (message == null) message = e.toString();
      throw new InvalidMessageException("Error parsing field '" + smainIndex + "' in record 'DAFileRegistoG99V05' : " + message);
    }
  }  
  
  public void writeTo(VariableSizeWriter vsw) { writeTo(vsw, new HashMap()); }
  /**
   * fileData must not be null; the one-argument overload passes an empty map, so the counts are
   * written blank.
   */
  public void writeTo(VariableSizeWriter vsw, Map fileData) {
    // A null fileData makes the first lookup throw NullPointerException, which is rethrown as
    // error [2].
    int smainIndex = 0;
    try {
      smainIndex++;
      vsw.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      smainIndex++;
      // A missing key writes a blank numeric field. Otherwise the stored string is parsed and its
      // absolute value written, so "-5" comes out as 5.
      if ( ((Map)fileData).get("numLinhas") == null ) vsw.writeNumeric("" , NUMLINHAS_LENGTH);
      else vsw.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);
      smainIndex++;
      if ( ((Map)fileData).get("numRegistos") == null ) vsw.writeNumeric("" , NUMREGISTOS_LENGTH);
      else vsw.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
      smainIndex++;
      vsw.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + smainIndex + "]: " + e.toString());
    }
  }  
}
