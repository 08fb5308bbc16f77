/*
 * Reads and writes the DMR-AT declaration body: a header record 003, records 004 and 005, any
 * number of 006 detail records and a trailer 009. Each record is one line, parsed or written by a
 * DMRFileRegisto class into an AnexoAT and a fileData map shared with DMRFile. Reading picks the
 * V01 or V02 record classes from the version byte that DMRFile found in the file header, while
 * writing always uses the V02 classes. Both directions count the records so the trailer can be
 * checked or filled, and reading can end by checking the parsed anexo against caller-supplied
 * values.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.util.DMRUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;

public class DMRATFile
{
    /**
     * Returns the number of lines the version reader consumed, header and trailer included; a
     * version byte other than VERSAO_01 or VERSAO_02 reads no lines and returns 0.
     */
    public static int readDMRAT(Map fileData, BufferedReader lineReader, AnexoAT anexoAT, Map initialValues,
        byte versao) throws IOException
    {
        if (versao == DMRFile.VERSAO_01)
        {
            return readDMRAT_V01(fileData, lineReader, anexoAT, initialValues);
        }
        else if (versao == DMRFile.VERSAO_02)
        {
            return readDMRAT_V02(fileData, lineReader, anexoAT, initialValues);
        }
        return 0;
    }

    /*****************************************************************************************************
     * Versao 02
     *****************************************************************************************************/

    public static int readDMRAT_V02(Map fileData, BufferedReader lineReader, AnexoAT anexoAT, Map initialValues)
        throws IOException
    {
        // The record order is fixed and each read advances exactly one line, so the 003 header
        // must be the very next line after the declaration header. A line missing at any point
        // aborts with an InvalidMessageException tagged with the code of the record that was
        // expected.
        String currentLine;

        // reading header
        currentLine = lineReader.readLine();
        readHeaderDMRAT_V02(fileData, currentLine, anexoAT);

        // reading registo 004
        int registosCount = 0;
        // The count starts after the header, so it covers only the 004, 005 and 006 lines; this is
        // the figure the 009 trailer's declared count is checked against.
        currentLine = lineReader.readLine();
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "004", null);
        }
        new DMRFileRegisto004V02().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        registosCount++;

        // reading registo 005
        currentLine = lineReader.readLine();
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "005", null);
        }
        new DMRFileRegisto005V02().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        registosCount++;

        // reading Detalhe
        currentLine = lineReader.readLine();
        // At least one line must follow 005 even when there are no details, because the loop needs
        // a line to test; zero 006 lines is accepted when that line is already the trailer.
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "006", null);
        }
        int i = 0;
        // The loop stops at the first line not starting with "006", and that line is handed
        // unchecked to the trailer reader as record 009. i is the 0-based detail index passed to
        // each 006 reader. A stream that ends inside the detail block fails with a 006 error, so
        // currentLine is never null after the loop.
        while (currentLine.startsWith("006"))
        {
            new DMRFileRegisto006V02(i).readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null)
            {
                throw new InvalidMessageException("Registo DMR-AT vazio", "006", null);
            }
            i++;
        }
        // Example: 2 detail lines give registosCount 1 + 1 + 2 = 4, which the 009 trailer is
        // validated against; the method then returns 6.
        registosCount += i;

        // reading trailer
        readTrailerDMRAT_V02(fileData, anexoAT, currentLine, registosCount);

        // validate file against known data
        if (initialValues != null)
        {
            // Runs only after the whole block, trailer included, has been parsed, so the checks
            // see the values read from this file.
            validateInitialValues(anexoAT, initialValues);
        }

        // return registosCount, counting also header and trailer
        return registosCount + 2;
    }

    /**
     * Parses the 009 line, then has DMRUtil.validaNumRegistos compare the record count stored in
     * fileData with registosCount, the number of 004 through 006 lines.
     */
    private static void readTrailerDMRAT_V02(Map fileData, AnexoAT anexoAT, String currentLine, int registosCount)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Trailer da DMR-AT inexistente", "009", null);
        }
        new DMRFileRegisto009V02().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        DMRUtil.validaNumRegistos(fileData, registosCount, "009");
    }

    private static void readHeaderDMRAT_V02(Map fileData, String currentLine, AnexoAT anexoAT)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Header da DMR-AT vazio", "003", null);
        }
        new DMRFileRegisto003V02().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
    }

    /*****************************************************************************************************
     * Versao 01
     *****************************************************************************************************/

    public static int readDMRAT_V01(Map fileData, BufferedReader lineReader, AnexoAT anexoAT, Map initialValues)
        throws IOException
    {
        // Same line sequence, null checks and counting as readDMRAT_V02, but every record is
        // parsed with the V01 classes.
        String currentLine;

        // reading header
        currentLine = lineReader.readLine();
        readHeaderDMRAT_V01(fileData, currentLine, anexoAT);

        // reading registo 004
        int registosCount = 0;
        currentLine = lineReader.readLine();
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "004", null);
        }
        new DMRFileRegisto004V01().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        registosCount++;

        // reading registo 005
        currentLine = lineReader.readLine();
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "005", null);
        }
        new DMRFileRegisto005V01().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        registosCount++;

        // reading Detalhe
        currentLine = lineReader.readLine();
        if (currentLine == null)
        {
            throw new InvalidMessageException("Registo DMR-AT vazio", "006", null);
        }
        int i = 0;
        while (currentLine.startsWith("006"))
        {
            new DMRFileRegisto006V01(i).readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
            currentLine = lineReader.readLine();
            if (currentLine == null)
            {
                throw new InvalidMessageException("Registo DMR-AT vazio", "006", null);
            }
            i++;
        }
        registosCount += i;

        // reading trailer
        readTrailerDMRAT_V01(fileData, anexoAT, currentLine, registosCount);

        // validate file against known data
        if (initialValues != null)
        {
            validateInitialValues(anexoAT, initialValues);
        }

        // return registosCount, counting also header and trailer
        return registosCount + 2;
    }

    private static void readTrailerDMRAT_V01(Map fileData, AnexoAT anexoAT, String currentLine, int registosCount)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Trailer da DMR-AT inexistente", "009", null);
        }
        new DMRFileRegisto009V01().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        DMRUtil.validaNumRegistos(fileData, registosCount, "009");
    }

    private static void readHeaderDMRAT_V01(Map fileData, String currentLine, AnexoAT anexoAT)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Header da DMR-AT vazio", "003", null);
        }
        new DMRFileRegisto003V01().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
    }

    /**
     * Each check runs only when its key is present in initialValues. A present key whose field is
     * absent from the file throws an "incomplete" error, and a differing value throws a mismatch.
     * Numeric keys must hold Strings that parse as the field's type: "Mes" = "13" parses as byte
     * 13 and fails unless the file also says 13, while "abc" or "200" throws NumberFormatException
     * rather than InvalidMessageException.
     */
    private static void validateInitialValues(AnexoAT anexoAT, Map initialValues)
    {
        // The tax office value is compared with equals on the raw values, so its format must match
        // exactly.
        if (initialValues.get("RepFin") != null)
        {
            if (anexoAT.t1.f1 == null)
            {
                throw new InvalidMessageException(
                    "O ficheiro está incompleto: Não inclui a Repartição de Finanças.");
            }
            else if (!anexoAT.t1.f1.equals(initialValues.get("RepFin")))
            {
                throw new InvalidMessageException("A Repartição de Finanças existente no ficheiro ("
                    + anexoAT.t1.getF1() + ") não corresponde à Repartição de Finanças do Sujeito Passivo ("
                    + initialValues.get("RepFin") + ")");
            }
        }

        if (initialValues.get("Nif") != null)
        {
            if (anexoAT.t2.hasF2 == false)
            {
                throw new InvalidMessageException("O ficheiro está incompleto: Não inclui o NIPC do Sujeito Passivo.");
            }
            else if (anexoAT.t2.getF2() != Long.parseLong((String) initialValues.get("Nif")))
            {
                throw new InvalidMessageException("O NIPC do Sujeito Passivo existente no ficheiro ("
                    + anexoAT.t2.getF2() + ") não corresponde ao NIPC do Sujeito Passivo da declaração ("
                    + initialValues.get("Nif") + ")");
            }
        }

        if (initialValues.get("Ano") != null)
        {
            if (anexoAT.t3.hasF1 == false)
            {
                throw new InvalidMessageException("O ficheiro está incompleto: Não inclui o Ano do Exercício.");
            }
            else if (anexoAT.t3.getF1() != Short.parseShort((String) initialValues.get("Ano")))
            {
                throw new InvalidMessageException("O ano do exercício existente no ficheiro (" + anexoAT.t3.getF1()
                    + ") não corresponde ao ano do exercício da declaração (" + initialValues.get("Ano") + ")");
            }
        }

        if (initialValues.get("Mes") != null)
        {
            if (anexoAT.t3.hasF2 == false)
            {
                throw new InvalidMessageException("O ficheiro está incompleto: Não inclui o Mês do Exercício.");
            }
            else if (anexoAT.t3.getF2() != Byte.parseByte((String) initialValues.get("Mes")))
            {
                throw new InvalidMessageException("O mês do exercício existente no ficheiro (" + anexoAT.t3.getF2()
                    + ") não corresponde ao mês do exercício da declaração (" + initialValues.get("Mes") + ")");
            }
        }

        if (initialValues.get("TOC") != null)
        {
            if (anexoAT.t7.hasF1 == false)
            {
                throw new InvalidMessageException("O ficheiro está incompleto: Não inclui o NIF do CC.");
            }
            else
            {
                // Before a fixed cutoff date the TOC value may match either t7 field 1 or, when
                // present, t7 field 2 (the legal representative in the message); from the cutoff
                // on only field 1 is accepted. The choice uses the current clock, so the same file
                // can pass or fail depending on when it is read.
                DateTime now = new DateTime();
                if (now.before(new DateTime("2013-02-28", "yyyy-MM-dd")))
                {
                    if (anexoAT.t7.getF1() != Long.parseLong((String) initialValues.get("TOC"))
                        && (!anexoAT.t7.hasF2 || anexoAT.t7.getF2() != Long.parseLong((String) initialValues
                                .get("TOC"))))
                    {
                        // nifRepLegal stays null when t7 has no field 2, and String.valueOf then
                        // puts "null" into the message.
                        Long nifRepLegal = null;
                        if (anexoAT.t7.hasF2)
                        {
                            nifRepLegal = Long.valueOf(anexoAT.t7.getF2());
                        }
                        throw new InvalidMessageException(new StringBuilder()
                            .append("O NIPC do CC da declaração (").append(initialValues.get("TOC")).append(") ")
                            .append(" não corresponde ao NIPC do CC (").append(anexoAT.t7.getF1()).append(") ")
                            .append("nem ao NIPC do Representante Legal (").append(String.valueOf(nifRepLegal))
                            .append(") existentes no ficheiro.").toString());
                    }
                }
                else
                {
                    if (anexoAT.t7.getF1() != Long.parseLong((String) initialValues.get("TOC")))
                    {
                        throw new InvalidMessageException("O NIPC do CC existente no ficheiro (" + anexoAT.t7.getF1()
                            + ") não corresponde ao NIPC do CC da declaração (" + initialValues.get("TOC") + ")");
                    }
                }
            }
        }
    }

    /**
     * Writes the declaration body always in the V02 layout: 003, 004, 005, one 006 per entry of
     * anexoAT.t5.l1, then 009. Example: 3 entries give registoCount 5, the 009 trailer carries
     * "5", and the method returns 7 so the caller's totals include this block's header and
     * trailer.
     */
    public static int writeDMRAT(Map fileData, VariableSizeWriter varWriter, AnexoAT anexoAT)
    {
        int registoCount = 0;

        // writing Header
        writeHeaderDMRAT(fileData, varWriter, anexoAT);

        // writing registo 004
        new DMRFileRegisto004V02().writeTo(varWriter, anexoAT, fileData);
        varWriter.writeLine();
        registoCount++;

        // writing registo 005
        new DMRFileRegisto005V02().writeTo(varWriter, anexoAT, fileData);
        varWriter.writeLine();
        registoCount++;

        // writing Detalhe
        int i = 0;
        for (; i < anexoAT.t5.l1.size(); i++)
        {
            // numLinha is the 1-based line number stored in the shared fileData for the 006
            // writer, while i stays the 0-based list index; the last value remains in fileData
            // after the loop.
            fileData.put("numLinha", String.valueOf(i + 1));
            new DMRFileRegisto006V02(i).writeTo(varWriter, anexoAT, fileData);
            varWriter.writeLine();
        }
        registoCount += i;

        // writing Trailer
        writeTrailerDMRAT(varWriter, anexoAT, registoCount);

        // return registoCount, counting also header and trailer
        return registoCount + 2;
    }

    private static void writeHeaderDMRAT(Map fileData, VariableSizeWriter varWriter, AnexoAT anexoAT)
    {
        new DMRFileRegisto003V02().writeTo(varWriter, anexoAT, fileData);
        varWriter.writeLine();
    }

    /**
     * The trailer gets a fresh map holding only numRegistos instead of fileData, so it sees no
     * other shared values.
     */
    private static void writeTrailerDMRAT(VariableSizeWriter varWriter, AnexoAT anexoAT, int registosCount)
    {
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        new DMRFileRegisto009V02().writeTo(varWriter, anexoAT, registosMap);
        varWriter.writeLine();
    }
}
