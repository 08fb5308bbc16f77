/*
 * Converts one fixed-width type-15 record to and from a Rosto form: fifteen boxes of tables t9 and
 * t11 map onto thirteen 12-digit unsigned numeric fields and one yyyyMMdd date, framed by a
 * two-character record type and a five-character filler. readFrom pulls each field from a
 * VariableSizeReader in a fixed order and passes it to a setter that validates it and stores it on
 * the form. writeTo reads the same boxes through the getters and emits them in the same order to a
 * VariableSizeWriter. The width constants and the order of calls in the two methods must stay
 * aligned, because fields have no delimiters and each position depends on the widths before it.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reader and writer for IRC record of kind 15
 */
public class IRCFileRegisto15 {
	/**
	 * Field widths in record order. readFrom and writeTo consume them in the same sequence, so the
	 * record is 2 + 13 × 12 + 8 + 5 = 171 characters wide, and changing any width shifts every
	 * later field in both directions.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Each 12-character numeric field holds at most 999999999999, which fits in a long, so
	 * Long.parseLong in the setters cannot overflow on a full-width field.
	 */
	public static final int PREJFISCAISART69REGGERAL_LENGTH = 12;
	public static final int PREJFISCAISART15REGGERAL_LENGTH = 12;
	public static final int PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH = 12;
	public static final int PREJFISCAISART69REDTX_LENGTH = 12;
	public static final int PREJFISCAISART15REDTX_LENGTH = 12;
	public static final int PREJFISCAISNAODEDUTIVEISREDTX_LENGTH = 12;
	public static final int PREJFISCAISART69ISENCAO_LENGTH = 12;
	public static final int PREJFISCAISART15ISENCAO_LENGTH = 12;
	public static final int PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH = 12;
	public static final int PREJFISCAISART69REGSIMP_LENGTH = 12;
	public static final int PREJFISCAISART15REGSIMP_LENGTH = 12;
	public static final int PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH = 12;
	public static final int LUCROSDISTENTIDADES_LENGTH = 12;
	/**
	 * Eight characters match the yyyyMMdd pattern used by setDataPartesSociais, readFrom and
	 * writeTo.
	 */
	public static final int DATAPARTESSOCIAIS_LENGTH = 8;
	/**
	 * The filler pads the record and carries no data; readFrom reads it and discards it.
	 */
	public static final int FILLER_LENGTH = 5;

  /**
	 * @Return Tipo Registo
	 */
	protected String getTipoRegisto() { return "15"; }


