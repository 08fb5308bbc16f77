/*
 * Converts a fixed-width record of type "89" that carries six detail-record counts, each 5
 * characters, between a 2-character type code and a 102-character filler, 134 characters in all.
 * readFrom stores each non-empty count as its raw text in the fileData map, under the keys
 * "totalRegistosDetalhe1" to "totalRegistosDetalhe6". writeTo reads those keys back and parses
 * each with Integer.parseInt. The counts never touch the form, so the map is the state a caller
 * must share between reading and writing. Failures in either direction are rethrown as
 * InvalidMessageException tagged with a 1-based field number.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo41R89 {

	/**
	 * Length in characters of the field Tipo de Registo
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Length in characters of the field Total Registos Detalhe 1
	 */
	public static final int TOTALREGISTOSDETALHE1_LENGTH = 5;
	/**
	 * Length in characters of the field Total Registos Detalhe 2
	 */
	public static final int TOTALREGISTOSDETALHE2_LENGTH = 5;
	/**
	 * Length in characters of the field Total Registos Detalhe 3
	 */
	public static final int TOTALREGISTOSDETALHE3_LENGTH = 5;
	/**
	 * Length in characters of the field Total Registos Detalhe 4
	 */
	public static final int TOTALREGISTOSDETALHE4_LENGTH = 5;
	/**
	 * Length in characters of the field Total Registos Detalhe 5
	 */
	public static final int TOTALREGISTOSDETALHE5_LENGTH = 5;
	/**
	 * Length in characters of the field Total Registos Detalhe 6
	 */
	public static final int TOTALREGISTOSDETALHE6_LENGTH = 5;
	/**
	 * Length in characters of the field filler
	 */
	public static final int FILLER_LENGTH = 102;

	protected String getTipoRegisto() {
		return "89";
	}

	/**
	 * Returns 0 for a missing key. Otherwise the stored value must be a String that
	 * Integer.parseInt accepts, e.g. "00012" gives 12. A non-String throws ClassCastException,
	 * non-digit text throws NumberFormatException, and a null map throws NullPointerException.
	 */
	protected int getTotalRegistosDetalhe1(Map fileData) {
		if (fileData.get("totalRegistosDetalhe1") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe1"));
		}
	}

	protected int getTotalRegistosDetalhe2(Map fileData) {
		if (fileData.get("totalRegistosDetalhe2") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe2"));
		}
	}

	protected int getTotalRegistosDetalhe3(Map fileData) {
		if (fileData.get("totalRegistosDetalhe3") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe3"));
		}
	}

	protected int getTotalRegistosDetalhe4(Map fileData) {
		if (fileData.get("totalRegistosDetalhe4") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe4"));
		}
	}

	protected int getTotalRegistosDetalhe5(Map fileData) {
		if (fileData.get("totalRegistosDetalhe5") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe5"));
		}
	}

	protected int getTotalRegistosDetalhe6(Map fileData) {
		if (fileData.get("totalRegistosDetalhe6") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("totalRegistosDetalhe6"));
		}
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Null or empty input passes unchecked; any other text must be exactly "89".
	 */
	protected void setTipoRegisto(String input) {
		String value = input;

		if (value != null && value.length() != 0) {
			if (value != null && value.equals("89")) {
				// OK
			}
			else {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 89 diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/**
	 * Null input returns before the map is checked, so empty fields need no map. Non-null input is
	 * stored unparsed, with leading zeros and padding included, and replaces any earlier value
	 * under the same key. A null map throws RuntimeException, which readFrom rewraps with the
	 * field number.
	 */
	protected void setTotalRegistosDetalhe1(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe1", input);
	}

	protected void setTotalRegistosDetalhe2(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe2", input);
	}

	protected void setTotalRegistosDetalhe3(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe3", input);
	}

	protected void setTotalRegistosDetalhe4(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe4", input);
	}

	protected void setTotalRegistosDetalhe5(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe5", input);
	}

	protected void setTotalRegistosDetalhe6(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("totalRegistosDetalhe6", input);
	}

	/**
	 * Supplies a fresh HashMap so the count setters never meet a null map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * fileData must be a non-null map for any non-empty count to be kept. The two-argument
	 * overload passes a new empty map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		// Counted 1-based: the type code is field 1 and count N is field N + 1, so a failure
		// storing count 3 reports field 4.
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE1_LENGTH);

			// Only text that StringUtil.isEmpty treats as empty skips storing. Any other
			// 5-character text, even non-numeric, is kept as is and only fails later, when writeTo
			// parses it.
			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe1(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe1(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE2_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe2(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe2(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE3_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe3(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe3(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE4_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe4(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe4(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE5_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe5(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe5(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE6_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTotalRegistosDetalhe6(buffer, fileData);
			}
			else {
				setTotalRegistosDetalhe6(null, fileData);
			}
			currentField++;
			// Read only to advance past the filler; its content is discarded.
			buffer = reader.readString(FILLER_LENGTH);

			// Filler - No need to transfer anything
			return;
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, and keeps the original as
			// the cause.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString() );
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo41R89' : " + msg, e);
		}
	}

	/**
	 * With a fresh empty map every key is missing, so all six count fields are written as empty
	 * numerics.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * fileData must be non-null: the first get on a null map throws NullPointerException, reported
	 * as field 2.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A missing key is written as an empty numeric. A present one is parsed and written as
			// its absolute value, so a stored "-3" comes out as 3.
			if (fileData.get("totalRegistosDetalhe1") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE1_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe1(fileData)), TOTALREGISTOSDETALHE1_LENGTH);
			}
			currentField++;
			if (fileData.get("totalRegistosDetalhe2") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE2_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe2(fileData)), TOTALREGISTOSDETALHE2_LENGTH);
			}
			currentField++;
			if (fileData.get("totalRegistosDetalhe3") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE3_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe3(fileData)), TOTALREGISTOSDETALHE3_LENGTH);
			}
			currentField++;
			if (fileData.get("totalRegistosDetalhe4") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE4_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe4(fileData)), TOTALREGISTOSDETALHE4_LENGTH);
			}
			currentField++;
			if (fileData.get("totalRegistosDetalhe5") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE5_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe5(fileData)), TOTALREGISTOSDETALHE5_LENGTH);
			}
			currentField++;
			if (fileData.get("totalRegistosDetalhe6") == null) {
				writer.writeNumeric("", TOTALREGISTOSDETALHE6_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getTotalRegistosDetalhe6(fileData)), TOTALREGISTOSDETALHE6_LENGTH);
			}
			currentField++;
			// Pads the record to its full width after the last count.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Uses toString and a bracketed field number, e.g. "[4]" when count 3 fails to parse.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
