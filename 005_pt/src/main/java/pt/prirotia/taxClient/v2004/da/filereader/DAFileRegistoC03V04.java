/*
 * Converts table 3 of an AnexoC form to and from one fixed-width text record whose first three
 * characters are "C03". readFrom takes the fields from a VariableSizeReader in a fixed order,
 * using the *_LENGTH widths. It strips the sign prefix from the signed fields and hands each value
 * to a setC1xx method, which checks it and stores it into form.t3. writeTo writes the same
 * sequence at the same widths, using the hasF110..hasF122 flags to choose between a number and a
 * blank field. Both directions count fields from 1 and wrap any failure in an
 * InvalidMessageException that names the field that failed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can read or write any number of records as long as
 * each call gets its own reader or writer and form.
 */
public class DAFileRegistoC03V04  {
	/**
	 * These widths fix the record layout, and readFrom and writeTo must step through them in the
	 * same order. Added up, 3+13+13+13+12+12+12+12+13+12+12+14+13+15+3 gives a 172-character
	 * record. Changing any width moves every field after it.
	 */
	public static final int TIPOREGISTO_LENGTH =3;
	public static final int C110_LENGTH =13;
	public static final int C111_LENGTH =13;
	public static final int C112_LENGTH =13;
	public static final int C113_LENGTH =12;
	public static final int C114_LENGTH =12;
	public static final int C115_LENGTH =12;
	public static final int C116_LENGTH =12;
	public static final int C117_LENGTH =13;
	public static final int C118_LENGTH =12;
	public static final int C119_LENGTH =12;
	public static final int C120_LENGTH =14;
	public static final int C121_LENGTH =13;
	public static final int C122_LENGTH =15;
	public static final int FILLER_LENGTH =3;

	/**
	 * writeTo uses this fixed value for the first field, and setTipoRegisto accepts only this
	 * value on input.
	 */
	protected String getTipoRegisto() {
		return "C03";
	}

	/**
	 * Returns 0 when hasF110 is false, so 0 here does not tell an absent value from a stored zero.
	 * For that reason writeTo checks hasF110 directly rather than trusting this value.
	 */
	protected long getC110(AnexoC form) {
		if (form.t3.hasF110)
			return form.t3.getF110();
		else
			return 0;
	}

	/**
	 * This is a signed field: it may return a negative value, and writeTo writes its sign as a
	 * separate leading character.
	 */
	protected long getC111(AnexoC form) {
		if (form.t3.hasF111)
			return form.t3.getF111();
		else
			return 0;
	}

	protected long getC112(AnexoC form) {
		if (form.t3.hasF112)
			return form.t3.getF112();
		else
			return 0;
	}

	protected long getC113(AnexoC form) {
		if (form.t3.hasF113)
			return form.t3.getF113();
		else
			return 0;
	}

	protected long getC114(AnexoC form) {
		if (form.t3.hasF114)
			return form.t3.getF114();
		else
			return 0;
	}

	protected long getC115(AnexoC form) {
		if (form.t3.hasF115)
			return form.t3.getF115();
		else
			return 0;
	}

	protected long getC116(AnexoC form) {
		if (form.t3.hasF116)
			return form.t3.getF116();
		else
			return 0;
	}

	/**
	 * This is a signed field, read and written with a leading '+' or '-' like C111.
	 */
	protected long getC117(AnexoC form) {
		if (form.t3.hasF117)
			return form.t3.getF117();
		else
			return 0;
	}

	protected long getC118(AnexoC form) {
		if (form.t3.hasF118)
			return form.t3.getF118();
		else
			return 0;
	}

	protected long getC119(AnexoC form) {
		if (form.t3.hasF119)
			return form.t3.getF119();
		else
			return 0;
	}

	protected long getC120(AnexoC form) {
		if (form.t3.hasF120)
			return form.t3.getF120();
		else
			return 0;
	}

	/**
	 * This is a signed field; its full width of 13 is one sign character plus 12 digits.
	 */
	protected long getC121(AnexoC form) {
		if (form.t3.hasF121)
			return form.t3.getF121();
		else
			return 0;
	}

	/**
	 * This is a signed field and the widest in the record: 15 characters, one of them the sign.
	 */
	protected long getC122(AnexoC form) {
		if (form.t3.hasF122)
			return form.t3.getF122();
		else
			return 0;
	}

