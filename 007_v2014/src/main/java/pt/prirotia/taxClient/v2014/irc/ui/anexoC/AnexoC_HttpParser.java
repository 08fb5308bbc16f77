/*
 * Converts the form fields of one request into values on an AnexoC object, one field at a time.
 * parse builds each field name from a fixed prefix plus the idx suffix and reads the text only
 * when the request holds that name. It checks the text's shape with validateAmmount or
 * validateDecimal, strips the separators and stores the resulting integer on the matching table
 * object: t3, t4, t5 or t6. Each field that fails its check, its parse or the non-negative rule
 * adds one E_Formato DeclError to that same table and one to the count parse returns. The fields
 * are handled one after another, and a failure in one never stops the rest.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class AnexoC_HttpParser {

    /**
     * Returns how many fields were rejected; zero means every field present in the request was
     * stored. A field missing from the request is neither stored nor counted, so the target keeps
     * whatever it held before. Amount fields become a long with the two decimal digits folded in,
     * so "1.234,56" gives 123456. Rate fields become a short the same way, so "12,50" gives 1250.
     * Every setter is called with false as its second argument.
     */
    public static int parse(Request req, AnexoC anexoC, long idx) {
        // Holds the name of the field being handled so that each catch block reports that name. It
        // is set as the first statement of each try, before anything there can throw.
        String currentField=null;
        // Counts rejected fields, one for each failed step below, and is returned at the end.
        int numErros=0;
        try {
            // A field name is the table, the field and a double underscore before idx. With idx 3
            // this reads AnexoC_t3_f1__3, and every field in this call uses the same idx.
            currentField="AnexoC_t3_f1__"+idx;
      // Only a field absent from the request is skipped without error. A value that is present but
      // empty is not skipped here and goes on to the checks below.
      if(req.getValue(currentField) != null) {
        // Dots are removed as thousands separators and surrounding spaces are trimmed before
        // validation, so " 1.234,56 " is checked as "1234,56".
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        // Rejects any amount that lacks exactly two characters after a single comma, such as
        // "1234" or "1234,5". Letters and other stray characters are not caught here but by
        // parseLong below.
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          // Dropping the comma scales the value by one hundred: "1234,56" becomes 123456. Text
          // that is not a valid long, such as "12a,00", throws NumberFormatException and lands in
          // the catch below.
          long lValue = Long.parseLong(moneyValue);
          // A leading minus passes validateDecimal, so negative amounts are stopped here. Throwing
          // sends them to the same catch and the same E_Formato error as any other bad value.
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t3.setF1(lValue, false);
        } else {
          // The error carries the code, the field name as its argument and the raw request text,
          // not the stripped form.
          anexoC.t3.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            // Every exception from this step, whether from parsing, the negative check or the
            // setter, becomes one E_Formato error on t3. The raw request value is read again for
            // the message.
            anexoC.t3.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Same steps as f1, for field f2 of table t3. The value goes to setF2 and any error goes
        // to t3.
        try {
            currentField="AnexoC_t3_f2__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t3.setF2(lValue, false);
        } else {
          anexoC.t3.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t3.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Field f3 is the last amount of table t3 and follows the same strip, check, parse and
        // non-negative path.
        try {
            currentField="AnexoC_t3_f3__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t3.setF3(lValue, false);
        } else {
          anexoC.t3.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t3.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Fields f4 and f5 are parsed as short rates rather than long amounts. The check is
        // validateDecimal with two places, but no dots are removed and no trim is done. The text
        // must therefore be digits, one comma and two digits after it.
        try {
            currentField="AnexoC_t3_f4__"+idx;
      if(req.getValue(currentField) != null) {
        if (validateDecimal(req.getString(currentField), 2)) {
          String taxValue = StringUtil.remove(req.getString(currentField), ","); // remover vírgula de casas decimais
          // "12,50" becomes the short 1250. A value whose digits exceed 32767, such as "400,00",
          // makes parseShort throw, and the catch reports that as E_Formato.
          anexoC.t3.setF4(Short.parseShort(taxValue), false);
        } else {
          anexoC.t3.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t3.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Handled exactly as f4, with the result passed to setF5 and any error added to t3.
        try {
            currentField="AnexoC_t3_f5__"+idx;
      if(req.getValue(currentField) != null) {
        if (validateDecimal(req.getString(currentField), 2)) {
          String taxValue = StringUtil.remove(req.getString(currentField), ","); // remover vírgula de casas decimais
          anexoC.t3.setF5(Short.parseShort(taxValue), false);
        } else {
          anexoC.t3.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t3.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // From here on the amount fields belong to table t4, so both the stored values and the
        // errors go to anexoC.t4.
        try {
            currentField="AnexoC_t4_f6__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          // Reached only for a non-negative amount whose comma layout was accepted. For example,
          // "500,00" is stored as 50000.
          anexoC.t4.setF6(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f7A and f7B are two separate request fields, each with its own setter. A failure in one
        // has no effect on the other.
        try {
            currentField="AnexoC_t4_f7A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF7A(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Same path as f7A, with the value passed to setF7B.
        try {
            currentField="AnexoC_t4_f7B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF7B(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f8A starts the next A and B pair of t4. Each member of the pair is validated on its own.
        try {
            currentField="AnexoC_t4_f8A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF8A(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f8B follows the amount path; a missing comma, as in "300", gives an E_Formato error on
        // t4.
        try {
            currentField="AnexoC_t4_f8B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF8B(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f9A: "0,00" is accepted and stored as 0, because only negative values are refused.
        try {
            currentField="AnexoC_t4_f9A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF9A(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f9B is handled like the other t4 amounts, and its error, if any, is counted once.
        try {
            currentField="AnexoC_t4_f9B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF9B(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f10A: a value such as "1.000.000,00" has all dots removed first and is stored as
        // 100000000.
        try {
            currentField="AnexoC_t4_f10A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF10A(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f10B is the last t4 field. After it the errors go to table t5.
        try {
            currentField="AnexoC_t4_f10B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t4.setF10B(lValue, false);
        } else {
          anexoC.t4.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t4.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Table t5 starts here. Its steps run in the order f11, f21, f12, f13, f14, f15, so the
        // fields are not read in number order.
        try {
            currentField="AnexoC_t5_f11__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          // Stores the amount on t5. Errors for this field also go to t5, not to the table of the
          // previous step.
          anexoC.t5.setF11(lValue, false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f21 is a rate with one decimal place. "3,5" passes and becomes the short 35, while
        // "3,50" fails because the comma must sit one character from the end.
        try {
            currentField="AnexoC_t5_f21__"+idx;
      if(req.getValue(currentField) != null) {
        if (validateDecimal(req.getString(currentField), 1)) {
          String taxValue = StringUtil.remove(req.getString(currentField), ","); // remover vírgula de casas decimais
          anexoC.t5.setF21(Short.parseShort(taxValue), false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // From f12 onward, t5 returns to the usual two-decimal amount path used by f11.
        try {
            currentField="AnexoC_t5_f12__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t5.setF12(lValue, false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f13 follows the same amount rules. A value like "-5,00" passes the format check but is
        // refused by the non-negative check.
        try {
            currentField="AnexoC_t5_f13__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t5.setF13(lValue, false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f14: trimming happens after dot removal, so spaces around the text do not cause an error
        // for amounts.
        try {
            currentField="AnexoC_t5_f14__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t5.setF14(lValue, false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f15 is the last t5 field. Its result goes to setF15 and any error to t5.
        try {
            currentField="AnexoC_t5_f15__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t5.setF15(lValue, false);
        } else {
          anexoC.t5.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t5.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // Table t6 starts here. Like t4, it holds paired A and B amounts that are read and checked
        // one at a time.
        try {
            currentField="AnexoC_t6_f16__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          // Stores f16 on t6 once the amount has passed validation and the sign check.
          anexoC.t6.setF16(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f17A and f17B are independent members of a pair, each with its own request name and
        // setter.
        try {
            currentField="AnexoC_t6_f17A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF17A(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        try {
            currentField="AnexoC_t6_f17B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF17B(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f18A uses the same amount path. "18,0" fails validation because only one character
        // follows the comma.
        try {
            currentField="AnexoC_t6_f18A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF18A(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f18B is rejected on its own and does not affect f18A, which has already been stored or
        // reported.
        try {
            currentField="AnexoC_t6_f18B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF18B(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // The f19A and f19B pair follows the same rules as the t4 pairs.
        try {
            currentField="AnexoC_t6_f19A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF19A(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        try {
            currentField="AnexoC_t6_f19B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF19B(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        // f20A and f20B are the last pair of t6.
        try {
            currentField="AnexoC_t6_f20A__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          anexoC.t6.setF20A(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }
        try {
            currentField="AnexoC_t6_f20B__"+idx;
      if(req.getValue(currentField) != null) {
        String moneyValue = StringUtil.remove(req.getString(currentField), ".").trim();
        if (validateAmmount(moneyValue)) {
          moneyValue = StringUtil.remove(moneyValue, ","); // remover vírgula de casas decimais
          long lValue = Long.parseLong(moneyValue);
          if (lValue < 0) {
            throw new Exception("Valor não pode ser negativo");
          }
          // The last setter call; after this step every known field of the request has been tried.
          anexoC.t6.setF20B(lValue, false);
        } else {
          anexoC.t6.addError(new DeclError("E_Formato", new String[]{currentField}, req.getString(currentField)));
          numErros++;
        }
      }
        } catch (Exception e) {
            anexoC.t6.addError(new DeclError("E_Formato", new String[] { currentField }, req.getString(currentField)));
            numErros++;
        }

        // Reflects only the fields rejected in this call. Errors already on the tables from
        // earlier calls are not counted.
        return numErros;
    }

    // Valida o formato de um montante, sendo que deve ter 2 casas decimais
    private static boolean validateAmmount(String value){
    	// Only the comma layout is tested here. Whether the other characters are digits is left to
    	// the caller's parseLong.
    	return validateDecimal(value, 2);
    }
    
    // Valida o formato de um decimal, o utilizador especifica o número de casas decimais
    private static boolean validateDecimal(String value, int precision){
      // Locates only the first comma. The later check looks for a second one, starting just after
      // it.
      int idx = value.indexOf(",");
      // True exactly when the value contains a comma, because indexOf returns either -1 or an
      // index below the length.
      boolean hasVirgula = idx != -1 && idx != value.length();

      // A positive precision requires a comma, so whole numbers like "1234" and empty text are
      // rejected. A precision of zero rejects any comma.
      if( (precision > 0) && !hasVirgula ){ // Não está formatado correctamente
        return false;
      }else if((precision==0) && hasVirgula){ // Não está formatado correctamente
          return false;
      }

      // With a comma present, two more rules apply: there may be no second comma, and the comma's
      // position is fixed by the precision.
      if( hasVirgula ) {
        // só pode ter maximo uma virgula
        if (value.indexOf(",", idx+1) != -1)
          return false;

        // The comma must be followed by exactly precision characters. For "1234,56" with precision
        // 2, the length is 7 and the comma index is 4, which equals 7 minus 3, so it passes. For
        // "1234,5" the index is 4 against 6 minus 3, so it fails.
        if( idx != value.length() - (precision + 1))
            return false;
      }

      // Reaching this point only means the comma layout fits. Signs, spaces or letters elsewhere
      // still pass and must be caught by the caller's parse.
      return true;
    }
}
