/*
 * Handles one five-character count that lives in the fileData map under "nOcorrenciasQ04A".
 * readFrom stores the reader's raw text in the map, and writeTo parses that text and writes the
 * number at the same width. Whatever readFrom puts in the map is what writeTo later formats.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ04A {
	public static final int NOCORRENCIASQ04A_LENGTH = 5;

	/**
	 * An absent key yields 0 and "00064" yields 64; bad text makes parseInt throw.
	 */
	protected int getNOcorrenciasQ04A(Map fileData) {
		if (fileData.get("nOcorrenciasQ04A") == null) {return 0;}
		return Integer.parseInt((String) fileData.get("nOcorrenciasQ04A"));
	}

	protected void setNOcorrenciasQ04A(String value, Map fileData) {
		// A null value returns at once, so empty input adds no key to the map.
		if (value == null) {return;}
		if (fileData == null) {throw new RuntimeException("fileData is null!!");}
		fileData.put("nOcorrenciasQ04A", value);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader,  form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(NOCORRENCIASQ04A_LENGTH);
			// The field is stored as text, and parsing is left to writeTo through the getter.
			if(!StringUtil.isEmpty(buffer)) setNOcorrenciasQ04A(buffer, fileData); else setNOcorrenciasQ04A(null,fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ04A' : " + (msg), e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer,  form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			++currentField;
			// An absent value is written as an empty numeric rather than as zero.
			if(fileData.get("nOcorrenciasQ04A") == null) {
				writer.writeNumeric("",NOCORRENCIASQ04A_LENGTH);
			} else {
				// Math.abs is applied, so "-40" is written as 40.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ04A(fileData)), NOCORRENCIASQ04A_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + (e.toString()), e);
		}
	}

}
