/*
 * Reads and writes one fixed-width record of type "52" that corresponds to a single supplier line
 * of Table_2 in a Fornecedores form, chosen by lineIndex. readFrom takes the twelve fields in
 * layout order and passes each to a set method. The set methods for annex year, period and line
 * number store raw strings in a fileData map that the caller may share. The other set methods
 * validate their value and write it into the form line, creating the line if it is absent. writeTo
 * walks the same order through the get methods, writing a blank field for any unset value, and
 * both directions wrap failures in InvalidMessageException with the 1-based field number.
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

/*
 * Fixed-width record of type 52: one supplier line of Table_2 in the Fornecedores form.
 */
public class IVAFileRegistoFornecedores03V06 {

	// Field lengths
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

	/**
	 * Trailing padding. Together with the other lengths it gives a record of 134 characters
	 * (2+4+3+5+2+12+14+4+2+12+12+62).
	 */
	public static final int FILLER_LENGTH = 62;

	/**
	 * Index into form.t2.l2 that every form get and set uses, so one instance handles exactly one
	 * table line.
	 */
	private int lineIndex;
	
	public IVAFileRegistoFornecedores03V06(int lineIndex) {
		super();
		this.lineIndex = lineIndex;
	}

	// ==================================================================
	// GET METHODS
	// ==================================================================

	// GETS FIXOS:

	protected String getTipoRegisto() {
		// Fixed record type; writeTo always emits it, and setTipoRegisto rejects any other
		// non-empty value.
		return "52";
	}

	// GETS DE CAMPOS COMUNICADOS VIA MAP:

	protected short getAnoAnexo(final Map fileData) {
		// The map holds the string stored by setAnoAnexo; a missing key gives 0, and a non-numeric
		// string makes parseShort throw. writeTo only calls this when the key is present.
		return fileData.get("anoAnexo") == null ? 0 : Short.parseShort((String) fileData.get("anoAnexo"));
	}

	protected String getPeriodoAnexo(final Map fileData) {
		// Pads the trimmed period stored by setPeriodoAnexo back out to PERIODOANEXO_LENGTH with
		// spaces.
		return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', PERIODOANEXO_LENGTH, false);
	}

	protected int getNumLinha(final Map fileData) {
		return fileData.get("numLinha") == null ? 0 : Integer.parseInt((String) fileData.get("numLinha"));
	}

	// GETS DE CAMPOS COMUNICADOS VIA FORM:

