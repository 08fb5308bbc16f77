/*
 * Submits the open Modelo 22 to the portal when the user triggers the action. actionPerformed
 * checks that the declaration validates and carries the taxpayer NIF, then calls submit. submit
 * gathers the credentials through getNifsPasswords, asks the user to confirm the replacement, and
 * builds a PortalRequest holding the compressed file. A SwingWorker sends the request; its
 * finished step parses the XML answer with readResponse and branches in showResult. The three
 * credential fields are instance state that survives between dialogs. When the portal answers code
 * 98, submit runs again and the dialog reopens with the values typed before.
 */
package pt.prirotia.taxClient.v2014.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdom.Element;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2014.common.http.PortalRequest;
import pt.prirotia.taxClient.v2014.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2014.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2014.common.http.SubmitUser;
import pt.prirotia.taxClient.v2014.common.validator.Validator;
import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2014.irc.util.IRCPrintSubmitReceipt;
import pt.opensoft.field.NifValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.text.Base64;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ZipUtil;

/**
 * Submits the Modelo 22 to the portal: validation first, then the NIFs and passwords, then the
 * file (as IRCFile writes it) goes on a background thread; the answer gives the receipt (code 0),
 * the retry of the passwords (98) or the errors the portal found (99).
 */
public class IRCSubmitAction extends SubmitAction
{
	private static final String TITLE_SUBMIT_RECEIPT = "Dados de IRC - Modelo 22";
	private static final String SUBMIT_PANEL_TITLE = "Submiss\u00e3o de IRC - Modelo 22";
	/**
	 * Both bounds are inclusive in validPasswordLength, and MAX_PASSWORD_SIZE also sets the column
	 * width of both password fields.
	 */
	private static final int MIN_PASSWORD_SIZE = 8;
	private static final int MAX_PASSWORD_SIZE = 16;

	/**
	 * May be null, as when the action runs outside the applet. Only the "Applet" and "dataChk"
	 * keys are read, and each read first checks the map for null.
	 */
	protected Map initialValues;

	/**
	 * Built once per action and reused by every dialog, so a retry after an authentication error
	 * shows what was typed last time.
	 */
	private final JPasswordField passwordSP = new JPasswordField(MAX_PASSWORD_SIZE);
	private final JTextField nifTOC = new JTextField(NifValidator.NIF_LENGTH);
	private final JPasswordField passwordTOC = new JPasswordField(MAX_PASSWORD_SIZE);

