/*
 * Reads and writes one fixed-width record with type code "99": 2 characters of type, 9 of record
 * count and 123 of filler, 134 in all. The count is kept in a caller's Map under "numRegistos":
 * readFrom puts the raw text there through setNumRegistos, and writeTo parses it back through
 * getNumRegistos. A failure while reading or writing is rethrown as InvalidMessageException
 * carrying the number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegisto99V10 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMREGISTOS_LENGTH = 9;
	public static final int FILLER_LENGTH = 123;



	protected String getTipoRegisto() {
		return "99";
				}
	/**
	 * Returns 0 when the key is absent. Otherwise the text is parsed with Long.parseLong, so
	 * non-digit text stored by readFrom only fails here during writeTo.
	 */
	protected long getNumRegistos(Map fileData) {
		if(fileData.get("numRegistos") == null){
			return 0;
		} else {
			return Long.parseLong((String)fileData.get("numRegistos"));
		}
	}
	protected String getFiller() {
		return StringUtil.padSpaces(null, 123);
									    }



	/**
	 * Null or empty input returns quietly, and "99" is accepted; any other code, for example "89",
	 * throws.
	 */
	protected void setTipoRegisto(	String newValue) {
		String value = newValue;
		if (value == null || value.length() == 0) {
			return;
		}
		if (value == null || value.equals("99")) {
			return;
		}

		throw new InvalidMessageException("tipoRegisto tem valor fixo = 99 diferente do que se tentou atribuir: " + value);

	}
	/**
	 * A null value returns before the map is checked. Otherwise a null map throws, and the text is
	 * stored unparsed.
	 */
	protected void setNumRegistos(	String newValue, Map fileData) {
		if (newValue == null) {
			return;
		}
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numRegistos", newValue);

	}

	/**
	 * Reads into a map of its own, so the count is read and then discarded.
	 */
	public void readFrom(VariableSizeReader reader) {
		this.readFrom(reader, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Map fileData) {
		String buffer;
		// Counts fields 1, 2, 3 so the error names the failing one; a wrong type code is reported
		// as field '1'.
		int currentField = 0;
		try {
			//tipoRegisto
			currentField++;
			buffer = reader.readString(2);
			if (! StringUtil.isEmpty(buffer)) {
				this.setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			
			//numRegistos
			currentField++;
			buffer = reader.readString(9);
			if (! StringUtil.isEmpty(buffer)) {
				this.setNumRegistos(buffer, fileData);
			} else {
				setNumRegistos(null, fileData);
			}
			
			//filler
			currentField++;
			// The 123 filler characters are consumed only to advance the reader to the end of the
			// record.
			buffer = reader.readString(123);
			

		} catch(Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegisto99V10' : " + msg, e);
		}

	}

	public void writeTo(VariableSizeWriter writer) {
		this.writeTo(writer, null);
	}

	public void writeTo(VariableSizeWriter writer, Map fileData) {
		int currentField = 0;
		try {

			//tipoRegisto;
			currentField++;
			writer.writeString(getTipoRegisto(), 2);
			//numRegistos;
			currentField++;
			if(fileData == null || fileData.get("numRegistos") == null){
				writer.writeNumeric("", 9);
			} else {
				// Math.abs writes a stored count of "-5" as 5.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 9);
			}
			//filler;
			currentField++;
			writer.writeString(getFiller(), 123);

		} catch (Exception e) {
			throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
