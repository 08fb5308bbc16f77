/*
 * Maps one fixed-width "J02" record to one row of the form's table 5, the row at position index in
 * form.t5.l1, in both directions. readFrom reads the ten fields in a fixed order and passes each
 * non-empty or non-zero slice to a setter, which validates it and stores it in the row. writeTo
 * reads the row back through the getters and writes each field at its fixed width. The line number
 * goes into the caller's fileData map under "numLinha" rather than into the form. Failures in
 * either direction are rethrown as InvalidMessageException carrying the number of the field being
 * processed.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ02V07
{
	/**
	 * Field widths in record order; they add up to a 172-character record
	 * (3+7+9+14+2+14+2+2+13+106).
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 7;
	public static final int NIF_LENGTH = 9;
	public static final int VALORESANTERIOR_LENGTH = 14;
	public static final int NUMANOS_LENGTH = 2;
	public static final int RENDIMENTOANO_LENGTH = 14;
	public static final int TIPORENDIMENTO_LENGTH = 2;
	public static final int LOCALRENDIMENTO_LENGTH = 2;
	public static final int IMPRETIDAS_LENGTH = 13;
	public static final int FILLER_LENGTH = 106;

	/**
	 * Position in form.t5.l1 of the row this instance reads and writes; it is fixed for the life
	 * of the instance.
	 */
	private int index;

	public Modelo10FileRegistoJ02V07(int index)
	{
		this.index = index;
	}

	protected  String getTipoRegisto()
	{
		return "J02";
	}

	/**
	 * Parses the text stored by setNumLinha only at this point, so a non-digit line number is
	 * accepted on read and fails here during writeTo.
	 */
	protected int getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}

	/**
	 * Each getter returns 0, or null for the text fields, when the row's flag says the value was
	 * never set; all of them need the row at index to exist already.
	 */
	protected long getNif(Rosto form)
	{
		if (form.t5.l1.get(index).hasF501)
		{
			return form.t5.l1.get(index).getF501();
		}
		return 0;
	}

	protected long getValoresAnterior(Rosto form)
	{
		if (form.t5.l1.get(index).hasF5021)
		{
			return form.t5.l1.get(index).getF5021();
		}
		return 0;
	}

	protected byte getNumAnos(Rosto form)
	{
		if (form.t5.l1.get(index).hasF5022)
		{
			return form.t5.l1.get(index).getF5022();
		}
		return 0;
	}

	protected long getRendimentoAno(Rosto form)
	{
		if (form.t5.l1.get(index).hasF503)
		{
			return form.t5.l1.get(index).getF503();
		}
		return 0;
	}

	protected String getTipoRendimento(Rosto form)
	{
		if (form.t5.l1.get(index).f504 != null)
		{
			return form.t5.l1.get(index).getF504();
		}
		return null;
	}

	protected String getLocalRendimento(Rosto form)
	{
		if (form.t5.l1.get(index).f505 != null)
		{
			return form.t5.l1.get(index).getF505();
		}
		return null;
	}

	protected long getImpRetidas(Rosto form)
	{
		if (form.t5.l1.get(index).hasF506)
		{
			return form.t5.l1.get(index).getF506();
		}
		return 0;
	}

	/**
	 * Only the width is fixed here; the content comes from padSpaces, and readFrom discards the
	 * same slice.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Stores nothing: it only rejects a non-empty value other than "J02", and null or empty passes
	 * silently.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = (String)valueArg;
		if ((value != null) && (value.length() != 0))
		{
			if ((value == null) || (!value.equals("J02")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Null leaves any earlier entry in fileData untouched; the raw text is stored unvalidated.
	 */
	protected  void setNumLinha(String valueArg, Map fileData)
	{
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha",valueArg);
	}

	protected void setNif(String valueArg, Rosto form)
	{
		// Creates the row on first use, and does so even when valueArg is null. Because readFrom
		// always calls setNif, the row exists after any readFrom that gets past field 3.
		if (form.t5.l1.size() < index + 1)
		{
			form.t5.l1.add(index,new Table_5.Line_1());
		}
		if (valueArg != null)
		{
			// Unsigned digits are parsed and stored; a "+" or "-" gets the specific signed-value
			// message, and anything else gets the generic invalid-number message.
			if (StringUtil.isNumeric(valueArg))
			{
				long value = Long.parseLong(valueArg);
				form.t5.l1.get(index).setF501(value, false);
			}
			else if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V07","nif");
			}
			else
			{
				throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
			}
		}
	}

	protected  void setValoresAnterior(String valueArg, Rosto form)
	{
		if (form.t5.l1.size() < index + 1)
		{
			form.t5.l1.add(index,new Table_5.Line_1());
		}
		if (valueArg != null)
		{
			if (StringUtil.isNumeric(valueArg))
			{
				long value = Long.parseLong(valueArg);
				form.t5.l1.get(index).setF5021(value, false);
			}
			else if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V07","valoresAnterior");
			}
			else
			{
				throw new InvalidMessageException("valoresAnterior contém um número inválido:" + valueArg);
			}
		}
	}

	protected  void setNumAnos(String valueArg, Rosto form)
	{
		if (form.t5.l1.size() < index + 1)
		{
			form.t5.l1.add(index,new Table_5.Line_1());
		}
		if (valueArg != null)
		{
			if (StringUtil.isNumeric(valueArg))
			{
				// Two digits give at most 99, which fits in a byte.
				byte value = Byte.parseByte(valueArg);
				form.t5.l1.get(index).setF5022(value, false);
			}
			else if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V07","numAnos");
			}
			else
			{
				throw new InvalidMessageException("numAnos contém um número inválido:" + valueArg);
			}
		}
	}

	protected  void setRendimentoAno(String valueArg, Rosto form)
	{
		if (form.t5.l1.size() < index + 1)
		{
			form.t5.l1.add(index,new Table_5.Line_1());
		}
		if (valueArg != null)
		{
			if (StringUtil.isNumeric(valueArg))
			{
				long value = Long.parseLong(valueArg);
				form.t5.l1.get(index).setF503(value, false);
			}
			else if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V07","rendimentoAno");
			}
			else
			{
				throw new InvalidMessageException("rendimentoAno contém um número inválido:" + valueArg);
			}
		}
	}

	protected  void setTipoRendimento(String valueArg, Rosto form)
	{
		String value = (String)valueArg;
		if ((value != null) && (value.length() != 0))
		{
			// The raw value must start a code of this list. One-letter codes keep
			// their trailing space, for example "A ", until after the check. Only the trimmed form
			// is stored.
			if ("A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,S ".indexOf(value) % 3 != 0)
			{
				// A code missing from the list gives indexOf -1, and -1 % 3 is -1, so it is
				// rejected; "1," is found at 4, and 4 % 3 is 1, so a slice across two codes is
				// also rejected, while "A1" at 3 passes.
				throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,S ):" + (value));
			}
			if (form.t5.l1.size() < index + 1)
			{
				form.t5.l1.add(index,new Table_5.Line_1());
			}
			if (valueArg != null)
			{
				// The stored code has no trailing space, so writeTo hands the writer "A" for an "A
				// " read, and the writer pads it to width 2.
				form.t5.l1.get(index).setF504(((String)value).trim(), false);
			}
		}
	}

	protected  void setLocalRendimento(String valueArg, Rosto form)
	{
		String value = (String)valueArg;
		if ((value != null) && (value.length() != 0))
		{
			// Same check as for tipoRendimento. "C " matches with its trailing space and
			// is stored as "C".
			if ("C ,RA,RM".indexOf(value) % 3 != 0)
			{
				throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis (C ,RA,RM):" + (value));
			}
			if (form.t5.l1.size() < index + 1)
			{
				form.t5.l1.add(index,new Table_5.Line_1());
			}
			if (valueArg != null)
			{
				form.t5.l1.get(index).setF505(((String)value).trim(), false);
			}
		}
	}

	protected  void setImpRetidas(String valueArg, Rosto form)
	{
		if (form.t5.l1.size() < index + 1)
		{
			form.t5.l1.add(index,new Table_5.Line_1());
		}
		if (valueArg != null)
		{
			if (StringUtil.isNumeric(valueArg))
			{
				long value = Long.parseLong(valueArg);
				form.t5.l1.get(index).setF506(value, false);
			}
			else if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V07","impRetidas");
			}
			else
			{
				throw new InvalidMessageException("impRetidas contém um número inválido:" + valueArg);
			}
		}
	}

	/**
	 * Uses a throwaway map, so the line number read from the record is lost to the caller.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		// One-based count of the field in progress, used in the error message; a bad nif, for
		// example, reports field 3.
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Text fields are tested with isEmpty and numeric fields with NumberUtil.isZero, so an
			// all-zero amount is treated as absent, and its flag stays unset.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setNumLinha(buffer, fileData);
			}
			else
				setNumLinha(null, fileData);
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNif(buffer, form);
			}
			else
				setNif(null, form);
			currentField++;
			buffer = reader.readString(VALORESANTERIOR_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setValoresAnterior(buffer, form);
			}
			else
				setValoresAnterior(null, form);
			currentField++;
			buffer = reader.readString(NUMANOS_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setNumAnos(buffer, form);
			}
			else
				setNumAnos(null, form);
			currentField++;
			buffer = reader.readString(RENDIMENTOANO_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setRendimentoAno(buffer, form);
			}
			else
				setRendimentoAno(null, form);
			currentField++;
			buffer = reader.readString(TIPORENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRendimento(buffer, form);
			}
			else
				setTipoRendimento(null, form);
			currentField++;
			buffer = reader.readString(LOCALRENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setLocalRendimento(buffer, form);
			}
			else
				setLocalRendimento(null, form);
			currentField++;
			buffer = reader.readString(IMPRETIDAS_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setImpRetidas(buffer, form);
			}
			else
				setImpRetidas(null, form);
			currentField++;
			// Read only to advance past the filler; the content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Falls back to toString when the cause has no message, so the field number always
			// comes with some detail.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ02V07' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Expects the row at index to exist, and expects fileData to be non-null because it is read
	 * directly.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A missing line number goes through the empty-value branch instead of being written
			// as 0.
			if (fileData.get("numLinha") == null) 
			{
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}
			else
			{
				// Numeric fields are written as magnitudes; the setters accept only unsigned
				// digits, so values read from a file are already non-negative.
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			currentField++;
			// Fields whose flag is unset, including zeros that readFrom skipped, are written
			// through writeNumeric with an empty string.
			if (form.t5.l1.get(index).hasF501)
			{
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			}
			else
				writer.writeNumeric("", NIF_LENGTH);
			currentField++;
			if (form.t5.l1.get(index).hasF5021)
			{
				writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
			}
			else
				writer.writeNumeric("", VALORESANTERIOR_LENGTH);
			currentField++;
			if (form.t5.l1.get(index).hasF5022)
			{
				writer.writeNumeric(Math.abs(getNumAnos(form)), NUMANOS_LENGTH);
			}
			else
				writer.writeNumeric("", NUMANOS_LENGTH);
			currentField++;
			if (form.t5.l1.get(index).hasF503)
			{
				writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
			}
			else
				writer.writeNumeric("", RENDIMENTOANO_LENGTH);
			currentField++;
			// Text codes are checked for null rather than a has-flag; setTipoRendimento and
			// setLocalRendimento store nothing for an empty slice, so the field stays null.
			if (form.t5.l1.get(index).f504 != null)
			{
				writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
			}
			else
				writer.writeString("", TIPORENDIMENTO_LENGTH);
			currentField++;
			if (form.t5.l1.get(index).f505 != null)
			{
				writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
			}
			else
				writer.writeString("", LOCALRENDIMENTO_LENGTH);
			currentField++;
			if (form.t5.l1.get(index).hasF506)
			{
				writer.writeNumeric(Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
			}
			else
				writer.writeNumeric("", IMPRETIDAS_LENGTH);
			currentField++;
			// Keeps the record at its full width after the last data field.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Unlike readFrom, the message always uses toString and does not name the record.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
