package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto02;

/**
 * Record 02 as the W3 files hold it: the same layout as the PF record.
 */
public class W3IRCFileRegisto02 extends IRCFileRegisto02 {
}
