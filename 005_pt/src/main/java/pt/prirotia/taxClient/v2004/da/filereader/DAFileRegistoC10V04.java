/*
 * Maps one fixed-width "C10" record onto a single row of table 6 in an AnexoC form, in both
 * directions. The row is chosen by the index given to the constructor. readFrom takes five fields
 * of 3, 3, 9, 12 and 145 characters (172 in all) in order and passes each to a setter; writeTo
 * emits the same fields in the same order and widths from the getters. The two numbers go into the
 * row's F1 and F2, the line number goes into the caller's fileData map under "numLinha", and the
 * filler is read and dropped. Any failure is rethrown as InvalidMessageException carrying the
 * field's position.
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

public class DAFileRegistoC10V04 {
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int GRATIFICACAO_LENGTH = 12;
  public static final int FILLER_LENGTH = 145;

  /**
   * Position in form.t6.l1 of the row that every getter and setter works on; it is set once in the
   * constructor.
   */
  private int index;
  


  public DAFileRegistoC10V04(int index) {
    
    this.index = index;
    
}
  protected String getTipoRegisto() {
    return "C10";
  }

  /**
   * Turns the string stored by setNumLinha back into a short, giving 0 when none was stored. A
   * three-digit field, at most 999, fits a short.
   */
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return 0;
    return Short.parseShort((String) fileData.get("numLinha"));
  }

  /**
   * Gives F1 of the selected row, or 0 when the row has no F1 set.
   */
  protected long getNif(AnexoC form) {
    if (((Table_6.Line_1) form.t6.l1.get(index)).hasF1)
      return ((Table_6.Line_1) form.t6.l1.get(index)).getF1();
    else
      return 0;
  }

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
   * A null or blank type passes silently. Any text other than "C10" is rejected, so a record of
   * another type fails at field 1.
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
    // numLinha is kept only in fileData, not in the form. A null map throws here unless the
    // line-number field is blank.
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha", valueArg);
  }

  /**
   * Adds a fresh row at index when the table has fewer than index + 1 rows, even for a null value,
   * so a zero field still leaves a row for writeTo. Only unsigned digits pass: "-5" gets the
   * signed-field message and "12a" gets the invalid-number message.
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
                        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC10V04", "nif");
                      }
                      else
                      {
                        throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
                      }
                    }
                    value = Long.parseLong(valueArg);
                    ((Table_6.Line_1) form.t6.l1.get(index)).setF1(value);
                  }
                
  }

  /**
   * Uses the same row creation and digit checks as setNif, for the 12-character amount kept in F2.
   * Twelve digits stay well inside the range of a long.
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
          throw new InvalidMessageException("gratificacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC10V04", "gratificacao");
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
   * The line number goes into a map that is thrown away, so callers of this overload cannot get it
   * back.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    // Holds the 1-based position of the field being handled. For example, a bad NIF is reported as
    // "Error parsing field '3' ...".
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
      // A field that NumberUtil.isZero flags is passed as null. setNif still creates the row but
      // leaves F1 unset, and writeTo later writes it blank.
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
      // The filler is still read so that the reader ends past all 172 characters of this record.
      buffer = reader.readString(145);
    }
    catch (Exception e) {
      // Exceptions from the setters, including their own InvalidMessageException, are wrapped
      // again with the field position in front.
      String msg = e.getMessage() != null ? e.getMessage(): e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC10V04' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoC form) {
    writeTo(writer, form, null);
  }

  /**
   * Fields 3 and 4 read the row at index, so that row has to exist in form.t6.l1 before writing.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(), 3);
      currentField++;
      // Unlike reading, writing accepts a null fileData. The two-argument writeTo then writes a
      // blank line number.
      if (fileData == null || fileData.get("numLinha") == null)  writer.writeNumeric("", 3);
      else
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), 3);
      currentField++;
      // Math.abs writes a stored -42 as 42, in line with the reader, which rejects signed values.
      // A row without F1 gives a blank field.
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
      // Closes the record at its full width of 172 characters.
      writer.writeString(getFiller(), 145);
    }
    catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }

}
