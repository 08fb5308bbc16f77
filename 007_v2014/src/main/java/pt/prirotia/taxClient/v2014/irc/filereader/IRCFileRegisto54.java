/*
 * Converts a fixed-width record of type 54 to and from the t7 table of an AnexoD form, with one
 * column for each of the fields F709 to F721. readFrom takes the record from a VariableSizeReader
 * one field at a time in a fixed order. It turns an all-blank column into null and passes each
 * column to a setter, which checks for unsigned digits before storing the parsed long on form.t7.
 * writeTo follows the same order, writing each present value as its absolute magnitude and each
 * absent one as blanks, so a record that is written out reads back with the same fields present.
 * Both directions count fields in currentField and wrap any failure in InvalidMessageException,
 * naming that position.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own: all data lives in the AnexoD passed to each call, so one instance can
 * serve many forms. The record is 171 characters wide: 2 for the type, twelve 12-character
 * amounts, a 14-character total and an 11-character filler.
 */
public class IRCFileRegisto54 {

  /**
   * Column widths in record order. readFrom and writeTo use them for every field, so changing one
   * here changes the layout on both sides and shifts every later column.
   */
  public static final int TIPOREGISTO_LENGTH = 2;

  public static final int SIFIDE_SALDONDEDUZIDO_LENGTH = 12;

  public static final int SIFIDE_DOTPERIODO_LENGTH = 12;

  public static final int SIFIDE_DEDUCAOPERIODO_LENGTH = 12;

  public static final int SIFIDE_SALDOTRANSITA_LENGTH = 12;

  public static final int REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH = 12;

  public static final int REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH = 12;

  public static final int REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH = 12;

  public static final int REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH = 12;

  public static final int INCENTFISCLUCROSREINVESTRAM_LENGTH = 12;

  public static final int ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH = 12;

  public static final int SOCCAPITALRISCOINVESTCAPRISCO_LENGTH = 12;

  public static final int FIELD720_LENGTH = 12;

  /**
   * The total column is two characters wider than the other amounts, so its blank test in readFrom
   * and its blank output in writeTo use fourteen spaces instead of twelve.
   */
  public static final int TOTALDEDUCOES_LENGTH = 14;

  /**
   * Trailing padding that carries no data: readFrom reads and drops it, and writeTo fills it from
   * getFiller.
   */
  public static final int FILLER_LENGTH = 11;

  /**
   * Fixed code that opens every record of this kind; setTipoRegisto enforces the same value when
   * reading.
   */
  protected String getTipoRegisto() {
    return "54";
  }

  /**
   * Returns F709 only when its presence flag is set and falls back to 0 otherwise. writeTo checks
   * the flag itself first, so this 0 is never written for an absent field. The getters for F710 to
   * F721 below follow the same pattern.
   */
  protected long getSifide_SaldoNDeduzido(AnexoD form) {
    if (form.t7.hasF709) return form.t7.getF709();
    else return 0;
  }

  protected long getSifide_DotPeriodo(AnexoD form) {
    if (form.t7.hasF710) return form.t7.getF710();
    else return 0;
  }

  protected long getSifide_DeducaoPeriodo(AnexoD form) {
    if (form.t7.hasF711) return form.t7.getF711();
    else return 0;
  }

  protected long getSifide_SaldoTransita(AnexoD form) {
    if (form.t7.hasF712) return form.t7.getF712();
    else return 0;
  }

  protected long getRegFiscalApoioInvest_SaldoNReduzido(AnexoD form) {
    if (form.t7.hasF713) return form.t7.getF713();
    else return 0;
  }

  protected long getRegFiscalApoioInvest_DotPeriodo(AnexoD form) {
    if (form.t7.hasF714) return form.t7.getF714();
    else return 0;
  }

  protected long getRegFiscalApoioInvest_DeducaoPeriodo(AnexoD form) {
    if (form.t7.hasF715) return form.t7.getF715();
    else return 0;
  }

  protected long getRegFiscalApoioInvest_SaldoTransita(AnexoD form) {
    if (form.t7.hasF716) return form.t7.getF716();
    else return 0;
  }

  protected long getIncentFiscLucrosReinvestRAM(AnexoD form) {
    if (form.t7.hasF717) return form.t7.getF717();
    else return 0;
  }

  protected long getEntidadeLicencZonaFrancaMadeira(AnexoD form) {
    if (form.t7.hasF718) return form.t7.getF718();
    else return 0;
  }

