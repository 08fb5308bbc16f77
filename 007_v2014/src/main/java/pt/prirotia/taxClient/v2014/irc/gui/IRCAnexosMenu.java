/*
 * Fills the new-annex and delete-annex submenus and their popup menus from the action lists
 * supplied by AnexosMenu. Each action is wrapped twice, giving one item for the menu bar and one
 * for the popup. The initialValues map is ignored by both overrides here.
 */
package pt.prirotia.taxClient.v2014.irc.gui;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2014.common.gui.FormTree;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

public class IRCAnexosMenu extends AnexosMenu {

	public IRCAnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
		super(currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, initialValues);
	}

	@Override
	protected void fillDeleteMenu(ListMap actionsDeleteAnexo, Map initialValues) {
		Iterator it = actionsDeleteAnexo.elements().iterator();
		while (it.hasNext()) {
			EnhancedAction action = (EnhancedAction) it.next();
			// Separate EnhancedMenuItem instances are needed because a Swing component can belong
			// to only one parent container.
			_itemApagarAnexo.add(new EnhancedMenuItem(action));
			_popupApagarAnexo.add(new EnhancedMenuItem(action));
		}
	}
	
	@Override
	protected void fillNovoMenu(ListMap actionsNovoAnexo, Map initialValues) {
		Iterator it = actionsNovoAnexo.elements().iterator();
		while (it.hasNext()) {
			EnhancedAction action = (EnhancedAction) it.next();
			_itemNovoAnexo.add(new EnhancedMenuItem(action));
			_popupNovoAnexo.add(new EnhancedMenuItem(action));
		}
	}
}
