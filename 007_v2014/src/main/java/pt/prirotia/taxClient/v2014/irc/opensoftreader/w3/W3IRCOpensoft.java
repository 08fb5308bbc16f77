package pt.prirotia.taxClient.v2014.irc.opensoftreader.w3;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoftRegisto_Rosto;

/**
 * Exemplo que demonstra a possibilidade de alterar tipos de registo através da 
 * API de leitura Opensoft
 */
public class W3IRCOpensoft extends IRCOpensoft {

	public W3IRCOpensoft(Declaracao declaracao) {
		super(declaracao);
	}
	
	// Metodo alterado para implementar o novo tipo de registo W3IRCOpensoftRegisto_Rosto_Full
	// Exemplo que demonstra a reescrita pelo uso de subclasses
	@Override
	protected IRCOpensoftRegisto_Rosto getRegistoRosto() {
		// Every rosto record read or written by this reader uses the W3 type in place of the base
		// type.
		return new W3IRCOpensoftRegisto_Rosto_Full();
	}
}
