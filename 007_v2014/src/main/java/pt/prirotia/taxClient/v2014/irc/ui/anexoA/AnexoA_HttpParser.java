/*
 * Turns the posted form fields of one Anexo A into its table objects and counts the fields it
 * rejects. Every field name ends with the idx suffix. Quadro 4 is rebuilt line by line from a
 * posted line count, while quadros 5 and 6 fill single fields. Amounts and two-decimal fields
 * arrive as text with a comma and exactly two decimals, are checked by validateDecimal and are
 * stored as whole hundredths. A rejected field becomes an E_Formato error on its own table and
 * never stops the parse.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoA;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class AnexoA_HttpParser {

	/**
	 * Returns the number of rejected fields. A field absent from the request is skipped without
	 * error and leaves its value untouched, and each field has its own try block so one bad value
	 * cannot abort the rest.
	 */
	public static int parse(Request request, AnexoA anexoA, long idx) {
		String currentField = null;
		int numErros = 0;

		// Quadro04
		int numLinhas = request.getIntValue("AnexoA_t4_l1_numLinhas__" + idx);
		// Lines already in the table are discarded, so table 4 holds only the lines posted in this
		// request.
		anexoA.t4.l1 = new ArrayList<Table_4.Line_1>();
		for (int i = 0; i < numLinhas; i++) {
			// Set only when a field is actually stored, so a line whose fields are all absent or
			// all rejected is dropped rather than kept empty.
			boolean filled = false;
			Table_4.Line_1 line = new Table_4.Line_1();

			try {
				currentField = "AnexoA_t4_l1_i" + i + "_f1__" + idx;
				if (request.getValue(currentField) != null) {
					line.setF1(request.getString(currentField), false);
					filled = true;
				}
			} catch (Exception ex) {
				anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
						.getString(currentField)));
				numErros++;
			}

			try {
				currentField = "AnexoA_t4_l1_i" + i + "_f2__" + idx;
				if (request.getValue(currentField) != null) {
					// Dots act as thousands separators and are stripped before the check, then the
					// comma is removed, giving hundredths: "1.234,56" becomes "1234,56", passes
					// the check, and is stored as 123456.
					String aux = StringUtil.remove(request.getString(currentField), ".").trim();
					if (validateAmmount(aux)) {
						aux = StringUtil.remove(aux, ",");
						long lValue = Long.parseLong(aux);
						if (lValue < 0) {
							// Thrown only to reach the catch below, which records the same
							// E_Formato error as a bad format; this message is not kept.
							throw new Exception("Valor n\u00e3o pode ser negativo");
						}
						line.setF2(lValue, false);
						filled = true;
					} else {
						anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
								.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception ex) {
				anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
						.getString(currentField)));
				numErros++;
			}

			try {
				currentField = "AnexoA_t4_l1_i" + i + "_f3__" + idx;
				if (request.getValue(currentField) != null) {
					// Unlike the amounts, this value is checked as posted, without removing dots
					// or trimming. So "12,34" is stored as the short 1234, while " 12,34" fails
					// the position check, and anything above "327,67" overflows Short.parseShort
					// and lands in the catch.
					if (validateDecimal(request.getString(currentField), 2)) {
						String aux = StringUtil.remove(request.getString(currentField), ",");
						line.setF3(Short.parseShort(aux), false);
						filled = true;
					} else {
						anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
								.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception ex) {
				anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
						.getString(currentField)));
				numErros++;
			}

			try {
				currentField = "AnexoA_t4_l1_i" + i + "_f4__" + idx;
				if (request.getValue(currentField) != null) {
					String aux = StringUtil.remove(request.getString(currentField), ".").trim();
					if (validateAmmount(aux)) {
						aux = StringUtil.remove(aux, ",");
						long lValue = Long.parseLong(aux);
						if (lValue < 0) {
							throw new Exception("Valor n\u00e3o pode ser negativo");
						}
						line.setF4(lValue, false);
						filled = true;
					} else {
						anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
								.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception ex) {
				anexoA.t4.addError(new DeclError("E_Formato", new String[] { currentField }, request
						.getString(currentField)));
				numErros++;
			}

			if (filled) {
				anexoA.t4.l1.add(line);
			}
		}

		// Quadro05
		try {
			// Quadros 5 and 6 follow the same amount and two-decimal rules as the table 4 lines,
			// with errors attached to t5 or t6.
			currentField = "AnexoA_t5_f1__" + idx;
			if (request.getValue(currentField) != null) {
				String aux = StringUtil.remove(request.getString(currentField), ".").trim();
				if (validateAmmount(aux)) {
					aux = StringUtil.remove(aux, ",");
					long lValue = Long.parseLong(aux);
					if (lValue < 0) {
						throw new Exception("Valor n\u00e3o pode ser negativo");
					}
					anexoA.t5.setF1(lValue, false);
				} else {
					anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoA_t5_f2__" + idx;
			if (request.getValue(currentField) != null) {
				String aux = StringUtil.remove(request.getString(currentField), ".").trim();
				if (validateAmmount(aux)) {
					aux = StringUtil.remove(aux, ",");
					long lValue = Long.parseLong(aux);
					if (lValue < 0) {
						throw new Exception("Valor n\u00e3o pode ser negativo");
					}
					anexoA.t5.setF2(lValue, false);
				} else {
					anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoA_t5_f3__" + idx;
			if (request.getValue(currentField) != null) {
				if (validateDecimal(request.getString(currentField), 2)) {
					String aux = StringUtil.remove(request.getString(currentField), ",");
					anexoA.t5.setF3(Short.parseShort(aux), false);
				} else {
					anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t5.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}

		// Quadro06
		try {
			currentField = "AnexoA_t6_f1__" + idx;
			if (request.getValue(currentField) != null) {
				String aux = StringUtil.remove(request.getString(currentField), ".").trim();
				if (validateAmmount(aux)) {
					aux = StringUtil.remove(aux, ",");
					long lValue = Long.parseLong(aux);
					if (lValue < 0) {
						throw new Exception("Valor n\u00e3o pode ser negativo");
					}
					anexoA.t6.setF1(lValue, false);
				} else {
					anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}
		
		// Quadro06
		try {
			currentField = "AnexoA_t6_f2__" + idx;
			if (request.getValue(currentField) != null) {
				if (validateDecimal(request.getString(currentField), 2)) {
					String aux = StringUtil.remove(request.getString(currentField), ",");
					anexoA.t6.setF2(Short.parseShort(aux), false);
				} else {
					anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}
		
		// Quadro06
		try {
			currentField = "AnexoA_t6_f3__" + idx;
			if (request.getValue(currentField) != null) {
				String aux = StringUtil.remove(request.getString(currentField), ".").trim();
				if (validateAmmount(aux)) {
					aux = StringUtil.remove(aux, ",");
					long lValue = Long.parseLong(aux);
					if (lValue < 0) {
						throw new Exception("Valor n\u00e3o pode ser negativo");
					}
					anexoA.t6.setF3(lValue, false);
				} else {
					anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
							.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception ex) {
			anexoA.t6.addError(new DeclError("E_Formato", new String[] { currentField }, request
					.getString(currentField)));
			numErros++;
		}
		
		
		// Every rejected field is counted once, whether it belongs to a table 4 line or to the
		// single fields.
		return numErros;
	}

	/**
	 * Amounts follow the same rule as the other two-decimal fields, so a whole number such as
	 * "1234" with no comma is rejected.
	 */
	private static boolean validateAmmount(String value) {
		return validateDecimal(value, 2);
	}
	
	/**
	 * Checks only the count and position of commas, not that the characters are digits; non-digits
	 * are left for the later parse to reject.
	 */
	private static boolean validateDecimal(String value, int precision) {
		boolean hasVirgula;

		int idx = value.indexOf(",");
		hasVirgula = !(idx == -1 || idx == value.length()); // Há vírgula mas não está no fim
		
		// A positive precision makes the comma mandatory, so "100" fails here.
		if (precision > 0 && !hasVirgula) {
			return false;
		}
		
		// não pode ter vírgula
		if (precision == 0) { 
			if (hasVirgula) {
				return false;
			}
		} else {
			if (hasVirgula) {

				if (value.indexOf(",", idx + 1) != -1) { // Uma segunda vírgula
					return false;
				}

				// The comma must sit precision+1 places from the end. For "1234,56" with precision
				// 2, the length is 7 and the comma is at 4, which equals 7 - 3; for "1234,5" the
				// comma is also at 4 but must be at 3, so it fails.
				if (idx != (value.length() - (precision + 1))) { // Não colocou todos os decimais
					return false;
				}
			}
		}
		return true;
	}

}
