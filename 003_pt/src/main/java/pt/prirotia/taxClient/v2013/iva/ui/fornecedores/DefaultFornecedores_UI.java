/*
 * Builds the editable Fornecedores form through Fornecedores_UI, then presets the choice in table
 * 2 from whichever of f13 or f14 already holds text. The overloads chain in order: null initial
 * values, then form build and table lookup, then the preset.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultFornecedores_UI extends Fornecedores_UI
{
	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener)
	{
		return createFornecedores(parent, name, data, listener, null);
	}

	public static Form createFornecedores(FormContainer parent, String name,
		Fornecedores data, ChangeListener listener, Map initialValues)
	{
		Form anexoFornecedoresForm = Fornecedores_UI.createFornecedores(parent,
			name, data, listener);

		EnhancedUITable_2 t2 = (EnhancedUITable_2) anexoFornecedoresForm
			.getTable("2");

		return createFornecedores(anexoFornecedoresForm, t2, initialValues);
	}

	public static Form createFornecedores(Form anexoFornecedoresForm,
		EnhancedUITable_2 t2, Map initialValues)
	{
		// f13 is checked first, so it wins when both hold text; if neither has text, the table is
		// left as built.
		if(t2.data.f13 != null && t2.data.getF13().length() > 0)
			t2.selectMonthPeriodicity();
		else if(t2.data.f14 != null && t2.data.getF14().length() > 0)
			t2.selectTrimesterPeriodicity();

		return anexoFornecedoresForm;
	}

}
