/*
 * Submits a Modelo 25 declaration from a Swing action: it validates the form, asks for the
 * taxpayer's password, confirms the replacement and serialises the declaration into a request. The
 * request goes out on a background SubmitTaxThread while a Swing Timer polls it. When the thread
 * finishes, the code shows a receipt, an error list or a communication error. Calls run in this
 * order: actionPerformed, submit, getPasswordDialog, the confirmation dialog, submitTax, the timer
 * and then showResult. The user field is shared along this path, and an authentication failure
 * (code 98) goes back into submit(false), which reuses the same user.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import pt.prirotia.taxClient.v2008.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2008.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2008.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2008.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2008.common.http.SubmitUser;
import pt.prirotia.taxClient.v2008.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2008.common.validator.Validator;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25ApplicationParameters;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.modelo25.util.Modelo25PrintSubmitReceipt;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;

public class Modelo25SubmitAction extends SubmitAction {
	
	/**
	 * Poll interval in milliseconds for the progress timer, so the status label is refreshed twice
	 * a second.
	 */
	private static final int PROGRESS_REFRESH_TIME = 500;
	private static final String TITLE_SUBMIT_RECEIPT = "Dados da Obrigação Acessória Modelo 25";
	private static final String SUBMIT_PANEL_TITLE = "Submissão da Obrigação Acessória de Modelo 25";
	private static final String SUJEITO_PASSIVO = "SP";
	private static final String RECEIPT_SP = "  Sujeito Passivo:  ";
	public static final String RECEIPT_DATE = "  Data e Hora de Recepção:  ";
	public static final String RECEIPT_DECLID = "  Identificação da Declaração:  ";
	public static final String RECEIPT_YEAR = "  Ano do Exercício:  ";
	private static final String FALHA_NA_SUBMISSAO = "Falha na Submissão";
	/**
	 * Built in getPasswordDialog on a first submission from the NIF in rosto t1 and given its
	 * password there. submitTax adds it to the request, and resetFinalFields clears it.
	 */
	private SubmitUser user;
	/**
	 * Kept in a field so the anonymous listener can stop its own timer. Each call to submitTax
	 * replaces it with a new Timer.
	 */
	private Timer timer;
	
	private static final String RECEIPT_FRASE_1 = "A declaração foi submetida e provisoriamente aceite pela DGCI.";
	private static final String RECEIPT_FRASE_2 = "Deve imprimir esta informação, para poder utilizá-la em contactos posteriores com a Administração Fiscal.";
	private static final String RECEIPT_FRASE_3 = "Consulte a situação da declaração dois dias após a submissão," +
			" se esta tiver erros centrais deverá corrigi-la num prazo de 30 dias," +
			" utilizando a opção Entregar IRS disponível no sítio das Declarações Electrónicas.";

	private static final int RECEIPT_FRASE_LINE_LENGTH = 75;
	
	private static final String RECEIPT_OPEN_TAG_HTML = "<html><b>&nbsp;&nbsp;";
	private static final String RECEIPT_CLOSE_TAG_HTML = "</b></html>";
	
	
	/**
	 * The base class gets null as its third argument.
	 */
	public Modelo25SubmitAction(Declaracao aDeclaracao, Validator aValidator) {
		super(aDeclaracao, aValidator, null);
	}
	
	/**
	 * The checks run in order, and any failure shows a dialog and returns before anything is sent.
	 * Any exception thrown along the submission chain, including those rethrown from showResult in
	 * the same call, goes to the Modelo25EventExceptionsHandler.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			super.actionPerformed(e);

			validator.resetErrors();

			// Errors are reset first so that counts from an earlier validation don't carry over.
			// Any non-zero result blocks submission.
			if (validator.validate() != 0) {
				DialogFactory.instance().showErrorDialog(
						"<html><b>A declaração apresenta erros de preenchimento.</b><br>"
								+ "Por favor, valide a declaração antes de proceder à submissão.</html>");
				return;
			}
			
			Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo25Params.ROSTO_ID);
			// getPasswordDialog builds the SubmitUser from the t1 NIF, so submission stops here
			// when the rosto is absent or that field is empty.
			if (rosto == null || !rosto.t1.hasF1) {
				DialogFactory.instance().showErrorDialog(
						"<html><b>A declaração necessita de ter preenchido pelo menos o Nif do Declarante.</b><br>"
								+ "Por favor, preencha esse campo antes de submeter a declaração.</html>");
				return;
			}

			submit(true);

		} catch (Exception ex) {
			EventExceptionsHandler handler = new Modelo25EventExceptionsHandler();
			handler.handle(ex);
		}
	}
	
	/**
	 * actionPerformed passes true, and the retry after an authentication error passes false so the
	 * existing user is kept. A cancelled password dialog arrives as InterruptedException and ends
	 * quietly. Answering no to the replacement warning also returns without sending.
	 */
	private void submit(boolean firstTime) throws Exception {
		
		try {
			getPasswordDialog(firstTime);
        } catch (InterruptedException ex) {
        	return;
        }

        if (!DialogFactory.instance().showYesNoDialog(
                "<html><b>A declaração que vai submeter irá substituir qualquer previamente aceite e/ou a aguardar validação central!</b><br>"
                + "Tem a certeza que quer continuar com a submissão da declaração?</html>")) {
            return;
        }
        submitTax();
	}

	/**
	 * The panel is built once and shown again until a password passes validPasswordLength.
	 * Pressing Cancelar or closing the window clears user and throws InterruptedException.
	 */
	private void getPasswordDialog(boolean firstTime) throws InterruptedException {

		if(firstTime) {
			resetFinalFields();
		
			Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo25Params.ROSTO_ID);
			user = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(rosto.t1.getF1()), null);
		}


		JPanel panel = constructDialogPanel(user, false);

		boolean valid = false;
		while (!valid) {
			// Index 0 is "Submeter". Closing the window returns JOptionPane.CLOSED_OPTION (-1), so
			// it takes the cancel branch.
			if (JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel,
					SUBMIT_PANEL_TITLE, JOptionPane.DEFAULT_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, new Object[] {"Submeter",
							"Cancelar"}, "Submeter") == 0) {
				String userPassword = getUserPassword(user.getId());
				if (validPasswordLength(userPassword))
				{
					user.setPassword(userPassword);
					valid = true;
				}
				else {
					DialogFactory.instance().showErrorDialog(
					"Senha do Sujeito Passivo necessita de ter entre 8 a 16 caracteres!");
					// Focus goes back to the password field before the loop shows the same panel
					// again.
					setUserPasswordFocus(user);
				}
			} else {
				resetFinalFields();
				throw new InterruptedException("User cancelled");
			}
		}
	}
		
	/**
	 * Clears this class's user as well as the base fields, so the next first-time submission
	 * builds a new SubmitUser.
	 */
	protected void resetFinalFields() {
		user = null;
		super.resetFinalFields();
	}

	/**
	 * Only the "SP" id is known. Any other id in a receipt throws, which aborts building the
	 * receipt panel.
	 */
	public String getUserDescFromId(SubmitUser submitUser)
	{
		if (submitUser.getId().equals(SUJEITO_PASSIVO))
			return RECEIPT_SP;
		throw new IllegalArgumentException("id unknowed: " + submitUser.getId());
	}
	
	private void submitTax() throws Exception {
		SubmitRequest submitRequest = new SubmitRequest();
		
		submitRequest.addUser(user);
		
		// The declaration is written to memory. Closing a StringWriter has no effect, so toString
		// still returns the text after the finally block.
		Writer w = new StringWriter();
		try {
			Modelo25File modelo25File = new Modelo25File(declaracao);
			modelo25File.write(w);
		}
		finally {
			w.close();
		}
		
		submitRequest.setDeclaracao(w.toString());
		submitRequest.setAppVersion(Modelo25ApplicationParameters.APP_VERSION);
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		// The exercise year travels as an optional "year" field taken from rosto t2.
		submitRequest.addOptionalField("year", String.valueOf(rosto.t2.getF2()));
		

		final JDialog dialog = SubmitTaxUtils.submitDialog(statusCommunication_L);
		dialog.show();
		DialogFactory.instance().showWaitCursor();
		
		// The production flag chooses between the production and test submission URLs.
		String url = (ApplicationParameters.isProduction() ? Modelo25ApplicationParameters.URL_SUBMIT_PROD : Modelo25ApplicationParameters.URL_SUBMIT_TESTS);
		final SubmitTaxThread submitTaxThread = new SubmitTaxThread(url, submitRequest);
		submitTaxThread.start();
		
		// Swing Timer callbacks run on the event dispatch thread, so the dialog and labels are
		// updated safely from here. On completion the listener re-enables the action, restores the
		// cursor, stops the timer and hides the progress dialog before showResult. Until then it
		// copies the thread's HTTP status text into the label.
		timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (submitTaxThread.isCompleted()) {
					setEnabled(true);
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
		// Disabling the action blocks a second submission while one is in flight. The timer
		// listener enables it again.
		setEnabled(false);
	}
	

	/**
	 * A successful exchange is handled by server error code. Otherwise the thread's exception
	 * decides between rethrowing and showing a communication message.
	 */
	private void showResult(SubmitTaxThread submitTaxThread) {
	
		if (submitTaxThread.isSucessfull()) {
			SubmitResponse submitResponse = submitTaxThread.getSubmitResponse();
			int errorCode = submitResponse.getErrorCode();
			// 0 means accepted with a receipt, 99 means rejected with errors, 96 and 97 mean the
			// central system is unavailable, and 98 means authentication failed. Any other code is
			// reported as unknown.
			switch (errorCode) {
				case 0:
					if (submitResponse.getSubmitReceipt() != null) {
						JPanel panel = showReceiptPanel(submitResponse.getSubmitReceipt());
						
						boolean close = false;
						int option;
						// "Imprimir" prints and shows the receipt again, so it can be printed
						// several times. "Fechar" or closing the window ends the loop.
						while (!close) {
							option = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel,
													TITLE_SUBMIT_RECEIPT, JOptionPane.DEFAULT_OPTION,
													JOptionPane.INFORMATION_MESSAGE, null, new Object[] {"Imprimir",
															"Fechar"}, "Imprimir");
							if(option == 0) {
								Modelo25PrintSubmitReceipt.print(submitResponse.getSubmitReceipt(), this );
							}
							else
								close = true;
						}
					} else {
						// Code 0 without a receipt counts as an invalid response.
						throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
					}
					break;
				
				case 99:
					JPanel panelNOK = SubmitTaxUtils.constructErrorsPanel(
							"Falha na Submissão:", submitResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelNOK,
						FALHA_NA_SUBMISSAO, JOptionPane.WARNING_MESSAGE);
					break;
				
				case 96:
				case 97:
					JPanel panelInvalid = SubmitTaxUtils.constructErrorsPanel(
							"Sistema central indisponível. Por favor tente mais tarde.", submitResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelInvalid, 
						FALHA_NA_SUBMISSAO, JOptionPane.ERROR_MESSAGE);
					break;
				
				case 98:
					JPanel panelUnAuthorized = SubmitTaxUtils.constructErrorsPanel(
							"Erro de Autenticação:", submitResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, 
						FALHA_NA_SUBMISSAO, JOptionPane.WARNING_MESSAGE);
					try {
						// Starts again from the password dialog while keeping the same user and
						// NIF, so the whole submitTax cycle repeats with a new thread and timer. A
						// failure is wrapped in IllegalStateException, and only its message is
						// kept.
						submit(false);
					} catch (Exception e) {
						throw new IllegalStateException(e.getMessage());
					}
					break;
				default:
					JPanel panelDefaultException = SubmitTaxUtils.constructErrorsPanel(
							"Código de Resposta desconhecido. Por favor tente mais tarde.", submitResponse.getErrors());
					JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException, 
						FALHA_NA_SUBMISSAO, JOptionPane.ERROR_MESSAGE);
					break;
					
			}
		}
		else if (submitTaxThread.getException() instanceof MalformedURLException) {
			throw new IllegalArgumentException("Url Inválido ["+submitTaxThread.getException().toString()+"]");
		}
		else { 
			String message;
			// Tested before the general IOException branch so that a timeout gets its own message.
			if (submitTaxThread.getException() instanceof ConnectionTimeoutException) {
				message = "<html><b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b>"
					+ "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>"
					+ "Por favor, tente novamente.</html>";
			} else if (submitTaxThread.getException() instanceof IOException) {
				message = "<html><b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b>"
					+ "<br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>"
					+ "Por favor, tente novamente.</html>";
			} else {
				message = "<html><b>Ocorreu um erro na submissão da Declaração.</b><br>"
					+ "Por favor, tente novamente.</html>";			
			}
			DialogFactory.instance().showErrorDialog(message);
		}
    }

	private JPanel showReceiptPanel(SubmitReceipt receipt)
	{
		// The grid has three fixed rows (year, declaration id, date) plus one row per receipt
		// user. For example, one SP user gives 3 + 1 = 4 rows of two columns.
		final int numberUsers = (receipt.getUsers() != null) ? receipt.getUsers().size() : 0;
		JPanel panel = new JPanel(new GridLayout(3+numberUsers, 2, 0, 10));
		panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		if (receipt.getUsers() != null) {
			Iterator iter = receipt.getUsers().iterator();
			while (iter.hasNext()) {
				SubmitUser submitUser = (SubmitUser)iter.next();
				// The left column holds the bold description from getUserDescFromId, and the right
				// column holds that user's NIF.
				panel.add(new JLabel(RECEIPT_OPEN_TAG_HTML + getUserDescFromId(submitUser) + " " + RECEIPT_CLOSE_TAG_HTML));
				panel.add(new JLabel(submitUser.getNif()));
			}
		}
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_YEAR
						  	+ RECEIPT_CLOSE_TAG_HTML));
		panel.add(new JLabel(receipt.getYear()));
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DECLID
			    	+ RECEIPT_CLOSE_TAG_HTML));
		panel.add(new JLabel(receipt.getDeclId()));
		
		panel.add(new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DATE
			    	+ RECEIPT_CLOSE_TAG_HTML));
		panel.add(new JLabel(receipt.getDate().format()));


		// The three notices are wrapped at RECEIPT_FRASE_LINE_LENGTH. The third passes false for
		// the flag that the first two set to true.
		JPanel tips = new JPanel(new GridLayout(3, 1));
		tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_1, true, RECEIPT_FRASE_LINE_LENGTH));
		tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_2, true, RECEIPT_FRASE_LINE_LENGTH));
		tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_3, false, RECEIPT_FRASE_LINE_LENGTH));
		
		// The vertical gap of 20 separates the data grid at the top from the notices below it.
		JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
		fullPanel.add(panel, BorderLayout.NORTH);
		fullPanel.add(tips, BorderLayout.CENTER);
		
		return fullPanel;
    }

}
