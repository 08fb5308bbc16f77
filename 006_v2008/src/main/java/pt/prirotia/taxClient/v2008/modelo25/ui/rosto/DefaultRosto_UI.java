/*
 * Builds the Rosto form through Rosto_UI with every table editable. If an initial-values map is
 * given, it then locks f3 and f1 of table 1, f2 of table 2 and f3 of table 3.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultRosto_UI extends Rosto_UI {

    public static Form createRosto(FormContainer parent, String name, Rosto data,
        ChangeListener listener, Map initialValues) {
        Form rosto_form = Rosto_UI.createRosto(parent, name, data, listener);
        // Only null is tested: any other map, even an empty one, locks the fields, and its entries
        // are not read.
        if (initialValues != null) {
            UITable_1 table01 = (UITable_1) rosto_form.getTable("1");
            table01.f3.setEditable(false);

            UITable_1 table1 = (UITable_1) rosto_form.getTable("1");
            table1.f1.setEditable(false);

            UITable_2 table2 = (UITable_2) rosto_form.getTable("2");
            table2.f2.setEditable(false);


            UITable_3 table3 = (UITable_3) rosto_form.getTable("3");
            table3.f3.setEditable(false);
        }

        return rosto_form;
    }


}
