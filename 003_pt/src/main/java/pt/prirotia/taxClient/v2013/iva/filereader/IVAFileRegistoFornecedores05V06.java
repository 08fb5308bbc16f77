/*
 * Reads and writes one fixed-width text record whose type code is "54", mapping it to the entry at
 * position index of form.t2.l4 plus three header values (anoAnexo, periodoAnexo, numLinha) kept in
 * a caller-supplied map. readFrom takes each field from a VariableSizeReader in a fixed order and
 * width, and hands it to a setter that validates it and stores it. writeTo does the reverse: it
 * reads the values back through the getters and writes them in the same order and widths. Passing
 * the same fileData map to both lets the header values read from one record be written out again.
 * Any failure in either direction is rethrown as InvalidMessageException carrying the number of
 * the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is bound to one list position through index, so a caller uses one instance per
 * line of form.t2.l4.
 */
public class IVAFileRegistoFornecedores05V06 {
	/**
	 * The widths are consumed in declaration order by readFrom and writeTo and add up to a record
	 * of 134 characters (2+4+3+5+2+12+14+4+2+12+12+62).
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	public static final int FILLER_LENGTH = 62;

	// definição dos indices
	private int index;

	/**
	 * index is not range-checked here; the setters create the line at this position on demand, but
	 * the getters and writeTo expect it to exist already.
	 */
	public IVAFileRegistoFornecedores05V06(int index) {
		this.index = index;
	}

	/**
	 * Gets "tipoRegisto" field.
	 * 
	 * @return "tipoRegisto" field
	 */
	protected String getTipoRegisto() {
		// The type code is constant: setTipoRegisto only validates it and stores nothing, so
		// writeTo always emits this value.
		return "54";
	}

	/**
	 * Get "anoAnexo" field.
	 * 
	 * @return "anoAnexo" field
	 */
	protected short getAnoAnexo(Map fileData) {
		// A missing key yields 0, but writeTo tests for the key first and writes an empty value
		// instead, so this default is not emitted by writeTo. A stored "2013" parses to 2013.
		if (fileData.get("anoAnexo") == null)
			return 0;
		return (Short.parseShort((String) fileData.get("anoAnexo")));
	}

	/**
	 * Get "periodoAnexo" field.
	 * 
	 * @return "periodoAnexo" field
	 */
	protected String getPeriodoAnexo(Map fileData) {
		// setPeriodoAnexo stores the value trimmed, and this re-pads it with spaces to width 3,
		// matching PERIODOANEXO_LENGTH, before it is written.
		return (StringUtil.padChars(((String) fileData.get("periodoAnexo")), ' ', 3, false));
	}

