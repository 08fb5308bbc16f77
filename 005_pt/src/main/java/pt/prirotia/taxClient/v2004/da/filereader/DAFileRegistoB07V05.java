/*
 * Maps one fixed-width B07 record to and from the table-4 amounts of an AnexoB form. readFrom
 * reads the fields from a VariableSizeReader in a fixed order. It passes each amount slice that
 * NumberUtil.isZero does not report as zero to a setB... method, which validates it and stores it
 * on form.t4. writeTo emits the same fields in the same order, using the hasF flags on form.t4 to
 * choose between the getB... value and a blank numeric field. Both directions keep a running field
 * counter, so any failure is rethrown as an InvalidMessageException naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class to read/write the Registo B07 of DA
 */
public class DAFileRegistoB07V05
{
	/**
	 * Field widths in characters, listed in the order readFrom and writeTo handle them. The record
	 * is therefore 3 + 11×13 + 15 + 11 = 172 characters long, and changing any width shifts every
	 * later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int B244_LENGTH = 13;
	public static final int B245_LENGTH = 13;
	public static final int B246_LENGTH = 13;
	public static final int B247_LENGTH = 13;
	/**
	 * B248 is the only amount field wider than 13 characters; its read and write calls both use
	 * this constant, so it must match the record layout.
	 */
	public static final int B248_LENGTH = 15;
	public static final int B249_LENGTH = 13;
	public static final int B250_LENGTH = 13;
	public static final int B251_LENGTH = 13;
	public static final int B252_LENGTH = 13;
	public static final int B253_LENGTH = 13;
	public static final int B254_LENGTH = 13;
	public static final int B255_LENGTH = 13;
	/**
	 * Trailing padding that closes the record: writeTo fills it from getFiller, and readFrom reads
	 * it and throws it away.
	 */
	public static final int FILLER_LENGTH = 11;

	/**
	 * The fixed record type, written as the first field; setTipoRegisto accepts only this same
	 * value, or an empty one, on read.
	 */
	protected String getTipoRegisto()
	{
		return "B07"; //$NON-NLS-1$
	}

	/**
	 * Returns the stored amount only when hasF244 is set, otherwise 0; every getB... below follows
	 * this pattern. writeTo tests the flag itself before calling, so within this class the 0
	 * fallback is never reached.
	 */
	protected long getB244(AnexoB form)
	{
		return (form.t4.hasF244) ? form.t4.getF244() : 0;
	}

	protected long getB245(AnexoB form)
	{
		return (form.t4.hasF245) ? form.t4.getF245() : 0;
	}

	protected long getB246(AnexoB form)
	{
		return (form.t4.hasF246) ? form.t4.getF246() : 0;
	}

	protected long getB247(AnexoB form)
	{
		return (form.t4.hasF247) ? form.t4.getF247() : 0;
	}

	protected long getB248(AnexoB form)
	{
		return (form.t4.hasF248) ? form.t4.getF248() : 0;
	}

	protected long getB249(AnexoB form)
	{
		return (form.t4.hasF249) ? form.t4.getF249() : 0;
	}

	protected long getB250(AnexoB form)
	{
		return (form.t4.hasF250) ? form.t4.getF250() : 0;
	}

	protected long getB251(AnexoB form)
	{
		return (form.t4.hasF251) ? form.t4.getF251() : 0;
	}

	protected long getB252(AnexoB form)
	{
		return (form.t4.hasF252) ? form.t4.getF252() : 0;
	}

	protected long getB253(AnexoB form)
	{
		return (form.t4.hasF253) ? form.t4.getF253() : 0;
	}

	protected long getB254(AnexoB form)
	{
		return (form.t4.hasF254) ? form.t4.getF254() : 0;
	}

	protected long getB255(AnexoB form)
	{
		return (form.t4.hasF255) ? form.t4.getF255() : 0;
	}

