/*
 * Table 10's panel: once the base constructor has built it, it applies validations and behaviour
 * and then refreshes the view from the data.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_10;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_10 extends UITable_10 {

	public EnhancedUITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

}