	/**
	 * Get "numLinha" field.
	 * 
	 * @return "numLinha" field
	 */
	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}

	/**
	 * Gets "prefixo" field.
	 * 
	 * @return "prefixo" field
	 */
	protected String getPrefixo(Fornecedores form) {
		String getValue;
		// The getters for this line assume form.t2.l4 already has an entry at index; a null field
		// is returned as null rather than an empty string.
		if (form.t2.l4.get(index).f22 != null)
			getValue = form.t2.l4.get(index).getF22();
		else
			getValue = null;
		return getValue;
	}

	/**
	 * Gets "nif" field.
	 * 
	 * @return "nif" field
	 */
	protected String getNif(Fornecedores form) {
		String getValue;
		if (form.t2.l4.get(index).f23 != null)
			getValue = form.t2.l4.get(index).getF23();
		else
			getValue = null;
		return getValue;
	}

	/**
	 * Gets "numeroLiquidacao" field.
	 * 
	 * @return "numeroLiquidacao" field
	 */
	protected long getNumeroLiquidacao(Fornecedores form) {
		long getValue;
		// For numeric fields the hasF flag, not a null check, tells a set value from an unset one;
		// an unset field reads as 0.
		if (form.t2.l4.get(index).hasF24)
			getValue = form.t2.l4.get(index).getF24();
		else
			getValue = 0;
		return getValue;
	}

	/**
	 * Gets "ano" field.
	 * 
	 * @return "ano" field
	 */
	protected short getAno(Fornecedores form) {
		short getValue;
		if (form.t2.l4.get(index).hasF25)
			getValue = (short) form.t2.l4.get(index).getF25();
		else
			getValue = 0;
		return getValue;
	}

	/**
	 * Gets "mes" field.
	 * 
	 * @return "mes" field
	 */
	protected String getMes(Fornecedores form) {
		String getValue;
		if (form.t2.l4.get(index).f26 != null)
			getValue = form.t2.l4.get(index).getF26();
		else
			getValue = null;
		return getValue;
	}

	/**
	 * Gets "valorAquisicoesSemIVA" field.
	 * 
	 * @return "valorAquisicoesSemIVA" field
	 */
	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		long getValue;
		if (form.t2.l4.get(index).hasF27)
			getValue = (long) form.t2.l4.get(index).getF27();
		else
			getValue = 0;
		return getValue;
	}

	/**
	 * Gets "ivaDeduzido" field.
	 * 
	 * @return "ivaDeduzido" field
	 */
	protected long getIvaDeduzido(Fornecedores form) {
		long getValue;
		if (form.t2.l4.get(index).hasF28)
			getValue = (long) form.t2.l4.get(index).getF28();
		else
			getValue = 0;
		return getValue;
	}

	/**
	 * Gets "filler" field.
	 * 
	 * @return "filler" field
	 */
	protected String getFiller() {
		// The width 62 matches FILLER_LENGTH; the filler carries no data and is discarded on read.
		return (StringUtil.padSpaces(null, 62));
	}

	/**
	 * Sets "tipoRegisto" field.
	 * 
	 * @param input
	 *            "tipoRegisto" field
	 */
	protected void setTipoRegisto(String input) {

		// Null or empty input is accepted silently, so a blank type code does not fail the record;
		// any other value than "54" does.
		if ((input == null) || (input.length() == 0))
			return;
		if (!(input.equals("54")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 54 diferente do que se tentou atribuir: " + input);
	}

	/**
	 * Sets "anoAnexo" field.
	 * 
	 * @param input
	 *            "anoAnexo" field
	 */
	protected void setAnoAnexo(String input, Map fileData) {

		// The raw string is stored untrimmed; getAnoAnexo later parses it with Short.parseShort,
		// so a non-numeric value fails at write time, not here.
		if (input == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		} else {
			fileData.put("anoAnexo", input);
		}
	}

	/**
	 * Sets "periodoAnexo" field.
	 * 
	 * @param input
	 *            "periodoAnexo" field
	 */
	protected void setPeriodoAnexo(String input, Map fileData) {

		if ((input == null) || (input.length() == 0))
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		} else {
			// Trimming here means a period read as "1T " is kept as "1T".
			fileData.put("periodoAnexo", input.trim());
		}
	}

	/**
	 * Sets "numLinha" field.
	 * 
	 * @param input
	 *            "numLinha" field
	 */
	protected void setNumLinha(String input, Map fileData) {

		if (input == null)
			return;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		} else {
			// Stored as read, including any leading zeros; getNumLinha turns "00012" into 12.
			fileData.put("numLinha", input);
		}
	}

	/**
	 * Sets "prefixo" field.
	 * 
	 * @param input
	 *            "prefixo" field
	 */
	protected void setPrefixo(String input, Fornecedores form) {

		// Blank input returns before the line is created, unlike the numeric setters, which create
		// it even for null input.
		if ((input == null) || (input.length() == 0))
			return;
		// Creates the entry at position index when the list does not reach it yet, so later
		// setters for the same record find it and do not add another.
		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null)
			form.t2.l4.get(index).setF22(input.trim(), false);
	}

	/**
	 * Sets "nif" field.
	 * 
	 * @param input
	 *            "nif" field
	 */
	protected void setNif(String input, Fornecedores form) {

		if ((input == null) || (input.length() == 0))
			return;
		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null)
			form.t2.l4.get(index).setF23(input.trim(), false);
	}

	/**
	 * Sets "numeroLiquidacao" field.
	 * 
	 * @param input
	 *            "numeroLiquidacao" field
	 */
	protected void setNumeroLiquidacao(String input, Fornecedores form) {

		// The line is ensured before the null check, so reading a record whose numeric fields are
		// all zero still leaves an entry at index for writeTo to use.
		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null) {
			long value;
			// Only unsigned digits are accepted; a value such as "-5" passes isSignedNumeric and
			// gets the specific sign error instead of the generic one.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores05V06", "numeroLiquidacao");
				else
					throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + input);
			}
			// At most 14 digits are read, so any accepted value fits in a long.
			value = Long.parseLong(input);
			form.t2.l4.get(index).setF24(value, false);
		}
	}

	/**
	 * Sets "ano" field.
	 * 
	 * @param input
	 *            "ano" field
	 */
	protected void setAno(String input, Fornecedores form) {

		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null) {
			short value;
			// The value must occur within the listed years; for example "2013" is accepted and
			// "1999" throws, which readFrom reports as field 8.
			if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(input) == -1) {
				throw new InvalidMessageException(
						"ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + input);
			}
			// The range check runs before the numeric check, so a non-numeric year is normally
			// reported by the range message.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores05V06", "ano");
				else
					throw new InvalidMessageException("ano contém um número inválido:" + input);
			}
			value = Short.parseShort(input);
			form.t2.l4.get(index).setF25(value, false);
		}
	}

	/**
	 * Sets "mes" field.
	 * 
	 * @param input
	 *            "mes" field
	 */
	protected void setMes(String input, Fornecedores form) {

		if ((input == null) || (input.length() == 0))
			return;
		// A month of "00" means no month and returns before the line is created or touched.
		// Non-numeric text makes parseInt throw NumberFormatException, which readFrom reports as
		// field 9.
		if (Integer.parseInt(input) == 0)
			return;
		// Valid two-digit months are found within the list; "07" occurs at position 24, while "13"
		// is absent and throws.
		if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(input) == -1) {
			throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + input);
		}
		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null)
			form.t2.l4.get(index).setF26(input.trim(), false);
	}

	/**
	 * Sets "valorAquisicoesSemIVA" field.
	 * 
	 * @param input
	 *            "valorAquisicoesSemIVA" field
	 */
	protected void setValorAquisicoesSemIVA(String input, Fornecedores form) {

		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		// A null input, which readFrom passes for an all-zero field, leaves this field untouched,
		// so zero and absent are stored the same way.
		if (input != null) {
			long value;
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores05V06", "valorAquisicoesSemIVA");
				else
					throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + input);
			}
			value = Long.parseLong(input);
			form.t2.l4.get(index).setF27(value, false);
		}
	}

	/**
	 * Sets "ivaDeduzido" field.
	 * 
	 * @param input
	 *            "ivaDeduzido" field
	 */
	protected void setIvaDeduzido(String input, Fornecedores form) {

		if (form.t2.l4.size() < index + 1)
			form.t2.l4.add(index, new Table_2.Line_4());
		if (input != null) {
			long value;
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores05V06", "ivaDeduzido");
				else
					throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + input);
			}
			value = Long.parseLong(input);
			form.t2.l4.get(index).setF28(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * The field counter f is incremented before each field, so an error message names the 1-based
	 * field that failed. For example, a bad month is reported as field 9. fileData holds the
	 * header values (anoAnexo, periodoAnexo, numLinha) kept outside the form. The two-argument
	 * overload passes an empty map, so those values are read but not kept.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
		// Each read consumes exactly the declared width, so a value rejected by its setter does
		// not shift the fields after it; the exception ends parsing at that field instead.
		String buffer;
		int f = 0;
		try {
			f++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			f++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setAnoAnexo(buffer, fileData);
			else
				setAnoAnexo(null, fileData);
			f++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setPeriodoAnexo(buffer, fileData);
			else
				setPeriodoAnexo(null, fileData);
			f++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);
			f++;
			buffer = reader.readString(PREFIXO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setPrefixo(buffer, form);
			else
				setPrefixo(null, form);
			f++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNif(buffer, form);
			else
				setNif(null, form);
			f++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// The four numeric fields use NumberUtil.isZero rather than isEmpty, so a field of
			// zeros such as "000000000000" is treated like a blank one and sent as null.
			if (!NumberUtil.isZero(buffer))
				setNumeroLiquidacao(buffer, form);
			else
				setNumeroLiquidacao(null, form);
			f++;
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setAno(buffer, form);
			else
				setAno(null, form);
			f++;
			buffer = reader.readString(MES_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setMes(buffer, form);
			else
				setMes(null, form);
			f++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValorAquisicoesSemIVA(buffer, form);
			else
				setValorAquisicoesSemIVA(null, form);
			f++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIvaDeduzido(buffer, form);
			else
				setIvaDeduzido(null, form);
			f++;
			// The filler is read only to consume its 62 characters, so the reader is positioned at
			// the end of this record.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the wrapped text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + f + "' in record 'IVAFileRegistoFornecedores05V06' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Fornecedores form) {
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
		int f = 0;
		try {
			f++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			f++;
			// When the header key is absent, an empty value is passed rather than calling
			// getAnoAnexo, which would return 0.
			if (fileData.get("anoAnexo") == null)
				writer.writeNumeric("", ANOANEXO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
			f++;
			if (fileData.get("periodoAnexo") == null)
				writer.writeString("", PERIODOANEXO_LENGTH);
			else
				writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
			f++;
			if (fileData.get("numLinha") == null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			f++;
			// From here on, form.t2.l4 must have an entry at index; after a readFrom on the same
			// index the numeric setters guarantee this.
			if (form.t2.l4.get(index).f22 != null)
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			else
				writer.writeString("", PREFIXO_LENGTH);
			f++;
			if (form.t2.l4.get(index).f23 != null)
				writer.writeString(getNif(form), NIF_LENGTH);
			else
				writer.writeString("", NIF_LENGTH);
			f++;
			if (form.t2.l4.get(index).hasF24)
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			else
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			f++;
			if (form.t2.l4.get(index).hasF25)
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			else
				writer.writeNumeric("", ANO_LENGTH);
			f++;
			if (form.t2.l4.get(index).f26 != null)
				writer.writeString(getMes(form), MES_LENGTH);
			else
				writer.writeString("", MES_LENGTH);
			f++;
			if (form.t2.l4.get(index).hasF27)
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			else
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			f++;
			if (form.t2.l4.get(index).hasF28)
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			else
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			f++;
			// The filler is always written at full width regardless of form content, completing
			// the 134-character record.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the message always uses toString and shows the field number in
			// brackets; for example a failure while writing the NIF reports [6].
			throw new InvalidMessageException("Error constructing string [" + f + "]: " + e.toString(), e);
		}
	}
}
