/*
 * Returns W3IRCFileRegisto53 as the record-53 handler, so Anexo D parsing uses its field setters.
 */
package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.irc.filereader.IRCAnexoDFile;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto53;

public class W3IRCAnexoDFile extends IRCAnexoDFile {

    protected IRCFileRegisto53 getIRCFileRegisto53() {
        return new W3IRCFileRegisto53();
    }

}
