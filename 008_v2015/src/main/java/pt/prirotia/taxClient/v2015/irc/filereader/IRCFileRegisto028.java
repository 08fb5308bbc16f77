/*
 * Converts one fixed-width record of type "028" between text and a Rosto form. readFrom consumes
 * sixteen fields in a fixed order from a VariableSizeReader, and writeTo emits the same sixteen
 * fields in the same order to a VariableSizeWriter. Each data field has three parts: a width
 * constant, a getter that reads a has-flag and value from form.t7A, form.t9, form.t10 or form.t13,
 * and a setter that checks text and stores it back. Both directions must walk the fields in the
 * order of the width constants, because the reader takes characters by count and any shift
 * misaligns every later field. The class keeps no state of its own; everything read or written
 * lives in the Rosto passed in.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto028 {

  /**
   * Widths, in characters, of the sixteen fields in record order. They add up to 3 + 12×12 + 14 +
   * 1 + 9 = 171, so one record read or written here spans 171 characters.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TRANSFRESIDENCIAAFECTELEMENTOSPATRIM_LENGTH = 12;
  public static final int GASTOSFINANCIAMENTO_LENGTH = 12;
  public static final int COLETIVIDADESDESPORTIVAS_LENGTH = 12;
  /**
   * The only 14-wide field, and the only one whose absence is written and recognised as blanks
   * rather than zeros. readFrom and writeTo both use a literal of exactly 14 spaces, so a change
   * to this width must change those literals too.
   */
  public static final int COLETATOTAL_LENGTH = 14;
  public static final int DUPLATRIBUTECONOMICAINTER_LENGTH = 12;
  public static final int DUPLATRIBUTJURIDICAINTER_LENGTH = 12;
  /**
   * One character wide, so a single digit fits; setModalidadePagamento narrows the accepted text
   * further to the list "0,1,2,3".
   */
  public static final int MODALIDADEPAGAMENTO_LENGTH = 1;
  public static final int IRC_DERRAMAESTATAL_LENGTH = 12;
  public static final int DERRAMAMUNICIPAL_LENGTH = 12;
  public static final int TOTALPAGAMENTOS_LENGTH = 12;
  public static final int TOTALAPAGAR_LENGTH = 12;
  public static final int TOTALARECUPERAR_LENGTH = 12;
  public static final int ENCARGOSNAODEDUTIVEIS_LENGTH = 12;
  public static final int ENCARGOSCOMVIATURAS_LENGTH = 12;
  /**
   * Trailing padding: readFrom reads and discards it so the reader ends past the whole record, and
   * writeTo fills it from getFiller.
   */
  public static final int FILLER_LENGTH = 9;

  /**
   * Written first by writeTo. Besides null or empty, it is the only value setTipoRegisto accepts.
   */
  protected String getTipoRegisto() {
    return "028";
  }

  /**
   * Every getter follows this pattern: return the stored value when the matching has-flag is set,
   * else 0. writeTo checks the same flag before calling each getter, so writeTo never writes this
   * 0 fallback; it writes its own absent marker instead.
   */
  protected long getTransfResidenciaAfectElementosPatrim(Rosto form) {

    return form.t7A.hasF796
        ? form.t7A.getF796()
        : 0L;

  }

  protected long getGastosFinanciamento(Rosto form) {

    return form.t9.hasF395
        ? form.t9.getF395()
        : 0L;

  }

  protected long getColetividadesDesportivas(Rosto form) {

    return form.t9.hasF399
        ? form.t9.getF399()
        : 0L;

  }

  protected long getColetaTotal(Rosto form) {

    return form.t10.hasF378
        ? form.t10.getF378()
        : 0L;

  }

  protected long getDuplaTributEconomicaInter(Rosto form) {

    return form.t10.hasF375
        ? form.t10.getF375()
        : 0L;

  }

  protected long getDuplaTributJuridicaInter(Rosto form) {

    return form.t10.hasF379
        ? form.t10.getF379()
        : 0L;

  }

  /**
   * Returns 0 when unset. 0 is also one of the values the payment-mode check accepts, so a 0 from
   * here alone does not show whether the field was set.
   */
  protected byte getModalidadePagamento(Rosto form) {

    return form.t10.hasF10B
        ? form.t10.getF10B()
        : 0;

  }

  protected long getIRC_DerramaEstatal(Rosto form) {

    return form.t10.hasF377A
        ? form.t10.getF377A()
        : 0L;

  }

  protected long getDerramaMunicipal(Rosto form) {

    return form.t10.hasF377B
        ? form.t10.getF377B()
        : 0L;

  }

  protected long getTotalPagamentos(Rosto form) {

    return form.t10.hasF377
        ? form.t10.getF377()
        : 0L;

  }

  protected long getTotalAPagar(Rosto form) {

    return form.t10.hasF430
        ? form.t10.getF430()
        : 0L;

  }

  protected long getTotalARecuperar(Rosto form) {

    return form.t10.hasF431
        ? form.t10.getF431()
        : 0L;

  }

  protected long getEncargosNaoDedutiveis(Rosto form) {

    return form.t13.hasF425
        ? form.t13.getF425()
        : 0L;

  }

  protected long getEncargosComViaturas(Rosto form) {

    return form.t13.hasF426
        ? form.t13.getF426()
        : 0L;

  }

  /**
   * Returns what StringUtil.padSpaces yields for null at width 9, the same as FILLER_LENGTH; the
   * literal 9 has to follow that constant if it changes.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, 9);
  }

  /**
   * Checks rather than stores. Null and empty are accepted silently, "028" is accepted, and
   * anything else throws, so a record of another type fails at field 1 of readFrom.
   */
  protected void setTipoRegisto(String valueArg) {

    String value = valueArg;

    if (value == null || value.length() == 0) {
      return;
    }
    else if (value != null && value.equals("028")) {
      return;
    }

    throw new InvalidMessageException("tipoRegisto tem valor fixo = 028 diferente do que se tentou atribuir: " + value);
  }

  /**
   * All numeric setters share one rule. Null means absent and leaves the form as it already was.
   * Text passing StringUtil.isNumeric is parsed and stored. Text passing only isSignedNumeric,
   * such as one with a sign, throws the three-argument exception naming this class and field.
   * Anything else throws with the raw text appended.
   */
  protected void setTransfResidenciaAfectElementosPatrim(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t7A.setF796(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("transfResidenciaAfectElementosPatrim - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "transfResidenciaAfectElementosPatrim");

      }
      else
        throw new InvalidMessageException("transfResidenciaAfectElementosPatrim contém um número inválido:" + valueArg);
    }
  }

  protected void setGastosFinanciamento(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t9.setF395(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("gastosFinanciamento - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "gastosFinanciamento");

      }
      else
        throw new InvalidMessageException("gastosFinanciamento contém um número inválido:" + valueArg);
    }
  }

  protected void setColetividadesDesportivas(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t9.setF399(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("coletividadesDesportivas - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "coletividadesDesportivas");

      }
      else
        throw new InvalidMessageException("coletividadesDesportivas contém um número inválido:" + valueArg);
    }
  }

  /**
   * Same rule as the other setters, but readFrom hands it 14 characters and passes all-zero text
   * through instead of turning it into null, so a zero total is stored as present.
   */
  protected void setColetaTotal(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF378(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("coletaTotal - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "coletaTotal");

      }
      else
        throw new InvalidMessageException("coletaTotal contém um número inválido:" + valueArg);
    }
  }

  protected void setDuplaTributEconomicaInter(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF375(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("duplaTributEconomicaInter - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "duplaTributEconomicaInter");

      }
      else
        throw new InvalidMessageException("duplaTributEconomicaInter contém um número inválido:" + valueArg);
    }
  }

  protected void setDuplaTributJuridicaInter(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF379(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("duplaTributJuridicaInter - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "duplaTributJuridicaInter");

      }
      else
        throw new InvalidMessageException("duplaTributJuridicaInter contém um número inválido:" + valueArg);
    }
  }

  /**
   * The list check runs before the numeric check, so a digit outside the list, such as "5", fails
   * with the allowed-values message instead of being parsed.
   */
  protected void setModalidadePagamento(String valueArg, Rosto form) {


    if (valueArg != null) {

      // indexOf searches the list text: "2" is found at index 4 and passes, while "7" is not found
      // and throws.
      if ("0,1,2,3".indexOf(valueArg) == -1)
        throw new InvalidMessageException("modalidadePagamento contém um valor diferente dos possíveis (0,1,2,3):" + valueArg);

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        byte value = Byte.parseByte(valueArg);
        form.t10.setF10B(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("modalidadePagamento - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "modalidadePagamento");

      }
      else
        throw new InvalidMessageException("modalidadePagamento contém um número inválido:" + valueArg);
    }
  }

  protected void setIRC_DerramaEstatal(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF377A(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("IRC_DerramaEstatal - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "IRC_DerramaEstatal");

      }
      else
        throw new InvalidMessageException("iRC_DerramaEstatal contém um número inválido:" + valueArg);
    }
  }

  protected void setDerramaMunicipal(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF377B(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("derramaMunicipal - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "derramaMunicipal");

      }
      else
        throw new InvalidMessageException("derramaMunicipal contém um número inválido:" + valueArg);
    }
  }

  protected void setTotalPagamentos(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF377(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("totalPagamentos - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "totalPagamentos");

      }
      else
        throw new InvalidMessageException("totalPagamentos contém um número inválido:" + valueArg);
    }
  }

  protected void setTotalAPagar(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF430(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "totalAPagar");

      }
      else
        throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
    }
  }

  protected void setTotalARecuperar(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t10.setF431(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "totalARecuperar");

      }
      else
        throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
    }
  }

  protected void setEncargosNaoDedutiveis(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t13.setF425(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("encargosNaoDedutiveis - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "encargosNaoDedutiveis");

      }
      else
        throw new InvalidMessageException("encargosNaoDedutiveis contém um número inválido:" + valueArg);
    }
  }

  protected void setEncargosComViaturas(String valueArg, Rosto form) {


    if (valueArg != null) {

      if (StringUtil.isNumeric(valueArg)) {
        // numeric value, so we can parse it
        long value = Long.parseLong(valueArg);
        form.t13.setF426(value, false);
      }
      else if (StringUtil.isSignedNumeric(valueArg)) { // contains sign, but that's not allowed
        throw new InvalidMessageException("encargosComViaturas - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto028",
                                          "encargosComViaturas");

      }
      else
        throw new InvalidMessageException("encargosComViaturas contém um número inválido:" + valueArg);
    }
  }

  /**
   * Convenience overload that passes no fileData map.
   */
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, null);
  }

  /**
   * Reads the fields strictly in layout order. Any exception, including a setter's
   * InvalidMessageException, is caught and rewrapped with the number of the field being read.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    // Incremented before each read, so field 1 is the record type, field 5 the coleta total, field
    // 8 the payment mode and field 16 the filler.
    int currentField = 0;
    String buffer;

    try {
      currentField ++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // Blank type text reaches setTipoRegisto as null, which it accepts, so only a non-blank type
      // other than "028" is rejected here.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null); // optional filed set to null
      }
      currentField ++;
      // When NumberUtil.isZero reports the buffer as zero, null is passed on, so the setter leaves
      // the form as it was. A 0 in the file therefore reads the same as an absent field; the same
      // holds for every field below except coleta total.
      buffer = reader.readString(TRANSFRESIDENCIAAFECTELEMENTOSPATRIM_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setTransfResidenciaAfectElementosPatrim(buffer, form);
      } else {
        setTransfResidenciaAfectElementosPatrim(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(GASTOSFINANCIAMENTO_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setGastosFinanciamento(buffer, form);
      } else {
        setGastosFinanciamento(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(COLETIVIDADESDESPORTIVAS_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setColetividadesDesportivas(buffer, form);
      } else {
        setColetividadesDesportivas(null, form); // optional filed set to null
      }
      currentField ++;
      // Coleta total departs from the zero rule: only 14 spaces count as absent, so
      // "00000000000000" reaches setColetaTotal and is stored as 0.
      buffer = reader.readString(COLETATOTAL_LENGTH);
      // a blank field means no value
      if (buffer != null && !buffer.equals("              ")) {
        setColetaTotal(buffer, form);
      } else {
        setColetaTotal(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(DUPLATRIBUTECONOMICAINTER_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setDuplaTributEconomicaInter(buffer, form);
      } else {
        setDuplaTributEconomicaInter(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(DUPLATRIBUTJURIDICAINTER_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setDuplaTributJuridicaInter(buffer, form);
      } else {
        setDuplaTributJuridicaInter(null, form); // optional filed set to null
      }
      currentField ++;
      // A "0" here counts as zero and becomes null, so from this path setModalidadePagamento sees
      // 1, 2, 3 or invalid text, and a 0 in the file leaves the form unchanged.
      buffer = reader.readString(MODALIDADEPAGAMENTO_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setModalidadePagamento(buffer, form);
      } else {
        setModalidadePagamento(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(IRC_DERRAMAESTATAL_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setIRC_DerramaEstatal(buffer, form);
      } else {
        setIRC_DerramaEstatal(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(DERRAMAMUNICIPAL_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setDerramaMunicipal(buffer, form);
      } else {
        setDerramaMunicipal(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(TOTALPAGAMENTOS_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setTotalPagamentos(buffer, form);
      } else {
        setTotalPagamentos(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(TOTALAPAGAR_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setTotalAPagar(buffer, form);
      } else {
        setTotalAPagar(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(TOTALARECUPERAR_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setTotalARecuperar(buffer, form);
      } else {
        setTotalARecuperar(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(ENCARGOSNAODEDUTIVEIS_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setEncargosNaoDedutiveis(buffer, form);
      } else {
        setEncargosNaoDedutiveis(null, form); // optional filed set to null
      }
      currentField ++;
      buffer = reader.readString(ENCARGOSCOMVIATURAS_LENGTH);
      // the check for zeros is present to make enable backwards compatibility with
      // files that have this field set to zero...
      if (!NumberUtil.isZero(buffer)) {
        setEncargosComViaturas(buffer, form);
      } else {
        setEncargosComViaturas(null, form); // optional filed set to null
      }
      currentField ++;
      // Read only to move past the filler; its content is not checked or stored.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e) {
      // Falls back to toString when the cause has no message. Example: a "5" in payment mode gives
      // "Error parsing field '8' in record 'IRCFileRegisto028' : " followed by the allowed-values
      // message.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto028' : " + msg, e);
    }
  }

  /**
   * Convenience overload that passes no fileData map.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form) {
    writeTo(writer, form, null);
  }

  /**
   * Writes the sixteen fields at their constant widths, in the order readFrom consumes them, so
   * written output can be read back field for field.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    // Numbered the same way as in readFrom, so field 8 is payment mode in both error messages.
    int currentField = 0;

    try {
      currentField ++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField ++;
      // Present values go through Math.abs, so only the magnitude is written; the setters reject
      // signed text when reading back. Absent values use the empty-text numeric form, which the
      // existing comments describe as zeros and which readFrom turns back into absent.
      if (form.t7A.hasF796) {
        writer.writeNumeric(Math.abs(getTransfResidenciaAfectElementosPatrim(form)), TRANSFRESIDENCIAAFECTELEMENTOSPATRIM_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", TRANSFRESIDENCIAAFECTELEMENTOSPATRIM_LENGTH);
      }

      currentField ++;
      if (form.t9.hasF395) {
        writer.writeNumeric(Math.abs(getGastosFinanciamento(form)), GASTOSFINANCIAMENTO_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", GASTOSFINANCIAMENTO_LENGTH);
      }

      currentField ++;
      if (form.t9.hasF399) {
        writer.writeNumeric(Math.abs(getColetividadesDesportivas(form)), COLETIVIDADESDESPORTIVAS_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", COLETIVIDADESDESPORTIVAS_LENGTH);
      }

      currentField ++;
      // Coleta total is the one field written as 14 spaces when absent. That is the exact text
      // readFrom checks for, so both literals must stay 14 characters long.
      if (form.t10.hasF378) {
        writer.writeNumeric(Math.abs(getColetaTotal(form)), COLETATOTAL_LENGTH);
      }
      else {
      // output spaces for optional field
        writer.writeString("              ", COLETATOTAL_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF375) {
        writer.writeNumeric(Math.abs(getDuplaTributEconomicaInter(form)), DUPLATRIBUTECONOMICAINTER_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", DUPLATRIBUTECONOMICAINTER_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF379) {
        writer.writeNumeric(Math.abs(getDuplaTributJuridicaInter(form)), DUPLATRIBUTJURIDICAINTER_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", DUPLATRIBUTJURIDICAINTER_LENGTH);
      }

      currentField ++;
      // Payment mode is written at width 1 through writeNumeric. Its absent form is read back as
      // zero, which readFrom turns into null rather than passing to the list check.
      if (form.t10.hasF10B) {
        writer.writeNumeric(Math.abs(getModalidadePagamento(form)), MODALIDADEPAGAMENTO_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", MODALIDADEPAGAMENTO_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF377A) {
        writer.writeNumeric(Math.abs(getIRC_DerramaEstatal(form)), IRC_DERRAMAESTATAL_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", IRC_DERRAMAESTATAL_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF377B) {
        writer.writeNumeric(Math.abs(getDerramaMunicipal(form)), DERRAMAMUNICIPAL_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", DERRAMAMUNICIPAL_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF377) {
        writer.writeNumeric(Math.abs(getTotalPagamentos(form)), TOTALPAGAMENTOS_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", TOTALPAGAMENTOS_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF430) {
        writer.writeNumeric(Math.abs(getTotalAPagar(form)), TOTALAPAGAR_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", TOTALAPAGAR_LENGTH);
      }

      currentField ++;
      if (form.t10.hasF431) {
        writer.writeNumeric(Math.abs(getTotalARecuperar(form)), TOTALARECUPERAR_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", TOTALARECUPERAR_LENGTH);
      }

      currentField ++;
      if (form.t13.hasF425) {
        writer.writeNumeric(Math.abs(getEncargosNaoDedutiveis(form)), ENCARGOSNAODEDUTIVEIS_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", ENCARGOSNAODEDUTIVEIS_LENGTH);
      }

      currentField ++;
      if (form.t13.hasF426) {
        writer.writeNumeric(Math.abs(getEncargosComViaturas(form)), ENCARGOSCOMVIATURAS_LENGTH);
      }
      else {
      // output zeros for optional field
        writer.writeNumeric("", ENCARGOSCOMVIATURAS_LENGTH);
      }

      currentField ++;
        // The filler closes the record, so the total written length matches the 171 characters
        // readFrom consumes.
        writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e) {
      // Unlike readFrom, this message carries only the field number and e.toString(), not the
      // record name.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
