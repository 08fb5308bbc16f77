/*
 * Reads and writes table 3 of AnexoD one code/amount pair at a time, one list per method, instead
 * of the whole 60-character record handled by the parent. Each method moves 15 characters (3 for
 * the code, then 12 for the amount) through the inherited setters and getters, so row creation,
 * trimming and numeric validation behave as in the parent. Empty detection and empty output differ
 * from the parent. Readers test the code with NumberUtil.isZero instead of comparing with "000".
 * Writers emit a missing code with writeNumeric("") instead of "000". The methods share no state
 * beyond the row index, so a caller can invoke them for any subset of the four lists, in any order
 * that matches its input.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

/**
 * Registo 03 - Anexo D
 */
public class IRCDGITARegisto_AnexoD_Q03Enhanced extends IRCDGITARegisto_AnexoD_Q03
{
  /**
   * The parent's index is private, so this class keeps its own copy; the constructor sets both to
   * the same value so that the getters and setters agree with this class's direct row lookups.
   */
  private int index;

  public IRCDGITARegisto_AnexoD_Q03Enhanced(int index)
  {
    super(index);
    this.index = index;
  }

  /**
   * Reads only the lT031A pair: the code, then the amount.
   */
  public void readFroml031A(VariableSizeReader reader, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      String buffer;

      {
        currentField++;
        buffer = reader.readString(F031A1_LENGTH);
        // The code is screened with NumberUtil.isZero rather than the parent's comparison with
        // "000"; anything it reports as zero reaches the setter as null and is ignored.
        if (!NumberUtil.isZero(buffer))
          setF031a1(buffer, form);
        else
          setF031a1(null, form);
      }
      {
        currentField++;
        buffer = reader.readString(F031A2_LENGTH);
        // As in the parent, calling the amount setter even with null creates the row.
        if (!NumberUtil.isZero(buffer))
          setF031a2(buffer, form);
        else
          setF031a2(null, form);
      }
    }
    catch (Exception e)
    {
      // The field number here is 1 for the code or 2 for the amount, counted within this pair
      // only.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCDGITARegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    }

  }

  /**
   * Same two-field read as readFroml031A, applied to lT031B.
   */
  public void readFroml031B(VariableSizeReader reader, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      String buffer;


      {
        currentField++;
        buffer = reader.readString(F031B1_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF031b1(buffer, form);
        else
          setF031b1(null, form);
      }
      {
        currentField++;
        buffer = reader.readString(F031B2_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF031b2(buffer, form);
        else
          setF031b2(null, form);
      }
    }
    catch (Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCDGITARegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    }

  }

  /**
   * Same two-field read, applied to lT032A.
   */
  public void readFroml032A(VariableSizeReader reader, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      String buffer;

      {
        currentField++;
        buffer = reader.readString(F032A1_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF032a1(buffer, form);
        else
          setF032a1(null, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032A2_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF032a2(buffer, form);
        else
          setF032a2(null, form);
      }
    }
    catch (Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCDGITARegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    }

  }

  /**
   * Same two-field read, applied to lT032B.
   */
  public void readFroml032B(VariableSizeReader reader, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      String buffer;

      {
        currentField++;
        buffer = reader.readString(F032B1_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF032b1(buffer, form);
        else
          setF032b1(null, form);
      }
      {
        currentField++;
        buffer = reader.readString(F032B2_LENGTH);
        if (!NumberUtil.isZero(buffer))
          setF032b2(buffer, form);
        else
          setF032b2(null, form);
      }
    }
    catch (Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCDGITARegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    }

  }

  /**
   * Writes only the lT031A pair and requires row `index` to exist in that list.
   */
  public void writeTol031A(VariableSizeWriter writer, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      {
        currentField++;
        // A missing code goes out through writeNumeric("") instead of the parent's literal "000",
        // so this output is produced differently from writeTo for the same empty row.
        if (form.t3.lT031A.get(index).f031a1 != null)
          writer.writeString(getF031a1(form), F031A1_LENGTH);
        else
          writer.writeNumeric("", F031A1_LENGTH);
      }
      {
        currentField++;
        // As in writeTo, the unsigned field drops the sign; an unset amount is written as an empty
        // numeric.
        if (form.t3.lT031A.get(index).hasF031a2)
          writer.writeNumeric(Math.abs(getF031a2(form)), F031A2_LENGTH);
        else
          writer.writeNumeric("", F031A2_LENGTH);
      }
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }

  }

  /**
   * Two-field write for lT031B, following the same rules as writeTol031A.
   */
  public void writeTol031B(VariableSizeWriter writer, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      {
        currentField++;
        if (form.t3.lT031B.get(index).f031b1 != null)
          writer.writeString(getF031b1(form), F031B1_LENGTH);
        else
          writer.writeNumeric("", F031B1_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT031B.get(index).hasF031b2)
          writer.writeNumeric(Math.abs(getF031b2(form)), F031B2_LENGTH);
        else
          writer.writeNumeric("", F031B2_LENGTH);
      }
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }

  }

  /**
   * Two-field write for lT032A, following the same rules.
   */
  public void writeTol032A(VariableSizeWriter writer, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      {
        currentField++;
        if (form.t3.lT032A.get(index).f032a1 != null)
          writer.writeString(getF032a1(form), F032A1_LENGTH);
        else
          writer.writeNumeric("", F032A1_LENGTH);
      }
      {
        currentField++;
        if (form.t3.lT032A.get(index).hasF032a2)
          writer.writeNumeric(Math.abs(getF032a2(form)), F032A2_LENGTH);
        else
          writer.writeNumeric("", F032A2_LENGTH);
      }
    }
    catch (Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }

  }

  /**
   * Two-field write for lT032B; the error number is 1 or 2 within this pair.
   */
  public void writeTol032B(VariableSizeWriter writer, AnexoD form, Map fileData)
  {
    int currentField = 0;

    try
    {
      {
        currentField++;
        if (form.t3.lT032B.get(index).f032b1 != null)
          writer.writeString(getF032b1(form), F032B1_LENGTH);
        else
          writer.writeNumeric("", F032B1_LENGTH);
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
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }

  }

}
