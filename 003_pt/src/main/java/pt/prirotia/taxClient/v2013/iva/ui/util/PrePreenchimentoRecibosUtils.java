/*
 * Pre-fills VAT fields from a list of per-region receipt totals. The entry whose region code
 * equals the head office's fills fields 1 to 6 of the face sheet's table 6. Entries for other
 * regions fill AnexoR forms, and preFillAttachments first adds any missing forms through
 * PrePreenchimentoUtils. Each filled sheet's positive fields are recorded as C01 to C06 codes in
 * the PreFillModel map, keyed "Rosto" or "ANEXOR" plus the region code.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.enums.CodRegiaoEnum;
import pt.prirotia.taxClient.v2013.iva.model.ChampModel;
import pt.prirotia.taxClient.v2013.iva.model.PreFillModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepreenchimentoRecibosVerdes;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6;

public class PrePreenchimentoRecibosUtils {

	private static final String C01 = "C01";
	private static final String C02 = "C02";
	private static final String C03 = "C03";
	private static final String C04 = "C04";
	private static final String C05 = "C05";
	private static final String C06 = "C06";
	
	public static PreFillModel makePreFill(Declaracao declaracao, List<PrepreenchimentoRecibosVerdes> prepLists,
			Integer localSede, PreFillModel preFillRecbs) {
		if (prepLists != null) {
			EnhancedUITable_6 t6 = (EnhancedUITable_6) PrePreenchimentoUtils.parent.getTable("6");
			// The head-office entry is looked up first. If it is missing, the face sheet is
			// skipped, but the attachment pass below still runs.
			PrepreenchimentoRecibosVerdes prepRecVerdeSede = getPrepRecVerdeByLocalSede(prepLists, localSede);

			if (preFillRecbs.getAnexos() == null) {
				preFillRecbs.setAnexos(new HashMap<String, List<ChampModel>>());
			}
			if (prepRecVerdeSede != null) {
				List<ChampModel> champModels = new ArrayList<ChampModel>();
				t6.f1.setValue(prepRecVerdeSede.getBtTaxaReduzida());
				t6.f5.setValue(prepRecVerdeSede.getBtTaxaIntermedia());
				t6.f3.setValue(prepRecVerdeSede.getBtTaxaNormal());
				t6.f2.setValue(prepRecVerdeSede.getImpostoTaxaReduzida());
				t6.f6.setValue(prepRecVerdeSede.getImpostoTaxaIntermedia());
				t6.f4.setValue(prepRecVerdeSede.getImpostoTaxaNormal());
				addFillChamps(champModels, t6.f1.getValue(), t6.f2.getValue(), t6.f3.getValue(), t6.f4.getValue(),
						t6.f5.getValue(), t6.f6.getValue());
				preFillRecbs.getAnexos().put("Rosto", champModels);
				preFillRecbs.setWasPreFilling(true);
			}

			preFillAttachments(declaracao, prepLists, localSede, preFillRecbs);
		}
		return preFillRecbs;
	}

	/**
	 * Walks every AnexoR form and fills those whose region code has a matching entry. Returns true
	 * whenever both inputs are non-null, even if no form matched. preFillRecbs must already hold a
	 * map.
	 */
	private static boolean makePreFillingForNewsAttachments(List<PrepreenchimentoRecibosVerdes> prepLists,
			Iterator listaAnexos, PreFillModel preFillRecbs) {
		if (listaAnexos != null && prepLists != null) {
			while (listaAnexos.hasNext()) {
				List<ChampModel> champModels = new ArrayList<ChampModel>();
				AnexoR anexoR = (AnexoR) listaAnexos.next();
				// The form's local field is cast to int and autoboxed, so the lookup compares
				// region codes by value.
				PrepreenchimentoRecibosVerdes prepRecVerdes = getPrepRecVerdeByLocalSede(prepLists,
						(int) anexoR.t6.getFLocal());
				if (prepRecVerdes == null) {
					continue;
				}
				anexoR.t6.setF1(prepRecVerdes.getBtTaxaReduzida(), true);
				anexoR.t6.setF5(prepRecVerdes.getBtTaxaIntermedia(), true);
				anexoR.t6.setF3(prepRecVerdes.getBtTaxaNormal(), true);
				anexoR.t6.setF2(prepRecVerdes.getImpostoTaxaReduzida(), true);
				anexoR.t6.setF6(prepRecVerdes.getImpostoTaxaIntermedia(), true);
				anexoR.t6.setF4(prepRecVerdes.getImpostoTaxaNormal(), true);
				// A has-flag that is false counts as 0, so that field gets no code even if a value
				// was passed to the setter.
				addFillChamps(champModels, anexoR.t6.hasF1 ? anexoR.t6.getF1() : 0,
						anexoR.t6.hasF2 ? anexoR.t6.getF2() : 0, anexoR.t6.hasF3 ? anexoR.t6.getF3() : 0,
						anexoR.t6.hasF4 ? anexoR.t6.getF4() : 0, anexoR.t6.hasF5 ? anexoR.t6.getF5() : 0,
						anexoR.t6.hasF6 ? anexoR.t6.getF6() : 0);
				// The key includes the form's region code. Filling two forms for the same region
				// would replace the first form's list.
				preFillRecbs.getAnexos().put("ANEXOR" + anexoR.t6.getFLocal(), champModels);
				preFillRecbs.setWasPreFilling(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Adds an AnexoR for every entry not belonging to the head office, then fills all AnexoR
	 * forms. getById must return a non-null value for each such code.
	 */
	private static boolean existeValoresParaAnexos(Declaracao declaracao, Integer localSede,
			List<PrepreenchimentoRecibosVerdes> prepLists, PreFillModel preFillRecbs) {
		if (prepLists != null) {
			for (PrepreenchimentoRecibosVerdes prepRecVerde : prepLists) {
				if (!prepRecVerde.getCodRegiao().equals(localSede)) {
					CodRegiaoEnum codRegiaoEnum = CodRegiaoEnum.getById(prepRecVerde.getCodRegiao());
					PrePreenchimentoUtils.adicionarAnexoR(declaracao, codRegiaoEnum.getDescr());
				}
			}

			Iterator listaAnexos = declaracao.getForms("AnexoR") == null //$NON-NLS-1$
					? null
					: declaracao.getFormsIterator("AnexoR");
			return makePreFillingForNewsAttachments(prepLists, listaAnexos, preFillRecbs);
		}
		return false;
	}

	/**
	 * Returns the first entry with the given region code, or null when there is none or the list
	 * is null. Each entry's code must be non-null.
	 */
	private static PrepreenchimentoRecibosVerdes getPrepRecVerdeByLocalSede(List<PrepreenchimentoRecibosVerdes> prepLists,
			Integer localSede) {
		if (prepLists != null) {
			for (PrepreenchimentoRecibosVerdes prep : prepLists) {
				if (prep.getCodRegiao().equals(localSede)) {
					return prep;
				}
			}
		}
		return null;
	}

	private static void preFillAttachments(Declaracao declaracao, List<PrepreenchimentoRecibosVerdes> prepLists,
			Integer localSede, PreFillModel preFillRecbs) {
		// Iterators.size consumes a separate, freshly obtained iterator, so listaAnexos is still
		// unread when the loop below runs.
		Iterator listaAnexos = declaracao.getForms("AnexoR") == null //$NON-NLS-1$
				? null
				: declaracao.getFormsIterator("AnexoR");
		// verify if exists AnexoR with the same CodRegiao
		if (listaAnexos != null && Iterators.size(declaracao.getFormsIterator("AnexoR")) < (2)) {
			// The flag is set once before the loop and is never reset to true. After any form
			// needs additions, later forms also add their own lists.
			boolean anexoExists = true;
			while (listaAnexos.hasNext()) {
				AnexoR anexoR = (AnexoR) listaAnexos.next();
				List<Integer> locationsToAdd = new ArrayList<Integer>();
				// Any entry that differs from both this form's region and the head office region
				// is added to locationsToAdd.
				for (PrepreenchimentoRecibosVerdes rec : prepLists) {
					// For example, with head office 1, a form for region 2 and entries for regions
					// 1, 2 and 3, only 3 is added.
					if (!rec.getCodRegiao().equals((int) anexoR.t6.getFLocal()) && !localSede.equals(rec.getCodRegiao())) {
						locationsToAdd.add(rec.getCodRegiao());
						anexoExists = false;
					}
				}
				if (!anexoExists) {
					for (Integer locationToAdd : locationsToAdd) {
						CodRegiaoEnum codRegiaoEnum = CodRegiaoEnum.getById(locationToAdd);
						PrePreenchimentoUtils.adicionarAnexoR(declaracao, codRegiaoEnum.getDescr());
					}
				}
			}
			// The first iterator is exhausted, and new forms may have been added, so a fresh
			// iterator is needed before filling.
			listaAnexos = declaracao.getForms("AnexoR") == null //$NON-NLS-1$
					? null
					: declaracao.getFormsIterator("AnexoR");
		}
		// The else branch runs only when the declaration has no AnexoR forms at all. In that case
		// the forms are created there before filling.
		if (listaAnexos != null) {
			makePreFillingForNewsAttachments(prepLists, listaAnexos, preFillRecbs);
		} else {
			existeValoresParaAnexos(declaracao, localSede, prepLists, preFillRecbs);
		}
	}

	/**
	 * The positions map to C01 to C06 in order. Callers pass fields 1, 2, 3, 4, 5 and 6, so C05
	 * marks the intermediate-rate base and C03 the normal-rate base. For example, values (100, 6,
	 * 0, 0, 0, 0) mark C01 and C02 only.
	 */
	private static void addFillChamps(List<ChampModel> champModels, long valor1, long valor2, long valor3, long valor4,
			long valor5, long valor6) {
		if (valor1 > 0) {
			champModels.add(new ChampModel(C01, true));
		}
		if (valor2 > 0) {
			champModels.add(new ChampModel(C02, true));
		}
		if (valor3 > 0) {
			champModels.add(new ChampModel(C03, true));
		}
		if (valor4 > 0) {
			champModels.add(new ChampModel(C04, true));
		}
		if (valor5 > 0) {
			champModels.add(new ChampModel(C05, true));
		}
		if (valor6 > 0) {
			champModels.add(new ChampModel(C06, true));
		}
	}
}
