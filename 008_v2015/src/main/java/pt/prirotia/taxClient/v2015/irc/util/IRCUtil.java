/*
 * Fills and checks annex-related entries in a submission's file-data map from a Declaracao.
 * fillFileData records which of annexes A to E exist. validateNumAnexos compares a count field in
 * the map against the number of forms the declaration actually holds for one annex.
 */
package pt.prirotia.taxClient.v2015.irc.util;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;

public class IRCUtil {

    public static void validateFileData(Map fileData, Declaracao declaracao) {
    }

    public static void fillFileData(Map fileData, Declaracao declaracao) {
        fileData.put("tipoSuporte", "5");
        // An absent annex stores "0" and a present one stores its fixed code, 1 to 5 in order A to
        // E; for example, a declaration holding AnexoC gets anexoC = "3".
        fileData.put("anexoA", declaracao.getForms("AnexoA") == null ? "0" : "1");
        fileData.put("anexoB", declaracao.getForms("AnexoB") == null ? "0" : "2");
        fileData.put("anexoC", declaracao.getForms("AnexoC") == null ? "0" : "3");
        fileData.put("anexoD", declaracao.getForms("AnexoD") == null ? "0" : "4");
        fileData.put("anexoE", declaracao.getForms("AnexoE") == null ? "0" : "5");
    }

    public static void validateNumAnexos(Map fileData, Declaracao declaracao, String campoNumAnexos, String anexo) {
        String numAnexos = (String) fileData.get(campoNumAnexos);
        // A value that fails StringUtil.isNumeric is reported with code "4" before parsing, so
        // parseInt only sees values that passed that check.
        if (!StringUtil.isNumeric(numAnexos))
            throw new InvalidMessageException("O campo " + campoNumAnexos + " é não numérico", "4", campoNumAnexos);

        int numAnexosi = Integer.parseInt(numAnexos);

        // Code "5" means a count mismatch. With no forms the field must be "0"; with forms it must
        // equal their count, so "2" against one form throws.
        if ((declaracao.getForms(anexo) == null && numAnexosi != 0)
                || (declaracao.getForms(anexo) != null && declaracao.getForms(anexo).size() != numAnexosi)) {
            throw new InvalidMessageException(
                    "O campo " + campoNumAnexos + " está incorrecto. (" + numAnexosi + ")", "5", campoNumAnexos);
        }

    }
}
