package pt.opensoft.text;

/**
 * Destino de texto a que se vao acrescentando valores (ver AbstractAppender).
 */
public interface Appender {

	String LINE_SEPARATOR = System.getProperty("line.separator");

	Appender append(char c);

	Appender append(char[] chars);

	Appender append(char[] chars, int offset, int length);

	Appender append(String str);

	Appender append(String str, int offset, int length);

	Appender append(Object obj);

	/** Devolve o conteudo e esvazia o destino. */
	String clear();

	int length();

	Appender newLine();

	/** Devolve o conteudo e repoe o texto inicial. */
	String reset();
}
