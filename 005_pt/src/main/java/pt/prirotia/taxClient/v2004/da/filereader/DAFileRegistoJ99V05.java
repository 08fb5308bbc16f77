/*
 * Converts between one fixed-width J99 record of 172 characters (3 + 15 + 15 + 15 + 15 + 7 + 102)
 * and an AnexoJ form plus a map of file-level data. readFrom consumes the fields in order: it
 * checks the record type, validates the four amounts and stores them in the form's t3 and t4
 * tables, and keeps the record count as raw text under "numRegistos" in the map. writeTo emits the
 * same fields in the same order from those two sources, and writes any amount or count absent from
 * them as an empty numeric field. A failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

/**
* Class to read records of type DAFileRegistoJ99V05
*/
public class DAFileRegistoJ99V05 {

	/**
	 * Fixed type code that writeTo always puts first; setTipoRegisto accepts only this value or a
	 * blank.
	 */
	protected String getTipoRegisto() {
		return "J99";
	}

	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Returns 0 when the form has no J10, but writeTo checks hasFJ10 itself and writes an empty
	 * field instead, so this 0 is never written.
	 */
	protected long getJ10(
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (form.t3.hasFJ10) return (form.t3.getFJ10());
		return 0;
	}

	public static final int J10_LENGTH = 15;

	protected long getJ13(
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (form.t3.hasFJ13) return (form.t3.getFJ13());
		return 0;
	}

	public static final int J13_LENGTH = 15;

	protected long getTotalImpRetidas(
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (form.t4.hasF7) return (form.t4.getF7());
		return 0;
	}

	public static final int TOTALIMPRETIDAS_LENGTH = 15;

	protected long getTotalRendimentos(
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (form.t4.hasF8) return (form.t4.getF8());
		return 0;
	}

	public static final int TOTALRENDIMENTOS_LENGTH = 15;

	/**
	 * Reads the entry that setNumRegistos stored under the same key; an absent key yields 0. A
	 * count of NUMREGISTOS_LENGTH digits, at most 9999999, fits in an int.
	 */
	protected int getNumRegistos(java.util.Map fileData) {
		int numRegistos = (fileData.get("numRegistos") == null ? 0 : Integer.parseInt((String)fileData.get("numRegistos")));
		return numRegistos;
	}

	public static final int NUMREGISTOS_LENGTH = 7;

	/**
	 * 102 spaces, matching FILLER_LENGTH, so the written record is padded out to its full 172
	 * characters.
	 */
	protected String getFiller() {
		return pt.opensoft.util.StringUtil.padSpaces(null, 102);
	}

	public static final int FILLER_LENGTH = 102;

