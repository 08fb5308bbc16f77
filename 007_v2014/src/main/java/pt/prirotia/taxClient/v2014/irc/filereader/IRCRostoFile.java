/*
 * Converts the cover section of an IRC declaration between line-oriented text and a Rosto object,
 * one record per line. readRosto reads a fixed run of records 01 to 22, then any number of
 * repeating records 23, 24, 25 and 26 in that order, then a closing record 39. It then checks the
 * totals found in the shared map against what it actually read. writeRosto emits the same layout
 * and stores those totals in the map just before writing record 39, so its output passes
 * readRosto's checks. The fileData map carries values between record handlers and between this
 * class and its caller.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, so every method works only on its arguments and one instance can be
 * reused. Subclasses change behaviour only through the two protected factories for records 02 and
 * 03.
 */
public class IRCRostoFile
{
    /**
     * Key under which writeRosto stores the 1-based position of the detail line being written; it
     * is overwritten on every loop pass, so afterwards it holds the last value written.
     */
    public static final String NUM_LINHA = "numLinha";

    /**
     * Keys for the trailer values. writeRosto stores the record count, the sizes of the four
     * detail lists and the intermediate sum under them before writing record 39. readRosto looks
     * up the last five after record 39 has been read into the map.
     */
    public static final String NUM_REGISTOS = "numRegistos";
    public static final String TOTAL_LINHAS_DETALHE_22_20 = "totalLinhasDetalhe_22_20";
    public static final String TOTAL_LINHAS_DETALHE_22_21 = "totalLinhasDetalhe_22_21";
    public static final String TOTAL_LINHAS_DETALHE_22_22 = "totalLinhasDetalhe_22_22";
    public static final String TOTAL_LINHAS_DETALHE_22_23 = "totalLinhasDetalhe_22_23";
    public static final String TOTAL_SOMAS_INTERCALARES = "totalSomasIntercalares";

    /**
     * Keys that writeRosto fills with the taxpayer number from rosto.t3, as "0" when it is not
     * set, before record 02 is written. writeRosto puts them using equal string literals rather
     * than these constants, so the two must stay in step.
     */
    public static final String NIF_ANEXO_A = "nifAnexoA";
    public static final String NIF_ANEXO_B = "nifAnexoB";
    public static final String NIF_ANEXO_C = "nifAnexoC";
    public static final String NIF_ANEXO_D = "nifAnexoD";

    /**
     * Keys that writeRosto fills with the exercise year from rosto.t1, widened to int and written
     * as "0" when not set.
     */
    public static final String EXERCICIO_ANEXO_A = "exercicioAnexoA";
    public static final String EXERCICIO_ANEXO_B = "exercicioAnexoB";
    public static final String EXERCICIO_ANEXO_C = "exercicioAnexoC";
    public static final String EXERCICIO_ANEXO_D = "exercicioAnexoD";

    /**
     * Reads the cover records from lineReader in a fixed order, filling rosto and fileData, and
     * returns the same count writeRosto returns for the same content. Running out of lines
     * anywhere throws InvalidMessageException: "vazio" if the very first line is missing,
     * "incompleto" after that. When initialValues is null, the cross-check against the declaration
     * is skipped.
     */
    public int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException
    {
        String currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto vazio", null, null);
        }

