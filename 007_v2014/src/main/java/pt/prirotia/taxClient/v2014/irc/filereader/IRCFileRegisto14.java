/*
 * Converts one fixed-width text record of type "14" to and from seven amounts on a Rosto form:
 * three in t7, one each of t10's F372 and F347a, and two in t11. readFrom consumes the fields
 * strictly left to right and passes each to a protected setter that checks and stores it. writeTo
 * emits the same fields in the same order through the getters and the has-flags. Both methods
 * count fields from 1 and wrap any failure in an InvalidMessageException that names the field
 * number, so reader and writer must keep the same order and widths.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto14 {
	/**
	 * Widths in characters: 2 for the type, seven numeric fields of 12 each, and 85 of filler, so
	 * one record is 2 + 84 + 85 = 171 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int MAISVALIASREINVESTIMENTO_LENGTH = 12;
	public static final int ACRESCIMONAOREINVESTIMENTO_LENGTH = 12;
	public static final int MAISVALIASTRANSIT_LENGTH = 12;
	public static final int REPBENEFICIOSFISCAIS_LENGTH = 12;
	public static final int ENCARGOSVIATART88N3_LENGTH = 12;
	public static final int ENCARGOSVIATART88N4_LENGTH = 12;
	public static final int IMPOSTOTXNORMALART80N1_LENGTH = 12;
	/**
	 * getFiller pads to 85 directly instead of using this constant, so a change to this width must
	 * be made there too.
	 */
	public static final int FILLER_LENGTH = 85;

	protected String getTipoRegisto() {
		return "14";
	}

	/**
	 * Each getter returns the stored value when its has-flag is set and 0 otherwise; writeTo
	 * checks the flag itself before calling, so it never sees that 0.
	 */
	protected long getMaisValiasReinvestimento(Rosto form) {
		if (form.t7.hasF274)
			return (form.t7.getF274());
		else
			return 0;
	}

	protected long getAcrescimoNaoReinvestimento(Rosto form) {
		if (form.t7.hasF275)
			return (form.t7.getF275());
		else
			return 0;
	}

	protected long getMaisValiasTransit(Rosto form) {
		if (form.t7.hasF276)
			return (form.t7.getF276());
		else
			return 0;
	}

	protected long getRepBeneficiosFiscais(Rosto form) {
		if (form.t10.hasF372)
			return (form.t10.getF372());
		else
			return 0;
	}

	protected long getEncargosViatArt88N3(Rosto form) {
		if (form.t11.hasF420)
			return (form.t11.getF420());
		else
			return 0;
	}

	protected long getEncargosViatArt88N4(Rosto form) {
		if (form.t11.hasF421)
			return (form.t11.getF421());
		else
			return 0;
	}

	/**
	 * Although F347a lives in t10, it is written last among the amounts, after the two t11 fields.
	 */
	protected long getImpostoTxNormalArt80N1(Rosto form) {
		if (form.t10.hasF347a)
			return (form.t10.getF347a());
		else
			return 0;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, 85);
	}

	/**
	 * Only checks the value and stores nothing, because the type is fixed. Null or empty is
	 * accepted silently, "14" is accepted, and anything else, e.g. "15", throws.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			// an absent record type is accepted as is
		} else if (((value) != null && (value).equals("14"))) {
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 14 diferente do que se tentou atribuir: "
					+ value);
		}
	}

	/**
	 * Null leaves the form untouched, so the field keeps whatever flag it had before. A
	 * digits-only string is parsed with Long.parseLong and stored with false as the second
	 * argument. A value with a sign gets its own exception that names this field, and any other
	 * text gets the generic invalid-number message. The six setters below follow the same pattern
	 * for their own fields.
	 */
	protected void setMaisValiasReinvestimento(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t7.setF274(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasReinvestimento - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "maisValiasReinvestimento");
			} else {
				throw new InvalidMessageException("maisValiasReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setAcrescimoNaoReinvestimento(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t7.setF275(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"acrescimoNaoReinvestimento - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "acrescimoNaoReinvestimento");
			} else {
				throw new InvalidMessageException("acrescimoNaoReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setMaisValiasTransit(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t7.setF276(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"maisValiasTransit - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "maisValiasTransit");
			} else {
				throw new InvalidMessageException("maisValiasTransit cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setRepBeneficiosFiscais(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF372(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"repBeneficiosFiscais - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "repBeneficiosFiscais");
			} else {
				throw new InvalidMessageException("repBeneficiosFiscais cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setEncargosViatArt88N3(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t11.setF420(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"encargosViatArt88N3 - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "encargosViatArt88N3");
			} else {
				throw new InvalidMessageException("encargosViatArt88N3 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setEncargosViatArt88N4(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t11.setF421(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"encargosViatArt88N4 - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "encargosViatArt88N4");
			} else {
				throw new InvalidMessageException("encargosViatArt88N4 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	protected void setImpostoTxNormalArt80N1(String valueArg, Rosto form) {
		if (valueArg != null) {
			if (StringUtil.isNumeric(valueArg)) {
				long value = Long.parseLong(valueArg);
				form.t10.setF347a(value, false);
			} else if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException(
						"impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal",
						"IRCFileRegisto14", "impostoTxNormalArt80N1");
			} else {
				throw new InvalidMessageException("impostoTxNormalArt80N1 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ valueArg);
			}
		}
	}

	/**
	 * fileData is passed as null here and is not read by the three-argument overload either.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	@SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// The counter is raised before each read, so it is 1-based. For example, a failure in
		// acrescimoNaoReinvestimento reports field 3.
		int currentField = 0;
		try {
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type is turned into null, which setTipoRegisto accepts, so a record whose
			// type is spaces still parses.
			if (StringUtil.isEmpty(buffer))
				setTipoRegisto(null);
			else
				setTipoRegisto(buffer);

			currentField++;
			buffer = reader.readString(MAISVALIASREINVESTIMENTO_LENGTH);
			// A zero amount is passed on as null, so the form field stays unset rather than being
			// set to 0. The same holds for the other six amounts.
			if (NumberUtil.isZero(buffer))
				setMaisValiasReinvestimento(null, form);
			else
				setMaisValiasReinvestimento(buffer, form);

			currentField++;
			buffer = reader.readString(ACRESCIMONAOREINVESTIMENTO_LENGTH);
			if (NumberUtil.isZero(buffer))
				setAcrescimoNaoReinvestimento(null, form);
			else
				setAcrescimoNaoReinvestimento(buffer, form);

			currentField++;
			buffer = reader.readString(MAISVALIASTRANSIT_LENGTH);
			if (NumberUtil.isZero(buffer))
				setMaisValiasTransit(null, form);
			else
				setMaisValiasTransit(buffer, form);

			currentField++;
			buffer = reader.readString(REPBENEFICIOSFISCAIS_LENGTH);
			if (NumberUtil.isZero(buffer))
				setRepBeneficiosFiscais(null, form);
			else
				setRepBeneficiosFiscais(buffer, form);

			currentField++;
			buffer = reader.readString(ENCARGOSVIATART88N3_LENGTH);
			if (NumberUtil.isZero(buffer))
				setEncargosViatArt88N3(null, form);
			else
				setEncargosViatArt88N3(buffer, form);

			currentField++;
			buffer = reader.readString(ENCARGOSVIATART88N4_LENGTH);
			if (NumberUtil.isZero(buffer))
				setEncargosViatArt88N4(null, form);
			else
				setEncargosViatArt88N4(buffer, form);

			currentField++;
			buffer = reader.readString(IMPOSTOTXNORMALART80N1_LENGTH);
			if (NumberUtil.isZero(buffer))
				setImpostoTxNormalArt80N1(null, form);
			else
				setImpostoTxNormalArt80N1(buffer, form);

			currentField++;
			// The filler is read only to move the reader past the end of the record; its content
			// is ignored.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Falls back to toString because some exceptions carry no message, which would
			// otherwise put "null" in the text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCFileRegisto14' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	@SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// An unset field is written as an empty numeric of full width. A set field is written
			// as its absolute value, so a negative stored value loses its sign. The setters
			// already refuse signs on read.
			if (form.t7.hasF274 == false)
				writer.writeNumeric("", MAISVALIASREINVESTIMENTO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)),
						MAISVALIASREINVESTIMENTO_LENGTH);
			currentField++;
			if (form.t7.hasF275 == false)
				writer.writeNumeric("", ACRESCIMONAOREINVESTIMENTO_LENGTH);
			else
				writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)),
						ACRESCIMONAOREINVESTIMENTO_LENGTH);
			currentField++;
			if (form.t7.hasF276 == false)
				writer.writeNumeric("", MAISVALIASTRANSIT_LENGTH);
			else
				writer.writeNumeric(Math.abs(getMaisValiasTransit(form)), MAISVALIASTRANSIT_LENGTH);
			currentField++;
			if (form.t10.hasF372 == false)
				writer.writeNumeric("", REPBENEFICIOSFISCAIS_LENGTH);
			else
				writer.writeNumeric(Math.abs(getRepBeneficiosFiscais(form)),
						REPBENEFICIOSFISCAIS_LENGTH);
			currentField++;
			if (form.t11.hasF420 == false)
				writer.writeNumeric("", ENCARGOSVIATART88N3_LENGTH);
			else
				writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)),
						ENCARGOSVIATART88N3_LENGTH);
			currentField++;
			if (form.t11.hasF421 == false)
				writer.writeNumeric("", ENCARGOSVIATART88N4_LENGTH);
			else
				writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)),
						ENCARGOSVIATART88N4_LENGTH);
			currentField++;
			if (form.t10.hasF347a == false)
				writer.writeNumeric("", IMPOSTOTXNORMALART80N1_LENGTH);
			else
				writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)),
						IMPOSTOTXNORMALART80N1_LENGTH);
			currentField++;
			// The filler comes from getFiller, which builds 85 spaces, so every record ends with
			// the same padding.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, this message shows the field number in brackets followed by the
			// exception's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
					+ e.toString(), e);
		}
	}
}
