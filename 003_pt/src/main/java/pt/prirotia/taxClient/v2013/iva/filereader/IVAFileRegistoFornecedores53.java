/*
 * Reads and writes one fixed-width type "53" record that carries a single supplier line
 * (Table_2.Line_3 at position index in form.t2.l3), plus three header values kept in a separate
 * fileData map. readFrom takes twelve fixed-width slices from a VariableSizeReader in order and
 * hands each to a setter that validates it and stores it either in fileData (anoAnexo,
 * periodoAnexo, numLinha) or in the line's f15..f21. writeTo goes the other way, reading the same
 * sources through the getters and padding each value to its width. Any failure in either direction
 * is rethrown as InvalidMessageException, tagged with the 1-based number of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores53 {
	
	/**
	 * Field widths in record order; readFrom and writeTo both use them, and they add up to
	 * 2+4+3+5+2+12+14+4+2+12+12+62 = 134 characters per record.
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
	 * Position in form.t2.l3 of the Line_3 that this record reads into and writes from.
	 */
	private int index;
	
	public IVAFileRegistoFornecedores53( int index ) {
		this.index = index;
	}
	
	/**
	 * Constant record type; writeTo always emits it, and setTipoRegisto rejects any other
	 * non-empty value.
	 */
	protected String getTipoRegisto() {
		return "53"; //tem valor fixo
	 
	}
	
	/**
	 * Returns 0 when the key is absent; writeTo checks for null itself and writes a blank field
	 * instead, so that 0 never reaches the output.
	 */
	protected short getAnoAnexo(final java.util.Map fileData) {
    
        if (fileData.get("anoAnexo") == null) { 
            return 0;
        }
        return Short.parseShort( ( ( String ) fileData.get("anoAnexo") ) ); 
	}
	
	/**
	 * Reads back the trimmed value stored by setPeriodoAnexo and passes it through
	 * StringUtil.padChars with a space and width 3.
	 */
	protected String getPeriodoAnexo(final java.util.Map fileData) {
    
        return StringUtil.padChars( ( ( String ) fileData.get("periodoAnexo") ), ' ', 3, false); 
	}
	
	protected int getNumLinha(final java.util.Map fileData) {
    
        if (fileData.get("numLinha") == null) { 
            return 0;
        }
        return Integer.parseInt( ( ( String ) fileData.get("numLinha") ) ); 
	}
	
	/**
	 * Each form getter returns null or 0 when its field is unset, but writeTo tests the same null
	 * check or hasF flag before calling, so the fallbacks are not used on the write path.
	 */
	protected String getPrefixo( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).f15 != null ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF15();
        }
        return null;
	}
	
	protected String getNif( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).f16 != null ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF16();
        }
        return null;
	}
	
	protected long getNumeroLiquidacao( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF17 ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF17();
        }
        return 0L;
	}
	
	protected short getAno( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF18 ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF18();
        }
        return 0;
	}
	
	protected String getMes( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).f19 != null ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF19();
        }
        return null;
	}
	
	protected long getValorAquisicoesSemIVA( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF20 ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF20();
        }
        return 0L;
	}
	
	protected long getIvaDeduzido( final Fornecedores form ) {
    
        if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF21 ) {
            return ((Table_2.Line_3) form.t2.l3.get(index)).getF21();
        }
        return 0L;
	}
	
	/**
	 * The filler carries no data: it is built from spaces and, on reading, consumed and thrown
	 * away.
	 */
	protected String getFiller() {
	    return StringUtil.padSpaces(null, 62);
	}
	
	protected void setTipoRegisto( String input ){
	    final String value = (String)input;
	    	if( value == null || value.length() == 0 ) return;
	    		// An empty or null type is accepted silently; for example "54" throws, while "53"
	    		// passes.
	    		if( ! (value == null || value.equals("53")) ) throw new InvalidMessageException("tipoRegisto tem valor fixo = 53 diferente do que se tentou atribuir: " + value );
	}
	
	/**
	 * Unlike periodoAnexo, the year is stored untrimmed, so getAnoAnexo parses exactly the four
	 * characters that were read.
	 */
	protected void setAnoAnexo( String input, final java.util.Map fileData ) {
	    
        if (input == null) { return; }
        
        // A null map is only reached with non-null input; null input returns first and does not
        // need a map.
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        
        fileData.put("anoAnexo", input); 		
    }
	
	protected void setPeriodoAnexo( String input, final java.util.Map fileData ) {
	    final String value = (String)input;
	    	if( value == null || value.length() == 0 ) return;
	    
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        
        fileData.put("periodoAnexo", value.trim()); 		
    }
	
	protected void setNumLinha( String input, final java.util.Map fileData ) {
	    
        if (input == null) { return; }
        
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        
        fileData.put("numLinha", input); 		
    }
	
	/**
	 * Null or empty input returns before the line is created, so a record with no prefix and no
	 * NIF leaves the list alone until setNumeroLiquidacao runs.
	 */
	protected void setPrefixo( String input, final Fornecedores form ){
	    final String value = (String)input;
	    	if( value == null || value.length() == 0 ) return;
	    // Creates the Line_3 for this index the first time any setter needs it; later setters find
	    // the list long enough and reuse it.
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    if( input != null ) ((Table_2.Line_3) form.t2.l3.get(index)).setF15( value.trim(), false );
	}
	
	protected void setNif( String input, final Fornecedores form ){
	    final String value = (String)input;
	    	if( value == null || value.length() == 0 ) return;
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    if( input != null ) ((Table_2.Line_3) form.t2.l3.get(index)).setF16( value.trim(), false );
	}
	
	protected void setNumeroLiquidacao( String input, final Fornecedores form ){
	    // Runs even for null input, so after readFrom reaches field 7 the line at index always
	    // exists, which writeTo relies on when it calls get(index) without checks.
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    
		if( input != null ){
			// Digits only; a value that is numeric only with a sign gets its own message, because
			// the field is unsigned.
			if ( ! StringUtil.isNumeric(input) ) {
				if ( StringUtil.isSignedNumeric(input) )
				    throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores53", "numeroLiquidacao");
				else throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + input );
				}
			final long value = Long.parseLong(input);
			
		    ((Table_2.Line_3) form.t2.l3.get(index)).setF17( value, false );
			}
	    
	
	}
	
	protected void setAno( String input, final Fornecedores form ){
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    
		if( input != null ){
		// Substring search in the list of allowed years: "2013" is found and passes, while "1999"
		// returns -1 and throws, before any numeric check.
		if("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(input) == -1) throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + input);
			if ( ! StringUtil.isNumeric(input) ) {
				if ( StringUtil.isSignedNumeric(input) )
				    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores53", "ano");
				else throw new InvalidMessageException("ano contém um número inválido:" + input );
				}
			final short value = Short.parseShort(input);
			
		    ((Table_2.Line_3) form.t2.l3.get(index)).setF18( value, false );
			}
	    
	
	}
	
	protected void setMes( String input, final Fornecedores form ){
	    final String value = (String)input;
	    	if( value == null || value.length() == 0 ) return;
	    	// A month parsed as zero, such as "00", is treated as absent, so f19 stays null and
	    	// writeTo later writes blanks. Non-digit text makes parseInt throw
	    	// NumberFormatException, which readFrom wraps.
	    	if( Integer.parseInt( value ) == 0 ) return;
	    		// "07" is found in the list and passes; "13" is not found and throws.
	    		if("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
		// The line is created only after both checks pass, so a zero or rejected month does not
		// add a line by itself.
		if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    if( input != null ) ((Table_2.Line_3) form.t2.l3.get(index)).setF19( value.trim(), false );
	}
	
	protected void setValorAquisicoesSemIVA( String input, final Fornecedores form ){
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    
		if( input != null ){
			if ( ! StringUtil.isNumeric(input) ) {
				if ( StringUtil.isSignedNumeric(input) )
				    throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores53", "valorAquisicoesSemIVA");
				else throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + input );
				}
			final long value = Long.parseLong(input);
			
		    ((Table_2.Line_3) form.t2.l3.get(index)).setF20( value, false );
			}
	    
	
	}
	
	protected void setIvaDeduzido( String input, final Fornecedores form ){
	    if( form.t2.l3.size() < index+1 ) form.t2.l3.add(index, new Table_2.Line_3());
	    
		if( input != null ){
			if ( ! StringUtil.isNumeric(input) ) {
				if ( StringUtil.isSignedNumeric(input) )
				    throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores53", "ivaDeduzido");
				else throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + input );
				}
			final long value = Long.parseLong(input);
			
		    ((Table_2.Line_3) form.t2.l3.get(index)).setF21( value, false );
			}
	    
	
	}
	
	public void readFrom( VariableSizeReader reader, final Fornecedores form ) {
	    // Passes a fresh fileData map, so the header fields are read but not kept.
	    readFrom( reader, form, new java.util.HashMap());
	}
	/**
	 * Fields must be read in this order because the reader is consumed sequentially; the header
	 * values go into fileData and the rest into the line at index.
	 */
	public void readFrom( VariableSizeReader reader, final Fornecedores form, final java.util.Map fileData ) {
	    // Incremented before each field, so the error message names the field that failed,
	    // counting from 1; for example, a bad month reports field 9.
	    int currentField = 0;
        String buffer = null;

		try {

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Empty text is mapped to a null argument, and the string setters treat null as "leave
            // unset".
            if( ! StringUtil.isEmpty( buffer ) ) setTipoRegisto( buffer );
            else setTipoRegisto( null );
            
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setAnoAnexo( buffer, fileData );
            else setAnoAnexo( null, fileData );
            
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setPeriodoAnexo( buffer, fileData );
            else setPeriodoAnexo( null, fileData );
            
            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setNumLinha( buffer, fileData );
            else setNumLinha( null, fileData );
            
            currentField++;
            buffer = reader.readString(PREFIXO_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setPrefixo( buffer, form );
            else setPrefixo( null, form );
            
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setNif( buffer, form );
            else setNif( null, form );
            
            currentField++;
            buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
            // Numeric fields use NumberUtil.isZero instead: a buffer it reports as zero becomes
            // null, so the hasF flag stays false and the field is written back as blank, not as
            // zeros.
            if( ! NumberUtil.isZero( buffer ) ) setNumeroLiquidacao( buffer, form );
            else setNumeroLiquidacao( null, form );
            
            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if( ! NumberUtil.isZero( buffer ) ) setAno( buffer, form );
            else setAno( null, form );
            
            currentField++;
            buffer = reader.readString(MES_LENGTH);
            if( ! StringUtil.isEmpty( buffer ) ) setMes( buffer, form );
            else setMes( null, form );
            
            currentField++;
            buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
            if( ! NumberUtil.isZero( buffer ) ) setValorAquisicoesSemIVA( buffer, form );
            else setValorAquisicoesSemIVA( null, form );
            
            currentField++;
            buffer = reader.readString(IVADEDUZIDO_LENGTH);
            if( ! NumberUtil.isZero( buffer ) ) setIvaDeduzido( buffer, form );
            else setIvaDeduzido( null, form );
            
            currentField++;
            // Read only to advance past the 62 filler characters; the value is discarded.
            buffer = reader.readString(FILLER_LENGTH);
            
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores53' : " + msg, e);
		}
	}
	
	public void writeTo( VariableSizeWriter writer, final Fornecedores form ) {
	    // Passes an empty fileData map, so the header fields are written blank.
	    writeTo( writer, form, new java.util.HashMap() );
	}
	/**
	 * The line at index must already exist in form.t2.l3, and fileData must not be null; neither
	 * is checked before use.
	 */
	public void writeTo( VariableSizeWriter writer, final Fornecedores form, final java.util.Map fileData ) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField++;
			// A header key that is missing from fileData is written as an empty numeric field of
			// the full width, so the record length stays 134 either way.
			if (fileData.get("anoAnexo") == null) { writer.writeNumeric("", ANOANEXO_LENGTH);
			} else { writer.writeNumeric(Math.abs( getAnoAnexo(fileData) ), ANOANEXO_LENGTH); }
			
			currentField++;
			if (fileData.get("periodoAnexo") == null) { writer.writeString("", PERIODOANEXO_LENGTH);
			} else { writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH); }
			
			currentField++;
			if (fileData.get("numLinha") == null) { writer.writeNumeric("", NUMLINHA_LENGTH);
			} else { writer.writeNumeric(Math.abs( getNumLinha(fileData) ), NUMLINHA_LENGTH); }
			
			currentField++;
            // Each line field is written only when set (non-null string or hasF flag); otherwise
            // an empty value keeps the width.
            if( ((Table_2.Line_3) form.t2.l3.get(index)).f15 != null ) writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
            else writer.writeString("", PREFIXO_LENGTH);
			
			currentField++;
            if( ((Table_2.Line_3) form.t2.l3.get(index)).f16 != null ) writer.writeString(getNif(form), NIF_LENGTH);
            else writer.writeString("", NIF_LENGTH);
			
			currentField++;
            // The numeric fields are unsigned, so Math.abs drops the sign; for example, a stored
            // -150 is written as 150.
            if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF17 ) writer.writeNumeric(Math.abs( getNumeroLiquidacao(form) ), NUMEROLIQUIDACAO_LENGTH);
            else writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			
			currentField++;
            if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF18 ) writer.writeNumeric(Math.abs( getAno(form) ), ANO_LENGTH);
            else writer.writeNumeric("", ANO_LENGTH);
			
			currentField++;
            if( ((Table_2.Line_3) form.t2.l3.get(index)).f19 != null ) writer.writeString(getMes(form), MES_LENGTH);
            else writer.writeString("", MES_LENGTH);
			
			currentField++;
            if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF20 ) writer.writeNumeric(Math.abs( getValorAquisicoesSemIVA(form) ), VALORAQUISICOESSEMIVA_LENGTH);
            else writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			
			currentField++;
            if( ((Table_2.Line_3) form.t2.l3.get(index)).hasF21 ) writer.writeNumeric(Math.abs( getIvaDeduzido(form) ), IVADEDUZIDO_LENGTH);
            else writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			
			currentField++;
			// Pads the record to its full 134 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
			
		} catch (Exception e) {
			// Wraps any failure with the 1-based field number in brackets, using the same count as
			// readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
}
