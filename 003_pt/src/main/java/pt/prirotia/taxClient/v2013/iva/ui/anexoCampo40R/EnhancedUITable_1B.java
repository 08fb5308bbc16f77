/*
 * Table 1B panel. After the inherited validations run, it pushes a recalculation of table 4's
 * total, which reads this table's tax column from field f2.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1B extends UITable_1B {

	private static final long serialVersionUID = -4945944788911665651L;

	public static final String ID = "1B";

	/**
	 * Index of the column in f2 that table 4 adds into its total.
	 */
	public static final int COLUNA_IVA = 3;

	public EnhancedUITable_1B(Form parent, Table_1B data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * The parent lookup requires table 4 to be registered on the same form as an
	 * EnhancedUITable_4, or the cast fails.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}
}
