/*
 * Handles record type 999, with the same 172-character layout as the 099 records: a 3-character
 * code, a 9-digit count and 160 blank characters. readFrom checks the code, then puts the count
 * text into fileData under "numRegistos". writeTo writes the code, the count parsed back from that
 * map or an empty field, and the filler. Both wrap any exception in InvalidMessageException naming
 * the position of the failing field.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DMRFileRegisto999V01 {

	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 9;
	public static final int FILLER_LENGTH = 160;

	protected String getTipoRegisto() {
		return "999"; //$NON-NLS-1$
	}
	/**
	 * Missing key gives 0; otherwise the stored value is cast to String and parsed as a long.
	 */
	protected long getNumRegistos(Map fileData) {
		return fileData.get("numRegistos")==null? 0 : Long.parseLong((String) fileData.get("numRegistos"));
	}
	protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * Only checks the code: blank passes, "999" passes, and anything else raises
	 * InvalidMessageException.
	 */
	protected void setTipoRegisto(String tipoRegisto) {
		Object o = tipoRegisto;
		if (o == null || ((String)o).length() == 0) return;
		if (o != null && ((String)o).equals("999")) return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 999 diferente do que se tentou atribuir: " + o); //$NON-NLS-1$ //$NON-NLS-2$

	}
	
	/**
	 * A null count returns early, so an entry from an earlier read survives a blank count.
	 */
	protected void setNumRegistos(String numRegistos, Map fileData) {
		Object o = numRegistos;
		if (o == null) return;
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", o); //$NON-NLS-1$
	}

	/**
	 * With no map of its own, the count is read into a fresh one and discarded.
	 */
	public void readFrom(VariableSizeReader reader) {
		readFrom(reader, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader,Map fileData) {
		int currentField = 0;
		try {

			//Campo - tipoRegisto
			currentField++;
			String s = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(s)) setTipoRegisto(s);
			else setTipoRegisto(null);

			//Campo - numRegistos
			currentField++;
			// The count is kept as raw text, so no numeric check happens on read; bad digits
			// surface only when writeTo parses them.
			s = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(s)) setNumRegistos(s,fileData);
			else setNumRegistos(null,fileData);

			currentField++;
			reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			String es = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto999V01' : " + es, e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	
	public void writeTo(VariableSizeWriter writer) {
        writeTo(writer, null);
    }
	
	public void writeTo(VariableSizeWriter writer,Map fileData) {
		
		int currentField = 0;
		try {

			//Campo - tipoRegisto - String
			currentField++;
			writer.writeString(getTipoRegisto(), DMRFileRegisto999V01.TIPOREGISTO_LENGTH);
			//Campo - numRegistos - Number
			currentField++;
            // Writes the parsed count's absolute value in 9 positions, or an empty numeric when no
            // map or no count is present.
            if(fileData == null || fileData.get("numRegistos")==null)
                writer.writeNumeric("", DMRFileRegisto999V01.NUMREGISTOS_LENGTH); //$NON-NLS-1$
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), DMRFileRegisto999V01.NUMREGISTOS_LENGTH);

			currentField++;
			writer.writeString(getFiller(), DMRFileRegisto999V01.FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
