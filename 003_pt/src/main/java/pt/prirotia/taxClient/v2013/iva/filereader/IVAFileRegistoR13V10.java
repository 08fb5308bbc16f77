/*
 * Parses and writes the type-13 fixed-width record: a 2-character type, a 1-character location, a
 * 3-character record count, a 13-character total of fields 62 to 64 and 115 characters of filler,
 * 134 in all. The location is checked and stored in table 6 of the AnexoR form. The count and
 * total stay out of the form and are held as raw strings in the fileData map, which readFrom fills
 * and writeTo reads back, parsing them into numbers only at write time. Errors in either direction
 * come out as InvalidMessageException carrying the position of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * (TIPOREGISTO=13) Anexo R, quadro6, totais e movimentos créditos, quadro 12
 */
public class IVAFileRegistoR13V10 {

	// Record common field lengths (constants)
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Widths follow field order and add up to 134; a change here shifts every later field.
	 */
	public static final int LOCAL_LENGTH = 1;
	public static final int NUMREGISTOS_LENGTH = 3;
	public static final int TOTAL62A64_LENGTH = 13;
	public static final int FILLER_LENGTH = 115;


	/**
	 * Tipo Registo.
	 */
	protected String getTipoRegisto() {
		// setTipoRegisto rejects any non-empty type other than this code.
		return "13";
	}

	/**
	 * Local.
	 * valida 1,2 ou 3
	 */
	protected byte getLocal(AnexoR form) {
		/* Check if the field is still set (t6.hasFLocal) */
		if (form.t6.hasFLocal) {
	        return form.t6.getFLocal();
	    }
	    else {
	        return 0;    // return default value
		}	
	}

	// /////////// getters of members kept in fileData

	/**
	 * Número de Registos.
	 */
	protected short getNumRegistos(Map fileData) {
		// writeTo tests the same key before calling, so this 0 is reached only by other callers.
		if (fileData.get("numRegistos") == null) {
			return 0;
		}
		else {
			// The stored value must be a String that parses as a short; "007" gives 7, and a
			// failure here surfaces from writeTo as field 3.
			return Short.parseShort((String)fileData.get("numRegistos"));
		}            
	}

	/**
	 * Total do Campo 62 a 64.
	 */
	protected long getTotal62a64(Map fileData) {
		if (fileData.get("total62a64") == null) {
			return 0;
		}
		else {
			// Parsed as a long so the 13-digit total fits; a non-numeric value fails writeTo at
			// field 4.
			return Long.parseLong((String)fileData.get("total62a64"));
		}            
	}


