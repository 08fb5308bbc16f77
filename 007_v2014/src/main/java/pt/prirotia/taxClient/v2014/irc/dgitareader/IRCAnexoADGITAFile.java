/*
 * Converts the Anexo A section between its text record and an AnexoA form. All field layout is
 * delegated to IRCDGITARegisto_AnexoA_Full, and fileData is passed through so the register can
 * share extra data with other sections.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoADGITAFile {
    /**
     * Método para ler a entrada de dados relativa ao Anexo A de uma declaração IRC a partir dos dados do DGITAFile.
     * 
     * @param fileData informação extra a ser passada ao leitor.
     * @param dadosRosto dados relativos ao AnexoA.
     * @return Objecto 'pt.prirotia.taxClient.v2014.irc.data.AnexoA' com a informação da entrada de dados relativa do
     *         Anexo A.
     */
    public static AnexoA readAnexoA(Map fileData, String dadosRosto) {
        AnexoA anexoA = new AnexoA();
        // Input that StringUtil.isEmpty reports as empty is rejected with InvalidMessageException
        // before any parsing, so no form is returned for missing data.
        if (StringUtil.isEmpty(dadosRosto)) {
            throw new InvalidMessageException("Registo anexoA vazio", null, null);
        }
        IRCDGITARegisto_AnexoA_Full regAnexoA = new IRCDGITARegisto_AnexoA_Full();
        // The reader wraps the whole text, and the register fills the new form in place.
        regAnexoA.readFrom(new VariableSizeReader(dadosRosto), anexoA, fileData);
        return anexoA;
    }

    /**
     * Método para escrever a entrada de dados relativa ao Anexo A da declaração IRC a partir do objecto
     * Declaração.
     * 
     * @param fileData informação extra a ser passada ao escritor.
     * @param declaracao DTO contendo a informação contida na Declaração.
     * @param varWriter varWriter a usar para escrever a resposta.
     */
    public static int writeAnexoA(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter) {
        // The cast throws ClassCastException if a form of another type was stored under
        // ANEXO_A_ID.
        AnexoA anexoA = (AnexoA) declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
        IRCDGITARegisto_AnexoA_Full regAnexoA = new IRCDGITARegisto_AnexoA_Full();
        regAnexoA.writeTo(varWriter, anexoA, fileData);
        // The returned count is always 1, whatever the register writes.
        return 1;
    }
}
