/*
 * Converts one fixed-width "E03" record to and from the entry at lineIndex in the t4.l1 row list
 * of an AnexoE form. readFrom pulls the fields off the reader in layout order, each with its width
 * constant, and passes the text to a setter; the numeric setters check for unsigned digits, parse,
 * and store into that Table_4.Line_1 row. writeTo goes the other way: for each field it checks the
 * row's hasFnn flag, fetches the value through a getter, and writes it at its fixed width. The
 * line number is kept in a caller-supplied fileData map rather than in the form. Any exception in
 * either direction is rethrown as InvalidMessageException carrying a 1-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.prirotia.taxClient.v2004.da.data.anexoE.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The width constants add up to a 172-character record: 3 + 3 + 12 + 12 + 4 + 12 + 6 + eight
 * fields of 12 (96) + 24 of filler. readFrom and writeTo must visit the fields in the same order,
 * each with the same width, or every later field shifts.
 */
public class DAFileRegistoE03V05 {
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 3;
	public static final int E10_LENGTH = 12;
	public static final int E11_LENGTH = 12;
	public static final int E12_LENGTH = 4;
	public static final int E13_LENGTH = 12;
	public static final int E14_LENGTH = 6;
	public static final int E15_LENGTH = 12;
	public static final int E16_LENGTH = 12;
	public static final int E17_LENGTH = 12;
	public static final int E18_LENGTH = 12;
	public static final int E19_LENGTH = 12;
	public static final int E20_LENGTH = 12;
	public static final int E21_LENGTH = 12;
	public static final int E22_LENGTH = 12;
	public static final int FILLER_LENGTH = 24;
	/**
	 * Index into form.t4.l1 that this instance reads and writes. Each getter and writeTo fetch the
	 * entry at this index without checking the list size, so the row must already exist, either
	 * from readFrom or from the caller.
	 */
	private int lineIndex;

	public DAFileRegistoE03V05(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "E03";
	}

