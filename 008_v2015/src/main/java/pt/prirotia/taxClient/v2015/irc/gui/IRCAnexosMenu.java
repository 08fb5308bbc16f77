/*
 * Fills the new-annex and delete-annex menus from the given ListMaps. Each action is wrapped
 * twice, once for the menu item and once for the popup. Items appear in the order that elements()
 * returns the actions.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.gui.AnexosMenu;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.EnhancedMenuItem;
import pt.opensoft.util.ListMap;

public class IRCAnexosMenu extends AnexosMenu {

  public IRCAnexosMenu(Declaracao currentDeclaration, FormTree formTree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
    super(currentDeclaration, formTree, actionsNovoAnexo, actionsDeleteAnexo,initialValues);
  }


  @Override
  protected void fillDeleteMenu(ListMap actionsDeleteAnexo, Map initialValues) {
    Iterator keys = actionsDeleteAnexo.elements().iterator();
    EnhancedAction action;
    while(keys.hasNext()) {
      action = (EnhancedAction)keys.next();
      // Two separate EnhancedMenuItem objects are needed because a Swing component can have only
      // one parent container. Both items share the same action, so its enabled state is reflected
      // in both places.
      _itemApagarAnexo.add( new EnhancedMenuItem(action) );
      _popupApagarAnexo.add( new EnhancedMenuItem(action) );
    }
  }

  @Override
  protected void fillNovoMenu(ListMap actionsNovoAnexo, Map initialValues) {
    Iterator keys = actionsNovoAnexo.elements().iterator();
    EnhancedAction action;
    while(keys.hasNext()) {
      action = (EnhancedAction)keys.next();
      _itemNovoAnexo.add( new EnhancedMenuItem(action) );
      _popupNovoAnexo.add( new EnhancedMenuItem(action) );
    }
  }


}
