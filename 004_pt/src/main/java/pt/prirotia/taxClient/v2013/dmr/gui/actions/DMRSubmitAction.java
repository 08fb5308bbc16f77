/*
 * Submits a DMR declaration from a Swing user interface. It checks the declaration, collects the
 * taxpayer's credentials and optional accountant credentials in a looping dialog, writes the
 * declaration to text with DMRFile, and sends it on a background SubmitTaxThread. A Swing Timer
 * polls that thread and then shows the receipt or an error. userSP and userTOC are filled by the
 * credentials dialog and read by submitTax and later by the payment-document form, while
 * canObtainDUC and declId decide which receipt button and which request follow. The nested
 * DadosFormulario keeps the amount to pay equal to the total minus the amount already paid, never
 * below zero, and gates the payment-document request.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.SubmitDialog;
import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2013.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.http.SubmitWebserviceRequest;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.filereader.DMRFile;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.gui.DMRSubmitDialog;
import pt.prirotia.taxClient.v2013.dmr.http.DocPagamentoUser;
import pt.prirotia.taxClient.v2013.dmr.util.DMRPrintSubmitReceipt;
import pt.prirotia.taxClient.v2013.dmr.util.DocPagamentoUtils;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.base.JMoneyTextField;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.SimpleLog;
import pt.opensoft.util.StringUtil;

/**
 * The calls run in this order: actionPerformed, submit, getNifsPasswordsDialog, submitTax, then
 * the timer callback, showResult and createResultOptionPane. Response code 98 re-enters
 * submit(false) for another attempt.
 */
public class DMRSubmitAction extends SubmitAction {

	private static final long serialVersionUID = 6114614513803692510L;

	/**
	 * The gap constants feed the GridLayout and BorderLayout vertical spacing of the receipt
	 * panel.
	 */
	private static final int VERTICAL_GAP_10 = 10;
	private static final int VERTICAL_GAP_20 = 20;
	private static final int LINE_LENGTH_75 = 75;

	private static final int NUM_COLS_1 = 1;
	private static final int NUM_COLS_2 = 2;
	
	/**
	 * The receipt grid uses this as its base row count and adds one row per returned user. The
	 * tips grid uses it directly.
	 */
	private static final int DEFAULT_NUM_ROWS_4 = 4;

	private static final String HTML_B_NBSP_NBSP = "<html><b>&nbsp;&nbsp;";

	/**
	 * Sets the Timer period in milliseconds between checks of the submission thread.
	 */
	private static final int PROGRESS_REFRESH_TIME = 500;
	
	private static final String TITLE_SUBMIT_RECEIPT = "Dados da Declaração DMR";
	public static final String RECEIPT_DATE = "  Data e Hora de Recepção:  ";
	public static final String RECEIPT_DECLID = "  Identificação da Declaração:  ";
	public static final String RECEIPT_YEAR_MONTH = "  Ano / Mês:  ";

	private static final String SUBMIT_PANEL_TITLE = "Submissão da Declaração DMR";

	/**
	 * These ids go into SubmitUser. getUserDescFromId maps TOC to the accountant label and every
	 * other id to the taxpayer label.
	 */
	private static final String SUJEITO_PASSIVO = "SPA";
	private static final String TOC = "TOC";

	private static final String LABEL_SUJEITO_PASSIVO = "Sujeito Passivo";
	private static final String LABEL_TOC = "Contabilista Certificado";

	/**
	 * isSubstitution compares anexoAT.t6.getF1() against this value.
	 */
	private static final int DECL_SUBS_ID = 2;
	
	/**
	 * Both users are built by getNifsPasswordsDialog and cleared by resetFinalFields. userTOC
	 * stays null when the declaration is not delivered by an accountant, and submitTax then sends
	 * only userSP.
	 */
	private SubmitUser userSP;
	private SubmitUser userTOC;

	/**
	 * When true, the online submit URLs are used and the guide page opens through the applet
	 * context instead of the desktop browser.
	 */
	private boolean isAppletOnline = false;
	private AppletContext appletContext;
	
	private Timer timer;

	private static final int TEXT_FIELD_SIZE = 17;
	private static final int MONEY_FIELD_SIZE = 14;

	private static final int RIGHT_PADDING = 35;

	/**
	 * Set from the receipt on a successful response, then handed to the payment-document action.
	 */
	private String declId;
	
