package pt.opensoft.http;

import java.io.InputStream;
import java.util.Map;

/**
 * The answer to a request: status code, and either the whole body as text or, for streamed
 * requests, the stream to read it from. The connections here pass no headers or content type.
 */
public class HttpResponse {

  protected int _status;
  protected String _body;
  protected InputStream _stream;

  public HttpResponse(int status, String body, Map headers, String contentType) {
    _status = status;
    _body = body;
  }

  public HttpResponse(int status, InputStream stream, Map headers, String contentType) {
    _status = status;
    _stream = stream;
  }

  public String getBody() {
    return _body;
  }
}
