/*
 * Reads and writes one fixed-width "Q04" record: a 3-character record type, a 1-digit annex type,
 * twelve unsigned amounts held in form.t4, and an 11-character filler. readFrom takes the fields
 * in order by width and hands each to a setter that validates and stores it; writeTo goes the
 * other way through the getters and the hasF flags. The annex type is not kept in the form but in
 * the caller's fileData map under "tipoAnexoQ", so writing it back needs the same map that reading
 * filled. Both methods wrap any failure in InvalidMessageException tagged with the number of the
 * field being handled.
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
 * The raw Map used for fileData makes the put in setTipoAnexoQ an unchecked call, which this
 * suppresses.
 */
@SuppressWarnings(value = "unchecked")
public class DAFileRegistoQ04V04 {
	/**
	 * Widths in record order: 3 + 1 + eleven fields of 13 + one of 14 + 11 filler gives a
	 * 172-character record; readFrom and writeTo both rely on these, so changing one shifts every
	 * later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int Q124_LENGTH = 13;
	public static final int Q125_LENGTH = 13;
	public static final int Q126_LENGTH = 13;
	public static final int Q127_LENGTH = 13;
	/**
	 * Q128 alone is 14 wide, one more than its neighbours.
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
	 * The filler carries no data: it is read and discarded, and written from getFiller.
	 */
	public static final int FILLER_LENGTH = 11;

	/**
	 * Fixed value written as field 1; setTipoRegisto rejects any other non-empty value.
	 */
	protected String getTipoRegisto() {
		return "Q04";
	}

	/**
	 * Parses the annex type back from the string stored by setTipoAnexoQ, or gives 0 when the map
	 * has none; only strings that already parsed as a byte are ever stored there.
	 */
	protected byte getTipoAnexoQ(Map fileData) {
		if (fileData.get("tipoAnexoQ") == null)
			return 0;
		else
			return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
	}

	/**
	 * Gives 0 when the flag is clear, but writeTo checks the same flag first and writes a blank
	 * field instead, so this 0 is never written.
	 */
	protected long getQ124(AnexoQ form) {
		if (form.t4.hasF124)
			return form.t4.getF124();
		else
			return 0;
	}

	protected long getQ125(AnexoQ form) {
		if (form.t4.hasF125)
			return form.t4.getF125();
		else
			return 0;
	}

	protected long getQ126(AnexoQ form) {
		if (form.t4.hasF126)
			return form.t4.getF126();
		else
			return 0;
	}

	protected long getQ127(AnexoQ form) {
		if (form.t4.hasF127)
			return form.t4.getF127();
		else
			return 0;
	}

	protected long getQ128(AnexoQ form) {
		if (form.t4.hasF128)
			return form.t4.getF128();
		else
			return 0;
	}

	protected long getQ129(AnexoQ form) {
		if (form.t4.hasF129)
			return form.t4.getF129();
		else
			return 0;
	}

	protected long getQ130(AnexoQ form) {
		if (form.t4.hasF130)
			return form.t4.getF130();
		else
			return 0;
	}

	protected long getQ131(AnexoQ form) {
		if (form.t4.hasF131)
			return form.t4.getF131();
		else
			return 0;
	}

	protected long getQ132(AnexoQ form) {
		if (form.t4.hasF132)
			return form.t4.getF132();
		else
			return 0;
	}

	protected long getQ133(AnexoQ form) {
		if (form.t4.hasF133)
			return form.t4.getF133();
		else
			return 0;
	}

	protected long getQ134(AnexoQ form) {
		if (form.t4.hasF134)
			return form.t4.getF134();
		else
			return 0;
	}

	protected long getQ135(AnexoQ form) {
		if (form.t4.hasF135)
			return form.t4.getF135();
		else
			return 0;
	}

