/*
 * Table 4 view that, once built and whenever its behaviour is reapplied, asks table 5 to recompute
 * its totals from these lines.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.ListUtil;

public class EnhancedUITable_4 extends UITable_4 {
	
	public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
	
	protected void applyValidationsAndBehaviour() {
		// With UI behaviour disabled nothing runs, not even the base table's validations.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}
		
		super.applyValidationsAndBehaviour();

		// Table 5 is refreshed whenever the line list exists, including when it has no lines.
		if (data.l1 != null) {
			EnhancedUITable_5 table_5 = (EnhancedUITable_5) parent.getTable("5");
			if (table_5 != null) {
				table_5.update();
			}
		}
	}
}
