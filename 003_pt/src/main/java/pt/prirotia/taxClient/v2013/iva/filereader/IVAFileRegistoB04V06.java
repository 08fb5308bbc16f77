/*
 * Reads and writes one fixed-width type-06 record that carries eleven amounts from table t6 of a
 * Rosto form. The layout is a 2-character type code followed by eleven 12-character numeric
 * fields, 134 characters in all. readFrom and writeTo walk the fields in the same order: F2, F6,
 * F4, F11, F41, F66, F68, F92, F93, F94, F95. Reading checks and stores each field through a
 * protected setter, while writing pulls each value through a getter only when its hasF flag is
 * set. Both directions wrap any failure in an InvalidMessageException that names the 1-based field
 * being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB04V06
{

	/**
	 * Field widths in characters, listed in record order; readFrom and writeTo consume them in
	 * that order, so changing one width shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Each amount field is 12 digits wide, so the largest unsigned value read is 999,999,999,999,
	 * which fits in a long for Long.parseLong.
	 */
	public static final int TRANSBSRED_LENGTH = 12;
	public static final int TRANSBSINT_LENGTH = 12;
	public static final int TRANSBSRNOR_LENGTH = 12;
	public static final int AQIBOASSIM_LENGTH = 12;
	public static final int REGMENSTRIMAN_LENGTH = 12;
	public static final int ANEXO1_LENGTH = 12;
	public static final int ANEXO2_LENGTH = 12;
	public static final int TOTALIMPFAVESTADO_LENGTH = 12;
	public static final int IMPENTESTADO_LENGTH = 12;
	public static final int CREDRECUPERAR_LENGTH = 12;
	public static final int PEDREEMBOLSO_LENGTH = 12;
	/**
	 * Fixed record type code: writeTo always emits it, and setTipoRegisto rejects any other
	 * non-empty value.
	 */
	protected String getTipoRegisto()
	{
		return "06";
	}

	/**
	 * Returns t6.F2, or 0 when the form has no F2. writeTo checks hasF2 before calling this, so it
	 * never reaches the 0 fallback.
	 */
	protected long getTransBSRed(Rosto form)
	{
		if (form.t6.hasF2)
		return form.t6.getF2();
		else return 0l;
	}

	/**
	 * Maps to F6 even though it is the second amount in the record; the record order F2, F6, F4
	 * does not follow the field numbers.
	 */
	protected long getTransBSInt(Rosto form)
	{
		if (form.t6.hasF6)
		return form.t6.getF6();
		else return 0l;
	}

	/**
	 * Maps to F4, which comes third in the record, after the F6 amount.
	 */
	protected long getTransBSRNor(Rosto form)
	{
		if (form.t6.hasF4)
		return form.t6.getF4();
		else return 0l;
	}

	protected long getAqIBOAssim(Rosto form)
	{
		if (form.t6.hasF11)
		return form.t6.getF11();
		else return 0l;
	}

	protected long getRegMensTrimAn(Rosto form)
	{
		if (form.t6.hasF41)
		return form.t6.getF41();
		else return 0l;
	}

	protected long getAnexo1(Rosto form)
	{
		if (form.t6.hasF66)
		return form.t6.getF66();
		else return 0l;
	}

	protected long getAnexo2(Rosto form)
	{
		if (form.t6.hasF68)
		return form.t6.getF68();
		else return 0l;
	}

	protected long getTotalImpFavEstado(Rosto form)
	{
		if (form.t6.hasF92)
		return form.t6.getF92();
		else return 0l;
	}

	protected long getImpEntEstado(Rosto form)
	{
		if (form.t6.hasF93)
		return form.t6.getF93();
		else return 0l;
	}

	protected long getCredRecuperar(Rosto form)
	{
		if (form.t6.hasF94)
		return form.t6.getF94();
		else return 0l;
	}

	protected long getPedReembolso(Rosto form)
	{
		if (form.t6.hasF95)
		return form.t6.getF95();
		else return 0l;
	}

	/**
	 * Null or empty input passes without error; readFrom passes null when StringUtil.isEmpty
	 * reports the buffer empty. Any other value must be exactly "06", so "05" throws
	 * InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = (String) valueArg;
		if ((value != null && value.length() != 0))
		{
			if ((value == null || !value.equals("06")))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 06 diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/**
	 * Null leaves t6.F2 untouched, which is how readFrom skips a zero field. Otherwise the text
	 * must pass StringUtil.isNumeric. A value StringUtil.isSignedNumeric accepts gets a separate
	 * message that names the record and field; anything else gets the generic invalid-number
	 * message.
	 */
	protected void setTransBSRed(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "transBSRed");
			else
				throw new InvalidMessageException("transBSRed contém um número inválido:" + valueArg);
		}
		// Parsing runs only after the numeric check; for example "000000001250" becomes 1250 and
		// is stored with setF2(value, false).
		value = Long.parseLong(valueArg);
		form.t6.setF2(value,false);
		}
	}

	/**
	 * Same checks as setTransBSRed, storing the parsed value into t6.F6.
	 */
	protected void setTransBSInt(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "transBSInt");
			else
				throw new InvalidMessageException("transBSInt contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF6(value,false);
		}
	}

	/**
	 * Same checks as setTransBSRed, storing into t6.F4.
	 */
	protected void setTransBSRNor(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "transBSRNor");
			else
				throw new InvalidMessageException("transBSRNor contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF4(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F11.
	 */
	protected void setAqIBOAssim(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "aqIBOAssim");
			else
				throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF11(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F41.
	 */
	protected void setRegMensTrimAn(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "regMensTrimAn");
			else
				throw new InvalidMessageException("regMensTrimAn contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF41(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F66.
	 */
	protected void setAnexo1(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "anexo1");
			else
				throw new InvalidMessageException("anexo1 contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF66(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F68.
	 */
	protected void setAnexo2(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "anexo2");
			else
				throw new InvalidMessageException("anexo2 contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF68(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F92.
	 */
	protected void setTotalImpFavEstado(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("totalImpFavEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "totalImpFavEstado");
			else
				throw new InvalidMessageException("totalImpFavEstado contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF92(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F93.
	 */
	protected void setImpEntEstado(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("impEntEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "impEntEstado");
			else
				throw new InvalidMessageException("impEntEstado contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF93(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F94.
	 */
	protected void setCredRecuperar(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("credRecuperar - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "credRecuperar");
			else
				throw new InvalidMessageException("credRecuperar contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF94(value,false);
		}
	}

	/**
	 * Same checks, storing into t6.F95.
	 */
	protected void setPedReembolso(String valueArg,Rosto form)
	{
		long value;
		if (valueArg != null)
		{
		if (!StringUtil.isNumeric(valueArg)){
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("pedReembolso - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04V06", "pedReembolso");
			else
				throw new InvalidMessageException("pedReembolso contém um número inválido:" + valueArg);
		}
		value = Long.parseLong(valueArg);
		form.t6.setF95(value,false);
		}
	}

	/**
	 * Delegates to the three-argument form, passing null for the file-level map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * Consumes the record strictly left to right. The reader must be positioned at the start of a
	 * type-06 record, because each readString takes exactly the declared width and there is no
	 * resynchronisation.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
				// Counts the field being read, 1-based: 1 is the type code, 2 is F2 and 12 is F95.
				// An error at field 4 therefore refers to the F4 amount, the third in the record.
				int currentField = 0;
		try
		{
		String buffer;
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
		// An empty type code is accepted as null rather than rejected.
		if (!StringUtil.isEmpty(buffer))
			setTipoRegisto(buffer);
		else
			setTipoRegisto(null);
			currentField++;
			buffer = reader.readString(TRANSBSRED_LENGTH);
		// A field that NumberUtil.isZero treats as zero is passed as null, so the setter stores
		// nothing and the form's hasF2 flag keeps whatever it had. Only non-zero amounts become
		// present on the form.
		if (!NumberUtil.isZero(buffer))
			setTransBSRed(buffer,form);
		else
			setTransBSRed(null,form);
			currentField++;
			buffer = reader.readString(TRANSBSINT_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setTransBSInt(buffer,form);
		else
			setTransBSInt(null,form);
			currentField++;
			buffer = reader.readString(TRANSBSRNOR_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setTransBSRNor(buffer,form);
		else
			setTransBSRNor(null,form);
			currentField++;
			buffer = reader.readString(AQIBOASSIM_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setAqIBOAssim(buffer,form);
		else
			setAqIBOAssim(null,form);
			currentField++;
			buffer = reader.readString(REGMENSTRIMAN_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setRegMensTrimAn(buffer,form);
		else
			setRegMensTrimAn(null,form);
			currentField++;
			buffer = reader.readString(ANEXO1_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setAnexo1(buffer,form);
		else
			setAnexo1(null,form);
			currentField++;
			buffer = reader.readString(ANEXO2_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setAnexo2(buffer,form);
		else
			setAnexo2(null,form);
			currentField++;
			buffer = reader.readString(TOTALIMPFAVESTADO_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setTotalImpFavEstado(buffer,form);
		else
			setTotalImpFavEstado(null,form);
			currentField++;
			buffer = reader.readString(IMPENTESTADO_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setImpEntEstado(buffer,form);
		else
			setImpEntEstado(null,form);
			currentField++;
			buffer = reader.readString(CREDRECUPERAR_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setCredRecuperar(buffer,form);
		else
			setCredRecuperar(null,form);
			currentField++;
			buffer = reader.readString(PEDREEMBOLSO_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setPedReembolso(buffer,form);
		else
			setPedReembolso(null,form);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString() is used to keep at least the
			// exception type in the text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// This also re-wraps the InvalidMessageException thrown by the setters, so their text
			// follows the field index.
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoB04V06' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the 134-character layout in the same order readFrom reads it. Every field, empty or
	 * not, is written at its full width so later fields stay aligned.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;

		try
		{
			currentField++;
			// The type code comes from getTipoRegisto, not from the form, so it is always "06".
			writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A present value is written as its absolute value, for example -1250 as 1250,
			// matching the unsigned form the setters require on reading. An absent value is
			// written as an empty numeric field of the same width.
			if (form.t6.hasF2)
			writer.writeNumeric(Math.abs( getTransBSRed(form)), TRANSBSRED_LENGTH);
			else writer.writeNumeric("", TRANSBSRED_LENGTH );
			currentField++;
			if (form.t6.hasF6)
			writer.writeNumeric(Math.abs( getTransBSInt(form)), TRANSBSINT_LENGTH);
			else writer.writeNumeric("", TRANSBSINT_LENGTH );
			currentField++;
			if (form.t6.hasF4)
			writer.writeNumeric(Math.abs( getTransBSRNor(form)), TRANSBSRNOR_LENGTH);
			else writer.writeNumeric("", TRANSBSRNOR_LENGTH );
			currentField++;
			if (form.t6.hasF11)
			writer.writeNumeric(Math.abs( getAqIBOAssim(form)), AQIBOASSIM_LENGTH);
			else writer.writeNumeric("", AQIBOASSIM_LENGTH );
			currentField++;
			if (form.t6.hasF41)
			writer.writeNumeric(Math.abs( getRegMensTrimAn(form)), REGMENSTRIMAN_LENGTH);
			else writer.writeNumeric("", REGMENSTRIMAN_LENGTH );
			currentField++;
			if (form.t6.hasF66)
			writer.writeNumeric(Math.abs( getAnexo1(form)), ANEXO1_LENGTH);
			else writer.writeNumeric("", ANEXO1_LENGTH );
			currentField++;
			if (form.t6.hasF68)
			writer.writeNumeric(Math.abs( getAnexo2(form)), ANEXO2_LENGTH);
			else writer.writeNumeric("", ANEXO2_LENGTH );
			currentField++;
			if (form.t6.hasF92)
			writer.writeNumeric(Math.abs( getTotalImpFavEstado(form)), TOTALIMPFAVESTADO_LENGTH);
			else writer.writeNumeric("", TOTALIMPFAVESTADO_LENGTH );
			currentField++;
			if (form.t6.hasF93)
			writer.writeNumeric(Math.abs( getImpEntEstado(form)), IMPENTESTADO_LENGTH);
			else writer.writeNumeric("", IMPENTESTADO_LENGTH );
			currentField++;
			if (form.t6.hasF94)
			writer.writeNumeric(Math.abs( getCredRecuperar(form)), CREDRECUPERAR_LENGTH);
			else writer.writeNumeric("", CREDRECUPERAR_LENGTH );
			currentField++;
			if (form.t6.hasF95)
			writer.writeNumeric(Math.abs( getPedReembolso(form)), PEDREEMBOLSO_LENGTH);
			else writer.writeNumeric("", PEDREEMBOLSO_LENGTH );
		}
		catch (Exception e)
		{
			// Unlike readFrom, this message always uses e.toString() and gives only the 1-based
			// field index.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}

;
