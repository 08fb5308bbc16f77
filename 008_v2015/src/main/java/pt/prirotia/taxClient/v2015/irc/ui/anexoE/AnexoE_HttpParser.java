/*
 * Copies the values a web form submitted for one AnexoE instance into AnexoE1, field by field, and
 * counts how many could not be read. Each t3 amount field follows the same steps: build the
 * request key from the field name and idx, skip the field if it is absent, remove dots and trim,
 * check the comma format with validateAmmount, then remove the comma and parse a long that keeps
 * the two decimal digits. A field that fails the check or throws gets one "E_Formato" DeclError
 * holding the key and the raw text, and the counter goes up by one. A variable number of table
 * lines is rebuilt from indexed keys, and one date field is read into t4. The two private
 * validators only check where the comma sits; any other bad text is caught when the number is
 * parsed.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Stateless holder for static methods. Nothing is kept between calls, so every value and error
 * ends up in the AnexoE passed to parse.
 */
public class AnexoE_HttpParser {

	/**
	 * Fills AnexoE1 from request for the instance numbered idx, and returns how many fields
	 * produced a format error. Fields are processed one after another, each in its own try block,
	 * so a failure in one field never stops the fields after it. Errors are added in the order the
	 * blocks appear here, which is not strict field-number order (f40 follows f15, and f41 sits
	 * between f30 and f31).
	 */
	public static int parse(Request request, AnexoE AnexoE1, long idx) {
		// Declared outside the try blocks so that each catch can still name the key that failed.
		// Every block assigns it as its first statement, so a catch never reports the key of the
		// previous field.
		String currentField = null;
		int numErros = 0; 				// Define o num. de erros de formato
		
		try {
			// Keys are the field name, a double underscore and the instance number; for example
			// idx 3 gives "AnexoE_t3_f1__3".
			currentField = "AnexoE_t3_f1__" + idx;
			// An absent key is not an error: the setter is not called, so whatever AnexoE1 already
			// held for this field stays, and the counter does not change.
			if(request.getValue(currentField) != null) {
				// Dots are treated as thousands separators and removed before validation, so
				// "1.234,56" becomes "1234,56". Trimming here means spaces around the number do
				// not affect the comma position check.
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				// Accepts the text only if it has exactly one comma followed by exactly two
				// characters; "1234,5" or "1234" go to the else branch.
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					// With the comma removed the decimal digits stay as the last two digits:
					// "1234,56" becomes 123456. Text that is not digits, such as "ab,cd", which
					// passes the comma check, or a number beyond the long range, makes parseLong
					// throw, and the catch below handles it.
					long lValue = Long.parseLong(moneyValue);
					// Throwing here sends negative values such as "-5,00" (parsed as -500) into
					// the same catch, so they are reported exactly like unreadable text and the
					// setter is skipped.
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF1(lValue,false);
				}
				else {
					// Format failure: the DeclError carries the code "E_Formato", the key in a
					// one-element array and the submitted text as it came in, before dot removal,
					// so the message can show what the user typed.
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			// Reached when parsing fails or when the value is negative. The else branch and this
			// catch are alternatives, so each field adds at most one error and raises the count by
			// at most one.
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		// Same steps as f1, applied to f2 and passed to setF2.
		try {
			currentField = "AnexoE_t3_f2__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF2(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f3__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF3(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f4__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF4(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f5__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF5(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		// The sequence jumps from f5 to f7 here; f6 is read per line inside the loop further down,
		// under keys that include the line index.
		try {
			currentField = "AnexoE_t3_f7__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF7(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f8__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF8(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f9__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF9(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f10__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF10(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f11__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF11(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f12__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF12(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f13__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF13(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f14__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF14(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoE_t3_f15__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF15(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		// f40 is read right after f15, so its error, if any, comes before the line errors and
		// before f16 onward.
		try {
			currentField = "AnexoE_t3_f40__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF40(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		
		// Number of table lines the form says it sent for this instance. If it is zero or negative
		// the loop does not run and the list stays empty.
		int numLinhasQ03T1 = request.getIntValue("AnexoE_t3_lQ03T1_numLinhas__" + idx);
		// A new list replaces whatever lines AnexoE1 already had, so lines from an earlier call
		// are dropped even when the request sends none.
		AnexoE1.t3.lQ03T1 = new ArrayList<Table_3.Line_Q03T1>();
		
		// i runs from 0 to numLinhasQ03T1 minus 1 and becomes part of each key: for i 0 and idx 3
		// the first key is "AnexoE_t3_lQ03T1_i0_f6__3".
		for (int i = 0; i < numLinhasQ03T1; i++) {
			long lValue;
			// Becomes true only after at least one setter on this line has succeeded; absent
			// fields and failed fields leave it false.
			boolean filled = false;
			// Each iteration builds its own line object, so values never carry over from one line
			// to the next.
			Table_3.Line_Q03T1 line = new Table_3.Line_Q03T1();
			
			// Same amount steps as the fields above, but the value goes into the line, not into
			// t3.
			try {
				currentField = "AnexoE_t3_lQ03T1_i" + i + "_f6__" + idx;
				if (request.getValue(currentField) != null) {
					String moneyValue = StringUtil.remove(
							request.getString(currentField), ".").trim();
					if (validateAmmount(moneyValue)) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						line.setF6(lValue,false);
						// Set only after setF6 returns, so a field that threw or failed validation
						// does not count toward keeping the line.
						filled = true;
					} else {
						// Line field errors are recorded through t3's addError, not on the line
						// object, so they survive even when the line itself is dropped.
						AnexoE1.t3.addError(new DeclError(
								"E_Formato",
								new String[] { currentField },
								request.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				AnexoE1.t3.addError(new DeclError("E_Formato",
						new String[] { currentField },
						request.getString(currentField)));
				numErros++;
			}

			// f621 uses short values and a separate path that does not go through validateAmmount.
			try {
				currentField = "AnexoE_t3_lQ03T1_i" + i + "_f621__" + idx;
				if (request.getValue(currentField) != null) {
					// Checked on the raw request text: dots are not removed and spaces are not
					// trimmed here. With " 12,50" the comma check passes, but the leading space
					// then makes Short.parseShort throw, and the catch records a format error.
					if (validateDecimal(request.getString(currentField), 2)) {
						String taxValue = StringUtil.remove(
								request.getString(currentField), ",");
						// "12,50" becomes "1250", which is 1250. Short tops out at 32767, so
						// "327,67" is the largest accepted text, and anything larger throws into
						// the catch. Unlike the amount fields, no explicit sign check is made
						// here.
						short tax = Short.parseShort(taxValue);
						line.setF621(tax, false);
						filled = true;
					} else {
						AnexoE1.t3.addError(new DeclError(
								"E_Formato",
								new String[] { currentField },
								request.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				AnexoE1.t3.addError(new DeclError("E_Formato",
						new String[] { currentField },
						request.getString(currentField)));
				numErros++;
			}
			
			// Same amount steps as f6 on this line, stored through setF21.
			try {
				currentField = "AnexoE_t3_lQ03T1_i" + i + "_f21__" + idx;
				if (request.getValue(currentField) != null) {
					String moneyValue = StringUtil.remove(
							request.getString(currentField), ".").trim();
					if (validateAmmount(moneyValue)) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						line.setF21(lValue,false);
						filled = true;
					} else {
						AnexoE1.t3.addError(new DeclError(
								"E_Formato",
								new String[] { currentField },
								request.getString(currentField)));
						numErros++;
					}
					
				}
			} catch (Exception e) {
				AnexoE1.t3.addError(new DeclError("E_Formato",
						new String[] { currentField },
						request.getString(currentField)));
				numErros++;
			}
			
			// A line is dropped when every field in it was absent or failed. Its errors were
			// already added and counted, so the return value still reflects them.
			if(filled) {
				// Apenas adiciona à lista se pelo menos um campo tiver algo preenchido
				AnexoE1.t3.lQ03T1.add(line);
			}
			
			
		}
		
		// The f6t and f21t totals are read from their own keys after the list has been built.
		// Nothing here derives them from the line values or checks them against those values.
		try {
			currentField = "AnexoE_t3_f6t__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF6t(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// Same amount steps, stored through setF21t.
		try {
			currentField = "AnexoE_t3_f21t__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF21t(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// f16 through f30 follow in order, each using the same amount steps and its matching
		// setter.
		try {
			currentField = "AnexoE_t3_f16__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF16(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f17__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF17(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f18__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF18(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f19__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF19(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f20__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF20(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f22__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF22(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f23__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF23(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f24__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF24(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f25__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF25(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f26__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF26(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f27__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF27(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f28__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF28(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f29__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF29(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		try {
			currentField = "AnexoE_t3_f30__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF30(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// f41 is handled between f30 and f31, so that is where its error appears in the error
		// order.
		try {
			currentField = "AnexoE_t3_f41__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF41(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// f31 is read after f41, still with the same amount steps.
		try {
			currentField = "AnexoE_t3_f31__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF31(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// Last amount field of t3. The steps are the same; only the key and setF42 differ.
		try {
			currentField = "AnexoE_t3_f42__" + idx;
			if(request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request.getString(currentField),".").trim();
				if (validateAmmount(moneyValue)) {
					moneyValue = StringUtil.remove(moneyValue, ",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0) throw new Exception("Valor não pode ser negativo");
					AnexoE1.t3.setF42(lValue,false);
				}
				else {
					AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			AnexoE1.t3.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}		
		//T4
		
		try {
			// The only t4 field read here, keyed the same way as the t3 fields.
			currentField = "AnexoE_t4_f43__" + idx;
			if(request.getValue(currentField) != null) {
				// The value is read as a date in the "yyyy/MM/dd" pattern. No comma validation
				// applies: any exception thrown while reading or storing the date is handled by
				// the catch.
				AnexoE1.t4.setF43( request.getDate(currentField, "yyyy/MM/dd"),false);
			}
		} catch (Exception e) {
			// Unlike every other field, this error goes to t4's error list. It still uses the
			// "E_Formato" code and still counts toward the returned total.
			AnexoE1.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request.getString(currentField)));
			numErros++;
		}
		
		// Zero means every field that was present was read and stored. Absent fields never add to
		// this count.
		return numErros;
	}

	
	/**
	 * Amounts must use the two-decimal comma format, such as "10,00"; this only fixes the
	 * precision passed to validateDecimal.
	 */
	private static boolean validateAmmount(String value) {
		return validateDecimal(value, 2);
	}
	
	/**
	 * Checks only the comma layout, never the digits: with precision above zero the text needs
	 * exactly one comma, with exactly precision characters after it. With precision 0 any text
	 * without a comma passes, the empty string included. Returns false rather than throwing on a
	 * bad layout.
	 */
	private static boolean validateDecimal(String value, int precision) {
		// Position of the first comma, or -1 when there is none. This is the position the later
		// checks measure against.
		int idx = value.indexOf(",");
		// indexOf never returns a value equal to the length, so this is true exactly when the text
		// contains a comma.
		boolean hasVirgula = (idx != -1 && idx != value.length());
		
		// A value with no comma fails when decimals are required: "1234" with precision 2 returns
		// false.
		if (precision > 0 && !hasVirgula) {
			return false;
		} else if (precision == 0 && hasVirgula) {
			return false;
		} else if (hasVirgula) {
			// Testa multiplas virgulas
			if (value.indexOf(",", idx+1) != -1) {
				return false;
			}
			
			// The comma must sit exactly precision+1 places from the end. For "12,50" (length 5,
			// comma at 2) with precision 2, 5 minus 3 is 2, so the text passes. For "12,5" the
			// expected place is 1, so it fails, and ",50" passes because the comma is at 0.
			if (idx != (value.length() - (precision+1))) {
				return false;
			}
		}

		// Passing here means only that the comma layout fits. Non-digit text such as "ab,cd" also
		// returns true and is rejected later, when parse tries to parse the number.
		return true;
	}

	
}
