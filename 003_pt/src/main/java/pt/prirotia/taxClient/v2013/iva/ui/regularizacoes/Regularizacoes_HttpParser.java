/*
 * Reads table 2 of the Regularizacoes form from a request's named values into a Regularizacoes
 * object and returns how many fields were rejected. Every field name is built from a fixed prefix,
 * the field code and a "__" + idx suffix, so one request can carry several forms told apart by
 * idx. The repeating lines are parsed first into a fresh list, then the single fields f2 to f14.
 * Each field has its own try block, so one bad value never stops the others. Money fields pass
 * through validateAmmount before being stored as whole numbers, and rejected values become
 * E_Formato errors on data.t2.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
* Parser do Formulario Regularizacoes
*/
public class Regularizacoes_HttpParser
{
  /**
   * Returns the number of E_Formato errors added to data.t2 in this call. A field absent from the
   * request (getValue null) is neither set nor counted, so scalar fields of data.t2 that are not
   * present keep whatever value they already had.
   */
  public static int parse(Request request, Regularizacoes data, long idx)
  {
    // Holds the name of the field being parsed so each catch block can report it. It is assigned
    // as the first statement inside each try, before anything that can throw, so an error names
    // the field that failed and not the previous one.
    String currentField = null;
    int numErros = 0;

    // Parsing Lin 1
    int numLinhas = request.getIntValue("Regularizacoes_t2_l1_numLinhas__" + idx);
    // The line list is replaced rather than appended to, so lines from any earlier parse are
    // dropped. With numLinhas 0 it ends up empty.
    data.t2.l1 = new ArrayList<>();
    for (int i = 0; i < numLinhas; i++)
    {
      // Tracks whether any of f1 to f5 was stored. A line where every field was absent or rejected
      // is not kept, so list positions need not match the i used in field names: if row 1 is
      // empty, row 2 becomes element 1.
      boolean filled = false;
      Table_2.Line_1 line = new Table_2.Line_1();

      // Parsing l1 - f1
      try
      {
        // For i 0 and idx 3 this reads "Regularizacoes_t2_l1_i0_f1__3".
        currentField = "Regularizacoes_t2_l1_i" + i + "_f1__" + idx;
        if (request.getValue(currentField) != null)
        {
          line.setF1(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (Exception e)
      {
        // The raw text is passed along with the field name so the error can show what was typed.
        data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
        numErros++;
      }

      // Parsing l1 - f2
      try
      {
        currentField = "Regularizacoes_t2_l1_i" + i + "_f2__" + idx;
        if (request.getValue(currentField) != null)
        {
          line.setF2(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (Exception e)
      {
        data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
        numErros++;
      }

      // Parsing l1 - f3
      try
      {
        currentField = "Regularizacoes_t2_l1_i" + i + "_f3__" + idx;
        if (request.getValue(currentField) != null)
        {
          line.setF3(request.getString(currentField), false);
          filled = true;
        }
      } catch (Exception e)
      {
        data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
        numErros++;
      }

      // Parsing l1 - f4
      try
      {
        currentField = "Regularizacoes_t2_l1_i" + i + "_f4__" + idx;
        if (request.getValue(currentField) != null)
        {
          // Dots are stripped as thousands separators before validation, so "1.234,56" becomes
          // "1234,56".
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          // Requires exactly one comma followed by two characters. Values such as "1234,5" or
          // "1234" fail here and take the else branch instead of the catch.
          if (validateAmmount(moneyValue))
          {
            // Dropping the comma gives the amount times 100: "1234,56" becomes 123456. Non-digit
            // characters make parseLong throw, which the catch reports.
            moneyValue = StringUtil.remove(moneyValue, ",");
            long lValue = Long.parseLong(moneyValue);
            // A negative amount such as "-5,00" (parsed as -500) is turned into an exception, so
            // it is reported through the same catch as other bad values.
            if (lValue < 0)
              throw new Exception("Valor não pode ser negativo");
            line.setF4(lValue, false);
            filled = true;
          } else
          {
            // Counted the same way as a thrown failure, so a rejected field adds one error
            // whichever path rejects it.
            data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (Exception e)
      {
        data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
        numErros++;
      }

      // Parsing l1 - f5
      try
      {
        currentField = "Regularizacoes_t2_l1_i" + i + "_f5__" + idx;
        if (request.getValue(currentField) != null)
        {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue))
          {
            moneyValue = StringUtil.remove(moneyValue, ",");
            long lValue = Long.parseLong(moneyValue);
            if (lValue < 0)
              throw new Exception("Valor não pode ser negativo");
            line.setF5(lValue, false);
            filled = true;
          } else
          {
            data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (Exception e)
      {
        data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
        numErros++;
      }

      // Only lines with at least one stored field are added.
      if (filled)
        data.t2.l1.add(line);
    }

    // Parsing Quadro 2 - f2
    try
    {
      currentField = "Regularizacoes_t2_f2__" + idx;
      if (request.getValue(currentField) != null)
      {
        // Same money handling as the line amounts: dots are removed, a single comma with two
        // decimals is required, the comma is dropped and negatives are rejected.
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF2(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f3
    try
    {
      currentField = "Regularizacoes_t2_f3__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF3(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f4
    try
    {
      currentField = "Regularizacoes_t2_f4__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF4(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f5
    try
    {
      currentField = "Regularizacoes_t2_f5__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF5(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f6
    try
    {
      currentField = "Regularizacoes_t2_f6__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF6(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f7
    try
    {
      currentField = "Regularizacoes_t2_f7__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF7(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f8
    try
    {
      currentField = "Regularizacoes_t2_f8__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF8(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f9
    try
    {
      currentField = "Regularizacoes_t2_f9__" + idx;
      if (request.getValue(currentField) != null)
      {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue))
        {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0)
            throw new Exception("Valor não pode ser negativo");
          data.t2.setF9(lValue, false);
        } else
        {
          data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f10
    try
    {
      // f10, f12 and the text fields skip amount validation. If the request's typed getter throws,
      // the value is reported as E_Formato like any other field.
      currentField = "Regularizacoes_t2_f10__" + idx;
      if (request.getValue(currentField) != null)
        data.t2.setF10(request.getShortValue(currentField), false);
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f11
    try
    {
      currentField = "Regularizacoes_t2_f11__" + idx;
      if (request.getValue(currentField) != null)
        data.t2.setF11(request.getString(currentField), false);
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f12
    try
    {
      currentField = "Regularizacoes_t2_f12__" + idx;
      if (request.getValue(currentField) != null)
        data.t2.setF12(request.getByteValue(currentField), false);
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f13
    try
    {
      currentField = "Regularizacoes_t2_f13__" + idx;
      if (request.getValue(currentField) != null)
        data.t2.setF13(request.getString(currentField), false);
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }

    // Parsing Quadro 2 - f14
    try
    {
      currentField = "Regularizacoes_t2_f14__" + idx;
      if (request.getValue(currentField) != null)
        data.t2.setF14(request.getString(currentField), false);
    } catch (Exception e)
    {
      data.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
      numErros++;
    }


    // Zero means no format errors in this call. The errors themselves are stored on data.t2.
    return numErros;
  }


  /**
   * Amounts always carry two decimal places, so precision 2 is fixed here.
   */
  private static boolean validateAmmount(String value)
  {
    return validateDecimal(value, 2);
  }

  /**
   * Checks only comma placement, not digits. With a precision above zero the value needs exactly
   * one comma followed by precision characters; with precision zero it must have no comma. Digit
   * content is left to Long.parseLong in the caller.
   */
  private static boolean validateDecimal(String value, int precision)
  {
    int idx = value.indexOf(",");
    // indexOf never returns the string length, so this is true exactly when a comma is present.
    boolean hasVirgula = (idx != -1 && idx != value.length());
    // An empty string has no comma, so it fails for precision 2.
    if (precision > 0 && !hasVirgula)
      return false;
    if (precision == 0 && hasVirgula)
      return false;
    if (hasVirgula)
    {
      // A second comma after the first, as in "1,2,34", is rejected.
      if (value.indexOf(",", idx + 1) != -1)
        return false;
      // For precision 2 the comma must sit three places from the end. In "1234,56" (length 7) it
      // is at index 4, which equals 7 - 3, while "12,345" fails.
      if (idx != value.length() - (precision + 1))
        return false;
    }
    return true;
  }
}
