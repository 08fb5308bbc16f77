/*
 * IRC file variant built on the given declaration. Its factory overrides substitute the W3 Rosto
 * and Anexo D file readers, so those sections use the W3 record handling.
 */
package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCAnexoDFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCRostoFile;

public class W3IRCFile extends IRCFile {


    public W3IRCFile(Declaracao declaracao){
        super(declaracao);
    }

    @Override
    protected IRCRostoFile getIRCRostoFile() {
        return new W3IRCRostoFile();
    }

    @Override
    protected IRCAnexoDFile getIRCAnexoDFile() {
        return new W3IRCAnexoDFile();
    }
}
