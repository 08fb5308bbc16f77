package pt.opensoft.util;

import java.math.BigDecimal;

/**
 * Funcoes utilitarias sobre numeros representados em texto.
 */
public class NumberUtil {

	/**
	 * Devolve verdadeiro se o texto for um numero (com ou sem sinal, espacos a volta) de valor zero,
	 * por exemplo "0", "0000", "+000" ou "0.00". Texto nulo, vazio ou nao numerico devolve falso.
	 */
	public static boolean isZero(String str) {
		if (str == null)
			return false;
		String trimmed = str.trim();
		if (trimmed.length() == 0)
			return false;
		try {
			return new BigDecimal(trimmed.replace(',', '.')).signum() == 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
