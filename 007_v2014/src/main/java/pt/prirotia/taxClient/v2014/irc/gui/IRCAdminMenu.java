/*
 * Builds the "Admin" menu with a write-declaration action, choosing the W3 variant when isW3 is
 * set, followed by a check-box item whose action toggles UI behaviour.
 */
package pt.prirotia.taxClient.v2014.irc.gui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.irc.gui.actions.UIBehaviourAdminAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.WriteDeclarationAdminAction;
import pt.prirotia.taxClient.v2014.irc.gui.actions.w3.W3WriteDeclarationAdminAction;

public class IRCAdminMenu extends JMenu {

	public IRCAdminMenu(DeclaracaoTreeModel declaration, boolean isW3) {
		super("Admin");
		addActionsToMenu(declaration, isW3);
	}

	protected void addActionsToMenu(DeclaracaoTreeModel declaration, boolean isW3) {
        if (isW3)
            add(new W3WriteDeclarationAdminAction(declaration));
        else
		    add(new WriteDeclarationAdminAction(declaration));

        JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem();
        // The check box is passed to its own action so the action can read or change the item's
        // selected state.
        checkBoxMenuItem.setAction(new UIBehaviourAdminAction(checkBoxMenuItem));
        add(checkBoxMenuItem);
	}
}
