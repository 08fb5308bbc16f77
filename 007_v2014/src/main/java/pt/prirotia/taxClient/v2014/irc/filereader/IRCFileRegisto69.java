/*
 * Converts the fixed-width record of type 69 to and from the entry "totaal" of a caller-supplied
 * map: a 2-character type code, a 14-character total and a 155-character filler, 171 characters in
 * all. readFrom stores the total text in the map without parsing it. writeTo reads the same key,
 * parses it and writes it as a number, so a map filled by one can feed the other.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto69
{

	// Field lengths
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int TOTAAL_LENGTH = 14;
	public static final int FILLER_LENGTH = 155;

	/**
	 * 
	 * Returns 'tipoRegisto' field. The method is protected to allow override in subclass
	 * 
	 */
	protected String getTipoRegisto()
	{
		return "69";
	}

	/**
	 * Returns 'totaal' field. The method is protected to allow override in subclass
	 */
	protected long getTotaal(Map fileData)
	{
		// The stored text is only parsed here, so leading zeros drop ("00000000001234" gives
		// 1234). Text that is not a number fails at this point with NumberFormatException, which
		// writeTo reports as field 2.
		return (fileData.get("totaal") == null) ? 0 : Long.parseLong((String) fileData.get("totaal"));
	}

	/**
	 * Returns 'filler' field. The method is protected to allow override in subclass
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Sets 'tipoRegisto' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String tipoRegisto = valueArg;

		// Should equal '69'
		if((tipoRegisto != null) && (tipoRegisto.length() != 0))
		{
			if(!((tipoRegisto != null) && tipoRegisto.equals("69")))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 69 diferente do que se tentou atribuir: " + tipoRegisto);
			}
		}
	}

	/**
	 * Sets 'totaal' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setTotaal(String valueArg, Map fileData)
	{
		if(valueArg == null)
			return;

		// A non-blank total needs a map to hold it. The one-argument readFrom passes null, so it
		// only succeeds when the total is fourteen spaces.
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("totaal", valueArg);
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader)
	{
		readFrom(reader, new HashMap());
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader, Map fileData)
	{
		int currentField = 0;
		String buffer = null;
		try
		{
			currentField++;

			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if(StringUtil.isEmpty(buffer))
				setTipoRegisto(null);
			else
				setTipoRegisto(buffer);

			currentField++;

			buffer = reader.readString(TOTAAL_LENGTH);
			// Only exactly fourteen spaces counts as absent, and then no "totaal" entry is put in
			// the map.
			if((buffer == null) || buffer.equals("              "))
				setTotaal(null, fileData);
			else
				setTotaal(buffer, fileData);

			currentField++;

			// Read and discarded so the reader ends after the whole record.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto69' : " + msg, e);
		}
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer)
	{
		writeTo(writer, null);
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer, Map fileData)
	{
		int currentField = 0;
		try
		{

			currentField++;

			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;

			// A null map or a missing entry writes fourteen spaces; otherwise the absolute value
			// is written.
			if((fileData == null) || (fileData.get("totaal") == null))
				writer.writeString("              ", TOTAAL_LENGTH);
			else
				writer.writeNumeric(Math.abs(getTotaal(fileData)), TOTAAL_LENGTH);

			currentField++;

			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
