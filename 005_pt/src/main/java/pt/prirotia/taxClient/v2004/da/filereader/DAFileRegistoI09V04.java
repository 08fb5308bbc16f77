/*
 * Reads and writes one fixed-width I09 record of 172 characters: a 3-character record type that
 * must be "I09", a 1-character annex type, eight 13-digit unsigned amounts kept in the form's t9
 * fields 375a to 378b, a 1-digit document origin code and 63 filler spaces. readFrom takes the
 * fields from the reader in that fixed order and passes each to a setter that checks it and stores
 * it in the AnexoI form. The annex type is the exception: it goes into the caller's fileData map
 * under key "tipoAnexoI". writeTo writes the same order back from the getters and reads the annex
 * type from that map, so it is only written if the same map is passed. Any failure is rethrown as
 * InvalidMessageException naming the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record I09 of Anexo I (table 9 fields).
 */
public class DAFileRegistoI09V04
{
	/**
	 * Constants for length of fields
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Field widths add up to 3+1+8*13+1+63 = 172, and readFrom and writeTo both consume them in
	 * declaration order, so changing one width shifts every later field.
	 */
	public static final int TIPOANEXOI_LENGTH = 1;

	public static final int I375_1_LENGTH = 13;

	public static final int I375_2_LENGTH = 13;

	public static final int I376_1_LENGTH = 13;

	public static final int I376_2_LENGTH = 13;

	public static final int I377_1_LENGTH = 13;

	public static final int I377_2_LENGTH = 13;

	public static final int I378_1_LENGTH = 13;

	public static final int I378_2_LENGTH = 13;

	public static final int DOCORG_LENGTH = 1;

	/**
	 * The filler only pads the record to its full 172 characters.
	 */
	public static final int FILLER_LENGTH = 63;

	/**
	 * These methods return local variables to output file String format
	 */

	protected String getTipoRegisto()
	{
		return "I09";
	}

	protected String getTipoAnexoI( Map fileData )
	{
		// The stored map value is cast to String, so a non-String entry under "tipoAnexoI" fails
		// here and is reported by writeTo as field 2.
		return StringUtil.padChars( (String) fileData.get( "tipoAnexoI" ), ' ', 1, false );
	}

	protected long getI375_1( AnexoI form )
	{
		// Returns 0 when the has-flag is unset, so an absent field and a stored zero look alike
		// here; writeTo tests the flag itself to choose the empty branch. The other amount getters
		// below follow the same pattern.
		if( form.t9.hasF375a )
			return ( form.t9.getF375a() );
		else return( 0 );
	}

	protected long getI375_2( AnexoI form )
	{
		if( form.t9.hasF375b )
			return ( form.t9.getF375b() );
		else return( 0 );
	}

	protected long getI376_1( AnexoI form )
	{
		if( form.t9.hasF376a )
			return ( form.t9.getF376a() );
		else return( 0 );
	}

	protected long getI376_2( AnexoI form )
	{
		if( form.t9.hasF376b )
			return ( form.t9.getF376b() );
		else return( 0 );
	}

	protected long getI377_1( AnexoI form )
	{
		if( form.t9.hasF377a )
			return ( form.t9.getF377a() );
		else return( 0 );
	}

	protected long getI377_2( AnexoI form )
	{
		if( form.t9.hasF377b )
			return ( form.t9.getF377b() );
		else return( 0 );
	}

	protected long getI378_1( AnexoI form )
	{
		if( form.t9.hasF378a )
			return ( form.t9.getF378a() );
		else return( 0 );
	}

	protected long getI378_2( AnexoI form )
	{
		if( form.t9.hasF378b )
			return ( form.t9.getF378b() );
		else return( 0 );
	}

	protected byte getDocOrg( AnexoI form )
	{
		// Same pattern as the amount getters, but the value is the one-digit origin code held as a
		// byte.
		if( form.t9.hasFR3 )
			return ( form.t9.getFR3() );
		else return( 0 );
	}

	protected String getFiller()
	{
		// Builds the FILLER_LENGTH-wide blank filler written at the end of every record.
		return StringUtil.padSpaces( null, FILLER_LENGTH );
	}

	/**
	 * These sets methods will apply some verification rules, if the field has a fixed value it verifies that it has not been modified if
	 * number if will check for sign, if signal is not accepted it throws an exception. If any verification fails, it will throw an
	 * InvalidMessageException
	 */

	protected void setTipoRegisto( String inputValue )
	{
		String value = inputValue;
		// A null or empty type is accepted without any check; readFrom passes null when the
		// 3-character buffer is empty.
		if( value == null || value.length() == 0 ) return;

		// verifia valor possiveis
		if( value != null ) if( !value.equals( "I09" ) )
			throw new InvalidMessageException( "tipoRegisto tem valor fixo = I09 diferente do que se tentou atribuir: " + value );
	}

