/*
 * Reads and writes one fixed-width record of type "02" against a Rosto form: the record type, the
 * five-character declaration type "DPIVA", a nine-digit NIF, a one-digit dentroForaPrazo code
 * limited to 0, 1 or 2, and a 117-character filler. readFrom pulls the fields in that order from a
 * VariableSizeReader. Its setters check the fixed values and move the two numbers into F1 and F2
 * of form.t1. writeTo takes the same fields back out of form.t1 and uses hasF1 and hasF2 to choose
 * between writing a number and writing an empty field. Failures on either side become
 * InvalidMessageException tagged with the field number.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegisto2 {

	/**
	 * Widths in record order: 2 + 5 + 9 + 1 + 117 makes 134 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;

	public static final int TIPODECLARACAO_LENGTH = 5;

	public static final int NIF_LENGTH = 9;

	public static final int DENTROFORAPRAZO_LENGTH = 1;

	public static final int FILLER_LENGTH = 117;

	protected String getTipoRegisto() {
		return "02";
	}

	protected String getTipoDeclaracao() {
		return "DPIVA";
	}

	/**
	 * Gives 0 when F1 is unset; writeTo checks hasF1 itself, so an unset NIF is not written as
	 * zero.
	 */
	protected long getNIF(Rosto form) {
		return form.t1.hasF1 ? form.t1.getF1() : 0;
	}

	protected byte getDentroForaPrazo(Rosto form) {
		return form.t1.hasF2 ? form.t1.getF2() : 0;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * A check only: null or empty passes, and anything other than "02" throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;

		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (((value != null) && value.equals("02"))) {
			return;
		} else {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 02 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	protected void setTipoDeclaracao(String valueArg) {
		String value = valueArg;

		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (((value != null) && value.equals("DPIVA"))) {
			return;
		} else {
			throw new InvalidMessageException(
					"tipoDeclaracao tem valor fixo = DPIVA diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * Only unsigned digit strings pass: a signed one gets a message naming the class and the
	 * field, and other text gets a generic one. The parsed long is stored in F1 of form.t1.
	 */
	protected void setNIF(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null) {
			return;
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(
						"NIF - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegisto2", "NIF");
			else
				throw new InvalidMessageException("NIF contém um número inválido:"
						+ value);
		}

		long numericValue = Long.parseLong(value);
		form.t1.setF1(numericValue, false);
	}

	protected void setDentroForaPrazo(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null) {
			return;
		}

		// The field is one character wide, so "0", "1" and "2" pass, while e.g. "3" throws here
		// before the numeric check.
		if ("0,1,2".indexOf(value) == -1) {
			throw new InvalidMessageException(
					"dentroForaPrazo contém um valor diferente dos possíveis (0,1,2):"
							+ value);
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException(
						"DentroForaPrazo - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegisto2", "DentroForaPrazo");
			else
				throw new InvalidMessageException(
						"DentroForaPrazo contém um número inválido:" + value);
		}

		byte numericValue = Byte.parseByte(value);
		form.t1.setF2(numericValue, false);
	}

	public void readFrom(VariableSizeReader reader, Rosto form) {
		this.readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;

		String buffer;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(TIPODECLARACAO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setTipoDeclaracao(buffer);
			} else {
				setTipoDeclaracao(null);
			}

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// When NumberUtil.isZero holds, the setter receives null and form.t1 is left
			// untouched, so a zero NIF is never stored.
			if (!(NumberUtil.isZero(buffer))) {
				setNIF(buffer, form);
			} else {
				setNIF(null, form);
			}

			currentField++;
			buffer = reader.readString(DENTROFORAPRAZO_LENGTH);
			// The same holds for the code: a "0" read from the file leaves F2 as it was.
			if (!(NumberUtil.isZero(buffer))) {
				setDentroForaPrazo(buffer, form);
			} else {
				setDentroForaPrazo(null, form);
			}

			// Filler
			currentField++;
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e1) {
			String msg = (e1.getMessage() != null) ? e1.getMessage() : e1
					.toString();
			throw new InvalidMessageException("Error parsing field '"
					+ currentField + "' in record 'IVAFileRegisto2' : " + msg,
					e1);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		this.writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;

		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			writer.writeString(getTipoDeclaracao(), TIPODECLARACAO_LENGTH);

			currentField++;
			// Math.abs writes the magnitude only, matching setNIF, which refuses signed text on
			// read.
			if (form.t1.hasF1) {
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			} else { // Para nao correr excepcao de null!
				writer.writeNumeric("", NIF_LENGTH);
			}

			currentField++;
			if (form.t1.hasF2) {
				writer.writeNumeric(Math.abs(getDentroForaPrazo(form)),
						DENTROFORAPRAZO_LENGTH);
			} else { // Para nao correr excepcao de null!
				writer.writeNumeric("", DENTROFORAPRAZO_LENGTH);
			}

			// Filler
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e1) {
			// Write failures report the field number in brackets together with the exception's
			// toString.
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e1.toString(), e1);
		}
	}
}
