/*
 * Requests pre-fill data for fields 18 and 19 of the VAT return from `DPIVARestClientService` for
 * a given year and period, and can first ask the user for taxpayer and accountant credentials. On
 * success, each returned region's VAT amount, base amount and region code becomes a `RegiaoModel`
 * inside an `ImportacoesResponse`, which is passed to the caller's callback together with the
 * declaration. Every constructor call stores its declaration, validator and initial values in
 * static fields. `getInstance` reads those fields when it first creates the shared instance, so
 * `initialize` or another construction must run before it.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import pt.prirotia.taxClient.v2013.common.app.ProxyParameters;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.model.RequestModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PreFillResponse;
import pt.prirotia.taxClient.v2013.iva.model.response.PrePreenchimentoCampo18e19ResponseModel;
import pt.prirotia.taxClient.v2013.iva.service.DPIVARestClientService;
import pt.prirotia.taxClient.v2013.iva.ui.util.CallBack;
import pt.prirotia.taxClient.v2013.iva.ui.util.NifPassDialogUtils;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoUtils;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.text.Base64;

public class PrePreenchimentoSubmitAction extends SubmitAction {
    private Timer timer;
    /**
     * Filled by the credentials dialog and read through the keys "userSP" and "userTOC". It is not
     * cleared, so a call that skips the dialog reuses the users from an earlier call, or null.
     */
    private Map<String, SubmitUser> allUsers;

    private static PrePreenchimentoSubmitAction instance;

    private static final String SUBMIT_PANEL_TITLE = "Submiss\u00ef\u00bf\u0153o de IVA";
    private static final String SUJEITO_PASSIVO = "SP";
    private static final String TOC = "TOC";

    private static final int PROGRESS_REFRESH_TIME = 500;
    private static final int ERRO_ACESSO_SERVICO = 91;
    private NifPassDialogUtils nifPassDialogUtils= null;
    /**
     * These are overwritten by every construction, so the values from the latest constructor call
     * are what `getInstance` uses.
     */
    private static Declaracao declaracao;
    private static Validator validator;
    private static Map initialValues;
    private JavaHttpConnection httpConnection;
    private static final int TIMEOUT = 30000;

    public PrePreenchimentoSubmitAction(Declaracao declaracao, Validator validator, Map initialValues) {
        super(declaracao, validator, initialValues);
        this.nifPassDialogUtils = new NifPassDialogUtils(declaracao, validator, initialValues);
        PrePreenchimentoSubmitAction.validator = validator;
        PrePreenchimentoSubmitAction.declaracao = declaracao;
        PrePreenchimentoSubmitAction.initialValues = initialValues;

    }

    /**
     * The new object is discarded. The only lasting effect is the static fields the constructor
     * sets.
     */
    public static void initialize(Declaracao declaracao, Validator validator, Map initialValues) {
        new PrePreenchimentoSubmitAction(declaracao, validator, initialValues);
    }

    @Override
    public String getUserDescFromId(SubmitUser user) {
        return null;
    }
    
    private static final String ENCODE = "UTF-8";
    
    /**
     * Synchronized so that two threads calling at the same time create only one instance. Once
     * created, that instance is kept even if `initialize` is called again later.
     */
    public static synchronized PrePreenchimentoSubmitAction getInstance() {
        if (instance == null) {
            instance = new PrePreenchimentoSubmitAction(declaracao, validator, initialValues);
        }

        return instance;
    }

    /**
     * Every exception from the submit path, including a non-numeric year, is logged here, shown to
     * the user in an error message and not rethrown, so the callback is not invoked.
     */
    public void obterDadosParaPrepreenchimento(RequestModel preferences, CallBack callBack, boolean  showPassDialog){
        try {
            submit(preferences, callBack, showPassDialog);
        } catch(Exception e) {
            Logger.getDefault().getWrapper().error(e.getMessage(), e);
            DialogFactory.instance().showErrorDialog("Erro ao invocar o processo de pr\u00e9-preenchimento.");
        }
    }

    private void submit(RequestModel requestModel, CallBack callBack, boolean showPassDialog)
        throws Exception {

        try {
            // With `showPassDialog` false, the credentials stored by an earlier call are used
            // unchanged.
            if (showPassDialog)
                allUsers = nifPassDialogUtils.getNifsPasswordsDialog(true);
        } catch (InterruptedException ex) {
            // An interrupted credentials dialog counts as a cancel: the method returns without a
            // request, error or callback.
            return;
        }

        // A null request model does nothing and shows no message.
        if (requestModel != null) {
            DPIVARestClientService dpivaRestClientService = DPIVARestClientService.getInstance(initialValues);
            PreFillResponse response = null;
            // When no users are stored, null is passed to the request `SubmitUser` constructor for
            // both users.
            pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser userSP =
                new pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser(allUsers != null? allUsers.get("userSP"):null);
            pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser userTOC =
                new pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser(allUsers != null? allUsers.get("userTOC"):null);

            // The year is parsed from text here, so a value such as "2019" becomes 2019.
            response = dpivaRestClientService.obterPrepreenchimento1819(userSP, userTOC,
                    Integer.parseInt(requestModel.getAno()), requestModel.getPeriodo(), false);
            // Code 0 means success. If the response has no region models, the callback still runs
            // with an empty `ImportacoesResponse` whose region list was never set.
            if(response != null && response.getCodigo() == 0) {
                ImportacoesResponse importacoesResponse = new ImportacoesResponse();
                if(response.getResponseModels() != null && response.getResponseModels().size() > 0 ) {
                    importacoesResponse = new ImportacoesResponse();
                    List<RegiaoModel> regioes = new ArrayList<RegiaoModel>();
                    for (PrePreenchimentoCampo18e19ResponseModel prePreenchimentoCampo18e19ResponseModel
                        : response.getResponseModels()) {
                        RegiaoModel regiao = new RegiaoModel();
                        regiao.setMontanteIva(prePreenchimentoCampo18e19ResponseModel.getMontanteIva());
                        regiao.setMontanteBase(prePreenchimentoCampo18e19ResponseModel.getMontanteBase());
                        regiao.setCodRegiao(prePreenchimentoCampo18e19ResponseModel.getCodRegiao());
                        regioes.add(regiao);
                    }
                    importacoesResponse.setRegiao(regioes);
                }
                callBack.methodToCallBack(declaracao, importacoesResponse);
              } else if(response != null && response.getCodigo() == 98) {
                JPanel panelUnAuthorized = PrePreenchimentoUtils
                    .constructErrorsPanel("Erro de Autentica\u00c3\u00a7\u00c3\u00a3o", null);
                JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, null,
                                              JOptionPane.WARNING_MESSAGE);
              }
        }
    }

    /**
     * Builds a connection with a 30-second timeout. A proxy is applied only when the proxy is both
     * enabled and set. A non-numeric proxy port is rethrown as `IllegalArgumentException`, keeping
     * the original message and cause.
     */
    private void initializeConnection(String endpoint) throws MalformedURLException {
        httpConnection = new JavaHttpConnection(new URL(endpoint));
        httpConnection.setTimeout(TIMEOUT);

        try {
            if (ProxyParameters.getUseProxy() && ProxyParameters.isProxySet())
                httpConnection.setProxy(ProxyParameters.getProxyHost(),
                        Integer.parseInt(ProxyParameters.getProxyPort()));
        }
        catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Proxy Port is not a valid number. " + ex.getMessage(), ex);
        }
    }

    /**
     * Base64-encodes the text and then URL-encodes the result as UTF-8, so Base64 characters such
     * as '+', '/' and '=' become %2B, %2F and %3D.
     */
    private  static String encode(String toEncode) {
        try {
            return URLEncoder.encode(Base64.encode(toEncode), ENCODE);
        }
        catch (UnsupportedEncodingException ex) {
            throw new IllegalArgumentException(ex.getMessage(), ex);
        }
    }
}
