/*
 * Builds the Fornecedores form through Fornecedores_UI_W3 with the read-only flag set to true,
 * then reuses the table 2 preset inherited from DefaultFornecedores_UI.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultFornecedores_UI_W3 extends DefaultFornecedores_UI
{
	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener)
	{
		return createFornecedores(parent, name, data, listener, null);
	}

	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener, Map initialValues)
	{
		Form anexoFornecedoresForm = Fornecedores_UI_W3.createFornecedores(
			parent, name, data, listener, true);

		// The cast throws ClassCastException unless the table under "2" is an
		// EnhancedUITable_2_W3, which is the type Fornecedores_UI_W3 adds.
		EnhancedUITable_2 t2 = (EnhancedUITable_2_W3)anexoFornecedoresForm.getTable("2");

		return createFornecedores(anexoFornecedoresForm, t2, initialValues);
	}

}
