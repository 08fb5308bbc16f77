/*
 * Parses and builds the fixed-width "F01" record: type (3), NIF (9), exercise year (4) and filler
 * (156), 172 positions in total. The NIF and the year pass through the caller's map as text under
 * "nifDeclaracao" and "anoDeclaracao". writeTo reads them back from those keys, parses them and
 * writes them in numeric form. Failures in either direction become an InvalidMessageException that
 * names the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF01V05 {
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;

	protected String getTipoRegisto() {
		return "F01";
	}

	protected long getNif(Map fileData) {
		if (fileData.get("nifDeclaracao") == null)
			return 0;
		return Long.parseLong((String) fileData.get("nifDeclaracao"));
	}

	protected short getExercicio(Map fileData) {
		if (fileData.get("anoDeclaracao") == null)
			return 0;
		return Short.parseShort((String) fileData.get("anoDeclaracao"));
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, 156);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		if (value != null && value.equals("F01"))
			return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "F01"
				+ " diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Stores the text exactly as read. A null value returns early, so an entry already in a reused
	 * map survives an empty NIF field.
	 */
	protected void setNif(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nifDeclaracao", value);
	}

	protected void setExercicio(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// Only the year is checked for digits at read time. Text such as "20a4" throws here, and
		// readFrom reports it as field 3.
		if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		fileData.put("anoDeclaracao", value);
	}

	public void readFrom(VariableSizeReader reader) {
		// The map created here is dropped afterwards, so this call only validates the type and
		// year and moves the reader past the record.
		readFrom(reader, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Map fileData) {
		String buffer = null;
		int currentField = 0;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNif(buffer, fileData);
			else
				setNif(null, fileData);
			currentField++;
			buffer = reader.readString(EXERCICIO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setExercicio(buffer, fileData);
			else
				setExercicio(null, fileData);
			currentField++;
			// filler is read only to advance past it
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Exceptions with no message fall back to toString, so the error text is never "null".
			String msg = e.getMessage() == null ? e.toString() : e.getMessage();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF01V05' : "
					+ msg);
		}
	}

	public void writeTo(VariableSizeWriter writer) {
		writeTo(writer, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A missing NIF is written as an empty numeric field of nine positions, not as zero.
			if (fileData.get("nifDeclaracao") == null) {
				writer.writeNumeric("", NIF_LENGTH);
			} else {
				// A NIF stored as "-123456789" is written as 123456789. Text that is not a number
				// fails in parseLong and is reported as field 2.
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
			}
			currentField++;
			if (fileData.get("anoDeclaracao") == null) {
				writer.writeNumeric("", EXERCICIO_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
			}
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this always appends toString, so the exception's class name stays
			// in the message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
