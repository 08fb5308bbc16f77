/*
 * Reads and writes the five-character count of table 3 lines in AnexoE. Instead of going into the
 * form, the count is kept as a string in fileData under nOcorrenciasQ03, where the caller reads it
 * to drive its line loop.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoE_NumOcQ03 {
	public static final int NOCORRENCIASQ03_LENGTH = 5;
	
	/**
	 * Parses the stored string; a value such as "00003" gives 3, and a missing key gives 0.
	 */
	protected int getNOcorrenciasQ03(Map fileData) {
		if(fileData.get("nOcorrenciasQ03")==null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("nOcorrenciasQ03"));
	}
	protected void setNOcorrenciasQ03(String operationArg, Map fileData) {
		// Null input leaves the map untouched; a value with a null fileData throws, and readFrom
		// wraps that error.
		if (operationArg != null)
			if (fileData!=null)
				fileData.put("nOcorrenciasQ03", operationArg);
			else
				throw new RuntimeException("fileData is null!!");
	}
	/**
	 * Passes an empty fileData, which takes the count.
	 */
	public void readFrom(VariableSizeReader vsr, AnexoE form) {
		this.readFrom(vsr, form, new HashMap());
	}
	
	public void readFrom(VariableSizeReader vsr, AnexoE form, Map fileData) {
		int currentField=0;
		try {
			String buffer;
			currentField++;
			buffer = vsr.readString(5);
			// The raw, untrimmed buffer is stored, and later parseInt calls must accept it as
			// read.
			if (!StringUtil.isEmpty(buffer))
				setNOcorrenciasQ03(buffer, fileData);
			else
				setNOcorrenciasQ03(null, fileData);
		} catch (Exception e) {
			String msg = (e.getMessage() != null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoE_NumOcQ03' : "+msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoE form) {
		this.writeTo(vsw, form, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoE form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			// A null fileData throws here and is wrapped as field 1; a missing key writes an empty
			// numeric field.
			if (fileData.get("nOcorrenciasQ03") == null) {
				vsw.writeNumeric("", 5);
			} else {
				vsw.writeNumeric(Math.abs(getNOcorrenciasQ03(fileData)), 5);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
