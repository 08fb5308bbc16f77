/*
 * Converts one fixed-width record of type "007" between a line of text and the t7 section of a
 * Rosto form. readFrom reads the fields in a fixed order and width, checks each one and stores it
 * through a setter on form.t7. writeTo emits the same fields in the same order and widths, taking
 * values from getters and using the form's hasF flags to choose between a number and a blank. The
 * width constants are shared by both directions, so reading and writing stay aligned only while
 * they agree. Any failure is rethrown as InvalidMessageException carrying the index of the field
 * being processed.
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
 * Instances hold no state of their own: every value comes from or goes into the Rosto passed to
 * each call, so one instance can serve any number of forms.
 */
public class IRCFileRegisto007 
{

	/**
	 * Field widths in record order: 3 for the type, ten fields of 12, three of 14 and a filler of
	 * 6, giving 3 + 120 + 42 + 6 = 171 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	public static final int RESTITUICAOIMPOSTOS_LENGTH = 12;

	public static final int RENDIMENTOSART46_LENGTH = 12;

	public static final int ACTUALIZACAOENCARGOS_LENGTH = 12;

	public static final int BENEFICIOSFISCAIS_LENGTH = 12;

	public static final int ANULACAOMETODEQUIV_LENGTH = 12;

	public static final int REALIZACOESUTILSOCIAL_LENGTH = 12;
	
	public static final int REVERSOESACTIVOSTRIB_LENGTH = 12;
	
	public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;

	public static final int FIELD237_LENGTH = 12;

	public static final int ENCARGOSNDEVIDDOCUMENT_LENGTH = 12;

	/**
	 * The last three numeric fields are 14 characters wide instead of 12. Changing any width
	 * shifts every later field in both readFrom and writeTo.
	 */
	public static final int SOMA238_LENGTH = 14;

	public static final int PREJUIZOEFEITOSFISCAIS_LENGTH = 14;

	public static final int LUCROTRIBUTAVEL_LENGTH = 14;
	
	/**
	 * Trailing padding that closes the record. readFrom reads it only to move past it, and writeTo
	 * fills it from getFiller.
	 */
	public static final int FILLER_LENGTH = 6;
	
	/**
	 * Fixed record type. writeTo emits it first, and setTipoRegisto rejects any other non-empty
	 * value.
	 */
	protected String getTipoRegisto()
	{
		return "007";
	}

	protected long getRestituicaoImpostos(Rosto form)
	{
		
		// Each getter returns the stored value only when its hasF flag is set and 0 otherwise, so
		// an absent field and a stored zero look the same here. For this reason writeTo checks the
		// flag itself before calling the getter.
		if (form.t7.hasF231) {
			return form.t7.getF231();
		} else {
			return 0;
		}
	}

	protected long getRendimentosArt46(Rosto form)
	{
		
		if (form.t7.hasF232) {
			return form.t7.getF232();
		} else {
			return 0;
		}
	}

	protected long getActualizacaoEncargos(Rosto form)
	{
		
		if (form.t7.hasF233) {
			return form.t7.getF233();
		} else {
			return 0;
		}
	}

	protected long getBeneficiosFiscais(Rosto form)
	{
		
		if (form.t7.hasF234) {
			return form.t7.getF234();
		} else {
			return 0;
		}
		
	}
	
	protected long getAnulacaoMetodEquiv(Rosto form)
	{
		
		if (form.t7.hasF235) {
			return form.t7.getF235();
		} else {
			return 0;
		}
	}

	protected long getRealizacoesUtilSocial(Rosto form)
	{
		
		if (form.t7.hasF236) {
			return form.t7.getF236();
		} else {
			return 0;
		}

	}
	
	/**
	 * Record order does not follow form numbering: F272 and F273 come after F236, then F237, then
	 * F277, before F238.
	 */
	protected long getReversoesActivosTrib(Rosto form)
	{
		
		if (form.t7.hasF272) {
			return form.t7.getF272();
		} else {
			return 0;
		}
		
	}

	protected long getImpostosDiferidos(Rosto form)
	{

		if (form.t7.hasF273) {
			return form.t7.getF273();
		} else {
			return 0;
		}
	}

	protected long getField237(Rosto form)
	{

		if (form.t7.hasF237) {
			return form.t7.getF237();
		} else {
			return 0;
		}
	}

	protected long getEncargosNDevidDocument(Rosto form)
	{
		
		if (form.t7.hasF277) {
			return form.t7.getF277();
		} else {
			return 0;
		}

	}

