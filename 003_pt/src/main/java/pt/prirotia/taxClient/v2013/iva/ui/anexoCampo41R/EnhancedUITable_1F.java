/*
 * Table 1F's view: after the inherited setup it triggers table 3's recomputation. Its summed
 * column is index 4, one further right than in tables 1A to 1E.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1F extends UITable_1F {

	private static final long serialVersionUID = 4642663627493969241L;
	public static final String ID = "1F";
	public static final int COLUNA_IVA = 4;
	
	public EnhancedUITable_1F(Form parent, Table_1F data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
		t3.updateTotal();

	}
	
	
}
