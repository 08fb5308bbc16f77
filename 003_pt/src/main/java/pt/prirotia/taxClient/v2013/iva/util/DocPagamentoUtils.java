package pt.prirotia.taxClient.v2013.iva.util;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.opensoft.swing.DialogFactory;

/**
 * Helpers of the payment document request: the error text and the "please wait" dialog.
 */
public final class DocPagamentoUtils {

	private DocPagamentoUtils() {
	}

	public static String createErrorString(List<String> errors) {
		return createErrorString(null, errors);
	}

	/**
	 * An html text with the title in bold (when given) and one line per error (errors may be null).
	 */
	public static String createErrorString(String title, List errors) {
		StringBuffer text = new StringBuffer("<html>");
		if (title != null) {
			text.append("<b>").append(title).append("</b>");
		}
		if (errors != null) {
			for (Iterator i = errors.iterator(); i.hasNext();) {
				if (text.length() > "<html>".length()) {
					text.append("<br>");
				}
				text.append(i.next());
			}
		}
		return text.append("</html>").toString();
	}

	/**
	 * The non-modal "please wait" dialog of the request, showing the communication state in
	 * statusLabel.
	 */
	public static JDialog docPagamentoDialog(JLabel statusLabel) {
		JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), "Documento de Pagamento", false);
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(15, 20, 15, 20));
		panel.add(new JLabel("<html><b>Por favor aguarde...</b></html>"), BorderLayout.NORTH);
		panel.add(statusLabel, BorderLayout.CENTER);
		dialog.getContentPane().add(panel);
		dialog.setSize(380, 120);
		dialog.setLocationRelativeTo(DialogFactory.getDummyFrame());
		return dialog;
	}
}
