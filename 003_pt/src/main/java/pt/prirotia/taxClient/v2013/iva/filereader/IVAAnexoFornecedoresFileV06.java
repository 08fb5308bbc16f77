/*
 * Reads and writes the suppliers annex of an IVA declaration as text records. Each annex is one
 * header line, then five groups of detail lines told apart by the prefixes 51 to 55, then one
 * trailer line. The reader takes the lines in that fixed order and hands each to a record class
 * that fills the Fornecedores tables, then uppercases and checks the country and month fields. The
 * writer emits the same sequence for every Fornecedores form, and both sides pass values between
 * record classes through the shared fileData map.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoFornecedoresFileV06 {

  /**
   * Consumes exactly the lines of one annex and returns their count, header and trailer included.
   * The trailer is the first line that matches no detail prefix, so nothing past the annex is
   * read, and input that ends before the trailer throws InvalidMessageException.
   */
  public static int readAnexoFornecedores(Map fileData, BufferedReader lineReader, Fornecedores anexoFornecedores) throws IOException {
    int numRegistos = 0;
    String currentLine;

    currentLine = lineReader.readLine();
    if (currentLine == null)
      throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
    new IVAFileRegistoFornecedores01V06().readFrom(new VariableSizeReader(currentLine),
                                                   anexoFornecedores,
                                                   fileData);
    String anoAnexo = (String)fileData.get("anoAnexo");
    // isNumeric guards Short.parseShort, but a numeric value outside the short range, such as
    // 40000, still makes parseShort throw NumberFormatException.
    if(!StringUtil.isNumeric(anoAnexo))
        throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoFornecedores01V06' : not a number", null, null);
    anexoFornecedores.t2.setF8(Short.parseShort(anoAnexo),false);
    String periodoAnexo = (String)fileData.get("periodoAnexo");
    anexoFornecedores.t2.setF9(periodoAnexo,false);
    // Every record must be followed by another line because the trailer comes last, so a null here
    // means the input ended inside the annex.
    currentLine = lineReader.readLine();
    if (currentLine == null)
      throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);

    // index is the zero-based position within the group given to the record class; after the loop
    // it equals the group's line count.
    int index = 0;
    // Groups are read strictly as 51, 52, 53, 54, 55, and any may be empty. A line from an earlier
    // group that appears after a later group has started ends every remaining loop and is handed
    // to the trailer reader.
    while (currentLine.startsWith(String.valueOf(51))) {
      new IVAFileRegistoFornecedores02V06(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(52))) {
      new IVAFileRegistoFornecedores03V06(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(53))) {
      new IVAFileRegistoFornecedores04V06(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(54))) {
      new IVAFileRegistoFornecedores05V06(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(55))) {
      new IVAFileRegistoFornecedores06V06(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    // validaNumRegistos receives only the detail count: 3 lines of 51 and 2 of 54 are checked as
    // 5, and the method returns 7.
    new IVAFileRegistoFornecedores07V06().readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
    IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(59));

    // header and trailer records
    numRegistos += 2;
    // Runs only after the trailer is accepted, so a bad country or month throws after all records
    // are already stored.
    capitalizaEValidaCodigosPaiseMes(anexoFornecedores);

    return numRegistos;
  }

  /**
   * In each of the five line lists of t2, one field is taken as a country code and one as a month.
   * The country is uppercased in place before the check, so 'pt' passes and is stored as 'PT'.
   * Null fields are skipped, and the first invalid value throws with earlier lines already
   * changed.
   */
  public static void capitalizaEValidaCodigosPaiseMes(Fornecedores anexoFornecedores) {
    Iterator linhas = anexoFornecedores.t2.l1.iterator();
    while(linhas.hasNext()) {
      Table_2.Line_1 linha = (Table_2.Line_1)linhas.next();
      if(linha.f1 != null) {
        linha.setF1(linha.getF1().toUpperCase(),false);
        validaCodigoPais(linha.getF1());
      }
      if(linha.f5 != null)
        validaMes(linha.getF5());
    }
    linhas = anexoFornecedores.t2.l2.iterator();
    while(linhas.hasNext()) {
      Table_2.Line_2 linha = (Table_2.Line_2)linhas.next();
      if(linha.f8 != null) {
        linha.setF8(linha.getF8().toUpperCase(),false);
        validaCodigoPais(linha.getF8());
      }
      if(linha.f12 != null)
        validaMes(linha.getF12());
    }
    linhas = anexoFornecedores.t2.l3.iterator();
    while(linhas.hasNext()) {
      Table_2.Line_3 linha = (Table_2.Line_3)linhas.next();
      if(linha.f15 != null) {
        linha.setF15(linha.getF15().toUpperCase(),false);
        validaCodigoPais(linha.getF15());
      }
      if(linha.f19 != null)
        validaMes(linha.getF19());
    }
    linhas = anexoFornecedores.t2.l4.iterator();
    while(linhas.hasNext()) {
      Table_2.Line_4 linha = (Table_2.Line_4)linhas.next();
      if(linha.f22 != null) {
        linha.setF22(linha.getF22().toUpperCase(),false);
        validaCodigoPais(linha.getF22());
      }
      if(linha.f26 != null)
        validaMes(linha.getF26());
    }
    linhas = anexoFornecedores.t2.l5.iterator();
    while(linhas.hasNext()) {
      Table_2.Line_5 linha = (Table_2.Line_5)linhas.next();
      if(linha.f29 != null) {
        linha.setF29(linha.getF29().toUpperCase(),false);
        validaCodigoPais(linha.getF29());
      }
      if(linha.f33 != null)
        validaMes(linha.getF33());
    }
  }

  
  /**
   * The comparison is case-sensitive, so callers uppercase the code first.
   */
  private static void validaCodigoPais(String pais) {
    String countries =
        "AT,BE,DE,DK,GR,EL,ES,FI,FR,GB,IE,IT,LU,NL,SE" +
        ",BG,CY,CZ,EE,HU,LT,LV,MT,PL,RO,SI,SK" +
        ",PT,RC,";
    // The list is searched with a comma on both sides of the code, so only a whole listed code
    // matches.
    if (("," + countries).indexOf("," + pais + ",") != -1)
      return;
    // Reached, for example, for 'P', whose search string ',P,' is not in the list, while 'PT'
    // gives ',PT,' and returns above.
    throw new InvalidMessageException("País inválido: " + pais, null, null);
  }
  
  /**
   * The search appends a comma but puts none in front, so without the length test '1' would match
   * inside '01,'. Trimming makes '1 ' fail as well, and only 01 to 12 pass.
   */
  private static void validaMes(String mes) { 

    String months = "01,02,03,04,05,06,07,08,09,10,11,12,";
    
    if (mes.trim().length() >= 2  &&  months.indexOf(mes + ",") != -1)
      return;
    throw new InvalidMessageException("Anexo Fornecedores, mês inválido: '" + mes + "'", null, null);
  }

  // -----------------------------------------------------------------------------------
  // writer

  public static int writeAnexosFornecedores(Declaracao declaracao, Map fileData, VariableSizeWriter varWriter) {
    // Writes header, detail groups and trailer for every Fornecedores form and returns the total
    // number of lines. Two forms with 3 and 0 detail lines give (3 + 2) + (0 + 2) = 7.
    int registoGlobalCount = 0;

    Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

    Iterator iterator = declaracao.getFormsIterator("Fornecedores");
    while (iterator.hasNext()) {
      Fornecedores anexoFornecedores = (Fornecedores)iterator.next();
      int registoCount = 0;

      // These keys are rewritten before each header, so one annex's values never reach the next; a
      // missing field is written as '0'.
      fileData.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
      fileData.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
      fileData.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null  ? rosto.t2.getF4() : "0");
      fileData.put("anoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()) : "0");
      fileData.put("periodoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.f9 != null  ? anexoFornecedores.t2.getF9() : "0");

      new IVAFileRegistoFornecedores01V06().writeTo(varWriter, anexoFornecedores, fileData);
      varWriter.writeLine();

      // Declared outside the loops so that after each loop it equals the list size.
      int numLinhas;
      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l1.size(); numLinhas++) {
        // numLinha is 1-based while the record index is 0-based: the first line of a group gets
        // padZeros(1, 5) and index 0, and the count restarts in every group.
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores02V06(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l2.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores03V06(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount  += numLinhas;
      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l3.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores04V06(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l4.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores05V06(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l5.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores06V06(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      // Only the detail lines are counted here, which is the value the reader passes to
      // validaNumRegistos.
      fileData.put("numRegistos", String.valueOf(registoCount));
      new IVAFileRegistoFornecedores07V06().writeTo(varWriter, anexoFornecedores, fileData);
      varWriter.writeLine();

      // register counting
      registoGlobalCount += registoCount+2;
    }
    return registoGlobalCount;
  }

}
