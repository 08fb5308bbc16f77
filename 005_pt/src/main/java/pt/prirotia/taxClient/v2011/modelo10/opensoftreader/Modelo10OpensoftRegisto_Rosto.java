/*
 * Converts between a fixed-width record of 32 consecutive text fields and a Rosto form, with the
 * *_LENGTH constants giving each field's width. readFrom reads each field from a
 * VariableSizeReader in turn and passes it to a set* method. Depending on the field, that method
 * checks a fixed constant, parses text or a number into the form's t1, t2, t3, t6 or t7 sections,
 * or stores a date in the caller's fileData map. writeTo walks the same sequence, asking get*
 * methods for constants or form values and writing blanks for values that are absent. Both passes
 * must keep field order and widths identical, because each field is found only by the widths of
 * the fields before it. Any failure is rethrown as InvalidMessageException carrying the 1-based
 * position of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10OpensoftRegisto_Rosto
{
	/**
	 * Widths in characters of the 32 fields, in the order readFrom and writeTo process them.
	 * Together they make a 166-character record: 2 + 64 + 10 + 10 + 4 + 4 + 9 + 5 + 3 + 4, then 16
	 * one-character annex flags, then 5 + 1 + 9 + 9 + 10 + 1. Changing one width moves the start
	 * of every later field.
	 */
	public static final int VERSAOFICHEIRO_LENGTH = 2;
	public static final int NOME_LENGTH = 64;
	public static final int PERIODODE_LENGTH = 10;
	public static final int PERIODOA_LENGTH = 10;
	public static final int ANODECLARACAO_LENGTH = 4;
	public static final int CODRF_LENGTH = 4;
	public static final int NIFDECLARACAO_LENGTH = 9;
	public static final int CODCAE_LENGTH = 5;
	public static final int VOLNEGOCIOS_LENGTH = 3;
	public static final int CODPROF_LENGTH = 4;
	public static final int ANEXOA_LENGTH = 1;
	public static final int ANEXOB_LENGTH = 1;
	public static final int ANEXOC_LENGTH = 1;
	public static final int ANEXOD_LENGTH = 1;
	public static final int ANEXOE_LENGTH = 1;
	public static final int ANEXOF_LENGTH = 1;
	public static final int ANEXOG_LENGTH = 1;
	public static final int ANEXOH_LENGTH = 1;
	public static final int ANEXOI_LENGTH = 1;
	public static final int ANEXOJ_LENGTH = 1;
	public static final int ANEXOL_LENGTH = 1;
	public static final int ANEXOM_LENGTH = 1;
	public static final int ANEXON_LENGTH = 1;
	public static final int ANEXOO_LENGTH = 1;
	public static final int ANEXOP_LENGTH = 1;
	public static final int ANEXOQ_LENGTH = 1;
	public static final int DECLSESPECIAIS_LENGTH = 5;
	public static final int TIPODECL_LENGTH = 1;
	public static final int NIFREPRESENTANTE_LENGTH = 9;
	public static final int NIFTOC_LENGTH = 9;
	public static final int DATARECEPCAO_LENGTH = 10;
	public static final int SUPORTE_LENGTH = 1;

	/**
	 * Fixed content of field 1. writeTo writes it, and on read setVersaoFicheiro accepts only this
	 * value or an empty field.
	 */
	protected String getVersaoFicheiro()
	{
		return "10";
	}

	/**
	 * Returns the form's t2.f1 text, or null when it is unset. writeTo tests the same field itself
	 * and writes an empty string into the NOME_LENGTH field instead of calling this getter with
	 * null.
	 */
	protected String getNome(Rosto form)
	{
		if (form.t2.f1 != null)
		{
			return form.t2.getF1();
		}
		return null;

	}

	/**
	 * Both period fields hold the same fixed ten-character date, matching PERIODODE_LENGTH and
	 * PERIODOA_LENGTH. The matching setters reject any other non-empty value.
	 */
	protected String getPeriodoDe()
	{
		return "0001-01-01";
	}

	protected String getPeriodoA()
	{
		return "0001-01-01";
	}

	/**
	 * Each form-backed getter works the same way: it returns the form value when its has-flag or
	 * non-null check holds, otherwise 0. writeTo tests the same condition before calling, so an
	 * absent value is written as spaces rather than as this 0.
	 */
	protected short getAnoDeclaracao(Rosto form)
	{
		if (form.t3.hasF3)
		{
			return form.t3.getF3();
		}
		return 0;

	}

	/**
	 * The form keeps this code as a string. Translator.codigoRF2Short turns it into the short that
	 * writeTo writes as a four-digit numeric field.
	 */
	protected short getCodRF(Rosto form)
	{
		if (form.t1.f1 != null)
		{
			return Translator.codigoRF2Short(form.t1.getF1());
		}
		return 0;

	}

	protected long getNifDeclaracao(Rosto form)
	{
		if (form.t2.hasF2)
		{
			return form.t2.getF2();
		}
		return 0L;

	}

	/**
	 * The codCAE, volNegocios and codProf fields are zero-filled constants whose lengths equal
	 * their widths of 5, 3 and 4 characters.
	 */
	protected String getCodCAE()
	{
		return "00000";
	}

	protected String getVolNegocios()
	{
		return "000";
	}

	protected String getCodProf()
	{
		return "0000";
	}

	/**
	 * Each annex flag is one character. Every annex getter returns "0" except getAnexoJ, which
	 * returns "1", and each setAnexo* accepts only its own getter's value.
	 */
	protected String getAnexoA()
	{
		return "0";
	}

	protected String getAnexoB()
	{
		return "0";
	}

	protected String getAnexoC()
	{
		return "0";
	}

	protected String getAnexoD()
	{
		return "0";
	}

	protected String getAnexoE()
	{
		return "0";
	}

	protected String getAnexoF()
	{
		return "0";
	}

	protected String getAnexoG()
	{
		return "0";
	}

	protected String getAnexoH()
	{
		return "0";
	}

	protected String getAnexoI()
	{
		return "0";
	}

	/**
	 * The only annex flag fixed at 1. setAnexoJ rejects a non-empty field holding anything else.
	 */
	protected String getAnexoJ()
	{
		return "1";
	}

	protected String getAnexoL()
	{
		return "0";
	}

	protected String getAnexoM()
	{
		return "0";
	}

	protected String getAnexoN()
	{
		return "0";
	}

	protected String getAnexoO()
	{
		return "0";
	}

	protected String getAnexoP()
	{
		return "0";
	}

	protected String getAnexoQ()
	{
		return "0";
	}

	/**
	 * Five zero characters fill DECLSESPECIAIS_LENGTH, and setDeclsEspeciais checks for exactly
	 * this string.
	 */
	protected String getDeclsEspeciais()
	{
		return "00000";
	}

	/**
	 * Returns the stored declaration type byte. setTipoDecl lets only 1 or 2 through on read.
	 */
	protected byte getTipoDecl(Rosto form)
	{
		if (form.t6.hasF1)
		{
			return form.t6.getF1();
		}
		return 0;

	}

	/**
	 * t7 holds two NIFs: f2 is written as nifRepresentante (field 29) and f1 as nifTOC (field 30).
	 * Swapping these two getters would swap the two columns.
	 */
	protected long getNifRepresentante(Rosto form)
	{
		if (form.t7.hasF2)
		{
			return form.t7.getF2();
		}
		return 0L;

	}

	protected long getNifTOC(Rosto form)
	{
		if (form.t7.hasF1)
		{
			return form.t7.getF1();
		}
		return 0L;
	}

	/**
	 * Returns the DateTime that setDataRecepcao stored under the key "dataRecepcao". The cast
	 * throws ClassCastException if some other type was put under that key.
	 */
	protected DateTime getDataRecepcao(Map fileData)
	{
		return (DateTime) fileData.get("dataRecepcao");
	}

	/**
	 * Fixed one-digit value written with writeNumeric. On read, setSuporte accepts only "5".
	 */
	protected byte getSuporte()
	{
		return 5;
	}

	/**
	 * The fixed-value setters share one rule. Null or an empty string returns silently, and an
	 * exact match of the constant returns. Anything else throws InvalidMessageException naming the
	 * field and the rejected text. Nothing is stored in the form; for example "10" passes and "11"
	 * throws.
	 */
	protected void setVersaoFicheiro(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("10"))
			{
				return;
			}

			throw new InvalidMessageException("versaoFicheiro tem valor fixo = 10 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Null or empty input leaves t2.f1 untouched. Otherwise the text is trimmed before it is
	 * stored, so surrounding spaces read from the 64-character field are not kept.
	 */
	protected void setNome(String input, Rosto form)
	{
		String value = input;
		if (value == null || value.length() == 0)
		{
			return;
		}
		form.t2.setF1(value.trim(), false);
	}

	protected void setPeriodoDe(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0001-01-01"))
			{
				return;
			}

			throw new InvalidMessageException("periodoDe tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setPeriodoA(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0001-01-01"))
			{
				return;
			}

			throw new InvalidMessageException("periodoA tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Validates in two stages. First the raw text must occur in the comma-separated list of years
	 * 1999 to 2018: "2011" is found, while "1998" is not and throws. Then it must be unsigned
	 * numeric before Short.parseShort converts it, and a signed value gets its own message
	 * carrying the record and field names. Null leaves t3.f3 unset.
	 */
	protected void setAnoDeclaracao(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if ("1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(value) == -1)
		{
			throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" +
					value);
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "anoDeclaracao");
			}

			throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + value);
		}

		short myValue = Short.parseShort(value);
		form.t3.setF3(myValue, false);
	}

	/**
	 * Null leaves t1.f1 unset. The digits are parsed as a short and passed through
	 * Translator.codigoRF2String, so the form holds the string form of the code, which getCodRF
	 * turns back into a number on write.
	 */
	protected void setCodRF(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "codRF");
			}

			throw new InvalidMessageException("codRF contém um número inválido:" + value);
		}

		short myValue = Short.parseShort(value);
		form.t1.setF1(Translator.codigoRF2String(myValue), false);
	}

	/**
	 * Non-numeric input throws, with a separate message when the text is a signed number. The
	 * value is parsed as a long, so "012345678" is stored as 12345678.
	 */
	protected void setNifDeclaracao(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "nifDeclaracao");
			}

			throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + value);
		}

		long myValue = Long.parseLong(value);
		form.t2.setF2(myValue, false);
	}

	protected void setCodCAE(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("00000"))
			{
				return;
			}

			throw new InvalidMessageException("codCAE tem valor fixo = 00000 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setVolNegocios(String input)
	{
		String value = input;

		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("000"))
			{
				return;
			}

			throw new InvalidMessageException("volNegocios tem valor fixo = 000 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setCodProf(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0000"))
			{
				return;
			}

			throw new InvalidMessageException("codProf tem valor fixo = 0000 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoA(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoA tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoB(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoB tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoC(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoC tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoD(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoD tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoE(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoE tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoF(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoF tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoG(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoG tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoH(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoH tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoI(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoI tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoJ(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("1"))
			{
				return;
			}

			throw new InvalidMessageException("anexoJ tem valor fixo = 1 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoL(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoL tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoM(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoM tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoN(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoN tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoO(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoO tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoP(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoP tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setAnexoQ(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("0"))
			{
				return;
			}

			throw new InvalidMessageException("anexoQ tem valor fixo = 0 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setDeclsEspeciais(String input)
	{
		String value = input;
		if (value != null && value.length() != 0)
		{
			if ((value != null) && value.equals("00000"))
			{
				return;
			}

			throw new InvalidMessageException("declsEspeciais tem valor fixo = 00000 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Membership is tested by substring search in "1,2": "1" and "2" pass, while "3" throws. The
	 * numeric check follows, and the value is stored as a byte in t6.f1.
	 */
	protected void setTipoDecl(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if ("1,2".indexOf(value) == -1)
		{
			throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):" + value);
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "tipoDecl");
			}

			throw new InvalidMessageException("tipoDecl contém um número inválido:" + value);
		}

		byte myValue = Byte.parseByte(value);
		form.t6.setF1(myValue, false);
	}

	/**
	 * Stored in t7.f2, the slot getNifRepresentante reads back.
	 */
	protected void setNifRepresentante(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "nifRepresentante");
			}

			throw new InvalidMessageException("nifRepresentante contém um número inválido:" + value);
		}

		long myValue = Long.parseLong(value);
		form.t7.setF2(myValue, false);
	}

	/**
	 * Stored in t7.f1, the slot getNifTOC reads back.
	 */
	protected void setNifTOC(String input, Rosto form)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_Rosto", "nifTOC");
			}

			throw new InvalidMessageException("nifTOC contém um número inválido:" + value);
		}

		long myValue = Long.parseLong(value);
		form.t7.setF1(myValue, false);
	}

	/**
	 * When a date is present, fileData must not be null. readFrom(reader, form) passes an empty
	 * map of its own, so through that overload a non-blank date is checked but not kept.
	 */
	protected void setDataRecepcao(String input, Map fileData)
	{
		String value = input;
		if (value == null)
		{
			return;
		}
		// Parses the text with the yyyy-MM-dd pattern, the same pattern writeTo passes to
		// writeDate.
		DateTime myValue = new DateTime(value, "yyyy-MM-dd");
		if (myValue == null)
		{
			return;
		}
		if (fileData == null)
		{
			throw new RuntimeException("fileData is null!!");
		}
		// Stored under "dataRecepcao", the key that getDataRecepcao and writeTo look up.
		fileData.put("dataRecepcao", myValue);
	}

	/**
	 * Unlike the other fixed-value setters, this one does not tolerate null; only the exact string
	 * "5" returns normally. readFrom passes null whenever NumberUtil.isZero accepts the buffer, so
	 * such a field ends in an exception reported as field 32.
	 */
	protected void setSuporte(String input)
	{
		String value = input;
		if (value != null && "5".equals(value))
		{
			return;
		}

		throw new InvalidMessageException("suporte tem valor fixo = 5 diferente do que se tentou atribuir: " + value);
	}

	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Reads the 32 fields strictly in record order, one readString call per width, and hands each
	 * to its setter. Form and map values change only when a field holds a value, so for blank
	 * fields the form keeps whatever it already held. currentField is increased before each read,
	 * so an error in the sixth field, codRF, is reported as field '6'. Every exception, including
	 * the setters' own InvalidMessageException, is wrapped once more with that position.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			// Fixed-value fields are screened with StringUtil.isEmpty. When it reports the buffer
			// empty, null is passed, which the fixed-value setters accept.
			String buffer = reader.readString(VERSAOFICHEIRO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setVersaoFicheiro(buffer);
			}
			else
			{
				setVersaoFicheiro(null);

			}
			currentField++;
			buffer = reader.readString(NOME_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setNome(buffer, form);
			}
			else
			{
				setNome(null, form);

			}
			currentField++;
			buffer = reader.readString(PERIODODE_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setPeriodoDe(buffer);
			}
			else
			{
				setPeriodoDe(null);

			}
			currentField++;
			buffer = reader.readString(PERIODOA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setPeriodoA(buffer);
			}
			else
			{
				setPeriodoA(null);

			}
			currentField++;
			buffer = reader.readString(ANODECLARACAO_LENGTH);
			// A numeric field counts as absent only when it is exactly as many spaces as its
			// width, the same blank string writeTo writes for an unset value. Any other content
			// goes to the setter for validation.
			if (buffer != null && !buffer.equals("    "))
			{
				setAnoDeclaracao(buffer, form);
			}
			else
			{
				setAnoDeclaracao(null, form);
			}
			currentField++;
			buffer = reader.readString(CODRF_LENGTH);
			if (buffer != null && !buffer.equals("    "))
			{
				setCodRF(buffer, form);
			}
			else
			{
				setCodRF(null, form);
			}
			currentField++;
			buffer = reader.readString(NIFDECLARACAO_LENGTH);
			if (buffer != null && !buffer.equals("         "))
			{
				setNifDeclaracao(buffer, form);
			}
			else
			{
				setNifDeclaracao(null, form);
			}
			currentField++;
			buffer = reader.readString(CODCAE_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setCodCAE(buffer);
			}
			else
			{
				setCodCAE(null);

			}
			currentField++;
			buffer = reader.readString(VOLNEGOCIOS_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setVolNegocios(buffer);
			}
			else
			{
				setVolNegocios(null);

			}
			currentField++;
			buffer = reader.readString(CODPROF_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setCodProf(buffer);
			}
			else
			{
				setCodProf(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoA(buffer);
			}
			else
			{
				setAnexoA(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOB_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoB(buffer);
			}
			else
			{
				setAnexoB(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOC_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoC(buffer);
			}
			else
			{
				setAnexoC(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOD_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoD(buffer);
			}
			else
			{
				setAnexoD(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOE_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoE(buffer);
			}
			else
			{
				setAnexoE(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOF_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoF(buffer);
			}
			else
			{
				setAnexoF(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOG_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoG(buffer);
			}
			else
			{
				setAnexoG(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOH_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoH(buffer);
			}
			else
			{
				setAnexoH(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOI_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoI(buffer);
			}
			else
			{
				setAnexoI(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOJ_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoJ(buffer);
			}
			else
			{
				setAnexoJ(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOL_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoL(buffer);
			}
			else
			{
				setAnexoL(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOM_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoM(buffer);
			}
			else
			{
				setAnexoM(null);

			}
			currentField++;
			buffer = reader.readString(ANEXON_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoN(buffer);
			}
			else
			{
				setAnexoN(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoO(buffer);
			}
			else
			{
				setAnexoO(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOP_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoP(buffer);
			}
			else
			{
				setAnexoP(null);

			}
			currentField++;
			buffer = reader.readString(ANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setAnexoQ(buffer);
			}
			else
			{
				setAnexoQ(null);

			}
			currentField++;
			buffer = reader.readString(DECLSESPECIAIS_LENGTH);
			if (!StringUtil.isEmpty(buffer))
			{
				setDeclsEspeciais(buffer);
			}
			else
			{
				setDeclsEspeciais(null);

			}
			currentField++;
			buffer = reader.readString(TIPODECL_LENGTH);
			// A single space marks the declaration type as absent, matching the blank writeTo
			// writes when t6.f1 is unset.
			if (buffer != null && !buffer.equals(" "))
			{
				setTipoDecl(buffer, form);
			}
			else
			{
				setTipoDecl(null, form);
			}
			currentField++;
			buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
			if (buffer != null && !buffer.equals("         "))
			{
				setNifRepresentante(buffer, form);
			}
			else
			{
				setNifRepresentante(null, form);
			}
			currentField++;
			buffer = reader.readString(NIFTOC_LENGTH);
			if (buffer != null && !buffer.equals("         "))
			{
				setNifTOC(buffer, form);
			}
			else
			{
				setNifTOC(null, form);
			}
			currentField++;
			buffer = reader.readString(DATARECEPCAO_LENGTH);
			// Ten spaces mean there is no reception date. fileData is passed on either way and is
			// only touched when a date is present.
			if (buffer != null && !buffer.equals("          "))
			{
				setDataRecepcao(buffer, fileData);
			}
			else
			{
				setDataRecepcao(null, fileData);
			}
			currentField++;
			buffer = reader.readString(SUPORTE_LENGTH);
			// Unlike every other field, suporte is screened with NumberUtil.isZero rather than
			// with a blank or empty test.
			if (!NumberUtil.isZero(buffer))
			{
				setSuporte(buffer);
			}
			else
			{
				setSuporte(null);

			}
		}
		catch (Exception e)
		{
			// Uses the exception's toString when it carries no message, so the class name still
			// appears in the wrapped text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10OpensoftRegisto_Rosto' : " + msg, e);
		}
	}

	/**
	 * Passes no side map, so the reception date field is always written as ten spaces.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the same 32 fields in the order readFrom expects. Constants come from the fixed get*
	 * methods. A form value is written only when its presence flag or non-null check holds;
	 * otherwise a blank string of exactly the field width is written, which readFrom treats as
	 * absent.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);
			currentField++;
			if (form.t2.f1 != null)
			{
				writer.writeString(getNome(form), NOME_LENGTH);
			}
			else
			{
				writer.writeString("", NOME_LENGTH);
			}
			currentField++;
			writer.writeString(getPeriodoDe(), PERIODODE_LENGTH);
			currentField++;
			writer.writeString(getPeriodoA(), PERIODOA_LENGTH);
			currentField++;
			if (form.t3.hasF3)
			{
				// Numeric values go through Math.abs, so a negative value in the form is written
				// without its sign; a stored -2011 becomes 2011. The read side rejects signed
				// numbers, so this keeps the output readable by readFrom.
				writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH);
			}
			else
			{
				writer.writeString("    ", ANODECLARACAO_LENGTH);
			}
			currentField++;
			if (form.t1.f1 != null)
			{
				// getCodRF converts the stored string code to a short before the four-digit
				// numeric write.
				writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
			}
			else
			{
				writer.writeString("    ", CODRF_LENGTH);
			}
			currentField++;
			if (form.t2.hasF2)
			{
				writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH);
			}
			else
			{
				writer.writeString("         ", NIFDECLARACAO_LENGTH);
			}
			currentField++;
			// The zero-filled and annex constants are written as strings, not numerics, so their
			// leading zeros come straight from the getter text.
			writer.writeString(getCodCAE(), CODCAE_LENGTH);
			currentField++;
			writer.writeString(getVolNegocios(), VOLNEGOCIOS_LENGTH);
			currentField++;
			writer.writeString(getCodProf(), CODPROF_LENGTH);
			currentField++;
			writer.writeString(getAnexoA(), ANEXOA_LENGTH);
			currentField++;
			writer.writeString(getAnexoB(), ANEXOB_LENGTH);
			currentField++;
			writer.writeString(getAnexoC(), ANEXOC_LENGTH);
			currentField++;
			writer.writeString(getAnexoD(), ANEXOD_LENGTH);
			currentField++;
			writer.writeString(getAnexoE(), ANEXOE_LENGTH);
			currentField++;
			writer.writeString(getAnexoF(), ANEXOF_LENGTH);
			currentField++;
			writer.writeString(getAnexoG(), ANEXOG_LENGTH);
			currentField++;
			writer.writeString(getAnexoH(), ANEXOH_LENGTH);
			currentField++;
			writer.writeString(getAnexoI(), ANEXOI_LENGTH);
			currentField++;
			writer.writeString(getAnexoJ(), ANEXOJ_LENGTH);
			currentField++;
			writer.writeString(getAnexoL(), ANEXOL_LENGTH);
			currentField++;
			writer.writeString(getAnexoM(), ANEXOM_LENGTH);
			currentField++;
			writer.writeString(getAnexoN(), ANEXON_LENGTH);
			currentField++;
			writer.writeString(getAnexoO(), ANEXOO_LENGTH);
			currentField++;
			writer.writeString(getAnexoP(), ANEXOP_LENGTH);
			currentField++;
			writer.writeString(getAnexoQ(), ANEXOQ_LENGTH);
			currentField++;
			writer.writeString(getDeclsEspeciais(), DECLSESPECIAIS_LENGTH);
			currentField++;
			if (form.t6.hasF1)
			{
				writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
			}
			else
			{
				writer.writeString(" ", TIPODECL_LENGTH);
			}
			currentField++;
			if (form.t7.hasF2)
			{
				writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
			}
			else
			{
				writer.writeString("         ", NIFREPRESENTANTE_LENGTH);
			}
			currentField++;
			if (form.t7.hasF1)
			{
				writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
			}
			else
			{
				writer.writeString("         ", NIFTOC_LENGTH);
			}
			currentField++;
			// Writes ten spaces when there is no map or no date in it. Otherwise writeDate formats
			// with yyyy-MM-dd, which gives ten characters for a four-digit year and so fills the
			// field's width without a length argument.
			if (fileData == null || fileData.get("dataRecepcao") == null)
			{
				writer.writeString("          ", DATARECEPCAO_LENGTH);
			}
			else
			{
				writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
			}
			currentField++;
			// The last field, suporte, is the constant 5 written as one digit.
			writer.writeNumeric(getSuporte(), SUPORTE_LENGTH);
		}
		catch (Exception e)
		{
			// Unlike readFrom, the message uses e.toString(), which includes the exception class
			// as well as its message, and shows the field counter in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
