/*
 * Loads two sets of CAE codes to be disaggregated from text resources under a path the caller
 * gives. Each set is cached in a static field once it has been fully read. Later calls return that
 * cache whatever path they pass.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Lista de Códigos de CAE a Desagregar
 *
 */

public class CodigosCaeDesagregados {

	private static Set codigos;

	public static final int CAE_SIZE = 5;

	private static final String CAE_V2_FILENAME = "/cae_a_desagregar.txt";

	private static Set codigosV2;

	private static final String CAE_V3_FILENAME = "/cae_desagregados_vs3.txt";

	/**
	 * Reads cae_desagregados_vs3.txt as ISO-8859-1 and adds each line unchanged. The method is
	 * synchronized, so concurrent first callers share a single read.
	 */
	public static synchronized Set loadCodigos(String pathContextHome) {

		if (codigos != null)
			return codigos;
		InputStream in = CodigosCaeDesagregados.class.getResourceAsStream("/" + pathContextHome + CAE_V3_FILENAME);

		// Assigned only after a complete read, so a failed read is retried on later calls.
		Set loaded = new HashSet(1900);
		BufferedReader reader;
		String line;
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
				// Closes the raw stream even when creating the reader failed and reader was never
				// assigned.
				in.close();
			}
		} catch (IOException ioe) {
			// Passes the IOException as the cause, so its message and stack trace survive inside
			// the RuntimeException.
			throw new RuntimeException("Ficheiro de códigos CAE 3.0 a desagregar não encontrado!", ioe);
		}
		codigos = loaded;
		return codigos;

	}

	/**
	 * Reads cae_a_desagregar.txt into the separate codigosV2 cache, following the same steps as
	 * loadCodigos.
	 */
	public static synchronized Set loadCodigosV2(String pathContextHome) {

		if (codigosV2 != null)
			return codigosV2;
		InputStream in = CodigosCaeDesagregados.class.getResourceAsStream("/" + pathContextHome + CAE_V2_FILENAME);

		Set loaded = new HashSet(1900);
		BufferedReader reader;
		String line;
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
			throw new RuntimeException("Ficheiro de códigos CAE a desagregar não encontrado!", ioe);
		}
		codigosV2 = loaded;
		return codigosV2;

	}

}