	private DadosFormulario dadosFormulario;
	/**
	 * Computed once per click in actionPerformed, before any dialog opens. It chooses the "Doc.
	 * Pagamento" button over "Preencher guia" and the matching receipt sentence.
	 */
	private boolean canObtainDUC;
	
	private static final String RECEIPT_FRASE_1 = "A declaração foi submetida e provisoriamente aceite pela AT.";
	private static final String RECEIPT_FRASE_2 = "Deve imprimir esta informação, para poder utilizá-la em contactos posteriores com a Administração Fiscal.<br><br>";
	private static final String RECEIPT_FRASE_3 = "Para proceder ao pagamento do valor retido deverá seleccionar o botão 'Preencher guia'.";
	private static final String RECEIPT_FRASE_4 = "Para obter o Documento de Pagamento selecione o botão 'Doc. Pagamento'.";

	public DMRSubmitAction(Declaracao declaracao, Validator validator, AppletContext appletContext) {
		// The superclass receives null as its third argument. appletContext may also be null, and
		// openBrowser then falls back to the desktop browser.
		super(declaracao, validator, null);

		this.appletContext = appletContext;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {

		try {
			// The superclass handler runs first. A non-zero result from validate() is treated as
			// the presence of errors.
			super.actionPerformed(evt);

			validator.resetErrors();
			if (validator.validate() != 0) {
				DialogFactory.instance().showErrorDialog("<html><b>A declaração apresenta erros de preenchimento.</b>"
						+ "<br>Por favor, valide a declaração antes de proceder " + "à submissão.</html>");
			} else {
				// Verifica se existe NIF SP
				AnexoAT anexoAT = (AnexoAT) declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID);
				// Submission needs the rosto form and a non-zero t2.getF2(), because
				// getNifsPasswordsDialog turns that value into the taxpayer user.
				if (anexoAT != null && anexoAT.t2.hasF2 && anexoAT.t2.getF2() != 0) {
					canObtainDUC = DocPagamentoUtils.canObtainDUC(anexoAT.t3.getF1(), anexoAT.t3.getF2() - 1);
					submit(true);
				} else {
					DialogFactory.instance().
					showErrorDialog("<html><b>A declaração necessita de ter preenchido pelo menos o Nif do Sujeito Passivo.</b>"
							+ "<br>Por favor, preencha esse campo antes de submeter a declaração.</html>");
				}
			}
		} catch (Exception ex) {
			// Only exceptions raised before submitTax returns land here. showResult runs later
			// from the timer callback, outside this try.
			new DMREventExceptionsHandler().handle(ex);
		}
	}

	private void submit(boolean firstTime) throws IOException {
		// firstTime is true from the button and false when resubmitting after response code 98.
		// Cancelling the credentials dialog arrives as InterruptedException and ends the attempt
		// silently.
		try {
			getNifsPasswordsDialog(firstTime);
		} catch (InterruptedException e) {
			return;
		}

		if (!DialogFactory.instance().showYesNoDialog(
				"<html><b>A sua declaração será enviada para processamento central!</b>"
						+ "<br>Tem a certeza que quer continuar com a submissão da declaração?</html>")) {
			return;
		}

		submitTax();
	}

	/**
	 * Construir janela relativa aos Nifs e passwords
	 * */
	private void getNifsPasswordsDialog(boolean firstTime) throws InterruptedException {

		// The current date decides which of two sets of rules for table 7 applies in this dialog.
		DateTime now = new DateTime();
		
		// The flag is false only when the year, the month and the day all fall at or before the
		// fixed limit written in this condition. Any other year makes it true.
		boolean after28Fevereiro = (now.getYear() != 2013 || now.getMonth() != 1 || now.getDay() > 28) ? true :false;
		
		boolean hasTocOrRL = true;
		
		AnexoAT anexoAT = (AnexoAT) declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID);
		
		/*guardar dados do SP e ToC do Anexo AT*/
		if(firstTime && after28Fevereiro){
			resetFinalFields();
			userSP = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(anexoAT.t2.getF2()), null);
			
