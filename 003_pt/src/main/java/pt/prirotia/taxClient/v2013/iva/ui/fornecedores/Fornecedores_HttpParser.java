/*
 * Reads one submitted form for a supplier declaration and loads its values into the given
 * Fornecedores object's table 2, returning how many fields could not be read. Table 2 holds five
 * repeating line lists (l1 to l5) followed by a set of single table-level fields, and each is
 * filled in that order from request keys built from the list number, row index, field number and
 * the caller's idx suffix. Each field is read in its own try block, so a bad value records a
 * "E_Formato" DeclError on the table and parsing goes on with the next field. Money fields pass
 * through validateAmmount and validateDecimal before being stored as whole numbers with the
 * decimal comma removed.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Has no fields, so a call's only effects are on the Request it reads and the Fornecedores it
 * fills.
 */
public class Fornecedores_HttpParser {

  /**
   * Fills fornecedores.t2 from request and returns the number of format errors found. idx is
   * appended to every key after a double underscore, which lets one request carry several forms
   * side by side, each read by a separate call with its own idx. The lists l1 to l5 are replaced
   * on each call, while the table-level fields are only set when their key is present, so those
   * fields keep any earlier value when the request lacks them.
   */
  public static int parse(final Request request, final Fornecedores fornecedores, final long idx) {

    // Shared by every block. It is assigned as the first statement inside each try, so when a
    // catch runs it names the key that was being read, and the error points at the right field.
    String currentField = null;
    // Increased by exactly one for each field that fails, whether the failure comes from an
    // exception or from a failed amount check, and returned at the end.
    int numErros = 0;

    // Row count for list l1, sent by the form along with the rows. Rows are read for indexes 0 up
    // to this count minus one, so a count of zero or less leaves the list empty.
    final int numLinhas1 = request.getIntValue("Fornecedores_t2_l1_numLinhas__" + idx);

    // A new list replaces whatever l1 held before, so rows from an earlier parse are never mixed
    // with rows from this request.
    fornecedores.t2.l1 = new ArrayList<Table_2.Line_1>();

    for (int i = 0; i < numLinhas1; i++) {
      // Becomes true only once a field of this row has been read and stored without error, and
      // decides below whether the row is kept.
      boolean filled = false;
      // Each row gets its own Line_1 even if it is later dropped, so a rejected row leaves nothing
      // behind in the list.
      final Table_2.Line_1 line = new Table_2.Line_1();

      try {
        // Key layout is list, row, field and suffix: for row 3 and idx 7 this gives
        // "Fornecedores_t2_l1_i3_f1__7".
        currentField = "Fornecedores_t2_l1_i" + i + "_f1__" + idx;
        // A key that is absent from the request is not an error; the field is simply left unset
        // and does not count towards filled.
        if (request.getValue(currentField) != null) {
          // filled is set after the setter returns, so a setter that throws leaves filled
          // unchanged for this field.
          line.setF1(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        // The error carries the key as its argument and the raw submitted text, so the message can
        // show both which field failed and what was typed.
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f2__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF2(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f3__" + idx;
        if (request.getValue(currentField) != null) {
          // Read through getLongValue, so text that the request cannot turn into a long ends in
          // the catch below as a format error.
          line.setF3(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f4__" + idx;
        if (request.getValue(currentField) != null) {
          // Read as a short through getShortValue; a failure is handled like any other field in
          // the catch below.
          line.setF4(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f5__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF5(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f6__" + idx;
        if (request.getValue(currentField) != null) {
          // Dots are removed first as thousands separators, then the text is trimmed. Example:
          // "1.234,56" becomes "1234,56".
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          // Only text with a single comma followed by exactly two characters passes; "1234,56"
          // passes, while "1234", "12,5" and "1,2,34" fail.
          if (validateAmmount(moneyValue)) {
            // With the comma removed the amount becomes a count of hundredths: "1234,56" turns
            // into "1234" and "56" joined as "123456", parsed as 123456.
            moneyValue = StringUtil.remove(moneyValue, ",");
            // Digits are not checked by the validators, so text such as "1a,00" passes the comma
            // check and fails here with NumberFormatException, which the catch below reports as a
            // format error.
            final long lValue = Long.parseLong(moneyValue);
            // A negative amount such as "-5,00" parses to -500 and is rejected by throwing, so it
            // reaches the same catch and produces the same "E_Formato" error as bad text.
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            // Only amounts that passed every check are stored, and only then does the row count as
            // filled.
            line.setF6(lValue, false);
            filled = true;
          } else {
            // A failed amount check does not throw, so this branch reports and counts it itself;
            // the catch below is not also reached, so each bad amount adds one error.
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        // Covers parse failures and the negative-amount throw from the block above, using the key
        // set at the top of this try.
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l1_i" + i + "_f7__" + idx;
        if (request.getValue(currentField) != null) {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF7(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      // Rows in which no field was stored are skipped rather than added empty. Indexes are not
      // kept: if rows 0 and 2 have values and row 1 has none, the list holds two lines, the second
      // one taken from row 2.
      if (filled) {
        fornecedores.t2.l1.add(line);
      }
    }

    // List l2 is read the same way as l1, with fields f8 to f14 in the same order of types: two
    // strings, a long, a short, a string and two amounts.
    final int numLinhas2 = request.getIntValue("Fornecedores_t2_l2_numLinhas__" + idx);

    fornecedores.t2.l2 = new ArrayList<Table_2.Line_2>();

    // As with l1, a count of zero or less reads no rows and leaves l2 empty.
    for (int i = 0; i < numLinhas2; i++) {
      boolean filled = false;
      final Table_2.Line_2 line = new Table_2.Line_2();

      try {
        // Field numbers keep counting across lists, so this key ends in "_f8__" while also
        // carrying "l2" and the row index.
        currentField = "Fornecedores_t2_l2_i" + i + "_f8__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF8(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f9__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF9(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f10__" + idx;
        if (request.getValue(currentField) != null) {
          // A value that getLongValue cannot read is caught and counted like the matching l1
          // field.
          line.setF10(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f11__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF11(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f12__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF12(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f13__" + idx;
        if (request.getValue(currentField) != null) {
          // Same amount pipeline as in l1: "98,00" becomes 9800, and a value without a two-digit
          // comma part is reported as a format error.
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF13(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l2_i" + i + "_f14__" + idx;
        if (request.getValue(currentField) != null) {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF14(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      // Same rule as for l1: a row is kept only if at least one of its fields was stored.
      if (filled) {
        fornecedores.t2.l2.add(line);
      }
    }

    // List l3 follows the same pattern with fields f15 to f21.
    final int numLinhas3 = request.getIntValue("Fornecedores_t2_l3_numLinhas__" + idx);

    // Replaced on each call, like the other lists.
    fornecedores.t2.l3 = new ArrayList<Table_2.Line_3>();

    for (int i = 0; i < numLinhas3; i++) {
      boolean filled = false;
      final Table_2.Line_3 line = new Table_2.Line_3();

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f15__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF15(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f16__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF16(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f17__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF17(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f18__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF18(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f19__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF19(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f20__" + idx;
        if (request.getValue(currentField) != null) {
          // Amount text loses its dots and surrounding spaces before validation, so " 10.000,00 "
          // is checked as "10000,00" and stored as 1000000.
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF20(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l3_i" + i + "_f21__" + idx;
        if (request.getValue(currentField) != null) {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF21(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      // A row kept here always has at least one field set; a row whose fields all failed adds
      // errors but no line.
      if (filled) {
        fornecedores.t2.l3.add(line);
      }
    }

    // List l4 follows the same pattern with fields f22 to f28.
    final int numLinhas4 = request.getIntValue("Fornecedores_t2_l4_numLinhas__" + idx);

    // Replaced on each call, like the other lists.
    fornecedores.t2.l4 = new ArrayList<Table_2.Line_4>();

    for (int i = 0; i < numLinhas4; i++) {
      boolean filled = false;
      final Table_2.Line_4 line = new Table_2.Line_4();

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f22__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF22(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f23__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF23(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f24__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF24(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f25__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF25(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f26__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF26(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f27__" + idx;
        if (request.getValue(currentField) != null) {
          // Amounts in l4 follow the same rules: one comma, two characters after it, no minus
          // sign.
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF27(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l4_i" + i + "_f28__" + idx;
        if (request.getValue(currentField) != null) {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF28(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      // Rows are appended in index order, skipping those with nothing stored.
      if (filled) {
        fornecedores.t2.l4.add(line);
      }
    }

    // List l5 follows the same pattern with fields f29 to f35, the last of the repeating lists.
    final int numLinhas5 = request.getIntValue("Fornecedores_t2_l5_numLinhas__" + idx);

    // Replaced on each call, like the other lists.
    fornecedores.t2.l5 = new ArrayList<Table_2.Line_5>();

    for (int i = 0; i < numLinhas5; i++) {
      boolean filled = false;
      final Table_2.Line_5 line = new Table_2.Line_5();

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f29__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF29(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f30__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF30(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f31__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF31(request.getLongValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f32__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF32(request.getShortValue(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f33__" + idx;
        if (request.getValue(currentField) != null) {
          line.setF33(request.getString(currentField), false);
          filled = true;
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f34__" + idx;
        if (request.getValue(currentField) != null) {
          // Same amount pipeline; "0,00" is accepted and stored as 0, since only values below zero
          // are rejected.
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF34(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      try {
        currentField = "Fornecedores_t2_l5_i" + i + "_f35__" + idx;
        if (request.getValue(currentField) != null) {
          String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
          if (validateAmmount(moneyValue)) {
            moneyValue = StringUtil.remove(moneyValue, ",");
            final long lValue = Long.parseLong(moneyValue);
            if (lValue < 0) {
              throw new Exception("Valor não pode ser negativo");
            }
            line.setF35(lValue, false);
            filled = true;
          } else {
            fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
              currentField
            }, request.getString(currentField)));
            numErros++;
          }
        }
      } catch (final Exception e) {
        fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
          currentField
        }, request.getString(currentField)));
        numErros++;
      }

      // Last list: after this loop parsing moves on to the fields that belong to table 2 itself.
      if (filled) {
        fornecedores.t2.l5.add(line);
      }
    }

    // Table-level fields carry no list or row part in their key, for example
    // "Fornecedores_t2_f6__7" for idx 7, so they never clash with the row keys that reuse the same
    // field numbers.
    try {
      currentField = "Fornecedores_t2_f6__" + idx;
      if (request.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          final long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          // Stored on the table rather than on a line. Since there is no filled flag at this
          // level, an absent or failed key simply leaves the table field as it was.
          fornecedores.t2.setF6(lValue, false);
        } else {
          // Same two error paths as for row amounts: this branch for a failed comma check, the
          // catch for a parse failure or negative value.
          fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
            currentField
          }, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f7__" + idx;
      if (request.getValue(currentField) != null) {
        // Example: "2.500,10" becomes "2500,10", passes the check and is stored as 250010.
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          final long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          fornecedores.t2.setF7(lValue, false);
        } else {
          fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
            currentField
          }, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f8__" + idx;
      if (request.getValue(currentField) != null) {
        // Read as a short, unlike the amount fields around it.
        fornecedores.t2.setF8(request.getShortValue(currentField), false);
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f9__" + idx;
      if (request.getValue(currentField) != null) {
        // Stored as text with no format check in this method.
        fornecedores.t2.setF9(request.getString(currentField), false);
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f10__" + idx;
      if (request.getValue(currentField) != null) {
        // Same amount pipeline as f6 and f7 of the table.
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          final long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          fornecedores.t2.setF10(lValue, false);
        } else {
          fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
            currentField
          }, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f11__" + idx;
      if (request.getValue(currentField) != null) {
        // Same amount pipeline; a value such as "100" without a comma fails the check and is
        // counted once.
        String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ",");
          final long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          fornecedores.t2.setF11(lValue, false);
        } else {
          fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
            currentField
          }, request.getString(currentField)));
          numErros++;
        }
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f12__" + idx;
      if (request.getValue(currentField) != null) {
        // Read with getByteValue, the only byte-valued field in this method; a value the request
        // cannot read as a byte is reported by the catch below.
        fornecedores.t2.setF12(request.getByteValue(currentField), false);
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f13__" + idx;
      if (request.getValue(currentField) != null) {
        // The last two fields are stored as text as submitted, with no check here.
        fornecedores.t2.setF13(request.getString(currentField), false);
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    try {
      currentField = "Fornecedores_t2_f14__" + idx;
      if (request.getValue(currentField) != null) {
        fornecedores.t2.setF14(request.getString(currentField), false);
      }
    } catch (final Exception e) {
      fornecedores.t2.addError(new DeclError("E_Formato", new String[] {
        currentField
      }, request.getString(currentField)));
      numErros++;
    }

    // Zero means every present field was read; each failed field adds one, across all lists and
    // table fields, and the matching errors are on fornecedores.t2.
    return numErros;
  }

  /**
   * Amounts must have exactly two places after the comma, which is why the callers can remove the
   * comma and treat the result as hundredths.
   */
  private static boolean validateAmmount( String value ) {
    return validateDecimal(value, 2);
  }

  /**
   * Checks only where the comma is, not the characters around it: precision is the required number
   * of characters after a single comma, and zero means no comma at all. Empty text has no comma
   * and fails whenever precision is above zero.
   */
  private static boolean validateDecimal( String value, int precision ) {
    int idx;
    boolean hasVirgula;
    idx = value.indexOf(",");
    // True when a comma was found in value.
    hasVirgula = (idx == -1 || idx == value.length()) ? false : true;

    // se não há virgula e a precisão tem de conter casas decimais...
    if (precision > 0 && !hasVirgula) {
      return false;
    }
    // se há virgula e não é permitido ter casas decimais...
    if (precision == 0 && hasVirgula) {
      return false;
    }

    if (hasVirgula) {
      // se a virgula não é única...
      if (value.indexOf(",", idx + 1) != -1) {
        return false;
      }
      // se a virgula não está na posição correcta...
      if (idx != (value.length() - (precision + 1))) {
        return false;
      }
    }
    // Reaching here means the comma layout fits; whether the rest are digits is left to
    // Long.parseLong in the callers.
    return true;
  }
}
