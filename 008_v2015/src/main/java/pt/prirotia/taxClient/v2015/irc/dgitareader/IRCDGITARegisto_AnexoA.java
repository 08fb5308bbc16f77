/*
 * Converts the six numeric fields of record 'A' between fixed-width text and the t5 and t6 tables
 * of an AnexoA. readFrom consumes the fields one after another in a fixed order, using the length
 * constants, and passes each value through a setter that accepts only unsigned digits. writeTo
 * emits the same fields, in the same order and at the same widths, from the form's getters. The
 * reader and writer share no state; the order of the field blocks in both methods must match, or
 * every later field shifts.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Classe que efectua a correspondência entre o registo 'A' de uma declaração IRC e o modelo do mesmo.<BR>
 * É uma representação dos campos presentes no registo 'A' do ficheiro da Modelo 22 (IRC).<BR>
 */
public class IRCDGITARegisto_AnexoA
{

  /**
   * Field widths in characters, listed in read and write order; one record consumes
   * 12+12+4+12+4+12 = 56 characters.
   */
  public static final int MASSASALARIAL_LENGTH = 12;
  public static final int PRODUTO_LENGTH = 12;
  public static final int TAXAMEDIA_LENGTH = 4;
  public static final int COLECTA_LENGTH = 12;
  public static final int TAXAMEDIADERRAMA_LENGTH = 4;
  public static final int DERRAMA_LENGTH = 12;

  /**
   * Returns 0 when F1 is absent, so a caller cannot tell an absent value from zero; writeTo checks
   * hasF1 itself before calling.
   */
  protected long getMassaSalarial(AnexoA form)
  {
    if (form.t5.hasF1)
      return form.t5.getF1();
    else
      return 0;
  }

  protected long getProduto(AnexoA form)
  {
    if (form.t5.hasF2)
      return form.t5.getF2();
    else
      return 0;
  }

  protected short getTaxaMedia(AnexoA form)
  {
    if (form.t5.hasF3)
      return form.t5.getF3();
    else
      return 0;
  }

  protected long getColecta(AnexoA form)
  {
    if (form.t6.hasF1)
      return form.t6.getF1();
    else
      return 0;
  }

  protected short getTaxaMediaDerrama(AnexoA form)
  {
    if (form.t6.hasF2)
      return form.t6.getF2();
    else
      return 0;
  }

  protected long getDerrama(AnexoA form)
  {
    if (form.t6.hasF3)
      return form.t6.getF3();
    else
      return 0;
  }

