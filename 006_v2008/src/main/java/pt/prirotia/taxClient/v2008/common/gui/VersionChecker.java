package pt.prirotia.taxClient.v2008.common.gui;

import javax.swing.SwingUtilities;

import org.jdom.Element;

import pt.prirotia.taxClient.v2008.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2008.common.util.SubmitTaxUtils;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.swing.DialogFactory;

/**
 * Asks the portal, in the background, for the current version of the program (fields appTitle,
 * appVersion, internalVersion); when the answer's "version" attribute names another version, the
 * user is told, with the answer's "message" when it has one. No answer means no message.
 */
public class VersionChecker {

	private final String appTitle;
	private final String appVersion;
	private final String internalVersion;

	public VersionChecker(String appTitle, String appVersion, String internalVersion) {
		this.appTitle = appTitle;
		this.appVersion = appVersion;
		this.internalVersion = internalVersion;
	}

	public void checkVersion() {
		final String url = ApplicationParameters.isProduction()
			? ApplicationParameters.VERSION_CHECK_PROD_URL : ApplicationParameters.VERSION_CHECK_TESTES_URL;
		new Thread() {
			public void run() {
				try {
					JavaHttpConnection connection = SubmitTaxUtils.openConnection(url);
					SubmitTaxUtils.addParameter(connection, "appTitle", appTitle);
					SubmitTaxUtils.addParameter(connection, "appVersion", appVersion);
					SubmitTaxUtils.addParameter(connection, "internalVersion", internalVersion);
					Element root = SubmitTaxUtils.send(connection);
					final String current = root.getAttributeValue("version");
					final String message = root.getAttributeValue("message");
					if (current != null && current.length() > 0 && !current.equals(appVersion)) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								DialogFactory.instance().showInformationDialog(message != null && message.length() > 0 ? message
									: "Existe uma nova vers\u00e3o (" + current + ") da aplica\u00e7\u00e3o " + appTitle + ".");
							}
						});
					}
				} catch (Exception e) {
					System.out.println("Verifica\u00e7\u00e3o de vers\u00e3o indispon\u00edvel: " + e);
				}
			}
		}.start();
	}
}
