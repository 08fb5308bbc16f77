/*
 * Handles table 5's f14 flag, which counts as set at byte value 1. Turning it on locks and empties
 * tables 6 and 6A, asking the user first when they hold data, and turning it off unlocks them
 * again. oldInexistentOps remembers the last applied state and is kept by the enable and disable
 * helpers, so each transition runs once. When unlocking with a year and period in table 2 that
 * Rosto_IVAValidator judges post-reform, table 1 also locks table 6's out-of-schedule fields.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_5;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.StringUtil;

public class EnhancedUITable_5 extends UITable_5
{
    private boolean oldInexistentOps = false;

    public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();

        EnhancedUITable_1 t1 = (EnhancedUITable_1)this.parent.getTable("1");
        EnhancedUITable_2 t2 = (EnhancedUITable_2)this.parent.getTable("2");
        EnhancedUITable_5 t5 = (EnhancedUITable_5)this.parent.getTable("5");
        EnhancedUITable_6 t6 = (EnhancedUITable_6)this.parent.getTable("6");
        EnhancedUITable_6A t6A = (EnhancedUITable_6A)this.parent.getTable("6A");

        boolean needsUpdate = false;

        boolean inexistentOps = t5.f14.getByteValue() == 1;

        if ((inexistentOps) && (!this.oldInexistentOps))
        {
            // No prompt is needed when tables 6 and 6A are already empty. warningMessageYesNo
            // returns the index of the chosen option, so 0 means Sim. Não (1) or closing the
            // dialog (-1) puts f14 back to 0, and oldInexistentOps stays false.
            int option = allRelatedFieldsClear(t6, t6A) ? 0 : 1;

            if ((option != 0) && 
                (0 != (option = warningMessageYesNo("Aviso de perda de dados", "Atenção! Vai perder todos os dados que já tenha preenchido\n nos quadros 06, 06A, 09 e 10. Deseja realmente efectuar esta alteração?\n"))))
                t5.f14.setByteValue((byte)0);
            else {
                disableInexistentOpsFields(t6, t6A);
            }
            needsUpdate = true;
        }
        else if ((!inexistentOps) && (this.oldInexistentOps)) {
            if ((t2.data.hasF3) && ((t2.data.f6 != null) || (t2.data.f7 != null)))
            {
                enableInexistentOpsFields(t6, t6A);

                // The period is the year followed by f6, or by f7 when f6 is empty; for example,
                // 2013 and "01" give "201301".
                String periodo = "" + t2.f3.getShortValue() + (!StringUtil.isEmpty(t2.f6.getStringValue()) ? t2.f6.getStringValue() : t2.f7.getStringValue());

                if (Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) {
                    t1.disableOutOfScheduleFields(t6, true);
                }
            }
            else {
                enableInexistentOpsFields(t6, t6A);
                needsUpdate = true;
            }
        }

        if (needsUpdate) {
            update();
            t6.update();
        }
    }

    public void enableInexistentOpsFields(EnhancedUITable_6 t6, EnhancedUITable_6A t6A)
    {
        this.oldInexistentOps = false;
        t6.enableAllFields();
        t6A.enableAllFields();
    }

    public void disableInexistentOpsFields(EnhancedUITable_6 t6, EnhancedUITable_6A t6A) {
        this.oldInexistentOps = true;
        t6.disableAllFields();
        t6.clearAllFields();
        t6A.disableAllFields();
        t6A.clearAllFields();
    }

    /**
     * Overload taking the W3 table 6, with the same effect: it sets the snapshot and locks and
     * empties both tables.
     */
    public void disableInexistentOpsFields(EnhancedUITable_6_W3 t6, EnhancedUITable_6A t6A) {
        this.oldInexistentOps = true;
        t6.disableAllFields();
        t6.clearAllFields();
        t6A.disableAllFields();
        t6A.clearAllFields();
    }

    private boolean allRelatedFieldsClear(EnhancedUITable_6 t6, EnhancedUITable_6A t6A)
    {
        return (t6.allFieldsClear()) && (t6A.allFieldsClear());
    }

    private int warningMessageYesNo(String title, String message)
    {
        // 0 and 3 are JOptionPane's YES_NO_OPTION and QUESTION_MESSAGE, and "Não" is the default
        // button.
        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), 
            new JLabel(message), title, 0, 3, 
            null, new Object[] { "Sim", "Não" }, "Não");
    }
}
