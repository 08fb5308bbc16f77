package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * Modal dialog with the html report of the pre-filled fields and a "Fechar" button.
 */
public class PrePreenchimentoResultDialog extends JDialog {

	/**
	 * The dialog is modal, so showing it blocks the caller until Fechar disposes it.
	 */
	public PrePreenchimentoResultDialog(Frame owner, int type, String title, String htmlText, String styleFile) {
		super(owner, title, true);
		JEditorPane report = new JEditorPane();
		report.setEditable(false);
		HTMLEditorKit kit = new HTMLEditorKit();
		// The style sheet is applied only when the resource is found; otherwise the kit keeps its
		// own default style.
		if (styleFile != null && PrePreenchimentoResultDialog.class.getResource(styleFile) != null) {
			StyleSheet css = new StyleSheet();
			css.importStyleSheet(PrePreenchimentoResultDialog.class.getResource(styleFile));
			kit.setStyleSheet(css);
		}
		// The kit is set before the text, so the text is parsed as HTML by this kit and its style
		// sheet.
		report.setEditorKit(kit);
		report.setText(htmlText);
		// Moving the caret to 0 makes the scroll pane open at the top of a long report.
		report.setCaretPosition(0);
		JScrollPane scroll = new JScrollPane(report);
		scroll.setPreferredSize(new Dimension(650, 350));

		JButton close = new JButton("Fechar");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(close);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// pack sizes the dialog from the 650x350 preferred scroll size plus the button row, before
		// it is centred on the owner.
		pack();
		setLocationRelativeTo(owner);
	}
}
