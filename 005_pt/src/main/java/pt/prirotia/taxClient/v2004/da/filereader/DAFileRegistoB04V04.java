/*
 * Converts record B04 between a variable-size text record and table t4 of an AnexoB form. readFrom
 * reads a 3-character record type, then thirteen 13-character numeric fields B201 to B213 in fixed
 * order, and passes each through a set method that checks it and stores it with form.t4's setters.
 * writeTo emits the same fields in the same order from form.t4, using the same length constants,
 * so reading and writing stay aligned. Any failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based position of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * This is a Variable Size file reader
 * Record description: Anexo B, record B04
 */
public class DAFileRegistoB04V04 {

	/**
	 * The record type takes the first 3 characters. Together with thirteen 13-character fields
	 * this makes a record of 3 + 13 * 13 = 172 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Each B2xx width is used by both readFrom and writeTo, so changing one value shifts every
	 * later field in both directions at once.
	 */
	public static final int B201_LENGTH = 13;

	public static final int B202_LENGTH = 13;

	public static final int B203_LENGTH = 13;

	public static final int B204_LENGTH = 13;

	public static final int B205_LENGTH = 13;

	public static final int B206_LENGTH = 13;

	public static final int B207_LENGTH = 13;

	public static final int B208_LENGTH = 13;

	public static final int B209_LENGTH = 13;

	public static final int B210_LENGTH = 13;

	public static final int B211_LENGTH = 13;

	public static final int B212_LENGTH = 13;

	public static final int B213_LENGTH = 13;

	/**
	 * The fixed code that writeTo puts at the start of the record, and the only non-empty value
	 * setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "B04";
	}

	/**
	 * Returns 0 when F201 is absent, but writeTo checks hasF201 before calling this, so that 0
	 * never reaches the output through writeTo.
	 */
	protected long getB201(AnexoB form) {
		if (form.t4.hasF201)
			return form.t4.getF201();
		else 
			return 0;
	}

	/**
	 * Follows the same pattern as getB201, reading F202 and falling back to 0 when hasF202 is
	 * false.
	 */
	protected long getB202(AnexoB form) {
		if (form.t4.hasF202)
			return form.t4.getF202();
		else 
			return 0;
	}

	protected long getB203(AnexoB form) {
		if (form.t4.hasF203)
			return form.t4.getF203();
		else 
			return 0;
	}

	protected long getB204(AnexoB form) {
		if (form.t4.hasF204)
			return form.t4.getF204();
		else 
			return 0;
	}

	protected long getB205(AnexoB form) {
		if (form.t4.hasF205)
			return form.t4.getF205();
		else 
			return 0;
	}

	protected long getB206(AnexoB form) {
		if (form.t4.hasF206)
			return form.t4.getF206();
		else 
			return 0;
	}

	protected long getB207(AnexoB form) {
		if (form.t4.hasF207)
			return form.t4.getF207();
		else 
			return 0;
	}

	protected long getB208(AnexoB form) {
		if (form.t4.hasF208)
			return form.t4.getF208();
		else 
			return 0;
	}

	protected long getB209(AnexoB form) {
		if (form.t4.hasF209)
			return form.t4.getF209();
		else 
			return 0;
	}

	protected long getB210(AnexoB form) {
		if (form.t4.hasF210)
			return form.t4.getF210();
		else 
			return 0;
	}

	protected long getB211(AnexoB form) {
		if (form.t4.hasF211)
			return form.t4.getF211();
		else 
			return 0;
	}

	protected long getB212(AnexoB form) {
		if (form.t4.hasF212)
			return form.t4.getF212();
		else 
			return 0;
	}

	protected long getB213(AnexoB form) {
		if (form.t4.hasF213)
			return form.t4.getF213();
		else 
			return 0;
	}

