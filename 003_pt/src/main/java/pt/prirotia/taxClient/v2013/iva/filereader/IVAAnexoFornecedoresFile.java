/*
 * Reads and writes the Fornecedores annex of the communication file as a 50 header, runs of 51,
 * 52, 53, 54 and 55 lines in that order, and a 59 trailer. The reader consumes lines from a
 * BufferedReader and lets each record class fill the Fornecedores object, sharing fileData between
 * records. After the trailer it checks the detail count, then upper-cases and validates the
 * country code and month of every detail row, throwing InvalidMessageException on the first bad
 * value. The writer walks every Fornecedores form, fills the properties map from the Rosto and the
 * annex, and emits the same sequence. Both return the line count, counting the header and the
 * trailer.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Classe com a leitura e escrita do anexo de Fornecedores em ficheiro de comunicacao
 */
public class IVAAnexoFornecedoresFile
{
    /**
     * Ler anexo de fornecedores
     * 
     * @param fileData
     *            Dados do ficheiro
     * @param lineReader
     *            leitor de linhas do fichero
     * @param anexoFornecedores
     *            Estrutura Fornecedores
     * @throws IOException
     * @return numero de linhas deste anexo
     */
    public static int readAnexoFornecedores(Map fileData, BufferedReader lineReader, Fornecedores anexoFornecedores) throws IOException
    {
        int numRegistos = 0;

        // The first line must be the 50 header; null means the input ended too early.
        String s = lineReader.readLine();

        if (s == null)
        {
            throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
        }

        IVAFileRegistoFornecedores50 r50 = new IVAFileRegistoFornecedores50();
        VariableSizeReader vs = new VariableSizeReader(s);
        r50.readFrom(vs, anexoFornecedores, fileData);

        // anoAnexo is fetched from fileData after record 50 is parsed. It must pass
        // StringUtil.isNumeric before Short.parseShort is called.
        String anoValue = (String) fileData.get("anoAnexo");
        if (!StringUtil.isNumeric(anoValue))
        {
            throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoFornecedores01' : not a number", null, null);
        }
        anexoFornecedores.t2.setF8(Short.parseShort(anoValue), false);
        String periodoValue = (String) fileData.get("periodoAnexo");
        anexoFornecedores.t2.setF9(periodoValue, false);

        // Another line must follow the header, because at least the 59 trailer is still expected.
        s = lineReader.readLine();

        if (s == null)
        {
            throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
        }

        int cont = 0;
        // Each run collects consecutive lines with its own prefix and passes the 0-based position
        // to the record class. A run may be empty, in which case the same line is offered to the
        // next run.
        while (s.startsWith(String.valueOf(51)))
        {
            IVAFileRegistoFornecedores51 r51 = new IVAFileRegistoFornecedores51(cont);
            vs = new VariableSizeReader(s);
            r51.readFrom(vs, anexoFornecedores, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
            }

            cont++;
        }
        numRegistos += cont;

        cont = 0;
        // The runs are tried strictly in order. A 52 line that appears after the 53 run has
        // started is not picked up by this loop.
        while (s.startsWith(String.valueOf(52)))
        {
            IVAFileRegistoFornecedores52 r52 = new IVAFileRegistoFornecedores52(cont);
            vs = new VariableSizeReader(s);
            r52.readFrom(vs, anexoFornecedores, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
            }

            cont++;

        }
        numRegistos += cont;

        cont = 0;
        while (s.startsWith(String.valueOf(53)))
        {
            IVAFileRegistoFornecedores53 r53 = new IVAFileRegistoFornecedores53(cont);
            vs = new VariableSizeReader(s);
            r53.readFrom(vs, anexoFornecedores, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
            }

            cont++;

        }
        numRegistos += cont;

        cont = 0;
        while (s.startsWith(String.valueOf(54)))
        {
            IVAFileRegistoFornecedores54 r54 = new IVAFileRegistoFornecedores54(cont);
            vs = new VariableSizeReader(s);
            r54.readFrom(vs, anexoFornecedores, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
            }

            cont++;

        }
        numRegistos += cont;

        cont = 0;
        // Every line read inside a run must exist, so the trailer always has to follow the last
        // detail line.
        while (s.startsWith(String.valueOf(55)))
        {
            IVAFileRegistoFornecedores55 r55 = new IVAFileRegistoFornecedores55(cont);
            vs = new VariableSizeReader(s);
            r55.readFrom(vs, anexoFornecedores, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
            }

            cont++;

        }
        numRegistos += cont;

        // The line that ended all five runs is parsed as the trailer; its prefix is not checked
        // here.
        IVAFileRegistoFornecedores59 r59 = new IVAFileRegistoFornecedores59();
        vs = new VariableSizeReader(s);
        r59.readFrom(vs, anexoFornecedores, fileData);

        // Only 51 to 55 lines are counted at this point, which matches the numRegistos value the
        // writer puts in the trailer.
        IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(59));

