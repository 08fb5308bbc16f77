/*
 * Static factory that builds the "Rosto" form from a Rosto data model. It adds one table panel per
 * section in a fixed order: opening, 1 to 6A, then 20. Each panel is bound to the matching field
 * of the data and gets the same read-only flag.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI {

	/**
	 * Convenience overload that builds an editable form by passing readOnlyFlag false.
	 */
	public static Form createRosto(FormContainer parent, String name, Rosto data,
			ChangeListener listener) {
		return createRosto(parent, name, data, listener, false);
	}
	
	public static Form createRosto(FormContainer parent, String name, Rosto data,
			ChangeListener listener, boolean readOnlyFlag) {

		// The form is created first because every table panel below takes it as its parent.
		Form Rosto_form = new Form("Rosto", name, listener, parent);
		
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_Inicio */
		Rosto_form.add("Inicio", "Inicio", new EnhancedUITable_Inicio(Rosto_form, data.tInicio, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_1 */
		Rosto_form.add("01", "1", new EnhancedUITable_1(Rosto_form, data.t1, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_2 */
		Rosto_form.add("02", "2", new EnhancedUITable_2(Rosto_form, data.t2, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_3 */
		Rosto_form.add("03", "3", new EnhancedUITable_3(Rosto_form, data.t3, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_4 */
		Rosto_form.add("04", "4", new EnhancedUITable_4(Rosto_form, data.t4, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_4A */
		Rosto_form.add("04-A", "4A", new EnhancedUITable_4A(Rosto_form, data.t4A, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_5 */
		Rosto_form.add("05", "5", new EnhancedUITable_5(Rosto_form, data.t5, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6 */
		Rosto_form.add("06", "6", new EnhancedUITable_6(Rosto_form, data.t6, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6A */
		Rosto_form.add("06-A", "6A", new EnhancedUITable_6A(Rosto_form, data.t6A, readOnlyFlag));
		/* pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_20 */
		Rosto_form.add("20", "20", new UITable_20(Rosto_form, data.t20, readOnlyFlag));

		// The form is returned holding the tables in the order they were added.
		return Rosto_form;
	}
}
