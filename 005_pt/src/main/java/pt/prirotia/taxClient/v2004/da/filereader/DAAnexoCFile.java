/*
 * Reads and writes the Anexo C block of a declaration file, which is one header line, fixed
 * single-line records C02 to C09, any number of C10 lines, C11, any number of C12 lines, C13 and a
 * trailer line. The readers parse each line into the AnexoC object and into the shared walkMap.
 * They then check the header against the Rosto and check the trailer's record count, line count
 * and total against values computed while reading. The writer emits the same sequence using the
 * V05 record classes and builds the trailer from its own counts. Every read and write method
 * returns the number of records, header and trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Stateless helper: every method is static and each call creates its own record objects, so
 * concurrent calls share only the maps and streams the callers pass in.
 */
public class DAAnexoCFile {

  /*************/
  /* CONSTANTS */
  /*************/
  public static final String VALOR_TOTAL = "valorTotal";

  /**
   * Record codes for the first and last line, passed as the record identifier of every header or
   * trailer validation error.
   */
  public static final String HEADER = "C01";
  public static final String TRAILER = "C99";

  public static final String ANEXO_NAME = "Anexo C";

  /**
   * Message used whenever the stream ends where a record line is still required; the record code
   * passed with it names the record being read at that point.
   */
  public static final String EMPTY_LINE_MSG = "Registo Anexo C vazio";

  /**********/
  /* READER */
  /**********/
  public static int readAnexoC(Map walkMap, BufferedReader reader, Rosto rosto, AnexoC anexoC,
    Map anexoCMap, byte versao) throws IOException {

    // Only format versions 4 and 5 are handled; any other value reads nothing and returns 0,
    // leaving the reader positioned at the header line.
    if (versao == 4)
      return readAnexoC_V04(walkMap, reader, rosto, anexoC, anexoCMap);
    else if (versao == 5)
      return readAnexoC_V05(walkMap, reader, rosto, anexoC, anexoCMap);
    else
      return 0;
  }


