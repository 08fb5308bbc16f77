/*
 * Supplies W3IRCOpensoftRegisto_Rosto_Full as the Rosto record handler for the IRCOpensoft base
 * and passes the Declaracao unchanged to the base constructor.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto;

public class W3IRCOpensoft extends IRCOpensoft
{

  public W3IRCOpensoft(Declaracao declaracao)
  {
    super(declaracao);
  }

  @Override
  protected IRCOpensoftRegisto_Rosto getRegistoRosto()
  {
    return new W3IRCOpensoftRegisto_Rosto_Full();
  }
}
