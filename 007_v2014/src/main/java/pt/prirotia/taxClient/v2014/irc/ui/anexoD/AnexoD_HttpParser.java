/*
 * Reads the submitted form values for one AnexoD from a Request into the model's tables, t3
 * through t10, and returns how many fields were rejected. Each request key is a table and field
 * code, then "__", then the index argument. Amounts must have a comma followed by exactly two
 * characters; they are stored as a long in hundredths once the dots and the comma are removed.
 * Rate fields allow one decimal digit and become shorts. A rejected field adds an E_Formato
 * DeclError to the table that owns it, and parsing carries on with the next field.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import static pt.opensoft.util.StringUtil.remove;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.msg.Request;

/**
 * All methods are static and no state lives between calls. parse does the reading, and the two
 * private validators decide whether the comma in a submitted number sits in the one allowed
 * position before the value is stripped and parsed.
 */
public class AnexoD_HttpParser {

    /**
     * Writes into anexoD in place and returns the number of E_Formato errors it added across all
     * tables, so 0 means no present field was rejected. A key missing from the request leaves that
     * model value as it was. The one exception is table 8, whose line list is replaced on every
     * call. Every field has its own try block, so one bad value never stops the fields after it.
     * The only read outside a try is the table 8 line count.
     */
    public static int parse(Request request, AnexoD anexoD, long idx) {
        // Shared by all blocks and set as the first statement of each try. Because building the
        // key cannot throw, the matching catch always reports the field that was being read when
        // the exception happened.
        String currentField = null;
        // Raised by exactly one for each rejected field, in one of two places. The else branch
        // counts a value that fails validation; the catch counts a value whose parsing, sign check
        // or setter throws. It is returned unchanged at the end.
        int numErros = 0;

        // Most numeric fields below repeat this sequence in the same order. Strip dots and trim,
        // check the comma position, strip the comma, parse as long, reject negatives, then call
        // the table's setter. Changing one block does not change the others.
        try {
            // The long index is appended as plain decimal text. With idx 0 the key is
            // "AnexoD_t3_f301__0", and with idx 12 it is "AnexoD_t3_f301__12".
            currentField = "AnexoD_t3_f301__" + idx;
            // When the key is absent, the whole block is skipped. The model keeps whatever f301 it
            // already held, and no error is counted.
            if (request.getValue(currentField) != null) {
                // Dots are removed wherever they appear, and then the ends are trimmed. "1.234,56"
                // becomes "1234,56", and " 1.2.3,45 " becomes "123,45". The positions of the dots
                // are never checked; only the comma is validated next.
                String moneyValue = remove(request.getString(currentField), ".").trim();
                // Passes only when a single comma is followed by exactly two characters. "1234,56"
                // passes. "1234", "1234,5" and "12,34,56" fail and go to the else branch without
                // any parsing.
                if (validateAmmount(moneyValue)) {
                    // Removing the comma scales the amount to hundredths. "1234,56" becomes
                    // "123456", and "0,05" becomes "005".
                    moneyValue = remove(moneyValue, ",");
                    // parseLong turns "123456" into 123456 and "005" into 5. Letters, inner
                    // spaces, or digits beyond the long range throw NumberFormatException. The
                    // catch below turns that into the same format error as a failed validation.
                    long lValue = Long.parseLong(moneyValue);
                    // validateAmmount does not look at signs, so a leading minus gets this far.
                    // "-5,00" parses to -500, and this throw sends it to the catch. "-0,00" parses
                    // to 0 and is accepted.
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    // Passes the value in hundredths to table 3. If the setter itself throws, the
                    // catch below records a format error for this same field.
                    anexoD.t3.setF301(lValue, false);
                } else {
                    // The DeclError holds the error code, the field key as its only argument, and
                    // the raw request text from before the dots were removed.
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            // Reached when parsing, the negative check or the setter throws. It reads the raw text
            // again from the request instead of using moneyValue, which is out of scope here and
            // might never have been assigned.
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // f302 repeats the f301 handling with its own key and setter. A new field needs both its
        // key string and its setter changed together, or the value and its errors go to different
        // places.
        try {
            currentField = "AnexoD_t3_f302__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF302(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            // Errors for table 3 fields are added to anexoD.t3 in the order these blocks run, not
            // in numeric field order.
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f303 is the last of the first run of consecutive table 3 amounts before f313 and
            // f314.
            currentField = "AnexoD_t3_f303__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF303(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f313 and f314 are read between f303 and f304, so their errors come before f304's on
            // table 3.
            currentField = "AnexoD_t3_f313__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF313(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f314__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF314(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f314a is a text field. No dot, comma, trim or sign handling applies; the request
            // string goes straight to the setter after the presence check.
            currentField = "AnexoD_t3_f314a__" + idx;
            if (request.getValue(currentField) != null) {
                // There is no else branch, so the only way this field is rejected is for getString
                // or setF314a to throw. Any text the setter accepts is stored exactly as
                // submitted.
                anexoD.t3.setF314a(request.getString(currentField), false);
            }
        } catch (Exception e) {
            // The same reporting as the amount catches, so text fields and amount fields produce
            // errors of the same shape on table 3.
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f304__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF304(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f304a, like f314a, is stored as raw text. It is read right after its amount field
            // f304.
            currentField = "AnexoD_t3_f304a__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t3.setF304a(request.getString(currentField), false);
            }
        } catch (Exception e) {
            // A failure here counts once, even when f304 just above was also rejected. Each
            // field's error is independent of its neighbours.
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f305 through f311 each repeat the standard amount handling and write through their
            // own table 3 setters.
            currentField = "AnexoD_t3_f305__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF305(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f306__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF306(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f307__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF307(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f308__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF308(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f309__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF309(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f310__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF310(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f311__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF311(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f315 and its text companion f315a run after f311 and before f312, so the table 3
            // errors follow this order.
            currentField = "AnexoD_t3_f315__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF315(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Unlike the amount fields, this value is not trimmed, so leading or trailing spaces
            // reach setF315a as submitted.
            currentField = "AnexoD_t3_f315a__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t3.setF315a(request.getString(currentField), false);
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f312 and its text companion f312a are the last table 3 fields. After them, parsing
            // moves to table 4.
            currentField = "AnexoD_t3_f312__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t3.setF312(lValue, false);
                } else {
                    anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t3_f312a__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t3.setF312a(request.getString(currentField), false);
            }
        } catch (Exception e) {
            anexoD.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Table 4 starts here. Its errors are added to anexoD.t4, while numErros keeps one
            // running count across all tables.
            currentField = "AnexoD_t4_f401__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF401(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f402 through f409 repeat the amount handling in numeric order, each through its own
            // table 4 setter.
            currentField = "AnexoD_t4_f402__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF402(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f403__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF403(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f404__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF404(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f405__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF405(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f406__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF406(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f407__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF407(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f408__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF408(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f409__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF409(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f412 and f413 run before f410, f410a and f411, so their errors come first on table
            // 4.
            currentField = "AnexoD_t4_f412__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF412(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f413__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF413(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t4_f410__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF410(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f410a is the only text field in table 4. It is stored without trimming or format
            // checks, and only an exception rejects it.
            currentField = "AnexoD_t4_f410a__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t4.setF410a(request.getString(currentField), false);
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f411 is the last table 4 field. It uses the same amount rules, so "0,00" is stored
            // as 0 and "0" is rejected for having no comma.
            currentField = "AnexoD_t4_f411__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t4.setF411(lValue, false);
                } else {
                    anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Table 5 holds two amounts, f501 and f502. Their errors are added to anexoD.t5.
            currentField = "AnexoD_t5_f501__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t5.setF501(lValue, false);
                } else {
                    anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t5_f502__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t5.setF502(lValue, false);
                } else {
                    anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Table 6 mixes three kinds of input: a date read with getDate, an integer read with
            // getIntValue, and an amount handled like the earlier tables.
            currentField = "AnexoD_t6_f601__" + idx;
            if (request.getValue(currentField) != null) {
                // The text is read with the pattern "yyyy/MM/dd": four-digit year, month and day
                // separated by slashes. If getDate or the setter throws, the catch records a
                // format error for f601.
                anexoD.t6.setF601(request.getDate(currentField, "yyyy/MM/dd"), false);
            }
        } catch (Exception e) {
            // A date that fails conversion leaves f601 as it was before this call, because the
            // setter is never reached.
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t6_f602__" + idx;
            if (request.getValue(currentField) != null) {
                // No comma or dot stripping happens before getIntValue, so the request's own
                // conversion decides what text is accepted for f602. Only an exception marks it as
                // rejected.
                anexoD.t6.setF602(request.getIntValue(currentField), false);
            }
        } catch (Exception e) {
            // Same error shape as the other fields. The raw text is read again because the failed
            // conversion produced no value to report.
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f603 returns to the standard amount handling, so it needs a comma with two
            // characters after it.
            currentField = "AnexoD_t6_f603__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t6.setF603(lValue, false);
                } else {
                    anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Table 7 begins. Every field from here to f721 is an amount with the standard
            // handling, and its errors are added to anexoD.t7.
            currentField = "AnexoD_t7_f701__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF701(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f702__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF702(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f703__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF703(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f704__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF704(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f705__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF705(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f706__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF706(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f707__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF707(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f708__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF708(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f709__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF709(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f710__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF710(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f711__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF711(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f712__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF712(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f713__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF713(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f714__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF714(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f715__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF715(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f716__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF716(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f722 to f725 run before f717 to f721, so the errors from these four come first on
            // table 7.
            currentField = "AnexoD_t7_f722__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF722(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f723__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF723(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f724__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF724(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f725__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF725(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f717 through f721 close table 7 in numeric order.
            currentField = "AnexoD_t7_f717__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF717(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f718__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF718(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f719__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF719(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f720__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF720(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t7_f721__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t7.setF721(lValue, false);
                } else {
                    anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // The number of table 8 lines comes from its own key, and this read is outside any try
        // block. If getIntValue throws here, the exception leaves parse, tables 9 and 10 are not
        // read, and no count is returned.
        int numLinhas = request.getIntValue("AnexoD_t8_l1_numLinhas__" + idx);
        // Any lines already held in t8.l1 are discarded. After this call the list holds only lines
        // rebuilt from this request.
        anexoD.t8.l1 = new ArrayList<Table_8.Line_1>(); // the table grows as lines are read
        // i runs from 0 to numLinhas - 1. If numLinhas is 0 or negative, the body never runs and
        // t8.l1 stays empty.
        for (int i = 0; i < numLinhas; i++) {
            // Becomes true once any of the three line fields has been stored. A line with none of
            // them set is left out, so an index with no keys adds no empty line.
            boolean filled = false;
            // A fresh line for each index. Its values reach the model only if it is added to t8.l1
            // at the end of this iteration.
            Table_8.Line_1 line = new Table_8.Line_1();

            try {
                // The line index goes inside the key and the annex index stays at the end. With i
                // 2 and idx 0, the key is "AnexoD_t8_l1_i2_f1__0".
                currentField = "AnexoD_t8_l1_i" + i + "_f1__" + idx;
                if (request.getValue(currentField) != null) {
                    // The text is stored as given. filled is set only after the setter returns, so
                    // a throwing setter leaves the line unmarked by f1.
                    line.setF1(request.getString(currentField), false);
                    filled = true;
                }
            } catch (Exception e) {
                // Errors from any line field are added to table 8 itself, not to the line. The key
                // inside the error still names the line index.
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            try {
                currentField = "AnexoD_t8_l1_i" + i + "_f2__" + idx;
                if (request.getValue(currentField) != null) {
                    // getLongValue converts the text itself, so f2 gets none of the dot or comma
                    // stripping used for amounts.
                    line.setF2(request.getLongValue(currentField), false);
                    filled = true;
                }
            } catch (Exception e) {
                // A rejected f2 does not stop f3 of the same line from being read, and the line
                // can still be added if f1 or f3 was stored.
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            try {
                currentField = "AnexoD_t8_l1_i" + i + "_f3__" + idx;
                if (request.getValue(currentField) != null) {
                    // f3 is an amount: "2.500,00" becomes "2500,00" here and 250000 hundredths
                    // before setF3 is called.
                    String moneyValue = remove(request.getString(currentField), ".").trim();
                    if (validateAmmount(moneyValue)) {
                        moneyValue = remove(moneyValue, ",");
                        long lValue = Long.parseLong(moneyValue);
                        if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                        // This is the only path in this block that marks the line as filled. A
                        // value that fails validation or parsing does not add the line on its own.
                        line.setF3(lValue, false);
                        filled = true;
                    } else {
                        // A failed f3 still lets the line be added if f1 or f2 was stored. In that
                        // case the line goes into the list without an f3 value.
                        anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                        numErros++;
                    }
                }
            } catch (Exception e) {
                anexoD.t8.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                numErros++;
            }
            // Lines are appended in index order. If index 1 of 3 has no stored field, the list
            // holds two lines, and the line from index 2 sits at position 1.
            if (filled)
                anexoD.t8.l1.add(line);
        }
        try {
            // Table 9 starts with two fields read through getShortValue. Non-numeric or
            // out-of-range text is rejected only if that accessor or the setter throws.
            currentField = "AnexoD_t9_fN_2_1__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t9.setFN_2_1(request.getShortValue(currentField), false);
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // fN_1_1 is read after fN_2_1. Both go straight from the request accessor to their
            // setters, with no separate validation step.
            currentField = "AnexoD_t9_fN_1_1__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t9.setFN_1_1(request.getShortValue(currentField), false);
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Amounts f901 through f906 of table 9 follow, each with the standard handling and
            // errors added to anexoD.t9.
            currentField = "AnexoD_t9_f901__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF901(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t9_f902__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF902(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t9_f903__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF903(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t9_f904__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF904(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t9_f905__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF905(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t9_f906__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t9.setF906(lValue, false);
                } else {
                    anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t9.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // Table 10 opens with an option value read as a byte through getByteValue. Only an
            // exception marks it as a format error.
            currentField = "AnexoD_t10_fQ10_opcao__" + idx;
            if (request.getValue(currentField) != null) {
                anexoD.t10.setFQ10_opcao(request.getByteValue(currentField), false);
            }
        } catch (Exception e) {
            // The raw text is reported for the option field too, so a rejected option shows what
            // was submitted.
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1001 through f1005 are table 10 amounts with the two-character rule after the
            // comma.
            currentField = "AnexoD_t10_f1001__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1001(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1002__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1002(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1003__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1003(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1004__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1004(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1005__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1005(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1006__" + idx;
            if (request.getValue(currentField) != null) {
                // Rate fields allow one decimal digit and are validated on the raw string, with no
                // dot stripping or trimming. "12,5" passes; "12,50", "12" and "1.2" fail and go to
                // the else branch.
                if (validateDecimal(request.getString(currentField), 1)) {
                    // Removing the comma scales the rate by ten: "12,5" becomes "125", and "0,0"
                    // becomes "00".
                    String taxValue = remove(request.getString(currentField), ",");
                    // parseShort turns "125" into 125. Values above 32767, such as "4000,0", and
                    // text with spaces, such as " 12,5", throw and are caught. A minus sign
                    // passes, and no negative check follows, so "-1,5" reaches setF1006 as -15.
                    anexoD.t10.setF1006(Short.parseShort(taxValue), false);
                } else {
                    // Reported exactly like a rejected amount, with the key and the raw submitted
                    // text.
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            // Catches parse failures from parseShort and exceptions from the setter; both are
            // counted once.
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1007 and f1008 are amounts read between the first two rate fields.
            currentField = "AnexoD_t10_f1007__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1007(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1008__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1008(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1009 is the second rate field and follows the same one-decimal rule as f1006: "7,0"
            // is stored as 70.
            currentField = "AnexoD_t10_f1009__" + idx;
            if (request.getValue(currentField) != null) {
                if (validateDecimal(request.getString(currentField), 1)) {
                    String taxValue = remove(request.getString(currentField), ",");
                    anexoD.t10.setF1009(Short.parseShort(taxValue), false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1010 through f1013 are amounts with the standard handling.
            currentField = "AnexoD_t10_f1010__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1010(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1011__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1011(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1012__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1012(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1013__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1013(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1014 and f1015 are consecutive rate fields with one decimal digit, each validated
            // on its untrimmed text.
            currentField = "AnexoD_t10_f1014__" + idx;
            if (request.getValue(currentField) != null) {
                if (validateDecimal(request.getString(currentField), 1)) {
                    String taxValue = remove(request.getString(currentField), ",");
                    anexoD.t10.setF1014(Short.parseShort(taxValue), false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            currentField = "AnexoD_t10_f1015__" + idx;
            if (request.getValue(currentField) != null) {
                if (validateDecimal(request.getString(currentField), 1)) {
                    String taxValue = remove(request.getString(currentField), ",");
                    anexoD.t10.setF1015(Short.parseShort(taxValue), false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        try {
            // f1016 is the last field read; the method returns straight after it.
            currentField = "AnexoD_t10_f1016__" + idx;
            if (request.getValue(currentField) != null) {
                String moneyValue = remove(request.getString(currentField), ".").trim();
                if (validateAmmount(moneyValue)) {
                    moneyValue = remove(moneyValue, ",");
                    long lValue = Long.parseLong(moneyValue);
                    if (lValue < 0) throw new Exception("Valor não pode ser negativo");
                    anexoD.t10.setF1016(lValue, false);
                } else {
                    anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
                    numErros++;
                }
            }
        } catch (Exception e) {
            anexoD.t10.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
            numErros++;
        }
        // The count covers every table, table 8 lines included. The errors themselves stay on the
        // tables they were added to.
        return numErros;
    }

    /**
     * Validates the ammount format
     */
    private static boolean validateAmmount(String value) {
        // Amounts need exactly two characters after a single comma. Whether those characters are
        // digits is left to the later parseLong.
        return validateDecimal(value, 2);
    }

    /**
     * Validates decimal format
     */
    private static boolean validateDecimal(String value, int precision) {
        // Index of the first comma, or -1 when the value has none.
        int idx = value.indexOf(",");
        // True when a comma was found in the value.
        boolean hasVirgula = idx != -1 && idx != value.length();
        // A positive precision requires a comma: with precision 2, "1234" returns false, and so
        // does any value with no comma.
        if (precision > 0 && !hasVirgula) return false;
        // A precision of zero forbids a comma instead, so "12,3" returns false under it.
        if (precision == 0 && hasVirgula) return false;
        // Looks for another comma after the first one; "1,2,34" returns false even though a comma
        // does sit two characters from the end.
        if (hasVirgula && value.indexOf(",", idx + 1) != -1) return false;
        // The comma must sit exactly precision characters from the end. For "1234,56", length 7
        // and precision 2 put the required index at 7 - 3 = 4, where the comma is. For "1234,5",
        // the required index is 6 - 3 = 3, and the comma at 4 fails.
        if (hasVirgula && idx != value.length() - (precision + 1)) return false;
        // Only the count and position of the comma are checked, so "ab,cd" returns true here. It
        // is rejected later when parseLong throws and the caller's catch records a format error.
        return true;
    }
}
