/*
 * Maps one fixed-width record of type 55, twelve fields in all, between a VariableSizeReader or
 * VariableSizeWriter and the Line_5 entry at lineIndex in a Fornecedores form's t2.l5 list.
 * readFrom reads the fields in declared order and hands each buffer to its setter. anoAnexo,
 * periodoAnexo and numLinha go into a shared fileData map as strings, and the rest go into the
 * form line. writeTo runs the same order back through the getters, so the length constants and
 * both field sequences must stay aligned. Any exception in either direction is rewrapped as
 * InvalidMessageException carrying the 1-based field number.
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

public class IVAFileRegistoFornecedores55V10 {
	// ---------------------------------------------------------------
	// Field lengths.
	// ---------------------------------------------------------------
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
	/**
	 * The twelve lengths add up to 134 characters per record, and readFrom and writeTo both
	 * consume them in this order.
	 */
	public static final int FILLER_LENGTH = 62;

	// ---------------------------------------------------------------
	// Fields
	// ---------------------------------------------------------------
	private int lineIndex;

	// ---------------------------------------------------------------
	// Constructors
	// ---------------------------------------------------------------

	public IVAFileRegistoFornecedores55V10(int lineIndex) {
		// lineIndex selects the Line_5 entry in form.t2.l5 that every form getter and setter reads
		// or writes, so one instance serves one record line.
		this.lineIndex = lineIndex;
	}

	// ---------------------------------------------------------------
	// Getter Methods
	// ---------------------------------------------------------------
	protected String getTipoRegisto() {
		// Constant record type: writeTo emits it as-is and setTipoRegisto rejects any other
		// non-blank value.
		return "55";
	}
	
	/**
	 * Values in fileData are the raw strings stored by the setters, so parsing happens here at
	 * write time: a stored "20x3" fails Short.parseShort and surfaces from writeTo as "Error
	 * constructing string [2]". The 0 fallback is not written, because writeTo checks the key
	 * itself first.
	 */
	protected short getAnoAnexo(Map fileData) {
		if (fileData.get("anoAnexo") == null)
			return 0;
		else
			return Short.parseShort((String)fileData.get("anoAnexo"));
	}

	protected String getPeriodoAnexo(Map fileData) {
		// setPeriodoAnexo stored a trimmed value, so it is padded back to 3 characters with spaces
		// here.
		return StringUtil.padChars( (String)fileData.get("periodoAnexo"), ' ', 3, false);
	}
	
	/**
	 * Same pattern as getAnoAnexo: writeTo tests for the key before calling, so the 0 fallback
	 * does not reach the output.
	 */
	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("numLinha"));
	}

	protected String getPrefixo( Fornecedores form ) {
		// Each form getter indexes l5 directly and so needs a line at lineIndex; the null checks
		// and hasF flags make it return null or 0 when the field was never set.
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f29 != null )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF29();
		else return null;
	}

	protected String getNif( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f30 != null )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF30();
		else return null;
	}

	protected long getNumeroLiquidacao( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF31 )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF31();
		else return 0;
	}

	protected short getAno( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF32 )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF32();
		else return 0;
	}

	protected String getMes( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f33 != null )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF33();
		else return null;
	}

	protected long getValorAquisicoesSemIVA( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF34 )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF34();
		else return 0;
	}

	protected long getIvaDeduzido( Fornecedores form ) {
		if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF35 )
			return ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).getF35();
		else return 0;
	}

	/**
	 * Filler content never comes from the form: readFrom discards the incoming filler and this
	 * value replaces it on write.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 62);
	}


	// ---------------------------------------------------------------
	// Setter Methods
	// ---------------------------------------------------------------
	protected void setTipoRegisto(String input) {
		String value = input;

		// Null or empty is accepted silently, so a blank record type does not fail; only a
		// non-blank value other than 55 throws.
		if ((value == null) || (value.length() == 0))
			return;
		
		if ( (value != null) && value.equals( "55" )) 
			return;			
		else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 55 diferente do que se tentou atribuir: " + value );
		}    
	}

	protected void setAnoAnexo(String input, Map fileData) {
		
		// Only null is filtered here, not an empty string, and the value is stored untrimmed.
		if ((input == null))
			return;    
		
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");  
		
		fileData.put("anoAnexo", input);
	}
	
	protected void setPeriodoAnexo(String input, Map fileData) {
		String value = input;

		if ((value == null) || (value.length() == 0))
			return;
		else {
			// Trimmed before storing; getPeriodoAnexo restores the 3-character width on write.
			if(fileData == null)
				throw new RuntimeException("fileData is null!!");  
			else
				fileData.put("periodoAnexo", value.trim());  
		}    
	}
	
	protected void setNumLinha(String input, Map fileData) {
		
		if ((input == null))
			return;    
		
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");  
		
		fileData.put("numLinha", input);
	}

	protected void setPrefixo(String input, Fornecedores form ) {
		String value = input;

		if ((value == null) || (value.length() == 0))
			return;
		else {		

			// Creates the form line on first touch. The insert goes at lineIndex, which lands in
			// the right slot when the list already holds exactly lineIndex lines, that is, when
			// records are read in line order.
			if( form.t2.l5.size() < this.lineIndex + 1 )
				form.t2.l5.add( lineIndex, new Table_2.Line_5() );

			if( input != null )
				((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF29( value.trim(), false );
		}    
	}


	protected void setNif(String input, Fornecedores form ) {
		String value = input;

		if ((value == null) || (value.length() == 0))
			return;
		else {

			if( form.t2.l5.size() < this.lineIndex + 1 )
				form.t2.l5.add( lineIndex, new Table_2.Line_5() );

			if( input != null )				
				((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF30( value.trim(), false );
		}
	}


	protected void setNumeroLiquidacao(String input, Fornecedores form ) {

		// The line is created before the null check, unlike setPrefixo. A zero numeroLiquidacao,
		// which readFrom passes as null, still guarantees the line exists for writeTo while
		// leaving hasF31 unset.
		if( form.t2.l5.size() < this.lineIndex + 1 )
			form.t2.l5.add( lineIndex, new Table_2.Line_5() );

		if( input != null ) {			
			// Unsigned field: a value such as "-123" is reported as a sign error naming the field,
			// and anything else non-numeric as an invalid number. readFrom then rewraps both as
			// field 7.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal",	"IVAFileRegistoFornecedores55V10", "numeroLiquidacao");
				else 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("numeroLiquidacao contém um número inválido:" + input);
			} 
			// A long holds the 14-digit width, since 10^14 - 1 is below Long.MAX_VALUE.
			long value = Long.parseLong(input);
			((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF31( value, false );
		}
	}


	protected void setAno(String input, Fornecedores form ) {

		if( form.t2.l5.size() < this.lineIndex + 1 )
			form.t2.l5.add( lineIndex, new Table_2.Line_5() );

		if( input != null ) {
			//Validate lists of values
			if ( "2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf( input ) == -1)
				throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + input);
			
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",	"IVAFileRegistoFornecedores55V10", "ano");
				else 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("ano contém um número inválido:" + input);
			} 
			// Four digits fit in a short, whose maximum is 32767.
			short value = Short.parseShort(input);
			((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF32( value, false );
		}
	}


	protected void setMes(String input, Fornecedores form ) {
		String value = input;

		if ((value == null) || (value.length() == 0))
			return;
		else {
			// A month of "00" parses to 0 and is skipped entirely: nothing is stored and no line
			// is created. A non-zero value such as "05" must appear in the list and is then stored
			// trimmed.
			if ( Integer.parseInt(value) != 0 ) { 
				//Validate lists of values
				if ( "01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf( value ) == -1)
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);

				// The line is created only after validation, so a rejected month leaves l5
				// unchanged.
				if( form.t2.l5.size() < this.lineIndex + 1 )
					form.t2.l5.add( lineIndex, new Table_2.Line_5() );

				if( input != null )			
					((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF33( value.trim(), false );
			}
		}    
	}


	protected void setValorAquisicoesSemIVA(String input, Fornecedores form ) {

		// Same order as setNumeroLiquidacao: the line is ensured first, then the optional value is
		// validated and stored. Twelve digits fit in a long.
		if( form.t2.l5.size() < this.lineIndex + 1 )
			form.t2.l5.add( lineIndex, new Table_2.Line_5() );

		if( input != null ) {			
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal",	"IVAFileRegistoFornecedores55V10", "valorAquisicoesSemIVA");
				else 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + input);
			} 
			long value = Long.parseLong(input);
			((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF34( value, false );
		}
	}


	protected void setIvaDeduzido(String input, Fornecedores form ) {

		// Mirrors setValorAquisicoesSemIVA for field 11, storing through setF35.
		if( form.t2.l5.size() < this.lineIndex + 1 )
			form.t2.l5.add( lineIndex, new Table_2.Line_5() );

		if( input != null ) {			
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal",	"IVAFileRegistoFornecedores55V10", "ivaDeduzido");
				else 
					throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("ivaDeduzido contém um número inválido:" + input);
			} 
			long value = Long.parseLong(input);
			((Table_2.Line_5)form.t2.l5.get( this.lineIndex )).setF35( value, false );
		}
	}


	// ---------------------------------------------------------------
	// Public methods
	// ---------------------------------------------------------------	
	public void readFrom( VariableSizeReader reader, Fornecedores form ) {
		// With a fresh map, the header values read into fileData are dropped after the call; pass
		// a map to the three-argument form to keep them.
		this.readFrom( reader, form, new HashMap() );		
	}

	public void readFrom( VariableSizeReader reader, Fornecedores form, Map fileData ) {
		// Counts fields from 1 so the catch can name the one that failed; it is incremented before
		// each read.
		int currentField = 0;
		try {
			String buffer;

			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Text fields reach their setter as null when StringUtil.isEmpty reports the buffer
			// empty, so setters see null rather than blanks.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setAnoAnexo(buffer, fileData);
			else
				setAnoAnexo(null, fileData);

			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setPeriodoAnexo(buffer, fileData);
			else
				setPeriodoAnexo(null, fileData);

			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);

			currentField++;
			buffer = reader.readString(PREFIXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setPrefixo(buffer, form);
			else
				setPrefixo(null, form);

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNif(buffer, form);
			else
				setNif(null, form);

			currentField++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// Numeric fields use NumberUtil.isZero instead. A buffer it reports as zero reaches
			// the setter as null, which still ensures the line exists but sets no value, so
			// writeTo later takes the empty-value branch.
			if (!NumberUtil.isZero(buffer))
				setNumeroLiquidacao(buffer, form);
			else
				setNumeroLiquidacao(null, form);

			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setAno(buffer, form);
			else
				setAno(null, form);

			currentField++;
			buffer = reader.readString(MES_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setMes(buffer, form);
			else
				setMes(null, form);

			currentField++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValorAquisicoesSemIVA(buffer, form);
			else
				setValorAquisicoesSemIVA(null, form);

			currentField++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIvaDeduzido(buffer, form);
			else
				setIvaDeduzido(null, form);

			currentField++;
			// O filler é lido mas não é validado
			buffer = reader.readString(FILLER_LENGTH);


		}
		catch (Exception e) {
			// Falls back to toString for exceptions without a message, so the wrapped text names
			// the exception type instead of "null".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("Error parsing field '" + currentField +
					"' in record 'IVAFileRegistoFornecedores55V10' : " +
					msg, e);
		}
	}


	public void writeTo( VariableSizeWriter writer, Fornecedores form ) {
		// The fresh map is empty, so the three header fields are written through their empty
		// branches.
		this.writeTo(writer, form, new HashMap());
	}

	public void writeTo( VariableSizeWriter writer, Fornecedores form, Map fileData ) {
		// Field numbers match readFrom's, so "[6]" in an error points at the nif field.
		int currentField = 0;

		try {
			currentField++;
			writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			if(fileData.get("anoAnexo") == null)
				writer.writeNumeric("", ANOANEXO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);			

			currentField++;
			if(fileData.get("periodoAnexo") == null)
				writer.writeString("", PERIODOANEXO_LENGTH);
			else
				writer.writeString( getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);			

			currentField++;
			if(fileData.get("numLinha") == null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);			

			currentField++;
			// The form fields are tested directly before calling the getters, so a null or unset
			// field writes an empty value instead of null or 0. If no line can be fetched at
			// lineIndex, the failure here is reported as field 5.
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f29 != null )
				writer.writeString( getPrefixo( form ), PREFIXO_LENGTH);
			else
				writer.writeString( "", PREFIXO_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f30 != null )
				writer.writeString( getNif( form ), NIF_LENGTH);
			else
				writer.writeString( "", NIF_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF31 )
				writer.writeNumeric( Math.abs(getNumeroLiquidacao( form )), NUMEROLIQUIDACAO_LENGTH);
			else
				writer.writeNumeric( "", NUMEROLIQUIDACAO_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF32 )
				writer.writeNumeric( Math.abs(getAno( form )), ANO_LENGTH);
			else
				writer.writeNumeric( "", ANO_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).f33 != null )
				writer.writeString( getMes( form ), MES_LENGTH);
			else
				writer.writeString( "", MES_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF34 )
				writer.writeNumeric( Math.abs(getValorAquisicoesSemIVA( form )), VALORAQUISICOESSEMIVA_LENGTH);
			else
				writer.writeNumeric( "", VALORAQUISICOESSEMIVA_LENGTH );

			currentField++;
			if( ((Table_2.Line_5) form.t2.l5.get(this.lineIndex)).hasF35 )
				writer.writeNumeric( Math.abs(getIvaDeduzido( form )), IVADEDUZIDO_LENGTH);
			else
				writer.writeNumeric( "", IVADEDUZIDO_LENGTH );

			currentField++;
			writer.writeString( getFiller(), FILLER_LENGTH);

		}
		catch (Exception e) {
			// Any failure, including a parse error from a fileData getter, is reported with the
			// 1-based field number in brackets.
			throw new pt.prirotia.taxClient.v2013.common.data.InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
