/*
 * Reads and writes the "Anexo F" block of a line-based declaration file: a header line, nine fixed
 * data lines (F02 to F10) in that order, and a trailer line. Reading chooses the V04 or V05 record
 * classes from the version byte. Each line is parsed by its record class into the AnexoF object or
 * the shared fileData map. The header is checked against the Rosto through DAUtil, and the
 * trailer's record count is checked against the lines read. Writing always uses the V05 record
 * classes in the same order, and every entry point returns the number of lines handled, header and
 * trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoFFile {

  /**
   * Record codes used as the error location in InvalidMessageException and passed to the DAUtil
   * checks; nothing in this class compares them with the text of a line.
   */
  public static final String HEADER = "F01";
  public static final String TRAILER = "F99";
  public static final String ANEXO_NAME = "Anexo F";
  public static final String EMPTY_LINE_MSG = "Registo " + ANEXO_NAME + " vazio";

  /**
   * Any version byte other than 0x04 or 0x05 reads no line at all and returns 0, leaving the
   * reader positioned where it was.
   */
  public static int readAnexoF(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoF anexoF, Map initialValues, byte versao)
      throws IOException {
    if (versao == 0x04)
      return readAnexoF_V04(fileData, lineReader, rosto, anexoF, initialValues);
    else if (versao == 0x05)
      return readAnexoF_V05(fileData, lineReader, rosto, anexoF, initialValues);
    else
      return 0;
  }

  /**
   * Consumes exactly eleven lines: header, F02 to F10, then trailer. A data line's prefix is never
   * inspected, so its position alone decides which record class parses it, and a missing line
   * anywhere raises InvalidMessageException naming the record that was expected.
   */
  public static int readAnexoF_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoF anexoF, Map initialValues)
      throws IOException {
    String currentLine;

    currentLine = lineReader.readLine();
    readHeader_V04(fileData, currentLine, rosto);

    int registosCount = 0;

    // F02
    currentLine = lineReader.readLine();
    // readLine returns null only at end of stream, so this catches a file that stops right after
    // the header.
    if (currentLine == null) {
      throw new InvalidMessageException("Registo " + ANEXO_NAME + " vazio", "F02", null);
    }
    // The record class receives both anexoF and fileData, so a field can land in the annex object
    // or in the map shared with the header and trailer.
    new DAFileRegistoF02V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F03
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F03", null);
    }
    new DAFileRegistoF03V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F04
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F04", null);
    }
    new DAFileRegistoF04V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F05
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F05", null);
    }
    new DAFileRegistoF05V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F06
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F06", null);
    }
    new DAFileRegistoF06V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F07
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F07", null);
    }
    new DAFileRegistoF07V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F08
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F08", null);
    }
    new DAFileRegistoF08V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F09
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F09", null);
    }
    new DAFileRegistoF09V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F10
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F10", null);
    }
    new DAFileRegistoF10V04().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F99
    currentLine = lineReader.readLine();
    // The trailer is given 9, the count of data lines only, because header and trailer are not
    // counted in the value DAUtil compares against.
    readTrailer_V04(fileData, currentLine, registosCount);

    // Adds the header and trailer back, so a complete block reports 9 + 2 = 11 lines consumed.
    return registosCount + 2;
  }

  /**
   * The header fills fileData only, not anexoF; the NIF and year checks then compare that map with
   * the Rosto, so a mismatch fails before any data line is read.
   */
  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {
    if (currentLine == null) {
      throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
    }
    new DAFileRegistoF01V04().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
  }

  /**
   * A stream that ends before the trailer is reported against the trailer code; otherwise the
   * parsed trailer count must match registosCount.
   */
  private static void readTrailer_V04(Map fileData, String currentLine, int registosCount) {
    if (currentLine == null) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
    }
    new DAFileRegistoF99V04().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
  }

  /**
   * Same line sequence and counting as the V04 reader, with V05 record classes for every line, so
   * it also consumes and returns eleven lines.
   */
  public static int readAnexoF_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoF anexoF, Map initialValues)
      throws IOException {
    String currentLine;

    currentLine = lineReader.readLine();
    readHeader_V05(fileData, currentLine, rosto);

    int registosCount = 0;

    // F02
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException("Registo " + ANEXO_NAME + " vazio", "F02", null);
    }
    new DAFileRegistoF02V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F03
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F03", null);
    }
    new DAFileRegistoF03V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F04
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F04", null);
    }
    new DAFileRegistoF04V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F05
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F05", null);
    }
    new DAFileRegistoF05V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F06
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F06", null);
    }
    new DAFileRegistoF06V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F07
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F07", null);
    }
    new DAFileRegistoF07V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F08
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F08", null);
    }
    new DAFileRegistoF08V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F09
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F09", null);
    }
    new DAFileRegistoF09V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F10
    currentLine = lineReader.readLine();
    if (currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "F10", null);
    }
    new DAFileRegistoF10V05().readFrom(new VariableSizeReader(currentLine), anexoF, fileData);
    registosCount++;

    // F99
    currentLine = lineReader.readLine();
    readTrailer_V05(fileData, currentLine, registosCount);

    return registosCount + 2;
  }

  /**
   * V05 counterpart of the header check, with the same fileData-then-Rosto order.
   */
  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
    if (currentLine == null) {
      throw new InvalidMessageException("Header do " + ANEXO_NAME + " vazio", HEADER, null);
    }
    new DAFileRegistoF01V05().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
  }

  /**
   * V05 counterpart of the trailer check, using the same count of nine data lines.
   */
  private static void readTrailer_V05(Map fileData, String currentLine, int registosCount) {
    if (currentLine == null) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null);
    }
    new DAFileRegistoF99V05().readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
  }

  /**
   * Always emits the V05 layout, whatever version was read. The header comes from fileData, the
   * data lines from anexoF, and the trailer from the counter kept here, giving 9 + 2 = 11 lines.
   */
  public static int writeAnexoF(Map fileData, VariableSizeWriter varWriter, AnexoF anexoF) {
    int registoCount = 0;

    // F01
    writeHeader(varWriter, fileData);

    // F02
    new DAFileRegistoF02V05().writeTo(varWriter, anexoF);
    // Every writeTo is followed by writeLine, keeping one record per line as the readers expect
    // when they call readLine once per record.
    varWriter.writeLine();
    registoCount++;

    // F03
    new DAFileRegistoF03V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F04
    new DAFileRegistoF04V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F05
    new DAFileRegistoF05V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F06
    new DAFileRegistoF06V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F07
    new DAFileRegistoF07V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F08
    new DAFileRegistoF08V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F09
    new DAFileRegistoF09V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F10
    new DAFileRegistoF10V05().writeTo(varWriter, anexoF);
    varWriter.writeLine();
    registoCount++;

    // F99
    writeTrailer(varWriter, registoCount);

    return registoCount + 2;
  }

  /**
   * The header is written from fileData, so that map must already hold the header fields, for
   * instance those stored by an earlier readHeader.
   */
  private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {
    new DAFileRegistoF01V05().writeTo(varWriter, fileData);
    varWriter.writeLine();
  }

  /**
   * The count goes into a new map under "numRegistos" as a decimal string, for example 9 becomes
   * "9", so any count already held in fileData plays no part in the trailer.
   */
  private static void writeTrailer(VariableSizeWriter varWriter, int registosCount) {
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registosCount));
    new DAFileRegistoF99V05().writeTo(varWriter, registosMap);
    varWriter.writeLine();
  }
}
