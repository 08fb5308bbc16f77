/*
 * Keeps all of EnhancedUITable_2's syncing and totals but swaps the widget used for each of the
 * five line groups. Each getF1 to getF5 override returns a W3_Group_Field built from exactly the
 * arguments it receives, so description, number, columns, ids, model, column groups and line limit
 * pass through unchanged.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.w3.W3_Group_Field;

public class EnhancedUITable_2_W3 extends EnhancedUITable_2
{

	/**
	 * Create a new UI for the given table data entity
	 *
	 * @param data
	 *            The table data
	 * @param readOnlyFlag
	 *            Flag indicating if this UI is read-only (true) or
	 *            input/editable (false)
	 */
	public EnhancedUITable_2_W3(Form parent, Table_2 data, boolean readOnlyFlag)
	{
		// Adds no state of its own; the old* trackers start at the values EnhancedUITable_2 gives
		// them.
		super(parent, data, readOnlyFlag);
	}

	/**
	 * Only the Group_Field subclass is chosen here; none of the arguments is altered.
	 */
	@Override
	protected Group_Field getF1(String desc, String num, UIField[] columns,
		String[] ids, ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model,
			columnGroupModels, maxLines);
	}

	@Override
	protected Group_Field getF2(String desc, String num, UIField[] columns,
		String[] ids, ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model,
			columnGroupModels, maxLines);
	}

	@Override
	protected Group_Field getF3(String desc, String num, UIField[] columns,
		String[] ids, ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model,
			columnGroupModels, maxLines);
	}

	@Override
	protected Group_Field getF4(String desc, String num, UIField[] columns,
		String[] ids, ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model,
			columnGroupModels, maxLines);
	}

	/**
	 * maxLines is forwarded as given, so the caller sets each group's line limit.
	 */
	@Override
	protected Group_Field getF5(String desc, String num, UIField[] columns,
		String[] ids, ExtensibleTableModel model,
		ColumnGroupModel[] columnGroupModels, int maxLines)
	{
		return new W3_Group_Field(desc, num, columns, ids, model,
			columnGroupModels, maxLines);
	}

}