	/**
	 * Supplies the value for the last 3 positions of the record, which readFrom reads and then
	 * throws away.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 3);
	}

	/**
	 * We trust these will be ok so we don't try to catch exceptions here since
	 * they will thrown out of here anyway and caught later.
	 */
	protected void  setTipoRegisto (String valueArg){
		// A null or empty record type is accepted without complaint, because readFrom passes null
		// when the buffer is empty. Any other value must be exactly "C03".
		String value = valueArg;
		if (value==null || value.length()==0) return;
		if(value==null || ! value.equals("C03"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = C03 diferente do que se tentou atribuir: "+value);
	}

	/**
	 * A null argument means the field is absent, and the form is left unchanged. An unsigned field
	 * rejects a value carrying a sign with a message that names field C110, and rejects any other
	 * non-digit text with a generic message. At most 13 digits are read, which is within the range
	 * of a long.
	 */
	protected void setC110(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				// This check only runs when isNumeric has already failed, so it tells a
				// sign-carrying number apart from plain garbage.
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C110 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C110");
				} else {
					throw new InvalidMessageException("c110 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF110(value);
				return;
			}
		}
	}

	/**
	 * A signed field accepts any text that isSignedNumeric allows. By the time readFrom calls
	 * this, it has already removed a '+' and collapsed "-000000000125" to "-125". A null argument
	 * leaves F111 unset.
	 */
	protected void setC111(String valueArg, AnexoC form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("c111 contém um número inválido:" + valueArg);
			// Leading zeros are trimmed only when a minus sign is present; an unsigned string goes
			// straight to Long.parseLong.
			if (valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			long value = Long.parseLong(valueArg);
			form.t3.setF111(value);
			return;
		}
	}

	/**
	 * Follows the same unsigned rules as setC110: null is skipped, a signed value is rejected with
	 * a message naming C112, and other non-numeric text gets a generic error.
	 */
	protected void setC112(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C112 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C112");
				} else {
					throw new InvalidMessageException("c112 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF112(value);
				return;
			}
		}
	}

