/*
 * Builds the "Admin" menu for the current declaration. With w3Enabled only the W3 write action is
 * added; otherwise the write, read and format-test actions are added. In both cases a checkbox
 * item for UI behaviour comes last.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.irc.gui.actions.ReadDeclarationAdminAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.TestsFormatosAdminAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.UIBehaviourAdminAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.WriteDeclarationAdminAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.w3.W3WriteDeclarationAdminAction;

public class IRCAdminMenu extends JMenu {


    public IRCAdminMenu(DeclaracaoTreeModel declaration, boolean w3Enabled, Titleable appFrame) {
        super("Admin");
        addActionsToMenu(declaration, w3Enabled, appFrame);
    }

    protected void addActionsToMenu(DeclaracaoTreeModel declaration, boolean w3Enabled, Titleable appFrame) {
        if(w3Enabled) {
            add(new W3WriteDeclarationAdminAction(declaration));
        }else {
            add(new WriteDeclarationAdminAction(declaration));
            add(new ReadDeclarationAdminAction(declaration, appFrame));
            add(new TestsFormatosAdminAction(declaration));
        }
        JCheckBoxMenuItem uiBehaviourAdmin = new JCheckBoxMenuItem();
        // setAction makes the checkbox take its text and enabled state from the action. The action
        // in turn is given this same checkbox.
        uiBehaviourAdmin.setAction(new UIBehaviourAdminAction(uiBehaviourAdmin));
        add(uiBehaviourAdmin);

    }
}
