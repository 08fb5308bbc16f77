/*
 * Writes the excess amount from the server's reply into field 61 of table 6. When that field ends
 * up positive, it records code C65 under "Rosto" in the PreFillModel and sets its pre-filled flag.
 * A null reply leaves everything untouched.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pt.prirotia.taxClient.v2013.iva.model.ChampModel;
import pt.prirotia.taxClient.v2013.iva.model.PreFillModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepExcessoReportar;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6;

public class PrePreenchimentoExcessoUtils {

	private static final String C65 = "C65";

	public static PreFillModel makePreFill(PrepExcessoReportar excessoReportar, PreFillModel preFillExcesso) {
		EnhancedUITable_6 t6 = (EnhancedUITable_6) PrePreenchimentoUtils.parent.getTable("6");
		if (excessoReportar != null) {
			if (preFillExcesso.getAnexos() == null) {
				preFillExcesso.setAnexos(new HashMap<String, List<ChampModel>>());
			}
			// The check reads the field back after setValue. A zero or negative amount is still
			// written to the field, but no C65 entry is recorded.
			t6.f61.setValue(excessoReportar.getExcessoReportar());
			if (t6.f61.getValue() > 0) {
				List<ChampModel> champModels = new ArrayList<ChampModel>();
				champModels.add(new ChampModel(C65, true));
				preFillExcesso.getAnexos().put("Rosto", champModels);
				preFillExcesso.setWasPreFilling(true);
			}
		}
		return preFillExcesso;
	}
}
