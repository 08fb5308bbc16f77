/*
 * Converts one fixed-width text record to and from a Rosto form. readFrom consumes J01 to J13,
 * declArt119, dataFacto and an occurrence count in a fixed order, at the widths given by the
 * constants, and routes each field through a setter that validates it and stores it into form.t4
 * or form.t6. writeTo emits the same fields in the same order from the form, using the getters.
 * The Q05 occurrence count travels through the fileData map under the key "numOcorrenciasQ05". In
 * both directions that count decides how many Modelo10DGITARegisto_AnexoJ_Q05 records, one per
 * index, are processed right after the fixed fields. Failures are rethrown as
 * InvalidMessageException tagged with the position of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *  Mapping de um 'registo' AnexoJ do modelo 10
 */
public class Modelo10DGITARegisto_AnexoJ {

	// length definitions
	public static final int J01_LENGTH = 13;
	/**
	 * Field widths in characters, read and written in declaration order: J01 to J08, J10, J11 and
	 * J13 are 13 wide, and J09 and J12 are 15 wide. The fixed part of the record is therefore 173
	 * characters of amounts, plus 1 for declArt119, 8 for the date and 7 for the count, which is
	 * 189 in all before any Q05 occurrence.
	 */
	public static final int J02_LENGTH = 13;
	public static final int J03_LENGTH = 13;
	public static final int J04_LENGTH = 13;
	public static final int J05_LENGTH = 13;
	public static final int J06_LENGTH = 13;
	public static final int J07_LENGTH = 13;
	public static final int J08_LENGTH = 13;
	public static final int J09_LENGTH = 15;
	public static final int J10_LENGTH = 13;
	public static final int J11_LENGTH = 13;
	public static final int J12_LENGTH = 15;
	public static final int J13_LENGTH = 13;
	public static final int DECLART119_LENGTH = 1;
	public static final int DATAFACTO_LENGTH = 8;
	public static final int NUMOCORRENCIASQ05_LENGTH = 7;
	/**
	 * The quadroQ05 field is requested with width 0, so it takes no room of its own; the content
	 * of the block comes from the per-occurrence records that follow.
	 */
	public static final int QUADROQ05_LENGTH = 0;

	// getters for data objects
	protected long getJ01(Rosto form) {
		// Returns 0 both when F401 is unset and when it holds 0, so callers cannot tell the two
		// apart from the result. writeTo therefore tests hasF401 itself before choosing what to
		// write. getJ02 to getJ13 follow the same pattern for F402 to F413.
		if (form.t4.hasF401) {
			return form.t4.getF401();
		}
		return 0;
	}
	protected long getJ02(Rosto form) {
		if (form.t4.hasF402) {
			return form.t4.getF402();
		}
		return 0;
	}
	protected long getJ03(Rosto form) {
		if (form.t4.hasF403) {
			return form.t4.getF403();
		}
		return 0;
	}
	protected long getJ04(Rosto form) {
		if (form.t4.hasF404) {
			return form.t4.getF404();
		}
		return 0;
	}
	protected long getJ05(Rosto form) {
		if (form.t4.hasF405) {
			return form.t4.getF405();
		}
		return 0;
	}
	protected long getJ06(Rosto form) {
		if (form.t4.hasF406) {
			return form.t4.getF406();
		}
		return 0;
	}
	protected long getJ07(Rosto form) {
		if (form.t4.hasF407) {
			return form.t4.getF407();
		}
		return 0;
	}
	protected long getJ08(Rosto form) {
		if (form.t4.hasF408) {
			return form.t4.getF408();
		}
		return 0;
	}
	protected long getJ09(Rosto form) {
		if (form.t4.hasF409) {
			return form.t4.getF409();
		}
		return 0;
	}
	protected long getJ10(Rosto form) {
		if (form.t4.hasF410) {
			return form.t4.getF410();
		}
		return 0;
	}
	protected long getJ11(Rosto form) {
		if (form.t4.hasF411) {
			return form.t4.getF411();
		}
		return 0;
	}
	protected long getJ12(Rosto form) {
		if (form.t4.hasF412) {
			return form.t4.getF412();
		}
		return 0;
	}
	protected long getJ13(Rosto form) {
		if (form.t4.hasF413) {
			return form.t4.getF413();
		}
		return 0;
	}
	protected byte getDeclArt119(Rosto form) {
		// Maps the form value to its file code with Translator.declArt119Data2File, the inverse of
		// the mapping used by setDeclArt119, and returns 0 when F3 is unset.
		if (form.t6.hasF3) {
			return Translator.declArt119Data2File(form.t6.getF3());
		}
		return 0;
	}
	protected DateTime getDataFacto(Rosto form) {
		// Returns null when no date is set, matching the null test writeTo uses to choose the
		// sentinel date.
		if (form.t6.f4 != null) {
			return form.t6.getF4();
		}
		return null;
	}
	protected int getNumOcorrenciasQ05(Map fileData) {
		// The count is stored as the raw string read from the file, so it is parsed on every call;
		// for example "0000003" gives 3. A missing key gives 0, which makes both Q05 loops run
		// zero times, and a non-numeric string makes parseInt throw.
		if (fileData.get("numOcorrenciasQ05") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("numOcorrenciasQ05"));
	}

