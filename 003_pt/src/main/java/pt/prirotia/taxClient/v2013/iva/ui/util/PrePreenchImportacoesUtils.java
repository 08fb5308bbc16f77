/*
 * Copies the head-office region's base and tax amounts from an imports response into fields 18 and
 * 19 of table 6 of the face sheet, then has PrePreenchimentoUtils fill the regional AnexoR forms.
 * Fields that end up above zero are recorded under the key "Rosto" in the PreFillModel's map, and
 * the attachment step adds its own entries to the same map. A response with an error, or with no
 * region list, only shows a dialog. The caller's PreFillModel is updated and returned.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.model.ChampModel;
import pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse;
import pt.prirotia.taxClient.v2013.iva.model.PreFillModel;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6;

public class PrePreenchImportacoesUtils {

	private static final String C18 = "C18";
	private static final String C19 = "C19";

	/**
	 * A null response returns preFillImport untouched. When a region list is present,
	 * preFillImport must be non-null because its map is read straight away.
	 */
	public static PreFillModel makePreFill(Declaracao declaracao, ImportacoesResponse response, Integer localSede,
			PreFillModel preFillImport) {
		boolean wasPreFilling = false;
		if (response == null) {
			return preFillImport;
		}
		if (response.getRegiao() != null && response.getError() == null) {
			if (preFillImport.getAnexos() == null) {
				preFillImport.setAnexos(new HashMap<String, List<ChampModel>>());
			}
			EnhancedUITable_6 t6 = (EnhancedUITable_6) PrePreenchimentoUtils.parent.getTable("6");
			RegiaoModel regiaoRosto = PrePreenchimentoUtils.getRegiaoModel(localSede, response.getRegiao());
			if (regiaoRosto != null) {
				List<ChampModel> champModels = new ArrayList<ChampModel>();
				t6.f18.setValue(regiaoRosto.getMontanteBase());
				t6.f19.setValue(regiaoRosto.getMontanteIva());
				// The values are read back from the fields after setValue, so the C18 and C19
				// marks reflect what the fields actually hold.
				addFillChamps(champModels, t6.f18.getValue(), t6.f19.getValue());
				preFillImport.getAnexos().put("Rosto", champModels);
				wasPreFilling = true;
			}

			// If AnexoR forms already exist, they are filled directly. Otherwise
			// existeValoresParaAnexos handles the case where there are none yet.
			Iterator listaAnexos = declaracao.getForms("AnexoR") == null //$NON-NLS-1$
					? null
					: declaracao.getFormsIterator("AnexoR");

			if (listaAnexos != null && listaAnexos.hasNext()) {
				boolean preencheuAnexo = PrePreenchimentoUtils.makePreFillingForAttachment(listaAnexos, response,
						preFillImport.getAnexos());
				// Once the face sheet has been filled, the flag stays true. For example, if the
				// face sheet was filled but the attachments were not, the result is still true.
				wasPreFilling = wasPreFilling ? wasPreFilling : preencheuAnexo;
			} else {
				boolean preencheuAnexo = PrePreenchimentoUtils.existeValoresParaAnexos(declaracao, localSede, response,
						preFillImport.getAnexos());
				wasPreFilling = wasPreFilling ? wasPreFilling : preencheuAnexo;
			}
			preFillImport.setAnexos(preFillImport.getAnexos());
			preFillImport.setWasPreFilling(wasPreFilling);
		} else if (response.getError() != null) {
			PrePreenchimentoUtils.errorMessageOK("Pr\u00e9-Preenchimento",
					response.getError().getErrorMsg());
		} else {
			PrePreenchimentoUtils.warningMessageOK("N\u00e3o existem valores para o pr\u00e9-preenchimento!");
		}
		return preFillImport;
	}

	/**
	 * Each code is added only for a strictly positive value. With a base of 0 and a tax of 150,
	 * only C19 is marked.
	 */
	private static void addFillChamps(List<ChampModel> champModels, long valorC18, long valorC19) {
		if (valorC18 > 0) {
			champModels.add(new ChampModel(C18, true));
		}
		if (valorC19 > 0) {
			champModels.add(new ChampModel(C19, true));
		}
	}
}
