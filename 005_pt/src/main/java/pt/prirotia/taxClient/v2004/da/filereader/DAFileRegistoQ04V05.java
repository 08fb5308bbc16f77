/*
 * Maps one fixed-width Q04 record to and from table 4 of an AnexoQ form. readFrom reads the fields
 * in the order of the length constants and hands each text slice to a setter, which checks it and
 * stores it in form.t4. The one-character tipoAnexoQ is stored in a caller-supplied map instead of
 * the form. writeTo walks the same order, pulling values through the getters and writing a blank
 * numeric field for anything the form does not flag as present. Reader and writer must agree on
 * field order and widths, so a change to one constant or step must be matched in both methods.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * A full record is 172 characters: 3 for the record type, 1 for tipoAnexoQ, eleven 13-character
 * amounts plus the 14-character Q128, and 11 of filler.
 */
public class DAFileRegistoQ04V05
{
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int Q124_LENGTH = 13;
	public static final int Q125_LENGTH = 13;
	public static final int Q126_LENGTH = 13;
	public static final int Q127_LENGTH = 13;
	/**
	 * Q128 is the only amount one character wider; a 14-digit value still parses into a long,
	 * whose range reaches 19 digits.
	 */
	public static final int Q128_LENGTH = 14;
	public static final int Q129_LENGTH = 13;
	public static final int Q130_LENGTH = 13;
	public static final int Q131_LENGTH = 13;
	public static final int Q132_LENGTH = 13;
	public static final int Q133_LENGTH = 13;
	public static final int Q134_LENGTH = 13;
	public static final int Q135_LENGTH = 13;
	/**
	 * Filler closes the record; readFrom reads and discards it, and writeTo fills it from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 11;


	//getters

	protected String getTipoRegisto()
	{
		// Same literal that setTipoRegisto demands on input, so a record written here passes that
		// check when read back.
		return "Q04";
	}
	protected byte getTipoAnexoQ(Map fileData)
	{
		 // The map holds the digit as the String saved by setTipoAnexoQ, and a missing entry
		 // parses as "0". A non-numeric or non-String entry throws here, which writeTo reports as
		 // a construction error for field 2.
		 return Byte.parseByte((String)((fileData.get("tipoAnexoQ")==null)?"0":fileData.get("tipoAnexoQ")));
	}
	protected long getQ124(AnexoQ form)
	{
		// Absent values read as 0; writeTo tests hasF124 itself before calling, so on that path
		// the 0 branch is not taken.
		return (form.t4.hasF124)? form.t4.getF124() : 0;
	}
	protected long getQ125(AnexoQ form)
	{
		return (form.t4.hasF125)? form.t4.getF125() : 0;
	}
	protected long getQ126(AnexoQ form)
	{
		return (form.t4.hasF126)? form.t4.getF126() : 0;
	}
	protected long getQ127(AnexoQ form)
	{
		return (form.t4.hasF127)? form.t4.getF127() : 0;
	}
	protected long getQ128(AnexoQ form)
	{
		return (form.t4.hasF128)? form.t4.getF128() : 0;
	}
	protected long getQ129(AnexoQ form)
	{
		return (form.t4.hasF129)? form.t4.getF129() : 0;
	}
	protected long getQ130(AnexoQ form)
	{
		return (form.t4.hasF130)? form.t4.getF130() : 0;
	}
	protected long getQ131(AnexoQ form)
	{
		return (form.t4.hasF131)? form.t4.getF131() : 0;
	}
	protected long getQ132(AnexoQ form)
	{
		return (form.t4.hasF132)? form.t4.getF132() : 0;
	}
	protected long getQ133(AnexoQ form)
	{
		return (form.t4.hasF133)? form.t4.getF133() : 0;
	}
	protected long getQ134(AnexoQ form)
	{
		return (form.t4.hasF134)? form.t4.getF134() : 0;
	}
	protected long getQ135(AnexoQ form)
	{
		return (form.t4.hasF135)? form.t4.getF135() : 0;
	}
	protected String getFiller()
	{
		// Built from null content, so the filler carries no data and is only padded out to
		// FILLER_LENGTH.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	//setters

	protected void setTipoRegisto(String value)
	{
		// A blank record type is accepted without the fixed-value check; readFrom passes null
		// whenever StringUtil.isEmpty reports the slice as empty.
		if (value == null || value.length() == 0)
		{
			return;
		}
		//fixed value check
		if (value != null
		&& value.equals("Q04"))
		{
			return;
		}
		else
		{
			// Any other non-empty type, such as "Q03", is rejected here, and readFrom wraps the
			// error as field 1.
			throw new InvalidMessageException(
				"tipoRegisto tem valor fixo = Q04 diferente do que se tentou atribuir: " + value);
		}
	}
	protected void setTipoAnexoQ(String value, Map fileData)
	{
		if (value == null)
		{
			return;
		}

		// Parsing to byte first means "1" and "2" pass, while "0" or "3" fail the membership test.
		// A non-digit such as "X" throws NumberFormatException before the test is reached.
		if (!"1,2".contains(String.valueOf((byte)Byte.parseByte(value))))
		{
			throw new InvalidMessageException(
				"tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(value));
		}

		if (fileData != null)
		{
			// Kept as the raw text, not the byte, because getTipoAnexoQ casts the entry back to
			// String.
			fileData.put("tipoAnexoQ", value);
		}
		else
		{
			// Reachable only through the three-argument readFrom with a null map; the two-argument
			// form passes a fresh HashMap.
			throw new RuntimeException("fileData is null!!");
		}
	}
	protected void setQ124(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			// Tells a signed value such as "-100" apart from other bad text, so the message says
			// the field is unsigned; the extra arguments name the record and the field.
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q124");
			}
			// Any other non-digit content, such as embedded letters, ends up here.
			throw new InvalidMessageException(
				"q124 contém um número inválido:" + value);
		}
		// Only plain digit strings reach this point, and leading zeros drop out: "0000000001250"
		// becomes 1250.
		long validValue = Long.parseLong(value);
		form.t4.setF124(validValue);
	}
	/**
	 * Same null, signed and numeric checks as setQ124, applied to Q125; the setters up to setQ135
	 * repeat this pattern.
	 */
	protected void setQ125(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q125");
			}
			throw new InvalidMessageException(
				"q125 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF125(validValue);
	}
	protected void setQ126(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q126");
			}
			throw new InvalidMessageException(
				"q126 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF126(validValue);
	}
	protected void setQ127(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q127");
			}
			throw new InvalidMessageException(
				"q127 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF127(validValue);
	}
	/**
	 * Same checks as the other amounts; the value comes from the 14-character slice.
	 */
	protected void setQ128(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q128");
			}
			throw new InvalidMessageException(
				"q128 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF128(validValue);
	}
	protected void setQ129(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q129");
			}
			throw new InvalidMessageException(
				"q129 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF129(validValue);
	}
	protected void setQ130(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q130");
			}
			throw new InvalidMessageException(
				"q130 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF130(validValue);
	}
	protected void setQ131(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q131");
			}
			throw new InvalidMessageException(
				"q131 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF131(validValue);
	}
	protected void setQ132(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q132");
			}
			throw new InvalidMessageException(
				"q132 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF132(validValue);
	}
	protected void setQ133(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q133");
			}
			throw new InvalidMessageException(
				"q133 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF133(validValue);
	}
	protected void setQ134(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q134");
			}
			throw new InvalidMessageException(
				"q134 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF134(validValue);
	}
	protected void setQ135(String value, AnexoQ form)
	{
		if (value == null)
		{
			return;
		}
		//is valid number ?
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("Q135 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ04V05", "Q135");
			}
			throw new InvalidMessageException(
				"q135 contém um número inválido:" + value);
		}
		long validValue = Long.parseLong(value);
		form.t4.setF135(validValue);
	}

	//IO

	public void readFrom(VariableSizeReader in, AnexoQ form)
	{
		// Reads with an empty file-level map. tipoAnexoQ is validated but not kept.
		readFrom(in, form, new HashMap());
	}

	/**
	 * currentField counts from 1, so a failure in the Q124 slice is reported as field 3 and one in
	 * the filler as field 15.
	 */
	public void readFrom(VariableSizeReader in, AnexoQ form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = in.readString(TIPOREGISTO_LENGTH);
			// An empty slice reaches the setter as null, which accepts it without comparing it to
			// "Q04".
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}
			currentField++;
			buffer = in.readString(TIPOANEXOQ_LENGTH);
			// An empty type character becomes null, so setTipoAnexoQ returns without touching
			// fileData.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoAnexoQ(buffer, fileData);
			}
			else
			{
				setTipoAnexoQ(null, fileData);
			}
			currentField++;
			buffer = in.readString(Q124_LENGTH);
			// Slices that NumberUtil.isZero reports as zero are passed as null, so the setter
			// returns at once and form.t4 keeps whatever it held before; zero amounts are never
			// stored into the form by this method.
			if (!NumberUtil.isZero(buffer))
			{
				setQ124(buffer, form);
			}
			else
			{
				setQ124(null, form);
			}
			currentField++;
			buffer = in.readString(Q125_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ125(buffer, form);
			}
			else
			{
				setQ125(null, form);
			}
			currentField++;
			buffer = in.readString(Q126_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ126(buffer, form);
			}
			else
			{
				setQ126(null, form);
			}
			currentField++;
			buffer = in.readString(Q127_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ127(buffer, form);
			}
			else
			{
				setQ127(null, form);
			}
			currentField++;
			buffer = in.readString(Q128_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ128(buffer, form);
			}
			else
			{
				setQ128(null, form);
			}
			currentField++;
			buffer = in.readString(Q129_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ129(buffer, form);
			}
			else
			{
				setQ129(null, form);
			}
			currentField++;
			buffer = in.readString(Q130_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ130(buffer, form);
			}
			else
			{
				setQ130(null, form);
			}
			currentField++;
			buffer = in.readString(Q131_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ131(buffer, form);
			}
			else
			{
				setQ131(null, form);
			}
			currentField++;
			buffer = in.readString(Q132_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ132(buffer, form);
			}
			else
			{
				setQ132(null, form);
			}
			currentField++;
			buffer = in.readString(Q133_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ133(buffer, form);
			}
			else
			{
				setQ133(null, form);
			}
			currentField++;
			buffer = in.readString(Q134_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ134(buffer, form);
			}
			else
			{
				setQ134(null, form);
			}
			currentField++;
			buffer = in.readString(Q135_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setQ135(buffer, form);
			}
			else
			{
				setQ135(null, form);
			}
			currentField++;
			// Read only to move past the trailing filler; its content is not checked.
			buffer = in.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Exceptions with no message fall back to toString, so the wrapped text is never just
			// "null". Setter errors are caught here too and rethrown with the field counter.
			String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ04V05' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter out, AnexoQ form)
	{
		// A null map makes writeTo emit tipoAnexoQ as a blank numeric field.
		writeTo(out, form, null);
	}

	public void writeTo(VariableSizeWriter out, AnexoQ form, Map fileData)
	{
		int currentField=0;
		try
		{
			currentField++;
			out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// With no stored type, the field is written blank through writeNumeric("") rather than
			// as a zero digit.
			if (fileData == null || fileData.get("tipoAnexoQ")==null)
			{
				out.writeNumeric("", TIPOANEXOQ_LENGTH);
			}
			else
			{
				// Math.abs keeps any sign out of the one-character field; a stored "2" is written
				// as 2.
				out.writeNumeric(
					Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);
			}
			currentField++;
			// The presence flag, not the value, decides the output: a flagged 0 is written as a
			// number, while an unflagged field goes out blank.
			if (form.t4.hasF124)
			{
				// Math.abs drops any sign because the reader rejects signed text in these fields;
				// -500 is written as 500.
				out.writeNumeric(
					Math.abs(getQ124(form)), Q124_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q124_LENGTH);
			}
			currentField++;
			if (form.t4.hasF125)
			{
				out.writeNumeric(
					Math.abs(getQ125(form)), Q125_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q125_LENGTH);
			}
			currentField++;
			if (form.t4.hasF126)
			{
				out.writeNumeric(
					Math.abs(getQ126(form)), Q126_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q126_LENGTH);
			}
			currentField++;
			if (form.t4.hasF127)
			{
				out.writeNumeric(
					Math.abs(getQ127(form)), Q127_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q127_LENGTH);
			}
			currentField++;
			if (form.t4.hasF128)
			{
				// Q128 is written to its 14-character width, unlike the 13-character fields around
				// it.
				out.writeNumeric(
					Math.abs(getQ128(form)), Q128_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q128_LENGTH);
			}
			currentField++;
			if (form.t4.hasF129)
			{
				out.writeNumeric(
					Math.abs(getQ129(form)), Q129_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q129_LENGTH);
			}
			currentField++;
			if (form.t4.hasF130)
			{
				out.writeNumeric(
					Math.abs(getQ130(form)), Q130_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q130_LENGTH);
			}
			currentField++;
			if (form.t4.hasF131)
			{
				out.writeNumeric(
					Math.abs(getQ131(form)), Q131_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q131_LENGTH);
			}
			currentField++;
			if (form.t4.hasF132)
			{
				out.writeNumeric(
					Math.abs(getQ132(form)), Q132_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q132_LENGTH);
			}
			currentField++;
			if (form.t4.hasF133)
			{
				out.writeNumeric(
					Math.abs(getQ133(form)), Q133_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q133_LENGTH);
			}
			currentField++;
			if (form.t4.hasF134)
			{
				out.writeNumeric(
					Math.abs(getQ134(form)), Q134_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q134_LENGTH);
			}
			currentField++;
			if (form.t4.hasF135)
			{
				out.writeNumeric(
					Math.abs(getQ135(form)), Q135_LENGTH);
			}
			else
			{
				out.writeNumeric("", Q135_LENGTH);
			}
			currentField++;
			// Writing the filler last brings the record to its full 172 characters.
			out.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// The failure is reported with the 1-based field counter, e.g. [2] when fileData holds
			// a non-numeric tipoAnexoQ, or [3] if form.t4 is null.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
		}
	}
}
