/*
 * Converts one line of the l3 list in table 2 of a Fornecedores form to and from a fixed-width
 * text record of seven fields, 58 characters in all (2+12+14+4+2+12+12). readFrom takes the fields
 * from the reader in record order and hands each to its setter, which creates the line at the
 * configured index when needed and either trims text or validates and parses digits. writeTo walks
 * the same fields in the same order and writes stored values, or spaces for absent ones. Every
 * accessor addresses form.t2.l3 at one fixed index, so one instance serves one line.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Fornecedores_Q2_L3 {


	/**
	 * Field widths in characters, shared by readFrom and writeTo; changing one moves every later
	 * field in the record, so both directions change together.
	 */
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	/**
	 * Position of the line in form.t2.l3 that every getter, setter, readFrom and writeTo call
	 * uses; it is set only by the constructor.
	 */
	private int index;

	public IVAOpensoftRegisto_Fornecedores_Q2_L3(int index) {
		this.index = index;
	}


	protected String getPrefixo(Fornecedores form) {
		if (form.t2.l3.get(index).f15 != null) {
			return form.t2.l3.get(index).getF15();
		} else {
			return null;
		}
	}

	protected String getNif(Fornecedores form) {
		if (form.t2.l3.get(index).f16 != null) {
			return form.t2.l3.get(index).getF16();
		} else {
			return null;
		}
	}

	/**
	 * Numeric getters return 0 when the has-flag is clear, so a real 0 and a missing value look
	 * alike here; writeTo avoids that by testing hasF17 itself and writing blanks instead.
	 */
	protected long getNumeroLiquidacao(Fornecedores form) {
		if (form.t2.l3.get(index).hasF17) {
			return form.t2.l3.get(index).getF17();
		} else {
			return 0;
		}
	}

	protected short getAno(Fornecedores form) {
		if (form.t2.l3.get(index).hasF18) {
			return form.t2.l3.get(index).getF18();
		} else {
			return 0;
		}
	}

	protected String getMes(Fornecedores form) {
		if (form.t2.l3.get(index).f19 != null) {
			return form.t2.l3.get(index).getF19();
		} else {
			return null;
		}
	}

	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		if (form.t2.l3.get(index).hasF20) {
			return form.t2.l3.get(index).getF20();
		} else {
			return 0;
		}
	}

	protected long getIvaDeduzido(Fornecedores form) {
		if (form.t2.l3.get(index).hasF21) {
			return form.t2.l3.get(index).getF21();
		} else {
			return 0;
		}
	}


	/**
	 * Null or empty input returns before anything is touched, so a blank prefix neither creates
	 * the line nor stores a value; otherwise the text is trimmed, so "A " is stored as "A".
	 */
	protected void setPrefixo(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		// When the list holds fewer than index+1 lines, a new Line_3 is inserted at position index
		// so the get below finds it; with index 0 and an empty list this adds the first line.
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			form.t2.l3.get(index).setF15(value.trim(), false);
		}
	}

	protected void setNif(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			form.t2.l3.get(index).setF16(value.trim(), false);
		}
	}

	/**
	 * Unlike the text setters, this creates the line before the null check, so a blank
	 * numeroLiquidacao still leaves an empty Line_3 at index; in readFrom, a record of all spaces
	 * therefore still yields a line once field 3 is read.
	 */
	protected void setNumeroLiquidacao(String raw, Fornecedores form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			long value;
			// Only input the numeric check accepts is parsed. Input the signed check matches gets
			// a message about a sign in an unsigned field, and anything else is reported with its
			// raw text. The buffer is not trimmed first, so it is checked exactly as read.
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L3", "numeroLiquidacao");
				}
				throw new InvalidMessageException("numeroLiquidacao contém um número inválido:"+raw);
			}
			// A full 14-digit field stays far inside long range, so "00000000012345" becomes 12345
			// without overflow.
			value = Long.parseLong(raw);
			form.t2.l3.get(index).setF17(value, false);
		}
	}

	protected void setAno(String raw, Fornecedores form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			short value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L3", "ano");
				}
				throw new InvalidMessageException("ano contém um número inválido:"+raw);
			}
			// Four digits always fit in a short (maximum 32767), so "2013" parses to 2013 and even
			// "9999" cannot overflow.
			value = Short.parseShort(raw);
			form.t2.l3.get(index).setF18(value, false);
		}
	}

	/**
	 * mes is kept as trimmed text, not a number, so " 3" is stored as "3" and no digit check is
	 * made.
	 */
	protected void setMes(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			form.t2.l3.get(index).setF19(value.trim(), false);
		}
	}

	/**
	 * Same checks as numeroLiquidacao; twelve digits fit in a long, so "000000150000" is stored as
	 * 150000.
	 */
	protected void setValorAquisicoesSemIVA(String raw, Fornecedores form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			long value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L3", "valorAquisicoesSemIVA");
				}
				throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:"+raw);
			}
			value = Long.parseLong(raw);
			form.t2.l3.get(index).setF20(value, false);
		}
	}

	protected void setIvaDeduzido(String raw, Fornecedores form) {
		if (form.t2.l3.size() < index + 1) {
			form.t2.l3.add(index, new Table_2.Line_3());
		}
		if (raw != null) {
			long value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L3", "ivaDeduzido");
				}
				throw new InvalidMessageException("ivaDeduzido contém um número inválido:"+raw);
			}
			value = Long.parseLong(raw);
			form.t2.l3.get(index).setF21(value, false);
		}
	}

	/**
	 * Reads with no file data map.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader, form, null);
	}
	/**
	 * The reader is asked for each field's width in record order. A null buffer, or one equal to
	 * spaces of the field's full width, reaches the setter as null and counts as absent.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form, @SuppressWarnings("rawtypes") Map fileData) {
		// extract and parse fields one by one
		int currentField = 0;
		// currentField holds the number, 1 to 7, of the field being handled, so the wrapping
		// exception can name the field that failed.
		try {
			// prefixo
			currentField++;
			String buffer = reader.readString(PREFIXO_LENGTH);
			if ((buffer != null) && (! buffer.equals("  "))) {
				setPrefixo(buffer, form);
			} else {
				setPrefixo(null, form);
			}
			// nif
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			if ((buffer != null) && (! buffer.equals("            "))) {
				setNif(buffer, form);
			} else {
				setNif(null, form);
			}
			// numeroLiquidacao
			currentField++;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			if ((buffer != null) && (! buffer.equals("              "))) {
				setNumeroLiquidacao(buffer, form);
			} else {
				setNumeroLiquidacao(null, form);
			}
			// ano
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if ((buffer != null) && (! buffer.equals("    "))) {
				setAno(buffer, form);
			} else {
				setAno(null, form);
			}
			// mes
			currentField++;
			buffer = reader.readString(MES_LENGTH);
			if ((buffer != null) && (! buffer.equals("  "))) {
				setMes(buffer, form);
			} else {
				setMes(null, form);
			}
			// valorAquisicoesSemIVA
			currentField++;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if ((buffer != null) && (! buffer.equals("            "))) {
				setValorAquisicoesSemIVA(buffer, form);
			} else {
				setValorAquisicoesSemIVA(null, form);
			}
			// ivaDeduzido
			currentField++;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if ((buffer != null) && (! buffer.equals("            "))) {
				setIvaDeduzido(buffer, form);
			} else {
				setIvaDeduzido(null, form);
			}
		} catch (Exception e) {
			// Falls back to toString when the cause has no message, so the text never ends in
			// "null"; a letter in ano gives "Error parsing field '4' in record ..." followed by
			// the setter's own message.
			String msg = e.getMessage() != null ? e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAOpensoftRegisto_Fornecedores_Q2_L3' : "+msg,e);
		}
	}

	/**
	 * Writes with no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form) {
		writeTo(writer, form, null);
	}
	/**
	 * Reads the line at index for each field and, unlike the setters, never creates it, so the
	 * line must already be in form.t2.l3.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, @SuppressWarnings("rawtypes") Map fileData) {
		// format and write fields one by one
		int currentField = 0;
		try {
			// prefixo
			currentField++;
			// Present values go out at their field width and absent ones as spaces of the same
			// width, which readFrom turns back into null, so absent fields stay absent over a
			// write and read.
			if (form.t2.l3.get(index).f15 != null) {
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			} else {
				writer.writeString("  ", PREFIXO_LENGTH);
			}
			// nif
			currentField++;
			if (form.t2.l3.get(index).f16 != null) {
				writer.writeString(getNif(form), NIF_LENGTH);
			} else {
				writer.writeString("            ", NIF_LENGTH);
			}
			// numeroLiquidacao
			currentField++;
			if (form.t2.l3.get(index).hasF17) {
				// Math.abs drops any sign because the field holds digits only, so a stored -500 is
				// written as 500; for ano, the short is widened to int by Math.abs.
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			} else {
				writer.writeString("              ", NUMEROLIQUIDACAO_LENGTH);
			}
			// ano
			currentField++;
			if (form.t2.l3.get(index).hasF18) {
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			} else {
				writer.writeString("    ", ANO_LENGTH);
			}
			// mes
			currentField++;
			if (form.t2.l3.get(index).f19 != null) {
				writer.writeString(getMes(form), MES_LENGTH);
			} else {
				writer.writeString("  ", MES_LENGTH);
			}
			// valorAquisicoesSemIVA
			currentField++;
			if (form.t2.l3.get(index).hasF20) {
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			} else {
				writer.writeString("            ", VALORAQUISICOESSEMIVA_LENGTH);
			}
			// ivaDeduzido
			currentField++;
			if (form.t2.l3.get(index).hasF21) {
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			} else {
				writer.writeString("            ", IVADEDUZIDO_LENGTH);
			}
		} catch(Exception e) {
			// This message uses the cause's toString, e.g. "Error constructing string [3]: ..."
			// when field 3 fails.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
		}
	}

}
