/*
 * Group_Field for the W3 programs that adds no behaviour of its own: every argument goes unchanged
 * to the Group_Field constructor.
 */
package pt.opensoft.swing.base.w3;

import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;

/**
 * The Group_Field of the W3 (web) forms.
 */
public class W3_Group_Field extends Group_Field {

	public W3_Group_Field(String label, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		super(label, num, columns, ids, model, columnGroupModels, maxLines);
	}
}
