/*
 * Reads and writes the Anexo D block. The block is records 50 to 54, one 55 line per row of table
 * 8, then 56, 57, 58 and the 59 trailer. Each line goes to its record class with the shared
 * fileData map. Reading takes lines through IRCAnexoBFile.readLine, so the end of input fails with
 * the name of the expected record. Unlike the other annex readers, readAnexoD is an instance
 * method, so a subclass can swap the 53 record through getIRCFileRegisto53.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Get text data from Modelo 22 - Anexo D: a 50 header, records 51 to 58 (one 55 per row of table
 * 8) and a 59 trailer counting the records between them.
 */
public class IRCAnexoDFile {
	/**
	 * fileData key through which the writer passes the record count to record 59.
	 */
	public static final String NUM_REGISTOS = "numRegistos";

	public int readAnexoD(Map fileData, BufferedReader lineReader, AnexoD anexoD) throws IOException {
		new IRCFileRegisto50().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "50")), anexoD, fileData);
		new IRCFileRegisto51().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "51")), anexoD, fileData);
		new IRCFileRegisto52().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "52")), anexoD, fileData);
		getIRCFileRegisto53().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "53")), anexoD, fileData);
		new IRCFileRegisto54().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "54")), anexoD, fileData);
		// The line after 54 is either a 55 or the 56, so an end of input here is reported as a
		// missing 56.
		String currentLine = IRCAnexoBFile.readLine(lineReader, "56");
		int i55 = 0;
		// Every line starting with "55" fills row i55 of table 8. The first other line is read as
		// record 56, with no check of its prefix.
		while (currentLine.startsWith("55")) {
			new IRCFileRegisto55(i55).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
			currentLine = IRCAnexoBFile.readLine(lineReader, "56");
			i55++;
		}
		new IRCFileRegisto56().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		new IRCFileRegisto57().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "57")), anexoD, fileData);
		new IRCFileRegisto58().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "58")), anexoD, fileData);
		new IRCFileRegisto59().readFrom(new VariableSizeReader(IRCAnexoBFile.readLine(lineReader, "59")), fileData);
		// Nine fixed lines (50 to 54 and 56 to 59) plus the 55 lines: two rows give 11.
		return 9 + i55;
	}

	/**
	 * Lets a subclass substitute the 53 record on the read path.
	 */
	protected IRCFileRegisto53 getIRCFileRegisto53() {
		return new IRCFileRegisto53();
	}

	public static int writeAnexoD(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
		int registoGlobalCount = 0;
		Iterator iterator = declaracao.getFormsIterator("AnexoD");
		while (iterator.hasNext()) {
			AnexoD anexoD = (AnexoD) iterator.next();

			new IRCFileRegisto50().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto51().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto52().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto53().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto54().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			int i55 = 0;
			for (i55 = 0; i55 < anexoD.t8.l1.size(); i55++) {
				fileData.put("numLinha", String.valueOf(i55 + 1));
				new IRCFileRegisto55(i55).writeTo(varWriter, anexoD, fileData);
				varWriter.writeLine();
			}
			new IRCFileRegisto56().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto57().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();
			new IRCFileRegisto58().writeTo(varWriter, anexoD, fileData);
			varWriter.writeLine();

			// Counts the records between header and trailer: 51 to 54 and 56 to 58 make 7, plus
			// the 55 lines. With two rows nRegistos is 9, and the annex takes 11 lines once 50 and
			// 59 are added.
			int nRegistos = 7 + i55;
			fileData.put(NUM_REGISTOS, String.valueOf(nRegistos));
			new IRCFileRegisto59().writeTo(varWriter, fileData);
			varWriter.writeLine();

			registoGlobalCount += nRegistos + 2;
		}
		return registoGlobalCount;
	}
}
