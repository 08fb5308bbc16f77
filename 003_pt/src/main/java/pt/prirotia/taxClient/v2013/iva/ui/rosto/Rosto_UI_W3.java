/*
 * Static factory that builds the "Rosto" form in the same way as Rosto_UI, but uses the W3 table
 * variants for the opening table, 1 to 3, 5, 6 and 6A. It also adds table 07 bound to data.t7,
 * which Rosto_UI does not add. Tables 4A and 20 use the same classes in both factories. Every
 * table gets the form as parent and the shared read-only flag.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Rosto_UI_W3 {

    /**
     * Convenience overload that builds an editable form by passing readOnlyFlag false.
     */
    public static Form createRosto(FormContainer parent, String name,
            Rosto data, ChangeListener listener) {
        return createRosto(parent, name, data, listener, false);
    }

    public static Form createRosto(FormContainer parent, String name,
            Rosto data, ChangeListener listener, boolean readOnlyFlag) {

        // Created before the tables because each table constructor receives it as parent.
        Form Rosto_form = new Form("Rosto", name, listener, parent);

        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_Inicio_W3 */
        Rosto_form.add("Inicio", "Inicio", new EnhancedUITable_Inicio_W3(
                Rosto_form, data.tInicio, readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_1_W3 */
        Rosto_form.add("01", "1", new EnhancedUITable_1_W3(Rosto_form, data.t1,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_2_W3 */
        Rosto_form.add("02", "2", new EnhancedUITable_2_W3(Rosto_form, data.t2,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_3_W3 */
        Rosto_form.add("03", "3", new EnhancedUITable_3_W3(Rosto_form, data.t3,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_4_W3 */
        Rosto_form.add("04", "4", new EnhancedUITable_4_W3(Rosto_form, data.t4,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_4A */
        Rosto_form.add("04-A", "4A", new EnhancedUITable_4A(Rosto_form,
                data.t4A, readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_5_W3 */
        Rosto_form.add("05", "5", new EnhancedUITable_5_W3(Rosto_form, data.t5,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6_W3 */
        Rosto_form.add("06", "6", new EnhancedUITable_6_W3(Rosto_form, data.t6,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6A_W3 */
        Rosto_form.add("06-A", "6A", new EnhancedUITable_6A_W3(Rosto_form,
                data.t6A, readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_7_W3 */
        Rosto_form.add("07", "7", new UITable_7_W3(Rosto_form, data.t7,
                readOnlyFlag));
        /* pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_20 */
        Rosto_form.add("20", "20", new UITable_20(Rosto_form, data.t20,
                readOnlyFlag));

        // Holds eleven tables, from "Inicio" through "20", in the order added above.
        return Rosto_form;
    }
}
