/*
 * Dialog action that edits the HTTP proxy settings held by ProxyParameters. It fills a check box
 * and two text fields from the current values and lets the user change them. It writes them back
 * through ProxyParameters.setProxy only after OK with acceptable input. Cancel or closing the
 * dialog leaves the stored settings as they were.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pt.prirotia.taxClient.v2013.common.app.ProxyParameters;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * Asks whether to use an HTTP proxy and its host and port, for submitting and downloading.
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
		final JCheckBox use = new JCheckBox("Utilizar proxy HTTP", ProxyParameters.getUseProxy());
		// A null host or port is shown as an empty field instead of the text "null"; the numbers
		// are only the field widths in columns.
		final JTextField host = new JTextField(ProxyParameters.getProxyHost() != null ? ProxyParameters.getProxyHost() : "", 20);
		final JTextField port = new JTextField(ProxyParameters.getProxyPort() != null ? ProxyParameters.getProxyPort() : "", 6);
		ActionListener enabler = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				host.setEnabled(use.isSelected());
				port.setEnabled(use.isSelected());
			}
		};
		use.addActionListener(enabler);
		// Run once by hand with a null event so the host and port fields start enabled or disabled
		// to match the stored setting; the listener never reads its event, so null is harmless.
		enabler.actionPerformed(null);

		JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
		panel.add(use);
		panel.add(new JLabel(""));
		panel.add(new JLabel("Servidor:"));
		panel.add(host);
		panel.add(new JLabel("Porto:"));
		panel.add(port);

		// The dialog is shown again after each rejected input until the user cancels or confirms
		// valid data; the same panel is reused, so the values typed survive the error message.
		while (true) {
			int option = JOptionPane.showConfirmDialog(DialogFactory.getDummyFrame(), panel, "Configurar Proxy HTTP",
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
			if (option != JOptionPane.OK_OPTION) {
				return;
			}
			// Host and port are checked only when the proxy is ticked: the host must not be blank,
			// and the port must be one to five digits, so "8080" passes while "80a" or "123456"
			// are refused.
			if (use.isSelected() && (host.getText().trim().length() == 0 || !port.getText().trim().matches("\\d{1,5}"))) {
				DialogFactory.instance().showErrorDialog("Indique o servidor e o porto (num\u00e9rico) do proxy.");
				continue;
			}
			// With the proxy unticked, the trimmed host and port are still stored as typed.
			ProxyParameters.setProxy(use.isSelected(), host.getText().trim(), port.getText().trim());
			return;
		}
	}
}
