/*
 * Builds a modal dialog that shows a server answer as read-only HTML between a bold header label
 * and a footer, with a button that disposes it. The constructor does all the work: it assembles
 * the header, an HTML editor pane inside a 500x300 scroll pane, and a south panel holding the
 * footer and the button, then packs the dialog and centres it on its owner. When the style sheet
 * path resolves as a resource of this class, the HTML kit is swapped for one that returns that
 * sheet.
 */
package pt.prirotia.taxClient.v2011.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * A modal dialog listing what the server answered (HTML text), with a header, a footer and a
 * "Fechar" button.
 */
public class SubmitDialog extends JDialog {

	public static final int ERROR = 1;

	public SubmitDialog(Frame owner, int type, String title, String subTitle, Icon icon, String footer, String htmlText,
			String styleFile, String toolTip) {
		super(owner, title, true);
		JLabel header = new JLabel("<html><b>" + subTitle + "</b></html>", icon, JLabel.LEFT);
		header.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JEditorPane list = new JEditorPane();
		list.setEditable(false);
		HTMLEditorKit kit = new HTMLEditorKit();
		// Both a null path and one that does not resolve as a class resource fall back to the
		// default HTML kit instead of failing in importStyleSheet.
		if (styleFile != null && SubmitDialog.class.getResource(styleFile) != null) {
			final StyleSheet css = new StyleSheet();
			css.importStyleSheet(SubmitDialog.class.getResource(styleFile));
			kit = new HTMLEditorKit() {
				public StyleSheet getStyleSheet() {
					return css;
				}
			};
		}
		// The kit is set before setText so that the text is parsed as HTML with the chosen style
		// sheet.
		list.setEditorKit(kit);
		list.setText(htmlText);
		list.setToolTipText(toolTip);
		// Moves the caret to the start so the scroll pane opens at the top of the text.
		list.setCaretPosition(0);
		JScrollPane scroll = new JScrollPane(list);
		scroll.setPreferredSize(new Dimension(500, 300));

		JPanel south = new JPanel(new BorderLayout());
		JLabel footerLabel = new JLabel(footer);
		footerLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		south.add(footerLabel, BorderLayout.NORTH);
		JPanel buttons = new JPanel();
		JButton close = new JButton("Fechar");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog is modal, so disposing it also lets the caller's setVisible(true)
				// return.
				dispose();
			}
		});
		buttons.add(close);
		south.add(buttons, BorderLayout.SOUTH);

		getContentPane().add(header, BorderLayout.NORTH);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		// pack sizes the dialog from the preferred sizes, including the scroll pane's 500x300,
		// before it is centred, because centring needs the final size.
		pack();
		setLocationRelativeTo(owner);
	}
}
