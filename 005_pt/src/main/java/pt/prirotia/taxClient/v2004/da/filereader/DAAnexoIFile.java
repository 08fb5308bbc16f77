/*
 * Reads and writes the "Anexo I" section of a line-based declaration file. The section has a
 * header line I01, fixed records I02 to I09, repeating I10 and I11 records, fixed records I12 to
 * I14, and a trailer I99. On reading, each line is parsed by its own record class into the AnexoI
 * object and the shared fileData map. After every record, validaTipoAnexo checks the category held
 * in fileData against the one in AnexoI. Reading picks version 4 or 5 record classes; writing
 * always uses version 5. Both directions count lines the same way, so the trailer's counts match
 * the body.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoIFile {

    /**
     * fileData key for the annex category string. validaTipoAnexo requires it after every record,
     * and writeAnexoI sets it before the body records.
     */
    public static final String TIPO_ANEXO = "tipoAnexoI";
    /**
     * fileData key for the 1-based position of the repeating I10/I11 line being written.
     */
    public static final String NUM_LINHA = "numLinha";

    /**
     * Header and trailer record codes, also used as the record identifier in error messages.
     */
    public static final String HEADER = "I01";
    public static final String TRAILER = "I99";

    public static final String ANEXO_NAME = "Anexo I";
    public static final String EMPTY_LINE_MSG = "Registo " + ANEXO_NAME + " vazio";

    /**
     * Chooses the record layout by versao. Any value other than 4 or 5 reads no line and returns
     * 0, so the caller sees nothing consumed.
     */
    public static int readAnexoI(Map fileData, BufferedReader lineReader, Rosto rosto,AnexoI anexoI, Map initialValues, byte versao) throws IOException {
        if(versao == 4) {
            return readAnexoI_V04(fileData, lineReader, rosto, anexoI, initialValues);
        } else if (versao ==5) {
            return readAnexoI_V05(fileData, lineReader, rosto, anexoI, initialValues);
        }
        return 0;
    }

    /**
     * Reads the version 4 layout in strict order and returns the lines consumed, header and
     * trailer included. End of input where a record is expected throws InvalidMessageException
     * naming that record's code.
     */
    public static int readAnexoI_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoI anexoI, Map initialValues) throws IOException {
        String currentLine = lineReader.readLine();
        readHeader_V04(fileData, currentLine, rosto, anexoI);
        // Counts body records only; header and trailer are added in the return value.
        int registosCount = 0;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I02", null);
        }
        new DAFileRegistoI02V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I02");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I03", null);
        }
        new DAFileRegistoI03V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I03");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I04", null);
        }
        new DAFileRegistoI04V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I04");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I05", null);
        }
        new DAFileRegistoI05V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I05");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I06", null);
        }
        new DAFileRegistoI06V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I06");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I07", null);
        }
        new DAFileRegistoI07V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I07");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I08", null);
        }
        new DAFileRegistoI08V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I08");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I09", null);
        }
        new DAFileRegistoI09V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I09");
        registosCount++;

        // This line is the first candidate for the I10 group. If it does not start with "I10", the
        // group is empty and the same line goes on to the I11 loop.
        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I10", null);
        }
        int registosI10 = 0;
        // Each pass parses one I10 line, giving its 0-based index to the record class so it fills
        // the matching entry. It then reads ahead. End of input inside the loop is an error
        // because I12 to I14 and the trailer must still follow.
        while (currentLine.startsWith("I10")) {
            new DAFileRegistoI10V04(registosI10).readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
            validaTipoAnexo(fileData, anexoI, "I10");
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "I10", null);
            }
            registosI10++;
        }
        registosCount += registosI10;

        int registosI11 = 0;
        // Same pattern for I11. On exit, currentLine holds the first line without the "I11"
        // prefix.
        while (currentLine.startsWith("I11")) {
            new DAFileRegistoI11V04(registosI11).readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
            validaTipoAnexo(fileData, anexoI, "I11");
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "I11", null);
            }
            registosI11++;
        }
        registosCount += registosI11;

        // There is no readLine here: I12 is the line that ended the I11 loop, and the loops have
        // already rejected a null line.
        new DAFileRegistoI12V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I12");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I13", null);
        }
        new DAFileRegistoI13V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I13");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I14", null);
        }
        new DAFileRegistoI14V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I14");
        registosCount++;

        currentLine = lineReader.readLine();
        // The trailer is checked against the body record count and a line count of 1 plus the I10
        // and I11 lines. Example: 3 I10 and 2 I11 lines give registosCount 8 + 3 + 2 + 3 = 16,
        // linhasCount 6, and a return value of 18.
        readTrailer_V04(fileData, currentLine, anexoI, registosCount, 1+registosI10+registosI11);

        return registosCount + 2;
    }

    /**
     * A null line, meaning input ended before the annex, raises the "Header ... vazio" error.
     * After parsing, the declared year is checked against the Rosto through DAUtil.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto, AnexoI anexoI) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoI01V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    /**
     * Parses the trailer and compares its stated totals with the counts computed by the caller.
     * The category check runs last, so a count mismatch is reported first.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, AnexoI anexoI, int registosCount, int linhasCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoI99V04().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
        DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
        validaTipoAnexo(fileData, anexoI, TRAILER);
    }

    /**
     * Same sequence, counting and return value as readAnexoI_V04, using the version 5 record
     * classes.
     */
    public static int readAnexoI_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoI anexoI, Map initialValues) throws IOException {
        String currentLine = lineReader.readLine();
        readHeader_V05(fileData, currentLine, rosto, anexoI);
        int registosCount = 0;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I02", null);
        }
        new DAFileRegistoI02V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I02");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I03", null);
        }
        new DAFileRegistoI03V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I03");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I04", null);
        }
        new DAFileRegistoI04V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I04");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I05", null);
        }
        new DAFileRegistoI05V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I05");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I06", null);
        }
        new DAFileRegistoI06V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I06");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I07", null);
        }
        new DAFileRegistoI07V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I07");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I08", null);
        }
        new DAFileRegistoI08V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I08");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I09", null);
        }
        new DAFileRegistoI09V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I09");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I10", null);
        }
        int registosI10 = 0;
        while (currentLine.startsWith("I10")) {
            new DAFileRegistoI10V05(registosI10).readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
            validaTipoAnexo(fileData, anexoI, "I10");
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "I10", null);
            }
            registosI10++;
        }
        registosCount += registosI10;

        int registosI11 = 0;
        while (currentLine.startsWith("I11")) {
            new DAFileRegistoI11V05(registosI11).readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
            validaTipoAnexo(fileData, anexoI, "I11");
            currentLine = lineReader.readLine();
            if (currentLine == null) {
                throw new InvalidMessageException(EMPTY_LINE_MSG, "I11", null);
            }
            registosI11++;
        }
        registosCount += registosI11;

        new DAFileRegistoI12V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I12");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I13", null);
        }
        new DAFileRegistoI13V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I13");
        registosCount++;

        currentLine = lineReader.readLine();
        if (currentLine == null) {
            throw new InvalidMessageException(EMPTY_LINE_MSG, "I14", null);
        }
        new DAFileRegistoI14V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        validaTipoAnexo(fileData, anexoI, "I14");
        registosCount++;

        currentLine = lineReader.readLine();
        readTrailer_V05(fileData, currentLine, anexoI, registosCount, 1+registosI10+registosI11);

        return registosCount + 2;
    }

    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto, AnexoI anexoI) {
        if (currentLine == null) {
            throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
        }
        new DAFileRegistoI01V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    private static void readTrailer_V05(Map fileData, String currentLine, AnexoI anexoI, int registosCount, int linhasCount) {
        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
        }
        new DAFileRegistoI99V05().readFrom(new VariableSizeReader(currentLine), anexoI, fileData);
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
        DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
        validaTipoAnexo(fileData, anexoI, TRAILER);
    }

    /**
     * Called after each record. It throws when fileData has no category. When the t1 table has FR1
     * set, FR1 must equal the byte that Translator gives for the category string; otherwise it
     * throws and includes that string. When FR1 is unset, only the category's presence is
     * required.
     */
    public static void validaTipoAnexo(Map fileData, AnexoI anexoI, String registo) {
        final String tipoAnexo = (String) fileData.get(TIPO_ANEXO);
        if (tipoAnexo == null) {
            throw new InvalidMessageException(ANEXO_NAME + ": Categoria de Anexo n\u00e3o preenchida", registo, null);
        }
        if (anexoI.t1.hasFR1 && anexoI.t1.getFR1() != Translator.categoriaString2Byte(tipoAnexo)) {
            throw new InvalidMessageException(ANEXO_NAME + ": tipo de anexo diferente do header", registo, tipoAnexo);
        }
    }

    /**
     * Writes the annex in the version 5 layout, whatever version it was read from. It returns the
     * lines written, counted as the readers count them: body records plus 2.
     */
    public static int writeAnexoI(Map fileData, VariableSizeWriter varWriter, AnexoI anexoI) {
        int registoCount = 0;

        writeHeader(varWriter, fileData, anexoI);
        // The category is derived from t1 FR1, or null when FR1 is unset. It is stored after the
        // header is written, so only records I02 onward see the value set here.
        fileData.put(TIPO_ANEXO, anexoI.t1.hasFR1 ? Translator.categoriaByte2String(anexoI.t1.getFR1()) : null);
        new DAFileRegistoI02V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI03V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI04V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI05V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI06V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI07V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI08V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI09V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        
		int registosI10 = 0;
		// Writes one I10 line per element of t9.l1. Before each one, NUM_LINHA is set to the
		// 1-based position, so 3 elements write lines numbered 1, 2 and 3.
		for (; registosI10 < anexoI.t9.l1.size(); ++registosI10) {
			fileData.put(NUM_LINHA, String.valueOf(registosI10 + 1));
			new DAFileRegistoI10V05(registosI10).writeTo(varWriter, anexoI, fileData);
			varWriter.writeLine();
		}
        registoCount += registosI10;
        
		int registosI11 = 0;
		// Same for I11, one line per element of t9.l3. The numbering restarts at 1.
		for (; registosI11 < anexoI.t9.l3.size(); ++registosI11) {
			fileData.put(NUM_LINHA, String.valueOf(registosI11 + 1));
			new DAFileRegistoI11V05(registosI11).writeTo(varWriter, anexoI, fileData);
			varWriter.writeLine();
		}
		registoCount += registosI11;
		
        new DAFileRegistoI12V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI13V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;
        new DAFileRegistoI14V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
        ++registoCount;

        // The line count is 1 plus the I10 and I11 lines, the same figure the readers check.
        writeTrailer(varWriter, anexoI, registoCount, 1+registosI10+registosI11);
        return registoCount + 2;
    }

    private static void writeHeader(VariableSizeWriter varWriter, Map fileData, AnexoI anexoI) {
        new DAFileRegistoI01V05().writeTo(varWriter, anexoI, fileData);
        varWriter.writeLine();
    }

    /**
     * The trailer is built from a fresh map holding only numRegistos, numLinhas and the category,
     * not from fileData. The category is computed the same way as in writeAnexoI.
     */
    private static void writeTrailer(VariableSizeWriter varWriter, AnexoI anexoI, int registosCount, int linhasCount) {
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        registosMap.put("numLinhas", String.valueOf(linhasCount));
        registosMap.put(TIPO_ANEXO, anexoI.t1.hasFR1 ? Translator.categoriaByte2String(anexoI.t1.getFR1()) : null);
        new DAFileRegistoI99V05().writeTo(varWriter, anexoI, registosMap);
        varWriter.writeLine();
    }

}
