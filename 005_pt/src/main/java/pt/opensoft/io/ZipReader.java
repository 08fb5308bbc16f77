package pt.opensoft.io;

/**
 * Leitura de ficheiros comprimidos.
 */
public class ZipReader {

	/** Codificacao usada quando o ficheiro nao declara outra. */
	public static final String DEFAULT_ENCODING = "ISO8859_1";
}
