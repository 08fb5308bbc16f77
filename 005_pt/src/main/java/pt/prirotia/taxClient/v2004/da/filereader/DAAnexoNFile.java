/*
 * Reads and writes the Anexo N block: header N01, detail records N02 and N03 and trailer N99, each
 * on its own line. On reading, the version byte picks V04 or V05 record classes. Details are
 * parsed into the AnexoN object, and the header and trailer into the shared fileData map, after
 * which DAUtil checks the header against the Rosto and the detail count at the trailer. Writing
 * always uses V05 classes and returns the same four-line total.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoNFile {

  public final static String HEADER = "N01";
  public final static String TRAILER = "N99";
  public final static String ANEXO_NAME = "Anexo N"; //$NON-NLS-1$
  public final static String EMPTY_LINE_MSG = "Registo Anexo N vazio"; //$NON-NLS-1$

  /**
   * Dispatches on versao: 4 and 5 go to their readers, and any other value returns 0 without
   * reading a line.
   */
  public static int readAnexoN(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoN anexoN, Map initialValues,
      byte versao) throws IOException {

    if(versao == 4) {
      return readAnexoN_V04(fileData, lineReader, rosto, anexoN, initialValues);
    }
    else if(versao == 5) {
      return readAnexoN_V05(fileData, lineReader, rosto, anexoN, initialValues);
    }
    return 0;

  }

  /**
   * Consumes exactly four lines: header, N02, N03 and trailer. A missing detail line throws
   * InvalidMessageException naming its record. Returns two details plus header and trailer, i.e.
   * 4.
   */
  public static int readAnexoN_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoN anexoN, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V04(fileData, currentLine, rosto);

    int registosCount = 0;
    DAFileRegistoN02 registoN02 = new DAFileRegistoN02V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "N02", null); //$NON-NLS-1$
    }
    registoN02.readFrom(new VariableSizeReader(currentLine), anexoN, fileData);
    registosCount++;

    DAFileRegistoN03 registoN03 = new DAFileRegistoN03V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "N03", null); //$NON-NLS-1$
    }
    registoN03.readFrom(new VariableSizeReader(currentLine), anexoN, fileData);
    registosCount++;

    currentLine = lineReader.readLine();

    readTrailer_V04(fileData, currentLine, registosCount);
    return registosCount + 2;

  }

  /**
   * Parses N01 into fileData only. The NIF and year checks, tagged with ANEXO_NAME and N01, must
   * follow readFrom because they receive the fileData it fills.
   */
  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {

    DAFileRegistoN01 registoN01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo N vazio", "N01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoN01 = new DAFileRegistoN01V04();
    registoN01.readFrom(new VariableSizeReader(currentLine), fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "N01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "N01"); //$NON-NLS-1$ 

  }

  /**
   * End of stream before the trailer throws. Otherwise N99 is parsed into fileData, and the detail
   * count (2) goes to DAUtil.validaNumRegistos under record N99.
   */
  private static void readTrailer_V04(Map fileData, String currentLine, int registosCount) {

    DAFileRegistoN99 registoN99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Trailer do Anexo N inexistente", "N99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoN99 = new DAFileRegistoN99V04();
    registoN99.readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "N99"); //$NON-NLS-1$

  }

  /**
   * Same four-line sequence and return value as readAnexoN_V04, with V05 record classes for every
   * line.
   */
  public static int readAnexoN_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoN anexoN, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V05(fileData, currentLine, rosto);

    int registosCount = 0;
    DAFileRegistoN02 registoN02 = new DAFileRegistoN02V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "N02", null); //$NON-NLS-1$
    }
    registoN02.readFrom(new VariableSizeReader(currentLine), anexoN, fileData);
    registosCount++;

    DAFileRegistoN03 registoN03 = new DAFileRegistoN03V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "N03", null); //$NON-NLS-1$
    }
    registoN03.readFrom(new VariableSizeReader(currentLine), anexoN, fileData);
    registosCount++;

    currentLine = lineReader.readLine();

    readTrailer_V05(fileData, currentLine, registosCount);
    return registosCount + 2;

  }

  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {

    DAFileRegistoN01 registoN01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo N vazio", "N01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoN01 = new DAFileRegistoN01V05();
    registoN01.readFrom(new VariableSizeReader(currentLine), fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "N01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "N01"); //$NON-NLS-1$ 

  }

  private static void readTrailer_V05(Map fileData, String currentLine, int registosCount) {

    DAFileRegistoN99 registoN99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Trailer do Anexo N inexistente", "N99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoN99 = new DAFileRegistoN99V05();
    registoN99.readFrom(new VariableSizeReader(currentLine), fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "N99"); //$NON-NLS-1$

  }

  /**
   * Unlike the L and M writers, the detail writers here take only anexoN and no fileData; the
   * header still comes from fileData. registoCount is 2 when the trailer is written, and 4 is
   * returned.
   */
  public static int writeAnexoN(Map fileData, VariableSizeWriter varWriter, AnexoN anexoN) {
    int registoCount = 0;
    writeHeader(varWriter, fileData);

    DAFileRegistoN02 registoN02 = new DAFileRegistoN02V05();
    registoN02.writeTo(varWriter, anexoN);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoN03 registoN03 = new DAFileRegistoN03V05();
    registoN03.writeTo(varWriter, anexoN);
    varWriter.writeLine();
    registoCount++;

    writeTrailer(varWriter, registoCount);
    return registoCount += 2;
  }

  private static void writeHeader(VariableSizeWriter varWriter, Map fileData) {
    DAFileRegistoN01 registoN01 = new DAFileRegistoN01V05();

    registoN01.writeTo(varWriter, fileData);
    varWriter.writeLine();

  }

  /**
   * The trailer gets a fresh map holding only numRegistos as a decimal string ("2"), not fileData.
   */
  private static void writeTrailer(VariableSizeWriter varWriter, int registoCount) {
    DAFileRegistoN99 registoN99 = new DAFileRegistoN99V05();
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registoCount)); //$NON-NLS-1$
    registoN99.writeTo(varWriter, registosMap);
    varWriter.writeLine();

  }

}
