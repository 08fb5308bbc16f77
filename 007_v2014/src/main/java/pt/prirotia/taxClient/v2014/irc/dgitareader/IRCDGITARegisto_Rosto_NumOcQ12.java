/*
 * Reads and writes the single 5-character count of table 12 lines, kept only as text under
 * nOcorrenciasQ12 in the shared fileData map. IRCDGITARegisto_Rosto_Full uses that entry to decide
 * how many table 12 lines to read, and fills it from the list size before writing.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_NumOcQ12{

	public static final int  NOCORRENCIASQ12_LENGTH = 5;

	/**
	 * A missing key gives 0. Otherwise the stored text is parsed, so 00004 yields 4.
	 */
	protected int getNOcorrenciasQ12(Map fileData) {
		if(fileData.get("nOcorrenciasQ12") == null){
			return 0;
		}
		else{
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ12"));
		}
	}

	/**
	 * Null input leaves the key absent rather than storing an empty string.
	 */
	protected void setNOcorrenciasQ12(String valueArg, Map fileData) {
		if(valueArg == null)
		{
			return;
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ12", valueArg);
	}

	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(NOCORRENCIASQ12_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ12(buffer, fileData);
			}else{
				setNOcorrenciasQ12(null, fileData);
			}

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_NumOcQ12' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * An absent key produces an empty numeric field of width 5, mirroring readFrom's handling of
	 * an empty buffer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			if(fileData.get("nOcorrenciasQ12") == null){
				writer.writeNumeric("", NOCORRENCIASQ12_LENGTH);
			}
			else{
				writer.writeNumeric((int)Math.abs(getNOcorrenciasQ12(fileData)), NOCORRENCIASQ12_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
