/*
 * Reads and writes the fixed-width record of type 79, with fields laid out in the order of the
 * length constants below. readFrom takes each field from a VariableSizeReader in turn and hands it
 * to a setter. The year, period and record count go as strings into the shared fileData map, and
 * the eight amounts go into form.t2 as F2 through F9. writeTo walks the same order, taking header
 * values back from fileData and amounts from form.t2 through the getters, and writes empty values
 * where a key or hasF flag is missing. Both directions wrap any failure in an
 * InvalidMessageException that names a 1-based field counter.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

// ---------------------------------------------------------------------------------------------
// Purpose  : 79-Registo de regularizacoes
public class IVAFileRegistoRegularizacoes79 {

	/**
	 * The widths add up to a 134-character record: 2 + 4 + 3 + 9 for the header, six 12-digit
	 * amounts, two 14-digit totals and 16 filler characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;

	public static final int ANOANEXO_LENGTH = 4;

	public static final int PERIODOANEXO_LENGTH = 3;

	public static final int NUMREGISTOS_LENGTH = 9;

	public static final int REGINF1000BI_LENGTH = 12;

	public static final int REGINF1000IR_LENGTH = 12;

	public static final int REGALTPRORATABI_LENGTH = 12;

	public static final int REGALTPRORATAIR_LENGTH = 12;

	public static final int OUTRASBI_LENGTH = 12;

	public static final int OUTRASIR_LENGTH = 12;

	public static final int TOTALBI_LENGTH = 14;

	public static final int TOTALIR_LENGTH = 14;

	public static final int FILLER_LENGTH = 16;

	/* Getters */

	// 2 A Tipo de Registo
	protected String getTipoRegisto() {
		// The record type is fixed, so writeTo emits it as is and setTipoRegisto only checks
		// incoming values against it.
		String val = "79";
		return val;
	}

	// 4 N Ano
	protected short getAnoAnexo(Map fileData) {
		short val = 0;

		// A missing year yields 0, but writeTo tests the key itself and never calls this getter
		// without a value.
		if (fileData.get("anoAnexo") == null) {
			return 0;
		}

		// The stored string is parsed only here, so a non-numeric year read from a file fails at
		// write time and is reported as field 2. A 4-digit year such as 2013 fits a short.
		val = Short.parseShort((String) fileData.get("anoAnexo"));
		return val;
	}

	// 3 A Periodo
	protected String getPeriodoAnexo(Map fileData) {
		String val = null;

		// The period is trimmed when stored, so it is padded with spaces back to 3 characters
		// here; a two-character value becomes three.
		val = StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
		return val;
	}

	// 9 N Num registo
	protected long getNumRegistos(Map fileData) {
		long val = 0L;

		if (fileData.get("numRegistos") == null) {
			return 0L;
		}

		// Values read by readFrom are at most 9 characters, which fits easily in a long.
		val = Long.parseLong((String) fileData.get("numRegistos"));

		return val;
	}

	// 12 N Reg F2_1000bi
	protected long getRegInf1000BI(Regularizacoes form) {
		long val = 0L;

		// Every amount getter follows this pattern: the hasF flag decides whether t2 holds a
		// value, and an unset field reads as 0.
		if (form.t2.hasF2) {
			val = form.t2.getF2();
		}

		return val;
	}

	// 12 N Reg F3_1000ir
	protected long getRegInf1000IR(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF3) {
			val = form.t2.getF3();
		}

		return val;
	}

	// 12 N Reg F4_bi
	protected long getRegAltPRORATABI(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF4) {
			val = form.t2.getF4();
		}

		return val;
	}

	// 12 N Reg F5_ir
	protected long getRegAltPRORATAIR(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF5) {
			val = form.t2.getF5();
		}

		return val;
	}

	// 12 N Outras_bi
	protected long getOutrasBI(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF6) {
			val = form.t2.getF6();
		}

		return val;
	}

	// 12 N Outras_ir
	protected long getOutrasIR(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF7) {
			val = form.t2.getF7();
		}

		return val;
	}

	// 14 N Total bi
	protected long getTotalBI(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF8) {
			val = form.t2.getF8();
		}

		return val;
	}

	// 14 N Total ir
	protected long getTotalIR(Regularizacoes form) {
		long val = 0L;

		if (form.t2.hasF9) {
			val = form.t2.getF9();
		}

		return val;
	}

	// 16 A Filler
	protected String getFiller() {
		String val = null;
		// There is no source text, so the 16-character filler comes entirely from
		// StringUtil.padSpaces.
		val = StringUtil.padSpaces(val, 16); // tamanho do campo
		return val;
	}

	/* Setters */

	// 2 A Tipo de Registo
	protected void setTipoRegisto(String input) {
		String value = input;

		// Null, empty and the fixed value "79" are all accepted. Nothing is stored in any case,
		// because the call only validates.
		if (value == null || value.length() == 0) {

		} else if (value != null && value.equals("79")) {

		} else {
			// For example, a record starting with "80" is rejected here, and readFrom reports it
			// as field 1.
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 79 diferente do que se tentou atribuir: " + value);
		}
	}

	// 4 N Ano
	protected void setAnoAnexo(String input, Map fileData) {

		// The null check comes before the fileData check, so a blank year is skipped even when no
		// map was given.
		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		// The value is stored without validation as the raw 4-character string, and getAnoAnexo
		// parses it later.
		fileData.put("anoAnexo", input);
	}

	// 3 A Periodo
	protected void setPeriodoAnexo(String input, Map fileData) {
		String value = input;

		// An empty period does nothing, so any earlier map entry stays in place rather than being
		// removed.
		if (value == null || value.length() == 0) {

		} else {
			if (fileData == null) {
				throw new RuntimeException("fileData is null!!");
			}

			// The value is trimmed before it is stored, so writeTo relies on getPeriodoAnexo to
			// restore the 3-character width.
			fileData.put("periodoAnexo", value.trim());
		}
	}

	// 9 N Num registo
	protected void setNumRegistos(String input, Map fileData) {

		if (input == null) {
			return;
		}

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		// The count is kept as the raw string, and getNumRegistos parses it with Long.parseLong
		// when writing.
		fileData.put("numRegistos", input);
	}

	// 12 N Reg F2_1000bi
	protected void setRegInf1000BI(String input, Regularizacoes form) {

		// readFrom passes null when NumberUtil.isZero accepts the field, so a zero amount leaves
		// F2 and hasF2 in t2 as they were.
		if (input == null) {
			return;
		}

		// A plain digit string passes. A string that fails only because it carries a sign gets the
		// dedicated unsigned-field error with class and field names, and anything else gets the
		// generic invalid-number error. For example, "12A" takes the generic path.
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("RegInf1000BI - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "RegInf1000BI");
			}
			throw new InvalidMessageException("RegInf1000BI contém um número inválido:" + input);
		}
		// Twelve digits at most stay far below Long.MAX_VALUE, so input read by readFrom cannot
		// overflow here.
		long value = Long.parseLong(input);

		// Every amount setter in this class passes false as the second argument.
		form.t2.setF2(value, false);
	}

	// 12 N Reg F3_1000ir
	protected void setRegInf1000IR(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("RegInf1000IR - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "RegInf1000IR");
			}
			throw new InvalidMessageException("RegInf1000IR contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		form.t2.setF3(value, false);
	}

	// 12 N Reg F4_bi
	protected void setRegAltPRORATABI(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("RegAltPRORATABI - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "RegAltPRORATABI");
			}
			throw new InvalidMessageException("RegAltPRORATABI contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		// F4 holds the first pair of amounts on the alternate field, the same shape as the two
		// before it.
		form.t2.setF4(value, false);
	}

	// 12 N Reg F5_ir
	protected void setRegAltPRORATAIR(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("RegAltPRORATAIR - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "RegAltPRORATAIR");
			}
			throw new InvalidMessageException("RegAltPRORATAIR contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		form.t2.setF5(value, false);
	}

	// 12 N Outras_bi
	protected void setOutrasBI(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("OutrasBI - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "OutrasBI");
			}
			throw new InvalidMessageException("OutrasBI contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		form.t2.setF6(value, false);
	}

	// 12 N Outras_ir
	protected void setOutrasIR(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("OutrasIR - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "OutrasIR");
			}
			throw new InvalidMessageException("OutrasIR contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		form.t2.setF7(value, false);
	}

	// 14 N Total bi
	protected void setTotalBI(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("TotalBI - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "TotalBI");
			}
			throw new InvalidMessageException("TotalBI contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		// The totals are 14 digits wide but get the same checks. They are stored as read, and no
		// sum of the amounts above is computed or compared.
		form.t2.setF8(value, false);
	}

	// 14 N Total ir
	protected void setTotalIR(String input, Regularizacoes form) {

		if (input == null) {
			return;
		}

		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("TotalIR - Valor indicado com sinal em campo sem sinal",
						"IVAFileRegistoRegularizacoes79", "TotalIR");
			}
			throw new InvalidMessageException("TotalIR contém um número inválido:" + input);
		}
		long value = Long.parseLong(input);

		form.t2.setF9(value, false);
	}

	// Read methods

	public void readFrom(VariableSizeReader reader, Regularizacoes form) {
		// An empty fileData map takes the year, period and count, which are then not kept.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
		String buffer;
		// The counter is 1-based and tells the error message which field was being handled when
		// something threw. For example, a bad OutrasBI value reports field 9.
		int currentField = 0;
		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Text fields call their setter even when blank, passing null, so each setter decides
			// how to treat absence.
			if (!(StringUtil.isEmpty(buffer))) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setAnoAnexo(buffer, fileData);
			} else {
				setAnoAnexo(null, fileData);
			}
			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setPeriodoAnexo(buffer, fileData);
			} else {
				setPeriodoAnexo(null, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if (!(StringUtil.isEmpty(buffer))) {
				setNumRegistos(buffer, fileData);
			} else {
				setNumRegistos(null, fileData);
			}
			currentField++;
			buffer = reader.readString(REGINF1000BI_LENGTH);
			// Amount fields test for zero instead of emptiness, and a zero amount passes null so
			// the form is not touched.
			if (!NumberUtil.isZero(buffer)) {
				setRegInf1000BI(buffer, form);
			} else {
				setRegInf1000BI(null, form);
			}
			currentField++;
			buffer = reader.readString(REGINF1000IR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRegInf1000IR(buffer, form);
			} else {
				setRegInf1000IR(null, form);
			}
			currentField++;
			buffer = reader.readString(REGALTPRORATABI_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRegAltPRORATABI(buffer, form);
			} else {
				setRegAltPRORATABI(null, form);
			}
			currentField++;
			buffer = reader.readString(REGALTPRORATAIR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRegAltPRORATAIR(buffer, form);
			} else {
				setRegAltPRORATAIR(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTRASBI_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOutrasBI(buffer, form);
			} else {
				setOutrasBI(null, form);
			}
			currentField++;
			buffer = reader.readString(OUTRASIR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setOutrasIR(buffer, form);
			} else {
				setOutrasIR(null, form);
			}
			currentField++;
			buffer = reader.readString(TOTALBI_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalBI(buffer, form);
			} else {
				setTotalBI(null, form);
			}
			currentField++;
			buffer = reader.readString(TOTALIR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalIR(buffer, form);
			} else {
				setTotalIR(null, form);
			}
			currentField++;
			// The filler is read only to move the reader past the record's last 16 characters, and
			// its content is dropped.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so toString supplies at least the exception type.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes79' : " + msg, e);
		}
	}

	// Write methods
	public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
		// With a fresh empty map, the year, period and count all take the empty-value branches
		// below.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Header fields are looked up under the same keys the setters used on read, so a map
			// filled by readFrom can be passed straight back here.
			if (fileData.get("anoAnexo") == null) {
				writer.writeNumeric("", ANOANEXO_LENGTH);
			} else {
				// Math.abs drops any sign. For example, a stored "-2013" parses to -2013 and is
				// written as 2013.
				writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
			}
			currentField++;
			if (fileData.get("periodoAnexo") == null) {
				writer.writeString("", PERIODOANEXO_LENGTH);
			} else {
				writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
			}
			currentField++;
			if (fileData.get("numRegistos") == null) {
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			}
			currentField++;
			// Presence comes from the hasF flag, not the value. A field never set, including one
			// read as zero, goes through the empty-value branch, while a set value of 0 is written
			// as the number 0.
			if (form.t2.hasF2) {
				writer.writeNumeric(Math.abs(getRegInf1000BI(form)), REGINF1000BI_LENGTH);
			} else {
				writer.writeNumeric("", REGINF1000BI_LENGTH);
			}
			currentField++;
			if (form.t2.hasF3) {
				writer.writeNumeric(Math.abs(getRegInf1000IR(form)), REGINF1000IR_LENGTH);
			} else {
				writer.writeNumeric("", REGINF1000IR_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4) {
				writer.writeNumeric(Math.abs(getRegAltPRORATABI(form)), REGALTPRORATABI_LENGTH);
			} else {
				writer.writeNumeric("", REGALTPRORATABI_LENGTH);
			}
			currentField++;
			if (form.t2.hasF5) {
				writer.writeNumeric(Math.abs(getRegAltPRORATAIR(form)), REGALTPRORATAIR_LENGTH);
			} else {
				writer.writeNumeric("", REGALTPRORATAIR_LENGTH);
			}
			currentField++;
			if (form.t2.hasF6) {
				writer.writeNumeric(Math.abs(getOutrasBI(form)), OUTRASBI_LENGTH);
			} else {
				writer.writeNumeric("", OUTRASBI_LENGTH);
			}
			currentField++;
			if (form.t2.hasF7) {
				writer.writeNumeric(Math.abs(getOutrasIR(form)), OUTRASIR_LENGTH);
			} else {
				writer.writeNumeric("", OUTRASIR_LENGTH);
			}
			currentField++;
			if (form.t2.hasF8) {
				writer.writeNumeric(Math.abs(getTotalBI(form)), TOTALBI_LENGTH);
			} else {
				writer.writeNumeric("", TOTALBI_LENGTH);
			}
			currentField++;
			if (form.t2.hasF9) {
				writer.writeNumeric(Math.abs(getTotalIR(form)), TOTALIR_LENGTH);
			} else {
				writer.writeNumeric("", TOTALIR_LENGTH);
			}
			currentField++;
			// The filler always comes last, after the two totals, in the same position readFrom
			// skips it.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Only the field counter and the exception text go into the message, and the cause is
			// attached for its stack trace.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
