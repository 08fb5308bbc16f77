/*
 * Builds the "Admin" menu, which holds one action that writes the current declaration out in a
 * chosen format for inspection.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui;

import javax.swing.JMenu;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;

public class Modelo10AdminMenu extends JMenu {
	private static final long serialVersionUID = -4707446469897605909L;

	public Modelo10AdminMenu(DeclaracaoTreeModel declaration){
        super("Admin");
        add(new WriteDeclarationAdminAction(declaration));
    }

    /**
     * Adds one more write action for the given declaration to this menu.
     */
    protected void addActionsToMenu(DeclaracaoTreeModel declaration) {
        add(new WriteDeclarationAdminAction(declaration));
    }
}
