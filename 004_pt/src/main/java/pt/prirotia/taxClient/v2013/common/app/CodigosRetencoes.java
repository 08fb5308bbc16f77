/*
 * Reads the withholding codes from "/" + path + "/codRetencoes.txt" on the first call and caches
 * them as a set of lines. Later calls return the cached set and ignore their path.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosRetencoes {

  private static final String COD_RET_FILENAME = "/codRetencoes.txt";
  public static final int COD_RET_SIZE = 3;
  private static Set codigos;

  public static synchronized Set loadCodigos(final String path) {
    if (codigos != null) {
      return codigos;
    }

    // For path "v2013" this is "/v2013/codRetencoes.txt".
    InputStream codigosStream = CodigosRetencoes.class.getResourceAsStream("/" + path + COD_RET_FILENAME);
    final Set loaded = new HashSet(100);

    try {
      try {
        BufferedReader reader = null;
        try {
          reader = new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
          // readLine() returns null only at end of stream, so the whole resource is read.
          String code;
          while ((code = reader.readLine()) != null) {
            // Each line becomes one entry as it stands; a repeated code is stored once.
            loaded.add(code);
          }
        } finally {
          reader.close();
        }
      } finally {
        codigosStream.close();
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Ficheiro de códigos de retenções não encontrado!");
    }
    codigos = loaded;
    return codigos;
  }
}
