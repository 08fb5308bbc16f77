/*
 * Checks JavaHttpConnection against an in-process HTTP server on a free local port. The echo
 * context answers with the request method and body, so the form encoding can be compared. The slow
 * context waits two seconds before answering, so a short timeout has to fire.
 */
package pt.opensoft.http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class JavaHttpConnectionTest {

  private HttpServer server;
  private String base;

  @Before
  public void start() throws Exception {
    // Port 0 lets the system pick a free port; base is built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // answers with the method and the form body it got
    server.createContext("/echo", (HttpExchange ex) -> {
      InputStream in = ex.getRequestBody();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      in.transferTo(body);
      // The body becomes text through ByteArrayOutputStream.toString, so it must be plain ASCII
      // for the expected string to match.
      byte[] answer = ("<r method=\"" + ex.getRequestMethod() + "\" body=\"" + body + "\"/>").getBytes("ISO-8859-1");
      ex.sendResponseHeaders(200, answer.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(answer);
      }
    });
    server.createContext("/slow", (HttpExchange ex) -> {
      try {
        Thread.sleep(2000);
      } catch (InterruptedException e) {
        // ends early when the server stops
      }
      // A length of -1 sends headers with no body.
      ex.sendResponseHeaders(200, -1);
      ex.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    // A delay of 0 stops the server at once, without waiting for open exchanges.
    server.stop(0);
  }

  @Test
  public void postsFormFieldsAndReadsAnswer() throws Exception {
    JavaHttpConnection connection = new JavaHttpConnection(new URL(base + "/echo"));
    connection.setTimeout(5000);
    connection.addParameter("nif", "501964843");
    connection.addParameter("ano", "2015");
    // Fields are sent as a POST form body, joined with & in the order they were added.
    assertEquals("<r method=\"POST\" body=\"nif=501964843&ano=2015\"/>", connection.send().getBody());
  }

  @Test(expected = ConnectionTimeoutException.class)
  public void slowServerGivesTimeout() throws Exception {
    JavaHttpConnection connection = new JavaHttpConnection(new URL(base + "/slow"), 1);
    // 200 ms is far below the two seconds /slow waits, so send must throw
    // ConnectionTimeoutException.
    connection.setTimeout(200);
    connection.send();
  }
}
