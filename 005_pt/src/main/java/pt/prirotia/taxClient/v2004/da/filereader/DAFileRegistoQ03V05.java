/*
 * Converts table 4 of an AnexoQ form to and from one fixed-width Q03 record of 15 fields totalling
 * 172 characters. readFrom reads each field from a VariableSizeReader at the width given by the
 * *_LENGTH constants and hands the text to the matching setter. That setter validates the text and
 * stores it in form.t4, or, for tipoAnexoQ, in the shared fileData map. writeTo walks the same
 * fields in the same order, takes values through the getters and writes them with a
 * VariableSizeWriter. Both methods count fields as they go, so any exception is rethrown as an
 * InvalidMessageException that names the 1-based field number.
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
 * Reads and writes the fixed-width Q03 record of Anexo Q (table 4 fields).
 */
public class DAFileRegistoQ03V05 {
	/**
	 * Field widths in characters, in record order: 3 + 1 + seven 13-wide fields (91) + 14 + 15 +
	 * three 13-wide fields (39) + 9 filler gives 172. Changing one width shifts every later field,
	 * for reading and writing alike.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOQ_LENGTH = 1;

	public static final int Q113_LENGTH = 13;
	public static final int Q114_LENGTH = 13;
	public static final int Q115_LENGTH = 13;
	public static final int Q116_LENGTH = 13;
	public static final int Q117_LENGTH = 13;
	public static final int Q118_LENGTH = 13;
	public static final int Q119_LENGTH = 13;
	/**
	 * Q176 sits between Q119 and Q120 in the record, and readFrom and writeTo must both keep it in
	 * that position.
	 */
	public static final int Q176_LENGTH = 14;
	public static final int Q120_LENGTH = 15;
	public static final int Q121_LENGTH = 13;
	public static final int Q122_LENGTH = 13;
	public static final int Q123_LENGTH = 13;
	public static final int FILLER_LENGTH = 9;

	protected String getTipoRegisto() {
		return "Q03";
	}

	/**
	 * Parses back the string that setTipoAnexoQ stored under "tipoAnexoQ"; returns 0 when nothing
	 * was stored.
	 */
	protected byte getTipoAnexoQ(Map fileData) {
		if (fileData.get("tipoAnexoQ") == null) {
			return 0;
		}
		return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
	}

	/**
	 * Returns 0 when hasF113 is false, but writeTo checks hasF113 before calling, so that branch
	 * is not reached from there. The other getQ methods follow the same pattern for their own
	 * fields.
	 */
	protected long getQ113(AnexoQ form) {
		if (form.t4.hasF113) {
			return form.t4.getF113();
		} else {
			return 0;
		}
	}

	protected long getQ114(AnexoQ form) {
		if (form.t4.hasF114) {
			return form.t4.getF114();
		} else {
			return 0;
		}
	}

	protected long getQ115(AnexoQ form) {
		if (form.t4.hasF115) {
			return form.t4.getF115();
		} else {
			return 0;
		}
	}

	protected long getQ116(AnexoQ form) {
		if (form.t4.hasF116) {
			return form.t4.getF116();
		} else {
			return 0;
		}
	}

	protected long getQ117(AnexoQ form) {
		if (form.t4.hasF117) {
			return form.t4.getF117();
		} else {
			return 0;
		}
	}

	protected long getQ118(AnexoQ form) {
		if (form.t4.hasF118) {
			return form.t4.getF118();
		} else {
			return 0;
		}
	}

	protected long getQ119(AnexoQ form) {
		if (form.t4.hasF119) {
			return form.t4.getF119();
		} else {
			return 0;
		}
	}

	protected long getQ176(AnexoQ form) {
		if (form.t4.hasF176) {
			return form.t4.getF176();
		} else {
			return 0;
		}
	}

	protected long getQ120(AnexoQ form) {
		if (form.t4.hasF120) {
			return form.t4.getF120();
		} else {
			return 0;
		}
	}

	protected long getQ121(AnexoQ form) {
		if (form.t4.hasF121) {
			return form.t4.getF121();
		} else {
			return 0;
		}
	}

	protected long getQ122(AnexoQ form) {
		if (form.t4.hasF122) {
			return form.t4.getF122();
		} else {
			return 0;
		}
	}

	protected long getQ123(AnexoQ form) {
		if (form.t4.hasF123) {
			return form.t4.getF123();
		} else {
			return 0;
		}
	}

