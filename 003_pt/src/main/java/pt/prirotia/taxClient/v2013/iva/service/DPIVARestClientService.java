/*
 * Sends periodic VAT declaration requests as JSON over HTTP POST and turns each reply into a
 * response object with Gson. Every public call follows the same path: getUrlsByType picks the
 * endpoint from the production flag and, for submissions, the applet mode; getConnection prepares
 * a POST connection carrying the credentials as headers; the body is written, the reply lines are
 * read and parsed, and release frees the resources. The class is a lazily built singleton, and its
 * static initialValues map is the only state the calls share. Each getInstance call replaces that
 * map.
 */
package pt.prirotia.taxClient.v2013.iva.service;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

import pt.at.model.dpiva.jaxb.DpivaType;
import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.app.ProxyParameters;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.enums.UrlType;
import pt.prirotia.taxClient.v2013.iva.model.request.PaymentDocRequest;
import pt.prirotia.taxClient.v2013.iva.model.request.PrePreenchimentoCampo18e19RequestModel;
import pt.prirotia.taxClient.v2013.iva.model.request.PrePreenchimentoRequestModel;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmeterDeclaracaoPeriodicaIVARequest;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.model.response.PaymentDocResponse;
import pt.prirotia.taxClient.v2013.iva.model.response.PreFillResponse;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepExcessoReportar;
import pt.prirotia.taxClient.v2013.iva.model.response.SubmeterDeclaracaoPeriodicaIVAResponse;
import pt.prirotia.taxClient.v2013.iva.ui.util.IvaSaveXmlFileUtils;
import pt.prirotia.taxClient.v2013.iva.ui.util.TaxclientV2013ToJaxbMapper;
import pt.opensoft.text.Base64;
import pt.opensoft.util.ZipUtil;

public class DPIVARestClientService extends ApplicationParameters {

    /**
     * Built on the first getInstance call and then returned to every caller, including the worker
     * threads.
     */
    private static DPIVARestClientService instance;
    /**
     * Each getInstance call overwrites this, so the map from the most recent caller decides which
     * submit endpoint getUrlsByType chooses. A null map selects the non-applet endpoint.
     */
    private static Map initialValues;

    private static final String METHOD_POST = "POST";
    private static final String KEY_CONTENT_TYPE = "Content-Type";
    private static final String VALUE_CONTENT_TYPE = "application/json";
    /**
     * Header names under which getConnection sends the taxpayer and accountant credentials and the
     * delivery flag.
     */
    private static final String USER_SP = "userSP";
    private static final String USER_TOC = "userTOC";
    private static final String PASS_SP = "passSP";
    private static final String PASS_TOC = "passTOC";
    private static final String TOC_DELIVERY = "tocDelivery";
    private static final String CHARSET = "UTF-8";

    /**
     * Returns the shared instance and, as a side effect, stores the given map, which decides URL
     * selection for later requests from any caller.
     */
    public static DPIVARestClientService getInstance(Map initialValues) {
        if (instance == null) {
            instance = new DPIVARestClientService();
        }
        DPIVARestClientService.initialValues = initialValues;
        return instance;
    }

    /**
     * userSP must be non-null because its NIF and password are read for the headers, while userTOC
     * may be null. Returns the parsed reply, or null when the server sends an empty body.
     */
    public SubmeterDeclaracaoPeriodicaIVAResponse submeterDeclaracao(DeclaracaoTreeModel treeModel, SubmitUser userSP, SubmitUser userTOC, boolean checkWarnings, boolean tocDelivery) throws IOException, JAXBException, SAXException {
        String declSubmitUrl = getUrlsByType(UrlType.SUBMIT);
        // The connection is only configured here; nothing is sent until getOutputStream is called
        // inside the try block.
        HttpURLConnection conn = getConnection(declSubmitUrl, userSP, userTOC, tocDelivery);

        DpivaType dpivaType = TaxclientV2013ToJaxbMapper.mapDeclaracaoTreeModelToJaxbObj(treeModel);
        String dpivaXmlString = IvaSaveXmlFileUtils.dpivaTypeToXmlString(dpivaType);
        // The XML is compressed first and the compressed bytes are then Base64-encoded, so the
        // binary result travels as text inside the JSON body.
        String declarationToSubmit = Base64.encode(ZipUtil.deflate(dpivaXmlString));

        SubmeterDeclaracaoPeriodicaIVARequest submitRequest = new SubmeterDeclaracaoPeriodicaIVARequest();
        // The flag is inverted: checkWarnings true sends acceptWarnings false, and checkWarnings
        // false sends true.
        submitRequest.setAcceptWarnings(!checkWarnings);
        submitRequest.setDeclaration(declarationToSubmit);
        submitRequest.setUserSP(userSP);
        submitRequest.setUserTOC(userTOC);

        OutputStream os = null;
        BufferedReader br = null;
        try {
            os = conn.getOutputStream();
            // The body is encoded as UTF-8, the same charset the reply is read with.
            os.write(submitRequest.toString().getBytes(CHARSET));
            os.flush();

            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            String output = "";
            SubmeterDeclaracaoPeriodicaIVAResponse submitResponse = null;
            // Each reply line is parsed as a complete JSON document and replaces the previous
            // result. The method therefore returns the object from the last line, or null when the
            // body is empty.
            while ((output = br.readLine()) != null) {
                submitResponse = new Gson().fromJson(output, SubmeterDeclaracaoPeriodicaIVAResponse.class);
            }
            return submitResponse;
        } finally {
            // The stream, reader and connection are released on every path, including errors.
            release(os, br, conn);
        }
    }

