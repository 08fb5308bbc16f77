/*
 * Maps the type-09 fixed-width record to and from the F314 and F320 to F325 values on form.t9 of a
 * Rosto. readFrom takes each field from a VariableSizeReader in declaration order and hands the
 * text to a setter that validates it and stores it. writeTo asks the getters for each value and
 * writes it at the same widths. Both methods walk the same nine fields in the same order, and the
 * length constants are the only shared description of the layout, so any change to a width or to
 * the order must be made in both. Any exception during either pass is rethrown as
 * InvalidMessageException carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Instances keep no fields of their own; everything read or written lives on the Rosto passed in,
 * so one object can serve any number of reads and writes.
 */
public class IRCFileRegisto09 {
  
  /**
   * Field widths in record order; they add up to 2 + 7 × 12 + 85 = 171 characters, which readFrom
   * consumes and writeTo produces for one record.
   */
  public static final int TIPOREGISTO_LENGTH = 2; // String
  /**
   * Each amount is 12 characters wide, so the largest unsigned value a field can hold,
   * 999999999999, fits easily in a long, and parseLong cannot overflow on a field read at this
   * width.
   */
  public static final int PREJFISCAISDEDUT_REGGERAL_LENGTH = 12; // long
  public static final int DEDUCOES_PREJFISCDED_REDTX_LENGTH = 12; // long
  public static final int BENEFICIOSFISCAIS_REDTX_LENGTH = 12; // long
  public static final int MATERIACOLECTAVEL_REDTX_LENGTH = 12; // long
  public static final int PREJUIZOFISCAL_ISENCAO_LENGTH = 12; // long
  public static final int LUCROTRIBUTAVEL_ISENCAO_LENGTH = 12; // long
  public static final int PREJFISCAISDEDUT_COMISENSAO_LENGTH = 12; // long
  /**
   * Trailing padding that ends every record; its content is never stored on the form.
   */
  public static final int FILLER_LENGTH = 85; // String
  /**
   * Returns the type of record of current message.
   */
  protected String getTipoRegisto() {
    // Constant record tag; writeTo always emits it, and setTipoRegisto rejects any other non-empty
    // value.
    return "09";
  }
  /**
   * Returns the prejFiscaisDedut_RegGeral field of current message.
   */
  protected long getPrejFiscaisDedut_RegGeral(Rosto form) {
    // Falls back to 0 when hasF314 is false, so 0 cannot tell an unset field from a stored zero;
    // writeTo tests the flag itself before calling, so the fallback never reaches the output.
    if (form.t9.hasF314)
      return form.t9.getF314();

    return 0;
  }
  /**
   * Returns the deducoes_PrejFiscDed_RedTx field of current message.
   */
  protected long getDeducoes_PrejFiscDed_RedTx(Rosto form) {
    if (form.t9.hasF320)
      return form.t9.getF320();

    return 0;
  }
  /**
   * Returns the beneficiosFiscais_RedTx field of current message.
   */
  protected long getBeneficiosFiscais_RedTx(Rosto form) {
    if (form.t9.hasF321)
      return form.t9.getF321();

    return 0;
  }
  /**
   * Returns the materiaColectavel_RedTx field of current message.
   */
  protected long getMateriaColectavel_RedTx(Rosto form) {
    // F322 can hold a real zero, because readFrom treats only blanks as absent for this field.
    if (form.t9.hasF322)
      return form.t9.getF322();

    return 0;
  }
  /**
   * Returns the prejuizoFiscal_Isencao field of current message.
   */
  protected long getPrejuizoFiscal_Isencao(Rosto form) {
    if (form.t9.hasF323)
      return form.t9.getF323();

    return 0;
  }
  /**
   * Returns the lucroTributavel_Isencao field of current message.
   */
  protected long getLucroTributavel_Isencao(Rosto form) {
    if (form.t9.hasF324)
      return form.t9.getF324();

    return 0;
  }
  /**
   * Returns the prejFiscaisDedut_ComIsensao field of current message.
   */
  protected long getPrejFiscaisDedut_ComIsensao(Rosto form) {
    if (form.t9.hasF325)
      return form.t9.getF325();

    return 0;
  }
  /**
   * Returns the filler field of current message.
   */
  protected String getFiller() {
    // Built on each call at FILLER_LENGTH, so the written record keeps its 171 characters.
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
  /**
   * Sets the tipoRegisto field to the message being read.
   */
  protected void setTipoRegisto(String valueArg) {    String value = valueArg;
    // Null or empty input, which readFrom passes when the first two characters are empty, is
    // accepted without a check; only a non-empty tag other than 09 fails.
    if (value != null && value.length() != 0) {
      if (!value.equals("09")) {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 09 diferente do que se tentou atribuir: " + value);
      }
    }
      }
  /**
   * Sets the prejFiscaisDedut_RegGeral field to the message being read.
   */
  protected void setPrejFiscaisDedut_RegGeral(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // A null argument leaves F314 untouched, so a field that readFrom judged zero stays unset.
      // Non-numeric text always fails; the signed check only chooses the message, giving the
      // signed-value message with class and field names for text StringUtil.isSignedNumeric
      // accepts, and the invalid-number message otherwise.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedut_RegGeral");
        }
        else {
          throw new InvalidMessageException("prejFiscaisDedut_RegGeral cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      // A NumberFormatException here is caught by readFrom and reported with the field number.
      long value = Long.parseLong(valueArg);
      
      form.t9.setF314(value, false);
    }
      }
  /**
   * Sets the deducoes_PrejFiscDed_RedTx field to the message being read.
   */
  protected void setDeducoes_PrejFiscDed_RedTx(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Same validation as setPrejFiscaisDedut_RegGeral; null leaves F320 unset.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "deducoes_PrejFiscDed_RedTx");
        }
        else {
          throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF320(value, false);
    }
      }
  /**
   * Sets the beneficiosFiscais_RedTx field to the message being read.
   */
  protected void setBeneficiosFiscais_RedTx(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Same validation as the other amount setters; null leaves F321 unset.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "beneficiosFiscais_RedTx");
        }
        else {
          throw new InvalidMessageException("beneficiosFiscais_RedTx cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF321(value, false);
    }
      }
  /**
   * Sets the materiaColectavel_RedTx field to the message being read.
   */
  protected void setMateriaColectavel_RedTx(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Unlike most setters, this one can receive a string of zeros from readFrom, which is parsed
      // and stored as 0 rather than skipped.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "materiaColectavel_RedTx");
        }
        else {
          throw new InvalidMessageException("materiaColectavel_RedTx cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF322(value, false);
    }
      }
  /**
   * Sets the prejuizoFiscal_Isencao field to the message being read.
   */
  protected void setPrejuizoFiscal_Isencao(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Same validation as the other amount setters; null leaves F323 unset.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejuizoFiscal_Isencao");
        }
        else {
          throw new InvalidMessageException("prejuizoFiscal_Isencao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF323(value, false);
    }
      }
  /**
   * Sets the lucroTributavel_Isencao field to the message being read.
   */
  protected void setLucroTributavel_Isencao(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Like setMateriaColectavel_RedTx, this receives zeros from readFrom and stores them as 0.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "lucroTributavel_Isencao");
        }
        else {
          throw new InvalidMessageException("lucroTributavel_Isencao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF324(value, false);
    }
      }
  /**
   * Sets the prejFiscaisDedut_ComIsensao field to the message being read.
   */
  protected void setPrejFiscaisDedut_ComIsensao(String valueArg, Rosto form) {    if (valueArg == null) {
      
    }
    else {
      // Same validation as the other amount setters; null leaves F325 unset.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedut_ComIsensao");
        }
        else {
          throw new InvalidMessageException("prejFiscaisDedut_ComIsensao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
      }

      long value = Long.parseLong(valueArg);
      
      form.t9.setF325(value, false);
    }
      }
