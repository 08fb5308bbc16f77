/*
 * Converts one fixed-width record type between a flat text record and the t3 table of an AnexoH
 * form, in both directions. readFrom consumes the fields in a set order: the three-character
 * record tag, fifteen unsigned numeric fields H62 to H76, then a two-character filler. Each
 * numeric field goes through a setter that checks it is unsigned digits before storing it. writeTo
 * emits the same sequence in the same order and widths from the getters, so the length constants
 * are the single layout both passes share. The class holds no instance state; any exception in
 * either pass is rethrown as InvalidMessageException carrying the 1-based number of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * A record built from these widths is 3 + 14 × 11 + 13 + 2 = 172 characters long, and both
 * readFrom and writeTo rely on the fields being handled in exactly the declared order.
 */
public class DAFileRegistoH06V04
{
	/**
	 * Matches the three characters of the fixed tag returned by getTipoRegisto and checked by
	 * setTipoRegisto.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int H62_LENGTH = 11;
	public static final int H63_LENGTH = 11;
	public static final int H64_LENGTH = 11;
	public static final int H65_LENGTH = 11;
	public static final int H66_LENGTH = 11;
	public static final int H67_LENGTH = 11;
	public static final int H68_LENGTH = 11;
	/**
	 * H69 is the only numeric field wider than 11, so it starts at offset 3 + 7 × 11 = 80 and ends
	 * at 92, which pushes H70 to offset 93; changing a width shifts every later field.
	 */
	public static final int H69_LENGTH = 13;
	public static final int H70_LENGTH = 11;
	public static final int H71_LENGTH = 11;
	public static final int H72_LENGTH = 11;
	public static final int H73_LENGTH = 11;
	public static final int H74_LENGTH = 11;
	public static final int H75_LENGTH = 11;
	public static final int H76_LENGTH = 11;
	/**
	 * Trailing padding; readFrom reads and discards it, while writeTo fills it from getFiller.
	 */
	public static final int FILLER_LENGTH = 2;

	// Get the data fields
	protected String getTipoRegisto()
	{
		// Fixed tag written at the start of every record; setTipoRegisto rejects any other
		// non-empty value.
		return "H06";
	}

	protected long getH62(AnexoH form)
	{
		// Returns 0 when the flag is unset, so 0 here cannot be told apart from a stored zero;
		// writeTo therefore tests hasF62 itself rather than relying on this result.
		if (form.t3.hasF62)
			return form.t3.getF62();
		else
			return 0;
	}

	protected long getH63(AnexoH form)
	{
		if (form.t3.hasF63)
			return form.t3.getF63();
		else
			return 0;
	}

	protected long getH64(AnexoH form)
	{
		if (form.t3.hasF64)
			return form.t3.getF64();
		else
			return 0;
	}

	protected long getH65(AnexoH form)
	{
		if (form.t3.hasF65)
			return form.t3.getF65();
		else
			return 0;
	}

	protected long getH66(AnexoH form)
	{
		if (form.t3.hasF66)
			return form.t3.getF66();
		else
			return 0;
	}

	protected long getH67(AnexoH form)
	{
		if (form.t3.hasF67)
			return form.t3.getF67();
		else
			return 0;
	}

	protected long getH68(AnexoH form)
	{
		if (form.t3.hasF68)
			return form.t3.getF68();
		else
			return 0;
	}

	protected long getH69(AnexoH form)
	{
		if (form.t3.hasF69)
			return form.t3.getF69();
		else
			return 0;
	}

	protected long getH70(AnexoH form)
	{
		if (form.t3.hasF70)
			return form.t3.getF70();
		else
			return 0;
	}

	protected long getH71(AnexoH form)
	{
		if (form.t3.hasF71)
			return form.t3.getF71();
		else
			return 0;
	}

	protected long getH72(AnexoH form)
	{
		if (form.t3.hasF72)
			return form.t3.getF72();
		else
			return 0;
	}

	protected long getH73(AnexoH form)
	{
		if (form.t3.hasF73)
			return form.t3.getF73();
		else
			return 0;
	}

	protected long getH74(AnexoH form)
	{
		if (form.t3.hasF74)
			return form.t3.getF74();
		else
			return 0;
	}

	protected long getH75(AnexoH form)
	{
		if (form.t3.hasF75)
			return form.t3.getF75();
		else
			return 0;
	}

	protected long getH76(AnexoH form)
	{
		if (form.t3.hasF76)
			return form.t3.getF76();
		else
			return 0;
	}

	protected String getFiller()
	{
		// The width 2 here must stay equal to FILLER_LENGTH, since writeTo writes this value into
		// a slot of that width.
		return StringUtil.padSpaces(null, 2);
	}

