/*
 * Reads and writes the Anexo E block of a DA declaration file: a header line E01, one E02 record,
 * a run of zero or more E03 lines and a trailer E99. The read entry point picks the version 4 or
 * version 5 record classes from versao, and both layouts are read the same way. Each line is
 * parsed into the shared fileData map and the AnexoE object, the header is checked against the
 * Rosto, and the trailer's declared record and line counts are checked against what was read.
 * Writing always uses the version 5 classes, and every method returns the lines handled, header
 * and trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Contem todos os metodos necessarios para a leitura do Anexo E correspondente a
 * uma declaracao( em ficheiro ) DA.
 */
public class DAAnexoEFile {

    public static final String VALOR_TOTAL = "valorTotal";

    public static final String HEADER = "E01";

    public static final String TRAILER = "E99";

    public static final String ANEXO_NAME = "Anexo E";

    public static final String EMPTY_LINE_MSG = "Registo Anexo E vazio";

    /**
     * Any versao other than 4 or 5 reads nothing and returns 0.
     */
    public static int readAnexoE(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoE anexoE,
            Map initialValues, byte versao) throws IOException {
        if (versao == 4) {
            return readAnexoE_V04(fileData, lineReader, rosto, anexoE, initialValues);
        } else if (versao == 5) {
            return readAnexoE_V05(fileData, lineReader, rosto, anexoE, initialValues);
        }
        return 0;
    }

    /**
     * Unlike the D annex, no separate line is read for the trailer: the first line without the E03
     * prefix is taken as E99. Example: E02 and three E03 lines give registosCount 4 and
     * linhasCount 3 for the trailer check, and the method returns 6.
     */
    public static int readAnexoE_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoE anexoE,
            Map initialValues) throws IOException {
        /** registo E01 */
        String currentLine = lineReader.readLine(); // leitura do header
        readHeader_V04(fileData, currentLine, rosto);
        int registosCount = 0;

        /** registo E02 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "E02", null);
        }
        new DAFileRegistoE02V04().readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
        registosCount++;

        /** registo E03 */
        currentLine = lineReader.readLine();
        // The line after E02 may be the first E03 or already the trailer; end of input is reported
        // as E03 either way.
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "E03", null);
        }
        int registosE03 = 0;
        // Stops at the first non-E03 line, which stays in currentLine and is parsed as the
        // trailer.
        while (currentLine.startsWith("E03")) {
            new DAFileRegistoE03V04(registosE03).readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
            currentLine = lineReader.readLine();

            // Input ending after an E03 line is reported here under E03, before readTrailer_V04 is
            // reached.
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "E03", null);
            }
            registosE03++;
        }
        // registosCount is now 1 + registosE03, the total the trailer must declare; registosE03
        // alone is its line count.
        registosCount += registosE03;

        // registo E99
        readTrailer_V04(fileData, currentLine, registosCount, registosE03);
        registosCount++;

        // incrementa duas vezes para ter em conta que tambem foram lidos o registo
        // de header e trailer
        return ++registosCount;
    }

    /**
     * Errors here use the HEADER constant as their record tag. E01 is parsed into fileData, which
     * is then passed with rosto to the DAUtil NIF and year checks.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoE01V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    /**
     * Checks both the trailer's declared record total and its line count.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, int registosCount, int linhasCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoE99V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "E99");
        DAUtil.validaNumLinhas(fileData, linhasCount, "E99");
    }

    /*
     * Metodos para o Anexo E Versao 0.5
     */
    public static int readAnexoE_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoE anexoE,
            Map initialValues) throws IOException {
        /** registo E01 */
        String currentLine = lineReader.readLine(); // leitura do header
        // Same flow as readAnexoE_V04 but with the version 5 record classes, including the E03 run
        // and the trailer taken from the line that ends it.
        readHeader_V05(fileData, currentLine, rosto);
        int registosCount = 0;

        /** registo E02 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "E02", null);
        }
        new DAFileRegistoE02V05().readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
        registosCount++;

        /** registo E03 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "E03", null);
        }
        int registosE03 = 0;
        // Each E03 line gets its zero-based position as the record index.
        while (currentLine.startsWith("E03")) {
            new DAFileRegistoE03V05(registosE03).readFrom(new VariableSizeReader(currentLine), anexoE, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "E03", null);
            }
            registosE03++;
        }
        registosCount += registosE03;

        // registo E99
        readTrailer_V05(fileData, currentLine, registosCount, registosE03);
        registosCount++;

        // incrementa duas vezes para ter em conta que tambem foram lidos o registo
        // de header e trailer
        return ++registosCount;
    }

    /**
     * Version 5 counterpart of readHeader_V04, with identical checks.
     */
    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoE01V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    private static void readTrailer_V05(Map fileData, String currentLine, int registosCount, int linhasCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoE99V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "E99");
        DAUtil.validaNumLinhas(fileData, linhasCount, "E99");
    }

    /**
     * Writes the header, one E02 and one E03 per entry of anexoE.t4.l1 with version 5 classes,
     * then a trailer built from the counts. Example: two entries give the trailer numRegistos 3
     * and numLinhas 2, and the method returns 5.
     */
    public static int writeAnexoE(Map fileData, VariableSizeWriter varWriter, AnexoE anexoE) {
        int registoCount = 0;

        // write header --------------------------------------------------------
        writeHeader(varWriter, fileData);

        // write body ----------------------------------------------------------
        /** registo E02 */
        new DAFileRegistoE02V05().writeTo(varWriter, anexoE);
        varWriter.writeLine();
        registoCount++;

        /** registo E03 */
        int registosE03;
        for (registosE03 = 0; registosE03 < anexoE.t4.l1.size(); registosE03++) {
            // numLinha is the 1-based line number the E03 writer receives through fileData; it
            // stays set to the last value after the loop.
            fileData.put("numLinha", String.valueOf(registosE03 + 1));
            new DAFileRegistoE03V05(registosE03).writeTo(varWriter, anexoE, fileData);
            varWriter.writeLine();
        }
        registoCount += registosE03;

        // write trailer -------------------------------------------------------
        writeTrailer(varWriter, registoCount, registosE03);
        registoCount++;
        return ++registoCount;
    }

    private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {
        new DAFileRegistoE01V05().writeTo(varWriter, fileData);
        varWriter.writeLine();
    }

    private static void writeTrailer(VariableSizeWriter varWriter, int registoCount, int linhasCount) {
        // A fresh map holds only the two counts, as strings, for the trailer record.
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registoCount));
        registosMap.put("numLinhas", String.valueOf(linhasCount));
        new DAFileRegistoE99V05().writeTo(varWriter, registosMap);
        varWriter.writeLine();
    }

}
