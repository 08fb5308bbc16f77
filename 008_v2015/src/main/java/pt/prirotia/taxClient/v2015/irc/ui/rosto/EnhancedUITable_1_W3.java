/*
 * W3 form of rosto table 1. After the base handling runs, it passes a change of year to other
 * parts of the declaration through three CrossUIBehaviour calls.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_1;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

/**
 * Rosto - Table - Q1
 * 
 */
public class EnhancedUITable_1_W3 extends UITable_1_W3 {

	private static final long serialVersionUID = 5959713120646317196L;

	public EnhancedUITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	/**
	 * Cross-binding updates apply the Q7 change with false, while a user action below applies it
	 * with true; the other two calls are the same in both paths.
	 */
	@Override
	protected void updateCrossBindings() {
		super.updateCrossBindings();
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(false);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		CrossUIBehaviour.applyChangeToC16AnexoBOnYearChange();
		CrossUIBehaviour.applyChangeToC351OnYearChange();
		CrossUIBehaviour.applyChangeToQ7OnYearChangeWithPopUp(true);
		
	}

}
