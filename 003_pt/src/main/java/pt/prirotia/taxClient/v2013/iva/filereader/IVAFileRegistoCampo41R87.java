/*
 * Converts one fixed-width record of type "87" to and from the amounts of an AnexoCampo41R form.
 * readFrom consumes eleven fields in a fixed order from a VariableSizeReader and hands each one to
 * a matching set method. writeTo emits the same fields in the same order through a
 * VariableSizeWriter, using the get methods. Nine 12-character amounts sit between a 2-character
 * type code and a 22-character filler, 132 characters in all. Base amounts map to the F3 column
 * and IVA amounts to the F4 column of form.t2, rows A to D, while the total lives in form.t3 F4.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance fields; every method works only on its arguments, so one instance can serve any
 * number of records.
 */
public class IVAFileRegistoCampo41R87 {

	/**
	 * Length in characters of the field Tipo de Registo
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Length in characters of the field Abr Base
	 */
	public static final int ABRBASE_LENGTH = 12;
	/**
	 * Length in characters of the field Abr IVA
	 */
	public static final int ABRIVA_LENGTH = 12;
	/**
	 * Length in characters of the field Outros Base
	 */
	public static final int OUTROSBASE_LENGTH = 12;
	/**
	 * Length in characters of the field Outros IVA
	 */
	public static final int OUTROSIVA_LENGTH = 12;
	/**
	 * Length in characters of the field Total
	 */
	public static final int TOTAL_LENGTH = 12;
	/**
	 * Length in characters of the field Art 6/DL 198/90 Base
	 */
	public static final int ART6DL19890BASE_LENGTH = 12;
	/**
	 * Length in characters of the field Art 6/DL 198/90 IVA
	 */
	public static final int ART6DL19890IVA_LENGTH = 12;
	/**
	 * Length in characters of the field DL 19/2017 Base
	 */
	public static final int DL192017BASE_LENGTH = 12;
	/**
	 * Length in characters of the field DL 19/2017 IVA
	 */
	public static final int DL192017IVA_LENGTH = 12;
	/**
	 * Length in characters of the field filler
	 */
	public static final int FILLER_LENGTH = 22;

	/**
	 * Fixed type code written at the start of the record; setTipoRegisto accepts only this same
	 * text on read.
	 */
	protected String getTipoRegisto() {
		return "87";
	}

	/**
	 * Returns the stored row A base, or 0 when the form has none. writeTo tests hasF3A before
	 * calling, so there it always gets the stored value and never writes 0 for an absent field.
	 */
	protected long getAbrBase(AnexoCampo41R form) {
		if (form.t2.hasF3A) {
			return form.t2.getF3A();
		}
		else {
			return 0L;
		}
	}

	protected long getAbrIVA(AnexoCampo41R form) {
		if (form.t2.hasF4A) {
			return form.t2.getF4A();
		}
		else {
			return 0L;
		}
	}

	protected long getOutrosBase(AnexoCampo41R form) {
		if (form.t2.hasF3B) {
			return form.t2.getF3B();
		}
		else {
			return 0L;
		}
	}

	protected long getOutrosIVA(AnexoCampo41R form) {
		if (form.t2.hasF4B) {
			return form.t2.getF4B();
		}
		else {
			return 0L;
		}
	}

	/**
	 * Unlike the other amounts, the total is kept in form.t3 rather than form.t2.
	 */
	protected long getTotal(AnexoCampo41R form) {
		if (form.t3.hasF4) {
			return form.t3.getF4();
		}
		else {
			return 0L;
		}
	}

	protected long getArt6dl19890Base(AnexoCampo41R form) {
		if (form.t2.hasF3C) {
			return form.t2.getF3C();
		}
		else {
			return 0L;
		}
	}

	protected long getArt6dl19890IVA(AnexoCampo41R form) {
		if (form.t2.hasF4C) {
			return form.t2.getF4C();
		}
		else {
			return 0L;
		}
	}

	protected long getDl192017Base(AnexoCampo41R form) {
		if (form.t2.hasF3D) {
			return form.t2.getF3D();
		}
		else {
			return 0L;
		}
	}

