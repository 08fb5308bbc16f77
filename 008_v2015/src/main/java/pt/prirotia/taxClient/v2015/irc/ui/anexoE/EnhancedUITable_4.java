/*
 * Variant of the section 4 table whose constructor reruns the validations and behaviour and then
 * refreshes the view once the base table is built.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_4;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4 {

	public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
	
}