  protected long getSocCapitalRiscoInvestCapRisco(AnexoD form) {
    if (form.t7.hasF719) return form.t7.getF719();
    else return 0;
  }

  protected long getField720(AnexoD form) {
    if (form.t7.hasF720) return form.t7.getF720();
    else return 0;
  }

  /**
   * Returns the stored total as it is; nothing here adds F709 to F720 together to produce it.
   */
  protected long getTotalDeducoes(AnexoD form) {
    if (form.t7.hasF721) return form.t7.getF721();
    else return 0;
  }

  /**
   * Builds the text for the last column; writeTo then writes it at FILLER_LENGTH, the same 11
   * characters passed here.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 11);
  }

  /**
   * Only checks the code and stores nothing. Null or empty input, which is what readFrom passes
   * for a blank column, is accepted silently, while any other value than 54, for example 53,
   * throws InvalidMessageException.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    if (value == null || value.length() == 0) {
      return;
    }

    if (!(value == null || value.equals("54"))) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 54 "
          + "diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * Null means the column was blank, so the form is left untouched and F709 keeps whatever it
   * held. Otherwise the text must pass StringUtil.isNumeric. A value that fails only because it
   * carries a sign gets its own message plus the record and field names; anything else, such as
   * letters, gets the generic invalid-number message with the offending text. The setters for F710
   * to F721 repeat this contract.
   */
  protected void setSifide_SaldoNDeduzido(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("sifide_SaldoNDeduzido - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "sifide_SaldoNDeduzido");
      else
        throw new InvalidMessageException("sifide_SaldoNDeduzido " + "contém um número inválido:" + valueArg);
    }
    // The column is at most 12 characters, and twelve digits, up to 999999999999, fit easily in a
    // long.
    long value = Long.parseLong(valueArg);
    form.t7.setF709(value, false);
  }

