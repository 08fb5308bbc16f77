/*
 * Converts the fixed-width record of type 299, which carries one 14-character total and no form
 * data. readFrom checks the type and keeps the total as raw text under the key "totaal" in the
 * caller's fileData map. writeTo reads that key back, parses it as a long and writes it, or writes
 * 14 spaces when the map or the key is missing. The widths add up to 3 + 14 + 154 = 171
 * characters.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto299 {
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TOTAAL_LENGTH = 14;
    public static final int FILLER_LENGTH = 154;

    protected String getTipoRegisto() {
	return "299";
    }

    /**
     * Parsing happens here, not on read. A stored total that Long.parseLong rejects, such as text
     * with spaces, therefore fails only in writeTo, where it is reported as field [2].
     */
    protected long getTotaal(Map fileData) {
	if (fileData.get("totaal") == null) {
	    return 0;
	} else {
	    return Long.parseLong((String) fileData.get("totaal"));
	}
    }

    protected String getFiller() {
	return StringUtil.padSpaces(null, 154);
    }

    protected void setTipoRegisto(String valueArg) {
	String value = valueArg;

	if (value == null || value.length() == 0) {
	    return;
	}

	if (value == null || !value.equals("299")) {
	    throw new InvalidMessageException("tipoRegisto tem valor fixo = 299 diferente do que se tentou atribuir: " + value);
	}

    }

    protected void setTotaal(String valueArg, Map fileData) {
	String value = valueArg;

	if (value == null) {
	    return;
	}

	// Only a non-null value needs the map.
	if (fileData == null) {
	    throw new RuntimeException("fileData is null!!");
	}

	// Stored exactly as read, with no numeric check; for example "00000000012345" is kept as that
	// string.
	fileData.put("totaal", value);

    }

    public void readFrom(VariableSizeReader reader) {
	// A fresh map keeps setTotaal from throwing on a non-blank total. The value stored in that map
	// is not handed back to the caller.
	readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData) {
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
	    buf = reader.readString(TOTAAL_LENGTH);
	    // Fourteen spaces mean no total, so nothing is put into the map and writeTo later writes
	    // spaces.
	    if (buf == null || buf.equals("              ")) {
		setTotaal(null, fileData);
	    } else {
		setTotaal(buf, fileData);
	    }
	    currentField++;
	    buf = reader.readString(FILLER_LENGTH);
	} catch (Exception e) {
	    String exceptionMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
	    throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto299' : " + exceptionMessage, e);
	}
    }

    public void writeTo(VariableSizeWriter writer) {
	writeTo(writer, null);
    }

    /**
     * fileData may be null, as the single-argument overload passes; the total is then written as
     * absent.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {
	int currentField = 0;
	try {
	    currentField++;
	    writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
	    currentField++;
	    if (fileData == null || fileData.get("totaal") == null) {
		writer.writeString("              ", TOTAAL_LENGTH);
	    } else {
		writer.writeNumeric(Math.abs(getTotaal(fileData)), TOTAAL_LENGTH);
	    }
	    currentField++;
	    writer.writeString(getFiller(), FILLER_LENGTH);
	} catch (Exception e) {
	    throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}
    }
}
