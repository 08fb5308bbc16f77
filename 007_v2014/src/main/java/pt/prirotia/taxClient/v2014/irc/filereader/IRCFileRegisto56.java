/*
 * Converts one fixed-width text record of type "56", 171 characters long, to and from the table 9
 * and table 10 fields of an AnexoD form. readFrom pulls each field from a VariableSizeReader in a
 * fixed order and hands it to a matching set method, which checks the text and stores it on
 * form.t9 or form.t10. writeTo goes the other way: for each field it checks the form's has-flag,
 * writes the value through the matching get method, or writes spaces when the flag is clear. Both
 * directions walk the same field order with the same widths. A field left blank on write therefore
 * reads back as absent.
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
 * Holds no instance state, so one instance can read or write any number of records and forms, as
 * long as calls on the same reader or writer stay in sequence.
 */
public class IRCFileRegisto56 {

	/**
	 * Field widths in characters, listed in record order. readFrom and writeTo both consume them
	 * in this exact order, and together they sum to 171
	 * (2+4+12+4+12+12+12+13+12+1+12+12+12+12+12+4+12+11). Changing one width shifts every later
	 * field for both directions.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int N2INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	public static final int N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int N1INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	public static final int N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int INCENTIVONATURNFISCAL_LENGTH = 12;
	public static final int INCENTIVOSNATURFISCAL_LENGTH = 12;
	/**
	 * The only money field 13 characters wide; the blank checks in readFrom and writeTo for this
	 * field use 13 spaces to match.
	 */
	public static final int TOTALINCENTIVOS_LENGTH = 13;
	public static final int IRCAREGULARIZAR_LENGTH = 12;
	public static final int PEQUENAMEDIAEMPRESA_LENGTH = 1;
	public static final int INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH = 12;
	public static final int REDUCAOENCARGOSSEGSOC_LENGTH = 12;
	public static final int MAJORDEPRECIACOES_MAJORACAO_LENGTH = 12;
	public static final int MAJORDEPRECIACOES_TAXAIRC_LENGTH = 4;
	public static final int MAJORDEPRECIACOES_VALORAUXILIO_LENGTH = 12;
	/**
	 * Trailing padding that closes the record. It carries no form data.
	 */
	public static final int FILLER_LENGTH = 11;

