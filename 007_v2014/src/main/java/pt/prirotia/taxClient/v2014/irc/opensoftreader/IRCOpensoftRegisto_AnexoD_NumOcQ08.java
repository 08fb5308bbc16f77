/*
 * Reads and writes the 5-character field holding how many Q08 rows follow, exchanging the value
 * with IRCOpensoftRegisto_AnexoD_Full only through the fileData key "nOcorrenciasQ08". That class
 * handles this record after the rest of annex D, then parses the stored text to loop over the Q08
 * rows; before writing it puts the list size in the map.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ08
{	

	public static final int NOCORRENCIASQ08_LENGTH = 5;

		/**
		 * An absent key counts as zero; otherwise the text is parsed as an int, which holds any
		 * five-digit count up to 99999.
		 */
		protected int getNOcorrenciasQ08(Map fileData)
		{
			if(fileData.get("nOcorrenciasQ08")==null)
			{
				return 0;
			}
			
			return Integer.parseInt((String) fileData.get("nOcorrenciasQ08"));
		}
	
		/**
		 * @parameter fileData - Map where the value will be inserted 
		 */
		protected void  setNOcorrenciasQ08(String valueArg, Map fileData)
		{
			if(valueArg==null)
			{
				return;
			}
			if(fileData == null)
			{
					throw new RuntimeException("fileData is null!!");
			}
			fileData.put("nOcorrenciasQ08",valueArg);			
		}


	public void readFrom (VariableSizeReader reader, AnexoD form)
	{
		// A fresh map is needed because the setter rejects a null map, so the value read is
		// discarded with it.
		this.readFrom(reader,form, new HashMap());
	}
		
	public void readFrom (VariableSizeReader reader, AnexoD form, Map fileData)
	{
		int currentField = 0;
		try
		{
    		String buffer = "";
			
			currentField++;  //NOcorrenciasQ08
			buffer = reader.readString(NOCORRENCIASQ08_LENGTH);

				// A blank count leaves the key unset, so the Full class's Integer.parseInt
				// receives null and reports a not-a-number error naming this field.
				if (!StringUtil.isEmpty(buffer))
				{
					setNOcorrenciasQ08(buffer, fileData);
				}
				else
			{
				setNOcorrenciasQ08(null, fileData);
			}
			
		}
			catch (Exception e)
		{
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ08' : " + msg, e);
		}
		
	}
	
	public void writeTo (VariableSizeWriter writer, AnexoD form)
	{
		this.writeTo(writer,form, new HashMap());
	}
		
	public void writeTo (VariableSizeWriter writer, AnexoD form, Map fileData)
	{
		int currentField=0;

		try
		{
						
			currentField++;   //NOcorrenciasQ08
				if(fileData.get("nOcorrenciasQ08") == null)
			{
				writer.writeNumeric("", NOCORRENCIASQ08_LENGTH);
			}
			else
			{
				// Math.abs writes the magnitude of the count; a stored -3 would be written as 3.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ08(fileData)), NOCORRENCIASQ08_LENGTH);
			}
			
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
} //IRCOpensoftRegisto_AnexoD_NumOcQ08
