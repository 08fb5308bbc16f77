/*
 * Reads and writes the fixed-width type 499 record, which holds only a record count between the
 * record type and a filler (3+6+162 = 171 characters, the same width as the other records). It
 * touches no annex data. readFrom stores the count as a string under "numRegistos" in the caller's
 * fileData map, and writeTo reads it back from there. Each field is numbered as it is handled, so
 * any failure is rethrown as InvalidMessageException naming the field that broke.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto499
{
	// --------------------------------------------------------------------------
	// Constant definitions
	// --------------------------------------------------------------------------
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 6;
	public static final int FILLER_LENGTH = 162;

	
	// --------------------------------------------------------------------------
	// Constructors
	// --------------------------------------------------------------------------
	
	/**
	 * Empty Constructor
	 */
	public IRCFileRegisto499()
	{
	}

	
	
	// --------------------------------------------------------------------------
	// Getters
	// --------------------------------------------------------------------------

	protected String getTipoRegisto()
	{
		return "499";
	}


	protected int getNumRegistos(Map fileData)
	{
		// The count stays the raw string read from the file and is parsed on each call; for
		// example, "000042" gives 42, and a missing key gives 0.
		if (fileData.get("numRegistos") == null) return 0; 
		else return Integer.parseInt((String)fileData.get("numRegistos"));
	}

	@SuppressWarnings("unchecked")
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// --------------------------------------------------------------------------
	// Setters
	// --------------------------------------------------------------------------

	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value != null && value.length() != 0)
		{
			// Blank input is let through; only a non-empty type other than "499" is refused.
			if (value != null && value.equals("499")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 499 diferente do que se tentou atribuir: " + value);
		}
	}


	protected void setNumRegistos(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null) return;
		
		// Reading with no map fails only when a count is present, and readFrom reports it as field
		// 2.
		if (fileData == null){ throw new RuntimeException("fileData is null!!");}	else fileData.put("numRegistos", value);
	}


	// --------------------------------------------------------------------------
	// File Reader Implementation
	// --------------------------------------------------------------------------
	public void readFrom(VariableSizeReader reader)
	{
		this.readFrom(reader, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, Map fileData)
	{
		int currentField = 0;
		try
		{
			++currentField;

			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			} else
			{
				setTipoRegisto(null);
			}

			++currentField;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setNumRegistos(buffer, fileData);
			} else
			{
				setNumRegistos(null, fileData);
			}

			++currentField;
			// This read only advances past the end of the record; the content is neither checked
			// nor kept.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto499' : " + msg, e);
		}
	}


	// --------------------------------------------------------------------------
	// File Writer Implementation
	// --------------------------------------------------------------------------
	public void writeTo(VariableSizeWriter writer)
	{
		this.writeTo(writer, null);
	}
	
	public void writeTo(VariableSizeWriter writer, Map fileData)
	{
		int currentField = 0;
		try
		{
			++currentField;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			++currentField;
			// With no map or no stored count an empty value is written rather
			// than zeros.
			if (fileData == null || fileData.get("numRegistos")== null){
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			}else{
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);}
 
			++currentField;
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
