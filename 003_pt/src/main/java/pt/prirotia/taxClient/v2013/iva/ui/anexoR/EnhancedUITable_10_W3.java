/*
 * Ties field f264 of the W3 table 10 to the Rosto table 2 year and the table 6 1A choice. From
 * 2010 on, f264 is locked and cleared. Before 2010, it is editable only while 1A has choice "1".
 * thereWereOps records the last state so toggling and the full update() happen only on change.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_10;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.UITable_2_W3;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_10_W3 extends UITable_10_W3
{
    private EnhancedUITable_6_W3 t6;

    /**
     * Starts true so a first pre-2010 pass with 1A other than "1" locks f264.
     */
    private boolean thereWereOps = true;
	private short oldYear = 0;

	public EnhancedUITable_10_W3(Form parent, Table_10 data, boolean readOnlyFlag)
	{
		super(parent, data, readOnlyFlag);
		t6 = (EnhancedUITable_6_W3) parent.getTable("6");
	}
	
	@Override
	public void applyValidationsAndBehaviour()
	{
	    super.applyValidationsAndBehaviour();
	    boolean needsUpdate = false;
	    
    	short year = ((UITable_2_W3) this.parent.getTable("Rosto.2")).f3.getShortValue();
		if (year != this.oldYear)
		{
			this.oldYear = year;

			if (year >= 2010)
			{
				changeEditLayoutTable10(false);
				needsUpdate = true;
		    }
			else
			{
				// A switch to a pre-2010 year first unlocks f264 and marks operations as present.
				// The check below then locks it again unless 1A is "1".
				changeEditLayoutTable10(true);
				this.thereWereOps = true;
			}
		}

		if (year < 2010)
		{
			boolean houveOperacoes = t6.f1A.getSelectedChoice() != null ? "1".equals(t6.f1A.getSelectedChoice().id) : false;
			
			if (houveOperacoes && !thereWereOps)
			{
				enableFandGOpsFields();
				needsUpdate = true;
			}
			else if (!houveOperacoes && thereWereOps)
			{
				disableFandGOpsFields();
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
	
	public void changeEditLayoutTable10(boolean flag)
    {
        f264.setEditable(flag);
        
        if(!flag)
        {
            f264.reset();
        }
    }
	
	public void disableFandGOpsFields()
    {
    	this.thereWereOps = false;
        f264.setEditable(false);     
        f264.reset();
    }
	
	public void enableFandGOpsFields()
	{
		this.thereWereOps = true;
	    f264.setEditable(true);     
	}

	public boolean allFieldsClear()
	{
		return !data.hasF264;
	}
	

}
