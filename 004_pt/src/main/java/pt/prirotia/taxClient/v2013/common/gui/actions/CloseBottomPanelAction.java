/*
 * Swing action that hides the errors/help panel under the forms by calling
 * GUIManager.hideBottomPanel. It keeps no state of its own, so any number of menu items or buttons
 * can share one instance.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Closes the errors/help panel under the forms.
 */
public class CloseBottomPanelAction extends EnhancedAction {

	public CloseBottomPanelAction(String name) {
		// Both icons default to IconFactory's blank icon, and no key stroke is bound.
		this(name, IconFactory.getBlankIcon(), IconFactory.getBlankIcon());
	}

	public CloseBottomPanelAction(String name, Icon smallIcon, Icon bigIcon) {
		super(name, smallIcon, bigIcon, null);
	}

	public void actionPerformed(ActionEvent e) {
		GUIManager.hideBottomPanel();
	}
}
