/*
 * Converts one fixed-width text record of type A12 to and from the t11, t12 and t13 tables of an
 * AnexoA form. readFrom takes each column from the reader in order; an all-zero column counts as
 * "not set", and any other text goes through a setter that checks it and stores it. writeTo walks
 * the same columns in the same order, using the getters and the form's has-flags to write either a
 * number or a blank column. Columns have no separators, so both sides must keep the same sequence
 * and widths. Any failure is rethrown as InvalidMessageException naming the 1-based column number.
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
 * Has no fields of its own, so one instance can read or write any number of records; all state
 * lives in the AnexoA passed in.
 */
public class DAFileRegistoA12V04 {
	/**
	 * These widths match the literal widths used in readFrom and writeTo. They total 172
	 * characters: 3 + 1 + eight 12s + 1 + two 12s + 47.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int Q11C1_LENGTH = 1;
	public static final int A341_LENGTH = 12;
	public static final int A342_LENGTH = 12;
	public static final int A343_LENGTH = 12;
	public static final int A344_LENGTH = 12;
	public static final int A345_LENGTH = 12;
	public static final int A346_LENGTH = 12;
	public static final int A357_LENGTH = 12;
	public static final int A358_LENGTH = 12;
	public static final int Q13C1_LENGTH = 1;
	public static final int A359_LENGTH = 12;
	public static final int A360_LENGTH = 12;
	public static final int FILLER_LENGTH = 47;

	/**
	 * The fixed record tag written by writeTo and the only non-empty value setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "A12";
	}

	/**
	 * Each getter returns 0 when the form's has-flag is off. writeTo checks the same flag before
	 * calling, so it never writes that default.
	 */
	protected byte getQ11C1(AnexoA form) {
		return form.t11.hasF2 ? form.t11.getF2() : 0;
	}

	protected long getA341(AnexoA form) {
		return form.t12.hasF341 ? form.t12.getF341() : 0L;
	}

	protected long getA342(AnexoA form) {
		return form.t12.hasF342 ? form.t12.getF342() : 0L;
	}

	protected long getA343(AnexoA form) {
		return form.t12.hasF343 ? form.t12.getF343() : 0L;
	}

	protected long getA344(AnexoA form) {
		return form.t12.hasF344 ? form.t12.getF344() : 0L;
	}

	protected long getA345(AnexoA form) {
		return form.t12.hasF345 ? form.t12.getF345() : 0L;
	}

	protected long getA346(AnexoA form) {
		return form.t12.hasF346 ? form.t12.getF346() : 0L;
	}

	protected long getA357(AnexoA form) {
		return form.t12.hasF357 ? form.t12.getF357() : 0L;
	}

	protected long getA358(AnexoA form) {
		return form.t12.hasF358 ? form.t12.getF358() : 0L;
	}

	protected byte getQ13C1(AnexoA form) {
		return form.t13.hasF1 ? form.t13.getF1() : 0;
	}

	protected long getA359(AnexoA form) {
		return form.t13.hasF359 ? form.t13.getF359() : 0L;
	}

	protected long getA360(AnexoA form) {
		return form.t13.hasF360 ? form.t13.getF360() : 0L;
	}

	/**
	 * Supplies the trailing 47-character filler column. readFrom reads this column and discards
	 * it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 47);
	}

	/**
	 * Null or empty input returns without error, which is how readFrom handles a blank tag. Any
	 * other value except "A12" is rejected.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value != null) && (value.length() != 0)) {
			if ((value != null) && (value.equals("A12") == true)) {
				return;
			}
			throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = A12 diferente do que se tentou atribuir: ")
					.append(value).toString());
		}
	}


	/**
	 * A null argument leaves t11 untouched, so its has-flag keeps whatever value it had. readFrom
	 * relies on this to treat an all-zero column as absent.
	 */
	protected void setQ11C1(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			// The membership test is a substring search of the list text, so it passes any value
			// that appears inside it. The numeric check below then runs as well.
			if ("0,1,2,3".indexOf(valueArg) == -1) {
				throw new InvalidMessageException(new StringBuffer().append("q11C1 contém um valor diferente dos possíveis (0,1,2,3):")
						.append(valueArg).toString());
			}
			// A signed value such as "-1" gets its own message, separate from other non-numeric
			// text.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("Q11C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"Q11C1");
				}
				throw new InvalidMessageException(new StringBuffer().append("q11C1 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			// The value has already passed the list and numeric checks, so it is one digit and
			// always fits in a byte.
			byte value = Byte.parseByte(sNumber);
			form.t11.setF2(value);
		}
	}

	/**
	 * The same pattern is used by every 12-digit amount setter. Null leaves the field unset;
	 * unsigned digits are parsed and stored; signed or other text throws. Twelve digits at most
	 * (999999999999) always fit in a long.
	 */
	protected void setA341(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A341 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A341");
				}
				throw new InvalidMessageException(new StringBuffer().append("a341 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF341(value);
		}
	}

	protected void setA342(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A342 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A342");
				}
				throw new InvalidMessageException(new StringBuffer().append("a342 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF342(value);
		}
	}

	protected void setA343(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A343 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A343");
				}
				throw new InvalidMessageException(new StringBuffer().append("a343 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF343(value);
		}
	}

	protected void setA344(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A344 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A344");
				}
				throw new InvalidMessageException(new StringBuffer().append("a344 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF344(value);
		}
	}

	protected void setA345(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A345 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A345");
				}
				throw new InvalidMessageException(new StringBuffer().append("a345 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF345(value);
		}
	}

