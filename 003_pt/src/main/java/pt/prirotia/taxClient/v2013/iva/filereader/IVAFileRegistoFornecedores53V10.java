/*
 * Converts one fixed-width record of type "53" to and from a single line of a Fornecedores form,
 * the element of form.t2.l3 at the index given to the constructor. readFrom consumes twelve fields
 * in a fixed order, using the widths in the constants below, and hands each one to a setter that
 * checks it and stores it. The annex year, period and line number go into a caller-supplied map,
 * and the rest go into the form line. writeTo emits the same twelve fields in the same order from
 * that line and map, writing empty values for absent ones. Any exception in either direction is
 * rethrown as InvalidMessageException naming the 1-based field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores53V10 {
	/**
	 * Field widths in record order, shared by readFrom and writeTo; they add up to 134 characters
	 * per record, so changing one shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	public static final int FILLER_LENGTH = 62;
	
	/**
	 * Position in form.t2.l3 that every form getter and setter reads or writes; one instance
	 * handles exactly one line.
	 */
	private int index;
	
	public IVAFileRegistoFornecedores53V10(int index){
		this.index = index;
	}
	
	protected String getTipoRegisto() {
		return "53";
	}
	/**
	 * Returns 0 when the key is absent; the stored value is the raw string, so parsing happens
	 * here and a non-numeric string throws NumberFormatException.
	 */
	protected short getAnoAnexo(Map fileData) {
		if(fileData.get("anoAnexo") == null) return (short) 0;
		return Short.parseShort((String) fileData.get("anoAnexo"));
	}
	protected String getPeriodoAnexo(Map fileData) {
		return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
	}
	protected int getNumLinha(Map fileData) {
		if(fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}
	protected String getPrefixo(Fornecedores form) {
		// The form getters fetch the line at index without checking it exists, so calling them
		// before the line is created throws from List.get.
		if(((Table_2.Line_3) form.t2.l3.get(index)).f15 != null){
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF15();
		}else{
			return null;
		}
	}
	protected String getNif(Fornecedores form) {
		if(((Table_2.Line_3) form.t2.l3.get(index)).f16 != null){
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF16();
		}else{
			return null;
		}
	}
	protected long getNumeroLiquidacao(Fornecedores form) {
		long retVal;
		// The hasF17 flag, not the value, tells an unset field from a stored zero; unset reads as
		// 0 here.
		if(((Table_2.Line_3) form.t2.l3.get(index)).hasF17){
			retVal = ((Table_2.Line_3) form.t2.l3.get(index)).getF17();
		}else{
			retVal = 0;
		}
		return retVal;
	}
	protected short getAno(Fornecedores form) {
		short retVal;
		if(((Table_2.Line_3) form.t2.l3.get(index)).hasF18){
			retVal = ((Table_2.Line_3) form.t2.l3.get(index)).getF18();
		}else{
			retVal = 0;
		}
		return retVal;
	}
	protected String getMes(Fornecedores form) {
		if(((Table_2.Line_3) form.t2.l3.get(index)).f19 != null){
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF19();
		}else{
			return null;
		}
	}
	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		long retVal;
		if(((Table_2.Line_3) form.t2.l3.get(index)).hasF20){
			retVal = ((Table_2.Line_3) form.t2.l3.get(index)).getF20();
		}else{
			retVal = 0;
		}
		return retVal;
	}
	protected long getIvaDeduzido(Fornecedores form) {
		long retVal;
		if(((Table_2.Line_3) form.t2.l3.get(index)).hasF21){
			retVal = ((Table_2.Line_3) form.t2.l3.get(index)).getF21();
		}else{
			retVal = 0;
		}
		return retVal;
	}
	protected String getFiller() {
		// The filler carries no data; writeTo pads it to FILLER_LENGTH so the record keeps its
		// full width.
		return StringUtil.padSpaces(null, 62);
	}
	
	
	/**
	 * Only "53" is accepted; null or empty passes silently, which is what readFrom sends for a
	 * blank type field.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if(value != null && value.length() != 0){
			if(value != null && value.equals("53")){
				// do nothing, just get out of if and continue
			}else{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 53 " +
						"diferente do que se tentou atribuir: "+value);
			}
		}else{
		}
	}
	/**
	 * Null is ignored so an earlier value in the map survives; the string is stored untrimmed and
	 * parsed later by getAnoAnexo.
	 */
	protected void setAnoAnexo(String valueArg, Map fileData) {
		if(valueArg == null){
		}else{
			if(fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			fileData.put("anoAnexo", valueArg);
		}
	}
	protected void setPeriodoAnexo(String valueArg, Map fileData) {
		String value = valueArg;
		if(value != null && value.length() != 0){
			if(fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			// Trimmed before storing; getPeriodoAnexo pads it back to 3 characters when writing.
			fileData.put("periodoAnexo", value.trim());
		}else{
		}
	}
	protected void setNumLinha(String valueArg, Map fileData) {
		if(valueArg == null){
		}else{
			if(fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}
			fileData.put("numLinha", valueArg);
		}
	}
	protected void setPrefixo(String valueArg, Fornecedores form) {
		String value = valueArg;
		// Null or empty leaves the form untouched and does not create the line.
		if(value != null && value.length() != 0){
			// Lazy creation succeeds only when the list size equals index, because List.add throws
			// IndexOutOfBoundsException for a larger position; records must therefore fill lines
			// in ascending index order without gaps.
			if(form.t2.l3.size() < index + 1){
				form.t2.l3.add(index, new Table_2.Line_3());
			}
			if(valueArg != null) {
				((Table_2.Line_3) form.t2.l3.get(index)).setF15(value.trim(), false);
			}
		}else{
		}
	}
	protected void setNif(String valueArg, Fornecedores form) {
		String value = valueArg;
		if(value != null && value.length() != 0){
			if(form.t2.l3.size() < index + 1){
				form.t2.l3.add(index, new Table_2.Line_3());
			}
			if(valueArg != null) {
				((Table_2.Line_3) form.t2.l3.get(index)).setF16(value.trim(), false);
			}
		}else{
		}
	}
	protected void setNumeroLiquidacao(String valueArg, Fornecedores form) {
		// Unlike the text setters, the numeric setters create the line even for a null value, so a
		// record whose numeric fields are all absent still gets a line.
		if(form.t2.l3.size() < index + 1){
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if(valueArg != null) {
			// Digits only: "-5" fails with the signed-value message carrying field and record
			// names, while "5a" fails with the generic invalid-number message.
			if(!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg)){
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", 
							"IVAFileRegistoFornecedores53V10","numeroLiquidacao");
				}else{
					throw new InvalidMessageException("numeroLiquidacao contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_3) form.t2.l3.get(index)).setF17(value, false);
		}
	}
	protected void setAno(String valueArg, Fornecedores form) {
		if(form.t2.l3.size() < index + 1){
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if(valueArg != null) {
			// Membership is an indexOf on the comma list and runs before the digit check, so
			// "1999" fails here with the list of allowed years rather than as a bad number.
			if(!("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg) >= 0)) {
				throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"+valueArg);
			}
			if(!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg)){
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", 
							"IVAFileRegistoFornecedores53V10","ano");
				}else{
					throw new InvalidMessageException("ano contém um número inválido:"+valueArg);
				}
			}
			short value = Short.parseShort(valueArg);
			((Table_2.Line_3) form.t2.l3.get(index)).setF18(value, false);
		}
	}
	protected void setMes(String valueArg, Fornecedores form) {
		String value = valueArg;
		// Null, empty or a value parsing to 0 such as "00" returns early without creating the
		// line; a non-numeric value like "ab" throws NumberFormatException, which readFrom wraps
		// with field 9.
		if(value == null || value.length() == 0 || Integer.parseInt(value) == 0){
			return;
		}
		// "07" is found in the list and accepted; a month outside 01 to 12 such as "13" is not
		// found and throws.
		if(!("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) >= 0)) {
			throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):"+value);
		}
		if(form.t2.l3.size() < index + 1){
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if(valueArg != null) {
			((Table_2.Line_3) form.t2.l3.get(index)).setF19(value.trim(), false);
		}
	}
	protected void setValorAquisicoesSemIVA(String valueArg, Fornecedores form) {
		if(form.t2.l3.size() < index + 1){
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if(valueArg != null) {
			if(!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg)){
					throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", 
							"IVAFileRegistoFornecedores53V10","valorAquisicoesSemIVA");
				}else{
					throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_3) form.t2.l3.get(index)).setF20(value, false);
		}
	}
	protected void setIvaDeduzido(String valueArg, Fornecedores form) {
		if(form.t2.l3.size() < index + 1){
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if(valueArg != null) {
			if(!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg)){
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", 
							"IVAFileRegistoFornecedores53V10","ivaDeduzido");
				}else{
					throw new InvalidMessageException("ivaDeduzido contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_3) form.t2.l3.get(index)).setF21(value, false);
		}
	}
	
	/**
	 * Uses a fresh map, so the annex year, period and line number read from the record are
	 * discarded.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader,form,new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData){
		// Incremented before each read, so the error message names the field being read; a failure
		// in the month field reports '9'.
		int currentField = 0;
		try{
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Blank buffers become null, which every setter treats as absent.
			if(!StringUtil.isEmpty(buffer)){
				setTipoRegisto(buffer);
			}else{
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setAnoAnexo(buffer,fileData);
			}else{
				setAnoAnexo(null,fileData);
			}
			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setPeriodoAnexo(buffer,fileData);
			}else{
				setPeriodoAnexo(null,fileData);
			}
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNumLinha(buffer,fileData);
			}else{
				setNumLinha(null,fileData);
			}
			currentField++;
			buffer = reader.readString(PREFIXO_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setPrefixo(buffer,form);
			}else{
				setPrefixo(null, form);
			}
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNif(buffer, form);
			}else{
				setNif(null, form);
			}
			currentField++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// Buffers that NumberUtil.isZero accepts are passed as null, so the field stays unset
			// on the line even though the setter still creates it.
			if(!NumberUtil.isZero(buffer)){
				setNumeroLiquidacao(buffer, form);
			}else{
				setNumeroLiquidacao(null, form);
			}
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if(!NumberUtil.isZero(buffer)){
				setAno(buffer, form);
			}else{
				setAno(null, form);
			}
			currentField++;
			buffer = reader.readString(MES_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setMes(buffer, form);
			}else{
				setMes(null,form);
			}
			currentField++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if(!NumberUtil.isZero(buffer)){
				setValorAquisicoesSemIVA(buffer, form);
			}else{
				setValorAquisicoesSemIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if(!NumberUtil.isZero(buffer)){
				setIvaDeduzido(buffer, form);
			}else{
				setIvaDeduzido(null, form);
			}
			currentField++;
			// Read only to advance the reader past the rest of the record; the content is
			// discarded.
			buffer = reader.readString(FILLER_LENGTH);
		}catch(Exception e){
			// Falls back to toString when the exception has no message, so the wrapped text is
			// never "null".
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '"+currentField+
					"' in record 'IVAFileRegistoFornecedores53V10' : "+msg,e);
		}
	}
 
	/**
	 * The map is empty, so fields 2 to 4 are written empty.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form)  {
		writeTo(writer,form,new HashMap());
	}

	/**
	 * fileData is dereferenced here without a null check, so it must not be null. The two-argument
	 * writeTo passes an empty map, so fields 2 to 4 are written empty. The line at index
	 * must already exist in form.t2.l3.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
		
		int currentField = 0;
 		try{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			
			currentField++;
			// An absent key writes an empty field; otherwise Math.abs drops any sign because the
			// field is unsigned.
			if(fileData.get("anoAnexo") == null) {
				writer.writeNumeric("", ANOANEXO_LENGTH);
			}else{
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
			}

			
			currentField++;
			if(fileData.get("periodoAnexo") == null) {
				writer.writeString("", PERIODOANEXO_LENGTH);
			}else{
				writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
			}

			
			currentField++;
			if(fileData.get("numLinha") == null) {
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}else{
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}

			
			currentField++;
			// Checks the raw field rather than the getter result, writing an empty prefix when it
			// is unset.
			if(((Table_2.Line_3) form.t2.l3.get(index)).f15 != null){
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			}else{
				writer.writeString("", PREFIXO_LENGTH);
			}

			
			currentField++;
			if(((Table_2.Line_3) form.t2.l3.get(index)).f16 != null){
				writer.writeString(getNif(form), NIF_LENGTH);
			}else{
				writer.writeString("", NIF_LENGTH);
			}

			
			currentField++;
			// An unset field is written empty, while a stored zero (hasF17 true) goes through
			// writeNumeric as the number 0, so the two stay distinct on output.
			if(((Table_2.Line_3) form.t2.l3.get(index)).hasF17){
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			}else{
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			}

			
			currentField++;
			if(((Table_2.Line_3) form.t2.l3.get(index)).hasF18){
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			}else{
				writer.writeNumeric("", ANO_LENGTH);
			}

			
			currentField++;
			// The month is written as stored; setMes keeps only values in 01 to 12, so a set month
			// fills both characters.
			if(((Table_2.Line_3) form.t2.l3.get(index)).f19 != null){
				writer.writeString(getMes(form), MES_LENGTH);
			}else{
				writer.writeString("", MES_LENGTH);
			}

			
			currentField++;
			if(((Table_2.Line_3) form.t2.l3.get(index)).hasF20){
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			}else{
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			}

			
			currentField++;
			if(((Table_2.Line_3) form.t2.l3.get(index)).hasF21){
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			}else{
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			}

			
			currentField++;
			// Written last, after all data fields, to complete the record width.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}catch(Exception e){
			// Uses e.toString, unlike readFrom, so the exception class always appears alongside
			// the 1-based field number.
			throw new InvalidMessageException("Error constructing string ["
					+currentField+"]: "+e.toString(),e);
		}
	}
}
