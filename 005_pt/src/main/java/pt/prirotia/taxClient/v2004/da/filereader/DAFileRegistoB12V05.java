/*
 * Converts one fixed-width B12 record to and from the line at lineIndex in table 9 (t9.l1) of an
 * AnexoB form, 172 characters in all. readFrom reads the fields in order and passes each string to
 * a setter that checks it and stores it on that line. The line number is the exception: it goes
 * only into the shared fileData map under "numLinha". writeTo walks the same order, reading values
 * back and writing each field at its fixed width. Both directions wrap any failure in an
 * InvalidMessageException that names the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Detalhe do Anexo B
 */
public class DAFileRegistoB12V05 {
  /**
   * Field widths in record order, adding up to 3+3+9+2+7×13+64 = 172. readFrom and writeTo pass
   * literal widths rather than these constants, so a width change has to be made in the constant
   * and in both methods.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int NATUREZA_LENGTH = 2;
  public static final int PRESTACAO_LENGTH = 13;
  public static final int PROVEITOS_LENGTH = 13;
  public static final int LUCROS_LENGTH = 13;
  public static final int DIVIDENDOS_LENGTH = 13;
  public static final int ACORDOS_LENGTH = 13;
  public static final int CUSTOS_LENGTH = 13;
  public static final int PREJUIZOS_LENGTH = 13;
  public static final int FILLER_LENGTH = 64;
  /**
   * Index into form.t9.l1 of the line this record fills and writes; every form getter and setter
   * reads that line through it.
   */
  private int lineIndex;