	protected void setA346(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A346 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A346");
				}
				throw new InvalidMessageException(new StringBuffer().append("a346 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF346(value);
		}
	}

	protected void setA357(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A357 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A357");
				}
				throw new InvalidMessageException(new StringBuffer().append("a357 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF357(value);
		}
	}

	protected void setA358(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A358 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A358");
				}
				throw new InvalidMessageException(new StringBuffer().append("a358 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t12.setF358(value);
		}
	}

	/**
	 * Works like setQ11C1 but allows only 0, 1 or 2, and stores into t13 instead of t11.
	 */
	protected void setQ13C1(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if ("0,1,2".indexOf(valueArg) == -1) {
				throw new InvalidMessageException(new StringBuffer().append("q13C1 contém um valor diferente dos possíveis (0,1,2):")
						.append(valueArg).toString());
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("Q13C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"Q13C1");
				}
				throw new InvalidMessageException(new StringBuffer().append("q13C1 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			byte value = Byte.parseByte(sNumber);
			form.t13.setF1(value);
		}
	}

	protected void setA359(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A359 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A359");
				}
				throw new InvalidMessageException(new StringBuffer().append("a359 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t13.setF359(value);
		}
	}

	protected void setA360(String valueArg, AnexoA form) {
		if (valueArg != null) {
			String sNumber;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("A360 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA12V04",
							"A360");
				}
				throw new InvalidMessageException(new StringBuffer().append("a360 contém um número inválido:").append(valueArg).toString());
			}
			sNumber = valueArg;
			long value = Long.parseLong(sNumber);
			form.t13.setF360(value);
		}
	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, null);
	}

	/**
	 * The column order here is the record layout. Reordering or resizing any read shifts every
	 * later column.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		// Counts which column is being processed, starting at 1, so the catch block can name it.
		// For example, a bad A342 column is reported as field 4.
		int currentField = 0;
		try {
			currentField += 1;
			String buffer = reader.readString(3);
			// An empty tag is passed as null, which setTipoRegisto accepts without error.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			currentField += 1;
			buffer = reader.readString(1);
			// A column that NumberUtil treats as zero is passed as null, so the form field stays
			// unset. A value written as 0 therefore reads back as absent.
			if (!NumberUtil.isZero(buffer)) {
				setQ11C1(buffer, form);
			}
			else {
				setQ11C1(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA341(buffer, form);
			}
			else {
				setA341(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA342(buffer, form);
			}
			else {
				setA342(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA343(buffer, form);
			}
			else {
				setA343(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA344(buffer, form);
			}
			else {
				setA344(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA345(buffer, form);
			}
			else {
				setA345(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA346(buffer, form);
			}
			else {
				setA346(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA357(buffer, form);
			}
			else {
				setA357(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA358(buffer, form);
			}
			else {
				setA358(null, form);
			}
			currentField += 1;
			buffer = reader.readString(1);
			if (!NumberUtil.isZero(buffer)) {
				setQ13C1(buffer, form);
			}
			else {
				setQ13C1(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA359(buffer, form);
			}
			else {
				setA359(null, form);
			}
			currentField += 1;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer)) {
				setA360(buffer, form);
			}
			else {
				setA360(null, form);
			}
			currentField += 1;
			// The filler is consumed only to move the reader past the end of the record.
			buffer = reader.readString(47);
		}
		catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in "
					+ "record 'DAFileRegistoA12V04' : " + msg);
		}
	}

	/**
	 * Convenience overload that passes null for fileData.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			// The tag is written first and always, whatever the form holds.
			writer.writeString(this.getTipoRegisto(), 3);
			currentField += 1;
			if (form.t11.hasF2) {
			// The absolute value is written because the columns carry no sign. A stored -500 would
			// be written as 500, matching the setters, which reject signed input.
			writer.writeNumeric(Math.abs(this.getQ11C1(form)), 1);
			}
			else {
			// An absent field still takes up its full width, so later columns keep their
			// positions.
			writer.writeNumeric("",1);
			}
			currentField += 1;
			if (form.t12.hasF341) {
			writer.writeNumeric(Math.abs(this.getA341(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF342) {
			writer.writeNumeric(Math.abs(this.getA342(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF343) {
			writer.writeNumeric(Math.abs(this.getA343(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF344) {
			writer.writeNumeric(Math.abs(this.getA344(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF345) {
			writer.writeNumeric(Math.abs(this.getA345(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF346) {
			writer.writeNumeric(Math.abs(this.getA346(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF357) {
			writer.writeNumeric(Math.abs(this.getA357(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t12.hasF358) {
			writer.writeNumeric(Math.abs(this.getA358(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t13.hasF1) {
			writer.writeNumeric(Math.abs(this.getQ13C1(form)), 1);
			}
			else {
			writer.writeNumeric("",1);
			}
			currentField += 1;
			if (form.t13.hasF359) {
			writer.writeNumeric(Math.abs(this.getA359(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			if (form.t13.hasF360) {
			writer.writeNumeric(Math.abs(this.getA360(form)), 12);
			}
			else {
			writer.writeNumeric("",12);
			}
			currentField += 1;
			// Completes the 172-character record with the filler column.
			writer.writeString(this.getFiller(), 47);
		}
		catch (Exception e) {
			// Any failure is reported with the column counter. For example, an error while writing
			// A360 reports [13].
			throw new InvalidMessageException(
					new StringBuffer().append("Error constructing string [").append(currentField).append("]: ")
							.append(e.toString()).toString());
		}
	}
}