	/**
	 * Supplies the content of the FILLER_LENGTH-wide tail, built by StringUtil.padSpaces from a
	 * null source.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Validates rather than stores, and keeps nothing on the instance. Null or empty input passes,
	 * since readFrom maps an empty type slice to null, and the literal B07 passes. Any other
	 * value, such as B08, throws InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		if (value != null && value.equals("B07")) //$NON-NLS-1$
		{
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = B07 diferente do que se tentou atribuir: " + value); //$NON-NLS-1$
	}

	/**
	 * Parses one amount and stores it through form.t4.setF244; all twelve setB... methods have
	 * this same shape. Null means no value and returns before touching the form, so any F244
	 * already on form.t4 stays as it was.
	 */
	protected void setB244(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		// Text rejected by StringUtil.isNumeric is split into two errors. A value
		// StringUtil.isSignedNumeric accepts, such as -500, gets the signed-in-unsigned-field
		// message carrying the record and field names. Anything else, such as 12A4, gets the
		// generic invalid-number message with the offending text.
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B244"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b244 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		// Reached only after StringUtil.isNumeric accepted the text. Long.parseLong accepts
		// leading zeros, so a slice such as 0000000012345 becomes 12345.
		long value = Long.parseLong(valueArg); 
		form.t4.setF244(value);
	}

	protected void setB245(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B245"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b245 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF245(value);
	}

	protected void setB246(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B246 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B246"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b246 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF246(value);
	}

	protected void setB247(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B247 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B247"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b247 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF247(value);
	}

	protected void setB248(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B248 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B248"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b248 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF248(value);
	}

	protected void setB249(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B249 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B249"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b249 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF249(value);
	}

	protected void setB250(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B250 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B250"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b250 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF250(value);
	}

	protected void setB251(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B251 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B251"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b251 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF251(value);
	}

	protected void setB252(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B252 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B252"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b252 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF252(value);
	}

	protected void setB253(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B253 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B253"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b253 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF253(value);
	}

	protected void setB254(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B254 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B254"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b254 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF254(value);
	}

