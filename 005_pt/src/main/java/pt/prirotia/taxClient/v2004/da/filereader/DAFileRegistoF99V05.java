package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/** Class representing the trailer record
holding the total number of records. */
public class DAFileRegistoF99V05
{
	/** Record Type ID. */
	public static final int TIPOREGISTO_LENGTH = 3;
	
	/** Total Records, Including this record. */
	public static final int NUMREGISTOS_LENGTH = 3;
	
	/** Blanks (Filler). */
	public static final int FILLER_LENGTH = 166;
	
	/** Property get Record type ID.
	@return Property value */
	protected String getTipoRegisto()
	{
		String tipoRegisto;
		tipoRegisto = "F99";
		return tipoRegisto;
	}
	
	/** Property get Total Records, Including this record.
	@return Property value */
	protected short getNumRegistos( Map fileData )
	{
		if( fileData.get( "numRegistos" ) == null )
			return 0; 
	
		// Short.parseShort fails on padded or non-numeric text; the caller's catch reports it with
		// the field number.
		short value = Short.parseShort( ( String ) fileData.get( "numRegistos" ) );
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
	
	
		// A blank type returns early above, so only a non-blank value other than "F99" is
		// rejected.
		if( value == null || !value.equals( "F99" ) )
			throw new InvalidMessageException( "tipoRegisto tem valor fixo = F99 diferente do que se tentou atribuir: "+value );
	
	
	}
	
	/** Property set Total Records, Including this record.
	@param valueArg new value for property 'value' */
	protected void setNumRegistos( String valueArg, Map fileData )
	{
	
		if( valueArg == null )
			return; 
	
		if( fileData == null )
			throw new RuntimeException( "fileData is null!!" ); 
	
	
		// The count is shared through the map under "numRegistos" rather than held in this object.
		fileData.put( "numRegistos", valueArg );
	}
	
	/** Reads this object's attributes from a VariableSizeReader. */
	public void readFrom( VariableSizeReader message )
	{
		// With no shared map supplied, the count is kept in a map local to this call.
		readFrom( message, new HashMap() );
	}
	
	/** Reads this object's attributes from a VariableSizeReader. */
	public void readFrom( VariableSizeReader message, Map fileData )
	{
		int currentField = 0;
		String buffer;
	
	
		try
		{
		
			// TipoRegisto: Tipo de reg (ID) – ‘F99’ 
			currentField++;
			buffer = message.readString( TIPOREGISTO_LENGTH );
			if( !StringUtil.isEmpty( buffer ) )
				setTipoRegisto( buffer );
			else
				setTipoRegisto( null );
		
		
			// NumRegistos: Nº total de registos (incluindo este)  
			currentField++;
			// The count is stored as read, three characters with 3 + 3 + 166 = 172 in all; it is
			// parsed only when written.
			buffer = message.readString( NUMREGISTOS_LENGTH );
			if( !StringUtil.isEmpty( buffer ) )
				setNumRegistos( buffer, fileData );
			else
				setNumRegistos( null, fileData );
		
		
			// Filler: Filler (brancos) 
			currentField++;
			// Read only to advance past the filler so the reader stays on the record boundary.
			buffer = message.readString( FILLER_LENGTH );
		
		
		}
		catch( Exception e )
		{
			// Falls back to toString when the exception has no message, so the record error is
			// never left without a cause.
			String msg = ( e.getMessage() != null ? e.getMessage() : e.toString() );
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoF99V05' : " + msg );
		}
	
	}
	
	/** Writes this object's attributes to a VariableSizeWriter. */
	public void writeTo( VariableSizeWriter message )
	{
		// This overload passes an empty map, so the count is written as an empty numeric field.
		writeTo( message, new HashMap() );
	}
	
	/** Writes this object's attributes to a VariableSizeWriter. */
	public void writeTo( VariableSizeWriter message, Map fileData )
	{
		int currentField = 0;
		
	
		try
		{
		
			// TipoRegisto: Tipo de reg (ID) – ‘F99’ 
			currentField++;
			message.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
		
		
			// NumRegistos: Nº total de registos (incluindo este)  
			currentField++;
		
			// An absent count is written as an empty numeric field, not as zero.
			if( fileData.get( "numRegistos" ) == null )
				message.writeNumeric( "", NUMREGISTOS_LENGTH );
			else
				message.writeNumeric( Math.abs( getNumRegistos( fileData ) ), NUMREGISTOS_LENGTH );				
		
		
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
