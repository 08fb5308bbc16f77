/*
 * Table 1F panel. After the inherited validations it recomputes table 4's total, which sums this
 * table's field f6 at column 2.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1F extends UITable_1F {

	private static final long serialVersionUID = 545968414907617161L;

	public static final String ID = "1F";

	/**
	 * Column index used with f6, not column 3 as in tables 1B to 1E.
	 */
	public static final int COLUNA_IVA = 2;

	public EnhancedUITable_1F(Form parent, Table_1F data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * Looks up table 4 on the shared parent form, then recomputes its total.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}
}
