/*
 * Builds the rosto form through Rosto_UI and then locks fields whose values arrived preset in
 * initialValues. Each key that is present makes the matching field of tables 1 to 4 non-editable,
 * and "Applet" set to "ON" switches table 4 into applet mode. Every listed table is then updated
 * so the view shows the data and the new states. The second createRosto is protected so subclasses
 * can apply the same locking to a form they built differently.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRosto_UI extends Rosto_UI {

	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener,
			Map initialValues) {
		Form rostoForm = Rosto_UI.createRosto(parent, name, data, listener);

		// Only the presence of "Exerc" matters, not its value, so even a null value locks field f2
		// of table 1.
		if (initialValues != null && initialValues.containsKey("Exerc")) {
			((UITable_1) rostoForm.getTable("1")).f2.setEditable(false);
		}

		return createRosto(initialValues, rostoForm);
	}

	/**
	 * With null initialValues no field is locked, but every table is still updated.
	 */
	protected static Form createRosto(Map initialValues, Form rostoForm) {
		if (initialValues != null) {
			if (initialValues.containsKey("RepFin")) {
				((UITable_2) rostoForm.getTable("2")).f1.setEditable(false);
			}
			if (initialValues.containsKey("Nif")) {
				((UITable_3) rostoForm.getTable("3")).f2a.setEditable(false);
			}
			if (initialValues.containsKey("Nif")) {
				((UITable_3) rostoForm.getTable("3")).f2b.setEditable(false);
			}
			// The presence of the key alone locks f3d. f3a to f3c are also locked only when the
			// value parses as true through Boolean.valueOf, which is true only for "true" in any
			// case; the value must be a String or the cast fails.
			if (initialValues.containsKey("SPNaoResidSemEstab")) {
				((UITable_3) rostoForm.getTable("3")).f3d.setEditable(false);

				// Se es sujeito passivo nao residente sem estabelecimento permanente, esta selecao nao pode ser
				// desmarcada
				if (Boolean.valueOf((String) initialValues.get("SPNaoResidSemEstab"))) {
					((UITable_3) rostoForm.getTable("3")).f3a.setEditable(false);
					((UITable_3) rostoForm.getTable("3")).f3b.setEditable(false);
					((UITable_3) rostoForm.getTable("3")).f3c.setEditable(false);
				}
			}
			if (initialValues.containsKey("declGrupo")) {
				((UITable_4) rostoForm.getTable("4")).f4a.setEditable(false);
			}
			if (initialValues.containsKey("PETantesAlt")) {
				((UITable_4) rostoForm.getTable("4")).f4d.setEditable(false);
			}
			if (initialValues.containsKey("PETaposAlt")) {
				((UITable_4) rostoForm.getTable("4")).f4e.setEditable(false);
			}
			// Table 4 is cast to EnhancedUITable_4, so the form must hold that subclass whenever
			// this key is "ON".
			if (initialValues.containsKey("Applet") && "ON".equals(initialValues.get("Applet"))) {
				((EnhancedUITable_4) rostoForm.getTable("4")).setApplet(true);
			}
		}

		// Every id listed must exist in the form, and each table redisplays after the editability
		// changes above.
		rostoForm.getTable("1").update();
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
