/*
 * Runs one submission on its own thread so the caller is not blocked while waiting for the portal.
 * run fills in and sends the connection and parses the answer. It stores either the SubmitResponse
 * or the exception, and sets completed in finally whatever happens. Callers wait for isCompleted,
 * then read isSucessfull, getSubmitResponse or getException.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.util.Iterator;

import org.jdom.Element;

import pt.prirotia.taxClient.v2008.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2008.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2008.common.http.SubmitUser;
import pt.prirotia.taxClient.v2008.common.util.SubmitTaxUtils;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.util.Pair;

/**
 * Sends a Modelo 25 submission to the portal: each user as nif&lt;id&gt;/password&lt;id&gt;,
 * "declaracao" as the request holds it, "appVersion", "checkWarnings" and the optional fields
 * (the year), every value Base64 then URL encoded; the XML answer becomes a SubmitResponse. The submit action polls it from a timer.
 */
public class SubmitTaxThread extends Thread {

	private final String url;
	private final SubmitRequest request;
	private JavaHttpConnection connection;
	private SubmitResponse submitResponse;
	private Exception exception;
	/**
	 * Volatile and written last, so a thread that reads true also sees the response or exception
	 * written before it.
	 */
	private volatile boolean completed;

	public SubmitTaxThread(String url, SubmitRequest request) {
		this.url = url;
		this.request = request;
	}

	public void run() {
		try {
			connection = SubmitTaxUtils.openConnection(url);
			SubmitTaxUtils.addParameter(connection, "appVersion", request.getAppVersion());
			for (Iterator i = request.getUsers().iterator(); i.hasNext();) {
				SubmitUser user = (SubmitUser) i.next();
				SubmitTaxUtils.addParameter(connection, "nif" + user.getId(), user.getNif());
				SubmitTaxUtils.addParameter(connection, "password" + user.getId(), user.getPassword());
			}
			SubmitTaxUtils.addParameter(connection, "declaracao", request.getDeclaracaoToRequest());
			SubmitTaxUtils.addParameter(connection, "checkWarnings", String.valueOf(request.isCheckWarnings()));
			for (Iterator i = request.getOptionalFields().iterator(); i.hasNext();) {
				Pair field = (Pair) i.next();
				SubmitTaxUtils.addParameter(connection, (String) field.getFirst(), (String) field.getSecond());
			}
			Element root = SubmitTaxUtils.send(connection);
			submitResponse = new SubmitResponse(root);
		} catch (Exception e) {
			// Every failure, from a bad URL or proxy port to a parse error, is kept here instead
			// of thrown, which leaves submitResponse null.
			exception = e;
		} finally {
			completed = true;
		}
	}

	public boolean isCompleted() {
		return completed;
	}

	/**
	 * Before openConnection returns, the connection is null and the text is the generic
	 * "Comunicando com o servidor...".
	 */
	public String getStatusDescHTTP() {
		return SubmitTaxUtils.getStatusDescription(connection);
	}

	/**
	 * True even when the portal refused the declaration; the error code in the response tells the
	 * two apart.
	 */
	public boolean isSucessfull() {
		return completed && exception == null;
	}

	public SubmitResponse getSubmitResponse() {
		return submitResponse;
	}

	public Exception getException() {
		return exception;
	}
}
