/*
 * Reads and writes one fixed-width record of 172 characters, made of a 3-character type that must
 * be 006 or blank, a 9-character count and 160 characters of filler. readFrom stores the count as
 * its raw string under numRegistos in the map passed in. writeTo reads it back from that map, the
 * only state shared between the two.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto006V05
{
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 9;
  public static final int FILLER_LENGTH = 160;

  protected String getTipoRegisto()
  {
    return "006";
  }

  /**
   * Long.parseLong turns "000001234" into 1234 and throws NumberFormatException for non-numeric
   * text. An absent key gives 0.
   */
  protected long getNumRegistos(Map fileData)
  {
    if (fileData.get("numRegistos") == null)
      return 0L;
    return Long.parseLong((String)fileData.get("numRegistos"));
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 160);
  }

  /**
   * Validates only: null, empty or 006 pass, any other value, 005 included, throws, and nothing is
   * stored.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if (value != null && value.length() != 0 && (value == null || !value.equals("006")))
    {
      throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 006 diferente do que se tentou atribuir: ").append(value).toString());
    }
  }

  /**
   * A null value returns before the map is checked, so a blank count keeps an earlier entry.
   * Otherwise the 9-character string is stored unparsed.
   */
  protected void setNumRegistos(String valueArg, Map fileData)
  {
    if (valueArg == null)
      return;
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", valueArg);
  }

  public void readFrom(VariableSizeReader reader)
  {
    // An empty map of its own, so a non-blank count is checked but not kept.
    readFrom(reader, new HashMap());
  }

  /**
   * Each readString advances the reader, so the order type, count, filler is required.
   * currentField lets the error name field 1 to 3.
   */
  public void readFrom(VariableSizeReader reader, Map fileData)
  {
    int currentField = 0;
    try
    {
      String buffer;
      currentField++;
      buffer = reader.readString(3);

      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
      {
        setTipoRegisto(null);
      }

      currentField++;
      buffer = reader.readString(9);

      if (!StringUtil.isEmpty(buffer))
        setNumRegistos(buffer, fileData);
      else
      {
        setNumRegistos(null, fileData);
      }

      // the filler is only read to advance past it
      currentField++;
      buffer = reader.readString(160);
    }
    catch (Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record ").append("'Modelo10FileRegisto006V05' : ").append(msg).toString(), e);
    }
  }

  public void writeTo(VariableSizeWriter writer)
  {
    // An empty map, because writeTo calls fileData.get without a null check; the count is
    // written blank.
    writeTo(writer, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(), 3);
      currentField++;

      // A missing count is written as an empty numeric field of width 9. A present one is parsed
      // and its absolute value written, so "-40" becomes 40. A null map fails at this get and is
      // reported as field 2.
      if (fileData.get("numRegistos") == null) {
        writer.writeNumeric("", 9); } else {
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 9);
      }
      currentField++;
      writer.writeString(getFiller(), 160);
    }
    catch (Exception e)
    {
      throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
    }
  }
}