  /**
   * Consumes lines strictly in order, so the reader must be positioned at this annex's header
   * line. It returns records plus 2. For example, with 3 C10 lines and 2 C12 lines it counts 8
   * fixed records, 3, C11, 2 and C13, giving 15 and a return of 17, and it passes 5 as the line
   * count to the trailer check.
   */
  public static int readAnexoC_V04(Map walkMap, BufferedReader reader, Rosto rosto, AnexoC anexoC,
    Map anexoCMap) throws IOException {
    DAFileRegistoC02V04 registoC02 = new DAFileRegistoC02V04();
    DAFileRegistoC03V04 registoC03 = new DAFileRegistoC03V04();
    DAFileRegistoC04V04 registoC04 = new DAFileRegistoC04V04();
    DAFileRegistoC05V04 registoC05 = new DAFileRegistoC05V04();
    DAFileRegistoC06V04 registoC06 = new DAFileRegistoC06V04();
    DAFileRegistoC07V04 registoC07 = new DAFileRegistoC07V04();
    DAFileRegistoC08V04 registoC08 = new DAFileRegistoC08V04();
    DAFileRegistoC09V04 registoC09 = new DAFileRegistoC09V04();
    // C10 and C12 objects are created per line because each one is built with its zero-based line
    // index.
    DAFileRegistoC10V04 registoC10;
    DAFileRegistoC11V04 registoC11 = new DAFileRegistoC11V04();
    DAFileRegistoC12V04 registoC12;
    DAFileRegistoC13V04 registoC13 = new DAFileRegistoC13V04();
    String linha;

    //ler cabecalho
    linha = reader.readLine();
    // Header parsing fills walkMap before the NIF and year are compared with the Rosto, so a
    // mismatch aborts before any body record is read.
    readHeader_V04(walkMap, linha, rosto);

    // numLinha counts C10 lines first and is then reset for the C12 lines. numRegistos excludes
    // the header and trailer.
    int numLinha = 0;
    int numRegistos = 0;

    //numRegistos += C02:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C02", null);
    }
    registoC02.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C03:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C03", null);
    }
    registoC03.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C04:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C04", null);
    }
    registoC04.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C05:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C05", null);
    }
    registoC05.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C06:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C06", null);
    }
    registoC06.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C07:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C07", null);
    }
    registoC07.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C08:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C08", null);
    }
    registoC08.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C09:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C09", null);
    }
    registoC09.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C10:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C10", null);
    }

    // Zero C10 lines is allowed: if the first line after C09 does not start with C10, the loop
    // does not run and that line is handed to C11.
    while (linha.startsWith("C10")) {
      registoC10 = new DAFileRegistoC10V04(numLinha);
      registoC10.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
      linha = reader.readLine();
      // End of stream right after a C10 line is reported under C10, even though the next record
      // expected could be C11.
      if (linha == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "C10", null);
      }
      numLinha++;
    }

    numRegistos += numLinha;
    // The C10 count is saved here because numLinha is reset for C12, and the trailer check needs
    // the sum of both counts.
    int numLinhasC10 = numLinha;

    //C11:
    registoC11.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C12:
    numLinha = 0;

    // Unlike C11, C12 needs a fresh read because the C11 line has already been consumed.
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C12", null);
    }
    while (linha.startsWith("C12")) {
      registoC12 = new DAFileRegistoC12V04(numLinha);
      registoC12.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
      linha = reader.readLine();
      if (linha == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "C12", null);
      }
      numLinha++;
    }

    numRegistos += numLinha;

    //C13:
    registoC13.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //ler trailer
    linha = reader.readLine();

    // A missing trailer line reaches readTrailer_V04 as null and is rejected there with its own
    // message.
    readTrailer_V04(walkMap, linha, anexoC, numRegistos, numLinhasC10 + numLinha);

    // header and trailer included
    return numRegistos + 2;
  }

  private static void readHeader_V04(Map walkMap, String linha, Rosto rosto) {
    DAFileRegistoC01V04 registoC01 = new DAFileRegistoC01V04();
    if (linha == null) {
      throw new InvalidMessageException("Header do "+ANEXO_NAME+" vazio", HEADER, null);
    }

    registoC01.readFrom(new VariableSizeReader(linha), walkMap);

    //valida NIF rosto/declaracao
    DAUtil.validaNifDecl(walkMap, rosto, ANEXO_NAME, HEADER);

    //valida Ano rosto/declaracao
    DAUtil.validaAnoDecl(walkMap, rosto, ANEXO_NAME, HEADER);
  }

  private static void readTrailer_V04(Map walkMap, String linha, AnexoC anexoC, int numRegistos,
    int numLinhas) {
    DAFileRegistoC99V04 registoC99 = new DAFileRegistoC99V04();

    if (linha == null) {
      throw new InvalidMessageException("Trailer do "+ANEXO_NAME+" inexistente", TRAILER, null);
    }

    // The trailer values must be parsed into walkMap first, because the count checks and
    // validaValorTotal read them from there.
    registoC99.readFrom(new VariableSizeReader(linha), walkMap);

    //Valida NUM registos
    DAUtil.validaNumRegistos(walkMap, numRegistos, TRAILER);
    //Valida NUM linhas
    DAUtil.validaNumLinhas(walkMap, numLinhas, TRAILER);

    // The total is recomputed from the AnexoC already filled by the body records, so it only
    // matches when all records were parsed before the trailer.
    validaValorTotal(walkMap, getValorTotal(anexoC));
  }

  /**
   * Same line sequence, counting and validation as the version 4 reader, but it parses each record
   * with the V05 record classes.
   */
  public static int readAnexoC_V05(Map walkMap, BufferedReader reader, Rosto rosto, AnexoC anexoC,
    Map anexoCMap) throws IOException {
    DAFileRegistoC02V05 registoC02 = new DAFileRegistoC02V05();
    DAFileRegistoC03V05 registoC03 = new DAFileRegistoC03V05();
    DAFileRegistoC04V05 registoC04 = new DAFileRegistoC04V05();
    DAFileRegistoC05V05 registoC05 = new DAFileRegistoC05V05();
    DAFileRegistoC06V05 registoC06 = new DAFileRegistoC06V05();
    DAFileRegistoC07V05 registoC07 = new DAFileRegistoC07V05();
    DAFileRegistoC08V05 registoC08 = new DAFileRegistoC08V05();
    DAFileRegistoC09V05 registoC09 = new DAFileRegistoC09V05();
    DAFileRegistoC10V05 registoC10;
    DAFileRegistoC11V05 registoC11 = new DAFileRegistoC11V05();
    DAFileRegistoC12V05 registoC12;
    DAFileRegistoC13V05 registoC13 = new DAFileRegistoC13V05();
    String linha;

    //ler cabecalho
    linha = reader.readLine();
    readHeader_V05(walkMap, linha, rosto);

    int numLinha = 0;
    int numRegistos = 0;

    //numRegistos += C02:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C02", null);
    }
    registoC02.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C03:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C03", null);
    }
    registoC03.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C04:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C04", null);
    }
    registoC04.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C05:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C05", null);
    }
    registoC05.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C06:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C06", null);
    }
    registoC06.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C07:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C07", null);
    }
    registoC07.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C08:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C08", null);
    }
    registoC08.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //C09:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C09", null);
    }
    registoC09.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C10:
    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C10", null);
    }

    while (linha.startsWith("C10")) {
      registoC10 = new DAFileRegistoC10V05(numLinha);
      registoC10.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
      linha = reader.readLine();
      if (linha == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "C10", null);
      }
      numLinha++;
    }

    numRegistos += numLinha;
    int numLinhasC10 = numLinha;

    //C11:
    registoC11.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //numRegistos += C12:
    numLinha = 0;

    linha = reader.readLine();
    if (linha == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "C12", null);
    }
    while (linha.startsWith("C12")) {
      registoC12 = new DAFileRegistoC12V05(numLinha);
      registoC12.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
      linha = reader.readLine();
      if (linha == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "C12", null);
      }
      numLinha++;
    }

    numRegistos += numLinha;

    //C13:
    registoC13.readFrom(new VariableSizeReader(linha), anexoC, walkMap);
    numRegistos++;

    //ler trailer
    linha = reader.readLine();

    // numLinhasC10 + numLinha is the combined count of repeated C10 and C12 lines, compared with
    // the trailer's line count.
    readTrailer_V05(walkMap, linha, anexoC, numRegistos, numLinhasC10 + numLinha);

    // header and trailer included
    return numRegistos + 2;
  }

  private static void readHeader_V05(Map walkMap, String linha, Rosto rosto) {
    DAFileRegistoC01V05 registoC01 = new DAFileRegistoC01V05();
    if (linha == null) {
      throw new InvalidMessageException("Header do "+ANEXO_NAME+" vazio", HEADER, null);
    }

    registoC01.readFrom(new VariableSizeReader(linha), walkMap);

    //valida NIF rosto/declaracao
    DAUtil.validaNifDecl(walkMap, rosto, ANEXO_NAME, HEADER);

    //valida Ano rosto/declaracao
    DAUtil.validaAnoDecl(walkMap, rosto, ANEXO_NAME, HEADER);
  }

  private static void readTrailer_V05(Map walkMap, String linha, AnexoC anexoC, int numRegistos,
    int numLinhas) {
    DAFileRegistoC99V05 registoC99 = new DAFileRegistoC99V05();

    if (linha == null) {
      throw new InvalidMessageException("Trailer do "+ANEXO_NAME+" inexistente", TRAILER, null);
    }

    registoC99.readFrom(new VariableSizeReader(linha), walkMap);

    //Valida NUM registos
    DAUtil.validaNumRegistos(walkMap, numRegistos, TRAILER);
    //Valida NUM linhas
    DAUtil.validaNumLinhas(walkMap, numLinhas, TRAILER);

    validaValorTotal(walkMap, getValorTotal(anexoC));
  }

  /**
   * Checks the signed-numeric format first so that a malformed trailer value is reported as a
   * validation error rather than reaching Long.parseLong. A trailer value of "1250" passes only
   * when getValorTotal returns 1250; "-5" is accepted as a format.
   */
  private static void validaValorTotal(Map walkMap, long valorTotal) {
    String valorTotalString = (String) walkMap.get(VALOR_TOTAL);
    if (!StringUtil.isSignedNumeric(valorTotalString)) {
      // The field name VALOR_TOTAL is passed so the error points at the trailer's total field, not
      // only at the record.
      throw new InvalidMessageException("O campo é não numérico: (" + valorTotalString + ")", TRAILER, VALOR_TOTAL);
    }
    if (Long.parseLong(valorTotalString) != valorTotal) {
      throw new InvalidMessageException("O campo está incorrecto (" + valorTotalString + "!=" + valorTotal + ")", TRAILER, VALOR_TOTAL);
    }
  }

  /**
   * Always writes the V05 layout, whatever version was read. The header is written from walkMap,
   * so the caller must already have put the header fields there. The C10 and C12 line counts come
   * from the sizes of anexoC.t6.l1 and anexoC.t10.l1. The return value counts records the same way
   * the readers do, so a written block gives the same count when read back.
   */
  public static int writeAnexoC(Map walkMap, VariableSizeWriter writer, AnexoC anexoC) {
    DAFileRegistoC02V05 registoC02 = new DAFileRegistoC02V05();
    DAFileRegistoC03V05 registoC03 = new DAFileRegistoC03V05();
    DAFileRegistoC04V05 registoC04 = new DAFileRegistoC04V05();
    DAFileRegistoC05V05 registoC05 = new DAFileRegistoC05V05();
    DAFileRegistoC06V05 registoC06 = new DAFileRegistoC06V05();
    DAFileRegistoC07V05 registoC07 = new DAFileRegistoC07V05();
    DAFileRegistoC08V05 registoC08 = new DAFileRegistoC08V05();
    DAFileRegistoC09V05 registoC09 = new DAFileRegistoC09V05();
    DAFileRegistoC10V05 registoC10;
    DAFileRegistoC11V05 registoC11 = new DAFileRegistoC11V05();
    DAFileRegistoC12V05 registoC12;
    DAFileRegistoC13V05 registoC13 = new DAFileRegistoC13V05();

    int numRegistos = 0;
    int numLinhas = 0;

    writeHeader(writer, walkMap);

    //numRegistos += C02
    registoC02.writeTo(writer, anexoC);
    // Each writeTo produces only the fields, and writeLine ends the record so that each record
    // sits on its own line, as the readers expect.
    writer.writeLine();
    numRegistos++;

    //C03:
    registoC03.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //numRegistos += C04:
    registoC04.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //C05:
    registoC05.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //numRegistos += C06:
    registoC06.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //C07:
    registoC07.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //C08:
    registoC08.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //C09:
    registoC09.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //numRegistos += C10:
    numLinhas = 0;

    // Runs once per entry of t6.l1; an empty list writes no C10 lines.
    while (!(numLinhas >= anexoC.t6.l1.size())) {
      // walkMap receives a one-based line number while the record is built with the zero-based
      // index. The first entry gets index 0 and numLinha "1". The entry stays in walkMap after the
      // loop, holding the last number written.
      walkMap.put("numLinha", String.valueOf(numLinhas+1));

      registoC10 = new DAFileRegistoC10V05(numLinhas);
      registoC10.writeTo(writer, anexoC, walkMap);
      writer.writeLine();
      numLinhas++;
    }
    numRegistos += numLinhas;
    // Kept before numLinhas is reset so the trailer gets the C10 and C12 counts added together.
    int numLinhasC10 = numLinhas;

    //C11:
    registoC11.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    //numRegistos += C12:
    numLinhas = 0;

    // Same pattern for the C12 lines, driven by the size of t10.l1.
    while (!(numLinhas >= anexoC.t10.l1.size())) {
      walkMap.put("numLinha", String.valueOf(numLinhas+1));

      registoC12 = new DAFileRegistoC12V05(numLinhas);
      registoC12.writeTo(writer, anexoC, walkMap);
      writer.writeLine();
      numLinhas++;
    }

    numRegistos += numLinhas;

    //C13:
    registoC13.writeTo(writer, anexoC);
    writer.writeLine();
    numRegistos++;

    // Counts passed here exclude the header and trailer, matching what the readers compare
    // against.
    writeTrailer(writer, anexoC, numRegistos, numLinhasC10 + numLinhas);

    // header and trailer included
    return numRegistos + 2;
  }


  /**
   * Writes C01 from walkMap directly, so it carries whatever header values the caller stored
   * there.
   */
  private static void writeHeader(VariableSizeWriter writer, Map walkMap) {
    DAFileRegistoC01V05 registoC01 = new DAFileRegistoC01V05();

    registoC01.writeTo(writer, walkMap);
    writer.writeLine();
  }

  private static void writeTrailer(VariableSizeWriter writer, AnexoC anexoC, int numRegistos,
    int numLinhas) {
    DAFileRegistoC99V05 registoC99 = new DAFileRegistoC99V05();

    // A separate map is used so the trailer is built only from values computed here, not from any
    // trailer fields left in walkMap.
    Map registoC99Map = new HashMap();

    registoC99Map.put("numRegistos", String.valueOf(numRegistos));
    registoC99Map.put("numLinhas", String.valueOf(numLinhas));
    // Computed with getValorTotal, the same method the readers use to check the total, so written
    // and validated totals agree for the same AnexoC.
    registoC99Map.put(VALOR_TOTAL, String.valueOf(getValorTotal(anexoC)));

    registoC99.writeTo(writer, registoC99Map);
    writer.writeLine();
  }

  /**
   * Sums three optional fields and adds each one only when its presence flag is set, so absent
   * fields count as 0 and an annex with none of them totals 0. For example, F122 = 1000 and F247 =
   * 250 with F239 absent give 1250.
   */
  public static long getValorTotal(AnexoC anexoC) {
    long valorTotal = 0;

    if (anexoC.t3.hasF122) {
      valorTotal += anexoC.t3.getF122();
    }
    if (anexoC.t5.hasF239) {
      valorTotal += anexoC.t5.getF239();
    }
    if (anexoC.t5.hasF247) {
      valorTotal += anexoC.t5.getF247();
    }
    return valorTotal;
  }

}
