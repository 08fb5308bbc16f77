/*
 * Action bound to F1 that asks the HelpManager to show the fill-in help. Which help appears is
 * decided by the manager, not by this action.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Shows the fill-in help of the form being filled (F1).
 */
public class HelpAction extends EnhancedAction {

	private final HelpManager _helpManager;

	public HelpAction(HelpManager helpManager) {
		// The help icon comes in both sizes, with a tooltip and F1 without modifiers as the key.
		super("Ajuda no Preenchimento",
				IconFactory.getIconSmall(GUIParameters.ICON_AJUDA_CAMPOS),
				IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
				"Ajuda no preenchimento",
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		_helpManager = helpManager;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			// When the base action throws InvalidContextException, no help is shown.
			return;
		}
		_helpManager.showHelp();
	}
}
