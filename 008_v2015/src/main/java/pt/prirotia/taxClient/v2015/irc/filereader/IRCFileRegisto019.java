/*
 * Converts one fixed-width text record of type "019" to and from the table 7A values of a Rosto
 * form. readFrom consumes the fields in a fixed order and width: 3-character type, eleven 12-digit
 * fields, a 15-character signed field, a 12-digit field and a 9-character filler, 171 characters
 * in all. Each value goes to a setter that validates it and stores it through t7A.setF7xx(value,
 * false). writeTo walks the same order, taking each value from a getter and writing the empty
 * value when the matching has-flag is off. Failures in either direction are rethrown as
 * InvalidMessageException carrying the 1-based position of the field being handled, so reader and
 * writer must keep one shared field order.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Stateless: every method works only on the Rosto passed in, so one instance can serve any number
 * of forms.
 */
public class IRCFileRegisto019 {

	/**
	 * The _LENGTH constants record the widths that readFrom and writeTo pass as literals, so a
	 * width change has to be made in all three places.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	public static final int MAISVALIASFISCAISREGIMETRANSITORIO_LENGTH = 12;

	public static final int CORRECRELATIVASAINSTRUMFINANCEIROSDERIV_LENGTH = 12;

	public static final int CORRECRELATIVASPRECOSTRANSFERENCIA_LENGTH = 12;

	public static final int DIFPOSVALORPATRIMONIALTRIB_LENGTH = 12;

	public static final int PAGAMENTOAENTNRESIDSUJREGFISCAL_LENGTH = 12;

	public static final int IMPUTACAODELUCROSDESOCNRESIDSUJREGFISCAL_LENGTH = 12;

	public static final int SUBCAPITALIZACAO_LENGTH = 12;

	public static final int CORRECNOSCASOSDECREDITO_LENGTH = 12;

	public static final int CORRECRESULTANTESDAOPCAO_LENGTH = 12;

	public static final int DONATNPREVISTOSOUALEMDOSLIMLEGAIS_LENGTH = 12;

	public static final int FIELD752_LENGTH = 12;

	/**
	 * One sign character followed by 14 digits, as writeTo emits and readFrom strips.
	 */
	public static final int SOMA753_LENGTH = 15;

	public static final int ENCARGFINANNDEDUTART32N2_LENGTH = 12;

	/**
	 * Trailing padding that closes the record; readFrom skips it and writeTo fills it from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 9;

	/**
	 * Fixed record code, written first by writeTo and the only non-empty value setTipoRegisto
	 * accepts.
	 */
	protected String getTipoRegisto() {
		return "019";
	}

	/**
	 * Returns 0 when hasF742 is off, so a zero result does not tell an unset field from a stored
	 * zero; writeTo checks the has-flag itself for that reason.
	 */
	protected long getMaisValiasFiscaisRegimeTransitorio(Rosto form) {
		if (form.t7A.hasF742)
			return form.t7A.getF742();
		else
			return 0L;
	}

	protected long getCorrecRelativasAInstrumFinanceirosDeriv(Rosto form) {
		if (form.t7A.hasF743)
			return form.t7A.getF743();
		else
			return 0L;
	}

	protected long getCorrecRelativasPrecosTransferencia(Rosto form) {
		if (form.t7A.hasF744)
			return form.t7A.getF744();
		else
			return 0L;
	}

	protected long getDifPosValorPatrimonialTrib(Rosto form) {
		if (form.t7A.hasF745)
			return form.t7A.getF745();
		else
			return 0L;
	}

	protected long getPagamentoAEntNResidSujRegFiscal(Rosto form) {
		if (form.t7A.hasF746)
			return form.t7A.getF746();
		else
			return 0L;
	}

	protected long getImputacaoDeLucrosDeSocNResidSujRegFiscal(Rosto form) {
		if (form.t7A.hasF747)
			return form.t7A.getF747();
		else
			return 0L;
	}

	protected long getSubcapitalizacao(Rosto form) {
		if (form.t7A.hasF748)
			return form.t7A.getF748();
		else
			return 0L;
	}

	protected long getCorrecNosCasosDeCredito(Rosto form) {
		if (form.t7A.hasF749)
			return form.t7A.getF749();
		else
			return 0L;
	}

	protected long getCorrecResultantesDaOpcao(Rosto form) {
		if (form.t7A.hasF750)
			return form.t7A.getF750();
		else
			return 0L;
	}

	protected long getDonatNPrevistosOuAlemDosLimLegais(Rosto form) {
		if (form.t7A.hasF751)
			return form.t7A.getF751();
		else
			return 0L;
	}

