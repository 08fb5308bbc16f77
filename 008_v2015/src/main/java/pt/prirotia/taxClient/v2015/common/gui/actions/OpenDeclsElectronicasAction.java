/*
 * Opens the portal address held in ApplicationParameters.PF_URL in the system browser through
 * BrowserControl.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Opens the tax portal (Declara\u00e7\u00f5es Electr\u00f3nicas) in the browser.
 */
public class OpenDeclsElectronicasAction extends EnhancedAction
{
    public OpenDeclsElectronicasAction()
    {
        // The last argument, where the other actions pass their KeyStroke, is null, so no key is
        // bound to this action.
        super("Declara\u00e7\u00f5es Electr\u00f3nicas",
              IconFactory.getIconSmall("logo_financas_blue.gif"),
              IconFactory.getIconBig("logo_financas_blue.gif"),
              "Abrir o Portal das Finan\u00e7as",
              null);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Nothing about the declaration is read or changed.
        BrowserControl.displayURL(ApplicationParameters.PF_URL);
    }
}
