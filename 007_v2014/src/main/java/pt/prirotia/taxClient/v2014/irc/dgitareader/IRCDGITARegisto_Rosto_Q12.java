/*
 * Converts row i of the l1 list in table 12 to and from a 21-character record: a 9-character field
 * stored through setF1, then a 12-character field stored through setF2. readFrom reads them in
 * that order and turns all-zero text into null. Each setter creates the row when needed, rejects
 * signed or non-digit text and stores the parsed long. writeTo writes the two stored values back
 * as magnitudes, or as empty strings of the same widths when a has-flag is unset. Any error is
 * rewrapped as an InvalidMessageException carrying the field position.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_Q12 {

	public static final int NIPCRET_LENGTH = 9;
	public static final int RETFONTE_LENGTH = 12;

	private int i;

	public IRCDGITARegisto_Rosto_Q12(int i) {
		this.i = i;
	}

	/**
	 * Returns 0 when hasF1 is unset; writeTo tests the flag directly rather than relying on this
	 * 0.
	 */
	protected long getNipcRet(Rosto rosto) {
		if (rosto.t12.l1.get(i).hasF1)
			return rosto.t12.l1.get(i).getF1();
		else
			return 0;
	}

	protected long getRetFonte(Rosto rosto) {
		if (rosto.t12.l1.get(i).hasF2)
			return rosto.t12.l1.get(i).getF2();
		else
			return 0;
	}

	protected void setNipcRet(String valueArg, Rosto rosto) {
		// Row i is appended only when l1 holds exactly i rows; with a gap, add throws
		// IndexOutOfBoundsException, which readFrom reports under the field being read.
		if (rosto.t12.l1.size() < i + 1) {
			rosto.t12.l1.add(i, new Table_12.Line_1());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				// Text that fails the unsigned check but passes the signed one gets the sign
				// message; other text gets the generic message with the raw value.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q12", "nipcRet");
				} else {
					throw new InvalidMessageException("nipcRet contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t12.l1.get(i).setF1(value, false);

		}
	}

	protected void setRetFonte(String valueArg, Rosto rosto) {
		if (rosto.t12.l1.size() < i + 1) {
			rosto.t12.l1.add(i, new Table_12.Line_1());
		}
		if (valueArg != null) {

			// Valida campo numérico
			if (!StringUtil.isNumeric(valueArg)) {

				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q12",
							"retFonte");
				} else {
					throw new InvalidMessageException("retFonte contém um número inválido:" + valueArg);
				}
			}

			long value = Long.parseLong(valueArg);
			rosto.t12.l1.get(i).setF2(value, false);

		}
	}

	public void readFrom(VariableSizeReader reader, Rosto rosto) {
		readFrom(reader, rosto, null);
	}

	@SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, Rosto rosto, Map fileData) {

		int currentField = 0;
		String buffer = "";
		try {

			// After both reads row i exists even if both fields were zero, so a later writeTo can
			// call get(i) on it.
			currentField++;
			buffer = reader.readString(NIPCRET_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNipcRet(buffer, rosto);
			else
				setNipcRet(null, rosto);

			currentField++;
			buffer = reader.readString(RETFONTE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setRetFonte(buffer, rosto);
			else
				setRetFonte(null, rosto);

		} catch (Exception e) {
			String msg = "";
			msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q12' : " + msg, e);
		}

	}

	public void writeTo(VariableSizeWriter writer, Rosto rosto) {

		writeTo(writer, rosto, null);

	}

	@SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, Rosto rosto, Map fileData) {

		int currentField = 0;
		try {

			currentField = 1;
			// A missing row i makes get throw here, which the catch reports as "[1]".
			if (rosto.t12.l1.get(i).hasF1) {
				// A stored -123 is written as 123, since Math.abs removes the sign.
				writer.writeNumeric(Math.abs(getNipcRet(rosto)), NIPCRET_LENGTH);
			} else {
				writer.writeNumeric("", NIPCRET_LENGTH);
			}

			currentField = 2;
			if (rosto.t12.l1.get(i).hasF2) {
				writer.writeNumeric(Math.abs(getRetFonte(rosto)), RETFONTE_LENGTH);
			} else {
				writer.writeNumeric("", RETFONTE_LENGTH);
			}

		} catch (Exception e) {

			// Uses toString, so the wrapped text includes the exception class name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
