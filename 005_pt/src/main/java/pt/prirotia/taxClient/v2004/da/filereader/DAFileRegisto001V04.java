/*
 * Handles the fixed-width "001" file-start record for version 04: a 3-character type "001",
 * 5-character "ASCII", 2-digit version 04, 8-character yyyyMMdd date and 154-character filler, 172
 * characters in all. readFrom reads the fields in that order, checks the fixed ones through
 * setters that store nothing, and puts the parsed date in fileData under "dataFicheiro". writeTo
 * writes the same fields from the constant getters and that map entry. Any failure is rethrown as
 * InvalidMessageException carrying the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegisto001V04
{
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOFICHEIRO_LENGTH = 5;
	public static final int VERSAOFICHEIRO_LENGTH = 2;
	public static final int DATAFICHEIRO_LENGTH = 8;
	/**
	 * 3 + 5 + 2 + 8 + 154 = 172 characters per record, and reader and writer consume or produce
	 * exactly these widths in this order.
	 */
	public static final int FILLER_LENGTH = 154;

	protected String getTipoRegisto()
	{
		return "001";
	}
	
	protected String getTipoFicheiro()
	{
		return "ASCII";
	}
	
	protected byte getVersaoFicheiro()
	{
		return 4;
	}
	
	protected pt.opensoft.util.DateTime getDataFicheiro(Map fileData)
	{
		return (DateTime)fileData.get("dataFicheiro");
	}
	
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	/**
	 * Null or empty is accepted silently, so a blank type field passes; any other value besides
	 * "001" throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		final String value = valueArg;		if ((value == null) || (value.length() == 0))
			return;
		if (value != null && value.equals("001"))
		{
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 001 diferente do que se tentou atribuir: " + value);
	}
	
	protected void setTipoFicheiro(String valueArg)
	{
		final String value = valueArg;		if ((value == null) || (value.length() == 0))
			return;
		if (value != null && value.equals("ASCII"))
		{
			return;
		}
		throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
	}
	
	/**
	 * Unlike the type setters, null is rejected, so a zero or missing version always throws; the
	 * match is exact text, so "4" or " 4" fails where "04" passes.
	 */
	protected void setVersaoFicheiro(String valueArg)
	{
		final String value = valueArg;		if (value != null && "04".equals(value))
		{
			return;
		}
		throw new InvalidMessageException("versaoFicheiro tem valor fixo = 04 diferente do que se tentou atribuir: " + value);
	}
	
	/**
	 * A null value stores nothing, leaving no "dataFicheiro" entry. The date is parsed before
	 * fileData is checked, so a malformed date fails first.
	 */
	protected void setDataFicheiro(String valueArg, Map fileData)
	{
		final String value = valueArg;		if (value == null)
			return;
		final pt.opensoft.util.DateTime dtValue = new DateTime(value, "yyyyMMdd");
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("dataFicheiro", dtValue);
	}
	
	/**
	 * Uses a throwaway map, so the date is parsed and validated but then discarded.
	 */
	public void readFrom(VariableSizeReader reader)
	{
		readFrom(reader, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(TIPOFICHEIRO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoFicheiro(buffer);
			}
			else
			{
				setTipoFicheiro(null);
			}
			currentField++;
			buffer = reader.readString(VERSAOFICHEIRO_LENGTH);
			// The zero branch passes null, which setVersaoFicheiro rejects, so a zero version
			// field fails rather than being skipped.
			if (!NumberUtil.isZero(buffer))
			{
				setVersaoFicheiro(buffer);
			}
			else
			{
				setVersaoFicheiro(null);
			}
			currentField++;
			buffer = reader.readString(DATAFICHEIRO_LENGTH);
			// A field equal to the writer's empty-date text counts as no date, so nothing is
			// stored in fileData.
			if ((buffer == null) || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				setDataFicheiro(null, fileData);
			}
			else
			{
				setDataFicheiro(buffer, fileData);
			}
			currentField++;
			// The filler is read only to move past its 154 characters; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Falls back to toString for exceptions without a message, so the error text is never
			// "null".
			final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegisto001V04' : " + msg);
		}
	}
	
	public void writeTo(VariableSizeWriter writer)
	{
		writeTo(writer, null);
	}
	
	public void writeTo(VariableSizeWriter writer, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			// Fixed values come from the getters, not from anything read, so the output always
			// carries type 001, ASCII and version 04.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			writer.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);
			currentField++;
			writer.writeNumeric(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);
			currentField++;
			// fileData may be null here. The no-argument writeTo passes null, so an
			// empty date is written in that case.
			if ((fileData == null) || (fileData.get("dataFicheiro") == null))
			{
				writer.writeDate(null, "yyyyMMdd");
			}
			else
			{
				writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
			}
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
	
}
