package pt.prirotia.taxClient.v2008.common.gui.actions;

import java.awt.event.ActionEvent;


import pt.prirotia.taxClient.v2008.common.gui.GUIManager;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Closes the errors/help panel under the forms.
 */
public class CloseBottomPanelAction extends EnhancedAction {

	public CloseBottomPanelAction(String name) {
		super(name, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
	}

	public void actionPerformed(ActionEvent e) {
		GUIManager.hideBottomPanel();
	}
}
