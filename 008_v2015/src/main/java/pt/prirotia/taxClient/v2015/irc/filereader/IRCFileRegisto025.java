/*
 * Reads and writes one fixed-width record of type 025 holding one line of the 397a list in table 9
 * of a Rosto form. The constructor's index chooses the line. readFrom takes five fields in order:
 * the type, the line number, the amount, the NIF and a 142-character filler, 171 characters in
 * all. It hands each field to a setter that checks it and stores it in the form or in the fileData
 * map. writeTo emits the same five fields, in the same widths, from that line and the map.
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

public class IRCFileRegisto025
{

	/**
	 * The index is the position in form.t9.l397a that every getter and setter of this instance
	 * reads or fills.
	 */
	public IRCFileRegisto025(int index)
	{
		this.index = index;
	}

	// ------------------ Constants ------------//
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PREJVALOR397A_LENGTH = 12;
	public static final int PREJNIF397A_LENGTH = 9;
	public static final int FILLER_LENGTH = 142;

	private int index;

	// ------------------ Getters ------------//
	protected String getTipoRegisto()
	{
		return "025";

	}

	protected int getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null)
		{
			return 0;

		}
		else
		{
			// The stored value is the raw 5-character text, so "00012" parses to 12; text that is
			// not a number makes parseInt throw.
			return Integer.parseInt((String) fileData.get("numLinha"));

		}

	}

	protected long getPrejValor397a(Rosto form)
	{
		if (form.t9.l397a.get(index).hasF397_8a)
		{
			return form.t9.l397a.get(index).getF397_8a();
		}
		return 0;

	}

	protected long getPrejNIF397a(Rosto form)
	{
		if (form.t9.l397a.get(index).hasF397_20a)
		{
			return form.t9.l397a.get(index).getF397_20a();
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

		// A null or empty type passes with no check; any other text must be exactly "025", so a
		// 026 record fed to this reader fails at field 1.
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

		// A non-blank line number needs a map.
		if (fileData == null)
		{

			throw new RuntimeException("fileData is null!!");

		}

		fileData.put("numLinha", valueArg);

	}

	protected void setPrejValor397a(String valueArg, Rosto form)
	{
		// List.add at a position needs that position to be no greater than the list size, so lines
		// must be created in increasing index order starting from the current size. The line is
		// created even when valueArg is null.
		if (form.t9.l397a.size() < index + 1)
			form.t9.l397a.add(index, new Table_9.Line_397a());

		if (valueArg != null)
		{
			// A value carrying a sign gets its own message, because this field holds no sign; any
			// other non-digit text gets the generic invalid-number message.
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejValor397a - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto025", "prejValor397a");

				}
				else
				{
					throw new InvalidMessageException("prejValor397a contém um número inválido:" + valueArg);

				}

			}

			long value = Long.parseLong(valueArg);
			form.t9.l397a.get(index).setF397_8a(value, false);

		}

	}

	protected void setPrejNIF397a(String valueArg, Rosto form)
	{
		if (form.t9.l397a.size() < index + 1)
			form.t9.l397a.add(index, new Table_9.Line_397a());

		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("prejNIF397a - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto025", "prejNIF397a");

				}
				else
				{
					throw new InvalidMessageException("prejNIF397a contém um número inválido:" + valueArg);

				}

			}

			long value = Long.parseLong(valueArg);
			form.t9.l397a.get(index).setF397_20a(value, false);

		}

	}

	// ------------------ Reader ------------//
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		// The line number read goes into a fresh map that is dropped after the call, so only the
		// form keeps the record's data.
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
			buffer = reader.readString(PREJVALOR397A_LENGTH);
			// An amount that NumberUtil reports as zero is passed on as null, so the line is still
			// created but setF397_8a is not called.
			if (!NumberUtil.isZero(buffer))
				setPrejValor397a(buffer, form);
			else
				setPrejValor397a(null, form);

			currentField++;
			buffer = reader.readString(PREJNIF397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPrejNIF397a(buffer, form);
			else
				setPrejNIF397a(null, form);

			currentField++;
			// The filler is read only to move the reader past the record's last 142 characters;
			// its content is thrown away.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Any failure, including an InvalidMessageException from a setter, is wrapped again
			// with the number of the field being read, 1 to 5; a non-numeric NIF, for example,
			// reports field 4.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto025' : " + msg, e);
		}

	}

	// ------------------ Writer ------------//
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);

	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// The two-argument writeTo passes a null fileData; the line number is then written
			// blank.
			if ((fileData == null) || (fileData.get("numLinha") == null))
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++;
			// Unset fields are written as blank numerics; set ones pass through Math.abs, so a
			// negative amount held in the form is written without its sign.
			if (form.t9.l397a.get(index).hasF397_8a)
				writer.writeNumeric(Math.abs(getPrejValor397a(form)), PREJVALOR397A_LENGTH);
			else
				writer.writeNumeric("", PREJVALOR397A_LENGTH);
			currentField++;
			if (form.t9.l397a.get(index).hasF397_20a)
				writer.writeNumeric(Math.abs(getPrejNIF397a(form)), PREJNIF397A_LENGTH);
			else
				writer.writeNumeric("", PREJNIF397A_LENGTH);
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
