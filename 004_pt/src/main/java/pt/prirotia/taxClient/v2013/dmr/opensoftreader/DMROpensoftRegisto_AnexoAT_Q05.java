/*
 * Reads and writes one fixed-width line of table 5 of an AnexoAT form, the element of form.t5.l1
 * at the index given to the constructor. readFrom takes thirteen fields from a VariableSizeReader
 * in a fixed order, each with its width constant, and passes each text to a setter that checks it,
 * parses it and stores it on that Line_1, creating the line first when the list is too short.
 * writeTo visits the same fields in the same order and writes each present value at its width, or
 * a blank field when the value is absent. The getters return 0 or null for absent fields. Any
 * exception in either pass is rethrown as an InvalidMessageException that carries the 1-based
 * number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * One instance handles one table line and never moves to another. The thirteen widths below add up
 * to 125 characters per record (9+14+4+14+3+2+13+13+9+9+9+13+13). readFrom and writeTo must
 * consume them in the same order, or every later field shifts.
 */
public class DMROpensoftRegisto_AnexoAT_Q05 {
  /**
   * Field widths in characters. Changing one changes the record layout for both reading and
   * writing.
   */
  public static final int NIF_LENGTH = 9;
  public static final int VALORESANTERIOR_LENGTH = 14;
  public static final int ANOS_LENGTH = 4;
  public static final int RENDIMENTOANO_LENGTH = 14;
  public static final int TIPORENDIMENTO_LENGTH = 3;
  public static final int LOCALRENDIMENTO_LENGTH = 2;
  public static final int RETIRS_LENGTH = 13;
  public static final int CONTRIBOBRIGVAL_LENGTH = 13;
  public static final int CONTRIBOBRIGENT1_LENGTH = 9;
  public static final int CONTRIBOBRIGENT2_LENGTH = 9;
  public static final int CONTRIBOBRIGENT3_LENGTH = 9;
  public static final int QUOTSINDICAIS_LENGTH = 13;
  public static final int RETSOBRETAXA_LENGTH = 13;

  // auxiliar do indice dentro da lista
  private int index;
  
  // CONSTRUTOR
  public DMROpensoftRegisto_AnexoAT_Q05(int index) {
    // Every getter and setter looks up form.t5.l1.get(index), so all of them act on the same line
    // of the table.
    this.index = index;
  }

  /**
   * The value is returned only when the hasF501 flag is set, and 0 otherwise. A caller cannot tell
   * a stored 0 from an absent value, so writeTo tests the flag itself rather than the result.
   */
  protected long getNif(AnexoAT form) {
    if (form.t5.l1.get(index).hasF501) {
      return form.t5.l1.get(index).getF501();
    }
    else {
      return 0;
    }
  }

