/*
 * Offers the help for filling in the form being edited, bound to F1 with no modifier keys; the
 * action only forwards to the HelpManager given at construction, which does the actual work.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;

/**
 * Shows the fill-in help of the form being edited.
 */
public class HelpAction extends EnhancedAction
{
    protected final HelpManager _helpManager;

    public HelpAction(HelpManager helpManager)
    {
        super("Ajuda",
              IconFactory.getIconSmall(GUIParameters.ICON_AJUDA_CAMPOS),
              IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
              "Ajuda no preenchimento",
              KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        _helpManager = helpManager;
    }

    public void actionPerformed(ActionEvent e)
    {
        // The manager is not checked for null, so one must be supplied.
        _helpManager.showHelp();
    }
}
