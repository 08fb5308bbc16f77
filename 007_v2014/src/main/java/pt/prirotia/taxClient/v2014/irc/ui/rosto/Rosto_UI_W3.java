/*
 * Builds the same "Rosto" form as Rosto_UI, with the same data bindings and order. It differs by
 * using the W3 variants for tables 01, 03, 07 and 12 and by adding tables 06-A and 10-A. The same
 * readOnlyFlag is passed to every table, and the shorter overload makes the form editable.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI_W3 {
	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener) {
		return createRosto(parent, name, data, listener, false);
	}
	
	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener, boolean readOnlyFlag ) {
		Form Rosto_form = new Form("Rosto", name, listener, parent);

		Rosto_form.add("Inicio", "Inicio", new EnhancedUITable_Inicio(Rosto_form, data.tInicio, readOnlyFlag));
		// W3 variant of table 01 in place of EnhancedUITable_1.
		Rosto_form.add("01", "1", new EnhancedUITable_1_W3(Rosto_form, data.t1, readOnlyFlag));
		Rosto_form.add("02", "2", new UITable_2(Rosto_form, data.t2, readOnlyFlag));
		Rosto_form.add("03", "3", new EnhancedUITable_3_W3(Rosto_form, data.t3, readOnlyFlag));
		Rosto_form.add("04", "4", new EnhancedUITable_4(Rosto_form, data.t4, readOnlyFlag));
		Rosto_form.add("05", "5", new UITable_5(Rosto_form, data.t5, readOnlyFlag));
		// Table 06-A appears only in this form, bound to data.t6A.
		Rosto_form.add("06-A", "6A", new UITable_6A_W3(Rosto_form, data.t6A, readOnlyFlag));
		Rosto_form.add("07 (Período 2009 e anteriores)", "7", new EnhancedUITable_7_W3(Rosto_form, data.t7, readOnlyFlag));
		Rosto_form.add("07 (Período 2010 e posteriores)", "7A", new EnhancedUITable_7A(Rosto_form, data.t7A, readOnlyFlag));
		Rosto_form.add("08", "8", new UITable_8(Rosto_form, data.t8, readOnlyFlag));
		Rosto_form.add("09", "9", new EnhancedUITable_9(Rosto_form, data.t9, readOnlyFlag));
		Rosto_form.add("10", "10", new EnhancedUITable_10(Rosto_form, data.t10, readOnlyFlag));
		// Table 10-A appears only in this form, bound to data.t10A.
		Rosto_form.add("10-A", "10A", new UITable_10A_W3(Rosto_form, data.t10A, readOnlyFlag));
		Rosto_form.add("11", "11", new UITable_11(Rosto_form, data.t11, readOnlyFlag));
		// W3 variant of table 12 in place of the plain UITable_12.
		Rosto_form.add("12", "12", new UITable_12_W3(Rosto_form, data.t12, readOnlyFlag));

		return Rosto_form;
	}
}
