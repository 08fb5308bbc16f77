package pt.opensoft.http;

import java.io.IOException;

/**
 * The server did not answer within the connection's timeout.
 */
public class ConnectionTimeoutException extends IOException {

  public ConnectionTimeoutException(String message) {
    super(message);
  }
}
