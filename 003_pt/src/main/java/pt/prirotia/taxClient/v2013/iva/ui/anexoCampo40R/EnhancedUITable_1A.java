/*
 * Table 1A panel. It adds two helpers that set field f9 and clear the opposite period field, and
 * after its own validations it asks table 4 to recompute its total.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1A extends UITable_1A {

	private static final long serialVersionUID = 475368791191203888L;

	public static final String ID = "1A";

	/**
	 * Column index summed by EnhancedUITable_4.updateTotal over field f1.
	 */
	public static final int COLUNA_IVA = 5;

	public EnhancedUITable_1A(Form parent, Table_1A data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
	}

	/**
	 * Runs the inherited behaviour first and then looks up table 4 through the parent form. The
	 * cast requires the table registered under "4" to be an EnhancedUITable_4.
	 */
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 t4 = (EnhancedUITable_4) this.parent
				.getTable(EnhancedUITable_4.ID);
		t4.updateTotal();
	}

	/**
	 * Stores 1 in f9 and clears f11 so that only the monthly field keeps a value.
	 */
	public void selectMonthPeriodicity() {
		this.f11.reset();
		this.f9.setValue((byte) 1);
	}

	/**
	 * Stores 2 in f9 and clears f10, the mirror of the monthly case.
	 */
	public void selectTrimesterPeriodicity() {
		this.f10.reset();
		this.f9.setValue((byte) 2);
	}
}
