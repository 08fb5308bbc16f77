/*
 * Maps one fixed-width record tagged F05 between a character stream and table t4 of an AnexoF
 * form. readFrom consumes a 3-character record type, thirteen 12-character unsigned amount fields
 * and a 13-character filler. Each amount text goes through its setF... method, which validates it
 * and stores it in form.t4. writeTo emits the same fields in the same order, reading the has-flags
 * of form.t4 and the getF... methods, so both directions must keep the layout of 3 + 13 × 12 + 13
 * = 172 characters. Failures in either direction surface as InvalidMessageException carrying the
 * 1-based position of the failing field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class DAFileRegistoF05V05 {
	/**
	 * Field widths in characters. readFrom and writeTo pass literal widths rather than these
	 * constants, so a width change has to be made in the constants, the reader and the writer
	 * together.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Every amount field is 12 wide. The constants follow record order, not numeric order: F163
	 * comes after F156, F164 after F158, F165 after F160, and F166 is last.
	 */
	public static final int F152_LENGTH = 12;
	public static final int F155_LENGTH = 12;
	public static final int F156_LENGTH = 12;
	public static final int F163_LENGTH = 12;
	public static final int F157_LENGTH = 12;
	public static final int F158_LENGTH = 12;
	public static final int F164_LENGTH = 12;
	public static final int F159_LENGTH = 12;
	public static final int F160_LENGTH = 12;
	public static final int F165_LENGTH = 12;
	public static final int F161_LENGTH = 12;
	public static final int F162_LENGTH = 12;
	public static final int F166_LENGTH = 12;
	/**
	 * The filler closes the record, bringing its total length to 3 + 156 + 13 = 172 characters.
	 */
	public static final int FILLER_LENGTH = 13;

	/**
	 * Fixed tag that writeTo puts in the first 3 characters and that setTipoRegisto insists on
	 * when reading.
	 */
	protected String getTipoRegisto() {
		return "F05";
	}

	/**
	 * Every getF... below follows this shape: it returns the stored amount when the has-flag is
	 * set and 0 otherwise. writeTo tests the flag itself before calling, so that 0 never reaches
	 * the output for an absent field.
	 */
	protected long getF152(AnexoF form) {
		if (form.t4.hasF152) {
			return form.t4.getF152();
		} else {
			return 0L;
		}
	}

	protected long getF155(AnexoF form) {
		if (form.t4.hasF155) {
			return form.t4.getF155();
		} else {
			return 0L;
		}
	}

	protected long getF156(AnexoF form) {
		if (form.t4.hasF156) {
			return form.t4.getF156();
		} else {
			return 0L;
		}
	}

	protected long getF163(AnexoF form) {
		if (form.t4.hasF163) {
			return form.t4.getF163();
		} else {
			return 0L;
		}
	}

	protected long getF157(AnexoF form) {
		if (form.t4.hasF157) {
			return form.t4.getF157();
		} else {
			return 0L;
		}
	}

	protected long getF158(AnexoF form) {
		if (form.t4.hasF158) {
			return form.t4.getF158();
		} else {
			return 0L;
		}
	}

	protected long getF164(AnexoF form) {
		if (form.t4.hasF164) {
			return form.t4.getF164();
		} else {
			return 0L;
		}
	}

	protected long getF159(AnexoF form) {
		if (form.t4.hasF159) {
			return form.t4.getF159();
		} else {
			return 0L;
		}
	}

	protected long getF160(AnexoF form) {
		if (form.t4.hasF160) {
			return form.t4.getF160();
		} else {
			return 0L;
		}
	}

	protected long getF165(AnexoF form) {
		if (form.t4.hasF165) {
			return form.t4.getF165();
		} else {
			return 0L;
		}
	}

	protected long getF161(AnexoF form) {
		if (form.t4.hasF161) {
			return form.t4.getF161();
		} else {
			return 0L;
		}
	}

	protected long getF162(AnexoF form) {
		if (form.t4.hasF162) {
			return form.t4.getF162();
		} else {
			return 0L;
		}
	}

	protected long getF166(AnexoF form) {
		if (form.t4.hasF166) {
			return form.t4.getF166();
		} else {
			return 0L;
		}
	}

	/**
	 * Produces the content for the trailing 13-character slot. The writer is also told width 13,
	 * so the slot keeps its size.
	 */
	protected String getFiller() {
		String filler = pt.opensoft.util.StringUtil.padSpaces(null, 13);
		return filler;
	}

	/**
	 * Validation only, nothing is stored. Null or empty text is accepted, so a blank type area
	 * passes. Any other text must be exactly "F05", so "F5 " or "f05" throws.
	 */
	protected void setTipoRegisto(String text) {
		String value = text;
		if (value == null || value.length() == 0) {
			// an empty value is accepted
		} else if (value == null || !value.equals("F05")) {
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = F05 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Every setF... below follows this shape. Null means the reader saw a zero field, and the form
	 * is left untouched. Otherwise the text must pass StringUtil.isNumeric before it is parsed and
	 * stored in t4.
	 */
	protected void setF152(String text, AnexoF form) {
		if (text == null)
			return;

		// The sign check runs only after isNumeric has refused the text, so text such as
		// "-00000001500" gets the specific unsigned-field message naming record and field. Any
		// other refused text gets the generic message.
		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F152 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F152");
			}

			throw new InvalidMessageException("f152 contém um número inválido:" + text);
		}

		// A 12-digit field is at most 999999999999, well inside the long range. For example
		// "000000001500" is stored as 1500.
		long value = Long.parseLong(text);

		form.t4.setF152(value);
	}

	protected void setF155(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F155 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F155");
			}

			throw new InvalidMessageException("f155 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF155(value);
	}

	protected void setF156(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F156 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F156");
			}

			throw new InvalidMessageException("f156 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF156(value);
	}

	/**
	 * F163 is the fourth amount in the record, read between F156 and F157, despite its number.
	 */
	protected void setF163(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F163 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F163");
			}

			throw new InvalidMessageException("f163 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF163(value);
	}

	protected void setF157(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F157 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F157");
			}

			throw new InvalidMessageException("f157 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF157(value);
	}

	protected void setF158(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F158 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F158");
			}

			throw new InvalidMessageException("f158 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF158(value);
	}

	protected void setF164(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F164 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F164");
			}

			throw new InvalidMessageException("f164 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF164(value);
	}

	protected void setF159(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F159 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F159");
			}

			throw new InvalidMessageException("f159 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF159(value);
	}

	protected void setF160(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F160 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F160");
			}

			throw new InvalidMessageException("f160 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF160(value);
	}

	protected void setF165(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F165 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F165");
			}

			throw new InvalidMessageException("f165 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF165(value);
	}

	protected void setF161(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F161 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F161");
			}

			throw new InvalidMessageException("f161 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF161(value);
	}

	protected void setF162(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F162 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F162");
			}

			throw new InvalidMessageException("f162 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF162(value);
	}

	protected void setF166(String text, AnexoF form) {
		if (text == null)
			return;

		if (!pt.opensoft.util.StringUtil.isNumeric(text)) {
			if (pt.opensoft.util.StringUtil.isSignedNumeric(text)) {
				throw new InvalidMessageException("F166 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoF05V05", "F166");
			}

			throw new InvalidMessageException("f166 contém um número inválido:" + text);
		}

		long value = Long.parseLong(text);

		form.t4.setF166(value);
	}

	/**
	 * Convenience form that passes no file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoF form) {
		readFrom(reader, form, null);
	}

	/**
	 * currentField is counted 1-based before each read: 1 is the type, 2 is F152, and so on up to
	 * 14 for F166 and 15 for the filler. A bad F163 is therefore reported as field 5.
	 */
	public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(3);
			// An empty type area is passed on as null, which setTipoRegisto accepts.
			if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(12);
			// When NumberUtil.isZero reports the buffer as zero, the setter gets null and returns
			// at once. A zero amount read from the stream therefore leaves that t4 field as it
			// already was in the form.
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF152(buffer, form);
			} else {
				setF152(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF155(buffer, form);
			} else {
				setF155(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF156(buffer, form);
			} else {
				setF156(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF163(buffer, form);
			} else {
				setF163(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF157(buffer, form);
			} else {
				setF157(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF158(buffer, form);
			} else {
				setF158(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF164(buffer, form);
			} else {
				setF164(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF159(buffer, form);
			} else {
				setF159(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF160(buffer, form);
			} else {
				setF160(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF165(buffer, form);
			} else {
				setF165(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF161(buffer, form);
			} else {
				setF161(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF162(buffer, form);
			} else {
				setF162(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setF166(buffer, form);
			} else {
				setF166(null, form);
			}
			// The filler is still consumed so the reader ends at the end of this 172-character
			// record.
			currentField++;
			// filler is read and discarded
			buffer = reader.readString(13);
		} catch (Exception e) {
			// This also catches the InvalidMessageException thrown by the setters, so their text
			// ends up nested. For example: "Error parsing field '2' in record
			// 'DAFileRegistoF05V05' : f152 contém um número inválido:...". toString is the
			// fallback for exceptions that carry no message.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
					+ "DAFileRegistoF05V05" + "' : " + msg);
		}
	}

	/**
	 * Convenience form that passes no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in exactly the order and widths readFrom consumes them, with the same
	 * 1-based currentField numbering used in the error text.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String fieldValue = getTipoRegisto();
			// The record always starts with the fixed F05 tag, whatever the form holds.
			writer.writeString(fieldValue, 3);
			currentField++;
			// A present amount is written through its getter, and Math.abs drops any sign because
			// these fields are unsigned. A stored -250 goes out as 250.
			if (form.t4.hasF152) {
				writer.writeNumeric(Math.abs(getF152(form)), 12);
			} else {
				// An absent amount is written as an empty numeric, still with width 12, so the
				// slot is sized like a present value.
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF155) {
				writer.writeNumeric(Math.abs(getF155(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF156) {
				writer.writeNumeric(Math.abs(getF156(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			// F163 is written fourth among the amounts, matching the read order rather than
			// numeric order.
			if (form.t4.hasF163) {
				writer.writeNumeric(Math.abs(getF163(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF157) {
				writer.writeNumeric(Math.abs(getF157(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF158) {
				writer.writeNumeric(Math.abs(getF158(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF164) {
				writer.writeNumeric(Math.abs(getF164(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF159) {
				writer.writeNumeric(Math.abs(getF159(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF160) {
				writer.writeNumeric(Math.abs(getF160(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF165) {
				writer.writeNumeric(Math.abs(getF165(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF161) {
				writer.writeNumeric(Math.abs(getF161(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF162) {
				writer.writeNumeric(Math.abs(getF162(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF166) {
				writer.writeNumeric(Math.abs(getF166(form)), 12);
			} else {
				writer.writeNumeric("", 12);
			}
			currentField++;
			// The filler goes last, mirroring the 13 characters that readFrom discards.
			fieldValue = getFiller();
			writer.writeString(fieldValue, 13);
		} catch (Exception e) {
			// Unlike readFrom, this message uses e.toString() and puts the field position in
			// brackets, for example "Error constructing string [5]: ...".
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
