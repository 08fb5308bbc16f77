/*
 * Lazily loads two sets of CAE codes from text resources, one code per line, and caches each set
 * in its own static field for the life of the class. loadCodigos reads cae_vs3.txt and
 * loadCodigosV2 reads cae.txt; both are synchronized, so concurrent first calls read the file only
 * once.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCae {

	private static final String CAE_V3_FILENAME = "/cae_vs3.txt";
	private static Set<String> codigos;
	
	private static final String CAE_V2_FILENAME = "/cae.txt";
	private static Set<String> codigosV2;
	
	/** Tamanho de um c&oacute;digo CAE */
	public static final int CAE_SIZE = 5;

	/**
	 * The path only matters on the first call; later calls return the cached set whatever path
	 * they pass, and every caller shares that same mutable set.
	 */
	public static synchronized Set<String> loadCodigos(String path) {
		if (codigos != null) {
			return codigos;
		}
		// The resource name is a slash, the path, then the file name, so path "x" gives
		// "/x/cae_vs3.txt".
		InputStream codigosStream = CodigosCae.class.getResourceAsStream("/" + path + CAE_V3_FILENAME);
		Set<String> loaded = new HashSet<String> (1900);
				
		try {
			// The nested finally blocks close the reader first and still close the raw stream if
			// building the reader throws.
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
			throw new RuntimeException("Ficheiro de códigos CAE não encontrado!");
		}	
		codigos = loaded;
		return codigos;
	}

	public static synchronized Set<String> loadCodigosV2(String path) {
		if (codigosV2 != null) {
			return codigosV2;
		}
		InputStream codigosStream = CodigosCae.class.getResourceAsStream("/" + path+ CAE_V2_FILENAME);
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
			throw new RuntimeException("Ficheiro de códigos CAE 3.0 não encontrado!");
		}	
		codigosV2 = loaded;
		return codigosV2;
	}
}
