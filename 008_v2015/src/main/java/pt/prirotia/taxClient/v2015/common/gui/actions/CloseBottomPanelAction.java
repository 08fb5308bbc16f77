/*
 * A "Fechar" action that closes the errors or help panel under the form through GUIManager's
 * shared splitter.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Closes the errors/help panel under the form.
 */
public class CloseBottomPanelAction extends EnhancedAction
{
    public CloseBottomPanelAction(String tooltip)
    {
        super("Fechar", IconFactory.getIconSmall("Fechar.gif"), IconFactory.getIconBig("Fechar.gif"), tooltip, null);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Expands the form, disables the divider and hides the bottom component; GUIManager's
        // splitter must already be set.
        GUIManager.hideBottomPanel();
    }
}
