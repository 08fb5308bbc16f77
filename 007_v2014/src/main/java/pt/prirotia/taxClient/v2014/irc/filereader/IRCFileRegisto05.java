/*
 * Converts one fixed-width text record tagged "05" to and from fourteen amounts held on a Rosto
 * form, through form.t7. readFrom takes a 2-character tag, fourteen 12-digit unsigned amounts and
 * one filler character from a VariableSizeReader, in a fixed order. It checks each amount and
 * stores it through the matching setF... method. writeTo walks the same order, writing each amount
 * from its getF... value when the matching hasF... flag is set and an empty numeric field
 * otherwise. Both directions share the LENGTH constants, so the record is 2 + 14 × 12 + 1 = 171
 * characters wide. Any failure is rethrown as InvalidMessageException carrying the 1-based number
 * of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Classe que permite ler este registo a partir de um VariableSizeReader e escrevê-lo para um VariableSizeWriter.
 * 
 */
public class IRCFileRegisto05
{
	/** Constantes de define o tamanho do output **/
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Each of the fourteen amount fields is 12 digits wide, so the largest value it can hold,
	 * 999999999999, fits in a long. readFrom and writeTo both use these widths, so changing one
	 * moves every later field in both directions.
	 */
	public static final int INDEMNIZACOES_LENGTH = 12;
	public static final int DESPESASCONF_LENGTH = 12;
	public static final int MENOSVALIAS_LENGTH = 12;
	public static final int MAISVALIAS_LENGTH = 12;
	public static final int CORRECCAOCREDITO_LENGTH = 12;
	public static final int AUMENTOREINTEGRACOES_LENGTH = 12;
	public static final int IMPORTANCIASDEVIDAS_LENGTH = 12;
	public static final int ANULACAOMETODOPAT_LENGTH = 12;
	public static final int DESPESASAJUDASCUSTO_LENGTH = 12;
	public static final int CORRECCOESEXERCANTERIORES_LENGTH = 12;
	public static final int CORRECCOESPRECOSTRANSF_LENGTH = 12;
	public static final int PAGENTIDADESNRESIDENTES_LENGTH = 12;
	public static final int INPUTLUCROSSOCNRESIDENTES_LENGTH = 12;
	public static final int SUBCAPITALIZACAO_LENGTH = 12;
	/**
	 * The single trailing character brings the record to 171 characters. readFrom consumes it
	 * without storing it, and writeTo fills it from getFiller.
	 */
	public static final int FILLER_LENGTH = 1;

	/** Geter do campo tipoRegisto (2 digitos) **/
	protected String getTipoRegisto()
	{
		// Fixed tag that writeTo puts at the start of every record. When reading, setTipoRegisto
		// accepts only this value, or an empty tag.
		return "05";
	}

	/** Geter do campo indemnizacoes (12 digitos) **/
	protected long getIndemnizacoes(Rosto form)
	{

		// Returns the amount only when the form flags it as present, and 0L otherwise. writeTo
		// checks the same flag first and writes an empty field rather than using the 0L.
		if (form.t7.hasF213)
		{
			return form.t7.getF213();
		}

		return 0L;

	}

	/** Geter do campo despesasConf (12 digitos) **/
	protected long getDespesasConf(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for the value behind hasF214 and getF214.
		if (form.t7.hasF214)
		{
			return form.t7.getF214();
		}

		return 0L;

	}

	/** Geter do campo menosValias (12 digitos) **/
	protected long getMenosValias(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF215 and getF215.
		if (form.t7.hasF215)
		{
			return form.t7.getF215();
		}

		return 0L;

	}

	/** Geter do campo maisValias (12 digitos) **/
	protected long getMaisValias(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF216 and getF216.
		if (form.t7.hasF216)
		{
			return form.t7.getF216();
		}

		return 0L;

	}

	/** Geter do campo correccaoCredito (12 digitos) **/
	protected long getCorreccaoCredito(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF217 and getF217.
		if (form.t7.hasF217)
		{
			return form.t7.getF217();
		}

		return 0L;

	}

