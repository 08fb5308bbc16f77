/*
 * Reads and writes the single five-character field that holds the number of Q12 lines, kept as a
 * string in fileData under nOcorrenciasQ12 rather than in Rosto. readFrom stores it only when the
 * field is not empty, and writeTo writes a blank field when no value is stored, otherwise the
 * parsed count.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Descricao:
 *   RegistoRosto Q12 - Numero de ocorrencias da tabela Q12
 */
public class IRCOpensoftRegisto_Rosto_NumOcQ12 {

	public static final int NOCORRENCIASQ12_LENGTH = 5;
	
	/** getters */
	
	/**
	 * N OCORRÊNCIAS
	 */
	protected int getNOcorrenciasQ12(Map fileData){
		// A missing key counts as 0.
		if (fileData.get("nOcorrenciasQ12") == null) return 0;
		
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ12"));
	}

	
	/** setters */
	
	/**
	 * N OCORRÊNCIAS
	 */
	protected void setNOcorrenciasQ12(String valueArg, Map fileData) {
		// Null leaves any earlier value in the map in place.
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ12", valueArg);
	}

	
	/** readers */
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context) {

	    // The count lands in a new map that the caller never sees.
	    readFrom(aReader, context, new HashMap());

	}
	
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context,
	        final Map fileData) {

	    int currentField = 0;
	    
	    try {
	    	String buffer;

			/** nOcorrenciasQ12 */
			currentField++;
			buffer = aReader.readString(NOCORRENCIASQ12_LENGTH);
			// An empty field stores nothing, so a later parseInt of this key receives null.
			if (!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ12(buffer, fileData);
			} else {
				setNOcorrenciasQ12(null, fileData);
			}

			
	    } catch (final Exception e) {

	        final String msg = e.getMessage() != null ? e.getMessage() :
	            e.toString();
	        throw new InvalidMessageException(
	                "Error parsing field '" + currentField +
	                "' in record 'IRCOpensoftRegisto_Rosto_NumOcQ12' : "
	                + msg, e);
	    }

	}
	
	/** writers */
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context) {
		writeTo(aWriter, context, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context, Map fileData) {
		
	    int currentField = 0;
		try {

	    	currentField++;
		    // An absent count writes a blank field rather than the number 0.
		    if (fileData.get("nOcorrenciasQ12") == null) {
		    	aWriter.writeNumeric("", NOCORRENCIASQ12_LENGTH);
		    }
		    else {
		        // Written as an absolute value; a non-numeric string throws here and is wrapped
		        // below with field number 1.
		        aWriter.writeNumeric(
		                Math.abs(getNOcorrenciasQ12(fileData)), NOCORRENCIASQ12_LENGTH);
		    }
			
		} catch (final Exception e) {

	        throw new InvalidMessageException(
	                "Error constructing string [" + currentField + "]: "
	                + e.toString(), e);
		}
	}
    
}
