/*
 * Reads the year from EnhancedUITable_2_W3. On each change of year it locks and resets f10 for
 * 2010 and later, and unlocks it for earlier or missing years.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4_W3 extends UITable_4_W3
{
    private short oldYear = 0;

    public EnhancedUITable_4_W3(Form parent, Table_4 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();

        boolean needsUpdate = false;
        EnhancedUITable_2_W3 t2 = (EnhancedUITable_2_W3)this.parent.getTable("2");

        // A missing year reads as 0. Since oldYear also starts at 0, nothing is done until a year
        // appears.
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
     * Reports whether the stored f10 equals "N"; null counts as false.
     */
    public boolean f10FieldClear()
    {
        return (this.data.f10 != null) && (this.data.getF10().equals("N"));
    }
}
