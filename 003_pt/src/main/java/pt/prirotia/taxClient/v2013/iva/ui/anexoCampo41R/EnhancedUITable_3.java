/*
 * Keeps table 3's total in step with the other tables. updateTotal, called by each sibling after
 * its validation setup, sums the COLUNA_IVA column of the lists in tables 1A to 1F plus four
 * fields of table 2, shows the result in f4 and writes it to this annex's data model.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_3;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

	private static final long serialVersionUID = -9050430431440509100L;
	public static final String ID = "3";

	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	
	public void updateTotal() {

		// Recomputed from zero on each call, so repeated calls never double-count; for example,
		// column sums 100 and 250 plus table 2 fields 10, 0, 0 and 5 give 365.
		long value = 0;

		EnhancedUITable_1A t1A = (EnhancedUITable_1A) this.parent.getTable(EnhancedUITable_1A.ID);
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
		EnhancedUITable_2 t2 = (EnhancedUITable_2) this.parent.getTable(EnhancedUITable_2.ID);
		value += t2.f4A.getValue();
		value += t2.f4B.getValue();
		value += t2.f4C.getValue();
		value += t2.f4D.getValue();
		
		
		f4.setValue(value);

		// Setting the field alone does not update the model, so the value is also written into the
		// annex data registered in the declaration tree under ANEXO_CAMPO_41_R_ID.
		AnexoCampo41R anexoCampo41R = (AnexoCampo41R) DeclaracaoTreeModel.instance.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
		anexoCampo41R.t3.setF4(value, false);
	}

}
