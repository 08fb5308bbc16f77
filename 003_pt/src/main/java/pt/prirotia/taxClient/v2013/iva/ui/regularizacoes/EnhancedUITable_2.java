/*
 * Keeps the periodicity choice f12 and the exclusive period fields f13 (two characters) and f14
 * (three characters) in step, copies the entered period into f11, and renames the form in the
 * declaration tree when year or period change. The old* fields cache the last values seen by
 * actionPerformed, which compares against them to tell which field changed.
 * applyValidationsAndBehaviour recomputes totals f8 and f9.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.prirotia.taxClient.v2013.iva.gui.IVACardLayoutManager;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_2 extends UITable_2 {

	private short oldYear = 0;

	/**
	 * Only this value's length matters: 2 pairs with f13 and f12 = 1, and 3 pairs with f14 and f12
	 * = 2.
	 */
	private String oldPeriod = "";

	private byte oldF12 = 0;

	private String oldF13 = "";

	private String oldF14 = "";

	public void actionPerformed(ActionEvent e) {

		super.actionPerformed(e);

		// When no choice is selected the value counts as 0, which equals the initial oldF12, so it
		// is not treated as a change.
		byte actualF12 = f12.getSelectedChoice() != null ? Byte.parseByte(f12.getSelectedChoice().id) : 0;
		String actualF13 = f13.getStringValue() != null ? f13.getStringValue() : "";
		String actualF14 = f14.getStringValue() != null ? f14.getStringValue() : "";

		if (actualF12 != oldF12) { // Only one option between f13 and f14 (one and only one is always selected)
			oldF12 = actualF12;
			if (actualF12 == 1) {
				f14.reset();
				oldF14 = "";
				// Blank placeholders give oldPeriod the length of the chosen periodicity, so a
				// matching period entered next is not read as a switch at the length check below.
				oldPeriod = "  ";
				actualF14 = "";
			} else if (actualF12 == 2) {
				f13.reset();
				oldF13 = "";
				oldPeriod = "   ";
				actualF13 = "";
			}
			// if actualF12 is something else then it should do nothing.
			return;
		}

		// Runs only when a year and one period field are set, and only for events from f10, f13 or
		// f14, or when f12 differs from its cache.
		if (data.hasF10 && (data.f13 != null || data.f14 != null) && ((e.getSource() == f10.componentT && data.hasF10) || (oldF12 != f12.getValue()) || (e.getSource() == f13.componentT && data.f13 != null)
				|| (e.getSource() == f14.componentT && data.f14 != null))) {

			if (e.getSource() == f13.componentT && !actualF13.equals(oldF13) && actualF13.length() > 0) {
				f11.setStringValue(f13.getStringValue());
				oldF13 = actualF13;
			} else if (e.getSource() == f14.componentT && !actualF14.equals(oldF14) && actualF14.length() > 0) {
				f11.setStringValue(f14.getStringValue());
				oldF14 = actualF14;
			}

			if (actualF13.length() == 0 && actualF14.length() == 0) {
				f11.reset();
			}

			short actualYear = f10.getShortValue();
			if (actualYear != oldYear) {
				oldYear = actualYear;
			}

			String actualPeriod = f11.getStringValue() != null ? f11.getStringValue() : "";

			if (!actualPeriod.equals(oldPeriod)) {
				// Old length 3 switches to f12 = 1 and clears f14, old length 2 switches to f12 =
				// 2 and clears f13, and an empty old period chooses by the new length.
				if (actualPeriod.length() != oldPeriod.length()) {

					if (oldPeriod.length() == 3) {
						f14.reset();
						oldF14 = "";
						f12.setValue((byte) 1);
						oldF12 = 1;
					} else if (oldPeriod.length() == 2) {
						f13.reset();
						oldF13 = "";
						f12.setValue((byte) 2);
						oldF12 = 2;
					} else if (oldPeriod.length() == 0) {
						f12.setValue(actualPeriod.length() == 2 ? (byte) 1 : (byte) 2);
						oldF12 = actualPeriod.length() == 2 ? (byte) 1 : (byte) 2;
						if (actualPeriod.length() == 2) {
							f14.reset();
							oldF14 = "";
						} else if (actualPeriod.length() == 3) {
							f13.reset();
							oldF13 = "";
						}
					}
				}

				oldPeriod = actualPeriod;
			}

			IVACardLayoutManager layoutManager = ((IVACardLayoutManager) parent.getContainer());
			String selectedFormId = layoutManager.getSelectedFormId();
			// Takes the text from after the first '(' up to the last character, e.g.
			// "Regularizacoes(1303)" gives "1303".
			String oldIdx = selectedFormId.substring(selectedFormId.indexOf('(') + 1, selectedFormId.length() - 1);

			if (data.f11 == null) {
				return;
			}
			// For year 2013 and period "03" this gives "1303"; a match with oldIdx leaves nothing
			// to rename.
			String newIdx = String.valueOf(data.getF10()).substring(2) + data.getF11();
			if (oldIdx != null && oldIdx.equals(newIdx)) {
				return;
			}

			FormId oldFormId = new FormId("Regularizacoes", oldIdx, "IVA");
			FormId newFormId = new FormId("Regularizacoes", newIdx, "IVA");
			Declaracao declaracao = DeclaracaoTreeModel.instance;
			//Check if there is a FormData with the new id
			if (declaracao.getForm(newFormId) != null) {
				//Warn user and revert to old Forms
				DialogFactory.instance().showErrorDialog("Já existe um anexo deste tipo para o período indicado (" + newIdx + ").\r\n" + "Queira seleccionar outro período.");

				// The revert rebuilds the year as "20" plus two digits, so "1303" restores 2013
				// and period "03", whose length selects f13 again.
				f10.setShortValue(Short.parseShort("20" + oldIdx.substring(0, 2)));
				f11.setStringValue(oldIdx.substring(2));

				oldPeriod = oldIdx.substring(2);
				if (oldPeriod.length() == 2) {
					f13.setStringValue(oldIdx.substring(2));
					data.f13 = oldIdx.substring(2);
					f14.setStringValue("");
					data.f14 = null;
					oldF13 = oldIdx.substring(2);
					f12.setValue((byte) 1);
					oldF12 = 1;
				} else if (oldPeriod.length() == 3) {
					f14.setStringValue(oldIdx.substring(2));
					data.f14 = oldIdx.substring(2);
					f13.setStringValue("");
					data.f13 = null;
					oldF14 = oldIdx.substring(2);
					f12.setValue((byte) 2);
					oldF12 = 2;
				}
				return;
			}
			if (!oldFormId.idx.equals(newIdx)) {
				declaracao.renameForm(oldFormId, newIdx);
			}
		}
	}

	public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	/**
	 * Updating the caches too means the next actionPerformed does not see an f12 change and return
	 * early.
	 */
	public void selectMonthPeriodicity() {
		f14.reset();
		oldF14 = "";
		oldPeriod = f13.getStringValue();
		f12.setValue((byte) 1);
		oldF12 = 1;
	}

	public void selectTrimesterPeriodicity() {
		f13.reset();
		oldF13 = "";
		oldPeriod = f14.getStringValue();
		f12.setValue((byte) 2);
		oldF12 = 2;
	}

	/**
	 * f8 is every line's f4 plus the table's f2, f4 and f6, and f9 is the lines' f5 plus f3, f5
	 * and f7; a field whose has flag is false adds nothing, so an empty table gives 0.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		long totalBaseIncidencia = 0L;
		long totalIVARegularizado = 0L;
		for (Iterator l1Iterator = data.l1.iterator(); l1Iterator.hasNext();) {
			Table_2.Line_1 line = (Table_2.Line_1) l1Iterator.next();
			if (line.hasF4) {
				totalBaseIncidencia = totalBaseIncidencia + line.getF4();
			}
			if (line.hasF5) {
				totalIVARegularizado = totalIVARegularizado + line.getF5();
			}
		}

		if (data.hasF2) {
			totalBaseIncidencia = totalBaseIncidencia + data.getF2();
		}
		if (data.hasF4) {
			totalBaseIncidencia = totalBaseIncidencia + data.getF4();
		}
		if (data.hasF6) {
			totalBaseIncidencia = totalBaseIncidencia + data.getF6();
		}

		if (data.hasF3) {
			totalIVARegularizado = totalIVARegularizado + data.getF3();
		}
		if (data.hasF5) {
			totalIVARegularizado = totalIVARegularizado + data.getF5();
		}
		if (data.hasF7) {
			totalIVARegularizado = totalIVARegularizado + data.getF7();
		}

		data.setF8(totalBaseIncidencia, true);
		data.setF9(totalIVARegularizado, true);
	}
}