    /**
     * Fetches IMPORT pre-fill data by sending the toString output of a model built from the
     * taxpayer's NIF, year and period. The result is the last parsed reply line, or null.
     */
    public PreFillResponse obterPrepreenchimento1819(SubmitUser userSP, SubmitUser userTOC, Integer year, String period, boolean tocDelivery) throws IOException {
        String prepr1819Url = getUrlsByType(UrlType.IMPORT);
        HttpURLConnection conn = getConnection(prepr1819Url, userSP, userTOC, tocDelivery);

        // Only userSP's NIF goes into the body; userTOC travels only in the headers.
        PrePreenchimentoCampo18e19RequestModel model = new PrePreenchimentoCampo18e19RequestModel();
        model.setNif(userSP.getNif());
        model.setAno(year);
        model.setPeriodo(period);

        OutputStream os = null;
        BufferedReader br = null;
        try {
            os = conn.getOutputStream();
            os.write(model.toString().getBytes());
            os.flush();

            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            String output = "";
            Gson gson = new Gson();
            PreFillResponse preFillResponse = null;
            while ((output = br.readLine()) != null) {
                preFillResponse = gson.fromJson(output, PreFillResponse.class);
            }
            return preFillResponse;
        } finally {
            release(os, br, conn);
        }
    }

    /**
     * Uses the same request flow as the IMPORT call against the RECIBOS endpoint, with a
     * PrePreenchimentoRequestModel body. The reply is parsed as a PreFillResponse, and
     * PreFillClientThread reads its recibosVerdes list.
     */
    public PreFillResponse obterPrepreenchimentoRecibosVerdes(SubmitUser userSP, SubmitUser userTOC, Integer year, String period, boolean tocDelivery) throws IOException {
        String preprRecUrl = getUrlsByType(UrlType.RECIBOS);
        HttpURLConnection conn = getConnection(preprRecUrl, userSP, userTOC, tocDelivery);

        PrePreenchimentoRequestModel model = new PrePreenchimentoRequestModel();
        model.setNif(userSP.getNif());
        model.setAno(year);
        model.setPeriodo(period);
        OutputStream os = null;
        BufferedReader br = null;
        try {
            os = conn.getOutputStream();
            os.write(model.toString().getBytes());
            os.flush();

            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            Gson gson = new Gson();
            PreFillResponse preFillResponse = null;
            String output;
            while ((output = br.readLine()) != null) {
                preFillResponse = gson.fromJson(output, PreFillResponse.class);
            }
            return preFillResponse;
        } finally {
            release(os, br, conn);
        }
    }

    /**
     * Uses the same flow against the EXCESSO endpoint, but the reply is parsed into
     * PrepExcessoReportar instead of PreFillResponse.
     */
    public PrepExcessoReportar obterPrepreenchimentoExcesso(SubmitUser userSP, SubmitUser userTOC, Integer year, String period, boolean tocDelivery) throws IOException {
        String preprExcessoUrl = getUrlsByType(UrlType.EXCESSO);
        HttpURLConnection conn = getConnection(preprExcessoUrl, userSP, userTOC, tocDelivery);

        PrePreenchimentoRequestModel model = new PrePreenchimentoRequestModel();
        model.setNif(userSP.getNif());
        model.setAno(year);
        model.setPeriodo(period);

        OutputStream os = null;
        BufferedReader br = null;
        try {
            os = conn.getOutputStream();
            os.write(model.toString().getBytes());
            os.flush();

            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            Gson gson = new Gson();
            PrepExcessoReportar responseModel = null;
            String output;
            while ((output = br.readLine()) != null) {
                responseModel = gson.fromJson(output, PrepExcessoReportar.class);
            }
            return responseModel;
        } finally {
            release(os, br, conn);
        }
    }