	// Set the data fields
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		// A null or empty tag is accepted without complaint; readFrom passes null whenever
		// StringUtil.isEmpty reports the read tag as empty.
		if (value == null || value.length() == 0)
			return;

		// Check if field is fixed
		if (value != null && value.equals("H06"))
			return;

		// Any other non-empty tag, for example "H07", stops parsing of the record here.
		throw new InvalidMessageException("tipoRegisto tem valor fixo = H06 diferente do que se tentou atribuir: " + value);
	}

	protected void setH62(String valueArg, AnexoH form)
	{
		// Null leaves the form untouched, so hasF62 and the stored value keep whatever they held
		// before; readFrom passes null for fields it sees as zero.
		if (valueArg == null)
			return;

		// The signed check runs only after isNumeric fails, so a value with a sign gets a specific
		// message naming the record and field, while any other non-digit content gets the generic
		// one.
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H62 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H62");
			}
			throw new InvalidMessageException("h62 contém um número inválido:" + valueArg);
		}
		// Eleven digits reach at most 99,999,999,999, far below the long range; a
		// NumberFormatException from here would be caught and rewrapped by readFrom.
		long value = Long.parseLong(valueArg);
		form.t3.setF62(value);
	}

	protected void setH63(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H63 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H63");
			}
			throw new InvalidMessageException("h63 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF63(value);
	}

	protected void setH64(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H64 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H64");
			}
			throw new InvalidMessageException("h64 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF64(value);
	}

	protected void setH65(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H65 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H65");
			}
			throw new InvalidMessageException("h65 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF65(value);
	}

	protected void setH66(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H66 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H66");
			}
			throw new InvalidMessageException("h66 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF66(value);
	}

	protected void setH67(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H67 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H67");
			}
			throw new InvalidMessageException("h67 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF67(value);
	}

	protected void setH68(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H68 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H68");
			}
			throw new InvalidMessageException("h68 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF68(value);
	}

	protected void setH69(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H69 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H69");
			}
			throw new InvalidMessageException("h69 contém um número inválido:" + valueArg);
		}
		// Thirteen digits still fit in a long, since Long.MAX_VALUE has nineteen digits.
		long value = Long.parseLong(valueArg);
		form.t3.setF69(value);
	}

	protected void setH70(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H70 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H70");
			}
			throw new InvalidMessageException("h70 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF70(value);
	}

	protected void setH71(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H71 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H71");
			}
			throw new InvalidMessageException("h71 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF71(value);
	}

	protected void setH72(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H72 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H72");
			}
			throw new InvalidMessageException("h72 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF72(value);
	}

	protected void setH73(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H73 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H73");
			}
			throw new InvalidMessageException("h73 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF73(value);
	}

	protected void setH74(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H74 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H74");
			}
			throw new InvalidMessageException("h74 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF74(value);
	}

	protected void setH75(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H75 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H75");
			}
			throw new InvalidMessageException("h75 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF75(value);
	}

	protected void setH76(String valueArg, AnexoH form)
	{
		if (valueArg == null)
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("H76 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V04", "H76");
			}
			throw new InvalidMessageException("h76 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t3.setF76(value);
	}

	public void readFrom(VariableSizeReader reader, AnexoH form)
	{
		// Delegates with a null map, so both overloads parse in the same way.
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData)
	{
		// Counts fields from 1 in read order; for example, a failure while parsing H69 reports
		// field 9 (tag, then H62 to H68, then H69).
		int currentField = 0;

		try
		{
			// Incremented before each read so that, on an exception, the count names the field
			// being processed rather than the last one that succeeded.
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty tag is turned into null, which setTipoRegisto accepts.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(H62_LENGTH);
			// Values that NumberUtil.isZero reports as zero are passed as null, so the form field
			// is left as it was instead of being set to zero.
			if (!NumberUtil.isZero(buffer))
				setH62(buffer, form);
			else
				setH62(null, form);

			currentField++;
			buffer = reader.readString(H63_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH63(buffer, form);
			else
				setH63(null, form);

			currentField++;
			buffer = reader.readString(H64_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH64(buffer, form);
			else
				setH64(null, form);

			currentField++;
			buffer = reader.readString(H65_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH65(buffer, form);
			else
				setH65(null, form);

			currentField++;
			buffer = reader.readString(H66_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH66(buffer, form);
			else
				setH66(null, form);

			currentField++;
			buffer = reader.readString(H67_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH67(buffer, form);
			else
				setH67(null, form);

			currentField++;
			buffer = reader.readString(H68_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH68(buffer, form);
			else
				setH68(null, form);

			currentField++;
			// Reads the wider 13-character slot; using H62_LENGTH here would misalign every later
			// field.
			buffer = reader.readString(H69_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH69(buffer, form);
			else
				setH69(null, form);

			currentField++;
			buffer = reader.readString(H70_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH70(buffer, form);
			else
				setH70(null, form);

			currentField++;
			buffer = reader.readString(H71_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH71(buffer, form);
			else
				setH71(null, form);

			currentField++;
			buffer = reader.readString(H72_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH72(buffer, form);
			else
				setH72(null, form);

			currentField++;
			buffer = reader.readString(H73_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH73(buffer, form);
			else
				setH73(null, form);

			currentField++;
			buffer = reader.readString(H74_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH74(buffer, form);
			else
				setH74(null, form);

			currentField++;
			buffer = reader.readString(H75_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH75(buffer, form);
			else
				setH75(null, form);

			currentField++;
			buffer = reader.readString(H76_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setH76(buffer, form);
			else
				setH76(null, form);

			currentField++;
			// The filler is read only to advance the reader past the end of the record; its
			// content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions carry a null message, so toString is used to keep at least the
			// exception type in the text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Parse failures leave this method only as InvalidMessageException, including those
			// thrown by the setters, which get wrapped a second time with the field number added.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH06V04' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoH form)
	{
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData)
	{
		// Uses the same 1-based field numbering as readFrom, so the two error reports point at the
		// same positions.
		int currentField = 0;

		try
		{
			currentField++;
			// The tag always comes from getTipoRegisto and is never taken from the form.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// Only the magnitude is written, so a stored -150 appears as 150; this fits the
			// setters, which reject signed input on reading.
			if (form.t3.hasF62)
				writer.writeNumeric(Math.abs(getH62(form)), H62_LENGTH);
			else
				writer.writeNumeric("", H62_LENGTH);

			currentField++;
			if (form.t3.hasF63)
				writer.writeNumeric(Math.abs(getH63(form)), H63_LENGTH);
			else
				writer.writeNumeric("", H63_LENGTH);

			currentField++;
			if (form.t3.hasF64)
				writer.writeNumeric(Math.abs(getH64(form)), H64_LENGTH);
			else
				writer.writeNumeric("", H64_LENGTH);

			currentField++;
			if (form.t3.hasF65)
				writer.writeNumeric(Math.abs(getH65(form)), H65_LENGTH);
			else
				writer.writeNumeric("", H65_LENGTH);

			currentField++;
			if (form.t3.hasF66)
				writer.writeNumeric(Math.abs(getH66(form)), H66_LENGTH);
			else
				writer.writeNumeric("", H66_LENGTH);

			currentField++;
			if (form.t3.hasF67)
				writer.writeNumeric(Math.abs(getH67(form)), H67_LENGTH);
			else
				writer.writeNumeric("", H67_LENGTH);

			currentField++;
			if (form.t3.hasF68)
				writer.writeNumeric(Math.abs(getH68(form)), H68_LENGTH);
			else
				writer.writeNumeric("", H68_LENGTH);

			currentField++;
			// Uses the 13-character width, matching readFrom, so H69 takes up the same slot in
			// both directions.
			if (form.t3.hasF69)
				writer.writeNumeric(Math.abs(getH69(form)), H69_LENGTH);
			else
				writer.writeNumeric("", H69_LENGTH);

			currentField++;
			if (form.t3.hasF70)
				writer.writeNumeric(Math.abs(getH70(form)), H70_LENGTH);
			else
				writer.writeNumeric("", H70_LENGTH);

			currentField++;
			if (form.t3.hasF71)
				writer.writeNumeric(Math.abs(getH71(form)), H71_LENGTH);
			else
				writer.writeNumeric("", H71_LENGTH);

			currentField++;
			if (form.t3.hasF72)
				writer.writeNumeric(Math.abs(getH72(form)), H72_LENGTH);
			else
				writer.writeNumeric("", H72_LENGTH);

			currentField++;
			if (form.t3.hasF73)
				writer.writeNumeric(Math.abs(getH73(form)), H73_LENGTH);
			else
				writer.writeNumeric("", H73_LENGTH);

			currentField++;
			if (form.t3.hasF74)
				writer.writeNumeric(Math.abs(getH74(form)), H74_LENGTH);
			else
				writer.writeNumeric("", H74_LENGTH);

			currentField++;
			if (form.t3.hasF75)
				writer.writeNumeric(Math.abs(getH75(form)), H75_LENGTH);
			else
				writer.writeNumeric("", H75_LENGTH);

			currentField++;
			if (form.t3.hasF76)
				writer.writeNumeric(Math.abs(getH76(form)), H76_LENGTH);
			else
				writer.writeNumeric("", H76_LENGTH);

			currentField++;
			// Ends the record with the filler; with it the written record has the same
			// 172-character width that readFrom consumes.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Uses toString instead of getMessage, so the text includes the exception class, and
			// it reports only the field number, not the record name as readFrom does.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
