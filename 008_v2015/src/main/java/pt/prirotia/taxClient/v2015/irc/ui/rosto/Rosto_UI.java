/*
 * Builds the Rosto form by adding one table panel per section in the order shown. Each panel is
 * bound to the matching table object inside the Rosto data. The entry title and a short key are
 * passed with each panel. The four-argument overload builds an editable form by passing
 * readOnlyFlag=false.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI {
	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener) {
		return createRosto(parent, name, data, listener, false);
	}

	public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener, boolean readOnlyFlag) {
		// The form must exist first, because every table receives it as its parent.
		Form Rosto_form = new Form("Rosto", name, listener, parent);
		// Some sections use Enhanced subclasses and others the plain UITable classes; each
		// receives the same readOnlyFlag unchanged.
		Rosto_form.add("Inicio", "Inicio", new EnhancedUITable_Inicio(Rosto_form, data.tInicio, readOnlyFlag));
		Rosto_form.add("01", "1", new EnhancedUITable_1(Rosto_form, data.t1, readOnlyFlag));
		Rosto_form.add("02", "2", new UITable_2(Rosto_form, data.t2, readOnlyFlag));
		Rosto_form.add("03", "3", new EnhancedUITable_3(Rosto_form, data.t3, readOnlyFlag));
		Rosto_form.add("04", "4", new EnhancedUITable_4(Rosto_form, data.t4, readOnlyFlag));
		Rosto_form.add("05", "5", new UITable_5(Rosto_form, data.t5, readOnlyFlag));
		// Both table 7 variants are always added, each bound to its own data (t7 and t7A) under
		// keys "7" and "7A".
		Rosto_form.add("07 (Per\u00edodo 2009 e anteriores)", "7", new EnhancedUITable_7(Rosto_form, data.t7, readOnlyFlag));
		Rosto_form.add("07 (Per\u00edodo 2010 e posteriores)", "7A", new EnhancedUITable_7A(Rosto_form, data.t7A, readOnlyFlag));
		Rosto_form.add("08", "8", new UITable_8(Rosto_form, data.t8, readOnlyFlag));
		Rosto_form.add("09", "9", new EnhancedUITable_9(Rosto_form, data.t9, readOnlyFlag));
		Rosto_form.add("10", "10", new EnhancedUITable_10(Rosto_form, data.t10, readOnlyFlag));
		Rosto_form.add("11", "11", new UITable_11(Rosto_form, data.t11, readOnlyFlag));
		Rosto_form.add("12", "12", new UITable_12(Rosto_form, data.t12, readOnlyFlag));
		Rosto_form.add("13", "13", new UITable_13(Rosto_form, data.t13, readOnlyFlag));
		Rosto_form.add("14", "14", new EnhancedUITable_14(Rosto_form, data.t14, readOnlyFlag));

		return Rosto_form;
	}
}
