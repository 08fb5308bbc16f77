/*
 * Handles the nine-character "numRegistosL5" count field in the same way as the L4 record.
 * readFrom puts the raw text into the shared fileData map, and writeTo writes it back as a number,
 * or blank when it is missing. The two-argument forms work on a new empty map, so their results do
 * not reach the caller's map. Errors are rethrown as InvalidMessageException.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Fornecedores05
{
	public static final int NUMREGISTOSL5_LENGTH = 9;

	/**
	 * Returns 0 for a missing key. Long.parseLong throws NumberFormatException on non-numeric text
	 * such as "abc".
	 */
	protected long getNumRegistosL5( Map fileData )
	{
		if( fileData.get("numRegistosL5") == null )
		{
			return 0 ;
		}
		return Long.parseLong( (String) fileData.get("numRegistosL5") );
	}

	protected void setNumRegistosL5( String valueArg, Map fileData )
	{
		// Stops before the null-map check. A blank field therefore neither fails nor removes an
		// earlier value stored under the key.
		if( valueArg == null )
			return;

		if( fileData == null )
			throw new RuntimeException( "fileData is null!!" );
		fileData.put("numRegistosL5", valueArg );
	    return ;
	}

	public void readFrom(VariableSizeReader reader, Fornecedores form )
	{
		readFrom( reader, form, new HashMap() );
	}

	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData )
	{
		int CurrentField = 0;

		try
		{
			String buffer;
			CurrentField++;
			buffer = reader.readString( NUMREGISTOSL5_LENGTH );
			if( !StringUtil.isEmpty( buffer ) )
			{
				setNumRegistosL5( buffer, fileData );
			}
			else
			{
				setNumRegistosL5( null, fileData );
			}
		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// The record has one field, so this message always names field 1.
			throw new InvalidMessageException("Error parsing field \'"+CurrentField+"\' in record 'IVADGITARegisto_Fornecedores05' : "+msg, e );
		}
	}

	public void writeTo( VariableSizeWriter writer, Fornecedores form )
	{
		writeTo( writer, form, new HashMap() );
	}

	public void writeTo( VariableSizeWriter writer, Fornecedores form, Map fileData )
	{
		int CurrentField = 0;
        try
        {
			CurrentField++;
			// fileData must not be null here; the two-argument writeTo passes an empty map.
			if( fileData.get("numRegistosL5") == null )
			{
				// ACCEPTABLE here : the field is optional!
				writer.writeNumeric("", NUMREGISTOSL5_LENGTH );
			}
			else
			{
				// Math.abs writes a stored "-9" as 9.
				writer.writeNumeric( Math.abs(getNumRegistosL5( fileData )), NUMREGISTOSL5_LENGTH );
			}
        }
        catch (Exception e)
        {
            throw new InvalidMessageException( "Error constructing string [" + CurrentField + "]: " + e.toString(), e ) ;
        }
	}
}
