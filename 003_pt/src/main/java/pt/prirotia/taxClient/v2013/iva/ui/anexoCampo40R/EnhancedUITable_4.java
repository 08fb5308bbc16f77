/*
 * Table 4 panel. It holds a total computed from its sibling tables on the parent form. The other
 * enhanced tables call updateTotal after their validations. The method reads each sibling by its
 * ID and writes the sum both to this panel's f4 field and to the annex data held by the global
 * tree model.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_4;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4 {

    private static final long serialVersionUID = -6216858133727737171L;

    public static final String ID = "4";

    public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    /**
     * Recomputes the total from scratch on every call, so repeated calls give the same result
     * rather than adding to a running sum. Each getTable result is cast to its enhanced class, so
     * every sibling must be registered under its ID with that type.
     */
    public void updateTotal() {
        long value = 0;

        EnhancedUITable_1A t1A = (EnhancedUITable_1A) this.parent.getTable(EnhancedUITable_1A.ID);
        // Tables 1A to 1G each add the column total at their own COLUNA_IVA index: column 5 for
        // 1A, 3 for 1B to 1E, and 2 for 1F and 1G.
        value += t1A.f1.getSumAt(EnhancedUITable_1A.COLUNA_IVA);
        EnhancedUITable_1B t1B = (EnhancedUITable_1B) this.parent.getTable(EnhancedUITable_1B.ID);
        value += t1B.f2.getSumAt(EnhancedUITable_1B.COLUNA_IVA);
        EnhancedUITable_1C t1C = (EnhancedUITable_1C) this.parent.getTable(EnhancedUITable_1C.ID);
        value += t1C.f3.getSumAt(EnhancedUITable_1C.COLUNA_IVA);
        EnhancedUITable_1D t1D = (EnhancedUITable_1D) this.parent.getTable(EnhancedUITable_1D.ID);
        value += t1D.f4.getSumAt(EnhancedUITable_1D.COLUNA_IVA);
        EnhancedUITable_1E t1E = (EnhancedUITable_1E) this.parent.getTable(EnhancedUITable_1E.ID);
        value += t1E.f5.getSumAt(EnhancedUITable_1E.COLUNA_IVA);
        EnhancedUITable_1F t1F = (EnhancedUITable_1F) this.parent.getTable(EnhancedUITable_1F.ID);
        value += t1F.f6.getSumAt(EnhancedUITable_1F.COLUNA_IVA);
        EnhancedUITable_1G t1G = (EnhancedUITable_1G) this.parent.getTable(EnhancedUITable_1G.ID);
        value += t1G.f7.getSumAt(EnhancedUITable_1G.COLUNA_IVA);
        EnhancedUITable_2 t2 = (EnhancedUITable_2) this.parent.getTable(EnhancedUITable_2.ID);
        // Tables 2 and 3 add plain field values. Example: if 1A's column sums to 100, 1B's to 50,
        // t2.f4 is 20, t3.f4A is 0, t3.f4B is 5 and every other term is 0, the total is 175.
        value += t2.f4.getValue();
        EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
        value += t3.f4A.getValue();
        value += t3.f4B.getValue();

        // The panel field is updated first, then the same value goes to the data model.
        this.f4.setValue(value);

        // The annex is fetched from DeclaracaoTreeModel.instance by ID, not through this panel's
        // own data reference.
        AnexoCampo40R anexoCampo40R = (AnexoCampo40R) DeclaracaoTreeModel.instance.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
        anexoCampo40R.t4.setF4(value, false);
    }
}
