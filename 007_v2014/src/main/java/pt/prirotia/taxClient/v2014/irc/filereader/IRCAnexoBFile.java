/*
 * Reads and writes the Anexo B block as four lines: records 60, 61, 62 and the 69 trailer, each
 * passed to its record class with the shared fileData map. The trailer carries a control total
 * under "totaal". The writer computes it from table 3. When the trailer put a total in the map,
 * the reader checks that it is numeric and equal to the sum recomputed from the data just read.
 * readLine is also used by the Anexo C and D readers.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Get text data from Modelo 22 - Anexo B: records 60, 61, 62 and the 69 trailer, whose total is
 * fields 11 and 12 of table 3 added.
 */
public class IRCAnexoBFile {

	/**
	 * Always consumes exactly four lines and returns 4. A missing line raises
	 * InvalidMessageException naming the record that was expected.
	 */
	public static int readAnexoB(Map fileData, BufferedReader lineReader, AnexoB anexoB) throws IOException {
		new IRCFileRegisto60().readFrom(new VariableSizeReader(readLine(lineReader, "60")), anexoB, fileData);
		new IRCFileRegisto61().readFrom(new VariableSizeReader(readLine(lineReader, "61")), anexoB, fileData);
		new IRCFileRegisto62().readFrom(new VariableSizeReader(readLine(lineReader, "62")), anexoB, fileData);
		new IRCFileRegisto69().readFrom(new VariableSizeReader(readLine(lineReader, "69")), fileData);

		// A null value means no total is present, and the check is skipped.
		String _totaal = (String) fileData.get("totaal");
		if (_totaal != null) {
			if (!StringUtil.isNumeric(_totaal))
				throw new InvalidMessageException("Soma de controlo do Anexo B com formato inválido!");
			// Example: F11 = 100 and F12 = 50 need a trailer total of 150. 149 fails, and "15O"
			// fails the numeric test first.
			if (Long.parseLong(_totaal) != totaal(anexoB))
				throw new InvalidMessageException("A soma de controlo do Anexo B está incorrecta!");
		}
		return 4;
	}

	public static int writeAnexoB(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		int registoGlobalCount = 0;
		Iterator iterator = declaracao.getFormsIterator("AnexoB");
		while (iterator.hasNext()) {
			AnexoB anexoB = (AnexoB) iterator.next();

			new IRCFileRegisto60().writeTo(varWriter, anexoB, fileData);
			varWriter.writeLine();
			new IRCFileRegisto61().writeTo(varWriter, anexoB, fileData);
			varWriter.writeLine();
			new IRCFileRegisto62().writeTo(varWriter, anexoB, fileData);
			varWriter.writeLine();
			// The total goes into fileData just before record 69 is written, since that record
			// takes it from the map and not from the annex.
			fileData.put("totaal", String.valueOf(totaal(anexoB)));
			new IRCFileRegisto69().writeTo(varWriter, fileData);
			varWriter.writeLine();

			registoGlobalCount += 4;
		}
		return registoGlobalCount;
	}

	private static long totaal(AnexoB anexoB) {
		// A field that is not set counts as 0. With only F11 = 100 set, the total is 100.
		return (anexoB.t3.hasF11 ? anexoB.t3.getF11() : 0) + (anexoB.t3.hasF12 ? anexoB.t3.getF12() : 0);
	}

	/**
	 * Turns the end of input into an InvalidMessageException that names the record expected at
	 * that point.
	 */
	static String readLine(BufferedReader lineReader, String registo) throws IOException {
		String currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo inexistente", registo, null);
		return currentLine;
	}
}
