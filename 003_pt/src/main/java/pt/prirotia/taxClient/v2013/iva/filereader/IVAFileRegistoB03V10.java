/*
 * Converts one fixed-width record of type "03" between a VariableSizeReader/VariableSizeWriter
 * stream and a Rosto form plus a map of relation counts. readFrom consumes the fields in layout
 * order and hands each raw string to a set method, which validates it and stores it in the form's
 * t2, t3, t4, t4A or t5 sections or in fileData. writeTo walks the same order, pulling each value
 * back through a get method. Both directions share the length constants, so field order and widths
 * must stay identical in the two paths. The three relation fields bypass the form and travel only
 * through the fileData map under fixed keys.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Instances hold no state beyond static constants; every method works only on its arguments, so
 * one instance can serve several records in turn.
 */
public class IVAFileRegistoB03V10 
{

	/* ************************/
	/* ***FIELD LENGTHS     ***/
	/* ************************/

	public static final int TIPOREGISTO_LENGTH                       =        2 ;

	/**
	 * Widths sum to 134 characters per record: 2 for the type, ten one-character flags and
	 * counters, 4 for the year, 3 for the period and 115 of filler.
	 */
	public static final int LOCALSEDE_LENGTH                         =        1 ;

	public static final int OPERFORASEDECONTINENTE_LENGTH            =        1 ;

	public static final int OPERFORASEDEACORES_LENGTH                =        1 ;

	public static final int OPERFORASEDEMADEIRA_LENGTH               =        1 ;

	public static final int ACTIVIMOBILIARIA_LENGTH                  =        1 ;

	public static final int REGIMEINTRACOM_LENGTH                    =        1 ;

	public static final int RELACAOCLIENTES_LENGTH                   =        1 ;

	public static final int RELACAOFORNECEDORES_LENGTH               =        1 ;

	public static final int RELACAORESTITUICOES_LENGTH               =        1 ;

	public static final int INEXISTOPERACOES_LENGTH                  =        1 ;

	/**
	 * Four characters, matching the four-digit years accepted by setAnoDecl.
	 */
	public static final int ANODECL_LENGTH                           =        4 ;

	/**
	 * Three characters, so that both a month with a trailing space, such as "01 ", and a quarter
	 * code, such as "03T", fit.
	 */
	public static final int PERIODO_LENGTH                           =        3 ;

	/**
	 * Pads the record to its full width; readFrom reads these characters and discards them, and
	 * writeTo fills them with spaces.
	 */
	public static final int FILLER_LENGTH                            =      115 ;
	
	/* ***********************************/
	/* ***DATA-CONVENTER-CODE SECTION ***/
	/* ***********************************/

	protected String getTipoRegisto() {
		// Fixed record type written first; on read, setTipoRegisto rejects any other non-empty
		// value.
		return "03";
	}    

	/**
	 * Returns 0 when hasF5 is false; writeTo tests the same flag before calling, so that fallback
	 * is not what it writes.
	 */
	protected byte getLocalSede(Rosto form) {
		if( form.t3.hasF5 )
			return form.t3.getF5();
		else return 0;
	}    

	/**
	 * Each form-backed getter follows this shape: a null form value yields 0, otherwise Translator
	 * maps the data value to its one-digit file code.
	 */
	protected byte getOperForaSedeContinente(Rosto form) {
		if( form.t4.f6 != null )
			return Translator.data2File_AnexoB_Q4_f6( form.t4.getF6() );
		else return 0;
	}    

	protected byte getOperForaSedeAcores(Rosto form) {
		if( form.t4.f7 != null )
			return Translator.data2File_AnexoB_Q4_f7( form.t4.getF7() );
		else return 0;
	}    

	protected byte getOperForaSedeMadeira(Rosto form) {
		if( form.t4.f8 != null )
			return Translator.data2File_AnexoB_Q4_f8( form.t4.getF8() );
		else return 0;
	}    

