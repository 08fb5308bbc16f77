/*
 * Converts one fixed-width record of type "58" to and from an AnexoD form, covering t3 fields
 * f315/f315a, t4 field f410a and t7 fields f722 to f725. readFrom consumes the fields in a fixed
 * order and hands each one to a setter that validates it and stores it in the form. writeTo pulls
 * the same values through the getters and writes them back in the same order and widths. A
 * currentField counter lets the catch block say which field failed. The fileData map is accepted
 * but never read here.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can serve any number of forms; all data lives in the
 * AnexoD passed to each call.
 */
public class IRCFileRegisto58 {
    public static final int TIPOREGISTO_LENGTH = 2;
	public static final int VALORFUNDOPOUPANCAACOES_LENGTH = 12;
	public static final int CODFUNDOPOUPANCAACOES_LENGTH = 3;
	public static final int CODOUTRASDEDUCOES_LENGTH = 3;
	public static final int CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH = 12;
	/**
	 * The widths total 171 characters (2+12+3+3+4×12+103). readFrom, writeTo and getFiller repeat
	 * these numbers as literals rather than using the constants, so a width change must be made in
	 * every place.
	 */
	public static final int FILLER_LENGTH = 103;

	protected java.lang.String getTipoRegisto() {
		return "58";
	}

	/**
	 * Returns 0 when hasF315 is false, so an absent value and a stored zero look the same here;
	 * writeTo checks hasF315 itself so that it can write a blank field instead.
	 */
	protected long getValorFundoPoupancaAcoes(AnexoD form) {
		if (form.t3.hasF315)
			return form.t3.getF315();
		else
			return 0;
	}

	/**
	 * Returns the stored code untrimmed as given to the form, or null; writeTo writes it into a
	 * 3-character slot.
	 */
	protected java.lang.String getCodFundoPoupancaAcoes(AnexoD form) {
		if (form.t3.f315a != null)
			return form.t3.getF315a();
		else
			return null;
	}

	protected java.lang.String getCodOutrasDeducoes(AnexoD form) {
		if (form.t4.f410a != null)
			return form.t4.getF410a();
		else
			return null;
	}

	protected long getCredFiscalExtraInvest_SaldoNReduzido(AnexoD form) {
		if (form.t7.hasF722)
			return form.t7.getF722();
		else
			return 0;
	}

	protected long getCredFiscalExtraInvest_DotPeriodo(AnexoD form) {
		if (form.t7.hasF723)
			return form.t7.getF723();
		else
			return 0;
	}

	protected long getCredFiscalExtraInvest_DeducaoPeriodo(AnexoD form) {
		if (form.t7.hasF724)
			return form.t7.getF724();
		else
			return 0;
	}

	protected long getCredFiscalExtraInvest_SaldoTransita(AnexoD form) {
		if (form.t7.hasF725)
			return form.t7.getF725();
		else
			return 0;
	}

	/**
	 * Provides the 103-character trailing filler so the written record keeps its full length.
	 */
	protected java.lang.String getFiller() {
		return StringUtil.padSpaces(null, 103);
	}

