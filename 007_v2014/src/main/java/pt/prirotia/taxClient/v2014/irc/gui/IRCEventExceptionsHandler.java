/*
 * Supplies the IRC title, the application version from IRCApplicationParameters and the internal
 * version "v2014" to the shared event exception handler.
 */
package pt.prirotia.taxClient.v2014.irc.gui;

import pt.prirotia.taxClient.v2014.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;

public class IRCEventExceptionsHandler extends EventExceptionsHandler {

    protected String getAppTitle() {
        return "IRC - Modelo 22";  //NON-NLS
    }

    protected String getAppVersion() {
        return IRCApplicationParameters.APP_VERSION;
    }

    protected String getAppInternalVersion() {
        return "v2014";
    }

}
