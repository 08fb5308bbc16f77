/*
 * Table 1E panel. It keeps table 4's total current by recomputing it after the inherited
 * validations. The total uses this table's field f5 at the tax column.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1E extends UITable_1E {

	private static final long serialVersionUID = 5987984900585832783L;

	public static final String ID = "1E";

	/**
	 * Column of f5 read by EnhancedUITable_4.updateTotal.
	 */
	public static final int COLUNA_IVA = 3;

	public EnhancedUITable_1E(Form parent, Table_1E data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * The recalculation runs after super so that it sees whatever the inherited behaviour set up.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}
}
