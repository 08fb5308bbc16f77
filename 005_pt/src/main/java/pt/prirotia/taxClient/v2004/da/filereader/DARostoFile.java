package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Reads and writes the Rosto section of a file: a header record (003),
 * a single data record (004) and a trailer record (005).
 */
public class DARostoFile {

	/**
	 * Reads the Rosto of the file from the buffered reader
	 * @param fileData allows returning some important data extracted from
	 * file
	 * @param lineReader
	 * @param rosto
	 * @return the number of lines read
	 */
	public static int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues, byte versao) throws IOException {
		// Only versions 4 and 5 are handled. Any other version reads nothing and returns 0,
		// leaving the reader where it was.
		if (versao == 4) {
			return readRosto_V04(fileData, lineReader, rosto, initialValues);
		} else if (versao == 5) {
			return readRosto_V05(fileData, lineReader, rosto, initialValues);
		} else {
			return 0;
		}
	}

	/**
	 * Consumes exactly three lines in order: header 003, data record 004, trailer 005. A missing
	 * line throws with that record's code.
	 */
	public static int readRosto_V04(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		int registosCount = 0;
		String currentLine = null;

		// header
		currentLine = lineReader.readLine();
		readHeader_V04(currentLine, rosto);

		// corpo da secção (neste caso só um registo)
		registosCount = 0;
		currentLine = lineReader.readLine();

		if(currentLine == null) {
			throw new InvalidMessageException("Registo Rosto vazio", "004", null);
		}
		// The 004 record fills both rosto and fileData, so the trailer check that follows sees the
		// same map.
		new DAFileRegisto004V04().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		registosCount++;

		// trailer
		currentLine = lineReader.readLine();
		// The trailer's record count is checked against registosCount, which counts only the body.
		// In this section it is always 1.
		readTrailer_V04(fileData, currentLine, registosCount);

		if(null != initialValues) {
			validateInitialValues(rosto, initialValues);
		}

		// Body records plus header and trailer; with one body record this returns 3.
		return registosCount + 2;
	}

	private static void readHeader_V04(String currentLine, Rosto rosto) {
		if(currentLine == null) {
			throw new InvalidMessageException("Header do Rosto vazio", "003", null);
		}

		new DAFileRegisto003V04().readFrom(new VariableSizeReader(currentLine), rosto);
	}

	private static void readTrailer_V04(Map fileData, String currentLine, int registosCount) {
		if(currentLine == null) {
			throw new InvalidMessageException("Trailer do Rosto inexistente", "005", null);
		}

		new DAFileRegisto005V04().readFrom(new VariableSizeReader(currentLine), fileData);
		DAUtil.validaNumRegistos(fileData, registosCount, "005");
	}


	/**
	 * Same three-line sequence as version 4, but using the V05 record readers.
	 */
	public static int readRosto_V05(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		int registosCount = 0;
		String currentLine = null;

		// header
		currentLine = lineReader.readLine();
		readHeader_V05(currentLine, rosto);

		// corpo da secção (neste caso só um registo)
		registosCount = 0;
		currentLine = lineReader.readLine();

		if(currentLine == null) {
			throw new InvalidMessageException("Registo Rosto vazio", "004", null);
		}
		new DAFileRegisto004V05().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		registosCount++;

		// trailer
		currentLine = lineReader.readLine();
		readTrailer_V05(fileData, currentLine, registosCount);

		if(null != initialValues) {
			validateInitialValues(rosto, initialValues);
		}

		// Body records plus header and trailer; with one body record this returns 3.
		return registosCount + 2;
	}

	private static void readHeader_V05(String currentLine, Rosto rosto) {
		if(currentLine == null) {
			throw new InvalidMessageException("Header do Rosto vazio", "003", null);
		}

		new DAFileRegisto003V05().readFrom(new VariableSizeReader(currentLine), rosto);
	}

	private static void readTrailer_V05(Map fileData, String currentLine, int registosCount) {
		if(currentLine == null) {
			throw new InvalidMessageException("Trailer do Rosto inexistente", "005", null);
		}

		new DAFileRegisto005V05().readFrom(new VariableSizeReader(currentLine), fileData);
		DAUtil.validaNumRegistos(fileData, registosCount, "005");
	}

	/**
	 * Each check runs only when the expected value is given and the file field is set. Exerc, Nif
	 * and TOC must be numeric strings, or parsing throws NumberFormatException.
	 */
	private static void validateInitialValues(Rosto rosto, Map initialValues) {
		// Validação do exercício
		if(null != initialValues.get("Exerc") && rosto.t1.hasF2 &&
				rosto.t1.getF2() != Short.parseShort((String)initialValues.get("Exerc"))) {
			throw new InvalidMessageException("O ano do exercício existente no ficheiro (" + rosto.t1.getF2() + ") não corresponde ao ano do exercício da declaração (" + initialValues.get("Exerc") + ")");
		}

		// Validação da Repartição de Finanças
		if(null != initialValues.get("RepFin") && null != rosto.t2.f1 &&
				!rosto.t2.f1.equals(initialValues.get("RepFin"))) {
			throw new InvalidMessageException("A Repartição de Finanças existente no ficheiro (" + rosto.t2.getF1() + ") não corresponde à Repartição de Finanças da declaração (" + initialValues.get("RepFin") + ")");
		}

		// Validação do NIF
		if(null != initialValues.get("Nif") && rosto.t3.hasF2 &&
				rosto.t3.getF2() != Long.parseLong((String)initialValues.get("Nif"))) {
			throw new InvalidMessageException("O NIPC do Sujeito Passivo existente no ficheiro (" + rosto.t3.getF2() + ") não corresponde ao NIPC do Sujeito Passivo da declaração (" + initialValues.get("Nif") + ")");
		}

		// Validação do TOC
		if(null != initialValues.get("TOC") && rosto.t8.hasF2 &&
				rosto.t8.getF2() != Long.parseLong((String)initialValues.get("TOC"))) {
			throw new InvalidMessageException("O NIPC do TOC existente no ficheiro (" + rosto.t8.getF2() + ") não corresponde ao NIPC do TOC da declaração (" + initialValues.get("TOC") + ")");
		}
	}

	/**
	 * Writes the Rosto to the writer
	 * @param fileData allows passing some important data to the record writer
	 * @param varWriter
	 * @param rosto
	 * @return the number of lines written
	 */
	public static int writeRosto(Map fileData, VariableSizeWriter varWriter, Rosto rosto) {
		// Writing always uses the V05 record layouts, whatever version the file was read with.
		int registoCount = 0;

		// header
		writeHeader(varWriter, rosto);

		// corpo da secção (neste caso só um registo)
		new DAFileRegisto004V05().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
		registoCount++;

		// trailer
		writeTrailer(varWriter, registoCount);

		// Body records plus header and trailer; with one body record this returns 3, matching the
		// read side.
		return registoCount + 2;
	}

	private static void writeHeader(VariableSizeWriter varWriter, Rosto rosto) {
	    new DAFileRegisto003V05().writeTo(varWriter, rosto);
	    varWriter.writeLine();
	}

	private static void writeTrailer(VariableSizeWriter varWriter, int registosCount) {
		Map registosMap = new HashMap();
		// Count is stored as a String because the record writers read map values as Strings before
		// parsing them.
		registosMap.put("numRegistos", String.valueOf(registosCount));
		new DAFileRegisto005V05().writeTo(varWriter, registosMap);
		varWriter.writeLine();
	}
}