	/**
	 * numLinha is stored as the raw text written by setNumLinha, so "007" comes back as 7. A
	 * missing key gives 0. Text that is not a number, or is out of short range, makes parseShort
	 * throw.
	 */
	protected short getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null) {
			return 0;
		}
		return Short.parseShort((String) fileData.get("numLinha"));
	}

	/**
	 * Returns 0 both when F10 is unset and when it holds 0. writeTo checks hasF10 itself, so it
	 * can write an unset field as empty rather than as zero.
	 */
	protected long getE10(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF10) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF10();
		} else {
			return 0;
		}
	}

	protected long getE11(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF11) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF11();
		} else {
			return 0;
		}
	}

	/**
	 * Returns short because E12 is only 4 digits wide, and 9999 fits in a short.
	 */
	protected short getE12(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF12) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF12();
		} else {
			return 0;
		}
	}

	protected long getE13(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF13) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF13();
		} else {
			return 0;
		}
	}

	/**
	 * Returns int because E14 is 6 digits wide, and 999999 fits in an int.
	 */
	protected int getE14(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF14) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF14();
		} else {
			return 0;
		}
	}

	protected long getE15(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF15) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF15();
		} else {
			return 0;
		}
	}

	protected long getE16(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF16) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF16();
		} else {
			return 0;
		}
	}

	protected long getE17(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF17) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF17();
		} else {
			return 0;
		}
	}

	protected long getE18(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF18) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF18();
		} else {
			return 0;
		}
	}

	protected long getE19(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF19) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF19();
		} else {
			return 0;
		}
	}

	protected long getE20(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF20) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF20();
		} else {
			return 0;
		}
	}

	protected long getE21(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF21) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF21();
		} else {
			return 0;
		}
	}

	protected long getE22(AnexoE form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF22) {
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF22();
		} else {
			return 0;
		}
	}

	/**
	 * The hard-coded 24 has to stay equal to FILLER_LENGTH, because writeTo writes this value with
	 * that width.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 24);
	}

	/**
	 * Accepts only "E03". Null or empty input is ignored and any other code throws, so readFrom
	 * fails at field 1 when it meets a record of a different type.
	 */
	protected void setTipoRegisto(String value) {
		final String valor = "E03";

		if (value == null || value.length() == 0) {
			return; // Não há valor para atribuir...
		} else if (value == null || value.equals(valor)) {
			// Valor fixo: nada a atribuir
			return;

		} else {
			// Erro!. Tem valor fixo diferente...
			throw new InvalidMessageException("tipoRegisto tem valor fixo = " + valor
					+ " diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null value leaves fileData untouched. A non-null value needs a map to store into, so
	 * reading a non-blank line number with a null fileData throws.
	 */
	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		// The raw string is kept, leading zeros included; only getNumLinha turns it into a number.
		fileData.put("numLinha", valueArg);
	}

	/**
	 * The row check runs before the null check, so even a zero or absent E10 creates the row at
	 * lineIndex. That lets the later setters, the getters and writeTo find it. Because the same
	 * check is repeated in every setter, only the first field read adds the row.
	 */
	protected void setE10(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		// Input that fails the unsigned check but passes the signed one gets a separate error
		// naming E10. Anything else non-numeric gets the generic invalid-number error.
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E10 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E10");
			} else {
				throw new InvalidMessageException("e10 contém um número inválido:" + valueArg);
			}
		}

		// A 12-digit field needs a long: 999999999999 is past the int limit of 2147483647.
		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF10(value);
	}

	protected void setE11(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E11 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E11");
			} else {
				throw new InvalidMessageException("e11 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF11(value);
	}

	/**
	 * Same steps as setE10, except that the 4-digit field is parsed into a short.
	 */
	protected void setE12(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E12 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E12");
			} else {
				throw new InvalidMessageException("e12 contém um número inválido:" + valueArg);
			}
		}

		// The largest 4-digit value, 9999, stays below the short limit of 32767, so parseShort
		// cannot overflow on digits-only input of this width.
		short value = Short.parseShort(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF12(value);
	}

	protected void setE13(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E13 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E13");
			} else {
				throw new InvalidMessageException("e13 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF13(value);
	}

	/**
	 * Same steps as setE10, except that the 6-digit field is parsed into an int.
	 */
	protected void setE14(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E14 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E14");
			} else {
				throw new InvalidMessageException("e14 contém um número inválido:" + valueArg);
			}
		}

		// The largest 6-digit value, 999999, fits in an int.
		int value = Integer.parseInt(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF14(value);
	}

	protected void setE15(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E15 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E15");
			} else {
				throw new InvalidMessageException("e15 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF15(value);
	}

	protected void setE16(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E16 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E16");
			} else {
				throw new InvalidMessageException("e16 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF16(value);
	}

	protected void setE17(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E17 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E17");
			} else {
				throw new InvalidMessageException("e17 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF17(value);
	}

	protected void setE18(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E18 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E18");
			} else {
				throw new InvalidMessageException("e18 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF18(value);
	}

	protected void setE19(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E19 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E19");
			} else {
				throw new InvalidMessageException("e19 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF19(value);
	}

	protected void setE20(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E20 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E20");
			} else {
				throw new InvalidMessageException("e20 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF20(value);
	}

	protected void setE21(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E21 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E21");
			} else {
				throw new InvalidMessageException("e21 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF21(value);
	}

	/**
	 * Last of the numeric setters; E15 through E22 all follow the setE10 pattern on 12-digit long
	 * fields.
	 */
	protected void setE22(String valueArg, AnexoE form) {
		if (form.t4.l1.size() < lineIndex + 1) {
			form.t4.l1.add(lineIndex, new Table_4.Line_1());
		}

		if (valueArg == null) {
			return; // Não há valor para atribuir...
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("E22 - Valor indicado com sinal em campo sem sinal",
						"DAFileRegistoE03V05", "E22");
			} else {
				throw new InvalidMessageException("e22 contém um número inválido:" + valueArg);
			}
		}

		long value = Long.parseLong(valueArg);
		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF22(value);
	}

	/**
	 * Supplies a throwaway HashMap, so the line number is still validated and stored, but the
	 * caller never sees it.
	 */
	public void readFrom(VariableSizeReader reader, AnexoE form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData) {
		int currentField = 0;
		String buffer;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type code goes through setTipoRegisto(null), which accepts it without
			// complaint.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			// An empty line-number field goes through setNumLinha(null, ...), which leaves
			// fileData untouched, so getNumLinha later returns 0.
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer, fileData);
			} else {
				setNumLinha(null, fileData);
			}
			currentField++;
			buffer = reader.readString(E10_LENGTH);
			// A zero field is handled as if it were absent: the setter only makes sure the row
			// exists and stores no value. On write the field then goes out as empty rather than as
			// zero.
			if (!NumberUtil.isZero(buffer)) {
				setE10(buffer, form);
			} else {
				setE10(null, form);
			}
			currentField++;
			buffer = reader.readString(E11_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE11(buffer, form);
			} else {
				setE11(null, form);
			}
			currentField++;
			// E12 is 4 characters wide, unlike the 12-character fields around it. A wrong width
			// here would shift E13 and every field after it.
			buffer = reader.readString(E12_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE12(buffer, form);
			} else {
				setE12(null, form);
			}
			currentField++;
			buffer = reader.readString(E13_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE13(buffer, form);
			} else {
				setE13(null, form);
			}
			currentField++;
			// E14 is 6 characters wide and is parsed into an int.
			buffer = reader.readString(E14_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE14(buffer, form);
			} else {
				setE14(null, form);
			}
			currentField++;
			buffer = reader.readString(E15_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE15(buffer, form);
			} else {
				setE15(null, form);
			}
			currentField++;
			buffer = reader.readString(E16_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE16(buffer, form);
			} else {
				setE16(null, form);
			}
			currentField++;
			buffer = reader.readString(E17_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE17(buffer, form);
			} else {
				setE17(null, form);
			}
			currentField++;
			buffer = reader.readString(E18_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE18(buffer, form);
			} else {
				setE18(null, form);
			}
			currentField++;
			buffer = reader.readString(E19_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE19(buffer, form);
			} else {
				setE19(null, form);
			}
			currentField++;
			buffer = reader.readString(E20_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE20(buffer, form);
			} else {
				setE20(null, form);
			}
			currentField++;
			buffer = reader.readString(E21_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE21(buffer, form);
			} else {
				setE21(null, form);
			}
			currentField++;
			// E22 is the last value field. Everything after it is filler.
			buffer = reader.readString(E22_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setE22(buffer, form);
			} else {
				setE22(null, form);
			}
			currentField++;
			// The filler is read only to move the reader past the record's last 24 characters. Its
			// contents are neither checked nor stored.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used instead to keep the wrapped
			// error from saying null.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'DAFileRegistoE03V05' : " + msg);
		}
	}

	/**
	 * Passes a null map, so the line number is always written through the empty-string branch.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoE form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// The type code always comes from getTipoRegisto, whatever the record read earlier
			// contained.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A null map and a map without numLinha are treated the same way.
			if (fileData == null || fileData.get("numLinha") == null) {
				writer.writeNumeric("", NUMLINHA_LENGTH);
			} else {
				// Math.abs means only magnitudes are written. A stored line number of -5 would go
				// out as 5, matching the unsigned check on read.
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}

			currentField++;
			// Reads the row at lineIndex directly. If the row is missing, the exception is caught
			// below and reported as field 3.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF10) {
				writer.writeNumeric(Math.abs(getE10(form)), E10_LENGTH);
			} else {
				writer.writeNumeric("", E10_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF11) {
				writer.writeNumeric(Math.abs(getE11(form)), E11_LENGTH);
			} else {
				writer.writeNumeric("", E11_LENGTH);
			}
			currentField++;
			// E12 is a short; Math.abs promotes it to int before it is written at width 4.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF12) {
				writer.writeNumeric(Math.abs(getE12(form)), E12_LENGTH);
			} else {
				writer.writeNumeric("", E12_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF13) {
				writer.writeNumeric(Math.abs(getE13(form)), E13_LENGTH);
			} else {
				writer.writeNumeric("", E13_LENGTH);
			}
			currentField++;
			// E14 is an int; a value of Integer.MIN_VALUE stays negative under Math.abs.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF14) {
				writer.writeNumeric(Math.abs(getE14(form)), E14_LENGTH);
			} else {
				writer.writeNumeric("", E14_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF15) {
				writer.writeNumeric(Math.abs(getE15(form)), E15_LENGTH);
			} else {
				writer.writeNumeric("", E15_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF16) {
				writer.writeNumeric(Math.abs(getE16(form)), E16_LENGTH);
			} else {
				writer.writeNumeric("", E16_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF17) {
				writer.writeNumeric(Math.abs(getE17(form)), E17_LENGTH);
			} else {
				writer.writeNumeric("", E17_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF18) {
				writer.writeNumeric(Math.abs(getE18(form)), E18_LENGTH);
			} else {
				writer.writeNumeric("", E18_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF19) {
				writer.writeNumeric(Math.abs(getE19(form)), E19_LENGTH);
			} else {
				writer.writeNumeric("", E19_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF20) {
				writer.writeNumeric(Math.abs(getE20(form)), E20_LENGTH);
			} else {
				writer.writeNumeric("", E20_LENGTH);
			}
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF21) {
				writer.writeNumeric(Math.abs(getE21(form)), E21_LENGTH);
			} else {
				writer.writeNumeric("", E21_LENGTH);
			}
			currentField++;
			// As with the other fields, a value set to 0 is written as 0, while an unset one goes
			// out as empty.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF22) {
				writer.writeNumeric(Math.abs(getE22(form)), E22_LENGTH);
			} else {
				writer.writeNumeric("", E22_LENGTH);
			}
			currentField++;
			// Ends the record with the filler so the written length matches what readFrom
			// consumes.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this reports toString of the exception and the bracketed field
			// number, without naming the record class.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