        // Record 01 reads only into fileData, not into rosto.
        IRCFileRegisto01 ircFileReg01 = new IRCFileRegisto01();
        ircFileReg01.readFrom(new VariableSizeReader(currentLine), fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        // Records 02 and 03 come from the overridable factories, so a subclass that replaces them
        // changes reading and writing alike.
        getIRCFileRegisto02().readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        getIRCFileRegisto03().readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        // Records 04 to 22 are taken strictly by position with no prefix check here, so one
        // missing or extra line shifts every later record onto the wrong handler.
        IRCFileRegisto04 ircFileReg04 = new IRCFileRegisto04();
        ircFileReg04.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto05 ircFileReg05 = new IRCFileRegisto05();
        ircFileReg05.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto06 ircFileReg06 = new IRCFileRegisto06();
        ircFileReg06.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto07 ircFileReg07 = new IRCFileRegisto07();
        ircFileReg07.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto08 ircFileReg08 = new IRCFileRegisto08();
        ircFileReg08.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto09 ircFileReg09 = new IRCFileRegisto09();
        ircFileReg09.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto10 ircFileReg10 = new IRCFileRegisto10();
        ircFileReg10.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto11 ircFileReg11 = new IRCFileRegisto11();
        ircFileReg11.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto12 ircFileReg12 = new IRCFileRegisto12();
        ircFileReg12.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto13 ircFileReg13 = new IRCFileRegisto13();
        ircFileReg13.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto14 ircFileReg14 = new IRCFileRegisto14();
        ircFileReg14.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto15 ircFileReg15 = new IRCFileRegisto15();
        ircFileReg15.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto16 ircFileReg16 = new IRCFileRegisto16();
        ircFileReg16.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto17 ircFileReg17 = new IRCFileRegisto17();
        ircFileReg17.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto18 ircFileReg18 = new IRCFileRegisto18();
        ircFileReg18.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto19 ircFileReg19 = new IRCFileRegisto19();
        ircFileReg19.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto20 ircFileReg20 = new IRCFileRegisto20();
        ircFileReg20.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto21 ircFileReg21 = new IRCFileRegisto21();
        ircFileReg21.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        IRCFileRegisto22 ircFileReg22 = new IRCFileRegisto22();
        ircFileReg22.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

        currentLine = lineReader.readLine();
        if(currentLine == null)
        {
            throw new InvalidMessageException("Registo rosto incompleto", null, null);
        }

        // Lines starting with "23" are read as repeated detail records until a line with another
        // prefix appears, and each handler gets its 0-based position in the run. Each pass needs a
        // further line, so input ending right after a detail record throws. The runs must come in
        // the order 23, 24, 25, 26: a "23" line after the "24" run matches neither of the later
        // loops and is handed to record 39.
        int i23 = 0;
        while(currentLine.startsWith("23"))
        {
            IRCFileRegisto23 ircFileReg23 = new IRCFileRegisto23(i23);
            ircFileReg23.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

            currentLine = lineReader.readLine();
            if(currentLine == null)
            {
                throw new InvalidMessageException("Registo rosto incompleto", null, null);
            }
            i23++;
        }

        // Same rules for "24" lines; if there are none, i24 stays 0 and the loop body never runs.
        int i24 = 0;
        while(currentLine.startsWith("24"))
        {
            IRCFileRegisto24 ircFileReg24 = new IRCFileRegisto24(i24);
            ircFileReg24.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

            currentLine = lineReader.readLine();
            if(currentLine == null)
            {
                throw new InvalidMessageException("Registo rosto incompleto", null, null);
            }
            i24++;
        }

        // Same rules for "25" lines.
        int i25 = 0;
        while(currentLine.startsWith("25"))
        {
            IRCFileRegisto25 ircFileReg25 = new IRCFileRegisto25(i25);
            ircFileReg25.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

            currentLine = lineReader.readLine();
            if(currentLine == null)
            {
                throw new InvalidMessageException("Registo rosto incompleto", null, null);
            }
            i25++;
        }

        // Same rules for "26" lines; the line that ends this loop is the one parsed as record 39.
        int i26 = 0;
        while(currentLine.startsWith("26"))
        {
            IRCFileRegisto26 ircFileReg26 = new IRCFileRegisto26(i26);
            ircFileReg26.readFrom(new VariableSizeReader(currentLine), rosto, fileData);

            currentLine = lineReader.readLine();
            if(currentLine == null)
            {
                throw new InvalidMessageException("Registo rosto incompleto", null, null);
            }
            i26++;
        }



        // Whatever line stopped the last run is parsed as record 39, with no prefix check here,
        // and it reads into fileData only. The checks that follow take their expected totals from
        // fileData after this call.
        IRCFileRegisto39 ircFileReg39 = new IRCFileRegisto39();
        ircFileReg39.readFrom(new VariableSizeReader(currentLine), fileData);

        // The checks run only after everything is read, so a wrong total is reported even when
        // every record parsed on its own. Each compares the lines counted in one run with its
        // total key.
        validateLinhasDetalhe_22_13(i23, fileData);
        validateLinhasDetalhe_22_14(i24, fileData);
        validateLinhasDetalhe_22_15(i25, fileData);
        validateLinhasDetalhe_22_16(i26, fileData);
        validateSomasIntercalares(rosto, fileData);

        // A cross-check against values supplied with the declaration, run only when the caller
        // passes them.
        if(initialValues != null)
            validateInitialValues(rosto, initialValues);

        // The sum is 19 for records 04 to 22, plus the detail lines, plus 2. This is the same
        // formula writeRosto returns. For example, three "23" lines, one "25" line and no others
        // give 19 + 3 + 0 + 1 + 0 + 2 = 25.
        return 19 + i23 + i24 + i25 + i26 + 2;
    }

