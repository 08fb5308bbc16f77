/*
 * Adds no behaviour of its own: applyValidationsAndBehaviour only runs the base table's
 * validations, while the enhanced type is kept for table 4A.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4A;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4A extends UITable_4A
{
    public EnhancedUITable_4A(Form parent, Table_4A data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();
    }

}
