/*
 * Reads and writes one line of table 1A of the form as a fixed-width record. The line's position
 * in t1A.l1 is fixed when the object is built. readFrom takes six fields in a set order and hands
 * each one to a setter, which checks it and stores it on the line, creating the line if needed.
 * writeTo reads the same fields back through the getters and writes them in the same order and
 * widths. The form's line list is the state that reading and writing share. writeTo and the
 * getters expect the line at that position to exist already.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q1A_L1

{
  /**
   * Field widths in characters, in record order: 2+9+12+12+4+2 = 41 characters per line. readFrom
   * and writeTo must use these in the same sequence.
   */
  public static final int ARTIGO_LENGTH = 2;
  public static final int NIF_LENGTH = 9;
  public static final int BASE_LENGTH = 12;
  public static final int IVA_LENGTH = 12;
  public static final int ANO_LENGTH = 4;
  public static final int MES_LENGTH = 2;

  /**
   * Position of the handled line in t1A.l1, used by every getter and setter.
   */
  private int index;

  public IVADGITARegisto_Campo40R_Q1A_L1(int index) {
    this.index = index;
  }

  // Getters
  protected String getArtigo(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).f1 != null)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF1();
    return null;
  }

  protected long getNIF(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF2)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF2();
    return 0;
  }

  protected long getBase(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF3)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF3();
    return 0;
  }

  protected long getIva(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF4)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF4();
    return 0;
  }

  protected short getAno(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF5)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF5();
    return 0;
  }

  protected String getMes(AnexoCampo40R form) {
    if (((Table_1A.Line_1) form.t1A.l1.get(index)).f6 != null)
      return ((Table_1A.Line_1) form.t1A.l1.get(index)).getF6();
    return null;
  }

  // Setters
  protected void setArtigo(String valueArg, AnexoCampo40R form) {
    final String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }

    // List.add(index, …) only appends when the size equals index. With size 2 and index 2 it
    // appends; with index 4 it throws IndexOutOfBoundsException. Lines must therefore be filled in
    // increasing index order.
    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null)
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF1(value.trim(), false);
  }

  /**
   * Unlike setArtigo, this creates the line even when valueArg is null, so a NIF read as zero
   * still yields a line entry with F2 left unset.
   */
  protected void setNIF(String valueArg, AnexoCampo40R form) {
    String value = null;
    long nif;

    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null) {
      // Only unsigned digits pass. A signed value such as "-5" gets the sign-specific message;
      // anything else gets the generic invalid-number message.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1A_L1", "NIF");
        } else {
          throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      // At most nine digits are read for this field, which fits easily in a long.
      nif = Long.parseLong(value);
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF2(nif, false);
    }
  }

  protected void setBase(String valueArg, AnexoCampo40R form) {
    String value = null;
    long base;
    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1A_L1", "base");
        } else {
          throw new InvalidMessageException("base contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      base = Long.parseLong(value);
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF3(base, false);
    }
  }

  protected void setIva(String valueArg, AnexoCampo40R form) {
    String value = null;
    long iva;
    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null) {
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1A_L1", "iva");
        } else {
          throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      iva = Long.parseLong(value);
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF4(iva, false);
    }
  }

  protected void setAno(String valueArg, AnexoCampo40R form) {
    String value = null;
    short ano;
    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null) {
      // Only the year setter skips blank input, after the line has been created. An all-space year
      // leaves F5 unset instead of failing the numeric check.
      if (StringUtils.isBlank(valueArg)) {
        return;
      }
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q1A_L1", "ano");
        } else {
          throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
        }
      }
      value = valueArg;
      // At most four digits are read, so the value is at most 9999, which fits in a short.
      ano = Short.parseShort(value);
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF5(ano, false);
    }
  }

  protected void setMes(String valueArg, AnexoCampo40R form) {
    final String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }

    if (form.t1A.l1.size() < index + 1)
      form.t1A.l1.add(index, new Table_1A.Line_1());
    if (valueArg != null)
      ((Table_1A.Line_1) form.t1A.l1.get(index)).setF6(value.trim(), false);
  }

  /**
   * The two-argument overloads pass a null map. The bodies below never read fileData.
   */
  public void readFrom(VariableSizeReader reader,
                       AnexoCampo40R form) {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader,
                       AnexoCampo40R form,
                       Map fileData) {
    String value = null;
    // A 1-based counter of the field being parsed, used in the error message. A failure in the NIF
    // field reports field '2'.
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
      // A value that NumberUtil.isZero treats as zero is passed on as null. F2 stays unset, but
      // the setter still creates the line.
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

      currentField++;
      value = reader.readString(ANO_LENGTH);
      if (!NumberUtil.isZero(value)) {
        this.setAno(value, form);
      } else {
        this.setAno(null, form);
      }

      currentField++;
      value = reader.readString(MES_LENGTH);
      if (!StringUtil.isEmpty(value)) {
        this.setMes(value, form);
      } else {
        this.setMes(null, form);
      }

    } catch (final Exception e) {
      // Every exception, including InvalidMessageException from the setters, is wrapped with the
      // field number. toString is the fallback when there is no message.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Campo40R_Q1A_L1' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer,
                      AnexoCampo40R form) {
    writeTo(writer, form, null);
  }

  /**
   * The line at index must already exist: get on a missing position throws, and the error is
   * wrapped below with the current field number.
   */
  public void writeTo(VariableSizeWriter writer,
                      AnexoCampo40R form,
                      Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).f1 != null) {
        writer.writeString(getArtigo(form), ARTIGO_LENGTH);
      } else {
        writer.writeString("", ARTIGO_LENGTH);
      }

      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF2) {
        // Math.abs writes only the magnitude. Absent numeric fields hand the writer an empty
        // string at the same width.
        writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
      } else {
        writer.writeNumeric("", NIF_LENGTH);
      }

      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF3) {
        writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
      } else {
        writer.writeNumeric("", BASE_LENGTH);
      }

      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF4) {
        writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
      } else {
        writer.writeNumeric("", IVA_LENGTH);
      }

      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).hasF5) {
        writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
      } else {
        writer.writeNumeric("", ANO_LENGTH);
      }

      currentField++;
      if (((Table_1A.Line_1) form.t1A.l1.get(index)).f6 != null) {
        writer.writeString(getMes(form), MES_LENGTH);
      } else {
        writer.writeString("", MES_LENGTH);
      }

    } catch (final Exception e) {
      // Write failures report the 1-based field number in brackets.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
