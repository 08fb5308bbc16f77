/*
 * Handles the annex P line group: a P01 header, any number of P02 body lines and a P99 trailer. A
 * reader for version 4 or 5 consumes those lines from a BufferedReader in order, filling fileData
 * and anexoP. It checks the header's NIF and year against rosto and the trailer's count against
 * the P02 lines seen, and reports how many lines it took. The writer produces the same sequence
 * through a VariableSizeWriter using only the V05 record classes, with fileData supplying header
 * values and row numbers.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoP;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAAnexoPFile {

  public static final String HEADER = "P01";
  public static final String TRAILER = "P99";
  public static final String ANEXO_NAME = "Anexo P";
  public static final String  EMPTY_LINE_MSG = "Registo Anexo P vazio";
  
  /*
  * Leitura de um ficheiro Anexo P completo, utilizando o paradigma de
  * leitura de registo -> hashtable
  *
  * Várias mensagens de erros...
  */
  public static int readAnexoP( Map fileData, BufferedReader lineReader,
          Rosto rosto, AnexoP anexoP, Map initialValues, byte versao )
          throws IOException {

    // Only versions 4 and 5 are handled; any other byte returns 0 with lineReader left untouched.
    if ( versao == 4 ) {
      return readAnexoP_V04( fileData, lineReader, rosto, anexoP, initialValues );
    }
    if ( versao == 5 ) {
      return readAnexoP_V05( fileData, lineReader, rosto, anexoP, initialValues );
    }

    return 0;
  }



  /*
  *  Leitura de um anexo de um ficheiro V04 completo,
  *  utilizando o paradigma de leitura de registo -> hashtable
  *
  *  Várias mensagens de erros...
  */
  public static int readAnexoP_V04( Map fileData,
                                   BufferedReader lineReader,
                                   Rosto rosto,
                                   AnexoP anexoP,
                                   Map initialValues )
            throws IOException {

    String currentLine = lineReader.readLine();
    readHeader_V04(fileData, currentLine, rosto );
    int registosCount = 0;

    currentLine = lineReader.readLine();
    // A header followed by end of input has no trailer; failing here keeps the loop from calling
    // startsWith on null.
    if ( currentLine == null ) {
      throw new InvalidMessageException( EMPTY_LINE_MSG, "P02", null );
    }

    int registosP02 = 0;

    // The loop ends at the first line that does not start with "P02"; that line is treated as the
    // trailer, even when it directly follows the header.
    while ( currentLine.startsWith( "P02" ) ) {
      new DAFileRegistoP02V04(registosP02).readFrom(
        new VariableSizeReader( currentLine ), anexoP, fileData );

      currentLine = lineReader.readLine();

      if ( currentLine == null ) {
        throw new InvalidMessageException( EMPTY_LINE_MSG, "P02", null );
      }

      // Incremented only after a following line was found, so the count equals the P02 lines
      // parsed, and the index used above stays 0-based.
      registosP02++;
    }

    registosCount += registosP02;

    readTrailer_V04( fileData, currentLine, anexoP, registosCount );

    // Two is added for header and trailer; header, four P02 lines and trailer return 6.
    return registosCount + 2;
  }



  private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto) {


    if ( currentLine == null ) {
      throw new InvalidMessageException( "Header do " + ANEXO_NAME + " vazio", HEADER, null );
    }

    // The header record only fills fileData; nothing from it is stored in anexoP.
    new DAFileRegistoP01V04().readFrom( new VariableSizeReader( currentLine ),
                                        fileData );

    // Both checks compare header values now in fileData with rosto, so a header for another
    // taxpayer or year is rejected before the body is read.
    DAUtil.validaNifDecl( fileData, rosto, ANEXO_NAME, HEADER );
    DAUtil.validaAnoDecl( fileData, rosto, ANEXO_NAME, HEADER );


  }


  private static void readTrailer_V04(Map fileData,   String currentLine,
                                      AnexoP anexoP,  int registosCount ) {

    if ( currentLine == null ) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null );
    }

    // Unlike the header, the trailer record is read into both anexoP and fileData.
    new DAFileRegistoP99V04().readFrom( new VariableSizeReader( currentLine ),
                                        anexoP, fileData );

    // Compares the trailer's count with registosCount, which holds P02 lines only.
    DAUtil.validaNumRegistos( fileData, registosCount, TRAILER );
  }


  /*
  *  Leitura de um anexo de um ficheiro V05 completo,
  *  utilizando o paradigma de leitura de registo -> hashtable
  *
  *  Várias mensagens de erros...
  */

  public static int readAnexoP_V05( Map fileData,
                                   BufferedReader lineReader,
                                   Rosto rosto,
                                   AnexoP anexoP,
                                   Map initialValues )
            throws IOException {

    // Same flow as readAnexoP_V04, with the V05 record classes for header, body and trailer.
    String currentLine = lineReader.readLine();
    readHeader_V05(fileData, currentLine, rosto );
    int registosCount = 0;

    currentLine = lineReader.readLine();
    if ( currentLine == null ) {
      throw new InvalidMessageException( EMPTY_LINE_MSG, "P02", null );
    }

    int registosP02 = 0;

    while ( currentLine.startsWith( "P02" ) ) {
      new DAFileRegistoP02V05(registosP02).readFrom(
        new VariableSizeReader( currentLine ), anexoP, fileData );

      currentLine = lineReader.readLine();

      if ( currentLine == null ) {
        throw new InvalidMessageException( EMPTY_LINE_MSG, "P02", null );
      }

      registosP02++;
    }

    registosCount += registosP02;

    readTrailer_V05( fileData, currentLine, anexoP, registosCount );

    return registosCount + 2;
  }



  private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {


    if ( currentLine == null ) {
      throw new InvalidMessageException( "Header do " + ANEXO_NAME + " vazio", HEADER, null );
    }

    new DAFileRegistoP01V05().readFrom( new VariableSizeReader( currentLine ),
                                        fileData );

    DAUtil.validaNifDecl( fileData, rosto, ANEXO_NAME, HEADER );
    DAUtil.validaAnoDecl( fileData, rosto, ANEXO_NAME, HEADER );


  }


  private static void readTrailer_V05(Map fileData,   String currentLine,
                                      AnexoP anexoP,  int registosCount ) {

    if ( currentLine == null ) {
      throw new InvalidMessageException("Trailer do " + ANEXO_NAME + " inexistente", TRAILER, null );
    }

    new DAFileRegistoP99V05().readFrom( new VariableSizeReader( currentLine ),
                                        anexoP, fileData );

    DAUtil.validaNumRegistos( fileData, registosCount, TRAILER );
  }





  public static int writeAnexoP( Map fileData, VariableSizeWriter varWriter,
          AnexoP anexoP ) {

    int registoCount = 0;

    writeHeader( varWriter, fileData );

    int registosP02 = 0;
    for ( ; registosP02 < anexoP.t3.l1.size(); registosP02++ ) {

      // Stored before writeTo so the row record is called with the current 1-based number in
      // fileData; index 2 gives "3". The last number stays in the caller's map.
      fileData.put( "numLinha", String.valueOf( registosP02 + 1 ) );

      new DAFileRegistoP02V05(registosP02).writeTo( varWriter, anexoP, fileData );
      varWriter.writeLine();
    }

    registoCount += registosP02;

    writeTrailer( varWriter, anexoP, registoCount );

    // An empty row list still writes header and trailer and returns 2.
    return registoCount + 2;
  }

  private static void writeHeader( VariableSizeWriter varWriter, Map fileData ) {

    // Header values come from the caller's fileData; anexoP is not passed to this record.
    new DAFileRegistoP01V05().writeTo( varWriter, fileData );
    varWriter.writeLine();
  }

  private static void writeTrailer( VariableSizeWriter varWriter, AnexoP anexoP,
          int registosCount ) {
    Map registosMap = new HashMap();
    // Only the body count goes into this fresh map; fileData is not passed to the trailer record.
    registosMap.put( "numRegistos", String.valueOf( registosCount ) );

    new DAFileRegistoP99V05().writeTo( varWriter, anexoP, registosMap );
    varWriter.writeLine();

  }
}
