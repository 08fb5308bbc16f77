/*
 * Maps one fixed-width record of type "A07" to and from the t6 table of an AnexoA form. It handles
 * thirteen fields: the type code, eleven numeric amounts (A215 to A225) and a trailing filler.
 * readFrom takes each field in a fixed order from a VariableSizeReader, checks it and hands it to
 * a setter that stores it in form.t6. writeTo uses the matching getters and has-flags to write the
 * same layout to a VariableSizeWriter. Both methods wrap any failure in an InvalidMessageException
 * that carries the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA07V05 {

	// tamanhos dos campos do registo:
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * The widths must match the order used in readFrom and writeTo. Added up they give a record of
	 * 172 characters: 3 for the type, 8 × 13 for A215 to A222, 14 for A223, 13 for A224, 15 for
	 * A225 and 23 for the filler.
	 */
	public static final int A215_LENGTH = 13;
	public static final int A216_LENGTH = 13;
	public static final int A217_LENGTH = 13;
	public static final int A218_LENGTH = 13;
	public static final int A219_LENGTH = 13;
	public static final int A220_LENGTH = 13;
	public static final int A221_LENGTH = 13;
	public static final int A222_LENGTH = 13;
	/**
	 * This is the only signed field. Its 14 characters hold one sign character followed by 13
	 * digits, which is why writeTo writes A223_LENGTH - 1 digits after the sign.
	 */
	public static final int A223_LENGTH = 14;
	public static final int A224_LENGTH = 13;
	public static final int A225_LENGTH = 15;
	/**
	 * The filler carries no data. It is read and dropped so the reader moves past the whole
	 * record.
	 */
	public static final int FILLER_LENGTH = 23;



	/**
	 * writeTo always writes this constant, whatever the form holds.
	 */
	protected String getTipoRegisto() {
		// trataÁ„o de valor fixo
		return "A07";
  }

	/**
	 * Each getter returns the stored value only when its has-flag is set, and 0 otherwise. writeTo
	 * tests the flag itself before calling, so this 0 is not what ends up in the file for an
	 * absent field.
	 */
	protected long getA215(AnexoA form) {
		if (form.t6.hasF215)
			return form.t6.getF215();
		else
			return 0L;
	}

	protected long getA216(AnexoA form) {
		if (form.t6.hasF216)
			return form.t6.getF216();
		else
			return 0L;
	}

	protected long getA217(AnexoA form) {
		if (form.t6.hasF217)
			return form.t6.getF217();
		else
			return 0L;
	}

	protected long getA218(AnexoA form) {
		if (form.t6.hasF218)
			return form.t6.getF218();
		else
			return 0L;
	}

	protected long getA219(AnexoA form) {
		if (form.t6.hasF219)
			return form.t6.getF219();
		else
			return 0L;
	}

	protected long getA220(AnexoA form) {
		if (form.t6.hasF220)
			return form.t6.getF220();
		else
			return 0L;
	}

	protected long getA221(AnexoA form) {
		if (form.t6.hasF221)
			return form.t6.getF221();
		else
			return 0L;
	}

	protected long getA222(AnexoA form) {
		if (form.t6.hasF222)
			return form.t6.getF222();
		else
			return 0L;
	}

	protected long getA223(AnexoA form) {
		if (form.t6.hasF223)
			return form.t6.getF223();
		else
			return 0L;
	}

	protected long getA224(AnexoA form) {
		if (form.t6.hasF224)
			return form.t6.getF224();
		else
			return 0L;
	}

	protected long getA225(AnexoA form) {
		if (form.t6.hasF225)
			return form.t6.getF225();
		else
			return 0L;
	}

	/**
	 * padSpaces gets no text, so the result is just the padding to FILLER_LENGTH.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// SET methods

	protected void setTipoRegisto(String valueArg) {
		// trataÁ„o de valor fixo
		String value = valueArg;
		// A null or empty type is accepted without any check. readFrom passes null when the buffer
		// is empty, so a blank type field does not fail.
		if (value == null || value.length() == 0)
			return;
		if (value == null || !value.equals("A07"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = A07 "
																				+ "diferente do que se tentou atribuir: " +
																				value);

		return;
	}

	/**
	 * A null argument leaves form.t6 untouched, so the has-flag keeps whatever state it had.
	 * readFrom relies on this to treat all-zero fields as absent.
	 */
	protected void setA215(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			// The two error paths are distinguished on purpose. A value that would be valid with a
			// sign gets the field-specific "signed value in unsigned field" message, and anything
			// else gets the generic invalid-number message.
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A215 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A215");
			else
				throw new InvalidMessageException("a215 contém um número inválido:" + valueArg);
		}

		// Leading zeros from the fixed-width field are harmless here, because Long.parseLong
		// accepts them. For example, "0000000000500" parses to 500.
		long value = Long.parseLong(valueArg);
		form.t6.setF215(value);
	}

	protected void setA216(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A216 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A216");
			else
				throw new InvalidMessageException("a216 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF216(value);
	}

	protected void setA217(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A217 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A217");
			else
				throw new InvalidMessageException("a217 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF217(value);
	}

	protected void setA218(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A218 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A218");
			else
				throw new InvalidMessageException("a218 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF218(value);
	}

	protected void setA219(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A219 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A219");
			else
				throw new InvalidMessageException("a219 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF219(value);
	}

	protected void setA220(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A220 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A220");
			else
				throw new InvalidMessageException("a220 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF220(value);
	}

	protected void setA221(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A221 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A221");
			else
				throw new InvalidMessageException("a221 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF221(value);
	}

	protected void setA222(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A222 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A222");
			else
				throw new InvalidMessageException("a222 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF222(value);
	}

	/**
	 * Unlike the other setters, this one accepts a signed value. Input that fails the
	 * signed-numeric test throws, and only a value containing '-' goes through the leading-zero
	 * trim before parsing.
	 */
	protected void setA223(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isSignedNumeric(valueArg) == false) {
			throw new InvalidMessageException("a223 contém um número inválido:" +
																				valueArg);
		}
		else {
			{
				if( valueArg.indexOf('-') != -1 )
					valueArg = StringUtil.trimLeft(valueArg, '0');
			}
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF223(value);
	}

	protected void setA224(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A224 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A224");
			else
				throw new InvalidMessageException("a224 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF224(value);
	}

	protected void setA225(String valueArg, AnexoA form) {
		if (valueArg == null)
			return;

		// check if value has signal
		if (StringUtil.isNumeric(valueArg) == false) {
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("A225 - Valor indicado com sinal " +
																					"em campo sem sinal", "DAFileRegistoA07V05",
																					"A225");
			else
				throw new InvalidMessageException("a225 contém um número inválido:" + valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t6.setF225(value);
	}

	/**
	 * This overload simply delegates with a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		this.readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		String buffer;
		// i is incremented before each field, so the error message names the 1-based position of
		// the field that failed. The type is 1, A223 is 10 and the filler is 13.
		int i = 0;

		try {
			// tipoRegisto
			i++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type buffer is turned into null so that setTipoRegisto skips its
			// fixed-value check.
			if (StringUtil.isEmpty(buffer) == false)
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			// a215
			i++;
			buffer = reader.readString(A215_LENGTH);
			// A zero amount is passed on as null, so the field stays unset on the form. As a
			// result, a value of 0 written by writeTo is not restored as a present field on
			// reading.
			if (NumberUtil.isZero(buffer) == false)
				setA215(buffer, form);
			else
				setA215(null, form);

			// a216
			i++;
			buffer = reader.readString(A216_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA216(buffer, form);
			else
				setA216(null, form);

			// a217
			i++;
			buffer = reader.readString(A217_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA217(buffer, form);
			else
				setA217(null, form);

			// a218
			i++;
			buffer = reader.readString(A218_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA218(buffer, form);
			else
				setA218(null, form);

			// a219
			i++;
			buffer = reader.readString(A219_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA219(buffer, form);
			else
				setA219(null, form);

			// a220
			i++;
			buffer = reader.readString(A220_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA220(buffer, form);
			else
				setA220(null, form);

			// a221
			i++;
			buffer = reader.readString(A221_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA221(buffer, form);
			else
				setA221(null, form);

			// a222
			i++;
			buffer = reader.readString(A222_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA222(buffer, form);
			else
				setA222(null, form);

			// The A223 buffer is normalised before the zero test. A leading '+' is stripped, and a
			// leading '-' is rebuilt without padding zeros, so "-0000000001234" becomes "-1234".
			// An all-zero negative value becomes "0" and is then treated as absent.
			i++;
			buffer = reader.readString(A223_LENGTH);
			// a223 (campo com sinal)
			if (buffer != null) {
				// Any first character other than '+' or '-' is rejected, so an unsigned value in
				// this field fails as field 10.
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException (
					"A223 - Valor indicado sem sinal em campo com sinal!",
					"DAFileRegistoA07V05", "A223");
			}

			// The same zero test used for the unsigned fields runs on the normalised A223 text.
			if (NumberUtil.isZero(buffer) == false)
				setA223(buffer, form);
			else
				setA223(null, form);

			// a224
			i++;
			buffer = reader.readString(A224_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA224(buffer, form);
			else
				setA224(null, form);

			// a225
			i++;
			buffer = reader.readString(A225_LENGTH);
			if (NumberUtil.isZero(buffer) == false)
				setA225(buffer, form);
			else
				setA225(null, form);

			// filler
			i++;
			// The filler is read only so that the reader advances past the full record width; its
			// content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e) {
			// Every exception from the reads and setters, including InvalidMessageException, is
			// replaced here by one message that carries the field position and the original
			// message text, or the exception's toString when there is no message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + i +
																				"' in record 'DAFileRegistoA07V05' : " +
																				msg);
		}

		return;
	}

	/**
	 * This overload simply delegates with a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		this.writeTo(writer, form, null);
	}

	/**
	 * Fields are written in the same order and widths that readFrom reads them, and i numbers them
	 * the same way for the error message.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int i = 0;

		try {
			i++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// a215
			i++;
			// Unsigned fields are written as absolute values. An absent field is written as an
			// empty numeric padded to the field width, so the record keeps its fixed length.
			if (form.t6.hasF215)
				writer.writeNumeric(Math.abs(getA215(form)), A215_LENGTH);
			else
				writer.writeNumeric("", A215_LENGTH);

			// a216
			i++;
			if (form.t6.hasF216)
				writer.writeNumeric(Math.abs(getA216(form)), A216_LENGTH);
			else
				writer.writeNumeric("", A216_LENGTH);

			// a217
			i++;
			if (form.t6.hasF217)
				writer.writeNumeric(Math.abs(getA217(form)), A217_LENGTH);
			else
				writer.writeNumeric("", A217_LENGTH);

			// a218
			i++;
			if (form.t6.hasF218)
				writer.writeNumeric(Math.abs(getA218(form)), A218_LENGTH);
			else
				writer.writeNumeric("", A218_LENGTH);

			// a219
			i++;
			if (form.t6.hasF219)
				writer.writeNumeric(Math.abs(getA219(form)), A219_LENGTH);
			else
				writer.writeNumeric("", A219_LENGTH);

			// a220
			i++;
			if (form.t6.hasF220)
				writer.writeNumeric(Math.abs(getA220(form)), A220_LENGTH);
			else
				writer.writeNumeric("", A220_LENGTH);

			// a221
			i++;
			if (form.t6.hasF221)
				writer.writeNumeric(Math.abs(getA221(form)), A221_LENGTH);
			else
				writer.writeNumeric("", A221_LENGTH);

			// a222
			i++;
			if (form.t6.hasF222)
				writer.writeNumeric(Math.abs(getA222(form)), A222_LENGTH);
			else
				writer.writeNumeric("", A222_LENGTH);

			// a223
			i++;
			// A223 is written as a sign character followed by the absolute value in 13 digits. For
			// example, -1234 gives "-" followed by 1234 formatted to width 13, which readFrom
			// turns back into "-1234".
			if (form.t6.hasF223) {
				if (getA223(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);

				writer.writeNumeric(Math.abs(getA223(form)), A223_LENGTH - 1);
			}
			else {
				// An absent A223 still gets a "+" sign and an empty 13-digit part, which keeps the
				// 14-character width.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", A223_LENGTH - 1);
			}

			// a224
			i++;
			if (form.t6.hasF224)
				writer.writeNumeric(Math.abs(getA224(form)), A224_LENGTH);
			else
				writer.writeNumeric("", A224_LENGTH);

			// a225
			i++;
			if (form.t6.hasF225)
				writer.writeNumeric(Math.abs(getA225(form)), A225_LENGTH);
			else
				writer.writeNumeric("", A225_LENGTH);

			
			i++;
			// The filler closes the record at 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e) {
			// Any write failure is rethrown with the position of the field being written.
			throw new InvalidMessageException("Error constructing string [" + i +
																				"]: " + e.toString());
		}
	}
}
