/*
 * Lazily loads withholding codes from codRetencoes.txt under the given classpath folder into a
 * static set that is filled once and then returned to every caller.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CodigosRetencoes {

	private static final String COD_RET_FILENAME = "/codRetencoes.txt";
	private static Set<String> codigos;
	
	/** Tamanho de um c&oacute;digo de reten&ccedil;&atilde;o */
	public static final int COD_RET_SIZE = 3;
		
	/**
	 * Synchronized so that only one thread performs the load; after that the path argument has no
	 * effect.
	 */
	public static synchronized Set<String> loadCodigos(String path) {
		if (codigos != null) {
			return codigos;
		}
		InputStream codigosStream = CodigosRetencoes.class.getResourceAsStream("/" + path + COD_RET_FILENAME);
		Set<String> loaded = new HashSet<String> (100);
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
			throw new RuntimeException("Ficheiro de códigos de retenções não encontrado!");
		}	
		codigos = loaded;
		return codigos;
	}
}
