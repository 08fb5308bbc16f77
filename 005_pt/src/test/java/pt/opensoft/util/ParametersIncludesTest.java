/*
 * Checks that a loaded properties file pulls in the files listed in include.files, recursively,
 * and expands ${name} references using keys from any of them.
 */
package pt.opensoft.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParametersIncludesTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private File write(String name, String text) throws IOException {
    File file = new File(dir.getRoot(), name);
    try (Writer out = new FileWriter(file)) {
      out.write(text);
    }
    return file;
  }

  @Test
  public void includedFilesAndVariables() throws Exception {
    write("a.properties", "host = localhost\n");
    write("b.properties", "port = 8080\ninclude.files = c.properties\n");
    write("c.properties", "path = /pt\n");
    // url takes host from a.properties, port from b.properties and path from c.properties, which
    // only b includes, so all three files must be loaded before url is expanded.
    File main = write("app.properties", "include.files = a.properties, b.properties\nurl = http://${host}:${port}${path}\n");

    Parameters params = Parameters.load(main);
    assertEquals("http://localhost:8080/pt", params.getString("url"));
    assertEquals(8080, params.getIntValue("port", 1));
    // A missing key returns the default passed in.
    assertEquals(1, params.getIntValue("missing", 1));
  }
}
