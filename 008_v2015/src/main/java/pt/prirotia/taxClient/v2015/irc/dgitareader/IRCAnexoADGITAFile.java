/*
 * Converts annex A between its record text and an AnexoA form by handing the work to
 * IRCDGITARegisto_AnexoA_Full, with fileData passed through to that class.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCAnexoADGITAFile{

	
	public static AnexoA readAnexoA(Map fileData, String dadosRosto) {
		
		AnexoA anexoA = new AnexoA();
		
        // Rejects an empty record with InvalidMessageException before any parsing.
        if (StringUtil.isEmpty(dadosRosto)) throw new InvalidMessageException("Registo anexoA vazio", null, null);
        new IRCDGITARegisto_AnexoA_Full().readFrom(new VariableSizeReader(dadosRosto), anexoA, fileData);

		return anexoA;
	}
	
	public static int writeAnexoA(Map fileData, Declaracao declaracao, VariableSizeWriter varWriter){
        // The form stored under ANEXO_A_ID must be an AnexoA, or the cast throws
        // ClassCastException.
        AnexoA anexoA = (AnexoA) declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
		new IRCDGITARegisto_AnexoA_Full().writeTo(varWriter, anexoA, fileData);
		// Returns 1 on every call, whatever the form holds.
		return 1;
	}
	
}
