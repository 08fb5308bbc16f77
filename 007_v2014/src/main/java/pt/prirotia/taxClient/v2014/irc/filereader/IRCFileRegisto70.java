/*
 * Converts the fixed-width record of type 70 to and from the map entries "nifAnexoC" and
 * "exercicioAnexoC". The record holds a 2-character type code, a 9-character nif, a 4-character
 * exercicio and a 156-character filler, 171 characters in all. readFrom stores both values as raw
 * text with no numeric check. writeTo parses them back from the same keys, so malformed text is
 * only detected when writing.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto70
{

	// Field lengths
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;

	/**
	 * 
	 * Returns 'tipoRegisto' field. The method is protected to allow override in subclass
	 * 
	 */
	protected String getTipoRegisto()
	{
		return "70";
	}

	/**
	 * Returns 'nif' field. The method is protected to allow override in subclass
	 */
	protected long getNif(Map fileData)
	{
		// Parsed as a long, so any nine-digit value such as "123456789" fits, and leading zeros
		// drop.
		return (fileData.get("nifAnexoC") == null) ? 0 : Long.parseLong((String) fileData.get("nifAnexoC"));
	}

	/**
	 * Returns 'exercicio' field. The method is protected to allow override in subclass
	 */
	protected short getExercicio(Map fileData)
	{
		// Parsed as a short, so a four-digit value such as "2014" fits. Text that is not a number
		// fails here with NumberFormatException, which writeTo reports as field 3.
		return (fileData.get("exercicioAnexoC") == null) ? 0 : Short.parseShort((String) fileData.get("exercicioAnexoC"));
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

		// Should equal '70'
		if((tipoRegisto != null) && (tipoRegisto.length() != 0))
		{
			// Empty or null codes pass; anything other than "70" throws, and readFrom reports it
			// as field 1.
			if(!((tipoRegisto != null) && tipoRegisto.equals("70")))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 70 diferente do que se tentou atribuir: " + tipoRegisto);
			}
		}
	}

	/**
	 * Sets 'nif' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setNif(String valueArg, Map fileData)
	{
		if(valueArg == null)
			return;

		// A non-blank nif needs a map. The overloads without one pass null, so a record carrying a
		// nif then fails as field 2.
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("nifAnexoC", valueArg);
	}

	/**
	 * Sets 'exercicio' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setExercicio(String valueArg, Map fileData)
	{
		if(valueArg == null)
			return;

		// Same rule as setNif; a non-blank exercicio with no map fails as field 3.
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("exercicioAnexoC", valueArg);
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2014.irc.data.AnexoC form)
	{
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2014.irc.data.AnexoC form, Map fileData)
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

			buffer = reader.readString(NIF_LENGTH);
			// Unlike the space comparison used for the type 69 total, blankness here is decided by
			// StringUtil.isEmpty.
			if(StringUtil.isEmpty(buffer))
				setNif(null, fileData);
			else
				setNif(buffer, fileData);

			currentField++;

			buffer = reader.readString(EXERCICIO_LENGTH);
			if(StringUtil.isEmpty(buffer))
				setExercicio(null, fileData);
			else
				setExercicio(buffer, fileData);

			currentField++;

			// Read and discarded so the reader ends after the whole record.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto70' : " + msg, e);
		}
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2014.irc.data.AnexoC form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2014.irc.data.AnexoC form, Map fileData)
	{
		int currentField = 0;
		try
		{

			currentField++;

			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;

			// A null map or a missing entry is handed to
			// writeNumeric as an empty string at the field width rather than written as spaces.
			if(fileData == null || fileData.get("nifAnexoC") == null)
				writer.writeNumeric("", NIF_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);

			currentField++;

			// Same handling for exercicio, reported as field 3 on failure.
			if(fileData == null || fileData.get("exercicioAnexoC") == null)
				writer.writeNumeric("", EXERCICIO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);

			currentField++;

			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Every failure, including a NumberFormatException from the getters, is rethrown with
			// the field number in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
