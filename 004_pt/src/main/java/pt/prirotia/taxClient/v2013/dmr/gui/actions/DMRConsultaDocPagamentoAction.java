/*
 * Fetches a payment document for a submitted DMR declaration and saves it as a PDF.
 * getDocPagamentoForm builds a request carrying the taxpayer's credentials, the optional TOC
 * user's credentials and the form's tax amounts. It then shows a progress dialog and runs the HTTP
 * call on a DocPagamentoThread. A Swing Timer polls that thread every 200 ms on the event dispatch
 * thread, updating the status label until the thread completes. It then re-enables the action and
 * hands the thread to showResult, which maps server error codes or exceptions to dialogs. On code
 * 0 it lets the user save the binary data and, on Windows, opens the file.
 */
package pt.prirotia.taxClient.v2013.dmr.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.Timer;

import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.http.ConsultaDMRDocPagamentoRequest;
import pt.prirotia.taxClient.v2013.dmr.http.ConsultaDMRDocPagamentoResponse;
import pt.prirotia.taxClient.v2013.dmr.http.DocPagamento;
import pt.prirotia.taxClient.v2013.dmr.http.DocPagamentoUser;
import pt.prirotia.taxClient.v2013.dmr.util.DocPagamentoUtils;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.util.StringUtil;

public class DMRConsultaDocPagamentoAction extends EnhancedAction

{
	private static final long serialVersionUID = 6112061972047764808L;
	/**
	 * Handed to the progress dialog and refreshed by the timer with the thread's HTTP status text.
	 */
	private final JLabel statusCommunication_L = new JLabel();
	private static final int PROGRESS_REFRESH_TIME = 200;
	private static final String DEFAULT_FILE_PREFIX = "pagamento";
	private static final String DEFAULT_FILE_EXTENSION = ".pdf";
	private final Map initialValues;
	private boolean isProduction;
	private boolean isAppletOnline;
	private DocPagamentoUser userSP;
	private DocPagamentoUser userTOC;
	private String declId;
	/**
	 * Kept as a field so the timer's own listener can stop it once the thread completes.
	 */
	private Timer timer;
	private DMRSubmitAction.DadosFormulario dadosFormulario;

 /**
  * userTOC may be null; userSP and dadosFormulario are dereferenced without checks when the
  * request is built.
  */
 public DMRConsultaDocPagamentoAction(DocPagamentoUser userSP, DocPagamentoUser userTOC,String declId,DMRSubmitAction.DadosFormulario dadosFormulario, Map initialValues, boolean isProduction, boolean isAppletOnline) 
 	{
		
		super("Obter Dados do Doc. Pagamento", IconFactory.getIconSmall(GUIParameters.ICON_SUBMETER), 
                IconFactory.getIconBig(GUIParameters.ICON_SUBMETER), "Obter Dados do Doc. Pagamento", 
                KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
		
		this.userSP = userSP;
		this.userTOC = userTOC;
		
		this.declId = declId;
		this.dadosFormulario = dadosFormulario;
		this.initialValues = initialValues;
		
		this.isProduction = isProduction;
		this.isAppletOnline = isAppletOnline;
	}

	public void getDocPagamentoForm()
	{
		
		//******************************************************************************************************************************
		//* Efectuar chamada ao servidor para obter o documento de pagamento
		//*******************************************************************************************************************************

		// Execute POST
		final ConsultaDMRDocPagamentoRequest request = new ConsultaDMRDocPagamentoRequest();
		// The TOC user is added as a second user, and its NIF and password are sent as extra
		// fields, only when present.
		request.addUser(userSP);
		if(userTOC != null)
		{
			request.addUser(userTOC);
		}
		
		// Verificar Pagamento do Documento
	
		request.addAditionalInformation("DeclId", declId);
		
		//Now we have to append information itself
		request.addAditionalInformation("Suj", userSP.getNif());
		request.addAditionalInformation("PassSuj", userSP.getPassword());
		
		if (userTOC != null)
		{
			request.addAditionalInformation("toc", userTOC.getNif());
			request.addAditionalInformation("passwordToc", userTOC.getPassword());
		}
		
		// TipoDecl - PRIM; SUBST
		if (! dadosFormulario.isSubstitution())
		{
			request.addAditionalInformation("TipoDecl", "PRIM");
		}
		else
		{
			request.addAditionalInformation("TipoDecl", "SUBST");
		}
		
		// Each of the three amounts is sent only when its value is non-empty, so blank fields are
		// omitted rather than sent empty.
		if (! StringUtil.isEmpty(dadosFormulario.pago.getValue()))
		{
			request.addAditionalInformation("ImpostoPago", dadosFormulario.pago.getValue());
		}

		if (! StringUtil.isEmpty(dadosFormulario.total.getValue()))
		{
			request.addAditionalInformation("ImpostoTOTAL", dadosFormulario.total.getValue());
		}

		if (! StringUtil.isEmpty(dadosFormulario.aPagar.getValue()))
		{
			request.addAditionalInformation("ImpostoAPagar", dadosFormulario.aPagar.getValue());
		}
				
		final JDialog dialog = DocPagamentoUtils.docPagamentoDialog(statusCommunication_L);

			// Mostra dialog
			dialog.show();
		
		DialogFactory.instance().showWaitCursor();
		
		String url = getUrl();
		
		final DocPagamentoThread docPagamentoFormThread = new DocPagamentoThread(url, request);

		// The thread is started before the timer so that the first tick, 200 ms later, already has
		// a thread to query.
		docPagamentoFormThread.start();	
		
		timer = new javax.swing.Timer(PROGRESS_REFRESH_TIME, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// completed is volatile and is set last, in the thread's finally block. Reading it
				// first therefore makes the thread's earlier writes to sucess, exception and
				// docPagamentoForm visible here.
				if (docPagamentoFormThread.isCompleted())
				{
					setEnabled(true);
					DialogFactory.instance().dismissWaitCursor();
					timer.stop();
					dialog.hide();
				
					showResult(docPagamentoFormThread);
				}
				else
				{
					statusCommunication_L.setText(docPagamentoFormThread.getStatusDescHTTP());
					// show is repeated on each tick, so the dialog stays visible while waiting.
					dialog.show();
				}
			}
		});
		
