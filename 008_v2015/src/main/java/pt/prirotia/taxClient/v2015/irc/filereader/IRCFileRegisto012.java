/*
 * Converts one fixed-width record of type "012" to and from the t10 table of a Rosto form.
 * readFrom reads the fields in a fixed order, using the widths from the constants, and decides for
 * each one whether the text counts as absent. It then hands the text to a setter that accepts only
 * unsigned digits and stores the value with setFNNN(value, false). writeTo walks the same order,
 * writing each present value as an unsigned number or a placeholder when its hasFNNN flag is
 * false. Any failure in either direction is rethrown as InvalidMessageException naming the 1-based
 * field position, so read and write orders must stay in step.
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
 * Holds no instance state; everything read or written lives in the Rosto passed to each call, so
 * one instance can serve any number of forms.
 */
public class IRCFileRegisto012   
{
	/**
	 * Widths are in characters and are consumed in declaration order; together they make a record
	 * of 3+12+14+14+14+12+12+14+14+12+12+12+12+12+2 = 171 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int DEDUCOES_PAGESPCONTA_LENGTH = 12;
	public static final int TOTALDEDUCOES_LENGTH = 14;
	public static final int IRCLIQUIDADO_LENGTH = 14;
	public static final int RESULTADOLIQUIDACAO_LENGTH = 14;
	public static final int RETENCOESFONTE_LENGTH = 12;
	public static final int PAGAMENTOSCONTA_LENGTH = 12;
	public static final int IRCAPAGAR_LENGTH = 14;
	public static final int IRCARECUPERAR_LENGTH = 14;
	public static final int IRCEXERCANTERIORES_LENGTH = 12;
	public static final int DERRAMA_LENGTH = 12;
	public static final int TRIBAUTONOMAS_LENGTH = 12;
	public static final int JUROSCOMPENSATORIOS_LENGTH = 12;
	public static final int JUROSMORA_LENGTH = 12;
	/**
	 * The trailing two characters are written from getFiller and skipped on read.
	 */
	public static final int FILLER_LENGTH = 2;

