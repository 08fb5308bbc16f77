/*
 * Converts one fixed-width record of type 009 to and from the t9 section of a Rosto form. readFrom
 * takes the record apart slice by slice from a VariableSizeReader and passes each slice to a
 * setter, which validates it and stores it through t9.setFxxx. writeTo reads t9's has-flags and
 * getters and writes the same fields, in the same order, to a VariableSizeWriter. The record has
 * no delimiters, so field order and widths must match in both directions; the widths add up to 171
 * characters (3 + 7 × 12 + 84). A failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

public class IRCFileRegisto009 {
	/**
	 * Field widths in characters, in record order; readFrom and writeTo both step through them, so
	 * changing one width shifts every later field in both directions.
	 */
	public static final int	TIPOREGISTO_LENGTH = 3;
	public static final int	PREJFISCAISDEDUT_REGGERAL_LENGTH = 12;
	public static final int	DEDUCOES_PREJFISCDED_REDTX_LENGTH = 12;
	public static final int	BENEFICIOSFISCAIS_REDTX_LENGTH = 12;
	public static final int	MATERIACOLECTAVEL_REDTX_LENGTH = 12;
	public static final int	PREJUIZOFISCAL_ISENCAO_LENGTH = 12;
	public static final int	LUCROTRIBUTAVEL_ISENCAO_LENGTH = 12;
	public static final int	PREJFISCAISDEDUT_COMISENSAO_LENGTH = 12;
	/**
	 * The trailing filler is read and thrown away, and on output it is produced by getFiller.
	 */
	public static final int	FILLER_LENGTH = 84;

	// Getters
	protected String getTipoRegisto() {
		// Fixed record type; setTipoRegisto checks incoming data against this same text.
		return "009";
	};
	/**
	 * Returns 0 when hasF314 is false, so a caller cannot tell an absent value from a stored zero
	 * here; writeTo tests hasF314 before calling so it can write an empty field instead.
	 */
	protected long getPrejFiscaisDedut_RegGeral(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF314) {
			return form.t9.getF314();
		} else {
			return 0;
		}
	}
	/**
	 * Same pattern as the other getters: F320 when its flag is set, otherwise 0.
	 */
	protected long getDeducoes_PrejFiscDed_RedTx(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF320) {
			return form.t9.getF320();
		} else {
			return 0;
		}
	}
	protected long getBeneficiosFiscais_RedTx(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF321) {
			return form.t9.getF321();
		} else {
			return 0;
		}
	}
	protected long getMateriaColectavel_RedTx(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF322) {
			return form.t9.getF322();
		} else {
			return 0;
		}
	}
	protected long getPrejuizoFiscal_Isencao(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF323) {
			return form.t9.getF323();
		} else {
			return 0;
		}
	}
	protected long getLucroTributavel_Isencao(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF324) {
			return form.t9.getF324();
		} else {
			return 0;
		}
	}
	protected long getPrejFiscaisDedut_ComIsensao(pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		if (form.t9.hasF325) {
			return form.t9.getF325();
		} else {
			return 0;
		}
	}
	protected String getFiller() {
		// Builds the filler from a null source padded to FILLER_LENGTH; writeTo writes it after
		// the last numeric field.
		return pt.opensoft.util.StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	// Setters
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null or empty input is accepted and ignored, which is how readFrom reports an empty type
		// slot; any other text must equal 009, so for example 010 throws.
		if (value != null && value.length() != 0 && !value.equals("009") ) {
			throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("tipoRegisto tem valor fixo = 009 diferente do que se tentou atribuir: " + value);
		}
	} // End Of setTipoRegisto
	/**
	 * A null argument stores nothing, so F314 keeps whatever it held; readFrom passes null when
	 * NumberUtil.isZero accepts the slice.
	 */
	protected void setPrejFiscaisDedut_RegGeral(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			// Only unsigned digits are accepted; text that isSignedNumeric accepts gets the
			// dedicated sign error, and anything else gets the generic invalid-number error.
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "prejFiscaisDedut_RegGeral");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + valueArg);				
				}
			}
			// readFrom hands over at most twelve characters, so a digit string from a record fits
			// in a long.
			value = Long.parseLong(valueArg);			
			form.t9.setF314(value, false);
		}
	} // End Of setPrejFiscaisDedut_RegGeral
	protected void setDeducoes_PrejFiscDed_RedTx(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "deducoes_PrejFiscDed_RedTx");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF320(value, false);
		}
	} // End Of setDeducoes_PrejFiscDed_RedTx
	protected void setBeneficiosFiscais_RedTx(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "beneficiosFiscais_RedTx");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF321(value, false);
		}
	} // End Of setBeneficiosFiscais_RedTx
	/**
	 * Unlike most fields in this record, readFrom sends every slice that is not twelve spaces, so
	 * an all-zero slice is stored here as 0 instead of being skipped.
	 */
	protected void setMateriaColectavel_RedTx(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "materiaColectavel_RedTx");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("materiaColectavel_RedTx contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF322(value, false);
		}
	} // End Of setMateriaColectavel_RedTx
	protected void setPrejuizoFiscal_Isencao(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "prejuizoFiscal_Isencao");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF323(value, false);
		}
	} // End Of setPrejuizoFiscal_Isencao
	/**
	 * Same blank-versus-zero rule as setMateriaColectavel_RedTx: an all-zero slice from readFrom
	 * is stored as 0.
	 */
	protected void setLucroTributavel_Isencao(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "lucroTributavel_Isencao");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("lucroTributavel_Isencao contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF324(value, false);
		}
	} // End Of setLucroTributavel_Isencao
	protected void setPrejFiscaisDedut_ComIsensao(String valueArg, pt.prirotia.taxClient.v2015.irc.data.Rosto form) { 
		if (valueArg != null ) {
			long value;
			if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
				if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto009", "prejFiscaisDedut_ComIsensao");
				} else {
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:" + valueArg);				
				}
			}
			value = Long.parseLong(valueArg);			
			form.t9.setF325(value, false);
		}
	} // End Of setPrejFiscaisDedut_ComIsensao
	/**
	 * Convenience overload that passes a null map.
	 */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader, pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		readFrom(reader, form, null);
	}
	public void readFrom (pt.opensoft.io.VariableSizeReader reader, pt.prirotia.taxClient.v2015.irc.data.Rosto form, Map fileData) {
		// 1-based index of the field being read. It is increased before each read so the error
		// message names the field that failed; for example, a bad value in the fourth slot
		// (BeneficiosFiscais_RedTx) is reported as field '4'.
		int currentField = 0;
		try {
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type slot becomes null, which setTipoRegisto accepts without complaint.
			if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(PREJFISCAISDEDUT_REGGERAL_LENGTH);
			// A slice that isZero accepts goes to the setter as null and leaves F314 unchanged;
			// the reader has already advanced past it either way.
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setPrejFiscaisDedut_RegGeral(buffer, form);
			} else {
				setPrejFiscaisDedut_RegGeral(null, form);
			}
			currentField++;
			buffer = reader.readString(DEDUCOES_PREJFISCDED_REDTX_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setDeducoes_PrejFiscDed_RedTx(buffer, form);
			} else {
				setDeducoes_PrejFiscDed_RedTx(null, form);
			}
			currentField++;
			buffer = reader.readString(BENEFICIOSFISCAIS_REDTX_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setBeneficiosFiscais_RedTx(buffer, form);
			} else {
				setBeneficiosFiscais_RedTx(null, form);
			}
			currentField++;
			buffer = reader.readString(MATERIACOLECTAVEL_REDTX_LENGTH);
			// This slot is tested for exactly twelve spaces rather than for zero, so 000000000000
			// is parsed and stored as 0. This matches writeTo, which writes twelve spaces when
			// hasF322 is false.
			if (buffer != null && !buffer.equals("            ")) {
				setMateriaColectavel_RedTx(buffer, form);
			} else {
				setMateriaColectavel_RedTx(null, form);
			}
			currentField++;
			buffer = reader.readString(PREJUIZOFISCAL_ISENCAO_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setPrejuizoFiscal_Isencao(buffer, form);
			} else {
				setPrejuizoFiscal_Isencao(null, form);
			}
			currentField++;
			buffer = reader.readString(LUCROTRIBUTAVEL_ISENCAO_LENGTH);
			// Same blank test as the F322 slot; it pairs with writeTo writing twelve spaces when
			// hasF324 is false.
			if (buffer != null && !buffer.equals("            ")) {
				setLucroTributavel_Isencao(buffer, form);
			} else {
				setLucroTributavel_Isencao(null, form);
			}
			currentField++;
			buffer = reader.readString(PREJFISCAISDEDUT_COMISENSAO_LENGTH);
			if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
				setPrejFiscaisDedut_ComIsensao(buffer, form);
			} else {
				setPrejFiscaisDedut_ComIsensao(null, form);
			}
			currentField++;
			// The filler is read only to move past it; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used as a fallback and the wrapped
			// text is never the word null.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException(
				"Error parsing field '" + currentField + "' in record 'IRCFileRegisto009' : " + msg, e);
		}
	}
	public void writeTo (pt.opensoft.io.VariableSizeWriter writer, pt.prirotia.taxClient.v2015.irc.data.Rosto form) {
		// Convenience overload that passes a null map.
		writeTo(writer, form, null);
	}
	public void writeTo (pt.opensoft.io.VariableSizeWriter writer, pt.prirotia.taxClient.v2015.irc.data.Rosto form, Map fileData) {
		// Counts fields as readFrom does, so a failure on the filler, for example, is reported as
		// [9].
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if (form.t9.hasF314) {
				// Math.abs writes only the magnitude to match the unsigned field the setters
				// enforce; a stored -1500 would go out as 1500.
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), PREJFISCAISDEDUT_REGGERAL_LENGTH);
			} else {
				// An absent value is written as an empty numeric string at the field width, not as
				// a 0.
				writer.writeNumeric("", PREJFISCAISDEDUT_REGGERAL_LENGTH);
			}
			currentField++;
			if (form.t9.hasF320) {
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)), DEDUCOES_PREJFISCDED_REDTX_LENGTH);
			} else {
				writer.writeNumeric("", DEDUCOES_PREJFISCDED_REDTX_LENGTH);
			}
			currentField++;
			if (form.t9.hasF321) {
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)), BENEFICIOSFISCAIS_REDTX_LENGTH);
			} else {
				writer.writeNumeric("", BENEFICIOSFISCAIS_REDTX_LENGTH);
			}
			currentField++;
			if (form.t9.hasF322) {									
				writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)), MATERIACOLECTAVEL_REDTX_LENGTH);
			} else {
				// An absent F322 is written as the twelve spaces that readFrom's blank test looks
				// for. That test lets a stored 0, written as digits, read back as present.
				writer.writeString("            ", MATERIACOLECTAVEL_REDTX_LENGTH);
			}
			currentField++;
			if (form.t9.hasF323) {
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)), PREJUIZOFISCAL_ISENCAO_LENGTH);
			} else {
				writer.writeNumeric("", PREJUIZOFISCAL_ISENCAO_LENGTH);
			}
			currentField++;
			if (form.t9.hasF324) {
				writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)), LUCROTRIBUTAVEL_ISENCAO_LENGTH);
			} else {
				// Same twelve-space convention as F322, so the presence of F324 survives a write
				// followed by a read.
				writer.writeString("            ", LUCROTRIBUTAVEL_ISENCAO_LENGTH);
			}
			currentField++;
			if (form.t9.hasF325) {
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)), PREJFISCAISDEDUT_COMISENSAO_LENGTH);
			} else {
				writer.writeNumeric("", PREJFISCAISDEDUT_COMISENSAO_LENGTH);
			}
			currentField++;
			// The filler closes the 171-character record.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// The message gives the field index and the exception's toString, and the original
			// exception is kept as the cause.
			throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
