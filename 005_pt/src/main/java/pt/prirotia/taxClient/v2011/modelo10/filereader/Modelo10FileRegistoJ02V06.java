/*
 * Reads and writes one 172-character fixed-width J02 record that maps to a single line of table 5
 * of the Rosto form, the line at the index given to the constructor. readFrom consumes ten fields
 * in order; numLinha is kept as a string in the fileData map, while the other values are
 * validated, parsed and set on form.t5.l1 at that index, and the line is created there when the
 * list is too short. writeTo reads the same line back through its has-flags and null checks and
 * writes each field at its width, or an empty value when unset. The line at index must exist
 * before writeTo runs.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo J02 (versao 06) do Modelo 10, em formato de largura fixa.
 * Corresponde a linha index do quadro 5 do rosto.
 */
public class Modelo10FileRegistoJ02V06 
{
	/**
	 * Widths in record order, summing to 172 characters (3+7+9+14+2+14+2+2+13+106); readFrom and
	 * writeTo use them in the same sequence.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 7;
	public static final int NIF_LENGTH = 9;
	public static final int VALORESANTERIOR_LENGTH = 14;
	public static final int NUMANOS_LENGTH = 2;
	public static final int RENDIMENTOANO_LENGTH = 14;
	public static final int TIPORENDIMENTO_LENGTH = 2;
	public static final int LOCALRENDIMENTO_LENGTH = 2;
	public static final int IMPRETIDAS_LENGTH = 13;
	public static final int FILLER_LENGTH = 106;
	/**
	 * Position in form.t5.l1 that every form getter and setter reads or fills; one instance
	 * handles one line.
	 */
	private int index;
	
	public Modelo10FileRegistoJ02V06(int index)
	{
		this.index = index;
	}
	
	protected String getTipoRegisto()
	{
		return "J02";
	}
		
