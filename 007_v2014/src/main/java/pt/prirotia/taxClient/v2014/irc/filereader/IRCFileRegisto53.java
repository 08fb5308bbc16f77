/*
 * Converts record type 53 of a fixed-width text file to and from fields in tables 3, 5, 6 and 7 of
 * an AnexoD form. readFrom reads seventeen fields from a VariableSizeReader in a fixed order. It
 * passes each to a protected setter that checks the text and stores it on the form. writeTo walks
 * the same order and widths, using each field's has-flag or null check to emit either the value or
 * a blank of the same width. Both methods must keep the same order and widths so that a written
 * record reads back field for field, and every failure is rethrown as InvalidMessageException
 * naming the field's position.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Arrays;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class holds no state besides the width constants; everything read or written lives in the
 * AnexoD passed to each call. The protected getters and setters are the per-field hooks used by
 * readFrom and writeTo.
 */
public class IRCFileRegisto53
{
	/**
	 * Field widths in characters, listed in record order. readFrom and writeTo both take their
	 * widths from here, so changing one moves every later field. The widths sum to
	 * 2+12+12+8+5+14+8×12+12+3+7 = 171 characters per record.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int MAISVALIASFISCAISNTRIBART32N2_LENGTH = 12;
	public static final int MENOSVALIASFISCAISNDEDUTART32N2_LENGTH = 12;
	public static final int DATALICENCIAMENTO_LENGTH = 8;
	/**
	 * Five digits allow at most 99999, which Integer.parseInt in
	 * setNPostosTrabalhoCriadosEMantidos always fits into an int.
	 */
	public static final int NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH = 5;
	/**
	 * Fourteen digits allow at most 99,999,999,999,999, far below Long.MAX_VALUE, so
	 * Long.parseLong cannot overflow on a digits-only value of this width.
	 */
	public static final int INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH = 14;
	public static final int GRANDESPROJINV_SALDONDEDUZIDO_LENGTH = 12;
	public static final int GRANDESPROJINV_DOTPERIODO_LENGTH = 12;
	public static final int GRANDESPROJINV_DEDUCAOPERIODO_LENGTH = 12;
	public static final int GRANDESPROJINV_SALDOTRANSITA_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH = 12;
	public static final int VALORFUNDOSPENSOESEQUIP_LENGTH = 12;
	public static final int CODFUNDOSPENSOESEQUIP_LENGTH = 3;
	/**
	 * Trailing padding that closes the record; readFrom skips it and writeTo fills it from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 7;


	/**
  * Fixed value: "53"
  */
	protected String getTipoRegisto()
	{
		// writeTo always emits this value as the first two characters, and setTipoRegisto rejects
		// any other non-empty value on read.
		return "53";
	}

	/**
  * Mais-valias fiscais não tributadas Art. 32.º, n.º 2  (campo 501 do anexo D)
  */
	protected long getMaisValiasFiscaisNTribArt32N2(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// Returns 0 when hasF501 is false. writeTo checks the flag itself before calling this, so
		// an absent field is written as blanks and never as this 0.
		if (form.t5.hasF501 == true)
		{
			return form.t5.getF501();
		}

		return 0L;
	}

	/**
  * Menos-valias fiscais não dedutíveis Art. 32.º, n.º2 (campo 502 do anexo D)
  */
	protected long getMenosValiasFiscaisNDedutArt32N2(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// The same flag-or-zero rule as field 501: 0 stands for "not filled in", and only the flag
		// tells it apart from a real 0.
		if (form.t5.hasF502 == true)
		{
			return form.t5.getF502();
		}

		return 0L;
	}

	/**
  * Data do Licenciamento (campo 601 do anexo D)
  */
	protected DateTime getDataLicenciamento(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// A missing date is null rather than a flag; writeTo tests f601 for null in the same way
		// before choosing how to write it.
		if (form.t6.f601 != null)
		{
			return form.t6.getF601();
		}

		return null;
	}

	/**
  * Nº de Postos de trabalho criados e mantidos (campo 602 do anexo D)
  */
	protected int getNPostosTrabalhoCriadosEMantidos(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// Returns an int because field 602 is stored as an int, in line with its five-digit width.
		if (form.t6.hasF602 == true)
		{
			return form.t6.getF602();
		}

		return 0;
	}