			if (anexoAT.t7.hasF1 && anexoAT.t7.getF1() != 0)
				userTOC = new SubmitUser(TOC, String.valueOf(anexoAT.t7.getF1()), null);
		}
		
		// Before the limit, users are rebuilt on every attempt. resetFinalFields already sets
		// userTOC to null. hasTocOrRL becomes false only when both t7 fields are absent or zero;
		// for example, getF1()==0 with hasF2 false gives false.
		if(!after28Fevereiro ){
			resetFinalFields();
			userSP = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(anexoAT.t2.getF2()), null);
			
			if((!anexoAT.t7.hasF1 || anexoAT.t7.getF1() == 0) && (!anexoAT.t7.hasF2 || anexoAT.t7.getF2() == 0)){
				userTOC=null;
				hasTocOrRL=false;
			}
		}		
		
		JPanel panel = null;
		
		// After the limit, the flag shown in the panel is whether a TOC user was created from t7.
		if (after28Fevereiro)
			panel = constructDialogPanel(userSP, userTOC != null, userTOC);
		else
			panel = constructDialogPanel(userSP, hasTocOrRL, userTOC);
		
		boolean valid = false;
		// Each continue re-checks !valid, which is still false, so the same panel reappears with
		// the user's typed values intact.
		do {

			Object[] options = { "Submeter", "Cancelar" };
			int questionSelected = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, 
					"Submissão da Declaração DMR",
					JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			
			// The index of the "Submeter" button equals OK_OPTION. "Cancelar" or closing the
			// window clears the users and throws, and submit treats the throw as a cancel.
			if (questionSelected != JOptionPane.OK_OPTION) {
				resetFinalFields();
				throw new InterruptedException("User cancelled");
			}

			/*guardar dados do SP e ToC do ecra*/

			String spPassword = getUserPassword(userSP.getId());
			
			
			// The taxpayer password is accepted either when isPasswordNecessary says none is
			// needed for this id or when it passes the length check.
			if (!isPasswordNecessary(userSP.getId()) || validPasswordLength(spPassword)) {

				userSP.setPassword(spPassword);

				// The accountant checks run in a fixed order: NIF present, NIF valid, NIF matches
				// table 7, password present, password length.
				if(isEntregueToc()){
					String nifToc = getNifToc();
					String passwordToc = getPasswordToc();

					if (StringUtil.isEmpty(nifToc)) {
						DialogFactory.instance().showErrorDialog("Por favor preencha o NIF do CC.");
						this.setNifTocFocus();
						continue;
					} else if (!SubmitTaxUtils.isNifValid(validator, nifToc)) {
						DialogFactory.instance().showErrorDialog("NIF do Sujeito CC inválido");
						this.setNifTocFocus();
						continue;

					} else {
						
						// After the limit, the typed NIF must equal String.valueOf(t7.getF1())
						// exactly, so 123456789 matches only the text "123456789". An empty or
						// zero t7 first field is always rejected.
						if(after28Fevereiro){
							if(anexoAT.t7.hasF1 && anexoAT.t7.getF1() != 0){
								//validar se o NIF declarado no quadro 7 coincide com o preenchido no momento da submissao
								if(!nifToc.equals(String.valueOf(anexoAT.t7.getF1()))){
									DialogFactory.instance().showErrorDialog("NIF do Sujeito CC diferente do declarado no Quadro 7.");
									this.setNifTocFocus();
									continue;
								}
							}else{
								//o NIF do CC tem de estar declarado no quadro 7
								DialogFactory.instance().showErrorDialog("NIF do Sujeito CC não declarado no Quadro 7.");
								this.setNifTocFocus();
								continue;
								
							}
						}else{
						
							//é obrigatorio o preenchimento de cc ou rl no quadro 7
							if(!hasTocOrRL){
								DialogFactory.instance().showErrorDialog("NIF do Sujeito CC ou NIF do Representante Legal não declarados no Quadro 7.");
								this.setNifTocFocus();
								continue;
							}
							else {
								//validar se o NIF preenchido difere de ambos os NIFs (CC e RL) declarados no quadro 7
								if(!(anexoAT.t7.hasF1 && anexoAT.t7.getF1() != 0 && nifToc.equals(String.valueOf(anexoAT.t7.getF1())))){
								
									// Rejected when the typed NIF matches neither the accountant
									// NIF nor the legal representative NIF present in table 7.
									if(!(anexoAT.t7.hasF2 && anexoAT.t7.getF2() != 0 && nifToc.equals(String.valueOf(anexoAT.t7.getF2())))){
										DialogFactory.instance().showErrorDialog("NIF do Sujeito CC tem de ser igual ao NIF do CC ou ao NIF do Representante Legal declarados no Quadro 7.");
										this.setNifTocFocus();
										continue;
									}
								}

							}	
						}
						if (StringUtil.isEmpty(passwordToc)) {
							DialogFactory.instance().showErrorDialog("Por favor preencha a Senha do CC.");
							this.setPasswordTocFocus();
							continue;
						} else if (!validPasswordLength(passwordToc)) {
							DialogFactory.instance().showErrorDialog("Senha do Sujeito CC inválida!");
							this.setPasswordTocFocus();
							continue;
						} else {
							// A missing userTOC is created from the typed NIF, which is always the
							// case before the limit because of the earlier reset. An existing
							// userTOC keeps its NIF from t7 and only receives the password.
							if (this.userTOC == null) {
								this.userTOC = new SubmitUser(TOC, nifToc, passwordToc);
							} else {
								userTOC.setPassword(passwordToc);
							}
						}
					}
				}else{
					//declaracao nao entregue pelo ToC
					userTOC=null;
					
				}
				// This is reached only when every check in this pass succeeded, and it ends the
				// loop.
				valid = true;
			} else {
				DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inválida!");
				setUserPasswordFocus(userSP);
			}
		} while (!valid);
	}

	@Override
	protected void resetFinalFields() {
		// The users are cleared before the superclass resets its own state.
		userSP = null;
		userTOC = null;
		super.resetFinalFields();
	}

	@Override
	public String getUserDescFromId(SubmitUser user) {

		// The null check lets a user without an id fall through to the taxpayer label.
		if (user.getId() != null && user.getId().equals(TOC)) {
			return LABEL_TOC;
		} else {
			return LABEL_SUJEITO_PASSIVO;
		}
	}

	/**
	 * Comunicacao com o servidor, incluindo construcao dos dados a enviar
	 * */
	private void submitTax() throws IOException {
		// The taxpayer is always added first, followed by the accountant when one is present.
		SubmitRequest submitRequest = new SubmitWebserviceRequest("v2013");
		submitRequest.addUser(userSP);
		
		if (userTOC != null){
			submitRequest.addUser(userTOC);
		}

		StringWriter data = new StringWriter();
		// The whole declaration is written to a StringWriter and sent as a single string.
		new DMRFile(declaracao).write(data);
		submitRequest.setDeclaracao(data.toString());
		submitRequest.setAppVersion(DMRApplicationParameters.APP_VERSION);

		final JDialog dialog = SubmitTaxUtils.submitDialog(statusCommunication_L);
		dialog.show();

		DialogFactory.instance().showWaitCursor();
		String url;

		// The test or production URL is chosen first. The online variant replaces it when running
		// as an online applet.
		url = (ApplicationParameters.isProduction()) ? DMRApplicationParameters.URL_SUBMIT_PROD : DMRApplicationParameters.URL_SUBMIT_TESTS;

		if (isAppletOnline) {
			url = (ApplicationParameters.isProduction()) ? 
					DMRApplicationParameters.URL_SUBMIT_ONLINE_PROD : DMRApplicationParameters.URL_SUBMIT_ONLINE_TESTS;

		}
		SimpleLog.log("Submetendo declaracao para " + url);
		final SubmitAction.SubmitTaxThread submitTaxThread = new SubmitAction.SubmitTaxThread(url, submitRequest);
		submitTaxThread.start();

		// The Timer fires on the Swing event thread every PROGRESS_REFRESH_TIME ms. Until the
		// thread completes it copies the thread's HTTP status into the label. On completion it
		// stops itself, re-enables the action, hides the progress dialog and shows the result.
		timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (submitTaxThread.isCompleted()) {
					DMRSubmitAction.this.setEnabled(true);
					DialogFactory.instance().dismissWaitCursor();
					timer.stop();
					dialog.hide();

					showResult(submitTaxThread);

				} else {
					statusCommunication_L.setText(submitTaxThread.getStatusDescHTTP());
				}
			}
		});
		timer.start();

		// Disabling the action keeps another click from starting a second submission while this
		// one is still running.
		setEnabled(false);
	}

	/**
	 * Resultado de submissao
	 * */
	private void showResult(final SubmitAction.SubmitTaxThread submitTaxThread) {

		// isSucessfull covers a completed exchange. The server's errorCode then selects the
		// branch.
		if (submitTaxThread.isSucessfull()) {

			SubmitResponse submitResponse = submitTaxThread.getSubmitResponse();
			int errorCode = submitResponse.getErrorCode();
			switch (errorCode) {
			case 0:
				// A zero code without a receipt is rejected as an invalid response. With a
				// receipt, the result dialog repeats until createResultOptionPane returns true.
				if (submitResponse.getSubmitReceipt() != null) {
					declId = submitResponse.getSubmitReceipt().getDeclId();
					JPanel panel = constructReceiptPanel(submitResponse.getSubmitReceipt());
					boolean close = false;
					while (!close) {
						close = createResultOptionPane(panel, submitResponse);
					}
				} else {
					throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
				}

				break;
			// Codes 96 and 97 show the same unavailability message together with the returned
			// errors.
			case 96:

				JPanel panelInvalid = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelInvalid,
						"Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			case 97:

				JPanel panelException = SubmitTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelException,
						"Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			case 98:

				// After code 98 the errors are shown and submit(false) reopens the credentials
				// dialog for a new send. An IOException from that call is rethrown as
				// IllegalStateException.
				SubmitDialog dialog = DMRSubmitDialog.getErrorSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()),
						submitResponse.getErrors());
				dialog.setVisible(true);
				try {
					submit(false);
				} catch (Exception e) {
					throw new IllegalStateException(e.getMessage());
				}
				break;
			case 99:

				// Code 99 only shows the errors and does not retry.
				SubmitDialog dialogNOK = DMRSubmitDialog.getErrorSubmitDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()),
						submitResponse.getErrors());
				dialogNOK.setVisible(true);
				break;
			default:
				JPanel panelDefaultException = SubmitTaxUtils.constructErrorsPanel("Código de Resposta desconhecido. Por favor tente mais tarde.", submitResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException,
						"Falha na Submissão", JOptionPane.ERROR_MESSAGE);
				break;
			}
		} else {
			// A malformed URL is rethrown. Other failures become an error dialog with a message
			// chosen by exception type.
			if (submitTaxThread.getException() instanceof MalformedURLException) {
				throw new RuntimeException("Url Inválido [" + submitTaxThread.getException().toString() + "]");
			} else {
				String message = null;
				// ConnectionTimeoutException is checked before IOException so that it gets its own
				// timeout message even if it is also an IOException.
				if (submitTaxThread.getException() instanceof ConnectionTimeoutException) {
					message = "<html><b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b>"
							+ "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)"
							+ "<br>Por favor, tente novamente.</html>";
				} else if (submitTaxThread.getException() instanceof IOException) {
					message = "<html><b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b>"
							+ "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)"
							+ "<br>Por favor, tente novamente.</html>";
				} else {
					message = "<html><b>Ocorreu um erro na submissão da Declaração.</b><br>Por favor, tente novamente.</html>";
				}
				DialogFactory.instance().showErrorDialog(message);
			}
		}
	}

	/**
	 * Resultado do envio: Impressão, Imposto por pagar ou Fechar
	 */
	private boolean createResultOptionPane(JPanel panel, SubmitResponse submitResponse) {
		// Returning true closes the receipt loop in showResult. Index 0 prints and keeps the
		// dialog open. Index 1 either opens the guide page and closes, or shows the
		// payment-document form and stays open. Any other result, including a closed window,
		// closes.
		Object[] options = null;
		
		if (canObtainDUC) {
			options = new Object[] { "Imprimir", "Doc. Pagamento", "Fechar" 
			};	
		} else {
			options = new Object[] { "Imprimir", "Preencher guia", "Fechar" 
			};	
		}

		int resultQuestion = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, 
				TITLE_SUBMIT_RECEIPT,
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,
				options[0]);

		if (resultQuestion == 0) {
			DMRPrintSubmitReceipt.print(this, submitResponse.getSubmitReceipt());
			return false;
		} else if (resultQuestion == 1){ 
			if (!canObtainDUC) {
				String urlPreencherGuia = getUrlGuias(submitResponse.getSubmitReceipt());
				openBrowser(urlPreencherGuia, isAppletOnline);
				return true;
			} else { 
				showDocPagamentoForm();
				return false;
			}
		} else {
			
			return true;
		}
	}

	private JPanel constructReceiptPanel(SubmitReceipt receipt) {
		// The grid has one row per returned user plus the base rows. For example, two users give 6
		// rows of 2 columns: the users first, then year/month, the declaration id and the
		// reception date.
		int numberUsers = (receipt.getUsers() != null) ? receipt.getUsers().size() : 0;
		
		JPanel panel = new JPanel(new GridLayout(DEFAULT_NUM_ROWS_4+numberUsers, NUM_COLS_2, 0, VERTICAL_GAP_10));
		panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		if (receipt.getUsers() != null) {
			for (Iterator iter = receipt.getUsers().iterator(); iter.hasNext();) {
				SubmitUser submitUser = (SubmitUser) iter.next();
				panel.add(new JLabel(HTML_B_NBSP_NBSP + getUserDescFromId(submitUser) + ": </b></html>"));
				panel.add(new JLabel(submitUser.getNif()));
			}
		}
		panel.add(new JLabel(HTML_B_NBSP_NBSP + RECEIPT_YEAR_MONTH + "</b></html>"));
		panel.add(new JLabel(receipt.getYear() + " / " + receipt.getMonth()));

		panel.add(new JLabel(HTML_B_NBSP_NBSP + RECEIPT_DECLID + "</b></html>"));
		panel.add(new JLabel(receipt.getDeclId()));

		panel.add(new JLabel(HTML_B_NBSP_NBSP + RECEIPT_DATE + "</b></html>"));
		panel.add(new JLabel(receipt.getDate().format()));

		// The tips grid holds three sentences. The last one matches the button that
		// createResultOptionPane will offer.
		JPanel tips = new JPanel(new GridLayout(DEFAULT_NUM_ROWS_4, NUM_COLS_1));
		tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_1, true, LINE_LENGTH_75));
		tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_2, false, LINE_LENGTH_75));
		
		if (canObtainDUC) {
			tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_4, true, LINE_LENGTH_75));
		}
		else {
			tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_3, true, LINE_LENGTH_75));
		}

		JPanel fullPanel = new JPanel(new BorderLayout(0, VERTICAL_GAP_20));
		fullPanel.add(panel, BorderLayout.NORTH);
		fullPanel.add(tips, BorderLayout.CENTER);
		return fullPanel;
	}

	public void setAppletOnline(boolean isAppletOnline) {
		this.isAppletOnline = isAppletOnline;
	}

	private String getUrlGuias(SubmitReceipt submitReceipt) {
		// The template receives, in order, nif, nifCliente and declid.
		String urlTemplate = (ApplicationParameters.isProduction()) ? DMRApplicationParameters.URL_PREENCHER_GUIA_PROD
				: DMRApplicationParameters.URL_PREENCHER_GUIA_TESTS;

		String declid = submitReceipt.getDeclId();
		String nif = "";
		String nifCliente = "";

		// With two or more users, nif is the second user and nifCliente the first. For example,
		// users [A, B] give format(template, B, A, id). With one user, nifCliente stays empty. At
		// least one user is required, or get(0) throws.
		if (submitReceipt.getUsers().size() > 1) {
			nif = ((SubmitUser) submitReceipt.getUsers().get(1)).getNif();
			nifCliente = ((SubmitUser) submitReceipt.getUsers().get(0)).getNif();
		} else {
			nif = ((SubmitUser) submitReceipt.getUsers().get(0)).getNif();
		}

		return String.format(urlTemplate, nif, nifCliente, declid);
	}

	private void openBrowser(String urlPreencherGuia, boolean newBrowser){
		String errorAbrirBrowser = "<html>Ocorreu um erro na abertura do browser</html>";
		// Inside an applet with a context, the page replaces the current frame through "_self".
		// Otherwise the desktop browser opens it. Any failure to open shows the same error dialog.
		if (isAppletOnline && appletContext != null) {
			try {
				appletContext.showDocument(new URL(urlPreencherGuia), "_self");
			} catch (Exception evt) {
				DialogFactory.instance().showErrorDialog(errorAbrirBrowser);
			}
		} else {
			try {
				Desktop.getDesktop().browse(new URI(urlPreencherGuia));
			} catch (IOException e1) {
				DialogFactory.instance().showErrorDialog(errorAbrirBrowser);
			} catch (URISyntaxException e2) {
				DialogFactory.instance().showErrorDialog(errorAbrirBrowser);
			}
		}
	}

	/*DOC PAGAMENTO*/

	/** Constrói o painel com a informação sobre a Declaração. */
	private JPanel createDataPanel() {
		// The grid has 8 rows and 2 columns. Each title is paired with an empty label so that
		// every row keeps two cells. dadosFormulario must already exist.
		JPanel dataPanel = new JPanel(new GridLayout(8, 2, 2, 3));

		dataPanel.add(createTitle("Dados da declaração"));
		dataPanel.add(new JLabel(""));

		dataPanel.add(createPaddingLabel("Tipo de declaração: "));
		dataPanel.add(createFieldPanel(dadosFormulario.tipoDecl));

		dataPanel.add(createPaddingLabel("Total da declaração: "));
		dataPanel.add(createFieldPanel(dadosFormulario.total));

		dataPanel.add(createTitle("Dados referentes à última declaração enviada"));
		dataPanel.add(new JLabel(""));

		dataPanel.add(createPaddingLabel("Imposto pago relativo ao período: "));
		dataPanel.add(createFieldPanel(dadosFormulario.pago));

		dataPanel.add(createTitle("Imposto a entregar"));
		dataPanel.add(new JLabel(""));

		dataPanel.add(createPaddingLabel("Montante a pagar: "));
		dataPanel.add(createFieldPanel(dadosFormulario.aPagar));

		return dataPanel;
	}

	private static JMoneyTextField createMoneyTextField(String tooltipText, DocumentListener listener) {
		// The document listener is attached before the field is disabled. Fields start disabled,
		// and callers enable them where needed.
		JMoneyTextField field = new JMoneyTextField();
		field.setToolTipText(tooltipText);
		field.setColumns(MONEY_FIELD_SIZE);
		if (listener != null)
			field.getDocument().addDocumentListener(listener);
		disable(field);
		return field;
	}

	private static JTextField createTipoDeclField(boolean isSubstitution) {
		JTextField field = new JTextField();
		field.setColumns(TEXT_FIELD_SIZE);
		field.setHorizontalAlignment(JTextField.CENTER);
		if (isSubstitution)
			field.setText("Declaração de substituição");
		else
			field.setText("Primeira declaração");
		disable(field);
		return field;
	}

	private static void disable(JTextField field) {
		field.setEnabled(false);
		// Disabled fields also get a grey background. enable restores white.
		field.setBackground(Color.decode("#E2E2E2"));
	}

	private static void enable(JTextField field) {
		field.setEnabled(true);
		field.setBackground(Color.white);
	}

	private static JLabel createTitle(String text) {
		return new JLabel("<html><b>" + text + "</b></html>");
	}

	private JLabel createPaddingLabel(String text) {
		return new JLabel("   " + text);
	}

	private static JPanel createFieldPanel(Component campo) {
		// The field is right-aligned, and RIGHT_PADDING keeps it clear of the panel's right edge.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel.add(campo);
		panel.setBorder(new EmptyBorder(0, 0, 0, RIGHT_PADDING));
		return panel;
	}

	private static int showDataDialog(JPanel painelPrincipal) {
		// The returned index is 0 for "Doc. Pagamento" and 1 for "Fechar".
		return showDialog(painelPrincipal, new Object[] { "Doc. Pagamento", "Fechar" 
		}, "Doc. Pagamento");
		
	}

	private static int showDialog(JPanel painelPrincipal, Object[] buttons, String initialValue) {

		String title = "Dados auxiliares para o Documento de Pagamento - Apuramento do Imposto";

		int resultButton = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(),painelPrincipal,title,
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
				IconFactory.getIconBig(GUIParameters.APPLICATION_ICON),
				buttons, initialValue);
		return resultButton;
	}

	/** Mostra o formulário de introdução de Dados referentes à Declaração. */
	private void showDocPagamentoForm() {

		// A fresh form is built each time. The explicit updateValue fills aPagar whether or not
		// the constructor's setValue calls raised document events.
		dadosFormulario = new DadosFormulario();
		dadosFormulario.updateValue();

		JPanel dataPanel = createDataPanel();

		// The same panel reappears until validate passes, so edits to the paid amount are kept.
		// "Fechar" or closing the window abandons the request.
		do {
			int option = showDataDialog(dataPanel);
			if (option == JOptionPane.CLOSED_OPTION || option == 1  /* nao submeter */)
				return;
		} while (!dadosFormulario.validate());

		// The credentials reuse the NIFs and passwords given at submission. userSP must already be
		// set by getNifsPasswordsDialog.
		DocPagamentoUser sp = new DocPagamentoUser(SUJEITO_PASSIVO, userSP.getNif(),userSP.getPassword());
		
		DocPagamentoUser toc = null;
		if (userTOC != null) {
			toc = new DocPagamentoUser(TOC, userTOC.getNif(), userTOC.getPassword());
		}
		
		DMRConsultaDocPagamentoAction action = new DMRConsultaDocPagamentoAction(sp, toc,
				declId, 
				dadosFormulario,
				initialValues,
				DMRApplicationParameters.isProduction(),
				isAppletOnline);

		
		action.getDocPagamentoForm();
	}

	/**
	 * This class is registered as a DocumentListener on pago only, so editing the paid amount
	 * recomputes aPagar.
	 */
	class DadosFormulario implements ActionListener, DocumentListener {

		AnexoAT anexoAT;

		JTextField tipoDecl;
		JMoneyTextField total;
		JMoneyTextField pago;
		JMoneyTextField aPagar;

		DadosFormulario() {
			anexoAT = (AnexoAT) declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID);

			tipoDecl = createTipoDeclField(isSubstitution());
			total = createMoneyTextField("imposto total", null);
			pago = createMoneyTextField("imposto pago", this);
			aPagar = createMoneyTextField("imposto a entregar", null);

			// Valor que é automaticamente colocado na tabela visual.
			long valorTotal = getDeclTotalValue();

			if (valorTotal < 0)
				total.setValue("0");
			else
				total.setValue(String.valueOf(valorTotal));

			// A missing t3 second field becomes -1 before the comparison. When the value matches
			// the constant and the declaration is not a substitution, the paid field stays blank
			// and locked. Otherwise it is blank and editable.
			boolean isMesSemValorJaPago =
					DMRApplicationParameters.DUC_MONTH_WITHOUT_VALOR_JA_PAGO == (anexoAT.t3.hasF2 ? anexoAT.t3.getF2() : (byte) -1);
			
			if (isMesSemValorJaPago && !isSubstitution()) {
				disable(pago);
				pago.setValue("");
			} else {
				pago.setValue("");
				enable(pago);
			}
		}

		private long getDeclTotalValue() {
			// Values that are not present count as zero in the sum.
			long retencaoIRS = 0, retencaoSobretaxa = 0;
			if (anexoAT.t4.hasF417)
				retencaoIRS = anexoAT.t4.getF417();
			if (anexoAT.t4.hasF420)
				retencaoSobretaxa = anexoAT.t4.getF420();
			return retencaoIRS + retencaoSobretaxa;
		}

		/* ActionListener Implementation */
		public void actionPerformed(ActionEvent e) {
			updateValue();
		}

		public boolean isSubstitution() {
			return (anexoAT.t6.getF1() == DECL_SUBS_ID);
		}

		/* DocumentListener Implementation */
		public void insertUpdate(DocumentEvent e) {
			updateValue();
		}

		public void removeUpdate(DocumentEvent e) {
			updateValue();
		}

		public void changedUpdate(DocumentEvent e) {
			updateValue();
		}

		private void updateValue() {
			// An empty paid field counts as 0. For example, a total of 1500 and 400 paid give
			// 1100; 2000 paid gives 0, because the result never goes below zero.
			long impostoPago = 0;
			if (!StringUtil.isEmpty(pago.getValue())) {
				impostoPago = Long.parseLong(pago.getValue());
			}
			long valorAdicional = Long.valueOf(total.getValue());
			valorAdicional -= impostoPago;
			if (valorAdicional < 0) {
				valorAdicional = 0;
			}
			aPagar.setValue(Long.toString(valorAdicional));
		}

		public boolean validate() {
			boolean result = true;
			List<String> errors = new ArrayList<String>();
			// An empty or non-positive amount to pay means there is no payment document. The error
			// is shown here, and showDocPagamentoForm asks again.
			if (StringUtil.isEmpty(aPagar.getValue()) || Long.parseLong(aPagar.getValue()) <= 0) {
				errors.add("Documento de pagamento inexistente. O valor do imposto a entregar é igual a zero.");
				result = false;
			}

			if (!result) {
				DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(errors));
			}
			return result;
		}
	}
}
