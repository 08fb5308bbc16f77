/*
 * A base for actions that fetch a declaration from the portal, either pre-filled or already
 * submitted. GetDeclTaxThread does the network work off the calling thread: it opens a connection,
 * adds the request's parameters and users, sends it, and turns the XML answer into a
 * GetDeclResponse. Any exception is stored rather than thrown. The caller polls isCompleted, then
 * reads isSucessfull, getDeclResponse or getException. Subclasses supply user and status
 * descriptions and the set-up of the declaration.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.jdom.Element;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.http.GetDeclRequest;
import pt.prirotia.taxClient.v2015.common.http.GetDeclResponse;
import pt.prirotia.taxClient.v2015.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2015.common.http.GetDeclWebserviceRequest;
import pt.prirotia.taxClient.v2015.common.http.GetPPDecl;
import pt.prirotia.taxClient.v2015.common.util.SubmitTaxUtils;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;

/**
 * Classe base de Action usada para obter do portal uma declaracao (pre-preenchimento ou ja
 * submetida) e abri-la.
 */
public abstract class GetDeclAction extends EnhancedAction {

	protected Titleable parentFrame;
	protected DeclaracaoTreeModel declaracao;
	protected SaveFileAction saveFileAction;
	protected Map initialValues;
	protected String exercicio;
	/**
	 * Starts with the status text SubmitTaxUtils gives when there is no connection.
	 */
	protected JLabel statusCommunication_L = new JLabel(SubmitTaxUtils.getStatusDescription(null));

	public GetDeclAction(Titleable parentFrame, DeclaracaoTreeModel declaracao, SaveFileAction saveFileAction,
			Map initialValues, String exercicio, GetDeclUser userSP, GetDeclUser userTOC) {
		super("Obter Declara\u00e7\u00e3o", IconFactory.getBlankIcon(), IconFactory.getBlankIcon(), null);
		this.parentFrame = parentFrame;
		this.declaracao = declaracao;
		this.saveFileAction = saveFileAction;
		this.initialValues = initialValues;
		this.exercicio = exercicio;
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void resetFinalFields() {
	}

	public abstract String getUserDescFromId(GetDeclUser getDeclUser);

	public abstract String getDescStatus(String status);

	public abstract void initDeclaration();

	/**
	 * Asks the portal for a declaration: the users as SubmitTaxThread sends them, "appVersion",
	 * "declVersion", "exercicio" and the additional fields. The XML answer's root gives "code"
	 * and "message"; a "decl" child (attribute "status") holds the declaration as SubmitRequest
	 * holds it, and "error" children the reasons.
	 */
	public static class GetDeclTaxThread extends Thread {

		private final String url;
		private final GetDeclRequest request;
		/**
		 * Kept after run() so getStatusDescHTTP can report the HTTP status; it stays null if
		 * openConnection fails.
		 */
		private JavaHttpConnection connection;
		private GetDeclResponse declResponse;
		private Exception exception;
		/**
		 * Volatile and written last, in the finally block, so a polling thread that sees true also
		 * sees declResponse and exception.
		 */
		private volatile boolean completed;

		public GetDeclTaxThread(String url, GetDeclRequest request) {
			this.url = url;
			this.request = request;
		}

		public void run() {
			try {
				connection = SubmitTaxUtils.openConnection(url);
				SubmitTaxUtils.addParameter(connection, "appVersion", request.getAppVersion());
				// Only webservice requests send "declVersion".
				if (request instanceof GetDeclWebserviceRequest) {
					SubmitTaxUtils.addParameter(connection, "declVersion", ((GetDeclWebserviceRequest) request).getDeclVersion());
				}
				SubmitTaxUtils.addParameter(connection, "exercicio", request.getExercicio());
				for (Iterator i = request.getUsers().iterator(); i.hasNext();) {
					GetDeclUser user = (GetDeclUser) i.next();
					SubmitTaxUtils.addUser(connection, user.getId(), user.getNif(), user.getPassword());
				}
				// Each additional field is sent as a parameter under its own key, and its value is
				// cast to String.
				for (Iterator i = request.getAditionalInformation().keySet().iterator(); i.hasNext();) {
					String name = (String) i.next();
					SubmitTaxUtils.addParameter(connection, name, (String) request.getAditionalInformation().get(name));
				}
				Element root = SubmitTaxUtils.send(connection);
				// May be absent, in which case the GetPPDecl gets null text and a null status.
				Element decl = root.getChild("decl");
				List errors = new ArrayList();
				// Error texts are trimmed and kept in document order.
				for (Iterator i = root.getChildren("error").iterator(); i.hasNext();) {
					errors.add(((Element) i.next()).getTextTrim());
				}
				GetPPDecl ppDecl = new GetPPDecl(decl != null ? decl.getTextTrim() : null,
						decl != null ? decl.getAttributeValue("status") : null, root.getAttributeValue("message"));
				// "code" must be an integer: a missing or non-numeric value throws
				// NumberFormatException, which is stored below, and declResponse stays null. An
				// empty error list is passed as null.
				declResponse = new GetDeclResponse(Integer.parseInt(root.getAttributeValue("code")), null, ppDecl,
						errors.isEmpty() ? null : errors);
			} catch (Exception e) {
				exception = e;
			} finally {
				// Runs even after a failure, so isCompleted becomes true on every path out of
				// run().
				completed = true;
			}
		}

		public boolean isCompleted() {
			return completed;
		}

		public String getStatusDescHTTP() {
			return SubmitTaxUtils.getStatusDescription(connection);
		}

		/**
		 * True only once run() has ended without an exception; while the thread is still running,
		 * this returns false.
		 */
		public boolean isSucessfull() {
			return completed && exception == null;
		}

		public GetDeclResponse getDeclResponse() {
			return declResponse;
		}

		public Exception getException() {
			return exception;
		}
	}
}
