/*
 * Builds the AnexoD form. A new Form is created first, then one panel per table 3 to 10 of the
 * AnexoD data is built against it and registered in ascending order under a two-digit key and a
 * short label. The short factory delegates with readOnlyFlag false, and the long one passes the
 * same flag to every table. Table 9 is the only table built through its enhanced subclass.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

/**
 * <b>AnexoD_UI<b> is the UI class for the AnexoD form
 * 
 */
public class AnexoD_UI {
	/**
	 * 
	 * @param parent
	 *            the parent of the form
	 * @param name
	 *            the name of the form
	 * @param data
	 *            the data values
	 * @param listener
	 *            the change listener
	 * @return the form
	 */
	public static Form createAnexoD(FormContainer parent, String name, AnexoD data, ChangeListener listener) {
		// Delegates with readOnlyFlag false.
		return createAnexoD(parent, name, data, listener, false);
	}

	/**
	 * 
	 * @param parent
	 *            the parent of the form
	 * @param name
	 *            the name of the form
	 * @param data
	 *            the data values
	 * @param listener
	 *            the change listener
	 * @param readOnlyFlag
	 *            the read-only flag passed to each table
	 * @return the form
	 */
	public static Form createAnexoD(final FormContainer parent, final String name, final AnexoD data, final ChangeListener listener,
			final boolean readOnlyFlag) {
		// The form must exist before the tables, because each table takes it as its parent.
		final Form AnexoD_form = new Form("AnexoD", name, listener, parent);
		AnexoD_form.add("03", "3", new UITable_3(AnexoD_form, data.t3, readOnlyFlag));
		AnexoD_form.add("04", "4", new UITable_4(AnexoD_form, data.t4, readOnlyFlag));
		AnexoD_form.add("05", "5", new UITable_5(AnexoD_form, data.t5, readOnlyFlag));
		AnexoD_form.add("06", "6", new UITable_6(AnexoD_form, data.t6, readOnlyFlag));
		AnexoD_form.add("07", "7", new UITable_7(AnexoD_form, data.t7, readOnlyFlag));
		AnexoD_form.add("08", "8", new UITable_8(AnexoD_form, data.t8, readOnlyFlag));
		// The enhanced subclass adds the 901–904 total into field 905.
		AnexoD_form.add("09", "9", new EnhancedUITable_9(AnexoD_form, data.t9, readOnlyFlag));
		AnexoD_form.add("10", "10", new UITable_10(AnexoD_form, data.t10, readOnlyFlag));
		return AnexoD_form;
	}
}
