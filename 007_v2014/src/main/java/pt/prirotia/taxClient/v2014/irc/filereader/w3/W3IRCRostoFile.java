/*
 * Provides W3 handlers for records 02 and 03 through the rosto factory methods, so rosto reading
 * uses W3IRCFileRegisto03's fixed declaration type.
 */
package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto02;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto03;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCRostoFile;

public class W3IRCRostoFile extends IRCRostoFile {
    protected IRCFileRegisto02 getIRCFileRegisto02() {
        return new W3IRCFileRegisto02();
    }

    protected IRCFileRegisto03 getIRCFileRegisto03() {
        return new W3IRCFileRegisto03();
    }

}