  protected void setSifide_DotPeriodo(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("sifide_DotPeriodo - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "sifide_DotPeriodo");
      else
        throw new InvalidMessageException("sifide_DotPeriodo " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF710(value, false);
  }

  protected void setSifide_DeducaoPeriodo(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("sifide_DeducaoPeriodo - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "sifide_DeducaoPeriodo");
      else
        throw new InvalidMessageException("sifide_DeducaoPeriodo " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF711(value, false);
  }

  protected void setSifide_SaldoTransita(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("sifide_SaldoTransita - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "sifide_SaldoTransita");
      else
        throw new InvalidMessageException("sifide_SaldoTransita " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF712(value, false);
  }

  protected void setRegFiscalApoioInvest_SaldoNReduzido(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("regFiscalApoioInvest_SaldoNReduzido - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "regFiscalApoioInvest_SaldoNReduzido");
      else
        throw new InvalidMessageException("regFiscalApoioInvest_SaldoNReduzido "
            + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF713(value, false);
  }

  protected void setRegFiscalApoioInvest_DotPeriodo(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("regFiscalApoioInvest_DotPeriodo - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "regFiscalApoioInvest_DotPeriodo");
      else
        throw new InvalidMessageException("regFiscalApoioInvest_DotPeriodo " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF714(value, false);
  }

  protected void setRegFiscalApoioInvest_DeducaoPeriodo(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException(
            "regFiscalApoioInvest_DeducaoPeriodo - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "regFiscalApoioInvest_DeducaoPeriodo");
      else
        throw new InvalidMessageException("regFiscalApoioInvest_DeducaoPeriodo " + "contém um número inválido:"
            + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF715(value, false);
  }

  protected void setRegFiscalApoioInvest_SaldoTransita(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("regFiscalApoioInvest_SaldoTransita - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "regFiscalApoioInvest_SaldoTransita");
      else
        throw new InvalidMessageException("regFiscalApoioInvest_SaldoTransita "
            + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF716(value, false);
  }

  protected void setIncentFiscLucrosReinvestRAM(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("IncentFiscLucrosReinvestRAM - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "IncentFiscLucrosReinvestRAM");
      else
        throw new InvalidMessageException("incentFiscLucrosReinvestRAM " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF717(value, false);
  }

  protected void setEntidadeLicencZonaFrancaMadeira(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("entidadeLicencZonaFrancaMadeira - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "entidadeLicencZonaFrancaMadeira");
      else
        throw new InvalidMessageException("entidadeLicencZonaFrancaMadeira " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF718(value, false);
  }

  protected void setSocCapitalRiscoInvestCapRisco(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("socCapitalRiscoInvestCapRisco - "
            + "Valor indicado com sinal em campo sem sinal", "IRCFileRegisto54", "socCapitalRiscoInvestCapRisco");
      else
        throw new InvalidMessageException("socCapitalRiscoInvestCapRisco " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF719(value, false);
  }

  protected void setField720(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("field720 - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "field720");
      else
        throw new InvalidMessageException("field720 " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF720(value, false);
  }

  /**
   * Same contract for the 14-character total. The value is stored as read, with no comparison
   * against the other columns.
   */
  protected void setTotalDeducoes(String valueArg, AnexoD form) {
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg))
        throw new InvalidMessageException("totalDeducoes - " + "Valor indicado com sinal em campo sem sinal",
            "IRCFileRegisto54", "totalDeducoes");
      else
        throw new InvalidMessageException("totalDeducoes " + "contém um número inválido:" + valueArg);
    }
    long value = Long.parseLong(valueArg);
    form.t7.setF721(value, false);
  }

  /**
   * Convenience overload that delegates with a null fileData map.
   */
  public void readFrom(VariableSizeReader reader, AnexoD form) {
    readFrom(reader, form, null);
  }

  /**
   * Fields must be read in exactly this order because each readString consumes its width from the
   * reader; reading one out of place would shift every later column. currentField is increased
   * before each read so the catch block can name the failing column: the type is 1, F709 is 2, and
   * so on up to the filler at 15.
   */
  public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      // The type column comes first; its width of 2 matches the two-character code from
      // getTipoRegisto.
      String buffer = reader.readString(TIPOREGISTO_LENGTH);
      // An empty type column goes to setTipoRegisto as null, which it accepts without checking.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(SIFIDE_SALDONDEDUZIDO_LENGTH);
      // A column of exactly twelve spaces means the value is absent, so it is passed as null and
      // F709 is left as it was. Any other content, including a partly blank column, goes to the
      // setter and must pass its numeric check.
      if (buffer == null || buffer.equals("            ")) {
        setSifide_SaldoNDeduzido(null, form);
      } else {
        setSifide_SaldoNDeduzido(buffer, form);
      }
      currentField++;
      buffer = reader.readString(SIFIDE_DOTPERIODO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setSifide_DotPeriodo(null, form);
      } else {
        setSifide_DotPeriodo(buffer, form);
      }
      currentField++;
      buffer = reader.readString(SIFIDE_DEDUCAOPERIODO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setSifide_DeducaoPeriodo(null, form);
      } else {
        setSifide_DeducaoPeriodo(buffer, form);
      }
      currentField++;
      buffer = reader.readString(SIFIDE_SALDOTRANSITA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setSifide_SaldoTransita(null, form);
      } else {
        setSifide_SaldoTransita(buffer, form);
      }
      currentField++;
      buffer = reader.readString(REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setRegFiscalApoioInvest_SaldoNReduzido(null, form);
      } else {
        setRegFiscalApoioInvest_SaldoNReduzido(buffer, form);
      }
      currentField++;
      buffer = reader.readString(REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setRegFiscalApoioInvest_DotPeriodo(null, form);
      } else {
        setRegFiscalApoioInvest_DotPeriodo(buffer, form);
      }
      currentField++;
      buffer = reader.readString(REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setRegFiscalApoioInvest_DeducaoPeriodo(null, form);
      } else {
        setRegFiscalApoioInvest_DeducaoPeriodo(buffer, form);
      }
      currentField++;
      buffer = reader.readString(REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setRegFiscalApoioInvest_SaldoTransita(null, form);
      } else {
        setRegFiscalApoioInvest_SaldoTransita(buffer, form);
      }
      currentField++;
      buffer = reader.readString(INCENTFISCLUCROSREINVESTRAM_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setIncentFiscLucrosReinvestRAM(null, form);
      } else {
        setIncentFiscLucrosReinvestRAM(buffer, form);
      }
      currentField++;
      buffer = reader.readString(ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setEntidadeLicencZonaFrancaMadeira(null, form);
      } else {
        setEntidadeLicencZonaFrancaMadeira(buffer, form);
      }
      currentField++;
      buffer = reader.readString(SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setSocCapitalRiscoInvestCapRisco(null, form);
      } else {
        setSocCapitalRiscoInvestCapRisco(buffer, form);
      }
      currentField++;
      buffer = reader.readString(FIELD720_LENGTH);
      if (buffer == null || buffer.equals("            ")) {
        setField720(null, form);
      } else {
        setField720(buffer, form);
      }
      currentField++;
      buffer = reader.readString(TOTALDEDUCOES_LENGTH);
      // Uses fourteen spaces to match TOTALDEDUCOES_LENGTH, so that an entirely blank total is
      // recognised as absent.
      if (buffer == null || buffer.equals("              ")) {
        setTotalDeducoes(null, form);
      } else {
        setTotalDeducoes(buffer, form);
      }
      // Counted as field 15, so a failure while reading the filler is still reported with a
      // position.
      currentField++;
      // filler is read and discarded
      buffer = reader.readString(FILLER_LENGTH);

    } catch (Exception e) {
      // Some exceptions carry no message, so toString is used instead to keep the cause visible.
      // The rethrow also wraps validation errors from the setters, for example letters in the F711
      // column produce field 4 in the text, and keeps the original exception as the cause.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField
          + "' in record 'IRCFileRegisto54' : " + msg, e);
    }
  }

  /**
   * Convenience overload that delegates with a null fileData map.
   */
  public void writeTo(VariableSizeWriter writer, AnexoD form) {
    writeTo(writer, form, null);
  }

  /**
   * Writes the columns in the same order readFrom consumes them, with currentField tracking the
   * position for the error message.
   */
  public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      // The type code is written every time, so each record begins with 54 even when every amount
      // is blank.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // Absent values are written as twelve blanks, which readFrom turns back into null, so
      // presence survives a round trip. Present values go through Math.abs because the column
      // holds no sign: a stored -500 is written as the magnitude 500. The same pattern repeats for
      // F710 to F721.
      if (form.t7.hasF709) {
        writer.writeNumeric(Math.abs(getSifide_SaldoNDeduzido(form)), SIFIDE_SALDONDEDUZIDO_LENGTH);
      } else {
        writer.writeString("            ", SIFIDE_SALDONDEDUZIDO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF710) {
        writer.writeNumeric(Math.abs(getSifide_DotPeriodo(form)), SIFIDE_DOTPERIODO_LENGTH);
      } else {
        writer.writeString("            ", SIFIDE_DOTPERIODO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF711) {
        writer.writeNumeric(Math.abs(getSifide_DeducaoPeriodo(form)), SIFIDE_DEDUCAOPERIODO_LENGTH);
      } else {
        writer.writeString("            ", SIFIDE_DEDUCAOPERIODO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF712) {
        writer.writeNumeric(Math.abs(getSifide_SaldoTransita(form)), SIFIDE_SALDOTRANSITA_LENGTH);
      } else {
        writer.writeString("            ", SIFIDE_SALDOTRANSITA_LENGTH);
      }
      currentField++;
      if (form.t7.hasF713) {
        writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoNReduzido(form)),
            REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
      } else {
        writer.writeString("            ", REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF714) {
        writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DotPeriodo(form)), REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
      } else {
        writer.writeString("            ", REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF715) {
        writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DeducaoPeriodo(form)), REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
      } else {
        writer.writeString("            ", REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF716) {
        writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoTransita(form)),
            REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
      } else {
        writer.writeString("            ", REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
      }
      currentField++;
      if (form.t7.hasF717) {
        writer.writeNumeric(Math.abs(getIncentFiscLucrosReinvestRAM(form)), INCENTFISCLUCROSREINVESTRAM_LENGTH);
      } else {
        writer.writeString("            ", INCENTFISCLUCROSREINVESTRAM_LENGTH);
      }
      currentField++;
      if (form.t7.hasF718) {
        writer.writeNumeric(Math.abs(getEntidadeLicencZonaFrancaMadeira(form)), ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
      } else {
        writer.writeString("            ", ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
      }
      currentField++;
      if (form.t7.hasF719) {
        writer.writeNumeric(Math.abs(getSocCapitalRiscoInvestCapRisco(form)), SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
      } else {
        writer.writeString("            ", SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
      }
      currentField++;
      if (form.t7.hasF720) {
        writer.writeNumeric(Math.abs(getField720(form)), FIELD720_LENGTH);
      } else {
        writer.writeString("            ", FIELD720_LENGTH);
      }
      currentField++;
      if (form.t7.hasF721) {
        writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
      } else {
        // The blank total is fourteen spaces to fill the wider column.
        writer.writeString("              ", TOTALDEDUCOES_LENGTH);
      }
      currentField++;
      // Closes the record so that its full width is 171 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);

    } catch (Exception e) {
      // Unlike readFrom, this message uses e.toString and puts the field number in brackets, for
      // example [3] for a failure while writing F710.
      throw new InvalidMessageException("Error constructing string " + "[" + currentField + "]: " + e.toString(), e);
    }
  }

}
