/*
 * Builds the Swing Form for a Clientes annex, holding one table under key "2" that edits data.t2
 * through EnhancedUITable_2. The four-argument overload builds an editable form.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Clientes_UI {

	public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener) {
		return createClientes(parent, name, data, listener, false);
	}

	public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener, boolean readOnlyFlag) {
			
		Form Clientes_form = new Form("Clientes", name, listener, parent);
		Clientes_form.add("02", "2", new EnhancedUITable_2(Clientes_form, data.t2, readOnlyFlag));
		return Clientes_form;
	}

	
}
