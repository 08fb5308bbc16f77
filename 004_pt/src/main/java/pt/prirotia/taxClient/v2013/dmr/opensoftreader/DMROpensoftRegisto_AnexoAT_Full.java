/*
 * Writes an AnexoAT like the v02 writer, but first stores the number of entries in t5.l1, as a
 * string under "numOcorrenciasQ05", in the shared fileData map.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeWriter;

public class DMROpensoftRegisto_AnexoAT_Full extends DMROpensoftRegisto_AnexoAT_v02 {

  private static final String N_OCORRENCIAS_Q05 = "numOcorrenciasQ05";
  
  @Override
  public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
    final int nLinhasQ05 = form.t5.l1.size();
    fileData.put(N_OCORRENCIAS_Q05, String.valueOf(nLinhasQ05));
    super.writeTo(writer, form, fileData);
  }
}
