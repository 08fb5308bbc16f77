/*
 * Converts one fixed-width record of type "B02" to and from the nine values F101 to F109 held in
 * table t3 of an AnexoB form. readFrom takes the fields from a VariableSizeReader in a fixed
 * order, each with its own width from the constants: the record type, B101 to B109, then a filler.
 * It validates each field and stores it through the matching setter. writeTo emits the same
 * fields, in the same order and widths, through a VariableSizeWriter. The widths add up to 172
 * characters (3 + 13 + 12 + 12 + 13 + 12 + 12 + 12 + 12 + 14 + 57), so any added or resized field
 * must be changed in both methods.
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
 * Holds no state of its own: every value comes from or goes into the AnexoB passed to each call,
 * so one instance can serve many forms.
 */
public class DAFileRegistoB02V05 {

	/** campo TIPO-REGISTO da classe B02,com tamanho 3, tem valor fixo = B02. */
	public static final int TIPOREGISTO_LENGTH = 3;

	/** campo B101 da classe B02, com tamanho 13. */
	public static final int B101_LENGTH = 13;

	/** campo B102 da classe B02, com tamanho 12. */
	public static final int B102_LENGTH = 12;

	/** campo B103 da classe B02, com tamanho 12. */
	public static final int B103_LENGTH = 12;

	/** campo B104 da classe B02, com tamanho 13. */
	public static final int B104_LENGTH = 13;

	/** campo B105 da classe B02, com tamanho 12. */
	public static final int B105_LENGTH = 12;

	/** campo B106 da classe B02, com tamanho 12. */
	public static final int B106_LENGTH = 12;

	/** campo B107 da classe B02, com tamanho 12. */
	public static final int B107_LENGTH = 12;

	/** campo B108 da classe B02, com tamanho 12. */
	public static final int B108_LENGTH = 12;

	/** campo B109 da classe B02, com tamanho 14. */
	public static final int B109_LENGTH = 14;

	/** campo Filler da classe B02, com tamanho 57. */
	public static final int FILLER_LENGTH = 57;

	/**
	 * The fixed record code written as the first field; setTipoRegisto accepts only this same text
	 * on input.
	 */
	protected String getTipoRegisto() {
		return "B02";
	}

	/**
	 * Returns F101 only when its presence flag hasF101 is set, otherwise 0; getB102 to getB109
	 * follow the same rule with their own flags.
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

	/**
	 * B109 is the widest numeric field at 14 characters; all widths here are far below the 19
	 * digits a long can hold.
	 */
	protected long getB109(AnexoB form) {
		if (form.t3.hasF109) {
			return form.t3.getF109();
		} else {
			return 0;
		}
	}

