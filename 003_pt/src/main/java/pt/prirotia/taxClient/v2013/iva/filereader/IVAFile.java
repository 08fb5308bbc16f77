package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.lang.StringUtils;
import org.apache.tika.Tika;
import org.apache.tika.mime.MediaType;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.filereader.w3.W3IVAFile;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.io.ZipReader;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the flat-file IVA declaration: a header, the Rosto, any number of annex blocks
 * each opened by a two-digit record type, then the 98 and 99 trailers. Files whose version field
 * is 02 or 03 are handed to IVAFileV06 or IVAFileV10. Only version 04 is parsed here.
 */
public class IVAFile {

    public static final int ROSTO_HEADER_ID = 3;
    public static final int ROSTO_TRAILER_ID = 8;
    public static final int ANEXO_R_HEADER_ID = 9;
    public static final int ANEXO_R_TRAILER_ID = 13;
    public static final int ANEXO_I_HEADER_ID = 20;
    public static final int ANEXO_I_BODY_ID = 21;
    public static final int ANEXO_I_TRAILER_ID = 22;
    public static final int CLIENTES_HEADER_ID = 40;
    public static final int CLIENTES_REGISTO02_ID = 41;
    public static final int CLIENTES_REGISTO03_ID = 42;
    public static final int CLIENTES_TRAILER_ID = 49;
    public static final int FORNECEDORES_HEADER_ID = 50;
    public static final int FORNECEDORES_REGISTO02_ID = 51;
    public static final int FORNECEDORES_REGISTO03_ID = 52;
    public static final int FORNECEDORES_REGISTO04_ID = 53;
    public static final int FORNECEDORES_REGISTO05_ID = 54;
    public static final int FORNECEDORES_REGISTO06_ID = 55;
    public static final int FORNECEDORES_TRAILER_ID = 59;
    public static final int ANEXO_CAMPO_40_R_HEADER_ID = 60;
    public static final int ANEXO_CAMPO_40_R_01A_ID = 61;
    public static final int ANEXO_CAMPO_40_R_01B_ID = 62;
    public static final int ANEXO_CAMPO_40_R_01C_ID = 63;
    public static final int ANEXO_CAMPO_40_R_01D_ID = 64;
    public static final int ANEXO_CAMPO_40_R_01E_ID = 65;
    public static final int ANEXO_CAMPO_40_R_01F_ID = 66;
    public static final int ANEXO_CAMPO_40_R_01G_ID = 67;
    public static final int ANEXO_CAMPO_40_R_05_ID = 96;
    public static final int ANEXO_CAMPO_40_R_TRAILER_ID = 69;
    public static final int ANEXO_CAMPO_41_R_HEADER_ID = 80;
    public static final int ANEXO_CAMPO_41_R_01A_ID = 81;
    public static final int ANEXO_CAMPO_41_R_01B_ID = 82;
    public static final int ANEXO_CAMPO_41_R_01C_ID = 83;
    public static final int ANEXO_CAMPO_41_R_01D_ID = 84;
    public static final int ANEXO_CAMPO_41_R_01E_ID = 85;
    public static final int ANEXO_CAMPO_41_R_01F_ID = 86;
    public static final int ANEXO_CAMPO_41_R_TRAILER_ID = 89;
    public static final int REGULARIZACOES_HEADER_ID = 70;
    public static final int REGULARIZACOES_REGISTO02_ID = 71;
    public static final int REGULARIZACOES_TRAILER_ID = 79;

    public static final int DECLARACAO_HEADER_ID = 1;
    public static final int FICHEIRO_HEADER_ID = 2;
    public static final int DECLARACAO_TRAILER_ID = 98;
    public static final int FICHEIRO_TRAILER_ID = 99;

    public static final String NUM_REGISTOS = "numRegistos";
    public static final String NUM_REGISTOS_CLIENTES = "numAnexosClientes";
    public static final String NUM_REGISTOS_FORNECEDORES = "numAnexosFornecedores";
    public static final String NUM_REGISTOS_REGULARIZACOES = "numAnexosRegularizacoes";
    public static final String NIF = "nif";
    public static final String ANO = "ano";
    public static final String PERIODO = "periodo";
    public static final String ANO_ANEXO = "anoAnexo";
    public static final String PERIODO_ANEXO = "periodoAnexo";
    public static final String NUM_LINHA = "numLinha";
    public static final String TOTAL_62A64 = "total62a64";
    public static final String TOTAL_REGISTOS_DETALHE_1 = "totalRegistosDetalhe1";
    public static final String TOTAL_REGISTOS_DETALHE_2 = "totalRegistosDetalhe2";
    public static final String TOTAL_REGISTOS_DETALHE_3 = "totalRegistosDetalhe3";
    public static final String TOTAL_REGISTOS_DETALHE_4 = "totalRegistosDetalhe4";
    public static final String TOTAL_REGISTOS_DETALHE_5 = "totalRegistosDetalhe5";
    public static final String TOTAL_REGISTOS_DETALHE_6 = "totalRegistosDetalhe6";
    public static final String TOTAL_REGISTOS_DETALHE_7 = "totalRegistosDetalhe7";
    public static final String TOTAL_REGISTOS_DETALHE_8 = "totalRegistosDetalhe8";

    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_1_A40 = "Total de registos Detalhe 40 (1)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_2_A40 = "Total de registos Detalhe 40 (2)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_3_A40 = "Total de registos Detalhe 40 (3)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_4_A40 = "Total de registos Detalhe 40 (4)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_5_A40 = "Total de registos Detalhe 40 (5)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_6_A40 = "Total de registos Detalhe 40 (6)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_7_A40 = "Total de registos Detalhe 40 (7)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_8_A40 = "Total de registos Detalhe 40 (8)";

    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_1_A41 = "Total de registos Detalhe 41 (1)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_2_A41 = "Total de registos Detalhe 41 (2)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_3_A41 = "Total de registos Detalhe 41 (3)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_4_A41 = "Total de registos Detalhe 41 (4)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_5_A41 = "Total de registos Detalhe 41 (5)";
    public static final String NOME_CAMPO_TOTAL_REGISTOS_DETALHE_6_A41 = "Total de registos Detalhe 41 (6)";

