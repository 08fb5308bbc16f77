/*
 * Reads and writes the annual declaration as a line-based text file: a file header (registo 001),
 * a declaration header (002), the rosto and annex records, a declaration trailer (006) and a file
 * trailer (999). Reading runs readHeaderFile, then readDeclaracao, then readTrailerFile on one
 * BufferedReader. readDeclaracao calls the rosto and annex readers in a fixed order. Only after
 * all of that are the parsed forms moved into the Declaracao. The fileData map is shared state:
 * earlier readers leave values such as the annex indicators there, later readers consult them, and
 * the writers put values there for the record writers. readHeaderFile must run first because it
 * sets versao, which picks the layout for every later record; writing always uses the V05 layouts.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.Declaracao;
import pt.prirotia.taxClient.v2004.common.data.FormId;
import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.app.DAApplicationParameters;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.prirotia.taxClient.v2004.da.data.AnexoG;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.prirotia.taxClient.v2004.da.data.AnexoO;
import pt.prirotia.taxClient.v2004.da.data.AnexoP;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.prirotia.taxClient.v2004.da.data.DeclaracaoDAParams;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.SimpleLog;

/**
 * DAFile é o formato de ficheiro texto que possui informação relativa aos
 * anexos e seus campos integrantes da Declaração Anual.
 */
public class DAFile {

  /**
   * Exact length a file header line must have; readHeaderFile rejects any other length before it
   * looks at the version.
   */
  private static final int LINE_LENGTH = 172;
  /**
   * The version is the two characters at indices 8 and 9 (the end index 10 is exclusive). For
   * example, a header with "05" there selects the V05 record layouts.
   */
  private static final int START_INDEX_VERSAO = 8;
  private static final int END_INDEX_VERSAO = 10;

  private static final String VERSAO_04_STR = "04";
  private static final String VERSAO_05_STR = "05";

  /**
   * The leading zero makes these octal literals, but their values are simply 4 and 5; they are
   * compared against versao.
   */
  public static final byte VERSAO_04 = 04;
  public static final byte VERSAO_05 = 05;

  /**
   * Receives the parsed forms at the end of read and is the source of every form that write
   * writes.
   */
  protected Declaracao declaracao;
  /**
   * Map shared with the record readers and writers: readers store values here, such as the annex
   * indicators under "anexoA" … "anexoQ" and the trailer counts, and write adds dataFicheiro,
   * nifDeclaracao and anoDeclaracao.
   */
  protected Map fileData;
  protected Rosto rosto;
  protected AnexoA anexoA;
  protected AnexoB anexoB;
  protected AnexoC anexoC;
  protected AnexoD anexoD;
  protected AnexoE anexoE;
  protected AnexoF anexoF;
  protected AnexoG anexoG;
  protected AnexoH anexoH;
  /**
   * Annexes I, M and Q may appear several times, so they are kept in lists sized by the numeric
   * indicator in fileData. The other annexes are single fields that stay null when absent.
   */
  protected List/*<AnexoI>*/ anexosI;
  protected AnexoJ anexoJ;
  protected AnexoL anexoL;
  protected List/*<AnexoM>*/ anexosM;
  protected AnexoN anexoN;
  protected AnexoO anexoO;
  protected AnexoP anexoP;
  protected List/*<AnexoQ>*/ anexosQ;

  /**
   * Set only by readHeaderFile. Until then it is 0, which matches neither version, so the 002, 006
   * and 999 readers would skip parsing their record.
   */
  private byte versao;

  public DAFile(Declaracao declaracao) {
    this.declaracao = declaracao;
    fileData = new HashMap();
  }

  /**
   * Lê a declaração anual a partir de um input stream.
   * 
   * @throws IOException
   */
  public void read(InputStream in, Map initialValues) throws IOException {

    // No charset is given to InputStreamReader, so the platform default charset decodes the file.
    read(new InputStreamReader(in), initialValues);
  }

