/*
 * Converts one fixed-width record of four code/amount pairs to and from row `index` of the lists
 * lT031A, lT031B, lT032A and lT032B in an AnexoD form's table 3. readFrom takes the eight fields
 * in a fixed order from a VariableSizeReader, turns "000" codes and zero amounts into null, and
 * hands each field to a setter. The setters create the row when needed and reject non-numeric
 * amounts. writeTo reads the same row back through the getters and writes the fields in the same
 * order, so the two methods must stay aligned field for field. A running field counter is folded
 * into the error message when a step fails.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo do Anexo D - Quadro 03
 */
public class IRCDGITARegisto_AnexoD_Q03
{
  /**
   * Each pair is a 3-character code followed by a 12-digit amount, so a full record is (3+12)*4 =
   * 60 characters; changing one width shifts every later field in both readFrom and writeTo.
   */
  public static final int F031A1_LENGTH = 3;
  public static final int F031A2_LENGTH = 12;
  public static final int F031B1_LENGTH = 3;
  public static final int F031B2_LENGTH = 12;
  public static final int F032A1_LENGTH = 3;
  public static final int F032A2_LENGTH = 12;
  public static final int F032B1_LENGTH = 3;
  public static final int F032B2_LENGTH = 12;

  /**
   * One row number shared by all four lists, so a single instance always addresses the same
   * position in each of them.
   */
  private int index;

  public IRCDGITARegisto_AnexoD_Q03(int index)
  {
    this.index = index;
  }

  /**
   * The getters expect row `index` to already exist. They return null for an absent code and 0 for
   * an unset amount, so the return value alone cannot tell an unset amount from a stored 0;
   * writeTo tests the hasF… flag itself for that.
   */
  protected String getF031a1(AnexoD form)
  {
    if (form.t3.lT031A.get(index).f031a1 != null)
      return form.t3.lT031A.get(index).getF031a1();
    else
      return null;
  }

  protected long getF031a2(AnexoD form)
  {
    if (form.t3.lT031A.get(index).hasF031a2)
      return form.t3.lT031A.get(index).getF031a2();
    else
      return 0;
  }

  protected String getF031b1(AnexoD form)
  {
    if (form.t3.lT031B.get(index).f031b1 != null)
      return form.t3.lT031B.get(index).getF031b1();
    else
      return null;
  }

  protected long getF031b2(AnexoD form)
  {
    if (form.t3.lT031B.get(index).hasF031b2)
      return form.t3.lT031B.get(index).getF031b2();
    else
      return 0;
  }

  protected String getF032a1(AnexoD form)
  {
    if (form.t3.lT032A.get(index).f032a1 != null)
      return form.t3.lT032A.get(index).getF032a1();
    else
      return null;
  }

  protected long getF032a2(AnexoD form)
  {
    if (form.t3.lT032A.get(index).hasF032a2)
      return form.t3.lT032A.get(index).getF032a2();
    else
      return 0;
  }

  protected String getF032b1(AnexoD form)
  {
    if (form.t3.lT032B.get(index).f032b1 != null)
      return form.t3.lT032B.get(index).getF032b1();
    else
      return null;
  }

  protected long getF032b2(AnexoD form)
  {
    if (form.t3.lT032B.get(index).hasF032b2)
      return form.t3.lT032B.get(index).getF032b2();
    else
      return 0;
  }

  /**
   * Setters for the code fields ignore null or empty input entirely, so an absent code never
   * creates a row.
   */
  protected void setF031a1(String valueArg, AnexoD form)
  {
    {
      String value = valueArg;

      if (value == null || value.length() == 0)
      {   
      }
      else
      {
        // A row is added only when the list is shorter than index+1; for example, index 0 on an
        // empty list adds the first row, and a second call finds size 1 and reuses it.
        if (form.t3.lT031A.size() < (index + 1)) form.t3.lT031A.add(index, new Table_3.Line_T031A());
        // The code is stored trimmed, so "7  " is kept as "7".
        if (valueArg != null) form.t3.lT031A.get(index).setF031a1(value.trim(), false);
      }
    }

  }

