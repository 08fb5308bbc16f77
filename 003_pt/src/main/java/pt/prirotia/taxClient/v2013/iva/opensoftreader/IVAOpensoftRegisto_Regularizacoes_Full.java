/*
 * Writes the record with both counts taken from the size of form.t2.l1, so the header count and
 * the inherited line-item loop match the list. It also records the year and period as strings in
 * fileData, using "0" when either is unset.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeWriter;

public class IVAOpensoftRegisto_Regularizacoes_Full extends IVAOpensoftRegisto_Regularizacoes
{
	private static final String NUMREGISTOS = "numRegistos";
	private static final String NUMREGISTOS_L1 = "numRegistosL1";

	@Override
	public void writeTo(VariableSizeWriter writer, Regularizacoes anexoRegularizacoes, Map fileData)
	{
		int numRegistos = anexoRegularizacoes.t2.l1.size();
		int numRegistosL1 = anexoRegularizacoes.t2.l1.size();
		fileData.put(NUMREGISTOS, String.valueOf(numRegistos));
		fileData.put(NUMREGISTOS_L1, String.valueOf(numRegistosL1));
		
		fileData.put("anoAnexo", 
			(anexoRegularizacoes == null) || (anexoRegularizacoes.t2 == null) || !anexoRegularizacoes.t2.hasF10 ? "0" :
				String.valueOf(anexoRegularizacoes.t2.getF10()));
		fileData.put("periodoAnexo", 
			(anexoRegularizacoes == null) || (anexoRegularizacoes.t2 == null) || (anexoRegularizacoes.t2.f11 == null)  ? "0" :
				anexoRegularizacoes.t2.getF11());

		// The map must be filled before this call, because the inherited writeTo reads both counts
		// from it.
		super.writeTo(writer, anexoRegularizacoes, fileData);
	}
}
