/*
 * Assembles the Rosto form from seven table panels registered under keys "0" to "6". Tables 0, 2
 * and 5 use the enhanced variants and the rest use plain ones. DefaultRosto_UI looks tables up by
 * these keys and casts them, so changing a key or a panel type breaks those casts.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI {

    /**
     * Builds an editable form; readOnlyFlag defaults to false.
     */
    public static Form createRosto(FormContainer parent, String name, Rosto data, ChangeListener listener) {
        return createRosto(parent, name, data, listener, false);
    }

    public static Form createRosto(FormContainer parent, String name, Rosto data,
                                   ChangeListener listener, boolean readOnlyFlag) {
        // Each table receives this form as parent and its matching data.tN model.
        Form Rosto_form = new Form("Rosto", name, listener, parent);

        Rosto_form.add("0", "0", new EnhancedUITable_0(Rosto_form, data.t0, readOnlyFlag));
        Rosto_form.add("1", "1", new UITable_1(Rosto_form, data.t1, readOnlyFlag));
        Rosto_form.add("2", "2", new EnhancedUITable_2(Rosto_form, data.t2, readOnlyFlag));
        Rosto_form.add("3", "3", new UITable_3(Rosto_form, data.t3, readOnlyFlag));
        Rosto_form.add("4", "4", new UITable_4(Rosto_form, data.t4, readOnlyFlag));
        Rosto_form.add("5", "5", new EnhancedUITable_5(Rosto_form, data.t5, readOnlyFlag));
        Rosto_form.add("6", "6", new UITable_6(Rosto_form, data.t6, readOnlyFlag));

        return Rosto_form;
    }

}
