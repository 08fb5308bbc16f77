/*
 * Requests a pre-filled declaration from a web service and loads the returned payload into the
 * shared declaration model. actionPerformed runs the superclass handling and then getDecl, which
 * builds the request from the constructor fields and starts a GetDeclTaxThread. A Swing Timer
 * polls that thread and calls showResult once it completes. showResult dispatches on the server's
 * result code: codes 0 and 1 pass the payload to DMRNewFileAction, while failure paths show a
 * dialog and mostly return the user to the wizard through obtemDeclaracao. getUserDescFromId and
 * getDescStatus map codes to display text, and initDeclaration rebuilds the model from
 * initialValues on a SwingWorker.
 */
package pt.prirotia.taxClient.v2016.dmr.gui.actions;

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

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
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
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.data.DefaultAnexoAT;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRNewFileAction;
import pt.prirotia.taxClient.v2013.dmr.opensoftreader.DMROpensoftFile;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

/**
 * Action that obtains the declaration from the Web-Service and shows the
 * response that the server presented.
 */
public class DMRGetDeclAction extends GetDeclAction {

    /**
     * Timer delay in milliseconds, so the status label refreshes and completion is detected every
     * 500 ms; a finished thread is noticed up to half a second late.
     */
    private static final int PROGRESS_REFRESH_TIME = 500;

    /** An exception message to be shown to the user when the pre-fill is not available */
    public static final String PP_LOAD_EXCEPTION_MESSAGE =
            "Por motivos de ordem técnica o pré-preenchimento não está disponível.";

    /**
     * Compared with GetDeclUser.getId() in getUserDescFromId, which maps this id to RECEIPT_SP and
     * CC to RECEIPT_TOC.
     */
    private static final String SUJ_PASS = "SP";

    private static final String CC = "CC";

    /**
     * Keys for the request's additional information in getDeclTax; the month and the authorization
     * flag are always sent, the two TOC keys only when userTOC is non-null.
     */
    public static final String DMR_TOC_AUTORIZADO_TAG = "AuthTOC";
    public static final String DMR_MES_EXERCICIO = "MesExercicio";
    public static final String DMR_TOC_USER_TAG = "toc";
    public static final String DMR_TOC_PASS_TAG = "passwordToc";

    /**
     * Receipt texts returned by getUserDescFromId for the SP and CC user ids respectively.
     */
    private static final String RECEIPT_SP = "Contribuinte";
    private static final String RECEIPT_TOC = "Contabilista Certificado";


    // Estados da declaração e respectivas descrições
    public static final String STATUS_Z = "Com pré-preenchimento";
    /**
     * Each code constant is paired with the description declared just above it, and getDescStatus
     * maps one to the other; codes "2" and "5" map to the same text.
     */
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


    /**
     * Returned by getDescStatus for any status that matches none of the codes above.
     */
    public static final String STATUS_NULL = "Nova";

    public static final String RECEIPT_YEAR = "Ano do Exercício";
    public static final String RECEIPT_MONTH = "Mês do Exercício";

    public static final String NIF_NULL = "000000000";

    /**
     * Sent as the request's exercicio and, on result code 0, stored under "Ano" in the new
     * declaration's initial values.
     */
    private String exercicio;
    /**
     * Sent under DMR_MES_EXERCICIO and, on result code 0, stored under "Mes".
     */
    private String mesExercicio;
    /**
     * Kept as a field so the anonymous listener can stop its own timer; each getDeclTax call
     * replaces it.
     */
    private Timer timer;
    /**
     * Its obtemDeclaracao is how most failure branches of showResult send the user back to the
     * wizard.
     */
    private WizardDMRNewFileAction wizardAction;

    /**
     * Always added to the request; userTOC below is optional and adds its NIF and password when
     * present.
     */
    private GetDeclUser userSP;
    private GetDeclUser userTOC;
    /**
     * Sent unchanged under DMR_TOC_AUTORIZADO_TAG on every request.
     */
    private String tocAutorizado;
    /**
     * Selects between the online and the regular URL pair in getSubmitUrl.
     */
    private boolean isApplet;

