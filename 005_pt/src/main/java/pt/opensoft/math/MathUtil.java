package pt.opensoft.math;

/**
 * Funcoes matematicas auxiliares.
 */
public class MathUtil {

	/**
	 * Distancia de Levenshtein: o menor numero de insercoes, remocoes e substituicoes de um caracter
	 * que transformam s em t. Ex.: ld("casa", "cama") = 1.
	 */
	public static int ld(String s, String t) {
		int n = s.length();
		int m = t.length();
		int[] previous = new int[m + 1];
		int[] current = new int[m + 1];
		for (int j = 0; j <= m; j++)
			previous[j] = j;
		for (int i = 1; i <= n; i++) {
			current[0] = i;
			for (int j = 1; j <= m; j++) {
				int cost = (s.charAt(i - 1) == t.charAt(j - 1)) ? 0 : 1;
				current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
			}
			int[] swap = previous;
			previous = current;
			current = swap;
		}
		return previous[m];
	}
}
