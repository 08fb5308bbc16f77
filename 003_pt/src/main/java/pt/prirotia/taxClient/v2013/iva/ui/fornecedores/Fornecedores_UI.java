/*
 * Creates a Form named "Fornecedores" holding one EnhancedUITable_2 bound to data.t2 and added
 * under "02" and "2". The four-argument overload makes it editable by passing false.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Fornecedores_UI
{
	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener)
	{
		return createFornecedores(parent, name, data, listener, false);
	}

	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener, boolean readOnlyFlag)
	{
		Form Fornecedores_form = new Form("Fornecedores", name, listener, parent);

		// The new form is passed in as the table's parent.
		Fornecedores_form.add("02", "2",
			new EnhancedUITable_2(Fornecedores_form, data.t2, readOnlyFlag));

		return Fornecedores_form;
	}
}
