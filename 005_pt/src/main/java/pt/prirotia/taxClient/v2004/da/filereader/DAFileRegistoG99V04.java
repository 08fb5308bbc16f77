package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo G99 do Anexo G.
 */
public class DAFileRegistoG99V04 {
  /**
   * Field widths sum to 3 + 3 + 3 + 163 = 172 characters. This record holds only counts kept in
   * fileData and touches no form.
   */
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int NUMLINHAS_LENGTH = 3;
  public final static int NUMREGISTOS_LENGTH = 3;
  public final static int FILLER_LENGTH = 163;

  protected String getTipoRegisto() {
    return "G99";
  }
  /**
   * Returns 0 when the count is absent; parseShort throws on text outside the short range.
   */
  protected short getNumLinhas(Map fileData) {
    if (fileData.get("numLinhas") == null)
      return (short)0;
    else
      return (short)Short.parseShort((String)fileData.get("numLinhas"));
  }
  protected short getNumRegistos(Map fileData) {
    if (fileData.get("numRegistos") == null)
      return (short)0;
    else
      return (short)Short.parseShort((String)fileData.get("numRegistos"));
  }
  /**
   * The filler carries no data and is always written as 163 spaces.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 163);
  }

  /**
   * Blank or null input is accepted; any other value must be exactly "G99".
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if ((value != null) && (value.length() != 0)) {
      if ((value == null) || (value.equals("G99")))
        return;
      throw new InvalidMessageException("tipoRegisto tem valor fixo = G99 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Counts are stored as the raw text read, and null leaves any earlier value in place.
   */
  protected void setNumLinhas(String valueArg, Map fileData) {
    if (valueArg == null)
      return;
    if (fileData == null) {
      throw new java.lang.RuntimeException("fileData is null!!");
    }
    fileData.put("numLinhas", valueArg);
  }
  
  protected void setNumRegistos(String valueArg, Map fileData) {
    if (valueArg == null)
      return;
    if (fileData == null) {
      throw new java.lang.RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", valueArg);
  }
  
  public void readFrom(VariableSizeReader reader)	{
    readFrom(reader, new HashMap());
  }

  /**
   * Blank count fields are skipped rather than stored, so writeTo later emits them blank.
   */
  public void readFrom(VariableSizeReader reader, Map fileData)	{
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
      buffer = reader.readString(NUMLINHAS_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNumLinhas(buffer, fileData);
      else
        setNumLinhas(null, fileData);

      currentField++;
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer))
        setNumRegistos(buffer, fileData);
      else
        setNumRegistos(null, fileData);

      currentField++;
      buffer = reader.readString(FILLER_LENGTH);

    } catch (Exception e) {
        // Some exceptions carry no message, so toString keeps at least the exception type in the
        // error.
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoG99V04' : " + msg);
    }
  }

  public void writeTo(VariableSizeWriter writer)	{
    writeTo(writer, new HashMap());
  }

  /**
   * Each count is written blank when absent, otherwise as its absolute value padded to 3 digits,
   * for example 7 becomes "007" if writeNumeric zero-pads.
   */
  public void writeTo(VariableSizeWriter writer, Map fileData) {
    int currentField = 0;

    try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++;
      if (fileData.get("numLinhas") == null)
        writer.writeNumeric("", NUMLINHAS_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNumLinhas(fileData)), NUMLINHAS_LENGTH);

      currentField++;
      if (fileData.get("numRegistos") == null)
        writer.writeNumeric("", NUMREGISTOS_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);

      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string ["+ currentField +"]: " + e.toString());
    }
  }

};
