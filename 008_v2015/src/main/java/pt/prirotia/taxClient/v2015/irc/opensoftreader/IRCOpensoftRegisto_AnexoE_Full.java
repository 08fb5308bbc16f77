/*
 * Extends the AnexoE record handling with the variable-length table 3. After the base record, a
 * count record is read or written, then that many table 3 line records. The count passes through
 * the shared fileData map under nOcorrenciasQ03, so fileData must not be null.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCOpensoftRegisto_AnexoE_Full extends IRCOpensoftRegisto_AnexoE {
	
	private static final String N_OCORRENCIAS_Q03 = "nOcorrenciasQ03";
	
	public void readFrom(VariableSizeReader vsr, AnexoE form, Map fileData) {
		super.readFrom(vsr, form, fileData);
		try {
			new IRCOpensoftRegisto_AnexoE_NumOcQ03().readFrom(vsr, form, fileData);
			// A blank count leaves the key unset; parseInt(null) then throws
			// NumberFormatException, reported below with "[null]".
			int nLinhas_Q03 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q03));
			for(int i = 0; i < nLinhas_Q03; i++) { 
				new IRCOpensoftRegisto_AnexoE_Q03(i).readFrom(vsr, form, fileData);
			}
		} catch (NumberFormatException nfe) {
			String msg = (nfe.getMessage() != null)?nfe.getMessage():nfe.toString();
			throw new InvalidMessageException("Error parsing field '"+N_OCORRENCIAS_Q03+"' ["+fileData.get(N_OCORRENCIAS_Q03)+"]: not a number: "+msg, nfe);
		}	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoE form, Map fileData) {
		super.writeTo(vsw, form, fileData);
		// The count is taken from the list size before it is written, so it always matches the
		// number of lines that follow.
		fileData.put(N_OCORRENCIAS_Q03, String.valueOf(form.t3.lQ03T1.size()));
		new IRCOpensoftRegisto_AnexoE_NumOcQ03().writeTo(vsw, form, fileData);
		for(int i = 0; i < form.t3.lQ03T1.size(); i++) {
			new IRCOpensoftRegisto_AnexoE_Q03(i).writeTo(vsw, form, fileData);
		}
	}
}
