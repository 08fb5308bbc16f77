package pt.prirotia.taxClient.v2013.common.util;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Helpers of the declaration download.
 */
public class GetDeclTaxUtils {

	/**
	 * The non-modal "please wait" dialog; outside production its title says so.
	 */
	public static JDialog getDeclDialog(JLabel statusLabel, boolean production) {
		return SubmitTaxUtils.waitDialog("Obten\u00e7\u00e3o da Declara\u00e7\u00e3o" + (production ? "" : " (testes)"), statusLabel);
	}

	public static JPanel constructErrorsPanel(String title, List messages) {
		return SubmitTaxUtils.constructErrorsPanel(title, messages);
	}
}
