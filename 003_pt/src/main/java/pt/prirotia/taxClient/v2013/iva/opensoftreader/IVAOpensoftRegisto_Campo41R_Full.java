package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeWriter;

/**
 * <p>Title: IVAOpensoftRegisto_Campo41R_Full.java</p>
 * <p>Description: Representação em bytes no registo de um Campo41R com todos os dados</p>
 */
public class IVAOpensoftRegisto_Campo41R_Full extends IVAOpensoftRegisto_Campo41R {
  private static final String NUMREGISTOS_L1 = "numRegistosL1";
  private static final String NUMREGISTOS_L2 = "numRegistosL2";
  private static final String NUMREGISTOS_L3 = "numRegistosL3";
  private static final String NUMREGISTOS_L4 = "numRegistosL4";
  private static final String NUMREGISTOS_L5 = "numRegistosL5";
  private static final String NUMREGISTOS_L6 = "numRegistosL6";

  /**
   * writeTo
   *
   * Guarda em fileData o número de linhas de cada quadro, o ano e o período do anexo,
   * e escreve depois o registo.
   *
   * @param writer VariableSizeWriter
   * @param anexoCampo41R AnexoCampo41R
   * @param fileData Map
   */
  @Override
  public void writeTo(VariableSizeWriter writer, AnexoCampo41R anexoCampo41R, Map fileData) {
    // The six line counts are stored as decimal strings under fixed keys, so the parent record can
    // read them from fileData; the keys must not be renamed on one side only.
    fileData.put(NUMREGISTOS_L1, String.valueOf(anexoCampo41R.t1A.l1.size()));
    fileData.put(NUMREGISTOS_L2, String.valueOf(anexoCampo41R.t1B.l2.size()));
    fileData.put(NUMREGISTOS_L3, String.valueOf(anexoCampo41R.t1C.l3.size()));
    fileData.put(NUMREGISTOS_L4, String.valueOf(anexoCampo41R.t1D.l4.size()));
    fileData.put(NUMREGISTOS_L5, String.valueOf(anexoCampo41R.t1E.l5.size()));
    fileData.put(NUMREGISTOS_L6, String.valueOf(anexoCampo41R.t1F.l6.size()));
    // The null checks here come too late: lines 33-38 already dereference anexoCampo41R and t1A,
    // so a null there fails before this point.
    fileData.put("anoAnexo", anexoCampo41R != null && anexoCampo41R.t1A != null && anexoCampo41R.t1A.hasF7
                            ? String.valueOf(anexoCampo41R.t1A.getF7()) : "0");
    fileData.put("periodoAnexo", anexoCampo41R != null && anexoCampo41R.t1A != null && anexoCampo41R.t1A.f8 != null
                           ? anexoCampo41R.t1A.getF8() : "0");
    // The parent writes only after fileData holds the counts, year and period, so this call must
    // stay last.
    super.writeTo(writer, anexoCampo41R, fileData);
  }
}
