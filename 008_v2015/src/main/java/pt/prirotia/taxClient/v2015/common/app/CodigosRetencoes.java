/*
 * Loads the codes in codRetencoes.txt under a path the caller gives and caches them in a static
 * field after the first complete read. Later calls return that set whatever path they pass.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Lista de Códigos de Retenções
 *
 */

public class CodigosRetencoes {

	private static Set codigos;

	public static final int COD_RET_SIZE = 3;

	private static final String COD_RET_FILENAME = "/codRetencoes.txt";

	public static synchronized Set loadCodigos(String pathContextHome) {

		if (codigos != null)
			return codigos;
		InputStream in = CodigosRetencoes.class.getResourceAsStream("/" + pathContextHome + COD_RET_FILENAME);

		Set loaded = new HashSet(100);
		BufferedReader reader;
		try {
			try {
				reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
				try {
					String line;
					// Each line becomes one entry, read as ISO-8859-1 and untrimmed, so repeated
					// lines collapse into one.
					while ((line = reader.readLine()) != null) {
						loaded.add(line);
					}
				} finally {
					reader.close();
				}
			} finally {
				in.close();
			}
		} catch (IOException ioe) {
			throw new RuntimeException("Ficheiro de códigos de retenções não encontrado!");
		}
		codigos = loaded;
		return codigos;

	}

}