	/**
	 * Prejuizos Fiscais art:69 do Reg Gera
	 */
	protected long getPrejFiscaisArt69RegGeral(Rosto form) {
		// Returns 0 when the box is unset. writeTo tests hasF383 before calling, so this fallback
		// is never written; an unset box goes out as an empty numeric instead.
		if (form.t9.hasF383)
			return form.t9.getF383();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:15 do Reg Geral
	 */
	protected long getPrejFiscaisArt15RegGeral(Rosto form) {
		// Each getter below has the same shape: it returns the stored value only when the matching
		// hasF flag is set, otherwise 0.
		if (form.t9.hasF384)
			return form.t9.getF384();
		return 0;
	}

	/**
	 * Prejuizos Fiscais nao dedutiveis Reg Geral
	 */
	protected long getPrejFiscaisNaoDedutiveisRegGeral(Rosto form) {
		if (form.t9.hasF385)
			return form.t9.getF385();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:69 Reducao Taxa
	 */
	protected long getPrejFiscaisArt69RedTx(Rosto form) {
		if (form.t9.hasF386)
			return form.t9.getF386();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:15 da Reducao Taxa
	 */
	protected long getPrejFiscaisArt15RedTx(Rosto form) {
		if (form.t9.hasF387)
			return form.t9.getF387();
		return 0;
	}

	/**
	 * Prejuizos Fiscais nao dedutiveis Reducao Taxa
	 */
	protected long getPrejFiscaisNaoDedutiveisRedTx(Rosto form) {
		if (form.t9.hasF388)
			return form.t9.getF388();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:69 Isencao
	 */
	protected long getPrejFiscaisArt69Isencao(Rosto form) {
		if (form.t9.hasF389)
			return form.t9.getF389();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:15 Isencao
	 */
	protected long getPrejFiscaisArt15Isencao(Rosto form) {
		if (form.t9.hasF390)
			return form.t9.getF390();
		return 0;
	}

	/**
	 * Prejuizos Fiscais nao dedutiveis Isencao
	 */
	protected long getPrejFiscaisNaoDedutiveisIsencao(Rosto form) {
		if (form.t9.hasF391)
			return form.t9.getF391();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:69 Regime Simplificado
	 */
	protected long getPrejFiscaisArt69RegSimp(Rosto form) {
		if (form.t9.hasF392)
			return form.t9.getF392();
		return 0;
	}

	/**
	 * Prejuizos Fiscais art:15 Regime Simplificado
	 */
	protected long getPrejFiscaisArt15RegSimp(Rosto form) {
		if (form.t9.hasF393)
			return form.t9.getF393();
		return 0;
	}

	/**
	 * Prejuizos Fiscais nao dedutiveis Regime Simplificado
	 */
	protected long getPrejFiscaisNaoDedutiveisRegSimp(Rosto form) {
		if (form.t9.hasF394)
			return form.t9.getF394();
		return 0;
	}

	/**
	 * Distribuicao de Lucros por Entidades
	 */
	protected long getLucrosDistEntidades(Rosto form) {
		// This getter and the date getter read table t11, not t9; the other twelve numeric getters
		// all read t9.
		if (form.t11.hasF417)
			return form.t11.getF417();
		return 0;
	}

	/**
	 * Data Partes Sociais
	 */
	protected DateTime getDataPartesSociais(Rosto form) {
		// The date box has no has-flag, so presence is tested by f418 being non-null, and absence
		// yields null rather than 0.
		if (form.t11.f418 != null)
			return form.t11.getF418();
		return null;
	}

	/**
	 * Filler
	 */
	protected String getFiller() { return StringUtil.padSpaces(null, 5); }

  /**
	 * Set Tipo Registo
	 */
	protected void setTipoRegisto(String tipoRegisto) {
		// Null or empty is accepted without error, so a record whose type field is blank still
		// parses; readFrom passes null in that case.
		if (tipoRegisto == null || tipoRegisto.length() == 0)
		{
			return;
		}
		// Only the exact text "15" passes; for example "16" or " 15" falls through to the
		// exception.
		if (tipoRegisto != null && tipoRegisto.equals("15"))
		{
			return;
		}
		// The exception is thrown inside readFrom's try block and is wrapped there with field
		// number 1.
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 15 diferente do que se tentou atribuir: " + tipoRegisto);
	}


	/**
	 * Set Prejuizos Fiscais art:69 do Reg Gera
	 */
	protected void setPrejFiscaisArt69RegGeral(String prejfiscaisart69reggeral, Rosto form) {
		// Parses one unsigned 12-digit field into box F383. Text accepted by StringUtil.isNumeric
		// is converted with Long.parseLong, so "000000001234" is stored as 1234. Text rejected by
		// isNumeric but accepted by isSignedNumeric raises a distinct signed-value error; anything
		// else raises an invalid-number error.
		long value = 0;
		// Null is what readFrom passes for an all-zero field; returning here leaves F383 and its
		// has-flag exactly as they were before the read.
		if (prejfiscaisart69reggeral == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart69reggeral))
			value = Long.parseLong(prejfiscaisart69reggeral);
		else if (StringUtil.isSignedNumeric(prejfiscaisart69reggeral)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt69RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt69RegGeral"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt69RegGeral contém um número inválido:" + prejfiscaisart69reggeral); //$NON-NLS-1$
		// Reached only after a successful parse, so a rejected field never changes the form.
		form.t9.setF383(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:15 do Reg Geral
	 */
	protected void setPrejFiscaisArt15RegGeral(String prejfiscaisart15reggeral, Rosto form) {
		// Same validation as setPrejFiscaisArt69RegGeral; only the box, F384, and the field name
		// in the messages differ.
		long value = 0;
		if (prejfiscaisart15reggeral == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart15reggeral))
			value = Long.parseLong(prejfiscaisart15reggeral);
		else if (StringUtil.isSignedNumeric(prejfiscaisart15reggeral)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt15RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt15RegGeral"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt15RegGeral contém um número inválido:" + prejfiscaisart15reggeral); //$NON-NLS-1$
		form.t9.setF384(value, false);
	}

	/**
	 * Set Prejuizos Fiscais nao dedutiveis Reg Geral
	 */
	protected void setPrejFiscaisNaoDedutiveisRegGeral(String prejfiscaisnaodedutiveisreggeral, Rosto form) {
		// Same validation pattern, storing into F385.
		long value = 0;
		if (prejfiscaisnaodedutiveisreggeral == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisnaodedutiveisreggeral))
			value = Long.parseLong(prejfiscaisnaodedutiveisreggeral);
		else if (StringUtil.isSignedNumeric(prejfiscaisnaodedutiveisreggeral)) //com sinal?
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisNaoDedutiveisRegGeral"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegGeral contém um número inválido:" + prejfiscaisnaodedutiveisreggeral); //$NON-NLS-1$
		form.t9.setF385(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:69 Reducao Taxa
	 */
	protected void setPrejFiscaisArt69RedTx(String prejfiscaisart69redtx, Rosto form) {
		// Same validation pattern, storing into F386.
		long value = 0;
		if (prejfiscaisart69redtx == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart69redtx))
			value = Long.parseLong(prejfiscaisart69redtx);
		else if (StringUtil.isSignedNumeric(prejfiscaisart69redtx)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt69RedTx"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:" + prejfiscaisart69redtx); //$NON-NLS-1$
		form.t9.setF386(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:15 da Reducao Taxa
	 */
	protected void setPrejFiscaisArt15RedTx(String prejfiscaisart15redtx, Rosto form) {
		// Same validation pattern, storing into F387.
		long value = 0;
		if (prejfiscaisart15redtx == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart15redtx))
			value = Long.parseLong(prejfiscaisart15redtx);
		else if (StringUtil.isSignedNumeric(prejfiscaisart15redtx)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt15RedTx"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:" + prejfiscaisart15redtx); //$NON-NLS-1$
		form.t9.setF387(value, false);
	}

	/**
	 * Set Prejuizos Fiscais nao dedutiveis Reducao Taxa
	 */
	protected void setPrejFiscaisNaoDedutiveisRedTx(String prejfiscaisnaodedutiveisredtx, Rosto form) {
		// Same validation pattern, storing into F388.
		long value = 0;
		if (prejfiscaisnaodedutiveisredtx == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisnaodedutiveisredtx))
			value = Long.parseLong(prejfiscaisnaodedutiveisredtx);
		else if (StringUtil.isSignedNumeric(prejfiscaisnaodedutiveisredtx)) //com sinal?
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisNaoDedutiveisRedTx"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:" + prejfiscaisnaodedutiveisredtx); //$NON-NLS-1$
		form.t9.setF388(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:69 Isencao
	 */
	protected void setPrejFiscaisArt69Isencao(String prejfiscaisart69isencao, Rosto form) {
		// Same validation pattern, storing into F389.
		long value = 0;
		if (prejfiscaisart69isencao == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart69isencao))
			value = Long.parseLong(prejfiscaisart69isencao);
		else if (StringUtil.isSignedNumeric(prejfiscaisart69isencao)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt69Isencao"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:" + prejfiscaisart69isencao); //$NON-NLS-1$
		form.t9.setF389(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:15 Isencao
	 */
	protected void setPrejFiscaisArt15Isencao(String prejfiscaisart15isencao, Rosto form) {
		// Same validation pattern, storing into F390.
		long value = 0;
		if (prejfiscaisart15isencao == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart15isencao))
			value = Long.parseLong(prejfiscaisart15isencao);
		else if (StringUtil.isSignedNumeric(prejfiscaisart15isencao)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt15Isencao"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:" + prejfiscaisart15isencao); //$NON-NLS-1$
		form.t9.setF390(value, false);
	}

	/**
	 * Set Prejuizos Fiscais nao dedutiveis Isencao
	 */
	protected void setPrejFiscaisNaoDedutiveisIsencao(String prejfiscaisnaodedutiveisisencao, Rosto form) {
		// Same validation pattern, storing into F391.
		long value = 0;
		if (prejfiscaisnaodedutiveisisencao == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisnaodedutiveisisencao))
			value = Long.parseLong(prejfiscaisnaodedutiveisisencao);
		else if (StringUtil.isSignedNumeric(prejfiscaisnaodedutiveisisencao)) //com sinal?
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisNaoDedutiveisIsencao"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:" + prejfiscaisnaodedutiveisisencao); //$NON-NLS-1$
		form.t9.setF391(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:69 Regime Simplificado
	 */
	protected void setPrejFiscaisArt69RegSimp(String prejfiscaisart69regsimp, Rosto form) {
		// Same validation pattern, storing into F392.
		long value = 0;
		if (prejfiscaisart69regsimp == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart69regsimp))
			value = Long.parseLong(prejfiscaisart69regsimp);
		else if (StringUtil.isSignedNumeric(prejfiscaisart69regsimp)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt69RegSimp"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:" + prejfiscaisart69regsimp); //$NON-NLS-1$
		form.t9.setF392(value, false);
	}

	/**
	 * Set Prejuizos Fiscais art:15 Regime Simplificado
	 */
	protected void setPrejFiscaisArt15RegSimp(String prejfiscaisart15regsimp, Rosto form) {
		// Same validation pattern, storing into F393.
		long value = 0;
		if (prejfiscaisart15regsimp == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisart15regsimp))
			value = Long.parseLong(prejfiscaisart15regsimp);
		else if (StringUtil.isSignedNumeric(prejfiscaisart15regsimp)) //com sinal?
			throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisArt15RegSimp"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:" + prejfiscaisart15regsimp); //$NON-NLS-1$
		form.t9.setF393(value, false);
	}

	/**
	 * Set Prejuizos Fiscais nao dedutiveis Regime Simplificado
	 */
	protected void setPrejFiscaisNaoDedutiveisRegSimp(String prejfiscaisnaodedutiveisregsimp, Rosto form) {
		// Same validation pattern, storing into F394, the last t9 box in the record.
		long value = 0;
		if (prejfiscaisnaodedutiveisregsimp == null) { return; }
		else if (StringUtil.isNumeric(prejfiscaisnaodedutiveisregsimp))
			value = Long.parseLong(prejfiscaisnaodedutiveisregsimp);
		else if (StringUtil.isSignedNumeric(prejfiscaisnaodedutiveisregsimp)) //com sinal?
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "prejFiscaisNaoDedutiveisRegSimp"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:" + prejfiscaisnaodedutiveisregsimp); //$NON-NLS-1$
		form.t9.setF394(value, false);
	}

	/**
	 * Set Distribuicao de Lucros por Entidades
	 */
	protected void setLucrosDistEntidades(String lucrosdistentidades, Rosto form) {
		// Same validation pattern, but the target is box F417 of table t11.
		long value = 0;
		if (lucrosdistentidades == null) { return; }
		else if (StringUtil.isNumeric(lucrosdistentidades))
			value = Long.parseLong(lucrosdistentidades);
		else if (StringUtil.isSignedNumeric(lucrosdistentidades)) //com sinal?
			throw new InvalidMessageException("lucrosDistEntidades - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto15", "lucrosDistEntidades"); //$NON-NLS-1$
		else
			throw new InvalidMessageException("lucrosDistEntidades contém um número inválido:" + lucrosdistentidades); //$NON-NLS-1$
		form.t11.setF417(value, false);
	}

	/**
	 * Set Data Partes Sociais
	 */
	protected void setDataPartesSociais(String datapartessociais, Rosto form) {
		// Null is passed by readFrom when the field matches the writer's empty-date text, so an
		// empty date leaves F418 untouched.
		if (datapartessociais == null)
			return;
		// The eight characters are parsed with the yyyyMMdd pattern; for example "20131231"
		// becomes 31 December 2013. Any exception raised by DateTime here is wrapped by readFrom
		// with field number 15.
		DateTime temp = new DateTime(datapartessociais,"yyyyMMdd");
		if (temp == null)
			return;
		form.t11.setF418(temp, false);
	}

	/**
	 * Parse string into record
	 */
	public void readFrom(VariableSizeReader vsr, Rosto form) {
		// Delegates with a null map, so both overloads behave identically for callers that have no
		// file-level data.
		readFrom(vsr, form, null);
	}

	/**
	 * Parse string into record
	 */
	public void readFrom(VariableSizeReader vsr, Rosto form, Map fileData) {
		String temp;
		// Counts fields from 1 and is incremented before each read, so an exception reports the
		// position of the field being handled; a bad value in the third field, for example, is
		// reported as field '3'.
		int fieldNo=0;
		try {
			fieldNo++;
			// Reads consume the reader sequentially, so this order must match the constant list
			// and writeTo exactly; reordering any pair misaligns every following field.
			temp = vsr.readString(TIPOREGISTO_LENGTH);
			// An empty type field is mapped to null, which setTipoRegisto accepts, so only a
			// non-empty value other than "15" is rejected.
			if (!StringUtil.isEmpty(temp))
				setTipoRegisto(temp);
			else
				setTipoRegisto(null);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART69REGGERAL_LENGTH);
			// A value that NumberUtil.isZero treats as zero is passed on as null, so the box is
			// not set. A box written as zero by writeTo therefore reads back with its has-flag
			// left as it was, not as an explicit 0.
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt69RegGeral(temp, form);
			else
				setPrejFiscaisArt69RegGeral(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART15REGGERAL_LENGTH);
			// Each numeric field from here to field 14 follows the same zero-means-absent rule as
			// the previous one.
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt15RegGeral(temp, form);
			else
				setPrejFiscaisArt15RegGeral(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisNaoDedutiveisRegGeral(temp, form);
			else
				setPrejFiscaisNaoDedutiveisRegGeral(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART69REDTX_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt69RedTx(temp, form);
			else
				setPrejFiscaisArt69RedTx(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART15REDTX_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt15RedTx(temp, form);
			else
				setPrejFiscaisArt15RedTx(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISNAODEDUTIVEISREDTX_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisNaoDedutiveisRedTx(temp, form);
			else
				setPrejFiscaisNaoDedutiveisRedTx(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART69ISENCAO_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt69Isencao(temp, form);
			else
				setPrejFiscaisArt69Isencao(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART15ISENCAO_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt15Isencao(temp, form);
			else
				setPrejFiscaisArt15Isencao(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisNaoDedutiveisIsencao(temp, form);
			else
				setPrejFiscaisNaoDedutiveisIsencao(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART69REGSIMP_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt69RegSimp(temp, form);
			else
				setPrejFiscaisArt69RegSimp(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISART15REGSIMP_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisArt15RegSimp(temp, form);
			else
				setPrejFiscaisArt15RegSimp(null, form);
			fieldNo++;
			temp = vsr.readString(PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH);
			if (!NumberUtil.isZero(temp))
				setPrejFiscaisNaoDedutiveisRegSimp(temp, form);
			else
				setPrejFiscaisNaoDedutiveisRegSimp(null, form);
			fieldNo++;
			temp = vsr.readString(LUCROSDISTENTIDADES_LENGTH);
			// Field 14 fills table t11 rather than t9; the zero test and the null hand-off are
			// unchanged.
			if (!NumberUtil.isZero(temp))
				setLucrosDistEntidades(temp, form);
			else
				setLucrosDistEntidades(null, form);
			fieldNo++;
			temp = vsr.readString(DATAPARTESSOCIAIS_LENGTH);
			// The empty-date text is taken from VariableSizeWriter.getEmptyDate with the same
			// pattern, so a date written as null by writeTo is recognised as absent here instead
			// of being parsed.
			if (temp == null || temp.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
				setDataPartesSociais(null, form);
			else
				setDataPartesSociais(temp, form);
			fieldNo++;
			// Read only to advance the reader past the five filler characters; the value is
			// discarded and not validated.
			temp = vsr.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString is used as a fallback to keep the
			// error text informative.
			String errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Every failure, including an InvalidMessageException already thrown by a setter, is
			// rewrapped with the field number and the original exception as cause.
			throw new InvalidMessageException("Error parsing field '" + fieldNo + "' in record 'IRCFileRegisto15' : " + errMsg, e);
		}
	}

	/**
	 * Construct string from record
	 */
	public void writeTo(VariableSizeWriter vsr, Rosto form) {
		// Delegates with a null map, mirroring the readFrom overload.
		writeTo(vsr, form, null);
	}

	/**
	 * Construct string from record
	 */
	public void writeTo(VariableSizeWriter vsr, Rosto form, Map fileData)
	{
		// Counts fields exactly as readFrom does, so an error message names the same field
		// position on write as on read.
		int fieldNo = 0;
		try {
			fieldNo++;
			// Always writes the constant "15", whatever the form contains.
			vsr.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			fieldNo++;
			// The has-flag, not the value, decides between a number and an empty field. The
			// magnitude is written because the field is unsigned, so a stored -500 goes out as
			// 500; readFrom would reject a signed value in this position.
			if (form.t9.hasF383)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)),PREJFISCAISART69REGGERAL_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART69REGGERAL_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			// The same flag-then-magnitude rule applies to each numeric field through field 14.
			if (form.t9.hasF384)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)),PREJFISCAISART15REGGERAL_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART15REGGERAL_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF385)
				vsr.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)),PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISNAODEDUTIVEISREGGERAL_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF386)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)),PREJFISCAISART69REDTX_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART69REDTX_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF387)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)),PREJFISCAISART15REDTX_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART15REDTX_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF388)
				vsr.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)),PREJFISCAISNAODEDUTIVEISREDTX_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISNAODEDUTIVEISREDTX_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF389)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)),PREJFISCAISART69ISENCAO_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART69ISENCAO_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF390)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)),PREJFISCAISART15ISENCAO_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART15ISENCAO_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF391)
				vsr.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)),PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISNAODEDUTIVEISISENCAO_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF392)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)),PREJFISCAISART69REGSIMP_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART69REGSIMP_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF393)
				vsr.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)),PREJFISCAISART15REGSIMP_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISART15REGSIMP_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			if (form.t9.hasF394)
				vsr.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)),PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH);
			else
				vsr.writeNumeric("", PREJFISCAISNAODEDUTIVEISREGSIMP_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			// Field 14 tests t11.hasF417; the rest of the rule is the same as for the t9 boxes.
			if (form.t11.hasF417)
				vsr.writeNumeric(Math.abs(getLucrosDistEntidades(form)),LUCROSDISTENTIDADES_LENGTH);
			else
				vsr.writeNumeric("", LUCROSDISTENTIDADES_LENGTH); //em numericos o sinal n tem null value... assume-se positivo e numero 0.
			fieldNo++;
			// Presence is decided by f418 being non-null, the same test getDataPartesSociais uses.
			// Passing null lets the writer emit its empty-date form, which readFrom checks for
			// through getEmptyDate.
			if (form.t11.f418 != null)
				vsr.writeDate(getDataPartesSociais(form), "yyyyMMdd");
			else
				vsr.writeDate(null, "yyyyMMdd");
			fieldNo++;
			// The filler closes the record, keeping every record at the 171-character width that
			// the constants add up to.
			vsr.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Unlike readFrom, the message always uses e.toString, which includes the exception
			// class, and the field number is shown in square brackets.
			throw new InvalidMessageException("Error constructing string [" + fieldNo + "]: " + e.toString(), e);
		}
	}

}
