/*
 * Converts one fixed-width "A11" record to and from an AnexoA form. readFrom takes the fields from
 * a VariableSizeReader in a fixed order and width, checks each one, and passes it to a set method
 * that parses it into the form. writeTo walks the same order, using the get methods and the form's
 * has-flags to write each field. The widths in the constants add up to 172 characters, and the two
 * methods must keep the same field order because the record holds no field names. Any failure in
 * either direction is rethrown as an InvalidMessageException carrying the 1-based index of the
 * field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; all data lives in the AnexoA passed to each method, so one instance can
 * read or write many forms in turn.
 */
public class DAFileRegistoA11V05 {
	/**
	 * Widths in characters of the record's fields, in the order readFrom and writeTo handle them;
	 * changing one shifts every later field in both directions.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int A315_LENGTH = 5;
	public static final int A316_LENGTH = 5;
	public static final int A317_LENGTH = 5;
	public static final int A318_LENGTH = 5;
	public static final int A319_LENGTH = 5;
	public static final int Q09C1_LENGTH = 1;
	public static final int Q09C3_LENGTH = 1;
	public static final int Q09C4_LENGTH = 1;
	public static final int Q09C5_LENGTH = 1;
	public static final int Q09C6_LENGTH = 1;
	public static final int Q09C07_LENGTH = 9;
	public static final int A347_LENGTH = 12;
	public static final int A348_LENGTH = 4;
	public static final int A349_LENGTH = 4;
	public static final int A350_LENGTH = 12;
	public static final int A351_LENGTH = 12;
	public static final int A352_LENGTH = 12;
	/**
	 * Trailing padding that completes the record: 3 + 5*5 + 1 + 4*1 + 9 + 12 + 4 + 4 + 3*12 + 74 =
	 * 172 characters.
	 */
	public static final int FILLER_LENGTH = 74;

	/**
	 * Fixed record type, written first by writeTo; setTipoRegisto rejects any other non-empty
	 * value read from that position.
	 */
	protected String getTipoRegisto() {
		return "A11";
	}

	/**
	 * Returns 0 when hasF315 is false, so 0 here can mean either unset or a stored zero; writeTo
	 * checks hasF315 itself before calling, so it never relies on this fallback.
	 */
	protected int getA315(AnexoA form) {
		if (!form.t8.hasF315) {
			return 0;
		}
	
		return form.t8.getF315();
	}

	protected int getA316(AnexoA form) {
		if (!form.t8.hasF316) {
			return 0;
		}
	
		return form.t8.getF316();
	}

	protected int getA317(AnexoA form) {
		if (!form.t8.hasF317) {
			return 0;
		}
	
		return form.t8.getF317();
	}

	protected int getA318(AnexoA form) {
		if (!form.t8.hasF318) {
			return 0;
		}
	
		return form.t8.getF318();
	}

	protected int getA319(AnexoA form) {
		if (!form.t8.hasF319) {
			return 0;
		}
	
		return form.t8.getF319();
	}

	/**
	 * Same pattern for a byte field; setQ09C1 checks the text against "1,2" before parsing it into
	 * this byte.
	 */
	protected byte getQ09C1(AnexoA form) {
		if (!form.t9.hasF1) {
			return 0;
		}
	
		return form.t9.getF1();
	}

	/**
	 * Maps the stored flag back to its file code: "S" becomes "3", "N" becomes "0", and any other
	 * stored text is returned unchanged; null means the flag was never set. This is the reverse of
	 * setQ09C3.
	 */
	protected String getQ09C3(AnexoA form) {
		String res = null;
		if (form.t9.f3 == null) {
			return res;
		}
	
		res = form.t9.getF3();
		if (res.equals("S")) {
			res = "3";
		} else if (res.equals("N")) {
			res = "0";
		}
	
		return res;
	}