	/**
	 * Supplies the trailing 9-character filler that writeTo writes last; readFrom reads that span
	 * and discards it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Blank or null input is ignored, and "Q03" is accepted without storing anything. Any other
	 * text means the record is not a Q03 record and aborts the read.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if ((value != null) && (value.equals("Q03"))) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = Q03 diferente do que se tentou atribuir: "
					+ value);
		}
	}

	/**
	 * Accepts only 1 or 2. The text is parsed with Byte.parseByte and its decimal form is looked
	 * up in "1,2", so "1" matches at index 0. "0" or "3" throws here, and a non-digit such as "x"
	 * throws NumberFormatException from the parse. Null input is ignored.
	 */
	protected void setTipoAnexoQ(String valueArg, Map fileData) {
		String value = valueArg;

		if (value == null) {
			return;
		}

		String expected = "1,2";

		if (expected.indexOf(String.valueOf(Byte.parseByte(value))) == -1) {
			throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):"
					+ Byte.parseByte(value));
		}

		// The map is checked only after validation, so a null map fails only when a valid value
		// arrives. The two-argument readFrom avoids this by supplying a fresh map.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		// The raw text is kept rather than the parsed byte; getTipoAnexoQ parses it again when
		// writing.
		fileData.put("tipoAnexoQ", valueArg);

	}

	/**
	 * Null means the field was absent or read as zero, and it leaves form.t4 untouched. Text that
	 * passes StringUtil.isNumeric is parsed with Long.parseLong. Text that
	 * StringUtil.isSignedNumeric accepts gets its own message naming the record and field, and any
	 * other text gets a generic one. setQ114 through setQ123 repeat this for their fields.
	 */
	protected void setQ113(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q113 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q113");
			} else {
				throw new InvalidMessageException("q113 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF113(value);

	}

	protected void setQ114(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q114 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q114");
			} else {
				throw new InvalidMessageException("q114 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF114(value);

	}

	protected void setQ115(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q115 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q115");
			} else {
				throw new InvalidMessageException("q115 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF115(value);

	}

	protected void setQ116(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q116 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q116");
			} else {
				throw new InvalidMessageException("q116 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF116(value);

	}

	protected void setQ117(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q117 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q117");
			} else {
				throw new InvalidMessageException("q117 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF117(value);

	}

	protected void setQ118(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q118 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q118");
			} else {
				throw new InvalidMessageException("q118 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF118(value);

	}

	protected void setQ119(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q119 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q119");
			} else {
				throw new InvalidMessageException("q119 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF119(value);

	}

	protected void setQ176(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q176 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q176");
			} else {
				throw new InvalidMessageException("q176 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF176(value);

	}

	protected void setQ120(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q120 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q120");
			} else {
				throw new InvalidMessageException("q120 contém um número inválido:" + valueArg);
			}
		}

		// Q120 is 15 characters wide, which still fits within the 19 digits a long can hold.
		long value = Long.parseLong(valueArg);
		form.t4.setF120(value);

	}

	protected void setQ121(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q121 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q121");
			} else {
				throw new InvalidMessageException("q121 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF121(value);

	}

	protected void setQ122(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q122 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q122");
			} else {
				throw new InvalidMessageException("q122 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF122(value);

	}

	protected void setQ123(String valueArg, AnexoQ form) {
		if (valueArg == null) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q123 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoQ03V05", "Q123");
			} else {
				throw new InvalidMessageException("q123 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF123(value);

	}

	/**
	 * Uses a throwaway map, so tipoAnexoQ is validated but its value is not kept for the caller.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * fileData receives tipoAnexoQ and must be non-null when that field holds a valid value. The
	 * overload without a map passes an empty one.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
		// Counts fields from 1 as each is read, so the catch block can report where parsing
		// stopped. For example, an invalid Q114 fails with the counter at 4: tipoRegisto is 1,
		// tipoAnexoQ 2, Q113 3 and Q114 4.
		int currentField = 0;
		try {
			String buffer;

			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty buffer becomes null, which setTipoRegisto ignores; the same is done for
			// tipoAnexoQ below.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(TIPOANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoAnexoQ(buffer, fileData);
			} else {
				setTipoAnexoQ(null, fileData);
			}

			currentField++;
			buffer = reader.readString(Q113_LENGTH);
			// When NumberUtil.isZero reports the buffer as zero, the setter gets null, so a zero
			// field is never stored and its has-flag stays as it was. The same applies to every
			// numeric field below.
			if (!NumberUtil.isZero(buffer)) {
				setQ113(buffer, form);
			} else {
				setQ113(null, form);
			}

			currentField++;
			buffer = reader.readString(Q114_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ114(buffer, form);
			} else {
				setQ114(null, form);
			}

			currentField++;
			buffer = reader.readString(Q115_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ115(buffer, form);
			} else {
				setQ115(null, form);
			}

			currentField++;
			buffer = reader.readString(Q116_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ116(buffer, form);
			} else {
				setQ116(null, form);
			}

			currentField++;
			buffer = reader.readString(Q117_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ117(buffer, form);
			} else {
				setQ117(null, form);
			}

			currentField++;
			buffer = reader.readString(Q118_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ118(buffer, form);
			} else {
				setQ118(null, form);
			}

			currentField++;
			buffer = reader.readString(Q119_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ119(buffer, form);
			} else {
				setQ119(null, form);
			}

			currentField++;
			buffer = reader.readString(Q176_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ176(buffer, form);
			} else {
				setQ176(null, form);
			}

			currentField++;
			buffer = reader.readString(Q120_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ120(buffer, form);
			} else {
				setQ120(null, form);
			}

			currentField++;
			buffer = reader.readString(Q121_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ121(buffer, form);
			} else {
				setQ121(null, form);
			}

			currentField++;
			buffer = reader.readString(Q122_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ122(buffer, form);
			} else {
				setQ122(null, form);
			}

			currentField++;
			buffer = reader.readString(Q123_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ123(buffer, form);
			} else {
				setQ123(null, form);
			}

			currentField++;
			// The filler is read only to move the reader past the record's last 9 characters; its
			// content is not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the text. Exceptions raised by the setters are wrapped as well, so any
			// Exception during reading reaches the caller as an InvalidMessageException with the
			// field number.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
					+ "DAFileRegistoQ03V05" + "' : " + msg);
		}
	}

	/**
	 * Passes no map, so tipoAnexoQ is written from an empty string.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoQ form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// With no map, or no stored value, the field is written from an empty string instead
			// of a number.
			if (fileData == null || fileData.get("tipoAnexoQ") == null) {
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);
			} else {
				// Math.abs on the byte yields an int. Values that went through setTipoAnexoQ are 1
				// or 2.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);
			}

			currentField++;
			// Each numeric field is written only when its has-flag is set. Math.abs drops any
			// sign, so -500 is written as 500, matching the read side, which rejects signed text.
			// Fields without a value are written from an empty string rather than as 0.
			if (form.t4.hasF113) {
				writer.writeNumeric(Math.abs(getQ113(form)), Q113_LENGTH);
			} else {
				writer.writeNumeric("", Q113_LENGTH);
			}
			currentField++;
			if (form.t4.hasF114) {
				writer.writeNumeric(Math.abs(getQ114(form)), Q114_LENGTH);
			} else {
				writer.writeNumeric("", Q114_LENGTH);
			}
			currentField++;
			if (form.t4.hasF115) {
				writer.writeNumeric(Math.abs(getQ115(form)), Q115_LENGTH);
			} else {
				writer.writeNumeric("", Q115_LENGTH);
			}
			currentField++;
			if (form.t4.hasF116) {
				writer.writeNumeric(Math.abs(getQ116(form)), Q116_LENGTH);
			} else {
				writer.writeNumeric("", Q116_LENGTH);
			}
			currentField++;
			if (form.t4.hasF117) {
				writer.writeNumeric(Math.abs(getQ117(form)), Q117_LENGTH);
			} else {
				writer.writeNumeric("", Q117_LENGTH);
			}
			currentField++;
			if (form.t4.hasF118) {
				writer.writeNumeric(Math.abs(getQ118(form)), Q118_LENGTH);
			} else {
				writer.writeNumeric("", Q118_LENGTH);
			}
			currentField++;
			if (form.t4.hasF119) {
				writer.writeNumeric(Math.abs(getQ119(form)), Q119_LENGTH);
			} else {
				writer.writeNumeric("", Q119_LENGTH);
			}
			currentField++;
			if (form.t4.hasF176) {
				writer.writeNumeric(Math.abs(getQ176(form)), Q176_LENGTH);
			} else {
				writer.writeNumeric("", Q176_LENGTH);
			}
			currentField++;
			if (form.t4.hasF120) {
				writer.writeNumeric(Math.abs(getQ120(form)), Q120_LENGTH);
			} else {
				writer.writeNumeric("", Q120_LENGTH);
			}
			currentField++;
			if (form.t4.hasF121) {
				writer.writeNumeric(Math.abs(getQ121(form)), Q121_LENGTH);
			} else {
				writer.writeNumeric("", Q121_LENGTH);
			}
			currentField++;
			if (form.t4.hasF122) {
				writer.writeNumeric(Math.abs(getQ122(form)), Q122_LENGTH);
			} else {
				writer.writeNumeric("", Q122_LENGTH);
			}
			currentField++;
			if (form.t4.hasF123) {
				writer.writeNumeric(Math.abs(getQ123(form)), Q123_LENGTH);
			} else {
				writer.writeNumeric("", Q123_LENGTH);
			}
			currentField++;
			// The filler is field 15, the last in the record, and uses the same 9-character width
			// that readFrom skips.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this message always uses toString and gives the field number in
			// brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
