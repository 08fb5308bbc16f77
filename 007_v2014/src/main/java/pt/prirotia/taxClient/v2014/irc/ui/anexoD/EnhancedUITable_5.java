/*
 * Table 5's panel that runs validations and a view refresh again after construction, though in
 * UITable_5 the validation step is final and empty.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_5;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5 extends UITable_5 {

	public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

}
