/*
 * Builds the annex form: creates a Form and attaches tables 6, 6A and 10. Each table is bound to
 * its part of the AnexoR data and given the same read-only flag.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoR_UI
{
	/**
	 * Calls the five-argument builder with editing allowed.
	 */
	public static Form createAnexoR(FormContainer parent, String name, AnexoR data, ChangeListener listener)
	{
	    return createAnexoR(parent, name, data, listener, false);
	}

	public static Form createAnexoR(FormContainer parent, String name, AnexoR data, ChangeListener listener, boolean readOnlyFlag)
	{
		Form AnexoR_form = new Form("AnexoR", name, listener, parent);
       
        // Table 6 is added before table 10 because the table 10 constructor looks up table "6" in
        // this form.
        AnexoR_form.add("06", "6", new EnhancedUITable_6(AnexoR_form, data.t6, readOnlyFlag));
        AnexoR_form.add("06-A", "6A", new EnhancedUITable_6A(AnexoR_form, data.t6A, readOnlyFlag));
        AnexoR_form.add("10", "10", new EnhancedUITable_10(AnexoR_form, data.t10, readOnlyFlag));
        
        return AnexoR_form;
	}
}
