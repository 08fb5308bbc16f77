package pt.prirotia.taxClient.v2013.iva.http;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

import pt.prirotia.taxClient.v2013.common.app.ProxyParameters;
import pt.opensoft.crypt.Password;
import pt.opensoft.http.HttpResponse;
import pt.opensoft.http.JavaHttpConnection;
import pt.opensoft.logging.Logger;
import pt.opensoft.text.Base64;
import pt.opensoft.xml.XmlBuilder;

/**
 * Class to request Consulta DocPagamento IVA webservice
 * 
 */
public class DocPagamento
{
   /** UTF-8 encoding */
   private static final String ENCODE = "UTF-8";

   /** Response codes */
   public static final int RESPONSE_CODE_OK = 0;
   /**
    * Every response code other than RESPONSE_CODE_OK is a failure reason reported by the server.
    */
   public static final int RESPONSE_CODE_ERROR_PROCESSING_REQUEST_FIELDS = 95;
   public static final int RESPONSE_CODE_ERROR_INVALID_REQUEST = 96;
   public static final int RESPONSE_CODE_EXCEPTION = 97;
   public static final int RESPONSE_CODE_UNAUTHORIZED = 98;
   public static final int RESPONSE_CODE_NOK = 99;

   /** DE credentials */
   private static final String DE_SYSTEM_NAME = "SYSTEM_NAME_PLACEHOLDER";
   private static final String DE_SYSTEM_PASS = "CHANGE_ME";

   /** Parameter names */
   private static final String SYSTEM_NAME_TAG = "systemName";
   private static final String SYSTEM_PASS_TAG = "systemPass";
   private static final String USER_NIF_A_TAG = "nifA";
   private static final String USER_PASS_A_TAG = "passwordA";
   private static final String USER_NIF_TOC_TAG = "nifTOC";
   private static final String USER_PASS_TOC_TAG = "passwordTOC";

   /** Response tags/attributes names */
   private static final String RESPONSE_PARAMETER_CODE = "code";
   private static final String DATA_TAG = "data";
   private static final String RESPONSE_PARAMETER_MESSAGE = "message";

   /** HTTP request status messages */
   public static final String HTTP_STATE_IDDLE = "Comunicando com o servidor...";
   private static final String HTTP_STATE_SEND = "A obter dados...";
   private static final String HTTP_STATE_RECEIVE = "A receber resposta do servidor...";
   private static final String HTTP_STATE_FINISH = "Comunicação terminada...";

   /** Webservice Connection timeout */
   private static final int TIMEOUT = ProxyParameters.getConnectionTimeout();

   /** Variables */
   private URL url;
   private JavaHttpConnection httpConnection;

   /** Response object */
   private ConsultaIVADocPagamentoResponse response;

   /**
    * Class constructor
    * 
    * @param url
    */
   public DocPagamento(URL url)
   {
      if (url == null)
      {
         throw new IllegalArgumentException("url cannot be null");
      }
      this.url = url;
      // Built in the constructor, so an invalid proxy port fails here rather than at send time.
      initializeConnection();
   }

   /**
    * Inicializar a conexão
    * @throws IllegalArgumentException
    */
   private void initializeConnection() throws IllegalArgumentException
   {
      httpConnection = new JavaHttpConnection(url);
      httpConnection.setTimeout(TIMEOUT);

      try
      {
         // The proxy is applied only when it is both enabled and configured.
         if (ProxyParameters.getUseProxy() && ProxyParameters.isProxySet())
         {
            httpConnection.setProxy(ProxyParameters.getProxyHost(),
               Integer.parseInt(ProxyParameters.getProxyPort()));
         }
      }
      catch (NumberFormatException e)
      {
         throw new IllegalArgumentException("Proxy Port is not a valid number.", e);
      }
   }

   /**
    * Get Consulta DocPagamento IVA
    * @param request prepared request object
    * @throws Exception possible errors occured during webservice connection
    */
   public void getDocPagamento(ConsultaIVADocPagamentoRequest request) throws Exception
   {
      // Parameters must be added before send. Each call adds parameters again to the same
      // connection, so reusing one instance for a second request repeats them.
      try
      {
         // add parameters to the request
         boolean parametersAdded = addRequestParametersToWebservice(request);
         if (!parametersAdded)
         {
            throw new IOException("Error occured when adding parameters to the request");
         }

         // send the request and receive the raw response
         HttpResponse httpResponse = httpConnection.send();
         if (httpResponse == null)
         {
            throw new IOException("Response is null!");
         }

         // parse the raw response
         XmlBuilder xmlBuilder = new XmlBuilder();
         @SuppressWarnings("rawtypes")
         List saxParseExceptions = xmlBuilder.parse(new StringReader(httpResponse.getBody()));
         // Any parse error fails the whole call, even if a document was still built.
         if (saxParseExceptions.isEmpty() == false)
         {
            throw new JDOMException("There were errors while parsing response");
         }

         Document result = xmlBuilder.getDocument();
         if (result == null)
         {
            throw new JDOMException("Document in response is null!");
         }

         receiveGetDeclResponse(result);
      }
      catch (Exception e)
      {
         // Every failure is logged here and then rethrown unchanged, so callers still handle it.
         Logger.getDefault().getWrapper().error(e);
         throw e;
      }
   }

