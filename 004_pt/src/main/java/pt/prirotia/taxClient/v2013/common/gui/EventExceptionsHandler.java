package pt.prirotia.taxClient.v2013.common.gui;

import java.io.PrintWriter;
import java.io.StringWriter;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.swing.DialogFactory;

/**
 * Handles the exceptions nobody caught (AWT event thread, via the sun.awt.exception.handler
 * property, and uncaught thread exceptions): tells the user and, if the user agrees, sends the
 * report to the portal's error reporting address (fields appTitle, appVersion, internalVersion,
 * javaVersion, osName, error).
 */
public abstract class EventExceptionsHandler implements Thread.UncaughtExceptionHandler {

	public EventExceptionsHandler() {
	}

	public void uncaughtException(Thread t, Throwable e) {
		handle(e);
	}

	public void handle(Throwable e) {
		e.printStackTrace();
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		final String report = trace.toString();
		boolean send = DialogFactory.instance().showYesNoDialog(
				"<html><b>Ocorreu um erro inesperado na aplica\u00e7\u00e3o.</b><br>" + e
				+ "<br><br>Pretende enviar o relat\u00f3rio deste erro?</html>");
		if (!send) {
			return;
		}
		final String url = ApplicationParameters.isProduction()
			? ApplicationParameters.ERROR_REPORTING_PROD_URL : ApplicationParameters.ERROR_REPORTING_TESTES_URL;
		new Thread() {
			public void run() {
				try {
					JavaHttpConnection connection = SubmitTaxUtils.openConnection(url);
					SubmitTaxUtils.addParameter(connection, "appTitle", getAppTitle());
					SubmitTaxUtils.addParameter(connection, "appVersion", getAppVersion());
					SubmitTaxUtils.addParameter(connection, "internalVersion", getAppInternalVersion());
					SubmitTaxUtils.addParameter(connection, "javaVersion", System.getProperty("java.version"));
					SubmitTaxUtils.addParameter(connection, "osName", System.getProperty("os.name"));
					SubmitTaxUtils.addParameter(connection, "error", report);
					SubmitTaxUtils.send(connection);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}.start();
	}

	protected abstract String getAppTitle();

	protected abstract String getAppVersion();

	protected abstract String getAppInternalVersion();
}