	protected long getField752(Rosto form) {
		if (form.t7A.hasF752)
			return form.t7A.getF752();
		else
			return 0L;
	}

	/**
	 * Unlike the other getters, this value may be negative; writeTo takes its sign from here
	 * before writing the magnitude.
	 */
	protected long getSoma753(Rosto form) {
		if (form.t7A.hasF753)
			return form.t7A.getF753();
		else
			return 0L;
	}

	/**
	 * Reads F779, the value that goes in record position 14, straight after the signed F753 field.
	 */
	protected long getEncargFinanNDedutArt32N2(Rosto form) {
		if (form.t7A.hasF779)
			return form.t7A.getF779();
		else
			return 0L;
	}

	/**
	 * Builds the nine-character filler that writeTo puts at the end of the record.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 9);
	}

	/**
	 * Null or empty input is accepted and ignored, for records whose type slot is blank; any other
	 * value must equal "019", so "018" throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
		} else {
			if (value != null && value.equals("019"))
				return;
			throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = 019 diferente do que se tentou atribuir: "
							+ value);
		}
	}

	/**
	 * Null means "no value" and leaves F742 unchanged. A value such as "-5" fails isNumeric but
	 * passes isSignedNumeric, so it gets the specific unsigned-field message; anything else
	 * non-numeric gets the generic one.
	 */
	protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "maisValiasFiscaisRegimeTransitorio");
				throw new InvalidMessageException(
						"maisValiasFiscaisRegimeTransitorio contém um número inválido:"
								+ valueArg);
			}
			// A 12-digit field is at most 999,999,999,999, well inside the long range, and leading
			// zeros parse away: "000000001234" becomes 1234.
			long value = Long.parseLong(valueArg);

			// The same null, sign and parse rules apply to each unsigned setter below; they differ
			// only in which t7A setter receives the value.
			form.t7A.setF742(value, false);
		}
	}

	protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "correcRelativasAInstrumFinanceirosDeriv");
				throw new InvalidMessageException(
						"correcRelativasAInstrumFinanceirosDeriv contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF743(value, false);
		}
	}

	protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "correcRelativasPrecosTransferencia");
				throw new InvalidMessageException(
						"correcRelativasPrecosTransferencia contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF744(value, false);
		}
	}

	protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "difPosValorPatrimonialTrib");
				throw new InvalidMessageException(
						"difPosValorPatrimonialTrib contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF745(value, false);
		}
	}

	protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "pagamentoAEntNResidSujRegFiscal");
				throw new InvalidMessageException(
						"pagamentoAEntNResidSujRegFiscal contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF746(value, false);
		}
	}

	protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
				throw new InvalidMessageException(
						"imputacaoDeLucrosDeSocNResidSujRegFiscal contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF747(value, false);
		}
	}

	protected void setSubcapitalizacao(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"subcapitalizacao - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "subcapitalizacao");
				throw new InvalidMessageException(
						"subcapitalizacao contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF748(value, false);
		}
	}

	protected void setCorrecNosCasosDeCredito(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "correcNosCasosDeCredito");
				throw new InvalidMessageException(
						"correcNosCasosDeCredito contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF749(value, false);
		}
	}

	protected void setCorrecResultantesDaOpcao(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "correcResultantesDaOpcao");
				throw new InvalidMessageException(
						"correcResultantesDaOpcao contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF750(value, false);
		}
	}

	protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "donatNPrevistosOuAlemDosLimLegais");
				throw new InvalidMessageException(
						"donatNPrevistosOuAlemDosLimLegais contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF751(value, false);
		}
	}

	protected void setField752(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"field752 - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "field752");
				throw new InvalidMessageException(
						"field752 contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF752(value, false);
		}
	}

	/**
	 * The only setter that accepts a signed value, so negative totals pass validation here while
	 * the other setters reject them.
	 */
	protected void setSoma753(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"soma753 contém um número inválido:" + valueArg);
			}
			// For negative input, leading '0' characters are trimmed before Long.parseLong;
			// positive input such as "00000000001234" is parsed with its zeros.
			if (valueArg.indexOf('-') != -1) {
				valueArg = StringUtil.trimLeft(valueArg, '0');
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF753(value, false);
		}
	}

	/**
	 * Stores into F779, matching getEncargFinanNDedutArt32N2 and the record's 14th position.
	 */
	protected void setEncargFinanNDedutArt32N2(String valueArg, Rosto form) {
		if (valueArg != null) {

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto019", "encargFinanNDedutArt32N2");
				throw new InvalidMessageException(
						"encargFinanNDedutArt32N2 contém um número inválido:"
								+ valueArg);
			}
			long value = Long.parseLong(valueArg);

			form.t7A.setF779(value, false);
		}
	}

	/**
	 * Convenience overload that passes no fileData map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	 * currentField is incremented before each read, so it always names the field being processed
	 * when an exception escapes; the type code is field 1 and the filler is field 15.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// Each readString call advances the reader, so the widths here must add up to the
			// record length or every later field shifts.
			String buffer = reader.readString(3);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(12);
			// Values that NumberUtil.isZero accepts are passed as null, so the setter stores
			// nothing; "000000000000" leaves F742 and its has-flag as they were.
			if (!NumberUtil.isZero(buffer))
				setMaisValiasFiscaisRegimeTransitorio(buffer, form);
			else
				setMaisValiasFiscaisRegimeTransitorio(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCorrecRelativasAInstrumFinanceirosDeriv(buffer, form);
			else
				setCorrecRelativasAInstrumFinanceirosDeriv(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCorrecRelativasPrecosTransferencia(buffer, form);
			else
				setCorrecRelativasPrecosTransferencia(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setDifPosValorPatrimonialTrib(buffer, form);
			else
				setDifPosValorPatrimonialTrib(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setPagamentoAEntNResidSujRegFiscal(buffer, form);
			else
				setPagamentoAEntNResidSujRegFiscal(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(buffer, form);
			else
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setSubcapitalizacao(buffer, form);
			else
				setSubcapitalizacao(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCorrecNosCasosDeCredito(buffer, form);
			else
				setCorrecNosCasosDeCredito(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCorrecResultantesDaOpcao(buffer, form);
			else
				setCorrecResultantesDaOpcao(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setDonatNPrevistosOuAlemDosLimLegais(buffer, form);
			else
				setDonatNPrevistosOuAlemDosLimLegais(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setField752(buffer, form);
			else
				setField752(null, form);
			currentField++;
			buffer = reader.readString(15);
			// The sign is removed before the zero test and setSoma753 run. "+00000000001234"
			// becomes "00000000001234", and "-00000000001234" becomes "-1234".
			if (buffer != null) {
				// signed field: first character carries the sign
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					// A first character other than '+' or '-', including a space or digit, rejects
					// the whole record with this message rather than a generic parse error.
					throw new InvalidMessageException(
							"soma753 - Valor indicado sem sinal em campo com sinal!",
							"IRCFileRegisto019", "soma753");
				}
			}
			// Runs after sign handling, so "+00000000000000" reduces to digits that isZero can
			// test and F753 is not set.
			if (!NumberUtil.isZero(buffer))
				setSoma753(buffer, form);
			else
				setSoma753(null, form);
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setEncargFinanNDedutArt32N2(buffer, form);
			else
				setEncargFinanNDedutArt32N2(null, form);
			currentField++;
			// Read only to advance the reader past the filler; its content is discarded and not
			// validated.
			buffer = reader.readString(9);
		
		} catch (Exception e) {
			// Falls back to toString when the cause has no message, so the wrapped error never
			// reads "null"; a bad digit in the third field is reported as field '3'.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"
					+ currentField + "' in record 'IRCFileRegisto019' : "
					+ msg, e);
		}
	}

	/**
	 * Convenience overload that passes no fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), 3);
			currentField++;
			// The unsigned fields are written with Math.abs, so a stored -50 is written as 50;
			// when hasF742 is off, an empty value of width 12 is written instead of a zero.
			if (form.t7A.hasF742)
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF743)
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF744)
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF745)
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF746)
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF747)
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF748)
				writer.writeNumeric(Math.abs(getSubcapitalizacao(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF749)
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF750)
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF751)
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			if (form.t7A.hasF752)
				writer.writeNumeric(Math.abs(getField752(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			// Written as a sign character plus 14 digits, which keeps the field at the 15
			// characters readFrom expects. Zero takes '+', -1234 writes "-" followed by 1234 in 14
			// places, and an unset field writes "+" with an empty 14-wide value.
			if (form.t7A.hasF753) {
				if (getSoma753(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getSoma753(form)), 14);
			} else {
				// The '+' is emitted even when the field is unset, because readFrom rejects a
				// field whose first character is not a sign.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", 14);
			}
			currentField++;
			// Written in the 14th position from F779, mirroring the read side.
			if (form.t7A.hasF779)
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)), 12);
			else
				writer.writeNumeric("", 12);
			currentField++;
			// Closes the record at 171 characters, the length readFrom consumes.
			writer.writeString(getFiller(), 9);
		
		} catch (Exception e) {
			// Unlike readFrom's message, this one always uses e.toString and gives the field
			// position in brackets.
			throw new InvalidMessageException("Error constructing string ["
					+ currentField + "]: " + e.toString(), e);
		}
	}

}
