/*
 * Records how many lines each of the form's eight line tables holds, plus the year and period from
 * table 1A, in the shared fileData map, and then hands the writer, form and the same map to the
 * parent writeTo. The counts and the two values are stored as decimal strings under fixed keys.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeWriter;

public class IVADGITARegisto_Campo40R_Full extends IVADGITARegisto_Campo40R

{
  // Constantes para a identificação dos campos
  private static final String NUMREGISTOS_L1 = "numRegistosL1";
  private static final String NUMREGISTOS_L2 = "numRegistosL2";
  private static final String NUMREGISTOS_L3 = "numRegistosL3";
  private static final String NUMREGISTOS_L4 = "numRegistosL4";
  private static final String NUMREGISTOS_L5 = "numRegistosL5";
  private static final String NUMREGISTOS_L6 = "numRegistosL6";
  private static final String NUMREGISTOS_L7 = "numRegistosL7";
  private static final String NUMREGISTOS_L8 = "numRegistosL8";

  @Override
  public void writeTo(VariableSizeWriter writer, AnexoCampo40R anexoCampo40R, Map fileData) {

    // Each count is the list size as a decimal string; for example, three lines in t1A.l1 store
    // "3" under numRegistosL1. The eighth count comes from table t5, not from a t1 table.
    fileData.put(NUMREGISTOS_L1, String.valueOf(anexoCampo40R.t1A.l1.size()));
    fileData.put(NUMREGISTOS_L2, String.valueOf(anexoCampo40R.t1B.l2.size()));
    fileData.put(NUMREGISTOS_L3, String.valueOf(anexoCampo40R.t1C.l3.size()));
    fileData.put(NUMREGISTOS_L4, String.valueOf(anexoCampo40R.t1D.l4.size()));
    fileData.put(NUMREGISTOS_L5, String.valueOf(anexoCampo40R.t1E.l5.size()));
    fileData.put(NUMREGISTOS_L6, String.valueOf(anexoCampo40R.t1F.l6.size()));
    fileData.put(NUMREGISTOS_L7, String.valueOf(anexoCampo40R.t1G.l7.size()));
    fileData.put(NUMREGISTOS_L8, String.valueOf(anexoCampo40R.t5.l8.size()));

    // Ano do anexo
    final String anoAnexo = (anexoCampo40R != null && anexoCampo40R.t1A != null && anexoCampo40R.t1A.hasF7) ? String.valueOf(anexoCampo40R.t1A.getF7()) : "0";
    fileData.put("anoAnexo", anoAnexo);
    // Periodo do anexo
    final String periodoAnexo = (anexoCampo40R != null && anexoCampo40R.t1A != null && anexoCampo40R.t1A.f8 != null) ? anexoCampo40R.t1A.getF8() : "0";
    fileData.put("periodoAnexo", periodoAnexo);

    // Delegating last means the map already holds all ten entries when the parent call runs.
    super.writeTo(writer, anexoCampo40R, fileData);
  }

}
