/*
 * Fetches a payment document for a submitted IVA declaration from a remote service and saves the
 * returned PDF to the user's disk. getDocPagamentoForm builds a request from the users and the
 * declaration form values and starts a DocPagamentoThread, which performs the HTTP call off the
 * Swing thread. A Swing Timer then polls the thread every PROGRESS_REFRESH_TIME milliseconds,
 * shows the progress text and, once the thread is completed, hands it to showResult. showResult
 * either calls saveFile for a zero error code or shows an error dialog chosen by the error code or
 * the exception.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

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

import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.http.ConsultaIVADocPagamentoRequest;
import pt.prirotia.taxClient.v2013.iva.http.ConsultaIVADocPagamentoResponse;
import pt.prirotia.taxClient.v2013.iva.http.DocPagamento;
import pt.prirotia.taxClient.v2013.iva.http.DocPagamentoUser;
import pt.prirotia.taxClient.v2013.iva.util.DocPagamentoUtils;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.util.StringUtil;

/**
 * Consulta Doc. Pagamento request
 */
public class IVAConsultaDocPagamentoAction extends EnhancedAction {
    private static final long serialVersionUID = 6112061972047764808L;

    /**
     * Status label placed inside the progress dialog; the polling timer writes the thread's
     * current HTTP state into it on each tick.
     */
    private final JLabel statusCommunication_L = new JLabel();

    private static final int PROGRESS_REFRESH_TIME = 200;
    private static final String DEFAULT_FILE_PREFIX = "pagamento";
    private static final String DEFAULT_FILE_EXTENSION = ".pdf";

    /**
     * Raw map read only by getUrl, where its "OnOffLine" entry selects the applet or the offline
     * URL.
     */
    private final Map initialValues;

    private boolean isProduction;
    private DocPagamentoUser userSP;
    private DocPagamentoUser userTOC;
    private String declId;
    /**
     * Kept in a field so the anonymous listener can stop its own timer once the thread reports
     * completion.
     */
    private Timer timer;
    private IVASubmitAction.DadosFormulario dadosFormulario;

