/*
 * Reads and writes the Clientes annex of the communication file as one block of records: a 40
 * header, a run of 41 lines, a run of 42 lines and a 49 trailer, always in that order. Each record
 * type has its own class that parses a line into, or writes a line from, the Clientes object. A
 * shared map (fileData when reading, properties when writing) carries values between records and
 * the trailer's record count. Both directions return how many lines the annex took, counting the
 * header and the trailer.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Classe com a leitura e escrita do anexo de Clientes em ficheiro
 * de comunicacao
 */
public class IVAAnexoClientesFileV10
{
    /**
     * @param fileData
     *            Dados do ficheiro
     * @param lineReader
     *            leitor de linhas do fichero
     * @param anexoClientes
     *            Anexo de clientes
     * @throws IOException
     * @return numero de linhas deste anexo
     */
    public static int readAnexoClientes(Map fileData, BufferedReader lineReader, Clientes anexoClientes) throws IOException
    {
        int numRegistos = 0;

        // The first line must be the 40 header; a null line means the input ended before the annex
        // did.
        String s = lineReader.readLine();

        if (s == null)
        {
            throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
        }

        IVAFileRegistoClientes40V10 r40 = new IVAFileRegistoClientes40V10();
        VariableSizeReader vs = new VariableSizeReader(s);
        r40.readFrom(vs, anexoClientes, fileData);

        // anoAnexo is read from fileData only after record 40 has been parsed. A value that
        // StringUtil.isNumeric rejects is turned into an InvalidMessageException instead of
        // reaching Short.parseShort.
        String anoValue = (String) fileData.get("anoAnexo");
        if (!StringUtil.isNumeric(anoValue))
        {
            throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoClientes01' : not a number", null, null);
        }
        anexoClientes.t2.setF7(Short.parseShort(anoValue), false);
        String periodoValue = (String) fileData.get("periodoAnexo");
        anexoClientes.t2.setF8(periodoValue, false);

        // A header alone is never a complete annex, because a 49 trailer must still follow.
        s = lineReader.readLine();

        if (s == null)
        {
            throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
        }

        int cont = 0;
        // Each line starting with "41" is parsed with its 0-based position in the run. Every line
        // read inside the loop must exist, so the input cannot end before the trailer. For
        // example, two 41 lines are parsed as rows 0 and 1, and numRegistos becomes 2.
        while (s.startsWith(String.valueOf(41)))
        {
            IVAFileRegistoClientes41V10 r41 = new IVAFileRegistoClientes41V10(cont);
            vs = new VariableSizeReader(s);
            r41.readFrom(vs, anexoClientes, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
            }

            cont++;
        }
        numRegistos += cont;

        cont = 0;
        // 42 lines are only recognised after the 41 run has ended, so the file order must be all
        // 41 lines first, then all 42 lines.
        while (s.startsWith(String.valueOf(42)))
        {
            IVAFileRegistoClientes42V10 r42 = new IVAFileRegistoClientes42V10(cont);
            vs = new VariableSizeReader(s);
            r42.readFrom(vs, anexoClientes, fileData);

            s = lineReader.readLine();

            if (s == null)
            {
                throw new InvalidMessageException("Anexo de Clientes incompleto", null, null);
            }

            cont++;

        }
        numRegistos += cont;

        // Whatever line ended both runs is parsed as the trailer; its prefix is not checked here.
        IVAFileRegistoClientes49V10 r49 = new IVAFileRegistoClientes49V10();
        vs = new VariableSizeReader(s);
        r49.readFrom(vs, anexoClientes, fileData);

        // The check runs before the header and trailer are added, so it compares only the count of
        // 41 and 42 lines with the count the trailer carries.
        IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(49));

        // Inclui record 40 e 49
        numRegistos += 2;

        // Upper-casing runs only after every line has been parsed, so it sees all rows loaded from
        // record 42.
        capitalizaNumerosDeclExportacao(anexoClientes);

        return numRegistos;
    }

    /**
     * Passa os numeros de declaracao de exportacao para upper.
     * 
     * @param anexoClientes
     *            Anexo de clientes
     */
    public static void capitalizaNumerosDeclExportacao(Clientes anexoClientes)
    {
        // Walks t2.l3, the list that the writer emits as 42 records.
        Iterator it = anexoClientes.t2.l3.iterator();
        while (it.hasNext())
        {
            Table_2.Line_3 l = (Table_2.Line_3) it.next();
            // A null f5 is left as it is.
            if (l.f5 != null)
            {

                l.setF5(l.getF5().toUpperCase(), false);
            }

        }
    }

    /**
     * @param df
     *            Declaracao Fiscal
     * @param properties
     *            Propriedades
     * @param target
     *            Target do ficheiro
     */
    public static int writeAnexosClientes(Declaracao df, Map properties, VariableSizeWriter target)
    {

        // Running total of lines over every Clientes form in the declaration.
        int registosGeracao = 0;
        int i = 0;

        // The Rosto form may be missing; each property taken from it then falls back to "0".
        Rosto declaracaoRosto = (Rosto) df.getForm(DeclaracaoIVAParams.ROSTO_ID);

        for (Iterator iterator = df.getFormsIterator("Clientes"); iterator.hasNext();)
        {
            Clientes an = (Clientes) iterator.next();

            int numReg = 0;

            // The same properties map is reused for every annex, so each key is overwritten with
            // the values of the annex being written.
            properties.put("nif",
                    declaracaoRosto != null && declaracaoRosto.t1 != null && declaracaoRosto.t1.hasF1 ? String.valueOf(declaracaoRosto.t1.getF1())
                            : "0");
            properties.put("ano", declaracaoRosto != null && declaracaoRosto.t2 != null && declaracaoRosto.t2.hasF3 ? String.valueOf(declaracaoRosto.t2
                    .getF3()) : "0");
            properties.put("periodo", declaracaoRosto != null && declaracaoRosto.t2 != null && declaracaoRosto.t2.f4 != null ? declaracaoRosto.t2.getF4()
                    : "0");
            properties.put("anoAnexo",
                    an != null && an.t2 != null && an.t2.hasF7 ? String.valueOf(an.t2.getF7()) : "0");
            properties.put("periodoAnexo", an != null && an.t2 != null && an.t2.f8 != null ? an.t2.getF8() : "0");

            new IVAFileRegistoClientes40V10().writeTo(target, an, properties);
            target.writeLine();

            // The record class gets the 0-based index, and numLinha holds the 1-based line number
            // padded with zeros to five characters.
            for (i = 0; i < an.t2.l1.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoClientes41V10(i).writeTo(target, an, properties);
                target.writeLine();
            }
            // After the loop, i equals the list size, which is 0 for an empty list, so this adds
            // the number of 41 lines.
            numReg += i;

            for (i = 0; i < an.t2.l3.size(); i++)
            {
                properties.put("numLinha", StringUtil.padZeros(i + 1, 5));

                new IVAFileRegistoClientes42V10(i).writeTo(target, an, properties);
                target.writeLine();
            }
            numReg += i;

            // The trailer carries only the detail count. For example, 3 rows in l1 and 2 in l3
            // give "5", the same figure the reader checks, and the annex then adds 7 to the total.
            properties.put("numRegistos", String.valueOf(numReg));
            new IVAFileRegistoClientes49V10().writeTo(target, an, properties);
            target.writeLine();

            // 40 + registos 41 e 42 + 49
            numReg += 2;
            registosGeracao += numReg;
        }
        return registosGeracao;
    }
}
