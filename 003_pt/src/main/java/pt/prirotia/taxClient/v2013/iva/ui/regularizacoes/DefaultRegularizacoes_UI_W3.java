/*
 * Follows the same flow as DefaultRegularizacoes_UI, but the form is built by Regularizacoes_UI_W3
 * and table "2" is expected to be an EnhancedUITable_2_W3, whose periodicity the inherited
 * three-argument method then sets.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRegularizacoes_UI_W3 extends DefaultRegularizacoes_UI {

	/**
	 * These static methods hide the parent's methods rather than override them, so callers get the
	 * W3 form only by naming this class.
	 */
	public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener) {
		return createRegularizacoes(parent, name, data, listener, null);
	}

	public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener, Map initialValues) {

		Form anexoRegularizacoesForm = Regularizacoes_UI_W3.createRegularizacoes(parent, name, data, listener, true);

		// The cast throws ClassCastException if the W3 form returns another table type for "2".
		EnhancedUITable_2 t2 = (EnhancedUITable_2_W3) anexoRegularizacoesForm.getTable("2");

		return createRegularizacoes(anexoRegularizacoesForm, t2, initialValues);
	}
}
