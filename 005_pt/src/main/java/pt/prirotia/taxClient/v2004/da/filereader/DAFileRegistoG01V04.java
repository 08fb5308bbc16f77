package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/** Class representing a NIF Record. */
public class DAFileRegistoG01V04
{
	/** Record Type ID. */
	public static final int TIPOREGISTO_LENGTH = 3;
	
	/** Taxpayer ID. */
	public static final int NIF_LENGTH = 9;
	
	/** Fiscal Year. */
	public static final int EXERCICIO_LENGTH = 4;
	
	/** Blanks (Filler). */
	public static final int FILLER_LENGTH = 156;
	
	/** Property get Record type ID.
	@return Property value */
	protected String getTipoRegisto()
	{
		String tipoRegisto;
		tipoRegisto = "G01";
		return tipoRegisto;
	}
	
	/** Property get Taxpayer ID.
	@return Property value */
	protected long getNif( Map fileData )
	{
		if( fileData.get( "nifDeclaracao" ) == null )
			return 0; 
		
		// The NIF is parsed as a long; text with spaces or letters throws and is reported by the
		// write catch.
		long value = Long.parseLong( ( String ) fileData.get( "nifDeclaracao" ) );
		return value;
	}
	
	/** Property get Fiscal Year.
	@return Property value */
	protected short getExercicio( Map fileData )
	{

		if( fileData.get( "anoDeclaracao" ) == null )
			return 0; 
		
		// The year must fit a short; a value outside -32768..32767, or padded text, throws during
		// write.
		short value = Short.parseShort( ( String ) fileData.get( "anoDeclaracao" ) );
		return value;
	}
	
	/** Property get Blanks (Filler).
	@return Property value */
	protected String getFiller()
	{
		String filler;
		filler = StringUtil.padSpaces( null, FILLER_LENGTH );
		
		return filler;
	}
	
	/** Property set Record type ID.
	@param valueArg new value for property 'value' */
	protected void setTipoRegisto( String valueArg )
	{
	
		String value = valueArg;
		
	
		if( value == null || value.length() == 0 )
		return;
	
	
		// Blank types return early, so only a non-blank type other than "G01" is rejected.
		if( value == null || !value.equals( "G01" ) )
		throw new InvalidMessageException( "tipoRegisto tem valor fixo = G01 diferente do que se tentou atribuir: "+value );
	
	
	}
	
	/** Property set Taxpayer ID.
	@param valueArg new value for property 'nif' */
	protected void setNif( String valueArg, Map fileData )
	{
	
		if( valueArg == null )
			return; 
	
		if( fileData == null )
			throw new RuntimeException( "fileData is null!!" ); 
	
	
		// NIF and year go into the shared map, so other records read from the same file can use
		// them.
		fileData.put( "nifDeclaracao", valueArg );

	}
	
	/** Property set Fiscal Year.
	@param valueArg new value for property 'value' */
	protected void setExercicio( String valueArg, Map fileData )
	{

		if( valueArg == null )
			return; 
	
		if( fileData == null )
			throw new RuntimeException( "fileData is null!!" ); 
	
	
		if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		fileData.put( "anoDeclaracao", valueArg );
	}
	
	/** Reads this object's attributes from a VariableSizeReader. */
	public void readFrom( VariableSizeReader message )
	{
		// With no shared map supplied, the NIF and year are kept in a map local to this call.
		readFrom( message, new HashMap() );
	}
	
	/** Reads this object's attributes from a VariableSizeReader. */
	public void readFrom( VariableSizeReader message, Map fileData )
	{
		int currentField = 0;
		String buffer;
	
	
		try
		{
		
			// TipoRegisto: Tipo de reg (ID) – ‘G01’ 
			currentField++;
			buffer = message.readString( TIPOREGISTO_LENGTH );

			if( ! StringUtil.isEmpty( buffer ) )
				setTipoRegisto( buffer );
			else
				setTipoRegisto( null );
		
		
			// Nif: NIF do sujeito passivo/declarante
			currentField++;
			// The field layout is 3 + 9 + 4 + 156 = 172 characters, the same total as the trailer
			// record.
			buffer = message.readString( NIF_LENGTH );

			if( ! StringUtil.isEmpty( buffer ) )
				setNif   ( buffer, fileData );
			else
				setNif   ( null, fileData );
		
		
			// Exercicio: Exercício de referência  
			currentField++;
			buffer = message.readString( EXERCICIO_LENGTH );

			if( ! StringUtil.isEmpty( buffer ) )
				setExercicio   ( buffer, fileData );
			else
				setExercicio   ( null, fileData );
		
		
			// Filler: Filler (brancos) 
			currentField++;
			// Filler is consumed only to keep the reader aligned; its content is not checked.
			buffer = message.readString( FILLER_LENGTH );
		
		
		}
		catch( Exception e )
		{
			String msg = ( e.getMessage() != null ? e.getMessage() : e.toString() );
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoG01V04' : " + msg );
		}
	
	}
	
	/** Writes this object's attributes to a VariableSizeWriter. */
	public void writeTo( VariableSizeWriter message )	{	
		// This overload passes an empty map, so the NIF and year are written blank.
		writeTo( message, new HashMap() );
	}
	
	/** Writes this object's attributes to a VariableSizeWriter. */
	public void writeTo( VariableSizeWriter message, Map fileData )
	{
		int currentField = 0;
		
	
		try   
		{
		
			// TipoRegisto: Tipo de reg (ID) – ‘G01’ 
			currentField++;
			message.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
		
		
			// Nif: NIF do sujeito passivo/declarante
			currentField++;
			// Math.abs strips a leading minus from a parsed NIF, so "-12345678" is written as
			// 12345678.
			if( fileData.get( "nifDeclaracao" ) == null )
				message.writeNumeric( "", NIF_LENGTH );
			else
				message.writeNumeric( Math.abs( getNif( fileData ) ), NIF_LENGTH );
		
		
			// Exercicio: Exercício de referência  
			currentField++;
			// An absent year is written as an empty numeric field rather than 0000.
			if( fileData.get( "anoDeclaracao" ) == null )
				message.writeNumeric( "", EXERCICIO_LENGTH );
			else
				message.writeNumeric( Math.abs( getExercicio( fileData ) ), EXERCICIO_LENGTH );
		
		
			// Filler: Filler (brancos) 
			currentField++;
			message.writeString( getFiller(), FILLER_LENGTH );
		
		
		}
		
		catch( Exception e )
		{
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
		}
		
	}
}
