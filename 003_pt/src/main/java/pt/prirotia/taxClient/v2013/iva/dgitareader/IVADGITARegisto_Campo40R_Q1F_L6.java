package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q1F_L6 {

  /**
   * Field widths in characters, shared by readFrom and writeTo so that a record written here reads
   * back with the same layout.
   */
  public static final int ARTIGO_LENGTH = 2;
  public static final int PEDIDO_LENGTH = 13;
  public static final int IVA_LENGTH = 12;

  /**
   * Zero-based position in form.t1F.l6 of the line this instance reads and writes; it is set once
   * in the constructor.
   */
  private int lineIndex;

  public IVADGITARegisto_Campo40R_Q1F_L6(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  /**
   * Returns null when artigo is unset, so callers must handle a missing value.
   */
  protected String getArtigo(final AnexoCampo40R form) {
    if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).f1 != null) {
      return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF1();
    }
    return null;
  }

  /**
   * Returns 0 when hasF2 is unset, which looks the same as a stored zero; writeTo tests the flag
   * directly for that reason.
   */
  protected long getPedido(final AnexoCampo40R form) {
    if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF2) {
      return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF2();
    }
    return 0;
  }

  protected long getIva(final AnexoCampo40R form) {
    if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF4) {
      return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF4();
    }
    return 0;
  }

  /**
   * Null or empty input returns before any line is created, so an empty artigo leaves the table
   * untouched; in readFrom the following setPedido call creates the line instead.
   */
  protected void setArtigo(String valueArg, final AnexoCampo40R form) {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }
    // List.add at lineIndex succeeds only when the size equals lineIndex; with size 0 and
    // lineIndex 1 it throws IndexOutOfBoundsException, so lines must be read in ascending index
    // order starting at 0.
    if (form.t1F.l6.size() < lineIndex + 1) {
      form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
    }
    if (valueArg != null) ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF1(value.trim(), false);
  }

  protected void setPedido(String valueArg, final AnexoCampo40R form) {
    // The line is created even for null input, so a record read to the end always leaves a line at
    // lineIndex, even when every field is blank.
    if (form.t1F.l6.size() < lineIndex + 1) {
      form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
    }
    if (valueArg != null) {
      // Text that fails isNumeric but passes isSignedNumeric gets the sign-specific message
      // because pedido is unsigned; any other non-numeric text gets the generic message.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1F_L6", "pedido");
        }
        throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF2(value, false);
    }
  }

  protected void setIva(String valueArg, final AnexoCampo40R form) {
    if (form.t1F.l6.size() < lineIndex + 1) {
      form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
    }
    if (valueArg != null) {
      // Same check as pedido: a signed iva is rejected with its own message before parsing.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1F_L6", "iva");
        }
        throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF4(value, false);
    }
  }

  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form) {
    readFrom(reader, form, null);
  }

  /**
   * f holds the 1-based number of the field being processed so the catch can report it; for
   * example, a bad iva yields field '3'.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    String buffer = "";
    try {
      f++; // "artigo"
      buffer = reader.readString(ARTIGO_LENGTH);
      // A blank artigo passes null, which setArtigo ignores.
      if (!StringUtil.isEmpty(buffer)) {
        setArtigo(buffer, form);
      } else {
        setArtigo(null, form);
      }

      f++; // "pedido"
      buffer = reader.readString(PEDIDO_LENGTH);
      // A zero pedido is stored as unset rather than as 0, so writeTo later writes the field
      // blank.
      if (!NumberUtil.isZero(buffer)) {
        setPedido(buffer, form);
      } else {
        setPedido(null, form);
      }

      f++; // "iva"
      buffer = reader.readString(IVA_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setIva(buffer, form);
      } else {
        setIva(null, form);
      }

    } catch (Exception e) {
      // Some exceptions carry no message, so toString is used to keep at least the exception type;
      // InvalidMessageExceptions thrown by the setters are wrapped again here.
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + f + "' in record 'IVADGITARegisto_Campo40R_Q1F_L6' : " + msg, e);
    }
  }

  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form) {
    writeTo(writer, form, null);
  }


  /**
   * Requires a line at lineIndex; if none exists, get throws and the error is reported as field
   * [1].
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    try {
      f++; // artigo
      if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).f1 != null) {
        writer.writeString(getArtigo(form), ARTIGO_LENGTH);
      } else {
        writer.writeString("", ARTIGO_LENGTH);
      }

      f++; // pedido
      // Tests hasF2 instead of relying on getPedido's 0, so an unset pedido is written blank
      // instead of as zero.
      if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF2) {
        // Math.abs writes the magnitude, matching the unsigned field that setPedido enforces on
        // read.
        writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
      } else {
        writer.writeNumeric("", PEDIDO_LENGTH);
      }

      f++; // iva
      if (((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF4) {
        writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
      } else {
        writer.writeNumeric("", IVA_LENGTH);
      }

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + f + "]: " + e.toString(), e);
    }
  }
}
