/*
 * Table 5 variant that, after the base constructor, applies the validations and behaviour and
 * refreshes the view.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5 extends UITable_5 {

	public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
}