	protected String getPrefixo(final Fornecedores form) {
		// The form getters assume a line already exists at lineIndex. This one returns null when
		// f8 is unset.
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).f8 != null ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF8() : null;
	}

	protected String getNif(final Fornecedores form) {
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).f9 != null ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF9() : null;
	}

	protected long getNumeroLiquidacao(final Fornecedores form) {
		// The hasF10 flag separates "unset" from a stored 0; writeTo tests the same flag before
		// calling, so the 0 fallback is not written there.
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF10 ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF10() : 0;
	}

	protected short getAno(final Fornecedores form) {
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF11 ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF11() : 0;
	}

	protected String getMes(final Fornecedores form) {
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).f12 != null ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF12() : null;
	}

	protected long getValorAquisicoesSemIVA(final Fornecedores form) {
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF13 ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF13() : 0;
	}

	protected long getIvaDeduzido(final Fornecedores form) {
		return ((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF14 ? ((Table_2.Line_2) form.t2.l2.get(lineIndex)).getF14() : 0;
	}

	// GET DO FILLER VAZIO:
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// ==================================================================
	// SET METHODS
	// ==================================================================

	// SET DE CAMPOS COM VALOR FIXO:

	protected void setTipoRegisto(final String valueArg) {
		String value = valueArg;
		// A null or empty value is accepted without a check, because readFrom passes null for a
		// blank field. Only a non-empty value other than "52" throws.
		if (value != null && value.length() != 0) {
			if (value != null && value.equals("52")) {
				return;
			}
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 52 diferente do que se tentou atribuir: "
					+ value);
		}
	}

	// SET DE CAMPOS COMUNICADOS NO MAP:

	protected void setAnoAnexo(final String valueArg, final Map fileData) {
		// A null value leaves the map unchanged, so writeTo later emits a blank numeric field. A
		// present value is stored untrimmed, exactly as read.
		if (valueArg == null) {
			return;
		}
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anoAnexo", valueArg);
	}

	protected void setPeriodoAnexo(final String valueArg, final Map fileData) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			if (fileData == null)
				throw new RuntimeException("fileData is null!!");
			// Stored trimmed; for example "03 " becomes "03", and getPeriodoAnexo pads it again
			// when writing.
			fileData.put("periodoAnexo", value.trim());
			return;
		}
	}

	protected void setNumLinha(final String valueArg, final Map fileData) {
		if (valueArg == null) {
			return;
		}
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha", valueArg);
	}

	// SET DE CAMPOS COMUNICADOS NO FORM:

	protected void setPrefixo(final String valueArg, final Fornecedores form) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// The line is created only for a non-empty value. add at lineIndex needs size >=
			// lineIndex, so lines must be filled in index order.
			if (form.t2.l2.size() < lineIndex+1) {
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
			}
			if (valueArg != null) {
				((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF8(value.trim(), false);
			}
			return;
		}
	}

	protected void setNif(final String valueArg, final Fornecedores form) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			if (form.t2.l2.size() < lineIndex+1) {
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
			}
			if (valueArg != null) {
				((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF9(value.trim(), false);
			}
			return;
		}
	}

	protected void setNumeroLiquidacao(final String valueArg, final Fornecedores form) {
		// Unlike setPrefixo, this creates the line even for a null value. Because readFrom always
		// calls it, the line exists after field 7, and writeTo's get(lineIndex) depends on that.
		if (form.t2.l2.size() < lineIndex+1) {
			form.t2.l2.add(lineIndex, new Table_2.Line_2());
		}
		if (valueArg != null) {
			// The field is unsigned. A value that isSignedNumeric accepts gets a dedicated message
			// naming the record and field; any other non-digit text gets the generic message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoFornecedores03V06", "numeroLiquidacao");
				}
				throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + valueArg);
			}
			// Fourteen digits fit within the long range.
			final long value = Long.parseLong(valueArg);
			((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF10(value, false);
		}
	}

	protected void setAno(final String valueArg, final Fornecedores form) {
		if (form.t2.l2.size() < lineIndex+1) {
			form.t2.l2.add(lineIndex, new Table_2.Line_2());
		}
		if (valueArg != null) {
			// Membership is tested by substring search in the comma-joined list, before the digit
			// check. For example, "2013" is found and then parsed.
			if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018"
					.indexOf(valueArg) == -1) {
				throw new InvalidMessageException(
						"ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"
								+ valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoFornecedores03V06", "ano");
				}
				throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
			}
			// Four digits always fit in a short.
			final short value = Short.parseShort(valueArg);
			((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF11(value, false);
		}
	}

	protected void setMes(final String valueArg, final Fornecedores form) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// parseInt runs on the raw two-character value, so non-digit text throws
			// NumberFormatException, which readFrom wraps. "00" means no month: nothing is stored
			// and no line is created. For "07", parseInt gives 7, "07" is found in the list, and
			// it is stored trimmed.
			if (!(Integer.parseInt(value) == 0)) {
				if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) {
					throw new InvalidMessageException(
							"mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):"
									+ value);
				}
				if (form.t2.l2.size() < lineIndex+1) {
					form.t2.l2.add(lineIndex, new Table_2.Line_2());
				}
				if (valueArg != null) {
					((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF12(value.trim(), false);
				}
			}
			return;
		}
	}

	protected void setValorAquisicoesSemIVA(final String valueArg, final Fornecedores form) {
		if (form.t2.l2.size() < lineIndex+1) {
			form.t2.l2.add(lineIndex, new Table_2.Line_2());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
							"valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoFornecedores03V06", "valorAquisicoesSemIVA");
				}
				throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + valueArg);
			}
			// Twelve digits fit within the long range; the same holds for ivaDeduzido.
			final long value = Long.parseLong(valueArg);
			((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF13(value, false);
		}
	}

	protected void setIvaDeduzido(final String valueArg, final Fornecedores form) {
		if (form.t2.l2.size() < lineIndex+1) {
			form.t2.l2.add(lineIndex, new Table_2.Line_2());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal",
							"IVAFileRegistoFornecedores03V06", "ivaDeduzido");
				}
				throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);
			((Table_2.Line_2) form.t2.l2.get(lineIndex)).setF14(value, false);
		}
	}

	// ***************************************************************************
	// Reading
	// ***************************************************************************

	public void readFrom(final VariableSizeReader reader, final Fornecedores form) {
		// Uses a fresh map, so the header values read here are dropped. Callers that need them use
		// the three-argument overload.
		this.readFrom(reader, form, new HashMap());
	}

	public void readFrom(final VariableSizeReader reader, final Fornecedores form, final Map fileData) {
		// Counts the 1-based field being processed, for the error message. For example, a bad
		// month fails with field 9.
		int currentField = 0;
		try {
			currentField++;
			// The reads follow the record layout in order, so reordering or skipping one shifts
			// every later field.
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnoAnexo(buffer, fileData);
			} else {
				setAnoAnexo(null, fileData);
			}
			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodoAnexo(buffer, fileData);
			} else {
				setPeriodoAnexo(null, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer, fileData);
			} else {
				setNumLinha(null, fileData);
			}
			currentField++;
			buffer = reader.readString(PREFIXO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPrefixo(buffer, form);
			} else {
				setPrefixo(null, form);
			}
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNif(buffer, form);
			} else {
				setNif(null, form);
			}
			currentField++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// Numeric fields use isZero rather than isEmpty, so an all-zero value is treated as
			// absent. The setter gets null, creates the line but sets no flag, and writeTo later
			// writes the field blank.
			if (!NumberUtil.isZero(buffer)) {
				setNumeroLiquidacao(buffer, form);
			} else {
				setNumeroLiquidacao(null, form);
			}
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAno(buffer, form);
			} else {
				setAno(null, form);
			}
			currentField++;
			buffer = reader.readString(MES_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setMes(buffer, form);
			} else {
				setMes(null, form);
			}
			currentField++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValorAquisicoesSemIVA(buffer, form);
			} else {
				setValorAquisicoesSemIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setIvaDeduzido(buffer, form);
			} else {
				setIvaDeduzido(null, form);
			}
			currentField++;
			// The filler is read only to advance past the end of the record; its content is not
			// kept.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (final Exception e) {
			// Falls back to toString when the exception carries no message, so the wrapped text is
			// never "null".
			final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IVAFileRegistoFornecedores03V06' : " + msg, e);
		}
	}

	// ***************************************************************************
	// Writing
	// ***************************************************************************

	public void writeTo(final VariableSizeWriter writer, final Fornecedores form) {
		// With an empty map, the three header fields are written blank.
		this.writeTo(writer, form, new HashMap());
	}

	public void writeTo(final VariableSizeWriter writer, final Fornecedores form, final Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A missing key becomes writeNumeric with an empty string. How a blank numeric field
			// is formatted is left to the writer.
			if (fileData.get("anoAnexo") == null) {
				writer.writeNumeric("", ANOANEXO_LENGTH);
			} else {
				// The field is unsigned, so only the magnitude is written; the same Math.abs
				// pattern is used for the other numeric fields.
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
			// Requires a line at lineIndex. If there is none, get throws, and the error is
			// reported as field 5.
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).f8 != null) {
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			} else {
				writer.writeString("", PREFIXO_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).f9 != null) {
				writer.writeString(getNif(form), NIF_LENGTH);
			} else {
				writer.writeString("", NIF_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF10) {
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			} else {
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF11) {
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			} else {
				writer.writeNumeric("", ANO_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).f12 != null) {
				writer.writeString(getMes(form), MES_LENGTH);
			} else {
				writer.writeString("", MES_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF13) {
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			} else {
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			}
			currentField++;
			if (((Table_2.Line_2) form.t2.l2.get(lineIndex)).hasF14) {
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			} else {
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);
			}
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (final Exception e) {
			// Unlike readFrom, this puts the field number in brackets and always uses the
			// exception's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
