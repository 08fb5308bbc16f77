/*
 * Extends the table 3 component to apply validations and behaviour, then refresh the view, after
 * base construction.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.swing.base.Form;

/*
 * TABLE 3
 */
public class EnhancedUITable_3 extends UITable_3 {
	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
}
