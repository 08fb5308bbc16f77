/*
 * Reads and writes the Anexo M block: header M01, detail records M02 to M06 and trailer M99, one
 * per line. On reading, the version byte picks V04 or V05 record classes; writing always uses V05.
 * Unlike L and N, every M record, header and trailer included, is parsed into or written from the
 * AnexoM object as well as the fileData map. A category string kept under TIPO_ANEXO ties the
 * lines together: after each detail and the trailer are read, validaTipoAnexo requires it to be
 * present and, when FR1 is set, equal to anexoM.t3's FR1. On writing, it is put into fileData
 * before any detail record.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoMFile {

  public final static String HEADER = "M01";
  public final static String TRAILER = "M99";
  public final static String ANEXO_NAME = "Anexo M"; //$NON-NLS-1$
  public final static String EMPTY_LINE_MSG = "Registo Anexo M vazio"; //$NON-NLS-1$
  /**
   * Key under which the category is kept as a decimal string, both in fileData and in the
   * trailer's own write map.
   */
  public final static String TIPO_ANEXO = "tipoAnexoM"; //$NON-NLS-1$

  /**
   * Dispatches on versao: 4 and 5 go to their readers, and any other value returns 0 without
   * consuming a line from lineReader.
   */
  public static int readAnexoM(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoM anexoM, Map initialValues,
      byte versao) throws IOException {

    if(versao == 4) {
      return readAnexoM_V04(fileData, lineReader, rosto, anexoM, initialValues);
    }
    else if(versao == 5) {
      return readAnexoM_V05(fileData, lineReader, rosto, anexoM, initialValues);
    }
    return 0;

  }

  /**
   * Reads seven lines in order, throwing InvalidMessageException with the expected record code
   * when a line is missing. validaTipoAnexo runs after each of M02 to M06 and after the trailer,
   * but not after the header. Reading therefore stops at the first record after which fileData
   * lacks TIPO_ANEXO or holds a value different from a set FR1, and the registo argument names
   * that record. Returns five details plus header and trailer, i.e. 7.
   */
  public static int readAnexoM_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoM anexoM, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V04(fileData, currentLine, rosto, anexoM);

    int registosCount = 0;
    DAFileRegistoM02 registoM02 = new DAFileRegistoM02V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M02", null); //$NON-NLS-1$
    }
    registoM02.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M02"); //$NON-NLS-1$      
    registosCount++;

    DAFileRegistoM03 registoM03 = new DAFileRegistoM03V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M03", null); //$NON-NLS-1$
    }
    registoM03.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M03"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM04 registoM04 = new DAFileRegistoM04V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M04", null); //$NON-NLS-1$
    }
    registoM04.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M04"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM05 registoM05 = new DAFileRegistoM05V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M05", null); //$NON-NLS-1$
    }
    registoM05.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M05"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM06 registoM06 = new DAFileRegistoM06V04();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M06", null); //$NON-NLS-1$
    }
    registoM06.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M06"); //$NON-NLS-1$
    registosCount++;

    currentLine = lineReader.readLine();

    // The trailer's count check runs inside readTrailer_V04, and the category check follows it.
    readTrailer_V04(fileData, currentLine, anexoM, registosCount);
    validaTipoAnexo(fileData, anexoM, "M99"); //$NON-NLS-1$
    return registosCount + 2;

  }

  /**
   * Parses M01 into both anexoM and fileData. The NIF and year checks, tagged with ANEXO_NAME and
   * M01, run only after readFrom has filled fileData.
   */
  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto, AnexoM anexoM) {

    DAFileRegistoM01 registoM01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo M vazio", "M01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoM01 = new DAFileRegistoM01V04();
    registoM01.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "M01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "M01"); //$NON-NLS-1$ 

  }

  /**
   * A null line throws for M99. Otherwise the trailer is parsed into anexoM and fileData, and the
   * detail count (5) goes to DAUtil.validaNumRegistos under record M99.
   */
  private static void readTrailer_V04(Map fileData, String currentLine, AnexoM anexoM, int registosCount) {

    DAFileRegistoM99 registoM99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Header do Anexo M vazio", "M99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoM99 = new DAFileRegistoM99V04();
    registoM99.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "M99"); //$NON-NLS-1$

  }

  /**
   * Same sequence, checks and return value as readAnexoM_V04, with V05 record classes for every
   * line.
   */
  public static int readAnexoM_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoM anexoM, Map initialValues)
      throws IOException {

    String currentLine;

    currentLine = lineReader.readLine();

    readHeader_V05(fileData, currentLine, rosto, anexoM);

    int registosCount = 0;
    DAFileRegistoM02 registoM02 = new DAFileRegistoM02V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M02", null); //$NON-NLS-1$
    }
    registoM02.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M02"); //$NON-NLS-1$      
    registosCount++;

    DAFileRegistoM03 registoM03 = new DAFileRegistoM03V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M03", null); //$NON-NLS-1$
    }
    registoM03.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M03"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM04 registoM04 = new DAFileRegistoM04V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M04", null); //$NON-NLS-1$
    }
    registoM04.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M04"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM05 registoM05 = new DAFileRegistoM05V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M05", null); //$NON-NLS-1$
    }
    registoM05.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M05"); //$NON-NLS-1$ 
    registosCount++;

    DAFileRegistoM06 registoM06 = new DAFileRegistoM06V05();
    currentLine = lineReader.readLine();
    if(currentLine == null) {
      throw new InvalidMessageException(EMPTY_LINE_MSG, "M06", null); //$NON-NLS-1$
    }
    registoM06.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    validaTipoAnexo(fileData, anexoM, "M06"); //$NON-NLS-1$
    registosCount++;

    currentLine = lineReader.readLine();

    readTrailer_V05(fileData, currentLine, anexoM, registosCount);
    validaTipoAnexo(fileData, anexoM, "M99"); //$NON-NLS-1$
    return registosCount + 2;

  }

  /**
   * Same as readHeader_V04 but with the V05 header class; the checks still follow readFrom.
   */
  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto, AnexoM anexoM) {

    DAFileRegistoM01 registoM01;
    if(currentLine == null) {
      throw new InvalidMessageException("Header do Anexo M vazio", "M01", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoM01 = new DAFileRegistoM01V05();
    registoM01.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);

    DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, "M01"); //$NON-NLS-1$ 
    DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, "M01"); //$NON-NLS-1$ 

  }

  /**
   * Same as readTrailer_V04 but with the V05 trailer class.
   */
  private static void readTrailer_V05(Map fileData, String currentLine, AnexoM anexoM, int registosCount) {

    DAFileRegistoM99 registoM99 = null;
    if(currentLine == null){
      throw new InvalidMessageException("Header do Anexo M vazio", "M99", null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    registoM99 = new DAFileRegistoM99V05();
    registoM99.readFrom(new VariableSizeReader(currentLine), anexoM, fileData);
    DAUtil.validaNumRegistos(fileData, registosCount, "M99"); //$NON-NLS-1$

  }

  /**
   * Write order: the header from fileData and anexoM, then TIPO_ANEXO into fileData, then the five
   * details, then the trailer. Every record ends with writeLine, and 5 plus header and trailer
   * gives the returned 7.
   */
  public static int writeAnexoM(Map fileData, VariableSizeWriter varWriter, AnexoM anexoM) {

    int registoCount = 0;
    writeHeader(varWriter, fileData, anexoM);

    //antes dos registos serem escritos colocar o fr1 tipoAnexoM no mapa 
    fileData.put(TIPO_ANEXO, anexoM.t3.hasFR1 ? String.valueOf(anexoM.t3.getFR1()) : null);

    // By here fileData holds TIPO_ANEXO as FR1's decimal string when anexoM.t3.hasFR1, or null
    // otherwise, which replaces any earlier value. Each detail writer below receives that map.
    DAFileRegistoM02 registoM02 = new DAFileRegistoM02V05();
    registoM02.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoM03 registoM03 = new DAFileRegistoM03V05();
    registoM03.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoM04 registoM04 = new DAFileRegistoM04V05();
    registoM04.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoM05 registoM05 = new DAFileRegistoM05V05();
    registoM05.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();
    registoCount++;

    DAFileRegistoM06 registoM06 = new DAFileRegistoM06V05();
    registoM06.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();
    registoCount++;

    writeTrailer(varWriter, anexoM, registoCount);
    return registoCount += 2;
  }
  private static void writeHeader(VariableSizeWriter varWriter, Map fileData, AnexoM anexoM) {

    DAFileRegistoM01 registoM01 = new DAFileRegistoM01V05();

    registoM01.writeTo(varWriter, anexoM, fileData);
    varWriter.writeLine();

  }

  /**
   * Builds the trailer from a fresh map with numRegistos ("5") and the TIPO_ANEXO value. That
   * value is recomputed from anexoM in the same way as in writeAnexoM, not read back from
   * fileData.
   */
  private static void writeTrailer(VariableSizeWriter varWriter, AnexoM anexoM, int registoCount) {

    DAFileRegistoM99 registoM99 = new DAFileRegistoM99V05();
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registoCount)); //$NON-NLS-1$
    registosMap.put(TIPO_ANEXO, anexoM.t3.hasFR1 ? String.valueOf(anexoM.t3.getFR1()) : null);

    registoM99.writeTo(varWriter, anexoM, registosMap);
    varWriter.writeLine();

  }

  /**
   * Throws InvalidMessageException tagged with registo when fileData has no TIPO_ANEXO. It also
   * throws when FR1 is set and differs from the stored value, passing that string as the third
   * argument; for example, a stored "2" with FR1 3 fails. When hasFR1 is false, only presence is
   * required. When FR1 is set, a stored value that is not a byte number makes Byte.parseByte throw
   * NumberFormatException instead.
   */
  public static void validaTipoAnexo(Map fileData, AnexoM anexoM, String registo) {

    String tipoAnexo = (String)fileData.get(TIPO_ANEXO);
    if (tipoAnexo==null) {
      throw new InvalidMessageException("Anexo M: Categoria de Anexo não preenchida", registo, null); //$NON-NLS-1$
    }

    if (anexoM.t3.hasFR1 && (anexoM.t3.getFR1()!=Byte.parseByte(tipoAnexo))) {
      throw new InvalidMessageException("Anexo M: tipo de anexo diferente do header", registo, tipoAnexo); //$NON-NLS-1$
    }

  }
}