		timer.start();
		// Disabling the action prevents a second concurrent request until the timer re-enables it
		// on completion.
		setEnabled(false);
			
	}
	
	/**
	 * When the thread succeeded, the server's error code picks the dialog: 0 saves the file; 95 to
	 * 99 and any other code show the decoded message if there is one, or else a fixed text for
	 * that code.
	 */
	private void showResult(DocPagamentoThread docPagamentoThread)
	{
		if (docPagamentoThread.isSucessfull())
		{
			ConsultaDMRDocPagamentoResponse response = docPagamentoThread.getResponse();
		
			switch (response.getErrorCode())
			{
				case 0: // OK
				{
					try
					{
						saveFile(response);
					}
					catch (Exception e)
					{
						Logger.getDefault().getWrapper().error(e);
						DialogFactory.instance().showErrorDialog(e.getMessage());
					} 
					break;
				}
				
				case 98: // erro de autenticação
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Erro de Autenticação": response.getDecodedMessage(), null));
					break;
				}
				
				case 99: // sistema central indisponível
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Sistema central indisponível. Por favor tente mais tarde.": response.getDecodedMessage(), null));
					break;
				}
				
				case 96: // pedido inválido
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Pedido inválido.": response.getDecodedMessage(), null));
					break;
				}
		
				case 97: // erro na obtenção
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Ocorreu um erro. Por favor tente mais tarde." : response.getDecodedMessage(), null));
					break;
				}
				
				case 95: // erro nos parâmetros
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Erro a processar os parâmetros. Por favor tente mais tarde." : response.getDecodedMessage(), null));
					break;
				}
				
				default:
				{
					DialogFactory.instance().showErrorDialog(DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage())? "Código de Resposta desconhecido. Por favor tente mais tarde" : response.getDecodedMessage(), null));
				}
			}
		}
		else
		{
			// Malformed URLs, illegal-state errors and XML parsing errors escape as a
			// RuntimeException. Other failures become a dialog: the timeout text is chosen first,
			// then the communication text for IOException, then a generic text.
			if (docPagamentoThread.getException() instanceof MalformedURLException ||
				docPagamentoThread.getException() instanceof IllegalStateException  ||
				docPagamentoThread.getException() instanceof JDOMException)
			{
				throw new RuntimeException("DocPagamentoThread:" + docPagamentoThread.getException().toString());
			}
			else
			{
				String message;
				
				if (docPagamentoThread.getException() instanceof ConnectionTimeoutException)
				{
					message = "<html>" +
							  "<b>Ocorreu um erro na obtenção da Declaração (Expirou o tempo de Comunicação).</b>" +
							  "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)" +
							  "<br>Por favor, tente novamente.</html>";
				}
				else
				{
					if (docPagamentoThread.getException() instanceof IOException)
					{
						message = "<html>" +
						  "<b>Ocorreu um erro na obtenção da Declaração (Problemas de comunicação).</b>" +
						  "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)" +
						  "<br>Por favor, tente novamente.</html>";
					}
					else
					{
						message = "<html>" +
						  "<b>Ocorreu um erro na obtenção da Declaração.</b>" +
						  "<br>Por favor, tente novamente.</html>";
					}
				}
				
				DialogFactory.instance().showErrorDialog(message);	
			}
		}
	}
	
	/**
	 * The suggested name joins the prefix, the declaration id and ".pdf", so declId "123" proposes
	 * "pagamento123.pdf". The loop reopens the save dialog until a file is written. Cancel, any
	 * other non-approve option or a null selection returns without saving. Declining to overwrite,
	 * or a failed write, shows the dialog again.
	 */
	private void saveFile(ConsultaDMRDocPagamentoResponse response) throws Exception
	{				
		JFileChooser fileChooser = DialogFactory.instance().getFileChooser();

		fileChooser.setSelectedFile(new File(DEFAULT_FILE_PREFIX + declId + DEFAULT_FILE_EXTENSION));
					
		boolean fileChosen = false;
		do
		{		
			int optionChosen = fileChooser.showSaveDialog(DialogFactory.getDummyFrame());		
				
			if (optionChosen == JFileChooser.CANCEL_OPTION)
			{
				return;
			}
			
			if (optionChosen == JFileChooser.APPROVE_OPTION)
			{				
				File file = fileChooser.getSelectedFile();				
				if (file == null)
				{						
					return;
				}
				
					if (file.exists())
					{
						if (DialogFactory.instance().showYesNoDialog("Tem a certeza que quer gravar por cima do ficheiro " + file.getName() + "?"))
							fileChosen = true;
					}
					else
						fileChosen = true;
						
					if (fileChosen)
					{
						DialogFactory.instance().showWaitCursor();
						
						try
						{
							FileOutputStream fileOutputStream = new FileOutputStream(file);						
							try
							{
								fileOutputStream.write(response.getBinaryData());								
							}
							finally
							{
								// Closed in finally so the stream is released even when write
								// throws.
								fileOutputStream.close();
							}
							
							// The success message appears only when the file was not handed to an
							// external program.
							if (!editFile(file))
								DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
						}
						catch (IOException e1)
						{
							ignoreException(e1);
							DialogFactory.instance().showErrorDialog("Ocorreu um problema na escrita do ficheiro.");
							// Resetting the flag makes the loop ask for another location after a
							// write error.
							fileChosen = false;
						}
						finally
						{
							DialogFactory.instance().dismissWaitCursor();
						}
					}		
				
			}
			else
			{
				return;
			}
		}		
		while (!fileChosen);
	}
	
	/**
	 * Acts only when the os.name property contains "windows". It asks rundll32 with url.dll's
	 * FileProtocolHandler to open the file in its associated program. It returns true as soon as
	 * the process is launched, without waiting for it, and returns false on any other OS or if
	 * exec throws.
	 */
	private static boolean editFile(File file)
	{
		String os = System.getProperty("os.name").toLowerCase();
		if(StringUtil.isEmpty(os) || os.indexOf("windows") < 0)
			return false;
		
		try
		{
			Runtime.getRuntime().exec(new String[]{"rundll32", "url.dll,FileProtocolHandler", file.getAbsolutePath()});
			return true;
		}
		catch(Exception ex)
		{
			ignoreException(ex);
		}
		return false;
	}
	
	/**
	 * Empty body: exceptions passed here are dropped.
	 */
	private static void ignoreException(Throwable t)
	{
	}
	
	
	/**
	 * Picks one of four endpoints: production or tests, each as an applet-online or offline URL.
	 */
	private String getUrl()
	{
		String url;
		
		if (isProduction)
		{
			url = isAppletOnline?DMRApplicationParameters.URL_APPLET_DOC_PAGAMENTO_PROD:
					DMRApplicationParameters.URL_OFFLINE_DOC_PAGAMENTO_PROD;
		}
		else
		{
			url = isAppletOnline?DMRApplicationParameters.URL_APPLET_DOC_PAGAMENTO_TESTS:
				DMRApplicationParameters.URL_OFFLINE_DOC_PAGAMENTO_TESTS;
		}
		
		return url;
	}
	
