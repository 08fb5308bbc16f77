/*
 * Handles the 172-position "E99" record: a type of 3 characters, then line and record counts of 3
 * digits each, then 163 filler positions. readFrom checks the type and copies the two counts as
 * text into the caller's map. writeTo takes them back out of that map under the same keys,
 * "numLinhas" and "numRegistos", parses them and writes them as numbers. A counter of the current
 * field is kept in both directions so that errors name field 1 to 4.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoE99V05
{
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHAS_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 3;
  public static final int FILLER_LENGTH = 163;
  protected String getTipoRegisto()
  {
    return "E99";
  }
  /**
   * Returns 0 when the key is absent, but writeTo only calls this after checking that the key is
   * present.
   */
  protected short getNumLinhas(Map fileData)
  {
    if (fileData.get("numLinhas") == null) return 0;
    return Short.parseShort((String) fileData.get("numLinhas"));
  }
  protected short getNumRegistos(Map fileData)
  {
    if (fileData.get("numRegistos") == null) return 0;
    return Short.parseShort((String) fileData.get("numRegistos"));
  }
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 163);
  }
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }
    if (value != null && value.equals("E99")) {
      return;}
    throw new InvalidMessageException("tipoRegisto tem valor fixo = " +
    "E99" + " diferente do que se tentou atribuir: " + value);
  }
  /**
   * Null means the field was read empty. The map is then left untouched, so no key is created for
   * it.
   */
  protected void setNumLinhas(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinhas", value);
  }
  protected void setNumRegistos(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", value);
  }
  public void readFrom(VariableSizeReader reader)
  {
    // Values read this way go into a map that is then dropped, so only the type check and the
    // advance over 172 positions have any lasting effect.
    readFrom(reader, new HashMap());
  }
  public void readFrom(VariableSizeReader reader, Map fileData)
  {
    String buffer = null;
    int currentField = 0;
    try
    {
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))   setTipoRegisto(buffer);
      else   setTipoRegisto(null);
      currentField++;
      buffer = reader.readString(NUMLINHAS_LENGTH);
      if (!StringUtil.isEmpty(buffer))   setNumLinhas(buffer, fileData);
      else   setNumLinhas(null, fileData);
      currentField++;
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer))   setNumRegistos(buffer, fileData);
      else   setNumRegistos(null, fileData);
      currentField++;
      // filler is read only to advance past it
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      String msg = e.getMessage()==null ? e.toString() : e.getMessage();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoE99V05' : " + msg);
    }
  }
  public void writeTo(VariableSizeWriter writer)
  {
    // With a fresh map both counts are absent, so only the type and the filler carry content.
    writeTo(writer, new HashMap());
  }
  public void writeTo(VariableSizeWriter writer, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      if (fileData.get("numLinhas") == null){
        writer.writeNumeric("", NUMLINHAS_LENGTH);
      }else{
        // Math.abs turns a stored negative such as "-12" into 12. A value outside the short range,
        // such as "40000", makes parseShort throw, and that is rethrown as field 2.
        writer.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);
      }
      currentField++;
      if (fileData.get("numRegistos") == null){
        writer.writeNumeric("", NUMREGISTOS_LENGTH);
      }else{
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
      }
      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
