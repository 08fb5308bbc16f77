/*
 * Reuses the whole UITable_12 panel, and only swaps the grid it builds for a W3_Group_Field.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class UITable_12_W3 extends UITable_12
{
	public UITable_12_W3(Form parent, Table_12 data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
	}

	/**
	 * Called from the parent constructor, so the W3 grid is in place before any layout uses f1.
	 */
	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
}
