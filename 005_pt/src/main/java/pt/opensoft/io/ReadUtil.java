package pt.opensoft.io;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Funcoes utilitarias de leitura.
 */
public class ReadUtil {

	/**
	 * Passa cada linha do reader ao processor, ate ao fim.
	 * @return o numero de caracteres lidos, incluindo os fins de linha
	 */
	public static long process(BufferedReader reader, LineProcessor processor) throws IOException {
		long count = 0;
		StringBuffer line = new StringBuffer();
		boolean pending = false;
		int c;
		while ((c = reader.read()) != -1) {
			count++;
			if (c == '\n') {
				processor.process(line.toString());
				line.setLength(0);
				pending = false;
			} else if (c != '\r') {
				line.append((char) c);
				pending = true;
			}
		}
		if (pending)
			processor.process(line.toString());
		return count;
	}
}
