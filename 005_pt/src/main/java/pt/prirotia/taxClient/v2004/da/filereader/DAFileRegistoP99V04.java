package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoP;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
* File Reader class for record P99 of a variable size file.
*
*/
public class DAFileRegistoP99V04 {

	/**
	 * Tamanhos (em caracteres) dos campos do registo P99
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Field widths sum to 3 + 5 + 14 + 150 = 172 characters, the same length as the P02 record.
	 */
	public static final int NUMREGISTOS_LENGTH = 5;
	public static final int TOTALCOMPRAS_LENGTH = 14;
	public static final int FILLER_LENGTH = 150;

	/**
	 * Get tipoRegisto
	 */
	protected String getTipoRegisto(){
		return "P99";
	}
	/**
	 * Get numRegistos
	 */
	protected int getNumRegistos(Map fileData){
		if(fileData.get("numRegistos") == null) return 0;
		// A 5-character count is at most 99999, within int range.
		return (int) Integer.parseInt((String)fileData.get("numRegistos"));
	}
	/**
	 * Get totalCompras
	 */
	protected long getTotalCompras(AnexoP form){
		// totalCompras lives on table t3 itself, not on one of its lines.
		if(form.t3.hasF3)
			return (long)form.t3.getF3();
		return 0;
	}
	/**
	 * Get filler
	 */
	protected String getFiller(){
		// Always 150 spaces, matching FILLER_LENGTH.
		return pt.opensoft.util.StringUtil.padSpaces( null, 150 );
	}
	/**
	 * Field setters
	 */
	/**
	 * Set tipoRegisto
	 */
	protected void setTipoRegisto(String input){
		String value = input;
		// Null or empty is accepted; a non-empty value other than P99 is rejected.
		if((value != null) && (value.length() != 0)){
			if((value != null) && (value.equals("P99"))) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = P99 diferente do que se tentou atribuir: "+value);
		}
	}
	/**
	 * Set numRegistos
	 */
	protected void setNumRegistos(String input, Map fileData){
		if(input == null){ return; }
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numRegistos",input);
	}
	/**
	 * Set totalCompras
	 */
	protected void setTotalCompras(String input, AnexoP form){
		// Null means the field was blank or zero, leaving t3's F3 unset.
		if(input == null) return;
		Long value;
		if(pt.opensoft.util.StringUtil.isNumeric(input)){
			value = Long.parseLong(input);
			form.t3.setF3(value.longValue());
		}
		else if(pt.opensoft.util.StringUtil.isSignedNumeric(input)){
			throw new InvalidMessageException("totalCompras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoP99V04", "totalCompras");
		}
		else throw new InvalidMessageException("totalCompras contém um número inválido:"+input);
	}

	/**
	 * Read bean contents from variable size reader.
	 */
    public void readFrom(VariableSizeReader reader, AnexoP form) {
        // numRegistos is kept in a scratch map and then discarded.
        readFrom(reader, form, new HashMap());
    }

    /**
     * Read bean contents from variable size reader.
     */
    public void readFrom(VariableSizeReader reader, AnexoP form, Map fileData) {

        int currentField = 0;
        try {

			// Read tipoRegisto
			String strTipoRegisto = null;
			currentField++;
            strTipoRegisto = reader.readString(TIPOREGISTO_LENGTH);
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setTipoRegisto(strTipoRegisto);
            else setTipoRegisto(null);

			// Read numRegistos
			currentField++;
            strTipoRegisto = reader.readString(NUMREGISTOS_LENGTH);
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setNumRegistos(strTipoRegisto, fileData);
            else setNumRegistos(null, fileData);

			// Read totalCompras
			currentField++;
            strTipoRegisto = reader.readString(TOTALCOMPRAS_LENGTH);
            // A zero total is treated as absent, so hasF3 stays false.
            if(!pt.opensoft.util.NumberUtil.isZero(strTipoRegisto))
                 setTotalCompras(strTipoRegisto, form);
            else setTotalCompras(null, form);

			// Read filler
			currentField++;
            // Read only to move past the filler; content is ignored.
            strTipoRegisto = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {

			String msg = ((e.getMessage() != null)? e.getMessage() : e.toString());
			// Failures are rewrapped with the 1-based field number counted by currentField.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoP99V04' : " + msg);
		}
	}

	/**
	 * Write bean contents to variable size writer.
	 */
    public void writeTo(VariableSizeWriter writer, AnexoP form) {
        // With an empty map, numRegistos is written as an empty field.
        writeTo(writer, form, new HashMap());
    }


    /**
     * Write bean contents to variable size writer.
     */
    public void writeTo(VariableSizeWriter writer, AnexoP form, Map fileData) {

        int currentField = 0;
        try {

			// Write tipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			// Write numRegistos
			currentField++;
			// An absent count is written as an empty numeric field.
			if(fileData.get("numRegistos") == null)
				writer.writeNumeric("",NUMREGISTOS_LENGTH);
			else writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			// Write totalCompras
			currentField++;
			// When hasF3 is false the field is written empty, not as zero.
			if(form.t3.hasF3)
				writer.writeNumeric(Math.abs(getTotalCompras(form)), TOTALCOMPRAS_LENGTH);
			else writer.writeNumeric("",TOTALCOMPRAS_LENGTH);
			// Write filler
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {

			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
