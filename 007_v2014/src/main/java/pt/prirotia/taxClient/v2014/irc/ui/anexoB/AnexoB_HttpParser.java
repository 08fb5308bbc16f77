/*
 * Copies the money fields of table 3 from a submitted request into an AnexoB, one field at a time.
 * For each field, parse builds the request key from a fixed prefix, a double underscore and idx,
 * and strips dots and spaces from the text. It checks the comma layout with validateAmmount and
 * validateDecimal, then stores the digits as a long through the matching t3 setter. Each field has
 * its own try block, so a bad value adds an E_Formato DeclError to anexoB.t3 and parsing goes on
 * with the next field. The caller gets the number of errors; fields absent from the request are
 * neither set nor counted.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoB;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class AnexoB_HttpParser {
	/**
	 * Reads eighteen fields in the fixed order f1, f2, f13, f3, f4, f5, f14, f15, f6, f7, f16, f8,
	 * f9, f10, f17, f18, f11, f12. The blocks share only currentField and numErros, so the order
	 * only decides the order in which errors are appended. Returns 0 when every present field
	 * parses, or when none is present.
	 */
	public static int parse(Request request, AnexoB anexoB, long idx){
		// Assigned at the start of every block so that its catch reports the key that was being
		// read when the exception arose.
		String currentField=null;
		// Incremented on every error branch and catch; this count is the method's result.
		int numErros=0;
		
		try {
			// For idx 7 the key is "AnexoB_t3_f1__7": the two concatenated underscores give a
			// double underscore before the index.
			currentField="AnexoB_t3_f1_"+"_"+idx;
			// A field missing from the request is skipped with no setter call and no error, so
			// whatever t3 already holds for f1 stays unchanged.
			if(request.getValue(currentField)!=null){
				// Dots are removed as thousands separators before trimming, so "1.234,56" becomes
				// "1234,56" and dots never reach validateDecimal.
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    // Accepts only text with one comma followed by exactly two characters; "12,5" and
			    // "1250" fail and go to the else branch.
			    if(validateAmmount(moneyValue)) {
				    // Dropping the comma scales the amount by 100: "1234,56" becomes "123456".
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    // The check above looks only at the comma position, not at the digits, so text
				    // like "ab,cd" or a number beyond the long range gets here and throws
				    // NumberFormatException, which the catch below handles. ",50" passes and
				    // parses to 50.
				    long lValue =Long.parseLong(moneyValue);
				    // A leading minus passes both the comma check and parseLong, so negative
				    // amounts are rejected here by throwing into the same catch that reports
				    // E_Formato.
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    // Reached only for a well-formed, non-negative amount; for example "1.234,56"
				    // stores 123456.
				    anexoB.t3.setF1(lValue, false);    
			    } else {
					// The error carries the code, the field key as its argument and the raw
					// submitted text, not the normalised string.
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			// Parse failures and negative values produce the same E_Formato error as a bad comma
			// layout, so the error code alone does not tell them apart.
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// Same steps as the f1 block with only the key and setter changed; any change to the
			// parsing rules has to be repeated in all eighteen blocks.
			currentField="AnexoB_t3_f2_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF2(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// f13 is read third, between f2 and f3, so an f13 error comes before any f3 error in
			// t3's error list.
			currentField="AnexoB_t3_f13_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF13(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f3_"+"_"+idx;
			// getValue only decides whether the field is present; getString supplies the text, and
			// it is read again in the else and catch branches for the error report.
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF3(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f4_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF4(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// Each block is independent: a failure in f4 does not stop f5 from being parsed and
			// stored.
			currentField="AnexoB_t3_f5_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF5(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// f14 and f15 come after f5; for idx 0 the key is "AnexoB_t3_f14__0".
			currentField="AnexoB_t3_f14_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF14(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f15_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF15(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// Values are stored as soon as each field parses, so on partial failure t3 holds a mix
			// of new and earlier values.
			currentField="AnexoB_t3_f6_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF6(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f7_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF7(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// f16 sits between f7 and f8 in the processing order.
			currentField="AnexoB_t3_f16_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF16(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f8_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF8(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f9_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF9(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f10_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF10(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// f17 and f18 are handled after f10 and before f11.
			currentField="AnexoB_t3_f17_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF17(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f18_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF18(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			currentField="AnexoB_t3_f11_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF11(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		try {
			// Last field read; an error here is the final one appended before the count is
			// returned.
			currentField="AnexoB_t3_f12_"+"_"+idx;
			if(request.getValue(currentField)!=null){
				String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
			    if(validateAmmount(moneyValue)) {
				    moneyValue = StringUtil.remove(moneyValue, ",");
				    long lValue =Long.parseLong(moneyValue);
				    if (lValue <0) throw new Exception("Valor não pode ser negativo");
				    anexoB.t3.setF12(lValue, false);    
			    } else {
					anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
					numErros++;
				}
			}
       }catch (Exception e) {
			anexoB.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

			
		// The count covers all eighteen blocks; for example, two malformed fields and one negative
		// field give 3.
		return numErros;
	}
	/**
	 * Money fields always use precision 2, so an amount must end in a comma and two characters, as
	 * in "0,00".
	 */
	private static boolean validateAmmount(String value){
		return validateDecimal(value, 2);
	}
	
	/**
	 * Checks only how many commas there are and where they sit, never whether the other characters
	 * are digits; precision is the number of characters required after the comma.
	 */
	private static boolean validateDecimal(String value, int precision){
		int idx=value.indexOf(",");
		boolean hasVirgula= idx !=-1 && idx != value.length();
		// With precision 2, "1250" has no comma and fails here.
		if (precision > 0 && !hasVirgula) return false;
		// The precision 0 branch rejects any comma; parse never reaches it because validateAmmount
		// always passes 2.
		if (precision == 0 && hasVirgula) return false;
		if (hasVirgula){
			// A second comma, as in "1,2,34", fails.
			if (value.indexOf(",",idx+1) != -1) return false;
			// The comma must sit precision+1 characters from the end: "12,50" has length 5 and the
			// comma at 2, which equals 5-3, so it passes; "12,5" needs index 1 and fails.
			if (idx != (value.length() - (precision+1))) return false;
		}
		// With precision 2 this is reached only for text with one comma and exactly two characters
		// after it.
		return true;
	
	}}
