/*
 * Moves one five-character count between the record stream and the fileData map under the key
 * "nOcorrenciasQ08". readFrom keeps the field as raw text, and writeTo parses it and writes the
 * int at the same width. A value read here is what a later writeTo emits.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ08 {
	public static final int NOCORRENCIASQ08_LENGTH = 5;

	/**
	 * Absent means 0 and "00099" means 99; malformed text throws NumberFormatException.
	 */
	protected int getNOcorrenciasQ08(Map fileData) {
		if (fileData.get("nOcorrenciasQ08") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ08"));
	}

	protected void setNOcorrenciasQ08(String value, Map fileData) {
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ08", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ08_LENGTH);
			// Empty text becomes a null set, which leaves the map unchanged.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ08(buffer, fileData); else setNOcorrenciasQ08(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ08' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// A missing entry is written as an empty numeric, not as the 0 the getter would
			// return.
			if(fileData.get("nOcorrenciasQ08") == null) {
				writer.writeNumeric("",NOCORRENCIASQ08_LENGTH);
			} else {
				// Math.abs means a stored "-4" is written as 4.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ08(fileData)), NOCORRENCIASQ08_LENGTH);
			}
		} catch (Exception e) {
			// Every failure is wrapped as field 1, the record's only field, with the cause
			// attached.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
