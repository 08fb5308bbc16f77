/*
 * Converts between one fixed-width text record of type "407" and the t9 and t10 sections of an
 * AnexoD form. readFrom takes seventeen fields in a fixed order from a VariableSizeReader. Each
 * non-blank field goes through a protected setter that checks it holds unsigned digits, parses it
 * to a short or long and stores it in the form. writeTo walks the same order and uses the
 * has-flags and protected getters to write either the number or a run of spaces. The *_LENGTH
 * constants drive both directions, so field order and widths in the two methods must stay in step,
 * and any failure is rethrown as InvalidMessageException naming the 1-based index of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance fields, so every method works only on its arguments and the constants. The
 * getters and setters are protected and called through this, so a subclass that overrides one
 * changes what both readFrom and writeTo do for that field.
 */
public class IRCFileRegisto407 {
	
	/**
	 * Widths in characters of each field, listed in record order: 3 + 4 + 12 + 4 + 12 + 12 + 12 +
	 * 13 + 12 + 12 + 12 + 12 + 12 + 12 + 4 + 12 + 11 = 171 characters per record. The blank-field
	 * literals in readFrom and writeTo are written out as spaces and must have exactly the width
	 * of the matching constant.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int N2INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	public static final int N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int N1INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	public static final int N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int INCENTIVONATURNFISCAL_LENGTH = 12;
	public static final int INCENTIVOSNATURFISCAL_LENGTH = 12;
	/**
	 * The only 13-character field. Its blank literal in both readFrom and writeTo has 13 spaces,
	 * not the 12 used by its neighbours.
	 */
	public static final int TOTALINCENTIVOS_LENGTH = 13;
	public static final int IRCAREGULARIZAR_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH = 12;
	public static final int REDUCAOENCARGOSSEGSOC_LENGTH = 12;
	public static final int MAJORDEPRECIACOES_MAJORACAO_LENGTH = 12;
	/**
	 * Four characters, parsed as a short like the two year fields; the largest four-digit value,
	 * 9999, fits well inside the short range of 32767.
	 */
	public static final int MAJORDEPRECIACOES_TAXAIRC_LENGTH = 4;
	public static final int MAJORDEPRECIACOES_VALORAUXILIO_LENGTH = 12;
	/**
	 * Trailing padding with no form data behind it: writeTo emits it and readFrom consumes and
	 * discards it.
	 */
	public static final int FILLER_LENGTH = 11;

	/**
	 * Fixed type code that writeTo puts in the first three characters and setTipoRegisto compares
	 * against on read.
	 */
	protected String getTipoRegisto() { return "407"; }

