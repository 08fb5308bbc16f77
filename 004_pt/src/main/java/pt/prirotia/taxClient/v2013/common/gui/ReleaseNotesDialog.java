package pt.prirotia.taxClient.v2013.common.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * "Dados da Versão": the program, its version, the declaration version and the tax.
 */
public class ReleaseNotesDialog extends JDialog {

	public ReleaseNotesDialog(Frame owner, String appTitle, String appVersion, String version, String tax) {
		super(owner, "Dados da Vers\u00e3o", true);
		JPanel data = new JPanel(new GridLayout(4, 2, 10, 5));
		data.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		data.add(new JLabel("Aplica\u00e7\u00e3o:"));
		data.add(new JLabel(appTitle));
		data.add(new JLabel("Vers\u00e3o:"));
		data.add(new JLabel(appVersion));
		data.add(new JLabel("Vers\u00e3o da declara\u00e7\u00e3o:"));
		data.add(new JLabel(version));
		data.add(new JLabel("Imposto:"));
		data.add(new JLabel(tax));

		JButton close = new JButton("Fechar");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(close);

		getContentPane().add(data, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}
}
