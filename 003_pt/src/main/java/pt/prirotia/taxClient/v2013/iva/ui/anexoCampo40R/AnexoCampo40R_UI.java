/*
 * Builds the Swing form for this annex as eleven table panels, each bound to the table of the same
 * name on the data object. The tables are tables 1-A to 1-G and tables 2 to 5. Each panel is
 * registered under a display label and a lookup ID. Every panel gets the new form as its parent,
 * so a panel can later find its siblings by ID. EnhancedUITable_4 relies on this when it pulls
 * totals from the other tables.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoCampo40R_UI {

    /**
     * Delegates with readOnlyFlag false, so every table is built editable.
     */
    public static Form createAnexoCampo40R(FormContainer parent, String name, final AnexoCampo40R data, final ChangeListener listener) {
        return createAnexoCampo40R(parent, name, data, listener, false);
    }

    public static Form createAnexoCampo40R(FormContainer parent, String name, final AnexoCampo40R data, final ChangeListener listener, boolean readOnlyFlag) {
        Form AnexoCampo40R_form = new Form("AnexoCampo40R", name, listener, parent);


        // The ID passed here is the key that later getTable calls use, so it must match each
        // class's ID constant.
        AnexoCampo40R_form.add("1-A", EnhancedUITable_1A.ID, new EnhancedUITable_1A(AnexoCampo40R_form, data.t1A, readOnlyFlag));
        AnexoCampo40R_form.add("1-B", EnhancedUITable_1B.ID, new EnhancedUITable_1B(AnexoCampo40R_form, data.t1B, readOnlyFlag));
        AnexoCampo40R_form.add("1-C", EnhancedUITable_1C.ID, new EnhancedUITable_1C(AnexoCampo40R_form, data.t1C, readOnlyFlag));
        AnexoCampo40R_form.add("1-D", EnhancedUITable_1D.ID, new EnhancedUITable_1D(AnexoCampo40R_form, data.t1D, readOnlyFlag));
        AnexoCampo40R_form.add("1-E", EnhancedUITable_1E.ID, new EnhancedUITable_1E(AnexoCampo40R_form, data.t1E, readOnlyFlag));
        AnexoCampo40R_form.add("1-F", EnhancedUITable_1F.ID, new EnhancedUITable_1F(AnexoCampo40R_form, data.t1F, readOnlyFlag));
        AnexoCampo40R_form.add("1-G", EnhancedUITable_1G.ID, new EnhancedUITable_1G(AnexoCampo40R_form, data.t1G, readOnlyFlag));
        AnexoCampo40R_form.add("2", EnhancedUITable_2.ID, new EnhancedUITable_2(AnexoCampo40R_form, data.t2, readOnlyFlag));
        AnexoCampo40R_form.add("3", EnhancedUITable_3.ID, new EnhancedUITable_3(AnexoCampo40R_form, data.t3, readOnlyFlag));
        AnexoCampo40R_form.add("4", EnhancedUITable_4.ID, new EnhancedUITable_4(AnexoCampo40R_form, data.t4, readOnlyFlag));
        // Table 5 uses the plain UITable_5 class and a literal ID "5". Unlike the enhanced tables,
        // it has no override that refreshes table 4's total.
        AnexoCampo40R_form.add("5", "5", new UITable_5(AnexoCampo40R_form, data.t5, readOnlyFlag));

        return AnexoCampo40R_form;
    }
}
