/*
 * Reads and writes one fixed-width record of type 80, 134 characters long: the type, a 4-digit
 * ano, a 3-character periodo, a 9-digit nif and 116 characters of filler. All three data fields
 * pass only through the caller's fileData map, under the keys ano, periodo and nif, held as
 * strings. readFrom takes the fields in layout order and stores each non-empty one. writeTo writes
 * them back in the same order and leaves absent keys blank. Failures are rethrown as
 * InvalidMessageException carrying the 1-based field number.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

//<TipoRegisto>80</TipoRegisto>

public class IVAFileRegistoCampo41R80 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANO_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int FILLER_LENGTH = 116;

	protected String getTipoRegisto() {
		return "80";
	}
	
	/**
	 * Parsed as a short, which holds any 4-digit value up to 9999; an absent key gives 0.
	 */
	protected short getAno(Map fileData) {
		if (((String)fileData.get("ano")) == null) return 0;
		return Short.parseShort((String)fileData.get("ano"));
	}	

	protected String getPeriodo(Map fileData) {
		// Pads the stored, trimmed value back to width 3 with spaces, undoing the trim in
		// setPeriodo; " 03" is stored as "03" and widened to three characters again.
		return StringUtil.padChars((String)fileData.get("periodo"), ' ', 3, false);
	}	

	protected long getNif(Map fileData) {
		// Parsed as a long; an absent key gives 0, though writeTo checks the key before calling.
		if (((String)fileData.get("nif")) == null) return 0;
		return Long.parseLong((String)fileData.get("nif"));
	}	

	// Não existe campo na classe correspondente
	protected String getFiller() {
		return StringUtil.padSpaces(null, 116);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null or empty input is accepted without a check; only the exact string "80" passes, and
		// any other type throws.
		if (value == null || value.length() == 0) return;
		if (value != null) {
			if (value.equals("80")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 80 diferente do que se tentou atribuir: " + value);
		}
	}
	
	protected void setAno(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("ano", valueArg);
	}
	
	protected void setPeriodo(String valueArg, Map fileData) {
		String value = valueArg;
		// Unlike setAno and setNif, an empty string is also skipped, and the value is trimmed
		// before it is stored.
		if (value == null || value.length() == 0) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("periodo", value.trim());
	}
	
	protected void setNif(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("nif", valueArg);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		String buffer;
		int currentField = 0;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTipoRegisto(buffer);
			} else {
				this.setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setAno(buffer, fileData);
			} else {
				this.setAno(null, fileData);
			}
			currentField++;
			buffer = reader.readString(PERIODO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setPeriodo(buffer, fileData);
			} else {
				this.setPeriodo(null, fileData);
			}
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setNif(buffer, fileData);
			} else {
				this.setNif(null, fileData);
			}
			currentField++;
			// Reading the 116 filler characters leaves the reader at the start of the next record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		    throw new InvalidMessageException ("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo41R80' : " + msg, e );
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		// A fresh empty map makes every data field blank.
		writeTo(writer, form, new java.util.HashMap());
	}

	/**
	 * fileData must be non-null here, since each key is looked up in it before writing.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// ano and nif are written as numeric fields holding their absolute value and periodo
			// as a string field; each absent key gives an empty field of its width.
			if (fileData.get("ano") == null)
				writer.writeNumeric("", ANO_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getAno(fileData)), ANO_LENGTH);
			currentField++;
			if (fileData.get("periodo") == null)
				writer.writeString("", PERIODO_LENGTH);
			else
				writer.writeString(this.getPeriodo(fileData), PERIODO_LENGTH);
			currentField++;
			if (fileData.get("nif") == null)
				writer.writeNumeric("", NIF_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getNif(fileData)), NIF_LENGTH);
			currentField++;
			writer.writeString(this.getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
		
	}
}
