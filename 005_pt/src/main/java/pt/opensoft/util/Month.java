package pt.opensoft.util;

/**
 * Nomes e numero de dias dos meses. Os meses sao zero based (0 = Janeiro), como em java.util.Calendar.
 */
public class Month {

	protected static final String[] MONTH_NAMES_PT = {"Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio",
			"Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};

	protected static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

	/** Dias do mes num ano comum (Fevereiro tem 28). */
	public static int getDays(int month) {
		return MONTH_DAYS[month];
	}

	/** Dias do mes no ano indicado (Fevereiro tem 29 nos anos bissextos). */
	public static int getDays(int year, int month) {
		if (month == 1 && Year.isLeapYear(year))
			return 29;
		return MONTH_DAYS[month];
	}

	public static String getName(int month) {
		return MONTH_NAMES_PT[month];
	}

	/** As tres primeiras letras do nome do mes. */
	public static String getShortName(int month) {
		return MONTH_NAMES_PT[month].substring(0, 3);
	}
}
