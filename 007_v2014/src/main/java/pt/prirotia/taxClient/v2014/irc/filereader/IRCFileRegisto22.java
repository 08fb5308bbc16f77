/*
 * Converts the type "22" fixed-width record to and from the Rosto form. The record holds two
 * unsigned amounts in table t10 (F373 and F374) and a one-character option in table t11 (F423).
 * readFrom takes the five fields from a VariableSizeReader in a fixed order and passes each
 * through its setter, which validates the text and stores it on the form. writeTo reads the form
 * back through the getters and writes the same fields in the same order. The widths add up to 171
 * characters (2 + 12 + 12 + 1 + 144), so reading and writing stay aligned only while the constants
 * and the call order agree.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto22 {

	/**
	 * Field widths in characters, in record order; readFrom and writeTo use them in exactly this
	 * sequence.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int DERRAMAESTADUAL_LENGTH = 12;
	public static final int PAGAMENTOSADICIONAISPORCONTA_LENGTH = 12;
	public static final int TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH = 1;
	public static final int FILLER_LENGTH = 144;

	/**
	 * tipoRegisto
	 */
	protected String getTipoRegisto() {
		// The record type is fixed, and setTipoRegisto rejects any other non-blank code.
		return "22";
	}

	/**
	 * derramaEstadual
	 */
	protected long getDerramaEstadual(Rosto form) {
		// An unset F373 returns 0, the same as an explicit zero, so writeTo checks hasF373 itself
		// to choose between a number and an empty field.
		if (form.t10.hasF373)
			return form.t10.getF373();
		return 0;
	}

	/**
	 * pagamentosAdicionaisPorConta
	 */
	protected long getPagamentosAdicionaisPorConta(Rosto form) {
		if (form.t10.hasF374)
			return form.t10.getF374();
		return 0;
	}

	/**
	 * tratandoseDeMicroentidadeIndiqueSeOpta
	 */
	protected String getTratandoseDeMicroentidadeIndiqueSeOpta(Rosto form) {
		// Turns the form's S/N flag into the file's 1/0 code; any other stored value passes
		// through unchanged, and an unset field gives null.
		if(form.t11.f423!=null){
			String res = form.t11.getF423();
			if(res.equals("S"))
				res = "1";
			else if(res.equals("N"))
				res = "0";
			return res;
		}else
			return null;
	}

	/**
	 * filler
	 */
	protected String getFiller() {
		// Pads the record out to its full 171-character width after the 27 characters of data.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * tipoRegisto
	 */
	protected void setTipoRegisto(String input) {
		String value = input;
		// Required Field
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if ((value == null) || !value.equals("22"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 22 diferente do que se " +
				"tentou atribuir: " + value);
	}

	/**
	 * derramaEstadual
	 */
	protected void setDerramaEstadual(String input, Rosto form) {
		// derramaEstadual
		long value = 0;
		if (input != null) {
			// Text that passes isSignedNumeric but not isNumeric gets the sign-specific error; any
			// other non-numeric text gets the generic invalid-number message.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("derramaEstadual - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto22", "derramaEstadual");
				else throw new InvalidMessageException("derramaEstadual contém um número inválido:" + input);
			}
			// Twelve decimal digits fit within a long, so a full-width field cannot overflow here.
			value = Long.parseLong(input);
			form.t10.setF373(value, false);
		}
	}

	/**
	 * pagamentosAdicionaisPorConta
	 */
	protected void setPagamentosAdicionaisPorConta(String input, Rosto form) {
		// pagamentosAdicionaisPorConta
		long value = 0;
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto22", "pagamentosAdicionaisPorConta");
				else throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + input);
			}
			value = Long.parseLong(input);
			form.t10.setF374(value, false);
		}
	}

	/**
	 * tratandoseDeMicroentidadeIndiqueSeOpta
	 */
	protected void setTratandoseDeMicroentidadeIndiqueSeOpta(String input, Rosto form) {
		String value = input;
		// Required Field
		if ((value == null) || (value.length() == 0)) {
			return;
		}
		if(!value.equals("0") && !value.equals("1")) {
			throw new InvalidMessageException("tratandoseDeMicroentidadeIndiqueSeOpta contém um valor diferente dos possíveis (0,1):"
				+ value);
		}
		// the form stores the option as S/N
		if(value.equals("1"))
			value="S";
		if(value.equals("0"))
			value="N";
		form.t11.setF423(value.trim(),false);
	}

	/**
	* Reads field values from a position card given a variable size reader.
	*/
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	* Reads field values from a position card given a variable size reader.
	*/
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// currentField holds the 1-based position of the field being handled, so a failure while
		// parsing derramaEstadual is reported as field '2'.
		int currentField = 0;
		//	Total Size: 171
		try {

			String buffer = null;
			currentField++; // tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			// ------------------------------------
			currentField++; // derramaEstadual
			buffer = reader.readString(DERRAMAESTADUAL_LENGTH);
			// When NumberUtil.isZero judges the buffer zero, the setter gets null and leaves F373
			// untouched, so an all-zero column does not mark the amount as present.
			if (!NumberUtil.isZero(buffer))
				setDerramaEstadual(buffer, form);
			else
				setDerramaEstadual(null, form);
			// ------------------------------------
			currentField++; // pagamentosAdicionaisPorConta
			buffer = reader.readString(PAGAMENTOSADICIONAISPORCONTA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPagamentosAdicionaisPorConta(buffer, form);
			else
				setPagamentosAdicionaisPorConta(null, form);
			// ------------------------------------
			currentField++; // tratandoseDeMicroentidadeIndiqueSeOpta
			buffer = reader.readString(TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH);
			// A 0 in the file is treated like a blank: the setter returns early, so reading never
			// stores N on the form. writeTo in turn writes 0 whenever F423 is null.
			if (buffer != null && !buffer.equals("0"))
				setTratandoseDeMicroentidadeIndiqueSeOpta(buffer, form);
			else
				setTratandoseDeMicroentidadeIndiqueSeOpta(null, form);
			// ------------------------------------
			currentField++; // filler
			// The filler is read only to move the reader past the last 144 characters of the
			// record; its content is ignored.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Every failure, including the setters' own InvalidMessageException, is wrapped again
			// with the field position; an exception without a message falls back to its toString
			// text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' "
					+ "in record 'IRCFileRegisto22' : " + msg, e);
		}
	}

	/**
	* Writes field values to a position card given a variable size writer.
	*/
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	* Writes field values to a position card given a variable size writer.
	*/
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		// - tipoRegisto
		// - derramaEstadual
		// - pagamentosAdicionaisPorConta
		// - tratandoseDeMicroentidadeIndiqueSeOpta
		// - filler
		try {

			currentField++; // tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++; // derramaEstadual
			// Only amounts flagged present are written as numbers, and Math.abs drops any sign
			// because the columns are unsigned. An absent amount is passed as an empty string for
			// the writer to fill to the field width.
			if(form.t10.hasF373)
				writer.writeNumeric(Math.abs(getDerramaEstadual(form)), DERRAMAESTADUAL_LENGTH);
			else
				writer.writeNumeric("", DERRAMAESTADUAL_LENGTH);
			currentField++; // pagamentosAdicionaisPorConta
			if(form.t10.hasF374)
				writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)), PAGAMENTOSADICIONAISPORCONTA_LENGTH);
			else
				writer.writeNumeric("", PAGAMENTOSADICIONAISPORCONTA_LENGTH);
			currentField++; // tratandoseDeMicroentidadeIndiqueSeOpta
			// An unset option is written as 0, which readFrom reads back as no value.
			if(form.t11.f423!=null)
				writer.writeString(getTratandoseDeMicroentidadeIndiqueSeOpta(form), TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH);
			else
				writer.writeString("0", TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH);
			currentField++; // filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