	protected void setB255(String valueArg, AnexoB form)
	{
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("B255 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB07V05", "B255"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new InvalidMessageException("b255 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg); //$NON-NLS-1$
		}
		long value = Long.parseLong(valueArg); 
		form.t4.setF255(value);
	}

	/**
	 * Convenience overload that reads with no file-level data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * Calls readString once per field in layout order, so the reader must be positioned at the
	 * start of a B07 record. The filler is consumed too, which leaves the reader just past this
	 * record.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData)
	{

		// Position of the field being handled, counted from 1 and reported in the error message.
		// The type is 1, B244 is 2, B255 is 13 and the filler is 14, so a bad B248 value is
		// reported as field '6'.
		int currentField = 0;
		try
		{
			String buffer;
			++currentField;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A type slice that StringUtil.isEmpty treats as empty becomes null, which
			// setTipoRegisto accepts without error.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			} else
			{
				setTipoRegisto(null);
			}
			++currentField;
			buffer = reader.readString(B244_LENGTH);
			// When NumberUtil.isZero reports the slice as zero, the setter gets null and leaves
			// form.t4 untouched, so the zero is not stored. Only other slices reach the validation
			// and parsing in setB244, and the same applies to each amount below.
			if (!NumberUtil.isZero(buffer))
			{
				setB244(buffer, form);
			} else
			{
				setB244(null, form);
			}
			++currentField;
			buffer = reader.readString(B245_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB245(buffer, form);
			} else
			{
				setB245(null, form);
			}
			++currentField;
			buffer = reader.readString(B246_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB246(buffer, form);
			} else
			{
				setB246(null, form);
			}
			++currentField;
			buffer = reader.readString(B247_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB247(buffer, form);
			} else
			{
				setB247(null, form);
			}
			++currentField;
			buffer = reader.readString(B248_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB248(buffer, form);
			} else
			{
				setB248(null, form);
			}
			++currentField;
			buffer = reader.readString(B249_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB249(buffer, form);
			} else
			{
				setB249(null, form);
			}
			++currentField;
			buffer = reader.readString(B250_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB250(buffer, form);
			} else
			{
				setB250(null, form);
			}
			++currentField;
			buffer = reader.readString(B251_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB251(buffer, form);
			} else
			{
				setB251(null, form);
			}
			++currentField;
			buffer = reader.readString(B252_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB252(buffer, form);
			} else
			{
				setB252(null, form);
			}
			++currentField;
			buffer = reader.readString(B253_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB253(buffer, form);
			} else
			{
				setB253(null, form);
			}
			++currentField;
			buffer = reader.readString(B254_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB254(buffer, form);
			} else
			{
				setB254(null, form);
			}
			++currentField;
			buffer = reader.readString(B255_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setB255(buffer, form);
			} else
			{
				setB255(null, form);
			}
			++currentField;
			// The filler is read only to move the reader past it; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e)
		{
			// Every failure, including the InvalidMessageException thrown by a setter or by
			// setTipoRegisto, is rewrapped so the message gains the field position. The original
			// message is kept, or the exception's toString when the message is null.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB07V05' : " + msg); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Convenience overload that writes with no file-level data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Emits the fields in the same order and with the same widths that readFrom uses to consume
	 * them, ending with the filler so the record keeps its full fixed length.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData)
	{

		// Uses the same numbering from 1 as readFrom, with the type as 1 and the filler as 14. For
		// example, a negative B250 rejected by unsignedValue surfaces as "Error constructing
		// string [8]".
		int currentField = 0;
		try
		{
			++currentField;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			++currentField;
			// The hasF flag, not the value, decides what is written: a field that was never set
			// goes out through writeNumeric with an empty string, while a field explicitly set to
			// 0 goes out as the number 0. These fields are unsigned in the record layout, so a
			// negative amount is refused.
			if (form.t4.hasF244) writer.writeNumeric(unsignedValue(getB244(form)), B244_LENGTH);
			else writer.writeNumeric("", B244_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF245) writer.writeNumeric(unsignedValue(getB245(form)), B245_LENGTH);
			else writer.writeNumeric("", B245_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF246) writer.writeNumeric(unsignedValue(getB246(form)), B246_LENGTH);
			else writer.writeNumeric("", B246_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF247) writer.writeNumeric(unsignedValue(getB247(form)), B247_LENGTH);
			else writer.writeNumeric("", B247_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF248) writer.writeNumeric(unsignedValue(getB248(form)), B248_LENGTH);
			else writer.writeNumeric("", B248_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF249) writer.writeNumeric(unsignedValue(getB249(form)), B249_LENGTH);
			else writer.writeNumeric("", B249_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF250) writer.writeNumeric(unsignedValue(getB250(form)), B250_LENGTH);
			else writer.writeNumeric("", B250_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF251) writer.writeNumeric(unsignedValue(getB251(form)), B251_LENGTH);
			else writer.writeNumeric("", B251_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF252) writer.writeNumeric(unsignedValue(getB252(form)), B252_LENGTH);
			else writer.writeNumeric("", B252_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF253) writer.writeNumeric(unsignedValue(getB253(form)), B253_LENGTH);
			else writer.writeNumeric("", B253_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF254) writer.writeNumeric(unsignedValue(getB254(form)), B254_LENGTH);
			else writer.writeNumeric("", B254_LENGTH); //$NON-NLS-1$
			++currentField;
			if (form.t4.hasF255) writer.writeNumeric(unsignedValue(getB255(form)), B255_LENGTH);
			else writer.writeNumeric("", B255_LENGTH); //$NON-NLS-1$
			++currentField;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e)
		{
			// Unlike readFrom, this message always uses toString. In the standard Throwable form
			// that output includes the exception class name as well as its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}


	/**
	 * Guard for the unsigned amount fields, called only for fields whose hasF flag is set. It
	 * returns the value unchanged when it is 0 or more, so 0 is written as 0, while -1 throws
	 * InvalidMessageException, which writeTo then rewraps with the field position.
	 */
	private static long unsignedValue(long value) {
		if (value < 0) {
			throw new InvalidMessageException("Valor negativo em campo sem sinal: " + value);
		}
		return value;
	}
}
