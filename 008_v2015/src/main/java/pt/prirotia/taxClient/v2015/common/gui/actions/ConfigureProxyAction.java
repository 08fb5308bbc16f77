/*
 * Asks for a proxy host and port in an OK/Cancel dialog and writes the answer into the JVM-wide
 * system properties for both http and https. Java's URL connections read these properties, so the
 * setting lasts only while this process runs.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Asks for the proxy host and port that the connections to the portal go through.
 */
public class ConfigureProxyAction extends EnhancedAction
{
    public ConfigureProxyAction()
    {
        super("Configurar Proxy", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
    }

    public void actionPerformed(ActionEvent e)
    {
        // The fields are prefilled from the http properties only, with an empty string when a
        // property is not set.
        JTextField host = new JTextField(System.getProperty("http.proxyHost", ""), 20);
        JTextField port = new JTextField(System.getProperty("http.proxyPort", ""), 6);
        JPanel panel = new JPanel(new GridLayout(2, 2, 2, 2));
        panel.add(new JLabel("Servidor:"));
        panel.add(host);
        panel.add(new JLabel("Porta:"));
        panel.add(port);
        if (JOptionPane.showConfirmDialog(DialogFactory.getDummyFrame(), panel, "Configurar Proxy",
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
        {
            // Cancel, or closing the dialog, changes nothing.
            return;
        }
        String h = host.getText().trim();
        String p = port.getText().trim();
        // An empty host turns the proxy off by removing both host properties; the port properties
        // are left as they were.
        if (h.length() == 0)
        {
            System.getProperties().remove("http.proxyHost");
            System.getProperties().remove("https.proxyHost");
            return;
        }
        // Only digits pass: "8080" is accepted, while "80a" or an empty port field shows the error
        // and sets nothing.
        if (!p.matches("\\d+"))
        {
            DialogFactory.instance().showErrorDialog("A porta tem de ser um n\u00famero.");
            return;
        }
        // The same host and port are set for both schemes.
        System.setProperty("http.proxyHost", h);
        System.setProperty("https.proxyHost", h);
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyPort", p);
    }

    /**
     * The action appears only in menus, not in the toolbar.
     */
    public boolean showInToolbar()
    {
        return false;
    }
}
