/*
 * Copies the submitted values of one Clientes annex, chosen by idx, from a Request into
 * clientes.t2 and returns how many values failed to parse. Every request key is a field path
 * followed by "__" and idx, so several annex instances can share one request. The two repeating
 * line groups are rebuilt from a submitted line count, and the scalar fields are set one at a
 * time. Each field has its own try block, so a bad value records an "E_Formato" DeclError on t2
 * and parsing carries on with the next field. Money amounts go through validateAmmount and are
 * stored as whole cents.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class Clientes_HttpParser {

    /**
     * Fills clientes in place and returns the number of DeclErrors this call added; zero means
     * every field present in the request parsed. A field missing from the request (getValue
     * returns null) is skipped without an error and leaves the value already in t2 untouched. The
     * l1 and l3 line lists are the exception, since they are always replaced.
     */
    public static int parse(Request request, Clientes clientes, long idx) {
        // Holds the key being read, so each catch block can report that key and its raw text in
        // the DeclError.
        String currentField = null;
        boolean filled;
        int numErros = 0;

        // The line count comes from its own key, and line i reads its fields under "_i" + i, so
        // any line keys at or past the count are ignored.
        int numLinhas1 = request.getIntValue("Clientes_t2_l1_numLinhas__" + idx);
        // Replacing the list drops any lines t2 held before, so after the call the lines come only
        // from this request.
        clientes.t2.l1 = new ArrayList<Table_2.Line_1>();
        for (int i = 0; i < numLinhas1; i++) {
            // Records whether at least one field of this line was set; a line whose fields are all
            // absent or invalid is not added, so blank rows disappear.
            filled = false;
            Table_2.Line_1 line = new Table_2.Line_1();
            try {
                currentField = "Clientes_t2_l1_i" + i + "_f1__" + idx;
                if (request.getValue(currentField) != null) {
                    line.setF1(request.getLongValue(currentField), false);
                    filled = true;
                }
            } catch (Exception e) {
                clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            try {
                currentField = "Clientes_t2_l1_i" + i + "_f3__" + idx;
                if (request.getValue(currentField) != null) {
                    // Dots are stripped before validation and the comma afterwards, so "1.234,56"
                    // becomes "1234,56", passes the check, then becomes 123456, the amount in
                    // cents.
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                    // validateAmmount demands a single comma with exactly two characters after it,
                    // so "12" or "12,5" is rejected here without an exception. Text such as
                    // "ab,cd" passes this check, then fails in Long.parseLong and is reported by
                    // the catch below.
                    if (validateAmmount(moneyValue)) {
                        moneyValue = StringUtil.remove(moneyValue, ",");
                        long lValue = Long.parseLong(moneyValue);
                        if (lValue < 0) {
                            // A negative amount is turned into an exception so it is reported
                            // through the same catch and counted once, like any other format
                            // error.
                            throw new Exception("Valor não pode ser negativo");
                        }
                        line.setF3(lValue, false);
                        filled = true;
                    } else {
                        // Only one of this branch and the catch runs for a field, so numErros
                        // rises by exactly one for each bad field.
                        clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request
                                .getString(currentField)));
                        numErros++;
                    }
                }
            } catch (Exception e) {
                clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            // A line with one good field and one bad field is still kept with only the good value,
            // while the error for the bad field stays on t2.
            if (filled) {
                clientes.t2.l1.add(line);
            }
        }
        // The scalar amounts f2, f4, f5 and f6 use the same money parsing as the line amounts.
        try {
            currentField = "Clientes_t2_f2__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = StringUtil.remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) {
                        throw new Exception("Valor não pode ser negativo");
                    }
                    clientes.t2.setF2(lValue, false);
                } else {
                    clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // Same pattern as the l1 group: f5 is stored as text and f6 as a money amount in cents.
        int numLinhas3 = request.getIntValue("Clientes_t2_l3_numLinhas__" + idx);
        clientes.t2.l3 = new ArrayList<Table_2.Line_3>();
        for (int i = 0; i < numLinhas3; i++) {
            filled = false;
            Table_2.Line_3 line = new Table_2.Line_3();
            try {
                currentField = "Clientes_t2_l3_i" + i + "_f5__" + idx;
                if (request.getValue(currentField) != null) {
                    line.setF5(request.getString(currentField), false);
                    filled = true;
                }
            } catch (Exception e) {
                clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            try {
                currentField = "Clientes_t2_l3_i" + i + "_f6__" + idx;
                if (request.getValue(currentField) != null) {
                    String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                    if (validateAmmount(moneyValue)) {
                        moneyValue = StringUtil.remove(moneyValue, ",");
                        long lValue = Long.parseLong(moneyValue);
                        if (lValue < 0) {
                            throw new Exception("Valor não pode ser negativo");
                        }
                        line.setF6(lValue, false);
                        filled = true;
                    } else {
                        clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request
                                .getString(currentField)));
                        numErros++;
                    }
                }
            } catch (Exception e) {
                clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            if (filled) {
                clientes.t2.l3.add(line);
            }
        }
        try {
            currentField = "Clientes_t2_f4__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = StringUtil.remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) {
                        throw new Exception("Valor não pode ser negativo");
                    }
                    clientes.t2.setF4(lValue, false);
                } else {
                    clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f5__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = StringUtil.remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) {
                        throw new Exception("Valor não pode ser negativo");
                    }
                    clientes.t2.setF5(lValue, false);
                } else {
                    clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f6__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = StringUtil.remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) {
                        throw new Exception("Valor não pode ser negativo");
                    }
                    clientes.t2.setF6(lValue, false);
                } else {
                    clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // f7 and f9 use the typed short and byte getters, and any exception those getters raise
        // lands in the catch as a format error.
        try {
            currentField = "Clientes_t2_f7__" + idx;
            if (request.getValue(currentField) != null) {
                clientes.t2.setF7(request.getShortValue(currentField), false);
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f8__" + idx;
            if (request.getValue(currentField) != null) {
                // f8, f10 and f11 are copied as raw text, with no format check here.
                clientes.t2.setF8(request.getString(currentField), false);
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f9__" + idx;
            if (request.getValue(currentField) != null) {
                clientes.t2.setF9(request.getByteValue(currentField), false);
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f10__" + idx;
            if (request.getValue(currentField) != null) {
                clientes.t2.setF10(request.getString(currentField), false);
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "Clientes_t2_f11__" + idx;
            if (request.getValue(currentField) != null) {
                clientes.t2.setF11(request.getString(currentField), false);
            }
        } catch (Exception e) {
            clientes.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // Counts only the errors this call added; errors t2 already held are not included.
        return numErros;
    }

    /**
     * Money amounts must be written with exactly two decimal places.
     */
    private static boolean validateAmmount(String value) {
        return validateDecimal(value, 2);
    }

    /**
     * Checks where the comma sits, not the digits. When precision > 0 there must be exactly one
     * comma with exactly precision characters after it; when precision is 0 no comma is allowed.
     * With precision 2, "5,00" has its comma at index 1 = 4 - 3 and passes, while "5,0", "5" and
     * "" fail.
     */
    private static boolean validateDecimal(String value, int precision) {
        int idx = value.indexOf(",");
        boolean hasVirgula = idx == -1 || idx == value.length() ? false : true;
        if (precision > 0 && !hasVirgula) {
            return false;
        } else if (precision == 0 && hasVirgula) {
            return false;
        }
        if (hasVirgula) {
            if (value.indexOf(",", idx + 1) != -1) {
                return false;
            }
            // Example with precision 2: "12,345" has its comma at 2, but 6 - 3 = 3, so it fails.
            if (idx != value.length() - (precision + 1)) {
                return false;
            }
        }
        return true;
    }

}