	/** Geter do campo aumentoReintegracoes (12 digitos) **/
	protected long getAumentoReintegracoes(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF218 and getF218.
		if (form.t7.hasF218)
		{
			return form.t7.getF218();
		}

		return 0L;

	}

	/** Geter do campo importanciasDevidas (12 digitos) **/
	protected long getImportanciasDevidas(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF220 and getF220.
		if (form.t7.hasF220)
		{
			return form.t7.getF220();
		}

		return 0L;

	}

	/** Geter do campo anulacaoMetodoPat (12 digitos) **/
	protected long getAnulacaoMetodoPat(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF222 and getF222.
		if (form.t7.hasF222)
		{
			return form.t7.getF222();
		}

		return 0L;

	}

	/** Geter do campo despesasAjudasCusto (12 digitos) **/
	protected long getDespesasAjudasCusto(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF223 and getF223.
		if (form.t7.hasF223)
		{
			return form.t7.getF223();
		}

		return 0L;

	}

	/** Geter do campo correccoesExercAnteriores (12 digitos) **/
	protected long getCorreccoesExercAnteriores(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF224 and getF224.
		if (form.t7.hasF224)
		{
			return form.t7.getF224();
		}

		return 0L;

	}

	/** Geter do campo correccoesPrecosTransf (12 digitos) **/
	protected long getCorreccoesPrecosTransf(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF251 and getF251.
		if (form.t7.hasF251)
		{
			return form.t7.getF251();
		}

		return 0L;

	}

	/** Geter do campo pagEntidadesNResidentes (12 digitos) **/
	protected long getPagEntidadesNResidentes(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF252 and getF252.
		if (form.t7.hasF252)
		{
			return form.t7.getF252();
		}

		return 0L;

	}

	/** Geter do campo inputLucrosSocNResidentes (12 digitos) **/
	protected long getInputLucrosSocNResidentes(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF253 and getF253.
		if (form.t7.hasF253)
		{
			return form.t7.getF253();
		}

		return 0L;

	}

	/** Geter do campo subcapitalizacao (12 digitos) **/
	protected long getSubcapitalizacao(Rosto form)
	{

		// Same pattern as getIndemnizacoes, for hasF254 and getF254.
		if (form.t7.hasF254)
		{
			return form.t7.getF254();
		}

		return 0L;

	}

	/** Geter do campo filler (1 digitos) **/
	protected String getFiller()
	{
		// The filler is built by StringUtil.padSpaces at width 1. writeTo emits the result as the
		// last character of the record.
		String defaultValue = null;

		if (defaultValue == null)
		{
			defaultValue = StringUtil.padSpaces(defaultValue, 1);
		}

		return defaultValue;
	}

	/** Setter do campo tipoRegisto (2 digitos) **/
	protected void setTipoRegisto(final String valueArg)
	{
		final String value = valueArg;
		// A null or empty tag is accepted without complaint. readFrom passes null whenever
		// StringUtil.isEmpty reports the two characters as empty, so a record with a blank tag
		// still parses.
		if ((value != null) && (value.length() != 0))
		{
			if ((value != null) && value.equals("05"))
			{
			}
			else
			{
				// Any other non-empty tag, for example "06", aborts the read. readFrom then
				// reports the failure as field 1.
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 05 diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/** Setter do campo indemnizacoes (12 digitos) **/
	protected void setIndemnizacoes(final String valueArg, Rosto form)
	{
		// A null argument is how readFrom reports a zero amount. In that case this call neither
		// stores a value nor touches form.t7.
		if (valueArg != null)
		{
			// Text that fails StringUtil.isNumeric is rejected with one of two messages.
			if (!StringUtil.isNumeric(valueArg))
			{
				// Text that StringUtil.isSignedNumeric accepts gets a message naming the record
				// class and the field, because this field carries no sign. Anything else, such as
				// letters, gets the generic invalid-number message below.
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "indemnizacoes");
				}

				throw new InvalidMessageException("indemnizacoes contém um número inválido:" + valueArg);
			}
			// Parsing happens only after the numeric check, and twelve digits cannot overflow a
			// long. Leading zeros are harmless, so "000000001500" gives 1500.
			final long value = Long.parseLong(valueArg);

			// The parsed amount goes into the form through setF213. Every setter in this record
			// passes false as the second argument.
			form.t7.setF213(value, false);
		}
	}

	/** Setter do campo despesasConf (12 digitos) **/
	protected void setDespesasConf(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF214.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "despesasConf");
				}

