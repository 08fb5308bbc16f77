/*
 * Reads and writes the Anexo L block of a declaration file: a header line L01, five detail lines
 * L02 to L06 and a trailer line L99, one record per line. On reading, the version byte picks the
 * V04 or V05 record classes, and each record takes one line from the BufferedReader. Detail lines
 * fill the AnexoL object, while the header and trailer fill the shared fileData map, which DAUtil
 * then checks against the Rosto and the detail count. Writing always uses the V05 classes and
 * emits the same seven lines through the VariableSizeWriter, and both directions return the number
 * of lines handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoLFile {

  /**
   * Record codes of the block's first and last lines.
   */
  public final static String HEADER = "L01";
  public final static String TRAILER = "L99";
  public final static String ANEXO_NAME = "Anexo L"; //$NON-NLS-1$
  /**
   * Message for a missing detail line; the expected record code goes separately as the second
   * argument of InvalidMessageException.
   */
  public final static String EMPTY_LINE_MSG = "Registo Anexo L vazio"; //$NON-NLS-1$

  /**
   * Dispatches on versao: 4 and 5 go to their readers, and any other value returns 0 without
   * consuming a line, so the caller's reader stays where it was. initialValues is handed on
   * unchanged.
   */
  public static int readAnexoL(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoL anexoL, Map initialValues, byte versao)
      throws IOException {

    if(versao == 4) {
      return readAnexoL_V04(fileData, lineReader, rosto, anexoL, initialValues);
    }
    else if(versao == 5) {
      return readAnexoL_V05(fileData, lineReader, rosto, anexoL, initialValues);
    }
    return 0;

  }
  /**
   * Consumes exactly seven lines in fixed order: header, L02 to L06, trailer. The header comes
   * first because its fields go into fileData before the DAUtil checks on it run. Each detail line
   * is parsed into anexoL by its V04 record class, and a null line (end of stream) throws
   * InvalidMessageException naming the record that was expected. The result also counts header and
   * trailer: five details plus two gives 7.
   */
  public static int readAnexoL_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoL anexoL, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V04(fileData, currentLine, rosto);

    // Counts detail lines only; the trailer step receives this value (5 here), not the seven-line
    // total.
    int registosCount = 0;
    DAFileRegistoL02 registoL02 = new DAFileRegistoL02V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L02", null); //$NON-NLS-1$
    }
    registoL02.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL03 registoL03 = new DAFileRegistoL03V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L03", null); //$NON-NLS-1$
    }
    registoL03.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL04 registoL04 = new DAFileRegistoL04V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L04", null); //$NON-NLS-1$
    }
    registoL04.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL05 registoL05 = new DAFileRegistoL05V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L05", null); //$NON-NLS-1$
    }
    registoL05.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL06 registoL06 = new DAFileRegistoL06V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L06", null); //$NON-NLS-1$
    }
    registoL06.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    // No null check here: readTrailer_V04 throws if the stream has already ended.
    currentLine = lineReader.readLine();

    readTrailer_V04(fileData, currentLine, registosCount);
    return registosCount + 2;

  }

  /**
   * Parses the L01 line into fileData only, not into AnexoL, then runs DAUtil.validaNifDecl and
   * validaAnoDecl with the Rosto, tagging errors with ANEXO_NAME and record L01. The checks must
   * stay after readFrom, because they receive the fileData it has just filled.
   */
  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {

    DAFileRegistoL01 registoL01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo L vazio", "L01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoL01 = new DAFileRegistoL01V04();
    registoL01.readFrom(new VariableSizeReader(currentLine), fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "L01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "L01"); //$NON-NLS-1$ 

  }

  /**
   * Parses the L99 line into fileData, then hands fileData and the detail count to
   * DAUtil.validaNumRegistos, which reports under record L99.
   */
  private static void readTrailer_V04(Map fileData, String currentLine, int registosCount) {

    DAFileRegistoL99 registoL99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Header do Anexo L vazio", "L99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoL99 = new DAFileRegistoL99V04();
    registoL99.readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "L99"); //$NON-NLS-1$

  }

  /**
   * Same seven-line sequence, null checks and return value as readAnexoL_V04; the only difference
   * is that every line is parsed by its V05 record class.
   */
  public static int readAnexoL_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoL anexoL, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V05(fileData, currentLine, rosto);

    int registosCount = 0;
    DAFileRegistoL02 registoL02 = new DAFileRegistoL02V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L02", null); //$NON-NLS-1$
    }
    registoL02.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL03 registoL03 = new DAFileRegistoL03V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L03", null); //$NON-NLS-1$
    }
    registoL03.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL04 registoL04 = new DAFileRegistoL04V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L04", null); //$NON-NLS-1$
    }
    registoL04.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL05 registoL05 = new DAFileRegistoL05V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L05", null); //$NON-NLS-1$
    }
    registoL05.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    DAFileRegistoL06 registoL06 = new DAFileRegistoL06V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "L06", null); //$NON-NLS-1$
    }
    registoL06.readFrom(new VariableSizeReader(currentLine), anexoL, fileData);
    registosCount++;

    currentLine = lineReader.readLine();

    readTrailer_V05(fileData, currentLine, registosCount);
    return registosCount + 2;

  }

  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {

    DAFileRegistoL01 registoL01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo L vazio", "L01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoL01 = new DAFileRegistoL01V05();
    registoL01.readFrom(new VariableSizeReader(currentLine), fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "L01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "L01"); //$NON-NLS-1$ 

  }

  private static void readTrailer_V05(Map fileData, String currentLine, int registosCount) {

    DAFileRegistoL99 registoL99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Header do Anexo L vazio", "L99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoL99 = new DAFileRegistoL99V05();
    registoL99.readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "L99"); //$NON-NLS-1$

  }

  /**
   * Writes the header, the five detail records from anexoL and the trailer, in the order the
   * readers expect, ending each with writeLine so that every record is one line. writeHeader
   * builds L01 from fileData alone. registoCount reaches 5 before the trailer, so the trailer
   * carries "5" and the method returns 7.
   */
  public static int writeAnexoL(Map fileData, VariableSizeWriter varWriter, AnexoL anexoL) {

    int registoCount = 0;
    writeHeader(varWriter, fileData);

    DAFileRegistoL02 registoL02 = new DAFileRegistoL02V05();
    registoL02.writeTo(varWriter, anexoL, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoL03 registoL03 = new DAFileRegistoL03V05();
    registoL03.writeTo(varWriter, anexoL, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoL04 registoL04 = new DAFileRegistoL04V05();
    registoL04.writeTo(varWriter, anexoL, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoL05 registoL05 = new DAFileRegistoL05V05();
    registoL05.writeTo(varWriter, anexoL, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoL06 registoL06 = new DAFileRegistoL06V05();
    registoL06.writeTo(varWriter, anexoL, fileData);
    varWriter.writeLine();
    registoCount++;

    writeTrailer(varWriter, registoCount);
    // Adds header and trailer to the detail count; the += only changes the local value that is
    // returned.
    return registoCount += 2;
  }

  private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {

    DAFileRegistoL01 registoL01 = new DAFileRegistoL01V05();

    registoL01.writeTo(varWriter, fileData);
    varWriter.writeLine();
  }

  /**
   * The L99 writer gets a fresh map holding only numRegistos as a decimal string, never fileData
   * itself.
   */
  private static void writeTrailer(VariableSizeWriter varWriter, int registoCount) {

    DAFileRegistoL99 registoL99 = new DAFileRegistoL99V05();
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registoCount)); //$NON-NLS-1$

    registoL99.writeTo(varWriter, registosMap);
    varWriter.writeLine();

  }

}
