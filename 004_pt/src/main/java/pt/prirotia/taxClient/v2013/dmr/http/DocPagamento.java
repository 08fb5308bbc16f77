/*
 * Sends payment-document queries over HTTP and keeps the parsed answer. The constructor builds a
 * single connection with the class-wide timeout and an optional proxy. getDocPagamento adds the
 * system credentials, the request's user credentials and its extra pairs as parameters, each
 * Base64-encoded and then URL-encoded. It sends them, parses the body as XML and stores a response
 * built from the root element's code and message attributes and its optional single data child.
 * Callers read the result with getResponse afterwards, and getStateDescriptionOfHttpPost turns the
 * connection's thread status into a progress text.
 */
package pt.prirotia.taxClient.v2013.dmr.http;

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
 * Requests the payment document of a DMR declaration from the server and
 * parses the response.
 */
public class DocPagamento
{
  private static final String ENCODE = "UTF-8";

  //response codes
  public static final int RESPONSE_CODE_OK = 0;
  public static final int RESPONSE_CODE_ERROR_PROCESSING_REQUEST_FIELDS = 95;
  public static final int RESPONSE_CODE_ERROR_INVALID_REQUEST = 96;
  public static final int RESPONSE_CODE_EXCEPTION = 97;
  public static final int RESPONSE_CODE_UNAUTHORIZED = 98;
  public static final int RESPONSE_CODE_NOK = 99;

  //system credentials
  private static final String DE_SYSTEM_NAME = "taxUser";
  private static final String DE_SYSTEM_PASS = "CHANGE_ME";

  //system parameter XML tags
  private static final String SYSTEM_NAME_TAG = "systemName";
  private static final String SYSTEM_PASS_TAG = "systemPass";
  private static final String USER_NIF_A_TAG = "nifA";
  private static final String USER_PASS_A_TAG = "passwordA";
  private static final String USER_NIF_TOC_TAG = "nifTOC";
  private static final String USER_PASS_TOC_TAG = "passwordTOC";
  private static final String RESPONSE_PARAMETER_CODE = "code";
  private static final String DATA_TAG = "data";
  private static final String RESPONSE_PARAMETER_MESSAGE = "message";

  //HTTP CONNECTION STATUS
  public static final String HTTP_STATE_IDDLE = "Comunicando com o servidor...";
  private static final String HTTP_STATE_SEND = "A obter dados...";
  private static final String HTTP_STATE_RECEIVE = "A receber resposta do servidor...";
  private static final String HTTP_STATE_FINISH = "Comunicação terminada...";

  //HTTP TIMEOUT (from ProxyParameters)
  private static final int TIMEOUT = ProxyParameters.getConnectionTimeout();


  private URL url;

  //contains all response parameters
  private ConsultaDMRDocPagamentoResponse response;

  private JavaHttpConnection httpConnection;

  /**
   *
   * @throws IllegalArgumentException If given {@code url} is {@code null}
   */
  public DocPagamento(URL url)
  {
    if (url == null)
    {
      throw new IllegalArgumentException("url cannot be null");
    }
    
    this.url = url;
    
    initializeConnection();
  }

  private void initializeConnection()
          throws IllegalArgumentException
  {
    httpConnection = new JavaHttpConnection(url);
    // TIMEOUT is static final, so the value from ProxyParameters is read once when the class
    // loads, and later changes do not reach new connections.
    httpConnection.setTimeout(TIMEOUT);

    try
    {
      // The proxy is used only when it is both enabled and set; a port that is not a number, such
      // as "80a", becomes an IllegalArgumentException from the constructor.
      if (ProxyParameters.getUseProxy() && ProxyParameters.isProxySet())
      {
        httpConnection.setProxy(ProxyParameters.getProxyHost(), Integer.parseInt(ProxyParameters.getProxyPort()));
      }
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException("Proxy Port is not a valid number.", e);
    }
  }

