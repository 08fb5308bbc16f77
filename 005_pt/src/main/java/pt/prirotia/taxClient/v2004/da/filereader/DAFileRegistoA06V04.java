/*
 * Converts between one fixed-width text record, tagged "A06", and table t6 of an AnexoA form.
 * readFrom takes a 3-character tag and then thirteen 13-character numeric fields from a
 * VariableSizeReader, checks each one and stores it through the matching setter. writeTo sends the
 * same tag and fields, in the same order, to a VariableSizeWriter, reading them through the
 * getters. The reader and the writer must keep the same field order and widths, so a record is
 * always 3 + 13 × 13 = 172 characters long.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA06V04
{
	/**
	 * Width of the record tag. The fixed tag "A06" fills it exactly.
	 */
	public final static int TIPOREGISTO_LENGTH = 3;
	/**
	 * Every numeric field below has the same 13-character width. The read and write sequences add
	 * these widths in order to find where each field starts.
	 */
	public final static int A201_LENGTH = 13;
	public final static int A202_LENGTH = 13;
	public final static int A203_LENGTH = 13;
	public final static int A204_LENGTH = 13;
	public final static int A205_LENGTH = 13;
	public final static int A206_LENGTH = 13;
	public final static int A207_LENGTH = 13;
	public final static int A209_LENGTH = 13;
	public final static int A210_LENGTH = 13;
	public final static int A211_LENGTH = 13;
	public final static int A212_LENGTH = 13;
	public final static int A213_LENGTH = 13;
	public final static int A214_LENGTH = 13;

	/**
	 * The fixed tag that writeTo puts at the front of the record and that setTipoRegisto requires
	 * on input.
	 */
	protected String getTipoRegisto()
	{
		return "A06";
	}

	/**
	 * Returns the stored value only when hasF201 is set, and 0 otherwise. writeTo checks the same
	 * flag before calling, so the 0 branch is only reached by other callers.
	 */
	protected long getA201(AnexoA form)
	{
		if (form.t6.hasF201)
		{
			return form.t6.getF201();
		}
		else
		{
			return 0L;
		}
	}

	/**
	 * Same flag-guarded read as getA201, for F202.
	 */
	protected long getA202(AnexoA form)
	{
		if (form.t6.hasF202)
		{
			return form.t6.getF202();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA203(AnexoA form)
	{
		if (form.t6.hasF203)
		{
			return form.t6.getF203();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA204(AnexoA form)
	{
		if (form.t6.hasF204)
		{
			return form.t6.getF204();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA205(AnexoA form)
	{
		if (form.t6.hasF205)
		{
			return form.t6.getF205();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA206(AnexoA form)
	{
		if (form.t6.hasF206)
		{
			return form.t6.getF206();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA207(AnexoA form)
	{
		if (form.t6.hasF207)
		{
			return form.t6.getF207();
		}
		else
		{
			return 0L;
		}
	}

	/**
	 * Same flag-guarded read pattern, for F209, which comes straight after F207 in the record.
	 */
	protected long getA209(AnexoA form)
	{
		if (form.t6.hasF209)
		{
			return form.t6.getF209();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA210(AnexoA form)
	{
		if (form.t6.hasF210)
		{
			return form.t6.getF210();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA211(AnexoA form)
	{
		if (form.t6.hasF211)
		{
			return form.t6.getF211();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA212(AnexoA form)
	{
		if (form.t6.hasF212)
		{
			return form.t6.getF212();
		}
		else
		{
			return 0L;
		}
	}

	protected long getA213(AnexoA form)
	{
		if (form.t6.hasF213)
		{
			return form.t6.getF213();
		}
		else
		{
			return 0L;
		}
	}

	/**
	 * Last getter in record order, for F214.
	 */
	protected long getA214(AnexoA form)
	{
		if (form.t6.hasF214)
		{
			return form.t6.getF214();
		}
		else
		{
			return 0L;
		}
	}


	/**
	 * A null or empty tag is accepted silently, and readFrom passes null for a blank tag. Any
	 * other text must equal "A06" exactly, so "A07" throws InvalidMessageException.
	 */
	protected void setTipoRegisto(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if (value != null && value.equals("A06")) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "A06" + " diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null input means the field was absent or all zeros, and nothing is stored. Non-numeric
	 * text is rejected with one of two messages: a signed value such as "-5" gets the "sign in an
	 * unsigned field" message, which names the record and the field, while text such as "12x" gets
	 * the generic invalid-number message.
	 */
	protected void setA201(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A201");
				}
				else
				{
					throw new InvalidMessageException("a201 contém um número inválido:" + input);
				}
			}

			// Parsing cannot overflow for a field of up to 13 digits, because the largest such
			// value, 9,999,999,999,999, is far below the long maximum.
			long value = Long.parseLong(input);
			form.t6.setF201(value);
		}
	}

	/**
	 * Same validation and storage as setA201, for F202.
	 */
	protected void setA202(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A202");
				}
				else
				{
					throw new InvalidMessageException("a202 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF202(value);
		}
	}

	protected void setA203(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A203");
				}
				else
				{
					throw new InvalidMessageException("a203 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF203(value);
		}
	}

	protected void setA204(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A204");
				}
				else
				{
					throw new InvalidMessageException("a204 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF204(value);
		}
	}

	/**
	 * Same validation and storage as setA201, for F205.
	 */
	protected void setA205(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A205");
				}
				else
				{
					throw new InvalidMessageException("a205 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF205(value);
		}
	}

	protected void setA206(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A206");
				}
				else
				{
					throw new InvalidMessageException("a206 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF206(value);
		}
	}

	protected void setA207(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A207");
				}
				else
				{
					throw new InvalidMessageException("a207 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF207(value);
		}
	}

	/**
	 * Same validation and storage as setA201, for F209.
	 */
	protected void setA209(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A209");
				}
				else
				{
					throw new InvalidMessageException("a209 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF209(value);
		}
	}

	protected void setA210(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A210");
				}
				else
				{
					throw new InvalidMessageException("a210 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF210(value);
		}
	}

	protected void setA211(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A211");
				}
				else
				{
					throw new InvalidMessageException("a211 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF211(value);
		}
	}

	/**
	 * Same validation and storage as setA201, for F212.
	 */
	protected void setA212(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A212");
				}
				else
				{
					throw new InvalidMessageException("a212 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF212(value);
		}
	}

	protected void setA213(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A213");
				}
				else
				{
					throw new InvalidMessageException("a213 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF213(value);
		}
	}

	/**
	 * Same validation and storage as setA201, for F214, the last field of the record.
	 */
	protected void setA214(String input, AnexoA form)
	{
		if (input != null)
		{
			if (!StringUtil.isNumeric(input))
			{
				if (StringUtil.isSignedNumeric(input))
				{
					throw new InvalidMessageException("A214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V04", "A214");
				}
				else
				{
					throw new InvalidMessageException("a214 contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);
			form.t6.setF214(value);
		}
	}


	/**
	 * Reads with no file-data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA formObj)
	{
		readFrom(reader, formObj, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoA formObj, Map fileData)
	{
		// Counts the fields that have been started, so an error reports a 1-based position: the
		// tag is 1, A201 is 2 and A214 is 14.
		int currentField = 0;
		try
		{
			currentField++;
			// The tag is read first, and a blank tag becomes null, which setTipoRegisto accepts
			// without a check.
			String string = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(string))
			{
				this.setTipoRegisto(string);
			}
			else
			{
				this.setTipoRegisto(null);
			}
			currentField++;
			string = reader.readString(A201_LENGTH);
			// A field that NumberUtil counts as zero is passed on as null, so the setter stores
			// nothing and leaves the form's existing value and flag as they were. A stored 0
			// written by writeTo therefore reads back as absent.
			if (!NumberUtil.isZero(string))
			{
				this.setA201(string, formObj);
			}
			else
			{
				this.setA201(null, formObj);
			}
			currentField++;
			string = reader.readString(A202_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA202(string, formObj);
			}
			else
			{
				this.setA202(null, formObj);
			}
			currentField++;
			// Each read moves the reader forward by a fixed width, so changing the order of these
			// blocks would give every later field the wrong characters.
			string = reader.readString(A203_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA203(string, formObj);
			}
			else
			{
				this.setA203(null, formObj);
			}
			currentField++;
			string = reader.readString(A204_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA204(string, formObj);
			}
			else
			{
				this.setA204(null, formObj);
			}
			currentField++;
			string = reader.readString(A205_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA205(string, formObj);
			}
			else
			{
				this.setA205(null, formObj);
			}
			currentField++;
			string = reader.readString(A206_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA206(string, formObj);
			}
			else
			{
				this.setA206(null, formObj);
			}
			currentField++;
			string = reader.readString(A207_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA207(string, formObj);
			}
			else
			{
				this.setA207(null, formObj);
			}
			currentField++;
			// A209 is read right after A207, in the same order that writeTo writes them.
			string = reader.readString(A209_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA209(string, formObj);
			}
			else
			{
				this.setA209(null, formObj);
			}
			currentField++;
			string = reader.readString(A210_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA210(string, formObj);
			}
			else
			{
				this.setA210(null, formObj);
			}
			currentField++;
			string = reader.readString(A211_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA211(string, formObj);
			}
			else
			{
				this.setA211(null, formObj);
			}
			currentField++;
			string = reader.readString(A212_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA212(string, formObj);
			}
			else
			{
				this.setA212(null, formObj);
			}
			currentField++;
			string = reader.readString(A213_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA213(string, formObj);
			}
			else
			{
				this.setA213(null, formObj);
			}
			currentField++;
			// Last field. After it the reader sits 172 characters past where the record started.
			string = reader.readString(A214_LENGTH);
			if (!NumberUtil.isZero(string))
			{
				this.setA214(string, formObj);
			}
			else
			{
				this.setA214(null, formObj);
			}
		}
		catch (Exception e)
		{
			// Any failure, including the setters' own InvalidMessageException, is wrapped again so
			// the message carries the field position. toString is used when the cause has no
			// message.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record " + "'DAFileRegistoA06V04' : " + msg);
		}
	}

	/**
	 * Writes with no file-data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA formObj)
	{
		writeTo(writer, formObj, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoA formObj, Map fileData)
	{
		// Uses the same 1-based numbering as readFrom, so an error index names the same field in
		// both directions.
		int currentField = 0;
		try
		{
			currentField++;
			// The tag always goes first, matching the first read in readFrom.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Math.abs drops the sign, so a stored -150 is written as 150. An unset field is
			// written through the empty-string overload with the same 13-character width.
			if (formObj.t6.hasF201) writer.writeNumeric(Math.abs(getA201(formObj)), A201_LENGTH);
			else writer.writeNumeric("", A201_LENGTH);
			currentField++;
			if (formObj.t6.hasF202) writer.writeNumeric(Math.abs(getA202(formObj)), A202_LENGTH);
			else writer.writeNumeric("", A202_LENGTH);
			currentField++;
			if (formObj.t6.hasF203) writer.writeNumeric(Math.abs(getA203(formObj)), A203_LENGTH);
			else writer.writeNumeric("", A203_LENGTH);
			currentField++;
			if (formObj.t6.hasF204) writer.writeNumeric(Math.abs(getA204(formObj)), A204_LENGTH);
			else writer.writeNumeric("", A204_LENGTH);
			currentField++;
			if (formObj.t6.hasF205) writer.writeNumeric(Math.abs(getA205(formObj)), A205_LENGTH);
			else writer.writeNumeric("", A205_LENGTH);
			currentField++;
			if (formObj.t6.hasF206) writer.writeNumeric(Math.abs(getA206(formObj)), A206_LENGTH);
			else writer.writeNumeric("", A206_LENGTH);
			currentField++;
			if (formObj.t6.hasF207) writer.writeNumeric(Math.abs(getA207(formObj)), A207_LENGTH);
			else writer.writeNumeric("", A207_LENGTH);
			currentField++;
			// A209 follows A207 here too, matching the read order.
			if (formObj.t6.hasF209) writer.writeNumeric(Math.abs(getA209(formObj)), A209_LENGTH);
			else writer.writeNumeric("", A209_LENGTH);
			currentField++;
			if (formObj.t6.hasF210) writer.writeNumeric(Math.abs(getA210(formObj)), A210_LENGTH);
			else writer.writeNumeric("", A210_LENGTH);
			currentField++;
			if (formObj.t6.hasF211) writer.writeNumeric(Math.abs(getA211(formObj)), A211_LENGTH);
			else writer.writeNumeric("", A211_LENGTH);
			currentField++;
			if (formObj.t6.hasF212) writer.writeNumeric(Math.abs(getA212(formObj)), A212_LENGTH);
			else writer.writeNumeric("", A212_LENGTH);
			currentField++;
			if (formObj.t6.hasF213) writer.writeNumeric(Math.abs(getA213(formObj)), A213_LENGTH);
			else writer.writeNumeric("", A213_LENGTH);
			currentField++;
			// Last field, which keeps the record's sequence the same as readFrom.
			if (formObj.t6.hasF214) writer.writeNumeric(Math.abs(getA214(formObj)), A214_LENGTH);
			else writer.writeNumeric("", A214_LENGTH);
		}
		catch (Exception e)
		{
			// Only the field position and the cause's toString are reported. The writer may
			// already hold the fields written before the failure.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
