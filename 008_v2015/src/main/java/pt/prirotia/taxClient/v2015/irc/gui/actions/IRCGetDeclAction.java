/*
 * Fetches a Modelo 22 corporate tax declaration from the tax authority's pre-fill web service and
 * opens the result in the editor. getDeclTax builds the request from the taxpayer, accountant and
 * extra flags given to the constructor. It runs the request on a background thread and polls it
 * with a Swing timer. showResult then turns the response code into a new declaration or an error
 * dialog. Almost every failure path ends by reopening the new-file wizard through wizardAction, so
 * the user can try again. The remaining methods build the labels, receipt panel and initial values
 * the superclass and the wizard use.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.prirotia.taxClient.v2015.common.gui.GetDeclDialog;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.GetDeclAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.http.GetDeclReceipt;
import pt.prirotia.taxClient.v2015.common.http.GetDeclResponse;
import pt.prirotia.taxClient.v2015.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2015.common.http.GetDeclWebserviceRequest;
import pt.prirotia.taxClient.v2015.common.util.GetDeclTaxUtils;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.gui.IRCGetDeclDialog;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public class IRCGetDeclAction extends GetDeclAction {

	/**
	 * Polling period in milliseconds for the timer that watches the background request.
	 */
	private static final int PROGRESS_REFRESH_TIME = 500;

	private static final String TITLE_GET_DECL_RECEIPT_PROD = "Dados da Declaração Modelo 22 de IRC";
	private static final String TITLE_GET_DECL_RECEIPT_TEST = "Dados da Declaração Modelo 22 de IRC (testes)";
	private static final String NO_PP_RECEIPT_FRASE = "Não existe informação para pré-preencher a sua declaração, nem foi encontrada nenhuma declaração previamente submetida.";
	public static final String PP_LOAD_OK_MESSAGE_1 = "A sua declaração foi pré-preenchida com os elementos fornecidos pelas suas Entidades Pagadoras.";
	public static final String PP_LOAD_OK_MESSAGE_2 = "No caso de verificar alguma incorrecção, é de sua responsabilidade proceder à respectiva rectificação (acrescentar, alterar ou eliminar).";
	public static final String PP_LOAD_EXCEPTION_MESSAGE = "Por motivos de ordem técnica o pré-preenchimento não está disponível.";

	/**
	 * User ids recognised by getUserDescFromId; any other id is rejected there.
	 */
	private static final String SUJ_PASS = "SPA";
	private static final String TOC = "TOC";

	/**
	 * Keys under which the four constructor flags are sent as additional information in the
	 * request.
	 */
	public static final String IRC_TOC_AUTORIZADO_TAG = "AuthTOC";
	public static final String IRC_SP_NAO_RESID_SEM_ESTAB = "SPNaoResidSemEstab";
	public static final String IRC_DECL_GRUPO = "declGrupo";
	public static final String PET_VALUE_SELECT = "petValueSelect";

	private static final String RECEIPT_SP = "Sujeito Passivo";
	private static final String RECEIPT_TOC = "Técnico Oficial de Contas";
	
	public static final String RECEIPT_STATUS = "Estado Actual da Declaração";
	
	/**
	 * Each pair below maps a one-character status code to the text getDescStatus shows; codes "2"
	 * and "5" both show "Submetida".
	 */
	public static final String STATUS_Z = "Com pré-preenchimento";
	public static final String COM_PRE_PREENCHIMENTO = "Z";
	public static final String STATUS_0 = "Inciada";
	public static final String INIT = "0";
	public static final String STATUS_1 = "Em preenchimento";
	public static final String EM_PREENCH = "1";
	public static final String STATUS_P = "Pré-submetida";
	public static final String PRE_SUBMETIDA = "P";
	
	public static final String STATUS_2 = "Submetida";
	public static final String SUBMETIDA = "2";
	public static final String STATUS_3 = "Aceite";
	public static final String ACEITE = "3";
	public static final String STATUS_4 = "Com erros";
	public static final String COM_ERROS = "4";
	public static final String STATUS_5 = "Submetida";
	public static final String ENVIADA = "5";
	public static final String STATUS_9 = "Anulada";
	public static final String ANULADA = "9";		
	public static final String STATUS_NULL = "Nova";
	
	public static final String RECEIPT_YEAR = "Ano do Exercício";
	
	public static final String NIF_NULL = "000000000";

	/**
	 * Kept here as well as in the superclass because getDeclTax and constructReceiptPanel read
	 * them directly; resetFinalFields clears only these copies.
	 */
	private GetDeclUser userSP;
	private GetDeclUser userTOC;
	private String exercicio;
	/**
	 * Shared between getDeclTax and the anonymous listener, which stops it through this field once
	 * the request completes.
	 */
	private Timer timer;
	private WizardIRCNewFileAction wizardAction;
	
	private boolean isProduction;

	/**
	 * Passed unchanged as additional information under the matching tag keys; null values are
	 * handed on as they are.
	 */
	private String tocAutorizado;
	private String nResSemEstabEstavel;
	private String declGrupo;
	private String periodoEspecialTributacao;

	
	/**
	 * Passes the common arguments to the superclass and keeps its own copies of the ones this
	 * class reads; novoAction is the wizard reopened after a failure.
	 */
	public IRCGetDeclAction(Titleable parentFrame,
			DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, WizardIRCNewFileAction novoAction,
			Map initialValues, String exercicio, GetDeclUser userSP, GetDeclUser userTOC, String tocAutorizado,
			String nResSemEstabEstavel, String declGrupo, String periodoEspecialTributacao, boolean isProduction) {
		super(parentFrame, declaration, saveFileAction, initialValues,
				exercicio, userSP, userTOC);
		this.exercicio = exercicio;
		this.userSP = userSP;
		this.userTOC = userTOC;
		this.wizardAction = novoAction;

		this.tocAutorizado = tocAutorizado;
		this.nResSemEstabEstavel = nResSemEstabEstavel;
		this.declGrupo = declGrupo;
		this.periodoEspecialTributacao = periodoEspecialTributacao;
		this.isProduction = isProduction;
	}

	/**
	 * The superclass step runs first, then the request; any exception from either one is shown
	 * through the IRC exception handler rather than reaching Swing.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);
			getDecl();
		} catch (Exception ex) {
			(new IRCEventExceptionsHandler()).handle(ex);
		}
	}
	
	/**
	 * An InterruptedException is treated as a user cancel and ends quietly; other exceptions pass
	 * up to actionPerformed.
	 */
	public void getDecl() throws Exception{
		try {
			getDeclTax();
		} catch (InterruptedException ex) {
			// user cancelled
		}
	}

	/**
	 * Clears only this class's user references, so a later getDeclTax built from them sends no
	 * accountant user.
	 */
	protected void resetFinalFields(){
		userSP = null;
		userTOC = null;
	}
	
	
	
	/**
	 * Runs on the event thread and returns at once; the result is handled later by the timer
	 * listener, not by this method.
	 */
	private void getDeclTax() throws Exception {
		GetDeclWebserviceRequest getDeclRequest = new GetDeclWebserviceRequest(IRCApplicationParameters.DECL_VERSION);
		getDeclRequest.setAppVersion(IRCApplicationParameters.APP_VERSION);
		// The taxpayer is always added, while the accountant is added only when one was given.
		getDeclRequest.addUser(userSP);
		if (userTOC != null)
			getDeclRequest.addUser(userTOC);
		getDeclRequest.setExercicio(exercicio);
		getDeclRequest.addAditionalInformation(IRC_TOC_AUTORIZADO_TAG, tocAutorizado);
		getDeclRequest.addAditionalInformation(IRC_SP_NAO_RESID_SEM_ESTAB, nResSemEstabEstavel);
		getDeclRequest.addAditionalInformation(IRC_DECL_GRUPO, declGrupo);
		getDeclRequest.addAditionalInformation(PET_VALUE_SELECT, periodoEspecialTributacao);
		
		// The wait dialog's label is the same statusCommunication_L that the timer updates with
		// the HTTP status while the thread runs.
		final JDialog dialog = GetDeclTaxUtils.getDeclDialog(statusCommunication_L, ApplicationParameters.isProduction());
		dialog.show();
		DialogFactory.instance().showWaitCursor();
		
		String url = IRCApplicationParameters
                .getUrlPrePreenchimento();

		//Cria uma nova thread para correr o getInfo de fundo
		final GetDeclTaxThread getDeclTaxThread = new GetDeclTaxThread(url, getDeclRequest);
		getDeclTaxThread.start();

		// Inicializa um timer para verificar o processo de actualizçao de 500
		// em 500 milisegundos
		timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// On completion the action is re-enabled and the cursor, timer and dialog are
				// cleared before showResult runs, so a dialog or exception from showResult cannot
				// leave the wait state behind.
				if (getDeclTaxThread.isCompleted()) {
					setEnabled(true);
					DialogFactory.instance().dismissWaitCursor();
					timer.stop();
					dialog.hide();
					try {
						showResult(getDeclTaxThread);
					} catch (RuntimeException ex) {
						// A bad request or reply is reported, then the wizard opens again.
						(new IRCEventExceptionsHandler()).handle(ex);
						try {
							wizardAction.obtemDeclaracao();
						} catch (Exception e2) {
							return;
						}
					}
				} else {
					// While the thread is still running, each tick refreshes the status text with
					// the thread's current HTTP status description.
					statusCommunication_L.setText(getDeclTaxThread
							.getStatusDescHTTP());
				}
			}
		});
		timer.start();

		// Desabilita a accao enquanto decorre o pedido
		setEnabled(false);

	}

	/**
	 * Handles a successful reply by its error code: 0 and 1 open a declaration, and the other
	 * codes show a dialog and reopen the wizard. A failed thread is rethrown or shown as a
	 * communication error.
	 */
	private void showResult(GetDeclTaxThread getDeclTaxThread) {

		if (getDeclTaxThread.isSucessfull()) {
			GetDeclResponse getDeclResponse = getDeclTaxThread.getDeclResponse();
			int errorCode = getDeclResponse.getErrorCode();
			
			String decl;

			switch (errorCode) {
			// Code 0 carries pre-fill data; an unreadable reply or empty data shows a warning and
			// reopens the wizard instead of opening a declaration.
			case 0:
		        
		        try {
		          decl = getDeclResponse.getGetPPDecl().getPPDecl();
		        } catch (IOException ioex) {
		          
		          JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel(
		                  "Resposta recebida num formato desconhecido",
		                  getDeclResponse.getErrors());
		          
		          JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
		                  panelUnAuthorized,
		                  "Falha na Obtenção da Declaração, Devido a Formato Desconhecido",
		                  JOptionPane.WARNING_MESSAGE);
		          try {
		        	  wizardAction.obtemDeclaracao();
		          } catch (Exception e2) {
		        	  return;
		          }		                     
		          // Inside the catch this break leaves the whole switch, so the empty-data check
		          // below is skipped.
		          break;
		        }
		        
		        if (StringUtil.isEmpty(decl)) {
		          JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel(
		                  "Pré-preenchimento não disponível devido a dados insuficientes",
		                  getDeclResponse.getErrors());

		          JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
		                  panelUnAuthorized,
		                  "Falha na Obtenção de Dados para o Pré-Preencher a Declaração",
		                  JOptionPane.WARNING_MESSAGE);
		          try {
		        	  wizardAction.obtemDeclaracao();
		          } catch (Exception e2) {
		        	  return;
		          }		                    
		          break;
		        }
		        
		        /**
		        * Correu tudo bem com o PrePreenchimento.
		        * Mandamos criar uma nova declaracao e popular la os 
		        * campos com os valores recebidos da AT.
		        */
		        
		        Map initialValues2 = new HashMap();
						
		        initialValues2.put("Impressos", decl);
		        initialValues2.put("fillDecl", String.valueOf(errorCode));
		        
		        IRCNewFileAction ircNewFile = new IRCNewFileAction(parentFrame,
		                        declaracao, null, initialValues2);
		        ircNewFile.initDeclaration();
		        break;
      			// Code 1 returns an existing declaration, and its status is added as "declStatus"
      			// alongside the data and "fillDecl" "1".
      			case 1:
        
      			try {
      				decl = getDeclResponse.getGetPPDecl().getPPDecl(); 
      				String status = getDeclResponse.getGetPPDecl().getStatus();

      				initialValues2 = new HashMap();
						
      				initialValues2.put("Impressos", decl);
      				initialValues2.put("fillDecl", String.valueOf(errorCode));
      				initialValues2.put("declStatus", status);

      				ircNewFile = new IRCNewFileAction(parentFrame,
	                        declaracao, null, initialValues2);
      				ircNewFile.initDeclaration();
      				// This break and the one in the catch both end the case, so code 1 never falls
      				// into code 95.
      				break;
        
      			} catch (IOException ioex) {
          
      				JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel(
	                  "Resposta recebida num formato desconhecido",
	                  getDeclResponse.getErrors());

      				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
	                  panelUnAuthorized,
	                  "Falha na Obtenção da Declaração, Devido a Formato Desconhecido",
	                  JOptionPane.WARNING_MESSAGE);
      				try {
      					wizardAction.obtemDeclaracao();
      				} catch (Exception e2) {
      					return;
      				}		                    
      				break;
      			}
			/**
			* Erro devolvido pelo servidor com mensagem descritiva.
			*/
			 case 95:               
		          // Code 95 shows the server's own message in the IRC error dialog; the list is
		          // built only when the message is not empty.
		          String message = getDeclResponse.getGetPPDecl().getMessage();
		          
		          ArrayList exceptionMessage = null;
		          if (!StringUtil.isEmpty(message)) {
		            exceptionMessage = new ArrayList(0);
		            exceptionMessage.add(message);
		          }
		          
		          // A code-95 reply without a message is treated as a malformed reply. The
		          // exception leaves showResult and goes up to the timer listener, which reports
		          // it and reopens the wizard.
		          if (ListUtil.isEmpty(exceptionMessage)) {
		            throw new IllegalStateException(
		                    "Falha no processamento dos parametros contidos no pedido do lado do servidor");
		          }
		          
		            // Shown with setVisible rather than a JOptionPane; the wizard reopens once
		            // setVisible returns.
		            GetDeclDialog dialog = IRCGetDeclDialog.getErrorGetDeclDialog(
		                  	(JFrame)DialogFactory.getDummyFrame(), exceptionMessage);
		            dialog.setVisible(true);
		          	try {
		          		wizardAction.obtemDeclaracao();
		          	} catch (Exception e2) {
		          		return;
		          	}		                     
		            break;
			
		          /**
		           * Sistema central temporariamente indisponivel.
		           */
      			
      			case 96:
      
      				// Codes 96 and 97 differ only in text: 96 reports a temporary outage, and 97
      				// reports the central system as down.
      				JPanel panelInvalid = GetDeclTaxUtils.constructErrorsPanel(
      					"Sistema central indisponível temporariamente. Por favor tente mais tarde.",
      					getDeclResponse.getErrors());
      				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
      					panelInvalid, "Falha na Obtenção da Declaração",
      					JOptionPane.ERROR_MESSAGE);
      				try {
      					wizardAction.obtemDeclaracao();
      				} catch (Exception e2) {
      					return;
      				}
      				        
      				break;
			
			        /**
			        * Sistema central indisponivel.
			        */
			        case 97 :
			          
			          JPanel panelException = GetDeclTaxUtils.constructErrorsPanel(
			          "Sistema central indisponível. Por favor tente mais tarde.",
			          getDeclResponse.getErrors());
			          JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
			          panelException,
			          "Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
			          try {
			        	  wizardAction.obtemDeclaracao();
			          } catch (Exception e2) {
			        	  return;
			          }		                    
			          break;
			
			/**
			* Codigo de erro associado a uma falha na autenticacao.
			*/
			case 98:
          
      			// For authentication failures the panel lists the reply's own message instead of
      			// getErrors().
      			JPanel panelUnAuthorized1 = GetDeclTaxUtils.constructErrorsPanel(
      	              "Erro de Autenticação: ",
      	               ListUtil.toList(new String[]{getDeclResponse.getGetPPDecl().getMessage()}));
			                            		
      			JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
      	              panelUnAuthorized1,
      	              "Falha na Obtenção da Declaração",
      	              JOptionPane.WARNING_MESSAGE);
      			try {
      				wizardAction.obtemDeclaracao();
      			} catch (Exception e2) {
      				return;
      			}		                    
      			break;
			
			/**
			* Pre-preenchimento indisponivel.
			*/
			case 99:
		          
		        // Code 99 ignores the reply's errors and shows the fixed PP_LOAD_EXCEPTION_MESSAGE
		        // text.
		        JPanel panelNOK = GetDeclTaxUtils.constructErrorsPanel(
                "Pré-Preenchimento indisponível",
                ListUtil.toList(new String[]{PP_LOAD_EXCEPTION_MESSAGE}));
		          
		        JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
		                panelNOK,
		                "Falha na Obtenção da Declaração",
		                JOptionPane.WARNING_MESSAGE);
		        try {
		        	wizardAction.obtemDeclaracao();
		        } catch (Exception e2) {
		        	return;
		        }		                    
		        break;
		        
		
		/**
		* Default code, para codigos que nao sejam reconhecidos.
		*/
			default :
        
				// Any code not listed above, for example 2 or 94, gets this generic error and the
				// wizard again.
				JPanel panelDefaultException = 
					GetDeclTaxUtils.constructErrorsPanel(
					"Código de Resposta desconhecido. Por favor tente mais tarde.",
					getDeclResponse.getErrors());
				JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
					panelDefaultException,
					"Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
				try {
					wizardAction.obtemDeclaracao();
				} catch (Exception e2) {
					return;
				}	
				break;
      		}
			
		} else {

			// These three exception types are rethrown unchecked so the timer listener reports
			// them through the exception handler and reopens the wizard; all other exceptions get
			// a user message here.
			if (getDeclTaxThread.getException() instanceof MalformedURLException
					|| getDeclTaxThread.getException() instanceof IllegalStateException
					|| getDeclTaxThread.getException() instanceof JDOMException) {
				throw new RuntimeException("GetDeclTaxThreadException:"
						+ getDeclTaxThread.getException().toString());
			}
			
			String message;
			// The timeout test comes before the IOException test, so a timeout gets its own text
			// in either case; only the timeout and IOException texts suggest checking the proxy
			// settings.
			if(getDeclTaxThread.getException() instanceof ConnectionTimeoutException)
				message = "<html><b>Ocorreu um erro na obtenção da Declaração (Expirou o tempo de Comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
			else if (getDeclTaxThread.getException() instanceof IOException)
				message = "<html><b>Ocorreu um erro na obtenção da Declaração (Problemas de comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
			else 
				message = "<html><b>Ocorreu um erro na obtenção da Declaração.</b><br>Por favor, tente novamente.</html>";

			DialogFactory.instance().showErrorDialog(message);
			try {
				wizardAction.obtemDeclaracao();
			} catch (Exception e) {
				return;
			}
		}
	}

	/**
	 * Constroi painel com o resultado do getDecl final.
	 * 
	 * @param receipt
	 * @return painel com os dados da declaracao
	 */
	private JPanel constructReceiptPanel(GetDeclReceipt receipt) {
		// Four rows of two columns: taxpayer, optional accountant, year and status; without an
		// accountant only three rows are filled.
		JPanel panel = new JPanel(new GridLayout(4, 2, 0, 10));
		JEditorPane innerpane = null;
		panel
				.setBorder(new LineBorder(UIManager
						.getColor("Label.color")));
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;Sujeito Passivo:</b></html>"));
		panel.add(new JLabel(receipt.getNifA()));
		if (userTOC != null) {
			panel.add(new JLabel("<html><b>&nbsp;&nbsp;Técnico Oficial de Contas:</b></html>"));
			panel.add(new JLabel(receipt.getNifB()));
		}
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;Ano do Exercício:</b></html>"));
		panel.add(new JLabel(receipt.getExerc()));

		panel.add(new JLabel("<html><b>&nbsp;&nbsp;Estado Actual da Declaração:</b></html>"));
		panel.add(new JLabel(getDescStatus(receipt.getStatus())));

		// The central-errors pane is created only when that text is not exactly empty; the same
		// test later decides where the tips panel goes.
		if (!"".equals(receipt.getErrosCentrais())) {
			innerpane = new JEditorPane("text/html", "");
			innerpane.setBackground(UIManager
					.getColor("DesktopIcon.background"));
			innerpane.setEditable(false);
			innerpane.setBorder(new LineBorder(UIManager
					.getColor("Label.color")));
			innerpane.setText(receipt.getErrosCentrais());
			innerpane.setCaretPosition(0);
			innerpane.setAutoscrolls(true);
		}

		JPanel tips = new JPanel(new GridLayout(3, 1));
		
		// Status "Z" (pre-filled) adds the two pre-fill notices to the tips.
		if(receipt.getStatus().equals(COM_PRE_PREENCHIMENTO)){
			tips.add(GetDeclTaxUtils.htmlJLabel(PP_LOAD_OK_MESSAGE_1, true, 75));
			tips.add(GetDeclTaxUtils.htmlJLabel(PP_LOAD_OK_MESSAGE_2, true, 75));
		}
		
		// basta nao ter nenhuma situacao prevista para acrescentar info para o utilizador
		if (!COM_PRE_PREENCHIMENTO.equals(receipt.getStatus()) &&
				!INIT.equals(receipt.getStatus()) && 
				!EM_PREENCH.equals(receipt.getStatus()) && 
				!PRE_SUBMETIDA.equals(receipt.getStatus()) &&
				!SUBMETIDA.equals(receipt.getStatus()) &&
				!ACEITE.equals(receipt.getStatus()) &&
				!COM_ERROS.equals(receipt.getStatus()) &&
				!ENVIADA.equals(receipt.getStatus()) &&
				!ANULADA.equals(receipt.getStatus())){
			tips.add(GetDeclTaxUtils.htmlJLabel(NO_PP_RECEIPT_FRASE, true, 75));
		}

		JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
		fullPanel.add(panel, BorderLayout.NORTH);
		// With central errors the pane takes the centre and the tips move below it; otherwise the
		// tips take the centre.
		if (!"".equals(receipt.getErrosCentrais())) {
			fullPanel.add(innerpane, BorderLayout.CENTER);
			fullPanel.add(tips, BorderLayout.SOUTH);
		} else
			fullPanel.add(tips, BorderLayout.CENTER);

		return fullPanel;
	}

	@Override
	public String getUserDescFromId(GetDeclUser getDeclUser) {
		String userId = getDeclUser.getId();
		// Maps "SPA" to the taxpayer label and "TOC" to the accountant label; any other id, for
		// example "REP", throws IllegalArgumentException.
		if (userId.equals(SUJ_PASS)) {
			return RECEIPT_SP;
		}

		else if (userId.equals(TOC)) {
			return RECEIPT_TOC;
		}

		else
			throw new IllegalArgumentException("id unknowed: " + userId);
	}

	@Override
	public void initDeclaration() {
		// The declaration is rebuilt in construct(), and the window is updated in finished() after
		// construct returns.
		new SwingWorker() {

			@Override
			public Object construct() {
				// The declaration is always cleared and renamed first, so a failed or absent
				// import starts from an empty Modelo 22.
				declaracao.clear();
				declaracao.setId("Modelo 22");
				String data = null;
				if (initialValues != null)
					data = (String) initialValues
							.get("Impressos");
				// A read failure resets the declaration and sets data to null, which sends it down
				// the default-cover-page path below instead of leaving a half-read declaration.
				if (data != null) {
					try {
						new IRCOpensoft(declaracao).read(data, initialValues);
					} catch (Exception e) {
						declaracao.clear();
						declaracao.setId("Modelo 22");
						data = null;
						(new IRCEventExceptionsHandler()).handle(e);						
					} finally {
						// The raw data is removed whether the read succeeds or not, so the
						// initialValues map does not carry it into a later initialisation.
						initialValues.remove("Impressos");
					}
				}

				// Reached when there was no data or the read failed; the cover page is built from
				// initialValues (possibly null), and the file is unset so the declaration counts
				// as new.
				if (data == null) {
					declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID,
							new DefaultRosto(initialValues));
					declaracao.setFile(null);
					declaracao.finishDeclaracaoInit();
				}
				// Covers the no-data path, where the finally above did not run.
				if (initialValues != null)
					initialValues.remove("Impressos");
				
				return null;
			}

			@Override
			public void finished() {
				parentFrame.setTitle("IRC - Modelo 22");
				
				GUIManager.hideBottomPanel();
				
				// Clears the dirty flag after loading, so a freshly opened or pre-filled
				// declaration does not count as modified.
				declaracao.resetDirty();
			}
		}.start();
	}
	
	/**
	 * Builds the map the cover page is seeded from, under the keys "Nif", "RepFin" and "Exerc";
	 * nifTOC is accepted but not stored.
	 */
	protected Map getInitialValues(String nifSujPassivo, String nifTOC, String sf, String exercicio){
		Map initialValues = new HashMap();
		initialValues.put("Nif", nifSujPassivo);
		initialValues.put("RepFin", sf);
		initialValues.put("Exerc", exercicio);
		
		return initialValues;
	}
	
	@Override
	public String getDescStatus(String status){
		
		// The code is compared against the known codes in order, and any other value, for example
		// "7", falls to STATUS_NULL ("Nova"); "3" gives "Aceite".
		if(status.equals(COM_PRE_PREENCHIMENTO))
			return STATUS_Z;
		else if(status.equals(INIT))
			return STATUS_0;
		else if(status.equals(EM_PREENCH))
			return STATUS_1;
		else if(status.equals(PRE_SUBMETIDA))
			return STATUS_P;		
		else if(status.equals(SUBMETIDA))
			return STATUS_2;
		else if(status.equals(ACEITE))
			return STATUS_3;
		else if(status.equals(COM_ERROS))
			return STATUS_4;
		else if(status.equals(ENVIADA))
			return STATUS_5;
		else if(status.equals(ANULADA))
			return STATUS_9;
		else 
			return STATUS_NULL;
	}
}