	/**
	 * Fixed record type written first; setTipoRegisto only accepts this same text back.
	 */
	protected String getTipoRegisto()
	{
		return "56";
	}
	/**
	 * Every get method follows one pattern: return the stored form value when its has-flag is set,
	 * else 0. writeTo tests each flag itself before calling, so the 0 fallback never reaches the
	 * file.
	 */
	protected short getN2IncentivosAnosAnteriores_ano(AnexoD form)
	{
		if (form.t9.hasFN_2_1)
		{
		    return form.t9.getFN_2_1();
		}
		return 0;
	}
	protected long getN2IncentivosAnosAnteriores_valor(AnexoD form)
	{
		if (form.t9.hasF901)
		{
		    return form.t9.getF901();
		}
		return 0;
	}
	protected short getN1IncentivosAnosAnteriores_ano(AnexoD form)
	{
		if (form.t9.hasFN_1_1)
		{
		    return form.t9.getFN_1_1();
		}
		return 0;
	}
	protected long getN1IncentivosAnosAnteriores_valor(AnexoD form)
	{
		if (form.t9.hasF902)
		{
    		return form.t9.getF902();
		}
		return 0;
	}
	protected long getIncentivoNaturNFiscal(AnexoD form)
	{
		if (form.t9.hasF903)
		{
		    return form.t9.getF903();
		}
		return 0;
	}
	protected long getIncentivosNaturFiscal(AnexoD form)
	{
		if (form.t9.hasF904)
		{
		    return form.t9.getF904();
		}
        return 0;
	}
	protected long getTotalIncentivos(AnexoD form)
	{
		if (form.t9.hasF905)
		{
		    return form.t9.getF905();
		}
		return 0;
	}
	protected long getIrcARegularizar(AnexoD form)
	{
		if (form.t9.hasF906)
		{
		    return form.t9.getF906();
		}
		return 0;
	}
	/**
	 * Returns a byte because the field is one digit wide.
	 */
	protected byte getPequenaMediaEmpresa(AnexoD form)
	{
		if (form.t10.hasFQ10_opcao)
		{
		    return form.t10.getFQ10_opcao();
		}
		return 0;
	}
	protected long getInvestimentosElegiveis_Tangivel(AnexoD form)
	{
		if (form.t10.hasF1001)
		{
		    return form.t10.getF1001();
		}
		return 0;
	}
	protected long getInvestimentosElegiveis_Intangivel(AnexoD form)
	{
		if (form.t10.hasF1002)
		{
    		return form.t10.getF1002();
		}
		return 0;
	}
	protected long getInvestimentosElegiveis_Total(AnexoD form)
	{
		if (form.t10.hasF1003)
		{
    		return form.t10.getF1003();
		}
		return 0;
	}
	protected long getReducaoEncargosSegSoc(AnexoD form)
	{
		if (form.t10.hasF1004)
		{
    		return form.t10.getF1004();
		}
		return 0;
	}
	protected long getMajorDepreciacoes_Majoracao(AnexoD form)
	{
		if (form.t10.hasF1005)
		{
    		return form.t10.getF1005();
		}
		return 0;
	}
	/**
	 * Returns a short, like the two year getters, since the field holds at most 4 digits.
	 */
	protected short getMajorDepreciacoes_TaxaIRC(AnexoD form)
	{
		if (form.t10.hasF1006)
		{
    		return form.t10.getF1006();
		}
		return 0;
	}
	protected long getMajorDepreciacoes_ValorAuxilio(AnexoD form)
	{
		if (form.t10.hasF1007)
		{
    		return form.t10.getF1007();
		}
		return 0;
	}
	/**
	 * Builds 11 characters of spaces from StringUtil.padSpaces, sized to FILLER_LENGTH.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 11);
	}

	/**
	 * Only validates and stores nothing on the form. Null or empty passes, and any other text must
	 * equal "56" exactly, so "57" or " 5" throws InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			//empty value: nothing to check
		}
		else
		{
			if (!(value != null && value.equals("56")))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 56 diferente do que se tentou atribuir: "+value);
			}
		}
	}
	/**
	 * Every set method follows this pattern: null leaves the form untouched, which is how a blank
	 * field stays absent. Otherwise the text must pass StringUtil.isNumeric before it is parsed
	 * and stored with its has-flag.
	 */
	protected void setN2IncentivosAnosAnteriores_ano(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			// Splits rejected text into two errors. Text that isSignedNumeric accepts gets a "sign
			// in unsigned field" message naming the record and field, and anything else reports
			// the raw value.
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("n2IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "n2IncentivosAnosAnteriores_ano");
				}
				else
				{
					throw new InvalidMessageException("n2IncentivosAnosAnteriores_ano contém um número inválido:"+valueArg);
				}
			}
			// A value that passed the digit check fits a short here: 4 digits reach at most 9999,
			// well under 32767.
			short num = Short.parseShort(value);
			form.t9.setFN_2_1(num, false);
		}
	}
	protected void setN2IncentivosAnosAnteriores_valor(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("n2IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "n2IncentivosAnosAnteriores_valor");
				}
				else
				{
					throw new InvalidMessageException("n2IncentivosAnosAnteriores_valor contém um número inválido:"+valueArg);
				}
			}
			// Twelve digits reach at most 999999999999, far inside the long range, so parseLong
			// cannot overflow on a full-width field.
			long num = Long.parseLong(value);
			form.t9.setF901(num, false);
		}
	}
	protected void setN1IncentivosAnosAnteriores_ano(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("n1IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "n1IncentivosAnosAnteriores_ano");
				}
				else
				{
					throw new InvalidMessageException("n1IncentivosAnosAnteriores_ano contém um número inválido:"+valueArg);
				}
			}
			short num = Short.parseShort(value);
			form.t9.setFN_1_1(num, false);
		}
	}
	protected void setN1IncentivosAnosAnteriores_valor(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("n1IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "n1IncentivosAnosAnteriores_valor");
				}
				else
				{
					throw new InvalidMessageException("n1IncentivosAnosAnteriores_valor contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t9.setF902(num, false);
		}
	}
	protected void setIncentivoNaturNFiscal(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("incentivoNaturNFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "incentivoNaturNFiscal");
				}
				else
				{
					throw new InvalidMessageException("incentivoNaturNFiscal contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t9.setF903(num, false);
		}
	}
	protected void setIncentivosNaturFiscal(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("incentivosNaturFiscal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "incentivosNaturFiscal");
				}
				else
				{
					throw new InvalidMessageException("incentivosNaturFiscal contém um número inválido:"+valueArg);
				}
			}
			// Same pattern as the other money fields; only the target setter differs.
			long num = Long.parseLong(value);
			form.t9.setF904(num, false);
		}
	}
	protected void setTotalIncentivos(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("totalIncentivos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "totalIncentivos");
				}
				else
				{
					throw new InvalidMessageException("totalIncentivos contém um número inválido:"+valueArg);
				}
			}
			// The 13-digit total still fits in a long, at most 9999999999999.
			long num = Long.parseLong(value);
			form.t9.setF905(num, false);
		}
	}
	protected void setIrcARegularizar(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("ircARegularizar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "ircARegularizar");
				}
				else
				{
					throw new InvalidMessageException("ircARegularizar contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t9.setF906(num, false);
		}
	}
	/**
	 * Reads the single-digit table 10 option as a byte.
	 */
	protected void setPequenaMediaEmpresa(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("pequenaMediaEmpresa - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "pequenaMediaEmpresa");
				}
				else
				{
					throw new InvalidMessageException("pequenaMediaEmpresa contém um número inválido:"+valueArg);
				}
			}
			// One digit gives 0 to 9, which fits a byte.
			byte num = Byte.parseByte(value);
			form.t10.setFQ10_opcao(num, false);
		}
	}
	protected void setInvestimentosElegiveis_Tangivel(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("investimentosElegiveis_Tangivel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "investimentosElegiveis_Tangivel");
				}
				else
				{
					throw new InvalidMessageException("investimentosElegiveis_Tangivel contém um número inválido:"+valueArg);					
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1001(num, false);
		}
	}
	protected void setInvestimentosElegiveis_Intangivel(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("investimentosElegiveis_Intangivel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "investimentosElegiveis_Intangivel");
				}
				else
				{
					throw new InvalidMessageException("investimentosElegiveis_Intangivel contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1002(num, false);
		}
	}
	protected void setInvestimentosElegiveis_Total(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("investimentosElegiveis_Total - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "investimentosElegiveis_Total");
				}
				else
				{
					throw new InvalidMessageException("investimentosElegiveis_Total contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1003(num, false);
		}
	}
	protected void setReducaoEncargosSegSoc(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("reducaoEncargosSegSoc - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "reducaoEncargosSegSoc");
				}
				else
				{
					throw new InvalidMessageException("reducaoEncargosSegSoc contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1004(num, false);
		}
	}
	/**
	 * Same pattern as the other money fields, targeting table 10.
	 */
	protected void setMajorDepreciacoes_Majoracao(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("majorDepreciacoes_Majoracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "majorDepreciacoes_Majoracao");
				}
				else
				{
					throw new InvalidMessageException("majorDepreciacoes_Majoracao contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1005(num, false);
		}
	}
	protected void setMajorDepreciacoes_TaxaIRC(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
{
					throw new InvalidMessageException("majorDepreciacoes_TaxaIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "majorDepreciacoes_TaxaIRC");
				}
				else
				{
					throw new InvalidMessageException("majorDepreciacoes_TaxaIRC contém um número inválido:"+valueArg);
				}
			}
			// Four digits here as well, so parseShort stays in range.
			short num = Short.parseShort(value);
			form.t10.setF1006(num, false);
		}
	}
	protected void setMajorDepreciacoes_ValorAuxilio(String valueArg, AnexoD form)
	{
		String value = valueArg;
		if (value != null)
		{
			if (!StringUtil.isNumeric(value))
			{
				if (StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("majorDepreciacoes_ValorAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto56", "majorDepreciacoes_ValorAuxilio");
				}
				else
				{
					throw new InvalidMessageException("majorDepreciacoes_ValorAuxilio contém um número inválido:"+valueArg);
				}
			}
			long num = Long.parseLong(value);
			form.t10.setF1007(num, false);
		}
	}

	/**
	 * Parse the messageIRC file lines
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form)
	{
		readFrom(reader, form, null);
	}
	/**
	 * Reads the fields strictly in layout order, each through a fixed-width readString, and passes
	 * blank fields to the set methods as null. Values go onto the form as soon as each field is
	 * parsed. If a later field fails, the earlier fields already written to form stay changed.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
	{
		String buffer;
		// Counts which field is being read so the catch block can name it. It is incremented
		// before each read, so the type field is 1 and the last money field is 17.
		int currentField = 0;


		try
		{
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// An empty type field is passed on as null, which setTipoRegisto accepts without a
			// check.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			// Only a buffer of exactly four spaces counts as absent. Text such as " 12 " goes on
			// to the numeric check and fails there.
			if (buffer == null || buffer.equals("    "))
			{
				setN2IncentivosAnosAnteriores_ano(null, form);
			}
			else
			{
				setN2IncentivosAnosAnteriores_ano(buffer, form);
			}
			currentField++;
			buffer = reader.readString(N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setN2IncentivosAnosAnteriores_valor(null, form);
			}
			else
			{
				setN2IncentivosAnosAnteriores_valor(buffer, form);
			}

			currentField++;
			buffer = reader.readString(N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			if (buffer == null || buffer.equals("    "))
			{
				setN1IncentivosAnosAnteriores_ano(null, form);
			}
			else
			{
				setN1IncentivosAnosAnteriores_ano(buffer, form);
			}
			currentField++;
			buffer = reader.readString(N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setN1IncentivosAnosAnteriores_valor(null, form);
			}
			else
			{
				setN1IncentivosAnosAnteriores_valor(buffer, form);
			}
			currentField++;
			buffer = reader.readString(INCENTIVONATURNFISCAL_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setIncentivoNaturNFiscal(null, form);
			}
			else
			{
				setIncentivoNaturNFiscal(buffer, form);
			}
			currentField++;
			buffer = reader.readString(INCENTIVOSNATURFISCAL_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setIncentivosNaturFiscal(null, form);
			}
			else
			{
				setIncentivosNaturFiscal(buffer, form);
			}
			currentField++;
			buffer = reader.readString(TOTALINCENTIVOS_LENGTH);
			// Thirteen spaces here to match TOTALINCENTIVOS_LENGTH; a 12-space test would never
			// match this field.
			if (buffer == null || buffer.equals("             "))
			{
				setTotalIncentivos(null, form);
			}
			else
			{
				setTotalIncentivos(buffer, form);
			}
			currentField++;
			buffer = reader.readString(IRCAREGULARIZAR_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setIrcARegularizar(null, form);
			}
			else
			{
				setIrcARegularizar(buffer, form);
			}
			currentField++;
			buffer = reader.readString(PEQUENAMEDIAEMPRESA_LENGTH);
			// Unlike the other fields, this one is tested with NumberUtil.isZero instead of a
			// blank check. A "0" in the file is passed on as null, which leaves the option unset
			// instead of storing 0.
			if (!NumberUtil.isZero(buffer))
			{
				setPequenaMediaEmpresa(buffer, form);
			}
			else
			{
				setPequenaMediaEmpresa(null, form);
			}
			currentField++;
			buffer = reader.readString(INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setInvestimentosElegiveis_Tangivel(null, form);
			}
			else
			{
				setInvestimentosElegiveis_Tangivel(buffer, form);
			}
			currentField++;
			buffer = reader.readString(INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setInvestimentosElegiveis_Intangivel(null, form);
			}
			else
			{
				setInvestimentosElegiveis_Intangivel(buffer, form);
			}
			currentField++;
			buffer = reader.readString(INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setInvestimentosElegiveis_Total(null, form);
			}
			else
			{
				setInvestimentosElegiveis_Total(buffer, form);
			}
			currentField++;
			buffer = reader.readString(REDUCAOENCARGOSSEGSOC_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setReducaoEncargosSegSoc(null, form);
			}
			else
			{
				setReducaoEncargosSegSoc(buffer, form);
			}
			currentField++;
			buffer = reader.readString(MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setMajorDepreciacoes_Majoracao(null, form);
			}
			else
			{
				setMajorDepreciacoes_Majoracao(buffer, form);
			}
			currentField++;
			buffer = reader.readString(MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			// Four spaces, matching the 4-character TaxaIRC width.
			if (buffer == null || buffer.equals("    "))
			{
				setMajorDepreciacoes_TaxaIRC(null, form);
			}
			else
			{
				setMajorDepreciacoes_TaxaIRC(buffer, form);
			}
			currentField++;
			buffer = reader.readString(MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			if (buffer == null || buffer.equals("            "))
			{
				setMajorDepreciacoes_ValorAuxilio(null, form);
			}
			else
			{
				setMajorDepreciacoes_ValorAuxilio(buffer, form);
			}
			currentField++;
			// Read only to advance the reader past the padding, so a following read starts at the
			// next record's first character. The text is discarded.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so toString is used as a fallback so the wrapped
			// text is never "null".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Every failure is rewrapped with its field number, both parse errors and
			// InvalidMessageException from the set methods. For example, bad text in the total
			// field is reported as field 8.
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCFileRegisto56' : " + msg, e);
		}
	}


	/**
	 * Write the messageIRC file from fields
	 */

	public void writeTo(VariableSizeWriter writer, AnexoD form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the fields in the same order and widths readFrom expects. Each present value goes out
	 * through writeNumeric and each absent one as spaces of the field width. That round trip is
	 * what lets readFrom's exact-space checks restore absence.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
	{
		int currentField = 0;

		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			// Advanced to 2 before the first optional field, keeping the numbering in step with
			// readFrom's counter.
			currentField++;
			//Valores sao assinalados pela existencia da tag correspondente

			if (form.t9.hasFN_2_1)
			{
				// Math.abs writes the magnitude because the fields hold no sign: a stored -500
				// goes out as 500, and readFrom would read it back as positive.
				writer.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_ano(form)), N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			}
			else
			{
				// Exactly four spaces, the width readFrom compares against to see an absent year.
				writer.writeString("    ", N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			}
			currentField++;
			if (form.t9.hasF901)
			{
				writer.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_valor(form)), N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			}
			else
			{
				writer.writeString("            ", N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			}
			currentField++;
			if (form.t9.hasFN_1_1)
			{
				writer.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_ano(form)), N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			}
			else
			{
				writer.writeString("    ", N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
			}
			currentField++;
			if (form.t9.hasF902)
			{
				writer.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_valor(form)), N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			}
			else
			{
				writer.writeString("            ", N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
			}
			currentField++;
			if (form.t9.hasF903)
			{
				writer.writeNumeric(Math.abs(getIncentivoNaturNFiscal(form)), INCENTIVONATURNFISCAL_LENGTH);
			}
			else
			{
				writer.writeString("            ", INCENTIVONATURNFISCAL_LENGTH);
			}
			currentField++;
			if (form.t9.hasF904)
			{
				writer.writeNumeric(Math.abs(getIncentivosNaturFiscal(form)), INCENTIVOSNATURFISCAL_LENGTH);
			}
			else
			{
				writer.writeString("            ", INCENTIVOSNATURFISCAL_LENGTH);
			}
			currentField++;
			if (form.t9.hasF905)
			{
				writer.writeNumeric(Math.abs(getTotalIncentivos(form)), TOTALINCENTIVOS_LENGTH);
			}
			else
			{
				// Thirteen spaces, the width readFrom tests for an absent total.
				writer.writeString("             ", TOTALINCENTIVOS_LENGTH);
			}
			currentField++;
			if (form.t9.hasF906)
			{
				writer.writeNumeric(Math.abs(getIrcARegularizar(form)), IRCAREGULARIZAR_LENGTH);
			}
			else
			{
				writer.writeString("            ", IRCAREGULARIZAR_LENGTH);
			}
			currentField++;
			if (form.t10.hasFQ10_opcao)
			{
				// The option value is written as a single digit; it must lie between 0 and 9 to
				// fit the one-character field.
				writer.writeNumeric(Math.abs(getPequenaMediaEmpresa(form)), PEQUENAMEDIAEMPRESA_LENGTH);
			}
			else
			{
				// Absent is written through writeNumeric with empty text instead of a space
				// string. On the way back readFrom decides absence with NumberUtil.isZero, not
				// with a blank check.
				writer.writeNumeric("", PEQUENAMEDIAEMPRESA_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1001)
			{
				writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Tangivel(form)), INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			}
			else
			{
				writer.writeString("            ", INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1002)
			{
				writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Intangivel(form)), INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			}
			else
			{
				writer.writeString("            ", INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1003)
			{
				writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Total(form)), INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			}
			else
			{
				writer.writeString("            ", INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1004)
			{
				writer.writeNumeric(Math.abs(getReducaoEncargosSegSoc(form)), REDUCAOENCARGOSSEGSOC_LENGTH);
			}
			else
			{
				writer.writeString("            ", REDUCAOENCARGOSSEGSOC_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1005)
			{
				writer.writeNumeric(Math.abs(getMajorDepreciacoes_Majoracao(form)), MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			}
			else
			{
				writer.writeString("            ", MAJORDEPRECIACOES_MAJORACAO_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1006)
			{
				// The rate must stay within 4 digits after Math.abs, for example 2100, to fit its
				// width.
				writer.writeNumeric(Math.abs(getMajorDepreciacoes_TaxaIRC(form)), MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			}
			else
			{
				writer.writeString("    ", MAJORDEPRECIACOES_TAXAIRC_LENGTH);
			}
			currentField++;
			if (form.t10.hasF1007)
			{
				writer.writeNumeric(Math.abs(getMajorDepreciacoes_ValorAuxilio(form)),
						MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			}
			else
			{
				writer.writeString("            ", MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
			}
			currentField++;

			// Closes the record at its full 171 characters so the next record begins at the
			// expected offset.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Wraps any writer or getter failure with the current field number, counted the same
			// way as in readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
