/*
 * Maps one fixed-width record of three fields (3, 9 and 12 characters) to and from the line at
 * position index of the AnexoD list t7.lQ07T077. readFrom reads the fields in order, treats an
 * all-space field as absent and passes each one to a setter that creates the line when it is
 * missing, checks numbers and stores them. writeTo goes the other way and writes spaces for absent
 * values. Because index is fixed at construction, lines must be processed as 0, 1, 2 and so on,
 * and any failure is rethrown as InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q077 {
	/**
	 * Zero-based position of the table line this instance reads and writes; it never changes after
	 * construction.
	 */
	private int index;
	public static final int F077A_LENGTH = 3;
	public static final int F077B_LENGTH = 9;
	public static final int F077C_LENGTH = 12;
	public IRCOpensoftRegisto_AnexoD_Q077(int index) {
		this.index = index;
	}
	
	/**
	 * Returns null for an unset text field, so absent stays distinct from a stored value.
	 */
	protected String getF077a(AnexoD form) {
		if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).fT077a != null) {
			return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).getFT077a();
		} else {
			return null;
		}
	}
	/**
	 * An unset number reads as 0; writeTo checks hasFT077b itself, so a stored 0 is written as
	 * digits while an unset field is written as spaces.
	 */
	protected long getF077b(AnexoD form) {
		if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).hasFT077b) {
			return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).getFT077b();
		} else {
			return 0;
		}
	}
	protected long getF077c(AnexoD form) {
		if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).hasFT077c) {
			return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).getFT077c();
		} else {
			return 0;
		}
	}
	protected void setF077a(String operationArg, AnexoD form) {
		String operation = operationArg;
		// Unlike the numeric setters, an absent or empty text value returns before creating the
		// line; a present value is stored trimmed.
		if (operation == null || operation.length() == 0) return;
		if (form.t7.lQ07T077.size() < index+1) form.t7.lQ07T077.add(index, new Table_7.Line_Q07T077());
		if (operationArg != null) ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).setFT077a(operation.trim(), (operationArg == null));
	}
	protected void setF077b(String operationArg, AnexoD form) {
		// The line is created even when the value is absent, so every record read yields a line.
		if (form.t7.lQ07T077.size() < index+1) form.t7.lQ07T077.add(index, new Table_7.Line_Q07T077());
		if (operationArg != null) {
			// The field is unsigned: input failing isNumeric is rejected, with a separate message
			// when isSignedNumeric accepts it.
			if (!StringUtil.isNumeric(operationArg)) {
				if(StringUtil.isSignedNumeric(operationArg)) {
					throw new InvalidMessageException("f077b - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q077", "f077b");
				} else {
					throw new InvalidMessageException("f077b contém um número inválido:"+operationArg);
				}
			}
			// A buffer such as "000012345" that passes isNumeric parses to 12345; nine or twelve
			// digits always fit in a long.
			long operation = Long.parseLong(operationArg);
			((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).setFT077b(operation, (operationArg == null));
		}
	}
	protected void setF077c(String operationArg, AnexoD form) {
		if (form.t7.lQ07T077.size() < index+1) form.t7.lQ07T077.add(index, new Table_7.Line_Q07T077());
		if (operationArg != null) {
			if (!StringUtil.isNumeric(operationArg)) {
				if(StringUtil.isSignedNumeric(operationArg)) {
					throw new InvalidMessageException("f077c - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q077", "f077c");
				} else {
					throw new InvalidMessageException("f077c contém um número inválido:"+operationArg);
				}
			}
			long operation = Long.parseLong(operationArg);
			((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).setFT077c(operation, (operationArg == null));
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
			// Each read advances the reader, so the widths and their order must match the *_LENGTH
			// constants and the writeTo sequence.
			buffer = vsr.readString(3);
			if (buffer != null && !buffer.equals("   ")) setF077a(buffer, form);
			else setF077a(null, form);
			currentField++;
			buffer = vsr.readString(9);
			if (buffer != null && !buffer.equals("         ")) setF077b(buffer, form);
			else setF077b(null, form);
			currentField++;
			buffer = vsr.readString(12);
			if (buffer != null && !buffer.equals("            ")) setF077c(buffer, form);
			else setF077c(null, form);
		} catch (Exception e) {
			// Setter exceptions are caught here too and wrapped again, so their message follows
			// the field number, for example "Error parsing field '2' …".
			String msg = (e.getMessage() != null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q077' : "+msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoD form) {
		this.writeTo(vsw, form, null);
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoD form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			// get(index) must find a line; if it doesn't, the failure is reported as field 1.
			if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).fT077a != null) {
				vsw.writeString(getF077a(form), 3);
			} else {
				vsw.writeString("   ", 3);
			}
			currentField++;
			if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).hasFT077b) {
				// Math.abs drops any sign because the output field has no room for one; values
				// read through the setters are already unsigned.
				vsw.writeNumeric(Math.abs(getF077b(form)), 9);
			} else {
				vsw.writeString("         ", 9);
			}
			currentField++;
			if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(index)).hasFT077c) {
				vsw.writeNumeric(Math.abs(getF077c(form)), 12);
			} else {
				vsw.writeString("            ", 12);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