	/**
	 * The only record type this class produces; setTipoRegisto rejects any other non-empty code.
	 */
	protected String getTipoRegisto() { return "012"; }
	/**
	 * Each getter returns 0 when the matching hasF flag is false, but writeTo tests the flag
	 * itself first, so an absent field never reaches the output as 0.
	 */
	protected long getDeducoes_PagEspConta(Rosto form) { if (form.t10.hasF356) { return form.t10.getF356(); } else { return 0; } }
	protected long getTotalDeducoes(Rosto form) { if (form.t10.hasF357) { return form.t10.getF357(); } else { return 0; } }
	protected long getIrcLiquidado(Rosto form) { if (form.t10.hasF358) { return form.t10.getF358(); } else { return 0; } }
	protected long getResultadoLiquidacao(Rosto form) { if (form.t10.hasF371) { return form.t10.getF371(); } else { return 0; } }
	protected long getRetencoesFonte(Rosto form) { if (form.t10.hasF359) { return form.t10.getF359(); } else { return 0; } }
	protected long getPagamentosConta(Rosto form) { if (form.t10.hasF360) { return form.t10.getF360(); } else { return 0; } }
	protected long getIrcAPagar(Rosto form) { if (form.t10.hasF361) { return form.t10.getF361(); } else { return 0; } }
	protected long getIrcARecuperar(Rosto form) { if (form.t10.hasF362) { return form.t10.getF362(); } else { return 0; } }
	protected long getIrcExercAnteriores(Rosto form) { if (form.t10.hasF363) { return form.t10.getF363(); } else { return 0; } }
	protected long getDerrama(Rosto form) { if (form.t10.hasF364) { return form.t10.getF364(); } else { return 0; } }
	protected long getTribAutonomas(Rosto form) { if (form.t10.hasF365) { return form.t10.getF365(); } else { return 0; } }
	protected long getJurosCompensatorios(Rosto form) { if (form.t10.hasF366) { return form.t10.getF366(); } else { return 0; } }
	protected long getJurosMora(Rosto form) { if (form.t10.hasF369) { return form.t10.getF369(); } else { return 0; } }
	/**
	 * Used only as the closing filler in writeTo, padded to FILLER_LENGTH.
	 */
	protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * Only validates and stores nothing: null or "" passes, "012" passes, and any other value such
	 * as "013" throws with the offending text in the message.
	 */
	protected void setTipoRegisto(String valueArg) 
	{
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
		{
			// an empty value is accepted
		}
		else if ((value != null) && (value.equals("012")))
		{
			// fixed value is ok
		}
		else
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 012 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * All numeric setters follow this pattern. Null means absent and leaves form.t10 untouched.
	 * Digit-only text is parsed and stored, for example "000000001500" becomes 1500 in F356. Text
	 * with a sign, such as "-00000001500", gets a message naming this record and field. Anything
	 * else is reported as an invalid number.
	 */
	protected void setDeducoes_PagEspConta(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "deducoes_PagEspConta");
			}
			else
			{
				throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			// Fields are at most 14 characters, far below the 19 digits of Long.MAX_VALUE, so
			// digit-only text cannot overflow here.
			long valueLong = Long.parseLong(value);
			form.t10.setF356(valueLong, false);
		}
	}

	/**
	 * Same checks as setDeducoes_PagEspConta, but readFrom calls it with null only for an
	 * all-space field, so a zero-filled field arrives here and is stored as 0.
	 */
	protected void setTotalDeducoes(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "totalDeducoes");
			}
			else
			{
				throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF357(valueLong, false);
		}
	}

	/**
	 * Same handling as setTotalDeducoes; readFrom passes zero-filled text through, and the value
	 * lands in F358.
	 */
	protected void setIrcLiquidado(String valueArg, Rosto form /* numeric field */) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "ircLiquidado");
			}
			else
			{
				throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF358(valueLong, false);
		}
	}

	/**
	 * Stores into F371; readFrom passes null when the 14-character slot is zero, so form.t10 keeps
	 * its previous state.
	 */
	protected void setResultadoLiquidacao(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "resultadoLiquidacao");
			}
			else
			{
				throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF371(valueLong, false);
		}
	}

	/**
	 * Stores into F359 from a 12-character slot; a zero slot arrives as null and stores nothing.
	 */
	protected void setRetencoesFonte(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "retencoesFonte");
			}
			else
			{
				throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF359(valueLong, false);
		}
	}

	/**
	 * Stores into F360 from a 12-character slot, with the same null-on-zero behaviour.
	 */
	protected void setPagamentosConta(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "pagamentosConta");
			}
			else
			{
				throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF360(valueLong, false);
		}
	}

	/**
	 * Stores into F361 from a 14-character slot.
	 */
	protected void setIrcAPagar(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "ircAPagar");
			}
			else
			{
				throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF361(valueLong, false);
		}
	}

	/**
	 * Stores into F362 from a 14-character slot.
	 */
	protected void setIrcARecuperar(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "ircARecuperar");
			}
			else
			{
				throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF362(valueLong, false);
		}
	}

	/**
	 * Stores into F363 from a 12-character slot.
	 */
	protected void setIrcExercAnteriores(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "ircExercAnteriores");
			}
			else
			{
				throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF363(valueLong, false);
		}
	}

	/**
	 * Stores into F364 from a 12-character slot.
	 */
	protected void setDerrama(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "derrama");
			}
			else
			{
				throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF364(valueLong, false);
		}
	}

	/**
	 * Stores into F365 from a 12-character slot.
	 */
	protected void setTribAutonomas(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "tribAutonomas");
			}
			else
			{
				throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF365(valueLong, false);
		}
	}

	/**
	 * Stores into F366 from a 12-character slot.
	 */
	protected void setJurosCompensatorios(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "jurosCompensatorios");
			}
			else
			{
				throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF366(valueLong, false);
		}
	}

	/**
	 * Stores into F369, the last numeric field, immediately before the filler.
	 */
	protected void setJurosMora(String valueArg, Rosto form) 
	{
		String value = valueArg;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto012", "jurosMora");
			}
			else
			{
				throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
			}
		}
		if (value != null)
		{
			long valueLong = Long.parseLong(value);
			form.t10.setF369(valueLong, false);
		}
	}


	/**
	 * Convenience overload that passes a null map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}
	
	/**
	 * The reader's position advances by each width in turn, so the reads must stay in this exact
	 * order and size or every later field is misaligned.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		// Incremented before each read so that, when something throws, the message names the field
		// being processed; a bad value in the fifth slot reports field '5'.
		int currentField = 0;
		try {
			String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type code maps to null, which setTipoRegisto accepts, so a record with no
			// type code still parses.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(DEDUCOES_PAGESPCONTA_LENGTH);
			// When isZero reports the text as zero, the setter gets null and F356 is left as it
			// was, so a stored 0 written out comes back as absent.
			if (!NumberUtil.isZero(buffer))
			{
				setDeducoes_PagEspConta(buffer, form);
			}
			else
			{
				setDeducoes_PagEspConta(null, form);
			}
			currentField++;
			buffer = reader.readString(TOTALDEDUCOES_LENGTH);
			// Unlike the zero-checked fields, only exactly 14 spaces count as absent here;
			// "00000000000000" is stored as 0 with its flag set, matching the spaces writeTo emits
			// for an absent value.
			if ((buffer == null) || (buffer.equals("              ")))
			{
				setTotalDeducoes(null, form);
			}
			else
			{
				setTotalDeducoes(buffer, form);
			}
			currentField++;
			buffer = reader.readString(IRCLIQUIDADO_LENGTH);
			// Same blank-only rule as the previous field, for F358.
			if ((buffer == null) || (buffer.equals("              ")))
			{
				setIrcLiquidado(null, form);
			}
			else
			{
				setIrcLiquidado(buffer, form);
			}
			currentField++;
			// F371 sits fifth in the layout even though its number is higher than those that
			// follow; position follows the record layout, not the field number.
			buffer = reader.readString(RESULTADOLIQUIDACAO_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setResultadoLiquidacao(buffer, form);
			}
			else
			{
				setResultadoLiquidacao(null, form);
			}
			currentField++;
			// The remaining numeric fields return to the zero check, so a zero in any of them
			// leaves its form field untouched.
			buffer = reader.readString(RETENCOESFONTE_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setRetencoesFonte(buffer, form);
			}
			else
			{
				setRetencoesFonte(null, form);
			}
			currentField++;
			buffer = reader.readString(PAGAMENTOSCONTA_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setPagamentosConta(buffer, form);
			}
			else
			{
				setPagamentosConta(null, form);
			}
			currentField++;
			// This slot and the next are 14 characters wide; the widths do not follow a single
			// pattern, so each read uses its own constant.
			buffer = reader.readString(IRCAPAGAR_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setIrcAPagar(buffer, form);
			}
			else
			{
				setIrcAPagar(null, form);
			}
			currentField++;
			buffer = reader.readString(IRCARECUPERAR_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setIrcARecuperar(buffer, form);
			}
			else
			{
				setIrcARecuperar(null, form);
			}
			currentField++;
			buffer = reader.readString(IRCEXERCANTERIORES_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setIrcExercAnteriores(buffer, form);
			}
			else
			{
				setIrcExercAnteriores(null, form);
			}
			currentField++;
			buffer = reader.readString(DERRAMA_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setDerrama(buffer, form);
			}
			else
			{
				setDerrama(null, form);
			}
			currentField++;
			buffer = reader.readString(TRIBAUTONOMAS_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setTribAutonomas(buffer, form);
			}
			else
			{
				setTribAutonomas(null, form);
			}
			currentField++;
			buffer = reader.readString(JUROSCOMPENSATORIOS_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setJurosCompensatorios(buffer, form);
			}
			else
			{
				setJurosCompensatorios(null, form);
			}
			currentField++;
			// Last numeric field; after it only the filler remains.
			buffer = reader.readString(JUROSMORA_LENGTH);
			if (!NumberUtil.isZero(buffer))
			{
				setJurosMora(buffer, form);
			}
			else
			{
				setJurosMora(null, form);
			}
			currentField++;
			// Read only to advance past the filler; its content is discarded and not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped text always
			// says what failed.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString(); 
			throw new InvalidMessageException(
				"Error parsing field '" + currentField + "' in record 'IRCFileRegisto012' : " + msg, e);
		}
	
	}

	/**
	 * Convenience overload that passes a null map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the same fields, in the same order and widths, that readFrom expects, so the two
	 * methods must be changed together.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try {
			currentField++;
			// Always writes "012", which setTipoRegisto accepts on read.
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if (form.t10.hasF356)
			{
				// Only the absolute value is written because the setters reject signed text; for
				// example, -250 is written as 250 and reads back as 250.
				writer.writeNumeric(Math.abs(this.getDeducoes_PagEspConta(form)), DEDUCOES_PAGESPCONTA_LENGTH);
			}
			else
			{
				// An absent value goes through writeNumeric with an empty string, so the writer
				// produces the placeholder for this width.
				writer.writeNumeric("", DEDUCOES_PAGESPCONTA_LENGTH);
			}
			currentField++;
			if (form.t10.hasF357)
			{
				writer.writeNumeric(Math.abs(this.getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
			}
			else
			{
				// Absent totals are written as 14 spaces, which readFrom recognises as absent for
				// this field.
				writer.writeString("              ", TOTALDEDUCOES_LENGTH);
			}
			currentField++;
			if (form.t10.hasF358)
			{
				writer.writeNumeric(Math.abs(this.getIrcLiquidado(form)), IRCLIQUIDADO_LENGTH);
			}
			else
			{
				// Same 14-space placeholder, which readFrom maps back to an unset F358.
				writer.writeString("              ", IRCLIQUIDADO_LENGTH);
			}
			currentField++;
			if (form.t10.hasF371)
			{
				// F371 is written fifth to match its slot in readFrom.
				writer.writeNumeric(Math.abs(this.getResultadoLiquidacao(form)), RESULTADOLIQUIDACAO_LENGTH);
			}
			else
			{
				writer.writeNumeric("", RESULTADOLIQUIDACAO_LENGTH);
			}
			currentField++;
			if (form.t10.hasF359)
			{
				writer.writeNumeric(Math.abs(this.getRetencoesFonte(form)), RETENCOESFONTE_LENGTH);
			}
			else
			{
				writer.writeNumeric("", RETENCOESFONTE_LENGTH);
			}
			currentField++;
			if (form.t10.hasF360)
			{
				writer.writeNumeric(Math.abs(this.getPagamentosConta(form)), PAGAMENTOSCONTA_LENGTH);
			}
			else
			{
				writer.writeNumeric("", PAGAMENTOSCONTA_LENGTH);
			}
			currentField++;
			if (form.t10.hasF361)
			{
				// This and the next field use 14-character slots; the value must fit the width the
				// writer is given.
				writer.writeNumeric(Math.abs(this.getIrcAPagar(form)), IRCAPAGAR_LENGTH);
			}
			else
			{
				writer.writeNumeric("", IRCAPAGAR_LENGTH);
			}
			currentField++;
			if (form.t10.hasF362)
			{
				writer.writeNumeric(Math.abs(this.getIrcARecuperar(form)), IRCARECUPERAR_LENGTH);
			}
			else
			{
				writer.writeNumeric("", IRCARECUPERAR_LENGTH);
			}
			currentField++;
			if (form.t10.hasF363)
			{
				writer.writeNumeric(Math.abs(this.getIrcExercAnteriores(form)), IRCEXERCANTERIORES_LENGTH);
			}
			else
			{
				writer.writeNumeric("", IRCEXERCANTERIORES_LENGTH);
			}
			currentField++;
			if (form.t10.hasF364)
			{
				writer.writeNumeric(Math.abs(this.getDerrama(form)), DERRAMA_LENGTH);
			}
			else
			{
				writer.writeNumeric("", DERRAMA_LENGTH);
			}
			currentField++;
			if (form.t10.hasF365)
			{
				writer.writeNumeric(Math.abs(this.getTribAutonomas(form)), TRIBAUTONOMAS_LENGTH);
			}
			else
			{
				writer.writeNumeric("", TRIBAUTONOMAS_LENGTH);
			}
			currentField++;
			if (form.t10.hasF366)
			{
				writer.writeNumeric(Math.abs(this.getJurosCompensatorios(form)), JUROSCOMPENSATORIOS_LENGTH);
			}
			else
			{
				writer.writeNumeric("", JUROSCOMPENSATORIOS_LENGTH);
			}
			currentField++;
			if (form.t10.hasF369)
			{
				// Last numeric field, written just before the filler.
				writer.writeNumeric(Math.abs(this.getJurosMora(form)), JUROSMORA_LENGTH);
			}
			else
			{
				writer.writeNumeric("", JUROSMORA_LENGTH);
			}
			currentField++;
			// Closes the record with the two padded filler characters, bringing the line to 171.
			writer.writeString(this.getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Reports the 1-based field position in brackets, for example "[3]" when writing
			// IrcLiquidado fails.
			throw new InvalidMessageException(
				"Error constructing string [" + (currentField) + "]: " + 
				e.toString(), e);
		}
	
	}
}
