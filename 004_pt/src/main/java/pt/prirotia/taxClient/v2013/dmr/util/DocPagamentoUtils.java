package pt.prirotia.taxClient.v2013.dmr.util;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.DateTime;

/**
 * Helpers of the payment document (DUC): whether a period can have one, the error text and the
 * "please wait" dialog of the request.
 */
public final class DocPagamentoUtils {

	private DocPagamentoUtils() {
	}

	/**
	 * True when the period (year, month 0..11) is on or after the DUC starting period
	 * (dmr.duc.starting.year / dmr.duc.starting.month, month 1..12).
	 */
	public static boolean canObtainDUC(short year, int month) {
		DateTime period = new DateTime();
		period.setDateTime(year, month, 1);

		DateTime ducDate = new DateTime();
		ducDate.setDateTime(DMRApplicationParameters.DUC_STARTING_YEAR, DMRApplicationParameters.DUC_STARTING_MONTH - 1, 1);

		return !period.before(ducDate);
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
