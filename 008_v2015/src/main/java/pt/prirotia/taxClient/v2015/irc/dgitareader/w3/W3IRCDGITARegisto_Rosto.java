/*
 * Converts the six fields of the W3 extension of the cover record between a Rosto form and a
 * fixed-width text stream of 1+10+10+12+1+1 = 35 characters. readFrom takes each field in order
 * from a VariableSizeReader, turns placeholder values into null and passes the rest to the
 * matching setter, which checks the value and stores it in form.t6A or form.t10A. writeTo reads
 * the form through the getters and writes each field, putting the same placeholders in place of
 * absent values, so the two methods must keep the same field order and widths. Flags travel as
 * "1"/"0" in the stream and as "S"/"N" in the form.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * This class represents the W3 IRC Rosto Record
 */
public class W3IRCDGITARegisto_Rosto {

	public W3IRCDGITARegisto_Rosto() {
	}
	
	// field length
	public static final int JUROSFAVORSP_LENGTH = 1;
	public static final int JUROSDE_LENGTH = 10;
	public static final int JUROSA_LENGTH = 10;
	/**
	 * Twelve digits, the same width as the "000000000000" placeholder, and well within the range
	 * Long.parseLong accepts.
	 */
	public static final int BASEINCIDENCIA_LENGTH = 12;
	public static final int ADICIONARCOBRANÇA_LENGTH = 1;
	public static final int CONSIDERARCOBRANÇA_LENGTH = 1;

	/**
	 * Returns jurosFavorSP.
	 */
	protected String getJurosFavorSP(Rosto form) {
		 // Maps the form's "S"/"N" to the stream's "1"/"0". Any other stored value is returned
		 // unchanged, and a null field yields null.
		 if (form.t6A.f1 != null) {
			String res = form.t6A.getF1();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		}
		else
			return null;
	}
	/**
	 * Returns jurosDe.
	 */
	protected DateTime getJurosDe(Rosto form) {
		 if (form.t6A.f1a != null) {
			return form.t6A.getF1a();
		}
		else
			return null;
	}
	/**
	 * Returns jurosA.
	 */
	protected DateTime getJurosA(Rosto form) {
		 if (form.t6A.f1b != null) {
			return form.t6A.getF1b();
		}
		else
			return null;
	}
	/**
	 * Returns baseIncidencia.
	 */
	protected long getBaseIncidencia(Rosto form) {
		 // hasF2 separates an unset amount from a stored zero, but both return 0 here, so writeTo
		 // checks hasF2 itself to choose the placeholder.
		 if (form.t6A.hasF2) {
			return form.t6A.getF2();
		}
		else
			return 0;
	}
	/**
	 * Returns adicionarCobrança.
	 */
	protected String getAdicionarCobrança(Rosto form) {
		 // Applies the same S/N to 1/0 mapping as getJurosFavorSP, here to t10A field f366_2;
		 // getConsiderarCobrança does the same for f366_3.
		 if (form.t10A.f366_2 != null) {
			String res = form.t10A.getF366_2();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		}
		else
			return null;
	}
	/**
	 * Returns considerarCobrança.
	 */
	protected String getConsiderarCobrança(Rosto form) {
		 if (form.t10A.f366_3 != null) {
			String res = form.t10A.getF366_3();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		}
		else
			return null;
	}
	/**
	 * Set jurosFavorSP.
	 */
	protected void setJurosFavorSP(String valueArg, Rosto form) {
		String value = valueArg;

		// Null or empty input leaves the form field untouched rather than clearing it.
		if (value == null || value.length() == 0)
			return;


		if ("0,1".indexOf(value) == -1)
			// value is not one of the possible: 0,1
			throw new InvalidMessageException("jurosFavorSP contém um valor diferente dos possíveis (0,1):" + value);
		// Turns the stream's "1"/"0" back into the form's "S"/"N", the reverse of getJurosFavorSP.
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t6A.setF1(value.trim(), false);
	}
	/**
	 * Set jurosDe.
	 */
	protected void setJurosDe(String valueArg, Rosto form) {
		if (valueArg == null)
			return;

		// The text must be in yyyy-MM-dd form, e.g. "2015-03-31". readFrom passes null instead of
		// the "0001-01-01" placeholder, so that date is never stored.
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

		form.t6A.setF1a(value, false);

	}
	/**
	 * Set jurosA.
	 */
	protected void setJurosA(String valueArg, Rosto form) {
		if (valueArg == null)
			return;

		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

		form.t6A.setF1b(value, false);

	}
	/**
	 * Set baseIncidencia.
	 */
	protected void setBaseIncidencia(String valueArg, Rosto form) {
		if (valueArg == null)
			return;

		// Example: "000000012345" passes and is stored as 12345. A value with a sign, e.g.
		// "-00000012345", gets the signed-field message when StringUtil.isSignedNumeric accepts
		// it, and any other non-numeric text gets the invalid-number message.
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("baseIncidencia - Valor indicado com sinal em campo sem sinal",
						"W3IRCDGITARegisto_Rosto", "baseIncidencia");
			}
			else
				throw new InvalidMessageException("baseIncidencia contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6A.setF2(value, false);
	}
	/**
	 * Set adicionarCobrança.
	 */
	protected void setAdicionarCobrança(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null || value.length() == 0)
			return;


