/*
 * Table 1A's view: after its inherited setup it asks table 3 to recompute its total, and offers
 * two mutually exclusive periodicity choices, each clearing the other's field before storing its
 * own code in f9.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1A extends UITable_1A {

	private static final long serialVersionUID = -3778859216240362310L;
	public static final String ID = "1A";
	public static final int COLUNA_IVA = 3;
	
	public EnhancedUITable_1A(Form parent, Table_1A data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}
	
	
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
		EnhancedUITable_3 t3 = (EnhancedUITable_3) this.parent.getTable(EnhancedUITable_3.ID);
		t3.updateTotal();

	}
	
	public void selectMonthPeriodicity() {
		this.f11.reset();
		this.f9.setValue((byte) 1);
	}

	/**
	 * Stores code 2, whereas month stores 1.
	 */
	public void selectTrimesterPeriodicity() {
		this.f10.reset();
		this.f9.setValue((byte) 2);
	}

}
