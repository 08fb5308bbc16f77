/*
 * Entry points for the rosto record. readRosto parses non-empty text into a fresh DefaultRosto
 * through IRCDGITARegisto_Rosto_Full. writeRosto takes the Rosto form out of a Declaracao and
 * writes it with that same class.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCRostoDGITAFile {

	public static Rosto readRosto(@SuppressWarnings("rawtypes") Map fileData,
			String dadosRosto){

		Rosto rosto = new DefaultRosto();

		// Empty input is rejected before any parsing, with null for the two extra exception
		// arguments.
		if (StringUtil.isEmpty(dadosRosto)) {
			throw new InvalidMessageException("Registo rosto vazio", null, null);
		} else {
			IRCDGITARegisto_Rosto_Full rosto_q99 = new IRCDGITARegisto_Rosto_Full();
			VariableSizeReader reader;
			reader = new VariableSizeReader(dadosRosto);
			rosto_q99.readFrom(reader, rosto, fileData);
		}

		return rosto;

		}

	public static int writeRosto(@SuppressWarnings("rawtypes") Map fileData,
			Declaracao declaracao, VariableSizeWriter varWriter) {

		// The form stored under ROSTO_ID must be a Rosto, or the cast throws ClassCastException.
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
		IRCDGITARegisto_Rosto_Full rosto_q99 = new IRCDGITARegisto_Rosto_Full();

		rosto_q99.writeTo(varWriter, rosto, fileData);

		// Always returns 1, whatever was written.
		return 1;

	}

}
