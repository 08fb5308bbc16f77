/*
 * Converts one fixed-width "C11" text record to and from the fields of an AnexoC form, covering
 * groups t6, t7, t8, t9, t10 and t11. readFrom pulls each field from a VariableSizeReader in a
 * fixed order and width, turns zero or blank values into null, and hands the text to a setC... or
 * setQ... method, which validates and parses it into the form. writeTo walks the same order, using
 * the form's has-flags or null checks to choose between the getter's value and an empty field.
 * Both directions count fields in currentField, so any failure is reported with the field's
 * position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC11V05 {
	/**
	 * Field widths in read and write order. Their sum is
	 * 3+14+(5×5)+(5×1)+9+12+4+4+12+12+12+1+12+12+12+12+11 = 172 characters per record, so changing
	 * any width moves every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int C308_LENGTH = 14;
	public static final int C315_LENGTH = 5;
	public static final int C316_LENGTH = 5;
	public static final int C317_LENGTH = 5;
	public static final int C318_LENGTH = 5;
	public static final int C319_LENGTH = 5;
	public static final int Q08C1_LENGTH = 1;
	public static final int Q08C3_LENGTH = 1;
	public static final int Q08C4_LENGTH = 1;
	public static final int Q08C5_LENGTH = 1;
	public static final int Q08C6_LENGTH = 1;
	public static final int Q08C7_LENGTH = 9;
	public static final int C343_LENGTH = 12;
	public static final int C344_LENGTH = 4;
	public static final int C345_LENGTH = 4;
	public static final int C346_LENGTH = 12;
	public static final int C347_LENGTH = 12;
	public static final int C348_LENGTH = 12;
	public static final int Q10C1_LENGTH = 1;
	public static final int C341_LENGTH = 12;
	public static final int C342_LENGTH = 12;
	public static final int C353_LENGTH = 12;
	public static final int C354_LENGTH = 12;
	public static final int FILLER_LENGTH = 11;
	/**
	 * tipoRegisto
	 * FIXED: "C11"
	 */
	protected String getTipoRegisto() {
		// writeTo always writes this constant first, and setTipoRegisto accepts only this same
		// text when reading, so both directions agree on the record type.
		return "C11";
	}

	/**
	 * Each numeric getter returns the stored value only when its has-flag is set, and 0 otherwise.
	 * writeTo tests the same flag before calling, so this fallback 0 is never what decides whether
	 * a field is written empty.
	 */
	protected long getC308(AnexoC form) {
		if (form.t6.hasF308) {
			return form.t6.getF308();
		} else {
			return 0;
		}
	}

	/**
	 * The five t7 fields are 5 digits wide, so at most 99999, which fits an int.
	 */
	protected int getC315(AnexoC form) {
		if (form.t7.hasF315) {
			return form.t7.getF315();
		} else {
			return 0;
		}
	}

	protected int getC316(AnexoC form) {
		if (form.t7.hasF316) {
			return form.t7.getF316();
		} else {
			return 0;
		}
	}

	protected int getC317(AnexoC form) {
		if (form.t7.hasF317) {
			return form.t7.getF317();
		} else {
			return 0;
		}
	}

	protected int getC318(AnexoC form) {
		if (form.t7.hasF318) {
			return form.t7.getF318();
		} else {
			return 0;
		}
	}

	protected int getC319(AnexoC form) {
		if (form.t7.hasF319) {
			return form.t7.getF319();
		} else {
			return 0;
		}
	}

	/**
	 * A 1-digit field, so a byte holds any value; setQ08C1 limits it to 1 or 2.
	 */
	protected byte getQ08C1(AnexoC form) {
		if (form.t8.hasF1) {
			return form.t8.getF1();
		} else {
			return 0;
		}
	}

	/**
	 * Turns the form's "S"/"N" flag back into the file code: "S" becomes "3", "N" becomes "0", and
	 * any other text is returned unchanged. It returns null when f3 is unset, a case writeTo
	 * handles itself by writing "0".
	 */
	protected String getQ08C3(AnexoC form) {
		if (form.t8.f3 != null) {
			String res = form.t8.getF3();
			if (res.equals("S")) {
				res = "3";
			} else if (res.equals("N")) {
				res = "0";
			}
			return res;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getQ08C3, with "S" becoming "4".
	 */
	protected String getQ08C4(AnexoC form) {
		if (form.t8.f4 != null) {
			String res = form.t8.getF4();
			if (res.equals("S")) {
				res = "4";
			} else if (res.equals("N")) {
				res = "0";
			}
			return res;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getQ08C3, with "S" becoming "5".
	 */
	protected String getQ08C5(AnexoC form) {
		if (form.t8.f5 != null) {
			String res = form.t8.getF5();
			if (res.equals("S")) {
				res = "5";
			} else if (res.equals("N")) {
				res = "0";
			}
			return res;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getQ08C3, with "S" becoming "6".
	 */
	protected String getQ08C6(AnexoC form) {
		if (form.t8.f6 != null) {
			String res = form.t8.getF6();
			if (res.equals("S")) {
				res = "6";
			} else if (res.equals("N")) {
				res = "0";
			}
			return res;
		} else {
			return null;
		}
	}

	/**
	 * A 9-digit field, so at most 999999999; it is held as a long.
	 */
	protected long getQ08C7(AnexoC form) {
		if (form.t8.hasF7) {
			return form.t8.getF7();
		} else {
			return 0;
		}
	}

	/**
	 * The 12-digit fields can reach 999999999999, far above Integer.MAX_VALUE (2147483647), so
	 * they need a long.
	 */
	protected long getC343(AnexoC form) {
		if (form.t9.hasF343) {
			return form.t9.getF343();
		} else {
			return 0;
		}
	}

	/**
	 * The 4-digit fields reach at most 9999, which fits a short (maximum 32767).
	 */
	protected short getC344(AnexoC form) {
		if (form.t9.hasF344) {
			return form.t9.getF344();
		} else {
			return 0;
		}
	}

	protected short getC345(AnexoC form) {
		if (form.t9.hasF345) {
			return form.t9.getF345();
		} else {
			return 0;
		}
	}

	protected long getC346(AnexoC form) {
		if (form.t9.hasF346) {
			return form.t9.getF346();
		} else {
			return 0;
		}
	}

	protected long getC347(AnexoC form) {
		if (form.t9.hasF347) {
			return form.t9.getF347();
		} else {
			return 0;
		}
	}

	protected long getC348(AnexoC form) {
		if (form.t9.hasF348) {
			return form.t9.getF348();
		} else {
			return 0;
		}
	}

	/**
	 * The file's Q10C1 column is read from and written to t10's F2 field.
	 */
	protected byte getQ10C1(AnexoC form) {
		if (form.t10.hasF2) {
			return form.t10.getF2();
		} else {
			return 0;
		}
	}

	protected long getC341(AnexoC form) {
		if (form.t11.hasF341) {
			return form.t11.getF341();
		} else {
			return 0;
		}
	}

	protected long getC342(AnexoC form) {
		if (form.t11.hasF342) {
			return form.t11.getF342();
		} else {
			return 0;
		}
	}

	protected long getC353(AnexoC form) {
		if (form.t11.hasF353) {
			return form.t11.getF353();
		} else {
			return 0;
		}
	}

	protected long getC354(AnexoC form) {
		if (form.t11.hasF354) {
			return form.t11.getF354();
		} else {
			return 0;
		}
	}

	/*
	 * Filler
	 */
	protected String getFiller() {
		// The 11-character trailer carries no form data. It is produced by StringUtil.padSpaces
		// from null, so writeTo fills the last columns of the record.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/*
	 * tipoRegisto
	 * FIXED: "C11"
	 */
	protected void setTipoRegisto(String valueArg) {
		// Null or empty text, which readFrom passes when the 3 characters are blank, is accepted
		// without a check. Any other text must be exactly "C11".
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		if ((value == null || (!value.equals("C11"))))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = C11 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * The only signed field. readFrom has already removed a leading '+' and tidied a '-' before
	 * calling this, and null means the value is absent, so the form is left untouched.
	 */
	protected void setC308(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isSignedNumeric(value))
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c308 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		// Text with a '-' is left-trimmed of '0' characters before parsing.
		if (value.indexOf('-') != -1) {
			value = StringUtil.trimLeft(value, '0');
		}
		// At most 13 digits plus a sign, which is well within the range of a long.
		long l = Long.parseLong(value);
		form.t6.setF308(l);
	}

	/**
	 * The pattern shared by the unsigned setters: null leaves the form field unset. Digits only
	 * are parsed and stored. A value that would be valid with a sign gets its own error naming the
	 * record and field code, and anything else gets a general invalid-number error.
	 */
	protected void setC315(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C315 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C315");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c315 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		// Leading zeros are harmless here: "00042" parses to 42.
		int l = Integer.parseInt(value);
		form.t7.setF315(l);
	}

	protected void setC316(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C316 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C316");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c316 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		int l = Integer.parseInt(value);
		form.t7.setF316(l);
	}

	protected void setC317(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C317 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C317");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c317 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		int l = Integer.parseInt(value);
		form.t7.setF317(l);
	}

	protected void setC318(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C318 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C318");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c318 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		int l = Integer.parseInt(value);
		form.t7.setF318(l);
	}

	protected void setC319(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C319 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C319");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c319 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		int l = Integer.parseInt(value);
		form.t7.setF319(l);
	}

	/*
	 * Q08C1
	 * VALID VALUES: 1,2
	 */
	protected void setQ08C1(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		// The substring test accepts "1" and "2", but also "," and "1,2", since all of these occur
		// in "1,2". The numeric check that follows rejects those extra cases.
		if ("1,2".indexOf(value) == -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C1 cont\u00e9m um valor diferente dos poss\u00edveis (1,2):" + value);
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("Q08C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "Q08C1");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C1 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		// Stored as a byte, so 1 or 2.
		byte b = Byte.parseByte(value);
		form.t8.setF1(b);
	}

	/*
	 * Q08C3
	 * VALID VALUES: 0,3
	 */
	protected void setQ08C3(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		// The same substring test applies here, but a ',' is refused, since no numeric check
		// follows to reject it.
		if ("0,3".indexOf(value) == -1 || value.indexOf(',') != -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C3 cont\u00e9m um valor diferente dos poss\u00edveis (0,3):" + value);
		// The file uses the column's own digit for yes and "0" for no, while the form stores "S"
		// or "N". readFrom passes null instead of "0", so from a file only "S" is stored and an
		// unset f3 stands for "0".
		if (value.equals("3"))
			value = "S";
		if ((value.equals("0")))
			value = "N";
		// After the checks above the value is a single character, so trim only matters for callers
		// passing other text.
		form.t8.setF3(value.trim());
	}

	/*
	 * Q08C4
	 * VALID VALUES: 0,4
	 */
	protected void setQ08C4(String valueArg, AnexoC form) {
		// Same rules as setQ08C3, with "4" as the yes code.
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		if ("0,4".indexOf(value) == -1 || value.indexOf(',') != -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C4 cont\u00e9m um valor diferente dos poss\u00edveis (0,4):" + value);
		if (value.equals("4"))
			value = "S";
		if ((value.equals("0")))
			value = "N";
		form.t8.setF4(value.trim());
	}

	/*
	 * Q08C5
	 * VALID VALUES: 0,5
	 */
	protected void setQ08C5(String valueArg, AnexoC form) {
		// Same rules as setQ08C3, with "5" as the yes code.
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		if ("0,5".indexOf(value) == -1 || value.indexOf(',') != -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C5 cont\u00e9m um valor diferente dos poss\u00edveis (0,5):" + value);
		if (value.equals("5"))
			value = "S";
		if ((value.equals("0")))
			value = "N";
		form.t8.setF5(value.trim());
	}

	/*
	 * Q08C6
	 * VALID VALUES: 0,6
	 */
	protected void setQ08C6(String valueArg, AnexoC form) {
		// Same rules as setQ08C3, with "6" as the yes code.
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		if ("0,6".indexOf(value) == -1 || value.indexOf(',') != -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C6 cont\u00e9m um valor diferente dos poss\u00edveis (0,6):" + value);
		if (value.equals("6"))
			value = "S";
		if ((value.equals("0")))
			value = "N";
		form.t8.setF6(value.trim());
	}

	protected void setQ08C7(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("Q08C7 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "Q08C7");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q08C7 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t8.setF7(l);
	}

	protected void setC343(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C343 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C343");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c343 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t9.setF343(l);
	}

	protected void setC344(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C344 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C344");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c344 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		// Short.parseShort works here because the field is 4 digits wide: "9999" is the largest
		// value the file can hold.
		short l = Short.parseShort(value);
		form.t9.setF344(l);
	}

	protected void setC345(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C345 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C345");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c345 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		short l = Short.parseShort(value);
		form.t9.setF345(l);
	}

	protected void setC346(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C346 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C346");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c346 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t9.setF346(l);
	}

	protected void setC347(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C347 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C347");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c347 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t9.setF347(l);
	}

	protected void setC348(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C348 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C348");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c348 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t9.setF348(l);
	}

	/*
	 * Q10C1
	 * VALID VALUES: 0,1,2,3
	 */
	protected void setQ10C1(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		// The substring test lets "0" through, but readFrom turns a zero column into null first,
		// so from a file only 1 to 3 reach the form.
		if ("0,1,2,3".indexOf(value) == -1)
			throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q10C1 cont\u00e9m um valor diferente dos poss\u00edveis (0,1,2,3):" + value);
		// This numeric check rejects ',' and "0,1"-style text that passed the substring test.
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("Q10C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "Q10C1");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("q10C1 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		// Stored in t10's F2 field, which getQ10C1 and writeTo read back.
		byte b = Byte.parseByte(value);
		form.t10.setF2(b);
	}

	protected void setC341(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C341 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C341");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c341 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t11.setF341(l);
	}

	protected void setC342(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C342 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C342");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c342 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t11.setF342(l);
	}

	protected void setC353(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C353 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C353");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c353 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t11.setF353(l);
	}

	protected void setC354(String valueArg, AnexoC form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("C354 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC11V05", "C354");
			else
				throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("c354 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
		}
		long l = Long.parseLong(value);
		form.t11.setF354(l);
	}

	public void readFrom(VariableSizeReader reader, AnexoC form) {
		// Passes null for fileData.
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
		// Counts fields from 1, and is increased before each read, so the error message names the
		// field that was being read. For example, a bad c315 reports field 3.
		int currentField = 0;
		try {
			String buffer;
			// reading field tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Blank type text is passed as null so that setTipoRegisto skips the "C11" check.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			// reading field c308
			currentField++;
			buffer = reader.readString(C308_LENGTH);
			// c308 must start with an explicit sign. A '+' is dropped so the digits can be parsed,
			// and a '-' is kept with its magnitude tidied. An empty buffer makes charAt throw,
			// which the catch below reports as a field 2 error.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					// Zeros after a '-' are stripped, so "-0000000001234" becomes "-1234". An
					// all-zero magnitude becomes "0".
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					// A first character that is neither '+' nor '-' is refused, even if the rest
					// is digits.
					throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("C308 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC11V05", "C308");
				}
			}
			// A zero amount is treated as absent: setC308(null) leaves t6's has-flag unset instead
			// of storing 0.
			if (!NumberUtil.isZero(buffer)) {
				setC308(buffer, form);
			} else {
				setC308(null, form);
			}
			// reading field c315
			currentField++;
			buffer = reader.readString(C315_LENGTH);
			// As with every numeric field below, a value that NumberUtil.isZero reports as zero is
			// passed as null. After reading, a zero column and an absent value look the same in
			// the form.
			if (!NumberUtil.isZero(buffer)) {
				setC315(buffer, form);
			} else {
				setC315(null, form);
			}
			// reading field c316
			currentField++;
			buffer = reader.readString(C316_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC316(buffer, form);
			} else {
				setC316(null, form);
			}
			// reading field c317
			currentField++;
			buffer = reader.readString(C317_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC317(buffer, form);
			} else {
				setC317(null, form);
			}
			// reading field c318
			currentField++;
			buffer = reader.readString(C318_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC318(buffer, form);
			} else {
				setC318(null, form);
			}
			// reading field c319
			currentField++;
			buffer = reader.readString(C319_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC319(buffer, form);
			} else {
				setC319(null, form);
			}
			// reading field q08c1
			currentField++;
			buffer = reader.readString(Q08C1_LENGTH);
			// A zero flag is passed as null, so setQ08C1's 1,2 check only sees non-zero text.
			if (!NumberUtil.isZero(buffer)) {
				setQ08C1(buffer, form);
			} else {
				setQ08C1(null, form);
			}
			// reading field q08c3
			currentField++;
			buffer = reader.readString(Q08C3_LENGTH);
			// Only "0" counts as no answer here. Any other single character, including a space,
			// goes to setQ08C3, which rejects anything but "3".
			if (buffer != null && !buffer.equals("0")) {
				setQ08C3(buffer, form);
			} else {
				setQ08C3(null, form);
			}
			// reading field q08c4
			currentField++;
			buffer = reader.readString(Q08C4_LENGTH);
			// Same rule as q08c3, with "4" as the only accepted code.
			if (buffer != null && !buffer.equals("0")) {
				setQ08C4(buffer, form);
			} else {
				setQ08C4(null, form);
			}
			// reading field q08c5
			currentField++;
			buffer = reader.readString(Q08C5_LENGTH);
			// Same rule as q08c3, with "5" as the only accepted code.
			if (buffer != null && !buffer.equals("0")) {
				setQ08C5(buffer, form);
			} else {
				setQ08C5(null, form);
			}
			// reading field q08c6
			currentField++;
			buffer = reader.readString(Q08C6_LENGTH);
			// Same rule as q08c3, with "6" as the only accepted code.
			if (buffer != null && !buffer.equals("0")) {
				setQ08C6(buffer, form);
			} else {
				setQ08C6(null, form);
			}
			// reading field q08c7
			currentField++;
			buffer = reader.readString(Q08C7_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ08C7(buffer, form);
			} else {
				setQ08C7(null, form);
			}
			// reading field c343
			currentField++;
			buffer = reader.readString(C343_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC343(buffer, form);
			} else {
				setC343(null, form);
			}
			// reading field c344
			currentField++;
			buffer = reader.readString(C344_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC344(buffer, form);
			} else {
				setC344(null, form);
			}
			// reading field c345
			currentField++;
			buffer = reader.readString(C345_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC345(buffer, form);
			} else {
				setC345(null, form);
			}
			// reading field c346
			currentField++;
			buffer = reader.readString(C346_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC346(buffer, form);
			} else {
				setC346(null, form);
			}
			// reading field c347
			currentField++;
			buffer = reader.readString(C347_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC347(buffer, form);
			} else {
				setC347(null, form);
			}
			// reading field c348
			currentField++;
			buffer = reader.readString(C348_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC348(buffer, form);
			} else {
				setC348(null, form);
			}
			// reading field q10c1
			currentField++;
			buffer = reader.readString(Q10C1_LENGTH);
			// A zero is passed as null, so t10's F2 stays unset rather than holding 0.
			if (!NumberUtil.isZero(buffer)) {
				setQ10C1(buffer, form);
			} else {
				setQ10C1(null, form);
			}
			// reading field c341
			currentField++;
			buffer = reader.readString(C341_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC341(buffer, form);
			} else {
				setC341(null, form);
			}
			// reading field c342
			currentField++;
			buffer = reader.readString(C342_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC342(buffer, form);
			} else {
				setC342(null, form);
			}
			// reading field c353
			currentField++;
			buffer = reader.readString(C353_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC353(buffer, form);
			} else {
				setC353(null, form);
			}
			// reading field c354
			currentField++;
			buffer = reader.readString(C354_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setC354(buffer, form);
			} else {
				setC354(null, form);
			}
			// reading field filler
			currentField++;
			// The filler is read only to consume its 11 characters, so the reader ends at the end
			// of the record.
			buffer = reader.readString(FILLER_LENGTH);
			// filler content is ignored
		} catch (Exception e) {
			// Every failure, including the InvalidMessageExceptions thrown by the setters, is
			// wrapped in one message. It names the field position and keeps the cause's message,
			// or its toString when the message is null.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC11V05' : " + msg);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoC form) {
		// Passes null for fileData.
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
		int currentField = 0;
		try {
			// Counts from 1 and is increased before each write, so the error names the field being
			// written.
			currentField++;
			// writing field tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// writing field c308
			if (form.t6.hasF308) {
				// Writes an explicit sign column, then the magnitude in the remaining 13 columns.
				// For example, -1234 gives "-" followed by 1234, and 0 gets "+".
				if (getC308(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getC308(form)), C308_LENGTH - 1);
				
			} else {
				// An absent c308 still gets its "+" sign column, followed by an empty numeric of
				// the remaining width.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", C308_LENGTH - 1);
			}

			currentField++;
			// writing field c315
			if (form.t7.hasF315) {
				// The unsigned fields are written as absolute values, matching the setters, which
				// refuse signs when reading. An unset field gets an empty numeric call of the same
				// width, so no field is skipped.
				writer.writeNumeric(Math.abs(getC315(form)), C315_LENGTH);
			} else {
				writer.writeNumeric("", C315_LENGTH);
			}

			currentField++;
			// writing field c316
			if (form.t7.hasF316) {
				writer.writeNumeric(Math.abs(getC316(form)), C316_LENGTH);
			} else {
				writer.writeNumeric("", C316_LENGTH);
			}

			currentField++;
			// writing field c317
			if (form.t7.hasF317) {
				writer.writeNumeric(Math.abs(getC317(form)), C317_LENGTH);
			} else {
				writer.writeNumeric("", C317_LENGTH);
			}

			currentField++;
			// writing field c318
			if (form.t7.hasF318) {
				writer.writeNumeric(Math.abs(getC318(form)), C318_LENGTH);
			} else {
				writer.writeNumeric("", C318_LENGTH);
			}

			currentField++;
			// writing field c319
			if (form.t7.hasF319) {
				writer.writeNumeric(Math.abs(getC319(form)), C319_LENGTH);
			} else {
				writer.writeNumeric("", C319_LENGTH);
			}

			currentField++;
			// writing field q08c1
			if (form.t8.hasF1) {
				writer.writeNumeric(Math.abs(getQ08C1(form)), Q08C1_LENGTH);
			} else {
				writer.writeNumeric("", Q08C1_LENGTH);
			}

			currentField++;
			// writing field q08c3
			if (form.t8.f3 != null) {
				// The getter turns "S" into "3" and "N" into "0". An unset flag is written
				// directly as "0", matching how readFrom treats "0" as absent.
				writer.writeString(getQ08C3(form), Q08C3_LENGTH);
			} else {
				writer.writeString("0", Q08C3_LENGTH);
			}

			currentField++;
			// writing field q08c4
			if (form.t8.f4 != null) {
				writer.writeString(getQ08C4(form), Q08C4_LENGTH);
			} else {
				writer.writeString("0", Q08C4_LENGTH);
			}

			currentField++;
			// writing field q08c5
			if (form.t8.f5 != null) {
				writer.writeString(getQ08C5(form), Q08C5_LENGTH);
			} else {
				writer.writeString("0", Q08C5_LENGTH);
			}

			currentField++;
			// writing field q08c6
			if (form.t8.f6 != null) {
				writer.writeString(getQ08C6(form), Q08C6_LENGTH);
			} else {
				writer.writeString("0", Q08C6_LENGTH);
			}

			currentField++;
			// writing field q08c7
			if (form.t8.hasF7) {
				writer.writeNumeric(Math.abs(getQ08C7(form)), Q08C7_LENGTH);
			} else {
				writer.writeNumeric("", Q08C7_LENGTH);
			}

			currentField++;
			// writing field c343
			if (form.t9.hasF343) {
				writer.writeNumeric(Math.abs(getC343(form)), C343_LENGTH);
			} else {
				writer.writeNumeric("", C343_LENGTH);
			}

			currentField++;
			// writing field c344
			if (form.t9.hasF344) {
				writer.writeNumeric(Math.abs(getC344(form)), C344_LENGTH);
			} else {
				writer.writeNumeric("", C344_LENGTH);
			}

			currentField++;
			// writing field c345
			if (form.t9.hasF345) {
				writer.writeNumeric(Math.abs(getC345(form)), C345_LENGTH);
			} else {
				writer.writeNumeric("", C345_LENGTH);
			}

			currentField++;
			// writing field c346
			if (form.t9.hasF346) {
				writer.writeNumeric(Math.abs(getC346(form)), C346_LENGTH);
			} else {
				writer.writeNumeric("", C346_LENGTH);
			}

			currentField++;
			// writing field c347
			if (form.t9.hasF347) {
				writer.writeNumeric(Math.abs(getC347(form)), C347_LENGTH);
			} else {
				writer.writeNumeric("", C347_LENGTH);
			}

			currentField++;
			// writing field c348
			if (form.t9.hasF348) {
				writer.writeNumeric(Math.abs(getC348(form)), C348_LENGTH);
			} else {
				writer.writeNumeric("", C348_LENGTH);
			}

			currentField++;
			// writing field q10c1
			if (form.t10.hasF2) {
				// Writes t10's F2 value, which setQ10C1 keeps to 1 to 3 when it comes from a file.
				writer.writeNumeric(Math.abs(getQ10C1(form)), Q10C1_LENGTH);
			} else {
				writer.writeNumeric("", Q10C1_LENGTH);
			}

			currentField++;
			// writing field c341
			if (form.t11.hasF341) {
				writer.writeNumeric(Math.abs(getC341(form)), C341_LENGTH);
			} else {
				writer.writeNumeric("", C341_LENGTH);
			}

			currentField++;
			// writing field c342
			if (form.t11.hasF342) {
				writer.writeNumeric(Math.abs(getC342(form)), C342_LENGTH);
			} else {
				writer.writeNumeric("", C342_LENGTH);
			}

			currentField++;
			// writing field c353
			if (form.t11.hasF353) {
				writer.writeNumeric(Math.abs(getC353(form)), C353_LENGTH);
			} else {
				writer.writeNumeric("", C353_LENGTH);
			}

			currentField++;
			// writing field c354
			if (form.t11.hasF354) {
				writer.writeNumeric(Math.abs(getC354(form)), C354_LENGTH);
			} else {
				writer.writeNumeric("", C354_LENGTH);
			}

			currentField++;
			// writing field filler
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Any write failure is rethrown with the field position and the cause's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