				throw new InvalidMessageException("despesasConf contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF214(value, false);
		}
	}

	/** Setter do campo menosValias (12 digitos) **/
	protected void setMenosValias(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF215.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "menosValias");
				}

				throw new InvalidMessageException("menosValias contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF215(value, false);
		}
	}

	/** Setter do campo maisValias (12 digitos) **/
	protected void setMaisValias(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF216.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "maisValias");
				}

				throw new InvalidMessageException("maisValias contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF216(value, false);
		}
	}

	/** Setter do campo correccaoCredito (12 digitos) **/
	protected void setCorreccaoCredito(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF217.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "correccaoCredito");
				}

				throw new InvalidMessageException("correccaoCredito contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF217(value, false);
		}
	}

	/** Setter do campo aumentoReintegracoes (12 digitos) **/
	protected void setAumentoReintegracoes(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF218.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "aumentoReintegracoes");
				}

				throw new InvalidMessageException("aumentoReintegracoes contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF218(value, false);
		}
	}

	/** Setter do campo importanciasDevidas (12 digitos) **/
	protected void setImportanciasDevidas(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF220.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "importanciasDevidas");
				}

				throw new InvalidMessageException("importanciasDevidas contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF220(value, false);
		}
	}

	/** Setter do campo anulacaoMetodoPat (12 digitos) **/
	protected void setAnulacaoMetodoPat(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF222.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "anulacaoMetodoPat");
				}

				throw new InvalidMessageException("anulacaoMetodoPat contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF222(value, false);
		}
	}

	/** Setter do campo despesasAjudasCusto (12 digitos) **/
	protected void setDespesasAjudasCusto(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF223.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "despesasAjudasCusto");
				}

				throw new InvalidMessageException("despesasAjudasCusto contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF223(value, false);
		}
	}

	/** Setter do campo correccoesExercAnteriores (12 digitos) **/
	protected void setCorreccoesExercAnteriores(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF224.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "correccoesExercAnteriores");
				}

				throw new InvalidMessageException("correccoesExercAnteriores contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF224(value, false);
		}
	}

	/** Setter do campo correccoesPrecosTransf (12 digitos) **/
	protected void setCorreccoesPrecosTransf(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF251.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "correccoesPrecosTransf");
				}

				throw new InvalidMessageException("correccoesPrecosTransf contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF251(value, false);
		}
	}

	/** Setter do campo pagEntidadesNResidentes (12 digitos) **/
	protected void setPagEntidadesNResidentes(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF252.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "pagEntidadesNResidentes");
				}

				throw new InvalidMessageException("pagEntidadesNResidentes contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF252(value, false);
		}
	}

	/** Setter do campo inputLucrosSocNResidentes (12 digitos) **/
	protected void setInputLucrosSocNResidentes(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF253.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "inputLucrosSocNResidentes");
				}

				throw new InvalidMessageException("inputLucrosSocNResidentes contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF253(value, false);
		}
	}

	/** Setter do campo subcapitalizacao (12 digitos) **/
	protected void setSubcapitalizacao(final String valueArg, Rosto form)
	{
		// Same checks as setIndemnizacoes; a valid amount is stored through setF254.
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("subcapitalizacao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto05", "subcapitalizacao");
				}

				throw new InvalidMessageException("subcapitalizacao contém um número inválido:" + valueArg);
			}
			final long value = Long.parseLong(valueArg);

			form.t7.setF254(value, false);
		}
	}

	public void readFrom(VariableSizeReader inputReader, Rosto form)
	{
		// Delegates to the three-argument overload with a null fileData map.
		this.readFrom(inputReader, form, null);
	}

	/**
	 * Função que lê as informações de um ficheiro via um VariableSizeReader
	 */
	@SuppressWarnings({ "rawtypes" })
	public void readFrom(VariableSizeReader inputReader, Rosto form, Map fileData)
	{
		// The counter goes up as each field starts, so the catch below names the field that
		// failed: 1 is the tag, 2 to 15 are the amounts in declaration order, and 16 is the
		// filler. Fields parsed before the failing one are already on the form, and nothing is
		// rolled back.
		int currentField = 0;
		try
		{

			/** Extrai informação do campo tipoRegisto ( 2 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			// Each readString call consumes its width from the reader. The reads must therefore
			// stay in this order, since a field's position is the sum of the widths before it.
			String data = inputReader.readString(TIPOREGISTO_LENGTH);
			// A blank tag is passed on as null, which setTipoRegisto allows.
			if (!StringUtil.isEmpty(data))
				setTipoRegisto(data);
			else
				setTipoRegisto(null);

			/** Extrai informação do campo indemnizacoes ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(INDEMNIZACOES_LENGTH);
			// A zero amount is passed on as null, so it is neither checked nor stored. The form's
			// flag for that field is left as it was. If the flag was unset, writeTo later emits
			// this field empty rather than as zero.
			if (!NumberUtil.isZero(data))
				setIndemnizacoes(data, form);
			else
				setIndemnizacoes(null, form);

			/** Extrai informação do campo despesasConf ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(DESPESASCONF_LENGTH);
			// Same zero-to-null rule as field 2; this is field 3.
			if (!NumberUtil.isZero(data))
				setDespesasConf(data, form);
			else
				setDespesasConf(null, form);

			/** Extrai informação do campo menosValias ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(MENOSVALIAS_LENGTH);
			// Field 4; a signed value here surfaces from the catch as field '4'.
			if (!NumberUtil.isZero(data))
				setMenosValias(data, form);
			else
				setMenosValias(null, form);

			/** Extrai informação do campo maisValias ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(MAISVALIAS_LENGTH);
			if (!NumberUtil.isZero(data))
				setMaisValias(data, form);
			else
				setMaisValias(null, form);

			/** Extrai informação do campo correccaoCredito ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(CORRECCAOCREDITO_LENGTH);
			if (!NumberUtil.isZero(data))
				setCorreccaoCredito(data, form);
			else
				setCorreccaoCredito(null, form);

			/** Extrai informação do campo aumentoReintegracoes ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(AUMENTOREINTEGRACOES_LENGTH);
			if (!NumberUtil.isZero(data))
				setAumentoReintegracoes(data, form);
			else
				setAumentoReintegracoes(null, form);

			/** Extrai informação do campo importanciasDevidas ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(IMPORTANCIASDEVIDAS_LENGTH);
			// Field 8; the form values behind hasF219 and hasF221 are not part of this record.
			if (!NumberUtil.isZero(data))
				setImportanciasDevidas(data, form);
			else
				setImportanciasDevidas(null, form);

			/** Extrai informação do campo anulacaoMetodoPat ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(ANULACAOMETODOPAT_LENGTH);
			if (!NumberUtil.isZero(data))
				setAnulacaoMetodoPat(data, form);
			else
				setAnulacaoMetodoPat(null, form);

			/** Extrai informação do campo despesasAjudasCusto ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(DESPESASAJUDASCUSTO_LENGTH);
			if (!NumberUtil.isZero(data))
				setDespesasAjudasCusto(data, form);
			else
				setDespesasAjudasCusto(null, form);

			/** Extrai informação do campo correccoesExercAnteriores ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(CORRECCOESEXERCANTERIORES_LENGTH);
			if (!NumberUtil.isZero(data))
				setCorreccoesExercAnteriores(data, form);
			else
				setCorreccoesExercAnteriores(null, form);

			/** Extrai informação do campo correccoesPrecosTransf ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(CORRECCOESPRECOSTRANSF_LENGTH);
			// Field 12, the first of the four amounts that are stored through setF251 to setF254.
			if (!NumberUtil.isZero(data))
				setCorreccoesPrecosTransf(data, form);
			else
				setCorreccoesPrecosTransf(null, form);

			/** Extrai informação do campo pagEntidadesNResidentes ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(PAGENTIDADESNRESIDENTES_LENGTH);
			if (!NumberUtil.isZero(data))
				setPagEntidadesNResidentes(data, form);
			else
				setPagEntidadesNResidentes(null, form);

			/** Extrai informação do campo inputLucrosSocNResidentes ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(INPUTLUCROSSOCNRESIDENTES_LENGTH);
			if (!NumberUtil.isZero(data))
				setInputLucrosSocNResidentes(data, form);
			else
				setInputLucrosSocNResidentes(null, form);

			/** Extrai informação do campo subcapitalizacao ( 12 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			data = inputReader.readString(SUBCAPITALIZACAO_LENGTH);
			// Field 15, the last amount.
			if (!NumberUtil.isZero(data))
				setSubcapitalizacao(data, form);
			else
				setSubcapitalizacao(null, form);

			/** Extrai informação do campo filler ( 1 dígitos) **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			// Field 16: the filler is read only to consume its character, so the reader has taken
			// all 171 characters. Its content is not checked or stored.
			data = inputReader.readString(FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Falls back to toString for exceptions that carry no message, so the wrapped text
			// always describes the cause.
			String error = e.getMessage() != null ? e.getMessage() : e.toString();
			// Every failure is wrapped again with the field number and the simple class name,
			// including the InvalidMessageExceptions thrown by the setters. The original exception
			// stays attached as the cause. For example, letters in despesasConf give a message
			// starting "Error parsing field '3' in record 'IRCFileRegisto05'".
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + IRCFileRegisto05.class.getSimpleName() + "' : " + error, e);
		}
	}

	public void writeTo(VariableSizeWriter outputWriter, Rosto form)
	{
		// Delegates to the three-argument overload with a null fileData map.
		this.writeTo(outputWriter, form, null);
	}

	/**
	 * Escreve as informações do ficheiro num VariableSizeWriter
	 */
	@SuppressWarnings({ "rawtypes" })
	public void writeTo(VariableSizeWriter outputWriter, Rosto form, Map fileData)
	{
		// Uses the same 1-to-16 numbering as readFrom. form must be non-null: with null, the tag
		// is still written, and then the hasF213 check fails, reported as field 2.
		int currentField = 0;
		try
		{

			/** Coloca o tipoRegisto (2 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			// Always writes the fixed "05" tag, whatever the form holds.
			outputWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			/** Coloca o indemnizacoes (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// The presence flag, not the value, decides what is written: a present 0 is written as
			// a number, and an absent value goes out as an empty numeric field. readFrom turns a
			// written zero back into an untouched field, so that distinction does not survive a
			// round trip.
			if (form.t7.hasF213)
			{
				// Math.abs drops the sign because the field is unsigned and readFrom rejects
				// signed text. A form value of -1500 is therefore written as the magnitude 1500.
				outputWriter.writeNumeric(Math.abs(getIndemnizacoes(form)), INDEMNIZACOES_LENGTH);
			}
			else
			{
				// With the flag unset, an empty string goes out at the same width instead of a 0.
				outputWriter.writeNumeric("" /* no value */, INDEMNIZACOES_LENGTH);
			}

			/** Coloca o despesasConf (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule as field 2, for hasF214 and getDespesasConf; this is field 3.
			if (form.t7.hasF214)
			{
				outputWriter.writeNumeric(Math.abs(getDespesasConf(form)), DESPESASCONF_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, DESPESASCONF_LENGTH);
			}

			/** Coloca o menosValias (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF215; field 4.
			if (form.t7.hasF215)
			{
				outputWriter.writeNumeric(Math.abs(getMenosValias(form)), MENOSVALIAS_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, MENOSVALIAS_LENGTH);
			}

			/** Coloca o maisValias (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF216; field 5.
			if (form.t7.hasF216)
			{
				outputWriter.writeNumeric(Math.abs(getMaisValias(form)), MAISVALIAS_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, MAISVALIAS_LENGTH);
			}

			/** Coloca o correccaoCredito (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF217; field 6.
			if (form.t7.hasF217)
			{
				outputWriter.writeNumeric(Math.abs(getCorreccaoCredito(form)), CORRECCAOCREDITO_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, CORRECCAOCREDITO_LENGTH);
			}

			/** Coloca o aumentoReintegracoes (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF218; field 7.
			if (form.t7.hasF218)
			{
				outputWriter.writeNumeric(Math.abs(getAumentoReintegracoes(form)), AUMENTOREINTEGRACOES_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, AUMENTOREINTEGRACOES_LENGTH);
			}

			/** Coloca o importanciasDevidas (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF220; field 8.
			if (form.t7.hasF220)
			{
				outputWriter.writeNumeric(Math.abs(getImportanciasDevidas(form)), IMPORTANCIASDEVIDAS_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, IMPORTANCIASDEVIDAS_LENGTH);
			}

			/** Coloca o anulacaoMetodoPat (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF222; field 9.
			if (form.t7.hasF222)
			{
				outputWriter.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)), ANULACAOMETODOPAT_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, ANULACAOMETODOPAT_LENGTH);
			}

			/** Coloca o despesasAjudasCusto (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF223; field 10.
			if (form.t7.hasF223)
			{
				outputWriter.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), DESPESASAJUDASCUSTO_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, DESPESASAJUDASCUSTO_LENGTH);
			}

			/** Coloca o correccoesExercAnteriores (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF224; field 11.
			if (form.t7.hasF224)
			{
				outputWriter.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)), CORRECCOESEXERCANTERIORES_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, CORRECCOESEXERCANTERIORES_LENGTH);
			}

			/** Coloca o correccoesPrecosTransf (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF251; field 12.
			if (form.t7.hasF251)
			{
				outputWriter.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)), CORRECCOESPRECOSTRANSF_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, CORRECCOESPRECOSTRANSF_LENGTH);
			}

			/** Coloca o pagEntidadesNResidentes (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF252; field 13.
			if (form.t7.hasF252)
			{
				outputWriter.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)), PAGENTIDADESNRESIDENTES_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, PAGENTIDADESNRESIDENTES_LENGTH);
			}

			/** Coloca o inputLucrosSocNResidentes (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF253; field 14.
			if (form.t7.hasF253)
			{
				outputWriter.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)), INPUTLUCROSSOCNRESIDENTES_LENGTH);
			}
			else
			{
				outputWriter.writeNumeric("" /* no value */, INPUTLUCROSSOCNRESIDENTES_LENGTH);
			}

			/** Coloca o subcapitalizacao (12 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro

			// Same rule, for hasF254; field 15, the last amount.
			if (form.t7.hasF254)
			{
				outputWriter.writeNumeric(Math.abs(getSubcapitalizacao(form)), SUBCAPITALIZACAO_LENGTH);
			}
			else
			{

				outputWriter.writeNumeric("" /* no value */, SUBCAPITALIZACAO_LENGTH);

			}
			/** Coloca o filler (1 dígitos), obtendo original do campo **/
			currentField++;// registo o ponto em que estamos no parser para enviar para a mensagem de erro
			// Field 16 closes the record with the one-character filler from getFiller, making 171
			// characters in all.
			outputWriter.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e)
		{
			// Unlike readFrom, this message uses toString and only the bracketed field number,
			// with the original exception kept as the cause. A failure while writing menosValias,
			// for instance, reads "Error constructing string [4]: " followed by the exception.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
