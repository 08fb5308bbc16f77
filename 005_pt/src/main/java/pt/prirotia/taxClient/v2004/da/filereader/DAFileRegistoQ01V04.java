/*
 * Converts the Q01 header record of a fixed-width text format to and from an AnexoQ form. Only the
 * annex type is stored on the form, in table 1 field F1. The nif and the year are kept as raw
 * strings in the caller's fileData map under "nifDeclaracao" and "anoDeclaracao", so they reach
 * writeTo only if the same map is passed to both. readFrom validates each field through its setter
 * in record order, and writeTo emits the same order through the getters. Any failure is rethrown
 * as InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
* File Reader class for record Q01 of a variable size file.
*
*/
public class DAFileRegistoQ01V04 {

	/**
	 * Tamanhos (em caracteres) dos campos do registo Q01
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Record width is 3+1+9+4+155 = 172 characters, read and written in this order.
	 */
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 155;

	/**
	 * Get tipoRegisto
	 */
	protected String getTipoRegisto(){
		return "Q01";
	}
	/**
	 * Get tipoAnexoQ
	 */
	protected byte getTipoAnexoQ(AnexoQ form){
		// An unset F1 yields 0; writeTo checks hasF1 itself and writes an empty field in that
		// case.
		if(form.t1.hasF1)
			return (byte)form.t1.getF1();
		return 0;
	}
	/**
	 * Get nif
	 */
	protected long getNif(Map fileData){
		if(fileData.get("nifDeclaracao") == null) return 0;
		// The nif is stored unchecked by setNif, so non-numeric text only fails here, during
		// writeTo, and is reported as field [3].
		return (long) Long.parseLong((String)fileData.get("nifDeclaracao"));
	}
	/**
	 * Get exercicio
	 */
	protected short getExercicio(Map fileData){
		if(fileData.get("anoDeclaracao") == null) return 0;
		// Parses the stored year text; for example "2004" becomes 2004, and text such as "0000"
		// becomes 0.
		return (short) Short.parseShort((String)fileData.get("anoDeclaracao"));
	}
	/**
	 * Get filler
	 */
	protected String getFiller(){
		// Passes null and 155 to padSpaces to build the filler text.
		return pt.opensoft.util.StringUtil.padSpaces( null, 155 );
	}
	/**
	 * Field setters
	 */
	/**
	 * Set tipoRegisto
	 */
	protected void setTipoRegisto(String input){
		String value = input;
		if((value != null) && (value.length() != 0)){
			// Only a non-empty value other than "Q01" is rejected; null or empty passes.
			if((value != null) && (value.equals("Q01"))) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = Q01 diferente do que se tentou atribuir: "+value);
		}
	}
	/**
	 * Set tipoAnexoQ
	 */
	protected void setTipoAnexoQ(String input, AnexoQ form){
		if(input == null) return;
		Byte value;
		// The one-character input passes if it appears anywhere in "1,2"; "3" fails here, while a
		// comma gets past this check and is left to the numeric test below.
		if("1,2".indexOf(input) == -1)	throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):"+input);
		
		if(pt.opensoft.util.StringUtil.isNumeric(input)){
			// The value is 1 or 2 at this point, so it fits a byte.
			value = Byte.parseByte(input);
			form.t1.setF1(value.byteValue());
		}
		else if(pt.opensoft.util.StringUtil.isSignedNumeric(input)){
			throw new InvalidMessageException("tipoAnexoQ - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ01V04", "tipoAnexoQ");
		}
		else throw new InvalidMessageException("tipoAnexoQ contém um número inválido:"+input);
	}
	/**
	 * Set nif
	 */
	protected void setNif(String input, Map fileData){
		// Null input leaves any earlier nif in the map; no format check is made before storing.
		if(input == null){ return; }
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nifDeclaracao",input);
	}
	/**
	 * Set exercicio
	 */
	protected void setExercicio(String input, Map fileData){
		if(input == null){ return; }
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		// Unlike the nif, the year is checked as numeric before it is stored, so a bad year fails
		// on read as field '4'.
		if (!pt.opensoft.util.StringUtil.isNumeric(input)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
		fileData.put("anoDeclaracao",input);
	}

	/**
	 * Read bean contents from variable size reader.
	 */
    public void readFrom(VariableSizeReader reader, AnexoQ form) {
        // nif and exercicio are kept in a scratch map and then discarded.
        readFrom(reader, form, new HashMap());
    }

    /**
     * Read bean contents from variable size reader.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {

        // Counts fields 1 to 5 so the catch can name the failing one.
        int currentField = 0;
        try {

			// Read tipoRegisto
			String strTipoRegisto = null;
			currentField++;
            strTipoRegisto = reader.readString(TIPOREGISTO_LENGTH);
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setTipoRegisto(strTipoRegisto);
            else setTipoRegisto(null);

			// Read tipoAnexoQ
			currentField++;
            strTipoRegisto = reader.readString(TIPOANEXOQ_LENGTH);
            // A zero annex type is passed on as null, leaving F1 unset.
            if(!pt.opensoft.util.NumberUtil.isZero(strTipoRegisto))
                 setTipoAnexoQ(strTipoRegisto, form);
            else setTipoAnexoQ(null, form);

			// Read nif
			currentField++;
            strTipoRegisto = reader.readString(NIF_LENGTH);
            // The nif is tested with StringUtil.isEmpty, not NumberUtil.isZero, so an all-zero nif
            // is stored as text.
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setNif(strTipoRegisto, fileData);
            else setNif(null, fileData);

			// Read exercicio
			currentField++;
            strTipoRegisto = reader.readString(EXERCICIO_LENGTH);
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setExercicio(strTipoRegisto, fileData);
            else setExercicio(null, fileData);

			// Read filler
			currentField++;
            // Read only to move the reader past the filler.
            strTipoRegisto = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {

			// Falls back to toString when the exception has no message.
			String msg = ((e.getMessage() != null)? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ01V04' : " + msg);
		}
	}

	/**
	 * Write bean contents to variable size writer.
	 */
    public void writeTo(VariableSizeWriter writer, AnexoQ form) {
        // With an empty map, nif and exercicio are written as empty fields.
        writeTo(writer, form, new HashMap());
    }


    /**
     * Write bean contents to variable size writer.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {

        // Uses the same field numbering as readFrom for the error text.
        int currentField = 0;
        try {

			// Write tipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			// Write tipoAnexoQ
			currentField++;
			// Math.abs keeps any sign out of the one-digit field.
			if(form.t1.hasF1)
				writer.writeNumeric(Math.abs(getTipoAnexoQ(form)), TIPOANEXOQ_LENGTH);
			else writer.writeNumeric("",TIPOANEXOQ_LENGTH);
			// Write nif
			currentField++;
			// An absent key writes an empty 9-character field; a present one is parsed by getNif.
			if(fileData.get("nifDeclaracao") == null)
				writer.writeNumeric("",NIF_LENGTH);
			else writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
			// Write exercicio
			currentField++;
			// The year is written as a 4-digit numeric field, or left empty when the key is
			// absent.
			if(fileData.get("anoDeclaracao") == null)
				writer.writeNumeric("",EXERCICIO_LENGTH);
			else writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
			// Write filler
			currentField++;
			// Completes the record at 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {

			// Wraps any writer or parse failure with the field number reached.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
