package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto002;

/**
 * Record 002 as the W3 files hold it: the same layout as the PF record.
 */
public class W3IRCFileRegisto002 extends IRCFileRegisto002 {
}
