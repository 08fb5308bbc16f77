/*
 * Converts one fixed-width record of type "004" to and from table t7 of a Rosto form, covering
 * fields F201 to F212. readFrom reads the fields in a fixed order and at fixed widths from a
 * VariableSizeReader, turns each signed field's sign character into a parseable form, and hands
 * each value to a setter that validates it and stores it in form.t7. writeTo walks the same order,
 * reads the values back through the getters and writes them at the same widths. Both directions
 * share the width constants, so a layout change must keep the constants, readFrom and writeTo in
 * step. Fields F201 and F204 carry a leading sign character; every other numeric field is
 * unsigned.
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
 * Holds no instance state: every accessor, mutator and reader/writer method works only on the
 * Rosto passed in, so a single instance can serve any number of forms.
 */
public class IRCFileRegisto004 {

	/**
	 * Widths of the record's fields in the order readFrom and writeTo process them; they add up to
	 * 3 + 13 + 12 + 12 + 15 + 12×8 + 20 = 171 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * One sign character plus 12 digits: writeTo writes the sign with width 1 and the magnitude
	 * with RESLIQUIDOEXERCICIO_LENGTH - 1.
	 */
	public static final int RESLIQUIDOEXERCICIO_LENGTH = 13;

	public static final int VARPATPOSNAOREFLECTIDAS_LENGTH = 12;

	public static final int VARPATNEGNAOREFLECTIDAS_LENGTH = 12;

	/**
	 * Signed like RESLIQUIDOEXERCICIO: one sign character followed by 14 digits.
	 */
	public static final int SOMA204_LENGTH = 15;

	public static final int ARTIGO6_LENGTH = 12;

	public static final int PREMIOSSEGURO_LENGTH = 12;

	public static final int REINTEGRACOES_LENGTH = 12;

	public static final int PROVISOES_LENGTH = 12;

	public static final int REALIZACOES_LENGTH = 12;

	public static final int DONATIVOS_LENGTH = 12;

	public static final int IRCEOUTROS_LENGTH = 12;

	public static final int MULTAS_LENGTH = 12;

	/**
	 * Trailing padding, read and then discarded by readFrom; writeTo fills it from getFiller.
	 */
	public static final int FILLER_LENGTH = 20;

	// Accessors
	protected String getTipoRegisto() {
		// Fixed record type, written as the first field of each record; setTipoRegisto rejects any
		// other non-empty value.
		return "004";
	}

	/**
	 * Each getter returns the stored value only when its hasF flag is set, and 0 otherwise;
	 * writeTo checks the flag itself before calling, so the 0 default never reaches the output
	 * from there.
	 */
	protected long getResLiquidoExercicio(Rosto form) {
		if (form.t7.hasF201) {
			return form.t7.getF201();
		}
		return 0L;
	}

	protected long getVarPatPosNaoReflectidas(Rosto form) {
		if (form.t7.hasF202) {
			return form.t7.getF202();
		}
		return 0L;
	}

	protected long getVarPatNegNaoReflectidas(Rosto form) {
		if (form.t7.hasF203) {
			return form.t7.getF203();
		}
		return 0L;
	}

	protected long getSoma204(Rosto form) {
		if (form.t7.hasF204) {
			return form.t7.getF204();
		}
		return 0L;
	}

	protected long getArtigo6(Rosto form) {
		if (form.t7.hasF205) {
			return form.t7.getF205();
		}
		return 0L;
	}

	protected long getPremiosSeguro(Rosto form) {
		if (form.t7.hasF206) {
			return form.t7.getF206();
		}
		return 0L;
	}

	protected long getReintegracoes(Rosto form) {
		if (form.t7.hasF207) {
			return form.t7.getF207();
		}
		return 0L;
	}

	protected long getProvisoes(Rosto form) {
		if (form.t7.hasF208) {
			return form.t7.getF208();
		}
		return 0L;
	}