	/**
	 * Each getter returns the stored value when the matching has-flag is set, else 0. writeTo
	 * checks the same flag before calling the getter, so the 0 fallback never reaches the record;
	 * an unset field is written as spaces instead.
	 */
	protected short getN2IncentivosAnosAnteriores_ano(AnexoD form) { return (form.t9.hasFN_2_1 ? Short.valueOf(form.t9.getFN_2_1()) : (short)0); }
	protected long getN2IncentivosAnosAnteriores_valor(AnexoD form) { return (form.t9.hasF901 ? Long.valueOf(form.t9.getF901()) : 0); }
	/**
	 * A short getter like the first one; short fields use the (short)0 cast so both branches of
	 * the conditional have type short.
	 */
	protected short getN1IncentivosAnosAnteriores_ano(AnexoD form) { return (form.t9.hasFN_1_1 ? Short.valueOf(form.t9.getFN_1_1()) : (short)0); }
	protected long getN1IncentivosAnosAnteriores_valor(AnexoD form) { return (form.t9.hasF902 ? Long.valueOf(form.t9.getF902()) : 0); }
	protected long getIncentivoNaturNFiscal(AnexoD form) { return (form.t9.hasF903 ? Long.valueOf(form.t9.getF903()) : 0); }
	protected long getIncentivosNaturFiscal(AnexoD form) { return (form.t9.hasF904 ? Long.valueOf(form.t9.getF904()) : 0); }
	protected long getTotalIncentivos(AnexoD form) { return (form.t9.hasF905 ? Long.valueOf(form.t9.getF905()) : 0); }
	protected long getIrcARegularizar(AnexoD form) { return (form.t9.hasF906 ? Long.valueOf(form.t9.getF906()) : 0); }
	/**
	 * From here the getters read the t10 section instead of t9; the pattern is unchanged.
	 */
	protected long getInvestimentosElegiveis_Tangivel(AnexoD form) { return (form.t10.hasF1001 ? Long.valueOf(form.t10.getF1001()) : 0); }
	protected long getInvestimentosElegiveis_Intangivel(AnexoD form) { return (form.t10.hasF1002 ? Long.valueOf(form.t10.getF1002()) : 0); }
	protected long getInvestimentosElegiveis_Total(AnexoD form) { return (form.t10.hasF1003 ? Long.valueOf(form.t10.getF1003()) : 0); }
	protected long getReducaoEncargosSegSoc(AnexoD form) { return (form.t10.hasF1004 ? Long.valueOf(form.t10.getF1004()) : 0); }
	protected long getMajorDepreciacoes_Majoracao(AnexoD form) { return (form.t10.hasF1005 ? Long.valueOf(form.t10.getF1005()) : 0); }
	protected short getMajorDepreciacoes_TaxaIRC(AnexoD form) { return (form.t10.hasF1006 ? Short.valueOf(form.t10.getF1006()) : (short)0); }
	protected long getMajorDepreciacoes_ValorAuxilio(AnexoD form) { return (form.t10.hasF1007 ? Long.valueOf(form.t10.getF1007()) : 0); }
	/**
	 * Supplies the text written into the last FILLER_LENGTH characters of the record.
	 */
	protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * A null or empty code is accepted silently, so readFrom passes a record whose type field is
	 * empty. Any other value must be exactly "407"; a record starting with "406", for example,
	 * throws.
	 */
	protected void setTipoRegisto(String val) {
		if ((val == null)||(val.length() == 0)) return;
		if ((val == null) || (!val.equals("407"))) throw new InvalidMessageException("tipoRegisto tem valor fixo = 407 diferente do que se tentou atribuir: " + val);
		return;
	}

	/**
	 * Setter pattern shared by every numeric field. A null value means readFrom found the field
	 * blank, and the method returns without touching the form, so whatever the form already held
	 * for that field stays. Input rejected by isNumeric is tested again with isSignedNumeric only
	 * to choose between the "sign in an unsigned field" message and the generic invalid-number
	 * message.
	 */
	protected void setN2IncentivosAnosAnteriores_ano(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("n2IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "n2IncentivosAnosAnteriores_ano"); 
			throw new InvalidMessageException("n2IncentivosAnosAnteriores_ano contém um número inválido:" + val); 
		}
		// Any NumberFormatException from parseShort is not caught here; it reaches readFrom's
		// catch and is wrapped with the field index.
		short num = Short.parseShort(val);
		form.t9.setFN_2_1(num, false);
	}

