/*
 * Reads and writes the Anexo B section of a DA file as a fixed sequence of line records. The
 * sequence is a B01 header, single B02 to B08 records, a run of B09 lines, single B10 and B11
 * records, a run of B12 lines and a B99 trailer. Reading picks a V04 or V05 routine by version
 * number and pulls one line per record from the BufferedReader. It fills the AnexoB through
 * per-record parsers and gathers header and trailer fields into the shared map for validation.
 * Writing always emits the V05 layout, and both directions return the number of lines handled,
 * header and trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAAnexoBFile {
	/**
	 * Map key for the trailer total; validaValorTotal reads it and writeTrailer sets it, so both
	 * sides depend on this exact name.
	 */
	public static final String VALOR_TOTAL = "valorTotal";
	/**
	 * Record codes passed to InvalidMessageException so header and trailer errors are tagged with
	 * the record they came from.
	 */
	public static final String HEADER = "B01";
	public static final String TRAILER = "B99";
	public static final String ANEXO_NAME = "Anexo B";
	/**
	 * Message used whenever the stream ends before an expected record.
	 */
	public static final String EMPTY_LINE_MSG = "Registo Anexo B vazio";
	
	/**
	 * Returns 0 without reading any line for any version other than 4 or 5, so the reader is left
	 * where it was.
	 */
	public static int readAnexoB(Map map, BufferedReader bReader, Rosto rosto, AnexoB anexoB, Map constraints, byte versionNum) throws IOException {
		if (versionNum == 4)
			return DAAnexoBFile.readAnexoB_V04(map, bReader, rosto, anexoB, constraints);
		if (versionNum == 5)
			return DAAnexoBFile.readAnexoB_V05(map, bReader, rosto, anexoB, constraints);
		else
			return 0;

	}

	/**
	 * Reads the section in strict order and throws InvalidMessageException tagged with the
	 * expected record code as soon as the stream ends early. registoCount counts only B02 to B12
	 * lines. Example: with two B09 and three B12 lines it reaches 9 fixed plus 5 repeated = 14,
	 * the trailer is checked against 14 registos and 5 linhas, and 16 is returned.
	 */
	public static int readAnexoB_V04(Map map, BufferedReader bReader, Rosto rosto, AnexoB anexoB, Map constraints) throws IOException {
		String line = bReader.readLine();

		// A null first line is rejected inside readHeader_V04 with the header code.
		DAAnexoBFile.readHeader_V04(map, line, rosto);
		int registoCount = 0;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B02", null);

		new DAFileRegistoB02V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B03", null);

		new DAFileRegistoB03V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B04", null);

		new DAFileRegistoB04V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B05", null);

		new DAFileRegistoB05V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B06", null);

		new DAFileRegistoB06V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B07", null);

		new DAFileRegistoB07V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B08", null);

		new DAFileRegistoB08V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B09", null);

		// The line already read after B08 decides the run. Lines starting with B09 are consumed
		// here, and the first line that does not start with B09 is handed unchecked to the B10
		// parser below, so a section with zero B09 lines is accepted.
		int registoB09Count = 0;

		while (line.startsWith("B09")) {
			// Each repeated line gets its zero-based position in the run and the shared map.
			new DAFileRegistoB09V04(registoB09Count).readFrom(new VariableSizeReader(line), anexoB, map);

			line = bReader.readLine();

			// End of stream inside the run is reported as B09 because a B10 line must still
			// follow.
			if (line == null)
				throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B09", null);

			registoB09Count++;
		}

		registoCount += registoB09Count;

		new DAFileRegistoB10V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B11", null);

		new DAFileRegistoB11V04().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B12", null);

		// Same run logic as for B09; the first line not starting with B12 is taken as the trailer.
		int registoB12Count = 0;

		while (line.startsWith("B12")) {
			new DAFileRegistoB12V04(registoB12Count).readFrom(new VariableSizeReader(line), anexoB, map);

			line = bReader.readLine();

			if (line == null)
				throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B12", null);

			registoB12Count++;
		}

		registoCount += registoB12Count;

		// linhasCount covers only the repeated B09 and B12 lines. The line passed here is never
		// null, because each loop throws on end of stream.
		DAAnexoBFile.readTrailer_V04(map, line, anexoB, registoCount, registoB09Count + registoB12Count);

		// header and trailer included
		return (registoCount + 2);
	}

	private static void readHeader_V04(Map map, String line, Rosto rosto) {
		if (line == null)
			throw new InvalidMessageException("Header do Anexo B vazio", HEADER, null);

		// B01 fields go into map rather than anexoB, and they must be parsed before the DAUtil
		// checks, which compare them with the rosto.
		new DAFileRegistoB01V04().readFrom(new VariableSizeReader(line), map);
		DAUtil.validaNifDecl(map, rosto, ANEXO_NAME, HEADER);
		DAUtil.validaAnoDecl(map, rosto, ANEXO_NAME, HEADER);
	}

	private static void readTrailer_V04(Map map, String line, AnexoB anexoB, int registoCount, int linhasCount) {
		if (line == null)
			throw new InvalidMessageException("Trailer do Anexo B inexistente", TRAILER, null);

		// Parses B99 into the same map the header filled, then checks its counts and total against
		// what was actually read.
		new DAFileRegistoB99V04().readFrom(new VariableSizeReader(line), map);
		DAUtil.validaNumRegistos(map, registoCount, TRAILER);
		DAUtil.validaNumLinhas(map, linhasCount, TRAILER);
		validaValorTotal(map, getValorTotal(anexoB));
	}

	/**
	 * Same record order, run handling and counting as readAnexoB_V04, using the V05 record
	 * parsers.
	 */
	public static int readAnexoB_V05(Map map, BufferedReader bReader, Rosto rosto, AnexoB anexoB, Map constraints) throws IOException {
		String line = bReader.readLine();

		DAAnexoBFile.readHeader_V05(map, line, rosto);
		int registoCount = 0;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B02", null);

		new DAFileRegistoB02V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B03", null);

		new DAFileRegistoB03V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B04", null);

		new DAFileRegistoB04V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B05", null);

		new DAFileRegistoB05V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B06", null);

		new DAFileRegistoB06V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B07", null);

		new DAFileRegistoB07V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B08", null);

		new DAFileRegistoB08V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B09", null);

		int registoB09Count = 0;

		while (line.startsWith("B09")) {
			new DAFileRegistoB09V05(registoB09Count).readFrom(new VariableSizeReader(line), anexoB, map);

			line = bReader.readLine();

			if (line == null)
				throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B09", null);

			registoB09Count++;
		}

		registoCount += registoB09Count;

		new DAFileRegistoB10V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B11", null);

		new DAFileRegistoB11V05().readFrom(new VariableSizeReader(line), anexoB);
		registoCount++;

		line = bReader.readLine();

		if (line == null)
			throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B12", null);

		int registoB12Count = 0;

		while (line.startsWith("B12")) {
			new DAFileRegistoB12V05(registoB12Count).readFrom(new VariableSizeReader(line), anexoB, map);

			line = bReader.readLine();

			if (line == null)
				throw new InvalidMessageException(DAAnexoBFile.EMPTY_LINE_MSG, "B12", null);

			registoB12Count++;
		}

		registoCount += registoB12Count;

		// These counts are built the same way writeAnexoB builds the counts for its trailer, so a
		// section it writes is counted identically when read back.
		DAAnexoBFile.readTrailer_V05(map, line, anexoB, registoCount, registoB09Count + registoB12Count);

		// header and trailer included
		return (registoCount + 2);
	}

	/**
	 * Same null check and rosto validation as readHeader_V04, applied to the V05 header layout.
	 */
	private static void readHeader_V05(Map map, String line, Rosto rosto) {
		if (line == null)
			throw new InvalidMessageException("Header do Anexo B vazio", HEADER, null);

		new DAFileRegistoB01V05().readFrom(new VariableSizeReader(line), map);
		DAUtil.validaNifDecl(map, rosto, ANEXO_NAME, HEADER);
		DAUtil.validaAnoDecl(map, rosto, ANEXO_NAME, HEADER);
	}

	private static void readTrailer_V05(Map map, String line, AnexoB anexoB, int registoCount, int linhasCount) {
		if (line == null)
			throw new InvalidMessageException("Trailer do Anexo B inexistente", TRAILER, null);

		new DAFileRegistoB99V05().readFrom(new VariableSizeReader(line), map);
		DAUtil.validaNumRegistos(map, registoCount, TRAILER);
		DAUtil.validaNumLinhas(map, linhasCount, TRAILER);
		validaValorTotal(map, getValorTotal(anexoB));
	}

	/**
	 * Throws unless the trailer's valorTotal string is a signed number equal to valor. Example:
	 * "-250" passes when valor is -250, and fails with both numbers in the message when valor is
	 * 250. Long.parseLong throws NumberFormatException for a numeric string beyond the long range.
	 */
	public static void validaValorTotal(Map map, long valor) {
		String value = (String) map.get(VALOR_TOTAL);

		if (!StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException("O campo é não numérico: (" + value + ")", TRAILER, VALOR_TOTAL);

		if (Long.parseLong(value) != valor)
			throw new InvalidMessageException("O campo está incorrecto (" + value + "!=" + valor + ")", TRAILER, VALOR_TOTAL);
	}

	/**
	 * Writes the header from map, then the records in the order the readers expect, ending each
	 * with writeLine. It returns the same line count the readers return for the same content.
	 */
	public static int writeAnexoB(Map map, VariableSizeWriter varWriter, AnexoB anexoB) {
		int registoCount = 0;

		DAAnexoBFile.writeHeader(map, varWriter);

		new DAFileRegistoB02V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB03V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB04V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB05V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB06V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB07V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB08V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		int registoB09Count = 0;

		// Writes one B09 line per element of anexoB.t5.l1. Before each line, numLinha is put into
		// the caller's map as a 1-based string, so the first line gets "1" while its register
		// index is 0.
		for (; registoB09Count < anexoB.t5.l1.size(); registoB09Count++) {
			map.put("numLinha", String.valueOf(registoB09Count + 1));
			new DAFileRegistoB09V05(registoB09Count).writeTo(varWriter, anexoB, map);
			varWriter.writeLine();
		}

		registoCount += registoB09Count;

		new DAFileRegistoB10V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		new DAFileRegistoB11V05().writeTo(varWriter, anexoB);
		varWriter.writeLine();
		registoCount++;

		int registoB12Count = 0;

		// numLinha restarts at 1 for the B12 run, one line per element of anexoB.t9.l1. The
		// caller's map keeps the last numLinha written after this method returns.
		for (; registoB12Count < anexoB.t9.l1.size(); registoB12Count++) {
			map.put("numLinha", String.valueOf(registoB12Count + 1));
			new DAFileRegistoB12V05(registoB12Count).writeTo(varWriter, anexoB, map);
			varWriter.writeLine();
		}

		registoCount += registoB12Count;

		DAAnexoBFile.writeTrailer(varWriter, anexoB, registoCount, registoB09Count + registoB12Count);

		// header and trailer included
		return (registoCount + 2);
	}

	private static void writeHeader(Map map, VariableSizeWriter varWriter) {
		new DAFileRegistoB01V05().writeTo(varWriter, map);
		varWriter.writeLine();
	}

	private static void writeTrailer(VariableSizeWriter varWriter, AnexoB anexoB, int registoCount, int linhasCount) {
		// Builds a fresh map so the trailer carries only these three values, all as strings. The
		// valorTotal written here is the same getValorTotal sum that validaValorTotal checks on
		// reading.
		Map map = new HashMap();
		map.put("numRegistos", String.valueOf(registoCount));
		map.put("numLinhas", String.valueOf(linhasCount));
		map.put(VALOR_TOTAL, String.valueOf(getValorTotal(anexoB)));

		new DAFileRegistoB99V05().writeTo(varWriter, map);
		varWriter.writeLine();
	}

	// sum of the filled-in fields F122 (table 3) and F263 (table 4)
	public static long getValorTotal(AnexoB anexoB) {
		// Example: F122 set to 1000 with F263 not set gives 1000, and with neither flag set the
		// total is 0.
		long total = 0;

		if (anexoB.t3.hasF122)
			total += anexoB.t3.getF122();

		if (anexoB.t4.hasF263)
			total += anexoB.t4.getF263();

		return total;
	}
}
