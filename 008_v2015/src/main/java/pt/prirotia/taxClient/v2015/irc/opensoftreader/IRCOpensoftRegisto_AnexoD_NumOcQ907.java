/*
 * Moves one count between a 5-character fixed-width field and the fileData map under the key
 * "nOcorrenciasQ907"; the AnexoD argument is never read or changed. Reading stores the raw text in
 * the map, and writing parses it back and emits it as a number.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_NumOcQ907
{
	public static final int NOCORRENCIASQ907_LENGTH = 5;
	
	/**
	 * Returns 0 when the key is absent; otherwise the stored text must parse as an int, so leading
	 * or trailing spaces make Integer.parseInt throw.
	 */
	protected int getNOcorrenciasQ907(Map fileData)
	{
		if(fileData.get("nOcorrenciasQ907") == null)
		{
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ907"));
	}

	/**
	 * A null value leaves the map untouched, so a blank field on read keeps any count already
	 * stored.
	 */
	protected void setNOcorrenciasQ907(String valueArg, Map fileData)
	{
		if(valueArg == null)
			return;
		
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		
		fileData.put("nOcorrenciasQ907", valueArg);
	}

	public void readFrom(VariableSizeReader reader, AnexoD element)
	{
		readFrom(reader, element, new HashMap());
	}

	/**
	 * A null map is accepted only while the field is blank; non-empty text then reaches the
	 * null-map check and fails. The two-argument overload passes an empty map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD element, Map fileData)
	{
		int currentField = 0;

		try {
			currentField++;
			String buffer = reader.readString(NOCORRENCIASQ907_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNOcorrenciasQ907( buffer, fileData );
			else
				setNOcorrenciasQ907(null, fileData);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Any failure is reported as field 1 of this record, with the cause kept.
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_NumOcQ907' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD element)
	{
		writeTo(writer, element, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoD element, Map fileData)
	{
		int currentField = 0;

		try {
			currentField++;
			if(fileData.get("nOcorrenciasQ907") == null)
			{
				writer.writeNumeric("", NOCORRENCIASQ907_LENGTH);
			}
			else
			{
				// For example, stored "00012" parses to 12 and is handed to writeNumeric with
				// width 5.
				writer.writeNumeric(Math.abs(getNOcorrenciasQ907(fileData)), NOCORRENCIASQ907_LENGTH);
			}
			
		} catch (Exception ex) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}
	}

}