	/**
	 * Same pattern for a twelve-character long field; twelve digits reach at most 999,999,999,999,
	 * far inside the long range.
	 */
	protected void setN2IncentivosAnosAnteriores_valor(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("n2IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "n2IncentivosAnosAnteriores_valor"); 
			throw new InvalidMessageException("n2IncentivosAnosAnteriores_valor contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF901(num, false);
	}

	/**
	 * Same pattern as the other year field: four characters parsed as a short and stored in t9.
	 */
	protected void setN1IncentivosAnosAnteriores_ano(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("n1IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "n1IncentivosAnosAnteriores_ano"); 
			throw new InvalidMessageException("n1IncentivosAnosAnteriores_ano contém um número inválido:" + val); 
		}
		short num = Short.parseShort(val);
		form.t9.setFN_1_1(num, false);
	}

	protected void setN1IncentivosAnosAnteriores_valor(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("n1IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "n1IncentivosAnosAnteriores_valor"); 
			throw new InvalidMessageException("n1IncentivosAnosAnteriores_valor contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF902(num, false);
	}

	protected void setIncentivoNaturNFiscal(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("incentivoNaturNFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "incentivoNaturNFiscal"); 
			throw new InvalidMessageException("incentivoNaturNFiscal contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF903(num, false);
	}

	protected void setIncentivosNaturFiscal(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("incentivosNaturFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "incentivosNaturFiscal"); 
			throw new InvalidMessageException("incentivosNaturFiscal contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF904(num, false);
	}

	/**
	 * totalIncentivos is thirteen characters wide; the largest value, 9,999,999,999,999, still
	 * fits easily in a long.
	 */
	protected void setTotalIncentivos(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("totalIncentivos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "totalIncentivos"); 
			throw new InvalidMessageException("totalIncentivos contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF905(num, false);
	}

	protected void setIrcARegularizar(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("ircARegularizar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "ircARegularizar"); 
			throw new InvalidMessageException("ircARegularizar contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t9.setF906(num, false);
	}

	/**
	 * The setters from here store into the t10 section; validation and parsing follow the same
	 * pattern as the t9 ones.
	 */
	protected void setInvestimentosElegiveis_Tangivel(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("investimentosElegiveis_Tangivel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "investimentosElegiveis_Tangivel"); 
			throw new InvalidMessageException("investimentosElegiveis_Tangivel contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1001(num, false);
	}

	protected void setInvestimentosElegiveis_Intangivel(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("investimentosElegiveis_Intangivel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "investimentosElegiveis_Intangivel"); 
			throw new InvalidMessageException("investimentosElegiveis_Intangivel contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1002(num, false);
	}

	protected void setInvestimentosElegiveis_Total(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("investimentosElegiveis_Total - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "investimentosElegiveis_Total"); 
			throw new InvalidMessageException("investimentosElegiveis_Total contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1003(num, false);
	}

	protected void setReducaoEncargosSegSoc(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("reducaoEncargosSegSoc - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "reducaoEncargosSegSoc"); 
			throw new InvalidMessageException("reducaoEncargosSegSoc contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1004(num, false);
	}

	protected void setMajorDepreciacoes_Majoracao(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("majorDepreciacoes_Majoracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "majorDepreciacoes_Majoracao"); 
			throw new InvalidMessageException("majorDepreciacoes_Majoracao contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1005(num, false);
	}

	/**
	 * The one t10 field parsed as a short; four digits keep it inside the short range.
	 */
	protected void setMajorDepreciacoes_TaxaIRC(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("majorDepreciacoes_TaxaIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "majorDepreciacoes_TaxaIRC"); 
			throw new InvalidMessageException("majorDepreciacoes_TaxaIRC contém um número inválido:" + val); 
		}
		short num = Short.parseShort(val);
		form.t10.setF1006(num, false);
	}

	protected void setMajorDepreciacoes_ValorAuxilio(String val, AnexoD form) {
		if (val == null) return;
		if (!StringUtil.isNumeric(val)) {
			if (StringUtil.isSignedNumeric(val)) throw new InvalidMessageException("majorDepreciacoes_ValorAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto407", "majorDepreciacoes_ValorAuxilio"); 
			throw new InvalidMessageException("majorDepreciacoes_ValorAuxilio contém um número inválido:" + val); 
		}
		long num = Long.parseLong(val);
		form.t10.setF1007(num, false);
	}

	/**
	 * Convenience overload that passes a null map to the full readFrom.
	 */
	public void readFrom(VariableSizeReader vreader, AnexoD form) {
		this.readFrom(vreader, form, null);
	}

	/**
	 * Reads the fields strictly in record order, each with its fixed width, so the reader must be
	 * positioned at the start of a 407 record. Null form sections are only dereferenced inside a
	 * setter given a non-blank value. So with a null form, an all-blank record is read without
	 * error, and the first non-blank numeric field fails inside the try and is reported with its
	 * index.
	 */
	public void readFrom(VariableSizeReader vreader, AnexoD form, Map fileData) {
		// 1-based index of the field being read, incremented before each read so the catch can
		// name it. A failure in totalIncentivos reports 8, in majorDepreciacoes_TaxaIRC 15 and in
		// the filler 17.
		int pos = 0;
		try {
			String val = null;
			// tipoRegisto : String - 3
			pos++;
			val = vreader.readString(TIPOREGISTO_LENGTH);
			// An empty type field is routed to setTipoRegisto as null, which that setter ignores.
			if (!StringUtil.isEmpty(val)) {
				setTipoRegisto(val);
			} else setTipoRegisto(null);
			// n2IncentivosAnosAnteriores_ano : short - 4
			pos++;
			val = vreader.readString(N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			// Only a field that is exactly four spaces counts as blank. Any other content goes to
			// the setter, whose numeric check decides whether it is valid. The blank branch passes
			// null, which leaves the form field untouched rather than clearing it.
			if (val != null && (!val.equals("    "))) {
				setN2IncentivosAnosAnteriores_ano(val, form);
			} else setN2IncentivosAnosAnteriores_ano(null, form);
			// n2IncentivosAnosAnteriores_valor : long - 12
			pos++;
			val = vreader.readString(N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			// Twelve spaces here, matching the twelve-character width; the same comparison repeats
			// for every twelve-character field below.
			if (val != null && (!val.equals("            "))) {
				setN2IncentivosAnosAnteriores_valor(val, form);
			} else setN2IncentivosAnosAnteriores_valor(null, form);
			// n1IncentivosAnosAnteriores_ano : short - 4
			pos++;
			val = vreader.readString(N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			if (val != null && (!val.equals("    "))) {
				setN1IncentivosAnosAnteriores_ano(val, form);
			} else setN1IncentivosAnosAnteriores_ano(null, form);
			// n1IncentivosAnosAnteriores_valor : long - 12
			pos++;
			val = vreader.readString(N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setN1IncentivosAnosAnteriores_valor(val, form);
			} else setN1IncentivosAnosAnteriores_valor(null, form);
			// incentivoNaturNFiscal : long - 12
			pos++;
			val = vreader.readString(INCENTIVONATURNFISCAL_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setIncentivoNaturNFiscal(val, form);
			} else setIncentivoNaturNFiscal(null, form);
			// incentivosNaturFiscal : long - 12
			pos++;
			val = vreader.readString(INCENTIVOSNATURFISCAL_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setIncentivosNaturFiscal(val, form);
			} else setIncentivosNaturFiscal(null, form);
			// totalIncentivos : long - 13
			pos++;
			val = vreader.readString(TOTALINCENTIVOS_LENGTH);
			// Thirteen spaces, matching TOTALINCENTIVOS_LENGTH. If that width changes, this
			// literal and the one in writeTo must change with it, or a blank field would reach the
			// setter and fail the numeric check.
			if (val != null && (!val.equals("             "))) {
				setTotalIncentivos(val, form);
			} else setTotalIncentivos(null, form);
			// ircARegularizar : long - 12
			pos++;
			val = vreader.readString(IRCAREGULARIZAR_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setIrcARegularizar(val, form);
			} else setIrcARegularizar(null, form);
			// investimentosElegiveis_Tangivel : long - 12
			pos++;
			// The t10 fields start here; the read order must match writeTo and the record layout
			// exactly, because each read advances the reader by its width.
			val = vreader.readString(INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setInvestimentosElegiveis_Tangivel(val, form);
			} else setInvestimentosElegiveis_Tangivel(null, form);
			// investimentosElegiveis_Intangivel : long - 12
			pos++;
			val = vreader.readString(INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setInvestimentosElegiveis_Intangivel(val, form);
			} else setInvestimentosElegiveis_Intangivel(null, form);
			// investimentosElegiveis_Total : long - 12
			pos++;
			val = vreader.readString(INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setInvestimentosElegiveis_Total(val, form);
			} else setInvestimentosElegiveis_Total(null, form);
			// reducaoEncargosSegSoc : long - 12
			pos++;
			val = vreader.readString(REDUCAOENCARGOSSEGSOC_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setReducaoEncargosSegSoc(val, form);
			} else setReducaoEncargosSegSoc(null, form);
			// majorDepreciacoes_Majoracao : long - 12
			pos++;
			val = vreader.readString(MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setMajorDepreciacoes_Majoracao(val, form);
			} else setMajorDepreciacoes_Majoracao(null, form);
			// majorDepreciacoes_TaxaIRC : short - 4
			pos++;
			val = vreader.readString(MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			// Four-space blank test for the short TaxaIRC field.
			if (val != null && (!val.equals("    "))) {
				setMajorDepreciacoes_TaxaIRC(val, form);
			} else setMajorDepreciacoes_TaxaIRC(null, form);
			// majorDepreciacoes_ValorAuxilio : long - 12
			pos++;
			val = vreader.readString(MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			if (val != null && (!val.equals("            "))) {
				setMajorDepreciacoes_ValorAuxilio(val, form);
			} else setMajorDepreciacoes_ValorAuxilio(null, form);
			// filler : String - 11
			pos++;
			// Read only to advance past the last 11 characters; the value is neither checked nor
			// kept.
			val = vreader.readString(FILLER_LENGTH);
		} catch(Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped text always
			// says what was thrown.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Every exception is rewrapped here, including InvalidMessageException from the
			// setters. A bad value in ircARegularizar, for example, surfaces as "Error parsing
			// field '9' in record 'IRCFileRegisto407' : " followed by the setter's message.
			throw new InvalidMessageException("Error parsing field '" + pos + "' in record 'IRCFileRegisto407' : " + msg, e);
		}
	}

	/**
	 * Convenience overload that passes a null map to the full writeTo.
	 */
	public void writeTo(VariableSizeWriter vwriter, AnexoD form) {
		this.writeTo(vwriter, form, null);
	}

	/**
	 * Writes the same seventeen fields in the same order and widths that readFrom expects, so a
	 * written record can be read back. A field with its has-flag unset is written as spaces, and
	 * readFrom maps those spaces back to a null value that leaves the form untouched.
	 */
	public void writeTo(VariableSizeWriter vwriter, AnexoD form, Map fileData) {
		// Same 1-based field index as in readFrom. Field 1 does not touch the form, so a null form
		// fails at index 2, the first access to form.t9.
		int pos = 0;
		try {
			// tipoRegisto : String - 3
			pos++;
			// The type code is always written, whatever the form holds.
			vwriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			// n2IncentivosAnosAnteriores_ano : short - 4
			pos++;
			// Math.abs writes the value without a sign; a stored -2014 would be written as the
			// digits of 2014. That keeps the field unsigned, which is the only form the readFrom
			// setters accept. Math.abs on a short returns an int, which writeNumeric receives
			// here.
			if (form.t9.hasFN_2_1) vwriter.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_ano(form)), N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			else vwriter.writeString("    ", N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			// n2IncentivosAnosAnteriores_valor : long - 12
			pos++;
			// Same flag-then-abs pattern for a twelve-character long field; the else branch writes
			// twelve spaces.
			if (form.t9.hasF901) vwriter.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_valor(form)), N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			else vwriter.writeString("            ", N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			// n1IncentivosAnosAnteriores_ano : short - 4
			pos++;
			if (form.t9.hasFN_1_1) vwriter.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_ano(form)), N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			else vwriter.writeString("    ", N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			// n1IncentivosAnosAnteriores_valor : long - 12
			pos++;
			if (form.t9.hasF902) vwriter.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_valor(form)), N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			else vwriter.writeString("            ", N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			// incentivoNaturNFiscal : long - 12
			pos++;
			if (form.t9.hasF903) vwriter.writeNumeric(Math.abs(getIncentivoNaturNFiscal(form)), INCENTIVONATURNFISCAL_LENGTH);
			else vwriter.writeString("            ", INCENTIVONATURNFISCAL_LENGTH);
			// incentivosNaturFiscal : long - 12
			pos++;
			if (form.t9.hasF904) vwriter.writeNumeric(Math.abs(getIncentivosNaturFiscal(form)), INCENTIVOSNATURFISCAL_LENGTH);
			else vwriter.writeString("            ", INCENTIVOSNATURFISCAL_LENGTH);
			// totalIncentivos : long - 13
			pos++;
			// Thirteen spaces for the blank case, matching TOTALINCENTIVOS_LENGTH and the literal
			// readFrom compares against.
			if (form.t9.hasF905) vwriter.writeNumeric(Math.abs(getTotalIncentivos(form)), TOTALINCENTIVOS_LENGTH);
			else vwriter.writeString("             ", TOTALINCENTIVOS_LENGTH);
			// ircARegularizar : long - 12
			pos++;
			if (form.t9.hasF906) vwriter.writeNumeric(Math.abs(getIrcARegularizar(form)), IRCAREGULARIZAR_LENGTH);
			else vwriter.writeString("            ", IRCAREGULARIZAR_LENGTH);
			// investimentosElegiveis_Tangivel : long - 12
			pos++;
			// The t10 fields start here and must stay in the same order as in readFrom.
			if (form.t10.hasF1001) vwriter.writeNumeric(Math.abs(getInvestimentosElegiveis_Tangivel(form)), INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			else vwriter.writeString("            ", INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			// investimentosElegiveis_Intangivel : long - 12
			pos++;
			if (form.t10.hasF1002) vwriter.writeNumeric(Math.abs(getInvestimentosElegiveis_Intangivel(form)), INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			else vwriter.writeString("            ", INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			// investimentosElegiveis_Total : long - 12
			pos++;
			if (form.t10.hasF1003) vwriter.writeNumeric(Math.abs(getInvestimentosElegiveis_Total(form)), INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			else vwriter.writeString("            ", INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			// reducaoEncargosSegSoc : long - 12
			pos++;
			if (form.t10.hasF1004) vwriter.writeNumeric(Math.abs(getReducaoEncargosSegSoc(form)), REDUCAOENCARGOSSEGSOC_LENGTH);
			else vwriter.writeString("            ", REDUCAOENCARGOSSEGSOC_LENGTH);
			// majorDepreciacoes_Majoracao : long - 12
			pos++;
			if (form.t10.hasF1005) vwriter.writeNumeric(Math.abs(getMajorDepreciacoes_Majoracao(form)), MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			else vwriter.writeString("            ", MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			// majorDepreciacoes_TaxaIRC : short - 4
			pos++;
			// TaxaIRC is a short like the year fields, so Math.abs again works on an int, and the
			// blank case is four spaces.
			if (form.t10.hasF1006) vwriter.writeNumeric(Math.abs(getMajorDepreciacoes_TaxaIRC(form)), MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			else vwriter.writeString("    ", MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			// majorDepreciacoes_ValorAuxilio : long - 12
			pos++;
			if (form.t10.hasF1007) vwriter.writeNumeric(Math.abs(getMajorDepreciacoes_ValorAuxilio(form)), MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			else vwriter.writeString("            ", MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			// filler : String - 11
			pos++;
			// The filler closes the record, bringing the written length to the 171 characters
			// given by the width constants.
			vwriter.writeString(getFiller(), FILLER_LENGTH);
		} catch(Exception e) {
			// Uses toString rather than getMessage, so the text always includes the exception
			// class. A failure while writing ircARegularizar, for example, reads "Error
			// constructing string [9]: " followed by that text.
			throw new InvalidMessageException("Error constructing string [" + pos + "]: " + e.toString(), e);
		}
	}
}
