/*
 * Reads and writes the Anexo A block of a line-based declaration file: header A01, single records
 * A02 to A09, a repeated A10 group, A11, A12, a repeated A13 group and trailer A99. Reading picks
 * the version 4 or version 5 record classes; each record parser fills either the AnexoA object or
 * the shared fileData map, which the header and trailer checks then compare with the Rosto and
 * with the counts gathered while reading. Writing uses only the version 5 record classes and
 * builds the trailer from the same counts and from getValorTotal, the sum the reader checks. Both
 * directions return the number of records including header and trailer.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Stateless holder of static methods; all state passes through the fileData map, the AnexoA object
 * and the reader or writer given by the caller.
 */
public class DAAnexoAFile {
    /**
     * Map key for the trailer total: read back from fileData after A99 is parsed, and put as a
     * string into the map given to the A99 writer.
     */
    public static final String VALOR_TOTAL = "valorTotal";
    /**
     * Record type codes of the block's first and last lines.
     */
    public static final String HEADER = "A01";
    public static final String TRAILER = "A99";
    public static final String ANEXO_NAME = "Anexo A";
    /**
     * Shared message for any missing record line; the record code that was expected is passed on
     * its own as the exception's second argument.
     */
    public static final String EMPTY_LINE_MSG = "Registo " + ANEXO_NAME + " vazio";

    /**
     * Reads an Anexo A file, dispatching on the file version.
     */
    public static int readAnexoA(Map fileData,
                                 BufferedReader lineReader,
                                 Rosto rosto,
                                 AnexoA anexoA,
                                 Map initialValues,
                                 byte versao) throws IOException {
        // Only versions 4 and 5 are handled.
        if (versao == 4) {
            return readAnexoA_V04(fileData,
                                  lineReader,
                                  rosto,
                                  anexoA,
                                  initialValues);
        }
        if (versao == 5) {
            return readAnexoA_V05(fileData,
                                  lineReader,
                                  rosto,
                                  anexoA,
                                  initialValues);
        }
        // Any other version reads no line from lineReader and reports zero records.
        return 0;
    }


