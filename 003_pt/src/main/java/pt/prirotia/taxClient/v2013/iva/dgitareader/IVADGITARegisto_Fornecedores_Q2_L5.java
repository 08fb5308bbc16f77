/*
 * Converts one fixed-width record of seven fields to and from the line at position index in
 * form.t2.l5. readFrom reads the fields in a fixed order and width and hands each non-blank or
 * non-zero text to a setter, which creates the line if needed, checks numeric text and stores the
 * value. writeTo emits the same fields in the same order and widths, writing empty values for
 * fields that are absent. Both wrap any failure in InvalidMessageException carrying the number of
 * the field being handled, and writeTo needs the line to exist already.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Fornecedores_Q2_L5 {
	
	// Fields length
	public final static int PREFIXO_LENGTH			= 2;
	/**
	 * Together the widths make each record 58 characters long: 2+12+14+4+2+12+12.
	 */
	public final static int NIF_LENGTH			= 12;
	public final static int NUMEROLIQUIDACAO_LENGTH			= 14;
	public final static int ANO_LENGTH			= 4;
	public final static int MES_LENGTH			= 2;
	public final static int VALORAQUISICOESSEMIVA_LENGTH			= 12;
	public final static int IVADEDUZIDO_LENGTH			= 12;
	/**
	 * Position in form.t2.l5 that every getter, setter, readFrom and writeTo call works on; fixed
	 * at construction.
	 */
	private int index;
	
	public IVADGITARegisto_Fornecedores_Q2_L5 (int index) {
		this.index = index;
	}
	
	protected String getPrefixo (Fornecedores form)
	{
		if(form.t2.l5.get(index).f29 != null)
			return form.t2.l5.get(index).getF29();
		return null;
	}
	
	protected String getNif (Fornecedores form)
	{
		if(form.t2.l5.get(index).f30 != null)
			return form.t2.l5.get(index).getF30();
		return null;
	}
	
	/**
	 * Returns 0 both when the field is unset and when it holds zero, so writeTo checks hasF31
	 * itself instead of relying on this value.
	 */
	protected long getNumeroLiquidacao (Fornecedores form)
	{
		if(form.t2.l5.get(index).hasF31)
			return form.t2.l5.get(index).getF31();
		return 0;
	}
	
	protected short getAno (Fornecedores form)
	{
		if(form.t2.l5.get(index).hasF32)
			return form.t2.l5.get(index).getF32();
		return 0;
	}
	
	protected String getMes (Fornecedores form)
	{
		if(form.t2.l5.get(index).f33 != null)
			return form.t2.l5.get(index).getF33();
		return null;
	}
	
	protected long getValorAquisicoesSemIVA (Fornecedores form)
	{
		if(form.t2.l5.get(index).hasF34)
			return form.t2.l5.get(index).getF34();
		return 0;
	}
	
	protected long getIvaDeduzido (Fornecedores form)
	{
		if(form.t2.l5.get(index).hasF35)
			return form.t2.l5.get(index).getF35();
		return 0;
	}
	
	protected void setPrefixo(String valueArg, Fornecedores form) {
		String value = valueArg;
		// Null or empty text returns before the line is created, so a record whose only content is
		// string fields that are all blank adds no line.
		if (value == null || value.length() == 0) {
			return;
		}

		// The line is inserted only when the list is too short; for a List, add(index, …) rejects
		// an index above size, so with size 2, index 2 appends but index 3 fails, and lines must
		// therefore be filled in index order.
		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null)
			form.t2.l5.get(index).setF29(value.trim(), false);
	}
	
	protected void setNif(String valueArg, Fornecedores form) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null)
			form.t2.l5.get(index).setF30(value.trim(), false);
	}
	
	protected void setNumeroLiquidacao(String valueArg, Fornecedores form)
	{
		long value;
		
		// Unlike the string setters, this creates the line even when valueArg is null, so a zero
		// field read by readFrom still makes the line exist.
		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null){
			// Text that is not plain digits is rejected; signed text such as "-5" gets a message
			// naming the field, and anything else gets a message quoting the value.
			if (! StringUtil.isNumeric(valueArg)) {
				// signed ?
				if ( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L5", "numeroLiquidacao" ); 
				} else {
					throw new InvalidMessageException("numeroLiquidacao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}

			// A field of at most 14 digits is at most 99999999999999, which fits in a long.
			value = Long.parseLong(valueArg);
			form.t2.l5.get(index).setF31(value, false);
		}
	
	}
	
	protected void setAno(String valueArg, Fornecedores form)
	{
		short value;
		
		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null){
			if (! StringUtil.isNumeric(valueArg)) {
				// signed ?
				if ( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"ano - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L5", "ano" ); 
				} else {
					throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}

			// A field of at most 4 digits is at most 9999, which fits in a short, whose limit is
			// 32767.
			value = Short.parseShort(valueArg);
			form.t2.l5.get(index).setF32(value, false);
		}
	
	}
	
	protected void setMes(String valueArg, Fornecedores form) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}

		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());
			
		if(valueArg != null)
			form.t2.l5.get(index).setF33(value.trim(), false);
	}
	
	protected void setValorAquisicoesSemIVA(String valueArg, Fornecedores form)
	{
		long value;
		
		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null){
			if (! StringUtil.isNumeric(valueArg)) {
				// signed ?
				if ( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L5", "valorAquisicoesSemIVA" ); 
				} else {
					throw new InvalidMessageException("valorAquisicoesSemIVA cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}

			// A field of at most 12 digits always fits in a long.
			value = Long.parseLong(valueArg);
			form.t2.l5.get(index).setF34(value, false);
		}
	
	}
	
	protected void setIvaDeduzido(String valueArg, Fornecedores form)
	{
		long value;
		
		if(form.t2.l5.size() < index+1)
			form.t2.l5.add(index, new Table_2.Line_5());

		if(valueArg != null){
			if (! StringUtil.isNumeric(valueArg)) {
				// signed ?
				if ( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L5", "ivaDeduzido" ); 
				} else {
					throw new InvalidMessageException("ivaDeduzido cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}

			value = Long.parseLong(valueArg);
			form.t2.l5.get(index).setF35(value, false);
		}
	}
	
	
	
	public void readFrom(VariableSizeReader reader, Fornecedores form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData)
	{
		String buffer;
		// Incremented before each field, so the error message gives the 1-based field position; a
		// failure while reading the year reports '4'.
		int currentField=0;

		try{
			
			currentField++;
			buffer = reader.readString(PREFIXO_LENGTH);
			// Blank text becomes null, which the string setters ignore.
			if ( ! StringUtil.isEmpty(buffer) ) 
				setPrefixo(buffer, form);
			else
				setPrefixo(null, form);
			
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if ( ! StringUtil.isEmpty(buffer) ) 
				setNif(buffer, form);
			else
				setNif(null, form);
			
			currentField++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// An all-zero field is passed as null, so hasF31 stays unset and writeTo later writes
			// it as an empty numeric field, not as zeros.
			if ( ! NumberUtil.isZero(buffer) ) 
				setNumeroLiquidacao(buffer, form);
			else
				setNumeroLiquidacao(null, form);
			
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if ( ! NumberUtil.isZero(buffer) ) 
				setAno(buffer, form);
			else
				setAno(null, form);
			
			currentField++;
			buffer = reader.readString(MES_LENGTH);
			if ( ! StringUtil.isEmpty(buffer) ) 
				setMes(buffer, form);
			else
				setMes(null, form);
			
			currentField++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if ( ! NumberUtil.isZero(buffer) ) 
				setValorAquisicoesSemIVA(buffer, form);
			else
				setValorAquisicoesSemIVA(null, form);
			
			currentField++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if ( ! NumberUtil.isZero(buffer) ) 
				setIvaDeduzido(buffer, form);
			else
				setIvaDeduzido(null, form);
			
		} catch ( Exception e ){
			// Some exceptions have no message, so toString is used to keep the error text
			// informative.
			String msg = ( e.getMessage() != null ? e.getMessage() : e.toString() );

			// This also wraps the InvalidMessageException thrown by the numeric setters, adding
			// the field position to its text.
			throw new InvalidMessageException(
				"Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Fornecedores_Q2_L5' : " + msg , e); 
		}
	}
	
	public void writeTo( VariableSizeWriter writer, Fornecedores form) {
		writeTo(writer, form, null);
	}

	/**
	 * If no line exists at index, get throws and the failure is wrapped below with field number 1.
	 */
	public void writeTo( VariableSizeWriter writer, Fornecedores form, Map fileData) {
		int currentField=0;
		try {
			
			currentField++;
			// The field is tested directly, so a null value is written as an empty string of the
			// field's width.
			if(form.t2.l5.get(index).f29 != null)
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			else
				writer.writeString("", PREFIXO_LENGTH);
			
			currentField++;
			if(form.t2.l5.get(index).f30 != null)
				writer.writeString(getNif(form), NIF_LENGTH);
			else
				writer.writeString("", NIF_LENGTH);
			
			currentField++;
			// The magnitude is written, matching the unsigned text that the setters accept on
			// reading.
			if(form.t2.l5.get(index).hasF31)
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			else
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			
			currentField++;
			// Math.abs on a short yields an int, so writeNumeric receives an int here.
			if(form.t2.l5.get(index).hasF32)
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			else
				writer.writeNumeric("", ANO_LENGTH);
			
			currentField++;
			if(form.t2.l5.get(index).f33 != null)
				writer.writeString(getMes(form), MES_LENGTH);
			else
				writer.writeString("", MES_LENGTH);
			
			currentField++;
			if(form.t2.l5.get(index).hasF34)
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			else
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			
			currentField++;
			if(form.t2.l5.get(index).hasF35)
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			else
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			
		} catch ( Exception e ) {
			// The field position in brackets shows where construction stopped, counting from 1.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);			
		}
	}
}
