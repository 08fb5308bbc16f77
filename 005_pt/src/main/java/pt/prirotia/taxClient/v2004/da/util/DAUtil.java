/*
 * Cross-checks counters and identity fields read from a record map against the parsed Declaracao
 * and its Rosto. Each check throws InvalidMessageException at the first mismatch. The map is keyed
 * by strings: the four constants, plus "anexoA".."anexoQ" for annex counts. fillNumberOfAnexos
 * writes those annex counts as strings under the same keys that validateNumberOfAnexos later reads
 * and compares with getNumberOfForms.
 */
package pt.prirotia.taxClient.v2004.da.util;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.Declaracao;
import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.opensoft.util.StringUtil;

public class DAUtil {
    /**
     * These keys index the fileData map; the validators read the values back as Strings via a
     * cast.
     */
    public final static String NUM_REGISTOS = "numRegistos";
    public final static String NUM_LINHAS = "numLinhas";
    public final static String NIF_DECL = "nifDeclaracao";
    public final static String ANO_DECL = "anoDeclaracao";

    /**
     * Checks sixteen annexes in a fixed order, A through Q with no K. The first wrong count
     * throws, so the annexes after it are not checked.
     */
    public static void validateNumberOfAnexos(Map fileData, Declaracao declaracao)
    {
        validateNumAnexos(fileData, declaracao, "anexoA", "AnexoA");
        validateNumAnexos(fileData, declaracao, "anexoB", "AnexoB");
        validateNumAnexos(fileData, declaracao, "anexoC", "AnexoC");
        validateNumAnexos(fileData, declaracao, "anexoD", "AnexoD");
        validateNumAnexos(fileData, declaracao, "anexoE", "AnexoE");
        validateNumAnexos(fileData, declaracao, "anexoF", "AnexoF");
        validateNumAnexos(fileData, declaracao, "anexoG", "AnexoG");
        validateNumAnexos(fileData, declaracao, "anexoH", "AnexoH");
        validateNumAnexos(fileData, declaracao, "anexoI", "AnexoI");
        validateNumAnexos(fileData, declaracao, "anexoJ", "AnexoJ");
        validateNumAnexos(fileData, declaracao, "anexoL", "AnexoL");
        validateNumAnexos(fileData, declaracao, "anexoM", "AnexoM");
        validateNumAnexos(fileData, declaracao, "anexoN", "AnexoN");
        validateNumAnexos(fileData, declaracao, "anexoO", "AnexoO");
        validateNumAnexos(fileData, declaracao, "anexoP", "AnexoP");
        validateNumAnexos(fileData, declaracao, "anexoQ", "AnexoQ");
    }
    
    public static void fillNumberOfAnexos(Map fileData, Declaracao declaracao)
    {
        // Counts are stored as decimal strings, for example 2 becomes "2", which is the form
        // validateNumAnexos parses back.
        fileData.put("anexoA", String.valueOf(declaracao.getNumberOfForms("AnexoA")));
        fileData.put("anexoB", String.valueOf(declaracao.getNumberOfForms("AnexoB")));
        fileData.put("anexoC", String.valueOf(declaracao.getNumberOfForms("AnexoC")));
        fileData.put("anexoD", String.valueOf(declaracao.getNumberOfForms("AnexoD")));
        fileData.put("anexoE", String.valueOf(declaracao.getNumberOfForms("AnexoE")));
        fileData.put("anexoF", String.valueOf(declaracao.getNumberOfForms("AnexoF")));
        fileData.put("anexoG", String.valueOf(declaracao.getNumberOfForms("AnexoG")));
        fileData.put("anexoH", String.valueOf(declaracao.getNumberOfForms("AnexoH")));
        fileData.put("anexoI", String.valueOf(declaracao.getNumberOfForms("AnexoI")));
        fileData.put("anexoJ", String.valueOf(declaracao.getNumberOfForms("AnexoJ")));
        fileData.put("anexoL", String.valueOf(declaracao.getNumberOfForms("AnexoL")));
        fileData.put("anexoM", String.valueOf(declaracao.getNumberOfForms("AnexoM")));
        fileData.put("anexoN", String.valueOf(declaracao.getNumberOfForms("AnexoN")));
        fileData.put("anexoO", String.valueOf(declaracao.getNumberOfForms("AnexoO")));
        fileData.put("anexoP", String.valueOf(declaracao.getNumberOfForms("AnexoP")));
        fileData.put("anexoQ", String.valueOf(declaracao.getNumberOfForms("AnexoQ")));
    }
    
