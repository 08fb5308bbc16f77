/*
 * Converts one P02 record of a fixed-width text format to and from one line of table 3 of an
 * AnexoP form, picked by the index given to the constructor. readFrom takes five fields in order
 * with the widths below: type, line number, nif, purchase value and filler. It checks each field
 * through the matching setter, stores nif and value on the line, and puts the line number into the
 * caller's map. writeTo emits the same fields in the same order through the getters. The line
 * number travels only in fileData under "numLinha", so reusing one map for readFrom then writeTo
 * carries it across.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoP;
import pt.prirotia.taxClient.v2004.da.data.anexoP.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
* File Reader class for record P02 of a variable size file.
*
*/
public class DAFileRegistoP02V05 {

	/**
	 * Tamanhos (em caracteres) dos campos do registo P02
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Widths add up to 3+5+9+11+144 = 172 characters per record; readFrom and writeTo both step
	 * through them in this order, so changing one width shifts every later field.
	 */
	public static final int NUMLINHA_LENGTH = 5;
	public static final int NIF_LENGTH = 9;
	public static final int VALORCOMPRAS_LENGTH = 11;
	public static final int FILLER_LENGTH = 144;

	/**
	 * Position in form.t3.l1 that this instance reads and writes; each line of table 3 needs its
	 * own instance.
	 */
	private int index;

	/**
	 * Construtor
	 */
	public DAFileRegistoP02V05(int index){
		// The index is not range-checked here; setNif or setValorCompras create the line on read,
		// while writeTo expects it to exist already.
		super();
		this.index = index;
	}

	/**
	 * Get tipoRegisto
	 */
	protected String getTipoRegisto(){
		return "P02";
	}
	/**
	 * Get numLinha
	 */
	protected int getNumLinha(Map fileData){
		if(fileData.get("numLinha") == null) return 0;
		// The value is the raw text stored by setNifLinha's sibling setNumLinha, parsed here; a
		// missing key yields 0, but writeTo checks the key itself so it can write an empty field
		// instead of 0.
		return (int) Integer.parseInt((String)fileData.get("numLinha"));
	}
	/**
	 * Get nif
	 */
	protected long getNif(AnexoP form){
		// Only returns F1 when hasF1 is set, so an unset nif reads as 0; the same pattern guards
		// F2 in getValorCompras.
		if(((Table_3.Line_1)form.t3.l1.get(index)).hasF1)
			return (long)((Table_3.Line_1)form.t3.l1.get(index)).getF1();
		return 0;
	}
	/**
	 * Get valorCompras
	 */
	protected long getValorCompras(AnexoP form){
		if(((Table_3.Line_1)form.t3.l1.get(index)).hasF2)
			return (long)((Table_3.Line_1)form.t3.l1.get(index)).getF2();
		return 0;
	}
	/**
	 * Get filler
	 */
	protected String getFiller(){
		// Passes null and 144 to padSpaces to build the text written as the record's last field.
		return pt.opensoft.util.StringUtil.padSpaces( null, 144 );
	}
	/**
	 * Field setters
	 */
	/**
	 * Set tipoRegisto
	 */
	protected void setTipoRegisto(String input){
		String value = input;
		// Null or empty input is accepted silently, since readFrom passes null for a blank type;
		// any other value must equal "P02" exactly, so "P01" throws.
		if((value != null) && (value.length() != 0)){
			if((value != null) && (value.equals("P02"))) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = P02 diferente do que se tentou atribuir: "+value);
		}
	}
	/**
	 * Set numLinha
	 */
	protected void setNumLinha(String input, Map fileData){
		// A null input returns before the map check, leaving any earlier numLinha in place; the
		// null-map error only fires for a real value.
		if(input == null){ return; }
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numLinha",input);
	}
	/**
	 * Set nif
	 */
	protected void setNif(String input, AnexoP form){
		// When the list is shorter than index+1 a blank line is added at index, so whichever of
		// setNif and setValorCompras runs first creates it, and both then write to the same line.
		if(form.t3.l1.size() < index+1)
			form.t3.l1.add(index, new Table_3.Line_1());
		// Returning after the line is created means a zero or absent nif still leaves a line with
		// hasF1 unset.
		if(input == null) return;
		Long value;
		if(pt.opensoft.util.StringUtil.isNumeric(input)){
			value = Long.parseLong(input);
			((Table_3.Line_1)form.t3.l1.get(index)).setF1(value.longValue());
		}
		else if(pt.opensoft.util.StringUtil.isSignedNumeric(input)){
			// A signed value gets its own message naming the class and field, so "-12345678" is
			// rejected differently from text such as "12A".
			throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoP02V05", "nif");
		}
		else throw new InvalidMessageException("nif contém um número inválido:"+input);
	}
	/**
	 * Set valorCompras
	 */
	protected void setValorCompras(String input, AnexoP form){
		if(form.t3.l1.size() < index+1)
			form.t3.l1.add(index, new Table_3.Line_1());
		if(input == null) return;
		Long value;
		if(pt.opensoft.util.StringUtil.isNumeric(input)){
			value = Long.parseLong(input);
			((Table_3.Line_1)form.t3.l1.get(index)).setF2(value.longValue());
		}
		else if(pt.opensoft.util.StringUtil.isSignedNumeric(input)){
			throw new InvalidMessageException("valorCompras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoP02V05", "valorCompras");
		}
		else throw new InvalidMessageException("valorCompras contém um número inválido:"+input);
	}