  /**
   * Sends the request for the payment document of a declaration.
   * Response can be obtained after calling method {@link #getResponse()}
   */
  @SuppressWarnings( { "ConstantConditions", "CatchGenericClass" } )
  public void getDocPagamento(
          ConsultaDMRDocPagamentoRequest request)
          throws Exception
  {
    try
    {
      Document doc;
      boolean parametersAdded = addRequestParametersToWebservice(request);
      if (!parametersAdded)
      {
        throw new IOException("Error occured when adding parameters to the request");
      }

      HttpResponse httpResponse = httpConnection.send();
      if (httpResponse == null)
      {
        throw new IOException("Response is null!");
      }

      XmlBuilder xmlBuilder = new XmlBuilder();

      // Parse errors are checked before the document is used, so any error aborts the call.
      List saxParseExceptions = xmlBuilder.parse(new StringReader(httpResponse.getBody()));
      if (!saxParseExceptions.isEmpty())
      {
        throw new JDOMException("There were errors while parsing response");
      }

      doc = xmlBuilder.getDocument();
      if (doc != null)
      {
        receiveGetDeclResponse(doc);
      }
      else
      {
        throw new JDOMException("Document in response is null!");
      }
    }
    catch (Exception e)
    {
      Logger.getDefault().getWrapper().error(e);
      // Every failure is logged and rethrown. The response field is assigned only on success, so
      // after a failure getResponse still returns the previous result, or null if there is none.
      throw e;
    }
  }

  @SuppressWarnings( { "SameParameterValue" } )
  private boolean addRequestParametersToWebservice(
          ConsultaDMRDocPagamentoRequest request)
  {
    addParameter(SYSTEM_NAME_TAG, DE_SYSTEM_NAME);
    // The system password goes through Password.encryptWithPaddingLength before receiving the same
    // encoding as every other parameter.
    addParameter(SYSTEM_PASS_TAG, Password.encryptWithPaddingLength(DE_SYSTEM_PASS));
    
    for(DocPagamentoUser getDeclUser : request.getUsers())
    {
      // Users are matched by id: "SPA" fills nifA/passwordA, "TOC" fills nifTOC/passwordTOC, and
      // any other id is skipped; each id must be non-null.
      if(getDeclUser.getId().equals("SPA"))
      {
        addParameter(USER_NIF_A_TAG, getDeclUser.getNif());
        addParameter(USER_PASS_A_TAG, getDeclUser.getPassword());
      }
      else if(getDeclUser.getId().equals("TOC"))
      {
        addParameter(USER_NIF_TOC_TAG, getDeclUser.getNif());
        addParameter(USER_PASS_TOC_TAG, getDeclUser.getPassword());
      }
    }
    
    // Extra pairs are sent under their own names, after the credentials.
    for(Map.Entry<String, String> entry : request.getAditionalInformation().entrySet())
    {
      addParameter(entry.getKey(), entry.getValue());
    }
    
    return true;
  }
  
  private void addParameter(String name, String value)
  {
    httpConnection.addParameter(name, encode(value));
  }

  private static String encode(String message)
  {
    try
    {
      // Base64 is applied first and URL-encoding second, so characters Base64 can emit, such as
      // '+', '/' and '=', travel as %2B, %2F and %3D.
      return URLEncoder.encode(Base64.encode(message), ENCODE);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private void receiveGetDeclResponse(Document response) throws JDOMException, Exception
  {
    Element element = response.getRootElement();
    if (element != null)
    {
      // A missing or non-numeric code attribute makes Integer.parseInt throw
      // NumberFormatException, which getDocPagamento logs and rethrows.
      this.response = new ConsultaDMRDocPagamentoResponse(
              Integer.parseInt(element.getAttributeValue(RESPONSE_PARAMETER_CODE)),
              element.getAttributeValue(RESPONSE_PARAMETER_MESSAGE),
              parseDataFromResponse(element));
    }
    else
    {
      throw new JDOMException("Root Element é vazio!");
    }
  }

  private String parseDataFromResponse(Element rootElement)
          throws JDOMException, Exception
  {
    // No data child gives null and exactly one gives its text; two or more fail with a message
    // carrying the count, for example "Tem 2 documentos".
    List dataList = rootElement.getChildren(DATA_TAG);
    if (dataList != null && !dataList.isEmpty())
    {
      if (dataList.size() != 1)
        throw new JDOMException("Resposta deveria ter apenas um documento de pagamento!! Tem " + dataList.size() + " documentos de pagamento.");
      return rootElement.getChildText(DATA_TAG);
    }
    return null;
  }

  private int getStateOfHttpPost()
  {
    return httpConnection.getCommunicationThreadStatus();
  }

  @SuppressWarnings( { "MagicConstant" } )
  public String getStateDescriptionOfHttpPost()
  {
    // Statuses 0 to 3 map to the idle, sending, receiving and finished texts; any other value
    // throws IllegalStateException.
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

  public ConsultaDMRDocPagamentoResponse getResponse()
  {
    return response;
  }
}
