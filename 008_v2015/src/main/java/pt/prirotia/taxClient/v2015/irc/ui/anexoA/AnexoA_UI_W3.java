/*
 * Builds the same Anexo A form as AnexoA_UI, except that table 4 is the W3 variant with its own
 * line-group field; tables 5 and 6 are shared and the order 4, 5, 6 is kept.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoA_UI_W3 {
	public static Form createAnexoA(FormContainer parent, String name, AnexoA data, ChangeListener listener) {
		return createAnexoA(parent, name, data, listener, false);
	}

	public static Form createAnexoA(FormContainer parent, String name, AnexoA data, ChangeListener listener, boolean readOnlyFlag) {
		Form AnexoA_form = new Form("AnexoA", name, listener, parent);

		// The W3 table extends EnhancedUITable_4, so table 5's cast of getTable("4") still
		// succeeds.
		AnexoA_form.add("04", "4", new EnhancedUITable_4_W3(AnexoA_form, data.t4, readOnlyFlag));

		AnexoA_form.add("05", "5", new EnhancedUITable_5(AnexoA_form, data.t5, readOnlyFlag));
 
		AnexoA_form.add("06", "6", new EnhancedUITable_6(AnexoA_form, data.t6, readOnlyFlag));
		
		return AnexoA_form;
	}

}
