/*
 * Static helpers that fill and check the annex fields of a string map describing a Declaracao.
 * fillFileData writes fixed values derived from which annex forms exist. validateNumAnexos checks
 * a declared annex count against the number of forms actually present and raises
 * InvalidMessageException with code "4" on mismatch.
 */
package pt.prirotia.taxClient.v2014.irc.util;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;

public class IRCUtil {
	
	
	
	public static void validateFileData(Map fileData, Declaracao declaracao) {
	}

	public static void fillFileData(Map fileData, Declaracao declaracao) {
		fileData.put("tipoSuporte", "5");
		// Each annex key gets "0" when getForms returns null, otherwise a fixed digit per annex
		// ("1" to "4" for A to D), not a count of forms.
		fileData.put("anexoA", declaracao.getForms("AnexoA") == null ? "0" : "1");
		fileData.put("anexoB", declaracao.getForms("AnexoB") == null ? "0" : "2");
		fileData.put("anexoC", declaracao.getForms("AnexoC") == null ? "0" : "3");
		fileData.put("anexoD", declaracao.getForms("AnexoD") == null ? "0" : "4");
	}

	/**
	 * The count must be numeric, then equal 0 when the annex has no forms, or the list size when
	 * it has. For example, two forms with "3" throws, and no forms with "0" passes.
	 */
	public static void validateNumAnexos(Map fileData, Declaracao declaracao, String campoNumAnexos, String anexo) {
		String numAnexos = (String) fileData.get(campoNumAnexos);
		if (!StringUtil.isNumeric(numAnexos))
			throw new InvalidMessageException("O campo " + campoNumAnexos + " \u00e9 n\u00e3o num\u00e9rico", "4", campoNumAnexos);
		int numAnexosi =  Integer.parseInt(numAnexos);
		
		if ((declaracao.getForms(anexo) == null && numAnexosi != 0) || 
				(declaracao.getForms(anexo) != null && (declaracao.getForms(anexo).size() != numAnexosi))) 
			throw new InvalidMessageException("O campo " + campoNumAnexos + " est\u00e1 incorrecto. (" + numAnexosi +")", "4", campoNumAnexos);
	}	

}
