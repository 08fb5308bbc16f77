package pt.prirotia.taxClient.v2015.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Lista de Códigos Cirs para Famílias de Códigos Cirs
 *
 */

public class CodigosCirs {

	private static Set codigos;

	public static final int CIRS_SIZE = 4;

	private static final String CIRS_FILENAME = "/cirs.txt";

	/**
	 * Reads the list once and returns the same cached set on every later call, even with a
	 * different path.
	 */
	public static synchronized Set loadCodigos(String pathContextHome) {

		if (codigos != null)
			return codigos;
		InputStream in = CodigosCirs.class.getResourceAsStream("/" + pathContextHome + CIRS_FILENAME);

		// The field is assigned only after a complete read, so an IOException leaves nothing cached.
		Set loaded = new HashSet(100);
		BufferedReader reader;
		String line = null;
		try {
			try {
				reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
				try {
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
			throw new RuntimeException("Ficheiro de códigos CIRS não encontrado!");
		}
		codigos = loaded;
		return codigos;

	}

}