	/**
	 * A null or empty value returns without checking, because readFrom passes null whenever
	 * StringUtil.isEmpty is true for the 3-character buffer.
	 */
	protected void setTipoRegisto(String tipoRegisto) {
		if (tipoRegisto == null || tipoRegisto.length() == 0)
			return;
		// Any other value, for example "B05", throws. readFrom then rewraps the exception with
		// field position 1.
		if (tipoRegisto == null || tipoRegisto.equals("B04")) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = B04 diferente do que se tentou atribuir: " + tipoRegisto);
		}
	}

	/**
	 * Null means "leave F201 as it is". readFrom passes null for buffers that NumberUtil.isZero
	 * accepts, so zero fields are never stored.
	 */
	protected void setB201(String b201, AnexoB form) {
		if (b201 == null)
			return;
		// Text that StringUtil.isNumeric accepts is parsed as a long. Thirteen digits, at most
		// 9999999999999, fit well within the long range.
		if (StringUtil.isNumeric(b201)) {
			long parsedB201 = Long.parseLong(b201);
			form.t4.setF201(parsedB201);
		} else {
			// Text rejected by isNumeric but accepted by isSignedNumeric gets the three-argument
			// exception naming the record class and field. Any other text gets a message that
			// quotes the raw value.
			if (StringUtil.isSignedNumeric(b201)) {
				throw new InvalidMessageException("B201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B201");
			} else {
				throw new InvalidMessageException("b201 cont\u00e9m um n\u00famero inv\u00e1lido:" + b201);
			}
		}
	}

	/**
	 * Same checks as setB201, applied to B202 and stored in F202. The remaining set methods repeat
	 * this for B203 to B213.
	 */
	protected void setB202(String b202, AnexoB form) {
		if (b202 == null)
			return;
		if (StringUtil.isNumeric(b202)) {
			long parsedB202 = Long.parseLong(b202);
			form.t4.setF202(parsedB202);
		} else {
			if (StringUtil.isSignedNumeric(b202)) {
				throw new InvalidMessageException("B202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B202");
			} else {
				throw new InvalidMessageException("b202 cont\u00e9m um n\u00famero inv\u00e1lido:" + b202);
			}
		}
	}

	protected void setB203(String b203, AnexoB form) {
		if (b203 == null)
			return;
		if (StringUtil.isNumeric(b203)) {
			long parsedB203 = Long.parseLong(b203);
			form.t4.setF203(parsedB203);
		} else {
			if (StringUtil.isSignedNumeric(b203)) {
				throw new InvalidMessageException("B203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B203");
			} else {
				throw new InvalidMessageException("b203 cont\u00e9m um n\u00famero inv\u00e1lido:" + b203);
			}
		}
	}

	protected void setB204(String b204, AnexoB form) {
		if (b204 == null)
			return;
		if (StringUtil.isNumeric(b204)) {
			long parsedB204 = Long.parseLong(b204);
			form.t4.setF204(parsedB204);
		} else {
			if (StringUtil.isSignedNumeric(b204)) {
				throw new InvalidMessageException("B204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B204");
			} else {
				throw new InvalidMessageException("b204 cont\u00e9m um n\u00famero inv\u00e1lido:" + b204);
			}
		}
	}

	protected void setB205(String b205, AnexoB form) {
		if (b205 == null)
			return;
		if (StringUtil.isNumeric(b205)) {
			long parsedB205 = Long.parseLong(b205);
			form.t4.setF205(parsedB205);
		} else {
			if (StringUtil.isSignedNumeric(b205)) {
				throw new InvalidMessageException("B205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B205");
			} else {
				throw new InvalidMessageException("b205 cont\u00e9m um n\u00famero inv\u00e1lido:" + b205);
			}
		}
	}

	protected void setB206(String b206, AnexoB form) {
		if (b206 == null)
			return;
		if (StringUtil.isNumeric(b206)) {
			long parsedB206 = Long.parseLong(b206);
			form.t4.setF206(parsedB206);
		} else {
			if (StringUtil.isSignedNumeric(b206)) {
				throw new InvalidMessageException("B206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B206");
			} else {
				throw new InvalidMessageException("b206 cont\u00e9m um n\u00famero inv\u00e1lido:" + b206);
			}
		}
	}

	protected void setB207(String b207, AnexoB form) {
		if (b207 == null)
			return;
		if (StringUtil.isNumeric(b207)) {
			long parsedB207 = Long.parseLong(b207);
			form.t4.setF207(parsedB207);
		} else {
			if (StringUtil.isSignedNumeric(b207)) {
				throw new InvalidMessageException("B207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B207");
			} else {
				throw new InvalidMessageException("b207 cont\u00e9m um n\u00famero inv\u00e1lido:" + b207);
			}
		}
	}

	protected void setB208(String b208, AnexoB form) {
		if (b208 == null)
			return;
		if (StringUtil.isNumeric(b208)) {
			long parsedB208 = Long.parseLong(b208);
			form.t4.setF208(parsedB208);
		} else {
			if (StringUtil.isSignedNumeric(b208)) {
				throw new InvalidMessageException("B208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B208");
			} else {
				throw new InvalidMessageException("b208 cont\u00e9m um n\u00famero inv\u00e1lido:" + b208);
			}
		}
	}

	protected void setB209(String b209, AnexoB form) {
		if (b209 == null)
			return;
		if (StringUtil.isNumeric(b209)) {
			long parsedB209 = Long.parseLong(b209);
			form.t4.setF209(parsedB209);
		} else {
			if (StringUtil.isSignedNumeric(b209)) {
				throw new InvalidMessageException("B209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B209");
			} else {
				throw new InvalidMessageException("b209 cont\u00e9m um n\u00famero inv\u00e1lido:" + b209);
			}
		}
	}

	protected void setB210(String b210, AnexoB form) {
		if (b210 == null)
			return;
		if (StringUtil.isNumeric(b210)) {
			long parsedB210 = Long.parseLong(b210);
			form.t4.setF210(parsedB210);
		} else {
			if (StringUtil.isSignedNumeric(b210)) {
				throw new InvalidMessageException("B210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B210");
			} else {
				throw new InvalidMessageException("b210 cont\u00e9m um n\u00famero inv\u00e1lido:" + b210);
			}
		}
	}

	protected void setB211(String b211, AnexoB form) {
		if (b211 == null)
			return;
		if (StringUtil.isNumeric(b211)) {
			long parsedB211 = Long.parseLong(b211);
			form.t4.setF211(parsedB211);
		} else {
			if (StringUtil.isSignedNumeric(b211)) {
				throw new InvalidMessageException("B211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B211");
			} else {
				throw new InvalidMessageException("b211 cont\u00e9m um n\u00famero inv\u00e1lido:" + b211);
			}
		}
	}

	protected void setB212(String b212, AnexoB form) {
		if (b212 == null)
			return;
		if (StringUtil.isNumeric(b212)) {
			long parsedB212 = Long.parseLong(b212);
			form.t4.setF212(parsedB212);
		} else {
			if (StringUtil.isSignedNumeric(b212)) {
				throw new InvalidMessageException("B212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B212");
			} else {
				throw new InvalidMessageException("b212 cont\u00e9m um n\u00famero inv\u00e1lido:" + b212);
			}
		}
	}

	protected void setB213(String b213, AnexoB form) {
		if (b213 == null)
			return;
		if (StringUtil.isNumeric(b213)) {
			long parsedB213 = Long.parseLong(b213);
			form.t4.setF213(parsedB213);
		} else {
			if (StringUtil.isSignedNumeric(b213)) {
				throw new InvalidMessageException("B213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB04V04", "B213");
			} else {
				throw new InvalidMessageException("b213 cont\u00e9m um n\u00famero inv\u00e1lido:" + b213);
			}
		}
	}

	/**
	 * Convenience overload that delegates with a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form) {
		readFrom(reader, form, null);
	}

	/**
	 * Reads exactly the fields of one record in file order. The reader must be positioned at the
	 * start of a B04 record, because no field is skipped or searched for.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
		String buffer;
		// Incremented before each field is read, so the catch block reports which field failed. An
		// error in B203 reports 4, counting type as 1, B201 as 2 and B202 as 3.
		int currentField = 0;
		try {
			currentField++;
			// The type is read first. An unexpected code stops parsing before any form field is
			// changed.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(B201_LENGTH);
			// A value that NumberUtil.isZero accepts is passed to the set method as null, which
			// leaves F201 on the form untouched instead of storing 0.
			if (!NumberUtil.isZero(buffer))
				setB201(buffer, form);
			else
				setB201(null, form);
			// Same read-check-store step for B202, counted as field 3.
			currentField++;
			buffer = reader.readString(B202_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB202(buffer, form);
			else
				setB202(null, form);
			currentField++;
			buffer = reader.readString(B203_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB203(buffer, form);
			else
				setB203(null, form);
			currentField++;
			buffer = reader.readString(B204_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB204(buffer, form);
			else
				setB204(null, form);
			currentField++;
			buffer = reader.readString(B205_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB205(buffer, form);
			else
				setB205(null, form);
			currentField++;
			buffer = reader.readString(B206_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB206(buffer, form);
			else
				setB206(null, form);
			currentField++;
			buffer = reader.readString(B207_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB207(buffer, form);
			else
				setB207(null, form);
			currentField++;
			buffer = reader.readString(B208_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB208(buffer, form);
			else
				setB208(null, form);
			currentField++;
			buffer = reader.readString(B209_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB209(buffer, form);
			else
				setB209(null, form);
			currentField++;
			buffer = reader.readString(B210_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB210(buffer, form);
			else
				setB210(null, form);
			currentField++;
			buffer = reader.readString(B211_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB211(buffer, form);
			else
				setB211(null, form);
			currentField++;
			buffer = reader.readString(B212_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB212(buffer, form);
			else
				setB212(null, form);
			currentField++;
			// B213 is field 14, the last of the record. A failure here reports '14'.
			buffer = reader.readString(B213_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setB213(buffer, form);
			else
				setB213(null, form);
		} catch (Exception e) {
			// Uses the exception's message when there is one and falls back to toString for
			// exceptions without a message. An InvalidMessageException from a set method is
			// wrapped again, so its text appears nested inside the new message.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB04V04' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoB form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and with the same widths that readFrom reads, so a
	 * record written here can be read back field for field.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// Writes the fixed type "B04", which is exactly TIPOREGISTO_LENGTH characters long.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A present value is written as its absolute value, so a stored -250 is written as
			// 250. An absent value is written as an empty numeric field of the same 13-character
			// width, keeping later fields in position.
			if (form.t4.hasF201)
				writer.writeNumeric(Math.abs(getB201(form)), B201_LENGTH);
else
				writer.writeNumeric("", B201_LENGTH);
			currentField++;
			// Same present/absent choice for F202, counted as field 3 in error messages.
			if (form.t4.hasF202)
				writer.writeNumeric(Math.abs(getB202(form)), B202_LENGTH);
else
				writer.writeNumeric("", B202_LENGTH);
			currentField++;
			if (form.t4.hasF203)
				writer.writeNumeric(Math.abs(getB203(form)), B203_LENGTH);
else
				writer.writeNumeric("", B203_LENGTH);
			currentField++;
			if (form.t4.hasF204)
				writer.writeNumeric(Math.abs(getB204(form)), B204_LENGTH);
else
				writer.writeNumeric("", B204_LENGTH);
			currentField++;
			if (form.t4.hasF205)
				writer.writeNumeric(Math.abs(getB205(form)), B205_LENGTH);
else
				writer.writeNumeric("", B205_LENGTH);
			currentField++;
			if (form.t4.hasF206)
				writer.writeNumeric(Math.abs(getB206(form)), B206_LENGTH);
else
				writer.writeNumeric("", B206_LENGTH);
			currentField++;
			if (form.t4.hasF207)
				writer.writeNumeric(Math.abs(getB207(form)), B207_LENGTH);
else
				writer.writeNumeric("", B207_LENGTH);
			currentField++;
			if (form.t4.hasF208)
				writer.writeNumeric(Math.abs(getB208(form)), B208_LENGTH);
else
				writer.writeNumeric("", B208_LENGTH);
			currentField++;
			if (form.t4.hasF209)
				writer.writeNumeric(Math.abs(getB209(form)), B209_LENGTH);
else
				writer.writeNumeric("", B209_LENGTH);
			currentField++;
			if (form.t4.hasF210)
				writer.writeNumeric(Math.abs(getB210(form)), B210_LENGTH);
else
				writer.writeNumeric("", B210_LENGTH);
			currentField++;
			if (form.t4.hasF211)
				writer.writeNumeric(Math.abs(getB211(form)), B211_LENGTH);
else
				writer.writeNumeric("", B211_LENGTH);
			currentField++;
			if (form.t4.hasF212)
				writer.writeNumeric(Math.abs(getB212(form)), B212_LENGTH);
else
				writer.writeNumeric("", B212_LENGTH);
			currentField++;
			// F213 is the last field and position 14, matching the numbering readFrom uses.
			if (form.t4.hasF213)
				writer.writeNumeric(Math.abs(getB213(form)), B213_LENGTH);
else
				writer.writeNumeric("", B213_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this always includes e.toString(), so the exception's class name
			// appears alongside the field position in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
