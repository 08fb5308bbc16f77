/*
 * Reads and writes the "DMR" entry of a name-value text as an AnexoAT form on a Declaracao.
 * Reading takes the two-character version prefix of that entry to pick a record reader. It fills a
 * fresh AnexoAT, keeps the file's year and month, then lets caller-supplied initial values
 * override some fields. Reading and writing share _fileData: write stores the current time under
 * "dataRecepcao", and read uses that key for the modification date.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

public class DMROpensoftFile {

  protected static final String ANEXO_PREFIX = "DMR_";
  
  public static final String ROSTO = "DMR";
  
  /**
   * The version is the first two characters of the line, so "02..." selects the v02 reader; a line
   * shorter than two characters makes substring throw.
   */
  public static final int START_INDEX_VERSAO = 0;
  public static final int END_INDEX_VERSAO = 2;
  private static final String VERSAO_01_STR = "01";
  public static final byte VERSAO_01 = 1;
  private static final String VERSAO_02_STR = "02";
  public static final byte VERSAO_02 = 2;

  private Declaracao _declaracao;
  private Map _fileData = new HashMap();
  private AnexoAT anexoAT;
  /**
   * Year and month as found in the file, captured before initialValues can overwrite them; each
   * stays 0 when its flag is unset.
   */
  private int anoOriginal;
  private int mesOriginal;

  public DMROpensoftFile(Declaracao declaracao) {
    super();
    _declaracao = declaracao;
  }

  public void read(String opensoftString, Map initialValues) {
    NameValue nv = new NameValue(opensoftString);
    read(nv, initialValues);
  }

  public void read(NameValue nv, Map initialValues) {
    readDeclaracao(nv, initialValues);
    if (anexoAT != null) {
      _declaracao.addForm(DeclaracaoDMRParams.ROSTO_ID, anexoAT);
    }
    _declaracao.setId("Declara\u00e7\u00e3o Mensal de Remunera\u00e7\u00f5es - AT");
    // A missing "dataRecepcao" entry gives a null date.
    _declaracao.setLastModificationDate((DateTime) _fileData.get("dataRecepcao"));
  }

  private void readDeclaracao(NameValue nv, Map initialValues) {
    anexoAT = new AnexoAT();
    String currentLine = nv.getString(ROSTO);
    String versaoStr = currentLine.substring(START_INDEX_VERSAO, END_INDEX_VERSAO);
    if (VERSAO_01_STR.equals(versaoStr)) {
      new DMROpensoftRegisto_AnexoAT().readFrom(new VariableSizeReader(currentLine), anexoAT, _fileData);
    } else if (VERSAO_02_STR.equals(versaoStr)) {
      new DMROpensoftRegisto_AnexoAT_v02().readFrom(new VariableSizeReader(currentLine), anexoAT, _fileData);
    } else {
      // Only "01" and "02" are accepted; anything else fails with code "001" on field
      // versaoFicheiro.
      throw new InvalidMessageException("Vers\u00e3o inv\u00e1lida - " + versaoStr + ".", "001", "versaoFicheiro");
    }
    
    // This runs before the initialValues overlay, so the originals reflect the file and not the
    // caller's values.
    if(anexoAT.t3.hasF1){
      anoOriginal = anexoAT.t3.getF1();
    }
    // The month copy is guarded by the month flag, so it is taken only when the month is
    // present.
    if(anexoAT.t3.hasF2){
      mesOriginal = anexoAT.t3.getF2();
    }
    
    // Values arrive as strings and are parsed into the field types, so non-numeric text, or a
    // "Mes" outside the byte range (-128 to 127), throws NumberFormatException.
    if(initialValues != null){
      if(initialValues.get("RepFin") != null){
          anexoAT.t1.setF1((String) initialValues.get("RepFin"), false);
      }
      if(initialValues.get("Nome") != null){
          anexoAT.t2.setF1((String) initialValues.get("Nome"), false);
      }
      if(initialValues.get("Nif") != null){
          anexoAT.t2.setF2(Long.parseLong((String) initialValues.get("Nif")), false);
      }
      if(initialValues.get("Ano") != null){
          anexoAT.t3.setF1(Short.parseShort((String) initialValues.get("Ano")), false);
      }
      if(initialValues.get("Mes") != null){
          anexoAT.t3.setF2(Byte.parseByte((String) initialValues.get("Mes")), false);
      }
      if(initialValues.get("TOC") != null){
          anexoAT.t7.setF1(Long.parseLong((String) initialValues.get("TOC")), false);
      }
          
    }
  }

  public void write(NameValue nv) {
    if (_fileData == null) {
      _fileData = new HashMap();
    }
    _fileData.put("dataRecepcao", new DateTime());
    writeDeclaracao(_fileData, _declaracao, nv);
  }

  /**
   * Writing always goes through the full record writer, whatever version was read, and the
   * resulting line replaces nothing but is added under the "DMR" key.
   */
  public static void writeDeclaracao(Map fileData, Declaracao declaracao, NameValue nv) {
    StringWriter writer = new StringWriter();
    VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
    AnexoAT declAnexoAT = (AnexoAT) declaracao.getForm(DeclaracaoDMRParams.ROSTO_ID);
    new DMROpensoftRegisto_AnexoAT_Full().writeTo(varWriter, declAnexoAT, fileData);
    nv.addNameValue(ROSTO, writer.getBuffer().toString());
  }

  public Declaracao getDeclaracao() {
    return _declaracao;
  }
  
  /**
   * Returns 0 when the file had no month field.
   */
  public Integer getMesOriginal(){
    return mesOriginal;
  }

  /**
   * Returns 0 when the file had no year field.
   */
  public Integer getAnoOriginal(){
    return anoOriginal;
  }
}
