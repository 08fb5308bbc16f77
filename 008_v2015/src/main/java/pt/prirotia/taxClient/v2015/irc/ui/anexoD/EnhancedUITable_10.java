/*
 * Extends the table 10 component to apply validations and behaviour, then refresh the view, after
 * base construction.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_10;
import pt.opensoft.swing.base.Form;

/*
 * TABLE 10
 */
public class EnhancedUITable_10 extends UITable_10 {
	public EnhancedUITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

}
