/*
 * Reads and writes one Anexo R as a fixed block of seven lines: header R09, detail records R10,
 * R11, R12, R32 and R33, and trailer R13, each handled by its own record class. readAnexoR parses
 * them in that order into the AnexoR. It fails when a line is missing or when the t6 local no
 * longer equals the header's, then checks the detail count and cross-checks nif, ano and periodo
 * against the Rosto. writeAnexosR writes the same seven lines for each Anexo R and uses the shared
 * fileData map to hand Rosto identifiers, the detail count and the 62-to-64 total to the header
 * and trailer writers.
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

public class IVAAnexoRFileV10 {

  /**
   * Consumes exactly seven lines and returns 7; reading stops with InvalidMessageException at the
   * first missing line.
   */
  public static int readAnexoR(
      Map fileData, BufferedReader lineReader, AnexoR anexoR, Rosto rosto)
      throws IOException {

    int numRegistos = 0;
    // Holds the header's local; a value of 0 is treated as absent, so a header with local 0 is
    // rejected.
    byte local = 0;

    String currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R vazio", null, null);

    // reader01 handles the R09 header and reader05, further down, the R13 trailer; the two extra
    // detail records R32 and R33 come between R12 and R13.
    IVAFileRegistoR09V10 reader01 = new IVAFileRegistoR09V10();
    reader01.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    local = anexoR.t6.hasFLocal ? anexoR.t6.getFLocal() : 0;
    if (local == 0) throw new InvalidMessageException("Anexo R mal formado (local vazio).", null, null);

    // Todos os registos seguintes têm de manter o mesmo local do primeiro
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR10V10 reader02 = new IVAFileRegistoR10V10();
    reader02.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    // Checked again after every record, each parsed into the same anexoR: a record that leaves t6
    // with no local or with a different one (header 2, record 3) ends the read.
    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR11V10 reader03 = new IVAFileRegistoR11V10();
    reader03.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();

    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR12V10 reader04 = new IVAFileRegistoR12V10();
    reader04.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR32V10 reader32 = new IVAFileRegistoR32V10();
    reader32.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);
    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR33V10 reader33 = new IVAFileRegistoR33V10();
    reader33.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    numRegistos++;

    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);

    currentLine = lineReader.readLine();
    if (currentLine == null) throw new InvalidMessageException("Anexo R incompleto", null, null);
    IVAFileRegistoR13V10 reader05 = new IVAFileRegistoR13V10();
    reader05.readFrom(new VariableSizeReader(currentLine), anexoR, fileData);
    if (anexoR.t6.hasFLocal == false || local != anexoR.t6.getFLocal()) throw new InvalidMessageException("Anexo R mal formado (local inconsistente).", null, null);

    // Five detail records are counted: R10, R11, R12, R32 and R33. Header and trailer are not
    // counted.
    IVAFile.validaNumRegistos(fileData, numRegistos, String.valueOf(13));

    // Adding header and trailer gives 7 for a complete annex, matching what writeAnexosR adds per
    // annex.
    numRegistos += 2;

    // Runs last, so a count error is raised before any mismatch with the Rosto.
    validaCruzamentoRosto(fileData, rosto);

    return numRegistos;
  }

  /**
   * Each check applies only when the Rosto holds that field, and then a missing map value fails.
   * nif and ano are parsed with Long.parseLong and compared as numbers, so "0123" matches 123,
   * while periodo must be an equal string.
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
    // Lines written across all annexes, seven per annex; 0 when the declaration holds no Anexo R.
    int numRegistos = 0;
    int localRegistos;

    // Looked up once and reused for every annex; when it is null, nif, ano and periodo are all
    // written as "0".
    Rosto rosto = (Rosto) forms.getForm(DeclaracaoIVAParams.ROSTO_ID);

    // Anexos R
    Iterator iteRecibosVerdes = forms.getFormsIterator("AnexoR");
    while (iteRecibosVerdes.hasNext()) {
      AnexoR anexoR = (AnexoR) iteRecibosVerdes.next();
      localRegistos = 0;

      // Overwritten in the shared map for each annex, with "0" for any absent Rosto field, before
      // the map reaches the header writer.
      fileData.put("nif", (rosto == null || rosto.t1 == null || !rosto.t1.hasF1) ? "0" : String.valueOf(rosto.t1.getF1()));
      fileData.put("ano", (rosto == null || rosto.t2 == null || !rosto.t2.hasF3) ? "0" : String.valueOf(rosto.t2.getF3()));
      fileData.put("periodo", (rosto == null || rosto.t2 == null || rosto.t2.f4 == null) ? "0" : rosto.t2.getF4());

      IVAFileRegistoR09V10 writer01 = new IVAFileRegistoR09V10();
      writer01.writeTo(output, anexoR, fileData);
      output.writeLine();

      IVAFileRegistoR10V10 writer02 = new IVAFileRegistoR10V10();
      writer02.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR11V10 writer03 = new IVAFileRegistoR11V10();
      writer03.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR12V10 writer04 = new IVAFileRegistoR12V10();
      writer04.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR32V10 writer32 = new IVAFileRegistoR32V10();
      writer32.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      IVAFileRegistoR33V10 writer33 = new IVAFileRegistoR33V10();
      writer33.writeTo(output, anexoR);
      output.writeLine();
      localRegistos++;

      // Set just before writer05 is given the map: the detail count, always 5 here, and the sum of
      // fields 62 to 64.
      fileData.put("numRegistos", String.valueOf(localRegistos));
      fileData.put("total62a64", String.valueOf(calculateSum62to64(anexoR)));

      IVAFileRegistoR13V10 writer05 = new IVAFileRegistoR13V10();
      writer05.writeTo(output, anexoR, fileData);
      output.writeLine();

      numRegistos += localRegistos + 2;
    }

    return numRegistos;
  }

  /**
   * Adds fields 62, 63 and 64 of t6 and leaves out absent ones: 40, 60 and absent give 100, and
   * none present gives 0.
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