    /**
     * Creates a new instance.
     *
     * @param parentFrame a <code>MainWindow</code> object
     * @param declaration the declaration model
     * @param saveFileAction the save action
     * @param initialValues the user default values
     */
    public DMRGetDeclAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
            SaveFileAction saveFileAction, WizardDMRNewFileAction wizardAction, Map initialValues,
            String exercicio, String mesExercicio, GetDeclUser userSP, GetDeclUser userTOC, String tocAutorizado, boolean isApplet) {
        // The wizard action, month, authorization flag and applet flag are not passed to the
        // superclass, and getDeclTax and showResult read every request parameter from this class's
        // own fields.
        super(parentFrame, declaration, saveFileAction, initialValues, exercicio, userSP, userTOC);
        this.wizardAction = wizardAction;
        this.exercicio = exercicio;
        this.mesExercicio = mesExercicio;
        this.userSP = userSP;
        this.userTOC = userTOC;
        this.tocAutorizado = tocAutorizado;
        this.isApplet = isApplet;
    }

    /**
     * The even occurred.
     *
     * @param e the event
     */
    public void actionPerformed(ActionEvent e) {

        // The superclass handling runs before the request. Exceptions raised here or while
        // building the request go to the handler, but showResult runs later on the timer callback,
        // outside this try.
        try {
            super.actionPerformed(e);
            getDecl();
        } catch (Exception ex) {
            new DMREventExceptionsHandler().handle(ex);
        }
    }

    /** Method used to return Declaration by the Web-Service.
     * @throws Exception when there's a communication error
     */
    public void getDecl() throws Exception
    {
        // Only InterruptedException stops here; every other exception from getDeclTax reaches
        // actionPerformed.
        try
        {
            getDeclTax();
        } catch(InterruptedException e){ }


    }

    /**
     * Returns as soon as the worker thread and the polling timer are started; the response is
     * handled asynchronously in showResult.
     */
    private void getDeclTax() throws Exception
    {

        // Inicialização de objecto Web Service Request
        GetDeclWebserviceRequest getDeclRequest = new GetDeclWebserviceRequest(DMRApplicationParameters.DECL_VERSION);

        // The taxpayer user is added unconditionally; a TOC user is added as a second user and its
        // NIF and password are also copied into the additional information.
        getDeclRequest.setAppVersion(DMRApplicationParameters.APP_VERSION);
        getDeclRequest.addUser(userSP);
        if (userTOC != null) {

            getDeclRequest.addUser(userTOC);
            getDeclRequest.addAditionalInformation(DMR_TOC_USER_TAG, userTOC.getNif());
            getDeclRequest.addAditionalInformation(DMR_TOC_PASS_TAG, userTOC.getPassword());
        }
        // The month and the authorization flag travel as additional information; only the year has
        // its own setter.
        getDeclRequest.setExercicio(exercicio);
        getDeclRequest.addAditionalInformation(DMR_MES_EXERCICIO, mesExercicio);
        getDeclRequest.addAditionalInformation(DMR_TOC_AUTORIZADO_TAG, tocAutorizado);
        // The dialog wraps the inherited statusCommunication_L label, which the timer updates with
        // the thread's HTTP status text.
        final JDialog dialog = GetDeclTaxUtils.getDeclDialog(statusCommunication_L, ApplicationParameters.isProduction());
        dialog.show();
        DialogFactory.instance().showWaitCursor();
          // Inicialização do Thread que conecta ao serviço do Servidor para obter a declaração
        final GetDeclTaxThread getDeclTaxThread = new GetDeclTaxThread(getSubmitUrl(), getDeclRequest);
        getDeclTaxThread.start();
        // Criação de dois thread: um para a comunicação com o Servidor e outro que vai recolhendo informação
        // acerca do estado de comunicação (bytes transferidos, nº de bytes que total da mensagem, etc.).
        timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Stopping the timer before showResult matters because the result dialogs are
                // modal JOptionPanes, whose nested event loop would keep delivering timer ticks
                // and could run showResult again for the same thread.
                if (getDeclTaxThread.isCompleted()) {
                    setEnabled(true);
                    DialogFactory.instance().dismissWaitCursor();
                    timer.stop();
                    dialog.hide();
                    showResult(getDeclTaxThread);

                } else {
                    // While the thread is still running, only the status label changes; the action
                    // stays disabled.
                    statusCommunication_L.setText(getDeclTaxThread.getStatusDescHTTP());
                }
            }
        });
        timer.start();
        // Disabling the action blocks a second concurrent request until the timer callback
        // re-enables it on completion.
        setEnabled(false);
    }

    /**
     * Four outcomes: for example an applet in a non-production environment gets
     * URL_PREPREENCHIMENTO_ONLINE_TESTS, and a non-applet in production gets
     * URL_PREPREENCHIMENTO_PROD.
     */
    private String getSubmitUrl() {
        if (isApplet){
            return ApplicationParameters.isProduction() ? DMRApplicationParameters.URL_PREPREENCHIMENTO_ONLINE_PROD
                    : DMRApplicationParameters.URL_PREPREENCHIMENTO_ONLINE_TESTS;
        }
        return ApplicationParameters.isProduction() ? DMRApplicationParameters.URL_PREPREENCHIMENTO_PROD
                : DMRApplicationParameters.URL_PREPREENCHIMENTO_TESTS;
    }

    /** Method responsible to  show the Server response.
     * @param getDeclTaxThread the properties used for the send
     */
    private void showResult(GetDeclTaxThread getDeclTaxThread) {
        // A successful thread only means a response was received; the server's own outcome is in
        // the error code handled below. Every failure branch ends by calling obtemDeclaracao so
        // the user returns to the wizard; an exception from that call goes to the error handler.
        if (getDeclTaxThread.isSucessfull()) {
            // Resposta do Servidor
            GetDeclResponse getDeclResponse = getDeclTaxThread.getDeclResponse();

            // Obtenção do código do resultado da comunicação

            int errorCode = getDeclResponse.getErrorCode();
            // Shared by cases 0 and 1, which both read the payload from getGetPPDecl().
            String decl;
            switch(errorCode) {
                // Caso sucesso
                case 0 : {
                    decl = "";
                    String tipoDecl = "";
                    try {

                        decl = getDeclResponse.getGetPPDecl().getPPDecl();
                        tipoDecl = getDeclResponse.getGetPPDecl().getStatus();
                        // An empty payload means no earlier declaration was found, so the user is
                        // told and returned to the wizard. Otherwise the payload and its context
                        // are packed into a fresh map, with fillDecl "0" for this code, and
                        // DMRNewFileAction loads them into the shared declaracao model.
                        if (!StringUtil.isEmpty(decl)){
                            Map initialValues = new HashMap();
                            initialValues.put("Ano", exercicio);
                            initialValues.put("Mes", mesExercicio);
                            initialValues.put("impressos", decl);
                            initialValues.put("fillDecl", String.valueOf(errorCode));
                            initialValues.put("status", tipoDecl);
                            // No save action is passed, and the model being filled is the same
                            // declaracao this action holds.
                            DMRNewFileAction dmrNewFileAction = new DMRNewFileAction(parentFrame, declaracao, null, initialValues);
                            dmrNewFileAction.initDeclaration();
                        } else {
                            String message = "<html><body>A sua declaração <b>não foi pré-preenchida</b>. Não foi encontrada nenhuma <br> declaração para o período anterior ao indicado.</html></body>";
                            DialogFactory.instance().showErrorDialog(message);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e) {
                                new DMREventExceptionsHandler().handle(e);
                            }
                        }
                    } catch (IOException e) {
                    // An IOException while reading or loading the payload is reported with the
                    // response's error list, then the user returns to the wizard.
                    JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Resposta recebida num formato desconhecido", getDeclResponse.getErrors());
                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção da Declaração, Devido a Formato Desconhecido",
                            JOptionPane.WARNING_MESSAGE);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e1) {
                                new DMREventExceptionsHandler().handle(e1);
                            }
                    }
                    break;
                }
                // Code 1 opens the payload without an emptiness check and omits year and month,
                // unlike code 0.
                case 1 : {
                    try {
                        decl = getDeclResponse.getGetPPDecl().getPPDecl();
                        String status = getDeclResponse.getGetPPDecl().getStatus();
                        // The map carries fillDecl "1" here, so the loader sees which result code
                        // produced the payload.
                        Map initialValues = new HashMap();
                        initialValues.put("impressos", decl);
                        initialValues.put("fillDecl", String.valueOf(errorCode));
                        initialValues.put("status", status);
                        DMRNewFileAction dmrNewFileAction = new DMRNewFileAction(parentFrame, declaracao, null, initialValues);
                        dmrNewFileAction.initDeclaration();
                    } catch (IOException e) {
                        JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Resposta recebida num formato desconhecido", getDeclResponse.getErrors());
                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, "Falha na Obtenção da Declaração, Devido a Formato Desconhecido",
                            JOptionPane.WARNING_MESSAGE);
                        try {
                            wizardAction.obtemDeclaracao();
                        } catch (Exception e1) {
                            new DMREventExceptionsHandler().handle(e1);
                        }
                    }
                    break;
                }
                // exception while creating the declaration on the server
                case 95 : {
                    // The server's message is wrapped in a one-element list only when it is
                    // non-empty.
                    String message = getDeclResponse.getGetPPDecl().getMessage();
                    ArrayList<String> exceptionMessage = null;

                    if (!StringUtil.isEmpty(message)) {
                        exceptionMessage = new ArrayList<String>(0);
                        exceptionMessage.add(message);
                    }

                    // With a message, the error dialog is shown and break skips the throw below.
                    // Without one, an IllegalStateException leaves showResult from the timer
                    // callback and the wizard is not reopened.
                    if (!ListUtil.isEmpty(exceptionMessage)) {
                        GetDeclDialog dialog = DMRGetDeclDialog.getErrorGetDeclDialog((JFrame)DialogFactory.getDummyFrame(), exceptionMessage);
                        dialog.setVisible(true);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e1) {
                                new DMREventExceptionsHandler().handle(e1);
                            }
                        break;
                    }
                    throw new IllegalStateException("Falha no processamento dos parametros contidos no pedido do lado do servidor");
                }

                case 96 : {
                    // The server's message becomes the panel header, and the response's error list
                    // is shown beneath it.
                    JPanel panelInvalid = GetDeclTaxUtils.constructErrorsPanel(getDeclResponse.getGetPPDecl().getMessage(),
                                                                               getDeclResponse.getErrors());
                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(),
                                                  panelInvalid,
                            "Falha na Obtenção da Declaração",
                                                  JOptionPane.ERROR_MESSAGE);
                    try {
                        wizardAction.obtemDeclaracao();
                    } catch (Exception e1) {
                        new DMREventExceptionsHandler().handle(e1);
                    }
                    break;
                }
                // Caso expire o tempo de comunicação
                case 97 : {
                    // A timeout reported by the server as code 97, distinct from a client-side
                    // ConnectionTimeoutException, which is handled in the else branch below.
                    String timeoutMessage = "<html><b>Ocorreu um erro na obtenção do pré-preenchimento (Expirou o tempo de Comunicação).</b><br>Por favor, tente novamente.</html>";

                    DialogFactory.instance().showErrorDialog(timeoutMessage);
                        try {
                            wizardAction.obtemDeclaracao();
                        } catch (Exception e1) {
                            new DMREventExceptionsHandler().handle(e1);
                        }
                    break;
                }
                // Caso falhe a autenticação
                case 98 : {
                    // The authentication message from the server is shown as the panel's single
                    // list entry.
                    JPanel panelUnAuthorized = GetDeclTaxUtils.constructErrorsPanel("Erro de Autenticação: ",
                                                                               ListUtil.toList(new String[]{getDeclResponse
                            .getGetPPDecl().getMessage(),
                                                                                                            }));
                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized,
                            "Falha na Obtenção da Declaração",
                                                  JOptionPane.WARNING_MESSAGE);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e1) {
                                new DMREventExceptionsHandler().handle(e1);
                            }
                    break;
                }

                case 99 : {
                    // Shows the fixed PP_LOAD_EXCEPTION_MESSAGE rather than any text from the
                    // server.
                    JPanel panelNOK = GetDeclTaxUtils.constructErrorsPanel("Pré-Preenchimento indisponível",
                                                                               ListUtil.toList(new String[]{
                                                                                   PP_LOAD_EXCEPTION_MESSAGE}));

                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelNOK, "Falha na Obtenção da Declaração",
                                                  JOptionPane.WARNING_MESSAGE);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e1) {
                                new DMREventExceptionsHandler().handle(e1);
                            }
                    break;
                }
                default:
                    // Any code not listed, for example 50, lands here with the response's error
                    // list; as the last branch it needs no break.
                    JPanel panelDefaultException = GetDeclTaxUtils.constructErrorsPanel("Código de Resposta desconhecido. Por favor tente mais tarde.", getDeclResponse.getErrors());

                    JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelDefaultException, "Falha na Obtenção da Declaração", JOptionPane.ERROR_MESSAGE);
                            try {
                                wizardAction.obtemDeclaracao();
                            } catch (Exception e1) {
                                new DMREventExceptionsHandler().handle(e1);
                            }
            }
        } else {
            // No response was obtained. These three exception types are rethrown as a
            // RuntimeException without returning to the wizard; the others become a user message
            // chosen by exception type.
            if (getDeclTaxThread.getException() instanceof MalformedURLException||
                getDeclTaxThread.getException() instanceof IllegalStateException||
                getDeclTaxThread.getException() instanceof JDOMException) {
                    throw new RuntimeException("GetDeclTaxThreadException:"+getDeclTaxThread.getException().toString());
            }
            else {
                String message;
                // ConnectionTimeoutException is tested before the general IOException branch, so
                // its timeout text wins whenever both checks would match.
                if (getDeclTaxThread.getException() instanceof ConnectionTimeoutException) {
                    message =
 "<html><b>Ocorreu um erro na obtenção da Declaração (Expirou o tempo de Comunicação).</b><br>" +
 "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>" +
 "Por favor, tente novamente.</html>";

                } else if (getDeclTaxThread.getException() instanceof IOException) {
                    message =
 "<html><b>Ocorreu um erro na obtenção da Declaração (Problemas de comunicação).</b><br>" +
 "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>" +
 "Por favor, tente novamente.</html>";
                } else {
                    message = "<html><b>Ocorreu um erro na obtenção da Declaração.</b><br>Por favor, tente novamente.</html>";
                }
                DialogFactory.instance().showErrorDialog(message);
                try {
                    wizardAction.obtemDeclaracao();
                } catch (Exception e1) {
                    new DMREventExceptionsHandler().handle(e1);
                }
            }
        }
    }

    /**
     * Devolve a descrição do tipo de utilizador que executa o pré_preenchimento.
     * @param getDeclUser utilizador a converter.
     * @return descrição do utilizador para inserir num recibo com erros.
     */
    public String getUserDescFromId(GetDeclUser getDeclUser) {
        // Calling equals on the id means a null id throws NullPointerException; any id other than
        // the two constants throws IllegalArgumentException.
        String userId = getDeclUser.getId();
        if (userId.equals(SUJ_PASS)) {
            return RECEIPT_SP;
        } else if (userId.equals(CC)) {
            return RECEIPT_TOC;
        }
        throw new IllegalArgumentException("id unknowed: " + userId);
    }

    /** Cria uma nova declaração. */
    public void initDeclaration() {

        // construct rebuilds the model from initialValues, then finished updates the frame and
        // marks the result as unmodified.
        new SwingWorker() {
            public Object construct() {
                // The model is cleared and its id reset so no forms from an earlier declaration
                // survive the reload.
                DMRGetDeclAction.this.declaracao.clear();
                DMRGetDeclAction.this.declaracao.setId("Declaração Mensal de Remunerações - AT");

                String data = null;

                if (DMRGetDeclAction.this.initialValues != null) {
                    // The payload is read only from the "impressos" entry; without a map or that
                    // entry, a blank declaration is built below.
                    data = (String) DMRGetDeclAction.this.initialValues.get("impressos");
                }

                if (data != null) {
                    try {
                        // If reading fails, the model is reset again and data is nulled, so the
                        // blank-declaration branch below runs instead of leaving a half-read
                        // model.
                        new DMROpensoftFile(DMRGetDeclAction.this.declaracao).read(data, DMRGetDeclAction.this.initialValues);
                    } catch (Exception e) {
                        DMRGetDeclAction.this.declaracao.clear();
                        DMRGetDeclAction.this.declaracao.setId("Declaração Mensal de Remunerações - AT");
                        data = null;
                        new DMREventExceptionsHandler().handle(e);
                    } finally {
                        // Removing the entry keeps a later initDeclaration on the same map from
                        // reloading the same payload.
                        DMRGetDeclAction.this.initialValues.remove("impressos");
                    }
                }

                // Runs when there was no payload or reading it failed; a successful read skips
                // this, so the front form here is added only to a blank declaration.
                if (data == null) {
                    DMRGetDeclAction.this.declaracao.addForm(DeclaracaoDMRParams.ROSTO_ID,
                                                          new DefaultAnexoAT(DMRGetDeclAction.this.initialValues));
                    DMRGetDeclAction.this.declaracao.setFile(null);
                    DMRGetDeclAction.this.declaracao.finishDeclaracaoInit();
                }
                // Covers the path without a payload, where the finally block above never ran.
                if (DMRGetDeclAction.this.initialValues != null){
                    DMRGetDeclAction.this.initialValues.remove("impressos");
                }
                return null;
            }

            public void finished() {
                DMRGetDeclAction.this.parentFrame.setTitle("Decl. Mensal Remunerações-AT");
                GUIManager.hideBottomPanel();
                // Resetting the dirty flag last keeps the freshly loaded or blank declaration from
                // counting as user changes.
                DMRGetDeclAction.this.declaracao.resetDirty();
            }
        }.start();
    }

    /**
     * Devolve a descrição do estado da declaração.
     * @param status estado da declaração a converter.
     * @return descrição do estado da declaração.
     */
    public String getDescStatus(String status) {
        // Exact, case-sensitive matches: "P" returns STATUS_P, and an unknown code such as "X"
        // falls through to STATUS_NULL. A null status throws NullPointerException.
        if (status.equals(COM_PRE_PREENCHIMENTO)) {
            return STATUS_Z;
        } else if (status.equals(INIT)) {
            return STATUS_0;
        } else if (status.equals(EM_PREENCH)) {
            return STATUS_1;
        } else if (status.equals(PRE_SUBMETIDA)) {
            return STATUS_P;
        } else if (status.equals(SUBMETIDA)) {
            return STATUS_2;
        } else if (status.equals(ACEITE)) {
            return STATUS_3;
        } else if (status.equals(COM_ERROS)) {
            return STATUS_4;
        } else if (status.equals(ENVIADA)) {
            return STATUS_5;
        } else if (status.equals(ANULADA)) {
            return STATUS_9;
        }

        return STATUS_NULL;
    }

}