    /**
     * campoNumAnexos is the map key, and type is the form name given to getNumberOfForms. Both
     * kinds of failure carry the code "4" and the map key.
     */
    private static void validateNumAnexos(Map fileData, Declaracao declaracao, 
                                          String campoNumAnexos, String type)
    {
        // Checking StringUtil.isNumeric first reports bad text as InvalidMessageException before
        // Integer.parseInt gets a chance to throw.
        if (!StringUtil.isNumeric((String) fileData.get(campoNumAnexos)))    
            throw new InvalidMessageException("O campo " + campoNumAnexos +
                    " é não numérico", "4", campoNumAnexos);        

        // Leading zeros are harmless: "007" parses to 7 and matches a form count of 7.
        int numAnexos = Integer.parseInt((String)fileData.get(campoNumAnexos));
        int numOfForms = declaracao.getNumberOfForms(type);
        
        if (numAnexos != numOfForms)
            throw new InvalidMessageException("O campo " + campoNumAnexos + 
                                              " está incorrecto. (" + numAnexos + ")", "4", campoNumAnexos);        
    }

    /**
     * registo is passed into the exception to identify the record. For example, numRegistos "5"
     * with registosCount 4 throws with "(5!=4)" in the message.
     */
    public static void validaNumRegistos(Map fileData, int registosCount,
            String registo) {
        String numRegistos = (String) fileData.get(DAUtil.NUM_REGISTOS);
        if (!StringUtil.isNumeric(numRegistos)) {
            throw new InvalidMessageException("O campo é não numérico: ("
                    + numRegistos + ")", registo, DAUtil.NUM_REGISTOS);
        } else if (Integer.parseInt(numRegistos) != registosCount) {
            throw new InvalidMessageException("O campo está incorrecto ("
                    + numRegistos + "!=" + registosCount + ")", registo,
                    DAUtil.NUM_REGISTOS);
        }
    }

    /**
     * Follows the same check-numeric-then-compare pattern as validaNumRegistos, applied to the
     * numLinhas key and linhasCount.
     */
    public static void validaNumLinhas(Map fileData, int linhasCount,
            String registo) {
        String numLinhas = (String) fileData.get(DAUtil.NUM_LINHAS);
        if (!StringUtil.isNumeric(numLinhas)) {
            throw new InvalidMessageException("O campo é não numérico: ("
                    + numLinhas + ")", registo, DAUtil.NUM_LINHAS);
        } else if (Integer.parseInt(numLinhas) != linhasCount) {
            throw new InvalidMessageException("O campo está incorrecto ("
                    + numLinhas + "!=" + linhasCount + ")", registo,
                    DAUtil.NUM_LINHAS);
        }
    }

    public static void validaNifDecl(Map fileData, Rosto rosto,
            String nomeAnexo, String registo) {
        String nif = (String) fileData.get(DAUtil.NIF_DECL);
        // Only a missing value is rejected here; empty or non-digit text passes this test and
        // reaches new Long.
        if (nif == null)
            throw new InvalidMessageException(nomeAnexo + ": " + "nif vazio",
                    registo, null);

        // The && short-circuits, so new Long runs only when rosto.t3.hasF2 is set; otherwise any
        // nif is accepted. Non-digit text there throws NumberFormatException, not
        // InvalidMessageException.
        if (rosto.t3.hasF2 && rosto.t3.getF2() != new Long(nif).longValue())
            throw new InvalidMessageException(nomeAnexo
                    + ": " + "nif diferente do rosto",
                    registo, nif);
    }

    public static void validaAnoDecl(Map fileData, Rosto rosto,
            String nomeAnexo, String registo) {
        String exercicio = (String) fileData.get(DAUtil.ANO_DECL);
        if (exercicio == null)
            throw new InvalidMessageException(nomeAnexo + ": " + "exercicio vazio", registo, null);
        
        // Same pattern as the nif check but against rosto.t1. new Short also throws
        // NumberFormatException when the text is out of the short range, for example "40000".
        if (rosto.t1.hasF2 && rosto.t1.getF2() != new Short(exercicio).shortValue()) 
            throw new InvalidMessageException(nomeAnexo + ": " + "exercicio diferente do rosto", registo, exercicio);
    }
}
