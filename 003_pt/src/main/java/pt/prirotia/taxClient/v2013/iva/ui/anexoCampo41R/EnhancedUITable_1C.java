/*
 * Table 1C's view: after the inherited setup it asks table 3, found on the same parent form, to
 * recompute its total. COLUNA_IVA is the column that total sums.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1C extends UITable_1C {

	private static final long serialVersionUID = 8334941859806703853L;
	public static final String ID = "1C";
	public static final int COLUNA_IVA = 3;
	
	public EnhancedUITable_1C(Form parent, Table_1C data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
		t3.updateTotal();

	}
	
	
}
