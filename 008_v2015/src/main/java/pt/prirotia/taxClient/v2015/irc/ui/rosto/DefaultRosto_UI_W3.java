/*
 * W3 variant of the rosto form. It builds from Rosto_UI_W3, applies the parent's shared locking
 * and refresh, then locks table 1's f2 when "Exerc" is given. It also sets table 4's f1 to 8 with
 * the flag false and locks it, and locks table 12's f1 along with its toolbar.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRosto_UI_W3 extends DefaultRosto_UI {

	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener, Map initialValues) {
		Form rostoForm = Rosto_UI_W3.createRosto(parent, name, data, listener);
		rostoForm = createRosto(initialValues, rostoForm);

		if (initialValues != null && initialValues.containsKey("Exerc")) {
			((UITable_1_W3) rostoForm.getTable("1")).f2.setEditable(false);
		}

		// Fixar o campo 1 do quadro 4 e impedir a sua alteração
		// Desativar a alteração no quadro 12
		((EnhancedUITable_4) rostoForm.getTable("4")).data.setF1((byte) 8, false);
		((EnhancedUITable_4) rostoForm.getTable("4")).f1.setEditable(false);

		((UITable_12_W3) rostoForm.getTable("12")).f1.setEditable(false);
		((UITable_12_W3) rostoForm.getTable("12")).f1.setToolbarEnabled(false);
		
		// The form is returned without a further update after these changes to tables 1, 4 and 12.
		return rostoForm;
	}
}
