/*
 * Maps one fixed-width text record with type code 72 to and from an AnexoC form. readFrom consumes
 * a two-character type, thirteen twelve-character unsigned numbers and a thirteen-character
 * filler, and writeTo emits the same layout from the form. Each numeric field has a getter that
 * yields the form value or 0, and a setter that validates text and stores it. Reading goes buffer,
 * then setter, then form; writing goes form presence flag, then getter, then writer. The first
 * five and last four numbers live in form.t6 and the middle four in form.t4, so file order does
 * not follow table order, and the fileData map is accepted but never used.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

// -----------------------------------------------------------------------------------------------
public class IRCFileRegisto72 {

	/**
	 * Widths in read and write order: 2 + 13 × 12 + 13 = 171 characters per record. Each width
	 * must agree with the twelve-space literals used in readFrom and writeTo, or blank detection
	 * and alignment break.
	 */
	public static final int TIPOREGISTO_LENGTH =		2;
	public static final int COLECTATXNORMAL1_LENGTH =		12;
	public static final int COLECTATXNORMALA_LENGTH =		12;
	public static final int COLECTAMADEIRAA_LENGTH =		12;
	public static final int COLECTAACORESA_LENGTH =		12;
	public static final int COLECTARESTANTE7A_LENGTH =		12;
	public static final int COLECTARESTANTE7B_LENGTH =		12;
	public static final int COLECTAMADEIRA8B_LENGTH =		12;
	public static final int COLECTAACORES9B_LENGTH =		12;
	public static final int COLECTARESTANTE10B_LENGTH =		12;
	public static final int COLECTATXNORMAL17B_LENGTH =		12;
	public static final int COLECTAMADEIRA18B_LENGTH =		12;
	public static final int COLECTAACORES19B_LENGTH =		12;
	public static final int COLECTARESTANTE20B_LENGTH =		12;
	/**
	 * Trailing padding, skipped on input and written as spaces on output.
	 */
	public static final int FILLER_LENGTH =		13;
	// -----------------------------------------------------------------------------------
	
	protected String getTipoRegisto() {
		// Record type code written first by writeTo; setTipoRegisto rejects any other non-empty
		// code on input.
		return "72"; // constant string
	}
	
	/**
	 * Returns t6 F16 when its presence flag is set and 0 otherwise. writeTo tests the same flag
	 * before calling, so this 0 is never written for an absent field. The getters below follow the
	 * same pattern with their own table and field.
	 */
	protected long getColectaTxNormal1(AnexoC form) {
		long result = 0;
		if (form.t6.hasF16) {
			result = form.t6.getF16();
		}
		return result;
	}
	
	protected long getColectaTxNormalA(AnexoC form) {
		long result = 0;
		if (form.t6.hasF17A) {
			result = form.t6.getF17A();
		}
		return result;
	}
	
	protected long getColectaMadeiraA(AnexoC form) {
		long result = 0;
		if (form.t6.hasF18A) {
			result = form.t6.getF18A();
		}
		return result;
	}
	
	protected long getColectaAcoresA(AnexoC form) {
		long result = 0;
		if (form.t6.hasF19A) {
			result = form.t6.getF19A();
		}
		return result;
	}
	
	protected long getColectaRestante7A(AnexoC form) {
		long result = 0;
		if (form.t6.hasF20A) {
			result = form.t6.getF20A();
		}
		return result;
	}
	
	/**
	 * Reads from form.t4 rather than t6, as do the getters for 8B, 9B and 10B; the getters from
	 * 17B onward read t6 again.
	 */
	protected long getColectaRestante7B(AnexoC form) {
		long result = 0;
		if (form.t4.hasF7B) {
			result = form.t4.getF7B();
		}
		return result;
	}
	
	protected long getColectaMadeira8B(AnexoC form) {
		long result = 0;
		if (form.t4.hasF8B) {
			result = form.t4.getF8B();
		}
		return result;
	}
	
	protected long getColectaAcores9B(AnexoC form) {
		long result = 0;
		if (form.t4.hasF9B) {
			result = form.t4.getF9B();
		}
		return result;
	}
	
	protected long getColectaRestante10B(AnexoC form) {
		long result = 0;
		if (form.t4.hasF10B) {
			result = form.t4.getF10B();
		}
		return result;
	}
	
	protected long getColectaTxNormal17B(AnexoC form) {
		long result = 0;
		if (form.t6.hasF17B) {
			result = form.t6.getF17B();
		}
		return result;
	}
	
	protected long getColectaMadeira18B(AnexoC form) {
		long result = 0;
		if (form.t6.hasF18B) {
			result = form.t6.getF18B();
		}
		return result;
	}
	
	protected long getColectaAcores19B(AnexoC form) {
		long result = 0;
		if (form.t6.hasF19B) {
			result = form.t6.getF19B();
		}
		return result;
	}
	
	protected long getColectaRestante20B(AnexoC form) {
		long result = 0;
		if (form.t6.hasF20B) {
			result = form.t6.getF20B();
		}
		return result;
	}
	
	protected String getFiller() {
		// Asks padSpaces for a width of 13, matching FILLER_LENGTH, so writeTo gets a filler of
		// the declared size.
		return StringUtil.padSpaces(null, 13); // constant string
	}

	/**
	 * Validates without storing anything: null or empty passes silently, "72" passes, and any
	 * other text throws InvalidMessageException, which readFrom rewraps as an error on field 1.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
		} else if (value != null && value.equals("72")) {
		} else {
			throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("tipoRegisto tem valor fixo = 72 diferente do que se tentou atribuir: " + value);
		}
	}
	
	/**
	 * Null means the field was blank and leaves the form untouched, keeping any earlier value and
	 * flag. Text rejected by StringUtil.isNumeric throws: the dedicated unsigned-field error if
	 * isSignedNumeric accepts it, otherwise the generic invalid-number error. Accepted text such
	 * as "000000012345" becomes 12345 via Long.parseLong; twelve digits from readFrom always fit
	 * in a long. The value is stored in t6 F16 with the second argument false, and the other
	 * setters repeat this for their own fields.
	 */
	protected void setColectaTxNormal1(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormal1 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaTxNormal1");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormal1 contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF16(value,false);
		}
	}
	
	protected void setColectaTxNormalA(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormalA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaTxNormalA");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormalA contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF17A(value,false);
		}
	}
	
	protected void setColectaMadeiraA(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeiraA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaMadeiraA");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeiraA contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF18A(value,false);
		}
	}
	
	protected void setColectaAcoresA(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcoresA - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaAcoresA");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcoresA contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF19A(value,false);
		}
	}
	
	protected void setColectaRestante7A(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante7A - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaRestante7A");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante7A contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF20A(value,false);
		}
	}
	
	/**
	 * Stores into form.t4 rather than t6, as do the setters for 8B, 9B and 10B.
	 */
	protected void setColectaRestante7B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante7B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaRestante7B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante7B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t4.setF7B(value,false);
		}
	}
	
	protected void setColectaMadeira8B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeira8B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaMadeira8B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeira8B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t4.setF8B(value,false);
		}
	}
	
	protected void setColectaAcores9B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcores9B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaAcores9B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcores9B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t4.setF9B(value,false);
		}
	}
	
	protected void setColectaRestante10B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante10B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaRestante10B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante10B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t4.setF10B(value,false);
		}
	}
	
	/**
	 * Back to form.t6 for this and the remaining three setters.
	 */
	protected void setColectaTxNormal17B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormal17B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaTxNormal17B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaTxNormal17B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF17B(value,false);
		}
	}
	
	protected void setColectaMadeira18B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeira18B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaMadeira18B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaMadeira18B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF18B(value,false);
		}
	}
	
	protected void setColectaAcores19B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcores19B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaAcores19B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaAcores19B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF19B(value,false);
		}
	}
	
	protected void setColectaRestante20B(String valueArg, AnexoC form) {
		if (valueArg == null) {
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante20B - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto72", "colectaRestante20B");
			} else {
				throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("colectaRestante20B contém um número inválido:" + valueArg);
			}
		} else {
			long value = Long.parseLong(valueArg);
			form.t6.setF20B(value,false);
		}
	}
	
	// ---------------------------------------------------------------------------------------------
	
