/*
 * Locks one of EnhancedUITable_4_W3's f6, f7 and f8 check fields from this table's f5 choice. A
 * change of f5 since the oldf5 snapshot relocks the fields and refreshes table 4.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_3;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3_W3 extends UITable_3_W3
{
    private byte oldf5 = 0;

    public EnhancedUITable_3_W3(Form parent, Table_3 data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();

        EnhancedUITable_4_W3 t4 = (EnhancedUITable_4_W3)this.parent.getTable("4");

        boolean needsUpdate = false;

        byte actualf5 = this.f5.getByteValue();
        if (actualf5 != this.oldf5)
        {
            adjustLocationCheckFields(actualf5, t4);
            needsUpdate = true;
        }

        if (needsUpdate)
            t4.update();
    }

    /**
     * Records actualf5 as the snapshot and unlocks all three fields. It then sets the field chosen
     * by value 1, 2 or 3 to "N" and locks it, while any other value leaves all three editable.
     */
    public void adjustLocationCheckFields(byte actualf5, EnhancedUITable_4_W3 t4)
    {
        this.oldf5 = actualf5;
        Check_Field checkField = null;
        switch (actualf5)
        {
            case 1:
                checkField = t4.f6;
                break;
            case 2:
                checkField = t4.f7;
                break;
            case 3:
                checkField = t4.f8;
                break;
        }

        t4.f6.setEditable(true);
        t4.f7.setEditable(true);
        t4.f8.setEditable(true);

        if (checkField != null) {
            checkField.setStringValue("N");
            checkField.setEditable(false);
        }
    }
}
