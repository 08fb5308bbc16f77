/*
 * Converts the fixed-width record of type 301, which carries a 9-character nif and a 4-character
 * exercicio. Reading checks the type and stores both values as raw strings in fileData, under
 * "nifAnexoC" and "exercicioAnexoC". Writing parses them back, as a long and a short, and writes
 * them as numerics. When a key is missing it writes an empty numeric instead. The values travel in
 * the map, not in the AnexoC form. The widths total 3 + 9 + 4 + 155 = 171 characters.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto301 {
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int FILLER_LENGTH = 155;

    protected String getTipoRegisto() {
	return "301";
    }

    /**
     * Long.parseLong accepts the nine-digit field without overflow. A stored value with non-digit
     * characters throws here and is reported by writeTo as field [2].
     */
    protected long getNif(Map fileData) {
	if (fileData.get("nifAnexoC") == null) {
	    return 0;
	} else {
	    return Long.parseLong((String) fileData.get("nifAnexoC"));
	}
    }

    /**
     * Short.parseShort is enough for a four-digit field, whose largest value 9999 is below 32767;
     * for example "2015" gives 2015.
     */
    protected short getExercicio(Map fileData) {
	if (fileData.get("exercicioAnexoC") == null) {
	    return 0;
	} else {
	    return Short.parseShort((String) fileData.get("exercicioAnexoC"));
	}
    }

    protected String getFiller() {
	return StringUtil.padSpaces(null, 155);
    }

    protected void setTipoRegisto(String valueArg) {
	String value = valueArg;

	if (value == null || value.length() == 0) {
	    return;
	}

	if (value == null || !value.equals("301")) {
	    throw new InvalidMessageException("tipoRegisto tem valor fixo = 301 diferente do que se tentou atribuir: " + value);
	}

    }

    protected void setNif(String valueArg, Map fileData) {
	String value = valueArg;

	if (value == null) {
	    return;
	}

	if (fileData == null) {
	    throw new RuntimeException("fileData is null!!");
	}

	// The raw text is stored, so leading zeros and surrounding characters survive until getNif
	// parses it.
	fileData.put("nifAnexoC", value);

    }

    protected void setExercicio(String valueArg, Map fileData) {
	String value = valueArg;

	if (value == null) {
	    return;
	}

	if (fileData == null) {
	    throw new RuntimeException("fileData is null!!");
	}

	fileData.put("exercicioAnexoC", value);

    }

    public void readFrom(VariableSizeReader reader, AnexoC form) {
	readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
	int currentField = 0;
	try {
	    currentField++;
	    String buf = reader.readString(TIPOREGISTO_LENGTH);
	    if (!StringUtil.isEmpty(buf)) {
		setTipoRegisto(buf);
	    } else {
		setTipoRegisto(null);
	    }
	    currentField++;
	    buf = reader.readString(NIF_LENGTH);
	    // A field that StringUtil.isEmpty judges empty is passed as null, which leaves its key out
	    // of the map. writeTo then writes the empty numeric for it.
	    if (!StringUtil.isEmpty(buf)) {
		setNif(buf, fileData);
	    } else {
		setNif(null, fileData);
	    }
	    currentField++;
	    buf = reader.readString(EXERCICIO_LENGTH);
	    if (!StringUtil.isEmpty(buf)) {
		setExercicio(buf, fileData);
	    } else {
		setExercicio(null, fileData);
	    }
	    currentField++;
	    buf = reader.readString(FILLER_LENGTH);
	} catch (Exception e) {
	    // Carries the 1-based field position: a failure while reading exercicio reports field '3'.
	    String exceptionMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
	    throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto301' : " + exceptionMessage, e);
	}
    }

    public void writeTo(VariableSizeWriter writer, AnexoC form) {
	writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must not be null, because its keys are read without a null check. The two-argument
     * overload supplies an empty map, which makes both fields go out as empty numerics.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
	int currentField = 0;
	try {
	    currentField++;
	    writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
	    currentField++;
	    if (fileData.get("nifAnexoC") == null) {
		writer.writeNumeric("", NIF_LENGTH);
	    } else {
		writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
	    }
	    currentField++;
	    if (fileData.get("exercicioAnexoC") == null) {
		writer.writeNumeric("", EXERCICIO_LENGTH);
	    } else {
		writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
	    }
	    currentField++;
	    writer.writeString(getFiller(), FILLER_LENGTH);
	} catch (Exception e) {
	    throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}
    }
}
