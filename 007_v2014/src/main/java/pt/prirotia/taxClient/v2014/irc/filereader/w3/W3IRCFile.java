/*
 * Overrides the rosto and Anexo D factory methods to return W3 handlers, while handing the
 * declaration unchanged to IRCFile's constructor.
 */
package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCAnexoDFile;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCRostoFile;

public class W3IRCFile extends IRCFile {
    public W3IRCFile(Declaracao declaracao) {
        super(declaracao);
    }

    protected IRCRostoFile getIRCRostoFile() {
        return new W3IRCRostoFile();
    }

    protected IRCAnexoDFile getIRCAnexoDFile() {
        return new W3IRCAnexoDFile();
    }
}
