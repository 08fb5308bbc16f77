/*
 * Maps the values of an AnexoB form's t3 to and from one fixed-width text record of type B02.
 * readFrom takes eleven slices in a fixed order from a VariableSizeReader: a 3-character type
 * code, nine numeric fields B101 to B109 and a 57-character filler. It checks each slice and
 * stores the numbers into form.t3 through the setB1xx methods. writeTo walks the same order with
 * the same widths, taking values through the getB1xx methods and emitting them through a
 * VariableSizeWriter. Both track the field they are on, so a failure is re-thrown as an
 * InvalidMessageException naming that 1-based position.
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
 * Holds no instance state; every method works only on its arguments, so one instance can serve any
 * number of forms. readFrom and writeTo must keep the same order and widths, or records written
 * here would be read back misaligned.
 */
public class DAFileRegistoB02V04 {

	/**
	 * Character widths of each slice, in record order. Summed: 3 for the type, 112 for B101 to
	 * B109 (13+12+12+13+12+12+12+12+14) and 57 filler, so one record spans 172 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

    public static final int B101_LENGTH = 13;
    public static final int B102_LENGTH = 12;
    public static final int B103_LENGTH = 12;
    public static final int B104_LENGTH = 13;
    public static final int B105_LENGTH = 12;
    public static final int B106_LENGTH = 12;
    public static final int B107_LENGTH = 12;
    public static final int B108_LENGTH = 12;
    public static final int B109_LENGTH = 14;
	/**
	 * Padding after B109; readFrom still reads it so the reader ends past the whole record.
	 */
	public static final int FILLER_LENGTH = 57;

	/**
	 * Fixed code written first by writeTo, and the only non-empty value setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "B02";
	}

    /**
     * Each getB1xx returns the form value only when its has-flag is set, and 0 otherwise; writeTo
     * calls them only after checking the same flag, so the 0 branch is not reached from there.
     */
    protected long getB101(AnexoB form) {
        if (form.t3.hasF101) {
            return form.t3.getF101();
        } else {
            return 0;
        }
    }

    protected long getB102(AnexoB form) {
        if (form.t3.hasF102) {
            return form.t3.getF102();
        } else {
            return 0;
        }
    }

    protected long getB103(AnexoB form) {
        if (form.t3.hasF103) {
            return form.t3.getF103();
        } else {
            return 0;
        }
    }

    protected long getB104(AnexoB form) {
        if (form.t3.hasF104) {
            return form.t3.getF104();
        } else {
            return 0;
        }
    }

    protected long getB105(AnexoB form) {
        if (form.t3.hasF105) {
            return form.t3.getF105();
        } else {
            return 0;
        }
    }

    protected long getB106(AnexoB form) {
        if (form.t3.hasF106) {
            return form.t3.getF106();
        } else {
            return 0;
        }
    }

    protected long getB107(AnexoB form) {
        if (form.t3.hasF107) {
            return form.t3.getF107();
        } else {
            return 0;
        }
    }

    protected long getB108(AnexoB form) {
        if (form.t3.hasF108) {
            return form.t3.getF108();
        } else {
            return 0;
        }
    }

    protected long getB109(AnexoB form) {
        if (form.t3.hasF109) {
            return form.t3.getF109();
        } else {
            return 0;
        }
    }

	/**
	 * Filler text built by StringUtil.padSpaces with no input and FILLER_LENGTH, written as the
	 * last slice of the record.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * A null or empty input passes without a check, so a record with a blank type slice is
	 * accepted; any other value must be exactly B02. The form is not touched either way.
	 */
	protected void setTipoRegisto(String input) {
		if (input != null && input.length() != 0)
			if (!(input != null && input.equals("B02")))
				throw new InvalidMessageException("tipoRegisto tem valor fixo = B02 diferente do que se tentou atribuir: " + input);
	}