	protected long getDl192017IVA(AnexoCampo41R form) {
		if (form.t2.hasF4D) {
			return form.t2.getF4D();
		}
		else {
			return 0L;
		}
	}

	/**
	 * Content for the trailing filler, built by StringUtil.padSpaces from null; readFrom skips
	 * this area without checking it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Null or empty input passes unchecked, so a blank type code is accepted; any other text must
	 * equal "87" exactly, e.g. "88" throws InvalidMessageException.
	 */
	protected void setTipoRegisto(String input) {
		String value = input;

		if (value != null && value.length() != 0) {
			if (value != null && value.equals("87")) {
				// OK
			}
			else {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 87 diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/**
	 * Null input leaves the form untouched, which is how readFrom keeps a zero field absent.
	 * Otherwise the text must pass StringUtil.isNumeric. Text that only passes isSignedNumeric
	 * gets a dedicated signed-value message; anything else gets an invalid-number message.
	 */
	protected void setAbrBase(String input, AnexoCampo41R form) {

		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("abrBase - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "abrBase");
				}
				else {
					throw new InvalidMessageException("abrBase contém um número inválido:" + input);
				}
			}

			// Leading zeros parse as decimal, e.g. "000000012345" becomes 12345.
			long value = Long.parseLong(input);

			form.t2.setF3A(value, false);
		}
	}

	protected void setAbrIVA(String input, AnexoCampo41R form) {

		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("abrIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "abrIVA");
				}
				else {
					throw new InvalidMessageException("abrIVA contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF4A(value, false);
		}
	}

	protected void setOutrosBase(String input, AnexoCampo41R form) {

		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("outrosBase - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "outrosBase");
				}
				else {
					throw new InvalidMessageException("outrosBase contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF3B(value, false);
		}
	}

	protected void setOutrosIVA(String input, AnexoCampo41R form) {

		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("outrosIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "outrosIVA");
				}
				else {
					throw new InvalidMessageException("outrosIVA contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF4B(value, false);
		}
	}

	/**
	 * Same checks as the other amount setters, but the value goes to t3 F4.
	 */
	protected void setTotal(String input, AnexoCampo41R form) {

		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("total - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "total");
				}
				else {
					throw new InvalidMessageException("total contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t3.setF4(value, false);
		}
	}

	/**
	 * Unlike the setters above, this one returns early on blank input (empty or only whitespace
	 * per StringUtils.isBlank), leaving row C unset instead of reaching the numeric check. The two
	 * DL 19/2017 setters below do the same.
	 */
	protected void setArt6dl19890Base(String input, AnexoCampo41R form) {

		if (input != null) {
			if (StringUtils.isBlank(input)) {
				return;
			}

			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("art6dl19890Base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "art6dl19890Base");
				}
				else {
					throw new InvalidMessageException("art6dl19890Base contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF3C(value, false);
		}
	}

	protected void setArt6dl19890IVA(String input, AnexoCampo41R form) {

		if (input != null) {
			if (StringUtils.isBlank(input)) {
				return;
			}

			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("art6dl19890IVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "art6dl19890IVA");
				}
				else {
					throw new InvalidMessageException("art6dl19890IVA contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF4C(value, false);
		}
	}

	protected void setDl192017Base(String input, AnexoCampo41R form) {

		if (input != null) {
			if (StringUtils.isBlank(input)) {
				return;
			}

			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("dl192017Base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "dl192017Base");
				}
				else {
					throw new InvalidMessageException("dl192017Base contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF3D(value, false);
		}
	}

	protected void setDl192017IVA(String input, AnexoCampo41R form) {

		if (input != null) {
			if (StringUtils.isBlank(input)) {
				return;
			}

			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("dl192017IVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R87", "dl192017IVA");
				}
				else {
					throw new InvalidMessageException("dl192017IVA contém um número inválido:" + input);
				}
			}

			long value = Long.parseLong(input);

			form.t2.setF4D(value, false);
		}
	}

	/**
	 * Delegates with a null map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		// Incremented before each field, so the count names the field being processed, 1-based: a
		// failure in Total reports field 6.
		int currentField = 0;
		try {
			currentField++;
			// Each readString consumes its field's full width, and the reads follow the record
			// layout; reordering or skipping one misaligns every following field.
			String buffer = reader.readString(TIPOREGISTO_LENGTH);

			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(ABRBASE_LENGTH);

			// When NumberUtil.isZero judges the text as zero, null is passed on, so F3A stays as
			// it was and a zero amount is not recorded as present.
			if (!NumberUtil.isZero(buffer)) {
				setAbrBase(buffer, form);
			}
			else {
				setAbrBase(null, form);
			}
			currentField++;
			buffer = reader.readString(ABRIVA_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setAbrIVA(buffer, form);
			}
			else {
				setAbrIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTROSBASE_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setOutrosBase(buffer, form);
			}
			else {
				setOutrosBase(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTROSIVA_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setOutrosIVA(buffer, form);
			}
			else {
				setOutrosIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(TOTAL_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setTotal(buffer, form);
			}
			else {
				setTotal(null, form);
			}
			currentField++;
			buffer = reader.readString(ART6DL19890BASE_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setArt6dl19890Base(buffer, form);
			}
			else {
				setArt6dl19890Base(null, form);
			}
			currentField++;
			buffer = reader.readString(ART6DL19890IVA_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setArt6dl19890IVA(buffer, form);
			}
			else {
				setArt6dl19890IVA(null, form);
			}
			currentField++;
			buffer = reader.readString(DL192017BASE_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setDl192017Base(buffer, form);
			}
			else {
				setDl192017Base(null, form);
			}
			currentField++;
			buffer = reader.readString(DL192017IVA_LENGTH);

			if (!NumberUtil.isZero(buffer)) {
				setDl192017IVA(buffer, form);
			}
			else {
				setDl192017IVA(null, form);
			}
			currentField++;
			// Read only to advance past the filler; its content is discarded.
			buffer = reader.readString(FILLER_LENGTH);

			// Filler - No need to transfer anything
			return;
		} catch (Exception e) {
			// Falls back to toString when the exception has no message. The setters' own
			// InvalidMessageException is wrapped again here with the field number, and the
			// original is kept as the cause.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString() );
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo41R87' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// Fields go out in the same order and widths that readFrom reads them.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Present amounts are written as absolute values, so a stored -150 comes out as 150
			// with no sign. Absent ones are passed to writeNumeric as an empty string instead of a
			// number.
			if (form.t2.hasF3A) {
				writer.writeNumeric(Math.abs(getAbrBase(form)), ABRBASE_LENGTH);
			}
			else {
				writer.writeNumeric("", ABRBASE_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4A) {
				writer.writeNumeric(Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);
			}
			else {
				writer.writeNumeric("", ABRIVA_LENGTH);
			}
			currentField++;
			if (form.t2.hasF3B) {
				writer.writeNumeric(Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);
			}
			else {
				writer.writeNumeric("", OUTROSBASE_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4B) {
				writer.writeNumeric(Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);
			}
			else {
				writer.writeNumeric("", OUTROSIVA_LENGTH);
			}
			currentField++;
			if (form.t3.hasF4) {
				writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
			}
			else {
				writer.writeNumeric("", TOTAL_LENGTH);
			}
			currentField++;
			if (form.t2.hasF3C) {
				writer.writeNumeric(Math.abs(getArt6dl19890Base(form)), ART6DL19890BASE_LENGTH);
			}
			else {
				writer.writeNumeric("", ART6DL19890BASE_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4C) {
				writer.writeNumeric(Math.abs(getArt6dl19890IVA(form)), ART6DL19890IVA_LENGTH);
			}
			else {
				writer.writeNumeric("", ART6DL19890IVA_LENGTH);
			}
			currentField++;
			if (form.t2.hasF3D) {
				writer.writeNumeric(Math.abs(getDl192017Base(form)), DL192017BASE_LENGTH);
			}
			else {
				writer.writeNumeric("", DL192017BASE_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4D) {
				writer.writeNumeric(Math.abs(getDl192017IVA(form)), DL192017IVA_LENGTH);
			}
			else {
				writer.writeNumeric("", DL192017IVA_LENGTH);
			}
			currentField++;
			// Pads the record to its full width after the last amount.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, the message uses toString and puts the field number in brackets,
			// e.g. "[6]" for Total.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
