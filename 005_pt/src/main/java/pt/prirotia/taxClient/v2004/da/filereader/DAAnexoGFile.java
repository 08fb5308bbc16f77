/*
 * Reads and writes the "Anexo G" block: header G01, one G02 line, a run of G03 lines, a run of G04
 * lines, then trailer G99. Unlike the fixed F layout, the two repeated runs are told apart by line
 * prefix. Each repeated record is built with its zero-based index so it addresses that row of
 * AnexoG. The trailer is checked for the total record count and for the combined G03 plus G04 row
 * count. Writing always uses V05 classes, driven by the sizes of anexoG.t3.l1 and anexoG.t4.l1.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoGFile {

  public static final String HEADER = "G01";
  public static final String TRAILER = "G99";
  public static final String ANEXO_NAME = "Anexo G";
  public static final String EMPTY_LINE_MSG = "Registo " + ANEXO_NAME + " vazio";

  public static int readAnexoG(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoG anexoG, Map initialValues, byte versao)
      throws IOException {
    // Same dispatch as the F block: an unknown version byte reads nothing and returns 0.
    if (versao == 0x04)
      return readAnexoG_V04(fileData, lineReader, rosto, anexoG, initialValues);
    else if (versao == 0x05)
      return readAnexoG_V05(fileData, lineReader, rosto, anexoG, initialValues);
    else
      return 0;
  }

  /**
   * Worked trace: G01, G02, two G03, one G04, G99 gives registosCount 1 + 2 + 1 = 4, a row count
   * of 3, and a return value of 6.
   */
  public static int readAnexoG_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoG anexoG, Map initialValues)
      throws IOException {

    // leitura da linha
    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V04(fileData, currentLine, rosto);

    int registosCount = 0; // registos do anexoG (sem contar o header)

    // leitura registo G02
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "G02", null);
    }
    new DAFileRegistoG02V04().readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
    registosCount++;

    // leitura dos registos G03
    currentLine = lineReader.readLine();
    // A line must follow G02 even when there are no G03 rows; if it does not start with "G03" the
    // loop below runs zero times and the line passes on unchanged.
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "G03", null);
    }
    int registosG03 = 0;
    // The loop reads one line ahead. End of stream inside the run throws, since a trailer must
    // still follow, and the first non-G03 line is handed to the G04 loop.
    while (currentLine.startsWith("G03")) {
      // The index is passed before it is incremented, so the first G03 row gets 0 and the third
      // gets 2.
      new DAFileRegistoG03V04(registosG03).readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
      currentLine = lineReader.readLine();

      if (currentLine == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "G03", null);
      }
      registosG03++;
    }
    registosCount += registosG03;

    // leitura dos registos G04
    int registosG04 = 0;
    // G04 rows are accepted only after all G03 rows. A G03 line appearing after a G04 ends this
    // loop and is handed to the trailer parser as if it were G99.
    while (currentLine.startsWith("G04")) {
      new DAFileRegistoG04V04(registosG04).readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
      currentLine = lineReader.readLine();

      if (currentLine == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "G04", null);
      }
      registosG04++;
    }
    registosCount += registosG04;

    // leitura registo G99
    readTrailer_V04(fileData, currentLine, registosCount, registosG03 + registosG04);
    // Adds the header and trailer to the data-line count, matching the number of lines consumed.
    return registosCount + 2;
  }

  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {
    if (currentLine == null) {
      throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
    }
    new DAFileRegistoG01V04().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
  }

  /**
   * Two separate checks: registosCount includes G02, while linhasCount counts only G03 and G04
   * rows, for example 4 and 3 in the trace above.
   */
  private static void readTrailer_V04(Map fileData, String currentLine, int registosCount, int linhasCount) {
    if (currentLine == null) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
    }
    new DAFileRegistoG99V04().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
    DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
  }

  /**
   * Same prefix-driven parsing and counting as the V04 reader, with V05 record classes throughout.
   */
  public static int readAnexoG_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoG anexoG, Map initialValues)
      throws IOException {

    // leitura da linha
    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V05(fileData, currentLine, rosto);

    int registosCount = 0; // registos do anexoG (sem contar o header)

    // leitura registo G02
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "G02", null);
    }
    new DAFileRegistoG02V05().readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
    registosCount++;

    // leitura dos registos G03
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "G03", null);
    }
    int registosG03 = 0;
    while (currentLine.startsWith("G03")) {
      new DAFileRegistoG03V05(registosG03).readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
      currentLine = lineReader.readLine();

      if (currentLine == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "G03", null);
      }
      registosG03++;
    }
    registosCount += registosG03;

    // leitura dos registos G04
    int registosG04 = 0;
    while (currentLine.startsWith("G04")) {
      new DAFileRegistoG04V05(registosG04).readFrom(new VariableSizeReader(currentLine), anexoG, fileData);
      currentLine = lineReader.readLine();

      if (currentLine == null) {
        throw new InvalidMessageException(EMPTY_LINE_MSG, "G04", null);
      }
      registosG04++;
    }
    registosCount += registosG04;

    // leitura registo G99
    readTrailer_V05(fileData, currentLine, registosCount, registosG03 + registosG04);
    return registosCount + 2;
  }

  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
    if (currentLine == null) {
      throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
    }
    new DAFileRegistoG01V05().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
  }

  private static void readTrailer_V05(Map fileData, String currentLine, int registosCount, int linhasCount) {
    if (currentLine == null) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
    }
    new DAFileRegistoG99V05().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
    DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
  }

  public static int writeAnexoG(Map fileData, VariableSizeWriter varWriter, AnexoG anexoG) {
    int registoCount = 0;

    // G01
    writeHeader(varWriter, fileData);

    // G02
    new DAFileRegistoG02V05().writeTo(varWriter, anexoG);
    varWriter.writeLine();
    registoCount++;

    int registosG03;

    // G03
    for (registosG03 = 0; registosG03 < anexoG.t3.l1.size(); registosG03++) {
      // numLinha is one-based while the record index is zero-based, so row index 2 is written with
      // "3". The value is overwritten in fileData, so after writing it holds the last row number.
      fileData.put("numLinha", String.valueOf(registosG03 + 1));
      new DAFileRegistoG03V05(registosG03).writeTo(varWriter, anexoG, fileData);
      varWriter.writeLine();
    }
    // When the for loop exits, registosG03 equals the list size, so it serves directly as the
    // count of rows written.
    registoCount += registosG03;

    // G04
    int registosG04;
    // G04 numbering restarts at 0 for the index and 1 for numLinha, independent of how many G03
    // rows came first.
    for (registosG04 = 0; registosG04 < anexoG.t4.l1.size(); registosG04++) {
      fileData.put("numLinha", String.valueOf(registosG04 + 1));
      new DAFileRegistoG04V05(registosG04).writeTo(varWriter, anexoG, fileData);
      varWriter.writeLine();
    }

    registoCount += registosG04;

    // G99
    writeTrailer(varWriter, registoCount, registosG03 + registosG04);

    return registoCount + 2;
  }

  private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {
    new DAFileRegistoG01V05().writeTo(varWriter, fileData);
    varWriter.writeLine();
  }

  /**
   * Both counts are written into a new map as decimal strings; one G02, two G03 and one G04 give
   * numRegistos "4" and numLinhas "3".
   */
  private static void writeTrailer(VariableSizeWriter varWriter, int registosCount, int linhasCount) {
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registosCount));
    registosMap.put("numLinhas", String.valueOf(linhasCount));
    new DAFileRegistoG99V05().writeTo(varWriter, registosMap);
    varWriter.writeLine();
  }
}
