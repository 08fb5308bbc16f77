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

/**
 * Maps one fixed-width record of type "55" to one line of form.t2.l5, chosen by the index given at
 * construction. The field lengths add up to 134 characters: 2+4+3+5+2+12+14+4+2+12+12+62.
 */
public class IVAFileRegistoFornecedores06V06 {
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
	
	private int index;
	public IVAFileRegistoFornecedores06V06(int index) {this.index = index;}
	// tipoRegisto
	protected String getTipoRegisto() {
		return "55";
	}
	// anoAnexo
	protected short getAnoAnexo(Map fileData){
		// An absent key reads as 0. A non-numeric stored string makes Short.parseShort throw.
		if (fileData.get("anoAnexo")==null) {
			return (short)0;
		}else{
			return Short.parseShort((String)fileData.get("anoAnexo"));
		}
	}
	// periodoAnexo
	protected String getPeriodoAnexo(Map fileData){
		return StringUtil.padChars(((String)fileData.get("periodoAnexo")),' ', PERIODOANEXO_LENGTH, false);
	}
	// numLinha
	protected int getNumLinha(Map fileData){
		if (fileData.get("numLinha")==null) {
			return 0;
		}else{
			return Integer.parseInt((String)fileData.get("numLinha"));
		}
	}
	
	// Prefixo
	protected String getPrefixo(Fornecedores form){
		// Every getter reads line index of form.t2.l5 and falls back to null or 0 when the field
		// is unset.
		return (((Table_2.Line_5)(form.t2.l5.get(index))).f29 != null ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF29() : null );
	}
	// nif
	protected String getNif(Fornecedores form){
		return (((Table_2.Line_5)(form.t2.l5.get(index))).f30 != null ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF30() : null );
	}
	// numeroLiquidacao
	protected long getNumeroLiquidacao(Fornecedores form){
		return (((Table_2.Line_5)(form.t2.l5.get(index))).hasF31 ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF31() : 0 );
	}
	// ano
	protected short getAno(Fornecedores form){
		return (short)(((Table_2.Line_5)(form.t2.l5.get(index))).hasF32 ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF32() : 0 );
	}
	// mes
	protected String getMes(Fornecedores form){
		return (((Table_2.Line_5)(form.t2.l5.get(index))).f33 != null ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF33() : null );
	}
	// valorAquisicoesSemIVA
	protected long getValorAquisicoesSemIVA(Fornecedores form){
		return (((Table_2.Line_5)(form.t2.l5.get(index))).hasF34 ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF34() : 0 );
	}
	// ivaDeduzido
	protected long getIvaDeduzido(Fornecedores form){
		return (((Table_2.Line_5)(form.t2.l5.get(index))).hasF35 ? ((Table_2.Line_5)(form.t2.l5.get(index))).getF35() : 0 );
	}
	// filler
	protected String getFiller(){
		return StringUtil.padSpaces(((String)null),FILLER_LENGTH);
	}
	
	// setTipoRegisto
	protected void setTipoRegisto(String valueArg) {
		// Empty input is accepted silently, and anything else must be exactly "55".
		String value = valueArg; 
		if (value == null || value.length() == 0){
			//se o valor é nulo, não é necessário testar a validade
			//sendo assim nestes casos desconsideramos o valor e termos se validar o tamanho
			return;
		}
		//esta verificaçao tem de ser efectuada apos a validaçao anterior para garantir que o valor é null em caso de nao correr essa 
		//e nao lancar excepçao erronia
		if (value != null && value.equals("55")){
			return;
		}else{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 55 diferente do que se tentou atribuir: "+value );
		}
	}
	// setAnoAnexo
	protected void setAnoAnexo(String valueArg, Map fileData) {
		// A null value leaves fileData untouched. The map is required only when there is a value
		// to store.
		if (valueArg == null) {
			return;
		}
		if (fileData != null) {
			fileData.put("anoAnexo", valueArg);
		} else {
			throw new RuntimeException("fileData is null!!");
		}

	}