  /**
   * Lê a declaração anual a partir de um reader.
   * 
   * @throws IOException
   */
  public void read(Reader reader, Map initialValues) throws IOException {

    SimpleLog.log("Leitura de ficheiro: INICIO");
    long startAt = System.currentTimeMillis();

    // One BufferedReader is shared by every record reader, and each consumes only its own lines.
    // The call order below must therefore follow the order of records in the file.
    BufferedReader lineReader = new BufferedReader(reader);

    // The header must be read first, because it fixes versao, which every later reader uses to
    // choose its layout.
    readHeaderFile(lineReader.readLine());
    int registosCount = readDeclaracao(lineReader, initialValues);
    // registosCount covers the declaration block including its 002 and 006 records, but not the
    // 001 and 999 lines themselves.
    readTrailerFile(lineReader.readLine(), registosCount);

    lineReader.close();

    SimpleLog.log("Leitura de ficheiro: FIM");
    SimpleLog.log("Took: " + (System.currentTimeMillis() - startAt) + " ms");

    // Forms are registered only after the whole file, including both trailers, has been parsed and
    // checked. An exception above therefore leaves declaracao without any form from this file.
    if(rosto != null) {
      declaracao.addForm(DeclaracaoDAParams.ROSTO_ID, rosto);
    }
    if(anexoA != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_A_ID, anexoA);
    }
    if(anexoB != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_B_ID, anexoB);
    }
    if(anexoC != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_C_ID, anexoC);
    }
    if(anexoD != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_D_ID, anexoD);
    }
    if(anexoE != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_E_ID, anexoE);
    }
    if(anexoF != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_F_ID, anexoF);
    }
    if(anexoG != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_G_ID, anexoG);
    }
    if(anexoH != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_H_ID, anexoH);
    }
    if(anexosI != null) {
      Iterator it = anexosI.iterator();
      while(it.hasNext()) {
        AnexoI anexoI = (AnexoI) it.next();
        byte idx = (anexoI.t1.hasFR1 ? anexoI.t1.getFR1() : 0);
        declaracao.addForm(new FormId("AnexoI", String.valueOf(idx), "DA"), anexoI);
      }
    }
    if(anexoJ != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_J_ID, anexoJ);
    }
    if(anexoL != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_L_ID, anexoL);
    }
    if(anexosM != null) {
      Iterator it = anexosM.iterator();
      while(it.hasNext()) {
        AnexoM anexoM = (AnexoM) it.next();
        // Annex M is keyed on t3.FR1 instead of t1, with the same "0" fallback.
        byte idx = (anexoM.t3.hasFR1 ? anexoM.t3.getFR1() : 0);
        declaracao.addForm(new FormId("AnexoM", String.valueOf(idx), "DA"), anexoM);
      }
    }
    if(anexoN != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_N_ID, anexoN);
    }
    if(anexoO != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_O_ID, anexoO);
    }
    if(anexoP != null) {
      declaracao.addForm(DeclaracaoDAParams.ANEXO_P_ID, anexoP);
    }
    if(anexosQ != null) {
      Iterator it = anexosQ.iterator();
      while(it.hasNext()) {
        AnexoQ anexoQ = (AnexoQ) it.next();
        byte idx = (anexoQ.t1.hasF1 ? anexoQ.t1.getF1() : 0);
        declaracao.addForm(new FormId("AnexoQ", String.valueOf(idx), "DA"), anexoQ);
      }
    }

    // Runs after every form has been added, so it receives both the fileData values read from the
    // file and the fully filled Declaracao.
    DAUtil.validateNumberOfAnexos(fileData, declaracao);

    declaracao.setId("DA");
    // The cast throws ClassCastException if the value under dataFicheiro is not a DateTime; a
    // missing key passes null.
    declaracao.setLastModificationDate((DateTime)fileData.get("dataFicheiro"));
  }

  /**
   * Lê o cabeçalho do ficheiro.
   */
  protected void readHeaderFile(String currentLine) {

    // An empty input makes readLine return null, which is reported as an invalid header for
    // registo 001.
    if(currentLine == null) {
      throw new InvalidMessageException("Header do ficheiro vazio", "001", null);
    }

    if(currentLine.length() != LINE_LENGTH) {
      throw new InvalidMessageException("Estrutura de Ficheiro Inválida.");
    }

    // The length check above guarantees at least 10 characters, so this substring cannot go out of
    // range.
    String versaoStr = currentLine.substring(START_INDEX_VERSAO, END_INDEX_VERSAO);

    // Version 04 is accepted only when DAApplicationParameters.READ_V04 is set. Otherwise a "04"
    // header falls through to the invalid-version error, as does any other value.
    if(VERSAO_04_STR.equals(versaoStr) && DAApplicationParameters.READ_V04) {
      versao = VERSAO_04;
      new DAFileRegisto001V04().readFrom(new VariableSizeReader(currentLine), fileData);
    } else if(VERSAO_05_STR.equals(versaoStr)) {
      versao = VERSAO_05;
      new DAFileRegisto001V05().readFrom(new VariableSizeReader(currentLine), fileData);
    } else {
      throw new InvalidMessageException("Versão inválida.", "001", "versaoFicheiro");
    }
  }

  /**
   * Lê o rodapé (trailer) do ficheiro.
   */
  protected void readTrailerFile(String currentLine, int registosCount) {

    // A null line means the input ended right after the declaration trailer.
    if(currentLine == null) {
      throw new InvalidMessageException("Trailer do ficheiro inexistente", "999", null);
    }

    // If versao matches neither value, no record is parsed, but the count check below still runs.
    if(versao == VERSAO_04) {
      new DAFileRegisto999V04().readFrom(new VariableSizeReader(currentLine), fileData);
    } else if(versao == VERSAO_05) {
      new DAFileRegisto999V05().readFrom(new VariableSizeReader(currentLine), fileData);
    }

    // Compares the count kept from the 999 record with registosCount, the number of lines in the
    // declaration block.
    DAUtil.validaNumRegistos(fileData, registosCount, "999");
  }

  /**
   * Lê uma declaração do ficheiro. A sua estrutura é definida pelo cabeçalho e
   * rodapé da mesma.
   * 
   * @throws IOException
   */
  protected int readDeclaracao(BufferedReader lineReader, Map initialValues) throws IOException {

    int registosCount = 0;
    String currentLine;

    // rosto must exist before the 002 record is read, because that record's reader writes into it.
    rosto = new Rosto();
    readHeaderDeclaracao(lineReader.readLine());
    registosCount += readRosto(lineReader, initialValues);

    // Caller-supplied values override what the rosto records held. They are applied before any
    // annex is read, so the annex readers, which receive rosto, see the overridden values. Exerc,
    // Nif and TOC must be numeric strings, otherwise parseShort or parseLong throws
    // NumberFormatException; Exerc must also fit in a short.
    if(initialValues != null) {
      if(initialValues.get("Exerc") != null) {
        rosto.t1.setF2(Short.parseShort((String)initialValues.get("Exerc")));
      }
      if(initialValues.get("RepFin") != null) {
        rosto.t2.setF1((String)initialValues.get("RepFin"));
      }
      if(initialValues.get("Nif") != null) {
        rosto.t3.setF2(Long.parseLong((String)initialValues.get("Nif")));
      }
      if(initialValues.get("Nome") != null) {
        rosto.t3.setF1((String)initialValues.get("Nome"));
      }
      if(initialValues.get("TOC") != null) {
        rosto.t8.setF2(Long.parseLong((String)initialValues.get("TOC")));
      }
    }

    // Annexes are read in this fixed order, A to Q, which must match their order in the file. Each
    // reader returns how many records it consumed, and an absent annex adds 0.
    registosCount += readAnexoA(lineReader, initialValues);
    registosCount += readAnexoB(lineReader, initialValues);
    registosCount += readAnexoC(lineReader, initialValues);
    registosCount += readAnexoD(lineReader, initialValues);
    registosCount += readAnexoE(lineReader, initialValues);
    registosCount += readAnexoF(lineReader, initialValues);
    registosCount += readAnexoG(lineReader, initialValues);
    registosCount += readAnexoH(lineReader, initialValues);
    registosCount += readAnexosI(lineReader, initialValues);
    registosCount += readAnexoJ(lineReader, initialValues);
    registosCount += readAnexoL(lineReader, initialValues);
    registosCount += readAnexosM(lineReader, initialValues);
    registosCount += readAnexoN(lineReader, initialValues);
    registosCount += readAnexoO(lineReader, initialValues);
    registosCount += readAnexoP(lineReader, initialValues);
    registosCount += readAnexosQ(lineReader, initialValues);

    currentLine = lineReader.readLine();
    // The count given to the 006 check excludes the 002 and 006 records. For example, 3 rosto
    // records plus 2 annex A records must match 5, and this method then returns 7 for the 999
    // check.
    readTrailerDeclaracao(fileData, currentLine, registosCount);
    return registosCount + 2; // + registo de inicio e fim da declaração
  }

  /**
   * Lê o cabeçalho da declaração.
   */
  protected void readHeaderDeclaracao(String currentLine) {

    // A null line means the input ended right after the 001 header.
    if(currentLine == null) {
      throw new InvalidMessageException("Trailer da declaração vazio", "002", null);
    }

    // Unlike the other structural records, 002 is parsed straight into rosto rather than into
    // fileData.
    if(versao == VERSAO_04) {
      new DAFileRegisto002V04().readFrom(new VariableSizeReader(currentLine), rosto);
    }else if(versao == VERSAO_05) {
      new DAFileRegisto002V05().readFrom(new VariableSizeReader(currentLine), rosto);
    }
  }

  /**
   * Lê o rosto do ficheiro.
   * 
   * @throws IOException
   */
  protected int readRosto(BufferedReader lineReader, Map initialValues) throws IOException {
    // Delegates to DARostoFile, passing versao so it can pick the layout. The returned count feeds
    // the 006 and 999 checks.
    return DARostoFile.readRosto(fileData, lineReader, rosto, initialValues, versao);
  }

  /**
   * Lê o anexo A do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoA(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    // The indicator must already be in fileData from an earlier record. A missing key is a format
    // error, "1" means the annex follows, and any other value means it is absent and no lines are
    // consumed.
    String anexoAValue = (String)fileData.get("anexoA");

    if(anexoAValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo A");
    }
    if(anexoAValue.equals("1")) {
      anexoA = new AnexoA();
      // The field is assigned before reading, so an exception here leaves a partly filled AnexoA
      // in it. It never reaches declaracao, because read stops before registering forms.
      registosCount += DAAnexoAFile.readAnexoA(fileData, lineReader, rosto, anexoA, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo B do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoB(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoBValue = (String)fileData.get("anexoB");

    if(anexoBValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo B");
    }
    // Same indicator rule as annex A: only "1" creates the annex and reads its lines.
    if(anexoBValue.equals("1")) {
      anexoB = new AnexoB();
      registosCount += DAAnexoBFile.readAnexoB(fileData, lineReader, rosto, anexoB, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo C do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoC(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoCValue = (String)fileData.get("anexoC");

    if(anexoCValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo C");
    }
    // Any value other than "1", such as "0", leaves anexoC null and returns 0.
    if(anexoCValue.equals("1")) {
      anexoC = new AnexoC();
      registosCount += DAAnexoCFile.readAnexoC(fileData, lineReader, rosto, anexoC, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo D do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoD(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoDValue = (String)fileData.get("anexoD");

    if(anexoDValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo D");
    }
    if(anexoDValue.equals("1")) {
      anexoD = new AnexoD();
      registosCount += DAAnexoDFile.readAnexoD(fileData, lineReader, rosto, anexoD, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo E do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoE(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoEValue = (String)fileData.get("anexoE");

    if(anexoEValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo E");
    }
    if(anexoEValue.equals("1")) {
      anexoE = new AnexoE();
      registosCount += DAAnexoEFile.readAnexoE(fileData, lineReader, rosto, anexoE, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo F do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoF(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoFValue = (String)fileData.get("anexoF");

    if(anexoFValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo F");
    }
    if(anexoFValue.equals("1")) {
      anexoF = new AnexoF();
      registosCount += DAAnexoFFile.readAnexoF(fileData, lineReader, rosto, anexoF, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo G do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoG(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoGValue = (String)fileData.get("anexoG");

    if(anexoGValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo G");
    }
    if(anexoGValue.equals("1")) {
      anexoG = new AnexoG();
      // rosto is passed to every annex reader, together with the shared fileData and versao.
      registosCount += DAAnexoGFile.readAnexoG(fileData, lineReader, rosto, anexoG, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo H do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoH(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoHValue = (String)fileData.get("anexoH");

    if(anexoHValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo H");
    }
    if(anexoHValue.equals("1")) {
      anexoH = new AnexoH();
      registosCount += DAAnexoHFile.readAnexoH(fileData, lineReader, rosto, anexoH, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê os anexos I do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexosI(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoIValue = (String)fileData.get("anexoI");

    if(anexoIValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo I");
    }

    // Here the indicator is a count, not a flag. "0" reads no annex, a non-numeric value throws
    // NumberFormatException, and a negative one makes the ArrayList constructor throw
    // IllegalArgumentException.
    int numAnexosI = Integer.parseInt(anexoIValue);

    // The list is replaced on each call, so annexes kept from an earlier read are dropped.
    anexosI = new ArrayList(numAnexosI);
    for(int i = 1; i <= numAnexosI; ++i) {
      AnexoI anexoI = new AnexoI();
      registosCount += DAAnexoIFile.readAnexoI(fileData, lineReader, rosto, anexoI, initialValues, versao);
      // idx is taken after the annex's lines are consumed, so a duplicate is detected only once
      // the second annex has been fully parsed.
      byte idx = (anexoI.t1.hasFR1 ? anexoI.t1.getFR1() : 0);

      /* CHECK para verificar a existência na mesma declaração de mais do que um anexo I com o mesmo tipo */

      for(Iterator it = anexosI.iterator(); it.hasNext();) {
        AnexoI anexo = (AnexoI) it.next();
        // The new annex is compared with those already in the list before it is added, so the
        // first of a pair is kept and the second raises the error. A missing FR1 counts as 0, so
        // two annexes without FR1 also collide. For example, indicator "2" with FR1 = 1 in both
        // gives "(B)"; the label maps 1 to B, 2 to C and every other value to D.
        if((anexo.t1.hasFR1 ? anexo.t1.getFR1() : 0) == idx) {
          throw new InvalidMessageException("Registo inválido: Mais do que um anexo I para a mesma categoria (" + (idx == 1 ? "B" : (idx == 2 ? "C" : "D")) + ")");
        }
      }
      anexosI.add(anexoI);
    }
    return registosCount;
  }

  /**
   * Lê o anexo J do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoJ(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoJValue = (String)fileData.get("anexoJ");

    if(anexoJValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo J");
    }
    if(anexoJValue.equals("1")) {
      anexoJ = new AnexoJ();
      registosCount += DAAnexoJFile.readAnexoJ(fileData, lineReader, rosto, anexoJ, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo L do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoL(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoLValue = (String)fileData.get("anexoL");

    if(anexoLValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo L");
    }
    if(anexoLValue.equals("1")) {
      anexoL = new AnexoL();
      registosCount += DAAnexoLFile.readAnexoL(fileData, lineReader, rosto, anexoL, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê os anexos M do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexosM(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoMValue = (String)fileData.get("anexoM");

    if(anexoMValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo M");
    }

    // Same count rules as annex I: "0" reads none, and non-numeric or negative values throw.
    int numAnexosM = Integer.parseInt(anexoMValue);

    anexosM = new ArrayList(numAnexosM);
    for(int i = 1; i <= numAnexosM; ++i) {
      AnexoM anexoM = new AnexoM();
      registosCount += DAAnexoMFile.readAnexoM(fileData, lineReader, rosto, anexoM, initialValues, versao);
      byte idx = (anexoM.t3.hasFR1 ? anexoM.t3.getFR1() : 0);

      /* CHECK para verificar a existência na mesma localização de mais do que
       * um anexo M */

      for(Iterator it = anexosM.iterator(); it.hasNext();) {
        AnexoM anexo = (AnexoM) it.next();
        // Same duplicate rule as annex I, keyed on t3.FR1. The label maps 1 to Continente, 2 to
        // Açores and every other value, including 0, to Madeira.
        if((anexo.t3.hasFR1 ? anexo.t3.getFR1() : 0) == idx) {
          throw new InvalidMessageException("Registo inválido: Mais do que um anexo M para a mesma localização (" + (idx == 1 ? "Continente" : (idx == 2 ? "Açores" : "Madeira")) + ")");
        }
      }
      anexosM.add(anexoM);
    }
    return registosCount;
  }

  /**
   * Lê o anexo N do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoN(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoNValue = (String)fileData.get("anexoN");

    if(anexoNValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo N");
    }
    if(anexoNValue.equals("1")) {
      anexoN = new AnexoN();
      registosCount += DAAnexoNFile.readAnexoN(fileData, lineReader, rosto, anexoN, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo O do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoO(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoOValue = (String)fileData.get("anexoO");

    if(anexoOValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo O");
    }
    if(anexoOValue.equals("1")) {
      anexoO = new AnexoO();
      registosCount += DAAnexoOFile.readAnexoO(fileData, lineReader, rosto, anexoO, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê o anexo P do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexoP(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoPValue = (String)fileData.get("anexoP");

    if(anexoPValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo P");
    }
    if(anexoPValue.equals("1")) {
      anexoP = new AnexoP();
      registosCount += DAAnexoPFile.readAnexoP(fileData, lineReader, rosto, anexoP, initialValues, versao);
    }

    return registosCount;
  }

  /**
   * Lê os anexos Q do ficheiro.
   * 
   * @throws IOException
   */
  protected int readAnexosQ(BufferedReader lineReader, Map initialValues) throws IOException {
    int registosCount = 0;
    String anexoQValue = (String)fileData.get("anexoQ");

    if(anexoQValue == null) {
      throw new InvalidMessageException("Registo inválido: indicador Anexo Q");
    }

    int numAnexosQ = Integer.parseInt(anexoQValue);

    anexosQ = new ArrayList(numAnexosQ);
    for(int i = 1; i <= numAnexosQ; ++i) {
      AnexoQ anexoQ = new AnexoQ();
      registosCount += DAAnexoQFile.readAnexoQ(fileData, lineReader, rosto, anexoQ, initialValues, versao);
      byte idx = (anexoQ.t1.hasF1 ? anexoQ.t1.getF1() : 0);

      /* CHECK para verificar a existência na mesma declaração de mais do que
       * um anexo Q de imposto liquidado por representante do mesmo tipo */

      for(Iterator it = anexosQ.iterator(); it.hasNext();) {
        AnexoQ anexo = (AnexoQ) it.next();
        // Duplicates are keyed on t1.F1. Only the value 1 is labelled Sim; every other value,
        // including the 0 used for a missing F1, is labelled Não.
        if((anexo.t1.hasF1 ? anexo.t1.getF1() : 0) == idx) {
          throw new InvalidMessageException("Registo inválido: Mais do que um anexo Q para a mesma categoria (Imposto Liquidado por Representante = '" + (idx == 1 ? "Sim" : "Não") + "')");
        }
      }
      anexosQ.add(anexoQ);
    }
    return registosCount;
  }

  /**
   * Lê o trailer da declaração.
   */
  protected void readTrailerDeclaracao(Map fileData, String currentLine, int registosCount) {

    // A null line means the input ended after the last annex, with no 006 record.
    if(currentLine == null) {
      throw new InvalidMessageException("Trailer da declaração inexistente", "006", null);
    }

    // The fileData parameter hides the field of the same name. readDeclaracao passes the field
    // itself, so the 006 values land in the shared map.
    if(versao == VERSAO_04) {
      new DAFileRegisto006V04().readFrom(new VariableSizeReader(currentLine), fileData);
    } else if(versao == VERSAO_05) {
      new DAFileRegisto006V05().readFrom(new VariableSizeReader(currentLine), fileData);
    }

    // registosCount here excludes the 002 header and this 006 trailer.
    DAUtil.validaNumRegistos(fileData, registosCount, "006");
  }
  
  /**
   * Escreve a declaração anual para um writer.
   * 
   * @throws IOException
   */
  public void write(Writer writer) throws IOException {

    // The constructor always creates fileData, so this matters only if a subclass set it to null.
    if(fileData == null) {
      fileData = new HashMap();
    }

    // Overwrites any dataFicheiro left by an earlier read, so the header carries the time of
    // writing.
    fileData.put("dataFicheiro", new DateTime());

    // Runs before the header is written, so the header writer, which receives fileData, sees the
    // values computed from declaracao.
    DAUtil.fillNumberOfAnexos(fileData, declaracao);

    VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);

    // Writing always uses the V05 layouts, whatever versao an earlier read set.
    writeHeaderFile(varWriter);
    int registosCount = writeDeclaracao(varWriter);
    // The count passed on already includes the 002 and 006 records, matching what readTrailerFile
    // expects.
    writeTrailerFile(varWriter, registosCount);

    varWriter.close();
  }
  
  /**
   * Escreve o cabeçalho do ficheiro.
   */
  protected void writeHeaderFile(VariableSizeWriter varWriter) {

    // The header is built entirely from fileData, which write has just filled.
    new DAFileRegisto001V05().writeTo(varWriter, fileData);
    varWriter.writeLine();
  }

  /**
   * Escreve o rodapé (trailer) do ficheiro.
   */
  protected void writeTrailerFile(VariableSizeWriter varWriter, int registosCount) {
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registosCount));
    // A fresh map holds only numRegistos, so the 999 writer sees nothing else from fileData.
    // Unlike the other record writers, no writeLine call follows it.
    new DAFileRegisto999V05().writeTo(varWriter, registosMap);
  }
  
  /**
   * Escreve uma declaração no ficheiro. A sua estrutura é definida pelo
   * cabeçalho e rodapé da mesma.
   */
  protected int writeDeclaracao(VariableSizeWriter varWriter) {

    int registosCount = 0;

    // A Rosto form is required: it is passed to the header writer, and its t3 and t1 fields are
    // dereferenced below.
    Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoDAParams.ROSTO_ID);

    writeHeaderDeclaracao(varWriter, rosto);
    registosCount += DARostoFile.writeRosto(fileData, varWriter, rosto);

    // These are put after the rosto is written, so only the annex writers, which receive fileData,
    // can use them. A missing NIF or year is written as "0".
    fileData.put("nifDeclaracao", String.valueOf(rosto.t3.hasF2 ? rosto.t3.getF2() : 0L));
    fileData.put("anoDeclaracao", String.valueOf(rosto.t1.hasF2 ? (int) rosto.t1.getF2() : 0));

    // Annexes are written in the same A to Q order the reader expects, each only if declaracao
    // holds it.
    AnexoA anexoA = (AnexoA) declaracao.getForm(DeclaracaoDAParams.ANEXO_A_ID);
    if(anexoA != null) {
      registosCount += DAAnexoAFile.writeAnexoA(fileData, varWriter, anexoA);
    }
    AnexoB anexoB = (AnexoB) declaracao.getForm(DeclaracaoDAParams.ANEXO_B_ID);
    if(anexoB != null) {
      registosCount += DAAnexoBFile.writeAnexoB(fileData, varWriter, anexoB);
    }
    AnexoC anexoC = (AnexoC) declaracao.getForm(DeclaracaoDAParams.ANEXO_C_ID);
    if(anexoC != null) {
      registosCount += DAAnexoCFile.writeAnexoC(fileData, varWriter, anexoC);
    }
    AnexoD anexoD = (AnexoD) declaracao.getForm(DeclaracaoDAParams.ANEXO_D_ID);
    if(anexoD != null) {
      registosCount += DAAnexoDFile.writeAnexoD(fileData, varWriter, anexoD);
    }
    AnexoE anexoE = (AnexoE) declaracao.getForm(DeclaracaoDAParams.ANEXO_E_ID);
    if(anexoE != null) {
      registosCount += DAAnexoEFile.writeAnexoE(fileData, varWriter, anexoE);
    }
    AnexoF anexoF = (AnexoF) declaracao.getForm(DeclaracaoDAParams.ANEXO_F_ID);
    if (anexoF != null) {
      registosCount += DAAnexoFFile.writeAnexoF(fileData, varWriter, anexoF);
    }
    AnexoG anexoG = (AnexoG) declaracao.getForm(DeclaracaoDAParams.ANEXO_G_ID);
    if(anexoG != null) {
      registosCount += DAAnexoGFile.writeAnexoG(fileData, varWriter, anexoG);
    }
    AnexoH anexoH = (AnexoH) declaracao.getForm(DeclaracaoDAParams.ANEXO_H_ID);
    if(anexoH != null) {
      registosCount += DAAnexoHFile.writeAnexoH(fileData, varWriter, anexoH);
    }
    if (declaracao.getForms("AnexoI") != null) {
      for (Iterator it = declaracao.getFormsIterator("AnexoI"); it.hasNext();){
        AnexoI anexoI = (AnexoI) it.next();
        registosCount += DAAnexoIFile.writeAnexoI(fileData, varWriter, anexoI);
      }
    }
    AnexoJ anexoJ = (AnexoJ) declaracao.getForm(DeclaracaoDAParams.ANEXO_J_ID);
    if (anexoJ != null) {
      registosCount += DAAnexoJFile.writeAnexoJ(fileData, varWriter, anexoJ);
    }
    AnexoL anexoL = (AnexoL) declaracao.getForm(DeclaracaoDAParams.ANEXO_L_ID);
    if (anexoL != null) {
      registosCount += DAAnexoLFile.writeAnexoL(fileData, varWriter, anexoL);
    }
    if (declaracao.getForms("AnexoM") != null) {
      for (Iterator it = declaracao.getFormsIterator("AnexoM"); it.hasNext();){
        AnexoM anexoM = (AnexoM) it.next();
        registosCount += DAAnexoMFile.writeAnexoM(fileData, varWriter, anexoM);
      }
    }
    AnexoN anexoN = (AnexoN) declaracao.getForm(DeclaracaoDAParams.ANEXO_N_ID);
    if (anexoN != null) {
      registosCount += DAAnexoNFile.writeAnexoN(fileData, varWriter, anexoN);
    }
    AnexoO anexoO = (AnexoO) declaracao.getForm(DeclaracaoDAParams.ANEXO_O_ID);
    if (anexoO != null) {
      registosCount += DAAnexoOFile.writeAnexoO(fileData, varWriter, anexoO);
    }
    AnexoP anexoP = (AnexoP) declaracao.getForm(DeclaracaoDAParams.ANEXO_P_ID);
    if (anexoP != null) {
      registosCount += DAAnexoPFile.writeAnexoP(fileData, varWriter, anexoP);
    }
    if (declaracao.getForms("AnexoQ") != null) {
      for (Iterator it = declaracao.getFormsIterator("AnexoQ"); it.hasNext();){
        AnexoQ anexoQ = (AnexoQ) it.next();
        registosCount += DAAnexoQFile.writeAnexoQ(fileData, varWriter, anexoQ);
      }
    }

    // The 006 count excludes the 002 and 006 records, matching readTrailerDeclaracao; the +2 below
    // adds them for the file trailer.
    writeTrailerDeclaracao(varWriter, registosCount);

    return registosCount + 2; // + registos de inicio e fim da declaração
  }

  /**
   * Escreve o cabeçalho da declaração.
   */
  protected void writeHeaderDeclaracao(VariableSizeWriter varWriter, Rosto rosto) {
    // Builds the declaration header from rosto, mirroring readHeaderDeclaracao, which parses 002
    // into rosto.
    new DAFileRegisto002V05().writeTo(varWriter, rosto);
    varWriter.writeLine();
  }

  /**
   * Escreve o trailer da declaração.
   */
  protected void writeTrailerDeclaracao(VariableSizeWriter varWriter, int registosCount) {
    // A fresh map holds only numRegistos, so the 006 writer sees nothing from fileData.
    Map registosMap = new HashMap();
    registosMap.put("numRegistos", String.valueOf(registosCount));
    new DAFileRegisto006V05().writeTo(varWriter, registosMap);
    varWriter.writeLine();
  }
}
