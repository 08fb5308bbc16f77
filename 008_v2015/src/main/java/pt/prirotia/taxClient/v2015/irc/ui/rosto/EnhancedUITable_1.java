/*
 * Table 1 of the rosto. After the base handling runs, it passes a change of year to other parts of
 * the declaration through three CrossUIBehaviour calls.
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
public class EnhancedUITable_1 extends UITable_1 {

	private static final long serialVersionUID = -7447387570966966550L;

	public EnhancedUITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	/**
	 * Cross-binding updates apply the Q7 change with false, whereas a user action below applies it
	 * with true; the other two calls are identical in both paths.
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
