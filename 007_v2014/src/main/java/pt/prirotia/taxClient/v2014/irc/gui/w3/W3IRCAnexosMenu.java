/*
 * Adds the toolbar actions that open the "new annex" and "delete annex" popup menus for the IRC
 * declaration. Each action first asks every popup item that implements Refreshable to recompute
 * its enabled state, so the menu matches the declaration at the moment of the click. It then shows
 * the popup next to the button that fired the event. The two button labels are also supplied here.
 */
package pt.prirotia.taxClient.v2014.irc.gui.w3;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.gui.FormTree;
import pt.prirotia.taxClient.v2014.irc.gui.IRCAnexosMenu;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.Refreshable;
import pt.opensoft.util.ListMap;

public class W3IRCAnexosMenu extends IRCAnexosMenu {
	
	public W3IRCAnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
		super(currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, initialValues);
	}

	protected EnhancedAction createBtnNovoAnexo(String novoAnexoDescr) {
		EnhancedAction btnNovoAnexo = new EnhancedAction(novoAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {
			@Override
			public void actionPerformed(ActionEvent evt)
			   {
				   // The count is read once before the loop, so the popup's items must not be
				   // added or removed while they are being refreshed.
				   int itemCount = _popupNovoAnexo.getComponentCount();
					for (int i = 0; i < itemCount; i++)  {
		    			if (_popupNovoAnexo.getComponent(i) instanceof Refreshable) {
		    				((Refreshable)_popupNovoAnexo.getComponent(i)).refreshEnabled();
		    			}
		    		}
				   // The event source must be a Component, or the cast throws. The popup opens 5
				   // pixels in from the source's right edge and 5 down, so a 100-pixel-wide button
				   // shows it at (95, 5).
				   Component source = (Component) evt.getSource();
		           _popupNovoAnexo.show(source, source.getWidth()-5, 5);
			   }
          };
		  return btnNovoAnexo;
	}

	protected EnhancedAction createBtnApagarAnexo(String apagarAnexoDescr) {
		EnhancedAction btnApagarAnexo = new EnhancedAction(apagarAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {
			@Override
			public void actionPerformed(ActionEvent evt) {
		    	// Same refresh-then-show sequence as the new-annex action, applied to the delete
		    	// popup.
		    	int itemCount = _popupApagarAnexo.getComponentCount();
				for (int i = 0; i < itemCount; i++)  {
	    			if (_popupApagarAnexo.getComponent(i) instanceof Refreshable) {
	    				((Refreshable)_popupApagarAnexo.getComponent(i)).refreshEnabled();
	    			}
	    		}
		    	Component source = (Component) evt.getSource();
		        _popupApagarAnexo.show(source, source.getWidth()-5, 5);
		    }
       };
	   return btnApagarAnexo;
	}
	
	protected String getNovoAnexoDescr() {
		return "Novo Anexo IRC";
	}

	protected String getApagarAnexoDescr() {
		return "Apagar Anexo IRC";
	}
}
