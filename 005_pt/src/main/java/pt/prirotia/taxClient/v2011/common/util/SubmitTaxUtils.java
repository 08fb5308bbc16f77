/*
 * Builds the Swing pieces shown during submission: a non-modal wait dialog whose status label the
 * caller keeps updating, a one-column panel of error messages under a bold title, and HTML labels
 * of bounded width. It also forwards NIF checks to Validator and keeps no state between calls.
 */
package pt.prirotia.taxClient.v2011.common.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2011.common.validator.Validator;
import pt.opensoft.swing.DialogFactory;

/**
 * Dialogs and panels the submission shows.
 */
public class SubmitTaxUtils {

	public static boolean isNifValid(Validator validator, String nif) {
		return Validator.isNifValid(nif);
	}

	/**
	 * The non-modal "please wait" dialog showing the communication state in statusLabel.
	 */
	public static JDialog submitDialog(JLabel statusLabel) {
		// The last argument false makes the dialog non-modal, so the caller keeps running and can
		// update statusLabel while it shows; the dialog comes back invisible, and the caller must
		// show and dispose of it.
		JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), "Submiss\u00e3o da Declara\u00e7\u00e3o", false);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(15, 20, 15, 20));
		panel.add(new JLabel("<html><b>Por favor aguarde...</b></html>"), BorderLayout.NORTH);
		panel.add(statusLabel, BorderLayout.CENTER);
		dialog.getContentPane().add(panel);
		dialog.setSize(380, 120);
		dialog.setLocationRelativeTo(DialogFactory.getDummyFrame());
		return dialog;
	}

	/**
	 * A title followed by one line per message (messages may be null).
	 */
	public static JPanel constructErrorsPanel(String title, List messages) {
		// The grid has a row for the title plus one per message, 5px apart: three messages give
		// four rows, and a null list gives one.
		JPanel panel = new JPanel(new GridLayout((messages != null ? messages.size() : 0) + 1, 1, 0, 5));
		panel.add(new JLabel("<html><b>" + title + "</b></html>"));
		for (Iterator i = messages != null ? messages.iterator() : null; i != null && i.hasNext();) {
			panel.add(new JLabel("<html>" + i.next() + "</html>"));
		}
		return panel;
	}

	/**
	 * An HTML label wrapped at about lineLength characters.
	 */
	public static JLabel htmlJLabel(String text, boolean bold, int lineLength) {
		String body = bold ? "<b>" + text + "</b>" : text;
		// A fixed div width makes Swing wrap the HTML text; a lineLength of 50 gives a 300px div.
		return new JLabel("<html><div style=\"width:" + (lineLength * 6) + "px\">" + body + "</div></html>");
	}
}
