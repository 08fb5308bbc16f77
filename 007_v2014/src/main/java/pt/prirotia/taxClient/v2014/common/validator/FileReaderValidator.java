package pt.prirotia.taxClient.v2014.common.validator;

import pt.opensoft.field.ValidationException;
import pt.opensoft.util.CharUtil;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

/**
 * Classe com métodos auxiliares à validação.
 */
public class FileReaderValidator
{
	/**
	 * Valida um número de contribuinte.
	 */
	public static final int NIF_TYPE = 1;
	/**
	 * Valida um código de país.
	 */
	public static final int PAIS_TYPE = 2;
	/**
	 * Valida um ano.
	 */
	public static final int ANO_TYPE = 3;
	/**
	 * Valida um mês.
	 */
	public static final int MES_TYPE = 4;
	/**
	 * Valida um dia do mês.
	 */
	public static final int DIA_TYPE = 5;
	/**
	 * Valida um serviço de finanças.
	 */
	public static final int SF_TYPE = 6;
	/**
	 * Valida um NIB.
	 */
	public static final int NIB_TYPE = 7;
	/**
	 * Valida um IBAN.
	 */
	public static final int IBAN_TYPE = 8;
	/**
	 * Valida um valor.
	 */
	public static final int VALOR_TYPE = 9;
	
	public static final int GENERIC_NUMBER = 998;
	public static final int GENERIC_STRING = 999;
	

	/**
	 * Faz a validação do campo <code>fieldValue</code> de acordo com o tipo
	 * <code>type</code>.
	 * 
	 * @param type
	 *            - Tipo do campo.
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateTypeConsistency(int type, String field, String fieldValue) throws ValidationException
	{
		short mes, dia;
		switch ( type )
		{
		// Validação do número de contribuinte.
		case NIF_TYPE:
			validateNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 9);
			break;
			// Validação do código do país.
		case PAIS_TYPE:
			validateMaxLength(field, fieldValue, 3);
			break;
		// Validação do ano.
		case ANO_TYPE:
			validateNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 4);
			// XXX: x Ano como deve ser validado?
			break;
		// Validação do mês.
		case MES_TYPE:
			validateNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 2);
			mes = Short.parseShort(fieldValue);
			if ( mes < 1 || mes > 12 )
			{
				throw new ValidationException("O campo " + field + " não corresponde a um mês válido.");
			}
			break;
		// Validação do dia do mês.
		case DIA_TYPE:
			validateNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 2);
			dia = Short.parseShort(fieldValue);
			if ( dia < 1 || dia > 31 )
			{
				throw new ValidationException("O campo " + field + " não corresponde a um dia válido.");
			}
			break;
		// Validação do Serviço de Finanças.
		case SF_TYPE:
			validateNumeric(field, fieldValue);
			validateLength(field, fieldValue, 4);
			break;
		// Validação do NIB.
		case NIB_TYPE:
			validateNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 21);
			// XXX: x NIB como deve ser validado?
			break;
		// Validação do IBAN.
		case IBAN_TYPE:
			validateAlphaNumeric(field, fieldValue);
			validateMaxLength(field, fieldValue, 45);
			// XXX: x IBAN como deve ser validado?
			break;
		case GENERIC_NUMBER:
			validateNumeric(field, fieldValue);
			break;
		}
	}

	/**
	 * Verifica que o valor é alfa-númerico.
	 * 
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateAlphaNumeric(String field, String fieldValue) throws ValidationException
	{
		if ( !StringUtil.isAlphaNumeric(fieldValue) )
		{
			throw new ValidationException("O campo " + field + " não é <u>alfa-numérico</u>.");
		}
	}

	/**
	 * Verifica se o valor é numérico (não decimal).
	 * 
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateNumeric(String field, String fieldValue) throws ValidationException
	{
		if ( !StringUtil.isNumeric(fieldValue) )
		{
			throw new ValidationException("O campo " + field + " não é <u>numérico</u>.");
		}
	}

	/**
	 * Verifica que o valor é numérico decimal.
	 * 
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateDecimal(String field, String fieldValue) throws ValidationException
	{
		if ( !isDecimal(fieldValue) )
		{
			throw new ValidationException("O campo " + field + " não é <u>numérico</u>.");
		}
	}

	/**
	 * Verifica se o valor tem o tamanho específico.
	 * 
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @param length
	 *            - Comprimento do valor.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateLength(String field, String fieldValue, int length) throws ValidationException
	{
		if ( fieldValue.length() != length )
		{
			throw new ValidationException("O campo " + field + " tem tamanho <u>" + fieldValue.length()
					+ "</u> diferente do esperado: <u>" + length + "</u>");
		}
	}
	
	/**
	 * Verifica que o valor não excede o tamanho máximo indicado.
	 * 
	 * @param field
	 *            - Descrição do campo.
	 * @param fieldValue
	 *            - Valor do campo.
	 * @param length
	 *            - Comprimento de valor.
	 * @throws ValidationException
	 *             - Se a validação falhar.
	 */
	public static void validateMaxLength(String field, String fieldValue, int length) throws ValidationException
	{
		if ( fieldValue.length() > length )
		{
			throw new ValidationException("O campo " + field + " tem tamanho <u>" + fieldValue.length()
					+ "</u> superior ao previsto: <u>" + length + "</u>.");
		}
	}

	private static boolean isDecimal(String value)
	{
		if ( value == null || value.length() == 0 )
		{
			return false;
		}
		for ( int i = 0; i < value.length(); i++ )
		{
			char c = value.charAt(i);
			if ( !CharUtil.isNumeric(c) && c != '.' )
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Verifica que o valor está contido num grupo de valores possíveis.
	 * Os valores que o grupo tem em permissíveis são separados por ponto e vírgula.
	 * @param field - Descrição do campo.
	 * @param fieldValue - O valor do campo.
	 * @param range - A lista de valores válidos.
	 * @throws ValidationException - Se a validação falhar.
	 */
	public static void validateRange(String field, String fieldValue, String range) throws ValidationException
	{
		validateRange(field, fieldValue, range, ";");
	}
	/**
	 * Verifica que o valor está contido num grupo de valores possíveis.
	 * @param field - Descrição do campo.
	 * @param fieldValue - O valor do campo.
	 * @param range - A lista de valores válidos.
	 * @param valuesSep - O separador dos valores. 
	 * @throws ValidationException - Se a validação falhar.
	 */
	public static void validateRange(String field, String fieldValue, String range, String valuesSep) throws ValidationException
	{
		if(!ListUtil.toList(range, valuesSep).contains(fieldValue))
			throw new ValidationException("O campo " + field + " tem valor <u>" + fieldValue + "</u> diferente dos permitidos: <u>" + range.replace(valuesSep, " ou ") + "</u>.");
	} 
}
