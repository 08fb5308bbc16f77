/*
 * Supplies the IRC application's title, the version from IRCApplicationParameters and the internal
 * label "v2015" through the base exception handler's overridable hooks.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import pt.prirotia.taxClient.v2015.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;

public class IRCEventExceptionsHandler extends EventExceptionsHandler {

    @Override
    protected String getAppTitle() {
        return "IRC - Modelo 22";
    }

    @Override
    protected String getAppVersion() {
        return IRCApplicationParameters.APP_VERSION;
    }

    @Override
    protected String getAppInternalVersion() {
        return "v2015";
    }
}