/**
   * Reads and parses the IRCFileRegisto09 message from a VariableSizeReader.
   */
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, null);
  }
  /**
   * Reads and parses the IRCFileRegisto09 message from a VariableSizeReader.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    // Counts fields from 1 as each is read, so the wrapped error names the field being parsed; for
    // example, a bad value in MATERIACOLECTAVEL_REDTX is reported as field '5'.
    int currentField = 0;

    try
    {
    String buffer;

    // Reads field TIPOREGISTO
    currentField++;
    // Every read takes a fixed width from the current position, so the fields must be read in
    // exactly this order for the offsets to line up.
    buffer = reader.readString(TIPOREGISTO_LENGTH);
    if (!StringUtil.isEmpty(buffer))
      setTipoRegisto(buffer);
    else
      setTipoRegisto(null);

    // Reads field PREJFISCAISDEDUT_REGGERAL
    currentField++;
    buffer = reader.readString(PREJFISCAISDEDUT_REGGERAL_LENGTH);
    // Text that NumberUtil.isZero accepts is passed on as null, so a zero amount here is never
    // stored on the form and is later written back as an empty numeric field.
    if (!NumberUtil.isZero(buffer))
      setPrejFiscaisDedut_RegGeral(buffer, form);
    else
      setPrejFiscaisDedut_RegGeral(null, form);

    // Reads field DEDUCOES_PREJFISCDED_REDTX
    currentField++;
    buffer = reader.readString(DEDUCOES_PREJFISCDED_REDTX_LENGTH);
    if (!NumberUtil.isZero(buffer))
      setDeducoes_PrejFiscDed_RedTx(buffer, form);
    else
      setDeducoes_PrejFiscDed_RedTx(null, form);

    // Reads field BENEFICIOSFISCAIS_REDTX
    currentField++;
    buffer = reader.readString(BENEFICIOSFISCAIS_REDTX_LENGTH);
    if (!NumberUtil.isZero(buffer))
      setBeneficiosFiscais_RedTx(buffer, form);
    else
      setBeneficiosFiscais_RedTx(null, form);

    // Reads field MATERIACOLECTAVEL_REDTX
    currentField++;
    buffer = reader.readString(MATERIACOLECTAVEL_REDTX_LENGTH);
    // Here only null or exactly twelve spaces mean absent, so an explicit zero is kept as a value;
    // this matches writeTo, which writes twelve spaces for a missing F322.
    if (buffer == null || buffer.equals("            "))
      setMateriaColectavel_RedTx(null, form);
    else
      setMateriaColectavel_RedTx(buffer, form);

    // Reads field PREJUIZOFISCAL_ISENCAO
    currentField++;
    buffer = reader.readString(PREJUIZOFISCAL_ISENCAO_LENGTH);
    if (!NumberUtil.isZero(buffer))
      setPrejuizoFiscal_Isencao(buffer, form);
    else
      setPrejuizoFiscal_Isencao(null, form);

    // Reads field LUCROTRIBUTAVEL_ISENCAO
    currentField++;
    buffer = reader.readString(LUCROTRIBUTAVEL_ISENCAO_LENGTH);
    // Same blank-only rule as MATERIACOLECTAVEL_REDTX, which keeps a stored zero distinct from an
    // empty field.
    if (buffer == null || buffer.equals("            "))
      setLucroTributavel_Isencao(null, form);
    else
      setLucroTributavel_Isencao(buffer, form);

    // Reads field PREJFISCAISDEDUT_COMISENSAO
    currentField++;
    buffer = reader.readString(PREJFISCAISDEDUT_COMISENSAO_LENGTH);
    if (!NumberUtil.isZero(buffer))
      setPrejFiscaisDedut_ComIsensao(buffer, form);
    else
      setPrejFiscaisDedut_ComIsensao(null, form);

    // Reads field FILLER
    currentField++;
    // Read only to move the reader past the record's last 85 characters; the text is discarded.
    buffer = reader.readString(FILLER_LENGTH);
   }
    catch (Exception e)
    {
      // Some exceptions carry no message, so toString is used to keep at least the exception type
      // in the text.
      String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto09' : " + msg, e);
    }
  }

  /**
   * Writes the IRCFileRegisto09 message to a VariableSizeWriter.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form) {
    writeTo(writer, form, null);
  }
  /**
   * Writes the IRCFileRegisto09 message to a VariableSizeWriter.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    // Fields are numbered the same way as in readFrom, so field '5' in either error means
    // MATERIACOLECTAVEL_REDTX.
    int currentField = 0;

    try {
      String str = null;
  
    // Writes field TIPOREGISTO
    currentField++;
    str = getTipoRegisto();
    writer.writeString(str, TIPOREGISTO_LENGTH);

    // Writes field PREJFISCAISDEDUT_REGGERAL
    currentField++;
    // Writes only the magnitude because the field has no sign, so a stored -150 goes out as 150 at
    // the field width. When the flag is false, an empty numeric of that width is written instead.
    if (form.t9.hasF314)
      writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), PREJFISCAISDEDUT_REGGERAL_LENGTH);
    else
      writer.writeNumeric("", PREJFISCAISDEDUT_REGGERAL_LENGTH);

    // Writes field DEDUCOES_PREJFISCDED_REDTX
    currentField++;
    if (form.t9.hasF320)
      writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)), DEDUCOES_PREJFISCDED_REDTX_LENGTH);
    else
      writer.writeNumeric("", DEDUCOES_PREJFISCDED_REDTX_LENGTH);

    // Writes field BENEFICIOSFISCAIS_REDTX
    currentField++;
    if (form.t9.hasF321)
      writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)), BENEFICIOSFISCAIS_REDTX_LENGTH);
    else
      writer.writeNumeric("", BENEFICIOSFISCAIS_REDTX_LENGTH);

    // Writes field MATERIACOLECTAVEL_REDTX
    currentField++;
    // A missing F322 is written as twelve spaces rather than an empty numeric, which is the form
    // readFrom treats as missing here; a present zero and a missing value therefore stay distinct
    // across a write and a read.
    if (form.t9.hasF322)
      writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)), MATERIACOLECTAVEL_REDTX_LENGTH);
    else
      writer.writeString("            ", MATERIACOLECTAVEL_REDTX_LENGTH);

    // Writes field PREJUIZOFISCAL_ISENCAO
    currentField++;
    if (form.t9.hasF323)
      writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)), PREJUIZOFISCAL_ISENCAO_LENGTH);
    else
      writer.writeNumeric("", PREJUIZOFISCAL_ISENCAO_LENGTH);

    // Writes field LUCROTRIBUTAVEL_ISENCAO
    currentField++;
    // Same blank-for-missing rule as MATERIACOLECTAVEL_REDTX, matching the check in readFrom.
    if (form.t9.hasF324)
      writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)), LUCROTRIBUTAVEL_ISENCAO_LENGTH);
    else
      writer.writeString("            ", LUCROTRIBUTAVEL_ISENCAO_LENGTH);

    // Writes field PREJFISCAISDEDUT_COMISENSAO
    currentField++;
    if (form.t9.hasF325)
      writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)), PREJFISCAISDEDUT_COMISENSAO_LENGTH);
    else
      writer.writeNumeric("", PREJFISCAISDEDUT_COMISENSAO_LENGTH);

    // Writes field FILLER
    currentField++;
    // Without the filler the record would be 85 characters short of the width readFrom expects.
    writer.writeString(getFiller(), FILLER_LENGTH);

    }
    catch (Exception e)
    {
      // Wraps with the field number but, unlike readFrom, always uses toString, so the exception
      // class name appears in the text.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
