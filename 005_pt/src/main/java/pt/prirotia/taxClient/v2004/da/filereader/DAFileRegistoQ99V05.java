/*
 * Version 05 of the Q99 record, with the same 172-character layout as version 04: a 3-character
 * tag, a 1-digit annex type, a 3-digit record count and 165 filler characters. readFrom parses
 * each slice in turn, validates it through a setter and leaves the accepted strings in the
 * caller's fileData map. writeTo rebuilds the line from that same map, so a map filled by readFrom
 * can be written back unchanged. Failures in either direction become InvalidMessageException,
 * tagged with the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo Q99 para a versao 05<br>
 */
public class DAFileRegistoQ99V05 {

	public static final int TIPOREGISTO_LENGTH = 3;

	public static final int TIPOANEXOQ_LENGTH = 1;

	public static final int NUMREGISTOS_LENGTH = 3;

	public static final int FILLER_LENGTH = 165;

	protected String getTipoRegisto() {
		return "Q99";
	}

	/**
	 * An absent key yields 0, but writeTo checks for the key first and writes an empty numeric in
	 * that case.
	 */
	protected byte getTipoAnexoQ(Map fileData) {
		if (fileData.get("tipoAnexoQ") == null) {
			return 0;
		}
		return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
	}

	protected short getNumRegistos(Map fileData) {
		if (fileData.get("numRegistos") == null) {
			return 0;
		}
		return Short.parseShort((String) fileData.get("numRegistos"));
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Only "Q99" or an empty or null value is accepted. Anything else throws with both the fixed
	 * and the offending value.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if (value != null && value.equals("Q99")) {
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = " +
										"Q99" +
										" diferente do que se tentou atribuir: " +
										value);
	}

	protected void setTipoAnexoQ(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		// This is a membership test on the parsed value's decimal text: "2" gives "2", which is
		// found, while "5" gives "5", which is not, and that raises InvalidMessageException.
		if (("1,2").indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException(
					"tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(valueArg));
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("tipoAnexoQ", valueArg);
	}

	/**
	 * The record count is kept as raw text with no range or digit check.
	 */
	protected void setNumRegistos(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("numRegistos", valueArg);
	}

	/********************************************************************************************/

	public void readFrom(VariableSizeReader reader, AnexoQ form) {
		this.readFrom(reader, form, new HashMap());
	}

	/**
	 * Field values go into fileData rather than form. The two-argument overload passes an empty
	 * fileData, so they are validated but not kept.
	 */
	public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
		String buffer = null;
		int currentField = 0;
		try {
			currentField++;
			// Each readString takes the next fixed-width slice of the line. The order here must
			// match the order of the length constants.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(TIPOANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				// A blank slice takes the null branch, which stores nothing, so the key stays
				// absent and writeTo later emits an empty numeric.
				setTipoAnexoQ(buffer, fileData);
			} else {
				setTipoAnexoQ(null, fileData);
			}

			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistos(buffer, fileData);
			} else {
				setNumRegistos(null, fileData);
			}

			currentField++;
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// The message falls back to toString when getMessage is null, as it is for some
			// runtime exceptions.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" +
											"DAFileRegistoQ99V05" + "' : " + msg);
		}
	}

	/********************************************************************************************/

	public void writeTo(VariableSizeWriter writer, AnexoQ form) {
		this.writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// fileData must not be null here; a null map throws NullPointerException, which ends
			// up wrapped. The two-argument overload passes an empty map.
			if (fileData.get("tipoAnexoQ") == null) {
				// An absent value is written as an empty numeric of field width, not as 0.
				writer.writeNumeric("", TIPOANEXOQ_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);
			}
			currentField++;
			if (fileData.get("numRegistos") == null) {
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			} else {
				// Math.abs turns the short into a non-negative int, so a stored "-15" is written
				// as 15.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			}
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
