/*
 * Table 1G panel. It recomputes table 4's total after the inherited validations, and the total
 * includes field f7 at column 2. The default form builder may disable f7's toolbar.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1G extends UITable_1G {

	private static final long serialVersionUID = -761243289588863638L;

	public static final String ID = "1G";

	/**
	 * Column of f7 summed by EnhancedUITable_4.updateTotal.
	 */
	public static final int COLUNA_IVA = 2;

	public EnhancedUITable_1G(Form parent, Table_1G data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * Relies on table 4 being registered on the parent form under its ID as an EnhancedUITable_4.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}

};