	/**
	 * Builds the trailing filler by padding no content out to FILLER_LENGTH; its text carries no
	 * data and is never stored in the form.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Checks the record code only and stores nothing, since the code is fixed.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null or empty input is accepted silently; readFrom passes null when the buffer it read
		// counts as empty.
		if (value == null || value.length() == 0) {
			return;
		}
		// Any value other than exactly "B02" falls through to the exception below, for example
		// "B03" or "b02".
		if (value != null && value.equals("B02")) {
			return;
		}
		throw new InvalidMessageException(
			"tipoRegisto tem valor fixo = B02 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Validates one field of digits and stores it as F101; a null argument leaves the form
	 * untouched, so the field's presence flag keeps whatever value it had before.
	 */
	protected void setB101(String valueArg, AnexoB form) {
		if (valueArg != null) {
            // Text with a sign, such as "-12", gets its own message naming the field and record.
            // Any other non-numeric text, such as "12A", gets the generic invalid-number message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B101 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B101");
                } else {
                    throw new InvalidMessageException("b101 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            // Reached only after isNumeric passed, so the text holds digits alone; a 13-character
            // field is at most 9999999999999, which fits in a long.
            long value = Long.parseLong(valueArg);
            form.t3.setF101(value);
        }
	}

	/**
	 * Same checks and null handling as setB101, storing into F102.
	 */
	protected void setB102(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B102 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B102");
                } else {
                    throw new InvalidMessageException("b102 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF102(value);
        }
	}

	/**
	 * Same pattern again, for B103 into F103; setB104 to setB109 repeat it for their own fields.
	 */
	protected void setB103(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B103 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B103");
                } else {
                    throw new InvalidMessageException("b103 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF103(value);
        }
	}

	protected void setB104(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B104 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B104");
                } else {
                    throw new InvalidMessageException("b104 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF104(value);
        }
	}

	protected void setB105(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B105 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B105");
                } else {
                    throw new InvalidMessageException("b105 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF105(value);
        }
	}

	protected void setB106(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B106 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B106");
                } else {
                    throw new InvalidMessageException("b106 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF106(value);
        }
	}

	protected void setB107(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B107 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B107");
                } else {
                    throw new InvalidMessageException("b107 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF107(value);
        }
	}

	protected void setB108(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B108 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B108");
                } else {
                    throw new InvalidMessageException("b108 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t3.setF108(value);
        }
	}

	/**
	 * The last numeric setter, for the 14-character B109 field stored as F109.
	 */
	protected void setB109(String valueArg, AnexoB form) {
		if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
	                    "B109 - Valor indicado com sinal em campo sem sinal",
	                    "DAFileRegistoB02V05","B109");
                } else {
                    throw new InvalidMessageException("b109 contém um número inválido:" + 
                                                      valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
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
	 * The fileData map is accepted but not read here. currentField counts the fields as they are
	 * taken: 1 is the record type, 2 to 10 are B101 to B109, and 11 is the filler.
	 */
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
		int currentField = 0;
		try {
			/** campo TipoRegisto da classe DAFileRegistoB02V05 */
			currentField++;
			// Each readString consumes exactly the field's width, so reading must follow the
			// layout order or every later field would be shifted.
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			/** campo B101 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B101_LENGTH);
			// When NumberUtil.isZero reports the buffer as zero, null is passed instead, so F101
			// is not set from this record.
			if (!NumberUtil.isZero(buffer)) {
				setB101(buffer, form);
			} else {
				setB101(null, form);
			}
			/** campo B102 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B102_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB102(buffer, form);
			} else {
				setB102(null, form);
			}
			/** campo B103 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B103_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB103(buffer, form);
			} else {
				setB103(null, form);
			}
			/** campo B104 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B104_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB104(buffer, form);
			} else {
				setB104(null, form);
			}
			/** campo B105 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B105_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB105(buffer, form);
			} else {
				setB105(null, form);
			}
			/** campo B106 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B106_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB106(buffer, form);
			} else {
				setB106(null, form);
			}
			/** campo B107 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B107_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB107(buffer, form);
			} else {
				setB107(null, form);
			}
			/** campo B108 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B108_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB108(buffer, form);
			} else {
				setB108(null, form);
			}
			/** campo B109 da classe DAFileRegistoB02V05 */
			currentField++;
			buffer = reader.readString(B109_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setB109(buffer, form);
			} else {
				setB109(null, form);
			}
			/** campo Filler da classe DAFileRegistoB02V05 */
			currentField++;
			// The filler is read only to move past its 57 characters; its content is discarded.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Setter exceptions are caught here too and wrapped. For example, "-000000000005" in
			// B101 fails at currentField 2 and gives "Error parsing field '2' in record
			// 'DAFileRegistoB02V05' : B101 - Valor indicado com sinal em campo sem sinal".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'DAFileRegistoB02V05' : " + msg);
		}
	}

	/**
	 * Convenience overload that passes no file data map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads them. currentField gives
	 * the 1-based position of the failing field in the wrapped error, for example [5] for B104.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
		int currentField = 0;
		try {
			/** campo TipoRegisto da classe DAFileRegistoB02V05 */
			currentField++;
			// The record code always comes first, whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			/** campo B101 da classe DAFileRegistoB02V05 */
			currentField++;
			// Only a field whose presence flag is set is written as a number, so the 0 that
			// getB101 returns for an absent field is never written from here.
			if (form.t3.hasF101) {
				// Math.abs drops any sign: a stored -250 is written as 250, matching the unsigned
				// fields that readFrom accepts.
				writer.writeNumeric(Math.abs(getB101(form)), B101_LENGTH);
			} else {
				// An absent field still passes the field width, with an empty value, instead of
				// skipping the field.
				writer.writeNumeric("", B101_LENGTH);
			}
			/** campo B102 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF102) {
				writer.writeNumeric(Math.abs(getB102(form)), B102_LENGTH);
			} else {
				writer.writeNumeric("", B102_LENGTH);
			}
			/** campo B103 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF103) {
				writer.writeNumeric(Math.abs(getB103(form)), B103_LENGTH);
			} else {
				writer.writeNumeric("", B103_LENGTH);
			}
			/** campo B104 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF104) {
				writer.writeNumeric(Math.abs(getB104(form)), B104_LENGTH);
			} else {
				writer.writeNumeric("", B104_LENGTH);
			}
			/** campo B105 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF105) {
				writer.writeNumeric(Math.abs(getB105(form)), B105_LENGTH);
			} else {
				writer.writeNumeric("", B105_LENGTH);
			}
			/** campo B106 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF106) {
				writer.writeNumeric(Math.abs(getB106(form)), B106_LENGTH);
			} else {
				writer.writeNumeric("", B106_LENGTH);
			}
			/** campo B107 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF107) {
				writer.writeNumeric(Math.abs(getB107(form)), B107_LENGTH);
			} else {
				writer.writeNumeric("", B107_LENGTH);
			}
			/** campo B108 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF108) {
				writer.writeNumeric(Math.abs(getB108(form)), B108_LENGTH);
			} else {
				writer.writeNumeric("", B108_LENGTH);
			}
			/** campo B109 da classe DAFileRegistoB02V05 */
			currentField++;
			if (form.t3.hasF109) {
				writer.writeNumeric(Math.abs(getB109(form)), B109_LENGTH);
			} else {
				writer.writeNumeric("", B109_LENGTH);
			}
			/** campo Filler da classe DAFileRegistoB02V05 */
			currentField++;
			// The filler closes the record at its full width, after B109.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the wrapped message uses e.toString(), so it carries the
			// exception's class name as well as its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " +
				e.toString());
		}
	}

}
