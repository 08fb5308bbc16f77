/*
 * Loads CAE code lists from classpath text files, one code per line, under a path prefix given by
 * the caller. Each list is read on its first successful call and is kept in a static field, and
 * later calls return that set. Both methods are static synchronized, so they share the class lock.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCae {

  public static final int CAE_SIZE = 5;
  private static final String CAE_V3_FILENAME = "/cae_vs3.txt";
  private static Set codigos;
  private static final String CAE_V2_FILENAME = "/cae.txt";
  private static Set codigosV2;

  public static synchronized Set loadCodigos(String path) {
    // Once a set is cached the path argument is ignored, so a later call with a different path
    // still gets the first set.
    if (!(codigos == null)) {
      return codigos;
    }

    // For path "v2013" the resource is "/v2013/cae_vs3.txt".
    InputStream codigosStream =  CodigosCae.class.getResourceAsStream("/" + path + CAE_V3_FILENAME);
    // Filled locally and cached only after a complete read, so a failed read is retried later.
    Set loaded = new HashSet(1900);

    try {
      try {
        BufferedReader reader = null;
        try {
          reader = new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
          String line = null;
          while ((line = reader.readLine()) != null) {
            // Lines are stored exactly as read, without trimming, so "12345 " and "12345" are
            // distinct entries and a blank line adds "".
            loaded.add(line);
          }
        } finally {
          reader.close();
        }
      } finally {
        codigosStream.close();
      }
    } catch (IOException ioe) {
      // The IOException is not attached as the cause, so only this message reaches the caller.
      throw new RuntimeException("Ficheiro de c\u00f3digos CAE n\u00e3o encontrado!");
    }

    codigos = loaded;
    return codigos;
  }

  public static synchronized Set loadCodigosV2(String path) {
    if (!(codigosV2 == null)) {
      return codigosV2;
    }
    
    InputStream codigosStream = CodigosCae.class.getResourceAsStream("/" + path + CAE_V2_FILENAME);
    Set loaded = new HashSet(1900);
    try {
      try {
        BufferedReader reader = null;
        try {
          reader = new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
          String line = null;
          while ((line = reader.readLine()) != null) {
            loaded.add(line);
          }
        } finally {
          reader.close();
        }
      } finally {
        codigosStream.close();
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Ficheiro de c\u00f3digos CAE 3.0 n\u00e3o encontrado!");
    }
    
    codigosV2 = loaded;
    return codigosV2;
  }

}
