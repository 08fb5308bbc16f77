/*
 * Anexo D file variant whose factory method supplies the W3 record-404 parser for reading its
 * records.
 */
package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.irc.filereader.IRCAnexoDFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto404;

public class W3IRCAnexoDFile extends  IRCAnexoDFile {

    @Override
    protected IRCFileRegisto404 getIRCFileRegisto404() {
        return new W3IRCFileRegisto404();
    }

}