	protected void setTipoAnexoI( String inputValue, Map fileData )
	{
		String value = inputValue;
		// Blank input stores nothing in the map. The comma test below is needed because
		// "B,C,D".indexOf would otherwise also accept "," or "C,D"; with it, a one-character value
		// passes only when it is B, C or D.
		if( value == null || value.length() == 0 ) return;

		// verifia valor possiveis
		if( value.indexOf( ',' ) != -1 || "B,C,D".indexOf( value ) == -1 ) throw new InvalidMessageException( "tipoAnexoI contém um valor diferente dos possíveis (B,C,D):"
				+ value );

		// This is reached only for a valid, non-blank value, so a null map with a bad value still
		// gives the InvalidMessageException above.
		if( fileData == null ) throw new RuntimeException( "fileData is null!!" );

		fileData.put( "tipoAnexoI", value.trim() );
	}

	protected void setI375_1( String inputValue, AnexoI form )
	{
		// Null means "field not given": the form is left untouched, so the has-flag stays unset
		// and any value already set on a reused form remains. Signed input gets its own error
		// naming the field; other non-numeric text gets a generic one. For example,
		// "0000000012345" is stored as 12345.
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I375_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I375_1" );
			throw new InvalidMessageException( "i375_1 contém um número inválido:" + inputValue );
		}
		// Thirteen digits are at most 9999999999999, well inside the long range, so the parse
		// cannot overflow for input from readFrom.
		long value = Long.parseLong( inputValue );
		form.t9.setF375a( value );
	}

	protected void setI375_2( String inputValue, AnexoI form )
	{
		// Same checks as setI375_1; the value goes to F375b.
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I375_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I375_2" );
			throw new InvalidMessageException( "i375_2 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF375b( value );
	}

	protected void setI376_1( String inputValue, AnexoI form )
	{
		// Same checks as setI375_1; the value goes to F376a.
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I376_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I376_1" );
			throw new InvalidMessageException( "i376_1 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF376a( value );
	}

	protected void setI376_2( String inputValue, AnexoI form )
	{
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I376_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I376_2" );
			throw new InvalidMessageException( "i376_2 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF376b( value );
	}

	protected void setI377_1( String inputValue, AnexoI form )
	{
		// Same checks as setI375_1; the value goes to F377a.
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I377_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I377_1" );
			throw new InvalidMessageException( "i377_1 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF377a( value );
	}

	protected void setI377_2( String inputValue, AnexoI form )
	{
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I377_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I377_2" );
			throw new InvalidMessageException( "i377_2 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF377b( value );
	}

	protected void setI378_1( String inputValue, AnexoI form )
	{
		// Same checks as setI375_1; the value goes to F378a.
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I378_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I378_1" );
			throw new InvalidMessageException( "i378_1 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF378a( value );
	}

	protected void setI378_2( String inputValue, AnexoI form )
	{
		if( inputValue == null ) return;
		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "I378_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "I378_2" );
			throw new InvalidMessageException( "i378_2 contém um número inválido:" + inputValue );
		}
		long value = Long.parseLong( inputValue );
		form.t9.setF378b( value );
	}

	protected void setDocOrg( String inputValue, AnexoI form )
	{
		// The membership test runs before the numeric test and matches any substring of "0,1,2,3".
		// For the one-character field this lets through 0 to 3 and also ",", which is then left to
		// the numeric check.
		if( inputValue == null ) return;
		// verifia valor possiveis
		if( "0,1,2,3".indexOf( inputValue ) == -1 ) throw new InvalidMessageException( "docOrg contém um valor diferente dos possíveis (0,1,2,3):" + inputValue );

		// so aceita numeros
		if( !StringUtil.isNumeric( inputValue ) )
		{
			if( StringUtil.isSignedNumeric( inputValue ) )
				throw new InvalidMessageException( "docOrg - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V04", "docOrg" );
			throw new InvalidMessageException( "docOrg contém um número inválido:" + inputValue );
		}
		// Only single digits reach this point from readFrom, so the value always fits in a byte.
		byte value = Byte.parseByte( inputValue );
		form.t9.setFR3( value );
	}

	/**
	 * This method will read a pt.opensoft.io. VariableSizeReader reader and populate the storage variables from the input string
	 */
	public void readFrom( VariableSizeReader reader, AnexoI form )
	{
		// Reads with a map of its own. Only setTipoAnexoI uses it; the type is not returned.
		readFrom( reader, form, new HashMap() );
	}

	/**
	 * Consumes exactly 172 characters from the reader and fills the form and fileData. A setter
	 * that throws stops the read, so the reader's position after a failure depends on which field
	 * failed.
	 */
	public void readFrom( VariableSizeReader reader, AnexoI form, Map fileData )
	{
		String buffer = null;
		// Incremented before each read so that a failure reports the 1-based position of the field
		// being processed.
		int currentField = 0;
		try
		{
			currentField++;
			buffer = reader.readString( TIPOREGISTO_LENGTH );
			// The text fields are tested with StringUtil.isEmpty, but the numeric fields below use
			// NumberUtil.isZero. An amount read as zero is therefore passed as null: its has-flag
			// stays unset, and writeTo later takes the empty branch for it instead of writing
			// zeros.
			if( !StringUtil.isEmpty( buffer ) )
				setTipoRegisto( buffer );
			else setTipoRegisto( null );

			currentField++;
			buffer = reader.readString( TIPOANEXOI_LENGTH );
			if( !StringUtil.isEmpty( buffer ) )
				setTipoAnexoI( buffer, fileData );
			else setTipoAnexoI( null, fileData );

			currentField++;
			buffer = reader.readString( I375_1_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI375_1( buffer, form );
			else setI375_1( null, form );

			currentField++;
			buffer = reader.readString( I375_2_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI375_2( buffer, form );
			else setI375_2( null, form );

			currentField++;
			buffer = reader.readString( I376_1_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI376_1( buffer, form );
			else setI376_1( null, form );

			currentField++;
			buffer = reader.readString( I376_2_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI376_2( buffer, form );
			else setI376_2( null, form );

			currentField++;
			buffer = reader.readString( I377_1_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI377_1( buffer, form );
			else setI377_1( null, form );

			currentField++;
			buffer = reader.readString( I377_2_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI377_2( buffer, form );
			else setI377_2( null, form );

			currentField++;
			buffer = reader.readString( I378_1_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI378_1( buffer, form );
			else setI378_1( null, form );

			currentField++;
			buffer = reader.readString( I378_2_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setI378_2( buffer, form );
			else setI378_2( null, form );

			currentField++;
			buffer = reader.readString( DOCORG_LENGTH );
			// When the origin digit counts as zero it is passed as null, so through this path
			// setDocOrg never stores a 0.
			if( !NumberUtil.isZero( buffer ) )
				setDocOrg( buffer, form );
			else setDocOrg( null, form );

			currentField++;
			// The filler is read only to move the reader past the record's end; its content is not
			// checked.
			buffer = reader.readString( FILLER_LENGTH );
		}
		catch( Exception e )
		{
			// Falls back to toString when the message is null. The original exception is not
			// attached as a cause, so only its text survives.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoI09V04' : " + msg );
		}
	}

	public void writeTo( VariableSizeWriter writer, AnexoI form )
	{
		// Writes without a map; the type field is then written blank.
		writeTo( writer, form, null );
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads, so a record written with
	 * the map that readFrom filled reads back with the same set fields.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoI form, Map fileData )
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
			currentField++;
			// A null map or a missing key writes an empty one-character type field.
			if( fileData == null || fileData.get( "tipoAnexoI" ) == null )
				writer.writeString( "", TIPOANEXOI_LENGTH );
			else writer.writeString( getTipoAnexoI( fileData ), TIPOANEXOI_LENGTH );
			currentField++;
			// Math.abs writes only the magnitude into the unsigned field; for example, a stored
			// -500 is written as 500.
			if( form.t9.hasF375a )
				writer.writeNumeric( Math.abs( getI375_1( form ) ), I375_1_LENGTH );
			else writer.writeNumeric( "", I375_1_LENGTH );
			currentField++;
			if( form.t9.hasF375b )
				writer.writeNumeric( Math.abs( getI375_2( form ) ), I375_2_LENGTH );
			else writer.writeNumeric( "", I375_2_LENGTH );
			currentField++;
			if( form.t9.hasF376a )
				writer.writeNumeric( Math.abs( getI376_1( form ) ), I376_1_LENGTH );
			else writer.writeNumeric( "", I376_1_LENGTH );
			currentField++;
			if( form.t9.hasF376b )
				writer.writeNumeric( Math.abs( getI376_2( form ) ), I376_2_LENGTH );
			else writer.writeNumeric( "", I376_2_LENGTH );
			currentField++;
			if( form.t9.hasF377a )
				writer.writeNumeric( Math.abs( getI377_1( form ) ), I377_1_LENGTH );
			else writer.writeNumeric( "", I377_1_LENGTH );
			currentField++;
			if( form.t9.hasF377b )
				writer.writeNumeric( Math.abs( getI377_2( form ) ), I377_2_LENGTH );
			else writer.writeNumeric( "", I377_2_LENGTH );
			currentField++;
			if( form.t9.hasF378a )
				writer.writeNumeric( Math.abs( getI378_1( form ) ), I378_1_LENGTH );
			else writer.writeNumeric( "", I378_1_LENGTH );
			currentField++;
			if( form.t9.hasF378b )
				writer.writeNumeric( Math.abs( getI378_2( form ) ), I378_2_LENGTH );
			else writer.writeNumeric( "", I378_2_LENGTH );
			currentField++;
			// The byte is promoted to int by Math.abs before it is written with width 1.
			if( form.t9.hasFR3 )
				writer.writeNumeric( Math.abs( getDocOrg( form ) ), DOCORG_LENGTH );
			else writer.writeNumeric( "", DOCORG_LENGTH );
			currentField++;
			writer.writeString( getFiller(), FILLER_LENGTH );
		}
		catch( Exception e )
		{
			// Unlike readFrom, the message uses the exception's toString together with the field
			// position.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
		}
	}

}
