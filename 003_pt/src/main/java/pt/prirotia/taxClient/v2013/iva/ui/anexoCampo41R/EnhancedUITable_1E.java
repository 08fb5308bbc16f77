/*
 * Table 1E's view: after the inherited setup it asks table 3, found on the same parent form, to
 * recompute its total. COLUNA_IVA is the column that total sums.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1E extends UITable_1E {

	private static final long serialVersionUID = 4336929689887465104L;
	public static final String ID = "1E";
	public static final int COLUNA_IVA = 3;
	
	public EnhancedUITable_1E(Form parent, Table_1E data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
		t3.updateTotal();

	}
	
	
}
