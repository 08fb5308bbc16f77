/*
 * Reads and writes one line of table 1B of an AnexoCampo41R as a 35-character fixed-width record
 * made of artigo (2), NIF (9), base (12) and iva (12), always in that order. An instance holds one
 * line index. readFrom parses the fields into that line through the setters, and writeTo emits
 * them from the line's flags and getters. Because a missing line is inserted at its index, lines
 * have to be read one after another from index 0.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * <p>Title: IVAOpensoftRegisto_Campo41R_Q1B_L2.java</p>
 * <p>Description: Representação em bytes de uma linha do quadro 1B</p>
 */
public class IVAOpensoftRegisto_Campo41R_Q1B_L2 {
  /** Artigo */
  public static final int ARTIGO_LENGTH = 2;
  /** NIF */
  public static final int NIF_LENGTH = 9;
  /** Base */
  public static final int BASE_LENGTH = 12;
  /** Iva */
  public static final int IVA_LENGTH = 12;

  /**
   * Index into form.t1B.l2 of the line this record handles; it is set once by the constructor.
   */
  private int i;

  public IVAOpensoftRegisto_Campo41R_Q1B_L2(int i) {
    this.i = i;
  }

  /**
   * Gives null for an unset artigo; calling any getter before line i exists throws from List.get.
   */
  protected String getArtigo(AnexoCampo41R form) {

    return (((Table_1B.Line_2)form.t1B.l2.get(i)).f1 != null) ? ((Table_1B.Line_2)form.t1B.l2.get(i)).getF1() : null;

  }

  /**
   * Returns 0 for an unset NIF; the same zero fallback holds for base and iva below.
   */
  protected long getNIF(AnexoCampo41R form) {
    return ((Table_1B.Line_2)form.t1B.l2.get(i)).hasF2 ? ((Table_1B.Line_2)form.t1B.l2.get(i)).getF2() : 0;
  }

  protected long getBase(AnexoCampo41R form) {
    return ((Table_1B.Line_2)form.t1B.l2.get(i)).hasF3 ? ((Table_1B.Line_2)form.t1B.l2.get(i)).getF3() : 0;
  }

  protected long getIva(AnexoCampo41R form) {
    return ((Table_1B.Line_2)form.t1B.l2.get(i)).hasF4 ? ((Table_1B.Line_2)form.t1B.l2.get(i)).getF4() : 0;
  }

  /**
   * Null or empty input returns at once without creating the line, so after a blank artigo the
   * line is first created by setNIF.
   */
  protected void setArtigo(String valueArg, AnexoCampo41R form) {
    String value = valueArg;
    if (value==null || value.length() == 0){
      return;
    }
    if (form.t1B.l2.size() < this.i + 1) {
      form.t1B.l2.add(this.i, new Table_1B.Line_2());
    }
    // Whitespace is trimmed before storing, so " 5" is kept as "5".
    if (valueArg != null) {
      ((Table_1B.Line_2)form.t1B.l2.get(this.i)).setF1(value.trim(),false);
    }
  }

