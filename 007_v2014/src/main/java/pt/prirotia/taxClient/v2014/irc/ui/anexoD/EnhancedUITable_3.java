/*
 * Table 3's panel: once the base constructor has built it, it applies validations and behaviour
 * and then refreshes the view.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_3;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

}
