/*
 * Submits an IVA declaration from a Swing action. It checks the declaration, asks for the
 * taxpayer's and, when Quadro 20 of the Rosto holds a NIF, the TOC's credentials, then serialises
 * the declaration with IVAFile and sends it on a SubmitTaxThread. A Swing Timer polls that thread,
 * and showResult turns the response code into a receipt, error or warning dialog, or into a retry.
 * After a successful submission, DadosFormulario computes the amount still to pay for the payment
 * document. The fields userSP, userTOC, declId and tipoModelo carry state between these steps, in
 * that order.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.SubmitDialog;
import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2013.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.gui.IVASubmitDialog;
import pt.prirotia.taxClient.v2013.iva.http.DocPagamentoUser;
import pt.prirotia.taxClient.v2013.iva.ui.util.IVAPrintSubmitReceipt;
import pt.prirotia.taxClient.v2013.iva.util.DocPagamentoUtils;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.base.JMoneyTextField;
import pt.opensoft.util.StringUtil;

public class IVASubmitAction extends SubmitAction {
	/**
	 * Delay in milliseconds between Timer ticks that poll the submit thread and refresh the status
	 * label.
	 */
	private static final int PROGRESS_REFRESH_TIME = 500;
	
	private static final String TITLE_SUBMIT_RECEIPT = "Dados de IVA";

	/* Campos presentes no comprovativo */
	public static final String RECEIPT_DATE	= "  Data e Hora de Recepção:  ";
	public static final String RECEIPT_DECLID = "  Identificação da Declaração:  ";
	public static final String RECEIPT_YEAR = "  Ano do Exercício:  ";
	public static final String RECEIPT_NUM_DUC = "  Referência para Pagamento:  ";
	public static final String RECEIPT_VALOR_MONTANTE = "  Importância a Pagar:  ";
	public static final String NUM_DUC = "NUM_DUC";
	public static final String VALOR_MONTANTE = "VALOR_MONTANTE";
	
	/* Campos - User Ids */
	private static final String SUBMIT_PANEL_TITLE = "Submissão de IVA";
	private static final String SUJEITO_PASSIVO = "SP";
	private static final String TOC = "TOC";
	private static final String LABEL_SUJEITO_PASSIVO = "Sujeito Passivo";
	private static final String LABEL_TOC = "NIF do TOC";	
	
	/* Labels usados na construção do Receipt */			
	public static final String PERIOD = "Período";
	
	private static final String MODELO_A = "A";
	private static final String MODELO_B = "B";
	private static final String MODELO_C = "C";
	
	private static final String MODELO_B_ID_INDICATOR = "2";
	private static final String MODELO_C_ID_INDICATOR = "3";

	/**
	 * Zero-based position in declId of the character that selects the model, so the third
	 * character.
	 */
	private static final int MODELO_INDEX = 2;

	/**
	 * Column count given to every money field built by createMoneyTextField.
	 */
	private static final int MONEY_FIELD_SIZE = 12;
	
	/**
	 * Right inset in pixels of the empty border that createFieldPanel puts around each field.
	 */
	private static final int RIGHT_PADDING = 35;	
	
	/**
	 * Set by getNifsPasswordsDialog and cleared by resetFinalFields; submitTax sends these users,
	 * and showDocPagamentoForm reads their NIFs and encoded passwords.
	 */
	private SubmitUser userSP;
	/**
	 * Non-null only when a TOC delivers the declaration; mostrarCamposTOC and esconderCamposTOC
	 * use it to keep the TOC checkbox in line with Quadro 20.
	 */
	private SubmitUser userTOC;

	/**
	 * Kept in a field so that the Timer's own listener can stop it once the thread completes.
	 */
	private Timer timer;
	/**
	 * Taken from the receipt of a successful submission; setTipoModelo and the payment-document
	 * query both depend on it.
	 */
	private String declId;
	private String tipoModelo;

	/**
	 * Rebuilt each time the payment-document form is opened from the receipt dialog.
	 */
	private DadosFormulario dadosFormulario;
	
	/**
	 * Fields start disabled; DadosFormulario.actionPerformed enables the ones needed for a
	 * substitution declaration. A non-null listener makes each edit recompute the amount to pay.
	 */
	private static JMoneyTextField createMoneyTextField(String tooltipText, DocumentListener listener) {
		JMoneyTextField f = new JMoneyTextField();
		f.setToolTipText(tooltipText);
		f.setColumns(MONEY_FIELD_SIZE);
		if(listener != null)
			f.getDocument().addDocumentListener(listener);
		IVASubmitAction.disable(f);
		return f;
	}
	
	private static void disable(JTextField f) {
		f.setEnabled(false);
		// The background colour changes with the enabled state, so a greyed field signals that the
		// user cannot edit it.
		f.setBackground(Color.decode("#E2E2E2"));
	}
	
	private static void enable(JTextField f) {
		f.setEnabled(true);
		f.setBackground(Color.white);
	}
	
	private static JLabel createTitle(String s) {
		return new JLabel("<html><b>" + s + "</b></html>");
	}
	
	private JLabel createPaddingLabel(String s) {
		return new JLabel("   " + s);
	}

	private static JPanel createFieldPanel(Component campo) {
		JPanel fp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		fp.add(campo);
		fp.setBorder(new EmptyBorder(0, 0, 0, RIGHT_PADDING));
		return fp;
	}
	
	/**
	 * Returns the index of the chosen option, so 0 is "Doc. Pagamento" and 1 is "Fechar"; closing
	 * the window gives JOptionPane.CLOSED_OPTION.
	 */
	private static int showDataDialog(JPanel painelPrincipal) {
		Object[] opcoes = {"Doc. Pagamento", "Fechar"};
		return showDialog(painelPrincipal, opcoes, "Doc. Pagamento");
	}

	private static int showDialog(JPanel painelPrincipal, Object[] opcoes, String opcaoSelecionada){
		String message = "Dados auxiliares para o Documento de Pagamento - Apuramento do Imposto";
		return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(),
				 painelPrincipal,
			             message, JOptionPane.DEFAULT_OPTION,
			             JOptionPane.QUESTION_MESSAGE, 
			             IconFactory.getIconBig(GUIParameters.APPLICATION_ICON),
			             opcoes, opcaoSelecionada);
	}

	public IVASubmitAction(Declaracao declaracao, Validator validator) {
		this(declaracao, validator, null);
	}
	
	public IVASubmitAction(Declaracao declaracao, Validator validator, Map initialValues) {		
		super(declaracao, validator, initialValues);
	}
	
	/**
	 * The superclass runs first, then the declaration must pass validation and have a NIF before
	 * submission starts with a fresh credentials dialog that checks warnings. Exceptions raised
	 * during this synchronous part go to IVAEventExceptionsHandler.
	 */
	public void actionPerformed(ActionEvent e) {
        try {        	
			super.actionPerformed(e);		
			if(!isDeclaracaoSubmitable())
				return;
			submit(true, true);        			
		}catch (Exception ex){
			(new IVAEventExceptionsHandler()).handle(ex);			
		}
	}
	
	private boolean isDeclaracaoSubmitable() {
		// A validation error stops the submission before the credentials dialog opens.
		if(!isDeclaracaoValid()) {
	 		DialogFactory.instance().showErrorDialog("<html><b>A declaração apresenta erros de preenchimento.</b>" +
	 				"<br>Por favor, valide a declaração antes de proceder à submissão.</html>");
	 		return false;
		}
		
		if(!isDeclaracaoFilled()) {
	 		DialogFactory.instance().showErrorDialog("<html><b>A declaração necessita de ter preenchido pelo menos o Nif do contribuinte.</b>" +
	 				"<br>Por favor, preencha esse campo antes de submeter a declaração.</html>");
	 		return false;
		}
		
		return true;
	}
	
	private boolean isDeclaracaoValid(){
		// Errors are reset first so that a count left from an earlier validation does not add to
		// this one.
		validator.resetErrors();
		return validator.validate() == 0;
	}

	private boolean isDeclaracaoFilled() {
		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		// A Rosto whose field 1 of table 1 is unset or zero counts as unfilled, since that value
		// becomes the taxpayer user's NIF.
		return rosto != null && rosto.t1.hasF1 && rosto.t1.getF1() != 0;
	}

	/**
	 * When fivatTime is true the final fields are reset before the dialog opens; a retry after an
	 * authentication error passes false. Cancelling the dialog ends silently through the caught
	 * InterruptedException.
	 */
	private void submit(boolean fivatTime, boolean checkWarnings) throws Exception {
		try {
			// Throws InterruptedException only when the user cancels or closes the credentials
			// dialog.
			getNifsPasswordsDialog(fivatTime);
		} catch(InterruptedException ex) {
			return;
		}
						
		// A "No" here returns without sending anything, and the users collected above stay set.
		if(!DialogFactory.instance().showYesNoDialog("<html><b>A declaração que vai submeter irá ser registada permanentemente nos sistemas centrais.</b>" +
					"<br>Tem a certeza que quer continuar com a submissão da declaração?</html>")) 
			return;
			
		submitTax(checkWarnings);
	}

	/**
	 * Builds the taxpayer user from the Rosto NIF, plus a TOC user when table 20 has field 1. It
	 * then shows the credentials panel until every check passes. When the dialog ends, userSP
	 * holds an encoded password and userTOC is either null or a full TOC user.
	 */
	private void getNifsPasswordsDialog(boolean fivatTime) throws InterruptedException {
		if(fivatTime) {		
			resetFinalFields();
		}

		Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		// The password stays null here and is set inside the loop only after it passes its checks.
		userSP = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(rosto.t1.getF1()), null);

		List submitUsers = new ArrayList(2);
		submitUsers.add(userSP);

		userTOC = rosto.t20.hasF1 ? 
					new SubmitUser(TOC, String.valueOf(rosto.t20.getF1())) : 
					null;
		
		// The TOC user goes in separately; the last argument, true only when Quadro 20 has a TOC
		// NIF, is given as the initial delivery-by-TOC state.
		JPanel painelPrincipal = constructDialogPanel(submitUsers, true, userTOC, userTOC != null);
		
		boolean valid = false;
		// Each failed check shows an error, focuses the faulty field and uses continue, which in a
		// do-while jumps to the condition; valid is still false, so the dialog reopens with what
		// the user already typed.
		do {
			// OK_OPTION is 0, the index of "Submeter"; "Cancelar" (1) and closing the window (-1)
			// both cancel.
			if(JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), painelPrincipal, SUBMIT_PANEL_TITLE, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
		            null, new Object[]{"Submeter","Cancelar"}, "Submeter") != JOptionPane.OK_OPTION) {
				resetFinalFields();
				throw new InterruptedException("User cancelled");
			}				

			String passwordSP = getUserPassword(userSP.getId());
			// The taxpayer password is length-checked only when isPasswordNecessary says it is
			// needed, but it is encoded either way.
			if(isPasswordNecessary(userSP.getId()) 
				&& !validPasswordLength(passwordSP))
			{
				DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inválida!");
				setUserPasswordFocus(userSP);
				continue;
			}
			userSP.setPassword(IVAUtil.encodePassword(passwordSP));

			if(isEntregueToc()) {
				String nifToc = getNifToc();
				String passwordToc = getPasswordToc();

				if(StringUtil.isEmpty(nifToc)) {
					DialogFactory.instance().showErrorDialog("Por favor preencha o NIF do TOC.");
					setNifTocFocus();
					continue;
				}
				// The NIF check uses the same validator as the declaration.
				if(!SubmitTaxUtils.isNifValid(validator, nifToc)) {
					DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC inválido.");
					setNifTocFocus();
					continue;
				}
				if(StringUtil.isEmpty(passwordToc)) {
					DialogFactory.instance().showErrorDialog("Por favor preencha a Senha do TOC.");
					setPasswordTocFocus();
					continue;
				}
				if(!validPasswordLength(passwordToc)) {
					DialogFactory.instance().showErrorDialog("Senha do Sujeito TOC inválida!");
					setPasswordTocFocus();
					continue;
				}
				
				// The TOC user is rebuilt from what was typed, so the NIF sent can differ from the
				// Quadro 20 value used to build the panel.
				userTOC = new SubmitUser(TOC, nifToc, IVAUtil.encodePassword(passwordToc));
			}
			else {
				 // Delivery without a TOC drops any TOC user, so submitTax sends only the
				 // taxpayer.
				 userTOC = null;
			}
			
			valid = true;
		} while(!valid);
	}
	
	/**
	 * Clears both users before the superclass reset, so no credentials stay after a cancel or a
	 * new start.
	 */
	protected void resetFinalFields() {
		userSP = null;
		userTOC = null;
		super.resetFinalFields();
	}

	/**
	 * Runs on the event thread and returns as soon as the request is sent. The Timer callback then
	 * finishes the work, so an exception thrown inside showResult rises from that callback, not
	 * from the try in actionPerformed. checkWarnings is false only when the user has already
	 * accepted the warnings.
	 */
	private void submitTax(boolean checkWarnings) throws Exception {
		SubmitRequest submitRequest = new SubmitRequest();		
		submitRequest.addUser(userSP);
		
		if(userTOC != null)
			submitRequest.addUser(userTOC);

		Writer out = new StringWriter();
		// The declaration goes in the request as the text that IVAFile writes.
		new IVAFile(declaracao).write(out);
		submitRequest.setDeclaracao(out.toString());
		
		submitRequest.setAppVersion(IVAApplicationParameters.APP_VERSION);
		submitRequest.setCheckWarnings(checkWarnings);
				
		final JDialog dialog = SubmitTaxUtils.submitDialog(statusCommunication_L);
		dialog.show();
				
		DialogFactory.instance().showWaitCursor();
		
		final boolean production = IVAApplicationParameters.isProduction();
		// Submission counts as the online applet mode only when initialValues were given and the
		// "OnOffLine" entry equals "ON". This choice and the production flag pick one of four
		// URLs.
		boolean applet = this.initialValues != null && ((String)initialValues.get("OnOffLine")).equals("ON");
		
		String url = null;
		if(applet){
			url = production ? IVAApplicationParameters.URL_SUBMIT_APPLETONOFF_PROD : IVAApplicationParameters.URL_SUBMIT_APPLETONOFF_TESTS;
		}else{
			url = production ? IVAApplicationParameters.URL_SUBMIT_PROD : IVAApplicationParameters.URL_SUBMIT_TESTS;
		}
		
		final SubmitTaxThread submitTaxThread = new SubmitTaxThread(url, submitRequest);
		submitTaxThread.start();
		
		// The callback runs every PROGRESS_REFRESH_TIME ms on the event thread. It shows the HTTP
		// status until the thread completes, then restores the action, stops the Timer, hides the
		// progress dialog and shows the result.
		timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				if(submitTaxThread.isCompleted()) {
					setEnabled(true);
					
					DialogFactory.instance().dismissWaitCursor();
					timer.stop();
					dialog.hide();
					
					showResult(submitTaxThread);
				}
				else {
					statusCommunication_L.setText(submitTaxThread.getStatusDescHTTP());
				}
			}
		});
		timer.start();
		// Disabling the action blocks a second submission while the thread runs; the Timer
		// callback enables it again.
		setEnabled(false);
	}
	
	/**
	 * Reads the response code only when the thread ends without an exception. Code 0 shows the
	 * receipt; 96, 97 and unknown codes show an error panel; 98 asks for credentials again; 99
	 * shows the server's errors or warnings. A thread exception becomes a message, except for the
	 * three types rethrown below.
	 */
	private void showResult(SubmitTaxThread submitTaxThread) {
		if(submitTaxThread.isSucessfull()) {
			SubmitResponse submitResponse = submitTaxThread.getSubmitResponse();
			switch (submitResponse.getErrorCode()){
				case 0 : 		
								if(submitResponse.getSubmitReceipt() != null) {
									// declId and tipoModelo must be set before the receipt loop,
									// because the "Doc. Pagamento" option reads both.
									declId = submitResponse.getSubmitReceipt().getDeclId();
									setTipoModelo();
									JPanel painelReceipt = constructReceiptPanel(submitResponse.getSubmitReceipt(), (String) submitResponse.getOptionalFields().get(PERIOD));
										
									boolean continua = false;
									// The receipt dialog stays open after a print or a
									// payment-document query; only "Fechar" or closing the window
									// (-1) ends the loop.
									while(!continua) {
										int opcao = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), painelReceipt, TITLE_SUBMIT_RECEIPT, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
											    null, new Object[]{"Imprimir","Doc. Pagamento", "Fechar"}, "Imprimir");
										if (opcao == 0) {
											IVAPrintSubmitReceipt.print(this, submitResponse);
										} else if(opcao == 1) { 
											showDocPagamentoForm();
										} else {
											continua = true;
										}									
									}
								}
								else {
									throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
								}
								break;					
			
				case 96:
							 JPanel panelInvalid = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());				
							 JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelInvalid, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
							 break;
							 
				case 97:
							 JPanel panelException = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());				
							 JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelException, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
							 break;
							 
				case 98:										
								  JPanel panelUnAuthorized = SubmitTaxUtils.constructErrorsPanel("Erro de Autenticação:", submitResponse.getErrors());
								  JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Submissão", JOptionPane.WARNING_MESSAGE);					
								  try {
								  	// Passing false skips resetFinalFields before the credentials
								  	// dialog reopens; this recursive call starts a new submission
								  	// that runs to its own result.
								  	submit(false, true);
								  }
								  catch(Exception e) {
								  	throw new IllegalStateException(e.getMessage());
								  }
								  break;
				
				// Errors take precedence: warnings are shown only when the response has no error
				// list.
				case 99 :		if(submitResponse.getErrors() != null) {
									SubmitDialog errorSubmitDialog = IVASubmitDialog.getErrorSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), submitResponse.getErrors());
									errorSubmitDialog.setVisible(true);
								}
								else if (submitResponse.getWarnings() != null) {
										SubmitDialog warningSubmitDialog_ = IVASubmitDialog.getWarningSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), submitResponse.getWarnings());
										warningSubmitDialog_.setVisible(true);
										
										// When the warning dialog reports action 2, the same
										// declaration is sent again with checkWarnings false, so
										// those warnings are not checked again.
										if(warningSubmitDialog_.getActionPerfomed() == 2){
											   try{
												submitTax(false);
											   } catch(Exception e){
												throw new IllegalStateException(e.toString());
											   }
										}
								}
								else {
										throw new IllegalStateException("Code is NOK, but list of Errors and list of Warnings are null");
								}													
								break;				
					
				default:		JPanel panelDefaultException = SubmitTaxUtils.constructErrorsPanel("Código de Resposta desconhecido. Por favor tente mais tarde.", submitResponse.getErrors());				
							 	JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				 			 	break;
				 			 	
			}
		}
		else {
			// These exception types become an IllegalArgumentException instead of a user message.
			if(submitTaxThread.getException() instanceof MalformedURLException || 
				submitTaxThread.getException() instanceof IllegalStateException ||
				submitTaxThread.getException() instanceof JDOMException)
			{
				throw new IllegalArgumentException("SubmitTaxThreadException:" + submitTaxThread.getException().toString());
			}
			
			String message = null;
			// Tested before the IOException branch so that a timeout gets its own message.
			if(submitTaxThread.getException() instanceof ConnectionTimeoutException) {
				message = "<html><b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b>" +
							"<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)" +
							"<br>Por favor, tente novamente.</html>";
			}
			else if(submitTaxThread.getException() instanceof IOException) {
				message = "<html><b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b>" +
							"<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)" +
							"<br>Por favor, tente novamente.</html>";
			} else {
				message = "<html><b>Ocorreu um erro na submissão da Declaração.</b>" +
							"<br>Por favor, tente novamente.</html>";						
			}
					
			DialogFactory.instance().showErrorDialog(message);
		}
	}

	
	/**
	 * Maps the third character of declId to a model: "2" gives B, "3" gives C, anything else A.
	 * For example, an id whose third character is '3' makes tipoModelo C. declId must be set and
	 * have at least three characters.
	 */
	public void setTipoModelo() {
		String ivaModeloIndicator = declId.substring(MODELO_INDEX, MODELO_INDEX+1);
		if(ivaModeloIndicator.equals(MODELO_B_ID_INDICATOR))
			tipoModelo = MODELO_B;
		else if (ivaModeloIndicator.equals(MODELO_C_ID_INDICATOR))
			tipoModelo = MODELO_C;
		else
			tipoModelo = MODELO_A;
	}
	
	private JPanel constructReceiptPanel(SubmitReceipt submitReceipt, String period) {						
		// The grid has one row per receipt user plus three fixed rows for period, declaration id
		// and date; with taxpayer and TOC users that makes 5 rows of label and value.
		int numberUsers = (submitReceipt.getUsers() != null ? submitReceipt.getUsers().size() : 0);
		
		JPanel panel = new JPanel(new GridLayout(3 + numberUsers, 2, 0, 10));
		panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		
		if(submitReceipt.getUsers() != null) {
			Iterator iter = submitReceipt.getUsers().iterator();			
			while(iter.hasNext()) {
				SubmitUser submitUser = (SubmitUser)iter.next();
				panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + getUserDescFromId(submitUser) + ": </b></html>"));
				panel.add(new JLabel(submitUser.getNif()));
			}
		}

		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + PERIOD + ":</b></html>"));
		// The year comes from the receipt and the period from the response's optional fields,
		// keyed by PERIOD.
		panel.add(new JLabel(submitReceipt.getYear() + " / " + period));
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DECLID + "</b></html>"));
		panel.add(new JLabel(submitReceipt.getDeclId()));
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DATE + "</b></html>"));
		panel.add(new JLabel(submitReceipt.getDate().format()));
		
		JPanel tips = new JPanel(new GridLayout(3, 1));
		
		JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
		fullPanel.add(panel, BorderLayout.NORTH);
		fullPanel.add(tips, BorderLayout.CENTER);
		
		return fullPanel;
	}
		
	/**
	 * Only SP and TOC are known; any other id in the receipt throws, which aborts building the
	 * receipt panel.
	 */
	public String getUserDescFromId(SubmitUser submitUser) {
		String userId = submitUser.getId();
		
		if(userId.equals(SUJEITO_PASSIVO))
			return LABEL_SUJEITO_PASSIVO;
		else if(userId.equals(TOC))
			return LABEL_TOC;
		
		throw new IllegalArgumentException("id unknown: " + userId);
	}
	
	/**
	 * Blocks a switch to delivery by TOC when Quadro 20 had no TOC NIF when the credentials dialog
	 * opened, and puts the checkbox back to unselected.
	 */
	protected void mostrarCamposTOC() {
		if(userTOC == null){
			DialogFactory.instance().showErrorDialog("<html>Para poder entregar por TOC, tem que preencher<br>o NIF do TOC no Quadro 20 do Rosto.</html>"); 
			entregueTOC.setSelected(false);
		} else {
			super.mostrarCamposTOC();
		}
	}	
	
	/**
	 * The reverse rule: with a TOC NIF in Quadro 20 the declaration has to go by TOC, so the
	 * checkbox is selected again.
	 */
	protected void esconderCamposTOC() {
		if(userTOC != null){
			DialogFactory.instance().showErrorDialog("<html>Para poder entregar sem ser por TOC, não pode ter<br>o NIF do TOC no Quadro 20 do Rosto.</html>");
			entregueTOC.setSelected(true);
		} else {
			super.esconderCamposTOC();
		}
	}	
	
	/**
	 * Each section title is paired with an empty label so that it fills a whole row of the
	 * two-column grid, with the label on the left and the field on the right.
	 */
	private JPanel createDataPanel() {
		JPanel dataPanel = new JPanel(new GridLayout(15, 2, 2, 3));

		dataPanel.add(createTitle("Tipo de declaração"));
		dataPanel.add(new JLabel(""));
		dataPanel.add(createPaddingLabel("Tipo de declaração: "));
		dataPanel.add(createFieldPanel(dadosFormulario.tipoDeclaracao));
		
		dataPanel.add(createTitle("Dados referentes à declaração"));
		dataPanel.add(new JLabel(""));
		dataPanel.add(createPaddingLabel("Imposto a entregar ao Estado (campo 93): "));
		dataPanel.add(createFieldPanel(dadosFormulario.campo93));
		dataPanel.add(createPaddingLabel("Imposto a recuperar (campo 94): "));		
		dataPanel.add(createFieldPanel(dadosFormulario.campo94));
				
		dataPanel.add(createTitle("Dados referentes à última declaração enviada"));
		dataPanel.add(new JLabel(""));
		dataPanel.add(createPaddingLabel("Excesso a reportar do período anterior (campo 61): "));
		dataPanel.add(createFieldPanel(dadosFormulario.anteriorCampo61));
		dataPanel.add(createPaddingLabel("Regularizações a favor do sujeito passivo (campo 81): "));		
		dataPanel.add(createFieldPanel(dadosFormulario.anteriorCampo81));
		dataPanel.add(createPaddingLabel("Imposto a entregar ao Estado (campo 93): "));
		dataPanel.add(createFieldPanel(dadosFormulario.anteriorCampo93));
		dataPanel.add(createPaddingLabel("Imposto a recuperar (campo 94): "));
		dataPanel.add(createFieldPanel(dadosFormulario.anteriorCampo94));		
		dataPanel.add(createPaddingLabel("Imposto pago relativo ao Período: "));		
		dataPanel.add(createFieldPanel(dadosFormulario.pago));
		
		dataPanel.add(createTitle("Imposto a entregar"));
		dataPanel.add(new JLabel(""));
		dataPanel.add(createPaddingLabel("Montante: "));
		dataPanel.add(createFieldPanel(dadosFormulario.aPagar));
		
		return dataPanel;
	}
	
	/**
	 * Requires tipoModelo, declId and userSP, all set in showResult before this is reached. The
	 * dialog reopens until DadosFormulario.validate passes; "Fechar" or closing the window leaves
	 * without querying.
	 */
	private void showDocPagamentoForm() {
		dadosFormulario = new DadosFormulario();
		dadosFormulario.updateValue();
		
		JPanel dataPanel = createDataPanel();
				
		do {
			int option = showDataDialog(dataPanel);
			if(option == JOptionPane.CLOSED_OPTION
					|| option == 1)
				return;
		} while (!dadosFormulario.validate());
		
		// Passwords were stored encoded in the credentials dialog and are decoded back for the
		// payment-document users.
		DocPagamentoUser sp = new DocPagamentoUser("SPA", userSP.getNif(), IVAUtil.decodePassword(userSP.getPassword()));
		DocPagamentoUser toc = null;
		if(userTOC != null)
			toc = new DocPagamentoUser("TOC", userTOC.getNif(), IVAUtil.decodePassword(userTOC.getPassword()));
				
		IVAConsultaDocPagamentoAction action = new IVAConsultaDocPagamentoAction(sp, toc, declId, dadosFormulario, initialValues, IVAApplicationParameters.IS_PRODUCTION);
		action.getDocPagamentoForm();
	}

	/* Classes Auxiliares */
	
	class DadosFormulario implements ActionListener, DocumentListener {
		JComboBox tipoDeclaracao;
		
		JMoneyTextField campo93;
		JMoneyTextField campo94;

		JMoneyTextField anteriorCampo61;
		JMoneyTextField anteriorCampo81;
		JMoneyTextField anteriorCampo93;
		JMoneyTextField anteriorCampo94;
		JMoneyTextField pago;
		JMoneyTextField aPagar;
		
		DadosFormulario() {
			tipoDeclaracao = new JComboBox(new String[]{"Primeira declaração","Declaração de substituição"});
			tipoDeclaracao.addActionListener(this);
			
			// Fields 93 and 94 of the current declaration have no listener and stay disabled; they
			// only show values copied from the Rosto.
			campo93 = IVASubmitAction.createMoneyTextField("campo 93", null);
			campo94 = IVASubmitAction.createMoneyTextField("campo 94", null);

			anteriorCampo61 = IVASubmitAction.createMoneyTextField("campo 61", this);
			anteriorCampo81 = IVASubmitAction.createMoneyTextField("campo 81", this);
			anteriorCampo93 = IVASubmitAction.createMoneyTextField("campo 93", this);
			anteriorCampo94 = IVASubmitAction.createMoneyTextField("campo 94", this);
			pago = IVASubmitAction.createMoneyTextField("imposto pago", this);
			aPagar = IVASubmitAction.createMoneyTextField("imposto a entregar", null);

			
			Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
			// A zero value leaves the field empty instead of showing 0.
			if(rosto.t6.hasF93 && rosto.t6.getF93() != 0)
				campo93.setValue(Long.toString(rosto.t6.getF93()));			
			if(rosto.t6.hasF94 && rosto.t6.getF94() != 0)
				campo94.setValue(Long.toString(rosto.t6.getF94()));
		}

		/**
		 * Index 1 is "Declaração de substituição". For model C the four fields of the replaced
		 * declaration become editable; for other models only the paid amount does. Going back to
		 * the first declaration disables and empties all five, so aPagar returns to the value
		 * worked out from fields 93 and 94 alone.
		 */
		public void actionPerformed(ActionEvent e) {
			if(tipoDeclaracao.getSelectedIndex() == 1) {
				if(tipoModelo.equals(MODELO_C)) {
					IVASubmitAction.enable(anteriorCampo61);
					IVASubmitAction.enable(anteriorCampo81);
					IVASubmitAction.enable(anteriorCampo93);
					IVASubmitAction.enable(anteriorCampo94);
				} else
					IVASubmitAction.enable(pago);				
			}
			else {
				// Each setValue("") fires this object's document listener, so updateValue runs
				// several times before the call at the end.
				IVASubmitAction.disable(anteriorCampo61); anteriorCampo61.setValue("");
				IVASubmitAction.disable(anteriorCampo81); anteriorCampo81.setValue("");
				IVASubmitAction.disable(anteriorCampo93); anteriorCampo93.setValue("");
				IVASubmitAction.disable(anteriorCampo94); anteriorCampo94.setValue("");
				IVASubmitAction.disable(pago); pago.setValue("");
			}
			updateValue();
		}
		
		public void insertUpdate(DocumentEvent e) {
			updateValue();
		}
		
		public void removeUpdate(DocumentEvent e) {
			updateValue();
		}
		
		public void changedUpdate(DocumentEvent e) {
			updateValue();
		}
		
		/**
		 * Empty fields count as 0. For example, with all previous fields empty the "nothing
		 * filled" case gives situacao1 = 0, so a campo 93 of 1000 and a paid amount of 200 give
		 * aPagar = 1000 - 0 - 200 = 800.
		 */
		private void updateValue() {
			long valorAdicional = 0;
			
			long oldCampo61 = 0;
			long oldCampo81 = 0;
			long oldCampo93 = 0;
			long oldCampo94 = 0;
			long impostoPago = 0;
			
			long campo93New = 0;
			long campo94New = 0;
			
			if (!StringUtil.isEmpty(anteriorCampo61.getValue()))
				oldCampo61 = Long.parseLong(anteriorCampo61.getValue());
			if (!StringUtil.isEmpty(anteriorCampo81.getValue()))
				oldCampo81 = Long.parseLong(anteriorCampo81.getValue());
			if (!StringUtil.isEmpty(anteriorCampo93.getValue()))
				oldCampo93 = Long.parseLong(anteriorCampo93.getValue());
			if (!StringUtil.isEmpty(anteriorCampo94.getValue()))
				oldCampo94 = Long.parseLong(anteriorCampo94.getValue());
			if (!StringUtil.isEmpty(pago.getValue()))
				impostoPago = Long.parseLong(pago.getValue());
			
			if (!StringUtil.isEmpty(campo93.getValue()))
				campo93New = Long.parseLong(campo93.getValue());
			if (!StringUtil.isEmpty(campo94.getValue()))
				campo94New = Long.parseLong(campo94.getValue());
					
			
			/* SITUAÇÕES:	(1)	anteriorCampo93 preenchido
							(2)	anteriorCampo94 preenchido
				situacao2 ->	oldCampo94 - oldCampo61 - oldCampo81 > 0
				situacao3 ->	oldCampo94 - oldCampo61 - oldCampo81 <= 0 (valor simétrico)
							(5) nenhum dos dois preenchido
			*/
			
			long situacao1 = -1; // oldCampo93 + oldCampo61 + oldCampo81
			// -1 marks a case that does not apply; the chain below tests each case only when its
			// value is not -1.
			long situacao2_3 = -1; // oldCampo94 - oldCampo61 - oldCampo81;
			long situacao2 = -1; // Superior a 0 -> oldCampo94 - oldCampo61 - oldCampo81
			long situacao3 = -1;
			
			
			if(!StringUtil.isEmpty(anteriorCampo93.getValue())) // (1)
				situacao1 = oldCampo93 + oldCampo61 + oldCampo81;
			else if (!StringUtil.isEmpty(anteriorCampo94.getValue())) { // (2)
					situacao2_3 = oldCampo94 - oldCampo61 - oldCampo81;
					if(situacao2_3 > 0)
						situacao2 = situacao2_3;
					else
						situacao3 = situacao2_3 * -1;
				} else // (5)
					situacao1 = oldCampo93 + oldCampo61 + oldCampo81;
			
			/* Cálculo do valor adicional */
			if (!StringUtil.isEmpty(campo93.getValue()) && situacao1 != -1 && campo93New > situacao1)
				valorAdicional = campo93New - situacao1;
			else if	(!StringUtil.isEmpty(campo93.getValue()) && situacao3 != -1 && campo93New > situacao3)
				valorAdicional = campo93New - situacao3;
			else if	(!StringUtil.isEmpty(campo94.getValue()) && situacao2 != -1 && campo94New < situacao2)
				valorAdicional = situacao2 - campo94New;
			else if	(situacao2 != -1)
				valorAdicional = campo93New - campo94New + situacao2;
		
			valorAdicional -= impostoPago;
		
			// The amount never goes below zero; a paid amount larger than the difference just
			// gives 0.
			if(valorAdicional < 0)
				valorAdicional = 0;
			
			aPagar.setValue(Long.toString(valorAdicional));
		}
			
		/**
		 * Collects every failed rule and shows them together in one error dialog, so the user sees
		 * all problems at once. A zero or empty aPagar fails because there is nothing to pay, and
		 * so no payment document can be produced.
		 */
		public boolean validate() {
			boolean result = true;
			List<String> errors = new ArrayList();
			
			// Apenas um dos campos 93 ou 94 da declaração substituída pode ser preenchido.
			if(!StringUtil.isEmpty(anteriorCampo93.getValue()) && 
					!StringUtil.isEmpty(anteriorCampo94.getValue())) {
				errors.add("Apenas pode indicar um dos campos, 93 ou 94, referente à declaração substituída.");
				result = false;
			}
			
			// Deve sempre existir Montante
			if(StringUtil.isEmpty(aPagar.getValue()) || 
					Long.parseLong(aPagar.getValue()) == 0) 
			{
				errors.add("Documento de Pagamento inexistente, devido ao Imposto a Entregar ser igual a 0.");
				result = false;
			}

			if(!result)
				DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(errors));
			return result;
		}
	}
}