	// setters for data objects
	protected void setJ01(String valueArg, Rosto form) {
		// A null argument leaves F401 untouched, so the field stays unset. readFrom passes null
		// for zero buffers, so a zero amount in the file becomes "absent" and not an explicit 0.
		// Input with only digits is parsed as a long; for example "0000000012345" gives 12345. A
		// signed number gets a distinct error carrying the record and field names, and any other
		// text is reported as an invalid number.
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j01 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J01");
				}
			}
			// Even the widest field, at 15 digits, stays below the range of a long, so parseLong
			// cannot overflow on input of the declared width.
			long value = Long.parseLong(valueArg);
			form.t4.setF401(value, false);
		}
	}
	/**
	 * setJ02 to setJ13 repeat the setJ01 logic exactly, each storing into its own t4 setter F402
	 * to F413 with its own field name in the error messages.
	 */
	protected void setJ02(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j02 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J02");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF402(value, false);
		}
	}
	protected void setJ03(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j03 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J03");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF403(value, false);
		}
	}
	protected void setJ04(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j04 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J04");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF404(value, false);
		}
	}
	protected void setJ05(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j05 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J05");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF405(value, false);
		}
	}
	protected void setJ06(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j06 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J06");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF406(value, false);
		}
	}
	protected void setJ07(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j07 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J07");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF407(value, false);
		}
	}
	protected void setJ08(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j08 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J08");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF408(value, false);
		}
	}
	protected void setJ09(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j09 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J09");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF409(value, false);
		}
	}
	protected void setJ10(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j10 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J10");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF410(value, false);
		}
	}
	protected void setJ11(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j11 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J11");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF411(value, false);
		}
	}
	protected void setJ12(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j12 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J12");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF412(value, false);
		}
	}
	protected void setJ13(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("j13 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("J13 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "J13");
				}
			}
			long value = Long.parseLong(valueArg);
			form.t4.setF413(value, false);
		}
	}
	protected void setDeclArt119(String valueArg, Rosto form) {
		if (valueArg != null) {
			// indexOf accepts any substring of "0,3", so a one-character value passes this check
			// only if it is '0', ',' or '3'. A ',' then fails the numeric test below.
			if ("0,3".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("declArt119 contém um valor diferente dos possíveis (0,3):"+valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg) == false) {
					throw new InvalidMessageException("declArt119 contém um número inválido:"+valueArg);
				} else {
					throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal", "Modelo10DGITARegisto_AnexoJ", "declArt119");
				}
			}
			// The file code is converted into the form's representation with
			// Translator.declArt119File2Data before it is stored in F3.
			byte value = Byte.parseByte(valueArg);
			form.t6.setF3(Translator.declArt119File2Data(value), false);
		}
	}
	protected void setDataFacto(String valueArg, Rosto form) {
		if (valueArg == null) {
			return;
		}
		// The value is parsed with the pattern yyyyMMdd, so "20110315" is read as 15 March 2011.
		// The "00010101" sentinel never reaches this point from readFrom, because readFrom passes
		// null for it.
		DateTime value = new DateTime(valueArg, "yyyyMMdd");
		if (value == null) {
			return;
		}
		form.t6.setF4(value, false);
	}
	protected void setNumOcorrenciasQ05(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		// A null value returns before this check, so a null map causes a failure only when a count
		// is actually present.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The value is stored unparsed; for example "0000003" is kept as is and converted by
		// getNumOcorrenciasQ05 each time it is read.
		fileData.put("numOcorrenciasQ05", valueArg);
	}


	/**
	 * Reads this object from the reader.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// A fresh map is used here, so the occurrence count read by this call lives only for this
		// call.
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Reads this object from the reader.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Incremented before each field, so the number is 1-based: J01 is 1, J13 is 13, declArt119
		// is 14, dataFacto is 15, the count is 16 and quadroQ05 is 17. Errors raised inside any
		// Q05 occurrence are reported as field 17.
		int currentField = 0;

		try {
			// Get Buffer
			String buffer;

			// J01
			currentField++;
			buffer = reader.readString(J01_LENGTH);
			// A buffer that NumberUtil.isZero reports as zero goes to the setter as null, so the
			// form field stays unset and writeTo later takes the not-present branch for it. J02 to
			// J13 and declArt119 below follow the same zero-to-null rule.
			if (!NumberUtil.isZero(buffer)) {
				setJ01(buffer, form);
			} else {
				setJ01(null, form);
			}
			// J02
			currentField++;
			buffer = reader.readString(J02_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ02(buffer, form);
			} else {
				setJ02(null, form);
			}
			// J03
			currentField++;
			buffer = reader.readString(J03_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ03(buffer, form);
			} else {
				setJ03(null, form);
			}
			// J04
			currentField++;
			buffer = reader.readString(J04_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ04(buffer, form);
			} else {
				setJ04(null, form);
			}
			// J05
			currentField++;
			buffer = reader.readString(J05_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ05(buffer, form);
			} else {
				setJ05(null, form);
			}
			// J06
			currentField++;
			buffer = reader.readString(J06_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ06(buffer, form);
			} else {
				setJ06(null, form);
			}
			// J07
			currentField++;
			buffer = reader.readString(J07_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ07(buffer, form);
			} else {
				setJ07(null, form);
			}
			// J08
			currentField++;
			buffer = reader.readString(J08_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ08(buffer, form);
			} else {
				setJ08(null, form);
			}
			// J09
			currentField++;
			buffer = reader.readString(J09_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ09(buffer, form);
			} else {
				setJ09(null, form);
			}
			// J10
			currentField++;
			buffer = reader.readString(J10_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ10(buffer, form);
			} else {
				setJ10(null, form);
			}
			// J11
			currentField++;
			buffer = reader.readString(J11_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ11(buffer, form);
			} else {
				setJ11(null, form);
			}
			// J12
			currentField++;
			buffer = reader.readString(J12_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ12(buffer, form);
			} else {
				setJ12(null, form);
			}
			// J13
			currentField++;
			buffer = reader.readString(J13_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ13(buffer, form);
			} else {
				setJ13(null, form);
			}
			// declArt119
			currentField++;
			buffer = reader.readString(DECLART119_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDeclArt119(buffer, form);
			} else {
				setDeclArt119(null, form);
			}
			// dataFacto
			currentField++;
			buffer = reader.readString(DATAFACTO_LENGTH);
			// "00010101" is the no-date sentinel that writeTo emits when no date is set, so
			// reading it back leaves F4 unset.
			if (buffer == null || buffer.equals("00010101")) {
				setDataFacto(null, form);
			} else {
				setDataFacto(buffer, form);
			}
			// numOcorrenciasQ05
			currentField++;
			buffer = reader.readString(NUMOCORRENCIASQ05_LENGTH);
			// A blank count goes to the setter as null, which stores nothing. Any count already in
			// a map supplied by the caller is then kept; otherwise getNumOcorrenciasQ05 yields 0.
			if (!StringUtil.isEmpty(buffer)) {
				setNumOcorrenciasQ05(buffer, fileData);
			} else {
				setNumOcorrenciasQ05(null, fileData);
			}
			// quadroQ05
			currentField++;
			buffer = reader.readString(QUADROQ05_LENGTH);
			// The repeat count is read back from fileData on every pass. The two-argument readFrom
			// passes an empty map, so the count read above is kept there for this loop.
			for (int i = 0; i < getNumOcorrenciasQ05(fileData); i++) {
				// Each occurrence is built with its index and reads from the same reader. The
				// occurrences must therefore follow this record's fixed fields directly in the
				// stream.
				new Modelo10DGITARegisto_AnexoJ_Q05(i).readFrom(reader, form, fileData);
			}
			return; // done parsing

		} catch (Exception e) {
			// Falls back to toString when the exception has no message. The
			// InvalidMessageExceptions thrown by the setters are caught here too and rewrapped, so
			// their text gets the field-number prefix.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10DGITARegisto_AnexoJ' : " + msg, e);
		}
	}

	/**
	 * Writes this object to the writer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// A fresh map has no count, so the Q05 block is written only by a subclass that overrides
		// the three-argument writeTo, such as the _Full variant, which this call dispatches to.
		writeTo(writer, form, new HashMap());
	}

	/**
	 * Writes this object to the writer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// The fields must be written in the same order and at the same widths that readFrom
		// consumes, or a written record would not read back.
		int currentField = 0;
		try {
			// J01
			currentField++;
			if (form.t4.hasF401) {
				// Only the magnitude is written because these fields are unsigned, so an amount of
				// -500 is emitted as 500. The same abs step applies to J02 to J13 below.
				writer.writeNumeric(Math.abs(getJ01(form)), J01_LENGTH);
			} else {
				writer.writeNumeric("", J01_LENGTH);
			}
			// J02
			currentField++;
			if (form.t4.hasF402) {
				writer.writeNumeric(Math.abs(getJ02(form)), J02_LENGTH);
			} else {
				writer.writeNumeric("", J02_LENGTH);
			}
			// J03
			currentField++;
			if (form.t4.hasF403) {
				writer.writeNumeric(Math.abs(getJ03(form)), J03_LENGTH);
			} else {
				writer.writeNumeric("", J03_LENGTH);
			}
			// J04
			currentField++;
			if (form.t4.hasF404) {
				writer.writeNumeric(Math.abs(getJ04(form)), J04_LENGTH);
			} else {
				writer.writeNumeric("", J04_LENGTH);
			}
			// J05
			currentField++;
			if (form.t4.hasF405) {
				writer.writeNumeric(Math.abs(getJ05(form)), J05_LENGTH);
			} else {
				writer.writeNumeric("", J05_LENGTH);
			}
			// J06
			currentField++;
			if (form.t4.hasF406) {
				writer.writeNumeric(Math.abs(getJ06(form)), J06_LENGTH);
			} else {
				writer.writeNumeric("", J06_LENGTH);
			}
			// J07
			currentField++;
			if (form.t4.hasF407) {
				writer.writeNumeric(Math.abs(getJ07(form)), J07_LENGTH);
			} else {
				writer.writeNumeric("", J07_LENGTH);
			}
			// J08
			currentField++;
			if (form.t4.hasF408) {
				writer.writeNumeric(Math.abs(getJ08(form)), J08_LENGTH);
			} else {
				writer.writeNumeric("", J08_LENGTH);
			}
			// J09
			currentField++;
			if (form.t4.hasF409) {
				writer.writeNumeric(Math.abs(getJ09(form)), J09_LENGTH);
			} else {
				writer.writeNumeric("", J09_LENGTH);
			}
			// J10
			currentField++;
			if (form.t4.hasF410) {
				writer.writeNumeric(Math.abs(getJ10(form)), J10_LENGTH);
			} else {
				writer.writeNumeric("", J10_LENGTH);
			}
			// J11
			currentField++;
			if (form.t4.hasF411) {
				writer.writeNumeric(Math.abs(getJ11(form)), J11_LENGTH);
			} else {
				writer.writeNumeric("", J11_LENGTH);
			}
			// J12
			currentField++;
			if (form.t4.hasF412) {
				writer.writeNumeric(Math.abs(getJ12(form)), J12_LENGTH);
			} else {
				writer.writeNumeric("", J12_LENGTH);
			}
			// J13
			currentField++;
			if (form.t4.hasF413) {
				writer.writeNumeric(Math.abs(getJ13(form)), J13_LENGTH);
			} else {
				writer.writeNumeric("", J13_LENGTH);
			}
			// declArt119
			currentField++;
			if (form.t6.hasF3) {
				// The getter returns the translated byte code, and Math.abs widens it to int for
				// writeNumeric.
				writer.writeNumeric(Math.abs(getDeclArt119(form)), DECLART119_LENGTH);
			} else {
				writer.writeNumeric("", DECLART119_LENGTH);
			}
			// dataFacto
			currentField++;
			if (form.t6.f4 != null) {
				// No width is passed here; the pattern yyyyMMdd itself yields the 8 characters
				// that DATAFACTO_LENGTH describes.
				writer.writeDate(getDataFacto(form), "yyyyMMdd");
			} else {
				writer.writeString("00010101", DATAFACTO_LENGTH);
			}
			// numOcorrenciasQ05
			currentField++;
			// With the two-argument writeTo, fileData is an empty map, so the count is written
			// blank and no Q05 occurrences follow.
			if (fileData.get("numOcorrenciasQ05") == null) {
				writer.writeNumeric("", NUMOCORRENCIASQ05_LENGTH);
			} else {
				// The stored string is parsed and rewritten as a number at width 7, so a stored
				// "3" is emitted as a count of 3 in that field.
				writer.writeNumeric(Math.abs(getNumOcorrenciasQ05(fileData)), NUMOCORRENCIASQ05_LENGTH);
			}
			// quadroQ05
			currentField++;
			// Uses the same count and the same index scheme as readFrom, so writing and reading
			// consume the same number of occurrences.
			for (int i = 0; i < getNumOcorrenciasQ05(fileData); i++) {
				new Modelo10DGITARegisto_AnexoJ_Q05(i).writeTo(writer, form, fileData);
			}

		} catch (Exception e) {
			// Unlike readFrom, this message always uses toString and names the position only as a
			// bracketed number.
			throw new InvalidMessageException("Error constructing string ["+currentField + "]: " + e.toString(), e);
		}
	}
}