	/**
	 * Same mapping as getQ09C3, with "4" as the code for "S".
	 */
	protected String getQ09C4(AnexoA form) {
		String res = null;
		if (form.t9.f4 == null) {
			return res;
		}
	
		res = form.t9.getF4();
		if (res.equals("S")) {
			res = "4";
		} else if (res.equals("N")) {
			res = "0";
		}
	
		return res;
	}

	/**
	 * Same mapping as getQ09C3, with "5" as the code for "S".
	 */
	protected String getQ09C5(AnexoA form) {
		String res = null;
		if (form.t9.f5 == null) {
			return res;
		}
	
		res = form.t9.getF5();
		if (res.equals("S")) {
			res = "5";
		} else if (res.equals("N")) {
			res = "0";
		}
	
		return res;
	}

	/**
	 * Same mapping as getQ09C3, with "6" as the code for "S".
	 */
	protected String getQ09C6(AnexoA form) {
		String res = null;
		if (form.t9.f6 == null) {
			return res;
		}
	
		res = form.t9.getF6();
		if (res.equals("S")) {
			res = "6";
		} else if (res.equals("N")) {
			res = "0";
		}
	
		return res;
	}

	protected long getQ09C07(AnexoA form) {
		if (!form.t9.hasF7) {
			return 0L;
		}
	
		return form.t9.getF7();
	}

	protected long getA347(AnexoA form) {
		if (!form.t10.hasF347) {
			return 0L;
		}
	
		return form.t10.getF347();
	}

	protected short getA348(AnexoA form) {
		if (!form.t10.hasF348) {
			return 0;
		}
	
		return form.t10.getF348();
	}

	protected short getA349(AnexoA form) {
		if (!form.t10.hasF349) {
			return 0;
		}
	
		return form.t10.getF349();
	}

	protected long getA350(AnexoA form) {
		if (!form.t10.hasF350) {
			return 0L;
		}
	
		return form.t10.getF350();
	}

	protected long getA351(AnexoA form) {
		if (!form.t10.hasF351) {
			return 0L;
		}
	
		return form.t10.getF351();
	}

	protected long getA352(AnexoA form) {
		if (!form.t10.hasF352) {
			return 0L;
		}
	
		return form.t10.getF352();
	}

