/*
 * Reads and writes one fixed-width record of type 42, made of a two-character type code, anoAnexo,
 * periodoAnexo, numLinha, expDUE, expValor and a filler. readFrom consumes the fields in that
 * order. It puts the anoAnexo, periodoAnexo and numLinha text into the caller's fileData map, and
 * the expDUE and expValor values into the Line_3 entry at position index of form.t2.l3. writeTo
 * emits the same fields in the same order from those two sources, so a map filled by readFrom can
 * be handed back to writeTo. Failures are rewrapped as InvalidMessageException naming the
 * one-based number of the field being handled.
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

public class IVAFileRegistoClientes42 {
	/**
	 * Field widths in read and write order; together they make a 134-character record.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int EXPDUE_LENGTH = 20;
	public static final int EXPVALOR_LENGTH = 12;
	public static final int FILLER_LENGTH = 88;

	/**
	 * Position in form.t2.l3 that this instance reads into and writes from; it is set once in the
	 * constructor.
	 */
	private int index;

	public IVAFileRegistoClientes42(int index) {
		this.index = index;
	}

	protected String getTipoRegisto() {
		return "42";
	}

	/**
	 * Returns 0 when the key is absent; stored text that is not a short, such as "12a", throws
	 * NumberFormatException, which writeTo wraps.
	 */
	protected short getAnoAnexo(Map fileData) {
		if (fileData.get("anoAnexo") == null)
			return 0;
		return Short.parseShort((String) fileData.get("anoAnexo"));
	}

	/**
	 * Pads the trimmed stored period back to 3 characters with spaces; writeTo calls it only when
	 * the key is present.
	 */
	protected String getPeriodoAnexo(Map fileData) {
		return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', PERIODOANEXO_LENGTH, false);
	}

	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}

	protected String getExpDUE(Clientes form) {
		if (((Table_2.Line_3) form.t2.l3.get(index)).f5 != null)
			return ((Table_2.Line_3) form.t2.l3.get(index)).getF5();
		else
			return null;
	}

	/**
	 * A missing amount comes back as 0, so writeTo checks hasF6 itself to tell it from a real
	 * zero.
	 */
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
	 * Null, empty or exactly "42" pass, so a blank type field is accepted, while "41" throws and
	 * readFrom reports it as field 1.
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
	 * Stores the text untrimmed, so leading zeros survive until getAnoAnexo parses them; null
	 * leaves any earlier map entry in place.
	 */
	protected void setAnoAnexo(String value, Map fileData) {
		if (value == null) return;

		if (fileData == null) { throw new RuntimeException("fileData is null!!"); }

		fileData.put("anoAnexo", value);
	}

	/**
	 * Trims before storing, so " A " is kept as "A"; getPeriodoAnexo restores the width on output.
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
	 * Null or empty input returns before any line is created, so this field alone never adds an
	 * entry at index.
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
	 * Unlike setExpDUE, this creates the line at index even for a null value. Only unsigned digit
	 * strings are parsed; text that isSignedNumeric accepts but isNumeric rejects gets the
	 * sign-specific message.
	 */
	protected void setExpValor(String value, Clientes form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}

		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("expValor - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoClientes42", "expValor");

				throw new InvalidMessageException("expValor contém um número inválido:" + value);
			}

			long valueParsed = Long.parseLong(value);

			((Table_2.Line_3) form.t2.l3.get(index)).setF6(valueParsed, false);
		}
	}

	/**
	 * Uses a fresh map, so the anoAnexo, periodoAnexo and numLinha values read are dropped when
	 * the call returns.
	 */
	public void readFrom(VariableSizeReader reader, Clientes form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * currentField is raised before each read, so the catch names the field that failed; a bad
	 * amount, for example, is reported as field 6.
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
			// An all-zero amount is passed on as null. The line is still created, but f6 is not
			// set here, so writeTo will later take the hasF6 branch that matches whatever that
			// line's hasF6 holds.
			if (!NumberUtil.isZero(buffer))
				setExpValor(buffer, form);
			else
				setExpValor(null, form);

			currentField++;
			// Read only to move the reader past the last 88 characters of the record.
			buffer = reader.readString(FILLER_LENGTH);
			// Always ignore filler

		} catch (Exception e) {
			// Some exceptions carry no message; toString then still gives the exception class.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes42' : " + msg, e);
		}
	}


	/**
	 * The new map holds no keys, so anoAnexo, periodoAnexo and numLinha are all written in their
	 * empty form.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Needs a non-null fileData and an existing line at index; the two-argument overload passes
	 * an empty map.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
		int currentField = 0;
		try {

			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;

			// Absent keys are written as empty values of the field width; present ones go through
			// the getters, and Math.abs drops any sign, so a stored "-12" is written as 12.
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
			// An unset f5 falls back to an empty 20-character string, and a false hasF6 falls back
			// to an empty numeric field.
			if (((Table_2.Line_3) form.t2.l3.get(index)).f5 != null) {
				writer.writeString(getExpDUE(form), EXPDUE_LENGTH);
			} else {
				writer.writeString("", EXPDUE_LENGTH);
			}

			currentField++;
			if (((Table_2.Line_3) form.t2.l3.get(index)).hasF6) {
				writer.writeNumeric(Math.abs(getExpValor(form)), EXPVALOR_LENGTH);
			} else {
				writer.writeNumeric("", EXPVALOR_LENGTH);
			}

			currentField++;
			// getFiller passes null to padSpaces at FILLER_LENGTH, so the record keeps its full
			// width.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this message always uses toString and puts the field number in
			// brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