    /**
     * Reads an Anexo A file.
     */
    public static int readAnexoA_V04(Map fileData,
                                     BufferedReader lineReader,
                                     Rosto rosto,
                                     AnexoA anexoA,
                                     Map initialValues) throws IOException {

        // The header is parsed and checked before counting starts; registosCount covers only
        // records between header and trailer, and the two are added back at the return.
        String currentLine = lineReader.readLine();
        readHeader_V04(fileData, currentLine, rosto);

        int registosCount = 0;

        currentLine = lineReader.readLine();
        // readLine returns null at end of stream, so a file cut short before a required record
        // fails with that record's code.
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A02", null);
        }
        // Each record gets a new parser and a new VariableSizeReader over the single line, so no
        // parsing position carries over between records.
        new DAFileRegistoA02V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A03", null);
        }
        new DAFileRegistoA03V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A04", null);
        }
        new DAFileRegistoA04V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A05", null);
        }
        new DAFileRegistoA05V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A06", null);
        }
        new DAFileRegistoA06V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A07", null);
        }
        new DAFileRegistoA07V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A08", null);
        }
        new DAFileRegistoA08V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A09", null);
        }
        new DAFileRegistoA09V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        // This read fetches the first line after A09 before the loop, because the A10 group may be
        // empty; in that case this same line is parsed as A11.
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A10", null);
        }

        int registosA10 = 0;
        // Lines are taken as A10 while they start with that code, e.g. lines A10, A10, A11 give
        // registosA10 = 2 and hand the third line to A11.
        while (currentLine.startsWith("A10")) {
            // The zero-based index tells the parser which entry of the repeated group it fills;
            // fileData is shared so the parser can read or record per-line values there.
            new DAFileRegistoA10V04(registosA10).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
            currentLine = lineReader.readLine();
            // An A10 line must always be followed by another line, since A11, A12 and the trailer
            // still have to come.
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "A10", null);
            }
            registosA10++;
        }
        registosCount += registosA10;

        // No new read here: the line that ended the A10 loop is the A11 record.
        new DAFileRegistoA11V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A12", null);
        }
        new DAFileRegistoA12V04().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A13", null);
        }

        // Same pattern as A10; the line that ends this loop is not read again and goes to the
        // trailer as A99.
        int registosA13 = 0;
        while (currentLine.startsWith("A13")) {
            new DAFileRegistoA13V04(registosA13).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "A13", null);
            }
            registosA13++;
        }
        registosCount += registosA13;

        // The trailer gets both the total record count and the repeated-line count, e.g. 2 A10 and
        // 3 A13 lines give 10 single records plus 5, so registosCount = 15 and linhasCount = 5.
        readTrailer_V04(fileData, currentLine, anexoA, registosCount, registosA10 + registosA13);

        // Adding 2 for header and trailer; in the example above the method returns 17.
        return (registosCount + 2);
    }

    /**
     * Parses A01 into fileData, then checks its taxpayer number and year against the Rosto through
     * DAUtil; the header must be parsed first so those checks find its values.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "A01", null);
        }
        new DAFileRegistoA01V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "A01");
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "A01");
    }

    /**
     * Order matters: A99 is parsed into fileData first so the count checks and validaValorTotal
     * can read its fields, then each declared value is compared with what was counted or summed.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, AnexoA anexoA, int registosCount, int linhasCount) {

        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", "A99", null);
        }
        new DAFileRegistoA99V04().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "A99");
        DAUtil.validaNumLinhas(fileData, linhasCount, "A99");
        // The expected total is recomputed from the AnexoA just filled by the record parsers, not
        // taken from any stored value.
        validaValorTotal(fileData, getValorTotal(anexoA));
    }

    /**
     * Reads an Anexo A file.
     */
    public static int readAnexoA_V05(Map fileData,
                                     BufferedReader lineReader,
                                     Rosto rosto,
                                     AnexoA anexoA,
                                     Map initialValues) throws IOException {

        // Same record order, null checks and counting as version 4, using the version 5 record
        // classes.
        String currentLine = lineReader.readLine();
        readHeader_V05(fileData, currentLine, rosto);

        int registosCount = 0;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A02", null);
        }
        new DAFileRegistoA02V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A03", null);
        }
        new DAFileRegistoA03V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A04", null);
        }
        new DAFileRegistoA04V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A05", null);
        }
        new DAFileRegistoA05V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A06", null);
        }
        new DAFileRegistoA06V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A07", null);
        }
        new DAFileRegistoA07V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A08", null);
        }
        new DAFileRegistoA08V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A09", null);
        }
        new DAFileRegistoA09V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A10", null);
        }

        int registosA10 = 0;
        // An empty A10 group is allowed; the first non-A10 line falls through to the A11 parser
        // below.
        while (currentLine.startsWith("A10")) {
            new DAFileRegistoA10V05(registosA10).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "A10", null);
            }
            registosA10++;
        }
        registosCount += registosA10;

        // The line that stopped the A10 loop is parsed as A11 without a further read.
        new DAFileRegistoA11V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A12", null);
        }
        new DAFileRegistoA12V05().readFrom(new VariableSizeReader(currentLine), anexoA);
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "A13", null);
        }

        // The line that ends the A13 loop becomes the trailer line passed below.
        int registosA13 = 0;
        while (currentLine.startsWith("A13")) {
            new DAFileRegistoA13V05(registosA13).readFrom(new VariableSizeReader(currentLine), anexoA, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "A13", null);
            }
            registosA13++;
        }
        registosCount += registosA13;

        // linhasCount is the sum of both repeated groups, matching what writeAnexoA puts in the
        // trailer.
        readTrailer_V05(fileData, currentLine, anexoA, registosCount, registosA10 + registosA13);

        return (registosCount + 2);
    }

    /**
     * Version 5 header: parses A01 into fileData and checks taxpayer number and year against the
     * Rosto.
     */
    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", "A01", null);
        }
        new DAFileRegistoA01V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "A01");
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "A01");
    }

    /**
     * Version 5 trailer: parses A99 into fileData, then checks record count, line count and total
     * in that order.
     */
    private static void readTrailer_V05(Map fileData, String currentLine, AnexoA anexoA, int registosCount, int linhasCount) {

        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", "A99", null);
        }
        new DAFileRegistoA99V05().readFrom(new VariableSizeReader(currentLine), fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, "A99");
        DAUtil.validaNumLinhas(fileData, linhasCount, "A99");
        validaValorTotal(fileData, getValorTotal(anexoA));
    }

    /**
     * The stored value must first pass StringUtil.isSignedNumeric, otherwise the error names the
     * field; then it must equal the computed total exactly, e.g. "-150" against 150 fails with
     * "(-150!=150)".
     */
    public static void validaValorTotal(Map fileData, long valorTotal) {
        String valor = (String)fileData.get(VALOR_TOTAL);
        if (!StringUtil.isSignedNumeric(valor)) {
            throw new InvalidMessageException("O campo é não numérico: (" + valor + ")", "A99", VALOR_TOTAL);
        }
        if (Long.parseLong(valor) != valorTotal) {
            throw new InvalidMessageException("O campo está incorrecto (" + valor + "!=" + valorTotal + ")", "A99", VALOR_TOTAL);
        }
    }

    /**
     * Writes in the same order the readers expect, always with version 5 record classes, and
     * returns records written including header and trailer.
     */
    public static int writeAnexoA(Map fileData, VariableSizeWriter varWriter, AnexoA anexoA) {

        int registoCount = 0;
        // The header is not counted in registoCount; it is covered by the 2 added at the return.
        writeHeader(fileData, varWriter);

        new DAFileRegistoA02V05().writeTo(varWriter, anexoA);
        // writeLine ends each record, so every record occupies exactly one line as the reader
        // requires.
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA03V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA04V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA05V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA06V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA07V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA08V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA09V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        int registosA10;
        // One A10 line per entry of anexoA.t7.l1; the counter is declared outside the loop so
        // after it ends it equals the list size, e.g. 3 entries give registosA10 = 3.
        for (registosA10 = 0; registosA10 < anexoA.t7.l1.size(); registosA10++) {
            // numLinha in fileData is one-based while the constructor index is zero-based, e.g.
            // the third entry is index 2 with numLinha "3".
            fileData.put("numLinha", String.valueOf(registosA10 + 1));
            new DAFileRegistoA10V05(registosA10).writeTo(varWriter, anexoA, fileData);
            varWriter.writeLine();
        }
        // Repeated lines are counted once after the loop rather than inside it.
        registoCount += registosA10;

        new DAFileRegistoA11V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        new DAFileRegistoA12V05().writeTo(varWriter, anexoA);
        varWriter.writeLine();  registoCount++;

        int registosA13;
        // One A13 line per entry of anexoA.t11.l1; numLinha restarts at 1 for this group and keeps
        // the last value written after the method returns.
        for (registosA13 = 0; registosA13 < anexoA.t11.l1.size(); registosA13++) {
            fileData.put("numLinha", String.valueOf(registosA13 + 1));
            new DAFileRegistoA13V05(registosA13).writeTo(varWriter, anexoA, fileData);
            varWriter.writeLine();
        }
        registoCount += registosA13;

        // The trailer receives the same record count and A10 plus A13 line count that the readers
        // check.
        writeTrailer(varWriter, anexoA, registoCount, registosA10 + registosA13);

        return (registoCount + 2);
    }

    /**
     * A01 fields come straight from the caller's fileData, so the caller must fill them before
     * writing.
     */
    private static void writeHeader(Map fileData, VariableSizeWriter varWriter) {
        new DAFileRegistoA01V05().writeTo(varWriter, fileData);
        varWriter.writeLine();
    }

    /**
     * Trailer fields are built in a new map rather than fileData; all values are strings, matching
     * how validaValorTotal reads the total back as a string.
     */
    private static void writeTrailer(VariableSizeWriter varWriter, AnexoA anexoA, int registosCount, int linhasCount) {
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        registosMap.put("numLinhas", String.valueOf(linhasCount));
        registosMap.put(VALOR_TOTAL, String.valueOf(getValorTotal(anexoA)));
        new DAFileRegistoA99V05().writeTo(varWriter, registosMap);
        varWriter.writeLine();
    }

    /**
     * Sums four fields, each only when its has-flag is set, so unset fields add nothing, e.g. F124
     * = 100, F225 unset, F235 = 50 and F241 = 25 give 175; with no flags set the total is 0.
     */
    public static long getValorTotal(AnexoA anexoA) {
        long valorTotal = 0;
        if (anexoA.t3.hasF124) {
            valorTotal += anexoA.t3.getF124();
        }
        if (anexoA.t6.hasF225) {
            valorTotal += anexoA.t6.getF225();
        }
        if (anexoA.t6.hasF235) {
            valorTotal += anexoA.t6.getF235();
        }
        if (anexoA.t6.hasF241) {
            valorTotal += anexoA.t6.getF241();
        }
        return valorTotal;
    }
}
