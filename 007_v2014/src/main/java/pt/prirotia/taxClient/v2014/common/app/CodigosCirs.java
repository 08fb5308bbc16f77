/*
 * Lazily loads the CIRS codes from cirs.txt under the given classpath folder, one code per line,
 * into a static set that is built once and shared by every later call.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosCirs {
	
	private static final String CIRS_FILENAME = "/cirs.txt";
	private static Set<String> codigos;
			
	/** Tamanho de um c&oacute;digo CIRS */
	public static final int CIRS_SIZE = 4;
		
	/**
	 * Only the first call reads the file; afterwards the cached set is returned whatever path is
	 * passed.
	 */
	public static synchronized Set<String> loadCodigos(String path) {
		if (codigos != null) {
			return codigos;
		}
		InputStream codigosStream = CodigosCirs.class.getResourceAsStream("/" + path + CIRS_FILENAME);
		Set<String> loaded = new HashSet<String> (100);
				
		try {
			try {
				BufferedReader reader =  new BufferedReader(new InputStreamReader(codigosStream, "ISO-8859-1"));
				try {	
					String line = null;
					while ((line = reader.readLine()) != null) {
						// Each line is added whole, so surrounding spaces become part of the code.
						loaded.add(line);
					}
				} finally {
					reader.close();
				}
			} finally {
				codigosStream.close();
			}
		} catch (IOException ioe) {
			throw new RuntimeException("Ficheiro de códigos CIRS não encontrado!");
		}	
		codigos = loaded;
		return codigos;
	}
	
}
