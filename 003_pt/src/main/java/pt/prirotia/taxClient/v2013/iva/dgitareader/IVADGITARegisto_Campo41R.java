/*
 * Parses and rebuilds one fixed-width record of an annex form: eleven scalar fields (year, period,
 * base and VAT amounts, total), then six groups of sub-records, each preceded by a count. readFrom
 * takes each field from a VariableSizeReader in a fixed order and passes it through a setter into
 * the form's t1A, t2 and t3 tables. writeTo walks the same order and widths, reads values through
 * the getters, and writes them to a VariableSizeWriter, so the two sequences must change together.
 * The group counts do not go into the form. They are kept as strings in the shared fileData map,
 * which the sub-record classes also receive, and each count must be stored before its loop runs.
 * Every failure is rethrown as InvalidMessageException together with the position of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance fields, so the readers and writers create fresh instances freely; the constants
 * below are the character widths of each field in the order read and written.
 */
public class IVADGITARegisto_Campo41R {

	/**
	 * Four characters, so the largest year this field can carry is 9999, which still fits the
	 * short used by getAnoAnexo and setAnoAnexo.
	 */
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	/**
	 * The twelve-character amount fields hold up to 999999999999, which fits comfortably in the
	 * long values the getters and setters use.
	 */
	public static final int ABRBASE_LENGTH = 12;
	public static final int ABRIVA_LENGTH = 12;
	public static final int OUTROSBASE_LENGTH = 12;
	public static final int OUTROSIVA_LENGTH = 12;
	public static final int TOTAL_LENGTH = 12;
	public static final int ART6DL19890BASE_LENGTH = 12;
	public static final int ART6DL19890IVA_LENGTH = 12;
	public static final int DL192017BASE_LENGTH = 12;
	public static final int DL192017IVA_LENGTH = 12;
	/**
	 * Nine-character counts that give how many sub-records follow in each of the six groups.
	 */
	public static final int NUMREGISTOSL1_LENGTH = 9;
	/**
	 * A zero width marks where a group's sub-records sit: readFrom reads a zero-length string here
	 * and discards it before looping, and writeTo writes nothing for this position.
	 */
	public static final int QUADROQ01AL1_LENGTH = 0;
	public static final int NUMREGISTOSL2_LENGTH = 9;
	public static final int QUADROQ01BL2_LENGTH = 0;
	public static final int NUMREGISTOSL3_LENGTH = 9;
	public static final int QUADROQ01CL3_LENGTH = 0;
	public static final int NUMREGISTOSL4_LENGTH = 9;
	public static final int QUADROQ01DL4_LENGTH = 0;
	public static final int NUMREGISTOSL5_LENGTH = 9;
	public static final int QUADROQ01EL5_LENGTH = 0;
	public static final int NUMREGISTOSL6_LENGTH = 9;
	public static final int QUADROQ01FL6_LENGTH = 0;

	/**
	 * Returns 0 when the flag is unset; writeTo checks hasF7 itself first, so that 0 is never
	 * written in place of an absent year.
	 */
	protected short getAnoAnexo(AnexoCampo41R form) {
		if (form.t1A.hasF7)
			return (form.t1A.getF7());
		return 0;
	}

	/**
	 * Null means no period; writeTo then writes an empty string padded to three characters.
	 */
	protected String getPeriodoAnexo(AnexoCampo41R form) {
		if (form.t1A.f8 != null)
			return form.t1A.getF8();
		return null;
	}

	/**
	 * Each amount getter returns 0 when its has-flag is false, so a caller cannot tell a real zero
	 * from an absent value without checking the flag.
	 */
	protected long getAbrBase(AnexoCampo41R form) {
		if (form.t2.hasF3A)
			return (form.t2.getF3A());
		return 0;
	}

	protected long getAbrIVA(AnexoCampo41R form) {
		if (form.t2.hasF4A)
			return (form.t2.getF4A());
		return 0;
	}

	protected long getOutrosBase(AnexoCampo41R form) {
		if (form.t2.hasF3B)
			return (form.t2.getF3B());
		return 0;
	}

