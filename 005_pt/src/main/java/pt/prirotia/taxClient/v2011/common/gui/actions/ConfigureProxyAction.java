/*
 * Lets the user view and change the HTTP proxy in a dialog whose fields start from the current
 * http.proxyHost and http.proxyPort system properties. On OK with valid data, the host and port
 * are written to both the http. and https. properties, or all four are cleared when the box is
 * unticked. Cancel or closing leaves the properties unchanged.
 */
package pt.prirotia.taxClient.v2011.common.gui.actions;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Asks for the HTTP proxy and keeps it in the system properties http(s).proxyHost/proxyPort, which
 * the submission hands to its connection.
 */
public class ConfigureProxyAction extends EnhancedAction {

	public ConfigureProxyAction() {
		super("Configurar Proxy HTTP", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
		// The box starts ticked only when http.proxyHost is already set.
		JCheckBox use = new JCheckBox("Utilizar proxy HTTP", System.getProperty("http.proxyHost") != null);
		JTextField host = new JTextField(System.getProperty("http.proxyHost", ""), 20);
		JTextField port = new JTextField(System.getProperty("http.proxyPort", ""), 6);
		JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
		panel.add(use);
		panel.add(new JLabel(""));
		panel.add(new JLabel("Servidor:"));
		panel.add(host);
		panel.add(new JLabel("Porto:"));
		panel.add(port);

		// The dialog reopens with the same panel, keeping what was typed, after each rejected
		// entry; any answer other than OK ends the loop without changes.
		while (JOptionPane.showConfirmDialog(DialogFactory.getDummyFrame(), panel, "Configurar Proxy HTTP",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			// Checked only when the proxy is used: a host with port 8080 passes, while port 80a or
			// 123456 fails the one-to-five-digit pattern.
			if (use.isSelected() && (host.getText().trim().length() == 0 || !port.getText().trim().matches("\\d{1,5}"))) {
				DialogFactory.instance().showErrorDialog("Indique o servidor e o porto (num\u00e9rico) do proxy.");
				continue;
			}
			String[] prefixes = { "http.", "https." };
			for (int i = 0; i < prefixes.length; i++) {
				if (use.isSelected()) {
					System.setProperty(prefixes[i] + "proxyHost", host.getText().trim());
					System.setProperty(prefixes[i] + "proxyPort", port.getText().trim());
				} else {
					// Clearing the properties, rather than setting them to empty strings, removes
					// the proxy settings entirely.
					System.clearProperty(prefixes[i] + "proxyHost");
					System.clearProperty(prefixes[i] + "proxyPort");
				}
			}
			return;
		}
	}
}
