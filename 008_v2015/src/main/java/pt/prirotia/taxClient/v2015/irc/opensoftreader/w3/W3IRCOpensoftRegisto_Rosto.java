/*
 * Reads and writes six fixed-width fields of a Rosto form: a yes/no flag, two dates and an amount
 * from t6A, and two yes/no flags from t10A. readFrom takes them from the reader in a fixed order,
 * treats blank or "0" text as absent, and hands the rest to the setters, which validate it and
 * turn 1/0 into S/N. writeTo emits the same fields in the same order through the getters, which
 * map S/N back to 1/0, and pads absent fields with "0" or spaces. Both methods must keep the same
 * order and widths, or records written by one cannot be parsed by the other.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class W3IRCOpensoftRegisto_Rosto
{


  /**
   * Widths in characters of the six fields, in the order readFrom and writeTo handle them;
   * together they take 1+10+10+12+1+1 = 35 characters.
   */
  public static final int JUROSFAVORSP_LENGTH = 1;

  public static final int JUROSDE_LENGTH = 10;

  public static final int JUROSA_LENGTH = 10;

  public static final int BASEINCIDENCIA_LENGTH = 12;

  public static final int ADICIONARCOBRANÇA_LENGTH = 1;

  public static final int CONSIDERARCOBRANÇA_LENGTH = 1;



  /**
   * Returns null when f1 is unset; otherwise "S" becomes "1" and "N" becomes "0", and any other
   * stored text is returned unchanged.
   */
  protected String getJurosFavorSP(Rosto form)
  {
//  jurosFavorSP  (t6A.f1) S: Sim; N: Não;

    if (form.t6A.f1 != null)
    {
      String res = form.t6A.getF1();

      if (res.equals("S"))
      {
        res = "1";
      }
      else if (res.equals("N"))
      {
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * Returns null when f1a is unset, so callers must check before formatting.
   */
  protected DateTime getJurosDe(Rosto form)
  {
//  jurosDe  (t6A.f1a)

    if (form.t6A.f1a != null)
    {
      return form.t6A.getF1a();
    }
    return null;
  }

  protected DateTime getJurosA(Rosto form)
  {
//  jurosA  (t6A.f1b)

    if (form.t6A.f1b != null)
    {
      return form.t6A.getF1b();
    }
    return null;
  }

  /**
   * Returns 0 when hasF2 is false, which cannot be told apart from a stored zero; writeTo
   * therefore tests hasF2 itself instead of relying on this result.
   */
  protected long getBaseIncidencia(Rosto form)
  {
//  baseIncidencia  (t6A.f2) Base incidência

    if (form.t6A.hasF2)
    {
      return form.t6A.getF2();
    }
    return 0;
  }

  /**
   * Same S/N to 1/0 mapping as getJurosFavorSP, applied to t10A.f366_2.
   */
  protected String getAdicionarCobrança(Rosto form)
  {
//  adicionarCobrança  (t10A.f366_2)

    if (form.t10A.f366_2 != null)
    {
      String res = form.t10A.getF366_2();

      if (res.equals("S"))
      {
        res = "1";
      }
      else if (res.equals("N"))
      {
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * Same S/N to 1/0 mapping as getJurosFavorSP, applied to t10A.f366_3.
   */
  protected String getConsiderarCobrança(Rosto form)
  {
//  considerarCobrança  (t10A.f366_3)

    if (form.t10A.f366_3 != null)
    {
      String res = form.t10A.getF366_3();

      if (res.equals("S"))
      {
        res = "1";
      }
      else if (res.equals("N"))
      {
        res = "0";
      }
      return res;
    }
    return null;
  }

  /**
   * Null or empty input leaves f1 untouched. Other input must occur within the text "0,1", or
   * InvalidMessageException is thrown; "1" is stored as "S" and "0" as "N".
   */
  protected void setJurosFavorSP(String valueArg, Rosto form)
  {
//  jurosFavorSP  (t6A.f1) S: Sim; N: Não;

    String value = valueArg;

    if (value == null || value.length() == 0)
    {
      return;
    }
    if ("0,1".indexOf(value) == -1)
    {
      throw new InvalidMessageException("jurosFavorSP contém um valor diferente dos possíveis (0,1):" + value);
    }
    if (value.equals("1"))
    {
      value = "S";
    }
    if (value.equals("0"))
    {
      value = "N";
    }

    form.t6A.setF1(value.trim(), false);
  }

  /**
   * Null leaves f1a unset; any other text is parsed as a date with the yyyy-MM-dd pattern, whose
   * 10 characters match JUROSDE_LENGTH.
   */
  protected void setJurosDe(String valueArg, Rosto form)
  {
//  jurosDe  (t6A.f1a)

    if (valueArg == null)
    {
      return;
    }
    DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

    form.t6A.setF1a(value, false);
  }

  protected void setJurosA(String valueArg, Rosto form)
  {
//  jurosA  (t6A.f1b)

    if (valueArg == null)
    {
      return;
    }
    DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

    form.t6A.setF1b(value, false);
  }

  /**
   * Null leaves f2 unset. Only unsigned digit strings are accepted: a value carrying a sign gets
   * its own message naming the record and field, and anything else non-numeric gets a generic
   * invalid-number message before Long.parseLong runs.
   */
  protected void setBaseIncidencia(String valueArg, Rosto form)
  {
//  baseIncidencia  (t6A.f2) Base incidência

    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("baseIncidencia - Valor indicado com sinal em campo sem sinal", "W3IRCOpensoftRegisto_Rosto", "baseIncidencia");
        }
        else
        {
          throw new InvalidMessageException("baseIncidencia contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);

      form.t6A.setF2(value, false);
    }
  }

  protected void setAdicionarCobrança(String valueArg, Rosto form)
  {
//  adicionarCobrança  (t10A.f366_2)

    String value = valueArg;

    if (value == null || value.length() == 0)
    {
      return;
    }
    if ("0,1".indexOf(value) == -1)
    {
      throw new InvalidMessageException("adicionarCobrança contém um valor diferente dos possíveis (0,1):" + value);
    }
    if (value.equals("1"))
    {
      value = "S";
    }
    if (value.equals("0"))
    {
      value = "N";
    }

    form.t10A.setF366_2(value.trim(), false);
  }

  protected void setConsiderarCobrança(String valueArg, Rosto form)
  {
//  considerarCobrança  (t10A.f366_3)

    String value = valueArg;

    if (value == null || value.length() == 0)
    {
      return;
    }
    if ("0,1".indexOf(value) == -1)
    {
      throw new InvalidMessageException("considerarCobrança contém um valor diferente dos possíveis (0,1):" + value);
    }
    if (value.equals("1"))
    {
      value = "S";
    }
    if (value.equals("0"))
    {
      value = "N";
    }

    form.t10A.setF366_3(value.trim(), false);
  }

  /**
   * fileData is not used by this class, so passing null is enough.
   */
  public void readFrom(VariableSizeReader reader, Rosto form)
  {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
  {
    // @param form The record container
    // @param fileData HashMap containing the file line repeat counts and other
    // things needed to parse the file correctly.

    int currentField = 0; // For Error reporting
    String buffer;

    try
    {
      // currentField is incremented before each read, so an error reports the 1-based position of
      // the failing field; for example, a bad date in jurosA reports field 3.
      currentField++;
      buffer = reader.readString(JUROSFAVORSP_LENGTH);
      // "0" counts as absent, so an "N" that writeTo emitted as "0" is read back as unset rather
      // than as "N".
      if ((buffer == null) || buffer.equals("0"))
      {
        setJurosFavorSP(null, form);
      }
      else
      {
        setJurosFavorSP(buffer, form);
      }
      currentField++;
      buffer = reader.readString(JUROSDE_LENGTH);
      // Ten spaces are what writeTo emits for a missing date, so they map back to an unset field.
      if ((buffer == null)
              || buffer.equals("          "))
      {
        setJurosDe(null, form);
      }
      else
      {
        setJurosDe(buffer, form);
      }
      currentField++;
      buffer = reader.readString(JUROSA_LENGTH);
      if ((buffer == null)
              || buffer.equals("          "))
      {
        setJurosA(null, form);
      }
      else
      {
        setJurosA(buffer, form);
      }
      currentField++;
      buffer = reader.readString(BASEINCIDENCIA_LENGTH);
      // Twelve spaces mark an absent amount, matching the blank padding written by writeTo.
      if ((buffer == null)
              || buffer.equals("            "))
      {
        setBaseIncidencia(null, form);
      }
      else
      {
        setBaseIncidencia(buffer, form);
      }
      currentField++;
      // The two t10A flags follow the same rule as jurosFavorSP: "0" or null means absent.
      buffer = reader.readString(ADICIONARCOBRANÇA_LENGTH);
      if ((buffer == null) || buffer.equals("0"))
      {
        setAdicionarCobrança(null, form);
      }
      else
      {
        setAdicionarCobrança(buffer, form);
      }
      currentField++;
      buffer = reader.readString(CONSIDERARCOBRANÇA_LENGTH);
      if ((buffer == null) || buffer.equals("0"))
      {
        setConsiderarCobrança(null, form);
      }
      else
      {
        setConsiderarCobrança(buffer, form);
      }
    }
    catch (Exception e)
    {
      // Every exception, including the setters' own InvalidMessageException, is rewrapped with the
      // field number; toString is used when the message is null.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'W3IRCOpensoftRegisto_Rosto' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
    // @param fileData HashMap containing file data

    int currentField = 0; // For Error reporting

    try
    {
      currentField++;
      // An unset flag is written as "0", the same text readFrom treats as absent.
      if (form.t6A.f1 != null)
      {
        writer.writeString(getJurosFavorSP(form), JUROSFAVORSP_LENGTH);
      }
      else
      {
        writer.writeString("0", JUROSFAVORSP_LENGTH);
      }
      currentField++;
      if (form.t6A.f1a != null)
      {
        // The yyyy-MM-dd pattern yields 10 characters, filling JUROSDE_LENGTH exactly.
        writer.writeDate(getJurosDe(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", JUROSDE_LENGTH);
      }
      currentField++;
      if (form.t6A.f1b != null)
      {
        writer.writeDate(getJurosA(form), "yyyy-MM-dd");
      }
      else
      {
        writer.writeString("          ", JUROSA_LENGTH);
      }
      currentField++;
      if (form.t6A.hasF2)
      {
          // The field is unsigned and setBaseIncidencia rejects signed input, so the absolute
          // value is written; for example, -150 is written as 150 and reads back as positive.
          writer.writeNumeric(Math.abs(getBaseIncidencia(form)), BASEINCIDENCIA_LENGTH);
      }
      else
      {
        writer.writeString("            ", BASEINCIDENCIA_LENGTH);
      }
      currentField++;
      if (form.t10A.f366_2 != null)
      {
        writer.writeString(getAdicionarCobrança(form), ADICIONARCOBRANÇA_LENGTH);
      }
      else
      {
        writer.writeString("0", ADICIONARCOBRANÇA_LENGTH);
      }
      currentField++;
      if (form.t10A.f366_3 != null)
      {
        writer.writeString(getConsiderarCobrança(form), CONSIDERARCOBRANÇA_LENGTH);
      }
      else
      {
        writer.writeString("0", CONSIDERARCOBRANÇA_LENGTH);
      }
    }
    catch (Exception e)
    {
      // Wraps any failure with the 1-based number of the field being written.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