	/**
	 * numLinha is the only field kept in the fileData map; the rest live on the form line.
	 */
	protected int getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));		
	}
		
	/**
	 * Returns F501 only when hasF501 is set, else 0; the line at index must already exist or the
	 * list lookup fails.
	 */
	protected long getNif(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).hasF501)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF501();
		return 0;
	}
		
	protected long getValoresAnterior(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).hasF5021)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF5021();
		return 0;
	}
		
	/**
	 * byte return matches the two-character field, whose largest unsigned value, 99, fits in a
	 * byte.
	 */
	protected byte getNumAnos(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).hasF5022)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF5022();
		return 0;
	}
		
	protected long getRendimentoAno(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).hasF503)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF503();
		return 0;
	}
		
	/**
	 * Returns null rather than an empty string when f504 is unset; writeTo tests f504 itself
	 * before calling, so this null is not written.
	 */
	protected String getTipoRendimento(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).f504 != null)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF504();
		return null;
	}
		
	protected String getLocalRendimento(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).f505 != null)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF505();
		return null;
	}
		
	protected long getImpRetidas(Rosto form)
	{
		if (((Table_5.Line_1) form.t5.l1.get(index)).hasF506)
			return ((Table_5.Line_1) form.t5.l1.get(index)).getF506();
		return 0;
	}
		
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
		
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value != null && value.length() != 0) {
			if (value == null || !value.equals("J02")) {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
			} 
		}
	}
		
	protected void setNumLinha(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numLinha", value);
	}
	
	/**
	 * Creates the line before looking at value, so even a zero or empty nif leaves a line at index
	 * for the later fields; with 3 lines and index 3, a fourth line is added at position 3. Input
	 * that fails isNumeric but passes isSignedNumeric gets its own sign message before the generic
	 * invalid-number one.
	 */
	protected void setNif(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (form.t5.l1.size() < index+1)
			form.t5.l1.add(index, new Table_5.Line_1());		
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V06", "nif");
				} 
				throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			long valuel = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(index)).setF501(valuel, false);
		}
	}
	
	protected void setValoresAnterior(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (form.t5.l1.size() < index+1)
			form.t5.l1.add(index, new Table_5.Line_1());		
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V06", "valoresAnterior");
				} 
				throw new InvalidMessageException("valoresAnterior cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			long valuel = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(index)).setF5021(valuel, false);
		}
	}
	
	protected void setNumAnos(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (form.t5.l1.size() < index+1)
			form.t5.l1.add(index, new Table_5.Line_1());		
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V06", "numAnos");
				} 
				throw new InvalidMessageException("numAnos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			// Byte.parseByte suffices because the field holds at most two characters, for example
			// "99".
			byte valueb = Byte.parseByte(value);
			((Table_5.Line_1) form.t5.l1.get(index)).setF5022(valueb, false);
		}
	}
	
	protected void setRendimentoAno(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (form.t5.l1.size() < index+1)
			form.t5.l1.add(index, new Table_5.Line_1());		
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V06", "rendimentoAno");
				} 
				throw new InvalidMessageException("rendimentoAno cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			long valuel = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(index)).setF503(valuel, false);
		}
	}
	
	protected void setTipoRendimento(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// The list is read as three-character slots: "A2" is found at 6 and passes, while an
			// unknown code gives -1 and -1 % 3 is -1, so it is rejected.
			if ("A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,S ".indexOf(value) % 3 != 0) {
				throw new InvalidMessageException("tipoRendimento cont\u00e9m um valor diferente dos poss\u00edveis (A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,S ):" + value);
			}
			// Unlike the numeric setters, this one creates the line only for a non-empty value; in
			// readFrom the nif setter has already created it.
			if (form.t5.l1.size() < index+1)
				form.t5.l1.add(index, new Table_5.Line_1());		
			if (value != null) {
				((Table_5.Line_1) form.t5.l1.get(index)).setF504(value.trim(), false);
			}

		}
	}
	
	protected void setLocalRendimento(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// "C " is at 0, "RA" at 3 and "RM" at 6, all multiples of 3; anything else is
			// rejected.
			if ("C ,RA,RM".indexOf(value) % 3 != 0) {
				throw new InvalidMessageException("localRendimento cont\u00e9m um valor diferente dos poss\u00edveis (C ,RA,RM):" + value);
			}
			if (form.t5.l1.size() < index+1)
				form.t5.l1.add(index, new Table_5.Line_1());		
			if (value != null) {
				((Table_5.Line_1) form.t5.l1.get(index)).setF505(value.trim(), false);
			}

		}
	}
	
	/**
	 * Same pattern as setNif: the line is created first, then an unsigned numeric is parsed and
	 * set as F506.
	 */
	protected void setImpRetidas(String valueArg, Rosto form)
	{
		String value = valueArg;
		if (form.t5.l1.size() < index+1)
			form.t5.l1.add(index, new Table_5.Line_1());		
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V06", "impRetidas");
				} 
				throw new InvalidMessageException("impRetidas cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			long valuel = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(index)).setF506(valuel, false);
		}
	}
	
	public void readFrom(final VariableSizeReader reader, Rosto form)
	{
		this.readFrom(reader, form, new HashMap());
	}
	
	/**
	 * Fields are read strictly in the order of the width constants; numLinha goes to fileData and
	 * everything after it to the line at index.
	 */
	public void readFrom(final VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;
		
		try         
		{     
			String buffer;
			 
			currentField++;         
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setTipoRegisto(buffer);
			}
			else         
			{             
				setTipoRegisto(null); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setNumLinha(buffer, fileData);
			}
			else         
			{             
				setNumLinha(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(NIF_LENGTH);
			// Numeric fields use NumberUtil.isZero rather than isEmpty, so a value it reports as
			// zero reaches the setter as null and leaves the line's field unset instead of storing
			// 0.
			if (!NumberUtil.isZero(buffer))         
			{             
				setNif(buffer, form);
			}
			else         
			{             
				setNif(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(VALORESANTERIOR_LENGTH);
			if (!NumberUtil.isZero(buffer))         
			{             
				setValoresAnterior(buffer, form);
			}
			else         
			{             
				setValoresAnterior(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(NUMANOS_LENGTH);
			if (!NumberUtil.isZero(buffer))         
			{             
				setNumAnos(buffer, form);
			}
			else         
			{             
				setNumAnos(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(RENDIMENTOANO_LENGTH);
			if (!NumberUtil.isZero(buffer))         
			{             
				setRendimentoAno(buffer, form);
			}
			else         
			{             
				setRendimentoAno(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(TIPORENDIMENTO_LENGTH);
			// The code fields use StringUtil.isEmpty, since letter codes are not numbers.
			if (!StringUtil.isEmpty(buffer))         
			{             
				setTipoRendimento(buffer, form);
			}
			else         
			{             
				setTipoRendimento(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(LOCALRENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setLocalRendimento(buffer, form);
			}
			else         
			{             
				setLocalRendimento(null, form); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(IMPRETIDAS_LENGTH);
			if (!NumberUtil.isZero(buffer))         
			{             
				setImpRetidas(buffer, form);
			}
			else         
			{             
				setImpRetidas(null, form); 
			}	
				
							 
			currentField++;         
			// Read only to move past the record's last 106 characters.
			buffer = reader.readString(FILLER_LENGTH);
						 
		}         
		catch (Exception e)         
		{             
			// Uses toString when the exception has no message, so the wrapped text still says what
			// failed.
			String msg = null;             
			if (e.getMessage() != null)             
			{                 
				msg = e.getMessage();             
			}             
			else             
			{                 
				msg = e.toString();             
			}  
			// currentField is 1-based, so a bad income-type code reports field 7 and a bad
			// withheld-tax value field 9.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "Modelo10FileRegistoJ02V06" + "' : " + msg, e);         
		}
	}
	
	/**
	 * Passes a fresh map, so on this path numLinha is always written empty while the other fields
	 * come from the form.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		this.writeTo(writer, form, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
			    
		try              
		{  currentField++;                  
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
		
			    	currentField++;                  
				if (fileData.get("numLinha") == null) {
					writer.writeNumeric("", NUMLINHA_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
				}
		
			    	currentField++;                  
				// Each numeric is written only when its has-flag is set, else empty; Math.abs
				// drops any sign, matching the setters, which reject signed input.
				if (((Table_5.Line_1) form.t5.l1.get(index)).hasF501)
					writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
				else
					writer.writeNumeric("", NIF_LENGTH);
		
			    	currentField++;                  
				if (((Table_5.Line_1) form.t5.l1.get(index)).hasF5021)
					writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
				else
					writer.writeNumeric("", VALORESANTERIOR_LENGTH);
		
			    	currentField++;                  
				if (((Table_5.Line_1) form.t5.l1.get(index)).hasF5022)
					writer.writeNumeric(Math.abs(getNumAnos(form)), NUMANOS_LENGTH);
				else
					writer.writeNumeric("", NUMANOS_LENGTH);
		
			    	currentField++;                  
				if (((Table_5.Line_1) form.t5.l1.get(index)).hasF503)
					writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
				else
					writer.writeNumeric("", RENDIMENTOANO_LENGTH);
		
			    	currentField++;                  
				// The code fields are tested by null on the field itself, since they carry no
				// has-flag.
				if (((Table_5.Line_1) form.t5.l1.get(index)).f504 != null)
					writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
				else
					writer.writeString("", TIPORENDIMENTO_LENGTH);
		
			    	currentField++;                  
				if (((Table_5.Line_1) form.t5.l1.get(index)).f505 != null)
					writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
				else
					writer.writeString("", LOCALRENDIMENTO_LENGTH);
		
			    	currentField++;                  
				if (((Table_5.Line_1) form.t5.l1.get(index)).hasF506)
					writer.writeNumeric(Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
				else
					writer.writeNumeric("", IMPRETIDAS_LENGTH);
		
			    	currentField++;                  
				// The filler is written last so the record fills its full 172 characters.
				writer.writeString(getFiller(), FILLER_LENGTH);
		
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}             
	}
}
