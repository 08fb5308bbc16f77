/*
 * Builds the AnexoB form with a single section, table 3, that shows data.t3 through
 * EnhancedUITable_3.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoB;

import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoB_UI {
	/**
	 * Shorthand for the editable form, with readOnlyFlag set to false.
	 */
	public static Form createAnexoB(FormContainer parent, String name, AnexoB data, javax.swing.event.ChangeListener listener) {
		return createAnexoB(parent, name, data, listener, false);
	}
	
	public static Form createAnexoB(FormContainer parent, String name, AnexoB data, javax.swing.event.ChangeListener listener, boolean readOnlyFlag) {
		Form AnexoB_form = new Form("AnexoB", name, listener, parent);
		AnexoB_form.add("03",
			"3",  new EnhancedUITable_3(AnexoB_form, data.t3, readOnlyFlag)
		);
		
		return AnexoB_form;
	}
}
