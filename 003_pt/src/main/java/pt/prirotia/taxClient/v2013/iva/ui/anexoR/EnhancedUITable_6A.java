/*
 * Ties fields f65 to f74 of table 6A to the declaration year in Rosto table 2. From 2010 on they
 * are editable; before 2010 they are locked and cleared. oldYear keeps the last seen year, so the
 * layout changes only when the year does.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6A;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_2;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6A extends UITable_6A
{
	private int oldYear = 0;

	public EnhancedUITable_6A(Form parent, Table_6A data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
	}

	@Override
	public void applyValidationsAndBehaviour()
	{
	    super.applyValidationsAndBehaviour();
	    boolean needsUpdate = false;
	    int year = ((UITable_2) this.parent.getTable("Rosto.2")).f3.getShortValue();
        
		// Only a move to a pre-2010 year calls update(), because values were cleared; other passes
		// just repaint. Year 0 on the first pass matches oldYear and changes nothing.
		if (year != this.oldYear)
		{
			this.oldYear = year;
			if (year >= 2010)
			{
				changeEditLayoutTable6A(true);
		    }
			else
			{
				changeEditLayoutTable6A(false);
				needsUpdate = true;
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
	};
	
	public void changeEditLayoutTable6A(boolean flag)
    {
        f65.setEditable(flag);
        f66.setEditable(flag);
        f67.setEditable(flag);
        f68.setEditable(flag);
        f69.setEditable(flag);
        f70.setEditable(flag);
        f71.setEditable(flag);
        f72.setEditable(flag);
        f73.setEditable(flag);
        f74.setEditable(flag);
        
        if(!flag)
        {
            f65.reset();
            f66.reset();
            f67.reset();
            f68.reset();
            f69.reset();
            f70.reset();
            f71.reset();
            f72.reset();
            f73.reset();
            f74.reset();
        }
    }

	/**
	 * True only when none of f65 to f74 holds a value.
	 */
	public boolean allFieldsClear()
	{
		return !data.hasF65 && !data.hasF66 && !data.hasF67 && 
				!data.hasF68 && !data.hasF69 && !data.hasF70 &&
				!data.hasF71 && !data.hasF72 && !data.hasF73 &&
				!data.hasF74;
	}

}
