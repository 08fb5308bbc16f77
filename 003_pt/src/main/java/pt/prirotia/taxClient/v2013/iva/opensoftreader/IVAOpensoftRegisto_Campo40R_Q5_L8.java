/*
 * Reads and writes the single 9-character NifROC field of the t5.l8 line at the constructor's
 * index in an AnexoCampo40R form. readFrom treats null or nine spaces as absent but still makes
 * sure the line exists. writeTo emits the digits, or nine spaces when no value is set. Both wrap
 * any failure in InvalidMessageException.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q5_L8 {

	// Length

	public static final int NIFROC_LENGTH = 9;

	/**
	 * Position in t5.l8 used by every read and write of this instance.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo40R_Q5_L8(int i) {
		index = i;
	}

	// Getters
	// NIFROC
	protected long getNifROC(AnexoCampo40R form) {
		if (form.t5.l8.get(index).hasF1) {
			return form.t5.l8.get(index).getF1();

		}
		// Zero is returned when hasF1 is false, so an unset value and 0 cannot be told apart here.
		return 0;
	}

	protected void setNifROC(String input, AnexoCampo40R form) {
		// Adds the line at position index when the collection is too short, even for null input,
		// so a blank field still leaves a line in place.
		if (form.t5.l8.size() < index + 1) {
			form.t5.l8.add(index, new Table_5.Line_8());
		}
		if (input != null) {
			// A signed value such as "-1" triggers the sign message; other non-digit text triggers
			// the generic one.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("nifROC - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q5_L8", "nifROC");
				} else {
					throw new InvalidMessageException("nifROC contém um número inválido:" + input);
				}
			}
			// Nine digits at most fit easily in a long.
			long value = Long.parseLong(input);
			form.t5.l8.get(index).setF1(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		String buffer;

		// Only one field exists, so an error always reports field 1.
		int currentField = 0;

		try {
			// Nif do ROC
			currentField++;
			buffer = reader.readString(NIFROC_LENGTH);
			if (buffer == null || buffer.equals("         ")) {
				setNifROC(null, form);
			} else {
				setNifROC(buffer, form);
			}

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
					+ IVAOpensoftRegisto_Campo40R_Q5_L8.class.getSimpleName() + "' : " + msg, e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {

		int currentField = 0;
		try {
			// Nif do ROC
			currentField++;
			if (form.t5.l8.get(index).hasF1) {
				// Written as an unsigned number of width 9; a negative stored value loses its
				// sign.
				writer.writeNumeric(Math.abs(getNifROC(form)), NIFROC_LENGTH);
			} else {
				// The two literals join to nine spaces, matching NIFROC_LENGTH for an absent
				// value.
				writer.writeString("        " + " ", NIFROC_LENGTH);
			}

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
