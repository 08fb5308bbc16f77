package pt.opensoft.http;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * What every HTTP connection holds: the target URL, the method (1 = POST, 2 = GET), the
 * parameters as Pairs, a timeout in milliseconds (0 = none) and an optional proxy.
 */
public abstract class AbstractHttpConnection {

  public static final int POST = 1;
  public static final int GET = 2;

  protected URL _url;
  protected int _method = POST;
  protected List _parameters = new ArrayList();
  protected int _timeout = 0;
  protected String _proxyName;
  protected int _proxyPort;
  protected String _proxyUser;
  protected String _proxyPass;

  protected AbstractHttpConnection(URL url) {
    _url = url;
  }

  public void setMethod(int method) {
    _method = method;
  }

  public void setTimeout(int timeout) {
    _timeout = timeout;
  }

  public void setProxy(String name, int port) {
    _proxyName = name;
    _proxyPort = port;
  }

  public String toString() {
    return String.valueOf(_url);
  }
}
