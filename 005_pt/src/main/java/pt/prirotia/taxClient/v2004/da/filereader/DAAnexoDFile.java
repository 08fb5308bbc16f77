/*
 * Reads and writes the Anexo D block of a DA declaration file, one record per line: a header D01,
 * body records D02 to D08 and a trailer D99. The read entry point picks the version 4 or version 5
 * layout from the versao byte. Each reader pulls lines from the BufferedReader in a fixed order
 * and parses each one into the shared fileData map and the AnexoD object through the matching
 * DAFileRegisto class. Header data is passed with the Rosto to DAUtil checks, and the trailer's
 * declared counts are checked against the body records actually read. Writing always uses the
 * version 5 record classes, and every read and write method returns the number of lines handled,
 * header and trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Contem todos os metodos necessarios para a leitura do Anexo D correspondente a
 * uma declaracao( em ficheiro ) DA.
 */
public class DAAnexoDFile {

    public static final String HEADER = "D01";

    /**
     * Record code used to tag the exception when the trailer line is missing.
     */
    public static final String TRAILER = "D99";

    /**
     * Annex label placed in header and trailer error messages and passed to the DAUtil
     * validations.
     */
    public static final String ANEXO_NAME = "Anexo D";

    /**
     * Message used when a body line is missing because input ended; the record code goes in the
     * exception's second argument.
     */
    public static final String EMPTY_LINE_MSG = "Registo Anexo D vazio";

    /**
     * Any versao other than 4 or 5 reads nothing from lineReader and returns 0, so the caller sees
     * no lines consumed.
     */
    public static int readAnexoD(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoD anexoD,
            Map initialValues, byte versao) throws IOException {
        if (versao == 4) {
            return readAnexoD_V04(fileData, lineReader, rosto, anexoD, initialValues);
        } else if (versao == 5) {
            return readAnexoD_V05(fileData, lineReader, rosto, anexoD, initialValues);
        }
        return 0;
    }

