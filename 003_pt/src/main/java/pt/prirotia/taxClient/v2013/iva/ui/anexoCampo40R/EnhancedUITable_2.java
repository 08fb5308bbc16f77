/*
 * Table 2 panel. After its inherited validations it makes table 4 recompute its total, to which
 * this table contributes the single value of field f4.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_2;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_2 extends UITable_2 {

	private static final long serialVersionUID = -5975535038558074468L;

	public static final String ID = "2";

	public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * Super runs first, then table 4 is fetched from the shared parent form and its total
	 * refreshed.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}
}
