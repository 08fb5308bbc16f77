/*
 * Reads and writes one 5-character count field. The count is kept only as text under the key
 * nOcorrenciasQ08 in the shared fileData map, never in the AnexoD form. readFrom stores the raw
 * text so a later step can parse how many lines follow, and writeTo expects that key to be filled
 * before it runs.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_NumOcQ08{

	public static final int  NOCORRENCIASQ08_LENGTH = 5;
	

	/**
	 * Returns 0 when the key is absent and otherwise parses the stored text, so a read buffer of
	 * 00007 yields 7.
	 */
	protected int getNOcorrenciasQ08(Map fileData) {
		if(fileData.get("nOcorrenciasQ08") == null){
			return 0;
		}
		else{
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ08"));
		}
	}

	/**
	 * A null value leaves the map untouched, so an empty field produces no key at all rather than
	 * an empty entry.
	 */
	protected void setNOcorrenciasQ08(String valueArg, Map fileData) {
		if(valueArg == null)
		{
			return;
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ08", valueArg);
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * A non-empty count with a null fileData makes the setter throw, and the catch rewraps that as
	 * an InvalidMessageException naming field 1.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(NOCORRENCIASQ08_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ08(buffer, fileData);
			}else{
				setNOcorrenciasQ08(null, fileData);
			}

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_NumOcQ08' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * An absent key writes an empty numeric field of the same width, mirroring how readFrom treats
	 * an empty buffer.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			if(fileData.get("nOcorrenciasQ08") == null){
				writer.writeNumeric("", NOCORRENCIASQ08_LENGTH);
			}
			else{
				writer.writeNumeric((int)Math.abs(getNOcorrenciasQ08(fileData)), NOCORRENCIASQ08_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