  /**
   * A null argument changes nothing in the form. Non-digit input is rejected before parsing: "-5"
   * is signed numeric and gets the specific sign message, while "12a" gets the generic
   * invalid-number message.
   */
  protected void setMassaSalarial(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "massaSalarial"));
        else
          throw (new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg));
      }

      // Twelve digits is at most 999999999999, which is well inside the long range.
      long value = Long.parseLong(valueArg);
      form.t5.setF1(value, false);
    }
  }

  protected void setProduto(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "produto"));
        else
          throw (new InvalidMessageException("produto contém um número inválido:" + valueArg));
      }

      long value = Long.parseLong(valueArg);
      form.t5.setF2(value, false);
    }
  }

  protected void setTaxaMedia(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "taxaMedia"));
        else
          throw (new InvalidMessageException("taxaMedia contém um número inválido:" + valueArg));
      }

      // The field is four characters wide, so the largest value is 9999, which fits in a short.
      short value = Short.parseShort(valueArg);
      form.t5.setF3(value, false);
    }
  }

  protected void setColecta(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "colecta"));
        else
          throw (new InvalidMessageException("colecta contém um número inválido:" + valueArg));
      }

      long value = Long.parseLong(valueArg);
      form.t6.setF1(value, false);
    }
  }

  protected void setTaxaMediaDerrama(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "taxaMediaDerrama"));
        else
          throw (new InvalidMessageException("taxaMediaDerrama contém um número inválido:" + valueArg));
      }

      short value = Short.parseShort(valueArg);
      form.t6.setF2(value, false);
    }
  }

  protected void setDerrama(String valueArg, AnexoA form)
  {
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw (new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal",
                                             "IRCDGITARegisto_AnexoA", "derrama"));
        else
          throw (new InvalidMessageException("derrama contém um número inválido:" + valueArg));
      }

      long value = Long.parseLong(valueArg);
      form.t6.setF3(value, false);
    }
  }

  /**
   * Overload that supplies a fresh empty map for callers that have no shared file data.
   */
  public void readFrom(VariableSizeReader reader, AnexoA form)
  {
    readFrom(reader, form, new HashMap());
  }

  /**
   * Efectua a leitura de um registo 'A' de um ficheiro em modelo 22  e carrega um AnexoA
   *
   * @throws pt.prirotia.taxClient.v2015.common.data.InvalidMessageException se encontrar um erro
   */
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    // Incremented before each field, so the wrapping exception reports the position that failed;
    // for example, a bad produto reports field '2'.
    int currentField = 0;
    try
    {
      String buffer;

      currentField++;
      buffer = reader.readString(MASSASALARIAL_LENGTH);
      // A value that NumberUtil treats as zero is handled as absent. The setter then receives null
      // and leaves t5 F1 as it already was.
      if (!NumberUtil.isZero(buffer))
        setMassaSalarial(buffer, form);
      else
        setMassaSalarial(null, form);

      currentField++;
      buffer = reader.readString(PRODUTO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setProduto(buffer, form);
      else
        setProduto(null, form);

      currentField++;
      buffer = reader.readString(TAXAMEDIA_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setTaxaMedia(buffer, form);
      else
        setTaxaMedia(null, form);

      currentField++;
      buffer = reader.readString(COLECTA_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setColecta(buffer, form);
      else
        setColecta(null, form);

      // a taxa média da derrama pode ser zero; só o campo em branco significa ausência de valor
      currentField++;
      buffer = reader.readString(TAXAMEDIADERRAMA_LENGTH);
      // Only exactly four spaces counts as absent here, so "0000" reaches the setter and is stored
      // as 0 with hasF2 set.
      if (buffer != null && !buffer.equals("    "))
        setTaxaMediaDerrama(buffer, form);
      else
        setTaxaMediaDerrama(null, form);

      currentField++;
      buffer = reader.readString(DERRAMA_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setDerrama(buffer, form);
      else
        setDerrama(null, form);
    }
    catch (Exception e)
    {
      // Any exception is caught, including the setters' own InvalidMessageException, so the final
      // message carries both the field position and the original text.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

      throw (new InvalidMessageException(
          "Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoA' : " +
          msg, e));
    }
  }

  /**
   * Overload that supplies a fresh empty map for callers that keep no file data.
   */
  public void writeTo(VariableSizeWriter writer, AnexoA form)
  {
    writeTo(writer, form, new HashMap());
  }

  /**
   * Efectua a escrita de um registo 'A' do modelo 22 ('A' no ficheiro)
   */
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) 
  {
    // Counts fields the same way readFrom does, so an error position means the same field in both
    // methods.
    int currentField = 0;
    try
    {
      // os valores são escritos em valor absoluto
      currentField++;
      // An absent value is written as writeNumeric of an empty string over the full field width,
      // so the following fields stay at their fixed offsets.
      if (form.t5.hasF1)
        writer.writeNumeric(Math.abs(getMassaSalarial(form)), MASSASALARIAL_LENGTH);
      else
        writer.writeNumeric("", MASSASALARIAL_LENGTH);

      currentField++;
      if (form.t5.hasF2)
        writer.writeNumeric(Math.abs(getProduto(form)), PRODUTO_LENGTH);
      else
        writer.writeNumeric("", PRODUTO_LENGTH);

      currentField++;
      if (form.t5.hasF3)
        writer.writeNumeric(Math.abs(getTaxaMedia(form)), TAXAMEDIA_LENGTH);
      else
        writer.writeNumeric("", TAXAMEDIA_LENGTH);

      currentField++;
      if (form.t6.hasF1)
        writer.writeNumeric(Math.abs(getColecta(form)), COLECTA_LENGTH);
      else
        writer.writeNumeric("", COLECTA_LENGTH);

      currentField++;
      // A value of zero is written numerically, while an absent rate is written as four spaces,
      // matching the blank check in readFrom so that the distinction survives a round trip.
      if (form.t6.hasF2)
        writer.writeNumeric(Math.abs(getTaxaMediaDerrama(form)), TAXAMEDIADERRAMA_LENGTH);
      else
        writer.writeString("    ", TAXAMEDIADERRAMA_LENGTH);
      
      currentField++;
      if (form.t6.hasF3)
        writer.writeNumeric(Math.abs(getDerrama(form)), DERRAMA_LENGTH);
      else
        writer.writeNumeric("", DERRAMA_LENGTH);

    }
    catch (Exception e)
    {
      // Wraps any writer failure with the one-based field position at which it happened.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
