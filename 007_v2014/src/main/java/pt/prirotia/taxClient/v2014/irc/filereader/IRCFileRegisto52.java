/*
 * Converts the fixed-width record of type 52 to and from an AnexoD form, with one numeric field
 * for each amount that form.t4 holds as F401 to F413. readFrom pulls the fields from a
 * VariableSizeReader in a fixed order. It passes blank fields on as null, which changes nothing,
 * and sends the rest to setters that check the text and store it with setF4xx. writeTo walks the
 * same order, writing each amount's magnitude, or blanks of the field's width when the amount is
 * unset. The two directions share only the width constants, so their field sequences must be
 * changed together.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Instances hold no state, so one object can read or write any number of records; a full record
 * spans 2 + 12 × 12 + 13 + 12 = 171 characters.
 */
public class IRCFileRegisto52 {

	/**
	 * Width of the record-type tag; readFrom consumes these 2 characters before the first amount.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;

	/**
	 * Every amount field except totalDeducoes is 12 characters wide; readFrom and writeTo test for
	 * and write blanks with a literal of twelve spaces, so changing one of these widths also means
	 * changing that literal in both methods.
	 */
	public static final int MAJORCRIACAOEMPREGOART19_LENGTH = 12;

	public static final int FUNDOSINVESTIMENTOART22N14_LENGTH = 12;

	public static final int ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH = 12;

	public static final int MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH = 12;

	public static final int EMPARMADORASMARINHAMERCANTENACART51_LENGTH = 12;

	public static final int MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH = 12;

	public static final int MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH = 12;

	public static final int MAJORAPLICCUSTOSSUPAQUISIC_LENGTH = 12;

	public static final int REMUNCONVENCIONALCAPSOCART136_LENGTH = 12;

	/**
	 * Same 12-character width; field410 sits between remunConvencionalCapSocArt136 and
	 * majoracaoGastos when reading and when writing.
	 */
	public static final int FIELD410_LENGTH = 12;

	public static final int MAJORACAOGASTOS_LENGTH = 12;

	public static final int MAJORACAODESPESAS_LENGTH = 12;

	/**
	 * The only 13-character amount; its blank test and blank output use a 13-space literal to
	 * match.
	 */
	public static final int TOTALDEDUCOES_LENGTH = 13;

	/**
	 * Trailing padding that readFrom consumes and discards and writeTo fills from getFiller.
	 */
	public static final int FILLER_LENGTH = 12;

	// Getters do valor de cada um dos campos
	protected String getTipoRegisto() {
		// Constant tag; setTipoRegisto accepts only this same text, so both must change together.
		String res = "52";
		return res;
	}

	/**
	 * Returns 0 when hasF401 is unset, so a result of 0 cannot tell an absent value from a stored
	 * zero; writeTo therefore tests hasF401 itself before calling this.
	 */
	protected long getMajorCriacaoEmpregoArt19(final AnexoD form) {
		if (form.t4.hasF401)
			return form.t4.getF401();

		return 0;
	}

	protected long getFundosInvestimentoArt22N14(final AnexoD form) {
		if (form.t4.hasF402)
			return form.t4.getF402();

		return 0;
	}

	protected long getEliminDuplaTributEconomLucrosDist(final AnexoD form) {
		if (form.t4.hasF403)
			return form.t4.getF403();

		return 0;
	}

	protected long getMajorAplicBenefFiscaisInterioridadeArt43(final AnexoD form) {
		if (form.t4.hasF404)
			return form.t4.getF404();

		return 0;
	}

	protected long getEmpArmadorasMarinhaMercanteNacArt51(final AnexoD form) {
		if (form.t4.hasF405)
			return form.t4.getF405();

		return 0;
	}

	protected long getMajorAplicDonativosPrevistosArt6265(final AnexoD form) {
		if (form.t4.hasF406)
			return form.t4.getF406();

		return 0;
	}

