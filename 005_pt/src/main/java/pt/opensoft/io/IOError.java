package pt.opensoft.io;

/**
 * Erro de entrada/saida lancado sem clausula throws.
 */
public class IOError extends RuntimeException {

	public IOError(Exception cause) {
		super(cause);
	}
}