	/**
	 * Only validates and stores nothing, because getTipoRegisto always returns the constant. Null
	 * or empty passes silently, so a blank type field is accepted on read.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value;
		value = valueArg;
		if (value == null || value.length() == 0) return;
		if (value == null || !value.equals("J99")) {
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Text that isSignedNumeric accepts is rejected with a message naming the field, and other
	 * non-numeric text gets a generic message; only digits reach Long.parseLong and the form.
	 */
	protected void setJ10(String valueArg,
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (valueArg == null) return;
		long value = 0;
		if (!(pt.opensoft.util.StringUtil.isNumeric(valueArg))) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V05", "J10");
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("j10 contém um número inválido:" + valueArg);
		}
		// A value of J10_LENGTH digits, at most 999999999999999, fits in a long.
		value = Long.parseLong(valueArg);
		form.t3.setFJ10(value);
	}

	protected void setJ13(String valueArg,
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (valueArg == null) return;
		long value = 0;
		if (!(pt.opensoft.util.StringUtil.isNumeric(valueArg))) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("J13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V05", "J13");
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("j13 contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t3.setFJ13(value);
	}

	/**
	 * Same checks as setJ10, but the result goes to table t4, field F7.
	 */
	protected void setTotalImpRetidas(String valueArg,
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (valueArg == null) return;
		long value = 0;
		if (!(pt.opensoft.util.StringUtil.isNumeric(valueArg))) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V05", "totalImpRetidas");
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("totalImpRetidas contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t4.setF7(value);
	}

	protected void setTotalRendimentos(String valueArg,
		pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		if (valueArg == null) return;
		long value = 0;
		if (!(pt.opensoft.util.StringUtil.isNumeric(valueArg))) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V05", "totalRendimentos");
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("totalRendimentos contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t4.setF8(value);
	}

	/**
	 * The raw text is stored without parsing, so a bad count only fails later, in getNumRegistos
	 * during writeTo. A non-null value needs a map.
	 */
	protected void setNumRegistos(String valueArg, java.util.Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", valueArg);
	}

	/**
	 * The fresh map is dropped when the call returns, so the record count read here is kept
	 * nowhere; pass a map to the three-argument form to keep it.
	 */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		readFrom(reader, form, new java.util.HashMap());
	}

	/**
	 * reads string input and sets corresponding properties
	 */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoJ form, java.util.Map fileData) {
		// 1-based index of the field in progress, used in the error message; for example, a bad
		// totalImpRetidas is reported as field 4.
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

			// read j10
			currentField++;
			s = reader.readString(J10_LENGTH);
			// When NumberUtil.isZero accepts the text, the setter gets null and returns at once,
			// leaving the form's J10 as it was.
			if (!pt.opensoft.util.NumberUtil.isZero(s)) {
				setJ10(s, form);
			} else {
				setJ10(null, form);
			}

			// read j13
			currentField++;
			s = reader.readString(J13_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(s)) {
				setJ13(s, form);
			} else {
				setJ13(null, form);
			}

			// read totalImpRetidas
			currentField++;
			s = reader.readString(TOTALIMPRETIDAS_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(s)) {
				setTotalImpRetidas(s, form);
			} else {
				setTotalImpRetidas(null, form);
			}

			// read totalRendimentos
			currentField++;
			s = reader.readString(TOTALRENDIMENTOS_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(s)) {
				setTotalRendimentos(s, form);
			} else {
				setTotalRendimentos(null, form);
			}

			// read numRegistos
			currentField++;
			s = reader.readString(NUMREGISTOS_LENGTH);
			if (!pt.opensoft.util.StringUtil.isEmpty(s)) {
				setNumRegistos(s, fileData);
			} else {
				setNumRegistos(null, fileData);
			}

			// read filler
			currentField++;
			// The filler is read and discarded; reading it still advances the reader 102
			// characters to the end of the record.
			s = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Exceptions from the setters, InvalidMessageException included, are caught here too
			// and rethrown with only their message text, prefixed by the field number and record
			// name.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoJ99V05' : " + msg);
		}
	}

	public void writeTo(pt.opensoft.io.VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoJ form) {
		writeTo(writer, form, null);
	}

	public void writeTo(pt.opensoft.io.VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoJ form, java.util.Map fileData) {
		int currentField=0;
		try {
			// write record type
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// write j10
			currentField++;
			// An absent amount is written as an empty field rather than as zero.
			if (form.t3.hasFJ10) {
				// Math.abs drops any sign because the field is unsigned: a stored -250 is written
				// as 250.
				writer.writeNumeric(Math.abs(getJ10(form)), J10_LENGTH);
			} else {
				writer.writeNumeric("", J10_LENGTH);
			}

			// write j13
			currentField++;
			if (form.t3.hasFJ13) {
				writer.writeNumeric(Math.abs(getJ13(form)), J13_LENGTH);
			} else {
				writer.writeNumeric("", J13_LENGTH);
			}

			// write totalImpRetidas
			currentField++;
			if (form.t4.hasF7) {
				writer.writeNumeric(Math.abs(getTotalImpRetidas(form)), TOTALIMPRETIDAS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALIMPRETIDAS_LENGTH);
			}

			// write totalRendimentos
			currentField++;
			if (form.t4.hasF8) {
				writer.writeNumeric(Math.abs(getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALRENDIMENTOS_LENGTH);
			}

			// write numRegistos
			currentField++;
			// The two-argument writeTo passes a null map, which is written as an empty count.
			if (fileData == null || fileData.get("numRegistos") == null) {
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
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
