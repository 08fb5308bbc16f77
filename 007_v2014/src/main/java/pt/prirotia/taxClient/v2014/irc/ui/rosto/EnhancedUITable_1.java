/*
 * Table 1 of the cover form, extended so that changes in it propagate to annex B field C16, field
 * C351 and table 7. It does this both on a binding refresh and on a user action, showing table 7's
 * pop-up only for the action.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_1;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_1 extends UITable_1{

	private static final long serialVersionUID = -7447387570966966550L;

	public EnhancedUITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void updateCrossBindings() {
		// The superclass bindings run first. The pop-up is suppressed because this path runs on
		// refreshes rather than on a direct user action.
		super.updateCrossBindings();
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		// changes to table 7, without the pop-up
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Same three updates as updateCrossBindings, but here the table 7 change asks the user
		// through the pop-up.
		super.actionPerformed(e);
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		// Shows the pop-up for 7
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(true);
	}
}
