package pt.opensoft.io;

/**
 * Formata valores para as vistas HTML das declaracoes (ver DefaultFormatter).
 */
public interface Formatter {

	/** Numero formatado, alinhado a direita com espacos ate length. */
	String getNumericFixedLength(String number, int length, int precision);

	/** Numero formatado sem alinhamento; texto em branco da "". */
	String getNumericNoFixedLength(String number, int length, int precision);
}
