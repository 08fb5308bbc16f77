/*
 * Converts between one "C10" fixed-width record and one row of table 6 in an AnexoC form. The row
 * is picked by the constructor's index. readFrom consumes the fields in order: type (3), line
 * number (3), NIF (9), amount (12) and filler (145). Each field is validated by its setter, which
 * creates the row if needed. writeTo produces the same 172-character layout from the getters. The
 * line number is shared only through the fileData map, and every error is reported as an
 * InvalidMessageException with the 1-based number of the field that failed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.anexoC.Table_6;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC10V05 {
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int GRATIFICACAO_LENGTH = 12;
  public static final int FILLER_LENGTH = 145;

  /**
   * Fixed row position in form.t6.l1 used by all getters and setters.
   */
  private int index;
  


  public DAFileRegistoC10V05(int index) {
    
    this.index = index;
    
}
  protected String getTipoRegisto() {
    return "C10";
  }

  /**
   * Gives 0 when no line number is stored, otherwise the stored text parsed as a short. Three
   * digits cannot exceed a short's range.
   */
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return 0;
    return Short.parseShort((String) fileData.get("numLinha"));
  }

  protected long getNif(AnexoC form) {
    if (((Table_6.Line_1) form.t6.l1.get(index)).hasF1)
      return ((Table_6.Line_1) form.t6.l1.get(index)).getF1();
    else
      return 0;
  }

  /**
   * Gives F2 of the selected row, or 0 when F2 was never set.
   */
  protected long getGratificacao(AnexoC form) {
    if (((Table_6.Line_1) form.t6.l1.get(index)).hasF2)
      return ((Table_6.Line_1) form.t6.l1.get(index)).getF2();
    else
      return 0;
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, 145);
  }

  /**
   * Only a non-blank value is checked. It must be exactly "C10", so "C11" is rejected, while null
   * or "" is accepted.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    {
      if (value != null && value.length() != 0) {
        if (value != null && value.equals("C10")) {
        }
        else
          throw new InvalidMessageException("tipoRegisto tem valor fixo = C10 diferente do que se tentou atribuir: "+value);
      }
    }
  }

  protected void setNumLinha(String valueArg, Map fileData) {
    if (valueArg == null)
      return;
    // numLinha lives only in fileData. A null map throws here unless the line-number field is
    // blank.
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha", valueArg);
  }

  /**
   * Makes sure a row exists at index before anything else, including for null values. A value is
   * stored only if it is plain digits. A leading sign such as "+7" gets its own message, since the
   * field is unsigned.
   */
  protected void setNif(String valueArg, AnexoC form) {
    if (form.t6.l1.size() < index + 1)
      form.t6.l1.add(index, new Table_6.Line_1());

     if (valueArg != null)
                  {
                    long value;
                    if (!StringUtil.isNumeric(valueArg))
                    {
                      if (StringUtil.isSignedNumeric(valueArg))
                      {
                        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC10V05", "nif");
                      }
                      else
                      {
                        throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
                      }
                    }
                    // Nine digits always fit in a long, so this parse cannot overflow once the
                    // digit check has passed.
                    value = Long.parseLong(valueArg);
                    ((Table_6.Line_1) form.t6.l1.get(index)).setF1(value);
                  }
                
  }

  /**
   * Stores the 12-digit amount in F2, with the same row creation and sign or digit checks used for
   * the NIF.
   */
  protected void setGratificacao(String valueArg, AnexoC form) {
    if (form.t6.l1.size() < index + 1)
      form.t6.l1.add(index, new Table_6.Line_1());
    if (valueArg != null)
    {
      long value;
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("gratificacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC10V05", "gratificacao");
        }
        else
        {
          throw new InvalidMessageException("gratificacao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
        }
      }
      value = Long.parseLong(valueArg);
      ((Table_6.Line_1) form.t6.l1.get(index)).setF2(value);
    }
                
  }

  /**
   * A fresh map is passed, so any line number read here is lost.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    // Counts fields from 1. A bad amount, for example, is reported as field 4.
    int currentField = 0;
    try {
      currentField++;
      String buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      currentField++;
      buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        setNumLinha(buffer, fileData);
      else
        setNumLinha(null, fileData);
      currentField++;
      buffer = reader.readString(9);
      // A zero field is passed as null. The row is created, but F1 stays unset and is written back
      // blank.
      if (!NumberUtil.isZero(buffer))
        setNif(buffer, form);
      else
        setNif(null, form);
      currentField++;
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setGratificacao(buffer, form);
      else
        setGratificacao(null, form);
      currentField++;
      // The filler is consumed only to move the reader to the end of the record.
      buffer = reader.readString(145);
    }
    catch (Exception e) {
      // Falls back to toString when an exception has no message, so the error text is never
      // "null".
      String msg = e.getMessage() != null ? e.getMessage(): e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC10V05' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoC form) {
    writeTo(writer, form, new HashMap());
  }

  /**
   * Fields 3 and 4 read the row at index, so the form must already contain it.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), 3);
      currentField++;
      // Writing requires a non-null fileData. The two-argument writeTo passes an empty one, so the
      // line number is written blank.
      if (fileData.get("numLinha") == null)  writer.writeNumeric("", 3);
      else
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), 3);
      currentField++;
      // A row without F1 is written as a blank field. Otherwise the absolute value is used, so -42
      // becomes 42.
      if (((Table_6.Line_1) form.t6.l1.get(index)).hasF1)
        writer.writeNumeric(Math.abs(getNif(form)), 9);
      else
        writer.writeNumeric("", 9);
      currentField++;
      if (((Table_6.Line_1) form.t6.l1.get(index)).hasF2)
        writer.writeNumeric(Math.abs(getGratificacao(form)), 12);
      else
        writer.writeNumeric("", 12);
      currentField++;
      // Writes the filler at 145 characters, bringing the record to 172.
      writer.writeString(getFiller(), 145);
    }
    catch (Exception e) {
      // Any failure here is reported with the field counter, for example "[3]" for the NIF.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }

}
