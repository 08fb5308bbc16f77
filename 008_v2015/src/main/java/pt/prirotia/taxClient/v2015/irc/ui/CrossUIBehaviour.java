/*
 * Keeps the dependent fields of an IRC tax declaration consistent across its Rosto and Anexo
 * screens. setDeclaration stores the declaration and the form setters store the UI Form objects.
 * Each apply method calls setData to re-read the typed data forms (rosto, anexoA to anexoE) from
 * the declaration, reads model values from them, then writes values or editable flags into UI
 * tables looked up by string id and calls update() to show the result. The applyTable_*_changed
 * methods map a change in one table to the behaviours that depend on it. oldYear carries the last
 * confirmed year between calls to the Quadro 07 year-change logic.
 */
package pt.prirotia.taxClient.v2015.irc.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.ui.anexoC.UITable_3;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_1;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_10;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_1_W3;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_7;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_7A;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_9;
import pt.prirotia.taxClient.v2015.irc.util.UIUtil;
import pt.prirotia.taxClient.v2015.irc.validator.Rosto_IRCValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

/**
 * All state is static, so every caller in the JVM shares one declaration, one set of data forms
 * and one set of registered UI forms.
 */
public class CrossUIBehaviour {
	
	/**
	 * Years compared with Rosto t1.F2, the declaration year; some checks below compare against
	 * literal years in the same way.
	 */
	private static final int ANO_2001 = 2001;
	private static final int ANO_2003 = 2003;
	private static final int ANO_2004 = 2004;
	private static final int ANO_2005 = 2005;
	private static final int ANO_2006 = 2006;
	private static final int ANO_2007 = 2007;
	private static final int ANO_2008 = 2008;
	private static final int ANO_2009 = 2009;
	private static final int ANO_2010 = 2010;
	private static final int ANO_2011 = 2011;
	private static final int ANO_2012 = 2012;
	private static final int ANO_2013 = 2013;
	private static final int ANO_2014 = 2014;

	/**
	 * Set only through setDeclaration; rosto and the anexo fields below are overwritten by setData
	 * each time it runs with a non-null declaration.
	 */
	public static Declaracao declaration;
	public static Rosto rosto;
	public static AnexoA anexoA;
	public static AnexoB anexoB;
	public static AnexoC anexoC;
	public static AnexoD anexoD;
	public static AnexoE anexoE;

	/**
	 * Registered by the setters below. Tables are fetched by id ("1", "3", "7", "7A", "9", "10")
	 * and cast to a concrete UITable class, so each form must hold that class under that id or the
	 * cast throws ClassCastException.
	 */
	public static Form rostoForm;
	public static Form anexoAForm;
	public static Form anexoBForm;
	public static Form anexoCForm;
	public static Form anexoDForm;
	public static Form anexoEForm;

	public static Map initialValues;

	/**
	 * Storing the declaration also runs setData at once, so rosto and the anexo fields match the
	 * new declaration before any apply method is called.
	 */
	public static void setDeclaration(Declaracao declaration) {
		CrossUIBehaviour.declaration = declaration;
		setData();
	}

	/**
	 * A null form makes the behaviours that guard on it return without doing anything.
	 */
	public static void setRostoForm(Form rostoForm) {
		CrossUIBehaviour.rostoForm = rostoForm;
	}

	public static void setAnexoAForm(Form anexoAForm) {
		CrossUIBehaviour.anexoAForm = anexoAForm;
	}

	public static void setAnexoBForm(Form anexoBForm) {
		CrossUIBehaviour.anexoBForm = anexoBForm;
	}

	public static void setAnexoCForm(Form anexoCForm) {
		CrossUIBehaviour.anexoCForm = anexoCForm;
	}

	public static void setAnexoDForm(Form anexoDForm) {
		CrossUIBehaviour.anexoDForm = anexoDForm;
	}

	public static void setAnexoEForm(Form anexoEForm) {
		CrossUIBehaviour.anexoEForm = anexoEForm;
	}
	
	public static void setInicialValues(Map _initialValues) {
		CrossUIBehaviour.initialValues = _initialValues;
	}
	
	/**
	 * Order matters here: the last matching step sets the final editable state of Quadro 07. When
	 * F3 is 2 or 4, the table stays locked whatever f4e holds.
	 */
	public static void applyT07Behaviours() {
		// Without a Rosto form or a declaration there is nothing to read or lock; setData
		// refreshes rosto so the tests below see the current model.
		if (rostoForm == null) return;
		if (declaration == null) return;
		setData();

		if (rosto != null && rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4))
			setEditableQuadro07(false);

		if (rosto != null && UIUtil.isChecked(rosto.t3.f4e)) {
			setEditableQuadro07(false);
		}
		
