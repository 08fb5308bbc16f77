/*
 * Fetches a pre-filled IVA declaration from a web service and loads it into the declaration tree.
 * When nothing usable comes back, it falls back to the wizard action. actionPerformed runs the
 * inherited action and then getDeclTax, which builds the request from the period and the one or
 * two users, shows a status dialog and starts a background request thread. A Swing Timer checks
 * that thread every half second, updating the status label until the thread completes, and then
 * hands it to showResult, which branches on the response error code. The action stays disabled
 * from the start of a request until the timer sees completion.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.GetDeclDialog;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.GetDeclAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.http.GetDeclResponse;
import pt.prirotia.taxClient.v2013.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2013.common.http.GetDeclWebserviceRequest;
import pt.prirotia.taxClient.v2013.common.util.GetDeclTaxUtils;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.DefaultRosto;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.gui.IVAGetDeclDialog;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public class IVAGetDeclAction extends GetDeclAction {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Milliseconds between the timer's checks of the request thread, so the status label refreshes
	 * twice a second.
	 */
	private final static int PROGRESS_REFRESH_TIME = 500;

	public final static String SUJ_PASS = "SP";
	public final static String TOC = "TOC";
	/**
	 * Keys under which getDeclTax adds the year, period, taxpayer and accountant details to the
	 * request's additional information; SUJ_PASS and TOC are not referenced in this class.
	 */
	public final static String IVA_ANO = "Ano";
	public final static String IVA_PERIODO = "Periodo";
	public final static String IVA_DECL_NIF = "Suj";
	public final static String IVA_TOC_SUBM = "SubmTOC";
	public final static String IVA_PASS_SUJ = "PassSuj";
	public final static String IVA_PASS_TOC = "PassTOC";
	public static final String IVA_TOC_AUTORIZADO_TAG = "AuthTOC";

	/**
	 * Year followed by period, e.g. ano "2013" and periodo "03" give "201303"; sent as the
	 * request's exercise and also passed to the superclass.
	 */
	private String exercicio;
	private String ano;
	private String periodo;
	/**
	 * userSP is required, since getDeclTax reads its NIF and password unconditionally; userTOC may
	 * be null, in which case the request carries only the taxpayer.
	 */
	private GetDeclUser userSP;
	private GetDeclUser userTOC;
	private Timer timer;
	/**
	 * Wizard action whose obtemDeclaracao is called after every outcome of showResult that does
	 * not load a declaration.
	 */
	private WizardIVANewFileAction prePreenchimento;
	/**
	 * Chooses between production and test URLs in getUrl; the status dialog instead takes its flag
	 * from IVAApplicationParameters.isProduction().
	 */
	private boolean isProduction;
	private String tocAutorizado;
	
	public IVAGetDeclAction(
		final 	Titleable parentFrame, 
		final 	DeclaracaoTreeModel declaration,
		final 	SaveFileAction saveFileAction, 
		final 	WizardIVANewFileAction novoAction, 
		final 	Map initialValues, 
		final 	String ano, 
		final 	String periodo, 
		final 	GetDeclUser userSP,
		final 	GetDeclUser userTOC,
		final 	String tocAutorizado,
		final 	boolean isProduction) {
		super(parentFrame, declaration, saveFileAction, initialValues, ano + periodo, userSP, userTOC);
		this.exercicio = ano + periodo;
		this.ano = ano;
		this.periodo = periodo;
		this.userSP = userSP;
		this.userTOC = userTOC;
		this.prePreenchimento = novoAction;
		this.tocAutorizado = tocAutorizado;
		this.isProduction = isProduction;
	}
	
	public void actionPerformed( final ActionEvent e ) {
		try {
			// The inherited behaviour runs first; any exception from it or from starting the
			// request goes to the IVA exceptions handler rather than escaping to Swing.
			super.actionPerformed(e);
			getDecl();
		} catch (Exception ex) {
			new IVAEventExceptionsHandler().handle(ex);
		}
	}
	
	public void getDecl() throws Exception {
		// An InterruptedException ends the action silently; any other exception propagates to
		// actionPerformed.
		try {
			getDeclTax();
		} catch (InterruptedException ex) {
		}
	}

	/**
	 * Clears both users; a later getDeclTax needs userSP set again, because it reads the
	 * taxpayer's NIF and password.
	 */
	protected void resetFinalFields() {
		this.userSP = null;
		this.userTOC = null;
	}
	
	private void getDeclTax() throws Exception {
		
		GetDeclWebserviceRequest getDeclRequest = new GetDeclWebserviceRequest(IVAApplicationParameters.DECL_VERSION);
		getDeclRequest.setAppVersion(IVAApplicationParameters.APP_VERSION);
		// The taxpayer is always added first, and the accountant is added second only when
		// present.
		getDeclRequest.addUser(this.userSP);	
		
		if (null != this.userTOC) {
			getDeclRequest.addUser(this.userTOC);
		}
		
		getDeclRequest.setExercicio(this.exercicio);
		getDeclRequest.addAditionalInformation(IVA_ANO, this.ano);
		getDeclRequest.addAditionalInformation(IVA_PERIODO, this.periodo);
		
		// Suj and PassSuj always carry the taxpayer's NIF and password; SubmTOC and PassTOC are
		// added only with an accountant, while AuthTOC is always added, even when tocAutorizado is
		// null.
		getDeclRequest.addAditionalInformation(IVA_DECL_NIF, this.userSP.getNif());
		
		getDeclRequest.addAditionalInformation(IVA_PASS_SUJ, this.userSP.getPassword());
		if (null != this.userTOC) {
			getDeclRequest.addAditionalInformation(IVA_TOC_SUBM, this.userTOC.getNif());
			getDeclRequest.addAditionalInformation(IVA_PASS_TOC, this.userTOC.getPassword());
		}
		getDeclRequest.addAditionalInformation(IVA_TOC_AUTORIZADO_TAG, this.tocAutorizado);
		 
		// The dialog is shown before the thread starts, so its status label can report progress
		// from the first timer tick.
		final JDialog dialog = GetDeclTaxUtils.getDeclDialog(this.statusCommunication_L, IVAApplicationParameters.isProduction());
		dialog.show();
		
		// The wait cursor stays on until the timer sees the thread complete.
		DialogFactory.instance().showWaitCursor();
		String url = getUrl();
		
		// The HTTP call runs on this thread, off the event dispatch thread; the Swing Timer below
		// is how its result gets back to the UI thread.
		final GetDeclTaxThread getDeclTaxThread = new GetDeclTaxThread(url, getDeclRequest);
		getDeclTaxThread.start();
		
		// Polls the request thread until it completes, updating the status label meanwhile
		this.timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Swing Timer callbacks run on the event dispatch thread, so the UI changes here
				// are allowed; stopping the timer before showResult makes showResult run once per
				// request.
				if ((getDeclTaxThread.isCompleted()) ) {
					setEnabled(true);
					DialogFactory.instance().dismissWaitCursor();
					IVAGetDeclAction.this.timer.stop();
					dialog.hide();
					showResult(getDeclTaxThread);
				} else {
					IVAGetDeclAction.this.statusCommunication_L.setText(getDeclTaxThread.getStatusDescHTTP());
				}
			}
		});
		this.timer.start();
		
		// The action is re-enabled only in the timer callback, so a second request can't start
		// while one is running.
		this.setEnabled(false);
	}
	
	private String getUrl(){
		// Picks one of four URLs: production or test by isProduction, and applet or offline by the
		// "OnOffLine" initial value equalling "ON"; with no initial values the offline URL is
		// used.
		boolean isApplet = initialValues != null && ((String)initialValues.get("OnOffLine")).equals("ON") ;
		
		if(isProduction){
			return isApplet ? IVAApplicationParameters.URL_APPLET_PRE_PRENCHE_PROD : IVAApplicationParameters.URL_OFFLINE_PRE_PRENCHE_PROD;
		} else{
			return isApplet ? IVAApplicationParameters.URL_APPLET_PRE_PRENCHE_TESTS : IVAApplicationParameters.URL_OFFLINE_PRE_PRENCHE_TESTS;
		}
	}

	private void showResult(GetDeclTaxThread getDeclTaxThread) {
		// A successful thread means a response arrived; its error code then decides the outcome,
		// and only codes 0 and 1 load a declaration.
		if( getDeclTaxThread.isSucessfull() ) {
			GetDeclResponse getDeclResponse = getDeclTaxThread.getDeclResponse();
			int errorCode = getDeclResponse.getErrorCode();
			
			switch(errorCode) {
				// Code 0 loads only non-empty text, passing it under "Impressos" with fillDecl "0"
				// to a new IVANewFileAction that fills the same tree model; empty text shows a
				// warning with the server's errors and reopens the wizard.
				case 0:{
					String decl = "";
					try {
						decl = getDeclResponse.getGetPPDecl().getPPDecl(); 
						if (!StringUtil.isEmpty(decl)) {
							Map initialValues = new HashMap();
							initialValues.put("Impressos", decl);
							initialValues.put("fillDecl", String.valueOf(errorCode));
							IVANewFileAction ircNewFile = new IVANewFileAction(this.parentFrame, this.declaracao, null, initialValues);
							ircNewFile.initDeclaration();
						} else {
							JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Pré-preenchimento não disponível devido a dados insuficientes", getDeclResponse.getErrors());
							JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção de Dados para o Pré-Preencher a Declaração", JOptionPane.WARNING_MESSAGE);
							try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e) {}
						}
					} catch(IOException e) {
						JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Resposta recebida num formato desconhecido", getDeclResponse.getErrors());
						JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção da Declaração, Devido a Formato Desconhecido", JOptionPane.WARNING_MESSAGE);
						try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
						return;
					}
					break;
				}
				
				// Code 1 loads the text even when it is empty, also passing the response status
				// under "declStatus", and fillDecl becomes "1".
				case 1:{
					String decl = "";
					try {
						decl = getDeclResponse.getGetPPDecl().getPPDecl(); 
						String status = getDeclResponse.getGetPPDecl().getStatus(); 
		
						Map initialValues = new HashMap();
						initialValues.put("Impressos", decl);
						initialValues.put("fillDecl", String.valueOf(errorCode));
						initialValues.put("declStatus", status);
						IVANewFileAction ircNewFile = new IVANewFileAction(this.parentFrame, this.declaracao, null, initialValues);
						ircNewFile.initDeclaration();
					} catch(IOException e1) {
						JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Resposta recebida num formato desconhecido", getDeclResponse.getErrors());
						JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção da Declaração, Devido a Formato Desconhecido", JOptionPane.WARNING_MESSAGE);
						try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e) { }
						return;
					}
					break;
				}
				
				// The server's message is wrapped in a one-element list for the error dialog; an
				// empty message leaves the list null, and the code throws IllegalStateException
				// instead.
				case 95:
					String message = getDeclResponse.getGetPPDecl().getMessage();
					ArrayList exceptionMessage = null;
					if (!StringUtil.isEmpty(message)) {
						exceptionMessage  = new ArrayList(0);
						exceptionMessage.add(message);
					}
					if (!ListUtil.isEmpty(exceptionMessage)) {
						GetDeclDialog dialog = IVAGetDeclDialog.getErrorGetDeclDialog((JFrame) DialogFactory.getDummyFrame(), exceptionMessage);
						dialog.setVisible(true);
						try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
					} else {
						throw new IllegalStateException("Falha no processamento dos parametros contidos no pedido do lado do servidor");
					}
					break;				
					
				// Codes 96, 97 and 98 show an error panel built from the response's errors, with
				// 98 as a warning, and then reopen the wizard.
				case 96: {
					JPanel panelInvalid = GetDeclTaxUtils.constructErrorsPanel("Sistema central indisponível temporariamente. Por favor tente mais tarde.", getDeclResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelInvalid, "Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
					try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
					break;
				}
				
				case 97: {
					JPanel panelException = GetDeclTaxUtils.constructErrorsPanel("Sistema central indisponível. Por favor tente mais tarde.", getDeclResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelException, "Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
					try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
					break;
				}
				
				case 98: {
					JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Erro de Autenticação:", getDeclResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção da Declaração", JOptionPane.WARNING_MESSAGE);
					try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
					break;
				}
				
				case 99: {
					// Code 99 needs an error list to show; a null list is treated as an
					// inconsistent response and throws.
					if (getDeclResponse.getErrors() != null) {
						GetDeclDialog dialog = IVAGetDeclDialog.getErrorGetDeclDialog((JFrame) DialogFactory.getDummyFrame(), getDeclResponse.getErrors());
						dialog.setVisible(true);
						try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e) { }
					} else {
						throw new IllegalStateException("Code is NOK, but list of Errors are null");
					}
					break;
				}
				
				// Any other code gets a generic unknown-code panel and the wizard.
				default: {
					JPanel panelDefaultException = GetDeclTaxUtils.constructErrorsPanel("Código de Resposta desconhecido. Por favor tente mais tarde.", getDeclResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException, "Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
					try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e1) { }
				}
			}
		} else {
			// On thread failure, these three exception types are rethrown as a RuntimeException
			// carrying the exception's text, and no dialog is shown.
			if (getDeclTaxThread.getException() instanceof MalformedURLException
					|| getDeclTaxThread.getException() instanceof IllegalStateException
					|| getDeclTaxThread.getException() instanceof JDOMException) {
				throw new RuntimeException("GetDeclTaxThreadException:" + getDeclTaxThread.getException().toString());
			}
			String message = null;
	
			// The timeout check comes before the general IOException branch, so a timeout gets the
			// timeout message; every other failure gets a generic message.
			if (getDeclTaxThread.getException() instanceof ConnectionTimeoutException) {
				message = "<html><b>Ocorreu um erro na obtenção da Declaração (Expirou o tempo de Comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
			} else if (getDeclTaxThread.getException() instanceof IOException) {
				message = "<html><b>Ocorreu um erro na obtenção da Declaração (Problemas de comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
			} else {
				message = "<html><b>Ocorreu um erro na obtenção da Declaração.</b><br>Por favor, tente novamente.</html>";
			}
			DialogFactory.instance().showErrorDialog(message);
			try {this.prePreenchimento.obtemDeclaracao();} catch (Exception e) { }
		}
	}

	@Override
	public void initDeclaration() {
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				// The model is cleared and its id set again, so forms from a previous declaration
				// don't mix with the new one.
				IVAGetDeclAction.this.declaracao.clear();
				IVAGetDeclAction.this.declaracao.setId("IVA");
				String data = null;

				if (IVAGetDeclAction.this.initialValues != null) {
					data = (String) IVAGetDeclAction.this.initialValues.get("Impressos");
				}

				if (data != null) {
					try {
						// If parsing fails, the model is reset and data is set to null, so the
						// default front-page branch below runs.
						new IVAOpensoft(IVAGetDeclAction.this.declaracao).read(data, IVAGetDeclAction.this.initialValues);
					} catch (Exception e) {
						IVAGetDeclAction.this.declaracao.clear();
						IVAGetDeclAction.this.declaracao.setId("IVA");
						data = null;
						new IVAEventExceptionsHandler().handle(e);
					} finally {
						// "Impressos" is removed whether or not the read succeeded, so the text is
						// consumed once; this branch is reached only when initialValues is
						// non-null.
						IVAGetDeclAction.this.initialValues.remove("Impressos");
					}
				}
				if (data == null) {
					// Reached both when there was no text and when parsing failed; the front page
					// is built from the remaining initial values, and the model gets no file.
					IVAGetDeclAction.this.declaracao.addForm(DeclaracaoIVAParams.ROSTO_ID, new DefaultRosto(IVAGetDeclAction.this.initialValues));
					IVAGetDeclAction.this.declaracao.setFile(null);
					IVAGetDeclAction.this.declaracao.finishDeclaracaoInit();
				}
				if (IVAGetDeclAction.this.initialValues != null) {
					IVAGetDeclAction.this.initialValues.remove("Impressos");
				}
				return null;
			}

			@Override
			public void finished() {
				// finished runs after construct on the event dispatch thread; resetDirty makes the
				// freshly loaded declaration count as unsaved-free.
				IVAGetDeclAction.this.parentFrame.setTitle("Declaração Periódica - IVA");
				GUIManager.hideBottomPanel();
				IVAGetDeclAction.this.declaracao.resetDirty();
			}
		};
		worker.start();
	}

	@Override
	public String getDescStatus(String status) {
		return null;
	}

	@Override
	public String getUserDescFromId(GetDeclUser getDeclUser) {
		return null;
	}
	
	
	
}