	protected long getRealizacoes(Rosto form) {
		if (form.t7.hasF209) {
			return form.t7.getF209();
		}
		return 0L;
	}

	protected long getDonativos(Rosto form) {
		if (form.t7.hasF210) {
			return form.t7.getF210();
		}
		return 0L;
	}

	protected long getIRCeOutros(Rosto form) {
		if (form.t7.hasF211) {
			return form.t7.getF211();
		}
		return 0L;
	}

	protected long getMultas(Rosto form) {
		if (form.t7.hasF212) {
			return form.t7.getF212();
		}
		return 0L;
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, 20);
	}

	// Mutators
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;

		// readFrom passes null for an empty type field, so a blank type is let through; a value
		// such as "005" throws InvalidMessageException, which readFrom then wraps with field
		// number 1.
		if (value == null || value.length() == 0) {
			// Empty value is accepted without validation.
		} else if (value != null && value.equals("004")) {
			// Value OK, não fazer nada.
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "004 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * A null value leaves F201 exactly as it was, which is how readFrom represents a zero field.
	 * Otherwise the text must pass isSignedNumeric, and Long.parseLong accepts the leading '-' and
	 * leading zeros: "000000012345" (the '+' already stripped by readFrom) becomes 12345.
	 */
	protected void setResLiquidoExercicio(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("resLiquidoExercicio contém um número inválido:" + value);
			}

			// Trim any left zeros
			if (value.indexOf('-') != -1) {
				value = StringUtil.trimLeft(value, '0');
			}

			long numVal = Long.parseLong(value);
			form.t7.setF201(numVal, false);
		}
	}

	protected void setVarPatPosNaoReflectidas(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			// Unsigned field: text that fails isNumeric but passes isSignedNumeric, such as
			// "-00000000500", gets the dedicated "sign in unsigned field" error carrying the class
			// and field names; anything else non-numeric gets the generic invalid-number error.
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "varPatPosNaoReflectidas");
				else
					throw new InvalidMessageException("varPatPosNaoReflectidas contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			// Long.parseLong copes with the zero padding, so "000000001500" is stored as 1500.
			form.t7.setF202(numVal, false);
		}
	}

	protected void setVarPatNegNaoReflectidas(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "varPatNegNaoReflectidas");
				else
					throw new InvalidMessageException("varPatNegNaoReflectidas contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF203(numVal, false);
		}
	}

	protected void setSoma204(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			// Same rules as setResLiquidoExercicio, applied to F204.
			if (!StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("soma204 contém um número inválido:" + value);
			}

			// Trim any left zeros
			if (value.indexOf('-') != -1) {
				value = StringUtil.trimLeft(value, '0');
			}

			long numVal = Long.parseLong(value);
			form.t7.setF204(numVal, false);
		}
	}

	protected void setArtigo6(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "artigo6");
				else
					throw new InvalidMessageException("artigo6 contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF205(numVal, false);
		}
	}

	protected void setPremiosSeguro(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "premiosSeguro");
				else
					throw new InvalidMessageException("premiosSeguro contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF206(numVal, false);
		}
	}

	protected void setReintegracoes(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "reintegracoes");
				else
					throw new InvalidMessageException("reintegracoes contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF207(numVal, false);
		}
	}

	protected void setProvisoes(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "provisoes");
				else
					throw new InvalidMessageException("provisoes contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF208(numVal, false);
		}
	}

	protected void setRealizacoes(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "realizacoes");
				else
					throw new InvalidMessageException("realizacoes contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF209(numVal, false);
		}
	}

	protected void setDonativos(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "donativos");
				else
					throw new InvalidMessageException("donativos contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF210(numVal, false);
		}
	}

	protected void setIRCeOutros(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "IRCeOutros");
				else
					throw new InvalidMessageException("iRCeOutros contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF211(numVal, false);
		}
	}

	protected void setMultas(String valueArg, Rosto form) {
		String value = valueArg;

		// Validate if numeric
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto004", "multas");
				else
					throw new InvalidMessageException("multas contém um número inválido:" + value);
			}

			// Don't trim left zeros
			long numVal = Long.parseLong(value);
			form.t7.setF212(numVal, false);
		}
	}

	/**
	 * Convenience overload; fileData is never read by readFrom, so passing null changes nothing.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Incremented before each field, so it holds the 1-based position of the field being
		// parsed (1 to 14) when an exception reaches the catch block.
		int currentField = 0;
		try {
			String buffer;

			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				// setTipoRegisto accepts null, so an empty type field passes and only a wrong
				// non-empty value fails.
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(RESLIQUIDOEXERCICIO_LENGTH);
			// Signed field: the first character must be '+' or '-'. "+000000012345" becomes
			// "000000012345", and "-000000012345" becomes "-12345" because the zeros after the
			// sign are trimmed. Any other first character, for example a digit, throws the "no
			// sign in signed field" error.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto004", "resLiquidoExercicio");
				}
			}
			// When NumberUtil.isZero reports the buffer as zero, the setter receives null and F201
			// is left untouched, so a zero in the file and an absent value end up the same in the
			// form.
			if (!NumberUtil.isZero(buffer)) {
				setResLiquidoExercicio(buffer, form);
			} else {
				setResLiquidoExercicio(null, form);
			}

			currentField++;
			buffer = reader.readString(VARPATPOSNAOREFLECTIDAS_LENGTH);
			// Unsigned fields skip the sign handling and go straight to the zero check and the
			// setter, which rejects any sign character.
			if (!NumberUtil.isZero(buffer)) {
				setVarPatPosNaoReflectidas(buffer, form);
			} else {
				setVarPatPosNaoReflectidas(null, form);
			}

			currentField++;
			buffer = reader.readString(VARPATNEGNAOREFLECTIDAS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setVarPatNegNaoReflectidas(buffer, form);
			} else {
				setVarPatNegNaoReflectidas(null, form);
			}

			currentField++;
			buffer = reader.readString(SOMA204_LENGTH);
			// Same sign handling as RESLIQUIDOEXERCICIO, over the 15-character width;
			// "-00000000000042" becomes "-42".
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("soma204 - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto004", "soma204");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setSoma204(buffer, form);
			} else {
				setSoma204(null, form);
			}

			currentField++;
			buffer = reader.readString(ARTIGO6_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setArtigo6(buffer, form);
			} else {
				setArtigo6(null, form);
			}

			currentField++;
			buffer = reader.readString(PREMIOSSEGURO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setPremiosSeguro(buffer, form);
			} else {
				setPremiosSeguro(null, form);
			}

			currentField++;
			buffer = reader.readString(REINTEGRACOES_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setReintegracoes(buffer, form);
			} else {
				setReintegracoes(null, form);
			}

			currentField++;
			buffer = reader.readString(PROVISOES_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setProvisoes(buffer, form);
			} else {
				setProvisoes(null, form);
			}

			currentField++;
			buffer = reader.readString(REALIZACOES_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRealizacoes(buffer, form);
			} else {
				setRealizacoes(null, form);
			}

			currentField++;
			buffer = reader.readString(DONATIVOS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDonativos(buffer, form);
			} else {
				setDonativos(null, form);
			}

			currentField++;
			buffer = reader.readString(IRCEOUTROS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setIRCeOutros(buffer, form);
			} else {
				setIRCeOutros(null, form);
			}

			currentField++;
			buffer = reader.readString(MULTAS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setMultas(buffer, form);
			} else {
				setMultas(null, form);
			}

			currentField++;
			// The filler is read only so the reader moves past all 171 characters of the record;
			// its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch (Exception e) {
			// Setter errors are caught here as well and wrapped again, so a bad sign in the second
			// field surfaces as "Error parsing field '2' in record 'IRCFileRegisto004' : "
			// followed by the setter's message.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto004' : " + msg, e);
		}
	}

	/**
	 * Convenience overload; writeTo never reads fileData.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Same 1-based field counter as in readFrom, reported in the wrapped error message.
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// Present value: a sign character, then the magnitude in the remaining 12 positions.
			// For -12345 the writer gets "-" and then 12345 at width 12; for 0 the sign is '+'.
			if (form.t7.hasF201) {
				if (getResLiquidoExercicio(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)), (RESLIQUIDOEXERCICIO_LENGTH - 1));
			} else {
				// Absent value: still written as '+' followed by an empty numeric of width 12, so
				// the record keeps its fixed length.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", (RESLIQUIDOEXERCICIO_LENGTH - 1));
			}

			currentField++;
			if (form.t7.hasF202) {
				// Unsigned fields are written through Math.abs, so a stored -500 is written as 500
				// and its sign is not kept in the record.
				writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)), VARPATPOSNAOREFLECTIDAS_LENGTH);
			} else {
				// Absent unsigned fields are written as an empty numeric of the full width,
				// keeping every later field at its fixed offset.
				writer.writeNumeric("", VARPATPOSNAOREFLECTIDAS_LENGTH);
			}

			currentField++;
			if (form.t7.hasF203) {
				writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)), VARPATNEGNAOREFLECTIDAS_LENGTH);
			} else {
				writer.writeNumeric("", VARPATNEGNAOREFLECTIDAS_LENGTH);
			}

			currentField++;
			// Same sign-then-magnitude scheme as F201, with 14 positions for the magnitude.
			if (form.t7.hasF204) {
				if (getSoma204(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getSoma204(form)), (SOMA204_LENGTH - 1));
			} else {
				// Absent F204 is written as '+' plus an empty numeric of width 14.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", (SOMA204_LENGTH - 1));
			}

			currentField++;
			if (form.t7.hasF205) {
				writer.writeNumeric(Math.abs(getArtigo6(form)), ARTIGO6_LENGTH);
			} else {
				writer.writeNumeric("", ARTIGO6_LENGTH);
			}

			currentField++;
			if (form.t7.hasF206) {
				writer.writeNumeric(Math.abs(getPremiosSeguro(form)), PREMIOSSEGURO_LENGTH);
			} else {
				writer.writeNumeric("", PREMIOSSEGURO_LENGTH);
			}

			currentField++;
			if (form.t7.hasF207) {
				writer.writeNumeric(Math.abs(getReintegracoes(form)), REINTEGRACOES_LENGTH);
			} else {
				writer.writeNumeric("", REINTEGRACOES_LENGTH);
			}

			currentField++;
			if (form.t7.hasF208) {
				writer.writeNumeric(Math.abs(getProvisoes(form)), PROVISOES_LENGTH);
			} else {
				writer.writeNumeric("", PROVISOES_LENGTH);
			}

			currentField++;
			if (form.t7.hasF209) {
				writer.writeNumeric(Math.abs(getRealizacoes(form)), REALIZACOES_LENGTH);
			} else {
				writer.writeNumeric("", REALIZACOES_LENGTH);
			}

			currentField++;
			if (form.t7.hasF210) {
				writer.writeNumeric(Math.abs(getDonativos(form)), DONATIVOS_LENGTH);
			} else {
				writer.writeNumeric("", DONATIVOS_LENGTH);
			}

			currentField++;
			if (form.t7.hasF211) {
				writer.writeNumeric(Math.abs(getIRCeOutros(form)), IRCEOUTROS_LENGTH);
			} else {
				writer.writeNumeric("", IRCEOUTROS_LENGTH);
			}

			currentField++;
			if (form.t7.hasF212) {
				writer.writeNumeric(Math.abs(getMultas(form)), MULTAS_LENGTH);
			} else {
				writer.writeNumeric("", MULTAS_LENGTH);
			}

			currentField++;
			// Pads the record to its full 171 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e) {
			// Unlike readFrom, this message is built from e.toString(), so it includes the
			// exception class name as well as the message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