/**
 * Single-use worker. run performs one request, and the getters expose the outcome for the timer to
 * poll.
 */
protected class DocPagamentoThread extends Thread implements Runnable 
	{
		private Exception exception = null;
		private volatile boolean completed = false;
		private boolean sucess = false;
		private DocPagamento docPagamentoForm;
		private String url;
		private ConsultaDMRDocPagamentoRequest request;
		
		// Doc Pagamento Thread
		public DocPagamentoThread(String url, ConsultaDMRDocPagamentoRequest request)
		{
			this.url = url;
			this.request = request;
		}
		
		public void run()
		{
			try
			{
				docPagamentoForm = new DocPagamento(new URL(this.url));
				docPagamentoForm.getDocPagamento(request);
				// sucess becomes true only if the URL is valid and getDocPagamento returns without
				// throwing.
				sucess = true;
			}
			catch (Exception e)
			{
				exception = e;
			}
			finally
			{
				// Set in finally so the timer always stops. If a non-Exception throwable escapes,
				// sucess stays false and exception null. showResult then matches none of the
				// instanceof checks and shows the generic message.
				completed = true;
			}
		}
		
		public boolean isSucessfull()
		{
			return sucess;
		}
		
		public boolean isCompleted()
		{
			return completed;
		}
		
		public Exception getException()
		{
			return exception;
		}
		
		/**
		 * Valid only after success; if the URL constructor failed, docPagamentoForm is still null.
		 */
		public ConsultaDMRDocPagamentoResponse getResponse()
		{
			return docPagamentoForm.getResponse();
		}
		
		public String getStatusDescHTTP()
		{
			// Before the DocPagamento object exists, a fixed "communicating" text is shown instead
			// of the HTTP state.
			if (docPagamentoForm == null)
				return "Comunicando com o servidor...";
			else
				return docPagamentoForm.getStateDescriptionOfHttpPost();
		}

	}


}
