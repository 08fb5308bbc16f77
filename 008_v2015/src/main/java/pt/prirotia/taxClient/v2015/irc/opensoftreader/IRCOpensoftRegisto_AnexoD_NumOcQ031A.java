/*
 * Copies one five-character count between a record stream and the fileData map under the key
 * "nOcorrenciasQ031A". readFrom stores the raw text as a string, and writeTo parses it back to an
 * int and writes it at the same width. The map is the only link between reading and writing, so
 * what one stores is what the other emits.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ031A {
	public static final int NOCORRENCIASQ031A_LENGTH = 5;

	/**
	 * An absent key gives 0, a stored "00042" parses to 42, and text that is not an integer makes
	 * parseInt throw NumberFormatException.
	 */
	protected int getNOcorrenciasQ031A(Map fileData) {
		if (fileData.get("nOcorrenciasQ031A") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ031A"));
	}

	protected void setNOcorrenciasQ031A(String value, Map fileData) {
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ031A", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ031A_LENGTH);
			// Empty input reaches the setter as null, which returns early, so any entry already in
			// the map is kept.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ031A(buffer, fileData); else setNOcorrenciasQ031A(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ031A' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// A missing key is written as an empty numeric instead of going through the getter,
			// which would produce 0.
			if(fileData.get("nOcorrenciasQ031A") == null) {
				writer.writeNumeric("",NOCORRENCIASQ031A_LENGTH);
			} else {
				// Math.abs removes any sign, so a stored "-7" is written as 7.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ031A(fileData)), NOCORRENCIASQ031A_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
