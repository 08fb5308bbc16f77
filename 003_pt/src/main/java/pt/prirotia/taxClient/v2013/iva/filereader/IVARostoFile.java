/*
 * Reads and writes the cover section of the declaration as a fixed sequence of one-line records:
 * record 1, record 2, B03, B04, B05, B06, B07, B30, B31 and B08. The map is shared across these
 * records, so header values such as the file date and record count pass between them. readRosto
 * needs the lines in exactly that order, and a missing line stops it with an
 * InvalidMessageException. writeRosto emits the same order and ends each record with writeLine.
 * Both return the same count, which covers the six records B04 to B31 plus 2.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IVARostoFile
{

  public IVARostoFile()
  {}
  
  /**
   * Each record is parsed from its own line; the exception text for a missing line names the cover
   * part expected there.
   */
  public int readRosto(Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues)
    throws IOException
  {
    int registoCount = 0;
    String currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto vazio", null, null);
    IVAFileRegisto1 regU01 = new IVAFileRegisto1();
    regU01.readFrom(new VariableSizeReader(currentLine), fileData);
    // The creation date is checked right after record 1, so a bad header date fails before any
    // form data is read.
    validaDataCriacao(fileData);
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto incompleto", null, null);
    getIVAFileRegisto2().readFrom(new VariableSizeReader(currentLine), rosto);
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q01-05 incompleto", null, null);
    getIVAFileRegistoB03().readFrom(new VariableSizeReader(currentLine), rosto, fileData);
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
    IVAFileRegistoB04 regU04 = new IVAFileRegistoB04();
    regU04.readFrom(new VariableSizeReader(currentLine), rosto);
    // Only B04, B05, B06, B07, B30 and B31 are counted here, so registoCount is 6 when B08 is
    // reached.
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
    IVAFileRegistoB05 regU05 = new IVAFileRegistoB05();
    regU05.readFrom(new VariableSizeReader(currentLine), rosto);
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
    IVAFileRegistoB06 regU06 = new IVAFileRegistoB06();
    regU06.readFrom(new VariableSizeReader(currentLine), rosto);
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06-10 incompleto", null, null);
    IVAFileRegistoB07 regU07 = new IVAFileRegistoB07();
    regU07.readFrom(new VariableSizeReader(currentLine), rosto);
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06 incompleto", null, null);
    IVAFileRegistoB30 regU30 = new IVAFileRegistoB30();
    regU30.readFrom(new VariableSizeReader(currentLine), rosto);
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06A incompleto", null, null);
    IVAFileRegistoB31 regU31 = new IVAFileRegistoB31();
    regU31.readFrom(new VariableSizeReader(currentLine), rosto);
    registoCount++;
    currentLine = lineReader.readLine();
    if(currentLine == null)
      throw new InvalidMessageException("Registo rosto/Q06A incompleto", null, null);
    IVAFileRegistoB08 regU08 = new IVAFileRegistoB08();
    regU08.readFrom(new VariableSizeReader(currentLine), rosto, fileData);
    // Checks the count read into fileData against the 6 records counted so far; the third argument
    // comes from StringUtil.padZeros(8, 2).
    IVAFile.validaNumRegistos(fileData, registoCount, StringUtil.padZeros(8, 2));
    // Adds 2 after the check, so a successful read always returns 8.
    registoCount += 2;
    if(initialValues != null)
      validaInitialValues(rosto, initialValues);
    return registoCount;
  }

  /**
   * Requires a DateTime under "dataFicheiro"; a missing value or one of another type fails here.
   */
  public static void validaDataCriacao(Map fileData)
  {
    DateTime dataFicheiro = (DateTime)fileData.get("dataFicheiro");
    // yyyyMMdd strings always have 8 digits, so comparing them as text follows date order;
    // 19991130 sorts before 19991231 and is rejected, while 19991231 itself passes.
    if(dataFicheiro == null || dataFicheiro.format("yyyyMMdd").compareTo("19991231") < 0)
      throw new InvalidMessageException("Data de criação do ficheiro inválida.");
    else
      return;
  }

  private static void validaInitialValues(Rosto rosto, Map initialValues)
  {
  }

  /**
   * Writes the records in the same order readRosto expects, with writeLine after each, so its
   * output can be read back line by line.
   */
  public int writeRosto(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter)
  {
    int registoCount = 0;
    IVAFileRegisto1 regU01 = new IVAFileRegisto1();
    regU01.writeTo(varWriter, fileData);
    varWriter.writeLine();
    Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
    getIVAFileRegisto2().writeTo(varWriter, rosto);
    varWriter.writeLine();
    // Runs after records 1 and 2 are written and before B03, so B03 and the later records are
    // written with the map as IVAUtil.fillFileData leaves it, while record 1 uses only what the
    // caller supplied.
    IVAUtil.fillFileData(fileData, declaracao);
    getIVAFileRegistoB03().writeTo(varWriter, rosto, fileData);
    varWriter.writeLine();
    IVAFileRegistoB04 regU04 = new IVAFileRegistoB04();
    regU04.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    IVAFileRegistoB05 regU05 = new IVAFileRegistoB05();
    regU05.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    IVAFileRegistoB06 regU06 = new IVAFileRegistoB06();
    regU06.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    IVAFileRegistoB07 regU07 = new IVAFileRegistoB07();
    regU07.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    IVAFileRegistoB30 regU30 = new IVAFileRegistoB30();
    regU30.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    IVAFileRegistoB31 regU31 = new IVAFileRegistoB31();
    regU31.writeTo(varWriter, rosto);
    varWriter.writeLine();
    registoCount++;
    // Stores the count of 6 as a string under "numRegistos" before B08 is written, the same count
    // readRosto checks on read.
    fileData.put("numRegistos", String.valueOf(registoCount));
    IVAFileRegistoB08 regU08 = new IVAFileRegistoB08();
    regU08.writeTo(varWriter, rosto, fileData);
    varWriter.writeLine();
    registoCount += 2;
    return registoCount;
  }

  /**
   * These two factories are protected so a subclass can supply different record-2 and B03
   * handlers; readRosto and writeRosto both call them, so one override changes both directions.
   */
  protected IVAFileRegisto2 getIVAFileRegisto2()
  {
    return new IVAFileRegisto2();
  }

  protected IVAFileRegistoB03 getIVAFileRegistoB03()
  {
    return new IVAFileRegistoB03();
  }
}
