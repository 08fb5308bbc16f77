/*
 * Entry points that read a whole Rosto record string into a new form and write a declaration's
 * Rosto form out, both by handing the work to IRCDGITARegisto_Rosto_Full.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCRostoDGITAFile {

    public static Rosto readRosto(Map fileData, String dadosRosto) {
        Rosto rosto = new DefaultRosto();
        // The DefaultRosto is created before this check, but empty input is rejected before any
        // parsing is done.
        if (StringUtil.isEmpty(dadosRosto)) {
            throw new InvalidMessageException("Registo rosto vazio", null, null);
        }

        IRCDGITARegisto_Rosto_Full registoRosto = new IRCDGITARegisto_Rosto_Full();
        VariableSizeReader reader = new VariableSizeReader(dadosRosto);
        registoRosto.readFrom(reader, rosto, fileData);
        return rosto;
    }

    public static int writeRosto(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter) {
        // Takes the form stored under the Rosto ID in the declaration and writes it through the
        // same full-record mapper that readRosto uses.
        Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
        IRCDGITARegisto_Rosto_Full registoRosto = new IRCDGITARegisto_Rosto_Full();
        registoRosto.writeTo(varWriter, rosto, fileData);

        // Returns 1 whatever the form contains.
        return 1;
    }

}
