/*
 * Reads and writes one fixed-width I04 record of the DA file, moving its values between the t6 and
 * t7 tables of an AnexoI form and a "tipoAnexoI" entry in a shared fileData map. readFrom pulls
 * each field from a VariableSizeReader in a fixed order, normalises it, and hands it to a set
 * method that validates and stores it. writeTo walks the same order into a VariableSizeWriter,
 * using the form's has-flags to choose between a value and a blank. The widths below must match on
 * both sides, and the read and write order must stay identical, or every later field shifts. The
 * fields I127, I132 and I202 carry a leading sign character.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *  Registo tipo I04 (TIPOS REGISTO E ANEXO, E CAMPOS DE 125 A 134 E DE 201 A 203) do ficheiro DA.
 */
public class DAFileRegistoI04V04 {
	/**
	 * Field widths in record order; they add up to 3+1+12+12+13+12+12+12+12+13+12+12+12+13+12+9 =
	 * 172 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOI_LENGTH = 1;
	public static final int I125_LENGTH = 12;
	public static final int I126_LENGTH = 12;
	/**
	 * The 13-character fields are the signed ones: one sign character plus 12 digits, which is why
	 * writeTo writes the sign with width 1 and the magnitude with I127_LENGTH-1.
	 */
	public static final int I127_LENGTH = 13;
	public static final int I128_LENGTH = 12;
	public static final int I129_LENGTH = 12;
	public static final int I130_LENGTH = 12;
	public static final int I131_LENGTH = 12;
	public static final int I132_LENGTH = 13;
	public static final int I133_LENGTH = 12;
	public static final int I134_LENGTH = 12;
	public static final int I201_LENGTH = 12;
	public static final int I202_LENGTH = 13;
	public static final int I203_LENGTH = 12;
	public static final int FILLER_LENGTH = 9;
	
	/**
	 * Fixed record code, written as field 1 by writeTo and the only non-empty value setTipoRegisto
	 * accepts.
	 */
	protected java.lang.String getTipoRegisto() {
		return "I04";
	}

	/**
	 * Reads the annex letter stored by setTipoAnexoI and pads it to one character. writeTo calls
	 * this only after checking the map entry is non-null.
	 */
	protected java.lang.String getTipoAnexoI(Map fileData) {
		return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
	}

	/**
	 * Returns 0 when the flag is off. writeTo checks hasF125 itself before calling, so the 0
	 * branch is not what produces a blank output field.
	 */
	protected long getI125(AnexoI form) {
		if (form.t6.hasF125) {
			return form.t6.getF125();
		} else {
			return 0L;
		}
	}
	
	protected long getI126(AnexoI form) {
		if (form.t6.hasF126) {
			return form.t6.getF126();
		} else {
			return 0L;
		}
	}
	
	/**
	 * The sign of this value decides whether writeTo emits '+' or '-' for field I127; 0 counts as
	 * '+'.
	 */
	protected long getI127(AnexoI form) {
		if (form.t6.hasF127) {
			return form.t6.getF127();
		} else {
			return 0L;
		}
	}
	
	protected long getI128(AnexoI form) {
		if (form.t6.hasF128) {
			return form.t6.getF128();
		} else {
			return 0L;
		}
	}

	protected long getI129(AnexoI form) {
		if (form.t6.hasF129) {
			return form.t6.getF129();
		} else {
			return 0L;
		}
	}

	protected long getI130(AnexoI form) {
		if (form.t6.hasF130) {
			return form.t6.getF130();
		} else {
			return 0L;
		}
	}

	protected long getI131(AnexoI form) {
		if (form.t6.hasF131) {
			return form.t6.getF131();
		} else {
			return 0L;
		}
	}

	protected long getI132(AnexoI form) {
		if (form.t6.hasF132) {
			return form.t6.getF132();
		} else {
			return 0L;
		}
	}

