/*
 * Same layout as Clientes_UI, except that table "2" is an EnhancedUITable_2_W3, which builds its
 * f1 and f3 groups as W3_Group_Field. DefaultClientes_UI_W3 asks for the read-only form.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Clientes_UI_W3 {

	public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener) {
		return createClientes(parent, name, data, listener, false);
	}

	public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener, boolean readOnlyFlag) {
			
		Form Clientes_form = new Form("Clientes", name, listener, parent);
		Clientes_form.add("02", "2", new EnhancedUITable_2_W3(Clientes_form, data.t2, readOnlyFlag));
		return Clientes_form;
	}

	
}
