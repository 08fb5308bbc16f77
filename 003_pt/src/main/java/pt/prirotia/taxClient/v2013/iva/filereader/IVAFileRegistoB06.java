/*
 * Maps one fixed-width record whose type code is "06" to and from the t6 section of a Rosto form.
 * The record is a 2-character type code followed by eleven 12-character unsigned numeric amounts,
 * 134 characters in all. readFrom consumes the fields in the declared order through a
 * VariableSizeReader and hands each one to a setter that validates it and stores it in form.t6.
 * writeTo emits the same fields in the same order, taking each amount from its getter only when
 * the matching hasF flag is set. Both directions wrap any failure in an InvalidMessageException
 * that names the 1-based index of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *  Registo Tipo B
 */
public class IVAFileRegistoB06 
{
	/**
	 * Field widths in characters, in record order. readFrom and writeTo must walk the same
	 * sequence, because a field's position is the sum of the widths before it; for example,
	 * TRANSBSINT starts at offset 2 + 12 = 14.
	 */
	public static final int TIPOREGISTO_LENGTH=2;
	public static final int TRANSBSRED_LENGTH=12;
	public static final int TRANSBSINT_LENGTH=12;
	public static final int TRANSBSRNOR_LENGTH=12;
	public static final int AQIBOASSIM_LENGTH=12;
	public static final int REGMENSTRIMAN_LENGTH=12;
	public static final int ANEXO1_LENGTH=12;
	public static final int ANEXO2_LENGTH=12;
	public static final int TOTALIMPFAVESTADO_LENGTH=12;
	public static final int IMPENTESTADO_LENGTH=12;
	public static final int CREDRECUPERAR_LENGTH=12;
	public static final int PEDREEMBOLSO_LENGTH=12;
	
	/**
	 * Fixed code written at the start of every record of this kind; on read, setTipoRegisto
	 * rejects any other non-empty code.
	 */
	protected String getTipoRegisto()
	{
		return "06";
	}
	
	/**
	 * Every getter below follows this pattern: it returns the t6 value when its hasF flag is set,
	 * otherwise 0. writeTo tests the flag itself before calling, so for an unset field it writes
	 * an empty value, not this 0.
	 */
	protected long getTransBSRed(Rosto form)
	{
		if (form.t6.hasF2) {
			return form.t6.getF2();
		} else {
			return 0;
		}
	}
	
	protected long getTransBSInt(Rosto form)
	{
		if (form.t6.hasF6) {
			return form.t6.getF6();
		} else {
			return 0;
		}
	}
	
	protected long getTransBSRNor(Rosto form)
	{
		if (form.t6.hasF4) {
			return form.t6.getF4();
		} else {
			return 0;
		}
	}
	
	protected long getAqIBOAssim(Rosto form)
	{
		if (form.t6.hasF11) {
			return form.t6.getF11();
		} else {
			return 0;
		}
	}
	
	protected long getRegMensTrimAn(Rosto form)
	{
		if (form.t6.hasF41) {
			return form.t6.getF41();
		} else {
			return 0;
		}
	}
	
	protected long getAnexo1(Rosto form)
	{
		if (form.t6.hasF66) {
			return form.t6.getF66();
		} else {
			return 0;
		}
	}
	
	protected long getAnexo2(Rosto form)
	{
		if (form.t6.hasF68) {
			return form.t6.getF68();
		} else {
			return 0;
		}
	}
	
	protected long getTotalImpFavEstado(Rosto form)
	{
		if (form.t6.hasF92) {
			return form.t6.getF92();
		} else {
			return 0;
		}
	}
	
	protected long getImpEntEstado(Rosto form)
	{
		if (form.t6.hasF93) {
			return form.t6.getF93();
		} else {
			return 0;
		}
	}
	
	protected long getCredRecuperar(Rosto form)
	{
		if (form.t6.hasF94) {
			return form.t6.getF94();
		} else {
			return 0;
		}
	}
	
