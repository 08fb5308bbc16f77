/*
 * Rosto file variant whose factory methods return the W3 parsers for records 002 and 003.
 * W3IRCFileRegisto003's tipoDecl handling therefore applies when reading the Rosto.
 */
package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto002;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto003;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCRostoFile;

public class W3IRCRostoFile extends IRCRostoFile {

    @Override
    protected IRCFileRegisto002 getIRCFileRegisto002() {
        return new W3IRCFileRegisto002();
    }

    @Override
    protected IRCFileRegisto003 getIRCFileRegisto003() {
        return new W3IRCFileRegisto003();
    }
}
