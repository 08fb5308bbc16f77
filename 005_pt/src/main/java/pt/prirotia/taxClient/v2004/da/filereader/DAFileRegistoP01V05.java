/*
 * Reads and writes the fixed-width "P01" record, which holds a NIF and an exercicio value and
 * touches no form. Both values go into fileData under "nifDeclaracao" and "anoDeclaracao". writeTo
 * reads them back from the same keys, so a caller that passes one map to both methods round-trips
 * the record. The four fields add up to 172 characters. A failure in any field is rethrown as an
 * InvalidMessageException that names the field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoP01V05
{

  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 156;

  protected String getTipoRegisto()
  {
    return "P01";
  }

  /**
   * Returns 0 when no NIF was stored; otherwise parses the stored text as a long.
   */
  protected long getNif(Map fileData)
  {
    if (fileData.get("nifDeclaracao") == null)
    {
      return 0;
    }
    else
    {
      return Long.parseLong((String) fileData.get("nifDeclaracao"));
    }
  }

  /**
   * Parses as a short, so a stored "0099" gives 99, which writeTo writes back into the 4-character
   * field.
   */
  protected short getExercicio(Map fileData)
  {
    if (fileData.get("anoDeclaracao") == null)
    {
      return 0;
    }
    else
    {
      return Short.parseShort((String) fileData.get("anoDeclaracao"));
    }
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 156);
  }

  /**
   * An empty type code is accepted silently; any other value must equal "P01" exactly.
   */
  protected void setTipoRegisto(String value)
  {
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (value == null || !value.equals("P01"))
    {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = P01 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * The NIF text is stored without a numeric check; non-numeric text fails only when getNif parses
   * it during writeTo, where the error is reported as field 2.
   */
  protected void setNif(String value, Map fileData)
  {
    if (value == null)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("nifDeclaracao", value);
  }

  protected void setExercicio(String value, Map fileData)
  {
    if (value == null)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    // The year, unlike the NIF, must be numeric before it is stored.
    if (!StringUtil.isNumeric(value)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
    fileData.put("anoDeclaracao", value);
  }

  /**
   * Reads into an empty fileData, so the NIF and year are validated but not kept.
   */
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
      currentField = 1;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
      {
        setTipoRegisto(buffer);
      }
      else
      {
        setTipoRegisto(null);
      }

      currentField = 2;
      buffer = reader.readString(NIF_LENGTH);
      // A blank field passes null, so the key is not set and writeTo later emits an empty numeric
      // field for it.
      if (!StringUtil.isEmpty(buffer))
      {
        setNif(buffer, fileData);
      }
      else
      {
        setNif(null, fileData);
      }

      currentField = 3;
      buffer = reader.readString(EXERCICIO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
      {
        setExercicio(buffer, fileData);
      }
      else
      {
        setExercicio(null, fileData);
      }

      currentField = 4;
      // The filler is read only to move the reader past the end of the record.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field \'" + currentField + "\' in record 'DAFileRegistoP01V05' : " + msg);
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
      currentField = 1;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField = 2;
      // An absent key is written as an empty numeric field rather than as zero.
      if (fileData.get("nifDeclaracao") == null)
      {
        writer.writeNumeric("", NIF_LENGTH);
      }
      else
      {
        // Math.abs drops any sign, since the field is unsigned.
        writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
      }
      currentField = 3;
      if (fileData.get("anoDeclaracao") == null)
      {
        writer.writeNumeric("", EXERCICIO_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
      }
      currentField = 4;
      writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + (e.toString()));
    }
  }
}
