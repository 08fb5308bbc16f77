/*
 * Builds the AnexoE form: one Form wraps the given data, and tables "03" and "04" are added to it,
 * each bound to the matching table of that data and sharing the read-only flag.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoE_UI {

	public static Form createAnexoE(FormContainer parent, String name, AnexoE data, ChangeListener listener) {
		// Passes false for readOnlyFlag, so this overload always builds an editable form.
		return createAnexoE(parent, name, data, listener, false);
	}

	public static Form createAnexoE(FormContainer parent, String name, AnexoE data, ChangeListener listener,
			boolean readOnlyFlag) {

		Form AnexoE_form = new Form("AnexoE", name, listener, parent);

		AnexoE_form.add("03", "3", new EnhancedUITable_3(AnexoE_form, data.t3, readOnlyFlag));
		AnexoE_form.add("04", "4", new UITable_4(AnexoE_form, data.t4, readOnlyFlag));

		return AnexoE_form;
	}
}