  protected long getValoresAnterior(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5021) {
      return form.t5.l1.get(index).getF5021();
    }
    else {
      return 0;
    }
  }

  /**
   * Same pattern as getNif, but the value is a short, which matches the 4-digit field: 9999 fits
   * well under 32767.
   */
  protected short getAnos(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5022) {
      return form.t5.l1.get(index).getF5022();
    }
    else {
      return 0;
    }
  }

  protected long getRendimentoAno(AnexoAT form) {
    if (form.t5.l1.get(index).hasF503) {
      return form.t5.l1.get(index).getF503();
    }
    else {
      return 0;
    }
  }

  /**
   * For text fields, absence is marked by a null f504 rather than by a has-flag, so null is
   * returned instead of 0.
   */
  protected String getTipoRendimento(AnexoAT form) {
    if (form.t5.l1.get(index).f504 != null) {
      return form.t5.l1.get(index).getF504();
    }
    else {
      return null;
    }
  }

  protected String getLocalRendimento(AnexoAT form) {
    if (form.t5.l1.get(index).f505 != null) {
      return form.t5.l1.get(index).getF505();
    }
    else {
      return null;
    }
  }

  protected long getRetIRS(AnexoAT form) {
    if (form.t5.l1.get(index).hasF506) {
      return form.t5.l1.get(index).getF506();
    }
    else {
      return 0;
    }
  }

  protected long getContribObrigVal(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5071) {
      return form.t5.l1.get(index).getF5071();
    }
    else {
      return 0;
    }
  }

  protected long getContribObrigEnt1(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5072) {
      return form.t5.l1.get(index).getF5072();
    }
    else {
      return 0;
    }
  }

  protected long getContribObrigEnt2(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5073) {
      return form.t5.l1.get(index).getF5073();
    }
    else {
      return 0;
    }
  }

  protected long getContribObrigEnt3(AnexoAT form) {
    if (form.t5.l1.get(index).hasF5074) {
      return form.t5.l1.get(index).getF5074();
    }
    else {
      return 0;
    }
  }

  protected long getQuotSindicais(AnexoAT form) {
    if (form.t5.l1.get(index).hasF508) {
      return form.t5.l1.get(index).getF508();
    }
    else {
      return 0;
    }
  }

  protected long getRetSobretaxa(AnexoAT form) {
    if (form.t5.l1.get(index).hasF509) {
      return form.t5.l1.get(index).getF509();
    }
    else {
      return 0;
    }
  }

  /**
   * Each numeric setter follows this order: ensure the line exists, return on null, reject
   * non-digit text, parse, then store with the second argument false.
   */
  protected void setNif(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    // readFrom passes null for a field that NumberUtil.isZero accepts. The value then stays unset
    // and its has-flag is not raised by this call.
    if (valueArg == null) {
      return;
    }
    // Text that StringUtil.isSignedNumeric accepts but isNumeric rejects gets a message that names
    // the field and the record. Any other non-digit text gets the generic invalid-number message,
    // which includes the text.
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("nif - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "nif");
      }
      throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    // The text has passed isNumeric, and at 9 characters it stays far below the 19 digits a long
    // can hold.
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF501(value, false);
  }

  protected void setValoresAnterior(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("valoresAnterior - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "valoresAnterior");
      }
      throw new InvalidMessageException("valoresAnterior cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    // Up to 14 digits fit in a long, since its maximum is about 9.2 times 10 to the 18th.
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF5021(value, false);
  }

  protected void setAnos(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("anos - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "anos");
      }
      throw new InvalidMessageException("anos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    // The field is parsed as a short. A 4-digit field peaks at 9999, so Short.parseShort cannot
    // overflow here.
    short value = Short.parseShort(valueArg);

    form.t5.l1.get(index).setF5022(value, false);
  }

  protected void setRendimentoAno(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("rendimentoAno - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "rendimentoAno");
      }
      throw new InvalidMessageException("rendimentoAno cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF503(value, false);
  }

  /**
   * Unlike the numeric setters, a null or empty value returns before the line is created. A record
   * whose earlier fields were all zero still gets its line from those earlier setters.
   */
  protected void setTipoRendimento(String valueArg, AnexoAT form) {
    String value = valueArg;
    if (value == null || value.length() == 0) { 
      return;
    }
    
    // The value must match one entry of the list exactly. Entries are padded to the 3-character
    // field width, which is why "A" carries two trailing spaces.
    String validValuesStr = "A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A30,A31,A32,A33";
    // Wrapping both the list and the value in commas forces a whole-entry match. "A2 " becomes
    // ",A2 ," and is found. "A2" without its padding space is not found. "A1 " is rejected even
    // though "A11" begins with "A1".
    if (("," + validValuesStr + ",").indexOf("," + value + ",") == -1) {
      throw new InvalidMessageException("tipoRendimento cont\u00e9m um valor diferente dos poss\u00edveis ("+validValuesStr+"):"+value);
    }

    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    // The padded code is stored trimmed, so "A  " is kept as "A". writeString later pads it back
    // to 3 characters.
    form.t5.l1.get(index).setF504(value.trim(), false);
  }

  protected void setLocalRendimento(String valueArg, AnexoAT form) {
    String value = valueArg;
    if (value == null || value.length() == 0) { 
      return;
    }
    
    // Same exact-entry test as setTipoRendimento, with 2-character entries: "C " and "E " are padded
    // with a space, and "RA" and "RM" are not.
    String validValuesStr = "C ,RA,RM,E ";
    // Wrapped in commas in the same way. "RA" is accepted as it is, while a bare "C" of length 1
    // fails, because the list entry is "C " with a trailing space.
    if (("," + validValuesStr + ",").indexOf("," + value + ",") == -1) {
      throw new InvalidMessageException("localRendimento cont\u00e9m um valor diferente dos poss\u00edveis ("+validValuesStr+"):"+value);
    }

    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    // The stored value is trimmed, so "E " is kept as "E".
    form.t5.l1.get(index).setF505(value.trim(), false);
  }

  /**
   * The remaining numeric setters repeat the setNif pattern, each on its own F field with its own
   * field name in the messages.
   */
  protected void setRetIRS(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("retIRS - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "retIRS");
      }
      throw new InvalidMessageException("retIRS cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF506(value, false);
  }

  protected void setContribObrigVal(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("contribObrigVal - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigVal");
      }
      throw new InvalidMessageException("contribObrigVal cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF5071(value, false);
  }

  protected void setContribObrigEnt1(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("contribObrigEnt1 - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt1");
      }
      throw new InvalidMessageException("contribObrigEnt1 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF5072(value, false);
  }

  protected void setContribObrigEnt2(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("contribObrigEnt2 - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt2");
      }
      throw new InvalidMessageException("contribObrigEnt2 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF5073(value, false);
  }

  protected void setContribObrigEnt3(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("contribObrigEnt3 - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt3");
      }
      throw new InvalidMessageException("contribObrigEnt3 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF5074(value, false);
  }

  protected void setQuotSindicais(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("quotSindicais - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "quotSindicais");
      }
      throw new InvalidMessageException("quotSindicais cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF508(value, false);
  }

  protected void setRetSobretaxa(String valueArg, AnexoAT form) {
    // creates record if it does not exist
    if (form.t5.l1.size()<index+1) form.t5.l1.add(index, new Table_5.Line_1());
    
    if (valueArg == null) {
      return;
    }
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("retSobretaxa - "+
          "Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT_Q05", "retSobretaxa");
      }
      throw new InvalidMessageException("retSobretaxa cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
    }
    long value = Long.parseLong(valueArg);

    form.t5.l1.get(index).setF509(value, false);
  }

  /**
   * Delegates with a null fileData map. The three-argument form does not read that map in this
   * class.
   */
  public void readFrom(VariableSizeReader reader, AnexoAT form) {
    readFrom(reader, form, null);
  }
  
  @SuppressWarnings("unchecked")
  public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
    // Counts which field is being read, from 1 for nif to 13 for retSobretaxa. The catch block
    // reports this number, so a failure in the anos field is reported as field '3'.
    int currentField = 0;
    try {
      String buffer;
     
      currentField++;
      // Each readString call consumes exactly the given width. All thirteen reads happen in
      // sequence, so a wrong width misaligns every field after it.
      buffer = reader.readString(NIF_LENGTH);
      // Numeric fields that NumberUtil.isZero accepts are passed on as null, so a zero amount is
      // left unset rather than stored as 0.
      if (!NumberUtil.isZero(buffer)) {
        setNif(buffer, form);
      }
      else {
        setNif(null, form);
      }
      currentField++;
      buffer = reader.readString(VALORESANTERIOR_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setValoresAnterior(buffer, form);
      }
      else {
        setValoresAnterior(null, form);
      }
      currentField++;
      buffer = reader.readString(ANOS_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setAnos(buffer, form);
      }
      else {
        setAnos(null, form);
      }
      currentField++;
      buffer = reader.readString(RENDIMENTOANO_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setRendimentoAno(buffer, form);
      }
      else {
        setRendimentoAno(null, form);
      }
      currentField++;
      buffer = reader.readString(TIPORENDIMENTO_LENGTH);
      // The text fields use StringUtil.isEmpty instead of isZero. Empty text becomes null, and the
      // setter then returns without storing anything.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRendimento(buffer, form);
      }
      else {
        setTipoRendimento(null, form);
      }
      currentField++;
      buffer = reader.readString(LOCALRENDIMENTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setLocalRendimento(buffer, form);
      }
      else {
        setLocalRendimento(null, form);
      }
      currentField++;
      buffer = reader.readString(RETIRS_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setRetIRS(buffer, form);
      }
      else {
        setRetIRS(null, form);
      }
      currentField++;
      buffer = reader.readString(CONTRIBOBRIGVAL_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setContribObrigVal(buffer, form);
      }
      else {
        setContribObrigVal(null, form);
      }
      currentField++;
      buffer = reader.readString(CONTRIBOBRIGENT1_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setContribObrigEnt1(buffer, form);
      }
      else {
        setContribObrigEnt1(null, form);
      }
      currentField++;
      buffer = reader.readString(CONTRIBOBRIGENT2_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setContribObrigEnt2(buffer, form);
      }
      else {
        setContribObrigEnt2(null, form);
      }
      currentField++;
      buffer = reader.readString(CONTRIBOBRIGENT3_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setContribObrigEnt3(buffer, form);
      }
      else {
        setContribObrigEnt3(null, form);
      }
      currentField++;
      buffer = reader.readString(QUOTSINDICAIS_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setQuotSindicais(buffer, form);
      }
      else {
        setQuotSindicais(null, form);
      }
      currentField++;
      buffer = reader.readString(RETSOBRETAXA_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setRetSobretaxa(buffer, form);
      }
      else {
        setRetSobretaxa(null, form);
      }
    }
    catch (Exception e) {
      // Some exceptions carry no message, so toString is used as a fallback to keep the exception
      // class in the report.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      // Every failure, including the setters' own InvalidMessageException, is wrapped once more
      // with the field number and record name, and the original is kept as the cause.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMROpensoftRegisto_AnexoAT_Q05' : " + msg, e);
    }
  }

  /**
   * Delegates with a null fileData map, which the three-argument form does not read.
   */
  public void writeTo(VariableSizeWriter writer, AnexoAT form) {
    writeTo(writer, form, null);
  }
  
  @SuppressWarnings("unchecked")
  public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
    // Tracks the field being written, from 1 to 13, for the message in the catch block.
    int currentField = 0;
    try {
      currentField++;
      // Reads the has-flag directly, so an explicitly set 0 is written as a number while an unset
      // value is written blank. The line at index must already exist here, because nothing in
      // writeTo creates it.
      if (form.t5.l1.get(index).hasF501) {
          // Math.abs writes the magnitude. Values stored by readFrom pass isNumeric first, so they
          // are never negative.
          writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      }
      else {
          // An absent value is written as an empty numeric field of the full width, which keeps
          // the later fields at their offsets.
          writer.writeNumeric("", NIF_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5021) {
          writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
      }
      else {
          writer.writeNumeric("", VALORESANTERIOR_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5022) {
          writer.writeNumeric(Math.abs(getAnos(form)), ANOS_LENGTH);
      }
      else {
          writer.writeNumeric("", ANOS_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF503) {
          writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
      }
      else {
          writer.writeNumeric("", RENDIMENTOANO_LENGTH);
      }
      currentField++;
      // Text fields are written with writeString. The trimmed code stored by the setter is brought
      // back to the 3-character width here.
      if (form.t5.l1.get(index).f504 != null) {
          writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
      }
      else {
          // An empty string at width 2 or 3 keeps the layout aligned when the code is absent.
          writer.writeString("", TIPORENDIMENTO_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).f505 != null) {
          writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
      }
      else {
          writer.writeString("", LOCALRENDIMENTO_LENGTH);
      }
      currentField++;
      // The remaining fields follow the same pattern: check the flag, write the absolute value at
      // its width, or write a blank field.
      if (form.t5.l1.get(index).hasF506) {
          writer.writeNumeric(Math.abs(getRetIRS(form)), RETIRS_LENGTH);
      }
      else {
          writer.writeNumeric("", RETIRS_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5071) {
          writer.writeNumeric(Math.abs(getContribObrigVal(form)), CONTRIBOBRIGVAL_LENGTH);
      }
      else {
          writer.writeNumeric("", CONTRIBOBRIGVAL_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5072) {
          writer.writeNumeric(Math.abs(getContribObrigEnt1(form)), CONTRIBOBRIGENT1_LENGTH);
      }
      else {
          writer.writeNumeric("", CONTRIBOBRIGENT1_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5073) {
          writer.writeNumeric(Math.abs(getContribObrigEnt2(form)), CONTRIBOBRIGENT2_LENGTH);
      }
      else {
          writer.writeNumeric("", CONTRIBOBRIGENT2_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF5074) {
          writer.writeNumeric(Math.abs(getContribObrigEnt3(form)), CONTRIBOBRIGENT3_LENGTH);
      }
      else {
          writer.writeNumeric("", CONTRIBOBRIGENT3_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF508) {
          writer.writeNumeric(Math.abs(getQuotSindicais(form)), QUOTSINDICAIS_LENGTH);
      }
      else {
          writer.writeNumeric("", QUOTSINDICAIS_LENGTH);
      }
      currentField++;
      if (form.t5.l1.get(index).hasF509) {
          writer.writeNumeric(Math.abs(getRetSobretaxa(form)), RETSOBRETAXA_LENGTH);
      }
      else {
          writer.writeNumeric("", RETSOBRETAXA_LENGTH);
      }
    }
    catch (Exception e) {
      // Unlike readFrom, the message is built from the exception's toString. It carries only the
      // field number in brackets, not the record name.
      throw new InvalidMessageException("Error constructing string [" +
                    currentField + "]: " + e.toString(), e);
    }
  }
}
