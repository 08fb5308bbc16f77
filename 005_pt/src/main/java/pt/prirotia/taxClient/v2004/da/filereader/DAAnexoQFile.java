/*
 * Reads and writes the Anexo Q block of a line-based declaration file: a Q01 header line, then
 * seven data records Q02 to Q08 in fixed order, then a Q99 trailer. Reading picks a parallel
 * routine by file version (4 or 5) that parses each line with a record class into the shared
 * AnexoQ and the fileData map. After every record except the header, it checks that the annex
 * category stored in fileData is filled and, when anexoQ.t1 has F1, matches it. The header is
 * checked against the Rosto through DAUtil, and the trailer against the count of data records.
 * Writing always uses the V05 record classes, and both directions return the number of lines
 * handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAAnexoQFile
{
	/**
	 * Key in fileData for the annex category as a string; validaTipoAnexo reads it, and
	 * writeAnexoQ sets it from anexoQ.t1 after writing the header.
	 */
	public static final String TIPO_ANEXO = "tipoAnexoQ";

	public static final String HEADER = "Q01";

	public static final String TRAILER = "Q99";

	public static final String ANEXO_NAME = "Anexo Q";

	public static final String EMPTY_LINE_MSG = "Registo Anexo Q vazio";

	/**
	 * Only versions 4 and 5 are handled; any other byte reads no line from lineReader and returns
	 * 0, so the caller sees zero lines consumed.
	 */
	public static int readAnexoQ(Map fileData, BufferedReader lineReader, Rosto r, AnexoQ anexoQ, Map initialFileDataValues, byte versao) throws IOException
	{
		if (versao == (byte) 4)
			return readAnexoQ_V04(fileData, lineReader, r, anexoQ, initialFileDataValues);
		if (versao == (byte) 5)
			return readAnexoQ_V05(fileData, lineReader, r, anexoQ, initialFileDataValues);

		return 0;
	}

	/**
	 * Consumes exactly nine lines in a fixed order with no skipping or lookahead; a null from
	 * readLine (end of stream) at any point throws InvalidMessageException tagged with the record
	 * code that was expected there.
	 */
	public static int readAnexoQ_V04(Map fileData, BufferedReader lineReader, Rosto r, AnexoQ anexoQ, Map initialFileDataValues) throws IOException
	{
		String currentLine;

		currentLine = lineReader.readLine();
		// The null check for the header line is done inside readHeader_V04, so a stream that is
		// already exhausted fails with the Q01 message.
		readHeader_V04(fileData, currentLine, r, anexoQ);

		int registosCount = 0;

		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q02", null);
		new DAFileRegistoQ02V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		// The category check runs after each record, so a missing or mismatched category is
		// reported against the record just read rather than at the end.
		validaTipoAnexo(fileData, anexoQ, "Q02");
		// Only data records are counted; the header and trailer are added in the return value.
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q03", null);
		new DAFileRegistoQ03V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q03");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q04", null);
		new DAFileRegistoQ04V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q04");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q05", null);
		new DAFileRegistoQ05V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q05");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q06", null);
		new DAFileRegistoQ06V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q06");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q07", null);
		new DAFileRegistoQ07V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q07");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q08", null);
		new DAFileRegistoQ08V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q08");
		registosCount++;

		currentLine = lineReader.readLine();
		// After Q02 to Q08, registosCount is 7, and that is the value the trailer is compared
		// with.
		readTrailer_V04(fileData, currentLine, anexoQ, registosCount);

		// 7 data records + header + trailer = 9 lines read from lineReader.
		return registosCount + 2;
	}

	/**
	 * The Q01 record is parsed into fileData first, so the NIF and year checks against the Rosto
	 * see the values just read.
	 */
	private static void readHeader_V04(Map fileData, String currentLine, Rosto r, AnexoQ anexoQ)
	{
		if (currentLine == null)
			throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "Q01", null);
		new DAFileRegistoQ01V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		DAUtil.validaNifDecl(fileData, r, ANEXO_NAME, "Q01");
		DAUtil.validaAnoDecl(fileData, r, ANEXO_NAME, "Q01");
	}

	/**
	 * Q99 is parsed into fileData before validaNumRegistos compares that map with registosCount;
	 * the category check comes last, so a wrong count is reported before a wrong category.
	 */
	private static void readTrailer_V04(Map fileData, String currentLine, AnexoQ anexoQ, int registosCount)
	{
		if (currentLine == null)
			throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", "Q99", null);
		new DAFileRegistoQ99V04().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		DAUtil.validaNumRegistos(fileData, registosCount, "Q99");

		validaTipoAnexo(fileData, anexoQ, "Q99");
	}

	/**
	 * Same nine-line sequence, null handling and return value as readAnexoQ_V04, but every line is
	 * parsed with the V05 record classes.
	 */
	public static int readAnexoQ_V05(Map fileData, BufferedReader lineReader, Rosto r, AnexoQ anexoQ, Map initialFileDataValues) throws IOException
	{
		String currentLine;

		currentLine = lineReader.readLine();
		readHeader_V05(fileData, currentLine, r, anexoQ);

		int registosCount = 0;

		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q02", null);
		new DAFileRegistoQ02V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q02");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q03", null);
		new DAFileRegistoQ03V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q03");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q04", null);
		new DAFileRegistoQ04V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q04");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q05", null);
		new DAFileRegistoQ05V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q05");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q06", null);
		new DAFileRegistoQ06V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q06");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q07", null);
		new DAFileRegistoQ07V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q07");
		registosCount++;


		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException(EMPTY_LINE_MSG, "Q08", null);
		new DAFileRegistoQ08V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		validaTipoAnexo(fileData, anexoQ, "Q08");
		registosCount++;

		currentLine = lineReader.readLine();
		// registosCount is 7 here, as in the V04 path.
		readTrailer_V05(fileData, currentLine, anexoQ, registosCount);

		return registosCount + 2;
	}

	private static void readHeader_V05(Map fileData, String currentLine, Rosto r, AnexoQ anexoQ)
	{
		if (currentLine == null)
			throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "Q01", null);
		new DAFileRegistoQ01V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		DAUtil.validaNifDecl(fileData, r, ANEXO_NAME, "Q01");
		DAUtil.validaAnoDecl(fileData, r, ANEXO_NAME, "Q01");
	}

	private static void readTrailer_V05(Map fileData, String currentLine, AnexoQ anexoQ, int registosCount)
	{
		if (currentLine == null)
			throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", "Q99", null);
		new DAFileRegistoQ99V05().readFrom(new VariableSizeReader(currentLine), anexoQ, fileData);

		DAUtil.validaNumRegistos(fileData, registosCount, "Q99");

		validaTipoAnexo(fileData, anexoQ, "Q99");
	}

	/**
	 * An empty or absent category always throws. When t1 has F1, the stored string is parsed as a
	 * byte and compared; for example, "3" passes if F1 is 3 and throws if F1 is 2. A non-numeric
	 * string makes Byte.parseByte throw NumberFormatException instead of InvalidMessageException.
	 */
	public static void validaTipoAnexo(Map fileData, AnexoQ anexoQ, String registo)
	{
		String tipoAnexo = (String)fileData.get(TIPO_ANEXO);
		if (StringUtil.isEmpty(tipoAnexo))
			throw new InvalidMessageException("Anexo Q: Categoria de Anexo n\u00e3o preenchida", registo, null);
		if (anexoQ.t1.hasF1 && anexoQ.t1.getF1() != Byte.parseByte(tipoAnexo))
			throw new InvalidMessageException("Anexo Q: tipo de anexo diferente do header", registo, tipoAnexo);
	}

	/**
	 * Always writes the V05 layout whatever version was read, with the same nine-line structure,
	 * and returns 9.
	 */
	public static int writeAnexoQ(Map fileData, VariableSizeWriter varWriter, AnexoQ anexoQ)
	{
		int registoCount = 0;
		// The header is written before TIPO_ANEXO is updated, so Q01 sees whatever category
		// fileData already held.
		writeHeader(varWriter, fileData, anexoQ);

		// Q02 to Q08 see the category taken from anexoQ.t1, or null when t1 has no F1; this
		// overwrites any earlier value in the caller's map.
		fileData.put(TIPO_ANEXO, anexoQ.t1.hasF1 ? String.valueOf(anexoQ.t1.getF1()) : null);

		new DAFileRegistoQ02V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ03V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ04V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ05V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ06V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ07V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;
		new DAFileRegistoQ08V05().writeTo(varWriter, anexoQ, fileData);
		varWriter.writeLine();
		registoCount++;

		writeTrailer(varWriter, anexoQ, registoCount);
		return registoCount + 2;
	}

	private static void writeHeader(VariableSizeWriter varWriter, Map filedata, AnexoQ anexoQ)
	{
		new DAFileRegistoQ01V05().writeTo(varWriter, anexoQ, filedata);
		varWriter.writeLine();
	}

	/**
	 * The trailer gets a fresh map holding only numRegistos and the category, not the caller's
	 * fileData, so Q99 sees just those two entries; with seven records numRegistos is "7".
	 */
	private static void writeTrailer(VariableSizeWriter varWriter, AnexoQ anexoQ, int registosCount)
	{
		Map registosMap = new HashMap();
		registosMap.put("numRegistos", String.valueOf(registosCount));
		registosMap.put(TIPO_ANEXO, anexoQ.t1.hasF1 ? String.valueOf(anexoQ.t1.getF1()) : null);
		new DAFileRegistoQ99V05().writeTo(varWriter, anexoQ, registosMap);
		varWriter.writeLine();
	}

}
