/*
 * Converts the fixed-width record of type "60" to and from a shared header map. readFrom stores
 * the year, period and tax number it reads as strings under the keys "ano", "periodo" and "nif",
 * and writeTo reads the same keys back, parses them and writes them into the same positions. The
 * fields total 134 characters, with the tag first and a 116-character filler last. The values
 * reappear only if the map that readFrom filled is passed to writeTo, because each two-argument
 * overload starts from a new empty map.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo40R60 {
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANO_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int FILLER_LENGTH = 116;

	protected String getTipoRegisto() {
		return "60";
	}

	/**
	 * Parses the stored year as a short, so "2013" gives 2013; any non-digit in the stored string,
	 * including spaces that setAno does not trim, makes parseShort throw.
	 */
	protected short getAno(Map fileData) {
		if (fileData.get("ano") == null) {
			return 0;
		}
		return Short.parseShort((String) fileData.get("ano"));
	}

	protected String getPeriodo(Map fileData) {
		// Pads the stored period with ' ' to PERIODO_LENGTH via StringUtil.padChars, since
		// setPeriodo stored it trimmed.
		return StringUtil.padChars((String) fileData.get("periodo"), ' ', PERIODO_LENGTH, false);
	}

	protected long getNif(Map fileData) {
		if (fileData.get("nif") == null) {
			return 0L;
		}
		// Nine digits fit a long, but any space or letter in the stored string makes parseLong
		// throw, which writeTo rewraps with field position 4.
		return Long.parseLong((String) fileData.get("nif"));
	}

	protected String getFiller() {

		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(String input) {
		String value = input;
		// Unlike record 31's setter, this one returns early on null or empty input, so only a
		// non-empty value other than "60" throws.
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if ((value != null) && (value.equals("60"))) {
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 60 diferente do que se tentou atribuir: " + value);
	}

	protected void setAno(String input, Map fileData) {
		if (input == null) {
			return;
		}

		// Storing a value needs a map; the two-argument readFrom passes an empty one.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		// The raw buffer is stored untrimmed; only the period is trimmed before storing.
		fileData.put("ano", input);
	}

	protected void setPeriodo(String input, Map fileData) {
		String value = input;
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("periodo", value.trim());
	}

	protected void setNif(String input, Map fileData) {
		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("nif", input);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		int currentField = 0;
		try {
			// Incremented before each read, so positions are 1-based: the tag is field '1' and the
			// NIF is field '4'.
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAno(buffer, fileData);
			} else {
				setAno(null, fileData);
			}

			currentField++;
			buffer = reader.readString(PERIODO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodo(buffer, fileData);
			} else {
				setPeriodo(null, fileData);
			}

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNif(buffer, fileData);
			} else {
				setNif(null, fileData);
			}

			currentField++;
			// Read only to move past the filler; nothing is stored.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R60' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * fileData is dereferenced without a check; the two-argument overload passes an empty map, so
	 * the header fields are written blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
            // Each header field is checked for a missing key first and written as an empty value
            // of the field's width, so later fields keep their positions; the getters' null
            // defaults are therefore not reached from here.
            if (fileData.get("ano") == null)
                writer.writeNumeric("", ANO_LENGTH);
            else
                writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);

			currentField++;
			if (fileData.get("periodo") == null)
                writer.writeString("", PERIODO_LENGTH);
            else
                writer.writeString(getPeriodo(fileData), PERIODO_LENGTH);

			currentField++;
            if (fileData.get("nif") == null)
                writer.writeNumeric("", NIF_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);

			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
