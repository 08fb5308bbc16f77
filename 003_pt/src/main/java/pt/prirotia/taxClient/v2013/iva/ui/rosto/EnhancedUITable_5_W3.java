/*
 * Handles table 5's f14 flag, which counts as set at byte value 1. Setting f14 locks and empties
 * EnhancedUITable_6_W3 and EnhancedUITable_6A_W3, and clearing it unlocks them, with no check of
 * the period in table 2. oldInexistentOps holds the last applied state and changes only inside the
 * enable and disable helpers. A declined change therefore leaves it unchanged, and the next pass
 * sees no transition.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_5;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5_W3 extends UITable_5_W3 {
    private boolean oldInexistentOps = false;

    public EnhancedUITable_5_W3(Form parent, Table_5 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();

        EnhancedUITable_5_W3 t5 = (EnhancedUITable_5_W3) this.parent.getTable("5");
        EnhancedUITable_6_W3 t6 = (EnhancedUITable_6_W3) this.parent.getTable("6");
        EnhancedUITable_6A_W3 t6A = (EnhancedUITable_6A_W3) this.parent.getTable("6A");

        boolean needsUpdate = false;

        boolean inexistentOps = t5.f14.getByteValue() == 1;

        if ((inexistentOps) && (!this.oldInexistentOps)) {
            // Empty tables skip the prompt. Otherwise only answer 0 (Sim) goes ahead, while Não or
            // closing the dialog resets f14 to 0.
            int option = allRelatedFieldsClear(t6, t6A) ? 0 : 1;

            if (option != 0
                    && 0 != (option = warningMessageYesNo("Aviso de perda de dados",
                            "Atenção! Vai perder todos os dados que já tenha preenchido\n nos quadros 06, 06A, 09 e 10. Deseja realmente efectuar esta alteração?\n"))) {
                t5.f14.setByteValue((byte) 0);
            } else {
                disableInexistentOpsFields(t6, t6A);
            }
            needsUpdate = true;
        } else if ((!inexistentOps) && (this.oldInexistentOps)) {
            enableInexistentOpsFields(t6, t6A);
            needsUpdate = true;
        }

        // This table and table 6 are both redrawn after either transition, including a declined
        // one.
        if (needsUpdate) {
            update();
            t6.update();
        }
    }

    public void enableInexistentOpsFields(EnhancedUITable_6_W3 t6, EnhancedUITable_6A_W3 t6A) {
        this.oldInexistentOps = false;
        t6.enableAllFields();
        t6A.enableAllFields();
    }

    public void disableInexistentOpsFields(EnhancedUITable_6_W3 t6, EnhancedUITable_6A_W3 t6A) {
        this.oldInexistentOps = true;
        t6.disableAllFields();
        t6.clearAllFields();
        t6A.disableAllFields();
        t6A.clearAllFields();
    }

    private boolean allRelatedFieldsClear(EnhancedUITable_6_W3 t6, EnhancedUITable_6A_W3 t6A) {
        return (t6.allFieldsClear()) && (t6A.allFieldsClear());
    }

    /**
     * The dialog uses YES_NO_OPTION (0) and QUESTION_MESSAGE (3) and defaults to Não. It returns
     * the index of the chosen option, or -1 when the dialog is closed.
     */
    private int warningMessageYesNo(String title, String message) {
        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(),
                new JLabel(message), title, 0, 3,
                null, new Object[]{"Sim", "Não"}, "Não");
    }
}
