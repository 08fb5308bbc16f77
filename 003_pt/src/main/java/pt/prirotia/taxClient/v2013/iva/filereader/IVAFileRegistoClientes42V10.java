/*
 * Reads and writes one 134-character fixed-width record of type 42 with the same layout as
 * IVAFileRegistoClientes42, differing only in the class name used in error messages. Each field is
 * read in turn. anoAnexo, periodoAnexo and numLinha go as text into the fileData map, while expDUE
 * and expValor go into the Line_3 at position index of form.t2.l3. writeTo reverses this, taking
 * the map values and that line field by field. A counter of the current field is carried into
 * every wrapped InvalidMessageException.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoClientes42V10 {
	/**
	 * Widths of the seven fields in file order; 2+4+3+5+20+12+88 gives 134 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int EXPDUE_LENGTH = 20;
	public static final int EXPVALOR_LENGTH = 12;
	public static final int FILLER_LENGTH = 88;

	/**
	 * List position in form.t2.l3 used by every read and write of this instance.
	 */
	private int index;

	public IVAFileRegistoClientes42V10(int index) {
		this.index = index;
	}

	protected String getTipoRegisto() {
		return "42"; // fixed
	}

	/**
	 * Absent key gives 0; the stored string is parsed on each call, so text such as "00012"
	 * becomes 12.
	 */
	protected short getAnoAnexo(Map fileData) {
		if (fileData.get("anoAnexo") == null)
			return 0;
		return Short.parseShort((String) fileData.get("anoAnexo"));
	}

	/**
	 * Restores the 3-character width that setPeriodoAnexo's trim removed.
	 */
	protected String getPeriodoAnexo(Map fileData) {
		return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', PERIODOANEXO_LENGTH, false);
	}

	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}

	/**
	 * get(index) must find a line; an unset f5 yields null.
	 */
	protected String getExpDUE(Clientes form) {
		if (((Table_2.Line_3) form.t2.l3.get(index)).f5 != null)
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF5();
		else
			return null;
	}

	protected long getExpValor(Clientes form) {
		if (((Table_2.Line_3) form.t2.l3.get(index)).hasF6)
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF6();
		else
			return 0;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Accepts null, empty and "42"; any other two characters throw, which readFrom reports as
	 * field 1.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		if (value != null && value.equals("42"))
			return;

		throw new InvalidMessageException("tipoRegisto tem valor fixo = 42 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Raw text goes into the map unchanged; a null value leaves an earlier entry as it was.
	 */
	protected void setAnoAnexo(String value, Map fileData) {
		if (value == null) return;

		if (fileData == null) { throw new RuntimeException("fileData is null!!"); }

		fileData.put("anoAnexo", value);
	}

	/**
	 * Blank input is skipped and other input is trimmed before storing.
	 */
	protected void setPeriodoAnexo(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		if (fileData == null) { throw new RuntimeException("fileData is null!!"); }

		fileData.put("periodoAnexo", value.trim());
	}

	protected void setNumLinha(String value, Map fileData) {
		if (value == null) return;

		if (fileData == null) { throw new RuntimeException("fileData is null!!"); }

		fileData.put("numLinha", value);
	}

	/**
	 * Returns before creating a line when the value is null or empty, so an empty expDUE on its
	 * own adds nothing at index.
	 */
	protected void setExpDUE(String valueArg, Clientes form) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}

		if (valueArg != null) {
			((Table_2.Line_3) form.t2.l3.get(index)).setF5(value.trim(), false);
		}
	}

	/**
	 * Creates the line at index first, even for null, so after readFrom an entry always exists
	 * there. Signed input gets a message separate from other non-numeric text.
	 */
	protected void setExpValor(String value, Clientes form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("expValor - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoClientes42V10", "expValor");

				throw new InvalidMessageException("expValor contém um número inválido:" + value);
			}

			long valueParsed = Long.parseLong(value);

			((Table_2.Line_3) form.t2.l3.get(index)).setF6(valueParsed, false);
		}
	}

	/**
	 * The temporary map is discarded, so only the form keeps what was read.
	 */
	public void readFrom(VariableSizeReader reader, Clientes form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Because currentField is raised before each read, an exception names the field being parsed,
	 * for instance 5 for expDUE.
	 */
	public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
		String buffer = null;
		int currentField = 0;

		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setAnoAnexo(buffer, fileData);
			else
				setAnoAnexo(null, fileData);

			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setPeriodoAnexo(buffer, fileData);
			else
				setPeriodoAnexo(null, fileData);

			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);

			currentField++;
			buffer = reader.readString(EXPDUE_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setExpDUE(buffer, form);
			else
				setExpDUE(null, form);

			currentField++;
			buffer = reader.readString(EXPVALOR_LENGTH);
			// A zero amount is routed as null, so setF6 is skipped while the line is still
			// created.
			if (!NumberUtil.isZero(buffer))
				setExpValor(buffer, form);
			else
				setExpValor(null, form);

			currentField++;
			// Consumes the trailing 88 characters so the reader ends at the record's end.
			buffer = reader.readString(FILLER_LENGTH);
			// Always ignore filler

		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes42V10' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Clientes form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * fileData must not be null; the two-argument overload passes an empty map.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
		int currentField = 0;
		try {

			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;

			// Missing keys produce empty fields of the right width; otherwise the getters parse
			// the text and Math.abs writes a stored "-7" as 7.
			if (fileData.get("anoAnexo") == null) {
				writer.writeNumeric("", ANOANEXO_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
			}

			currentField++;

			if (fileData.get("periodoAnexo") == null) {
				writer.writeString("", PERIODOANEXO_LENGTH);
			} else {
				writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
			}

			currentField++;

			if (fileData.get("numLinha") == null) {
				writer.writeNumeric("", NUMLINHA_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}

			currentField++;
			if (((Table_2.Line_3) form.t2.l3.get(index)).f5 != null) {
				writer.writeString(getExpDUE(form), EXPDUE_LENGTH);
			} else {
				writer.writeString("", EXPDUE_LENGTH);
			}

			currentField++;
			// The hasF6 check keeps an unset amount as an empty numeric field instead of writing
			// getExpValor's 0.
			if (((Table_2.Line_3) form.t2.l3.get(index)).hasF6) {
				writer.writeNumeric(Math.abs(getExpValor(form)), EXPVALOR_LENGTH);
			} else {
				writer.writeNumeric("", EXPVALOR_LENGTH);
			}

			currentField++;
			// The filler from getFiller is FILLER_LENGTH wide, which completes the 134-character
			// record.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Reports the field number in brackets and the exception's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
