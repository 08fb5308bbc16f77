/*
 * Copies one table 4 submission from a Request into anexo.t4, where every form field name ends in
 * "__" plus idx. Scalar fields are read first, then the l1 lines, then the money totals. Each
 * field is read in its own try block, so a bad value only adds an E_Formato DeclError to t4 and
 * bumps the count that parse returns, and later fields still load. That DeclError carries the
 * field name and its raw text. Money fields go through validateAmmount, then their separators are
 * stripped and the digits are parsed as a long.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class AnexoI_HttpParser {
  /**
   * Returns how many fields failed. A field whose getValue is null is skipped, and its setter is
   * never called.
   */
  public static int parse(Request request, AnexoI anexo, long idx) {
    String currentField = null;
    int numErros = 0;
    try {
      // currentField is set before the read so the catch block can report the name of the field
      // that failed.
      currentField = "AnexoI_t4_f3__" + idx;
      if (request.getValue(currentField) != null) {
        anexo.t4.setF3(request.getLongValue(currentField), false);
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }
    try {
      currentField = "AnexoI_t4_f12__" + idx;
      if (request.getValue(currentField) != null) {
        anexo.t4.setF12(request.getShortValue(currentField), false);
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }
    try {
      currentField = "AnexoI_t4_f16__" + idx;
      if (request.getValue(currentField) != null) {
        anexo.t4.setF16(request.getString(currentField), false);
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }

    // t4.l1
    int numLinhas1 = request.getIntValue("AnexoI_t4_l1_numLinhas__" + idx);
    // l1 is replaced with a new list, so any lines t4 held before are dropped. The list is rebuilt
    // only from the number of lines sent in the request.
    anexo.t4.l1 = new ArrayList();
    for (int i = 0; i < numLinhas1; i++) {
      // A line is kept only if at least one of its fields was set. Rows that are empty or hold
      // only bad values are left out, so a line's position in l1 can differ from the row index i
      // in its field names.
      boolean filled = false;
      Table_4.Line_1 line = new Table_4.Line_1();
      try {
        currentField = "AnexoI_t4_l1_i" + i + "_f11__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF11(request.getString(currentField), false);
          filled = true;
        }
      } catch (Exception e) {
        anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
        numErros++;
      }
      try {
        currentField = "AnexoI_t4_l1_i" + i + "_f12__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF12(request.getString(currentField), false);
          filled = true;
        }
      } catch (Exception e) {
        anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
        numErros++;
      }
      try {
        currentField = "AnexoI_t4_l1_i" + i + "_f13__" + idx;
        if (request.getValue(currentField) != null) {
          // Dots are thousands separators and are removed before the trim; for example " 1.234,56"
          // becomes "1234,56", passes the two-decimal check, loses its comma and is stored as
          // 123456, the amount in hundredths.
          String moneyValue = (StringUtil.remove(request.getString(currentField), ".")).trim();

          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            long lValue = (Long.parseLong(moneyValue));
            line.setF13(lValue, false);
            filled = true;
          } else {
            // A value without exactly two decimals, such as "12,5" or "12", is reported the same
            // way as one that fails to parse.
            anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
            numErros++;

          }
        }
      } catch (Exception e) {
        anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
        numErros++;
      }
      try {
        currentField = "AnexoI_t4_l1_i" + i + "_f14__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF14(request.getByteValue(currentField), false);
          filled = true;
        }
      } catch (Exception e) {
        anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
        numErros++;
      }
      if (filled) {
        anexo.t4.l1.add(line);
      }
    }
    try {
      // F9, F10, F11 and F19 are parsed as money in the same way as the line field F13.
      currentField = "AnexoI_t4_f9__" + idx;
      if (request.getValue(currentField) != null) {
        String moneyValue = (StringUtil.remove(request.getString(currentField), ".")).trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = (Long.parseLong(moneyValue));
          anexo.t4.setF9(lValue, false);
        } else {
          anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }
    try {
      currentField = "AnexoI_t4_f10__" + idx;
      if (request.getValue(currentField) != null) {
        String moneyValue = (StringUtil.remove(request.getString(currentField), ".")).trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = (Long.parseLong(moneyValue));
          anexo.t4.setF10(lValue, false);
        } else {
          anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }
    try {
      currentField = "AnexoI_t4_f11__" + idx;
      if (request.getValue(currentField) != null) {
        String moneyValue = (StringUtil.remove(request.getString(currentField), ".")).trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = (Long.parseLong(moneyValue));
          anexo.t4.setF11(lValue, false);
        } else {
          anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }
    try {
      currentField = "AnexoI_t4_f19__" + idx;
      if (request.getValue(currentField) != null) {
        String moneyValue = (StringUtil.remove(request.getString(currentField), ".")).trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          long lValue = (Long.parseLong(moneyValue));
          anexo.t4.setF19(lValue, false);
        } else {
          anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (Exception e) {
      anexo.t4.addError(new DeclError("E_Formato", new String[] {currentField}, request.getString(currentField)));
      numErros++;
    }

    // Zero means every field present in the request was accepted.
    return numErros;
  }

  /**
   * Amounts must carry exactly two decimal digits after a single comma.
   */
  private static boolean validateAmmount(String value) {
    return validateDecimal(value, 2);
  }

  // Requires exactly one comma followed by exactly 'precision' digits (none when precision is 0).
  private static boolean validateDecimal(String value, int precision) {
    int idx = value.indexOf(",");
    boolean hasVirgula = idx != -1 && idx != value.length();
    if (precision > 0 && !hasVirgula) {
      return false;
    }
    if (precision == 0 && hasVirgula) {
      return false;
    }
    if (hasVirgula) {
      // A second comma after the first rejects the value, for example "1,2,34".
      if (value.indexOf(",", idx + 1) != -1) {
        return false;
      }
      // The comma must sit precision + 1 characters from the end. For "1234,56" with precision 2,
      // idx 4 equals 7 - 3, so it passes; "123,456" has idx 3 against 4 and fails.
      if (idx != value.length() - (precision + 1)) {
        return false;
      }
    }
    // Digits are not checked here, so "ab,cd" passes; Long.parseLong in the caller then throws,
    // and the caller's catch block records the error.
    return true;
  }

}
