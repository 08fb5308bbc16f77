/*
 * Parses and writes a fixed-width declaration file with one record per line. The file has a header
 * record 001, then a declaration, then a trailer record 999. The declaration is a header 002, the
 * rosto records, the anexo J records and a trailer 006. Reading must start with readHeaderFile,
 * because the version found in the header is kept in versao and picks the record class for every
 * later record. All parsers share the fileData map and the rosto form. Each level counts its
 * records so the trailers can be checked. Writing always emits version 10 records, whatever
 * version was read.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.util.Modelo10Util;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.SimpleLog;

/*
 * Reads and writes Modelo 10 declaration files, record by record.
 */
public class Modelo10File
{
    /**
     * Required length of the header line, which equals the 001 record's field widths: 3 + 5 + 2 +
     * 8 + 154 = 172. Only the header line is checked against it here.
     */
    public static final int LINE_LENGTH = 172;
    /**
     * The version comes after the 3-character record type and the 5-character file type, so it
     * starts at index 8. With width 2, END_INDEX_VERSAO is 10, and substring(8, 10) yields text
     * such as "10".
     */
    public static final int START_INDEX_VERSAO = Modelo10FileRegisto001V05.TIPOREGISTO_LENGTH + 
	    Modelo10FileRegisto001V05.TIPOFICHEIRO_LENGTH;

    public static final int END_INDEX_VERSAO = START_INDEX_VERSAO + Modelo10FileRegisto001V05.VERSAOFICHEIRO_LENGTH;

    private static final String VERSAO_05_STR = "05";
    private static final String VERSAO_06_STR = "06";
    private static final String VERSAO_07_STR = "07";
    private static final String VERSAO_08_STR = "08";
    private static final String VERSAO_09_STR = "09";
    private static final String VERSAO_10_STR = "10";

    public static final byte VERSAO_05 = 5;
    public static final byte VERSAO_06 = 6;
    public static final byte VERSAO_07 = 7;
    public static final byte VERSAO_08 = 8;
    public static final byte VERSAO_09 = 9;
    public static final byte VERSAO_10 = 10;

    /**
     * Read adds the rosto form to it and sets its id and date; write takes the rosto form back out
     * of it.
     */
    protected Declaracao declaracao;

    /**
     * Holds values gathered from the records, such as "dataFicheiro", and is shared with every
     * record class and with the rosto and anexo J readers and writers.
     */
    protected Map fileData;

    protected Rosto rosto;

    /**
     * Stays zero until readHeaderFile sets it. In the later read methods, a value that matches no
     * branch parses nothing.
     */
    private byte versao;

    /**
     * Instantiates a new payload.
     */
    public Modelo10File(Declaracao d)
    {
	this.declaracao = d;
	fileData = new HashMap();
    }

    /**
     * Reads the payload from an InputStream
     * 
     * @param in
     *                InputStream to read the payload from.
     * @throws IOException
     *                 if an error occurs while trying to read from the
     *                 InputStream.
     */
    public void read(InputStream in, Map initialValues) throws IOException
    {
	// An InputStreamReader built without a charset decodes with the platform default charset.
	read(new InputStreamReader(in), initialValues);
    }

    /**
     * Reads the payload from an Reader
     * 
     * @param reader
     *                Reader to read the payload from.
     * @throws IOException
     *                 if an error occurs while trying to read from the Reader.
     */
    public void read(Reader reader, Map initialValues) throws IOException
    {
	SimpleLog.log("Leitura de ficheiro: INICIO");
	long startAt = System.currentTimeMillis();

	BufferedReader lineReader = new BufferedReader(reader);
	// The order matters. The header sets versao, the declaration then reads its own lines from the
	// same reader, and the line after it must be the file trailer.
	readHeaderFile(lineReader.readLine());
	int registosCount = readDeclaracao(lineReader, initialValues);
	readTrailerFile(lineReader.readLine(), registosCount);

	// Closing the BufferedReader also closes the reader it wraps. This line runs only if every
	// step above succeeded.
	lineReader.close();

	SimpleLog.log("Leitura de ficheiro: FIM");
	SimpleLog.log("Took: " + (System.currentTimeMillis() - startAt) + " ms");

	// readDeclaracao always assigns a new Rosto, so after a completed read the form is added.
	if (rosto != null)
	{
	    declaracao.addForm(DeclaracaoModelo10Params.ROSTO_ID, rosto);
	}

	declaracao.setId("Modelo 10");
	// The header record stores a date under "dataFicheiro" only when its field holds a real date.
	// Otherwise the key may be absent, and null is passed.
	declaracao.setLastModificationDate(((DateTime) fileData.get("dataFicheiro")));
    }

