/*
 * Converts the Anexo D section between its text record and an AnexoD form. Field layout is
 * delegated to IRCDGITARegisto_AnexoD_Full, and fileData travels with the call so the register can
 * share extra data with other sections.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoDDGITAFile {
    /**
     * Método para ler a entrada de dados relativa ao Anexo D de uma declaração IRC a partir dos dados do DGITAFile.
     * 
     * @param fileData informação extra a ser passada ao leitor.
     * @param dadosRosto dados relativos ao AnexoD.
     * @return Objecto 'pt.prirotia.taxClient.v2014.irc.data.AnexoD' com a informação da entrada de dados relativa do
     *         Anexo D.
     */
    public static AnexoD readAnexoD(Map fileData, String dadosRosto) {
        AnexoD anexoD = new AnexoD();
        // Empty input, as judged by StringUtil.isEmpty, ends the read with InvalidMessageException
        // before any parsing.
        if (StringUtil.isEmpty(dadosRosto)) {
            throw new InvalidMessageException("Registo anexoD vazio", null, null);
        }
        IRCDGITARegisto_AnexoD_Full regAnexoD = new IRCDGITARegisto_AnexoD_Full();
        // The register fills the new AnexoD in place from the wrapped text, and that same object
        // is returned.
        regAnexoD.readFrom(new VariableSizeReader(dadosRosto), anexoD, fileData);
        return anexoD;
    }

    /**
     * Método para escrever a entrada de dados relativa ao Anexo D da declaração IRC a partir do objecto
     * Declaração.
     * 
     * @param fileData informação extra a ser passada ao escritor.
     * @param declaracao DTO contendo a informação contida na Declaração.
     * @param varWriter varWriter a usar para escrever a resposta.
     */
    public static int writeAnexoD(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter) {
        // If a form of another type sits under ANEXO_D_ID, this cast throws ClassCastException.
        AnexoD anexoD = (AnexoD) declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
        IRCDGITARegisto_AnexoD_Full regAnexoD = new IRCDGITARegisto_AnexoD_Full();
        regAnexoD.writeTo(varWriter, anexoD, fileData);
        // The count returned is fixed at 1.
        return 1;
    }
}
