/*
 * Before the inherited write, stores the row count of rosto.t5.l1 as the Q05 count, so the written
 * count and occurrences follow the form; the two-argument writeTo also reaches this.
 */
package pt.prirotia.taxClient.v2011.modelo10.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeWriter;

public class Modelo10DGITARegisto_AnexoJ_Full extends Modelo10DGITARegisto_AnexoJ {

	private static final String N_OCORRENCIAS_Q05 = "numOcorrenciasQ05";

	public void writeTo(VariableSizeWriter writer, Rosto rosto, Map fileData) {
		int nLinhasQ05 = rosto.t5.l1.size();
		fileData.put(N_OCORRENCIAS_Q05, String.valueOf(nLinhasQ05));
		super.writeTo(writer, rosto, fileData);
	}

}
