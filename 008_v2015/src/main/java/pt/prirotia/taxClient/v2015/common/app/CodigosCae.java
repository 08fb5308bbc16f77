/*
 * Loads two sets of CAE code strings from text resources under a path the caller gives, one set
 * per file. Each set is cached in its own static field after its first complete read, and later
 * calls return that cache whatever path they pass.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Lista de Códigos de CAE.
 *
 */
public class CodigosCae {

	private static Set codigos;

	public static final int CAE_SIZE = 5;

	private static final String CAE_V2_FILENAME = "/cae.txt";

	private static final String CAE_V3_FILENAME = "/cae_vs3.txt";

	private static Set codigosV2;

	/**
	 * For a pathContextHome of "v2015" this reads "/v2015/cae_vs3.txt" as ISO-8859-1 and adds each
	 * line untrimmed, so repeated lines collapse into one entry.
	 */
	public static synchronized Set loadCodigos(String pathContextHome) {

		if (codigos != null)
			return codigos;
		InputStream in = CodigosCae.class.getResourceAsStream("/" + pathContextHome + CAE_V3_FILENAME);

		// The cache field is set only after a complete read, so a failed read is retried later.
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
				// Runs even when building the reader throws and reader is never assigned, so the
				// raw stream is still closed.
				in.close();
			}
		} catch (IOException ioe) {
			throw new RuntimeException("Ficheiro de códigos CAE não encontrado!");
		}
		codigos = loaded;
		return codigos;

	}

	/**
	 * Follows the same steps as loadCodigos but reads cae.txt into the separate codigosV2 cache;
	 * filling one cache never fills the other.
	 */
	public static synchronized Set loadCodigosV2(String pathContextHome) {

		if (codigosV2 != null)
			return codigosV2;
		InputStream in = CodigosCae.class.getResourceAsStream("/" + pathContextHome + CAE_V2_FILENAME);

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
			throw new RuntimeException("Ficheiro de códigos CAE 3.0 não encontrado!");
		}
		codigosV2 = loaded;
		return codigosV2;

	}

}
