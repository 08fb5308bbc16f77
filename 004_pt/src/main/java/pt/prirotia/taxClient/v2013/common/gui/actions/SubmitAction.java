/*
 * Base for the submit action (F8). It builds the credentials panel: one password field per
 * taxpayer, kept in a map by user id, plus optional accountant fields switched on by a check box.
 * Subclasses read the typed values back through the getters, check them and clear them with
 * resetFinalFields. The nested SubmitTaxThread sends the declaration over HTTP on its own thread.
 * It exposes the response, the exception and a completion flag for the caller to poll.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdom.Element;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.http.SubmitWebserviceRequest;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.util.Pair;

/**
 * Classe base de Action usada para submeter Declaracoes: the users/passwords panel (with the
 * optional accountant fields) and the thread that sends the declaration to the portal.
 */
public abstract class SubmitAction extends EnhancedAction {

	/**
	 * Both bounds are inclusive in validPasswordLength.
	 */
	private static final int MIN_PASSWORD_LENGTH = 8;
	private static final int MAX_PASSWORD_LENGTH = 16;

	protected Declaracao declaracao;
	protected Validator validator;
	protected Map initialValues;
	/**
	 * Starts with the status text given for no connection.
	 */
	protected JLabel statusCommunication_L = new JLabel(SubmitTaxUtils.getStatusDescription(null));
	/**
	 * Replaced by each constructDialogPanel call and null until the first, which isEntregueToc
	 * allows for.
	 */
	protected JCheckBox entregueTOC;

	/**
	 * Maps user id to that user's password field; cleared at the start of each panel build, so it
	 * holds only the users of the latest panel.
	 */
	private final Map passwordFields = new HashMap();
	private JTextField nifTocField;
	private JPasswordField passwordTocField;

