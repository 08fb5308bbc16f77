/*
 * Lazily loads two sets of CAE codes flagged for breakdown from text resources, one code per line,
 * caching each in a static field. loadCodigos reads cae_desagregados_vs3.txt and loadCodigosV2
 * reads cae_a_desagregar.txt; synchronization makes the first call do the single load that all
 * later calls reuse.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCaeDesagregados {

	private static final String CAE_V3_FILENAME = "/cae_desagregados_vs3.txt";
	private static Set<String> codigos;
	
	private static final String CAE_V2_FILENAME = "/cae_a_desagregar.txt";
	private static Set<String> codigosV2;
	
	/** Tamanho de um c&oacute;digo CAE */
	public static final int CAE_SIZE = 5;

	/**
	 * After the first successful call, the path argument is ignored and the same shared set is
	 * returned.
	 */
	public static synchronized Set<String> loadCodigos(String path) {
		if (codigos != null) {
			return codigos;
		}
		// Path "x" resolves to "/x/cae_desagregados_vs3.txt" from the classpath root.
		InputStream codigosStream = CodigosCaeDesagregados.class.getResourceAsStream("/" + path + CAE_V3_FILENAME);
		Set<String> loaded = new HashSet<String> (1900);
				
		try {
			try {
				BufferedReader reader =  new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
				try {	
					String line;
					while ((line = reader.readLine()) != null) {
						// Lines are stored exactly as read, without trimming, and repeated lines
						// collapse into one entry.
						loaded.add(line);
					}
				} finally {
					reader.close();
				}
			} finally {
				codigosStream.close();
			}
		} catch (IOException ioe) {
			// The original IOException is kept as the cause so the underlying read error stays
			// visible.
			throw new RuntimeException("Ficheiro de códigos CAE 3.0 a desagregar não encontrado!", ioe);
		}	
		codigos = loaded;
		return codigos;
	}

	public static synchronized Set<String> loadCodigosV2(String path) {
		if (codigosV2 != null) {
			return codigosV2;
		}
		InputStream codigosStream = CodigosCaeDesagregados.class.getResourceAsStream("/" + path + CAE_V2_FILENAME);
		Set<String> loaded = new HashSet<String> (1900);
		try {
			try {
				BufferedReader reader =  new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
				try {	
					String line;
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
			throw new RuntimeException("Ficheiro de códigos CAE a desagregar não encontrado!", ioe);
		}	
		codigosV2 = loaded;
		return codigosV2;
	}
}
