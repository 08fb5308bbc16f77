/*
 * Builds the standard table 5 panel, then applies its validations and behaviour and refreshes the
 * view from its data.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5 extends UITable_5 {

    public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
       super(parent, data, readOnlyFlag);
       applyValidationsAndBehaviour();
       updateView();
    }
}
