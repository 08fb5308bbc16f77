/*
 * Builds the f1 and f3 group fields of table 2 as W3_Group_Field instances from the same
 * arguments. Period syncing, form renaming and the total computation are all inherited unchanged
 * from EnhancedUITable_2.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class EnhancedUITable_2_W3 extends EnhancedUITable_2 {

    public EnhancedUITable_2_W3(Form parent, Table_2 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    /**
     * Both factory overrides pass every argument through unchanged, so the columns, ids, model,
     * column groups and maxLines stay as the caller supplies them.
     */
    @Override
    protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
                                ColumnGroupModel[] columnGroupModels, int maxLines) {
        return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    @Override
    protected Group_Field getF3(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
                                ColumnGroupModel[] columnGroupModels, int maxLines) {
        return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }
}