	protected void setC113(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C113 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C113");
				} else {
					throw new InvalidMessageException("c113 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF113(value);
				return;
			}
		}
	}

	/**
	 * Follows the same unsigned pattern for C114, at a width of 12 digits.
	 */
	protected void setC114(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C114 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C114");
				} else {
					throw new InvalidMessageException("c114 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF114(value);
				return;
			}
		}
	}

	protected void setC115(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C115 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C115");
				} else {
					throw new InvalidMessageException("c115 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF115(value);
				return;
			}
		}
	}

	protected void setC116(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C116 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C116");
				} else {
					throw new InvalidMessageException("c116 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF116(value);
				return;
			}
		}
	}

	/**
	 * A signed setter that works like setC111, storing into F117.
	 */
	protected void setC117(String valueArg, AnexoC form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("c117 contém um número inválido:" + valueArg);
			if (valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			long value = Long.parseLong(valueArg);
			form.t3.setF117(value);
			return;
		}
	}

	protected void setC118(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C118 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C118");
				} else {
					throw new InvalidMessageException("c118 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF118(value);
				return;
			}
		}
	}

	protected void setC119(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C119 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C119");
				} else {
					throw new InvalidMessageException("c119 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF119(value);
				return;
			}
		}
	}

	/**
	 * An unsigned setter for the 14-character C120 field; 14 digits still fit in a long.
	 */
	protected void setC120(String valueArg, AnexoC form) {
		if (valueArg != null) {
			// Validar se não tem sinal
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException(
						"C120 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoC03V04",
						"C120");
				} else {
					throw new InvalidMessageException("c120 contém um número inválido:" + valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
				form.t3.setF120(value);
				return;
			}
		}
	}

	/**
	 * A signed setter for C121; on the reading path it receives text that has already been
	 * normalised by readFrom's sign handling.
	 */
	protected void setC121(String valueArg, AnexoC form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("c121 contém um número inválido:" + valueArg);
			if (valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			long value = Long.parseLong(valueArg);
			form.t3.setF121(value);
			return;
		}
	}

	/**
	 * A signed setter for the 15-character C122 field, which has one sign character and up to 14
	 * digits.
	 */
	protected void setC122(String valueArg, AnexoC form) {
		if (valueArg != null) {
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("c122 contém um número inválido:" + valueArg);
			if (valueArg.indexOf('-') != -1)
				valueArg = StringUtil.trimLeft(valueArg, '0');
			long value = Long.parseLong(valueArg);
			form.t3.setF122(value);
			return;
		}
	}

	// Read Methods
	public void readFrom(VariableSizeReader reader, AnexoC form) {
		// Forwards with a null map; the three-argument version never looks at the map.
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
		// Counts fields from 1 to 15 in reading order, so the error thrown in the catch block can
		// say which field failed.
		int currentField = 0;
		String buffer;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			                  // An empty record type is turned into null, which setTipoRegisto
			                  // accepts. A non-empty value other than "C03" aborts the read.
			                  if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto (null);
			currentField++;
			buffer = reader.readString(C110_LENGTH);
			                  // Any value that NumberUtil.isZero reports as zero is passed on as
			                  // null. This leaves F110 untouched instead of storing 0, so an
			                  // all-zero field reads back as absent.
			                  if (!NumberUtil.isZero(buffer)) setC110(buffer, form); else setC110(null, form);
			currentField++;
			buffer = reader.readString(C111_LENGTH);
			// A signed field must start with '+' or '-'; any other first char is rejected even if
			// the digits are valid. '+' is stripped; for '-' the zeros after the sign are trimmed,
			// so "-000000000125" becomes "-125" before parsing. A '-' followed by only zeros
			// becomes "0", which the zero check below treats as absent.
			if (buffer!=null) { if (buffer.charAt(0)=='+') buffer = buffer.substring(1, buffer.length()); else 	if (buffer.charAt(0)=='-') { buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'); }  else  throw new InvalidMessageException("C111 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC03V04","C111"); }
			                  // Runs after the sign handling above. A '-' followed only by zeros
			                  // has already become "0" and so lands in the absent branch.
			                  if (!NumberUtil.isZero(buffer)) setC111(buffer, form); else setC111(null, form);
			currentField++;
			buffer = reader.readString(C112_LENGTH);
			                  // The unsigned fields C112 through C116 are passed straight from the
			                  // reader to their setters, with only the zero check in between.
			                  if (!NumberUtil.isZero(buffer)) setC112(buffer, form); else setC112(null, form);
			currentField++;
			buffer = reader.readString(C113_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC113(buffer, form); else setC113(null, form);
			currentField++;
			buffer = reader.readString(C114_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC114(buffer, form); else setC114(null, form);
			currentField++;
			buffer = reader.readString(C115_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC115(buffer, form); else setC115(null, form);
			currentField++;
			buffer = reader.readString(C116_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC116(buffer, form); else setC116(null, form);
			currentField++;
			buffer = reader.readString(C117_LENGTH);
			// C117 gets the same sign-prefix handling as C111: '+' is removed, '-' keeps the sign
			// and drops the zeros after it, and any other first character throws.
			if (buffer!=null) { if (buffer.charAt(0)=='+') buffer = buffer.substring(1, buffer.length()); else 	if (buffer.charAt(0)=='-') { buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'); }  else  throw new InvalidMessageException("C117 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC03V04","C117"); }
			                  // With the sign removed, a "+000000000042" field reaches setC117 as
			                  // "000000000042" and is stored as 42.
			                  if (!NumberUtil.isZero(buffer)) setC117(buffer, form); else setC117(null, form);
			currentField++;
			buffer = reader.readString(C118_LENGTH);
			                  // The unsigned fields C118 to C120 follow the same zero check as
			                  // C110.
			                  if (!NumberUtil.isZero(buffer)) setC118(buffer, form); else setC118(null, form);
			currentField++;
			buffer = reader.readString(C119_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC119(buffer, form); else setC119(null, form);
			currentField++;
			buffer = reader.readString(C120_LENGTH);
			                  if (!NumberUtil.isZero(buffer)) setC120(buffer, form); else setC120(null, form);
			currentField++;
			buffer = reader.readString(C121_LENGTH);
			// The sign handling is repeated for C121, since each signed field is normalised on its
			// own line before its setter is called.
			if (buffer!=null) { if (buffer.charAt(0)=='+') buffer = buffer.substring(1, buffer.length()); else 	if (buffer.charAt(0)=='-') { buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'); }  else  throw new InvalidMessageException("C121 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC03V04","C121"); }
			                  if (!NumberUtil.isZero(buffer)) setC121(buffer, form); else setC121(null, form);
			currentField++;
			buffer = reader.readString(C122_LENGTH);
			// C122 is the last signed field; its 15 characters come in as one sign character
			// followed by 14 digits.
			if (buffer!=null) { if (buffer.charAt(0)=='+') buffer = buffer.substring(1, buffer.length()); else 	if (buffer.charAt(0)=='-') { buffer = NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0'); }  else  throw new InvalidMessageException("C122 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoC03V04","C122"); }
			                  if (!NumberUtil.isZero(buffer)) setC122(buffer, form); else setC122(null, form);
			currentField++;
			// The filler is read only to move the reader past the record's last 3 characters; its
			// content is never checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString when an exception has no message, so the wrapped error always
			// has some text. Exceptions caught here, such as NumberFormatException from parseLong
			// or an InvalidMessageException thrown by a setter, lose their own type and are
			// rethrown as a single InvalidMessageException that carries the field number.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException(
				"Error parsing field '"
					+ currentField
					+ "' in record 'DAFileRegistoC03V04' : "
					+ msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoC form) {
		// Forwards with a null map; the three-argument writer does not read the map either.
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
		// Counts fields the same way readFrom does, so a field number in a write error lines up
		// with the read order.
		int currentField = 0;
		try {
			currentField++;
			// The record type is always written from getTipoRegisto, not read from the form.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// An unsigned field writes the magnitude of the value at the full width. When the flag
			// is unset it writes an empty numeric of that width, which keeps the position of every
			// later field.
			if (form.t3.hasF110) writer.writeNumeric(Math.abs(getC110(form)), C110_LENGTH);
			else writer.writeNumeric("", C110_LENGTH);
			currentField++;
			// A signed field is written as one sign character followed by the magnitude in the
			// remaining width. For example, -125 becomes "-" and then 125 in 12 positions, which
			// is the shape readFrom expects. An absent value still writes "+" so that a reader
			// will not reject the field for lacking a sign.
			if (form.t3.hasF111) { if (getC111(form) >= 0) writer.writeNumeric("+",1); else writer.writeNumeric("-",1); writer.writeNumeric(Math.abs(getC111(form)), C111_LENGTH-1);  } else { writer.writeNumeric("+", 1); writer.writeNumeric("", C111_LENGTH-1);  }
			currentField++;
			if (form.t3.hasF112) writer.writeNumeric(Math.abs(getC112(form)), C112_LENGTH);
			else writer.writeNumeric("", C112_LENGTH);
			currentField++;
			if (form.t3.hasF113) writer.writeNumeric(Math.abs(getC113(form)), C113_LENGTH);
			else writer.writeNumeric("", C113_LENGTH);
			currentField++;
			if (form.t3.hasF114) writer.writeNumeric(Math.abs(getC114(form)), C114_LENGTH);
			else writer.writeNumeric("", C114_LENGTH);
			currentField++;
			if (form.t3.hasF115) writer.writeNumeric(Math.abs(getC115(form)), C115_LENGTH);
			else writer.writeNumeric("", C115_LENGTH);
			currentField++;
			if (form.t3.hasF116) writer.writeNumeric(Math.abs(getC116(form)), C116_LENGTH);
			else writer.writeNumeric("", C116_LENGTH);
			currentField++;
			// Writes C117 in the same signed layout: one sign character and 12 digit positions.
			if (form.t3.hasF117) { if (getC117(form) >= 0) writer.writeNumeric("+",1); else writer.writeNumeric("-",1); writer.writeNumeric(Math.abs(getC117(form)), C117_LENGTH-1);  } else { writer.writeNumeric("+", 1); writer.writeNumeric("", C117_LENGTH-1);  }
			currentField++;
			if (form.t3.hasF118) writer.writeNumeric(Math.abs(getC118(form)), C118_LENGTH);
			else writer.writeNumeric("", C118_LENGTH);
			currentField++;
			if (form.t3.hasF119) writer.writeNumeric(Math.abs(getC119(form)), C119_LENGTH);
			else writer.writeNumeric("", C119_LENGTH);
			currentField++;
			// C120 is the widest unsigned field, written across all 14 positions with no sign.
			if (form.t3.hasF120) writer.writeNumeric(Math.abs(getC120(form)), C120_LENGTH);
			else writer.writeNumeric("", C120_LENGTH);
			currentField++;
			// Writes C121 signed, with 12 digit positions after the sign.
			if (form.t3.hasF121) { if (getC121(form) >= 0) writer.writeNumeric("+",1); else writer.writeNumeric("-",1); writer.writeNumeric(Math.abs(getC121(form)), C121_LENGTH-1);  } else { writer.writeNumeric("+", 1); writer.writeNumeric("", C121_LENGTH-1);  }
			currentField++;
			// Writes C122 signed, with 14 digit positions after the sign.
			if (form.t3.hasF122) { if (getC122(form) >= 0) writer.writeNumeric("+",1); else writer.writeNumeric("-",1); writer.writeNumeric(Math.abs(getC122(form)), C122_LENGTH-1);  } else { writer.writeNumeric("+", 1); writer.writeNumeric("", C122_LENGTH-1);  }
			currentField++;
			// Ends the record with the 3-character filler, which brings the output to the full 172
			// characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this path always uses e.toString(), so the message includes the
			// exception's class name along with the field number.
			throw new InvalidMessageException(
				"Error constructing string ["
					+ currentField
					+ "]: "
					+ e.toString());
		}
	}
}
