package pt.prirotia.taxClient.v2014.common.gui;

import java.io.PrintWriter;
import java.io.StringWriter;

import pt.prirotia.taxClient.v2014.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2014.common.http.PortalRequest;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.SimpleLog;

/**
 * Receives the exceptions nothing else caught: tells the user and, with the user's consent, sends
 * a report to the error-reporting address of the portal.
 */
public abstract class EventExceptionsHandler implements Thread.UncaughtExceptionHandler {

	public void uncaughtException(Thread t, Throwable e) {
		handle(e);
	}

	public void handle(Throwable e) {
		e.printStackTrace();
		SimpleLog.log("EventExceptionsHandler: " + e);
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		try {
			boolean send = DialogFactory.instance().showYesNoDialog(
					"Ocorreu um erro inesperado na aplica\u00e7\u00e3o.\n" + e + "\n\nQuer enviar um relat\u00f3rio do erro \u00e0 Autoridade Tribut\u00e1ria?");
			if (send) {
				sendReport(trace.toString());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	protected void sendReport(String trace) {
		try {
			PortalRequest request = new PortalRequest(ApplicationParameters.isProduction()
					? ApplicationParameters.ERROR_REPORTING_PROD_URL : ApplicationParameters.ERROR_REPORTING_TESTES_URL);
			request.addParameter("appTitle", getAppTitle());
			request.addParameter("appVersion", getAppVersion());
			request.addParameter("appInternalVersion", getAppInternalVersion());
			request.addParameter("javaVersion", System.getProperty("java.version"));
			request.addParameter("osName", System.getProperty("os.name"));
			request.addParameter("stackTrace", trace);
			request.send();
			DialogFactory.instance().showInformationDialog("O relat\u00f3rio do erro foi enviado.");
		} catch (Exception ex) {
			ex.printStackTrace();
			DialogFactory.instance().showErrorDialog("N\u00e3o foi poss\u00edvel enviar o relat\u00f3rio do erro.");
		}
	}

	protected abstract String getAppTitle();

	protected abstract String getAppVersion();

	protected abstract String getAppInternalVersion();
}
