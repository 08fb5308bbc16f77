/*
 * Reads and writes the "Anexo J" section of the declaration file: a header line J01, any number of
 * J02 lines, and a trailer J99. Reading picks version 4 or 5 record classes, parses each line into
 * the AnexoJ object and fileData, and checks the header's NIF and year against the Rosto and the
 * trailer's record count against the J02 lines read. Writing always uses version 5 and emits one
 * J02 line per table entry. Unlike Anexo I, there is no category check and no line count.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoJFile {

    public static final String HEADER = "J01";
    public static final String TRAILER = "J99";
    public static final String ANEXO_NAME = "Anexo J";
    public static final String EMPTY_LINE_MSG = "Registo " + ANEXO_NAME + " vazio";

    /**
     * Any versao other than 4 or 5 reads no line and returns 0.
     */
    public static int readAnexoJ(Map fileData, BufferedReader lineReader, Rosto rosto,AnexoJ anexoJ, Map initialValues, byte versao) throws IOException {
        if(versao == 4) {
            return readAnexoJ_V04(fileData, lineReader, rosto, anexoJ, initialValues);
        } else if (versao ==5) {
            return readAnexoJ_V05(fileData, lineReader, rosto, anexoJ, initialValues);
        }
        return 0;
    }

    /**
     * Returns the number of J02 lines plus 2 for header and trailer; for example, 4 J02 lines
     * return 6. Zero J02 lines is allowed: the first line without the "J02" prefix is parsed as
     * the trailer.
     */
    public static int readAnexoJ_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoJ anexoJ, Map initialValues) throws IOException {
        String currentLine = lineReader.readLine();
        readHeader_V04(fileData, currentLine, rosto, anexoJ);
        int registosCount = 0;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
        }
        int registosJ02 = 0;
        // Each J02 line gets its 0-based index. Input ending inside the group throws, because a
        // trailer must follow.
        while (currentLine.startsWith("J02")) {
            new DAFileRegistoJ02V04(registosJ02).readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
            }
            registosJ02++;
        }
        registosCount += registosJ02;

        readTrailer_V04(fileData, currentLine, anexoJ, registosCount);

        return registosCount + 2;
    }

    /**
     * Checks both the declarant NIF and the year against the Rosto through DAUtil.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto, AnexoJ anexoJ) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoJ01V04().readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    /**
     * Only the record count is checked here, which equals the number of J02 lines.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, AnexoJ anexoJ, int registosCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoJ99V04().readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
    }

    /**
     * Same flow and counting as readAnexoJ_V04, using the version 5 record classes.
     */
    public static int readAnexoJ_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoJ anexoJ, Map initialValues) throws IOException {
        String currentLine = lineReader.readLine();
        readHeader_V05(fileData, currentLine, rosto, anexoJ);
        int registosCount = 0;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
        }
        int registosJ02 = 0;
        while (currentLine.startsWith("J02")) {
            new DAFileRegistoJ02V05(registosJ02).readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "J02", null);
            }
            registosJ02++;
        }
        registosCount += registosJ02;

        readTrailer_V05(fileData, currentLine, anexoJ, registosCount);

        return registosCount + 2;
    }

    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto, AnexoJ anexoJ) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoJ01V05().readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    private static void readTrailer_V05(Map fileData, String currentLine, AnexoJ anexoJ, int registosCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoJ99V05().readFrom(new VariableSizeReader(currentLine), anexoJ, fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
    }

    /**
     * Writes header, J02 lines and trailer in the version 5 layout and returns the J02 count plus
     * 2.
     */
    public static int writeAnexoJ(Map fileData, VariableSizeWriter varWriter, AnexoJ anexoJ) {
        int registoCount = 0;

        writeHeader(varWriter, fileData, anexoJ);

		int registosJ02 = 0;
		// One J02 line per element of t4.l1. The "numLinha" key, the same string as
		// DAAnexoIFile.NUM_LINHA, gets the 1-based position before each line.
		for (; registosJ02 < anexoJ.t4.l1.size(); ++registosJ02) {
			fileData.put("numLinha", String.valueOf(registosJ02 + 1));
			new DAFileRegistoJ02V05(registosJ02).writeTo(varWriter, anexoJ, fileData);
			varWriter.writeLine();
		}
        registoCount += registosJ02;

        writeTrailer(varWriter, anexoJ, registoCount);
        return registoCount + 2;
    }

    private static void writeHeader(VariableSizeWriter varWriter, Map fileData, AnexoJ anexoJ) {
        new DAFileRegistoJ01V05().writeTo(varWriter, anexoJ, fileData);
        varWriter.writeLine();
    }

    /**
     * The trailer is written from a fresh map holding only numRegistos, so the trailer record sees
     * no other fileData entries.
     */
    private static void writeTrailer(VariableSizeWriter varWriter, AnexoJ anexoJ, int registosCount) {
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        new DAFileRegistoJ99V05().writeTo(varWriter, anexoJ, registosMap);
        varWriter.writeLine();
    }

}
