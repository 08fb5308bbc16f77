package pt.prirotia.taxClient.v2011.common.gui;

import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;

/**
 * Handles the exceptions nobody caught (also named as the AWT event thread's handler, which
 * creates it by its no-arg constructor): logs them and tells the user.
 */
public abstract class EventExceptionsHandler {

	public EventExceptionsHandler() {
	}

	public void handle(Throwable e) {
		Logger.getDefault().error(getAppTitle() + " " + getAppVersion() + " (" + getAppInternalVersion() + "): " + e, e);
		DialogFactory.instance().showErrorDialog("<html><b>Ocorreu um erro inesperado na aplica\u00e7\u00e3o.</b><br>" + e + "</html>");
	}

	protected abstract String getAppTitle();

	protected abstract String getAppVersion();

	protected abstract String getAppInternalVersion();
}