	/**
	 * Each setB1xx follows the same rules: null leaves form.t3 untouched; a value that fails
	 * StringUtil.isNumeric is rejected, with a distinct message when it would pass as a signed
	 * number, since these fields carry no sign; otherwise the text is parsed to a long and stored.
	 */
	protected void setB101(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B101 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B101");
				else
					throw new InvalidMessageException("b101 contém um número inválido:" + input);
			}
			// If parsing still fails, for example on a value beyond the long range, the
			// NumberFormatException reaches readFrom, which wraps it with the field position.
			long value = Long.parseLong(input);
            form.t3.setF101(value);
		}
	}

	protected void setB102(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B102 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B102");
				else
					throw new InvalidMessageException("b102 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF102(value);
		}
	}

	protected void setB103(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B103 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B103");
				else
					throw new InvalidMessageException("b103 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF103(value);
		}
	}

	protected void setB104(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B104 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B104");
				else
					throw new InvalidMessageException("b104 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF104(value);
		}
	}

	protected void setB105(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B105 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B105");
				else
					throw new InvalidMessageException("b105 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF105(value);
		}
	}

	protected void setB106(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B106 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B106");
				else
					throw new InvalidMessageException("b106 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF106(value);
		}
	}

	protected void setB107(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B107 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B107");
				else
					throw new InvalidMessageException("b107 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF107(value);
		}
	}

	protected void setB108(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B108 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B108");
				else
					throw new InvalidMessageException("b108 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF108(value);
		}
	}

	protected void setB109(String input, AnexoB form) {
		if(input != null) {
			if(!StringUtil.isNumeric(input)) {
				if(StringUtil.isSignedNumeric(input))
					throw new InvalidMessageException("B109 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB02V04","B109");
				else
					throw new InvalidMessageException("b109 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
            form.t3.setF109(value);
		}
	}

	/**
	 * Convenience overload that passes no file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form) {
		readFrom(reader, form, null);
	}

	/**
	 * Reads the slices strictly in record order; each read advances the reader, so changing a
	 * width or the order here shifts every later field.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
	    // 1-based index of the slice being handled, bumped before each read: 1 is the type, 2 is
	    // B101, up to 10 for B109 and 11 for the filler. A bad B104 value is therefore reported as
	    // field 5.
	    int currentField = 0;
		try {
            currentField++;

			// tipoRegisto
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// When StringUtil.isEmpty reports the slice empty, null is passed, so no type check is
			// made.
			if(!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

            currentField++;
			// B101
			buffer = reader.readString(B101_LENGTH);
			// When NumberUtil.isZero accepts the slice, the field is treated as absent: the setter
			// gets null and form.t3 is left as it was, rather than being set to a parsed value.
			if(!NumberUtil.isZero(buffer))
				setB101(buffer, form);
			else
				setB101(null, form);
            currentField++;

			// B102
			buffer = reader.readString(B102_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB102(buffer, form);
			else
				setB102(null, form);
            currentField++;

			// B103
			buffer = reader.readString(B103_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB103(buffer, form);
			else
				setB103(null, form);
            currentField++;

			// B104
			buffer = reader.readString(B104_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB104(buffer, form);
			else
				setB104(null, form);
            currentField++;

			// B105
			buffer = reader.readString(B105_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB105(buffer, form);
			else
				setB105(null, form);
            currentField++;

			// B106
			buffer = reader.readString(B106_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB106(buffer, form);
			else
				setB106(null, form);
            currentField++;

			// B107
			buffer = reader.readString(B107_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB107(buffer, form);
			else
				setB107(null, form);
            currentField++;

			// B108
			buffer = reader.readString(B108_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB108(buffer, form);
			else
				setB108(null, form);
            currentField++;

			// B109
			buffer = reader.readString(B109_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setB109(buffer, form);
			else
				setB109(null, form);
            // The filler is read only to consume its 57 characters; its content is neither checked
            // nor stored.
            currentField++;

			// filler
			buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
			// Some exceptions carry no message, so the exception's toString is used instead to
			// keep the text non-empty.
			String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
            // Every failure, including an InvalidMessageException thrown by a setter, is wrapped
            // again, so callers see one exception type with the field index in front of the
            // original text.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB02V04' : " + msg);
        }
	}

	public void writeTo(VariableSizeWriter writer, AnexoB form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the slices in the same order and widths readFrom expects. A set field is written as
	 * its absolute value, so a stored -250 goes out as 250; an unset field passes an empty string
	 * with the same width.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
		// Same 1-based numbering as readFrom, so the index in an error message points at the same
		// slice in both directions.
		int currentField = 0;
		try {
            currentField++;

			// tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;

			// B101
			if (form.t3.hasF101)
				writer.writeNumeric(Math.abs(getB101(form)), B101_LENGTH);
			else
				writer.writeNumeric("", B101_LENGTH);
            currentField++;

			// B102
			if (form.t3.hasF102)
				writer.writeNumeric(Math.abs(getB102(form)), B102_LENGTH);
			else
				writer.writeNumeric("", B102_LENGTH);
            currentField++;

			// B103
			if (form.t3.hasF103)
				writer.writeNumeric(Math.abs(getB103(form)), B103_LENGTH);
			else
				writer.writeNumeric("", B103_LENGTH);
            currentField++;

			// B104
			if (form.t3.hasF104)
				writer.writeNumeric(Math.abs(getB104(form)), B104_LENGTH);
			else
				writer.writeNumeric("", B104_LENGTH);
            currentField++;

			// B105
			if (form.t3.hasF105)
				writer.writeNumeric(Math.abs(getB105(form)), B105_LENGTH);
			else
				writer.writeNumeric("", B105_LENGTH);
            currentField++;

			// B106
			if (form.t3.hasF106)
				writer.writeNumeric(Math.abs(getB106(form)), B106_LENGTH);
			else
				writer.writeNumeric("", B106_LENGTH);
            currentField++;

			// B107
			if (form.t3.hasF107)
				writer.writeNumeric(Math.abs(getB107(form)), B107_LENGTH);
			else
				writer.writeNumeric("", B107_LENGTH);
			currentField++;

			// B108
			if (form.t3.hasF108)
				writer.writeNumeric(Math.abs(getB108(form)), B108_LENGTH);
			else
				writer.writeNumeric("", B108_LENGTH);
			currentField++;

			// B109
			if (form.t3.hasF109)
				writer.writeNumeric(Math.abs(getB109(form)), B109_LENGTH);
			else
				writer.writeNumeric("", B109_LENGTH);
			// Last slice: the padding from getFiller, written at FILLER_LENGTH.
			currentField++;

			// filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
        	// Unlike readFrom, this message always uses the cause's toString, so the exception
        	// class name appears along with its text.
        	throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
