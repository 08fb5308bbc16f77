/*
 * Converts one fixed-width record of type "021" to and from the t7A section of a Rosto form.
 * readFrom takes the fields from a VariableSizeReader in a fixed order, sized by the *_LENGTH
 * constants, and hands each raw string to a setter that checks it is unsigned and numeric before
 * storing it through t7A.setFxxx. writeTo walks the same order, using the t7A has-flags to choose
 * between writing a value and writing an empty slot. Both paths count the field being processed
 * and wrap any exception in an InvalidMessageException naming that 1-based position. The read
 * order, write order and constant widths must stay in step, or every later field shifts.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto021 {

	/**
	 * Field widths in record order; they add up to 171 characters: 3 for the type, eight 12-wide
	 * fields (96), three 14-wide fields (42), two 12-wide fields (24) and a 6-wide filler.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	public static final int MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH = 12;

	public static final int DIFNEGATENTREVALIASFISCAIS_LENGTH = 12;

	public static final int CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH = 12;

	public static final int ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH = 12;

	public static final int CORRECPELOADQUIRENTEDOIMOVEL_LENGTH = 12;

	public static final int CORRECRESULTANTESDAOPCAOPELOREG_LENGTH = 12;

	public static final int BENEFICIOSFISCAIS_LENGTH = 12;

	public static final int FIELD775_LENGTH = 12;

	/**
	 * The three fields from soma776 to lucroTributavel are 14 characters wide, two more than the
	 * other numeric fields.
	 */
	public static final int SOMA776_LENGTH = 14;

	public static final int PREJUIZOPARAEFEITOSFISCAIS_LENGTH = 14;

	public static final int LUCROTRIBUTAVEL_LENGTH = 14;

	public static final int CONTRIBSECTORBANCARIO_LENGTH = 12;

	public static final int PERDASIMPARIDADETRIB_LENGTH = 12;

	/**
	 * Trailing padding that ends the record; it maps to no form value.
	 */
	public static final int FILLER_LENGTH = 6;

	// ///////////////// ROST7A_VARIABLES ///////////////////
	protected String getTipoRegisto() {
		// Fixed record type. writeTo emits it first, and setTipoRegisto rejects any other
		// non-empty value read from a file.
		return "021";
	}

	/**
	 * Getter pattern shared by every numeric field: return the stored t7A value only when its
	 * has-flag is set, otherwise 0. Because 0 cannot separate "absent" from "zero", writeTo tests
	 * the has-flag itself and does not rely on this result.
	 */
	protected long getMenosValiaFiscalResultantedeMudNoMod(Rosto form) {
		if (form.t7A.hasF768) {
			return form.t7A.getF768();
		}
		return 0;
	}

	protected long getDifNegatEntreValiasFiscais(Rosto form) {
		if (form.t7A.hasF769) {
			return form.t7A.getF769();
		}
		return 0;
	}

	protected long getCorrecRelativasAInstrumentosFinanceiros(Rosto form) {
		if (form.t7A.hasF770) {
			return form.t7A.getF770();
		}
		return 0;
	}

	protected long getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(Rosto form) {
		if (form.t7A.hasF771) {
			return form.t7A.getF771();
		}
		return 0;
	}

	protected long getCorrecPeloAdquirenteDoImovel(Rosto form) {
		if (form.t7A.hasF772) {
			return form.t7A.getF772();
		}
		return 0;
	}

	protected long getCorrecResultantesdaOpcaoPeloReg(Rosto form) {
		if (form.t7A.hasF773) {
			return form.t7A.getF773();
		}
		return 0;
	}

	protected long getBeneficiosFiscais(Rosto form) {
		if (form.t7A.hasF774) {
			return form.t7A.getF774();
		}
		return 0;
	}

	protected long getField775(Rosto form) {
		if (form.t7A.hasF775) {
			return form.t7A.getF775();
		}
		return 0;
	}

	/**
	 * Maps t7A F776 into the 14-wide soma776 slot.
	 */
	protected long getSoma776(Rosto form) {
		if (form.t7A.hasF776) {
			return form.t7A.getF776();
		}
		return 0;
	}

	protected long getPrejuizoParaEfeitosFiscais(Rosto form) {
		if (form.t7A.hasF777) {
			return form.t7A.getF777();
		}
		return 0;
	}

	protected long getLucroTributavel(Rosto form) {
		if (form.t7A.hasF778) {
			return form.t7A.getF778();
		}
		return 0;
	}

	/**
	 * Reads F780 straight after F778 (lucroTributavel); the record has no slot for F779.
	 */
	protected long getContribSectorBancario(Rosto form) {
		if (form.t7A.hasF780) {
			return form.t7A.getF780();
		}
		return 0;
	}

	protected long getPerdasImparidadeTrib(Rosto form) {
		if (form.t7A.hasF781) {
			return form.t7A.getF781();
		}
		return 0;
	}

	protected String getFiller() {
		// The filler string is built by StringUtil.padSpaces with a null input and width 6, which
		// matches FILLER_LENGTH.
		return StringUtil.padSpaces(null, 6);
	}

	// ///////////////// TRATA SETTERS ///////////////////

	protected void setTipoRegisto(String valueArg) {
		// The value is only checked, never stored. Null or empty passes silently, "021" passes,
		// and any other text such as "022" throws InvalidMessageException.
		String value = valueArg;
		if ((value != null && value.length() != 0) && (((value == null || !(value.equals("021"))))))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "021" + " diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Setter pattern shared by every numeric field. A null argument means the field is absent, and
	 * the form is left unchanged. Text that fails isNumeric throws one of two errors: a
	 * signed-value error (with record and field names) when isSignedNumeric accepts it, for
	 * example a leading minus, and a generic invalid-number error otherwise.
	 */
	protected void setMenosValiaFiscalResultantedeMudNoMod(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "menosValiaFiscalResultantedeMudNoMod");
			} else
				throw new InvalidMessageException("menosValiaFiscalResultantedeMudNoMod contém um número inválido:" + valueArg);
		}
		// The widest field is 14 digits, at most 99,999,999,999,999, which fits well inside a
		// long, so parseLong cannot overflow on a full-width unsigned field.
		long value = Long.parseLong(valueArg);
		form.t7A.setF768(value, false);
	}

	/**
	 * Validates and stores the second numeric slot into t7A F769.
	 */
	protected void setDifNegatEntreValiasFiscais(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("difNegatEntreValiasFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "difNegatEntreValiasFiscais");
			} else
				throw new InvalidMessageException("difNegatEntreValiasFiscais contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF769(value, false);
	}

	protected void setCorrecRelativasAInstrumentosFinanceiros(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "correcRelativasAInstrumentosFinanceiros");
			} else
				throw new InvalidMessageException("correcRelativasAInstrumentosFinanceiros contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF770(value, false);
	}

	protected void setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021",
						"eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist");
			} else
				throw new InvalidMessageException("eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF771(value, false);
	}

	protected void setCorrecPeloAdquirenteDoImovel(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcPeloAdquirenteDoImovel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "correcPeloAdquirenteDoImovel");
			} else
				throw new InvalidMessageException("correcPeloAdquirenteDoImovel contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF772(value, false);
	}

	protected void setCorrecResultantesdaOpcaoPeloReg(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "correcResultantesdaOpcaoPeloReg");
			} else
				throw new InvalidMessageException("correcResultantesdaOpcaoPeloReg contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF773(value, false);
	}

	protected void setBeneficiosFiscais(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "beneficiosFiscais");
			} else
				throw new InvalidMessageException("beneficiosFiscais contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF774(value, false);
	}

	/**
	 * Validates and stores into t7A F775; same checks as the other unsigned setters.
	 */
	protected void setField775(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("field775 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "field775");
			} else
				throw new InvalidMessageException("field775 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF775(value, false);
	}

	protected void setSoma776(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("soma776 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "soma776");
			} else
				throw new InvalidMessageException("soma776 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF776(value, false);
	}

	protected void setPrejuizoParaEfeitosFiscais(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("prejuizoParaEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "prejuizoParaEfeitosFiscais");
			} else
				throw new InvalidMessageException("prejuizoParaEfeitosFiscais contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF777(value, false);
	}

	/**
	 * Unlike readFrom's other numeric fields, this one can receive an all-zero string, because its
	 * caller tests only for blanks. A string such as "00000000000000" therefore reaches setF778 as
	 * the value 0.
	 */
	protected void setLucroTributavel(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("lucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "lucroTributavel");
			} else
				throw new InvalidMessageException("lucroTributavel contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF778(value, false);
	}

	protected void setContribSectorBancario(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribSectorBancario - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "contribSectorBancario");
			} else
				throw new InvalidMessageException("contribSectorBancario contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF780(value, false);
	}

	protected void setPerdasImparidadeTrib(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("perdasImparidadeTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto021", "perdasImparidadeTrib");
			} else
				throw new InvalidMessageException("perdasImparidadeTrib contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t7A.setF781(value, false);
	}

	// ///////////////// READ METHODS ///////////////////

	public void readFrom(VariableSizeReader reader, Rosto form) {
		// Convenience overload that passes no fileData map.
		readFrom(reader, form, null);
	}

	@SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Field counter reported in error messages: 1 is the record type, 2 to 14 are the numeric
		// fields in order, and 15 is the filler.
		int currentField = 0;
		try {
			currentField++;
			// tipoRegisto,
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type slot becomes null, which setTipoRegisto accepts without error.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			currentField++;
			// menosValiaFiscalResultantedeMudNoMod,
			buffer = reader.readString(MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
			// When NumberUtil.isZero reports the buffer as zero, the setter gets null and t7A is
			// left untouched. Reading never stores a zero for these fields, so has-flags set
			// earlier on the form survive.
			if (!NumberUtil.isZero(buffer))
				setMenosValiaFiscalResultantedeMudNoMod((buffer), form);
			else
				setMenosValiaFiscalResultantedeMudNoMod(null, form);

			currentField++;
			// difNegatEntreValiasFiscais,
			buffer = reader.readString(DIFNEGATENTREVALIASFISCAIS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setDifNegatEntreValiasFiscais((buffer), form);
			else
				setDifNegatEntreValiasFiscais(null, form);

			currentField++;
			// correcRelativasAInstrumentosFinanceiros,
			buffer = reader.readString(CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setCorrecRelativasAInstrumentosFinanceiros((buffer), form);
			else
				setCorrecRelativasAInstrumentosFinanceiros(null, form);
			currentField++;
			// eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist,
			buffer = reader.readString(ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist((buffer), form);
			else
				setEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(null, form);
			currentField++;
			// correcPeloAdquirenteDoImovel,
			buffer = reader.readString(CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setCorrecPeloAdquirenteDoImovel((buffer), form);
			else
				setCorrecPeloAdquirenteDoImovel(null, form);

			currentField++;
			// correcResultantesdaOpcaoPeloReg,
			buffer = reader.readString(CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setCorrecResultantesdaOpcaoPeloReg((buffer), form);
			else
				setCorrecResultantesdaOpcaoPeloReg(null, form);
			currentField++;
			// beneficiosFiscais,
			buffer = reader.readString(BENEFICIOSFISCAIS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setBeneficiosFiscais((buffer), form);
			else
				setBeneficiosFiscais(null, form);

			currentField++;
			// field775,
			buffer = reader.readString(FIELD775_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setField775((buffer), form);
			else
				setField775(null, form);
			currentField++;
			// soma776,
			buffer = reader.readString(SOMA776_LENGTH);
			// soma776 reads 14 characters, so the reader position depends on this width matching
			// SOMA776_LENGTH.
			if (!NumberUtil.isZero(buffer))
				setSoma776((buffer), form);
			else
				setSoma776(null, form);
			currentField++;
			// prejuizoParaEfeitosFiscais,
			buffer = reader.readString(PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPrejuizoParaEfeitosFiscais((buffer), form);
			else
				setPrejuizoParaEfeitosFiscais(null, form);

			currentField++;
			// lucroTributavel,
			buffer = reader.readString(LUCROTRIBUTAVEL_LENGTH);
			// lucroTributavel counts as absent only when it is null or exactly 14 spaces. Zeros
			// count as a real value here, which matches writeTo writing 14 spaces when hasF778 is
			// false.
			if (buffer != null && !buffer.equals("              "))
				setLucroTributavel((buffer), form);
			else
				setLucroTributavel(null, form);

			currentField++;
			// contribSectorBancario,
			buffer = reader.readString(CONTRIBSECTORBANCARIO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setContribSectorBancario((buffer), form);
			else
				setContribSectorBancario(null, form);

			currentField++;
			// perdasImparidadeTrib,
			buffer = reader.readString(PERDASIMPARIDADETRIB_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPerdasImparidadeTrib((buffer), form);
			else
				setPerdasImparidadeTrib(null, form);

			currentField++;
			// filler
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Falls back to toString when the exception has no message. InvalidMessageExceptions
			// thrown by the setters are caught here too and rewrapped with the field number
			// prefixed.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto021' : " + msg, e);
		}

	}

	// ///////////////// WRITE METHODS ///////////////////

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// Convenience overload that passes no fileData map.
		writeTo(writer, form, null);
	}

	@SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Same 1-to-15 field numbering as readFrom, used only in the error message.
		int currentField = 0;
		try {
			currentField++;
			// tipoRegisto,
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// menosValiaFiscalResultantedeMudNoMod,
			if (form.t7A.hasF768) {
				// The slot is unsigned, so only the magnitude is written. A form value of -150 is
				// written the same way as 150, and reading it back yields +150.
				writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)), MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
			} else {
				// An absent value is written as an empty numeric slot of the field width. How the
				// writer pads it is up to VariableSizeWriter.writeNumeric.
				writer.writeNumeric("", MENOSVALIAFISCALRESULTANTEDEMUDNOMOD_LENGTH);
			}
			currentField++;
			// difNegatEntreValiasFiscais,
			if (form.t7A.hasF769) {
				writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)), DIFNEGATENTREVALIASFISCAIS_LENGTH);
			} else {
				writer.writeNumeric("", DIFNEGATENTREVALIASFISCAIS_LENGTH);
			}
			currentField++;
			// correcRelativasAInstrumentosFinanceiros,
			if (form.t7A.hasF770) {
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)), CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
			} else {
				writer.writeNumeric("", CORRECRELATIVASAINSTRUMENTOSFINANCEIROS_LENGTH);
			}
			currentField++;
			// eliminacaoDaDuplaTributacaoEconomicaDosLucrosDist,
			if (form.t7A.hasF771) {
				writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)), ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
			} else {
				writer.writeNumeric("", ELIMINACAODADUPLATRIBUTACAOECONOMICADOSLUCROSDIST_LENGTH);
			}
			currentField++;
			// correcPeloAdquirenteDoImovel,
			if (form.t7A.hasF772) {
				writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)), CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
			} else {
				writer.writeNumeric("", CORRECPELOADQUIRENTEDOIMOVEL_LENGTH);
			}
			currentField++;
			// correcResultantesdaOpcaoPeloReg,
			if (form.t7A.hasF773) {
				writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)), CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
			} else {
				writer.writeNumeric("", CORRECRESULTANTESDAOPCAOPELOREG_LENGTH);
			}
			currentField++;
			// beneficiosFiscais,
			if (form.t7A.hasF774) {
				writer.writeNumeric(Math.abs(getBeneficiosFiscais(form)), BENEFICIOSFISCAIS_LENGTH);
			} else {
				writer.writeNumeric("", BENEFICIOSFISCAIS_LENGTH);
			}
			currentField++;
			// field775,
			if (form.t7A.hasF775) {
				writer.writeNumeric(Math.abs(getField775(form)), FIELD775_LENGTH);
			} else {
				writer.writeNumeric("", FIELD775_LENGTH);
			}
			currentField++;
			// soma776,
			if (form.t7A.hasF776) {
				writer.writeNumeric(Math.abs(getSoma776(form)), SOMA776_LENGTH);
			} else {
				writer.writeNumeric("", SOMA776_LENGTH);
			}
			currentField++;
			// prejuizoParaEfeitosFiscais,
			if (form.t7A.hasF777) {
				writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)), PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
			} else {
				writer.writeNumeric("", PREJUIZOPARAEFEITOSFISCAIS_LENGTH);
			}
			currentField++;
			// lucroTributavel,
			if (form.t7A.hasF778) {
				// lucroTributavel is written with the same unsigned, magnitude-only rule as the
				// other numeric slots.
				writer.writeNumeric(Math.abs(getLucroTributavel(form)), LUCROTRIBUTAVEL_LENGTH);
			} else {
				// Absent lucroTributavel is written as 14 literal spaces through writeString
				// rather than writeNumeric. This is the exact text readFrom checks for to treat
				// the field as absent, so a change to either side must keep both in step.
				writer.writeString("              ", LUCROTRIBUTAVEL_LENGTH);
			}
			currentField++;
			// contribSectorBancario,
			if (form.t7A.hasF780) {
				// Writes F780; the record passes straight from F778 to F780.
				writer.writeNumeric(Math.abs(getContribSectorBancario(form)), CONTRIBSECTORBANCARIO_LENGTH);
			} else {
				writer.writeNumeric("", CONTRIBSECTORBANCARIO_LENGTH);
			}
			currentField++;
			// perdasImparidadeTrib,
			if (form.t7A.hasF781) {
				writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)), PERDASIMPARIDADETRIB_LENGTH);
			} else {
				writer.writeNumeric("", PERDASIMPARIDADETRIB_LENGTH);
			}
			currentField++;
			// filler
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the message always uses toString and does not name the record type.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
