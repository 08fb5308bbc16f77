/*
 * Reads and writes a 172-position "F01" record made of a 3-character type, a 9-digit NIF, a
 * 4-digit exercise year and 156 filler positions. The caller's map carries the values as text: the
 * NIF under "nifDeclaracao" and the year under "anoDeclaracao". These keys differ from those the
 * E99 record uses, so one map can hold both records' data. Reading and writing walk the fields in
 * the same order with a field counter that is used in error messages.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF01V04
{
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 156;
  protected String getTipoRegisto()
  {
    return "F01";
  }
  protected long getNif(Map fileData)
  {
    if (fileData.get("nifDeclaracao") == null) return 0;
    // A long is used because nine digits can exceed the range of a short. writeTo only calls this
    // when the key is present.
    return Long.parseLong((String) fileData.get("nifDeclaracao"));
  }
  protected short getExercicio(Map fileData)
  {
    if (fileData.get("anoDeclaracao") == null) return 0;
    return Short.parseShort((String) fileData.get("anoDeclaracao"));
  }
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 156);
  }
  /**
   * Null or empty input passes silently, and any value other than "F01" throws, so a record of
   * another type fails at field 1.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }
    if (value != null && value.equals("F01")) {
      return;}
    throw new InvalidMessageException("tipoRegisto tem valor fixo = " +
    "F01" + " diferente do que se tentou atribuir: " + value);
  }
  /**
   * Unlike setExercicio, the NIF is stored without a numeric check. Non-digit text fails only when
   * writeTo parses it with Long.parseLong.
   */
  protected void setNif(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("nifDeclaracao", value);
  }
  protected void setExercicio(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    // The year is checked with StringUtil.isNumeric before it is stored, so a bad year fails
    // during reading as field 3.
    if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    fileData.put("anoDeclaracao", value);
  }
  public void readFrom(VariableSizeReader reader)
  {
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
      buffer = reader.readString(NIF_LENGTH);
      if (!StringUtil.isEmpty(buffer))   setNif(buffer, fileData);
      else   setNif(null, fileData);
      currentField++;
      buffer = reader.readString(EXERCICIO_LENGTH);
      if (!StringUtil.isEmpty(buffer))   setExercicio(buffer, fileData);
      else   setExercicio(null, fileData);
      currentField++;
      // filler is read only to advance past it
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      String msg = e.getMessage()==null ? e.toString() : e.getMessage();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoF01V04' : " + msg);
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
      // When no NIF was stored, an empty numeric field of nine positions is written instead of
      // zeros.
      if (fileData.get("nifDeclaracao") == null){
        writer.writeNumeric("", NIF_LENGTH);
      }else{
        writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
      }
      currentField++;
      if (fileData.get("anoDeclaracao") == null){
        writer.writeNumeric("", EXERCICIO_LENGTH);
      }else{
        // "2004" parses to a short and is written into the 4-digit field. A stored negative year
        // would be written without its sign.
        writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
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