  /**
   * Unlike the code setters, the amount setters create the row before the null check, so readFrom
   * always leaves a row in each list even when every field is blank.
   */
  protected void setF031a2(String valueArg, AnexoD form)
  {
    if (form.t3.lT031A.size() < (index + 1)) form.t3.lT031A.add(index, new Table_3.Line_T031A());
    if (valueArg != null)
    {
      long value;

      // Only plain digits are accepted. Input such as "-150" passes isSignedNumeric and gets the
      // specific unsigned-field message; anything else gets the generic invalid-number message.
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("f031a2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q03", "f031a2");
        else
          throw new InvalidMessageException("f031a2 contém um número inválido:" + valueArg);
      }

      // Twelve digits are at most 999,999,999,999, well inside the long range, so parseLong cannot
      // overflow on a correctly sized field.
      value = Long.parseLong(valueArg);

      form.t3.lT031A.get(index).setF031a2(value, false);
    }

  }

  protected void setF031b1(String valueArg, AnexoD form)
  {
    {
      String value = valueArg;

      if (value == null || value.length() == 0)
      {   
      }
      else
      {
        if (form.t3.lT031B.size() < (index + 1)) form.t3.lT031B.add(index, new Table_3.Line_T031B());
        if (valueArg != null) form.t3.lT031B.get(index).setF031b1(value.trim(), false);
      }
    }

  }

  protected void setF031b2(String valueArg, AnexoD form)
  {
    if (form.t3.lT031B.size() < (index + 1)) form.t3.lT031B.add(index, new Table_3.Line_T031B());
    if (valueArg != null)
    {
      long value;

      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("f031b2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q03", "f031b2");
        else
          throw new InvalidMessageException("f031b2 contém um número inválido:" + valueArg);
      }

      value = Long.parseLong(valueArg);

      form.t3.lT031B.get(index).setF031b2(value, false);
    }

  }

  protected void setF032a1(String valueArg, AnexoD form)
  {
    {
      String value = valueArg;

      if (value == null || value.length() == 0)
      {   
      }
      else
      {
        if (form.t3.lT032A.size() < (index + 1)) form.t3.lT032A.add(index, new Table_3.Line_T032A());
        if (valueArg != null) form.t3.lT032A.get(index).setF032a1(value.trim(), false);
      }
    }

  }

  protected void setF032a2(String valueArg, AnexoD form)
  {
    if (form.t3.lT032A.size() < (index + 1)) form.t3.lT032A.add(index, new Table_3.Line_T032A());
    if (valueArg != null)
    {
      long value;

      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("f032a2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q03", "f032a2");
        else
          throw new InvalidMessageException("f032a2 contém um número inválido:" + valueArg);
      }

      value = Long.parseLong(valueArg);

      form.t3.lT032A.get(index).setF032a2(value, false);
    }

  }

  protected void setF032b1(String valueArg, AnexoD form)
  {
    {
      String value = valueArg;

      if (value == null || value.length() == 0)
      {   
      }
      else
      {
        if (form.t3.lT032B.size() < (index + 1)) form.t3.lT032B.add(index, new Table_3.Line_T032B());
        if (valueArg != null) form.t3.lT032B.get(index).setF032b1(value.trim(), false);
      }
    }

  }

  protected void setF032b2(String valueArg, AnexoD form)
  {
    if (form.t3.lT032B.size() < (index + 1)) form.t3.lT032B.add(index, new Table_3.Line_T032B());
    if (valueArg != null)
    {
      long value;

      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("f032b2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q03", "f032b2");
        else
          throw new InvalidMessageException("f032b2 contém um número inválido:" + valueArg);
      }

      value = Long.parseLong(valueArg);

      form.t3.lT032B.get(index).setF032b2(value, false);
    }

  }

  /**
   * Delegates with a null fileData map.
   */
  public void readFrom(VariableSizeReader reader, AnexoD form)
  {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
  {
    // Counts fields from 1 to 8 so that a failure can be reported by its position in the record.
    int currentField = 0;

    try
    {
      String buffer;

      {
        currentField++;
        buffer = reader.readString(F031A1_LENGTH);
        // "000" is the empty marker for a code and becomes null, which the setter ignores; writeTo
        // writes the same marker back for a null code.
        if (buffer == null || buffer.equals("000"))
          setF031a1(null, form);
        else
          setF031a1(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F031A2_LENGTH);
        // A zero amount, e.g. "000000000000", is passed as null, so the row exists but its
        // hasF031a2 flag is not set by this call.
        if (NumberUtil.isZero(buffer))
          setF031a2(null, form);
        else
          setF031a2(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F031B1_LENGTH);
        if (buffer == null || buffer.equals("000"))
          setF031b1(null, form);
        else
          setF031b1(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F031B2_LENGTH);
        if (NumberUtil.isZero(buffer))
          setF031b2(null, form);
        else
          setF031b2(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032A1_LENGTH);
        if (buffer == null || buffer.equals("000"))
          setF032a1(null, form);
        else
          setF032a1(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032A2_LENGTH);
        if (NumberUtil.isZero(buffer))
          setF032a2(null, form);
        else
          setF032a2(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032B1_LENGTH);
        if (buffer == null || buffer.equals("000"))
          setF032b1(null, form);
        else
          setF032b1(buffer, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032B2_LENGTH);
        if (NumberUtil.isZero(buffer))
          setF032b2(null, form);
        else
          setF032b2(buffer, form);
      }
    }
    catch (Exception e)
    {
      // Exceptions without a message fall back to toString. Every failure, including the setters'
      // own InvalidMessageException, is rewrapped with the field number, e.g. a bad fourth field
      // yields "Error parsing field '4'".
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCDGITARegisto_AnexoD_Q03" + "' : " + msg, e);
    }

  }

  public void writeTo(VariableSizeWriter writer, AnexoD form)
  {
    writeTo(writer, form, null);
  }

  /**
   * Requires row `index` to exist in all four lists, as it does after readFrom or after the
   * setters have run.
   */
  public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      {
        currentField++;
        // A null code is written as "000", mirroring readFrom so a round trip keeps the field
        // absent.
        if (form.t3.lT031A.get(index).f031a1 != null)
          writer.writeString(getF031a1(form), F031A1_LENGTH);
        else
          writer.writeString("000", F031A1_LENGTH);
      }
      {
        currentField++;
        // The amount field is unsigned, so the sign is dropped: a stored -150 is written as 150.
        if (form.t3.lT031A.get(index).hasF031a2)
          writer.writeNumeric(Math.abs(getF031a2(form)), F031A2_LENGTH);
        else
          writer.writeNumeric("", F031A2_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT031B.get(index).f031b1 != null)
          writer.writeString(getF031b1(form), F031B1_LENGTH);
        else
          writer.writeString("000", F031B1_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT031B.get(index).hasF031b2)
          writer.writeNumeric(Math.abs(getF031b2(form)), F031B2_LENGTH);
        else
          writer.writeNumeric("", F031B2_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT032A.get(index).f032a1 != null)
          writer.writeString(getF032a1(form), F032A1_LENGTH);
        else
          writer.writeString("000", F032A1_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT032A.get(index).hasF032a2)
          writer.writeNumeric(Math.abs(getF032a2(form)), F032A2_LENGTH);
        else
          writer.writeNumeric("", F032A2_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT032B.get(index).f032b1 != null)
          writer.writeString(getF032b1(form), F032B1_LENGTH);
        else
          writer.writeString("000", F032B1_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT032B.get(index).hasF032b2)
          writer.writeNumeric(Math.abs(getF032b2(form)), F032B2_LENGTH);
        else
          writer.writeNumeric("", F032B2_LENGTH);
      }
    }
    catch (Exception e)
    {
      // The field number in brackets locates which of the eight writes failed.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }

  }
}