	/**
	 * Builds the filler by padding null to FILLER_LENGTH with StringUtil.padSpaces.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(String valueArg) {
		String value;

		value = valueArg;
		// A null or empty value passes with no check, so a blank record type is accepted; any
		// other value than "Q04", such as "Q05", throws.
		if (value != null && (0 != value.length()))
			if ((value != null) && value.equals("Q04")) {

			} else {
				throw new InvalidMessageException(
						"tipoRegisto tem valor fixo = Q04 diferente do que se tentou atribuir: " + value);
			}
	}

	protected void setTipoAnexoQ(String valueArg, Map fileData) {
		// Null means the field was blank; fileData is then left without a "tipoAnexoQ" entry and
		// writeTo writes the field blank.
		if (valueArg == null) {
			return;
		}

		// The value is parsed and turned back into text before the substring search, so "2" gives
		// byte 2, then "2", found in "1,2"; "3" or "-1" is not found and throws, and text that is
		// not a byte makes parseByte throw NumberFormatException.
		if ("1,2".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException(
					"tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(valueArg));
		}
		// The range check runs first, so a bad value reports that error even when the map is null.
		if (fileData == null)
			throw new java.lang.RuntimeException("fileData is null!!");
		// The raw argument is stored, not the parsed byte; getTipoAnexoQ parses it again on write.
		fileData.put("tipoAnexoQ", valueArg);
	}

	/**
	 * Only an unsigned digit string is stored: for example "0000000001500" becomes 1500, and a 13-
	 * or 14-digit value always fits in a long.
	 */
	protected void setQ124(String valueArg, AnexoQ form) {
		long value;
		// Null leaves form.t4 as it was, which is how readFrom skips blank and zero fields.
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q124 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q124");
			else
				throw new InvalidMessageException(
						"q124 contém um número inválido:" + valueArg);

			form.t4.setF124(value);
		}
	}

	protected void setQ125(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q125 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q125");
			else
				throw new InvalidMessageException(
						"q125 contém um número inválido:" + valueArg);

			form.t4.setF125(value);
		}
	}

	protected void setQ126(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q126 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q126");
			else
				throw new InvalidMessageException(
						"q126 contém um número inválido:" + valueArg);

			form.t4.setF126(value);
		}
	}

	protected void setQ127(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q127 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q127");
			else
				throw new InvalidMessageException(
						"q127 contém um número inválido:" + valueArg);

			form.t4.setF127(value);
		}
	}

	/**
	 * Same rules as the other setters; readFrom passes it the 14-character Q128 buffer.
	 */
	protected void setQ128(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q128 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q128");
			else
				throw new InvalidMessageException(
						"q128 contém um número inválido:" + valueArg);

			form.t4.setF128(value);
		}
	}

	protected void setQ129(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q129 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q129");
			else
				throw new InvalidMessageException(
						"q129 contém um número inválido:" + valueArg);

			form.t4.setF129(value);
		}
	}

	protected void setQ130(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q130 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q130");
			else
				throw new InvalidMessageException(
						"q130 contém um número inválido:" + valueArg);

			form.t4.setF130(value);
		}
	}

	protected void setQ131(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q131 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q131");
			else
				throw new InvalidMessageException(
						"q131 contém um número inválido:" + valueArg);

			form.t4.setF131(value);
		}
	}

	protected void setQ132(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q132 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q132");
			else
				throw new InvalidMessageException(
						"q132 contém um número inválido:" + valueArg);

			form.t4.setF132(value);
		}
	}

	protected void setQ133(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q133 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q133");
			else
				throw new InvalidMessageException(
						"q133 contém um número inválido:" + valueArg);

			form.t4.setF133(value);
		}
	}

	protected void setQ134(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q134 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q134");
			else
				throw new InvalidMessageException(
						"q134 contém um número inválido:" + valueArg);

			form.t4.setF134(value);
		}
	}

	protected void setQ135(String valueArg, AnexoQ form) {
		long value;
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg))
				value = Long.parseLong(valueArg);
			else if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("Q135 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ04V04", "Q135");
			else
				throw new InvalidMessageException(
						"q135 contém um número inválido:" + valueArg);

			form.t4.setF135(value);
		}
	}

	/**
	 * A fresh map is made here, so the annex type parsed from field 2 is lost once the call
	 * returns; use the three-argument form to keep it.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * currentField counts up before each read so an error names the field that failed; a bad Q128,
	 * for example, is reported as field 7.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {

		String buffer = null;
		int currentField = 0;
		try {
			currentField++; // Field #1
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Buffers that StringUtil.isEmpty reports empty are passed on as null.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++; // Field #2
			buffer = reader.readString(TIPOANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoAnexoQ(buffer, fileData);
			} else {
				setTipoAnexoQ(null, fileData);
			}
			currentField++; // Field #3
			buffer = reader.readString(Q124_LENGTH);
			// Buffers that NumberUtil.isZero accepts are passed as null, so the form field is left
			// untouched instead of being set to 0.
			if (!NumberUtil.isZero(buffer)) {
				setQ124(buffer, form);
			} else {
				setQ124(null, form);
			}
			currentField++; // Field #4
			buffer = reader.readString(Q125_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ125(buffer, form);
			} else {
				setQ125(null, form);
			}
			currentField++; // Field #5
			buffer = reader.readString(Q126_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ126(buffer, form);
			} else {
				setQ126(null, form);
			}
			currentField++; // Field #6
			buffer = reader.readString(Q127_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ127(buffer, form);
			} else {
				setQ127(null, form);
			}
			currentField++; // Field #7
			// Q128 takes 14 characters, not 13.
			buffer = reader.readString(Q128_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ128(buffer, form);
			} else {
				setQ128(null, form);
			}
			currentField++; // Field #8
			buffer = reader.readString(Q129_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ129(buffer, form);
			} else {
				setQ129(null, form);
			}
			currentField++; // Field #9
			buffer = reader.readString(Q130_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ130(buffer, form);
			} else {
				setQ130(null, form);
			}
			currentField++; // Field #10
			buffer = reader.readString(Q131_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ131(buffer, form);
			} else {
				setQ131(null, form);
			}
			currentField++; // Field #11
			buffer = reader.readString(Q132_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ132(buffer, form);
			} else {
				setQ132(null, form);
			}
			currentField++; // Field #12
			buffer = reader.readString(Q133_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ133(buffer, form);
			} else {
				setQ133(null, form);
			}
			currentField++; // Field #13
			buffer = reader.readString(Q134_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ134(buffer, form);
			} else {
				setQ134(null, form);
			}
			currentField++; // Field #14
			buffer = reader.readString(Q135_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ135(buffer, form);
			} else {
				setQ135(null, form);
			}
			currentField++; // Field #15
			// The filler is read only to move the reader past the whole 172-character record;
			// without it the next record would start 11 characters early.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Covers the setters' own InvalidMessageException, NumberFormatException and reader
			// errors alike, and uses the exception's message when there is one, else its toString.
			String msg = (e.getMessage() != null) ? (e.getMessage()) : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'DAFileRegistoQ04V04' : " + msg);
		}
	}

	/**
	 * With a null map the annex type is unknown and field 2 is written blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoQ form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads them.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {
		int currentField = 0;
		try {
			currentField++; // Field #1
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++; // Field #2
			// A missing map or missing entry gives a blank numeric field.
			if (fileData == null || fileData.get("tipoAnexoQ") == null) {
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);
			} else {
				// getTipoAnexoQ returns a byte that Math.abs widens to int; stored values can only
				// be 1 or 2, so abs leaves them as they are.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);
			}
			currentField++; // Field #3
			// The flag, not the getter's value, decides between a number and a blank, and Math.abs
			// drops any sign because the field is unsigned, so -1500 is written as 1500.
			if (form.t4.hasF124) {
				writer.writeNumeric(Math.abs(getQ124(form)), Q124_LENGTH);
			} else {
				writer.writeNumeric("", Q124_LENGTH);
			}
			currentField++; // Field #4
			if (form.t4.hasF125) {
				writer.writeNumeric(Math.abs(getQ125(form)), Q125_LENGTH);
			} else {
				writer.writeNumeric("", Q125_LENGTH);
			}
			currentField++; // Field #5
			if (form.t4.hasF126) {
				writer.writeNumeric(Math.abs(getQ126(form)), Q126_LENGTH);
			} else {
				writer.writeNumeric("", Q126_LENGTH);
			}
			currentField++; // Field #6
			if (form.t4.hasF127) {
				writer.writeNumeric(Math.abs(getQ127(form)), Q127_LENGTH);
			} else {
				writer.writeNumeric("", Q127_LENGTH);
			}
			currentField++; // Field #7
			// Written 14 wide to match Q128_LENGTH in readFrom.
			if (form.t4.hasF128) {
				writer.writeNumeric(Math.abs(getQ128(form)), Q128_LENGTH);
			} else {
				writer.writeNumeric("", Q128_LENGTH);
			}
			currentField++; // Field #8
			if (form.t4.hasF129) {
				writer.writeNumeric(Math.abs(getQ129(form)), Q129_LENGTH);
			} else {
				writer.writeNumeric("", Q129_LENGTH);
			}
			currentField++; // Field #9
			if (form.t4.hasF130) {
				writer.writeNumeric(Math.abs(getQ130(form)), Q130_LENGTH);
			} else {
				writer.writeNumeric("", Q130_LENGTH);
			}
			currentField++; // Field #10
			if (form.t4.hasF131) {
				writer.writeNumeric(Math.abs(getQ131(form)), Q131_LENGTH);
			} else {
				writer.writeNumeric("", Q131_LENGTH);
			}
			currentField++; // Field #11
			if (form.t4.hasF132) {
				writer.writeNumeric(Math.abs(getQ132(form)), Q132_LENGTH);
			} else {
				writer.writeNumeric("", Q132_LENGTH);
			}
			currentField++; // Field #12
			if (form.t4.hasF133) {
				writer.writeNumeric(Math.abs(getQ133(form)), Q133_LENGTH);
			} else {
				writer.writeNumeric("", Q133_LENGTH);
			}
			currentField++; // Field #13
			if (form.t4.hasF134) {
				writer.writeNumeric(Math.abs(getQ134(form)), Q134_LENGTH);
			} else {
				writer.writeNumeric("", Q134_LENGTH);
			}
			currentField++; // Field #14
			if (form.t4.hasF135) {
				writer.writeNumeric(Math.abs(getQ135(form)), Q135_LENGTH);
			} else {
				writer.writeNumeric("", Q135_LENGTH);
			}
			currentField++; // Field #15
			// The filler closes the record at 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, this message gives only the field number and the exception's
			// toString.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
