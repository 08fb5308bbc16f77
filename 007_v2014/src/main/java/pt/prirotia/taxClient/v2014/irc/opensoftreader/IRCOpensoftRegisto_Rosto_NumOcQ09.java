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
 *   RegistoRosto Tabela Q09 - Número de ocorrências
 */
public class IRCOpensoftRegisto_Rosto_NumOcQ09 {

	/**
	 * Width of each count field in characters, so the three fields together take 15 characters.
	 */
	public static final int NOCORRENCIASQ09L396_LENGTH = 5;
	public static final int NOCORRENCIASQ09L397A_LENGTH = 5;
	public static final int NOCORRENCIASQ09L397B_LENGTH = 5;
	
	/** getters */
	
	/**
	 * 396 - Nº DE OCORRÊNCIAS
	 */
	protected int getNOcorrenciasQ09L396(Map fileData){
		// A missing key counts as 0; a stored value that is not a number makes parseInt throw
		// NumberFormatException.
		if (fileData.get("nOcorrenciasQ09L396") == null) return 0;
		
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L396"));
	}
	
	/**
	 * 397A - Nº DE OCORRÊNCIAS
	 */
	protected int getNOcorrenciasQ09L397A(Map fileData){
		if (fileData.get("nOcorrenciasQ09L397A") == null) return 0;
		
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L397A"));
	}


	/**
	 * 397B - Nº DE OCORRÊNCIAS
	 */
	protected int getNOcorrenciasQ09L397B(Map fileData){
		if (fileData.get("nOcorrenciasQ09L397B") == null) return 0;
		
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L397B"));
	}

	
	/** setters */
	
	/**
	 * 396 - Nº DE OCORRÊNCIAS
	 */
	protected void setNOcorrenciasQ09L396(String valueArg, Map fileData) {
		// A null value leaves the map unchanged, so any earlier value under this key stays.
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L396", valueArg);
	}
		
	/**
	 * 397A - Nº DE OCORRÊNCIAS
	 */
	protected void setNOcorrenciasQ09L397A(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L397A", valueArg);
	}
		
	/**
	 * 397B - Nº DE OCORRÊNCIAS
	 */
	protected void setNOcorrenciasQ09L397B(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L397B", valueArg);
	}

	
	/** readers */
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context) {

	    // Without a caller map, the counts go into a new HashMap that is dropped afterwards, so
	    // only the read position advances.
	    readFrom(aReader, context, new HashMap());

	}
	
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context,
	        final Map fileData) {

	    // Counts the fields read so far, so an error names the failing one, e.g. '3' for the 397B
	    // count.
	    int currentField = 0;
	    
	    try {
	    	String buffer;

			/** 396 NOCORRENCIASQ09L396 */
			currentField++;
			// Each read consumes exactly five characters, which keeps later fields aligned even
			// when this one is empty.
			buffer = aReader.readString(NOCORRENCIASQ09L396_LENGTH);
			if (!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L396(buffer, fileData);
			} else {
				setNOcorrenciasQ09L396(null, fileData);
			}

			/** 397A NOCORRENCIASQ09L397A */
			currentField++;
			buffer = aReader.readString(NOCORRENCIASQ09L397A_LENGTH);
			if (!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L397A(buffer, fileData);
			} else {
				setNOcorrenciasQ09L397A(null, fileData);
			}

			/** 397B NOCORRENCIASQ09L397B */
			currentField++;
			buffer = aReader.readString(NOCORRENCIASQ09L397B_LENGTH);
			if (!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L397B(buffer, fileData);
			} else {
				setNOcorrenciasQ09L397B(null, fileData);
			}
			

	    } catch (final Exception e) {

	        // getMessage can be null, so toString is the fallback text.
	        final String msg = e.getMessage() != null ? e.getMessage() :
	            e.toString();
	        throw new InvalidMessageException(
	                "Error parsing field '" + currentField +
	                "' in record 'IRCOpensoftRegisto_Rosto_NumOcQ09' : "
	                + msg, e);
	    }

	}
	
	/** writers */
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context) {
		writeTo(aWriter, context, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context, Map fileData) {
		
	    // Same field counter as in readFrom, shown in brackets on failure.
	    int currentField = 0;
		try {

			/**
			 * 396 - Nº DE OCORRÊNCIAS
			 */
	    	currentField++;
		    // No stored count writes a blank five-character numeric field rather than the number
		    // 0.
		    if (fileData.get("nOcorrenciasQ09L396") == null) {
		    	aWriter.writeNumeric("", NOCORRENCIASQ09L396_LENGTH);
		    }
		    else {
		        // The parsed count is written as its absolute value, e.g. a stored "-4" is written
		        // as 4; a non-numeric string fails in the getter and is wrapped below.
		        aWriter.writeNumeric(
		                Math.abs(getNOcorrenciasQ09L396(fileData)), NOCORRENCIASQ09L396_LENGTH);
		    }

			/**
			 * 397A - Nº DE OCORRÊNCIAS
			 */
	    	currentField++;
		    if (fileData.get("nOcorrenciasQ09L397A") == null) {
		    	aWriter.writeNumeric("", NOCORRENCIASQ09L397A_LENGTH);
		    }
		    else {
		        aWriter.writeNumeric(
		                Math.abs(getNOcorrenciasQ09L397A(fileData)), NOCORRENCIASQ09L397A_LENGTH);
		    }

			/**
			 * 397B - Nº DE OCORRÊNCIAS
			 */
	    	currentField++;
		    if (fileData.get("nOcorrenciasQ09L397B") == null) {
		    	aWriter.writeNumeric("", NOCORRENCIASQ09L397B_LENGTH);
		    }
		    else {
		        aWriter.writeNumeric(
		                Math.abs(getNOcorrenciasQ09L397B(fileData)), NOCORRENCIASQ09L397B_LENGTH);
		    }
			
		} catch (final Exception e) {

	        // Any failure, including NumberFormatException from a getter, becomes an
	        // InvalidMessageException that names the field number.
	        throw new InvalidMessageException(
	                "Error constructing string [" + currentField + "]: "
	                + e.toString(), e);
		}
	}
    
}