	public SubmitAction(Declaracao declaracao, Validator validator, Map initialValues) {
		super("Submeter",
				IconFactory.getIconSmall(GUIParameters.ICON_SUBMETER),
				IconFactory.getIconBig(GUIParameters.ICON_SUBMETER),
				"Submeter declara\u00e7\u00e3o",
				KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
		this.declaracao = declaracao;
		this.validator = validator;
		this.initialValues = initialValues;
	}

	/**
	 * The panel for one taxpayer; the accountant's fields are offered when showToc, ticked when
	 * userTOC is known.
	 */
	protected JPanel constructDialogPanel(SubmitUser userSP, boolean showToc, SubmitUser userTOC) {
		List users = new ArrayList();
		users.add(userSP);
		// The accountant box starts ticked exactly when an accountant is already known.
		return constructDialogPanel(users, showToc, userTOC, userTOC != null);
	}

	/**
	 * One NIF and password line per user, then (when showToc) the "delivered by the accountant"
	 * box with the accountant's NIF and password, shown when the box is ticked.
	 */
	protected JPanel constructDialogPanel(List users, boolean showToc, SubmitUser userTOC, boolean tocSelected) {
		// Clearing first keeps getUserPassword from reading fields of an earlier dialog.
		passwordFields.clear();
		// Zero rows with two columns lets the grid grow with the user count: each user adds two
		// rows, NIF then password.
		JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
		for (Iterator i = users.iterator(); i.hasNext();) {
			SubmitUser user = (SubmitUser) i.next();
			panel.add(new JLabel("NIF do " + getUserDescFromId(user) + ":"));
			panel.add(new JLabel(user.getNif()));
			panel.add(new JLabel("Senha:"));
			JPasswordField password = new JPasswordField(16);
			// A repeated user id replaces the earlier field in the map, so both are shown but only
			// the last is read back.
			passwordFields.put(user.getId(), password);
			panel.add(password);
		}
		entregueTOC = new JCheckBox("Entregue pelo Contabilista", tocSelected);
		// Prefilled with the known accountant's NIF, else empty; 9 is the width in columns.
		nifTocField = new JTextField(userTOC != null ? userTOC.getNif() : "", 9);
		// The accountant fields are always created, even when not shown, so getNifToc and
		// getPasswordToc work after any panel build.
		passwordTocField = new JPasswordField(16);
		if (showToc) {
			panel.add(entregueTOC);
			panel.add(new JLabel(""));
			panel.add(new JLabel("NIF do Contabilista:"));
			panel.add(nifTocField);
			panel.add(new JLabel("Senha do Contabilista:"));
			panel.add(passwordTocField);
			// Ticking the box enables the accountant's fields and unticking disables them.
			entregueTOC.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (entregueTOC.isSelected()) {
						mostrarCamposTOC();
					} else {
						esconderCamposTOC();
					}
				}
			});
		} else {
			// When the accountant fields are not offered, the box is forced off so isEntregueToc
			// reports false even if tocSelected was true.
			entregueTOC.setSelected(false);
		}
		// Sets the starting enabled state to match the box, since the listener runs only on later
		// clicks.
		nifTocField.setEnabled(entregueTOC.isSelected());
		passwordTocField.setEnabled(entregueTOC.isSelected());
		return panel;
	}

	protected void mostrarCamposTOC() {
		nifTocField.setEnabled(true);
		passwordTocField.setEnabled(true);
	}

	protected void esconderCamposTOC() {
		nifTocField.setEnabled(false);
		passwordTocField.setEnabled(false);
	}

	protected String getUserPassword(String userId) {
		JPasswordField field = (JPasswordField) passwordFields.get(userId);
		// Null for a user with no field on the current panel; otherwise the typed characters as a
		// String.
		return field != null ? new String(field.getPassword()) : null;
	}

	protected boolean isPasswordNecessary(String userId) {
		// Only users placed on the latest panel need a password.
		return passwordFields.containsKey(userId);
	}

	protected boolean validPasswordLength(String password) {
		// Example: null or 7 characters fail, 8 and 16 pass, 17 fails.
		return password != null && password.length() >= MIN_PASSWORD_LENGTH && password.length() <= MAX_PASSWORD_LENGTH;
	}

	protected boolean isEntregueToc() {
		// False before any panel has been built.
		return entregueTOC != null && entregueTOC.isSelected();
	}

	protected String getNifToc() {
		// Needs a panel built first; the NIF is trimmed, the password below is not.
		return nifTocField.getText().trim();
	}

	protected String getPasswordToc() {
		return new String(passwordTocField.getPassword());
	}

	protected void setNifTocFocus() {
		nifTocField.requestFocusInWindow();
	}

	protected void setPasswordTocFocus() {
		passwordTocField.requestFocusInWindow();
	}

	protected void setUserPasswordFocus(SubmitUser user) {
		// Does nothing for a user who is not on the current panel.
		JPasswordField field = (JPasswordField) passwordFields.get(user.getId());
		if (field != null) {
			field.requestFocusInWindow();
		}
	}

	/**
	 * Empties the passwords typed, so the next dialog starts clean.
	 */
	protected void resetFinalFields() {
		// Clears every taxpayer password field and, once built, the accountant's.
		for (Iterator i = passwordFields.values().iterator(); i.hasNext();) {
			((JPasswordField) i.next()).setText("");
		}
		if (passwordTocField != null) {
			passwordTocField.setText("");
		}
	}

	public String getUserDescFromId(SubmitUser user) {
		// The id "TOC" is labelled as the accountant; every other id, including null, as the
		// taxpayer.
		return "TOC".equals(user.getId()) ? "Contabilista" : "Sujeito Passivo";
	}

	/**
	 * Sends a submission to the portal: the users as nif&lt;id&gt;/password&lt;id&gt; (taxpayer) and
	 * nifTOC/passwordTOC (accountant), "declaracao" as the request holds it, "appVersion",
	 * "declVersion", "checkWarnings" and the optional fields; the XML answer becomes a
	 * SubmitResponse.
	 */
	public static class SubmitTaxThread extends Thread {

		private final String url;
		private final SubmitRequest request;
		private JavaHttpConnection connection;
		private SubmitResponse submitResponse;
		private Exception exception;
		/**
		 * Volatile so a polling thread sees completion, and the response and exception written
		 * before it.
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
				// declVersion is sent only for webservice requests.
				if (request instanceof SubmitWebserviceRequest) {
					SubmitTaxUtils.addParameter(connection, "declVersion", ((SubmitWebserviceRequest) request).getDeclVersion());
				}
				// Users are added in the request's order, each through SubmitTaxUtils.addUser.
				for (Iterator i = request.getUsers().iterator(); i.hasNext();) {
					SubmitUser user = (SubmitUser) i.next();
					SubmitTaxUtils.addUser(connection, user.getId(), user.getNif(), user.getPassword());
				}
				// Only the declaration goes through addEncodedParameter; the other values are
				// added as plain parameters.
				SubmitTaxUtils.addEncodedParameter(connection, "declaracao", request.getDeclaracaoToRequest());
				// Sent as the text "true" or "false".
				SubmitTaxUtils.addParameter(connection, "checkWarnings", String.valueOf(request.isCheckWarnings()));
				// Each optional field is a pair of name and value; both are cast to String, so
				// another type throws and ends the request as a failure.
				for (Iterator i = request.getOptionalFields().iterator(); i.hasNext();) {
					Pair field = (Pair) i.next();
					SubmitTaxUtils.addParameter(connection, (String) field.getFirst(), (String) field.getSecond());
				}
				Element root = SubmitTaxUtils.send(connection);
				// SubmitResponse is built from the whole XML root.
				submitResponse = new SubmitResponse(root);
			} catch (Exception e) {
				// A failure is stored rather than thrown, so the caller can tell it apart from a
				// request still running.
				exception = e;
			} finally {
				// Set in finally so completion is signalled after success and failure alike.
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
		 * Reports only that the exchange finished without an exception; the portal may still
		 * reject the declaration in the response.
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
}
