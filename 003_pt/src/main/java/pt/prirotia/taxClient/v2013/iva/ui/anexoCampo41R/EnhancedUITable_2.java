/*
 * Table 2's view: after the inherited setup it triggers table 3's recomputation; table 3 reads
 * four single fields from this table rather than a column sum.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_2;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_2 extends UITable_2 {

	private static final long serialVersionUID = -1591200588070967885L;
	public static final String ID = "2";
	
	public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour(); 
		EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
		t3.updateTotal();

		
	}
	
}
