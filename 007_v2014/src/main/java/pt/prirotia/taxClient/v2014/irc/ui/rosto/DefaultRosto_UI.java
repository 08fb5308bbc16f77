/*
 * Builds the cover form (rosto) and makes fields read-only when they were supplied as initial
 * values. The public method locks table 1's field f2 for the "Exerc" key and hands off to the
 * shared helper. The helper applies the locks for tables 2–4 and then refreshes each listed table.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRosto_UI extends Rosto_UI {

	public static Form createRosto(FormContainer parent, String title, Rosto rosto, ChangeListener listener, Map initialValues) {
		Form rostoForm = Rosto_UI.createRosto(parent, title, rosto, listener);
		if (initialValues != null) {
			if (initialValues.containsKey("Exerc")) {
				UITable_1 table1 = (UITable_1) rostoForm.getTable("1");
				table1.f2.setEditable(false);
			}
		}
		return createRosto(initialValues, rostoForm);
	}

	/**
	 * Only the presence of a key matters, except that "SPNaoResidSemEstab" and "Applet" also read
	 * their values. A null map skips every lock but still runs the refreshes.
	 */
	protected static Form createRosto(Map initialValues, Form rostoForm) {
		if (initialValues != null) {
			if (initialValues.containsKey("RepFin")) {
				final UITable_2 table2 = (UITable_2) rostoForm.getTable("2");
				table2.f1.setEditable(false);
			}
			if (initialValues.containsKey("Nif")) {
				final UITable_3 table3 = (UITable_3) rostoForm.getTable("3");
				table3.f2a.setEditable(false);
			}
			if (initialValues.containsKey("Nif")) {
				final UITable_3 table3 = (UITable_3) rostoForm.getTable("3");
				table3.f2b.setEditable(false);
			}
			if (initialValues.containsKey("SPNaoResidSemEstab")) {
				final UITable_3 table3 = (UITable_3) rostoForm.getTable("3");
				table3.f3d.setEditable(false);
				// The value must be a String or the cast fails. Boolean.valueOf yields true only
				// for "true" in any case, so "TRUE" also locks f3a–f3c, while "yes" locks only
				// f3d.
				boolean blocked = Boolean.valueOf((String) initialValues.get("SPNaoResidSemEstab"));
				if (blocked) {
					table3.f3a.setEditable(false);
					table3.f3b.setEditable(false);
					table3.f3c.setEditable(false);
				}
			}
			if (initialValues.containsKey("declGrupo")) {
				final UITable_4 table4 = (UITable_4) rostoForm.getTable("4");
				table4.f4a.setEditable(false);
			}
			if (initialValues.containsKey("PETantesAlt")) {
				final UITable_4 table4 = (UITable_4) rostoForm.getTable("4");
				table4.f4d.setEditable(false);
			}
			if (initialValues.containsKey("PETaposAlt")) {
				final UITable_4 table4 = (UITable_4) rostoForm.getTable("4");
				table4.f4e.setEditable(false);
			}
			if (initialValues.containsKey("Applet")) {
				// Needs table 4 to be an EnhancedUITable_4, or the cast fails.
				if ("ON".equals(initialValues.get("Applet"))) {
					final EnhancedUITable_4 table4 = (EnhancedUITable_4) rostoForm.getTable("4");
					table4.setApplet(true);
				}
			}
		}
		// update all rosto Tables after changes
		rostoForm.getTable("1").update();
		// The refresh runs after all editable changes so each table redraws with its final state.
		rostoForm.getTable("2").update();
		rostoForm.getTable("3").update();
		rostoForm.getTable("4").update();
		rostoForm.getTable("5").update();
		rostoForm.getTable("7").update();
		rostoForm.getTable("7A").update();
		rostoForm.getTable("8").update();
		rostoForm.getTable("9").update();
		rostoForm.getTable("10").update();
		rostoForm.getTable("11").update();
		rostoForm.getTable("12").update();
		return rostoForm;
	}
}
