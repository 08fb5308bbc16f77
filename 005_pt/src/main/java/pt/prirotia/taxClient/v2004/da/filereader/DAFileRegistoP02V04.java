/*
 * Reads and writes one "P02" record, a numbered line holding a NIF and a valorCompras amount. The
 * record is bound to the line of form.t3.l1 at the index given to the constructor. The NIF goes to
 * that Line_1's F1, the amount goes to F2, and the line number text goes into fileData under
 * "numLinha". On reading, the setters create the line at that index when the list is too short,
 * while writeTo fetches the line directly and so expects it to exist. The five fields add up to
 * 172 characters, and failures are rethrown as InvalidMessageException naming the field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoP;
import pt.prirotia.taxClient.v2004.da.data.anexoP.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoP02V04
{

  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 5;
  public static final int NIF_LENGTH = 9;
  public static final int VALORCOMPRAS_LENGTH = 11;
  public static final int FILLER_LENGTH = 144;

    /**
     * Index into form.t3.l1, fixed for the life of the instance; every getter and setter touches
     * only this line.
     */
    private int i = 0;

  public DAFileRegistoP02V04(int i)
  {
    super();
    this.i = i;
  }


  protected String getTipoRegisto()
  {
    return "P02";
  }

  /**
   * Returns 0 when no line number was stored; otherwise parses the stored text, so "00007" gives
   * 7.
   */
  protected int getNumLinha(Map fileData)
  {
    if (fileData.get("numLinha") == null)
    {
      return 0;
    }
    else
    {
      return Integer.parseInt((String) fileData.get("numLinha"));
    }
  }

  /**
   * Returns F1 of line i, or 0 when F1 is unset.
   */
  protected long getNif(AnexoP form)
  {
    if (((Table_3.Line_1) form.t3.l1.get(i)).hasF1)
    {
      return ((Table_3.Line_1) form.t3.l1.get(i)).getF1();
    }
    else
    {
      return 0;
    }
  }

  protected long getValorCompras(AnexoP form)
  {
    if (((Table_3.Line_1) form.t3.l1.get(i)).hasF2)
    {
      return ((Table_3.Line_1) form.t3.l1.get(i)).getF2();
    }
    else
    {
      return 0;
    }
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 144);
  }

  /**
   * An empty type code is accepted silently; any other value must equal "P02" exactly.
   */
  protected void setTipoRegisto(String value)
  {
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (value == null || !value.equals("P02"))
    {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = P02 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * A null value leaves fileData untouched, so a blank line number keeps whatever the map already
   * held.
   */
  protected void setNumLinha(String value, Map fileData)
  {
    if (value == null)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", value);
  }

  protected void setNif(String value, AnexoP form)
  {
    long l = 0;

    // The line is created before the null check, so even a zero NIF leaves a Line_1 at index i for
    // writeTo to fetch. Example: with i = 2 and two lines present, size 2 < 3 and a new line is
    // inserted at index 2. The later setValorCompras call then sees size 3 and reuses that line.
    if(form.t3.l1.size() < i + 1)
      form.t3.l1.add(i, new Table_3.Line_1());

    if (value == null)
    {
      return;
    }
    // A value that only isSignedNumeric accepts gets its own message naming the record and field;
    // other non-numeric text gets a generic one.
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
      {
        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoP02V04", "nif");
      }
      else
      {
        throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      }
    }
    l = Long.parseLong(value);
    ((Table_3.Line_1) form.t3.l1.get(i)).setF1(l);
  }

  protected void setValorCompras(String value, AnexoP form)
  {
    long l = 0;

    // Same guard as in setNif, so whichever setter runs first creates the line.
    if(form.t3.l1.size() < i + 1)
      form.t3.l1.add(i, new Table_3.Line_1());

    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
      {
        throw new InvalidMessageException("valorCompras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoP02V04", "valorCompras");
      }
      else
      {
        throw new InvalidMessageException("valorCompras cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
      }
    }
    l = Long.parseLong(value);
    ((Table_3.Line_1) form.t3.l1.get(i)).setF2(l);
  }

  public void readFrom(VariableSizeReader reader, AnexoP form)
  {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoP form, Map fileData)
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
      buffer = reader.readString(NUMLINHA_LENGTH);
      if (!StringUtil.isEmpty(buffer))
      {
        setNumLinha(buffer, fileData);
      }
      else
      {
        setNumLinha(null, fileData);
      }

      currentField = 3;
      buffer = reader.readString(NIF_LENGTH);
      // A zero NIF passes null: the line is still created but F1 stays unset, so writeTo later
      // writes an empty field.
      if (!NumberUtil.isZero(buffer))
      {
        setNif(buffer, form);
      }
      else
      {
        setNif(null, form);
      }

      currentField = 4;
      buffer = reader.readString(VALORCOMPRAS_LENGTH);
      // A zero amount likewise leaves F2 unset on the line.
      if (!NumberUtil.isZero(buffer))
      {
        setValorCompras(buffer, form);
      }
      else
      {
        setValorCompras(null, form);
      }

      currentField = 5;
      // The filler is read only to move the reader past the end of the record.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field \'" + currentField + "\' in record 'DAFileRegistoP02V04' : " + msg);
    }

  }

  public void writeTo(VariableSizeWriter writer, AnexoP form)
  {
    writeTo(writer, form, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, AnexoP form, Map fileData)
  {
    int currentField = 0;

    try
    {
      currentField = 1;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField = 2;
      if (fileData.get("numLinha") == null)
      {
        writer.writeNumeric("", NUMLINHA_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
      }
      currentField = 3;
      // hasF1 chooses between the value and an empty numeric field, so a line with F1 unset is
      // written back as blank.
      if (((Table_3.Line_1) form.t3.l1.get(i)).hasF1)
      {
        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      }
      else
      {
        writer.writeNumeric("", NIF_LENGTH);
      }
      currentField = 4;
      if (((Table_3.Line_1) form.t3.l1.get(i)).hasF2)
      {
        // Math.abs writes only the magnitude: an F2 of -250 is written as 250.
        writer.writeNumeric(Math.abs(getValorCompras(form)), VALORCOMPRAS_LENGTH);
      }
      else
      {
        writer.writeNumeric("", VALORCOMPRAS_LENGTH);
      }
      currentField = 5;
      writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + (e.toString()));
    }
  }
}
