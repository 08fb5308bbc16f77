/*
 * Moves a single five-character count between a record stream and the fileData map under
 * "nOcorrenciasQ031B". Reading keeps the field's raw text as a map string, and writing parses that
 * string into an int and emits it at the same width. The two directions share no state beyond that
 * map entry.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ031B {
	public static final int NOCORRENCIASQ031B_LENGTH = 5;

	/**
	 * A missing entry counts as 0, and "00120" parses to 120; a non-integer string throws from
	 * parseInt.
	 */
	protected int getNOcorrenciasQ031B(Map fileData) {
		if (fileData.get("nOcorrenciasQ031B") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ031B"));
	}

	protected void setNOcorrenciasQ031B(String value, Map fileData) {
		// Returning on null keeps an empty field from overwriting or inserting anything in the
		// map.
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ031B", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ031B_LENGTH);
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ031B(buffer, fileData); else setNOcorrenciasQ031B(null,fileData);
		} catch (Exception e) {
			// Any failure is reported as field 1, the record's only field, and the error falls
			// back to toString when the cause has no message.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ031B' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// With no stored value, the writer gets an empty string rather than a zero produced by
			// the getter.
			if(fileData.get("nOcorrenciasQ031B") == null) {
				writer.writeNumeric("",NOCORRENCIASQ031B_LENGTH);
			} else {
				// The sign is dropped before writing, so "-3" goes out as 3.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ031B(fileData)), NOCORRENCIASQ031B_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
