package pt.prirotia.taxClient.v2008.modelo25.validator.util;

/**
 * Membership tests used by the Modelo 25 rules (NIF lists by year, donation codes).
 */
public final class Modelo25ValidatorUtil {

	private Modelo25ValidatorUtil() {
	}

	public static boolean in(long value, long[] values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return true;
			}
		}
		return false;
	}

	public static boolean in(String value, String[] values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(value)) {
				return true;
			}
		}
		return false;
	}
}
