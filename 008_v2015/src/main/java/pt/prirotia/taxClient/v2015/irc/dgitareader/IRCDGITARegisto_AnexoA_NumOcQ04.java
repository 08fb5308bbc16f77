/*
 * Reads and writes one fixed-width count field of four characters for table 04 of annex A. The
 * count is kept as a string in the shared fileData map under "nOcorrenciasQ04", not on the form.
 * readFrom stores the field text in that map, and writeTo takes the count back from the map. A
 * caller that shares one map can therefore read the count here and then use it when handling later
 * records.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoA_NumOcQ04 {

	public static final int NOCORRENCIASQ04_LENGTH = 4;

	/**
	 * Returns 0 when the key is absent. Otherwise it parses the stored text, so text that is not a
	 * plain short, such as "12a", throws NumberFormatException.
	 */
	protected short getNOcorrenciasQ04(Map fileData) {
		if ( fileData.get("nOcorrenciasQ04") == null ) {
			return 0;
		}
		return Short.parseShort((String)fileData.get("nOcorrenciasQ04"));
	}

	/**
	 * A null value leaves the map untouched, so any earlier count stays in place. Only a non-null
	 * value needs a non-null map.
	 */
	protected void setNOcorrenciasQ04(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ04", valueArg);
	}

	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {

		int currentField = 0;

		try {
			String buffer;

			currentField++;
			// FIELD 1 --------------------------------------------------------
			// Q04: nOcorrenciasQ04
			buffer = reader.readString(NOCORRENCIASQ04_LENGTH);
			if(!StringUtil.isEmpty(buffer)) {
				setNOcorrenciasQ04(buffer, fileData);
			} else {
				// Passing null stores nothing, so an empty field leaves the key absent and writeTo
				// later writes the field blank.
				setNOcorrenciasQ04(null, fileData);
			}

		} catch (Exception e) {

			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Any failure, including a parse error, is rethrown with the 1-based field number so
			// the message points at the failing field.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoA_NumOcQ04' : " + msg, e );
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		// Writes through an empty map, so the key is absent and the count field comes out blank.
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Needs a non-null fileData; the two-argument overload passes an empty map, so the count is
	 * written blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {

		int currentField = 0;
		try {

			// FIELD 1 --------------------------------------------------------
			// Q04: nOcorrenciasQ04
			currentField++;
			if ( fileData.get("nOcorrenciasQ04") == null ) {
				writer.writeNumeric("", NOCORRENCIASQ04_LENGTH);
			} else {
				short val = getNOcorrenciasQ04(fileData);
				// Writes the magnitude in the same four-character width used on read, so a stored
				// "7" goes out as the numeric 7 in that width.
				writer.writeNumeric(Math.abs(val), 4);
			}

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e );
		}
	}

}
