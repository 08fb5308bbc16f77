/*
 * Converts record type "19" of a fixed-width IRC file to and from the t7A table of a Rosto form.
 * readFrom takes fields from a VariableSizeReader in a fixed order, and each typed setter parses
 * the text and stores it through the matching t7A setter. writeTo walks the same order, reads t7A
 * through its presence flags and getters, and emits each field at its declared width. The reader
 * and writer are positioned by field widths alone, so the constants, the read order and the write
 * order must stay in step. Any failure is rethrown as InvalidMessageException naming the 1-based
 * position of the field that failed.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class has no instance fields, so one object can handle any number of records. Every method
 * works only on the Rosto it is given, and the suppressed warnings cover the raw Map in the
 * overloads.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class IRCFileRegisto19 {

	// These widths are the whole layout, in record order: 2 + eleven fields of 12 + 15 + 12 + 10 =
	// 171 characters. Changing one width shifts every later field for both reading and writing.
	public static final int TIPOREGISTO_LENGTH = 2; // "19"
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
	// The one signed field: one sign character followed by 14 digit positions, which is why
	// writeTo writes SOMA753_LENGTH - 1 digits after the sign.
	public static final int SOMA753_LENGTH = 15;
	public static final int ENCARGFINANNDEDUTART32N2_LENGTH = 12;
	public static final int FILLER_LENGTH = 10; // "Branco / espaços"

	// Getters
	protected String getTipoRegisto() {
		// The fixed type code, written as the first two characters; setTipoRegisto rejects any
		// other non-empty code on read.
		return "19";
	}
	// Each getter returns the stored t7A value, or 0 when its presence flag is clear. writeTo
	// checks the flags itself before calling, so this 0 default never reaches the output for an
	// absent field.
	protected long getMaisValiasFiscaisRegimeTransitorio(Rosto form) {
		return form.t7A.hasF742 ? form.t7A.getF742() : 0;
	}
	protected long getCorrecRelativasAInstrumFinanceirosDeriv(Rosto form) {
		return form.t7A.hasF743 ? form.t7A.getF743() : 0;
	}
	protected long getCorrecRelativasPrecosTransferencia(Rosto form) {
		return form.t7A.hasF744 ? form.t7A.getF744() : 0;
	}
	protected long getDifPosValorPatrimonialTrib(Rosto form) {
		return form.t7A.hasF745 ? form.t7A.getF745() : 0;
	}
	protected long getPagamentoAEntNResidSujRegFiscal(Rosto form) {
		return form.t7A.hasF746 ? form.t7A.getF746() : 0;
	}
	protected long getImputacaoDeLucrosDeSocNResidSujRegFiscal(Rosto form) {
		return form.t7A.hasF747 ? form.t7A.getF747() : 0;
	}
	protected long getSubcapitalizacao(Rosto form) {
		return form.t7A.hasF748 ? form.t7A.getF748() : 0;
	}
	protected long getCorrecNosCasosDeCredito(Rosto form) {
		return form.t7A.hasF749 ? form.t7A.getF749() : 0;
	}
	protected long getCorrecResultantesDaOpcao(Rosto form) {
		return form.t7A.hasF750 ? form.t7A.getF750() : 0;
	}
	protected long getDonatNPrevistosOuAlemDosLimLegais(Rosto form) {
		return form.t7A.hasF751 ? form.t7A.getF751() : 0;
	}
	protected long getField752(Rosto form) {
		return form.t7A.hasF752 ? form.t7A.getF752() : 0;
	}
	protected long getSoma753(Rosto form) {
		return form.t7A.hasF753 ? form.t7A.getF753() : 0;
	}
	// The last numeric field of the record maps to t7A field 779, not to the next number after
	// 753.
	protected long getEncargFinanNDedutArt32N2(Rosto form) {
		return form.t7A.hasF779 ? form.t7A.getF779() : 0;
	}
	protected String getFiller() {
		// Supplies the trailing filler, which carries no form data.
		return StringUtil.padSpaces(null, 10);
	}

	// Setters
	protected void setTipoRegisto(String valueArg) {
		// Only checks the code and stores nothing. Null or empty passes silently; any other value
		// must be exactly "19", so "20" throws.
		String value = valueArg;
		if (value != null) {
			if (value.length() != 0) {
				if (value != null && !value.equals("19")) {
					throw new InvalidMessageException("tipoRegisto tem valor fixo = 19 diferente do que se tentou atribuir: " + (value));
				}

			}
		}
	}
	// Pattern shared by every unsigned setter: null leaves the form untouched, digits-only text is
	// parsed into t7A, and anything else throws. A 12-digit value such as 999999999999 fits easily
	// in a long.
	protected void setMaisValiasFiscaisRegimeTransitorio(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF742(Long.parseLong(value), false);
			} else {
				// Separates a value that has a sign, such as "-00000000042", from plain garbage so
				// that the message can say the field takes no sign.
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "maisValiasFiscaisRegimeTransitorio");
				} else {
					throw new InvalidMessageException("maisValiasFiscaisRegimeTransitorio contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setCorrecRelativasAInstrumFinanceirosDeriv(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF743(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "correcRelativasAInstrumFinanceirosDeriv");
				} else {
					throw new InvalidMessageException("correcRelativasAInstrumFinanceirosDeriv contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setCorrecRelativasPrecosTransferencia(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF744(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("correcRelativasPrecosTransferencia - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "correcRelativasPrecosTransferencia");
				} else {
					throw new InvalidMessageException("correcRelativasPrecosTransferencia contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setDifPosValorPatrimonialTrib(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF745(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("difPosValorPatrimonialTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "difPosValorPatrimonialTrib");
				} else {
					throw new InvalidMessageException("difPosValorPatrimonialTrib contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setPagamentoAEntNResidSujRegFiscal(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF746(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "pagamentoAEntNResidSujRegFiscal");
				} else {
					throw new InvalidMessageException("pagamentoAEntNResidSujRegFiscal contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setImputacaoDeLucrosDeSocNResidSujRegFiscal(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF747(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "imputacaoDeLucrosDeSocNResidSujRegFiscal");
				} else {
					throw new InvalidMessageException("imputacaoDeLucrosDeSocNResidSujRegFiscal contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setSubcapitalizacao(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF748(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("subcapitalizacao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "subcapitalizacao");
				} else {
					throw new InvalidMessageException("subcapitalizacao contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setCorrecNosCasosDeCredito(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF749(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("correcNosCasosDeCredito - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "correcNosCasosDeCredito");
				} else {
					throw new InvalidMessageException("correcNosCasosDeCredito contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setCorrecResultantesDaOpcao(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF750(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("correcResultantesDaOpcao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "correcResultantesDaOpcao");
				} else {
					throw new InvalidMessageException("correcResultantesDaOpcao contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setDonatNPrevistosOuAlemDosLimLegais(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF751(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "donatNPrevistosOuAlemDosLimLegais");
				} else {
					throw new InvalidMessageException("donatNPrevistosOuAlemDosLimLegais contém um número inválido:" + (value));
				}
			}
		}
	}
	protected void setField752(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF752(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("field752 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "field752");
				} else {
					throw new InvalidMessageException("field752 contém um número inválido:" + (value));
				}
			}
		}
	}
	// Unlike the other setters this one accepts a sign, because readFrom passes either plain
	// digits (a '+' already removed) or '-' followed by digits.
	protected void setSoma753(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isSignedNumeric(value)) {
				// Only negative input is trimmed, and readFrom has already trimmed it; leading
				// zeros on positive input are fine for parseLong.
				if (value.indexOf('-') != -1) {
					value = StringUtil.trimLeft(value, '0');
				}
				form.t7A.setF753(Long.parseLong(value), false);
			} else {
				throw new InvalidMessageException("soma753 contém um número inválido:" + (value));
			}
		}
	}
	// Stores into t7A field 779, the counterpart of getEncargFinanNDedutArt32N2.
	protected void setEncargFinanNDedutArt32N2(String valueArg, Rosto form) {
		String value = valueArg;
		if (value != null) {
			if (StringUtil.isNumeric(value)) {
				form.t7A.setF779(Long.parseLong(value), false);
			} else {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("encargFinanNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto19", "encargFinanNDedutArt32N2");
				} else {
					throw new InvalidMessageException("encargFinanNDedutArt32N2 contém um número inválido:" + (value));
				}
			}
		}
	}

	// Convenience overload for callers that have no file-level map.
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, (Map) null);
	}

	// Fields must be read in exactly this order because each readString consumes the next run of
	// characters. Each numeric field that is zero is passed on as null, so the matching t7A value
	// is not set and its flag stays as it was.
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Counts fields from 1 (tipoRegisto = 1, soma753 = 13, filler = 15) so that the wrapping
		// exception can say which field failed.
		int currentField = 0;
		try {
			String buffer = null;

			// tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type code is passed as null, which setTipoRegisto accepts without
			// complaint.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			// maisValiasFiscaisRegimeTransitorio
			currentField++;
			buffer = reader.readString(MAISVALIASFISCAISREGIMETRANSITORIO_LENGTH);
			// A zero amount goes to the setter as null, so zero and absent read the same way: the
			// field is simply not set on the form.
			if (!NumberUtil.isZero(buffer)) {
				setMaisValiasFiscaisRegimeTransitorio(buffer, form);
			} else {
				setMaisValiasFiscaisRegimeTransitorio(null, form);
			}

			// correcRelativasAInstrumFinanceirosDeriv
			currentField++;
			buffer = reader.readString(CORRECRELATIVASAINSTRUMFINANCEIROSDERIV_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCorrecRelativasAInstrumFinanceirosDeriv(buffer, form);
			} else {
				setCorrecRelativasAInstrumFinanceirosDeriv(null, form);
			}

			// correcRelativasPrecosTransferencia
			currentField++;
			buffer = reader.readString(CORRECRELATIVASPRECOSTRANSFERENCIA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCorrecRelativasPrecosTransferencia(buffer, form);
			} else {
				setCorrecRelativasPrecosTransferencia(null, form);
			}

			// difPosValorPatrimonialTrib
			currentField++;
			buffer = reader.readString(DIFPOSVALORPATRIMONIALTRIB_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDifPosValorPatrimonialTrib(buffer, form);
			} else {
				setDifPosValorPatrimonialTrib(null, form);
			}

			// pagamentoAEntNResidSujRegFiscal
			currentField++;
			buffer = reader.readString(PAGAMENTOAENTNRESIDSUJREGFISCAL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setPagamentoAEntNResidSujRegFiscal(buffer, form);
			} else {
				setPagamentoAEntNResidSujRegFiscal(null, form);
			}

			// imputacaoDeLucrosDeSocNResidSujRegFiscal
			currentField++;
			buffer = reader.readString(IMPUTACAODELUCROSDESOCNRESIDSUJREGFISCAL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(buffer, form);
			} else {
				setImputacaoDeLucrosDeSocNResidSujRegFiscal(null, form);
			}

			// subcapitalizacao
			currentField++;
			buffer = reader.readString(SUBCAPITALIZACAO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setSubcapitalizacao(buffer, form);
			} else {
				setSubcapitalizacao(null, form);
			}

			// correcNosCasosDeCredito
			currentField++;
			buffer = reader.readString(CORRECNOSCASOSDECREDITO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCorrecNosCasosDeCredito(buffer, form);
			} else {
				setCorrecNosCasosDeCredito(null, form);
			}

			// correcResultantesDaOpcao
			currentField++;
			buffer = reader.readString(CORRECRESULTANTESDAOPCAO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCorrecResultantesDaOpcao(buffer, form);
			} else {
				setCorrecResultantesDaOpcao(null, form);
			}

			// donatNPrevistosOuAlemDosLimLegais
			currentField++;
			buffer = reader.readString(DONATNPREVISTOSOUALEMDOSLIMLEGAIS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDonatNPrevistosOuAlemDosLimLegais(buffer, form);
			} else {
				setDonatNPrevistosOuAlemDosLimLegais(null, form);
			}

			// field752
			currentField++;
			buffer = reader.readString(FIELD752_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setField752(buffer, form);
			} else {
				setField752(null, form);
			}

			// soma753
			currentField++;
			buffer = reader.readString(SOMA753_LENGTH);
			// The sign must be stripped or normalised before the zero test and the parse. Example:
			// "+00000000012345" becomes "00000000012345" and parses to 12345.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					// The zeros after '-' are trimmed and the sign is kept: "-00000000012345"
					// becomes "-12345", which parses to -12345.
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					// A first character other than '+' or '-' is rejected, for example a field
					// that starts with a digit or a blank.
					throw new InvalidMessageException("soma753 - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto19", "soma753");
				}
			}
			// Applied after sign handling, so a zero total such as "+00000000000000" leaves field
			// 753 unset, as it does for the unsigned fields.
			if (!NumberUtil.isZero(buffer)) {
				setSoma753(buffer, form);
			} else {
				setSoma753(null, form);
			}

			// encargFinanNDedutArt32N2
			currentField++;
			buffer = reader.readString(ENCARGFINANNDEDUTART32N2_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setEncargFinanNDedutArt32N2(buffer, form);
			} else {
				setEncargFinanNDedutArt32N2(null, form);
			}

			// filler
			currentField++;
			// The filler is read only to consume its ten characters and keep the reader aligned;
			// its content is discarded.
			buffer = reader.readString(FILLER_LENGTH);

		} catch(Exception e) {
			// Some exceptions have no message, so the exception's toString stands in to keep the
			// text useful.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto19' : " + msg, e);
		}
	}

	// Convenience overload for callers that have no file-level map.
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, (Map) null);
	}

	// Mirrors readFrom field by field, in the same order and widths, so that a written record can
	// be read back.
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			// tipoRegisto
			currentField++;
			// The type code always comes first, whatever the form contains.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// maisValiasFiscaisRegimeTransitorio
			currentField++;
			// Unsigned fields carry only the magnitude: a stored -500 is written the same as 500,
			// because the layout has no sign position for them.
			if (form.t7A.hasF742) {
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)), MAISVALIASFISCAISREGIMETRANSITORIO_LENGTH);
			} else {
				// An absent value is written as an empty numeric at full width, so the next field
				// still starts at the right offset.
				writer.writeNumeric("", MAISVALIASFISCAISREGIMETRANSITORIO_LENGTH);
			}

			// correcRelativasAInstrumFinanceirosDeriv
			currentField++;
			if (form.t7A.hasF743) {
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)), CORRECRELATIVASAINSTRUMFINANCEIROSDERIV_LENGTH);
			} else {
				writer.writeNumeric("", CORRECRELATIVASAINSTRUMFINANCEIROSDERIV_LENGTH);
			}

			// correcRelativasPrecosTransferencia
			currentField++;
			if (form.t7A.hasF744) {
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)), CORRECRELATIVASPRECOSTRANSFERENCIA_LENGTH);
			} else {
				writer.writeNumeric("", CORRECRELATIVASPRECOSTRANSFERENCIA_LENGTH);
			}

			// difPosValorPatrimonialTrib
			currentField++;
			if (form.t7A.hasF745) {
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)), DIFPOSVALORPATRIMONIALTRIB_LENGTH);
			} else {
				writer.writeNumeric("", DIFPOSVALORPATRIMONIALTRIB_LENGTH);
			}

			// pagamentoAEntNResidSujRegFiscal
			currentField++;
			if (form.t7A.hasF746) {
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)), PAGAMENTOAENTNRESIDSUJREGFISCAL_LENGTH);
			} else {
				writer.writeNumeric("", PAGAMENTOAENTNRESIDSUJREGFISCAL_LENGTH);
			}

			// imputacaoDeLucrosDeSocNResidSujRegFiscal
			currentField++;
			if (form.t7A.hasF747) {
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)), IMPUTACAODELUCROSDESOCNRESIDSUJREGFISCAL_LENGTH);
			} else {
				writer.writeNumeric("", IMPUTACAODELUCROSDESOCNRESIDSUJREGFISCAL_LENGTH);
			}

			// subcapitalizacao
			currentField++;
			if (form.t7A.hasF748) {
				writer.writeNumeric(Math.abs(getSubcapitalizacao(form)), SUBCAPITALIZACAO_LENGTH);
			} else {
				writer.writeNumeric("", SUBCAPITALIZACAO_LENGTH);
			}

			// correcNosCasosDeCredito
			currentField++;
			if (form.t7A.hasF749) {
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)), CORRECNOSCASOSDECREDITO_LENGTH);
			} else {
				writer.writeNumeric("", CORRECNOSCASOSDECREDITO_LENGTH);
			}

			// correcResultantesDaOpcao
			currentField++;
			if (form.t7A.hasF750) {
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)), CORRECRESULTANTESDAOPCAO_LENGTH);
			} else {
				writer.writeNumeric("", CORRECRESULTANTESDAOPCAO_LENGTH);
			}

			// donatNPrevistosOuAlemDosLimLegais
			currentField++;
			if (form.t7A.hasF751) {
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)), DONATNPREVISTOSOUALEMDOSLIMLEGAIS_LENGTH);
			} else {
				writer.writeNumeric("", DONATNPREVISTOSOUALEMDOSLIMLEGAIS_LENGTH);
			}

			// field752
			currentField++;
			if (form.t7A.hasF752) {
				writer.writeNumeric(Math.abs(getField752(form)), FIELD752_LENGTH);
			} else {
				writer.writeNumeric("", FIELD752_LENGTH);
			}

			// soma753
			currentField++;
			if (form.t7A.hasF753) {
				// Zero and positive totals both get '+'; only a negative total gets '-'.
				if (getSoma753(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// Example: a total of -12345 is written as '-' followed by 12345 in the remaining
				// 14 positions, which readFrom turns back into -12345.
				writer.writeNumeric(Math.abs(getSoma753(form)), SOMA753_LENGTH - 1);
			} else {
				// An absent total is still written as '+' plus an empty numeric, filling all 15
				// characters.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", SOMA753_LENGTH - 1);
			}

			// encargFinanNDedutArt32N2
			currentField++;
			if (form.t7A.hasF779) {
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)), ENCARGFINANNDEDUTART32N2_LENGTH);
			} else {
				writer.writeNumeric("", ENCARGFINANNDEDUTART32N2_LENGTH);
			}

			// filler
			currentField++;
			// The filler completes the 171-character record.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch(Exception e) {
			// Wraps any writer or form failure with the 1-based field counter, numbered as in
			// readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