    /**
     * Compares fields already read into rosto with the string values in initialValues and throws
     * on the first mismatch. A check runs only when the key is present and the rosto field is set,
     * so missing data on either side is never an error. Numeric entries go through
     * Short.parseShort and Long.parseLong, which throw NumberFormatException on non-numeric text.
     */
    private static void validateInitialValues(Rosto rosto, Map initialValues)
    {
        if(initialValues.get("Exerc") != null && rosto.t1.hasF2 && rosto.t1.getF2() != Short.parseShort((String)initialValues.get("Exerc")))
           throw new InvalidMessageException("O ano do exercício existente no ficheiro (" + rosto.t1.getF2() + ") não corresponde ao ano do exercício da declaração (" + initialValues.get("Exerc") + ")");
        // The tax office code is compared by equals against the stored object, with no parsing.
        if(initialValues.get("RepFin") != null && rosto.t2.f1 != null && !rosto.t2.f1.equals(initialValues.get("RepFin")))
            throw new InvalidMessageException("A Repartição de Finanças existente no ficheiro (" + rosto.t2.getF1() + ") não corresponde à Repartição de Finanças da declaração (" + initialValues.get("RepFin") + ")");
        if(initialValues.get("Nif") != null && rosto.t3.hasF2b && rosto.t3.getF2b() != Long.parseLong((String)(initialValues.get("Nif"))))
           throw new InvalidMessageException("O NIPC do Sujeito Passivo existente no ficheiro (" + rosto.t3.getF2b() + ") não corresponde ao NIPC do Sujeito Passivo da declaração (" + initialValues.get("Nif") + ")");

        // Type 4 in the file must coincide with a true flag. A flag of "true" (any case, as
        // Boolean.valueOf reads it) with any other type throws. Type 4 with any other flag text
        // also throws.
        if(initialValues.get("SPNaoResidSemEstab") != null && rosto.t3.hasF3 && ((rosto.t3.getF3() != 4 && Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab"))) || (rosto.t3.getF3() == 4 && !Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab")))))
           throw new InvalidMessageException("A indicação de tipo de sujeito passivo existente no ficheiro (" + rosto.t3.getF3() + ") não corresponde ao indicado na declaração " + (Boolean.valueOf((String)initialValues.get("SPNaoResidSemEstab")).booleanValue() ? "(4)" : ""));
        // File value "S" requires the flag to read as true, and "N" requires it to read as false.
        // Any other letter passes unchecked, and the two PET flags below follow the same rule.
        if(initialValues.get("declGrupo") != null && rosto.t4.f4a != null && ((rosto.t4.f4a.equals("S") && !Boolean.valueOf((String)initialValues.get("declGrupo"))) || (rosto.t4.f4a.equals("N") && Boolean.valueOf((String)initialValues.get("declGrupo")))))
           throw new InvalidMessageException("A indicação de declaração de grupo do ficheiro (" + (Boolean.valueOf((String)initialValues.get("declGrupo")).booleanValue() ? "S" : "N") + ") não corresponde ao indicado na declaração (" + rosto.t4.f4a + ")");
        if(initialValues.get("PETantesAlt") != null && rosto.t4.f4d != null && ((rosto.t4.f4d.equals("S") && !Boolean.valueOf((String)initialValues.get("PETantesAlt"))) || (rosto.t4.f4d.equals("N") && Boolean.valueOf((String)initialValues.get("PETantesAlt")))))
           throw new InvalidMessageException("A indicação de PET antes da alteração (" + (Boolean.valueOf((String)initialValues.get("PETantesAlt")).booleanValue() ? "S" : "N") + ") não corresponde ao indicado na declaração (" + rosto.t4.f4d + ")");
        if(initialValues.get("PETaposAlt") != null && rosto.t4.f4e != null && ((rosto.t4.f4e.equals("S") && !Boolean.valueOf((String)initialValues.get("PETaposAlt"))) || (rosto.t4.f4e.equals("N") && Boolean.valueOf((String)initialValues.get("PETaposAlt")))))
           throw new InvalidMessageException("A indicação de PET após a alteração (" + (Boolean.valueOf((String)initialValues.get("PETaposAlt")).booleanValue() ? "S" : "N") + ") não corresponde ao indicado na declaração (" + rosto.t4.f4e + ")");
    }

    /**
     * Requires the count stored under TOTAL_LINHAS_DETALHE_22_20 to equal the number of "23" lines
     * read. A non-numeric value throws before parsing, and errors are tagged with "39" and the
     * key. For example, a stored "3" against two lines read gives a message ending "(3!=2)".
     */
    private static void validateLinhasDetalhe_22_13(int linhasDetalhe, Map fileData)
    {
        String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_20);
        if(!StringUtil.isNumeric(_linhas))
        {
            throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "39", TOTAL_LINHAS_DETALHE_22_20);
        }

        int linhas = Integer.parseInt(_linhas);

        if(linhas != linhasDetalhe)
        {
            throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "39", TOTAL_LINHAS_DETALHE_22_20);
        }
    }

    /**
     * Same check for the "24" run against TOTAL_LINHAS_DETALHE_22_21.
     */
    private static void validateLinhasDetalhe_22_14(int linhasDetalhe, Map fileData)
    {
        String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_21);
        if(!StringUtil.isNumeric(_linhas))
        {
            throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "39", TOTAL_LINHAS_DETALHE_22_21);
        }

        int linhas = Integer.parseInt(_linhas);

        if(linhas != linhasDetalhe)
        {
            throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "39", TOTAL_LINHAS_DETALHE_22_21);
        }
    }

    /**
     * Same check for the "25" run against TOTAL_LINHAS_DETALHE_22_22.
     */
    private static void validateLinhasDetalhe_22_15(int linhasDetalhe, Map fileData)
    {
        String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_22);
        if(!StringUtil.isNumeric(_linhas))
        {
            throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "39", TOTAL_LINHAS_DETALHE_22_22);
        }

        int linhas = Integer.parseInt(_linhas);

        if(linhas != linhasDetalhe)
        {
            throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "39", TOTAL_LINHAS_DETALHE_22_22);
        }
    }

    /**
     * Same check for the "26" run against TOTAL_LINHAS_DETALHE_22_23.
     */
    private static void validateLinhasDetalhe_22_16(int linhasDetalhe, Map fileData)
    {
        String _linhas = (String)fileData.get(TOTAL_LINHAS_DETALHE_22_23);
        if(!StringUtil.isNumeric(_linhas))
        {
            throw new InvalidMessageException("O campo é não numérico: (" + _linhas + ")", "39", TOTAL_LINHAS_DETALHE_22_23);
        }

        int linhas = Integer.parseInt(_linhas);

        if(linhas != linhasDetalhe)
        {
            throw new InvalidMessageException("O campo está incorrecto (" + _linhas + "!=" + linhasDetalhe + ")", "39", TOTAL_LINHAS_DETALHE_22_23);
        }
    }


    /**
     * Factory for the record 02 handler, used by both readRosto and writeRosto. It returns a fresh
     * instance on every call, so overriding it swaps the handler for both directions.
     */
    protected IRCFileRegisto02 getIRCFileRegisto02()
    {
        return new IRCFileRegisto02();
    }

    /**
     * Factory for the record 03 handler, shared by reading and writing in the same way.
     */
    protected IRCFileRegisto03 getIRCFileRegisto03()
    {
        return new IRCFileRegisto03();
    }

    /**
     * Requires the signed value under TOTAL_SOMAS_INTERCALARES to equal the sum of five optional
     * rosto amounts, each counted as 0 when not set. For example, F239 at 100, F346 at -30 and the
     * rest unset give 70, so "70" or "+70" passes and "-70" fails.
     */
    private static void validateSomasIntercalares(Rosto rosto, Map fileData)
    {
        String _somas = (String)fileData.get(TOTAL_SOMAS_INTERCALARES);

        if(!StringUtil.isSignedNumeric(_somas))
            throw new InvalidMessageException("O campo é não numérico: (" + _somas + ")", "39", TOTAL_SOMAS_INTERCALARES);

        long somas;

        // A leading sign is stripped and applied separately, so only the remaining digits are
        // handed to Long.parseLong.
        if(_somas.startsWith("-"))
            somas = -Long.parseLong(_somas.substring(1));
        else if(_somas.startsWith("+"))
            somas = Long.parseLong(_somas.substring(1));
        else
            somas = Long.parseLong(_somas);

        // This sum must stay identical to the one writeRosto stores, or output written here would
        // fail on reading.
        long total = (rosto.t7.hasF239 ? rosto.t7.getF239() : 0L) + (rosto.t7.hasF240 ? rosto.t7.getF240() : 0L) +
                     (rosto.t9.hasF346 ? rosto.t9.getF346() : 0L) +
                     (rosto.t10.hasF367 ? rosto.t10.getF367() : 0L) + (rosto.t10.hasF368 ? rosto.t10.getF368() : 0L);

        if(somas != total)
            throw new InvalidMessageException("O campo está incorrecto (" + somas + "!=" + total + ")", "39", TOTAL_SOMAS_INTERCALARES);
    }

    /**
     * Writes the cover section of declaracao as one line per record and returns the count
     * readRosto returns for the same content. It also changes the Rosto form in place by setting
     * the four annex flags in t4, and it leaves the trailer values in fileData for the caller.
     */
    public int writeRosto(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter)
    {
        int registoCount = 0;

        // Record 01 is written from fileData alone, before the form is looked up.
        new IRCFileRegisto01().writeTo(varWriter, fileData);
        varWriter.writeLine();

        Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);

        // The taxpayer number and year go into fileData before record 02, so they are in the map
        // for every handler written after this point.
        fileData.put("nifAnexoA", String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
        fileData.put("nifAnexoB", String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
        fileData.put("nifAnexoC", String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));
        fileData.put("nifAnexoD", String.valueOf(rosto.t3.hasF2b ? rosto.t3.getF2b() : 0L));

        fileData.put("exercicioAnexoA", String.valueOf(rosto.t1.hasF2 ? (int)rosto.t1.getF2() : 0));
        fileData.put("exercicioAnexoB", String.valueOf(rosto.t1.hasF2 ? (int)rosto.t1.getF2() : 0));
        fileData.put("exercicioAnexoC", String.valueOf(rosto.t1.hasF2 ? (int)rosto.t1.getF2() : 0));
        fileData.put("exercicioAnexoD", String.valueOf(rosto.t1.hasF2 ? (int)rosto.t1.getF2() : 0));


        // Record 02 is given only rosto, not fileData.
        getIRCFileRegisto02().writeTo(varWriter, rosto);
        varWriter.writeLine();

        // Each annex flag is "S" when the declaration holds that annex form and "N" otherwise. The
        // flags are set before record 03 and all later records are written, so any of them that
        // write t4 see the current values.
        AnexoA anexoA = (AnexoA)declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
        if(anexoA != null)
            rosto.t4.setF5a("S", false);
        else
            rosto.t4.setF5a("N", false);

        AnexoB anexoB = (AnexoB)declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
        if(anexoB != null)
            rosto.t4.setF5b("S", false);
        else
            rosto.t4.setF5b("N", false);

        AnexoC anexoC = (AnexoC)declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
        if(anexoC != null)
            rosto.t4.setF5c("S", false);
        else
            rosto.t4.setF5c("N", false);

        AnexoD anexoD = (AnexoD)declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
        if(anexoD != null)
            rosto.t4.setF5d("S", false);
        else
            rosto.t4.setF5d("N", false);

        getIRCFileRegisto03().writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();

        IRCFileRegisto04 ircFileReg04 = new IRCFileRegisto04();
        ircFileReg04.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        // registoCount starts here: records 01 to 03 are not counted, and 04 to 22 add 19.
        registoCount++;

        IRCFileRegisto05 ircFileReg05 = new IRCFileRegisto05();
        ircFileReg05.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto06 ircFileReg06 = new IRCFileRegisto06();
        ircFileReg06.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto07 ircFileReg07 = new IRCFileRegisto07();
        ircFileReg07.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto08 ircFileReg08 = new IRCFileRegisto08();
        ircFileReg08.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto09 ircFileReg09 = new IRCFileRegisto09();
        ircFileReg09.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto10 ircFileReg10 = new IRCFileRegisto10();
        ircFileReg10.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto11 ircFileReg11 = new IRCFileRegisto11();
        ircFileReg11.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto12 ircFileReg12 = new IRCFileRegisto12();
        ircFileReg12.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto13 ircFileReg13 = new IRCFileRegisto13();
        ircFileReg13.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto14 ircFileReg14 = new IRCFileRegisto14();
        ircFileReg14.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto15 ircFileReg15 = new IRCFileRegisto15();
        ircFileReg15.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto16 ircFileReg16 = new IRCFileRegisto16();
        ircFileReg16.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto17 ircFileReg17 = new IRCFileRegisto17();
        ircFileReg17.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto18 ircFileReg18 = new IRCFileRegisto18();
        ircFileReg18.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto19 ircFileReg19 = new IRCFileRegisto19();
        ircFileReg19.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto20 ircFileReg20 = new IRCFileRegisto20();
        ircFileReg20.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto21 ircFileReg21 = new IRCFileRegisto21();
        ircFileReg21.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        IRCFileRegisto22 ircFileReg22 = new IRCFileRegisto22();
        ircFileReg22.writeTo(varWriter, rosto, fileData);
        varWriter.writeLine();
        registoCount++;

        // i is declared outside the loops so that after each loop it equals the list size and can
        // be added to registoCount. t12.l1 feeds record 23 and t9.l396, t9.l397a and t9.l397b feed
        // 24, 25 and 26, in the order readRosto expects.
        int i;
        for(i = 0; i < rosto.t12.l1.size(); i++)
        {
            // Each handler gets the 0-based index, while NUM_LINHA holds the 1-based number, so
            // the first line of every run is stored as "1".
            fileData.put(NUM_LINHA, String.valueOf(i + 1));

            IRCFileRegisto23 ircFileReg23 = new IRCFileRegisto23(i);
            ircFileReg23.writeTo(varWriter, rosto, fileData);
            varWriter.writeLine();
        }

        registoCount += i;

        for(i = 0; i < rosto.t9.l396.size(); i++)
        {
            fileData.put(NUM_LINHA, String.valueOf(i + 1));

            IRCFileRegisto24 ircFileReg24 = new IRCFileRegisto24(i);
            ircFileReg24.writeTo(varWriter, rosto, fileData);
            varWriter.writeLine();
        }

        registoCount += i;

        for(i = 0; i < rosto.t9.l397a.size(); i++)
        {
            fileData.put(NUM_LINHA, String.valueOf(i + 1));

            IRCFileRegisto25 ircFileReg25 = new IRCFileRegisto25(i);
            ircFileReg25.writeTo(varWriter, rosto, fileData);
            varWriter.writeLine();
        }

        registoCount += i;

        for(i = 0; i < rosto.t9.l397b.size(); i++)
        {
            fileData.put(NUM_LINHA, String.valueOf(i + 1));

            IRCFileRegisto26 ircFileReg26 = new IRCFileRegisto26(i);
            ircFileReg26.writeTo(varWriter, rosto, fileData);
            varWriter.writeLine();
        }

        registoCount += i;

        // This is the same five-amount sum that validateSomasIntercalares recomputes when reading,
        // with unset amounts counted as 0.
        long soma = (rosto.t7.hasF239 ? rosto.t7.getF239() : 0L) + (rosto.t7.hasF240 ? rosto.t7.getF240() : 0L) +
                    (rosto.t9.hasF346 ? rosto.t9.getF346() : 0L) +
                    (rosto.t10.hasF367 ? rosto.t10.getF367() : 0L) + (rosto.t10.hasF368 ? rosto.t10.getF368() : 0L);

        // The trailer values go into fileData just before record 39 is written. The list sizes
        // stored here equal the loop counts just written, which readRosto's validators compare
        // against on reading.
        fileData.put(NUM_REGISTOS, String.valueOf(registoCount));
        fileData.put(TOTAL_LINHAS_DETALHE_22_20, String.valueOf(rosto.t12.l1.size()));
        fileData.put(TOTAL_LINHAS_DETALHE_22_21, String.valueOf(rosto.t9.l396.size()));
        fileData.put(TOTAL_LINHAS_DETALHE_22_22, String.valueOf(rosto.t9.l397a.size()));
        fileData.put(TOTAL_LINHAS_DETALHE_22_23, String.valueOf(rosto.t9.l397b.size()));
        fileData.put(TOTAL_SOMAS_INTERCALARES, String.valueOf(soma));

        new IRCFileRegisto39().writeTo(varWriter, fileData);
        varWriter.writeLine();

        // Adds 2 to the fixed and detail records, matching readRosto's return. For example, lists
        // of sizes 2, 0, 1 and 0 give 19 + 3 + 2 = 24.
        return registoCount + 2;
    }
}