	protected long getOutrosIVA(AnexoCampo41R form) {
		if (form.t2.hasF4B)
			return (form.t2.getF4B());
		return 0;
	}

	/**
	 * The total is taken from table t3, while the other amounts come from t2.
	 */
	protected long getTotal(AnexoCampo41R form) {
		if (form.t3.hasF4)
			return (form.t3.getF4());
		return 0;
	}

	protected long getArt6dl19890Base(AnexoCampo41R form) {
		if (form.t2.hasF3C)
			return (form.t2.getF3C());
		return 0;
	}

	protected long getArt6dl19890IVA(AnexoCampo41R form) {
		if (form.t2.hasF4C)
			return (form.t2.getF4C());
		return 0;
	}

	protected long getDl192017Base(AnexoCampo41R form) {
		if (form.t2.hasF3D)
			return (form.t2.getF3D());
		return 0;
	}

	protected long getDl192017IVA(AnexoCampo41R form) {
		if (form.t2.hasF4D)
			return (form.t2.getF4D());
		return 0;
	}

	/**
	 * Parses the raw string that setNumRegistosL1 stored, so "000000003" gives 3; text that
	 * Long.parseLong rejects throws NumberFormatException. A missing key counts as 0 groups.
	 */
	protected long getNumRegistosL1(Map fileData) {
		if (fileData.get("numRegistosL1") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL1"));
	}

	protected long getNumRegistosL2(Map fileData) {
		if (fileData.get("numRegistosL2") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL2"));
	}

	protected long getNumRegistosL3(Map fileData) {
		if (fileData.get("numRegistosL3") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL3"));
	}

	protected long getNumRegistosL4(Map fileData) {
		if (fileData.get("numRegistosL4") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL4"));
	}

	protected long getNumRegistosL5(Map fileData) {
		if (fileData.get("numRegistosL5") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL5"));
	}

	/**
	 * The loop conditions in readFrom and writeTo call these count getters on every pass, so the
	 * map entry is parsed again each iteration.
	 */
	protected long getNumRegistosL6(Map fileData) {
		if (fileData.get("numRegistosL6") == null)
			return 0;
		return Long.parseLong((String) fileData.get("numRegistosL6"));
	}

	/**
	 * Null means the field was absent or zero and leaves the form untouched instead of clearing
	 * it. A value such as "-123" fails isNumeric but passes isSignedNumeric, so it gets the
	 * specific no-sign message; any other non-numeric text gets the generic one.
	 */
	protected void setAnoAnexo(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "anoAnexo");
				throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
			}
			// Short.parseShort cannot overflow here, because four digits reach at most 9999, below
			// the short maximum of 32767.
			short value = Short.parseShort(valueArg);
			form.t1A.setF7(value, false);
			return;
		}
	}

	/**
	 * Only null or a zero-length string is skipped; a value made only of spaces passes the check
	 * and is stored as an empty string after trim.
	 */
	protected void setPeriodoAnexo(String valueArg, AnexoCampo41R form) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			form.t1A.setF8(value.trim(), false);
			return;
		}
	}

