/*
 * Locks one of table 4's location check fields according to the f5 choice in this table, and
 * refreshes table 4 when that choice changes. applyValidationsAndBehaviour compares f5 with the
 * oldf5 snapshot and hands the change to adjustLocationCheckFields, which also records the new
 * snapshot.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_3;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoUtils;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3
{
    private byte oldf5 = 0;

    public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    /**
     * Wires f5 actions to PrePreenchimentoUtils.verifyIfAllChampsAreFilled with the parent form,
     * so that check runs again each time f5 fires.
     */
    private void addF5Table3ItemListener()
    {
        EnhancedUITable_3 t3 = this;

        t3.f5.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                PrePreenchimentoUtils.verifyIfAllChampsAreFilled(EnhancedUITable_3.this.parent);
            }
        });
    }

    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();

        EnhancedUITable_4 t4 = (EnhancedUITable_4)this.parent.getTable("4");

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

    public void adjustLocationCheckFields(byte actualf5, EnhancedUITable_4 t4)
    {
        this.oldf5 = actualf5;
        Check_Field checkField = null;
        // Values 1, 2 and 3 pick t4's f6, f7 and f8. Any other value, such as 0 for no choice,
        // locks none of them.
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
        }

        // All three fields are unlocked first, so a field locked for an earlier choice becomes
        // editable again. The chosen field is then set to "N" and locked.
        t4.f6.setEditable(true);
        t4.f7.setEditable(true);
        t4.f8.setEditable(true);

        if (checkField != null) {
            checkField.setStringValue("N");
            checkField.setEditable(false);
        }
    }
}