  /**
   * The line is ensured first, so a blank NIF still creates it while leaving hasF2 false.
   */
  protected void setNIF(String valueArg, AnexoCampo41R form) {
    if (form.t1B.l2.size() < this.i + 1) {
      form.t1B.l2.add(this.i, new Table_1B.Line_2());
    }
    if (valueArg != null) {
      // Non-digit text is rejected, with a specific "sign in unsigned field" message when
      // StringUtil sees a signed number, for example "-1234567".
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
            throw new pt.prirotia.taxClient.v2013.common.data.
              InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
                                      "IVAOpensoftRegisto_Campo41R_Q1B_L2", "NIF");
        }
        throw new  InvalidMessageException("NIF contém um número inválido:" + valueArg);
      }
      // Long.parseLong accepts the zero-padded form, so "000000000150" gives 150.
      long value = Long.parseLong(valueArg);
      ( (Table_1B.Line_2) form.t1B.l2.get(this.i)).setF2(value, false);
    }
  }

  protected void setBase(String valueArg, AnexoCampo41R form) {
    if (form.t1B.l2.size() < this.i + 1) {
      form.t1B.l2.add(this.i, new Table_1B.Line_2());
    }
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
            throw new pt.prirotia.taxClient.v2013.common.data.
              InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
                                      "IVAOpensoftRegisto_Campo41R_Q1B_L2", "base");
        }
        throw new  InvalidMessageException("base contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ( (Table_1B.Line_2) form.t1B.l2.get(this.i)).setF3(value, false);
    }
  }

  protected void setIva(String valueArg, AnexoCampo41R form) {
    if (form.t1B.l2.size() < this.i + 1) {
      form.t1B.l2.add(this.i, new Table_1B.Line_2());
    }
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
            throw new pt.prirotia.taxClient.v2013.common.data.
              InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
                                      "IVAOpensoftRegisto_Campo41R_Q1B_L2", "iva");
        }
        throw new  InvalidMessageException("iva contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ( (Table_1B.Line_2) form.t1B.l2.get(this.i)).setF4(value, false);
    }
  }

  public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
    readFrom(reader, form, null);
  }

  /**
   * Parses the fields in record order and bumps currentField before each one, so the error message
   * states 1 to 4.
   */
  public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      String buffer = reader.readString(ARTIGO_LENGTH);
      // Null input, or a field made only of spaces across its width, is passed on as null and so
      // marks the field as absent.
      if (buffer == null || buffer.equals("  ")) {
        setArtigo(null, form);
      } else {
        setArtigo(buffer, form);
      }

      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      if (buffer == null || buffer.equals("         ")) {
        setNIF(null, form);
      } else {
        setNIF(buffer, form);
      }

      currentField++;
      buffer = reader.readString(BASE_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setBase(null, form);
      } else {
        setBase(buffer, form);
      }

      currentField++;
      buffer = reader.readString(IVA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setIva(null, form);
      } else {
        setIva(buffer, form);
      }

    } catch (Exception e) {
      String msg = e.getMessage();
      if (msg == null) {
        msg = e.toString();
      }

      // All exceptions are rewrapped with the field number; e.g. a non-numeric iva gives "Error
      // parsing field '4' in record ...".
      throw new  InvalidMessageException(

          "Error parsing field '" + currentField +
          "' in record 'IVAOpensoftRegisto_Campo41R_Q1B_L2' : " + msg,
          e
          );
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
    writeTo(writer, form, null);
  }

  /**
   * Produces the record that readFrom parses, writing each absent field as spaces of its own width
   * so the offsets of later fields do not shift.
   */
  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form,
                      Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      if( ((Table_1B.Line_2) form.t1B.l2.get(this.i)).f1 != null){
        writer.writeString(getArtigo(form), ARTIGO_LENGTH);
      }else{
        writer.writeString("  ",ARTIGO_LENGTH);
      }



      currentField++;
      if( ((Table_1B.Line_2) form.t1B.l2.get(this.i)).hasF2){
        // Only the absolute value is written, so the numeric field never carries a sign.
        writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
      }else{
        writer.writeString("         ",NIF_LENGTH);
      }

      currentField++;
      if( ((Table_1B.Line_2) form.t1B.l2.get(this.i)).hasF3){
        writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
      }else{
        writer.writeString("            ",BASE_LENGTH);
      }

      currentField++;
      if( ((Table_1B.Line_2) form.t1B.l2.get(this.i)).hasF4){
        writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
      }else{
        writer.writeString("            ",IVA_LENGTH);
      }

    } catch (Exception e) {
      // Failures, such as line i not existing, are rewrapped with the index of the field being
      // built.
      throw new  InvalidMessageException(
          "Error constructing string [" + currentField + "]: " + e.toString(),
          e
          );
    }
  }
}
