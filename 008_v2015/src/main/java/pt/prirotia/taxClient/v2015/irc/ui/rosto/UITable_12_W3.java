/*
 * Variant of the table 12 panel that keeps all of its layout and model behaviour but builds its
 * group as a W3_Group_Field.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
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
	 * Runs during the superclass constructor, so f1 is a W3_Group_Field from the start.
	 */
	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
}
