/*
 * Links fields f262 and f263 to the year read from field F3 of table "2", which this class expects
 * to be an EnhancedUITable_2_W3. On each validation pass, a changed year of 2010 or later locks
 * and resets both fields and triggers update(). Any other pass only calls updateUI().
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_9;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_9_W3 extends UITable_9_W3
{
	private short oldYear = 0;

	public EnhancedUITable_9_W3(Form parent, Table_9 data, boolean readOnlyFlag)
	{
		super(parent, data,readOnlyFlag);
	}

	public void enableAllFields()
	{
		setEditableAllFields(true);
	}

	public void disableAllFields()
	{
		setEditableAllFields(false);
	}

	private void setEditableAllFields(boolean value)
	{
		f262.setEditable(value);
		f263.setEditable(value);
	}

	public void clearAllFields()
	{
		f262.reset();
		f263.reset();
	}

	public boolean allFieldsClear()
	{
		// Checks the data model's presence flags, not the widgets.
		return !data.hasF262 && !data.hasF263;
	}

	@Override
	public void applyValidationsAndBehaviour()
	{
		super.applyValidationsAndBehaviour();
		boolean needsUpdate = false;
		EnhancedUITable_2_W3 t2 = (EnhancedUITable_2_W3) parent.getTable("2");
		short year = t2.data.hasF3 ? t2.data.getF3() : 0;

		// For example, a first year of 2012 differs from 0, so both fields are locked and reset.
		// Seeing 2012 again skips this block.
		if (year != oldYear)
		{
			oldYear = year;
			if (year >= 2010)
			{
				changeEditLayoutTable9(false);
				needsUpdate = true;
			}
			else
			{
				changeEditLayoutTable9(true);
			}
		}

		if (needsUpdate)
		{
			update();
		}
		else
		{
			updateUI();
		}

	}
	public void changeEditLayoutTable9(boolean flag)
	{
		f262.setEditable(flag);
		f263.setEditable(flag);
		if (!flag)
		{
			f262.reset();
			f263.reset();
		}
	}

}
