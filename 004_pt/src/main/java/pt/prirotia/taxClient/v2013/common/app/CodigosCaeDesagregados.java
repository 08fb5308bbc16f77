/*
 * Loads the lists of CAE codes marked for breaking down from classpath text files, one code per
 * line, under a path prefix given by the caller. Each set is read once and cached in a static
 * field; the two methods share the class lock. Unlike CodigosCae, a failure keeps the IOException
 * as the cause.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCaeDesagregados {

  public static final int CAE_SIZE = 5;
  private static final String CAE_V3_FILENAME = "/cae_desagregados_vs3.txt";
  private static Set codigos;
  private static final String CAE_V2_FILENAME = "/cae_a_desagregar.txt";
  private static Set codigosV2;

  public static synchronized Set loadCodigos(String path) {
    // After the first successful load the path argument no longer matters.
    if (codigos != null) {
      return codigos;
    }
    // For path "v2013" this opens "/v2013/cae_desagregados_vs3.txt".
    InputStream codigosStream = CodigosCaeDesagregados.class.getResourceAsStream(
        "/" + path + CAE_V3_FILENAME);
    // Cached only after a complete read, so a failure is retried on later calls.
    Set loaded = new HashSet(1900);

    try {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new InputStreamReader(codigosStream,
            "ISO-8859-1"));
        String line = null;
        while ((line = reader.readLine()) != null) {
          // Each line is added unchanged, so duplicate lines collapse into one entry and
          // whitespace is kept.
          loaded.add(line);
        }
      } finally {
        reader.close();
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Ficheiro de códigos CAE 3.0 a desagregar não encontrado!", ioe);
    } finally {
      // If closing fails after an earlier IOException, the exception from this block is the one
      // that reaches the caller.
      try {
        codigosStream.close();
      } catch (IOException ioe) {
        throw new RuntimeException("Ficheiro de códigos CAE 3.0 a desagregar não encontrado!", ioe);
      }
    }

    codigos = loaded;
    return codigos;
  }

  public static synchronized Set loadCodigosV2(String path) {
    if (codigosV2 != null) {
      return codigosV2;
    }
    // For path "v2013" this opens "/v2013/cae_a_desagregar.txt".
    InputStream codigosStream = CodigosCaeDesagregados.class.getResourceAsStream(
        "/" + path + CAE_V2_FILENAME);
    Set loaded = new HashSet(1900);
    try {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new InputStreamReader(codigosStream,
            "ISO-8859-1"));
        String line = null;
        while ((line = reader.readLine()) != null) {
          loaded.add(line);
        }
      } finally {
        reader.close();
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Ficheiro de códigos CAE a desagregar não encontrado!", ioe);
    } finally {
      try {
        codigosStream.close();
      } catch (IOException ioe) {
        throw new RuntimeException("Ficheiro de códigos CAE a desagregar não encontrado!", ioe);
      }
    }
    codigosV2 = loaded;
    return codigosV2;
  }


}