	/**
	 * Read bean contents from variable size reader.
	 */
    public void readFrom(VariableSizeReader reader, AnexoP form) {
        // numLinha is kept in a scratch map and then discarded.
        readFrom(reader, form, new HashMap());
    }

    /**
     * Read bean contents from variable size reader.
     */
    public void readFrom(VariableSizeReader reader, AnexoP form, Map fileData) {

        // Counts fields 1 to 5 so the catch can report which one failed; an exception from setNif,
        // for example, surfaces as field '3'.
        int currentField = 0;
        try {

			// Read tipoRegisto
			String strTipoRegisto = null;
			currentField++;
            strTipoRegisto = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type is passed on as null, which setTipoRegisto accepts.
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setTipoRegisto(strTipoRegisto);
            else setTipoRegisto(null);

			// Read numLinha
			currentField++;
            strTipoRegisto = reader.readString(NUMLINHA_LENGTH);
            if(!pt.opensoft.util.StringUtil.isEmpty(strTipoRegisto))
                 setNumLinha(strTipoRegisto, fileData);
            else setNumLinha(null, fileData);

			// Read nif
			currentField++;
            strTipoRegisto = reader.readString(NIF_LENGTH);
            // Values that NumberUtil.isZero reports as zero are passed on as null, so the line
            // keeps hasF1 unset instead of storing 0.
            if(!pt.opensoft.util.NumberUtil.isZero(strTipoRegisto))
                 setNif(strTipoRegisto, form);
            else setNif(null, form);

			// Read valorCompras
			currentField++;
            strTipoRegisto = reader.readString(VALORCOMPRAS_LENGTH);
            if(!pt.opensoft.util.NumberUtil.isZero(strTipoRegisto))
                 setValorCompras(strTipoRegisto, form);
            else setValorCompras(null, form);

			// Read filler
			currentField++;
            // Read only to move the reader past the 144 filler characters; the text is not checked
            // or kept.
            strTipoRegisto = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {

			// Prefers the message and falls back to toString when an exception has none, so the
			// wrapped text is never "null".
			String msg = ((e.getMessage() != null)? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoP02V05' : " + msg);
		}
	}

	/**
	 * Write bean contents to variable size writer.
	 */
    public void writeTo(VariableSizeWriter writer, AnexoP form) {
        // With an empty map, numLinha is written as an empty field.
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
			// Write numLinha
			currentField++;
			// An absent line number is written as an empty numeric field rather than as 0.
			if(fileData.get("numLinha") == null)
				writer.writeNumeric("",NUMLINHA_LENGTH);
			else writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			// Write nif
			currentField++;
			// The line at index must already exist; an unset F1 writes an empty 9-character field.
			if(((Table_3.Line_1)form.t3.l1.get(index)).hasF1)
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			else writer.writeNumeric("",NIF_LENGTH);
			// Write valorCompras
			currentField++;
			if(((Table_3.Line_1)form.t3.l1.get(index)).hasF2)
				writer.writeNumeric(Math.abs(getValorCompras(form)), VALORCOMPRAS_LENGTH);
			else writer.writeNumeric("",VALORCOMPRAS_LENGTH);
			// Write filler
			currentField++;
			// Writing the filler brings the record to its full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {

			// The bracketed number is the same 1-based field count used by readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