		// The third test is the negation of both lock conditions, so the table opens only when
		// neither applies. Example: F3=3 with f4e unchecked opens Quadro 07, F3=1 with f4e checked
		// locks it, and a missing F3 with f4e unchecked opens it. With rosto null no step runs and
		// the editable state is left as it was.
		if (rosto != null && UIUtil.notChecked(rosto.t3.f4e) && !(rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4))) {
			setEditableQuadro07(true);
		}
	}

	public static void applyT09Behaviuors() {
		if (rostoForm == null) return;
		if (declaration == null) return;
		setData();

		// No field is changed here; table 9 is only asked to refresh from its model.
		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");
		
		table_9.update();
	}

	public static void applyT10Behaviours() {
		if (rostoForm == null) return;
		if (declaration == null) return;
		setData();

		UITable_10 table_10 = (UITable_10) rostoForm.getTable("10");
		// Tracks whether any table 10 field was touched, so update() runs only when needed.
		boolean changed = false;

		// For F3 of 1, 3 or 4, f348 takes the single rate allowed by Quadro 08 and is locked; with
		// no single rate it is unlocked and keeps whatever the user typed. Other F3 values, or no
		// F3, leave f348 alone.
		if (rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3 || rosto.t3.getF3() == 4)) {
			short value = getCheckedTaxa();
			if (value != 0) {
				// A missing f348 compares as 0, so a rate counts as a change unless the model
				// already holds it. Example: only f242 checked gives 200; if f348 is already 200,
				// this step does not mark a change.
				if ((rosto.t10.hasF348 ? rosto.t10.getF348() : 0) != value) changed = true;
				table_10.f348.setValue(value);
				table_10.f348.setEditable(false);
			} else {
				table_10.f348.setEditable(true);
				changed = true;
			}
		}

		// f371 is cleared and locked when f4e is the only one of f4a to f4e checked, and opened in
		// every other case for F3 of 1, 3 or 4. F3=2 always clears and locks it; any other F3 or
		// no F3 leaves it untouched. Every branch here marks a change.
		if (rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3 || rosto.t3.getF3() == 4)) {
			if (UIUtil.isChecked(rosto.t3.f4e) && (!UIUtil.isChecked(rosto.t3.f4a) && !UIUtil.isChecked(rosto.t3.f4b) && !UIUtil.isChecked(rosto.t3.f4c) && !UIUtil.isChecked(rosto.t3.f4d))) {
				table_10.f371.reset();
				table_10.f371.setEditable(false);
				changed = true;
			} else {
				table_10.f371.setEditable(true);
				changed = true;
			}
		} else if (rosto.t3.hasF3 && rosto.t3.getF3() == 2) {
			table_10.f371.reset();
			table_10.f371.setEditable(false);
			changed = true;
		}

		if (changed) {
			// One refresh pushes the f348 and f371 changes together.
			table_10.update();
		}

	}

	public static void applyAnexoCBehaviours() {
		// Only the Anexo C form is required; when no declaration is set, setData leaves the data
		// fields as they were, and the null checks below cover forms that are absent.
		if (anexoCForm == null) return;
		setData();

		// UITable_3 here is the imported Anexo C table, not the Anexo B table of the same simple
		// name.
		UITable_3 tableAnexoC = (UITable_3) anexoCForm.getTable("3");

		boolean changed = false;

		// Defaults need the Rosto Quadro 08 checkboxes, the Anexo C UI table and the Anexo C model
		// all present.
		if (rosto != null && tableAnexoC != null && anexoC != null) {

			// -1 means "no value decided". Any decided value, 0 included, is written below.
			short f4 = -1, f5 = -1;
			// Defaults are decided only when F1 is 0. The first case fires when F2 is 0 and F3 is
			// 0 or absent, and f249 picks 0/100 or 0/0; the second fires when F3 is 0 and F2 is 0
			// or absent, and f246 picks 100/0 or 0/0. When F2 and F3 are both 0 both cases match
			// and the second wins. Example: F1=F2=F3=0 with f249 checked and f246 unchecked gives
			// 0/100 and then 0/0.
			if (anexoC.t3.hasF1 && anexoC.t3.getF1() == 0) {
				if (anexoC.t3.hasF2 && anexoC.t3.getF2() == 0 && (anexoC.t3.hasF3 && anexoC.t3.getF3() == 0 || !anexoC.t3.hasF3)) {
					if (UIUtil.isChecked(rosto.t8.f249)) {
						f4 = 0;
						f5 = 100;
					} else {
						f4 = f5 = 0;
					}
				}

				if (anexoC.t3.hasF3 && anexoC.t3.getF3() == 0 && (anexoC.t3.hasF2 && anexoC.t3.getF2() == 0 || !anexoC.t3.hasF2)) {
					if (UIUtil.isChecked(rosto.t8.f246)) {
						f4 = 100;
						f5 = 0;
					} else { 
						f4 = f5 = 0;
					}
				}
				// A decided value is written only when the model has none or holds a different
				// one, so an unchanged F4 does not trigger a refresh.
				if (f4 >= 0 && (!anexoC.t3.hasF4 || (anexoC.t3.hasF4 && anexoC.t3.getF4() != f4))) {
					tableAnexoC.f4.setValue(f4);
					changed = true;
				}
				if (f5 >= 0 && (!anexoC.t3.hasF5 || (anexoC.t3.hasF5 && anexoC.t3.getF5() != f5))) {
					tableAnexoC.f5.setValue(f5);
					changed = true;
				}
			}
		}

		// tableAnexoC is non-null whenever changed is true, because changed is set only inside the
		// null-checked block.
		if (changed)
			tableAnexoC.update();

	}

	/**
	 * Collects every rate that the Quadro 08 checkboxes and the year in Rosto t1.F2 allow. A rate
	 * comes back only when exactly one entry was collected; otherwise the result is 0. The count
	 * is of entries, not distinct rates. The last test does not add 250 when it is already
	 * present, so f263 checked with year 2013 gives 250.
	 */
	private static short getCheckedTaxa() {
		List checkedTaxas = new ArrayList();

		// f263 gives 250 in any year; f262 gives 250 only for a known year before 2005.
		if (UIUtil.isChecked(rosto.t8.f263) || (UIUtil.isChecked(rosto.t8.f262) && rosto.t1.hasF2 && rosto.t1.getF2() < 2005)) 
			checkedTaxas.add(new Short((short) 250));
		if (UIUtil.isChecked(rosto.t8.f242) || UIUtil.isChecked(rosto.t8.f247) || UIUtil.isChecked(rosto.t8.f248)) 
			checkedTaxas.add(new Short((short) 200));
		// f262 gives 150 for 2005 to 2012 and 250 again from 2013 (the test below), so f262 yields
		// exactly one entry for any known year.
		if (UIUtil.isChecked(rosto.t8.f262) && rosto.t1.hasF2 && rosto.t1.getF2() >= 2005 && rosto.t1.getF2() < 2013)
			checkedTaxas.add(new Short((short) 150));
		// f260 gives 10 for 2003 and 2004, 20 for 2005 and 2006, and 30 for 2007 to 2009 (shared
		// with f265).
		if (UIUtil.isChecked(rosto.t8.f260) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2003 || rosto.t1.getF2() == ANO_2004)) 
			checkedTaxas.add(new Short((short) 10));
		if (UIUtil.isChecked(rosto.t8.f260) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2005 || rosto.t1.getF2() == ANO_2006)) 
			checkedTaxas.add(new Short((short) 20));
		if ((UIUtil.isChecked(rosto.t8.f260) || UIUtil.isChecked(rosto.t8.f265)) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2006 && rosto.t1.getF2() < ANO_2010)
			checkedTaxas.add(new Short((short) 30));
		// f265 gives 40 for 2010 to 2013 and 50 from 2013, so f265 checked with year 2013 collects
		// both 40 and 50 and the result is 0.
		if (UIUtil.isChecked(rosto.t8.f265) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2009 && rosto.t1.getF2() < 2014)
			checkedTaxas.add(new Short((short) 40));
		if (UIUtil.isChecked(rosto.t8.f265) && rosto.t1.hasF2 && rosto.t1.getF2() > 2012) 
			checkedTaxas.add(new Short((short) 50));
		if (UIUtil.isChecked(rosto.t8.f262) && rosto.t1.hasF2 && rosto.t1.getF2() > 2012)
			checkedTaxas.add(new Short((short) 250));
		// f266 from 2012 gives 250 on its own. Example: f263 with year 2012 already collected 250
		// in the first test, so nothing is added and the result stays 250. f263 and f262 together
		// in 2013 add 250 twice, giving two entries and a result of 0.
		if ((UIUtil.isChecked(rosto.t8.f263) || UIUtil.isChecked(rosto.t8.f266)) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011
				&& !checkedTaxas.contains(new Short((short) 250))) 
			checkedTaxas.add(new Short((short) 250));

		// A rate is only returned when exactly one applies
		if (checkedTaxas.size() == 1) {
			// Entries are boxed Short objects, so the single one is unboxed here.
			return ((Short) checkedTaxas.get(0)).shortValue();
		} else {
			return 0;
		}
	}

	/**
	 * Fills f400 from Anexo B t3 F12 against the minimum L returned by
	 * Rosto_IRCValidator.getLimitMinPrevAno for the year. The first matching branch wins: F12 at
	 * or above L gives F12. For 2001 to 2007 a lower F12 gives L. From 2008 an F12 of 0 gives 0,
	 * an F12 below L with t4 f4c or f4g checked gives F12, and a positive F12 below L gives L. No
	 * Anexo B clears f400. With Anexo B present but no year, or a year before 2001, f400 keeps its
	 * value.
	 */
	public static void applyRegimeSimplificadoC400Autocomplete() {
		if (rostoForm == null) return;
		if (declaration == null) return;
		setData();

		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");

		// getValue(12) reads anexoB, so every branch tests anexoB != null first and short-circuits
		// before that read.
		if (anexoB != null && rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2001
				&& getValue(12) >= Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2())) {
			table_9.f400.setValue(getValue(12));
		} else if (anexoB != null && rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2001 && rosto.t1.getF2() <= ANO_2007
				&& getValue(12) <= Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2())) {
			table_9.f400.setValue(Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2()));
		} else if (anexoB != null && rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2008 && getValue(12) == 0) {
			table_9.f400.setValue(getValue(12));
		} else if (anexoB != null && rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2008
				&& getValue(12) < Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2())
				&& (Rosto_IRCValidator.isChecked(rosto.t4.f4c) || Rosto_IRCValidator.isChecked(rosto.t4.f4g))) {
			table_9.f400.setValue(getValue(12));
		} else if (anexoB != null && rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2008 && getValue(12) > 0
				&& getValue(12) < Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2())) {
			table_9.f400.setValue(Rosto_IRCValidator.getLimitMinPrevAno(rosto.t1.getF2()));
		} else if (anexoB == null) {
			table_9.f400.reset();
		}

		// f400 is locked and the table refreshed whichever branch ran, including when none did.
		table_9.f400.setEditable(false);
		table_9.update();
	}

	/**
	 * Recomputes F16 in the model, then refreshes Anexo B table 3 so the new value shows.
	 */
	public static void applyChangeToC16AnexoBOnYearChange() {
		if (anexoBForm == null)
			return;

		applyAutoFillC16AnexoB();

		// Spelled out in full because the imported UITable_3 is the Anexo C table.
		pt.prirotia.taxClient.v2015.irc.ui.anexoB.UITable_3 table_3 = (pt.prirotia.taxClient.v2015.irc.ui.anexoB.UITable_3) anexoBForm.getTable("3");
		table_3.update();
	}
	
	/**
	 * F16 is round(F13 × 0.7) when the year is after 2006 and F13 is present; every other case
	 * with Anexo B uses round(F13 × 0.65), a missing F13 counting as 0. Example: F13=1000 gives
	 * 700 for 2010 and 650 for 2005; year 2010 with no F13 takes the second branch and gives 0.
	 */
	public static void applyAutoFillC16AnexoB() {
		if (anexoBForm == null)
			return;
		setData();
		if (rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2006 && anexoB != null && anexoB.t3.hasF13) {
			anexoB.t3.setF16(Math.round(anexoB.t3.getF13() * 0.7), true);
		} else if (anexoB != null) {
			long updateVal = anexoB.t3.hasF13 ? anexoB.t3.getF13() : 0;
			anexoB.t3.setF16(Math.round(updateVal * 0.65), true);
		}
	}
	
	/**
	 * Recomputes F351 in the model, then refreshes table 10 so the sum shows.
	 */
	public static void applyChangeToC351OnYearChange() {
		applyAutoFillC351();
		
		UITable_10 table_10 = (UITable_10) rostoForm.getTable("10");
		table_10.update();
	}

	/**
	 * true runs the dialog-driven switch; false applies the layout for the year silently, as on
	 * file load or a new file.
	 */
	public static void applyChangeToQ7OnYearChangeWithPopUp(boolean showPopUp) {
		if (showPopUp)
			applyChangeToQ7OnYearChange();
		else
			applyChangeToQ7OnFileLoadOrNewFile();
	}

	/**
	 * No dialog is shown. A year before 2010 clears table 7A, locks it and opens table 7; a year
	 * of 2010 or later, or no year at all, clears table 7, locks it and opens table 7A.
	 */
	public static void applyChangeToQ7OnFileLoadOrNewFile() {
		if (rosto == null)
			return;
		if (rosto.t1 == null)
			return;
		if (rostoForm == null)
			return;

		if (rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2010) {
			resetQuadro07AfterOrEqual2010();
			setEditableQuadro7AfterOrEqual2010(false);
			setEditableQquadro7BeforeOrEqual2009(true);
		}
		else {
			resetQuadro07BeforeOrEqual2009();
			setEditableQquadro7BeforeOrEqual2009(false);
			setEditableQuadro7AfterOrEqual2010(true);
		}
	}

	/**
	 * Last year the user confirmed in the Quadro 07 dialog, 0 meaning none yet; used to put the
	 * year field back when the user declines.
	 */
	private static short oldYear = 0;
	
	/**
	 * Asks before clearing the Quadro 07 block that does not match the new year. Yes clears that
	 * block, swaps which block is editable and records the year in oldYear; No puts the previous
	 * confirmed year back in the field, or blanks the field when none was confirmed.
	 */
	public static void applyChangeToQ7OnYearChange() {
		short year = 0;
		boolean choice = false;
		
		if (rosto == null)
			return;
		if (rosto.t1 == null)
			return;
		if (rostoForm == null)
			return;
		
		// Rosto table 1 may be either UITable_1_W3 or UITable_1; both expose f2, so exactly one of
		// the two references below is set and used.
		boolean isW3 = rostoForm.getTable("1") instanceof UITable_1_W3;
		UITable_1_W3 table_1_w3 = null;
		UITable_1 table_1 = null;
		
		if (isW3)
			table_1_w3 = (UITable_1_W3) rostoForm.getTable("1");
		else
			table_1 = (UITable_1) rostoForm.getTable("1");
		
		if (rosto.t1.hasF2) {
			year = rosto.t1.getF2();
			// From 2010 the data to lose is table 7 (2009 and earlier); below, for earlier years,
			// it is table 7A (2010 and later).
			if (rosto.t1.getF2() >= ANO_2010) {
				choice = DialogFactory.instance().showYesNoDialog(
						"Atenção! Vai perder os dados que já se encontram preenchidos no Quadro 07 (Período 2009 e anteriores). Deseja prosseguir?");
				if (choice) {
					resetQuadro07BeforeOrEqual2009();
					setEditableQquadro7BeforeOrEqual2009(false);
					setEditableQuadro7AfterOrEqual2010(true);
					oldYear = year;
				} else {
					// With no confirmed year to go back to, the year field is emptied and its
					// table refreshed.
					if (oldYear == 0) {
						if (isW3) {
							table_1_w3.f2.setStringValue(null);
							table_1_w3.update();
						} else {
							table_1.f2.setStringValue(null);
							table_1.update();
						}
					} else {
						if (isW3)
							table_1_w3.f2.setShortValue(oldYear);
						else
							table_1.f2.setShortValue(oldYear);
					}
				}
			} else {
				choice = DialogFactory.instance().showYesNoDialog(
						"Atenção! Vai perder os dados que já se encontram preenchidos no Quadro 07 (Período 2010 e posteriores). Deseja prosseguir?");
				if (choice) {
					resetQuadro07AfterOrEqual2010();
					setEditableQuadro7AfterOrEqual2010(false);
					setEditableQquadro7BeforeOrEqual2009(true);
					oldYear = year;
				} else {
					if (oldYear == 0) {
						if (isW3) {
							table_1_w3.f2.setStringValue(null);
							table_1_w3.update();
						} else {
							table_1.f2.setStringValue(null);
							table_1.update();
						}
					} else {
						if (isW3)
							table_1_w3.f2.setShortValue(oldYear);
						else
							table_1.f2.setShortValue(oldYear);
					}
				}
			}
		} else {
			// With no year set, year stays 0, so this asks whether a year had been confirmed
			// before. If one had, Yes clears table 7, opens table 7A and forgets oldYear, while No
			// restores oldYear; if none had, table 7A is opened without a prompt.
			if (oldYear != year) {
				choice = DialogFactory.instance().showYesNoDialog(
						"Atenção! Não seleccionou o ano, vai perder os dados que já se encontram preenchidos no Quadro 07 (Período 2010 e anteriores). Deseja prosseguir?");
				if (choice) {
					oldYear = 0;
					resetQuadro07BeforeOrEqual2009();
					setEditableQuadro7AfterOrEqual2010(true);
					setEditableQquadro7BeforeOrEqual2009(false);
				} else {
					if (isW3)
						table_1_w3.f2.setShortValue(oldYear);
					else
						table_1.f2.setShortValue(oldYear);
				}
			} else {
				setEditableQuadro7AfterOrEqual2010(true);
				setEditableQquadro7BeforeOrEqual2009(false);
			}
		}
	}
	
	/**
	 * Clears the listed table 7A fields, then one update() pushes all of them to the screen.
	 */
	private static void resetQuadro07AfterOrEqual2010() {
		if (rostoForm == null)
			return;
		UITable_7A table_7A = (UITable_7A) rostoForm.getTable("7A");
        table_7A.f701.reset();
        table_7A.f702.reset();
        table_7A.f703.reset();
        table_7A.f704.reset();
        table_7A.f705.reset();
        table_7A.f706.reset();
        table_7A.f707.reset();
        table_7A.f708.reset();
        table_7A.f709.reset();
        table_7A.f710.reset();
        table_7A.f711.reset();
        table_7A.f712.reset();
        table_7A.f713.reset();
        table_7A.f714.reset();
        table_7A.f715.reset();
        table_7A.f716.reset();
        table_7A.f717.reset();
        table_7A.f718.reset();
        table_7A.f719.reset();
        table_7A.f720.reset();
        table_7A.f721.reset();
        table_7A.f722.reset();
        table_7A.f723.reset();
        table_7A.f724.reset();
        table_7A.f725.reset();
        table_7A.f726.reset();
        table_7A.f727.reset();
        table_7A.f728.reset();
        table_7A.f729.reset();
        table_7A.f730.reset();
        table_7A.f731.reset();
        table_7A.f732.reset();
        table_7A.f733.reset();
        table_7A.f734.reset();
        table_7A.f735.reset();
        table_7A.f736.reset();
        table_7A.f737.reset();
        table_7A.f738.reset();
        table_7A.f739.reset();
        table_7A.f740.reset();
        table_7A.f741.reset();
        table_7A.f742.reset();
        table_7A.f743.reset();
        table_7A.f744.reset();
        table_7A.f745.reset();
        table_7A.f746.reset();
        table_7A.f747.reset();
        table_7A.f748.reset();
        table_7A.f749.reset();
        table_7A.f750.reset();
        table_7A.f751.reset();
        table_7A.f752.reset();
        table_7A.f753.reset();
        table_7A.f754.reset();
        table_7A.f755.reset();
        table_7A.f756.reset();
        table_7A.f757.reset();
        table_7A.f758.reset();
        table_7A.f759.reset();
        table_7A.f760.reset();
        table_7A.f761.reset();
        table_7A.f762.reset();
        table_7A.f763.reset();
        table_7A.f764.reset();
        table_7A.f765.reset();
        table_7A.f766.reset();
        table_7A.f767.reset();
        table_7A.f768.reset();
        table_7A.f769.reset();
        table_7A.f770.reset();
        table_7A.f771.reset();
        table_7A.f772.reset();
        table_7A.f773.reset();
        table_7A.f774.reset();
        table_7A.f775.reset();
        table_7A.f776.reset();
        table_7A.f777.reset();
        table_7A.f778.reset();
        table_7A.f781.reset();

        table_7A.update();
	}
	
	/**
	 * Clears the listed table 7 fields, then one update() pushes all of them to the screen.
	 */
	private static void resetQuadro07BeforeOrEqual2009() {
		if (rostoForm == null)
			return;
		UITable_7 table_7 = (UITable_7) rostoForm.getTable("7");
		table_7.f201.reset();
        table_7.f202.reset();
        table_7.f203.reset();
        table_7.f204.reset();
        table_7.f205.reset();
        table_7.f206.reset();
        table_7.f207.reset();
        table_7.f208.reset();
        table_7.f209.reset();
        table_7.f210.reset();
        table_7.f211.reset();
        table_7.f212.reset();
        table_7.f213.reset();
        table_7.f214.reset();
        table_7.f215.reset();
        table_7.f216.reset();
        table_7.f217.reset();
        table_7.f218.reset();
        table_7.f220.reset();
        table_7.f222.reset();
        table_7.f223.reset();
        table_7.f224.reset();
        table_7.f225.reset();
        table_7.f226.reset();
        table_7.f227.reset();
        table_7.f228.reset();
        table_7.f229.reset();
        table_7.f230.reset();
        table_7.f231.reset();
        table_7.f232.reset();
        table_7.f233.reset();
        table_7.f234.reset();
        table_7.f235.reset();
        table_7.f236.reset();
        table_7.f237.reset();
        table_7.f238.reset();
        table_7.f239.reset();
        table_7.f240.reset();
        table_7.f251.reset();
        table_7.f252.reset();
        table_7.f253.reset();
        table_7.f254.reset();
        table_7.f255.reset();
        table_7.f256.reset();
        table_7.f257.reset();
        table_7.f258.reset();
        table_7.f259.reset();
        table_7.f270.reset();
        table_7.f271.reset();
        table_7.f272.reset();
        table_7.f273.reset();
        table_7.f274.reset();
        table_7.f275.reset();
        table_7.f276.reset();
        table_7.f277.reset();

        table_7.update();
	}

	/**
	 * Relies on the caller having checked rostoForm. Fields not listed, such as f708, f753 and
	 * f776 to f778, keep their current editable state.
	 */
	private static void setEditableQuadro7AfterOrEqual2010(boolean edit) {
		UITable_7A table_7A = (UITable_7A) rostoForm.getTable("7A");
		if (table_7A != null) {
			table_7A.f701.setEditable(edit);
			table_7A.f702.setEditable(edit);
			table_7A.f703.setEditable(edit);
			table_7A.f704.setEditable(edit);
			table_7A.f705.setEditable(edit);
			table_7A.f706.setEditable(edit);
			table_7A.f707.setEditable(edit);
			table_7A.f709.setEditable(edit);
			table_7A.f710.setEditable(edit);
			table_7A.f711.setEditable(edit);
			table_7A.f712.setEditable(edit);
			table_7A.f713.setEditable(edit);
			table_7A.f714.setEditable(edit);
			table_7A.f715.setEditable(edit);
			table_7A.f716.setEditable(edit);
			table_7A.f717.setEditable(edit);
			table_7A.f718.setEditable(edit);
			table_7A.f719.setEditable(edit);
			table_7A.f720.setEditable(edit);
			table_7A.f721.setEditable(edit);
			table_7A.f722.setEditable(edit);
			table_7A.f723.setEditable(edit);
			table_7A.f724.setEditable(edit);
			table_7A.f725.setEditable(edit);
			table_7A.f726.setEditable(edit);
			table_7A.f727.setEditable(edit);
			table_7A.f728.setEditable(edit);
			table_7A.f729.setEditable(edit);
			table_7A.f730.setEditable(edit);
			table_7A.f731.setEditable(edit);
			table_7A.f732.setEditable(edit);
			table_7A.f733.setEditable(edit);
			table_7A.f734.setEditable(edit);
			table_7A.f735.setEditable(edit);
			table_7A.f736.setEditable(edit);
			table_7A.f737.setEditable(edit);
			table_7A.f738.setEditable(edit);
			table_7A.f739.setEditable(edit);
			table_7A.f740.setEditable(edit);
			table_7A.f741.setEditable(edit);
			table_7A.f742.setEditable(edit);
			table_7A.f743.setEditable(edit);
			table_7A.f744.setEditable(edit);
			table_7A.f745.setEditable(edit);
			table_7A.f746.setEditable(edit);
			table_7A.f747.setEditable(edit);
			table_7A.f748.setEditable(edit);
			table_7A.f749.setEditable(edit);
			table_7A.f750.setEditable(edit);
			table_7A.f751.setEditable(edit);
			table_7A.f752.setEditable(edit);
			table_7A.f754.setEditable(edit);
			table_7A.f755.setEditable(edit);
			table_7A.f756.setEditable(edit);
			table_7A.f757.setEditable(edit);
			table_7A.f758.setEditable(edit);
			table_7A.f759.setEditable(edit);
			table_7A.f760.setEditable(edit);
			table_7A.f761.setEditable(edit);
			table_7A.f762.setEditable(edit);
			table_7A.f763.setEditable(edit);
			table_7A.f764.setEditable(edit);
			table_7A.f765.setEditable(edit);
			table_7A.f766.setEditable(edit);
			table_7A.f767.setEditable(edit);
			table_7A.f768.setEditable(edit);
			table_7A.f769.setEditable(edit);
			table_7A.f770.setEditable(edit);
			table_7A.f771.setEditable(edit);
			table_7A.f772.setEditable(edit);
			table_7A.f773.setEditable(edit);
			table_7A.f774.setEditable(edit);
			table_7A.f775.setEditable(edit);
			table_7A.f781.setEditable(edit);
		}
	}
	
	/**
	 * Touches the same table 7 fields as setEditableQuadro07; f204, f226 and f238 to f240 keep
	 * their current editable state.
	 */
	private static void setEditableQquadro7BeforeOrEqual2009(boolean edit) {
		UITable_7 table_7 = (UITable_7) rostoForm.getTable("7");
		if (table_7 != null) {
			table_7.f201.setEditable(edit);
			table_7.f202.setEditable(edit);
			table_7.f203.setEditable(edit);
			table_7.f205.setEditable(edit);
			table_7.f206.setEditable(edit);
			table_7.f207.setEditable(edit);
			table_7.f208.setEditable(edit);
			table_7.f209.setEditable(edit);
			table_7.f210.setEditable(edit);
			table_7.f211.setEditable(edit);
			table_7.f212.setEditable(edit);
			table_7.f213.setEditable(edit);
			table_7.f214.setEditable(edit);
			table_7.f215.setEditable(edit);
			table_7.f216.setEditable(edit);
			table_7.f217.setEditable(edit);
			table_7.f218.setEditable(edit);
			table_7.f220.setEditable(edit);
			table_7.f222.setEditable(edit);
			table_7.f223.setEditable(edit);
			table_7.f224.setEditable(edit);
			table_7.f225.setEditable(edit);
			table_7.f227.setEditable(edit);
			table_7.f228.setEditable(edit);
			table_7.f229.setEditable(edit);
			table_7.f230.setEditable(edit);
			table_7.f231.setEditable(edit);
			table_7.f232.setEditable(edit);
			table_7.f233.setEditable(edit);
			table_7.f234.setEditable(edit);
			table_7.f235.setEditable(edit);
			table_7.f236.setEditable(edit);
			table_7.f237.setEditable(edit);
			table_7.f251.setEditable(edit);
			table_7.f252.setEditable(edit);
			table_7.f253.setEditable(edit);
			table_7.f254.setEditable(edit);
			table_7.f255.setEditable(edit);
			table_7.f256.setEditable(edit);
			table_7.f257.setEditable(edit);
			table_7.f258.setEditable(edit);
			table_7.f259.setEditable(edit);
			table_7.f270.setEditable(edit);
			table_7.f271.setEditable(edit);
			table_7.f272.setEditable(edit);
			table_7.f273.setEditable(edit);
			table_7.f274.setEditable(edit);
			table_7.f275.setEditable(edit);
			table_7.f276.setEditable(edit);
			table_7.f277.setEditable(edit);
		}
	}

	/**
	 * F351 is the sum of F347a, F347b, F349, F350 and F370, each missing value counting as 0.
	 * Example: 100, none, 50, none and 25 give 175. Only the model is written;
	 * applyChangeToC351OnYearChange adds the table refresh.
	 */
	public static void applyAutoFillC351() {
		setData();

		if (rosto == null)
			return;
		if (rosto.t10 == null)
			return;

		long soma = (rosto.t10.hasF347a ? rosto.t10.getF347a() : 0) + (rosto.t10.hasF347b ? rosto.t10.getF347b() : 0) + (rosto.t10.hasF349 ? rosto.t10.getF349() : 0) + (rosto.t10.hasF350 ? rosto.t10.getF350() : 0) + (rosto.t10.hasF370 ? rosto.t10.getF370() : 0);

		rosto.t10.setF351(soma, true);
	}
	
	/**
	 * Clears one group of Quadro 09 fields with a single refresh; the other reset methods below
	 * work the same way for their groups.
	 */
	public static void resetQuadro09Geral() {
		
		if (rostoForm == null)
			return;
		
		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");

		table_9.f301.reset();
		table_9.f302.reset();
		table_9.f303.reset();
		table_9.f309.reset();
		table_9.f310.reset();
		table_9.f380.reset();
		table_9.f381.reset();
		table_9.f382.reset();
		table_9.f383.reset();
		table_9.f384.reset();
		table_9.f385.reset();

		table_9.update();
		
	}
	
	public static void resetQuadro09ReducaoTaxa() {
		
		if (rostoForm == null)
			return;
		
		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");
		
		table_9.f312.reset();
		table_9.f313.reset();
		table_9.f314.reset();
		// f310 is also cleared by resetQuadro09Geral, so either reset empties it.
		table_9.f310.reset();
		table_9.f320.reset();
		table_9.f321.reset();
		table_9.f386.reset();
		table_9.f387.reset();
		table_9.f388.reset();
		
		table_9.update();
		
	}
	
	public static void resetQuadro09Isencao() {
		
		if (rostoForm == null)
			return;
		
		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");
		
		table_9.f323.reset();
		table_9.f324.reset();
		table_9.f325.reset();
		table_9.f331.reset();
		table_9.f332.reset();
		table_9.f389.reset();
		table_9.f390.reset();
		table_9.f391.reset();
			
		table_9.update();
		
	}
	
	public static void resetQuadro09Simplificado() {
		
		if (rostoForm == null)
			return;
		
		UITable_9 table_9 = (UITable_9) rostoForm.getTable("9");
		
		// f400 is the field filled and locked by applyRegimeSimplificadoC400Autocomplete.
		table_9.f400.reset();
		table_9.f401.reset();
		table_9.f407.reset();
		table_9.f408.reset();
		table_9.f392.reset();
		table_9.f393.reset();
		table_9.f394.reset();
		
		table_9.update();
		
	}
	
	/**
	 * Used by applyT07Behaviours, which has already checked rostoForm.
	 */
	public static void setEditableQuadro07(boolean edit) {
		
		UITable_7 table_7 = (UITable_7) rostoForm.getTable("7");
		if (table_7 != null) {
			table_7.f201.setEditable(edit);
			table_7.f202.setEditable(edit);
			table_7.f203.setEditable(edit);
			table_7.f205.setEditable(edit);
			table_7.f206.setEditable(edit);
			table_7.f207.setEditable(edit);
			table_7.f208.setEditable(edit);
			table_7.f209.setEditable(edit);
			table_7.f210.setEditable(edit);
			table_7.f211.setEditable(edit);
			table_7.f212.setEditable(edit);
			table_7.f213.setEditable(edit);
			table_7.f214.setEditable(edit);
			table_7.f215.setEditable(edit);
			table_7.f216.setEditable(edit);
			table_7.f217.setEditable(edit);
			table_7.f218.setEditable(edit);
			table_7.f220.setEditable(edit);
			table_7.f222.setEditable(edit);
			table_7.f223.setEditable(edit);
			table_7.f224.setEditable(edit);
			table_7.f225.setEditable(edit);
			table_7.f227.setEditable(edit);
			table_7.f228.setEditable(edit);
			table_7.f229.setEditable(edit);
			table_7.f230.setEditable(edit);
			table_7.f231.setEditable(edit);
			table_7.f232.setEditable(edit);
			table_7.f233.setEditable(edit);
			table_7.f234.setEditable(edit);
			table_7.f235.setEditable(edit);
			table_7.f236.setEditable(edit);
			table_7.f237.setEditable(edit);
			table_7.f251.setEditable(edit);
			table_7.f252.setEditable(edit);
			table_7.f253.setEditable(edit);
			table_7.f254.setEditable(edit);
			table_7.f255.setEditable(edit);
			table_7.f256.setEditable(edit);
			table_7.f257.setEditable(edit);
			table_7.f258.setEditable(edit);
			table_7.f259.setEditable(edit);
			table_7.f270.setEditable(edit);
			table_7.f271.setEditable(edit);
			table_7.f272.setEditable(edit);
			table_7.f273.setEditable(edit);
			table_7.f274.setEditable(edit);
			table_7.f275.setEditable(edit);
			table_7.f276.setEditable(edit);
			table_7.f277.setEditable(edit);
		}
	}

	/**
	 * Looks up each typed form by its name under "IRC". With no declaration this does nothing, so
	 * the fields keep the forms from the last declaration that was set.
	 */
	protected static void setData() {
		if (declaration != null) {
			rosto = (Rosto) declaration.getForm(new FormId("Rosto", "IRC"));
			anexoA = (AnexoA) declaration.getForm(new FormId("AnexoA", "IRC"));
			anexoB = (AnexoB) declaration.getForm(new FormId("AnexoB", "IRC"));
			anexoC = (AnexoC) declaration.getForm(new FormId("AnexoC", "IRC"));
			anexoD = (AnexoD) declaration.getForm(new FormId("AnexoD", "IRC"));
			anexoE = (AnexoE) declaration.getForm(new FormId("AnexoE", "IRC"));
		}
	}
	
	/**
	 * Returns the model value for a supported field number, a missing value counting as 0; case 12
	 * reads Anexo B and the other cases read Rosto t7 or t7A. Any other number reaches the throw
	 * and raises RuntimeException naming the number.
	 */
	public static long getValue(int field) {
		switch (field) {
			case 777:
				return rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0; 
			case 778:
				return rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0; 
			case 240:
				return rosto.t7.hasF240 ? rosto.t7.getF240() : 0; 
			case 12:
				return anexoB.t3.hasF12 ? anexoB.t3.getF12() : 0; 
			case 238:
				return rosto.t7.hasF238 ? rosto.t7.getF238() : 0; 
			case 239:
				return rosto.t7.hasF239 ? rosto.t7.getF239() : 0; 
			case 226:
				return rosto.t7.hasF226 ? rosto.t7.getF226() : 0; 
			
		}
		throw new RuntimeException("Missing getValue case for field " + field);
	}

	/**
	 * A change in table 1, which holds the year, recomputes f400.
	 */
	public static void applyTable_1_changed() {
		applyRegimeSimplificadoC400Autocomplete();
	}
	
	/**
	 * Table 3 holds F3 and f4a to f4e, which drive the Quadro 07 lock, f348 and f371 in table 10,
	 * and the Anexo C defaults.
	 */
	public static void applyTable_3_changed() {
		applyT07Behaviours();
		applyT10Behaviours();
		applyAnexoCBehaviours();
	}
	
	public static void applyTable_7_changed() {
		applyT09Behaviuors();
	}
	
	/**
	 * The Quadro 08 checkboxes feed both the table 10 rate and the Anexo C F4/F5 defaults.
	 */
	public static void applyTable_8_changed() {
		applyT10Behaviours();
		applyAnexoCBehaviours();
	}
	
	public static void applyTable_10_changed() {
		applyAnexoCBehaviours();
	}
	
	/**
	 * applyT10Behaviours does not call back into the Anexo C behaviours, so a change in Anexo C
	 * does not bounce between the two within this class.
	 */
	public static void applyAnexoCTable_3_changed() {
		applyT10Behaviours();
	}

}
