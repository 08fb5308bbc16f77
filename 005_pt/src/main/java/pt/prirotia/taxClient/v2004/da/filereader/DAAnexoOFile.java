/*
 * Reads and writes the O01/O02/O99 line group of a declaration file. Reading takes one header
 * line, then every consecutive line starting with "O02", then the next line as trailer, parsing
 * each into fileData and anexoO through a version-specific record class. The header is checked
 * against rosto and the trailer's record count against the number of O02 lines read. Writing emits
 * the same three-part layout from anexoO, always with the V05 record classes. Both directions
 * return the number of lines handled, header and trailer included.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoO;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoOFile {

  public static final String HEADER = "O01";
  public static final String TRAILER = "O99";
  public static final String ANEXO_NAME = "Anexo O";
  public static final String  EMPTY_LINE_MSG = "Registo Anexo O vazio";

  /**
   * For any versao other than 4 or 5 nothing is read from lineReader and 0 is returned, so the
   * caller sees zero lines consumed.
   */
  public static int readAnexoO( Map fileData, BufferedReader lineReader,
          Rosto rosto, AnexoO anexoO, Map initialValues, byte versao )
          throws IOException {

    if ( versao == 4 ) {
      return readAnexoO_V04( fileData, lineReader, rosto, anexoO, initialValues );
    }
    if ( versao == 5 ) {
      return readAnexoO_V05( fileData, lineReader, rosto, anexoO, initialValues );
    }

    return 0;
  }



  /*
  *  Leitura de um anexo de um ficheiro V04 completo,
  *  utilizando o paradigma de leitura de registo -> hashtable
  *
  *  Várias mensagens de erros...
  */

  public static int readAnexoO_V04( Map fileData,
                                   BufferedReader lineReader,
                                   Rosto rosto,
                                   AnexoO anexoO,
                                   Map initialValues )
            throws IOException {

    String currentLine = lineReader.readLine();
    readHeader_V04(fileData, currentLine, rosto );
    int registosCount = 0;

    currentLine = lineReader.readLine();
    // End of input right after the header means there is no trailer, so it fails here rather than
    // entering the loop with null.
    if ( currentLine == null ) {
      throw new InvalidMessageException( EMPTY_LINE_MSG, "O02", null );
    }

    int registosO02 = 0;

    // Zero O02 lines is allowed: if the line after the header is not O02 it goes straight to the
    // trailer with a count of 0.
    while ( currentLine.startsWith( "O02" ) ) {
      // The counter passed to the record is the 0-based row index, so the first O02 line fills row
      // 0.
      new DAFileRegistoO02V04(registosO02).readFrom(
        new VariableSizeReader( currentLine ), anexoO, fileData );

      currentLine = lineReader.readLine();

      // Null after an O02 line means the trailer is missing; without this check the next
      // startsWith call would throw a NullPointerException.
      if ( currentLine == null ) {
        throw new InvalidMessageException( EMPTY_LINE_MSG, "O02", null );
      }

      registosO02++;
    }

    registosCount += registosO02;

    // The first line not starting with "O02" is handed to the trailer reader as is; the O99 record
    // parser is what must accept or reject it.
    readTrailer_V04( fileData, currentLine, anexoO, registosCount );

    // The +2 adds header and trailer to the body count: three O02 lines give 5.
    return registosCount + 2;
  }



  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {


    if ( currentLine == null ) {
      throw new InvalidMessageException( "Header do " + ANEXO_NAME + " vazio", HEADER, null );
    }

    new DAFileRegistoO01V04().readFrom( new VariableSizeReader( currentLine ),
                                        fileData );

    // The NIF and year just read into fileData are compared with those in rosto, so rosto must be
    // filled before this annex is read.
    DAUtil.validaNifDecl( fileData, rosto, ANEXO_NAME, HEADER );
    DAUtil.validaAnoDecl( fileData, rosto, ANEXO_NAME, HEADER );


  }


  private static void readTrailer_V04(Map fileData,   String currentLine,
                                      AnexoO anexoO,  int registosCount ) {

    if ( currentLine == null ) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null );
    }

    new DAFileRegistoO99V04().readFrom( new VariableSizeReader( currentLine ),
                                        anexoO, fileData );

    // The trailer's declared count is compared with body lines only, the same figure writeTrailer
    // stores when writing.
    DAUtil.validaNumRegistos( fileData, registosCount, TRAILER );
  }



  /*
  *  Leitura de um anexo de um ficheiro V05 completo,
  *  utilizando o paradigma de leitura de registo -> hashtable
  *
  *  Várias mensagens de erros...
  */

  public static int readAnexoO_V05( Map fileData,
                                   BufferedReader lineReader,
                                   Rosto rosto,
                                   AnexoO anexoO,
                                   Map initialValues )
            throws IOException {

    // Same steps as readAnexoO_V04, differing only in the V05 record classes used for each line.
    String currentLine = lineReader.readLine();
    readHeader_V05(fileData, currentLine, rosto );
    int registosCount = 0;

    currentLine = lineReader.readLine();
    if ( currentLine == null ) {
      throw new InvalidMessageException( EMPTY_LINE_MSG, "O02", null );
    }

    int registosO02 = 0;

    while ( currentLine.startsWith( "O02" ) ) {
      new DAFileRegistoO02V05(registosO02).readFrom(
        new VariableSizeReader( currentLine ), anexoO, fileData );

      currentLine = lineReader.readLine();

      if ( currentLine == null ) {
        throw new InvalidMessageException( EMPTY_LINE_MSG, "O02", null );
      }

      registosO02++;
    }

    registosCount += registosO02;

    readTrailer_V05( fileData, currentLine, anexoO, registosCount );

    return registosCount + 2;
  }



  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {


    if ( currentLine == null ) {
      throw new InvalidMessageException( "Header do " + ANEXO_NAME + " vazio", HEADER, null );
    }

    new DAFileRegistoO01V05().readFrom( new VariableSizeReader( currentLine ),
                                        fileData );

    DAUtil.validaNifDecl( fileData, rosto, ANEXO_NAME, HEADER );
    DAUtil.validaAnoDecl( fileData, rosto, ANEXO_NAME, HEADER );


  }


  private static void readTrailer_V05(Map fileData,   String currentLine,
                                      AnexoO anexoO,  int registosCount ) {

    if ( currentLine == null ) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null );
    }

    new DAFileRegistoO99V05().readFrom( new VariableSizeReader( currentLine ),
                                        anexoO, fileData );

    DAUtil.validaNumRegistos( fileData, registosCount, TRAILER );
  }





  /**
   * Output always uses the V05 layouts, whatever version the data was read from.
   */
  public static int writeAnexoO( Map fileData, VariableSizeWriter varWriter,
          AnexoO anexoO ) {

    int registoCount = 0;

    writeHeader( varWriter, fileData );

    int registosO02 = 0;
    for ( ; registosO02 < anexoO.t3.l1.size(); registosO02++ ) {

      // Sets a 1-based line number in the caller's fileData before each row, so index 0 is written
      // as "1"; the map keeps the last value after the loop.
      fileData.put( "numLinha", String.valueOf( registosO02 + 1 ) );

      new DAFileRegistoO02V05(registosO02).writeTo( varWriter, anexoO, fileData );
      varWriter.writeLine();
    }

    registoCount += registosO02;

    // Count is body rows only; with no rows the trailer reports 0 and the method returns 2.
    writeTrailer( varWriter, anexoO, registoCount );

    return registoCount + 2;
  }

  private static void writeHeader( VariableSizeWriter varWriter, Map fileData ) {

    new DAFileRegistoO01V05().writeTo( varWriter, fileData );
    varWriter.writeLine();
  }

  private static void writeTrailer( VariableSizeWriter varWriter, AnexoO anexoO,
          int registosCount ) {
    Map registosMap = new HashMap();
    registosMap.put( "numRegistos", String.valueOf( registosCount ) );

    new DAFileRegistoO99V05().writeTo( varWriter, anexoO, registosMap );
    varWriter.writeLine();

  }
}