	/**
	 * Returns the stored F238 value as it is. No summing happens in this class.
	 */
	protected long getSoma238(Rosto form)
	{
		
		if (form.t7.hasF238) {
			return form.t7.getF238();
		} else {
			return 0;
		}
		
	}

	protected long getPrejuizoEfeitosFiscais(Rosto form)
	{
		
		if (form.t7.hasF239) {
			return form.t7.getF239();
		} else {
			return 0;
		}
		
	}

	protected long getLucroTributavel(Rosto form)
	{
		
		if (form.t7.hasF240) {
			return form.t7.getF240();
		} else {
			return 0;
		}
	}

	/**
	 * Builds the filler value, sized by FILLER_LENGTH, that writeTo puts at the end of each
	 * record.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null , FILLER_LENGTH);
	}



	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		// Null or empty input is accepted without change. readFrom passes null when the type field
		// is blank, so a record with no type still parses.
		if( value == null || (value != null && value.length() == 0))
			return;

		// Any other non-empty value, for example "006", makes the record fail.
		if( value != null && !value.equals("007") )
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 007 diferente do que se tentou atribuir: " +value);
		}
	}

	/**
	 * Every numeric setter follows one pattern. Null means the field is absent and leaves form.t7
	 * untouched. A value that fails isNumeric throws, with a separate "sign in unsigned field"
	 * message when it is a signed number. Otherwise the value is parsed and stored.
	 */
	protected void setRestituicaoImpostos(String valueArg, Rosto form)
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "restituicaoImpostos");
				}
				else
				{
					throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" +valueArg);
				}
			}
			// Long holds up to 19 digits, so the widest 14-digit field (at most
			// 99,999,999,999,999) parses without overflow.
			long value = Long.parseLong(valueArg);
			// The false flag is passed through to the form setter as-is. Every setter in this
			// class passes the same value.
			form.t7.setF231(value, false);
		}
	}

	protected void setRendimentosArt46(String valueArg, Rosto form)
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "rendimentosArt46");
				}
				else
				{
					throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" +valueArg);
				}
			}
			// Same validation path as setRestituicaoImpostos, but the value is stored in F232.
			long value = Long.parseLong(valueArg);
			form.t7.setF232(value, false);
		}
	}

	protected void setActualizacaoEncargos(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "actualizacaoEncargos");
				}
				else
				{
					throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF233(value, false);
		}
		
	}

	protected void setBeneficiosFiscais(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "beneficiosFiscais");
				}
				else
				{
					throw new InvalidMessageException("beneficiosFiscais contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF234(value, false);
		}
	}
	
	

	protected void setAnulacaoMetodEquiv(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "anulacaoMetodEquiv");
				}
				else
				{
					throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF235(value, false);
		}
		
	}

	protected void setRealizacoesUtilSocial(String valueArg, Rosto form)
	{

		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "realizacoesUtilSocial");
				}
				else
				{
					throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF236(value, false);
		}
		
	}
	
	protected void setReversoesActivosTrib(String valueArg, Rosto form)
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("reversoesActivosTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "reversoesActivosTrib");
				}
				else
				{
					throw new InvalidMessageException("reversoesActivosTrib contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF272(value, false);
		}
	}

	protected void setImpostosDiferidos(String valueArg, Rosto form)
	{

		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					// This message names the field with a capital I, unlike the lowercase name in
					// the invalid-number message two lines below.
					throw new InvalidMessageException("ImpostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "ImpostosDiferidos");
				}
				else
				{
					throw new InvalidMessageException("impostosDiferidos contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF273(value, false);
		}
		
	}

	protected void setField237(String valueArg, Rosto form)
	{

		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "field237");
				}
				else
				{
					throw new InvalidMessageException("field237 contém um número inválido:" +valueArg);
				}
			}
			// Field237 is stored in F237, in the ninth numeric position of the record.
			long value = Long.parseLong(valueArg);
			form.t7.setF237(value, false);
		}
		
	}

	protected void setEncargosNDevidDocument(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("encargosNDevidDocument - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "encargosNDevidDocument");
				}
				else
				{
					throw new InvalidMessageException("encargosNDevidDocument contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF277(value, false);
		}

	}

	protected void setSoma238(String valueArg, Rosto form)
	{

		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "soma238");
				}
				else
				{
					throw new InvalidMessageException("soma238 contém um número inválido:" +valueArg);
				}
			}
			// Width is 14 here, but validation and parsing work the same as for the 12-wide
			// fields.
			long value = Long.parseLong(valueArg);
			form.t7.setF238(value, false);
		}
		
	}

	protected void setPrejuizoEfeitosFiscais(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "prejuizoEfeitosFiscais");
				}
				else
				{
					throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" +valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7.setF239(value, false);
		}

	}

	protected void setLucroTributavel(String valueArg, Rosto form)
	{
		
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("lucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto007", "lucroTributavel");
				}
				else
				{
					throw new InvalidMessageException("lucroTributavel contém um número inválido:" +valueArg);
				}
			}
			// Unlike the other numeric fields, this one can receive a zero string from readFrom,
			// so a value of 0 is stored and its flag is set.
			long value = Long.parseLong(valueArg);
			form.t7.setF240(value, false);
		}
	}


	
	/**
	 * Convenience overload that delegates with a null fileData map.
	 */
	public void readFrom ( VariableSizeReader reader, Rosto form )
	{
		readFrom(reader,form,null);
	}
	
	public void readFrom( VariableSizeReader reader, Rosto form , Map fileData)
	{
		// Counts fields from 1 so an error names the failing one. For example, a bad value in the
		// rendimentosArt46 position makes currentField 3, giving "Error parsing field '3'".
		int currentField = 0;
		try
		{
			String buffer;

			currentField++;
			// Each readString consumes exactly the given width. The reads must stay in this order
			// because the position in the line depends on every earlier width.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if(!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(RESTITUICAOIMPOSTOS_LENGTH);
			// When NumberUtil.isZero reports zero, the setter gets null and the field stays unset
			// in the form, so a zero amount read here does not set the flag. The next ten numeric
			// fields use the same rule.
			if(!NumberUtil.isZero(buffer))
				setRestituicaoImpostos(buffer, form);
			else
				setRestituicaoImpostos(null, form);

			currentField++;
			buffer = reader.readString(RENDIMENTOSART46_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setRendimentosArt46(buffer, form);
			else
				setRendimentosArt46(null, form);

			currentField++;
			buffer = reader.readString(ACTUALIZACAOENCARGOS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setActualizacaoEncargos(buffer, form);
			else
				setActualizacaoEncargos(null, form);

			currentField++;
			buffer = reader.readString(BENEFICIOSFISCAIS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setBeneficiosFiscais(buffer, form);
			else
				setBeneficiosFiscais(null, form);

			currentField++;
			buffer = reader.readString(ANULACAOMETODEQUIV_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAnulacaoMetodEquiv(buffer, form);
			else
				setAnulacaoMetodEquiv(null, form);

			currentField++;
			buffer = reader.readString(REALIZACOESUTILSOCIAL_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setRealizacoesUtilSocial(buffer, form);
			else
				setRealizacoesUtilSocial(null, form);

			currentField++;
			buffer = reader.readString(REVERSOESACTIVOSTRIB_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setReversoesActivosTrib(buffer, form);
			else
				setReversoesActivosTrib(null, form);
			
			currentField++;
			buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImpostosDiferidos(buffer, form);
			else
				setImpostosDiferidos(null, form);

			currentField++;
			buffer = reader.readString(FIELD237_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setField237(buffer, form);
			else
				setField237(null, form);

			currentField++;
			buffer = reader.readString(ENCARGOSNDEVIDDOCUMENT_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setEncargosNDevidDocument(buffer, form);
			else
				setEncargosNDevidDocument(null, form);

			currentField++;
			buffer = reader.readString(SOMA238_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setSoma238(buffer, form);
			else
				setSoma238(null, form);

			currentField++;
			buffer = reader.readString(PREJUIZOEFEITOSFISCAIS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setPrejuizoEfeitosFiscais(buffer, form);
			else
				setPrejuizoEfeitosFiscais(null, form);

			currentField++;
			buffer = reader.readString(LUCROTRIBUTAVEL_LENGTH);
			// Only a field of exactly 14 spaces counts as absent. Digits, including all zeros, go
			// to setLucroTributavel. This matches writeTo, which writes 14 spaces when F240 is
			// unset, so both the absent case and a zero value survive a round trip.
			if(buffer != null && !buffer.equals("              "))
				setLucroTributavel(buffer, form);
			else
				setLucroTributavel(null, form);

			currentField++;
			// The filler is read and discarded only to advance the reader past the end of the
			// record.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString is used instead, which keeps the cause
			// text from being "null".
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// The original exception is kept as the cause, and the message adds the field index
			// and the record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto007' : " + msg, e);
		}
	}
	

	/**
	 * Convenience overload that delegates with a null fileData map.
	 */
	public void writeTo ( VariableSizeWriter writer, Rosto form )
	{
		writeTo(writer,form,null);
	}
	
	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData ) 
	{
		// Counts the field being written, starting at 1, so the error message in the catch block
		// can name it.
		int currentField = 0;
		try
		{
			currentField ++;
			// The record type comes first so a reader can identify the record before the numeric
			// fields.
			writer.writeString(getTipoRegisto() , TIPOREGISTO_LENGTH);
			currentField ++;
			// Math.abs drops any sign because the field is unsigned: a stored -500 is written as
			// 500 and reads back as 500. When the flag is unset, an empty string is passed to
			// writeNumeric instead. The following numeric fields, except the last, follow the same
			// pattern.
			if(form.t7.hasF231)
				writer.writeNumeric( Math.abs(getRestituicaoImpostos(form)) , RESTITUICAOIMPOSTOS_LENGTH);
			else
				writer.writeNumeric("", RESTITUICAOIMPOSTOS_LENGTH);
			currentField ++;
			if(form.t7.hasF232)
				writer.writeNumeric( Math.abs(getRendimentosArt46(form)) , RENDIMENTOSART46_LENGTH);
			else
				writer.writeNumeric("", RENDIMENTOSART46_LENGTH);
			currentField ++;
			if(form.t7.hasF233)
				writer.writeNumeric( Math.abs(getActualizacaoEncargos(form)) , ACTUALIZACAOENCARGOS_LENGTH);
			else
				writer.writeNumeric("", ACTUALIZACAOENCARGOS_LENGTH);
			currentField ++;
			if(form.t7.hasF234)
				writer.writeNumeric( Math.abs(getBeneficiosFiscais(form)) , BENEFICIOSFISCAIS_LENGTH);
			else
				writer.writeNumeric("", BENEFICIOSFISCAIS_LENGTH);
			currentField ++;
			if(form.t7.hasF235)
				writer.writeNumeric( Math.abs(getAnulacaoMetodEquiv(form)) , ANULACAOMETODEQUIV_LENGTH);
			else
				writer.writeNumeric("", ANULACAOMETODEQUIV_LENGTH);
			currentField ++;
			if(form.t7.hasF236)
				writer.writeNumeric( Math.abs(getRealizacoesUtilSocial(form)) , REALIZACOESUTILSOCIAL_LENGTH);
			else
				writer.writeNumeric("", REALIZACOESUTILSOCIAL_LENGTH);
			currentField ++;
			if(form.t7.hasF272)
				writer.writeNumeric( Math.abs(getReversoesActivosTrib(form)) , REVERSOESACTIVOSTRIB_LENGTH);
			else
				writer.writeNumeric("", REVERSOESACTIVOSTRIB_LENGTH);
			currentField ++;
			if(form.t7.hasF273)
				writer.writeNumeric( Math.abs(getImpostosDiferidos(form)) , IMPOSTOSDIFERIDOS_LENGTH);
			else
				writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
			currentField ++;
			if(form.t7.hasF237)
				writer.writeNumeric( Math.abs(getField237(form)) , FIELD237_LENGTH);
			else
				writer.writeNumeric("", FIELD237_LENGTH);
			currentField ++;
			if(form.t7.hasF277)
				writer.writeNumeric( Math.abs(getEncargosNDevidDocument(form)) , ENCARGOSNDEVIDDOCUMENT_LENGTH);
			else
				writer.writeNumeric("", ENCARGOSNDEVIDDOCUMENT_LENGTH);
			currentField ++;
			// Written at the 14-character width, using the same flag-or-empty choice as the
			// 12-wide fields.
			if(form.t7.hasF238)
				writer.writeNumeric( Math.abs(getSoma238(form)) , SOMA238_LENGTH);
			else
				writer.writeNumeric("", SOMA238_LENGTH);
			currentField ++;
			if(form.t7.hasF239)
				writer.writeNumeric( Math.abs(getPrejuizoEfeitosFiscais(form)) , PREJUIZOEFEITOSFISCAIS_LENGTH);
			else
				writer.writeNumeric("", PREJUIZOEFEITOSFISCAIS_LENGTH);
			currentField ++;
			// When F240 is unset, this field is written as 14 literal spaces instead of an empty
			// numeric. That blank is the exact pattern readFrom tests to treat the field as
			// absent.
			if(form.t7.hasF240)
				writer.writeNumeric( Math.abs(getLucroTributavel(form)) , LUCROTRIBUTAVEL_LENGTH);
			else
				writer.writeString("              ", LUCROTRIBUTAVEL_LENGTH);
			currentField ++;
			// The filler comes last, completing the 171-character record.
			writer.writeString(getFiller() , FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Unlike readFrom, this message uses the exception's toString and a bracketed field
			// index, and it also keeps the original as the cause.
			throw new InvalidMessageException("Error constructing string ["+ currentField + "]: " + e.toString(), e);
		}
	}

}
