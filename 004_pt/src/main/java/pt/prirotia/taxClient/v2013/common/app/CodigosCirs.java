/*
 * Reads the CIRS codes from "/" + path + "/cirs.txt" on the first call and caches them as a set of
 * lines, which later calls return whatever path they pass.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCirs {

  private static final String CIRS_FILENAME = "/cirs.txt";
  public static final int CIRS_SIZE = 4;
  private static Set codigos;

  public static synchronized Set loadCodigos(String path) {

    if (!(codigos == null)) {
      return codigos;
    }

    InputStream codigosStream = CodigosCirs.class.getResourceAsStream("/" + path + CIRS_FILENAME);
    // The cache is set only after a complete read, so a failure leaves it unset for later calls.
    Set lidos = new HashSet(100);

    try {
      try {
        BufferedReader reader = null;
        try {
          reader = new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
          String line = null;
          while ((line = reader.readLine()) != null) {
            // Lines are kept as read, without trimming; duplicates collapse into one entry.
            lidos.add(line);
          }
        } finally {
          reader.close();
        }
      } finally {
        codigosStream.close();
      }
    } catch (IOException ioe) {
      // The cause is dropped, so only this message reaches the caller.
      throw new RuntimeException("Ficheiro de c\u00f3digos CIRS n\u00e3o encontrado!");
    }

    codigos = lidos;
    return codigos;
  }

}