	protected long getI133(AnexoI form) {
		if (form.t6.hasF133) {
			return form.t6.getF133();
		} else {
			return 0L;
		}
	}

	protected long getI134(AnexoI form) {
		if (form.t6.hasF134) {
			return form.t6.getF134();
		} else {
			return 0L;
		}
	}

	/**
	 * Getters from here on read table t7 rather than t6.
	 */
	protected long getI201(AnexoI form) {
		if (form.t7.hasF201) {
			return form.t7.getF201();
		} else {
			return 0L;
		}
	}
	
	protected long getI202(AnexoI form) {
		if (form.t7.hasF202) {
			return form.t7.getF202();
		} else {
			return 0L;
		}
	}
	
	protected long getI203(AnexoI form) {
		if (form.t7.hasF203) {
			return form.t7.getF203();
		} else {
			return 0L;
		}
	}
	
	/**
	 * Blank filler that closes the record, FILLER_LENGTH wide.
	 */
	protected java.lang.String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	protected void setTipoRegisto(java.lang.String valueArg) {
		String value = valueArg;
		// A blank record type is accepted without error, so a record whose first 3 characters are
		// empty still parses.
		if (value == null || value.length() == 0) {
			return;
		}
		if (value != null) {
			if (value.equals("I04")) {
			} else {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = I04 diferente do que se tentou atribuir: " + value);
			}
		}
	}
	
