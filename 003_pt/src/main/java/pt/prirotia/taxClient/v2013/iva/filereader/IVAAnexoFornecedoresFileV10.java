/*
 * Converts a suppliers annex of an IVA declaration between Fornecedores objects and a line-based
 * text layout. A header line is followed by detail groups with prefixes 51 to 55, always in that
 * order, and closed by a trailer line. Reading fills the annex tables record by record and then
 * normalises and validates country and month fields, while writing produces the same layout for
 * each Fornecedores form in a Declaracao. The record classes share values through fileData, so the
 * header has to be read or written before the other records.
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

public class IVAAnexoFornecedoresFileV10 {

  /**
   * Returns the number of lines the annex took, including header and trailer, and leaves
   * lineReader positioned just after the trailer. A missing line anywhere before the trailer
   * raises InvalidMessageException.
   */
  public static int readAnexoFornecedores(Map fileData, BufferedReader lineReader, Fornecedores anexoFornecedores) throws IOException {
    int numRegistos = 0;
    String currentLine;

    currentLine = lineReader.readLine();
    if (currentLine == null)
      throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
    new IVAFileRegistoFornecedores50V10().readFrom(new VariableSizeReader(currentLine),
                                                   anexoFornecedores,
                                                   fileData);
    String anoAnexo = (String)fileData.get("anoAnexo");
    // A numeric string larger than the short range, for example 70000, still makes
    // Short.parseShort throw NumberFormatException.
    if(!StringUtil.isNumeric(anoAnexo))
        throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoFornecedores01' : not a number", null, null);
    anexoFornecedores.t2.setF8(Short.parseShort(anoAnexo),false);
    String periodoAnexo = (String)fileData.get("periodoAnexo");
    anexoFornecedores.t2.setF9(periodoAnexo,false);
    // The header can never be the last line, so end of input here means an incomplete annex.
    currentLine = lineReader.readLine();
    if (currentLine == null)
      throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);

    // The loop counter is both the zero-based list position handed to each record and, once the
    // loop ends, the size of the group.
    int index = 0;
    // Each group may be empty and they are taken only in the order 51 to 55. Once a later prefix
    // has been seen, a line with an earlier prefix stops all loops and falls to the trailer
    // reader.
    while (currentLine.startsWith(String.valueOf(51))) {
      new IVAFileRegistoFornecedores51V10(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(52))) {
      new IVAFileRegistoFornecedores52V10(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(53))) {
      new IVAFileRegistoFornecedores53V10(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(54))) {
      new IVAFileRegistoFornecedores54V10(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    index = 0;
    while (currentLine.startsWith(String.valueOf(55))) {
      new IVAFileRegistoFornecedores55V10(index).readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
      currentLine = lineReader.readLine();
      if (currentLine == null)
        throw new InvalidMessageException("Anexo de Fornecedores incompleto", null, null);
      index++;
    }
    numRegistos += index;

    // The count checked excludes header and trailer: 4 lines of 52 and 1 of 55 are checked as 5,
    // and 7 is returned.
    new IVAFileRegistoFornecedores59V10().readFrom(new VariableSizeReader(currentLine), anexoFornecedores, fileData);
    IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(59));

    // header and trailer records
    numRegistos += 2;
    // Applied once the whole annex and trailer are read, so an invalid code throws only after
    // every record is stored.
    capitalizaEValidaCodigosPaiseMes(anexoFornecedores);

    return numRegistos;
  }

  /**
   * Each line type has one country field and one month field. The country is changed to upper case
   * in place before it is checked, so 'es' is kept as 'ES'. Nulls are skipped, and the first bad
   * value throws while earlier lines stay modified.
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
   * The match is case-sensitive; the list begins with a comma so that the first code can also be
   * found.
   */
  private static void validaCodigoPais(String pais) {
    String countries =
        ",AT,BE,DE,DK,GR,EL,ES,FI,FR,GB,IE,IT,LU,NL,SE" +
        ",BG,CY,CZ,EE,HU,LT,LV,MT,PL,RO,SI,SK" +
        ",PT,RC,AI,OI,OR,";
    // This is a substring test on a list delimited by commas on both sides, so only whole codes
    // match.
    if (countries.indexOf("," + pais + ",") != -1)
      return;
    // Reached for any code whose ',code,' form is absent, for example 'A', while 'AT' yields
    // ',AT,' and returns.
    throw new InvalidMessageException("País inválido: " + pais, null, null);
  }
  
  /**
   * A comma is added only after the value, so the length test is what stops '2' from matching
   * inside '02,'. A blank-padded '2 ' also fails, leaving 01 to 12 as the only values that pass.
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
    // Writes a full annex for every Fornecedores form and returns the total line count. One form
    // with 2 detail lines returns 2 + 2 = 4.
    int registoGlobalCount = 0;

    Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

    Iterator iterator = declaracao.getFormsIterator("Fornecedores");
    while (iterator.hasNext()) {
      Fornecedores anexoFornecedores = (Fornecedores)iterator.next();
      int registoCount = 0;

      // Set again for every annex before its header, with '0' for any absent field, so nothing
      // carries over from a previous annex.
      fileData.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
      fileData.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
      fileData.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null  ? rosto.t2.getF4() : "0");
      fileData.put("anoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()) : "0");
      fileData.put("periodoAnexo", anexoFornecedores != null && anexoFornecedores.t2 != null && anexoFornecedores.t2.f9 != null  ? anexoFornecedores.t2.getF9() : "0");

      new IVAFileRegistoFornecedores50V10().writeTo(varWriter, anexoFornecedores, fileData);
      varWriter.writeLine();

      // Kept outside the loops so that after each loop its value is the list size.
      int numLinhas;
      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l1.size(); numLinhas++) {
        // The written line number starts at 1 while the record index starts at 0, so the first
        // line gets padZeros(1, 5); the numbering restarts for each group.
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores51V10(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l2.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores52V10(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount  += numLinhas;
      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l3.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores53V10(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l4.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores54V10(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      for (numLinhas = 0; numLinhas < anexoFornecedores.t2.l5.size(); numLinhas++) {
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        new IVAFileRegistoFornecedores55V10(numLinhas).writeTo(varWriter, anexoFornecedores, fileData);
        varWriter.writeLine();
      }
      registoCount += numLinhas;

      // The trailer carries only the detail count, the same figure the reader passes to
      // validaNumRegistos.
      fileData.put("numRegistos", String.valueOf(registoCount));
      new IVAFileRegistoFornecedores59V10().writeTo(varWriter, anexoFornecedores, fileData);
      varWriter.writeLine();

      // register counting
      registoGlobalCount += registoCount+2;
    }
    return registoGlobalCount;
  }

}
