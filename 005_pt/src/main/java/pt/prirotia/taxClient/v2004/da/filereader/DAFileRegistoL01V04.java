/*
 * Converts between one fixed-width L01 record of 172 characters (3 type, 9 NIF, 4 year, 156
 * filler) and a map of file-level data. readFrom checks the type, stores the NIF and the
 * digit-checked year as raw text under "nifDeclaracao" and "anoDeclaracao", and skips the filler.
 * writeTo parses those entries back into numbers and writes the same fields in the same order. A
 * failure in either direction is rethrown as InvalidMessageException with the 1-based field
 * number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

/**
* Class to read records of type DAFileRegistoL01V04
*/
public class DAFileRegistoL01V04 implements DAFileRegistoL01 {

	protected String getTipoRegisto() {
		return "L01";
	}

	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Applies Long.parseLong to the raw text stored by setNif, which was never checked for digits,
	 * so a non-numeric NIF only fails here, inside writeTo.
	 */
	protected long getNif(java.util.Map fileData) {
		return (fileData.get("nifDeclaracao") == null ? 0 : Long.parseLong((String)fileData.get("nifDeclaracao")));
	}

	public static final int NIF_LENGTH = 9;

	/**
	 * Four digits, at most 9999, always fit in a short.
	 */
	protected short getExercicio(java.util.Map fileData) {
		return (fileData.get("anoDeclaracao") == null ? 0 : Short.parseShort((String)fileData.get("anoDeclaracao")));
	}

	public static final int EXERCICIO_LENGTH = 4;

	protected String getFiller() {
		return pt.opensoft.util.StringUtil.padSpaces(null, 156);
	}

	public static final int FILLER_LENGTH = 156;

	protected void setTipoRegisto(String valueArg) {
		String value;
		value = valueArg;
		// Null or blank type text passes without any effect; any value other than L01 is rejected.
		if (value == null || value.length() == 0) return;
		if (value == null || !value.equals("L01")) {
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("tipoRegisto tem valor fixo = L01 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Stores the raw text under "nifDeclaracao", where writeTo later reads it. A non-blank value
	 * with a null map throws; the one-argument readFrom passes an empty map.
	 */
	protected void setNif(String valueArg, java.util.Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("nifDeclaracao", valueArg);
	}

	protected void setExercicio(String valueArg, java.util.Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		// The year is checked for digits when read, so a bad year fails in readFrom and is
		// reported as field 3.
		if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		fileData.put("anoDeclaracao", valueArg);
	}

	/**
	 * The map is created here and dropped afterwards, so this call only validates the record and
	 * keeps none of its values.
	 */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader) {
		readFrom(reader, new java.util.HashMap());
	}

	/**
	 * reads string input and sets corresponding properties
	 */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader, java.util.Map fileData) {
		int currentField=0;
		try {
			// read tipoRegisto
			currentField++;
			String s = reader.readString(TIPOREGISTO_LENGTH);
			if (!pt.opensoft.util.StringUtil.isEmpty(s)) {
				setTipoRegisto(s);
			} else {
				setTipoRegisto(null);
			}

			// read nif
			currentField++;
			s = reader.readString(NIF_LENGTH);
			if (!pt.opensoft.util.StringUtil.isEmpty(s)) {
				setNif(s, fileData);
			} else {
				setNif(null, fileData);
			}

			// read exercicio
			currentField++;
			s = reader.readString(EXERCICIO_LENGTH);
			if (!pt.opensoft.util.StringUtil.isEmpty(s)) {
				setExercicio(s, fileData);
			} else {
				setExercicio(null, fileData);
			}

			// read filler
			currentField++;
			// Read only to move past the 156-character padding to the end of the record.
			s = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoL01V04' : " + msg);
		}
	}

	public void writeTo(pt.opensoft.io.VariableSizeWriter writer) {
		writeTo(writer, new java.util.HashMap());
	}

	public void writeTo(pt.opensoft.io.VariableSizeWriter writer, java.util.Map fileData) {
		int currentField=0;
		try {
			// write record type
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// write nif
			currentField++;
			// An absent entry is written as an empty numeric field, not 0. A null map fails here;
			// the one-argument writeTo passes an empty one.
			if (fileData.get("nifDeclaracao") == null) {
				writer.writeNumeric("", NIF_LENGTH);
			} else {
				// Math.abs strips any sign before the value goes into the unsigned 9-digit field.
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
			}

			// write exercicio
			currentField++;
			if (fileData.get("anoDeclaracao") == null) {
				writer.writeNumeric("", EXERCICIO_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
			}

			// write filler
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Uses e.toString(), so the exception class name appears in the message.
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
