/*
 * Fetches a declaration from the tax portal for the new-file wizard and opens it. getDecl builds a
 * PortalRequest with the taxpayer's credentials, the TOC's when there is one, and the wizard's
 * choices. It sends the request in a SwingWorker's construct() and deals with the outcome in
 * finished(), passing the XML root to showResult. A code 0 or 1 answer carries the declaration as
 * Base64 of compressed text in the submitted file layout. That text is inflated, converted to the
 * Opensoft name/value form and given to IRCNewFileAction under "Impressos". A communication error,
 * a parse error or a refusal by the portal ends with the wizard's obtemDeclaracao step being
 * called again.
 */
package pt.prirotia.taxClient.v2014.irc.gui.actions;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

import org.jdom.Element;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.Titleable;
import pt.prirotia.taxClient.v2014.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2014.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2014.common.http.PortalRequest;
import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2014.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.text.Base64;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.ZipUtil;

/**
 * The wizard's download: asks the portal, on a background thread, for the pre-filled or the
 * previously submitted declaration of the year and opens it as a new declaration; on any failure
 * the wizard's data step opens again.
 */
public class IRCGetDeclAction
{
	/**
	 * Form field names sent with the request. Their values are the wizard's choices, passed
	 * unchanged; an empty or null value is sent as an empty field.
	 */
	public static final String IRC_TOC_AUTORIZADO_TAG = "AuthTOC";
	public static final String IRC_SP_NAO_RESID_SEM_ESTAB = "SPNaoResidSemEstab";
	public static final String IRC_DECL_GRUPO = "declGrupo";
	public static final String PET_VALUE_SELECT = "petValueSelect";

	/**
	 * Title of the warning dialog that showFailure opens.
	 */
	private static final String TITLE_FAILURE = "Falha na Obten\u00e7\u00e3o da Declara\u00e7\u00e3o";

	private Titleable parentFrame;
	private DeclaracaoTreeModel declaracao;
	private SaveFileAction saveFileAction;
	private WizardIRCNewFileAction wizardAction;
	private String exercicio;
	private GetDeclUser userSP;
	private GetDeclUser userTOC;
	private String tocAutorizado;
	private String nResSemEstabEstavel;
	private String declGrupo;
	private String periodoEspecialTributacao;