	protected void setPeriodoAnexo(String valueArg, Map fileData) {
		String value = valueArg; 
		if (value == null || value.length() == 0){
			//se o valor é nulo, não é necessário testar a validade
			//sendo assim nestes casos desconsideramos o valor e termos se validar o tamanho
			return;
		}
		//esta verificaçao tem de ser efectuada apos a validaçao anterior para garantir que o valor é null em caso de nao correr essa 
		//e nao lancar excepçao erronia
		if (fileData != null) {
			// The period is stored trimmed, and getPeriodoAnexo pads it back to three characters
			// on output.
			fileData.put("periodoAnexo", value.trim());
		} else {
			throw new RuntimeException("fileData is null!!");
		}
	}

	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		if (fileData != null) {
			fileData.put("numLinha", valueArg);
		} else {
			throw new RuntimeException("fileData is null!!");
		}
	}

	protected void setPrefixo(String valueArg, Fornecedores form) {
		String value = valueArg; 
		if (value == null || value.length() == 0){
			//se o valor é nulo, não é necessário testar a validade
			//sendo assim nestes casos desconsideramos o valor e termos se validar o tamanho
			return;
		}
		//esta verificaçao tem de ser efectuada apos a validaçao anterior para garantir que o valor é null em caso de nao correr essa 
		//e nao lancar excepçao erronia
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		
			// valueArg cannot be null at this point, since the check above already returned. The
			// value is stored trimmed.
			if (valueArg!=null){
				((Table_2.Line_5)(form.t2.l5.get(index))).setF29(value.trim(), false);
			}
			
		
	}


	protected void setNif(String valueArg, Fornecedores form) {
		String value = valueArg; 
		if (value == null || value.length() == 0){
			//se o valor é nulo, não é necessário testar a validade
			//sendo assim nestes casos desconsideramos o valor e termos se validar o tamanho
			return;
		}
		//esta verificaçao tem de ser efectuada apos a validaçao anterior para garantir que o valor é null em caso de nao correr essa 
		//e nao lancar excepçao erronia
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		
		if (valueArg!=null){
			((Table_2.Line_5)form.t2.l5.get(index)).setF30(value.trim(),false);
		}
		
	}

	
	protected void setNumeroLiquidacao( String valueArg,Fornecedores form) {
		// Unlike the string setters, the numeric setters create the slot even when the value is
		// null. This lets writeTo later find the line with hasF31 false.
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				((Table_2.Line_5)(form.t2.l5.get(index))).setF31(value,false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException( "numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores06V06", "numeroLiquidacao");
			} else { //o valor nao pode ter espacos, pois o campo devia estar vazio
				throw new InvalidMessageException( "numeroLiquidacao contém um número inválido:" + valueArg);
			}
		}
	}
	
	protected void setAno(String valueArg,Fornecedores form) {
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		if (valueArg != null) {
			// This is also a substring test. A two-character read would pass if it appears
			// anywhere in the list, but readFrom always supplies exactly four characters here.
			if (("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018").indexOf(valueArg)==-1)
				throw new InvalidMessageException( "ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + valueArg);
			if (StringUtil.isNumeric(valueArg)) {
				short value = Short.parseShort(valueArg);
				((Table_2.Line_5)(form.t2.l5.get(index))).setF32(value,false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException( "ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores06V06", "ano");
			} else { //o valor nao pode ter espacos, pois o campo devia estar vazio
				throw new InvalidMessageException( "ano contém um número inválido:" + valueArg);
			}
		}
	}
	
	protected void setMes(String valueArg,Fornecedores form) {
		String value = valueArg;//campo alphanumerico
		if (value == null || value.length() == 0){
			//se o valor é nulo, não é necessário testar a validade
			//sendo assim nestes casos desconsideramos o valor e termos se validar o tamanho
			return;
		}
		// Integer.parseInt runs before the list check, so a month such as "1 " or "ab" throws
		// NumberFormatException here. readFrom reports that as an error on field 9. A value of
		// "00" returns early without creating the line slot.
		if (Integer.parseInt(value) == 0){
			return;
		}
		// This is a substring test against the list, not an exact match. For example, "01" passes
		// because it occurs in "01 ,02 ...".
		if (("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12").indexOf(value)==-1)
			throw new InvalidMessageException( "mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
		
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		
		if (valueArg!=null){
			((Table_2.Line_5)(form.t2.l5.get(index))).setF33(value.trim(),false);
		}
		
	}
	
	protected void setValorAquisicoesSemIVA( String valueArg,Fornecedores form) {
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				((Table_2.Line_5)(form.t2.l5.get(index))).setF34(value,false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException( "valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores06V06", "valorAquisicoesSemIVA");
			} else { //o valor nao pode ter espacos, pois o campo devia estar vazio
				throw new InvalidMessageException( "valorAquisicoesSemIVA contém um número inválido:" + valueArg);
			}
		}
	}
	
	protected void setIvaDeduzido( String valueArg,Fornecedores form) {
		if (form.t2.l5.size() < index+1){ 
			form.t2.l5.add(index,new Table_2.Line_5());
		}
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				((Table_2.Line_5)(form.t2.l5.get(index))).setF35(value,false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException( "ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores06V06", "ivaDeduzido");
			} else { //o valor nao pode ter espacos, pois o campo devia estar vazio
				throw new InvalidMessageException( "ivaDeduzido contém um número inválido:" + valueArg);
			}
		}
	}
	
	public void readFrom(VariableSizeReader reader,Fornecedores form ) {
		readFrom(reader,form,new HashMap());
	}

	
	/**
	 * Reads the twelve fields strictly in declaration order, because each readString consumes the
	 * next fixed-width slice. Reordering the steps or changing a length constant shifts every
	 * later field. Any failure is rethrown as InvalidMessageException carrying the number of the
	 * field being read.
	 */
	public void readFrom(VariableSizeReader reader,Fornecedores form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			currentField = 1;// tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField = 2;// anoAnexo
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnoAnexo(buffer, fileData);
			} else {
				setAnoAnexo(null, fileData);
			}
			currentField = 3;// periodoAnexo
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodoAnexo(buffer, fileData);
			} else {
				setPeriodoAnexo(null, fileData);
			}
			currentField = 4;// numLinha
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer, fileData);
			} else {
				setNumLinha(null, fileData);
			}
			currentField = 5;// prefixo
			buffer = reader.readString(PREFIXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPrefixo(buffer,form);
			} else {
				setPrefixo(null,form);
			}
			currentField = 6;// nif
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNif(buffer,form);
			} else {
				setNif(null,form);
			}
			currentField = 7;// numeroLiquidacao
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// Numeric fields go through NumberUtil.isZero rather than StringUtil.isEmpty, so an
			// all-zero slice is treated like an empty one and the setter gets null. Only the line
			// slot is then created; the value is left unset.
			if (!NumberUtil.isZero(buffer)) {
				setNumeroLiquidacao(buffer,form);
			} else {
				setNumeroLiquidacao(null,form);
			}
			currentField = 8;// ano
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAno(buffer,form);
			} else {
				setAno(null,form);
			}
			currentField = 9;// mes
			buffer = reader.readString(MES_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setMes(buffer,form);
			} else {
				setMes(null,form);
			}
			currentField = 10;// valorAquisicoesSemIVA
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValorAquisicoesSemIVA(buffer,form);
			} else {
				setValorAquisicoesSemIVA(null,form);
			}
			currentField = 11;// ivaDeduzido
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setIvaDeduzido(buffer,form);
			} else {
				setIvaDeduzido(null,form);
			}
			currentField = 12;// filler
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg;
			if (e.getMessage() != null) {
				msg = e.getMessage();
			} else {
				msg = e.toString();
			}
			throw new InvalidMessageException(
					"Error parsing field '"+currentField+"' in record 'IVAFileRegistoFornecedores06V06' : "+msg,e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer,Fornecedores form) {
		writeTo(writer,form,new HashMap());
	}
	
	/**
	 * fileData is dereferenced without a null check. The two-argument overload passes an empty
	 * map, so the header fields are written empty.
	 */
	public void writeTo(VariableSizeWriter writer,Fornecedores form,Map fileData) {
		int currentField = 0;
		try {
			currentField = 1;// tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField = 2;// anoAnexo
			// Absent values are written as an empty numeric field of the given width, so the
			// record keeps its total length.
			if (fileData.get("anoAnexo")==null){
				writer.writeNumeric("", ANOANEXO_LENGTH);
			}else{
				// Math.abs drops any sign before writing, because these are unsigned fields. For
				// example, -5 is written as 5.
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
			}
			currentField = 3;// periodoAnexo
			if (fileData.get("periodoAnexo")==null){
				writer.writeString("", PERIODOANEXO_LENGTH);
			}else{
				writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
			}
			currentField = 4;// numLinha
			if (fileData.get("numLinha")==null){
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}else{
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			currentField = 5;// prefixo
			// If line index was never created, get(index) throws here, and the error is reported
			// as field 5.
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).f29 != null){
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			}else{
				writer.writeString("", PREFIXO_LENGTH);
			}
			currentField = 6;// nif
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).f30 != null){
				writer.writeString(getNif(form), NIF_LENGTH);
			}else{
				writer.writeString("", NIF_LENGTH);
			}
			currentField = 7;// numeroLiquidacao
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).hasF31 ){
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			}else{
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			}
			currentField = 8;// ano
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).hasF32 ){
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			}else{
				writer.writeNumeric("", ANO_LENGTH);
			}
			currentField = 9;// mes
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).f33 != null){
				writer.writeString(getMes(form), MES_LENGTH);
			}else{
				writer.writeString("", MES_LENGTH);
			}
			currentField = 10;// valorAquisicoesSemIVA
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).hasF34 ){
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			}else{
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			}
			currentField = 11;// ivaDeduzido
			if ( ((Table_2.Line_5)form.t2.l5.get(index)).hasF35 ){
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			}else{
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			}
			currentField = 12;// filler
			// The filler is always blank padding of 62 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e.toString(), e);
		}
	}
	
}
