/*
 * Converts annex D between its record text and an AnexoD form by delegating to
 * IRCDGITARegisto_AnexoD_Full, with fileData passed through to that class.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoDDGITAFile{

	
	public static AnexoD readAnexoD(Map fileData, String dadosRosto) {
		
		AnexoD anexoD = new AnexoD();
		
        // Rejects an empty record with InvalidMessageException before any parsing.
        if (StringUtil.isEmpty(dadosRosto)) throw new InvalidMessageException("Registo anexoD vazio", null, null);
        new IRCDGITARegisto_AnexoD_Full().readFrom(new VariableSizeReader(dadosRosto), anexoD, fileData);

		return anexoD;
	}
	
	public static int writeAnexoD(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter){
        // The form stored under ANEXO_D_ID must be an AnexoD, or the cast throws
        // ClassCastException.
        AnexoD anexoD = (AnexoD) declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		new IRCDGITARegisto_AnexoD_Full().writeTo(varWriter, anexoD, fileData);
		// Returns 1 on every call, whatever the form holds.
		return 1;
	}
	
}
