/*
 * Reads and writes three consecutive 5-character counts for the table 9 groups l396, l397a and
 * l397b, 15 characters in all. The counts are held only as text in the shared fileData map, not in
 * the Rosto form. IRCDGITARegisto_Rosto_Full fills the map from list sizes before writing, and
 * after reading it parses these entries to know how many lines follow.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_NumOcQ09{

	/**
	 * Each count occupies 5 characters, and readFrom and writeTo must keep the same field order:
	 * L396, then L397A, then L397B.
	 */
	public static final int  NOCORRENCIASQ09L396_LENGTH = 5;
	public static final int  NOCORRENCIASQ09L397A_LENGTH = 5;
	public static final int  NOCORRENCIASQ09L397B_LENGTH = 5;

	/**
	 * Each getter returns 0 when its key is missing and otherwise parses the stored text, so a
	 * read buffer of 00012 gives 12.
	 */
	protected int getNOcorrenciasQ09L396(Map fileData) {
		if(fileData.get("nOcorrenciasQ09L396") == null){
			return 0;
		}
		else{
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L396"));
		}
	}

	protected int getNOcorrenciasQ09L397A(Map fileData) {
		if(fileData.get("nOcorrenciasQ09L397A") == null){
			return 0;
		}
		else{
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L397A"));
		}
	}

	protected int getNOcorrenciasQ09L397B(Map fileData) {
		if(fileData.get("nOcorrenciasQ09L397B") == null){
			return 0;
		}
		else{
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L397B"));
		}
	}

	/**
	 * Setters ignore null, so an empty field leaves its key absent, and a later Integer.parseInt
	 * on that entry in Rosto_Full fails. A null map with a non-null value throws RuntimeException.
	 */
	protected void setNOcorrenciasQ09L396(String valueArg, Map fileData) {
		if(valueArg == null)
		{
			return;
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L396", valueArg);
	}

	protected void setNOcorrenciasQ09L397A(String valueArg, Map fileData) {
		if(valueArg == null)
		{
			return;
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L397A", valueArg);
	}

	protected void setNOcorrenciasQ09L397B(String valueArg, Map fileData) {
		if(valueArg == null)
		{
			return;
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nOcorrenciasQ09L397B", valueArg);
	}

	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * currentField numbers the fields 1 to 3 so the wrapped InvalidMessageException names the
	 * count that failed.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(NOCORRENCIASQ09L396_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L396(buffer, fileData);
			}else{
				setNOcorrenciasQ09L396(null, fileData);
			}

			currentField++;
			buffer = reader.readString(NOCORRENCIASQ09L397A_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L397A(buffer, fileData);
			}else{
				setNOcorrenciasQ09L397A(null, fileData);
			}

			currentField++;
			buffer = reader.readString(NOCORRENCIASQ09L397B_LENGTH);
			if(!StringUtil.isEmpty(buffer)){
				setNOcorrenciasQ09L397B(buffer, fileData);
			}else{
				setNOcorrenciasQ09L397B(null, fileData);
			}

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_NumOcQ09' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * An absent key writes an empty numeric field. Otherwise the parsed count is written as an
	 * absolute value: for example, the text 3 put by Rosto_Full becomes writeNumeric(3, 5).
	 * fileData must be non-null.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			if(fileData.get("nOcorrenciasQ09L396") == null){
				writer.writeNumeric("", NOCORRENCIASQ09L396_LENGTH);
			}
			else{
				writer.writeNumeric((int)Math.abs(getNOcorrenciasQ09L396(fileData)), NOCORRENCIASQ09L396_LENGTH);
			}

			currentField++;
			if(fileData.get("nOcorrenciasQ09L397A") == null){
				writer.writeNumeric("", NOCORRENCIASQ09L397A_LENGTH);
			}
			else{
				writer.writeNumeric((int)Math.abs(getNOcorrenciasQ09L397A(fileData)), NOCORRENCIASQ09L397A_LENGTH);
			}

			currentField++;
			if(fileData.get("nOcorrenciasQ09L397B") == null){
				writer.writeNumeric("", NOCORRENCIASQ09L397B_LENGTH);
			}
			else{
				writer.writeNumeric((int)Math.abs(getNOcorrenciasQ09L397B(fileData)), NOCORRENCIASQ09L397B_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