	protected byte getActivImobiliaria(Rosto form) {
		if( form.t4.f10 != null )
			return Translator.data2File_AnexoB_Q4_f10( form.t4.getF10() );
		else return 0;
	}    

	protected byte getRegimeIntracom(Rosto form) {
		if( form.t4A.f9 != null )
			return Translator.data2File_AnexoB_Q4A_f9( form.t4A.getF9() );
		else return 0;
	}    

	/**
	 * Reads the text stored under numAnexosClientes by setRelacaoClientes and pads it to one
	 * character with spaces; writeTo only calls this after finding the key present.
	 */
	protected String getRelacaoClientes(Map fileData) {
		return StringUtil.padChars( (String)fileData.get("numAnexosClientes"), ' ', 1, false );
	}    

	protected String getRelacaoFornecedores(Map fileData) {
		return StringUtil.padChars( (String)fileData.get("numAnexosFornecedores"), ' ', 1, false );
	}    

	protected String getRelacaoRestituicoes(Map fileData) {
		return StringUtil.padChars( (String)fileData.get("numAnexosRegularizacoes"), ' ', 1, false );
	}    

	protected byte getInexistOperacoes(Rosto form) {
		if( form.t5.f14 != null )
			return Translator.data2File_AnexoB_Q5_f14( form.t5.getF14() );
		else return 0;
	}    

	/**
	 * The year is held as a short; writeTo emits it through writeNumeric with the four-character
	 * width.
	 */
	protected short getAnoDecl(Rosto form) {
		if( form.t2.hasF3 )
			return form.t2.getF3();
		else return 0;
	}    

	/**
	 * Returns null rather than 0 when unset, because the period is text; writeTo writes an empty
	 * string in that case instead of calling here.
	 */
	protected String getPeriodo(Rosto form) {
		if( form.t2.f4 != null )
			return Translator.data2File_AnexoB_Q2_f4( form.t2.getF4() );
		else return null;
	}    

	/**
	 * Built by padSpaces from a null source at the filler width.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces( null, FILLER_LENGTH );
	}         

	/* ***************************************/
	/* ***DATA-STRING-CONVERTER-CODE SECTION ***/
	/* ***************************************/

	protected void setTipoRegisto(String valueArg) {
		// A null or empty value is accepted without checking, which is what readFrom passes when
		// the type columns are blank; any other value must equal "03" or the read fails.
		String value = valueArg; if( value == null || value.length() == 0 ) { } else{

			if( value != null && value.equals("03") )
			{ /* OK */ }
			else
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 03 diferente do que se tentou atribuir: "+value);
		}
	}