	/**
  * Investimento efetivo em ativos fixos tangíveis e/ou intangíveis (campo 603 do anexo D)
  */
	protected long getInvestimEfetAquiAtivosFixosTantIntan(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t6.hasF603 == true)
		{
			return form.t6.getF603();
		}

		return 0L;
	}

	/**
  * Saldo não deduzido do período anterior (campo 701 do anexo D)
  */
	protected long getGrandesProjInv_SaldoNDeduzido(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// Fields 701 to 704 and 705 to 708 form two parallel groups of four values in table 7,
		// each answered from its own has-flag with 0 when unset.
		if (form.t7.hasF701 == true)
		{
			return form.t7.getF701();
		}

		return 0L;
	}

	/**
  * Dotação do período (campo 702 do anexo D)
  */
	protected long getGrandesProjInv_DotPeriodo(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF702 == true)
		{
			return form.t7.getF702();
		}

		return 0L;
	}

	/**
  * Dedução do período (campo 703 do anexo D)
  */
	protected long getGrandesProjInv_DeducaoPeriodo(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF703 == true)
		{
			return form.t7.getF703();
		}

		return 0L;
	}

	/**
  * Saldo transitado para o período seguinte (campo 704 do anexo D)
  */
	protected long getGrandesProjInv_SaldoTransita(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF704 == true)
		{
			return form.t7.getF704();
		}

		return 0L;
	}

	/**
  * Saldo não deduzido do período anterior (campo 705 do anexo D)
  */
	protected long getProjInvestInternacionalizacao_SaldoNDeduzido(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF705 == true)
		{
			return form.t7.getF705();
		}

		return 0L;
	}

	/**
  * Dotação do período (campo 706 do anexo D)
  */
	protected long getProjInvestInternacionalizacao_DotPeriodo(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF706 == true)
		{
			return form.t7.getF706();
		}

		return 0L;
	}

	/**
  * Dedução do período (campo 707 do anexo D)
  */
	protected long getProjInvestInternacionalizacao_DeducaoPeriodo(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF707 == true)
		{
			return form.t7.getF707();
		}

		return 0L;
	}

	/**
  * Saldo transitado para o período seguinte (campo 708 do anexo D)
  */
	protected long getProjInvestInternacionalizacao_SaldoTransita(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		if (form.t7.hasF708 == true)
		{
			return form.t7.getF708();
		}

		return 0L;
	}

	/**
  * Valor do(s) fundo(s)/plano(s) /equipamento segurador(es) (campo 314 do anexo D)
  */
	protected long getValorFundosPensoesEquip(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// Field 314 belongs to table 3, not tables 5 to 7, but it sits near the end of this
		// record.
		if (form.t3.hasF314 == true)
		{
			return form.t3.getF314();
		}

		return 0L;
	}

	/**
  * Cód. do Fundo/Plano/Equipamento segurador (campo 314 A do anexo D)
  */
	protected String getCodFundosPensoesEquip(AnexoD newObjArg)
	{
		AnexoD form = newObjArg;
		// Returns null when no code is set; writeTo then writes three spaces instead.
		if (form.t3.f314a != null)
		{
			return form.t3.getF314a();
		}

		return null;
	}

	protected String getFiller()
	{
		// Builds the seven-character padding with StringUtil.padSpaces from a null source.
		return StringUtil.padSpaces(null, 7);
	}


	protected void setTipoRegisto(String valueArg)
	{
	    String value = valueArg;
		// A null or empty type is accepted without any check. readFrom passes null here when
		// StringUtil.isEmpty judges the two characters empty.
		if (value == null || value.length() == 0)
		{
			return;
		}

		// Any non-empty value must be exactly "53"; for example, "54" throws with the offending
		// value in the message.
		if (value == null || value.equals("53") == false)
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 53 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
  * <p>
  * <b>Mais-valias fiscais não tributadas Art. 32.º, n.º 2  (campo 501 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setMaisValiasFiscaisNTribArt32N2(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		// Null means readFrom saw twelve spaces. Returning here leaves field 501 on the form as it
		// was, because the setters never clear a field.
		if (value == null)
		{
			return;
		}

		// The digits check comes before parsing, so Long.parseLong below only ever sees text that
		// StringUtil.isNumeric accepted.
		if (!StringUtil.isNumeric(value))
		{
			// Signed text gets its own message, which also carries the record and field names; any
			// other non-numeric text gets the generic message below.
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("maisValiasFiscaisNTribArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "maisValiasFiscaisNTribArt32N2");
			}

			throw new InvalidMessageException("maisValiasFiscaisNTribArt32N2 contém um número inválido:" + value);
		}

		String stringValue = value;
		// Twelve digits top out at 999,999,999,999, well within a long; for example,
		// "000000012345" is stored as 12345.
		long longValue = Long.parseLong(stringValue);
		form.t5.setF501(longValue, false);
	}

	/**
  * <p>
  * <b>Menos-valias fiscais não dedutíveis Art. 32.º, n.º2 (campo 502 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setMenosValiasFiscaisNDedutArt32N2(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		// Same rule as field 501: null means a blank field and changes nothing on the form.
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("menosValiasFiscaisNDedutArt32N2 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "menosValiasFiscaisNDedutArt32N2");
			}

			throw new InvalidMessageException("menosValiasFiscaisNDedutArt32N2 contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// The value goes to table 5, next to field 501.
		form.t5.setF502(longValue, false);
	}

	/**
  * <p>
  * <b>Data do Licenciamento (campo 601 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 8
  * <br><br> Column Type:<br> D
  * </p>
  */
	protected void setDataLicenciamento(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		// Null means the buffer matched the empty-date text, so no date is stored.
		if (value == null)
		{
			return;
		}

		// The eight characters are parsed as a four-digit year, two-digit month and two-digit day,
		// the same pattern writeTo passes to writeDate.
		DateTime datetimeValue = new DateTime(value, "yyyyMMdd");
		if (datetimeValue == null)
		{
			return;
		}
		// The date goes to table 6 as field 601.
		form.t6.setF601(datetimeValue, false);
	}

	/**
  * <p>
  * <b>Nº de Postos de trabalho criados e mantidos (campo 602 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 5
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setNPostosTrabalhoCriadosEMantidos(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		// This count field is unsigned like the amounts, so a sign is rejected with the specific
		// message.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("nPostosTrabalhoCriadosEMantidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "nPostosTrabalhoCriadosEMantidos");
			}

			throw new InvalidMessageException("nPostosTrabalhoCriadosEMantidos contém um número inválido:" + value);
		}

		String stringValue = value;
		// Integer.parseInt is enough here, because five digits cannot exceed 99999.
		int intValue = Integer.parseInt(stringValue);
		form.t6.setF602(intValue, false);
	}

	/**
  * <p>
  * <b>Investimento efetivo em ativos fixos tangíveis e/ou intangíveis (campo 603 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 14
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setInvestimEfetAquiAtivosFixosTantIntan(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		// The same checks as the 12-wide fields, applied to a 14-character value.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("investimEfetAquiAtivosFixosTantIntan - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "investimEfetAquiAtivosFixosTantIntan");
			}

			throw new InvalidMessageException("investimEfetAquiAtivosFixosTantIntan contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// A value such as "00000000250000" is stored as 250000.
		form.t6.setF603(longValue, false);
	}

	/**
  * <p>
  * <b>Saldo não deduzido do período anterior (campo 701 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setGrandesProjInv_SaldoNDeduzido(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		// Fields 701 to 708 share this validate, parse and store sequence; they differ only in
		// their message names and their target setter.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("grandesProjInv_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "grandesProjInv_SaldoNDeduzido");
			}

			throw new InvalidMessageException("grandesProjInv_SaldoNDeduzido contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 701 in table 7.
		form.t7.setF701(longValue, false);
	}

	/**
  * <p>
  * <b>Dotação do período (campo 702 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setGrandesProjInv_DotPeriodo(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("grandesProjInv_DotPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "grandesProjInv_DotPeriodo");
			}

			throw new InvalidMessageException("grandesProjInv_DotPeriodo contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 702 in table 7.
		form.t7.setF702(longValue, false);
	}

	/**
  * <p>
  * <b>Dedução do período (campo 703 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setGrandesProjInv_DeducaoPeriodo(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("grandesProjInv_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "grandesProjInv_DeducaoPeriodo");
			}

			throw new InvalidMessageException("grandesProjInv_DeducaoPeriodo contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 703 in table 7.
		form.t7.setF703(longValue, false);
	}

	/**
  * <p>
  * <b>Saldo transitado para o período seguinte (campo 704 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setGrandesProjInv_SaldoTransita(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("grandesProjInv_SaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "grandesProjInv_SaldoTransita");
			}

			throw new InvalidMessageException("grandesProjInv_SaldoTransita contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 704 in table 7.
		form.t7.setF704(longValue, false);
	}

	/**
  * <p>
  * <b>Saldo não deduzido do período anterior (campo 705 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setProjInvestInternacionalizacao_SaldoNDeduzido(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("projInvestInternacionalizacao_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "projInvestInternacionalizacao_SaldoNDeduzido");
			}

			throw new InvalidMessageException("projInvestInternacionalizacao_SaldoNDeduzido contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// This begins the second group of four in table 7; it stores field 705.
		form.t7.setF705(longValue, false);
	}

	/**
  * <p>
  * <b>Dotação do período (campo 706 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setProjInvestInternacionalizacao_DotPeriodo(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("projInvestInternacionalizacao_DotPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "projInvestInternacionalizacao_DotPeriodo");
			}

			throw new InvalidMessageException("projInvestInternacionalizacao_DotPeriodo contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 706 in table 7.
		form.t7.setF706(longValue, false);
	}

	/**
  * <p>
  * <b>Dedução do período (campo 707 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setProjInvestInternacionalizacao_DeducaoPeriodo(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("projInvestInternacionalizacao_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "projInvestInternacionalizacao_DeducaoPeriodo");
			}

			throw new InvalidMessageException("projInvestInternacionalizacao_DeducaoPeriodo contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 707 in table 7.
		form.t7.setF707(longValue, false);
	}

	/**
  * <p>
  * <b>Saldo transitado para o período seguinte (campo 708 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setProjInvestInternacionalizacao_SaldoTransita(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("projInvestInternacionalizacao_SaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "projInvestInternacionalizacao_SaldoTransita");
			}

			throw new InvalidMessageException("projInvestInternacionalizacao_SaldoTransita contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// Stores the value as field 708 in table 7.
		form.t7.setF708(longValue, false);
	}

	/**
  * <p>
  * <b>Valor do(s) fundo(s)/plano(s) /equipamento segurador(es) (campo 314 do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 12
  * <br><br> Column Type:<br> N
  * </p>
  */
	protected void setValorFundosPensoesEquip(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		// Null here comes from readFrom when NumberUtil.isZero judged the buffer zero, not from a
		// blank comparison as in the other amount fields.
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value) ) {
				throw new InvalidMessageException("valorFundosPensoesEquip - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53", "valorFundosPensoesEquip");
			}

			throw new InvalidMessageException("valorFundosPensoesEquip contém um número inválido:" + value);
		}

		String stringValue = value;
		long longValue = Long.parseLong(stringValue);
		// The value goes to table 3 as field 314, not to tables 5 to 7.
		form.t3.setF314(longValue, false);
	}

	/**
  * <p>
  * <b>Cód. do Fundo/Plano/Equipamento segurador (campo 314 A do anexo D)</b>
  * 
  * <p>
  * Column Length:<br> 3
  * <br><br> Column Type:<br> A
  * </p>
  */
	protected void setCodFundosPensoesEquip(String valueArg, AnexoD newObjArg)
	{
	    String value = valueArg;
	    AnexoD form = newObjArg;
	
		// Unlike the numeric setters, an empty string is also treated as "nothing to store".
		if (value == null || value.length() == 0)
		{
			return;
		}

		// The code is checked against the allowed codes 140, 141, 142, 143 and 149, which are held
		// as one comma-separated string.
		if (!Arrays.asList("140,141,142,143,149".split(",")).contains(value)) {
			throw new InvalidMessageException("codFundosPensoesEquip contém um valor diferente dos possíveis (140,141,142,143,149):" + value);
		}

		// Surrounding spaces are trimmed before storing, so the form holds the bare code rather
		// than the padded three-character field.
		form.t3.setF314a(value.trim(), false);
	}

	/**
	 * A convenience overload that passes a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD newObjArg)
	{
	    readFrom(reader, newObjArg, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoD newObjArg, Map fileData)
	{
	    AnexoD newObj = newObjArg;
	    // Counts fields from 1 to 17 as they are read, so the error raised in the catch block can
	    // say which field failed.
	    int currentField = 0;
	    
		try
		{

			String buffer = null;

			// tipoRegisto
			currentField++;
			// Every readString consumes exactly the field's width. A read out of order or with the
			// wrong width would shift all later fields out of line.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
	
			// Both branches reach setTipoRegisto; the else branch passes null, which the setter
			// accepts without a check.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}

			// maisValiasFiscaisNTribArt32N2
			currentField++;
			buffer = reader.readString(MAISVALIASFISCAISNTRIBART32N2_LENGTH);
	
			// A field of exactly twelve spaces means "not filled in". The setter then gets null
			// and leaves the form untouched, so writeTo's blank output reads back as absent.
			if (buffer != null && !buffer.equals( "            "))
			{
				setMaisValiasFiscaisNTribArt32N2(buffer, newObj);
			}
			else
			{
				setMaisValiasFiscaisNTribArt32N2(null, newObj);
			}

			// menosValiasFiscaisNDedutArt32N2
			currentField++;
			buffer = reader.readString(MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setMenosValiasFiscaisNDedutArt32N2(buffer, newObj);
			}
			else
			{
				setMenosValiasFiscaisNDedutArt32N2(null, newObj);
			}

			// dataLicenciamento
			currentField++;
			buffer = reader.readString(DATALICENCIAMENTO_LENGTH);
	
			// A date equal to the text from VariableSizeWriter.getEmptyDate for the same pattern
			// counts as no date.
			if (buffer != null && !buffer.equals( VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				setDataLicenciamento(buffer, newObj);
			}
			else
			{
				setDataLicenciamento(null, newObj);
			}

			// nPostosTrabalhoCriadosEMantidos
			currentField++;
			buffer = reader.readString(NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
	
			// A blank for this five-character field is five spaces, matching its width.
			if (buffer != null && !buffer.equals( "     "))
			{
				setNPostosTrabalhoCriadosEMantidos(buffer, newObj);
			}
			else
			{
				setNPostosTrabalhoCriadosEMantidos(null, newObj);
			}

			// investimEfetAquiAtivosFixosTantIntan
			currentField++;
			buffer = reader.readString(INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
	
			// A blank for this field is fourteen spaces, matching its 14-character width.
			if (buffer != null && !buffer.equals( "              "))
			{
				setInvestimEfetAquiAtivosFixosTantIntan(buffer, newObj);
			}
			else
			{
				setInvestimEfetAquiAtivosFixosTantIntan(null, newObj);
			}

			// grandesProjInv_SaldoNDeduzido
			currentField++;
			buffer = reader.readString(GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
	
			// The eight table-7 amounts all use the same twelve-space blank test.
			if (buffer != null && !buffer.equals( "            "))
			{
				setGrandesProjInv_SaldoNDeduzido(buffer, newObj);
			}
			else
			{
				setGrandesProjInv_SaldoNDeduzido(null, newObj);
			}

			// grandesProjInv_DotPeriodo
			currentField++;
			buffer = reader.readString(GRANDESPROJINV_DOTPERIODO_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setGrandesProjInv_DotPeriodo(buffer, newObj);
			}
			else
			{
				setGrandesProjInv_DotPeriodo(null, newObj);
			}

			// grandesProjInv_DeducaoPeriodo
			currentField++;
			buffer = reader.readString(GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setGrandesProjInv_DeducaoPeriodo(buffer, newObj);
			}
			else
			{
				setGrandesProjInv_DeducaoPeriodo(null, newObj);
			}

			// grandesProjInv_SaldoTransita
			currentField++;
			buffer = reader.readString(GRANDESPROJINV_SALDOTRANSITA_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setGrandesProjInv_SaldoTransita(buffer, newObj);
			}
			else
			{
				setGrandesProjInv_SaldoTransita(null, newObj);
			}

			// projInvestInternacionalizacao_SaldoNDeduzido
			currentField++;
			buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setProjInvestInternacionalizacao_SaldoNDeduzido(buffer, newObj);
			}
			else
			{
				setProjInvestInternacionalizacao_SaldoNDeduzido(null, newObj);
			}

			// projInvestInternacionalizacao_DotPeriodo
			currentField++;
			buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setProjInvestInternacionalizacao_DotPeriodo(buffer, newObj);
			}
			else
			{
				setProjInvestInternacionalizacao_DotPeriodo(null, newObj);
			}

			// projInvestInternacionalizacao_DeducaoPeriodo
			currentField++;
			buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setProjInvestInternacionalizacao_DeducaoPeriodo(buffer, newObj);
			}
			else
			{
				setProjInvestInternacionalizacao_DeducaoPeriodo(null, newObj);
			}

			// projInvestInternacionalizacao_SaldoTransita
			currentField++;
			buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
	
			if (buffer != null && !buffer.equals( "            "))
			{
				setProjInvestInternacionalizacao_SaldoTransita(buffer, newObj);
			}
			else
			{
				setProjInvestInternacionalizacao_SaldoTransita(null, newObj);
			}

			// valorFundosPensoesEquip
			currentField++;
			buffer = reader.readString(VALORFUNDOSPENSOESEQUIP_LENGTH);
	
			// Only this field decides absence with NumberUtil.isZero instead of comparing against
			// spaces. Whatever isZero accepts reaches the setter as null, so field 314 is not set.
			if (!NumberUtil.isZero(buffer))
			{
				setValorFundosPensoesEquip(buffer, newObj);
			}
			else
			{
				setValorFundosPensoesEquip(null, newObj);
			}

			// codFundosPensoesEquip
			currentField++;
			buffer = reader.readString(CODFUNDOSPENSOESEQUIP_LENGTH);
	
			// Three spaces mean no code; any other three characters go through the code list check
			// in the setter.
			if (buffer != null && !buffer.equals( "   "))
			{
				setCodFundosPensoesEquip(buffer, newObj);
			}
			else
			{
				setCodFundosPensoesEquip(null, newObj);
			}

			// Filler
			currentField++;
			// The filler is read and discarded, so the reader ends past all 171 characters of this
			// record.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch (Exception exception)
		{
			// Falls back to toString when the exception has no message, so the wrapped message is
			// never built from a null message.
			String msg = exception.getMessage() != null ? exception.getMessage() : exception.toString();
			// Wraps every failure, including the setters' own InvalidMessageException and
			// Long.parseLong errors. For example, "00000000012A" in the third field is reported as
			// "Error parsing field '3'".
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto53' : " + msg, exception);
		}

	}

	/**
	 * A convenience overload that passes a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD newObjArg)
	{
	    writeTo(writer, newObjArg, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoD newObjArg, Map fileData)
	{
	    AnexoD newObj = newObjArg;
	    // Counts fields from 1 to 17 in the same order as readFrom, so write errors name the same
	    // position a read error would.
	    int currentField = 0;
	    
		try
		{
			// tipoRegisto
			currentField++;
			// The record type always goes first and comes from getTipoRegisto, never from the
			// form.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// maisValiasFiscaisNTribArt32N2
			currentField++;
			// Present values are written as their magnitude through Math.abs; a stored -500 is
			// written as 500. readFrom rejects signed text, so no sign is carried in either
			// direction.
			if (newObj.t5.hasF501)
			{
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisNTribArt32N2(newObj)), MAISVALIASFISCAISNTRIBART32N2_LENGTH);
			} else {
				// Twelve spaces is exactly the blank that readFrom maps back to "absent" for this
				// field.
				writer.writeString("            ", MAISVALIASFISCAISNTRIBART32N2_LENGTH);
			}

			// menosValiasFiscaisNDedutArt32N2
			currentField++;
			if (newObj.t5.hasF502)
			{
				writer.writeNumeric(Math.abs(getMenosValiasFiscaisNDedutArt32N2(newObj)), MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
			} else {
				writer.writeString("            ", MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
			}

			// dataLicenciamento
			currentField++;
			// Dates use writeDate with the same pattern that setDataLicenciamento parses.
			if (newObj.t6.f601 != null)
			{
				writer.writeDate(getDataLicenciamento(newObj), "yyyyMMdd");
			} else {
				// A missing date is handed to writeDate as null together with the pattern, so the
				// writer chooses the empty-date text.
				writer.writeDate(null, "yyyyMMdd");
			}

			// nPostosTrabalhoCriadosEMantidos
			currentField++;
			if (newObj.t6.hasF602)
			{
				// The int count goes through Math.abs and writeNumeric at width 5, like the long
				// amounts.
				writer.writeNumeric(Math.abs(getNPostosTrabalhoCriadosEMantidos(newObj)), NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
			} else {
				writer.writeString("     ", NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
			}

			// investimEfetAquiAtivosFixosTantIntan
			currentField++;
			if (newObj.t6.hasF603)
			{
				writer.writeNumeric(Math.abs(getInvestimEfetAquiAtivosFixosTantIntan(newObj)), INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
			} else {
				// Fourteen spaces, matching the blank that readFrom checks for this field.
				writer.writeString("              ", INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
			}

			// grandesProjInv_SaldoNDeduzido
			currentField++;
			// Each table-7 field follows the same rule: magnitude when its flag is set, otherwise
			// twelve spaces.
			if (newObj.t7.hasF701)
			{
				writer.writeNumeric(Math.abs(getGrandesProjInv_SaldoNDeduzido(newObj)), GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
			} else {
				writer.writeString("            ", GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
			}

			// grandesProjInv_DotPeriodo
			currentField++;
			if (newObj.t7.hasF702)
			{
				writer.writeNumeric(Math.abs(getGrandesProjInv_DotPeriodo(newObj)), GRANDESPROJINV_DOTPERIODO_LENGTH);
			} else {
				writer.writeString("            ", GRANDESPROJINV_DOTPERIODO_LENGTH);
			}

			// grandesProjInv_DeducaoPeriodo
			currentField++;
			if (newObj.t7.hasF703)
			{
				writer.writeNumeric(Math.abs(getGrandesProjInv_DeducaoPeriodo(newObj)), GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
			} else {
				writer.writeString("            ", GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
			}

			// grandesProjInv_SaldoTransita
			currentField++;
			if (newObj.t7.hasF704)
			{
				writer.writeNumeric(Math.abs(getGrandesProjInv_SaldoTransita(newObj)), GRANDESPROJINV_SALDOTRANSITA_LENGTH);
			} else {
				writer.writeString("            ", GRANDESPROJINV_SALDOTRANSITA_LENGTH);
			}

			// projInvestInternacionalizacao_SaldoNDeduzido
			currentField++;
			if (newObj.t7.hasF705)
			{
				writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoNDeduzido(newObj)), PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
			} else {
				writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
			}

			// projInvestInternacionalizacao_DotPeriodo
			currentField++;
			if (newObj.t7.hasF706)
			{
				writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DotPeriodo(newObj)), PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
			} else {
				writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
			}

			// projInvestInternacionalizacao_DeducaoPeriodo
			currentField++;
			if (newObj.t7.hasF707)
			{
				writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DeducaoPeriodo(newObj)), PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
			} else {
				writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
			}

			// projInvestInternacionalizacao_SaldoTransita
			currentField++;
			if (newObj.t7.hasF708)
			{
				writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoTransita(newObj)), PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
			} else {
				writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
			}

			// valorFundosPensoesEquip
			currentField++;
			// Field 314 also uses its has-flag, but its absent branch differs from the other
			// amounts.
			if (newObj.t3.hasF314)
			{
				writer.writeNumeric(Math.abs(getValorFundosPensoesEquip(newObj)), VALORFUNDOSPENSOESEQUIP_LENGTH);
			} else {
				// When absent, an empty string goes through writeNumeric rather than spaces
				// through writeString; on reading, absence is decided by NumberUtil.isZero.
				writer.writeNumeric("", VALORFUNDOSPENSOESEQUIP_LENGTH);
			}

			// codFundosPensoesEquip
			currentField++;
			if (newObj.t3.f314a != null)
			{
				// The stored, trimmed code is written at width 3; absence is decided by f314a
				// being null, the same test getCodFundosPensoesEquip uses.
				writer.writeString(getCodFundosPensoesEquip(newObj), CODFUNDOSPENSOESEQUIP_LENGTH);
			} else {
				writer.writeString("   ", CODFUNDOSPENSOESEQUIP_LENGTH);
			}

			// Filler
			currentField++;
			// The filler closes the record at its full 171-character length.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception exception)
		{
			// Wraps any failure with the field counter in brackets, built from the exception's
			// toString rather than its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + exception.toString(), exception);
		}

	}
}