	/**
	 * Blank filler of FILLER_LENGTH, built by StringUtil.padSpaces from no content.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Only validates and stores nothing, since the record type is fixed: null or empty input is
	 * accepted and ignored, and any other value must equal "A11".
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
	
		if (value != null && !value.equals("A11")) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = A11 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Null stands for a field readFrom judged zero or empty, and leaves the form untouched. Text
	 * that fails isNumeric but passes StringUtil.isSignedNumeric gets the separate field-tagged
	 * signed-value message; every other non-numeric text gets the generic one.
	 */
	protected void setA315(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A315 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A315");
			}
			throw new InvalidMessageException("a315 contém um número inválido:" + valueArg);
		}
	
		// A five-character field from readFrom holds at most 99999, well inside int range.
		int value = Integer.parseInt(valueArg);
		form.t8.setF315(value);
	}

	protected void setA316(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A316 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A316");
			}
			throw new InvalidMessageException("a316 contém um número inválido:" + valueArg);
		}
	
		int value = Integer.parseInt(valueArg);
		form.t8.setF316(value);
	}

	protected void setA317(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A317 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A317");
			}
			throw new InvalidMessageException("a317 contém um número inválido:" + valueArg);
		}
	
		int value = Integer.parseInt(valueArg);
		form.t8.setF317(value);
	}

	protected void setA318(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A318 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A318");
			}
			throw new InvalidMessageException("a318 contém um número inválido:" + valueArg);
		}
	
		int value = Integer.parseInt(valueArg);
		form.t8.setF318(value);
	}

	protected void setA319(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A319 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A319");
			}
			throw new InvalidMessageException("a319 contém um número inválido:" + valueArg);
		}
	
		int value = Integer.parseInt(valueArg);
		form.t8.setF319(value);
	}

	/**
	 * The allowed-set test runs before the numeric test and is a substring test: "," passes it as
	 * part of "1,2", then fails isNumeric and is reported as an invalid number.
	 */
	protected void setQ09C1(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if ("1,2".indexOf(valueArg) == -1) {
			throw new InvalidMessageException("q09C1 contém um valor diferente dos possíveis (1,2):" + valueArg);
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q09C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "Q09C1");
			}
			throw new InvalidMessageException("q09C1 contém um número inválido:" + valueArg);
		}
	
		// Values from the allowed set, 1 or 2, fit a byte.
		byte value = Byte.parseByte(valueArg);
		form.t9.setF1(value);
	}

	/**
	 * File code 3 stands for "S" and 0 for "N". Traced: readFrom passes "3", the set test passes,
	 * and "S" is stored. readFrom never passes "0" here because it turns that into null, so the
	 * "N" branch is reached only by callers that pass "0" directly.
	 */
	protected void setQ09C3(String valueArg, AnexoA form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
	
		// This is a substring test that refuses a comma. The field is one character wide, so
		// only "0" and "3" pass from readFrom.
		if ("0,3".indexOf(value) == -1 || value.indexOf(',') != -1) {
			throw new InvalidMessageException("q09C3 contém um valor diferente dos possíveis (0,3):" + value);
		}
		if (value.equals("3")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t9.setF3(value.trim());
	}

	/**
	 * Same as setQ09C3 with code 4; getQ09C4 turns "S" back into "4".
	 */
	protected void setQ09C4(String valueArg, AnexoA form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
	
		if ("0,4".indexOf(value) == -1 || value.indexOf(',') != -1) {
			throw new InvalidMessageException("q09C4 contém um valor diferente dos possíveis (0,4):" + value);
		}
		if (value.equals("4")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t9.setF4(value.trim());
	}

	/**
	 * Same as setQ09C3 with code 5; getQ09C5 turns "S" back into "5".
	 */
	protected void setQ09C5(String valueArg, AnexoA form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
	
		if ("0,5".indexOf(value) == -1 || value.indexOf(',') != -1) {
			throw new InvalidMessageException("q09C5 contém um valor diferente dos possíveis (0,5):" + value);
		}
		if (value.equals("5")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t9.setF5(value.trim());
	}

	/**
	 * Same as setQ09C3 with code 6; getQ09C6 turns "S" back into "6".
	 */
	protected void setQ09C6(String valueArg, AnexoA form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}
	
		if ("0,6".indexOf(value) == -1 || value.indexOf(',') != -1) {
			throw new InvalidMessageException("q09C6 contém um valor diferente dos possíveis (0,6):" + value);
		}
		if (value.equals("6")) {
			value = "S";
		}
		if (value.equals("0")) {
			value = "N";
		}
		form.t9.setF6(value.trim());
	}

	/**
	 * Nine characters give at most 999,999,999, parsed as a long.
	 */
	protected void setQ09C07(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Q09C07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "Q09C07");
			}
			throw new InvalidMessageException("q09C07 contém um número inválido:" + valueArg);
		}
	
		long value = Long.parseLong(valueArg);
		form.t9.setF7(value);
	}

	/**
	 * Twelve characters allow up to 999,999,999,999, beyond int range, hence Long.parseLong.
	 */
	protected void setA347(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A347 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A347");
			}
			throw new InvalidMessageException("a347 contém um número inválido:" + valueArg);
		}
	
		long value = Long.parseLong(valueArg);
		form.t10.setF347(value);
	}

	protected void setA348(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A348 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A348");
			}
			throw new InvalidMessageException("a348 contém um número inválido:" + valueArg);
		}
	
		// A four-character field holds at most 9999, inside short range (max 32767), so
		// Short.parseShort does not overflow on input from readFrom.
		short value = Short.parseShort(valueArg);
		form.t10.setF348(value);
	}

	protected void setA349(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A349 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A349");
			}
			throw new InvalidMessageException("a349 contém um número inválido:" + valueArg);
		}
	
		short value = Short.parseShort(valueArg);
		form.t10.setF349(value);
	}

	protected void setA350(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A350 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A350");
			}
			throw new InvalidMessageException("a350 contém um número inválido:" + valueArg);
		}
	
		long value = Long.parseLong(valueArg);
		form.t10.setF350(value);
	}

	protected void setA351(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A351 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A351");
			}
			throw new InvalidMessageException("a351 contém um número inválido:" + valueArg);
		}
	
		long value = Long.parseLong(valueArg);
		form.t10.setF351(value);
	}

	protected void setA352(String valueArg, AnexoA form) {
		if (valueArg == null) {
			return;
		}
	
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("A352 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V05", "A352");
			}
			throw new InvalidMessageException("a352 contém um número inválido:" + valueArg);
		}
	
		long value = Long.parseLong(valueArg);
		form.t10.setF352(value);
	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, null);
	}

	/**
	 * Reads the fields strictly in record order. A numeric field that NumberUtil.isZero judges
	 * zero reaches its setter as null, so the form keeps whatever it held for that field rather
	 * than getting an explicit value.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		// Incremented before each read, so the catch reports the 1-based field that failed: a bad
		// A316 gives '3', and the filler is '19'.
		int currentField = 0;
		try {
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank record type reaches setTipoRegisto as null, which accepts it; only non-empty
			// text other than "A11" fails.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(A315_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA315(buffer, form);
			} else {
				setA315(null, form);
			}
			currentField++;
			buffer = reader.readString(A316_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA316(buffer, form);
			} else {
				setA316(null, form);
			}
			currentField++;
			buffer = reader.readString(A317_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA317(buffer, form);
			} else {
				setA317(null, form);
			}
			currentField++;
			buffer = reader.readString(A318_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA318(buffer, form);
			} else {
				setA318(null, form);
			}
			currentField++;
			buffer = reader.readString(A319_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA319(buffer, form);
			} else {
				setA319(null, form);
			}
			currentField++;
			buffer = reader.readString(Q09C1_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ09C1(buffer, form);
			} else {
				setQ09C1(null, form);
			}
			currentField++;
			buffer = reader.readString(Q09C3_LENGTH);
			// The one-character flags are compared to "0" directly rather than with
			// NumberUtil.isZero. Both "0" and null reach setQ09C3 as null, so a "0" in the file
			// leaves the flag unset, and writeTo then writes "0" for it again.
			if ((buffer == null) || (buffer.equals("0"))) {
				setQ09C3(null, form);
			} else {
				setQ09C3(buffer, form);
			}
			currentField++;
			buffer = reader.readString(Q09C4_LENGTH);
			if ((buffer == null) || (buffer.equals("0"))) {
				setQ09C4(null, form);
			} else {
				setQ09C4(buffer, form);
			}
			currentField++;
			buffer = reader.readString(Q09C5_LENGTH);
			if ((buffer == null) || (buffer.equals("0"))) {
				setQ09C5(null, form);
			} else {
				setQ09C5(buffer, form);
			}
			currentField++;
			buffer = reader.readString(Q09C6_LENGTH);
			if ((buffer == null) || (buffer.equals("0"))) {
				setQ09C6(null, form);
			} else {
				setQ09C6(buffer, form);
			}
			currentField++;
			buffer = reader.readString(Q09C07_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ09C07(buffer, form);
			} else {
				setQ09C07(null, form);
			}
			currentField++;
			buffer = reader.readString(A347_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA347(buffer, form);
			} else {
				setA347(null, form);
			}
			currentField++;
			buffer = reader.readString(A348_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA348(buffer, form);
			} else {
				setA348(null, form);
			}
			currentField++;
			buffer = reader.readString(A349_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA349(buffer, form);
			} else {
				setA349(null, form);
			}
			currentField++;
			buffer = reader.readString(A350_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA350(buffer, form);
			} else {
				setA350(null, form);
			}
			currentField++;
			buffer = reader.readString(A351_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA351(buffer, form);
			} else {
				setA351(null, form);
			}
			currentField++;
			buffer = reader.readString(A352_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setA352(buffer, form);
			} else {
				setA352(null, form);
			}
			currentField++;
			// Consumes the trailing filler so all 172 characters of the record are read; its
			// content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped text always
			// names something.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			
			// Every exception, including the setters' own InvalidMessageException, is replaced
			// here by one that names the record and field index; a setter's detail survives only
			// as the msg text.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA11V05' : " + msg);
		}
	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths readFrom reads them, so a written record
	 * reads back field by field.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// An absent field is written as an empty numeric value of the field's width instead of
			// going through the getter, whose 0 fallback is therefore not used here.
			if (!form.t8.hasF315) {
				writer.writeNumeric("", A315_LENGTH);
			} else {
				// Math.abs drops any sign, in line with the setters rejecting signed text; a
				// stored -42 is written as 42 and read back as 42.
				writer.writeNumeric(Math.abs(getA315(form)), A315_LENGTH);
			}
			currentField++;
			if (!form.t8.hasF316) {
				writer.writeNumeric("", A316_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA316(form)), A316_LENGTH);
			}
			currentField++;
			if (!form.t8.hasF317) {
				writer.writeNumeric("", A317_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA317(form)), A317_LENGTH);
			}
			currentField++;
			if (!form.t8.hasF318) {
				writer.writeNumeric("", A318_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA318(form)), A318_LENGTH);
			}
			currentField++;
			if (!form.t8.hasF319) {
				writer.writeNumeric("", A319_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA319(form)), A319_LENGTH);
			}
			currentField++;
			if (!form.t9.hasF1) {
				writer.writeNumeric("", Q09C1_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getQ09C1(form)), Q09C1_LENGTH);
			}
			currentField++;
			// An unset flag is written as "0", the same code readFrom turns back into null. A set
			// flag goes through getQ09C3, so "S" is written as "3" and "N" as "0".
			if (form.t9.f3 == null) {
				writer.writeString("0", Q09C3_LENGTH);
			} else {
				writer.writeString(getQ09C3(form), Q09C3_LENGTH);
			}
			currentField++;
			if (form.t9.f4 == null) {
				writer.writeString("0", Q09C4_LENGTH);
			} else {
				writer.writeString(getQ09C4(form), Q09C4_LENGTH);
			}
			currentField++;
			if (form.t9.f5 == null) {
				writer.writeString("0", Q09C5_LENGTH);
			} else {
				writer.writeString(getQ09C5(form), Q09C5_LENGTH);
			}
			currentField++;
			if (form.t9.f6 == null) {
				writer.writeString("0", Q09C6_LENGTH);
			} else {
				writer.writeString(getQ09C6(form), Q09C6_LENGTH);
			}
			currentField++;
			if (!form.t9.hasF7) {
				writer.writeNumeric("", Q09C07_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getQ09C07(form)), Q09C07_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF347) {
				writer.writeNumeric("", A347_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA347(form)), A347_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF348) {
				writer.writeNumeric("", A348_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA348(form)), A348_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF349) {
				writer.writeNumeric("", A349_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA349(form)), A349_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF350) {
				writer.writeNumeric("", A350_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA350(form)), A350_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF351) {
				writer.writeNumeric("", A351_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA351(form)), A351_LENGTH);
			}
			currentField++;
			if (!form.t10.hasF352) {
				writer.writeNumeric("", A352_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getA352(form)), A352_LENGTH);
			}
			currentField++;
			// Writes the blank filler so the record reaches its full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this message uses e.toString() and the bare field index without the
			// record name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
