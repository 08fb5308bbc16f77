package pt.prirotia.taxClient.v2013.dmr.util;

/**
 * Months of the DMR period by their Portuguese names, as the wizard's month list shows them.
 */
public final class DMRDateUtil {

	private static final String[] MONTHS = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	private DMRDateUtil() {
	}

	/**
	 * The name of month 1..12, or null for any other number.
	 */
	public static String getMonthName(Integer month) {
		if (month == null || month.intValue() < 1 || month.intValue() > MONTHS.length) {
			return null;
		}
		return MONTHS[month.intValue() - 1];
	}

	/**
	 * The number (1..12) of the named month, or null when the name is none of them.
	 */
	public static Integer getMonthFromStringDate(String monthName) {
		for (int i = 0; i < MONTHS.length; i++) {
			if (MONTHS[i].equalsIgnoreCase(monthName)) {
				return Integer.valueOf(i + 1);
			}
		}
		return null;
	}
}
