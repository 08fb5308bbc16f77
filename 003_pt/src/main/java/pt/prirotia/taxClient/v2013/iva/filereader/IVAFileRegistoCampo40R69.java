/*
 * Reads and writes one fixed-width record of type 69 that is 134 characters long: 2 for the type,
 * eight 5-character counts and 92 of filler. In both directions the eight counts travel only
 * through the caller's fileData map, under the keys totalRegistosDetalhe1 to
 * totalRegistosDetalhe8, stored as the raw strings that were read. readFrom takes the fields
 * strictly in layout order and stores each non-empty count. writeTo emits the fields back in the
 * same order and turns absent keys into blank numeric fields. A failure in either direction is
 * rethrown as InvalidMessageException naming the 1-based field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

//<TipoRegisto>69</TipoRegisto>

public class IVAFileRegistoCampo40R69 {

	/**
	 * Field widths in layout order. readFrom and writeTo use them in sequence, so each width also
	 * fixes the offset of every later field, and together they sum to 2 + 8*5 + 92 = 134.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int TOTALREGISTOSDETALHE1_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE2_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE3_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE4_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE5_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE6_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE7_LENGTH = 5;
	public static final int TOTALREGISTOSDETALHE8_LENGTH = 5;
	/**
	 * Trailing padding that completes the record; it holds no data, so readFrom only skips it and
	 * writeTo fills it from getFiller.
	 */
	public static final int FILLER_LENGTH = 92;

	/**
	 * Fixed record type; when reading, setTipoRegisto accepts only this same value.
	 */
	protected String getTipoRegisto() {
		return "69";
	}
	
	/**
	 * Returns 0 when the key is absent and otherwise parses the stored string, so a value such as
	 * "12a" throws NumberFormatException here. writeTo tests the key before calling, so from there
	 * only the parsing branch is reached.
	 */
	protected int getTotalRegistosDetalhe1(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe1")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe1"));
	}	

	/**
	 * Counts 2 to 8 use the same pattern as getTotalRegistosDetalhe1, each with its own key.
	 */
	protected int getTotalRegistosDetalhe2(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe2")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe2"));
	}	

	protected int getTotalRegistosDetalhe3(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe3")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe3"));
	}	

	protected int getTotalRegistosDetalhe4(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe4")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe4"));
	}	

	protected int getTotalRegistosDetalhe5(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe5")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe5"));
	}	

	protected int getTotalRegistosDetalhe6(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe6")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe6"));
	}	

	protected int getTotalRegistosDetalhe7(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe7")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe7"));
	}	

	protected int getTotalRegistosDetalhe8(Map fileData) {
		if (((String)fileData.get("totalRegistosDetalhe8")) == null) return 0;
		return Integer.parseInt((String)fileData.get("totalRegistosDetalhe8"));
	}	

	// Não existe campo na classe correspondente
	protected String getFiller() {
		// The length 92 equals FILLER_LENGTH, so the writer receives a value already at the
		// field's full width.
		return StringUtil.padSpaces(null, 92);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null or empty input, which readFrom passes for a blank type field, is accepted without
		// any check.
		if (value == null || value.length() == 0) return;
		if (value != null) {
			// Only the exact string "69" passes; reading "96" here throws, so a record of another
			// type is not parsed with this layout.
			if (value.equals("69")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 69 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setTotalRegistosDetalhe1(String valueArg, Map fileData) {
		// A null value leaves the map untouched, so the key stays absent and writeTo later writes
		// this count blank rather than 0.
		if (valueArg == null) return;
		// This runs only after the null test, so a null map fails only when there is a value to
		// store.
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		// The raw string is stored unparsed; parsing waits until a getter reads it.
		fileData.put("totalRegistosDetalhe1", valueArg);
	}

	/**
	 * Setters for counts 2 to 8 follow the same rules as setTotalRegistosDetalhe1, each with its
	 * own key.
	 */
	protected void setTotalRegistosDetalhe2(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe2", valueArg);
	}

	protected void setTotalRegistosDetalhe3(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe3", valueArg);
	}

	protected void setTotalRegistosDetalhe4(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe4", valueArg);
	}

	protected void setTotalRegistosDetalhe5(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe5", valueArg);
	}

	protected void setTotalRegistosDetalhe6(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe6", valueArg);
	}

	protected void setTotalRegistosDetalhe7(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe7", valueArg);
	}

	protected void setTotalRegistosDetalhe8(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("totalRegistosDetalhe8", valueArg);
	}

	/**
	 * Reads into a map of its own, so the eight counts are read and then discarded.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Reads the fields in layout order from the reader's current position and stores the counts in
	 * fileData; fileData must be non-null whenever a count is non-empty.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		String buffer;
		// Holds the 1-based number of the field being read and is advanced before each read, so
		// the error names the failing field; a bad third count reports field 4, after the type and
		// the first two counts.
		int currentField = 0;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A buffer that StringUtil.isEmpty reports as empty becomes a null argument, which
			// every setter here treats as nothing to store.
			if (!StringUtil.isEmpty(buffer)) {
				this.setTipoRegisto(buffer);
			} else {
				this.setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE1_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe1(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe1(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE2_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe2(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe2(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE3_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe3(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe3(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE4_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe4(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe4(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE5_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe5(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe5(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE6_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe6(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe6(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE7_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe7(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe7(null, fileData);
			}
			currentField++;
			buffer = reader.readString(TOTALREGISTOSDETALHE8_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTotalRegistosDetalhe8(buffer, fileData);
			} else {
				this.setTotalRegistosDetalhe8(null, fileData);
			}
			currentField++;
			// The filler is read only to move the reader past the last 92 characters so the next
			// record starts at its own type field; the buffer is then dropped.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString when the cause has no message, so the wrapped error always
			// carries some text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		    throw new InvalidMessageException ("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R69' : " + msg, e );
		}
	}

	/**
	 * This overload passes an empty map, so every count is written blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Writes the record in layout order; fileData must be non-null, since each count is looked up
	 * in it.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {
		// Counts fields from 1, as readFrom does, so the error names the field being written.
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// An absent key gives an empty numeric field of width 5; a stored value is parsed and
			// written as its absolute value, so a stored "-12" goes out as 12.
			if (fileData.get("totalRegistosDetalhe1") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE1_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe1(fileData)), TOTALREGISTOSDETALHE1_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe2") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE2_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe2(fileData)), TOTALREGISTOSDETALHE2_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe3") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE3_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe3(fileData)), TOTALREGISTOSDETALHE3_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe4") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE4_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe4(fileData)), TOTALREGISTOSDETALHE4_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe5") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE5_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe5(fileData)), TOTALREGISTOSDETALHE5_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe6") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE6_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe6(fileData)), TOTALREGISTOSDETALHE6_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe7") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE7_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe7(fileData)), TOTALREGISTOSDETALHE7_LENGTH);
			currentField++;
			if (fileData.get("totalRegistosDetalhe8") == null)
				writer.writeNumeric("", TOTALREGISTOSDETALHE8_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getTotalRegistosDetalhe8(fileData)), TOTALREGISTOSDETALHE8_LENGTH);
			currentField++;
			// Written last so the record reaches its full 134 characters.
			writer.writeString(this.getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Any failure, including a NumberFormatException from a getter, is wrapped with the
			// field number; a bad fifth count reports field 6.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
		
	}
}