	protected long getPedReembolso(Rosto form)
	{
		if (form.t6.hasF95) {
			return form.t6.getF95();
		} else {
			return 0;
		}
	}
	
	
	/**
	 * A null or empty code is accepted without error, so a blank type field passes; any other
	 * value must be exactly "06".
	 */
	protected void setTipoRegisto(String input)
	{
		// TipoRegisto: CONST

		String value = (String)input;
		if (value != null && value.length() != 0)
		{
			if (value!=null && value.equals("06"))
			{	// ok - fixed value
			}
			else
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 06 diferente do que se tentou atribuir: " + value);
			}
		}
		
	}
	
	/**
	 * Every setter follows the same rules. A null input means the field was blank or zero, and it
	 * leaves form.t6 untouched. A value that is not plain numeric fails, with a dedicated message
	 * when it carries a sign, since these fields are unsigned.
	 */
	protected void setTransBSRed(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "transBSRed");
			throw new InvalidMessageException("transBSRed contém um número inválido:"+input);
		}
		// A 12-digit field is at most 999,999,999,999, which is well inside long range.
		long value = Long.parseLong(input);
		
		form.t6.setF2(value, false);
	}
	
	protected void setTransBSInt(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "transBSInt");
			throw new InvalidMessageException("transBSInt contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF6(value, false);
	}
	
	protected void setTransBSRNor(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "transBSRNor");
			throw new InvalidMessageException("transBSRNor contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF4(value, false);
	}
	
	protected void setAqIBOAssim(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "aqIBOAssim");
			throw new InvalidMessageException("aqIBOAssim contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF11(value, false);
	}
	
	protected void setRegMensTrimAn(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "regMensTrimAn");
			throw new InvalidMessageException("regMensTrimAn contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF41(value, false);
	}
	
	protected void setAnexo1(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "anexo1");
			throw new InvalidMessageException("anexo1 contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF66(value, false);
	}
	
	protected void setAnexo2(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "anexo2");
			throw new InvalidMessageException("anexo2 contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF68(value, false);
	}
	
	protected void setTotalImpFavEstado(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("totalImpFavEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "totalImpFavEstado");
			throw new InvalidMessageException("totalImpFavEstado contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF92(value, false);
	}
	
	protected void setImpEntEstado(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("impEntEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "impEntEstado");
			throw new InvalidMessageException("impEntEstado contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF93(value, false);
	}
	
	protected void setCredRecuperar(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("credRecuperar - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "credRecuperar");
			throw new InvalidMessageException("credRecuperar contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF94(value, false);
	}
	
	protected void setPedReembolso(String input, Rosto form)
	{
	if (input==null) return;
		if (!StringUtil.isNumeric(input))
		{
			if (StringUtil.isSignedNumeric(input))
				throw new InvalidMessageException("pedReembolso - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB06", "pedReembolso");
			throw new InvalidMessageException("pedReembolso contém um número inválido:"+input);
		}
		long value = Long.parseLong(input);
		
		form.t6.setF95(value, false);
	}
	
	
	
	
	/**
	 * Passes no file-level map; this record never reads or writes fileData.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * currentField is incremented before each read so that the error message points at the field
	 * that failed, counted from 1; a bad value in TRANSBSINT reports field 3.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField=0;
	
	try
	{
		String buffer;
		
		// The do/while(false) runs its body exactly once; it only groups the steps of one field.
		do {
			// TIPOREGISTO
			currentField++;
			buffer=reader.readString(TIPOREGISTO_LENGTH);
		
			// A blank type code is forwarded as null, which setTipoRegisto accepts.
			if (! StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);	
			else
				setTipoRegisto(null);
			
		} while(false);

		do {
			// TRANSBSRED
			currentField++;
			buffer=reader.readString(TRANSBSRED_LENGTH);
		
			// An amount that NumberUtil.isZero reports as zero is passed as null, so a zero is
			// never stored and hasF2 keeps whatever state it had before reading. The same holds
			// for each amount below.
			if (! NumberUtil.isZero(buffer))
				setTransBSRed(buffer, form);	
			else
				setTransBSRed(null, form);
			
		} while(false);

		do {
			// TRANSBSINT
			currentField++;
			buffer=reader.readString(TRANSBSINT_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setTransBSInt(buffer, form);	
			else
				setTransBSInt(null, form);
			
		} while(false);

		do {
			// TRANSBSRNOR
			currentField++;
			buffer=reader.readString(TRANSBSRNOR_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setTransBSRNor(buffer, form);	
			else
				setTransBSRNor(null, form);
			
		} while(false);

		do {
			// AQIBOASSIM
			currentField++;
			buffer=reader.readString(AQIBOASSIM_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setAqIBOAssim(buffer, form);	
			else
				setAqIBOAssim(null, form);
			
		} while(false);

		do {
			// REGMENSTRIMAN
			currentField++;
			buffer=reader.readString(REGMENSTRIMAN_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setRegMensTrimAn(buffer, form);	
			else
				setRegMensTrimAn(null, form);
			
		} while(false);

		do {
			// ANEXO1
			currentField++;
			buffer=reader.readString(ANEXO1_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setAnexo1(buffer, form);	
			else
				setAnexo1(null, form);
			
		} while(false);

		do {
			// ANEXO2
			currentField++;
			buffer=reader.readString(ANEXO2_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setAnexo2(buffer, form);	
			else
				setAnexo2(null, form);
			
		} while(false);

		do {
			// TOTALIMPFAVESTADO
			currentField++;
			buffer=reader.readString(TOTALIMPFAVESTADO_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setTotalImpFavEstado(buffer, form);	
			else
				setTotalImpFavEstado(null, form);
			
		} while(false);

		do {
			// IMPENTESTADO
			currentField++;
			buffer=reader.readString(IMPENTESTADO_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setImpEntEstado(buffer, form);	
			else
				setImpEntEstado(null, form);
			
		} while(false);

		do {
			// CREDRECUPERAR
			currentField++;
			buffer=reader.readString(CREDRECUPERAR_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setCredRecuperar(buffer, form);	
			else
				setCredRecuperar(null, form);
			
		} while(false);

		do {
			// PEDREEMBOLSO
			currentField++;
			buffer=reader.readString(PEDREEMBOLSO_LENGTH);
		
			if (! NumberUtil.isZero(buffer))
				setPedReembolso(buffer, form);	
			else
				setPedReembolso(null, form);
			
		} while(false);

	}
	catch (Exception e)
	{
		// Some exceptions carry no message, so toString is used instead, which keeps at least the
		// exception type in the report.
		String msg=e.getMessage()!=null?e.getMessage():e.toString();
		throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoB06' : " + msg, e);
	}
	}
	
	
	/**
	 * Writes with no file-level map, which this record does not use.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Unlike readFrom, this does not pass values through the setter checks; each amount is written
	 * as the form holds it.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField=0;
	try
	{
		// TIPOREGISTO
		currentField++;
		writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

		// TRANSBSRED
		currentField++;
		// An unset amount is written by giving writeNumeric an empty string at the field width
		// instead of a number. A set amount is written as its absolute value, so a negative amount
		// loses its sign, in line with the unsigned fields that the read side accepts.
		if(form.t6.hasF2)
			writer.writeNumeric(Math.abs(getTransBSRed(form)),TRANSBSRED_LENGTH);
		else
			writer.writeNumeric("",TRANSBSRED_LENGTH);

		// TRANSBSINT
		currentField++;
		if(form.t6.hasF6)
			writer.writeNumeric(Math.abs(getTransBSInt(form)),TRANSBSINT_LENGTH);
		else
			writer.writeNumeric("",TRANSBSINT_LENGTH);

		// TRANSBSRNOR
		currentField++;
		if(form.t6.hasF4)
			writer.writeNumeric(Math.abs(getTransBSRNor(form)),TRANSBSRNOR_LENGTH);
		else
			writer.writeNumeric("",TRANSBSRNOR_LENGTH);

		// AQIBOASSIM
		currentField++;
		if(form.t6.hasF11)
			writer.writeNumeric(Math.abs(getAqIBOAssim(form)),AQIBOASSIM_LENGTH);
		else
			writer.writeNumeric("",AQIBOASSIM_LENGTH);

		// REGMENSTRIMAN
		currentField++;
		if(form.t6.hasF41)
			writer.writeNumeric(Math.abs(getRegMensTrimAn(form)),REGMENSTRIMAN_LENGTH);
		else
			writer.writeNumeric("",REGMENSTRIMAN_LENGTH);

		// ANEXO1
		currentField++;
		if(form.t6.hasF66)
			writer.writeNumeric(Math.abs(getAnexo1(form)),ANEXO1_LENGTH);
		else
			writer.writeNumeric("",ANEXO1_LENGTH);

		// ANEXO2
		currentField++;
		if(form.t6.hasF68)
			writer.writeNumeric(Math.abs(getAnexo2(form)),ANEXO2_LENGTH);
		else
			writer.writeNumeric("",ANEXO2_LENGTH);

		// TOTALIMPFAVESTADO
		currentField++;
		if(form.t6.hasF92)
			writer.writeNumeric(Math.abs(getTotalImpFavEstado(form)),TOTALIMPFAVESTADO_LENGTH);
		else
			writer.writeNumeric("",TOTALIMPFAVESTADO_LENGTH);

		// IMPENTESTADO
		currentField++;
		if(form.t6.hasF93)
			writer.writeNumeric(Math.abs(getImpEntEstado(form)),IMPENTESTADO_LENGTH);
		else
			writer.writeNumeric("",IMPENTESTADO_LENGTH);

		// CREDRECUPERAR
		currentField++;
		if(form.t6.hasF94)
			writer.writeNumeric(Math.abs(getCredRecuperar(form)),CREDRECUPERAR_LENGTH);
		else
			writer.writeNumeric("",CREDRECUPERAR_LENGTH);

		// PEDREEMBOLSO
		currentField++;
		// Last field; the record ends here at 134 characters.
		if(form.t6.hasF95)
			writer.writeNumeric(Math.abs(getPedReembolso(form)),PEDREEMBOLSO_LENGTH);
		else
			writer.writeNumeric("",PEDREEMBOLSO_LENGTH);

	} catch (Exception e) {
		// The index is 1-based as in readFrom; a failure on PEDREEMBOLSO reports [12].
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}
	}
	
}
