/*
 * Builds the W3 variant of the cover form. It reuses the shared locking from DefaultRosto_UI and
 * then forces table 4's f1 to a fixed value and makes it read-only. It also makes table 12's f1
 * read-only and turns off its toolbar.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRosto_UI_W3 extends DefaultRosto_UI {

	public static Form createRosto(FormContainer parent, String title, Rosto rosto, ChangeListener listener, Map initialValues) {
		
		Form rostoForm = Rosto_UI_W3.createRosto(parent, title, rosto, listener);
		
		// The shared locks and table refreshes run before the W3-specific changes below, so those
		// changes come after the refresh.
		rostoForm = createRosto(initialValues, rostoForm);
		
		if (initialValues != null) {
			if (initialValues.containsKey("Exerc")) {
				UITable_1_W3 table1 = (UITable_1_W3)rostoForm.getTable("1");
				table1.f2.setEditable(false);
			}
		}

		// overrides Rosto IRC to behave as W3.
		final EnhancedUITable_4 table4 = (EnhancedUITable_4)rostoForm.getTable("4");
		// Stores 8 with the flag false and then locks the field, so the user cannot change it
		// afterwards.
		table4.data.setF1((byte) 8, false);
		table4.f1.setEditable(false);

		// TABE12
		final UITable_12_W3 table12_W3 = (UITable_12_W3) rostoForm.getTable("12");
		table12_W3.f1.setEditable(false);
		table12_W3.f1.setToolbarEnabled(false);
		
		return rostoForm;
	}
}
