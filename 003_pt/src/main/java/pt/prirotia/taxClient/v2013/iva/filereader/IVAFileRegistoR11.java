/*
 * Converts one fixed-width IVA record of type "11" to and from the t6 table of an AnexoR form.
 * readFrom consumes the fields in the order of the length constants: it checks the type code,
 * skips fields that are zero, checks that the rest are unsigned digits and stores them through the
 * t6 setters. writeTo emits the same sequence from the getters, writing an empty numeric field
 * wherever the matching has-flag is false, and ends with a filler. The lengths add up to 2 + 1 +
 * 10 × 12 + 11 = 134 characters per record, so reader and writer must keep the same order. Both
 * methods wrap any failure in InvalidMessageException, tagged with the 1-based index of the field
 * being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; every method works only on the form and the stream it is given, so one
 * instance can serve any number of records.
 */
public class IVAFileRegistoR11 {
  /** Length, in characters, of the field tipoRegisto */
  public static final int TIPOREGISTO_LENGTH = 2;

  /** Length, in characters, of the field local */
  public static final int LOCAL_LENGTH = 1;

  /** Length, in characters, of the field imobilizado */
  public static final int IMOBILIZADO_LENGTH = 12;

  /** Length, in characters, of the field existTRed */
  public static final int EXISTTRED_LENGTH = 12;

  /** Length, in characters, of the field existTInt */
  public static final int EXISTTINT_LENGTH = 12;

  /** Length, in characters, of the field existTNor */
  public static final int EXISTTNOR_LENGTH = 12;

  /** Length, in characters, of the field outrosBensServ */
  public static final int OUTROSBENSSERV_LENGTH = 12;

  /** Length, in characters, of the field totalFavSujPass */
  public static final int TOTALFAVSUJPASS_LENGTH = 12;

  /** Length, in characters, of the field transBSRed */
  public static final int TRANSBSRED_LENGTH = 12;

  /** Length, in characters, of the field transBSInt */
  public static final int TRANSBSINT_LENGTH = 12;

  /** Length, in characters, of the field transBSRNor */
  public static final int TRANSBSRNOR_LENGTH = 12;

  /** Length, in characters, of the field aqIBOAssim */
  public static final int AQIBOASSIM_LENGTH = 12;

  /** Length, in characters, of the special Filler field */
  public static final int FILLER_LENGTH = 11;

  /**
   * Fixed record code, written first by writeTo and the only non-blank value that setTipoRegisto
   * accepts.
   */
  protected String getTipoRegisto() {
    return "11";
  }

  /**
   * Falls back to 0 when the flag is unset, but writeTo checks hasFLocal itself before calling, so
   * the fallback is not reached on that path.
   */
  protected byte getLocal(AnexoR pForm) {
    if (pForm.t6.hasFLocal)
      return pForm.t6.getFLocal();
    else
      return 0x0;
  }

  /**
   * Each getter pairs a record field with one t6 field and returns 0 when that field's has-flag is
   * false.
   */
  protected long getImobilizado(AnexoR pForm) {
    if (pForm.t6.hasF20)
      return pForm.t6.getF20();
    else
      return 0;
  }

  protected long getExistTRed(AnexoR pForm) {
    if (pForm.t6.hasF21)
      return pForm.t6.getF21();
    else
      return 0;
  }

  /**
   * Record order and t6 numbering differ here: existTInt reads F23, while the next field,
   * existTNor, reads F22.
   */
  protected long getExistTInt(AnexoR pForm) {
    if (pForm.t6.hasF23)
      return pForm.t6.getF23();
    else
      return 0;
  }

  protected long getExistTNor(AnexoR pForm) {
    if (pForm.t6.hasF22)
      return pForm.t6.getF22();
    else
      return 0;
  }

  protected long getOutrosBensServ(AnexoR pForm) {
    if (pForm.t6.hasF24)
      return pForm.t6.getF24();
    else
      return 0;
  }

  /**
   * The record's sixth numeric slot carries F63, a field outside the 20–24 run used by the slots
   * before it.
   */
  protected long getTotalFavSujPass(AnexoR pForm) {
    if (pForm.t6.hasF63)
      return pForm.t6.getF63();
    else
      return 0;
  }

