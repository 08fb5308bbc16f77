/*
 * Converts the Anexo B section between its text record and an AnexoB form. Field layout is
 * delegated to the plain IRCDGITARegisto_AnexoB register, and fileData is handed through unchanged
 * so the register can read or record shared data.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoBDGITAFile {
    /**
     * Método para ler a entrada de dados relativa ao Anexo B de uma declaração IRC a partir dos dados do
     * DGITAFile.
     * 
     * @param fileData informação extra a ser passada ao leitor.
     * @param dadosRosto dados relativos ao AnexoB.
     * @return Objecto 'pt.prirotia.taxClient.v2014.irc.data.AnexoB' com a informação da entrada de dados relativa do
     *         Anexo B.
     */
    public static AnexoB readAnexoB(Map fileData, String dadosRosto) {
        AnexoB anexoB = new AnexoB();
        // Text that StringUtil.isEmpty reports as empty is rejected with InvalidMessageException
        // before the register sees it.
        if (StringUtil.isEmpty(dadosRosto)) {
            throw new InvalidMessageException("Registo anexoB vazio", null, null);
        }
        IRCDGITARegisto_AnexoB regAnexoB = new IRCDGITARegisto_AnexoB();
        // The register parses the wrapped text and fills the new AnexoB in place, so the returned
        // form holds exactly what was read.
        regAnexoB.readFrom(new VariableSizeReader(dadosRosto), anexoB, fileData);
        return anexoB;
    }

    /**
     * Método para escrever a entrada de dados relativa ao Anexo B da declaração IRC a partir do objecto
     * Declaração.
     * 
     * @param fileData informação extra a ser passada ao escritor.
     * @param declaracao DTO contendo a informação contida na Declaração.
     * @param varWriter varWriter a usar para escrever a resposta.
     */
    public static int writeAnexoB(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter) {
        // A form of another type stored under ANEXO_B_ID makes this cast throw ClassCastException.
        AnexoB anexoB = (AnexoB) declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
        IRCDGITARegisto_AnexoB regAnexoB = new IRCDGITARegisto_AnexoB();
        regAnexoB.writeTo(varWriter, anexoB, fileData);
        // Always reports one record written.
        return 1;
    }
}
