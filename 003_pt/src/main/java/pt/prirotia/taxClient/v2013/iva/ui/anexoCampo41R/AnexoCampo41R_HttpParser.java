/*
 * Copies the submitted form values for one numbered instance of this annex from an HTTP request
 * into an AnexoCampo41R object, checking formats along the way. Every request key is built from a
 * table, an optional row index and a field name, followed by "__" and the instance number, so
 * several instances can share one request. The repeating tables 1A to 1F are rebuilt from a row
 * count sent with the form. The single fields of tables 1A, 2 and 3 are set directly. Amounts go
 * through validateAmmount and are stored as whole numbers of hundredths, and each rejected field
 * adds one E_Formato error to its own table and one to the count that parse returns.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.util.ArrayList;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Has only static methods and no fields, so one parse call shares nothing with another except the
 * objects passed in.
 */
public class AnexoCampo41R_HttpParser {

	/**
	 * Fills anexoCampo41R in place and returns how many fields were rejected; 0 means every field
	 * present in the request was accepted. Fields missing from the request are skipped without
	 * error and leave their target unchanged, while the six row lists are replaced.
	 * anexoCampo41RNumber picks which instance's keys are read: number 2 reads
	 * "AnexoCampo41R_t1A_f2__2". Failures are never thrown to the caller; they are recorded on the
	 * table (t1A to t1F, t2 or t3) that owns the field.
	 */
	public static int parse(Request request, AnexoCampo41R anexoCampo41R,
			long anexoCampo41RNumber) {
		// Set to the key being read before each lookup, so a catch block reports the key that
		// actually failed rather than the one read before it.
		String currentField = null;
		// Each failing field adds exactly one here, whether it failed the layout check or threw,
		// so the result is the number of rejected fields.
		int numErros = 0;
		// Reused as the row count for each of the six repeating tables in turn.
		int tmpi41RList = 0;

		// The form sends how many rows table 1A had; rows 0 to count-1 are read, and a count of 0
		// or less reads none.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1A_l1_numLinhas__"
						+ anexoCampo41RNumber);
		// A new list replaces whatever rows the object held, so rows from an earlier parse do not
		// survive into this one.
		anexoCampo41R.t1A.l1 = new ArrayList<Table_1A.Line_1>();
		for (int i = 0; i < tmpi41RList; i++) {
			// Becomes true only after a setter returns normally, so a row whose fields are all
			// absent or all rejected never reaches the list.
			boolean filledLineValue = false;
			// A fresh row object per index, so a rejected value in one row cannot leak into the
			// next.
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1 tmpl1Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1();
			try {
				// Key for f1 of row i; row 0 of instance 1 is "AnexoCampo41R_t1A_l1_i0_f1__1".
				currentField = "AnexoCampo41R_t1A_l1_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				// An absent field is neither an error nor a filled value; only present ones are
				// converted and set.
				if (request.getValue(currentField) != null) {
					// f1 is passed on as text, so the only way it fails is an exception from
					// reading or setting it.
					tmpl1Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				// The error carries the field key and the raw submitted text, so it can be shown
				// against the value that was rejected.
				anexoCampo41R.t1A.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1A_l1_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// f2 is read as a plain integer through getLongValue, without the
					// comma-and-two-decimals rule applied to f3 and f4.
					tmpl1Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1A.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1A_l1_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Amounts must have exactly two decimals after a comma; dots are stripped
					// first as thousand separators, so "1.234,56" is checked as "1234,56" and
					// passes.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						// The same dot stripping and trimming is repeated here to get the text
						// that is converted.
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						// Dropping the comma turns the two decimals into the low digits: "1234,56"
						// becomes "1234" + "56" = 123456, the amount in hundredths.
						value = StringUtil.remove(value, ",");
						// validateAmmount does not check for digits, so text such as "ab,cd"
						// passes it and fails here with NumberFormatException, which the catch
						// below records as a format error.
						long lValue = Long.parseLong(value);
						// Negative amounts pass the layout check ("-12,34" has two decimals and
						// parses to -1234) and are stopped here; the thrown exception lands in the
						// catch below and gives the same single E_Formato error.
						if (lValue >= 0) {
							tmpl1Line.setF3(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						// A bad layout is recorded without throwing, so the catch below does not
						// add a second error for the same field.
						anexoCampo41R.t1A.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				// Catches both parse failures and the negative-value exception, so the user sees
				// one format error either way.
				anexoCampo41R.t1A.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1A_l1_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Same amount rules as f3: dots ignored, one comma, two decimals, not
					// negative.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl1Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1A.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1A.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			// Only rows with at least one accepted value are kept, so list positions can differ
			// from form row numbers: with rows 0 and 2 filled and row 1 empty, the list holds two
			// entries.
			if (filledLineValue) {
				anexoCampo41R.t1A.l1.add(tmpl1Line);
			}
		}
		// The single fields of table 1A are read after its rows and do not depend on any row being
		// present.
		try {
			currentField = "AnexoCampo41R_t1A_f2__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				// The table-level f2 is a plain integer, unlike the amount-formatted row fields.
				anexoCampo41R.t1A.setF2(request.getLongValue(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t1A_f7__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				// getShortValue narrows the read to the setter's type; any exception it throws is
				// reported as a format error on f7.
				anexoCampo41R.t1A.setF7(request.getShortValue(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t1A_f8__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				// Text fields f8, f10 and f11 are stored as given, with no layout check.
				anexoCampo41R.t1A.setF8(request.getString(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t1A_f9__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				// f9 is read through getByteValue; any exception it throws is reported on f9.
				anexoCampo41R.t1A.setF9(request.getByteValue(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t1A_f10__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				anexoCampo41R.t1A.setF10(request.getString(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t1A_f11__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				anexoCampo41R.t1A.setF11(request.getString(currentField), false);
			}
		} catch (Exception e) {
			anexoCampo41R.t1A.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		// Table 1B repeats the 1A row pattern with its own count key, list and error target t1B,
		// but has no single fields after its rows.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1B_l2_numLinhas__"
						+ anexoCampo41RNumber);
		// Replaced even when the count is zero, leaving an empty list rather than the rows held
		// before.
		anexoCampo41R.t1B.l2 = new ArrayList<Table_1B.Line_2>();
		for (int i = 0; i < tmpi41RList; i++) {
			boolean filledLineValue = false;
			// Each 1B row has f1 text, f2 plain integer and f3 and f4 amounts.
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2 tmpl2Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2();
			try {
				currentField = "AnexoCampo41R_t1B_l2_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl2Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				// Errors for 1B rows go to t1B, keeping each table's messages apart.
				anexoCampo41R.t1B.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1B_l2_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl2Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1B.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1B_l2_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Same amount rules as in table 1A: dots removed, one comma with two decimals,
					// non-negative.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl2Line.setF3(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1B.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1B.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1B_l2_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl2Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1B.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1B.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			if (filledLineValue) {
				// Kept only if at least one of its four fields was accepted.
				anexoCampo41R.t1B.l2.add(tmpl2Line);
			}
		}
		// Table 1C follows the same pattern as 1B, reading keys with "t1C_l3" and reporting on
		// t1C.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1C_l3_numLinhas__"
						+ anexoCampo41RNumber);
		// A fresh list each call, filled only with rows that had an accepted value.
		anexoCampo41R.t1C.l3 = new ArrayList<Table_1C.Line_3>();
		for (int i = 0; i < tmpi41RList; i++) {
			boolean filledLineValue = false;
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3 tmpl3Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3();
			try {
				currentField = "AnexoCampo41R_t1C_l3_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl3Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1C.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1C_l3_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl3Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1C.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1C_l3_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Amount fields of 1C: "1.000,00" is stored as 100000 and "1000" is rejected
					// for lacking the comma.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl3Line.setF3(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1C.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1C.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1C_l3_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl3Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1C.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1C.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			// Rows of 1C with every field absent or rejected are skipped.
			if (filledLineValue) {
				anexoCampo41R.t1C.l3.add(tmpl3Line);
			}
		}
		// Table 1D follows the same pattern again, with keys containing "t1D_l4" and errors on
		// t1D.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1D_l4_numLinhas__"
						+ anexoCampo41RNumber);
		// Replaces any earlier 1D rows before reading.
		anexoCampo41R.t1D.l4 = new ArrayList<Table_1D.Line_4>();
		for (int i = 0; i < tmpi41RList; i++) {
			boolean filledLineValue = false;
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4 tmpl4Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4();
			try {
				currentField = "AnexoCampo41R_t1D_l4_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl4Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1D.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1D_l4_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl4Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1D.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1D_l4_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// 1D amounts follow the same two-decimal rule as the tables above.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl4Line.setF3(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1D.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1D.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1D_l4_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl4Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1D.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1D.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			// An all-empty 1D row is left out.
			if (filledLineValue) {
				anexoCampo41R.t1D.l4.add(tmpl4Line);
			}
		}
		// Table 1E differs: f2 and f3 are both plain integers and only f4 is an amount.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1E_l5_numLinhas__"
						+ anexoCampo41RNumber);
		// A fresh list for 1E rows, replacing any held before.
		anexoCampo41R.t1E.l5 = new ArrayList<Table_1E.Line_5>();
		for (int i = 0; i < tmpi41RList; i++) {
			boolean filledLineValue = false;
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5 tmpl5Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5();
			try {
				currentField = "AnexoCampo41R_t1E_l5_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl5Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1E.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1E_l5_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl5Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1E.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1E_l5_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// f3 here is read with getLongValue, not through the amount rules used for f3
					// in tables 1A to 1D.
					tmpl5Line.setF3(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1E.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1E_l5_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Only f4 of a 1E row follows the comma-and-two-decimals rule.
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl5Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1E.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1E.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			// A 1E row is kept if any one of its four fields was accepted.
			if (filledLineValue) {
				anexoCampo41R.t1E.l5.add(tmpl5Line);
			}
		}
		// Table 1F has five fields per row: f1 text, f2 and f3 plain integers, and f4 and f5
		// amounts.
		tmpi41RList = request
				.getIntValue("AnexoCampo41R_t1F_l6_numLinhas__"
						+ anexoCampo41RNumber);
		// Replaces any earlier 1F rows before reading.
		anexoCampo41R.t1F.l6 = new ArrayList<Table_1F.Line_6>();
		for (int i = 0; i < tmpi41RList; i++) {
			boolean filledLineValue = false;
			pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6 tmpl6Line = new pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6();
			try {
				currentField = "AnexoCampo41R_t1F_l6_i" + i + "_f1__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl6Line.setF1(request.getString(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1F.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1F_l6_i" + i + "_f2__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					tmpl6Line.setF2(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1F.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1F_l6_i" + i + "_f3__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					// Like 1E, f3 of a 1F row is a plain integer with no amount layout check.
					tmpl6Line.setF3(request.getLongValue(currentField), false);
					filledLineValue = true;
				}
			} catch (Exception e) {
				anexoCampo41R.t1F.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				currentField = "AnexoCampo41R_t1F_l6_i" + i + "_f4__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl6Line.setF4(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1F.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1F.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			try {
				// f5 appears only in 1F rows and uses the same amount rules as f4.
				currentField = "AnexoCampo41R_t1F_l6_i" + i + "_f5__"
						+ anexoCampo41RNumber;
				if (request.getValue(currentField) != null) {
					if (validateAmmount(StringUtil.remove(
							request.getString(currentField), ".").trim())) {
						String value = StringUtil.remove(
								request.getString(currentField), ".").trim();
						value = StringUtil.remove(value, ",");
						long lValue = Long.parseLong(value);
						if (lValue >= 0) {
							tmpl6Line.setF5(lValue, false);
							filledLineValue = true;
						} else
							throw new Exception("Valor não pode ser negativo");
					} else {
						anexoCampo41R.t1F.addError(new DeclError("E_Formato",
								new String[] { currentField }, request
										.getString(currentField)));
						numErros++;
					}
				}
			} catch (Exception e) {
				anexoCampo41R.t1F.addError(new DeclError("E_Formato",
						new String[] { currentField }, request
								.getString(currentField)));
				numErros++;
			}
			// A 1F row is kept if any one of its five fields was accepted.
			if (filledLineValue) {
				anexoCampo41R.t1F.l6.add(tmpl6Line);
			}
		}
		// Table 2 holds eight single amounts, f3A to f4D, each checked with the same amount rules
		// but set directly on t2 with no row list.
		try {
			currentField = "AnexoCampo41R_t2_f3A__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF3A(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					// Errors for table 2 fields go to t2.
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			// f4A, like every table 2 field, is skipped when absent and counted once when
			// rejected.
			currentField = "AnexoCampo41R_t2_f4A__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF4A(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			// The B, C and D pairs repeat the A pair with their own keys and setters.
			currentField = "AnexoCampo41R_t2_f3B__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF3B(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t2_f4B__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF4B(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t2_f3C__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF3C(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t2_f4C__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF4C(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			// A value like "0,00" passes and is stored as 0, since only negatives are refused.
			currentField = "AnexoCampo41R_t2_f3D__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF3D(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		try {
			currentField = "AnexoCampo41R_t2_f4D__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t2.setF4D(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t2.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t2.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		// Table 3 has one amount field, f4, parsed the same way and reported on t3.
		try {
			currentField = "AnexoCampo41R_t3_f4__" + anexoCampo41RNumber;
			if (request.getValue(currentField) != null) {
				if (validateAmmount(StringUtil.remove(
						request.getString(currentField), ".").trim())) {
					String value = StringUtil.remove(
							request.getString(currentField), ".").trim();
					value = StringUtil.remove(value, ",");
					long lValue = Long.parseLong(value);
					if (lValue >= 0) {
						anexoCampo41R.t3.setF4(lValue, false);
					} else
						throw new Exception("Valor não pode ser negativo");
				} else {
					anexoCampo41R.t3.addError(new DeclError("E_Formato",
							new String[] { currentField }, request
									.getString(currentField)));
					numErros++;
				}
			}
		} catch (Exception e) {
			anexoCampo41R.t3.addError(new DeclError("E_Formato",
					new String[] { currentField }, request
							.getString(currentField)));
			numErros++;
		}
		// Totals the errors from all tables; the messages themselves stay on each table.
		return numErros;

	}

	/**
	 * An amount is a decimal written with a comma and exactly two digits after it.
	 */
	private static boolean validateAmmount(String string) {
		return validateDecimal(string, 2);

	}

	/**
	 * Checks only where commas sit, not whether the other characters are digits or signs. precisao
	 * is how many digits must follow the comma, and 0 means no comma is allowed. With precisao 2,
	 * "12,34" passes and "12,5" fails, while "100" and "" fail for lacking a comma.
	 */
	private static boolean validateDecimal(String string, int precisao) {
		int dotIndex;
		// indexOf returns -1 or an index below the length, so hasdot is true exactly when the
		// string has a comma; dotIndex keeps the first comma's position.
		boolean hasdot = !((dotIndex = string.indexOf(",")) == -1 || dotIndex == string
				.length());
		// When decimals are required, a missing comma fails, so whole amounts must be typed as
		// "100,00".
		if (precisao > 0 && !hasdot) {
			return false;
		} else if (precisao == 0 && hasdot) {
			return false;
		} else if (hasdot && string.indexOf(",", dotIndex + 1) != -1) {
			return false; // Tem mais do que uma virgula ou ponto decimal;
		} else if (hasdot && !(dotIndex == string.length() - (precisao + 1))) {
			// Reached with exactly one comma in the wrong place: it must sit at length - (precisao
			// + 1). For "12,345" the comma is at 2, but length 6 requires 3, so three decimals
			// fail.
			return false;
		}
		// Passing means only that the comma layout fits; conversion and sign are checked by the
		// caller.
		return true;
	}

}
