/*
 * Variant of table 4 whose only change is that getF1 builds a W3_Group_Field from the same
 * description, columns, ids, model, column groups and line limit; validation and the table 5
 * refresh are inherited.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class EnhancedUITable_4_W3 extends EnhancedUITable_4 {

	public EnhancedUITable_4_W3(Form parent, Table_4 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

}
