/*
 * Reads and writes one fixed-width record of type "04" that holds the table-6 amounts of a Rosto
 * form. readFrom takes the fields from a VariableSizeReader in a fixed order and passes each one
 * to a setter. The setter checks that it is an unsigned number and stores it in form.t6. writeTo
 * emits the same fields in the same order, taking each amount from form.t6 through a getter. Both
 * directions share the width constants. Any exception in either pass is rethrown as
 * InvalidMessageException naming the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 04 do ficheiro de IVA, com os campos por esta ordem:
 * Tipo de Registo (fixo 04);
 * Transmissões de Bens - Taxa Reduzida (quadro 06, campo 1);
 * Transmissões de Bens - Taxa Intermédia (quadro 06, campo 5);
 * Transmissões de Bens - Taxa Normal (quadro 06, campo 3);
 * Transmissões de Bens - Operações Assimiladas (quadro 06, campo 7);
 * OPB1A20 (quadro 06, campo 8);
 * Operações sem dedução (quadro 06, campo 9);
 * AqIBPAssim (quadro 06, campo 10);
 * Total Base Tributável (quadro 06, campo 90);
 * Filler.
 */
public class IVAFileRegistoB04V10
{
	/**
	 * Read and write both use these widths, so changing one shifts every later field in both
	 * directions; together they span 2 + 8 × 12 + 36 = 134 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int TRANSBSRED_LENGTH = 12;
	public static final int TRANSBSINT_LENGTH = 12;
	public static final int TRANSBSNOR_LENGTH = 12;
	public static final int TRANSBOASSIM_LENGTH = 12;
	public static final int OPB1A20_LENGTH = 12;
	public static final int OPSEMDEDUCAO_LENGTH = 12;
	public static final int AQIBPASSIM_LENGTH = 12;
	public static final int TOTALBT_LENGTH = 12;
	/**
	 * getFiller writes the literal 36 rather than this constant, so both must change together.
	 */
	public static final int FILLER_LENGTH = 36;

	protected String getTipoRegisto() {
		// Written first by writeTo; setTipoRegisto checks incoming values against this same
		// literal.
		return "04";
	}

	/**
	 * Each getter returns 0 when its has-flag is unset. In writeTo a getter is only reached after
	 * its flag has been checked, so this 0 is never written there.
	 */
	protected long getTransBSRed(Rosto form) {
		if(form.t6.hasF1){
			return form.t6.getF1();
		}
		return 0;
	}

	protected long getTransBSInt(Rosto form) {
		if(form.t6.hasF5){
			return form.t6.getF5();
		}
		return 0;
	}

	protected long getTransBSNor(Rosto form) {
		if(form.t6.hasF3){
			return form.t6.getF3();
		}
		return 0;
	}

	protected long getTransBOAssim(Rosto form) {
		if(form.t6.hasF7){
			return form.t6.getF7();
		}
		return 0;
	}

	protected long getOPB1A20(Rosto form) {
		if(form.t6.hasF8){
			return form.t6.getF8();
		}
		return 0;
	}

	protected long getOpSemDeducao(Rosto form) {
		if(form.t6.hasF9){
			return form.t6.getF9();
		}
		return 0;
	}

	protected long getAqIBPAssim(Rosto form) {
		if(form.t6.hasF10){
			return form.t6.getF10();
		}
		return 0;
	}

	protected long getTotalBT(Rosto form) {
		if(form.t6.hasF90){
			return form.t6.getF90();
		}
		return 0;
	}

