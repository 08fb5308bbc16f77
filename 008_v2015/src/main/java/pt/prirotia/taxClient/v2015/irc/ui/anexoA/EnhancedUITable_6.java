/*
 * Table 6 view that copies table 5's f3 into f2 and sets f3 to f1 × f2 / 10000, rounded.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_6;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6 extends UITable_6 {

	public EnhancedUITable_6(Form parent, Table_6 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		EnhancedUITable_5 table_5 = (EnhancedUITable_5) parent.getTable("5");

		// Without table 5 or its f3, the current f2 is kept.
		if (table_5 != null && table_5.data.hasF3) {
			data.setF2(table_5.data.getF3(), true);
		}

		// Missing values count as 0: f1 1000000 and f2 2500 give 250000, which is 25.00% of f1.
		data.setF3(Math.round((double) (data.hasF1 ? data.getF1() : 0) * (double) (data.hasF2 ? data.getF2() : 0) / 10000), true);

	}

}
