/*
 * Reads and writes one Anexo R as a fixed block of five lines: header R01, detail records R02 to
 * R04 and trailer R05, each parsed or produced by its own record class. readAnexoR takes the lines
 * in that order. It rejects the block when a line is missing or when the t6 local differs from the
 * header's, then checks the record count and cross-checks nif, ano and periodo against the Rosto.
 * writeAnexosR emits the same block for every Anexo R and passes Rosto identifiers, the detail
 * count and a total through the shared fileData map.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVAAnexoRFileV06 {

  /**
   * Consumes exactly five lines and returns 5; a missing line raises InvalidMessageException
   * before any later record is parsed.
   */
  public static int readAnexoR(
      Map fileData, BufferedReader lineReader, AnexoR anexoR, Rosto rosto)
      throws IOException {

    int numRegistos = 0;
    // Holds the header's local; a value of 0 counts as absent, so a header carrying local 0 is
    // rejected just like one with no local.
    byte local = 0;

    String currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R vazio", null, null);

    IVAFileRegistoR01V06 reader01 = new IVAFileRegistoR01V06();
    reader01.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    local = anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0;
    if (local == 0) throw new InvalidMessageException("Anexo R mal formado (local vazio).", null, null);

    // Todos os registos seguintes têm de manter o mesmo local do primeiro
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR02V06 reader02 = new IVAFileRegistoR02V06();
    reader02.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    // Re-checked after each record is parsed into the same anexoR, so a record that leaves t6
    // without a local or with another value (header 1, then 2) fails.
    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR03V06 reader03 = new IVAFileRegistoR03V06();
    reader03.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();

    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR04V06 reader04 = new IVAFileRegistoR04V06();
    reader04.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);

    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR05V06 reader05 = new IVAFileRegistoR05V06();
    reader05.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);

    // Only the three detail records are counted here; header and trailer are added after the
    // check.
    IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(13));

    // A complete annex therefore returns 5, the same per-annex figure that writeAnexosR adds.
    numRegistos += 2;

    // Runs after parsing and counting, so a count error is reported before any Rosto mismatch.
    validaCruzamentoRosto(fileData, rosto);

    return numRegistos;
  }

  /**
   * Each check runs only when the Rosto has that field, and then a missing map value counts as a
   * mismatch. nif and ano go through Long.parseLong, so "0123" matches 123, while periodo must be
   * an equal string.
   */
  public static void validaCruzamentoRosto(Map initialValues, Rosto rosto) {
    // Validação do cruzamento rosto-anexo
    String nif = (String) initialValues.get("nif");
    String ano = (String) initialValues.get("ano");
    String periodo = (String) initialValues.get("periodo");

    if (rosto.t1.hasF1 && (nif == null || Long.parseLong(nif) != rosto.t1.getF1()))
      throw new InvalidMessageException("Incompatibilidade entre o NIF do Rosto e o do Anexo R.", null, null);

    if (rosto.t2.hasF3 && (ano == null || Long.parseLong(ano) != rosto.t2.getF3()))
      throw new InvalidMessageException("Incompatibilidade entre o Ano do Rosto e o do Anexo R.", null, null);

    if (rosto.t2.f4 != null && (periodo == null || !periodo.equals(rosto.t2.getF4())))
      throw new InvalidMessageException("Incompatibilidade entre o Período do Rosto e o do Anexo R.", null, null);
  }

  /**
   * Escreve os dados do anexoR dentro do file
   *
   * @param forms declaração com os anexos
   * @param fileData dados do ficheiro
   * @param output ficheiro de escrita
   * @return número de linhas de registo
   */
  public static int writeAnexosR(Declaracao forms, Map fileData, VariableSizeWriter output) {
    // Total lines written for all annexes, five per annex; 0 when there is no Anexo R.
    int numRegistos = 0;
    int localRegistos;

    Rosto rosto = (Rosto) forms.getForm(DeclaracaoIVAParams.ROSTO_ID);

    // Anexos R
    Iterator iteRecibosVerdes = forms.getFormsIterator("AnexoR");
    while (iteRecibosVerdes.hasNext()) {
      AnexoR anexoR = (AnexoR) iteRecibosVerdes.next();
      localRegistos = 0;

      // The shared map is overwritten for each annex, with "0" for any Rosto field that is absent,
      // before it reaches the header writer.
      fileData.put("nif", (rosto == null || rosto.t1 == null || !rosto.t1.hasF1) ? "0" : String.valueOf(rosto.t1.getF1()));
      fileData.put("ano", (rosto == null || rosto.t2 == null || !rosto.t2.hasF3) ? "0" : String.valueOf(rosto.t2.getF3()));
      fileData.put("periodo", (rosto == null || rosto.t2 == null || rosto.t2.f4 == null) ? "0" : rosto.t2.getF4());

      IVAFileRegistoR01V06 writer01 = new IVAFileRegistoR01V06();
      writer01.writeTo(output, anexoR, fileData);
      output.writeLine();

      IVAFileRegistoR02V06 writer02 = new IVAFileRegistoR02V06();
      writer02.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR03V06 writer03 = new IVAFileRegistoR03V06();
      writer03.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR04V06 writer04 = new IVAFileRegistoR04V06();
      writer04.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      // Placed in fileData just before writer05 receives it: the detail count, always 3 here, and
      // the sum of fields 62 to 64.
      fileData.put("numRegistos", String.valueOf(localRegistos));
      fileData.put("total62a64", String.valueOf(calculateSum62to64(anexoR)));

      IVAFileRegistoR05V06 writer05 = new IVAFileRegistoR05V06();
      writer05.writeTo(output, anexoR, fileData);
      output.writeLine();

      numRegistos += localRegistos + 2;
    }

    return numRegistos;
  }

  /**
   * Absent fields are skipped: 100, absent and 25 give 125, and all three absent give 0.
   */
  private static long calculateSum62to64(AnexoR anexoR) {
    long computedTotal = 0;

    if (anexoR.t6.hasF62)
      computedTotal = anexoR.t6.getF62();

    if (anexoR.t6.hasF63)
      computedTotal += anexoR.t6.getF63();

    if (anexoR.t6.hasF64)
      computedTotal += anexoR.t6.getF64();

    return computedTotal;
  }

}
