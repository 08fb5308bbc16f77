/*
 * Reads and writes one fixed-width record of type "01": a two-character record type, the
 * five-character file type "ASCII", a two-digit version that must be 03, an eight-character
 * yyyyMMdd date and a 117-character filler. readFrom takes the fields in that order from a
 * VariableSizeReader and hands each one to a setter. The setters check the fixed values, and the
 * date setter puts the date into the caller's fileData map under the key dataFicheiro. writeTo
 * emits the same fields from the getters and takes the date back out of that map. Any failure is
 * rethrown as InvalidMessageException carrying the number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegisto1V10 {

	/**
	 * Field widths in record order: 2 + 5 + 2 + 8 + 117 gives a record of 134 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;

	public static final int TIPOFICHEIRO_LENGTH = 5;

	public static final int VERSAOFICHEIRO_LENGTH = 2;

	public static final int DATAFICHEIRO_LENGTH = 8;

	public static final int FILLER_LENGTH = 117;

	protected String getTipoRegisto() {
		return "01";
	}

	protected String getTipoFicheiro() {
		return "ASCII";
	}

	protected byte getVersaoFicheiro() {
		return 3;
	}

	protected DateTime getDataFicheiro(Map fileData) {
		return (DateTime) fileData.get("dataFicheiro");
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Only validates and stores nothing: null or empty passes, and any text other than "01"
	 * throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;

		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (((value != null) && value.equals("01"))) {
			return;
		} else {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 01 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	protected void setTipoFicheiro(String valueArg) {
		String value = valueArg;

		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (((value != null) && value.equals("ASCII"))) {
			return;
		} else {
			throw new InvalidMessageException(
					"tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * Unlike the other fixed-value checks, this one also rejects null, so a version that readFrom
	 * finds to be zero fails with an exception.
	 */
	protected void setVersaoFicheiro(String valueArg) {
		String value = valueArg;

		if ((value != null) && "03".equals(value)) {
			return;
		} else {
			throw new InvalidMessageException(
					"versaoFicheiro tem valor fixo = 03 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * A null value leaves the map as it was; otherwise the parsed date goes under dataFicheiro,
	 * the key that getDataFicheiro and writeTo read back.
	 */
	protected void setDataFicheiro(String valueArg, Map fileData) {
		String value = valueArg;

		if (value == null) {
			return;
		}

		DateTime dateValue = new DateTime(value, "yyyyMMdd");
		if (dateValue == null) {
			return;
		}

		// Guarda valor num objecto nao especifico ao registo
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("dataFicheiro", dateValue);
	}

	public void readFrom(VariableSizeReader reader) {
		// The parsed date lands in a fresh map the caller never sees; use the two-argument form to
		// keep it.
		this.readFrom(reader, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Map fileData) {
		int currentField = 0;

		String buffer;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(TIPOFICHEIRO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setTipoFicheiro(buffer);
			} else {
				setTipoFicheiro(null);
			}

			currentField++;
			buffer = reader.readString(VERSAOFICHEIRO_LENGTH);
			if (!(NumberUtil.isZero(buffer))) {
				setVersaoFicheiro(buffer);
			} else {
				setVersaoFicheiro(null);
			}

			currentField++;
			buffer = reader.readString(DATAFICHEIRO_LENGTH);
			// A null buffer or the writer's own empty-date pattern counts as no date, and nothing
			// is stored.
			if ((buffer == null)
					|| (buffer.equals(VariableSizeWriter
							.getEmptyDate("yyyyMMdd")))) // Data em branco
			{
				setDataFicheiro(null, fileData);
			} else {
				setDataFicheiro(buffer, fileData);
			}

			// Filler
			currentField++;
			// Read only to move past the filler; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e1) {
			// currentField is the 1-based field in progress, e.g. 4 when the date fails to parse.
			String msg = (e1.getMessage() != null) ? e1.getMessage() : e1
					.toString();
			throw new InvalidMessageException("Error parsing field '"
					+ currentField + "' in record 'IVAFileRegisto1V10' : "
					+ msg, e1);
		}
	}

	public void writeTo(VariableSizeWriter writer) {
		this.writeTo(writer, null);
	}

	/**
	 * A null fileData, as passed by the short overload, writes a blank date.
	 */
	public void writeTo(VariableSizeWriter writer, Map fileData) {
		int currentField = 0;

		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			writer.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);

			currentField++;
			writer.writeNumeric(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);

			currentField++;
			if (fileData == null || fileData.get("dataFicheiro") == null) // Para nao correr
														// excepcao de null!
				writer.writeDate(null, "yyyyMMdd");
			else
				writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");

			// Filler
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e1) {
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e1.toString(), e1);
		}
	}
}
