/*
 * Reads and writes one fixed-width "E99" record with four fields: the three-character type, a
 * three-digit line count, a three-digit record count and a 163-position filler, 172 positions in
 * all. The object keeps no parsed values. The counts travel as text in the caller's map under
 * "numLinhas" and "numRegistos", so one map can be filled by readFrom and handed to writeTo. Both
 * directions go through the fields in this order and count them, so any failure is rethrown naming
 * the field that broke.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoE99V04
{
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHAS_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 3;
  public static final int FILLER_LENGTH = 163;
  protected String getTipoRegisto()
  {
    return "E99";
  }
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
  /**
   * Null or empty text returns without effect, so a blank type field is accepted. Any text other
   * than "E99" throws, and readFrom rewraps that as a failure of field 1.
   */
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
   * The raw text is stored without checking that it is numeric, so "1x2" is only rejected when
   * writeTo parses it. A null value returns before the map check, which leaves any earlier entry
   * in a reused map in place.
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
    // With no map, the count fields are read into one of its own, which is then discarded.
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
      // Some exceptions, such as a bare NullPointerException, carry no message, so their toString
      // is used instead.
      String msg = e.getMessage()==null ? e.toString() : e.getMessage();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoE99V04' : " + msg);
    }
  }
  public void writeTo(VariableSizeWriter writer)
  {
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
      // An absent count is written as an empty numeric field of full width, not as zero.
      if (fileData.get("numLinhas") == null){
        writer.writeNumeric("", NUMLINHAS_LENGTH);
      }else{
        // A stored "-5" is parsed and written as 5. Text that is not a valid short makes
        // parseShort throw, which is reported as field 2.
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