    /**
     * Upper limits on each annex type per file. Exceeding a limit fails while reading, and the
     * declared counts are checked against the same limits.
     */
    public static final int MAX_ANEXO_I = 1;
    public static final int MAX_ANEXO_CLIENTES = 4;
    public static final int MAX_ANEXO_FORNECEDORES = 4;
    public static final int MAX_ANEXO_REGULARIZACOES = 4;

    public static final int MAX_ANEXO_CAMPO_40_R = 1;
    public static final int MAX_ANEXO_CAMPO_41_R = 1;

    protected Declaracao declaracao;
    /**
     * Shared between the record readers: header and trailer values are stored here under the key
     * constants above and read back for cross-checks.
     */
    protected Map fileData = new HashMap();

    /**
     * These two media types are the only ones treated as XML by Tika's detection.
     */
    private static final MediaType MEDIA_TYPE_APP_XML = MediaType.APPLICATION_XML;
    private static final MediaType MEDIA_TYPE_TEXT_XML = MediaType.text("xml");

    private static final String UTF_8 = "UTF-8";
    private static final String XSL_FILE_NAME = "xls/dpiva/dpiva-xml-flatfile.xsl";

    private ThreadLocal<Transformer> transformer;


    public IVAFile(Declaracao declaracao) {
        this.declaracao = declaracao;
    }

    public void read(Reader reader, Map initialValues) throws IOException {
        BufferedReader lineReader = new BufferedReader(reader);
        handleFileInfo(lineReader, initialValues);
    }

    public void read(Reader reader, Map initialValues, File file) throws IOException {

        // The XML path is used only when the feature flag is on, a File is supplied, and Tika
        // detects application/xml or text/xml. Every other case reads the flat file from the given
        // reader.
        if (!IVAApplicationParameters.CONVERSAO_XML || file == null) {
            read(reader, initialValues);
            return;
        }

        Tika tika = new Tika();
        String mediaType = tika.detect(file);

        if (StringUtils.isBlank(mediaType) || !isXmlMediaType(mediaType)) {//tudo o resto com o comportamento normal
            read(reader, initialValues);
            return;
        }

        // The encoding is taken from the XML declaration. UTF-8 input is wrapped in
        // BOMInputStream, which excludes the BOM so that it does not reach the parser. Without a
        // declared encoding, ZipReader.DEFAULT_ENCODING is used.
        String xmlHeader = getXmlHeader(file);
        String charEncoding = getXmlEncoding(xmlHeader);
        InputStream is = new FileInputStream(file);
        byte[] flatfile;
        try {
            Reader sendReader;

            if (UTF_8.equalsIgnoreCase(charEncoding)) {
                sendReader = new InputStreamReader(new BOMInputStream(is, false), UTF_8);
            } else if (charEncoding != null) {
                sendReader = new InputStreamReader(is, Charset.forName(charEncoding));
            } else {
                sendReader = new InputStreamReader(is, ZipReader.DEFAULT_ENCODING);
            }

            // The whole file is held in memory twice, as decoded bytes and then as flat-file output.
            // The output is read back with the platform default charset.
            flatfile = convertXmlToFlatfile(IOUtils.toByteArray(sendReader, charEncoding));
        } finally {
            IOUtils.closeQuietly(is);
        }
        InputStream inputStream = new ByteArrayInputStream(flatfile);
        BufferedReader lineReader = new BufferedReader(new InputStreamReader(inputStream));

        handleFileInfo(lineReader, initialValues);
    }

    private static boolean isXmlMediaType(String mediaType) {
        return MEDIA_TYPE_APP_XML.toString().equalsIgnoreCase(mediaType) || MEDIA_TYPE_TEXT_XML.toString().equalsIgnoreCase(mediaType);
    }

