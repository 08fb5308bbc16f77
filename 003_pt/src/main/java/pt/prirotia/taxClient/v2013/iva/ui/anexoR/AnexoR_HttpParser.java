package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

public class AnexoR_HttpParser {

	/**
	 * Reads every AnexoR field suffixed with this index into anexoR and returns how many errors it
	 * added. The request and anexoR, including t6, t6A and t10, must not be null. The catch blocks
	 * use them too, so a null there escapes as an exception instead of becoming an error.
	 */
	public static int parse(Request request, AnexoR anexoR, long index) {

		// Every block assigns this as its first statement, before anything that can throw. This
		// way a catch always names the field of its own block, never one from an earlier block.
		String currentField = null;
		// One per field that failed, whichever table it belongs to.
		int numErros = 0;

		// Each field has its own try, so one bad value does not stop the others. All format errors
		// of the request are collected in one pass.
		try {
			// Names end with the index, e.g. index 3 gives "AnexoR_t6_f1A__3".
			currentField = "AnexoR_t6_f1A__" + index;

			// A field absent from the request is skipped: no value is set and no error is added.
			if (request.getValue(currentField) != null) {
				// Any exception while reading the value as a byte, or from the setter, ends in the
				// catch as an E_Formato error.
				anexoR.t6.setF1A(request.getByteValue(currentField), false);
			}

		} catch (Exception e) {
			// The error holds the field name and the raw text as sent in the request, not the
			// cleaned money string.
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f2A__" + index;

			if (request.getValue(currentField) != null) {
				// The text is stored as sent; nothing here checks it, so only the setter can
				// reject it.
				anexoR.t6.setF2A(request.getString(currentField), false);
			} else {
				// A missing field is not skipped as the amounts are. The flag is stored as "N", so
				// after this call F2A is always set.
				anexoR.t6.setF2A("N", false);
			}

		} catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f1__" + index;

			if (request.getValue(currentField) != null) {
				// Dots are dropped as thousands separators, then surrounding spaces are trimmed: "
				// 1.234,56 " becomes "1234,56".
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				// The comma is mandatory with two characters after it. So "1234" and "12,5" take
				// the else branch, while "12,50" goes on.
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					// With the comma gone, the digits are read as cents: "1234,56" becomes 123456.
					// parseLong throws for anything left that is not a signed number. That covers
					// a letter after the comma, an inner space such as "1 234,00", or a value past
					// the long range. The catch then reports the field.
					long lValue = Long.parseLong(moneyValue);
					// A minus sign passes the format check, so "-5,00" reaches this point as -500.
					// Throwing sends it to the catch below, which adds the one error for this
					// field.
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					// The setter runs only after every check has passed. On any failure this call
					// leaves F1 as it was.
					anexoR.t6.setF1(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					// This path adds its error without throwing, so the catch does not count the
					// same field a second time. A field adds at most one error.
					numErros++;
				}
			}
		}

		catch (Exception e) {
			// Also reached by the negative-value exception thrown above, and by any exception from
			// parsing or the setter.
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			// The money blocks from here on repeat the F1 steps exactly. A change to the amount
			// rule has to be made in each block, or the fields will accept different formats.
			currentField = "AnexoR_t6_f2__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF2(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f5__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF5(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f6__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF6(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f3__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF3(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f4__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF4(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f7__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF7(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f8__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF8(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f9__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF9(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f10__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF10(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f11__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF11(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f12__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF12(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f13__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF13(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f14__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF14(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f15__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF15(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f16__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF16(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f17__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF17(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f18__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF18(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f19__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF19(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			// F62 is read between F19 and F20, and F23 comes before F22 further down. Each block
			// is independent, so this order only decides the order in which errors are added to
			// t6.
			currentField = "AnexoR_t6_f62__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF62(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f20__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF20(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f21__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF21(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f23__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF23(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f22__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF22(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f24__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF24(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f63__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF63(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f64__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6.setF64(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6_f501__" + index;

			if (request.getValue(currentField) != null) {
				// Stored as sent. Only an exception from the setter turns it into an E_Formato
				// error.
				anexoR.t6
						.setF501(request.getString(currentField),
								false);
			} else {
				// As with F2A, a missing field becomes "N" rather than leaving F501 unset.
				anexoR.t6.setF501("N", false);
			}

		} catch (Exception e) {
			anexoR.t6.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			// From here the fields belong to t6A, and their errors are added to t6A, not to t6.
			currentField = "AnexoR_t6A_f65__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF65(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f66__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF66(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f67__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF67(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f68__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF68(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f69__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF69(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f70__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF70(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			// F73 is read before F71 and F72. As above, this only orders the errors added to t6A.
			currentField = "AnexoR_t6A_f73__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF73(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f71__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF71(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f72__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF72(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			currentField = "AnexoR_t6A_f74__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t6A.setF74(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t6A.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t6A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		try {
			// The last field belongs to t10, and its errors go there.
			currentField = "AnexoR_t10_f264__" + index;

			if (request.getValue(currentField) != null) {
				String moneyValue = StringUtil.remove(request
						.getString(currentField),
						".").trim();
				if (AnexoR_HttpParser.validateAmmount(moneyValue)) {
					// Se passar validacao, entao substituo a virgula da string
					// e processo como valor em centimos
					moneyValue = StringUtil.remove(moneyValue,
							",");
					long lValue = Long.parseLong(moneyValue);
					if (lValue < 0)
						throw new Exception("Valor n\u00e3o pode ser negativo");
					anexoR.t10.setF264(lValue, false);
				} else {
					// se falhar o formato, mandar msg de erro
					anexoR.t10.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		}

		catch (Exception e) {
			anexoR.t10.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}

		// Zero means every field present in the request was accepted. Absent fields never count.
		return numErros;
	}

	/**
	 * Amounts always carry exactly two decimal places after a comma. A whole amount must be sent
	 * as "100,00", since "100" fails.
	 */
	private static boolean validateAmmount(String value) {
		return AnexoR_HttpParser.validateDecimal(value,
				2);
	}

	// Aceita apenas uma virgula, seguida de exactamente "precision" digitos
	private static boolean validateDecimal(String value, int precision) {
		// Only the comma's position is checked, not whether the characters are digits. So "1,ab"
		// passes here and is rejected later, when Long.parseLong meets "1ab".
		int idx = value.indexOf(",");
		boolean hasVirgula = idx != -1 && idx != value.length();
		// With a positive precision a value without a comma fails, e.g. "100" when precision is 2.
		if (precision > 0 && !hasVirgula) {
			return false;
		}
		// Precision 0 means whole numbers only, so any comma fails.
		if (precision == 0 && hasVirgula) {
			return false;
		}
		if (hasVirgula) {
			// A second comma fails, e.g. "1,2,34".
			if (value.indexOf(",", idx + 1) != -1) {
				return false;
			}
			// The comma must sit exactly precision + 1 characters from the end. For "1234,56" the
			// length is 7, so idx must be 7 - 3 = 4, and it is. "12,5" and "12,500" fail.
			if (idx != value.length() - (precision + 1)) {
				return false;
			}
		}
		// This is reached either with no comma and precision 0, or with one comma in the right
		// place.
		return true;
	}
}
