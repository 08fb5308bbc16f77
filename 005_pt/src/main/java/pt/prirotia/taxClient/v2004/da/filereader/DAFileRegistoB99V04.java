/*
 * Reads and writes the B99 record, 172 characters made of the type, two counts, a signed total and
 * a filler. It touches no form: all three values live as raw strings in the caller's fileData map
 * under "numRegistos", "numLinhas" and "valorTotal". readFrom fills those keys, and writeTo parses
 * them back when writing. Failures in either direction become an InvalidMessageException that
 * names the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fim de Anexo B
 */
public class DAFileRegistoB99V04 {
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 4;
  public static final int NUMLINHAS_LENGTH = 4;
  /**
   * One sign character followed by fifteen digits.
   */
  public static final int VALORTOTAL_LENGTH = 16;
  public static final int FILLER_LENGTH = 145;

  protected String getTipoRegisto() {
    return "B99";
  }
  /**
   * Counts are parsed only at write time; four digits, at most 9999, fit a short.
   */
  protected short getNumRegistos(Map fileData) {
    if (fileData.get("numRegistos") == null)
      return 0;
    return Short.parseShort((String)fileData.get("numRegistos"));
  }
  protected short getNumLinhas(Map fileData) {
    if (fileData.get("numLinhas") == null)
      return 0;
    return Short.parseShort((String)fileData.get("numLinhas"));
  }
  protected long getValorTotal(Map fileData) {
    if (fileData.get("valorTotal") == null)
      return 0L;
    return Long.parseLong((String)fileData.get("valorTotal"));
  }
  protected String getFiller() {
    return StringUtil.padSpaces(null, 145);
  }

  /**
   * Blank is accepted; any other value must be "B99", or reading fails at field 1.
   */
  protected void setTipoRegisto(String value) {
    if (value == null || value.length() == 0)
      return;

    if (value == null || !value.equals("B99"))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = B99 diferente do que se tentou atribuir: " + value);
  }
  protected void setNumRegistos(String value, Map fileData) {
    if (value == null)
      return;

    if (fileData == null)
      throw new RuntimeException("fileData is null!!");

    fileData.put("numRegistos", value);
  }
  protected void setNumLinhas(String value, Map fileData) {
    if (value == null)
      return;

    if (fileData == null)
      throw new RuntimeException("fileData is null!!");

    fileData.put("numLinhas", value);
  }
  /**
   * readFrom has already normalised the sign, so getValorTotal can parse this string with
   * Long.parseLong.
   */
  protected void setValorTotal(String value, Map fileData) {
    if (value == null)
      return;

    if (fileData == null)
      throw new RuntimeException("fileData is null!!");

    fileData.put("valorTotal", value);

  }

  /**
   * The counts and total are read into a map that is then discarded, so this overload only checks
   * the record.
   */
  public void readFrom(VariableSizeReader reader) {
    this.readFrom(reader, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Map fileData) {
    int currentField = 0;
    try {
      String buffer;

      currentField++;
      buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        this.setTipoRegisto(buffer);
      else
        this.setTipoRegisto(null);

      currentField++;
      buffer = reader.readString(4);
      if (!StringUtil.isEmpty(buffer))
        this.setNumRegistos(buffer, fileData);
      else
        this.setNumRegistos(null, fileData);

      currentField++;
      buffer = reader.readString(4);
      if (!StringUtil.isEmpty(buffer))
        this.setNumLinhas(buffer, fileData);
      else
        this.setNumLinhas(null, fileData);

      currentField++;
      // Valor com sinal: ler sinal e remover sinal do valor lido
      buffer = reader.readString(16);
      if (buffer != null) {
        // A leading '+' is dropped and the zeros kept, so "+000000000012345" becomes
        // "000000000012345", which Long.parseLong reads as 12345. For '-', the zeros are trimmed,
        // so "-000000000012345" becomes "-12345", and a buffer that isZero counts as zero becomes
        // "0". Any other first character is rejected.
        if (buffer.charAt(0) == '+')
          buffer = buffer.substring(1, buffer.length());
        else if (buffer.charAt(0) == '-')
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        else
          throw new InvalidMessageException("valorTotal - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB99V04", "valorTotal");
      }
      if (!StringUtil.isEmpty(buffer))
        this.setValorTotal(buffer, fileData);
      else
        this.setValorTotal(null, fileData);

      currentField++;
      // The 145 filler characters are consumed without any check.
      buffer = reader.readString(145);
    } catch (Exception e) {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB99V04' : " + msg);
    }
  }
  public void writeTo(VariableSizeWriter writer) {
    this.writeTo(writer, new HashMap());
  }

  /**
   * fileData must not be null, since its keys are read directly. writeTo(writer) passes an empty
   * map, which gives empty counts and a "+" followed by an empty total.
   */
  public void writeTo(VariableSizeWriter writer, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(this.getTipoRegisto(), 3);

      currentField++;
      if (fileData.get("numRegistos") == null)
        writer.writeNumeric("", 4);
      else
        writer.writeNumeric(Math.abs(this.getNumRegistos(fileData)), 4);

      currentField++;
      if (fileData.get("numLinhas") == null)
        writer.writeNumeric("", 4);
      else
        writer.writeNumeric(Math.abs(this.getNumLinhas(fileData)), 4);

      currentField++;
      // Valor com sinal: escrever sinal + valor (escreve sempre + quando fica a 0)
      if (fileData.get("valorTotal") == null) {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 15);
      } else {
        // For example, a stored "-12345" writes '-' and then 12345 in fifteen digits; zero and
        // positive totals take '+'.
        if (this.getValorTotal(fileData) >= 0L)
          writer.writeNumeric("+", 1);
        else
          writer.writeNumeric("-", 1);
        writer.writeNumeric(Math.abs(this.getValorTotal(fileData)), 15);
      }

      currentField++;
      writer.writeString(this.getFiller(), 145);
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
