/*
 * Reads and writes one fixed-width record of type 401, 171 characters long (3 + 9 + 4 + 155).
 * Reading consumes the fields in that order, checks the type code and stores the NIF and year as
 * raw text in the caller's map under "nifAnexoD" and "exercicioAnexoD". Writing takes them back
 * from the same map and outputs blanks for any that are missing.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto401 {
	
	/**
	 * The reader and writer both handle the fields in the order these widths are declared, so
	 * changing a width shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int PERIODO_LENGTH = 4;
	public static final int FILLER_LENGTH = 155;

	// -----------------------------------------------------------------------
	// TipoRegisto
	// -----------------------------------------------------------------------

	protected String getTipoRegisto() {
		return "401";
	}

	// -----------------------------------------------------------------------
	// Nif
	// -----------------------------------------------------------------------

	@SuppressWarnings("rawtypes")
	protected long getNif(Map fileData) {
		// A missing value gives 0. Non-numeric text throws a NumberFormatException, which writeTo
		// wraps in an InvalidMessageException.
		if (fileData.get("nifAnexoD") == null)
			return 0;
		return Long.parseLong((String) fileData.get("nifAnexoD"));
	}

	// ------------------------------------------------------------------------
	// Periodo
	// ------------------------------------------------------------------------

	@SuppressWarnings("rawtypes")
	protected short getPeriodo(Map fileData) {
		if (fileData.get("exercicioAnexoD") == null)
			return 0;
		// Four digits always fit in a short, since 9999 is below 32767.
		return Short.parseShort((String) fileData.get("exercicioAnexoD"));
	}

	// ------------------------------------------------------------------------
	// Filler
	// ------------------------------------------------------------------------

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// ------------------------------------------------------------------------
	// Setters
	// ------------------------------------------------------------------------

	protected void setTipoRegisto(String valueArg) {
		String value = (String) valueArg;
		// An empty string or null passes, and so does "401". Any other value, such as "402",
		// throws.
		if (value != null && value.length() == 0)
			return;
		else if (value == null || value.equals("401")) {
		} else
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 401 diferente do que se tentou atribuir: " + value);
	}

	@SuppressWarnings("rawtypes")
	protected void setNif(String valueArg, Map fileData) {
		String value = (String) valueArg;
		// A null value leaves any earlier entry in the map untouched, so a blank field never
		// clears a value that is already stored.
		if (value == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The text is stored without a digit check. It is parsed only when the record is written.
		fileData.put("nifAnexoD", value);
	}

	@SuppressWarnings("rawtypes")
	protected void setPeriodo(String valueArg, Map fileData) {
		String value = (String) valueArg;
		if (value == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("exercicioAnexoD", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		// The values are read into a map that is then discarded, so this overload only validates
		// the record and moves the reader past it.
		readFrom(reader, form, new HashMap());
	}

	@SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {

		// This counts the fields from 1, so the error names the one that failed. For example, a
		// failure while reading the NIF reports field 2.
		int currentField = 0;

		try {

			String buffer;

			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// Nine spaces mean no NIF is present.
			if (buffer == null || buffer.equals("         ")) {
				setNif(null, fileData);
			} else {
				setNif(buffer, fileData);
			}

			currentField++;
			buffer = reader.readString(PERIODO_LENGTH);
			// Four spaces mean no year is present.
			if ((buffer == null) || buffer.equals("    ")) {
				setPeriodo(null, fileData);
			} else {
				setPeriodo(buffer, fileData);
			}

			currentField++;
			// The filler is read only to move past it, and its contents are not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// If an exception has no message, its toString text is used instead.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto401' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		// An empty map is passed, so the NIF and the year are written as empty fields.
		writeTo(writer, form, new HashMap());
	}

	@SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {

		int currentField = 0;

		try {

			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			if (fileData.get("nifAnexoD") == null) {
				writer.writeString("         ", NIF_LENGTH);
			} else {
				// Math.abs drops any sign, so a stored "-5" is written as 5.
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
			}
			
			currentField++;
			if (fileData.get("exercicioAnexoD") == null) {
				writer.writeString("    ", PERIODO_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getPeriodo(fileData)), PERIODO_LENGTH);
			}

			currentField++;
			// The filler is 155 spaces, padded from null.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
