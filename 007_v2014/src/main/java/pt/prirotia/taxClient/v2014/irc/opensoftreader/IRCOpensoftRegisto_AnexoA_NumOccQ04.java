/*
 * Reads and writes the single 4-character field that carries how many Q04 rows follow, passing the
 * value only through the shared fileData map under "nOcorrenciasQ04" and never touching the form.
 * IRCOpensoftRegisto_AnexoA_Full reads this record first and parses the stored text to drive its
 * Q04 loop; before writing, it puts the list size in the map for this record to emit.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoA_NumOccQ04
{	

	public static final int NOCORRENCIASQ04_LENGTH = 4;

		/**
		 * An absent key counts as zero; otherwise the stored text is parsed as a short, so a count
		 * above 32767 throws NumberFormatException, which writeTo rewraps as field [1].
		 */
		protected short getNOcorrenciasQ04(Map fileData)
		{
			if(fileData.get("nOcorrenciasQ04")==null)
			{
				return 0;
			}
			
			return Short.parseShort((String) fileData.get("nOcorrenciasQ04"));
		}
	
		/**
		 * @parameter fileData - Map where the value will be inserted 
		 */
		protected void  setNOcorrenciasQ04(String valueArg, Map fileData)
		{
			if(valueArg==null)
			{
				return;
			}
			if(fileData == null)
			{
					throw new RuntimeException("fileData is null!!");
			}
			fileData.put("nOcorrenciasQ04",valueArg);			
		}


	public void readFrom (VariableSizeReader reader, AnexoA form)
	{
		// A fresh map is needed because the setter rejects a null map; the value read is then lost
		// with it.
		this.readFrom(reader,form, new HashMap());
	}
		
	public void readFrom (VariableSizeReader reader, AnexoA form, Map fileData)
	{
		int currentField = 0;
		try
		{
    		String buffer = "";
			
			currentField++;  //NOcorrenciasQ04
			buffer = reader.readString(NOCORRENCIASQ04_LENGTH);

				// A blank count leaves the key unset, so the Full class's Integer.parseInt
				// receives null and reports a not-a-number error for this field.
				if (!StringUtil.isEmpty(buffer))
				{
					setNOcorrenciasQ04(buffer, fileData);
				}
				else
			{
				setNOcorrenciasQ04(null, fileData);
			}
			
		}
			catch (Exception e)
		{
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoA_NumOccQ04' : " + msg, e);
		}
		
	}
	
	public void writeTo (VariableSizeWriter writer, AnexoA form)
	{
		this.writeTo(writer,form, new HashMap());
	}
		
	public void writeTo (VariableSizeWriter writer, AnexoA form, Map fileData)
	{
		int currentField=0;

		try
		{
						
			currentField++;   //NOcorrenciasQ04
				if(fileData.get("nOcorrenciasQ04") == null)
			{
				writer.writeNumeric("", NOCORRENCIASQ04_LENGTH);
			}
			else
			{
				writer.writeNumeric(Math.abs(getNOcorrenciasQ04(fileData)), NOCORRENCIASQ04_LENGTH);
			}
			
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
} //IRCOpensoftRegisto_AnexoA_NumOccQ04
