/*
 * Reads and writes the fixed-width trailer record of a DMR file. The record holds a
 * three-character type that must be "999", a nine-character count of the type 1 to 3 records, and
 * 160 blanks, 172 characters in all. The object does not keep the count itself. It lives in a map
 * supplied by the caller under the key "numRegistos", stored as the text that was read and parsed
 * back to a number when writing. Reading and writing number the fields 1 to 3 as they go, so any
 * failure is rethrown as InvalidMessageException naming the field that was reached.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DMRFileRegisto999V02
{
	// Nº caracteres do campo -----------------------------------------------------------------
	public static final int TIPOREGISTO_LENGTH = 3; // Constante: '999'
	public static final int NUMREGISTOS_LENGTH = 9; // Nº Registos do Tipo 1 a 3 incluídos
	public static final int FILLER_LENGTH	 = 160; // Brancos
	// ----------------------------------------------------------------------------------------

	protected String getTipoRegisto()
		{
		// Constante: '999'
		return "999";
		}
		
	/**
	 * A missing entry yields 0; otherwise the stored text is parsed, so "000000042" gives 42,
	 * while non-numeric text makes parseLong throw NumberFormatException.
	 */
	protected long getNumRegistos(Map fileData)
    {
		// AT -> Nº Registos do Tipo 1 a 3 incluídos
	return (fileData.get("numRegistos")==null ? 0 : Long.parseLong((String)fileData.get("numRegistos")));
    }

	protected String getFiller()
	{
	// AT -> Brancos
	return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(String tipoRegisto)
	{
    	// A missing or blank type is accepted silently; only a non-empty value other than "999" is
    	// rejected.
    	if ((tipoRegisto == null) || (tipoRegisto.length() == 0))
    		{
    		return;
        	}
    
    	if ((tipoRegisto != null) && (tipoRegisto.equals(getTipoRegisto())))
    		{

        	} else {
	
        	throw new InvalidMessageException("tipoRegisto tem valor fixo = " + getTipoRegisto()
            + " diferente do que se tentou atribuir: " + tipoRegisto);
           }
	}

	protected void setNumRegistos(String numRegistos, Map fileData)
	{
		// A null count leaves the map untouched, so any value already stored under "numRegistos"
		// stays.
		if(numRegistos == null)
			return;
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", numRegistos);
	}
	
	public void readFrom(VariableSizeReader reader)
	{
		// The fresh map is discarded after the call, so the count that was read is lost and only
		// the type check has any effect.
		readFrom(reader,new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, Map fileData)
	{
		int currentField = 0;
	
		try
		{
			// AT -> Constante: '999'
			currentField++;
			
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			
			if(!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else
				setTipoRegisto(null);
				
			// AT -> Nº Registos do Tipo 1 a 3 incluídos
			currentField++;
			
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if(!StringUtil.isEmpty(buffer))
			{
				setNumRegistos(buffer,fileData);
			}
			else
				setNumRegistos(null,fileData);
				
		
			// AT -> Brancos
			currentField++;
			// The filler is read only to consume its 160 characters; its content is neither
			// checked nor stored.
			buffer = reader.readString(FILLER_LENGTH);
			
		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" +
			currentField + "' in record 'DMRFileRegisto999V02' : " + msg, e);
		}
		
	}

	public void writeTo(VariableSizeWriter writer)
	{
		writeTo(writer,null);
	}
	
	/**
	 * The count is written through Math.abs, so a stored "-5" comes out as 5. The filler is always
	 * generated blank, whatever was read.
	 */
	public void writeTo(VariableSizeWriter writer, Map fileData)
	{
		int currentField = 0;
	
		try
		{
			// AT -> Constante: '999'
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			// AT -> Nº Registos do Tipo 1 a 3 incluidos
			currentField++;
			// A null fileData or a missing count is written as an empty numeric field
			// instead of 0.
			if (fileData == null || fileData.get("numRegistos")==null)
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			else
				writer.writeNumeric( Math.abs(getNumRegistos(fileData)) , NUMREGISTOS_LENGTH);
							
			// AT -> Brancos
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
			
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" +
			currentField + "]: " + e.toString(), e);
		}

	}

	

}