    protected void readHeaderFile(String currentLine)
    {
	if (currentLine == null)
	{
	    throw new InvalidMessageException("Header do ficheiro vazio", "001", null);
	}
	// Any length other than 172 fails before the version is examined.
	if (currentLine.length() != LINE_LENGTH)
	{
	    throw new InvalidMessageException("Estrutura de Ficheiro Inválida.");
	}
	String versaoStr = currentLine.substring(START_INDEX_VERSAO, END_INDEX_VERSAO);
	// Versions are tried newest first. Versions 05 and 06 are accepted only when their application
	// flag is on; otherwise they fall through to the invalid-version error.
	if (VERSAO_10_STR.equals(versaoStr))
	{
	    versao = VERSAO_10;
	    new Modelo10FileRegisto001V10().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (VERSAO_09_STR.equals(versaoStr))
	{
	    versao = VERSAO_09;
	    new Modelo10FileRegisto001V09().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (VERSAO_08_STR.equals(versaoStr))
	{
	    versao = VERSAO_08;
	    new Modelo10FileRegisto001V08().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (VERSAO_07_STR.equals(versaoStr))
	{
	    versao = VERSAO_07;
	    new Modelo10FileRegisto001V07().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (VERSAO_06_STR.equals(versaoStr) && Modelo10ApplicationParameters.READ_V06)
	{
	    versao = VERSAO_06;
	    new Modelo10FileRegisto001V06().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (VERSAO_05_STR.equals(versaoStr) && Modelo10ApplicationParameters.READ_V05)
	{
	    versao = VERSAO_05;
	    new Modelo10FileRegisto001V05().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else
	{
	    throw new InvalidMessageException("Versão inválida - " + versaoStr + ".", "001", "versaoFicheiro");
	}
    }

    protected void readTrailerFile(String currentLine, int registosCount)
    {
	if (currentLine == null)
	{
	    throw new InvalidMessageException("Trailer do ficheiro inexistente", "999", null);
	}

	// Same dispatch as the header. The flag tests repeat the header's checks, so a version that
	// passed there matches here.
	if (versao == VERSAO_10)
	{
	    new Modelo10FileRegisto999V10().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_09)
	{
	    new Modelo10FileRegisto999V09().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_08)
	{
	    new Modelo10FileRegisto999V08().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_07)
	{
	    new Modelo10FileRegisto999V07().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_06 && Modelo10ApplicationParameters.READ_V06)
	{
	    new Modelo10FileRegisto999V06().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_05 && Modelo10ApplicationParameters.READ_V05)
	{
	    new Modelo10FileRegisto999V05().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}

	// registosCount covers every record between 001 and 999, with those two excluded. It is passed
	// with the parsed trailer values under code 999.
	Modelo10Util.validaNumRegistos(fileData, registosCount, "999");
    }

    protected int readDeclaracao(BufferedReader lineReader, Map initialValues) throws IOException
    {
	rosto = new Rosto();

	readHeaderDeclaracao(lineReader.readLine());
	int registosCount = readRosto(lineReader, initialValues);

	// These run after the rosto records are read, so each non-null entry overrides the value the
	// file held. Exerc, Nif and TOC must be numeric text, or parseShort/parseLong throws
	// NumberFormatException.
	if (initialValues != null)
	{
	    // Initial values
	    if (initialValues.get("Exerc") != null)
		rosto.t3.setF3(Short.parseShort((String) initialValues.get("Exerc")), false);
	    if (initialValues.get("RepFin") != null)
		rosto.t1.setF1((String) initialValues.get("RepFin"), false);
	    if (initialValues.get("Nif") != null)
		rosto.t2.setF2(Long.parseLong((String) initialValues.get("Nif")), false);
	    if (initialValues.get("Nome") != null)
		rosto.t2.setF1((String) initialValues.get("Nome"), false);
	    if (initialValues.get("TOC") != null)
		rosto.t7.setF1(Long.parseLong((String) initialValues.get("TOC")), false);
	}

	registosCount += readAnexoJ(lineReader, initialValues);
	readTrailerDeclaracao(lineReader.readLine(), registosCount);
	// Record 006 is checked against the rosto and anexo J records only. The added 2 counts 002 and
	// 006 for the file trailer. Example: 3 rosto and 5 anexo J records give 8 for 006, and 10 is
	// returned.
	return registosCount += 2;
    }

    // *****************************************************************************
    // HEADER DA DECLARACAO

    protected void readHeaderDeclaracao(String currentLine)
    {
	if (currentLine == null)
	{
	    throw new InvalidMessageException("Trailer da declaração vazio", "002", null);
	}

	// The 002 parsers also receive rosto, so the declaration header fills form fields as well as
	// fileData.
	if (versao == VERSAO_10)
	{
	    new Modelo10FileRegisto002V10().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
	else if (versao == VERSAO_09)
	{
	    new Modelo10FileRegisto002V09().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
	else if (versao == VERSAO_08)
	{
	    new Modelo10FileRegisto002V08().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
	else if (versao == VERSAO_07)
	{
	    new Modelo10FileRegisto002V07().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
	else if (versao == VERSAO_06 && Modelo10ApplicationParameters.READ_V06)
	{
	    new Modelo10FileRegisto002V06().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
	else if (versao == VERSAO_05 && Modelo10ApplicationParameters.READ_V05)
	{
	    new Modelo10FileRegisto002V05().readFrom(new VariableSizeReader(currentLine), this.rosto, this.fileData);
	}
    }

    // *****************************************************************************
    // ROSTO

    protected int readRosto(BufferedReader lineReader, Map initialValues) throws IOException
    {
	// Passes in the shared fileData, rosto and versao. The returned record count feeds both
	// trailer checks.
	return Modelo10RostoFile.readRosto(fileData, lineReader, rosto, initialValues, versao);
    }

    protected int readAnexoJ(BufferedReader lineReader, Map initialValues) throws IOException
    {
	return Modelo10AnexoJFile.readAnexoJ(fileData, lineReader, rosto, initialValues, versao);
    }

    // *****************************************************************************
    // TRAILER DA DECLARACAO

    protected void readTrailerDeclaracao(String currentLine, int registosCount)
    {
	if (currentLine == null)
	{
	    throw new InvalidMessageException("Trailer da declaração inexistente", "006", null);
	}

	if (versao == VERSAO_10)
	{
	    new Modelo10FileRegisto006V10().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_09)
	{
	    new Modelo10FileRegisto006V09().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_08)
	{
	    new Modelo10FileRegisto006V08().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_07)
	{
	    new Modelo10FileRegisto006V07().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_06 && Modelo10ApplicationParameters.READ_V06)
	{
	    new Modelo10FileRegisto006V06().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}
	else if (versao == VERSAO_05 && Modelo10ApplicationParameters.READ_V05)
	{
	    new Modelo10FileRegisto006V05().readFrom(new VariableSizeReader(currentLine), this.fileData);
	}

	// The check uses only the rosto and anexo J records, under code 006.
	Modelo10Util.validaNumRegistos(fileData, registosCount, "006");
    }

    public void write(Writer writer) throws IOException
    {
	// fileData is protected and a subclass can replace it, so it is recreated if it is null. The
	// puts below overwrite any values an earlier read stored under these keys.
	if (fileData == null)
	{
	    fileData = new HashMap();
	}

	// Define last modification date
	fileData.put("dataFicheiro", new DateTime());

	// Empty fields at the header
	fileData.put("periodoDe", new DateTime(1, 0, 1));
	fileData.put("periodoA", new DateTime(1, 0, 1));
	fileData.put("codCAE", "00000");
	fileData.put("volNegocios", "000");
	fileData.put("codProf", "0000");
	fileData.put("declsEspeciais", "00000");

	VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
	// Writes in the order read expects. The declaration's count, which includes its own 002 and
	// 006, becomes the file trailer's numRegistos.
	writeHeaderFile(varWriter);

	int registosCount = writeDeclaracao(varWriter);

	writeTrailerFile(varWriter, registosCount);
	varWriter.close();
    }

    protected void writeHeaderFile(VariableSizeWriter varWriter)
    {
	// Can only write v10
	new Modelo10FileRegisto001V10().writeTo(varWriter, this.fileData);
	varWriter.writeLine();
    }

    protected void writeTrailerFile(VariableSizeWriter varWriter, int registosCount)
    {
	// A separate map, so the trailer record sees only numRegistos, written as decimal text such as
	// "10". No writeLine follows this last record.
	Map registosMap = new HashMap();
	registosMap.put("numRegistos", String.valueOf(registosCount));

	// Can only write v10
	new Modelo10FileRegisto999V10().writeTo(varWriter, registosMap);
    }

    protected int writeDeclaracao(VariableSizeWriter varWriter)
    {
	// Write uses the form stored in the declaration under ROSTO_ID, not the rosto field.
	Rosto currentRosto = (Rosto) declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID);

	writeHeaderDeclaracao(varWriter, currentRosto);
	int registosCount = Modelo10RostoFile.writeRosto(this.fileData, varWriter, currentRosto);
	registosCount += Modelo10AnexoJFile.writeAnexoJ(this.fileData, varWriter, currentRosto);
	// Uses the same count rule as readDeclaracao.
	writeTrailerDeclaracao(varWriter, registosCount);

	return registosCount += 2;
    }

    protected void writeHeaderDeclaracao(VariableSizeWriter varWriter, Rosto rosto)
    {
	// Can only write v10
	new Modelo10FileRegisto002V10().writeTo(varWriter, rosto, this.fileData);
	varWriter.writeLine();
    }

    protected void writeTrailerDeclaracao(VariableSizeWriter varWriter, int registosCount)
    {

	Map registosMap = new HashMap();
	registosMap.put("numRegistos", String.valueOf(registosCount));

	// Can only write v10
	new Modelo10FileRegisto006V10().writeTo(varWriter, registosMap);
	varWriter.writeLine();
    }
}
