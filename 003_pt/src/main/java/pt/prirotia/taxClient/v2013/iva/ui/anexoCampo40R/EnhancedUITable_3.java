/*
 * Table 3 panel. It triggers table 4's total recalculation after its inherited validations. Table
 * 4 adds both fields f4A and f4B of this table.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_3;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

    private static final long serialVersionUID = -4939735472473017553L;

    public static final String ID = "3";

    public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    /**
     * The cast assumes table 4 was registered on the same parent as an EnhancedUITable_4.
     */
    protected void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();

        EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent.getTable(EnhancedUITable_4.ID);
        t4.updateTotal();
    }
}
