/*
 * Reads and writes the Anexo A block of the IRC text file, one line per record. Each line's fields
 * are handled by the IRCFileRegisto40, 41 and 49 classes, which share the fileData map. Reading
 * expects the 40 line, then any number of lines starting with "41", then the line that ends the
 * loop, which is parsed as 49. Writing emits that same shape for each Anexo A in the declaration.
 * Both methods return how many lines they handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Get text data from Modelo 22 - Anexo A: a 40 header, one 41 line per row of table 4, a 49
 * trailer.
 */
public class IRCAnexoAFile {
	/**
	 * Key in fileData under which the writer stores the number of 41 lines for record 49 to write.
	 */
	public static final String NUM_REGISTOS = "numRegistos";

	/**
	 * Returns the number of lines consumed.
	 */
	public static int readAnexoA(Map fileData, BufferedReader lineReader, AnexoA anexoA) throws IOException {
		String currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Anexo A inexistente", "40", null);
		new IRCFileRegisto40().readFrom(new VariableSizeReader(currentLine), anexoA, fileData);

		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Anexo A incompleto", "49", null);
		// i is both the index of the table 4 row that the next 41 line fills and the count of 41
		// lines read so far.
		int i = 0;
		// Any line not starting with "41" ends the loop and is read as the 49 trailer, with no
		// check of its prefix.
		while (currentLine.startsWith("41")) {
			new IRCFileRegisto41(i).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
			currentLine = lineReader.readLine();
			if (currentLine == null)
				throw new InvalidMessageException("Anexo A incompleto", "49", null);
			i++;
		}

		new IRCFileRegisto49().readFrom(new VariableSizeReader(currentLine), anexoA, fileData);

		// The 40 header, the 49 trailer and the 41 lines: with three rows this gives 3 + 2 = 5.
		return i + 2;
	}

	/**
	 * Writes every Anexo A of the declaration and returns the number of lines written.
	 */
	public static int writeAnexosA(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		int registoGlobalCount = 0;
		Iterator iterator = declaracao.getFormsIterator("AnexoA");
		while (iterator.hasNext()) {
			AnexoA anexoA = (AnexoA) iterator.next();

			new IRCFileRegisto40().writeTo(varWriter, anexoA, fileData);
			varWriter.writeLine();

			int i = 0;
			// i is declared outside the loop so that afterwards it equals the row count, which is
			// stored as numRegistos.
			for (i = 0; i < anexoA.t4.l1.size(); i++) {
				fileData.put("numLinha", String.valueOf(i + 1));
				new IRCFileRegisto41(i).writeTo(varWriter, anexoA, fileData);
				varWriter.writeLine();
			}

			fileData.put(NUM_REGISTOS, String.valueOf(i));
			new IRCFileRegisto49().writeTo(varWriter, anexoA, fileData);
			varWriter.writeLine();

			// The per-annex total adds up across every Anexo A. For example, two annexes with 3
			// and 0 rows give 5 + 2 = 7.
			registoGlobalCount += i + 2;
		}

		return registoGlobalCount;
	}
}