	/**
	 * Same validation as setAnoAnexo, but the result is parsed as a long because the twelve-digit
	 * amounts go beyond the int range.
	 */
	protected void setAbrBase(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("abrBase - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "abrBase");
				throw new InvalidMessageException("abrBase contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF3A(value, false);
			return;
		}
	}

	protected void setAbrIVA(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("abrIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "abrIVA");
				throw new InvalidMessageException("abrIVA contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF4A(value, false);
			return;
		}
	}

	protected void setOutrosBase(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("outrosBase - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "outrosBase");
				throw new InvalidMessageException("outrosBase contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF3B(value, false);
			return;
		}
	}

	protected void setOutrosIVA(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("outrosIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "outrosIVA");
				throw new InvalidMessageException("outrosIVA contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF4B(value, false);
			return;
		}
	}

	/**
	 * The total is validated like the other amounts but stored in t3, matching getTotal.
	 */
	protected void setTotal(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("total - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "total");
				throw new InvalidMessageException("total contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t3.setF4(value, false);
			return;
		}
	}

	/**
	 * Unlike the amount setters above, a blank buffer returns at once and leaves the field unset
	 * rather than reaching the numeric check.
	 */
	protected void setArt6dl19890Base(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (StringUtils.isBlank(valueArg))
				return;

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("art6dl19890Base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "art6dl19890Base");
				throw new InvalidMessageException("art6dl19890Base contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF3C(value, false);
		}
	}

	protected void setArt6dl19890IVA(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (StringUtils.isBlank(valueArg))
				return;

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("art6dl19890IVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "art6dl19890IVA");
				throw new InvalidMessageException("art6dl19890IVA contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF4C(value, false);
		}
	}

	/**
	 * Uses the same blank-skip rule as the art6dl19890 setters.
	 */
	protected void setDl192017Base(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (StringUtils.isBlank(valueArg))
				return;

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("dl192017Base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "dl192017Base");
				throw new InvalidMessageException("dl192017Base contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF3D(value, false);
		}
	}

	protected void setDl192017IVA(String valueArg, AnexoCampo41R form) {
		if (valueArg != null) {
			if (StringUtils.isBlank(valueArg))
				return;

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("dl192017IVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R", "dl192017IVA");
				throw new InvalidMessageException("dl192017IVA contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t2.setF4D(value, false);
		}
	}

	/**
	 * Stores the count as raw, untrimmed text for getNumRegistosL1 to parse later. A null value
	 * returns before the map check, so an entry left in a reused map survives; a null map only
	 * fails when there is a value to store.
	 */
	protected void setNumRegistosL1(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL1", value);
	}

	protected void setNumRegistosL2(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL2", value);
	}

	protected void setNumRegistosL3(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL3", value);
	}

	protected void setNumRegistosL4(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL4", value);
	}

	protected void setNumRegistosL5(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL5", value);
	}

	protected void setNumRegistosL6(String valueArg, Map fileData) {
		String value = valueArg;
		if (value == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numRegistosL6", value);
	}

	/**
	 * Uses a fresh map, so the counts read here are discarded once the call ends.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * fileData carries the six group counts between the count field and its loop. The
	 * two-argument overload supplies an empty map of its own.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		// currentField is the one-based position of the field in progress and appears in the error
		// message; a failure while parsing abrIVA, for example, reports field 4.
		int i = 0, currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(ANOANEXO_LENGTH);
			// When NumberUtil.isZero accepts the buffer, the setter gets null and the form field
			// stays as it was; otherwise the setter validates and stores the text.
			if (!NumberUtil.isZero(buffer)) {
				setAnoAnexo(buffer, form);
			}
			else {
				setAnoAnexo(null, form);
			}
			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			// The period is text, so emptiness rather than zero decides whether it is absent.
			if (!StringUtil.isEmpty(buffer)) {
				setPeriodoAnexo(buffer, form);
			}
			else {
				setPeriodoAnexo(null, form);
			}
			currentField++;
			buffer = reader.readString(ABRBASE_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAbrBase(buffer, form);
			}
			else {
				setAbrBase(null, form);
			}
			currentField++;
			buffer = reader.readString(ABRIVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setAbrIVA(buffer, form);
			}
			else {
				setAbrIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTROSBASE_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOutrosBase(buffer, form);
			}
			else {
				setOutrosBase(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTROSIVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOutrosIVA(buffer, form);
			}
			else {
				setOutrosIVA(null, form);
			}
			currentField++;
			buffer = reader.readString(TOTAL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotal(buffer, form);
			}
			else {
				setTotal(null, form);
			}
			currentField++;
			// These four fields pass through setters that also ignore blank buffers, so they may
			// be all spaces as well as zero.
			buffer = reader.readString(ART6DL19890BASE_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setArt6dl19890Base(buffer, form);
			}
			else {
				setArt6dl19890Base(null, form);
			}
			currentField++;
			buffer = reader.readString(ART6DL19890IVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setArt6dl19890IVA(buffer, form);
			}
			else {
				setArt6dl19890IVA(null, form);
			}
			currentField++;
			buffer = reader.readString(DL192017BASE_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDl192017Base(buffer, form);
			}
			else {
				setDl192017Base(null, form);
			}
			currentField++;
			buffer = reader.readString(DL192017IVA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDl192017IVA(buffer, form);
			}
			else {
				setDl192017IVA(null, form);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOSL1_LENGTH);
			// The count must be in fileData before the loop below, because the loop bound comes
			// from getNumRegistosL1 reading that same map entry.
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL1(buffer, fileData);
			}
			else {
				setNumRegistosL1(null, fileData);
			}
			currentField++;
			// A zero-length read marks the group position; buffer is overwritten by the next field
			// before it is used.
			buffer = reader.readString(QUADROQ01AL1_LENGTH);
			// Each sub-record gets its index and the same reader, form and map, and consumes its
			// own characters from the stream; a count of "000000002" reads two Q1A_L1 records,
			// with i = 0 and i = 1.
			for (i = 0; i < getNumRegistosL1(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1A_L1(i).readFrom(reader, form, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOSL2_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL2(buffer, fileData);
			}
			else {
				setNumRegistosL2(null, fileData);
			}
			currentField++;
			buffer = reader.readString(QUADROQ01BL2_LENGTH);
			for (i = 0; i < getNumRegistosL2(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1B_L2(i).readFrom(reader, form, fileData);
			}
			currentField++;
			// Groups two to six repeat the same pattern of count then loop, each with its own key
			// and sub-record class, and each still in stream order.
			buffer = reader.readString(NUMREGISTOSL3_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL3(buffer, fileData);
			}
			else {
				setNumRegistosL3(null, fileData);
			}
			currentField++;
			buffer = reader.readString(QUADROQ01CL3_LENGTH);
			for (i = 0; i < getNumRegistosL3(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1C_L3(i).readFrom(reader, form, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOSL4_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL4(buffer, fileData);
			}
			else {
				setNumRegistosL4(null, fileData);
			}
			currentField++;
			buffer = reader.readString(QUADROQ01DL4_LENGTH);
			for (i = 0; i < getNumRegistosL4(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1D_L4(i).readFrom(reader, form, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOSL5_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL5(buffer, fileData);
			}
			else {
				setNumRegistosL5(null, fileData);
			}
			currentField++;
			buffer = reader.readString(QUADROQ01EL5_LENGTH);
			for (i = 0; i < getNumRegistosL5(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1E_L5(i).readFrom(reader, form, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOSL6_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistosL6(buffer, fileData);
			}
			else {
				setNumRegistosL6(null, fileData);
			}
			currentField++;
			buffer = reader.readString(QUADROQ01FL6_LENGTH);
			for (i = 0; i < getNumRegistosL6(fileData); i++) {
				new IVADGITARegisto_Campo41R_Q1F_L6(i).readFrom(reader, form, fileData);
			}
		}
		catch (Exception e) {
			// Falls back to toString because some exceptions carry no message; without this the
			// text would read "null".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Campo41R' " + ": " + msg, e);
		}
	}

	/**
	 * With an empty map every count key is missing, so this overload writes each count as an empty
	 * numeric field and no sub-records at all.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * To write the groups, fileData must already hold each count as numeric text under its key,
	 * for example the map filled by an earlier readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		// Field numbering matches readFrom, including the group positions that write nothing, so
		// the same number points to the same field in both directions.
		int i = 0, currentField = 0;
		try {
			currentField++;

			// An absent field is still written at full width, as an empty numeric field, so the
			// positions of later fields do not shift. Math.abs drops any sign, so -5 is written as
			// 5, because the format has no sign position.
			if (!form.t1A.hasF7)
				writer.writeNumeric("", ANOANEXO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);

			currentField++;

			// The period is written through writeString rather than writeNumeric, matching the
			// text check used in readFrom.
			if (form.t1A.f8 == null)
				writer.writeString("", PERIODOANEXO_LENGTH);
			else
				writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);

			currentField++;

			if (!form.t2.hasF3A)
				writer.writeNumeric("", ABRBASE_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAbrBase(form)), ABRBASE_LENGTH);

			currentField++;

			if (!form.t2.hasF4A)
				writer.writeNumeric("", ABRIVA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);

			currentField++;

			if (!form.t2.hasF3B)
				writer.writeNumeric("", OUTROSBASE_LENGTH);
			else
				writer.writeNumeric(Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);

			currentField++;

			if (!form.t2.hasF4B)
				writer.writeNumeric("", OUTROSIVA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);

			currentField++;

			// The total is present when t3's flag is set, unlike the amount fields, whose flags
			// are checked on t2.
			if (!form.t3.hasF4)
				writer.writeNumeric("", TOTAL_LENGTH);
			else
				writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);

			currentField++;

			if (!form.t2.hasF3C)
				writer.writeNumeric("", ART6DL19890BASE_LENGTH);
			else
				writer.writeNumeric(Math.abs(getArt6dl19890Base(form)), ART6DL19890BASE_LENGTH);

			currentField++;

			if (!form.t2.hasF4C)
				writer.writeNumeric("", ART6DL19890IVA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getArt6dl19890IVA(form)), ART6DL19890IVA_LENGTH);

			currentField++;

			if (!form.t2.hasF3D)
				writer.writeNumeric("", DL192017BASE_LENGTH);
			else
				writer.writeNumeric(Math.abs(getDl192017Base(form)), DL192017BASE_LENGTH);

			currentField++;

			if (!form.t2.hasF4D)
				writer.writeNumeric("", DL192017IVA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getDl192017IVA(form)), DL192017IVA_LENGTH);

			currentField++;

			// Tests the key directly, because getNumRegistosL1 returns 0 both for a missing key
			// and for a stored zero; a stored "0" is written as a numeric zero, and a missing key
			// as an empty field.
			if (fileData.get("numRegistosL1") == null)
				writer.writeNumeric("", NUMREGISTOSL1_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);

			currentField++;

			// The parsed count decides how many sub-records are written, so it must match the
			// entries the sub-record writers expect in form and fileData.
			for (i = 0; i < getNumRegistosL1(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1A_L1(i).writeTo(writer, form, fileData);

			currentField++;

			if (fileData.get("numRegistosL2") == null)
				writer.writeNumeric("", NUMREGISTOSL2_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL2(fileData)), NUMREGISTOSL2_LENGTH);

			currentField++;

			for (i = 0; i < getNumRegistosL2(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1B_L2(i).writeTo(writer, form, fileData);

			currentField++;

			if (fileData.get("numRegistosL3") == null)
				writer.writeNumeric("", NUMREGISTOSL3_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);

			currentField++;

			for (i = 0; i < getNumRegistosL3(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1C_L3(i).writeTo(writer, form, fileData);

			currentField++;

			if (fileData.get("numRegistosL4") == null)
				writer.writeNumeric("", NUMREGISTOSL4_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL4(fileData)), NUMREGISTOSL4_LENGTH);

			currentField++;

			for (i = 0; i < getNumRegistosL4(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1D_L4(i).writeTo(writer, form, fileData);

			currentField++;

			if (fileData.get("numRegistosL5") == null)
				writer.writeNumeric("", NUMREGISTOSL5_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL5(fileData)), NUMREGISTOSL5_LENGTH);

			currentField++;

			for (i = 0; i < getNumRegistosL5(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1E_L5(i).writeTo(writer, form, fileData);

			currentField++;

			// The last group closes the record; no trailing marker or length is written after its
			// sub-records.
			if (fileData.get("numRegistosL6") == null)
				writer.writeNumeric("", NUMREGISTOSL6_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL6(fileData)), NUMREGISTOSL6_LENGTH);

			currentField++;

			for (i = 0; i < getNumRegistosL6(fileData); i++)
				new IVADGITARegisto_Campo41R_Q1F_L6(i).writeTo(writer, form, fileData);

		}
		catch (Exception e) {
			// Unlike readFrom, the message always uses toString and shows the field position in
			// brackets.
			throw new InvalidMessageException("Error constructing string" + " [" + currentField + "]" + ": " + e.toString(), e);
		}
	}
}
