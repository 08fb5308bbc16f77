/*
 * Converts record type 12 of a fixed-width file to and from the t10 values of a Rosto form.
 * readFrom takes the record left to right in fixed-width slices, checks each numeric slice as
 * unsigned, and stores it through the matching setF method. writeTo emits the same slices in the
 * same order, using the form's has flags and getters. The reader and writer share only the length
 * constants and the field order, so both must change together. Errors in either direction are
 * rethrown as InvalidMessageException tagged with the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto12 {

	/**
	 * Widths are in characters and listed in the order the fields appear in the record. Together
	 * they make a 171-character record: 2 for the type, 166 across 13 numeric fields, and 3 of
	 * filler.
	 */
	public final static int TIPOREGISTO_LENGTH = 2;
	
	/**
	 * A fourteen-digit value such as 99999999999999 is still far below Long.MAX_VALUE, so a
	 * full-width digit string for any of these widths parses into a long without overflow.
	 */
	public final static int DEDUCOES_PAGESPCONTA_LENGTH = 12;
	
	public final static int TOTALDEDUCOES_LENGTH = 14;
	
	public final static int IRCLIQUIDADO_LENGTH = 14;
	
	public final static int RESULTADOLIQUIDACAO_LENGTH = 14;
	
	public final static int RETENCOESFONTE_LENGTH = 12;
	
	public final static int PAGAMENTOSCONTA_LENGTH = 12;
	
	public final static int IRCAPAGAR_LENGTH = 14;
	
	public final static int IRCARECUPERAR_LENGTH = 14;
	
	public final static int IRCEXERCANTERIORES_LENGTH = 12;
	
	public final static int DERRAMA_LENGTH = 12;
	
	public final static int TRIBAUTONOMAS_LENGTH = 12;
	
	public final static int JUROSCOMPENSATORIOS_LENGTH = 12;
	
	public final static int JUROSMORA_LENGTH = 12;
	
	/**
	 * The trailing filler is read and discarded on input and written from getFiller on output, so
	 * it never carries form data.
	 */
	public final static int FILLER_LENGTH = 3;
	

	/**
	 * The fixed record type is written first, and setTipoRegisto checks the same literal on read.
	 */
	protected String getTipoRegisto() {
		return "12";
	}

	/**
	 * Each getter returns the stored t10 value only when its has flag is set, and 0 otherwise, so
	 * the getter alone cannot tell an absent field from a stored zero. writeTo tests the flag
	 * directly, so this 0 fallback is not what decides an absent field's output.
	 */
	protected long getDeducoes_PagEspConta(Rosto form) {
		if( form.t10.hasF356 ){
			return form.t10.getF356();
		} else {
			return 0;
		}
	}

	protected long getTotalDeducoes(Rosto form) {
		if( form.t10.hasF357) {
			return form.t10.getF357();
		} else {
			return 0;
		}
	}

	protected long getIrcLiquidado(Rosto form) {
		if( form.t10.hasF358) {
			return form.t10.getF358();
		} else {
			return 0;
		}
	}

	/**
	 * The liquidation result sits fourth in the record but maps to F371, between F358 and F359, so
	 * record order does not follow the F numbering. jurosMora likewise maps to F369.
	 */
	protected long getResultadoLiquidacao(Rosto form) {
		if( form.t10.hasF371) {
			return form.t10.getF371();
		} else {
			return 0;
		}
	}

	protected long getRetencoesFonte(Rosto form) {
		if( form.t10.hasF359) {
			return form.t10.getF359();
		} else {
			return 0;
		}
	}

	protected long getPagamentosConta(Rosto form) {
		if( form.t10.hasF360) {
			return form.t10.getF360();
		} else {
			return 0;
		}
	}

	protected long getIrcAPagar(Rosto form) {
		if( form.t10.hasF361) {
			return form.t10.getF361();
		} else {
			return 0;
		}
	}

	protected long getIrcARecuperar(Rosto form) {
		if( form.t10.hasF362) {
			return form.t10.getF362();
		} else {
			return 0;
		}
	}

	protected long getIrcExercAnteriores(Rosto form) {
		if( form.t10.hasF363) {
			return form.t10.getF363();
		} else {
			return 0;
		}
	}

	protected long getDerrama(Rosto form) {
		if( form.t10.hasF364) {
			return form.t10.getF364();
		} else {
			return 0;
		}
	}

	protected long getTribAutonomas(Rosto form) {
		if( form.t10.hasF365) {
			return form.t10.getF365();
		} else {
			return 0;
		}
	}

	protected long getJurosCompensatorios(Rosto form) {
		if( form.t10.hasF366) {
			return form.t10.getF366();
		} else {
			return 0;
		}
	}

	protected long getJurosMora(Rosto form) {
		if( form.t10.hasF369) {
			return form.t10.getF369();
		} else {
			return 0;
		}
	}

	/**
	 * Supplies the three filler characters written at the end of the record, built by padSpaces
	 * from a null input.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 3);
	}

	/**
	 * A null or empty type is accepted without any check, so a record whose type slice is blank
	 * passes. Any other value must be exactly "12" or an InvalidMessageException is thrown.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		if (value == null || !value.equals("12")) 
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 12 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Every numeric setter has this shape. A null argument means the slice was blank or all zeros,
	 * and the form is left untouched, so an earlier value survives.
	 */
	protected void setDeducoes_PagEspConta(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		// isNumeric is tested first, and isSignedNumeric only picks which message to throw, since
		// both branches throw. For example, "-100" is reported as a signed value in an unsigned
		// field, naming the class and field, while "12A" is reported as an invalid number with the
		// raw text.
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "deducoes_PagEspConta");
			} else {
				throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF356(value, false);
	}

	protected void setTotalDeducoes(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "totalDeducoes");
			} else {
				throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF357(value, false);
	}

	protected void setIrcLiquidado(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "ircLiquidado");
			} else {
				throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF358(value, false);
	}

	/**
	 * Follows the same pattern as the other setters, but the value lands in F371 rather than the
	 * next F number after F358.
	 */
	protected void setResultadoLiquidacao(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "resultadoLiquidacao");
			} else {
				throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF371(value, false);
	}

	protected void setRetencoesFonte(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "retencoesFonte");
			} else {
				throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF359(value, false);
	}

	protected void setPagamentosConta(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "pagamentosConta");
			} else {
				throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF360(value, false);
	}

	protected void setIrcAPagar(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "ircAPagar");
			} else {
				throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF361(value, false);
	}

	protected void setIrcARecuperar(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "ircARecuperar");
			} else {
				throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF362(value, false);
	}

	protected void setIrcExercAnteriores(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "ircExercAnteriores");
			} else {
				throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF363(value, false);
	}

	protected void setDerrama(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "derrama");
			} else {
				throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF364(value, false);
	}

	protected void setTribAutonomas(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "tribAutonomas");
			} else {
				throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF365(value, false);
	}

	protected void setJurosCompensatorios(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "jurosCompensatorios");
			} else {
				throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF366(value, false);
	}

	protected void setJurosMora(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
			
		if (!StringUtil.isNumeric(valueArg)) {
			if( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal", 
    					"IRCFileRegisto12", "jurosMora");
			} else {
				throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
			}
		} 
		long value = Long.parseLong(valueArg);
		form.t10.setF369(value, false);
	}

	/**
	 * Convenience overload that reads without the extra file data map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	 * The reader must be positioned at the start of a type 12 record. Each readString call
	 * advances it by the field width, so the calls must stay in this order and each width must
	 * match writeTo. Form fields whose slice is zero or blank keep whatever value they already
	 * had, because their setter receives null.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// Holds the 1-based number of the field in progress and is incremented before each read so
		// the catch block can report it. A bad totalDeducoes slice, for example, is reported as
		// field 3.
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type slice is passed on as null, which setTipoRegisto accepts without
			// comparison.
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			
			currentField++;
			buffer = reader.readString(DEDUCOES_PAGESPCONTA_LENGTH);
			// A slice that NumberUtil.isZero reports as zero is turned into null, so a record
			// holding twelve zeros here leaves F356 unset instead of storing 0.
			if (!NumberUtil.isZero(buffer))
				setDeducoes_PagEspConta(buffer, form);
			else
				setDeducoes_PagEspConta(null, form);

			currentField++;
			buffer = reader.readString(TOTALDEDUCOES_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTotalDeducoes(buffer, form);
			else
				setTotalDeducoes(null, form);

			currentField++;
			buffer = reader.readString(IRCLIQUIDADO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIrcLiquidado(buffer, form);
			else
				setIrcLiquidado(null, form);

			// This is field 5 in the record, and its value is stored in F371.
			currentField++;
			buffer = reader.readString(RESULTADOLIQUIDACAO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setResultadoLiquidacao(buffer, form);
			else
				setResultadoLiquidacao(null, form);

			currentField++;
			buffer = reader.readString(RETENCOESFONTE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setRetencoesFonte(buffer, form);
			else
				setRetencoesFonte(null, form);

			currentField++;
			buffer = reader.readString(PAGAMENTOSCONTA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setPagamentosConta(buffer, form);
			else
				setPagamentosConta(null, form);

			currentField++;
			buffer = reader.readString(IRCAPAGAR_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIrcAPagar(buffer, form);
			else
				setIrcAPagar(null, form);

			currentField++;
			buffer = reader.readString(IRCARECUPERAR_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIrcARecuperar(buffer, form);
			else
				setIrcARecuperar(null, form);

			currentField++;
			buffer = reader.readString(IRCEXERCANTERIORES_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIrcExercAnteriores(buffer, form);
			else
				setIrcExercAnteriores(null, form);

			currentField++;
			buffer = reader.readString(DERRAMA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setDerrama(buffer, form);
			else
				setDerrama(null, form);

			currentField++;
			buffer = reader.readString(TRIBAUTONOMAS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTribAutonomas(buffer, form);
			else
				setTribAutonomas(null, form);

			currentField++;
			buffer = reader.readString(JUROSCOMPENSATORIOS_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setJurosCompensatorios(buffer, form);
			else
				setJurosCompensatorios(null, form);

			currentField++;
			buffer = reader.readString(JUROSMORA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setJurosMora(buffer, form);
			else
				setJurosMora(null, form);

			currentField++;
			// Consuming the filler leaves the reader just past the end of this 171-character
			// record.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString supplies at least the class name
			// instead of the text null. An InvalidMessageException thrown by a setter is also
			// wrapped here, so its text ends up after the field number and record name.
			final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCFileRegisto12" + "' : " + msg, e);
		}
	}
	
	/**
	 * Convenience overload that writes without the file data map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom expects. Each numeric field is
	 * chosen by its has flag rather than by its value. A present field is written as a number even
	 * when it is zero, and an absent one goes through the string overload with an empty value.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// Always writes the constant "12", whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if( form.t10.hasF356 ){
				// Math.abs drops the sign because the record has no sign position and readFrom
				// rejects signed text. A stored -1500, for example, is written as 1500.
				writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)), DEDUCOES_PAGESPCONTA_LENGTH);
			}else{
				// An absent field is given an empty string at the same width, so the fields after
				// it keep their offsets.
				writer.writeNumeric("",DEDUCOES_PAGESPCONTA_LENGTH );
			}
			currentField++;
			if( form.t10.hasF357 ){		
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
			}else{
				writer.writeNumeric("",TOTALDEDUCOES_LENGTH );
			}
			currentField++;
			if( form.t10.hasF358 ){
				writer.writeNumeric(Math.abs(getIrcLiquidado(form)), IRCLIQUIDADO_LENGTH);
			}else{
				writer.writeNumeric("",IRCLIQUIDADO_LENGTH );
			}
			currentField++;
			if( form.t10.hasF371 ){
				// The fourth numeric field comes from F371, matching the read order.
				writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)), RESULTADOLIQUIDACAO_LENGTH);
			}else{
				writer.writeNumeric("",RESULTADOLIQUIDACAO_LENGTH );
			}
			currentField++;
			if( form.t10.hasF359 ){
				writer.writeNumeric(Math.abs(getRetencoesFonte(form)), RETENCOESFONTE_LENGTH);
			}else{
				writer.writeNumeric("",RETENCOESFONTE_LENGTH );
			}
			currentField++;
			if( form.t10.hasF360 ){
				writer.writeNumeric(Math.abs(getPagamentosConta(form)), PAGAMENTOSCONTA_LENGTH);
			}else{
				writer.writeNumeric("",PAGAMENTOSCONTA_LENGTH );
			}
			currentField++;
			if( form.t10.hasF361 ){
				writer.writeNumeric(Math.abs(getIrcAPagar(form)), IRCAPAGAR_LENGTH);
			}else{
				writer.writeNumeric("", IRCAPAGAR_LENGTH);
			}
			currentField++;
			if( form.t10.hasF362 ){
				writer.writeNumeric(Math.abs(getIrcARecuperar(form)), IRCARECUPERAR_LENGTH);
			}else{
				writer.writeNumeric("", IRCARECUPERAR_LENGTH);
			}
			currentField++;
			if( form.t10.hasF363 ){
				writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)), IRCEXERCANTERIORES_LENGTH);
			}else{
				writer.writeNumeric("", IRCEXERCANTERIORES_LENGTH);
			}
			currentField++;
			if( form.t10.hasF364 ){
				writer.writeNumeric(Math.abs(getDerrama(form)), DERRAMA_LENGTH);
			}else{
				writer.writeNumeric("", DERRAMA_LENGTH);
			}
			currentField++;
			if( form.t10.hasF365 ){
				writer.writeNumeric(Math.abs(getTribAutonomas(form)), TRIBAUTONOMAS_LENGTH);
			}else{
				writer.writeNumeric("", TRIBAUTONOMAS_LENGTH);
			}
			currentField++;
			if( form.t10.hasF366 ){
				writer.writeNumeric(Math.abs(getJurosCompensatorios(form)), JUROSCOMPENSATORIOS_LENGTH);
			}else{
				writer.writeNumeric("", JUROSCOMPENSATORIOS_LENGTH);
			}
			currentField++;
			if( form.t10.hasF369 ){
				writer.writeNumeric(Math.abs(getJurosMora(form)), JUROSMORA_LENGTH);
			}else{
				writer.writeNumeric("", JUROSMORA_LENGTH);
			}
			currentField++;
			// The filler completes the record at its fixed length of 171 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, this message always uses e.toString() and gives the field number in
			// brackets without the record name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