	public IRCSubmitAction(Declaracao declaracao, Validator validator, Map initialValues)
	{
		super(declaracao, validator);
		this.initialValues = initialValues;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// Errors from an earlier validation are cleared first, so the count returned by
			// validate covers only this run; any non-zero count stops the submission.
			validator.resetErrors();
			if (validator.validate() != 0)
			{
				DialogFactory.instance().showErrorDialog("<html><b>A declara\u00e7\u00e3o apresenta erros de preenchimento.</b><br>Por favor, valide a declara\u00e7\u00e3o antes de proceder \u00e0 submiss\u00e3o.</html>");
				return;
			}
			// The submitting NIF comes only from the Rosto. A missing Rosto, an unset Campo 2b, or
			// a zero value all stop the submission with an error dialog.
			Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
			// the NIF of the sujeito passivo (Quadro 03 Campo 2b) is the submitting user
			if (rosto == null || !rosto.t3.hasF2b || rosto.t3.getF2b() == 0)
			{
				DialogFactory.instance().showErrorDialog("<html><b>A declara\u00e7\u00e3o necessita de ter preenchido pelo menos o Nif do Sujeito Passivo.</b><br>Por favor, preencha esse campo antes de submeter a declara\u00e7\u00e3o.</html>");
				return;
			}
			// The TOC NIF is prefilled from Quadro 05 Campo 2 when that field is set. Otherwise
			// the text field keeps whatever it held before, possibly empty.
			if (rosto.t5.hasF2)
			{
				nifTOC.setText(String.valueOf(rosto.t5.getF2()));
			}
			submit(String.valueOf(rosto.t3.getF2b()));
		}
		catch (Exception ex)
		{
			// Any exception raised before the background send starts, including from validation or
			// from writing the file, is handed to the IRC exceptions handler.
			new IRCEventExceptionsHandler().handle(ex);
		}
	}

	private void submit(String nifSP) throws Exception
	{
		// A null list means the user pressed "Cancelar" or closed the credentials dialog; nothing
		// is sent.
		List users = getNifsPasswords(nifSP);
		if (users == null)
		{
			return;
		}
		if (!DialogFactory.instance().showYesNoDialog("<html><b>A declara\u00e7\u00e3o que vai submeter ir\u00e1 substituir qualquer previamente aceite e/ou a aguardar valida\u00e7\u00e3o central!</b><br>Tem a certeza que quer continuar com a submiss\u00e3o da declara\u00e7\u00e3o?</html>"))
		{
			return;
		}

		StringWriter stringWriter = new StringWriter();
		// The declaration is written into memory in the same layout as a saved file, then
		// compressed below.
		new IRCFile(declaracao).write(stringWriter);

		// The applet address is used only when initialValues maps "Applet" to exactly "ON". For
		// example, a null map or "Applet"="OFF" falls through to the check between the applet
		// on/off address and the offline address.
		boolean isApplet = initialValues != null && "ON".equals(initialValues.get("Applet"));
		String url = isApplet ? IRCApplicationParameters.getUrlSubmitApplet()
				: (IRCApplicationParameters.isAppletOffLine() ? IRCApplicationParameters.getUrlSubmitAppletOnOff() : IRCApplicationParameters.getUrlSubmitOffline());
		final PortalRequest request = new PortalRequest(url);
		// Each user adds two parameters suffixed with its id. The taxpayer gives "nifSP" and
		// "passwordSP", and a TOC, when given, adds "nifTOC" and "passwordTOC".
		for (Iterator iter = users.iterator(); iter.hasNext();)
		{
			SubmitUser user = (SubmitUser) iter.next();
			request.addParameter("nif" + user.getId(), user.getNif());
			request.addParameter("password" + user.getId(), user.getPassword());
		}
		// The file text is deflated and then Base64-encoded, so it travels as a plain text form
		// parameter.
		request.addParameter("declaracao", Base64.encode(ZipUtil.deflate(stringWriter.toString())));
		request.addParameter("appVersion", IRCApplicationParameters.APP_VERSION);
		request.addParameter("ws_version", IRCApplicationParameters.WS_VERSION);
		request.addParameter("checkWarnings", "true");
		// dataChk is forwarded only when the page supplied it; otherwise the parameter is absent
		// from the request.
		if (initialValues != null && initialValues.get("dataChk") != null)
		{
			request.addParameter("dataChk", (String) initialValues.get("dataChk"));
		}

		// Disabling the action blocks a second submission while the request is in flight. finished
		// enables it again before anything else.
		setEnabled(false);
		DialogFactory.instance().showWaitCursor();
		new SwingWorker()
		{
			private Element answer;
			private Exception failure;

			public Object construct()
			{
				try
				{
					// The failure is stored rather than thrown, so finished can tell a
					// communication problem from other errors.
					answer = request.send();
				}
				catch (Exception ex)
				{
					failure = ex;
				}
				return null;
			}

			public void finished()
			{
				setEnabled(true);
				DialogFactory.instance().dismissWaitCursor();
				try
				{
					// Only an IOException gets the proxy hint message. Any other failure is
					// rethrown into the catch below and goes to the exceptions handler, as does a
					// parse error from readResponse.
					if (failure instanceof IOException)
					{
						DialogFactory.instance().showErrorDialog("<html><b>Ocorreu um erro na submiss\u00e3o da Declara\u00e7\u00e3o (Problemas de comunica\u00e7\u00e3o).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>");
						return;
					}
					if (failure != null)
					{
						throw failure;
					}
					// nifSP is passed on so that a code 98 can restart the credentials step for
					// the same taxpayer.
					showResult(nifSP, readResponse(answer));
				}
				catch (Exception ex)
				{
					new IRCEventExceptionsHandler().handle(ex);
				}
			}
		}.start();
	}

	/**
	 * Asks the password of the sujeito passivo and, optionally, the NIF and password of the TOC;
	 * null when the user cancels.
	 */
	private List getNifsPasswords(String nifSP)
	{
		// A four-row, two-column grid pairs each label with its value or input, in the order
		// taxpayer NIF, taxpayer password, TOC NIF, TOC password.
		JPanel panel = new JPanel(new GridLayout(4, 2, 5, 5));
		panel.add(new JLabel("NIF do Sujeito Passivo:"));
		panel.add(new JLabel(nifSP));
		panel.add(new JLabel("Senha do Sujeito Passivo:"));
		panel.add(passwordSP);
		panel.add(new JLabel("NIF do TOC:"));
		panel.add(nifTOC);
		panel.add(new JLabel("Senha do TOC:"));
		panel.add(passwordTOC);
		// The dialog repeats after each invalid entry until the input passes or the user leaves.
		// Closing the window yields CLOSED_OPTION (-1), which, like "Cancelar" (1), is not 0, so
		// the method returns null.
		while (true)
		{
			int option = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, SUBMIT_PANEL_TITLE, JOptionPane.DEFAULT_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Submeter", "Cancelar" }, "Submeter");
			if (option != 0)
			{
				return null;
			}
			// The TOC NIF is trimmed, but the passwords are taken exactly as typed.
			String password = new String(passwordSP.getPassword());
			String toc = nifTOC.getText().trim();
			String passwordToc = new String(passwordTOC.getPassword());
			if (!validPasswordLength(password))
			{
				DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inv\u00e1lida!");
				continue;
			}
			// The TOC is optional. An empty TOC NIF skips both TOC checks and adds no TOC user, so
			// a typed TOC password is then ignored.
			if (toc.length() > 0 && !Validator.isNifValid(toc))
			{
				DialogFactory.instance().showErrorDialog("NIF do TOC inv\u00e1lido");
				continue;
			}
			if (toc.length() > 0 && !validPasswordLength(passwordToc))
			{
				DialogFactory.instance().showErrorDialog("Senha do TOC inv\u00e1lida!");
				continue;
			}
			List users = new ArrayList();
			// The ids "SP" and "TOC" become the parameter suffixes used in submit.
			users.add(new SubmitUser("SP", nifSP, password));
			if (toc.length() > 0)
			{
				users.add(new SubmitUser("TOC", toc, passwordToc));
			}
			return users;
		}
	}

	private static boolean validPasswordLength(String password)
	{
		// For example, "segredo12" (9 characters) passes, while "abc" (3) or a 17-character
		// password fails.
		return password.length() >= MIN_PASSWORD_SIZE && password.length() <= MAX_PASSWORD_SIZE;
	}

	/**
	 * The portal's answer: root "code"/"message", a "receipt" (declId, date, year, users) or the
	 * "errors" list.
	 */
	private static SubmitResponse readResponse(Element root)
	{
		SubmitResponse response = new SubmitResponse();
		// A missing or non-numeric "code" attribute throws NumberFormatException, which the catch
		// in finished hands to the exceptions handler.
		response.setErrorCode(Integer.parseInt(root.getAttributeValue("code")));
		Element receiptElem = root.getChild("receipt");
		if (receiptElem != null)
		{
			SubmitReceipt receipt = new SubmitReceipt();
			receipt.setDeclId(receiptElem.getAttributeValue("declId"));
			// The receipt date must match "yyyy-MM-dd HH:mm:ss", for example "2014-05-30
			// 17:02:11".
			receipt.setDate(new DateTime(receiptElem.getAttributeValue("date"), "yyyy-MM-dd HH:mm:ss"));
			receipt.setYear(receiptElem.getAttributeValue("year"));
			for (Iterator iter = receiptElem.getChildren("user").iterator(); iter.hasNext();)
			{
				Element user = (Element) iter.next();
				// Receipt users carry only id and NIF; the password is left null because the
				// answer has none.
				receipt.addUser(new SubmitUser(user.getAttributeValue("id"), user.getAttributeValue("nif"), null));
			}
			response.setSubmitReceipt(receipt);
		}
		// An "errors" element always takes precedence. Without it, only a non-zero code adds the
		// root "message", so a code 0 answer ends with an empty error list.
		if (root.getChild("errors") != null)
		{
			for (Iterator iter = root.getChild("errors").getChildren("error").iterator(); iter.hasNext();)
			{
				response.getErrors().add(((Element) iter.next()).getTextTrim());
			}
		}
		else if (response.getErrorCode() != 0)
		{
			response.getErrors().add(root.getAttributeValue("message"));
		}
		return response;
	}

	private void showResult(String nifSP, SubmitResponse response) throws Exception
	{
		switch (response.getErrorCode())
		{
		case 0:
			// A success code without a receipt raises an exception, which finished passes to the
			// exceptions handler.
			if (response.getSubmitReceipt() == null)
			{
				throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
			}
			JPanel panel = constructReceiptPanel(response);
			// Each "Imprimir" prints and then shows the receipt again. "Fechar" or closing the
			// window ends the loop.
			while (JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, TITLE_SUBMIT_RECEIPT, JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "Imprimir", "Fechar" }, "Imprimir") == 0)
			{
				IRCPrintSubmitReceipt.print(this, response);
			}
			break;
		case 98:
			// wrong NIF or password: tell the user and ask them again
			JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), errorsText("Erro de Autentica\u00e7\u00e3o:", response.getErrors()),
					"Falha na Submiss\u00e3o", JOptionPane.ERROR_MESSAGE);
			// Validation and the file are not redone. The credentials dialog, the replace
			// confirmation, and a fresh request all run again, and the previous password is still
			// in the field.
			submit(nifSP);
			break;
		case 99:
			JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), errorsText("A declara\u00e7\u00e3o n\u00e3o foi aceite:", response.getErrors()),
					"Falha na Submiss\u00e3o", JOptionPane.ERROR_MESSAGE);
			break;
		// Any other code, such as a negative or unknown one, is reported as the central system
		// being unavailable, with whatever errors the answer carried.
		default:
			JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), errorsText("Sistema central indispon\u00edvel. Por favor tente mais tarde.", response.getErrors()),
					"Falha na Submiss\u00e3o", JOptionPane.ERROR_MESSAGE);
		}
	}

	private static String errorsText(String title, List errors)
	{
		// For example, title "T" with errors ["a", "b"] gives
		// "<html><b>T</b><ul><li>a</li><li>b</li></ul></html>". Each error is added through its
		// string form.
		StringBuffer text = new StringBuffer("<html><b>" + title + "</b><ul>");
		for (Iterator iter = errors.iterator(); iter.hasNext();)
		{
			text.append("<li>").append(iter.next()).append("</li>");
		}
		return text.append("</ul></html>").toString();
	}

	private JPanel constructReceiptPanel(SubmitResponse response)
	{
		SubmitReceipt receipt = response.getSubmitReceipt();
		// A receipt with no user list is treated as having none, so only the three fixed rows
		// appear.
		List users = receipt.getUsers() != null ? receipt.getUsers() : new ArrayList();
		// The grid has one row per user plus three for year, declaration id and date; two users
		// give five rows.
		JPanel panel = new JPanel(new GridLayout(3 + users.size(), 2, 0, 10));
		panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		for (Iterator iter = users.iterator(); iter.hasNext();)
		{
			SubmitUser user = (SubmitUser) iter.next();
			// The user's description comes from getUserDescFromId, inherited from SubmitAction,
			// and is shown beside the NIF.
			panel.add(new JLabel("<html><b>" + getUserDescFromId(user) + "</b></html>"));
			panel.add(new JLabel(user.getNif()));
		}
		panel.add(new JLabel("<html><b>  Ano do Per\u00edodo:  </b></html>"));
		panel.add(new JLabel(receipt.getYear()));
		panel.add(new JLabel("<html><b>  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  </b></html>"));
		panel.add(new JLabel(receipt.getDeclId()));
		panel.add(new JLabel("<html><b>  Data e Hora de Recep\u00e7\u00e3o:  </b></html>"));
		panel.add(new JLabel(receipt.getDate().formatDateTime()));

		// Putting the grid at NORTH keeps it at its preferred height above the notice text.
		JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
		fullPanel.add(panel, BorderLayout.NORTH);
		fullPanel.add(new JLabel("<html>A declara\u00e7\u00e3o foi submetida e provisoriamente aceite pela AT.<br>Deve imprimir esta informa\u00e7\u00e3o, para poder utiliz\u00e1-la em contactos posteriores com a Administra\u00e7\u00e3o Fiscal.</html>"), BorderLayout.CENTER);
		return fullPanel;
	}
}
