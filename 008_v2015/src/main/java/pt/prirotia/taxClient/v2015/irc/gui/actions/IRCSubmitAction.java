/*
 * Submits an IRC Modelo 22 declaration from a Swing action: it validates the form, gathers
 * taxpayer and optional TOC credentials, sends the serialised declaration on a background thread
 * and shows the outcome. actionPerformed runs the checks and calls submit, which fills the
 * userSP/userTOC fields through a modal loop, asks for confirmation and calls submitTax. submitTax
 * builds the request, starts a SubmitTaxThread and lets a Swing Timer poll it every 500 ms; on
 * completion the timer re-enables the action and calls showResult. showResult maps the response
 * code to a receipt, error or warning dialog, and may loop back into submit or submitTax, which
 * reuse the stored users.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.Timer;

import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.gui.SubmitDialog;
import pt.prirotia.taxClient.v2015.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2015.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2015.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2015.common.http.SubmitUser;
import pt.prirotia.taxClient.v2015.common.http.SubmitWebserviceRequest;
import pt.prirotia.taxClient.v2015.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2015.common.validator.Validator;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.gui.IRCSubmitDialog;
import pt.prirotia.taxClient.v2015.irc.util.IRCPrintSubmitReceipt;
import pt.opensoft.field.EuroField;
import pt.opensoft.field.MBRefField;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.io.ResourceNotFoundException;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.StringUtil;

public class IRCSubmitAction extends SubmitAction
{
	private static final long serialVersionUID = -5449109980708813398L;
	
	/**
	 * Milliseconds between timer ticks; each tick either copies the thread's status text to the
	 * progress label or, once the thread is done, closes the progress dialog.
	 */
	private static final int PROGRESS_REFRESH_TIME = 500;
	private static final String TITLE_SUBMIT_RECEIPT = "Dados de IRC - Modelo 22";
	public static final String RECEIPT_DATE              = "  Data e Hora de Recepção:  ";
	public static final String RECEIPT_DECLID            = "  Identificação da Declaração:  ";
	public static final String RECEIPT_YEAR              = "  Ano do Período:  ";
	public static final String RECEIPT_NUM_DUC           = "  Referência para Pagamento:  ";
	public static final String RECEIPT_VALOR_MONTANTE    = "  Importância a Pagar:  ";
	
	/**
	 * Keys looked up in the response's optional fields; when present they add a payment reference
	 * row and an amount row to the receipt.
	 */
	public static final String NUM_DUC = "NUM_DUC";
	public static final String VALOR_MONTANTE = "VALOR_MONTANTE";

	private static final String SUBMIT_PANEL_TITLE	= "Submissão de IRC - Modelo 22";
	private static final String LABEL_SUJEITO_PASSIVO = "Sujeito Passivo";
	private static final String LABEL_TOC = "TOC";
	/**
	 * Id given to the TOC SubmitUser; getUserDescFromId compares against it, and any other id is
	 * labelled as the taxpayer.
	 */
	private static final String TOC_ID = "TOC";

	/**
	 * Credentials kept between dialog rounds: written by getNifsPasswordsDialog, read by submitTax
	 * and cleared by resetFinalFields. userTOC stays null when the declaration is not delivered by
	 * a TOC.
	 */
	private SubmitUser userSP;
	private SubmitUser userTOC;			

	private Timer timer;
	
	/**
	 * Launch parameters; submitTax reads the "dataChk" and "Applet" entries, and a null map means
	 * neither is used.
	 */
	protected Map initialValues;

	private static final String RECEIPT_FRASE_1 = "A declaração foi submetida e provisoriamente aceite pela AT.";
	private static final String RECEIPT_FRASE_2 = "Deve imprimir esta informação, para poder utilizá-la em contactos posteriores com a Administração Fiscal.";
	private static final String RECEIPT_FRASE_3 = "Consulte a situação da declaração dois dias após a submissão, se esta tiver erros centrais deverá corrigi-la num prazo de 30 dias, utilizando a opção Entregar IRC - Modelo 22 disponível no sítio do  Portal das Finanças.";

	protected IRCSubmitAction(String name, Icon iconSmall, Icon iconBig, String tooltip, KeyStroke shortcut)
	{
		super(name, iconSmall, iconBig, tooltip, shortcut);
	}
	
	public IRCSubmitAction(Declaracao declaracao, Validator validator, Map initialValues)
	{
		super(declaracao, validator, null);
		this.initialValues = initialValues;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// Errors are reset before revalidating so that errors from an earlier run do not block
			// this one; any nonzero count stops the submission.
			super.actionPerformed(e);
			validator.resetErrors();
			if (validator.validate() != 0)
			{
				DialogFactory.instance().showErrorDialog("<html><b>A declaração apresenta erros de preenchimento.</b><br>Por favor, valide a declaração antes de proceder à submissão.</html>");
				return;
			}
			Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
			// The taxpayer NIF comes from field 2b of table 3 in the Rosto; a missing form, an
			// unset field or a zero value stops here, because userSP is built from this value.
			if (rosto == null || !rosto.t3.hasF2b || rosto.t3.getF2b() == 0)
			{
				DialogFactory.instance().showErrorDialog("<html><b>A declaração necessita de ter preenchido pelo menos o Nif do Sujeito Passivo.</b><br>Por favor, preencha esse campo antes de submeter a declaração.</html>");
				return;
			}
			submit(true);
		}
		catch (Exception ex)
		{
			// Only failures raised before the timer starts reach this handler; showResult runs
			// later from the timer callback, outside this try.
			new IRCEventExceptionsHandler().handle(ex);
		}
	}

	/**
	 * firstTime true rebuilds the users from the Rosto; false, as after a code 98 response, keeps
	 * the previous users and shows the credential dialog again.
	 */
	private void submit(boolean firstTime) throws Exception
	{
		try
		{
			getNifsPasswordsDialog(firstTime);
		}
		catch (InterruptedException ex)
		{
			// Cancelling the credential dialog is signalled by InterruptedException and ends the
			// flow without a message.
			return;
		}

		// Answering No to the replacement warning aborts before anything is sent.
		if (!DialogFactory.instance().showYesNoDialog("<html><b>A declaração que vai submeter irá substituir qualquer previamente aceite e/ou a aguardar validação central!</b><br>Tem a certeza que quer continuar com a submissão da declaração?</html>"))
		{
			return;
		}

		// The first attempt always asks the server to check warnings.
		submitTax(true);
	}
	

	/**
	 * Shows the credential panel until every check passes or the user cancels. Each failed check
	 * shows an error, moves focus and continues, so the same panel and the values already typed
	 * are shown again.
	 */
	private void getNifsPasswordsDialog(boolean firstTime) throws InterruptedException
	{
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
		if (firstTime)
		{
			// Only on the first round: clears users and superclass state, then seeds userSP from
			// the Rosto NIF and userTOC from field 2 of table 5 when set, both with no password
			// yet.
			resetFinalFields();
			userSP = new SubmitUser("SPA", String.valueOf( rosto.t3.getF2b() ), null);
			if( rosto.t5.hasF2 )
			{
				userTOC = new SubmitUser(TOC_ID, String.valueOf( rosto.t5.getF2() ), null);
			}
		}
		
		// The panel is built once, outside the loop, so every retry shows the same instance.
		JPanel panel = constructDialogPanel(userSP, true, userTOC);
		
		boolean valid = false;
		do
		{
			int option = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, SUBMIT_PANEL_TITLE, -1, JOptionPane.QUESTION_MESSAGE, null,
					new Object[]{"Submeter", "Cancelar"}, "Submeter");
			// Any choice other than Submeter, including closing the window, clears the users
			// before throwing.
			if( option != JOptionPane.YES_OPTION)
			{
				resetFinalFields();
				throw new InterruptedException("User cancelled");//user cancelled
			}
			
			String userPassword = getUserPassword( userSP.getId() );
			// The length rule applies only when isPasswordNecessary says so for this id; otherwise
			// the typed value is stored as is.
			if (isPasswordNecessary( userSP.getId() ) && !validPasswordLength( userPassword ))
			{
				DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inválida!");
				setUserPasswordFocus( userSP );
				continue;
			}
			else
			{
				userSP.setPassword( userPassword );
				
				// For TOC delivery the checks run in this order: NIF present, NIF accepted by
				// isNifValid, password present, password length; the first failure is the one
				// reported.
				if( isEntregueToc() )//caso deva ser submetido por TOC, tem de saber quem é...
				{
					String nifToc = getNifToc();
					String passwordToc = getPasswordToc();
					if (StringUtil.isEmpty(nifToc))
					{
						DialogFactory.instance().showErrorDialog("Por favor preencha o NIF do TOC.");
						setNifTocFocus();
						continue;
					}
					if (!SubmitTaxUtils.isNifValid(validator, nifToc) )
					{
						DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC inválido");
						setNifTocFocus();
						continue;
					}
					if (StringUtil.isEmpty(passwordToc))
					{
						DialogFactory.instance().showErrorDialog("Por favor preencha a Senha do TOC.");
						setPasswordTocFocus();
						continue;
					}
					
					if (!validPasswordLength( passwordToc ) )
					{
						DialogFactory.instance().showErrorDialog("Senha do Sujeito TOC inválida!");
						setPasswordTocFocus();
						continue;
					}
										
					// A new TOC user takes the typed NIF only when the Rosto had none; an existing
					// TOC user keeps its Rosto NIF and only its password is updated.
					if( userTOC == null )
					{
						userTOC = new SubmitUser(TOC_ID, nifToc, passwordToc);
					}
					else
					{
						userTOC.setPassword( passwordToc );
					}					
				}
				else
				{
					String nifToc = getNifToc();
					// Without TOC delivery, a TOC NIF in the panel is refused when table 5 field 2
					// is set and table 3 field 3 is 1 or 3; e.g. field 3 = 3 shows the error and
					// repeats the panel. Otherwise userTOC is cleared, so only the taxpayer is
					// sent.
					if( nifToc != null //nao deverá haver preenchido, senao não deve ir por Toc mas fica com um nif
							&& rosto.t5.hasF2 
							&& rosto.t3.hasF3
							&& ( rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3 ) )
					{
						DialogFactory.instance().showErrorDialog("A declaração tem de ser entregue por TOC, já que foi preenchido o Campo 2 do Quadro 05 e o Campo 3 do Quadro 03, com valor 1 ou 3.");
						continue;
					}
					userTOC = null;
				}
				
				// The only exit from the loop other than cancelling.
				valid = true;
			}
		
		}while( !valid );		
	}
	
	protected void resetFinalFields()
	{
		// Both users are cleared before the superclass reset, so the next first round starts from
		// the Rosto values.
		userSP = null;
		userTOC = null;
		super.resetFinalFields();
	}
	
	public String getUserDescFromId( SubmitUser submitUser )
	{
		if( TOC_ID.equals( submitUser.getId() ) ) return LABEL_TOC;
		
		return LABEL_SUJEITO_PASSIVO;
	}
	
	/**
	 * checkWarnings is true on the first attempt and false when the user chose to go on after the
	 * server's warnings.
	 */
	private void submitTax(boolean checkWarnings) throws Exception
	{
		SubmitWebserviceRequest submitRequest = new SubmitWebserviceRequest( IRCApplicationParameters.DECL_VERSION );
		
		submitRequest.setAppVersion(IRCApplicationParameters.APP_VERSION);

		submitRequest.addOptionalField("ws_version", IRCApplicationParameters.WS_VERSION);

		submitRequest.setCheckWarnings(checkWarnings);

		// The taxpayer is always added first; the TOC is added only when set.
		submitRequest.addUser(userSP);
		if( userTOC != null )
			submitRequest.addUser(userTOC);		

		Writer stringWriter = new StringWriter();
		
		// IRCFile writes the declaration text into memory, and that string becomes the request's
		// declaration content.
		IRCFile file = new IRCFile(declaracao);
		file.write(stringWriter);
		
		submitRequest.setDeclaracao(stringWriter.toString());
		
		// dataChk is forwarded only when the launch map holds a value for it.
		if( initialValues != null && initialValues.get( "dataChk" ) != null )
		{
			submitRequest.addOptionalField("dataChk", (String)initialValues.get( "dataChk" ) );			
		}		

		// The progress dialog shows statusCommunication_L, the same label the timer updates while
		// the thread runs.
		final JDialog dialog = SubmitTaxUtils.submitDialog(statusCommunication_L);
		dialog.show();
		DialogFactory.instance().showWaitCursor();

		// URL choice: Applet equal to "ON" selects the applet URL; otherwise off-line applet mode
		// selects the on/off URL, and any other case the offline URL.
		boolean isApplet = (initialValues != null && initialValues.containsKey( "Applet" ) && "ON".equals( initialValues.get( "Applet" ) ) );
		String url = isApplet?IRCApplicationParameters.getUrlSubmitApplet() : (IRCApplicationParameters.isAppletOffLine()?IRCApplicationParameters.getUrlSubmitAppletOnOff():IRCApplicationParameters.getUrlSubmitOffline());
			
		// The network call runs on its own thread so the event thread stays free to repaint; the
		// timer is the only link back.
		final SubmitTaxThread submitTaxThread = new SubmitTaxThread(url, submitRequest);
		submitTaxThread.start();

		// Swing timers fire on the event dispatch thread, so the dialog and label changes happen
		// there. The listener stops the timer through the timer field, which each submitTax call
		// overwrites.
		timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (submitTaxThread.isCompleted())
				{
					setEnabled(true);
					DialogFactory.instance().dismissWaitCursor();
					timer.stop();
					dialog.hide();
					showResult(submitTaxThread);					
				}
				else
					statusCommunication_L.setText(submitTaxThread.getStatusDescHTTP());
			}
		});

		timer.start();
		// The action stays disabled while the thread runs, so it cannot be started twice; the
		// timer re-enables it before showing the result.
		setEnabled(false);
	}

	
	private void showResult(SubmitTaxThread submitTaxThread)
	{
		// A thread that completed with a response reaches the code switch; one that ended with an
		// exception goes to the else branch.
		if (submitTaxThread.isSucessfull())
		{
			SubmitResponse submitResponse = submitTaxThread.getSubmitResponse();
			int errorCode = submitResponse.getErrorCode();
			switch (errorCode)
			{
			case 0:
				// Code 0 means accepted and needs a receipt; a missing receipt is thrown as an
				// illegal argument.
				if(submitResponse.getSubmitReceipt() != null)
				{
					JPanel panel = constructReceiptPanel(submitResponse);
					boolean close = false;
					// Printing returns to the same receipt; only Fechar or closing the window ends
					// the loop.
					while( !close )
					{
						int option = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, TITLE_SUBMIT_RECEIPT, -1, JOptionPane.INFORMATION_MESSAGE,
								null, new Object[] { "Imprimir", "Fechar" }, "Imprimir");
						if (option == JOptionPane.YES_OPTION)
						{
							IRCPrintSubmitReceipt.print(this, submitResponse);
						}
						else
						{
							if( DialogFactory.getDummyFrame() instanceof JApplet )//avisar know-out
							{
								// In an applet the host page is told the declaration id before the
								// receipt closes.
								JApplet applet = (JApplet) ( DialogFactory.getDummyFrame() );
								try
								{
									// When running inside an applet, the host page's "showReceipt"
									// function receives the declaration id on close, through the
									// applet context (JDK 17's JSObject has no getWindow). A failure
									// here is only logged, so the receipt flow still completes.
									applet.getAppletContext().showDocument(new URL(null, "javascript:showReceipt('" + submitResponse.getSubmitReceipt().getDeclId() + "')",
											new URLStreamHandler() { protected URLConnection openConnection(URL u) { throw new UnsupportedOperationException(); } }), "_self");
								}
								catch( Exception ex )
								{
									Logger logger = Logger.getDefault().getWrapper();
									logger.error("Erro ao tentar invocar a funcao JS \"showReceipt\":" + ex.getMessage(), ex);
								}
							}
							close = true;
						}
					}
				}
				else
				{
					throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
				}
				break;
			case 96 :
				JPanel panelInvalid = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelInvalid, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			case 97 :
				JPanel panelException = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelException, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			case 98 :
				// Code 98 shows the server errors, then reopens the credential dialog keeping the
				// current users; any failure is rethrown with only its message.
				SubmitDialog dialog = IRCSubmitDialog.getErrorSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), submitResponse.getErrors());
				dialog.setVisible(true);
				try {
					submit(false);
				} catch (Exception e) {
					throw new IllegalStateException(e.getMessage());
				}
				break;
			case 99 :
				// Errors take priority over warnings; a code 99 with neither is thrown as an
				// illegal state.
				if(submitResponse.getErrors() != null && !submitResponse.getErrors().isEmpty())
				{
					dialog = IRCSubmitDialog.getErrorSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), submitResponse.getErrors());
					dialog.setVisible(true);
				}
				else if(submitResponse.getWarnings() != null && !submitResponse.getWarnings().isEmpty())
				{
					dialog = IRCSubmitDialog.getWarningSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), submitResponse.getWarnings());
					dialog.setVisible(true);
					// Action 2 from the warning dialog resends the same users with warning checks
					// off; any other action ends the flow.
					if (dialog.getActionPerfomed() == 2)
					{
						try {
							submitTax(false);
						} catch (Exception e) {
							throw new IllegalStateException(e.toString());
						}
					}
				}
				else
				{
					throw new IllegalStateException("Code is NOK, but list of Errors and list of Warnings are null");
				}
				break;
			default :
				JPanel panelDefaultException = SubmitTaxUtils.constructErrorsPanel("Código de Resposta desconhecido. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			}
		} 
		else
		{
			// These three exception types are rethrown from the timer callback instead of
			// producing a dialog.
			if (submitTaxThread.getException() instanceof MalformedURLException
							|| submitTaxThread.getException() instanceof IllegalStateException
							|| submitTaxThread.getException() instanceof JDOMException)
			{
				throw new RuntimeException(
						"SubmitTaxThreadException:" + submitTaxThread.getException().getMessage(), submitTaxThread.getException());
			}

			String message;
			// The checks run in this order and the first match picks the message; a
			// RuntimeException shows its own message text.
			if (submitTaxThread.getException() instanceof RuntimeException)
			{
				message = submitTaxThread.getException().getMessage();
			}
			else if (submitTaxThread.getException() instanceof ConnectionTimeoutException)
			{
				message = "<html>"
						+ "<b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b><br>"
						+ "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>"
						+ "Por favor, tente novamente.</html>";
			}
			else if (submitTaxThread.getException() instanceof ResourceNotFoundException)
			{
				message = "<html>"
						+ "<b>Ocorreu um erro na submissão da Declaração.</b><br>"
						+ "Por favor, tente novamente.</html>";
			}
			else if (submitTaxThread.getException() instanceof IOException)
			{
				message = "<html>"
						+ "<b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b><br>"
						+ "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>"
						+ "Por favor, tente novamente.</html>";
			}
			else
			{
				message = "<html>"
						+ "<b>Ocorreu um erro na submissão da Declaração.</b><br>"
						+ "Por favor, tente novamente.</html>";
			}
			DialogFactory.instance().showErrorDialog(message);
			
		}

	}

	/**
	 * Row count is 3 fixed rows (year, id, date), plus one per user and one per optional-field
	 * entry; e.g. two users with NUM_DUC and VALOR_MONTANTE gives 3 + 2 + 2 = 7 rows of label and
	 * value.
	 */
	private JPanel constructReceiptPanel(SubmitResponse response)
	{
		SubmitReceipt receipt = response.getSubmitReceipt();
		
		int numberUsers = receipt.getUsers() != null?receipt.getUsers().size():0;
		Map optionalFields = response.getOptionalFields();
		int numOptionalFields = optionalFields != null && !optionalFields.isEmpty()?optionalFields.size():0;
		JPanel panel = new JPanel(new GridLayout(3 +  numberUsers + numOptionalFields, 2, 0, 10));
		panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		if(receipt.getUsers() != null)
		{
			Iterator iter = receipt.getUsers().iterator();
			while (iter.hasNext())
			{
				SubmitUser submitUser = (SubmitUser) (iter.next());
				panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + getUserDescFromId(submitUser)  + ": </b></html>"));
				panel.add(new JLabel( submitUser.getNif() ));
			}
		}
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_YEAR + "</b></html>"));
		panel.add(new JLabel(receipt.getYear()));

		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DECLID + "</b></html>"));
		panel.add(new JLabel(receipt.getDeclId()));

		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DATE + "</b></html>"));
		panel.add(new JLabel(receipt.getDate().format()));
		
		if(optionalFields != null && !optionalFields.isEmpty() )
		{
			if(optionalFields.containsKey(NUM_DUC))
			{
				panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_NUM_DUC + "</b></html>"));
				// NUM_DUC is formatted by MBRefField with a space separator; VALOR_MONTANTE is
				// cast to String, formatted by EuroField and followed by the euro sign.
				panel.add(new JLabel(new MBRefField("ref",optionalFields.get(NUM_DUC)).format(" ")));
			}
			if(optionalFields.containsKey(VALOR_MONTANTE))
			{				
				panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_VALOR_MONTANTE + "</b></html>"));
				panel.add(new JLabel(
						new EuroField(RECEIPT_VALOR_MONTANTE, (String)optionalFields.get(VALOR_MONTANTE)).format()+" €"));
			}
		}
		
		// The three notices sit in a one-column grid placed under the receipt table.
		JPanel tips = new JPanel(new GridLayout(3, 1));
    	tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_1, true, 75));
    	tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_2, true, 75));
    	tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_3, false, 75));
		
		// The receipt table goes above the notices, separated by a 20-pixel vertical gap.
		JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
		fullPanel.add(panel, BorderLayout.NORTH);
		fullPanel.add(tips, BorderLayout.CENTER);

		return fullPanel;
	}
}
