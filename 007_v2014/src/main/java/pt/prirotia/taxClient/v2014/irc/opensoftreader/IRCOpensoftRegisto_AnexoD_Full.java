package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Annex D writes its superclass fields first and then the table 8 block, the opposite order from
 * annex A. Read and write must mirror each other.
 */
public class IRCOpensoftRegisto_AnexoD_Full extends IRCOpensoftRegisto_AnexoD 
{
	//Start of user code for variables declaration	
	private static final String N_OCORRENCIAS_Q08 = "nOcorrenciasQ08";	
	//End of user code

	public void readFrom (VariableSizeReader reader, AnexoD form , Map fileData) 
	{	
		//Start of user code for readFrom
	
		super.readFrom(reader, form, fileData);

		try
		{
			// ler nrlinhas para o table_8					
			new IRCOpensoftRegisto_AnexoD_NumOcQ08().readFrom(reader, form, fileData);
			
			// A blank count field leaves no map entry, so parseInt(null) throws and is reported as
			// a bad count.
			int nLinhas_Q08 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q08));//quantos registos tenho?				
			// Each table 8 line takes 2+9+12 = 23 characters from the stream, read in order.
			for (int i = 0; i < nLinhas_Q08; i++) {				
				new IRCOpensoftRegisto_AnexoD_Q08(i).readFrom(reader, form, fileData);				
			}				
			
		}
		catch (NumberFormatException nfe)
		{
			String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();
			throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q08 + "' ["+ fileData.get(N_OCORRENCIAS_Q08) +"]: not a number: " + msg, nfe);
		}

		//End of user code
	
	} //readFrom

	/**
	 * The count is written from the list size, so it always matches the lines written after it.
	 */
	public void writeTo (VariableSizeWriter writer, AnexoD form, Map fileData) 
	{	
		//Start of user code for writeTo
		
		super.writeTo(writer, form, fileData);
		
		// escrever nrlinhas para o table_8
		fileData.put(N_OCORRENCIAS_Q08,String.valueOf(form.t8.l1.size()));
		new IRCOpensoftRegisto_AnexoD_NumOcQ08().writeTo(writer, form, fileData);
		
			
		for(int i=0;i<form.t8.l1.size();i++)
		{															
			new IRCOpensoftRegisto_AnexoD_Q08(i).writeTo(writer, form,fileData);
		}
						
			
		//End of user code	
	
	} //writeTo
}
