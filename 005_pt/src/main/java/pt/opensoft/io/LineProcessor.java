package pt.opensoft.io;

/**
 * Processa uma linha de texto de cada vez (FileUtil.process, ReadUtil.process).
 */
public interface LineProcessor {

	/** Devolve a linha processada. */
	String process(String line);
}
