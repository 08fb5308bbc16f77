/*
 * W3 counterpart of EnhancedUITable_1, built on UITable_1_W3. It triggers the same updates to
 * annex B C16, C351 and table 7 without a pop-up on binding refreshes. On a user action it makes
 * the same updates and shows the table 7 pop-up.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_1;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1_W3 extends UITable_1_W3{

	private static final long serialVersionUID = 5959713120646317196L;

	public EnhancedUITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void updateCrossBindings() {
		// The superclass bindings run before the dependent updates. Table 7 is changed silently
		// because no user action started this path.
		super.updateCrossBindings();
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		// changes to table 7, without the pop-up
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The same three updates as above, with the table 7 pop-up shown to the user.
		super.actionPerformed(e);
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		// Shows the pop-up for 7
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(true);
	}
}
