/*
 * Carries one five-character count between the record stream and the fileData map under the key
 * "nOcorrenciasQ032A". readFrom puts the unparsed text into the map, and writeTo reads it back,
 * parses it and writes it as a numeric of the same width. A value read here is exactly what a
 * later write formats.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ032A {
	public static final int NOCORRENCIASQ032A_LENGTH = 5;

	/**
	 * Absent means 0, and "00008" parses to 8; malformed text raises NumberFormatException, which
	 * writeTo wraps.
	 */
	protected int getNOcorrenciasQ032A(Map fileData) {
		if (fileData.get("nOcorrenciasQ032A") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ032A"));
	}

	protected void setNOcorrenciasQ032A(String value, Map fileData) {
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ032A", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ032A_LENGTH);
			// The text is stored unparsed, so leading zeros such as "00008" stay in the map until
			// writeTo parses it.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ032A(buffer, fileData); else setNOcorrenciasQ032A(null,fileData);
		} catch (Exception e) {
			// Uses the cause's message when there is one and otherwise its toString, so the error
			// always carries some detail.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ032A' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// An absent key produces an empty numeric, not the 0 the getter would return.
			if(fileData.get("nOcorrenciasQ032A") == null) {
				writer.writeNumeric("",NOCORRENCIASQ032A_LENGTH);
			} else {
				// Math.abs turns a stored negative such as "-15" into 15 before it is written.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ032A(fileData)), NOCORRENCIASQ032A_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
