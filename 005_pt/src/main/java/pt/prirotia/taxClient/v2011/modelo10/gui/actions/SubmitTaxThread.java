/*
 * Runs one Modelo 10 submission on a background thread: run opens the connection, adds every form
 * field, sends, and parses the XML answer into a SubmitResponse. No Exception escapes run; any
 * failure is kept in exception, and completed is set last. A caller starts the thread, polls
 * isCompleted and shows getStatusDescHTTP while waiting. Once the thread is done, the caller
 * checks isSucessfull and reads getSubmitResponse or getException.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import pt.prirotia.taxClient.v2011.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2011.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2011.common.http.SubmitUser;
import pt.opensoft.http.HttpResponse;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.text.Base64;
import pt.opensoft.util.Pair;

/**
 * Sends a Modelo 10 submission to the portal on its own thread: form fields with values Base64 then
 * URL encoded (nif&lt;ID&gt;/password&lt;ID&gt; per user, "declaracao" as the request holds it,
 * "appVersion", "checkWarnings" and the optional fields); the XML answer becomes a SubmitResponse.
 */
public class SubmitTaxThread extends Thread {

	private final String url;
	private final SubmitRequest request;
	private JavaHttpConnection connection;
	private SubmitResponse submitResponse;
	private Exception exception;
	/**
	 * Volatile and written after submitResponse and exception, so a thread that reads true here
	 * also sees those results.
	 */
	private volatile boolean completed;

	public SubmitTaxThread(String url, SubmitRequest request) {
		this.url = url;
		this.request = request;
	}

	public void run() {
		try {
			connection = new JavaHttpConnection(new URL(url));
			// the proxy set in "Configurar Proxy HTTP"
			if (System.getProperty("http.proxyHost") != null) {
				// The port falls back to 80 when http.proxyPort is unset or not a number.
				connection.setProxy(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort", 80).intValue());
			}
			// Fields go out in this order: appVersion, then nif and password for each user, then
			// declaracao, checkWarnings and the optional fields.
			addParameter("appVersion", request.getAppVersion());
			for (Iterator i = request.getUsers().iterator(); i.hasNext();) {
				SubmitUser user = (SubmitUser) i.next();
				addParameter("nif" + user.getId(), user.getNif());
				addParameter("password" + user.getId(), user.getPassword());
			}
			addParameter("declaracao", request.getDeclaracaoToRequest());
			addParameter("checkWarnings", String.valueOf(request.isCheckWarnings()));
			for (Iterator i = request.getOptionalFields().iterator(); i.hasNext();) {
				Pair field = (Pair) i.next();
				addParameter((String) field.getFirst(), (String) field.getSecond());
			}
			HttpResponse response = connection.send();
			if (response == null) {
				throw new IOException("Response is null!");
			}
			// A body that is not well-formed XML makes build throw, and that exception ends up in
			// exception.
			Document doc = new SAXBuilder().build(new StringReader(response.getBody()));
			if (doc.getRootElement() == null) {
				throw new JDOMException("There were errors while parsing response");
			}
			submitResponse = new SubmitResponse(doc.getRootElement());
		} catch (Exception e) {
			// Every Exception becomes state instead of ending the thread; errors that are not
			// Exceptions still end it, but finally sets completed either way.
			exception = e;
		} finally {
			completed = true;
		}
	}

	private void addParameter(String name, String value) throws UnsupportedEncodingException {
		// Null values are left out of the form rather than sent empty.
		if (value != null) {
			// URL encoding turns any '+', '/' or '=' in the Base64 text into %2B, %2F and %3D.
			connection.addParameter(name, URLEncoder.encode(Base64.encode(value), "UTF-8"));
		}
	}

	public boolean isCompleted() {
		return completed;
	}

	public String getStatusDescHTTP() {
		// Before run has created the connection the idle status applies, which falls through to
		// the default text.
		switch (connection == null ? JavaHttpConnection.COM_STATUS_IDDLE : connection.getCommunicationThreadStatus()) {
		case JavaHttpConnection.COM_STATUS_SEND:
			return "A enviar dados...";
		case JavaHttpConnection.COM_STATUS_RECEIVE:
			return "A receber resposta do servidor...";
		case JavaHttpConnection.COM_STATUS_FINISH:
			return "Comunica\u00e7\u00e3o terminada...";
		default:
			return "Comunicando com o servidor...";
		}
	}

	public boolean isSucessfull() {
		// False while the thread is still running; true only when run ended without an exception.
		return completed && exception == null;
	}

	public SubmitResponse getSubmitResponse() {
		return submitResponse;
	}

	public Exception getException() {
		return exception;
	}
}
