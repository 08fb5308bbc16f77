/*
 * Reads and writes one fixed-width record of type "50": a 2-character type, a 9-digit NIF, a
 * 4-digit period and 156 filler spaces, 171 characters in all. readFrom stores the NIF and period
 * as strings in a shared fileData map under "nifAnexoD" and "exercicioAnexoD". writeTo reads the
 * same keys back and writes them as numbers, or as blanks when a key is absent. The AnexoD
 * argument is passed along but never read. Any failure is rethrown as InvalidMessageException,
 * with the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto50 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int PERIODO_LENGTH = 4;
	public static final int FILLER_LENGTH = 156;

	protected String getTipoRegisto() {
		String tipoRegisto;
		tipoRegisto = "50";
		return tipoRegisto;
	}

	/**
	 * Returns 0 when the key is absent; a non-numeric value makes parseLong throw, which writeTo
	 * wraps as field 2.
	 */
	protected long getNif(Map fileData) {
		if (fileData.get("nifAnexoD") == null) {
			return 0;
		}
		long nif;
		nif = Long.parseLong((String) fileData.get("nifAnexoD"));
		return nif;
	}

	/**
	 * Parses as a short, so a period above 32767 throws, which writeTo wraps as field 3.
	 */
	protected short getPeriodo(Map fileData) {
		if (fileData.get("exercicioAnexoD") == null) {
			return 0 ;
		}
		short periodo;
		periodo = Short.parseShort((String) fileData.get("exercicioAnexoD"));
		return periodo;
	}

	protected String getFiller() {
		String filler;
		filler = StringUtil.padSpaces(null, 156);
		return filler;
	}

	/**
	 * Null, empty and "50" pass silently; any other value is rejected.
	 */
	protected void setTipoRegisto(String value) {
		if (value != null && value.length() != 0 && value != null && !value.equals("50")) {
			throw new InvalidMessageException((new StringBuilder()).append("tipoRegisto tem valor fixo = 50 diferente do que se tentou atribuir: ").append(value).toString());
		}
		else {
			return;
		}
	}

	/**
	 * A null value leaves the map untouched, so a blank NIF never erases an earlier entry; a real
	 * value requires a non-null map.
	 */
	protected void setNif(String value, Map fileData) {
		if (value == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nifAnexoD", value);
		return;
	}

	protected void setPeriodo(String value, Map fileData) {
		if (value == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("exercicioAnexoD", value);
		return;
	}

	/**
	 * Passes a scratch map, so the NIF and period are parsed and then discarded.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD anexoD) {
		readFrom(reader, anexoD, new HashMap());
		return;
	}

	public void readFrom(
						VariableSizeReader reader,
						AnexoD anexoD,
						Map fileData) {
		// Counts fields 1 to 4 (type, NIF, period, filler) so the error names where parsing
		// stopped.
		int count = 0;
		try {
			count++;
			String buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			count++;
			buffer = reader.readString(9);
			// Nine spaces mean the field was left blank.
			if (buffer != null && !buffer.equals("         ")) {
				setNif(buffer, fileData);
			}
			else {
				setNif(null, fileData);
			}
			count++;
			buffer = reader.readString(4);
			if (buffer != null && !buffer.equals("    ")) {
				setPeriodo(buffer, fileData);
			}
			else {
				setPeriodo(null, fileData);
			}
			count++;
			// filler is read and discarded
			buffer = reader.readString(156);
			return;
		}
		catch (Exception e) {
			String msg;
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException(
						(new StringBuilder())
						.append("Error parsing field '")
						.append(count)
						.append("' in record 'IRCFileRegisto50' : ")
						.append(msg).toString(),e);
		}
	}
	
	/**
	 * Passes a null map, which is written as empty NIF and period columns.
	 */
	public void writeTo(
					VariableSizeWriter writer, 
					AnexoD anexoD) {
		writeTo(writer, anexoD, null);
	}

    public void writeTo(
                        VariableSizeWriter writer,
                        AnexoD data,
                        Map fileData) {
        int count = 0;
        try {
            count++;  // 1
            writer.writeString(getTipoRegisto(), 2);
            count++;  // 2
            if (fileData == null || fileData.get("nifAnexoD") == null) {
            	writer.writeString("         ", 9);
            }
            else {
            	// abs drops any minus sign before the value is written in the 9-character field.
            	writer.writeNumeric(java.lang.Math.abs(getNif(fileData)), 9);
            }
            count++;  // 3
            if (fileData == null || fileData.get("exercicioAnexoD") == null) {
            	writer.writeString("    ", 4);
            }
            else {
            	writer.writeNumeric(java.lang.Math.abs(getPeriodo(fileData)), 4);
            }
            count++;  // 4
            writer.writeString(getFiller(), 156);
            return;
        }
        catch (Exception e) {
                throw new InvalidMessageException(
                                "Error constructing string [" + count + "]: " + e.toString(),e);
        }
    }
}
