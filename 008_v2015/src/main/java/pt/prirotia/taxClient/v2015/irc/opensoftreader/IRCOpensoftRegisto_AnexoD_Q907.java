/*
 * Maps a record with a single nine-character unsigned number to and from the line at position
 * index of the AnexoD list t9.lT907. The record field f907b is stored in the line's f907a slot.
 * Reading creates the line if needed, rejects non-numeric or signed input and parses the digits.
 * Writing emits spaces when the value is unset.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q907 {
	private int index;
	public static final int F907B_LENGTH = 9;
	public IRCOpensoftRegisto_AnexoD_Q907(int index) {
		this.index = index;
	}
	
	/**
	 * Reads f907a from the line and returns 0 when hasF907a is false.
	 */
	protected long getF907b(AnexoD form) {
		if (((Table_9.Line_T907) form.t9.lT907.get(index)).hasF907a) {
			return ((Table_9.Line_T907) form.t9.lT907.get(index)).getF907a();
		} else {
			return 0;
		}
	}
	protected void setF907b(String operationArg, AnexoD form) {
		// Creates the line even for an absent value; appending needs the list size to equal index,
		// otherwise List.add throws.
		if (form.t9.lT907.size() < index+1) form.t9.lT907.add(index, new Table_9.Line_T907());
		if (operationArg != null) {
			// For example, "000000042" parses to 42, while a signed value is rejected with its own
			// message.
			if (!StringUtil.isNumeric(operationArg)) {
				if(StringUtil.isSignedNumeric(operationArg)) {
					throw new InvalidMessageException("f907b - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q907", "f907b");
				} else {
					throw new InvalidMessageException("f907b contém um número inválido:"+operationArg);
				}
			}
			long operation = Long.parseLong(operationArg);
			((Table_9.Line_T907) form.t9.lT907.get(index)).setF907a(operation, (operationArg == null));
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
			buffer = vsr.readString(9);
			// Nine spaces mean absent, so only the empty line is created.
			if (buffer != null && !buffer.equals("         ")) setF907b(buffer, form);
			else setF907b(null, form);
		} catch (Exception e) {
			String msg = (e.getMessage() != null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCOpensoftRegisto_AnexoD_Q907' : "+msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoD form) {
		this.writeTo(vsw, form, null);
	}
	
	public void writeTo(VariableSizeWriter vsw, AnexoD form, Map fileData) {
		int currentField=0;
		try {
			currentField++;
			// Presence is taken from hasF907a rather than the value, so a stored 0 is written as
			// digits.
			if (((Table_9.Line_T907) form.t9.lT907.get(index)).hasF907a) {
				vsw.writeNumeric(Math.abs(getF907b(form)), 9);
			} else {
				vsw.writeString("         ", 9);
			}
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
