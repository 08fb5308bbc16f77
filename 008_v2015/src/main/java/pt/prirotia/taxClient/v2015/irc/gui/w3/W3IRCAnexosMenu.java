/*
 * Supplies the IRC annex menu's two button actions, for adding and for deleting an annex. Each
 * action first asks every refreshable item in its popup to recompute its enabled state, then opens
 * that popup beside the clicked button. The constructor hands every argument to the superclass
 * unchanged, and two small methods give the button labels.
 */
package pt.prirotia.taxClient.v2015.irc.gui.w3;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.gui.FormTree;
import pt.prirotia.taxClient.v2015.irc.gui.IRCAnexosMenu;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.Refreshable;
import pt.opensoft.util.ListMap;

public class W3IRCAnexosMenu extends IRCAnexosMenu
{
    public W3IRCAnexosMenu(Declaracao currentDeclaration, FormTree tree, ListMap actionsNovoAnexo, ListMap actionsDeleteAnexo, Map initialValues) {
        super(currentDeclaration, tree, actionsNovoAnexo, actionsDeleteAnexo, initialValues);
    }

    protected EnhancedAction createBtnNovoAnexo(String novoAnexoDescr) {
        return new EnhancedAction(novoAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Refreshing right before the popup is shown makes each item's enabled state match
                // the current declaration, not the state it had when the menu was built.
                // Components that are not Refreshable, such as separators, are skipped.
                int itemCount = _popupNovoAnexo.getComponentCount();
                for (int i = 0; i < itemCount; i++) {
                    if (_popupNovoAnexo.getComponent(i) instanceof Refreshable) {
                        ((Refreshable) _popupNovoAnexo.getComponent(i)).refreshEnabled();
                    }
                }
                // The event source must be a Component or the cast fails. The popup opens 5 pixels
                // in from the button's right edge and 5 down from its top, so a button 80 pixels
                // wide places it at x=75, y=5.
                Component source = (Component)evt.getSource();
                _popupNovoAnexo.show(source, source.getWidth() - 5, 5);
            }
        };
    }

    protected EnhancedAction createBtnApagarAnexo(String apagarAnexoDescr) {
        return new EnhancedAction(apagarAnexoDescr, IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null) {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // The delete popup follows the same refresh-then-show order as the add popup.
                int itemCount = _popupApagarAnexo.getComponentCount();
                for (int i = 0; i < itemCount; i++) {
                    if (_popupApagarAnexo.getComponent(i) instanceof Refreshable) {
                        ((Refreshable) _popupApagarAnexo.getComponent(i)).refreshEnabled();
                    }
                }
                Component source = (Component)evt.getSource();
                _popupApagarAnexo.show(source, source.getWidth() - 5, 5);
            }
        };
    }

    /**
     * These labels are the descriptions passed to the button actions created above.
     */
    protected String getNovoAnexoDescr() {
        return "Novo Anexo IRC";
    }

    protected String getApagarAnexoDescr() {
        return "Apagar Anexo IRC";
    }
}