    /**
     * Posts the caller-built PaymentDocRequest, through its toString, to the DOC_PAGAMENTO
     * endpoint and returns the last parsed reply line, or null for an empty body.
     */
    public PaymentDocResponse getPaymentDoc(SubmitUser userSP, SubmitUser userTOC, PaymentDocRequest request, boolean tocDelivery) throws IOException {
        String docPagUrl = getUrlsByType(UrlType.DOC_PAGAMENTO);
        HttpURLConnection conn = getConnection(docPagUrl, userSP, userTOC, tocDelivery);

        OutputStream os = null;
        BufferedReader br = null;
        try {
            os = conn.getOutputStream();
            os.write(request.toString().getBytes());
            os.flush();

            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), CHARSET));
            Gson gson = new Gson();
            PaymentDocResponse paymentDocResponse = null;
            String output;
            while ((output = br.readLine()) != null) {
                paymentDocResponse = gson.fromJson(output, PaymentDocResponse.class);
            }
            return paymentDocResponse;
        } finally {
            release(os, br, conn);
        }
    }

    /**
     * Closes the output stream before the reader. The disconnect sits in the inner finally, so the
     * connection is dropped even when a close throws, and that exception still reaches the caller
     * afterwards.
     */
    private static void release(OutputStream os, BufferedReader br, HttpURLConnection conn) throws IOException {
        try {
            if (os != null) {
                os.close();
            }
            if (br != null) {
                br.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Prepares a POST connection with a JSON content type, the connect timeout from
     * ProxyParameters, and the credentials as request headers.
     */
    private HttpURLConnection getConnection(String connUrl, SubmitUser userSP, SubmitUser userTOC, boolean tocDelivery) throws IOException {
        URL url = new URL(connUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setDoOutput(true);
        conn.setConnectTimeout(ProxyParameters.getConnectionTimeout());
        conn.setRequestMethod(METHOD_POST);
        conn.setRequestProperty(KEY_CONTENT_TYPE, VALUE_CONTENT_TYPE);
        // userSP must be non-null; a null here throws NullPointerException before any request is
        // made.
        conn.setRequestProperty(USER_SP, userSP.getNif());
        conn.setRequestProperty(PASS_SP, userSP.getPassword());
        // The accountant headers and the tocDelivery flag are added only when userTOC is present;
        // without one, the tocDelivery argument is ignored.
        if (userTOC != null) {
            conn.setRequestProperty(USER_TOC, userTOC.getNif());
            conn.setRequestProperty(PASS_TOC, userTOC.getPassword());
            conn.setRequestProperty(TOC_DELIVERY, String.valueOf(tocDelivery));
        }
        return conn;
    }

    /**
     * Maps a request type to its endpoint: production selects the _PROD constant and otherwise the
     * _TESTS one. For example, IMPORT outside production yields URL_PREPR_IMPORT_TESTS. A type not
     * handled by the switch leaves the result null.
     */
    private String getUrlsByType(UrlType urlType) {
        boolean production = IVAApplicationParameters.isProduction();
        // when running as the on-line applet, submissions go to the applet endpoints
        boolean applet = (initialValues!=null && "ON".equals(initialValues.get("OnOffLine")))?true:false;
        String url = null;
        switch (urlType) {
            case DOC_PAGAMENTO:
                url = production ? IVAApplicationParameters.URL_DOC_PAG_PROD
                    : IVAApplicationParameters.URL_DOC_PAG_TESTS;
                break;
            case EXCESSO:
                url = production ? IVAApplicationParameters.URL_PREPR_EXCESSO_PROD
                        : IVAApplicationParameters.URL_PREPR_EXCESSO_TESTS;
                break;
            case IMPORT:
                url = production ? IVAApplicationParameters.URL_PREPR_IMPORT_PROD
                        : IVAApplicationParameters.URL_PREPR_IMPORT_TESTS;
                break;
            case RECIBOS:
                url = production ? IVAApplicationParameters.URL_PREPR_RECIBOS_PROD
                        : IVAApplicationParameters.URL_PREPR_RECIBOS_TESTS;
                break;
            case SUBMIT:
                // Only SUBMIT depends on the applet mode. For example, production with OnOffLine
                // set to ON gives URL_SUBMIT_APPLETONOFF_PROD, and production with no map gives
                // URL_SUBMIT_PROD.
                if(applet) {
                    url = production ? IVAApplicationParameters.URL_SUBMIT_APPLETONOFF_PROD
                             : IVAApplicationParameters.URL_SUBMIT_APPLETONOFF_TESTS;
                } else {
                    url = production ? IVAApplicationParameters.URL_SUBMIT_PROD
                             : IVAApplicationParameters.URL_SUBMIT_TESTS;
                }
                break;
        }
        return url;
    }
}
