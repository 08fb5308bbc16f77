/*
 * Supplies the shared exception handler with the Modelo 10 title, the version from
 * Modelo10ApplicationParameters and the internal version "v2011".
 */
package pt.prirotia.taxClient.v2011.modelo10.gui;

import pt.prirotia.taxClient.v2011.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;

public class Modelo10EventExceptionsHandler extends EventExceptionsHandler {

	protected String getAppTitle() {
		return "Modelo 10";
	}

	protected String getAppVersion() {
		return Modelo10ApplicationParameters.APP_VERSION;
	}

	protected String getAppInternalVersion() {
		return "v2011";
	}

}
