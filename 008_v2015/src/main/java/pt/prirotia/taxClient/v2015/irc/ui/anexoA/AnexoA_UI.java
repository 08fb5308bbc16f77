/*
 * Builds the Anexo A form with one enhanced table each for parts 4, 5 and 6, bound to the matching
 * parts of the annex data; the shorter overload makes them editable.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoA_UI {

	public static Form createAnexoA(FormContainer parent, String name, AnexoA data, ChangeListener listener) {
		return createAnexoA(parent, name, data, listener, false);
	}

	public static Form createAnexoA(FormContainer parent, String name, AnexoA data, ChangeListener listener, boolean readOnlyFlag) {
		Form AnexoA_form = new Form("AnexoA", name, listener, parent);

		AnexoA_form.add("04", "4", new EnhancedUITable_4(AnexoA_form, data.t4, readOnlyFlag));

		// Added after table 4 because its behaviour totals table 4's lines, and before table 6,
		// which reads its f3; the second key is the one the tables pass to getTable.
		AnexoA_form.add("05", "5", new EnhancedUITable_5(AnexoA_form, data.t5, readOnlyFlag));

		AnexoA_form.add("06", "6", new EnhancedUITable_6(AnexoA_form, data.t6, readOnlyFlag));
		
		return AnexoA_form;
	}

}