    /**
     * Reads the fixed version 4 layout: exactly one line each for D01 to D08 and then D99, in that
     * order. Line prefixes are not checked here, so each line is parsed by whichever record class
     * its position selects.
     */
    public static int readAnexoD_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoD anexoD,
            Map initialValues) throws IOException {

        /** registo D01 */
        String currentLine = lineReader.readLine(); // leitura do header
        // Throws before anything is counted if the header is absent; the header is never part of
        // registosCount.
        readHeader_V04(fileData, currentLine, rosto);
        int registosCount = 0;

        /** registo D02 */
        currentLine = lineReader.readLine();
        // readLine returns null at end of input, and each missing body record is reported with its
        // own record code.
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D02", null);
        }
        new DAFileRegistoD02V04().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D03 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D03", null);
        }
        new DAFileRegistoD03V04().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D04 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D04", null);
        }
        new DAFileRegistoD04V04().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D05 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D05", null);
        }
        new DAFileRegistoD05V04().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D06 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D06", null);
        }
        // Version 4 has a single D06 and a single D07 line, so both are read with index 0.
        new DAFileRegistoD06V04(0).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D07 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D07", null);
        }
        new DAFileRegistoD07V04(0).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D08 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D08", null);
        }
        new DAFileRegistoD08V04().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D99 */
        currentLine = lineReader.readLine(); // leitura do trailer
        // registosCount is 7 here (D02 to D08), the total the trailer must declare.
        readTrailer_V04(fileData, currentLine, registosCount);
        // A complete version 4 annex therefore returns 9: seven body records, the trailer counted
        // here and the header counted in the return.
        registosCount++;

        // incrementa duas vezes para ter em conta que tambem foram lidos o registo
        // de header e trailer
        return ++registosCount;
    }

    /**
     * Input that has already ended gets a header-specific message. Otherwise D01 is parsed into
     * fileData, and then fileData and rosto go to the DAUtil NIF and year checks, tagged D01.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "D01", null);
        }
        new DAFileRegistoD01V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "D01");
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "D01");
    }

    /**
     * Parses D99 into fileData and checks its declared record total against registosCount, which
     * excludes header and trailer.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, int registosCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoD99V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "D99");
    }

    /**
     * Same as version 4 except that D06 and D07 repeat: each is a run of consecutive lines with
     * that prefix, possibly empty, and the line count of both runs is also checked against the
     * trailer. Example: D02 to D05, two D06, two D07 and D08 give registosCount 9 and numLinhas 4,
     * and the method returns 11.
     */
    public static int readAnexoD_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoD anexoD,
            Map initialValues) throws IOException {

        /** registo D01 */
        String currentLine = lineReader.readLine(); // leitura do header
        readHeader_V05(fileData, currentLine, rosto);
        int registosCount = 0;

        /** registo D02 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D02", null);
        }
        new DAFileRegistoD02V05().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D03 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D03", null);
        }
        new DAFileRegistoD03V05().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D04 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D04", null);
        }
        new DAFileRegistoD04V05().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D05 */
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D05", null);
        }
        new DAFileRegistoD05V05().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        registosCount++;

        /** registo D06 */
        currentLine = lineReader.readLine();
        // This line may start the D06 run or the D07 run, or it may be D08; end of input here is
        // reported as D06 whichever comes next.
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "D06", null);
        }
        // Zero-based position of each D06 line, passed to its record class and later added to
        // registosCount.
        int registosD06 = 0;
        // The loop stops at the first line without the D06 prefix, and that line stays in
        // currentLine for the D07 loop.
        while (currentLine.startsWith("D06")) {
            new DAFileRegistoD06V05(registosD06).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
            currentLine = lineReader.readLine();

            // Every line read ahead must exist, because D08 and a trailer still follow; end of
            // input inside the run is reported as D06.
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "D06", null);
            }
            registosD06++;
        }
        registosCount += registosD06;

        /** registo D07 */
        int registosD07 = 0;
        // Starts from the line that ended the D06 run; if it is not D07, the run is empty and the
        // same line goes to D08.
        while (currentLine.startsWith("D07")) {
            new DAFileRegistoD07V05(registosD07).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
            currentLine = lineReader.readLine();

            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "D07", null);
            }
            registosD07++;
        }
        registosCount += registosD07;

        /** registo D08 */
        new DAFileRegistoD08V05().readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
        // D08 was parsed from the line that ended the D07 run, with no prefix check and no new
        // read.
        registosCount++;

        /** registo D99 */
        currentLine = lineReader.readLine(); // leitura do trailer
        // registosCount now covers D02 to D05, both runs and D08; the trailer must also declare
        // registosD06 + registosD07 as its line count.
        readTrailer_V05(fileData, currentLine, registosCount, registosD06 + registosD07);
        registosCount++;

        // incrementa duas vezes para ter em conta que tambem foram lidos o registo
        // de header e trailer
        return ++registosCount;
    }

    /**
     * Same checks as readHeader_V04, but the header is parsed with the version 5 record class.
     */
    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "D01", null);
        }
        new DAFileRegistoD01V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "D01");
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "D01");
    }

    /**
     * Besides the record total, checks the trailer's declared line count against linhasCount, the
     * D06 and D07 lines read.
     */
    private static void readTrailer_V05(Map fileData, String currentLine, int registosCount, int linhasCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoD99V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "D99");
        DAUtil.validaNumLinhas(fileData, linhasCount, "D99");
    }

    /**
     * Writes the whole annex with version 5 classes: the header from fileData, then D02 to D05 and
     * D08 from anexoD, and one D06 and one D07 line per entry of anexoD.t6.l1. The trailer's
     * counts come from what was written. A writeLine follows each record, giving one record per
     * line as the readers expect.
     */
    public static int writeAnexoD(Map fileData, VariableSizeWriter varWriter, AnexoD anexoD) {
        int registoCount = 0;

        // write header --------------------------------------------------------
        writeHeader(varWriter, fileData);

        // write body ----------------------------------------------------------
        /** registo D02 */
        new DAFileRegistoD02V05().writeTo(varWriter, anexoD);
        varWriter.writeLine();
        registoCount++;

        /** registo D03 */
        new DAFileRegistoD03V05().writeTo(varWriter, anexoD);
        varWriter.writeLine();
        registoCount++;

        /** registo D04 */
        new DAFileRegistoD04V05().writeTo(varWriter, anexoD);
        varWriter.writeLine();
        registoCount++;

        /** registo D05 */
        new DAFileRegistoD05V05().writeTo(varWriter, anexoD);
        varWriter.writeLine();
        registoCount++;

        /** registo D06 */
        int registosD06;
        for (registosD06 = 0; registosD06 < anexoD.t6.l1.size(); registosD06++) {
            // numLinha in fileData carries the 1-based line number to the D06 writer; it is
            // overwritten for each line and left holding the last value.
            fileData.put("numLinha", String.valueOf(registosD06 + 1));
            new DAFileRegistoD06V05(registosD06).writeTo(varWriter, anexoD, fileData);
            varWriter.writeLine();
        }
        registoCount += registosD06;

        /** registo D07 */
        int registosD07;
        // Bounded by the size of anexoD.t6.l1, the same list as the D06 loop, so both groups get
        // the same number of lines.
        for (registosD07 = 0; registosD07 < anexoD.t6.l1.size(); registosD07++) {
            fileData.put("numLinha", String.valueOf(registosD07 + 1));
            new DAFileRegistoD07V05(registosD07).writeTo(varWriter, anexoD, fileData);
            varWriter.writeLine();
        }
        registoCount += registosD07;

        /** registo D08 */
        new DAFileRegistoD08V05().writeTo(varWriter, anexoD);
        varWriter.writeLine();
        registoCount++;

        // write trailer -------------------------------------------------------
        writeTrailer(varWriter, registoCount, registosD06 + registosD07);
        // Example: a t6.l1 with 3 entries gives registoCount 11 (4 + 3 + 3 + 1) and numLinhas 6
        // for the trailer; adding trailer and header returns 13.
        registoCount++;
        return ++registoCount;
    }

    private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {
        // Header fields come from fileData, not from anexoD.
        new DAFileRegistoD01V05().writeTo(varWriter, fileData);
        varWriter.writeLine();
    }

    private static void writeTrailer(VariableSizeWriter varWriter, int registosCount, int linhasCount) {
        // A separate map holds only the two counts, as strings, so the trailer is written without
        // touching fileData.
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        registosMap.put("numLinhas", String.valueOf(linhasCount));
        new DAFileRegistoD99V05().writeTo(varWriter, registosMap);
        varWriter.writeLine();
    }

}
