/*
 * Reads and writes the Anexo C block as four lines: records 70, 71, 72 and the 79 trailer. As for
 * Anexo B, the trailer carries a control total under "totaal" in the shared fileData map. The
 * total is written as the sum of table 3 fields 1 to 3, and on reading it is checked against the
 * same sum of the data just read. Lines come through IRCAnexoBFile.readLine, so a missing line
 * fails with the name of the expected record.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Get text data from Modelo 22 - Anexo C: records 70, 71, 72 and the 79 trailer, whose total is
 * fields 1 to 3 of table 3 added.
 */
public class IRCAnexoCFile {

	/**
	 * Returns 4, the fixed number of lines consumed.
	 */
	public static int readAnexoC(Map fileData, BufferedReader lineReader, AnexoC anexoC) throws IOException {
		new IRCFileRegisto70().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "70")), anexoC, fileData);
		new IRCFileRegisto71().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "71")), anexoC, fileData);
		new IRCFileRegisto72().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "72")), anexoC, fileData);
		// a blank total puts no entry, so the Anexo B total read before must not stand in for it
		fileData.remove("totaal");
		new IRCFileRegisto79().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "79")), fileData);

		// The check runs only when record 79 put a value. Text that is not numeric fails as a
		// format error, and a different number fails as a wrong total.
		String _totaal = (String) fileData.get("totaal");
		if (_totaal != null) {
			if (!StringUtil.isNumeric(_totaal))
				throw new InvalidMessageException("Soma de controlo do Anexo C com formato inválido!");
			// Example: F1 = 10, F2 = 20 and F3 unset give 30. A trailer of 30 passes, and 31
			// fails.
			if (Long.parseLong(_totaal) != totaal(anexoC))
				throw new InvalidMessageException("A soma de controlo do Anexo C está incorrecta!");
		}
		return 4;
	}

	public static int writeAnexoC(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		int registoGlobalCount = 0;
		Iterator iterator = declaracao.getFormsIterator("AnexoC");
		while (iterator.hasNext()) {
			AnexoC anexoC = (AnexoC) iterator.next();

			new IRCFileRegisto70().writeTo(varWriter, anexoC, fileData);
			varWriter.writeLine();
			new IRCFileRegisto71().writeTo(varWriter, anexoC, fileData);
			varWriter.writeLine();
			new IRCFileRegisto72().writeTo(varWriter, anexoC, fileData);
			varWriter.writeLine();
			// Set for each annex just before record 79 reads it from the map, so each trailer
			// carries its own annex's sum.
			fileData.put("totaal", String.valueOf(totaal(anexoC)));
			new IRCFileRegisto79().writeTo(varWriter, fileData);
			varWriter.writeLine();

			registoGlobalCount += 4;
		}
		return registoGlobalCount;
	}

	private static long totaal(AnexoC anexoC) {
		// Fields that are not set add 0.
		return (anexoC.t3.hasF1 ? anexoC.t3.getF1() : 0) + (anexoC.t3.hasF2 ? anexoC.t3.getF2() : 0)
				+ (anexoC.t3.hasF3 ? anexoC.t3.getF3() : 0);
	}
}
