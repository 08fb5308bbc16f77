/*
 * Converts one fixed-width record with code I02 between a line of text and the `form.t5` fields of
 * an AnexoI, plus one `tipoAnexoI` value kept in a caller-supplied map. `readFrom` reads the
 * columns in a fixed order and hands each one to a `set` method that validates it and stores it.
 * `writeTo` emits the same columns in the same order through the `get` methods. Zero or blank
 * amounts are never stored on read, and absent amounts are written as blank columns. Any failure
 * is rethrown as an InvalidMessageException that names the 1-based column being handled.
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

public class DAFileRegistoI02V05 {
	/**
	 * The widths add up to 172 characters per record. `readFrom` and `writeTo` repeat these widths
	 * as literals rather than reading these constants, so changing a constant alone does not
	 * change the layout.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOI_LENGTH = 1;
	public static final int I101_LENGTH = 12;
	public static final int I102_LENGTH = 12;
	public static final int I103_LENGTH = 12;
	public static final int I104_LENGTH = 12;
	public static final int I105_LENGTH = 13;
	public static final int I106_LENGTH = 12;
	public static final int I107_LENGTH = 12;
	public static final int I108_LENGTH = 12;
	public static final int I109_LENGTH = 12;
	public static final int I110_LENGTH = 12;
	public static final int I111_LENGTH = 12;
	public static final int I112_LENGTH = 13;
	public static final int FILLER_LENGTH = 22;

	public DAFileRegistoI02V05() {
	}

	/**
	 * `writeTo` emits this code, and `setTipoRegisto` compares incoming codes against the same
	 * text.
	 */
	protected String getTipoRegisto() {
		return "I02";
	}

	/**
	 * Reads the value that `setTipoAnexoI` stored under the same key and pads it to one character.
	 * The cast assumes the map holds a String there.
	 */
	protected String getTipoAnexoI(Map fileData) {
		return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', 1, false);
	}

	/**
	 * Returns 0 both when the value is absent and when it is zero. That is why `writeTo` tests
	 * `hasF101` itself instead of relying on this result, and every `getI1xx` below follows the
	 * same pattern.
	 */
	protected long getI101(AnexoI form) {
		if (form.t5.hasF101)
			return form.t5.getF101();
		else
			return 0;
	}

	protected long getI102(AnexoI form) {
		if (form.t5.hasF102)
			return form.t5.getF102();
		else
			return 0;
	}

	protected long getI103(AnexoI form) {
		if (form.t5.hasF103)
			return form.t5.getF103();
		else
			return 0;
	}

	protected long getI104(AnexoI form) {
		if (form.t5.hasF104)
			return form.t5.getF104();
		else
			return 0;
	}

	protected long getI105(AnexoI form) {
		if (form.t5.hasF105)
			return form.t5.getF105();
		else
			return 0;
	}

	protected long getI106(AnexoI form) {
		if (form.t5.hasF106)
			return form.t5.getF106();
		else
			return 0;
	}

	protected long getI107(AnexoI form) {
		if (form.t5.hasF107)
			return form.t5.getF107();
		else
			return 0;
	}

	protected long getI108(AnexoI form) {
		if (form.t5.hasF108)
			return form.t5.getF108();
		else
			return 0;
	}

	protected long getI109(AnexoI form) {
		if (form.t5.hasF109)
			return form.t5.getF109();
		else
			return 0;
	}

	protected long getI110(AnexoI form) {
		if (form.t5.hasF110)
			return form.t5.getF110();
		else
			return 0;
	}

	protected long getI111(AnexoI form) {
		if (form.t5.hasF111)
			return form.t5.getF111();
		else
			return 0;
	}

	protected long getI112(AnexoI form) {
		if (form.t5.hasF112)
			return form.t5.getF112();
		else
			return 0;
	}

	/**
	 * Builds the 22-character blank trailer from a null source string.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 22);
	}

	/**
	 * A null or empty code is accepted silently, so a blank code column passes. Any text other
	 * than I02 is rejected.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		if (value != null && value.equals("I02"))
			return;
		else
			throw new InvalidMessageException((new StringBuffer("tipoRegisto tem valor fixo = I02 diferente do que se tentou atribuir: ")).append(value).toString());
	}

	protected void setTipoAnexoI(String valueArg, Map fileData) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
			return;
		// `"B,C,D".indexOf` accepts any substring of that text, so the comma test is what rejects
		// "," and multi-letter values like "B,C". With the one-character read in `readFrom`, only
		// B, C or D get through.
		if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
			throw new InvalidMessageException((new StringBuffer("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):")).append(value).toString());
		// Validation runs before this null test, so a bad value throws InvalidMessageException
		// even when the map is null.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		} else {
			// The trimmed value goes under the key that `getTipoAnexoI` and `writeTo` read back.
			fileData.put("tipoAnexoI", value.trim());
			return;
		}
	}

	/**
	 * A null value means `readFrom` saw a zero or blank column, and the form is left unchanged. A
	 * value with a sign gets a message naming the field, and other non-digit text gets a generic
	 * one. The same pattern repeats in each unsigned setter down to I111.
	 */
	protected void setI101(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I101");
			else
				throw new InvalidMessageException((new StringBuffer("i101 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF101(val);
	}

	protected void setI102(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I102 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I102");
			else
				throw new InvalidMessageException((new StringBuffer("i102 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF102(val);
	}

	protected void setI103(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I103");
			else
				throw new InvalidMessageException((new StringBuffer("i103 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF103(val);
	}

	protected void setI104(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I104");
			else
				throw new InvalidMessageException((new StringBuffer("i104 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF104(val);
	}

	/**
	 * This is a signed field. `readFrom` has already removed a leading '+' and turned
	 * "-000000001234" into "-1234", so the text reaching here parses directly. For example,
	 * "-1234" stores -1234.
	 */
	protected void setI105(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException((new StringBuffer("i105 contém um número inválido:")).append(value).toString());
		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		long val = Long.parseLong(value);
		form.t5.setF105(val);
	}

	protected void setI106(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I106");
			else
				throw new InvalidMessageException((new StringBuffer("i106 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF106(val);
	}

	protected void setI107(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I107");
			else
				throw new InvalidMessageException((new StringBuffer("i107 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF107(val);
	}

	protected void setI108(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I108");
			else
				throw new InvalidMessageException((new StringBuffer("i108 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF108(val);
	}

	protected void setI109(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I109");
			else
				throw new InvalidMessageException((new StringBuffer("i109 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF109(val);
	}

	protected void setI110(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I110");
			else
				throw new InvalidMessageException((new StringBuffer("i110 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF110(val);
	}

	protected void setI111(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isNumeric(value))
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("I111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI02V05", "I111");
			else
				throw new InvalidMessageException((new StringBuffer("i111 contém um número inválido:")).append(value).toString());
		long val = Long.parseLong(value);
		form.t5.setF111(val);
	}

	/**
	 * Mirrors `setI105` for the second signed column of the record.
	 */
	protected void setI112(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null)
			return;
		if (!StringUtil.isSignedNumeric(value))
			throw new InvalidMessageException((new StringBuffer("i112 contém um número inválido:")).append(value).toString());
		if (value.indexOf('-') != -1)
			value = StringUtil.trimLeft(value, '0');
		long val = Long.parseLong(value);
		form.t5.setF112(val);
	}

	/**
	 * Parses with a map of its own, so the tipoAnexoI column is checked but not returned.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Columns must be read in exactly this order, because each `readString` call consumes its
	 * width from the current position. Values are stored into `form` as they are read, so a
	 * failure partway through leaves the earlier fields already set.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
		// Incremented before each column, so a failure is reported by its 1-based position. For
		// example, a bad I105 reports field '7' and a bad I112 reports field '14'.
		int currentField = 0;
		try {
			String field = null;
			currentField++;
			field = reader.readString(3);
			// An empty code column passes null, which `setTipoRegisto` accepts.
			if (!StringUtil.isEmpty(field))
				setTipoRegisto(field);
			else
				setTipoRegisto(null);
			currentField++;
			field = reader.readString(1);
			if (!StringUtil.isEmpty(field))
				setTipoAnexoI(field, fileData);
			else
				setTipoAnexoI(null, fileData);
			currentField++;
			field = reader.readString(12);
			// When NumberUtil.isZero reports the text as zero, null is passed and nothing is
			// stored. A stored zero therefore never comes from a file, and whatever the form
			// already held remains.
			if (!NumberUtil.isZero(field))
				setI101(field, form);
			else
				setI101(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI102(field, form);
			else
				setI102(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI103(field, form);
			else
				setI103(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI104(field, form);
			else
				setI104(null, form);
			currentField++;
			field = reader.readString(13);
			// The first character must be a sign. For example, "+000000000500" becomes
			// "000000000500" and "-000000001234" becomes "-1234", while a minus sign on a zero
			// amount becomes "0". An empty string would make `charAt` throw, and the catch below
			// reports that as a parse error for this field.
			if (field != null) {
				if (field.charAt(0) == '+')
					field = field.substring(1, field.length());
				else
				if (field.charAt(0) == '-')
					field = NumberUtil.isZero(field) ? "0" : (new StringBuffer("-")).append(StringUtil.trimLeft(field.substring(1, field.length()), '0')).toString();
				else
					throw new InvalidMessageException("I105 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI02V05", "I105");
			}
			// Runs after the sign is normalised, so a "-000000000000" column has already become
			// "0" and leads to null here.
			if (!NumberUtil.isZero(field))
				setI105(field, form);
			else
				setI105(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI106(field, form);
			else
				setI106(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI107(field, form);
			else
				setI107(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI108(field, form);
			else
				setI108(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI109(field, form);
			else
				setI109(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI110(field, form);
			else
				setI110(null, form);
			currentField++;
			field = reader.readString(12);
			if (!NumberUtil.isZero(field))
				setI111(field, form);
			else
				setI111(null, form);
			currentField++;
			field = reader.readString(13);
			// Same sign handling as I105, applied to the 13-character I112 column.
			if (field != null) {
				if (field.charAt(0) == '+')
					field = field.substring(1, field.length());
				else
				if (field.charAt(0) == '-')
					field = NumberUtil.isZero(field) ? "0" : (new StringBuffer("-")).append(StringUtil.trimLeft(field.substring(1, field.length()), '0')).toString();
				else
					throw new InvalidMessageException("I112 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI02V05", "I112");
			}
			if (!NumberUtil.isZero(field))
				setI112(field, form);
			else
				setI112(null, form);
			// The 22-character filler is consumed so that the reader ends past this record, but
			// its content is not checked.
			currentField++;
			field = reader.readString(22);
		}
		catch (Exception e) {
			// Every exception is wrapped, including the InvalidMessageExceptions raised by the
			// setters. Their text ends up inside the new message after the field number.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException((new StringBuffer("Error parsing field '")).append(currentField).append("' in record 'DAFileRegistoI02V05' : ").append(msg).toString());
		}
	}

	/**
	 * A null map makes `writeTo` write the type column blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoI form) {
		writeTo(writer, form, null);
	}

	/**
	 * A null fileData, or one without tipoAnexoI, writes that column blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), 3);
			currentField++;
			// The map is only read here, and a missing key leads to the same blank column as a
			// null map.
			if (fileData == null || fileData.get("tipoAnexoI") == null)
				writer.writeString("", 1);
			else
				writer.writeString(getTipoAnexoI(fileData), 1);
			currentField++;
			// Unsigned columns are written as absolute values, so a stored -50 in F101 comes out
			// as 50 and the sign is lost.
			if (form.t5.hasF101)
				writer.writeNumeric(Math.abs(getI101(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF102)
				writer.writeNumeric(Math.abs(getI102(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF103)
				writer.writeNumeric(Math.abs(getI103(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF104)
				writer.writeNumeric(Math.abs(getI104(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			// A signed column is a one-character sign followed by 12 digits. For example, -1234
			// writes "-" and then 1234 in a width of 12, which `readFrom` turns back into -1234.
			if (form.t5.hasF105) {
				if (getI105(form) >= 0L)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getI105(form)), 12);
			} else {
				// An absent signed value still writes "+" before the blank digits. This keeps the
				// column 13 wide and satisfies the sign check in `readFrom`.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t5.hasF106)
				writer.writeNumeric(Math.abs(getI106(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF107)
				writer.writeNumeric(Math.abs(getI107(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF108)
				writer.writeNumeric(Math.abs(getI108(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF109)
				writer.writeNumeric(Math.abs(getI109(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF110)
				writer.writeNumeric(Math.abs(getI110(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF111)
				writer.writeNumeric(Math.abs(getI111(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t5.hasF112) {
				if (getI112(form) >= 0L)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getI112(form)), 12);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", 12);
			}
			currentField++;
			// Pads the record out to its full 172 characters.
			writer.writeString(getFiller(), 22);
		}
		catch (Exception e) {
			// Reports the 1-based column being written, counted the same way as in `readFrom`,
			// along with the original exception's `toString`.
			throw new InvalidMessageException((new StringBuffer("Error constructing string [")).append(currentField).append("]: ").append(e.toString()).toString());
		}
	}
}
