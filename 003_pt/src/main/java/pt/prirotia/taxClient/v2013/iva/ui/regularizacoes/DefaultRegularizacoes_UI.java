/*
 * Builds the regularizations form through Regularizacoes_UI, then sets the periodicity state of
 * its table "2" from the loaded data, so EnhancedUITable_2's cached values match what is shown.
 * The shorter overload passes null for initialValues, and both feed into the three-argument
 * method, which subclasses reuse after building their own form.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRegularizacoes_UI extends Regularizacoes_UI {

	public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener) {
		return createRegularizacoes(parent, name, data, listener, null);
	}

	public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener, Map initialValues) {

		Form anexoRegularizacoesForm = Regularizacoes_UI.createRegularizacoes(parent, name, data, listener);

		EnhancedUITable_2 t2 = (EnhancedUITable_2) anexoRegularizacoesForm.getTable("2");

		return createRegularizacoes(anexoRegularizacoesForm, t2, initialValues);
	}

	public static Form createRegularizacoes(Form anexoRegularizacoesForm, EnhancedUITable_2 t2, Map initialValues) {
		// A non-empty f13 takes priority over f14; if both are null or empty, no periodicity is
		// selected and the table's cached values stay as initialised.
		if (t2.data.f13 != null && t2.data.getF13().length() > 0) {
			t2.selectMonthPeriodicity();
		} else if (t2.data.f14 != null && t2.data.getF14().length() > 0) {
			t2.selectTrimesterPeriodicity();
		}
		return anexoRegularizacoesForm;
	}
}