    /**
     * userSP is required, since getDocPagamentoForm reads its NIF and password without a null
     * check; userTOC may be null, and then no second user or TOC credentials are sent.
     */
    public IVAConsultaDocPagamentoAction(DocPagamentoUser userSP, DocPagamentoUser userTOC, String declId,
            IVASubmitAction.DadosFormulario dadosFormulario, Map initialValues, boolean isProduction) {
        super("Obter Dados do Doc. Pagamento", IconFactory.getIconSmall(GUIParameters.ICON_SUBMETER),
                IconFactory.getIconBig(GUIParameters.ICON_SUBMETER), "Obter Dados do Doc. Pagamento",
                KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
        this.userSP = userSP;
        this.userTOC = userTOC;
        this.declId = declId;
        this.dadosFormulario = dadosFormulario;
        this.initialValues = initialValues;
        this.isProduction = isProduction;
    }

    /**
     * Executes action
     */
    public void getDocPagamentoForm() {
        // Each call builds a fresh request, so values edited in the form since the last attempt
        // are picked up.
        ConsultaIVADocPagamentoRequest request = new ConsultaIVADocPagamentoRequest();
        request.addUser(this.userSP);
        if (this.userTOC != null) {
            request.addUser(this.userTOC);
        }
        request.addAditionalInformation("DeclId", declId);
        request.addAditionalInformation("Suj", this.userSP.getNif());
        request.addAditionalInformation("PassSuj", this.userSP.getPassword());
        if (this.userTOC != null) {
            request.addAditionalInformation("SubmTOC", this.userTOC.getNif());
            request.addAditionalInformation("PassTOC", this.userTOC.getPassword());
        }
        // Only selection index 0 maps to "PRIM"; every other index is sent as "SUBST".
        if (dadosFormulario.tipoDeclaracao.getSelectedIndex() == 0) {
            request.addAditionalInformation("TipoDecl", "PRIM");
        } else {
            request.addAditionalInformation("TipoDecl", "SUBST");
        }
        // Empty form fields are left out of the request entirely rather than sent as empty
        // strings; the same rule applies to each optional field below.
        if (!StringUtil.isEmpty(dadosFormulario.campo93.getValue())) {
            request.addAditionalInformation("DeclField93", dadosFormulario.campo93.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.campo94.getValue())) {
            request.addAditionalInformation("DeclField94", dadosFormulario.campo94.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.anteriorCampo61.getValue())) {
            request.addAditionalInformation("DeclFieldOld61", dadosFormulario.anteriorCampo61.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.anteriorCampo81.getValue())) {
            request.addAditionalInformation("DeclFieldOld81", dadosFormulario.anteriorCampo81.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.anteriorCampo93.getValue())) {
            request.addAditionalInformation("DeclFieldOld93", dadosFormulario.anteriorCampo93.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.anteriorCampo94.getValue())) {
            request.addAditionalInformation("DeclFieldOld94", dadosFormulario.anteriorCampo94.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.pago.getValue())) {
            request.addAditionalInformation("ImpostoPago", dadosFormulario.pago.getValue());
        }
        if (!StringUtil.isEmpty(dadosFormulario.aPagar.getValue())) {
            request.addAditionalInformation("ImpostoAPagar", dadosFormulario.aPagar.getValue());
        }

        // Show request in progress dialog
        final JDialog dialog = DocPagamentoUtils.docPagamentoDialog(statusCommunication_L);
        // The dialog is shown before the thread starts so the user sees feedback at once; the wait
        // cursor is dismissed again only when the timer sees completion.
        dialog.show();
        DialogFactory.instance().showWaitCursor();
        // Start request to server
        final String url = getUrl();
        final DocPagamentoThread docPagamentoFormThread = new DocPagamentoThread(url, request);
        docPagamentoFormThread.start();
        // Starts timer to check every (PROGRESS_REFRESH_TIME) if server
        // request is completed.
        this.timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (docPagamentoFormThread.isCompleted()) {
                    IVAConsultaDocPagamentoAction.this.setEnabled(true);
                    DialogFactory.instance().dismissWaitCursor();
                    IVAConsultaDocPagamentoAction.this.timer.stop();
                    dialog.hide();
                    // Shows request result
                    IVAConsultaDocPagamentoAction.this.showResult(docPagamentoFormThread);
                } else {
                    // Update progress information and show it
                    IVAConsultaDocPagamentoAction.this.statusCommunication_L.setText(docPagamentoFormThread.getStatusDescHTTP());
                    // Re-showing the dialog on every tick brings it back if it was closed while
                    // the request is still running.
                    dialog.show();
                }
            }
        });
        timer.start();
        // The action stays disabled until the timer sees completion, which keeps a second request
        // from starting while one is in flight.
        setEnabled(false);
    }

    /**
     * Shows submission result
     *
     * @param docPagamentoThread
     */
    private void showResult(final DocPagamentoThread docPagamentoThread) {
        // If request was sucessfull
        if (docPagamentoThread.isSucessfull()) {
            // Gets response
            ConsultaIVADocPagamentoResponse response = docPagamentoThread.getResponse();
            // Zero means success; 95 to 99 have their own fallback texts, and any other code uses
            // the generic unknown-code text. For every error code the server's decoded message is
            // preferred whenever it is non-empty.
            int errorCode = response.getErrorCode();
            switch (errorCode) {
            // If sucessfull
            case 0:
                try {
                    // saveFile declares Exception, so anything it does not handle itself is logged
                    // and shown here instead of escaping into the timer.
                    saveFile(response);
                } catch (Exception e1) {
                    Logger.getDefault().getWrapper().error(e1);
                    DialogFactory.instance().showErrorDialog(e1.getMessage());
                }
                break;
            // If some error occours
            case 98:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Erro de Autenticação"
                                : response.getDecodedMessage(), null));
                break;
            case 96:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Pedido inválido."
                                : response.getDecodedMessage(), null));
                break;
            case 97:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Ocorreu um erro. Por favor tente mais tarde."
                                : response.getDecodedMessage(), null));
                break;
            case 99:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Sistema central indisponível. Por favor tente mais tarde."
                                : response.getDecodedMessage(), null));
                break;
            case 95:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Erro a processar os parâmetros. Por favor tente mais tarde."
                                : response.getDecodedMessage(), null));
                break;
            default:
                DialogFactory.instance().showErrorDialog(
                        DocPagamentoUtils.createErrorString(StringUtil.isEmpty(response.getDecodedMessage()) ? "Código de Resposta desconhecido. Por favor tente mais tarde"
                                : response.getDecodedMessage(), null));
            }
        } else { // If an exception was catch

            // These three exception types are rethrown unchecked from the timer callback instead
            // of producing a user dialog.
            if ((docPagamentoThread.getException() instanceof MalformedURLException)
                    || (docPagamentoThread.getException() instanceof IllegalStateException)
                    || (docPagamentoThread.getException() instanceof JDOMException)) {
                throw new RuntimeException("DocPagamentoThread:" + docPagamentoThread.getException().toString());
            }

            final String message;
            // Calculate message to display to user given the exception
            if (docPagamentoThread.getException() instanceof ConnectionTimeoutException) {
                message = "<html><b>Ocorreu um erro na obtenção da Declaração (Expirou o tempo de Comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
            } else if (docPagamentoThread.getException() instanceof IOException) {
                message = "<html><b>Ocorreu um erro na obtenção da Declaração (Problemas de comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
            } else {
                message = "<html><b>Ocorreu um erro na obtenção da Declaração.</b><br>Por favor, tente novamente.</html>";
            }
            // Show message to user
            DialogFactory.instance().showErrorDialog(message);
        }
    }

    /**
     * Saves response pdf file in user computer
     *
     * @param response
     * @throws Exception
     */
    private void saveFile(ConsultaIVADocPagamentoResponse response) throws Exception {

        // Set up file chooser
        final JFileChooser fileChooser = DialogFactory.instance().getFileChooser();
        // The suggested name joins the prefix, the declaration id and the extension, for example
        // declId "123" gives "pagamento123.pdf".
        fileChooser.setSelectedFile(new File(DEFAULT_FILE_PREFIX + declId + DEFAULT_FILE_EXTENSION));

        // Show a file choose dialog
        FileOutputStream fileOutputStream;
        boolean fileChosen = false;
        int optionChosen;
        // The loop repeats until a write succeeds; it exits early on cancel, on any other
        // non-approve result such as a dialog error, or when no file is selected.
        do {
            optionChosen = fileChooser.showSaveDialog(DialogFactory.getDummyFrame());
            if (optionChosen == JFileChooser.CANCEL_OPTION) {
                break;
            } else if (optionChosen != JFileChooser.APPROVE_OPTION) {
                break;
            }

            // Get selected file
            final File file = fileChooser.getSelectedFile();

            // Return if no file was chosen
            if (file == null) {
                break;
            }

            // If a file was choosed, and it already exists, user has to
            // acknowledge the file overwrite at this point
            if (!file.exists()) {
                fileChosen = true;
            } else if (DialogFactory.instance().showYesNoDialog("Tem a certeza que quer gravar por cima do ficheiro " + file.getName() + "?")) {
                fileChosen = true;
            }
            if (fileChosen) {
                DialogFactory.instance().showWaitCursor();
                fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // The whole PDF body from the response is written in one call. If write
                    // throws, the stream is closed in finally; the catch only reports the error and
                    // retries.
                    fileOutputStream.write(response.getBinaryData());
                    fileOutputStream.close();
                    // The success message is shown only when the file could not be opened in an
                    // external program; a successful open stands in for the confirmation.
                    if (!editFile(file)) {
                        DialogFactory.instance().showInformationDialog("Ficheiro gravado com sucesso.");
                    }
                } catch (IOException e1) {
                    DialogFactory.instance().showErrorDialog("Ocorreu um problema na escrita do ficheiro.");
                    // Resetting the flag makes the loop offer the save dialog again after a failed
                    // write.
                    fileChosen = false;
                    Logger.getDefault().getWrapper().error(e1.getMessage(), e1);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            ignoreException(e2);
                        }
                    }
                    DialogFactory.instance().dismissWaitCursor();
                }
            }
        } while (fileChosen != true);
    }

    /**
     * Tries to open the file in a external window
     *
     * @param file
     * @return true if file was successfully opened
     */
    private static boolean editFile(File file) {
        // os.name is lowercased so that, for example, "Windows 10" matches "windows"; on any other
        // system the method returns false at once.
        String os = System.getProperty("os.name").toLowerCase();
        if (!StringUtil.isEmpty(os) && os.indexOf("windows") >= 0) {
            try {
                // rundll32 with FileProtocolHandler asks Windows to open the file with its
                // associated program; true only means the process was started, not that the file
                // was shown.
                Runtime.getRuntime().exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", file.getAbsolutePath() });
                return true;
            } catch (Exception e) {
                ignoreException(e);
            }
        }
        return false;
    }

    /**
     * Deliberately empty; exceptions that are meant to be discarded are passed here.
     */
    private static void ignoreException(Throwable e) {
    }

    /*
     * Returns documento pagamento form url specified
     */
    private String getUrl() {
        // The applet URL is used only when the map is present and its "OnOffLine" value equals
        // "ON"; a null map always selects the offline URL.
        boolean isApplet = (this.initialValues != null) && ((String) this.initialValues.get("OnOffLine")).equals("ON");
        // The production flag picks between the production and test endpoints, giving four
        // possible URLs.
        if (isProduction) {
            return isApplet ? IVAApplicationParameters.URL_APPLET_DOC_PAGAMENTO_PROD : IVAApplicationParameters.URL_OFFLINE_DOC_PAGAMENTO_PROD;
        } else {
            return isApplet ? IVAApplicationParameters.URL_APPLET_DOC_PAGAMENTO_TESTS
                    : IVAApplicationParameters.URL_OFFLINE_DOC_PAGAMENTO_TESTS;
        }
    }

    /*
     * Makes the SP/TOC site call in another thread without blocking the GUI
     */
    protected class DocPagamentoThread extends Thread implements Runnable {
        /**
         * The flags below are written by the worker thread and read by the polling timer;
         * completed is the signal that the others are final.
         */
        private Exception exception = null;
        private boolean completed = false;
        private boolean sucess = false;
        private DocPagamento docPagamentoForm;
        private String url;
        private ConsultaIVADocPagamentoRequest request;

        //
        // Constructor
        //
        public DocPagamentoThread(String url, ConsultaIVADocPagamentoRequest request) {
            super();
            this.url = url;
            this.request = request;
        }

        public void run() {
            try {
                // URL construction happens inside the try, so a malformed address ends up as the
                // stored exception and not as an uncaught error in the thread.
                docPagamentoForm = new DocPagamento(new URL(url));
                docPagamentoForm.getDocPagamento(request);
                // Set only after getDocPagamento returns normally, so a thrown exception leaves
                // success false with the exception recorded.
                sucess = true;
            } catch (Exception e) {
                this.exception = e;
            } finally {
                // Setting completed in finally ensures the timer stops and the dialog closes even
                // when the request fails.
                completed = true;
            }
        }

        public boolean isSucessfull() {
            return sucess;
        }

        public boolean isCompleted() {
            return completed;
        }

        public Exception getException() {
            return exception;
        }

        /**
         * Valid only after a successful run; if the DocPagamento object was never built, this call
         * has nothing to delegate to.
         */
        public ConsultaIVADocPagamentoResponse getResponse() {
            return docPagamentoForm.getResponse();
        }

        public String getStatusDescHTTP() {
            // Before the DocPagamento object exists, for example while the URL is still being
            // parsed, a fixed connecting message is returned instead of the HTTP state.
            if (docPagamentoForm == null) {
                return "Comunicando com o servidor...";
            } else {
                return docPagamentoForm.getStateDescriptionOfHttpPost();
            }
        }
    }
}