	protected long getMajorQuotizEmpresariaisArt41_CIRC(final AnexoD form) {
		if (form.t4.hasF407)
			return form.t4.getF407();

		return 0;
	}

	protected long getMajorAplicCustosSupAquisic(final AnexoD form) {
		if (form.t4.hasF408)
			return form.t4.getF408();

		return 0;
	}

	protected long getRemunConvencionalCapSocArt136(final AnexoD form) {
		if (form.t4.hasF409)
			return form.t4.getF409();

		return 0;
	}

	/**
	 * Maps to F410; the getters after this one go on to F412 and F413, while F411 is handled by
	 * getTotalDeducoes.
	 */
	protected long getField410(final AnexoD form) {
		if (form.t4.hasF410)
			return form.t4.getF410();

		return 0;
	}

	protected long getMajoracaoGastos(final AnexoD form) {
		if (form.t4.hasF412)
			return form.t4.getF412();

		return 0;
	}

	protected long getMajoracaoDespesas(final AnexoD form) {
		if (form.t4.hasF413)
			return form.t4.getF413();

		return 0;
	}

	/**
	 * Reads F411 although it is the last amount in the record, after the F412 and F413 fields.
	 */
	protected long getTotalDeducoes(final AnexoD form) {
		if (form.t4.hasF411)
			return form.t4.getF411();

		return 0;
	}