	protected void setTipoAnexoI(java.lang.String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}
		// The comma test is needed because "B,C,D".indexOf(",") is 1, not -1. For example, "C" is
		// found at index 2 and passes, "X" gives -1 and throws, and "," is rejected by the first
		// test.
		if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):"+value);
		// Validation runs before this check, so a bad letter throws InvalidMessageException even
		// when fileData is null.
		if (fileData ==  null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The trimmed letter is what getTipoAnexoI and writeTo later read back under the same key.
		fileData.put("tipoAnexoI", value.trim());
	}
	
	protected void setI125(java.lang.String valueArg, AnexoI form) {
		// A null argument means "absent or zero": nothing is stored, and the form keeps whatever
		// it already had for F125.
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				// Unsigned field: a value that is only invalid because it carries a sign gets a
				// message naming the field, and any other non-numeric text gets the generic
				// message.
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I125");
				} else {
					throw new InvalidMessageException("i125 contém um número inválido:"+valueArg);
				}
			}
			// Twelve digits always fit in a long, and leading zeros are accepted, so
			// "000000001234" stores 1234.
			long value = Long.parseLong(valueArg);
			form.t6.setF125(value);
		}
	}
	
	protected void setI126(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I126");
				} else {
					throw new InvalidMessageException("i126 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF126(value);
		}
	}
	
	protected void setI127(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			// Signed field: readFrom has already removed a '+' and the zeros after a '-', so
			// values arrive here as, for example, "000000001234" or "-1234".
			if (StringUtil.isSignedNumeric(valueArg) == false) {
				throw new InvalidMessageException("i127 contém um número inválido:"+valueArg);
			} else {
				if (valueArg.indexOf('-') != -1) valueArg = StringUtil.trimLeft(valueArg, '0');
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF127(value);
		}
	}
	
	protected void setI128(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I128");
				} else {
					throw new InvalidMessageException("i128 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF128(value);
		}
	}

	protected void setI129(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I129");
				} else {
					throw new InvalidMessageException("i129 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF129(value);
		}
	}

	protected void setI130(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I130");
				} else {
					throw new InvalidMessageException("i130 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF130(value);
		}
	}

	protected void setI131(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I131");
				} else {
					throw new InvalidMessageException("i131 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF131(value);
		}
	}

	/**
	 * Same signed handling as setI127, for field I132 of table t6.
	 */
	protected void setI132(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg) == false) {
				throw new InvalidMessageException("i132 contém um número inválido:"+valueArg);
			} else {
				if (valueArg.indexOf('-') != -1) valueArg = StringUtil.trimLeft(valueArg, '0');
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF132(value);
		}
	}

	protected void setI133(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I133");
				} else {
					throw new InvalidMessageException("i133 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF133(value);
		}
	}

	protected void setI134(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I134");
				} else {
					throw new InvalidMessageException("i134 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t6.setF134(value);
		}
	}

	/**
	 * Unsigned check identical to setI125, but the value is stored in table t7.
	 */
	protected void setI201(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I201");
				} else {
					throw new InvalidMessageException("i201 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF201(value);
		}
	}
	
	/**
	 * Signed variant for table t7; readFrom normalises the sign the same way it does for I127 and
	 * I132.
	 */
	protected void setI202(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isSignedNumeric(valueArg) == false) {
				throw new InvalidMessageException("i202 contém um número inválido:"+valueArg);
			} else {
				if (valueArg.indexOf('-') != -1) valueArg = StringUtil.trimLeft(valueArg, '0');
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF202(value);
		}
	}
	
	protected void setI203(java.lang.String valueArg, AnexoI form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg) == false) {
				if (StringUtil.isSignedNumeric(valueArg) == true) {
					throw new InvalidMessageException("I203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI04V04", "I203");
				} else {
					throw new InvalidMessageException("i203 contém um número inválido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF203(value);
		}
	}
	
	/**
	 * Reads registoI04 fields from line.
	 */
	public void readFrom(VariableSizeReader line, AnexoI form) {
		// With no fileData from the caller, the annex type is validated and kept in a local map
		// that is then discarded.
		readFrom(line, form, new HashMap());
	}

	/**
	 * Reads registoI04 fields from line.
	 */
	public void readFrom(VariableSizeReader line, AnexoI form, Map fileData) {
		// Counts fields from 1 to 16 so that the catch block can report which field failed.
		int currentField = 0;
		try {
			String buf = null;
			
			currentField++;
			buf = line.readString(TIPOREGISTO_LENGTH);
			// Blank text is turned into null, and setTipoRegisto ignores null.
			if (!StringUtil.isEmpty(buf)) {
				setTipoRegisto(buf);
			} else {
				setTipoRegisto(null);
			}
			
			currentField++;
			buf = line.readString(TIPOANEXOI_LENGTH);
			// A blank annex letter leaves fileData unchanged, so writeTo later writes the field
			// blank.
			if (!StringUtil.isEmpty(buf)) {
				setTipoAnexoI(buf, fileData);
			} else {
				setTipoAnexoI(null, fileData);
			}
			
			currentField++;
			buf = line.readString(I125_LENGTH);
			// A field that NumberUtil reports as zero is passed on as null, so a zero in the file
			// sets nothing on the form; after a round trip, writeTo emits a blank field, not
			// zeros.
			if (!NumberUtil.isZero(buf)) {
				setI125(buf, form);
			} else {
				setI125(null, form);
			}
			
			currentField++;
			buf = line.readString(I126_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI126(buf, form);
			} else {
				setI126(null, form);
			}
			
			currentField++;
			// I127 is a signed field: the first character must be '+' or '-', and a missing sign
			// is rejected here before any numeric check. For '-', leading zeros after the sign are
			// trimmed, so "-000000001234" becomes "-1234" and "-000000000000" becomes "0".
			buf = line.readString(I127_LENGTH);
			// If buf is empty, charAt(0) throws, and the catch below wraps that error with field
			// number 5.
			if (buf != null) {
				if (buf.charAt(0) == '+') {
					// "+000000001234" becomes "000000001234" and then parses to 1234.
					buf = buf.substring(1, buf.length());
				} else if (buf.charAt(0) == '-') {
					buf = NumberUtil.isZero(buf) ? "0" : '-'+StringUtil.trimLeft(buf.substring(1, buf.length()), '0');
				} else {
					throw new InvalidMessageException("I127 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V04", "I127");
				}
			}
			if (!NumberUtil.isZero(buf)) {
				setI127(buf, form);
			} else {
				setI127(null, form);
			}
			
			currentField++;
			buf = line.readString(I128_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI128(buf, form);
			} else {
				setI128(null, form);
			}

			currentField++;
			buf = line.readString(I129_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI129(buf, form);
			} else {
				setI129(null, form);
			}

			currentField++;
			buf = line.readString(I130_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI130(buf, form);
			} else {
				setI130(null, form);
			}

			currentField++;
			buf = line.readString(I131_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI131(buf, form);
			} else {
				setI131(null, form);
			}

			currentField++;
			buf = line.readString(I132_LENGTH);
			// Field 10 (I132) uses the same sign rule as field 5.
			if (buf != null) {
				if (buf.charAt(0) == '+') {
					buf = buf.substring(1, buf.length());
				} else if (buf.charAt(0) == '-') {
					buf = NumberUtil.isZero(buf) ? "0" : '-'+StringUtil.trimLeft(buf.substring(1, buf.length()), '0');
				} else {
					throw new InvalidMessageException("I132 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V04", "I132");
				}
			}
			if (!NumberUtil.isZero(buf)) {
				setI132(buf, form);
			} else {
				setI132(null, form);
			}

			currentField++;
			buf = line.readString(I133_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI133(buf, form);
			} else {
				setI133(null, form);
			}

			currentField++;
			buf = line.readString(I134_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI134(buf, form);
			} else {
				setI134(null, form);
			}

			currentField++;
			buf = line.readString(I201_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI201(buf, form);
			} else {
				setI201(null, form);
			}

			currentField++;
			buf = line.readString(I202_LENGTH);
			// Field 15 (I202) uses the same sign rule as fields 5 and 10.
			if (buf != null) {
				if (buf.charAt(0) == '+') {
					buf = buf.substring(1, buf.length());
				} else if (buf.charAt(0) == '-') {
					buf = NumberUtil.isZero(buf) ? "0" : '-'+StringUtil.trimLeft(buf.substring(1, buf.length()), '0');
				} else {
					throw new InvalidMessageException("I202 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI04V04", "I202");
				}
			}
			if (!NumberUtil.isZero(buf)) {
				setI202(buf, form);
			} else {
				setI202(null, form);
			}

			currentField++;
			// Field 16 (I203) is unsigned and is stored in table t7.
			buf = line.readString(I203_LENGTH);
			if (!NumberUtil.isZero(buf)) {
				setI203(buf, form);
			} else {
				setI203(null, form);
			}
			
			currentField++;
			// The filler is read only to consume the last 9 characters of the record; its content
			// is not checked.
			buf = line.readString(FILLER_LENGTH);
		} catch (Exception th) {
			String msg = th.getMessage() != null ? th.getMessage() : th.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI04V04' : " + msg);
		}
	}

	/**
	 * Writes registoI04 fields to line.
	 */
	public void writeTo(VariableSizeWriter line, AnexoI form) {
		// This overload passes an empty map, so field 2 is written blank.
		writeTo(line, form, new HashMap());
	}
	
	/**
	 * Writes registoI04 fields to line.
	 */
	public void writeTo(VariableSizeWriter line, AnexoI form, Map fileData) {
		// Counts the fields written so far; the catch block reports it in brackets.
		int currentField = 0;
		try {
			currentField++;
			line.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// Without a stored annex letter, a blank of width 1 is written so that the following
			// fields keep their positions.
			if (fileData.get("tipoAnexoI") == null) {
				line.writeString("", TIPOANEXOI_LENGTH);
			} else {
				line.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
			}

			currentField++;
			if (form.t6.hasF125) {
				// Unsigned fields are written as a magnitude, so a stored -5 is written as 5.
				line.writeNumeric(Math.abs(getI125(form)), I125_LENGTH);
			} else {
				// An absent value is written as a blank of the same width, which readFrom later
				// treats the same way as zero.
				line.writeNumeric("", I125_LENGTH);
			}

			currentField++;
			if (form.t6.hasF126) {
				line.writeNumeric(Math.abs(getI126(form)), I126_LENGTH);
			} else {
				line.writeNumeric("", I126_LENGTH);
			}

			currentField++;
			if (form.t6.hasF127) {
				// Example: F127 = -1234 writes "-" and then 1234 in the remaining 12 positions;
				// F127 = 0 writes "+".
				if (getI127(form) >= 0) {
					line.writeNumeric("+", 1);
				} else {
					line.writeNumeric("-", 1);
				}
				line.writeNumeric(Math.abs(getI127(form)), I127_LENGTH-1);
			} else {
				// Even an absent signed field gets a '+' so the field stays 13 characters wide;
				// reading it back gives an empty number, which readFrom passes on as null.
				line.writeNumeric("+", 1);
				line.writeNumeric("", I127_LENGTH-1);
			}

			currentField++;
			if (form.t6.hasF128) {
				line.writeNumeric(Math.abs(getI128(form)), I128_LENGTH);
			} else {
				line.writeNumeric("", I128_LENGTH);
			}

			currentField++;
			if (form.t6.hasF129) {
				line.writeNumeric(Math.abs(getI129(form)), I129_LENGTH);
			} else {
				line.writeNumeric("", I129_LENGTH);
			}

			currentField++;
			if (form.t6.hasF130) {
				line.writeNumeric(Math.abs(getI130(form)), I130_LENGTH);
			} else {
				line.writeNumeric("", I130_LENGTH);
			}

			currentField++;
			if (form.t6.hasF131) {
				line.writeNumeric(Math.abs(getI131(form)), I131_LENGTH);
			} else {
				line.writeNumeric("", I131_LENGTH);
			}

			currentField++;
			// The I132 sign and magnitude are written the same way as for I127.
			if (form.t6.hasF132) {
				if (getI132(form) >= 0) {
					line.writeNumeric("+", 1);
				} else {
					line.writeNumeric("-", 1);
				}
				line.writeNumeric(Math.abs(getI132(form)), I132_LENGTH-1);
			} else {
				line.writeNumeric("+", 1);
				line.writeNumeric("", I132_LENGTH-1);
			}

			currentField++;
			if (form.t6.hasF133) {
				line.writeNumeric(Math.abs(getI133(form)), I133_LENGTH);
			} else {
				line.writeNumeric("", I133_LENGTH);
			}

			currentField++;
			if (form.t6.hasF134) {
				line.writeNumeric(Math.abs(getI134(form)), I134_LENGTH);
			} else {
				line.writeNumeric("", I134_LENGTH);
			}

			currentField++;
			// Fields 13 to 15 read their flags and values from table t7.
			if (form.t7.hasF201) {
				line.writeNumeric(Math.abs(getI201(form)), I201_LENGTH);
			} else {
				line.writeNumeric("", I201_LENGTH);
			}

			currentField++;
			// The sign for I202 is written first, then the magnitude in I202_LENGTH-1 positions.
			if (form.t7.hasF202) {
				if (getI202(form) >= 0) {
					line.writeNumeric("+", 1);
				} else {
					line.writeNumeric("-", 1);
				}
				line.writeNumeric(Math.abs(getI202(form)), I202_LENGTH-1);
			} else {
				line.writeNumeric("+", 1);
				line.writeNumeric("", I202_LENGTH-1);
			}
			
			currentField++;
			if (form.t7.hasF203) {
				line.writeNumeric(Math.abs(getI203(form)), I203_LENGTH);
			} else {
				line.writeNumeric("", I203_LENGTH);
			}
			
			currentField++;
			// The filler completes the 172-character record.
			line.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception th) {
			// Unlike readFrom, this message uses toString() and does not name the record type.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + th.toString());
		}
	}
}
