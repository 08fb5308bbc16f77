/*
 * Reads and writes the Anexo A section of a line-based declaration file, one record per line.
 * Reading takes a 101 header line, then any run of lines starting with "102", then a 199 trailer,
 * and fills the given AnexoA and the shared fileData map. Writing emits the same layout for every
 * AnexoA form in the declaration. It puts "numLinha" and NUM_REGISTOS into fileData before the
 * record writers run. Both directions return how many lines they handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Get text data from Modelo 22 - Anexo A
 */
public class IRCAnexoAFile {
	public static final String NUM_REGISTOS = "numRegistos";
	public static final String NIF = "nif";
	public static final String EXERCICIO = "exercicio";

	/**
	 * The reader must be positioned on the 101 line. The first line that does not start with "102"
	 * is taken as the 199 trailer without checking its prefix.
	 */
	public static int readAnexoA(Map fileData, BufferedReader lineReader, AnexoA anexoA) throws IOException {

		String currentLine = lineReader.readLine();
		new IRCFileRegisto101().readFrom(new VariableSizeReader(currentLine), anexoA, fileData);

		currentLine = lineReader.readLine();
		// End of input here throws instead of failing on the startsWith call below.
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		int i = 0;
		while (currentLine.startsWith("102")) {
			new IRCFileRegisto102(i).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
			currentLine = lineReader.readLine();
			if (currentLine == null)
				throw new InvalidMessageException("Registo rosto incompleto", null, null);
			i++;
		}

		new IRCFileRegisto199().readFrom(new VariableSizeReader(currentLine), anexoA, fileData);

		// The count is the 102 lines plus the header and trailer, so three 102 lines give 5.
		return i + 2;
	}

	public static int writeAnexosA(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		int registoGlobalCount = 0;
		Iterator iterator = declaracao.getFormsIterator("AnexoA");
		while (iterator.hasNext()) {
			AnexoA anexoA = (AnexoA) iterator.next();

			int registoCount = 0;

			new IRCFileRegisto101().writeTo(varWriter, anexoA, fileData);
			varWriter.writeLine();

			int i = 0;
			for (i = 0; i < anexoA.t4.l1.size(); i++) {
				// numLinha is 1-based, while the index given to the record writer is 0-based.
				fileData.put("numLinha", String.valueOf(i + 1));
				new IRCFileRegisto102(i).writeTo(varWriter, anexoA, fileData);
				varWriter.writeLine();
			}

			registoCount += i;
			// The trailer sees only the 102 line count, before the 2 are added. Three lines write
			// "3" but add 5 to the global count.
			fileData.put(NUM_REGISTOS, String.valueOf(registoCount));

			new IRCFileRegisto199().writeTo(varWriter, anexoA, fileData);
			varWriter.writeLine();
			registoCount += 2;

			registoGlobalCount += registoCount;
		}

		return registoGlobalCount;
	}

}
