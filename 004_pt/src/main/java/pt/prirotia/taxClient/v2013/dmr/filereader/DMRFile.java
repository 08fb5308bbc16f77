/*
 * Reads and writes a complete DMR file as nested layers: a file header 001 and trailer 999 wrap a
 * declaration header 002 and trailer 099, which in turn wrap the DMR-AT block handled by
 * DMRATFile. The file header fixes the layout version in the versao field, which every later
 * reader consults, so reading must start with readHeaderFile. Parsed values build up in the shared
 * fileData map and in an AnexoAT that is finally attached to the Declaracao. Writing takes that
 * AnexoAT back from the Declaracao and always emits version 02, and each layer returns its record
 * count so the enclosing trailer can be validated or written.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.util.DMRUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.SimpleLog;

public class DMRFile
{
    /**
     * Only the first line, the file header, is checked against this length.
     */
    public static final int LINE_LENGTH = 172;
    /**
     * The version is the two characters at indices 8 and 9 of the header line, as cut by
     * substring(8, 10).
     */
    public static final int START_INDEX_VERSAO = 8;
    public static final int END_INDEX_VERSAO = 10;
    private static final String VERSAO_01_STR = "01";
    public static final byte VERSAO_01 = 1;
    private static final String VERSAO_02_STR = "02";
    public static final byte VERSAO_02 = 2;

    private Declaracao declaracao;

    /**
     * Shared by every reader and writer here and in DMRATFile; values read from one file stay when
     * the same instance later writes, except for the keys write overwrites.
     */
    private Map fileData;
    private AnexoAT anexoAT;
    /**
     * Stays 0 until readHeaderFile sets it to VERSAO_01 or VERSAO_02; at 0 the version-dependent
     * readers skip their record.
     */
    private byte versao;

    public DMRFile(Declaracao declaracao)
    {
        this.declaracao = declaracao;
        fileData = new HashMap();
    }

    public void read(InputStream in, Map initialValues) throws IOException
    {
        // InputStreamReader without a charset decodes with the platform default charset.
        read(new InputStreamReader(in), initialValues);
    }

    public void read(Reader reader, Map initialValues) throws IOException
    {
        SimpleLog.log("Leitura de ficheiro: INICIO");
        long startAt = System.currentTimeMillis();
        BufferedReader lineReader = new BufferedReader(reader);
        
        // Count chain example: with 2 detail lines DMRATFile returns 6, the 099 trailer is checked
        // against 6 and readDeclaracao returns 8, and the 999 trailer is then checked against 8;
        // the 001 and 999 lines themselves are never counted.
        readHeaderFile(lineReader.readLine());
        int registosCount = readDeclaracao(lineReader, initialValues);
        readTrailerFile(lineReader.readLine(), registosCount);
        
        lineReader.close();
        SimpleLog.log("Leitura de ficheiro: FIM");
        SimpleLog.log("Took: " + (System.currentTimeMillis() - startAt) + " ms");

        if (anexoAT != null)
        {
            declaracao.addForm(DeclaracaoDMRParams.ROSTO_ID, anexoAT);
        }
        declaracao.setId("Declaração Mensal de Remunerações - AT");
        // The cast requires that whatever is stored under dataFicheiro is a DateTime or null.
        declaracao.setLastModificationDate((DateTime) fileData.get("dataFicheiro"));
    }

    protected void readHeaderFile(String currentLine)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Header do ficheiro vazio", "001", null);
        }

        if (currentLine.length() != LINE_LENGTH)
        {
            throw new InvalidMessageException("Estrutura de Ficheiro Inválida (esperado tamanho de linha "
                + LINE_LENGTH + " mas encontrado " + currentLine.length() + ").");
        }

        // Versions other than "01" and "02" are rejected here, so whenever reading continues,
        // versao is 1 or 2.
        String versaoStr = currentLine.substring(START_INDEX_VERSAO, END_INDEX_VERSAO);
        if (VERSAO_01_STR.equals(versaoStr))
        {
            versao = VERSAO_01;
            new DMRFileRegisto001V01().readFrom(new VariableSizeReader(currentLine), fileData);
        }
        else if (VERSAO_02_STR.equals(versaoStr))
        {
            versao = VERSAO_02;
            new DMRFileRegisto001V02().readFrom(new VariableSizeReader(currentLine), fileData);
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

        // versao holds a single value, so at most one of these two ifs runs.
        if (versao == VERSAO_01)
        {
            new DMRFileRegisto999V01().readFrom(new VariableSizeReader(currentLine), fileData);
        }
        if (versao == VERSAO_02)
        {
            new DMRFileRegisto999V02().readFrom(new VariableSizeReader(currentLine), fileData);
        }

        DMRUtil.validaNumRegistos(fileData, registosCount, "999");
    }

    protected int readDeclaracao(BufferedReader lineReader, Map initialValues) throws IOException
    {
        // A fresh AnexoAT for each read, so fields from an earlier read on this instance are not
        // carried over.
        anexoAT = new AnexoAT();

        readHeaderDeclaracao(lineReader.readLine());
        int registosCount = readDMRAT(lineReader, initialValues);
        
        // After validation the supplied values overwrite the matching anexo fields, Nome included,
        // which is never validated. Before the TOC cutoff, a file whose t7 field 2 matched still
        // gets field 1 replaced by the TOC value.
        if (initialValues != null)
        {
            if (initialValues.get("RepFin") != null)
            {
                anexoAT.t1.setF1((String) initialValues.get("RepFin"), false);
            }
            if (initialValues.get("Nome") != null)
            {
                anexoAT.t2.setF1((String) initialValues.get("Nome"), false);
            }
            if (initialValues.get("Nif") != null)
            {
                anexoAT.t2.setF2(Long.parseLong((String) initialValues.get("Nif")), false);
            }
            if (initialValues.get("Ano") != null)
            {
                anexoAT.t3.setF1(Short.parseShort((String) initialValues.get("Ano")), false);
            }
            if (initialValues.get("Mes") != null)
            {
                anexoAT.t3.setF2(Byte.parseByte((String) initialValues.get("Mes")), false);
            }
            if (initialValues.get("TOC") != null)
            {
                anexoAT.t7.setF1(Long.parseLong((String) initialValues.get("TOC")), false);
            }
        }
        
        // Checked against the DMR-AT count, which leaves out this declaration's 002 and 099 lines;
        // those two are added only in the returned total.
        readTrailerDeclaracao(lineReader.readLine(), registosCount);

        // return registosCount, counting also header and trailer
        return registosCount + 2;
    }

    protected void readHeaderDeclaracao(String currentLine)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Header da declaração vazio", "002", null);
        }

        if (versao == VERSAO_01)
        {
            new DMRFileRegisto002V01().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        }
        else if (versao == VERSAO_02)
        {
            new DMRFileRegisto002V02().readFrom(new VariableSizeReader(currentLine), anexoAT, fileData);
        }
    }

    protected int readDMRAT(BufferedReader lineReader, Map initialValues) throws IOException
    {
        return DMRATFile.readDMRAT(fileData, lineReader, anexoAT, initialValues, versao);
    }

    protected void readTrailerDeclaracao(String currentLine, int registosCount)
    {
        if (currentLine == null)
        {
            throw new InvalidMessageException("Trailer da declaração inexistente", "099", null);
        }

        if (versao == VERSAO_01)
        {
            new DMRFileRegisto099V01().readFrom(new VariableSizeReader(currentLine), fileData);
        }
        else if (versao == VERSAO_02)
        {
            new DMRFileRegisto099V02().readFrom(new VariableSizeReader(currentLine), fileData);
        }

        DMRUtil.validaNumRegistos(fileData, registosCount, "099");
    }

    @SuppressWarnings("boxing")
    public void write(Writer writer) throws IOException
    {
        if (fileData == null)
        {
            fileData = new HashMap();
        }
        // These keys are overwritten with fixed values on every write, replacing anything read
        // earlier into fileData.
        fileData.put("dataFicheiro", new DateTime());
        fileData.put("periodoDe", new DateTime(1, 0, 1));
        fileData.put("periodoA", new DateTime(1, 0, 1));
        fileData.put("codCAE", "00000");
        fileData.put("volNegocios", "000");
        fileData.put("codProf", "0000");
        fileData.put("declsEspeciais", "00000");
        VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);

        // Writing mirrors the reading order but always uses the V02 record classes, whatever
        // version was read.
        writeHeaderFile(varWriter);
        int registosCount = writeDeclaracao(varWriter);
        writeTrailerFile(varWriter, registosCount);

        varWriter.close();
    }

    protected void writeHeaderFile(VariableSizeWriter varWriter)
    {
        new DMRFileRegisto001V02().writeTo(varWriter, fileData);
        varWriter.writeLine();
    }

    protected void writeTrailerFile(VariableSizeWriter varWriter, int registosCount)
    {
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        new DMRFileRegisto999V02().writeTo(varWriter, registosMap);
    }

    protected int writeDeclaracao(VariableSizeWriter varWriter)
    {
        // The AnexoAT is fetched under ROSTO_ID, the same key read() stores it under, so an anexo
        // read into this Declaracao is what gets written back.
        AnexoAT declAnexoAT = (AnexoAT) declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID);

        writeHeaderDeclaracao(varWriter, declAnexoAT);
        int registosCount = DMRATFile.writeDMRAT(fileData, varWriter, declAnexoAT);
        writeTrailerDeclaracao(varWriter, registosCount);

        // return registosCount, counting also header and trailer
        return registosCount + 2;
    }

    protected void writeHeaderDeclaracao(VariableSizeWriter varWriter, AnexoAT anexoAT)
    {
        new DMRFileRegisto002V02().writeTo(varWriter, anexoAT, fileData);
        varWriter.writeLine();
    }

    protected void writeTrailerDeclaracao(VariableSizeWriter varWriter, int registosCount)
    {
        // As with the other trailers, 099 is written from a map that holds only numRegistos.
        Map registosMap = new HashMap();
        registosMap.put("numRegistos", String.valueOf(registosCount));
        new DMRFileRegisto099V02().writeTo(varWriter, registosMap);
        varWriter.writeLine();
    }
}
