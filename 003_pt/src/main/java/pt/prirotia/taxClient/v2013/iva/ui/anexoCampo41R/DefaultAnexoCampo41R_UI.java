/*
 * Adds start-up behaviour that depends on loaded data: the public entry builds the standard form,
 * fetches tables 1A, 1E and 1F back by key, and passes them to the static method that may disable
 * the 1E and 1F toolbars and picks a periodicity in table 1A.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultAnexoCampo41R_UI extends AnexoCampo41R_UI {

	public static Form createAnexoCampo41R(FormContainer parent, String name, AnexoCampo41R data, ChangeListener listener) {
		// Passes no initial values.
		return createAnexoCampo41R(parent, name, data, listener, null);
	}
	
	public static Form createAnexoCampo41R(FormContainer parent, String name, AnexoCampo41R data, ChangeListener listener, Map initialValues) {
		// Calls the four-argument base builder, so the tables are always editable here.
		Form anexoCampo41RForm = AnexoCampo41R_UI.createAnexoCampo41R(parent, name, data, listener);
		/*caching*/
		EnhancedUITable_1A t1A = (EnhancedUITable_1A) anexoCampo41RForm.getTable("1A");
		EnhancedUITable_1E t1E = (EnhancedUITable_1E) anexoCampo41RForm.getTable("1E");
		EnhancedUITable_1F t1F = (EnhancedUITable_1F) anexoCampo41RForm.getTable("1F");
			
		return createAnexoCampo41R(anexoCampo41RForm, t1A, t1E, t1F, initialValues);
	}
	
	protected DefaultAnexoCampo41R_UI() {}
	public static Form createAnexoCampo41R(Form anexoCampo41RForm, EnhancedUITable_1A t1A, EnhancedUITable_1E t1E, EnhancedUITable_1F t1F, Map initialValues) {

		// hasF7 is tested first so getF7 is only consulted when set; for example F7 = 2014
		// disables both toolbars, while F7 = 2015 leaves them as they are.
		if (t1A.data.hasF7 && t1A.data.getF7() < 2015) {
			t1E.f5.setToolbarEnabled(false);
			t1F.f6.setToolbarEnabled(false);
		}
		// A non-empty f10 takes precedence over f11; if both are null or empty, neither
		// periodicity is selected.
		if (t1A.data.f10 != null && t1A.data.getF10().length() > 0) {
			t1A.selectMonthPeriodicity();
		} else if (t1A.data.f11 != null && t1A.data.getF11().length() > 0) {
			t1A.selectTrimesterPeriodicity();
		}
		
		return anexoCampo41RForm;
	}
    
}
