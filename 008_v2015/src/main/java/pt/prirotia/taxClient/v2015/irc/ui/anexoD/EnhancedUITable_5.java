/*
 * Extends the table 5 component to apply validations and behaviour, then refresh the view, after
 * base construction.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_5;
import pt.opensoft.swing.base.Form;

/*
 * TABLE 5
 */
public class EnhancedUITable_5 extends UITable_5 {
	public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
}