        // Inclui record 50 e 59
        numRegistos += 2;

        // Validation runs on the fully loaded annex, after the count check.
        capitalizaEValidaCodigosPaiseMes(anexoFornecedores);

        return numRegistos;
    }

    /**
     * Validar E Uppercase os campos para o anexo de fornecedores
     * 
     * @param anexoFornecedores
     *            Anexo de Fornecedores
     */
    public static void capitalizaEValidaCodigosPaiseMes(Fornecedores anexoFornecedores)
    {
        // Each of the five lists has one country field and one month field: f1/f5, f8/f12,
        // f15/f19, f22/f26 and f29/f33.
        Iterator linhas = anexoFornecedores.t2.l1.iterator();
        while (linhas.hasNext())
        {
            Table_2.Line_1 linha = (Table_2.Line_1) linhas.next();
            if (linha.f1 != null)
            {
                // The upper-cased value is stored back into the row and only then validated, so
                // "pt" is saved and accepted as "PT".
                linha.setF1(linha.getF1().toUpperCase(), false);

                validaCodigoPais(linha.getF1());
            }

            // Month fields are validated but not changed.
            if (linha.f5 != null)
            {
                validaMes(linha.getF5());
            }
        }

        // Same steps as above for the l2 rows, which are written as 52 records.
        linhas = anexoFornecedores.t2.l2.iterator();
        while (linhas.hasNext())
        {
            Table_2.Line_2 linha = (Table_2.Line_2) linhas.next();
            if (linha.f8 != null)
            {

                linha.setF8(linha.getF8().toUpperCase(), false);

                validaCodigoPais(linha.getF8());
            }

            if (linha.f12 != null)
            {
                validaMes(linha.getF12());
            }
        }

        // Same steps for l3, whose rows are written as 53 records.
        linhas = anexoFornecedores.t2.l3.iterator();
        while (linhas.hasNext())
        {
            Table_2.Line_3 linha = (Table_2.Line_3) linhas.next();
            if (linha.f15 != null)
            {
                linha.setF15(linha.getF15().toUpperCase(), false);

                validaCodigoPais(linha.getF15());
            }

            if (linha.f19 != null)
            {
                validaMes(linha.getF19());
            }
        }

        // Same steps for l4, whose rows are written as 54 records.
        linhas = anexoFornecedores.t2.l4.iterator();
        while (linhas.hasNext())
        {
            Table_2.Line_4 linha = (Table_2.Line_4) linhas.next();
            if (linha.f22 != null)
            {
                linha.setF22(linha.getF22().toUpperCase(), false);

                validaCodigoPais(linha.getF22());
            }

            if (linha.f26 != null)
            {
                validaMes(linha.getF26());
            }
        }

        // Same steps for l5, whose rows are written as 55 records.
        linhas = anexoFornecedores.t2.l5.iterator();
        while (linhas.hasNext())
        {
            Table_2.Line_5 linha = (Table_2.Line_5) linhas.next();
            if (linha.f29 != null)
            {
                linha.setF29(linha.getF29().toUpperCase(), false);

                validaCodigoPais(linha.getF29());
            }

            if (linha.f33 != null)
            {
                validaMes(linha.getF33());
            }
        }

    }

    /**
     * Validate do codigo do pais
     * 
     * @param countryCode
     *            Codigo do pais
     * @throws InvalidMessageException
     *             codigo do pais invalido
     */
    private static void validaCodigoPais(String countryCode)
    {
        // Every code in this list, including the last one, IM, is followed by a comma, so the
        // pattern built below can match any entry.
        String countries = "AT,BE,DE,DK,GR,EL,ES,FI,FR,GB,IE,IT,LU,NL,SE," + "BG,CY,CZ,EE,HU,LT,LV,MT,PL,RO,SI,SK,"
                + "PT,RC,AI,OI,OR,HR,IM,";

        // Surrounding the code with "," anchors the match at both ends; "T" does not match, but an
        // exact pair such as "AT" does.
        int ix = ("," + countries).indexOf("," + countryCode + ",");
        // Any code that is not in the list, for example "US", ends reading with this exception.
        if (ix == -1)
        {
            throw new InvalidMessageException("Pa\u00EDs inv\u00E1lido: " + countryCode, null, null);
        }
    }

    /**
     * Validar mes
     * 
     * @param mes
     *            Mes
     * @throws InvalidMessageException
     *             Mes invalido
     */
    private static void validaMes(String mes)
    {
        // Every month is followed by a comma so that the lookup below can require a comma right
        // after the value.
        String months = "01,02,03,04,05,06,07,08,09,10,11,12,";

        // "07" matches "07,". "7" fails the length check after trimming, and "13" fails because
        // "13," is not in the list.
        if (mes.trim().length() < 2 || months.indexOf(mes + ",") == -1)
        {
            throw new InvalidMessageException("Anexo Fornecedores, m\u00EAs inv\u00E1lido: '" + mes + "'", null, null);
        }
    }

    /**
     * Escrever os registos para anexarlos ao ficheiro de comunicacao
     * 
     * @param df
     *            Declaracao Fiscal
     * @param properties
     *            Propriedades
     * @param target
     *            Target do ficheiro
     */
    public static int writeAnexosFornecedores(Declaracao df, Map properties, VariableSizeWriter target)
    {

        // Running total of lines over every Fornecedores form.
        int registosGeracao = 0;
        int i = 0;

        // If the Rosto form is missing, nif, ano and periodo are all written as "0".
        Rosto declaracaoRosto = (Rosto) df.getForm(DeclaracaoIVAParams.ROSTO_ID);

        for (Iterator iterator = df.getFormsIterator("Fornecedores"); iterator.hasNext();)
        {
            Fornecedores an = (Fornecedores) iterator.next();

            int numReg = 0;

            // The properties map is shared across annexes, so its values are refreshed before each
            // header is written.
            properties.put("nif",
                    declaracaoRosto != null && declaracaoRosto.t1 != null && declaracaoRosto.t1.hasF1 ? String.valueOf(declaracaoRosto.t1.getF1())
                            : "0");
            properties.put("ano", declaracaoRosto != null && declaracaoRosto.t2 != null && declaracaoRosto.t2.hasF3 ? String.valueOf(declaracaoRosto.t2
                    .getF3()) : "0");
            properties.put("periodo", declaracaoRosto != null && declaracaoRosto.t2 != null && declaracaoRosto.t2.f4 != null ? declaracaoRosto.t2.getF4()
                    : "0");
            properties.put("anoAnexo",
                    an != null && an.t2 != null && an.t2.hasF8 ? String.valueOf(an.t2.getF8()) : "0");
            properties.put("periodoAnexo", an != null && an.t2 != null && an.t2.f9 != null ? an.t2.getF9() : "0");

            new IVAFileRegistoFornecedores50().writeTo(target, an, properties);
            target.writeLine();

            // numLinha restarts at 1 for each record type and is padded with zeros to five
            // characters. The record class receives the 0-based index.
            for (i = 0; i < an.t2.l1.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoFornecedores51(i).writeTo(target, an, properties);
                target.writeLine();
            }
            // i ends equal to the list size, or 0 when the list is empty, so numReg gains the
            // number of lines just written.
            numReg += i;

            for (i = 0; i < an.t2.l2.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoFornecedores52(i).writeTo(target, an, properties);
                target.writeLine();
            }
            numReg += i;

            for (i = 0; i < an.t2.l3.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoFornecedores53(i).writeTo(target, an, properties);
                target.writeLine();
            }
            numReg += i;

            for (i = 0; i < an.t2.l4.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoFornecedores54(i).writeTo(target, an, properties);
                target.writeLine();
            }
            numReg += i;

            for (i = 0; i < an.t2.l5.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoFornecedores55(i).writeTo(target, an, properties);
                target.writeLine();
            }
            numReg += i;

            // The trailer count covers only the 51 to 55 lines. For example, 2 + 0 + 1 + 0 + 0
            // gives "3", and the annex then adds 5 to the total.
            properties.put("numRegistos", String.valueOf(numReg));
            new IVAFileRegistoFornecedores59().writeTo(target, an, properties);
            target.writeLine();

            // 50 + registos 51 a 55 + 59
            numReg += 2;
            // Adds this annex's lines, including its header and trailer, to the total for the
            // whole declaration.
            registosGeracao += numReg;
        }
        return registosGeracao;
    }
}
