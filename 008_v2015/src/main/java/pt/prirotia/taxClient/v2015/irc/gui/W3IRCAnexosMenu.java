/*
 * Supplies the IRC labels and button actions for the annex menu. Each action refreshes the enabled
 * state of the items in its own inherited popup, either for adding or for deleting annexes, and
 * then shows that popup next to the button that fired it.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.Refreshable;
import pt.opensoft.util.ListMap;

public class W3IRCAnexosMenu extends IRCAnexosMenu {

	public W3IRCAnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo,
			ListMap actionsDeleteAnexo, Map initialValues) {
		// Passes all arguments through to IRCAnexosMenu unchanged.
		super(currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, initialValues);
	}

	protected EnhancedAction createBtnNovoAnexo(String novoAnexoDescr) {
		return new EnhancedAction(novoAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {
			public void actionPerformed(ActionEvent evt) {
				// The popup items refresh just before the popup opens, so they show the current
				// enabled state rather than the state from when they were built. Components that
				// are not Refreshable are left as they are.
				for (int i = 0; i < _popupNovoAnexo.getComponentCount(); i++) {
					if (_popupNovoAnexo.getComponent(i) instanceof Refreshable)
						((Refreshable) _popupNovoAnexo.getComponent(i)).refreshEnabled();
				}
				Component source = (Component) evt.getSource();
				// Opens the popup 5 px inside the source's right edge and 5 px down. For a button
				// 120 px wide, that is x=115, y=5 relative to the button.
				_popupNovoAnexo.show(source, source.getWidth() - 5, 5);
			}
		};
	}

	protected EnhancedAction createBtnApagarAnexo(String apagarAnexoDescr) {
		return new EnhancedAction(apagarAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {
			public void actionPerformed(ActionEvent evt) {
				// Uses the same refresh-then-show steps as the new-annex action, applied to the
				// delete popup.
				for (int i = 0; i < _popupApagarAnexo.getComponentCount(); i++) {
					if (_popupApagarAnexo.getComponent(i) instanceof Refreshable)
						((Refreshable) _popupApagarAnexo.getComponent(i)).refreshEnabled();
				}
				Component source = (Component) evt.getSource();
				_popupApagarAnexo.show(source, source.getWidth() - 5, 5);
			}
		};
	}

	/**
	 * Label text for the new-annex button, passed in as the action's name.
	 */
	protected String getNovoAnexoDescr() {
		return "Novo Anexo IRC";
	}

	protected String getApagarAnexoDescr() {
		return "Apagar Anexo IRC";
	}
}