	/**
	 * Null means readFrom saw a zero, and t3 is then left untouched. Otherwise the value is
	 * searched for in the allowed list, then parsed and stored; the search is a substring test, so
	 * "2" passes because it occurs at index 2 of "1,2,3".
	 */
	protected void setLocalSede(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "1,2,3".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("localSede contém um valor diferente dos possíveis (1,2,3):"+valueArg);

			// Input that is not plain digits gets one of two messages, depending on whether
			// StringUtil.isSignedNumeric accepts it.
			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t3.setF5( value, false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("localSede - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "localSede");
				else
					throw new InvalidMessageException("localSede contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Accepts 0 or 1; the digit goes through Translator before storage, so t4.f6 holds the
	 * translated data value, not the raw digit.
	 */
	protected void setOperForaSedeContinente(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,1".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("operForaSedeContinente contém um valor diferente dos possíveis (0,1):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t4.setF6( Translator.file2Data_AnexoB_Q4_f6( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("operForaSedeContinente - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "operForaSedeContinente");
				else
					throw new InvalidMessageException("operForaSedeContinente contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Same pattern as the continent flag, with 2 as this field's non-zero code.
	 */
	protected void setOperForaSedeAcores(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,2".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("operForaSedeAcores contém um valor diferente dos possíveis (0,2):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t4.setF7( Translator.file2Data_AnexoB_Q4_f7( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("operForaSedeAcores - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "operForaSedeAcores");
				else
					throw new InvalidMessageException("operForaSedeAcores contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * The non-zero code here is 3; each of the Q4 flags has its own distinct digit.
	 */
	protected void setOperForaSedeMadeira(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,3".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("operForaSedeMadeira contém um valor diferente dos possíveis (0,3):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t4.setF8( Translator.file2Data_AnexoB_Q4_f8( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("operForaSedeMadeira - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "operForaSedeMadeira");
				else
					throw new InvalidMessageException("operForaSedeMadeira contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Accepts 0 or 4 and stores the translated value in t4.f10.
	 */
	protected void setActivImobiliaria(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,4".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("activImobiliaria contém um valor diferente dos possíveis (0,4):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t4.setF10( Translator.file2Data_AnexoB_Q4_f10( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("activImobiliaria - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "activImobiliaria");
				else
					throw new InvalidMessageException("activImobiliaria contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Writes into t4A rather than t4, accepting 0 or 5.
	 */
	protected void setRegimeIntracom(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,5".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("regimeIntracom contém um valor diferente dos possíveis (0,5):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t4A.setF9( Translator.file2Data_AnexoB_Q4A_f9( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("regimeIntracom - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "regimeIntracom");
				else
					throw new InvalidMessageException("regimeIntracom contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Unlike the form setters, this one stores into fileData. Null or empty stores nothing, so a
	 * later writeTo with the same map emits "0" for this field.
	 */
	protected void setRelacaoClientes(String valueArg, Map fileData) {
		String value = valueArg; if( value == null || value.length() == 0 ) { } else{

			if( "0,1,2,3,4".indexOf(value) == -1 ) 
				throw new InvalidMessageException("relacaoClientes contém um valor diferente dos possíveis (0,1,2,3,4):"+value);

			// Reached only through the three-argument readFrom with a null map, since the
			// two-argument form supplies a fresh HashMap; readFrom then wraps this into an
			// InvalidMessageException naming field 8.
			if( fileData == null )
				throw new RuntimeException("fileData is null!!" );

			// The trimmed text is kept as a String; getRelacaoClientes casts it back and pads it
			// to one character on write.
			fileData.put("numAnexosClientes", value.trim()); 
		}
	}

	/**
	 * Same rules as setRelacaoClientes, keyed by numAnexosFornecedores.
	 */
	protected void setRelacaoFornecedores(String valueArg, Map fileData) {
		String value = valueArg; if( value == null || value.length() == 0 ) { } else{

			if( "0,1,2,3,4".indexOf(value) == -1 ) 
				throw new InvalidMessageException("relacaoFornecedores contém um valor diferente dos possíveis (0,1,2,3,4):"+value);

			if( fileData == null )
				throw new RuntimeException("fileData is null!!" );

			fileData.put("numAnexosFornecedores", value.trim()); 
		}
	}

	/**
	 * The map key is numAnexosRegularizacoes, which getRelacaoRestituicoes reads back on write.
	 */
	protected void setRelacaoRestituicoes(String valueArg, Map fileData) {
		String value = valueArg; if( value == null || value.length() == 0 ) { } else{

			if( "0,1,2,3,4".indexOf(value) == -1 ) 
				throw new InvalidMessageException("relacaoRestituicoes contém um valor diferente dos possíveis (0,1,2,3,4):"+value);

			if( fileData == null )
				throw new RuntimeException("fileData is null!!" );

			fileData.put("numAnexosRegularizacoes", value.trim()); 
		}
	}

	/**
	 * Accepts 0 or 1 and stores the translated value in t5.f14.
	 */
	protected void setInexistOperacoes(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "0,1".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("inexistOperacoes contém um valor diferente dos possíveis (0,1):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				byte value = Byte.parseByte(valueArg);

				form.t5.setF14( Translator.file2Data_AnexoB_Q5_f14( value ), false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("inexistOperacoes - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "inexistOperacoes");
				else
					throw new InvalidMessageException("inexistOperacoes contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * The year list runs from 2000 to 2017; a read such as "2013" is found in it, parsed as a
	 * short and stored in t2.f3.
	 */
	protected void setAnoDecl(String valueArg, Rosto form) {
		if( valueArg == null )
		{ /* OK, FIELD NULL*/ }
		else
		{
			if( "2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017".indexOf(valueArg) == -1 ) 
				throw new InvalidMessageException("anoDecl contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017):"+valueArg);

			if( StringUtil.isNumeric(valueArg) ) {
				short value = Short.parseShort(valueArg);

				form.t2.setF3( value, false );
			}
			else {
				if( StringUtil.isSignedNumeric(valueArg) )
					throw new InvalidMessageException("anoDecl - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB03V10", "anoDecl");
				else
					throw new InvalidMessageException("anoDecl contém um número inválido:"+valueArg);
			}
		}
	}

	/**
	 * Null or empty is ignored, matching the blank check that readFrom applies to this field.
	 */
	protected void setPeriodo(String valueArg, Rosto form) {
		String value = valueArg; if( value == null || value.length() == 0 ) { } else{

			// Months appear in the list with a trailing space and quarters end in T, so a raw "01
			// " matches and is trimmed to "01" before Translator converts it.
			if( "01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T".indexOf(value) == -1 ) 
				throw new InvalidMessageException("periodo contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T):"+value);

			form.t2.setF4( Translator.file2Data_AnexoB_Q2_f4( value.trim() ), false );
		}
	}

	/* ****************/
	/* ***I-O PARSER***/
	/* ****************/

	public void readFrom( VariableSizeReader reader, Rosto form) {
		// With no fileData map from the caller, relation fields are stored in a local map that is
		// then discarded.
		readFrom( reader, form, new HashMap() );
	}

	/**
	 * Reads the fields in layout order, 134 characters in total. Each field is read even when its
	 * value is ignored, so the reader stays aligned for whatever follows.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form, Map fileData ) {
		// Counts from 1 to 14 in field order; for example, a failure while reading ANODECL is
		// reported as field 12.
		int currentField = 0; //used for trace convertion data errors into fields

		try{ 

			currentField++; // TIPOREGISTO
			String buffer = reader.readString( TIPOREGISTO_LENGTH );
			// A blank type is handed over as null, which setTipoRegisto accepts without further
			// checks.
			if( !StringUtil.isEmpty( buffer ) ){
				setTipoRegisto( buffer ); 
			}
			else {
				setTipoRegisto( null );
			}

			currentField++; // LOCALSEDE
			buffer = reader.readString( LOCALSEDE_LENGTH );
			// A value that NumberUtil.isZero reports as zero becomes null, so the setter leaves
			// the form field unset rather than storing 0.
			if( !NumberUtil.isZero( buffer ) ){
				setLocalSede( buffer, form ); 
			}
			else {
				setLocalSede( null, form );
			}

			currentField++; // OPERFORASEDECONTINENTE
			buffer = reader.readString( OPERFORASEDECONTINENTE_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setOperForaSedeContinente( buffer, form ); 
			}
			else {
				setOperForaSedeContinente( null, form );
			}

			currentField++; // OPERFORASEDEACORES
			buffer = reader.readString( OPERFORASEDEACORES_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setOperForaSedeAcores( buffer, form ); 
			}
			else {
				setOperForaSedeAcores( null, form );
			}

			currentField++; // OPERFORASEDEMADEIRA
			buffer = reader.readString( OPERFORASEDEMADEIRA_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setOperForaSedeMadeira( buffer, form ); 
			}
			else {
				setOperForaSedeMadeira( null, form );
			}

			currentField++; // ACTIVIMOBILIARIA
			buffer = reader.readString( ACTIVIMOBILIARIA_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setActivImobiliaria( buffer, form ); 
			}
			else {
				setActivImobiliaria( null, form );
			}

			currentField++; // REGIMEINTRACOM
			buffer = reader.readString( REGIMEINTRACOM_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setRegimeIntracom( buffer, form ); 
			}
			else {
				setRegimeIntracom( null, form );
			}

			currentField++; // RELACAOCLIENTES
			buffer = reader.readString( RELACAOCLIENTES_LENGTH );
			// Relation fields use an exact string test against "0" instead of isZero; a "0" leaves
			// fileData without the key.
			if( buffer != null && !buffer.equals("0") ){
				setRelacaoClientes( buffer, fileData ); 
			}
			else {
				setRelacaoClientes( null, fileData );
			}

			currentField++; // RELACAOFORNECEDORES
			buffer = reader.readString( RELACAOFORNECEDORES_LENGTH );
			if( buffer != null && !buffer.equals("0") ){
				setRelacaoFornecedores( buffer, fileData ); 
			}
			else {
				setRelacaoFornecedores( null, fileData );
			}

			currentField++; // RELACAORESTITUICOES
			buffer = reader.readString( RELACAORESTITUICOES_LENGTH );
			if( buffer != null && !buffer.equals("0") ){
				setRelacaoRestituicoes( buffer, fileData ); 
			}
			else {
				setRelacaoRestituicoes( null, fileData );
			}

			currentField++; // INEXISTOPERACOES
			buffer = reader.readString( INEXISTOPERACOES_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setInexistOperacoes( buffer, form ); 
			}
			else {
				setInexistOperacoes( null, form );
			}

			currentField++; // ANODECL
			// Reads four characters; a year that isZero reports as zero is treated like an absent
			// one.
			buffer = reader.readString( ANODECL_LENGTH );
			if( !NumberUtil.isZero( buffer ) ){
				setAnoDecl( buffer, form ); 
			}
			else {
				setAnoDecl( null, form );
			}

			currentField++; // PERIODO
			buffer = reader.readString( PERIODO_LENGTH );
			// The period is text, so only blankness, not zero, turns it into null.
			if( !StringUtil.isEmpty( buffer ) ){
				setPeriodo( buffer, form ); 
			}
			else {
				setPeriodo( null, form );
			}

			currentField++; // FILLER
			// The filler is consumed only to advance the reader; its content is never checked.
			buffer = reader.readString( FILLER_LENGTH );
		}
		catch ( Exception e ) {

			// Exceptions without a message fall back to toString, so the wrapped error always
			// carries some description.
			String msg =( e.getMessage()!=null )?e.getMessage() : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'IVAFileRegistoB03V10' : " + msg , e ); 

		} 
	}

	public void writeTo( VariableSizeWriter writer, Rosto form ) { 
		// Passing an empty map here means the relation fields in the three-argument writeTo are
		// written as "0".
		writeTo( writer, form, new HashMap() );
	}

	/**
	 * Writes the same 14 fields in the same order and with the same widths that readFrom reads
	 * them, so a record written here can be read back by it.
	 */
	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData ) { 
		int currentField = 0; //used for trace convertion data errors into fields

		try {

			currentField++; // TIPOREGISTO
			writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

			currentField++; // LOCALSEDE
			// The presence test mirrors the one inside getLocalSede, so the getter's 0 fallback is
			// not used here; Math.abs widens the byte result to int for writeNumeric.
			if( form.t3.hasF5 )
				writer.writeNumeric( Math.abs( getLocalSede(form) ), LOCALSEDE_LENGTH );
			else
				writer.writeNumeric( "", LOCALSEDE_LENGTH );//cleans the value like if it was null

			currentField++; // OPERFORASEDECONTINENTE
			if( form.t4.f6 != null )
				writer.writeNumeric( Math.abs( getOperForaSedeContinente(form) ), OPERFORASEDECONTINENTE_LENGTH );
			else
				writer.writeNumeric( "", OPERFORASEDECONTINENTE_LENGTH );//cleans the value like if it was null

			currentField++; // OPERFORASEDEACORES
			if( form.t4.f7 != null )
				writer.writeNumeric( Math.abs( getOperForaSedeAcores(form) ), OPERFORASEDEACORES_LENGTH );
			else
				writer.writeNumeric( "", OPERFORASEDEACORES_LENGTH );//cleans the value like if it was null

			currentField++; // OPERFORASEDEMADEIRA
			if( form.t4.f8 != null )
				writer.writeNumeric( Math.abs( getOperForaSedeMadeira(form) ), OPERFORASEDEMADEIRA_LENGTH );
			else
				writer.writeNumeric( "", OPERFORASEDEMADEIRA_LENGTH );//cleans the value like if it was null

			currentField++; // ACTIVIMOBILIARIA
			if( form.t4.f10 != null )
				writer.writeNumeric( Math.abs( getActivImobiliaria(form) ), ACTIVIMOBILIARIA_LENGTH );
			else
				writer.writeNumeric( "", ACTIVIMOBILIARIA_LENGTH );//cleans the value like if it was null

			currentField++; // REGIMEINTRACOM
			if( form.t4A.f9 != null )
				writer.writeNumeric( Math.abs( getRegimeIntracom(form) ), REGIMEINTRACOM_LENGTH );
			else
				writer.writeNumeric( "", REGIMEINTRACOM_LENGTH );//cleans the value like if it was null

			currentField++; // RELACAOCLIENTES
			// A missing key, as with the two-argument writeTo, writes "0", the same text readFrom
			// treats as absent; an absent count therefore stays absent across a read and write.
			if(fileData.get("numAnexosClientes") == null)
				writer.writeString( "0", RELACAOCLIENTES_LENGTH );
			else
				writer.writeString( getRelacaoClientes(fileData), RELACAOCLIENTES_LENGTH );

			currentField++; // RELACAOFORNECEDORES
			if(fileData.get("numAnexosFornecedores") == null)
				writer.writeString( "0", RELACAOFORNECEDORES_LENGTH );
			else
				writer.writeString( getRelacaoFornecedores(fileData), RELACAOFORNECEDORES_LENGTH );

			currentField++; // RELACAORESTITUICOES
			if(fileData.get("numAnexosRegularizacoes") == null)
				writer.writeString( "0", RELACAORESTITUICOES_LENGTH );
			else
				writer.writeString( getRelacaoRestituicoes(fileData), RELACAORESTITUICOES_LENGTH );

			currentField++; // INEXISTOPERACOES
			if( form.t5.f14 != null )
				writer.writeNumeric( Math.abs( getInexistOperacoes(form) ), INEXISTOPERACOES_LENGTH );
			else
				writer.writeNumeric( "", INEXISTOPERACOES_LENGTH );//cleans the value like if it was null

			currentField++; // ANODECL
			// Guarded by hasF3 rather than a null check, because the year is a primitive short.
			if( form.t2.hasF3 )
				writer.writeNumeric( Math.abs( getAnoDecl(form) ), ANODECL_LENGTH );
			else
				writer.writeNumeric( "", ANODECL_LENGTH );//cleans the value like if it was null

			currentField++; // PERIODO
			// The Translator output is written with width 3, the same width readFrom takes for
			// this field.
			if( form.t2.f4 != null )
				writer.writeString( getPeriodo(form), PERIODO_LENGTH );
			else
				writer.writeString( "", PERIODO_LENGTH );//cleans the value like if it was null

			currentField++; // FILLER
			// Written unconditionally, because readFrom always consumes these 115 characters.
			writer.writeString( getFiller(), FILLER_LENGTH );

		} catch ( Exception e ) {

			// Unlike readFrom, this message uses e.toString(), which includes the exception class,
			// with the field index in brackets.
			throw new InvalidMessageException( 
					"Error constructing string [" + currentField + "]: " + 
							e.toString()

							, e ); 

		}    
	}    

}
