/*
 * Converts one fixed-width record to and from the t6 table of a Rosto form. readFrom takes fields
 * in order from a VariableSizeReader: a 2-character record type that must be "04", eight
 * 12-character unsigned numeric fields each stored into one t6 value through its setter, and a
 * 36-character filler. writeTo emits the same sequence from the getters, so both methods must keep
 * the same field order and widths. Any failure in either direction is rethrown as
 * InvalidMessageException naming the 1-based position of the field being handled; the fileData map
 * is accepted but never read.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB02V06 {


	// tamanho dos campos
	public static final int		TIPOREGISTO_LENGTH	= 2;
	public static final int		TRANSBSRED_LENGTH	= 12;
	public static final int		TRANSBSINT_LENGTH	= 12;
	public static final int		TRANSBSNOR_LENGTH	= 12;
	public static final int		TRANSBOASSIM_LENGTH	= 12;
	public static final int		OPB1A20_LENGTH	= 12;
	public static final int		OPSEMDEDUCAO_LENGTH	= 12;
	public static final int		AQIBPASSIM_LENGTH	= 12;
	public static final int		TOTALBT_LENGTH	= 12;
	/**
	 * Full record width is 2 + 8 × 12 + 36 = 134 characters; changing any width shifts every later
	 * field for both reader and writer.
	 */
	public static final int		FILLER_LENGTH	= 36;

	// metodos para obter o valor de cada um dos campos
	protected String getTipoRegisto(){
		// Fixed record type written by writeTo; setTipoRegisto rejects any other non-empty value.
		return "04";
	}
	
	/**
	 * Each getter returns its t6 value only when the matching has-flag is set, otherwise 0;
	 * writeTo tests the flag itself, so that 0 is never what gets written for an absent field.
	 */
	protected long getTransBSRed(Rosto form){
		if (form.t6.hasF1){
			return form.t6.getF1();
		}
		return 0L;
	}
	
	protected long getTransBSInt(Rosto form){
		if (form.t6.hasF5){
			return form.t6.getF5();
		}
		return 0L;
	}
	
	/**
	 * File order does not follow t6 numbering: the second numeric field maps to F5 and this third
	 * one to F3, then F7, F8, F9, F10 and F90.
	 */
	protected long getTransBSNor(Rosto form){
		if (form.t6.hasF3){
			return form.t6.getF3();
		}

		return 0L;
	}
		
	protected long getTransBOAssim(Rosto form){
		if (form.t6.hasF7){
			return form.t6.getF7();
		}
		return 0L;
	}
		
	protected long getOPB1A20(Rosto form){
		if (form.t6.hasF8){
			return form.t6.getF8();
		}
		return 0L;
	}
	
	protected long getOpSemDeducao(Rosto form){
		if (form.t6.hasF9){
			return form.t6.getF9();
		}
		return 0L;
	}
	protected long getAqIBPAssim(Rosto form){
		if (form.t6.hasF10){
			return form.t6.getF10();
		}
		return 0L;
	}
	protected long getTotalBT(Rosto form){
		if (form.t6.hasF90){
			return form.t6.getF90();
		}
		return 0L;
	}
	
	protected String getFiller(){
		// Built at the full filler width from a null source, so writeTo always gets a string of
		// the declared filler length to write.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	
	// metodos para escrever em cada um dos campos

	protected void setTipoRegisto(String fieldValue){
		String value = fieldValue;
		// A null or empty type is accepted silently, so a blank type column does not fail the
		// read.
		if (value == null || value.length() == 0)
			return;

		if (value != null && value.equals ("04")){
			return;
		}


		// Only values other than "04" reach here.
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 04 diferente do que se tentou atribuir: " + value);

	}
	
	protected void setTransBSRed(String fieldValue, Rosto form){
		String value;
		// Null means the field is absent or zero in the file; the t6 value is then left as it was.
		if (fieldValue == null)
			return;

		// Digits-only text is parsed; text that is numeric only with a sign gets its own message
		// because these columns are unsigned, and anything else gets the generic invalid-number
		// message.
		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "transBSRed");
			}
			throw new InvalidMessageException("transBSRed contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		// Twelve digits top out at 999,999,999,999, well inside the long range, so parsing cannot
		// overflow; e.g. "000000001250" stores 1250 into F1.
		long _value = Long.parseLong (value);
		form.t6.setF1(_value, false); 

	}
	
	protected void setTransBSInt(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "transBSInt");
			}
			throw new InvalidMessageException("transBSInt contém um número inválido:"+fieldValue);
		}
		value = fieldValue;
	
		// Same check-then-parse rule as setTransBSRed, stored into F5.
		long _value = Long.parseLong (value);
		form.t6.setF5(_value,false); 

	}
	
	protected void setTransBSNor(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "transBSNor");
			}
			throw new InvalidMessageException("transBSNor contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		long _value = Long.parseLong (value);
		form.t6.setF3(_value,false); 

	}
	
	protected void setTransBOAssim(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "transBOAssim");
			}
			throw new InvalidMessageException("transBOAssim contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		// Same rule, stored into F7; a signed value such as "-00000000010" is rejected before
		// parsing.
		long _value = Long.parseLong (value);
		form.t6.setF7(_value, false); 
	}
	
	protected void setOPB1A20(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "oPB1A20");
			}
			throw new InvalidMessageException("oPB1A20 contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		long _value = Long.parseLong (value);
		form.t6.setF8(_value, false); 

	}
	
	protected void setOpSemDeducao(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "opSemDeducao");
			}
			throw new InvalidMessageException("opSemDeducao contém um número inválido:"+fieldValue);
		}
		value = fieldValue; 
		
		long _value = Long.parseLong (value);
		form.t6.setF9(_value, false); 



	}
	
	protected void setAqIBPAssim(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "aqIBPAssim");
			}
			throw new InvalidMessageException("aqIBPAssim contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		// Same rule, stored into F10.
		long _value = Long.parseLong (value);
		form.t6.setF10(_value, false); 
	}
	
	protected void setTotalBT(String fieldValue, Rosto form){
		String value;
		if (fieldValue == null)
			return;

		if (!StringUtil.isNumeric(fieldValue)){
			if (StringUtil.isSignedNumeric(fieldValue)){
				throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB02V06", "totalBT");
			}
			throw new InvalidMessageException("totalBT contém um número inválido:"+fieldValue);
		}
		value = fieldValue;

		// Same rule, stored into F90, the last numeric field of the record.
		long _value = Long.parseLong (value);
		form.t6.setF90(_value, false); 
	}
	


	// metodos para ler e escrever o registo
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// Delegates with no fileData, which the full overload does not use anyway.
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Incremented before each read, so when a field fails, the error names that field's
		// position from 1 to 10.
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type buffer is passed on as null, which setTipoRegisto treats as
			// acceptable.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(TRANSBSRED_LENGTH);
			// A buffer that NumberUtil reports as zero is passed as null, so a zero amount never
			// calls setF1 and t6 keeps its previous state for that field.
			if (!NumberUtil.isZero(buffer))
				setTransBSRed(buffer, form);
			else
				setTransBSRed((String) null, form);
			currentField++;
			buffer = reader.readString(TRANSBSINT_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTransBSInt(buffer, form);
			else
				setTransBSInt ((String) null, form);
			currentField++;
			buffer = reader.readString(TRANSBSNOR_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTransBSNor(buffer, form);
			else
				setTransBSNor((String)null, form);
			currentField++;
			buffer = reader.readString(TRANSBOASSIM_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTransBOAssim(buffer, form);
			else
				setTransBOAssim( (String) null, form);
			currentField++;
			buffer = reader.readString(OPB1A20_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setOPB1A20(buffer, form);
			else 
				setOPB1A20((String) null, form);
			currentField++;
			buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setOpSemDeducao(buffer, form);
			else
				setOpSemDeducao((String) null, form);
			currentField++;
			buffer = reader.readString(AQIBPASSIM_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setAqIBPAssim(buffer, form);
			else
				setAqIBPAssim( (String) null, form);
			currentField++;
			buffer = reader.readString(TOTALBT_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTotalBT(buffer, form);
			else 
				setTotalBT((String) null, form);
			// The filler is read only so the reader ends exactly at the end of this 134-character
			// record.
			currentField++;
			// filler: lido apenas para avancar o leitor
			buffer = reader.readString(FILLER_LENGTH);
			
		} catch (Exception e) {
			String msg = null;
			// Some exceptions carry no message; toString then at least gives the exception class.
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB02V06' : " + msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Same 1-based field counter as readFrom, used only in the error message.
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Present values are written as their absolute value because the columns are unsigned;
			// e.g. -500 and 500 both come out as 500, while an absent value is written as an empty
			// numeric field of full width.
			if (form.t6.hasF1){
				writer.writeNumeric(Math.abs(getTransBSRed(form)),TRANSBSRED_LENGTH);
			}
			else{
				writer.writeNumeric("",TRANSBSRED_LENGTH);
			}
			currentField++;
			if (form.t6.hasF5){
				writer.writeNumeric(Math.abs(getTransBSInt(form)),TRANSBSINT_LENGTH);
			}
			else{
				writer.writeNumeric("",TRANSBSINT_LENGTH);
			}
			currentField++;
			if (form.t6.hasF3){
				writer.writeNumeric(Math.abs(getTransBSNor(form)),TRANSBSNOR_LENGTH);
			}
			else{
				writer.writeNumeric("",TRANSBSNOR_LENGTH);
			}
			currentField++;
			if (form.t6.hasF7){
				writer.writeNumeric(Math.abs(getTransBOAssim(form)),TRANSBOASSIM_LENGTH);
			}
			else{
				writer.writeNumeric("",TRANSBOASSIM_LENGTH);
			}
			currentField++;
			if (form.t6.hasF8){
				writer.writeNumeric(Math.abs(getOPB1A20(form)),OPB1A20_LENGTH);
			}
			else{ 
				writer.writeNumeric("",OPB1A20_LENGTH);			
			}
			currentField++;
			if (form.t6.hasF9){
				writer.writeNumeric(Math.abs(getOpSemDeducao(form)),OPSEMDEDUCAO_LENGTH);
			}
			else{
				writer.writeNumeric("",OPSEMDEDUCAO_LENGTH);
			}
			currentField++;
			if (form.t6.hasF10){
				writer.writeNumeric(Math.abs(getAqIBPAssim(form)),AQIBPASSIM_LENGTH);
			}
			else{
				writer.writeNumeric("",AQIBPASSIM_LENGTH);
			}
			currentField++;
			if (form.t6.hasF90){
				writer.writeNumeric(Math.abs(getTotalBT(form)),TOTALBT_LENGTH);
			}
			else{
				writer.writeNumeric("",TOTALBT_LENGTH);
			}			
			currentField++;
			// Keeps the written record at 134 characters so a reader of the next record stays
			// aligned.
			writer.writeString(getFiller(), FILLER_LENGTH);
				
			
		} catch (Exception e) {
			// Uses toString rather than getMessage, so the exception class always appears next to
			// the field position.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
