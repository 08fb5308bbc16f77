/*
 * Reads and writes the J annex of the declaration file as a block of lines: one J01 header, zero
 * or more J02 detail lines, then a J99 trailer. readAnexoJ picks a reader from the version byte.
 * Each reader parses the header into rosto and checks its NIF and year. It then parses every J02
 * line with a version-specific record class, checking its line number, and treats the first line
 * not starting with J02 as the trailer, whose record count is checked. Readers and writer return
 * how many lines they consumed or produced, header and trailer included.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.util.Modelo10Util;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public final class Modelo10AnexoJFile
{
	/**
	 * Record type prefixes of the annex's first and last line; HEADER is also the record code
	 * reported when the V05 header's J14 field is non-numeric.
	 */
	public final static String HEADER    = "J01";
	public final static String TRAILER   = "J99";
	/**
	 * Annex name passed to the NIF and year validators so their errors can name this annex.
	 */
	public final static String ANEXO_NAME = "Anexo J";
	/**
	 * Raised whenever the stream ends after the header but before a trailer line has been seen.
	 */
	public static final String EMPTY_LINE_MSG = "Registo Anexo J vazio";

	/**
	 * Holds only static methods and constants, so it is never instantiated.
	 */
	private Modelo10AnexoJFile()
	{
	}

	/**
	 * Versions 10 to 7 are always read; 6 and 5 only when the matching READ_V06 or READ_V05 flag
	 * is on. Any other version, or 5 or 6 with its flag off, returns 0 without reading a line,
	 * leaving lineReader where it was.
	 */
	public static int readAnexoJ(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues, byte versao) throws IOException
	{
		if(versao == 10)
			return readAnexoJ_V10(fileData, lineReader, rosto, initialValues);
		else if(versao == 9)
			return readAnexoJ_V09(fileData, lineReader, rosto, initialValues);
		else if (versao == 8)
			return readAnexoJ_V08(fileData, lineReader, rosto, initialValues);
		else if (versao == 7)
			return readAnexoJ_V07(fileData, lineReader, rosto, initialValues);
		else if (versao == 6 && Modelo10ApplicationParameters.READ_V06)
			return readAnexoJ_V06(fileData, lineReader, rosto, initialValues);
		else if (versao == 5 && Modelo10ApplicationParameters.READ_V05)
			return readAnexoJ_V05(fileData, lineReader, rosto, initialValues);
		return 0;

	}

	/**
	 * Unlike the other versions, V05 delegates to a Modelo10AnexoJV05File instance that merges J02
	 * lines into table 5 lines and keeps running sums. This is why setTotalizadores must run after
	 * the loop and before the trailer is read.
	 */
	public static int readAnexoJ_V05(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();

		Modelo10AnexoJV05File anexoJQ05File = new Modelo10AnexoJV05File();
		anexoJQ05File.readHeader_V05(fileData, currentLine, rosto);
		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		// A null here means the stream ended right after the header, which is rejected even though
		// zero J02 lines are allowed.
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		// The loop stops at the first line that does not start with J02; that line is handed on as
		// the trailer without any further reading.
		while(currentLine.startsWith("J02"))
		{
			// Each J02 gets a fresh map, so values parsed from one line never reach the next line
			// or the caller's fileData. expectedLineNo is post-incremented, so the first J02 must
			// carry line number 1.
			anexoJQ05File.readLinha(new VariableSizeReader(currentLine), new HashMap(), rosto, expectedLineNo++);
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		anexoJQ05File.setTotalizadores(rosto); //set table 5
		registosCount += registosJ02;

		// read trailer
		anexoJQ05File.readTrailer_V05(fileData, currentLine, rosto, registosCount);
		// Example: a header, three J02 lines and a trailer give registosCount 3 and a return value
		// of 5.
		return registosCount + 2; // +2 -> header + trailer
	}

	/**
	 * Same line layout as V05, but each J02 is parsed straight into rosto with no merging, by a
	 * record built with the line's 0-based position.
	 */
	public static int readAnexoJ_V06(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();
		readHeader_V06(currentLine, rosto);

		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		while(currentLine.startsWith("J02"))
		{
			// registosJ02 is still the count before this line, so the first J02 gets index 0 while
			// its expected line number is 1.
			new Modelo10FileRegistoJ02V06(registosJ02).readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			// Runs after readFrom, with fileData as filled from this line, and compares it with
			// the 1-based counter.
			Modelo10Util.validaNumLinha(fileData, expectedLineNo++, "J02");
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		registosCount += registosJ02;

		// read trailer
		readTrailer_V06(fileData, currentLine, registosCount, rosto);
		return registosCount + 2; // +2 -> header + trailer
	}

	/**
	 * Keeps the NIF (t2 F2) and year (t3 F3) held in rosto before J01 is parsed, using -1 when
	 * absent. The validators can then compare them with rosto after the header has been read into
	 * it.
	 */
	private static void readHeader_V06(String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V06().readFrom(new VariableSizeReader(currentLine), rosto);
		Modelo10Util.validaNifDecl(nifOld, rosto, ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, ANEXO_NAME, "J01");
	}

	/**
	 * Same checks as readHeader_V06; only the J01 record class differs.
	 */
	private static void readHeader_V07(String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V07().readFrom(new VariableSizeReader(currentLine), rosto);
		Modelo10Util.validaNifDecl(nifOld, rosto, ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, ANEXO_NAME, "J01");
	}

	/**
	 * registosCount counts J02 lines only, without header and trailer, and validaNumRegistos
	 * compares it with the count read from J99.
	 */
	private static void readTrailer_V06(Map fileData, String currentLine, int registosCount, Rosto rosto) {
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V06().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	public static int readAnexoJ_V07(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();
		readHeader_V07(currentLine, rosto);

		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		while(currentLine.startsWith("J02"))
		{
			new Modelo10FileRegistoJ02V07(registosJ02).readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			Modelo10Util.validaNumLinha(fileData, expectedLineNo++, "J02");
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		registosCount += registosJ02;

		// read trailer
		readTrailer_V07(fileData, currentLine, rosto, registosCount);

		return registosCount + 2; // +2 -> header + trailer
	}

	/**
	 * From V08 on, the J01 record also receives fileData; the loop and trailer follow the V06
	 * pattern with V08 record classes.
	 */
	public static int readAnexoJ_V08(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();
		readHeader_V08(fileData, currentLine, rosto);

		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		while(currentLine.startsWith("J02"))
		{
			new Modelo10FileRegistoJ02V08(registosJ02).readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			Modelo10Util.validaNumLinha(fileData, expectedLineNo++, "J02");
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		registosCount += registosJ02;

		// read trailer
		readTrailer_V08(fileData, currentLine, rosto, registosCount);
		return registosCount + 2; // +2 -> header + trailer
	}

	/**
	 * Same NIF and year capture as readHeader_V06, but the J01 record here also receives fileData.
	 */
	private static void readHeader_V08(Map fileData, String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V08().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNifDecl(nifOld, rosto, ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, ANEXO_NAME, "J01");
	}

	/**
	 * The V07 to V10 trailer readers differ from readTrailer_V06 only in the J99 record class they
	 * build.
	 */
	private static void readTrailer_V07(Map fileData, String currentLine, Rosto rosto, int registosCount) {
		// read trailer
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V07().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	private static void readTrailer_V08(Map fileData, String currentLine, Rosto rosto, int registosCount) {
		// read trailer
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V08().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	public static int readAnexoJ_V09(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();
		readHeader_V09(fileData, currentLine, rosto);

		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		while(currentLine.startsWith("J02"))
		{
			new Modelo10FileRegistoJ02V09(registosJ02).readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			Modelo10Util.validaNumLinha(fileData, expectedLineNo++, "J02");
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		registosCount += registosJ02;

		// read trailer
		readTrailer_V09(fileData, currentLine, rosto, registosCount);
		return registosCount + 2; // +2 -> header + trailer
	}

	private static void readTrailer_V09(Map fileData, String currentLine, Rosto rosto, int registosCount) {
		// read trailer
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V09().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	private static void readHeader_V09(Map fileData, String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V09().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNifDecl(nifOld, rosto, ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, ANEXO_NAME, "J01");
	}

	public static int readAnexoJ_V10(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
		// read header
		String currentLine = lineReader.readLine();
		readHeader_V10(fileData, currentLine, rosto);

		int registosCount = 0;

		//Registos anexo J - 0..n records
		int registosJ02 = 0;
		currentLine = lineReader.readLine();
		if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
		int expectedLineNo = 1;
		while(currentLine.startsWith("J02"))
		{
			new Modelo10FileRegistoJ02V10(registosJ02).readFrom(new VariableSizeReader(currentLine), rosto, fileData);
			Modelo10Util.validaNumLinha(fileData, expectedLineNo++, "J02");
			currentLine = lineReader.readLine();
			if (currentLine == null) throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
			registosJ02++;
		}
		registosCount += registosJ02;

		// read trailer
		readTrailer_V10(fileData, currentLine, rosto, registosCount);
		return registosCount + 2; // +2 -> header + trailer
	}

	private static void readTrailer_V10(Map fileData, String currentLine, Rosto rosto, int registosCount) {
		// read trailer
		if (currentLine == null) throw new InvalidMessageException("Trailer do Anexo J inexistente", "J99", null);
		new Modelo10FileRegistoJ99V10().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNumRegistos(fileData, registosCount, "J99");
	}

	private static void readHeader_V10(Map fileData, String currentLine, Rosto rosto) {
		if(currentLine == null) throw new InvalidMessageException("Header do Anexo J vazio", "J01", null);

		//validate data from J01 registry
		long nifOld = rosto.t2.hasF2 ? rosto.t2.getF2() : -1;
		long anoOld = rosto.t3.hasF3 ? rosto.t3.getF3() : -1;
		new Modelo10FileRegistoJ01V10().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
		Modelo10Util.validaNifDecl(nifOld, rosto, ANEXO_NAME, "J01");
		Modelo10Util.validaAnoDecl(anoOld, rosto, ANEXO_NAME, "J01");
	}

	/**
	 * Always writes the V10 layout, whatever version was read. It writes one J02 per entry of
	 * rosto.t5.l1 in list order, so the count of J02 lines equals the size of that list.
	 */
	public static int writeAnexoJ(Map fileData, VariableSizeWriter varWriter, Rosto rosto)
	{
		int registoCount = 0;
		writeHeader(varWriter, fileData, rosto);

		int registosJ02;
		for(registosJ02=0; registosJ02<rosto.t5.l1.size(); registosJ02++)
		{
			fileData.put("numLinha", String.valueOf(registosJ02+1));
			new Modelo10FileRegistoJ02V10(registosJ02).writeTo(varWriter, rosto, fileData);
			varWriter.writeLine();
		}
		registoCount += registosJ02;

		writeTrailer(varWriter, rosto, registoCount);
		// Example: four table 5 lines produce six output lines and a return value of 6.
		return registoCount + 2;// +2 -> header + trailer
	}

	/**
	 * The J01 record takes its values from rosto and the caller's fileData.
	 */
	private static void writeHeader(VariableSizeWriter varWriter, Map fileData, Rosto rosto)
	{
		// header
		new Modelo10FileRegistoJ01V10().writeTo(varWriter, rosto, fileData);
		varWriter.writeLine();
	}

	private static void writeTrailer(VariableSizeWriter varWriter, Rosto rosto, int registosCount)
	{
		// A fresh map holding only numRegistos, so J99 sees the J02 count alone, e.g. "4" for four
		// lines, and none of fileData's values.
		Map registosMap = new HashMap();
		registosMap.put("numRegistos", String.valueOf(registosCount));
		// trailer
		new Modelo10FileRegistoJ99V10().writeTo(varWriter, rosto, registosMap);
		varWriter.writeLine();
	}
}
