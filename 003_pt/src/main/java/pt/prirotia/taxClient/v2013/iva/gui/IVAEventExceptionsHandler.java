/*
 * Gives the inherited EventExceptionsHandler fixed IVA identification: the application title, the
 * version held in IVAApplicationParameters and the internal "v2013" tag.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;

/**
 * Overrides the default EventExceptionHandler.
 * 
 */
public class IVAEventExceptionsHandler extends EventExceptionsHandler {

	/**
	 * @see EventExceptionsHandler#getAppTitle().
	 */
	protected String getAppTitle() {
		return "Declaração Periódica - IVA";
	}

	/**
	 * @see EventExceptionsHandler#getAppVersion().
	 */
	protected String getAppVersion() {
		// Read from the shared constant so reports carry the same version the application
		// declares.
		return IVAApplicationParameters.APP_VERSION;
	}

	/**
	 * @see EventExceptionsHandler#getAppInternalVersion().
	 */
	protected String getAppInternalVersion() {
		return "v2013";
	}
}