	/**
	 * Built on each call by padding null to FILLER_LENGTH with StringUtil.padSpaces; writeTo
	 * passes the result to writeString with the same width.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// Setters do valor de cada um dos campos
	protected void setTipoRegisto(final String valueArg) {
		final String value = (valueArg);

		// A null tag means readFrom found the field empty; it is accepted without comparison, so
		// reading simply continues with the amount fields.
		if (value == null)
			return;

		// An empty string is likewise let through without comparison.
		if (value.length() == 0)
			return;

		// Any other text, for example "51", ends here with an exception, which readFrom rewraps as
		// an error in field 1.
		if ((value != null) && (value.equals("52"))) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 52 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Same contract as the other amount setters: null leaves F401 untouched, so a blank field
	 * keeps whatever the form already held; text that passes StringUtil.isNumeric is parsed and
	 * stored, and anything else throws.
	 */
	protected void setMajorCriacaoEmpregoArt19(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			// Checked only after isNumeric fails, so a signed value gets its own message, tagged
			// with the record and field names, apart from the general invalid-number case.
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majorCriacaoEmpregoArt19 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majorCriacaoEmpregoArt19");
			}
			throw new InvalidMessageException("majorCriacaoEmpregoArt19 contém um número inválido:" + value);
		}
		// For example "000000001500" parses to 1500 and is stored with setF401(1500, false); a
		// twelve-digit value stays far inside long range.
		final long num = Long.parseLong(value);
		form.t4.setF401(num, false);
	}

	protected void setFundosInvestimentoArt22N14(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("fundosInvestimentoArt22N14 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "fundosInvestimentoArt22N14");
			}
			throw new InvalidMessageException("fundosInvestimentoArt22N14 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF402(num, false);
	}

	protected void setEliminDuplaTributEconomLucrosDist(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("eliminDuplaTributEconomLucrosDist - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "eliminDuplaTributEconomLucrosDist");
			}
			throw new InvalidMessageException("eliminDuplaTributEconomLucrosDist contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF403(num, false);
	}

	protected void setMajorAplicBenefFiscaisInterioridadeArt43(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majorAplicBenefFiscaisInterioridadeArt43 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majorAplicBenefFiscaisInterioridadeArt43");
			}
			throw new InvalidMessageException("majorAplicBenefFiscaisInterioridadeArt43 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF404(num, false);
	}

	protected void setEmpArmadorasMarinhaMercanteNacArt51(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("empArmadorasMarinhaMercanteNacArt51 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "empArmadorasMarinhaMercanteNacArt51");
			}
			throw new InvalidMessageException("empArmadorasMarinhaMercanteNacArt51 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF405(num, false);
	}

	protected void setMajorAplicDonativosPrevistosArt6265(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majorAplicDonativosPrevistosArt6265 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majorAplicDonativosPrevistosArt6265");
			}
			throw new InvalidMessageException("majorAplicDonativosPrevistosArt6265 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF406(num, false);
	}

	protected void setMajorQuotizEmpresariaisArt41_CIRC(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majorQuotizEmpresariaisArt41_CIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majorQuotizEmpresariaisArt41_CIRC");
			}
			throw new InvalidMessageException("majorQuotizEmpresariaisArt41_CIRC contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF407(num, false);
	}

	protected void setMajorAplicCustosSupAquisic(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majorAplicCustosSupAquisic - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majorAplicCustosSupAquisic");
			}
			throw new InvalidMessageException("majorAplicCustosSupAquisic contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF408(num, false);
	}

	protected void setRemunConvencionalCapSocArt136(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("remunConvencionalCapSocArt136 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "remunConvencionalCapSocArt136");
			}
			throw new InvalidMessageException("remunConvencionalCapSocArt136 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF409(num, false);
	}

	/**
	 * Parses into setF410 after the same null, sign and numeric checks as the other amount
	 * setters.
	 */
	protected void setField410(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("field410 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "field410");
			}
			throw new InvalidMessageException("field410 contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF410(num, false);
	}

	/**
	 * Stores into F412, not F411; the amounts appear in the record as F401 to F410, then F412,
	 * F413 and finally F411.
	 */
	protected void setMajoracaoGastos(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majoracaoGastos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majoracaoGastos");
			}
			throw new InvalidMessageException("majoracaoGastos contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF412(num, false);
	}

	/**
	 * Stores into F413, the last amount before totalDeducoes.
	 */
	protected void setMajoracaoDespesas(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("majoracaoDespesas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "majoracaoDespesas");
			}
			throw new InvalidMessageException("majoracaoDespesas contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF413(num, false);
	}

	/**
	 * Stores into F411; its text comes from the 13-character field, one wider than the other
	 * amounts, but the checks are the same, and thirteen digits still fit in a long.
	 */
	protected void setTotalDeducoes(final String valueArg, final AnexoD form) {
		//**** Considera-se invalido o caso em que e' passado um valor com sinal
		final String value = (valueArg);
		if (value == null)
			return;

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto52", "totalDeducoes");
			}
			throw new InvalidMessageException("totalDeducoes contém um número inválido:" + value);
		}
		final long num = Long.parseLong(value);
		form.t4.setF411(num, false);
	}

	/** Le de um reader para a forma indicada. */
	public void readFrom(final VariableSizeReader reader, final AnexoD form) {
		// Delegates with a null map; the three-argument form reads the same fields either way.
		readFrom(reader, form, null);
	}

	/** Le de um reader para a forma indicada. */
	public void readFrom(final VariableSizeReader reader, final AnexoD form, final Map fileData) {
		// Incremented before each field is read, so when an exception escapes its value is the
		// 1-based position of the failing field: 1 for the tag, 2 to 14 for the amounts and 15 for
		// the filler.
		int currentField = 0;
		try {
			String buffer;

			currentField++; // tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Empty buffers become a null tag, which setTipoRegisto lets pass.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++; // majorCriacaoEmpregoArt19
			buffer = reader.readString(MAJORCRIACAOEMPREGOART19_LENGTH);
			// A field of exactly twelve spaces counts as absent and is passed on as null, so the
			// setter leaves F401 as it was; any other text, even if partly blank, goes to the
			// setter for validation.
			if ((buffer == null) || (buffer.equals("            ")))
				setMajorCriacaoEmpregoArt19(null, form);
			else
				setMajorCriacaoEmpregoArt19(buffer, form);

			currentField++; // fundosInvestimentoArt22N14
			buffer = reader.readString(FUNDOSINVESTIMENTOART22N14_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setFundosInvestimentoArt22N14(null, form);
			else
				setFundosInvestimentoArt22N14(buffer, form);

			currentField++; // eliminDuplaTributEconomLucrosDist
			buffer = reader.readString(ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setEliminDuplaTributEconomLucrosDist(null, form);
			else
				setEliminDuplaTributEconomLucrosDist(buffer, form);

			currentField++; // majorAplicBenefFiscaisInterioridadeArt43
			buffer = reader.readString(MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajorAplicBenefFiscaisInterioridadeArt43(null, form);
			else
				setMajorAplicBenefFiscaisInterioridadeArt43(buffer, form);

			currentField++; // empArmadorasMarinhaMercanteNacArt51
			buffer = reader.readString(EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setEmpArmadorasMarinhaMercanteNacArt51(null, form);
			else
				setEmpArmadorasMarinhaMercanteNacArt51(buffer, form);

			currentField++; // majorAplicDonativosPrevistosArt6265
			buffer = reader.readString(MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajorAplicDonativosPrevistosArt6265(null, form);
			else
				setMajorAplicDonativosPrevistosArt6265(buffer, form);

			currentField++; // majorQuotizEmpresariaisArt41_CIRC
			buffer = reader.readString(MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajorQuotizEmpresariaisArt41_CIRC(null, form);
			else
				setMajorQuotizEmpresariaisArt41_CIRC(buffer, form);

			currentField++; // majorAplicCustosSupAquisic
			buffer = reader.readString(MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajorAplicCustosSupAquisic(null, form);
			else
				setMajorAplicCustosSupAquisic(buffer, form);

			currentField++; // remunConvencionalCapSocArt136
			buffer = reader.readString(REMUNCONVENCIONALCAPSOCART136_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setRemunConvencionalCapSocArt136(null, form);
			else
				setRemunConvencionalCapSocArt136(buffer, form);

			currentField++; // field410
			buffer = reader.readString(FIELD410_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setField410(null, form);
			else
				setField410(buffer, form);

			currentField++; // majoracaoGastos
			buffer = reader.readString(MAJORACAOGASTOS_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajoracaoGastos(null, form);
			else
				setMajoracaoGastos(buffer, form);

			currentField++; // majoracaoDespesas
			buffer = reader.readString(MAJORACAODESPESAS_LENGTH);
			if ((buffer == null) || (buffer.equals("            ")))
				setMajoracaoDespesas(null, form);
			else
				setMajoracaoDespesas(buffer, form);

			currentField++; // totalDeducoes
			buffer = reader.readString(TOTALDEDUCOES_LENGTH);
			// The blank literal here has thirteen spaces to match TOTALDEDUCOES_LENGTH; a
			// twelve-space literal would not equal a full-width blank field.
			if ((buffer == null) || (buffer.equals("             ")))
				setTotalDeducoes(null, form);
			else
				setTotalDeducoes(buffer, form);

			currentField++; // filler
			// Read only to move the reader past the end of the record; the filler's content is not
			// checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Exceptions without a message fall back to toString so the wrapped text still names
			// the cause.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Setter exceptions are caught here too and rewrapped, so callers always see one
			// InvalidMessageException whose text gives the field position, with the original kept
			// as its cause.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto52' : " + msg, e);
		}
	}

	/** Escreve para um writer a partir da forma indicada. */
	public void writeTo(final VariableSizeWriter writer, final AnexoD form) {
		// Delegates with a null map, like the reader.
		writeTo(writer, form, null);
	}

	/** Escreve para um writer a partir da forma indicada. */
	public void writeTo(final VariableSizeWriter writer, final AnexoD form, final Map fileData) {
		// Counts fields the same way as readFrom, so write errors report the same positions.
		int currentField = 0;
		try {
			currentField++; // tipoRegisto
			// The tag is always the constant from getTipoRegisto, whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++; // majorCriacaoEmpregoArt19
			// Writes the absolute value, so a negative F401 such as -1500 goes out as 1500, in
			// line with the unsigned rule the setters enforce when reading; an unset field is
			// written as twelve spaces, which readFrom reads back as absent.
			if (form.t4.hasF401)
				writer.writeNumeric(Math.abs(getMajorCriacaoEmpregoArt19(form)), MAJORCRIACAOEMPREGOART19_LENGTH);
			else
				writer.writeString("            ", MAJORCRIACAOEMPREGOART19_LENGTH);

			currentField++; // fundosInvestimentoArt22N14
			if (form.t4.hasF402)
				writer.writeNumeric(Math.abs(getFundosInvestimentoArt22N14(form)), FUNDOSINVESTIMENTOART22N14_LENGTH);
			else
				writer.writeString("            ", FUNDOSINVESTIMENTOART22N14_LENGTH);

			currentField++; // eliminDuplaTributEconomLucrosDist
			if (form.t4.hasF403)
				writer.writeNumeric(Math.abs(getEliminDuplaTributEconomLucrosDist(form)), ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
			else
				writer.writeString("            ", ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);

			currentField++; // majorAplicBenefFiscaisInterioridadeArt43
			if (form.t4.hasF404)
				writer.writeNumeric(Math.abs(getMajorAplicBenefFiscaisInterioridadeArt43(form)), MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
			else
				writer.writeString("            ", MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);

			currentField++; // empArmadorasMarinhaMercanteNacArt51
			if (form.t4.hasF405)
				writer.writeNumeric(Math.abs(getEmpArmadorasMarinhaMercanteNacArt51(form)), EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
			else
				writer.writeString("            ", EMPARMADORASMARINHAMERCANTENACART51_LENGTH);

			currentField++; // majorAplicDonativosPrevistosArt6265
			if (form.t4.hasF406)
				writer.writeNumeric(Math.abs(getMajorAplicDonativosPrevistosArt6265(form)), MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
			else
				writer.writeString("            ", MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);

			currentField++; // majorQuotizEmpresariaisArt41_CIRC
			if (form.t4.hasF407)
				writer.writeNumeric(Math.abs(getMajorQuotizEmpresariaisArt41_CIRC(form)), MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
			else
				writer.writeString("            ", MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);

			currentField++; // majorAplicCustosSupAquisic
			if (form.t4.hasF408)
				writer.writeNumeric(Math.abs(getMajorAplicCustosSupAquisic(form)), MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
			else
				writer.writeString("            ", MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);

			currentField++; // remunConvencionalCapSocArt136
			if (form.t4.hasF409)
				writer.writeNumeric(Math.abs(getRemunConvencionalCapSocArt136(form)), REMUNCONVENCIONALCAPSOCART136_LENGTH);
			else
				writer.writeString("            ", REMUNCONVENCIONALCAPSOCART136_LENGTH);

			currentField++; // field410
			// Each amount follows the same present-or-blank pattern; the order here must stay
			// identical to readFrom.
			if (form.t4.hasF410)
				writer.writeNumeric(Math.abs(getField410(form)), FIELD410_LENGTH);
			else
				writer.writeString("            ", FIELD410_LENGTH);

			currentField++; // majoracaoGastos
			if (form.t4.hasF412)
				writer.writeNumeric(Math.abs(getMajoracaoGastos(form)), MAJORACAOGASTOS_LENGTH);
			else
				writer.writeString("            ", MAJORACAOGASTOS_LENGTH);

			currentField++; // majoracaoDespesas
			if (form.t4.hasF413)
				writer.writeNumeric(Math.abs(getMajoracaoDespesas(form)), MAJORACAODESPESAS_LENGTH);
			else
				writer.writeString("            ", MAJORACAODESPESAS_LENGTH);

			currentField++; // totalDeducoes
			// F411 is written last among the amounts, with a thirteen-space blank to fill its
			// wider field.
			if (form.t4.hasF411)
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
			else
				writer.writeString("             ", TOTALDEDUCOES_LENGTH);

			currentField++; // filler
			// Ends the record with the padded filler, bringing the total to 171 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, this message always uses toString of the cause and puts the field
			// position in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
