/*
 * Static checks for string field values read from a file. Each check throws ValidationException
 * with a Portuguese message that names the field and marks the offending part with <u> tags.
 * validateTypeConsistency maps a type code to a fixed mix of numeric, alphanumeric and length
 * checks, and adds a 1–12 or 1–31 range check for months and days. validateRange tests membership
 * in a delimited list of allowed values. The class keeps no state.
 */
package pt.prirotia.taxClient.v2013.common.validator;

import pt.opensoft.field.ValidationException;
import pt.opensoft.util.CharUtil;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public class FileReaderValidator {
	
	/**
	 * Type codes for validateTypeConsistency; VALOR_TYPE and GENERIC_STRING have no case in its
	 * switch, so they pass with no check.
	 */
	public static final int NIF_TYPE = 1, PAIS_TYPE = 2, ANO_TYPE = 3, MES_TYPE = 4, DIA_TYPE = 5, SF_TYPE = 6, NIB_TYPE = 7, IBAN_TYPE = 8,VALOR_TYPE=9;
	public static final int GENERIC_NUMBER= 998, GENERIC_STRING = 999;
	
	/**
	 * Checks run in the order written and the first failure throws, so a value like "1a" reports
	 * the numeric error before any length error.
	 */
	public static void validateTypeConsistency(final int type, final String field, String fieldValue) throws ValidationException{
		switch(type){
			case NIF_TYPE:
				validateNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 9);
				break;
			case NIB_TYPE:
				validateNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 21);
				break;
			case GENERIC_NUMBER:
				validateNumeric(field, fieldValue);
				break;

			case PAIS_TYPE:
				validateMaxLength(field, fieldValue, 3);
				break;
				
			case ANO_TYPE:
				validateNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 4);
				break;
				
			case MES_TYPE:
				validateNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 2);
				// The numeric and two-character checks above run first, so the value fits in a
				// short; for example "07" parses to 7 and passes, while "13" throws.
				final short mes = Short.parseShort(fieldValue);
				if(mes < 1 || mes > 12){
					throw new ValidationException(
							"O campo " + field
							+ " não corresponde a um mês válido.");
				}
				break;

			case DIA_TYPE:
				validateNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 2);
				// The day is checked only against 1–31, not against the month, so "31" passes
				// whatever month is given.
				final short dia = Short.parseShort(fieldValue);
				if(dia < 1 || dia > 31){
					throw new ValidationException(
							"O campo " + field
							+ " não corresponde a um dia válido.");
				}
				break;
				
			case IBAN_TYPE:
				validateAlphaNumeric(field, fieldValue);
				validateMaxLength(field, fieldValue, 45);
				break;
			
			case SF_TYPE:
				validateNumeric(field, fieldValue);
				// The tax office code needs exactly four characters rather than at most four, so
				// "123" fails here.
				validateLength(field, fieldValue, 4);
				break;
		}
	}

	public static void validateAlphaNumeric(final String field, final String fieldValue) throws ValidationException{
		if (!StringUtil.isAlphaNumeric(fieldValue)) {
			throw new ValidationException("O campo " + field + " não é <u>alfa-numérico</u>.");
		}
	}

	public static void validateNumeric(final String field, final String fieldValue) throws ValidationException{
		if (!StringUtil.isNumeric(fieldValue)) {
			throw new ValidationException("O campo " + field + " não é <u>numérico</u>.");
		}
	}
	
	public static void validateDecimal(final String field, final String fieldValue) throws ValidationException{
		if (!isDecimal(fieldValue)) {
			throw new ValidationException("O campo " + field + " não é <u>numérico</u>.");
		}
	}

	public static void validateLength(final String field, final String fieldValue, final int length) throws ValidationException{
        if (fieldValue.length() != length) {
        	throw new ValidationException("O campo " + field
														+ " tem tamanho <u>" + fieldValue.length()
														+ "</u> diferente do esperado: <u>"
														+ length + "</u>");
        }
	}

	
	/**
	 * Only an upper bound is enforced: a shorter value, including an empty one, passes.
	 */
	public static void validateMaxLength(final String field, final String fieldValue, final int length) throws ValidationException{
		if (fieldValue.length() > length) {
			
			throw new ValidationException("O campo " + field
														+ " tem tamanho <u>" + fieldValue.length()
														+ "</u> superior ao previsto: <u>"
														+ length + "</u>.");
		}
	}
	
	/**
	 * Returns true when every character is a CharUtil digit or a dot; the count and place of dots
	 * are not examined, so "12.50" and also "1.2.3" return true, while null or empty return false.
	 */
	private static boolean isDecimal(String num) {
		if (num == null || num.length() == 0) {
			return false;
		}
		for (int i = 0; i < num.length(); i++) {
			char c = num.charAt(i);
			if (!CharUtil.isNumeric(c) && c != '.') {
				return false;
			}
		}
		return true;
	}

	public static void validateRange(final String field, final String fieldValue, final String range) throws ValidationException {
		// Uses ";" as the default separator, for example a range such as "1;2;3".
		validateRange(field, fieldValue, range, ";");
	}

	public static void validateRange(final String field, final String fieldValue, final String range, final String separator) throws ValidationException {
		// Matching uses List.contains on the list ListUtil builds, so it compares exact strings.
		// In the message, replaceAll treats separator as a regular expression and replaces each
		// match with " ou ", so "1;2" is shown as "1 ou 2".
		if (!ListUtil.toList(range, separator).contains(fieldValue)) {
			throw new ValidationException("O campo " + field + " tem valor <u>"
					+ fieldValue + "</u> diferente dos permitidos: " + "<u>"
					+ range.replaceAll(separator, " ou ") + "</u>.");
		}
	}
}
