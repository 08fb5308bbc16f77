/*
 * Converts one fixed-width donation record of 2, 9 and 12 characters to and from the line at
 * position index of the AnexoD list t8.l1. The three record fields map to the line's f1, f2 and
 * f3. Reading runs field by field through setters that create the line on demand and check
 * numbers; writing checks each field's presence flag and pads absent ones with spaces. Errors from
 * either direction are wrapped in InvalidMessageException together with the field number where
 * they occurred.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q08 {
	/**
	 * Selects the t8.l1 line; lines must be read in ascending index order for the list insert to
	 * succeed.
	 */
	private int index;
	public static final int TIPODONATIVO_LENGTH = 2;
	public static final int NIFENTDONATARIA_LENGTH = 9;
	public static final int VALORDONATIVO_LENGTH = 12;
	public IRCOpensoftRegisto_AnexoD_Q08(int index) {
		this.index = index;
	}
	
	/**
	 * Gives null when f1 is unset; writeTo checks the field itself before calling this.
	 */
	protected String getTipoDonativo(AnexoD form) {
		if (((Table_8.Line_1) form.t8.l1.get(index)).f1 != null) {
			return ((Table_8.Line_1) form.t8.l1.get(index)).getF1();
		} else {
			return null;
		}
	}
	/**
	 * Gives 0 when hasF2 is false, so only the flag, not the value, tells an absent field apart.
	 */
	protected long getNifEntDonataria(AnexoD form) {
		if (((Table_8.Line_1) form.t8.l1.get(index)).hasF2) {
			return ((Table_8.Line_1) form.t8.l1.get(index)).getF2();
		} else {
			return 0;
		}
	}
	protected long getValorDonativo(AnexoD form) {
		if (((Table_8.Line_1) form.t8.l1.get(index)).hasF3) {
			return ((Table_8.Line_1) form.t8.l1.get(index)).getF3();
		} else {
			return 0;
		}
	}
	protected void setTipoDonativo(String operationArg, AnexoD form) {
		String operation = operationArg;
		// Blank text is skipped without creating the line; stored text is trimmed, so " A" becomes
		// "A".
		if (operation == null || operation.length() == 0) return;
		// Appends only when size equals index; a larger gap makes List.add throw, which readFrom
		// reports as a field error.
		if (form.t8.l1.size() < index+1) form.t8.l1.add(index, new Table_8.Line_1());
		if (operationArg != null) ((Table_8.Line_1) form.t8.l1.get(index)).setF1(operation.trim(), (operationArg == null));
	}
	protected void setNifEntDonataria(String operationArg, AnexoD form) {
		// The line is created before the null check, so an empty numeric field still leaves an
		// empty line in the list.
		if (form.t8.l1.size() < index+1) form.t8.l1.add(index, new Table_8.Line_1());
		if (operationArg != null) {
			// Signs are not allowed: a signed number and a malformed one get different messages.
			if (!StringUtil.isNumeric(operationArg)) {
				if(StringUtil.isSignedNumeric(operationArg)) {
					throw new InvalidMessageException("nifEntDonataria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q08", "nifEntDonataria");
				} else {
					throw new InvalidMessageException("nifEntDonataria contém um número inválido:"+operationArg);
				}
			}
			// After the check, for example "123456789" becomes 123456789L, stored with its
			// presence flag set by setF2.
			long operation = Long.parseLong(operationArg);
			((Table_8.Line_1) form.t8.l1.get(index)).setF2(operation, (operationArg == null));
		}
	}
	protected void setValorDonativo(String operationArg, AnexoD form) {
		if (form.t8.l1.size() < index+1) form.t8.l1.add(index, new Table_8.Line_1());
		if (operationArg != null) {
			if (!StringUtil.isNumeric(operationArg)) {
				if(StringUtil.isSignedNumeric(operationArg)) {
					throw new InvalidMessageException("valorDonativo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q08", "valorDonativo");
				} else {
					throw new InvalidMessageException("valorDonativo contém um número inválido:"+operationArg);
				}
			}
			long operation = Long.parseLong(operationArg);
			((Table_8.Line_1) form.t8.l1.get(index)).setF3(operation, (operationArg == null));
		}
	}
	public void readFrom(VariableSizeReader vsr, AnexoD form) {
		this.readFrom(vsr, form, null);
	}
	
	public void readFrom(VariableSizeReader vsr, AnexoD form, Map fileData) {
		int currentField=0;
		try {
			String buffer;
			currentField++;
			buffer = vsr.readString(2);
			// Only a buffer of exactly two spaces counts as empty; other padding is passed to the
			// setter.
			if (buffer != null && !buffer.equals("  ")) setTipoDonativo(buffer, form);
			else setTipoDonativo(null, form);
			currentField++;
			buffer = vsr.readString(9);
			if (buffer != null && !buffer.equals("         ")) setNifEntDonataria(buffer, form);
			else setNifEntDonataria(null, form);
			currentField++;
			buffer = vsr.readString(12);
			if (buffer != null && !buffer.equals("            ")) setValorDonativo(buffer, form);
			else setValorDonativo(null, form);
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped text is
			// never "null".
			String msg = (e.getMessage() != null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q08' : "+msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoD form) {
		this.writeTo(vsw, form, null);
	}
	
	/**
	 * fileData is ignored; the line at index must exist, or field 1 fails.
	 */
	public void writeTo(VariableSizeWriter vsw, AnexoD form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			if (((Table_8.Line_1) form.t8.l1.get(index)).f1 != null) {
				vsw.writeString(getTipoDonativo(form), 2);
			} else {
				vsw.writeString("  ", 2);
			}
			currentField++;
			if (((Table_8.Line_1) form.t8.l1.get(index)).hasF2) {
				// Written without sign through Math.abs, padded by the writer to nine characters.
				vsw.writeNumeric(Math.abs(getNifEntDonataria(form)), 9);
			} else {
				vsw.writeString("         ", 9);
			}
			currentField++;
			if (((Table_8.Line_1) form.t8.l1.get(index)).hasF3) {
				vsw.writeNumeric(Math.abs(getValorDonativo(form)), 12);
			} else {
				vsw.writeString("            ", 12);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