	protected void setTipoRegisto(java.lang.String newValue) {
		java.lang.String value = newValue;
		// An empty or null type code is accepted silently; only a non-empty value other than "58"
		// is rejected.
		if (value == null || value.length() == 0)
			return;
		if (value == null || !value.equals("58"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 58 diferente do que se tentou atribuir: " + value);
	}

	
	/**
	 * A null value means the field was absent or zero, and the form is left untouched. Non-digit
	 * text is checked further: if it is a signed number such as "-00000001500", the sign-specific
	 * error is raised, otherwise a generic invalid-number error.
	 */
	protected void setValorFundoPoupancaAcoes(java.lang.String newValue, AnexoD form) {
		if (newValue == null)
			return;
		if (!StringUtil.isNumeric(newValue))
			if (StringUtil.isSignedNumeric(newValue))
				throw new InvalidMessageException("valorFundoPoupancaAcoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto58","valorFundoPoupancaAcoes");
			else
				throw new InvalidMessageException("valorFundoPoupancaAcoes contém um número inválido:" + newValue);
		// Twelve digits top out at 999999999999, which fits easily in a long, so parseLong cannot
		// overflow after the digit check.
		long value = Long.parseLong(newValue);
		form.t3.setF315(value, false);
	}
	
	protected void setCodFundoPoupancaAcoes(java.lang.String newValue, AnexoD form) {
		java.lang.String value = newValue;
		if (value == null || value.length() == 0)
			return;
		// The raw 3-character buffer must be a whole item of the comma-separated list; for
		// example, "151" passes, while "152" or a fragment such as "0,1" throws.
		if (",150,151,159,".indexOf("," + value + ",") == -1) 
			throw new InvalidMessageException("codFundoPoupancaAcoes contém um valor diferente dos possíveis (150,151,159):" + value);
		// The stored code is trimmed, while the check above uses the untrimmed buffer.
		form.t3.setF315a(value.trim(), false);
	}
	
	protected void setCodOutrasDeducoes(java.lang.String newValue, AnexoD form) {
		java.lang.String value = newValue;
		if (value == null || value.length() == 0)
			return;
		// Uses the same whole-item lookup as the fund code; for example, "119" passes.
		if (",100,119,".indexOf("," + value + ",") == -1) 
			throw new InvalidMessageException("codOutrasDeducoes contém um valor diferente dos possíveis (100,119):" + value);
		form.t4.setF410a(value.trim(), false);
	}
	
	/**
	 * The four t7 setters follow the same rules as setValorFundoPoupancaAcoes: null leaves the
	 * form unchanged, signed or non-numeric text throws, and digits are parsed to a long.
	 */
	protected void setCredFiscalExtraInvest_SaldoNReduzido(java.lang.String newValue, AnexoD form) {
		if (newValue == null)
			return;
		if (!StringUtil.isNumeric(newValue))
			if (StringUtil.isSignedNumeric(newValue))
				throw new InvalidMessageException("credFiscalExtraInvest_SaldoNReduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto58","credFiscalExtraInvest_SaldoNReduzido");
			else
				throw new InvalidMessageException("credFiscalExtraInvest_SaldoNReduzido contém um número inválido:" + newValue);
		long value = Long.parseLong(newValue);
		form.t7.setF722(value, false);
	}
	
	protected void setCredFiscalExtraInvest_DotPeriodo(java.lang.String newValue, AnexoD form) {
		if (newValue == null)
			return;
		if (!StringUtil.isNumeric(newValue))
			if (StringUtil.isSignedNumeric(newValue))
				throw new InvalidMessageException("credFiscalExtraInvest_DotPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto58","credFiscalExtraInvest_DotPeriodo");
			else
				throw new InvalidMessageException("credFiscalExtraInvest_DotPeriodo contém um número inválido:" + newValue);
		long value = Long.parseLong(newValue);
		form.t7.setF723(value, false);
	}
	
	protected void setCredFiscalExtraInvest_DeducaoPeriodo(java.lang.String newValue, AnexoD form) {
		if (newValue == null)
			return;
		if (!StringUtil.isNumeric(newValue))
			if (StringUtil.isSignedNumeric(newValue))
				throw new InvalidMessageException("credFiscalExtraInvest_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto58","credFiscalExtraInvest_DeducaoPeriodo");
			else
				throw new InvalidMessageException("credFiscalExtraInvest_DeducaoPeriodo contém um número inválido:" + newValue);
		long value = Long.parseLong(newValue);
		form.t7.setF724(value, false);
	}
	
	protected void setCredFiscalExtraInvest_SaldoTransita(java.lang.String newValue, AnexoD form) {
		if (newValue == null)
			return;
		if (!StringUtil.isNumeric(newValue))
			if (StringUtil.isSignedNumeric(newValue))
				throw new InvalidMessageException("credFiscalExtraInvest_SaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto58","credFiscalExtraInvest_SaldoTransita");
			else
				throw new InvalidMessageException("credFiscalExtraInvest_SaldoTransita contém um número inválido:" + newValue);
		long value = Long.parseLong(newValue);
		form.t7.setF725(value, false);
	}


    public void readFrom(VariableSizeReader reader, AnexoD form) {
        readFrom(reader, form, null);
    }

    /**
     * Each readString advances the reader, so the reads must stay in exact layout order; reading a
     * field out of turn would shift every later field.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        int currentField = 0;
        try {
            java.lang.String buffer = null;
			currentField = 1;
			buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto((java.lang.String)null);

			currentField = 2;
			buffer = reader.readString(12);
			// When NumberUtil.isZero reports the field as zero, null is passed and the setter
			// stores nothing, so hasF315 stays as it was. A buffer such as "000000001500" goes to
			// the setter and is stored as 1500.
			if (!NumberUtil.isZero(buffer))
				setValorFundoPoupancaAcoes(buffer, form);
			else
				setValorFundoPoupancaAcoes((java.lang.String)null, form);

			currentField = 3;
			buffer = reader.readString(3);
			// Three spaces mark an empty code; this is also what writeTo emits when the code is
			// null.
			if (buffer != null && !buffer.equals("   "))
				setCodFundoPoupancaAcoes(buffer, form);
			else
				setCodFundoPoupancaAcoes((java.lang.String)null, form);

			currentField = 4;
			buffer = reader.readString(3);
			if (buffer != null && !buffer.equals("   "))
				setCodOutrasDeducoes(buffer, form);
			else
				setCodOutrasDeducoes((java.lang.String)null, form);

			currentField = 5;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCredFiscalExtraInvest_SaldoNReduzido(buffer, form);
			else
				setCredFiscalExtraInvest_SaldoNReduzido((java.lang.String)null, form);

			currentField = 6;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCredFiscalExtraInvest_DotPeriodo(buffer, form);
			else
				setCredFiscalExtraInvest_DotPeriodo((java.lang.String)null, form);

			currentField = 7;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCredFiscalExtraInvest_DeducaoPeriodo(buffer, form);
			else
				setCredFiscalExtraInvest_DeducaoPeriodo((java.lang.String)null, form);

			currentField = 8;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
				setCredFiscalExtraInvest_SaldoTransita(buffer, form);
			else
				setCredFiscalExtraInvest_SaldoTransita((java.lang.String)null, form);

			currentField = 9;
			// The filler is read only to consume the remaining 103 characters and reach the end of
			// the record; its content is ignored.
			buffer = reader.readString(103);
        } catch (java.lang.Exception e) {
            // Any failure, including InvalidMessageException thrown by a setter, is rewrapped with
            // the field number; an unlisted fund code, for example, surfaces as "Error parsing
            // field '3'".
            java.lang.String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'IRCFileRegisto58' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom consumes them; fileData is not
     * used.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int currentField = 0;
        try {
            currentField = 1;
			writer.writeString(getTipoRegisto(), 2);

			currentField = 2;
			// An absent value is written as writeNumeric("", 12). A present value is written as
			// its absolute value, so a negative amount in the form is output without its sign.
			if (!(form.t3.hasF315))
				writer.writeNumeric("", 12);
			else
				writer.writeNumeric(Math.abs(getValorFundoPoupancaAcoes(form)), 12);

			currentField = 3;
			// A null code becomes three spaces, which readFrom maps back to null.
			if (!(form.t3.f315a != null))
				writer.writeString("   ", 3);
			else
				writer.writeString(getCodFundoPoupancaAcoes(form), 3);

			currentField = 4;
			if (!(form.t4.f410a != null))
				writer.writeString("   ", 3);
			else
				writer.writeString(getCodOutrasDeducoes(form), 3);

			currentField = 5;
			if (!(form.t7.hasF722))
				writer.writeNumeric("", 12);
			else
				writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoNReduzido(form)), 12);

			currentField = 6;
			if (!(form.t7.hasF723))
				writer.writeNumeric("", 12);
			else
				writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DotPeriodo(form)), 12);

			currentField = 7;
			if (!(form.t7.hasF724))
				writer.writeNumeric("", 12);
			else
				writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DeducaoPeriodo(form)), 12);

			currentField = 8;
			if (!(form.t7.hasF725))
				writer.writeNumeric("", 12);
			else
				writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoTransita(form)), 12);

			currentField = 9;
			// Appending the filler brings the record to its full 171 characters.
			writer.writeString(getFiller(), 103);        } 
        catch (java.lang.Exception e) {
            // Rewraps any write failure with the number of the field being written.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    

}