	public IRCGetDeclAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, WizardIRCNewFileAction novoAction,
			Map initialValues, String exercicio, GetDeclUser userSP, GetDeclUser userTOC, String tocAutorizado,
			String nResSemEstabEstavel, String declGrupo, String periodoEspecialTributacao, boolean isProduction)
	{
		this.parentFrame = parentFrame;
		this.declaracao = declaration;
		this.saveFileAction = saveFileAction;
		this.wizardAction = novoAction;
		this.exercicio = exercicio;
		this.userSP = userSP;
		this.userTOC = userTOC;
		this.tocAutorizado = tocAutorizado;
		this.nResSemEstabEstavel = nResSemEstabEstavel;
		this.declGrupo = declGrupo;
		this.periodoEspecialTributacao = periodoEspecialTributacao;
	}

	public void getDecl() throws Exception
	{
		final PortalRequest request = new PortalRequest(IRCApplicationParameters.getUrlPrePreenchimento());
		// Field names take the user's role as a suffix: role "SPA" sends "nifSPA" and
		// "passwordSPA".
		request.addParameter("nif" + userSP.getId(), userSP.getNif());
		request.addParameter("password" + userSP.getId(), userSP.getPassword());
		// the TOC is optional; without one the request carries only the taxpayer
		if (userTOC != null)
		{
			request.addParameter("nif" + userTOC.getId(), userTOC.getNif());
			request.addParameter("password" + userTOC.getId(), userTOC.getPassword());
		}
		request.addParameter("exercicio", exercicio);
		request.addParameter("appVersion", IRCApplicationParameters.APP_VERSION);
		request.addParameter(IRC_TOC_AUTORIZADO_TAG, tocAutorizado);
		request.addParameter(IRC_SP_NAO_RESID_SEM_ESTAB, nResSemEstabEstavel);
		request.addParameter(IRC_DECL_GRUPO, declGrupo);
		request.addParameter(PET_VALUE_SELECT, periodoEspecialTributacao);

		// The wait cursor is shown before the worker starts and dismissed first thing in
		// finished(), on success and failure alike.
		DialogFactory.instance().showWaitCursor();
		new SwingWorker()
		{
			private Element answer;
			private Exception failure;

			public Object construct()
			{
				// construct() only records the answer or the exception; every dialog is opened
				// later, in finished().
				try
				{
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
				DialogFactory.instance().dismissWaitCursor();
				try
				{
					// Communication failures get a proxy hint and reopen the wizard step directly.
					// These are what send raises as IOException, the null response included.
					if (failure instanceof IOException)
					{
						DialogFactory.instance().showErrorDialog("<html><b>Ocorreu um erro na obten\u00e7\u00e3o da Declara\u00e7\u00e3o (Problemas de comunica\u00e7\u00e3o).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>");
						wizardAction.obtemDeclaracao();
						return;
					}
					if (failure != null)
					{
						// Other failures, such as a JDOMException for an answer that cannot be
						// parsed, are rethrown into the catch below. They then go through the
						// exception handler before the wizard step reopens.
						throw failure;
					}
					showResult(answer);
				}
				catch (Exception ex)
				{
					new IRCEventExceptionsHandler().handle(ex);
					// Reopening can itself fail. Its exception is handled on its own so that it
					// does not escape finished().
					try
					{
						wizardAction.obtemDeclaracao();
					}
					catch (Exception reopenEx)
					{
						new IRCEventExceptionsHandler().handle(reopenEx);
					}
				}
			}
		}.start();
	}

	/**
	 * Code 1: a previously submitted declaration; code 0: the pre-filled one, or none when the
	 * declaration element is empty; 98: authentication; anything else: the portal's errors.
	 */
	private void showResult(Element root) throws Exception
	{
		// A missing or non-numeric code throws NumberFormatException, which reaches the handler in
		// finished().
		int errorCode = Integer.parseInt(root.getAttributeValue("code"));
		Element declaration = root.getChild("declaration");
		if ((errorCode == 0 || errorCode == 1) && declaration != null)
		{
			// An empty element with code 0 or 1 means there is nothing to load, and it is shown as
			// a failure.
			if (declaration.getTextTrim().length() == 0)
			{
				showFailure("Pr\u00e9-preenchimento n\u00e3o dispon\u00edvel devido a dados insuficientes", root);
				return;
			}
			Map initialValues2 = new HashMap();
			try
			{
				// Base64 text is decoded to bytes, inflated to the file text and converted to
				// name/value form. An IOException from this chain is reported as an unknown
				// format.
				initialValues2.put("Impressos", toOpensoft(ZipUtil.inflate(Base64.decode(declaration.getTextTrim()))));
			}
			catch (IOException ioex)
			{
				showFailure("Resposta recebida num formato desconhecido", root);
				return;
			}
			// "fillDecl" tells the reader which notice to show: 0 pre-filled, 1 previously submitted
			initialValues2.put("fillDecl", String.valueOf(errorCode));
			if (errorCode == 1)
			{
				// Only a previously submitted declaration passes on the portal's status attribute.
				initialValues2.put("declStatus", declaration.getAttributeValue("status"));
			}
			// Opened with the same frame, tree model and save action this action was given.
			new IRCNewFileAction(parentFrame, declaracao, saveFileAction, initialValues2).initDeclaration();
			return;
		}
		// Code 98 gets the authentication title. Every other code gets the generic one, as does 0
		// or 1 without a declaration element.
		showFailure(errorCode == 98 ? "Erro de Autentica\u00e7\u00e3o:" : "N\u00e3o foi poss\u00edvel obter a declara\u00e7\u00e3o:", root);
	}

	private void showFailure(String title, Element root) throws Exception
	{
		// The portal's message is the first bullet, and each error element's trimmed text adds one
		// more.
		StringBuffer text = new StringBuffer("<html><b>" + title + "</b><ul><li>" + root.getAttributeValue("message") + "</li>");
		if (root.getChild("errors") != null)
		{
			for (Iterator iter = root.getChild("errors").getChildren("error").iterator(); iter.hasNext();)
			{
				text.append("<li>").append(((Element) iter.next()).getTextTrim()).append("</li>");
			}
		}
		// showMessageDialog is modal, so the wizard step reopens only after the dialog is closed.
		JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), text.append("</ul></html>").toString(), TITLE_FAILURE, JOptionPane.WARNING_MESSAGE);
		wizardAction.obtemDeclaracao();
	}

	/**
	 * The portal hands the declaration back in the file layout it was submitted in, while "Novo"
	 * reads the Opensoft name/value form ("Impressos"): read one, write the other.
	 */
	private static String toOpensoft(String fileText) throws IOException
	{
		// A scratch declaration, used only to carry the data from the file reader to the
		// name/value writer.
		Declaracao read = new Declaracao("Modelo 22", IRCApplicationParameters.APP_INTERNAL_VERSION, "IRC");
		new IRCFile(read).read(new StringReader(fileText), null);
		NameValue nv = new NameValue();
		new IRCOpensoft(read).writeToNv(nv);
		return nv.toMessage();
	}
}