  /**
   * The three transBS slots map to F2, F6 and F4 respectively, so transBSInt (F6) sits between F2
   * and F4 in the record.
   */
  protected long getTransBSRed(AnexoR pForm) {
    if (pForm.t6.hasF2)
      return pForm.t6.getF2();
    else
      return 0;
  }

  protected long getTransBSInt(AnexoR pForm) {
    if (pForm.t6.hasF6)
      return pForm.t6.getF6();
    else
      return 0;
  }

  protected long getTransBSRNor(AnexoR pForm) {
    if (pForm.t6.hasF4)
      return pForm.t6.getF4();
    else
      return 0;
  }

  protected long getAqIBOAssim(AnexoR pForm) {
    if (pForm.t6.hasF11)
      return pForm.t6.getF11();
    else
      return 0;
  }

  /**
   * Builds the trailing filler by padding a null value to FILLER_LENGTH (11); readFrom reads the
   * same width and discards it.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String valueArg) {
    final String value = valueArg;
    
    // A null or empty code is accepted without error, because readFrom passes null when the
    // two-character buffer is empty, so a blank type code does not stop the read.
    if (value == null || value.length() == 0) return;
    if (value != null && value.equals("11"))
      return;
    else
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 11 diferente do que se tentou atribuir: " + value);
  }

  protected void setLocal(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Null means the field was zero in the file; the method returns without touching t6, so
    // FLocal's flag stays as it was before the read.
    if (value == null) return;
    
    // This is a substring test on the one-character value. "1", "2" and "3" pass, and "," also
    // passes (index 1) but then fails the numeric check below. Any other digit, such as "4", is
    // rejected here.
    if ("1,2,3".indexOf(value) == -1)
      throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + value);
    
    // Non-digit input gets a sign-specific message when StringUtil.isSignedNumeric accepts it,
    // otherwise a generic invalid-number message.
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "local");
      else
        throw new InvalidMessageException("local contém um número inválido:" + value);
    
    // After the two checks the value is one of "1", "2" or "3", so parseByte yields 1 to 3.
    byte aux = Byte.parseByte(value);
    
    pForm.t6.setFLocal((byte)(aux), false);
  }

  protected void setImobilizado(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Null comes from readFrom when NumberUtil.isZero matched the buffer, so a zero amount leaves
    // F20 unchanged instead of storing 0.
    if (value == null) return;
    
    // Only unsigned digits get through. A value that StringUtil.isSignedNumeric accepts gets the
    // sign-specific message, which carries the class and field names as extra arguments.
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "imobilizado");
      else
        throw new InvalidMessageException("imobilizado contém um número inválido:" + value);
    
    // Twelve digits top out at 999,999,999,999, well within long range. Leading zeros are ignored,
    // so "000000012345" parses to 12345.
    long aux = Long.parseLong(value);
    
    pForm.t6.setF20((long)(aux), false);
  }

  protected void setExistTRed(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Same null, digit and parse steps as setImobilizado; the result goes to F21.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "existTRed");
      else
        throw new InvalidMessageException("existTRed contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF21((long)(aux), false);
  }

  protected void setExistTInt(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F23, matching getExistTInt.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "existTInt");
      else
        throw new InvalidMessageException("existTInt contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF23((long)(aux), false);
  }

  protected void setExistTNor(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F22, matching getExistTNor.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "existTNor");
      else
        throw new InvalidMessageException("existTNor contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF22((long)(aux), false);
  }

  protected void setOutrosBensServ(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "outrosBensServ");
      else
        throw new InvalidMessageException("outrosBensServ contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF24((long)(aux), false);
  }

  protected void setTotalFavSujPass(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F63; a zero amount in the file leaves F63 untouched.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "totalFavSujPass");
      else
        throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF63((long)(aux), false);
  }

  protected void setTransBSRed(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "transBSRed");
      else
        throw new InvalidMessageException("transBSRed contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF2((long)(aux), false);
  }

  protected void setTransBSInt(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F6, matching getTransBSInt.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "transBSInt");
      else
        throw new InvalidMessageException("transBSInt contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF6((long)(aux), false);
  }

  protected void setTransBSRNor(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F4, matching getTransBSRNor.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "transBSRNor");
      else
        throw new InvalidMessageException("transBSRNor contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF4((long)(aux), false);
  }

  protected void setAqIBOAssim(String valueArg, AnexoR pForm) {
    final String value = valueArg;
    
    // Stores into F11, the last value field before the filler.
    if (value == null) return;
    
    if (!StringUtil.isNumeric(value))
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR11", "aqIBOAssim");
      else
        throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + value);
    
    long aux = Long.parseLong(value);
    
    pForm.t6.setF11((long)(aux), false);
  }

  public void readFrom(VariableSizeReader reader, AnexoR pForm) {
    readFrom(reader, pForm, null);
  }

  /**
   * Reads one record in thirteen steps. currentField is increased before each read, so a failure
   * in, say, existTRed reports field 4. Fields are consumed strictly in writeTo's order, and each
   * read advances the reader by that field's fixed length.
   */
  public void readFrom(VariableSizeReader reader, AnexoR pForm, Map fileData) {
    String buffer = null;
    int currentField = 0;

    try {
      // String tipoRegisto;
      // Fixo= 11.
      ++currentField;
      // The type code is read first and tested with StringUtil.isEmpty rather than
      // NumberUtil.isZero, since it is a code rather than an amount.
      buffer = reader.readString(TIPOREGISTO_LENGTH);

      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      // String local;
      // Assume os valores possíveis 1, 2 ou 3
      ++currentField;
      buffer = reader.readString(LOCAL_LENGTH);

      // NumberUtil.isZero decides absence: a zero buffer such as "000000000000" is passed on as
      // null, so writing 0 and reading it back does not set the has-flag through this record.
      if (!NumberUtil.isZero(buffer))
        setLocal(buffer, pForm);
      else
        setLocal(null, pForm);

      // String imobilizado;
      // campo 20 do Anexo « R »
      ++currentField;
      buffer = reader.readString(IMOBILIZADO_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setImobilizado(buffer, pForm);
      else
        setImobilizado(null, pForm);

      // String existTRed;
      // campo 21 do Anexo « R »
      ++currentField;
      buffer = reader.readString(EXISTTRED_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setExistTRed(buffer, pForm);
      else
        setExistTRed(null, pForm);

      // String existTInt;
      // campo 23 do Anexo « R »
      ++currentField;
      buffer = reader.readString(EXISTTINT_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setExistTInt(buffer, pForm);
      else
        setExistTInt(null, pForm);

      // String existTNor;
      // campo 22 do Anexo « R »
      ++currentField;
      buffer = reader.readString(EXISTTNOR_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setExistTNor(buffer, pForm);
      else
        setExistTNor(null, pForm);

      // String outrosBensServ;
      // campo 24 do Anexo « R »
      ++currentField;
      buffer = reader.readString(OUTROSBENSSERV_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setOutrosBensServ(buffer, pForm);
      else
        setOutrosBensServ(null, pForm);

      // String totalFavSujPass;
      // campo 63 do Anexo « R »
      ++currentField;
      buffer = reader.readString(TOTALFAVSUJPASS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setTotalFavSujPass(buffer, pForm);
      else
        setTotalFavSujPass(null, pForm);

      // String transBSRed;
      // campo 2 do Anexo « R »
      ++currentField;
      buffer = reader.readString(TRANSBSRED_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setTransBSRed(buffer, pForm);
      else
        setTransBSRed(null, pForm);

      // String transBSInt;
      // campo 6 do Anexo « R »
      ++currentField;
      buffer = reader.readString(TRANSBSINT_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setTransBSInt(buffer, pForm);
      else
        setTransBSInt(null, pForm);

      // String transBSRNor;
      // campo 4 do Anexo « R »
      ++currentField;
      buffer = reader.readString(TRANSBSRNOR_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setTransBSRNor(buffer, pForm);
      else
        setTransBSRNor(null, pForm);

      // String aqIBOAssim;
      // campo 11 do Anexo « R »
      ++currentField;
      buffer = reader.readString(AQIBOASSIM_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setAqIBOAssim(buffer, pForm);
      else
        setAqIBOAssim(null, pForm);

      // String filler;
      // Não contém informação útil
      ++currentField;
      // The filler must still be read so that the reader ends on the record's last character; its
      // contents are not used.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Some exceptions carry no message, so toString supplies at least the exception class for
      // the wrapped error.
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR11' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoR pForm) {
    writeTo(writer, pForm, null);
  }

  /**
   * Writes the same thirteen fields in the same order and widths that readFrom expects.
   * currentField tracks the position for the error message in the same way.
   */
  public void writeTo(VariableSizeWriter writer, AnexoR pForm, Map fileData) {
    int currentField = 0;

    try {
      // String tipoRegisto;
      ++currentField;
      // The type code is always "11" and comes first, so readFrom's setTipoRegisto check passes on
      // output from this method.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      // String local;
      ++currentField;
      // The has-flag decides between a value and an empty numeric field of the same width, so
      // absent values still take up their slot. Math.abs writes only the magnitude, so a stored
      // -250 goes out as 250; readFrom rejects signed input anyway.
      if (pForm.t6.hasFLocal)
        writer.writeNumeric(Math.abs(getLocal(pForm)), LOCAL_LENGTH);
      else
        writer.writeNumeric("", LOCAL_LENGTH);

      // String imobilizado;
      ++currentField;
      // Same pattern for every amount: a present value is written as its absolute value in 12
      // characters, and an absent one becomes an empty numeric field of 12.
      if (pForm.t6.hasF20)
        writer.writeNumeric(Math.abs(getImobilizado(pForm)), IMOBILIZADO_LENGTH);
      else
        writer.writeNumeric("", IMOBILIZADO_LENGTH);

      // String existTRed;
      ++currentField;
      if (pForm.t6.hasF21)
        writer.writeNumeric(Math.abs(getExistTRed(pForm)), EXISTTRED_LENGTH);
      else
        writer.writeNumeric("", EXISTTRED_LENGTH);

      // String existTInt;
      ++currentField;
      if (pForm.t6.hasF23)
        writer.writeNumeric(Math.abs(getExistTInt(pForm)), EXISTTINT_LENGTH);
      else
        writer.writeNumeric("", EXISTTINT_LENGTH);

      // String existTNor;
      ++currentField;
      if (pForm.t6.hasF22)
        writer.writeNumeric(Math.abs(getExistTNor(pForm)), EXISTTNOR_LENGTH);
      else
        writer.writeNumeric("", EXISTTNOR_LENGTH);

      // String outrosBensServ;
      ++currentField;
      if (pForm.t6.hasF24)
        writer.writeNumeric(Math.abs(getOutrosBensServ(pForm)), OUTROSBENSSERV_LENGTH);
      else
        writer.writeNumeric("", OUTROSBENSSERV_LENGTH);

      // String totalFavSujPass;
      ++currentField;
      // F63 is written in the sixth amount slot, matching the order in which readFrom reads
      // totalFavSujPass.
      if (pForm.t6.hasF63)
        writer.writeNumeric(Math.abs(getTotalFavSujPass(pForm)), TOTALFAVSUJPASS_LENGTH);
      else
        writer.writeNumeric("", TOTALFAVSUJPASS_LENGTH);

      // String transBSRed;
      ++currentField;
      if (pForm.t6.hasF2)
        writer.writeNumeric(Math.abs(getTransBSRed(pForm)), TRANSBSRED_LENGTH);
      else
        writer.writeNumeric("", TRANSBSRED_LENGTH);

      // String transBSInt;
      ++currentField;
      if (pForm.t6.hasF6)
        writer.writeNumeric(Math.abs(getTransBSInt(pForm)), TRANSBSINT_LENGTH);
      else
        writer.writeNumeric("", TRANSBSINT_LENGTH);

      // String transBSRNor;
      ++currentField;
      if (pForm.t6.hasF4)
        writer.writeNumeric(Math.abs(getTransBSRNor(pForm)), TRANSBSRNOR_LENGTH);
      else
        writer.writeNumeric("", TRANSBSRNOR_LENGTH);

      // String aqIBOAssim;
      ++currentField;
      if (pForm.t6.hasF11)
        writer.writeNumeric(Math.abs(getAqIBOAssim(pForm)), AQIBOASSIM_LENGTH);
      else
        writer.writeNumeric("", AQIBOASSIM_LENGTH);

      // String filler;
      ++currentField;
      // The filler is last and brings the record to 134 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // Unlike readFrom, this message uses e.toString and names only the field index, not the
      // record.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
