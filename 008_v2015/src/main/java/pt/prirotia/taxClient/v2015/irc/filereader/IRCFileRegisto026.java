/*
 * Reads and writes one fixed-width record of type 026 holding one line of the 397b list in table 9
 * of a Rosto form. The constructor's index chooses the line. readFrom takes, in order, a
 * 3-character type, a 5-character line number, a 12-character amount, a 9-character NIF and a
 * 142-character filler. Each field goes through a setter into the form or the fileData map.
 * writeTo rebuilds the same layout from that line and the map.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto026
{

	/**
	 * Every getter and setter of this instance works on form.t9.l397b at this index.
	 */
	public IRCFileRegisto026(int index)
	{
		this.index = index;
	}

	// ------------------ Constants ------------//
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PREJVALOR397B_LENGTH = 12;
	public static final int PREJNIF397B_LENGTH = 9;
	public static final int FILLER_LENGTH = 142;

	private int index;

	// ------------------ Getters ------------//
	protected String getTipoRegisto()
	{
		return "026";

	}

	protected int getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null)
		{
			return 0;

		}
		else
		{
			// The map holds the line number as read, such as "00007", which parses to 7; a
			// non-numeric entry makes parseInt throw.
			return Integer.parseInt((String) fileData.get("numLinha"));

		}

	}

	protected long getPrejValor397b(Rosto form)
	{
		if (form.t9.l397b.get(index).hasF397_8b)
		{
			return form.t9.l397b.get(index).getF397_8b();
		}
		return 0;

	}

	protected long getPrejNIF397b(Rosto form)
	{
		if (form.t9.l397b.get(index).hasF397_20b)
		{
			return form.t9.l397b.get(index).getF397_20b();
		}
		return 0;

	}

	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);

	}

	// ------------------ Setters ------------//
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;

		// Null or empty text is accepted silently; anything else must equal "026", so a record of
		// another type fails at field 1.
		if ((value == null) || (value.length() == 0))
		{

		}
		else if ((value == null) || !value.equals(getTipoRegisto()))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = " + getTipoRegisto() + " diferente do que se tentou atribuir: " + value);

		}

	}

	protected void setNumLinha(String valueArg, Map fileData)
	{
		if (valueArg == null)
		{
			return;
		}

		// Reached with a non-blank line number when no map was given.
		if (fileData == null)
		{

			throw new RuntimeException("fileData is null!!");

		}

		fileData.put("numLinha", valueArg);

	}

	protected void setPrejValor397b(String valueArg, Rosto form)
	{
		// List.add at a position throws when that position exceeds the size, so with an empty list
		// only index 0 can be created; lines must be filled in increasing index order. The line is
		// created even when no value follows.
		if (form.t9.l397b.size() < index + 1)
			form.t9.l397b.add(index, new Table_9.Line_397b());

		if (valueArg != null)
		{
			// Signed text such as "-5" gets a message saying the field takes no sign; other
			// invalid text gets the generic message with the value shown.
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejValor397b - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto026", "prejValor397b");

				}
				else
				{
					throw new InvalidMessageException("prejValor397b contém um número inválido:" + valueArg);

				}

			}

			long value = Long.parseLong(valueArg);
			form.t9.l397b.get(index).setF397_8b(value, false);

		}

	}

	protected void setPrejNIF397b(String valueArg, Rosto form)
	{
		if (form.t9.l397b.size() < index + 1)
			form.t9.l397b.add(index, new Table_9.Line_397b());

		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejNIF397b - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto026", "prejNIF397b");

				}
				else
				{
					throw new InvalidMessageException("prejNIF397b contém um número inválido:" + valueArg);

				}

			}

			long value = Long.parseLong(valueArg);
			form.t9.l397b.get(index).setF397_20b(value, false);

		}

	}

	// ------------------ Reader ------------//
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		// The line number read is stored in a fresh map that the caller never sees.
		readFrom(reader, form, new HashMap());

	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			String buffer = null;

			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);

			currentField++;
			buffer = reader.readString(PREJVALOR397B_LENGTH);
			// A zero amount reaches the setter as null, which still creates the line but leaves
			// setF397_8b uncalled.
			if (!NumberUtil.isZero(buffer))
				setPrejValor397b(buffer, form);
			else
				setPrejValor397b(null, form);

			currentField++;
			buffer = reader.readString(PREJNIF397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPrejNIF397b(buffer, form);
			else
				setPrejNIF397b(null, form);

			currentField++;
			// Reading the filler only advances the reader past the record's last 142 characters.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Any exception, whether from a setter or from reading, is wrapped again with the
			// number of the field reached, 1 to 5; a bad amount reports field 3.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto026' : " + msg, e);
		}

	}

	// ------------------ Writer ------------//
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		// An empty map, unlike null, satisfies the three-argument writer and makes the line number
		// come out blank.
		writeTo(writer, form, new HashMap());

	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// fileData must not be null here.
			if (fileData.get("numLinha") == null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++;
			// Unset fields are written as blank numerics; set ones go through Math.abs, so a
			// negative value is written unsigned.
			if (form.t9.l397b.get(index).hasF397_8b)
				writer.writeNumeric(Math.abs(getPrejValor397b(form)), PREJVALOR397B_LENGTH);
			else
				writer.writeNumeric("", PREJVALOR397B_LENGTH);
			currentField++;
			if (form.t9.l397b.get(index).hasF397_20b)
				writer.writeNumeric(Math.abs(getPrejNIF397b(form)), PREJNIF397B_LENGTH);
			else
				writer.writeNumeric("", PREJNIF397B_LENGTH);
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// A missing line at index in l397b makes get throw, and that is reported here with the
			// field number reached, 3.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
