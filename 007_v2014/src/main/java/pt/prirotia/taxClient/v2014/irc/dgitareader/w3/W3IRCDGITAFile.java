/*
 * Plugs the W3 record layout into the IRC file reader: the only change from IRCDGITAFile is that
 * the cover-sheet record is handled by W3IRCDGITARegisto_Rosto_Full.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader.w3;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2014.irc.dgitareader.IRCDGITARegisto_Rosto;

public class W3IRCDGITAFile 
    extends IRCDGITAFile
{

	public W3IRCDGITAFile(Declaracao declaracao)
	{
		super(declaracao);
	}
	
	@Override
	protected IRCDGITARegisto_Rosto getRegistoRosto()
	{
		return new W3IRCDGITARegisto_Rosto_Full();
	}

}
