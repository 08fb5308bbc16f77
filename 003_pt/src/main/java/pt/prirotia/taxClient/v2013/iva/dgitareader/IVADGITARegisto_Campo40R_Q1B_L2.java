/*
 * Reads and writes one line of table 1B of the form as a fixed-width record of four fields. The
 * line's position in t1B.l2 is set at construction. readFrom passes each field to a setter, which
 * validates it and creates the line on demand. writeTo emits the same fields through the getters
 * in the same order and widths, and expects the line to exist already.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q1B_L2

{
  /**
   * Widths in record order: 2+9+12+12 = 35 characters per line. Reading and writing must follow
   * this sequence.
   */
  public static final int ARTIGO_LENGTH = 2;
  public static final int NIF_LENGTH = 9;
  public static final int BASE_LENGTH = 12;
  public static final int IVA_LENGTH = 12;

  /**
   * Position of the handled line in t1B.l2, fixed for the object's lifetime.
   */
  private int index;

  public IVADGITARegisto_Campo40R_Q1B_L2(int index) {
    this.index = index;
  }

  // Getters
  protected String getArtigo(AnexoCampo40R form) {
    if (((Table_1B.Line_2) form.t1B.l2.get(index)).f1 != null)
      return ((Table_1B.Line_2) form.t1B.l2.get(index)).getF1();
    return null;
  }

  /**
   * Returns 0 when hasF2 is false, so a stored zero and an absent value look alike to callers.
   */
  protected long getNIF(AnexoCampo40R form) {
    if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF2)
      return ((Table_1B.Line_2) form.t1B.l2.get(index)).getF2();
    return 0;
  }

  protected long getBase(AnexoCampo40R form) {
    if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF3)
      return ((Table_1B.Line_2) form.t1B.l2.get(index)).getF3();
    return 0;
  }

  protected long getIva(AnexoCampo40R form) {
    if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF4)
      return ((Table_1B.Line_2) form.t1B.l2.get(index)).getF4();
    return 0;
  }

  // Setters
  protected void setArtigo(String valueArg, AnexoCampo40R form) {
    final String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }

    // Inserting at index appends only when the size equals index; a larger gap makes List.add
    // throw. Lines must be filled in increasing index order.
    if (form.t1B.l2.size() < index + 1)
      form.t1B.l2.add(index, new Table_1B.Line_2());
    if (valueArg != null)
      ((Table_1B.Line_2) form.t1B.l2.get(index)).setF1(value.trim(), false);
  }

  /**
   * The line is created even for a null value, so a zero NIF still produces a line with F2 unset.
   */
  protected void setNIF(String valueArg, AnexoCampo40R form) {
    String value = null;
    long nif;
    if (form.t1B.l2.size() < index + 1)
      form.t1B.l2.add(index, new Table_1B.Line_2());
    if (valueArg != null) {
      // Only unsigned digits pass. A signed value gets the sign-specific message, anything else
      // the generic one.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1B_L2", "NIF");
        } else {
          throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      nif = Long.parseLong(value);
      ((Table_1B.Line_2) form.t1B.l2.get(index)).setF2(nif, false);
    }
  }

  protected void setBase(String valueArg, AnexoCampo40R form) {
    String value = null;
    long base;
    if (form.t1B.l2.size() < index + 1)
      form.t1B.l2.add(index, new Table_1B.Line_2());
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1B_L2", "base");
        } else {
          throw new InvalidMessageException("base contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      base = Long.parseLong(value);
      ((Table_1B.Line_2) form.t1B.l2.get(index)).setF3(base, false);
    }
  }

  protected void setIva(String valueArg, AnexoCampo40R form) {
    String value = null;
    long iva;
    if (form.t1B.l2.size() < index + 1)
      form.t1B.l2.add(index, new Table_1B.Line_2());
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1B_L2", "iva");
        } else {
          throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      iva = Long.parseLong(value);
      ((Table_1B.Line_2) form.t1B.l2.get(index)).setF4(iva, false);
    }
  }

  /**
   * Passes a null map; fileData is not read by the parsing body.
   */
  public void readFrom(VariableSizeReader reader,
                       AnexoCampo40R form) {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader,
                       AnexoCampo40R form,
                       Map fileData) {
    String value = null;
    // The 1-based field counter reported in errors; a bad base value reports field '3'.
    int currentField = 0;
    try {

      currentField++;
      value = reader.readString(ARTIGO_LENGTH);
      if (!StringUtil.isEmpty(value)) {
        this.setArtigo(value, form);
      } else {
        this.setArtigo(null, form);
      }

      currentField++;
      value = reader.readString(NIF_LENGTH);
      // A value NumberUtil.isZero accepts as zero reaches the setter as null, leaving F2 unset.
      if (!NumberUtil.isZero(value)) {
        this.setNIF(value, form);
      } else {
        this.setNIF(null, form);
      }

      currentField++;
      value = reader.readString(BASE_LENGTH);
      if (!NumberUtil.isZero(value)) {
        this.setBase(value, form);
      } else {
        this.setBase(null, form);
      }

      currentField++;
      value = reader.readString(IVA_LENGTH);
      if (!NumberUtil.isZero(value)) {
        this.setIva(value, form);
      } else {
        this.setIva(null, form);
      }

    } catch (final Exception e) {
      // Setter exceptions are wrapped too, tagged with the field number. toString stands in when
      // there is no message.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Campo40R_Q1B_L2' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer,
                      AnexoCampo40R form) {
    writeTo(writer, form, null);
  }

  /**
   * Requires the line at index to exist; a missing position throws inside the try and is wrapped.
   */
  public void writeTo(VariableSizeWriter writer,
                      AnexoCampo40R form,
                      Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      if (((Table_1B.Line_2) form.t1B.l2.get(index)).f1 != null) {
        writer.writeString(getArtigo(form), ARTIGO_LENGTH);
      } else {
        writer.writeString("", ARTIGO_LENGTH);
      }

      currentField++;
      // Only the magnitude is written. Unset fields pass an empty string at the field's width.
      if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF2) {
        writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
      } else {
        writer.writeNumeric("", NIF_LENGTH);
      }

      currentField++;
      if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF3) {
        writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
      } else {
        writer.writeNumeric("", BASE_LENGTH);
      }

      currentField++;
      if (((Table_1B.Line_2) form.t1B.l2.get(index)).hasF4) {
        writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
      } else {
        writer.writeNumeric("", IVA_LENGTH);
      }

    } catch (final Exception e) {
      // Reports the 1-based field number in brackets.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
