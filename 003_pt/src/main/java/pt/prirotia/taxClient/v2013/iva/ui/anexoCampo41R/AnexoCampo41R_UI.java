/*
 * Builds the Swing form for the AnexoCampo41R annex, creating one table view per data section and
 * registering each on a single Form under a display label and a lookup key. Tables later find one
 * another through this parent by the key, so each key must equal the ID constant of its table
 * class.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoCampo41R_UI {

	public static Form createAnexoCampo41R(FormContainer parent, String name, AnexoCampo41R data, ChangeListener listener) {
		// Defaults to editable tables.
		return createAnexoCampo41R(parent, name, data, listener, false);
	}

	public static Form createAnexoCampo41R(FormContainer parent, String name, AnexoCampo41R data, ChangeListener listener, boolean readOnlyFlag) {

		// The form is created first because every table constructor receives it as its parent.
		Form AnexoCampo41R_form = new Form("AnexoCampo41R", name, listener, parent);

		AnexoCampo41R_form.add("1-A", "1A", new EnhancedUITable_1A(AnexoCampo41R_form, data.t1A, readOnlyFlag));
		AnexoCampo41R_form.add("1-B", "1B", new EnhancedUITable_1B(AnexoCampo41R_form, data.t1B, readOnlyFlag));
		AnexoCampo41R_form.add("1-C", "1C", new EnhancedUITable_1C(AnexoCampo41R_form, data.t1C, readOnlyFlag));
		AnexoCampo41R_form.add("1-D", "1D", new EnhancedUITable_1D(AnexoCampo41R_form, data.t1D, readOnlyFlag));
		AnexoCampo41R_form.add("1-E", "1E", new EnhancedUITable_1E(AnexoCampo41R_form, data.t1E, readOnlyFlag));
		AnexoCampo41R_form.add("1-F", "1F", new EnhancedUITable_1F(AnexoCampo41R_form, data.t1F, readOnlyFlag));

		AnexoCampo41R_form.add("2", "2", new EnhancedUITable_2(AnexoCampo41R_form, data.t2, readOnlyFlag));
		AnexoCampo41R_form.add("3", "3", new EnhancedUITable_3(AnexoCampo41R_form, data.t3, readOnlyFlag));

		return AnexoCampo41R_form;
	}
}
