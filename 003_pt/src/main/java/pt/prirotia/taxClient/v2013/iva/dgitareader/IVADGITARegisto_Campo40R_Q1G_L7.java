package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q1G_L7 {
  /**
   * Widths used by both readFrom and writeTo, keeping the read and write layouts identical.
   */
  public static final int ARTIGO_LENGTH = 2;
  public static final int PEDIDO_LENGTH = 13;
  public static final int IVA_LENGTH = 12;

  /**
   * Zero-based index into form.t1G.l7 of the line handled by this instance.
   */
  private int lineIndex;

  public IVADGITARegisto_Campo40R_Q1G_L7(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  /**
   * Yields null when artigo was never set.
   */
  protected String getArtigo(final AnexoCampo40R form) {
    if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).f1 != null) {
      return ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).getF1();
    }
    return null;
  }

  /**
   * Yields 0 when hasF2 is false, so the caller cannot tell a stored zero from an absent value by
   * the result alone.
   */
  protected long getPedido(final AnexoCampo40R form) {
    if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).hasF2) {
      return ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).getF2();
    }
    return 0;
  }

  protected long getIva(final AnexoCampo40R form) {
    if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).hasF4) {
      return ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).getF4();
    }
    return 0;
  }

  /**
   * Null or empty input returns early without creating the line; in readFrom the later pedido
   * setter creates it.
   */
  protected void setArtigo(String valueArg, final AnexoCampo40R form) {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }
    // Inserting at lineIndex works only if the list already holds exactly lineIndex lines; a gap
    // makes add throw IndexOutOfBoundsException, so lines must be read in order from index 0.
    if (form.t1G.l7.size() < lineIndex + 1) {
      form.t1G.l7.add(lineIndex, new Table_1G.Line_7());
    }
    if (valueArg != null) ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).setF1(value.trim(), false);
  }

  protected void setPedido(String valueArg, final AnexoCampo40R form) {
    // Runs even for null input, so after a full read the line exists even when all fields were
    // blank.
    if (form.t1G.l7.size() < lineIndex + 1) {
      form.t1G.l7.add(lineIndex, new Table_1G.Line_7());
    }
    if (valueArg != null) {
      // Signed input such as a value accepted by isSignedNumeric gets a dedicated message because
      // pedido takes no sign; other invalid text gets the generic one.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1G_L7", "pedido");
        }
        throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).setF2(value, false);
    }
  }

  protected void setIva(String valueArg, final AnexoCampo40R form) {
    if (form.t1G.l7.size() < lineIndex + 1) {
      form.t1G.l7.add(lineIndex, new Table_1G.Line_7());
    }
    if (valueArg != null) {
      // iva follows the same unsigned-number rule as pedido.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1G_L7", "iva");
        }
        throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).setF4(value, false);
    }
  }

  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form) {
    readFrom(reader, form, null);
  }

  /**
   * f records which field (1, 2 or 3) is in progress, so an error while reading pedido is reported
   * as field '2'.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    String buffer = "";
    try {
      f++; // "artigo"
      buffer = reader.readString(ARTIGO_LENGTH);
      // An empty artigo goes through as null and is ignored by setArtigo.
      if (!StringUtil.isEmpty(buffer)) {
        setArtigo(buffer, form);
      } else {
        setArtigo(null, form);
      }

      f++; // "pedido"
      buffer = reader.readString(PEDIDO_LENGTH);
      // Zero counts as absent: the field stays unset instead of holding 0, and writeTo outputs it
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
      // Falls back to toString when the exception message is null, so the report is never just
      // "null".
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + f + "' in record 'IVADGITARegisto_Campo40R_Q1G_L7' : " + msg, e);
    }
  }

  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form) {
    writeTo(writer, form, null);
  }


  /**
   * The line at lineIndex must already exist; otherwise get fails and the wrapped error names
   * field [1].
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    try {
      f++; // artigo
      if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).f1 != null) {
        writer.writeString(getArtigo(form), ARTIGO_LENGTH);
      } else {
        writer.writeString("", ARTIGO_LENGTH);
      }

      f++; // pedido
      // The flag is tested here because getPedido would return 0 for an unset field, and that
      // would be written as a number rather than left blank.
      if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).hasF2) {
        // The magnitude is written, consistent with the unsigned rule setPedido applies when
        // reading.
        writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
      } else {
        writer.writeNumeric("", PEDIDO_LENGTH);
      }

      f++; // iva
      if (((Table_1G.Line_7) form.t1G.l7.get(lineIndex)).hasF4) {
        writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
      } else {
        writer.writeNumeric("", IVA_LENGTH);
      }

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + f + "]: " + e.toString(), e);
    }
  }


}
