/*
 * Converts annex B between its record text and an AnexoB form through IRCDGITARegisto_AnexoB,
 * passing fileData along to it.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoBDGITAFile{

	public static AnexoB readAnexoB(Map fileData, String dadosRosto) {
		AnexoB anexoB = new AnexoB();
		
        // An empty record stops here with InvalidMessageException, so the new AnexoB is never
        // returned half-read.
        if (StringUtil.isEmpty(dadosRosto)) throw new InvalidMessageException("Registo anexoB vazio", null, null);
        new IRCDGITARegisto_AnexoB().readFrom(new VariableSizeReader(dadosRosto), anexoB, fileData);

		return anexoB;
	}
	
	public static int writeAnexoB(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter){
        // The cast needs an AnexoB stored under ANEXO_B_ID; any other form throws
        // ClassCastException.
        AnexoB anexoB = (AnexoB) declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
		new IRCDGITARegisto_AnexoB().writeTo(varWriter, anexoB, fileData);
		// Constant 1 on every call.
		return 1;
	}
	
}
