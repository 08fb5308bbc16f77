/*
 * Converts one fixed-width record of type "49" between a text stream and a Clientes form plus a
 * fileData map. readFrom takes fields from the reader in a set order. It validates the four
 * amounts into form.t2 and stores year, period and record count as strings in the map; writeTo
 * writes the same sequence back out from form.t2 and the map. Year, period and count survive a
 * read-then-write only if the caller passes the same map to both; the 2-argument overloads create
 * a fresh map each time. Any error is wrapped in InvalidMessageException carrying the 1-based
 * number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoClientes49V10 {

	/**
	 * Widths in the order the fields appear; the total is 2+4+3+9+12+12+12+14+66 = 134 characters,
	 * and each width fixes where every later field starts.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 9;
	public static final int OPERNACIONAISINF5000_LENGTH = 12;
	public static final int OPERESTRANGEIRO_LENGTH = 12;
	public static final int OPERISENTASSIVACOMDEDUCAO_LENGTH = 12;
	public static final int TOTAL_LENGTH = 14;
	public static final int FILLER_LENGTH = 66;

	protected String getTipoRegisto() {
		return "49";
	}

	/**
	 * Turns the stored year string into a short; a non-numeric year, which reading does not
	 * reject, throws NumberFormatException at this point. A missing key yields 0.
	 */
	protected short getAnoAnexo(Map fileData) {
		if (fileData.get("anoAnexo") == null) {
			return 0;
		}
		return Short.parseShort((String) fileData.get("anoAnexo"));
	}

	/**
	 * Restores the 3-character width with space padding; writeTo calls this only when the period
	 * key is present.
	 */
	protected String getPeriodoAnexo(Map fileData) {
		return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
	}

	protected long getNumRegistos(Map fileData) {
		if (fileData.get("numRegistos") == null) {
			return 0;
		}
		return Long.parseLong((String) fileData.get("numRegistos"));
	}

	/**
	 * The amount getters give the t2 value when the matching presence flag is set and 0 otherwise;
	 * writeTo checks that flag first, so only the value branch is used there.
	 */
	protected long getOperNacionaisInf5000(Clientes form) {
		if (form.t2.hasF2) {
			return form.t2.getF2();
		}
		return 0;
	}

	protected long getOperEstrangeiro(Clientes form) {
		if (form.t2.hasF4) {
			return form.t2.getF4();
		}
		return 0;
	}

	protected long getOperIsentasSIVAComDeducao(Clientes form) {
		if (form.t2.hasF5) {
			return form.t2.getF5();
		}
		return 0;
	}

	protected long getTotal(Clientes form) {
		if (form.t2.hasF6) {
			return form.t2.getF6();
		}
		return 0;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, 66);
	}

	/**
	 * Null or empty is accepted as nothing to check; anything else must equal "49", so a read of
	 * "50" throws and is reported as field '1'.
	 */
	protected void setTipoRegisto(String valueArg) {
		if ((valueArg == null) || (valueArg.length() == 0)) {
			return;
		}
		String value = valueArg;
		if ((value != null) && value.equals("49")) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 49" + " diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Keeps the year as read, without trimming or validation; null, passed for an empty buffer,
	 * leaves the map unchanged.
	 */
	protected void setAnoAnexo(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("anoAnexo", valueArg);
	}

	protected void setPeriodoAnexo(String valueArg, Map fileData) {
		if ((valueArg == null) || (valueArg.length() == 0)) {
			return;
		}
		String value = valueArg;
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The trim removes padding spaces, so "4  " is stored as "4" and getPeriodoAnexo pads it
		// back to 3 characters on write.
		fileData.put("periodoAnexo", value.trim());
	}

	protected void setNumRegistos(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numRegistos", valueArg);
	}

	/**
	 * A null value comes from a zero amount and leaves t2 unchanged. A non-null value must satisfy
	 * StringUtil.isNumeric; if only StringUtil.isSignedNumeric accepts it, the sign-specific
	 * message with class and field names is thrown, otherwise the generic invalid-number one. The
	 * F4, F5 and F6 setters repeat this pattern.
	 */
	protected void setOperNacionaisInf5000(String valueArg, Clientes form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("operNacionaisInf5000 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoClientes49V10", "operNacionaisInf5000");
			} else {
				throw new InvalidMessageException("operNacionaisInf5000 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		}
		// The widest amount is 14 digits, well within the 19 digits a long can hold.
		long value = Long.parseLong(valueArg);
		form.t2.setF2(value, false);
	}

	protected void setOperEstrangeiro(String valueArg, Clientes form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("operEstrangeiro - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoClientes49V10", "operEstrangeiro");
			} else {
				throw new InvalidMessageException("operEstrangeiro cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		form.t2.setF4(value, false);
	}

	protected void setOperIsentasSIVAComDeducao(String valueArg, Clientes form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("operIsentasSIVAComDeducao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoClientes49V10", "operIsentasSIVAComDeducao");
			} else {
				throw new InvalidMessageException("operIsentasSIVAComDeducao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		form.t2.setF5(value, false);
	}

	protected void setTotal(String valueArg, Clientes form) {
		if (valueArg == null) {
			return;
		}
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("Total - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoClientes49V10", "Total");
			} else {
				throw new InvalidMessageException("Total cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		form.t2.setF6(value, false);
	}

	/**
	 * Reads with a new empty map, so year, period and count are not kept.
	 */
	public void readFrom(VariableSizeReader reader, Clientes form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
		// Bumped before each field is handled, so the error names the current field; for example,
		// a malformed total is reported as field '8'.
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (StringUtil.isEmpty(buffer)) {
				setTipoRegisto(null);
			} else {
				setTipoRegisto(buffer);
			}
			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);
			// With a null fileData a non-blank year, period or count makes the setter throw; the
			// 2-argument overload passes an empty map.
			if (StringUtil.isEmpty(buffer)) {
				setAnoAnexo(null, fileData);
			} else {
				setAnoAnexo(buffer, fileData);
			}
			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);
			if (StringUtil.isEmpty(buffer)) {
				setPeriodoAnexo(null, fileData);
			} else {
				setPeriodoAnexo(buffer, fileData);
			}
			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if (StringUtil.isEmpty(buffer)) {
				setNumRegistos(null, fileData);
			} else {
				setNumRegistos(buffer, fileData);
			}
			currentField++;
			buffer = reader.readString(OPERNACIONAISINF5000_LENGTH);
			// isZero sends null to the setter, so a zero amount leaves t2 as it was rather than
			// setting it to 0; the following three amounts do the same.
			if (NumberUtil.isZero(buffer)) {
				setOperNacionaisInf5000(null, form);
			} else {
				setOperNacionaisInf5000(buffer, form);
			}
			currentField++;
			buffer = reader.readString(OPERESTRANGEIRO_LENGTH);
			if (NumberUtil.isZero(buffer)) {
				setOperEstrangeiro(null, form);
			} else {
				setOperEstrangeiro(buffer, form);
			}
			currentField++;
			buffer = reader.readString(OPERISENTASSIVACOMDEDUCAO_LENGTH);
			if (NumberUtil.isZero(buffer)) {
				setOperIsentasSIVAComDeducao(null, form);
			} else {
				setOperIsentasSIVAComDeducao(buffer, form);
			}
			currentField++;
			buffer = reader.readString(TOTAL_LENGTH);
			if (NumberUtil.isZero(buffer)) {
				setTotal(null, form);
			} else {
				setTotal(buffer, form);
			}
			currentField++;
			// Consumes the trailing 66 characters so the reader ends after this record; the value
			// is not used.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Uses toString when getMessage is null, so the wrapped text always says something;
			// the original exception becomes the cause.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + String.valueOf(currentField) + "' in record 'IVAFileRegistoClientes49V10' : " + msg, e);
		}
	}

	/**
	 * Writes with a new empty map, so year, period and count come out as empty numeric fields.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form) {
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// If fileData is null, this get throws a NullPointerException, which the catch reports
			// as field [2].
			if (fileData.get("anoAnexo") == null) {
				writer.writeNumeric("", ANOANEXO_LENGTH);
			} else {
				// Math.abs removes a sign, so a stored "-201" is written as 201.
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
				writer.writeNumeric(Math.abs((long) getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			}
			currentField++;
			// The flag decides between the absolute t2 value and an empty string given to
			// writeNumeric for the field width; the same holds for the next three amounts.
			if (form.t2.hasF2) {
				writer.writeNumeric(Math.abs(getOperNacionaisInf5000(form)), OPERNACIONAISINF5000_LENGTH);
			} else {
				writer.writeNumeric("", OPERNACIONAISINF5000_LENGTH);
			}
			currentField++;
			if (form.t2.hasF4) {
				writer.writeNumeric(Math.abs(getOperEstrangeiro(form)), OPERESTRANGEIRO_LENGTH);
			} else {
				writer.writeNumeric("", OPERESTRANGEIRO_LENGTH);
			}
			currentField++;
			if (form.t2.hasF5) {
				writer.writeNumeric(Math.abs(getOperIsentasSIVAComDeducao(form)), OPERISENTASSIVACOMDEDUCAO_LENGTH);
			} else {
				writer.writeNumeric("", OPERISENTASSIVACOMDEDUCAO_LENGTH);
			}
			currentField++;
			if (form.t2.hasF6) {
				writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
			} else {
				writer.writeNumeric("", TOTAL_LENGTH);
			}
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// The message always includes e.toString(), and therefore the exception class, with
			// the field number in brackets.
			throw new InvalidMessageException("Error constructing string [" + String.valueOf(currentField) + "]: " + e.toString(), e);
		}
	}
}
