/*
 * Gives the shared EventExceptionsHandler base class the DMR application's title, its version
 * constant and the internal version label through three overrides.
 */
package pt.prirotia.taxClient.v2013.dmr.gui;

import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;

public class DMREventExceptionsHandler extends EventExceptionsHandler {
	protected String getAppTitle() {
		return "Decl. Mensal Remunerações-AT";
	}

	protected String getAppVersion() {
		return DMRApplicationParameters.APP_VERSION;
	}

	protected String getAppInternalVersion() {
		return "v2013";
	}

}
