/*
 * Builds the "Rosto" form as one Form holding every table of that page, each bound to its own
 * sub-table of the Rosto data. Tables are added in the order they are listed. Some slots use the
 * Enhanced subclasses, such as table 09 with its derived-field rules; the rest use the plain UI
 * tables. The same readOnlyFlag is passed to every table.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI {
	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener) {
		// This overload builds the form as editable.
		return createRosto(parent, name, data, listener, false);
	}
	
	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener, boolean readOnlyFlag) {
		Form Rosto_form = new Form("Rosto", name, listener, parent);

		Rosto_form.add("Inicio", "Inicio", new EnhancedUITable_Inicio(Rosto_form, data.tInicio, readOnlyFlag));
		Rosto_form.add("01", "1", new EnhancedUITable_1(Rosto_form, data.t1, readOnlyFlag));
		// Tables 02, 05, 08, 11 and 12 use the plain classes, with no extra behaviour.
		Rosto_form.add("02", "2", new UITable_2(Rosto_form, data.t2, readOnlyFlag));
		Rosto_form.add("03", "3", new EnhancedUITable_3(Rosto_form, data.t3, readOnlyFlag));
		Rosto_form.add("04", "4", new EnhancedUITable_4(Rosto_form, data.t4, readOnlyFlag));
		Rosto_form.add("05", "5", new UITable_5(Rosto_form, data.t5, readOnlyFlag));
		// Both table 07 variants are always added, one for each period range named in its caption,
		// each bound to its own data table.
		Rosto_form.add("07 (Período 2009 e anteriores)", "7", new EnhancedUITable_7(Rosto_form, data.t7, readOnlyFlag));
		Rosto_form.add("07 (Período 2010 e posteriores)", "7A", new EnhancedUITable_7A(Rosto_form, data.t7A, readOnlyFlag));
		Rosto_form.add("08", "8", new UITable_8(Rosto_form, data.t8, readOnlyFlag));
		Rosto_form.add("09", "9", new EnhancedUITable_9(Rosto_form, data.t9, readOnlyFlag));
		Rosto_form.add("10", "10", new EnhancedUITable_10(Rosto_form, data.t10, readOnlyFlag));
		Rosto_form.add("11", "11", new UITable_11(Rosto_form, data.t11, readOnlyFlag));
		Rosto_form.add("12", "12", new UITable_12(Rosto_form, data.t12, readOnlyFlag));

		return Rosto_form;
	}
}
