/*
 * Each button stores its code in actionPerfomed and disposes the dialog. Because the dialog is
 * modal, the caller makes it visible and reads getActionPerfomed once it closes.
 */
package pt.prirotia.taxClient.v2015.common.gui;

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
 * A modal dialog listing what the server answered (HTML text), with a header and a footer. Type
 * ERROR has one button, "Fechar"; type WARNING has "Corrigir" and "Submeter". getActionPerfomed
 * tells which was pressed: 1 for the first button, 2 for "Submeter", 0 when closed.
 */
public class SubmitDialog extends JDialog {

	/**
	 * Any type value other than WARNING, including ERROR, gets the single "Fechar" button.
	 */
	public static final int ERROR = 1;
	public static final int WARNING = 2;

	/**
	 * Stays 0 when the window is closed without pressing a button.
	 */
	private int actionPerfomed;

	public SubmitDialog(Frame owner, int type, String title, String subTitle, Icon icon, String footer, String htmlText,
			String styleFile, String toolTip) {
		// The default size of the scrolling text area is 500 by 300 pixels.
		this(owner, type, title, subTitle, icon, footer, htmlText, styleFile, toolTip, 500, 300);
	}

	public SubmitDialog(Frame owner, int type, String title, String subTitle, Icon icon, String footer, String htmlText,
			String styleFile, String toolTip, int width, int height) {
		super(owner, title, true);
		if (htmlText == null) {
			// A null htmlText returns straight after super, leaving a modal dialog with no content
			// that is neither packed nor positioned.
			return;
		}
		JLabel header = new JLabel("<html><b>" + subTitle + "</b></html>", icon, JLabel.LEFT);
		header.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JEditorPane list = new JEditorPane();
		list.setEditable(false);
		HTMLEditorKit kit = new HTMLEditorKit();
		// The style sheet is applied only when the resource exists; otherwise the kit keeps its
		// default HTML styles.
		if (styleFile != null && SubmitDialog.class.getResource(styleFile) != null) {
			StyleSheet css = new StyleSheet();
			css.importStyleSheet(SubmitDialog.class.getResource(styleFile));
			kit.setStyleSheet(css);
		}
		list.setEditorKit(kit);
		list.setText(htmlText);
		list.setToolTipText(toolTip);
		// Keeps the view at the top of the text after setText.
		list.setCaretPosition(0);
		JScrollPane scroll = new JScrollPane(list);
		// The preferred size is set on the scroll pane, so pack() sizes the dialog around a view
		// of width by height pixels.
		scroll.setPreferredSize(new Dimension(width, height));

		JPanel south = new JPanel(new BorderLayout());
		JLabel footerLabel = new JLabel(footer);
		footerLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		south.add(footerLabel, BorderLayout.NORTH);
		JPanel buttons = new JPanel();
		if (type == WARNING) {
			// "Corrigir" stores 1 and "Fechar" also stores 1, so code 1 means the first button in
			// either layout.
			buttons.add(button("Corrigir", 1));
			buttons.add(button("Submeter", 2));
		} else {
			buttons.add(button("Fechar", 1));
		}
		south.add(buttons, BorderLayout.SOUTH);

		getContentPane().add(header, BorderLayout.NORTH);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		pack();
		// Runs after pack(), once the size is known, so the dialog is centered over its owner.
		setLocationRelativeTo(owner);
	}

	private JButton button(String text, final int action) {
		JButton button = new JButton(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Set before dispose(), so the value is ready when the modal setVisible call
				// returns to the caller.
				actionPerfomed = action;
				dispose();
			}
		});
		return button;
	}

	public int getActionPerfomed() {
		return actionPerfomed;
	}
}
