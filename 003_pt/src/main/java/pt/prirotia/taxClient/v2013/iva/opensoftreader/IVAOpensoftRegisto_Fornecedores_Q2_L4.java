/*
 * Maps one line of the l4 list in table 2 of a Fornecedores form to and from a fixed-width text
 * record of seven fields totalling 58 characters (2+12+14+4+2+12+12). readFrom takes each field
 * from the reader in record order and passes it to its setter, which inserts the line at the
 * configured index when needed and either trims text or validates and parses digits. writeTo emits
 * the same fields in the same order, writing stored values or spaces for absent ones. All
 * accessors use form.t2.l4 at one fixed index, so one instance serves one line.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Fornecedores_Q2_L4 {


	/**
	 * Field widths in characters, used by both readFrom and writeTo; altering one shifts every
	 * later field, so both directions must change together.
	 */
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	/**
	 * Position of the line in form.t2.l4 used by every getter, setter, readFrom and writeTo call;
	 * only the constructor sets it.
	 */
	private int index;

	public IVAOpensoftRegisto_Fornecedores_Q2_L4(int index) {
		this.index = index;
	}


	protected String getPrefixo(Fornecedores form) {
		if (form.t2.l4.get(index).f22 != null) {
			return form.t2.l4.get(index).getF22();
		} else {
			return null;
		}
	}

	protected String getNif(Fornecedores form) {
		if (form.t2.l4.get(index).f23 != null) {
			return form.t2.l4.get(index).getF23();
		} else {
			return null;
		}
	}

	/**
	 * Numeric getters give 0 when the has-flag is clear, so a stored 0 and a missing value are
	 * indistinguishable here; writeTo tests hasF24 directly and writes blanks for the missing
	 * case.
	 */
	protected long getNumeroLiquidacao(Fornecedores form) {
		if (form.t2.l4.get(index).hasF24) {
			return form.t2.l4.get(index).getF24();
		} else {
			return 0;
		}
	}

	protected short getAno(Fornecedores form) {
		if (form.t2.l4.get(index).hasF25) {
			return form.t2.l4.get(index).getF25();
		} else {
			return 0;
		}
	}

	protected String getMes(Fornecedores form) {
		if (form.t2.l4.get(index).f26 != null) {
			return form.t2.l4.get(index).getF26();
		} else {
			return null;
		}
	}

	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		if (form.t2.l4.get(index).hasF27) {
			return form.t2.l4.get(index).getF27();
		} else {
			return 0;
		}
	}

	protected long getIvaDeduzido(Fornecedores form) {
		if (form.t2.l4.get(index).hasF28) {
			return form.t2.l4.get(index).getF28();
		} else {
			return 0;
		}
	}


	/**
	 * Null or empty input returns at once, so a blank prefix creates no line and stores nothing;
	 * other input is trimmed, so "B " becomes "B".
	 */
	protected void setPrefixo(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		// A new Line_4 is inserted at position index when the list holds fewer than index+1 lines,
		// so the get below finds it; with index 0 and an empty list this adds the first line.
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			form.t2.l4.get(index).setF22(value.trim(), false);
		}
	}

	protected void setNif(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			form.t2.l4.get(index).setF23(value.trim(), false);
		}
	}

	/**
	 * The line is created before the null check, unlike in the text setters, so a blank
	 * numeroLiquidacao still leaves an empty Line_4 at index; in readFrom, a record of all spaces
	 * still yields a line after field 3.
	 */
	protected void setNumeroLiquidacao(String raw, Fornecedores form) {
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			long value;
			// Only input the numeric check accepts is parsed. Input the signed check matches is
			// reported as a sign in an unsigned field, and anything else is reported with its raw
			// text. The buffer is checked untrimmed, exactly as read.
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L4", "numeroLiquidacao");
				}
				throw new InvalidMessageException("numeroLiquidacao contém um número inválido:"+raw);
			}
			// Fourteen digits are well inside long range, so "00000000067890" parses to 67890
			// without overflow.
			value = Long.parseLong(raw);
			form.t2.l4.get(index).setF24(value, false);
		}
	}

	protected void setAno(String raw, Fornecedores form) {
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			short value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L4", "ano");
				}
				throw new InvalidMessageException("ano contém um número inválido:"+raw);
			}
			// Any four digits fit in a short (maximum 32767), so "2014" becomes 2014 and "9999"
			// cannot overflow.
			value = Short.parseShort(raw);
			form.t2.l4.get(index).setF25(value, false);
		}
	}

	/**
	 * mes is stored as trimmed text, not as a number, so " 7" becomes "7" and the digits are not
	 * checked.
	 */
	protected void setMes(String raw, Fornecedores form) {
		if((raw == null) || (raw.length() == 0)){
			return;
		}
		String value = raw;
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			form.t2.l4.get(index).setF26(value.trim(), false);
		}
	}

	/**
	 * Same checks as numeroLiquidacao; twelve digits fit in a long, so "000000020000" is stored as
	 * 20000.
	 */
	protected void setValorAquisicoesSemIVA(String raw, Fornecedores form) {
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			long value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L4", "valorAquisicoesSemIVA");
				}
				throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:"+raw);
			}
			value = Long.parseLong(raw);
			form.t2.l4.get(index).setF27(value, false);
		}
	}

	protected void setIvaDeduzido(String raw, Fornecedores form) {
		if (form.t2.l4.size() < index + 1) {
			form.t2.l4.add(index, new Table_2.Line_4());
		}
		if (raw != null) {
			long value;
			if (! StringUtil.isNumeric(raw)) {
				if (StringUtil.isSignedNumeric(raw)) {
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L4", "ivaDeduzido");
				}
				throw new InvalidMessageException("ivaDeduzido contém um número inválido:"+raw);
			}
			value = Long.parseLong(raw);
			form.t2.l4.get(index).setF28(value, false);
		}
	}

	/**
	 * Reads with no file data map.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader, form, null);
	}
	/**
	 * Each field's width is requested from the reader in record order. A null buffer, or one that
	 * is all spaces at the field's full width, reaches the setter as null and leaves that value
	 * absent.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form, @SuppressWarnings("rawtypes") Map fileData) {
		// extract and parse fields one by one
		int currentField = 0;
		// currentField tracks the field being handled, numbered 1 to 7, so the wrapping exception
		// names the one that failed.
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
			// Uses toString when the cause has no message, so the text never ends in "null"; a
			// non-digit in ivaDeduzido gives "Error parsing field '7' in record ..." plus the
			// setter's message.
			String msg = e.getMessage() != null ? e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAOpensoftRegisto_Fornecedores_Q2_L4' : "+msg,e);
		}
	}

	/**
	 * Writes with no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form) {
		writeTo(writer, form, null);
	}
	/**
	 * Each field reads the line at index, and writeTo never creates it the way the setters do, so
	 * the line must already be in form.t2.l4.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, @SuppressWarnings("rawtypes") Map fileData) {
		// format and write fields one by one
		int currentField = 0;
		try {
			// prefixo
			currentField++;
			// Present values are written at their field width and absent ones as spaces of that
			// width, which readFrom maps back to null, so absent fields stay absent over a write
			// and read.
			if (form.t2.l4.get(index).f22 != null) {
				writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
			} else {
				writer.writeString("  ", PREFIXO_LENGTH);
			}
			// nif
			currentField++;
			if (form.t2.l4.get(index).f23 != null) {
				writer.writeString(getNif(form), NIF_LENGTH);
			} else {
				writer.writeString("            ", NIF_LENGTH);
			}
			// numeroLiquidacao
			currentField++;
			if (form.t2.l4.get(index).hasF24) {
				// Math.abs removes any sign because the field carries digits only, so a stored -75
				// goes out as 75; for ano, the short is widened to int by Math.abs.
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
			} else {
				writer.writeString("              ", NUMEROLIQUIDACAO_LENGTH);
			}
			// ano
			currentField++;
			if (form.t2.l4.get(index).hasF25) {
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			} else {
				writer.writeString("    ", ANO_LENGTH);
			}
			// mes
			currentField++;
			if (form.t2.l4.get(index).f26 != null) {
				writer.writeString(getMes(form), MES_LENGTH);
			} else {
				writer.writeString("  ", MES_LENGTH);
			}
			// valorAquisicoesSemIVA
			currentField++;
			if (form.t2.l4.get(index).hasF27) {
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
			} else {
				writer.writeString("            ", VALORAQUISICOESSEMIVA_LENGTH);
			}
			// ivaDeduzido
			currentField++;
			if (form.t2.l4.get(index).hasF28) {
				writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
			} else {
				writer.writeString("            ", IVADEDUZIDO_LENGTH);
			}
		} catch(Exception e) {
			// The message carries the cause's toString, e.g. "Error constructing string [6]: ..."
			// when field 6 fails.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
		}
	}

}