	/**
	 * Builds the trailing filler by padding null to 36 characters with StringUtil.padSpaces.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null,36);
	}

	/**
	 * Only a non-empty value other than "04" is rejected. For example, "05" throws, while null or
	 * "" pass silently, because readFrom maps an empty buffer to null.
	 */
	protected void setTipoRegisto(String input) {
		String value = input;
		if (value != null && value.length() != 0){
			if (value == null || !value.equals("04"))
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 04 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null input means the field is absent and leaves form.t6 untouched. Input with a sign, such
	 * as "-5", gets the field-specific "signed value in unsigned field" message. Any other
	 * non-numeric text gets the generic invalid-number message.
	 */
	protected void setTransBSRed(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "transBSRed");
				}
				throw new InvalidMessageException("transBSRed contém um número inválido:" + input);
			}
			// A 12-digit field is at most 999,999,999,999, well under Long.MAX_VALUE, so parsing a
			// full-width field cannot overflow.
			long value = Long.parseLong(input);
			form.t6.setF1(value, false);
		}
	}

	protected void setTransBSInt(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "transBSInt");
				}
				throw new InvalidMessageException("transBSInt contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF5(value, false);
		}
	}

	/**
	 * Stores into F3, following the field order in the class comment rather than the order of the
	 * setters.
	 */
	protected void setTransBSNor(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "transBSNor");
				}
				throw new InvalidMessageException("transBSNor contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF3(value, false);
		}
	}

	protected void setTransBOAssim(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "transBOAssim");
				}
				throw new InvalidMessageException("transBOAssim contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF7(value, false);
		}
	}

	protected void setOPB1A20(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "oPB1A20");
				}
				throw new InvalidMessageException("oPB1A20 contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF8(value, false);
		}
	}

	protected void setOpSemDeducao(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "opSemDeducao");
				}
				throw new InvalidMessageException("opSemDeducao contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF9(value, false);
		}
	}

	protected void setAqIBPAssim(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "aqIBPAssim");
				}
				throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF10(value, false);
		}
	}

	protected void setTotalBT(String input, Rosto form) {
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V10", "totalBT");
				}
				throw new InvalidMessageException("totalBT contém um número inválido:" + input);
			}
			long value = Long.parseLong(input);
			form.t6.setF90(value, false);
		}
	}

	/**
	 * Delegates with a null map, so the three-argument form handles the whole record.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader,form,null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Incremented before each field is read, so an error names the field being read when it
		// failed. For example, a bad total base reports 9 and a short filler reports 10.
		int currentField = 0;
		try {
			String buffer;
			++currentField;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type buffer becomes null, which setTipoRegisto accepts without checking.
			if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto(null);
			++currentField;
			buffer = reader.readString(TRANSBSRED_LENGTH);
			// A field that NumberUtil.isZero accepts is passed as null, so a zero amount leaves
			// form.t6 untouched, just as an absent one does. Reading "000000000000" therefore
			// never calls setF1.
			if (!NumberUtil.isZero(buffer)) setTransBSRed(buffer, form); else setTransBSRed(null, form);
			++currentField;
			buffer = reader.readString(TRANSBSINT_LENGTH);
			if (!NumberUtil.isZero(buffer)) setTransBSInt(buffer, form); else setTransBSInt(null, form);
			++currentField;
			buffer = reader.readString(TRANSBSNOR_LENGTH);
			if (!NumberUtil.isZero(buffer)) setTransBSNor(buffer, form); else setTransBSNor(null, form);
			++currentField;
			buffer = reader.readString(TRANSBOASSIM_LENGTH);
			if (!NumberUtil.isZero(buffer)) setTransBOAssim(buffer, form); else setTransBOAssim(null, form);
			++currentField;
			buffer = reader.readString(OPB1A20_LENGTH);
			if (!NumberUtil.isZero(buffer)) setOPB1A20(buffer, form); else setOPB1A20(null, form);
			++currentField;
			buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
			if (!NumberUtil.isZero(buffer)) setOpSemDeducao(buffer, form); else setOpSemDeducao(null, form);
			++currentField;
			buffer = reader.readString(AQIBPASSIM_LENGTH);
			if (!NumberUtil.isZero(buffer)) setAqIBPAssim(buffer, form); else setAqIBPAssim(null, form);
			++currentField;
			buffer = reader.readString(TOTALBT_LENGTH);
			if (!NumberUtil.isZero(buffer)) setTotalBT(buffer, form); else setTotalBT(null, form);
			++currentField;
			// The filler is read and thrown away only so that the reader ends past the whole
			// 134-character record.
			reader.readString(FILLER_LENGTH);
		} catch (Exception ex) {
			// Falls back to toString when the exception has no message, so the rethrown text
			// always includes something about the cause.
			String msg = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB04V10' : " + msg, ex);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * Writes exactly the fields readFrom reads, in the same order and widths, so output from this
	 * method lines up field by field with readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Same 1-based field counter as in readFrom, reported in brackets if writing fails.
		int currentField = 0;
		try {
			++currentField;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			++currentField;
			// Math.abs drops any sign before writing. For example, a stored -1500 is written as
			// 1500, which readFrom's unsigned check will then accept.
			if(form.t6.hasF1){
				writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
			} else {
				// An unset field is still written through writeNumeric with its full width, so
				// later fields keep their positions.
				writer.writeNumeric("", TRANSBSRED_LENGTH);
			}
			++currentField;
			if(form.t6.hasF5){
				writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBSINT_LENGTH);
			}
			++currentField;
			if(form.t6.hasF3){
				writer.writeNumeric(Math.abs(getTransBSNor(form)), TRANSBSNOR_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBSNOR_LENGTH);
			}
			++currentField;
			if(form.t6.hasF7){
				writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBOASSIM_LENGTH);
			}
			++currentField;
			if(form.t6.hasF8){
				writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
			} else {
				writer.writeNumeric("", OPB1A20_LENGTH);
			}
			++currentField;
			if(form.t6.hasF9){
				writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
			} else {
				writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
			}
			++currentField;
			if(form.t6.hasF10){
				writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
			} else {
				writer.writeNumeric("", AQIBPASSIM_LENGTH);
			}
			++currentField;
			// The total is written from the stored F90 value as it stands; it is not computed here
			// from the other fields.
			if(form.t6.hasF90){
				writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
			} else {
				writer.writeNumeric("", TOTALBT_LENGTH);
			}
			++currentField;
			// The filler closes the record; it has to stay last to match the final read in
			// readFrom.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception ex) {
			// Unlike readFrom, this message always uses the exception's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(), ex);
		}									
	}
}
