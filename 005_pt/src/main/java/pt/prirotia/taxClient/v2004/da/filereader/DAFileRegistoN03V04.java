/*
 * Converts one fixed-width record of type N03 to and from the table 4 fields of an AnexoN object.
 * readFrom reads the fields in a fixed order from a VariableSizeReader. It treats zero values as
 * absent and turns the sign prefix of the two signed fields into a plain signed number. Each value
 * then goes to a setter that validates it and stores it on data.t4. writeTo emits the same layout
 * from data.t4, using each has-flag to choose between a number and an empty numeric field. Both
 * directions share only the length constants, which add up to a 172-character record.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoN03V04 implements DAFileRegistoN03 {
	public static final int			TIPOREGISTO_LENGTH = 3;
	public static final int			REALIZOUBENS2MAO_LENGTH = 1;
	public static final int			N14_LENGTH = 12;
	public static final int			N15_LENGTH = 12;
	public static final int			N16_LENGTH = 12;
	/**
	 * Thirteen characters are one sign character plus twelve digits, matching how writeTo splits
	 * N17 and N19.
	 */
	public static final int			N17_LENGTH = 13;
	public static final int			N18_LENGTH = 12;
	public static final int			N19_LENGTH = 13;
	public static final int			FILLER_LENGTH = 94;
	
	protected String getTipoRegisto() {
		return "N03";
	}
	
	/**
	 * Returns 0 when the field is absent; writeTo tests hasF1 itself, so this 0 is never what gets
	 * written for a missing value.
	 */
	protected byte getRealizouBens2Mao(AnexoN data) { return (data.t4.hasF1) ? data.t4.getF1() : (byte)0; }
	
	protected long getN14(AnexoN data) { return (data.t4.hasF14) ? data.t4.getF14() : 0; }
	
	protected long getN15(AnexoN data) { return (data.t4.hasF15) ? data.t4.getF15() : 0; }
	
	protected long getN16(AnexoN data) { return (data.t4.hasF16) ? data.t4.getF16() : 0; }
	
	protected long getN17(AnexoN data) { return (data.t4.hasF17) ? data.t4.getF17() : 0; }
	
	protected long getN18(AnexoN data) { return (data.t4.hasF18) ? data.t4.getF18() : 0; }
	
	protected long getN19(AnexoN data) { return (data.t4.hasF19) ? data.t4.getF19() : 0; }
	
	protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * Stores nothing. It only validates: null or empty passes, exactly "N03" passes, and any other
	 * value throws.
	 */
	protected void setTipoRegisto(String tipoRegisto) {
		if (tipoRegisto == null || tipoRegisto.length() == 0) {
			return;
		} else if (tipoRegisto != null && tipoRegisto.equals("N03")) {
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = N03 diferente do que se tentou atribuir: "+tipoRegisto);
	}
	
	protected void setRealizouBens2Mao(String realizouBens2Mao, AnexoN data) {
		if (realizouBens2Mao == null) 
			return;
		// Checks that the value occurs in the text "1,2", so '1' or '2' pass and '3' throws here;
		// a lone comma passes this test but is rejected by the numeric check below.
		if ("1,2".indexOf(realizouBens2Mao) == -1) {
			throw new InvalidMessageException("realizouBens2Mao contém um valor diferente dos possíveis (1,2):"+realizouBens2Mao);
		}
		if (!StringUtil.isNumeric(realizouBens2Mao)) {
			if (StringUtil.isSignedNumeric(realizouBens2Mao)) {
				throw new InvalidMessageException("realizouBens2Mao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN03V04", "realizouBens2Mao");
			} else {
				throw new InvalidMessageException("realizouBens2Mao contém um número inválido:"+realizouBens2Mao);
			}
		}
		data.t4.setF1(Byte.parseByte(realizouBens2Mao));
	}
	
	/**
	 * A null value means absent: it returns without touching t4, so hasF14 keeps whatever it was.
	 * Only unsigned digits are accepted; for example "000000001234" parses to 1234.
	 */
	protected void setN14(String n14, AnexoN data) {
		if (n14 == null) return;
		if (!StringUtil.isNumeric(n14)) {
			if (StringUtil.isSignedNumeric(n14)) {
				throw new InvalidMessageException("N14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN03V04", "N14");
			} else {
				throw new InvalidMessageException("n14 contém um número inválido:"+n14);
			}
		}
		data.t4.setF14(Long.parseLong(n14));
	}
	
	protected void setN15(String n15, AnexoN data) {
		if (n15 == null) return;
		if (!StringUtil.isNumeric(n15)) {
			if (StringUtil.isSignedNumeric(n15)) {
				throw new InvalidMessageException("N15 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN03V04", "N15");
			} else {
				throw new InvalidMessageException("n15 contém um número inválido:"+n15);
			}
		}
		data.t4.setF15(Long.parseLong(n15));
	}
	
	protected void setN16(String n16, AnexoN data) {
		if (n16 == null) return;
		if (!StringUtil.isNumeric(n16)) {
			if (StringUtil.isSignedNumeric(n16)) {
				throw new InvalidMessageException("N16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN03V04", "N16");
			} else {
				throw new InvalidMessageException("n16 contém um número inválido:"+n16);
			}
		}
		data.t4.setF16(Long.parseLong(n16));
	}
	
	/**
	 * Unlike the unsigned setters, this accepts a signed number. Negative values have leading
	 * zeros trimmed before Long.parseLong.
	 */
	protected void setN17(String n17, AnexoN data) {
		if (n17 == null) return;
		if (!StringUtil.isSignedNumeric(n17)) {
			throw new InvalidMessageException("n17 contém um número inválido:"+n17);
		} else if (n17.indexOf('-') != -1) {
			n17 = StringUtil.trimLeft(n17, '0');
		}
		data.t4.setF17(Long.parseLong(n17));
	}
	
	protected void setN18(String n18, AnexoN data) {
		if (n18 == null) return;
		if (!StringUtil.isNumeric(n18)) {
			if (StringUtil.isSignedNumeric(n18)) {
				throw new InvalidMessageException("N18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN03V04", "N18");
			} else {
				throw new InvalidMessageException("n18 contém um número inválido:"+n18);
			}
		}
		data.t4.setF18(Long.parseLong(n18));
	}
	
	protected void setN19(String n19, AnexoN data) {
		if (n19 == null) return;
		if (!StringUtil.isSignedNumeric(n19)) {
			throw new InvalidMessageException("n19 contém um número inválido:"+n19);
		} else if (n19.indexOf('-') != -1) {
			n19 = StringUtil.trimLeft(n19, '0');
		}
		data.t4.setF19(Long.parseLong(n19));
	}
	
	/**
	 * Passes a null fileData map; the three-argument form does not read that map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoN data) { readFrom(reader, data, null); }
	
	public void readFrom(VariableSizeReader reader, AnexoN data, Map fileData) {
		// Counts fields from 1 to 9 so that the catch block can report which field failed.
		int field = 0;
		String value;
		try {
			field++; value = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(value)) {
				setTipoRegisto(value);
			} else {
				setTipoRegisto(null);
			}
			field++; value = reader.readString(REALIZOUBENS2MAO_LENGTH);
			// A value that NumberUtil.isZero accepts is passed on as null, so a zero-filled field
			// leaves t4 unchanged instead of storing 0.
			if (!NumberUtil.isZero(value)) {
				setRealizouBens2Mao(value, data);
			} else {
				setRealizouBens2Mao(null, data);
			}
			field++; value = reader.readString(N14_LENGTH);
			if (!NumberUtil.isZero(value)) {
				setN14(value, data);
			} else {
				setN14(null, data);
			}
			field++; value = reader.readString(N15_LENGTH);
			if (!NumberUtil.isZero(value)) {
				setN15(value, data);
			} else {
				setN15(null, data);
			}
			field++; value = reader.readString(N16_LENGTH);
			if (!NumberUtil.isZero(value)) {
				setN16(value, data);
			} else {
				setN16(null, data);
			}
			field++; value = reader.readString(N17_LENGTH);
			// Normalises the leading sign before validation. "+000000001500" becomes
			// "000000001500" and parses to 1500. "-000000001500" becomes "-1500". "-000000000000"
			// becomes "0" and is then treated as absent. A first character other than + or -
			// throws, and the catch below reports it as field 6.
			if (value != null) {
				if (value.charAt(0) == '+') {
					value = value.substring(1, value.length());
				} else if (value.charAt(0) == '-') {
					value = NumberUtil.isZero(value) ? "0" : "-"+StringUtil.trimLeft(value.substring(1, value.length()), '0');
				} else {
					throw new InvalidMessageException("N17 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoN03V04", "N17");
				}
			}
			if (!NumberUtil.isZero(value)) {
				setN17(value, data);
			} else {
				setN17(null, data);
			}
			field++; value = reader.readString(N18_LENGTH);
			if (!NumberUtil.isZero(value)) {
				setN18(value, data);
			} else {
				setN18(null, data);
			}
			field++; value = reader.readString(N19_LENGTH);
			// Same sign handling as N17; a failure here is reported as field 8.
			if (value != null) {
				if (value.charAt(0) == '+') {
					value = value.substring(1, value.length());
				} else if (value.charAt(0) == '-') {
					value = NumberUtil.isZero(value) ? "0" : "-"+StringUtil.trimLeft(value.substring(1, value.length()), '0');
				} else {
					throw new InvalidMessageException("N19 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoN03V04", "N19");
				}
			}
			if (!NumberUtil.isZero(value)) {
				setN19(value, data);
			} else {
				setN19(null, data);
			}
			// Reads the filler only to advance the reader past the record's end; its content is
			// discarded.
			field++; value = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Every exception is rewrapped, including the detailed InvalidMessageException from
			// the setters, so the caller sees only the field number plus the original message
			// text.
			throw new InvalidMessageException("Error parsing field '"+field+"' in record 'DAFileRegistoN03V04' : "+((e.getMessage() != null)?e.getMessage():e.toString()));
		}
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoN data) { writeTo(writer, data, null); }
	
	/**
	 * fileData is not used; the output comes only from data.t4 and the fixed type code.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoN data, Map fileData) {
		int field = 0;
		try {
			field++; writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			// Unsigned fields are written as their absolute value. An absent field is written as
			// an empty numeric field of the same width, so the record length stays fixed.
			field++; if (data.t4.hasF1) { writer.writeNumeric(Math.abs(getRealizouBens2Mao(data)), REALIZOUBENS2MAO_LENGTH); } else { writer.writeNumeric("", REALIZOUBENS2MAO_LENGTH); }
			field++; if (data.t4.hasF14) { writer.writeNumeric(Math.abs(getN14(data)), N14_LENGTH); } else { writer.writeNumeric("", N14_LENGTH); }
			field++; if (data.t4.hasF15) { writer.writeNumeric(Math.abs(getN15(data)), N15_LENGTH); } else { writer.writeNumeric("", N15_LENGTH); }
			field++; if (data.t4.hasF16) { writer.writeNumeric(Math.abs(getN16(data)), N16_LENGTH); } else { writer.writeNumeric("", N16_LENGTH); }
			// signed fields: one sign character followed by the 12-digit magnitude
			field++; if (data.t4.hasF17) { if (getN17(data)>=0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); } writer.writeNumeric(Math.abs(getN17(data)), 12); } else { writer.writeNumeric("+", 1); writer.writeNumeric("", 12); }
			field++; if (data.t4.hasF18) { writer.writeNumeric(Math.abs(getN18(data)), N18_LENGTH); } else { writer.writeNumeric("", N18_LENGTH); }
			// For example, -250 is written as "-" followed by 250 in twelve digits. An absent N19
			// is still written as "+" followed by an empty twelve-character numeric field.
			field++; if (data.t4.hasF19) { if (getN19(data)>=0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); } writer.writeNumeric(Math.abs(getN19(data)), 12); } else { writer.writeNumeric("+", 1); writer.writeNumeric("", 12); }
			// Pads the record to its full 172 characters so that readFrom's final filler read
			// stays aligned.
			field++; writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// The field number shows which write failed, counted in the same order as readFrom.
			throw new InvalidMessageException("Error constructing string ["+field+"]: "+e.toString());
		}
	}
}
