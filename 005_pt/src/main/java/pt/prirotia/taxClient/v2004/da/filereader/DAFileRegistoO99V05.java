/*
 * Maps the fixed-width "O99" record to and from an AnexoO form and a caller-supplied map. readFrom
 * takes four fields in order: the type code, a record count, a sales total and a filler. It checks
 * the type code, stores the count under "numRegistos" in fileData and puts the total into form.t3
 * field F3. writeTo emits the same fields in the same order from those two sources. In both
 * directions currentField tracks the field being handled, so any failure is rethrown as an
 * InvalidMessageException that names that field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoO;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoO99V05
{

  /**
   * Field widths in reading and writing order add up to 172 characters; changing one shifts every
   * field after it.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 5;
  public static final int TOTALVENDAS_LENGTH = 14;
  public static final int FILLER_LENGTH = 150;

  protected String getTipoRegisto()
  {
    return "O99";
  }

  /**
   * Returns 0 when no count was stored; otherwise parses the stored text, so a count read as
   * "00042" comes back as 42.
   */
  protected int getNumRegistos(Map fileData)
  {
    if (fileData.get("numRegistos") == null)
    {
      return 0;
    }
    else
    {
      return Integer.parseInt((String) fileData.get("numRegistos"));
    }
  }

  protected long getTotalVendas(AnexoO form)
  {
    if (form.t3.hasF3)
    {
      return form.t3.getF3();
    }
    else
    {
      return 0;
    }
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 150);
  }

  /**
   * An empty type code is accepted silently; any other value must equal "O99" exactly, or parsing
   * stops with an InvalidMessageException.
   */
  protected void setTipoRegisto(String value)
  {
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (value == null || !value.equals("O99"))
    {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = O99 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * A null value leaves fileData untouched, so a blank count field keeps whatever the map already
   * held.
   */
  protected void setNumRegistos(String value, Map fileData)
  {
    if (value == null)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", value);
  }

  protected void setTotalVendas(String value, AnexoO form)
  {
    long l = 0;

    if (value == null)
    {
      return;
    }
    // A value that only isSignedNumeric accepts gets its own message naming the record and field;
    // any other non-numeric text gets a generic one.
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
      {
        throw new InvalidMessageException("totalVendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoO99V05", "totalVendas");
      }
      else
      {
        throw new InvalidMessageException("totalVendas cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      }
    }
    l = Long.parseLong(value);
    form.t3.setF3(l);
  }

  /**
   * The count is read into an empty fileData, so it is validated but not kept.
   */
  public void readFrom(VariableSizeReader reader, AnexoO form)
  {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoO form, Map fileData)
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
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer))
      {
        setNumRegistos(buffer, fileData);
      }
      else
      {
        setNumRegistos(null, fileData);
      }

      currentField = 3;
      buffer = reader.readString(TOTALVENDAS_LENGTH);
      // When NumberUtil.isZero reports the field as zero, setTotalVendas gets null and F3 is left
      // as it was, so a zero total is not stored on the form.
      if (!NumberUtil.isZero(buffer))
      {
        setTotalVendas(buffer, form);
      }
      else
      {
        setTotalVendas(null, form);
      }

      currentField = 4;
      // The filler is read only to move the reader past the end of the record.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so toString is used to keep the cause in the rethrown
      // text.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field \'" + currentField + "\' in record 'DAFileRegistoO99V05' : " + msg);
    }

  }

  public void writeTo(VariableSizeWriter writer, AnexoO form)
  {
    writeTo(writer, form, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, AnexoO form, Map fileData)
  {
    int currentField = 0;

    try
    {
      currentField = 1;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField = 2;
      // A missing count is written as an empty numeric field rather than as zero.
      if (fileData.get("numRegistos") == null)
      {
        writer.writeNumeric("", NUMREGISTOS_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
      }
      currentField = 3;
      if (form.t3.hasF3)
      {
        // Math.abs writes only the magnitude: an F3 of -1500 is written as 1500.
        writer.writeNumeric(Math.abs(getTotalVendas(form)), TOTALVENDAS_LENGTH);
      }
      else
      {
        writer.writeNumeric("", TOTALVENDAS_LENGTH);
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