    private void handleFileInfo(BufferedReader lineReader, Map initialValues) throws IOException {
        try {
            Rosto rosto;
            AnexoR anexoR;
            AnexoI anexoI;
            Clientes anexoClientes;
            Fornecedores anexoFornecedores;
            int registosCount = 0;

            // The version sits in characters 8-9 of the first line. mark(10) covers the 9
            // characters read, so reset() puts the stream back at the start and the delegated
            // readers and the Rosto reader still see the whole first line.
            char buf[] = new char[10];
            lineReader.mark(10);
            lineReader.read(buf, 0, 7); // 7 posicoes iniciais
            buf = new char[2];
            lineReader.read(buf, 0, 2); // 2 posicoes da versao
            String versaoFicheiro = new String(buf);
            lineReader.reset();

            // Only 02, 03 and 04 are accepted. A short first line leaves NUL characters in buf, so
            // it fails here rather than reaching a delegate.
            if (versaoFicheiro == null ||
                (!versaoFicheiro.equals("02") && !versaoFicheiro.equals("03") && !versaoFicheiro.equals("04"))) {
                throw new InvalidMessageException("versaoFicheiro tem valor fixo = 02, 03 ou 04 diferente do que se tentou atribuir: " + versaoFicheiro);
            }

            if (versaoFicheiro.equals("02")) {
                IVAFileV06 ivaV06 = new IVAFileV06(declaracao);
                ivaV06.read(lineReader, initialValues);
                return;
            } else if (versaoFicheiro.equals("03")) {
                IVAFileV10 ivaV10 = new IVAFileV10(declaracao);
                ivaV10.read(lineReader, initialValues);
                return;
            }


            rosto = new Rosto();
            registosCount += getIVARostoFile().readRosto(fileData, lineReader, rosto, initialValues);


            // A two-character period is copied into F6 and a three-character one into F7. Any
            // other length leaves both untouched. The annex blocks below apply the same rule to
            // their own period fields.
            if (rosto.t2.f4 != null) {
                if (rosto.t2.getF4().length() == 2) {
                    rosto.t2.setF6(rosto.t2.getF4(), false);
                } else if (rosto.t2.getF4().length() == 3) {
                    rosto.t2.setF7(rosto.t2.getF4(), false);
                }
            }
            if (initialValues != null) setInitialValues(initialValues, rosto);


            // The value 12 is rejected on its own, with a message specific to it, before the range
            // checks run.
            if (rosto.t6.hasF1A && rosto.t6.getF1A() == 12) {
                throw new InvalidMessageException("Ambos os indicadores de operações desta natureza preenchidos em simultâneo. (corresponde ao C2 do Q10 de impressos anteriores a 2010)");
            }

            if (rosto.t6.hasF1A && (rosto.t6.getF1A() < 0 || rosto.t6.getF1A() >= 20)) {
                throw new InvalidMessageException("Indicador 1 do quadro 6 preenchido com valor inválido.");
            }

            // Together with the previous check, the only F1A values that get through are 0, 1, 2
            // and 10.
            if (rosto.t6.hasF1A &&
                    (rosto.t6.getF1A() < 0 || (rosto.t6.getF1A() > 2 && rosto.t6.getF1A() != 10))) {
                throw new InvalidMessageException("Indicador 2 do quadro 6 preenchido com valor inválido.");
            }


            // F2 equal to 2 marks a late declaration here. Boxes 61 and 81 of Q06 must then be
            // empty or zero, unless the period is after the IVA reform.
            if (rosto.t1.hasF2 && rosto.t1.getF2() == 2 &&
                    !Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(rosto.t2)) {
                // declaração fora de prazo
                if (rosto.t6.hasF61 && rosto.t6.getF61() > 0) {
                    throw new InvalidMessageException("Declaração fora de prazo e C61 do Q06 preenchido.");
                } else if (rosto.t6.hasF81 && rosto.t6.getF81() > 0) {
                    throw new InvalidMessageException("Declaração fora de prazo e C81 do Q06 preenchido.");
                }
            }

            // A missing year becomes 0. Such a declaration skips the post-2009 checks and falls
            // into the pre-2010 checks below.
            short anoDecl = rosto.t2.hasF3 ? rosto.t2.getF3() : 0;

            if ((anoDecl != 0) && (anoDecl > 2009)) {
                if (rosto.t4.f10 != null && (rosto.t4.getF10().equals("S") || rosto.t4.getF10().equals("N"))) {
                    throw new InvalidMessageException("Indicador \"Actividades Imobiliárias\" só pode ser preenchido para declarações de anos anteriores a 2010.");
                } else if (rosto.t9.hasF262) {
                    throw new InvalidMessageException("C262 do Q09 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t9.hasF263) {
                    throw new InvalidMessageException("C263 do Q09 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t10.hasF264) {
                    throw new InvalidMessageException("C264 do Q09 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t13.hasF1) {
                    throw new InvalidMessageException("C1-2 do Q13 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t13.f3 != null) {
                    throw new InvalidMessageException("C3 do Q13 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t13.hasF4) {
                    throw new InvalidMessageException("C4-5 do Q13 preenchido e ano da declaração superior a 2009.");
                } else if (rosto.t13.f6 != null) {
                    throw new InvalidMessageException("C6 do Q13 preenchido e ano da declaração superior a 2009.");
                }
            }

            // For years before 2010, the Q13 indicators are limited to 0..2 and the newer Q06 and
            // Q06-A boxes must be absent. The first failing rule is the one reported.
            if (anoDecl < 2010) {
                if (rosto.t13.hasF1 && (rosto.t13.getF1() < 0 || rosto.t13.getF1() > 2)) {
                    throw new InvalidMessageException("No Q13 o indicador se é a primeira declaração entregue, só pode ser preenchido com SIM ou NÃO");
                } else if (rosto.t13.hasF4 && (rosto.t13.getF4() < 0 || rosto.t13.getF4() > 2)) {
                    throw new InvalidMessageException("No Q13 o indicador se é a última declaração entregue, só pode ser preenchido com SIM ou NÃO.");
                } else if (rosto.t6.hasF12) {
                    throw new InvalidMessageException("C12 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6.hasF14) {
                    throw new InvalidMessageException("C14 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6.hasF15) {
                    throw new InvalidMessageException("C15 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6.hasF16) {
                    throw new InvalidMessageException("C16 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6.hasF13) {
                    throw new InvalidMessageException("C13 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6.hasF17) {
                    throw new InvalidMessageException("C17 do Q06 preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF97) {
                    throw new InvalidMessageException("C97 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF98) {
                    throw new InvalidMessageException("C98 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF99) {
                    throw new InvalidMessageException("C99 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF100) {
                    throw new InvalidMessageException("C100 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF101) {
                    throw new InvalidMessageException("C101 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF102) {
                    throw new InvalidMessageException("C102 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF103) {
                    throw new InvalidMessageException("C103 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF104) {
                    throw new InvalidMessageException("C104 do Q06-A preenchido e ano da declaração inferior a 2010.");
                } else if (rosto.t6A.hasF106) {
                    throw new InvalidMessageException("C106 do Q06-A preenchido e ano da declaração inferior a 2010.");
                }
            }

            List anexosR = new ArrayList();
            anexoI = null;
            List anexosClientes = new ArrayList();
            List anexosFornecedores = new ArrayList();
            List anexosRegularizacoes = new ArrayList();
            AnexoCampo40R anexoCampo40R = null;
            AnexoCampo41R anexoCampo41R = null;


            int anexoICount = 0;
            int anexoClientesCount = 0;
            int anexoFornecedoresCount = 0;
            int anexoRegularizacoesCount = 0;
            int anexoCampo40RCount = 0;
            int anexoCampo41RCount = 0;

            int tipoRegisto = 0;
            do {
                // Peeks the two-digit record type and resets, so each annex reader starts at the
                // beginning of its own header line. A non-digit pair, or end of stream (read()
                // returns -1), makes parseInt throw NumberFormatException rather than
                // InvalidMessageException.
                lineReader.mark(3);
                tipoRegisto = lineReader.read();
                tipoRegisto = Integer.parseInt("" + (char) tipoRegisto + (char) lineReader.read());
                lineReader.reset();

                switch (tipoRegisto) {
                    case ANEXO_I_HEADER_ID:
                        throw new InvalidMessageException("Anexo I não suportado.");
                    case ANEXO_R_HEADER_ID:
                        anexoR = new AnexoR();
                        registosCount += IVAAnexoRFile.readAnexoR(fileData, lineReader, anexoR, rosto);

                        // NIF, year and period come from the Anexo R header through fileData. Each
                        // must be present whenever the Rosto has that field, and must be equal to
                        // it.
                        String nif = (String) fileData.get(NIF);
                        if (((nif == null) && rosto.t1.hasF1) ||
                                ((nif != null) && rosto.t1.hasF1 && Long.parseLong(nif) != rosto.t1.getF1()))
                            throw new InvalidMessageException("Registo inválido (Anexo R): NIF não preenchido ou diferente do indicado no rosto da declaração periódica.");

                        String ano = (String) fileData.get(ANO);
                        if (((ano == null) && rosto.t2.hasF3) ||
                                ((ano != null) && rosto.t2.hasF3 && Long.parseLong(ano) != rosto.t2.getF3()))
                            throw new InvalidMessageException("Registo inválido (Anexo R): Ano não preenchido ou diferente do indicado no rosto da declaração.");
                        String periodo = (String) fileData.get(PERIODO);
                        if (((periodo == null) && rosto.t2.f4 != null) ||
                                ((periodo != null) && rosto.t2.f4 != null) && !periodo.equals(rosto.t2.getF4()))
                            throw new InvalidMessageException("Registo inválido (Anexo R): Período não preenchido ou diferente do indicado no rosto da declaração.");

                        // verifica se existe outro anexo R com o mesmo local
                        long idx = anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0;
                        for (Iterator i = anexosR.iterator(); i.hasNext(); ) {
                            AnexoR anexo = (AnexoR) i.next();
                            byte local = (byte) (anexo.t6.hasFLocal ? anexo.t6.getFLocal() : 0);
                            if (local == idx)
                                throw new InvalidMessageException("Registo inválido (Anexo R): Anexo R repetido para o local indicado no quadro 04 ("
                                        + idx + ").");
                        }

                        // These year-dependent checks run on the Anexo R that was just read.
                        AnexoR anexo = anexoR;
                            if (anexo.t6.hasF1A && anexo.t6.getF1A() == 12) {
                                throw new InvalidMessageException("Ambos os indicadores de operações desta natureza preenchidos em simultâneo. (corresponde ao C2 do Q10 de impressos anteriores a 2010)");
                            }
                            if ((anoDecl != 0) && (anoDecl > 2009) && anexo.t10.hasF264) {
                                throw new InvalidMessageException("(Anexo R) Indicador 264 do quadro 10 preenchido com valor inválido.");
                            }
                            if (anoDecl < 2010) {
                                if (anexo.t6.hasF12) {
                                    throw new InvalidMessageException("(Anexo R) C12 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6.hasF14) {
                                    throw new InvalidMessageException("(Anexo R) C14 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6.hasF15) {
                                    throw new InvalidMessageException("(Anexo R) C15 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6.hasF16) {
                                    throw new InvalidMessageException("(Anexo R) C16 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6.hasF13) {
                                    throw new InvalidMessageException("(Anexo R) C13 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6.hasF17) {
                                    throw new InvalidMessageException("(Anexo R) C17 do Q06 preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF65) {
                                    throw new InvalidMessageException("(Anexo R) C65 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF66) {
                                    throw new InvalidMessageException("(Anexo R) C66 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF67) {
                                    throw new InvalidMessageException("(Anexo R) C67 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF68) {
                                    throw new InvalidMessageException("(Anexo R) C68 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF69) {
                                    throw new InvalidMessageException("(Anexo R) C69 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF70) {
                                    throw new InvalidMessageException("(Anexo R) C70 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF71) {
                                    throw new InvalidMessageException("(Anexo R) C71 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF72) {
                                    throw new InvalidMessageException("(Anexo R) C72 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                } else if (anexo.t6A.hasF74) {
                                    throw new InvalidMessageException("(Anexo R) C74 do Q06-A preenchido e ano da declaração inferior a 2010.");
                                }
                            }
                        anexosR.add(anexoR);
                        break;
                    case ANEXO_CAMPO_40_R_HEADER_ID:
                        // At most MAX_ANEXO_CAMPO_40_R annexes are allowed. The next header beyond
                        // that fails instead of being skipped.
                        if (anexoCampo40RCount < MAX_ANEXO_CAMPO_40_R) {
                            anexoCampo40RCount++;
                            anexoCampo40R = new AnexoCampo40R();
                            registosCount += IVAAnexoCampo40RFile.readAnexoCampo40R(fileData, lineReader, anexoCampo40R);
                            // Same two/three-character period split as the Rosto, here applied to
                            // F10 and F11 of this annex.
                            if (anexoCampo40R.t1A.f8 != null) {
                                if (anexoCampo40R.t1A.getF8().length() == 2) {
                                    anexoCampo40R.t1A.setF10(anexoCampo40R.t1A.getF8(), false);
                                } else if (anexoCampo40R.t1A.getF8().length() == 3) {
                                    anexoCampo40R.t1A.setF11(anexoCampo40R.t1A.getF8(), false);
                                }
                            }
                        } else {
                            throw new InvalidMessageException(
                                    "O ficheiro não pode ter mais do que " +
                                            MAX_ANEXO_CAMPO_40_R + " Anexo(s) de Regularizações do Campo 40.");
                        }
                        break;
                    case ANEXO_CAMPO_41_R_HEADER_ID:
                        if (anexoCampo41RCount < MAX_ANEXO_CAMPO_41_R) {
                            anexoCampo41RCount++;
                            anexoCampo41R = new AnexoCampo41R();
                            registosCount += IVAAnexoCampo41RFile.readAnexoCampo41R(fileData, lineReader, anexoCampo41R);
                            if (anexoCampo41R.t1A.f8 != null) {
                                if (anexoCampo41R.t1A.getF8().length() == 2) {
                                    anexoCampo41R.t1A.setF10(anexoCampo41R.t1A.getF8(), false);
                                } else if (anexoCampo41R.t1A.getF8().length() == 3) {
                                    anexoCampo41R.t1A.setF11(anexoCampo41R.t1A.getF8(), false);
                                }
                            }
                        } else {
                            throw new InvalidMessageException(
                                    "O ficheiro não pode ter mais do que " +
                                            MAX_ANEXO_CAMPO_41_R + " Anexo(s) de Regularizações do Campo 41.");
                        }
                        break;
                    case CLIENTES_HEADER_ID:
                        if (anexoClientesCount < MAX_ANEXO_CLIENTES) {
                            anexoClientesCount++;
                            anexoClientes = new Clientes();
                            registosCount += IVAAnexoClientesFile.readAnexoClientes(fileData, lineReader, anexoClientes);
                            if (anexoClientes.t2.f8 != null) {
                                if (anexoClientes.t2.getF8().length() == 2) {
                                    anexoClientes.t2.setF10(anexoClientes.t2.getF8(), false);
                                } else if (anexoClientes.t2.getF8().length() == 3) {
                                    anexoClientes.t2.setF11(anexoClientes.t2.getF8(), false);
                                }
                            }

                            // verifica se existe outro anexo clientes para o mesmo período
                            String indexNovo =
                                    (anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()).substring(2) : "") +
                                            (anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "");

                            for (Iterator i = anexosClientes.iterator(); i.hasNext(); ) {
                                Clientes anexoExistente = (Clientes) i.next();
                                String index =
                                        (anexoExistente.t2.hasF7 ? String.valueOf(anexoExistente.t2.getF7()).substring(2) : "") +
                                                (anexoExistente.t2.f8 != null ? anexoExistente.t2.getF8() : "");
                                if (indexNovo.equals(index))
                                    throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Clientes para o mesmo período ("
                                            + indexNovo + ")");
                            }

                            anexosClientes.add(anexoClientes);
                        } else {
                            throw new InvalidMessageException(
                                    "O ficheiro não pode ter mais do que " +
                                            MAX_ANEXO_CLIENTES + " Anexo(s) de Clientes.");
                        }
                        break;
                    case FORNECEDORES_HEADER_ID:
                        if (anexoFornecedoresCount < MAX_ANEXO_FORNECEDORES) {
                            anexoFornecedoresCount++;
                            anexoFornecedores = new Fornecedores();
                            registosCount += IVAAnexoFornecedoresFile.readAnexoFornecedores(fileData, lineReader, anexoFornecedores);
                            if (anexoFornecedores.t2.f9 != null) {
                                if (anexoFornecedores.t2.getF9().length() == 2) {
                                    anexoFornecedores.t2.setF13(anexoFornecedores.t2.getF9(), false);
                                } else if (anexoFornecedores.t2.getF9().length() == 3) {
                                    anexoFornecedores.t2.setF14(anexoFornecedores.t2.getF9(), false);
                                }
                            }

                            // verifica se existe outro anexo fornecedores para o mesmo período
                            String indexNovo =
                                    (anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()).substring(2) : "") +
                                            (anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2.getF9() : "");

                            for (Iterator i = anexosFornecedores.iterator(); i.hasNext(); ) {
                                Fornecedores anexoExistente = (Fornecedores) i.next();
                                String index =
                                        (anexoExistente.t2.hasF8 ? String.valueOf(anexoExistente.t2.getF8()).substring(2) : "") +
                                                (anexoExistente.t2.f9 != null ? anexoExistente.t2.getF9() : "");
                                if (indexNovo.equals(index))
                                    throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Fornecedores para o mesmo período ("
                                            + indexNovo + ")");
                            }

                            anexosFornecedores.add(anexoFornecedores);
                        } else {
                            throw new InvalidMessageException(
                                    "O ficheiro não pode ter mais do que " +
                                            MAX_ANEXO_FORNECEDORES + " Anexo(s) de Fornecedores.");
                        }
                        break;
                    case REGULARIZACOES_HEADER_ID:
                        if (anexoRegularizacoesCount < MAX_ANEXO_REGULARIZACOES) {
                            anexoRegularizacoesCount++;
                            Regularizacoes anexoRegularizacoes = new Regularizacoes();
                            registosCount += IVAAnexoRegularizacoesFile.readAnexoRegularizacoes(fileData, lineReader, anexoRegularizacoes);
                            if (anexoRegularizacoes.t2.f11 != null) {
                                if (anexoRegularizacoes.t2.getF11().length() == 2) {
                                    anexoRegularizacoes.t2.setF13(anexoRegularizacoes.t2.getF11(), false);
                                } else if (anexoRegularizacoes.t2.getF11().length() == 3) {
                                    anexoRegularizacoes.t2.setF14(anexoRegularizacoes.t2.getF11(), false);
                                }
                            }

                            // verifica se existe outro anexo regularizacoes para o mesmo período
                            String indexNovo =
                                    (anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()).substring(2) : "") +
                                            (anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : "");

                            for (Iterator i = anexosRegularizacoes.iterator(); i.hasNext(); ) {
                                Regularizacoes anexoExistente = (Regularizacoes) i.next();
                                String index =
                                        (anexoExistente.t2.hasF10 ? String.valueOf(anexoExistente.t2.getF10()).substring(2) : "") +
                                                (anexoExistente.t2.f11 != null ? anexoExistente.t2.getF11() : "");
                                if (indexNovo.equals(index))
                                    throw new InvalidMessageException("Registo inválido: Existem 2 Anexos Regularizações para o mesmo período ("
                                            + indexNovo + ")");
                            }

                            anexosRegularizacoes.add(anexoRegularizacoes);
                        } else {
                            throw new InvalidMessageException(
                                    "O ficheiro não pode ter mais do que " +
                                            MAX_ANEXO_REGULARIZACOES + " Anexo(s) de Regularizações.");
                        }
                        break;
                    case DECLARACAO_TRAILER_ID:
                    case FICHEIRO_TRAILER_ID:
                        // Zero stops the loop. The trailer line itself is not consumed because of
                        // the reset above, so readLine() after the loop reads it. The count checks
                        // below therefore run only after every annex has been read.
                        tipoRegisto = 0;
                        break;
                    default:
                        throw new InvalidMessageException("Registo inválido: " + ((char) tipoRegisto) + "(" + tipoRegisto + ")");
                }

            } while (tipoRegisto != 0);

            // A missing count in fileData means zero annexes are expected. The number read must
            // not exceed the maximum and must equal the number of annexes actually found, in both
            // directions.
            int numAnexoClientes = fileData.get(NUM_REGISTOS_CLIENTES) == null ? 0 :
                Integer.parseInt((String) fileData.get(NUM_REGISTOS_CLIENTES));


            if (numAnexoClientes > MAX_ANEXO_CLIENTES)
                throw new InvalidMessageException("No máximo só pode preencher "
                        + MAX_ANEXO_CLIENTES + " anexos de Clientes.");

            if (anexoClientesCount != numAnexoClientes)
                throw new InvalidMessageException("A quantidade de anexos de Clientes preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");

            int numAnexoFornecedores = fileData.get(NUM_REGISTOS_FORNECEDORES) == null ? 0 :
                    Integer.parseInt((String) fileData.get(NUM_REGISTOS_FORNECEDORES));

            if (numAnexoFornecedores > MAX_ANEXO_FORNECEDORES)
                throw new InvalidMessageException("No máximo só pode preencher "
                        + MAX_ANEXO_FORNECEDORES + " anexos de Fornecedores.");

            if (anexoFornecedoresCount != numAnexoFornecedores)
                throw new InvalidMessageException("A quantidade de anexos de Fornecedores preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");

            int numAnexoRegularizacoes = fileData.get(NUM_REGISTOS_REGULARIZACOES) == null ? 0 :
                    Integer.parseInt((String) fileData.get(NUM_REGISTOS_REGULARIZACOES));

            if (numAnexoRegularizacoes > MAX_ANEXO_REGULARIZACOES)
                throw new InvalidMessageException("No máximo só pode preencher "
                        + MAX_ANEXO_REGULARIZACOES + " anexos de Regularizações");

            if (anexoRegularizacoesCount != numAnexoRegularizacoes)
                throw new InvalidMessageException("A quantidade de anexos de Regularizações preenchidos não corresponde ao número indicado na Declaração Periódica (Q04 C6)");


            // NIF, year and period must be present in both the Rosto and the annex, or absent in
            // both. When present they must be equal. The period check treats an empty string as
            // absent.
            if(anexoCampo40R != null) {
                if ((rosto.t1.hasF1 && !anexoCampo40R.t1A.hasF2) ||
                        (!rosto.t1.hasF1 && anexoCampo40R.t1A.hasF2) ||
                        (rosto.t1.hasF1 && anexoCampo40R.t1A.hasF2 && rosto.t1.getF1() != anexoCampo40R.t1A.getF2()))
                    throw new InvalidMessageException("NIF do Anexo de Regularizações do Campo 40 diferente do NIF do Rosto");

                if ((rosto.t2.hasF3 && !anexoCampo40R.t1A.hasF7) ||
                        (!rosto.t2.hasF3 && anexoCampo40R.t1A.hasF7) ||
                        (rosto.t2.hasF3 && anexoCampo40R.t1A.hasF7 && rosto.t2.getF3() != anexoCampo40R.t1A.getF7()))
                    throw new InvalidMessageException("Ano do Anexo de Regularizações do Campo 40 diferente do Ano do Rosto");

                if ((StringUtil.isEmpty(rosto.t2.f4) && !StringUtil.isEmpty(anexoCampo40R.t1A.f8)) ||
                        (!StringUtil.isEmpty(rosto.t2.f4) && StringUtil.isEmpty(anexoCampo40R.t1A.f8)) ||
                        (!StringUtil.isEmpty(rosto.t2.f4) && !StringUtil.isEmpty(anexoCampo40R.t1A.f8) &&
                                !rosto.t2.f4.equals(anexoCampo40R.t1A.f8)))
                    throw new InvalidMessageException("Período do Anexo de Regularizações do Campo 40 diferente do Período do Rosto");
            }


            if(anexoCampo41R != null) {
                if ((rosto.t1.hasF1 && !anexoCampo41R.t1A.hasF2) ||
                        (!rosto.t1.hasF1 && anexoCampo41R.t1A.hasF2) ||
                        (rosto.t1.hasF1 && anexoCampo41R.t1A.hasF2 && rosto.t1.getF1() != anexoCampo41R.t1A.getF2()))
                    throw new InvalidMessageException("NIF do Anexo de Regularizações do Campo 41 diferente do NIF do Rosto");

                if ((rosto.t2.hasF3 && !anexoCampo41R.t1A.hasF7) ||
                        (!rosto.t2.hasF3 && anexoCampo41R.t1A.hasF7) ||
                        (rosto.t2.hasF3 && anexoCampo41R.t1A.hasF7 && rosto.t2.getF3() != anexoCampo41R.t1A.getF7()))
                    throw new InvalidMessageException("Ano do Anexo de Regularizações do Campo 41 diferente do Ano do Rosto");

                if ((StringUtil.isEmpty(rosto.t2.f4) && !StringUtil.isEmpty(anexoCampo41R.t1A.f8)) ||
                        (!StringUtil.isEmpty(rosto.t2.f4) && StringUtil.isEmpty(anexoCampo41R.t1A.f8)) ||
                        (!StringUtil.isEmpty(rosto.t2.f4) && !StringUtil.isEmpty(anexoCampo41R.t1A.f8) &&
                                !rosto.t2.f4.equals(anexoCampo41R.t1A.f8)))
                    throw new InvalidMessageException("Período do Anexo de Regularizações do Campo 41 diferente do Período do Rosto");
            }


            // registosCount here holds every record read so far. The 98 trailer must declare
            // exactly that number.
            String currentLine = lineReader.readLine();
            if (currentLine == null)
                throw new InvalidMessageException("Trailer da declaração inexistente", "98", null);
            new IVAFileRegisto98().readFrom(new VariableSizeReader(currentLine), fileData);

            // validação do campo numRegistos
            validaNumRegistos(fileData, registosCount, "98");
            // The 99 trailer counts two more records than the 98 trailer, matching writeTrailer.
            // For example, with 10 records before the trailers, 98 declares 10 and 99 declares 12.
            registosCount += 2;

            currentLine = lineReader.readLine();
            if (currentLine == null)
                throw new InvalidMessageException("Trailer do ficheiro inexistente", "99", null);
            new IVAFileRegisto99().readFrom(new VariableSizeReader(currentLine), fileData);

            // validação do campo numRegistos
            validaNumRegistos(fileData, registosCount, "99");

            lineReader.close();

            if (rosto != null) declaracao.addForm(DeclaracaoIVAParams.ROSTO_ID, rosto);
            if (anexosR != null) {
                for (Iterator i = anexosR.iterator(); i.hasNext(); ) {
                    anexoR = (AnexoR) i.next();
                    byte local = (byte) (anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0);
                    String place;
                    // The local must be 1, 2 or 3 and becomes the form name. Any other value,
                    // including 0 from a missing field, fails at this point, after all the count
                    // checks have already passed.
                    switch (local) {
                        case 1:
                            place = "Continente";
                            break;
                        case 2:
                            place = "Açores";
                            break;
                        case 3:
                            place = "Madeira";
                            break;
                        default:
                            throw new InvalidMessageException(
                                    "Anexo R tem local inválido.", "9", null);
                    }
                    declaracao.addForm(new FormId("AnexoR", place, "IVA"), anexoR);
                }
            }
            if (anexoI != null) declaracao.addForm(DeclaracaoIVAParams.ANEXO_I_ID, anexoI);
            if (anexosClientes != null) {
                for (Iterator i = anexosClientes.iterator(); i.hasNext(); ) {
                    anexoClientes = (Clientes) i.next();

                    String index =
                            (anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()).substring(2) : "") +
                                    (anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "");
                    declaracao.addForm(new FormId("Clientes", index, "IVA"), anexoClientes);
                }
            }
            if (anexosFornecedores != null) {
                for (Iterator i = anexosFornecedores.iterator(); i.hasNext(); ) {
                    anexoFornecedores = (Fornecedores) i.next();

                    String index =
                            (anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()).substring(2) : "") +
                                    (anexoFornecedores.t2.f9 != null ? anexoFornecedores.t2.getF9() : "");
                    declaracao.addForm(new FormId("Fornecedores", index, "IVA"), anexoFornecedores);
                }
            }
            if (anexosRegularizacoes != null) {
                for (Iterator i = anexosRegularizacoes.iterator(); i.hasNext(); ) {
                    Regularizacoes anexoRegularizacoes = (Regularizacoes) i.next();

                    String index =
                            (anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()).substring(2) : "") +
                                    (anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : "");
                    declaracao.addForm(new FormId("Regularizacoes", index, "IVA"), anexoRegularizacoes);
                }
            }
            if (anexoCampo40R != null) declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID, anexoCampo40R);
            if (anexoCampo41R != null) declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID, anexoCampo41R);

            // Derived file data is filled from the assembled declaracao before it is validated.
            // Both calls need every form to be added first.
            IVAUtil.fillFileData(fileData, declaracao);
            IVAUtil.validateFileData(fileData, declaracao);

            declaracao.setId("IVA");
            declaracao.setId("IVA");
            // The file date is whatever the record readers left in fileData under "dataFicheiro".
            declaracao.setLastModificationDate((DateTime) fileData.get("dataFicheiro"));

        } catch (InvalidMessageException ime) {
            // Every validation failure leaves as a new InvalidMessageException that carries the
            // original as its cause.
            throw new InvalidMessageException(ime.getMessage(), ime);
        }
    }

    /**
     * Blank contact fields in the Rosto are filled from the session values without validation (the
     * false flag). The NIF and TOC are checked against the session.
     */
    protected void setInitialValues(Map initialValues, Rosto rosto) {
        if (initialValues == null)
            return;

        if (initialValues.get("Nome") != null)
            rosto.t1.setFnome((String) initialValues.get("Nome"), false);
        if (initialValues.get("Morada") != null)
            rosto.t1.setFmorada((String) initialValues.get("Morada"), false);
        if (initialValues.get("Localidade") != null)
            rosto.t1.setFlocalidade((String) initialValues.get("Localidade"), false);
        if (initialValues.get("CodPostal") != null)
            rosto.t1.setFcodPostal((String) initialValues.get("CodPostal"), false);

        // Only in "ON" mode: the Rosto NIF must be present and equal to the session NIF. A
        // non-numeric session NIF makes parseLong throw.
        if ("ON".equals(initialValues.get("OnOffLine")) &&
                initialValues.get("Nif") != null &&
                (!rosto.t1.hasF1 ||
                        Long.parseLong((String) initialValues.get("Nif")) != rosto.t1.getF1()))
            throw new InvalidMessageException("O NIF da declaração ("
                    + (rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "") + ") é diferente do NIF para o qual indicou que ia declarar ("
                    + initialValues.get("Nif") + ").");

        // An empty TOC or "000000000" disables the TOC check. Otherwise the Rosto TOC NIF must be
        // present and equal to the session TOC as a string, so leading zeros would make them
        // differ.
        if (initialValues.get("TOC") != null &&
                ((String) initialValues.get("TOC")).length() > 0 &&
                !initialValues.get("TOC").equals("000000000")) {
            if (!rosto.t20.hasF1) {
                throw new InvalidMessageException("O NIF do TOC da declaração ("
                        + (rosto.t20.hasF1 ? String.valueOf(rosto.t20.getF1()) : "") + ") é diferente do NIF da sessão ("
                        + initialValues.get("TOC") + ").");
            } else if (!initialValues.get("TOC").equals(String.valueOf(rosto.t20.getF1())))
                throw new InvalidMessageException("O NIF do TOC da declaração ("
                        + (rosto.t20.hasF1 ? String.valueOf(rosto.t20.getF1()) : "") + ") é diferente do NIF da sessão ("
                        + initialValues.get("TOC") + ").");
        }
    }


    /**
     * Writes the Rosto and then each annex type present, in a fixed order, summing their record
     * counts so the trailers can declare them. The file date is set to the time of writing.
     */
    public void write(Writer writer) throws IOException {
        int registosCount = 0;
        if (fileData == null) fileData = new HashMap();
        IVAUtil.fillFileData(fileData, declaracao);
        fileData.put("dataFicheiro", new DateTime());
        // Integer.MAX_VALUE is passed so that no line length limit applies.
        VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);

        registosCount += getIVARostoFile().writeRosto(fileData, declaracao, varWriter);
        if (declaracao.getForms("AnexoR") != null && !declaracao.getForms("AnexoR").isEmpty())
            registosCount += IVAAnexoRFile.writeAnexosR(declaracao, fileData, varWriter);
        if (declaracao.getForms("AnexoI") != null && !declaracao.getForms("AnexoI").isEmpty())
            registosCount += IVAAnexoIFile.writeAnexosI(declaracao, fileData, varWriter);
        if (declaracao.getForms("Clientes") != null && !declaracao.getForms("Clientes").isEmpty())
            registosCount += IVAAnexoClientesFile.writeAnexosClientes(declaracao, fileData, varWriter);
        if (declaracao.getForms("Fornecedores") != null && !declaracao.getForms("Fornecedores").isEmpty())
            registosCount += IVAAnexoFornecedoresFile.writeAnexosFornecedores(declaracao, fileData, varWriter);
        if (declaracao.getForms("Regularizacoes") != null && !declaracao.getForms("Regularizacoes").isEmpty())
            registosCount += IVAAnexoRegularizacoesFile.writeAnexosRegularizacoes(declaracao, fileData, varWriter);
        if (declaracao.getForms("AnexoCampo40R") != null && !declaracao.getForms("AnexoCampo40R").isEmpty())
            registosCount += IVAAnexoCampo40RFile.writeAnexoCampo40R(declaracao, fileData, varWriter);
        if (declaracao.getForms("AnexoCampo41R") != null && !declaracao.getForms("AnexoCampo41R").isEmpty())
            registosCount += IVAAnexoCampo41RFile.writeAnexoCampo41R(declaracao, fileData, varWriter);

        writeTrailer(varWriter, registosCount);
        varWriter.close();

    }

    private void writeTrailer(VariableSizeWriter varWriter, int registosCount) {

        // The 98 trailer gets the body count and the 99 trailer gets the count plus 2, the same
        // arithmetic that the reading side checks with validaNumRegistos.
        Map registosMap = new HashMap();
        registosMap.put(NUM_REGISTOS, String.valueOf(registosCount));
        new IVAFileRegisto98().writeTo(varWriter, registosMap);
        varWriter.writeLine();

        registosMap.put(NUM_REGISTOS, String.valueOf(registosCount + 2));
        new IVAFileRegisto99().writeTo(varWriter, registosMap);

    }

    /*
     * Método que valida se o campo numRegistos de um Registo está correcto
     */
    public static void validaNumRegistos(Map fileData, int registosCount, String registo) {
        String numRegistos = (String) fileData.get(NUM_REGISTOS);
        if (!StringUtil.isNumeric(numRegistos))
            throw new InvalidMessageException("O campo é não numérico: (" + numRegistos + ")", registo, NUM_REGISTOS);
        int numRegistosi = Integer.parseInt(numRegistos);
        if (numRegistosi != registosCount)
            throw new InvalidMessageException("O campo está incorrecto (" + numRegistos + "!=" + registosCount + ")", registo, NUM_REGISTOS);
    }

    /*
     * Método que valida o campo de total de registos Detalhe de um Registo
     * está correcto
     */
    public static void validaTotal(Map fileData, int registosCount, String registo, String key, String fieldName) {
        String numRegistos = (String) fileData.get(key);
        if (!StringUtil.isNumeric(numRegistos))
            throw new InvalidMessageException(fieldName + " não numérico: (" + numRegistos + ")", registo, key);
        int numRegistosi = Integer.parseInt(numRegistos);
        if (numRegistosi != registosCount)
            throw new InvalidMessageException(fieldName + " está incorrecto (" + numRegistos + "!=" + registosCount + ")", registo, key);
    }

    public IVARostoFile getIVARostoFile() {
        return new IVARostoFile();
    }


    public static void main(String[] args) throws IOException {
        Declaracao declaracao = new Declaracao("IVA", "v2013", "IVA");
        IVAFile ivaFile = new W3IVAFile(declaracao);
        ivaFile.read(new FileReader(new File("C:\\Documents and Settings\\utilizador\\Ambiente de trabalho\\iva_decl")), null, null);
    }

    /**
     * Parses the XML with a SAX reader that does not resolve external general or parameter
     * entities, and runs the stylesheet over it. Any failure becomes a generic
     * InvalidMessageException without the cause.
     */
    private byte[] convertXmlToFlatfile(byte[] xml) {
        loadXsl();

        byte[] flatfile = {};

        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(xml);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // parser sem resolução de entidades externas
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();

            SAXSource source = new SAXSource(xmlReader, new InputSource(bais));
            StreamResult result = new StreamResult(baos);

            transformer.get().transform(source, result);

            baos.flush();
            flatfile = baos.toByteArray();

            return flatfile;
        } catch (Exception e) {
            throw new InvalidMessageException("Erro na conversão para flatfile");
        }
    }


    /**
     * A new ThreadLocal replaces the old one on each conversion, so the stylesheet is compiled on
     * first use after each call. Saxon is chosen explicitly by class name instead of the default
     * factory.
     */
    private void loadXsl() {
        transformer = new ThreadLocal<Transformer>() {
            @Override
            protected Transformer initialValue() {
                try {
                    TransformerFactory transformerFactory = TransformerFactory.newInstance(TransformerFactoryImpl.class.getName(), getClass().getClassLoader());
                    Source source = new StreamSource(getClass().getClassLoader().getResourceAsStream(XSL_FILE_NAME));
                    Templates template = transformerFactory.newTemplates(source);
                    return template.newTransformer();
                } catch (Exception e) {
                    throw new IllegalStateException("Não foi possível carregar o xsl", e);
                }
            }
        };
    }

    private String getXmlEncoding(String header) {
        if (header == null) {
            return null;
        }

        if (!header.trim().startsWith("<?xml")) {
            return null;
        }

        // Matches encoding="name" or encoding='name', with optional spaces; the name may contain
        // word characters and hyphens.
        Pattern p = Pattern.compile("encoding\\s*=\\s*[\"']\\s*[\\w-]+\\s*[\"']");

        Matcher m = p.matcher(header);
        if (m.find()) {
            String encodeComplete = m.group();

            if (StringUtil.isEmpty(encodeComplete)) {
                return null;
            }

            // For example, `encoding = "UTF-8"` splits into `encoding ` and ` "UTF-8"`. Trimming
            // and removing the outer quotes gives UTF-8.
            encodeComplete = encodeComplete.split("=")[1].trim();
            return encodeComplete.substring(1, encodeComplete.length() - 1).trim();
        }

        return null;
    }


    /**
     * Returns the first <? ... ?> instruction, even when it spans lines. It returns null if a line
     * starting with "<M" is reached first, and an empty string if no instruction is found.
     */
    private String getXmlHeader(File file) throws IOException {


        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;

            boolean hasBegin = false;

            while ((line = br.readLine()) != null) {
                line = line.trim();

                if (line.contains("<?") && line.contains("?>")) {
                    int beginIndex = line.indexOf("<?");
                    int lastIndex = line.indexOf("?>") + 2;
                    sb.append(line.substring(beginIndex, lastIndex)).append("\n");
                    break;
                } else if (!hasBegin && line.contains("<?")) {
                    int beginIndex = line.indexOf("<?");
                    hasBegin = true;
                    sb.append(line.substring(beginIndex, line.length())).append(" ");
                } else if (hasBegin && line.contains("?>")) {
                    int lastIndex = line.indexOf("?>") + 2;
                    hasBegin = false;
                    sb.append(line.substring(0, lastIndex));
                    break;
                }

                // This check runs after the current line has been added to the result; a line
                // that completes the header ends the scan before reaching it.
                if (line.startsWith("<M")) {
                    return null;
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Erro a obter xml header", ex);
        } finally {
            IOUtils.closeQuietly(br);
        }

        return sb.toString();
    }
}
