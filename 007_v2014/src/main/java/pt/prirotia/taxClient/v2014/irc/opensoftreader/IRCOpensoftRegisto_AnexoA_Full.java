package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Reads and writes annex A with its table 4 block placed before the fields handled by the
 * superclass; readFrom and writeTo must keep the same order or the record stream goes out of step.
 */
public class IRCOpensoftRegisto_AnexoA_Full extends IRCOpensoftRegisto_AnexoA 
{
	//Start of user code for variables declaration	
	private static final String N_OCORRENCIAS_Q04 = "nOcorrenciasQ04";
	//End of user code


	public void readFrom (VariableSizeReader reader, AnexoA form, Map fileData) 
	{	
	
		//Start of user code for readFrom	
		try
		{
			new IRCOpensoftRegisto_AnexoA_NumOccQ04().readFrom(reader, form, fileData);
			
			// The count was stored as a string by the NumOccQ04 record. A blank field leaves no
			// entry, so parseInt gets null and fails with NumberFormatException, reported below as
			// a bad count.
			int nLinhas_Q04 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q04));
								
			// Each line index reads one fixed-width table 4 line of 4+12+4+12 = 32 characters, in
			// order, from the same reader.
			for (int i = 0; i < nLinhas_Q04; i++)			
			{
				new IRCOpensoftRegisto_AnexoA_Q04(i).readFrom(reader, form, fileData);	
			}					
		}
		catch (NumberFormatException nfe)
		{
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q04 + "' ["+ fileData.get(N_OCORRENCIAS_Q04) +"]: not a number: " + msg, nfe);
		}		
		
		
		// The superclass fields follow the table 4 lines in the stream, so this call must stay
		// after the loop.
		super.readFrom(reader, form, fileData);
		//End of user code
	
	} //readFrom

	/**
	 * The count is taken from the list size just before writing, so the written count always
	 * matches the number of lines that follow.
	 */
	public void writeTo (VariableSizeWriter writer, AnexoA form, Map fileData) 
	{	
		
		//Start of user code for writeTo
		fileData.put(N_OCORRENCIAS_Q04, String.valueOf(form.t4.l1.size()));
		new IRCOpensoftRegisto_AnexoA_NumOccQ04().writeTo(writer, form, fileData);
		
		for(int i=0;i<form.t4.l1.size();i++)
		{				
			new IRCOpensoftRegisto_AnexoA_Q04(i).writeTo(writer, form,fileData);
		}	
		
		super.writeTo(writer, form, fileData);
		
		//End of user code	
	
	} //writeTo
}
