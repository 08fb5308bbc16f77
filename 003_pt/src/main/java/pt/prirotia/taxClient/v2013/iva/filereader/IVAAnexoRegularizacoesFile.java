/*
 * Reads and writes the regularisation annex as a header record 70, any number of detail records 71
 * and a trailer record 79. readAnexoRegularizacoes parses the header, copies the annex year and
 * period from fileData into t2, and reads 71 lines until one with another prefix, which it treats
 * as the trailer. It then validates each detail month and the detail count.
 * writeAnexosRegularizacoes emits the same block for every Regularizacoes form, filling fileData
 * with identifiers, a line number per detail and the detail count.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoRegularizacoesFile {

  /**
   * Returns the detail count plus 2, so with no 71 lines the block is two lines and 2 is returned.
   * Every line up to the trailer must exist, otherwise InvalidMessageException is raised.
   */
  public static int readAnexoRegularizacoes(
      Map fileData, BufferedReader lineReader, Regularizacoes anexoRegularizacoes)
      throws IOException {
    int numRegistos = 0;

    String currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);
    IVAFileRegistoRegularizacoes70 reader70 = new IVAFileRegistoRegularizacoes70();
    reader70.readFrom(new VariableSizeReader(currentLine), anexoRegularizacoes, fileData);
    String anoAnexo = (String) fileData.get("anoAnexo");
    // The year must pass StringUtil.isNumeric before Short.parseShort turns it into t2 field 10.
    if (!StringUtil.isNumeric(anoAnexo))
      throw new InvalidMessageException("Error parsing field 'anoAnexo' in record 'IVAFileRegistoRegularizacoes01' : not a number", null, null);
    anexoRegularizacoes.t2.setF10(Short.parseShort(anoAnexo), false);
    String periodoAnexo = (String) fileData.get("periodoAnexo");
    anexoRegularizacoes.t2.setF11(periodoAnexo, false);

    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);

    // Linhas de detalhe (registos 71) até ao registo final
    int index = 0;
    // Each 71 line gets its zero-based index. The first line not starting with "71" ends the loop
    // and is parsed below as the 79 trailer, so a null here means the trailer is missing.
    while (currentLine.startsWith(String.valueOf(71))) {
      IVAFileRegistoRegularizacoes71 reader71 = new IVAFileRegistoRegularizacoes71(index);
      reader71.readFrom(new VariableSizeReader(currentLine), anexoRegularizacoes, fileData);

      currentLine = lineReader.readLine();
      if (currentLine == null) throw new InvalidMessageException("Anexo de Regularizacoes incompleto", null, null);

      index++;
    }
    numRegistos += index;

    IVAFileRegistoRegularizacoes79 reader79 = new IVAFileRegistoRegularizacoes79();
    reader79.readFrom(new VariableSizeReader(currentLine), anexoRegularizacoes, fileData);

    validaMeses(anexoRegularizacoes);

    // Only the 71 lines are counted; for three detail lines index is 3 and the method returns 5.
    IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(79));

    numRegistos += 2; // registos 70 e 79

    return numRegistos;
  }

  /**
   * Lines with no month (f3 null) are skipped, and the first invalid month stops the read.
   */
  private static void validaMeses(Regularizacoes anexoRegularizacoes) {
    Iterator linhas = anexoRegularizacoes.t2.l1.iterator();
    while (linhas.hasNext()) {
      Table_2.Line_1 linha = (Table_2.Line_1) linhas.next();
      if (linha.f3 != null)
        validaMes(linha.getF3());
    }
  }

  /**
   * A month passes when it has at least two characters after trimming and, followed by a comma,
   * appears in the list: "03" passes, "3" fails the length test and "13" is not found.
   */
  private static void validaMes(String mes) {
    String months = "01,02,03,04,05,06,07,08,09,10,11,12,";
    if ((mes.trim().length() < 2) || (months.indexOf(mes + ",") == -1))
      throw new InvalidMessageException("Anexo Regularizacoes, mês inválido: '" + mes + "'", null, null);
  }

  /**
   * Escreve os dados do anexo de regularizacoes dentro do file
   *
   * @param forms declaração com os anexos
   * @param fileData dados do ficheiro
   * @param output ficheiro de escrita
   * @return número de linhas de registo
   */
  public static int writeAnexosRegularizacoes(Declaracao forms, Map fileData, VariableSizeWriter output) {
    // Sum over all annexes of detail lines plus 2; 0 when there are no Regularizacoes forms.
    int registoGlobalCount = 0;
    int registoCount;
    int numLinhas;

    Rosto rosto = (Rosto) forms.getForm(DeclaracaoIVAParams.ROSTO_ID);

    // Anexos de Regularizacoes
    Iterator iteRegularizacoes = forms.getFormsIterator("Regularizacoes");
    while (iteRegularizacoes.hasNext()) {
      Regularizacoes anexoRegularizacoes = (Regularizacoes) iteRegularizacoes.next();
      registoCount = 0;

      fileData.put("nif", (rosto == null || rosto.t1 == null || !rosto.t1.hasF1) ? "0" : String.valueOf(rosto.t1.getF1()));
      fileData.put("ano", (rosto == null || rosto.t2 == null || !rosto.t2.hasF3) ? "0" : String.valueOf(rosto.t2.getF3()));
      fileData.put("periodo", (rosto == null || rosto.t2 == null || rosto.t2.f4 == null) ? "0" : rosto.t2.getF4());
      // The annex year and period go into the shared map beside the Rosto identifiers, each "0"
      // when absent, before the header writer receives it.
      fileData.put("anoAnexo", (anexoRegularizacoes == null || anexoRegularizacoes.t2 == null || !anexoRegularizacoes.t2.hasF10) ? "0" : String.valueOf(anexoRegularizacoes.t2.getF10()));
      fileData.put("periodoAnexo", (anexoRegularizacoes == null || anexoRegularizacoes.t2 == null || anexoRegularizacoes.t2.f11 == null) ? "0" : anexoRegularizacoes.t2.getF11());

      IVAFileRegistoRegularizacoes70 writer70 = new IVAFileRegistoRegularizacoes70();
      writer70.writeTo(output, anexoRegularizacoes, fileData);
      output.writeLine();

      for (numLinhas = 0; numLinhas < anexoRegularizacoes.t2.l1.size(); numLinhas++) {
        // The one-based line number is passed to StringUtil.padZeros with width 5, while the
        // record itself gets the zero-based index.
        fileData.put("numLinha", StringUtil.padZeros(numLinhas + 1, 5));
        IVAFileRegistoRegularizacoes71 writer71 = new IVAFileRegistoRegularizacoes71(numLinhas);
        writer71.writeTo(output, anexoRegularizacoes, fileData);
        output.writeLine();
      }
      // After the loop numLinhas equals the size of t2.l1, so registoCount is the number of 71
      // lines written.
      registoCount += numLinhas;

      fileData.put("numRegistos", String.valueOf(registoCount));
      IVAFileRegistoRegularizacoes79 writer79 = new IVAFileRegistoRegularizacoes79();
      writer79.writeTo(output, anexoRegularizacoes, fileData);
      output.writeLine();

      registoGlobalCount += registoCount + 2;
    }

    return registoGlobalCount;
  }

}