   /**
    * Add the needed parameters to the webservice request
    * @param request request object
    * @return always true
    */
   private boolean addRequestParametersToWebservice(ConsultaIVADocPagamentoRequest request)
   {
      addParameter(SYSTEM_NAME_TAG, DE_SYSTEM_NAME);
      // The system password is encrypted first and then also goes through encode, like every other
      // value.
      addParameter(SYSTEM_PASS_TAG, Password.encryptWithPaddingLength(DE_SYSTEM_PASS));

      // for each user
      for (DocPagamentoUser user : request.getUsers())
      {
         // Only users with id SPA or TOC are sent. Others are ignored. A null id throws
         // NullPointerException. If two users share an id, both pairs are added.
         if (user.getId().equals("SPA"))
         {
            addParameter(USER_NIF_A_TAG, user.getNif());
            addParameter(USER_PASS_A_TAG, user.getPassword());
         }
         else if (user.getId().equals("TOC"))
         {
            addParameter(USER_NIF_TOC_TAG, user.getNif());
            addParameter(USER_PASS_TOC_TAG, user.getPassword());
         }
      }

      // aditional parameters
      for (Map.Entry<String, String> entry : request.getAditionalInformation().entrySet())
      {
         addParameter(entry.getKey(), entry.getValue());
      }

      // This method can only return true; errors surface as exceptions instead.
      return true;
   }

   /**
    * Add parameter to the webservice
    * @param name parameter name
    * @param value parameter value
    */
   private void addParameter(String name, String value)
   {
      httpConnection.addParameter(name, encode(value));
   }

   /**
    * Base64-encode a string and URL-encode the result as UTF-8
    * @param message string to be encoded
    * @return encoded string
    */
   private static String encode(String message)
   {
      try
      {
         // Base64 first, then URL-encoding, because Base64 output can contain '+', '/' and '='.
         // For example, "a?" becomes "YT8=" and then "YT8%3D".
         return URLEncoder.encode(Base64.encode(message), ENCODE);
      }
      catch (UnsupportedEncodingException e)
      {
         // This is not expected, since UTF-8 support is required on every Java platform.
         throw new IllegalArgumentException(e.getMessage(), e);
      }
   }

   /**
    * Parse XML response
    * @param response object that contains the response from the server
    * @throws JDOMException
    * @throws Exception
    */
   private void receiveGetDeclResponse(Document response) throws JDOMException, Exception
   {
      Element element = response.getRootElement();
      if (element == null)
      {
         throw new JDOMException("Root Element é vazio!");
      }

      // A missing or non-numeric code attribute throws NumberFormatException. The message may be
      // null.
      this.response = new ConsultaIVADocPagamentoResponse(
         Integer.parseInt(element.getAttributeValue(RESPONSE_PARAMETER_CODE)),
         element.getAttributeValue(RESPONSE_PARAMETER_MESSAGE),
         parseDataFromResponse(element));
   }

   /**
    * Parse response 'Data' element (contains document pagamento as text)
    * @param rootElement
    * @return document pagamento
    * @throws JDOMException
    * @throws Exception
    */
   private String parseDataFromResponse(Element rootElement) throws JDOMException, Exception
   {
      @SuppressWarnings("rawtypes")
      List dataList = rootElement.getChildren(DATA_TAG);

      // No data element is a valid answer and yields a null document.
      if (dataList == null || dataList.isEmpty())
      {
         return null;
      }
      else if (dataList.size() != 1)
      {
         throw new JDOMException("Resposta deveria ter apenas um documento de pagamento!! Tem "
            + dataList.size() + " documentos de pagamento.");
      }

      return rootElement.getChildText(DATA_TAG);
   }

   /**
    * Get state of the HTTP Post
    * @return HTTP connection status code
    */
   private int getStateOfHttpPost()
   {
      return httpConnection.getCommunicationThreadStatus();
   }

   /**
    * Get description of current HTTP connection status
    * @return status message
    */
   public String getStateDescriptionOfHttpPost()
   {
      // Maps the connection thread status (0 to 3) to a text for the user. Any other value is an
      // error.
      switch (getStateOfHttpPost())
      {
         case 0:
            return HTTP_STATE_IDDLE;
         case 1:
            return HTTP_STATE_SEND;
         case 2:
            return HTTP_STATE_RECEIVE;
         case 3:
            return HTTP_STATE_FINISH;
         default:
            throw new IllegalStateException("HTTP Connection has invalid state");
      }
   }

   /**
    * Null until getDocPagamento has completed successfully.
    */
   public ConsultaIVADocPagamentoResponse getResponse()
   {
      return response;
   }
}
