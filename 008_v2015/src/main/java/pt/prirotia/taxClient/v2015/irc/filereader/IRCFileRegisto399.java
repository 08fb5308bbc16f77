/*
 * Converts record type 399, which holds a single 15-character total, "totaal", between the type
 * code and a 153-character filler, for 3 + 15 + 153 = 171 characters. The total is not kept on a
 * form. readFrom stores the raw text in the shared fileData map under the key "totaal", and
 * writeTo reads it back from there and writes it as a number. Errors are wrapped in
 * InvalidMessageException with the index of the failing field.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto399 {
  // Constants that define the struct members lengths
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TOTAAL_LENGTH = 15;
  public static final int FILLER_LENGTH = 153;

  /**
   * Returns the value of the filled field.
   * @return value of "tipoRegisto"
   */
  protected String getTipoRegisto() {
    return "399";
  }

  /**
   * Returns the value of the filled field.
   * @return value of "totaal"
   */
  protected long getTotaal(final Map fileData) {
    // A missing key yields 0. writeTo checks the key first and writes blanks instead, so it never
    // reaches this branch.
    if (fileData.get("totaal") == null) {
      return 0;
    } else {
      // The map holds the text exactly as setTotaal stored it, so it is parsed only here, on the
      // way out.
      return Long.parseLong((String) fileData.get("totaal"));
    }
  }

  /**
   * Returns the value of the filled field.
   * @return value of "filler"
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 153);
  }

  /* Setter methods: Note that value being set must have the correct format */

  /**
   * Sets the value of the filled field "tipoRegisto".
   */
  protected void setTipoRegisto(final String valueArg) {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }
    if (value == null || !value.equals("399")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 399 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Sets the value of the filled field "totaal".
   */
  protected void setTotaal(final String valueArg, final Map fileData) {
    if (valueArg == null) {
      return;
    }
    // A non-blank total needs a map to go into; without one the error is reported as field 2.
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    // The raw buffer is stored without parsing, so its content is what getTotaal later parses.
    fileData.put("totaal", valueArg);
  }

  public void readFrom(final VariableSizeReader reader) {
    readFrom(reader, new HashMap());
  }

  public void readFrom(final VariableSizeReader reader, final Map fileData) {
    int currentField = 0;
    String buffer;

    try {

      // START TipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      // END TipoRegisto

      // START Totaal
      currentField++;
      buffer = reader.readString(TOTAAL_LENGTH);
      if (buffer == null || buffer.equals("               ")) {
        setTotaal(null, fileData);
      } else {
        setTotaal(buffer, fileData);
      }
      // END Totaal

      // START Filler
      currentField++;
      // Reads the 153-character filler and ignores it, so the reader ends past this record.
      buffer = reader.readString(FILLER_LENGTH);

    } catch (final Exception e) {
      String msg = e.getMessage();
      if (msg == null) {
        msg = e.toString();
      }
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto399' : " + msg, e);
    }
  }

  public void writeTo(final VariableSizeWriter writer) {
    writeTo(writer, new HashMap());
  }

  public void writeTo(final VariableSizeWriter writer, final Map fileData) {
    int currentField = 0;

    try {

      // START TipoRegisto
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      // END TipoRegisto

      // START Totaal
      currentField++;
      // A missing total is written as blanks, which keeps the record at its full width.
      if (fileData.get("totaal") == null) {
        writer.writeString("              ", TOTAAL_LENGTH);
      } else {
        writer.writeNumeric(Math.abs(getTotaal(fileData)), TOTAAL_LENGTH);
      }
      // END Totaal

      // START Filler
      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);
      // END Filler

    } catch (final Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
