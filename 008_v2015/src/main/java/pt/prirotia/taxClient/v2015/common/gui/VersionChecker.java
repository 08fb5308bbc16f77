package pt.prirotia.taxClient.v2015.common.gui;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2015.common.http.PortalRequest;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.SimpleLog;

/**
 * Asks the portal for the latest version of the program and tells the user when a newer one
 * exists. The check runs in the background; a failed check is only logged.
 */
public class VersionChecker {

	private final String _appTitle;
	private final String _appVersion;
	private final String _internalVersion;

	public VersionChecker(String appTitle, String appVersion, String internalVersion) {
		_appTitle = appTitle;
		_appVersion = appVersion;
		_internalVersion = internalVersion;
	}

	public void checkVersion() {
		Thread checker = new Thread("VersionChecker") {
			public void run() {
				try {
					String latest = getLatestVersion();
					if (latest != null && latest.length() > 0 && !latest.equals(_appVersion)) {
						DialogFactory.instance().showInformationDialog("Existe uma nova vers\u00e3o (" + latest + ") da aplica\u00e7\u00e3o "
								+ _appTitle + ".\nPor favor obtenha-a no Portal das Finan\u00e7as.");
					}
				} catch (Exception e) {
					SimpleLog.log("VersionChecker: " + e);
				}
			}
		};
		checker.setDaemon(true);
		checker.start();
	}

	/**
	 * The version the portal names as the latest for this program.
	 */
	public String getLatestVersion() throws Exception {
		PortalRequest request = new PortalRequest(ApplicationParameters.isProduction()
				? ApplicationParameters.VERSION_CHECK_PROD_URL : ApplicationParameters.VERSION_CHECK_TESTES_URL);
		request.addParameter("appTitle", _appTitle);
		request.addParameter("appVersion", _appVersion);
		request.addParameter("appInternalVersion", _internalVersion);
		return request.send().getAttributeValue("version");
	}
}
