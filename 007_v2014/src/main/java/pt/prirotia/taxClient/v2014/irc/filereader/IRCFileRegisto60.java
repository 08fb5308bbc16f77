/*
 * Reads and writes the fixed-width record "60", which carries a NIF and an exercise year for
 * AnexoB; 2+9+4+156 gives 171 characters. The AnexoB form is accepted but never read or written.
 * Both values travel as raw text in the shared fileData map under "nifAnexoB" and
 * "exercicioAnexoB", so reading fills the map and writing parses the values back out of it.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto60 {
    public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;

	protected java.lang.String getTipoRegisto() {
		return "60";
	}

	/**
	 * Parses the stored text; for example, "000000042" gives 42. Nine digits always fit in a long.
	 */
	protected long getNif(Map fileData) {
		if (fileData.get("nifAnexoB") == null) return 0; else return Long.parseLong((String)fileData.get("nifAnexoB"));
	}

	/**
	 * Four digits top out at 9999, which is below Short.MAX_VALUE (32767), so an all-digit year
	 * parses without overflow.
	 */
	protected short getExercicio(Map fileData) {
		if (fileData.get("exercicioAnexoB") == null) return 0; else return Short.parseShort((String)fileData.get("exercicioAnexoB"));
	}

	protected java.lang.String getFiller() {
		return StringUtil.padSpaces(null, 156);
	}
	
	protected void setTipoRegisto(java.lang.String newValue) {
		java.lang.String value = newValue;
		if (value == null || value.length() == 0)
			return;
		if (value == null || !value.equals("60"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 60 diferente do que se tentou atribuir: " + value);
	}

	
	/**
	 * Stores the raw 9-character buffer untrimmed; a non-null value requires a map.
	 */
	protected void setNif(java.lang.String newValue, Map fileData) {
		if (newValue == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nifAnexoB", newValue);
	}


	/**
	 * Stores the raw 4-character buffer untrimmed under its own key, following the same null rules
	 * as setNif.
	 */
	protected void setExercicio(java.lang.String newValue, Map fileData) {
		if (newValue == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("exercicioAnexoB", newValue);
	}


    /**
     * Passes a scratch map, so the NIF and year fields are parsed and then discarded.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * The values are stored only in fileData; form is untouched.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
        int currentField = 0;
        try {
            java.lang.String buffer = null;
			currentField = 1;
			buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto((java.lang.String)null);

			currentField = 2;
			buffer = reader.readString(9);
			if (!StringUtil.isEmpty(buffer))
				setNif(buffer, fileData);
			else
				setNif((java.lang.String)null, fileData);

			currentField = 3;
			buffer = reader.readString(4);
			if (!StringUtil.isEmpty(buffer))
				setExercicio(buffer, fileData);
			else
				setExercicio((java.lang.String)null, fileData);

			currentField = 4;
			buffer = reader.readString(156);
        } catch (java.lang.Exception e) {
            java.lang.String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'IRCFileRegisto60' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoB form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must be non-null, because fields 2 and 3 read it directly.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
        int currentField = 0;
        try {
            currentField = 1;
			writer.writeString(getTipoRegisto(), 2);

			currentField = 2;
			// A missing key writes a blank numeric field. A present one is parsed and written as
			// its absolute value, padded to 9 digits.
			if (fileData.get("nifAnexoB") == null) writer.writeNumeric("", 9);
			else writer.writeNumeric(Math.abs(getNif(fileData)), 9);

			currentField = 3;
			// The year follows the same rule as the NIF, written in 4 digits.
			if (fileData.get("exercicioAnexoB") == null) writer.writeNumeric("", 4);
			else writer.writeNumeric(Math.abs(getExercicio(fileData)), 4);

			currentField = 4;
			// Completes the record with 156 filler characters.
			writer.writeString(getFiller(), 156);        } 
        catch (java.lang.Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    

}