	/**
	 * Filler.
	 */
	protected String getFiller() {
		// The 115 here must match FILLER_LENGTH.
		return StringUtil.padSpaces(null,115);
	}	

	
	/**
	 * Tipo Registo
	 */
	protected void setTipoRegisto(String valueArg) {
		String value=valueArg;
	
		// A missing or empty type is let through; only a non-empty value other than "13" fails.
		if ((value==null) || (value.length()==0)) {
			return;
		}

		if ((value==null) || !value.equals("13")) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 13 diferente do que se tentou atribuir: "+value);
		}
	}
 	

	
	/**
	 * Local 
	 * valida 1,2 ou 3
	 */
	protected void setLocal(String valueArg, AnexoR form) {
		String value=valueArg;
	
		if (value==null) {
			return;
		}

		// Substring check against "1,2,3": "1" is at index 0 and passes, "9" gives -1 and is
		// rejected.
		if (("1,2,3".indexOf(value) == -1)
			) {
			throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):"+value);
		}
		
		byte valueNumber=0;
		// Digits only; a signed value gets its own error message.
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR13V10", "local");
			}
			else {
				throw new InvalidMessageException("local contém um número inválido:"+value);
			}
		}
			
		valueNumber = Byte.parseByte(value);
		form.t6.setFLocal(valueNumber, false); 	
	}
 	

	
	/**
	 * Número de Registos 
	 */
	protected void setNumRegistos(String valueArg, Map fileData) {
		String value=valueArg;
	
		// Null means the count was blank on read; the key stays missing.
		if (value==null) {
			return;
		}

		// The map is needed only once a value is present, so a null map fails only for a non-blank
		// count; the two-argument readFrom passes an empty map.
		if (fileData==null) {
			throw new RuntimeException("fileData is null!!");
		}
		// Kept as raw text; no number check happens until writeTo parses it.
		fileData.put("numRegistos", value);
	}
 	

	
	/**
	 * Total do Campo 62 a 64 
	 */
	protected void setTotal62a64(String valueArg, Map fileData) {
		String value=valueArg;
	
		if (value==null) {
			return;
		}

		if (fileData ==null) {
			throw new RuntimeException("fileData is null!!");
		}
		// A later record read into the same map replaces this total.
		fileData.put("total62a64", value);
	}
 	

	
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.AnexoR form) {
    	// The new map is not returned, so the count and total read through this form are lost
    	// after the call.
    	readFrom(reader, form, new HashMap());
	}
	

	/**
	 * currentField is updated before each read, so an error in the total is reported as field '4'.
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.AnexoR form, Map fileData) {

		// Record sequential field
		int currentField=0;

		try {
		    String buffer;
            
            // read tipoRegisto
           	currentField=1;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
		  		setTipoRegisto(buffer);
		  	}
			else {
		  		setTipoRegisto(null);
		  	}

			// read local
           	currentField=2;
			buffer = reader.readString(LOCAL_LENGTH);
            // A zero location is treated as absent and left unset in the form.
            if (!NumberUtil.isZero(buffer)) {
		  		setLocal(buffer, form);
		  	}
			else {
		  		setLocal(null, form);
		  	}

			// read numRegistos
           	currentField=3;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
            // Screened only for emptiness, so "000" is kept as a count.
            if (!StringUtil.isEmpty(buffer)) {
           		setNumRegistos(buffer, fileData);
		  	}
			else {
				setNumRegistos(null, fileData);
		  	}

			// read total62a64
           	currentField=4;
			buffer = reader.readString(TOTAL62A64_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
           		setTotal62a64(buffer, fileData);
		  	}
			else {
				setTotal62a64(null, fileData);
		  	}

			// read filler
           	currentField=5;
			// Read only to move past the rest of the record.
			buffer = reader.readString(FILLER_LENGTH);
		}
	    catch(Exception e) {
        	// Uses toString when the exception has no message, so the wrapped text still names the
        	// cause.
        	String msg = e.getMessage() != null ? e.getMessage() : e.toString(); 
	        throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoR13V10' : "+msg, e);
	    }
	}

	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.AnexoR form) { 
		writeTo(writer, form, new HashMap());
	}
	
	/**
	 * fileData is used without a null check; the two-argument writeTo passes an empty map.
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.AnexoR form, Map fileData) {
		
		int currentField=0; // Record sequential field

		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField = 2;
            if (form.t6.hasFLocal) {
				writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
			}
            else {
				writer.writeNumeric("", LOCAL_LENGTH);
			}
			currentField = 3;
            // A missing key writes an empty field at its width; a present one is parsed and
            // written as a number.
            if (fileData.get("numRegistos") == null) {
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			}
            else {
				// Math.abs keeps the field unsigned; "012" is written from 12.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			}
			currentField = 4;
            if (fileData.get("total62a64") == null) {
				writer.writeNumeric("", TOTAL62A64_LENGTH);
			}
            else {
				// Same handling as the count, for the 13-character total.
				writer.writeNumeric(Math.abs(getTotal62a64(fileData)), TOTAL62A64_LENGTH);
			}
			currentField = 5;
			// The filler closes the 134-character record.
			writer.writeString(getFiller(), FILLER_LENGTH);

	    }
	    catch(Exception e) {
	        // The bracketed number is the field that was being written when the failure happened.
	        throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+ e.toString(),e);
	    }
	}
}
