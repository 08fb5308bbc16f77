package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.prirotia.taxClient.v2004.da.data.anexoG.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo G04 do Anexo G.
 */
public class DAFileRegistoG04V05 {
  /**
   * Index of this record's line in table 4; every access goes to form.t4.l1 at this position.
   */
  private int lineIndex;

  public DAFileRegistoG04V05(int i) {
      lineIndex = i;
  }

  /**
   * Field widths sum to 3 + 3 + 9 + 157 = 172 characters, the same record length as G03 and G99.
   */
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int NUMLINHA_LENGTH = 3;
  public final static int NIF_LENGTH = 9;
  public final static int FILLER_LENGTH = 157;

  protected String getTipoRegisto() {
    return "G04";
  }
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return (short)0;
    else
      return (short)Short.parseShort((String)fileData.get("numLinha"));
  }
  protected long getNif(AnexoG form) {
    if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF1)
      return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF1();
    return 0L;
  }
  /**
   * The filler carries no data and is always written as 157 spaces.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 157);
  }

  /**
   * Blank or null input is accepted; any other value must be exactly "G04".
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value == null) || (value.equals("G04")))
        return;
      throw new InvalidMessageException("tipoRegisto tem valor fixo = G04 diferente do que se tentou atribuir: " + value);
    }
  }

  protected void setNumLinha(String valueArg, Map fileData) {
    if (valueArg == null)
      return;
    if (fileData == null) {
      throw new java.lang.RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", valueArg);
  }
  
  protected void setNif(String valueArg, AnexoG form) {
    // Creates the line when the list is too short. It relies on lines arriving in index order,
    // because add fails when lineIndex exceeds the list size.
    if (!(form.t4.l1.size() >= lineIndex+1)) form.t4.l1.add(lineIndex, new pt.prirotia.taxClient.v2004.da.data.anexoG.Table_4.Line_1());
    if ((valueArg != null)) {
      // A signed value like "-5" gets its own error; any other non-digit text is reported as an
      // invalid number.
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG04V05", "nif");
        } else {
          throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      long value = Long.parseLong(valueArg);
      ((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF1(value);
    }
  }
  
  public void readFrom(VariableSizeReader reader, AnexoG form)	{
    readFrom(reader, form, new HashMap());
  }

  /**
   * An all-zero nif is treated as absent; the line is still created but hasF1 stays unset.
   */
  public void readFrom(VariableSizeReader reader, AnexoG form, Map fileData)	{
    String buffer;
    int currentField = 0;

    try {
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      currentField++;
      buffer = reader.readString(NUMLINHA_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNumLinha(buffer, fileData);
      else
        setNumLinha(null, fileData);

      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setNif(buffer, form);
      else
        setNif(null, form);

      currentField++;
      // Read only to advance past the filler; the content is discarded.
      buffer = reader.readString(FILLER_LENGTH);

    } catch (Exception e) {
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoG04V05' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoG form)	{
    writeTo(writer, form, null);
  }

  /**
   * A missing value is written as a blank numeric field so the record length stays fixed.
   */
  public void writeTo(VariableSizeWriter writer, AnexoG form, Map fileData) {
    int currentField = 0;

    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++;
      if (fileData == null || fileData.get("numLinha") == null)
        writer.writeNumeric("", NUMLINHA_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

      currentField++;
      if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF1)
        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      else
        writer.writeNumeric("", NIF_LENGTH);

      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString());
    }
  }

};
