package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.prirotia.taxClient.v2004.da.data.anexoG.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo G03 do Anexo G.
 */
public class DAFileRegistoG03V05 {
  /**
   * Index of this record's line in table 3 of the annex; getters, setters and writeTo all address
   * form.t3.l1 at this position.
   */
  private int lineIndex;

  public DAFileRegistoG03V05(int i) {
      lineIndex = i;
  }

  /**
   * Field widths sum to 3 + 3 + 9 + 5 + 152 = 172 characters per record; changing one width shifts
   * every later field, so the filler must absorb the difference.
   */
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int NUMLINHA_LENGTH = 3;
  public final static int NIF_LENGTH = 9;
  public final static int PARTICIPACAO_LENGTH = 5;
  public final static int FILLER_LENGTH = 152;

  protected String getTipoRegisto() {
    return "G03";
  }
  /**
   * Returns 0 when no line number was read; a value wider than a short makes parseShort throw.
   */
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return (short)0;
    else
      return (short)Short.parseShort((String)fileData.get("numLinha"));
  }
  protected long getNif(AnexoG form) {
    if (((Table_3.Line_1) form.t3.l1.get(lineIndex)).hasF1)
      return ((Table_3.Line_1) form.t3.l1.get(lineIndex)).getF1();
    return 0L;
  }
  protected int getParticipacao(AnexoG form) {
    if (((Table_3.Line_1) form.t3.l1.get(lineIndex)).hasF2)
      return ((Table_3.Line_1) form.t3.l1.get(lineIndex)).getF2();
    return 0;
  }
  /**
   * The filler carries no data and is always written as 152 spaces.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 152);
  }

  /**
   * Blank or null input is accepted silently; any other value must be exactly "G03" or the record
   * is rejected.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value == null) || (value.equals("G03")))
        return;
      throw new InvalidMessageException("tipoRegisto tem valor fixo = G03 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * A null value leaves fileData untouched, so a blank line number never overwrites one stored
   * earlier.
   */
  protected void setNumLinha(String valueArg, Map fileData) {
    if (valueArg == null)
      return;
    if (fileData == null) {
      throw new java.lang.RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", valueArg);
  }
  
  protected void setNif(String valueArg, AnexoG form) {
    // Creates the line when the list is not yet long enough, so whichever setter runs first makes
    // the slot. This only works if lines arrive in index order, because add fails when lineIndex
    // exceeds the list size.
    if (!(form.t3.l1.size() >= lineIndex+1)) form.t3.l1.add(lineIndex, new pt.prirotia.taxClient.v2004.da.data.anexoG.Table_3.Line_1());
    if ((valueArg != null)) {
      // A value such as "-12" is reported as a forbidden sign; any other non-digit text is
      // reported as an invalid number.
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG03V05", "nif");
        } else {
          throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      long value = Long.parseLong(valueArg);
      ((Table_3.Line_1) form.t3.l1.get(lineIndex)).setF1(value);
    }
  }
  
  protected void setParticipacao(String valueArg, AnexoG form) {
    // Same line creation as in setNif, so participacao can be read even if nif was blank.
    if (!(form.t3.l1.size() >= lineIndex+1)) form.t3.l1.add(lineIndex, new pt.prirotia.taxClient.v2004.da.data.anexoG.Table_3.Line_1());
    if ((valueArg != null)) {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("participacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoG03V05", "participacao");
        } else {
          throw new InvalidMessageException("participacao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      int value = Integer.parseInt(valueArg);
      ((Table_3.Line_1) form.t3.l1.get(lineIndex)).setF2(value);
    }
  }
  
  public void readFrom(VariableSizeReader reader, AnexoG form)	{
    readFrom(reader, form, new HashMap());
  }

  /**
   * Fields are consumed strictly in layout order. An all-zero numeric field is treated as absent,
   * so its flag is not set and it is written back blank rather than as zeros.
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
      buffer = reader.readString(PARTICIPACAO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setParticipacao(buffer, form);
      else
        setParticipacao(null, form);

      currentField++;
      // The filler is read only to advance the reader to the end of the record; its content is
      // ignored.
      buffer = reader.readString(FILLER_LENGTH);

    } catch (Exception e) {
        // Some exceptions carry no message, so toString keeps at least the exception type in the
        // error.
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoG03V05' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoG form)	{
    writeTo(writer, form, null);
  }

  /**
   * Fields without a value are written as blank numeric fields so the record keeps its fixed
   * 172-character width.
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
      // The hasF1 and hasF2 flags decide between a number and a blank field, so a value stored as
      // 0 with its flag set is written as zeros.
      if (((Table_3.Line_1) form.t3.l1.get(lineIndex)).hasF1)
        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      else
        writer.writeNumeric("", NIF_LENGTH);

      currentField++;
      if (((Table_3.Line_1) form.t3.l1.get(lineIndex)).hasF2)
        writer.writeNumeric(Math.abs(getParticipacao(form)), PARTICIPACAO_LENGTH);
      else
        writer.writeNumeric("", PARTICIPACAO_LENGTH);

      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString());
    }
  }

};
