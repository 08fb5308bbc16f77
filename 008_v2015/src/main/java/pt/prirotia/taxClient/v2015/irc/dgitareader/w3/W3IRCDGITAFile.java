/*
 * Selects the record layout for a declaration file: the constructor hands the declaration to
 * IRCDGITAFile, and getRegistoRosto supplies a new W3IRCDGITARegisto_Rosto_Full for the cover
 * record.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_Rosto;

/**
 * This class represents the W3 IRC File
 */
public class W3IRCDGITAFile extends IRCDGITAFile {

	public W3IRCDGITAFile(Declaracao declaracao) {
		super(declaracao);
	}

	@Override
	protected IRCDGITARegisto_Rosto getRegistoRosto() {
		return new W3IRCDGITARegisto_Rosto_Full();
	}

}
