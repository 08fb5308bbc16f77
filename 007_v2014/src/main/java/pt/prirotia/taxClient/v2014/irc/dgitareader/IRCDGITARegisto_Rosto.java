package pt.prirotia.taxClient.v2014.irc.dgitareader;

import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto;

/**
 * The cover-sheet (Rosto) record of a DGITA file. Its fields and widths are those of the Opensoft
 * record, as they are for the annex records, so it reads and writes through that record.
 */
public class IRCDGITARegisto_Rosto extends IRCOpensoftRegisto_Rosto {
}
