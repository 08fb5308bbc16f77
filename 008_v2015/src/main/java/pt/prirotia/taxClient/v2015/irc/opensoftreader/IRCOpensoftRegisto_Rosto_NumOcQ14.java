/*
 * Moves one five-character count field between a fixed-width record and a string map. readFrom
 * takes the field from the reader and stores its text under the key "nOcorrenciasQ14". writeTo
 * looks the same key up, parses it as an int and writes its absolute value back at the same width.
 * The map is the only state the two paths share, so writeTo reproduces the field only after
 * readFrom or another caller has stored it.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_NumOcQ14
{
    public static final int NOCORRENCIASQ14_LENGTH = 5;

    // Accessor getters ******************************************************
    /**
     * The value of nOcorrenciasQ14 kept in fileData, or 0 when absent.
     */
    protected int getNOcorrenciasQ14(Map fileData)
    {
        // A missing key reads as 0 rather than failing. A stored text that is not an int makes
        // parseInt throw NumberFormatException.
        if (fileData.get("nOcorrenciasQ14") == null)
		{
        	return 0;	
		}
        return Integer.parseInt((String)fileData.get("nOcorrenciasQ14"));	
    }
    
    // Accessor setters ******************************************************
    /**
     * Stores the value of nOcorrenciasQ14 in fileData.
     */
    protected void setNOcorrenciasQ14(String valueArg, Map fileData)
	{
        // A null value returns before the map check, so a blank field never needs a map and leaves
        // any earlier entry in place.
        if (valueArg == null)
		{
        	return;	
		}
        if (fileData == null)
		{
        	throw new RuntimeException ("fileData is null!!");
		}
        fileData.put("nOcorrenciasQ14", valueArg);
	}

	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		// Counts fields from 1 so the wrapped error can say which one failed; this record has only
		// field 1.
		int currentField = 0;

		try
		{
			++currentField;
			String buffer = reader.readString(NOCORRENCIASQ14_LENGTH);
			// An empty read becomes a null set, which stores nothing.
			if (!StringUtil.isEmpty(buffer))
			{
				setNOcorrenciasQ14(buffer, fileData);
			}
			else
			{
				setNOcorrenciasQ14(null, fileData);
			}
			
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString is used instead, which keeps the
			// cause's class in the text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'IRCOpensoftRegisto_Rosto_NumOcQ14' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			++currentField;
			// An absent key still writes an empty numeric field of the full width of 5.
			if (fileData.get("nOcorrenciasQ14") == null)
			{
				writer.writeNumeric("", NOCORRENCIASQ14_LENGTH);
			}
			else
			{
				// Math.abs drops any sign, so a stored "-7" is written as 7.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ14(fileData)), 
					NOCORRENCIASQ14_LENGTH);
			}
			
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
				+ e.toString(), e);
		}
    }
}