  /**
   * Construtor para utilização com Quadro 9
   */
  public DAFileRegistoB12V05(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  protected String getTipoRegisto() {
    return "B12";
  }
  /**
   * Returns 0 when no line number was stored. Otherwise the stored string is parsed here, at write
   * time, so a non-numeric value kept by setNumLinha only fails when writing. Three digits, at
   * most 999, always fit a short.
   */
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return 0;
    return Short.parseShort((String)fileData.get("numLinha"));
  }
  /**
   * Each numeric getter returns the stored field only when its has-flag is set, and 0 otherwise.
   * An unset field and a stored zero therefore look the same to callers, which is why writeTo
   * checks the flags itself.
   */
  protected long getNif(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF8)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF8();
    return 0L;
  }
  protected String getNatureza(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).f9 != null)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF9();
    return null;
  }
  protected long getPrestacao(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF1)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF1();
    return 0L;
  }
  protected long getProveitos(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF2)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF2();
    return 0L;
  }
  protected long getLucros(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF3)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF3();
    return 0L;
  }
  protected long getDividendos(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF4)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF4();
    return 0L;
  }
  protected long getAcordos(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF5)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF5();
    return 0L;
  }
  protected long getCustos(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF6)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF6();
    return 0L;
  }
  protected long getPrejuizos(AnexoB form) {
    if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF7)
      return ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).getF7();
    return 0L;
  }
  protected String getFiller() {
    return StringUtil.padSpaces(null, 64);
  }

  /**
   * A null or empty type returns quietly, so a blank first field passes. Any other value must be
   * exactly "B12", or the read fails at field 1.
   */
  protected void setTipoRegisto(String value) {
    if (value == null || value.length() == 0)
      return;

    if (value == null || !value.equals("B12"))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = B12 diferente do que se tentou atribuir: " + value);
  }
  /**
   * Stores the raw text without checking that it is numeric. A null value leaves the map
   * untouched, and a null map is an error only when there is a value to keep.
   */
  protected void setNumLinha(String value, Map fileData) {
    if (value == null)
      return;

    if (fileData == null)
      throw new RuntimeException("fileData is null!!");

    fileData.put("numLinha", value);
  }
  /**
   * The line at lineIndex is created when the list is too short, before the value is looked at, so
   * even a blank nif gives the record its line and the later setters find it in place. A value
   * must pass StringUtil.isNumeric. Text accepted by isSignedNumeric gets the "sign in unsigned
   * field" error, and any other text gets the invalid-number error.
   */
  protected void setNif(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "nif");
      else
        throw new InvalidMessageException("nif contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF8(longValue);
    }
  }
  /**
   * Unlike the numeric setters, this returns before creating the line, so for a blank natureza the
   * line depends on setNif, which readFrom calls first.
   */
  protected void setNatureza(String value, AnexoB form) {
    if (value == null || value.length() == 0)
      return;

    // Membership is a substring test on the comma-joined list, at the start of an entry. Single
    // letter codes carry their trailing space, so a 2-character read such as "A " matches.
    int codeIndex = "00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2".indexOf(value);
    // Entries sit three characters apart, so a real code starts at a multiple of 3. For example,
    // ",B" is found at index 5 and rejected, while "G1" is found at 21 and passes.
    if (codeIndex == -1 || codeIndex % 3 != 0)
      throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):" + value);

    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    // The code is stored trimmed, so a read of "A " is kept as "A".
    if (value != null)
      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF9(value.trim());
  }
  /**
   * Same steps as setNif. First the line is ensured, then an unsigned number is parsed and stored
   * in f1; a null value stores nothing.
   */
  protected void setPrestacao(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("prestacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "prestacao");
      else
        throw new InvalidMessageException("prestacao contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF1(longValue);
    }
  }
  protected void setProveitos(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "proveitos");
      else
        throw new InvalidMessageException("proveitos contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF2(longValue);
    }
  }
  protected void setLucros(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("lucros - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "lucros");
      else
        throw new InvalidMessageException("lucros contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF3(longValue);
    }
  }
  protected void setDividendos(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("dividendos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "dividendos");
      else
        throw new InvalidMessageException("dividendos contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF4(longValue);
    }
  }
  protected void setAcordos(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "acordos");
      else
        throw new InvalidMessageException("acordos contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF5(longValue);
    }
  }
  protected void setCustos(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "custos");
      else
        throw new InvalidMessageException("custos contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF6(longValue);
    }
  }
  protected void setPrejuizos(String value, AnexoB form) {
    if (form.t9.l1.size() < this.lineIndex + 1)
      form.t9.l1.add(this.lineIndex, new Table_9.Line_1());

    if (value != null) {
      long longValue;
      if (StringUtil.isNumeric(value))
        longValue = Long.parseLong(value);
      else if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("prejuizos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V05", "prejuizos");
      else
        throw new InvalidMessageException("prejuizos contém um número inválido:" + value);

      ((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).setF7(longValue);
    }
  }

  /**
   * A thin wrapper that supplies its own map for numLinha.
   */
  public void readFrom(VariableSizeReader reader, AnexoB form) {
    // With no map, numLinha is read into one of its own, which is then discarded.
    this.readFrom(reader, form, new HashMap());
  }

  /**
   * fileData receives numLinha and must not be null when that field is non-empty. currentField is
   * raised before each read, so the error names the 1-based field; for example, a bad prestacao
   * reports '5'.
   */
  public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
    int currentField = 0;
    try {
      String buffer;

      currentField++;
      buffer = reader.readString(3);
      // A blank type is passed as null, which setTipoRegisto accepts.
      if (!StringUtil.isEmpty(buffer))
        this.setTipoRegisto(buffer);
      else
        this.setTipoRegisto(null);

      currentField++;
      buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        this.setNumLinha(buffer, fileData);
      else
        this.setNumLinha(null, fileData);

      currentField++;
      buffer = reader.readString(9);
      // A value that NumberUtil.isZero counts as zero goes to the setter as null, so nothing is
      // stored and the field stays unset; a zero in the file therefore reads the same as an absent
      // value, while the line is still created.
      if (!NumberUtil.isZero(buffer))
        this.setNif(buffer, form);
      else
        this.setNif(null, form);

      currentField++;
      buffer = reader.readString(2);
      // A blank natureza is passed as null and skipped by setNatureza without error.
      if (!StringUtil.isEmpty(buffer))
        this.setNatureza(buffer, form);
      else
        this.setNatureza(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setPrestacao(buffer, form);
      else
        this.setPrestacao(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setProveitos(buffer, form);
      else
        this.setProveitos(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setLucros(buffer, form);
      else
        this.setLucros(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setDividendos(buffer, form);
      else
        this.setDividendos(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setAcordos(buffer, form);
      else
        this.setAcordos(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setCustos(buffer, form);
      else
        this.setCustos(null, form);

      currentField++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        this.setPrejuizos(buffer, form);
      else
        this.setPrejuizos(null, form);

      currentField++;
      // The 64 filler characters are read only to move the reader past them; their content is not
      // checked.
      buffer = reader.readString(64);
    } catch (Exception e) {
      // getMessage can be null, so toString is used to keep at least the exception type in the
      // text.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB12V05' : " + msg);
    }
  }
  public void writeTo(VariableSizeWriter writer, AnexoB form) {
    // With no map, numLinha is written as an empty field.
    this.writeTo(writer, form, null);
  }

  /**
   * Expects the line at lineIndex to already exist in form.t9.l1. Fields are chosen by the line's
   * has-flags, not by the getters' 0 defaults, so an unset field is written empty while a stored 0
   * is written as a number.
   */
  public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(this.getTipoRegisto(), 3);

      currentField++;
      // A null map and a map without numLinha both give an empty field.
      if (fileData == null || fileData.get("numLinha") == null)
        writer.writeNumeric("", 3);
      else
        writer.writeNumeric(Math.abs(this.getNumLinha(fileData)), 3);

      currentField++;
      // Math.abs keeps every numeric field unsigned in the output; values that came in through the
      // setters are already non-negative.
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF8)
        writer.writeNumeric(Math.abs(this.getNif(form)), 9);
      else
        writer.writeNumeric("", 9);

      currentField++;
      // Natureza is a text field, so an unset one is written with writeString rather than
      // writeNumeric.
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).f9 != null)
        writer.writeString(this.getNatureza(form), 2);
      else
        writer.writeString("", 2);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF1)
        writer.writeNumeric(Math.abs(this.getPrestacao(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF2)
        writer.writeNumeric(Math.abs(this.getProveitos(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF3)
        writer.writeNumeric(Math.abs(this.getLucros(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF4)
        writer.writeNumeric(Math.abs(this.getDividendos(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF5)
        writer.writeNumeric(Math.abs(this.getAcordos(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF6)
        writer.writeNumeric(Math.abs(this.getCustos(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      if (((Table_9.Line_1)form.t9.l1.get(this.lineIndex)).hasF7)
        writer.writeNumeric(Math.abs(this.getPrejuizos(form)), 13);
      else
        writer.writeNumeric("", 13);

      currentField++;
      // The 64-character filler completes the 172-character record.
      writer.writeString(this.getFiller(), 64);
    } catch (Exception e) {
      // Unlike readFrom, the message uses toString and gives the field number in brackets; for
      // example, a failure in proveitos reports [6].
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
