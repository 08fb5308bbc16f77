/*
 * Ties the editability of field f10 to the year entered in table 2. Whenever that year changes, a
 * year of 2010 or later locks and empties f10, while an earlier year, or no year (read as 0),
 * unlocks it.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4
{
    private short oldYear = 0;

    public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();

        boolean needsUpdate = false;
        EnhancedUITable_2 t2 = (EnhancedUITable_2)this.parent.getTable("2");

        short year = t2.data.hasF3 ? t2.data.getF3() : 0;
        if (year != this.oldYear)
        {
            this.oldYear = year;
            if (year >= 2010) {
                changeEditLayoutField10(false);
                needsUpdate = true;
            }
            else {
                changeEditLayoutField10(true);
            }

        }

        // A full update follows only when f10 was locked; otherwise the view is just repainted
        // through updateUI.
        if (needsUpdate)
            update();
        else
            updateUI();
    }

    public void changeEditLayoutField10(boolean flag)
    {
        this.f10.setEditable(flag);
        if (!flag)
            this.f10.reset(); 
    }

    /**
     * True only when the stored f10 value is exactly "N"; null gives false.
     */
    public boolean f10FieldClear()
    {
        return (this.data.f10 != null) && (this.data.getF10().equals("N"));
    }
}
