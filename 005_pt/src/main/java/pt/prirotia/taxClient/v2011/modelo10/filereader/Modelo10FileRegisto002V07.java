/*
 * Maps one fixed-width record of type 002 between a text line and the declaration data. readFrom
 * consumes eight fields in a fixed order and hands each one to a setter; writeTo emits the same
 * eight fields in the same order from getters. The NIF and the year live in the Rosto form (t2.F2
 * and t3.F3). The two period dates live in a caller-supplied Map under the keys periodoDe and
 * periodoA, so reading and writing with the same map carries them across. Record type, declaration
 * type and currency are constants that are checked on read and emitted on write, and the filler is
 * read and dropped.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto002V07
{
	/**
	 * Field widths in characters, consumed and produced in declaration order. If each field fills
	 * its width, they sum to 172 (3+6+9+8+8+4+3+131).
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPODECL_LENGTH = 6;
	public static final int NIFDECLARACAO_LENGTH = 9;
	public static final int PERIODODE_LENGTH = 8;
	public static final int PERIODOA_LENGTH = 8;
	public static final int ANODECLARACAO_LENGTH = 4;
	public static final int INDICADORMOEDA_LENGTH = 3;
	public static final int FILLER_LENGTH = 131;

	protected String getTipoRegisto( )
	{
		return ( "002" );
	}
	
	protected String getTipoDecl( )
	{
		return ( "DANUAL" );
	}

	/**
	 * Returns 0 when t2 has no F2, but writeTo checks hasF2 itself and writes an empty numeric
	 * instead, so that 0 does not reach the output there.
	 */
	protected long getNifDeclaracao( Rosto form )
	{
		if ( form.t2.hasF2 ) 
			return ( form.t2.getF2() );
		else
			return 0;
	}

	protected DateTime getPeriodoDe( Map fileData )
	{
		return ( (DateTime)fileData.get( "periodoDe" ) );
	}

	protected DateTime getPeriodoA( Map fileData )
	{
		return ( (DateTime)fileData.get( "periodoA" ) );
	}

	protected short getAnoDeclaracao( Rosto form )
	{
		if ( form.t3.hasF3 ) 
			return ( form.t3.getF3() );
		else
			return 0;
	}

	protected String getIndicadorMoeda( )
	{
		return ( "EUR" );
	}

	protected String getFiller( )
	{
		// Builds the filler for 131 characters; this width repeats FILLER_LENGTH and must change
		// together with it.
		return ( StringUtil.padSpaces( null, 131 ) );
	}

	protected void setTipoRegisto( String valueArg )
	{
		String value = valueArg;
		// A null or empty value means the field was blank and is accepted unchecked. Any other
		// value must equal the constant, or the read fails.
		if ( value == null || value.length() == 0 )
			return;

		// fixed value field. Check if it is OK

		if ( value != null && value.equals( "002" ) ) return; else throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value ); 
	}

	protected void setTipoDecl( String valueArg )
	{
		String value = valueArg;
		if ( value == null || value.length() == 0 )
			return;

		// fixed value field. Check if it is OK

		if ( value != null && value.equals( "DANUAL" ) ) return; else throw new InvalidMessageException("tipoDecl tem valor fixo = DANUAL diferente do que se tentou atribuir: " + value ); 
	}

	protected void setNifDeclaracao( String valueArg, Rosto form )
	{
		if ( valueArg == null )
			return;

		// Digits only. A signed value gets its own error carrying the class and field name, and
		// any other non-numeric text gets the generic error.
		if ( !StringUtil.isNumeric( valueArg ) ) { if ( StringUtil.isSignedNumeric( valueArg ) ) throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V07", "nifDeclaracao" ); else 
		throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + valueArg ); }

		long value = Long.parseLong( valueArg );
		form.t2.setF2( value, false );
	}

	protected void setPeriodoDe( String valueArg, Map fileData )
	{
		if ( valueArg == null ) return; 

		// Parses the eight characters as yyyyMMdd, e.g. 20060131. A parse failure propagates, and
		// readFrom reports it as field 4.
		DateTime value = new DateTime( valueArg, "yyyyMMdd" ); 
		if ( value == null ) 
			return;

		// fileData is only checked after a date was parsed, so a null map goes unnoticed while the
		// date field is blank.
		if ( fileData == null )
				throw new RuntimeException( "fileData is null!!" );

		fileData.put( "periodoDe", value );
	}

	protected void setPeriodoA( String valueArg, Map fileData )
	{
		if ( valueArg == null ) return; 

		DateTime value = new DateTime( valueArg, "yyyyMMdd" ); 
		if ( value == null ) 
			return;

		// Same rule as periodoDe, and a parse failure here is reported as field 5.
		if ( fileData == null )
				throw new RuntimeException( "fileData is null!!" );

		fileData.put( "periodoA", value );
	}

	protected void setAnoDeclaracao( String valueArg, Rosto form )
	{
		if ( valueArg == null )
			return;

		// The value must occur in the comma-separated list covering 1999 to 2006. This check runs
		// before the digit check, so 2007 fails here with the list message.
		if ( "1999,2000,2001,2002,2003,2004,2005,2006".indexOf( valueArg ) == -1 )
			throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006):" + valueArg );

		if ( !StringUtil.isNumeric( valueArg ) ) { if ( StringUtil.isSignedNumeric( valueArg ) ) throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V07", "anoDeclaracao" ); else 
		throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + valueArg ); }

		// Four digits cannot exceed 9999, so parseShort cannot overflow here.
		short value = Short.parseShort( valueArg );
		form.t3.setF3( value, false );
	}

	protected void setIndicadorMoeda( String valueArg )
	{
		String value = valueArg;
		if ( value == null || value.length() == 0 )
			return;

		// fixed value field. Check if it is OK

		if ( value != null && value.equals( "EUR" ) ) return; else throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value ); 
	}

	/**
	 * Parses into a fresh map that is discarded on return, so only the NIF and the year reach the
	 * caller, through the form.
	 */
	public void readFrom( VariableSizeReader stringReader, Rosto form )
	{
		readFrom( stringReader, form, new HashMap() );
	}

	public void readFrom( VariableSizeReader stringReader, Rosto form, Map fileData )
	{
		// Counts the field being read, starting at 1; an error on the NIF therefore reports field
		// 3.
		int field = 0;
		try
		{
			String buffer;
			field++; buffer = stringReader.readString( TIPOREGISTO_LENGTH );
			if ( !StringUtil.isEmpty( buffer ) ) { setTipoRegisto( buffer ); } else { setTipoRegisto( null ); }
			field++; buffer = stringReader.readString( TIPODECL_LENGTH );
			if ( !StringUtil.isEmpty( buffer ) ) { setTipoDecl( buffer ); } else { setTipoDecl( null ); }
			field++; buffer = stringReader.readString( NIFDECLARACAO_LENGTH );
			// A zero NIF is passed on as null, which leaves the form's F2 untouched instead of
			// storing 0.
			if ( !NumberUtil.isZero( buffer ) ) { setNifDeclaracao( buffer, form ); } else { setNifDeclaracao( null, form ); }
			field++; buffer = stringReader.readString( PERIODODE_LENGTH );
			// A buffer equal to the writer's empty-date text for yyyyMMdd means no date, so
			// nothing is stored under periodoDe.
			if ( buffer != null && !buffer.equals( VariableSizeWriter.getEmptyDate( "yyyyMMdd" ) ) ) { setPeriodoDe( buffer, fileData ); } else { setPeriodoDe( null, fileData ); }
			field++; buffer = stringReader.readString( PERIODOA_LENGTH );
			if ( buffer != null && !buffer.equals( VariableSizeWriter.getEmptyDate( "yyyyMMdd" ) ) ) { setPeriodoA( buffer, fileData ); } else { setPeriodoA( null, fileData ); }
			field++; buffer = stringReader.readString( ANODECLARACAO_LENGTH );
			// A zero year is passed as null and leaves t3 unset, so the year list is never checked
			// against it.
			if ( !NumberUtil.isZero( buffer ) ) { setAnoDeclaracao( buffer, form ); } else { setAnoDeclaracao( null, form ); }
			field++; buffer = stringReader.readString( INDICADORMOEDA_LENGTH );
			if ( !StringUtil.isEmpty( buffer ) ) { setIndicadorMoeda( buffer ); } else { setIndicadorMoeda( null ); }
			// Read only to move the reader past the last 131 characters; the content is ignored.
			field++; buffer = stringReader.readString( FILLER_LENGTH );
		}
		catch ( Exception e )
		{
			String msg;
			// Falls back to toString when the exception has no message, and keeps the original
			// exception as the cause.
			if ( e.getMessage() != null ) msg = e.getMessage(); else msg = e.toString();
			throw new InvalidMessageException( "Error parsing field '" + field + "' in record 'Modelo10FileRegisto002V07' : " + msg, e );
		}
	}

	public void writeTo( VariableSizeWriter stringWriter, Rosto form )
	{
		// Writes with an empty map, so both period fields take the null branch.
		writeTo( stringWriter, form, new HashMap() );
	}
	public void writeTo( VariableSizeWriter stringWriter, Rosto form, Map fileData )
	{
		int field = 0;
		try
		{
			field++; // tipoRegisto
			stringWriter.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
			field++; // tipoDecl
			stringWriter.writeString( getTipoDecl(), TIPODECL_LENGTH );
			field++; // nifDeclaracao
			// A negative NIF is written as its absolute value, and an unset one as an empty
			// numeric of the same width.
			if ( form.t2.hasF2 ) 
				stringWriter.writeNumeric( ( getNifDeclaracao( form ) < 0 ) ? - ( getNifDeclaracao( form ) ) : getNifDeclaracao( form ), NIFDECLARACAO_LENGTH );
			else
				stringWriter.writeNumeric("",NIFDECLARACAO_LENGTH  );
			field++; // periodoDe
			// A missing entry passes null to writeDate instead of reading the map through
			// getPeriodoDe.
			if ( fileData.get( "periodoDe" ) == null )
				stringWriter.writeDate( null, "yyyyMMdd" );
			else
				stringWriter.writeDate( getPeriodoDe( fileData ), "yyyyMMdd" );
			field++; // periodoA
			if ( fileData.get( "periodoA" ) == null )
				stringWriter.writeDate( null, "yyyyMMdd" );
			else
				stringWriter.writeDate( getPeriodoA( fileData ), "yyyyMMdd" );
			field++; // anoDeclaracao
			if ( form.t3.hasF3 ) 
				stringWriter.writeNumeric( ( getAnoDeclaracao( form ) < 0 ) ? - ( getAnoDeclaracao( form ) ) : getAnoDeclaracao( form ), ANODECLARACAO_LENGTH );
			else
				stringWriter.writeNumeric("",ANODECLARACAO_LENGTH  );

			field++; // indicadorMoeda
			stringWriter.writeString( getIndicadorMoeda(), INDICADORMOEDA_LENGTH );
			field++; // 'Filler'
			// The last field. With full-width fields, NIF 123456789 and year 2006, the line begins
			// 002DANUAL123456789 and the year and EUR come right before the filler.
			stringWriter.writeString( getFiller(), FILLER_LENGTH );
		}
		catch ( Exception e )
		{
			// Unlike readFrom, this uses toString and brackets the field number, e.g. [5] for
			// periodoA.
			throw new InvalidMessageException( "Error constructing string [" + field + "]: " + e.toString(), e );
		}
	}
}