public void readFrom(VariableSizeReader reader, AnexoC form) {
		// Passing null is harmless because the three-argument version never reads fileData.
		readFrom(reader, form, null);
	}
	
	/**
	 * Reads the fields strictly in layout order, advancing the reader by each width. currentField
	 * is 1-based: the type is 1, colectaTxNormal1 is 2, colectaRestante20B is 14 and the filler is
	 * 15. Any exception, including a setter's validation error, is rethrown as
	 * InvalidMessageException naming that number. Fields set before the failure stay in the form.
	 */
	public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
		
		int currentField = 0;
		try {
			
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type buffer is forwarded as null, which setTipoRegisto accepts, so a
			// missing type code does not fail the read.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else { 
				setTipoRegisto(null);
			}
			
			currentField++;
			buffer = reader.readString(COLECTATXNORMAL1_LENGTH);
			// Exactly twelve spaces means absent and calls the setter with null, leaving the form
			// field unchanged. Any other content, even digits with surrounding spaces, is passed
			// whole to the setter for validation.
			if (buffer == null || buffer.equals("            ")) {
				setColectaTxNormal1(null, form);
			} else {
				setColectaTxNormal1(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTATXNORMALA_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaTxNormalA(null, form);
			} else {
				setColectaTxNormalA(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAMADEIRAA_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaMadeiraA(null, form);
			} else {
				setColectaMadeiraA(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAACORESA_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaAcoresA(null, form);
			} else {
				setColectaAcoresA(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTARESTANTE7A_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaRestante7A(null, form);
			} else {
				setColectaRestante7A(buffer, form);
			}
			
			// The next four fields fill form.t4; from the 17B field onward the targets are in t6
			// again.
			currentField++;
			buffer = reader.readString(COLECTARESTANTE7B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaRestante7B(null, form);
			} else {
				setColectaRestante7B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAMADEIRA8B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaMadeira8B(null, form);
			} else {
				setColectaMadeira8B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAACORES9B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaAcores9B(null, form);
			} else {
				setColectaAcores9B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTARESTANTE10B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaRestante10B(null, form);
			} else {
				setColectaRestante10B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTATXNORMAL17B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaTxNormal17B(null, form);
			} else {
				setColectaTxNormal17B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAMADEIRA18B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaMadeira18B(null, form);
			} else {
				setColectaMadeira18B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTAACORES19B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaAcores19B(null, form);
			} else {
				setColectaAcores19B(buffer, form);
			}
			
			currentField++;
			buffer = reader.readString(COLECTARESTANTE20B_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setColectaRestante20B(null, form);
			} else {
				setColectaRestante20B(buffer, form);
			}
			
			currentField++;
			// Consumed only to move the reader past the record's last 13 characters; its content
			// is not checked.
			buffer = reader.readString(FILLER_LENGTH);
			
		} catch (Exception e) {
			// Falls back to toString so an exception without a message still reports its type.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto72' : " + msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoC form) {
		// Passing null is harmless because the three-argument version never reads fileData.
		writeTo(writer, form, null);
	}

	/**
	 * Writes fields in the same order and widths that readFrom reads. A present value goes through
	 * writeNumeric, and an absent one is written as twelve spaces, which readFrom maps back to
	 * absent. Any failure is rethrown with the 1-based field number and the cause's toString.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
		
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField++;
			// The presence flag, not the value, decides between blank and number, so a present 0
			// is written as a number. Math.abs drops any sign, so a stored -150 is written as 150,
			// in line with the read side rejecting signed input.
			if (form.t6.hasF16) {
				writer.writeNumeric(Math.abs(getColectaTxNormal1(form)), COLECTATXNORMAL1_LENGTH);
			} else {
				writer.writeString("            ", COLECTATXNORMAL1_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF17A) {
				writer.writeNumeric(Math.abs(getColectaTxNormalA(form)), COLECTATXNORMALA_LENGTH);
			} else {
				writer.writeString("            ", COLECTATXNORMALA_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF18A) {
				writer.writeNumeric(Math.abs(getColectaMadeiraA(form)), COLECTAMADEIRAA_LENGTH);
			} else {
				writer.writeString("            ", COLECTAMADEIRAA_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF19A) {
				writer.writeNumeric(Math.abs(getColectaAcoresA(form)), COLECTAACORESA_LENGTH);
			} else {
				writer.writeString("            ", COLECTAACORESA_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF20A) {
				writer.writeNumeric(Math.abs(getColectaRestante7A(form)), COLECTARESTANTE7A_LENGTH);
			} else {
				writer.writeString("            ", COLECTARESTANTE7A_LENGTH);
			}
			
			currentField++;
			// This field and the next three come from form.t4; the rest come from form.t6.
			if (form.t4.hasF7B) {
				writer.writeNumeric(Math.abs(getColectaRestante7B(form)), COLECTARESTANTE7B_LENGTH);
			} else {
				writer.writeString("            ", COLECTARESTANTE7B_LENGTH);
			}
			
			currentField++;
			if (form.t4.hasF8B) {
				writer.writeNumeric(Math.abs(getColectaMadeira8B(form)), COLECTAMADEIRA8B_LENGTH);
			} else {
				writer.writeString("            ", COLECTAMADEIRA8B_LENGTH);
			}
			
			currentField++;
			if (form.t4.hasF9B) {
				writer.writeNumeric(Math.abs(getColectaAcores9B(form)), COLECTAACORES9B_LENGTH);
			} else {
				writer.writeString("            ", COLECTAACORES9B_LENGTH);
			}
			
			currentField++;
			if (form.t4.hasF10B) {
				writer.writeNumeric(Math.abs(getColectaRestante10B(form)), COLECTARESTANTE10B_LENGTH);
			} else {
				writer.writeString("            ", COLECTARESTANTE10B_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF17B) {
				writer.writeNumeric(Math.abs(getColectaTxNormal17B(form)), COLECTATXNORMAL17B_LENGTH);
			} else {
				writer.writeString("            ", COLECTATXNORMAL17B_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF18B) {
				writer.writeNumeric(Math.abs(getColectaMadeira18B(form)), COLECTAMADEIRA18B_LENGTH);
			} else {
				writer.writeString("            ", COLECTAMADEIRA18B_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF19B) {
				writer.writeNumeric(Math.abs(getColectaAcores19B(form)), COLECTAACORES19B_LENGTH);
			} else {
				writer.writeString("            ", COLECTAACORES19B_LENGTH);
			}
			
			currentField++;
			if (form.t6.hasF20B) {
				writer.writeNumeric(Math.abs(getColectaRestante20B(form)), COLECTARESTANTE20B_LENGTH);
			} else {
				writer.writeString("            ", COLECTARESTANTE20B_LENGTH);
			}
			
			currentField++;
			// Closes the record with the 13-character filler so the total width reaches 171.
			writer.writeString(this.getFiller(), FILLER_LENGTH);
			
		} catch (Exception e) {
			// Differs from readFrom's wrapping: the field number appears in brackets and the cause
			// is always given by toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