		if ("0,1".indexOf(value) == -1)
			// value is not one of the possible: 0,1
			throw new InvalidMessageException("adicionarCobrança contém um valor diferente dos possíveis (0,1):" + value);
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t10A.setF366_2(value.trim(), false);
	}
	/**
	 * Set considerarCobrança.
	 */
	protected void setConsiderarCobrança(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null || value.length() == 0)
			return;


		if ("0,1".indexOf(value) == -1)
			// value is not one of the possible: 0,1
			throw new InvalidMessageException("considerarCobrança contém um valor diferente dos possíveis (0,1):" + value);
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t10A.setF366_3(value.trim(), false);
	}

	/**
	 * Loads W3IRCDGITARegisto_Rosto from the specified reader.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	 * Loads W3IRCDGITARegisto_Rosto from the specified reader.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		String buffer;
		// Counts fields from 1 so that an error message names the failing one; a bad jurosA date,
		// for example, is reported as field '3'.
		int currentField = 0;
		try {
			currentField++;
			// jurosFavorSP
			buffer = reader.readString(JUROSFAVORSP_LENGTH);
			// "0" is the placeholder writeTo emits for an absent flag, so it reaches the setter as
			// null and the form field is left as it was.
			if (buffer != null && !buffer.equals("0"))
				setJurosFavorSP(buffer, form);
			else
				setJurosFavorSP(null, form);
			currentField++;
			// jurosDe
			buffer = reader.readString(JUROSDE_LENGTH);
			if (buffer != null && !buffer.equals("0001-01-01"))
				setJurosDe(buffer, form);
			else
				setJurosDe(null, form);
			currentField++;
			// jurosA
			buffer = reader.readString(JUROSA_LENGTH);
			if (buffer != null && !buffer.equals("0001-01-01"))
				setJurosA(buffer, form);
			else
				setJurosA(null, form);
			currentField++;
			// baseIncidencia
			buffer = reader.readString(BASEINCIDENCIA_LENGTH);
			// Twelve zeros are the placeholder for a missing amount and are passed on as null, so
			// setBaseIncidencia stores nothing.
			if (buffer != null && !buffer.equals("000000000000"))
				setBaseIncidencia(buffer, form);
			else
				setBaseIncidencia(null, form);
			currentField++;
			// adicionarCobrança
			buffer = reader.readString(ADICIONARCOBRANÇA_LENGTH);
			if (buffer != null && !buffer.equals("0"))
				setAdicionarCobrança(buffer, form);
			else
				setAdicionarCobrança(null, form);
			currentField++;
			// considerarCobrança
			buffer = reader.readString(CONSIDERARCOBRANÇA_LENGTH);
			if (buffer != null && !buffer.equals("0"))
				setConsiderarCobrança(buffer, form);
			else
				setConsiderarCobrança(null, form);
		} catch (Exception e) {
			// Any exception from the reader or a setter, including InvalidMessageException, is
			// wrapped here so the message carries the field number. When an exception has no
			// message, its toString is used instead.
			String msg = e.getMessage() == null ? e.toString() : e.getMessage();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'W3IRCDGITARegisto_Rosto' : " + msg, e);
		}
	}

	/**
	 * Writes W3IRCDGITARegisto_Rosto to the specified writer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes W3IRCDGITARegisto_Rosto to the specified writer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// jurosFavorSP
			if (form.t6A.f1 != null)
				writer.writeString(getJurosFavorSP(form), JUROSFAVORSP_LENGTH);
			else
				writer.writeString("0", JUROSFAVORSP_LENGTH);
			currentField++;
			// jurosDe
			if (form.t6A.f1a != null)
				writer.writeDate(getJurosDe(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01", JUROSDE_LENGTH);
			currentField++;
			// jurosA
			if (form.t6A.f1b != null)
				writer.writeDate(getJurosA(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01", JUROSA_LENGTH);
			currentField++;
			// baseIncidencia
			if (form.t6A.hasF2)
				writer.writeNumeric(java.lang.Math.abs(getBaseIncidencia(form)), BASEINCIDENCIA_LENGTH);
			else
				writer.writeString("000000000000", BASEINCIDENCIA_LENGTH);
			currentField++;
			// adicionarCobrança
			if (form.t10A.f366_2 != null)
				writer.writeString(getAdicionarCobrança(form), ADICIONARCOBRANÇA_LENGTH);
			else
				writer.writeString("0", ADICIONARCOBRANÇA_LENGTH);
			currentField++;
			// considerarCobrança
			if (form.t10A.f366_3 != null)
				writer.writeString(getConsiderarCobrança(form), CONSIDERARCOBRANÇA_LENGTH);
			else
				writer.writeString("0", CONSIDERARCOBRANÇA_LENGTH);
		} catch (Exception e) {
			// Reports the 1-based index of the field being written when the failure happened.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
